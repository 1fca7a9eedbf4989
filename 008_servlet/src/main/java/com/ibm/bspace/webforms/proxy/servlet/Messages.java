package com.ibm.bspace.webforms.proxy.servlet;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Messages class for the framework servlet.
 *
 */
public class Messages {
    
    public static final String COPYRIGHT =
        "(C) Copyright IBM Corporation 2007, 2012.";
    
    private static final String BUNDLE_NAME = "com.ibm.bspace.webforms.servlet.messages"; //$NON-NLS-1$

    /**
     * The bundle is loaded once, when this class is first used. If it cannot be found, class
     * initialization fails and every call here throws.
     */
    private static final ResourceBundle RESOURCE_BUNDLE =
            ResourceBundle.getBundle(BUNDLE_NAME);
    
    private Messages() {
    }
    
    /**
     * Get a message from the properties file.
     *
     * @param key the key used to retrieve the message
     * @return the message, or the key wrapped in '!' if it is missing
     */
    public static String getString(String key) {
         try {
             return RESOURCE_BUNDLE.getString(key);
         } catch (MissingResourceException e) {
             // A missing key gives, for example, "!WebFormsServer.error.1001!". It has no braces
             // or quotes, so MessageFormat passes it through unchanged.
             return '!' + key + '!';
         }
     }
}
