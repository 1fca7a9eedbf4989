package com.ibm.bspace.manager.services.handlers;

import com.ibm.bspace.manager.services.dbhelper.DataBucket;
import com.ibm.bspace.manager.services.dbhelper.SpaceDataAccess;
import com.ibm.bspace.manager.services.dbhelper.UserDataAccess;
import com.ibm.bspace.manager.services.logging.LoggingUtil;
import com.ibm.bspace.manager.services.util.ServicesUtil;
import com.ibm.bspace.manager.services.util.Version;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import java.io.IOException;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Business space REST handler for "/importSpace" requests
 */
public class SpaceImportHandler extends URIHandler {

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007, 2009.";

	private static final String ENTRY = "Entry";
	private static final String EXIT = "Exit";
	private static final String CLASSNAME = SpaceImportHandler.class.getName();
	private static final Logger logger = Logger.getLogger(CLASSNAME);

	//Constants for the config file format are defined below
	private static String XML_HEADER = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";
	private static String NEWLINE = "\n";
	private static String REST_NS = "xmlns:rest=\"http://rest.dtd.btools.ibm.com\"";
	private static String VERSION_ATTR = " version=";
	private static String QUOTE = "\"";
	private static String D2D_API_VERSION = "1.1";
	private static String ADMIN_ROLE_ATTR = " administratorRole=";

	// ------------------------------------------------
	// Implementation
	// ------------------------------------------------ 

	/**
	 * Handle HTTP POST request for "/importSpace" URI.
	 */
	@Override
	protected JSONObject create(JSONObject inputs) {
		LoggingUtil.logFiner(logger, CLASSNAME, "create()", ENTRY);

		JSONObject result = new JSONObject();

		String uri = (String) inputs.get("requestUri");
		String[] paths = uri.split("/");

//		The path element at index 4 must be "importSpace" and be the last one
		int i=4;
		// Index 4 is read before the length is checked, so a URI with fewer than five elements
		// throws ArrayIndexOutOfBoundsException here, outside any try block.
		if (!"importSpace".equals(paths[i])
				|| paths.length != i+1) {
			setURINotSupportedStatus(result, uri);
		}
		else {
			// POST never imports anything; it only reserves a freshly generated ID and returns it
			// in the deployed-item XML.
			String spaceID = ServicesUtil.generateSpaceID();

			result.put("payload", getSpaceIdXml(inputs, spaceID));
			setOkResultStatus(result);
		}

		LoggingUtil.logFiner(logger, CLASSNAME, "create()", EXIT);

		return result;
	}

	/**
	 * Handle HTTP PUT request for "/importSpace/{spaceId|*}" URI.
	 */
	@Override
	protected JSONObject update(JSONObject inputs) {
		LoggingUtil.logFiner(logger, CLASSNAME, "update()", ENTRY);

		JSONObject result = new JSONObject();

		try {
			String uri = (String) inputs.get("requestUri");
			String[] paths = uri.split("/");

//			The path element at index 4 must be "importSpace", optionally followed by a space ID
			String spaceID = null;
			boolean setResult = false;
			int i=4;
			// An index-4 element other than "importSpace", or more than six elements, leaves
			// setResult false and ends as a bad request.
			if (!"importSpace".equals(paths[i])) {
				//Unsupported URI. Will set status for bad request on return
			}
			else if( paths.length == i+1 ) {
//				create space with generated ID
				setResult = true;
			}
			else if( paths.length == i+2 ) {
//				create space with specified ID
				spaceID = paths[i+1];
				setResult = true;
			}

			if (setResult) {
				// The returned object replaces the empty result, so its status comes from
				// createOrUpdateSpace.
				result = createOrUpdateSpace(inputs, spaceID);
			}
			else {
				setBadRequestStatus(result);
				LoggingUtil.logInfo(logger, "The request to the URI: \"" + uri + "\" is not supported.");
			}
		}
		catch (SQLException e) {
			setSQLExceptionStatus(result, e);
			LoggingUtil.logSevere(logger, CLASSNAME, "update()", e, null);
		}
		catch (Throwable t) {
			setInternalServerErrorStatus(result, t.getLocalizedMessage());
			LoggingUtil.logSevere(logger, CLASSNAME, "update()", t, null);
		}


		// Every branch above sets a status, so the cast is expected to find an Integer; codes of
		// 400 and above are copied into "HttpStatusCode" as well.
		int statusCode = (Integer) result.get("status");
		if (statusCode >= 400) {
			result.put("HttpStatusCode", statusCode);
		}

		LoggingUtil.logFiner(logger, CLASSNAME, "update()", "result: "+result.toString());

		LoggingUtil.logFiner(logger, CLASSNAME, "update()", EXIT);

		return result;
	}

	/**
	 * handles the update (import) operation
	 *
	 * @param inputs
	 * @param spaceID
	 * @return
	 * @throws SQLException
	 * @throws IOException
	 * @throws Exception
	 */
	JSONObject createOrUpdateSpace(JSONObject inputs, String spaceID) throws SQLException, IOException, Exception {
		LoggingUtil.logFiner(logger, CLASSNAME, "createOrUpdateSpace(inputs, spaceid)", ENTRY);
		LoggingUtil.logFiner(logger, CLASSNAME, "createOrUpdateSpace(inputs, spaceid)", "inputs: " + inputs.toString());
		LoggingUtil.logFiner(logger, CLASSNAME, "createOrUpdateSpace(inputs, spaceid)", "spaceid: " + spaceID);
		String spaceID2 = null;

		JSONObject result = new JSONObject();
		try {
			JSONArray resources = (JSONArray)inputs.get("payload");

			SpaceImporter importer = new SpaceImporter();
			// A null return from the importer stands for any failed import and becomes a 500 with
			// a generic message.
			spaceID2 = importer.importSpace(resources, spaceID, (String)inputs.get("userID"));

			if (spaceID2 != null) {
				result.put("payload", getSpaceIdXml(inputs, spaceID2));
				setOkResultStatus(result);
			} else {
				String msg = "Invalid request or an error occurred. Please check server logs for more info.";
				setInternalServerErrorStatus(result, msg);
				LoggingUtil.logWarning(logger, CLASSNAME, "createOrUpdateSpace(inputs, spaceid)", msg);
			}
		} finally {
			LoggingUtil.logFiner(logger, CLASSNAME, "createOrUpdateSpace(inputs, spaceid)", EXIT);
		}
		return result;
	}

	/**
	 * Handle HTTP DELETE request for "/importSpace/{spaceId}" URI.
	 */
	@Override
	protected JSONObject delete(JSONObject inputs) {
		LoggingUtil.logFiner(logger, CLASSNAME, "delete()", ENTRY);

		JSONObject result = new JSONObject();

		try {
			String uri = (String) inputs.get("requestUri");
			String[] paths = uri.split("/");

//			The path element at index 4 must be "importSpace", followed by the space ID

			int i=4;
			String path = paths[i];
			DataBucket conn = new DataBucket();

			// Exactly six elements are required here: "importSpace" followed by one space ID.
			if ("importSpace".equals(path) && paths.length == i+2) {
				String spaceId = paths[i+1];
				String userId = (String)inputs.get("userID");
				SpaceDataAccess spaceDataAccess = new SpaceDataAccess();
				// Existence is checked first so a missing space gives 404 rather than the
				// access-denied message below.
				if (spaceDataAccess.spaceExists(spaceId)) {
					try{
						// A false result is assumed to mean the user is neither owner nor editor,
						// and is reported as access denied.
						if(spaceDataAccess.deleteSpace(conn, userId, spaceId)){
							// Return an "ok" result status if the delete operation was done
							result.put("payload", new JSONObject());
							setOkResultStatus(result);
						} else {
							// The HTTP status message will contain this error message		
							StringBuilder sbMessage = new StringBuilder();
							sbMessage.append("Delete of space ID=");
							sbMessage.append(spaceId);
							sbMessage.append(" failed. User \"");
							sbMessage.append(userId);
							sbMessage.append("\" is not the owner or an editor of the space, and so cannot delete it.");		
							String errorMsg = sbMessage.toString();
							setAccessDeniedStatus(result, errorMsg);
							LoggingUtil.logInfo(logger, errorMsg);
						}
					}  catch (SQLException e) {
						setSQLExceptionStatus(result, e);
						LoggingUtil.logSevere(logger, CLASSNAME, "delete()", e, null);
					}
				} else {
					// The HTTP status message will contain this error message		
					String errorMsg = "Space \"" + spaceId + "\" does not exits";
					setResourceNotFoundStatus(result, errorMsg);
					LoggingUtil.logInfo(logger, errorMsg);
				}
			} else {
				setBadRequestStatus(result);
				LoggingUtil.logInfo(logger, "The request to the URI: \"" + uri + "\" is not supported.");
			}	
		} catch (Throwable t) {
			setInternalServerErrorStatus(result, t.getLocalizedMessage());
			LoggingUtil.logSevere(logger, CLASSNAME, "delete()", t, null);
		}
		
		int statusCode = (Integer) result.get("status");
		if (statusCode >= 400) {					
			result.put("HttpStatusCode", statusCode);
		}

		LoggingUtil.logFiner(logger, CLASSNAME, "delete()", "result: "+result.toString());
		LoggingUtil.logFiner(logger, CLASSNAME, "delete()", EXIT);
		
		return result;
	}

	/**
	 * Handle HTTP GET request for "/deployConfig" URI.
	 */
	@Override
	protected JSONObject retrieve(JSONObject inputs) throws SQLException{
		LoggingUtil.logFiner(logger, CLASSNAME, "retrieve()", ENTRY);

		JSONObject result = new JSONObject();

		try {
			String uri = (String) inputs.get("requestUri");
			String[] paths = uri.split("/");

//			The path element at index 4 must be "deployConfig" and be the last one
			final String TERMINAL_PATH = "deployConfig";

			// As in create, index 4 is read before the length is checked; the out-of-bounds
			// exception is caught below and becomes a 500.
			int i=4;            
			if (TERMINAL_PATH.equals(paths[i])
					&& paths.length == i+1) {

//				return the configuration file as xml
				result.put("payload", getConfigXml(inputs));
				setOkResultStatus(result);
			}
			else {
				setURINotSupportedStatus(result, uri);
			}
		}
		catch (Throwable t) {
			setInternalServerErrorStatus(result, t.getLocalizedMessage());
			LoggingUtil.logSevere(logger, CLASSNAME, "retrieve()", t, null);
		}
		finally {
			LoggingUtil.logFiner(logger, CLASSNAME, "retrieve()", EXIT);
		}

		return result;
	}

	/**
	 * Generate the XML configuration file body.
	 * 
	 * @return the file contents as a string
	 */
	private String getConfigXml(JSONObject inputs) {
		LoggingUtil.logFiner(logger, CLASSNAME, "getConfigXml()", ENTRY);
	    
		Version version = getCallerVersion(inputs);
		String attrs = null;

		// Callers below version 1.1 get no version or administratorRole attributes on the root
		// element.
		if (version.isAtOrAbove(new Version(1, 1))) {
		    boolean isCallerAdmin = false;
		    String userId = (String)inputs.get("userID");

		    try {
				// A database error leaves isCallerAdmin false, so the configuration is still
				// returned, reporting the caller as not an administrator.
				isCallerAdmin = UserDataAccess.isSuperUser(new DataBucket(), userId, null);
			} catch (SQLException e) {
                LoggingUtil.reportException(e, CLASSNAME, "getConfigXml()", 383);
                LoggingUtil.logSevere(logger, CLASSNAME, "getConfigXml()", e, null);
			}

		    // Builds, for example, version="1.1" administratorRole="true", each attribute led by a
		    // space.
		    StringBuilder sbAttr = new StringBuilder();
		    sbAttr.append(VERSION_ATTR);
		    sbAttr.append(QUOTE);
		    sbAttr.append(D2D_API_VERSION);
		    sbAttr.append(QUOTE);
		    sbAttr.append(ADMIN_ROLE_ATTR);
		    sbAttr.append(QUOTE);
		    sbAttr.append(String.valueOf(isCallerAdmin));
		    sbAttr.append(QUOTE);

		    attrs = sbAttr.toString();
		}

        StringBuilder sb = new StringBuilder();
        sb.append(XML_HEADER);
        sb.append(NEWLINE);
        sb.append("<rest:componentConfiguration ");
        sb.append( REST_NS );
        
        sb.append(" type=\"http://www.ibm.com/managedSandbox/BusinessSpace\"");
        if (attrs != null) {
        	sb.append(attrs);
        }
        sb.append(">");
        sb.append(NEWLINE);
        sb.append("  <serverResources ");
        sb.append("uri=\"");
        sb.append(getImportSpaceUrl(inputs));
        sb.append("\"/>");
        sb.append(NEWLINE);
        sb.append("</rest:componentConfiguration>");

        LoggingUtil.logFiner(logger, CLASSNAME, "getConfigXml()", EXIT);

        return sb.toString();
	}

	/**
	 * Determine the Caller Version from the caller headers. If not present, return 1.0
	 * @param inputs
	 * @return
	 */
	private Version getCallerVersion(JSONObject inputs) {
		LoggingUtil.logFiner(logger, CLASSNAME, "getCallerVersion()", ENTRY);

		Version ver = null;
	    String pragmaStr = (String)inputs.get("pragmaHeader");

	    //Client can specify version using "apiversion=1.1" in the Pragma header
	    if (pragmaStr != null) {
	    	String positional[] = pragmaStr.split(",");
	    	String key = "apiversion";
	    	int len = key.length();
	    	for (String item : positional) {
	    		// If the key appears more than once, the last match wins.
	    		if (item.startsWith(key)) {
	    			// An item that is exactly "apiversion" throws StringIndexOutOfBoundsException,
	    			// because charAt(len) is one past its end.
	    			if (item.charAt(len) == '=') {
	    				String s = item.substring(len+1);
	    				ver = new Version(s);
	    			}
	    		}
	    	}
	    }

	    // No header or no matching item falls back to version 1.0.
	    if (ver == null) {
	    	ver = new Version(1, 0);
	    }

	    LoggingUtil.log(logger, Level.FINER, CLASSNAME, "getCallerVersion()", "Caller version = " + ver.toString());

		LoggingUtil.logFiner(logger, CLASSNAME, "getCallerVersion()", EXIT);

	    return ver;
	}

	/**
	 * Get the URL (endpoint) for the Import operation, built from the scheme,
	 * server name, port and context root of the current request.
	 * @return
	 */
	private String getImportSpaceUrl(JSONObject inputs) {
		StringBuilder sb = new StringBuilder();

		// Example URL: http://localhost:9080/businessSpaces/services/request/importSpace 
		sb.append((String)inputs.get("scheme"));
		sb.append("://");
		sb.append((String)inputs.get("serverName"));
		sb.append(":");
		sb.append((String)inputs.get("serverPort"));
		sb.append((String)inputs.get("context root"));

		// Appending the "/services/request/importSpace" part
		sb.append( "/services/request/importSpace" );

		return sb.toString();
	}

	/**
	 * Constructs the XML to be sent back to the client with the results of an
	 * importSpace request.
	 * <p>
	 * The xml generated looks like:
	 * <p>
	 * <code>
	 * {@code <?xml version="1.0" encoding="UTF-8"?>
	 * <rest:deployedItem xmlns:rest="..." id="{spaceId}" uri="{importSpaceUrl}/{spaceId}"/>
	 * }
	 * </code>
	 * @param inputs
	 * @param spaceId2
	 * @return the payload string to be returned to the client.
	 */
	private String getSpaceIdXml(JSONObject inputs, String spaceId2) {    	
		StringBuilder sb = new StringBuilder();

		sb.append(XML_HEADER);
		sb.append(NEWLINE);
		sb.append("<rest:deployedItem ");
		sb.append( REST_NS );
		sb.append(" id=\"");
		// The ID is written into the attributes unescaped, so it must not contain quotes or markup
		// characters.
		sb.append(spaceId2);
		sb.append("\" uri=\"");
		sb.append(getImportSpaceUrl(inputs));
		sb.append("/");
		sb.append(spaceId2);
		sb.append("\"/>");

		return sb.toString();
	}
}
