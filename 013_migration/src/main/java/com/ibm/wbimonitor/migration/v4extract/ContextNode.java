/*
 * Mutable holder for one extracted context: its name, numeric id, file count, record total and the
 * FilePartNode list describing its files. toString renders all of these on one line.
 */
package com.ibm.wbimonitor.migration.v4extract;

import java.util.ArrayList;
import java.util.List;

public class ContextNode {
	
	public static final String COPYRIGHT = "(C) Copyright Example Corporation  2007, 2008.";
	/**
	 * Starts as an empty string, so toString prints a blank name rather than null before
	 * setMon4Name is called.
	 */
	private String mon4Name="";
	private int mon4Id;
	private int numFiles;
	private long totalRecords;
	/**
	 * Starts empty; getFileParts returns this live list so callers can add parts directly, and
	 * setFileParts replaces the reference.
	 */
	private List<FilePartNode> fileParts = new ArrayList<FilePartNode>();

	public int getMon4Id() {
		return mon4Id;
	}

	public String getMon4Name() {
		return mon4Name;
	}

	public void setMon4Id(int mon4Id) {
		this.mon4Id = mon4Id;
	}

	public void setMon4Name(String string) {
		mon4Name = string;
	}

	public int getNumFiles() {
		return numFiles;
	}

	public void setNumFiles(int i) {
		numFiles = i;
	}

	public long getTotalRecords() {
		return totalRecords;
	}

	public void setTotalRecords(long l) {
		totalRecords = l;
	}

	public List<FilePartNode> getFileParts() {
		return fileParts;
	}

	public void setFileParts(List<FilePartNode> list) {
		fileParts = list;
	}
	
	@Override
	public String toString() {
		String result = "";
		
		result+="ContextNode is: ";
		result+="mon4Name= "+this.mon4Name;
		result+=" mon4Id= "+this.mon4Id;
		result+=" numFiles= "+this.numFiles;
		result+=" totalRecords= "+this.totalRecords;
		result+=" fileParts: [ ";
		// Writes the first part bare and each later one after ", ", giving "[ A, B ]" for two
		// parts and "[  ]" for none.
		if(fileParts.size()> 0) {
			result+= (FilePartNode)fileParts.get(0);
		}
		for (int i = 1; i < fileParts.size(); i++ ) {
			result+=", "+ fileParts.get(i);
		}
		
		result+=" ]";
		
		return result;
	}

		
}
