package com.ibm.wbimonitor.migration.datatransformation;

/**
 * One metric of an extracted source record: its name and its value, typed after the source metric type.
 */
public class Mon4Data {

	private String name;
	/**
	 * An Integer, Long, Double or String, as chosen by Mon4DataXmlFileReader.toTypedValue.
	 */
	private Object value;

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public Object getValue() {
		return value;
	}
	public void setValue(Object value) {
		this.value = value;
	}
}
