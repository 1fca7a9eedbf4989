package com.ibm.bspace.base.plugin;

import com.ibm.websphere.logging.WsLevel;
import com.ibm.ws.exception.ConfigurationError;
import com.ibm.ws.exception.ConfigurationWarning;
import com.ibm.ws.runtime.config.ConfigLocator;
import com.ibm.ws.runtime.service.Repository;

import java.util.logging.Logger;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * Business Space specific configuration locator class. 
 * This class implements the {@link ConfigLocator} interface.
 */
public class BSpaceConfigLocator implements ConfigLocator
{
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2008, 2011.";
		
	// Class Name and logging definitions 
	protected static final String CLASSNAME = BSpaceConfigLocator.class.getName();
	protected static Logger logger = Logger.getLogger(CLASSNAME);
	
	final static String BSPACE_CONFIG_URI = "config-bspace.xml";
	static Resource configBSpaceResource = null;
	/**
	 * Set by initialize and shared by all instances. getSchemaName returns null until it is set.
	 */
	static Repository repos = null;

	/**
	 * Method that gets called by AppServer config service during initialization.
	 * Keeps the repository handle for later lookups of the configuration file.
	 */
	public void initialize(Repository repository) throws ConfigurationWarning, ConfigurationError
	{
		// The field is static, so a later initialize replaces the handle for every caller of
		// getSchemaName.
		repos = repository;
		logFine(CLASSNAME, "initialize(Repository repository)", "Entry");
	    
	    logFine(CLASSNAME, "initialize(Repository repository)", "###  BSpaceConfigLocator init() BSPACE_CONFIG_URI = " + BSPACE_CONFIG_URI + "  ###");
	}
	/**
	 * Method that gets called during runtime; no configuration object is provided.
	 */
	public Object getConfig (EObject eObject, String uri) throws ConfigurationWarning, ConfigurationError
	{
		// Always null. The schema name is read by getSchemaName, not through this locator.
		return null;
	}
	

	/**
	 * getSchemaName reads the Business Space configuration file and returns the schema name defined.
	 * If Schema name is null or empty, it 'defaults' the schema name as BSPACE and returns that.
	 * @return schema name 
	 */
	public static String getSchemaName()
	{
		logFine(CLASSNAME, "static String getSchemaName()", "Entry");

		String clusterName = null;
		
		logFine(CLASSNAME, "static String getSchemaName()", " getSchemaName ###  BSpaceConfigLocator getSchemaName() BSPACE_CONFIG_URI = " + BSPACE_CONFIG_URI + "  ###");
		// Before initialize there is no repository. Null is returned and nothing is stored in
		// BSpaceWCCMConfigHelper.
		if (repos == null)
		{
			logFine(CLASSNAME, "static String getSchemaName()", "repository handle was null! FATAL ERROR! Application can't function.");
			return null;
		}
		
		String filePath = null;
		// Only a non-empty cluster name selects the cluster branch. Both null and "" fall through
		// to the server branch.
		clusterName = repos.getClusterName();

		// Cluster scope reads the file at cell level (2), otherwise at server level (4)
		if ((clusterName != null) && (clusterName.length() > 0)) {
			logFine(CLASSNAME, "static String getSchemaName()", "### Scope = CLUSTER");
			filePath = repos.getConfigRoot().getAbsolutePath(2, BSPACE_CONFIG_URI);
		} else {
			logFine(CLASSNAME, "static String getSchemaName()", "### Scope = SERVER");
			filePath = repos.getConfigRoot().getAbsolutePath(4, BSPACE_CONFIG_URI);
		}

		logFine(CLASSNAME, "static String getSchemaName()", "getSchemaName ### filePath = " + filePath);

		// Hand over to the BSpaceConfigContentHandler for getting Schema Name
		BSpaceConfigContentHandler bsConfigCH = new BSpaceConfigContentHandler();

		// Storing the result marks the schema as read in BSpaceWCCMConfigHelper, which replaces a
		// null or empty result with "BSPACE". Once a repository is set, this method therefore
		// never returns null.
		BSpaceWCCMConfigHelper.setBSpaceSchema(bsConfigCH.getSchemaName(filePath));
		logFine(CLASSNAME, "static String getSchemaName()", "getSchemaName ###>> Business Space Schema Name = " + BSpaceWCCMConfigHelper.getBSpaceSchema());
		logFine(CLASSNAME, "static String getSchemaName()", "Exit");
		// This must follow the set call. getBSpaceSchema calls back into this method while the
		// schema is still unread, and only the set call marks it as read.
		return BSpaceWCCMConfigHelper.getBSpaceSchema();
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
