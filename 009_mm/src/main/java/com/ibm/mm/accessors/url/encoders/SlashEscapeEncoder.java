/*
 * Escapes a slice so it holds no '/' or raw '%'. Each '/' is written as ESCAPED_SEPARATOR_STR and
 * each '%' as ESCAPED_TOKEN_STR from Constants. Plain characters build up in a run starting at
 * span, which is written in one call before each escape and once at the end.
 */
package com.ibm.mm.accessors.url.encoders;

import com.ibm.mm.accessors.url.UrlEncoder;
import com.ibm.mm.parsers.codecs.Constants;

import java.io.IOException;
import java.io.Writer;

/**
 * Encodes a String or char[] replacing patterns "/" with "%0" and "%" with "%1"
 */
public class SlashEscapeEncoder implements UrlEncoder, Constants
{
    private static final String COPYRIGHT = "Licensed Materials - Property of IBM, "
            + ", "
            + "(C) 5724-U69 Copyright IBM Corp. 2008 - "
            + "All Rights reserved. US Government Users Restricted Rights - "
            + "Use, duplication or disclosure restricted by GSA "
            + "ADP Schedule Contract with IBM Corp.";

    /**
     * A shared instance that needs no state and can be used by any caller.
     */
    public static final UrlEncoder SINGLETON = new SlashEscapeEncoder();

    public Writer write(Writer writer, String s, int pos, int len)
            throws IOException
    {
        int last = pos + len;
        int span = pos;
        for (int i = pos; i < last; i++)
        {
            char c = s.charAt(i);
            // Any other character only makes the pending run from span to i longer.
            switch (c)
            {
                case '/':
                    writer.write(s, span, i - span);
                    writer.write(ESCAPED_SEPARATOR_STR);
                    // Moving span past the '/' keeps it from being copied again with the next run.
                    // For example, "a/b" becomes "a", then the separator escape, then "b".
                    span = i + 1;
                    break;
                case '%':
                    writer.write(s, span, i - span);
                    writer.write(ESCAPED_TOKEN_STR);
                    span = i + 1;
            }
        }

        // Writes the remaining run. This is the whole slice when it holds neither character, and
        // nothing when len is zero.
        writer.write(s, span, last - span);
        return writer;
    }

    /**
     * Works the same way as the String overload, but over a char array.
     */
    public Writer write(Writer writer, char[] cs, int pos, int len)
            throws IOException
    {
        int last = pos + len;
        int span = pos;
        for (int i = pos; i < last; i++)
        {
            char c = cs[i];
            switch (c)
            {
                case '/':
                    writer.write(cs, span, i - span);
                    writer.write(ESCAPED_SEPARATOR_STR);
                    span = i + 1;
                    break;
                case '%':
                    writer.write(cs, span, i - span);
                    writer.write(ESCAPED_TOKEN_STR);
                    span = i + 1;
            }
        }

        writer.write(cs, span, last - span);
        return writer;
    }
}
