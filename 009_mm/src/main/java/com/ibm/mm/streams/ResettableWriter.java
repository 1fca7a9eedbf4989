package com.ibm.mm.streams;

import java.io.IOException;
import java.io.Writer;

/**
 * Identifies a {@link java.io.Writer} that may be reset to a different underlying {@link java.io.Writer}.
 */
public abstract class ResettableWriter extends Writer implements
    ResettableOutput {
  /**
   * Licence notice kept as a private constant; close() is redeclared abstract so subclasses must
   * supply it.
   */
  private static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft, "
      + ", (C) 5724-U69 "
      + "Copyright Examplesoft Co. 2008 - "
      + "All Rights reserved. "
      + "US Government Users Restricted Rights - "
      + "Use, duplication or disclosure restricted "
      + "by GSA ADP Schedule Contract with Examplesoft Co.";

  /* (non-Javadoc)
   * @see java.io.Writer#close()
   */
  public abstract void close() throws IOException;

}
