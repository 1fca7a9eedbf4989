package com.ibm.bspace.manager.services.util;

import java.util.UUID;

/**
 * Identifiers and locale names used by the space services.
 */
public final class ServicesUtil {

	private ServicesUtil() {
	}

	public static String generateSpaceID() {
		return generateID("s");
	}

	public static String generatePageID() {
		return generateID("p");
	}

	public static String generateWidgetID() {
		return generateID("w");
	}

	/**
	 * @return the prefix followed by a random UUID without dashes (33 characters, no '_')
	 */
	private static String generateID(String prefix) {
		// A UUID string has 36 characters, 4 of them dashes, so the prefix plus 32 hex digits
		// makes 33.
		return prefix + UUID.randomUUID().toString().replace("-", "");
	}

	/**
	 * Brings a locale name to the Java form: "en-us" and "en_us" give "en_US", "EN" gives "en".
	 */
	public static String getFormattedLocale(String locale) {
		if (locale == null) {
			return null;
		}
		// The limit of 3 keeps the variant whole: "de-de_x_y" gives "de_DE_x_y". The variant keeps
		// its case, " EN-us " gives "en_US", and "" gives "".
		String[] parts = locale.trim().replace('-', '_').split("_", 3);
		StringBuilder sb = new StringBuilder(parts[0].toLowerCase());
		if (parts.length > 1) {
			sb.append('_').append(parts[1].toUpperCase());
		}
		if (parts.length > 2) {
			sb.append('_').append(parts[2]);
		}
		return sb.toString();
	}
}
