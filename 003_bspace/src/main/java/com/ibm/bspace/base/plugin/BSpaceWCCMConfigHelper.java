/*
 * Caches the Business Space schema qualifier in static state shared by every caller in the class
 * loader. getBSpaceSchema reads it lazily: on the first call it asks
 * BSpaceConfigLocator.getSchemaName for the value. When the locator has a repository handle, it
 * calls setBSpaceSchema and then getBSpaceSchema again; schemaRead is already true by then, so the
 * nesting stops after one level. setBSpaceSchema stores any value, replacing null or "" with
 * "BSPACE", and marks the value as read.
 */
package com.ibm.bspace.base.plugin;

import com.ibm.websphere.logging.WsLevel;

import java.util.logging.Logger;

public class BSpaceWCCMConfigHelper 
{
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2008, 2011.";
	/**
	 * Holds "BSPACE" until a value is set. setBSpaceSchema swaps a null or empty value back to
	 * this same default.
	 */
	private static String schemaQualifier = "BSPACE";
	/**
	 * Set to true only by setBSpaceSchema. Once it is true, getBSpaceSchema returns the cached
	 * value without asking the locator again.
	 */
	private static boolean schemaRead = false;
	
	private static final Logger logger =
    	Logger.getLogger("com.ibm.bspace.manager.services.dbhelper.BSpaceWCCMConfigHelper");
	private static final String CLASSNAME = 
    	"com.ibm.bspace.manager.services.dbhelper.BSpaceWCCMConfigHelper";
	
	///////////////////////////////////////////////////////
	// Class constructor
	///////////////////////////////////////////////////////
	public BSpaceWCCMConfigHelper()
	{
		super();
	}
	
	public static String getBSpaceSchema()
	{
		final String METHODNAME = "getBSpaceSchema";
		if (!schemaRead)
		{
			String schemaName = BSpaceConfigLocator.getSchemaName();
			logFine(CLASSNAME, METHODNAME, "Entry");
			logFine(CLASSNAME, METHODNAME, "Schema name as received " +
					"from BSpaceConfigLocator for the first time = " + schemaName);
			// The locator's result is stored even when it is null, for example when no repository
			// handle has been set yet. setBSpaceSchema turns that null into "BSPACE" and marks it
			// read, so a later successful initialize does not cause a re-read through this method.
			setBSpaceSchema(schemaName);
			logFine(CLASSNAME, METHODNAME, "schemaQualifier = " + schemaQualifier );
		}
		else 
			logFine(CLASSNAME, METHODNAME, " Returning schema = " + schemaQualifier + ". Schema has already been read before");
		
		logFine(CLASSNAME, METHODNAME, "Returning schema = " + schemaQualifier);
		return schemaQualifier;
	}
	
	public static void setBSpaceSchema(String schemaQ)
	{
		final String METHODNAME = "setBSpaceSchema";
		schemaQualifier = schemaQ;
		schemaRead = true;
		if ((schemaQualifier==null)||((schemaQualifier.equals(""))))
		{
			logFine(CLASSNAME, METHODNAME, 
			"schema recd from WCCM config is either null or zero length. It will be set to the default of BSPACE");
			schemaQualifier = "BSPACE";
		}
		logFine(CLASSNAME, METHODNAME, "Schema set to " + schemaQualifier);
		return;
	}
	////////////////////////////////////////////////////////////////////
	// Logging methods
	///////////////////////////////////////////////////////////////////
	public static void logFine(final String sourceClassName, final String methodName, final String msg) 
	{
		if (logger.isLoggable(WsLevel.FINE)) {
			logger.logp(WsLevel.FINE, sourceClassName, methodName, msg);
		}
	}
	public static void logFiner(final String sourceClassName, final String methodName, final String msg) 
	{
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, sourceClassName, methodName, msg);
		}
	}
	public static void logFinest(final String sourceClassName, final String methodName, final String msg) 
	{
		if (logger.isLoggable(WsLevel.FINEST)) {
			logger.logp(WsLevel.FINEST, sourceClassName, methodName, msg);
		}
	}

}
