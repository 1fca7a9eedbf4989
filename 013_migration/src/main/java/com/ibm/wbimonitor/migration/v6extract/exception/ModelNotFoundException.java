package com.ibm.wbimonitor.migration.v6extract.exception;

/**
 * 
 * <p>ModelNotFoundException is a class that throws an exception when
 * Model cannot be found.
 * 
 *
 */
public class ModelNotFoundException extends Exception {
	
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";
	
    /**
     * No-argument form leaves the message null; the String form carries the name or reason for the
     * lookup failure.
     */
    public ModelNotFoundException() {
        super();
    }
    
    /**
     * 
     * @param s Value is exception message
     */
    public ModelNotFoundException(String s) {
        super(s);
    }
}
