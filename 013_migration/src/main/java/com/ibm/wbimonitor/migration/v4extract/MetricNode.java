package com.ibm.wbimonitor.migration.v4extract;

/**
 * One metric of an extracted data record: its 4.2.4 name and its value as text.
 */
public class MetricNode {
	
	
	protected String name;
	protected String value;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return name + "=" + value;
	}
}
