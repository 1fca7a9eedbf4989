/*
 * Looks up message texts in one resource bundle, loaded once at class initialisation; a key
 * missing from the bundle comes back as "!key!" instead of throwing.
 */
package com.ibm.bspace.manager.services.handlers;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class FrameworkMessages {

	private static final String BUNDLE_NAME = "com.ibm.bspace.manager.services.security.accesscontrol.messages";

	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

	private FrameworkMessages() {
	}

	public static String getString(String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			return '!' + key + '!';
		}
	}
}
