package com.ibm.mm.util;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;

/**
 * This class is used for encoding plain strings into percent-UTF-8 encoded
 * strings; it is the reverse of {@link URLUTF8Decoder}.
 *
 * Letters, digits and "-", "_", ".", "*" are written as they are, a blank is
 * written as "+", and any other character is written as the "%XX" escapes of
 * its UTF-8 bytes.
 */
public class URLUTF8Encoder
{
    /**
     * Upper-case digits, so "é" is written as "%C3%A9", never "%c3%a9".
     */
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    /**
     * Escape the characters of a string.
     * @param s the plain string.
     * @throws java.io.IOException when something went wrong.
     * @return the escaped string.
     */
    public static String escape( String s ) throws IOException {
        StringWriter sw = new StringWriter();
        encode( sw, s, 0, s.length() );
        return( sw.toString() );
    }

    /**
     * Escape the characters of a string and write them to the passed Writer.
     * @param writer the Writer to write the escaped characters to.
     * @param str the string holding the plain characters.
     * @param start the start position in the string.
     * @param length the number of characters to encode.
     * @throws java.io.IOException
     */
    public static void encode( Writer writer, String str, int start, int length ) throws IOException {
        // last is exclusive. A high surrogate at last - 1 is never paired with a character outside
        // the range.
        int last = start + length;
        for ( int i = start; i < last; i++ ) {
            char c = str.charAt( i );
            // a surrogate pair is one code point, written as one 4-byte sequence
            if ( Character.isHighSurrogate( c ) && i + 1 < last && Character.isLowSurrogate( str.charAt( i + 1 ) ) ) {
                // ++i consumes the low surrogate so it is not encoded a second time.
                encode( writer, Character.toCodePoint( c, str.charAt( ++i ) ) );
            } else {
                // A lone surrogate is encoded as its own value. That value lies between 0x800 and
                // 0xFFFF, so it becomes a 3-byte sequence.
                encode( writer, c );
            }
        }
    }

    /**
     * Escape the characters of an array of chars and write them to the passed Writer.
     * @param writer the Writer to write the escaped characters to.
     * @param chars the char array holding the plain characters.
     * @param start the start position in the char array.
     * @param length the number of characters to encode.
     * @throws java.io.IOException
     */
    public static void encode( Writer writer, char[] chars, int start, int length ) throws IOException {
        // The slice is copied into a new String, so encoding starts at 0 with the same length.
        encode( writer, new String( chars, start, length ), 0, length );
    }

    /**
     * Writes UTF-8 by hand. Example: U+00E9 gives 0xC0 | (0xE9 >> 6) = 0xC3 and 0x80 | (0xE9 &
     * 0x3F) = 0xA9, so the output is "%C3%A9".
     */
    private static void encode( Writer writer, int cp ) throws IOException {
        if ( ( cp >= 'a' && cp <= 'z' ) || ( cp >= 'A' && cp <= 'Z' ) || ( cp >= '0' && cp <= '9' )
                || cp == '-' || cp == '_' || cp == '.' || cp == '*' ) {
            writer.write( cp );
        } else if ( cp == ' ' ) {
            writer.write( '+' );
        } else if ( cp < 0x80 ) {
            // ASCII outside the kept set is escaped as a single byte, e.g. "/" becomes "%2F".
            escape( writer, cp );
        } else if ( cp < 0x800 ) {
            escape( writer, 0xC0 | ( cp >> 6 ) );
            escape( writer, 0x80 | ( cp & 0x3F ) );
        } else if ( cp < 0x10000 ) {
            escape( writer, 0xE0 | ( cp >> 12 ) );
            escape( writer, 0x80 | ( ( cp >> 6 ) & 0x3F ) );
            escape( writer, 0x80 | ( cp & 0x3F ) );
        } else {
            // Example: U+1F600 becomes F0 9F 98 80.
            escape( writer, 0xF0 | ( cp >> 18 ) );
            escape( writer, 0x80 | ( ( cp >> 12 ) & 0x3F ) );
            escape( writer, 0x80 | ( ( cp >> 6 ) & 0x3F ) );
            escape( writer, 0x80 | ( cp & 0x3F ) );
        }
    }

    /**
     * Only the low 8 bits of b are written.
     */
    private static void escape( Writer writer, int b ) throws IOException {
        writer.write( '%' );
        writer.write( HEX[ ( b >> 4 ) & 0xF ] );
        writer.write( HEX[ b & 0xF ] );
    }
}
