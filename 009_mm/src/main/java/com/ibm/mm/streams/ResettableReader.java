package com.ibm.mm.streams;

import java.io.Reader;

/**
 * Identifies a {@link java.io.Reader} that may be reset to a different underlying {@link java.io.Reader}.
 */
public abstract class ResettableReader extends Reader implements ResettableInput {
    /**
     * Licence notice kept as a private constant; nothing in this class reads it.
     */
    private static final String COPYRIGHT =
        "Licensed Materials - Property of Examplesoft, "
            + ", (C) 5724-U69 "
            + "Copyright Examplesoft Co. 2008 - "
            + "All Rights reserved. "
            + "US Government Users Restricted Rights - "
            + "Use, duplication or disclosure restricted "
            + "by GSA ADP Schedule Contract with Examplesoft Co.";
}
