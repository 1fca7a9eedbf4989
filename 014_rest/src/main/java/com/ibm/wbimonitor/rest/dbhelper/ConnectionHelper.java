package com.ibm.wbimonitor.rest.dbhelper;

import com.ibm.wbimonitor.repository.apis.MonitorDatabase;
import com.ibm.ws.ffdc.FFDCFilter;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Makes connections to the monitor database, whose dashboard and user data tables
 * (dbhelper/schema.sql) are created when it first opens. Every caller closes what it gets.
 */
public class ConnectionHelper {

	private static final String SCHEMA_SCRIPT = "com/ibm/wbimonitor/rest/dbhelper/schema.sql";

	public static Connection getConnection() throws SQLException {
		return MonitorDatabase.open(SCHEMA_SCRIPT);
	}

	public static void close(Statement s, ResultSet r) {
		close(s);
		close(r);
	}

	public static void close(PreparedStatement s, Connection c) {
		close(s);
		close(c);
	}

	public static void close(ResultSet r) {
		if (r != null) {
			try {
				r.close();
			} catch (SQLException e) {
				FFDCFilter.processException(e, "com.ibm.wbimonitor.rest.dbhelper.ConnectionHelper.close", "186");
			}
		}
	}

	public static void close(Statement s) {
		if (s != null) {
			try {
				s.close();
			} catch (SQLException e) {
				FFDCFilter.processException(e, "com.ibm.wbimonitor.rest.dbhelper.ConnectionHelper.close", "200");
			}
		}
	}

	public static void close(Connection c) {
		if (c != null) {
			try {
				c.close();
			} catch (SQLException e) {
				FFDCFilter.processException(e, "com.ibm.wbimonitor.rest.dbhelper.ConnectionHelper.close", "229");
			}
		}
	}
}
