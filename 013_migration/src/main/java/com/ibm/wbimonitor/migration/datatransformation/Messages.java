/*
 * Looks up localized message text by key in one resource bundle loaded when the class initializes.
 * A missing key does not throw; it returns the key wrapped in exclamation marks, so "Foo" gives
 * "!Foo!".
 */
package com.ibm.wbimonitor.migration.datatransformation;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Messages
{
  public static final String COPYRIGHT = "(C) Copyright Example Corp 2007.";
  private static final String BUNDLE_NAME = "com.ibm.wbimonitor.migration.datatransformation.dataTransformationMessages";
  /**
   * Loaded once, statically; if the bundle cannot be found, getBundle throws during class
   * initialization and Messages cannot be used.
   */
  private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle("com.ibm.wbimonitor.migration.datatransformation.dataTransformationMessages");

  private Messages()
  {
  }

  public static String getString(String key)
  {
    String bundleString;
    try {
      bundleString = RESOURCE_BUNDLE.getString(key);
    } catch (MissingResourceException e) {
      bundleString = '!' + key + '!';
    }
    return bundleString;
  }
}
