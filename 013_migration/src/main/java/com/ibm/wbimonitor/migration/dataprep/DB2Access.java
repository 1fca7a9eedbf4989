/*
 * DB2 flavour of DBAccess. It supplies the dialect-specific SQL pieces, a sequence next-value
 * expression and a one-row dummy table, and also refreshes table statistics and checks that a
 * schema exists. It reads state inherited from DBAccess (connection URL, credentials, logger,
 * progress), which must be set before any call. refreshTableStatistics opens and closes its own
 * connection, while checkDBSchema uses the caller's open connection and leaves it open.
 */
package com.ibm.wbimonitor.migration.dataprep;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.logging.Level;

public class DB2Access extends DBAccess {

	public static final String COPYRIGHT = "(C) Copyright Example Vendor  2007, 2008."; //$NON-NLS-1$

	/**
	 * Padded with spaces so it can be spliced into SQL text; for a sequence S the result is "
	 * NEXTVAL for " + getFullObjectName(S) + " ".
	 */
	protected String getSequenceString(final String sequenceName) {
		return " NEXTVAL for " + getFullObjectName(sequenceName) + " "; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * System one-row table for SELECTs that need a FROM clause but no real rows; the leading space
	 * keeps it apart from the keyword before it.
	 */
	protected String getDummyTable() {
		return " SYSIBM.SYSDUMMY1"; //$NON-NLS-1$
	}

	protected void refreshTableStatistics(final String tableName) {
		String sql = null;
		CallableStatement statement = null;
		Connection conn = null;
		// Progress mode ends only after the finally block. SQL errors are logged at WARNING and
		// swallowed, so a failed SQL refresh never stops the caller.
		progress.startIntermediateMode(MessageFormat.format(
				Messages
						.getString("Mon4DBPreparator.progressRefreshingStats"), //$NON-NLS-1$
				new Object[] { tableName }));
		try {
			conn = DriverManager.getConnection(dbURL, dbUser, dbPassword);
			sql = "CALL SYSPROC.ADMIN_CMD(?)"; //$NON-NLS-1$
			if (logger.isLoggable(Level.FINEST))
				logger.finest(Messages
						.getString("Mon4DBPreparator.SQLUsed") + sql); //$NON-NLS-1$
			statement = conn.prepareCall(sql);
			// The whole RUNSTATS command is the single ADMIN_CMD parameter. The table name is
			// concatenated in, so it must already be a complete table identifier.
			statement
					.setString(
							1,
							"runstats on table " + tableName + " and indexes all ALLOW READ ACCESS"); //$NON-NLS-1$ //$NON-NLS-2$
			if (logger.isLoggable(Level.FINE))
				logger
						.fine(MessageFormat
								.format(
										Messages
												.getString("Mon4DBPreparator.refreshStats"), new Object[] {tableName})); //$NON-NLS-1$ //$NON-NLS-2$
			if (logger.isLoggable(Level.FINEST))
				logger.finest(Messages
						.getString("Mon4DBPreparator.SQLUsed") + sql); //$NON-NLS-1$
			statement.execute();
		} catch (SQLException e) {
			if (logger.isLoggable(Level.WARNING))
				logger.warning(Messages
						.getString("Mon4DBPreparator.Exception") + e); //$NON-NLS-1$
		} finally {
			if (statement != null) {
				try {
					statement.close();
				} catch (SQLException e) {
					if (logger.isLoggable(Level.WARNING))
						logger
								.warning(Messages
										.getString("Mon4DBPreparator.Exception") + e); //$NON-NLS-1$
				}
			}
			if (conn != null) {
				try {
					conn.close();
				} catch (SQLException e) {
					if (logger.isLoggable(Level.WARNING))
						logger
								.warning(Messages
										.getString("Mon4DBPreparator.Exception") + e); //$NON-NLS-1$
				}
			}
		}
		progress.endIntermediateMode();
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbimonitor.migration.dataprep.DBAccess#checkDBSchema(String, Connection)
	 */
	@Override
	public boolean checkDBSchema(String dbSchema, Connection conn) throws SQLException
	{
		// True on the first catalog schema equal to dbSchema after trimming both and ignoring
		// case, so "mon " matches "MON"; no match gives false. Query errors propagate, and only
		// close errors are logged.
		boolean foundSchema = false;
		String  currentSchema;
		Statement stmt = null;
		ResultSet rs = null;
		try
		{
			StringBuffer query = new StringBuffer();
			query.append("SELECT SCHEMANAME FROM SYSCAT.SCHEMATA"); //$NON-NLS-1$
			stmt = conn.createStatement();
			rs = stmt.executeQuery(query.toString());
			while (rs.next())
			{
				currentSchema = (String)rs.getObject(1);
				if (currentSchema.trim().equalsIgnoreCase(dbSchema.trim()))
				{
					// found the schema
					foundSchema = true;
					break;
				}
			}
		}
		finally
		{
			if (rs != null)
			{
				try
				{
					rs.close();
				} catch (SQLException e)
				{
					if (logger.isLoggable(Level.WARNING))
						logger.warning((Messages.getString("Mon4DBPreparator.SQLException"))+ e); 
				}
			}
			
			if (stmt!= null)
			{
				try
				{
					stmt.close();
				} catch (SQLException e)
				{
					if (logger.isLoggable(Level.WARNING))
						logger.warning(Messages
								.getString("Mon4DBPreparator.SQLException")+ e); 
				}
			}
		}
		return foundSchema;
	}

}
