package com.ibm.bspace.manager.services.dbhelper;

import com.ibm.bspace.manager.services.logging.LoggingUtil;
import com.ibm.bspace.manager.services.util.ServicesUtil;
import com.ibm.json.java.JSONObject;
import com.ibm.websphere.ce.cm.DuplicateKeyException;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class is responsible for data access of NLS (National Language Support) for the NLSInfo table.
 *  
 * @see com.ibm.bspace.manager.services.dbhelper.ConnectionHelper
 */
public class NLSInfoDataAccess {
    public static final String COPYRIGHT = 
        "(C) Copyright IBM Corporation 2006, 2009."; //$NON-NLS-1$
          
    
    // ************************************************************************
    // Private Static Variables
    // ************************************************************************
    private static final String CLASSNAME = NLSInfoDataAccess.class.getName();
    private static final Logger logger = LoggingUtil.getLoggerFor(CLASSNAME);  
    
    // A global, static map variable that caches dynamic (SQL) queries for NLSInfoDataAccess.getSqlForIds()
    private static Map<String, String> fgNLSInfoForIdsSqls = new ConcurrentHashMap<String, String>();     

    // A global, static map variable that caches dynamic (SQL) queries for NLSInfoDataAccess.getSqlForDeleteIds()
    private static Map<Integer, String> fgNLSInfoForDeleteIdsSqls = new ConcurrentHashMap<Integer, String>();

    private NLSInfoDataAccess() {}

    /**
     * Returns all localized NLS data for an NLS ID.
     * @param id The NLS ID.
     * @return JSONObject A JSON object keyed by locale name.
     * @throws Exception Thrown by the connection pool.
     */
    public static JSONObject getNLSData(String id) throws Exception {
    	return getNLSData(id, null);
    }

    /**
     * Returns the localized NLS data for an NLS ID, limited to the given locale and its language if a locale is specified.
     * @param id The NLS ID.
     * @param locale The locale string, or null/empty for all locales.
     * @return JSONObject A JSON object keyed by locale name, each entry holding NAME and DESCRIPTION.
     * @throws Exception Thrown by the connection pool.
     */
    public static JSONObject getNLSData(String id, String locale) throws Exception {
        String methodSignature = "getNLSData(id=" + id + ", " + locale + ")"; //$NON-NLS-1$
        LoggingUtil.logFiner(logger, CLASSNAME, methodSignature, "Entry");
        // A null or empty locale gives no locale filter, so rows for every locale of the ID are
        // returned.
        boolean localized = (locale != null && !"".equals(locale));
        Connection conn = null;
        String nlsSql = "SELECT LOCALENAME, NAME, DESCRIPTION FROM NLSINFO WHERE ID = ?";
        if (localized) {
            // Support both exact locale matches and language only locale matches.
            nlsSql = nlsSql + " AND ( LOCALENAME = ? OR LOCALENAME LIKE ? )";
        }
        LoggingUtil.logFiner(logger, CLASSNAME, methodSignature, "Query: " + nlsSql);
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        JSONObject nlsInfo = new JSONObject();

        try {
            conn = ConnectionHelper.getConnection();
            pstmt = conn.prepareStatement(nlsSql);
            pstmt.setString(1, id);
            if (localized) {
                pstmt.setString(2, locale);
                // The LIKE pattern keeps only the first two characters, so "fr_CA" gives "fr%" and
                // matches "fr", "fr_CA" and "fr_FR"; a locale of two characters or fewer is used
                // whole, so "fr" gives "fr%". Rows for several locales can therefore come back,
                // one JSON entry per LOCALENAME.
                pstmt.setString(3, locale.length() > 2 ? locale.substring(0, 2) + "%" : locale + "%");
            }

            if (logger.isLoggable(Level.FINE)) {
                StringBuilder sb = new StringBuilder("Parameter markers = ");    //$NON-NLS-1$
                sb.append(id);
                if (localized) {
                    sb.append(", ");
                    sb.append(locale);
                    sb.append(", ");
                    sb.append(locale.length() > 2 ? locale.substring(0, 2) + "%" : locale + "%");
                }
                LoggingUtil.logFine(logger, CLASSNAME, methodSignature, sb.toString());
            }

            rs = pstmt.executeQuery();

            while (rs.next()) {
                String nlsLocale = rs.getString(1);
                String name = rs.getString(2);
                String desc = rs.getString(3);

                JSONObject info = new JSONObject();
                info.put("NAME", name);
                info.put("DESCRIPTION", desc);

                // Each row is stored under its own LOCALENAME, and rows are keyed only by locale
                // within a single ID.
                nlsInfo.put(nlsLocale, info);
            }
            return nlsInfo;
        } catch (Exception e) {
            LoggingUtil.reportException(e, CLASSNAME, methodSignature, 87);
            LoggingUtil.logSevere(logger, CLASSNAME, methodSignature, e, null);
            throw e;
        } finally {
            // Close the JDBC ResultSet and PreparedStatement objects and the Connection database connection.
            ConnectionHelper.close(pstmt, rs);
            ConnectionHelper.close(conn);
            LoggingUtil.logFiner(logger, CLASSNAME, methodSignature, "Exit");
        }
    }

    /**
     * Returns all localized NLS data for a set of element IDs for a given locale.
     * @param elementIds A collection of element IDs
     * @param locale The locale string.
     * @param conn An existing database connection.  If null, this method will create a database connection of its own.
     * @return Map A map from element ID to a JSON object keyed by locale name. IDs without NLS data have no entry.
     * @throws Exception Thrown by the connection pool.
     */
    static Map<String, JSONObject> getNLSDataByIds(Collection<String> elementIds, String locale, Connection conn) throws Exception {
        LoggingUtil.logFiner(logger, CLASSNAME, "getNLSDataByIds(ids, locale)", "Entry");   //$NON-NLS-1$
        Map<String, JSONObject> nlsInfo = new HashMap<String, JSONObject>();

        // An empty collection returns an empty map without touching the database, which also keeps
        // getSqlForIds from reading a first ID that does not exist.
        if (!elementIds.isEmpty()) {
	        Connection myConn = null;
	        PreparedStatement pstmt = null;
	        ResultSet rs = null;
	                
	        try {
	        	// If the caller of this method passes in a connection, use it.  
	        	// Otherwise, create a new connection.
	        	if (conn == null) {
	        		myConn = ConnectionHelper.getConnection();
	        	} else {
	        		myConn = conn;
	        	}
	        	
	        	// The statement is returned already bound to every ID and the locale, so it only
	        	// needs to be executed here.
	        	pstmt = getSqlForIds(elementIds, locale, myConn);	        		        		
	        	
	        	rs = pstmt.executeQuery();	            	           	
	        		
				while (rs.next()) {
					String nlsLocale = rs.getString(1);
					String name = rs.getString(2);
					String desc = rs.getString(3);
					String id = rs.getString(4);
					
					// Retrieve the JSONObject that stores an entry with the same ID
					JSONObject nlsInfoEntry = nlsInfo.get(id);
					if (nlsInfoEntry == null) {
						nlsInfoEntry = new JSONObject();
						nlsInfo.put(id, nlsInfoEntry);
					}
					
					JSONObject info = new JSONObject();
					info.put("NAME", name);
					info.put("DESCRIPTION", desc);
					
					// One ID can have several locale rows, so each row is added under its locale
					// in the same per-ID object instead of replacing it.
					nlsInfoEntry.put(nlsLocale, info);
				}        
	        } catch (Exception e) {
	            LoggingUtil.reportException(e, CLASSNAME, "getNLSDataByIds(ids, locale)", 143);
	            LoggingUtil.logSevere(logger, CLASSNAME, "getNLSDataByIds(ids, locale)", e, null);         //$NON-NLS-1$
	            throw e;
	        } finally {
	            
	            // Close the JDBC ResultSet and PreparedStatement objects.
	            ConnectionHelper.close(pstmt, rs);
	            // Only a connection opened by this method is closed; a connection passed in by the
	            // caller stays open so it can be reused within the caller's transaction.
	            if (conn == null) {
	            	ConnectionHelper.close(myConn);
	            }

	            LoggingUtil.logFiner(logger, CLASSNAME, "getNLSDataByIds(ids, locale)", "Exit");  //$NON-NLS-1$
	        }		
        }
        
    	return nlsInfo;
    }    	    
    
    /**
     * Returns a java.sql.PreparedStatement, based on the specified element IDs.
     * Caches SQL statements as it creates a new one if an existing one does not match the requirements.
     * @param elementIds A collection of element IDs represented by Strings
     * @param locale The user's locale
     * @param conn The database connection used to prepare the statement.
     * @return PreparedStatement A PreparedStatement with a SQL query and parameters
     * @throws SQLException Thrown by the java.sql.Connection object.
     * @throws RemoteException
     */        
    private static PreparedStatement getSqlForIds(Collection<String> elementIds, String locale, Connection conn) 
		throws SQLException, RemoteException {
    	
    	LoggingUtil.logFiner(logger, CLASSNAME, "getSqlForIds(elementIds, locale, connection)", "Entry");  //$NON-NLS-1$
    	
		PreparedStatement pstmt = null;
		boolean localized = (locale != null && !"".equals(locale));
		int numIds = elementIds.size(); 
		
		// Retrieve the element IDs to query against and display in a trace.
		LoggingUtil.logFiner(logger, CLASSNAME, "getSqlForIds(elementIds, locale, connection)", "IDs to query = " + elementIds);  //$NON-NLS-1$
				
		// Create a String that represents the new SQL query.
		// The body of the WHERE clause either uses a single element ID or uses multiple ORed element IDs.

		String paramStatement = Integer.toString(numIds);
		
		if (localized) {
			paramStatement = paramStatement + "_localized";
		}		
		
		// Check the cache of NLS SQL queries against element IDs.
		String nlsSql = fgNLSInfoForIdsSqls.get(paramStatement);
		
		if (nlsSql == null) {	
			// No SQL statement exists, so create one and add it to the cache.
			StringBuilder sqlBuffer = new StringBuilder();
			sqlBuffer.append("SELECT LOCALENAME, NAME, DESCRIPTION, ID FROM NLSINFO WHERE ( ID = ?");
			
			// Starting at 1 adds numIds - 1 OR terms, so the parameter count equals the ID count;
			// for example, 3 IDs give "ID = ? OR ID = ? OR ID = ?".
			for (int i = 1; i < numIds; i++) {
				sqlBuffer.append(" OR ID = ?");
			}
			
			sqlBuffer.append(" ) ");
			
			if (localized) {
				// Support both exact locale matches and language only locale matches.
				sqlBuffer.append(" AND ( LOCALENAME = ? OR LOCALENAME LIKE ? )");
			}			
			nlsSql = sqlBuffer.toString(); 
			
			// Cache this new SQL statement
			fgNLSInfoForIdsSqls.put(paramStatement, nlsSql);
			LoggingUtil.logFine(logger, CLASSNAME, "getSqlForIds(elementIds, locale, connection)", "New query: " + nlsSql);  //$NON-NLS-1$
		} else {
			LoggingUtil.logFine(logger, CLASSNAME, "getSqlForIds(elementIds, locale, connection)", "Existing query: " + nlsSql);  //$NON-NLS-1$
		}			
				
		pstmt = conn.prepareStatement(nlsSql);
		// Iterate through the element ID Strings and place them in the PreparedStatement.
		int paramIndex = 1;
		Iterator<String> idIterator = elementIds.iterator();
				
		// The first ID is bound before the loop because the SQL always opens with one "ID = ?" and
		// adds one " OR ID = ?" per extra ID; the caller guarantees the collection is not empty,
		// and an empty one would throw here from the iterator.
		pstmt.setString(paramIndex++, idIterator.next());
		
		// If there is more than one element ID, then set them in the PreparedStatement
		while (idIterator.hasNext()) {
			String id = idIterator.next();
			pstmt.setString(paramIndex++, id);
		}
		
		// Set the specified locale parameter, in addition to the wildcard search parameter
		if (localized) {
			// The locale parameters follow the ID parameters, so their indexes are numIds + 1 and
			// numIds + 2, matching the order in which the clauses were appended to the SQL.
			pstmt.setString(paramIndex++, locale);
			pstmt.setString(paramIndex++, locale.length() > 2 ? locale.substring(0, 2) + "%" : locale + "%");
		}
		
		if (logger.isLoggable(Level.FINE)) {
			StringBuilder sb = new StringBuilder("Parameter markers = ");    //$NON-NLS-1$
			idIterator = elementIds.iterator();
			boolean isFirst = true;
			while(idIterator.hasNext()) {
				if (!isFirst) {
					sb.append(", ");
				}			
				sb.append(idIterator.next());
				isFirst = false;
			}
			if (localized) {
				sb.append(", ");
				sb.append(locale);
				sb.append(", ");
				sb.append(locale.length() > 2 ? locale.substring(0, 2) + "%" : locale + "%");
			}
			
			LoggingUtil.logFine(logger, CLASSNAME, "getSqlForIds(elementIds, locale, connection)", sb.toString());   //$NON-NLS-1$
		}
		
		LoggingUtil.logFiner(logger, CLASSNAME, "getSqlForIds(elementIds, locale, connection)", "Exit");   //$NON-NLS-1$
		return pstmt;
    }    
    
    /**
     * Creates a new NLS resource entry in the NLSInfo table for the specified Locale.
     * @param id The NLSInfo id.
     * @param localeName The NLSInfo localename (i.e. en_US).
     * @param name The application's translated name.
     * @param description The application's translated description.
     * @param conn The database connection to use.
     * @throws Exception Thrown by the connection pool.
     */    
	private static void createNLSData(String id, String localeName, String name, String description, Connection conn) throws Exception {
        LoggingUtil.logFiner(logger, CLASSNAME, "createNLSData()", "Entry");  //$NON-NLS-1$
        StringBuilder buffer = new StringBuilder();
        buffer.append("id=").append(id).append(",localeName=").append(localeName).append(",name=").append(name).append(",decription=").append(description);  //$NON-NLS-1$  //$NON-NLS-2$  //$NON-NLS-3$  //$NON-NLS-4$
        LoggingUtil.logFiner(logger, CLASSNAME, "createNLSData()", buffer.toString());
        
        String nlsSql = "INSERT INTO NLSINFO (ID, LOCALENAME, NAME, DESCRIPTION) VALUES (?, ?, ?, ?)";       
        LoggingUtil.logFiner(logger, CLASSNAME, "createNLSData()", "sql: "+nlsSql); 
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        
        try {         	
			pstmt = conn.prepareStatement(nlsSql);
			// The statement uses the caller's connection and is never committed here, so the row
			// only persists once the caller commits.
			pstmt.setString(1, id);               
			pstmt.setString(2, localeName);
			pstmt.setString(3, name);
			pstmt.setString(4, description);					
			if (logger.isLoggable(Level.FINER)) {
				buffer = new StringBuilder();
				buffer.append("Parameter markers = ").append(id).append(", ").append(localeName).append(", ").append(name).append(", ").append(description); 
				LoggingUtil.logFiner(logger, CLASSNAME, "createNLSData()", buffer.toString());
			}
			
			pstmt.executeUpdate();        		      	                    	
			
        } catch (DuplicateKeyException dke) {
        	LoggingUtil.logFine(logger, CLASSNAME, "createNLSData()", dke.toString()); 
        	throw dke;
        } catch (Exception e) {
            LoggingUtil.reportException(e, CLASSNAME, "createNLSData()", 294);
            LoggingUtil.logSevere(logger, CLASSNAME, "createNLSData()", e, null);  //$NON-NLS-1$
            throw e;
        } finally {
            // Close the JDBC PreparedStatement object.
            ConnectionHelper.close(pstmt, rs);
            
            LoggingUtil.logFiner(logger, CLASSNAME, "createNLSData()", "Exit");                 //$NON-NLS-1$
        }
	}
	
    /**
     * Replaces the NLS data of an NLS ID with a set of JSON-based NLS strings.
     * For example:
     * 
     * {
     *   "en_US" :
     *     {
     *       "NAME" : "Localized Element Name for en_US",
     *       "DESCRIPTION" : "Localized Element Description for en_US"
     *     }
     * }
     * 
     * @param id The NLS ID.
     * @param nlsJSON Localized data that represents the NLS data in JSON format, keyed by locale.
     * @throws Exception Thrown by the connection pool.
     */            
    public static void setNLSData(String id, JSONObject nlsJSON) throws Exception {
        String localeName, name, description;
        JSONObject nlsEntry;
        StringBuilder buffer;
        
        buffer= new StringBuilder();
        buffer.append("setNLSData(id=").append(id).append(", data)"); 
        String methodSignature = buffer.toString();
         
    	LoggingUtil.logFiner(logger, CLASSNAME, methodSignature, "Entry"); 
        Connection conn = null;
        
    	try {
    		conn = ConnectionHelper.getConnection();
    		
    		// Establish a transaction
    		conn.setAutoCommit(false);
    		
            // Delete the original NLS data, then set the entire batch of information back into the NLSInfo table.
            deleteNLSData(id, conn);             	
        	
        	// Set the new NLS data.
        	for (Object localeObj : nlsJSON.keySet()) {
        		// The locale key is formatted before insertion, while the entry in nlsJSON is
        		// looked up by the original, unformatted key.
        		localeName = ServicesUtil.getFormattedLocale((String)localeObj);        		
        		nlsEntry = (JSONObject)nlsJSON.get(localeObj);
        		name = (String)nlsEntry.get("NAME");
        		description = (String)nlsEntry.get("DESCRIPTION");
        		createNLSData(id, localeName, name, description, conn);        		
        	}        
        	
        	// Commit the transaction.
        	conn.commit();
        	
        } catch (DuplicateKeyException dke) {
    		LoggingUtil.logFine(logger, CLASSNAME, methodSignature, dke.toString()); 
            if (conn != null) {
            	conn.rollback();
            }
            throw dke;        	
        } catch (Exception e) {
            LoggingUtil.reportException(e, CLASSNAME, methodSignature, 333);
            LoggingUtil.logSevere(logger, CLASSNAME, methodSignature, e, null);  //$NON-NLS-1$
            if (conn != null) {
            	conn.rollback();
            }
            throw e;
        } finally {   

            // Close the JDBC Connection database connection.
            ConnectionHelper.close(conn);
            LoggingUtil.logFiner(logger, CLASSNAME, methodSignature, "Exit"); 
        }        
    }

    /**
     * Deletes NLS data based on an NLS ID.
     * @param id The NLS ID.
     * @throws Exception Thrown by the connection pool.
     */        
    public static void deleteNLSData(String id) throws Exception {
    	deleteNLSData(id, null);
    }
    
    /**
     * Deletes NLS data based on an NLS ID.  Unlike its overloaded twin, this method allows for transactional use in business logic code.
     * @param id The NLS ID.
     * @param databaseConnection An existing database connection.  If null, this method will create a database connection of its own.
     * @throws Exception Thrown by the connection pool.
     */        
    public static void deleteNLSData(String id, Connection databaseConnection) throws Exception {
        String methodSignature = "deleteNLSData(id="+id+")"; //$NON-NLS-1$   //$NON-NLS-2$
    	LoggingUtil.logFiner(logger, CLASSNAME, methodSignature, "Entry");                    //$NON-NLS-1$
    	Connection conn = null;
        String nlsSql = "DELETE from NLSINFO WHERE ID = ?"; //$NON-NLS-1$
        LoggingUtil.logFiner(logger, CLASSNAME, methodSignature, "sql: "+nlsSql);                                 //$NON-NLS-1$
        PreparedStatement pstmt = null;
        
        try {
        	
        	if (databaseConnection == null) {
        		conn = ConnectionHelper.getConnection();	
        	} else {
        		conn = databaseConnection;
        	}        	

            pstmt = conn.prepareStatement(nlsSql);
            pstmt.setString(1, id);
            LoggingUtil.logFiner(logger, CLASSNAME, methodSignature, "Parameter markers = "+id);                  //$NON-NLS-1$
            
	    	pstmt.executeUpdate();        		      	                    	

        } catch (Exception e) {
            LoggingUtil.reportException(e, CLASSNAME, methodSignature, 386);
            LoggingUtil.logSevere(logger, CLASSNAME, methodSignature, e, null);  //$NON-NLS-1$
            throw e;
        } finally {
            // Close the JDBC PreparedStatement object and, if created here, the Connection database connection.
            ConnectionHelper.close(pstmt);
            // The connection is closed only when this method opened it; a caller's connection, as
            // used by setNLSData, stays open for the rest of its transaction.
            if (databaseConnection == null) {
            	ConnectionHelper.close(conn);
            }
            
            LoggingUtil.logFiner(logger, CLASSNAME, methodSignature, "Exit");  //$NON-NLS-1$
        }
    }    
    
    /**
     * Deletes all localized NLS data for a set of element IDs.
     * @param elementIds A collection of element IDs
     * @param conn An existing database connection.  If null, this method will create a database connection of its own.
     * @throws Exception Thrown by the connection pool.
     */        
    public static void deleteNLSData(Collection<String> elementIds, Connection conn) throws Exception {
    	LoggingUtil.logFiner(logger, CLASSNAME, "deleteNLSData(Collection<String>)", "Entry");   //$NON-NLS-1$
               
        
        if (!elementIds.isEmpty()) {
	        
        	// The caller's connection is used as given, and a new one is opened only when none is
        	// passed in.
        	Connection myConn = conn;
	        PreparedStatement pstmt = null;
	                
	        try {
	        	if (conn == null) {
	        		myConn = ConnectionHelper.getConnection();        		
	        	}
	        	
	        	pstmt = getSqlForDeleteIds(elementIds, myConn);
	        	
	        	// getSqlForDeleteIds returns null when the collection is empty; the isEmpty check
	        	// above already stops that case, so this check is a second guard.
	        	if (pstmt != null) {
	        		pstmt.executeUpdate();
	        	}	        	
				
	        } catch (Exception e) {
	            LoggingUtil.reportException(e, CLASSNAME, "deleteNLSData(Collection<String>)", 423);
	            LoggingUtil.logSevere(logger, CLASSNAME, "deleteNLSData(Collection<String>)", e, null);  //$NON-NLS-1$
	            throw e;
	        } finally {            
	            ConnectionHelper.close(pstmt);
	            if (conn == null) {
	            	ConnectionHelper.close(myConn);
	            }
	            
	            LoggingUtil.logFiner(logger, CLASSNAME, "deleteNLSData(Collection<String>)", "Exit");  //$NON-NLS-1$
	        }		
        }
    }    	    
    
    /**
     * Returns a java.sql.PreparedStatement with the SQL statement for deleting IDs in the NLSINFO table.
     * Attempts to use existing cached SQL statements based on the size of the id collection.
     * @param ids The collection of IDs to delete.
     * @param conn The database connection used to prepare the statement.
     * @return PreparedStatement A PreparedStatement with a SQL query and parameters, or null if there are no IDs
     * @throws SQLException Thrown by the java.sql.Connection object.
     * @throws RemoteException
     */        
    private static PreparedStatement getSqlForDeleteIds(Collection<String> ids, Connection conn) 
		throws SQLException, RemoteException {
    	
    	LoggingUtil.logFiner(logger, CLASSNAME, "getSqlForDeleteIds()", "Entry");  //$NON-NLS-1$
    	
        PreparedStatement pstmt = null;			
		int numIds = ids.size(); 
		
		// Retrieve the element IDs to query against and display in a trace.
		LoggingUtil.logFiner(logger, CLASSNAME, "getSqlForDeleteIds()", "IDs to delete = " + ids);  //$NON-NLS-1$
						
		// Check the cache of NLS SQL queries against IDs.
		Integer paramCount = new Integer(numIds);
	    // The DELETE text depends only on the number of IDs, so the cache is keyed by that count
	    // alone.
	    String nlsSql = fgNLSInfoForDeleteIdsSqls.get(paramCount);
	    
		if (nlsSql == null) {			
			// No SQL statement exists, so create one and add it to the cache.
			StringBuilder sql = new StringBuilder();
			sql.append("DELETE FROM NLSINFO WHERE ID = ?");
			
			for (int i = 1; i < numIds; i++) {
				sql.append(" OR ID = ?");
			}			
			nlsSql = sql.toString(); 
			
			// Cache this new SQL statement
			fgNLSInfoForDeleteIdsSqls.put(paramCount, nlsSql);
			LoggingUtil.logFine(logger, CLASSNAME, "getSqlForDeleteIds()", "New sql: " + nlsSql);  //$NON-NLS-1$
		} else {
			LoggingUtil.logFine(logger, CLASSNAME, "getSqlForDeleteIds()", "Existing sql: " + nlsSql);  //$NON-NLS-1$
		}
		
		// For zero IDs the cached text is still built as "WHERE ID = ?" with one placeholder, but
		// no statement is prepared from it and null is returned.
		if (numIds > 0) {
			pstmt = conn.prepareStatement(nlsSql);
			Iterator<String> idIterator = ids.iterator();
						
			// Iterate through the element ID Strings and place them in the PreparedStatement.
			int paramIndex = 1;
			pstmt.setString(paramIndex++, idIterator.next());
			
			// If there is more than one element ID, then set them in the PreparedStatement
			while (idIterator.hasNext()) {
				String id = idIterator.next();
				pstmt.setString(paramIndex++, id);
			}		
			
			if (logger.isLoggable(Level.FINE)) {
				StringBuilder sb = new StringBuilder("Parameter markers = ");    //$NON-NLS-1$
				idIterator = ids.iterator();
				boolean isFirst = true;
				while(idIterator.hasNext()) {
					if (!isFirst) {
						sb.append(", ");
					}			
					sb.append(idIterator.next());
					isFirst = false;
				}			
				LoggingUtil.logFine(logger, CLASSNAME, "getSqlForDeleteIds()", sb.toString());   //$NON-NLS-1$
			}
		}
				
		LoggingUtil.logFiner(logger, CLASSNAME, "getSqlForDeleteIds()", "Exit");   //$NON-NLS-1$
		return pstmt;
    }         
    

    /**
     * Translates and augments a set of Map<String, JSONObject> objects.  These objects are considered to be identical to what is expected to be returned from the
     * DataEntryFactory save() methods.
     * 
     * @param result The Map<String, JSONObject> object to translate.
     * @param locale The locale that will be used to translate the object's localized fields.
     * @param conn A connection that will be used if localization queries are executed.
     * @throws Exception if there is an issue during the translation process.
     */
    public static void translateStrings(Map<String, JSONObject> result, String locale, Connection conn) throws Exception {
        
        // Get the NLS data for all the Ids.
    	Map<String, JSONObject> nlsData = NLSInfoDataAccess.getNLSDataByIds(result.keySet(), locale, conn);
    	
  		// Replace the localized fields with the NLS entry for the locale
    	JSONObject entryData;    	
    	// Only IDs that have NLS rows are visited; entries in result without translations keep
    	// their existing fields.
    	for (Object idObj : nlsData.keySet()) {
    		String id = (String)idObj;
    		
    		// Use the NLS information to override the English strings
    		JSONObject translatedEntry = getTranslatedJSON(nlsData, id, locale);
    		
    		// Copy the localized strings into the entry data
    		entryData = result.get(id);
    		for (Object fieldObj : translatedEntry.keySet()) {
    			String field = (String)fieldObj;
    			String data = (String)translatedEntry.get(field);
    			// Null NAME or DESCRIPTION values are never copied, so an untranslated field does
    			// not wipe the value already in the entry.
    			if (data != null) {
    				entryData.put(field, data);
    			}
    		}
    	}    	        	
    }
    
    /**
     * This method is responsible for returning a translated set of JSONObject string values.
     * @param nlsData The NLS data to translate.
     * @param id The ID of the element that needs to be translated.
     * @param locale The locale string.
     * @return JSONObject The JSONObject with translated data.
     */
    public static JSONObject getTranslatedJSON(Map<String, JSONObject> nlsData, String id, String locale) {
    	// When the ID has no NLS data, null is passed to the overload below, and
    	// findMatchingLocale would then fail on the null object.
    	return NLSInfoDataAccess.getTranslatedJSON(nlsData.get(id), locale);
    }
    
    /**
     * This method is responsible for returning a translated set of JSONObject string values.
     * @param entryData The JSONObject with NLS data.
     * @param locale The locale string.
     * @return JSONObject The JSONObject with translated data.
     */
    public static JSONObject getTranslatedJSON(JSONObject entryData, String locale) {
        JSONObject translatedEntry = new JSONObject();
        
    	// Locate the best matching locale        	    	
    	String defaultLocale = NLSInfoDataAccess.findMatchingLocale(locale, entryData);
    	
    	// Get the text to display
    	if (defaultLocale != null) {    		
    		// The locale key comes from entryData itself, so the value found here is the
    		// per-locale object holding NAME and DESCRIPTION.
    		JSONObject defaultText = (JSONObject)entryData.get(defaultLocale);
    		String textToDisplay = (String)defaultText.get("NAME");
    		if (textToDisplay != null) {
    			translatedEntry.put("NAME", textToDisplay);
    		}    		
    		
    		textToDisplay = (String)defaultText.get("DESCRIPTION");
    		if (textToDisplay != null) {
    			translatedEntry.put("DESCRIPTION", textToDisplay);
    		}
    	}    	
    	
    	return translatedEntry;
    }
    
    /**
     * This method is responsible for finding the matching locale.
     * It will find the closest match based on language/country and then on language.
     * @param locale The locale string.
     * @param jsonObj The JSONObject that contains the locales to be searched on.
     * @return String The locale to use.
     */
    public static String findMatchingLocale(String locale, JSONObject jsonObj) {
    	String foundLocale = null;
		// The match order is the exact locale first, then the first two characters as a language
		// code, then any locale present; for example, "de_AT" falls back to "de" and then to
		// whichever key the iterator yields first.
		if (jsonObj.containsKey(locale)) {
			// exact match in locale
			foundLocale = locale;
		} else if (locale.length() > 2 && jsonObj.containsKey(locale.substring(0, 2))) {
			// matching language code
			foundLocale = locale.substring(0, 2);
		} else {
			// There were no exact matches or language-only matches, so grab the first entry.
			Iterator<String> iterator = (Iterator<String>)jsonObj.keySet().iterator();
			// An empty object leaves the result null, so getTranslatedJSON returns an empty
			// object.
			if (iterator.hasNext()) {
				foundLocale = iterator.next();
			}
		}    	
    	
    	return foundLocale;
    }
          
}
