// Stand-in for the monitor runtime's globalization message texts.
package com.ibm.wbimonitor.resources.g11n;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public final class Messages {
    private static final String BUNDLE_NAME = "com.ibm.wbimonitor.resources.g11n.messages";

    private Messages() {
    }

    public static String getString(String key) {
        return getStringForLocale(key, Locale.getDefault());
    }

    public static String getStringForLocale(String key, Locale locale) {
        try {
            return ResourceBundle.getBundle(BUNDLE_NAME, locale).getString(key);
        } catch (MissingResourceException e) {
            return '!' + key + '!';
        }
    }
}
