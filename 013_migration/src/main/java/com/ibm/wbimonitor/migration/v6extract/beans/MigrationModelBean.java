package com.ibm.wbimonitor.migration.v6extract.beans;

import java.util.HashMap;
import java.util.Map;

/**
 * Stores a monitor model for the migration: its id, name, version and full id in the target
 * repository, and its root monitor contexts by id.
 */
public class MigrationModelBean {

	private String id;
	private String name;
	private long version;
	private String targetFullId;
	private Map<String, MigrationMcBean> monitorContextMap = new HashMap<String, MigrationMcBean>();

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public long getVersion() {
		return version;
	}

	public void setVersion(long version) {
		this.version = version;
	}

	public String getTargetFullId() {
		return targetFullId;
	}

	public void setTargetFullId(String targetFullId) {
		this.targetFullId = targetFullId;
	}

	public Map<String, MigrationMcBean> getMonitorContextMap() {
		return monitorContextMap;
	}
}
