package com.ibm.mm.util;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * This class contains a set of utility functions working with strings.
 */

public class StringUtils
{
  private static final String COPYRIGHT = "Licensed Materials - Property of Example Corp., , (C) 5724-U69 Copyright Example Corp. 2008 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
 
  /**
   * Produces platform depended line separator
   */
  public static final String lineSeparator = System.getProperty("line.separator");

  /**
   * Protocol separator of a URL.
   */
  static final String prt = "://";

  /**
   * Returns a package encolsing the specified class.
   * @param  aClass   A class.
   * @return          Package name.
   * @exception IllegalArgumentException if the argument is null.
   */
  public static String packageOf( Class aClass )
    throws IllegalArgumentException
  {
    if ( aClass == null )
      throw new IllegalArgumentException( "StringUtils: Argument \"aClass\" cannot be null." );

    String result = "";
    // Package is everything before the last dot; a class in the default package has no dot and
    // yields "".
    int i = aClass.getName().lastIndexOf( "." );
    if ( i >= 0 )
      result = aClass.getName().substring( 0, i );

    return result;
  }

  /**
   * Extracts class name from the fully qualified class name.
   * @param  aClass   A class.
   * @return          Simple name of the specified class.
   * @exception IllegalArgumentException if the argument is null.
   */
  public static String nameOf( Class aClass )
    throws IllegalArgumentException
  {
    if ( aClass == null )
      throw new IllegalArgumentException( "StringUtils: Argument \"aClass\" cannot be null." );

    String result = aClass.getName();
    // Nested classes keep their "Outer$Inner" form, since only dots split the name.
    int i = result.lastIndexOf( "." );
    if ( i >= 0 )
      result = result.substring( i+1 );

    return result;
  }

  /**
   * Returns absolute path or concatenates path relative to root dir.
   * @param  aRoot  Root directory.
   * @param  aPath  Relative or absolute path.
   * @return        Absolute path.
   * @exception  IllegalArgumentException  if aPath is null, or
   *                                       if aRoot is null when aPath is relative.
   */
  public static String pathOf( String aRoot, String aPath )
    throws IllegalArgumentException
  {
    if ( aPath == null )
      throw new IllegalArgumentException( "StringUtils: Argument \"aPath\" cannot be null." );

    StringBuffer path = null;
    // A leading slash or backslash, or a drive letter such as "C:" (second char is a colon), marks
    // the path as absolute and aRoot is ignored.
    if ( aPath.startsWith("/") || aPath.startsWith("\\") ||
         ( aPath.length()>=2)  && (aPath.charAt(1) == ':') )
    {
      // An absolute path is specified - do nothing
      path = new StringBuffer( aPath );
    }
    else
    {
      // A relative path is specified
      if ( aRoot == null )
        throw new IllegalArgumentException( "StringUtils: Argument \"aRoot\" cannot be null." );

      // Build absolute path from relative paths
      path = new StringBuffer( aRoot );
      // Adds a separator only when the root lacks one, so "/a" + "b" and "/a/" + "b" both give
      // "/a/b".
      if ( !aRoot.endsWith("/") && !aRoot.endsWith("\\") )
        path.append( '/' );
      path.append( aPath );
    }

    return path.toString();
  }

  /**
   * Converts a string to a boolean value.
   * @param  someString - String ( "true" | "yes" | "false" | "no" ).
   *         Comparison is case insensitive
   * @return Boolean - converted value or null if not recognized
   */
  public static Boolean booleanOf( String someString )
  {
    Boolean result = null;

    if ( someString != null )
    {
      // Reference comparison is only a fast path for interned literals; other strings fall through
      // to the case-insensitive checks below.
      if ( (someString == "true") || (someString == "yes") )
      {
        result = Boolean.TRUE;
      }
      else
      if ( (someString == "false") || (someString == "no") )
      {
        result = Boolean.FALSE;
      }
      else
      if ( someString.equalsIgnoreCase( "true") ||
           someString.equalsIgnoreCase( "yes")  )
      {
        result = Boolean.TRUE;
      }
      else
      if ( someString.equalsIgnoreCase( "false") ||
           someString.equalsIgnoreCase( "no")  )
      {
        result = Boolean.FALSE;
      }
    }
    // Any other value, including "", "1" or "on", returns null rather than FALSE.
    return result;
  }

  /**
  * Replaces the occurences of a string with another string.
  *
  * @param   source      The source string.
  * @param   from        The target string.
  * @param   to          The replacement string.
  * @return  The resulting string.
  */
  public static String replace( String source, String from, String to )
  {
      // Null or empty source is returned as is; an empty "from" would otherwise match at every
      // position and never advance.
      if ((source == null) || (source.length() == 0) || (from == null) || (from.length() == 0))
      {
          return source;
      }
      int pos = source.indexOf(from);
      if (pos == -1)
      {
          return source;
      }
      StringBuffer buffer = new StringBuffer();
      int prev = 0;
      int size = from.length();

      // Search resumes after the replaced text, so matches never overlap: replacing "aa" in "aaa"
      // gives one replacement.
      for(; pos != -1; pos = source.indexOf(from, prev))
      {
          buffer.append(source.substring(prev, pos));
          // A null "to" deletes every occurrence of "from".
          if(to != null)
              buffer.append(to);
          prev = pos + size;
      }
      buffer.append(source.substring(prev));
      return buffer.toString();
  }

  /**
   * Finds an occurance of any character from the given array in the given string
   * starting from a given position.
   *
   * @param someString     The string.
   * @param someSeparators An array of separators.
   * @param from           Start position in the string.
   * @return  Position of a occurance, or -1 if none found.
   */
    public static int findOccurence( String someString, String someSeparators, int from )
  {
      if ( someString == null || someString.length() == 0 )
        return -1;
      if ( someSeparators == null || someSeparators.length() == 0 )
        return -1;

      int _stringLength = someString.length();
      // A negative start is clamped to 0; a start past the end finds nothing.
      int i = ( from >= 0 ) ? from : 0;
      for ( ; i < _stringLength; i++ )
      {
          if ( someSeparators.indexOf( someString.charAt( i ) ) > -1 )
            return i;
      }
      return -1;
  }

  /**
   * Skips the given characters in a string starting from a given position.
   *
   * @param someString     The string.
   * @param someSeparators An array of separators.
   * @param from           Start position in the string.
   * @return  Position of a occurance, or -1 if none found.
   */
  public static int skipOccurences ( String someString, String someSeparators, int from )
  {
      if ( someString == null || someString.length() == 0 )
        return -1;
      if ( someSeparators == null || someSeparators.length() == 0 )
        return -1;

      int _stringLength = someString.length();
      int i = ( from >= 0 ) ? from : 0;
      for ( ; i < _stringLength; i++ )
      {
           // Returns the first position whose character is not in someSeparators; -1 means the
           // rest of the string is all separators.
           if ( someSeparators.indexOf( someString.charAt( i ) ) < 0 )
            return i;
      }
      return -1;
  }

  /**
   * Counts the occurances of a certain character in a string.
   *
   * @param   string       The string.
   * @param   chararacter  The character.
   * @param   from         Start position in the string.
   * @return  The number of occurances.
   */
  public static int countOccurrences(
    String  string,
    char    character,
    int     from )
  {
      int result = 0;
      int length = string.length();
      // No null or range check: a null string throws, and a negative "from" throws on charAt.
      for ( int i=from; i<length; i++)
      {
          if ( character == string.charAt( i ) ) result++;
      }
      return result;
  }

  /**
   * Performs a simple check to find out, if a string is a URL. Primarily for
   * internal use.
   *
   * This function will return true, if the string either contains "://"
   * or starts with "/", "." or "#".
   *
   * @param   someURL  A string supposedly representing a URL.
   * @return  true/false.
   */
  public static boolean isURL( String someURL )
  {
      if ( someURL == null || someURL.equals( "" ) )
          return false;
      // Safe to read index 0 because the empty string was rejected above.
      char _startWithChar = someURL.charAt( 0 );
      return ( someURL.indexOf( prt ) >= 0
        || _startWithChar == '/'
        || _startWithChar == '.'
        || _startWithChar == '#' );
  }

  /**
   * Checks if the given URL is an absolute Url. This is if the URL starts
   * with http:// or https:// (case sensitive).
   *
   * @param someUrl  An URL to check for being absolute.
   * @return  true, if someUrl starts with http:// or https:// else false.
   */
  public static boolean isAbsoluteURL( String someUrl )
  {
      boolean _result = someUrl.startsWith( "http://" )
          || someUrl.startsWith( "https://" );
      return _result;
  }

  /**
   * Prints an Array of Objects to a String. The format of the string is
   * "[a, b, c]" where a, b, c ... are the result of the toString method of
   * the object instances.
   *
   * @param  Array of objects to print.
   * @return String representation.
   */
  public static String printObjectArray( Object objects[] )
  {
      StringBuffer _result = new StringBuffer( 30 );
      if ( objects != null )
      {
          _result.append( "[" );
          for ( int i = 0; i < objects.length; i++ )
          {
              if ( i > 0 )
                  _result.append( ", " );
              _result.append( objects[i] );
          }
          _result.append( "]" );
      }
      else
      {
          // Appends "null" for a null array, the same text printArray returns.
          _result.append( objects );
      }
      return _result.toString();
  }

  /**
   * Prints an Array of Objects to a String by calling Arrays.asList. The format
   * of the resulting string is "[a, b, c]" where a, b, c ... are the result of
   * the toString method of the object instances.
   *
   * @param  Array of objects to print.
   * @return String representation.
   */
  public static String printArray( Object[] someObjects )
  {
      if ( someObjects == null )
          return "null";
      List list = Arrays.asList( someObjects );
      return list.toString();
  }

  /**
   * Prints a Collection (e.g. List) to a String. The format of the string is
   * "[a, b, c]" where a, b, c ... are the result of the toString method of the
   * object instances; nested object arrays are printed with printArray.
   *
   * @param someCollection  the collection to print
   * @return A string containing the collection as "[1, 2, 3]".
   */
  public static String printCollection(Collection someCollection)
  {
      if ( someCollection == null )
          return "null";

      StringBuffer _result = new StringBuffer( 30 );
      _result.append( "[" );
      Iterator _elements = someCollection.iterator();
      while ( _elements.hasNext() )
      {
         Object _object = _elements.next();
         // Nested object arrays get element output instead of the array's identity text; primitive
         // arrays are not Object[] and still print their identity.
         if ( _object instanceof Object[] )
         {
             Object[] _array = (Object[]) _object;
             _result.append( printArray(_array) );
         }
         else
         {
             _result.append( _object );
         }
         if ( _elements.hasNext() )
             _result.append( ", " );
      }
      _result.append( "]" );
      return _result.toString();
  }

 /**
  * Converts a Map to a String.
  * The output will be like "{key1=value1, key2=value2...}".
  *
  * @param  Hashmap or Properties to print
  * @return String representation.
  */
  public static String printMap( Map someMap )
  {
      if ( someMap == null )
          return "null";

      StringBuffer _result = new StringBuffer( 30 );
      _result.append( "{" );
      Iterator _mapEntries = someMap.entrySet().iterator();
      while ( _mapEntries.hasNext() )
      {
         Map.Entry _mapEntry = (Map.Entry) _mapEntries.next();
         _result.append( _mapEntry.getKey() );
         _result.append( "=" );
         Object _mapValue = _mapEntry.getValue();
         if ( _mapValue instanceof Object[] )
         {
             Object[] _array = (Object[]) _mapValue;
             _result.append( printArray(_array) );
         }
         else
         {
             _result.append( _mapValue );
         }
         if ( _mapEntries.hasNext() )
             _result.append( ", " );
      }
      _result.append(  "}" );
      return _result.toString();
  }

  /**
   * Modifies the passwords to no show values - for tracing.
   */
  private static Set passwordNames = null;
  private static String passwordReplacement = null;
  public static String printParameters( Map someParamMap )
  {
      // Load the password key names
      if ( passwordNames == null )
          passwordNames = getPasswordNames();

      // Load a replacement for password.
      if ( passwordReplacement == null )
      {
          passwordReplacement = "********";
      }

      // Masks a copy so the caller's map is never altered; putting an existing key during
      // iteration does not change the map's structure.
      Map _temp = new HashMap( someParamMap );
      for ( Iterator _keys = _temp.entrySet().iterator(); _keys.hasNext(); )
      {
          Map.Entry _entry = (Map.Entry) _keys.next();
          // Only exact, case-sensitive key matches are masked.
          if ( passwordNames.contains( _entry.getKey() ) )
          {
              _temp.put( _entry.getKey(), passwordReplacement );
          }
      }
      return printMap( _temp );
  }

  /**
   * Returns the set of key names, which are considered "password" values.
   *
   * @return Set of key names.
   */
  public static Set getPasswordNames()
  {
      Set result = new HashSet();
      String passwordKeys = "password";
      // The key list is comma separated and each name is trimmed; with the single entry it yields
      // the set {"password"}.
      StringTokenizer keys = new StringTokenizer( passwordKeys, "," );
      while ( keys.hasMoreElements() )
      {
          result.add( keys.nextToken().trim() );
      }
      return result;
  }
}
