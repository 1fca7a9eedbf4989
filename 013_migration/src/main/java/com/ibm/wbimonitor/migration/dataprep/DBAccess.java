package com.ibm.wbimonitor.migration.dataprep;

import com.ibm.wbimonitor.migration.mapper.HierarchyNode;
import com.ibm.wbimonitor.migration.wizard.WizardController;
import com.ibm.wbimonitor.migration.wizard.WorkProgress;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Abstract class representing DB dependent operations. It also serves as the
 * template for this functionality; the static factory methods return the
 * implementation matching the configured source or target database type.
 */
public abstract class DBAccess {
	////////////////////////////////////////////////////////////
	//  Constants
	////////////////////////////////////////////////////////////
	public static final String COPYRIGHT = "(C) Copyright Example Vendor  2007, 2008."; //$NON-NLS-1$

	////////////////////////////////////////////////////////////
	//  Members 
	////////////////////////////////////////////////////////////

    /**
     * logger for this class
     */
    protected static Logger logger;
	/**
	 * Progress Monitor information.
	 */
	protected WorkProgress progress;
	/**
	 * Database URL
	 */
	protected String dbURL;

	/**
	 * Database user name
	 */
	protected String dbUser;

	/**
	 * Database password
	 */
	protected String dbPassword;

	/**
	 * Name of the schema in which Monitor tables are going to reside
	 */
	private String schemaName;

	/**
	 * Database type
	 */
	private String dbType;

	/**
	 * Size of the transaction batch
	 */
	private int batchSize;

	/**
	 * List of intervals to commit for
	 */
	private Vector processMarkers = new Vector();

	/**
	 * List of intervals to commit for
	 */
	private Vector activityMarkers = new Vector();
	
	/**
	 * List of hierarchy building nodes
	 */
	private List hierarhcyNodes = new ArrayList();

	/**
	 * Initial number of Hierarchy Building nodes
	 */
	private int initialHISize = 0;


	////////////////////////////////////////////////////////////
	//  Constructor and Methods
	////////////////////////////////////////////////////////////

	/**
	 * Loads Hierarchy Building tree of existing MQ tree in DB or the one to be created
	 * in target DB
	 * 
	 * @throws SQLException
	 */
	protected void loadHITable() throws SQLException {
		ResultSet rs = null;
		Statement stmt = null;
		Connection conn = null;

		progress.startIntermediateMode(Messages.getString("Mon4DBPreparator.ProgressLoadingTree"));

		try {
			conn = DriverManager.getConnection(dbURL, dbUser, dbPassword);
			stmt = conn.createStatement();

			String stmtSql =
				"SELECT * FROM " + getFullObjectName("HIERARCHY") + " ORDER BY " + "HI_KEY"; //$NON-NLS-1$ //$NON-NLS-2$

			if (logger.isLoggable(Level.FINEST)) {
				logger.finest(Messages.getString("Mon4DBPreparator.SQLUsed") + stmtSql); //$NON-NLS-1$
			}

			rs = stmt.executeQuery(stmtSql);

			HierarchyNode node;

			while (rs.next()) {
				node =
					new HierarchyNode(
						rs.getInt("HI_KEY"), //$NON-NLS-1$
						rs.getString("HI_FULL_MQWF_NAME"), //$NON-NLS-1$
						rs.getString("HI_SOURCE_TYPE"), //$NON-NLS-1$
						rs.getBytes("HI_PROCESS_PTID")); //$NON-NLS-1$

				hierarhcyNodes.add(node);
			}

			if (logger.isLoggable(Level.FINE)) {
				logger.fine(
					MessageFormat.format(
						Messages.getString("Mon4DBPreparator.HITableLoaded"), //$NON-NLS-1$
						new Object[] { new Integer(hierarhcyNodes.size())}));
			}

			// This is the baseline for counting nodes created during this run.
			initialHISize = hierarhcyNodes.size();

		} catch (SQLException e) {
			if (logger.isLoggable(Level.SEVERE)) {
				logger.severe(Messages.getString("Mon4DBPreparator.SQLException") + e); //$NON-NLS-1$
			}
			throw e;
		} finally {
			if (rs != null) {
				try {
					rs.close();
				} catch (SQLException e) {
					if (logger.isLoggable(Level.WARNING)) {
						logger.warning(Messages.getString("Mon4DBPreparator.Exception") + e); //$NON-NLS-1$
					}
				}
			}
			if (stmt != null) {
				try {
					stmt.close();
				} catch (SQLException e) {
					if (logger.isLoggable(Level.WARNING)) {
						logger.warning(Messages.getString("Mon4DBPreparator.Exception") + e); //$NON-NLS-1$
					}
				}
			}
			if (conn != null) {
				try {
					{
						conn.close();
					}
				} catch (SQLException e) {
					if (logger.isLoggable(Level.WARNING)) {
						logger.warning(Messages.getString("Mon4DBPreparator.Exception") + e); //$NON-NLS-1$
					}
				}
			}
		}

		progress.endIntermediateMode();
	}
	////////////////////////////////////////////////////////////
	/////////////// Process Instance Update ////////////////////
	////////////////////////////////////////////////////////////

	/**
	 * Prepares process tables for migration.
	 * 
	 * @throws SQLException Exception received while running SQL statements
	 */
	protected void prepareProcessInstances() throws SQLException {
		// Generate MCIID for all eligible processes
		createProcessMarkers();
		updateProcess_MCIID();
		refreshTableStatistics(getFullObjectName("PROCESS_INST"));

		// Get MCIID for parents for all top level blocks.
		updateBlock_ParentMCIID();
		refreshTableStatistics(getFullObjectName("PROCESS_INST"));

		// Get hierarchy key for top level processes and also
		// build Hierarchy.
		createTopProcess_Hierarchy();
		refreshTableStatistics(getFullObjectName("PROCESS_INST"));
		refreshTableStatistics(getFullObjectName("HIERARCHY"));
		// Create hierarchy for block instances
		createBlock_Hierarchy();
		refreshTableStatistics(getFullObjectName("PROCESS_INST"));
		refreshTableStatistics(getFullObjectName("HIERARCHY"));
	}

	/**
	 * Create top level markers based on completion time column at intervals defined
	 * by batch size for processing.
	 * 
	 * @throws SQLException
	 */
	private void createProcessMarkers() throws SQLException {
		ResultSet rs = null;
		Statement stmt = null;
		// Splits completed process instances into batches. Every batchSize-th completion time, in
		// ascending order, becomes a marker, and each later update step commits once per marker.
		// For example, 250 completed rows with a batch size of 100 give markers at the 100th and
		// 200th completion times, plus one more for the last 50 rows.
		Connection conn = null;

		progress.startIntermediateMode(Messages.getString("Mon4DBPreparator.ProgressPreparingPIBatches")); //$NON-NLS-1$

		// A batch size of 0 would make the modulo below throw ArithmeticException, so it falls
		// back to 100000 and logs a warning. The new value is kept in the field and is used by
		// every later step.
		if (batchSize == 0) {
			batchSize = 100000;

			if (logger.isLoggable(Level.WARNING)) {
				logger.warning(
					Messages.getString("Mon4DBPreparator.BatchSizeError") + batchSize); //$NON-NLS-1$
			}
		}

		try {
			conn = DriverManager.getConnection(dbURL, dbUser, dbPassword);
			stmt = conn.createStatement();

			String stmtSql =
				"SELECT "
					+ "PI_COMPLETE_TIME"
					+ " FROM "
					+ getFullObjectName("PROCESS_INST")
					+ " PI" + " WHERE " + "PI_COMPLETE_TIME" + " IS NOT NULL" + " ORDER BY PI." + "PI_COMPLETE_TIME";

			if (logger.isLoggable(Level.FINEST)) {
				logger.finest(Messages.getString("Mon4DBPreparator.SQLUsed") + stmtSql); //$NON-NLS-1$
			}

			rs = stmt.executeQuery(stmtSql);

			// Take the batch values to commit and store them
			int i = 0;
			// Only the count since the last marker matters, so i is reset whenever a marker is
			// stored.
			while (rs.next()) {
				i++;
				if (i % batchSize == 0) {
					processMarkers.add(new Long(rs.getLong("PI_COMPLETE_TIME")));
					i = 0;
				}
			}
			// Add if entries left
			if (i != 0)
				processMarkers.add(new Long(System.currentTimeMillis()));
		} catch (SQLException e) {
			if (logger.isLoggable(Level.SEVERE)) {
				logger.severe(Messages.getString("Mon4DBPreparator.SQLException") + e); //$NON-NLS-1$
			}
			throw e;
		} finally {
			if (rs != null) {
				try {
					rs.close();
				} catch (SQLException e) {
					if (logger.isLoggable(Level.WARNING)) {
						logger.warning(Messages.getString("Mon4DBPreparator.Exception") + e); //$NON-NLS-1$
					}
				}
			}
			if (stmt != null) {
				try {
					stmt.close();
				} catch (SQLException e) {
					if (logger.isLoggable(Level.WARNING)) {
						logger.warning(Messages.getString("Mon4DBPreparator.Exception") + e); //$NON-NLS-1$
					}
				}
			}
			if (conn != null) {
				try {
					{
						conn.close();
					}
				} catch (SQLException e) {
					if (logger.isLoggable(Level.WARNING)) {
						logger.warning(Messages.getString("Mon4DBPreparator.Exception") + e); //$NON-NLS-1$
					}
				}
			}
		}

		progress.endIntermediateMode();
	}

	/**
	 * Updates all the eligible process instances based on completion time column
	 * to generate Process MCIID. Call createProcessMarkers before calling this
	 * methods.
	 * 
	 * @throws SQLException
	 */
	private void updateProcess_MCIID() throws SQLException {
		PreparedStatement pstmt = null;
		Connection conn = null;

		progress.startJob(
			Messages.getString("Mon4DBPreparator.ProgressGeneratingPIPK"), processMarkers.size()); //$NON-NLS-1$

		try {
			conn = DriverManager.getConnection(dbURL, dbUser, dbPassword);
			conn.setAutoCommit(false);

			String stmtSql =
				"Update "
					+ getFullObjectName("PROCESS_INST")
					+ " SET "
					+ "PI_MCI_MCIID"
					+ " = "
					+ getSequenceString("MCI_SEQ")
					+ " Where "
					+ getFullObjectName("PROCESS_INST")
					+ "."
					+ "PI_TOP_LVL_PI" //$NON-NLS-1$ //$NON-NLS-2$
					+ " NOT IN ("
					+ "SELECT "
					+ "PI_PIID"
					+ " FROM "
					+ getFullObjectName("PROCESS_INST")
					+ " " //$NON-NLS-1$  //$NON-NLS-2$
					+ "WHERE "
					+ "PI_COMPLETE_TIME"
					+ " IS NULL" //$NON-NLS-1$  //$NON-NLS-2$
					+ " AND "
					+ "PI_PIID"
					+ " = "
					+ "PI_TOP_LVL_PI" //$NON-NLS-1$  //$NON-NLS-2$
					+ " )" //$NON-NLS-1$
					+ " AND "
					+ "PI_MCI_MCIID"
					+ " IS NULL" //$NON-NLS-1$  //$NON-NLS-2$
					+ " AND "
					+ "PI_COMPLETE_TIME"
					+ " <= ?";

			if (logger.isLoggable(Level.INFO)) {
				logger.info(Messages.getString("Mon4DBPreparator.PreparingPIGeneratePK")); //$NON-NLS-1$
			}
			if (logger.isLoggable(Level.FINEST)) {
				logger.finest(Messages.getString("Mon4DBPreparator.SQLUsed") + stmtSql); //$NON-NLS-1$
			}

			pstmt = conn.prepareStatement(stmtSql);

			for (int type = 0; type < processMarkers.size(); type++) {
				Long value = (Long) processMarkers.get(type);

				pstmt.setLong(1, value.longValue());

				int rowsAffected = pstmt.executeUpdate();

				// Commit results of this work.
				conn.commit();

				if (logger.isLoggable(Level.FINE)) {
					logger.fine(
						MessageFormat.format(
							Messages.getString("Mon4DBPreparator.UpdatePIMCIID"), //$NON-NLS-1$
							new Object[] { new Integer(rowsAffected)}));
				}
				progress.advanceProgressByOne();
			}
		} catch (SQLException e) {
			if (logger.isLoggable(Level.SEVERE)) {
				logger.severe(Messages.getString("Mon4DBPreparator.SQLException") + e); //$NON-NLS-1$
			}
			// There is some exception. Data in PI should not change
			try {
				conn.rollback();
			} catch (SQLException ex) {
				if (logger.isLoggable(Level.WARNING)) {
					logger.warning(Messages.getString("Mon4DBPreparator.Exception") + ex); //$NON-NLS-1$
				}
			}

			throw e;
		} finally {
			if (pstmt != null) {
				try {
					pstmt.close();
				} catch (SQLException e) {
					if (logger.isLoggable(Level.WARNING)) {
						logger.warning(Messages.getString("Mon4DBPreparator.Exception") + e); //$NON-NLS-1$
					}
				}
			}
			if (conn != null) {
				try {
					// Commits any work still pending before the connection is closed. This runs on
					// both the success path and the failure path.
					conn.commit();
					conn.close();
				} catch (SQLException e) {
					if (logger.isLoggable(Level.WARNING)) {
						logger.warning(Messages.getString("Mon4DBPreparator.Exception") + e); //$NON-NLS-1$
					}
				}
			}
		}

		progress.endJob();
	}

	/**
	 * Updates all the eligible block instances based on completion time column
	 * to get parent block/process Process MCIID. Call createProcessMarkers before calling this
	 * methods.
	 * 
	 * @throws SQLException
	 */
	private void updateBlock_ParentMCIID() throws SQLException {
		PreparedStatement pstmt = null;
		Connection conn = null;

		progress.startJob(
			Messages.getString("Mon4DBPreparator.ProgressGeneratingPIRK"), processMarkers.size()); //$NON-NLS-1$

		try {
			conn = DriverManager.getConnection(dbURL, dbUser, dbPassword);
			conn.setAutoCommit(false);

			String stmtSql =
				"Update "
					+ getFullObjectName("PROCESS_INST")
					+ " PIChild"
					+ " SET PIChild."
					+ "PI_PARENT_MCI_MCIID"
					+ " = ("
					+ "Select PIParent."
					+ "PI_MCI_MCIID"
					+ " "
					+ "FROM "
					+ getFullObjectName("PROCESS_INST")
					+ " PIParent"
					+ " Where PIParent."
					+ "PI_PIID" //$NON-NLS-1$  //$NON-NLS-2$
					+ " = PIChild."
					+ "PI_PARENT_PIID"
					+ " AND PIParent."
					+ "PI_MCI_MCIID"
					+ " IS NOT NULL"
					+ ")" //$NON-NLS-1$
					+ " WHERE PIChild."
					+ "PI_PARENT_MCI_MCIID"
					+ " IS NULL" //$NON-NLS-1$  //$NON-NLS-2$
					+ " AND PIChild."
					+ "PI_MCI_MCIID"
					+ " IS NOT NULL" //$NON-NLS-1$ //$NON-NLS-2$
					+ " AND PIChild."
					+ "PI_PARENT_PIID"
					+ " IS NOT NULL" //$NON-NLS-1$ //$NON-NLS-2$
					+ " AND PIChild."
					+ "PI_PROCESS_PID"
					+ " "
					+ "IN "
					+ "( SELECT "
					+ "PM_PID"
					+ " " //$NON-NLS-1$
					+ "FROM"
					+ " "
					+ getFullObjectName("PROCESS_MODEL")
					+ " "
					+ "PM "
					+ " "
					+ "WHERE"
					+ " "
					+ "PM_IS_BLOCK"
					+ " = 1)" //$NON-NLS-1$  //$NON-NLS-2$
					+ " AND "
					+ "PI_COMPLETE_TIME"
					+ " <= ?";

			if (logger.isLoggable(Level.INFO)) {
				logger.info(Messages.getString("Mon4DBPreparator.PreparingPIGenerateRK")); //$NON-NLS-1$
			}
			if (logger.isLoggable(Level.FINEST)) {
				logger.finest(Messages.getString("Mon4DBPreparator.SQLUsed") + stmtSql); //$NON-NLS-1$
			}

			pstmt = conn.prepareStatement(stmtSql);

			for (int type = 0; type < processMarkers.size(); type++) {
				Long value = (Long) processMarkers.get(type);

				pstmt.setLong(1, value.longValue());
				int rowsAffected = pstmt.executeUpdate();

				// Commit results of this work.
				conn.commit();

				if (logger.isLoggable(Level.FINE)) {
					logger.fine(
						MessageFormat.format(
							Messages.getString("Mon4DBPreparator.updateParentProcessMCIID"), //$NON-NLS-1$
							new Object[] { new Integer(rowsAffected)}));
				}
				progress.advanceProgressByOne();
			}
		} catch (SQLException e) {
			if (logger.isLoggable(Level.SEVERE)) {
				logger.severe(Messages.getString("Mon4DBPreparator.SQLException") + e); //$NON-NLS-1$
			}
			// There is some exception. Data in PI should not change
			try {
				conn.rollback();
			} catch (SQLException ex) {
				if (logger.isLoggable(Level.WARNING)) {
					logger.warning(Messages.getString("Mon4DBPreparator.Exception") + ex); //$NON-NLS-1$
				}
			} 

			throw e;
		} finally {
			if (pstmt != null) {
				try {
					pstmt.close();
				} catch (SQLException e) {
					if (logger.isLoggable(Level.WARNING)) {
						logger.warning(Messages.getString("Mon4DBPreparator.Exception") + e); //$NON-NLS-1$
					}
				}
			}
			if (conn != null) {
				try {
					conn.commit();
					conn.close();
				} catch (SQLException e) {
					if (logger.isLoggable(Level.WARNING)) {
						logger.warning(Messages.getString("Mon4DBPreparator.Exception") + e); //$NON-NLS-1$
					}
				}
			}
		}

		progress.endJob();
	}

	/**
	 * Update PI_HI_KEY for all top level process instances
	 * 
	 * @throws SQLException
	 */
	private void createTopProcess_Hierarchy() throws SQLException {
		PreparedStatement pstmt = null;
		Connection conn = null;
		ResultSet rs = null;

		int counter = 0;
		try {
			conn = DriverManager.getConnection(dbURL, dbUser, dbPassword);
			conn.setAutoCommit(false);

			{
				String stmtSql =
					"SELECT"
						+ " "
						+ "COUNT( PI.PI_MCI_MCIID )"
						+ " "
						+ "FROM"
						+ " "
						+ getFullObjectName("PROCESS_INST")
						+ " PI"
						+ " WHERE PI."
						+ "PI_HI_KEY"
						+ " IS NULL " //$NON-NLS-1$  //$NON-NLS-2$
						+ " AND PI."
						+ "PI_PARENT_MCI_MCIID"
						+ " IS NULL" //$NON-NLS-1$ //$NON-NLS-2$
						+ " AND PI."
						+ "PI_MCI_MCIID"
						+ " IS NOT NULL"; //$NON-NLS-1$

				if (logger.isLoggable(Level.FINEST)) {
					logger.finest(Messages.getString("Mon4DBPreparator.SQLUsed") + stmtSql);
				} 

				pstmt = conn.prepareStatement(stmtSql);
				rs = pstmt.executeQuery();

				rs.next();
				progress.startJob(
					Messages.getString("Mon4DBPreparator.ProgressGeneratingPITopHI"), //$NON-NLS-1$
					rs.getInt(1) / batchSize);
			}

			String stmtSql =
				"SELECT"
					+ " "
					+ "PT."
					+ "PT_NAME"
					+ ", "
					+ "PI."
					+ "PI_PROCESS_PTID"
					+ ", "
					+ "PI."
					+ "PI_MCI_MCIID"
					+ " "
					+ "FROM"
					+ " "
					+ getFullObjectName("PROCESS")
					+ " PT" //$NON-NLS-1$
					+ ", "
					+ getFullObjectName("PROCESS_INST")
					+ " PI"
					+ " WHERE PT."
					+ "PT_PID"
					+ " = PI."
					+ "PI_PROCESS_PTID"
					+ " AND PI."
					+ "PI_HI_KEY"
					+ " IS NULL " //$NON-NLS-1$ //$NON-NLS-2$
					+ " AND PI."
					+ "PI_PARENT_MCI_MCIID"
					+ " IS NULL" //$NON-NLS-1$ //$NON-NLS-2$
					+ " AND PI."
					+ "PI_MCI_MCIID"
					+ " IS NOT NULL"; //$NON-NLS-1$

			if (logger.isLoggable(Level.INFO)) {
				logger.info(Messages.getString("Mon4DBPreparator.PreparingPIGenerateTopHI")); //$NON-NLS-1$
			}
			if (logger.isLoggable(Level.FINEST)) {
				logger.finest(Messages.getString("Mon4DBPreparator.SQLUsed") + stmtSql); //$NON-NLS-1$
			}

			pstmt = conn.prepareStatement(stmtSql);
			rs = pstmt.executeQuery();

			// Commit every batch.
			while (rs.next()) {
				counter++;
				{
					// Top level processes use the process name as hierarchy name
					HierarchyNode node = new HierarchyNode();
					node.setFullMqName(rs.getString("PT_NAME")); //$NON-NLS-1$
					node.setProcessID(rs.getBytes("PI_PROCESS_PTID")); //$NON-NLS-1$
					node.setSourceType("p"); //$NON-NLS-1$

					// The lookup uses List.indexOf, so it depends on how HierarchyNode defines
					// equality. A match reuses the existing key instead of inserting a duplicate
					// hierarchy row.
					int index = hierarhcyNodes.indexOf(node);
					if (index == -1) {
						index = maintainHITable(conn, node);
					}

					HierarchyNode processNode = (HierarchyNode) hierarhcyNodes.get(index); 

					maintainPITable(
						conn,
						rs.getInt("PI_MCI_MCIID"), //$NON-NLS-1$
						processNode.getKey());

					// Commits every batchSize rows so that long runs do not hold one huge
					// transaction.
					if (counter % batchSize == 0) {
						conn.commit();
						counter = 0;
						progress.advanceProgressByOne();
						if (logger.isLoggable(Level.FINEST)) {
							logger.finest(Messages.getString("Mon4DBPreparator.TopHICommited"));
						}
					}
				}

			}
			// Save any remaining entries
			if (counter != 0) {
				conn.commit();
				if (logger.isLoggable(Level.FINEST)) {
					logger.finest(Messages.getString("Mon4DBPreparator.TopHICommited"));
				}
			}
		} catch (SQLException e) {
			if (logger.isLoggable(Level.SEVERE)) {
				logger.severe(Messages.getString("Mon4DBPreparator.SQLException") + e); 
			}
			// There is some exception. Data in PI should not change
			try {
				conn.rollback();
			} catch (SQLException ex) {
				if (logger.isLoggable(Level.WARNING)) {
					logger.warning(Messages.getString("Mon4DBPreparator.Exception") + ex);
				}
			}

			throw e;
		} finally {
			if (rs != null) {
				try {
					rs.close();
				} catch (SQLException e) {
					if (logger.isLoggable(Level.WARNING)) {
						logger.warning(Messages.getString("Mon4DBPreparator.Exception") + e);
					}
				}
			}
			if (pstmt != null) {
				try {
					pstmt.close();
				} catch (SQLException e) {
					if (logger.isLoggable(Level.WARNING)) {
						logger.warning(Messages.getString("Mon4DBPreparator.Exception") + e);
					}
				}
			}
			if (conn != null) {
				try {
					conn.commit();
					conn.close();
				} catch (SQLException e) {
					if (logger.isLoggable(Level.WARNING)) {
						logger.warning(Messages.getString("Mon4DBPreparator.Exception") + e); 
					}
				}
			}
		}

		progress.endJob();
	}

	/**
	 * Update PI_HI_KEY for all child block instances
	 * 
	 * @throws SQLException
	 */
	private void createBlock_Hierarchy() throws SQLException {
		PreparedStatement pstmt = null;
		Connection conn = null;
		ResultSet rs = null;

		boolean rowsAvailable = true;
		int counter = 0;

		try {

			conn = DriverManager.getConnection(dbURL, dbUser, dbPassword);
			conn.setAutoCommit(false);

			{
				String stmtSql =
					"Select "
						+ "COUNT(child."
						+ "PI_MCI_MCIID"
						+ ")"
						+ " FROM "
						+ getFullObjectName("PROCESS_INST")
						+ " "
						+ "child"
						+ "  "
						+ "WHERE"
						+ " "
						+ "child."
						+ "PI_MCI_MCIID"
						+ " IS NOT NULL" //$NON-NLS-1$
						+ " AND"
						+ " "
						+ "child."
						+ "PI_PARENT_MCI_MCIID"
						+ " IS NOT NULL" //$NON-NLS-1$ 
						+ " "
						+ "AND"
						+ " "
						+ "child."
						+ "PI_HI_KEY"
						+ " IS NULL "; //$NON-NLS-1$

				if (logger.isLoggable(Level.FINEST)) {
					logger.finest(Messages.getString("Mon4DBPreparator.SQLUsed") + stmtSql); //$NON-NLS-1$
				}

				pstmt = conn.prepareStatement(stmtSql);
				rs = pstmt.executeQuery();

				rs.next();
				progress.startJob(
					Messages.getString("Mon4DBPreparator.ProgressGeneratingPIHI"), rs.getInt(1) / batchSize);
			}

			{
				String stmtSql =
					"Select"
						+ " "
						+ "child."
						+ "PI_MCI_MCIID"
						+ ", "
						+ "PT."
						+ "PT_NAME"
						+ ", "
						+ "HI."
						+ "HI_FULL_MQWF_NAME"
						+ ", "
						+ "child."
						+ "PI_PROCESS_PTID"
						+ ""
						+ " FROM"
						+ " "
						+ getFullObjectName("PROCESS_INST")
						+ " parent" //$NON-NLS-1$
						+ ", "
						+ getFullObjectName("PROCESS")
						+ " PT" //$NON-NLS-1$
						+ ", "
						+ getFullObjectName("PROCESS_INST")
						+ " child" //$NON-NLS-1$
						+ ", "
						+ getFullObjectName("HIERARCHY")
						+ " HI " //$NON-NLS-1$
						+ " WHERE child."
						+ "PI_PROCESS_PTID"
						+ " = PT."
						+ "PT_PID"
						+ " AND parent."
						+ "PI_MCI_MCIID"
						+ " = child." //$NON-NLS-1$
						+ "PI_PARENT_MCI_MCIID"
						+ " AND parent." //$NON-NLS-1$
						+ "PI_HI_KEY"
						+ " = HI." //$NON-NLS-1$
						+ "HI_KEY"
						+ " AND child." //$NON-NLS-1$
						+ "PI_HI_KEY"
						+ " IS NULL "; //$NON-NLS-1$

				if (logger.isLoggable(Level.INFO)) {
					logger.info(Messages.getString("Mon4DBPreparator.preparingPIGenerateHI")); //$NON-NLS-1$
				}
				if (logger.isLoggable(Level.FINEST)) {
					logger.finest(Messages.getString("Mon4DBPreparator.SQLUsed") + stmtSql);
				} 

				pstmt = conn.prepareStatement(stmtSql);

				// Repeat the query until no child is left without a hierarchy key,
				// committing every batch.
				while (rowsAvailable) {
					rs = pstmt.executeQuery();
					rowsAvailable = false;
					while (rs.next()) {
						counter++;
						rowsAvailable = true;
						String processName = rs.getString("PT_NAME");
						String hierarchyName = rs.getString("HI_FULL_MQWF_NAME");
						String fullMQName = hierarchyName + "." + processName; //$NON-NLS-1$

						HierarchyNode node = new HierarchyNode();
						node.setFullMqName(fullMQName);
						node.setProcessID(rs.getBytes("PI_PROCESS_PTID")); //$NON-NLS-1$
						node.setSourceType("p");

						int index = hierarhcyNodes.indexOf(node);
						if (index == -1) {
							index = maintainHITable(conn, node);
						}

						HierarchyNode processNode = (HierarchyNode) hierarhcyNodes.get(index);

						maintainPITable(
							conn,
							rs.getInt("PI_MCI_MCIID"), //$NON-NLS-1$
							processNode.getKey());
						if (counter % batchSize == 0) {

							conn.commit();
							if (logger.isLoggable(Level.FINEST)) {
								logger.finest(
									Messages.getString("Mon4DBPreparator.ProcessHICommited") + counter); 
							}
							progress.advanceProgressByOne();
							counter = 0;
						}
					}
					// Save any remaining entries
					if (counter != 0) {
						conn.commit();
						if (logger.isLoggable(Level.FINEST)) {
							logger.finest(
								Messages.getString("Mon4DBPreparator.ProcessHICommited") + counter);
						}
						counter = 0;
					}

				}
			}
		} catch (SQLException e) {
			if (logger.isLoggable(Level.SEVERE)) {
				logger.severe(Messages.getString("Mon4DBPreparator.SQLException") + e); //$NON-NLS-1$
			}
			// There is some exception. Data in PI should not change
			try {
				conn.rollback();
			} catch (SQLException ex) {
				if (logger.isLoggable(Level.WARNING)) {
					logger.warning(Messages.getString("Mon4DBPreparator.Exception") + ex); //$NON-NLS-1$
				}
			}

			throw e;
		} finally {
			if (rs != null) {
				try {
					rs.close();
				} catch (SQLException e) {
					if (logger.isLoggable(Level.WARNING)) {
						logger.warning(Messages.getString("Mon4DBPreparator.Exception") + e); //$NON-NLS-1$
					}
				}
			}
			if (pstmt != null) {
				try {
					pstmt.close();
				} catch (SQLException e) {
					if (logger.isLoggable(Level.WARNING)) {
						logger.warning(Messages.getString("Mon4DBPreparator.Exception") + e); //$NON-NLS-1$
					}
				}
			}
			if (conn != null) {
				try {
					conn.commit();
					conn.close();
				} catch (SQLException e) {
					if (logger.isLoggable(Level.WARNING)) {
						logger.warning(Messages.getString("Mon4DBPreparator.Exception") + e); //$NON-NLS-1$
					}
				}
			}
		}

		progress.endJob();
	}

	////////////////////////////////////////////////////////////
	/////////////// Activity Instance Update ////////////////////
	////////////////////////////////////////////////////////////

	/**
	 * Prepares activity tables for migration.
	 * 
	 * @throws SQLException Exception received while running SQL statements
	 */
	protected void prepareActivityInstances() throws SQLException {
		// Generate MCIID for all eligible activities
		createActivityMarkers();
		updateActivity_MCIID();
		refreshTableStatistics(getFullObjectName("ACTIVITY_INST"));

		// Get MCIID for parents for all activities
		updateActivity_ParentMCIID();
		refreshTableStatistics(getFullObjectName("ACTIVITY_INST"));

		createActivity_Hierarchy();
		refreshTableStatistics(getFullObjectName("HIERARCHY"));
		refreshTableStatistics(getFullObjectName("ACTIVITY_INST"));
	}

	/**
	 * Create top level markers based on completion time column at intervals defined
	 * by batch size for processing.
	 * 
	 * @throws SQLException
	 */
	private void createActivityMarkers() throws SQLException {
		ResultSet rs = null;
		Statement stmt = null;
		Connection conn = null;

		progress.startIntermediateMode(Messages.getString("Mon4DBPreparator.ProgressPreparingAIBatches")); //$NON-NLS-1$

		try {
			conn = DriverManager.getConnection(dbURL, dbUser, dbPassword);
			stmt = conn.createStatement();

			// This count is only logged. The batches are built from the ordered query that
			// follows.
			String stmtSql =
				"SELECT" + " " + "COUNT" + "(" + "AI_COMPLETE_TIME" + ")" +" FROM " + getFullObjectName("ACTIVITY_INST") + " " 
					+ "WHERE" + " " + "AI_MCI_MCIID" + " IS NULL "; //$NON-NLS-1$ //$NON-NLS-2$

			if (logger.isLoggable(Level.FINEST)) {
				logger.finest("CWMMG0002I: SQL used is: " + stmtSql);
			}

			rs = stmt.executeQuery(stmtSql);

			rs.next();
			if (logger.isLoggable(Level.INFO)) {
				logger.info(
					Messages.getString("Mon4DBPreparator.AIEligibleForMigration") //$NON-NLS-1$
						+ rs.getInt(1));
			}

			stmtSql =
				"SELECT AI_COMPLETE_TIME FROM " + getFullObjectName("ACTIVITY_INST") + " AI" + " WHERE "
					+ "AI_COMPLETE_TIME" + " IS NOT NULL" + " ORDER BY AI." + "AI_COMPLETE_TIME";

			if (logger.isLoggable(Level.FINEST)) {
				logger.finest(Messages.getString("Mon4DBPreparator.SQLUsed") + stmtSql); //$NON-NLS-1$
			}

			rs = stmt.executeQuery(stmtSql);
			int i = 0;
			// Take the batch values to commit and store them
			while (rs.next()) {
				i++;
				if (i % batchSize == 0) {
					activityMarkers.add(new Long(rs.getLong("AI_COMPLETE_TIME")));
					i = 0;
				}
			}
			// Add if entries left
			if (i != 0)
				activityMarkers.add(new Long(System.currentTimeMillis()));
		} catch (SQLException e) {
			if (logger.isLoggable(Level.SEVERE)) {
				logger.severe(Messages.getString("Mon4DBPreparator.SQLException") + e); //$NON-NLS-1$
			}
			throw e;
		} finally {
			if (rs != null) {
				try {
					rs.close();
				} catch (SQLException e) {
					if (logger.isLoggable(Level.WARNING)) {
						logger.warning(Messages.getString("Mon4DBPreparator.Exception") + e); //$NON-NLS-1$
					}
				}
			}
			if (stmt != null) {
				try {
					stmt.close();
				} catch (SQLException e) {
					if (logger.isLoggable(Level.WARNING)) {
						logger.warning(Messages.getString("Mon4DBPreparator.Exception") + e); //$NON-NLS-1$
					}
				}
			}
			if (conn != null) {
				try {
					{
						conn.close();
					}
				} catch (SQLException e) {
					if (logger.isLoggable(Level.WARNING)) {
						logger.warning(Messages.getString("Mon4DBPreparator.Exception") + e); //$NON-NLS-1$
					}
				}
			}
		}

		progress.endIntermediateMode();
	}

	/**
	 * Updates all the eligible activity instances based on completion time column
	 * to generate Process MCIID. Call createActivityMarkers before calling this
	 * methods.
	 * 
	 * @throws SQLException
	 */
	private void updateActivity_MCIID() throws SQLException {
		PreparedStatement pstmt = null;
		Connection conn = null;

		progress.startJob(
			Messages.getString("Mon4DBPreparator.ProgressGeneratingAIPK"), activityMarkers.size()); //$NON-NLS-1$

		try {
			conn = DriverManager.getConnection(dbURL, dbUser, dbPassword);
			conn.setAutoCommit(false);

			String stmtSql =
				"Update "
					+ getFullObjectName("ACTIVITY_INST")
					+ " SET "
					+ "AI_MCI_MCIID"
					+ " = "
					+ getSequenceString("MCI_SEQ")
					+ " "
					+ "Where "
					+ getFullObjectName("ACTIVITY_INST")
					+ "."
					+ "AI_PARENT_PIID" //$NON-NLS-1$  //$NON-NLS-2$
					+ " NOT IN ("
					+ "SELECT "
					+ "PI_PIID"
					+ " FROM "
					+ getFullObjectName("PROCESS_INST")
					+ " " //$NON-NLS-1$  //$NON-NLS-2$
					+ "WHERE "
					+ "PI_MCI_MCIID"
					+ " IS NULL" //$NON-NLS-1$  //$NON-NLS-2$
					+ " )" //$NON-NLS-1$
					+ " AND "
					+ "AI_MCI_MCIID"
					+ " IS NULL" //$NON-NLS-1$  //$NON-NLS-2$
					+ " AND " //$NON-NLS-1$
					+ "AI_COMPLETE_TIME"
					+ " <= ?";

			if (logger.isLoggable(Level.INFO)) {
				logger.info(Messages.getString("Mon4DBPreparator.preparingAIGeneratePK")); //$NON-NLS-1$
			}
			if (logger.isLoggable(Level.FINEST)) {
				logger.finest(Messages.getString("Mon4DBPreparator.SQLUsed") + stmtSql); //$NON-NLS-1$
			}

			pstmt = conn.prepareStatement(stmtSql);

			for (int type = 0; type < activityMarkers.size(); type++) {
				Long value = (Long) activityMarkers.get(type);

				pstmt.setLong(1, value.longValue());
				int rowsAffected = pstmt.executeUpdate();

				// Commit results of this work.
				conn.commit();

				if (logger.isLoggable(Level.FINE)) {
					logger.fine(
						MessageFormat.format(
							Messages.getString("Mon4DBPreparator.updateAIMCIID"), //$NON-NLS-1$
							new Object[] { new Integer(rowsAffected)}));
				}
				progress.advanceProgressByOne();
			}
		} catch (SQLException e) {
			if (logger.isLoggable(Level.SEVERE)) {
				logger.severe(Messages.getString("Mon4DBPreparator.SQLException") + e); //$NON-NLS-1$
			}
			// There is some exception. Data in AI should not change
			try {
				conn.rollback();
			} catch (SQLException ex) {
				if (logger.isLoggable(Level.WARNING)) {
					logger.warning(Messages.getString("Mon4DBPreparator.Exception") + ex); //$NON-NLS-1$
				}
			}

			throw e;
		} finally {
			if (pstmt != null) {
				try {
					pstmt.close();
				} catch (SQLException e) {
					if (logger.isLoggable(Level.WARNING)) {
						logger.warning(Messages.getString("Mon4DBPreparator.Exception") + e); //$NON-NLS-1$
					}
				}
			}
			if (conn != null) {
				try {
					conn.commit();
					conn.close();
				} catch (SQLException e) {
					if (logger.isLoggable(Level.WARNING)) {
						logger.warning(Messages.getString("Mon4DBPreparator.Exception") + e); //$NON-NLS-1$
					}
				}
			}
		}

		progress.endJob();
	}

	/**
	 * Updates all the eligible activity instances based on completion time column
	 * to get parent activity/process Process MCIID. Call createActivityMarkers before calling this
	 * methods.
	 * 
	 * @throws SQLException 
	 */
	private void updateActivity_ParentMCIID() throws SQLException {
		PreparedStatement pstmt = null;
		Connection conn = null;

		progress.startJob(
			Messages.getString("Mon4DBPreparator.ProgressGeneratingAIRK"), activityMarkers.size()); //$NON-NLS-1$

		try {
			conn = DriverManager.getConnection(dbURL, dbUser, dbPassword);
			conn.setAutoCommit(false);

			String stmtSql =
				"Update "
					+ getFullObjectName("ACTIVITY_INST")
					+ " AIChild"
					+ " SET "
					+ "AI_PARENT_MCI_MCIID"
					+ " = ("
					+ "Select PIParent."
					+ "PI_MCI_MCIID"
					+ " "
					+ "FROM "
					+ getFullObjectName("PROCESS_INST")
					+ " PIParent"
					+ " Where PIParent."
					+ "PI_PIID" //$NON-NLS-1$  //$NON-NLS-2$
					+ " = AIChild."
					+ "AI_PARENT_PIID"
					+ " AND PIParent."
					+ "PI_MCI_MCIID"
					+ " IS NOT NULL"
					+ ")" //$NON-NLS-1$
					+ " WHERE AIChild."
					+ "AI_PARENT_MCI_MCIID"
					+ " IS NULL" //$NON-NLS-1$  //$NON-NLS-2$
					+ " AND AIChild."
					+ "AI_MCI_MCIID"
					+ " IS NOT NULL" //$NON-NLS-1$ //$NON-NLS-2$
					+ " AND "
					+ "AI_COMPLETE_TIME"
					+ " <= ?";

			if (logger.isLoggable(Level.INFO)) {
				logger.info(Messages.getString("Mon4DBPreparator.preparingAIGenerateRK")); //$NON-NLS-1$
			}
			if (logger.isLoggable(Level.FINEST)) {
				logger.finest(Messages.getString("Mon4DBPreparator.SQLUsed") + stmtSql); //$NON-NLS-1$
			}

			pstmt = conn.prepareStatement(stmtSql);

			for (int type = 0; type < activityMarkers.size(); type++) {
				Long value = (Long) activityMarkers.get(type);

				pstmt.setLong(1, value.longValue());
				int rowsAffected = pstmt.executeUpdate();

				// Commit results of this work.
				conn.commit();

				if (logger.isLoggable(Level.FINE)) {
					logger.fine(
						MessageFormat.format(
							Messages.getString("Mon4DBPreparator.updateParentAIMCIID"), //$NON-NLS-1$
							new Object[] { new Integer(rowsAffected)}));
				}
				progress.advanceProgressByOne();
			}
		} catch (SQLException e) {
			if (logger.isLoggable(Level.SEVERE)) {
				logger.severe(Messages.getString("Mon4DBPreparator.SQLException") + e); //$NON-NLS-1$
			}
			// There is some exception. Data in AI should not change
			try {
				conn.rollback();
			} catch (SQLException ex) {
				if (logger.isLoggable(Level.WARNING)) {
					logger.warning(Messages.getString("Mon4DBPreparator.Exception") + ex); //$NON-NLS-1$
				}
			}

			throw e;
		} finally {
			if (pstmt != null) {
				try {
					pstmt.close();
				} catch (SQLException e) {
					if (logger.isLoggable(Level.WARNING)) {
						logger.warning(Messages.getString("Mon4DBPreparator.Exception") + e); //$NON-NLS-1$
					}
				}
			}
			if (conn != null) {
				try {
					conn.commit();
					conn.close();
				} catch (SQLException e) {
					if (logger.isLoggable(Level.WARNING)) {
						logger.warning(Messages.getString("Mon4DBPreparator.Exception") + e); //$NON-NLS-1$
					}
				}
			}
		}

		progress.endJob();
	}

	/**
	 * Creates Hierarchy for all activity instances.
	 * 
	 * @throws SQLException 
	 */
	private void createActivity_Hierarchy() throws SQLException {
		PreparedStatement pstmt = null;
		Connection conn = null;
		ResultSet rs = null;
		int counter = 0;

		try {
			conn = DriverManager.getConnection(dbURL, dbUser, dbPassword);
			conn.setAutoCommit(false);

			{
				String stmtSql =
					"SELECT" +
						" " + "COUNT(CHILD.AI_MCI_MCIID)" +
						" " + "FROM " + getFullObjectName("ACTIVITY_INST") + " CHILD " +
						" " + "WHERE CHILD.AI_HI_KEY IS NULL" +
						" " + "AND CHILD.AI_MCI_MCIID IS NOT NULL";

				if (logger.isLoggable(Level.FINEST)) {
					logger.finest(Messages.getString("Mon4DBPreparator.SQLUsed") + stmtSql); 
				}

				pstmt = conn.prepareStatement(stmtSql);
				rs = pstmt.executeQuery();

				rs.next();
				progress.startJob(
					Messages.getString("Mon4DBPreparator.ProgressGeneratingAIHI"), rs.getInt(1) / batchSize); //$NON-NLS-1$
			}

			{
				String stmtSql =
					"SELECT" +
						" " + "CHILD.AI_MCI_MCIID" +
						", " + "AT.AT_NAME" +
						", " + "PARENT.PI_HI_KEY" +
						" " + "FROM " + getFullObjectName("PROCESS_INST") + " PARENT" +
						", " + getFullObjectName("ACTIVITY_INST") + " CHILD" +
						", " + getFullObjectName("ACTIVITY") + " " + "AT " +
						" " + "WHERE PARENT.PI_MCI_MCIID = CHILD.AI_PARENT_MCI_MCIID" +
						" " + "AND CHILD.AI_ACTIVITY_AID = AT.AT_AID" +
						" " + "AND CHILD.AI_ACTIVITY_PID = AT.AT_PID" +
						" " + "AND CHILD.AI_HI_KEY IS NULL" +
						" " + "AND parent.PI_HI_KEY IS NOT NULL" +
						" " + "AND CHILD.AI_MCI_MCIID IS NOT NULL";

				if (logger.isLoggable(Level.INFO)) {
					logger.info(Messages.getString("Mon4DBPreparator.preparingAIGenerateHI")); //$NON-NLS-1$
				}
				if (logger.isLoggable(Level.FINEST)) {
					logger.finest(Messages.getString("Mon4DBPreparator.SQLUsed") + stmtSql); //$NON-NLS-1$
				}

				pstmt = conn.prepareStatement(stmtSql);

				// Commit every batch.
				rs = pstmt.executeQuery();
				while (rs.next()) {
					counter++;
					String actName = rs.getString("AT_NAME");
					int higherKey = rs.getInt("PI_HI_KEY");

					// Look up the hierarchy name of the parent process
					String higherMqName = ""; //$NON-NLS-1$
					// This is a linear scan, so its cost grows with the number of cached hierarchy
					// nodes for every activity row.
					for (int i = 0; i < hierarhcyNodes.size(); i++) {
						HierarchyNode node = (HierarchyNode) hierarhcyNodes.get(i);

						if (node.getKey() == higherKey) {
							higherMqName = node.getFullMqName();
							break;
						}
					}
					String fullActName = higherMqName + "." + actName;
					HierarchyNode node = new HierarchyNode();
					node.setFullMqName(fullActName);
					node.setSourceType("a");

					int index = hierarhcyNodes.indexOf(node);
					if (index == -1) {
						index = maintainHITable(conn, node);
					}

					HierarchyNode actNode = (HierarchyNode) hierarhcyNodes.get(index);

					maintainAITable(
						conn,
						rs.getInt("AI_MCI_MCIID"), //$NON-NLS-1$
						actNode.getKey());

					if (counter % batchSize == 0) {
						conn.commit();
						counter = 0;

						progress.advanceProgressByOne();

						if (logger.isLoggable(Level.FINEST)) {
							logger.finest(
								Messages.getString("Mon4DBPreparator.ActivityHICommited")); 
						}
					}
				}

				// Save any remaining entries
				if (counter != 0) {
					conn.commit();
					if (logger.isLoggable(Level.FINEST)) {
						logger.finest(
							Messages.getString("Mon4DBPreparator.ActivityHICommited")); 
					}
				}
			}
		} catch (SQLException e) {
			if (logger.isLoggable(Level.SEVERE)) {
				logger.severe(Messages.getString("Mon4DBPreparator.SQLException") + e); 
			}
			// There is some exception. Data in AI should not change
			try {
				conn.rollback();
			} catch (SQLException ex) {
				if (logger.isLoggable(Level.WARNING)) {
					logger.warning(Messages.getString("Mon4DBPreparator.Exception") + ex); //$NON-NLS-1$
				}
			}

			throw e;
		} finally {
			if (rs != null) {
				try {
					rs.close();
				} catch (SQLException e) {
					if (logger.isLoggable(Level.WARNING)) {
						logger.warning(Messages.getString("Mon4DBPreparator.Exception") + e); //$NON-NLS-1$
					}
				}
			}
			if (pstmt != null) {
				try {
					pstmt.close();
				} catch (SQLException e) {
					if (logger.isLoggable(Level.WARNING)) {
						logger.warning(Messages.getString("Mon4DBPreparator.Exception") + e); //$NON-NLS-1$
					}
				}
			}
			if (conn != null) {
				try {
					conn.commit();
					conn.close();
				} catch (SQLException e) {
					if (logger.isLoggable(Level.WARNING)) {
						logger.warning(Messages.getString("Mon4DBPreparator.Exception") + e); //$NON-NLS-1$
					}
				}
			}
		}

		progress.endJob();
	}

	/** 
	 * Maintains HI table each time a process or activity instance is visited
	 * 
	 * @param conn connection object to reuse
	 * @param node hierarchy node attributes to add
	 * @return index of the newly added node in the hierarchy node list
	 * @throws SQLException 
	 */
	private int maintainHITable(Connection conn, HierarchyNode node) throws SQLException {
		PreparedStatement pstmt = null;

		if (logger.isLoggable(Level.FINEST)) {
			logger.finest(
				Messages.getString("Mon4DBPreparator.maintainHIStarted") + node + ")");
		}

		try {
			// The key comes from the hierarchy sequence before the insert. The node is given this
			// key and cached only after the insert succeeds.
			int key = getSequenceNumber(conn);

			String stmtSql =
				"INSERT INTO "
					+ getFullObjectName("HIERARCHY")
					+ "("
					+ "HI_KEY"
					+ " ,"
					+ "HI_FULL_MQWF_NAME"
					+ " ,"
					+ "HI_SOURCE_TYPE"
					+ " ,"
					+ "HI_PROCESS_PTID"
					+ " )"
					+ " VALUES(?, ?, ?, ?)";

			if (logger.isLoggable(Level.FINEST)) {
				logger.finest(Messages.getString("Mon4DBPreparator.SQLUsed") + stmtSql);
			}

			pstmt = conn.prepareStatement(stmtSql);

			pstmt.setInt(1, key);
			pstmt.setString(2, node.getFullMqName());
			pstmt.setString(3, node.getSourceType());
			pstmt.setBytes(4, node.getProcessID());

			int rowsAffected = pstmt.executeUpdate();

			if (logger.isLoggable(Level.FINE)) {
				logger.fine(
					MessageFormat.format(
						Messages.getString("Mon4DBPreparator.maintainHIInserted"),
						new Object[] { new Integer(rowsAffected)}));
			}

			node.setKey(key);
			hierarhcyNodes.add(node);

			if (logger.isLoggable(Level.FINEST)) {
				logger.finest(
					Messages.getString("Mon4DBPreparator.maintainHIEnded") +
						hierarhcyNodes.indexOf(node));
			}

			// The node was just appended, so this is normally the last index. Callers use it to
			// read the key back.
			return hierarhcyNodes.indexOf(node);
		} catch (SQLException e) {
			if (logger.isLoggable(Level.SEVERE)) {
				logger.severe(Messages.getString("Mon4DBPreparator.SQLException") + e); //$NON-NLS-1$
			}
			throw e;
		} finally {
			if (pstmt != null) {
				try {
					pstmt.close();
				} catch (SQLException e) {
					if (logger.isLoggable(Level.WARNING)) {
						logger.warning(Messages.getString("Mon4DBPreparator.Exception") + e); //$NON-NLS-1$
					}
				}
			}
		}
	}

	/** 
	 * Maintains PI table each time a new process is visited
	 * 
	 * @param conn connection object to reuse
	 * @param miciId MCIID of process instance to be updated
	 * @param hiKey Key of hierarchy building node to update with
	 * @throws SQLException 
	 */
	private void maintainPITable(
		Connection conn,
		int miciId,
		int hiKey)
		throws SQLException {
		PreparedStatement pstmt = null;

		if (logger.isLoggable(Level.FINEST)) {
			logger.finest(
				Messages.getString("Mon4DBPreparator.maintainPIStarted") +
					miciId + ", MQKey = " + hiKey + ")");
		}

		try {
			String stmtSql =
				"UPDATE "
					+ getFullObjectName("PROCESS_INST")
					+ " SET "
					+ "PI_HI_KEY"
					+ " = ?"
					+ " WHERE "
					+ "PI_MCI_MCIID"
					+ " = ?";

			if (logger.isLoggable(Level.FINEST)) {
				logger.finest(Messages.getString("Mon4DBPreparator.SQLUsed") + stmtSql);
			}

			pstmt = conn.prepareStatement(stmtSql);

			pstmt.setInt(1, hiKey);
			pstmt.setInt(2, miciId);

			int rowsAffected = pstmt.executeUpdate();

			if (logger.isLoggable(Level.FINE)) {
				logger.fine(
					MessageFormat.format(
						Messages.getString("Mon4DBPreparator.maintainPIUpdated"),
						new Object[] { new Integer(rowsAffected)}));
			}
		} catch (SQLException e) {
			if (logger.isLoggable(Level.SEVERE)) {
				logger.severe(Messages.getString("Mon4DBPreparator.SQLException") + e); //$NON-NLS-1$
			}
			throw e;
		} finally {
			if (pstmt != null) {
				try {
					pstmt.close();
				} catch (SQLException e) {
					if (logger.isLoggable(Level.WARNING)) {
						logger.warning(Messages.getString("Mon4DBPreparator.Exception") + e); //$NON-NLS-1$
					}
				}
			}
		}
	}

	/** 
	 * Maintains AI table each time a new activity is visited
	 * 
	 * @param conn connection object to reuse
	 * @param miciId MCIID of activity instance to be updated
	 * @param hiKey Key of hierarchy building node to update with
	 * @throws SQLException 
	 */
	private void maintainAITable(
		Connection conn,
		int miciId,
		int hiKey)
		throws SQLException {
		PreparedStatement pstmt = null;

		if (logger.isLoggable(Level.FINEST)) {
			logger.finest(
				Messages.getString("Mon4DBPreparator.maintainAIStarted") +
					miciId + ", MQKey = " + hiKey + ")");
		}

		try {
			String stmtSql =
				"UPDATE "
					+ getFullObjectName("ACTIVITY_INST")
					+ " SET "
					+ "AI_HI_KEY"
					+ " = ?"
					+ " WHERE "
					+ "AI_MCI_MCIID"
					+ " = ?";

			if (logger.isLoggable(Level.FINEST)) {
				logger.finest(Messages.getString("Mon4DBPreparator.SQLUsed") + stmtSql);
			}

			pstmt = conn.prepareStatement(stmtSql);

			pstmt.setInt(1, hiKey);
			pstmt.setInt(2, miciId);

			int rowsAffected = pstmt.executeUpdate();

			if (logger.isLoggable(Level.FINE)) {
				logger.fine(
					MessageFormat.format(
						Messages.getString("Mon4DBPreparator.maintainAIUpdated"),
						new Object[] { new Integer(rowsAffected)}));
			}
		} catch (SQLException e) {
			if (logger.isLoggable(Level.SEVERE)) {
				logger.severe(Messages.getString("Mon4DBPreparator.SQLException") + e); //$NON-NLS-1$
			}
			throw e;
		} finally {
			if (pstmt != null) {
				try {
					pstmt.close();
				} catch (SQLException e) {
					if (logger.isLoggable(Level.WARNING)) {
						logger.warning(Messages.getString("Mon4DBPreparator.Exception") + e); //$NON-NLS-1$
					}
				}
			}
		}
	}

	/**
	 * Get the DB table name preceded by schema name.
	 * 
	 * @param tableName name of the table in Monitor
	 * @return String fully qualified name of the database object (schema.objectname)
	 */
	protected String getFullObjectName(String tableName) {
		// A null schema leaves names unqualified. Otherwise, for example, schema "MON" gives
		// "MON.HIERARCHY".
		if (schemaName == null) {
			return tableName;
		} else {
			return schemaName + "." + tableName;
		}
	}

	/**
	 * Checks if this target DB is ready for migration.
	 * This method checks for the presence of DDLOK table 
	 * which will be present only if all Monitor specific
	 * DDLs are successfully applied to the database.
	 * 
	 * @return boolean result of the validation
	 * @throws SQLException 
	 */
	protected boolean isDBReady() throws SQLException {
		int count = 0;
		Statement stmt = null;
		Connection conn = null;
		ResultSet rs = null;
		boolean isDBOk = false;

		progress.startIntermediateMode(Messages.getString("Mon4DBPreparator.ProgressDDLOk")); //$NON-NLS-1$

		try {
			conn = DriverManager.getConnection(dbURL, dbUser, dbPassword);
			stmt = conn.createStatement();

			String stmtSql = "SELECT COUNT(*) FROM " + getFullObjectName("DDLOK"); //$NON-NLS-1$

			if (logger.isLoggable(Level.FINEST)) {
				logger.finest(Messages.getString("Mon4DBPreparator.SQLUsed") + stmtSql); //$NON-NLS-1$
			}

			rs = stmt.executeQuery(stmtSql);

			rs.next();

			count = rs.getInt(1);
			// The database is considered ready only when DDLOK holds exactly one row. Zero rows or
			// several rows both count as not ready.
			isDBOk = (count == 1) ? true : false;
		} catch (SQLException e) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.finest(Messages.getString("Mon4DBPreparator.SQLState") + e.getSQLState() + ":"); //$NON-NLS-1$
			}
			// If DDLOk table was not found then the SQL state is 42S02
			// If some other exception then want to throw it
			if (e.getSQLState().equals("42S02") == false) //$NON-NLS-1$
			{
				if (logger.isLoggable(Level.SEVERE)) {
					logger.severe(
						Messages.getString("Mon4DBPreparator.DDLOkException") + e); //$NON-NLS-1$
				}
				throw e;
			}
		} finally {
			if (rs != null) {
				try {
					rs.close();
				} catch (SQLException e) {
					if (logger.isLoggable(Level.WARNING)) {
						logger.warning(Messages.getString("Mon4DBPreparator.Exception") + e); //$NON-NLS-1$
					}
				}
			}
			if (stmt != null) {
				try {
					stmt.close();
				} catch (SQLException e) {
					if (logger.isLoggable(Level.WARNING)) {
						logger.warning(Messages.getString("Mon4DBPreparator.Exception") + e); //$NON-NLS-1$
					}
				}
			}
			if (conn != null) {
				try {
					conn.close();
				} catch (SQLException e) {
					if (logger.isLoggable(Level.WARNING)) {
						logger.warning(Messages.getString("Mon4DBPreparator.Exception") + e); //$NON-NLS-1$
					}
				}
			}
		}

		if (logger.isLoggable(Level.FINE)) {
			logger.fine(Messages.getString("Mon4DBPreparator.isDBOkReturned") + isDBOk); //$NON-NLS-1$
		}

		if (logger.isLoggable(Level.INFO)) {
			if (isDBOk == true) {
				logger.info(Messages.getString("Mon4DBPreparator.DDLokSuccess")); //$NON-NLS-1$
			}
			if (isDBOk == false) {
				logger.info(Messages.getString("Mon4DBPreparator.DDLokNoSuccess")); //$NON-NLS-1$
			}
		}

		progress.endIntermediateMode();
		return isDBOk;
	}

	/** 
	 * Gets the number of process instances which are eligible for preparation:
	 * those without an MCIID whose top level process is not still running.
	 * 
	 * @return count of eligible processes for migration
	 * @throws SQLException 
	 */
	protected int getPIEligibleForPreparation() throws SQLException {
		ResultSet rs = null;
		Statement stmt = null;
		Connection conn = null;
		int piEligibleForMigration = -1;

		progress.startIntermediateMode(Messages.getString("Mon4DBPreparator.ProgressPIEligibleForMigration")); //$NON-NLS-1$

		try {
			conn = DriverManager.getConnection(dbURL, dbUser, dbPassword);
			stmt = conn.createStatement();

			// Uses the same eligibility rule as updateProcess_MCIID: no MCIID yet, and a top-level
			// process that is not still running.
			String stmtSql =
				"SELECT COUNT(PI_PIID) "
					+ " FROM "
					+ getFullObjectName("PROCESS_INST")
					+ " WHERE "
					+ "PI_TOP_LVL_PI"
					+ " NOT IN( "
					+ "SELECT "
					+ "PI_PIID"
					+ " "
					+ "FROM "
					+ getFullObjectName("PROCESS_INST")
					+ " "
					+ "WHERE "
					+ "PI_COMPLETE_TIME"
					+ " IS NULL"
					+ " AND "
					+ "PI_PIID"
					+ " = "
					+ "PI_TOP_LVL_PI"
					+ ")"
					+ " AND "
					+ "PI_MCI_MCIID"
					+ " IS NULL";

			if (logger.isLoggable(Level.FINEST)) {
				logger.finest(Messages.getString("Mon4DBPreparator.SQLUsed") + stmtSql); //$NON-NLS-1$
			}

			rs = stmt.executeQuery(stmtSql);
			rs.next();
			piEligibleForMigration = rs.getInt(1);
		} catch (SQLException e) {
			if (logger.isLoggable(Level.SEVERE)) {
				logger.severe(Messages.getString("Mon4DBPreparator.SQLException") + e); //$NON-NLS-1$
			}
			throw e;
		} finally {
			if (rs != null) {
				try {
					rs.close();
				} catch (SQLException e) {
					if (logger.isLoggable(Level.WARNING)) {
						logger.warning(Messages.getString("Mon4DBPreparator.Exception") + e); //$NON-NLS-1$
					}
				}
			}
			if (stmt != null) {
				try {
					stmt.close();
				} catch (SQLException e) {
					if (logger.isLoggable(Level.WARNING)) {
						logger.warning(Messages.getString("Mon4DBPreparator.Exception") + e); //$NON-NLS-1$
					}
				}
			}
			if (conn != null) {
				try {
					conn.close();
				} catch (SQLException e) {

					if (logger.isLoggable(Level.WARNING)) {
						logger.warning(Messages.getString("Mon4DBPreparator.Exception") + e); //$NON-NLS-1$
					}
				}
			}
		}

		if (logger.isLoggable(Level.INFO)) {
			logger.info(
				Messages.getString("Mon4DBPreparator.PIEligibleForMigration") + piEligibleForMigration); //$NON-NLS-1$
		}

		progress.endIntermediateMode();
		return piEligibleForMigration;
	}

	/**
	 * Get count of running root process instances.
	 * 
	 * @return count of running root process instances.
	 * @throws SQLException Exception received while determining count. 
	 */
	protected int getRunningRootPICount() throws SQLException {
		ResultSet rs = null;
		Statement stmt = null;
		Connection conn = null;

		int runningPICount = -1;

		progress.startIntermediateMode(Messages.getString("Mon4DBPreparator.ProgressRunningRootInstances")); //$NON-NLS-1$

		try {
			conn = DriverManager.getConnection(dbURL, dbUser, dbPassword);
			stmt = conn.createStatement();

			// A root instance is one whose PIID equals its top-level PIID. A NULL completion time
			// marks it as still running.
			String stmtSql =
				"SELECT COUNT(PI_PIID) "
					+ " FROM "
					+ getFullObjectName("PROCESS_INST")
					+ " WHERE "
					+ "PI_COMPLETE_TIME"
					+ " IS NULL"
					+ " AND "
					+ "PI_PIID"
					+ " = "
					+ "PI_TOP_LVL_PI";

			if (logger.isLoggable(Level.FINEST)) {
				logger.finest(Messages.getString("Mon4DBPreparator.SQLUsed") + stmtSql); //$NON-NLS-1$
			}

			rs = stmt.executeQuery(stmtSql);

			rs.next();

			runningPICount = rs.getInt(1);
		} catch (SQLException e) {
			if (logger.isLoggable(Level.SEVERE)) {
				logger.severe(Messages.getString("Mon4DBPreparator.SQLException") + e); //$NON-NLS-1$
			}
			throw e;
		} finally {
			if (rs != null) {
				try {
					rs.close();
				} catch (SQLException e) {
					if (logger.isLoggable(Level.WARNING)) {
						logger.warning(Messages.getString("Mon4DBPreparator.Exception") + e); //$NON-NLS-1$
					}
				}
			}
			if (stmt != null) {
				try {
					stmt.close();
				} catch (SQLException e) {
					if (logger.isLoggable(Level.WARNING)) {
						logger.warning(Messages.getString("Mon4DBPreparator.Exception") + e); //$NON-NLS-1$
					}
				}
			}
			if (conn != null) {
				try {
					conn.close();
				} catch (SQLException e) {
					if (logger.isLoggable(Level.WARNING)) {
						logger.warning(Messages.getString("Mon4DBPreparator.Exception") + e); //$NON-NLS-1$
					}
				}
			}
		}

		if (logger.isLoggable(Level.INFO)) {
			logger.info(Messages.getString("Mon4DBPreparator.RunningRootPI") + runningPICount); //$NON-NLS-1$
		}

		progress.endIntermediateMode();
		return runningPICount;
	}

	/**
	 * Get last completion time stamp of root process instance.
	 * 
	 * @return last completion time stamp of root process instance.
	 * @throws SQLException Exception received while determining the time stamp. 
	 */
	protected Date getLastCompletionTime() throws SQLException {
		ResultSet rs = null;
		Statement stmt = null;
		Connection conn = null;

		long lastCTTime = -1;

		progress.startIntermediateMode(Messages.getString("Mon4DBPreparator.ProgressLastCT")); //$NON-NLS-1$

		try {
			conn = DriverManager.getConnection(dbURL, dbUser, dbPassword);
			stmt = conn.createStatement();

			String stmtSql =
				"SELECT MAX(PI_COMPLETE_TIME) " + " FROM " + getFullObjectName("PROCESS_INST") + " WHERE " + "PI_PIID"
					+ " = " + "PI_TOP_LVL_PI";

			if (logger.isLoggable(Level.FINEST)) {
				logger.finest(Messages.getString("Mon4DBPreparator.SQLUsed") + stmtSql); //$NON-NLS-1$
			}

			rs = stmt.executeQuery(stmtSql);

			rs.next();

			// If no root instance exists, MAX returns SQL NULL. getLong then returns 0, and the
			// date becomes the epoch.
			lastCTTime = rs.getLong(1);
		} catch (SQLException e) {
			if (logger.isLoggable(Level.SEVERE)) {
				logger.severe(Messages.getString("Mon4DBPreparator.SQLException") + e); //$NON-NLS-1$
			}
			throw e;
		} finally {
			if (rs != null) {
				try {
					rs.close();
				} catch (SQLException e) {
					if (logger.isLoggable(Level.WARNING)) {
						logger.warning(Messages.getString("Mon4DBPreparator.Exception") + e); //$NON-NLS-1$
					}
				}
			}
			if (stmt != null) {
				try {
					stmt.close();
				} catch (SQLException e) {
					if (logger.isLoggable(Level.WARNING)) {
						logger.warning(Messages.getString("Mon4DBPreparator.Exception") + e); //$NON-NLS-1$
					}
				}
			}
			if (conn != null) {
				try {
					conn.close();
				} catch (SQLException e) {

					if (logger.isLoggable(Level.WARNING)) {
						logger.warning(Messages.getString("Mon4DBPreparator.Exception") + e); //$NON-NLS-1$
					}
				}
			}
		}

		Date lastCT = new Date(lastCTTime);

		if (logger.isLoggable(Level.FINEST)) {
			logger.finest(Messages.getString("Mon4DBPreparator.LastCTValue") + lastCTTime); //$NON-NLS-1$
		}

		if (logger.isLoggable(Level.INFO)) {
			logger.info(Messages.getString("Mon4DBPreparator.LastCTValue") + lastCT); //$NON-NLS-1$
		}

		progress.endIntermediateMode();
		return lastCT;
	}

	/**
	 * Get first completion time stamp of root process instance.
	 * 
	 * @return first completion time stamp of root process instance.
	 * @throws SQLException Exception received while determining the time stamp. 
	 */
	protected Date getFirstCompletionTime() throws SQLException {
		ResultSet rs = null;
		Statement stmt = null;
		Connection conn = null;

		long firstCTTime = -1;

		progress.startIntermediateMode(Messages.getString("Mon4DBPreparator.ProgressFirstCT")); //$NON-NLS-1$

		try {
			conn = DriverManager.getConnection(dbURL, dbUser, dbPassword);
			stmt = conn.createStatement();

			String stmtSql =
				"SELECT MIN(PI_COMPLETE_TIME) " + " FROM " + getFullObjectName("PROCESS_INST") + " WHERE " + "PI_PIID"
					+ " = " + "PI_TOP_LVL_PI";

			if (logger.isLoggable(Level.FINEST)) {
				logger.finest(Messages.getString("Mon4DBPreparator.SQLUsed") + stmtSql); //$NON-NLS-1$
			}

			rs = stmt.executeQuery(stmtSql);

			rs.next();

			// If no root instance exists, MIN returns SQL NULL. getLong then returns 0, and the
			// date becomes the epoch.
			firstCTTime = rs.getLong(1);
		} catch (SQLException e) {
			if (logger.isLoggable(Level.SEVERE)) {
				logger.severe(Messages.getString("Mon4DBPreparator.SQLException") + e); //$NON-NLS-1$
			}
			throw e;
		} finally {
			if (rs != null) {
				try {
					rs.close();
				} catch (SQLException e) {
					if (logger.isLoggable(Level.WARNING)) {
						logger.warning(Messages.getString("Mon4DBPreparator.Exception") + e); //$NON-NLS-1$
					}
				}
			}
			if (stmt != null) {
				try {
					stmt.close();
				} catch (SQLException e) {
					if (logger.isLoggable(Level.WARNING)) {
						logger.warning(Messages.getString("Mon4DBPreparator.Exception") + e); //$NON-NLS-1$
					}
				}
			}
			if (conn != null) {
				try {
					conn.close();
				} catch (SQLException e) {

					if (logger.isLoggable(Level.WARNING)) {
						logger.warning(Messages.getString("Mon4DBPreparator.Exception") + e); //$NON-NLS-1$
					}
				}
			}
		}

		Date firstCT = new Date(firstCTTime);

		if (logger.isLoggable(Level.FINEST)) {
			logger.finest(Messages.getString("Mon4DBPreparator.FirstCTValue") + firstCTTime); //$NON-NLS-1$
		}

		if (logger.isLoggable(Level.INFO)) {
			logger.info(Messages.getString("Mon4DBPreparator.FirstCTValue") + firstCT); //$NON-NLS-1$
		}

		progress.endIntermediateMode();
		return firstCT;
	}

	/**
	 * Returns the number of new nodes in Hierarchy Table by new keys generated
	 * 
	 * @return New Hierarchy table keys generated
	 */
	protected int getNewHierarchyNodesCount() {
		// Counts the nodes added since loadHITable recorded initialHISize. For example, 40 loaded
		// nodes growing to 55 gives 15.
		int newHierarchies = hierarhcyNodes.size() - initialHISize;

		if (logger.isLoggable(Level.INFO)) {
			logger.info(Messages.getString("Mon4DBPreparator.NewlyHINodes") + newHierarchies); //$NON-NLS-1$
		}

		return newHierarchies;
	}

	/**
	 * Generates unique key from Hierarchy Table Sequence
	 * 
	 * @return New Hierarchy Table Sequence number.
	 * @throws SQLException 
	 */
	protected int getSequenceNumber(Connection conn) throws SQLException {
		Statement stmt = null;
		ResultSet rs = null;

		try {
			// The sequence is selected from the database-specific dummy table, because a bare
			// SELECT needs a FROM clause there.
			String stmtSql = "SELECT " + getSequenceString("HIERARCHY_SEQ") + " " + "FROM " + getDummyTable();

			if (logger.isLoggable(Level.FINEST)) {
				logger.finest(Messages.getString("Mon4DBPreparator.SQLUsed") + stmtSql);
			}

			stmt = conn.createStatement();
			rs = stmt.executeQuery(stmtSql);

			// Exactly one row is expected, holding the next sequence value.
			rs.next();
			int seqkey = rs.getInt(1);

			if (logger.isLoggable(Level.FINEST)) {
				logger.finest(Messages.getString("Mon4DBPreparator.seqNumberEnded") + seqkey);
			}

			return seqkey;
		} catch (SQLException e) {
			if (logger.isLoggable(Level.SEVERE)) {
				logger.severe(Messages.getString("Mon4DBPreparator.SQLException") + e); //$NON-NLS-1$
			}
			throw e;
		} finally {
			if (rs != null) {
				try {
					rs.close();
				} catch (SQLException e) {
					if (logger.isLoggable(Level.WARNING)) {
						logger.warning(Messages.getString("Mon4DBPreparator.Exception") + e); //$NON-NLS-1$
					}
				}
			}
			if (stmt != null) {
				try {
					stmt.close();
				} catch (SQLException e) {
					if (logger.isLoggable(Level.WARNING)) {
						logger.warning(Messages.getString("Mon4DBPreparator.Exception") + e); //$NON-NLS-1$
					}
				}
			}
		}
	}

	/**
	 * Names the table used as the FROM clause when a query only reads a sequence value.
	 */
	protected abstract String getDummyTable();

	/**
	 * Refreshes the Table statistics, after altering them with huge table
	 * updates.
	 * 
	 * @param tableName name of the DB table for which statistics is to be
	 *            refreshed.
	 */
	protected abstract void refreshTableStatistics(String tableName);

	/**
	 * Returns sequence string for the respective Sequence Numbers like MCI_SEQ
	 * and HIERARCHY_SEQ
	 * 
	 */
	protected abstract String getSequenceString(String sequenceName);

	/**
	 * To be called immediately after the instantiating the object
	 * 
	 * @param aSchemaName database schema name
	 */
	protected void setSchemaName(String aSchemaName) {
		schemaName = aSchemaName;
	}

	/**
	 * To be called immediately after the instantiating the object
	 * 
	 * @param progress Progress monitor where the progress is provided/shown
	 */
	protected void setProgress(WorkProgress progress) {
		this.progress = progress;
	}

	protected void setDbUser(String aDBUser) {
		dbUser = aDBUser;
	}

	protected void setDbURL(String aDBUrl) {
		dbURL = aDBUrl;
	}

	protected void setDbType(String dbType) {
		this.dbType = dbType;
	}

	protected void setDbPassword(String aDBPassword) {
		dbPassword = aDBPassword;
	}

	protected void setBatchSize(int aBatchSize) {
		batchSize = aBatchSize;
	}

	/*
	 * To be called immediately after the instantiating the object
	 */
	protected void setLogger(Logger logger) {
		// The logger is static, so setting it on one instance replaces it for every DBAccess
		// instance. Every method logs through it and therefore needs it to be set first.
		DBAccess.logger = logger;
	}

	/**
	 * Checks whether db schema is present in the passed database.
	 * 
	 * @param schemaName database schema name
	 * @param conn connection to the database to check
	 * @return boolean true/false depending upon the success for failure
	 * @throws SQLException 
	 */
	public abstract boolean checkDBSchema(String schemaName, Connection conn) throws SQLException;

	////////////////////////////////////////////////////////////
	// Static methods follow
	////////////////////////////////////////////////////////////

	public static DBAccess getSrcDBAccess() {
		DBAccess dbAccessor = null;

		// Any source type other than "DB2" (compared ignoring case) selects Oracle. If the
		// property is missing, equalsIgnoreCase is called on null and throws NullPointerException.
		if (WizardController.getMigrationProperties()
				.getProperty("migration.source.db.type").equalsIgnoreCase("DB2")) {
			dbAccessor = new DB2Access();
		} else {
			dbAccessor = new OracleAccess();
		}
		return dbAccessor;
	}

	public static DBAccess getTargetDBAccess() {
		DBAccess dbAccessor = null;

		// Any target type other than "DB2" (compared ignoring case) selects Oracle. If the
		// property is missing, this throws NullPointerException.
		if (WizardController.getMigrationProperties()
				.getProperty("migration.target.db.type").equalsIgnoreCase("DB2")) {
			dbAccessor = new DB2Access();
		} else {
			dbAccessor = new OracleAccess();
		}
		return dbAccessor;
	}

	public static String getSrcDBClassName() {
		// Returns the implementation class name using the same rule as getSrcDBAccess.
		if (WizardController.getMigrationProperties()
				.getProperty("migration.source.db.type").equalsIgnoreCase("DB2")) {
			return DB2Access.class.getName();
		}
		return OracleAccess.class.getName();
	}

	public static String getTargetDBClassName() {
		// Returns the implementation class name using the same rule as getTargetDBAccess.
		if (WizardController.getMigrationProperties()
				.getProperty("migration.target.db.type").equalsIgnoreCase("DB2")) {
			return DB2Access.class.getName();
		}
		return OracleAccess.class.getName();
	}
}
