/*
 * Holds what one alert context extraction step needs for a single monitor context: model and
 * context ids, the context name, a version number and two table names. It only stores and returns
 * these values and checks none of them, so callers must set every field they later read.
 */
package com.ibm.wbimonitor.migration.v6extract.beans;

/**
 * 
 * Bean that holds the state information for the alert context extraction of
 * a monitor context 
 *
 */
public class AlertContextBean {
	public static final String COPYRIGHT = "(C) Copyright Example Holdings 2007.";
	private String modelId;
	private String mcId;
	private String mcName;
	/**
	 * A primitive long, so an unset version reads as 0, not null.
	 */
	private long version;
	private String runtimeTable;
	private String stateTable;
	
	public String getModelId() {
		return modelId;
	}
	public void setModelId(String modelId) {
		this.modelId = modelId;
	}
	public String getMcId() {
		return mcId;
	}
	public void setMcId(String mcId) {
		this.mcId = mcId;
	}
	public String getMcName() {
		return mcName;
	}
	public void setMcName(String mcName) {
		this.mcName = mcName;
	}
	public long getVersion() {
		return version;
	}
	public void setVersion(long version) {
		this.version = version;
	}
	public String getRuntimeTable() {
		return runtimeTable;
	}
	public void setRuntimeTable(String runtimeTable) {
		this.runtimeTable = runtimeTable;
	}
	public String getStateTable() {
		return stateTable;
	}
	public void setStateTable(String stateTable) {
		this.stateTable = stateTable;
	}
	
}
