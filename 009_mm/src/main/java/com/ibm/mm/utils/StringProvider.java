package com.ibm.mm.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Just a simple String cache.
 * Keeps one shared instance per distinct string value, to prevent the
 * system from generating string duplicates.
 */
public class StringProvider
implements StringFactory
{
  private static final String COPYRIGHT = Constants.COPYRIGHT;

  /**
   * If set to true - internal checks will be done when comparing strings.
   * Verifies if equal strings are the SAME instance and prints a stack
   * trace otherwise.
   */
  public static boolean DEBUG = false;

  public static final StringFactory SINGLETON = new StringProvider();

  /**
   * Internal map for the strings.
   */
  protected final Map strings;

  /**
   * Creates a new StringProvider.
   */
  public StringProvider()
  {
    strings = new HashMap();
  }

  /**
   * Sanity and self test of the internal StringProvider.
   */
  public static void check( String a, String b )
  {
    // Reports equal strings that are distinct instances; the thrown exception is caught only to
    // print a stack trace.
    if( a.equals( b ) && a != b ) // !ref_eq!
    {
      try
      {
        boolean x = SINGLETON.get(a) == a;
        boolean y = SINGLETON.get(b) == b;
        throw new IllegalStateException(
          a + "(" + x + ")" + " and " + b + "(" + y + ")" + " should be the same instance." );
      }
      catch( Exception e )
      { e.printStackTrace(); }
    }
  }

  /**
   * Returns an internal Unique Copy of the string.
   * @param aValue - A apparently unique String - instance.
   * @return A unique String object. Either <code>aValue</code> or a previously
   * stored instance for the same String object.
   */
  public synchronized String get( String aValue )
  {
    // Synchronized because the shared HashMap is not thread safe; entries are never removed, so
    // the cache only grows.
    String temp = (String)strings.get( aValue );
    if( temp == null )
    {
      strings.put( aValue, aValue );
      return aValue;
    }
    else
      return temp;
  }
};
