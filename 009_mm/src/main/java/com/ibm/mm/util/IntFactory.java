/*
 * Maps an int to an Integer; SINGLETON is the caching StaticIntFactoryImpl.
 */
package com.ibm.mm.util;

public interface IntFactory {
    public static final IntFactory SINGLETON = StaticIntFactoryImpl.SINGLETON;

    public Integer get(int value);
}
