/*
 * Flattens a saved web dashboard preference JSON object into a key-to-string map and passes that
 * map to DashboardPrefTransformer.getNewJSON, whose result is returned. Each top-level key keeps
 * its name. Nested objects and arrays become their serialized JSON text, and any other value
 * becomes its String.valueOf text. A main method runs the transform on a sample preference string
 * and prints the output.
 */
package com.ibm.wbimonitor.webdashboard.migration;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.wbimonitor.dashboard.xmlparser.DashboardPrefTransformer;

import java.io.IOException;
import java.util.HashMap;
import java.util.Set;

public class WebDashboardPerfTransformer {
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007, 2009.";
	
	
	public static String transformWebData(String inputJSONString) {
		// A HashMap keeps no key order, so the input's key order is not carried into the map.
		HashMap<String,String> userPrefsForWebDashboard = new HashMap<String,String>();
	    JSONObject jobj = null;
	    try {
	            jobj = JSONObject.parse(inputJSONString);
	            Set<String> keySet = jobj.keySet();
	            for(String key: keySet) {
	            	Object value = jobj.get(key);
	            	String s = null;
	            	// nested objects and arrays are stored as their serialized JSON text
	            	if (value instanceof JSONObject) {
	            		s = ((JSONObject)value).serialize();
	            	} else if (value instanceof JSONArray) {
	            		s = ((JSONArray)value).serialize();
	            	} else {
	            		// Booleans, numbers and JSON null end up as text here: true becomes "true"
	            		// and a null value becomes "null".
	            		s = String.valueOf(value);
	            	}
	            	
	            	userPrefsForWebDashboard.put(key, s);
	            }
	    } catch (IOException e) {
	            System.out.println("Error occured during web dashboard transformation for instances");
	            e.printStackTrace();
	    } 
	    // Reached even after an IOException, so the caller gets no exception, only the JSON built
	    // from whatever entries were collected before the failure, possibly none.
	    return DashboardPrefTransformer.getNewJSON(userPrefsForWebDashboard);
	}
	
	public static void main(String[] args) {
		// The sample covers every branch: currencyPreference is a nested object, filterString is
		// an array, and cooperativeMode is a boolean.
		System.out.println(transformWebData("{\"selectedMC\":\"ExportActuals_MC\",\"instancesPerPage\":\"10\",\"selectedModelAndVersion\":\"ExportActuals:ALL\",\"selectedMetricsToSort\":\"COMPLETED,Decision1_Yes_Percentage:default,Decision2_No_Percentage,Decision2_Yes_Percentage\",\"currencyPreference\":{\"currency\":[null,null,\"ADP\",null,null,null,null,null,null,null,null,null,null,null],\"decimal\":[-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1],\"metrics\":[\"COMPLETED\",\"D1Sub1_Processing_Time\",\"Decision1_No_Percentage\",\"Decision1_Yes_Percentage\",\"Decision2_No_Percentage\",\"Decision2_Yes_Percentage\",\"ExportActuals_Processing_Time\",\"rootKey\",\"TaskBegin_Processing_Time\",\"TaskD1D2No_Processing_Time\",\"TaskD1D2Yes_Processing_Time\",\"TaskD1No_Processing_Time\",\"TaskD1Yes_Processing_Time\",\"TaskEnd_Processing_Time\"]},\"refreshRate\":\"60\",\"xpathfilterString\":[{\"Filter Value\":[\"true()\"],\"Case Sensitive\":false,\"Filter Operator\":\"equals\",\"Filter Metric ID\":\"COMPLETED\"}],\"filterString\":[{\"Filter Value\":\"true\",\"Case Sensitive\":false,\"Filter Operator\":\"equals\",\"Filter Metric ID\":\"COMPLETED\"}],\"cooperativeMode\":true,\"selectedMetricsToPass\":\"COMPLETED,D1Sub1_Processing_Time,Decision1_No_Percentage,Decision1_Yes_Percentage,Decision2_No_Percentage\",\"sortOrder\":\"asc\",\"timePeriodFilterObject\":{},\"defaultSortCol\":\"Decision1_Yes_Percentage\",\"selectedMetrics\":\"Decision2_Yes_Percentage,ExportActuals_Processing_Time,rootKey,TaskBegin_Processing_Time,TaskD1D2No_Processing_Time,COMPLETED\"}"));
	}
}
