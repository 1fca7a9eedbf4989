/*
 * Looks up localized strings in the access-control message bundle, which is loaded once when the
 * class initializes, and can fill MessageFormat placeholders. A missing key returns the key
 * wrapped in exclamation marks, e.g. "!KEY!", instead of throwing.
 */
package com.ibm.wbimonitor.rest.handlers;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class FrameworkMessages {

    public static final String COPYRIGHT =
        "(C) Copyright Example Vendor 2007.";

    public static final String BUNDLE_NAME =
        "com.ibm.wbimonitor.rest.security.accesscontrol.messages";

    public static final ResourceBundle RESOURCE_BUNDLE =
        ResourceBundle.getBundle(BUNDLE_NAME);

    private FrameworkMessages() {}

    public static String getString(String key) {
        try {
            return RESOURCE_BUNDLE.getString(key);
        } catch (MissingResourceException e) {
            // '!' is a char, but adding the String key turns the whole expression into string
            // concatenation.
            return '!' + key + '!';
        }
    }

    public static String getString(String key, Object[] parms) {
        String translation = getString(key);

        if (translation != null) {
            // MessageFormat replaces {0}, {1} and so on with parms in order, and it treats single
            // quotes in the translation as quoting rather than as literal text.
            return MessageFormat.format(translation, parms);
        } else {
            return null;
        }
    }
}
