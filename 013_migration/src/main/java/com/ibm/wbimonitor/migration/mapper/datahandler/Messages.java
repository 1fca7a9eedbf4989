/*
 * Looks up message text by key in one resource bundle loaded once when the class initialises; a
 * key the bundle lacks, such as A.B, comes back as "!A.B!" rather than throwing.
 */
package com.ibm.wbimonitor.migration.mapper.datahandler;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Messages {
    public static final String COPYRIGHT = "(C) Copyright Example Corporation 2007."; //$NON-NLS-1$
	
    private static final String BUNDLE_NAME = "com.ibm.wbimonitor.migration.mapper.datahandler.messages"; //$NON-NLS-1$

	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle
			.getBundle(BUNDLE_NAME);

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
