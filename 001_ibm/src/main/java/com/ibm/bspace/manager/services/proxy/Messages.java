package com.ibm.bspace.manager.services.proxy;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Message lookup for the proxy settings bundle; the bundle is loaded once, when the class is
 * initialised.
 */
public class Messages {

	private static final String BUNDLE_NAME = "com.ibm.bspace.manager.services.proxy.proxy";

	/**
	 * A missing bundle makes class initialisation fail.
	 */
	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

	private Messages() {
	}

	public static String getString(String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			// A missing key gives "!key!" instead of throwing.
			return '!' + key + '!';
		}
	}
}
