// Stand-in for the profile management tool's message lookup.
package com.ibm.ws.pmt.resourcebundle;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/** The tool's own messages; an unknown key is given back as it is. */
public class ResourceBundleUtils {

    private static final String BUNDLE = "com.ibm.ws.pmt.resourcebundle.PMTMessages";

    public static String getLocaleString(String key) {
        try {
            return ResourceBundle.getBundle(BUNDLE).getString(key);
        } catch (MissingResourceException e) {
            return key;
        }
    }

    public static String getLocaleString(String key, String argument) {
        return MessageFormat.format(getLocaleString(key), argument);
    }
}
