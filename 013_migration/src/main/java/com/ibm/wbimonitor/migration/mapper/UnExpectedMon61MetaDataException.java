/*
 * Checked exception that carries only a message; it adds no fields or behavior beyond Exception.
 */
package com.ibm.wbimonitor.migration.mapper;

public class UnExpectedMon61MetaDataException extends Exception{
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";

	private static final long serialVersionUID = 1L;

	public UnExpectedMon61MetaDataException(String msg){
		super(msg);
	}
	
}
