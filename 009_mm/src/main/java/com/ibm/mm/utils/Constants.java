package com.ibm.mm.utils;

/**
 * Defines global Constants used in this package.
 */
public interface Constants
{
	/** Copyright line */
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp., , (C) 5724-U69 Copyright Example Corp. 2008 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/** Default Size of the internal CharWriter Buffer. */
	public static final int DEFAULT_BUFFER_SIZE = 64;

  /** Default Size of all kind of Stacks. */
  public static final int DEFAULT_STACK_SIZE = 16;

	/** Object Name used for Disposable Request Objects. */
	public static final String DISPOSABLE_REQUEST_OBJECTS =
	  "com.ibm.portal.DisposableObjects";
};
