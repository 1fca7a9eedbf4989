package com.ibm.wbimonitor.migration.v6extract.exception;

/**
 * 
 * <p>NullParameterException is an exception that is thrown when there is a null
 * argument passed to the extraction main class.
 *
 */
public class NullParameterException extends Exception {
	
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";

    /**
     * No-argument form leaves the message null; the String form should name the argument that was
     * null.
     */
    public NullParameterException() {
        super();
    }
    
    /**
     * 
     * @param s Value is exception message
     */
    public NullParameterException(String s) {
        super(s);
    }
}
