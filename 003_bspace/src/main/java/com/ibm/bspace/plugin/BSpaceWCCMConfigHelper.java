/*
 * Keeps the Business Space schema qualifier in static state and reads it from BSpaceConfigLocator
 * at most once. The first call to getBSpaceSchema fetches the configured name and hands it to
 * setBSpaceSchema, which stores it, marks it read and swaps a null or empty value for the default.
 * Later calls return the stored value without consulting the locator again. The log helpers write
 * at FINE, FINER or FINEST only when that level is enabled.
 */
package com.ibm.bspace.plugin;

import com.ibm.websphere.logging.WsLevel;

import java.util.logging.Logger;

/**
 * Class that supplies the Business Space database schema
 *
 */
public class BSpaceWCCMConfigHelper {

	public final static String COPYRIGHT = "(C) Copyright IBM Corporation 2008, 2009.";

	/**
	 * Holds the default only until setBSpaceSchema runs; from then on it holds whatever that
	 * method stored.
	 */
	private static String schemaQualifier = "IBMBUSSP";	// default
	/**
	 * Once true, getBSpaceSchema no longer reads config. A direct call to setBSpaceSchema before
	 * the first get therefore also suppresses the config read.
	 */
	private static boolean schemaRead = false;

	private final static Logger logger = Logger.getLogger("com.ibm.bspace.manager.services.dbhelper.BSpaceWCCMConfigHelper");
	private final static String CLASSNAME = "com.ibm.bspace.manager.services.dbhelper.BSpaceWCCMConfigHelper";

	public static String getBSpaceSchema() {
		String schema = null;
		if (!schemaRead) {
			schema = BSpaceConfigLocator.getSchemaName();		//get schema name from config

			logFine(CLASSNAME,"getBSpaceSchema","Entry");
			logFine(CLASSNAME,"getBSpaceSchema","Schema name as received from BSpaceConfigLocator for the first time = "+ schema);


			setBSpaceSchema(schema);
			logFine(CLASSNAME,"getBSpaceSchema","schemaQualifier = "+ schemaQualifier);
		}
		else {
			logFine(CLASSNAME,"getBSpaceSchema"," Returning schema = "+ schemaQualifier +". Schema has already been read before");
		}

		logFine(CLASSNAME,"getBSpaceSchema","Returning schema = "+ schemaQualifier);

		return BSpaceWCCMConfigHelper.schemaQualifier;
	}

	public static void setBSpaceSchema(String schema) {
		BSpaceWCCMConfigHelper.schemaQualifier = schema;
		schemaRead = true;
		// Only null and the exact empty string trigger the default, so "" becomes IBMBUSSP while a
		// value of " " is stored as is.
		if ((BSpaceWCCMConfigHelper.schemaQualifier == null)||(BSpaceWCCMConfigHelper.schemaQualifier.equals(""))) {
			logFine(CLASSNAME,"setBSpaceSchema","schema recd from WCCM config is either null or zero length. It will be set to the default of IBMBUSSP");
			BSpaceWCCMConfigHelper.schemaQualifier = "IBMBUSSP";	// use default if it's null
		}

		logFine(CLASSNAME,"setBSpaceSchema","Schema set to "+ BSpaceWCCMConfigHelper.schemaQualifier);
	}


	public static void logFine(String classname, String methodName, String message){
		// The guard skips logp when FINE is off, but the caller has already built the message
		// string.
		if (logger.isLoggable(WsLevel.FINE))
			logger.logp(WsLevel.FINE, classname, methodName, message);


	}

	public static void logFiner(String classname, String methodName, String message){
		if (logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER, classname, methodName, message);

	}

	public static void logFinest(String classname, String methodName, String message){
		if (logger.isLoggable(WsLevel.FINEST))
			logger.logp(WsLevel.FINEST, classname, methodName, message);

	}
}
