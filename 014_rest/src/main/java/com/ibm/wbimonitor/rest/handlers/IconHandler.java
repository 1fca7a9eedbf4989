/*
 * Answers a read request for the list of icon images available to KPIs. retrieve accepts only
 * request URIs that split into six segments. It then runs, under the system identity, a query to
 * the server's application management service to find which of three deployed applications holds
 * the REST web module, and lists that module's URIs. Only URIs under the monitor or custom icon
 * folders are kept, and they are returned in the payload together with the slash-free context
 * root. Create, update and delete return null.
 */
package com.ibm.wbimonitor.rest.handlers;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.wbimonitor.repository.DataAccessException;
import com.ibm.websphere.logging.WsLevel;
import com.ibm.websphere.management.application.AppManagement;
import com.ibm.websphere.management.application.AppManagementProxy;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.ws.security.core.ContextManagerFactory;

import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.List;
import java.util.logging.Logger;

public class IconHandler extends URIHandler {

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007, 2008.";

	/**
	 * Candidate application names, probed in this order; the same war module name is listed under
	 * whichever one exists.
	 */
	private static final String MONITOR_REST_EAR_APP_NAME = "IBM_WBM_REST_SERVICES";
	private static final String MONITOR_REST_EAR_APP_NAME_DEFAULT = "MonitorRestServices";
	private static final String REST_WAR_APP_NAME = "restservices_war";
	private static final String REST_WAR_MODULE_NAME = "restservices.war";

	/**
	 * Matched as substrings anywhere in a listed URI, not only as a prefix.
	 */
	private static final String MONITOR_IMAGE_FOLDER = "images/kpi/monitorIcons/";
	private static final String CUSTOM_IMAGE_FOLDER = "images/kpi/customIcons/";

	private static final String CLASSNAME = IconHandler.class.getName();

	protected static Logger logger = Logger.getLogger(CLASSNAME,"com.ibm.wbimonitor.rest.handlers.messages");

	@SuppressWarnings("deprecation")
	protected JSONObject retrieve(JSONObject input) throws DataAccessException,
	SQLException{

		if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, CLASSNAME, "retrieve(JSONObject input)","Entry");

		String requestUri = (String) input.get("requestUri");
		String[] strArray = requestUri.split("/");         //Doing this to get the Info by id
		
		String contextRoot=(String) input.get("context root");
		JSONObject toReturn = new JSONObject();
		try{
			// A leading slash yields an empty first element and split drops trailing empty ones,
			// so both "/a/b/c/d/e" and "/a/b/c/d/e/" give six entries and pass this check.
			if (strArray.length==6){			
				JSONObject allIcons = new JSONObject();
				JSONArray allIconsArray = new JSONArray();
				// Every slash is removed, not just a leading one: "/rest" becomes "rest" and
				// "/a/b" becomes "ab". A missing context root throws here and ends in the general
				// exception handler.
				if(contextRoot.indexOf("/")!=-1)
					contextRoot=contextRoot.replaceAll("/", "");
				allIcons.put("Context Root", contextRoot);
				allIcons.put("Icon Image Array", allIconsArray);
				// The payload is placed before the lookup, while the icon array inside it stays
				// empty until the filtering loop at the end.
				toReturn.put("payload", allIcons);
				
				//Below is required to use Admin interface
				PrivilegedExceptionAction<List<String>> action = new PrivilegedExceptionAction<List<String>>() {

					public List<String> run() throws Exception{
						AppManagement proxy = AppManagementProxy.getJMXProxyForServer();

						//Try to get the REST services module
						//1st: Check for the application - IBM_WBM_REST_SERVICES.
						List<String> imagesList = null;
						// Each probe runs only when the previous name was not found, and the first
						// application that exists decides whose module is listed. If none exists,
						// a failure status is written straight onto toReturn and null is returned,
						// so the caller has to detect this through toReturn rather than through
						// the list.
						boolean restServices=proxy.checkIfAppExists(MONITOR_REST_EAR_APP_NAME, new Hashtable(), null);
						if (!restServices){
							//2nd: Check for the application - MonitorRestServices.
							restServices=proxy.checkIfAppExists(MONITOR_REST_EAR_APP_NAME_DEFAULT, new Hashtable(), null);
							if (!restServices){
								//3rd: Check for the module (war) -> restservices.war
								restServices=proxy.checkIfAppExists(REST_WAR_APP_NAME, new Hashtable(), null);
								if(!restServices){
									//4th: Couldn't find the REST API module to get images from!
									setFailureStatus(toReturn,Messages.getString("DS6004.REST_NOT_FOUND"));
								}
								else{
									imagesList = proxy.listURIs(REST_WAR_APP_NAME, REST_WAR_MODULE_NAME, new Hashtable(), null);
								}
							}
							else{
								imagesList = proxy.listURIs(MONITOR_REST_EAR_APP_NAME_DEFAULT, REST_WAR_MODULE_NAME, new Hashtable(), null);
							}
						}else{
							imagesList = proxy.listURIs(MONITOR_REST_EAR_APP_NAME, REST_WAR_MODULE_NAME, new Hashtable(), null);
						}
						return imagesList;						
					}
				};
				
				List<String> images = null;

				try {
					// runAsSystem executes the action under the system identity; any exception
					// thrown from run arrives wrapped in PrivilegedActionException.
					images = (List<String>)ContextManagerFactory.getInstance().runAsSystem(action);
				} catch (PrivilegedActionException e) {
					FFDCFilter.processException(e, "com.ibm.wbimonitor.rest.handlers.IconHandler.retrieve", "168", this);
					setGeneralThrowableStatus(toReturn, e);
					if (logger.isLoggable(WsLevel.SEVERE)) logger.logp(WsLevel.SEVERE, CLASSNAME, "retrieve(JSONObject input)",null,e);
					return toReturn;
				}
				// Returns early when toReturn already holds an error, such as one set inside the
				// action when no application was found, so the empty-list message below does not
				// replace it.
				if(toReturn.containsKey("Error")){
					if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, CLASSNAME, "retrieve(JSONObject input)","Exit");
					return toReturn;
				}
				if (images == null || images.isEmpty()){
					setFailureStatus(toReturn, Messages.getString("DS6005.NOTHING_UNDER_RESTMODULE"));
					if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, CLASSNAME, "retrieve(JSONObject input)","Exit");
					return toReturn;
				}
				// Example: "images/kpi/customIcons/up.gif" is kept and "images/kpi/other/up.gif"
				// is dropped; if nothing survives the filter, the empty array is returned with no
				// failure status.
				for(String name:images){
					//only looking for images with 'images/kpi/monitorIcons/' or 'images/kpi/customIcons/' in the name ...
					if(name.indexOf(MONITOR_IMAGE_FOLDER)!=-1||name.indexOf(CUSTOM_IMAGE_FOLDER)!=-1)
						allIconsArray.add(name);
				}
			}
			else
				setURINotSupportedStatus(toReturn);
		} catch(NumberFormatException e){
			FFDCFilter.processException(e, "com.ibm.wbimonitor.rest.handlers.IconHandler.retrieve", "212",this);
			setURINotSupportedStatus(toReturn);
			if (logger.isLoggable(WsLevel.SEVERE)) logger.logp(WsLevel.SEVERE, CLASSNAME, "retrieve(JSONObject input)",null,e);
		}
		catch(Exception e){
			FFDCFilter.processException(e, "com.ibm.wbimonitor.rest.handlers.IconHandler.retrieve", "219",this);
			setGeneralThrowableStatus(toReturn, e);
			if (logger.isLoggable(WsLevel.SEVERE)) logger.logp(WsLevel.SEVERE, CLASSNAME, "retrieve(JSONObject input)",null,e);
		}
		if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, CLASSNAME, "retrieve(JSONObject input)","Exit");
		return toReturn;

	}

	/**
	 * Only retrieve is implemented; the other operations return null.
	 */
	protected JSONObject create(JSONObject input){
		return null;
	}

	protected JSONObject update(JSONObject input){
		return null;
	}

	protected JSONObject delete(JSONObject input){
		return null;
	}


}
