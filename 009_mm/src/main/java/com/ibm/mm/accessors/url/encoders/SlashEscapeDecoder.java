/*
 * Reverses the slash escaping by scanning a slice for '%' and turning "%0" into '/' and "%1" into
 * '%'. Everything else is copied unchanged. Both overloads keep span, the start of the run not yet
 * written, and write that run in one call before each escape and once after the loop.
 */
package com.ibm.mm.accessors.url.encoders;

import com.ibm.mm.accessors.url.UrlEncoder;
import com.ibm.mm.parsers.codecs.Constants;

import java.io.IOException;
import java.io.Writer;

/**
 * Decodes a String or char[] replacing patterns "%0" with "/" and "%1" with "%"
 */
public class SlashEscapeDecoder implements UrlEncoder, Constants
{
    private static final String COPYRIGHT = "Licensed Materials - Property of IBM, "
            + ", "
            + "(C) 5724-U69 Copyright IBM Corp. 2008 - "
            + "All Rights reserved. US Government Users Restricted Rights - "
            + "Use, duplication or disclosure restricted by GSA "
            + "ADP Schedule Contract with IBM Corp.";

    /**
     * A shared instance that needs no state, since the write methods touch no fields.
     */
    public static final UrlEncoder SINGLETON = new SlashEscapeDecoder();

    public Writer write(Writer writer, String s, int pos, int len)
            throws IOException
    {
        int last = pos + len;
        int span = pos;
        for (int i = pos; i < last; i++)
        {
            char c = s.charAt(i);
            // A '%' in the last position fails this test and stays in the pending run, so "ab%"
            // comes out as "ab%".
            if (c == '%' && i + 1 < last)
            {
                writer.write(s, span, i - span);

                i++;
                if (i < last)
                {
                    switch (s.charAt(i))
                    {
                        case '0':
                            writer.write('/');
                            break;
                        case '1':
                            writer.write('%');
                            break;
                        default:
                            // we replace any "%x" by "%" and parse "x"
                            // normally
                            writer.write('%');
                            // Stepping back makes span point at x and lets the loop look at x
                            // again. In "%%1" the first '%' is written alone and the following
                            // "%1" still decodes, so the output is "%%".
                            i--;
                    }
                }

                // Restarts the pending run after the escape pair. In "a%0b", after "%0" only "b"
                // is left to copy, so the result is "a/b".
                span = i + 1;
            }
        }

        // Writes the remaining run. When the slice holds no '%', this one call copies all of it.
        writer.write(s, span, last - span);
        return writer;
    }

    /**
     * Runs the same scan as the String overload, but indexes the array directly.
     */
    public Writer write(Writer writer, char[] cs, int pos, int len)
            throws IOException
    {
        int last = pos + len;
        int span = pos;
        for (int i = pos; i < last; i++)
        {
            char c = cs[i];
            if (c == '%' && i + 1 < last)
            {
                writer.write(cs, span, i - span);

                i++;
                if (i < last)
                {
                    switch (cs[i])
                    {
                        case '0':
                            writer.write('/');
                            break;
                        case '1':
                            writer.write('%');
                            break;
                        default:
                            // we replace any "%x" by "%" and parse "x"
                            // normally
                            writer.write('%');
                            i--;
                    }
                }

                span = i + 1;
            }
        }

        writer.write(cs, span, last - span);
        return writer;
    }

}
