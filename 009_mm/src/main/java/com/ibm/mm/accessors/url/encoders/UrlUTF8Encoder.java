/*
 * Adapts the URLUTF8Encoder encode routine to the UrlEncoder interface. The writer and slice
 * bounds are passed straight through, and the same writer is handed back.
 */
package com.ibm.mm.accessors.url.encoders;

import com.ibm.mm.accessors.url.UrlEncoder;
import com.ibm.mm.util.URLUTF8Encoder;

import java.io.IOException;
import java.io.Writer;

public class UrlUTF8Encoder implements UrlEncoder
{
    private static final String COPYRIGHT = "Licensed Materials - Property of IBM, " + ", "
            + "(C) 5724-U69 Copyright IBM Corp. 2008 - "
            + "All Rights reserved. US Government Users Restricted Rights - "
            + "Use, duplication or disclosure restricted by GSA "
            + "ADP Schedule Contract with IBM Corp.";

    /**
     * A shared instance. No instance state is kept, so one object can serve all callers.
     */
    public static final UrlEncoder SINGLETON = new UrlUTF8Encoder();

    public Writer write(Writer writer, String s, int pos, int len) throws IOException
    {
        // Returns the writer so that filter calls can be chained.
        URLUTF8Encoder.encode(writer, s, pos, len);
        return writer;
    }

    public Writer write(Writer writer, char[] cs, int pos, int len) throws IOException
    {
        URLUTF8Encoder.encode(writer, cs, pos, len);
        return writer;
    }
}
