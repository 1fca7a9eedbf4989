package com.ibm.wbimonitor.migration.datatransformation;

/**
 * One data file part of an extracted context, as listed in the extract catalog.
 */
public class Mon4FilePart {

	/**
	 * Names a zip entry, or a file in the extraction folder when there is no zip.
	 */
	private String fileName;

	public String getFileName() {
		return fileName;
	}
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
}
