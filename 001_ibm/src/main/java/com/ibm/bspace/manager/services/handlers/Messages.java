package com.ibm.bspace.manager.services.handlers;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Message lookup for the handlers' bundle; the bundle is loaded once, when the class is
 * initialised.
 */
public class Messages {

	private static final String BUNDLE_NAME = "com.ibm.bspace.manager.services.handlers.messages";

	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

	private Messages() {
	}

	public static String getString(String key) {
		try {
			// A missing key gives "!key!", and the two-argument form then formats that text.
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			return '!' + key + '!';
		}
	}

	public static String getString(String key, Object[] inserts) {
		// The pattern follows MessageFormat: {0} takes the first insert, and a literal single
		// quote must be written twice.
		return MessageFormat.format(getString(key), inserts);
	}
}
