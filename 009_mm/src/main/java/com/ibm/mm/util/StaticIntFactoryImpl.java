/*
 * Creates Integer objects for 0 up to size-1 once at construction, so get hands out shared
 * instances for that range and a new Integer for any other value.
 */
package com.ibm.mm.util;

public class StaticIntFactoryImpl implements IntFactory {
    private static final String COPYRIGHT = 
        "Licensed Materials - Property of Acme Systems, " 
            + ", " 
            + "(C) 5724-U69 "
            + "Copyright Acme Systems 2008 - All Rights reserved. " 
            + "US Government Users Restricted Rights - Use, duplication "
            + "or disclosure restricted by GSA ADP Schedule Contract with Acme Systems";
    
    public static final int DEFAULT_SIZE = 1024;
    /**
     * Shared instance with 1024 cached values, 0 to 1023.
     */
    public static final IntFactory SINGLETON = new StaticIntFactoryImpl();

    protected final Integer[] intArray;

    public StaticIntFactoryImpl() {
        this(DEFAULT_SIZE);
    }

    public StaticIntFactoryImpl(int size) {
        intArray = new Integer[size];
        for (int i = 0; i < size; i++)
            intArray[i] = new Integer(i);
    }

    public Integer get(int value) {
        // With the default size, get(5) returns the cached object, while get(1024) or get(-1)
        // builds a new one on each call.
        return value >= 0 && value < intArray.length
            ? intArray[value]
            : new Integer(value);
    }
}
