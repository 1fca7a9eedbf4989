package com.ibm.wbimonitor.migration.datatransformation;

import java.util.ArrayList;
import java.util.List;

/**
 * An extracted context as listed in the extract catalog: its 4.2.4 name and id, its file and record counts and its file parts (Mon4FilePart).
 */
public class Mon4DataFileInfo {

	private String mon4Name;
	private int srcId;
	private int numFiles;
	private int totalRecords;
	/**
	 * Holds Mon4FilePart objects; the setter replaces the list instead of copying into it.
	 */
	private List fileParts = new ArrayList();

	public String getMon4Name() {
		return mon4Name;
	}
	public void setMon4Name(String mon4Name) {
		this.mon4Name = mon4Name;
	}
	public int getSrcId() {
		return srcId;
	}
	public void setSrcId(int srcId) {
		this.srcId = srcId;
	}
	public void setNumFiles(int numFiles) {
		this.numFiles = numFiles;
	}
	public void setTotalRecords(int totalRecords) {
		this.totalRecords = totalRecords;
	}
	public List getFileParts() {
		return fileParts;
	}
	public void setFileParts(List fileParts) {
		this.fileParts = fileParts;
	}
}
