/*
 * Looks up REST messages in one bundle and marks a missing key instead of failing.
 */
package com.ibm.wbimonitor.rest.util;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Messages {
	public static final String BUNDLE_NAME = "com.ibm.wbimonitor.rest.util.messages";

	public static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

	private Messages() {
	}

	public static String getString(String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			// A missing key X returns "!X!".
			return '!' + key + '!';
		}
	}
}
