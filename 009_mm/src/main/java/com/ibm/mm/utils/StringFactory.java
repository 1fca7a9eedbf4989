package com.ibm.mm.utils;

/**
 * Interface for a String - Provider
 */
public interface StringFactory
{
  public static final String COPYRIGHT = Constants.COPYRIGHT;

  /**
   * Default Instance of the StringFactory.
   */
  public static final StringFactory SINGLETON = StringProvider.SINGLETON;

  /**
   * Gets the preferably unique instance of a string.
   * @param someValue - A string value.
   */
  public String get( String someValue );
}
