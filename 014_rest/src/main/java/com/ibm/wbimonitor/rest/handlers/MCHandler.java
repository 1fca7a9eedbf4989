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
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Logger;

public class MCHandler extends URIHandler {
	public static final String COPYRIGHT = "(C) Copyright Acme Software 2007, 2008.";
	private static final String CLASSNAME = MCHandler.class.getName();
	protected static Logger logger = Logger.getLogger(CLASSNAME, "com.ibm.wbimonitor.rest.handlers.messages");
	
	/*
	 * Please see URIHandler.retrieve() for javadoc details on the input and output details for
	 * this method. 
	 */
	@Override
	public JSONObject retrieve(JSONObject input) throws DataAccessException, SQLException {
		final String METHODNAME = "retrieve(JSONObject input)";
		
		if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, CLASSNAME, METHODNAME, "Entry");
		
		RepositoryAccess repos = new RepositoryAccess();
		String requestUri = (String)input.get("requestUri");
		
		// Splitting a path that starts with "/" yields an empty first element, so every index
		// below is one past the path segment it names. With a leading "/" and one context segment
		// ahead of "monitor", the model id lands at index 5 and a length of 7 means
		// ".../models/{modelid}/mcs".
		String[] uriComponents = requestUri.split("/");
		
		//get the value specified for the allChildLevels query parm.
		boolean allChildLevels = getAllChildLevelsParm(input);
		
		JSONObject output = new JSONObject();
		JSONObject payloadObj = new JSONObject();
		try {
			// Read before the length checks, so a path with fewer than six elements throws
			// ArrayIndexOutOfBoundsException here instead of getting the URI-not-supported status.
			String modelId = uriComponents[5];
			// uri is of the form: monitor/CI/models/{modelid}/mcs
			if (uriComponents.length == 7) {
				
				JSONArray mcArray = new JSONArray();
				// Version 0 asks the repository for the current version of the model.
				long version = 0;
				
				payloadObj.put("Model ID",modelId);
				payloadObj.put("MC Array",mcArray);
				output.put("payload",payloadObj);
				
				// Only a not-found error is turned into a status; DataAccessException and
				// SQLException go to the caller, and the finally block still closes the
				// connection.
				try {
					//process the uri request
					retrieveMCArray(repos, modelId, version, mcArray, allChildLevels);
					
					setOkResultStatus(output);
					
				} catch (MonitorObjectNotFoundException notFoundError) {
					FFDCFilter.processException(notFoundError, "com.ibm.wbimonitor.rest.handlers.MCHandler.retrieve", "251", this);
					setMonitorObjectNotFoundStatus(output, notFoundError);
					
				    if (logger.isLoggable(WsLevel.SEVERE)) {
				    	logger.logp(WsLevel.SEVERE, CLASSNAME, METHODNAME, null, notFoundError);
				    }
				}
				
				// uri is of the form: monitor/CI/models/{modelid}/mcs/{mcid}
			} else if (uriComponents.length == 8) {
				
				String mcId = uriComponents[7];
				String reposMCId = ResourceUtils.convertURIIdToReposId(modelId, mcId);
				long version = 0;

				output.put("payload",payloadObj);
				
				try {
					//process the uri request
					retrieveSingleMC(repos, payloadObj, modelId, version, reposMCId, allChildLevels);
					
					setOkResultStatus(output);
					
				} catch (MonitorObjectNotFoundException notFoundError) {
					FFDCFilter.processException(notFoundError, "com.ibm.wbimonitor.rest.handlers.MCHandler.retrieve", "274", this);
					setMonitorObjectNotFoundStatus(output, notFoundError);
					
				    if (logger.isLoggable(WsLevel.SEVERE)) {
				    	logger.logp(WsLevel.SEVERE, CLASSNAME, METHODNAME, null, notFoundError);
				    }
				}
				
				// uri is of the form: monitor/CI/models/{modelid}/versions/{version}/mcs
			} else if (uriComponents.length == 9) {
			
				String versionStr = uriComponents[7];
				
				long version = 0;
				try {
					// Any text that does not parse as a long is answered as an unsupported URI,
					// not as a missing object.
					version = new Long(versionStr);
				} catch (NumberFormatException nfe) {
					FFDCFilter.processException(nfe, "com.ibm.wbimonitor.rest.handlers.MCHandler.retrieve", "293", this);
					setURINotSupportedStatus(output);
					
					if (logger.isLoggable(WsLevel.SEVERE)) {
				    	logger.logp(WsLevel.SEVERE, CLASSNAME, METHODNAME, null, nfe);
				    }
					// Returning early skips the exit trace, but the finally block still closes the
					// repository connection.
					return output;
				}
				JSONArray mcArray = new JSONArray();
				payloadObj.put("Model ID",modelId);
				payloadObj.put("Version",versionStr);
				payloadObj.put("MC Array",mcArray);
				output.put("payload",payloadObj);
				
				try {
					//process the uri request
					retrieveMCArray(repos, modelId, version, mcArray, allChildLevels);
					
					setOkResultStatus(output);
					
				} catch (MonitorObjectNotFoundException notFoundError) {
					FFDCFilter.processException(notFoundError, "com.ibm.wbimonitor.rest.handlers.MCHandler.retrieve", "313", this);
					setMonitorObjectNotFoundStatus(output, notFoundError);
				    if (logger.isLoggable(WsLevel.SEVERE)) {
				    	logger.logp(WsLevel.SEVERE, CLASSNAME, METHODNAME, null, notFoundError);
				    }
				}
				
				// uri is of the form: monitor/CI/models/{modelid}/versions/{version}/mcs/{mcid}
			} else if (uriComponents.length == 10) {
				
				String versionStr = uriComponents[7];
				String mcId = uriComponents[9];
				String reposMCId = ResourceUtils.convertURIIdToReposId(modelId, mcId);
				long version = 0;
				
				    try {
						// Same rule as the version-list path: a malformed version gives
						// URI-not-supported before any repository lookup.
						version = new Long(versionStr);
					} catch (NumberFormatException nfe) {
						FFDCFilter.processException(nfe, "com.ibm.wbimonitor.rest.handlers.MCHandler.retrieve", "333", this);
						setURINotSupportedStatus(output);

						if (logger.isLoggable(WsLevel.SEVERE)) {
					    	logger.logp(WsLevel.SEVERE, CLASSNAME, METHODNAME, null, nfe);
					    }
						return output;
					}
				
				payloadObj.put("Model ID",modelId);
				payloadObj.put("Version",versionStr);
				// The payload is attached before the lookup, so on not-found the caller still gets
				// model id and version alongside the error status.
				output.put("payload",payloadObj);
				
				try {
					//process the uri request
					retrieveSingleMC(repos, payloadObj, modelId, version, reposMCId, allChildLevels);

					setOkResultStatus(output);
					
				} catch (MonitorObjectNotFoundException notFoundError) {
					FFDCFilter.processException(notFoundError, "com.ibm.wbimonitor.rest.handlers.MCHandler.retrieve", "352", this);
					setMonitorObjectNotFoundStatus(output, notFoundError);
					
				    if (logger.isLoggable(WsLevel.SEVERE)) {
				    	logger.logp(WsLevel.SEVERE, CLASSNAME, METHODNAME, null, notFoundError);
				    }
				}
				
			} else {
				setURINotSupportedStatus(output);				
			}
			
		} finally {
			// Each call creates its own RepositoryAccess, so the connection is closed here on
			// every path, including early returns and thrown exceptions.
			repos.closeConnection();
		}
		
		if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, CLASSNAME, METHODNAME, "Exit");
		
		return output;
	}
	
	/*
	 * This method retrieves all of the Monitoring Contexts for the given models/version.
	 */
	private void retrieveMCArray(RepositoryAccess repos, String modelId,	
			long version, JSONArray mcArray,
			boolean allChildLevels) 
	throws MonitorObjectNotFoundException {
		final String METHODNAME = 
			"retrieveMCArray(RepositoryAccess repos, String modelId, long versionIdLong, JSONArray mcArray, boolean allChildLevels)";
		
		if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, CLASSNAME, METHODNAME, "Entry");
		
		// Model ids are looked up as a directory path, so the "/" prefix is needed. For example,
		// model "M1" is queried as "/M1".
		String modelIdDirectory = "/" + modelId;
		String [] allMCIdsForModel = repos.getMCIdsByModelId(modelIdDirectory, version);
		
		//store mc JSONObjects and their parents (if it has one)
		HashMap <JSONObject, String> allMCList = new HashMap<JSONObject, String>();
		if (allMCIdsForModel != null && allMCIdsForModel.length > 0) {
			
			for (int i=0; i < allMCIdsForModel.length; i++) {

				String parentMCId;
				
				JSONObject mcInfoObj = new JSONObject();
				// Fills mcInfoObj and returns the parent id in feed form; a null or blank result
				// marks a root MC.
				parentMCId = getMCInfo(repos, mcInfoObj, modelId, version, allMCIdsForModel[i]);
				
				/*
				 * Current logic: Only add MC to top level array if parentId is blank (i.e. it's a root)
				 */
				boolean isRootMC = (parentMCId == null ||  parentMCId.trim().length() == 0);
				
				// With allChildLevels every MC is kept and later nested by loadMCArrayInTree;
				// without it only roots are kept and get just their direct children.
				if (allChildLevels || isRootMC) {
					
					if (allChildLevels) {
						//place an empty array under mcInfoObj so we can manipulate it in loadMCArrayInTree()
						mcInfoObj.put("Child MCs", new JSONArray());
						// The map is keyed by the JSONObject itself, so each MC object gets its
						// own entry even when two objects hold equal content.
						allMCList.put(mcInfoObj, parentMCId);
					} else {
						//only add child mcs to current level.
						addChildMCIDs(repos, allMCIdsForModel[i], version, mcInfoObj);
					}
					
					if (isRootMC) {
						// Only roots go into the top-level array; a nested MC is reached only
						// through its ancestors' "Child MCs" arrays.
						mcArray.add(mcInfoObj);
					}
				} 
			}
			if (allChildLevels) {
				// This runs after every MC has been collected, since a child can come before its
				// parent in the id list.
				this.loadMCArrayInTree(allMCList);
			}
		}
		
		if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, CLASSNAME, METHODNAME, "Exit");
	}
	
	private void retrieveSingleMC(RepositoryAccess repos, JSONObject payloadObj,
			String modelId, long version, String reposMCIDs, 
			boolean allChildLevels) throws MonitorObjectNotFoundException {
		
		// The requested MC's own details go straight into the payload, which then serves as the
		// root of any tree built below.
		getMCInfo(repos, payloadObj, modelId, version, reposMCIDs);
		if (allChildLevels) {
			
			String modelIdDirectory = "/" + modelId;
			String [] allMCIdsForModel = repos.getMCIdsByModelId(modelIdDirectory, version);
			//store mc JSONObjects and their parents (if it has one)
			HashMap <JSONObject, String> allMCList = new HashMap<JSONObject, String>();
			if (allMCIdsForModel != null && allMCIdsForModel.length > 0) {
				for (int i=0; i < allMCIdsForModel.length; i++) {
					
					//insert current MC as the top of the tree then load any children into it.
					if (allMCIdsForModel[i].equals(reposMCIDs)) {
						payloadObj.put("Child MCs", new JSONArray());
						// A null parent keeps the requested MC from being attached under another
						// MC, while it can still receive children.
						allMCList.put(payloadObj,null);
					} else {
						String parentId;
						JSONObject mcInfoObj = new JSONObject();
						parentId = this.getMCInfo(repos, mcInfoObj, modelId, version, allMCIdsForModel[i]);
						//only add MCs that have a parent to the list; loadMCArrayInTree() places them under it.
						if ((parentId != null && parentId.trim().length() != 0) ||
								allMCIdsForModel[i].equals(reposMCIDs)) {
							mcInfoObj.put("Child MCs", new JSONArray());
							allMCList.put(mcInfoObj, parentId);
						}
					}
				}
				// Descendants of the requested MC end up under it through their parents, but MCs
				// in other subtrees are attached among themselves and never appear in the output.
				this.loadMCArrayInTree(allMCList);
			}
		} else {
			this.addChildMCIDs(repos, reposMCIDs, version, payloadObj);
		}
		
		if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, CLASSNAME, 
				"retrieveSingleMC(RepositoryAccess repos, JSONObject mcInfoObj, String modelId, long versionIdLong, String reposMCIDs, boolean allChildLevels)", "Exit:");
	}
	
	/**
	 * Takes a map of mc JSONObjects and their parent mcids and loads them into the tree.
	 * (a top level JSONObject who's parent is "" or null);
	 * @param allMCList
	 */
	private void loadMCArrayInTree(HashMap <JSONObject, String> allMCList) {
		final String METHODNAME = "loadMCArrayInTree(HashMap<JSONObject, String> allMCList)";
		
		if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, CLASSNAME, METHODNAME, "Entry");
		
		// Assume allMCList has a list of JSONObjects and their parents.  They are
		// all expected to have an empty childMC array.
		// Each JSONObject that has a parent specified, is expected to have at least
		// one parent in the array.
		// Additionally, it's assumed that each JSONObject who's parent is blank can
		// be placed at the top level, but all others are ignored (cuz who know's if 
		// they belong there!)
		
		//iterate through all of the mcs we want to put into the tree 
		Set <Map.Entry<JSONObject, String>> allMCs = allMCList.entrySet();
		// This is a nested scan, so cost grows as the square of the number of MCs. Each MC is
		// added to every map entry whose MCID equals its parent id.
		for (Iterator<Map.Entry<JSONObject, String>> it = allMCs.iterator(); it.hasNext();) {
			Map.Entry<JSONObject, String> entry = it.next();
			JSONObject currObj = entry.getKey();
			String parentMCId = entry.getValue();
			
			//if it has a parent, find it and add it to the child array. 
			if (parentMCId != null && parentMCId.trim().length() != 0) {
				Set <JSONObject> potentials = allMCList.keySet();
				for (Iterator <JSONObject> potentialIt = potentials.iterator(); potentialIt.hasNext();) {
					JSONObject potential = potentialIt.next();
					// Every key must carry a non-null "MCID", or equals() throws a
					// NullPointerException; getMCInfo always sets it.
					String potentialMCId = (String)potential.get("MCID");
					// Parent ids are compared in feed form, which matches the MCID stored by
					// getMCInfo because both go through convertReposIdToFeedId.
					if (potentialMCId.equals(parentMCId)) {
						((JSONArray)potential.get("Child MCs")).add(currObj);
					}
				}		
			} 
		}
		
		if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, CLASSNAME, METHODNAME, "Exit");
	}

	private String getMCInfo(RepositoryAccess repos, JSONObject mcInfo,
	        String modelId, long version, String reposMCIDs) 
	throws MonitorObjectNotFoundException {
		final String METHODNAME = 
			"getMCInfo(RepositoryAccess repos, JSONObject mcInfo, String modelId, long versionIdLong, String reposMCIDs)";
		
		if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, CLASSNAME, METHODNAME, "Entry");
		
		String parentMCId;
		// The returned Properties is used without a null check.
		Properties mcProps = repos.getMCInfo(reposMCIDs, version);
		
        String mcDisplayName = mcProps.getProperty("displayName");
        String cubeName = mcProps.getProperty("cubeName");
        String diagramPageId = mcProps.getProperty("diagram");
        // MCIDs are exposed in feed form, not the repository form used for lookups.
        mcInfo.put("MCID", ResourceUtils.convertReposIdToFeedId(reposMCIDs));
        mcInfo.put("MC Display Name", mcDisplayName);
        
        //missing cube name is ok.
        mcInfo.put("Cube Name", cubeName);
        //determine if the diagram exists based on the diagram property.
        if (diagramPageId == null || diagramPageId.length() == 0) {
        	mcInfo.put("Diagram Exists", false);
        } else {
        	mcInfo.put("Diagram Exists", true);
        }
        //convert parentMCIDs to feed id.  
        parentMCId = ResourceUtils.convertReposIdToFeedId(mcProps.getProperty("parentMcId"));
        
		if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, CLASSNAME, METHODNAME, "Exit: retVal="+parentMCId);
		
		return parentMCId;
	}
	
	/**
	 * Adds the mc IDs of the child MCs to MC info JSONObject.  The condition for a "child" MC is that the MC 
	 * specified as an argument is listed as its as the "parent MC ID."
	 * @param repos  - The repository access used to load the MCs from the database.
	 * @param reposMCids - The repository form of the mc ids for the mc to be loaded. 
	 * @param version - If > 0, the version specified, otherwise the "current" version.
	 * @param mcInfo - The JSON information for the MC to be loaded. 
	 */
	protected void addChildMCIDs(RepositoryAccess repos, String reposMCids, Long version, JSONObject mcInfo) {
		final String METHODNAME = "addChildMCIDs(RepositoryAccess repos, String reposMCId, Long version, JSONObject mcInfo)";
		
		if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, CLASSNAME, METHODNAME, 
				"Entry: reposMCId="+reposMCids+" version="+version);
		
		// Each row is read as [id, display name]; a null result gives an empty child array.
		String [][] childMCIdsAndNames = repos.getChildMCIdsAndDisplaynamesByMCId(reposMCids,version);
		
		JSONArray childMCs = new JSONArray();
		if (childMCIdsAndNames != null) {
			for (int i=0; i < childMCIdsAndNames.length; i++) {

				JSONObject eachMC = new JSONObject();
				
				String mcId = ResourceUtils.convertReposIdToFeedId(childMCIdsAndNames[i][0]);//MCID
				String mcDisplayName = childMCIdsAndNames[i][1];
				
				eachMC.put("MCID", mcId);
				eachMC.put("MC Display Name", mcDisplayName);
				childMCs.add(eachMC);
			}
		}
		
		mcInfo.put("Child MCs", childMCs);
		
		if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, CLASSNAME, METHODNAME, "Exit");
	}
	
	@Override
	protected JSONObject create(JSONObject input) {
		// Create, delete and update are not implemented for MCs and always return null.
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
	 * Return true if the query parameter allChildLevels contains "true".  If the allChildLevels exists and has
	 * a different value or the allChildLevels parameter does not exist, then return false.
	 * @param input - The JSON representation of the HTTPServetRequest and the HTTPServletResponse.  
	 * @return boolean indicating the value of the parameter; see above.
	 */
	private boolean getAllChildLevelsParm(JSONObject input) {
		final String METHODNAME = "getAllChildLevelsParm()";
		if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, CLASSNAME, METHODNAME, "Entry");
		
		boolean retVal = false;
		
		JSONObject queryStringMap = (JSONObject)input.get("queryStringMap");
		
		// Only a case-insensitive "true" turns the flag on. queryStringMap itself must be present,
		// or containsKey throws.
		if (queryStringMap.containsKey("allChildLevels")) {
			String allChildLevelsParm = (String)queryStringMap.get("allChildLevels");
			if (allChildLevelsParm.equalsIgnoreCase("true")) {
				retVal = true;
			}
		}
		
		if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, CLASSNAME, METHODNAME, "Exit: retVal="+retVal);
		return retVal;
	}
}
