package com.ibm.wbimonitor.migration.mapper.datahandler;

/**
 * The class represents the <mon6data> node of a mapping: a 6.1 metric with its id, type and, for
 * strings, its length, or for a fixed mapping the column it is stored in.
 */
public class Mon6DataNode {

	protected String name;
	protected String type;
	protected String id;
	protected int length;
	/**
	 * Read only for fixed mappings; context metrics get their column from the repository by id.
	 */
	protected String columnName;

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
	public String getId() {
		return this.id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public int getLength() {
		return this.length;
	}
	public void setLength(int length) {
		this.length = length;
	}
	public String getColumnName() {
		return this.columnName;
	}
	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}

	public String toString() {
		return this.name + "(" + this.type + ")"; //$NON-NLS-1$ //$NON-NLS-2$
	}
}
