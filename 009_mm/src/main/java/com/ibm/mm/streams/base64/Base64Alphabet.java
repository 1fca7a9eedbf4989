package com.ibm.mm.streams.base64;

import com.ibm.mm.framework.log.util.DebugParser;
import com.ibm.mm.framework.log.util.DebugParserBase;
import com.ibm.mm.framework.log.util.Helper;

import java.io.IOException;
import java.util.Arrays;
import java.util.Map;

import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * This class serves as a common BASE64 and URL-safe alphabet. However,
 * other alphabets can be defined and used in {@link com.ibm.mm.streams.base64.Base64InputStream}
 * and {@link com.ibm.mm.streams.base64.Base64OutputStream}. 
 */
public class Base64Alphabet implements Constants, DebugParser {
    private static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft, "
            + ", (C) 5724-U69 "
            + "Copyright Examplesoft Co. 2008 - "
            + "All Rights reserved. "
            + "US Government Users Restricted Rights - "
            + "Use, duplication or disclosure restricted "
            + "by GSA ADP Schedule Contract with Examplesoft Co.";

    /**
     * Maps a 6-bit value (0..63) to its character.
     */
    public final char[] index2char = new char[ALPHABET_SIZE];

    /**
     * Maps a character code (0..255) to its 6-bit value, or -1 for characters outside the
     * alphabet; characters above 255 are not covered and make indexing fail.
     */
    public final byte[] char2index = new byte[NUM_BYTES];

    public final char padding;

    /**
     * Standard BASE64 alphabet with '=' as padding character.
     */
    public static final Base64Alphabet BASE64 = new Base64Alphabet(
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/=");

    /**
     * URL and file name safe BASE64 alphabet, using '-' and '_' in place of
     * '+' and '/' and '!' as padding character.
     */
    public static final Base64Alphabet URL = new Base64Alphabet(
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_!");

    /**
     * Create an alphabet from an alphabet string.
     * 
     * @param alphabet
     *            The alphabet string: 64 characters followed by the padding
     *            character.
     */
    public Base64Alphabet(final String alphabet) {
        // Fill with -1 first so any character not in the alphabet is marked invalid.
        Arrays.fill(char2index, (byte) -1);
        final int length = alphabet.length();
        // Requires exactly 65 characters: 64 symbols plus the padding character.
        if (length != index2char.length + 1)
            throw new IllegalStateException(
                    "Alphabet must contain of 64 characters + 1 padding character");

        for (int i = 0; i < length - 1; i++) {
            final char c = alphabet.charAt(i);
            index2char[i] = c;
            // Index 0..63 always fits in a byte; a character code of 256 or more throws
            // ArrayIndexOutOfBoundsException here.
            char2index[c] = (byte) i;
        }
        padding = alphabet.charAt(length - 1);
        // Padding decodes as 0 so a padded group can go through the normal 4-to-3 decode; the
        // extra bytes are dropped afterwards.
        char2index[padding] = 0;
    }

    public XMLReader getDumpReader(final Map properties) {
        return new DebugParserBase(this, properties) {
            public void dump(final Object object) throws SAXException,
                    IOException {
                dumpString("characters", Base64Alphabet.this.index2char);
            }
        };
    }

    public String toString() {
        return Helper.toString(getClass().getName(), this);
    }
}
