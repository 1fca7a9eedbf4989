/*
 * Imports exported migration data into a target database over JDBC, driven by a settings object
 * and reporting to a progress sink. dataImport reads paths and connection settings, opens a log,
 * finds the data folder or zip archive, and loads an import catalog. For each catalog table it
 * prepares one INSERT or UPDATE per data file and binds every record through setStatementValues,
 * committing every commitInterval records. Per-file outcomes are collected in a status list that
 * is written to an XML file after a failure and at the end. On a later run, files recorded there
 * as successful are skipped and failed ones resume from their recorded record index. When a
 * model's DMS step is complete, each record's MCIID is also inserted into that model's change-log
 * table using the same batching.
 */
package com.ibm.wbimonitor.migration.dataimport;

import com.ibm.wbimonitor.migration.MigrationProperties;
import com.ibm.wbimonitor.migration.util.filezipping.ZipFileReader;
import com.ibm.wbimonitor.migration.v6extract.util.Utility;
import com.ibm.wbimonitor.migration.wizard.WorkProgress;
import com.ibm.wbimonitor.migration.wizard.WorkProgressFactory;
import com.ibm.wbimonitor.repository.apis.RepositoryAccess;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Holds one import run's settings and progress sink. The static logger is set by dataImport and
 * used by the helper methods' warning and error paths, so those helpers expect dataImport to have
 * started first.
 */
public class DataImporter {
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007,2008."; //$NON-NLS-1$

	/**
	 * Shared by all instances; assigned from LoggerUtil inside dataImport before any other step
	 * logs.
	 */
	private static Logger logger;
	/**
	 * Sum of record counts reported by the catalog; divided by commitInterval to size the progress
	 * job.
	 */
	private int totalRecordNumber = 0;

	/* config settings for import data. */

	private MigrationProperties migrationProperties;

	private WorkProgress workProgress;

	/**
	 * Folder under the migration root whose logs subfolder holds the import log and the status
	 * file.
	 */
	public static final String DATA_IMPORT_FOLDER_NAME = "DataImport";

	/**
	 * Only stores the settings and the progress sink; nothing is read or opened until dataImport
	 * runs.
	 */
	public DataImporter(MigrationProperties migrationProperties,
			WorkProgress workProgress) throws Exception {

		this.migrationProperties = migrationProperties;
		this.workProgress = workProgress;
	}

	/**
	 * Entry point used by main; runs the whole import.
	 */
	public void doWork() throws Exception {

		dataImport();
	}

	/**
	 * After the connection is open, each failure writes the status file, then rolls back, commits
	 * and closes the connection, then rethrows. A successful run writes the status list once at
	 * the end.
	 */
	public void dataImport() throws Exception {

		String sep = File.separator;
		// Log and status files sit in <root>/DataImport/logs and are prefixed with the batch id,
		// e.g. batch 7 gives 7_dataimport.log and 7_import-status.xml.
		String dataImportLog = migrationProperties
				.getProperty("migration.root.folder")
				+ File.separator
				+ DATA_IMPORT_FOLDER_NAME
				+ File.separator
				+ "logs";

		String filepath = dataImportLog
				+ File.separator
				+ migrationProperties.getProperty("migration.batch.id") + "_"
				+ "dataimport.log";
		String jdbcDriver = migrationProperties
				.getProperty("migration.target.db.driver");
		String dbUser = migrationProperties
				.getProperty("migration.target.db.user");
		String dbPwd = migrationProperties
				.getProperty("migration.target.db.password");
		String jdbcUrl = migrationProperties
				.getProperty("migration.target.db.url");
		String schema = migrationProperties
				.getProperty("migration.target.db.schema");
		String dbType = migrationProperties
				.getProperty("migration.target.db.type");

		boolean isZip = migrationProperties
				.getBooleanProperty("migration.transformation.compressOutput");

		// The logger must exist before any later step, because every error path below logs through
		// it.
		try {

			LoggerUtil.initializeLogger(filepath);

			logger = LoggerUtil.getLogger();
			Level level = migrationProperties
					.getLevelProperty("migration.import.log.level");
			logger.setLevel(level);
		} catch (Exception ex) {
			throw ex;
		}

		String dataDir;
		String zipFullPath = null;
		String fileRoot = null;
		// For wizard path "426", data comes from <root>/Mon4DataTransformation/<batch>, read from
		// Transform.zip only when compressOutput is set and from the plain folder otherwise. Any
		// other path reads <root>/DataExport/<batch>/data.zip.
		if (migrationProperties.getProperty("migration.wizard.path")
				.equalsIgnoreCase("426")) {
			dataDir = migrationProperties
					.getProperty("migration.root.folder")
					+ sep
					+ "Mon4DataTransformation"
					+ sep
					+ migrationProperties
							.getProperty("migration.batch.id");
			if (isZip) {
				fileRoot = dataDir;
				zipFullPath = fileRoot
						+ File.separator
						+ "Transform.zip";
				if (!(new File(zipFullPath).exists())) {
					logger.severe(Messages.getString("DataImporter.ImportZipFileNotFound") //$NON-NLS-1$
							+ zipFullPath);
					throw new ImportFileNotFoundException(
							Messages
									.getString("DataImporter.ImportZipFileNotFoundException") + zipFullPath); //$NON-NLS-1$

				}
			}
		} else {
			dataDir = migrationProperties
					.getProperty("migration.root.folder")
					+ sep
					+ "DataExport"
					+ sep
					+ migrationProperties
							.getProperty("migration.batch.id");
			// Forced on so that the catalog, the data files and LOB entries below are all read
			// from data.zip.
			isZip = true;
			fileRoot = dataDir;
			zipFullPath = fileRoot + File.separator
					+ "data.zip";
			if (!(new File(zipFullPath).exists())) {
				// Logged only as a warning here; main treats the resulting
				// ImportFileNotFoundException on this path as a finished import rather than a
				// failure.
				logger
						.warning(Messages.getString("DataImporter.ImportZipFileNotFound") //$NON-NLS-1$
								+ zipFullPath);
				throw new ImportFileNotFoundException(
						Messages
								.getString("DataImporter.ImportZipFileNotFoundException") + zipFullPath); //$NON-NLS-1$
			}
		}

		// Records per commit. A missing, non-numeric, zero or negative setting falls back to 100.
		int commitInterval = 100;
		try {
			commitInterval = Integer
					.parseInt(migrationProperties
							.getProperty("migration.import.commitinterval"));
		} catch (Exception e) {
			logger
					.warning(Messages.getString("DataImporter.InvalidCommitInterval")); //$NON-NLS-1$
			commitInterval = 100;

		}
		if (commitInterval <= 0) {
			logger
					.warning(Messages.getString("DataImporter.InvalidCommitInterval")); //$NON-NLS-1$
			commitInterval = 100;
		}

		// A missing driver, user, password or URL stops the run before the catalog is read.
		if (jdbcDriver == null || jdbcDriver == "" || dbUser == null
				|| dbUser == "" || dbPwd == null || dbPwd == ""
				|| jdbcUrl == null || jdbcUrl == "") {
			logger
					.severe(Messages.getString("DataImporter.InvalidDBParameters")); //$NON-NLS-1$
			throw new Exception(
					Messages
							.getString("DataImporter.InvalidDBParametersException")); //$NON-NLS-1$
		}

		InputStream input = null;
		Connection conn = null;
		PreparedStatement pStmConfig = null;
		PreparedStatement pStm = null;
		// Status entries for this run, one per file reached, including files skipped as already
		// imported, so the rewritten status file keeps them.
		List importStatusList = new ArrayList();

		long startTime = new Date().getTime();
		logger
				.info(Messages
						.getString("DataImporter.StartToReadInput")); //$NON-NLS-1$

		logger
				.info(Messages
						.getString("DataImporter.LoadingImportCatalog") //$NON-NLS-1$
						+ dataDir);

		// Indeterminate progress while the catalog loads; it ends once the catalog parses.
		workProgress
				.startIntermediateMode(Messages
						.getString("DataImporter.ProgressLoadingCatalog")); //$NON-NLS-1$
		workProgress
				.setCurrentJobName(Messages
						.getString("DataImporter.ProgressLoadingCatalog")); //$NON-NLS-1$

		ImportCatalogReader readCatalog;
		try {
			// The catalog yields the list of import entries and the total record count used for
			// progress below.
			readCatalog = ImportCatalogReader.getInstance();
			if (isZip) {
				input = new ZipFileReader(zipFullPath)
						.readEntry("import-catalog.xml");
			} else {
				input = new FileInputStream(dataDir + File.separator
						+ "import-catalog.xml");
			}
			readCatalog.readInput(input);

		} catch (IOException e) {
			logger.severe(Messages
					.getString("DataImporter.CatalogNotGot") //$NON-NLS-1$
					+ Utility.getStackTrace(e));
			throw e;
		} catch (Exception e) {
			logger.severe(Messages
					.getString("DataImporter.CatalogError") //$NON-NLS-1$
					+ Utility.getStackTrace(e));
			throw e;
		}
		workProgress.endIntermediateMode();

		List importContentList = readCatalog.getImportList();
		this.totalRecordNumber = readCatalog.getTotalRecordNumber();
		// An empty catalog is treated as an error, not as a run with nothing to do.
		if (importContentList.size() == 0) {
			logger.warning(Messages
					.getString("DataImporter.ImportTaskNotFound")); //$NON-NLS-1$
			throw new Exception(
					Messages.getString("DataImporter.CatalogErrorException")); //$NON-NLS-1$
		} else {
			logger
					.info(Messages
							.getString("DataImporter.CatalogSuccess")); //$NON-NLS-1$
		}

		try {
			conn = JDBCConnection.getConnection(jdbcDriver, jdbcUrl, dbUser,
					dbPwd);
			// With auto-commit off, rows persist only at the explicit commits every commitInterval
			// records and at the end of each file.
			conn.setAutoCommit(false);
		} catch (Exception sqle) {
			logger
					.severe(Messages
							.getString("DataImporter.CanNotGetJDBCConnection") + Utility.getStackTrace(sqle)); //$NON-NLS-1$
			throw sqle;
		}
		logger
				.info(Messages
						.getString("DataImporter.SuccessGettingJDBCConnection")); //$NON-NLS-1$

		TableStructBean xmlTableBean = null;
		ImportStatusBean importStatusBean = null;

		String importStatusLoc = dataImportLog
				+ File.separator
				+ migrationProperties.getProperty("migration.batch.id") + "_"
				+ "import-status.xml";

		// Status from an earlier run of the same batch, or an empty list if the file is absent or
		// unreadable.
		List<ImportStatusBean> previousStatusList = getImportStatusList(importStatusLoc);

		// One progress step per full commit interval, e.g. 1050 records at interval 100 gives 10
		// steps. The loop advances once per interval commit and once more per finished file.
		workProgress
				.startJob(
						Messages.getString("DataImporter.ProgressImportDataFiles"), totalRecordNumber / commitInterval); //$NON-NLS-1$

		for (int i = 0; i < importContentList.size(); i++) {

			ImportContentBean importContentBean = (ImportContentBean) importContentList
					.get(i);
			xmlTableBean = importContentBean.getTableStruct();
			// PKColName
			int whereValue = 1;
			int columnValue = 1;

			boolean isLob = false;
			if (xmlTableBean != null) {
				// Tables with any BLOB or CLOB column execute each statement right away instead of
				// batching.
				isLob = isLobDataExsit(xmlTableBean);

				Properties xmlTableColumns = xmlTableBean.getTableColumns();
				Properties xmlPKColumns = xmlTableBean.getPkColumns();

				List importFiles = importContentBean.getDataFileList();
				String schemaName = importContentBean.getSchema();
				String mcId = importContentBean.getMcId();
				String dmsVersion = importContentBean.getVersion();
				long version = 0;
				String modelId = importContentBean.getModelId();
				String objTableName = importContentBean.getTableName();
				boolean isDMSOn = false;
				try {
					// The DMS check runs only for entries whose mcId is set, and the entry's
					// version string must parse as a long.
					if (mcId != null && mcId != "") {
						version = Long.parseLong(dmsVersion);
						isDMSOn = isDMSEnabled(conn, modelId, version,
								schema);
						if (isDMSOn) {
							logger
									.info(Messages
											.getString("DataImporter.DMSIsEnabled") //$NON-NLS-1$
											+ modelId + " " + version); //$NON-NLS-1$
						} else {
							logger
									.info(Messages
											.getString("DataImporter.DMSIsNotEnabled") //$NON-NLS-1$
											+ modelId + " " + version); //$NON-NLS-1$
						}
					}

				} catch (SQLException e) {
					logger.severe(Messages
							.getString("DataImporter.ExceptionOccured") //$NON-NLS-1$
							+ Utility.getStackTrace(e));
					try {
						if (conn != null && !conn.isClosed()) {
							conn.commit();
							conn.close();
						}
					} catch (Exception cl) {
						logger.severe(Messages
								.getString("DataImporter.ExceptionOccured") //$NON-NLS-1$
								+ Utility.getStackTrace(cl));
					}
					throw e;
				}
				logger.info(Messages
						.getString("DataImporter.DataImportStartedForTable") //$NON-NLS-1$
						+ schemaName + "." + objTableName);

				// Each data file is its own unit of commit and status.
				for (int j = 0; j < importFiles.size(); j++) {

					int importedRecord = 0;

					String importFileName = (String) importFiles.get(j);

					pStmConfig = null;
					pStm = null;
					int startingLine = 0;

					int failedRecord = 0;

					workProgress
							.setCurrentJobName(Messages
									.getString("DataImporter.ProgressImportingFile") //$NON-NLS-1$
									+ importFileName);

					logger
							.info(Messages
									.getString("DataImporter.ImportingFileMSG") + importFileName); //$NON-NLS-1$

					// A prior status with the same schema and file name, ignoring case, decides
					// whether to skip this file or resume it.
					importStatusBean = getImportStatusBean(schemaName,
							previousStatusList, importFileName);

					if (importStatusBean == null) {
						importStatusBean = new ImportStatusBean();

					} else {
						// Already imported: the old entry is carried into this run's status list
						// and the file is skipped.
						if (importStatusBean.getStatus().equalsIgnoreCase(
								"success")) { //$NON-NLS-1$
							importStatusList.add(importStatusBean);
							logger
									.warning(Messages
											.getString("DataImporter.FileAlreadyImported") //$NON-NLS-1$
											+ importFileName);
							continue;
						}

						// A previously failed file restarts at the record index saved as its error
						// record.
						failedRecord = importStatusBean.getErrorRecord();
					}

					List records = null;
					try {
						InputStream stream = null;
						// Each file opens its own reader on the archive or folder, and the whole
						// file is parsed into a list of Properties records before any statement
						// runs.
						if (isZip) {
							stream = new ZipFileReader(zipFullPath)
									.readEntry(importFileName);
						} else {
							stream = new FileInputStream(dataDir
									+ File.separator + importFileName);
						}

						DataFileReader dataFileReader = new DataFileReader(
								stream);
						records = dataFileReader.getDataRecords();
					} catch (Exception e) {
						logger
								.severe(Messages
										.getString("DataImporter.ExceptionOccured") //$NON-NLS-1$
										+ Utility.getStackTrace(e));
						// A read failure records the file as failed at its current resume point
						// and writes the status before rethrowing, so a rerun can retry it.
						importStatusList.add(composeImportStatus(schemaName,
								importFileName, failedRecord, "failed")); //$NON-NLS-1$
						writeImportStatus(importStatusList, importStatusLoc);

						throw e;
					}

					try {
						// A fresh statement is prepared for each file: an UPDATE when the
						// structure has primary-key columns, otherwise an INSERT.
						pStm = initializeBatchStatement(pStm, importContentBean,
								xmlTableColumns, xmlPKColumns, conn, dbType);

						if (isDMSOn) {
							String tableName = getDMSChangeLogTableName(conn,
									schema, mcId, version);
							logger
									.info(Messages
											.getString("DataImporter.GetDMSTableName") + tableName); //$NON-NLS-1$
							// Each record's MCIID is also inserted into the change-log table with
							// MARKED_FOR_DELETE set to 1.
							pStmConfig = conn
									.prepareStatement("INSERT INTO " + schemaName + "." + tableName + "("
											+ "MCIID" + ", " + "MARKED_FOR_DELETE"
											+ ") VALUES (?,1)");
						}

						columnValue = 1;

						// resume after the records committed by an earlier failed run
						startingLine = failedRecord;
						for (int m = failedRecord; m < records.size(); m++) {
							Properties record = (Properties) records.get(m);
							if (isDMSOn) {
								pStmConfig.setLong(1, Long.parseLong(record
										.getProperty("MCIID"))); //$NON-NLS-1$
								if (isLob) {
									pStmConfig.execute();
								} else {
									pStmConfig.addBatch();
								}
							}

							columnValue = 1;

							// LOB column values name entries in the zip or files under the data
							// folder; setStatementValues tells the two apart by whether this File
							// is a directory.
							File file = null;
							if (isZip) {
								file = new File(zipFullPath);
							} else {
								file = new File(dataDir);

							}
							columnValue = setStatementValues(columnValue, file,
									pStm, xmlTableColumns, record);

							String status = importContentBean.getMethod();

							if (status != null
									&& status.equalsIgnoreCase("update")) {
								// Key parameters continue after the set columns, e.g. three
								// columns fill markers 1 to 3 and two keys then fill 4 and 5.
								whereValue = columnValue;
								whereValue = setStatementValues(whereValue,
										file, pStm, xmlPKColumns, record);
							}

							// startingLine counts from the resume point, so commits fall on
							// multiples of commitInterval in absolute record index. E.g. resuming
							// at 200 with interval 100 commits after records 300, 400 and so on.
							startingLine++;
							if (isLob) {
								pStm.execute();
							} else {
								pStm.addBatch();
							}

							// Batches are flushed before each commit; LOB tables have already
							// executed their rows. failedRecord then advances by one interval, so
							// a later failure records the count already committed.
							if (startingLine > 0
									&& startingLine % commitInterval == 0) {
								if (!isLob) {
									pStm.executeBatch();
									pStm.clearBatch();
									if (isDMSOn) {
										pStmConfig.executeBatch();
										pStmConfig.clearBatch();
									}
								}
								conn.commit();
								workProgress.advanceProgressByOne();
								failedRecord = failedRecord + commitInterval;

							}
						}

						// Flushes the partial last batch, e.g. 250 records at interval 100 leave
						// 50 here.
						if (!isLob) {
							if (pStm != null) {
								pStm.executeBatch();
								pStm.clearBatch();
							}
							if (isDMSOn) {
								if (pStmConfig != null) {
									pStmConfig.executeBatch();
									pStmConfig.clearBatch();
								}
							}

						}

						conn.commit();
						workProgress.advanceProgressByOne();

						// A success entry stores -1 as its error record.
						importedRecord = -1;
						importStatusList.add(composeImportStatus(schemaName,
								importFileName, importedRecord, "success")); //$NON-NLS-1$
						logger
								.info(Messages
										.getString("DataImporter.ImportFinishedForFile") + importFileName); //$NON-NLS-1$
					} catch (BatchUpdateException batchEx) {
						// Logs every chained exception behind the batch failure; the batch
						// exception itself is rethrown after cleanup.
						SQLException sqle = batchEx.getNextException();
						while (sqle != null) {
							logger
									.severe(Messages
											.getString("DataImporter.ExceptionOccured") //$NON-NLS-1$
											+ Utility.getStackTrace(sqle));
							sqle = sqle.getNextException();
						}
						importStatusList.add(composeImportStatus(schemaName,
								importFileName, failedRecord, "failed")); //$NON-NLS-1$
						writeImportStatus(importStatusList, importStatusLoc);
						try {
							if (conn != null && !conn.isClosed()) {
								// Rollback discards the rows since the last interval commit, so
								// what stays in the table matches the failedRecord just saved.
								conn.rollback();
								conn.commit();
								conn.close();
							}

						} catch (Exception cl) {
							logger
									.severe(Messages
											.getString("DataImporter.ExceptionOccured") //$NON-NLS-1$
											+ Utility.getStackTrace(cl));
						}

						throw batchEx;
					} catch (SQLException sqle) {
						logger
								.severe(Messages
										.getString("DataImporter.ExceptionOccured") //$NON-NLS-1$
										+ Utility.getStackTrace(sqle));

						importStatusList.add(composeImportStatus(schemaName,
								importFileName, failedRecord, "failed")); //$NON-NLS-1$
						writeImportStatus(importStatusList, importStatusLoc);
						try {
							if (conn != null && !conn.isClosed()) {
								conn.rollback();
								conn.commit();
								conn.close();
							}

						} catch (Exception cl) {
							logger
									.severe(Messages
											.getString("DataImporter.ExceptionOccured") //$NON-NLS-1$
											+ Utility.getStackTrace(cl));
						}

						throw sqle;
					} catch (Exception e) {
						logger.severe(Messages
								.getString("DataImporter.ExceptionOccured") //$NON-NLS-1$
								+ Utility.getStackTrace(e));
						importStatusList.add(composeImportStatus(schemaName,
								importFileName, failedRecord, "failed")); //$NON-NLS-1$
						writeImportStatus(importStatusList, importStatusLoc);
						try {
							if (conn != null & !conn.isClosed()) {
								conn.rollback();
								conn.commit();
								conn.close();
							}

						} catch (Exception cl) {
							logger
									.severe(Messages
											.getString("DataImporter.ExceptionOccured") //$NON-NLS-1$
											+ Utility.getStackTrace(cl));
						}

						throw e;
					}
				}
				logger
						.info(Messages
								.getString("DataImporter.ImportFinishedForTable") //$NON-NLS-1$
								+ schemaName + "." + objTableName);
			} else {
				// An entry with no table structure is logged and skipped, and its files get no
				// status entry.
				logger
						.severe(Messages
								.getString("DataImporter.InvalidTableStruct") //$NON-NLS-1$
								+ importContentBean.getTableName());
				continue;
			}
		}
		workProgress.endJob();
		try {
			// Commits anything left and closes the connection; a close failure only logs a
			// warning.
			if (conn != null && !conn.isClosed()) {
				conn.commit();
				conn.close();
			}
		} catch (SQLException e) {
			logger
					.warning(Messages
							.getString("DataImporter.FailedToCloseJDBC") + e); //$NON-NLS-1$
		}

		// The status file is rewritten from this run's list, which includes successes carried
		// forward.
		writeImportStatus(importStatusList, importStatusLoc);

		// Elapsed time in whole seconds, since the millisecond difference is divided as a long.
		logger
				.info(Messages
						.getString("DataImporter.DataImportTime") //$NON-NLS-1$
						+ ((new Date().getTime() - startTime) / 1000));
		logger
				.info(Messages
						.getString("DataImporter.DataImportFinished")); //$NON-NLS-1$
	}

	/**
	 * Answers from DmsCheckCache when it holds the model and version. Otherwise it reads
	 * is_complete for step runCreateDMSScript in META_MODEL_STEP_T, treats 1 as enabled, and
	 * caches the answer. No matching row throws, and that outcome is not cached.
	 */
	public boolean isDMSEnabled(Connection conn, String modelId, long version,
			String schema) throws Exception {
		boolean isComplete = false;
		Boolean isDmsEnable = DmsCheckCache.checkDMSCache(modelId, version);

		if (isDmsEnable != null) {
			return isDmsEnable;
		}

		String sql = "SELECT is_complete FROM " + schema + "."
				+ "META_MODEL_STEP_T" + " WHERE "
				+ "MODEL_ID" + " = ? AND "
				+ "version" + " = ? AND "
				+ "step_name" + " = ?";
		PreparedStatement statement = conn.prepareStatement(sql);
		statement.setString(1, modelId);
		statement.setLong(2, version);
		statement.setString(3, "runCreateDMSScript");
		ResultSet result = statement.executeQuery();

		if (result.next()) {
			short isCompleteShort = result.getShort(1);
			if (isCompleteShort == 1) {
				isComplete = true;
			}
			// Commits to end the read, since the import connection runs with auto-commit off.
			conn.commit();
		}else{
			logger.severe(Messages
							.getString("DataImporter.FailedCheckingDMS")); //$NON-NLS-1$
			throw new Exception(
					Messages
							.getString("DataImporter.DMSCheckFailed") + modelId + " " + version); //$NON-NLS-1$
			
		}
		DmsCheckCache.addToCache(modelId, version, isComplete);
		return isComplete;

	}

	/**
	 * Joins the property names with commas in Properties enumeration order. getParamMarks and
	 * setStatementValues walk the same object, so names, markers and bound values line up as long
	 * as it is not changed in between. An empty Properties makes deleteCharAt throw.
	 */
	public String getKeys(Properties prop) {
		// get a list of columns to prepare insert statement
		StringBuffer columnsStr = new StringBuffer("");
		Enumeration keys = prop.keys();
		while (keys.hasMoreElements()) {
			String key = (String) keys.nextElement();
			columnsStr = columnsStr.append(key + ",");
		}
		columnsStr.deleteCharAt(columnsStr.length() - 1);
		return columnsStr.toString();
	}

	/**
	 * Same walk as getKeys, but joins the values, e.g. {A=x, B=y} may give "x,y" in enumeration
	 * order.
	 */
	public String getValues(Properties prop) {
		StringBuffer valuesStr = new StringBuffer("");
		Enumeration keys = prop.keys();
		while (keys.hasMoreElements()) {
			String key = (String) keys.nextElement();
			String value = prop.getProperty(key);
			valuesStr = valuesStr.append(value + ",");
		}
		valuesStr.deleteCharAt(valuesStr.length() - 1);
		return valuesStr.toString();
	}

	/**
	 * One marker per property, comma separated: size 3 gives "?,?,?", and size 0 still gives a
	 * single "?".
	 */
	public String getParamMarks(Properties prop) {
		StringBuffer paramsMark = new StringBuffer("").append("?");
		for (int i = 1; i < prop.size(); i++) {
			paramsMark = paramsMark.append(",?");
		}
		return paramsMark.toString();
	}

	/**
	 * Linear scan matching file name and schema, ignoring case; if several entries match, the last
	 * wins. Returns null when nothing matches or the list is null or empty. An exception, e.g. a
	 * null name in an entry, is logged and returns whatever matched so far.
	 */
	public ImportStatusBean getImportStatusBean(String schemaName,
			List<ImportStatusBean> importStatusList, String fileName) {
		ImportStatusBean importStatusBean = null;
		try {

			if (importStatusList != null && importStatusList.size() > 0) {

				for (int i = 0; i < importStatusList.size(); i++) {

					if (((ImportStatusBean) importStatusList.get(i))
							.getFileName().equalsIgnoreCase(fileName)
							&& ((ImportStatusBean) importStatusList.get(i))
									.getSchema().equalsIgnoreCase(schemaName)) {
						importStatusBean = (ImportStatusBean) importStatusList
								.get(i);
					}
				}

			}

		} catch (Exception e) {
			logger.info(Messages
					.getString("DataImporter.FailedToGetImportStatus") + e); //$NON-NLS-1$
		}
		return importStatusBean;
	}

	/**
	 * Rewrites the whole status file from the list. A write failure is only logged, so the caller
	 * carries on or rethrows its own error.
	 */
	public void writeImportStatus(List<ImportStatusBean> importStatusList, String importStatusLoc) {
		ImportStatusWriter importStatusWriter = new ImportStatusWriter();
		try {
			importStatusWriter.createImportStatus(importStatusList,
					importStatusLoc);
		} catch (Exception e) {
			logger
					.severe(Messages
							.getString("DataImporter.FailedToCreateImportStatus") + Utility.getStackTrace(e)); //$NON-NLS-1$
		}
	}

	/**
	 * Builds one status entry. errorRecord is the resume index for a failed file and -1 for a
	 * successful one.
	 */
	public ImportStatusBean composeImportStatus(String schemaName,
			String fileName, int errorRecord, String status) {
		ImportStatusBean importStatusBean = new ImportStatusBean();
		importStatusBean.setSchema(schemaName);
		importStatusBean.setFileName(fileName);
		importStatusBean.setErrorRecord(errorRecord);
		importStatusBean.setStatus(status);
		return importStatusBean;
	}

	/**
	 * Returns an empty list when the file is missing, when it cannot be read, or when the reader
	 * yields null. A read error is logged as a warning.
	 */
	public List<ImportStatusBean> getImportStatusList(String importStatusLoc) {
		List importStatusList = new ArrayList();
		if (new File(importStatusLoc).exists()) {
			try {
				importStatusList = new ArrayList();
				ImportStatusReader importStatusReader = new ImportStatusReader(
						importStatusLoc);
				if (importStatusReader.getImportStatusList() != null) {
					logger
							.info(Messages
									.getString("DataImporter.ImportStatusFound") + "import-status.xml"); //$NON-NLS-1$
					importStatusList = importStatusReader
							.getImportStatusList();

				}

			} catch (Exception e) {
				logger
						.warning(Messages
								.getString("DataImporter.ImportStatusFound") + "import-status.xml"); //$NON-NLS-1$
			}
		} else {
			logger.info(Messages.getString("DataImporter.NoImportStatusFound")); //$NON-NLS-1$
		}
		return importStatusList;
	}

	/**
	 * Binds one parameter per entry of Columns, in its enumeration order, starting at columnValue.
	 * Each record string is converted by the type name stored as the entry's value, and the next
	 * free index is returned, e.g. starting at 1 with three columns returns 4. A missing value
	 * binds a typed SQL NULL, and unknown type names bind as strings with a warning.
	 */
	public int setStatementValues(int columnValue, File dataFile,
			PreparedStatement pStm, Properties Columns, Properties record)
			throws SQLException, ParseException, IOException {

		Enumeration keys = Columns.keys();

		while (keys.hasMoreElements()) {

			String key = (String) keys.nextElement();
			String keyValue = Columns.getProperty(key);
			String value = (String) record.getProperty(key);
			if (value != null) {

				if (keyValue.equalsIgnoreCase("Timestamp")) {
					// Values containing a dot are parsed with a fraction-of-second field; others
					// are parsed to whole seconds.
					SimpleDateFormat sdf = new SimpleDateFormat();
					Timestamp ts = null;

					if (value.contains(".")) {
						sdf.applyPattern("yyyy-MM-dd HH:mm:ss.S");
						ts = new Timestamp(sdf.parse(value).getTime());

					} else {
						sdf.applyPattern("yyyy-MM-dd HH:mm:ss");
						ts = new Timestamp(sdf.parse(value).getTime());
					}
					pStm.setTimestamp(columnValue, ts);

				} else if (keyValue.equalsIgnoreCase("DATE")) {
					SimpleDateFormat sdf = new SimpleDateFormat();
					sdf.applyPattern("yyyy-MM-dd");
					pStm
							.setDate(columnValue, new java.sql.Date(sdf.parse(value)
									.getTime()));

				} else if (keyValue.equalsIgnoreCase("BLOB")) {
					InputStream input = null;
					// A directory means the files lie unzipped in the data folder; otherwise the
					// value names an entry in the archive.
					if (dataFile.isDirectory()) {

						File blobFile = new File(dataFile.getAbsolutePath()
								+ File.separator + value);
						input = new FileInputStream(blobFile);
					} else {

						InputStream blobinput = new ZipFileReader(dataFile)
								.readEntry(value);
						input = blobinput;
					}
					// The stream is handed to the driver still open, with its length taken from
					// available().
					pStm.setBinaryStream(columnValue, input,
							input.available());
				} else if (keyValue.equalsIgnoreCase("CLOB")) {
					InputStream input = null;
					if (dataFile.isDirectory()) {
						File clobFile = new File(dataFile.getAbsolutePath()
								+ File.separator + value);
						input = new FileInputStream(clobFile);
					} else {

						InputStream clobinput = new ZipFileReader(dataFile)
								.readEntry(value);
						input = clobinput;
					}
					// Reads the entry byte by byte into a buffer sized by available(), decodes it
					// as UTF-8, and binds it as a character stream of the decoded length.
					byte b[] = new byte[input.available()];
					int index = input.read();

					int ii = 0;

					while (index != -1) {
						b[ii] = (byte) index;
						ii++;
						index = input.read();
					}

					String returnStr = new String(b, "UTF-8");
					input.close();

					Reader reader = new StringReader(returnStr);
					pStm.setCharacterStream(columnValue, reader,
							returnStr.length());
				} else if (keyValue.equalsIgnoreCase("LONG")) {
					pStm.setLong(columnValue, Long.parseLong(value));
				} else if (keyValue.equalsIgnoreCase("DOUBLE")) {
					pStm.setDouble(columnValue, Double.parseDouble(value));
				} else if (keyValue.equalsIgnoreCase("INTEGER")) {
					pStm.setInt(columnValue, Integer.parseInt(value));
				} else if (keyValue.equalsIgnoreCase("SHORT")) {
					pStm.setShort(columnValue, Short.parseShort(value));
				} else if (keyValue.equalsIgnoreCase("STRING")) {
					pStm.setString(columnValue, value);
				} else {
					logger
							.warning(Messages
									.getString("DataImporter.CompatibleTypeNotFound") + keyValue); //$NON-NLS-1$
					pStm.setString(columnValue, value);
				}
				columnValue = columnValue + 1;
			} else {
				// The null branch maps type names to java.sql.Types, e.g. LONG to BIGINT and SHORT
				// to SMALLINT.
				if (keyValue.equalsIgnoreCase("Timestamp")) {
					pStm.setNull(columnValue, Types.TIMESTAMP);
				} else if (keyValue.equalsIgnoreCase("DATE")) {
					pStm.setNull(columnValue, Types.DATE);
				} else if (keyValue.equalsIgnoreCase("BLOB")) {
					pStm.setNull(columnValue, Types.BLOB);
				} else if (keyValue.equalsIgnoreCase("CLOB")) {
					pStm.setNull(columnValue, Types.CLOB);
				} else if (keyValue.equalsIgnoreCase("DOUBLE")) {
					pStm.setNull(columnValue, Types.DOUBLE);
				} else if (keyValue.equalsIgnoreCase("LONG")) {
					pStm.setNull(columnValue, Types.BIGINT);
				} else if (keyValue.equalsIgnoreCase("INTEGER")) {
					pStm.setNull(columnValue, Types.INTEGER);
				} else if (keyValue.equalsIgnoreCase("SHORT")) {
					pStm.setNull(columnValue, Types.SMALLINT);
				} else if (keyValue.equalsIgnoreCase("STRING")) {
					pStm.setNull(columnValue, Types.VARCHAR);
				} else {
					logger
							.warning(Messages
									.getString("DataImporter.CompatibleTypeNotFound") + keyValue); //$NON-NLS-1$
					pStm.setNull(columnValue, Types.VARCHAR);
				}
				columnValue = columnValue + 1;
			}
		}

		return columnValue;
	}

	/**
	 * Ignores the pStm passed in and returns a newly prepared statement. With key columns it
	 * builds UPDATE schema.table SET (cols) = (markers) WHERE (keys) = (markers), and any dbType
	 * other than the one checked first wraps the set markers in SELECT ... FROM DUAL. Without key
	 * columns it builds INSERT INTO schema.table(cols) VALUES (markers).
	 */
	public PreparedStatement initializeBatchStatement(PreparedStatement pStm,
			ImportContentBean importContentBean, Properties xmlTableColumns,
			Properties xmlPKColumns, Connection conn, String dbType)
			throws SQLException {

		if (xmlPKColumns != null && xmlPKColumns.size() > 0) {
			if (dbType.equalsIgnoreCase("DB2")) {
				pStm = conn
						.prepareStatement("UPDATE "
								+ importContentBean.getSchema()
								+ "."
								+ importContentBean.getTableName()
								+ " SET ("
								+ getKeys(xmlTableColumns)
								+ ") = ("
								+ getParamMarks(xmlTableColumns)
								+ ") WHERE ("
								+ getKeys(xmlPKColumns)
								+ ") = ("
								+ getParamMarks(xmlPKColumns)
								+ ")");
			} else {

				pStm = conn
						.prepareStatement("UPDATE "
								+ importContentBean.getSchema()
								+ "."
								+ importContentBean.getTableName()
								+ " SET ("
								+ getKeys(xmlTableColumns)
								+ ") = ( SELECT "
								+ getParamMarks(xmlTableColumns)
								+ " FROM DUAL"
								+ ") WHERE ("
								+ getKeys(xmlPKColumns)
								+ ") = ("
								+ getParamMarks(xmlPKColumns)
								+ ")");
			}
		} else {
			pStm = conn.prepareStatement("INSERT INTO "
					+ importContentBean.getSchema() + "."
					+ importContentBean.getTableName() + "("
					+ getKeys(xmlTableColumns) + ") VALUES ("
					+ getParamMarks(xmlTableColumns) + ")");
		}
		return pStm;
	}

	/**
	 * True if any column's type name is CLOB or BLOB, ignoring case.
	 */
	public boolean isLobDataExsit(TableStructBean xmlTableBean) {
		boolean isLob = false;
		Properties xmlTableColumns = xmlTableBean.getTableColumns();
		Enumeration keys = xmlTableColumns.keys();
		while (keys.hasMoreElements()) {
			String key = (String) keys.nextElement();
			String keyValue = xmlTableColumns.getProperty(key);
			if (keyValue != null) {
				if (keyValue.equalsIgnoreCase("CLOB")
						|| keyValue.equalsIgnoreCase("BLOB")) {
					isLob = true;
				}

			}
		}
		return isLob;
	}

	/**
	 * Looks up the dmsChgLogTableName property for the mcId and version through RepositoryAccess
	 * on the open connection.
	 */
	public String getDMSChangeLogTableName(Connection conn, String schema,
			String mcId, long version) throws Exception {
		RepositoryAccess ra = new RepositoryAccess(conn, schema);
		return ra.getMCInfo(mcId, version).getProperty("dmsChgLogTableName");

	}

	/**
	 * Standalone run: loads migration.properties, runs the import and prints the outcome. A
	 * missing archive on any wizard path other than "426" is reported as a warning plus a finished
	 * import; every other failure prints the stack trace and a failure line on stderr.
	 */
	public static void main(String args[]) {
		String wizardPath = null;
		try {
			WorkProgress workProgress = WorkProgressFactory.getWorkProgressInstance(1);
			MigrationProperties migrationProperties = new MigrationProperties();
			migrationProperties
					.loadProperties("migration.properties");
			wizardPath = migrationProperties
					.getProperty("migration.wizard.path");

			DataImporter dataImport = new DataImporter(migrationProperties,
					workProgress);
			dataImport.doWork();
			System.out
					.println(Messages
							.getString("DataImporter.DataImportSucceed"));
		} catch (ImportFileNotFoundException e) {

			if (wizardPath
					.equalsIgnoreCase("426")) {
				e.printStackTrace();
				System.err
						.println(Messages.getString("DataImporter.DataImportFailed")
								+ e.getMessage());
			} else {
				e.printStackTrace();
				System.out
						.println(Messages
								.getString("DataImporter.ZipFileNotFoundWarning"));
				System.out
						.println(Messages
								.getString("DataImporter.DataImportFinished"));
			}
		} catch (Exception e) {
			e.printStackTrace();
			System.err.println(Messages.getString("DataImporter.DataImportFailed")
					+ e.getMessage());
		}
	}
}
