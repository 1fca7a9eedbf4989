package com.ibm.wbimonitor.migration.util;

/**
 * Constants shared by the migration steps.
 */
public class Constants
{
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";

	/** Default maximum size of one generated data file, in bytes (10 MB). */
	public static final int MAXFILESIZE = 10 * 1024 * 1024;
}
