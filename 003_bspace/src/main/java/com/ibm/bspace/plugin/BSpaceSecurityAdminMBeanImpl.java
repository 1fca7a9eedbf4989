/*
 * Backs the super user operations with SQL on the USER_DATA_T table in the schema returned by
 * BSpaceWCCMConfigHelper.getBSpaceSchema(), where IS_SUPER_USER holds 'Y' for a super user and 'N'
 * otherwise. Each operation gets its own connection from ConnectionHelper, runs one statement, and
 * closes the statement and then the connection in a finally block, so no connection is held
 * between calls. Assigning the role takes two steps: doesUserExist chooses between updating an
 * existing row and inserting a new one. Failures go to FFDCFilter and the SEVERE log and come back
 * as false or null; only doesUserExist lets its exceptions reach the caller.
 */
package com.ibm.bspace.plugin;

import com.ibm.websphere.logging.WsLevel;
import com.ibm.ws.ffdc.FFDCFilter;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;
import java.util.Vector;
import java.util.logging.Logger;

/**
 * Responsible for implementation of super user role assignment operations that
 * are exposed by BSPACE security MBeans.
 *
 */
public class BSpaceSecurityAdminMBeanImpl  implements BSpaceSecurityAdminMBean {
    public final static String COPYRIGHT  = "(C) Copyright IBM Corporation 2008, 2009.";

	/**
	 * Class name string, used by FFDCFilter and logging.
	 */
	private static String CLASSNAME = BSpaceSecurityAdminMBeanImpl.class.getName();

	/**
	 * Logger for logging messages.
	 */
	private static Logger logger = Logger.getLogger(CLASSNAME);


	// Allows the most recently created instance of this object to be retrieved
	// without using JMX lookups.
	private static BSpaceSecurityAdminMBean instance = null;
	/**
	 * Returns the object stored by the latest constructor call, or null if no instance has been
	 * built yet, for example before the startup component's start method creates the one it wraps
	 * in a UserMBeanCollaborator.
	 */
	public static BSpaceSecurityAdminMBean getInstance()
	{
		return instance;
	}

  public BSpaceSecurityAdminMBeanImpl(){
    // Each new object replaces the static reference, so getInstance always returns the newest one.
    instance = this;   // hack to save reference to this object
  }

	/**
	 * Assigns the super user role to the input user.
	 */
	public boolean assignSuperUserRole(String user)
	{
		// The user id is part of the method name, so the FFDC and log entries for this call say
		// which user was being assigned.
		String methodName = "assignSuperUserRole(userId = " + user + ")";
	    logFiner(CLASSNAME, methodName, "Entry");
	    // Return value is true if the super user is added successfully
	    boolean returnValue = false;
	    // Exceptions from doesUserExist land in the catches below, so the method returns false
	    // without writing anything when the existence check fails.
	    try
	    {
	    	// Check whether the user exists in the USER_DATA_T
	    	if(doesUserExist(user))
	    	{
	    		// The user already has a row, so only its IS_SUPER_USER flag is changed; the row's
	    		// other columns stay as they are.
	    		returnValue = assignSuperUserRoleByUpdate(user);
	    	}
	    	else
	    	{
	    		// No row exists, so one is inserted with IS_SUPER_USER set to 'Y'; for example, a
	    		// first assignment for "alice" inserts ("alice", 'Y').
	    		returnValue = assignSuperUserRoleByCreate(user);
	    	}
	    }
	    catch (SQLException e)
	    {
	      // The class and method names are joined as the FFDC source id, and the probe id tells
	      // this catch apart from the one below.
	      FFDCFilter.processException(e, CLASSNAME + methodName,
	          "316",this);
	      if (logger.isLoggable(WsLevel.SEVERE))
	      {
	        logger.logp(WsLevel.SEVERE, CLASSNAME, methodName, null, e);
	      }
	      e.printStackTrace();
	      // returnValue is still false here, because the two helper methods catch their own
	      // exceptions and only doesUserExist can throw into this block.
	      return returnValue;
	    }
	    catch(Exception e)
	    {
	      FFDCFilter.processException(e, CLASSNAME + methodName,
	          "324",this);
	      if (logger.isLoggable(WsLevel.SEVERE))
	      {
	        logger.logp(WsLevel.SEVERE, CLASSNAME, methodName, null, e);
	      }
	      e.printStackTrace();
	      return returnValue;
	    }
	    finally
	    {
	      // Logging the exit in finally records it on the success path and on both failure paths.
	      logFiner(CLASSNAME, methodName, "Exit");
	    }

	    return returnValue;
	}

	public boolean assignSuperUserRoleByUpdate(String user)
	{
		String methodName = "assignSuperUserRoleByUpdate(userId = " + user + ")";
	    logFiner(CLASSNAME, methodName, "Entry");
	    // Return value is true if the super user is added successfully
	    boolean returnValue = false;
	    Connection conn = null;
	    // Only the schema name is joined into the SQL text; the user id goes in as a bound
	    // parameter.
	    String updateQuery = "UPDATE  " + BSpaceWCCMConfigHelper.getBSpaceSchema() +
	    ".USER_DATA_T  SET  IS_SUPER_USER = 'Y' WHERE USER_ID = ? ";
	    logFiner(CLASSNAME, methodName, "Query = " + updateQuery);
	    PreparedStatement sta = null;

	    try
	    {
	      // If getConnection throws, conn and sta stay null, and the null checks in finally skip
	      // the close calls.
	      conn = ConnectionHelper.getConnection();
	      // create a preparedStatement.
	      sta = conn.prepareStatement(updateQuery);
	      sta.setString(1,user);   // bind the value
	      sta.executeUpdate();
	      System.out.println( "Assigned super user authority to " + user);
	    }
	    catch (SQLException e)
	    {
	      FFDCFilter.processException(e, CLASSNAME + methodName,
	          "69",this);
	      if (logger.isLoggable(WsLevel.SEVERE))
	      {
	        logger.logp(WsLevel.SEVERE, CLASSNAME, methodName, null, e);
	      }
	      e.printStackTrace();
	      return returnValue;
	    }
	    catch(Exception e)
	    {
	      FFDCFilter.processException(e, CLASSNAME + methodName,
	          "77",this);
	      if (logger.isLoggable(WsLevel.SEVERE))
	      {
	        logger.logp(WsLevel.SEVERE, CLASSNAME, methodName, null, e);
	      }
	      e.printStackTrace();
	      return returnValue;
	    }
	    finally
	    {
	      // The statement is closed before the connection it was prepared on.
	      if (sta != null)
	        ConnectionHelper.close(sta);
	      if (conn != null)
	        ConnectionHelper.close(conn);
	      logFiner(CLASSNAME, methodName, "Exit");
	    }

	    // This line runs only when the try block finishes without an exception; each catch returns
	    // false first.
	    return true;
	}

	public boolean assignSuperUserRoleByCreate(String user)
	{
		String methodName = "assignSuperUserRoleByCreate(userId = " + user + ")";
	    logFiner(CLASSNAME, methodName, "Entry");
	    // Return value is true if the super user is added successfully
	    boolean returnValue = false;
	    Connection conn = null;
	    // The row is created with only USER_ID and IS_SUPER_USER set, so any other columns get
	    // their database defaults.
	    String createUser = "INSERT INTO  " + BSpaceWCCMConfigHelper.getBSpaceSchema()
		+ ".USER_DATA_T (USER_ID, IS_SUPER_USER) VALUES ( ?, 'Y')";
	    logFiner(CLASSNAME, methodName, "Query = " + createUser);
	    PreparedStatement sta = null;

	    try
	    {
	      // Resource handling follows the same pattern as assignSuperUserRoleByUpdate: open here,
	      // close both in finally.
	      conn = ConnectionHelper.getConnection();
	      // create a preparedStatement.
	      sta = conn.prepareStatement(createUser);
	      sta.setString(1,user);   // bind the value
	      sta.executeUpdate();
	      System.out.println( "Created the user and assigned super user authority to " + user);
	    }
	    catch (SQLException e)
	    {
	      FFDCFilter.processException(e, CLASSNAME + methodName,
	          "107",this);
	      if (logger.isLoggable(WsLevel.SEVERE))
	      {
	        logger.logp(WsLevel.SEVERE, CLASSNAME, methodName, null, e);
	      }
	      e.printStackTrace();
	      return returnValue;
	    }
	    catch(Exception e)
	    {
	      FFDCFilter.processException(e, CLASSNAME + methodName,
	          "115",this);
	      if (logger.isLoggable(WsLevel.SEVERE))
	      {
	        logger.logp(WsLevel.SEVERE, CLASSNAME, methodName, null, e);
	      }
	      e.printStackTrace();
	      return returnValue;
	    }
	    finally
	    {
	      if (sta != null)
	        ConnectionHelper.close(sta);
	      if (conn != null)
	        ConnectionHelper.close(conn);
	      logFiner(CLASSNAME, methodName, "Exit");
	    }

	    // Reached only when the INSERT ran without an exception.
	    return true;
	}

	/**
	 * Get all the super users.
	 */
	public List getAllSuperUsers()
	{
		// Callers can tell failure from an empty result: failure returns null, and no super users
		// returns an empty list.
		String methodName = "getAllSuperUsers()";
	    logFiner(CLASSNAME, methodName, "Entry");
	    // Return value is null if the query fails
	    List returnValue = null;
	    Connection conn = null;
	    // The query has no ORDER BY, so the list follows the order the database returns the rows
	    // in.
	    String getAllSuperUsers = "SELECT  USER_ID FROM " + BSpaceWCCMConfigHelper.getBSpaceSchema()
	    + ".USER_DATA_T WHERE IS_SUPER_USER = 'Y' ";
	    logFiner(CLASSNAME, methodName, "Query = " + getAllSuperUsers);
	    PreparedStatement sta = null;
	    ResultSet rs = null;

	    try
	    {
	      conn = ConnectionHelper.getConnection();
	      // create a preparedStatement.
	      sta = conn.prepareStatement(getAllSuperUsers);
	      rs = sta.executeQuery();
	      // Each matching row adds one USER_ID; for rows alice and bob, the result is [alice,
	      // bob].
	      List list = new Vector();
	      while(rs.next()){
	    	  String user = rs.getString("USER_ID");
	    	  list.add(user);
	      }
	      logFine(CLASSNAME, methodName, "super users = " + list);
	      // Returning from inside try still runs the finally block, so the statement and
	      // connection are closed after the list is built.
	      return list;
	    }
	    catch (SQLException e)
	    {
	      FFDCFilter.processException(e, CLASSNAME + methodName,
	          "151",this);
	      if (logger.isLoggable(WsLevel.SEVERE))
	      {
	        logger.logp(WsLevel.SEVERE, CLASSNAME, methodName, null, e);
	      }
	      e.printStackTrace();
	      return returnValue;
	    }
	    catch(Exception e)
	    {
	      FFDCFilter.processException(e, CLASSNAME + methodName,
	          "159",this);
	      if (logger.isLoggable(WsLevel.SEVERE))
	      {
	        logger.logp(WsLevel.SEVERE, CLASSNAME, methodName, null, e);
	      }
	      e.printStackTrace();
	      return returnValue;
	    }
	    finally
	    {
	      if (sta != null)
	        ConnectionHelper.close(sta);
	      if (conn != null)
	        ConnectionHelper.close(conn);
	      logFiner(CLASSNAME, methodName, "Exit");
	    }
	}
	/**
	 * check if the user is a Super User
	 */
	public boolean isSuperUser(String user)
	{
		// Unlike the other methods, this name does not include the user id, so its log entries do
		// not show which user was checked.
		String methodName = "isSuperUser()";
	    logFiner(CLASSNAME, methodName, "Entry");
	    Connection conn = null;
	    String getSuperUserQuery = "SELECT  USER_ID FROM " + BSpaceWCCMConfigHelper.getBSpaceSchema()
	    + ".USER_DATA_T  WHERE  IS_SUPER_USER = 'Y' AND USER_ID = ? ";
	    logFiner(CLASSNAME, methodName, "Query = " + getSuperUserQuery);
	    PreparedStatement sta = null;
	    ResultSet rs = null;

	    try
	    {
	      conn = ConnectionHelper.getConnection();
	      // create a preparedStatement.
	      sta = conn.prepareStatement(getSuperUserQuery);
	      sta.setString(1, user);
	      rs = sta.executeQuery();
	      // One matching row is enough. A user with no row, or with the flag 'N', gives false, and
	      // so does any error, so false alone does not tell "not a super user" from "check
	      // failed".
	      if(rs.next())
	      {
	    	  logFine(CLASSNAME, methodName, "The user is a Super User");
	    	  return true;
	      }
	      logFine(CLASSNAME, methodName, "The user is NOT a Super User");
	      return false;
	    }
	    catch (SQLException e)
	    {
	      FFDCFilter.processException(e, CLASSNAME + methodName,
	          "196",this);
	      if (logger.isLoggable(WsLevel.SEVERE))
	      {
	        logger.logp(WsLevel.SEVERE, CLASSNAME, methodName, null, e);
	      }
	      e.printStackTrace();
	      return false;
	    }
	    catch(Exception e)
	    {
	      FFDCFilter.processException(e, CLASSNAME + methodName,
	          "204",this);
	      if (logger.isLoggable(WsLevel.SEVERE))
	      {
	        logger.logp(WsLevel.SEVERE, CLASSNAME, methodName, null, e);
	      }
	      e.printStackTrace();
	      return false;
	    }
	    finally
	    {
	      if (sta != null)
	        ConnectionHelper.close(sta);
	      if (conn != null)
	        ConnectionHelper.close(conn);
	      logFiner(CLASSNAME, methodName, "Exit");
	    }
	}
	/**
	 * Set all super users back to regular user.
	 */
	public boolean removeAllSuperUsers()
	{
		String methodName = "removeAllSuperUsers()";
	    logFiner(CLASSNAME, methodName, "Entry");
	    Connection conn = null;
	    // A plain Statement is used because nothing but the schema name is joined in; rows that
	    // are already 'N' are left alone by the WHERE clause.
	    String updateQuery = "UPDATE  " + BSpaceWCCMConfigHelper.getBSpaceSchema()
	    + ".USER_DATA_T  SET  IS_SUPER_USER = 'N' WHERE IS_SUPER_USER = 'Y' ";
	    logFiner(CLASSNAME, methodName, "Query = " + updateQuery);
	    Statement sta = null;

	    try
	    {
	      conn = ConnectionHelper.getConnection();
	      // create a statement.
	      sta = conn.createStatement();
	      // All super users are demoted by this one statement; no row is deleted.
	      sta.executeUpdate(updateQuery);

	    }
	    catch (SQLException e)
	    {
	      FFDCFilter.processException(e, CLASSNAME + methodName,
	          "233",this);
	      if (logger.isLoggable(WsLevel.SEVERE))
	      {
	        logger.logp(WsLevel.SEVERE, CLASSNAME, methodName, null, e);
	      }
	      e.printStackTrace();
	      return false;
	    }
	    catch(Exception e)
	    {
	      FFDCFilter.processException(e, CLASSNAME + methodName,
	          "241",this);
	      if (logger.isLoggable(WsLevel.SEVERE))
	      {
	        logger.logp(WsLevel.SEVERE, CLASSNAME, methodName, null, e);
	      }
	      e.printStackTrace();
	      return false;
	    }
	    finally
	    {
	      if (sta != null)
	        ConnectionHelper.close(sta);
	      if (conn != null)
	        ConnectionHelper.close(conn);
	      logFiner(CLASSNAME, methodName, "Exit");
	    }

	    return true;
	}

	public boolean removeSuperUserRole(String user)
	{
		String methodName = "removeSuperUserRole(userId = " + user + ")";
	    logFiner(CLASSNAME, methodName, "Entry");
	    Connection conn = null;
	    // The row is kept with the flag 'N' rather than deleted, so a later assignSuperUserRole
	    // for the same user takes the update path.
	    String updateQuery = "UPDATE  " + BSpaceWCCMConfigHelper.getBSpaceSchema()
	    + ".USER_DATA_T SET IS_SUPER_USER = 'N' WHERE USER_ID = ? ";
	    logFiner(CLASSNAME, methodName, "Query = " + updateQuery);
	    PreparedStatement sta = null;

	    try
	    {
	      // Resource handling matches the other update methods: the connection and statement are
	      // released in finally on every path.
	      conn = ConnectionHelper.getConnection();
	      // create a preparedStatement.
	      sta = conn.prepareStatement(updateQuery);
	      sta.setString(1, user);
	      sta.executeUpdate();
	      System.out.println( "Removed super user authority of " + user);
	    }
	    catch (SQLException e)
	    {
	      FFDCFilter.processException(e, CLASSNAME + methodName,
	          "271",this);
	      if (logger.isLoggable(WsLevel.SEVERE))
	      {
	        logger.logp(WsLevel.SEVERE, CLASSNAME, methodName, null, e);
	      }
	      e.printStackTrace();
	      return false;
	    }
	    catch(Exception e)
	    {
	      FFDCFilter.processException(e, CLASSNAME + methodName,
	          "279",this);
	      if (logger.isLoggable(WsLevel.SEVERE))
	      {
	        logger.logp(WsLevel.SEVERE, CLASSNAME, methodName, null, e);
	      }
	      e.printStackTrace();
	      return false;
	    }
	    finally
	    {
	      if (sta != null)
	        ConnectionHelper.close(sta);
	      if (conn != null)
	        ConnectionHelper.close(conn);
	      logFiner(CLASSNAME, methodName, "Exit");
	    }

	    return true;
	}

	/*
	 * Check whether the user exists in the USER_DATA_T
	 */
	public boolean doesUserExist(String user) throws Exception
	{
		// There is no catch here: after finally closes the resources, exceptions reach the caller,
		// which is why assignSuperUserRole catches them.
		String methodName = "doesUserExist('" + user + "')";
	    logFiner(CLASSNAME, methodName, "Entry");
	    Connection conn = null;
	    String getUser = "SELECT  USER_ID FROM " + BSpaceWCCMConfigHelper.getBSpaceSchema() +
	    ".USER_DATA_T  WHERE  USER_ID = ? ";
	    logFiner(CLASSNAME, methodName, "Query = " + getUser);
	    PreparedStatement sta = null;
	    ResultSet rs = null;
        try
        {
	      conn = ConnectionHelper.getConnection();
	      // create a preparedStatement.
	      sta = conn.prepareStatement(getUser);
	      sta.setString(1,user);   // bind the value
	      rs = sta.executeQuery();
	      // Any row with this USER_ID counts, whatever its IS_SUPER_USER value.
	      if(rs.next()){
              logFine(CLASSNAME, methodName, "The user already exists in USER_DATA_T table");
              return true;
	      }
	      logFine(CLASSNAME, methodName, "The user does not exist in USER_DATA_T table");
	    }
        finally
	    {
	      if (sta != null)
	        ConnectionHelper.close(sta);
	      if (conn != null)
	        ConnectionHelper.close(conn);
	      logFiner(CLASSNAME, methodName, "Exit");
	    }

	    // Reached only when the query found no row; an existing row returns true inside the try.
	    return false;
	}

	/**
	 * Log a string at the FINE level.
	 *
	 * @param className
	 * @param methodName
	 * @param logString
	 */
	public static void logFine(String className, String methodName, String logString)
	{
	    // The level check avoids the logp call when FINE is off, but the caller has already built
	    // the message string.
	    if ( logger.isLoggable( WsLevel.FINE ) )
	    {
	      logger.logp(WsLevel.FINE, className, methodName, logString);
	    }
	}

	  /**
	   * Log a string at the FINER level.
	   *
	   * @param className
	   * @param methodName
	   * @param logString
	   */
	public static void logFiner(String className, String methodName, String logString)
	{
		// All the operations here log entry, exit and their SQL text through this helper, so
		// raising the level to FINER shows each statement as it runs.
		if ( logger.isLoggable( WsLevel.FINER ) )
		{
			logger.logp(WsLevel.FINER, className, methodName, logString);
		}
	}

	  /**
	   * Log a string at the FINEST level.
	   *
	   * @param className
	   * @param methodName
	   * @param logString
	   */
	public static void logFinest(String className, String methodName, String logString)
	{
	    // Same guard pattern as logFine and logFiner, at the most detailed level.
	    if ( logger.isLoggable( WsLevel.FINEST ) )
	    {
	      logger.logp(WsLevel.FINEST, className, methodName, logString);
	    }
	}
}
