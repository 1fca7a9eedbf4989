package com.ibm.wbimonitor.migration.v6extract.am;

import com.ibm.wbimonitor.migration.v6extract.util.LogMessages;
import com.ibm.wbimonitor.migration.v6extract.util.Utility;

import java.util.logging.Logger;

/**
 * This class extracts AM data from source database, and
 * saves them into text tables.
 * 
 *
 */
public class AmExtraction 
{
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";
	
	private Logger logger = Utility.getExtractLogger();

	/**
	 * Creates the AM extraction.
	 * @throws Exception
	 */
	public AmExtraction() throws Exception
	{
		
	}
	
	/**
	 * Extract AM data, including Alerts, configurations, etc.
	 */
	public void extract() throws Exception
	{
		// Extract status
		AmStatusManager sm = AmStatusManager.getInstance();
		
		// Initialize if necessary
		sm.getAmStatusBean();
		
		logger.severe(LogMessages.START_EXTRACT_AM);
		
		// Check whether AM has been extracted
		if (sm.isAmExtracted())
		{
			logger.severe(LogMessages.AM_EXTRACTED);
		}
		else
		{
			logger.severe(LogMessages.AM_NOT_EXTRACTED);
		}
		
		// Extract alerts
		new AlertsExtraction().extract();
		
		// Extract configurations
		boolean configured = sm.getConfigurations();
		if (!configured)
		{
			logger.severe(LogMessages.START_EXTRACT_AM_CONFIG);
			
			new AmPropExtraction().extract();
			
			// Templates come before actions, which reference template ids through the shared uid
			// cache.
			new com.ibm.wbimonitor.migration.v6extract.am.TemplateExtraction().extract();
			
			new com.ibm.wbimonitor.migration.v6extract.am.ActionExtraction().extract();
			new com.ibm.wbimonitor.migration.v6extract.am.EtaMatchExtraction().extract();
			new com.ibm.wbimonitor.migration.v6extract.am.EtaCtrlExtraction().extract();
			
			logger.severe(LogMessages.FINISH_EXTRACT_AM_CONFIG);
			
			// Update status
			sm.setConfigurations(true);
		}
		else
		{
			logger.severe(LogMessages.AM_CONFIG_EXTRACTED);
		}
		
		// Clean uid cache
		AmUidManager.clean();
		
		// Clean template cache
		TemplateExtraction.clean();
	}
}
