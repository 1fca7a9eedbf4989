/*
 * Extracts the finished instances of one monitoring context from its datamart view, turns each row
 * into a column-to-value map and passes it to an McInstancesWriter, which owns the output files.
 * The constructor loads the context metadata, opens the writer's first file and computes the
 * completeness counters. extract, extractLaterInstances and extractEarlyInstances each stream rows
 * from the view, and the first two skip instances listed in parentNotComplete and save the latest
 * termination time and completeness flags to ModelStatusManager. setParentNotComplete must come
 * before the extract call it should filter, and flush must come last to close the writer and log
 * the outcome.
 */
package com.ibm.wbimonitor.migration.v6extract.instances;

import com.ibm.wbimonitor.migration.v6extract.beans.MigrationMcBean;
import com.ibm.wbimonitor.migration.v6extract.beans.MigrationMetricBean;
import com.ibm.wbimonitor.migration.v6extract.enumeration.DatabaseType;
import com.ibm.wbimonitor.migration.v6extract.enumeration.MeasureType;
import com.ibm.wbimonitor.migration.v6extract.enumeration.MetricType;
import com.ibm.wbimonitor.migration.v6extract.util.DatabaseAccess;
import com.ibm.wbimonitor.migration.v6extract.util.LogMessages;
import com.ibm.wbimonitor.migration.v6extract.util.Utility;

import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

/**
 * 
 * <p>McInstancesExtraction is a class that performs the extraction operations over instances
 * of a monitoring context in Monitor data store.
 * 
 *
 */
public class McInstancesExtraction {
     
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";

    private Logger logger         = Utility.getExtractLogger();
    
    private McInstancesWriter writer = null;
    
    private String modelId    = null;
    
    private String contextId = null;
    
    /**
     * Metadata for this context, supplying the table names, the datamart view and the metric map
     * that getMcInstance reads.
     */
    private MigrationMcBean mc = null;
    
    /*Instances extraction status*/
    /**
     * Number of instances found in the monitor and datamart tables that were not copied to the datamart view.
     */
    private int dmsNotComplete;
    
    /**
     * Instance IDs of instances whose sequence number is larger than the biggest sequence number.
     */
    private Long[] instanceNotComplete;
    
    /**
     * Instance IDs of instances whose parents are not completed.
     */
    private Set<Long> parentNotComplete;
    
    /**
     * 
     * @param modelId Value is model id
     * @param contextId Value is mc id
     * @throws Exception
     */
    public McInstancesExtraction(String modelId, String contextId) throws Exception {
    	this.modelId = modelId;
    	this.contextId = contextId;
    	
    	ModelHierarchyManager modelManager = ModelHierarchyManager.getInstance(modelId);
    	mc = modelManager.getMcMetaData(contextId);
    	// The set is created before initialize and the writer so it is never null, even if
    	// setParentNotComplete is never called.
    	this.parentNotComplete = new HashSet<Long>();
    	this.writer = new McInstancesWriter(modelId, contextId, mc.getTargetTable(), mc.getTargetSchema());
    	initialize();
    }
    
    /**
     * 
     * @return Value is the array of instance ids of instances whose sequence number is 
     * larger than the biggest sequence number.
     */
    public Long[] getUncompletedInstances() {
    	return this.instanceNotComplete;
    }
    
    /**
     * 
     * @param instances Value is the instance IDs of instance whose parents are not completed.
     */
    public void setParentNotComplete(Set<Long> instances) {
    	// Clearing and refilling copies the caller's IDs, so later changes to the caller's set do
    	// not change the filter.
    	this.parentNotComplete.clear();
    	this.parentNotComplete.addAll(instances);
    }
    
    /**
     * Extracts the completed instances of a context and updates the extraction status.
     * @throws Exception
     */
    public void extract() throws Exception {              
    	DatabaseAccess access = DatabaseAccess.getInstance();
    	ModelStatusManager modelSM = ModelStatusManager.getInstance(this.modelId);
    	// Starts from the latest termination time saved by an earlier run for this context; the
    	// loop only ever raises it.
    	Timestamp latestInstance = modelSM.getLatestMcInstances(this.contextId);
    	ResultSet rs = access.getCompletedInstances(mc.getDatamartView());
    	
    	while (rs.next()) {   	
    		// Skipped instances are neither written nor used to advance the latest time.
    		if (!this.parentNotComplete.contains(rs.getLong("MCI_MCIID"))) {
        		this.writer.addNewInstance(this.getMcInstance(rs));
        		Timestamp ts = rs.getTimestamp("MCI_TERMINATION_TIME");
        		// For example, with a saved time of 10:00 and rows ending at 09:00 and 11:30,
        		// 11:30 is saved.
        		if (ts.after(latestInstance)) {
        			latestInstance = ts;
        		}
    		}
    	}
    	
    	// Saves the new latest time together with flags taken from the counters set in initialize
    	// and the current parent filter.
    	updateStatus(latestInstance);
    	access.closeResultSet(rs);
    }
        
    /**
     * Flushes the writer and logs the info.
     * @throws Exception
     */
    public void flush() throws Exception {
    	// The writer zips its last file, or deletes it if no instance was ever added.
    	this.writer.flush();
    	boolean completed = true;
    	StringBuffer info = new StringBuffer();
    	// Each unfinished category adds a label ending in a comma.
    	if (this.dmsNotComplete > 0) {
    		info.append("dms-not-completed,");
    		completed = false;
    	}
    	if (this.instanceNotComplete != null && this.instanceNotComplete.length > 0) {
    		info.append("instances-not-completed,");
    		completed = false;
    	}
    	if (this.parentNotComplete.size() > 0) {
    		info.append("parent-not-completed,");
    		completed = false;
    	}
    	// Drops the trailing comma and appends the context ID, giving for example
    	// "dms-not-completed,parent-not-completed(ctx)".
    	if (info.length() > 1) {
    		info.deleteCharAt(info.length() - 1);
    		info.append("(" + this.contextId + ")");
    	}
    	
    	if (completed) {
        	// Both outcomes are logged at severe level.
        	this.logger.severe(LogMessages.ALL_EXTRACTED_MC + this.contextId);
    	} else {
        	this.logger.severe(LogMessages.NOT_ALL_EXTRACTED_MC + info);
    	}
    }
    
    /**
     * Extracts the instances whose parents are in the set of parentIds.
     * @param parentIds Value is the set of parent instance IDs
     * @return Value is the set of extracted instance IDs
     * @throws Exception
     */
    public Set<Long> extractEarlyInstances(Set<Long> parentIds) throws Exception {
    	Set<Long> instances = new HashSet<Long>();
    	ModelStatusManager modelSM = ModelStatusManager.getInstance(this.modelId);
    	// Returns an empty set without querying when the saved status, written by updateStatus,
    	// shows no parent-incomplete instances for this context, or when no parent IDs are given.
    	if ((!modelSM.getMcParentNotComplete(this.contextId)) || parentIds.size() == 0) {
        	return instances;
    	}
    	
    	DatabaseAccess access = DatabaseAccess.getInstance();
    	// Rows are selected by the saved latest time and the given parent IDs. They are not
    	// filtered by parentNotComplete, and neither the latest time nor the status flags are
    	// updated here.
    	ResultSet rs = access.getEarlyInstances(mc.getDatamartView(),
    			modelSM.getLatestMcInstances(this.contextId), parentIds);
    	while (rs.next()) {
    		this.writer.addNewInstance(this.getMcInstance(rs));
    		instances.add(rs.getLong("MCI_MCIID"));
    	}
    	access.closeResultSet(rs);
    	return instances;
    }
    
    /****
     * Extracts instances whose sequence# > the biggest sequence#
     * @return Returning the extracted instances Ids
     * @throws Exception
     */
    public Set<Long> extractLaterInstances() throws Exception {
    	Set<Long> instances = new HashSet<Long>();    	
    	ModelStatusManager modelSM = ModelStatusManager.getInstance(this.modelId);    	
    	DatabaseAccess access = DatabaseAccess.getInstance();
    	Timestamp latestInstance = modelSM.getLatestMcInstances(this.contextId);
    	// Only rows later than the saved latest time are returned. They are filtered and tracked
    	// the same way as in extract, and only the IDs actually written are returned.
    	ResultSet rs = access.getLaterInstances(mc.getDatamartView(), 
    			modelSM.getLatestMcInstances(this.contextId));
    	while (rs.next()) {
    		long instanceId = rs.getLong("MCI_MCIID");
    		if (!this.parentNotComplete.contains(instanceId)) {
    			this.writer.addNewInstance(this.getMcInstance(rs));
    			instances.add(instanceId);
        		Timestamp ts = rs.getTimestamp("MCI_TERMINATION_TIME");
        		if (ts.after(latestInstance)) {
        			latestInstance = ts;
        		}
    		}
    	}
    	
    	updateStatus(latestInstance);
    	access.closeResultSet(rs);
    	return instances;
    }
    
    /**
     * Saves the latest time and sets each of the three flags to true only when its counter or set
     * is non-empty.
     */
    private void updateStatus(Timestamp latestInstance) throws Exception {
    	ModelStatusManager msm = ModelStatusManager.getInstance(this.modelId);
    	msm.setMcLatestInstance(this.contextId, latestInstance);

    	boolean dmsStatus = false;
    	boolean instsStatus = false;
    	boolean parentStatus = false;
    	if (this.dmsNotComplete > 0) {
    		dmsStatus = true;
    	}
    	if (this.instanceNotComplete != null && this.instanceNotComplete.length > 0) {
    		instsStatus = true;
    	}
    	if (this.parentNotComplete.size() > 0) {
    		parentStatus = true;
    	}
    	
    	msm.setMcDmsNotComplete(this.contextId, dmsStatus);
    	msm.setMcInstanceNotComplete(this.contextId, instsStatus);
    	msm.setMcParentNotComplete(this.contextId, parentStatus);
    }
    
    private HashMap<String, String> getMcInstance(ResultSet rs)
    		throws Exception {
    	HashMap<String, String> instance = new HashMap<String, String>();
    	// IDs are negated, so source instance 42 is written as "-42".
    	instance.put("MCIID", String.valueOf(-rs.getLong("MCI_MCIID")));
    	// The plain column holds the GMT-converted full timestamp, while the AB_ column keeps the
    	// unconverted time as a date only.
    	instance.put("CREATION_TIME",
    			Utility.timestampToString(Utility.getGMTTimestamp(
    					rs.getTimestamp("MCI_CREATION_TIME"))));
    	instance.put("AB_CREATION_TIME", 
    			Utility.timestampToString(rs.getTimestamp("MCI_CREATION_TIME"),
    					"yyyy-MM-dd"));
    	instance.put("TERMINATION_TIME", 
    			Utility.timestampToString(Utility.getGMTTimestamp(
    					rs.getTimestamp("MCI_TERMINATION_TIME"))));
    	instance.put("AB_TERMINATION_TIME", 
    			Utility.timestampToString(rs.getTimestamp("MCI_TERMINATION_TIME"),
    					"yyyy-MM-dd"));
    	instance.put("READY_FOR_DELETE", "1");    	
    	String ORG_MCIID = "1";
    	// The cast requires the driver to return this column as a Long. A positive parent 42
    	// becomes "-42", 0 stays "0", a negative value is stored as "1", and a null parent leaves
    	// PARENT_MCIID out of the map.
    	Long parentId = (Long) rs.getObject("PARENT_MCIID");
    	if (parentId != null) {
    		if (parentId > 0) {
    			ORG_MCIID = "-" + parentId.toString();
    		} else if (parentId == 0) {
    			ORG_MCIID = "0";
    		}
    		instance.put("PARENT_MCIID", ORG_MCIID);
    	}
    	   	
    	Map<String, MigrationMetricBean> metricMap = mc.getMetrics();   	
    	Iterator<String> elements = metricMap.keySet().iterator();    	
    	while (elements.hasNext()) {
    		String element = elements.next();
    		MigrationMetricBean metric = metricMap.get(element);
    		MeasureType elementType = metric.getElementType();
    		// Stopwatch metrics fill up to three target columns: T1 is fixed at the minimum
    		// timestamp, T2 takes the source value, and T3 is set to "0" only when it is named.
    		if (MeasureType.STOPWATCH.equals(elementType)) {
    			instance.put(metric.getStopWatchT1(), "0001-01-01 00:00:00.0");
    			instance.put(metric.getStopWatchT2(), 
    					rs.getString(metric.getSourceDbColumn()));
    			String t3 = metric.getStopWatchT3();
    			if (t3 != null) {
    				instance.put(t3, "0");
    			}
    		} else {
    			// If the value is null, the default is used, and a metric with no default is left
    			// out of the map.
    			String targetColumn = metric.getTargetDbColumn();
    			String value = rs.getString(metric.getSourceDbColumn());
    			if (null == value) {
    				String defaultValue = metric.getDefaultValue();
    				if (null == defaultValue) {
    					continue;
    				}
    				if (metric.getMetricType() == MetricType.TIME) {
    					instance.put(targetColumn, defaultValue);
    					// The AB_ column name replaces the first two characters of the target
    					// column, so "C_X1" gives "AB_X1". A TIME default fills both columns,
    					// while a DATE or DATE_TIME default gets the date "9999-01-01" in the AB_
    					// column.
    					instance.put("AB_" + targetColumn.substring(2), defaultValue);
    				} else if (metric.getMetricType() == MetricType.DATE_TIME) {
    					instance.put(targetColumn, defaultValue);
    					instance.put("AB_" + targetColumn.substring(2), "9999-01-01");
    				} else if (metric.getMetricType() == MetricType.DATE) {
    					instance.put(targetColumn, defaultValue);
    					instance.put("AB_" + targetColumn.substring(2), "9999-01-01");
    				} else {
    					instance.put(targetColumn, defaultValue);    					
    				}
    				continue;
    			}
    			if (metric.getMetricType() == MetricType.TIME) {
    				// Timestamp.valueOf accepts only the JDBC escape format and throws
    				// IllegalArgumentException for any other text. TIME writes a GMT time plus a
    				// local time, and DATE_TIME writes a GMT timestamp plus the local date.
    				Timestamp ts = Timestamp.valueOf(value);
					instance.put(targetColumn, Utility.getGMTStandardTime(ts).toString());
					instance.put("AB_" + targetColumn.substring(2), Utility.getStandardTime(ts).toString());
				} else if (metric.getMetricType() == MetricType.DATE_TIME) {
					Timestamp ts = Timestamp.valueOf(value);
					instance.put(targetColumn, Utility.getGMTTimestamp(ts).toString());
					instance.put("AB_" + targetColumn.substring(2), Utility.timestampToString(ts, "yyyy-MM-dd"));
				} else if (metric.getMetricType() == MetricType.DATE) {
					Timestamp ts = Timestamp.valueOf(value);
					instance.put(targetColumn, Utility.getStandardDate(ts).toString());
					instance.put("AB_" + targetColumn.substring(2), Utility.timestampToString(ts, "yyyy-MM-dd"));
				} else if (metric.getMetricType() == MetricType.STRING) {
					// The writer puts values unescaped into an XML attribute, so strings are
					// converted here, while numeric values pass through as text.
					instance.put(targetColumn, Utility.convertToXMLString(value));
				} else {
					instance.put(targetColumn, value);
				}
    		}
    	}
    	
    	return instance;
    }
    
	/**
	 * Debug dump of the completeness counters to standard output.
	 */
	public void print() {
		System.out.println("McInstancesExtraction: " + this.contextId);
		System.out.println("\tThe number of dms-not-completed instances is: " + this.dmsNotComplete);
		System.out.print("\tUncompleted instances: ");
		for (int i = 0; i < this.instanceNotComplete.length; i++) {
			System.out.print(this.instanceNotComplete[i] + ",");
		}
		System.out.println();
		System.out.print("\tparent-not-completed instances: ");
		Iterator<Long> it = this.parentNotComplete.iterator();
		while (it.hasNext()) {
			long value = it.next();
			System.out.print(value + ",");
		}
		System.out.println();
	}
   
    private void initialize() throws Exception {
    	// A set is used so an ID found in several of the four tables counts once.
    	Set<Long> instanceIds = new HashSet<Long>();
    	DatabaseAccess access = DatabaseAccess.getInstance();
    	Set<Long> stateIds = access.getMcInstances(mc.getStateTable(), DatabaseType.MONITOR);
    	Set<Long> cdIds = access.getMcInstances(mc.getCdTable(), DatabaseType.MONITOR);
    	Set<Long> ccdIds = access.getMcInstances(mc.getCcdTable(), DatabaseType.DATAMART);
    	Set<Long> ccdbIds = access.getMcInstances(mc.getCcdBTable(), DatabaseType.DATAMART);
    	instanceIds.addAll(stateIds);
    	instanceIds.addAll(cdIds);
    	instanceIds.addAll(ccdIds);
    	instanceIds.addAll(ccdbIds);
    	int completedNum = access.getCopiedInstancesNum(instanceIds, mc.getDatamartView());
    	// For example, 120 distinct IDs with 100 of them copied to the view gives 20.
    	this.dmsNotComplete = instanceIds.size() - completedNum;
    	
    	this.instanceNotComplete = access.getUncompletedInstances(mc.getDatamartView());
    }
}
