package com.ibm.wbimonitor.migration.v6extract;

import com.ibm.wbimonitor.migration.MigrationProperties;
import com.ibm.wbimonitor.migration.v6extract.am.AmExtraction;
import com.ibm.wbimonitor.migration.v6extract.am.AmStatusManager;
import com.ibm.wbimonitor.migration.v6extract.beans.ExportPanelModel;
import com.ibm.wbimonitor.migration.v6extract.beans.MigrationModelBean;
import com.ibm.wbimonitor.migration.v6extract.enumeration.DataExportStatus;
import com.ibm.wbimonitor.migration.v6extract.exception.InvalidParameterException;
import com.ibm.wbimonitor.migration.v6extract.exception.ModelNotMatchException;
import com.ibm.wbimonitor.migration.v6extract.exception.NullParameterException;
import com.ibm.wbimonitor.migration.v6extract.instances.ModelExtraction;
import com.ibm.wbimonitor.migration.v6extract.instances.ModelHierarchyManager;
import com.ibm.wbimonitor.migration.v6extract.instances.ModelStatusManager;
import com.ibm.wbimonitor.migration.v6extract.repos.SourceModelAccess;
import com.ibm.wbimonitor.migration.v6extract.repos.TargetModelAccess;
import com.ibm.wbimonitor.migration.v6extract.util.LogMessages;
import com.ibm.wbimonitor.migration.v6extract.util.Utility;
import com.ibm.wbimonitor.migration.wizard.WorkProgress;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

import org.xml.sax.SAXException;

/**
 * This class is the controller of the extraction module. It controls subordinate modules 
 * which do particular jobs. 
 */
public class ExtractionController {
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";
	/**
	 * Name of this step
	 */
	public static final String STEP_NAME = "DataExport";
	
	private Logger logger;
	/**
	 * Constructor of <code>ExtractionController</code>, responsible of
	 * creation of this controller object.
	 * 
	 * @param mp - migration properties used to load the extraction properties
	 * @throws Exception
	 */
	public ExtractionController(MigrationProperties mp) throws Exception {
		try {
			ExtractionProperties.load(mp);
			logger = Utility.getExtractLogger();
		} catch (Exception e) {
			e.printStackTrace();
			logger.severe(LogMessages.UNEXPECTED_EXCEPTION + "\n" + Utility.getStackTrace(e));
			throw e;
		}
	}

	/**
	 * Estimate the size of the extraction XML file.
	 * 
	 * @throws Exception
	 * @return String - XML file size (in MB). (e.g. 10 indicates 10MB)
	 */
	public String estimate() throws Exception {
		try {
			logger.severe(LogMessages.START_ESTIMATION);
			
			// The estimation also records an estimated instance count on each monitor context
			// bean. ExtractionProgress.initialize() reads these counts to size its total.
			ExtractionEstimation ee = new ExtractionEstimation();
			String size = ee.getEstimationSize();
			return size;
		} catch (ModelNotMatchException e) {
			e.printStackTrace();
			String logMessage = LogMessages.MODEL_NOT_MATCH + "\n";
			logger.severe(logMessage + Utility.getStackTrace(e));
			throw e;
		} catch (InvalidParameterException e) {
			e.printStackTrace();
			String logMessage = LogMessages.INVALID_PARAMETER + e.getMessage() + "\n";
			logger.severe(logMessage + Utility.getStackTrace(e));
			throw e;
		} catch (NullParameterException e) {
			e.printStackTrace();
			String logMessage = LogMessages.NULL_PARAMETER + e.getMessage() + "\n";
			logger.severe(logMessage + Utility.getStackTrace(e));
			throw e;
		} catch (SQLException e) {
			e.printStackTrace();
			logger.severe(LogMessages.FAIL_ACCESS_DB + "\n" + Utility.getStackTrace(e));
			throw e;			
		} catch (IOException e) {
			e.printStackTrace();
			logger.severe(LogMessages.FAIL_ACCESS_FILE + "\n" + Utility.getStackTrace(e));
			throw e;
		} catch (SAXException e) {
			e.printStackTrace();
			logger.severe(LogMessages.XML_ERROR + "\n" + Utility.getStackTrace(e));
			throw e;
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
			logger.severe(LogMessages.XML_ERROR + "\n" + Utility.getStackTrace(e));
			throw e;
		} catch (TransformerException e) {
			e.printStackTrace();
			logger.severe(LogMessages.XML_ERROR + "\n" + Utility.getStackTrace(e));
			throw e;
		} catch (Exception e) {
			e.printStackTrace();
			logger.severe(LogMessages.UNEXPECTED_EXCEPTION + "\n" + Utility.getStackTrace(e));
			throw e;
		}
	}
	
	/**
	 * Closes the shared extract logger. Calling estimate() or doWork() after this has no logger to
	 * write to.
	 */
	public static void clean() {
		Utility.closeLogger();
	}
	/**
	 * Start extraction processing. 
	 * 
	 * @throws Exception
	 * @return boolean to indicate if the job has been done successfully. True represents success.
	 */
	public boolean doWork(WorkProgress bar) throws Exception {
		try {
			logger.severe(LogMessages.PROMPT_START);
			ExtractionProperties progressProperties = ExtractionProperties.getInstance();
			
			// log the user's choice
			logger.severe(LogMessages.PROMPT_EXTRACT_MODELS
					+ progressProperties.getExtractionModelID());
			if (progressProperties.getExtractionAm()) {
				logger.severe(LogMessages.PROMPT_EXTRACT_AM);
			} else {
				logger.severe(LogMessages.PROMPT_NOT_EXTRACT_AM);
			}
			
			// initialize the progress object
			ExtractionProgress progress = ExtractionProgress.getInstance();
			progress.setProgressBar(bar);
			progress.start();
	
			Date start = new Date();
			logger.severe(LogMessages.START_TIME + Utility.dateToString(start));
	
			// extract built-in data capture data and configuration
			if (progressProperties.getExtractionAm()) {
				// AM data is extracted before the models, and only when the user chose it.
				new AmExtraction().extract();
			}
			
			// extract all the selected models
			for (String modelID : progressProperties.getExtractionModelID()) {
				// Models are extracted one at a time in the iteration order of the configured set.
				// A failure in one model stops the remaining models.
				new ModelExtraction(modelID).extract();
			} // end for
	
			Date finish = new Date();
			logger.severe(LogMessages.FINISH_TIME + Utility.dateToString(finish));
			
			// Elapsed time in whole seconds, truncated. For example, 12,750 ms is logged as 12.
			long period = (finish.getTime() - start.getTime()) / 1000;
			logger.severe(LogMessages.EXPORTING_TIME + period);
			
			// The catalog is finished only after every extraction has succeeded.
			DataCatalogManager.getInstance().finish();
			
			// change the status and store it to the status manager
			if (progressProperties.getExtractionAm()) {
				AmStatusManager.getInstance().store();
			}
			ModelStatusManager.store();
			
			// destroy progress object
			progress.stop();
		} catch (ModelNotMatchException e) {
			e.printStackTrace();
			String logMessage = LogMessages.MODEL_NOT_MATCH + "\n";
			logger.severe(logMessage + Utility.getStackTrace(e));
			throw e;
		} catch (InvalidParameterException e) {
			e.printStackTrace();
			String logMessage = LogMessages.INVALID_PARAMETER + e.getMessage() + "\n";
			logger.severe(logMessage + Utility.getStackTrace(e));
			throw e;
		} catch (NullParameterException e) {
			e.printStackTrace();
			String logMessage = LogMessages.NULL_PARAMETER + e.getMessage() + "\n";
			logger.severe(logMessage + Utility.getStackTrace(e));
			throw e;
		} catch (SQLException e) {
			e.printStackTrace();
			logger.severe(LogMessages.FAIL_ACCESS_DB + "\n" + Utility.getStackTrace(e));
			throw e;			
		} catch (IOException e) {
			e.printStackTrace();
			logger.severe(LogMessages.FAIL_ACCESS_FILE + "\n" + Utility.getStackTrace(e));
			throw e;
		} catch (SAXException e) {
			e.printStackTrace();
			logger.severe(LogMessages.XML_ERROR + "\n" + Utility.getStackTrace(e));
			throw e;
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
			logger.severe(LogMessages.XML_ERROR + "\n" + Utility.getStackTrace(e));
			throw e;
		} catch (TransformerException e) {
			e.printStackTrace();
			logger.severe(LogMessages.XML_ERROR + "\n" + Utility.getStackTrace(e));
			throw e;
		} catch (Exception e) {
			e.printStackTrace();
			logger.severe(LogMessages.UNEXPECTED_EXCEPTION + "\n" + Utility.getStackTrace(e));
			throw e;
		}
		// successfully done
		return true;
	}
	
	/**
	 * Fetches the models' information and wrap them in a <code>ExportPanelModel</code>. 
	 * If a model is selected by user, it is put in the head of list no matter what state it is.
	 * Except these models, check its extraction state. Models which wait to be exported are put
	 * in the head of the remaining list, followed by partial exported, fully exported and
	 * conflicting models.
	 *   
	 * @return List - A ordered list of models, based on their extraction state.
	 * @throws Exception
	 */
	public List<ExportPanelModel> getExportPanelModels() throws Exception {
		try {
			List<ExportPanelModel> allModels = new ArrayList<ExportPanelModel>();
			SourceModelAccess sma = SourceModelAccess.getInstance();
			TargetModelAccess tma = TargetModelAccess.getInstance();
			
			Set<String> runtimeModels = sma.getAllModels();
			Set<String> designModels = tma.getAllModels();
			
			for (String modelID : runtimeModels) {
				if (!designModels.contains(modelID)) {
					continue;
				}
				
				MigrationModelBean mmb = sma.getSourceModel(modelID);
				ExportPanelModel model = new ExportPanelModel();
				
				model.setId(modelID);
				model.setName(mmb.getId());
				model.setVersion(Utility.formatVersion(mmb.getVersion()));
				
				model.setSelected(ExtractionProperties.getInstance()
						.getExtractionModelID().contains(modelID));
				
				MigrationModelBean target = tma.getTargetModel(modelID);
				// A null result means the runtime and design hierarchies match; a description of the
				// difference marks the model as CONFLICT.
				String conflictmc = ModelHierarchyManager.compare(mmb, target);
	
				if (null == conflictmc) {
					ModelStatusManager msm = ModelStatusManager.getInstance(modelID);
					if (!msm.isModelExtracted()) {
						model.setDataStatus(DataExportStatus.NOT_EXPORTED);
					} else {
						// An extracted model counts as fully EXPORTED only when all old data has
						// been extracted; otherwise it is PARTIAL_EXPORTED.
						if (msm.isOldAllExtracted()) {
							model.setDataStatus(DataExportStatus.EXPORTED);
							// An exported model cannot be unticked in the list, so it is not
							// preselected.
							model.setSelected(false);
						} else {
							model.setDataStatus(DataExportStatus.PARTIAL_EXPORTED);
						}
					}
				} else {
					model.setDataStatus(DataExportStatus.CONFLICT);
					model.setSelected(false);
				}
	
				allModels.add(model);
			} // end for
			
			return sort(allModels);
		} catch (ModelNotMatchException e) {
			e.printStackTrace();
			String logMessage = LogMessages.MODEL_NOT_MATCH + "\n";
			logger.severe(logMessage + Utility.getStackTrace(e));
			throw e;
		} catch (InvalidParameterException e) {
			e.printStackTrace();
			String logMessage = LogMessages.INVALID_PARAMETER + e.getMessage() + "\n";
			logger.severe(logMessage + Utility.getStackTrace(e));
			throw e;
		} catch (NullParameterException e) {
			e.printStackTrace();
			String logMessage = LogMessages.NULL_PARAMETER + e.getMessage() + "\n";
			logger.severe(logMessage + Utility.getStackTrace(e));
			throw e;
		} catch (SQLException e) {
			e.printStackTrace();
			logger.severe(LogMessages.FAIL_ACCESS_DB + "\n" + Utility.getStackTrace(e));
			throw e;			
		} catch (IOException e) {
			e.printStackTrace();
			logger.severe(LogMessages.FAIL_ACCESS_FILE + "\n" + Utility.getStackTrace(e));
			throw e;
		} catch (SAXException e) {
			e.printStackTrace();
			logger.severe(LogMessages.XML_ERROR + "\n" + Utility.getStackTrace(e));
			throw e;
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
			logger.severe(LogMessages.XML_ERROR + "\n" + Utility.getStackTrace(e));
			throw e;
		} catch (TransformerException e) {
			e.printStackTrace();
			logger.severe(LogMessages.XML_ERROR + "\n" + Utility.getStackTrace(e));
			throw e;
		} catch (Exception e) {
			e.printStackTrace();
			logger.severe(LogMessages.UNEXPECTED_EXCEPTION + "\n" + Utility.getStackTrace(e));
			throw e;
		}
	}

	/**
	 * Rearrange the order of models in the front panel section <br>
	 * Put all SELECTED items to the head of the list followed by 4 lists:<br>
	 * 1 - not extracted models <br>
	 * 2 - partially extracted models <br>
	 * 3 - extracted models <br>
	 * 4 - conflict models <br>
	 * 
	 * @param models {List} - compound list of the models in the panel
	 * @return List - ordered list of models in the panel 
	 */
	private List<ExportPanelModel> sort(final List<ExportPanelModel> models) {
		List<ExportPanelModel> ordered = new ArrayList<ExportPanelModel>();

		for (ExportPanelModel item : models) {
			if (item.getSelected()) {
				ordered.add(item);
			}
		}

		for (ExportPanelModel item : models) {
			if (!item.getSelected()
					&& DataExportStatus.NOT_EXPORTED.getStatus()
							.equals(item.getDataStatus())) {
				ordered.add(item);
			}
		}

		for (ExportPanelModel item : models) {
			if (!item.getSelected()
					&& DataExportStatus.PARTIAL_EXPORTED.getStatus().equals(
							item.getDataStatus())) {
				ordered.add(item);
			}
		}

		for (ExportPanelModel item : models) {
			if (!item.getSelected()
					&& DataExportStatus.EXPORTED.getStatus().equals(
							item.getDataStatus())) {
				ordered.add(item);
			}
		}

		for (ExportPanelModel item : models) {
			if (!item.getSelected()
					&& DataExportStatus.CONFLICT.getStatus().equals(
							item.getDataStatus())) {
				ordered.add(item);
			}
		}
		
		return ordered;
	}
}
