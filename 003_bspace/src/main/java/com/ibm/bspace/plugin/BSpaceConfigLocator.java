/*
 * Acts as a ConfigLocator whose job here is to produce a schema name from the server
 * configuration. initialize has to run first, because it stores the Repository in a static field
 * that all instances share. The static getSchemaName reads that field, chooses a cluster-scoped or
 * server-scoped path for config-bspace.xml and parses the file through BSpaceConfigContentHandler.
 * It then stores the result with BSpaceWCCMConfigHelper.setBSpaceSchema and returns the value read
 * back from that helper.
 */
package com.ibm.bspace.plugin;

import com.ibm.websphere.logging.WsLevel;
import com.ibm.ws.exception.ConfigurationError;
import com.ibm.ws.exception.ConfigurationWarning;
import com.ibm.ws.runtime.config.ConfigLocator;
import com.ibm.ws.runtime.service.Repository;

import java.util.logging.Logger;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * Config locator used by the WAS config manager.
 * Provides the Business Space schema name read from config-bspace.xml.
 *
 */
public class BSpaceConfigLocator implements ConfigLocator {
	public static final String COPYRIGHT = "(C) Copyright Example Corporation 2008, 2009.";

	
	
	// holder for the class name
	protected static final String CLASSNAME = BSpaceConfigLocator.class.getName();
	
	// for logging method entry, exit, and errors
	protected static Logger logger = Logger.getLogger(BSpaceConfigLocator.CLASSNAME);
	
	static final String BSPACE_CONFIG_URI = "config-bspace.xml";
	static Resource configBSpaceResource = null;

	// repository handle set at initialization
	static Repository repos = null;
	
	public BSpaceConfigLocator() {	
    	super();
		
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.ws.runtime.config.ConfigLocator#initialize(com.ibm.ws.runtime.service.Repository)
	 */
	public void initialize(Repository repository)
		throws ConfigurationWarning,ConfigurationError {

		// A static field, so the latest initialize call on any instance wins, and the static
		// getSchemaName can reach it without an instance.
		repos = repository;

		logFine(CLASSNAME, "initialize(Repository repository)", "Entry");
		logFine(CLASSNAME, "initialize(Repository repository)", "###  BSpaceConfigLocator init() BSPACE_CONFIG_URI = " + BSPACE_CONFIG_URI + "  ###");
	}


	
	/* (non-Javadoc)
	 * @see com.ibm.ws.runtime.config.ConfigLocator#getConfig(org.eclipse.emf.ecore.EObject, java.lang.String)
	 */
	public Object getConfig(EObject object, String attrName)
											throws ConfigurationWarning,
													ConfigurationError {
		
		
		return null;
	}

    public static String getSchemaName() {
        String METHODNAME = "static String getSchemaName()";
        
        logFine(CLASSNAME,METHODNAME, "Entry");
    	logFine(CLASSNAME,METHODNAME, " getSchemaName ###  BSpaceConfigLocator getSchemaName() BSPACE_CONFIG_URI = " + BSPACE_CONFIG_URI + "  ###");        
    	// Before initialize has run, this returns null and leaves the helper's stored schema
    	// untouched.
    	if(repos == null) {
    		logFine(CLASSNAME,METHODNAME,"repository handle was null! FATAL ERROR! Application can't function.");
    		return null;
    	}
        
        String filePath = null;
        
        // A null or empty cluster name is treated as the server case; for example "" fails the
        // length test and resolves the file with scope 4.
        String clusterName = repos.getClusterName();
        
        // scope 2 for cluster, scope 4 for server
        if (clusterName != null && clusterName.length() > 0) {
    		logFine(CLASSNAME,METHODNAME,"### Scope = CLUSTER");            
        	filePath = repos.getConfigRoot().getAbsolutePath(2, BSPACE_CONFIG_URI);
        } else {
    		logFine(CLASSNAME,METHODNAME,"### Scope = SERVER");
        	filePath = repos.getConfigRoot().getAbsolutePath(4, BSPACE_CONFIG_URI);
        }
        
    	logFine(CLASSNAME,METHODNAME,"getSchemaName ### filePath = " + filePath);        
        // A new handler is created on each call, so the file is parsed again every time rather
        // than reused from an earlier call.
        BSpaceConfigContentHandler bspaceConfigContentHandler = new BSpaceConfigContentHandler();
        
        // The handler returns null when the file cannot be opened or parsed and a fixed default
        // when the file yields no name, so the helper can be set to null here.
        BSpaceWCCMConfigHelper.setBSpaceSchema(bspaceConfigContentHandler.getSchemaName(filePath));
        
		logFine(CLASSNAME,METHODNAME, "getSchemaName ###>> Business Space Schema Name = " + BSpaceWCCMConfigHelper.getBSpaceSchema());
        
    	
		logFine(CLASSNAME,METHODNAME, "Exit");
        
    	// Returns what the helper's getter yields after the set, not the local parse result
    	// directly.
    	return BSpaceWCCMConfigHelper.getBSpaceSchema();
    }

	
	
	/********************************************************************
	 * LOGGING METHODS
	 ********************************************************************/
	/**
	 * logging routine - Fine
	 * @param srcClass
	 * @param srcMethod
	 * @param args
	 */
	public static void logFine(String srcClass, String srcMethod, String args)
	{
		// The guard skips logp when FINE is off, but callers have already built the message string
		// by then.
		if ( logger.isLoggable(WsLevel.FINE) )
		{
			logger.logp(WsLevel.FINE, srcClass, srcMethod, args );
		}
	}
	
	
	/**
	 * logging routine - Finer
	 * @param srcClass
	 * @param srcMethod
	 * @param args
	 */
	public static void logFiner(String srcClass, String srcMethod, String args)
	{
		if ( logger.isLoggable(WsLevel.FINER) )
		{			
			logger.logp(WsLevel.FINER, srcClass, srcMethod, args);
		}
	}		

	/**
	 * logging routine - Finest
	 * @param srcClass
	 * @param srcMethod
	 * @param args
	 */	
	public static void logFinest(String srcClass, String srcMethod, String args)
	{		
		if ( logger.isLoggable(WsLevel.FINEST) )
		{	
			logger.logp(WsLevel.FINEST, srcClass, srcMethod, args);
		}
	}
	
}
