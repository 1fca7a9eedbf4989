/*
 * Checks that the profile bundle gives every key for each supported locale, and which bundle
 * answers a locale that has no class of its own.
 */
package com.ibm.bspace.admin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.Locale;
import java.util.ResourceBundle;

import org.junit.jupiter.api.Test;

class BSpaceManagedProfileResourceBundleTest {
	private static final String NAME = "com.ibm.bspace.admin.BSpaceManagedProfileResourceBundle";
	private static final String[] KEYS = { "Managed.name", "Managed.shortDescription", "Managed.longDescription" };

	@Test
	void everyLocaleAnswersTheThreeKeys() {
		// Some of these locales have their own bundle class and others fall back to the base one;
		// either way no key may be empty.
		Locale[] locales = { new Locale("pt", "BR"), new Locale("ro"), new Locale("ru"), Locale.CHINESE,
				Locale.TRADITIONAL_CHINESE, Locale.GERMAN, Locale.ENGLISH };
		for (Locale locale : locales) {
			// The no-fallback control skips the default-locale step, so the result does not depend
			// on the machine's locale.
			ResourceBundle bundle = ResourceBundle.getBundle(NAME, locale, ResourceBundle.Control.getNoFallbackControl(ResourceBundle.Control.FORMAT_CLASS));
			for (String key : KEYS) {
				assertFalse(bundle.getString(key).isEmpty(), locale + " " + key);
			}
		}
	}

	@Test
	void otherLocalesFallBackToTheBaseBundle() {
		ResourceBundle bundle = ResourceBundle.getBundle(NAME, Locale.GERMAN, ResourceBundle.Control.getNoFallbackControl(ResourceBundle.Control.FORMAT_CLASS));
		// German has no class of its own, so the root bundle with the English text answers.
		assertEquals(Locale.ROOT, bundle.getLocale());
		assertEquals("Business Space custom profile", bundle.getString("Managed.name"));
		ResourceBundle ro = ResourceBundle.getBundle(NAME, new Locale("ro"), ResourceBundle.Control.getNoFallbackControl(ResourceBundle.Control.FORMAT_CLASS));
		assertEquals("Profil personalizat Business Space", ro.getString("Managed.name"));
	}
}
