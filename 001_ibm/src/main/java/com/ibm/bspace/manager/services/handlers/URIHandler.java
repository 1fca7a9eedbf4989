/*
 * Base for request handlers that turn a JSON description of a request into a JSON result. Each
 * public handleX method first runs initInputs, which decodes the inputs' "queryString" entry into
 * a per-instance map of name/value pairs. Only after that does it call the matching abstract
 * create, retrieve, update or delete method, so subclasses can read the map through the locale and
 * search helpers. If that preparation throws, the CRUD method is skipped and the handler returns a
 * result with status 500 and the exception message. The set...Status helpers write a numeric
 * "status" and an "error" message into a result.
 */
package com.ibm.bspace.manager.services.handlers;

import com.ibm.bspace.manager.repository.DataAccessException;
import com.ibm.bspace.manager.rest.exceptions.InvalidPayloadException;
import com.ibm.bspace.manager.services.logging.LoggingUtil;
import com.ibm.json.java.JSONArtifact;
import com.ibm.json.java.JSONObject;
import com.ibm.ws.ffdc.FFDCFilter;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class URIHandler {

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2006, 2009.";
	private static final String CLASSNAME = URIHandler.class.getName();
	protected static Logger logger = Logger.getLogger(CLASSNAME, "com.ibm.bspace.manager.services.handlers.messages");

	/**
	 * Replaced by every parseQueryString call, so it reflects the query string of the most recent
	 * dispatch on this instance; the readers below assume it is non-null.
	 */
	private HashMap<String, String> fQueryStringMap = new HashMap<String, String>();

	// All URIHandlers must override the 4 crud methods
	//
	protected abstract JSONObject create(JSONObject inputs);

	protected abstract JSONObject retrieve(JSONObject inputs) throws DataAccessException, SQLException;

	protected abstract JSONObject update(JSONObject inputs) throws DataAccessException, SQLException;

	protected abstract JSONObject delete(JSONObject inputs);

	// helper methods

	protected void parseQueryString(String queryString) throws Exception {
		if (logger.isLoggable(Level.FINER)) {
			logger.logp(Level.FINER, CLASSNAME, "parseQueryString(String queryString)", "Entry: queryString="
					+ queryString);
		}
		// A fresh map, so names from an earlier request never leak into this one, even when the
		// new query string is null or empty.
		fQueryStringMap = new HashMap<String, String>();
		if (queryString != null && queryString.length() > 0) {

			StringTokenizer st = new StringTokenizer(queryString, "&");

			while (st.hasMoreTokens()) {
				String nvpair = st.nextToken();
				// The indexOf check drops bare names; the '=' split below still drops pairs whose
				// name or value is empty.
				if (nvpair != null && nvpair.length() > 0 && nvpair.indexOf("=") != -1) {
					StringTokenizer st2 = new StringTokenizer(nvpair, "=");
					if (st2.hasMoreTokens()) {
						try {
							String key = URLDecoder.decode(st2.nextToken(), "UTF-8");
							if (key != null && key.length() > 0 && st2.hasMoreTokens()) {
								String value = URLDecoder.decode(st2.nextToken(), "UTF-8");
								fQueryStringMap.put(key, value);
							}
						} catch (UnsupportedEncodingException e) {
							throw new Exception(Messages.getString("DS6001.UNSUPPORTED_QUERYSTRING_ENCODING"), e);
						}
					}
				}
			}
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.logp(Level.FINER, CLASSNAME, "parseQueryString(String queryString)", "Exit");
		}
	}

	protected void initInputs(JSONObject inputs) throws Exception {
		if (logger.isLoggable(Level.FINER)) {
			if (inputs == null) {
				logger.logp(Level.FINER, CLASSNAME, "initInputs(JSONObject inputs)", "Entry: inputs=null");
			}
			else {
				logger.logp(Level.FINER, CLASSNAME, "initInputs(JSONObject inputs)", "Entry: inputs="
						+ inputs.serialize());
			}
		}
		try {
			// Null inputs throw NullPointerException here, and a non-String value throws
			// ClassCastException. Both reach the caller's catch; a missing key only gives an empty
			// map.
			String queryString = (String) inputs.get("queryString");
			parseQueryString(queryString);
		} catch (Exception e) {
			throw e;
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.logp(Level.FINER, CLASSNAME, "initInputs(JSONObject inputs)", "Exit");
		}
	}

	/**
	 * Returns the live map, not a copy, so changes made by callers are seen by the locale and
	 * search helpers.
	 */
	public HashMap<String, String> getQueryStringMap() {
		return fQueryStringMap;
	}

	/**
	 * Any map set here lasts only until the next initInputs call replaces it.
	 */
	public void setQueryStringMap(HashMap<String, String> map) {
		fQueryStringMap = map;
	}

	protected boolean isLocaleInQueryParm() {
		if (logger.isLoggable(Level.FINER)) {
			logger.logp(Level.FINER, CLASSNAME, "isLocaleInQueryParm()", "Entry");
		}
		boolean retVal = false;
		HashMap queryMap = getQueryStringMap();
		// True only when "locale" is present with a non-null value. parseQueryString never stores
		// null, but a map set through setQueryStringMap might.
		if (queryMap.containsKey("locale") == true) {
			if (((String) queryMap.get("locale")) != null) {
				retVal = true;
			}
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.logp(Level.FINER, CLASSNAME, "isLocaleInQueryParm()", "Exit: retVal=" + retVal);
		}
		return retVal;
	}

	/**
	 * Falls back to the JVM default locale when no "locale" parameter exists. The whole string
	 * goes to the single-argument Locale constructor, so "fr" gives French, but "en_US" is not
	 * split into language and country.
	 */
	protected Locale getLocaleParm() {
		if (logger.isLoggable(Level.FINER)) {
			logger.logp(Level.FINER, CLASSNAME, "getLocale()", "Entry");
		}
		HashMap queryMap = getQueryStringMap();
		Locale retVal = Locale.getDefault();
        String key = "locale";
		if (queryMap.containsKey("locale") == true) {
			String localeStr = (String) queryMap.get("locale");
			if (localeStr != null) {
				retVal = new Locale(localeStr);
			}
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.logp(Level.FINER, CLASSNAME, "getLocale()", "Exit: retVal=Locale(" + retVal.getDisplayName() + ")");
		}
		return retVal;
	}
	
	/**
	 * Returns null when there is no "payload" key. A present but null or non-object payload is
	 * rejected with InvalidPayloadException. A null or empty "Search String" is returned
	 * unchanged, and a non-String value throws ClassCastException.
	 */
	protected String getSearchString(JSONObject input) throws InvalidPayloadException {
		if (logger.isLoggable(Level.FINER)) {
			logger.logp(Level.FINER, CLASSNAME, "getSearchString(JSONObject input)", "Entry");
		}
		String retVal = null;

		if (input.containsKey("payload")) {
			JSONArtifact payload = (JSONArtifact)input.get("payload");
			if (payload == null || !(payload instanceof JSONObject)) {
				throw new InvalidPayloadException(Messages.getString("DS6025.INVALID_SEARCHSTRING"));
			}
			retVal = (String)((JSONObject)payload).get("Search String");
			if (retVal != null && retVal.length() > 0) {
				retVal = retVal.trim();
				// The leading and trailing quote checks are independent, so mismatched quotes are
				// also stripped. Only one character goes from each end, so "''a''" keeps one quote
				// on each side.
				if (retVal.startsWith("\"") || retVal.startsWith("\'")) {
					retVal = retVal.substring(1);
				}
				if (retVal.endsWith("\"") || retVal.endsWith("\'")) {
					retVal = retVal.substring(0, retVal.length() - 1);
				}
				// Worked example: "  \"foo__\" " trims to "\"foo__\"", loses its quotes to
				// "foo__", loses the underscores to "foo", and becomes "foo%". A lone "_" or a
				// lone quote ends up as "%".
				while (retVal.endsWith("_")) {
					retVal = retVal.substring(0, retVal.length() - 1);
				}
				// The '%' is added only if missing, so "ab%" stays "ab%" and never becomes "ab%%".
				if (!retVal.endsWith("%")) {
					retVal += "%";
				}
			}
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.logp(Level.FINER, CLASSNAME, "getSearchString(JSONObject input)", "Exit: retVal=" + retVal);
		}
		return retVal;
	}
	
	/**
	 * Applies the same normalisation as getSearchString to the already URL-decoded "search" query
	 * parameter. It returns null when that parameter is absent and reads nothing from the JSON
	 * payload.
	 */
	protected String getSearchStringParm(JSONObject input) throws InvalidPayloadException {
		if (logger.isLoggable(Level.FINER)) {
			logger.logp(Level.FINER, CLASSNAME, "getSearchStringParm(JSONObject input)", "Entry");
		}
		String retVal = null;

		HashMap queryMap = getQueryStringMap();
		if (queryMap.containsKey("search") == true) {
			retVal = (String) queryMap.get("search");
			if (retVal != null && retVal.length() > 0) {
				retVal = retVal.trim();
				if (retVal.startsWith("\"") || retVal.startsWith("\'")) {
					retVal = retVal.substring(1);
				}
				if (retVal.endsWith("\"") || retVal.endsWith("\'")) {
					retVal = retVal.substring(0, retVal.length() - 1);
				}
				while (retVal.endsWith("_")) {
					retVal = retVal.substring(0, retVal.length() - 1);
				}
				if (!retVal.endsWith("%")) {
					retVal += "%";
				}
			}
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.logp(Level.FINER, CLASSNAME, "getSearchStringParm(JSONObject input)", "Exit: retVal=" + retVal);
		}
		return retVal;
	}
	
	
	// Dispatch api methods
	//
	public JSONObject handleDELETE(JSONObject inputs) {
		JSONObject results = null;
		try {
			// Serialising before any check means null inputs throw NullPointerException here. The
			// catch below turns that into a 500 result.
			String m = "handleDELETE(); JSON inputs:" + inputs.serialize();
			if (logger.isLoggable(Level.FINER)) {
				logger.logp(Level.FINER, CLASSNAME, m, "Entry");
			}
			// Must run before delete so the subclass sees this request's query map rather than the
			// previous one.
			initInputs(inputs);
		} catch (Exception e) {
			FFDCFilter.processException(e, "com.ibm.bspace.manager.services.handlers.URIHandler.handleDELETE",
					"368", this);
			results = new JSONObject();
			setGeneralThrowableStatus(results, e);
			if (logger.isLoggable(Level.SEVERE)) {
				logger.logp(Level.SEVERE, CLASSNAME, "handleDELETE()", null, e);
			}
			if (logger.isLoggable(Level.FINER)) {
				logger.logp(Level.FINER, CLASSNAME, "handleDELETE()", "Exit");
			}
			return results;
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.logp(Level.FINER, CLASSNAME, "handleDELETE()", "Exit");
		}
		// Exceptions thrown by delete itself are outside the try and reach the caller directly.
		results = delete(inputs);
		return results;

	}

	/**
	 * Same order as handleDELETE: parse the query string, convert any failure into a 500 result,
	 * otherwise return retrieve's result. DataAccessException and SQLException from retrieve are
	 * not caught here and propagate to the caller.
	 */
	public JSONObject handleGET(JSONObject inputs) throws DataAccessException, SQLException {
		JSONObject results = null;
		try {
			if (logger.isLoggable(Level.FINER)) {
				if (inputs == null) {
					logger.logp(Level.FINER, CLASSNAME, "handleGET(JSONObject inputs)", "Entry: inputs=null");
				}
				else {
					logger.logp(Level.FINER, CLASSNAME, "handleGET(JSONObject inputs)", "Entry: inputs="
							+ inputs.serialize());
				}
			}
			initInputs(inputs);
		} catch (Exception e) {
			FFDCFilter.processException(e, "com.ibm.bspace.manager.services.handlers.URIHandler.handleGET",
					"403", this);
			results = new JSONObject();
			setGeneralThrowableStatus(results, e);
			if (logger.isLoggable(Level.SEVERE)) {
				logger.logp(Level.SEVERE, CLASSNAME, "handleGET(JSONObject inputs)", null, e);
			}
			if (logger.isLoggable(Level.FINER)) {
				logger.logp(Level.FINER, CLASSNAME, "handleGET(JSONObject inputs)", "Exit");
			}
			return results;
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.logp(Level.FINER, CLASSNAME, "handleGET(JSONObject inputs)", "Exit");
		}
		results = retrieve(inputs);
		return results;

	}

	public JSONObject handlePOST(JSONObject inputs) {
		JSONObject results = null;
		try {
			// These entry logs are not guarded by isLoggable, so inputs are serialised on every
			// POST even when FINER is off.
			if (inputs == null) {
				logger.logp(Level.FINER, CLASSNAME, "handlePOST(JSONObject inputs)", "Entry: inputs=null");
			}
			else {
				logger.logp(Level.FINER, CLASSNAME, "handlePOST(JSONObject inputs)", "Entry: inputs="
						+ inputs.serialize());
			}
			initInputs(inputs);
		} catch (Exception e) {
			FFDCFilter.processException(e, "com.ibm.bspace.manager.services.handlers.URIHandler.handlePOST",
					"434", this);
			results = new JSONObject();
			setGeneralThrowableStatus(results, e);
			if (logger.isLoggable(Level.SEVERE)) {
				logger.logp(Level.SEVERE, CLASSNAME, "handlePOST(JSONObject inputs)", null, e);
			}
			if (logger.isLoggable(Level.FINER)) {
				logger.logp(Level.FINER, CLASSNAME, "handlePOST(JSONObject inputs)", "Exit");
			}
			return results;
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.logp(Level.FINER, CLASSNAME, "handlePOST(JSONObject inputs)", "Exit");
		}
		results = create(inputs);
		return results;

	}

	/**
	 * Mirrors handlePOST but dispatches to update, letting update's DataAccessException and
	 * SQLException propagate.
	 */
	public JSONObject handlePUT(JSONObject inputs) throws DataAccessException, SQLException {
		JSONObject results = null;
		try {
			if (inputs == null) {
				logger.logp(Level.FINER, CLASSNAME, "handlePUT(JSONObject inputs)", "Entry: inputs=null");
			}
			else {
				logger.logp(Level.FINER, CLASSNAME, "handlePUT(JSONObject inputs)", "Entry: inputs="
						+ inputs.serialize());
			}
			initInputs(inputs);
		} catch (Exception e) {
			FFDCFilter.processException(e, "com.ibm.bspace.manager.services.handlers.URIHandler.handlePUT",
					"465", this);
			results = new JSONObject();
			setGeneralThrowableStatus(results, e);
			if (logger.isLoggable(Level.SEVERE)) {
				logger.logp(Level.SEVERE, CLASSNAME, "handlePUT(JSONObject inputs)", null, e);
			}
			if (logger.isLoggable(Level.FINER)) {
				logger.logp(Level.FINER, CLASSNAME, "handlePUT(JSONObject inputs)", "Exit");
			}
			return results;
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.logp(Level.FINER, CLASSNAME, "handlePUT(JSONObject inputs)", "Exit");
		}
		results = update(inputs);
		return results;

	}

	// Result methods

	protected void setOkResultStatus(JSONObject results) {
		LoggingUtil.logFiner(logger, CLASSNAME, "setOkResultStatus(JSONObject)", "Entry");
		// Success clears any earlier error by writing a null "error" alongside status 200.
		results.put("status", new Integer(200));
		results.put("error", null);
		LoggingUtil.logFiner(logger, CLASSNAME, "setOkResultStatus(JSONObject)", "Exit");
	}

	protected void setInternalServerErrorStatus(JSONObject results, String msg) {
		LoggingUtil.logFiner(logger, CLASSNAME, "setInternalServerErrorStatus(JSONObject,String)", "Entry");
		setErrorCode(results, msg, 500);
		LoggingUtil.logFiner(logger, CLASSNAME, "setInternalServerErrorStatus(JSONObject,String)", "Exit");
	}

	protected void setGeneralThrowableStatus(JSONObject results, Throwable e) {
		LoggingUtil.logFiner(logger, CLASSNAME, "setGeneralThrowableStatus(JSONObject,Throwable)", "Entry");
		// getMessage may be null, in which case "error" is null even though status is 500.
		setInternalServerErrorStatus(results, e.getMessage());
		LoggingUtil.logFiner(logger, CLASSNAME, "setGeneralThrowableStatus(JSONObject,Throwable)", "Exit");
	}

	protected void setSQLExceptionStatus(JSONObject results, SQLException e) {
		LoggingUtil.logFiner(logger, CLASSNAME, "setSQLExceptionStatus(JSONObject,SQLException)", "Entry");
		StringBuffer msg = new StringBuffer();
		// Produces text such as "SQL State = S1, Error Code = 7, message text", so the state and
		// vendor code are kept in the error string.
		msg.append("SQL State = ").append(e.getSQLState()).append(", Error Code = ").append(e.getErrorCode()).append(
				", ").append(e.getMessage());

		setInternalServerErrorStatus(results, msg.toString());
		LoggingUtil.logFiner(logger, CLASSNAME, "setSQLExceptionStatus(JSONObject,SQLException)", "Exit");
	}

	protected void setURINotSupportedStatus(JSONObject results, String uri) {
		LoggingUtil.logFiner(logger, CLASSNAME, "setURINotSupportedStatus(JSONObject,String)", "Entry");
		// Written directly rather than through setErrorCode, with the unsupported URI inserted
		// into the message.
		results.put("status", new Integer(404));
		results.put("error", Messages.getString("DS6002.UNSUPPORTED_URI", new String[] { uri }));
		LoggingUtil.logFiner(logger, CLASSNAME, "setURINotSupportedStatus(JSONObject,String)", "Exit");
	}

	protected void setBadRequestStatus(JSONObject results) {
		LoggingUtil.logFiner(logger, CLASSNAME, "setBadRequestStatus(JSONObject)", "Entry");
		// Reuses the unsupported-URI message key with no argument while setting status 400 rather
		// than 404.
		setErrorCode(results, Messages.getString("DS6002.UNSUPPORTED_URI"), 400);
		LoggingUtil.logFiner(logger, CLASSNAME, "setBadRequestStatus(JSONObject)", "Exit");
	}

	protected void setResourceNotFoundStatus(JSONObject results, String msg) {
		LoggingUtil.logFiner(logger, CLASSNAME, "setResourceNotFoundStatus(JSONObject,String)", "Entry");
		setErrorCode(results, msg, 404);
		LoggingUtil.logFiner(logger, CLASSNAME, "setResourceNotFoundStatus(JSONObject,String)", "Exit");
	}

	/**
	 * Sets status 403 (forbidden) with a default error code ( i.e. access_denied )
	 * 
	 * @param results
	 */
	protected void setAccessDeniedStatus(JSONObject results) {
		LoggingUtil.logFiner(logger, CLASSNAME, "setAccessDeniedStatus(JSONObject)", "Entry");
		setAccessDeniedStatus(results, "");
		LoggingUtil.logFiner(logger, CLASSNAME, "setAccessDeniedStatus(JSONObject)", "Exit");
	}
	
	/**
	 * Sets status 403 (forbidden) with the specified error code
	 * 
	 * @param results
	 * @param msg
	 */
	protected void setAccessDeniedStatus(JSONObject results, String msg) {
		LoggingUtil.logFiner(logger, CLASSNAME, "setAccessDeniedStatus(JSONObject,String)", "Entry");
		// An empty message, as passed by the one-argument overload, is replaced by the fixed code
		// "access_denied".
		if (msg == null || "".equals(msg)) {
			setErrorCode(results, "access_denied", 403);
		} else {
			// use the passed in msg
			setErrorCode(results, msg, 403);
		}
		LoggingUtil.logFiner(logger, CLASSNAME, "setAccessDeniedStatus(JSONObject,String)", "Exit");
	}

	/**
	 * Responsible for setting the response status to the specified HTTP Response code and the message passed in
	 * 
	 * @param results
	 * @param msg
	 * @param responseCode
	 */
	protected void setErrorCode(JSONObject results, String msg, int responseCode) {
		LoggingUtil.logFiner(logger, CLASSNAME, "setErrorCode(JSONObject,String,int)", "Entry");
		// Overwrites any "status" and "error" already in the result, so the last status setter
		// called wins.
		results.put("status", new Integer(responseCode));
		results.put("error", msg);
		LoggingUtil.logFiner(logger, CLASSNAME, "setErrorCode(JSONObject,String,int)", "Exit");
	}

}
