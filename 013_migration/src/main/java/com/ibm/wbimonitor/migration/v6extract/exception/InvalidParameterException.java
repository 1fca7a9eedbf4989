package com.ibm.wbimonitor.migration.v6extract.exception;

/**
 * 
 * <p>InvalidParameterException is an exception that is thrown when there is an
 * invalid argument passed to the extraction main class.
 * 
 *
 */
public class InvalidParameterException extends Exception {    
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";
	
    /**
     * No-argument form leaves the message null; use the String form when the caller needs a
     * readable reason.
     */
    public InvalidParameterException() {
        super();
    }
    
    /**
     * 
     * @param s Value is exception message
     */
    public InvalidParameterException(String s) {
        super(s);
    }
}
