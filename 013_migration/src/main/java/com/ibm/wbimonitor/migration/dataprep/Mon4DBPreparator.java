package com.ibm.wbimonitor.migration.dataprep;

import com.ibm.wbimonitor.migration.MigrationProperties;
import com.ibm.wbimonitor.migration.wizard.WorkProgress;
import com.ibm.wbimonitor.migration.wizard.WorkProgressFactory;

import java.io.File;
import java.io.IOException;
import java.sql.SQLException;
import java.util.Date;
import java.util.logging.FileHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

/**
 * Drives the data preparation on the source database through the DBAccess chosen for the
 * configured source type.
 */
public class Mon4DBPreparator {

	public static final String COPYRIGHT = "(C) Copyright Example Vendor 2007, 2008."; //$NON-NLS-1$

	private static Logger logger;
	private String schemaName;
	private String dbURL;
	private String dbType;
	private String dbUser;
	private String dbPassword;
	private int batchSize;
	private WorkProgress progress;

	public static final String PREP_ROOT_FOLDER = "Mon4DBPreparation";
	/**
	 * The preparation log, appended to the migration root folder.
	 */
	private final String logSuffix = File.separator + PREP_ROOT_FOLDER + File.separator + "logs" + File.separator + "prep.log";
	private DBAccess db;

	/**
	 * Constructs an instance of the Mon4DBPreparator class based on the
	 * properties passed in.
	 * 
	 * @param props
	 *            the migration properties that hold the database connection
	 *            information.
	 * @param wp
	 *            interface to update the status in UI
	 * @throws IOException
	 *             Failed to open the preparation log file
	 */
	public Mon4DBPreparator(MigrationProperties props, WorkProgress wp)
			throws IOException {
		progress = wp;
		schemaName = props.getProperty("migration.source.db.schema");
		dbURL = props.getProperty("migration.source.db.url");
		dbUser = props.getProperty("migration.source.db.user");
		dbPassword = props.getProperty("migration.source.db.password");
		batchSize = props.getIntegerProperty("migration.preparation.batchSize");
		dbType = props.getProperty("migration.source.db.type");
		// The source type comes from the given properties, so the command-line run, which has no
		// wizard, prepares the same database as the wizard.
		db = "DB2".equalsIgnoreCase(dbType) ? (DBAccess) new DB2Access() : new OracleAccess();
		// The logger is static, so each new instance reconfigures the same shared logger and adds
		// another file handler.
		logger = Logger.getLogger(db.getClass().getName());
		try {
			String logFileName = props.getProperty("migration.root.folder")
					+ logSuffix;
			// FileHandler opens the log file now; IOException or SecurityException is printed to
			// stderr and rethrown, leaving the object unbuilt.
			Handler fileHandler = new FileHandler(logFileName);
			fileHandler.setFormatter(new SimpleFormatter());
			logger.addHandler(fileHandler);
			logger.setLevel(props
					.getLevelProperty("migration.preparation.log.level"));
			// we dont want the logs to show on the console
			logger.setUseParentHandlers(false);

		} catch (SecurityException e) {
			System.err.println(Messages
					.getString("Mon4DBPreparator.FailedAccessLog")
					+ e);
			throw e;
		} catch (IOException e) {
			System.err.println(Messages
					.getString("Mon4DBPreparator.FailedOpenLog")
					+ e);
			throw e;
		}
		// The DBAccess must receive every setting before any query method is called on it.
		db.setBatchSize(batchSize);
		db.setDbPassword(dbPassword);
		db.setDbType(dbType);
		db.setDbURL(dbURL);
		db.setDbUser(dbUser);
		db.setProgress(progress);
		db.setSchemaName(schemaName);
		db.setLogger(logger);

	}

	//
	// Executes the preparation logic for data migration.
	//
	public int doWork() {
		// Order matters: the hierarchy table is loaded first, then process instances get hierarchy
		// keys, then activity instances use them.
		try {
			if (logger.isLoggable(Level.INFO))
				logger.info((Messages.getString("Mon4DBPreparator.PrepStart")));
			db.loadHITable();
			// Now we move to processes that are not top level to allocate them
			// to an hierarchy key
			db.prepareProcessInstances();
			// prepare the activities now
			db.prepareActivityInstances();
			if (logger.isLoggable(Level.INFO))
				logger.info((Messages
						.getString("Mon4DBPreparator.PrepComppleted")));
		} catch (SQLException e) {

			// An SQLException is reported only through the -1 return; it is not logged here, and 0
			// means success.
			return -1;
		}

		return 0;
	}

	public boolean isDBReady() throws SQLException {
		return db.isDBReady();
	}

	//
	// Returns the count of the process instances whose status is eligible for
	// preparation in the db table PROCESS_INST.
	//
	public int getPIEligibleForPreparation() throws SQLException {

		return db.getPIEligibleForPreparation();
	}

	//
	// Returns the count of the ROOT process instances whose status is ready for
	// to run in the db table PROCESS_INST.
	//
	public int getRunningRootPICount() throws SQLException {

		return db.getRunningRootPICount();
	}

	public Date getLastCompletionTime() throws SQLException {
		return db.getLastCompletionTime();
	}

	public Date getFirstCompletionTime() throws SQLException {
		return db.getFirstCompletionTime();

	}

	//
	// Returns the count of the new hierarchy nodes added by the preparation.
	//
	public int getNewHierarchyNodesCount() {
		return db.getNewHierarchyNodesCount();
	}

	//
	// this is just used for debugging
	//
	public static void main(String[] args) {
		WorkProgress wp = WorkProgressFactory.getWorkProgressInstance(1);
		MigrationProperties props = new MigrationProperties();
		try {
			props.loadProperties();
			Class
					.forName(props
							.getProperty("migration.source.db.driver"));
			Mon4DBPreparator prep = new Mon4DBPreparator(props, wp);
			// Preparation runs only when the database reports ready; count results are fetched and
			// discarded.
			if (prep.isDBReady()) {
				prep.getLastCompletionTime();
				prep.getFirstCompletionTime();
				prep.getRunningRootPICount();
				prep.getPIEligibleForPreparation();
				prep.doWork();
				prep.getNewHierarchyNodesCount();
			}
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

}
