/*
 * Exposes a char array with the begin offset and size of its content, which Hash uses to compare
 * and hash.
 */
package com.ibm.mm.util;

public interface CharData {
    public int getBegin();

    public int getSize();

    public char[] getData();
}
