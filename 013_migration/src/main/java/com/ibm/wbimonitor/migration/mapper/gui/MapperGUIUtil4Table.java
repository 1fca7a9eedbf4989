/*
 * Builds and edits the row list behind the metric mapping table. getData4MetricTable uses
 * MapperGUIUtil4Tree lookups over DataLoader's grouped maps to resolve the source hierarchy node
 * and the target monitor context of a context mapping. It then lists the existing metric mapping
 * nodes first, followed by the business measures and metrics that no mapping names. The find and
 * remove helpers match names after trimming and ignoring case. The remove helpers edit the passed
 * list in place, so a table model holding that same list sees the change.
 */
package com.ibm.wbimonitor.migration.mapper.gui;

import com.ibm.wbimonitor.migration.mapper.BusinessMeasureExtension;
import com.ibm.wbimonitor.migration.mapper.HierarchyNodeExtension;
import com.ibm.wbimonitor.migration.mapper.Metric;
import com.ibm.wbimonitor.migration.mapper.MonitorContext;
import com.ibm.wbimonitor.migration.mapper.datahandler.ContextMappingNode;
import com.ibm.wbimonitor.migration.mapper.datahandler.MetricMappingNode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

public class MapperGUIUtil4Table {
    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2007.";
    
	/**
	 * Returns a mixed list of MetricMappingNode, BusinessMeasureExtension and Metric objects in
	 * that order, and the table model tells rows apart by their type. Both lookups must succeed,
	 * because hne and mc are used without a null check.
	 */
	public static List getData4MetricTable(ContextMappingNode contextMappingNode, DataLoader dataLoader){
		List data4Display = new ArrayList();
		
		List metricMappingNodes = contextMappingNode.getMetrics();
		
		TreeMap hneGroupMapByRootProcess = dataLoader.getHneGroupMapByRootProcess();
		HierarchyNodeExtension hne = MapperGUIUtil4Tree.getHierarchyNodeExtensionByFullMQName(contextMappingNode.getSrcName(), hneGroupMapByRootProcess);
		List businessMeasures = hne.getBusinessMeasures();
		
		TreeMap mcGroupMapByRootMC = dataLoader.getMcGroupMapByRootMC();
		MonitorContext mc = MapperGUIUtil4Tree.getMcByMcId(contextMappingNode.getTargetId(), mcGroupMapByRootMC);
		List metrics = mc.getMetrics();
		
		// With no mappings yet, every business measure and metric appears as an unmapped row; for
		// example, 3 measures and 2 metrics give 5 rows.
		if(metricMappingNodes == null || metricMappingNodes.size() <= 0){
			data4Display.addAll(businessMeasures);
			data4Display.addAll(metrics);
		}else{
			// Example: one mapping A->X, measures A and B, and metrics X and Y give the rows
			// [A->X, B, Y], because A and X are already covered by the mapping.
			List unMatchedBmList = getUnMatchedBmList(metricMappingNodes, businessMeasures);
			List unMatchedMetricList = getUnMatchedMetricList(metricMappingNodes, metrics);
			
			data4Display.addAll(metricMappingNodes);
			data4Display.addAll(unMatchedBmList);
			data4Display.addAll(unMatchedMetricList);
		}			
		
		return data4Display;
	}
	
	/**
	 * Linear search where the first match wins; both names are trimmed and compared ignoring case,
	 * so " Cost" matches "cost". Returns null when nothing matches, and metricName must not be
	 * null.
	 */
	public static Metric findMetricByName(String metricName, MonitorContext mc){
		Metric foundTarget = null;
		
		List metrics = mc.getMetrics();
		for (Iterator iterator = metrics.iterator(); iterator.hasNext();) {
			Metric metric = (Metric) iterator.next();
			String name = metric.getMetricName();
			if(metricName.trim().equalsIgnoreCase(name.trim())){
				foundTarget = metric;
				break;
			}
		}
		
		return foundTarget;
	}
	
	/**
	 * Same search as findMetricByName, over the business measures of hne; returns null when no
	 * name matches.
	 */
	public static BusinessMeasureExtension findBMEByName(String bmeName, HierarchyNodeExtension hne){
		BusinessMeasureExtension foundTarget = null;
		
		List businessMeasures = hne.getBusinessMeasures();
		for (Iterator iterator = businessMeasures.iterator(); iterator.hasNext();) {
			BusinessMeasureExtension bme = (BusinessMeasureExtension) iterator.next();
			String name = bme.getName();
			if(bmeName.trim().equalsIgnoreCase(name.trim())){
				foundTarget = bme;
				break;
			}
		}
		
		return foundTarget;		
	}
	
	/**
	 * Removes every mapping whose mon4 name equals the given mapping's mon4 name, trimmed and
	 * ignoring case, so all duplicates by name go. Iterator.remove lets the list shrink during the
	 * loop without a ConcurrentModificationException.
	 */
	public static void removeMetricMappingFromParentContextMapping(MetricMappingNode metricMappingNode, ContextMappingNode parentContextMapping){
		String mon4Name = metricMappingNode.getMon4data().getName();

		List metricMappingNodes = parentContextMapping.getMetrics();
		for (Iterator iterator = metricMappingNodes.iterator(); iterator.hasNext();) {
			MetricMappingNode metricNode = (MetricMappingNode) iterator.next();
			String metricName = metricNode.getMon4data().getName();
			if(mon4Name.trim().equalsIgnoreCase(metricName.trim())){
				iterator.remove();
			}
		}		
	}
	
	/**
	 * Removes all Metric rows with the same trimmed, case-insensitive name from the table's data
	 * list and leaves rows of other types alone; the list is changed in place.
	 */
	public static void removeMetricFromTableModelDataList(Metric metric, List dataList){
		String metricName = metric.getMetricName();
		for (Iterator iterator = dataList.iterator(); iterator.hasNext();) {
			Object obj = iterator.next();
			if(obj instanceof Metric){
				Metric metricTemp = (Metric) obj;
				String metricNameTemp = metricTemp.getMetricName();
				if(metricName.trim().equalsIgnoreCase(metricNameTemp.trim())){
					iterator.remove();
				}				
			}
		}
	}
	
	/**
	 * Removes all BusinessMeasureExtension rows with the same trimmed, case-insensitive name;
	 * mapping and metric rows are skipped.
	 */
	public static void removeBMFromTableModelDataList(BusinessMeasureExtension bme, List dataList){
		String bmeName = bme.getName();
		for (Iterator iterator = dataList.iterator(); iterator.hasNext();) {
			Object obj = iterator.next();
			if(obj instanceof BusinessMeasureExtension){
				BusinessMeasureExtension bmeTemp = (BusinessMeasureExtension) obj;
				String bmeNameTemp = bmeTemp.getName();
				if(bmeName.trim().equalsIgnoreCase(bmeNameTemp.trim())){
					iterator.remove();
				}				
			}
		}
	}		
	
	/**
	 * Keeps the measures whose name matches no mapping's mon4 name. The comparison here ignores
	 * case but does not trim. A null or empty measure list gives an empty result, and the cost is
	 * measures times mappings.
	 */
	private static List<BusinessMeasureExtension> getUnMatchedBmList(List<MetricMappingNode> metricMappingNodes, List<BusinessMeasureExtension> bms){
		List<BusinessMeasureExtension> bmsUnMapped = new ArrayList(); 
		if(bms == null || bms.size() <= 0){
			return bmsUnMapped;
		}
		
		for (BusinessMeasureExtension bme : bms) {
			String bmName = bme.getName();
			boolean isMatched = false;
			for(MetricMappingNode metricMappingNode : metricMappingNodes){
				String mapping4Name = metricMappingNode.getMon4data().getName();
				if(mapping4Name.equalsIgnoreCase(bmName)){
					isMatched = true;
					break;
				}
			}
			
			if(!isMatched)
				bmsUnMapped.add(bme);
		}
				
		return bmsUnMapped;
	}
	
	/**
	 * Mirror of getUnMatchedBmList for the target side: a metric stays unmapped when no mapping's
	 * mon6 name equals its name, ignoring case.
	 */
	private static List<Metric> getUnMatchedMetricList(List<MetricMappingNode> metricMappingNodes, List<Metric> metrics){
		List<Metric> metricsUnMapped = new ArrayList(); 
		if(metrics == null || metrics.size() <= 0){
			return metricsUnMapped;
		}
		
		for (Metric metric : metrics) {
			String metricName = metric.getMetricName();
			boolean isMatched = false;
			for(MetricMappingNode metricMappingNode : metricMappingNodes){
				String mapping6Name = metricMappingNode.getMon6data().getName();
				if(mapping6Name.equalsIgnoreCase(metricName)){
					isMatched = true;
					break;
				}
			}
			
			if(!isMatched)
				metricsUnMapped.add(metric);
		}
				
		return metricsUnMapped;
	}	
}
