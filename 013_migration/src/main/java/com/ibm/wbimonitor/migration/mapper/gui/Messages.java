/*
 * Looks up UI strings in the gui messages bundle, which is loaded once when the class initializes.
 * A missing key returns the key wrapped in '!', for example "!Foo!", instead of throwing.
 */
package com.ibm.wbimonitor.migration.mapper.gui;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Messages {
    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2007.";
    
    private static final String BUNDLE_NAME = "com.ibm.wbimonitor.migration.mapper.gui.messages"; //$NON-NLS-1$

    private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

    private Messages() {
    }

    public static String getString(String key) {
        try {
            return RESOURCE_BUNDLE.getString(key);
        } catch (MissingResourceException e) {
            return '!' + key + '!';
        }
    }
}
