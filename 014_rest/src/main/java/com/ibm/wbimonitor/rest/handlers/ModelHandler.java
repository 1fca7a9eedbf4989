package com.ibm.wbimonitor.rest.handlers;

import com.ibm.json.java.JSONObject;
import com.ibm.wbimonitor.resources.apis.ResourceAccess;
import com.ibm.websphere.logging.WsLevel;

import java.util.logging.Logger;

/**
 * Handles "GET" queries for monitor models and their versions.
 */
public class ModelHandler extends URIHandler {

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007, 2008.";
	private static final String CLASSNAME = ModelHandler.class.getName(); // for trace
	protected static Logger logger = Logger.getLogger(CLASSNAME, "com.ibm.wbimonitor.rest.handlers.messages"); // for trace


	protected JSONObject create(JSONObject input) {
		return null;
	}

	/**
	 * Returns the resource layer's answer directly for the three supported URI shapes; only
	 * unsupported shapes get a result object with a status.
	 */
	public Object retrieve(JSONObject input)  {
		if (logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER, CLASSNAME, "retrieve(JSONObject input)", "Entry");

		String requestUri = (String)input.get("requestUri");
		String[] paths = requestUri.split("/");
		JSONObject result = new JSONObject();  // the result JSONobject
		
		// get ALL models
		if (paths.length == 5) {
			// These returns skip the Exit trace below.
			return ResourceAccess.getMonitorModels(null);
		// get ALL versions of a specified model
		} else if (paths.length == 6) {
			// get the modelID
			String modelId = paths[5];
			return ResourceAccess.getMonitorModelVersions(modelId, null);
			// get a specific model and version
		}  else if (paths.length == 8) {
			// get the modelID
			String modelId = paths[5];
			String versionStr = paths[7];
			// A non numeric version is not caught here, so NumberFormatException reaches the
			// caller.
			long versionIdLong = new Long(versionStr).longValue();
			return ResourceAccess.getMonitorModelVersion(modelId, versionIdLong, null);
		} else {
			setURINotSupportedStatus(result);
		}
		if (logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER, CLASSNAME, "retrieve(JSONObject input)", "Exit");
		return result;
	}

	protected JSONObject update(JSONObject input)  {
		return null;
	}

	protected JSONObject delete(JSONObject input) {
		return null;
	}

}
