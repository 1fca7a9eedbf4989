package com.ibm.mm.util;

import java.io.UnsupportedEncodingException;

/**
 * Encodes strings in the application/x-www-form-urlencoded form: letters, digits and
 * "-", "_", ".", "*" stay, a blank becomes "+", any other character becomes the "%XX"
 * escapes of its bytes in the given encoding.
 */
public class URLEncoder
{
    /**
     * @param s the plain string
     * @param enc the name of the character encoding, e.g. "UTF-8"
     * @return the encoded string
     * @throws UnsupportedEncodingException if the encoding is not supported
     */
    public static String encode( String s, String enc ) throws UnsupportedEncodingException {
        // java.net.URLEncoder already throws UnsupportedEncodingException for an unknown encoding
        // name.
        return java.net.URLEncoder.encode( s, enc );
    }
}
