package com.ibm.bspace.manager.services.security.accesscontrol;

import java.util.regex.Pattern;

/**
 * Looks for SQL statement keywords in request input.
 */
public class SQLInjectionChecker {

	/**
	 * \b matches whole words only, so "Select" is found but "selection" is not. ";" counts only
	 * when a word character follows: "a; b" matches and "a;" does not.
	 */
	private static final Pattern SQL_KEYWORDS = Pattern.compile(
			"\\b(select|insert|update|delete|drop|alter|create|truncate|union|exec|execute|grant|revoke)\\b"
					+ "|--|;\\s*\\w",
			Pattern.CASE_INSENSITIVE);

	private SQLInjectionChecker() {
	}

	/**
	 * @return true when the text holds an SQL keyword as a whole word, a comment marker, or a
	 *         statement separator followed by more text; the case of the text does not matter
	 */
	public static boolean containsSQLKeywords(String text) {
		// Null text never matches.
		return text != null && SQL_KEYWORDS.matcher(text).find();
	}
}
