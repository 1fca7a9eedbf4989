package com.ibm.mm.util;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;

/**
 * This class is used for decoding percent-UTF-8 encoded strings into
 * plain strings.
 *
 * This decoder supports decoding of multiple percent-character encoded UTF-8
 * sequences into a plain unicode string.
 * This is done by iterating over the encoded sequence that only contains
 * ASCII characters, decode them first, and than use the UTF-8 decoding
 * algorithm.
 */
public class URLUTF8Decoder
{
    private static final String COPYRIGHT = "Licensed Materials - Property of Example Corp., , (C) 5724-U69 Copyright Example Corp. 2008 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     * Unescape characters in an UTF-8-encoded string.
     * @param s the UTF-8-encoded string.
     * @throws java.io.IOException when something went wrong.
     * @return the unescaped string.
     */
    public static String unescape( String s ) throws IOException {
        StringWriter sw = new StringWriter();
        // Throws on null input; the whole string is decoded.
        unescape( sw, s, 0, s.length() );
        return( sw.toString() );
    }

    /**
     * Unescape characters in an array of chars, and set the unescaped character
     * to the passed Writer.
     * @param writer the Writer to write the unescaped characters to.
     * @param chars the char array holding the escaped characters.
     * @param start the start position in the char array.
     * @param length the length of the char array that is decoded from.
     * @throws java.io.IOException
     */
    public static void unescape( Writer writer,
                                 char[] chars,
                                 int start,
                                 int length
    ) throws IOException {
        // Exclusive end index; a "%" fewer than two chars before the end reads past it and throws.
        int last = start + length;
        int utfShift = -1;
        int utfValue = 0;
        int ch;

        for ( int i = start; i < last; i++ ) {

            switch ( ch = (int)chars[i] ) {
                case '%':
                    char hi = chars[++i];
                    // Hex digit to 0..15; masking with 0xf keeps invalid digits in range without
                    // flagging them, e.g. "%4A" gives 0x4A.
                    int h = ( ( ( Character.isDigit( hi ) ) ? ( hi - '0' ) :
                        ( 10 + Character.toLowerCase( hi ) - 'a' ) ) & 0xf );
                    char lo = chars[++i];
                    int l = ( ( Character.isDigit( lo ) ) ? ( lo - '0' ) :
                        ( 10 + Character.toLowerCase( lo ) - 'a' ) ) & 0xf;
                    // Combines the two nibbles into one byte: h=0xC3, l... e.g. "%C3" gives 0xC3.
                    ch = ( h << 4 ) | l;
                    break;

                case '+':
                    ch = (int) ' ';
                    break;

                default:
                    // Unescaped chars pass through; a char above 0x7F is then treated as a UTF-8
                    // lead or trail byte.
                    ch = (int) ch;
                    break;
            }

            /* Now we've got the character we can decode it */
            if ( ( ch & 0xC0 ) == 0x80 ) {
                /* If it's a trailing character we have to 0 the 6th bit and
                   add the 6 bits of this character. */
                utfValue = ( utfValue << 6 ) | ( ch & 0x3F );
                // Each trail byte adds six bits; the char is written only when the count reaches
                // zero, e.g. C3 A9 gives (0x03<<6)|0x29 = 0xE9.
                utfShift--;
                // Stray trail bytes drive the count below zero, so nothing is written for them.
                if ( utfShift == 0 ) {
                    /* Only if all shifts are decoded, the value is written. */
                    if ( Character.isSupplementaryCodePoint( utfValue ) ) {
                        writer.write( Character.toChars( utfValue ) );
                    } else {
                        writer.write( (char) utfValue );
                    }
                }
            } else if ( ( ch & 0x80 ) == 0 ) {
                /* If the first bit of this character is 0, it's a single byte
                   character that doesn't need further completion of the UTF*/
                writer.write( (char) ch );
            } else if ( ( ch & 0xE0 ) == 0xC0 ) {
                /* If the 3 most left bits are 110, it's 2-byte UTF-8 char. */
                utfValue = ( ch & 0x1F );
                // Lead byte sets the number of trail bytes still expected.
                utfShift = 1;
            } else if ( ( ch & 0xF0 ) == 0xE0 ) {
                /* If the 4 most left bits are 1110, it's an 3-byte UTF-8 char,
                   so we have to get the rest of the bits.*/
                utfValue = ( ch & 0xF );
                utfShift = 2;
            } else if ( ( ch & 0xF8 ) == 0xF0 ) {
                /* If the 5 most left bits are 11110, so the character is
                   a 4-byte UTF-8 character. */
                utfValue = ( ch & 0x7 );
                // Values above 0x10FFFF from 5-byte and longer sequences are cut to 16 bits by the
                // char cast.
                utfShift = 3;
            } else if ( ( ch & 0xFC ) == 0xF8 ) {
                /* If the 6 most left bits are 111110, it's a 5-byte char.*/
                utfValue = ( ch & 0x3 );
                utfShift = 4;
            } else {
                /* Otherwise it's treated as a 6-byte char. */
                utfValue = ( ch & 0x1);
                utfShift = 5;
            }
        }
    }

    /**
     * Unescape characters in an string, and set the unescaped character
     * to the passed Writer.
     * @param writer the Writer to write the unescaped characters to.
     * @param str the string holding the escaped characters.
     * @param start the start position in the string.
     * @param length the length of the string that is decoded from.
     * @throws java.io.IOException
     */
    public static void unescape( Writer writer,
                                 String str,
                                 int start,
                                 int length
    ) throws IOException {
        // Same algorithm as the char array overload, reading from a String.
        int last = start + length;
        int utfShift = -1;
        int utfValue = 0;
        int ch;

        for ( int i = start; i < last; i++ ) {

            switch ( ch = (int)str.charAt(i) ) {
                case '%':
                    // charAt throws if the escape is cut short at the end of the string.
                    char hi = str.charAt(++i);
                    int h = ( ( ( Character.isDigit( hi ) ) ? ( hi - '0' ) :
                        ( 10 + Character.toLowerCase( hi ) - 'a' ) ) & 0xf );
                    char lo = str.charAt(++i);
                    int l = ( ( Character.isDigit( lo ) ) ? ( lo - '0' ) :
                        ( 10 + Character.toLowerCase( lo ) - 'a' ) ) & 0xf;
                    ch = ( h << 4 ) | l;
                    break;

                case '+':
                    ch = (int) ' ';
                    break;

                default:
                    ch = (int) ch;
                    break;
            }

            /* Now we've got the character we can decode it */
            if ( ( ch & 0xC0 ) == 0x80 ) {
                /* If it's a trailing character we have to 0 the 6th bit and
                   add the 6 bits of this character. */
                utfValue = ( utfValue << 6 ) | ( ch & 0x3F );
                // Writes only after the last expected trail byte.
                utfShift--;
                if ( utfShift == 0 ) {
                    /* Only if all shifts are decoded, the value is written. */
                    if ( Character.isSupplementaryCodePoint( utfValue ) ) {
                        writer.write( Character.toChars( utfValue ) );
                    } else {
                        writer.write( (char) utfValue );
                    }
                }
            } else if ( ( ch & 0x80 ) == 0 ) {
                /* If the first bit of this character is 0, it's a single byte
                   character that doesn't need further completion of the UTF*/
                writer.write( (char) ch );
            } else if ( ( ch & 0xE0 ) == 0xC0 ) {
                /* If the 3 most left bits are 110, it's 2-byte UTF-8 char. */
                utfValue = ( ch & 0x1F );
                utfShift = 1;
            } else if ( ( ch & 0xF0 ) == 0xE0 ) {
                /* If the 4 most left bits are 1110, it's an 3-byte UTF-8 char,
                   so we have to get the rest of the bits.*/
                utfValue = ( ch & 0xF );
                utfShift = 2;
            } else if ( ( ch & 0xF8 ) == 0xF0 ) {
                /* If the 5 most left bits are 11110, so the character is
                   a 4-byte UTF-8 character. */
                utfValue = ( ch & 0x7 );
                utfShift = 3;
            } else if ( ( ch & 0xFC ) == 0xF8 ) {
                /* If the 6 most left bits are 111110, it's a 5-byte char.*/
                utfValue = ( ch & 0x3 );
                utfShift = 4;
            } else {
                /* Otherwise it's treated as a 6-byte char. */
                utfValue = ( ch & 0x1);
                utfShift = 5;
            }
        }
    }
}
