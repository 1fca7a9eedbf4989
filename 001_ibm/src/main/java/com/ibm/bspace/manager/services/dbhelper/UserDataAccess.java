package com.ibm.bspace.manager.services.dbhelper;

import com.ibm.bspace.manager.rest.util.BSMemberHelper;
import com.ibm.bspace.manager.rest.util.BSUser;
import com.ibm.bspace.manager.services.logging.LoggingUtil;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.websphere.ce.cm.DuplicateKeyException;
import com.ibm.websphere.security.WSSecurityException;

import java.io.IOException;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class UserDataAccess
{
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2006, 2009.";

	/**
	 * Class holds only static helpers for USER_DATA_T; each call opens its own connection and
	 * closes it in finally, except isSuperUserImpl when handed a connection.
	 */
	private static final String CLASSNAME = UserDataAccess.class.getName();
	private static final Logger logger = LoggingUtil.getLoggerFor(CLASSNAME);

	// This class cannot be instantiated
	private UserDataAccess() {}

	/**
	 * Returns the user data for the specified user.
	 * <br/><br/>
	 * @param userId - The user ID
	 * @throws SQLException - if a database access error occurs
	 * @throws IOException - if an I/O error occurs
	 * @throws Exception - if an unexpected error occurs
	 */
	public static JSONObject getUserData(String userId) throws SQLException, IOException, Exception
	{
		String logParm = "getUserData(user=" + userId + ")";

		LoggingUtil.logFiner(logger, CLASSNAME, logParm, "Entry");

		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		JSONObject jsonObj = null;
		String query = "SELECT USER_CONFIG, IS_SUPER_USER, EXTENSION from USER_DATA_T WHERE USER_ID = ?";
		LoggingUtil.logFiner(logger, CLASSNAME, logParm,"Query: " + query);

		try
		{
			conn = ConnectionHelper.getConnection();

			stmt = conn.prepareStatement(query);
			stmt.setString(1, userId);
			LoggingUtil.logFiner(logger, CLASSNAME, logParm, "Parameter markers = " + userId);
			rs = stmt.executeQuery();
			if (rs.next())
			{
				// First check if user_config attribute was stored in extension
				jsonObj = ExtensionBlobHelper.getJSONObjectFromRS(rs, "EXTENSION");
				
				// The EXTENSION blob wins over the USER_CONFIG column; only when it holds no
				// USER_CONFIG entry is the column read.
				if (jsonObj != null )
					jsonObj = (JSONObject) jsonObj.get("USER_CONFIG");
				
				if (jsonObj == null)
				{
					// If not in extension then check old USER_CONFIG column
					jsonObj = new JSONObject();
					String config = rs.getString("USER_CONFIG");
					if (config != null) 
					{
						jsonObj = JSONObject.parse(config);
					}
				}

				String isSuperUser = rs.getString("IS_SUPER_USER");
				// A null or empty IS_SUPER_USER column is reported as "N", so callers always see a
				// value for a row that exists.
				if (isSuperUser == null || isSuperUser.length() == 0)
				{
					isSuperUser = "N";
					LoggingUtil.logFiner(logger, CLASSNAME, logParm, "User is not a super user");
				}

				jsonObj.put("IS_SUPER_USER", isSuperUser);

				LoggingUtil.logFiner(logger, CLASSNAME, logParm, "User data JSON being returned = "
						+ jsonObj);
			}
			else
			{
				/**
				 * An empty JSON object is returned when no user data record exists.
				 */
				jsonObj = new JSONObject();
			}

			// A missing row yields an empty object without IS_SUPER_USER, which lets callers tell
			// "no record" apart from a record whose flag is "N".
			return jsonObj;
		}
		catch (SQLException sqe)
		{
			// Each catch reports, logs as severe and rethrows the same exception, so callers still
			// see the original type.
			LoggingUtil.reportException(sqe, CLASSNAME, logParm, 91);
			LoggingUtil.logSevere(logger, CLASSNAME, logParm, sqe, null);
			throw sqe;
		}
		catch (IOException ioe)
		{
			LoggingUtil.reportException(ioe, CLASSNAME, logParm, 96);
			LoggingUtil.logSevere(logger, CLASSNAME, logParm, ioe, null);
			throw ioe;
		}
		catch (Exception e)
		{
			LoggingUtil.reportException(e, CLASSNAME, logParm, 101);
			LoggingUtil.logSevere(logger, CLASSNAME, logParm, e, null);
			throw e;
		}
		finally
		{
			// Statement and result set are closed before the connection, and this runs on both
			// return and throw.
			ConnectionHelper.close(stmt, rs);
			ConnectionHelper.close(conn);
			LoggingUtil.logFiner(logger, CLASSNAME, logParm, "Exit");
		}
	}

	/**
	 * Updates a record in the USER_DATA table.
	 * <br/><br/>
	 * @param userId - The user ID
	 * @param data - The associated data for the record
	 * @throws SQLException - if a database access error occurs
	 */
	public static void updateUserData(String userId, String data) throws SQLException
	{
		StringBuilder sb = new StringBuilder();
		sb.append("updateUserData(user=").append(userId).append(", data= ").append(data).append(")");
		String logParm = sb.toString();
		LoggingUtil.logFiner(logger, CLASSNAME, logParm, "Entry");

		Connection conn = null;
		PreparedStatement stmt = null;
		// Writing the blob and clearing USER_CONFIG in one statement keeps getUserData from
		// reading stale column data, since the extension is checked first. No row for userId means
		// no change and no error.
		String query = "UPDATE USER_DATA_T SET EXTENSION = ? , USER_CONFIG = NULL WHERE USER_ID = ?";

		try
		{
			conn = ConnectionHelper.getConnection();
			stmt = conn.prepareStatement(query);
			
			String updateStringAsUserConfig = ExtensionBlobHelper.createExtensionStringFor(data, "USER_CONFIG");
			
			// The length passed is the char count of the string, which matches the stream's byte
			// count only if stringToStream writes one byte per char.
			stmt.setBinaryStream(1, WidgetDataAccess.stringToStream(updateStringAsUserConfig), 
					updateStringAsUserConfig.length());

			stmt.setString(2, userId);

			stmt.executeUpdate();
		}
		catch (SQLException sqe)
		{
			LoggingUtil.reportException(sqe, CLASSNAME, logParm, 141);
			LoggingUtil.logSevere(logger, CLASSNAME, logParm, sqe, null);
			throw sqe;
		}
		finally
		{
			ConnectionHelper.close(stmt);
			ConnectionHelper.close(conn);
			LoggingUtil.logFiner(logger, CLASSNAME, logParm, "Exit");
		}
	}

	/**
	 * Create/insert a new record into the USER_DATA table.
	 * <br/><br/>
	 * @param userId - The user ID
	 * @param data - The associated data for the record
	 * @throws SQLException - if a database access error occurs
	 */
	public static void createUserData(String userId, String data) throws SQLException
	{
		StringBuilder logParmBuilder = new StringBuilder();
		logParmBuilder.append("createUserData(user=").append(userId).append(", ");
		logParmBuilder.append("data = ").append(data).append(")");
		String logParm = logParmBuilder.toString();
		LoggingUtil.logFiner(logger, CLASSNAME, logParm, "Entry");

		Connection conn = null;
		PreparedStatement stmt = null;

		try
		{
			conn = ConnectionHelper.getConnection();
			// USER_CONFIG and IS_SUPER_USER are not set, so a new row reads back from getUserData
			// with IS_SUPER_USER "N".
			String sql = "INSERT INTO USER_DATA_T (USER_ID, EXTENSION) VALUES (?, ?)";
			LoggingUtil.logFiner(logger, CLASSNAME, logParm,"sql: " + sql);

			stmt = conn.prepareStatement(sql);
			stmt.setString(1, userId);

			String updateStringAsUserConfig = ExtensionBlobHelper.createExtensionStringFor(data, "USER_CONFIG");
			
			stmt.setBinaryStream(2, WidgetDataAccess.stringToStream(updateStringAsUserConfig),
					updateStringAsUserConfig.length());

			// The FINER check skips building the marker text when it would not be logged.
			if (logger.isLoggable(Level.FINER))
			{
				StringBuilder parmMarkers = new StringBuilder();
				parmMarkers.append("Parameter markers = ").append(userId).append(", ");
				parmMarkers.append(updateStringAsUserConfig);
				LoggingUtil.logFiner(logger, CLASSNAME, logParm, parmMarkers.toString());
			}

			stmt.executeUpdate();
		}
		catch (DuplicateKeyException dke)
		{
			LoggingUtil.logWarning(logger, CLASSNAME, logParm, dke.getLocalizedMessage());
			throw dke;
		}
		catch (SQLException sqe)
		{
			LoggingUtil.reportException(sqe, CLASSNAME, logParm, 192);
			LoggingUtil.logSevere(logger, CLASSNAME, logParm, sqe, null);
			throw sqe;
		}
		finally
		{
			ConnectionHelper.close(stmt);
			ConnectionHelper.close(conn);
			LoggingUtil.logFiner(logger, CLASSNAME, logParm, "Exit");
		}
	}

	/**
	 * Deletes a record from the USER_DATA table.
	 * <br/><br/>
	 * @param userId - The user ID
	 * @throws SQLException - if a database access error occurs
	 */
	public static void deleteUserData(String userId) throws SQLException
	{
		String logParm = "deleteUserData(user=" + userId + ")";
		LoggingUtil.logFiner(logger, CLASSNAME, logParm, "Entry");

		Connection conn = null;
		PreparedStatement stmt = null;
		String query = "DELETE FROM USER_DATA_T WHERE USER_ID = ?";

		try
		{
			conn = ConnectionHelper.getConnection();
			stmt = conn.prepareStatement(query);
			stmt.setString(1, userId);
			// Deleting a user with no row affects nothing and raises no error.
			stmt.executeUpdate();
		}
		catch (SQLException sqe)
		{
			LoggingUtil.reportException(sqe, CLASSNAME, logParm, 223);
			LoggingUtil.logSevere(logger, CLASSNAME, logParm, sqe, null);
			throw sqe;
		}
		finally
		{
			ConnectionHelper.close(stmt, conn);
			LoggingUtil.logFiner(logger, CLASSNAME, logParm, "Exit");
		}
	}

	/**
	 * Checks if a record exists in the USER_DATA table for the specified user.
	 * <br/><br/>
	 * @param userId - The user ID
	 * @throws SQLException - if a database access error occurs
	 */
	public static boolean userDataExists(String userId) throws SQLException
	{
		String logParm = "userDataExists(user=" + userId + ")";
		LoggingUtil.logFiner(logger, CLASSNAME, logParm, "Entry");

		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		String query = "SELECT USER_ID FROM USER_DATA_T WHERE USER_ID = ?";
		LoggingUtil.logFiner(logger, CLASSNAME, logParm,"Query: " + query);

		try
		{
			conn = ConnectionHelper.getConnection();

			stmt = conn.prepareStatement(query);
			stmt.setString(1, userId);
			LoggingUtil.logFine(logger, CLASSNAME, logParm,"Parameter markers = " + userId);
			rs = stmt.executeQuery();
			// Returning inside try still runs finally, so resources are closed on both paths.
			if (rs.next()) return true;
		}
		catch (SQLException sqe)
		{
			LoggingUtil.reportException(sqe, CLASSNAME, logParm, 262);
			LoggingUtil.logSevere(logger, CLASSNAME, logParm, sqe, null);
			throw sqe;
		}
		finally
		{
			ConnectionHelper.close(stmt, rs);
			ConnectionHelper.close(conn);
			LoggingUtil.logFiner(logger, CLASSNAME, logParm, "Exit");
		}

		return false;
	}

	/**
	 * Returns a list of all users for which data has been stored in the database.
	 * <br/><br/>
	 * @throws SQLException - if a database access error occurs
	 */
	public static JSONArray getAllUsers() throws SQLException
	{
		String logParm = "getAllUsers()";
		LoggingUtil.logFiner(logger, CLASSNAME, logParm, "Entry");

		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try
		{
			conn = ConnectionHelper.getConnection();
			JSONArray users = new JSONArray();
			String query = "SELECT USER_ID FROM USER_DATA_T";
			LoggingUtil.logFiner(logger, CLASSNAME, logParm,"Query: " + query);

			stmt = conn.prepareStatement(query);
			rs = stmt.executeQuery();

			while (rs.next())
			{
				// Every user ID row is added as is, in the order the database returns them.
				users.add(rs.getString(1));
			}

			return users;
		}
		catch (SQLException sqe)
		{
			LoggingUtil.reportException(sqe, CLASSNAME, logParm, 300);
			LoggingUtil.logSevere(logger, CLASSNAME, logParm, sqe, null);
			throw sqe;
		}
		finally
		{
			ConnectionHelper.close(stmt, rs);
			ConnectionHelper.close(conn);
			LoggingUtil.logFiner(logger, CLASSNAME, logParm, "Exit");
		}
	}

	/**
	 * Determines if the user with the specified ID is a super user.
	 * <br/><br/>
	 * @param userId - The user ID
	 * <br/><br/>
	 * Note: In order to call the method that uses the database the userId must not be null
	 * and superUser must not have been checked for the user already.
	 *
	 */
	public static boolean isSuperUser(DataBucket dataBucket, String userId, Connection conn)
			throws SQLException
	{
		String methodName = "isSuperUser";
		String logParm = methodName + "(userId=" + userId + ")";

		LoggingUtil.logFiner(logger, CLASSNAME, logParm, "Entry");

		boolean isSuperUser = false;
		// A null or empty userId returns false without touching the cache or the database.
		if (userId == null || userId.length() == 0)
		{
			LoggingUtil.logFiner(logger, CLASSNAME, logParm, "The userId " + userId + " is not valid");
			LoggingUtil.logFiner(logger, CLASSNAME, logParm, "Exit");
			return isSuperUser;
		}

		// Results are cached per userId in the DataBucket, so the database is queried at most once
		// per user per bucket.
		if (dataBucket.isSuperUserStored(userId))
		{
			return dataBucket.isSuperUser(userId);
		}
		else
		{
			isSuperUser = isSuperUserImpl(userId, conn);
			dataBucket.setSuperUser(userId, isSuperUser);
		}

		return isSuperUser;
	}

	/**
	 * Determines if the user with the specified ID is a super user.
	 * <br/><br/>
	 * @param userId - The user ID
	 * <br/><br/>
	 * Note: A null or empty userId yields false. No checking is done to see if the superUser
	 * has already been checked for the user.
	 *
	 */
	private static boolean isSuperUserImpl(String userId, Connection conn) throws SQLException
	{
		String logParm = "isSuperUser(userId=" + userId + ")";

		LoggingUtil.logFiner(logger, CLASSNAME, logParm, "Entry");

		if (userId == null || userId.length() == 0)
		{
			LoggingUtil.logFiner(logger, CLASSNAME, logParm, "The userId " + userId + " is not valid");
			LoggingUtil.logFiner(logger, CLASSNAME, logParm, "Exit");
			return false;
		}

		boolean isSuperUser = false;
		Connection myConn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try
		{
			// If the conn parameter is null get it from the Connection helper
			myConn = (conn != null) ? conn : ConnectionHelper.getConnection();

			// Only an exact 'Y' counts; "N", null, empty or any other value gives false.
			String query = "SELECT USER_ID FROM USER_DATA_T WHERE USER_ID = ? AND IS_SUPER_USER = 'Y'";
			LoggingUtil.logFiner(logger, CLASSNAME, logParm, "Query: " + query);

			stmt = myConn.prepareStatement(query);
			stmt.setString(1, userId);
			LoggingUtil.logFiner(logger, CLASSNAME, logParm, "Parameter markers = " + userId);
			rs = stmt.executeQuery();
			if (rs.next())
			{
				isSuperUser = true;
				LoggingUtil.logFiner(logger, CLASSNAME, logParm, "The user " + userId + " is a SUPER USER");
			}
			else
			{
				LoggingUtil.logFiner(logger, CLASSNAME, logParm, "The user " + userId + " is NOT a SUPER USER");
			}

		}
		catch (SQLException sqe)
		{
			LoggingUtil.reportException(sqe, CLASSNAME, logParm, 377);
			LoggingUtil.logSevere(logger, CLASSNAME, logParm, sqe, null);
			throw sqe;
		}
		finally
		{
			// Statement and result set are always closed, even on a borrowed connection.
			ConnectionHelper.close(stmt, rs);
			// If the conn parameter is null then myConn should have been
			// acquired using the Connection helper
			if (conn == null)
			{
				ConnectionHelper.close(myConn);
			}
			LoggingUtil.logFiner(logger, CLASSNAME, logParm, "Exit");
		}

		return isSuperUser;
	}

	/**
	 * Group short names are cached per userId in the DataBucket; the member lookup runs only on a
	 * cache miss, and its result is stored even when empty.
	 */
	public static List<String> getGroupShortNames(DataBucket dataBucket, String userId)
			throws WSSecurityException, RemoteException
	{

		List<String> groupIds;
		if (dataBucket.areGroupShortNamesStored(userId))
		{
			groupIds = dataBucket.getGroupShortNames(userId);
		}
		else
		{
			groupIds = BSMemberHelper.getGroupShortNames(userId);
			dataBucket.setGroupShortNames(userId, groupIds);
		}

		return groupIds;
	}

	/**
	 * Builds and caches a JSON summary of a user, looked up by the userId as passed, before
	 * normalization.
	 */
	public static JSONObject getUserInfo(DataBucket dataBucket, String userId)
	{
		JSONObject jsonObj = dataBucket.getUserInfo(userId);

		if (jsonObj == null)
		{
			jsonObj = new JSONObject();

			/* Normalizing any ID that contains the system user ID to the system user ID */
			if (userId.contains("{com.ibm.bspace}system"))
			{
				userId = "{com.ibm.bspace}system";
			}

			jsonObj.put("userid", escapeUnicode(userId));

			try
			{
				BSUser user;
				// "*" is not looked up in the directory; it gets a BSUser with no further data.
				if (userId.equals("*"))
					user = new BSUser("*", null);
				else
				{
					// Asks for at most one match; if none is found, a BSUser built from the ID
					// alone is used instead.
					List results = BSMemberHelper.getAllUserDNs(userId, 1);

					if (!results.isEmpty())
						user = (BSUser) results.get(0);
					else
						user = new BSUser(userId, null);
				}

				// Name and mail fields are added only when present, so absent attributes are left
				// out instead of being stored as null.
				String value = user.getCN();
				if (value != null) jsonObj.put("firstname", value);

				value = user.getSN();
				if (value != null) jsonObj.put("lastname", value);

				value = user.getMail();

				if (value != null) jsonObj.put("email", value);
			}
			catch (Exception e)
			{
				if (logger.isLoggable(Level.FINE))
				{
					StringBuilder sbMsg = new StringBuilder();
					sbMsg.append("Information not available for user ").append(userId).append(": ");
					sbMsg.append(e.getMessage());
					LoggingUtil.logFine(logger, CLASSNAME, "getUserInfo()", sbMsg.toString());
				}
			}

			// The cache key is the normalized userId, which may differ from the key checked at the
			// top, so IDs containing the system ID are looked up again on later calls.
			dataBucket.addUserInfo(userId, jsonObj);
		}

		return jsonObj;

	}

	/**
	 * Returns its input unchanged.
	 */
	public static String escapeUnicode(String unescapedString)
	{
		return unescapedString;
	}

}
