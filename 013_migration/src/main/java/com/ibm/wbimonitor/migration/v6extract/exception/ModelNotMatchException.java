package com.ibm.wbimonitor.migration.v6extract.exception;

/**
 * 
 * <p>ModelNotMatchException is a class that throws an exception when
 * the MC extraction cannot match its model.
 * 
 *
 */
public class ModelNotMatchException extends Exception {
    
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";
	
    /**
     * No-argument form leaves the message null; the String form should say which context failed to
     * match.
     */
    public ModelNotMatchException() {
        super();
    }
    
    /**
     * 
     * @param s Value is exception message
     */
    public ModelNotMatchException(String s) {
        super(s);
    }
}
