package com.ibm.wbimonitor.migration.mapper.datahandler;

/**
 * The class represents the <mon4data> node of a mapping: a 4.2.4 metric with its type, its
 * variable index (-1 for a fixed column) and, for strings, its length.
 */
public class Mon4DataNode {

	protected String name;
	protected String type;
	protected int index;
	/**
	 * Copied into Mon4DataInfo.index without change.
	 */
	protected int length;

	public String getName() {
		return this.name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getType() {
		return this.type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public int getIndex() {
		return this.index;
	}
	public void setIndex(int index) {
		this.index = index;
	}
	public int getLength() {
		return this.length;
	}
	public void setLength(int length) {
		this.length = length;
	}

	public String toString() {
		return this.name + "(" + this.type + ", " + this.index + ")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}
}
