package com.ibm.wbimonitor.migration.util;

import java.util.Locale;

/**
 * Number formatting helpers of the migration steps.
 */
public class MathUtil
{

	/** A size in bytes as megabytes with two decimals, e.g. "1.50M". */
	public static String getFormatedFileSize(long size)
	{
		return String.format(Locale.US, "%.2fM", size / (1024.0 * 1024.0));
	}
}
