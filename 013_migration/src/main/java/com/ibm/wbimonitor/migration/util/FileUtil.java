package com.ibm.wbimonitor.migration.util;

import java.io.File;

/**
 * File name and directory helpers of the migration steps.
 */
public class FileUtil
{

	/** The directory part of a path, or null when it has none. */
	public static String getDirectoryName(String path)
	{
		return new File(path).getParent();
	}

	/** The size of a file in bytes, 0 when it does not exist. */
	public static long getFileSize(String fileName)
	{
		return new File(fileName).length();
	}

	/** The name of a file without its directory. */
	public static String getPureFileName(String path)
	{
		return new File(path).getName();
	}

	/** Creates a directory with its missing parents. */
	public static boolean mkDir(String path)
	{
		File dir = new File(path);
		return dir.mkdirs() || dir.isDirectory();
	}

	/**
	 * The name of the next part file: "out/SCH_MCCtx3Part1.xml" with part 2 gives
	 * "out/SCH_MCCtx3Part2.xml".
	 */
	public static String getNextMon6DataXmlFileName(String currentFileName, int partNumber)
	{
		int index = currentFileName.lastIndexOf("Part");
		return currentFileName.substring(0, index) + "Part" + partNumber + ".xml";
	}
}
