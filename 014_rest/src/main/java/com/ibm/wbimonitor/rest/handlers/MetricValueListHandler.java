package com.ibm.wbimonitor.rest.handlers;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.wbimonitor.repository.DataAccessException;
import com.ibm.wbimonitor.repository.apis.RepositoryAccess;
import com.ibm.wbimonitor.repository.apis.RepositoryConstants;
import com.ibm.wbimonitor.rest.exceptions.InvalidPayloadException;
import com.ibm.wbimonitor.rest.exceptions.MonitorObjectNotFoundException;
import com.ibm.wbimonitor.rest.util.ResourceUtils;
import com.ibm.websphere.logging.WsLevel;
import com.ibm.ws.ffdc.FFDCFilter;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

public class MetricValueListHandler extends URIHandler {
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2008.";
	private static final String CLASSNAME = MetricValueListHandler.class.getName(); // for trace
	protected static Logger logger = Logger.getLogger(CLASSNAME, "com.ibm.wbimonitor.rest.handlers.messages"); // for trace

	protected JSONObject create(JSONObject input) {
		return null;
	}

	protected JSONObject retrieve(JSONObject input) throws DataAccessException, SQLException {
		
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, CLASSNAME, "retrieve(JSONObject input)", "Entry");
		}
		
		String requestUri = (String)input.get("requestUri");
		String[] paths = requestUri.split("/");
		
		JSONObject payload = new JSONObject(); // the payload
		JSONArray metricValueArray = new JSONArray(); // the MetricValue array
		JSONObject result = new JSONObject(); // the result
		
		RepositoryAccess repos = new RepositoryAccess();

		// the model id is always the sixth path segment
		String modelId = paths[5];

		// the URI carries the model id, the mc id and the metric id, optionally with a version id
		// after the model id; any other shape gets the not supported status
		try {
			// A split on "/" keeps the empty segment before a leading slash, so paths[0] is empty
			// and odd indexes hold the literal words between the ids; 11 segments means no
			// version, 13 means a version follows the model id.
			if (paths.length == 11)  // then it has no version Id
			{
				String mcId = paths[7]; 
				String metricId = paths[9]; 
				
				// convert the URI mcId to a repository mcId
				String reposMCId = ResourceUtils.convertURIIdToReposId(modelId, mcId);
				
				// convert the URI metricId to a repository metricId
				String reposMetricId = ResourceUtils.convertURIMetricIdToReposMetricId(modelId, mcId, metricId);
				
				payload.put("Model ID", modelId);
				payload.put("MCID", mcId);
				payload.put("Metric ID", metricId);
				payload.put("Values", metricValueArray);
				result.put("payload", payload);
				setOkResultStatus(result);	
				// Passing 0L as the version selects the unversioned form of the query; the payload
				// is put into the result before filling, so the values array fills in place.
				retrieveMetricValueArray(input, repos, result, payload, metricValueArray, modelId, reposMCId, reposMetricId, 0L);
			}
			else if(paths.length == 13)  // then it has a version Id
			{
				String versionStr = paths[7];
				String mcId = paths[9]; 
				String metricId = paths[11]; 
				
				// convert the URI mcId to a repository mcId
				String reposMCId = ResourceUtils.convertURIIdToReposId(modelId, mcId);
				
				// convert the URI metricId to a repository metricId
				String reposMetricId = ResourceUtils.convertURIMetricIdToReposMetricId(modelId, mcId, metricId);
				
				// A version segment that is not a number throws NumberFormatException here, which
				// the catch below turns into the not supported status rather than an error.
				long versionIdLong = new Long(versionStr).longValue();
				payload.put("Model ID", modelId);
				payload.put("Version", versionStr);
				payload.put("MCID", mcId);
				payload.put("Metric ID", metricId);
				payload.put("Values", metricValueArray);
				result.put("payload", payload);
				setOkResultStatus(result);	
				retrieveMetricValueArray(input, repos, result, payload, metricValueArray, modelId, reposMCId, reposMetricId, versionIdLong);
			}
			else
			{
				setURINotSupportedStatus(result);   
			}

		} catch (NumberFormatException e) {
			// NumberFormatException is an unchecked exception, so it must be caught explicitly
			// here or a malformed version would propagate out of the handler.
			FFDCFilter.processException(e, "com.ibm.wbimonitor.rest.handlers.MetricValueListHandler.retrieve", "214", this);
			// some part of input could not be parsed into a number
			setURINotSupportedStatus(result);   
			if (logger.isLoggable(WsLevel.SEVERE)) {
				logger.logp(WsLevel.SEVERE, CLASSNAME, "retrieve(JSONObject input)", null, e);
			}
		} catch (MonitorObjectNotFoundException e) {
			FFDCFilter.processException(e, "com.ibm.wbimonitor.rest.handlers.MetricValueListHandler.retrieve", "221", this);
			setMonitorObjectNotFoundStatus(result, e);
			if (logger.isLoggable(WsLevel.SEVERE)) {
				logger.logp(WsLevel.SEVERE, CLASSNAME, "retrieve(JSONObject input)", null, e);
			}
		} catch (InvalidPayloadException e) {
			FFDCFilter.processException(e, "com.ibm.wbimonitor.rest.handlers.MetricValueListHandler.retrieve", "228", this);
			setGeneralThrowableStatus(result, e);
			if (logger.isLoggable(WsLevel.SEVERE)) {
				logger.logp(WsLevel.SEVERE, CLASSNAME, "retrieve(JSONObject input)", null, e);
			}
		} finally {
			// The connection is closed on every path, including the early returns inside
			// retrieveMetricValueArray and any SQLException or DataAccessException that escapes to
			// the caller.
			repos.closeConnection();
		}
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, CLASSNAME, "retrieve(JSONObject input)", "Exit");
		}
		return result;
	}

	protected JSONObject update(JSONObject input)  throws DataAccessException, SQLException {
		return null;
	}

	protected JSONObject delete(JSONObject input) {
		return null;
	}

	/**
	 * Returns true if the metric's data type is STRING.
	 */
	private boolean checkIfStringMetricType(RepositoryAccess repos, String reposMetricId, long versionIdLong) throws SQLException, MonitorObjectNotFoundException {		
		// get the server metric information and check the metric data type - it must be STRING
		if ((repos.getMetricInfo(reposMetricId, versionIdLong).getProperty("metricType").equalsIgnoreCase("STRING"))) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Fills the metric value array and the paging information of the payload.
	 */
	private void retrieveMetricValueArray(JSONObject input, RepositoryAccess repos, JSONObject result, JSONObject metricValueObj, JSONArray metricValueArray, String modelId, String reposMCId, String reposMetricId, long versionIdLong) throws SQLException, MonitorObjectNotFoundException, InvalidPayloadException {
		
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, CLASSNAME, "retrieveMetricValueArray(RepositoryAccess repos, JSONObject metricValueObj, JSONArray metricValueArray, String reposMCId, String reposMetricId, long versionIdLong)", "Entry: reposMCId=" + reposMCId + " reposMetricId=" + reposMetricId + " versionIdLong=" + versionIdLong);
		}

		// check if this is a valid model/version
		if (!ResourceUtils.modelVersionExists(repos, modelId, versionIdLong)) {
			String errMsg = setMonitorObjectNotFoundStatus(result, RepositoryConstants.MODEL_VERSION, versionIdLong, modelId);
			if (logger.isLoggable(WsLevel.SEVERE)) {
				logger.logp(WsLevel.SEVERE, CLASSNAME, "retrieveMetricValueArray(RepositoryAccess repos, JSONObject metricValueObj, JSONArray metricValueArray, String reposMCId, String reposMetricId, long versionIdLong)", errMsg);
			}
			if (logger.isLoggable(WsLevel.FINER)) {
				logger.logp(WsLevel.FINER, CLASSNAME, "retrieveMetricValueArray(RepositoryAccess repos, JSONObject metricValueObj, JSONArray metricValueArray, String reposMCId, String reposMetricId, long versionIdLong)", "Exit");
			}
			return;		
		}		

		// need to check the metric data type - it must be STRING
		if (!checkIfStringMetricType(repos, reposMetricId, versionIdLong)) {
			String errMsg = setMetricDataTypeNotStringStatus(result); 
			if (logger.isLoggable(WsLevel.SEVERE)) {
				logger.logp(WsLevel.SEVERE, CLASSNAME, "retrieveMetricValueArray(RepositoryAccess repos, JSONObject metricValueObj, JSONArray metricValueArray, String reposMCId, String reposMetricId, long versionIdLong)", errMsg);
			}
			if (logger.isLoggable(WsLevel.FINER)) {
				logger.logp(WsLevel.FINER, CLASSNAME, "retrieveMetricValueArray(RepositoryAccess repos, JSONObject metricValueObj, JSONArray metricValueArray, String reposMCId, String reposMetricId, long versionIdLong)", "Exit");
			}
			return;		
		}
		
		String searchString = getSearchString(input);
		// An empty search string is treated the same as a missing one, so the query parameter form
		// is tried next.
		if ((searchString == null) || (searchString != null && searchString.length() == 0)) {
			searchString = getSearchStringParm(input);
		}

		// Paging information
		long pageSize = getPageSize(input, 100);
		int pageNumber 	= getPageNumber(input);

		Object[] metricValueCountAndList = repos.getMetricValueCountAndList("/"+modelId, reposMCId, reposMetricId, versionIdLong, searchString);
		// Element 0 of the returned array is the row count as a Long and element 1 is the
		// ResultSet holding one value per row in column 1.
		long recordCount = ((Long)metricValueCountAndList[0]).longValue();
		metricValueObj.put("Record Count", recordCount);

		// if no records then return 200, empty payload
		if (recordCount == 0) {
			metricValueObj.put("Page Number", pageNumber);
			metricValueObj.put("Page Size", pageSize);
			return;
		}		
		
        ResultSet instancesResultSet = (ResultSet)metricValueCountAndList[1];
		// The ResultSet is already positioned on its first row after this next(), which
		// processInstanceRowResultSet relies on when the start row is 1.
		if (instancesResultSet != null && instancesResultSet.next()) {
			
			//  page number == -1 means show All
			if (pageNumber == -1) {
				// Page number -1 returns all rows as one page, so the reported page size becomes
				// the record count, for example 250 rows gives a page size of 250.
				pageSize = recordCount; 
			}
			
 			List metricValueList = processInstanceRowResultSet(instancesResultSet, getStartRowNum(pageSize, pageNumber), getEndRowNum(pageSize, pageNumber), recordCount);
			// A null list means the requested page starts past the last row; the first page is
			// returned instead and the page number reported as 1.
			if (metricValueList == null) {
				pageNumber = 1;
				instancesResultSet.absolute(1);
				metricValueList = processInstanceRowResultSet(instancesResultSet, 1, pageSize, recordCount);			
			}
			Iterator metricValueListIter = metricValueList.iterator();
			while (metricValueListIter.hasNext()) {
				metricValueArray.add((String)metricValueListIter.next());				
			}
		} else {
			// The count said rows existed but the ResultSet had none, so the reported count is
			// reset to 0.
			metricValueObj.put("Record Count", 0);
		}
		metricValueObj.put("Page Number", pageNumber);
		metricValueObj.put("Page Size", pageSize);
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, CLASSNAME, "retrieveMetricValueArray(RepositoryAccess repos, JSONObject metricValueObj, JSONArray metricValueArray, String reposMCId, String reposMetricId, long versionIdLong)", "Exit");
		}
	}	
	
	/**
	 * processInstanceRowResultSet
	 * @param ResultSet instancesResultSet
	 * @param long startRowNum	 
	 * @param long endRowNum
	 * @param long recordCount
	 * @return List
	 * 	 
	 */
	private List processInstanceRowResultSet (ResultSet instancesResultSet, long startRowNum, long endRowNum, long recordCount) throws SQLException {
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, CLASSNAME, "processInstanceRowResultSet(ResultSet instancesResultSet, long startRowNum, long endRowNum, long recordCount)", "Entry");
		}
		
		List retVal = new ArrayList();

		// if -1 then this means it is for ALL (ie get all instances)
		if (startRowNum == -1 && endRowNum == -1) {
			startRowNum = 1;
			endRowNum = recordCount;
		}		
		long currentRow = startRowNum;

		// make sure that the page range is not beyond the number of rows in the result set.
		if (startRowNum > 1) {
			// need to cast to an int
			if (!instancesResultSet.absolute((int)startRowNum)) {
				if (logger.isLoggable(WsLevel.FINER)) {
					logger.logp(WsLevel.FINER, CLASSNAME, "processInstanceRowResultSet(ResultSet instancesResultSet, long startRowNum, long endRowNum, long recordCount)", "Exit: retVal="+null);
				}
				return null;  // means we are trying to get a page which is beyond the number of result set rows, so return null.
			}			

		}

		String instId;
		// Each pass reads the current row before advancing, so the row the cursor sits on is
		// always included.
		while (currentRow <= endRowNum) {
			instId = instancesResultSet.getString(1);		
			retVal.add(instId);
			currentRow++;
			if (!instancesResultSet.next()) {
				break;
			}
		}
		
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, CLASSNAME, "processInstanceRowResultSet(ResultSet instancesResultSet, long startRowNum, long endRowNum, long recordCount)", "Exit");
		}
		return retVal;
	}	
	
	/*
	 * set the result to a 400 Bad Request (SC_BAD_REQUEST), and put invalid metric data type message to the payload
	 */
	private String setMetricDataTypeNotStringStatus(JSONObject result){

		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, CLASSNAME, "setMetricDataTypeNotStringStatus(JSONObject result)", "Entry");
		}

		result.put("Status Code", 400);

		String errMsg = Messages.getString("DS6024.INVALID_METRIC_DATA_TYPE_FOR_METRIC_VALUE_LIST");
		result.put("Error", errMsg);

		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, CLASSNAME, "setMetricDataTypeNotStringStatus(JSONObject result)", "Exit");
		}
		return errMsg;
	}	
}
