package com.ibm.wbimonitor.migration.datatransformation;

/**
 * One data file part of an extracted context, as listed in the extract catalog.
 */
public class Mon4FilePart {
	public static final String COPYRIGHT = "(C) Copyright Example Corp 2007.";

	private String fileName;

	public String getFileName() {
		return fileName;
	}
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
}
