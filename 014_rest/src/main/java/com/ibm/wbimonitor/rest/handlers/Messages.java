/*
 * Looks up text in the handlers' message bundle, loaded once at class initialization, and can fill
 * MessageFormat placeholders such as {0} from an inserts array.
 */
package com.ibm.wbimonitor.rest.handlers;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public	class Messages {
	public	static	final String COPYRIGHT = "(C) Copyright Acme Software 2007.";
	
	public	static	final	String	BUNDLE_NAME = "com.ibm.wbimonitor.rest.handlers.messages";
	
	public	static	final ResourceBundle RESOURCE_BUNDLE =
			ResourceBundle.getBundle(BUNDLE_NAME);
	
	private Messages() {
	}
	
	public	static	String getString(String key)
	{
		try
		{
			return RESOURCE_BUNDLE.getString(key);
		}
		catch (MissingResourceException e)
		{
			// A missing key yields marked text instead of an exception, e.g. key "abc" returns
			// "!abc!".
			return '!' + key + '!';
		}
	}
	
	public	static	String getString(String key, Object[] inserts)
	{
		String	str = getString(key);
		
		return	str != null  ?  MessageFormat.format(str, inserts)  :  null;
	}
}
