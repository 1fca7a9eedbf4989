/*
 * Finds its pattern within a given range of a String or char array.
 */
package com.ibm.mm.util;

public interface StringMatcher {
    public int getPatternLen();

    public char[] getPattern();

    public int indexOf(String source, int sourceOffset, int sourceCount);

    public int indexOf(char[] source, int sourceOffset, int sourceCount);
}
