/*
 * Looks up localized text in the messages resource bundle, which is loaded once when the class
 * initialises.
 */
package com.ibm.wbimonitor.migration.v4extract;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Messages {

	public final static String COPYRIGHT = "(C) Copyright Example Corporation 2007.";
	private static final String BUNDLE_NAME = "com.ibm.wbimonitor.migration.v4extract.messages"; //$NON-NLS-1$

	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle
			.getBundle(BUNDLE_NAME);

	private Messages() {
	}

	public static String getString(String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			// A missing key comes back wrapped in exclamation marks, so "title" yields "!title!"
			// instead of an exception.
			return '!' + key + '!';
		}
	}
}
