package com.ibm.wbimonitor.migration.util;

/**
 * Constants shared by the migration steps.
 */
public class Constants
{

	/** Default maximum size of one generated data file, in bytes (10 MB). */
	public static final int MAXFILESIZE = 10 * 1024 * 1024;
}
