/*
 * Describes one file of a context: its name, its size kept as a string, and its record count as a
 * long, all printed by toString on one line.
 */
package com.ibm.wbimonitor.migration.v4extract;

public class FilePartNode {
	
	public static final String COPYRIGHT = "(C) Copyright Example Corporation  2007, 2008.";
	
	private String name;
	private String size;
	/**
	 * Stays 0 until setNumRecords is called.
	 */
	private long numRecords; 

	public String getName() {
		return name;
	}

	public long getNumRecords() {
		return numRecords;
	}

	public void setName(String string) {
		name = string;
	}

	public void setNumRecords(long i) {
		numRecords = i;
	}

	public String getSize() {
		return size;
	}

	public void setSize(String i) {
		size = i;
	}
	
	@Override
	public String toString() {
		String result = "";
		
		result+="FilePartNode is: ";
		result+="name= "+this.name;
		result+=" size= "+this.size;
		result+=" numRecords= "+this.numRecords;
		
		return result;
	}

}
