package com.ibm.mm.framework.util;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * String helpers of the framework.
 */
public final class StringUtil {

	private StringUtil() {
	}

	/** True if the string is neither null nor empty. */
	public static boolean isNotEmpty(String s) {
		return s != null && s.length() > 0;
	}

	/** Null-safe comparison: two nulls are equal. */
	public static boolean equals(String a, String b) {
		return a == null ? b == null : a.equals(b);
	}

	/**
	 * Reads the message stored under the key in the bundle, loaded with the given class loader
	 * and locale, and fills in its {0}, {1}... placeholders.
	 */
	public static String formatFromResource(String bundleName, ClassLoader loader, Locale locale, String key,
			Object... args) {
		// Throws MissingResourceException if the bundle or the key is missing.
		ResourceBundle bundle = ResourceBundle.getBundle(bundleName, locale, loader);
		// MessageFormat treats single quotes as escapes, so a literal apostrophe in the message
		// must be written twice.
		return MessageFormat.format(bundle.getString(key), args);
	}
}
