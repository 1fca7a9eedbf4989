package com.ibm.wbimonitor.migration.datatransformation;

/**
 * One target column of a transformed record: its name and its value.
 */
public class Mon6Data {
	public static final String COPYRIGHT = "(C) Copyright Example Corp 2007.";

	private String columnName;
	private Object columnValue;

	public String getColumnName() {
		return columnName;
	}
	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}
	public Object getColumnValue() {
		return columnValue;
	}
	public void setColumnValue(Object columnValue) {
		this.columnValue = columnValue;
	}
}
