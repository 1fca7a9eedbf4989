package com.ibm.wbimonitor.rest.handlers;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.wbimonitor.repository.DataAccessException;
import com.ibm.wbimonitor.repository.apis.RepositoryAccess;
import com.ibm.wbimonitor.rest.exceptions.MonitorObjectNotFoundException;
import com.ibm.wbimonitor.rest.util.ResourceUtils;
import com.ibm.websphere.logging.WsLevel;
import com.ibm.ws.ffdc.FFDCFilter;

import java.sql.SQLException;
import java.util.Properties;
import java.util.logging.Logger;

public class MetricHandler extends URIHandler {
	public	static	final String COPYRIGHT = "(C) Copyright Acme Software 2007, 2008.";
	private static final String CLASSNAME = MetricHandler.class.getName();
	protected static Logger logger = Logger.getLogger(CLASSNAME, "com.ibm.wbimonitor.rest.handlers.messages");
	
	@Override
	/*
	 * Please see URIHandler.retrieve() for javadoc details on the input and output details for
	 * this method. 
	 */
	public JSONObject retrieve(JSONObject input) throws DataAccessException, SQLException {
		final String METHODNAME = "retrieve(JSONObject input)";
		
		if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, CLASSNAME, METHODNAME, "Entry");
		
		String requestUri = (String)input.get("requestUri");
		// As in MCHandler, the leading "/" gives an empty first element, so the model id is at
		// index 5.
		String[] uriComponents = requestUri.split("/");
		JSONArray metricArray = new JSONArray();
		JSONObject payload = new JSONObject();
		JSONObject output = new JSONObject();
		
		RepositoryAccess repos = new RepositoryAccess();
		// Read outside the try block, so a path that is too short throws
		// ArrayIndexOutOfBoundsException and no status is set.
		String modelId = uriComponents[5];
		
		try {
			// uri is of the form: monitor/CI/models/{modelid}/mcs/{mcid}/metrics
			if (uriComponents.length == 9) {
				String mcId = uriComponents[7];
				String reposMCId = ResourceUtils.convertURIIdToReposId(modelId, mcId);
				// Version 0 selects the current version.
				long version = 0;
				
				payload.put("Model ID", modelId);
				payload.put("MCID", mcId);
				payload.put("Metric Array", metricArray);
				output.put("payload",payload);
				
				retrieveMetricArray(repos, metricArray, reposMCId, version);
				setOkResultStatus(output);
				
			} else if (uriComponents.length == 11) {
				String mcId = uriComponents[9];
				String versionStr = uriComponents[7];
				String reposMCId = ResourceUtils.convertURIIdToReposId(modelId, mcId);
				// A malformed version throws NumberFormatException here; the catch below maps it
				// to URI-not-supported, leaving the partly built payload out because it is only
				// filled after this line.
				long version = (new Long(versionStr)).longValue();
				
				payload.put("Model ID", modelId);
				payload.put("Version", versionStr);
				payload.put("MCID", mcId);
				payload.put("Metric Array", metricArray);
				output.put("payload",payload);
				
				retrieveMetricArray(repos, metricArray, reposMCId, version);
				setOkResultStatus(output);
			} else {
				setURINotSupportedStatus(output);
			}
		} catch (NumberFormatException nfe) {
			FFDCFilter.processException(nfe, "com.ibm.wbimonitor.rest.handlers.MetricHandler.retrieve", "169", this);
			//the version specified does not conform - return URI error.
			setURINotSupportedStatus(output);
			if (logger.isLoggable(WsLevel.SEVERE))	logger.logp(WsLevel.SEVERE, CLASSNAME, METHODNAME, null, nfe);
		} catch (MonitorObjectNotFoundException notFoundError) {
			FFDCFilter.processException(notFoundError, "com.ibm.wbimonitor.rest.handlers.MetricHandler.retrieve", "176", this);
			setMonitorObjectNotFoundStatus(output, notFoundError);
			
		    if (logger.isLoggable(WsLevel.SEVERE)) {
				logger.logp(WsLevel.SEVERE, CLASSNAME, METHODNAME, null, notFoundError);
		    }
		} finally {
			repos.closeConnection();
		}
		
		if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, CLASSNAME, METHODNAME, "Exit");
		
		return output;
	}
	
	@Override
	protected JSONObject create(JSONObject input) {
		return null;
	}

	@Override
	protected JSONObject delete(JSONObject input) {
		return null;
	}

	@Override
	protected JSONObject update(JSONObject input) {
		return null;
	}
	
	/**
	 * Returns a dummy active indicator metric.
	 * @return the dummy metric
	 */
	private JSONObject getDummyActiveIndicatorMetric() {
		final String METHODNAME = "getDummyActiveIndicatorMetric()";
		if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, CLASSNAME, METHODNAME, "Entry");
		
		JSONObject activeMetric = new JSONObject();
		String activeMetricName = "COMPLETED";
		String activeMetricType = "boolean";
		boolean isSortable = true;
		
		activeMetric.put("Metric ID", activeMetricName);
		activeMetric.put("Metric Name", activeMetricName);
		activeMetric.put("Metric Type", activeMetricType);
		// Here sortable is a JSON boolean, while retrieveMetricArray stores the repository's
		// string value.
		activeMetric.put("Metric Sortable",isSortable);
		
		if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, CLASSNAME, METHODNAME, "Exit");
		return activeMetric;
	}

	/**
	 * Gets all of the metrics for the MC and version specified and loads them into the array provided.
	 * 
	 * @param repos - The repository access used to load the MCs from the database.
	 * @param metricArray - The JSONArray used to load the metrics.
	 * @param reposMCId - The repository form of the MC id whose metrics are to be loaded. 
	 * @param version - If > 0, the version specified, otherwise the "current" version.
	 * @throws SQLException if the repository query fails
	 * @throws MonitorObjectNotFoundException if the MC or a metric is not found
	 */
	private void retrieveMetricArray(RepositoryAccess repos, JSONArray metricArray, 
			String reposMCId, long version) throws SQLException, MonitorObjectNotFoundException {
		final String METHODNAME = "retrieveMetricArray(RepositoryAccess repos, JSONArray metricArray, String reposMCId, long versionIdLong)";
		
		if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, CLASSNAME, METHODNAME, 
				"Entry: reposMCId="+reposMCId+" versionIdLong="+version);
		
		// One repository call is made per metric id, after this single call for the list of ids.
		String [] allMetricIds = repos.getMetricIdsByMCId(reposMCId, version);
		
		if (allMetricIds != null && allMetricIds.length > 0) {
			  for (int i=0;i<allMetricIds.length;i++) {
				  
				  JSONObject eachMetric = new JSONObject();
				  
				  // The returned Properties is used without a null check.
				  Properties metricProps = repos.getMetricInfo(allMetricIds[i], version);
				  
				  String metricId = ResourceUtils.convertReposIdToFeedId(allMetricIds[i]);//Metric ID
				  String metricDisplayName = metricProps.getProperty("displayName"); //Metric Name
				  String metricType = metricProps.getProperty("metricType"); //Metric Type
				  String isSortableString = metricProps.getProperty("isSortable"); //Metric Sortable

				  eachMetric.put("Metric ID", metricId);
				  eachMetric.put("Metric Name", metricDisplayName);
				  eachMetric.put("Metric Type", metricType);
				  // Passed through as the raw property string, so clients may get "true" text
				  // rather than a boolean.
				  eachMetric.put("Metric Sortable",isSortableString);
				  
				  metricArray.add(eachMetric);
			  }
		  }
		
		  if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, CLASSNAME, METHODNAME, "Exit");
	}
}
