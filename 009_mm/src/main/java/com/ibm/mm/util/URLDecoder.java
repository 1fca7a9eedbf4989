package com.ibm.mm.util;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

/**
 * Decodes application/x-www-form-urlencoded strings: "+" becomes a blank and each run of
 * "%XX" escapes is read as bytes in the given encoding. A "%" that does not start a valid
 * escape is kept as it is.
 */
public class URLDecoder
{
    /**
     * @param s the encoded string
     * @param enc the name of the character encoding, e.g. "UTF-8"
     * @return the decoded string
     * @throws UnsupportedEncodingException if the encoding is not supported
     */
    public static String decode( String s, String enc ) throws UnsupportedEncodingException {
        // The name is checked first because bytes.toString(enc) only runs when there are escapes.
        // Without this check, an unsupported encoding would pass silently for input that has no
        // "%".
        if ( !java.nio.charset.Charset.isSupported( enc ) ) {
            throw new UnsupportedEncodingException( enc );
        }
        StringBuilder out = new StringBuilder( s.length() );
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int l = s.length();
        for ( int i = 0; i < l; i++ ) {
            char c = s.charAt( i );
            // A "%" needs two hex digits after it to count as an escape. Otherwise it falls
            // through and is kept as a literal, just like any other character.
            if ( c == '%' && hex( s, i + 1 ) >= 0 && hex( s, i + 2 ) >= 0 ) {
                // Consecutive escapes are collected as raw bytes so a multi-byte character decodes
                // as one unit. With UTF-8, "%C3%A9" becomes the bytes C3 A9, which decode to a
                // single "é".
                bytes.write( ( hex( s, i + 1 ) << 4 ) | hex( s, i + 2 ) );
                i += 2;
                continue;
            }
            // The pending bytes are flushed before any literal character so the output keeps the
            // input order.
            if ( bytes.size() > 0 ) {
                out.append( bytes.toString( enc ) );
                bytes.reset();
            }
            out.append( c == '+' ? ' ' : c );
        }
        // This flushes an escape run that ends the string.
        if ( bytes.size() > 0 ) {
            out.append( bytes.toString( enc ) );
        }
        return out.toString();
    }

    /**
     * Returns -1 past the end or for a non-hex character. A "%" near the end therefore stays
     * literal instead of throwing.
     */
    private static int hex( String s, int i ) {
        return i < s.length() ? Character.digit( s.charAt( i ), 16 ) : -1;
    }
}
