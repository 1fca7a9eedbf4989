/*
 * Maps a String to a String; StringProvider returns one shared instance per value.
 */
package com.ibm.mm.util;

public interface StringFactory {
    public String get(String aString);
}
