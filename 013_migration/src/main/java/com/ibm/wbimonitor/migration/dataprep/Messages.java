/*
 * Looks up message text by key in one resource bundle, loaded once when the class initializes; a
 * missing key returns the key wrapped in exclamation marks, so "Foo" gives "!Foo!" instead of
 * throwing.
 */
package com.ibm.wbimonitor.migration.dataprep;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Messages
{
	public static final String COPYRIGHT = "(C) Copyright Example Vendor 2007."; //$NON-NLS-1$

	private static final String BUNDLE_NAME = "com.ibm.wbimonitor.migration.dataprep.DataPrepMessages"; //$NON-NLS-1$

	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle
			.getBundle(BUNDLE_NAME);

	private Messages()
	{}

	public static String getString(String key)
	{
		try
		{
			return RESOURCE_BUNDLE.getString(key);
		}
		catch (MissingResourceException e)
		{
			return '!' + key + '!';
		}
	}
}
