package com.ibm.mm.utils;

/**
 * Hash methods to use.
 */
public final class Hash
{
  private static final String COPYRIGHT = Constants.COPYRIGHT;

  /**
   * No instances of this class required.
   */
  private Hash()
  {
    // Do nothing!
  }

  /**
   * Returns a hash code for the given object.
   * Trivial implementation. Use only for identifiable objects (URL-ID etc.)
   * The method used here is: using inherent Object HashCode. Please be aware
   * that serializing of these objects will not keep their consistency.
   */
  public static int hashCode( Object obj )
  {
    return System.identityHashCode( obj );
  }

  public static Integer HashCode( Object obj )
  {
    // Boxed form of the identity hash above.
    return new Integer( System.identityHashCode( obj ) );
  }

  /**
   * Computes a hash code for the given CharData.
   * Can be used for CharData implementors.
   */
  public static int hashCode( final char[] aBuffer , final int anOffset , final int aLength )
  {
    int hash = 0;
    int len = aLength;
    int off = anOffset;
    char[] val = aBuffer;
    // Same 31-based formula as String.hashCode, so equal text hashes equal to the String.
    for (int i = 0; i < len; i++)
      hash = hash * 31 + val[off++];

    return hash;
  }

  /**
   * Returns true if both objects contains the same sequence of characters.
   */
  public static boolean equals( final char[] aBuffer1, final int anOffset1, final int aLength1
                              , final char[] aBuffer2, final int anOffset2, final int aLength2 )
  {
    // Different lengths are never equal, so no char is compared.
    if( aLength1 != aLength2 ) return false;

    int idx = aLength1;
    int off1 = anOffset1;
    int off2 = anOffset2;
    while( idx-- != 0 )
    {
      if( aBuffer1[off1++] != aBuffer2[off2++] ) return false;
    }
    return true;
  }

  /**
   * Returns true if both objects contains the same sequence of characters.
   */
  public static boolean equals( final CharData aData, final CharData anotherData )
  {
    return equals( aData.getData(), aData.getBegin(), aData.getSize(),
                   anotherData.getData(), anotherData.getBegin(), anotherData.getSize() );
  }

  /**
   * Returns true if first object is an instance of CharData and if it
   * contains the same sequence of characters.
   */
  public static boolean equals( final CharData aData, Object anObject )
  {
    if( anObject instanceof CharData )
      return equals( aData, (CharData)anObject );
    return false;
  }

  /**
   * Compares two strings, checking for the same instance first.
   * In debug mode the StringProvider check is run as well.
   */
  public static boolean equals(String s1, String s2)
  {
    if( StringProvider.DEBUG )
    {
      StringProvider.check(s1,s2);
    }

    // Throws if exactly one argument is null; the hash check rejects most unequal strings before
    // the full compare.
    if ( ( s1 == s2 ) ||
         ( ( s1.hashCode() == s2.hashCode() ) && s1.equals(s2) ) )
    {
      return true;
    }
    else
    {
      return false;
    }
  }
};
