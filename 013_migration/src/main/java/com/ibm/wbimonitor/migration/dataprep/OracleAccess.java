/*
 * Oracle flavour of DBAccess, parallel to DB2Access. It gives the sequence next-value expression
 * in name.nextval form and DUAL as the one-row table, refreshes statistics with ANALYZE TABLE, and
 * checks a schema against ALL_USERS. It needs the inherited URL, credentials, logger and progress
 * set first; the refresh opens its own connection, and the schema check uses the caller's.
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

public class OracleAccess extends DBAccess {

	public static final String COPYRIGHT = "(C) Copyright Example Vendor  2007, 2008."; //$NON-NLS-1$

	protected String getSequenceString(final String sequenceName) {
		// For a sequence S the result is " " + getFullObjectName(S) + ".nextval ", padded so it
		// can be spliced into SQL text.
		return " " + getFullObjectName(sequenceName) + ".nextval "; //$NON-NLS-1$ //$NON-NLS-2$
	}

	protected String getDummyTable() {
		// Built-in one-row table used where a SELECT needs a FROM target but no data.
		return " DUAL"; //$NON-NLS-1$
	}

	protected void refreshTableStatistics(final String tableName) {
		String sql = null;
		CallableStatement statement = null;
		Connection conn = null;
		progress.startIntermediateMode(MessageFormat.format(
				Messages
						.getString("Mon4DBPreparator.progressRefreshingStats"), //$NON-NLS-1$
				new Object[] { tableName }));
		try {
			conn = DriverManager.getConnection(dbURL, dbUser, dbPassword);
			// The table name goes straight into the statement text with no bound parameter, so it
			// must be a complete identifier. Failures are logged at WARNING and swallowed, and
			// progress mode still ends after the finally block.
			sql = "ANALYZE TABLE " + tableName + " COMPUTE STATISTICS"; //$NON-NLS-1$ //$NON-NLS-2$
			if (logger.isLoggable(Level.FINEST))
				logger.finest(Messages
						.getString("Mon4DBPreparator.SQLUsed") + sql); //$NON-NLS-1$
			statement = conn.prepareCall(sql);
			if (logger.isLoggable(Level.FINE))
				logger.fine(MessageFormat.format(Messages
						.getString("Mon4DBPreparator.refreshStats"), //$NON-NLS-1$
						new Object[] { tableName }));
			if (logger.isLoggable(Level.FINEST))
				logger.finest(Messages
						.getString("Mon4DBPreparator.SQLUsed") + sql); //$NON-NLS-1$
			statement.execute();
		} catch (SQLException e) {
			if (logger.isLoggable(Level.WARNING))
				logger.warning(Messages
						.getString("Mon4DBPreparator.Exception") + e); //$NON-NLS-1$
		} finally {
			// The statement closes before the connection, and a failed statement close is only
			// logged, so the connection close is still tried.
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
		// Schemas correspond to users here, so the check walks ALL_USERS and returns true on the
		// first trimmed, case-insensitive match, so "mon " matches "MON". Query errors propagate
		// and close errors are logged.
		boolean foundSchema = false;
		String  currentSchema;
		Statement stmt = null;
		ResultSet rs = null;
		try
		{
			StringBuffer query = new StringBuffer();
			query.append("SELECT USERNAME FROM ALL_USERS"); //$NON-NLS-1$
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
