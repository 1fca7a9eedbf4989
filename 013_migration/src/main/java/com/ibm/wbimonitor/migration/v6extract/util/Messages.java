/*
 * Resolves message keys against the messages bundle, which is loaded once for the default locale
 * when the class initializes; a missing key comes back as the key between exclamation marks, not
 * as an exception.
 */
package com.ibm.wbimonitor.migration.v6extract.util;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Messages {

	public final static String COPYRIGHT = "(C) Copyright Example Vendor 2007."; //$NON-NLS-1$ 

	private static final String BUNDLE_NAME = "com.ibm.wbimonitor.migration.v6extract.util.messages"; //$NON-NLS-1$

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
