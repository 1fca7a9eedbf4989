package com.ibm.mm.streams.charset;

import java.nio.charset.Charset;

/**
 * A collection of known character sets as Java Charset objects to make Charset access easiser.
 * For instance:<br><b>charset = Charsets.UTF8</b>.
 */
public interface Charsets {
    /**
     * Both charsets must be supported by every Java platform, so these lookups do not fail.
     */
    public static final Charset UTF8 = Charset.forName("UTF-8"); //$NON-NLS-1$
    public static final Charset LATIN1 = Charset.forName("ISO-8859-1"); //$NON-NLS-1$
}
