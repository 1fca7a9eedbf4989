package com.ibm.bspace.manager.services.dbhelper;

import com.ibm.bspace.manager.services.logging.LoggingUtil;
import com.ibm.json.java.JSONObject;

import java.io.IOException;
import java.sql.Blob;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Logger;

public class ExtensionBlobHelper {

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007, 2009."; //$NON-NLS-1$

	private static final String CLASSNAME = ExtensionBlobHelper.class.getName();
	private static final Logger logger = LoggingUtil.getLoggerFor(CLASSNAME);

	/**
	 * Translate the blob as a JSON for the given column name
	 * 
	 * @param rs
	 * @param columnName
	 * @return the parsed JSON object, or null
	 */
	public static JSONObject getJSONObjectFromRS(ResultSet rs, String columnName) {
		
		JSONObject rsult = null;
		JSONObject extensionObj = null;
		Blob extensionBlob;
		
		try {
			extensionBlob = rs.getBlob(columnName);								
			if (null != extensionBlob) {
				extensionObj = JSONObject.parse(extensionBlob.getBinaryStream());
				rsult = extensionObj;
			}
		} catch (SQLException e) {
			LoggingUtil.logFiner(logger, CLASSNAME, "getJSONObjectFromRS()", e.toString()); //$NON-NLS-1$ 
		} catch (IOException e) {
			try {
				// Reads the row's ID column for the log message; if that column is missing, only
				// the secondary error gets logged.
				LoggingUtil.logFiner(logger, CLASSNAME, "getJSONObjectFromRS()", e.toString() + " ID: " + rs.getString("ID")); //$NON-NLS-2$  //$NON-NLS-3$ //$NON-NLS-1$
			} catch (SQLException e1) {
				LoggingUtil.logFiner(logger, CLASSNAME, "getJSONObjectFromRS()", e1.toString()); //$NON-NLS-1$ 
			}
		}
		
		return rsult;
	
	}
	
	/**
	 * Get the JSON as a string for the given key and of the given value
	 * 
	 * @param value
	 * @param key
	 * @return the serialized JSON
	 */
	public static String getJSONStringFor(Object value, String key) {
		
		// Wraps the value under one key, for example key "a" and value 1 give {"a":1}.
		JSONObject obj = new JSONObject();
		obj.put(key, value);
		
		return getJSONStringFor(obj);
	}
	

	/**
	 * Get the given JSON object as a string
	 * 
	 * @param obj
	 * @return the serialized JSON, or null on error
	 */
	public static String getJSONStringFor(JSONObject obj) {
		
		String jsonStr = null;
		
		try {
			jsonStr = obj.serialize();
		} catch (IOException e) {
			LoggingUtil.logException(logger, e, null); //$NON-NLS-1$
		}		
		
		return  jsonStr;
		
	}	
	
	/**
	 * Wraps the parsed user data under entityName, for example {"x":1} and "E" give {"E":{"x":1}};
	 * malformed input gives an empty string, not null.
	 */
	public static String createExtensionStringFor(String userEntityExtensionStr, String entityName ) {

		String rsult = "";
		
		try {
			//wrap the userEntity with the entity name
			JSONObject userEntityObj = JSONObject.parse(userEntityExtensionStr);
			
			JSONObject entityObj = new JSONObject();
			entityObj.put(entityName, userEntityObj);
			
			rsult = entityObj.serialize();

			
		} catch (IOException e) {
			LoggingUtil.logSevere(logger, CLASSNAME,"createExtensionStringFor()", e, "User Data is not well formed"); //$NON-NLS-1$
			rsult = "";
		}

		LoggingUtil.logFiner(logger, CLASSNAME, "createExtensionStringFor()", "EXTENSION value: " + rsult); //$NON-NLS-2$  //$NON-NLS-1$
		
		return rsult;
	}



}
