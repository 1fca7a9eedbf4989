/*
 * Serves GET requests that export a monitoring model's values as an XML string. retrieve checks
 * the URI shape, reads the mcid from it, and takes the optional starttime, endtime,
 * versionaggregation and time zone parameters from the query string map before passing everything
 * to ExportValuesUtil. The time bounds are parsed from yyyyMMddHHmmss text into UTCDate values, or
 * are null when absent or blank. A bad parameter, a start after the end, or a bad URI each end in
 * a status on the returned JSONObject, and the repository connection is closed in finally on every
 * path. create, delete and update return null.
 */
package com.ibm.wbimonitor.rest.handlers;

import com.ibm.json.java.JSONObject;
import com.ibm.wbimonitor.persistence.UTCDate;
import com.ibm.wbimonitor.repository.DataAccessException;
import com.ibm.wbimonitor.repository.apis.RepositoryAccess;
import com.ibm.wbimonitor.rest.exceptions.MonitorObjectNotFoundException;
import com.ibm.wbimonitor.rest.handlers.util.ExportValuesUtil;
import com.ibm.websphere.logging.WsLevel;
import com.ibm.ws.ffdc.FFDCFilter;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.logging.Logger;

public class ExportValuesHandler extends URIHandler {
	
	public static final String COPYRIGHT = "(C) Copyright Example Vendor 2007, 2008."; //$NON-NLS-1$
	/**
	 * The intermediate text form that both time parsers produce before passing the value to
	 * UTCDate.
	 */
	protected static String XPATH_DATETIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
	private static final String CLASSNAME = ExportValuesHandler.class.getName();
	protected static Logger logger = Logger.getLogger(CLASSNAME,"com.ibm.wbimonitor.rest.handlers.messages");


	@Override
	protected JSONObject create(JSONObject input) {
		return null;
	}

	@Override
	protected JSONObject delete(JSONObject input) {
		return null;
	}

	@Override
	protected JSONObject retrieve(JSONObject input) throws DataAccessException, SQLException {
		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, CLASSNAME,"retrieve(JSONObject input)", "Entry"); //$NON-NLS-1$ //$NON-NLS-2$
		}

		RepositoryAccess db = new RepositoryAccess();

		String requestUri = (String) (input.get("requestUri"));
		String[] args = requestUri.split("/"); //$NON-NLS-1$
		JSONObject output = new JSONObject();

		try {
			// Exactly nine elements are needed after splitting on "/", counting the empty first
			// element from the leading slash, with the model id at index 5 and the mcid at index
			// 7. Any other count gives the unsupported-URI status.
			if (args.length == 9) {
				String modelId = args[5];
				String mcidStr = args[7];

				// A non-numeric mcid throws NumberFormatException, which is caught below as an
				// unsupported URI.
				long mcid = new Long(mcidStr).longValue();
				UTCDate startTime = null, endTime = null;
				// Either parse error returns at once with a general error status; that return
				// still runs the finally block, so the connection is closed.
				try{
					startTime = getStartTime(input);
					endTime = getEndTime(input);
				} catch (ParseException pe){
					FFDCFilter.processException(pe, "com.ibm.wbimonitor.rest.handlers.ExportValuesHandler.retrieve", "142", this); 
					setGeneralThrowableStatus(output, pe);
					if (logger.isLoggable(WsLevel.SEVERE)){
						logger.logp(WsLevel.SEVERE, CLASSNAME,"retrieve(JSONObject input)", null, pe);
					}
					
					if (logger.isLoggable(WsLevel.FINER)){
						logger.logp(WsLevel.FINER, CLASSNAME,"retrieve(JSONObject input)", "Exit"); //$NON-NLS-1$ //$NON-NLS-2$
					}
					return output;
				} catch (IllegalArgumentException iae) {
					FFDCFilter.processException(iae, "com.ibm.wbimonitor.rest.handlers.ExportValuesHandler.retrieve", "152", this); //$NON-NLS-1$ //$NON-NLS-2$
					setGeneralThrowableStatus(output, iae);
					if (logger.isLoggable(WsLevel.SEVERE)){
						logger.logp(WsLevel.SEVERE, CLASSNAME,"retrieve(JSONObject input)", null, iae);
					}
					
					if (logger.isLoggable(WsLevel.FINER)){
						logger.logp(WsLevel.FINER, CLASSNAME,"retrieve(JSONObject input)", "Exit"); //$NON-NLS-1$ //$NON-NLS-2$
					}

					return output;							
				}
				boolean allVersions = isAllVersions(input); // default false
				boolean timeRange = false;
				// timeRange is true only when neither bound was given. With a single bound it
				// stays false, and the missing bound is passed on as null.
				if (startTime == null && endTime == null)
					timeRange = true;
				if (startTime!=null && endTime!=null) {
					// This sets a failure status and returns before any export is attempted; the
					// finally block still closes the connection.
					if (startTime.after(endTime)) {
						setFailureStatus(output, Messages.getString("DS6006.STARTTIME_BEHIND_ENDTIME")); //$NON-NLS-1$
						return output;
					}
				}
				
				TimeZone timeZone = getTimeZoneParm(input);
				
				ExportValuesUtil exportUtils = new ExportValuesUtil();
				ByteArrayOutputStream baos = exportUtils.exportValues(db, modelId, mcid, startTime, endTime, timeZone, timeRange, allVersions);

				JSONObject payload = new JSONObject();
				output.put("payload", payload);
				// A null stream still yields an XML entry, an empty string, instead of leaving the
				// key out.
				if (baos == null) {
					payload.put("XML", ""); //$NON-NLS-1$    
				} else {
					try {
						payload.put("XML", baos.toString("UTF-8"));   //$NON-NLS-1$
					} catch (UnsupportedEncodingException uee) {
						FFDCFilter.processException(uee, "com.ibm.wbimonitor.rest.handlers.ExportValuesHandler.retrieve", "194", this); //$NON-NLS-1$ //$NON-NLS-2$
						output.put("Error", uee); //$NON-NLS-1$
						// This path records the error and a 300 code on output, and the ok status
						// below is still set after it.
						output.put("Status Code", 300); //ERROR-300	    					
					}
				}
				setOkResultStatus(output);
			} else {
				setURINotSupportedStatus(output);
			}

		} catch (NumberFormatException nfe) {
			FFDCFilter.processException(nfe, "com.ibm.wbimonitor.rest.handlers.ExportValuesHandler.retrieve", "209", this); //$NON-NLS-1$ //$NON-NLS-2$
			setURINotSupportedStatus(output);
			if (logger.isLoggable(WsLevel.SEVERE)){
				logger.logp(WsLevel.SEVERE, CLASSNAME,"retrieve(JSONObject input)", null, nfe);
			}
		} catch (MonitorObjectNotFoundException mofe) {
			FFDCFilter.processException(mofe, "com.ibm.wbimonitor.rest.handlers.ExportValuesHandler.retrieve", "216", this); //$NON-NLS-1$ //$NON-NLS-2$
			setMonitorObjectNotFoundStatus(output, mofe);
			if (logger.isLoggable(WsLevel.SEVERE)){
				logger.logp(WsLevel.SEVERE, CLASSNAME,"retrieve(JSONObject input)", null, mofe);
			}
		} finally {
			db.closeConnection();
		}

		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, CLASSNAME,"retrieve(JSONObject input)", "Exit"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return output;
	}

	@Override
	protected JSONObject update(JSONObject input) {
		return null;
	}

	protected String getVersionAggregation(JSONObject input) {
		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, CLASSNAME,"getVersionAggregation(JSONObject input)", "Entry"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		JSONObject qsm = (JSONObject)(input.get("queryStringMap"));
		// Any value other than "allversions" in any letter case, a missing key, or a null value
		// gives "singleversion". The query string map itself must be present, because a null map
		// throws NullPointerException.
		String retVal = "singleversion";

		if (qsm.containsKey("versionaggregation")) {
			String xstr = (String)(qsm.get("versionaggregation"));
			if (xstr!=null) {
				if (xstr.equalsIgnoreCase("allversions"))
					retVal = "allversions";
			}
		}

		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, CLASSNAME,"getVersionAggregation(JSONObject input)", "Exit"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return retVal;
	}

	protected boolean isAllVersions(JSONObject input) {
		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, CLASSNAME,"isAllVersions()", "Entry"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		boolean retVal = false;
		String allversionsStr = getVersionAggregation(input);
		// getVersionAggregation normalizes the value to lower case, so "AllVersions" in the query
		// string also makes this true.
		boolean ans = allversionsStr.equals("allversions");
		if (ans) {
			retVal = true;
		} 

		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, CLASSNAME,"isAllVersions()", "Exit: retVal="+retVal); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return retVal;
	}

	/**
	 * Extracts the starttime parameter from the query string map
	 * and converts to the UTCDate corresponding to the starttime
	 * time in the time zone given by the request.
	 */
	protected UTCDate getStartTime(JSONObject input) throws IllegalArgumentException, ParseException {
		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, CLASSNAME,"getStartTime(JSONObject input)", "Entry"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		JSONObject qsm = (JSONObject)(input.get("queryStringMap"));
		UTCDate retVal = null;

		String qsp = "starttime";
		// A missing key, a null value, or text that is blank after trimming all give null, which
		// means no lower bound.
		if (qsm.containsKey(qsp)) {
			String xstr = (String)(qsm.get(qsp));
			if (xstr!=null){
				if (xstr.trim().length()>0){
					
					// parse qsp of the form yyyyMMddHHmmss
					TimeZone parmTimeZone = getTimeZoneParm(input);

					// Parsing and formatting in the same request zone keeps the wall-clock fields,
					// e.g. "20080305142207" becomes "2008-03-05T14:22:07", which UTCDate then
					// reads in that zone. SimpleDateFormat is lenient by default, so out-of-range
					// fields such as month 13 roll over instead of failing, while text that does
					// not parse throws ParseException.
					SimpleDateFormat qspFormatter = new SimpleDateFormat("yyyyMMddHHmmss");
					qspFormatter.setTimeZone(parmTimeZone);
					Date parsedStartTime = qspFormatter.parse(xstr);
									
					SimpleDateFormat xPathFormat = new SimpleDateFormat(XPATH_DATETIME_FORMAT);
					xPathFormat.setTimeZone(parmTimeZone);
					String formattedTime = xPathFormat.format(parsedStartTime);
					
					retVal = new UTCDate(formattedTime, parmTimeZone);
				}
			}
		}
		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, CLASSNAME,"getStartTime(JSONObject input)", "Exit: retVal=UTDDate("+retVal+")"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return retVal;
	}

	/**
	 * Extracts the endtime parameter from the query string map and
	 * converts to the UTCDate corresponding to the endtime time in
	 * the time zone given by the request.
	 */
	protected UTCDate getEndTime(JSONObject input) throws IllegalArgumentException, ParseException {
		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, CLASSNAME,"getEndTime(JSONObject input)", "Entry"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		JSONObject qsm = (JSONObject)(input.get("queryStringMap"));
		UTCDate retVal = null;

		String qsp = "endtime";
		if (qsm.containsKey(qsp)) {
			String xstr = (String)(qsm.get(qsp));
			if (xstr!=null){
				if (xstr.trim().length()>0){

					// parse qsp of the form yyyyMMddHHmmss
					TimeZone parmTimeZone = getTimeZoneParm(input);

					// Both formatters here use the JVM default zone, so the digits carry over into
					// the XPath text the same way. The request zone is applied only when UTCDate
					// reads that text.
					SimpleDateFormat qspFormatter = new SimpleDateFormat("yyyyMMddHHmmss");
					Date parsedEndTime = qspFormatter.parse(xstr);
									
					SimpleDateFormat xPathFormat = new SimpleDateFormat(XPATH_DATETIME_FORMAT);
					String formattedTime = xPathFormat.format(parsedEndTime);

					System.out.println("Formatter end time: " + formattedTime);
					retVal = new UTCDate(formattedTime, parmTimeZone);

				}
			}
		}
		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, CLASSNAME,"getEndTime(JSONObject input)", "Exit: retVal=UTDDate("+retVal+")"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return retVal;
	}
}
