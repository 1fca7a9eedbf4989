package com.ibm.wbimonitor.rest.web;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Messages {
	public static final String COPYRIGHT = 
	   "(C) Copyright IBM Corporation 2008.";//$NON-NLS-1$
	
	public static final String BUNDLE_NAME = "com.ibm.wbimonitor.rest.web.messages"; //$NON-NLS-1$

	/**
	 * The bundle is loaded when the class initializes, so a missing bundle makes the class itself
	 * fail to load.
	 */
	public static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle
			.getBundle(BUNDLE_NAME);

	private Messages() {
	}

	/**
	 * Returns the given resource value from the REST Message resource bundle.
	 * 
	 * @param key
	 *            the key for the resource
	 * @return the localized value, or the key enclosed in '!' if the key is
	 *         not found
	 */
	public static String getString(String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			return '!' + key + '!';
		}
	}

	/**
	 * Returns the given resource value from the REST Message resource bundle and formats it
	 * using the given arguments.
	 * 
	 * @param key
	 *            the key for the resource
	 * @param arguments the arguments to pass to the MessageFormat for formatting
	 * @return the formatted message String, or null if the looked-up message is null.
	 */
	public static String getString(String key, Object[] arguments) {
		String msg = getString(key);
		if (msg != null) {
			// Arguments fill {0}, {1} and so on in order; "Model {0} missing" with ["m1"] gives
			// "Model m1 missing". Single quotes in the text act as quoting characters.
			return MessageFormat.format(msg, arguments);
		}
		return null;
	}
}
