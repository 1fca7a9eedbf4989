package com.ibm.wbimonitor.migration.dataimport;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Provides internationally enabled NLS support for messages.
 * 
 * 
 */
public class Messages {
    public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2007."; //$NON-NLS-1$

    private static final String BUNDLE_NAME = "com.ibm.wbimonitor.migration.dataimport.messages"; //$NON-NLS-1$

    /**
     * The bundle loads when the class loads; if it is absent the class fails to initialize.
     */
    private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

    private Messages() {
    }

    /**
     * Gets the NLS internationally enabled String.
     * 
     * @param key
     *            value of the NLS message.
     * 
     * @return value of resource bundle entry defined by key.
     */
    public static String getString(String key) {
        try {
            // Missing keys never throw; they come back wrapped, e.g. "!LoggerUtil.FailedOpenLog!",
            // so gaps show up in output.
            return RESOURCE_BUNDLE.getString(key);

        } catch (MissingResourceException e) {
            return '!' + key + '!';
        }
    }
}
