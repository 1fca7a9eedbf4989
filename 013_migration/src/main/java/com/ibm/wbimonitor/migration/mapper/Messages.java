package com.ibm.wbimonitor.migration.mapper;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Messages class.
 * <p>The messages in exceptions and log operations for the package
 * com.ibm.wbimonitor.migration.mapper are stored and
 * can be accessed through this class.</p>
 * 
 */
public class Messages {
	
	/** CopyRight. */
	public final static String COPYRIGHT = "(C) Copyright Example Vendor 2007.";
	
	/** Resource bundle name. */
	private static final String BUNDLE_NAME = "com.ibm.wbimonitor.migration.mapper.MapperMessages"; //$NON-NLS-1$

	/** Default resource bundle. */
	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle
			.getBundle(BUNDLE_NAME);

	/** default constructor. */
	private Messages() {
		
	}

	/**
	 * Returns the string with the given key in BUNDLE_NAME.
	 * @param key the given key.
	 * @return the string specified by the given key.
	 */
	public static String getString(String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			// A missing key yields the key wrapped in exclamation marks instead of an exception,
			// so unknown keys show up plainly in logs.
			return '!' + key + '!';
		}
	}
}
