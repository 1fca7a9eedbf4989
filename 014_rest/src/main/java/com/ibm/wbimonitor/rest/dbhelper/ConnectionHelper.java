package com.ibm.wbimonitor.rest.dbhelper;

import com.ibm.wbimonitor.repository.apis.MonitorDatabase;
import com.ibm.ws.ffdc.FFDCFilter;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Makes connections to the monitor database, whose dashboard and user data tables
 * (dbhelper/schema.sql) are created when it first opens. Every caller closes what it gets.
 */
public class ConnectionHelper {

	private static final String SCHEMA_SCRIPT = "com/ibm/wbimonitor/rest/dbhelper/schema.sql";

	public static Connection getConnection() throws SQLException {
		// Every call opens a new connection, which the caller closes.
		return MonitorDatabase.open(SCHEMA_SCRIPT);
	}

	/** Closes a statement, then its result set or connection. */
	public static void close(AutoCloseable first, AutoCloseable second) {
		// A statement closes before its result set or connection. A null in either place is
		// skipped.
		close(first);
		close(second);
	}

	/** Closes a result set, statement or connection, if there is one; a failure to close is only reported. */
	public static void close(AutoCloseable resource) {
		if (resource != null) {
			try {
				resource.close();
			} catch (Exception e) {
				// The failure is only reported, so the second resource of a pair is still closed.
				FFDCFilter.processException(e, "com.ibm.wbimonitor.rest.dbhelper.ConnectionHelper.close", "186");
			}
		}
	}
}
