package com.ibm.bspace.manager.services.dbhelper;

import com.ibm.bspace.manager.services.logging.LoggingUtil;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.websphere.ce.cm.DuplicateKeyException;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

@SuppressWarnings("nls")
public class PageDataAccess {

    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007, 2009."; //$NON-NLS-1$
    
    private static final String CLASSNAME = PageDataAccess.class.getName();
    
    private static final Logger logger = LoggingUtil.getLoggerFor(CLASSNAME);
    
    /**
     * Specifies the locale to be used for localizable strings. Whenever null,
     * no translation is performed, on the name page/widget and string properties.
     */
    private String locale = null;

    // global page extension
    static final String EXTENSION    = "EXTENSION";
    static final String GLOBAL       = "GLOBAL";
    static final String SHOW_HIDDEN_WIDGETS = "SHOWHIDDENWIDGETS";
    static final String EXPLICIT_WIRING = "EXPLICITWIRING";
    static final String Y_VALUE        = "Y";
    static final String N_VALUE        = "N";
    static final String GLOBAL_TRUE_VALUE = "T";
    static final String GLOBAL_FALSE_VALUE = "F";
    @Deprecated static final String GLOBAL_YES_VALUE    = "Y";
    @Deprecated static final String GLOBAL_NO_VALUE     = "N";

    /**
     * Constructs a {@link PageDataAccess} with no associated locale. No translation
     * of localizable strings is performed.
     */
    public PageDataAccess() {
        locale = null;
    }
    
    /**
     * Constructs a {@link PageDataAccess} whose name, description, etc are localized
     * according to the indicated locale.
     * 
     * @param locale the locale to localize to
     */
    public PageDataAccess(String locale) {        
        this.locale  = locale;
    }
    
    /**
     * Gets Page data if the user has viewer access to the page.
     * Returns null if no user is specified and an empty object if the user
     * has no viewer access.
     * @param db
     * @param pageId
     * @param userDN
     * @return
     */ 
    public JSONObject getPage(DataBucket db,String pageId, String userDN) throws SQLException, IOException, Exception {
		String methodName = "getPage(pageId="+pageId+", userDN="+userDN+")";        
        LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Entry");
        
        if (userDN == null) {
            LoggingUtil.logFine(logger, CLASSNAME, methodName, "null userDN specified");
            LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Exit");
            return null;
        }
        if (!isPageReadAllowed(db,userDN, pageId)) {
            LoggingUtil.logFiner(logger, CLASSNAME, methodName, "User does not have viewer access to the page");
            LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Exit");
            return new JSONObject();
        } else {
            LoggingUtil.logFiner(logger, CLASSNAME, methodName, "User has viewer access to the page");
            JSONObject result = getPageImpl(db,pageId, userDN);
            LoggingUtil.logFiner(logger, CLASSNAME, methodName, "result = "+result);
            LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Exit");
            return result;
        }        
    }    

    /**
     * This does no access check. Callers outside getPage must establish read rights themselves.
     */
    private JSONObject getPageImpl(DataBucket db,String pageId, String userDN) throws SQLException, IOException, Exception {
        String methodName = "getPageImpl(pageId="+pageId+", userDN="+userDN+")";
        LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Entry");
        
        if (userDN == null) {
            LoggingUtil.logFine(logger, CLASSNAME, methodName, "null userDN specified");
            LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Exit");
            return null;
        }
        JSONObject result = new JSONObject();
        // The cached page is tried first, and the database is queried only when the bucket has
        // none. When the page exists in neither, the result is an empty object with no ID or
        // PAGE_DATA.
        JSONObject pageData=db.getPage(pageId);
        if(pageData == null) {
        	Connection conn = null;
        	String sql = "SELECT * FROM PAGE WHERE ID = ?"; 
            LoggingUtil.logFine(logger, CLASSNAME, methodName, "Query: " + sql);
        	PreparedStatement stmt = null;
	        ResultSet rs = null;
	        try {
	            conn = ConnectionHelper.getConnection();
	            stmt = conn.prepareStatement(sql);
	            stmt.setString(1, pageId);
	            LoggingUtil.logFine(logger, CLASSNAME, methodName, "Parameter marker = " + pageId);
	            rs = stmt.executeQuery();
	        
	        
		        if (rs.next()) {
		            pageData = getPageJSONFromResultSet(db,rs);
		            // EDITOR is computed only for pages loaded from the database. A cached page
		            // keeps whatever EDITOR value it was cached with, or none.
		            boolean isEditor = isPageEditor(db,pageId, userDN, conn); 
		            pageData.put("EDITOR",(isEditor)? "Y" : "N");
		        }
	        } catch (SQLException e) {
	        	LoggingUtil.reportException(e, CLASSNAME, methodName, 185);
	        	LoggingUtil.logSevere(logger, CLASSNAME, methodName, e, null);
	            throw e;
	        } catch (Exception e) {
	        	LoggingUtil.reportException(e, CLASSNAME, methodName, 190);
	        	LoggingUtil.logSevere(logger, CLASSNAME, methodName, e, null);
	            throw e;
	        } finally {
	            ConnectionHelper.close(stmt, rs);
	            ConnectionHelper.close(conn);
	        }
        }


        // The page information is localized only if a locale is set.            
        if (pageData != null) {
			// Translation is applied only when the stored ISLOCALIZED flag is exactly "Y" and this
			// instance has a locale. Translated values overwrite the page fields, and null
			// translations leave the original in place.
			if (Y_VALUE.equals(pageData.get("ISLOCALIZED")) && locale != null) {
				// retrieve the NLS data for this page and apply its translations
				JSONObject nlsData = NLSInfoDataAccess.getNLSData(pageId, locale);
				JSONObject translations = NLSInfoDataAccess.getTranslatedJSON(nlsData,locale);
				Set<String> keys = translations.keySet();
				for (String key: keys) {
					String value = (String) translations.get(key);
					if (value != null) {
						pageData.put(key, value);
					}
				}
			}
			result.put("ID", pageId);
			result.put("PAGE_DATA", pageData);
			// The translated page data is put in the bucket, so later reads of this page through
			// the same bucket see the localized values.
			db.addPage(pageData);
        }
        
        LoggingUtil.logFiner(logger, CLASSNAME, methodName, "result = "+result);
        LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Exit");
        return result;
    }

    /**
     * The result is non-empty only when the page's GLOBAL flag is "T" and its SPACEID matches a
     * space ID without regard to case. Spaces are listed with access control skipped, so the user
     * need not belong to the space.
     */
    public JSONObject getGlobalPage(DataBucket db,String pageId, String userDN) throws SQLException, IOException, Exception {
        String methodName = "getGlobalPage(pageId="+pageId+")";
        LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Entry");
        
        JSONObject result = new JSONObject();
        JSONObject pageData = getPageImpl(db,pageId, userDN);
        
        // Expected result format:
        // {"PAGE_DATA":{...}, "SPACE_DATA":{...}}
        if( pageData != null ) {
            JSONObject pData = (JSONObject) pageData.get("PAGE_DATA");
            if( pData != null ) {
                String is_global = (String) pData.get(GLOBAL);
                // Only "T" counts here. A legacy "Y" value, which getPageJSONFromResultSet also
                // keeps in GLOBAL, does not make a page global for this check.
                if(is_global != null && GLOBAL_TRUE_VALUE.equals(is_global)) {
	                String spaceId = (String) pData.get("SPACEID");
					// access control is skipped in the following call
	                SpaceDataAccess spaceDAO = new SpaceDataAccess(locale);
					JSONArray  spacesData = spaceDAO.getSpaces(db,userDN,SpaceDataAccess.DBSelectionScope.SPACES,SpaceDataAccess.DBAccessControl.SKIP);
					if( spacesData != null ) {
						for( Object obj: spacesData) {
							JSONObject spaceJS = (JSONObject) obj;
							String id1 = (String)spaceJS.get("ID");
							if( id1 != null && id1.equalsIgnoreCase(spaceId) ) {
								JSONObject sData = (JSONObject) spaceJS.get("SPACE_DATA");
								if( sData != null ) {
					                result.put("PAGE_DATA", pData);
					                result.put("SPACE_DATA", sData);
								}
								break;
							} 
						}
					}
                }
            }
        }
        
        LoggingUtil.logFiner(logger, CLASSNAME, methodName, "result = "+result);
        LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Exit");
        return result;
    }
    
    /**
     * This is true exactly when getGlobalPage finds both page and space data. Because that runs
     * getPageImpl, it can load and cache the page as a side effect.
     */
    public boolean isGlobalPage(DataBucket db,String pageId, String userDN) throws SQLException, IOException, Exception {
        String methodName = "isGlobalPage(pageId="+pageId+")";
        LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Entry");

        boolean result = false;
        JSONObject resultObj = getGlobalPage(db,pageId, userDN);
        if( resultObj != null ) {
            JSONObject pData = (JSONObject) resultObj.get("PAGE_DATA");
            if( pData != null ) {
                result = true;
            }
        }
        
        LoggingUtil.logFiner(logger, CLASSNAME, methodName, "result = "+result);
        LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Exit");
        return result;
    }

    /**
     * Extracts page JSON information from the current position in the given {@link ResultSet}. 
     * The current position pointer is NOT modified when this method returns.
     * @param rs the {@link ResultSet} from which to extract the JSON-formatted page data
     * @return the extracted data
     * @throws SQLException if the data cannot be read from the DB
     */
    private JSONObject getPageJSONFromResultSet(DataBucket db,ResultSet rs) throws SQLException {
        LoggingUtil.logFiner(logger, CLASSNAME, "getPageJSONFromResultSet()", "Entry");
        
        JSONObject pageData = new JSONObject();

		//data is in format key,value
		ResultSetMetaData metaData = rs.getMetaData();
		int iCount = metaData.getColumnCount();
		// JDBC columns are 1-based, hence i+1. Matching is done without regard to case, but other
		// columns are stored under the name the driver reports.
		for (int i = 0; i < iCount; i++) {
			String colName = metaData.getColumnName(i+1);
			if (colName.equalsIgnoreCase("USERS")) {
				pageData.put("USERS", parseOwnersNEditors(db,rs.getString(colName)));
			} else if (colName.equalsIgnoreCase("EDITORS")) {
				pageData.put("EDITORS", parseOwnersNEditors(db,rs.getString(colName)));
			} else if (colName.equalsIgnoreCase("ID")) {
				pageData.put("ID", rs.getString(colName));
			} else if (colName.equalsIgnoreCase("ISLOCALIZED")) {
				pageData.put("ISLOCALIZED", rs.getString(colName));
			} else if (colName.equalsIgnoreCase("OWNER")) {							
				// OWNER is expanded into a user-info object and not left as the raw ID. isUserIn
				// relies on that object's "userid" field.
				pageData.put(colName, UserDataAccess.getUserInfo(db,rs.getString(colName)));
			} else if (colName.equalsIgnoreCase(EXTENSION)) {
				// iterate reading values from the extension field
				JSONObject value = ExtensionBlobHelper.getJSONObjectFromRS(rs, EXTENSION);	
				// process global flag
				String isGlobal = getValueFromJSON(value, GLOBAL);
			  	if( isGlobal != null ) {
			  		String  global_flag = isGlobal.toUpperCase();
					if( GLOBAL_TRUE_VALUE.equals(global_flag) ||
						GLOBAL_YES_VALUE.equals(global_flag)  ) {
						pageData.put(GLOBAL, global_flag);
					}
			  	}
			  	// process "show hidden widgets"
			  	String showHW = getValueFromJSON(value, SHOW_HIDDEN_WIDGETS);
			  	if( showHW != null && Y_VALUE.equals(showHW.toUpperCase()) ) {
			  		pageData.put(SHOW_HIDDEN_WIDGETS, Y_VALUE );
			  	}
			  	// process "explicit wiring"
			  	String showEW = getValueFromJSON(value, EXPLICIT_WIRING);
			  	if( showEW != null && Y_VALUE.equals(showEW.toUpperCase()) ) {
			  		pageData.put(EXPLICIT_WIRING, Y_VALUE );
			  	}
				
			} else {
				pageData.put(colName, rs.getString(colName));
			}
		} 
	
			

        LoggingUtil.logFiner(logger, CLASSNAME, "getPageJSONFromResultSet()", "Exit");
        return pageData;
    }
    
    /**
     * Determines whether or not the given user has viewer rights on the indicated page.
     * 
     * @param user the user ID to check
     * @param pageId the page ID to check
     * @return true if the user has view rights on the page
     */
    public boolean isPageReadAllowed(DataBucket db,String user, String pageId) throws Exception {
        String methodName = "isPageReadAllowed(user="+user+", pageId= "+pageId+")";
        LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Entry");
        boolean result = false;
	     // The cached page is read once, before the null checks. The fast paths use the bucket's
	     // OWNER, USERS and EDITORS lists, so stale cached data decides the answer without going
	     // to the database.
	     JSONObject pageData = db.getPage(pageId);
		 
        if (user == null) {
            LoggingUtil.logFiner(logger, CLASSNAME, methodName, "null user");            
        } else if (pageId == null) {
            LoggingUtil.logFiner(logger, CLASSNAME, methodName, "null pageId");            
        } else if (pageData !=null && (isUserIn(user, pageData, "OWNER")||isUserIn(user, pageData, "USERS")||isUserIn(user, pageData,"EDITORS"))) {
        	result=true;
        } else if (pageData !=null && isGlobalPage( db,pageId,user) ) {
				result=true;
		} else {
	        Connection conn = null;
	        PreparedStatement stmt1 = null;
	        PreparedStatement stmt2 = null;
	        PreparedStatement stmt3 = null;
	        ResultSet rs1 = null;
	        ResultSet rs2 = null;
	        ResultSet rs3 = null;
	        
	        try {
	            conn = ConnectionHelper.getConnection();
	            
	            if (UserDataAccess.isSuperUser(db,user, conn)) {
	                LoggingUtil.logFiner(logger, CLASSNAME, methodName, 
	                			"User is a super user, so has viewer access to the page");
	                result = true;
	            } else {
	                // The three view-access queries are tried in order, and the first one that
	                // returns a row grants access. Its row is also parsed into page data and
	                // cached, so later checks can take the fast path.
	                stmt1 = PageSqlBuilder.getSqlForHasViewAccess1(db,user, pageId, conn);
	                rs1 = stmt1.executeQuery();
	                if (rs1.next()) {
	                    result = true;
	                     pageData = getPageJSONFromResultSet(db,rs1);	                    
	                } else {
	                    stmt2 = PageSqlBuilder.getSqlForHasViewAccess2(db,user, pageId, conn);
	                    rs2 = stmt2.executeQuery();
	                    if (rs2.next()) {
	                        result = true;
	                    	pageData = getPageJSONFromResultSet(db,rs2);
	                    } else {
	                    	stmt3 = PageSqlBuilder.getSqlForHasViewAccess3(db,user, pageId, conn);
	                    	rs3 = stmt3.executeQuery();
                    		if (rs3.next()) {
                    			result = true;
                    			pageData = getPageJSONFromResultSet(db,rs3);
                    		}		
	                    }
	                }
		            if( pageData != null )
		            	db.addPage(pageData);
	            }
	    	    // The connection is closed before isGlobalPage, which opens its own connections,
	    	    // so at most one of this method's connections is held at a time. The finally block
	    	    // closes it again.
	    	    ConnectionHelper.close(conn);
	            //check if page is a global page
		        if (!result && isGlobalPage( db,pageId,user) ) {
                    result = true;
               	}
	            	
	            LoggingUtil.logFine(logger, CLASSNAME, methodName, "Viewer access = " + result);
	        } catch (SQLException e) {
	        	LoggingUtil.reportException(e, CLASSNAME, methodName, 518);
	            LoggingUtil.logSevere(logger, CLASSNAME, methodName, e, null);
	            throw e;
	        } catch (Exception e) {
	        	LoggingUtil.reportException(e, CLASSNAME, methodName, 523);
	        	LoggingUtil.logSevere(logger, CLASSNAME, methodName, e, null);
	            throw e;
	        } finally {
	            ConnectionHelper.close(stmt1, rs1);
	            ConnectionHelper.close(stmt2, rs2);
	            ConnectionHelper.close(stmt3, rs3);
	            ConnectionHelper.close(conn);
	            LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Exit");
	        }
	    }
        
        return result;
    }
    
    public boolean isPageEditor(DataBucket db,String pageId, String userId, Connection conn) 
                                    throws SQLException, IOException, Exception{
        String methodName = "isPageEditor(pageId="+pageId+", userId="+userId+")";
        LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Entry");
        boolean result = false;
        JSONObject pageData = db.getPage(pageId);	
                                        
        if (userId == null) {
            LoggingUtil.logFiner(logger, CLASSNAME, methodName, "null userId"); 
        } else if (pageId == null) {
            LoggingUtil.logFiner(logger, CLASSNAME, methodName, "null pageId");            
        } else if (pageData !=null && pageData.get("EDITOR")!=null ) {                                    
            result = "Y".equals(pageData.get("EDITOR"));
        } else if (pageData !=null && (isUserIn(userId, pageData, "OWNER") ||isUserIn(userId, pageData, "EDITORS"))) {
			   result=true;
			   pageData.put("EDITOR", "Y");
        } else {
	        PreparedStatement stmt1 = null;
	        PreparedStatement stmt2 = null;
	        PreparedStatement stmt3 = null;
	        ResultSet rs1 = null;
	        ResultSet rs2 = null;
	        ResultSet rs3 = null;
	        // A connection passed in by the caller stays owned by the caller and is not closed
	        // here. Only one this method opened itself is closed.
	        boolean connSupplied = true ;
	        try {
	        	if (conn == null) {
	        		conn = ConnectionHelper.getConnection();
	        		connSupplied = false;
	        	}
	        	
                // A super user is granted edit rights without EDITOR being cached. Only the query
                // paths below mark the page data.
                if (UserDataAccess.isSuperUser(db,userId, conn)) {
	                LoggingUtil.logFiner(logger, CLASSNAME, methodName, "User is a super user, so has viewer access to the page");
	                result = true;
	            } else {
	            stmt1 = PageSqlBuilder.getSqlForHasEditAccess1(db,userId, pageId, conn);
	            rs1 = stmt1.executeQuery();
	            if (rs1.next()) {
	                    result = true;
						pageData = getPageJSONFromResultSet(db,rs1);
	                } else {
	                    stmt2 = PageSqlBuilder.getSqlForHasEditAccess2(db,userId, pageId, conn);
	                    rs2 = stmt2.executeQuery();
	                    if (rs2.next()) {
	                        result = true;
	                    	pageData = getPageJSONFromResultSet(db,rs2);
	                    } else {
	                    	stmt3 = PageSqlBuilder.getSqlForHasEditAccess3(db,userId, pageId, conn);
	                    	rs3 = stmt3.executeQuery();
	                		if (rs3.next()) {
	                			result = true;
	                			pageData = getPageJSONFromResultSet(db,rs3);
	                		}		
	                    }
	                }
	            	// Only when one of the three queries matched is the page data marked
	            	// EDITOR "Y" and put back in the bucket.
	            	if( result && pageData != null ) {
						pageData.put("EDITOR", "Y");
                    	db.addPage(pageData);
					}
	            }
	        } catch (SQLException e) {
	        	LoggingUtil.reportException(e, CLASSNAME, methodName, 647);
	            LoggingUtil.logSevere(logger, CLASSNAME, methodName, e, null);
	            throw e;
	        } catch (Exception e) {
	        	LoggingUtil.reportException(e, CLASSNAME, methodName, 652);
	        	LoggingUtil.logSevere(logger, CLASSNAME, methodName, e, null);
	            throw e;
	        } finally {
	            ConnectionHelper.close(stmt1, rs1);
	            ConnectionHelper.close(stmt2, rs2);
	            ConnectionHelper.close(stmt3, rs3);
	            if (!connSupplied) {
	            	ConnectionHelper.close(conn);
	            }
	            LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Exit");
	        }
	    }
        LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Exit");
        
        return result;
    }

    /**
     * Determines whether or not the given user has owner access on the indicated page.
     * 
     * @param pageId the page ID to check
     * @param userId the user ID to check
     * @return true if the user has owner rights on the page
     * @throws SQLException if the data cannot be accessed from the DB
     * @throws Exception if the data cannot be accessed from the DB
     */
    public boolean isPageOwner(DataBucket db,String pageId, String userId) throws SQLException, IOException, Exception{
        String methodName = "isPageOwner(pageId="+pageId+", userId= "+userId+")";
        LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Entry");
        boolean result = false;
        JSONObject pageData = db.getPage(pageId);

        if (userId == null) {
            LoggingUtil.logFiner(logger, CLASSNAME, methodName, "null userId");            
        } else if (pageId == null) {
            LoggingUtil.logFiner(logger, CLASSNAME, methodName, "null pageId");            
        } else if (pageData !=null && isUserIn(userId, pageData, "OWNER")) {
                                            
            	result=true;                                
        } else {
	        Connection conn = null;
	        PreparedStatement stmt1 = null;
	        PreparedStatement stmt2 = null;
	        ResultSet rs1 = null;
	        ResultSet rs2 = null;
	        
	        try {
	            conn = ConnectionHelper.getConnection();
	            if (UserDataAccess.isSuperUser(db,userId, conn)) {
	                LoggingUtil.logFiner(logger, CLASSNAME, methodName, 
	                			"User is a super user, so has owner access to the page");
	                result = true;
	            } else {
					stmt1 = PageSqlBuilder.getSqlForHasOwnerAccess1(db,userId, pageId, conn);	
					rs1 = stmt1.executeQuery();
                	if (rs1.next()) {
	                    result = true;
						pageData = getPageJSONFromResultSet(db,rs1);
	                	}
	                else {
	                	stmt2 = PageSqlBuilder.getSqlForHasOwnerAccess2(db,userId, pageId, conn);	
		
						rs2 = stmt2.executeQuery();	
						if (rs2.next()) {
                    	result = true;
						pageData = getPageJSONFromResultSet(db,rs2);
		                } 
	            	}
					// update pageData in local storage for future use
					if( pageData != null )
	           			db.addPage(pageData);
					
	            }               
	            
	            LoggingUtil.logFine(logger, CLASSNAME, methodName, "Owner access = " + result);
	        } catch (SQLException e) {
	        	LoggingUtil.reportException(e, CLASSNAME, methodName, 754);
	            LoggingUtil.logSevere(logger, CLASSNAME, methodName, e, null);
	            throw e;
	        } catch (Exception e) {
	        	LoggingUtil.reportException(e, CLASSNAME, methodName, 759);
	        	LoggingUtil.logSevere(logger, CLASSNAME, methodName, e, null);
	            throw e;
	        } finally {
	        	ConnectionHelper.close(stmt1, rs1);
	            ConnectionHelper.close(stmt2, rs2);
	            ConnectionHelper.close(conn);
	            LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Exit");
	        }
	    }
	        LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Exit");
	        return result;
	    }


    /**
     * Gets the user's pages with editor rights, using the values stored in the
     * {@link DataBucket} when available.
     * 
     * @param userDN user DN
     * @return JSON containing the user's dashboard pages with editor rights
     * @throws SQLException if a problem occurs retrieving the data from the DB
     * @throws IOException if an I/O problem occurs
     * @throws Exception if a problem occurs retrieving the data from the DB
     */
	@SuppressWarnings("unchecked")
	public JSONArray getPagesWithEditorRights(DataBucket db,String userDN)
			throws SQLException, IOException, Exception {
		JSONArray result;
		// Results are cached per user DN in the bucket. A null from the implementation, when there
		// is no user DN, is also stored as the cached value.
		if (db.arePagesWithEditorRightsStored(userDN)) {
			result = db.getPagesWithEditorRights(userDN);
		} else {
			result = getPagesWithEditorRightsImpl(db,userDN);
			db.setPagesWithEditorRights(userDN, result);
		}
		return result;
	}

    /**
     * Gets the user's pages with editor rights from the DB.
     * 
     * @param userDN user DN
     * @return JSON containing the user's dashboard pages with editor rights
     * @throws SQLException if a problem occurs retrieving the data from the DB
     * @throws IOException if an I/O problem occurs
     * @throws Exception if a problem occurs retrieving the data from the DB
     */
    @SuppressWarnings({ "unchecked", "nls" })
	private JSONArray getPagesWithEditorRightsImpl(DataBucket db,String userDN)   
								throws SQLException, IOException, Exception {
        String methodName = "getPagesWithEditorRights(userDN="+userDN+")";
        LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Entry");
        
        if (userDN == null) {
            LoggingUtil.logFine(logger, CLASSNAME, methodName, "null userDN specified");
            return null;
        }
        
        JSONArray resultArr = new JSONArray();
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;

        try {
            conn = ConnectionHelper.getConnection();
            stmt = PageSqlBuilder.getSqlForPagesWithEditAccess(db, userDN, conn);
            rs = stmt.executeQuery();
            // A local Map to hold the localized pages.
            Map<String, JSONObject> localizedPages = new HashMap<String, JSONObject>();
            while(rs.next()) {
                JSONObject pageData = getPageJSONFromResultSet(db,rs);
                db.addPage(pageData);
                String id = (String) pageData.get("ID");
				String localized = (String) pageData.get("ISLOCALIZED");
				// Pages are collected before the EDITOR flag is set, but the map holds the same
				// objects, so translation after the loop changes the entries already added to
				// resultArr.
				if (Y_VALUE.equals(localized) && locale != null) {
					localizedPages.put(id, pageData);
				}
                // every page returned here is editable by the user
                pageData.put("EDITOR","Y");           
                JSONObject obj = new JSONObject();
                obj.put("ID", id);
                obj.put("PAGE_DATA", pageData);
                resultArr.add(obj);                
            }
            if (!localizedPages.isEmpty()) {
				NLSInfoDataAccess.translateStrings(localizedPages,locale,conn);
			} 

            
            LoggingUtil.logFine(logger,CLASSNAME,methodName,
            			"JSON result returned to handler = "+resultArr);
        } catch (SQLException e) {
        	LoggingUtil.reportException(e, CLASSNAME, methodName, 864);
            LoggingUtil.logSevere(logger, CLASSNAME, methodName, e, null);
            throw e;
        } catch (Exception e) {
        	LoggingUtil.reportException(e, CLASSNAME, methodName, 869);
        	LoggingUtil.logSevere(logger, CLASSNAME, methodName, e, null);
            throw e;
        } finally {
        	ConnectionHelper.close(stmt, rs);
            ConnectionHelper.close(conn);
            LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Exit");
        }
        
        return resultArr;
    }
    
    /**
     * Gets the user's pages with owner rights. If the logged in user is Super User, 
     * the pages with editor rights are returned.
     * 
     * @param userDN user DN
     * @return
     * @throws SQLException if a problem occurs retrieving the data from the DB
     * @throws IOException if an I/O problem occurs
     * @throws Exception if a problem occurs retrieving the data from the DB
     */
    @SuppressWarnings("unchecked")
	public JSONArray getPagesWithOwnerRights(DataBucket db,String userDN)  
								throws SQLException, IOException, Exception {
        String methodName = "getPagesWithOwnerRights(userDN="+userDN+")";
        LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Entry");
        
        if (userDN == null) {
            LoggingUtil.logFine(logger, CLASSNAME, methodName, "null userDN specified");
            return null;
        }
                
        // A super user's owned pages are reported as the full editable set, with no connection
        // passed in.
        if(UserDataAccess.isSuperUser(db,userDN, null)) {
        	LoggingUtil.logFine(logger,CLASSNAME,methodName,"getPagesWithOwnerRights:: the user is a superUser. So delegating to getPagesWithEditorRights() to retrieve all(*) pages");
        	return getPagesWithEditorRights(db,userDN);
        }
        
		JSONArray resultArr = new JSONArray();
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;

        try {
            conn = ConnectionHelper.getConnection();
            stmt = PageSqlBuilder.getSqlForPagesWithOwnerAccess(db,userDN, conn);
            rs = stmt.executeQuery();
            // A local Map to hold the localized pages.
            Map<String, JSONObject> localizedPages = new HashMap<String, JSONObject>();
            while(rs.next()) {
                JSONObject pageData = getPageJSONFromResultSet(db,rs);
                db.addPage(pageData);
                String id = (String) pageData.get("ID");
				String localized = (String) pageData.get("ISLOCALIZED"); 
				if (Y_VALUE.equals(localized) && locale != null) {
					localizedPages.put(id, pageData);
				}
                pageData.put("EDITOR","Y");   
            	
                JSONObject obj = new JSONObject();
                obj.put("ID", id);
                obj.put("PAGE_DATA", pageData);
                resultArr.add(obj);
            }
            // The page information is localized only if a locale is set.
            // Only the retrieved pages are translated as of now.            
            if (!localizedPages.isEmpty()) {
				NLSInfoDataAccess.translateStrings(localizedPages,locale,conn);
			} 
            
            LoggingUtil.logFine(logger,CLASSNAME,methodName,
            			"JSON result being returned to Handler = "+resultArr);
        } catch (SQLException e) {
        	LoggingUtil.reportException(e, CLASSNAME, methodName, 958);
            LoggingUtil.logSevere(logger, CLASSNAME, methodName, e, null);
            throw e;
        } catch (Exception e) {
        	LoggingUtil.reportException(e, CLASSNAME, methodName, 963);
        	LoggingUtil.logSevere(logger, CLASSNAME, methodName, e, null);
            throw e;
        } finally {
        	ConnectionHelper.close(stmt, rs);
            ConnectionHelper.close(conn);
            LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Exit");
        }

        return resultArr;
    }

    /**
     * Updates the given data into the datastore.
     * 
     * @param userId
     * @param data
     * @throws IOException if an I/O problem occurs
     * @throws Exception if a problem occurs writing the data to the datastore
     */
    @SuppressWarnings("unchecked")
    public void updatePage(DataBucket db,String userId, JSONObject data) throws IOException, Exception {
		String methodName = "updatePage(userId, jsonData)";
		LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Entry");
        LoggingUtil.logFiner(logger, CLASSNAME, methodName, "## >> Incoming JSON data = " + data);
		
		Connection conn = null;
        PreparedStatement stmt = null;

        String pageId = (String) data.get("ID");
        // Page-level rights are checked first. Only if both fail is the owning space looked up,
        // and space editor or owner rights are enough to proceed. Space viewer rights are not
        // enough here, unlike in createPage.
        if (!isPageOwner(db,pageId,userId) && !isPageEditor(db,pageId,userId,null)) {
        	LoggingUtil.logFiner(logger, CLASSNAME, methodName, "The user is not the owner or editor on the Page. Checking Space privileges next.");
			String spaceId = getSpaceId(pageId);
			SpaceDataAccess sda = new SpaceDataAccess();
			if(!sda.isSpaceEditor(db,spaceId, userId) && !sda.isSpaceOwner(db,userId,spaceId)) {
                LoggingUtil.logFiner(logger, CLASSNAME, methodName, "delete action not allowed as the user is not the owner or editor on the Page or Space");
				// A denied update returns silently with no exception and no return value, so
				// callers cannot tell it apart from success.
				return;
			} else {
        		LoggingUtil.logFine(logger, CLASSNAME, methodName, "delete action allowed as the user is the owner or editor on the Page or Space");	
			}
        }

        JSONObject pageData = (JSONObject) data.get("PAGE_DATA");
        Map<String,String> purges = new HashMap<String,String>();
        boolean users = false;
		boolean editors = false;    	
        Set<String> keys = pageData.keySet();
        for (String key: keys) {
        	// Skip over 'EDITOR' because it is a computed property and not stored
        	if(key.equals("EDITOR")) continue;
			Object objVal = pageData.get(key);
			if (objVal != null) {
				if(key.equals("OWNER")) {
					// we need to send only user id		
					if(objVal instanceof JSONObject) {
						// Read paths expand OWNER into a user-info object through
						// UserDataAccess.getUserInfo. Here it is reduced back to the bare user ID
						// that the column stores.
						objVal = ((JSONObject)objVal).get("userid");
					}
				}
				
				if(key.equals("USERS") && !users) { 
					users=true;
				}	else if(key.equals("EDITORS") && !editors) { 
					editors=true;
				} 

				// The array is serialized back into the stored list format that
				// parseOwnersNEditors reads: "<<|>>u:<userid><<|>>g:<groupid><<|>>". Entries with
				// neither "userid" nor "groupid" are skipped. An empty array still serializes to
				// "<<|>>".
				if(objVal instanceof JSONArray) {
					// list fields are of the following format: <<|>>g:abc<<|>>u:pqr<<|>>
					JSONArray arr = (JSONArray) objVal; 
					StringBuilder sb = new StringBuilder();
					sb.append("<<|>>");			
					int iLen = arr.size();
					for(int i=0;i<iLen;i++) {
						JSONObject jsObj = (JSONObject) arr.get(i);
						if(jsObj.containsKey("userid")) {
							sb.append("u:");
							sb.append(jsObj.get("userid"));
							sb.append("<<|>>");	
						} else if(jsObj.containsKey("groupid")) {
							sb.append("g:");
							sb.append(jsObj.get("groupid"));
							sb.append("<<|>>");	
						}
					}
					// Set the DB record columns to be updated only if the JSONObject 
					// has at least one of the users/editor/owner defined.
					if(users || editors) {
						purges.put(key,sb.toString());
						LoggingUtil.logFine(logger, CLASSNAME, methodName, "Key and value - JSONArray = " + key + ", value = " + sb.toString());
					}
				} else {
					purges.put(key,objVal.toString());
					LoggingUtil.logFine(logger, CLASSNAME, methodName, "Key and value = " + key + ", value = " + objVal.toString());
				}
			}
		}
		// the record written is always the page whose permissions were checked above
		purges.put("ID", pageId);
			
		try {    
		    conn = ConnectionHelper.getConnection();

			// Invoke a common method to handle creation or updation of the record
			stmt = PageSqlBuilder.getSqlForCreateUpdatePage(purges,false,conn);
			stmt.executeUpdate();
		} catch (SQLException e) {
			LoggingUtil.reportException(e, CLASSNAME, methodName, 1086);
			LoggingUtil.logSevere(logger, CLASSNAME, methodName, e, null);
		    throw e;
		} finally {
			ConnectionHelper.close(stmt);
		    ConnectionHelper.close(conn);
			LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Exit");
		}
    }
	
	/**
	 * Creates a new page based on the data specified.
     * 
     * @param data JSON data to be persisted in the DB
     * @param userId user ID
	 * @throws IOException if an I/O problem occurs
	 * @throws Exception if a problem occurs writing the data to the datastore
	 */
	@SuppressWarnings("unchecked")
    public void createPage(DataBucket db,JSONObject data, String userId) throws IOException, Exception {
		String methodName = "createPage(data, userId)"; 
		LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Entry");
        LoggingUtil.logFiner(logger, CLASSNAME, methodName, "## >> Incoming JSON data = " + data);
        
		Connection conn = null;
        PreparedStatement stmt = null;
		
        JSONObject pageData = (JSONObject) data.get("PAGE_DATA");
		String pageId = (String) pageData.get("ID");

        String copyFrom = (String) data.get("COPY_ID");
		if( copyFrom != null ) {
            // The copy source is read through getPage, which applies the viewer check for userId.
            // An unreadable source comes back as an empty object, its PAGE_DATA is null, and
            // nothing is copied. The widget copy further down checks read access on copyFrom as well.
            JSONObject pageJS = this.getPage(db,copyFrom, userId);
            if( pageJS != null ) {
               JSONObject pageJSData = (JSONObject) pageJS.get("PAGE_DATA");
		       LoggingUtil.logFiner(logger, CLASSNAME, methodName, "## >> CopySource JSON data = " + pageJSData);
                if( pageJSData != null ) {
                    // copy DESCRIPTION, LAYOUT, permissions and page flags
                    pageData.put("DESCRIPTION",pageJSData.get("DESCRIPTION"));
                    pageData.put("LAYOUT",pageJSData.get("LAYOUT"));
                    // permissions are not copied from templates
                    if( !("Y".equals(pageJSData.get("TEMPLATE"))) ) {
                        pageData.put("EDITORS",pageJSData.get("EDITORS"));
                        pageData.put("USERS",pageJSData.get("USERS"));
                    }
                    
                    String value = (String) pageJSData.get(GLOBAL);
					if( value != null ) {
						value = value.toUpperCase();
						if( GLOBAL_TRUE_VALUE.equals(value) ||
							GLOBAL_YES_VALUE.equals(value)  ) {
        		            pageData.put(GLOBAL,value);
						}
					}
					LoggingUtil.logFiner(logger, CLASSNAME, methodName, "GLOBAL = " + value);
                    value = (String) pageJSData.get(SHOW_HIDDEN_WIDGETS);
					if( value != null && Y_VALUE.equals(value.toUpperCase()) ) {
        		        pageData.put(SHOW_HIDDEN_WIDGETS,Y_VALUE);
					}
					LoggingUtil.logFiner(logger, CLASSNAME, methodName, "SHOWHIDDENWIDGETS = " + value);
                    value = (String) pageJSData.get(EXPLICIT_WIRING);
					if( value != null && Y_VALUE.equals(value.toUpperCase()) ) {
        		        pageData.put(EXPLICIT_WIRING,Y_VALUE);
					}
					LoggingUtil.logFiner(logger, CLASSNAME, methodName, "EXPLICITWIRING = " + value);
                }
            } else {
		        LoggingUtil.logFiner(logger, CLASSNAME, methodName, "## >> CopySource is null");
            }
        } else {
		     LoggingUtil.logFiner(logger, CLASSNAME, methodName, "## >> Copy Id is null");
        }

        String spaceId = (String) pageData.get("SPACEID");	
        SpaceDataAccess sda = new SpaceDataAccess();
        LoggingUtil.logFine(logger, CLASSNAME, methodName, "About to check permissions on SpaceId = " + spaceId);

        // Creation is allowed for space viewers as well as editors and owners, which is a looser
        // rule than updatePage and deletePage apply.
        if(!sda.isSpaceEditor(db,spaceId, userId) && 
           !sda.isSpaceOwner(db,userId,spaceId)   &&
           !sda.isSpaceReadAllowed(db,userId,spaceId)) {
			LoggingUtil.logFiner(logger, CLASSNAME, methodName, "----< ACCESS DENIED! >-----Page creation not allowed as the user is not the owner/editor/viewer on the Space under which this page is to be created.");
			// A denied creation returns silently without writing anything and without throwing.
			return;
        }


        Map<String,String> purges = new HashMap<String,String>();
        boolean users = false;
		boolean editors = false;
		boolean template = false;
		boolean name = false;
		boolean id = false;
		boolean spaceid = false;
        Set<String> keys = pageData.keySet();
        for (String key: keys) {
        	// Do NOT use obj 'OWNER' because it is not a real property 
        	// - it comes from the user making the request for this op.
			if(key.equals("OWNER")) continue;
        	// Do NOT save 'EDITOR' because this is a read-only property and 
        	// is NOT saved in the main 'Page' table.
        	if(key.equals("EDITOR")) continue;
			
			Object objVal = pageData.get(key);
			if (objVal != null) {
				if(key.equals("USERS") && !users) {
				 	users=true;
				} else if(key.equals("EDITORS") && !editors) { 
					editors=true;
				} 
				
				if(objVal instanceof JSONArray) {
					JSONArray arr = (JSONArray) objVal; 
					StringBuilder sb = new StringBuilder();
					sb.append("<<|>>");			
					int iLen = arr.size();
					for(int i=0;i<iLen;i++) {
						JSONObject jsObj = (JSONObject) arr.get(i);
						if(jsObj.containsKey("userid")) {
							sb.append("u:");
							sb.append(jsObj.get("userid"));
							sb.append("<<|>>");	
						} else if(jsObj.containsKey("groupid")) {
							sb.append("g:");
							sb.append(jsObj.get("groupid"));
							sb.append("<<|>>");	
						}
					}
					// Set the DB record columns to be 'updated' only if the JSONObject 
					// has at least one of the users/editor/owner defined.
					if(users || editors) {
						purges.put(key,sb.toString());
						LoggingUtil.logFine(logger, CLASSNAME, methodName, "Key and value - JSONArray = " + key + ", value = " + sb.toString());
					}
				} else {
					if(key.equalsIgnoreCase("Name")) name = true;
					else if(key.equalsIgnoreCase("ID")) id = true;
					else if(key.equalsIgnoreCase("TEMPLATE")) template = true;
					else if(key.equalsIgnoreCase("SPACEID")) spaceid = true;
					purges.put(key,objVal.toString());
					LoggingUtil.logFine(logger, CLASSNAME, methodName, "Key and value = " + key + ", value = " + objVal.toString());
				}
			}
		}
		
		// Missing mandatory fields are only logged at FINE; the insert is still attempted and any
		// failure comes from the database.
		if(!template || !id || !name || !spaceid)
			LoggingUtil.logFine(logger, CLASSNAME, methodName, "Mandatory columns or fields not found");		
		
		//The userId is the page owner
		purges.put("OWNER",userId);
		
		try {    
		    conn = ConnectionHelper.getConnection(); 
			stmt = PageSqlBuilder.getSqlForCreateUpdatePage(purges,true,conn);
			stmt.executeUpdate();
            // Copy Widgets as well 
		    if( copyFrom != null && isPageReadAllowed(db,userId,copyFrom) ) {
	    		JSONArray widgetDataArray = getWidgetsInPage(copyFrom,conn);
                HashMap<String,String> widgetIds = new HashMap<String,String>();
				// fix widget Ids
				for(int i = 0, len=widgetDataArray.size(); i < len; i++) {
					JSONArray widgetRow = (JSONArray)widgetDataArray.get(i);
					for(int j=0,size=widgetRow.size(); j<size; j++) {
						JSONObject widget = (JSONObject) widgetRow.get(j);
						// fix widget id
						widget.put("ID",WidgetDataAccess.getWidgetIdForWires((String)widget.get("ID"), widgetIds));
						// fix wiring ids
						WidgetDataAccess.fixupWidgetIdsInWires(widget,widgetIds);
					}
				}  // widget fixups done
				this.updateWidgetsInPage( userId, pageId, widgetDataArray,conn);
            }
		} catch (DuplicateKeyException dke) {
        		LoggingUtil.logFine(logger, CLASSNAME, methodName, dke.toString());
		    throw dke;
		} catch (SQLException e) {
			LoggingUtil.reportException(e, CLASSNAME, methodName, 1271);
			LoggingUtil.logSevere(logger, CLASSNAME, methodName, e, null);
		    throw e;
		} finally {
			ConnectionHelper.close(stmt);
		    ConnectionHelper.close(conn); 
			LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Exit");
		}
	}

	/**
	 * Extracts the space ID for a given page ID.
	 * 
	 * @param pageId the ID of the page to get the space ID of
	 * @return the page's space ID
	 * @throws Exception if a problem occurs retrieving the space ID from the DB
	 */
	public String getSpaceId(String pageId) throws Exception {
		String methodName = "getSpaceId(pageId=" + pageId + ")"; 
		LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Entry");
		
        Connection conn = null;
		PreparedStatement stmt = null;
		
		try {
			conn = ConnectionHelper.getConnection();
			// A missing page gives a null space ID. The space access checks in updatePage and
			// deletePage then run against null.
			String sql = "SELECT SPACEID FROM PAGE WHERE ID = ?";
		    LoggingUtil.logFiner(logger,CLASSNAME,methodName,"Query: " + sql);

			stmt = conn.prepareStatement(sql);
			stmt.setString(1, pageId);
			LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Parameter markers = " + pageId);
	
			ResultSet rs = stmt.executeQuery();
			String spaceId = null;
			if (rs.next()){
				spaceId = rs.getString(1);
			}
			LoggingUtil.logFine(logger, CLASSNAME, methodName, "SpaceId extracted = " + spaceId);
			return spaceId;
		} catch(SQLException e) {
			LoggingUtil.reportException(e, CLASSNAME, methodName, 1313);
			LoggingUtil.logSevere(logger, CLASSNAME, methodName, e, null);
			throw e;
    	} catch(Exception e) {
		    LoggingUtil.reportException(e, CLASSNAME, methodName, 1318);
			LoggingUtil.logSevere(logger, CLASSNAME, methodName, e, null);
			throw e;
		} finally {
			ConnectionHelper.close(stmt, conn);
			LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Exit");
		}
	}

    /**
     * Deletes a page from the DB given the record key.
     * 
     * @param userId user ID
     * @param pageId page ID
     * @return true if the operation is a success
     * @throws IOException if an I/O problem occurs
     * @throws Exception if a problem occurs deleting the data from the datastore
     */
	public boolean deletePage(DataBucket db, String pageId, String userId) throws IOException,Exception {
        String methodName = "deletePage(pageId=" + pageId + ", userId= " + userId +")";
        LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Entry");

		// Check if the user is the owner or editor of the page or its space
        if(!isPageOwner(db,pageId,userId) && !isPageEditor(db,pageId,userId,null)) {
        	LoggingUtil.logFine(logger, CLASSNAME, methodName, "The user is not the owner or editor on the Page. Checking Space privileges next.");
			String spaceId = getSpaceId(pageId);
			SpaceDataAccess sda = new SpaceDataAccess();
			if(!sda.isSpaceEditor(db,spaceId, userId) && !sda.isSpaceOwner(db,userId,spaceId)) {
        		LoggingUtil.logFine(logger, CLASSNAME, methodName, "Delete action not allowed as the user is not the owner or editor on the Page or Space");	
				return false;
			}
        	LoggingUtil.logFine(logger, CLASSNAME, methodName, "Delete action allowed as the user is the owner or editor on the Page or Space");	
        }
        // This is reached both by page owners or editors and by space owners or editors, whatever
        // the message says.
        LoggingUtil.logFine(logger, CLASSNAME, methodName, "delete action on space allowed as user is the owner");	
		
		Connection conn = null;
		PreparedStatement stmt0 = null;
		PreparedStatement stmt1 = null;
		PreparedStatement stmt2 = null;
        List<String> widgetIds = new ArrayList<String>();
		
		try {
			conn = ConnectionHelper.getConnection();

			//BEGIN TRANSACTION
			conn.setAutoCommit(false);  

    		// First delete all the widgets in this page.
    		String sql0 = "SELECT WIDGETS FROM PAGE WHERE ID = ?";
            LoggingUtil.logFine(logger, CLASSNAME, methodName, "Query: " + sql0);
    		stmt0 = conn.prepareStatement(sql0);
    		stmt0.setString(1, pageId);
            LoggingUtil.logFine(logger, CLASSNAME, methodName, "Parameter markers = " + pageId);
    		ResultSet rs = stmt0.executeQuery();
    		// The WIDGETS column is a JSON array of rows, each an array of objects carrying "ID",
    		// for example [[{"ID":"w1"},{"ID":"w2"}],[{"ID":"w3"}]]. That example gives three IDs
    		// to delete.
    		while(rs.next()) {
    			String data = rs.getString(1);
    			if(data != null) {
    				LoggingUtil.logFine(logger,CLASSNAME,methodName,"Widgets to delete = "+data);
    				JSONArray widgetDataArray = JSONArray.parse(data);
    				for(int i = 0, len=widgetDataArray.size(); i < len; i++) {
    					JSONArray widgetRow = (JSONArray)widgetDataArray.get(i);
    					if(widgetRow!=null) {
    						int iLen = widgetRow.size();
    						for(int j=0;j<iLen;j++) {    						
    			                JSONObject tmpObj = (JSONObject) widgetRow.get(j);
    			                widgetIds.add(tmpObj.get("ID").toString());
    						}
    					}
    				}    				
    			} else {
    				LoggingUtil.logFine(logger, CLASSNAME, methodName, ">> No widgets to delete");
    			}
    		}

    		// Delete the widgets if any exist
            LoggingUtil.logFine(logger, CLASSNAME, methodName, "Full list of widgets to delete = " + widgetIds);
            // The bulk widget delete is skipped when the list is empty, so PageSqlBuilder is never
            // asked to build a statement with no IDs.
            if (widgetIds.size() != 0) {
    		    stmt1 = PageSqlBuilder.getSqlForDeleteWidgets(widgetIds,conn);
    			int iRows = stmt1.executeUpdate();
                LoggingUtil.logFine(logger, CLASSNAME, methodName, 
                    "Xaction not committed yet. Number of widget rows marked for deletion = " + iRows);
                // Delete the translations associated with the widgets
                NLSInfoDataAccess.deleteNLSData(widgetIds,conn);
            } else {
                LoggingUtil.logFine(logger, CLASSNAME, methodName, "No widgets to delete. widgetIds.size() = 0");
            }
			
    		// Now we can delete the Page itself.
            String sql = "DELETE FROM PAGE WHERE ID = ?";
            LoggingUtil.logFiner(logger, CLASSNAME, methodName, "sql: " + sql);
            stmt2 = conn.prepareStatement(sql);
            stmt2.setString(1, pageId);
            LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Parameter marker = " + pageId);
            stmt2.executeUpdate();
            NLSInfoDataAccess.deleteNLSData(pageId,conn);
            
            // Now commit the whole shebang
			conn.commit();
            LoggingUtil.logFine(logger, CLASSNAME, methodName, "Page/Widgets delete Transaction committed.");
			return true;
		} catch (SQLException e) {
			LoggingUtil.reportException(e, CLASSNAME, methodName, 1466);
	        LoggingUtil.logSevere(logger, CLASSNAME, methodName, e, null);
	        if (conn != null) {
		        // rollback the transaction
			    conn.rollback();
		    }
			throw e;
		} finally {
		    ConnectionHelper.close(stmt0);
		    ConnectionHelper.close(stmt1);
		    ConnectionHelper.close(stmt2);
		    ConnectionHelper.close(conn);
			LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Exit");
		}
	}

	/**
	 * Determines whether the given page Id exists in the datastore.
	 * 
	 * @param pageId the ID of the page
	 * @return true if the page exists
	 * @throws SQLException if a problem occurs retrieving the data from the DB
	 */
	public boolean pageExists(String pageId) throws SQLException {
        String methodName = "pageExists(pageID=" + pageId + ")";
        LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Entry");

        Connection conn = null;		
		PreparedStatement stmt1 = null;
		ResultSet rs1 = null;
		// This checks existence only, ignoring access rights, so it must not be used as a
		// permission check.
		String sql = "SELECT ID FROM PAGE WHERE ID = ?";
        LoggingUtil.logFine(logger, CLASSNAME, methodName, "Query: " + sql);
			
		try {
			conn = ConnectionHelper.getConnection();

			stmt1 = conn.prepareStatement(sql);
			stmt1.setString(1, pageId);
            LoggingUtil.logFine(logger, CLASSNAME, methodName, "Parameter markers = " + pageId);
			rs1 = stmt1.executeQuery();

            LoggingUtil.logFine(logger, CLASSNAME, methodName, "After executing SQL query");			
			if(rs1.next()) {
                LoggingUtil.logFine(logger, CLASSNAME, methodName, "pageId " + pageId 
                        + " found in the database. ACL not used in this check. "
                        + "Will attempt to 'update' the record, which will apply the ACL."); 
				return true;
			}
            LoggingUtil.logFine(logger, CLASSNAME, methodName, "pageId " + pageId 
                    + " NOT found in the database. ACL not used in this check.");            
		} catch (SQLException e) {
	     	LoggingUtil.reportException(e, CLASSNAME, methodName, 1518);
	        LoggingUtil.logSevere(logger, CLASSNAME, methodName, e, null);
			throw e;
    	} finally {
		      ConnectionHelper.close(stmt1, rs1);
		      ConnectionHelper.close(conn);
		      LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Exit");
		}
		return false;
	}
	

	/**
	 * Gets Pages/Templates in a given Space.
	 * 
	 * @param userDN user DN
	 * @param spaceId space ID
	 * @param templates true if you want only templates, false if you want pages
	 * @return JSONArray of Page data contained in the identified Space. 
	 * @throws Exception if a problem occurs retrieving the data from the DB
	 */
	public JSONArray getPagesInSpace(DataBucket db, String userDN, String spaceId, boolean templates) 
			throws Exception {
		return getPagesInSpace(db,userDN, spaceId, templates, true);
			
	}
	

	/**
	 * Gets Pages/Templates in a given Space.
	 * 
	 * @param userDN user DN
	 * @param spaceId space ID
	 * @param templates true if you want only templates, false if you want pages
	 * @param isFull true if you want to load the layout, description, permissions
	 * @return JSONArray of Page data contained in the identified Space. 
	 * @throws Exception if a problem occurs retrieving the data from the DB
	 */
	@SuppressWarnings("unchecked")
	public JSONArray getPagesInSpace(DataBucket db, String userDN, String spaceId, boolean templates, boolean isFull) 
			throws Exception {
        String methodName = "getPagesInSpace(userDN, spaceId)";
        LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Entry");

        if (userDN == null) {
            LoggingUtil.logFine(logger, CLASSNAME, methodName, "null userDN specified");
            return null;
        }
        
		JSONArray result = new JSONArray();
        Connection conn = null;
		PreparedStatement stmt1 = null;
		ResultSet rs1 = null;
		
		try {
			
			conn = ConnectionHelper.getConnection();		
			// Auto-commit is turned off so the page query, the per-page isPageEditor checks on
			// this same connection, and translateStrings all run in one transaction. Any exception
			// rolls it back.
			conn.setAutoCommit(false);  //BEGIN TRANSACTION
			
			// The templates flag selects templates and its negation selects pages, so exactly one
			// of the two kinds is returned.
			stmt1 = PageSqlBuilder.getSqlForPagesInSpaces(db,userDN, spaceId, templates,!templates,isFull,conn);
			rs1 = stmt1.executeQuery();		
			// A local Map to hold the localized pages.
			Map<String, JSONObject> localizedPages = new HashMap<String, JSONObject>();
            while (rs1.next()) {
                JSONObject pageData = getPageJSONFromResultSet(db, rs1);
                db.addPage(pageData);
                String pageId = (String) pageData.get("ID");
				String localized = (String) pageData.get("ISLOCALIZED"); 
				if (Y_VALUE.equals(localized) && locale != null) {
					localizedPages.put(pageId, pageData);									
				}
					
                // Because conn is passed in, isPageEditor reuses and does not close this
                // connection, so the result set stays open while it runs.
                boolean isEditor = isPageEditor(db,pageId,userDN,conn);
								
                if(isEditor) {  									
	                pageData.put("EDITOR","Y");
                } else {
   	                pageData.put("EDITOR","N");
                }                                                                                							                
			    JSONObject dataObj = new JSONObject();
				dataObj.put("ID", pageId);
			    dataObj.put("PAGE_DATA",pageData);				    
			    result.add(dataObj);
			}
			// The page information is localized only if a locale is set.
			// Only the retrieved pages are translated as of now.            			
			if (!localizedPages.isEmpty()) {
				NLSInfoDataAccess.translateStrings(localizedPages, locale, conn);				
			} 	

			//END TRANSACTION
			conn.commit();
				
			LoggingUtil.logFine(logger,CLASSNAME,methodName,
									"JSON result being returned to Handler = "+result); 
				
		} catch (SQLException e) {
			LoggingUtil.reportException(e, CLASSNAME, methodName, 1626);
	        LoggingUtil.logSevere(logger, CLASSNAME, methodName, e, null);
	        if (conn != null) {
                // rollback the transaction
                conn.rollback();
            }
			throw e;
		} catch (Exception e) {
			LoggingUtil.reportException(e, CLASSNAME, methodName, 1631);
	        LoggingUtil.logSevere(logger, CLASSNAME, methodName, e, null);
	        if (conn != null) {
                // rollback the transaction
                conn.rollback();
            }
			throw e;
		} finally {
			ConnectionHelper.close(stmt1,rs1);
			ConnectionHelper.close(conn);
			LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Exit");
		}
		return result;
	}


	/**
	 * Gets the IDs of all pages that the logged in user has read access on.
	 * 
	 * @return JSONArray containing the IDs of the pages
	 * @throws Exception if a problem occurs retrieving the data from the DB
	 */
	public JSONArray getPageIdsWithReadAccess(DataBucket db,String userDN) throws Exception {
        String methodName = "getPageIdsWithReadAccess(userDN)";
        LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Entry");
        
        if (userDN == null) {
            LoggingUtil.logFiner(logger, CLASSNAME, methodName, "null userDN specified");
            return null;
        }
        
		JSONArray result = new JSONArray();
		
        Connection conn = null;
		PreparedStatement stmt1 = null;
		ResultSet rs1 = null;
		
		try {
			conn = ConnectionHelper.getConnection();
			// Only the first column, the page ID, is read from each row.
			stmt1 = PageSqlBuilder.getSqlForPagesWithViewAccess(db,userDN, conn);
			rs1 = stmt1.executeQuery();	
			String id = null;
			while(rs1.next()) {
		    	   id=rs1.getString(1);
		    	   result.add(id);
			}
			LoggingUtil.logFine(logger,CLASSNAME,methodName,
			                        "JSONArray result being returned to Handler = "+result); 
			
		} catch(SQLException e) {
			LoggingUtil.reportException(e, CLASSNAME, methodName, 1684);
	        LoggingUtil.logSevere(logger, CLASSNAME, methodName, e, null);
			throw e;
	    } catch(Exception e) {
	    	LoggingUtil.reportException(e, CLASSNAME, methodName, 1689);
	        LoggingUtil.logSevere(logger, CLASSNAME, methodName, e, null);
			throw e;
		} finally {
			ConnectionHelper.close(stmt1,rs1);
			ConnectionHelper.close(conn);	
			LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Exit");		
		}
		return result;
	}
	
	/**
	 * Gets all Page templates in a given Space.
	 * 
	 * @param userDN user DN
	 * @param spaceId space ID
	 * @return templates in the identified Space
	 * @throws Exception if a problem occurs retrieving the data from the DB
	 */
	public JSONArray getPageTemplates(DataBucket db,String spaceId, String userDN) throws Exception {
		return getPagesInSpace(db,userDN, spaceId, true);
	}
	
	/**
	 * Returns a Json array of users and groups parsed from the given
	 * delimited value
	 * @param userORGroup - Data representing users and groups
	 */
	@SuppressWarnings("unchecked")
    JSONArray parseOwnersNEditors(DataBucket db,String userORGroup) {
		JSONArray jsArray = new JSONArray();
		if (userORGroup != null && userORGroup.length() != 0) {
		    // StringTokenizer treats "<<|>>" as a set of single delimiter characters, not as one
		    // separator, so runs of '<', '|' and '>' split tokens and produce no empty tokens.
		    // Example: "<<|>>u:abc<<|>>g:xyz<<|>>" yields "u:abc" and "g:xyz". A user or group ID
		    // containing any of those three characters would be split apart.
		    StringTokenizer st = new StringTokenizer(userORGroup, "<<|>>");
		    while(st.hasMoreTokens()) {		    	
		    	JSONObject tmpObj = null;
		    	String aToken = st.nextToken();		    	
		    	// Tokens with neither an "u:" nor a "g:" prefix are dropped silently. A null or
		    	// empty input gives an empty array, never null.
		    	if(aToken.startsWith("u:")) {
		    		tmpObj = UserDataAccess.getUserInfo(db,aToken.substring(2));
					jsArray.add(tmpObj);
		    	}
		    	if(aToken.startsWith("g:")){
		    		tmpObj = new JSONObject();
		    		tmpObj.put("groupid",UserDataAccess.escapeUnicode(aToken.substring(2)));
		    		jsArray.add(tmpObj);
		    	}		    	
		    }
			return jsArray;	
		}		
		return jsArray;
	}
	

	/**
	 * Determines whether the given JSONObject/JSONArray contains the given user, and
	 * short-circuits the loop if the result is true.
	 * 
	 * @param user the user ID to check
	 * @param obj the JSON object to check
	 * @param prop the property of the JSON object to check
	 * @return true if the JSON object contains the given user
	 */
	@SuppressWarnings("nls")
	public static boolean isUserIn(String user, JSONObject obj, String prop) {
                
        boolean result = false;
        // The user ID is escaped the same way group IDs are when parsed, so comparisons are
        // between escaped forms. Group entries have no "userid" key and never match.
        user = UserDataAccess.escapeUnicode(user);

        // Both a single owner object and an array of users are accepted. Any other value type, or
        // an absent property, gives false.
        Object value = obj.get(prop);
        if (value instanceof JSONObject) {
            if (user.equals((String) ((JSONObject)value).get("userid"))) {
            	result = true;
            }   	
        } else if (value instanceof JSONArray) {            
            Iterator<?> iterator = ((JSONArray) value).iterator();
            while (iterator.hasNext()) {
                Object userValue = iterator.next();
                if (userValue instanceof JSONObject) {
                    if (user.equals((String)((JSONObject)userValue).get("userid"))){
                        result = true;  
                        break;
                    }
                }
            }                
        } 
        return result;
    }

    /**
     * Gets all the pages in all the spaces for a particular user.
     * 
     * @param userDN user DN to filter on
     * @return a JSON array of the pages. It looks like <br>
     *      	   [<br>
     *      		   { "ID":..., "PAGE_DATA":...  }, <br> 
     *      		   { "ID":..., "PAGE_DATA":...  }, <br>
     *      		   ...<br>
     *      	   ]<br>   
     * @throws SQLException if a problem occurs retrieving the data from the DB
     * @throws IOException if an I/O problem occurs
     */
    @SuppressWarnings("unchecked")
    public Object getAllPagesInAllSpacesForUser(DataBucket db,String userDN) 
                                        throws SQLException, IOException, Exception {
        String methodName = "getAllPagesInAllSpacesForUser(userDN)";
        LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Entry");

        if (userDN == null) {
            LoggingUtil.logFiner(logger, CLASSNAME, methodName, "null userDN specified");
            return null;
        }
        
		Object result = new JSONArray();
        Connection conn = null;
		PreparedStatement stmt1 = null;
		ResultSet rs1 = null;
		
		try {
			conn = ConnectionHelper.getConnection();		
			conn.setAutoCommit(false);  //BEGIN TRANSACTION
			
			// A null spaceId together with both templates and pages selected asks for every page
			// and template the user can reach across all spaces.
			stmt1 = PageSqlBuilder.getSqlForPagesInSpaces(db, userDN, null, true, true, true, conn);
			rs1 = stmt1.executeQuery();		
			// A local Map to hold the localized pages.
			Map<String, JSONObject> localizedPages = new HashMap<String, JSONObject>();
			while (rs1.next()) {
		   		JSONObject pageData = getPageJSONFromResultSet(db,rs1);
                db.addPage(pageData);
                String pageId = (String) pageData.get("ID");
				String localized = (String) pageData.get("ISLOCALIZED"); 
				if (Y_VALUE.equals(localized) && locale != null) {
					localizedPages.put(pageId, pageData);		
				}
				
                boolean isEditor = isPageEditor(db, pageId,userDN,conn);
								
                if(isEditor) {  									
	                pageData.put("EDITOR","Y");
                } else {
   	                pageData.put("EDITOR","N");
                }                                
				// Create a data object that contains the ID and PAGE_DATA
				// as the root elements.
				JSONObject jsObj = new JSONObject();
				jsObj.put("ID",pageId);
				jsObj.put("PAGE_DATA",pageData);	
				((JSONArray)result).add(jsObj);				                             		
			}
			// The page information is localized only if a locale is set.
			// Only the retrieved pages are translated as of now.            
			if (!localizedPages.isEmpty()) {
				NLSInfoDataAccess.translateStrings(localizedPages, locale, conn);
			} 
			conn.commit();
			LoggingUtil.logFine(logger,CLASSNAME,methodName,
			                            "JSON result being returned to Handler = "+result); 
		} catch(SQLException e) {
 	        LoggingUtil.reportException(e, CLASSNAME, methodName, 1861);
            LoggingUtil.logSevere(logger, CLASSNAME, methodName, e, null);
            if (conn != null) {
		        // rollback the transaction
			    conn.rollback();
		    }
			throw e;
    	} catch (Exception e) {
    		LoggingUtil.reportException(e, CLASSNAME, methodName, 1866);
            LoggingUtil.logSevere(logger, CLASSNAME, methodName, e, null);
            if (conn != null) {
		        // rollback the transaction
			    conn.rollback();
		    }            
			throw e;
		} finally {
			ConnectionHelper.close(stmt1,rs1);
			ConnectionHelper.close(conn);			
			LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Exit");
		}	
		return result;
    }





	/**
	 * Extracts the widget metadata for the given page. For each widget, the properties have a special format.
	 *
	 * @param cuid the Content Unique IDentifier of the page
	 * @throws Exception if a problem occurs retrieving the data from the DB
	 * @return the JSON representation of the page's widgets
	 */
	public JSONArray getWidgetsInPage(String cuid) throws Exception {
		return getWidgetsInPage(cuid,null);
	}

	/**
	 * Extracts the widget metadata for the given page. For each widget, the properties have a special format.
	 *
     * @param cuid the Content Unique IDentifier of the page
     * @param conn database connection
	 * @throws Exception if a problem occurs retrieving the data from the DB
	 * @return the JSON representation of the page's widgets
	 */
	public JSONArray getWidgetsInPage(String cuid, Connection conn) throws Exception {
        String methodName = "getWidgetsInPage()";
        LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Entry");
        
		JSONArray result = new JSONArray();
        Connection connLocal = null;
		PreparedStatement stmt1 = null;
		PreparedStatement stmt2 = null;
		
		ResultSet rs = null;
		ResultSet rs2 = null;
	
		try {

            // When a connection is supplied it is used and left open. Only a connection obtained
            // here is closed in finally.
            connLocal = conn == null ? ConnectionHelper.getConnection(): conn;
			
			stmt2 = connLocal.prepareStatement("SELECT WIDGETS FROM PAGE WHERE ID = ?");
			stmt2.setString(1,cuid);
			
			rs2 = stmt2.executeQuery();		
			if(rs2.next()) {
				String data = rs2.getString(1);

				if(data != null)
					result = JSONArray.parse(data);	
					
				// This is built from the parsed widget layout. A null statement means there are no
				// widgets to load, and the layout is returned as stored.
				stmt1 = PageSqlBuilder.getSqlForWidgets(result,connLocal);
				
	    		if( stmt1 != null ) {
    				rs = stmt1.executeQuery();	
					DataBucket db = new DataBucket();
    				int rowCnt = result.size();
					// Initialize a HashMap for localized widgets.
					Map<String, JSONObject> localizedWidgets = new HashMap<String, JSONObject>();
    				while(rs.next()) {
    					JSONObject obj = WidgetDataAccess.getWidgetJSONFromResultSet(db,rs,null);
    					String id = (String)obj.get("ID");
						if (Y_VALUE.equals(obj.get("ISLOCALIZED")) && locale != null) {
							localizedWidgets.put(id, obj);
						}
    					// Each loaded widget replaces the placeholder with the same ID in the
    					// layout. Setting i and m past their bounds leaves both loops after the
    					// first match, so only the first occurrence of a duplicated ID is
    					// replaced.
    					for(int i = 0; i < rowCnt; i++) {
    						JSONArray rowArray = (JSONArray)result.get(i);
    						for(int m=0,count=rowArray.size(); m<count ; m++) {
	    						if(((JSONObject)rowArray.get(m)).get("ID").toString().equals(id)) {
	    							rowArray.remove(m);
	    							rowArray.add(m,obj);
	    							i=rowCnt;
	    							m=count;
	    						}
    						}
    					}
    				}
					// The widget information is localized only if a locale is set.
					// Only the retrieved widgets are translated as of now.
					if(!localizedWidgets.isEmpty()) {
						NLSInfoDataAccess.translateStrings(localizedWidgets,locale,connLocal);
					} 
    			}
			} 
			LoggingUtil.logFine(logger,CLASSNAME,methodName,"JSON result being returned to Handler = "+result); 

		} catch(Exception e) {
	        LoggingUtil.reportException(e, CLASSNAME, methodName, 1961);
	        LoggingUtil.logSevere(logger, CLASSNAME, methodName, e, null);
			throw e;
		} finally {
			ConnectionHelper.close(stmt1,rs);
			ConnectionHelper.close(stmt2,rs2);
			if (conn == null) {
				ConnectionHelper.close(connLocal);
			}
            LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Exit");        
		}		
		return result;
	}
	
	public void updateWidgetsInPage(String loginName,String cuid, JSONArray data,Connection conn) throws Exception {
	    final String methodName = "updateWidgetsInPage()";
	    LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Entry");
	    StringBuilder sb = new StringBuilder();
		sb.append("userId=");
		sb.append(loginName);
		sb.append(", pageId= ");
		sb.append(cuid);
		sb.append(", data="); 
		sb.append(data.serialize());
		LoggingUtil.logFiner(logger, CLASSNAME, methodName, sb.toString());

        Connection connLocal = null;
        PreparedStatement stmt = null;
		PreparedStatement stmt1 = null;
        ResultSet rs = null;
		boolean holdAutoCommit = false;

        try {
            if (conn == null) {
				connLocal = ConnectionHelper.getConnection();
			} else {
				connLocal = conn;
				holdAutoCommit = conn.getAutoCommit();
			}
            // All widget creates, updates and deletes, together with the WIDGETS column update,
            // commit together or roll back together. A connection passed in gets its auto-commit
            // setting restored in finally.
            connLocal.setAutoCommit(false);
            WidgetDataAccess wda = new WidgetDataAccess(locale);
        
            JSONArray oldData = new JSONArray();
    		String sql = "SELECT WIDGETS FROM PAGE WHERE ID = ?";
    		stmt = connLocal.prepareStatement(sql);
    		stmt.setString(1, cuid);
    		rs = stmt.executeQuery();		
    		if(rs.next()) {
    			String str = rs.getString(1);
    			if(str != null)
    				oldData = JSONArray.parse(str);	
    		}
    		
            //We need to add/update the items above, but also remove any old widget records that are no longer used
            JSONArray widgetRefsToCheckAgainst = new JSONArray();
            JSONArray newData = new JSONArray();
        
            for(int i = 0, len=data.size(); i < len; i++) {
        			JSONArray widgetRowNew = new JSONArray();
				JSONArray widgetRow = (JSONArray) data.get(i);
				for(int j=0,l2=widgetRow.size(); j<l2; j++) {
					JSONObject widget = (JSONObject) widgetRow.get(j);
					String id = (String)widget.get("ID");
					// The widget records are written in full, but the page's WIDGETS column keeps
					// only the IDs in the row layout, for example [[{"ID":"w1"}]].
					if(wda.widgetExists(id,connLocal)) {
						wda.updateWidgetData(id,widget,connLocal);
					}
					else {
						wda.createWidgetData(id,widget,connLocal);
					}
					widgetRefsToCheckAgainst.add(id);
					JSONObject tmpObj = new JSONObject();
					tmpObj.put("ID", id);
					widgetRowNew.add(tmpObj);

				}
				newData.add(widgetRowNew);
            }

			sql = "UPDATE PAGE SET WIDGETS = ? WHERE ID = ?";
			LoggingUtil.logFiner(logger, CLASSNAME, methodName, "sql: " + sql);
			stmt1 = connLocal.prepareStatement(sql);	
			stmt1.setString(1,newData.serialize());
			stmt1.setString(2,cuid);
			if(logger.isLoggable(Level.FINER)) {
				StringBuilder sb2 = new StringBuilder();
				sb2.append("Parameter markers = ");
				sb2.append(newData.serialize());
				sb2.append(", ");
				sb2.append(cuid);
				LoggingUtil.logFiner(logger, CLASSNAME, methodName, sb2.toString());
			}			
			stmt1.executeUpdate();
			
            //Now compare the old data against the new data and remove
            for(int i = 0, len=oldData.size(); i < len; i++) {
    			JSONArray row = (JSONArray) oldData.get(i);
    			for(int j=0,iLen=row.size();j<iLen;j++) {
    		    	JSONObject obj = (JSONObject) row.get(j);
    		    	String id = (String)obj.get("ID");
					// Widgets present in the old layout but absent from the new one are deleted.
					// An empty new layout therefore deletes every widget the page had.
					if(!widgetRefsToCheckAgainst.contains(id)) {
						wda.deleteWidgetData(id,connLocal);
					}
    			}
            }
            
            connLocal.commit();
		} catch (DuplicateKeyException dke) {
        		LoggingUtil.logFine(logger, CLASSNAME, methodName, dke.toString());
		    throw dke;
        } catch (Exception e) {
	        LoggingUtil.reportException(e, CLASSNAME, methodName, 2072);
			LoggingUtil.logSevere(logger, CLASSNAME, methodName, e, null);
	        if (connLocal != null) {
		        // rollback the transaction
			    connLocal.rollback();
		    }
			throw e;
		} finally {
			ConnectionHelper.close(stmt1);
			ConnectionHelper.close(stmt,rs);
			if (conn == null) {
				ConnectionHelper.close(connLocal);  
			} else {
				// restore the caller's auto-commit setting
				conn.setAutoCommit(holdAutoCommit);
			}
            LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Exit");
		}		
	}


    /**
     * Get the extension field from a page with the given id.
     * @param pageId is the id of the page with the required extension field.
     * @param conn is the database connection that is in use.
     * @return is the extension field in the form of a {@link JSONObject}.
     */
    public JSONObject getExtensionData(String pageId, Connection conn) throws SQLException {
        String methodName = "getExtensionData(pageId="+pageId+")"; //$NON-NLS-1$ //$NON-NLS-2$
        LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Entry"); //$NON-NLS-1$
        Connection connLocal = null;
        PreparedStatement stmt = null;
        try {
            connLocal = conn == null ? ConnectionHelper.getConnection() : conn;
            String sql = "SELECT EXTENSION FROM PAGE WHERE ID = ?"; //$NON-NLS-1$
            LoggingUtil.logFiner(logger,CLASSNAME,methodName,"Query: " + sql); //$NON-NLS-1$

            stmt = connLocal.prepareStatement(sql);
            stmt.setString(1, pageId);
            LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Parameter markers = " + pageId); //$NON-NLS-1$
    
            ResultSet rs = stmt.executeQuery();
            JSONObject result = new JSONObject();
            if (rs.next()){
                // A null bucket is passed, so an OWNER, USERS or EDITORS column in the row would
                // go to UserDataAccess with no bucket. Here only EXTENSION is selected, so only
                // the three extension flags can appear in the result, and the whole extension blob
                // is not returned.
                result = getPageJSONFromResultSet(null, rs);
            }
            LoggingUtil.logFine(logger, CLASSNAME, methodName, "Extension data = "+ExtensionBlobHelper.getJSONStringFor(result)); //$NON-NLS-1$
            return result;
        } catch(SQLException e) {
            LoggingUtil.reportException(e, CLASSNAME, methodName, 2119);
            LoggingUtil.logSevere(logger, CLASSNAME, methodName, e, null);
            throw e;
        } finally {
            ConnectionHelper.close(stmt);
            if (conn == null) {             
               ConnectionHelper.close(connLocal);
            }
            LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Exit"); //$NON-NLS-1$
        }
    }

   /**
     * The method takes a JSON object, extracts the field which matches the key and returns its
     * value as an upper-cased {@link String} object. 
     * If there is no match, ie, there is no field called key in the {@link JSONObject}, then null is returned.
     * @param json is the source {@link JSONObject}.
     * @param key is the key being searched for in the {@link JSONObject}.
     * @return is the value found via the key in the {@link JSONObject} if found, null otherwise.
     */
    @SuppressWarnings("nls")
	private String getValueFromJSON(JSONObject json, String key) {

        String value = null;
        // The value is returned uppercased, so callers compare against "T" and "Y" without regard
        // to the stored case. Non-string values are treated as absent.
        if( json != null && !json.isEmpty() ) {
            Object obj = json.get(key);
		  	if( obj != null && obj instanceof String) {
        	 	value = ((String) obj).toUpperCase();
    		}
        }
        
    	LoggingUtil.logFiner(logger, CLASSNAME, "getValueFromJSON()", key+" : "+value);
        return value;
    }    
}
