package com.ibm.wbimonitor.migration.datatransformation;

import java.util.ArrayList;
import java.util.List;

/**
 * The metric mappings (Mapping) of one context mapping, with the target monitoring context id and version.
 */
public class MetricMapping {

	private String targetId;
	/**
	 * Text form of the long version, so a version of 3 is stored as "3".
	 */
	private String targetVersionId;
	/**
	 * Holds Mapping objects; the getter returns this list itself, and the loader adds to it.
	 */
	private List metricMappingList = new ArrayList();

	public String getTargetId() {
		return targetId;
	}
	public void setTargetId(String targetId) {
		this.targetId = targetId;
	}
	public String getTargetVersionId() {
		return targetVersionId;
	}
	public void setTargetVersionId(String targetVersionId) {
		this.targetVersionId = targetVersionId;
	}
	public List getMetricMappingList() {
		return metricMappingList;
	}
}
