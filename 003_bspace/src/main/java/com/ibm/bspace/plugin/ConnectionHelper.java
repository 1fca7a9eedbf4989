/*
 * Opens JDBC connections to a DataSource found through JNDI and offers close helpers for
 * connections, statements and result sets. getConnection first refreshes the static SCHEMA_NAME
 * from config, falling back to BSpaceWCCMConfigHelper's stored or default schema. It then calls
 * createConnection, which resolves the JNDI name, looks up the DataSource through a shared
 * InitialContext and returns a connection. Lookup and database failures are reported to FFDC and
 * the FINE log instead of being thrown, so a failed connect shows up only as a null return. Each
 * close helper ignores null arguments and swallows SQLException, so one failed close does not stop
 * the rest.
 */
package com.ibm.bspace.plugin;

import com.ibm.websphere.logging.WsLevel;
import com.ibm.ws.ffdc.FFDCFilter;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.logging.Logger;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * Class that makes a connection to the Business Space database.
 *
 */
public class ConnectionHelper {

	public final static String COPYRIGHT = "(C) Copyright IBM Corporation 2008, 2009.";

	/**
	 * Created on the first createConnection call and reused by every later call in this class
	 * loader.
	 */
	private static InitialContext initialContext = null;

	/**
	 * Overwritten on every createConnection call, so it shows the name used by the most recent
	 * lookup.
	 */
	public static String JNDI_NAME = "jdbc/bpm/BusinessSpace";
	/**
	 * Evaluated when this class loads, so loading ConnectionHelper performs the first schema read
	 * and sets BSpaceWCCMConfigHelper's read flag.
	 */
	public static String SCHEMA_NAME = BSpaceWCCMConfigHelper.getBSpaceSchema();		//initialized with the schema name

	private final static Logger logger = Logger.getLogger("com.ibm.bspace.manager.services.security.ConnectionHelper");
	private final static String CLASSNAME = ConnectionHelper.class.getName();

	/**
	 * Utility method to return a connection to the Business Space database.
	 * Ensure that every caller closes the connection when they're done with it.
	 */
	public static Connection getConnection() {

		// Refreshes SCHEMA_NAME from config on every call. A missing or blank value falls
		// back to the defaulted schema from BSpaceWCCMConfigHelper.
		String schema = BSpaceConfigLocator.getSchemaName();	//get schema name from config
		SCHEMA_NAME = (schema == null || schema.trim().length() == 0) ? BSpaceWCCMConfigHelper.getBSpaceSchema() : schema;

		return ConnectionHelper.createConnection(0);
	}


	private static Connection createConnection(int connectionType) {

		try {

			// Read again on every call, so changing the system property affects later lookups; the
			// cast has no effect because getProperty already returns a String.
			JNDI_NAME = (String) System.getProperty("ibm.businessspace.datasource.jndiName");

			if (JNDI_NAME == null) {
				JNDI_NAME = "jdbc/bpm/BusinessSpace";
			}

			// If the InitialContext constructor throws, the field stays null and the next call
			// tries again.
			if (initialContext == null) { //the initial context is cached across calls
				initialContext = new InitialContext();
			}

			DataSource ds = (DataSource)initialContext.lookup(JNDI_NAME);

			// Reads config a second time only to log it; this value can differ from the
			// SCHEMA_NAME that getConnection just set.
			logFine(CLASSNAME,"createConnection(int connectionType)","BSpaceConfigLocator.getSchemaName() = "+ BSpaceConfigLocator.getSchemaName());

			return ds.getConnection();


		}
		catch( NamingException e ) {
			FFDCFilter.processException(e, "com.ibm.bspace.manager.services.security.ConnectionHelper.createConnection" , "97" );
			logFine(CLASSNAME,"createConnection(int connectionType)",e.getMessage());
			logFine(CLASSNAME,"createConnection(int connectionType)","Exception looking up JNDI resourece "+ JNDI_NAME +"  Cause =  "+ e.getCause());
			e.printStackTrace();

		}
		catch( SQLException e ) {
			FFDCFilter.processException(e, "com.ibm.bspace.manager.services.security.ConnectionHelper.createConnection", "125" );
			logFine(CLASSNAME,"createConnection(int connectionType)","Datasource was found but there was a database exception. Possible causes are database was down, database connectivity was lost, network error, incorrect or insufficient credentials to connect to the database.");
			logFine(CLASSNAME,"createConnection(int connectionType)",e.getMessage());
			logFine(CLASSNAME,"createConnection(int connectionType)","SQL Error code = "+ e.getErrorCode());
			logFine(CLASSNAME,"createConnection(int connectionType)","SQLState = "+ e.getSQLState());
			logFine(CLASSNAME,"createConnection(int connectionType)","Cause = "+ e.getCause());

			e.printStackTrace();


		}
		// Reached only after one of the catch blocks, so callers must check for null before using
		// the connection.
		return null;
	}

	public static boolean isOracle(Connection con) {

		String productName = null;
		DatabaseMetaData dbmd;
		try {
			dbmd = con.getMetaData();
			productName = dbmd.getDatabaseProductName();

			// Matches only these three spellings, so a product name such as "OrAcle DB" yields
			// false.
			if (productName.contains("Oracle") || productName.contains("ORACLE") || productName.contains("oracle")) {
				return true;
			}
		} catch (SQLException e) {
			FFDCFilter.processException(e, "com.ibm.wbimonitor.rest.dbhelper.ConnectionHelper.isOracle", "144" );
			logFine(CLASSNAME,"isOracle(Connection con)",e.getMessage());
			logFine(CLASSNAME,"isOracle(Connection con)","SQL Error code = "+ e.getErrorCode());
			logFine(CLASSNAME,"isOracle(Connection con)","SQLState = "+ e.getSQLState());
			logFine(CLASSNAME,"isOracle(Connection con)","Cause = "+ e.getCause());

			e.printStackTrace();

		}

		// Returned both for a non-Oracle database and after a metadata failure, so the two cases
		// look the same to callers.
		return false;

	}

	/**
	 * Unlike the three-argument overloads, this closes the statement before the result set.
	 */
	public static void close(Statement s, ResultSet r) {
		close(s);
		close(r);
	}

	/**
	 * Closes in reverse order of acquisition, and each step runs even if an earlier close failed,
	 * because close(...) swallows the SQLException.
	 */
	public static void close(PreparedStatement s, ResultSet r, Connection c){
		close(r);
		close(s);
		close(c);
	}

	/**
	 * Because s is declared as a PreparedStatement, close(s) resolves to the PreparedStatement
	 * overload rather than close(Statement).
	 */
	public static void close(PreparedStatement s, Connection c){
		close(s);
		close(c);
	}

	public static void close(Connection c, Statement s) {
		close(s);
		close(c);
	}

	public static void close(Connection c, Statement s, ResultSet r) {
		close(r);
		close(s);
		close(c);
	}


	/**
	 * A null argument does nothing, and an SQLException goes only to FFDC and is not logged or
	 * rethrown.
	 */
	public static void close(ResultSet r) {
		if (r != null){
			try {
				r.close();
			} catch (SQLException e) {
				FFDCFilter.processException(e, "com.ibm.wbimonitor.rest.dbhelper.ConnectionHelper.close", "186" );
			}
		}
	}

	public static void close(Statement s) {
		if (s != null){
			try {
				s.close();
			} catch (SQLException e) {
				FFDCFilter.processException(e, "com.ibm.wbimonitor.rest.dbhelper.ConnectionHelper.close" , "200" );
			}
		}
	}

	public static void close(PreparedStatement s) {
		if (s != null){
			try {
				s.close();
			} catch (SQLException e) {
				FFDCFilter.processException(e, "com.ibm.wbimonitor.rest.dbhelper.ConnectionHelper.close", "214" );
			}
		}
	}
	
	public static void close(Connection c){
		if (c!= null){
			try {
				c.close();
			} catch (SQLException e) {
				FFDCFilter.processException(e, "com.ibm.wbimonitor.rest.dbhelper.ConnectionHelper.close", "229" );
			}
		}
	}

	/**
	 * These three helpers log without a class or method name, unlike the logp-based FINE, FINER
	 * and FINEST helpers below.
	 */
	public static void logInfo(String s){
		if (logger.isLoggable(WsLevel.INFO)) {
			logger.info(s);
		}
	}

	public static void logWarning(String s){
		if (logger.isLoggable(WsLevel.WARNING)) {
			logger.warning(s);
		}
	}

	public static void logSevere(String s){
		if (logger.isLoggable(WsLevel.SEVERE)) {
			logger.severe(s);
		}
	}

	public static void logFine(String classname, String methodName, String message){
		if (logger.isLoggable(WsLevel.FINE))
			logger.logp(WsLevel.FINE, classname, methodName, message);

	}

	public static void logFiner(String classname, String methodName, String message){
		if (logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER, classname, methodName, message);

	}

	public static void logFinest(String classname, String methodName, String message){
		if (logger.isLoggable(WsLevel.FINEST))
			logger.logp(WsLevel.FINEST, classname, methodName, message);

	}

}
