package com.ibm.mm.xml.utils;

import org.xml.sax.Attributes;

/**
 * XML constants.
 */

public interface Constants {

  public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. All Rights reserved.";

  /**
   * Null attributes if none are given.
   */

  public static final Attributes NULL_ATTRS = new AttributesImpl();

  /**
   * The default namespace.
   */

  public static final String DEFAULT_NAMESPACE = "";

  /**
   * The type of all attributes.
   */

  public static final String DEFAULT_ATTRIBUTE_TYPE = "NMTOKEN";

  /**
   * The namespace attribute name.
   */

  public static final String ATTR_XMLNS = "xmlns";
}
