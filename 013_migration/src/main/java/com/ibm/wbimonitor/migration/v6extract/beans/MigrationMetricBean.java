/*
 * Carries one metric's settings for writing the migrated metrics tables: its id, a measure type
 * and a metric type, source and target column names, a default value and three stopwatch values.
 * The class has no logic, and every field is null until its setter is called.
 */
package com.ibm.wbimonitor.migration.v6extract.beans;

import com.ibm.wbimonitor.migration.v6extract.enumeration.MeasureType;
import com.ibm.wbimonitor.migration.v6extract.enumeration.MetricType;

/**
 * Contains information about metrics in a monitor context. The data is used to
 * write into the migrated metrics tables.
 *
 */
public class MigrationMetricBean {
	public static final String COPYRIGHT = "(C) Copyright Example Holdings 2007.";
	private String id;
	/**
	 * Two separate classifications are kept, one as MeasureType and one as MetricType, and nothing
	 * here checks that they agree.
	 */
	private MeasureType elementType;
	private MetricType metricType;
	private String targetDbColumn;
	private String sourceDbColumn;
	/**
	 * Kept as a string whatever the metric's type, so callers convert it when needed.
	 */
	private String defaultValue;
	/**
	 * The three stopwatch values are independent strings; setting one does not set or clear the
	 * others.
	 */
	private String stopWatchT1;
	private String stopWatchT2;
	private String stopWatchT3;
	
	public String getStopWatchT1() {
		return stopWatchT1;
	}
	
	public void setStopWatchT1(String stopWatchT1) {
		this.stopWatchT1 = stopWatchT1;
	}
	
	public String getStopWatchT2() {
		return stopWatchT2;
	}
	
	public void setStopWatchT2(String stopWatchT2) {
		this.stopWatchT2 = stopWatchT2;
	}
	
	public String getStopWatchT3() {
		return stopWatchT3;
	}
	
	public void setStopWatchT3(String stopWatchT3) {
		this.stopWatchT3 = stopWatchT3;
	}
	
	public String getId() {
		return id;
	}
	
	public void setId(String id) {
		this.id = id;
	}
	
	public MeasureType getElementType() {
		return elementType;
	}
	
	public void setElementType(MeasureType elementType) {
		this.elementType = elementType;
	}
	
	public MetricType getMetricType() {
		return metricType;
	}
	
	public void setMetricType(MetricType metricType) {
		this.metricType = metricType;
	}
	
	public String getTargetDbColumn() {
		return targetDbColumn;
	}
	
	public void setTargetDbColumn(String targetDbColumn) {
		this.targetDbColumn = targetDbColumn;
	}
	
	public String getSourceDbColumn() {
		return sourceDbColumn;
	}
	
	public void setSourceDbColumn(String sourceDbColumn) {
		this.sourceDbColumn = sourceDbColumn;
	}
	
	public String getDefaultValue() {
		return defaultValue;
	}
	
	public void setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
	}
}
