/*
 * Reads and writes the widget registry's relational tables through JDBC. The tables cover registry
 * files keyed by path and host, widgets, categories and service endpoints (each with a per-locale
 * translation table), and endpoint timestamp rows. Most public methods open their own connection
 * from ConnectionHelper, build SQL text from the table and column constants, bind values as
 * parameter markers, and close everything in a finally block after reporting and rethrowing any
 * SQLException. Rows are found by string keys built with createKey, such as id::version for
 * widgets and endpoints and id::version::locale for their translations, so readers and writers
 * must build keys the same way. Inserts and updates for each entity share one private getSqlFor
 * overload that emits either an INSERT or an UPDATE from a single ordered column list.
 */
package com.ibm.bspace.manager.services.dbhelper;

import com.ibm.bspace.manager.services.logging.LoggingUtil;
import com.ibm.bspace.manager.services.util.MultiTargetMap;
import com.ibm.bspace.manager.services.widgetregistry.CategoryEntry;
import com.ibm.bspace.manager.services.widgetregistry.CategoryLangInfo;
import com.ibm.bspace.manager.services.widgetregistry.EndpointEntry;
import com.ibm.bspace.manager.services.widgetregistry.EndpointIdRef;
import com.ibm.bspace.manager.services.widgetregistry.EndpointLangInfo;
import com.ibm.bspace.manager.services.widgetregistry.FileInfo;
import com.ibm.bspace.manager.services.widgetregistry.LocaleMatcher;
import com.ibm.bspace.manager.services.widgetregistry.WccmEndpointTimestamp;
import com.ibm.bspace.manager.services.widgetregistry.WidgetEntry;
import com.ibm.bspace.manager.services.widgetregistry.WidgetLangInfo;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.websphere.ce.cm.DuplicateKeyException;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class WidgetRegistryDataAccess {
	public static final String copyright = "Licensed Material - Property of IBM  " +
	"5724-M22, 5724-M23, 5724-M24, 5724-L01, 5724-R31 (C) Copyright IBM Corporation 2008, 2009. " +
	"All Rights Reserved. U.S. Government Users Restricted Rights - Use, " +
	"duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.".intern();
	
	/**
	 * Table names appended verbatim into every SQL string below; each _NLS table holds
	 * translations keyed by the parent's key joined with a locale.
	 */
	private static final String REGISTRY_FILE_TABLE = "REGISTRY_FILE";
	private static final String WIDGET_TABLE = "REGISTERED_WIDGET";
	private static final String WIDGET_NLS_TABLE = "REGISTERED_WIDGET_NLS";
	private static final String CATEGORY_TABLE = "REGISTERED_CATEGORY";
	private static final String CATEGORY_NLS_TABLE = "REGISTERED_CATEGORY_NLS";
	private static final String ENDPOINT_TABLE = "REGISTERED_ENDPOINT";
	private static final String ENDPOINT_NLS_TABLE = "REGISTERED_ENDPOINT_NLS";
	private static final String WCCM_ENDPOINT_TABLE = "REGISTERED_WCCM_ENDPOINT";
	
	/**
	 * Registry file columns; FILEPATH_HOST holds createKey(path, host), e.g.
	 * "/widgets/a.xml::hostA", so the same path on two hosts gives two separate rows.
	 */
	private static final String FILE_KEY_COLUMN = "FILEPATH_HOST";
	private static final String FILE_PATH_COLUMN = "FILEPATH";
	private static final String FILE_TIMESTAMP_COLUMN = "FILE_TIMESTAMP";
	private static final String FILE_HOST_COLUMN = "HOST_NAME";
	
	/**
	 * Widget columns; ID_VERSION holds createKey(id, version), e.g. "w1::1.0", so each version of
	 * an id is its own row, while ID alone lets getWidgets fetch every version. The NAME through
	 * EMAIL columns carry the locale-free default strings.
	 */
	private static final String WIDGET_KEY_COLUMN = "ID_VERSION";
	private static final String WIDGET_ID_COLUMN = "ID";
	private static final String WIDGET_VERSION_COLUMN = "VERSION";
	private static final String WIDGET_TYPE_COLUMN = "TYPE";
	private static final String WIDGET_NAME_COLUMN = "NAME";
	private static final String WIDGET_DESCRIPTION_COLUMN = "DESCRIPTION";
	private static final String WIDGET_TOOLTIP_COLUMN = "TOOLTIP";
	private static final String WIDGET_HELP_URL_COLUMN = "HELP_URL";
	private static final String WIDGET_ICON_URL_COLUMN = "ICON_URL";
	private static final String WIDGET_PREVIEW_URL_COLUMN = "PREVIEW_URL";
	private static final String WIDGET_PREVIEW_THUMBNAIL_URL_COLUMN = "PREVIEW_THUMBNAIL_URL";
	private static final String WIDGET_OWNER_COLUMN = "OWNER";
	private static final String WIDGET_EMAIL_COLUMN = "EMAIL";
	private static final String WIDGET_SERVICE_ENDPOINTS_COLUMN = "SERVICE_ENDPOINTS";
	private static final String WIDGET_ENDPOINT_COLUMN = "WIDGET_ENDPOINT_ID";
	private static final String WIDGET_URL_COLUMN = "WIDGET_URL";
	private static final String WIDGET_VIEW_URL_COLUMN = "VIEW_URL";
	private static final String WIDGET_EDIT_URL_COLUMN = "EDIT_URL";
	private static final String WIDGET_ATTACHABLE_COLUMN = "ATTACHABLE";
	private static final String WIDGET_ATTACHMENT_URL_COLUMN = "ATTACHMENT_URL";
	private static final String WIDGET_CATEGORY_COLUMN = "CATEGORY_ID";
	private static final String WIDGET_LAST_CHANGE_COLUMN = "LAST_CHANGE";
	
	/**
	 * Widget translation columns; ID_LOCALE holds the widget key joined with a locale, e.g.
	 * "w1::1.0::en", and WIDGET_ID_VERSION holds the parent widget key "w1::1.0" that lookups
	 * group and filter on.
	 */
	private static final String WIDGET_NLS_KEY_COLUMN = "ID_LOCALE";
	private static final String WIDGET_NLS_ID_COLUMN = "WIDGET_ID_VERSION";
	private static final String WIDGET_NLS_LOCALE_COLUMN = "LOCALE";
	private static final String WIDGET_NLS_NAME_COLUMN = "NAME";
	private static final String WIDGET_NLS_DESCRIPTION_COLUMN = "DESCRIPTION";
	private static final String WIDGET_NLS_TOOLTIP_COLUMN = "TOOLTIP";
	private static final String WIDGET_NLS_HELP_URL_COLUMN = "HELP_URL";
	private static final String WIDGET_NLS_ICON_URL_COLUMN = "ICON_URL";
	private static final String WIDGET_NLS_PREVIEW_URL_COLUMN = "PREVIEW_URL";
	private static final String WIDGET_NLS_PREVIEW_THUMBNAIL_URL_COLUMN = "PREVIEW_THUMBNAIL_URL";
	private static final String WIDGET_NLS_OWNER_COLUMN = "OWNER";
	private static final String WIDGET_NLS_EMAIL_COLUMN = "EMAIL";
	
	/**
	 * Category columns; categories carry no version, so ID alone is the row key.
	 */
	private static final String CATEGORY_ID_COLUMN = "ID";
	private static final String CATEGORY_ORDERING_COLUMN = "ORDERING";
	private static final String CATEGORY_NAME_COLUMN = "NAME";
	private static final String CATEGORY_DESCRIPTION_COLUMN = "DESCRIPTION";
	private static final String CATEGORY_TOOLTIP_COLUMN = "TOOLTIP";
	private static final String CATEGORY_LAST_CHANGE_COLUMN = "LAST_CHANGE";
	
	/**
	 * Category translation columns; ID_LOCALE holds createKey(categoryId, locale), e.g.
	 * "cat1::en", and CATEGORY_ID links back to the category row.
	 */
	private static final String CATEGORY_NLS_KEY_COLUMN = "ID_LOCALE";
	private static final String CATEGORY_NLS_ID_COLUMN = "CATEGORY_ID";
	private static final String CATEGORY_NLS_LOCALE_COLUMN = "LOCALE";
	private static final String CATEGORY_NLS_NAME_COLUMN = "NAME";
	private static final String CATEGORY_NLS_DESCRIPTION_COLUMN = "DESCRIPTION";
	private static final String CATEGORY_NLS_TOOLTIP_COLUMN = "TOOLTIP";
	
	/**
	 * Endpoint columns, keyed like widgets: ID_VERSION holds "id::version", ID groups versions for
	 * getEndpoints, and TYPE is the filter for getEndpointsByType.
	 */
	private static final String ENDPOINT_KEY_COLUMN = "ID_VERSION";
	private static final String ENDPOINT_ID_COLUMN = "ID";
	private static final String ENDPOINT_TYPE_COLUMN = "TYPE";
	private static final String ENDPOINT_VERSION_COLUMN = "VERSION";
	private static final String ENDPOINT_URL_COLUMN = "URL";
	private static final String ENDPOINT_NAME_COLUMN = "NAME";
	private static final String ENDPOINT_DESCRIPTION_COLUMN = "DESCRIPTION";
	private static final String ENDPOINT_LAST_CHANGE_COLUMN = "LAST_CHANGE";
	
	/**
	 * Endpoint translation columns; ID_LOCALE is "id::version::locale" and ENDPOINT_ID_VERSION is
	 * the parent endpoint key.
	 */
	private static final String ENDPOINT_NLS_KEY_COLUMN = "ID_LOCALE";
	private static final String ENDPOINT_NLS_ID_COLUMN = "ENDPOINT_ID_VERSION";
	private static final String ENDPOINT_NLS_LOCALE_COLUMN = "LOCALE";
	private static final String ENDPOINT_NLS_NAME_COLUMN = "NAME";
	private static final String ENDPOINT_NLS_DESCRIPTION_COLUMN = "DESCRIPTION";
	
	/**
	 * The WCCM table has just a key and a change value; its key is stored exactly as given in
	 * fIDVersion, and only deleteWccmEndpointInfo rebuilds it with createKey.
	 */
	private static final String WCCM_ENDPOINT_KEY_COLUMN = "ID_VERSION";
	private static final String WCCM_ENDPOINT_LAST_CHANGE_COLUMN = "LAST_CHANGE";
	
	/**
	 * SQL fragments carry their own surrounding spaces so they can be appended back to back, e.g.
	 * SELECT + "ID" + FROM + CATEGORY_TABLE gives "SELECT ID FROM REGISTERED_CATEGORY".
	 */
	private static final String SELECT = "SELECT ";
	private static final String FROM = " FROM ";
	private static final String INSERT_INTO = "INSERT INTO ";
	private static final String UPDATE = "UPDATE ";
	private static final String SET = " SET ";
	private static final String WHERE = " WHERE ";
	private static final String LIKE = " LIKE ";
	private static final String OR = " OR ";
	private static final String WILD = "%";
	private static final String DELETE_FROM = "DELETE FROM ";
	/**
	 * Separator for every composite key; createKey, getFirstKey and getSecondKey all depend on it,
	 * so a different value would stop keys already stored in the tables from matching.
	 */
	private static final String KEY_CONCAT = "::";
	
	/**
	 * Fixed texts for the entry and exit trace lines each method writes at FINER level.
	 */
	private static final String ENTRY = "Entry";
	private static final String EXIT = "Exit";
	
	/**
	 * Class name and logger shared by every method for trace, warning and severe messages.
	 */
	private static final String CLASSNAME = WidgetRegistryDataAccess.class.getName();
	private static final Logger logger = LoggingUtil.getLoggerFor( CLASSNAME );
	
	/** Retrieves a list of all registered files **/
	public List<FileInfo> getAllRegistryFiles() throws SQLException {
		// Runs an unfiltered SELECT over the registry file table and maps each row to a FileInfo
		// with path, timestamp and host. An empty table gives an empty list, never null. The key
		// column is not read; path and host come from their own columns.
		LoggingUtil.logFiner( logger, CLASSNAME, "getAllRegistryFiles()", ENTRY );
		List<FileInfo> resultList = new ArrayList<FileInfo>();
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet results = null;
		try {
			// The connection is opened inside try so the finally block can close whatever was
			// opened even when opening or the query fails; parts never created are still null when
			// handed to ConnectionHelper.close.
			connection = ConnectionHelper.getConnection();
			
			StringBuilder sqlStatement = new StringBuilder();
			String comma = ", ";
			sqlStatement.append( SELECT )
				.append( FILE_PATH_COLUMN ).append( comma )
				.append( FILE_TIMESTAMP_COLUMN ).append( comma )
				.append( FILE_HOST_COLUMN )
				.append( FROM ).append( REGISTRY_FILE_TABLE );
			
			LoggingUtil.logFiner( logger, CLASSNAME, "getAllRegistryFiles()", 
					"Query: " + sqlStatement.toString() );
			statement = connection.prepareStatement( sqlStatement.toString() );
			results = statement.executeQuery();
			// count only feeds the FINE log message; the list size would give the same number.
			int count = 0;
			while ( results.next() ) {
				count++;
				FileInfo file = new FileInfo();
				file.fPathName = results.getString( FILE_PATH_COLUMN );
				// The timestamp is a numeric column read with getLong, so a SQL NULL in that
				// column reads back as 0.
				file.fTimestamp = results.getLong( FILE_TIMESTAMP_COLUMN );
				file.fHostName = results.getString( FILE_HOST_COLUMN );
				resultList.add(file);
			}
			// The message is built only when FINE is enabled, so the StringBuilder work is skipped
			// otherwise.
			if ( logger.isLoggable( Level.FINE ) ) {
				StringBuilder message = new StringBuilder();
				message.append( count )
					.append( count==1 ? " matches" : " matches" )
					.append( " found" );
				LoggingUtil.logFine( logger, CLASSNAME, "getAllRegistryFiles()", 
						message.toString() );
			}
		} catch (SQLException sqlex) {
			// The exception is reported, logged at SEVERE and rethrown unchanged, so callers see
			// the original SQLException after the finally block has released the resources.
			LoggingUtil.reportException( sqlex, CLASSNAME, "getAllRegistryFiles()", 196, this );
			LoggingUtil.logSevere( logger, CLASSNAME, "getAllRegistryFiles()", sqlex, null );
			throw sqlex;
		} finally {
			ConnectionHelper.close( connection, statement, results );
			LoggingUtil.logFiner( logger, CLASSNAME, "getAllRegistryFiles()", EXIT );
		}
		return resultList;
	}
	
	/** Retrieves a list of registered files for the specified host **/
	public List<FileInfo> getRegistryFilesFor( String hostName ) throws SQLException {
		// Same row mapping as getAllRegistryFiles, filtered by HOST_NAME equality; the host goes
		// in as a parameter marker rather than being spliced into the SQL text, and methodName
		// carries it into every trace line.
		String methodName = "getRegistryFilesFor( host=" + hostName + " )";
		LoggingUtil.logFiner( logger, CLASSNAME, methodName, ENTRY );
		List<FileInfo> resultList = new ArrayList<FileInfo>();
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet results = null;
		try {
			connection = ConnectionHelper.getConnection();
			
			StringBuilder sqlStatement = new StringBuilder();
			String comma = ", ";
			sqlStatement.append( SELECT )
				.append( FILE_PATH_COLUMN ).append( comma )
				.append( FILE_TIMESTAMP_COLUMN ).append( comma )
				.append( FILE_HOST_COLUMN )
				.append( FROM ).append( REGISTRY_FILE_TABLE )
				.append( WHERE ).append( FILE_HOST_COLUMN ).append( " = ?" );
			
			LoggingUtil.logFiner( logger, CLASSNAME, methodName, 
					"Query: " + sqlStatement.toString() );
			statement = connection.prepareStatement( sqlStatement.toString() );
			// The only marker is the host; the SQL text built above is identical for every host.
			statement.setString( 1, hostName);
			
			LoggingUtil.logFiner( logger, CLASSNAME, methodName,
					"Parameter markers = " + hostName);
			results = statement.executeQuery();
			int count = 0;
			while ( results.next() ) {
				count++;
				FileInfo file = new FileInfo();
				file.fPathName = results.getString( FILE_PATH_COLUMN );
				file.fTimestamp = results.getLong( FILE_TIMESTAMP_COLUMN );
				file.fHostName = results.getString( FILE_HOST_COLUMN );
				resultList.add(file);
			}
			if ( logger.isLoggable( Level.FINE ) ) {
				StringBuilder message = new StringBuilder();
				message.append( count )
					.append( count==1 ? " matches" : " matches" )
					.append( " found" );
				LoggingUtil.logFine( logger, CLASSNAME, methodName,
						message.toString() );
			}
		} catch (SQLException sqlex) {
			LoggingUtil.reportException( sqlex, CLASSNAME, methodName, 274, this );
			LoggingUtil.logSevere( logger, CLASSNAME, methodName, sqlex, null );
			throw sqlex;
		} finally {
			ConnectionHelper.close(connection, statement, results);
			LoggingUtil.logFiner( logger, CLASSNAME, methodName, EXIT );
		}
		return resultList;
	}
	
	/** Adds or updates the file information **/
	public boolean addUpdateRegistryFile( FileInfo file ) throws SQLException {
		// The assert runs only when assertions are enabled; otherwise a null file fails with
		// NullPointerException on the field reads below.
		assert file!=null;
		return addUpdateRegistryFile( file.fPathName, file.fHostName, file.fTimestamp );
	}
	
	/**
	 * Chooses update or insert by probing first, so each call makes two trips to the database on
	 * separate connections; the returned flag is whatever the chosen branch reports from its row
	 * count.
	 */
	public boolean addUpdateRegistryFile( String filePath, String hostName, long timestamp )
			throws SQLException {
		boolean result = false;
		// An existing key means only the timestamp is rewritten; path and host form the key, so
		// they cannot change in place.
		if ( doesRegistryFileExist( filePath, hostName ) ) {
			result = updateRegistryFile( filePath, hostName, timestamp );
		} else {
			result = addRegistryFile( filePath, hostName, timestamp );
		}
		return result;
	}
	
	/** Checks if file information exists **/
	public boolean doesRegistryFileExist( String filePath, String hostName ) 
			throws SQLException {
		// Selects only the key column for the combined path::host key and reports whether at least
		// one row came back; the row's contents are never read.
		boolean result = false;
		String methodName = "doesRegistryFileExist( file=" + filePath + " )";
		LoggingUtil.logFiner( logger, CLASSNAME, methodName, ENTRY );
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet results = null;
		try {
			connection = ConnectionHelper.getConnection();
			
			StringBuilder sqlStatement = new StringBuilder();
			sqlStatement.append( SELECT ).append( FILE_KEY_COLUMN )
					.append( FROM ).append( REGISTRY_FILE_TABLE )
					.append( WHERE ).append( FILE_KEY_COLUMN )
					.append( " = ?" );
			
			LoggingUtil.logFiner( logger, CLASSNAME, methodName, 
					"Query: " + sqlStatement.toString() );
			statement = connection.prepareStatement( sqlStatement.toString() );
			// The key must be built exactly as addRegistryFile builds it, e.g. "/widgets/a.xml"
			// and "hostA" give "/widgets/a.xml::hostA"; any difference in the path text makes the
			// probe miss.
			String keyValue = createKey( filePath, hostName );
			statement.setString( 1, keyValue );
			
			LoggingUtil.logFiner( logger, CLASSNAME, methodName,
					"Parameter markers = " + keyValue );
			results = statement.executeQuery();
			// One next() call is enough; the selected key value is never read and any further rows
			// are ignored.
			if ( results.next() ) {
				result = true;
				LoggingUtil.logFine( logger, CLASSNAME, methodName, "Match found" );
			}
			
		} catch (SQLException sqlex) {
			LoggingUtil.reportException( sqlex, CLASSNAME, methodName, 376, this );
			LoggingUtil.logSevere( logger, CLASSNAME, methodName, sqlex, null );
			throw sqlex;
		} finally {
			ConnectionHelper.close( connection, statement, results );
			LoggingUtil.logFiner( logger, CLASSNAME, methodName, EXIT );
		}
		return result;
	}
	
	/** Adds file information **/
	public boolean addRegistryFile( String filePath, String hostName, long timestamp )
			throws SQLException {
		// Inserts one row whose key column is the path::host key and whose other three columns
		// repeat path, timestamp and host, so getRegistryFilesFor can filter by host without
		// splitting the key. There is no duplicate-key handler, so any SQLException, including one
		// for an existing key, is rethrown.
		boolean result = false;
		String methodName = "addRegistryFile( file=" + filePath + " )";
		LoggingUtil.logFiner( logger, CLASSNAME, methodName, ENTRY );
		Connection connection = null;
		PreparedStatement statement = null;
		
		try {
			connection = ConnectionHelper.getConnection();
			
			StringBuilder sqlStatement = new StringBuilder();
			sqlStatement.append( INSERT_INTO ).append( REGISTRY_FILE_TABLE )
					.append( " (" ).append( FILE_KEY_COLUMN )
					.append( ", " ).append( FILE_PATH_COLUMN )
					.append( ", " ).append( FILE_TIMESTAMP_COLUMN )
					.append( ", " ).append( FILE_HOST_COLUMN )
					.append( ") VALUES (?, ?, ?, ?)" );
			
			LoggingUtil.logFiner( logger, CLASSNAME, methodName, 
					"sql = " + sqlStatement.toString() );
			statement = connection.prepareStatement( sqlStatement.toString() );
			String keyValue = createKey( filePath, hostName );
			// Marker order must follow the column list above: key, path, timestamp, host.
			statement.setString( 1, keyValue );
			statement.setString( 2, filePath );
			statement.setLong( 3, timestamp );
			statement.setString( 4, hostName );
			
			// Parameter values are assembled into the trace line only when FINER is enabled.
			if ( logger.isLoggable( Level.FINER ) ) {
				StringBuilder params = new StringBuilder();
				params.append( "Parameter markers = " )
						.append( keyValue ).append( ", " )
						.append( filePath ).append( ", " )
						.append( timestamp ).append( ", " )
						.append( hostName );
				LoggingUtil.logFiner( logger, CLASSNAME, methodName, params.toString() );
			}
			// executeUpdate returns the inserted row count; 0 becomes false with a warning rather
			// than an exception.
			int added = statement.executeUpdate();
			if ( added != 0 ) {
				result = true;
				LoggingUtil.logFiner( logger, CLASSNAME, methodName, "Added row " + added );
			} else {
				LoggingUtil.logWarning( logger, CLASSNAME, methodName, "Add failed" );
			}
			
		} catch (SQLException sqlex) {
			LoggingUtil.reportException( sqlex, CLASSNAME, methodName, 458, this );
			LoggingUtil.logSevere( logger, CLASSNAME, methodName, sqlex, null );
			throw sqlex;
		} finally {
			// This method reads no results, so only the connection and statement are closed.
			ConnectionHelper.close( connection, statement );
			LoggingUtil.logFiner( logger, CLASSNAME, methodName, EXIT );
		}
		return result;
	}
	
	/** Updates file information **/
	public boolean updateRegistryFile( String filePath, String hostName, long timestamp )
			throws SQLException {
		// Rewrites just FILE_TIMESTAMP for the row whose key is path::host. Zero rows updated
		// means no such row; that returns false and logs a warning rather than throwing.
		boolean result = false;
		String methodName = "updateRegistryFile( file=" + filePath + " )";
		LoggingUtil.logFiner( logger, CLASSNAME, methodName, ENTRY );
		Connection connection = null;
		PreparedStatement statement = null;
		try {
			connection = ConnectionHelper.getConnection();
			
			StringBuilder sqlStatement = new StringBuilder();
			sqlStatement.append( UPDATE ).append( REGISTRY_FILE_TABLE )
					.append( SET ).append( FILE_TIMESTAMP_COLUMN )
					.append( " = ? " ).append( WHERE )
					.append (FILE_KEY_COLUMN ).append( " = ?" );
			
			LoggingUtil.logFiner( logger, CLASSNAME, methodName,
					"sql: " + sqlStatement.toString() );
			statement = connection.prepareStatement( sqlStatement.toString() );
			String keyValue = createKey( filePath, hostName );
			// Markers are bound in SQL order: the new timestamp for SET first, then the key for
			// WHERE.
			statement.setLong( 1, timestamp );
			statement.setString( 2, keyValue );
			
			if ( logger.isLoggable( Level.FINER ) ) {
				StringBuilder params = new StringBuilder();
				params.append( "Parameter markers = " )
						.append( timestamp ).append( ", " )
						.append( keyValue );
				LoggingUtil.logFiner( logger, CLASSNAME, methodName, params.toString() );
			}
			int updated = statement.executeUpdate();
			if ( updated != 0 ) {
				result = true;
				LoggingUtil.logFiner( logger, CLASSNAME, methodName, "Updated row " + updated );
			} else {
				LoggingUtil.logWarning( logger, CLASSNAME, methodName, "Update failed" );
			}
			
		} catch (SQLException sqlex) {
			LoggingUtil.reportException( sqlex, CLASSNAME, methodName, 532, this );
			LoggingUtil.logSevere( logger, CLASSNAME, methodName, sqlex, null );
			throw sqlex;
		} finally {
			ConnectionHelper.close( connection, statement );
			LoggingUtil.logFiner( logger, CLASSNAME, methodName, EXIT );
		}
		return result;
	}
	
	/** Deletes file information **/
	public boolean deleteRegistryFile( String filePath, String hostName )
			throws SQLException {
		// Removes the row for the path::host key and returns whether anything was deleted;
		// deleting a missing key is not an error, only a logged warning and false.
		boolean result = false;
		String methodName = "deleteRegistryFile( file=" + filePath + " )";
		LoggingUtil.logFiner( logger, CLASSNAME, methodName, ENTRY );
		Connection connection = null;
		PreparedStatement statement = null;
		try {
			connection = ConnectionHelper.getConnection();
			
			StringBuilder sqlStatement = new StringBuilder();
			sqlStatement.append( DELETE_FROM ).append( REGISTRY_FILE_TABLE )
					.append( WHERE ).append( FILE_KEY_COLUMN )
					.append( " = ?" );
			
			LoggingUtil.logFiner( logger, CLASSNAME, methodName, 
					"sql: " + sqlStatement.toString() );
			statement = connection.prepareStatement( sqlStatement.toString() );
			String keyValue = createKey( filePath, hostName );
			statement.setString( 1, keyValue );
			
			LoggingUtil.logFine( logger, CLASSNAME, methodName, 
					"Parameter markers = " + keyValue );
			int updated = statement.executeUpdate();
			if ( updated != 0 ) {
				result = true;
				LoggingUtil.logFiner( logger, CLASSNAME, methodName, "Deleted row " + updated );
			} else {
				LoggingUtil.logWarning( logger, CLASSNAME, methodName, "Delete failed" );
			}
			
		} catch (SQLException sqlex) {
			LoggingUtil.reportException( sqlex, CLASSNAME, methodName, 592, this );
			LoggingUtil.logSevere( logger, CLASSNAME, methodName, sqlex, null );
			throw sqlex;
		} finally {
			ConnectionHelper.close( connection, statement );
			LoggingUtil.logFiner( logger, CLASSNAME, methodName, EXIT );
		}
		return result;
	}
	
	/*** WIDGET REGISTRY METHODS ***/
	
	/** Retrieves a list of all registered widgets **/
	public List<WidgetEntry> getAllWidgets( String locale ) throws SQLException {
		// Loads every widget row, then attaches translations from one locale-filtered query
		// instead of one query per widget. Translations come back grouped by parent key, and each
		// widget looks up its own "id::version" key in that map.
		LoggingUtil.logFiner( logger, CLASSNAME, "getAllWidgets()", ENTRY );
		List<WidgetEntry> resultList = new ArrayList<WidgetEntry>();
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet results = null;
		try {
			connection = ConnectionHelper.getConnection();
			
			StringBuilder sqlStatement = new StringBuilder();
			sqlStatement.append( SELECT )
				.append( getAllWidgetColumnsSql() )
				.append( FROM ).append( WIDGET_TABLE );
			
			LoggingUtil.logFiner( logger, CLASSNAME, "getAllWidgets()", 
					"Query: " + sqlStatement.toString() );
			statement = connection.prepareStatement( sqlStatement.toString() );
			results = statement.executeQuery();
			int count = 0;
			while ( results.next() ) {
				count++;
				// getWidgetFromMatch fills the default strings from the main row; translations are
				// attached in the second pass below.
				WidgetEntry widget = getWidgetFromMatch( results );
				resultList.add(widget);
			}
			if ( logger.isLoggable( Level.FINE ) ) {
				StringBuilder message = new StringBuilder();
				message.append( count )
					.append( count==1 ? " matches" : " matches" )
					.append( " found" );
				LoggingUtil.logFine( logger, CLASSNAME, "getAllWidgets()", 
						message.toString() );
			}
			
			// The open connection is passed so getWidgetLangInfos reuses it instead of opening a
			// second one; it leaves the connection open, and this method's finally closes it.
			MultiTargetMap<String,WidgetLangInfo> langMultiMap = getWidgetLangInfos( locale, connection );
			Iterator<WidgetEntry> iter = resultList.iterator();
			while ( iter.hasNext() ) {
				WidgetEntry widget = iter.next();
				// Matches by the same "id::version" form stored in WIDGET_ID_VERSION, e.g. widget
				// w1 version 1.0 looks up "w1::1.0"; a widget with no matching translation keeps
				// its fLangInfo as it was.
				final String matchKey = createKey( widget.fID, widget.fVersion );
				List<WidgetLangInfo> langInfos = langMultiMap.get( matchKey );
				if ( langInfos != null ) {
					// The map yields a List while WidgetEntry stores an array, so the list is
					// copied into an array sized exactly to it.
					WidgetLangInfo[] fixed = new WidgetLangInfo[ langInfos.size() ];
					fixed = langInfos.toArray( fixed );
					widget.fLangInfo = fixed;
				}
			}
		} catch (SQLException sqlex) {
			LoggingUtil.reportException( sqlex, CLASSNAME, "getAllWidgets()", 663, this );
			LoggingUtil.logSevere( logger, CLASSNAME, "getAllWidgets()", sqlex, null );
			throw sqlex;
		} finally {
			ConnectionHelper.close( connection, statement, results );
			LoggingUtil.logFiner( logger, CLASSNAME, "getAllWidgets()", EXIT );
		}
		return resultList;
	}
	
	/** Retrieves all language-specific information for the specified locale **/
	public MultiTargetMap<String,WidgetLangInfo> getWidgetLangInfos( String locale, 
								Connection passedConnection ) throws SQLException {
		// Builds one SELECT over the widget translation table whose WHERE holds one "LOCALE LIKE
		// ?" test per pattern from getLocaleParamString, joined with OR. It then groups the
		// non-empty rows by their parent widget key. A passed connection is used and left open;
		// with null, the method opens its own and closes it.
		LoggingUtil.logFiner( logger, CLASSNAME, "getWidgetLangInfos()", ENTRY );
		MultiTargetMap<String,WidgetLangInfo> langMultiMap = new MultiTargetMap<String,WidgetLangInfo>();
		
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet results = null;
		try {
			connection = ( passedConnection==null ? ConnectionHelper.getConnection() : passedConnection );
			
			StringBuilder sqlStatement = new StringBuilder();
			sqlStatement.append( SELECT )
				.append( getAllWidgetNlsColumnsSql() )
				.append( FROM ).append( WIDGET_NLS_TABLE )
				.append( WHERE ).append( WIDGET_NLS_LOCALE_COLUMN ).append( LIKE ).append( "?" );
			// The first pattern is already covered by the marker appended above, so the loop
			// starts at 1 and adds one OR clause per extra pattern; three patterns give "LOCALE
			// LIKE ? OR LOCALE LIKE ? OR LOCALE LIKE ?".
			List<String> localeList = getLocaleParamString( locale );
			for ( int i=1, size=localeList.size(); i<size; i++ ) {
				sqlStatement.append( OR )
					.append( WIDGET_NLS_LOCALE_COLUMN ).append( LIKE )
					.append( "?" );
			}
			
			LoggingUtil.logFiner( logger, CLASSNAME, "getWidgetLangInfos()", 
					"Query: " + sqlStatement.toString() );
			statement = connection.prepareStatement( sqlStatement.toString() );
			// Markers are bound in list order starting at index 1, matching the clause order built
			// above; params only feeds the trace line.
			int paramIdx = 0;
			StringBuilder params = new StringBuilder();
			for ( Iterator<String> iter=localeList.iterator(); iter.hasNext(); ) {
				String match = iter.next();
				paramIdx++;
				statement.setString( paramIdx, match );
				if (paramIdx>1) params.append(", ");
				params.append(match);
			}
			LoggingUtil.logFiner( logger, CLASSNAME, "getWidgetLangInfos()",
					"Parameter markers = " + params.toString() );
			results = statement.executeQuery();
			while ( results.next() ) {
				WidgetLangInfo lang = getWidgetLangInfoFromMatch( results );
				String parentKey = results.getString( WIDGET_NLS_ID_COLUMN );
				// Rows with a null parent key or with fIsEmpty set are dropped, so the map holds
				// only usable translations.
				if ( ( parentKey != null ) && ( ! lang.fIsEmpty ) ) {
					langMultiMap.add( parentKey, lang );
				}
			}
			if ( logger.isLoggable( Level.FINE ) ) {
				int count = langMultiMap.getCount();
				StringBuilder message = new StringBuilder();
				message.append( count )
					.append( count==1 ? " matches" : " matches" )
					.append( " found" );
				LoggingUtil.logFine( logger, CLASSNAME, "getWidgetLangInfos()", 
						message.toString() );
			}
			
		} catch (SQLException sqlex) {
			LoggingUtil.reportException( sqlex, CLASSNAME, "getWidgetLangInfos()", 758, this );
			LoggingUtil.logSevere( logger, CLASSNAME, "getWidgetLangInfos()", sqlex, null );
			throw sqlex;
		} finally {
			// The statement and result set are always closed, but the connection only when this
			// method opened it, so a caller-supplied connection stays usable.
			ConnectionHelper.close( statement, results );
			if ( passedConnection == null ) ConnectionHelper.close( connection );
			LoggingUtil.logFiner( logger, CLASSNAME, "getWidgetLangInfos()", EXIT );
		}
		return langMultiMap;
	}
	
	/** constructs match strings for the locale LIKE queries **/
	private static List<String> getLocaleParamString( String locale ) {
		// Turns a locale into LIKE patterns by wrapping each part LocaleMatcher reports in %
		// wildcards, adding country only after a language and variant only after a country. For
		// example, parts "en" and "US" give ["%en%", "%US%"], so a row matches if its LOCALE
		// contains either text anywhere. With no language the single pattern "%" is returned,
		// which lets every non-null LOCALE through. The list is never empty, which the callers
		// rely on because they always append and bind a first marker.
		List<String> result = new ArrayList<String>();
		LocaleMatcher test = new LocaleMatcher( locale );
		if ( test.fLanguageID != null ) {
			StringBuilder match = new StringBuilder();
			match.append(WILD).append(test.fLanguageID).append(WILD);
			result.add( match.toString() );
			
			if ( test.fCountryID != null ) {
				StringBuilder match2 = new StringBuilder();
				match2.append(WILD).append(test.fCountryID).append(WILD);
				result.add( match2.toString() );
				
				if ( test.fVariant != null ) {
					StringBuilder match3 = new StringBuilder();
					match3.append(WILD).append(test.fVariant).append(WILD);
					result.add( match3.toString() );
				}
			}
		} else {
			result.add(WILD);
		}
		return result;
	}
	
	/** Retrieves all translations of the specified widget **/
	public List<WidgetLangInfo> getWidgetLangInfosFor( String id ) throws SQLException {
		// Fetches every translation row of one widget regardless of locale. The id is compared
		// against WIDGET_ID_VERSION, so callers pass the combined "id::version" key, as getWidget
		// and getWidgets do. Rows with fIsEmpty set are skipped. The method opens and closes its
		// own connection even when called from inside another method's result loop.
		LoggingUtil.logFiner( logger, CLASSNAME, "getWidgetLangInfosFor()", ENTRY );
		List<WidgetLangInfo> resultList = new ArrayList<WidgetLangInfo>();
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet results = null;
		try {
			connection = ConnectionHelper.getConnection();
			
			StringBuilder sqlStatement = new StringBuilder();
			sqlStatement.append( SELECT )
				.append( getAllWidgetNlsColumnsSql() )
				.append( FROM ).append( WIDGET_NLS_TABLE )
				.append( WHERE ).append( WIDGET_NLS_ID_COLUMN )
				.append( " = ?" );
			
			LoggingUtil.logFiner( logger, CLASSNAME, "getWidgetLangInfosFor()",
					"Query: " + sqlStatement.toString() );
			statement = connection.prepareStatement( sqlStatement.toString() );
			statement.setString( 1, id );
			
			LoggingUtil.logFine( logger, CLASSNAME, "getWidgetLangInfosFor()",
					"Parameter markers = " + id );
			results = statement.executeQuery();
			while ( results.next() ) {
				WidgetLangInfo lang = getWidgetLangInfoFromMatch( results );
				if ( ! lang.fIsEmpty ) {
					resultList.add(lang);
				}
			}
			if ( logger.isLoggable( Level.FINE ) ) {
				int count = resultList.size();
				StringBuilder message = new StringBuilder();
				message.append( count )
					.append( count==1 ? " matches" : " matches" )
					.append( " found" );
				LoggingUtil.logFine( logger, CLASSNAME, "getWidgetLangInfosFor()", 
						message.toString() );
			}
			
		} catch (SQLException sqlex) {
			LoggingUtil.reportException( sqlex, CLASSNAME, "getWidgetLangInfosFor()", 870, this );
			LoggingUtil.logSevere( logger, CLASSNAME, "getWidgetLangInfosFor()", sqlex, null );
			throw sqlex;
		} finally {
			ConnectionHelper.close( connection, statement, results );
			LoggingUtil.logFiner( logger, CLASSNAME, "getWidgetLangInfosFor()", EXIT );
		}
		return resultList;
	}
	
	/** Retrieves a widget for the specified widget and version **/
	public JSONObject getWidget( String id, String version ) throws SQLException {
		// Looks up one widget by its "id::version" key and returns it as JSON with default strings
		// and all translations; when no row matches, the empty JSONObject created here is returned
		// rather than null.
		String methodName = "getWidget( widgetId=" + id + ", version=" + version + " )";
		LoggingUtil.logFiner( logger, CLASSNAME, methodName, ENTRY );
		JSONObject result = new JSONObject();
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet results = null;
		try {
			connection = ConnectionHelper.getConnection();
			
			StringBuilder sqlStatement = new StringBuilder();
			sqlStatement.append( SELECT )
				.append( getAllWidgetColumnsSql() )
				.append( FROM ).append( WIDGET_TABLE )
				.append( WHERE ).append( WIDGET_KEY_COLUMN ).append( " = ?" );
			
			LoggingUtil.logFiner( logger, CLASSNAME, methodName, 
					"Query: " + sqlStatement.toString() );
			statement = connection.prepareStatement( sqlStatement.toString() );
			String keyValue = createKey( id, version );
			statement.setString( 1, keyValue );
			LoggingUtil.logFine( logger, CLASSNAME, methodName, 
					"Parameter markers = " + keyValue );
			
			results = statement.executeQuery();
			// Only the first matching row is used, since the key column names a single version.
			if ( results.next() ) {
				WidgetEntry widget = getWidgetFromMatch( results );
				// Translations come from a separate call with its own connection, keyed the same
				// way so every locale of this exact version is attached.
				List<WidgetLangInfo> langList = getWidgetLangInfosFor( keyValue );
				// The array is sized to the list so toArray fills it in place and returns it.
				widget.fLangInfo = new WidgetLangInfo[ langList.size() ];
				widget.fLangInfo = langList.toArray( widget.fLangInfo );
				result = widget.asJSON();
				LoggingUtil.logFine( logger, CLASSNAME, methodName, "Match found" );
			}
			
		} catch (SQLException sqlex) {
			LoggingUtil.reportException( sqlex, CLASSNAME, methodName, 942, this );
			LoggingUtil.logSevere( logger, CLASSNAME, methodName, sqlex, null );
			throw sqlex;
		} finally {
			ConnectionHelper.close( connection, statement, results );
			LoggingUtil.logFiner( logger, CLASSNAME, methodName, EXIT );
		}
		return result;
	}
	
	/** Retrieves all versions of the specified widget id **/
	public JSONArray getWidgets( String id ) throws SQLException {
		// Returns every version of one widget id as a JSON array, filtering on ID rather than the
		// combined key. Each row triggers its own translation query, so n versions cost n+1
		// queries; no match gives an empty array.
		String methodName = "getWidgets( widgetId=" + id + " )";
		LoggingUtil.logFiner( logger, CLASSNAME, methodName, ENTRY );
		JSONArray resultsArray = new JSONArray();
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet results = null;
		try {
			connection = ConnectionHelper.getConnection();
			
			StringBuilder sqlStatement = new StringBuilder();
			sqlStatement.append( SELECT )
				.append( getAllWidgetColumnsSql() )
				.append( FROM ).append( WIDGET_TABLE )
				.append( WHERE ).append( WIDGET_ID_COLUMN ).append( " = ?" );
			
			LoggingUtil.logFiner( logger, CLASSNAME, methodName, 
					"Query: " + sqlStatement.toString() );
			statement = connection.prepareStatement( sqlStatement.toString() );
			statement.setString( 1, id );
			LoggingUtil.logFine( logger, CLASSNAME, methodName, 
					"Parameter markers = " + id );
			
			results = statement.executeQuery();
			while ( results.next() ) {
				WidgetEntry widget = getWidgetFromMatch( results );
				// Each version's translations are keyed by that row's own "id::version", taken
				// from the row rather than from the id argument.
				List<WidgetLangInfo> langList = getWidgetLangInfosFor( createKey( widget.fID, widget.fVersion ) );
				widget.fLangInfo = new WidgetLangInfo[ langList.size() ];
				widget.fLangInfo = langList.toArray( widget.fLangInfo );
				resultsArray.add( widget.asJSON() );
				LoggingUtil.logFine( logger, CLASSNAME, methodName, "Match found" );
			}
			
		} catch (SQLException sqlex) {
			LoggingUtil.reportException( sqlex, CLASSNAME, methodName, 1007, this );
			LoggingUtil.logSevere( logger, CLASSNAME, methodName, sqlex, null );
			throw sqlex;
		} finally {
			ConnectionHelper.close( connection, statement, results );
			LoggingUtil.logFiner( logger, CLASSNAME, methodName, EXIT );
		}
		return resultsArray;
	}
	
	/** Adds or updates the widget information **/
	public boolean addUpdateWidget( WidgetEntry widget ) throws SQLException {
		// Inserts when the probe finds no row, and updates when the row exists or the insert
		// returned false. addWidget returns false both for a zero insert count and for a caught
		// duplicate key, so a row that appeared after the probe is still written by the update.
		// Translation rows are handled inside whichever call succeeds.
		boolean result = false;
		if ( ! doesWidgetExist( widget.fID, widget.fVersion ) ) {
			result = addWidget( widget );
		}
		if ( ! result ) result = updateWidget( widget );
		return result;
	}
	
	/** Checks if widget information exists **/
	public boolean doesWidgetExist( String id, String version ) throws SQLException {
		// Probes by the combined key built from id and version, selecting only the key column;
		// true means at least one row came back.
		boolean result = false;
		String methodName = "doesWidgetExist( widgetId=" + id + ", version=" + version + " )";
		LoggingUtil.logFiner( logger, CLASSNAME, methodName, ENTRY );
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet results = null;
		try {
			connection = ConnectionHelper.getConnection();
			
			StringBuilder sqlStatement = new StringBuilder();
			sqlStatement.append( SELECT ).append( WIDGET_KEY_COLUMN )
				.append( FROM ).append( WIDGET_TABLE )
				.append( WHERE ).append( WIDGET_KEY_COLUMN ).append( " = ?" );
			
			LoggingUtil.logFiner( logger, CLASSNAME, methodName, 
					"Query: " + sqlStatement.toString() );
			statement = connection.prepareStatement( sqlStatement.toString() );
			String keyValue = createKey( id, version );
			statement.setString( 1, keyValue );
			LoggingUtil.logFine( logger, CLASSNAME, methodName, 
					"Parameter markers = " + keyValue );
			
			results = statement.executeQuery();
			if ( results.next() ) {
				result = true;
				LoggingUtil.logFine( logger, CLASSNAME, methodName, "Match found" );
			}
			
		} catch (SQLException sqlex) {
			LoggingUtil.reportException( sqlex, CLASSNAME, methodName, 1097, this );
			LoggingUtil.logSevere( logger, CLASSNAME, methodName, sqlex, null );
			throw sqlex;
		} finally {
			ConnectionHelper.close( connection, statement, results );
			LoggingUtil.logFiner( logger, CLASSNAME, methodName, EXIT );
		}
		return result;
	}
	
	/** Checks if widget language information exists for the specified locale **/
	public boolean doesWidgetLangInfoExist( String id, String version, String locale ) throws SQLException {
		// Reports whether one translation row exists for a widget version and locale by exact key
		// match, not by the LIKE patterns used when listing translations.
		boolean result = false;
		String methodName = "doesWidgetLangInfoExist( widgetId=" + id + ", version=" + version + ", locale=" + locale + " )";
		LoggingUtil.logFiner( logger, CLASSNAME, methodName, ENTRY );
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet results = null;
		try {
			connection = ConnectionHelper.getConnection();
			
			StringBuilder sqlStatement = new StringBuilder();
			sqlStatement.append( SELECT ).append( WIDGET_NLS_KEY_COLUMN )
				.append( FROM ).append( WIDGET_NLS_TABLE )
				.append( WHERE ).append( WIDGET_NLS_KEY_COLUMN ).append( " = ?" );
			
			LoggingUtil.logFiner( logger, CLASSNAME, methodName, 
					"Query: " + sqlStatement.toString() );
			statement = connection.prepareStatement( sqlStatement.toString() );
			// Two-step key, e.g. "w1", "1.0" and "en" give "w1::1.0::en", the same form
			// getSqlFor(WidgetLangInfo, ...) writes into ID_LOCALE.
			String keyValue = createKey( createKey( id, version ), locale );
			statement.setString( 1, keyValue );
			LoggingUtil.logFine( logger, CLASSNAME, methodName, 
					"Parameter markers = " + keyValue );
			
			results = statement.executeQuery();
			if ( results.next() ) {
				result = true;
				LoggingUtil.logFine( logger, CLASSNAME, methodName, "Match found" );
			}
			
		} catch (SQLException sqlex) {
			LoggingUtil.reportException( sqlex, CLASSNAME, methodName, 1166, this );
			LoggingUtil.logSevere( logger, CLASSNAME, methodName, sqlex, null );
			throw sqlex;
		} finally {
			ConnectionHelper.close( connection, statement, results );
			LoggingUtil.logFiner( logger, CLASSNAME, methodName, EXIT );
		}
		return result;
	}
	
	/** Add widget information **/
	public boolean addWidget( WidgetEntry widget ) throws SQLException {
		// Inserts the main widget row, then writes each translation on the same connection through
		// addUpdateWidgetLangInfo. currentLocale tracks the translation being written, so a
		// failure partway names the locale in the SEVERE message. A duplicate main row is caught,
		// logged as a warning and answered with false, which addUpdateWidget treats as the cue to
		// update.
		boolean result = false;
		final String widgetId = widget.fID;
		final String version = widget.fVersion;
		final String methodName = "addWidget( widgetId=" + widgetId + ", version=" + version + " )";
		LoggingUtil.logFiner( logger, CLASSNAME, methodName, ENTRY );
		Connection connection = null;
		PreparedStatement statement = null;
		String currentLocale = null;
		try {
			connection = ConnectionHelper.getConnection();

			// getSqlFor builds and binds the whole INSERT; the returned statement is closed in the
			// finally below.
			statement = getSqlFor( widget, connection, DBAction.ADD_ROW );
			int added = statement.executeUpdate();
			if ( added != 0 ) {
				result = true;
				LoggingUtil.logFiner( logger, CLASSNAME, methodName, "Added row " + added );
				WidgetLangInfo[] langInfos = widget.fLangInfo;
				// A widget with no translation array gets just its main row; each array element is
				// inserted or, if its key already exists, updated.
				if ( langInfos != null ) {
					for ( int i=0, size=langInfos.length; i<size; i++ ) {
						WidgetLangInfo lang = langInfos[i];
						currentLocale = lang.fLocale;
						addUpdateWidgetLangInfo( widgetId, version, lang, connection );
					}
				}
			} else {
				LoggingUtil.logWarning( logger, CLASSNAME, methodName, "Add failed" );
			}
		} catch ( DuplicateKeyException exKey ) {
			StringBuilder message = new StringBuilder();
			message.append( "Duplicate widget id=" ).append( widgetId )
				.append( " was not added -- may be updated instead" );
			LoggingUtil.logWarning( logger, CLASSNAME, methodName, message.toString() );
		} catch (SQLException sqlex) {
			LoggingUtil.reportException( sqlex, CLASSNAME, methodName, 1238, this );
			StringBuilder message = new StringBuilder();
			message.append( "Error adding widget id=" ).append( widgetId );
			if ( currentLocale != null ) message.append(", locale=").append(currentLocale);
			LoggingUtil.logSevere( logger, CLASSNAME, methodName, sqlex, message.toString() );
			throw sqlex;
		} finally {
			ConnectionHelper.close( connection, statement );
			LoggingUtil.logFiner( logger, CLASSNAME, methodName, EXIT );
		}
		return result;
	}
	
	/** Updates widget information **/
	public boolean updateWidget( WidgetEntry widget ) throws SQLException {
		// Rewrites every non-key column of the widget row found by "id::version", then adds or
		// updates each translation on the same connection. There is no duplicate-key handler here,
		// so every SQLException is reported, logged with the current locale when one was being
		// written, and rethrown.
		boolean result = false;
		final String widgetId = widget.fID;
		final String version = widget.fVersion;
		final String methodName = "updateWidget( widgetId=" + widgetId + ", version=" + version + " )";
		LoggingUtil.logFiner( logger, CLASSNAME, methodName, ENTRY );
		Connection connection = null;
		PreparedStatement statement = null;
		String currentLocale = null;
		try {
			connection = ConnectionHelper.getConnection();

			statement = getSqlFor( widget, connection, DBAction.UPDATE_ROW );
			int updated = statement.executeUpdate();
			// Translations are written only when the main update touched a row; zero rows means no
			// widget with that key, so false is returned with a warning.
			if ( updated != 0 ) {
				result = true;
				LoggingUtil.logFiner( logger, CLASSNAME, methodName, "Updated row " + updated );
				WidgetLangInfo[] langInfos = widget.fLangInfo;
				if ( langInfos != null ) {
					for ( int i=0, size=langInfos.length; i<size; i++ ) {
						WidgetLangInfo lang = langInfos[i];
						currentLocale = lang.fLocale;
						addUpdateWidgetLangInfo( widgetId, version, lang, connection );
					}
				}
			} else {
				LoggingUtil.logWarning( logger, CLASSNAME, methodName, "Update failed" );
			}
		} catch (SQLException sqlex) {
			LoggingUtil.reportException( sqlex, CLASSNAME, methodName, 1311, this );
			StringBuilder message = new StringBuilder();
			message.append( "Error updating widget id=" ).append( widgetId );
			if ( currentLocale != null ) message.append(", locale=").append(currentLocale);
			LoggingUtil.logSevere( logger, CLASSNAME, methodName, sqlex, message.toString() );
			throw sqlex;
		} finally {
			ConnectionHelper.close( connection, statement );
			LoggingUtil.logFiner( logger, CLASSNAME, methodName, EXIT );
		}
		return result;
	}
	
	/** Adds or Updates the widget component language string information for the specified widget and locale **/
	public void addUpdateWidgetLangInfo( String widgetId, String version,
				WidgetLangInfo lang, Connection connection ) throws SQLException {
		// Tries an INSERT first and, on a duplicate key, reruns the same values as an UPDATE keyed
		// by "id::version::locale". The caller owns the connection: this method neither opens nor
		// closes it. Any SQLException other than a duplicate key, and any failure of the fallback
		// UPDATE, propagates to the caller.
		LoggingUtil.logFiner( logger, CLASSNAME, "addUpdateWidgetLangInfo()", ENTRY );
			PreparedStatement statement = null;
		try {
			statement = getSqlFor( lang, widgetId, version, connection, DBAction.ADD_ROW );
			// The returned row count is not checked; the insert counts as done unless an exception
			// is thrown.
			statement.executeUpdate();
			if ( logger.isLoggable( Level.FINER ) ) {
				StringBuilder message = new StringBuilder();
				message.append( "Language strings added for widget id=" ).append( widgetId )
					.append( ", locale=" ).append( lang.fLocale );
				LoggingUtil.logFiner( logger, CLASSNAME, "addUpdateWidgetLangInfo()", 
						message.toString() );
			}
		} catch ( DuplicateKeyException ex ) {
			// The insert hit the existing ID_LOCALE key, so the update rewrites the nine string
			// columns for that key; the key, parent and locale columns stay as they were.
			statement = getSqlFor( lang, widgetId, version, connection, DBAction.UPDATE_ROW );
			statement.executeUpdate();
			if ( logger.isLoggable( Level.FINER ) ) {
				StringBuilder message = new StringBuilder();
				message.append( "Language strings updated for widget id=" ).append( widgetId )
					.append( ", locale=" ).append( lang.fLocale );
				LoggingUtil.logFiner( logger, CLASSNAME, "addUpdateWidgetLangInfo()", 
						message.toString() );
			}
		}
		LoggingUtil.logFiner( logger, CLASSNAME, "addUpdateWidgetLangInfo()", EXIT );
	}
	
	/** Deletes widget information **/
	public boolean deleteWidget( String id, String version ) throws SQLException {
		// Deletes the single row for this widget version; other versions of the same id are
		// untouched because the match is on the combined key. Returns false with a warning when no
		// row had that key.
		boolean result = false;
		String methodName = "deleteWidget( widgetId=" + id + ", version=" + version + " )";
		LoggingUtil.logFiner( logger, CLASSNAME, methodName, ENTRY );
		Connection connection = null;
		PreparedStatement statement = null;
		try {
			connection = ConnectionHelper.getConnection();
			
			StringBuilder sqlStatement = new StringBuilder();
			sqlStatement.append( DELETE_FROM ).append( WIDGET_TABLE )
				.append( WHERE ).append( WIDGET_KEY_COLUMN )
				.append( " = ?" );
			
			LoggingUtil.logFiner( logger, CLASSNAME, methodName, 
					"sql: " + sqlStatement.toString() );
			statement = connection.prepareStatement( sqlStatement.toString() );
			String keyValue = createKey( id, version );
			statement.setString( 1, keyValue );
			int updated = statement.executeUpdate();
			LoggingUtil.logFine( logger, CLASSNAME, methodName, 
					"Parameter markers = " + keyValue );
			
			if ( updated != 0 ) {
				result = true;
				LoggingUtil.logFiner( logger, CLASSNAME, methodName, "Deleted row " + updated );
			} else {
				LoggingUtil.logWarning( logger, CLASSNAME, methodName, "Delete failed" );
			}
			
		} catch (SQLException sqlex) {
			LoggingUtil.reportException( sqlex, CLASSNAME, methodName, 1437, this );
			LoggingUtil.logSevere( logger, CLASSNAME, methodName, sqlex, null );
			throw sqlex;
		} finally {
			ConnectionHelper.close( connection, statement );
			LoggingUtil.logFiner( logger, CLASSNAME, methodName, EXIT );
		}
		return result;
	}
	
	/*** WIDGET CATEGORY DATA ACCESS METHODS ***/
	
	/** Retrieves a list of all widget categories **/
	public List<CategoryEntry> getAllCategories( String locale ) throws SQLException {
		// Same two-pass shape as getAllWidgets: load every category row, then attach translations
		// from one locale-filtered query on the same connection. Categories are unversioned, so
		// the lookup key is the bare category id.
		LoggingUtil.logFiner( logger, CLASSNAME, "getAllCategories()", ENTRY );
		List<CategoryEntry> resultList = new ArrayList<CategoryEntry>();
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet results = null;
		try {
			connection = ConnectionHelper.getConnection();
			
			StringBuilder sqlStatement = new StringBuilder();
			sqlStatement.append( SELECT )
				.append( getAllCategoryColumnsSql() )
				.append( FROM ).append( CATEGORY_TABLE );
			
			LoggingUtil.logFiner( logger, CLASSNAME, "getAllCategories()", 
					"Query: " + sqlStatement.toString() );
			statement = connection.prepareStatement( sqlStatement.toString() );
			results = statement.executeQuery();
			int count = 0;
			while ( results.next() ) {
				count++;
				CategoryEntry category = getCategoryFromMatch( results );
				resultList.add(category);
			}
			if ( logger.isLoggable( Level.FINE ) ) {
				StringBuilder message = new StringBuilder();
				message.append( count )
					.append( count==1 ? " matches" : " matches" )
					.append( " found" );
				LoggingUtil.logFine( logger, CLASSNAME, "getAllCategories()", 
						message.toString() );
			}
			
			// The connection is passed through so getCategoryLangInfos reuses it and leaves it
			// open for this method's finally to close.
			MultiTargetMap<String,CategoryLangInfo> langMultiMap = getCategoryLangInfos( locale, connection );
			Iterator<CategoryEntry> iter = resultList.iterator();
			while ( iter.hasNext() ) {
				CategoryEntry category = iter.next();
				// The category translation parent column holds the bare category id, e.g. "cat1",
				// so no createKey is needed here.
				final String matchKey = category.fID;
				List<CategoryLangInfo> langInfos = langMultiMap.get( matchKey );
				if ( langInfos != null ) {
					CategoryLangInfo[] fixed = new CategoryLangInfo[ langInfos.size() ];
					fixed = langInfos.toArray( fixed );
					category.fLangInfo = fixed;
				}
			}
		} catch (SQLException sqlex) {
			LoggingUtil.reportException( sqlex, CLASSNAME, "getAllCategories()", 1507, this );
			LoggingUtil.logSevere( logger, CLASSNAME, "getAllCategories()", sqlex, null );
			throw sqlex;
		} finally {
			ConnectionHelper.close( connection, statement, results );
			LoggingUtil.logFiner( logger, CLASSNAME, "getAllCategories()", EXIT );
		}
		return resultList;
	}
	/** Retrieves all category language information for the specified locale **/
	public MultiTargetMap<String,CategoryLangInfo> getCategoryLangInfos( 
			String locale, Connection passedConnection )
			throws SQLException {
		// Builds the same OR-of-LIKE locale filter as getWidgetLangInfos over the category
		// translation table and groups the rows that have a parent id and real content by that id.
		// Rows are mapped inline rather than through a helper.
		LoggingUtil.logFiner( logger, CLASSNAME, "getCategoryLangInfos()", ENTRY );
		MultiTargetMap<String,CategoryLangInfo> langMultiMap = new MultiTargetMap<String,CategoryLangInfo>();
		
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet results = null;
		try {
			connection = ( passedConnection==null ? ConnectionHelper.getConnection() : passedConnection );
			
			StringBuilder sqlStatement = new StringBuilder();
			sqlStatement.append( SELECT )
				.append( getAllCategoryNlsColumnsSql() )
				.append( FROM ).append( CATEGORY_NLS_TABLE )
				.append( WHERE ).append( CATEGORY_NLS_LOCALE_COLUMN ).append( LIKE ).append( "?" );
			List<String> localeList = getLocaleParamString( locale );
			for ( int i=1, size=localeList.size(); i<size; i++ ) {
				sqlStatement.append( OR )
					.append( CATEGORY_NLS_LOCALE_COLUMN ).append( LIKE )
					.append( "?" );
			}
			
			LoggingUtil.logFiner( logger, CLASSNAME, "getCategoryLangInfos()", 
					"Query: " + sqlStatement.toString() );
			statement = connection.prepareStatement( sqlStatement.toString() );
			int paramIdx = 0;
			StringBuilder params = new StringBuilder();
			for ( Iterator<String> iter=localeList.iterator(); iter.hasNext(); ) {
				String match = iter.next();
				paramIdx++;
				statement.setString( paramIdx, match );
				if (paramIdx>1) params.append(", ");
				params.append(match);
			}
			LoggingUtil.logFiner( logger, CLASSNAME, "getCategoryLangInfos()",
					"Parameter markers = " + params.toString() );
			results = statement.executeQuery();
			while ( results.next() ) {
				// Each row becomes a CategoryLangInfo with locale, name, description and tooltip;
				// the parent id is read separately to serve as the map key.
				CategoryLangInfo lang = new CategoryLangInfo();
				String parentKey = results.getString( CATEGORY_NLS_ID_COLUMN );
				lang.fLocale = results.getString( CATEGORY_NLS_LOCALE_COLUMN );
				lang.fName = results.getString( CATEGORY_NLS_NAME_COLUMN );
				lang.fDescription = results.getString( CATEGORY_NLS_DESCRIPTION_COLUMN );
				lang.fTooltipText = results.getString( CATEGORY_NLS_TOOLTIP_COLUMN );
				// Here the boolean returned by checkIfEmpty decides; a row is kept only when it
				// has a parent id and checkIfEmpty reports it as not empty.
				final boolean isEmptyValue = lang.checkIfEmpty();
				if ( ( parentKey != null ) && ( ! isEmptyValue ) ) {
					langMultiMap.add( parentKey, lang );
				}
			}
			if ( logger.isLoggable( Level.FINE ) ) {
				int count = langMultiMap.getCount();
				StringBuilder message = new StringBuilder();
				message.append( count )
					.append( count==1 ? " matches" : " matches" )
					.append( " found" );
				LoggingUtil.logFine( logger, CLASSNAME, "getCategoryLangInfos()", 
						message.toString() );
			}
			
		} catch (SQLException sqlex) {
			LoggingUtil.reportException( sqlex, CLASSNAME, "getCategoryLangInfos()", 1608, this );
			LoggingUtil.logSevere( logger, CLASSNAME, "getCategoryLangInfos()", sqlex, null );
			throw sqlex;
		} finally {
			// Same ownership rule as the widget variant: a passed connection is left open for the
			// caller.
			ConnectionHelper.close( statement, results );
			if ( passedConnection == null ) ConnectionHelper.close( connection );
			LoggingUtil.logFiner( logger, CLASSNAME, "getCategoryLangInfos()", EXIT );
		}
		return langMultiMap;
	}
	
	/** Retrieves all language translations for the specified category **/
	public List<CategoryLangInfo> getCategoryLangInfosFor( String id ) throws SQLException {
		// Returns all translations of one category across every locale, matched on the bare
		// category id; rows that checkIfEmpty reports as empty are skipped, and no match gives an
		// empty list.
		LoggingUtil.logFiner( logger, CLASSNAME, "getCategoryLangInfosFor()", ENTRY );
		List<CategoryLangInfo> resultList = new ArrayList<CategoryLangInfo>();
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet results = null;
		try {
			connection = ConnectionHelper.getConnection();
			
			StringBuilder sqlStatement = new StringBuilder();
			sqlStatement.append( SELECT )
				.append( getAllCategoryNlsColumnsSql() )
				.append( FROM ).append( CATEGORY_NLS_TABLE )
				.append( WHERE ).append( CATEGORY_NLS_ID_COLUMN )
				.append( " = ?" );
			LoggingUtil.logFiner( logger, CLASSNAME, "getCategoryLangInfosFor()",
					"Query: " + sqlStatement.toString() );
			statement = connection.prepareStatement( sqlStatement.toString() );
			statement.setString( 1, id );
			LoggingUtil.logFine( logger, CLASSNAME, "getCategoryLangInfosFor()",
					"Parameter markers = " + id );
			results = statement.executeQuery();
			while ( results.next() ) {
				CategoryLangInfo lang = new CategoryLangInfo();
				lang.fLocale = results.getString( CATEGORY_NLS_LOCALE_COLUMN );
				lang.fName = results.getString( CATEGORY_NLS_NAME_COLUMN );
				lang.fDescription = results.getString( CATEGORY_NLS_DESCRIPTION_COLUMN );
				lang.fTooltipText = results.getString( CATEGORY_NLS_TOOLTIP_COLUMN );
				if ( ! lang.checkIfEmpty() ) {
					resultList.add(lang);
				}
			}
			if ( logger.isLoggable( Level.FINE ) ) {
				int count = resultList.size();
				StringBuilder message = new StringBuilder();
				message.append( count )
					.append( count==1 ? " matches" : " matches" )
					.append( " found" );
				LoggingUtil.logFine( logger, CLASSNAME, "getCategoryLangInfosFor()", 
						message.toString() );
			}
			
		} catch (SQLException sqlex) {
			LoggingUtil.reportException( sqlex, CLASSNAME, "getCategoryLangInfosFor()", 1683, this );
			LoggingUtil.logSevere( logger, CLASSNAME, "getCategoryLangInfosFor()", sqlex, null );
			throw sqlex;
		} finally {
			ConnectionHelper.close( connection, statement, results );
			LoggingUtil.logFiner( logger, CLASSNAME, "getCategoryLangInfosFor()", EXIT );
		}
		return resultList;
	}

	/** Retrieves information on one category **/
	public JSONObject getCategory( String categoryId ) throws SQLException {
		// Returns one category with its default strings and every translation as JSON, or an empty
		// JSONObject when the id is unknown. The translation lookup runs on a separate connection
		// while this method's result set is still open.
		String methodName = "getCategory( categoryId=" + categoryId + " )";
		LoggingUtil.logFiner( logger, CLASSNAME, methodName, ENTRY );
		JSONObject result = new JSONObject();
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet results = null;
		try {
			connection = ConnectionHelper.getConnection();
			
			StringBuilder sqlStatement = new StringBuilder();
			sqlStatement.append( SELECT )
				.append( getAllCategoryColumnsSql() )
				.append( FROM ).append( CATEGORY_TABLE )
				.append( WHERE ).append( CATEGORY_ID_COLUMN ).append( " = ?" );
			
			LoggingUtil.logFiner( logger, CLASSNAME, methodName, 
					"Query: " + sqlStatement.toString() );
			statement = connection.prepareStatement( sqlStatement.toString() );
			statement.setString( 1, categoryId );
			LoggingUtil.logFine( logger, CLASSNAME, methodName, 
					"Parameter markers = " + categoryId );
			
			results = statement.executeQuery();
			if ( results.next() ) {
				CategoryEntry category = getCategoryFromMatch( results );
				// Category translations are fetched with the bare id the caller passed, which is
				// also the row key.
				List<CategoryLangInfo> langList = getCategoryLangInfosFor( categoryId );
				category.fLangInfo = new CategoryLangInfo[ langList.size() ];
				category.fLangInfo = langList.toArray( category.fLangInfo );
				result = category.asJSON();
				LoggingUtil.logFine( logger, CLASSNAME, methodName, "Match found" );
			}
			
		} catch (SQLException sqlex) {
			LoggingUtil.reportException( sqlex, CLASSNAME, methodName, 1749, this );
			LoggingUtil.logSevere( logger, CLASSNAME, methodName, sqlex, null );
			throw sqlex;
		} finally {
			ConnectionHelper.close( connection, statement, results );
			LoggingUtil.logFiner( logger, CLASSNAME, methodName, EXIT );
		}
		return result;
	}
	
	/** Adds or updates the category information **/
	public boolean addUpdateCategory( CategoryEntry category ) throws SQLException {
		// Same insert-then-update fallback as addUpdateWidget, keyed by the bare category id: a
		// false from addCategory, including a caught duplicate key, leads to updateCategory.
		boolean result = false;
		if ( ! doesCategoryExist( category.fID ) ) {
			result = addCategory( category );
		}
		if ( ! result ) result = updateCategory( category );
		return result;
	}
	
	/** Checks if category information exists **/
	public boolean doesCategoryExist( String id ) throws SQLException {
		// Checks for a row by the bare category id; unlike the widget and endpoint probes, no
		// createKey is applied.
		boolean result = false;
		String methodName = "doesCategoryExist( categoryId=" + id + " )";
		LoggingUtil.logFiner( logger, CLASSNAME, methodName, ENTRY );
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet results = null;
		try {
			connection = ConnectionHelper.getConnection();
			
			StringBuilder sqlStatement = new StringBuilder();
			sqlStatement.append( SELECT ).append( CATEGORY_ID_COLUMN )
				.append( FROM ).append( CATEGORY_TABLE )
				.append( WHERE ).append( CATEGORY_ID_COLUMN ).append( " = ?" );
			
			LoggingUtil.logFiner( logger, CLASSNAME, methodName, 
					"Query: " + sqlStatement.toString() );
			statement = connection.prepareStatement( sqlStatement.toString() );
			// Categories have no version, so the id is the key unchanged.
			String keyValue = id;
			statement.setString( 1, keyValue );
			LoggingUtil.logFine( logger, CLASSNAME, methodName, 
					"Parameter markers = " + keyValue );
			
			results = statement.executeQuery();
			if ( results.next() ) {
				result = true;
				LoggingUtil.logFine( logger, CLASSNAME, methodName, "Match found" );
			}
			
		} catch (SQLException sqlex) {
			LoggingUtil.reportException( sqlex, CLASSNAME, methodName, 1833, this );
			LoggingUtil.logSevere( logger, CLASSNAME, methodName, sqlex, null );
			throw sqlex;
		} finally {
			ConnectionHelper.close( connection, statement, results );
			LoggingUtil.logFiner( logger, CLASSNAME, methodName, EXIT );
		}
		return result;
	}
	
	/** Checks if category language information exists for the specified locale **/
	public boolean doesCategoryLangInfoExist( String id, String locale ) throws SQLException {
		// Looks for one translation row whose key is createKey(id, locale), e.g. "cat1::en", the
		// form getSqlFor(CategoryLangInfo, ...) writes.
		boolean result = false;
		String methodName = "doesCategoryLangInfoExist( categoryId=" + id + ", locale=" + locale + " )";
		LoggingUtil.logFiner( logger, CLASSNAME, methodName, ENTRY );
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet results = null;
		try {
			connection = ConnectionHelper.getConnection();
			
			StringBuilder sqlStatement = new StringBuilder();
			sqlStatement.append( SELECT ).append( CATEGORY_NLS_KEY_COLUMN )
				.append( FROM ).append( CATEGORY_NLS_TABLE )
				.append( WHERE ).append( CATEGORY_NLS_KEY_COLUMN ).append( " = ?" );
			
			LoggingUtil.logFiner( logger, CLASSNAME, methodName, 
					"Query: " + sqlStatement.toString() );
			statement = connection.prepareStatement( sqlStatement.toString() );
			String keyValue = createKey( id, locale );
			statement.setString( 1, keyValue );
			LoggingUtil.logFine( logger, CLASSNAME, methodName, 
					"Parameter markers = " + keyValue );
			
			results = statement.executeQuery();
			if ( results.next() ) {
				result = true;
				LoggingUtil.logFine( logger, CLASSNAME, methodName, "Match found" );
			}
			
		} catch (SQLException sqlex) {
			LoggingUtil.reportException( sqlex, CLASSNAME, methodName, 1896, this );
			LoggingUtil.logSevere( logger, CLASSNAME, methodName, sqlex, null );
			throw sqlex;
		} finally {
			ConnectionHelper.close( connection, statement, results );
			LoggingUtil.logFiner( logger, CLASSNAME, methodName, EXIT );
		}
		return result;
	}
	
	/** Add category information **/
	public boolean addCategory( CategoryEntry category ) throws SQLException {
		// Inserts the category row and then its translations on the same connection, as addWidget
		// does for widgets. A duplicate id is logged as a warning and returns false without
		// rethrowing; other SQLExceptions are logged with the current locale when a translation
		// was being written, then rethrown.
		boolean result = false;
		final String categoryId = category.fID;
		final String methodName = "addCategory( categoryId=" + categoryId + " )";
		LoggingUtil.logFiner( logger, CLASSNAME, methodName, ENTRY );
		Connection connection = null;
		PreparedStatement statement = null;
		String currentLocale = null;
		try {
			connection = ConnectionHelper.getConnection();

			statement = getSqlFor( category, connection, DBAction.ADD_ROW );
			int added = statement.executeUpdate();
			if ( added != 0 ) {
				result = true;
				LoggingUtil.logFiner( logger, CLASSNAME, methodName, "Added row " + added );
				CategoryLangInfo[] langInfos = category.fLangInfo;
				if ( langInfos != null ) {
					for ( int i=0, size=langInfos.length; i<size; i++ ) {
						CategoryLangInfo lang = langInfos[i];
						currentLocale = lang.fLocale;
						addUpdateCategoryLangInfo( categoryId, lang, connection );
					}
				}
			} else {
				LoggingUtil.logWarning( logger, CLASSNAME, methodName, "Add failed" );
			}
		} catch ( DuplicateKeyException exKey ) {
			StringBuilder message = new StringBuilder();
			message.append( "Duplicate category id=" ).append( categoryId )
				.append( " was not added -- may be updated instead" );
			LoggingUtil.logWarning( logger, CLASSNAME, methodName, message.toString() );
		} catch (SQLException sqlex) {
			LoggingUtil.reportException( sqlex, CLASSNAME, methodName, 1965, this );
			StringBuilder message = new StringBuilder();
			message.append( "Error adding category id=" ).append( categoryId );
			if ( currentLocale != null ) message.append(", locale=").append(currentLocale);
			LoggingUtil.logSevere( logger, CLASSNAME, methodName, sqlex, message.toString() );
			throw sqlex;
		} finally {
			ConnectionHelper.close( connection, statement );
			LoggingUtil.logFiner( logger, CLASSNAME, methodName, EXIT );
		}
		return result;
	}
	
	/** Updates category information **/
	public boolean updateCategory( CategoryEntry category ) throws SQLException {
		// Updates ordering, default strings and change time for the row with this id, then adds or
		// updates each translation. Zero rows updated skips the translations and returns false
		// with a warning.
		boolean result = false;
		final String categoryId = category.fID;
		final String methodName = "updateCategory( categoryId=" + categoryId + " )";
		LoggingUtil.logFiner( logger, CLASSNAME, methodName, ENTRY );
		Connection connection = null;
		PreparedStatement statement = null;
		String currentLocale = null;
		try {
			connection = ConnectionHelper.getConnection();

			statement = getSqlFor( category, connection, DBAction.UPDATE_ROW );
			int updated = statement.executeUpdate();
			if ( updated != 0 ) {
				result = true;
				LoggingUtil.logFiner( logger, CLASSNAME, methodName, "Updated row " + updated );
				CategoryLangInfo[] langInfos = category.fLangInfo;
				if ( langInfos != null ) {
					for ( int i=0, size=langInfos.length; i<size; i++ ) {
						CategoryLangInfo lang = langInfos[i];
						currentLocale = lang.fLocale;
						addUpdateCategoryLangInfo( categoryId, lang, connection );
					}
				}
			} else {
				LoggingUtil.logWarning( logger, CLASSNAME, methodName, "Update failed" );
			}
		} catch (SQLException sqlex) {
			LoggingUtil.reportException( sqlex, CLASSNAME, methodName, 2034, this );
			StringBuilder message = new StringBuilder();
			message.append( "Error updating category id=" ).append( categoryId );
			if ( currentLocale != null ) message.append( ", locale=" ).append( currentLocale );
			LoggingUtil.logSevere( logger, CLASSNAME, methodName, sqlex, message.toString() );
			throw sqlex;
		} finally {
			ConnectionHelper.close( connection, statement );
			LoggingUtil.logFiner( logger, CLASSNAME, methodName, EXIT );
		}
		return result;
	}
	
	/** Adds or Updates the category component language string information for the specified locale **/
	public void addUpdateCategoryLangInfo( String categoryId, CategoryLangInfo lang, Connection connection ) 
			throws SQLException {
		// Insert first, update on a duplicate key, all on the caller's connection; the translation
		// key is "categoryId::locale". Errors other than a duplicate key, and errors from the
		// fallback update, go to the caller.
		LoggingUtil.logFiner( logger, CLASSNAME, "addUpdateCategoryLangInfo()", ENTRY );
			PreparedStatement statement = null;
		try {
			statement = getSqlFor( lang, categoryId, connection, DBAction.ADD_ROW );
			statement.executeUpdate();
			if ( logger.isLoggable( Level.FINER ) ) {
				StringBuilder message = new StringBuilder();
				message.append( "Language strings added for category id=" ).append( categoryId )
					.append( ", locale=" ).append( lang.fLocale );
				LoggingUtil.logFiner( logger, CLASSNAME, "addUpdateCategoryLangInfo()", 
						message.toString() );
			}
		} catch ( DuplicateKeyException ex ) {
			statement = getSqlFor( lang, categoryId, connection, DBAction.UPDATE_ROW );
			statement.executeUpdate();
			if ( logger.isLoggable( Level.FINER ) ) {
				StringBuilder message = new StringBuilder();
				message.append( "Language strings updated for category id=" ).append( categoryId )
					.append( ", locale=" ).append( lang.fLocale );
				LoggingUtil.logFiner( logger, CLASSNAME, "addUpdateCategoryLangInfo()", 
						message.toString() );
			}
		}
		LoggingUtil.logFiner( logger, CLASSNAME, "addUpdateCategoryLangInfo()", EXIT );
	}
	
	/** Deletes category information **/
	public boolean deleteCategory( String id ) throws SQLException {
		// Deletes the category row by its bare id; returns true when a row was removed, false with
		// a warning otherwise.
		boolean result = false;
		String methodName = "deleteCategory( categoryId=" + id + " )";
		LoggingUtil.logFiner( logger, CLASSNAME, methodName, ENTRY );
		Connection connection = null;
		PreparedStatement statement = null;
		try {
			connection = ConnectionHelper.getConnection();
			
			StringBuilder sqlStatement = new StringBuilder();
			sqlStatement.append( DELETE_FROM ).append( CATEGORY_TABLE )
				.append( WHERE ).append( CATEGORY_ID_COLUMN ).append( " = ?" );
			
			LoggingUtil.logFiner( logger, CLASSNAME, methodName, 
					"sql: " + sqlStatement.toString() );
			statement = connection.prepareStatement( sqlStatement.toString() );
			statement.setString( 1, id );
			LoggingUtil.logFine( logger, CLASSNAME, methodName, 
					"Parameter markers = " + id );
			int updated = statement.executeUpdate();
			
			if ( updated != 0 ) {
				result = true;
				LoggingUtil.logFiner( logger, CLASSNAME, methodName, "Deleted row " + updated );
			} else {
				LoggingUtil.logWarning( logger, CLASSNAME, methodName, "Delete failed" );
			}
			
		} catch (SQLException sqlex) {
			LoggingUtil.reportException( sqlex, CLASSNAME, methodName, 2152, this );
			LoggingUtil.logSevere( logger, CLASSNAME, methodName, sqlex, null );
			throw sqlex;
		} finally {
			ConnectionHelper.close( connection, statement );
			LoggingUtil.logFiner( logger, CLASSNAME, methodName, EXIT );
		}
		return result;
	}
	
	/*** SERVICE ENDPOINT REGISTRY DATA ACCESS METHODS ***/
	
	/** Retrieves a list of all endpoints **/
	public List<EndpointEntry> getAllEndpoints( String locale ) throws SQLException {
		// Loads all endpoint rows and then attaches translations from a single locale-filtered
		// query on the same connection, matching each endpoint by its "id::version" key. Here
		// count is taken from the list size instead of being incremented in the loop.
		LoggingUtil.logFiner( logger, CLASSNAME, "getAllEndpoints()", ENTRY );
		List<EndpointEntry> resultList = new ArrayList<EndpointEntry>();
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet results = null;
		try {
			connection = ConnectionHelper.getConnection();
			
			StringBuilder sqlStatement = new StringBuilder();
			sqlStatement.append( SELECT )
				.append( getAllEndpointColumnsSql() )
				.append( FROM ).append( ENDPOINT_TABLE );
			
			LoggingUtil.logFiner( logger, CLASSNAME, "getAllEndpoints()", 
					"Query: " + sqlStatement.toString() );
			statement = connection.prepareStatement( sqlStatement.toString() );
			results = statement.executeQuery();
			int count = 0;
			while ( results.next() ) {
				EndpointEntry endpoint = getEndpointFromMatch( results );
				resultList.add(endpoint);
			}
			if ( logger.isLoggable( Level.FINE ) ) {
				count = resultList.size();
				StringBuilder message = new StringBuilder();
				message.append( count )
					.append( count==1 ? " matches" : " matches" )
					.append( " found" );
				LoggingUtil.logFine( logger, CLASSNAME, "getAllEndpoints()", 
						message.toString() );
			}
			
			// The connection is reused by getEndpointLangInfos and stays open for this method's
			// finally.
			MultiTargetMap<String,EndpointLangInfo> langMultiMap = getEndpointLangInfos( locale, connection );
			Iterator<EndpointEntry> iter = resultList.iterator();
			while ( iter.hasNext() ) {
				EndpointEntry endpoint = iter.next();
				// Endpoint translations are grouped by ENDPOINT_ID_VERSION, so endpoint e1 version
				// 2 looks up "e1::2".
				final String matchKey = createKey( endpoint.fID, endpoint.fVersion );
				List<EndpointLangInfo> langInfos = langMultiMap.get( matchKey );
				if ( langInfos != null ) {
					EndpointLangInfo[] fixed = new EndpointLangInfo[ langInfos.size() ];
					fixed = langInfos.toArray( fixed );
					endpoint.fLangInfo = fixed;
				}
			}
		} catch (SQLException sqlex) {
			LoggingUtil.reportException( sqlex, CLASSNAME, "getAllEndpoints()", 2224, this );
			LoggingUtil.logSevere( logger, CLASSNAME, "getAllEndpoints()", sqlex, null );
			throw sqlex;
		} finally {
			ConnectionHelper.close( connection, statement, results );
			LoggingUtil.logFiner( logger, CLASSNAME, "getAllEndpoints()", EXIT );
		}
		return resultList;
	}
	
	/** Retrieves all language-specific information for the specified locale **/
	public MultiTargetMap<String,EndpointLangInfo> getEndpointLangInfos( String locale, 
								Connection passedConnection ) throws SQLException {
		// Same locale-pattern query and grouping as the widget and category versions, here over
		// the endpoint translation table, which holds only name and description. A caller-passed
		// connection is reused and left open.
		LoggingUtil.logFiner( logger, CLASSNAME, "getEndpointLangInfos()", ENTRY );
		MultiTargetMap<String,EndpointLangInfo> langMultiMap = new MultiTargetMap<String,EndpointLangInfo>();
		
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet results = null;
		try {
			connection = ( passedConnection==null ? ConnectionHelper.getConnection() : passedConnection );
			
			StringBuilder sqlStatement = new StringBuilder();
			sqlStatement.append( SELECT )
				.append( getAllEndpointNlsColumnsSql() )
				.append( FROM ).append( ENDPOINT_NLS_TABLE )
				.append( WHERE ).append( ENDPOINT_NLS_LOCALE_COLUMN ).append( LIKE ).append( "?" );
			List<String> localeList = getLocaleParamString( locale );
			for ( int i=1, size=localeList.size(); i<size; i++ ) {
				sqlStatement.append( OR )
					.append( ENDPOINT_NLS_LOCALE_COLUMN ).append( LIKE )
					.append( "?" );
			}
			
			LoggingUtil.logFiner( logger, CLASSNAME, "getEndpointLangInfos()", 
					"Query: " + sqlStatement.toString() );
			statement = connection.prepareStatement( sqlStatement.toString() );
			int paramIdx = 0;
			StringBuilder params = new StringBuilder();
			for ( Iterator<String> iter=localeList.iterator(); iter.hasNext(); ) {
				String match = iter.next();
				paramIdx++;
				statement.setString( paramIdx, match );
				if (paramIdx>1) params.append(", ");
				params.append(match);
			}
			LoggingUtil.logFiner( logger, CLASSNAME, "getEndpointLangInfos()",
					"Parameter markers = " + params.toString() );
			results = statement.executeQuery();
			while ( results.next() ) {
				// Rows are mapped inline; parentKey is the endpoint's "id::version" and becomes
				// the map key, kept only when non-null and checkIfEmpty reports content.
				EndpointLangInfo lang = new EndpointLangInfo();
				String parentKey = results.getString( ENDPOINT_NLS_ID_COLUMN );
				lang.fLocale = results.getString( ENDPOINT_NLS_LOCALE_COLUMN );
				lang.fName = results.getString( ENDPOINT_NLS_NAME_COLUMN );
				lang.fDescription = results.getString( ENDPOINT_NLS_DESCRIPTION_COLUMN );
				final boolean isEmptyValue = lang.checkIfEmpty();
				if ( ( parentKey != null ) && ( ! isEmptyValue ) ) {
					langMultiMap.add( parentKey, lang );
				}
			}
			if ( logger.isLoggable( Level.FINE ) ) {
				int count = langMultiMap.getCount();
				StringBuilder message = new StringBuilder();
				message.append( count )
					.append( count==1 ? " matches" : " matches" )
					.append( " found" );
				LoggingUtil.logFine( logger, CLASSNAME, "getEndpointLangInfos()", 
						message.toString() );
			}
			
		} catch (SQLException sqlex) {
			LoggingUtil.reportException( sqlex, CLASSNAME, "getEndpointLangInfos()", 2325, this );
			LoggingUtil.logSevere( logger, CLASSNAME, "getEndpointLangInfos()", sqlex, null );
			throw sqlex;
		} finally {
			ConnectionHelper.close( statement, results );
			if ( passedConnection == null ) ConnectionHelper.close( connection );
			LoggingUtil.logFiner( logger, CLASSNAME, "getEndpointLangInfos()", EXIT );
		}
		return langMultiMap;
	}
	
	/** Retrieves all translations of the specified endpoint id **/
	public List<EndpointLangInfo> getEndpointLangInfosFor( String id ) throws SQLException {
		// Lists all non-empty translations for one endpoint version; id is compared with
		// ENDPOINT_ID_VERSION, so it must be the combined "id::version" key rather than the bare
		// id.
		LoggingUtil.logFiner( logger, CLASSNAME, "getEndpointLangInfosFor()", ENTRY );
		List<EndpointLangInfo> resultList = new ArrayList<EndpointLangInfo>();
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet results = null;
		try {
			connection = ConnectionHelper.getConnection();
			
			StringBuilder sqlStatement = new StringBuilder();
			sqlStatement.append( SELECT )
				.append( getAllEndpointNlsColumnsSql() )
				.append( FROM ).append( ENDPOINT_NLS_TABLE )
				.append( WHERE ).append( ENDPOINT_NLS_ID_COLUMN ).append( " = ?" );
			
			LoggingUtil.logFiner( logger, CLASSNAME, "getEndpointLangInfosFor()", 
					"Query: " + sqlStatement.toString() );
			statement = connection.prepareStatement( sqlStatement.toString() );
			statement.setString( 1, id );
			LoggingUtil.logFine( logger, CLASSNAME, "getEndpointLangInfosFor()",
					"Parameter markers = " + id );
			results = statement.executeQuery();
			while ( results.next() ) {
				EndpointLangInfo lang = new EndpointLangInfo();
				lang.fLocale = results.getString( ENDPOINT_NLS_LOCALE_COLUMN );
				lang.fName = results.getString( ENDPOINT_NLS_NAME_COLUMN );
				lang.fDescription = results.getString( ENDPOINT_NLS_DESCRIPTION_COLUMN );
				if ( ! lang.checkIfEmpty() ) {
					resultList.add(lang);
				}
			}
			if ( logger.isLoggable( Level.FINE ) ) {
				int count = resultList.size();
				StringBuilder message = new StringBuilder();
				message.append( count )
					.append( count==1 ? " matches" : " matches" )
					.append( " found" );
				LoggingUtil.logFine( logger, CLASSNAME, "getEndpointLangInfosFor()", 
						message.toString() );
			}
			
		} catch (SQLException sqlex) {
			LoggingUtil.reportException( sqlex, CLASSNAME, "getEndpointLangInfosFor()", 2399, this );
			LoggingUtil.logSevere( logger, CLASSNAME, "getEndpointLangInfosFor()", sqlex, null );
			throw sqlex;
		} finally {
			ConnectionHelper.close( connection, statement, results );
			LoggingUtil.logFiner( logger, CLASSNAME, "getEndpointLangInfosFor()", EXIT );
		}
		return resultList;
	}
	
	/** Retrieves a endpoint for the specified id and version **/
	public JSONObject getEndpoint( String id, String version ) throws SQLException {
		// Returns one endpoint version as JSON built from its main row, or an empty JSONObject
		// when the key is unknown. Only the default name and description from the main row are
		// included; this method does not query the translation table.
		String methodName = "getEndpoint( id=" + id + ", version=" + version + " )";
		LoggingUtil.logFiner( logger, CLASSNAME, methodName, ENTRY );
		JSONObject result = new JSONObject();
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet results = null;
		try {
			connection = ConnectionHelper.getConnection();
			
			StringBuilder sqlStatement = new StringBuilder();
			sqlStatement.append( SELECT )
				.append( getAllEndpointColumnsSql() )
				.append( FROM ).append( ENDPOINT_TABLE )
				.append( WHERE ).append( ENDPOINT_KEY_COLUMN ).append( " = ?" );
			
			LoggingUtil.logFiner( logger, CLASSNAME, methodName, 
					"Query: " + sqlStatement.toString() );
			statement = connection.prepareStatement( sqlStatement.toString() );
			String keyValue = createKey( id, version );
			statement.setString( 1, keyValue );
			LoggingUtil.logFine( logger, CLASSNAME, methodName, 
					"Parameter markers = " + keyValue );
			
			results = statement.executeQuery();
			if ( results.next() ) {
				EndpointEntry endpoint = getEndpointFromMatch( results );
				result = endpoint.asJSON();
				LoggingUtil.logFine( logger, CLASSNAME, methodName, "Match found" );
			}
			
		} catch (SQLException sqlex) {
			LoggingUtil.reportException( sqlex, CLASSNAME, methodName, 2466, this );
			LoggingUtil.logSevere( logger, CLASSNAME, methodName, sqlex, null );
			throw sqlex;
		} finally {
			ConnectionHelper.close( connection, statement, results );
			LoggingUtil.logFiner( logger, CLASSNAME, methodName, EXIT );
		}
		return result;
	}
	
	/** Retrieves all versions of the specified endpoint id **/
	public JSONArray getEndpoints( String id ) throws SQLException {
		// Returns every version of an endpoint id as a JSON array from the main table only; no
		// translations are fetched, and no match yields an empty array.
		String methodName = "getEndpoints( endpointId=" + id + " )";
		LoggingUtil.logFiner( logger, CLASSNAME, methodName, ENTRY );
		
		JSONArray endpointsArray = new JSONArray();
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet results = null;
		try {
			connection = ConnectionHelper.getConnection();
			
			StringBuilder sqlStatement = new StringBuilder();
			sqlStatement.append( SELECT )
				.append( getAllEndpointColumnsSql() )
				.append( FROM ).append( ENDPOINT_TABLE )
				.append( WHERE ).append( ENDPOINT_ID_COLUMN ).append( " = ?" );
			
			LoggingUtil.logFiner( logger, CLASSNAME, methodName, 
					"Query: " + sqlStatement.toString() );
			statement = connection.prepareStatement( sqlStatement.toString() );
			statement.setString( 1, id );
			LoggingUtil.logFine( logger, CLASSNAME, methodName, 
					"Parameter markers = " + id );
			
			results = statement.executeQuery();
			int count = 0;
			while ( results.next() ) {
				EndpointEntry endpoint = getEndpointFromMatch( results );
				endpointsArray.add( endpoint.asJSON() );
				count++;
			}
			if ( logger.isLoggable( Level.FINE ) ) {
				StringBuilder message = new StringBuilder();
				message.append( count )
					.append( count==1 ? " matches" : " matches" )
					.append( " found" );
				LoggingUtil.logFine( logger, CLASSNAME, methodName, message.toString() );
			}
			
		} catch (SQLException sqlex) {
			LoggingUtil.reportException( sqlex, CLASSNAME, methodName, 2539, this );
			LoggingUtil.logSevere( logger, CLASSNAME, methodName, sqlex, null );
			throw sqlex;
		} finally {
			ConnectionHelper.close( connection, statement, results );
			LoggingUtil.logFiner( logger, CLASSNAME, methodName, EXIT );
		}
		return endpointsArray;
	}
	
	/** Retrieves all endpoints of the specified type **/
	public JSONArray getEndpointsByType( String type ) throws SQLException {
		// Filters endpoints by exact TYPE equality and returns each matching row as JSON without
		// translations; the type is bound as a marker and compared with =, not pattern-matched.
		String methodName = "getEndpointsByType( type=" + type + " )";
		LoggingUtil.logFiner( logger, CLASSNAME, methodName, ENTRY );
		
		JSONArray endpointsArray = new JSONArray();
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet results = null;
		try {
			connection = ConnectionHelper.getConnection();
			
			StringBuilder sqlStatement = new StringBuilder();
			sqlStatement.append( SELECT )
				.append( getAllEndpointColumnsSql() )
				.append( FROM ).append( ENDPOINT_TABLE )
				.append( WHERE ).append( ENDPOINT_TYPE_COLUMN ).append( " = ?" );
			
			LoggingUtil.logFiner( logger, CLASSNAME, methodName, 
					"Query: " + sqlStatement.toString() );
			statement = connection.prepareStatement( sqlStatement.toString() );
			statement.setString( 1, type );
			LoggingUtil.logFine( logger, CLASSNAME, methodName, 
					"Parameter markers = " + type );
			results = statement.executeQuery();
			int count = 0;
			while ( results.next() ) {
				EndpointEntry endpoint = getEndpointFromMatch( results );
				endpointsArray.add( endpoint.asJSON() );
				count++;
			}
			if ( logger.isLoggable( Level.FINE ) ) {
				StringBuilder message = new StringBuilder();
				message.append( count )
					.append( count==1 ? " matches" : " matches" )
					.append( " found" );
				LoggingUtil.logFine( logger, CLASSNAME, methodName, message.toString() );
			}
			
		} catch (SQLException sqlex) {
			LoggingUtil.reportException( sqlex, CLASSNAME, methodName, 2611, this );
			LoggingUtil.logSevere( logger, CLASSNAME, methodName, sqlex, null );
			throw sqlex;
		} finally {
			ConnectionHelper.close( connection, statement, results );
			LoggingUtil.logFiner( logger, CLASSNAME, methodName, EXIT );
		}
		return endpointsArray;
	}
	
	/** Adds or updates the endpoint information **/
	public boolean addUpdateEndpoint( EndpointEntry endpoint ) throws SQLException {
		// Same fallback as addUpdateWidget: insert when the probe misses, update when the row
		// exists or the insert returned false.
		boolean result = false;
		if ( ! doesEndpointExist( endpoint.fID, endpoint.fVersion ) ) {
			result = addEndpoint( endpoint );
		}
		if ( ! result ) result = updateEndpoint( endpoint );
		return result;
	}
	
	/** Checks if endpoint information exists **/
	public boolean doesEndpointExist( String id, String version ) throws SQLException {
		// Probes by createKey(id, version), selecting only the key column.
		boolean result = false;
		String methodName = "doesEndpointExist( endpointId=" + id + ", version=" + version + " )";
		LoggingUtil.logFiner( logger, CLASSNAME, methodName, ENTRY );
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet results = null;
		try {
			connection = ConnectionHelper.getConnection();
			
			StringBuilder sqlStatement = new StringBuilder();
			sqlStatement.append( SELECT ).append( ENDPOINT_KEY_COLUMN )
				.append( FROM ).append( ENDPOINT_TABLE )
				.append( WHERE ).append( ENDPOINT_KEY_COLUMN ).append( " = ?" );
			
			LoggingUtil.logFiner( logger, CLASSNAME, methodName, 
					"Query: " + sqlStatement.toString() );
			statement = connection.prepareStatement( sqlStatement.toString() );
			String keyValue = createKey( id, version );
			statement.setString( 1, keyValue );
			LoggingUtil.logFine( logger, CLASSNAME, methodName, 
					"Parameter markers = " + keyValue );
			
			results = statement.executeQuery();
			if ( results.next() ) {
				result = true;
				LoggingUtil.logFine( logger, CLASSNAME, methodName, "Match found" );
			}
			
		} catch (SQLException sqlex) {
			LoggingUtil.reportException( sqlex, CLASSNAME, methodName, 2706, this );
			LoggingUtil.logSevere( logger, CLASSNAME, methodName, sqlex, null );
			throw sqlex;
		} finally {
			ConnectionHelper.close( connection, statement, results );
			LoggingUtil.logFiner( logger, CLASSNAME, methodName, EXIT );
		}
		return result;
	}
	
	/** Checks if endpoint language information exists for the specified locale **/
	public boolean doesEndpointLangInfoExist( String id, String locale )
			throws SQLException {
		// Joins id and locale directly, e.g. "e1::2" and "en" give "e1::2::en". Translation keys
		// are written as "id::version::locale" by addUpdateEndpointLangInfo, so to find them the
		// caller passes the combined "id::version" as id.
		boolean result = false;
		String methodName = "doesEndpointLangInfoExist( endpointId=" + id + ", locale=" + locale + " )";
		LoggingUtil.logFiner( logger, CLASSNAME, methodName, ENTRY );
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet results = null;
		try {
			connection = ConnectionHelper.getConnection();
			
			StringBuilder sqlStatement = new StringBuilder();
			sqlStatement.append( SELECT ).append( ENDPOINT_NLS_KEY_COLUMN )
				.append( FROM ).append( ENDPOINT_NLS_TABLE )
				.append( WHERE ).append( ENDPOINT_NLS_KEY_COLUMN ).append( " = ?" );
			
			LoggingUtil.logFiner( logger, CLASSNAME, methodName, 
					"Query: " + sqlStatement.toString() );
			statement = connection.prepareStatement( sqlStatement.toString() );
			String keyValue = createKey( id, locale );
			statement.setString( 1, keyValue );
			LoggingUtil.logFine( logger, CLASSNAME, methodName, 
					"Parameter markers = " + keyValue );
			
			results = statement.executeQuery();
			if ( results.next() ) {
				result = true;
				LoggingUtil.logFine( logger, CLASSNAME, methodName, "Match found" );
			}
			
		} catch (SQLException sqlex) {
			LoggingUtil.reportException( sqlex, CLASSNAME, methodName, 2769, this );
			LoggingUtil.logSevere( logger, CLASSNAME, methodName, sqlex, null );
			throw sqlex;
		} finally {
			ConnectionHelper.close( connection, statement, results );
			LoggingUtil.logFiner( logger, CLASSNAME, methodName, EXIT );
		}
		return result;
	}
	
	/** Add endpoint information **/
	public boolean addEndpoint( EndpointEntry endpoint ) throws SQLException {
		// Inserts the endpoint row, then each translation on the same connection. A duplicate key
		// is logged as a warning and returns false, which addUpdateEndpoint answers with an
		// update; other SQLExceptions are logged with the current locale and rethrown. methodName
		// carries id, type, version and URL into the trace lines.
		boolean result = false;
		final String endpointId = endpoint.fID;
		final String endpointType = endpoint.fType;
		final String version = endpoint.fVersion;
		final String endpointUrl = endpoint.fUrl;
		final String methodName = "addEndpoint( endpointId=" + endpointId + ", endpointType=" + endpointType + 
				", version=" + version + ", url=" + endpointUrl + " )" ;
		LoggingUtil.logFiner( logger, CLASSNAME, methodName, ENTRY );
		Connection connection = null;
		PreparedStatement statement = null;
		String currentLocale = null;
		try {
			connection = ConnectionHelper.getConnection();

			statement = getSqlFor( endpoint, connection, DBAction.ADD_ROW );
			int added = statement.executeUpdate();
			if ( added != 0 ) {
				result = true;
				LoggingUtil.logFiner( logger, CLASSNAME, methodName, "Added row " + added );
				EndpointLangInfo[] langInfos = endpoint.fLangInfo;
				if ( langInfos != null ) {
					for ( int i=0, size=langInfos.length; i<size; i++ ) {
						EndpointLangInfo lang = langInfos[i];
						currentLocale = lang.fLocale;
						addUpdateEndpointLangInfo( endpointId, version, lang, connection );
					}
				}
			} else {
				LoggingUtil.logWarning( logger, CLASSNAME, methodName, "Add failed" );
			}
		} catch ( DuplicateKeyException exKey ) {
			StringBuilder message = new StringBuilder();
			message.append("Duplicate endpoint (id=").append(endpointId)
				.append(") was not added -- may be updated instead");
			LoggingUtil.logWarning( logger, CLASSNAME, methodName, message.toString() );
		} catch (SQLException sqlex) {
			LoggingUtil.reportException( sqlex, CLASSNAME, methodName, 2848, this );
			StringBuilder message = new StringBuilder( methodName );
			message.append( "Error adding endpoint id=" ).append( endpointId );
			if ( currentLocale != null ) message.append( ", locale=" ).append( currentLocale );
			LoggingUtil.logSevere( logger, CLASSNAME, methodName, sqlex, message.toString() );
			throw sqlex;
		} finally {
			ConnectionHelper.close( connection, statement );
			LoggingUtil.logFiner( logger, CLASSNAME, methodName, EXIT );
		}
		return result;
	}
	
	/** Updates endpoint information **/
	public boolean updateEndpoint( EndpointEntry endpoint ) throws SQLException {
		// Rewrites URL, default name, description and change time for the row keyed "id::version",
		// then adds or updates each translation. ID, type and version are not in the SET list, so
		// an update never changes the stored type.
		boolean result = false;
		final String endpointId = endpoint.fID;
		final String endpointType = endpoint.fType;
		final String version = endpoint.fVersion;
		final String endpointUrl = endpoint.fUrl;
		final String methodName = "updateEndpoint( endpointId=" + endpointId + ", endpointType=" + endpointType + 
				", version=" + version + ", url=" + endpointUrl + " )" ;
		LoggingUtil.logFiner( logger, CLASSNAME, methodName, ENTRY );
		Connection connection = null;
		PreparedStatement statement = null;
		String currentLocale = null;
		try {
			connection = ConnectionHelper.getConnection();

			statement = getSqlFor( endpoint, connection, DBAction.UPDATE_ROW );
			int updated = statement.executeUpdate();
			if ( updated != 0 ) {
				result = true;
				LoggingUtil.logFiner( logger, CLASSNAME, methodName, "Updated row " + updated );
				EndpointLangInfo[] langInfos = endpoint.fLangInfo;
				if ( langInfos != null ) {
					for ( int i=0, size=langInfos.length; i<size; i++ ) {
						EndpointLangInfo lang = langInfos[i];
						currentLocale = lang.fLocale;
						addUpdateEndpointLangInfo( endpointId, version, lang, connection );
					}
				}
			} else {
				LoggingUtil.logWarning( logger, CLASSNAME, methodName, "Update failed" );
			}
		} catch (SQLException sqlex) {
			LoggingUtil.reportException( sqlex, CLASSNAME, methodName, 2926, this );
			StringBuilder message = new StringBuilder( methodName );
			message.append( "Error updating endpoint id=" ).append( endpointId );
			if ( currentLocale != null ) message.append( ", locale=" ).append( currentLocale );
			LoggingUtil.logSevere( logger, CLASSNAME, methodName, sqlex, message.toString() );
			throw sqlex;
		} finally {
			ConnectionHelper.close( connection, statement );
			LoggingUtil.logFiner( logger, CLASSNAME, methodName, EXIT );
		}
		return result;
	}
	
	/** Adds or Updates the endpoint language string information for the specified endpoint and locale **/
	public void addUpdateEndpointLangInfo( String endpointId, String version,
				EndpointLangInfo lang, Connection connection ) throws SQLException {
		// Builds the parent key once, e.g. "e1" and "2" give "e1::2", and hands it to both the
		// insert and the fallback update, so the translation key becomes "e1::2::en". Insert
		// first, update on a duplicate key; other errors go to the caller, which owns the
		// connection.
		LoggingUtil.logFiner( logger, CLASSNAME, "addUpdateEndpointLangInfo()", ENTRY );
			PreparedStatement statement = null;
			final String idVersionValue = createKey( endpointId, version );
		try {
			statement = getSqlFor( lang, idVersionValue, connection, DBAction.ADD_ROW );
			statement.executeUpdate();
			if ( logger.isLoggable( Level.FINER ) ) {
				StringBuilder message = new StringBuilder();
				message.append("Language strings added for endpoint id=").append(endpointId)
					.append(", locale=").append(lang.fLocale);
				LoggingUtil.logFiner( logger, CLASSNAME, "addUpdateEndpointLangInfo()", message.toString() );
			}
		} catch ( DuplicateKeyException ex ) {
			statement = getSqlFor( lang, idVersionValue, connection, DBAction.UPDATE_ROW );
			statement.executeUpdate();
			if ( logger.isLoggable( Level.FINER ) ) {
				StringBuilder message = new StringBuilder();
				message.append("Language strings updated for endpoint id=").append(endpointId)
					.append(", locale=").append(lang.fLocale);
				LoggingUtil.logFiner( logger, CLASSNAME, "addUpdateEndpointLangInfo()", message.toString() );
			}
		}
		LoggingUtil.logFiner( logger, CLASSNAME, "addUpdateEndpointLangInfo()", EXIT );
	}
	
	/** Deletes endpoint information **/
	public boolean deleteEndpoint( String id, String version ) throws SQLException {
		// Removes one endpoint version by its combined key; false with a warning when none
		// matched.
		boolean result = false;
		String methodName = "deleteEndpoint( endpointId=" + id + ", version=" + version + " )";
		LoggingUtil.logFiner( logger, CLASSNAME, methodName, ENTRY );
		Connection connection = null;
		PreparedStatement statement = null;
		try {
			connection = ConnectionHelper.getConnection();
			
			StringBuilder sqlStatement = new StringBuilder();
			sqlStatement.append( DELETE_FROM ).append( ENDPOINT_TABLE )
				.append( WHERE ).append( ENDPOINT_KEY_COLUMN ).append( " = ?" );
			
			LoggingUtil.logFiner( logger, CLASSNAME, methodName, 
					"sql: " + sqlStatement.toString() );
			statement = connection.prepareStatement( sqlStatement.toString() );
			String keyValue = createKey( id, version );
			statement.setString( 1, keyValue );
			LoggingUtil.logFine( logger, CLASSNAME, methodName, 
					"Parameter markers = " + keyValue );
			int updated = statement.executeUpdate();
			
			if ( updated != 0 ) {
				result = true;
				LoggingUtil.logFiner( logger, CLASSNAME, methodName, "Deleted row " + updated );
			} else {
				LoggingUtil.logWarning( logger, CLASSNAME, methodName, "Delete failed" );
			}
			
		} catch (SQLException sqlex) {
			LoggingUtil.reportException( sqlex, CLASSNAME, methodName, 3053, this );
			LoggingUtil.logSevere( logger, CLASSNAME, methodName, sqlex, null );
			throw sqlex;
		} finally {
			ConnectionHelper.close( connection, statement );
			LoggingUtil.logFiner( logger, CLASSNAME, methodName, EXIT );
		}
		return result;
	}
	
	/*** WCCM ENDPOINT TIMESTAMP DATA ACCESS METHODS ***/
	
	/** Retrieves a list of all WCCM endpoint information entries **/
	public List<WccmEndpointTimestamp> getAllWccmEndpointInfos() 
			throws SQLException {
		// Reads every row of the WCCM table into WccmEndpointTimestamp objects holding the key and
		// the change value as strings; an empty table gives an empty list.
		LoggingUtil.logFiner( logger, CLASSNAME, "getAllWccmEndpointInfos()", ENTRY );
		List<WccmEndpointTimestamp> resultList = new ArrayList<WccmEndpointTimestamp>();
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet results = null;
		try {
			connection = ConnectionHelper.getConnection();
			
			StringBuilder sqlStatement = new StringBuilder();
			sqlStatement.append( SELECT )
				.append( getAllWccmEndpointColumnsSql() )
				.append( FROM ).append( WCCM_ENDPOINT_TABLE );
			
			LoggingUtil.logFiner( logger, CLASSNAME, "getAllWccmEndpointInfos()", 
					"Query: " + sqlStatement.toString() );
			statement = connection.prepareStatement( sqlStatement.toString() );
			results = statement.executeQuery();
			while ( results.next() ) {
				WccmEndpointTimestamp timestamp = getWccmEndpointFromMatch( results );
				resultList.add(timestamp);
			}
			if ( logger.isLoggable( Level.FINE ) ) {
				int count = resultList.size();
				StringBuilder message = new StringBuilder();
				message.append( count )
					.append( count==1 ? " matches" : " matches" )
					.append( " found" );
				LoggingUtil.logFine( logger, CLASSNAME, "getAllWccmEndpointInfos()", 
						message.toString() );
			}
			
		} catch ( SQLException sqlex ) {
			LoggingUtil.reportException( sqlex, CLASSNAME, "getAllWccmEndpointInfos()", 3110, this );
			LoggingUtil.logSevere( logger, CLASSNAME, "getAllWccmEndpointInfos()", sqlex, null );
			throw sqlex;
		} finally {
			ConnectionHelper.close( connection, statement, results );
			LoggingUtil.logFiner( logger, CLASSNAME, "getAllWccmEndpointInfos()", EXIT );
		}
		return resultList;
	}
	
	/** Adds or updates the WCCM endpoint information **/
	public boolean addUpdateWccmEndpointInfo( WccmEndpointTimestamp timestamp ) throws SQLException {
		// Probes by fIDVersion exactly as stored, then updates or inserts; unlike the widget and
		// endpoint variants, a failed insert does not fall back to an update.
		boolean result = false;
		if ( doesWccmEndpointInfoExist( timestamp.fIDVersion ) ) {
			result = updateWccmEndpointInfo( timestamp );
		} else {
			result = addWccmEndpointInfo( timestamp );
		}
		return result;
	}
	
	/** Checks if WCCM endpoint information exists for the specified key **/
	public boolean doesWccmEndpointInfoExist( String idVersion ) throws SQLException {
		// Matches the key column against idVersion as given; no createKey is applied, so the
		// caller supplies the full stored key.
		boolean result = false;
		String methodName = "doesWccmEndpointInfoExist( idVersion=" + idVersion + " )";
		LoggingUtil.logFiner( logger, CLASSNAME, methodName, ENTRY );
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet results = null;
		try {
			connection = ConnectionHelper.getConnection();
			
			StringBuilder sqlStatement = new StringBuilder();
			sqlStatement.append( SELECT ).append( WCCM_ENDPOINT_KEY_COLUMN )
				.append( FROM ).append( WCCM_ENDPOINT_TABLE )
				.append( WHERE ).append( WCCM_ENDPOINT_KEY_COLUMN ).append( " = ?" );
			
			LoggingUtil.logFiner( logger, CLASSNAME, methodName, 
					"Query: " + sqlStatement.toString() );
			statement = connection.prepareStatement( sqlStatement.toString() );
			// Used as given, with no createKey.
			String keyValue = idVersion;
			statement.setString( 1, keyValue );
			LoggingUtil.logFine( logger, CLASSNAME, methodName, 
					"Parameter markers = " + keyValue );
			
			results = statement.executeQuery();
			if ( results.next() ) {
				result = true;
				LoggingUtil.logFine( logger, CLASSNAME, methodName, "Match found" );
			}
			
		} catch (SQLException sqlex) {
			LoggingUtil.reportException( sqlex, CLASSNAME, methodName, 3196, this );
			LoggingUtil.logSevere( logger, CLASSNAME, methodName, sqlex, null );
			throw sqlex;
		} finally {
			ConnectionHelper.close( connection, statement, results );
			LoggingUtil.logFiner( logger, CLASSNAME, methodName, EXIT );
		}
		return result;
	}
	
	/** Adds the WCCM endpoint information **/
	public boolean addWccmEndpointInfo( WccmEndpointTimestamp timestampInfo ) throws SQLException {
		// Inserts key and change value through getSqlFor; there is no duplicate-key handler, so
		// any SQLException, including one for an existing key, is rethrown.
		boolean result = false;
		final String idVersion = timestampInfo.fIDVersion;
		final String timestamp = timestampInfo.fTimestamp;
		final String methodName = "addWccmEndpointInfo( idVersion=" +idVersion+
				", timestamp=" + timestamp + " )";
		LoggingUtil.logFiner( logger, CLASSNAME, methodName, ENTRY );
		Connection connection = null;
		PreparedStatement statement = null;
		try {
			connection = ConnectionHelper.getConnection();

			statement = getSqlFor( timestampInfo, connection, DBAction.ADD_ROW );
			int added = statement.executeUpdate();
			if ( added != 0 ) {
				result = true;
				LoggingUtil.logFiner( logger, CLASSNAME, methodName, "Added row " + added );
			} else {
				LoggingUtil.logWarning( logger, CLASSNAME, methodName, "Add failed" );
			}
		} catch (SQLException sqlex) {
			LoggingUtil.reportException( sqlex, CLASSNAME, methodName, 3252, this );
			LoggingUtil.logSevere( logger, CLASSNAME, methodName, sqlex, null );
			throw sqlex;
		} finally {
			ConnectionHelper.close( connection, statement );
			LoggingUtil.logFiner( logger, CLASSNAME, methodName, EXIT );
		}
		return result;
	}
	
	/** Updates the WCCM endpoint timestamp information **/
	public boolean updateWccmEndpointInfo( WccmEndpointTimestamp timestampInfo ) throws SQLException {
		// Rewrites the change value for the row with this key; zero rows gives false with a
		// warning.
		boolean result = false;
		final String idVersion = timestampInfo.fIDVersion;
		final String timestamp = timestampInfo.fTimestamp;
		final String methodName = "addUpdateWccmEndpointInfo( idVersion=" +idVersion+
				", timestamp=" + timestamp + " )";
		LoggingUtil.logFiner( logger, CLASSNAME, methodName, ENTRY );
		Connection connection = null;
		PreparedStatement statement = null;
		try {
			connection = ConnectionHelper.getConnection();

			statement = getSqlFor( timestampInfo, connection, DBAction.UPDATE_ROW );
			int updated = statement.executeUpdate();
			if ( updated != 0 ) {
				result = true;
				LoggingUtil.logFiner( logger, CLASSNAME, methodName, "Updated row " + updated );
			} else {
				LoggingUtil.logWarning( logger, CLASSNAME, methodName, "Update failed" );
			}
		} catch (SQLException sqlex) {
			LoggingUtil.reportException( sqlex, CLASSNAME, methodName, 3308, this );
			LoggingUtil.logSevere( logger, CLASSNAME, methodName, sqlex, null );
			throw sqlex;
		} finally {
			ConnectionHelper.close( connection, statement );
			LoggingUtil.logFiner( logger, CLASSNAME, methodName, EXIT );
		}
		return result;
	}
	
	/** Deletes WCCM endpoint information for the specified key **/
	public boolean deleteWccmEndpointInfo( String id, String version )
			throws SQLException {
		// Rebuilds the key as createKey(id, version), e.g. "e1" and "2" give "e1::2", so a row is
		// removed only when its stored fIDVersion has exactly that form.
		boolean result = false;
		String methodName = "deleteWccmEndpointInfo( endpointId=" + id + ", version=" + version + " )";
		LoggingUtil.logFiner( logger, CLASSNAME, methodName, ENTRY );
		Connection connection = null;
		PreparedStatement statement = null;
		try {
			connection = ConnectionHelper.getConnection();
			
			StringBuilder sqlStatement = new StringBuilder();
			sqlStatement.append( DELETE_FROM ).append( WCCM_ENDPOINT_TABLE )
				.append( WHERE ).append( WCCM_ENDPOINT_KEY_COLUMN ).append( " = ?" );
			
			LoggingUtil.logFiner( logger, CLASSNAME, methodName, 
					"sql: " + sqlStatement.toString() );
			statement = connection.prepareStatement( sqlStatement.toString() );
			String keyValue = createKey( id, version );
			statement.setString( 1, keyValue );
			LoggingUtil.logFine( logger, CLASSNAME, methodName, 
					"Parameter markers = " + keyValue );
			int updated = statement.executeUpdate();
			
			if ( updated != 0 ) {
				result = true;
				LoggingUtil.logFiner( logger, CLASSNAME, methodName, "Deleted row " + updated );
			} else {
				LoggingUtil.logWarning( logger, CLASSNAME, methodName, "Delete failed" );
			}
			
		} catch (SQLException sqlex) {
			LoggingUtil.reportException( sqlex, CLASSNAME, methodName, 3374, this );
			LoggingUtil.logSevere( logger, CLASSNAME, methodName, sqlex, null );
			throw sqlex;
		} finally {
			ConnectionHelper.close( connection, statement );
			LoggingUtil.logFiner( logger, CLASSNAME, methodName, EXIT );
		}
		return result;
	}
	
	/*** UTILITY METHODS ***/
	private static WidgetEntry getWidgetFromMatch( ResultSet results )
			throws SQLException {
		// Maps one main-table row to a WidgetEntry using the column names selected by
		// getAllWidgetColumnsSql, so every column read here must be in that list. The locale-free
		// strings become fDefaultLangInfo; translations are left for the caller to attach.
		WidgetEntry widget = new WidgetEntry();
		widget.fID = results.getString( WIDGET_ID_COLUMN );
		widget.fVersion = results.getString( WIDGET_VERSION_COLUMN );
		widget.fType = results.getString( WIDGET_TYPE_COLUMN );
		widget.fWidgetEndpointId = results.getString( WIDGET_ENDPOINT_COLUMN );
		String endpointsString = results.getString( WIDGET_SERVICE_ENDPOINTS_COLUMN );
		// A null SERVICE_ENDPOINTS column, which is what getSqlFor binds when a widget has no
		// endpoint references, leaves fEndpointIds unassigned; an IOException while parsing is
		// logged and also leaves it unassigned instead of failing the row.
		if ( endpointsString != null ) {
			try {
				JSONArray endpointsJson = (JSONArray) JSONArray.parse( endpointsString );
				EndpointIdRef[] idsArray = EndpointIdRef.getObjectsFor( endpointsJson );
				widget.fEndpointIds = idsArray;
			} catch ( IOException ioex ) {
				LoggingUtil.logException( logger, ioex, ioex.getLocalizedMessage() );
			}
		}
		widget.fWidgetURL = results.getString( WIDGET_URL_COLUMN );
		widget.fViewURL = results.getString( WIDGET_VIEW_URL_COLUMN );
		widget.fEditURL = results.getString( WIDGET_EDIT_URL_COLUMN );
		// ATTACHABLE is stored as the text "true" or "false"; Boolean.parseBoolean reads "true" in
		// any letter case as true and anything else, including null, as false.
		boolean attachable = Boolean.parseBoolean( results.getString( WIDGET_ATTACHABLE_COLUMN ) );
		widget.fIsAttachable = attachable;
		widget.fAttachmentURL = results.getString( WIDGET_ATTACHMENT_URL_COLUMN );
		widget.fCategoryID = results.getString( WIDGET_CATEGORY_COLUMN );
		
		WidgetLangInfo lang = new WidgetLangInfo();
		lang.fName = results.getString( WIDGET_NAME_COLUMN );
		lang.fDescription = results.getString( WIDGET_DESCRIPTION_COLUMN );
		lang.fTooltipText = results.getString( WIDGET_TOOLTIP_COLUMN );
		lang.fHelpURL = results.getString( WIDGET_HELP_URL_COLUMN );
		lang.fIconURL = results.getString( WIDGET_ICON_URL_COLUMN );
		lang.fPreviewURL = results.getString( WIDGET_PREVIEW_URL_COLUMN );
		lang.fPreviewThumbnailURL = results.getString( WIDGET_PREVIEW_THUMBNAIL_URL_COLUMN );
		lang.fOwnerName = results.getString( WIDGET_OWNER_COLUMN );
		lang.fContactEmail = results.getString( WIDGET_EMAIL_COLUMN );
		// checkIfEmpty runs on the default strings before they are attached; its returned flag is
		// not used at this point.
		lang.checkIfEmpty();
		widget.fDefaultLangInfo = lang;
		
		// LAST_CHANGE is read as a SQL Timestamp, a Date subclass, which getSqlFor later reads
		// back through getTime().
		Timestamp timestamp = results.getTimestamp( WIDGET_LAST_CHANGE_COLUMN );
		widget.fLastChange = timestamp;
		
		return widget;
	}
	/**
	 * Maps one translation row, including its locale, to a WidgetLangInfo; the parent key column
	 * is not read here, so getWidgetLangInfos reads it itself. checkIfEmpty is called before
	 * returning, and both callers then filter on fIsEmpty.
	 */
	private static WidgetLangInfo getWidgetLangInfoFromMatch(
			ResultSet results) throws SQLException {
		WidgetLangInfo lang = new WidgetLangInfo();
		lang.fLocale = results.getString( WIDGET_NLS_LOCALE_COLUMN );
		lang.fName = results.getString( WIDGET_NLS_NAME_COLUMN );
		lang.fDescription = results.getString( WIDGET_NLS_DESCRIPTION_COLUMN );
		lang.fTooltipText = results.getString( WIDGET_NLS_TOOLTIP_COLUMN );
		lang.fHelpURL = results.getString( WIDGET_NLS_HELP_URL_COLUMN );
		lang.fIconURL = results.getString( WIDGET_NLS_ICON_URL_COLUMN );
		lang.fPreviewURL = results.getString( WIDGET_NLS_PREVIEW_URL_COLUMN );
		lang.fPreviewThumbnailURL = results.getString( WIDGET_NLS_PREVIEW_THUMBNAIL_URL_COLUMN );
		lang.fOwnerName = results.getString( WIDGET_NLS_OWNER_COLUMN );
		lang.fContactEmail = results.getString( WIDGET_NLS_EMAIL_COLUMN );
		lang.checkIfEmpty();
		return lang;
	}
	
	/**
	 * Maps a category row to a CategoryEntry; ORDERING is read with getInt, so a SQL NULL becomes
	 * 0, and name, description and tooltip become the locale-free default strings.
	 */
	private static CategoryEntry getCategoryFromMatch( ResultSet results ) throws SQLException {
		CategoryEntry category = new CategoryEntry();
		category.fID = results.getString( CATEGORY_ID_COLUMN );
		category.fOrder = results.getInt( CATEGORY_ORDERING_COLUMN );
		
		CategoryLangInfo lang = new CategoryLangInfo();
		lang.fName = results.getString( CATEGORY_NAME_COLUMN );
		lang.fDescription = results.getString( CATEGORY_DESCRIPTION_COLUMN );
		lang.fTooltipText = results.getString( CATEGORY_TOOLTIP_COLUMN );
		lang.checkIfEmpty();
		category.fDefaultLangInfo = lang;
		
		Timestamp timestamp = results.getTimestamp( CATEGORY_LAST_CHANGE_COLUMN );
		category.fLastChange = timestamp;
		return category;
	}
	
	/**
	 * Maps an endpoint row, with name and description as the default strings and LAST_CHANGE as a
	 * Timestamp; fLangInfo is not touched here.
	 */
	private static EndpointEntry getEndpointFromMatch( ResultSet results ) throws SQLException {
		EndpointEntry endpoint = new EndpointEntry();
		endpoint.fID = results.getString( ENDPOINT_ID_COLUMN );
		endpoint.fType = results.getString( ENDPOINT_TYPE_COLUMN );
		endpoint.fVersion = results.getString( ENDPOINT_VERSION_COLUMN );
		endpoint.fUrl = results.getString( ENDPOINT_URL_COLUMN );
		EndpointLangInfo lang = new EndpointLangInfo();
		lang.fName = results.getString( ENDPOINT_NAME_COLUMN );
		lang.fDescription = results.getString( ENDPOINT_DESCRIPTION_COLUMN );
		lang.checkIfEmpty();
		endpoint.fDefaultLangInfo = lang;
		Timestamp timestamp = results.getTimestamp( ENDPOINT_LAST_CHANGE_COLUMN );
		endpoint.fLastChange = timestamp;
		return endpoint;
	}
	
	/**
	 * Reads both WCCM columns as strings; LAST_CHANGE stays text here rather than a Timestamp as
	 * in the other tables.
	 */
	private static WccmEndpointTimestamp getWccmEndpointFromMatch( ResultSet results ) throws SQLException {
		WccmEndpointTimestamp timestampInfo = new WccmEndpointTimestamp();
		timestampInfo.fIDVersion = results.getString( WCCM_ENDPOINT_KEY_COLUMN );
		timestampInfo.fTimestamp = results.getString( WCCM_ENDPOINT_LAST_CHANGE_COLUMN );
		return timestampInfo;
	}
	
	/** returns an SQL string to select all WIDGET_TABLE columns for match **/
	private static String getAllWidgetColumnsSql() throws SQLException {
		// Produces the comma-separated select list for the widget table; every column
		// getWidgetFromMatch reads by name must appear here, otherwise that read throws an
		// SQLException.
		String comma = ", ";
		StringBuilder result = new StringBuilder();
		result.append( WIDGET_ID_COLUMN ).append( comma )
			.append( WIDGET_VERSION_COLUMN ).append( comma )
			.append( WIDGET_TYPE_COLUMN ).append( comma )
			.append( WIDGET_ENDPOINT_COLUMN ).append( comma )
			.append( WIDGET_SERVICE_ENDPOINTS_COLUMN ).append( comma )
			.append( WIDGET_URL_COLUMN ).append( comma )
			.append( WIDGET_VIEW_URL_COLUMN ).append( comma )
			.append( WIDGET_EDIT_URL_COLUMN ).append( comma )
			.append( WIDGET_ATTACHABLE_COLUMN ).append( comma )
			.append( WIDGET_ATTACHMENT_URL_COLUMN ).append( comma )
			.append( WIDGET_CATEGORY_COLUMN ).append( comma )
			.append( WIDGET_NAME_COLUMN ).append( comma )
			.append( WIDGET_DESCRIPTION_COLUMN ).append( comma )
			.append( WIDGET_TOOLTIP_COLUMN ).append( comma )
			.append( WIDGET_HELP_URL_COLUMN ).append( comma )
			.append( WIDGET_ICON_URL_COLUMN ).append( comma )
			.append( WIDGET_PREVIEW_URL_COLUMN ).append( comma )
			.append( WIDGET_PREVIEW_THUMBNAIL_URL_COLUMN ).append( comma )
			.append( WIDGET_OWNER_COLUMN ).append( comma )
			.append( WIDGET_EMAIL_COLUMN ).append( comma )
			.append( WIDGET_LAST_CHANGE_COLUMN );
		return result.toString();
	}
	
	/** returns an SQL string to select all WIDGET_NLS_TABLE columns for match **/
	private static String getAllWidgetNlsColumnsSql() throws SQLException {
		// Select list for widget translations; it includes the parent key column that
		// getWidgetLangInfos reads for grouping, plus the locale and nine strings.
		String comma = ", ";
		StringBuilder result = new StringBuilder();
		result.append( WIDGET_NLS_ID_COLUMN ).append( comma )
			.append( WIDGET_NLS_LOCALE_COLUMN ).append( comma )
			.append( WIDGET_NLS_NAME_COLUMN ).append( comma )
			.append( WIDGET_NLS_DESCRIPTION_COLUMN ).append( comma )
			.append( WIDGET_NLS_TOOLTIP_COLUMN ).append( comma )
			.append( WIDGET_NLS_HELP_URL_COLUMN ).append( comma )
			.append( WIDGET_NLS_ICON_URL_COLUMN ).append( comma )
			.append( WIDGET_NLS_PREVIEW_URL_COLUMN ).append( comma )
			.append( WIDGET_NLS_PREVIEW_THUMBNAIL_URL_COLUMN ).append( comma )
			.append( WIDGET_NLS_OWNER_COLUMN ).append( comma )
			.append( WIDGET_NLS_EMAIL_COLUMN );
		return result.toString();
	}
	
	/** returns an SQL string to select all CATEGORY_TABLE columns for match **/
	private static String getAllCategoryColumnsSql() throws SQLException {
		// Select list for categories, matching the names getCategoryFromMatch reads.
		String comma = ", ";
		StringBuilder result = new StringBuilder();
		result.append( CATEGORY_ID_COLUMN ).append( comma )
			.append( CATEGORY_ORDERING_COLUMN ).append( comma )
			.append( CATEGORY_NAME_COLUMN ).append( comma )
			.append( CATEGORY_DESCRIPTION_COLUMN ).append( comma )
			.append( CATEGORY_TOOLTIP_COLUMN ).append( comma )
			.append( CATEGORY_LAST_CHANGE_COLUMN );
		return result.toString();
	}
	
	/** returns an SQL string to select all CATEGORY_NLS_TABLE columns for match **/
	private static String getAllCategoryNlsColumnsSql() throws SQLException {
		// Select list for category translations, including CATEGORY_ID, which getCategoryLangInfos
		// uses for grouping.
		String comma = ", ";
		StringBuilder result = new StringBuilder();
		result.append( CATEGORY_NLS_ID_COLUMN ).append( comma )
			.append( CATEGORY_NLS_LOCALE_COLUMN ).append( comma )
			.append( CATEGORY_NLS_NAME_COLUMN ).append( comma )
			.append( CATEGORY_NLS_DESCRIPTION_COLUMN ).append( comma )
			.append( CATEGORY_NLS_TOOLTIP_COLUMN );
		return result.toString();
	}
	
	/** returns an SQL string to select all ENDPOINT_TABLE columns for match **/
	private static String getAllEndpointColumnsSql() throws SQLException {
		// Select list for endpoints; the key column is left out because getEndpointFromMatch reads
		// ID and VERSION separately.
		String comma = ", ";
		StringBuilder result = new StringBuilder();
		result.append( ENDPOINT_ID_COLUMN ).append( comma )
			.append( ENDPOINT_TYPE_COLUMN ).append( comma )
			.append( ENDPOINT_VERSION_COLUMN ).append( comma )
			.append( ENDPOINT_URL_COLUMN ).append( comma )
			.append( ENDPOINT_NAME_COLUMN ).append( comma )
			.append( ENDPOINT_DESCRIPTION_COLUMN ).append( comma )
			.append( ENDPOINT_LAST_CHANGE_COLUMN );
		return result.toString();
	}
	
	/** returns an SQL string to select all ENDPOINT_NLS_TABLE columns for match **/
	private static String getAllEndpointNlsColumnsSql() throws SQLException {
		// Select list for endpoint translations, including the parent key used for grouping.
		String comma = ", ";
		StringBuilder result = new StringBuilder();
		result.append( ENDPOINT_NLS_ID_COLUMN ).append( comma )
			.append( ENDPOINT_NLS_LOCALE_COLUMN ).append( comma )
			.append( ENDPOINT_NLS_NAME_COLUMN ).append( comma )
			.append( ENDPOINT_NLS_DESCRIPTION_COLUMN );
		return result.toString();
	}
	
	/** returns an SQL string to select all WCCM_ENDPOINT_TABLE columns for match **/
	private static String getAllWccmEndpointColumnsSql() throws SQLException {
		// Both WCCM columns, the key and the change value.
		String comma = ", ";
		StringBuilder result = new StringBuilder();
		result.append( WCCM_ENDPOINT_KEY_COLUMN ).append( comma )
			.append( WCCM_ENDPOINT_LAST_CHANGE_COLUMN );
		return result.toString();
	}
	
	/**
	 * Selects which statement each getSqlFor overload builds: ADD_ROW for an INSERT, UPDATE_ROW
	 * for an UPDATE whose WHERE matches the row's key column.
	 */
	private enum DBAction {
		ADD_ROW, UPDATE_ROW;
	}
	/**
	 * Builds an INSERT or an UPDATE for the widget table from one shared column list by switching
	 * the separator. ", " makes a column list for INSERT, while " = ?, " turns the same list into
	 * "TYPE = ?, NAME = ?, ..." for UPDATE, closed by " = ? WHERE ID_VERSION = ?". INSERT binds
	 * key, id and version first, giving 22 markers with LAST_CHANGE at 22; UPDATE starts with TYPE
	 * and binds the key last, at 20. The column list and the setString sequence must stay in the
	 * same order.
	 */
	private static PreparedStatement getSqlFor( WidgetEntry widget, Connection connection, DBAction action ) throws SQLException {
		PreparedStatement statement = null;
		StringBuilder sqlStatement = new StringBuilder();
		String separator;
		if ( DBAction.ADD_ROW.equals( action ) ) {
			separator = ", ";
			sqlStatement.append( INSERT_INTO ).append( WIDGET_TABLE )
					.append( " (" ).append( WIDGET_KEY_COLUMN )
					.append( separator ).append( WIDGET_ID_COLUMN )
					.append( separator ).append( WIDGET_VERSION_COLUMN )
					.append( separator );
		} else {
			separator = " = ?, ";
			sqlStatement.append( UPDATE ).append( WIDGET_TABLE )
					.append( SET );
		}
			// Shared by both actions; the last column has no trailing separator, because the
			// branch below adds either ")" or " = ?".
			sqlStatement.append( WIDGET_TYPE_COLUMN ).append( separator )
					.append( WIDGET_NAME_COLUMN ).append( separator )
					.append( WIDGET_DESCRIPTION_COLUMN ).append( separator )
					.append( WIDGET_TOOLTIP_COLUMN ).append( separator )
					.append( WIDGET_HELP_URL_COLUMN ).append( separator )
					.append( WIDGET_ICON_URL_COLUMN ).append( separator )
					.append( WIDGET_PREVIEW_URL_COLUMN ).append( separator )
					.append( WIDGET_PREVIEW_THUMBNAIL_URL_COLUMN ).append( separator )
					.append( WIDGET_OWNER_COLUMN ).append( separator )
					.append( WIDGET_EMAIL_COLUMN ).append( separator )
					.append( WIDGET_SERVICE_ENDPOINTS_COLUMN ).append( separator )
					.append( WIDGET_ENDPOINT_COLUMN ).append( separator )
					.append( WIDGET_URL_COLUMN ).append( separator )
					.append( WIDGET_VIEW_URL_COLUMN ).append( separator )
					.append( WIDGET_EDIT_URL_COLUMN ).append( separator )
					.append( WIDGET_ATTACHABLE_COLUMN ).append( separator )
					.append( WIDGET_ATTACHMENT_URL_COLUMN ).append( separator )
					.append( WIDGET_CATEGORY_COLUMN ).append( separator )
					.append( WIDGET_LAST_CHANGE_COLUMN );
		if ( DBAction.ADD_ROW.equals( action ) ) {
			// 22 markers: the three key columns plus the 19 shared columns.
			sqlStatement.append( ") VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)" );
		} else {
			sqlStatement.append( " = ? " ).append( WHERE ).append( WIDGET_KEY_COLUMN ).append( " = ?" );
		}
		LoggingUtil.logFiner( logger, CLASSNAME, "getSQLFor()",
			"sql: " + sqlStatement.toString() );
		statement = connection.prepareStatement( sqlStatement.toString() );
		
		String idValue = widget.fID;
		String versionValue = widget.fVersion;
		// The key is computed for both actions: INSERT stores it as the first column, UPDATE uses
		// it in the WHERE clause.
		String widgetKeyValue = createKey( idValue, versionValue );
		
		// fDefaultLangInfo supplies the locale-free strings and must be set; a null here throws
		// NullPointerException at the first field read.
		WidgetLangInfo lang = widget.fDefaultLangInfo;
		int count = 1;
		if ( DBAction.ADD_ROW.equals( action ) ) {
			statement.setString( count++, widgetKeyValue );
			statement.setString( count++, idValue );
			statement.setString( count++, versionValue );
		}
		statement.setString( count++, widget.fType );
		statement.setString( count++, lang.fName );
		statement.setString( count++, lang.fDescription );
		statement.setString( count++, lang.fTooltipText );
		statement.setString( count++, lang.fHelpURL );
		statement.setString( count++, lang.fIconURL );
		statement.setString( count++, lang.fPreviewURL );
		statement.setString( count++, lang.fPreviewThumbnailURL);
		statement.setString( count++, lang.fOwnerName );
		statement.setString( count++, lang.fContactEmail );
		
		String endpoints = null;
		// With an empty reference array, endpoints stays null and that null is what gets bound; a
		// serialization failure is logged and also leaves null, so the widget row is still
		// written.
		JSONArray endpointsArray = EndpointIdRef.arrayAsJSON( widget.fEndpointIds );
		if ( ! endpointsArray.isEmpty() ) {
			try {
				endpoints = endpointsArray.serialize();
			} catch ( IOException ex ) {
				LoggingUtil.logException( logger, ex, ex.getLocalizedMessage() );
			}
		}
		statement.setString( count++, endpoints );
		statement.setString( count++, widget.fWidgetEndpointId );
		statement.setString( count++, widget.fWidgetURL );
		statement.setString( count++, widget.fViewURL );
		statement.setString( count++, widget.fEditURL );
		// Written as "true" or "false", the text getWidgetFromMatch parses back with
		// Boolean.parseBoolean.
		String attachableValue = String.valueOf( widget.fIsAttachable );
		statement.setString( count++, attachableValue );
		statement.setString( count++, widget.fAttachmentURL );
		statement.setString( count++, widget.fCategoryID );
		
		// fLastChange must be set: getTime() on a null value throws NullPointerException before
		// the statement is returned.
		Date dateChanged = widget.fLastChange;
		Timestamp timestamp = new Timestamp( dateChanged.getTime() );
		statement.setTimestamp( count++, timestamp );
		
		// Only UPDATE needs the key again, as its last marker for the WHERE clause.
		if ( DBAction.UPDATE_ROW.equals( action ) ) {
			statement.setString( count++, widgetKeyValue );
		}
		return statement;
	}
	/**
	 * Uses the same separator scheme as the widget overload, for the translation table. INSERT
	 * lists key, parent key and locale, then the nine strings, for 12 markers; UPDATE sets only
	 * the nine strings and binds the translation key last, at 10. An update therefore never
	 * changes the key, parent or locale columns.
	 */
	private static PreparedStatement getSqlFor( WidgetLangInfo lang,
			String idValue, String versionValue,
			Connection connection, DBAction action ) throws SQLException {
		PreparedStatement statement = null;
		StringBuilder sqlStatement = new StringBuilder();
		String separator;
		if ( DBAction.ADD_ROW.equals( action ) ) {
			separator = ", ";
			sqlStatement.append( INSERT_INTO ).append( WIDGET_NLS_TABLE )
					.append( " (" ).append( WIDGET_NLS_KEY_COLUMN )
					.append( separator ).append( WIDGET_NLS_ID_COLUMN )
					.append( separator ).append( WIDGET_NLS_LOCALE_COLUMN )
					.append( separator );
		} else {
			separator = " = ?, ";
			sqlStatement.append( UPDATE ).append( WIDGET_NLS_TABLE )
					.append( SET );
		}
			sqlStatement.append( WIDGET_NLS_NAME_COLUMN ).append( separator )
					.append( WIDGET_NLS_DESCRIPTION_COLUMN ).append( separator )
					.append( WIDGET_NLS_TOOLTIP_COLUMN ).append( separator )
					.append( WIDGET_NLS_HELP_URL_COLUMN ).append( separator )
					.append( WIDGET_NLS_ICON_URL_COLUMN ).append( separator )
					.append( WIDGET_NLS_PREVIEW_URL_COLUMN ).append( separator )
					.append( WIDGET_NLS_PREVIEW_THUMBNAIL_URL_COLUMN ).append( separator )
					.append( WIDGET_NLS_OWNER_COLUMN ).append( separator )
					.append( WIDGET_NLS_EMAIL_COLUMN );
		if ( DBAction.ADD_ROW.equals( action ) ) {
			sqlStatement.append( ") VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)" );
		} else {
			sqlStatement.append( " = ? " ).append( WHERE ).append( WIDGET_NLS_KEY_COLUMN ).append( " = ?" );
		}
		LoggingUtil.logFiner( logger, CLASSNAME, "getSQLFor()",
			"sql = " + sqlStatement.toString() );
		
		statement = connection.prepareStatement( sqlStatement.toString() );
		
		// Two-step key, e.g. "w1", "1.0" and "en" give parent "w1::1.0" and translation key
		// "w1::1.0::en"; the parent value is what getWidgetLangInfos groups on.
		String widgetIdValue = createKey( idValue, versionValue );
		String localeValue = lang.fLocale;
		String langNlsIdValue = createKey( widgetIdValue, localeValue );
		int count = 1;
		if ( DBAction.ADD_ROW.equals( action ) ) {
			statement.setString( count++, langNlsIdValue );
			statement.setString( count++, widgetIdValue );
			statement.setString( count++, localeValue );
		}
		statement.setString( count++, lang.fName );
		statement.setString( count++, lang.fDescription );
		statement.setString( count++, lang.fTooltipText );
		statement.setString( count++, lang.fHelpURL );
		statement.setString( count++, lang.fIconURL );
		statement.setString( count++, lang.fPreviewURL );
		statement.setString( count++, lang.fPreviewThumbnailURL);
		statement.setString( count++, lang.fOwnerName );
		statement.setString( count++, lang.fContactEmail );
		
		if ( DBAction.UPDATE_ROW.equals( action ) ) {
			statement.setString( count++, langNlsIdValue );
		}
		return statement;
	}
	/**
	 * Builds the category INSERT (ID plus five columns, 6 markers) or UPDATE (five columns, then
	 * ID in the WHERE, also 6 markers) with the shared separator scheme. ORDERING is bound as an
	 * int and LAST_CHANGE as a Timestamp built from fLastChange, which must be set.
	 */
	private static PreparedStatement getSqlFor( CategoryEntry category, Connection connection, DBAction action ) throws SQLException {
		PreparedStatement statement = null;
		StringBuilder sqlStatement = new StringBuilder();
		String separator;
		if ( DBAction.ADD_ROW.equals( action ) ) {
			separator = ", ";
			sqlStatement.append( INSERT_INTO ).append( CATEGORY_TABLE )
					.append( " (" ).append( CATEGORY_ID_COLUMN )
					.append( separator );
		} else {
			separator = " = ?, ";
			sqlStatement.append( UPDATE ).append( CATEGORY_TABLE )
					.append( SET );
		}
			sqlStatement.append( CATEGORY_ORDERING_COLUMN ).append( separator )
					.append( CATEGORY_NAME_COLUMN ).append( separator )
					.append( CATEGORY_DESCRIPTION_COLUMN ).append( separator )
					.append( CATEGORY_TOOLTIP_COLUMN ).append( separator )
					.append( CATEGORY_LAST_CHANGE_COLUMN );
		if ( DBAction.ADD_ROW.equals( action ) ) {
			sqlStatement.append( ") VALUES (?, ?, ?, ?, ?, ?)" );
		} else {
			sqlStatement.append( " = ? " ).append( WHERE ).append( CATEGORY_ID_COLUMN ).append( " = ?" );
		}
		LoggingUtil.logFiner( logger, CLASSNAME, "getSQLFor()",
			"sql = " + sqlStatement.toString() );
		statement = connection.prepareStatement( sqlStatement.toString() );
		
		CategoryLangInfo lang = category.fDefaultLangInfo;
		int count = 1;
		// ID is the first INSERT column; for UPDATE it is bound after LAST_CHANGE as the WHERE
		// value.
		if ( DBAction.ADD_ROW.equals( action ) )
			statement.setString( count++, category.fID );
		statement.setInt( count++, category.fOrder );
		statement.setString( count++, lang.fName );
		statement.setString( count++, lang.fDescription );
		statement.setString( count++, lang.fTooltipText);
		
		Date dateChanged = category.fLastChange;
		Timestamp timestamp = new Timestamp( dateChanged.getTime() );
		statement.setTimestamp( count++, timestamp );
		
		if ( DBAction.UPDATE_ROW.equals( action ) )
			statement.setString( count++, category.fID );
		return statement;
	}
	/**
	 * Category translation INSERT lists key, category id, locale, name, description and tooltip (6
	 * markers); UPDATE sets the three strings and binds the key as marker 4. idValue is the bare
	 * category id, so the key is e.g. "cat1::en".
	 */
	private static PreparedStatement getSqlFor( CategoryLangInfo lang,
			String idValue, Connection connection, DBAction action ) throws SQLException {
		PreparedStatement statement = null;
		StringBuilder sqlStatement = new StringBuilder();
		String separator;
		if ( DBAction.ADD_ROW.equals( action ) ) {
			separator = ", ";
			sqlStatement.append( INSERT_INTO ).append( CATEGORY_NLS_TABLE )
					.append( " (" ).append( CATEGORY_NLS_KEY_COLUMN )
					.append( separator ).append( CATEGORY_NLS_ID_COLUMN )
					.append( separator ).append( CATEGORY_NLS_LOCALE_COLUMN )
					.append( separator );
		} else {
			separator = " = ?, ";
			sqlStatement.append( UPDATE ).append( CATEGORY_NLS_TABLE )
					.append( SET );
		}
			sqlStatement.append( CATEGORY_NLS_NAME_COLUMN ).append( separator )
					.append( CATEGORY_NLS_DESCRIPTION_COLUMN ).append( separator )
					.append( CATEGORY_NLS_TOOLTIP_COLUMN );
		if ( DBAction.ADD_ROW.equals( action ) ) {
			sqlStatement.append( ") VALUES (?, ?, ?, ?, ?, ?)" );
		} else {
			sqlStatement.append( " = ? " ).append( WHERE ).append( CATEGORY_NLS_KEY_COLUMN ).append( " = ?" );
		}
		LoggingUtil.logFiner( logger, CLASSNAME, "getSQLFor()",
			"sql = " + sqlStatement.toString() );
		statement = connection.prepareStatement( sqlStatement.toString() );
		
		String localeValue = lang.fLocale;
		String langNlsIdValue = createKey( idValue, localeValue );
		int count = 1;
		if ( DBAction.ADD_ROW.equals( action ) ) {
			statement.setString( count++, langNlsIdValue );
			statement.setString( count++, idValue );
			statement.setString( count++, localeValue );
		}
		statement.setString( count++, lang.fName );
		statement.setString( count++, lang.fDescription );
		statement.setString( count++, lang.fTooltipText );
		if ( DBAction.UPDATE_ROW.equals( action ) )
			statement.setString( count++, langNlsIdValue );
		return statement;
	}
	/**
	 * Endpoint INSERT writes key, id, type and version followed by URL, name, description and
	 * change time (8 markers); UPDATE sets only the last four and binds the key fifth. Type and
	 * version therefore stay fixed once the row exists.
	 */
	private static PreparedStatement getSqlFor( EndpointEntry endpoint, Connection connection, DBAction action ) throws SQLException {
		PreparedStatement statement = null;
		StringBuilder sqlStatement = new StringBuilder();
		String separator;
		if ( DBAction.ADD_ROW.equals( action ) ) {
			separator = ", ";
			sqlStatement.append( INSERT_INTO )
					.append( ENDPOINT_TABLE )
					.append( " (" ).append( ENDPOINT_KEY_COLUMN )
					.append( separator ).append( ENDPOINT_ID_COLUMN )
					.append( separator ).append( ENDPOINT_TYPE_COLUMN )
					.append( separator ).append( ENDPOINT_VERSION_COLUMN )
					.append( separator );
		} else {
			separator = " = ?, ";
			sqlStatement.append( UPDATE )
					.append( ENDPOINT_TABLE ).append( SET );
		}
		sqlStatement.append( ENDPOINT_URL_COLUMN ).append( separator )
					.append( ENDPOINT_NAME_COLUMN ).append( separator )
					.append( ENDPOINT_DESCRIPTION_COLUMN ).append( separator )
					.append( ENDPOINT_LAST_CHANGE_COLUMN );
		if ( DBAction.ADD_ROW.equals( action ) ) {
			sqlStatement.append( ") VALUES (?, ?, ?, ?, ?, ?, ?, ?)" );
		} else {
			sqlStatement.append( " = ? " ).append( WHERE ).append( ENDPOINT_KEY_COLUMN ).append( " = ?" );
		}
		LoggingUtil.logFiner( logger, CLASSNAME, "getSQLFor()", 
			"sql = " + sqlStatement.toString() );
		statement = connection.prepareStatement( sqlStatement.toString() );
		
		int count = 1;
		final String endpointId = endpoint.fID;
		final String endpointType = endpoint.fType;
		final String version = endpoint.fVersion;
		// Computed for both actions: the first INSERT value, or the WHERE value for UPDATE.
		final String endpointKey = createKey( endpointId, version );
		EndpointLangInfo lang = endpoint.fDefaultLangInfo;
		// Read before binding; getTime() below requires it to be non-null.
		Date dateChanged = endpoint.fLastChange;
		if ( DBAction.ADD_ROW.equals( action ) ) {
			statement.setString( count++, endpointKey );
			statement.setString( count++, endpointId );
			statement.setString( count++, endpointType );
			statement.setString( count++, version );
		}
		statement.setString( count++, endpoint.fUrl );
		statement.setString( count++, lang.fName );
		statement.setString( count++, lang.fDescription );
		Timestamp timestamp = new Timestamp( dateChanged.getTime() );
		statement.setTimestamp( count++, timestamp );
		if ( DBAction.UPDATE_ROW.equals( action ) )
			statement.setString( count++, endpointKey );
		return statement;
	}
	/**
	 * Takes the parent key already combined, e.g. "e1::2", and appends the locale to form the
	 * translation key "e1::2::en". INSERT binds key, parent key, locale, name and description (5
	 * markers); UPDATE binds name, description, then the key (3 markers). A FINER trace lists the
	 * bound values in marker order.
	 */
	private static PreparedStatement getSqlFor( EndpointLangInfo lang,
			final String idVersionKey,
			Connection connection, DBAction action ) throws SQLException {
		PreparedStatement statement = null;
		StringBuilder sqlStatement = new StringBuilder();
		String separator;
		if ( DBAction.ADD_ROW.equals( action ) ) {
			separator = ", ";
			sqlStatement.append( INSERT_INTO ).append( ENDPOINT_NLS_TABLE )
					.append( " (" ).append( ENDPOINT_NLS_KEY_COLUMN )
					.append( separator ).append( ENDPOINT_NLS_ID_COLUMN )
					.append( separator ).append( ENDPOINT_NLS_LOCALE_COLUMN )
					.append( separator );
		} else {
			separator = " = ?, ";
			sqlStatement.append( UPDATE ).append( ENDPOINT_NLS_TABLE )
					.append( SET );
		}
			sqlStatement.append( ENDPOINT_NLS_NAME_COLUMN ).append( separator )
					.append( ENDPOINT_NLS_DESCRIPTION_COLUMN );
		if ( DBAction.ADD_ROW.equals( action ) ) {
			sqlStatement.append( ") VALUES (?, ?, ?, ?, ?)" );
		} else {
			sqlStatement.append( " = ? " ).append( WHERE ).append( ENDPOINT_NLS_KEY_COLUMN ).append( " = ?" );
		}
		LoggingUtil.logFiner( logger, CLASSNAME, "getSQLFor()",
			"sql = " + sqlStatement.toString() );
		statement = connection.prepareStatement( sqlStatement.toString() );
		
		String localeValue = lang.fLocale;
		String langNlsIdValue = createKey( idVersionKey, localeValue );
		int count = 1;
		if ( DBAction.ADD_ROW.equals( action ) ) {
			statement.setString( count++, langNlsIdValue );
			statement.setString( count++, idVersionKey );
			statement.setString( count++, localeValue );
		}
		statement.setString( count++, lang.fName );
		statement.setString( count++, lang.fDescription );
		if ( DBAction.UPDATE_ROW.equals( action ) )
			statement.setString( count++, langNlsIdValue );
		// init tracks whether any value has been written yet, so the comma before the name appears
		// only after the INSERT-only values.
		if ( logger.isLoggable( Level.FINER ) ) {
			boolean init = true;
			StringBuilder message = new StringBuilder();
			message.append("Parameter markers = ");
			if ( DBAction.ADD_ROW.equals( action ) ) {
				message.append( langNlsIdValue )
					.append(", ").append( idVersionKey )
					.append(", ").append( localeValue );
				init = false;
			}
			if ( ! init ) message.append(", ");
			message.append( lang.fName )
				.append(", ").append( lang.fDescription );
			if ( DBAction.UPDATE_ROW.equals( action ) )
				message.append(", ").append( langNlsIdValue );
			LoggingUtil.logFiner( logger, CLASSNAME, "getSqlFor(EndpointLangInfo)", message.toString() );
		}
		return statement;
	}
	/**
	 * Both actions use the same two columns: INSERT gives "(ID_VERSION, LAST_CHANGE) VALUES (?,
	 * ?)", UPDATE gives "SET ID_VERSION = ?, LAST_CHANGE = ? WHERE ID_VERSION = ?". The key is
	 * bound first in both, and UPDATE binds it a third time for the WHERE, setting the key column
	 * to the value it already has.
	 */
	private static PreparedStatement getSqlFor( WccmEndpointTimestamp timestampInfo,
			Connection connection, DBAction action ) throws SQLException {
		PreparedStatement statement = null;
		StringBuilder sqlStatement = new StringBuilder();
		String separator;
		if ( DBAction.ADD_ROW.equals( action ) ) {
			separator = ", ";
			sqlStatement.append( INSERT_INTO ).append( WCCM_ENDPOINT_TABLE )
					.append( " (" );
		} else {
			separator = " = ?, ";
			sqlStatement.append( UPDATE ).append( WCCM_ENDPOINT_TABLE )
					.append( SET );
		}
			sqlStatement.append( WCCM_ENDPOINT_KEY_COLUMN ).append( separator )
					.append( WCCM_ENDPOINT_LAST_CHANGE_COLUMN );
		if ( DBAction.ADD_ROW.equals( action ) ) {
			sqlStatement.append( ") VALUES (?, ?)" );
		} else {
			sqlStatement.append( " = ? " ).append( WHERE ).append( WCCM_ENDPOINT_KEY_COLUMN ).append( " = ?" );
		}
		LoggingUtil.logFiner( logger, CLASSNAME, "getSQLFor()",
			"sql: " + sqlStatement.toString() );
		
		statement = connection.prepareStatement( sqlStatement.toString() );
		String idValue = timestampInfo.fIDVersion;
		String timestamp = timestampInfo.fTimestamp;
		int count = 1;
		// The first two markers line up for both actions because the column list is identical;
		// only UPDATE has the extra WHERE marker.
		statement.setString( count++, idValue );
		statement.setString( count++, timestamp );
		if ( DBAction.UPDATE_ROW.equals( action ) )
			statement.setString( count++, timestampInfo.fIDVersion );
		if ( logger.isLoggable( Level.FINER ) ) {
			StringBuilder message = new StringBuilder();
			message.append( "Parameter markers = " ).append( idValue ).append( ", " ).append( timestamp );
			if ( DBAction.UPDATE_ROW.equals( action ) )
				message.append(", ").append( timestampInfo.fIDVersion );
			LoggingUtil.logFiner( logger, CLASSNAME, "getSqlFor(WccmEndpointTimestamp)", message.toString() );
		}
		return statement;
	}
	
	/*** UTILITY METHODS FOR THIS CLASS ***/
	public static String createKey( String first, String second ) {
		// Joins two parts with "::", e.g. "w1" and "1.0" give "w1::1.0"; using a key as the first
		// part gives three-part keys like "w1::1.0::en". StringBuilder appends a null part as the
		// text "null", so (null, "1.0") gives "null::1.0".
		StringBuilder result = new StringBuilder();
		result.append(first).append( KEY_CONCAT ).append( second );
		return result.toString();
	}
	/**
	 * Returns the text before the first "::", so "w1::1.0::en" gives "w1" and a value without the
	 * separator comes back whole. An id that itself contains "::" is cut inside the id, and a null
	 * argument throws NullPointerException at indexOf.
	 */
	public static String getFirstKey( String combinedValue ) {
		String result = null;
		int concatIdx = combinedValue.indexOf( KEY_CONCAT );
		if ( concatIdx == -1 ) {
			result = combinedValue;
		} else {
			result = combinedValue.substring( 0, concatIdx );
		}
		return result;
	}
	/**
	 * Returns everything after the first "::", so "w1::1.0::en" gives "1.0::en" and "w1::1.0"
	 * gives "1.0"; without the separator it returns null, whereas getFirstKey returns the input.
	 */
	public static String getSecondKey( String combinedValue ) {
		String result = null;
		int concatIdx = combinedValue.indexOf( KEY_CONCAT );
		if ( concatIdx != -1 ) {
			// Skips the separator's full two-character length so the result starts right after it.
			result = combinedValue.substring( concatIdx + KEY_CONCAT.length() );
		}
		return result;
	}
}
