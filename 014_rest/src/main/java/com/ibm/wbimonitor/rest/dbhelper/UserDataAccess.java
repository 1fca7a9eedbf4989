package com.ibm.wbimonitor.rest.dbhelper;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.wbimonitor.util.ProfileUtil;
import com.ibm.websphere.logging.WsLevel;
import com.ibm.ws.ffdc.FFDCFilter;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Logger;

/**
 * Helper class used to Read/Write user specific data stored in the databases.
 * 
 */
public class UserDataAccess
{

   
	   public static final String COPYRIGHT = 
	       "(C) Copyright IBM Corporation 2006, 2007.";

	   /**
	    * The schema qualifier is read once, when the class loads, and is prefixed to every table
	    * name in the SQL below. An empty or missing qualifier falls back to MONITOR.
	    */
	   public static final String DB_SCHEMA;
	   static
	   {
	   	String schema = ProfileUtil.getSchemaQualifier();
	   	DB_SCHEMA = (schema == null || schema.length() == 0) ? "MONITOR" : schema;
	   }

	   private final static Logger logger = Logger.getLogger("com.ibm.wbimonitor.rest.dbhelper.UserDataAccess");
	   
	   private static final String CLASSNAME = "com.ibm.wbimonitor.rest.dbhelper.UserDataAcess";


	/**
	 * Retrieve the user specific data from the USER_DATA_T table
	 * 
	 * @param userId
	 *            String: the user whose data is read
	 * @return the parsed user data, or an empty object if none is stored
	 * @throws SQLException
	 * @throws IOException
	 * @throws Exception
	 */
	public JSONObject getUserData(String userId) throws SQLException,
			IOException, Exception {
		// The user id is built into the method name so that every trace and error log line for
		// this call shows which user it was for.
		final String methodName = "getUserData(user=" + userId + ")";
		logFiner(CLASSNAME, methodName, "Entry");

		Connection conn = null;
		// Create SQL query statement
		String sql = "SELECT USER_CONFIG from " + DB_SCHEMA + ".USER_DATA_T "
				+ "WHERE USER_ID = ?";

		logFiner(CLASSNAME, methodName, "Query = " + sql);

		// set up variables to hold info returned from query
		PreparedStatement stmt = null;
		ResultSet rs = null;
		// Starts as an empty object so that a user with no stored row still gets a usable result.
		JSONObject userData = new JSONObject();

		try {
			conn = ConnectionHelper.getConnection();
			// Create prepared statement
			stmt = conn.prepareStatement(sql);
			stmt.setString(1, userId);

			// Execute query
			rs = stmt.executeQuery();

			if (rs.next()) {
				// Only the first row is read. If no row matches, the empty object created above is
				// returned, so callers never get null for a missing user.
				userData = JSONObject.parse(rs.getString(1));
			}
		} catch (SQLException sqlE) {
			// ffdc catch to indicate SQL error executing query
			FFDCFilter
					.processException(
							sqlE,
							"com.ibm.wbimonitor.rest.dbhelper.UserDataAccess.getUserData",
							"57", this);

			if (logger.isLoggable(WsLevel.SEVERE)) {
				logger.logp(WsLevel.SEVERE, CLASSNAME, methodName, null, sqlE);
			}
			// The exception is rethrown after logging, so callers still see the failure. The FFDC
			// record and log entry are extra, not a replacement.
			throw sqlE;

		} catch (IOException jsonE) {
			// ffdc catch to indicate an error parsing the stored data
			FFDCFilter
					.processException(
							jsonE,
							"com.ibm.wbimonitor.rest.dbhelper.UserDataAccess.getUserData",
							"63", this);

			if (logger.isLoggable(WsLevel.SEVERE)) {
				logger.logp(WsLevel.SEVERE, CLASSNAME, methodName, null, jsonE);
			}

			// A parse failure of the stored USER_CONFIG text is reported separately from SQL
			// errors, then rethrown unchanged.
			throw jsonE;

		} catch (Exception e) {
			// Catches any other failure from the connection helper or the parser. Because it is
			// declared last, the SQL and IO handlers above take precedence.
			FFDCFilter
					.processException(
							e,
							"com.ibm.wbimonitor.rest.dbhelper.UserDataAccess.getUserData",
							"70", this);

			if (logger.isLoggable(WsLevel.SEVERE)) {
				logger.logp(WsLevel.SEVERE, CLASSNAME, methodName, null, e);
			}
			throw e; 
		} finally {
			// Statement and result set are closed before the connection, in the finally block.
			// This way they are released on both success and failure.
			ConnectionHelper.close(stmt, rs);
			ConnectionHelper.close(conn); 

			logFiner(CLASSNAME, methodName, "Exit");

		}

		return userData;
	}


	/**
	 * Update the user specific data in the database
	 * 
	 * @param userId
	 * @param userData
	 * @throws SQLException
	 */

	public void updateUserData(String userId, String userData)
			throws SQLException {

		// The full data payload goes into the method name, so FINER trace and SEVERE log entries
		// record the whole configuration text.
		final String methodName = "updateUserData(user=" + userId + ", data = "
				+ userData + ")";
		logFiner(CLASSNAME, methodName, "Entry");

		Connection conn = null;
		PreparedStatement stmt = null;

		try {
			// Create a connection to the database
			conn = ConnectionHelper.getConnection();

			// Create SQL query statement
			StringBuilder sql = new StringBuilder();

			sql.append("UPDATE ").append(DB_SCHEMA).append(
					".USER_DATA_T SET USER_CONFIG = ? ").append(
					"WHERE USER_ID = ?");

			// Create prepared statement and initialise the parameters to this
			// SQL
			stmt = conn.prepareStatement(sql.toString());
			// The parameter order must follow the placeholders: USER_CONFIG first, then USER_ID.
			stmt.setString(1, userData);
			stmt.setString(2, userId);

			// exec the sql.
			stmt.executeUpdate();
		} catch (SQLException sqlE) {
			FFDCFilter
					.processException(
							sqlE,
							"com.ibm.wbimonitor.rest.dbhelper.UserDataAccess.updateUserData",
							"102", this);

			if (logger.isLoggable(WsLevel.SEVERE)) {
				logger.logp(WsLevel.SEVERE, CLASSNAME, methodName, null, sqlE);
			}

			throw sqlE;
		} finally {
			ConnectionHelper.close(stmt);
			ConnectionHelper.close(conn);
			logFiner(CLASSNAME, methodName, "Exit");
		}
	}

	/**
	 * Inserts a new row for the user. Callers can use userDataExists to choose between this and
	 * updateUserData.
	 */
	public void createUserData(String userId, String userData)
			throws SQLException {

		final String methodName = "createUserData(user=" + userId + ", data = "
				+ userData + ")";
		logFiner(CLASSNAME, methodName, "Entry");

		Connection conn = null;

		PreparedStatement stmt = null;

		try {
			// Create a connection to the database
			conn = ConnectionHelper.getConnection();
			// Create SQL query statement
			String sql = "INSERT INTO " + DB_SCHEMA + ".USER_DATA_T "
					+ "(USER_ID, USER_CONFIG) VALUES " + "(?, ?)";

			logFiner(CLASSNAME, methodName, "Query = " + sql);

			// Create prepared statement and initialise the parameters to this
			// SQL
			stmt = conn.prepareStatement(sql);
			// USER_ID is the first placeholder and USER_CONFIG the second, matching the column
			// list of the INSERT.
			stmt.setString(1, userId);
			stmt.setString(2, userData);

			// exec the sql.
			stmt.executeUpdate();
		} catch (SQLException sqlE) {
			FFDCFilter
					.processException(
							sqlE,
							"com.ibm.wbimonitor.rest.dbhelper.UserDataAccess.createUserData",
							"136", this);

			if (logger.isLoggable(WsLevel.SEVERE)) {
				logger.logp(WsLevel.SEVERE, CLASSNAME, methodName, null, sqlE);
			}

			throw sqlE;
		} finally {
			ConnectionHelper.close(stmt);
			ConnectionHelper.close(conn);

			logFiner(CLASSNAME, methodName, "Exit");
		}
	}

	/**
	 * Delete the user specific data from the database
	 * 
	 * @param userId
	 * @throws SQLException
	 */

	public void deleteUserData(String userId) throws SQLException {

		// Only the user id is logged here, because no payload is involved.
		final String methodName = "deleteUserData(user=" + userId + ")";
		logFiner(CLASSNAME, methodName, "Entry");

		StringBuilder sql;
		Connection conn = null;
		ResultSet rs = null;
		PreparedStatement stmt = null;

		try {
			// Create a connection to the database
			conn = ConnectionHelper.getConnection();

			// Create SQL query statement
			sql = new StringBuilder();
			sql.append("DELETE FROM ").append(DB_SCHEMA).append(
					".USER_DATA_T WHERE USER_ID = ?");

			// Create prepared statement and initialise the parameters to this
			// SQL
			stmt = conn.prepareStatement(sql.toString());
			stmt.setString(1, userId);

			// exec the sql.
			stmt.executeUpdate();

		} catch (SQLException sqlE) {
			FFDCFilter
					.processException(
							sqlE,
							"com.ibm.wbimonitor.rest.dbhelper.UserDataAccess.deleteUserData",
							"165", this);

			if (logger.isLoggable(WsLevel.SEVERE)) {
				logger.logp(WsLevel.SEVERE, CLASSNAME, methodName, null, sqlE);
			}

			throw sqlE;
		} finally {
			ConnectionHelper.close(stmt, conn);

			logFiner(CLASSNAME, methodName, "Exit");
		}
	}

	/**
	 * Reports whether a USER_DATA_T row exists for the user. Only the presence of a row is
	 * checked; its content is not read.
	 */
	public boolean userDataExists(String userId) throws SQLException {

		final String methodName = "userDataExists(user=" + userId + ")";
		logFiner(CLASSNAME, methodName, "Entry");

		Connection conn = null;

		// Whether a row exists for the user
		boolean exist = false;

		// set up variables to hold info returned from query
		PreparedStatement stmt = null;

		ResultSet rs = null;

		// Create SQL query statement
		StringBuilder sql = new StringBuilder();
		sql.append("SELECT USER_ID FROM ").append(DB_SCHEMA).append(".")
				.append("USER_DATA_T WHERE USER_ID = ?");

		logFiner(CLASSNAME, methodName, "Query =" + sql);
		try {
			conn = ConnectionHelper.getConnection();
			// Create prepared statement
			stmt = conn.prepareStatement(sql.toString());
			stmt.setString(1, userId);

			// Execute query
			rs = stmt.executeQuery();

			// Check if a row was returned
			if (rs != null && rs.next()) {
				exist = true;
			}
		} catch (SQLException sqlE) {
			// ffdc catch to indicate SQL error executing query
			FFDCFilter
					.processException(
							sqlE,
							"com.ibm.wbimonitor.rest.dbhelper.UserDataAccess.userDataExists",
							"200", this);

			if (logger.isLoggable(WsLevel.SEVERE)) {
				logger.logp(WsLevel.SEVERE, CLASSNAME, methodName, null, sqlE);
			}

			throw sqlE;

		} finally {
			ConnectionHelper.close(stmt, rs);
			ConnectionHelper.close(conn);

			// Exit is logged at FINE here, while entry is logged at FINER.
			logFine(CLASSNAME, methodName, "Exit");
		}

		return exist;

	}

	/**
	 * Returns every USER_ID in USER_DATA_T as a JSON array of strings. An empty table gives an
	 * empty array.
	 */
	public JSONArray getAllUsers() throws SQLException {

		logFiner(CLASSNAME, "getAllUsers()", "Entry");

		Connection conn = null;

		// set up variables to hold info returned from query
		PreparedStatement stmt = null;

		ResultSet rs = null;

		JSONArray result = new JSONArray();
		try {

			conn = ConnectionHelper.getConnection();

			// Create SQL query statement
			StringBuilder sql = new StringBuilder();
			sql.append("SELECT USER_ID FROM ").append(DB_SCHEMA).append(".")
					.append("USER_DATA_T");

			logFiner(CLASSNAME, "getAllUsers()", "Query = " + sql);

			// Create prepared statement
			stmt = conn.prepareStatement(sql.toString());

			// Execute query
			rs = stmt.executeQuery();

			// Collect every user id
			while (rs != null && rs.next()) {
				result.add(rs.getString(1));
			}

		} catch (SQLException sqlE) {
			// ffdc catch to indicate SQL error executing query
			FFDCFilter
					.processException(
							sqlE,
							"com.ibm.wbimonitor.rest.dbhelper.UserDataAccess.getAllUsers",
							"230", this);

			if (logger.isLoggable(WsLevel.SEVERE)) {
				logger.logp(WsLevel.SEVERE, CLASSNAME, "getAllUsers()", null,
						sqlE);
			}

			throw sqlE;

		} finally {
			ConnectionHelper.close(stmt, rs);
			ConnectionHelper.close(conn);

			logFiner(CLASSNAME, "getAllUsers()", "Exit");

		}

		return result;

	}
	
	 /**
     * Helper routine for logging FINE messages.
     * 
     * @param className
     *            The class within which the message was issued.
     * @param methodName
     *            The method within which the message was issued.
     * @param message
     *            The message from this class.
     */
    public static void logFine(String className, String methodName,
            String message) {
        // The level check avoids the logp call when FINE is disabled. The message string has
        // already been built by the caller.
        if (logger.isLoggable(WsLevel.FINE)) {
            logger.logp(WsLevel.FINE, className, methodName, message);
        }
    }

    /**
     * Helper routine for logging FINER messages.
     * 
     * @param className
     *            The class within which the message was issued.
     * @param methodName
     *            The method within which the message was issued.
     * @param message
     *            The message from this class.
     */
    public static void logFiner(String className, String methodName,
            String message) {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, className, methodName, message);
        }
    }

    /**
     * Helper routine for logging FINEST messages.
     * 
     * @param className
     *            The class within which the message was issued.
     * @param methodName
     *            The method within which the message was issued.
     * @param message
     *            The message from this class.
     */
    public static void logFinest(String className, String methodName,
            String message) {
        if (logger.isLoggable(WsLevel.FINEST)) {
            logger.logp(WsLevel.FINEST, className, methodName, message);
        }
    }


}
