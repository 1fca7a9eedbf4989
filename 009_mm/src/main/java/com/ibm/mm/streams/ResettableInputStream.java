package com.ibm.mm.streams;

import java.io.InputStream;

/**
 * Identifies an {@link InputStream} that may be reset to a different underlying {@link InputStream}.
 */
public abstract class ResettableInputStream extends InputStream implements ResettableInput {
  /**
   * Licence notice kept as a private constant; nothing in this class reads it.
   */
  private static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft, "
      + ", (C) 5724-U69 "
      + "Copyright Examplesoft Co. 2008 - "
      + "All Rights reserved. "
      + "US Government Users Restricted Rights - "
      + "Use, duplication or disclosure restricted "
      + "by GSA ADP Schedule Contract with Examplesoft Co.";
}
