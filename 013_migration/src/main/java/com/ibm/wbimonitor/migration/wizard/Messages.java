package com.ibm.wbimonitor.migration.wizard;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Display messages from bundle 
 */
public class Messages {
	
	public static final String COPYRIGHT = "(C) Copyright Example Vendor 2007."; 
	
    private static final String BUNDLE_NAME = "com.ibm.wbimonitor.migration.wizard.messages";
    
    
    /**
     * Loaded once when the class initialises; a missing bundle makes class loading fail instead of
     * returning key placeholders.
     */
    private static final ResourceBundle RESOURCE_BUNDLE =
            ResourceBundle.getBundle(BUNDLE_NAME);

    private Messages() {
    }

    /**
     * Gets the message specified by key from the bundle
     * 
     * @param key
     *            the key in string format
     * @return Returns the required string if exists otherwise it returns the
     *          key suffixed and prefixed with !.
     */
    public static String getString(String key) {
        try {
            return RESOURCE_BUNDLE.getString(key);
        } catch (MissingResourceException e) {
            // A missing key is returned as "!key!", for example "!Foo.Bar!", so the gap is visible
            // in the UI without throwing.
            return '!' + key + '!';
        }
    }
}
