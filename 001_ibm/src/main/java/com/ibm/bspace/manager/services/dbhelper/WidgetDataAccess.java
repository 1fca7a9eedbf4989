package com.ibm.bspace.manager.services.dbhelper;

import com.ibm.bspace.manager.services.logging.LoggingUtil;
import com.ibm.bspace.manager.services.util.ServicesUtil;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.websphere.ce.cm.DuplicateKeyException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class WidgetDataAccess {

	/** Copyright statement **/
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2006, 2009.";

	/**
	 * This is the widget's attribute keys used in the persistence layer and the
	 * JSON data structure.
	 */
	private static final String ID_COLUMN			= "ID";
	private static final String NAME_COLUMN			= "NAME";
	private static final String DEFINITIONID_COLUMN	= "DEFINITIONID";

	// Column is a string that can hold a second value. We split it out so the
	// rest of the program never sees it.
	static final String STATE_COLUMN = "STATE";
	static final String STATE_SEPARATOR = ",";
	static final String IS_HIDDEN = "ISHIDDEN";
	static final String HIDDEN_VALUE = "hidden";

	private static final String ISLOCALIZED_COLUMN	= "ISLOCALIZED";
	private static final String PREFERENCES_COLUMN	= "PREFERENCES";

	private static final String CLASSNAME = WidgetDataAccess.class.getName();

	private final static Logger logger = Logger.getLogger(CLASSNAME);
	
	private String locale = null;

	/**
	 * Constructor
	 */
	public WidgetDataAccess() {
		locale = null;
	}
	
	/**
	 * Constructor
	 */
	public WidgetDataAccess(String locale) {
		this.locale = locale;
	}
	
	/**
	 * @param widgetId String of the widget ID in the table, you want to get
	 *                 data for
	 * @param connection connection to use, or null to open and close a local one
	 * @return JSONObject with all the information of one widget
	 * @throws Exception
	 */

	public JSONObject getWidgetData( String widgetId, Connection connection )
			throws Exception{
		
		LoggingUtil.logFiner( logger, CLASSNAME, "getWidgetData()", "Entry" );
		
		// DB connection
		Connection conn = null;
		
		String query = "SELECT * FROM WIDGET WHERE ID = ?";
		LoggingUtil.logFiner( logger, CLASSNAME, "getWidgetData()", "Query: " + query );
		
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		
		JSONObject widget = new JSONObject();   // return JSONObject with all the information, for a certain widget

		try {
			conn = ( connection == null ) ? ConnectionHelper.getConnection() : connection;

			// Prepare a statement to execute
			pstmt = conn.prepareStatement( query );            

			pstmt.setString( 1, widgetId );
			
			LoggingUtil.logFiner( logger, CLASSNAME, "getWidgetData()", "Parameter markers = " + widgetId );
			
			// Execute RowSelection                               
			rs = pstmt.executeQuery();
			
			DataBucket bucketData = new DataBucket();

			// Get the next item from the database
			while ( rs.next() ) {

				// get the JSON for the current record
				widget = WidgetDataAccess.getWidgetJSONFromResultSet( bucketData, rs, locale );

			} // END while
			
			LoggingUtil.logFine( logger, CLASSNAME, "getWidgetData()", " JSON result being returned to Handler = " + widget );
			
			return widget;
		} 
		catch ( java.lang.Exception e ) {
			
			LoggingUtil.reportException( e, CLASSNAME, "getWidgetData()", 150, this );
			LoggingUtil.logSevere(logger, CLASSNAME, "getWidgetData()", e, null);
			
			throw e;
		}
		finally {
			
			ConnectionHelper.close( pstmt, rs );
			
			// close the local connection if that is what we are using
			if (connection == null) {
				ConnectionHelper.close( conn );
			}
			
			LoggingUtil.logFiner( logger, CLASSNAME, "getWidgetData()", "Exit" );
		}
	}
	
	/**
	 * @param rs ResultSet with data set from database
	 * @param locale locale
	 * @return JSONObject representation of that ResultSet
	 * @throws Exception
	 */

	static JSONObject getWidgetJSONFromResultSet( DataBucket bucketData, ResultSet rs, String locale ) throws Exception {

		LoggingUtil.logFiner( logger, CLASSNAME, "getWidgetJSONFromResultSet()", "Entry" );
		
		JSONObject rspData = new JSONObject();   // return JSONObject with all the information, for a certain widget
		
		// store the needed columns keep more than one part.
		String colString;
		String id = null;
		String [] colSplit;
		String firstPiece;
		String colIsHidden;
		
		// get id from result set
		colString = rs.getString( ID_COLUMN );
		if( colString != null ) {
			
			id = colString;
			rspData.put( WidgetDataAccess.ID_COLUMN, colString );

		}
		
		// get name from result set
		colString = rs.getString( NAME_COLUMN );
		if( colString != null ) {
			
			rspData.put( WidgetDataAccess.NAME_COLUMN,  colString);

		}
		
		// get the definitionId
		colString = rs.getString( DEFINITIONID_COLUMN );
		if( colString != null ) {

			rspData.put( DEFINITIONID_COLUMN, colString);

		}
		
		// get state from result set; a second piece marks the widget as hidden
		colString = rs.getString( STATE_COLUMN );
		// The stored form is "state[,hidden]". An empty first piece, as in ",hidden", puts no
		// STATE key in the JSON. Only the exact second piece "hidden" sets ISHIDDEN to "Y", and
		// ISHIDDEN is left out otherwise rather than set to "N".
		if( colString != null ) {
			colSplit = colString.split( STATE_SEPARATOR );
			firstPiece = colSplit[0];
			if ((firstPiece != null) && (firstPiece.length() != 0)) {
				rspData.put( STATE_COLUMN, firstPiece );
			}
			if (colSplit.length > 1) {
				colIsHidden = colSplit[ 1 ];
				if (colIsHidden != null && HIDDEN_VALUE.equals(colIsHidden)) {
					rspData.put( IS_HIDDEN, "Y");
				}
			}
		}
		
		// get isLocalized from result set
		colString = rs.getString( ISLOCALIZED_COLUMN );
		if( colString != null ) {
			
			rspData.put( WidgetDataAccess.ISLOCALIZED_COLUMN, colString );
			
			// The localized name is looked up by the id read above, so a row with a null ID passes
			// null to the NLS lookup. The stored NAME is kept unless a non-null translation is
			// found.
			if ( "Y".equals(colString) && locale != null ) {
				
				JSONObject nlsJSONData = NLSInfoDataAccess.getNLSData( id, locale );
				JSONObject localizedNlsJSONData = NLSInfoDataAccess.getTranslatedJSON( nlsJSONData, locale );
				
				if (localizedNlsJSONData.containsKey(NAME_COLUMN)) {
					// replace name column with localized value
					colString = (String) localizedNlsJSONData.get(NAME_COLUMN);
					if (colString != null) {
						rspData.put( WidgetDataAccess.NAME_COLUMN, colString );
					}  // if -  have translated value
				} // if - translated json for name column
			} // if - locale set
		} // if - isLocalized
		
		// PREFERENCES
		
		Blob prefs = rs.getBlob( PREFERENCES_COLUMN );
		if( prefs != null ) {
			
			InputStream is = prefs.getBinaryStream();
			rspData.put( PREFERENCES_COLUMN, WidgetDataAccess.streamToString( is ) );
			
		}

		LoggingUtil.logFiner( logger, CLASSNAME, "getWidgetJSONFromResultSet()", "Exit" );

		return rspData;
	}

	
	/**
	 * @param widgetId to find one widget
	 * 
	 * @return boolean returns if there is one widget
	 * @throws SQLException when the query fails
	 */
	public boolean widgetExists(String widgetId, Connection connection) throws SQLException {

		LoggingUtil.logFiner( logger, CLASSNAME, "widgetExists()", "Entry" );
		
		Connection conn = null;              // db connection
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		
		String query = "SELECT ID FROM WIDGET WHERE ID = ?";
		LoggingUtil.logFiner( logger, CLASSNAME, "widgetExists()", "Query: " + query );
		
		try {
			
			conn = ( connection == null ) ? ConnectionHelper.getConnection() : connection;

			// Prepare a statement to execute
			pstmt = conn.prepareStatement( query );            

			pstmt.setString( 1, widgetId );

			LoggingUtil.logFiner( logger, CLASSNAME, "widgetExists()", "Parameter markers = " + widgetId );
			
			// Execute RowSelection                               
			rs = pstmt.executeQuery();
			
			// If there is at least one row
			if ( rs.next() ) {
				
				LoggingUtil.logFine( logger, CLASSNAME, "widgetExists()", "widgetId " + widgetId + " found in the database. ACL not used in this check. Will attempt to "
                        + "'update' the record, which will apply the ACL." );

				logger.exiting(CLASSNAME, "widgetExists()");

				return true;

			} // END if
			
			LoggingUtil.logFine( logger, CLASSNAME, "widgetExists()", "widgetId " + widgetId + " NOT found in the database. ACL not used in this check." );
			
			logger.exiting(CLASSNAME, "widgetExists()");
		}
		catch( SQLException e ) {
			
			LoggingUtil.reportException( e, CLASSNAME, "widgetExists()", 195, this);
			LoggingUtil.logSevere( logger, CLASSNAME, "widgetExists()", e, null );
			throw e;
		}
		finally {
			
			ConnectionHelper.close( pstmt, rs );

			if (connection == null) {
				ConnectionHelper.close( conn );
			}
			
			LoggingUtil.logFiner( logger, CLASSNAME, "widgetExists()", "Exit" );
		}
		
		return false;
	}

	/**
	 * @param widgetId The id of the widget to create
	 * @param WIDGET_DATA A widget JSONObject
	 * @throws Exception
	 */
	public void createWidgetData( String widgetId, JSONObject WIDGET_DATA, Connection connection ) throws Exception {
		
		LoggingUtil.logFiner( logger, CLASSNAME, "createWidgetData()", "Entry" );
		
		PreparedStatement pstmt = null;
		
		JSONObject jsonData = WIDGET_DATA;
		
		LoggingUtil.logFiner( logger, CLASSNAME, "createWidgetData()", "WIDGET_DATA = " + WIDGET_DATA );

		try {
			
			boolean isCreate = true; // set to true so INSERT statement is built
			
			// The caller's connection is used as given and is never closed here. A null connection
			// fails when the statement is prepared.
			pstmt = getSqlForCreateUpdateWidget( jsonData, isCreate, connection );

			pstmt.executeUpdate();

		} 
		catch( DuplicateKeyException e ) {
			
			LoggingUtil.logFine( logger, CLASSNAME, "createWidgetData()", e.toString() );

			throw e;
		}
		catch ( java.lang.Exception e ) {
			
			LoggingUtil.reportException( e, CLASSNAME, "createWidgetData()", 226, this );
			LoggingUtil.logSevere( logger, CLASSNAME, "createWidgetData()", e, null );

			throw e;
		}
		finally {
			
			ConnectionHelper.close( pstmt );
			
			LoggingUtil.logFiner( logger, CLASSNAME, "createWidgetData()", "Exit" );
		}
	}
	
	/**
	 * @param widgetId The id of the widget to update
	 * @param WIDGET_DATA A widget JSONObject
	 * @throws Exception
	 */
	public void updateWidgetData( String widgetId, JSONObject WIDGET_DATA ) throws Exception {
		
		// DB connection
		Connection conn = null;
		
		try {
			conn = ConnectionHelper.getConnection();
			updateWidgetData( widgetId, WIDGET_DATA, conn );
		} finally {
			ConnectionHelper.close( conn );
		}
	}

	/**
	 * @param widgetId The id of the widget to update
	 * @param WIDGET_DATA A widget JSONObject
	 * @throws Exception
	 */
	public void updateWidgetData( String widgetId, JSONObject WIDGET_DATA,
			Connection connection ) throws Exception {
		
		LoggingUtil.logFiner( logger, CLASSNAME, "updateWidgetData()", "Entry" );
		
		PreparedStatement pstmt = null;
		
		JSONObject jsonData = WIDGET_DATA;
		if ( widgetId != null ) {
			jsonData = new JSONObject();
			jsonData.putAll( WIDGET_DATA );
			jsonData.put( ID_COLUMN, widgetId );
		}
		
		LoggingUtil.logFiner( logger, CLASSNAME, "updateWidgetData()", "WIDGET_DATA = " + WIDGET_DATA );

		try {
			
			boolean isCreate = false; // set to false so UPDATE statement is built
			
			pstmt = getSqlForCreateUpdateWidget( jsonData, isCreate, connection );

			pstmt.executeUpdate();
		} 
		catch ( java.lang.Exception e ) {
			
			LoggingUtil.reportException( e, CLASSNAME, "updateWidgetData()", 276, this );
			LoggingUtil.logSevere( logger, CLASSNAME, "updateWidgetData()", e, null);
			
			throw e;
		}
		finally {
			
			ConnectionHelper.close( pstmt );
			
			LoggingUtil.logFiner( logger, CLASSNAME, "updateWidgetData()", "Exit" );
		}
	}

	/**
	 * Private helper method generate the insert or update SQL statement
	 * 
	 * @param WIDGET_DATA A widget JSONObject
	 * @param isCreate Will be true if it does insert, and false if its an update
	 * @throws Exception
	 */
	private static PreparedStatement getSqlForCreateUpdateWidget( JSONObject WIDGET_DATA, 
			boolean isCreate, Connection conn ) throws Exception {
		
		LoggingUtil.logFiner( logger, CLASSNAME, "getSqlForCreateUpdateWidget()", "Entry" );
		
		PreparedStatement pstmt = null;

		String widgetId = null;

		StringBuilder sql = new StringBuilder();
		String comma = ", ";
		boolean first = true;
		String suffix = null;

		if( isCreate ) {
			
			sql.append( "INSERT INTO WIDGET ( " );

		} else { // update

			sql.append( "UPDATE WIDGET SET " );
			suffix = " = ?";

		}

		List<String> params = new ArrayList<String>(3);

		String value;

		boolean gotState = false;
		boolean gotIsHidden = false;
		
		// used for getting state information with ishidden included.
		String newState = null;
		boolean newIsHidden = false;

		value = (String) WIDGET_DATA.get( ID_COLUMN );
		widgetId = value;

		// ID is written only on insert. On update it is bound only in the WHERE clause.
		if ( isCreate && ( value != null ) ) {
			
			if( !first ) {
				sql.append( comma );
			}
			sql.append( ID_COLUMN );
			
			if ( suffix != null ) {
				
				sql.append( suffix );
				first = false;

			}

			first = false;
			
			params.add( "" + value );
		}

		value = (String) WIDGET_DATA.get( NAME_COLUMN );
		if ( value != null ) {

			
			if( !first ) {
				sql.append( comma );
			}

			sql.append( NAME_COLUMN );

			if ( suffix != null ) {

				sql.append( suffix );
				first = false;

			}

			first = false;
			
			params.add( ""+value );

		}
		
		// Build the value used for state, using determination of whether hidden state is
		// needed. If one value is present, we need to get all since we will be overwriting value.
		value = (String) WIDGET_DATA.get( STATE_COLUMN );
		if (value != null) {
			gotState = true;
			newState = value;
		}
		value = (String) WIDGET_DATA.get( IS_HIDDEN );
		if (value != null) {
			gotIsHidden = true;
			newIsHidden = "Y".equalsIgnoreCase(value);
		}
		// STATE holds both the state and the hidden flag, so writing either rewrites the whole
		// column. When only one of them is given, the other is read from the stored row so it is
		// kept.
		if (gotState || gotIsHidden) {
			if (!gotState || !gotIsHidden) {
				// get missing
				WidgetDataAccess wda = new WidgetDataAccess();
				// This read uses the caller's connection, so it sees uncommitted work on that
				// connection. If no row matches, currentValue is an empty object, so the state
				// becomes empty and the widget is not hidden.
				JSONObject currentValue = wda.getWidgetData(widgetId, conn);
				if (!gotState) {
					newState = (String)currentValue.get(STATE_COLUMN);
				}
				if (!gotIsHidden) {
					newIsHidden = "Y".equalsIgnoreCase((String)currentValue.get(IS_HIDDEN));
				}
			}
			// Build state string
			StringBuilder sb = new StringBuilder();
			if (newState != null) {
				sb.append(newState);
			}
			if (newIsHidden) {
				sb.append( STATE_SEPARATOR ).append(HIDDEN_VALUE);
			}
			// Set the property
			params.add(sb.toString());

			if( !first ) {
				sql.append( comma );
			}
			sql.append( STATE_COLUMN );
			if ( suffix != null ) {
				sql.append( suffix );
				first = false;
			}
			first = false;
		}

		// DEFINITIONID and ISLOCALIZED are written only on insert. Updates leave them as stored.
		if( isCreate ) {
			value = (String) WIDGET_DATA.get( DEFINITIONID_COLUMN );
			if( value != null ) {

				if( !first ) {
					sql.append( comma );
				}
				sql.append( DEFINITIONID_COLUMN );
				if ( suffix != null ) {
					sql.append( suffix );
					first = false;
				}
				first = false;
				
				params.add( ""+value );
			}
		}

		if( isCreate ) {
			value = (String) WIDGET_DATA.get( ISLOCALIZED_COLUMN );
			if( value != null ) {

				if( !first ) {
					sql.append( comma );
				}
				sql.append( ISLOCALIZED_COLUMN );
				if ( suffix != null ) {
					sql.append( suffix );
					first = false;
				}
				first = false;
				
				params.add( ""+value );
			}
		}

		String preferences = null;

		value = (String) WIDGET_DATA.get( PREFERENCES_COLUMN );
		if( value != null ) {

			preferences = value;

			if( !first ) {
				sql.append( comma );
			}
			sql.append( PREFERENCES_COLUMN );
			if ( suffix != null ) {
				sql.append( suffix );
				first = false;
			}
			first = false;

		}

		if( isCreate ) {

			sql.append( " ) VALUES (" );
			
			int qMarks = params.size();
			
			if( preferences != null ) {
				qMarks++;
			}

			// qMarks counts the plain string parameters plus one for the preferences stream, so
			// the INSERT gets one marker per named column. Example: ID, NAME, STATE and
			// PREFERENCES give params.size() of 3, qMarks of 4, and " ?, ?, ?, ?".
			for( int i = 0; i < qMarks - 1; i++ ) {
				sql.append( " ?,"  );
			}
			if( qMarks > 0 ) {
				sql.append( " ?"  );
			}

			sql.append( " )" );

		} else {

			sql.append( " WHERE ID = ?" );

		}

		LoggingUtil.logFine( logger, CLASSNAME, "getSqlForCreateUpdateWidget()", "SQL = " + sql.toString() );
		
		pstmt = conn.prepareStatement( sql.toString() );

		int offset = 1;

		// Markers are bound in the order the columns were appended: ID (create only), NAME, STATE,
		// DEFINITIONID and ISLOCALIZED (create only), then PREFERENCES. Any column added to the
		// SQL must add its value to params at the same point, or every later marker shifts.
		for( String s : params ) {
			pstmt.setString( offset++, s );
		}

		// streams have to go at the end
		if( preferences != null ) {
			InputStream bis = WidgetDataAccess.stringToStream( preferences );
			
			// The length passed is the byte count in the platform charset, the same encoding
			// stringToStream uses, so it matches what the stream yields even for multi-byte
			// characters.
			pstmt.setBinaryStream( offset++, bis, preferences.getBytes().length );
		}
		
		// where id is set
		if( !isCreate ) {

			pstmt.setString( offset++, widgetId );

		}
		
		LoggingUtil.logFiner( logger, CLASSNAME, "getSqlForCreateUpdateWidget()", "Exit" );
		
		return pstmt;
	}

	/**
	 * @param widgetId The id of the widget, if it exists, to delete
	 * @throws Exception
	 */
	public void deleteWidgetData( String widgetId, Connection connection )
			throws Exception {
		
		LoggingUtil.logFiner( logger, CLASSNAME, "deleteWidgetData()", "Entry" );
		
		PreparedStatement pstmt = null;
		
		try {

			// The connection must not be null, since no local one is opened. The WIDGET row is
			// deleted before its NLS data. Both use the caller's connection, so committing them
			// together is up to the caller.
			pstmt = connection.prepareStatement( "DELETE FROM WIDGET WHERE ID = ?" );
			pstmt.setString( 1, widgetId );
			pstmt.executeUpdate();

			NLSInfoDataAccess.deleteNLSData( widgetId, connection );
		}
		catch ( java.lang.Exception e ) {
			
			LoggingUtil.reportException( e, CLASSNAME, "deleteWidgetData()", 462, this );
			LoggingUtil.logSevere( logger, CLASSNAME, "deleteWidgetData()", e, null );
			
			throw e;
		}
		finally {

			ConnectionHelper.close( pstmt );
			
			LoggingUtil.logFiner( logger, CLASSNAME, "deleteWidgetData()", "Exit" );
		}	
	}

	/**
	 * Looks up the new widget ID mapped to an old one, generating and
	 * registering a new ID if there is none yet.
	 * 
	 * @return The new widget ID
	 */
	public static String getWidgetIdForWires( String oldWidget, Map<String, String> widgetMap ) {
		
		LoggingUtil.logFiner( logger, CLASSNAME, "getWidgetIdForWires()", "Entry" );
		
		// Calling this with the same old id and the same map always returns the same new id,
		// because the first call records its generated id in widgetMap.
		boolean widgetIDAssociatedwithOldWidget = false;
		String newWidgetID = widgetMap.get( oldWidget );
		
		if( newWidgetID == null ) {

			newWidgetID = ServicesUtil.generateWidgetID();

			widgetMap.put( oldWidget, newWidgetID );

		}
		else{
			widgetIDAssociatedwithOldWidget = true;
		}
		
		// The Exit trace is written only when FINER is enabled, which is the same level logFiner
		// needs.
		if (logger.isLoggable(Level.FINER)) {
			
			StringBuilder logMessage = new StringBuilder();
			
			logMessage.append( "Match for " ).append( oldWidget ).append( widgetIDAssociatedwithOldWidget ? " found" : " not found" ).append( ". New ID = " ).append( newWidgetID );
			
			LoggingUtil.logFiner( logger, CLASSNAME, "getWidgetIdForWires()", logMessage.toString() );
			LoggingUtil.logFiner( logger, CLASSNAME, "getWidgetIdForWires()", "Exit" );

		}
		
		return newWidgetID;	
		
	}

	/**
	 * Replaces the widget IDs in the wire JSON objects with the new IDs from
	 * the given widget map
	 * 
	 * @param WIDGET_DATA
	 *          A workspace widget JSONObject
	 * @throws IOException 
	 */
	public static void fixupWidgetIdsInWires( JSONObject WIDGET_DATA, Map<String, String> widgetMap ) throws IOException {
		
		LoggingUtil.logFiner( logger, CLASSNAME, "fixupWidgetIdsInWires()", "Entry" );

		// the nested event JSON array keys are widget id's, and are the info
		// we need to apply
		JSONObject outerMapFinal = null;
		JSONObject preferences2;
		
		// change piece inside preferences
		String value2 = (String) WIDGET_DATA.get( PREFERENCES_COLUMN );
		// PREFERENCES is a JSON string whose "bSpace_wgtWireInfo" entry is itself serialized JSON.
		// It maps a widget id to an array, so it is parsed twice here and serialized twice on the
		// way back.
		if( value2 != null && value2.length() > 0 ) {

			preferences2 = JSONObject.parse( value2 );
			
			value2 = (String) preferences2.get( "bSpace_wgtWireInfo" );
			
			// may still be null, in the case that there are no wires
			if( value2 != null ) {

				JSONObject preferenceChild = JSONObject.parse( value2 );
				
				// top level key is widget id, value is a JSON array
				outerMapFinal = new JSONObject();
				
				for( Object outerKey : preferenceChild.keySet() ) {
					
					JSONArray outerVal = (JSONArray) preferenceChild.get( outerKey );
					
					String newWidgetID = widgetMap.get(outerKey);

					// no mapping yet, so create a new id for it
					if (( newWidgetID == null ) || ( newWidgetID.length() == 0 )) {

						newWidgetID = ServicesUtil.generateWidgetID();

						widgetMap.put((String)outerKey, newWidgetID);
					}
					outerMapFinal.put(
							newWidgetID, //replace id with new id
							outerVal );
					
				} // END for each

				// now re-inject it
				preferences2.put( "bSpace_wgtWireInfo", outerMapFinal.serialize() );
				
				// WIDGET_DATA is changed in place. Nothing is written when there is no preference
				// string or no wire info.
				WIDGET_DATA.put( PREFERENCES_COLUMN, preferences2.serialize() );
			}

		}
		
		if (logger.isLoggable(Level.FINER)) {
			StringBuilder logMessage = new StringBuilder();
			logMessage.append( "Wire info for widget ID " ).append( WIDGET_DATA.get( ID_COLUMN ) ).append( " = " )
			.append(( outerMapFinal == null || outerMapFinal.isEmpty() ? "No wires" : outerMapFinal.serialize()));
			LoggingUtil.logFiner( logger, CLASSNAME, "fixupWidgetIdsInWires()", logMessage.toString() );
			LoggingUtil.logFiner( logger, CLASSNAME, "fixupWidgetIdsInWires()", "Exit" );
		}
	}
	
	/**
	 * @param is InputStream to decipher
	 * @return String representation of that InputStream
	 * @throws IOException
	 */
	static String streamToString( InputStream is ) throws IOException {
		
		LoggingUtil.logFiner( logger, CLASSNAME, "streamToString()", "Entry" );
		StringBuilder sb = new StringBuilder();		
		try {
			
			// The buffer holds up to 1 MiB per read. The chunks are gathered as bytes and decoded
			// once at the end, so multi-byte characters and whitespace are kept intact.
			byte chunk[] = new byte[ 1048576 ];
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			int count = is.read( chunk );
		
			// The loop ends at end of stream, where read returns -1. It would also stop early on a
			// read of 0 bytes.
			while( count > 0 ) {
		
				bos.write( chunk, 0, count );
				count = is.read( chunk );
				
			}
			sb.append( bos.toString() );
		}
		catch(IOException e) {
			LoggingUtil.reportException( e, CLASSNAME, "streamToString()", 494 );
			LoggingUtil.logSevere( logger, CLASSNAME, "streamToString()", e, null );

			throw e;
		}
		finally {
			LoggingUtil.logFiner( logger, CLASSNAME, "streamToString()", "Exit" );
		}
		
		return sb.toString();
	}

	/**
	 * @param str String value to turn into a stream
	 * @return InputStream of the string that was passed in as the parameter
	 */
	static InputStream stringToStream( String str ) {
		
		byte[] byteArray = str.getBytes();
		return new ByteArrayInputStream( byteArray );
		
	}
}
