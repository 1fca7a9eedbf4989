package com.ibm.wbimonitor.migration.datatransformation;

/**
 * One target column of a transformed record: its name and its value.
 */
public class Mon6Data {

	private String columnName;
	/**
	 * Written into the column named by columnName.
	 */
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
