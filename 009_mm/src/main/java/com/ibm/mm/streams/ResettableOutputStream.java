package com.ibm.mm.streams;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Identifies an {@link java.io.OutputStream} that may be reset to a different underlying {@link java.io.Writer}.
 */
public abstract class ResettableOutputStream extends OutputStream implements ResettableOutput {
  /**
   * Licence notice kept as a private constant; close() is redeclared abstract so every subclass
   * must supply it.
   */
  private static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft, "
      + ", (C) 5724-U69 "
      + "Copyright Examplesoft Co. 2008 - "
      + "All Rights reserved. "
      + "US Government Users Restricted Rights - "
      + "Use, duplication or disclosure restricted "
      + "by GSA ADP Schedule Contract with Examplesoft Co.";

  /* (non-Javadoc)
   * @see java.io.OutputStream#close()
   */
  public abstract void close() throws IOException;
}
