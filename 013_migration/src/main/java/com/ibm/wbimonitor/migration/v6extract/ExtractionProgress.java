package com.ibm.wbimonitor.migration.v6extract;

import com.ibm.wbimonitor.migration.v6extract.am.AmStatusManager;
import com.ibm.wbimonitor.migration.v6extract.beans.MigrationMcBean;
import com.ibm.wbimonitor.migration.v6extract.enumeration.ExtractionType;
import com.ibm.wbimonitor.migration.v6extract.instances.ModelHierarchyManager;
import com.ibm.wbimonitor.migration.v6extract.util.DatabaseAccess;
import com.ibm.wbimonitor.migration.v6extract.util.LogMessages;
import com.ibm.wbimonitor.migration.wizard.WorkProgress;

import java.sql.Timestamp;
import java.util.Map;
import java.util.Set;

/**
 * This class is used to show the progress of extraction.<br>
 * The definition of estimation is: which one causes more time to process is 
 * given a more weights. In our case, it is DB access. <br>
 * For alert and instance, it just uses number to represent.<br>
 * For configuration data of both built-in and AM, it is proportional to 
 * its data size: each table's capacity (average read speed)<br>
 * 
 * Definition for the time consumption of instance/configuration extraction.<br>
 * Instance:{@link #INSTANCE_WEIGHT}(number base)<br>
 * Alert:{@link #ALERT_WEIGHT}<br>
 * Template:{@link #TEMPLATE_WEIGHT}<br>
 * Action{@link #ACTION_WEIGHT}<br>
 * ETA Match{@link #ETAMATCH_WEIGHT}<br>
 * ETA Control{@link #ETACTRL_WEIGHT}<br>
 * AM Property{@link #AMPROP_WEIGHT}<br>
 * 
 * This class is attached to a progress bar, and will change its status based 
 * on the user's behavior. The sequence to call this class:<br>
 * first: {@link #getInstance()}<br>
 *      create the singleton of the progress bar<br>
 * second: {@link #start() }<br>
 *      show the progress bar and distinct with the processing of extraction<br>
 * meanwhile: {@link #increase(ExtractionType, String)} <br>
 *      calculate the progress and change the status of the bar<br>
 * finally: {@link #stop()}<br>
 *      end the job of the progress bar. <br>
 * 
 * The job is started with 50 steps, and the progress bar is advanced
 * every {@link #INTERVAL} of progress.
 */
public class ExtractionProgress {
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";
	/** each INSTANCE costs 1. */
	private static final int INSTANCE_WEIGHT = 1;
	/** each ALERT costs 20. */
	private static final int ALERT_WEIGHT = 20;
	/** each TEMPLATE costs 10. */
	private static final int TEMPLATE_WEIGHT = 10;
	/** each ACTION costs 10. */
	private static final int ACTION_WEIGHT = 10;
	/** each ETA CTRL costs 20. */
	private static final int ETACTRL_WEIGHT = 20;
	/** each ETA MATCH costs 2. */
	private static final int ETAMATCH_WEIGHT = 2;
	/** each AM PROPERTY costs 1. */
	private static final int AMPROP_WEIGHT = 1;
	
	/** accuracy of the progress bar. */
	private static final double INTERVAL = 0.02;
	/** singleton object of <code>ExtractionProgress</code>. */
	private static ExtractionProgress progress = null;
	/** total time needed for the work. */
	private long sum ;
	/** time that has been used by the job. */
	private long current;
	/** required by the progress bar. */
	private WorkProgress progressBar;
	/** current progress of the job. */
	private double milestone;
	
	/** constructor of ExtractionProgress. */
	private ExtractionProgress() {
	}
	
	/**
	 * singleton factory.
	 * create the progress only on time when it is invoked by 
	 * extraction controller.
	 * 
	 * @return the singleton of the <code>ExtractionProgress</code>
	 * @throws Exception
	 */
	public static ExtractionProgress getInstance() throws Exception {
		if (progress == null) {
			progress = new ExtractionProgress();
			progress.initialize();
		}
		return progress;
	}
	
	/**
	 * invoked by extraction controller to distinct with
	 * the real processing of system.
	 */
	public void start() {
		// 50 steps match INTERVAL 0.02 (1 / 0.02 = 50), so the bar is advanced about once per
		// step.
		int millisecond = 50;
		int MS = new Double(millisecond).intValue();
		progressBar.startJob(LogMessages.PROGRESS_START, MS);
	}
	
	/**
	 * change the status of the progress. 
	 * now it has ended.
	 * Meanwhile destroy this object to enable to create a 
	 * new one.
	 */
	public void stop() {
		progressBar.endJob();
		progress = null;
	}
	
	/** 
	 * set work progress reference.
	 * @param bar - instance of the work progress
	 */
	public void setProgressBar(WorkProgress bar) {
		progressBar = bar;
	}
	
	/**
	 * calculate the total time for the job.
	 * 
	 * @throws Exception
	 */
	private void initialize() throws Exception {
		// the total time
		sum = 1L;
		
		// the time that has cost
		current = 0L;
		
		// last time when recording the progress
		milestone = 0.0D;
		
		ExtractionProperties progressProperties = ExtractionProperties.getInstance();
		Set<String> models = progressProperties.getExtractionModelID();
		
		for (String model : models) {
			// get the monitor contexts instance list for this model
			ModelHierarchyManager hierarchy = ModelHierarchyManager.getInstance(model);
			Map<String, MigrationMcBean> allMonitorContexts = hierarchy.getAllMonitorContexts();
			
			// for each monitor context	
			for (String key : allMonitorContexts.keySet()) {
				MigrationMcBean mc = (MigrationMcBean) allMonitorContexts.get(key);
				// Uses the estimated counts set on the beans by ExtractionEstimation; a context
				// with no recorded estimate adds 0 here.
				sum += INSTANCE_WEIGHT * mc.getEstimatedInstancesNumber();
			}
		}
		
		DatabaseAccess da = DatabaseAccess.getInstance();
		AmStatusManager amManager = AmStatusManager.getInstance();
		
		// time of extraction of alerts
		Timestamp amEndTime = amManager.getLatestExtractedAlerts();
		long numberOfAlerts = da.getAlertNumber(amEndTime);
		// Alerts are weighted 20 each. For example, 100 alerts add 2000 to the total.
		sum += ALERT_WEIGHT * numberOfAlerts;
		
		// time for built-in data capture configuration
		if (!amManager.getConfigurations()) {
			long numberOfTemplates = da.getTemplateNumber();
			sum += TEMPLATE_WEIGHT * numberOfTemplates;	
		
			long numberOfActions = da.getActionNumber();
			sum += ACTION_WEIGHT * numberOfActions;
		
			long numberOfEtaMatch = da.getEtaMatchNumber();
			sum += ETAMATCH_WEIGHT * numberOfEtaMatch;
		
			long numberOfEtaControl = da.getEtaCtrlNumber();
			sum += ETACTRL_WEIGHT * numberOfEtaControl;
			
			// time for extracting AM properties
			sum += AMPROP_WEIGHT;
		}
	}
	
	/**
	 * increase the progress bar with a certain value
	 * 
	 * @param type - {@link ExtractionType}
	 * @param progress - job name shown on the progress bar
	 */
	public void increase(ExtractionType type, String progress) {
		switch (type) {
		case INSTANCE:		current += INSTANCE_WEIGHT ;		break;
		case ALERT:			current += ALERT_WEIGHT ;			break;
		case TEMPLATE:		current += TEMPLATE_WEIGHT ;		break;
		case ACTION:		current += ACTION_WEIGHT ;			break;
		case ETA_MATCH:		current += ETAMATCH_WEIGHT ;		break;
		case ETA_CTRL:		current += ETACTRL_WEIGHT ;			break;
		case AM_PROP:		current += AMPROP_WEIGHT ;			break;
		default:																break;
		}
		
		double step = getProgress();
		// The bar moves by one only after progress has grown by more than 0.02 since the last
		// move, so many small increments produce at most one visible step.
		if (step - milestone > INTERVAL) {
			progressBar.setCurrentJobName(progress);
			progressBar.advanceProgressByOne();
			milestone = step;
		}
	}
	
	/**
	 * <p>Called when real number had been calculated. It adjust the class number, if necessary,
	 * because the predicted number is different with real number.<br>
	 * For example: If the real number is even smaller than predicted number, the total time 
	 * should be adjust.</p>
	 * 
	 * @param modelName - the model the monitor context belongs to
	 * @param mc - a  {@link String} monitor context name
	 * @param realNumber - the real instance number for this MC
	 * @throws Exception
	 */
	public void updateMcNumber(String modelName, String mc, long realNumber) throws Exception {
		ModelHierarchyManager modelManager = ModelHierarchyManager.getInstance(modelName);
		MigrationMcBean mcBean = modelManager.getMcMetaData(mc);
		long estimatedNumber = mcBean.getEstimatedInstancesNumber();
		
		// Corrects the total by the difference between real and estimated counts. For example, 500
		// estimated and 800 real adds 300. A smaller real count lowers the total so the bar can
		// still near its end.
		sum += (realNumber- estimatedNumber) * INSTANCE_WEIGHT;
	}
	
	/**
	 * calculate the value of current status of the job
	 * ensure it below 99%.
	 * 
	 * @return double - a number represents extraction progress, which scales from 
	 * 0 to 1.
	 */
	private double getProgress() {
		// Capped at 0.99 so the bar never shows completion before stop() ends the job, even when
		// updates push current past sum.
		double d = (double) current / (double) sum;
		
		if (d > 0.99) {
			d = 0.99;
		}
		
		return d;
	}
}
