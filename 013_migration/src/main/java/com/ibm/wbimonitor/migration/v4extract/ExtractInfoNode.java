/*
 * Summary of one extraction run: start and end, context count, maximum file size, file and record
 * totals, and total size, with toString listing all seven values.
 */
package com.ibm.wbimonitor.migration.v4extract;

public class ExtractInfoNode {
	
	public static final String COPYRIGHT = "(C) Copyright Example Corporation  2007, 2008.";
	
	/**
	 * Times and sizes are kept as strings exactly as supplied, while counts are numeric; the
	 * record total is a long so it can exceed the int range.
	 */
	private String started;
	private String ended;
	private int numContext;
	private String maxFileSize;
	private int totalNumFiles;
	private long totalNumRecords;
	private String totalSize;
	

	public String getEnded() {
		return ended;
	}

	public String getMaxFileSize() {
		return maxFileSize;
	}

	public int getNumContext() {
		return numContext;
	}

	public String getStarted() {
		return started;
	}

	public int getTotalNumFiles() {
		return totalNumFiles;
	}

	public String getTotalSize() {
		return totalSize;
	}

	public void setEnded(String string) {
		ended = string;
	}

	public void setMaxFileSize(String string) {
		maxFileSize = string;
	}

	public void setNumContext(int i) {
		numContext = i;
	}

	public void setStarted(String string) {
		started = string;
	}

	public void setTotalNumFiles(int i) {
		totalNumFiles = i;
	}

	public void setTotalSize(String i) {
		totalSize = i;
	}

	public long getTotalNumRecords() {
		return totalNumRecords;
	}

	public void setTotalNumRecords(long l) {
		totalNumRecords = l;
	}

	@Override
	public String toString() {
		String result = "";
		
		// Unset string fields print as "null" and unset numbers as 0.
		result+="ExtractInfoNode is: ";
		result+="started= "+this.started;
		result+=" ended= "+this.ended;
		result+=" numContext= "+this.numContext;
		result+=" maxFileSize= "+maxFileSize;
		result+=" totalNumFiles= "+totalNumFiles;
		result+=" totalNumRecords= "+totalNumRecords;
		result+=" totalSize= "+totalSize;
		
		return result;
	}
}
