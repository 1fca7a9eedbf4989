package com.ibm.wbimonitor.migration.mapper.datahandler;

import java.util.ArrayList;
import java.util.List;

/**
 * The class represents the whole model mapping XML file
 * The model mapping file has a whole mapping structure
 * to map the items in source model with the items
 * in target model. It includes 2 kinds of mappings:
 * 
 *  - fixed-mapping: They are independent from specific context
 *                   and contain fixed mapping relations between item names
 *  - context-mapping: They are context dependent.
 */

public class ModelMapping {
	public static final String COPYRIGHT = "(C) Copyright Example Corporation 2007."; //$NON-NLS-1$

	/**
	 * Cleared by ModelMappingWriter after a successful write; nothing in these files sets it to
	 * true.
	 */
	private boolean isChanged = false;
	/**
	 * Both lists start empty, never null, but the setters accept null and the getters return the
	 * live lists, so callers that add to them change this mapping directly.
	 */
	protected List<MetricMappingNode> fixedMappings; 
	protected List<ContextMappingNode> contextMappings;

	public ModelMapping () {
		fixedMappings = new ArrayList<MetricMappingNode>();
		contextMappings = new ArrayList<ContextMappingNode>();
	}
	
	/**
	 * @return Returns the contextMappings.
	 */
	public List<ContextMappingNode> getContextMappings() {
		return this.contextMappings;
	}
	/**
	 * @param contextMappings The contextMappings to set.
	 */
	public void setContextMappings(List<ContextMappingNode> contextMappings) {
		this.contextMappings = contextMappings;
	}

	/**
	 * @return Returns the fixedMappings.
	 */
	public List<MetricMappingNode> getFixedMappings() {
		return this.fixedMappings;
	}
	/**
	 * @param fixedMappings The fixedMappings to set.
	 */
	public void setFixedMappings(List<MetricMappingNode> fixedMappings) {
		this.fixedMappings = fixedMappings;
	}

	/**
	 * @return Returns the isChanged.
	 */
	public boolean isChanged() {
		return this.isChanged;
	}
	/**
	 * @param isChanged The isChanged to set.
	 */
	public void setChanged(boolean isChanged) {
		this.isChanged = isChanged;
	}

}
