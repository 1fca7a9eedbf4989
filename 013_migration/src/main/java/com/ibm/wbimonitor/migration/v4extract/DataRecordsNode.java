/*
 * Holder for a list of data records, with a toString that wraps them in braces.
 */
package com.ibm.wbimonitor.migration.v4extract;

import java.util.List;

public class DataRecordsNode {
	
	public static final String COPYRIGHT = "(C) Copyright Example Corporation  2007, 2008.";
	
	/**
	 * Stays null until setDataRecords is called, so toString needs a list set first; two elements
	 * print as "{ a, b }".
	 */
	private List DataRecords;

	public List getDataRecords() {
		return DataRecords;
	}

	public void setDataRecords(List list) {
		DataRecords = list;
	}
	
	@Override
	public String toString() {
		String result = "";
		
		result+="DataRecordsNode is { ";
		if(DataRecords.size()> 0) {
			result+= DataRecords.get(0);
		}
		for (int i = 1; i < DataRecords.size(); i++ ) {
			result+=", "+ DataRecords.get(i);
		}
		result+=" }";
		return result;
	}

}
