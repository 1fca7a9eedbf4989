/*
 * Reads and writes dashboard rows in a DASHBOARD_DATA_T table whose schema comes from the
 * profile's schema qualifier, or MONITOR when that is empty. Each public data method opens its own
 * connection through ConnectionHelper, runs one prepared statement whose table name is built from
 * DB_SCHEMA at call time, and closes the statement and connection in a finally block. Dashboard
 * configurations are turned into bytes with the platform default charset on write, decoded the
 * same way on read, and parsed with the JSON library. setDashboardSharedUsers and
 * getDashboardSharedUsers call dashboardExists first, which opens a second connection while the
 * first is still held. Each caught SQLException or IOException is recorded through FFDCFilter,
 * logged at SEVERE and rethrown unchanged.
 */
package com.ibm.wbimonitor.rest.dbhelper;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.wbimonitor.util.ProfileUtil;
import com.ibm.websphere.logging.WsLevel;
import com.ibm.ws.ffdc.FFDCFilter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Logger;

/**
 * This class is used to access dashboard data saved on the dashboard database.
 * 
 */
public class DashboardDataAccess
{

	public final static String COPYRIGHT = "(C) Copyright Example Corp 2007.";
	/**
	 * Public, static and not final, so any assignment changes the schema for every later query in
	 * every instance, because each SQL string is concatenated from this field when the method
	 * runs.
	 */
	public static String DB_SCHEMA = ProfileUtil.getSchemaQualifier();
	/**
	 * Applies the MONITOR fallback once at class load, so a null or empty qualifier never reaches
	 * a query string even from methods that do not repeat the check.
	 */
	static
	{
		if (DB_SCHEMA == null || DB_SCHEMA.length() == 0)
			DB_SCHEMA = "MONITOR";
	}
	
	/**
	 * Shared by all instances and by the static log helpers at the end of the class.
	 */
	private final static Logger logger = Logger
			.getLogger( "com.ibm.wbimonitor.rest.dbhelper.DashboardDataAccess" ); //$NON-NLS-1$
	private final static String CLASSNAME = "com.ibm.wbimonitor.rest.dbhelper.DashboardDataAccess"; //$NON-NLS-1$

	/**
	 * Retrieve the configuration of a dashboard from the database using a dashboard id
	 * 
	 * @param dashboardId
	 *            - id of the dashboard
	 * @return a JSONObject holding the dashboard configuration
	 * @throws SQLException
	 * @throws IOException
	 */
	public JSONObject getDashboardByDashboardId(String dashboardId) 
		throws SQLException, IOException
	{
		// The id is embedded in the method name only for log and trace output; the query itself
		// binds it as a parameter.
		String methodName = "getDashboardByDashboardId(" + dashboardId + ")";
		logFiner( CLASSNAME, methodName , "Entry" );
		
		// An empty or missing schema qualifier falls back to MONITOR. The static field is updated,
		// so every later query in every method uses the fallback. The same default is also
		// applied when the class is initialised, so every method sees it.
		if (DB_SCHEMA == null || DB_SCHEMA.length() == 0)
			DB_SCHEMA = "MONITOR";
		logFine(CLASSNAME, methodName, " DB_SCHEMA = " + DB_SCHEMA);
		
		String query = "SELECT DASHBOARD_CONFIG from " +
										DB_SCHEMA + "." +
										   "DASHBOARD_DATA_T WHERE DASHBOARD_ID = ?";
		logFiner( CLASSNAME, methodName , "Query = " + query);
		
		PreparedStatement stmt = null;
		ResultSet rs = null;
		// Starts empty, so an id with no row, or a row whose config column is null, returns an
		// empty object rather than null.
		JSONObject retval = new JSONObject();
		Connection con = null;
		try
		{
			// Execute the query
			con = ConnectionHelper.getConnection();
			stmt = con.prepareStatement(query);
			stmt.setString(1, dashboardId);
			rs = stmt.executeQuery();
			
			// Build a JSONObject from the string result set
			while (rs.next())
			{
				Blob blob = rs.getBlob(1);
				if(blob != null)
				{
					// The blob is read to a trimmed string by streamToString and then parsed; a
					// malformed config surfaces as an exception from the parser.
					retval.put("Dashboard Config", JSONObject.parse(DashboardDataAccess.streamToString(blob.getBinaryStream())));
				}
			}
		}
		catch (SQLException e)
		{
			// The probe id string is passed through as a label only; after recording, the same
			// exception is rethrown so the caller decides how to react.
			FFDCFilter.processException(e, "com.ibm.wbimonitor.rest.dbhelper.DashboardDataAccess.getDashboardByDashboardId", "58", this);
			if (logger.isLoggable(WsLevel.SEVERE))
				logger
						.logp(WsLevel.SEVERE, CLASSNAME, methodName , null, e);

			throw e;
		}
		catch (IOException e)
		{
			FFDCFilter.processException(e, "com.ibm.wbimonitor.rest.dbhelper.DashboardDataAccess.getDashboardByDashboardId", "65", this);
			if (logger.isLoggable(WsLevel.SEVERE))
				logger
						.logp(WsLevel.SEVERE, CLASSNAME, methodName , null, e);

			throw e;
		}
		finally
		{
			// Runs after a normal return and after a rethrow alike, and also writes the Exit trace
			// in both cases.
			ConnectionHelper.close(stmt, rs);
			ConnectionHelper.close(con);
			logFiner( CLASSNAME, methodName , "Exit" );
		}

		return retval;
	}

	/**
	 * Collects the whole stream into memory and decodes it once, so multi-byte characters split
	 * across read boundaries still decode correctly.
	 */
	private static String streamToString(InputStream is) throws IOException
	{

		logFiner( CLASSNAME, "streamToString()" , "Entry" );
		String retval = "";
		try
		{
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			// Each read fills at most 1 MB; a 2.5 MB blob whose reads return full buffers takes
			// three passes (1 MB, 1 MB, 0.5 MB) before read returns -1.
			byte[] bytes = new byte[1024 * 1024];
			int len = is.read(bytes);
			// The loop stops when read returns -1 at end of stream, and also on a 0-byte read; an
			// empty stream leaves retval as the empty string.
			while (len > 0)
			{
				// All bytes are collected first and decoded once with the platform default
				// charset, and only the ends of the whole text are trimmed.
				out.write(bytes, 0, len);
				len = is.read(bytes);
			}
			retval = new String(out.toByteArray()).trim();
		}
		catch (IOException ioe)
		{
			// This call omits the object argument because the method is static and has no instance
			// to pass.
			FFDCFilter.processException(ioe, "com.ibm.wbimonitor.rest.dbhelper.DashboardDataAccess.streamToString", "95");
			if (logger.isLoggable(WsLevel.SEVERE))
				logger.logp(WsLevel.SEVERE, CLASSNAME, "streamToString()", null, ioe);
			// The exception propagates to getDashboardByDashboardId, which records and logs it a
			// second time in its own IOException handler.
			throw ioe;
		}
		logFiner( CLASSNAME, "streamToString()" , "Exit" );
		return retval;
	}

	/**
	 * Replace the configuration of a dashboard in the database
	 * 
	 * @param dashboardId
	 *            - id of the dashboard
	 * @param dashboardConfig
	 *            - new configuration of the dashboard
	 * @throws SQLException
	 */
	public void updateDashboard(String dashboardId, String dashboardConfig )
			throws SQLException
	{
		// Only the id is placed in the trace name; the configuration text is not logged.
		String methodName = "updateDashboard(dashboardId = " + dashboardId + ")";
		logFiner( CLASSNAME, methodName , "Entry" );

		Connection con = null;
		PreparedStatement stmt = null;
		try
		{
			con = ConnectionHelper.getConnection();

			stmt = con.prepareStatement("UPDATE " + DB_SCHEMA + "." + "DASHBOARD_DATA_T SET DASHBOARD_CONFIG = ? " +
					"WHERE DASHBOARD_ID = ?");
			
			// Both the stream and its declared length come from getBytes with the default charset,
			// so the length counts bytes, not characters; under a UTF-8 default a 10-character
			// config containing one accented letter gives 11. A null config throws
			// NullPointerException here, which the SQLException handler does not catch or log.
			stmt.setBinaryStream(1, stringToStream(dashboardConfig), dashboardConfig.getBytes().length);
			stmt.setString(2, dashboardId);
			
			// No existence check is made, so an unknown id updates zero rows and the method
			// returns normally.
			stmt.executeUpdate();
		}
		catch (SQLException e)
		{
			FFDCFilter.processException(e, "com.ibm.wbimonitor.rest.dbhelper.DashboardDataAccess.updateDashboard", "125", this);
			if (logger.isLoggable(WsLevel.SEVERE))
				logger
						.logp(WsLevel.SEVERE, CLASSNAME, methodName , null, e);

			throw e;
		}
		finally
		{
			ConnectionHelper.close(stmt);
			ConnectionHelper.close(con);
			logFiner( CLASSNAME, methodName , "Exit" );
		}
	}
	
	/**
	 * Uses the same default-charset encoding as the length computed by the callers, which keeps
	 * the declared stream length equal to the bytes supplied.
	 */
	private static InputStream stringToStream(String dashboardConfig)
	{
		byte[] bytes = dashboardConfig.getBytes();
		InputStream is = new ByteArrayInputStream( bytes );
		return is;
	}
	
	/**
	 * Change the name of a dashboard in the database
	 * 
	 * @param dashboardId
	 *            - id of the dashboard
	 * @param dashboardName
	 *            - new name of the dashboard
	 * @throws SQLException
	 */
	public void renameDashboard(String dashboardId, String dashboardName )
			throws SQLException
	{
		String methodName = "renameDashboard(dashboardId = " + dashboardId + ", " +
											"dashboardName =" + dashboardName + ")";
		logFiner( CLASSNAME, methodName , "Entry" );

		Connection con = null;
		PreparedStatement stmt = null;
		try
		{
			con = ConnectionHelper.getConnection();

			// Only the name column changes; the configuration, owner and shared users are
			// untouched, and an unknown id updates no rows without any error.
			stmt = con.prepareStatement("UPDATE " + DB_SCHEMA + "." + "DASHBOARD_DATA_T SET DASHBOARD_NAME = ? " +
					"WHERE DASHBOARD_ID = ?");
			
			stmt.setString(1, dashboardName);
			stmt.setString(2, dashboardId);
			
			stmt.executeUpdate();
		}
		catch (SQLException e)
		{
			FFDCFilter.processException(e, "com.ibm.wbimonitor.rest.dbhelper.DashboardDataAccess.renameDashboard", "158", this);
			if (logger.isLoggable(WsLevel.SEVERE))
				logger
						.logp(WsLevel.SEVERE, CLASSNAME, methodName , null, e);

			throw e;
		}
		finally
		{
			ConnectionHelper.close(stmt);
			ConnectionHelper.close(con);
			logFiner( CLASSNAME, methodName , "Exit" );
		}
	}
	
	
	/**
	 * Insert a new dashboard into the database
	 * 
	 * @param dashboardConfig
	 *            - configuration of the dashboard
	 * @param dashboardUser
	 *            - owner of the dashboard
	 * @param dashboardId
	 *            - id of the dashboard
	 * @param dashboardName
	 *            - name of the dashboard
	 * @throws SQLException
	 */
	public void createDashboard(String dashboardConfig, String dashboardUser, String dashboardId, String dashboardName )
			throws SQLException
	{
		String methodName = "createDashboard(dashboardId = " + dashboardId + ", " +
											"dashboardName =" + dashboardName + ", " +
											"dashboardUser = " + dashboardUser + ")";
		logFiner( CLASSNAME, methodName , "Entry" );

		Connection con = null;
		PreparedStatement stmt = null;
		try
		{
			con = ConnectionHelper.getConnection();

			// The shared-users column is not set by this insert, so it keeps whatever the table
			// supplies; getDashboardSharedUsers and getDashboardsForUser treat a null or empty
			// value as {}.
			stmt = con.prepareStatement("INSERT INTO " + DB_SCHEMA + "." + "DASHBOARD_DATA_T (" +
					"DASHBOARD_CONFIG, DASHBOARD_OWNER, DASHBOARD_ID, DASHBOARD_NAME) VALUES (" +
					"?, ?, ?, ?)");
			
			// The config is written as bytes with its byte length, matching the encoding used by
			// updateDashboard, so getDashboardByDashboardId decodes both the same way.
			stmt.setBinaryStream(1, stringToStream(dashboardConfig), dashboardConfig.getBytes().length);
			stmt.setString(2, dashboardUser);
			stmt.setString(3, dashboardId);
			stmt.setString(4, dashboardName);
			
			stmt.executeUpdate();
		}
		catch (SQLException e)
		{
			FFDCFilter.processException(e, "com.ibm.wbimonitor.rest.dbhelper.DashboardDataAccess.createDashboard", "192", this);
			if (logger.isLoggable(WsLevel.SEVERE))
				logger
						.logp(WsLevel.SEVERE, CLASSNAME, methodName , null, e);

			throw e;
		}
		finally
		{
			ConnectionHelper.close(stmt);
			ConnectionHelper.close(con);
			logFiner( CLASSNAME, methodName , "Exit" );
		}
	}
	
	
	public void setDashboardSharedUsers(String dashboardId, String sharedDashboardUsers) throws SQLException
	{
		String methodName = "createDashboard(dashboardId = " + dashboardId + ", " +
											"sharedDashboardUsers =" + sharedDashboardUsers + ")";
		logFiner( CLASSNAME, methodName , "Entry" );

		Connection con = null;
		PreparedStatement stmt = null;
		try
		{
			con = ConnectionHelper.getConnection();

			// Uses a separate connection inside dashboardExists; when the id is absent, no
			// statement is prepared, stmt stays null, and the method returns without error or
			// update.
			if(this.dashboardExists(dashboardId))
			{
				
				stmt = con.prepareStatement("UPDATE " + DB_SCHEMA + ".DASHBOARD_DATA_T " +
						"SET DASHBOARD_SHARED_USERS = ? WHERE DASHBOARD_ID = ?");
				
				// The value is stored as given, as a plain string; getDashboardsForUser later
				// parses it as a JSON object with a users array.
				stmt.setString(1, sharedDashboardUsers);
				stmt.setString(2, dashboardId);
				
				stmt.executeUpdate();
			}
		}
		catch (SQLException e)
		{
			FFDCFilter.processException(e, "com.ibm.wbimonitor.rest.dbhelper.DashboardDataAccess.setDashboardSharedUsers", "221", this);
			if (logger.isLoggable(WsLevel.SEVERE))
				logger
						.logp(WsLevel.SEVERE, CLASSNAME, methodName , null, e);

			throw e;
		}
		finally
		{
			// The statement and connection are closed through the two-argument helper here, while
			// other methods use the statement and result-set overload plus a separate connection
			// close.
			ConnectionHelper.close(stmt, con);
			logFiner( CLASSNAME, methodName , "Exit" );
		}
	}
	
	public JSONObject getDashboardSharedUsers(String dashboardId) throws SQLException, IOException
	{
		String methodName = "getDashboardSharedUsers(dashboardId = " + dashboardId + ", " +
				")";
		logFiner( CLASSNAME, methodName , "Entry" );

		Connection con = null;
		String dashboardConfig = null;
		PreparedStatement stmt = null;
		
		try
		{
			con = ConnectionHelper.getConnection();
	
			// Default if dashboard doesn't exist or we can't get the shared users for some reason
			JSONObject retval;
			// Stays {} when the id does not exist, when no row is returned, or when the column is
			// null or empty, so the result is always a parsed object for those cases.
			String sharedUsersString = "{}";
			if(this.dashboardExists(dashboardId))
			{
				
				stmt = con.prepareStatement("SELECT DASHBOARD_SHARED_USERS FROM " + 
						DB_SCHEMA + "." + "DASHBOARD_DATA_T WHERE DASHBOARD_ID = ?");

				stmt.setString(1, dashboardId);
				
				// This result set is local to the try block and is not passed to ConnectionHelper
				// in the finally block, which closes only the statement and connection.
				ResultSet rs = stmt.executeQuery();
				
				if(rs.next())
				{
					sharedUsersString = rs.getString(1);
					if(sharedUsersString == null || sharedUsersString.length() == 0)
						sharedUsersString = "{}";
				}
			}
			// Parsing happens for every path, including the {} default, so a stored value that is
			// not valid JSON raises the IOException handled below.
			retval = JSONObject.parse(sharedUsersString);
			// Returning from inside try still runs the finally block, so the connection is closed
			// after the parsed object is built.
			return retval;
		}
		catch (SQLException e)
		{
			FFDCFilter.processException(e, "com.ibm.wbimonitor.rest.dbhelper.DashboardDataAccess.getDashboardSharedUsers", "259", this);
			if (logger.isLoggable(WsLevel.SEVERE))
				logger
						.logp(WsLevel.SEVERE, CLASSNAME, methodName , null, e);

			throw e;
		} 
		catch (IOException e)
		{
			FFDCFilter.processException(e, "com.ibm.wbimonitor.rest.dbhelper.DashboardDataAccess.getDashboardSharedUsers", "265", this);
			if (logger.isLoggable(WsLevel.SEVERE))
				logger
						.logp(WsLevel.SEVERE, CLASSNAME, methodName, null, e);

			throw e;
		}
		finally
		{
			ConnectionHelper.close(stmt);
			ConnectionHelper.close(con);
			logFiner( CLASSNAME, methodName , "Exit" );
		}
	}
	
	public void deleteDashboardByDashboardId(String dashboardId) throws SQLException
	{
		String methodName = "deleteDashboardByDashboardId(dashboardId = " + dashboardId + ", " +
											")";
		logFiner( CLASSNAME, methodName , "Entry" );

		Connection con = null;
		PreparedStatement stmt = null;
		try
		{
			con = ConnectionHelper.getConnection();

			// Deletes by id with no existence check; zero matching rows is not treated as an
			// error.
			stmt = con.prepareStatement("DELETE FROM " + DB_SCHEMA + "." + "DASHBOARD_DATA_T " +
					"WHERE DASHBOARD_ID = ?");
			
			stmt.setString(1, dashboardId);
			
			stmt.executeUpdate();
		}
		catch (SQLException e)
		{
			FFDCFilter.processException(e, "com.ibm.wbimonitor.rest.dbhelper.DashboardDataAccess.deleteDashboardByDashboardId", "290", this);
			if (logger.isLoggable(WsLevel.SEVERE))
				logger
						.logp(WsLevel.SEVERE, CLASSNAME, methodName , null, e);

			throw e;
		}
		finally
		{
			ConnectionHelper.close(stmt, con);
			logFiner( CLASSNAME, methodName , "Exit" );
		}
	}
	
	public void deleteDashboardByUser(String dashboardUser) throws SQLException
	{
		String methodName = "deleteDashboardByDashboardId(dashboardUser = " + dashboardUser + ", " +
											")";
		logFiner( CLASSNAME, methodName , "Entry" );

		Connection con = null;
		PreparedStatement stmt = null;
		
		try
		{
			con = ConnectionHelper.getConnection();

			// Removes every row owned by the given user in one statement, whether that is zero,
			// one or many dashboards; rows merely shared with the user are kept.
			stmt = con.prepareStatement("DELETE FROM " + DB_SCHEMA + "." + "DASHBOARD_DATA_T " +
					"WHERE DASHBOARD_OWNER = ?");
			
			stmt.setString(1, dashboardUser);
			
			stmt.executeUpdate();
		}
		catch (SQLException e)
		{
			FFDCFilter.processException(e, "com.ibm.wbimonitor.rest.dbhelper.DashboardDataAccess.deleteDashboardByUser", "315", this);
			if (logger.isLoggable(WsLevel.SEVERE))
				logger
						.logp(WsLevel.SEVERE, CLASSNAME, methodName , null, e);

			throw e;
		}
		finally
		{
			ConnectionHelper.close(stmt, con);
			logFiner( CLASSNAME, methodName , "Exit" );
		}
	}
	

	public JSONArray getDashboardsForUser(String dashboardOwner) throws SQLException, IOException
	{
		String methodName = "getDashboardsForUser(userId = " + dashboardOwner + ", " +
				")";
		logFiner( CLASSNAME, methodName , "Entry" );

		Connection con = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		// The SQL pre-filters rows that are owned by the user or whose shared-users text matches
		// the second parameter; the loop below then decides which non-owned rows are actually
		// returned.
		String query = "SELECT DASHBOARD_ID, DASHBOARD_NAME, DASHBOARD_OWNER, DASHBOARD_SHARED_USERS FROM " +
		DB_SCHEMA + "." + "DASHBOARD_DATA_T " +
		"WHERE DASHBOARD_OWNER = ? OR DASHBOARD_SHARED_USERS LIKE ?";
		logFiner( CLASSNAME, methodName , "Query = " + query);

		try
		{
			con = ConnectionHelper.getConnection();


			stmt = con.prepareStatement(query);

			stmt.setString(1, dashboardOwner);
			// Binds a fixed pattern, so any row whose shared-users text contains the substring
			// users passes the SQL filter regardless of who is listed; the per-user check is done
			// in Java.
			stmt.setString(2, "%users%");
			
			rs = stmt.executeQuery();

			JSONArray retval = new JSONArray();
			while(rs.next())
			{
				JSONObject tempDash = new JSONObject();
				tempDash.put("Dashboard ID", rs.getString(1));
				tempDash.put("Dashboard Name", rs.getString(2));
				tempDash.put("Dashboard Owner", rs.getString(3));
				String temp = rs.getString(4);
				// A null or empty shared-users column is shown as an empty object in the result
				// entry.
				if(temp == null || temp.length() == 0)
					temp = "{}";
				tempDash.put("Dashboard Shared", JSONObject.parse(temp));
				// Rows owned by the requested user are always included, without looking at their
				// shared list.
				if(rs.getString(3).equals(dashboardOwner))
					retval.add(tempDash);
				else
				{
					// Not the owner: include only if shared with everyone or with this user
					JSONArray userList = (JSONArray) JSONObject.parse(rs.getString(4)).get("users");
					// A list of ["*"] admits the row for every requester; a list of ["alice"]
					// admits it only when the requester is alice; a missing users entry excludes
					// it.
					if(userList != null && (userList.contains("*") || userList.contains(dashboardOwner)))
					{
						retval.add(tempDash);
					}
				}
			}
			// Rows appear in the order the database returns them, since the query has no ORDER BY.
			return retval;
		}
		catch (SQLException e)
		{
			FFDCFilter.processException(e, "com.ibm.wbimonitor.rest.dbhelper.DashboardDataAccess.getDashboardsForUser", "375", this);
			if (logger.isLoggable(WsLevel.SEVERE))
				logger
						.logp(WsLevel.SEVERE, CLASSNAME, methodName , null, e);

			throw e;
		}
		catch (IOException e)
		{
			FFDCFilter.processException(e, "com.ibm.wbimonitor.rest.dbhelper.DashboardDataAccess.getDashboardsForUser", "382", this);
			if (logger.isLoggable(WsLevel.SEVERE))
				logger
						.logp(WsLevel.SEVERE, CLASSNAME, methodName , null, e);

			throw e;
		}
		finally
		{
			ConnectionHelper.close(stmt, rs);
			ConnectionHelper.close(con);
			logFiner( CLASSNAME, methodName , "Exit" );
		}
	}
	
	
	/**
	 * Opens, uses and closes its own connection, so callers that already hold one keep it open for
	 * the duration of this check.
	 */
	public boolean dashboardExists(String dashboardId) throws SQLException
	{
		String methodName = "getDashboardsForUser(dashboardId = " + dashboardId + ", " +
				")";
		logFiner( CLASSNAME, methodName , "Entry" );

		Connection con = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		// Selects the owner column only to test whether any row exists; the value itself is never
		// read.
		String query = "SELECT DASHBOARD_OWNER FROM " + DB_SCHEMA + "." + "DASHBOARD_DATA_T " +
					   "WHERE DASHBOARD_ID = ?";
		logFiner( CLASSNAME, methodName , "Query=" + query);
		
		try
		{
			con = ConnectionHelper.getConnection();

			stmt = con.prepareStatement(query);

			stmt.setString(1, dashboardId);
			
			rs = stmt.executeQuery();
			
			// Any returned row means true, so duplicate ids still count as existing; an empty
			// result gives false.
			if(rs != null && rs.next())
			{
				return true;
			}
			else
				return false;
		}
		catch (SQLException e)
		{
			FFDCFilter.processException(e, "com.ibm.wbimonitor.rest.dbhelper.DashboardDataAccess.dashboardExists", "413", this);
			if (logger.isLoggable(WsLevel.SEVERE))
				logger
						.logp(WsLevel.SEVERE, CLASSNAME, methodName , null, e);

			throw e;
		}
		finally
		{
			ConnectionHelper.close(stmt, rs);
			ConnectionHelper.close(con);
			logFiner( CLASSNAME, methodName , "Exit" );
		}
	}
	

	/**
	 * Prints log statements with the log level set to FINE
	 * 
	 * @param className
	 * @param methodName
	 * @param message
	 *            - log message
	 */
	public static void logFine(String className, String methodName, String message)
	{
		// The level is checked before logp so that nothing is passed to the logger when FINE is
		// disabled; the message string has already been built by the caller either way.
		if (logger.isLoggable(WsLevel.FINE))
			logger.logp( WsLevel.FINE, className, methodName, message );
	}

	/**
	 * Prints log statements with the log level set to FINER
	 * 
	 * @param className
	 * @param methodName
	 * @param message
	 *            - log message
	 */
	public static void logFiner(String className, String methodName, String message)
	{
		// Used for the Entry, Exit and query traces in every data method above, so those appear
		// only when FINER is enabled.
		if (logger.isLoggable(WsLevel.FINER))
			logger.logp( WsLevel.FINER, className, methodName, message );
	}

	/**
	 * Prints log statements with the log level set to FINEST
	 * 
	 * @param className
	 * @param methodName
	 * @param message
	 *            - log message
	 */
	public static void logFinest(String className, String methodName, String message)
	{
		// Follows the same guard pattern as the other two helpers but is not called by any method
		// in this class.
		if (logger.isLoggable(WsLevel.FINEST))
			logger.logp( WsLevel.FINEST, className, methodName, message );
	}
}
