package com.ibm.bspace.manager.services.handlers;

import com.ibm.bspace.manager.services.dbhelper.DataBucket;
import com.ibm.bspace.manager.services.dbhelper.NLSInfoDataAccess;
import com.ibm.bspace.manager.services.dbhelper.PageDataAccess;
import com.ibm.bspace.manager.services.dbhelper.SpaceDataAccess;
import com.ibm.bspace.manager.services.dbhelper.WidgetDataAccess;
import com.ibm.bspace.manager.services.logging.LoggingUtil;
import com.ibm.bspace.manager.services.util.ServicesUtil;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import java.io.IOException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.logging.Logger;

public class SpaceImporter {

    public static final String copyright = 
            "Licensed Material - Property of IBM  5724-M22, 5724-M23, 5724-M24, "
            + "5724-L01, 5724-R31 " 
            + "(C) Copyright IBM Corporation 2008, 2009. All Rights Reserved. " 
            + "U.S. Government Users Restricted Rights - " 
            + "Use, duplication or disclosure restricted by GSA ADP Schedule " 
            + "Contract with IBM Corp.".intern();
    
    //the following define the "Entry" and "Exit" strings for logging
    private final static String ENTRY="Entry";
    private final static String EXIT="Exit";
    //the define the class name for this class
    private final static String CLASSNAME = SpaceImporter.class.getName();

    /**
     * Import the first space found in spacesJSON. The space gets the ID
     * newSpaceID, or a generated one if newSpaceID is null or empty (unless
     * the space preserves its original IDs). The space's owner is owner, or if
     * owner is null or empty, the userid of the space's OWNER in the JSON.
     * If multiple spaces are specified in the list of spaces, only the first
     * space specified in the JSON is used.
     * 
     * @param spacesJSON
     * @param newSpaceID
     * @param owner
     * @return the ID of the imported space, or null if nothing was imported
     * @throws Exception 
     * @throws IOException 
     * @throws SQLException 
     */
    public String importSpace(JSONArray spacesJSON, String newSpaceID, String owner) 
    throws SQLException, IOException, Exception
    {
        final Logger logger = LoggingUtil.getLoggerFor(this);
        String spaceID = null;
    
        LoggingUtil.logFiner(logger, CLASSNAME, "importSpace()", ENTRY);
        Object spaceObj = null;
        // The loop stops at the first JSONObject. If there is none, spaceObj is left holding the
        // last element, or null for an empty array, and the check below then imports nothing and
        // returns null.
        for (Iterator<Object> it = spacesJSON.iterator(); it.hasNext(); )
        {
            spaceObj = it.next();
            if (spaceObj instanceof JSONObject)
                break;
        }
        if (spaceObj instanceof JSONObject)
        {
            spaceID = importSpace((JSONObject)spaceObj, newSpaceID, owner);
        }
        LoggingUtil.logFiner(logger, CLASSNAME, "importSpace()", EXIT);

        return spaceID;
    }
    
    /**
     * Import the space and pages in spaceJSON. An existing space with the same
     * ID is deleted first, if the owner is allowed to delete it. The space gets
     * the ID newSpaceID, or a generated one if newSpaceID is null or empty
     * (unless the space preserves its original IDs). The space's owner is owner,
     * or if owner is null or empty, the userid of the space's OWNER in spaceJSON.
     * 
     * @param spaceJSON
     * @param newSpaceID
     * @param owner
     * @return the ID of the imported space, or null if nothing was imported
     * @throws Exception 
     * @throws IOException 
     * @throws SQLException 
     */
    public String importSpace(JSONObject spaceJSON, String newSpaceID, String owner) 
    throws SQLException, IOException, Exception
    {
        final Logger logger = LoggingUtil.getLoggerFor(this);
        String spaceID=null;
        
        LoggingUtil.logFiner(logger, CLASSNAME, "importSpace()", ENTRY);
        String errm=null;
        DataBucket dataBucket = new DataBucket();
        try {
            /*
             * get space from JSON
             * determine the ID for the space; write as "ID"/<id> in the wrapper JSON and in SPACE_DATA
             * determine the userID for the space; write as "userID"/<userid> in the wrapper JSON
             * create the space, then import its pages
             */
           
            //from this point on, the ID of the first space in JSON is the spaceID
            //NEVER USE spaceJSON.get("ID") again!
            String versionStr = (String) spaceJSON.get("VERSION");
            if (versionStr == null) {
                errm = "The imported JSON is missing a required VERSION value.";
                // Returning inside the try still runs the finally block, which logs errm as a
                // warning. The caller gets null.
                return spaceID;
            }
            else if (!versionStr.equals("6.1.2") && !versionStr.startsWith("6.2.0")) {
                errm = "The imported JSON contains an invalid version number: " + versionStr;
                return spaceID;
            }
            
            JSONObject spaceData = (JSONObject) spaceJSON.get("SPACE_DATA");
            if (spaceData != null) {    // SPACE to insert
                // Wrap a new object around SPACE_DATA that has a name/value pair where the name is "ID" since the create API uses this internally
                JSONObject jsonObj = new JSONObject();

                boolean useOriginalIDs = false;
                if ("Y".equalsIgnoreCase((String)spaceData.get("PRESERVEIDS"))) {
                    useOriginalIDs = true;
                }

                // The ID is chosen in this order: the original ID when PRESERVEIDS is "Y" in any
                // case, then newSpaceID, then a generated ID. For example, PRESERVEIDS "y" with an
                // empty ID and a null newSpaceID gives a generated ID.
                if (useOriginalIDs) {
                    spaceID = (String)spaceData.get("ID");
                }
                
                if (spaceID == null || spaceID.length() == 0) {
                    spaceID = newSpaceID;
                }
                
                if (spaceID == null || spaceID.length() == 0) {
                    spaceID = ServicesUtil.generateSpaceID();
                }
                
                // The resolved ID goes into both the wrapper and SPACE_DATA, so the create call
                // and the stored data agree. Any original "ID" in SPACE_DATA is overwritten here.
                jsonObj.put("ID" , spaceID);
                spaceData.put("ID", spaceID);
               
                //determine owner from parm first, then from the OWNER in the JSON
                if (owner == null || owner.length() == 0) {
                    // If neither the parameter nor OWNER.userid is present, owner stays null and
                    // is used as-is for the delete, create and page imports below.
                    JSONObject ownerObj = (JSONObject) spaceData.get("OWNER");
                    if (ownerObj != null)
                        owner = (String) ownerObj.get("userid");
                }
                
                // find the first NLS object and add the Space NLS information
                Object spaceNLSObj = spaceData.get("NLS");

                if (spaceNLSObj != null) {
                    // ISLOCALIZED is set whenever an NLS member exists, even if no JSONObject is
                    // found in it.
                    spaceData.put("ISLOCALIZED", "Y");
                    if (spaceNLSObj instanceof JSONArray) {
                        JSONArray spaceNLSAry = (JSONArray)spaceNLSObj;
                        // This scans for the first JSONObject in the array. A null element ends
                        // the scan with no result, even if objects follow it.
                        int idx = 0; 
                        spaceNLSObj = (idx < spaceNLSAry.size()) ? spaceNLSAry.get(idx++) : null;
                        while (spaceNLSObj != null && !(spaceNLSObj instanceof JSONObject)) {
                            spaceNLSObj = (idx < spaceNLSAry.size()) ? spaceNLSAry.get(idx++) : null;
                        }
                    }
                    if (spaceNLSObj instanceof JSONObject) {
                        // The NLS data is stored under spaceID before the space itself is created.
                        NLSInfoDataAccess.setNLSData(spaceID, (JSONObject)spaceNLSObj);
                    }
                    // NLS is removed so it is not part of the SPACE_DATA passed to createSpace.
                    spaceData.remove("NLS");
                }
                
                
                jsonObj.put("SPACE_DATA", spaceData);
                jsonObj.put("userID", owner);
                
                //before attempting to create a space, delete it if it exists and if user can delete it
                SpaceDataAccess spaceDA = new SpaceDataAccess();
                // An existing space with this ID must be deleted before it can be recreated. If
                // the delete is refused, the exception carries errm out, after the finally block
                // has logged it.
                if (spaceDA.spaceExists(spaceID)) {
                    //attempt to delete the existing space
                    if (!spaceDA.deleteSpace(dataBucket, owner, spaceID)){
                        errm = "Update of space ID="+spaceID+" failed. User \""+owner+"\" is not the owner or an editor of the space, and so cannot modify it.";
                        throw new Exception(errm);
                    }
                }
                // The same dataBucket is used for the delete above, the create and every page
                // import below.
                spaceDA.createSpace(dataBucket, jsonObj);
                
                //add the pages into the new space, and add their widgets
                JSONArray pages = (JSONArray) spaceJSON.get("PAGES");
                if (pages != null) {
                    for (Iterator it = pages.iterator(); it.hasNext(); ) {
                        // Each element of PAGES must be a JSONObject or null. Any other type fails
                        // the cast and aborts the import after the space has been created.
                        JSONObject page = (JSONObject) it.next();
                        if (page != null) {
                            // Page existence is not checked for pages imported as part of a whole
                            // space.
                            importPage(page, spaceID, owner, useOriginalIDs, false, dataBucket); // false: Don't check if the page already exists
                        }
                    }
                }
            } else {
                errm = "The imported JSON is missing a required SPACE_DATA member.";
            }
        }
        finally {
            // This covers both the early returns, which set errm without throwing, and the refused
            // delete, which sets errm and throws.
            if (errm != null)   //error occurred - log an error message
                LoggingUtil.logWarning(logger, CLASSNAME, "importSpace()", errm);
            LoggingUtil.logFiner(logger, CLASSNAME, "importSpace()", EXIT);
        }
        
        return spaceID;
    }
    
   
    
    /**
     * Import the page in pageJSON into the space spaceID. An existing page
     * with the same ID is deleted first, if the owner is allowed to delete it.
     * The page gets a newly generated ID.
     * 
     * @param pageJSON
     * @param spaceID
     * @param owner
     * @return the ID of the imported page, or null if nothing was imported
     * @throws Exception 
     * @throws IOException 
     * @throws SQLException 
     */
    public String importPage(JSONObject pageJSON, String spaceID, String owner) 
    throws SQLException, IOException, Exception
    {
        // Standalone page imports never keep original IDs, so non-global pages always get a
        // generated ID. Each import also gets its own DataBucket.
        return importPage(pageJSON, spaceID, owner, false, true, new DataBucket()); // true: Check if the page exists before importing it
    }
    
    /**
     * Import the page in pageJSON and its widgets into the space spaceID.
     * Global pages get the ID ${spaceID}_${pageID}; other pages keep their
     * original ID if useOriginalIDs is set and the ID is present, otherwise a
     * new ID is generated. If checkIfPageExists is set, an existing page with
     * the same ID is deleted first, if the owner is allowed to delete it.
     * 
     * @param pageJSON
     * @param spaceID
     * @param owner
     * @param useOriginalIDs
     * @param checkIfPageExists
     * @param dataBucket
     * @return the ID of the imported page, or null if nothing was imported
     * @throws Exception 
     * @throws IOException 
     * @throws SQLException 
     */
    private String importPage(JSONObject pageJSON, String spaceID, String owner, 
    		                  boolean useOriginalIDs, boolean checkIfPageExists, DataBucket dataBucket) 
    throws SQLException, IOException, Exception
    {
        final Logger logger = LoggingUtil.getLoggerFor(this);
        String pageID = null;
    
        LoggingUtil.logFiner(logger, CLASSNAME, "importPage()", ENTRY);    
    
    	try {
            JSONObject pageData = (JSONObject) pageJSON.get("PAGE_DATA");
            if (pageData != null) {
                // Wrap a new object around PAGE_DATA that has a name/value pair where the name is "ID" since the update and create API's
                // use this internally
                JSONObject jsonObj = new JSONObject();
                
                String isGlobal = (String)pageData.get("GLOBAL");   // Check for global pages
				
				// Determine pageID
                if (isGlobal != null && "Y".equalsIgnoreCase(isGlobal)) {
                	//the global pageID is ${spaceID}_${pageSuffix}
                	StringBuilder spaceIDBuilder = new StringBuilder();
                    spaceIDBuilder.append(spaceID).append("_").append((String)pageData.get("ID"));
                    pageID = spaceIDBuilder.toString();
                } else {  // Not a global page
                    if (useOriginalIDs) {
                        pageID = (String) pageData.get("ID");
                        if (pageID == null || pageID.length() == 0) {
                            pageID = ServicesUtil.generatePageID();
                        }
                    } else {
                        pageID = ServicesUtil.generatePageID();
                    }
				}
                // The resolved ID replaces the incoming one in both the wrapper and PAGE_DATA.
                jsonObj.put("ID" , pageID);
                pageData.put("ID", pageID);
                
                
                // The existence check uses the resolved pageID, so it only finds pages with a
                // matching global or preserved ID.
                if(checkIfPageExists)
                {	
                	PageDataAccess pageDA = new PageDataAccess();
                	//before attempting to create a page, delete it if it exists and if user can delete it
                    if (pageDA.pageExists(pageID)) {
                        //attempt to delete the existing page
                        if (!pageDA.deletePage(dataBucket, owner, pageID)){
                            String errm = "Update of page ID="+pageID+" failed. User \""+owner+"\" is not the owner or an editor of the page, and so cannot modify it.";
                            throw new Exception(errm);
                        }
                    }
                }
              
                //set the name of the page
                if (pageData.get("NAME") == null) {
                    pageData.put("NAME", pageID);
                }
                
                //add the space ID as a member in the page
                pageData.put("SPACEID", spaceID);
                // the page is created without widgets; they are added after the page is created
                pageData.put("WIDGETS", "[]");
                
                // find the first NLS object and add the Page NLS information
                Object pageNLSObj = pageData.get("NLS");

                // This follows the same rules as the space NLS handling: the first JSONObject
                // found is stored under pageID, then NLS is removed.
                if (pageNLSObj != null) {
                    pageData.put("ISLOCALIZED", "Y");
                    if (pageNLSObj instanceof JSONArray) {
                        JSONArray pageNLSAry = (JSONArray)pageNLSObj;
                        int idx = 0; 
                        pageNLSObj = (idx < pageNLSAry.size()) ? pageNLSAry.get(idx++) : null;
                        while (pageNLSObj != null && !(pageNLSObj instanceof JSONObject)) {
                            pageNLSObj = (idx < pageNLSAry.size()) ? pageNLSAry.get(idx++) : null;
                        }
                    }
                    if (pageNLSObj instanceof JSONObject) {
                        NLSInfoDataAccess.setNLSData(pageID, (JSONObject)pageNLSObj);
                    }
                    pageData.remove("NLS");
                }
                
                jsonObj.put("PAGE_DATA", pageData);
                jsonObj.put("userID", owner);
                
                PageDataAccess pageDA = new PageDataAccess();
                // The page must be created before its widgets are written to it.
                pageDA.createPage(dataBucket, jsonObj, owner);

                // check for widgets
                JSONArray widgetsJSON = (JSONArray) pageJSON.get("WIDGET_DATA");
                if(widgetsJSON != null) {
                	// There is one map per page, passed to both calls for every widget of the
                	// page, so entries made for earlier widgets are visible to later ones.
                	HashMap<String, String> widgetIdTranslationMap = new HashMap<String, String>();
                	
                	for (int i = 0; i < widgetsJSON.size(); i++)
                    {
                        // WIDGET_DATA is an array of arrays of widget objects. Null inner arrays
                        // are skipped, but a null widget inside one fails when its ID is read.
                        JSONArray widgetArr = (JSONArray) widgetsJSON.get(i);
                        if (widgetArr != null)
                        {
                            for (int j = 0; j < widgetArr.size(); j++)
                            {
                                JSONObject widgetJSON = (JSONObject) widgetArr.get(j);
                                Object widgetConfig = null;
                                String newWidgetID = null;
                                String origWidgetID = (String) widgetJSON.get("ID");
               
                                
                                // With original IDs, the wires in widgetJSON are left unchanged.
                                if (useOriginalIDs) {
                                	newWidgetID = origWidgetID;
                                    if (newWidgetID == null || newWidgetID.length() == 0) {
                                        newWidgetID = ServicesUtil.generateWidgetID();
                                    }
                                }
                                else {
                                	newWidgetID = WidgetDataAccess.getWidgetIdForWires(origWidgetID, widgetIdTranslationMap);
                                	WidgetDataAccess.fixupWidgetIdsInWires(widgetJSON, widgetIdTranslationMap);
                                }
                                // Widget objects are changed in place, so widgetsJSON passed below
                                // carries the new IDs and has no NLS members.
                                widgetJSON.put("ID", newWidgetID);
                                
                                // find the first NLS object and add the Widget NLS information
                                Object widgetNLSObj = widgetJSON.get("NLS");

                                if (widgetNLSObj != null) {
                                    widgetJSON.put("ISLOCALIZED", "Y");
                                    if (widgetNLSObj instanceof JSONArray) {
                                        JSONArray widgetNLSAry = (JSONArray)widgetNLSObj;
                                        int idx = 0; 
                                        widgetNLSObj = (idx < widgetNLSAry.size()) ? widgetNLSAry.get(idx++) : null;
                                        while (widgetNLSObj != null && !(widgetNLSObj instanceof JSONObject)) {
                                        	widgetNLSObj = (idx < widgetNLSAry.size()) ? widgetNLSAry.get(idx++) : null;
                                        }
                                    }
                                    // Widget NLS is stored under the new widget ID, not the
                                    // original one.
                                    if (widgetNLSObj instanceof JSONObject) {
                                        NLSInfoDataAccess.setNLSData(newWidgetID, (JSONObject)widgetNLSObj);
                                    }
                                    widgetJSON.remove("NLS");
                                }
                            }
                        }
                    }
                    pageDA.updateWidgetsInPage(owner, pageID, widgetsJSON, null);
                }   //end of if has widget data
            }
            else {
                // A page without PAGE_DATA only logs a warning. Nothing is written and null is
                // returned.
                String errm = "The imported JSON is missing a required PAGE_DATA member.";
                LoggingUtil.logWarning(logger, CLASSNAME, "importPage()", errm);
            }
        }
        finally {
            LoggingUtil.logFiner(logger, CLASSNAME, "importPage()", EXIT);
        }
        
        return pageID;
    }
}
