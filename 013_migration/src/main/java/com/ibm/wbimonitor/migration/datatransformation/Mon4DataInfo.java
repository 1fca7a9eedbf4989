package com.ibm.wbimonitor.migration.datatransformation;

/**
 * The source side of a mapping: the 4.2.4 metric name, type, variable index and length.
 */
public class Mon4DataInfo {

	private String name;
	/**
	 * Matched ignoring case when values are typed; for example, "cost" reads as a Double.
	 */
	private String type;
	private int index;
	private int length;

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public int getIndex() {
		return index;
	}
	public void setIndex(int index) {
		this.index = index;
	}
	public int getLength() {
		return length;
	}
	public void setLength(int length) {
		this.length = length;
	}
}
