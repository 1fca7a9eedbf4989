/*
 * Translates metric keys into column names or column expressions. One table serves process
 * instances and one serves activity instances; a static block fills both once. Lookups return null
 * for unknown keys.
 */
package com.ibm.wbimonitor.migration.v4extract;

import java.util.HashMap;

public class MetricNamesMapper {
	
	public final static String COPYRIGHT = "(C) Copyright Example Corporation 2007, 2008."; 
	
	private static HashMap<String, String> piMap;
	private static HashMap<String, String> aiMap;
	
	static {
		piMap = new HashMap<String, String>();
		piMap.put("startingTime" , "PI_START_TIME");
		piMap.put("completionTime" , "PI_COMPLETE_TIME");
		piMap.put("wfKey" , "PI_KEY");
		piMap.put("MCIID" , "PI_MCI_MCIID");
		piMap.put("PARENT_MCIID" , "PI_PARENT_MCI_MCIID");
		piMap.put("state" , "PI_STATE");
		// Derived rather than stored: the PI duration subtracts the start time, whereas the AI
		// entry subtracts the arrival time.
		piMap.put("elapsedDuration" , "(PI_COMPLETE_TIME - PI_START_TIME)");
		piMap.put("workingDuration" , "PI_ACC_WD");
		piMap.put("arrivalTime" , "PI_ARRIVAL_TIME");
		piMap.put("runningEmployeeName" , "PI_USER_NAME");
		piMap.put("name" , "PI_NAME");
		piMap.put("orgunitName" , "PI_OU_NAME");
		// runningEmployeeName and userName both resolve to PI_USER_NAME.
		piMap.put("userName" , "PI_USER_NAME");
		piMap.put("description" , "PI_DESCRIPTION");
		
		aiMap = new HashMap<String, String>();
		aiMap.put("startingTime" , "AI_STARTING_TIME");
		aiMap.put("completionTime" , "AI_COMPLETE_TIME");
		aiMap.put("wfKey" , "AI_KEY");
		aiMap.put("MCIID" , "AI_MCI_MCIID");
		aiMap.put("PARENT_MCIID" , "AI_PARENT_MCI_MCIID");
		aiMap.put("state" , "AI_STATE");
		aiMap.put("elapsedDuration" , "(AI_COMPLETE_TIME - AI_ARRIVAL_TIME)");
		// The AI keys differ from the PI keys: this table has accumulatedWorkingDuration but no
		// workingDuration, name or description, so those return null here.
		aiMap.put("accumulatedWorkingDuration" , "AI_ACC_WD");
		aiMap.put("arrivalTime" , "AI_ARRIVAL_TIME");
		aiMap.put("runningEmployeeName" , "AI_RUNNING_USER");
	}
	
	public static String getColumnNameForPI(String key) {
		return piMap.get(key);
	}
	
	public static String getColumnNameForAI(String key) {
		return aiMap.get(key);
	}

}
