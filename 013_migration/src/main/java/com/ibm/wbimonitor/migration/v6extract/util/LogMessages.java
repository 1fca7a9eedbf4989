/*
 * Holds the export's log and progress texts as constants, each looked up once through
 * Messages.getString while the class initializes. Fields are grouped by bundle key prefix into
 * error, information, warning and progress texts. Loading this class therefore also loads the
 * messages bundle. A key absent from the bundle leaves the key itself, wrapped in exclamation
 * marks, as the text, so a misspelled key shows up in the log rather than as an exception.
 */
package com.ibm.wbimonitor.migration.v6extract.util;

/**
 * All fields are final, so the texts follow the default locale in effect when the class is first
 * used and stay fixed after that.
 */
public class LogMessages {

	public final static String COPYRIGHT = "(C) Copyright Example Vendor 2007."; //$NON-NLS-1$ 

	/**
	 * Error texts come from the DataExport.Log.Error keys. Constant names do not always match key
	 * names: NULL_PARAMETER reads ParameterNotSpecified, for example, so find a text in the bundle
	 * by its key.
	 */
	public final static String UNEXPECTED_EXCEPTION = Messages
			.getString("DataExport.Log.Error.UnexpectedException");
	public final static String FAIL_ACCESS_FILE = Messages
			.getString("DataExport.Log.Error.AccessFileError");
	public final static String FAIL_ACCESS_DB = Messages
			.getString("DataExport.Log.Error.AccessDbError");
	public final static String XML_ERROR = Messages
			.getString("DataExport.Log.Error.AccessXMLError");
	public final static String SOURCE_MODEL_NOT_EXIST = Messages
			.getString("DataExport.Log.Error.SourceModelNotExist");
	public final static String TARGET_MODEL_NOT_EXIST = Messages
			.getString("DataExport.Log.Error.TargetModelNotExist");
	public final static String MODEL_NOT_MATCH = Messages
			.getString("DataExport.Log.Error.ModelNotMatch");
	public final static String NULL_PARAMETER = Messages
			.getString("DataExport.Log.Error.ParameterNotSpecified");
	public final static String INVALID_PARAMETER = Messages
			.getString("DataExport.Log.Error.InvalidParameter");
	/**
	 * Information texts come from the DataExport.Log.Info keys; the two SQL constants read
	 * MonitorSql and DatamartSql.
	 */
	public final static String EXECUTE_SQL_MONITOR = Messages
			.getString("DataExport.Log.Info.MonitorSql");
	public final static String EXECUTE_SQL_DATAMART = Messages
			.getString("DataExport.Log.Info.DatamartSql");
	public final static String EXTRACTED_INSTANCE_NUMBER = Messages
			.getString("DataExport.Log.Info.ExtractedInstancesNumber");
	public final static String NO_DATA_EXTRACTED = Messages
			.getString("DataExport.Log.Info.NoDataExtracted");
	public final static String MODEL_EXTRACTED = Messages
			.getString("DataExport.Log.Info.ExtractedModel");
	public final static String MODEL_NOT_EXTRACTED = Messages
			.getString("DataExport.Log.Info.NotExtractedModel");
	public final static String AM_EXTRACTED = Messages
			.getString("DataExport.Log.Info.ExtractedAM");
	public final static String AM_NOT_EXTRACTED = Messages
			.getString("DataExport.Log.Info.NotExtractedAM");
	public final static String STATUS_NOT_EXIST = Messages
			.getString("DataExport.Log.Info.NoStatusFile");
	/**
	 * The MODEL constants here read the Instances keys, so START_EXTRACT_MODEL's text comes from
	 * StartExtractInstances.
	 */
	public final static String START_EXTRACT_MODEL = Messages
			.getString("DataExport.Log.Info.StartExtractInstances");
	public final static String FINISH_EXTRACT_MODEL = Messages
			.getString("DataExport.Log.Info.FinishExtractInstances");
	public final static String ALL_EXTRACTED_MODEL = Messages
			.getString("DataExport.Log.Info.AllModelInstancesExtracted");
	public final static String ALL_EXTRACTED_MC = Messages
			.getString("DataExport.Log.Info.AllMcInstancesExtracted");
	/**
	 * The TABLE constants read AM keys: NO_EXTRACTED_TABLE uses NoAMDataExtracted and
	 * START_EXTRACT_TABLE uses StartExtractAM.
	 */
	public final static String NO_EXTRACTED_TABLE = Messages
			.getString("DataExport.Log.Info.NoAMDataExtracted");
	public final static String EXTRACTED_RECORD_NUMBER = Messages
			.getString("DataExport.Log.Info.ExtractedRecordsNumber");
	public final static String START_EXTRACT_TABLE = Messages
			.getString("DataExport.Log.Info.StartExtractAM");
	public final static String FINISH_EXTRACT_TABLE = Messages
			.getString("DataExport.Log.Info.FinishExtractAM");
	public final static String START_EXTRACT_ALERTS = Messages
			.getString("DataExport.Log.Info.StartExtractAlerts");
	public final static String FINISH_EXTRACT_ALERTS = Messages
			.getString("DataExport.Log.Info.FinishExtractAlerts");
	public final static String AM_CONFIG_EXTRACTED = Messages
			.getString("DataExport.Log.Info.AMConfigExtracted");
	public final static String START_EXTRACT_AM_CONFIG = Messages
			.getString("DataExport.Log.Info.StartExtractConfig");
	public final static String FINISH_EXTRACT_AM_CONFIG = Messages
			.getString("DataExport.Log.Info.FinishExtractConfig");
	/**
	 * The PROMPT constants read SelectedModels, AMSelected and AMNotSelected, whose word order
	 * differs from the constant names.
	 */
	public final static String PROMPT_EXTRACT_MODELS = Messages
			.getString("DataExport.Log.Info.SelectedModels");
	public final static String PROMPT_EXTRACT_AM = Messages
			.getString("DataExport.Log.Info.AMSelected");
	public final static String PROMPT_NOT_EXTRACT_AM = Messages
			.getString("DataExport.Log.Info.AMNotSelected");
	public final static String PROMPT_START = Messages
			.getString("DataExport.Log.Info.Start");
	public final static String ESTIMATE_MODEL = Messages
			.getString("DataExport.Log.Info.ModelDataSizeEstimation");
	public final static String ESTIMATE_AM = Messages
			.getString("DataExport.Log.Info.AMDataSizeEstimation");
	public final static String ESTIMATE_TOTAL = Messages
			.getString("DataExport.Log.Info.RequiredDiskSpace");
	/**
	 * START_EXTRACT_AM reads StartAM, a key distinct from the StartExtractAM used by
	 * START_EXTRACT_TABLE, so the two are separate texts.
	 */
	public final static String START_EXTRACT_AM = Messages
			.getString("DataExport.Log.Info.StartAM");
	public final static String START_TIME = Messages
			.getString("DataExport.Log.Info.StartTime");
	public final static String FINISH_TIME = Messages
			.getString("DataExport.Log.Info.FinishTime");
	public final static String EXPORTING_TIME = Messages
			.getString("DataExport.Log.Info.TotalSeconds");
	public final static String START_ESTIMATION = Messages
			.getString("DataExport.Log.Info.StartEstimation");

	/**
	 * Warning texts come from the DataExport.Log.Warning keys; NOT_ALL_EXTRACTED_MODEL reads
	 * UncompletedInstances and NOT_ALL_EXTRACTED_MC reads NotExportedInstances.
	 */
	public final static String UNEXPECTED_WARNING = Messages
			.getString("DataExport.Log.Warning.UnexpectedWarning");
	public final static String NOT_ALL_EXTRACTED_MODEL = Messages
			.getString("DataExport.Log.Warning.UncompletedInstances");
	public final static String NOT_ALL_EXTRACTED_MC = Messages
			.getString("DataExport.Log.Warning.NotExportedInstances");
	public final static String LDAP_NOT_AVAILABLE = Messages
			.getString("DataExport.Log.Warning.LDAPNotAvailable");
	public final static String NOT_CONNECT_LDAP = Messages
			.getString("DataExport.Log.Warning.LDAPNotConnected");
	public final static String NOT_QUERY_LDAP = Messages
			.getString("DataExport.Log.Warning.FailedLDAPQuery");

	/**
	 * Progress texts come from DataExport.Progress keys rather than DataExport.Log ones, which
	 * keeps them apart from the log texts in the bundle.
	 */
	public final static String PROGRESS_START = Messages
			.getString("DataExport.Progress.StartDataExport");
	public final static String PROGRESS_AM = Messages
			.getString("DataExport.Progress.ExportAM");
	public final static String PROGRESS_INST = Messages
			.getString("DataExport.Progress.ExportMcInstances");

}
