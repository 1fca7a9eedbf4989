/*
 * Checked exception that carries only a text message and no cause.
 */
package com.ibm.wbimonitor.migration.mapper;

public class ModelMappingException extends Exception {

	public static final String COPYRIGHT = "(C) Copyright Example Vendor 2007.";

	private static final long serialVersionUID = 1L;

	public ModelMappingException(String message) {
		super( message );
	}

}
