package com.ibm.wbimonitor.migration.v6extract;

import com.ibm.wbimonitor.migration.v6extract.am.AmStatusManager;
import com.ibm.wbimonitor.migration.v6extract.beans.MigrationMcBean;
import com.ibm.wbimonitor.migration.v6extract.instances.ModelHierarchyManager;
import com.ibm.wbimonitor.migration.v6extract.instances.ModelStatusManager;
import com.ibm.wbimonitor.migration.v6extract.util.DatabaseAccess;
import com.ibm.wbimonitor.migration.v6extract.util.LogMessages;
import com.ibm.wbimonitor.migration.v6extract.util.Utility;

import java.sql.Timestamp;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

/**
 * Estimate the size of the XML file based on pre-defined measurement.
 * Units are saved in bytes.
 */
public class ExtractionEstimation {
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";
	private long estimation;
	private Set<String> models;
	private boolean isAmExtracted;
	private Logger logger;
	
	/**
	 * Constructor of <code>ExtractionEstimation</code>
	 * responsible of calculating the size of the XML file.
	 */
	public ExtractionEstimation() throws Exception {
		logger = Utility.getExtractLogger();
		
		initialize();
	}
	
	/**
	 * Calculate the size of alerts and calculate the size of monitor instances.
	 * Add them up
	 * 
	 * @throws Exception
	 */
	private void initialize() throws Exception {
		ExtractionProperties progressProperties = ExtractionProperties.getInstance();
		models = progressProperties.getExtractionModelID();
		isAmExtracted = progressProperties.getExtractionAm();
		estimation = 0;
		if (isAmExtracted) {
			estimation += am();
		}
		estimation += instances();
		
	}
	
	/**
	 * Calculate the size of monitor instances for all models based on
	 * their monitor contexts.
	 * It also records the estimated instance number of each monitor context.
	 * 
	 * @return long - byte format size of the instances.
	 * @throws Exception
	 */
	private long instances() throws Exception {
		
		long totalInstance = 0;
		
		DatabaseAccess da = DatabaseAccess.getInstance();
		for (String model : models) {
			long estimate = 0;
			ModelHierarchyManager hierarchy = ModelHierarchyManager.getInstance(model);
			ModelStatusManager modelExtractStatus = ModelStatusManager.getInstance(model);
			Map<String, MigrationMcBean> allMonitorContexts = hierarchy.getAllMonitorContexts();
			
			for (String contextName : allMonitorContexts.keySet()) {
				// instances are extracted from extraction end time to now (for next extraction)
				Timestamp instancesEndTime = modelExtractStatus.getLatestMcInstances(contextName);
	
				MigrationMcBean mc = (MigrationMcBean) allMonitorContexts.get(contextName);
				long numberOfInstances = da.getInstancesNumber(mc.getDatamartView(), instancesEndTime);
				mc.setEstimatedInstancesNumber(numberOfInstances);
				
				// the file size of complex event and its child simple events
				// use byte for minimum unit
				estimate += 190 * 2 * numberOfInstances;
				estimate += 35 * mc.getMetrics().size() * numberOfInstances * 2;
			}
			logger.severe(LogMessages.ESTIMATE_MODEL + (estimate / 1024) + "k [" + model + "]");
			totalInstance += estimate;
		}
	
		return totalInstance;
	}

	/**
	 * Calculate the size of alerts and AM configurations.
	 * 
	 * @return long - byte format size of the alerts.
	 * @throws Exception
	 */
	private long am() throws Exception {
		long alert = 0;
		DatabaseAccess da = DatabaseAccess.getInstance();

		AmStatusManager rootStatus = AmStatusManager.getInstance();	
		
		// size for alerts
		Timestamp amEndTime = rootStatus.getLatestExtractedAlerts();
		alert += 3290 * da.getAlertNumber(amEndTime);	
		
		// size for built-in data capture configration
		if (!rootStatus.getConfigurations()) {
			alert += 530 * da.getTemplateNumber();	
			alert += 980 * da.getActionNumber();	
			alert += 300 * da.getEtaMatchNumber();	
			alert += 430 * da.getEtaCtrlNumber();	
			alert += 2400;	// one time configuration
		}
		
		logger.severe(LogMessages.ESTIMATE_AM + (alert / 1024) + "k");
		return alert;
	}

	/**
	 * Return estimation result
	 * 
	 * @return long - estimation results represented in byte
	 */
	public long getBytes() {
		return estimation;
	}
	
	/**
	 * Convert the estimated size to whole Mega Bytes, never below the
	 * configured extraction file size, and return it.
	 * 
	 * @return String - size of XML file in MB
	 */
	public String getEstimationSize() throws Exception {
		
		// estimated extraction size
		String estimate_d;
		
		// The byte total is divided by 20 and then converted to MB. extraction_size / 20 is
		// integer division, so it truncates. For example, an estimate of 104,857,600 bytes gives
		// 5.0; with extraction_size 10, 10/20 is 0, so the result is (int)5.0 + 10 + 1 = 16 MB.
		// When the condition fails, the configured size itself is returned.
		long estimation_long = estimation / 20;
		int extraction_size = ExtractionProperties.getInstance().getExtractionFileSize();
		double estimation_double = estimation_long / 1024.0 / 1024.0;
		if (estimation_double > (double) extraction_size / 20) {
			int estimation_mb = (int) (estimation_double - extraction_size / 20) + extraction_size + 1;
			estimate_d = String.valueOf(estimation_mb) + " MB";
		} else {
			estimate_d = String.valueOf(extraction_size) + " MB";
		}
		
		logger.severe(LogMessages.ESTIMATE_TOTAL + estimate_d);
		
		return estimate_d;
	}
}
