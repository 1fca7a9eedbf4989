package com.ibm.ws.pmt.wbm.resourcebundle;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Messages of the business-monitoring profile panels, from WBMResourceBundle.properties; the
 * arguments fill {0} and {1}. An unknown key is given back as it is.
 */
public class WBMResourceBundleUtils {

	private static final String BUNDLE_NAME = "com.ibm.ws.pmt.wbm.resourcebundle.WBMResourceBundle"; //$NON-NLS-1$

	public static String getLocaleString(String key) {
		try {
			// The bundle is looked up on each call in the default locale. A missing bundle or key
			// gives the key itself.
			return ResourceBundle.getBundle(BUNDLE_NAME).getString(key);
		} catch (MissingResourceException e) {
			return key;
		}
	}

	public static String getLocaleString(String key, String arg0) {
		// The text is a MessageFormat pattern, so single quotes in it escape. "Port {0} is in use"
		// with "9060" gives "Port 9060 is in use".
		return MessageFormat.format(getLocaleString(key), new Object[] { arg0 });
	}

	public static String getLocaleString(String key, String arg0, String arg1) {
		return MessageFormat.format(getLocaleString(key), new Object[] { arg0, arg1 });
	}
}
