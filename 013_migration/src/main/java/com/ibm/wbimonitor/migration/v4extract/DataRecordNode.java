/*
 * Holder for one data record as an untyped list of metric nodes, printed as a bracketed,
 * comma-separated list.
 */
package com.ibm.wbimonitor.migration.v4extract;

import java.util.ArrayList;
import java.util.List;

public class DataRecordNode {
	
	public static final String COPYRIGHT = "(C) Copyright Example Corporation  2007, 2008.";
	
	/**
	 * Starts empty and is returned live, so callers may fill it in place.
	 */
	protected List metricNodes = new ArrayList();
	
	public List getMetricNodes() {
		return metricNodes;
	}

	public void setMetricNodes(List list) {
		metricNodes = list;
	}
	
	@Override
	public String toString() {
		String result = "";
		
		result+="DataRecordNode is [ ";
		if(metricNodes.size()> 0) {
			result+= metricNodes.get(0);
		}
		for (int i = 1; i < metricNodes.size(); i++ ) {
			result+=", "+ metricNodes.get(i);
		}
		result+=" ]";
		return result;
	}

}
