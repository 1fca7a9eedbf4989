package com.ibm.wbimonitor.migration.mapper.datahandler;

import java.util.ArrayList;
import java.util.List;

/**
 * The class represents the instance node of <context-mapping> defined in the model mapping XML
 * file: a 4.2.4 context (process or activity) mapped to a 6.1 monitoring context, with the
 * metric mappings that belong to it.
 */
public class ContextMappingNode {

	/**
	 * The key ModelMappingUtil uses to find this context and its metric mappings.
	 */
	protected String srcName;
	protected int srcId;
	protected String targetName;
	protected String targetId;
	/**
	 * A long here; ModelMappingUtil turns it into text, so 3 becomes "3".
	 */
	protected long targetVersionId;
	protected String targetSchema;
	protected List<MetricMappingNode> metrics = new ArrayList<MetricMappingNode>();

	public String getSrcName() {
		return this.srcName;
	}
	public void setSrcName(String srcName) {
		this.srcName = srcName;
	}
	public int getSrcId() {
		return this.srcId;
	}
	public void setSrcId(int srcId) {
		this.srcId = srcId;
	}
	public String getTargetName() {
		return this.targetName;
	}
	public void setTargetName(String targetName) {
		this.targetName = targetName;
	}
	public String getTargetId() {
		return this.targetId;
	}
	public void setTargetId(String targetId) {
		this.targetId = targetId;
	}
	public long getTargetVersionId() {
		return this.targetVersionId;
	}
	public void setTargetVersionId(long targetVersionId) {
		this.targetVersionId = targetVersionId;
	}
	public String getTargetSchema() {
		return this.targetSchema;
	}
	public void setTargetSchema(String targetSchema) {
		this.targetSchema = targetSchema;
	}
	public List<MetricMappingNode> getMetrics() {
		return this.metrics;
	}
	public void setMetrics(List<MetricMappingNode> metrics) {
		this.metrics = metrics;
	}

	/**
	 * JTree's default renderer shows a node by its toString, so the tree shows the source name.
	 */
	public String toString() {
		return this.srcName;
	}
}
