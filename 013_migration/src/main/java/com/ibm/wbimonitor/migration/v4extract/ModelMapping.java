/*
 * Top-level mapping for a model, made of a list of fixed metric mappings and a list of context
 * mappings. Both lists start empty and are returned live to callers. toString relies on each
 * list's own bracketed rendering.
 */
package com.ibm.wbimonitor.migration.v4extract;

import java.util.ArrayList;
import java.util.List;

public class ModelMapping {
	
	public static final String COPYRIGHT = "(C) Copyright Example Corporation  2007, 2008.";
	
	protected List<MetricMappingNode> fixedMappings = new ArrayList<MetricMappingNode>();
	protected List<ContextMappingNode> contextMappings = new ArrayList<ContextMappingNode>();

	public List<ContextMappingNode> getContextMappings() {
		return contextMappings;
	}

	public void setContextMappings(List<ContextMappingNode> list) {
		contextMappings = list;
	}

	public List<MetricMappingNode> getFixedMappings() {
		return fixedMappings;
	}

	public void setFixedMappings(List<MetricMappingNode> list) {
		fixedMappings = list;
	}

	@Override
	public String toString() {
		return "ModelMapping is fixedMappings [ "+this.fixedMappings+"] AND contextMappings[ "+this.contextMappings+" ]";
	}

}
