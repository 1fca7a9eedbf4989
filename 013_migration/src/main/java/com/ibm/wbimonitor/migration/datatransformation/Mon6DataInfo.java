package com.ibm.wbimonitor.migration.datatransformation;

/**
 * The target side of a mapping: the 6.1 metric name, id, type, length, and the column that holds it with the metric type the repository gives for it.
 */
public class Mon6DataInfo {

	private String name;
	private String id;
	private String type;
	private int length;
	/**
	 * Taken from the mapping file for fixed mappings and from the repository for context metrics.
	 */
	private String columnName;
	/**
	 * Set only for context metrics; it stays null for fixed mappings.
	 */
	private String metricsType;

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public int getLength() {
		return length;
	}
	public void setLength(int length) {
		this.length = length;
	}
	public String getColumnName() {
		return columnName;
	}
	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}
	public String getMetricsType() {
		return metricsType;
	}
	public void setMetricsType(String metricsType) {
		this.metricsType = metricsType;
	}
}
