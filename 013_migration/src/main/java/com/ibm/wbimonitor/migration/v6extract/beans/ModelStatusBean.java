package com.ibm.wbimonitor.migration.v6extract.beans;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Stores the extraction status of a model: when the extraction started and ended, its number of
 * monitor contexts, whether all old data is extracted, and the status of each context by id.
 */
public class ModelStatusBean {

	private String id;
	private String name;
	private long version;
	private Date start;
	private Date end;
	private int mcNumber;
	private boolean allExtracted;
	private Map<String, McStatusBean> monitorContextStatus = new HashMap<String, McStatusBean>();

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

	public Date getStart() {
		return start;
	}

	public void setStart(Date start) {
		this.start = start;
	}

	public Date getEnd() {
		return end;
	}

	public void setEnd(Date end) {
		this.end = end;
	}

	public int getMcNumber() {
		return mcNumber;
	}

	public void setMcNumber(int mcNumber) {
		this.mcNumber = mcNumber;
	}

	public boolean getAllExtracted() {
		return allExtracted;
	}

	public void setAllExtracted(boolean allExtracted) {
		this.allExtracted = allExtracted;
	}

	public Map<String, McStatusBean> getMonitorContextStatus() {
		return monitorContextStatus;
	}
}
