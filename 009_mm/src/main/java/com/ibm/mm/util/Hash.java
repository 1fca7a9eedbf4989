package com.ibm.mm.util;

/**
 * Defines comparison methods for the character data.
 */
public final class Hash {
	private static final String COPYRIGHT = 
		"Licensed Materials - Property of Acme Systems, " +
		", "     +
		"(C) 5724-U69 " +
		"Copyright Acme Systems 2008 - All Rights reserved. " +
		"US Government Users Restricted Rights - Use, duplication " +
		"or disclosure restricted by GSA ADP Schedule Contract with Acme Systems";

	/**
	 * Shared cache of Integer values that hashCodeAsInteger draws from.
	 */
	protected static final IntFactory INT_FACTORY
			= StaticIntFactoryImpl.SINGLETON;
    
    private Hash() {
    }

	public static int hashCode(Object object) {
		// Identity-based hash, independent of any overridden hashCode.
		return System.identityHashCode(object);
	}
    
	public static Integer hashCodeAsInteger(Object object) {
		return INT_FACTORY.get(System.identityHashCode(object));
	}
    
    public static int hashCode(char[] buffer, int begin, int size) {
        // Same 31-multiplier polynomial that String.hashCode uses, applied to buffer[begin, begin
        // + size). "ab" gives 31 * 97 + 98 = 3105.
        int hash = 0;
        int end = begin + size;
        for (int i = begin; i < end; i++)
            hash = 31 * hash + buffer[i];
        return hash;
    }

    public static boolean equals(
        char[] buffer1, int begin1, int size1,
        char[] buffer2, int begin2, int size2) {
        if (size1 != size2)
            return false;

		    // Counts size1 down before each comparison. When it reaches 0, every char has matched,
		    // so a size of 0 is equal at once.
		    do {
			    if (size1-- == 0)
                    return true;
            } while (buffer1[begin1++] == buffer2[begin2++]);
        
        return false;
    }
    
    public static boolean equals(CharData buffer1, CharData buffer2) {
        return equals(
            buffer1.getData(), buffer1.getBegin(), buffer1.getSize(),
            buffer2.getData(), buffer2.getBegin(), buffer2.getSize());
    }
    
    public static boolean equals(CharData buffer1, Object buffer2) {
        // Anything that is not CharData, including null, is unequal.
        if (buffer2 instanceof CharData)
            return equals(buffer1, (CharData) buffer2);
        else
            return false;
    }

	/**
	 * This function compares two strings by using their hash codes and
	 * the class String's <code>equals</code> method.
	 * 
	 * <p>If both strings are identical, <code>true</code> is returned
	 * without any other tests. A <code>null</code> argument that is not
	 * identical to the other one results in a NullPointerException.
	 * If the hashcodes differ, false is returned.
	 * Otherwise the String's class <code>equals</code> method is called.</p>
	 * @param str1 a string to compare
	 * @param str2 a string to compare
	 * @return true if str1 and str2 are equal.
	 */
	public static boolean equals(String str1, String str2) {
        // In debug mode, reports equal strings that are distinct instances before the comparison.
        if(StringProvider.DEBUG)
        StringProvider.check(str1, str2);
		if (str1 == str2)
			return true;

		// Cheap rejection. The hash is cached inside String, so only matching hashes reach the
		// full comparison.
		if (str1.hashCode() != str2.hashCode())
			return false;

		return str1.equals(str2);
	}
}
