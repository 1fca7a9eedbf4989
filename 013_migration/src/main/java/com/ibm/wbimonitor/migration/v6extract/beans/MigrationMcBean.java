/*
 * Describes one monitor context for the migration: its id, name and parent, its child contexts and
 * metrics, source view and table names, target table, schema, view and full id, and an estimated
 * instance count. The two maps are built with the bean and returned directly by their getters.
 * Callers fill and change them through those getters, since the class has no setters for them.
 */
package com.ibm.wbimonitor.migration.v6extract.beans;

import java.util.HashMap;
import java.util.Map;

/**
 * Stores the information about a monitor context. This info is used in the monitor context
 * table.
 *
 */
public class MigrationMcBean {
	public static final String COPYRIGHT = "(C) Copyright Example Holdings 2007.";
	private String id;
	private String name;
	/**
	 * Read and written through getParent and setParent. It holds the parent as a string, not as a
	 * reference to another bean.
	 */
	private String parentMonitorContext;
	/**
	 * Keys are whatever strings callers choose, and nothing checks that they match the child's id.
	 * A put with an existing key replaces the earlier child.
	 */
	private Map<String, MigrationMcBean> monitorContextChildren = new HashMap<String, MigrationMcBean>();
	private Map<String, MigrationMetricBean> metrics = new HashMap<String, MigrationMetricBean>();
	private String datamartView;
	private String stateTable;
	private String cdTable;
	private String ccdTable;
	private String ccdBTable;
	private String targetTable;
	private String targetSchema;
	private String targetFullId;
	private String targetView;
	/**
	 * A primitive long, so it reads 0 until set.
	 */
	private long estimatedInstancesNumber;
	
	public long getEstimatedInstancesNumber() {
		return estimatedInstancesNumber;
	}
	
	public void setEstimatedInstancesNumber(long estimatedInstancesNumber) {
		this.estimatedInstancesNumber = estimatedInstancesNumber;
	}
	
	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getParent() {
		return parentMonitorContext;
	}
	
	/**
	 * Returns the live map, not a copy, so the caller's changes show up in this bean.
	 */
	public Map<String, MigrationMetricBean> getMetrics() {
		return metrics;
	}

	public Map<String, MigrationMcBean> getMonitorContextChildren() {
		return monitorContextChildren;
	}

	public String getDatamartView() {
		return datamartView;
	}

	public String getStateTable() {
		return stateTable;
	}

	public String getCdTable() {
		return cdTable;
	}

	public String getCcdTable() {
		return ccdTable;
	}

	public String getCcdBTable() {
		return ccdBTable;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}
	
	public void setParent(String parentMonitorContext) {
		this.parentMonitorContext = parentMonitorContext;
	}

	public void setDatamartView(String datamartView) {
		this.datamartView = datamartView;
	}

	public void setStateTable(String stateTable) {
		this.stateTable = stateTable;
	}

	public void setCdTable(String cdTable) {
		this.cdTable = cdTable;
	}

	public void setCcdTable(String ccdTable) {
		this.ccdTable = ccdTable;
	}

	public void setCcdBTable(String ccdBTable) {
		this.ccdBTable = ccdBTable;
	}

	public String getTargetTable() {
		return targetTable;
	}

	public void setTargetTable(String targetTable) {
		this.targetTable = targetTable;
	}

	public String getTargetSchema() {
		return targetSchema;
	}

	public void setTargetSchema(String targetSchema) {
		this.targetSchema = targetSchema;
	}

	public String getTargetFullId() {
		return targetFullId;
	}

	public void setTargetFullId(String targetFullId) {
		this.targetFullId = targetFullId;
	}

	public String getTargetView() {
		return targetView;
	}

	public void setTargetView(String targetView) {
		this.targetView = targetView;
	}
	
}
