package com.ibm.bspace.manager.services.dbhelper;

import com.ibm.bspace.manager.services.logging.LoggingUtil;
import com.ibm.bspace.plugin.BSpaceWCCMConfigHelper;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * Static holder for one shared data source; initialize() must run before any connection is
 * requested, and each connection it hands out has the schema statement applied first.
 */
public class ConnectionHelper {

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007, 2009."; //$NON-NLS-1$
	
	private static InitialContext fgInitialContext = null;
	private static String JNDI_NAME = null;
    private static String SCHEMA_NAME = null;
    
	private static DataSource fgDataSource = null;
	/**
	 * Built once in initialize() from the detected product and the schema name, then run on every
	 * new connection so unqualified table names resolve to that schema.
	 */
	private static String fgSetSchemaSql = null;
	private static boolean fgIsDB2 = false;
	private static boolean fgIsOracle = false;
        
	private static final String CLASSNAME = ConnectionHelper.class.getName();
	private static final Logger logger = LoggingUtil.getLoggerFor(CLASSNAME);

	/**
	 * Looks up the data source, detects the database product and verifies the tables
	 * 
	 * @return true if the database tables could be queried
	 */
	public static boolean initialize()
	{
		LoggingUtil.logFiner(logger, CLASSNAME, "initialize()", "Entry"); //$NON-NLS-1$ //$NON-NLS-2$
		boolean rval = false;
		
		// The JNDI and schema names are configurable
		JNDI_NAME = System.getProperty("ibm.businessspace.datasource.jndiName");
		// The system property wins over the built-in JNDI name when it is set.
		if (JNDI_NAME == null)
		    JNDI_NAME = "jdbc/bpm/BusinessSpace";
		
		SCHEMA_NAME = BSpaceWCCMConfigHelper.getBSpaceSchema();
		if (SCHEMA_NAME == null)
			SCHEMA_NAME = "IBMBUSSP";
		
		if (logger.isLoggable(Level.FINE))
		{
    		LoggingUtil.logFine(logger, CLASSNAME, "initialize()", "JNDI_NAME = " + JNDI_NAME); //$NON-NLS-1$ //$NON-NLS-2$
    		LoggingUtil.logFine(logger, CLASSNAME, "initialize()", "SCHEMA_NAME = " + SCHEMA_NAME); //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		try {
			// A lookup failure leaves fgDataSource null, so later connection requests throw
			// instead of failing on a null reference.
			fgInitialContext = new InitialContext();
			fgDataSource = (DataSource)fgInitialContext.lookup(JNDI_NAME);
			
	        // Determine the database product and set the initial schema
			Connection conn = fgDataSource.getConnection();			
			try
			{
	    		String productName = conn.getMetaData().getDatabaseProductName();
	    
	    		// Product detection is by substring, so "Oracle", "ORACLE" and "oracle" all match
	    		// but a mixed case such as "OrAcle" does not; if neither Oracle nor DB2 matches,
	    		// both flags stay false and the DB2-style SET SCHEMA statement is used.
	    		if (productName.contains("Oracle") ||       //$NON-NLS-1$
	    		    productName.contains("ORACLE") ||       //$NON-NLS-1$
	    			productName.contains("oracle"))         //$NON-NLS-1$
	    		{
	    			fgIsOracle = true;
	    		}
	    		else if (productName.contains("DB2") ||     //$NON-NLS-1$
	    			productName.contains("db2"))            //$NON-NLS-1$
	    		{
	    			fgIsDB2 = true;
	    		}
	    		
	    		// Set the dialect-dependent statement that will set the initial schema
	    		String initialSchemaSql = "SET SCHEMA ";   //$NON-NLS-1$
	    		// Oracle has no SET SCHEMA, so it gets ALTER SESSION; for schema IBMBUSSP this
	    		// yields "ALTER SESSION SET CURRENT_SCHEMA=IBMBUSSP", otherwise "SET SCHEMA
	    		// IBMBUSSP".
	    		if (isOracle())
	    		{
	    			initialSchemaSql = "ALTER SESSION SET CURRENT_SCHEMA=";  //$NON-NLS-1$
	    		}
	    		
	    		fgSetSchemaSql = initialSchemaSql+SCHEMA_NAME;
	    		
				// Before marking us as valid, try some statements and make sure we didn't fail...
				Statement stmt = null;
				// First query a table
		    	try {
		    		stmt = conn.createStatement();
		    		// The schema must be set before the probe queries, since the table names below
		    		// are unqualified.
		    		stmt.executeUpdate(fgSetSchemaSql);
		    		// The WHERE clause only checks that the table and column exist; no matching
		    		// row is needed.
		    		String sql = "SELECT FILEPATH_HOST FROM REGISTRY_FILE WHERE FILEPATH_HOST = 'A'"; //$NON-NLS-1$
		    		stmt = conn.createStatement();
		    		stmt.execute(sql);
			    	// Now query another table
		    		Statement stmt2 = null;
					// The second table is probed only after the first succeeds, so each failure
					// gets its own log message naming the missing table.
					try {
				    	stmt2 = conn.createStatement();
			    		stmt2.executeUpdate(fgSetSchemaSql);
				    	String sql2 = "SELECT ID_VERSION FROM REGISTERED_WCCM_ENDPOINT WHERE ID_VERSION = 'A'"; //$NON-NLS-1$
						stmt2 = conn.createStatement();
						stmt2.execute(sql2);
						
						// If we get here, both queries succeeded, so we must be good...
						rval = true;

					} catch (SQLException e) {
						
						LoggingUtil.reportException(e, CLASSNAME, "initialize()", 131); //$NON-NLS-1$
						LoggingUtil.logSevere(logger, CLASSNAME, "initialize()", e, "Error querying table REGISTERED_WCCM_ENDPOINT in the Business Space database. Possible causes are the table does not exist, the database was down, database connectivity was lost, network error, incorrect or insufficient credentials to connect to the database. If you have migrated from Business Space 6.1.2, be sure you have run scripts to upgrade the database to work with Business Space 6.2."); //$NON-NLS-1$
						logSqlError(e);
					} finally {
						close(stmt2);
					}
						
				} catch (SQLException e) {
				    
	    			LoggingUtil.reportException(e, CLASSNAME, "initialize()", 141); //$NON-NLS-1$
	    			LoggingUtil.logSevere(logger, CLASSNAME, "initialize()", e, "Error querying table REGISTRY_FILE in the Business Space database. Possible causes are the table does not exist, the database was down, database connectivity was lost, network error, incorrect or insufficient credentials to connect to the database. If you have recently installed Business Space, be sure the Business Space database tables have been created."); //$NON-NLS-1$
	    			logSqlError(e);
				} finally {
					close(stmt);
				}
			}
			catch (SQLException e)
			{
    			LoggingUtil.reportException(e, CLASSNAME, "initialize()", 152); //$NON-NLS-1$
	    		LoggingUtil.logSevere(logger, CLASSNAME, "initialize()", e, "Exception querying the database platform, "+"Cause = "+e.getCause()); //$NON-NLS-1$	 //$NON-NLS-2$
			}
			finally {
				// The probe connection is always released, whether or not the checks passed.
				close(conn);
			}
    		
		} catch (NamingException e) {
			LoggingUtil.reportException(e, CLASSNAME, "initialize()", 163); //$NON-NLS-1$
			LoggingUtil.logSevere(logger, CLASSNAME, "initialize()", e, "Exception looking up JNDI resource "+JNDI_NAME+", "+"Cause = "+e.getCause()); //$NON-NLS-1$ //$NON-NLS-2$
		} catch (SQLException e) {
			LoggingUtil.reportException(e, CLASSNAME, "initialize()", 169); //$NON-NLS-1$
			LoggingUtil.logSevere(logger, CLASSNAME, "initialize()", e, "Unable to connect to the Business Space database. Possible causes are the database was down, database connectivity was lost, network error, incorrect or insufficient credentials to connect to the database."); //$NON-NLS-1$
			logSqlError(e);
		}

		LoggingUtil.logFiner(logger, CLASSNAME, "initialize()", "Exit"); //$NON-NLS-1$ //$NON-NLS-2$

		return rval;
	}
	
	
	/**
	 * Get a database connection
	 * 
	 * @return the connection
	 * @throws SQLException 
	 */
	public static Connection getConnection() throws SQLException {
		Connection conn = createConnection(0);
		return conn;
	}
	
	/**
	 * Get a read-only database connection
	 * 
	 * @return the connection
	 * @throws SQLException 
	 */
	public static Connection getReadOnlyConnection() throws SQLException {
		Connection conn = createConnection(1);
		return conn;
	}
	
	/**
	 * Get a restricted database connection
	 * 
	 * @return the connection
	 * @throws SQLException 
	 */
	public static Connection getRestrictedConnection() throws SQLException {
		Connection conn = createConnection(2);
		return conn;
	}


	/**
	 * Get the current schema string
	 * 
	 * @return the schema name
	 */
	public static String getSchema() {
		return SCHEMA_NAME;
	}
	
	/**
	 * Get a database connection using the specified query type
	 * 
	 * @return the connection with the schema set
	 * @throws SQLException 
	 */
	private static Connection createConnection(int type) throws SQLException {

		StringBuilder sbCaller = new StringBuilder();
		sbCaller.append("createConnection( type=");  //$NON-NLS-1$
		sbCaller.append(Integer.toString(type));
		sbCaller.append(" )");   //$NON-NLS-1$
		String caller = sbCaller.toString();
		Connection conn = null;
		
		Statement stmt = null;
		
		// Null means initialize() was not run or its JNDI lookup failed.
		if (fgDataSource == null) {
			throw new SQLException("Cannot obtain the connection: error creating the data source."); //$NON-NLS-1$
		}

		try {

			conn = fgDataSource.getConnection();
			
			stmt = conn.createStatement();
			// Every connection gets the schema statement, because pooled connections may not keep
			// the session schema.
			stmt.executeUpdate(fgSetSchemaSql);
			
			if (logger.isLoggable(Level.FINE))
				LoggingUtil.logFine(logger, CLASSNAME, caller, 
						"Connection created with auto-commit "+(conn.getAutoCommit()? "enabled" : "disabled")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

		} catch (SQLException e) {
			LoggingUtil.reportException(e, CLASSNAME, caller, 255); //$NON-NLS-1$
			LoggingUtil.logSevere(logger, CLASSNAME, caller, e, "The datasource was found but a database exception occurred. Possible causes are the database was down, database connectivity was lost, network error, incorrect or insufficient credentials to connect to the database."); //$NON-NLS-1$
			logSqlError(e);
			// On failure the connection is closed here and the exception rethrown, so the caller
			// never receives a half-set-up connection.
			close( conn, stmt );
			// re-throw the exception
			throw e;
		} finally {
			// We don't close the connection here because it may still be in use. 
			// Only close the statement since that has served its purpose.
			close(stmt);
		}		
		
		return conn;
	}

	/**
	 * Writes the SQL error code, SQLState and cause so database-specific failures can be diagnosed
	 * from the log.
	 */
	private static void logSqlError(SQLException e) {
		
		StringBuilder sb = new StringBuilder();
		
		sb.append(e.getMessage()).append("\n"); //$NON-NLS-1$
		sb.append("SQL Error code = ").append(e.getErrorCode()); //$NON-NLS-1$
		sb.append(", SQLState = ").append(e.getSQLState());//$NON-NLS-1$
		sb.append(", Cause = ").append(e.getCause());//$NON-NLS-1$
		
		LoggingUtil.logSevere(logger, sb.toString());
	}

	/**
	 * Determines if the used database is Oracle or not
	 * 
	 * @return boolean value
	 */
	public static boolean isOracle() {
		return fgIsOracle;
	}

	/**
	 * Determines if the used database is DB2 or not
	 * 
	 * @return boolean value
	 */
	public static boolean isDB2() {
		return fgIsDB2;
	}

	/**
	 * Resources close in reverse order of creation: result set, then statement, then connection.
	 */
	public static void close(Statement stmt, ResultSet rset) {
		close(rset);
		close(stmt);
	}
	
	public static void close(PreparedStatement pstmt, ResultSet rset, Connection  conn) {
		close(rset);
		close(pstmt);
		close(conn);
	}
	
	public static void close(PreparedStatement pstmt, Connection conn) {;
		close(pstmt);
		close(conn);
	}
	
	public static void close(Connection  conn, Statement stmt) {
		close(stmt);
		close(conn);
	}

	public static void close(Connection  conn, Statement stmt, ResultSet rset) {
		close(rset);
		close(stmt);
		close(conn);
	}

	/**
	 * Null-tolerant, and a close failure is logged rather than thrown, so these helpers can be
	 * called from finally blocks.
	 */
	public static void close(ResultSet rset) {
		if (rset != null) {
			try {
				rset.close();
			} catch (SQLException e) {
				LoggingUtil.reportException(e, CLASSNAME, "close()", 343); //$NON-NLS-1$
				LoggingUtil.logSevere(logger, CLASSNAME, "close()", e, "Error closing result set"); //$NON-NLS-1$
				logSqlError(e);
			}
		}
	}

	public static void close(Statement stmt) {
		if (stmt != null) {
			try {
				stmt.close();
			} catch (SQLException e) {
				LoggingUtil.reportException(e, CLASSNAME, "close()", 357); //$NON-NLS-1$
				LoggingUtil.logSevere(logger, CLASSNAME, "close()", e, "Error closing statement"); //$NON-NLS-1$
				logSqlError(e);
			}
		}		
	}
	
	public static void close(PreparedStatement pstmt) {
		if (pstmt != null) {
			try {
				pstmt.close();
			} catch (SQLException e) {
				LoggingUtil.reportException(e, CLASSNAME, "close()", 371); //$NON-NLS-1$
				LoggingUtil.logSevere(logger, CLASSNAME, "close()", e, "Error closing statement"); //$NON-NLS-1$
				logSqlError(e);
			}
		}		
	}
	
	public static void close(Connection conn) {
		if (conn != null) {
			try {
				conn.close();
			} catch (SQLException e) {
				LoggingUtil.reportException(e, CLASSNAME, "close()", 385); //$NON-NLS-1$
				LoggingUtil.logSevere(logger, CLASSNAME, "close()", e, "Error closing connection"); //$NON-NLS-1$
				logSqlError(e);
			}
		}				
	}
	
}
