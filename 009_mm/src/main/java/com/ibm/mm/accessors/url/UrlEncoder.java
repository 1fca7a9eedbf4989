/*
 * Writes a transformed slice of a String or char array, len characters starting at pos, to a
 * Writer and returns that Writer.
 */
package com.ibm.mm.accessors.url;

import java.io.IOException;
import java.io.Writer;

/**
 * Interface for a url filter
 */
public interface UrlEncoder
{

    Writer write(Writer writer, String urlDecode, int pos, int len)
            throws IOException;

    Writer write(Writer writer, char[] array, int pos, int len)
            throws IOException;
}
