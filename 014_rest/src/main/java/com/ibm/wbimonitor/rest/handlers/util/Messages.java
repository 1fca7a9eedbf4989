/*
 * Looks up message text by key in a resource bundle that is loaded once when the class
 * initializes. A missing key is recorded and returned wrapped in exclamation marks, so "foo" gives
 * "!foo!" instead of throwing.
 */
package com.ibm.wbimonitor.rest.handlers.util;

import com.ibm.ws.ffdc.FFDCFilter;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Messages {
	public final static String COPYRIGHT = "(C) Copyright Acme Vendor 2007, 2008.";
    public static final String BUNDLE_NAME = "com.ibm.wbimonitor.rest.handlers.util.messages";
    public static final ResourceBundle RESOURCE_BUNDLE;
    static {
    	RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);
    }
    private Messages(){}
    
    public static String getString(String key) {
        try {
            return RESOURCE_BUNDLE.getString(key);
        } catch (MissingResourceException e) {
            FFDCFilter.processException(e, "com.ibm.wbimonitor.rest.handlers.util.Messages.getString", "29");
            return '!'+key+'!';
        }
    }
}
