/*
 * Looks up localized text in a resource bundle that is loaded once, when the class initializes. A
 * key the bundle lacks comes back wrapped in exclamation marks, so the label still shows.
 */
package com.ibm.wbimonitor.migration.v6extract.panel;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * String resource handling for this package.
 */
public class Messages {
    public static final String COPYRIGHT =
    "(C) Copyright Example Vendor 2007.";

	private static final String BUNDLE_NAME = "com.ibm.wbimonitor.migration.v6extract.panel.messages"; //$NON-NLS-1$

	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle
			.getBundle(BUNDLE_NAME);

	private Messages() {
	}
	
	public static String getString(String key) {
        try {
            return RESOURCE_BUNDLE.getString(key);
        } catch (MissingResourceException e) {
            // Example: a missing key "X.Y" returns "!X.Y!".
            return '!' + key + '!';
        }
    }
}
