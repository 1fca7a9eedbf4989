package com.ibm.bspace.manager.services.dbhelper;

import com.ibm.bspace.manager.services.logging.LoggingUtil;
import com.ibm.bspace.manager.services.util.ServicesUtil;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.websphere.ce.cm.DuplicateKeyException;
import com.ibm.websphere.security.WSSecurityException;
import com.ibm.websphere.security.WSSecurityHelper;

import java.io.IOException;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Data access for the SPACES table and the PAGE and WIDGET lookups tied to it. USERS and EDITORS
 * hold delimited strings of u:<user> and g:<group> entries. OWNER holds one value: a user DN, or
 * g:<group> for a group owner. The SQL builders match these with LIKE patterns and equality.
 * Generated SQL text is cached per shape in static maps; statements are still prepared and bound
 * on every call. The only instance state is the locale used for translation.
 */
public class SpaceDataAccess
{
  public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007, 2009.";
  //String constants
  //
  //Delimiter for list of user/group ids
  static final String LIST_DELIM = "<<|>>";
  /**
   * Stored lists start with LIST_DELIM and follow every entry with it, e.g.
   * "<<|>>u:cn=u1<<|>>g:g1<<|>>". Each entry is therefore framed on both sides. A LIKE on
   * delimiter + entry + delimiter does not match a longer id that only begins with the same text.
   * The leading % here (and trailing % in the end delimiter) are SQL LIKE wildcards, so the entry
   * may sit anywhere in the list.
   */
  private static final String LI_START_DELIM = "%" +LIST_DELIM;
  private static final String LI_END_DELIM = LIST_DELIM +"%";

  //Search for this string seperator in a list to determine that a user id follows
  static final String USER_DELIM = "u:";
  //Search for this string seperator in a list to determine that a group id follows
  static final String GROUP_DELIM = "g:";

  //SQL string to use when search for all users in an editors/users list
  private static final String USER_LI_START_DELIM = LI_START_DELIM +USER_DELIM;
  private static final String USER_LI_END_DELIM = LI_END_DELIM;
  private static final String ALL_USERS_IN_LIST = USER_LI_START_DELIM +"*" +USER_LI_END_DELIM;

  //SQL string to use when search for all groups in an editors/users list
  private static final String GROUP_LI_START_DELIM = LI_START_DELIM +GROUP_DELIM;
  private static final String GROUP_LI_END_DELIM = LI_END_DELIM;

  private static final String CLASSNAME = SpaceDataAccess.class.getName();
  private static final Logger logger = Logger.getLogger(CLASSNAME);
  
  // Flag indicating whether server security is enabled or disabled
  private static boolean fgServerSecurityEnabled = WSSecurityHelper.isServerSecurityEnabled();

  /**
   * Locale for which we are supposed to look up translated data.
   */
  private String locale = null;

  /**
   * ALL applies no TEMPLATE filter. TEMPLATES binds TEMPLATE = "Y" and SPACES binds "N".
   */
  public enum DBSelectionScope {ALL, SPACES, TEMPLATES};
  
  /**
   * SKIP drops the access clauses from the getSpaces query, the same way as for a super user.
   */
  public enum DBAccessControl {SKIP, ENFORCE};
  
  /**
   * A null locale turns off translation of localized spaces and widget names.
   */
  public SpaceDataAccess()
  {
    locale = null;
  }

  public SpaceDataAccess(String pLocale)
  {
    locale = pLocale;
  }

  /**
   * Returns data for spaces accessible to the user in the given JSON object:
   *
   */
  public JSONArray getSpaces(DataBucket bucket, String user) throws SQLException, IOException, Exception
  {
    return getSpaces(bucket, user, DBSelectionScope.ALL, DBAccessControl.ENFORCE);
  }
  
  /**
   * Returns data for spaces accessible to the user in the given JSON object:
   *
   */
  public JSONArray getSpaces(DataBucket bucket, String user, DBSelectionScope selection) throws SQLException, IOException, Exception
  {
    return getSpaces(bucket, user, selection, DBAccessControl.ENFORCE);
  }
  
  /**
   * Returns data for spaces accessible to the user in the given JSON object:
   *
   */
  public JSONArray getSpaces(DataBucket bucket, String userDN, DBSelectionScope selection, DBAccessControl accessControl) throws SQLException, IOException, Exception
  {
	// Builds one {ID, SPACE_DATA} wrapper per matching SPACES row. EDITOR is settled in two
	// passes. First the row's own OWNER/EDITORS lists are checked. Then one query covers all
	// remaining spaces, which also counts group and u:* grants.
	final String methodName = "getSpaces()";
    LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Entry");

    // Dump server security status
    //
    if (fgServerSecurityEnabled)
      LoggingUtil.logFine(logger, CLASSNAME, methodName,
                                                 "Server Security is ENABLED");
    else
      LoggingUtil.logFine(logger, CLASSNAME, methodName,
                                                 "Server Security is DISABLED");
    
    LoggingUtil.logFine(logger, CLASSNAME, methodName,
        								"userDN passed = " +userDN +", selection = " +selection.toString());

	  // Callers get null here, not an empty array, and must test for it.
	  if (userDN == null)
    {
        LoggingUtil.logFine(logger, CLASSNAME, methodName, "null userDN specified");
        LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Exit");
		return null;
    }

    //Initialise result object and local vars.
	  JSONArray resultObj = new JSONArray();

    Connection con = null;
    PreparedStatement pstmt = null;
    ResultSet rs = null;
	  try
	  {
      //Set up SQL
      con = ConnectionHelper.getConnection();
      pstmt = getSqlForSpaces(bucket, userDN, selection, accessControl, con);
      LoggingUtil.logFine(logger, CLASSNAME, methodName, "query: " +pstmt.toString());
      rs = pstmt.executeQuery();

      //This is written to generically use each column metadata / column name
      //in the result set of the query
      ResultSetMetaData rsmd = rs.getMetaData();
      int colCount = rsmd.getColumnCount();
      Map localizedSpaces = new HashMap();
      Map nonEditorSpaces = new HashMap();
      //Loop thru the rs from DB and append to JSON object
      while (rs.next()) 
      {
        JSONObject row = new JSONObject();
        String spid = null;
        for(int i=1; i< colCount+1; i++)
        {
          String colName = rsmd.getColumnName(i);
          //OWNER is stored as a groupless fully qualified DN string 
          //Get the user feed and put into wrapper 
          if(colName.equalsIgnoreCase("OWNER")) {
        	  // OWNER holds one value rather than a delimited list, so it is resolved directly
        	  // instead of being parsed.
        	  row.put(colName, UserDataAccess.getUserInfo(bucket, rs.getString(colName)));
          } else if(colName.equalsIgnoreCase("USERS")) {
        	  row.put("USERS", parseOwnersNEditors(bucket, rs.getString(colName)));
          } else if(colName.equalsIgnoreCase("EDITORS")) {
        	  row.put("EDITORS", parseOwnersNEditors(bucket, rs.getString(colName)));
	      } else if(colName.equalsIgnoreCase("ID"))
	      {
		      spid = rs.getString( colName);
		      row.put("ID", spid);
	     } else if(colName.equalsIgnoreCase("ISLOCALIZED"))
     	  {
           String val = rs.getString(colName);
           row.put("ISLOCALIZED", val);
           // The map key is whatever spid holds when this column is read. It is the row id only if
           // ID comes before ISLOCALIZED in the column order of SPACES.
           if (("Y".equals(val)) && (locale != null))
           {
              localizedSpaces.put(spid, row);
           }
	    } else if (colName.equalsIgnoreCase("EXTENSION")) {
			       JSONObject extensionColumnValue = ExtensionBlobHelper.getJSONObjectFromRS(rs,colName);
			       String spaceExtensionId = getSpaceExtensionIdValueFromJSON(extensionColumnValue);
			       // getSpaceExtensionIdValueFromJSON returns "" rather than null, so an absent or
			       // non-string id leaves EXTENSIONID out of the row.
			       if (!"".equals(spaceExtensionId)) {
			       	row.put("EXTENSIONID", spaceExtensionId);
			       }
		  } else
          {
            row.put(colName, rs.getString(colName));
          }
        }
        
        // The first pass uses only the row just built. Spaces that fail it are queued for one
        // group-aware query below, instead of one query per row.
        if (isSpaceEditor(bucket, row, userDN)) {
          row.put("EDITOR", "Y");
        } else {
        	row.put("EDITOR", "N");
        	nonEditorSpaces.put(spid, row);
        }

        JSONObject result = new JSONObject();
        result.put("ID", spid);
        result.put("SPACE_DATA", row);
        resultObj.add(result);
      }
      // The queued rows are already in resultObj, so setting EDITOR on them updates the returned
      // data. The shared connection is passed, so the helper neither opens nor closes one.
      if (!nonEditorSpaces.isEmpty()) {
    	  List<String> spaces = getSpacesWithEditorRights(bucket, nonEditorSpaces.keySet(), userDN, con);
    	  for (String space:spaces) {
    		  JSONObject spaceJObj = (JSONObject)nonEditorSpaces.get(space);
    		  spaceJObj.put("EDITOR", "Y");
    	  }
      }
      // translateStrings receives the same row objects that sit in resultObj.
      if (!localizedSpaces.isEmpty())
      {
        NLSInfoDataAccess.translateStrings(localizedSpaces, locale, con);
      }
      LoggingUtil.logFine(logger, CLASSNAME, methodName, " JSON result being returned to Handler = " +resultObj);
     }
	   catch (SQLException se) 
	   {
         LoggingUtil.reportException(se, CLASSNAME, methodName, 265);
         LoggingUtil.logSevere(logger, CLASSNAME, methodName, se, null);
         // Rethrown unchanged, so callers can still catch it by type. Other exceptions are logged
         // by the next handler.
         throw se;
     }
     catch (Exception e) 
     {
         LoggingUtil.reportException(e, CLASSNAME, methodName, 270);
         LoggingUtil.logSevere(logger, CLASSNAME, methodName, e, null);
         throw e;
     }
     finally 
     {
      //Close up, no matter what
      ConnectionHelper.close( pstmt, rs);
      ConnectionHelper.close( con);
      LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Exit");
     }

	   return resultObj;
  }
  
  /**
   * Returns the prepared statement for getSpaces; the caller closes it. Super users and SKIP get
   * no access clause. Otherwise a space matches if the user, u:*, or one of the user's groups is
   * named in its USERS, EDITORS or OWNER, or in those of any of its pages.
   */
  private static PreparedStatement getSqlForSpaces(DataBucket bucket, String userDN, DBSelectionScope selection, DBAccessControl accessControl, Connection con)
    throws SQLException, RemoteException, WSSecurityException
  {
  	final String methodName = "getSqlForSpaces()";
    LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Entry");
    
    PreparedStatement pstmt = null;
    
    // If the user is a super user, skip group discovery
    boolean superUser = UserDataAccess.isSuperUser(bucket, userDN, con);
    List groups = null;
    // cGroups also selects the SQL shape. -1 drops access control entirely. 0 filters on the user
    // alone (security off, or no groups). n > 0 adds markers for n groups.
    int cGroups = 0;
    
    // Was DBAccessControl.SKIP specified?
    if ((superUser) || (DBAccessControl.SKIP == accessControl))
    {
      LoggingUtil.logFiner(logger, CLASSNAME, methodName, "User is a super user");
      cGroups = -1;
    }
    else
    {
      // If server security is disabled, we should just exclude the groups
      // parameter from the WHERE clause, so indicate this with 0.
      //
      if (!fgServerSecurityEnabled)
      {
        LoggingUtil.logFiner(logger, CLASSNAME, methodName,
                                              "Server security is disabled");
        cGroups = 0;
      }
      else
      {
        // Obtain groups associated with the logged in user
        //
        groups = UserDataAccess.getGroupShortNames(bucket, userDN);
            cGroups = groups.size();
            LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Groups from BSMemberHelper = " +groups);        
        }
      }
      
      // The cache key encodes the SQL shape: the group count, plus _ALL when there is no TEMPLATE
      // marker. Example: 2 groups with SPACES gives "2"; with ALL it gives "2_ALL". SPACES and
      // TEMPLATES share a key because their text is identical; only the bound flag differs.
      String id = Integer.toString(cGroups);
      if (DBSelectionScope.ALL == selection) // Append selection suffix to key
        id += "_ALL";
      
    // Two threads can both miss here and build the string. The later put stores identical text,
    // since the text depends only on the key.
    String sql = (String)fgSpacesSqls.get(id);
    if (null != sql)
    {
      // Found existing SQL
      LoggingUtil.logFine(logger, CLASSNAME, methodName,
                                               "Existing query: " +sql);
      }
      else
      {
      // Need to construct new SQL
      //Build the sql statement for getting all the spaces whose owner, or
      // editor is this user
      //
    	// Access control is enforced unless the user is a super user or SKIP was specified
    	if (-1 != cGroups)
        {
          StringBuilder buffer = new StringBuilder();
          
          //if not super user then...get all spaces with rights for user to edit,
          //and their pages.
          String space = "SPACES";
          buffer.append("SELECT * from " +space);
          //select the spaces where the user is the owner OR an editor for that space
          buffer.append(" WHERE ( USERS LIKE ?");
          buffer.append(" OR EDITORS LIKE ?");
          buffer.append(" OR OWNER = ?");
          buffer.append(" OR USERS LIKE ?");
          buffer.append(" OR EDITORS LIKE ?");
          // Three markers per group, in this order: USERS LIKE, EDITORS LIKE, OWNER =. The group
          // binding loop sets pattern, pattern, owner in the same order, so both places must
          // change together.
          for (int i=0; i<cGroups; i++) 
          {
            buffer.append(" OR USERS LIKE ?");
            buffer.append(" OR EDITORS LIKE ?");
            buffer.append(" OR OWNER = ?");
          }      
          //now select the spaces which contain pages the user is the editor of
          buffer.append(" OR ID IN (");
          buffer.append("SELECT SPACEID FROM PAGE");
          buffer.append(" WHERE OWNER = ? OR EDITORS LIKE ? OR USERS LIKE ?");
    	    // Same three-per-group layout as the spaces clause. The binding code writes these
    	    // through k, starting right after the user's OWNER/EDITORS/USERS page markers.
    	    for (int i=0; i<cGroups; i++) 
          {
            buffer.append(" OR USERS LIKE ?");
            buffer.append(" OR EDITORS LIKE ?");
            buffer.append(" OR OWNER = ?");
          }
          // The two any-user markers come after the page group markers. The binding code relies on
          // them being the last markers before the optional TEMPLATE.
          buffer.append(" OR EDITORS LIKE ?");
          buffer.append(" OR USERS LIKE ?");
    	    buffer.append(" )) ");

          // If we need a selection qualifier, specify it as well
          //
          if (DBSelectionScope.ALL != selection)
          {
            // TEMPLATE is the last marker and exists only when the scope is not ALL. Total markers
            // are 10 + 6 per group, plus one for TEMPLATE.
            buffer.append(" AND ");
            buffer.append(" TEMPLATE = ?");
        }
        
        sql = buffer.toString();
      }
      else
      {
        // No need to enforce access control
        sql = "SELECT * from SPACES";
        
        // If we need a selection qualifier, specify it as well
        if (DBSelectionScope.ALL != selection)
          sql += " WHERE TEMPLATE = ?";
      }
      
          //and store for later...
      fgSpacesSqls.put(id, sql);
      LoggingUtil.logFine(logger, CLASSNAME, methodName,
                                               "New query: " +sql);
      }

    //Declare the pstmt from the above sql
    //(the actual passed parameters are handled next)
    pstmt = con.prepareStatement(sql);

    // Refer to DBSelectionScope above
      String flag = "";
      // ALL leaves flag empty. It is never bound, because the SQL for ALL has no TEMPLATE marker.
      if (DBSelectionScope.TEMPLATES == selection)
        flag = "Y";
      else if (DBSelectionScope.SPACES == selection)
        flag = "N";
      
    if (-1 == cGroups)
      {
        // Access control was not enforced, bind just the selection parameter.
        if (DBSelectionScope.ALL != selection)
          pstmt.setString(1, flag);
        }
        else
        {
          // Set the parameter markers
          // list separator used in all the SPACES columns
          //DB2 wildcard is a percent sign
          String likeParam = LI_START_DELIM +USER_DELIM +userDN +LI_END_DELIM;
          // For userDN "cn=u1" likeParam is "%<<|>>u:cn=u1<<|>>%". It matches that entry anywhere
          // in a stored list such as "<<|>>g:g1<<|>>u:cn=u1<<|>>".
          pstmt.setString(1, likeParam);
          pstmt.setString(2, likeParam);
          pstmt.setString(3, userDN);
          //check to see if /any user/ can view
          String likeParam1 = LI_START_DELIM +USER_DELIM + "*" +LI_END_DELIM;
          // Matches lists containing the entry u:*, which grants the space or page to every user.
          pstmt.setString(4, likeParam1);
          pstmt.setString(5, likeParam1);              
          // Group parameters of the spaces clause start here
          int i = 6;
          // i starts at the spaces-clause group markers, 6 .. 5+3n. j skips past them to the
          // user's page markers. Example with n = 2 groups: space group markers 6-11, page user
          // markers 12-14, page group markers 15-20, any-user markers 21-22, TEMPLATE flag 23.
          int j = i + 3 * cGroups;
          //Check to see if the current User is an editor, or owner of a page in
          //a space 
          pstmt.setString(j++, userDN);
          pstmt.setString(j++, likeParam);
          pstmt.setString(j++, likeParam);
          // Group parameters of the pages clause start here
          int k = j;
          j = k + 3 * cGroups;

          pstmt.setString(j++, likeParam1); 
          pstmt.setString(j++, likeParam1);  
          if (DBSelectionScope.ALL != selection)
            pstmt.setString(j++, flag);
          
          // If we have one or more groups, we need to set up the parameters
          //
          if (cGroups > 0)
          {
            for (Iterator iter = groups.iterator(); iter.hasNext();) 
            {
              String groupId = (String)iter.next();
              //Append g: to the group id passed in for each group the user belongs to
              String groupIdStr = GROUP_LI_START_DELIM +groupId +GROUP_LI_END_DELIM;

              // USERS and EDITORS are matched against the framed pattern of g:<group>. OWNER holds
              // a single value, so it is compared for equality with g:<group> without delimiters.
              pstmt.setString(i++, groupIdStr);
              pstmt.setString(i++, groupIdStr);
              pstmt.setString(i++, GROUP_DELIM +groupId);
              pstmt.setString(k++, groupIdStr);
              pstmt.setString(k++, groupIdStr);
              pstmt.setString(k++, GROUP_DELIM +groupId);
            }
          }
        }
        
        LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Exit");
        return pstmt;
  }
  
  /**
   * Obtains information about a requested space, the caller must be in the
   * space.
   * 
   * @param bucket     Single identifier used to cache an entire batch of data
   * @param strUserDN  User Distinguished Name for the current user
   * @param strSpaceId  Space identifier
   * 
   * @return Single object
   */
  public JSONObject getSpace(DataBucket bucket, String strUserDN, String strSpaceId)
          throws SQLException, IOException, Exception
  {
  	// Searches non-template spaces with access control first. Then it searches all templates with
  	// access control skipped, so a template id is returned whatever the caller's grants. ID
  	// comparison ignores case, and the result is the {ID, SPACE_DATA} wrapper or null.
  	String strLogMsg = "getSpace(): userDN = " +strUserDN +"spaceId = " +strSpaceId;
    final String methodName = "getSpace()";
    LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Entry");

    JSONObject jsResult = null;

    //
    // Get the locally accessible spaces
    //
    JSONArray jsArray = getSpaces(bucket, strUserDN, DBSelectionScope.SPACES);
    LoggingUtil.logFine(logger, CLASSNAME, strLogMsg, "Accessible spaces = " +jsArray);
    if (jsArray != null)
    {
		  // jsResult is reset to null for each non-matching entry, so the loop condition stops at
		  // the first match only.
		  for (Iterator iterator = jsArray.iterator(); iterator.hasNext() && jsResult == null;)
      {
        jsResult = (JSONObject)iterator.next();

        String strId = (String)jsResult.get("ID");
        if (!strId.equalsIgnoreCase(strSpaceId))
          jsResult = null;
      }
    }

    //
    // If the requested space is not local, then it might be a template.
    //
    if (jsResult == null)
    {
      jsArray = getSpaces(bucket, strUserDN, DBSelectionScope.TEMPLATES, DBAccessControl.SKIP);
      LoggingUtil.logFine(logger, CLASSNAME, methodName, "Accessible templates = " +jsArray);
      if (jsArray != null)
      {
			  for (Iterator iterator = jsArray.iterator(); iterator.hasNext() && jsResult == null;)
        {
          jsResult = (JSONObject)iterator.next();

          String strId = (String)jsResult.get("ID");
          if (!strId.equalsIgnoreCase(strSpaceId))
            jsResult = null;
        }
      }
    }

    if (null != jsResult)
      LoggingUtil.logFine(logger, CLASSNAME, methodName, "Returning match: " +jsResult);
    else
      LoggingUtil.logFine(logger, CLASSNAME, methodName, "No match found, returning null");

    LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Exit");
    return jsResult;
  }

  /**
   * Determine if a space can be read by the user.
   */
  public boolean isSpaceReadAllowed(DataBucket bucket, String userDN, String spaceId) throws SQLException, IOException, Exception
  {
  	// Super users pass without a query. Unlike getSpace, the template search here keeps access
  	// control enforced. A template counts only if the user is granted access to it.
  	final String methodName = "isSpaceReadAllowed(userDN, spaceId)";
    LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Entry");
    LoggingUtil.logFine(logger, CLASSNAME, methodName, "userDN=" + userDN + ", spaceId=" + spaceId);
    
    // If we are a super user, then we have read access.
    //
    if (UserDataAccess.isSuperUser(bucket, userDN, null))
    {
      LoggingUtil.logFiner(logger, CLASSNAME, methodName,
                                               "User is a super user, and so has read access to space " +spaceId);
      LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Exit");
      return true;
    }
    
    // At the spaces, does the user have access
    //
    JSONArray allowedSpaces = getSpaces(bucket, userDN, DBSelectionScope.SPACES);
    LoggingUtil.logFine(logger, CLASSNAME, methodName, "allowedSpaces = " +allowedSpaces);
    JSONObject thisSpace = null;
    for (Iterator iter = allowedSpaces.iterator(); iter.hasNext() && thisSpace == null; )
    {
      thisSpace = (JSONObject)iter.next();
      if (((String)thisSpace.get("ID")).equalsIgnoreCase(spaceId) == false)
      {
        thisSpace = null;
      }
    }
    
    // If the space wasn't found, search for it at the templates level.
    //
    if (null == thisSpace)
    {
      allowedSpaces = getSpaces(bucket, userDN, DBSelectionScope.TEMPLATES);
      LoggingUtil.logFine(logger, CLASSNAME, methodName, "allowedSpaces = " +allowedSpaces);
      for (Iterator iter = allowedSpaces.iterator(); iter.hasNext() && thisSpace == null; )
      {
        thisSpace = (JSONObject)iter.next();
        if (((String)thisSpace.get("ID")).equalsIgnoreCase(spaceId) == false)
        {
          thisSpace = null;
        }
      }
    }
    boolean spaceAllowed = false;
    if (thisSpace != null)
    {
      LoggingUtil.logFine(logger, CLASSNAME, methodName, "spaceAllowed = true");
      spaceAllowed = true;
    }
    else
    {
      LoggingUtil.logFine(logger, CLASSNAME, methodName, "spaceAllowed = false, returning false!");
    }
    
    LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Exit");
    return spaceAllowed;
  }
  
  /**
   * Update a space in the DB2 table, using an id passed in, and data mapped in the JSON object
   *
   */
  public void updateSpace(DataBucket bucket, String userDN, JSONObject jsonIn) throws WSSecurityException, IOException, Exception
  {
	
	// Writes the given SPACE_DATA fields to the space whose id is jsonIn.ID. It returns without an
	// exception when the user is not an editor, owner or super user. If TEMPLATE is among the
	// fields, every page returned for the space then gets the same TEMPLATE value through
	// PageDataAccess.updatePage.
	final String methodName = "updateSpace()";
    LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Entry");    
    LoggingUtil.logFine(logger, CLASSNAME, methodName, "## >> Incoming JSON data = " +jsonIn);

    Connection con = null;
    PreparedStatement pstmt = null;
    
    String spaceId = (String)jsonIn.get("ID");
    // Only editors may update the space
    boolean isSpaceEditor = isSpaceEditor(bucket, spaceId, userDN);
    if (!isSpaceEditor) {
    	LoggingUtil.logFine(logger, CLASSNAME, methodName, "canUserEditSpace returned false. Update not allowed because the user is not an editor.");
    	LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Exit");
    	return;
    }
    //pull the space out of there and ignore the editor flag
    JSONObject sdata = (JSONObject)jsonIn.get("SPACE_DATA");
    // ID goes into the map for getSqlForCreateUpdateSpace, which uses it only in the WHERE clause
    // on update.
    sdata.put("ID", spaceId);
    Map space_data = new HashMap();
    boolean findUSERS = false;
    boolean findEDITORS = false;
    //If the template value was passed in, we will need to execute an update on the pages in the space as well,
    //so we work with a boolean here.
    boolean updateSpacerelatedPages = false;
    for(Iterator imter = sdata.keySet().iterator(); imter.hasNext();) {
      String key = (String)imter.next();
      //ignore the editor flag
      if (key.equals("EDITOR")) {
        continue;
      }
      Object val = sdata.get(key);
      // Null fields are skipped, so a column cannot be set to NULL through this method.
      if (val == null) {
    	  continue;
      }
      // OWNER may arrive in the expanded form produced by getSpaces; only its userid is stored.
      if (key.equals("OWNER") && val instanceof JSONObject) {
    	  val = (String)((JSONObject)val).get("userid");
      }
      //To improve performance on when searching the list, use boolean
      //flags to determine when editors and user fields are in the passed
      //in json to be updated on the space
      if ((key.equals("USERS")) && !findUSERS) {
          findUSERS = true;
        }
        else if ((key.equals("EDITORS")) && !findEDITORS)
        {
          findEDITORS = true;
        }
        //updateSpacerelatedPages indicates whether pages related to the space should be updated with
        //the TEMPLATE (Y/N) attribute.
        if (key.equals("TEMPLATE"))
        {
          updateSpacerelatedPages = true;
        }
      // Serializes to the list form read by parseOwnersNEditors. Example:
      // [{userid:"cn=u1"},{groupid:"g1"}] becomes "<<|>>u:cn=u1<<|>>g:g1<<|>>". An empty array
      // becomes "<<|>>", and entries with neither key are dropped.
      if (val instanceof JSONArray) 
      {
        JSONArray userarray = (JSONArray) val;
        StringBuilder users = new StringBuilder(LIST_DELIM);
        int sz = userarray.size();
        for (int i=0; i<sz; i++) 
        {
          JSONObject user = (JSONObject) userarray.get(i);
          if (user.containsKey("userid")) 
          {
            Object userid = user.get("userid");
            users.append(USER_DELIM).append(userid).append(LIST_DELIM);
          } else if (user.containsKey("groupid")) 
          {
            Object userid = user.get("groupid");
            users.append(GROUP_DELIM).append(userid).append(LIST_DELIM);
          }
        }
        
        // The flag for the current key is set before this point, so USERS and EDITORS arrays are
        // always written. Any other array-valued key is written only if USERS or EDITORS came
        // earlier in the key order.
        if (findUSERS || findEDITORS)
        {
          space_data.put(key, users.toString());
          LoggingUtil.logFine(logger, CLASSNAME, methodName, 
                                        "Key and value - JSONArray = " +key +", value = " +users);

        }
      }
      else
      {
        // Scalars are stored via toString. Keys that getSqlForCreateUpdateSpace does not handle
        // are ignored there.
        space_data.put(key, val.toString());
        LoggingUtil.logFine(logger, CLASSNAME, methodName, "Key and value = " +key
                                                   +", value = " +val.toString());
      }
    }  

    try
    {
      con = ConnectionHelper.getConnection();
        
      pstmt = getSqlForCreateUpdateSpace(space_data, false, con);
      
      pstmt.executeUpdate();
      
      // If the template attribute has been passed, update the pages in the
      // space as well.
      //
      if (updateSpacerelatedPages == true)
      {
        Object spaceTemplate = sdata.get("TEMPLATE");
        // Compared as an object, so only the String "Y" turns the pages into templates. Any other
        // value sets them to "N".
        boolean setTemplateTrue = spaceTemplate.equals("Y");
        
        PageDataAccess pda = new PageDataAccess();
        
        JSONArray pages = pda.getPagesInSpace(bucket, userDN, spaceId, !setTemplateTrue);
        if (pages != null)
        {
          for (int i = 0; i < pages.size(); i++)
          {
            JSONObject page = (JSONObject)pages.get(i);
            if (page != null)
            {
              JSONObject pdata = (JSONObject)page.get("PAGE_DATA");
              if (pdata != null)
              {
                String pid = (String)pdata.get("ID");
                
                // Modify the JSON value, then perform the update
                //
                pdata.put("TEMPLATE", (setTemplateTrue == false) ? "N" : "Y");

                JSONObject updateObj = new JSONObject();
                updateObj.put("ID", pid);
                updateObj.put("PAGE_DATA", pdata);
                updateObj.put("userID", userDN);
                
                pda.updatePage(bucket, userDN, updateObj);
              }
            }
          }
        }
      }
    }
    catch (SQLException se) 
    {
         LoggingUtil.reportException(se, CLASSNAME, methodName, 727);
         LoggingUtil.logSevere(logger, CLASSNAME, methodName, se, null);
         throw se;
    }
    finally 
    {
      ConnectionHelper.close( pstmt);
      ConnectionHelper.close( con);
        LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Exit");
    }
    return;
  }
  
  /**
   * Creates a new space in the DB, wrapped by a JSON object.
   *
   */
  public void createSpace(DataBucket bucket, JSONObject jsonIn) throws SQLException, Exception
  {
	// Inserts a new space owned by jsonIn.userID. With COPY_ID, several fields come from the
	// source space: description, themes, extension id, and (unless the source is a template)
	// EDITORS and USERS. The source's pages are then recreated under the new id. A missing
	// TEMPLATE, ID or NAME is only logged; the insert is attempted anyway.
	final String methodName = "createSpace()";
    LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Entry");    
    LoggingUtil.logFine(logger, CLASSNAME, methodName, "## >> Incoming JSON data = " +jsonIn);
    
    Connection con = null;
    PreparedStatement pstmt = null;
    
    String id = (String)jsonIn.get("ID");
    JSONObject sdata = (JSONObject)jsonIn.get("SPACE_DATA");
    String copyID = (String)jsonIn.get("COPY_ID");
    if(copyID!=null){
    	//get source space data....if copy exists.
    	JSONObject rJson = getSpace(bucket,(String)jsonIn.get("userID"), copyID);
    	// getSpace applies the caller's access rules. A source the user cannot see returns null
    	// and leaves sdata as given.
    	if(rJson!=null){
    		JSONObject sourceData = (JSONObject)rJson.get("SPACE_DATA");
    		if(sourceData!=null){
    			sdata.put("DESCRIPTION",sourceData.get("DESCRIPTION"));
				// Lists from getSpace are in parsed array form, and are serialized again by the
				// loop below.
				if (!"Y".equals(sourceData.get("TEMPLATE"))) {
    				sdata.put("EDITORS",sourceData.get("EDITORS"));
    				sdata.put("USERS",sourceData.get("USERS"));
				}
    			sdata.put("THEMES",sourceData.get("THEMES"));
				String extensionId = (String)sourceData.get("EXTENSIONID");
				 LoggingUtil.logFine(logger, CLASSNAME, methodName, "EXTENSIONID :"+extensionId);
				if (extensionId != null) {
					sdata.put("EXTENSIONID",extensionId);
				}
    		}
    	}
    }

    LoggingUtil.logFine(logger, CLASSNAME, methodName, "SPACE_DATA = " +sdata);
    
    Map space_data = new HashMap();
    boolean findUSERS = false;
    boolean findEDITORS = false;
    boolean findTEMPLATE = false;
    boolean findNAME = false;
    boolean findID = false;
    
    for(Iterator imter = sdata.keySet().iterator(); imter.hasNext();) {
      String key = (String)imter.next();
      //ignore the owner and editor flags being passed in
      if (key.equals("OWNER") ||
          key.equals("EDITOR")) {
        continue;
      }
      Object val = sdata.get(key);
      if (val == null){
        continue;
      }	
      //To improve performance on when searching the list, use boolean
      //flags to determine when editors and user fields are in the passed
      //in json to be updated on the space
      if ((key.equals("USERS")) && !findUSERS) 
      {
        findUSERS = true;
      }
      else if ((key.equals("EDITORS")) && !findEDITORS)
      {
        findEDITORS = true;
      }

      if (val instanceof JSONArray) 
      {
        JSONArray userarray = (JSONArray) val;
        StringBuilder users = new StringBuilder(LIST_DELIM);
        int sz = userarray.size();
        for (int i=0; i<sz; i++) 
        {
          JSONObject user = (JSONObject) userarray.get(i);
          if (user.containsKey("userid")) 
          {
            Object userid = user.get("userid");
            users.append(USER_DELIM).append(userid).append(LIST_DELIM);
          } else if (user.containsKey("groupid")) 
          {
            Object userid = user.get("groupid");
            users.append(GROUP_DELIM).append(userid).append(LIST_DELIM);
          }
        }
          
        if (findUSERS || findEDITORS)
        {
          space_data.put(key, users.toString());
          LoggingUtil.logFine(logger, CLASSNAME, methodName, "Key and value - JSONArray = " +key +", value = " +users);
        }
        
      }
      else
      {
        if (key.equalsIgnoreCase("NAME"))
        {
          findNAME = true;
        }
        else if (key.equalsIgnoreCase("ID"))
        {
          findID = true;
        }
        else if (key.equalsIgnoreCase("TEMPLATE"))
        {
          findTEMPLATE = true;
        }
        space_data.put(key, val.toString());
        LoggingUtil.logFine(logger, CLASSNAME, methodName, "Key and value = " +key
                                                   +", value = " +val.toString());
      }
    }  

    //Report when mandatory fields were not passed in
    if ((findTEMPLATE == false) || (findID == false) || (findNAME == false))
    {
        LoggingUtil.logFine(logger, CLASSNAME, methodName, "Mandatory columns or fields not found");
    }
    
    //the creating user becomes the owner
      space_data.put("OWNER", (String)jsonIn.get("userID"));

    try
    {
      con = ConnectionHelper.getConnection();
        
      pstmt = getSqlForCreateUpdateSpace(space_data, true, con);
      
      pstmt.executeUpdate();
      
    }
    catch (DuplicateKeyException de)
    {
      // Caught ahead of the general SQLException handler, so a duplicate id is logged at FINE only
      // and rethrown unchanged.
      LoggingUtil.logFine(logger, CLASSNAME, methodName, de.toString());
      throw de;
    }
    catch (SQLException se) 
    {
      LoggingUtil.reportException(se, CLASSNAME, methodName, 932);
      LoggingUtil.logSevere(logger, CLASSNAME, methodName, se, null);
      throw se;
    }
    finally 
    {
      ConnectionHelper.close( pstmt);
      ConnectionHelper.close( con);
    }
    
    // Pages are copied only after the space row has been inserted and its connection closed.
    // Nothing in this method removes the new space if copying fails.
    try{
    	if(copyID!=null){
    		//copy the pages over...
    		PageDataAccess pda = new PageDataAccess(locale);
    		String userDN = (String)jsonIn.get("userID");
    		// First pass: the pages returned by this call are recreated as non-templates, with
    		// empty widgets and without EDITORS and USERS.
    		JSONArray template_pages =pda.getPagesInSpace(bucket,userDN,copyID, true, false);
    		LoggingUtil.logFine(logger, CLASSNAME, methodName,
                "PagesInSpace: "+template_pages.size());
    		for (int ix=0; ix<template_pages.size(); ix++) {
    			JSONObject tPage = (JSONObject) template_pages.get(ix);
    			String tPageID = (String)tPage.get("ID");
    			String global = (String)((JSONObject)tPage.get("PAGE_DATA")).get("GLOBAL");
    			String pageID = null;
    			if(global!=null && ("Y".equalsIgnoreCase(global))){
    				//if the page is global ensure that the page id is modified to link to the new space that will be created. id=spaceid_pageid
    				String sId = tPageID.replaceFirst(copyID+"_","");
    				pageID = id + "_"+sId;
    			}else{
    				//if the page is not global..generate a new id for the page.
    				pageID = ServicesUtil.generatePageID();
    			}
    			//update the page object
    			tPage.put("ID",pageID);
    			//set pages id, spaceid, template...
    			((JSONObject)tPage.get("PAGE_DATA")).put("ID",pageID);
    			((JSONObject)tPage.get("PAGE_DATA")).put("SPACEID",id);
    			((JSONObject)tPage.get("PAGE_DATA")).put("TEMPLATE","N");
    			((JSONObject)tPage.get("PAGE_DATA")).put("WIDGETS","[]");
    			((JSONObject)tPage.get("PAGE_DATA")).remove("EDITORS");
    			((JSONObject)tPage.get("PAGE_DATA")).remove("USERS");
    			// COPY_ID passes the source page id on to createPage.
    			tPage.put("COPY_ID",tPageID);
    			//copy the page.
    			pda.createPage(bucket,tPage,userDN);
    		}
    		// Second pass: the pages from this call keep TEMPLATE, EDITORS and USERS; only id,
    		// space and widgets are reset.
    		JSONArray pages =pda.getPagesInSpace(bucket,userDN,copyID, false);
    		for (int ix=0; ix<pages.size(); ix++) {
    			JSONObject tPage = (JSONObject) pages.get(ix);
    			String tPageID = (String)tPage.get("ID");
    			String global = (String)((JSONObject)tPage.get("PAGE_DATA")).get("GLOBAL");
    			String pageID = null;
    			if(global!=null && ("Y".equalsIgnoreCase(global))){
    				//if the page is global ensure that the page id is modified to link to the new space that will be created. id=spaceid_pageid
    				String sId = tPageID.replaceFirst(copyID+"_","");
    				pageID = id + "_"+sId;
    			}else{
    				//if the page is not global..generate a new id for the page.
    				pageID = ServicesUtil.generatePageID();
    			}
    			//update the page object
    			tPage.put("ID",pageID);
    			//set pages id, spaceid...
    			((JSONObject)tPage.get("PAGE_DATA")).put("ID",pageID);
    			((JSONObject)tPage.get("PAGE_DATA")).put("SPACEID",id);
    			((JSONObject)tPage.get("PAGE_DATA")).put("WIDGETS","[]");
    			tPage.put("COPY_ID",tPageID);
    			//copy the page.
    			pda.createPage(bucket,tPage,userDN);
    		}
    		
    	}
    }catch (DuplicateKeyException de)
    {
      LoggingUtil.logFine(logger, CLASSNAME, methodName, de.toString());
      throw de;
    }
    catch (SQLException se) 
    {
      LoggingUtil.reportException(se, CLASSNAME, methodName, 932);
      LoggingUtil.logSevere(logger, CLASSNAME, methodName, se, null);
      throw se;
    }
    finally 
    {
      LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Exit");
    }

  }  
  


    /**
   * Dynamically builds the SQL for creating and updating a space
   */
  private static PreparedStatement getSqlForCreateUpdateSpace(Map spaceData, boolean create, Connection conn)
    throws SQLException, RemoteException, WSSecurityException
  {
    // Builds INSERT or UPDATE text and binds values in one fixed column order: ID (insert only),
    // NAME, DESCRIPTION, OWNER, USERS, EDITORS, THEMES, ISLOCALIZED, TEMPLATE, then EXTENSION.
    // Columns whose value is null are left out. Example update with NAME and TEMPLATE: "UPDATE
    // SPACES SET NAME = ?, TEMPLATE = ? WHERE ID = ?". Example insert with ID, NAME, OWNER:
    // "INSERT INTO SPACES ( ID, NAME, OWNER ) VALUES ( ?, ?, ? )".
    final String methodName = "getSqlForCreateUpdateSpace()";
    LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Entry");

    PreparedStatement pstmt = null;
    
    // Prepare SQL
    StringBuilder buffer = new StringBuilder();
    buffer.append(create ? "INSERT INTO SPACES ( " : "UPDATE SPACES SET ");
  
    List values = new ArrayList();
    boolean first = true;
    // In update mode the separator also closes the previous column with its marker. The last
    // column gets its " = ?" once the column list is complete.
    String separator = create ? ", " : " = ?, ";
    
    // Insert SQL column names and corresponding values. Handle mandatory columns first,
    // which makes things simpler for the commas when dealing with variable attributes.
    String column = "ID";
    String spaceId = (String)spaceData.get(column);
    String value = spaceId;
    // ID is a column only on insert. On update it is bound once, at the very end, for the WHERE
    // clause.
    if (create)
    {
        if (value != null)
        {
          if (first) 
          {
          	first = false;
          } 
          else
          {
            buffer.append(separator);
          }
          
          buffer.append(column);
          values.add(value);
        }
      }
    
    //Space NAME
    column = "NAME";
    value = (String)spaceData.get(column);
    if (value != null)
    {
        if (first) 
        {
        	first = false;
        } 
        else
        {
          buffer.append(separator);
        }
        buffer.append(column);
        values.add(value);
    }
    
    //Space DESCRIPTION
    column = "DESCRIPTION";
    value = (String)spaceData.get(column);
    if (value != null)
    {
        if (first) 
        {
        first = false;
        } 
        else
        {
          buffer.append(separator);
        }
        buffer.append(column);
        values.add(value);
    }
    
    //Space OWNER
    column = "OWNER";
    value = (String)spaceData.get(column);
    if (value != null)
    {
        if (first) 
        {
        first = false;
        } 
        else
        {
          buffer.append(separator);
        }
            
        buffer.append(column);
        values.add(value);
     }
    
    //Space USERS
    column = "USERS";
    value = (String)spaceData.get(column);
    if (value != null)
    {
        if (first) 
        {
        first = false;
        } 
        else
        {
          buffer.append(separator);
        }
            
        buffer.append(column);
        values.add(value);
     }
    
    //Space EDITORS
    column = "EDITORS";
    value = (String)spaceData.get(column);
    if (value != null)
    {
        if (first) 
        {
        first = false;
        } 
        else
        {
          buffer.append(separator);
        }
            
        buffer.append(column);
        values.add(value);
     }
    
    //Space THEMES
    column = "THEMES";
    value = (String)spaceData.get(column);
    if (value != null)
    {
      if (first) 
        {
        first = false;
        } 
        else
        {
          buffer.append(separator);
        }
            
        buffer.append(column);
        values.add(value);
    }
    
    //Space ISLOCALIZED
    column = "ISLOCALIZED";
    value = (String)spaceData.get(column);
    if (value != null)
    {
        if (first) 
        {
        first = false;
        } 
        else
        {
          buffer.append(separator);
        }
            
        buffer.append(column);
        values.add(value);
     }
    
    //Space TEMPLATE
    column = "TEMPLATE";
    value = (String)spaceData.get(column);
    if (value != null)
    {
        if (first) 
        {
        first = false;
        } 
        else
        {
          buffer.append(separator);
        }
            
        buffer.append(column);
        values.add(value);
     }
    
    //Space EXTENSION
    String blobColumn = null;
    // EXTENSION must stay the last column. Its value is kept out of the string list and bound
    // after all of them.
    column = "EXTENSIONID";
    blobColumn = "EXTENSION";
    String extensionBlobJSON = null;
    value = (String)spaceData.get(column);
    if (value != null)
    {
      // An EXTENSIONID of "" is kept as "", and later binds a null stream that clears the blob. A
      // missing EXTENSIONID leaves the column out of the statement entirely.
      if ("".equals(value)) { 
        extensionBlobJSON = value;
      } else {
        extensionBlobJSON = ExtensionBlobHelper.getJSONStringFor(value, column); 
      }
        if (first) 
        {
        first = false;
        } 
        else
        {
          buffer.append(separator);
        }
            
        buffer.append(blobColumn);
     }
    LoggingUtil.logFine(logger, CLASSNAME, methodName, "EXTENSIONID: " +extensionBlobJSON);
    if (create)
    {
      //Append ) and then set up the parameter holders, based on the number of columns
      buffer.append(" ) VALUES (");
      int numParms = values.size();
      // The blob has a marker but no entry in values. Example: 4 strings plus an extension give 5
      // markers.
      if (extensionBlobJSON != null) numParms++;
      for (int i=0; i<numParms-1; i++) 
      {
        buffer.append(" ?,");
      }
      if (numParms > 0)
        buffer.append(" ?");
      buffer.append(" )");
    }
    else
    {
      // Finish off the last parameter
      //
      if (first == false)
        buffer.append(" = ?");

      // Complete the update query by specifying the original unique id
      //
      buffer.append(" WHERE ID = ?");
    }
    LoggingUtil.logFine(logger, CLASSNAME, methodName,
                                             "sql: " +buffer.toString());
    pstmt = conn.prepareStatement(buffer.toString());

    // Set the parameter markers
    //
    int count = 1;
    for (Iterator it = values.iterator(); it.hasNext();) 
    {
      String paramValue = (String) it.next();
      //set each parameter from the values list in sequence order
      pstmt.setString(count++, paramValue);
    }

    // Set the extension blob
    if (extensionBlobJSON != null) { 
      if ("".equals(extensionBlobJSON)) {
        //null out the blob
        pstmt.setBinaryStream(count++, null, 0);  
      } else {
        InputStream in = WidgetDataAccess.stringToStream(extensionBlobJSON);
        pstmt.setBinaryStream(count++, in, extensionBlobJSON.length());
      }
    }

    // Append the original unique id if required
    //
    if (!create)
        pstmt.setString(count++, spaceId);
    
    LoggingUtil.logFine(logger, CLASSNAME, methodName,
                                             "sql: " +pstmt.toString());

    // The blob is not included in the logged markers.
    if (logger.isLoggable(Level.FINE))
    {
      StringBuilder markers = new StringBuilder("Parameter markers = ");
      first = true;
      for (Iterator it = values.iterator(); it.hasNext();) 
      {
        String paramValue = (String) it.next();
        if (!first)
          markers.append(", ");
        markers.append(paramValue);
        first = false;
      }

      if (!create)
      {
        if (!first)
          markers.append(", ");
        markers.append(spaceId);
        first = false;
      }
      LoggingUtil.logFine(logger, CLASSNAME, methodName, markers.toString());
    }

    LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Exit");
    return pstmt;
  }
  
  /**
   * Deletes the space from the db, for that user
   */
  public synchronized boolean deleteSpace(DataBucket bucket, String userId, String spaceid) throws SQLException, IOException, Exception
  {
	// Deletes the space, its pages, their widgets and the NLS data keyed by all those ids, in one
	// transaction. Returns false with no changes if the user is neither owner nor super user, and
	// true after commit. synchronized locks only this instance, so calls through different
	// SpaceDataAccess objects can still run at once.
	String logDisplay = "userId="+userId+", spaceId="+spaceid;
    LoggingUtil.logFiner(logger, CLASSNAME, "deleteSpace()", "Entry");
    LoggingUtil.logFiner(logger, CLASSNAME, "deleteSpace()", logDisplay);
    
    //Only the space OWNER has rights to delete the space.
    
    boolean result = isSpaceOwner(bucket,userId,spaceid);
    // A super user passes the owner check even for an id with no SPACES row. The deletes then
    // remove nothing, and true is returned.
    if (!result){
        LoggingUtil.logFiner(logger, CLASSNAME, "deleteSpace()", "Delete failed: user does not own the space");
        LoggingUtil.logFiner(logger, CLASSNAME, "deleteSpace()", "Exit");
        return false;
    }
    
    Connection conn = null;
  	PreparedStatement pstmt = null;
  	PreparedStatement pstmtp = null;
  	PreparedStatement pstmtx = null;
  	PreparedStatement pstmt2 = null;
  	PreparedStatement pstmt3 = null;
  	
  	List pageidlist = new ArrayList();
    List widgetids = new ArrayList();
    
    try
    {
      //Set up SQL
      conn = ConnectionHelper.getConnection();
      //do this in a transaction so that nothing is left behind from a failure
      conn.setAutoCommit(false);
      // Collects every id whose NLS data goes with the space: the space itself, each page and each
      // widget.
      ArrayList nlsuids = new ArrayList();
      nlsuids.add(spaceid);
      
      String query = "SELECT ID FROM PAGE WHERE SPACEID = ?";
      pstmt = conn.prepareStatement(query);
      pstmt.setString(1, spaceid);

      //get all the pages...
      ResultSet rs = null;
      rs = pstmt.executeQuery();

      while(rs.next())
      {
        String pageid = rs.getString(1);
        pageidlist.add(pageid);
        nlsuids.add(pageid);
      }
      // The widget lookup needs at least one page id; its statement builder returns null for an
      // empty list.
      if(pageidlist.size()!=0){
          //For each page id, lookup the widgets for that page id
          pstmtp = getSqlForWidgetsInPages(pageidlist, conn);
          ResultSet rsp = pstmtp.executeQuery();
          
        while (rsp.next())
        {
          String widgets = rsp.getString(1);
          if (widgets == null)
          {
            LoggingUtil.logFine(logger, CLASSNAME, "deleteSpace()", "widgets to delete = null");

            continue;
        }
       
          if (widgets.length() != 0)
          {
            LoggingUtil.logFine(logger, CLASSNAME, "deleteSpace()", "widgets to delete = " +widgets);

          // WIDGETS holds an array of columns, each an array of widget objects. Example:
          // [[{"ID":"w1"},{"ID":"w2"}],[{"ID":"w3"}]] yields w1, w2, w3. Null columns and null
          // entries are skipped.
          JSONArray colArr = JSONArray.parse(widgets);

          for (int i = 0; i < colArr.size(); i++)
          {
            JSONArray widArray = (JSONArray)colArr.get(i);
            
            if (widArray != null)
            {
              for (int j = 0; j < widArray.size(); j++)
              {
	              JSONObject wid = (JSONObject)widArray.get(j);
                if (wid != null)
                {
                  String widID = (String)wid.get("ID");
                  widgetids.add(widID);
                  nlsuids.add(widID);
                }
              }
            }
          }
        }
          else
          {
            LoggingUtil.logFine(logger, CLASSNAME, "deleteSpace()", "No widgets to delete");
          }
        }
      
        LoggingUtil.logFine(logger, CLASSNAME, "deleteSpace()", "Full list of widgets to delete = " +widgetids);
        //Also delete the widgets for each page of the parent
        if(widgetids == null || widgetids.size()==0) {
    		LoggingUtil.logFine(logger, CLASSNAME, "deleteSpace()", "No widgets to delete. widgetIds.size() = 0");
        }else{
            pstmt2 = PageSqlBuilder.getSqlForDeleteWidgets(widgetids, conn);
            
            int rowCount = pstmt2.executeUpdate();
            
	        LoggingUtil.logFine(logger, CLASSNAME, "deleteSpace()", " Xaction not committed yet. Number of widget rows marked for deletion = " +rowCount);
        }
      }
      
        //delete the pages, now that their associated widgets have been deleted.
      if (pageidlist.size() != 0)
      {
	      LoggingUtil.logFine(logger, CLASSNAME, "deleteSpace()", "Xaction not committed yet. PageIds to delete under this space = " +pageidlist.toString());

	      String pageSql = "DELETE FROM PAGE WHERE SPACEID = ?";
	      LoggingUtil.logFine(logger, CLASSNAME, "deleteSpace()", "pageDeleteSql: " +pageSql);

	      pstmt3 = conn.prepareStatement(pageSql);
	      pstmt3.setString(1, spaceid);
	      LoggingUtil.logFine(logger, CLASSNAME, "deleteSpace()", "Parameter markers = " +spaceid);
	      pstmt3.executeUpdate();
      }         
        // now delete the space
        String spaceSql = "DELETE FROM SPACES WHERE ID = ?";
      LoggingUtil.logFine(logger, CLASSNAME, "deleteSpace()", "deleteSpaceSql: " +spaceSql);

        pstmtx = conn.prepareStatement(spaceSql);
        pstmtx.setString(1, spaceid);
      LoggingUtil.logFine(logger, CLASSNAME, "deleteSpace()", "Parameter markers = " +spaceid);
	      pstmtx.executeUpdate();
      
      LoggingUtil.logFine(logger, CLASSNAME, "deleteSpace()", "Xaction not committed yet. Space marked for deletion");

      // Runs last on the same connection. Widgets, pages, space and NLS rows take effect together
      // at the commit below.
      NLSInfoDataAccess.deleteNLSData(nlsuids, conn);
      
      conn.commit();
      LoggingUtil.logFine(logger, CLASSNAME, "deleteSpace()", "Space/Pages/Widgets delete Transaction committed.");

    } 
    catch (SQLException se) {
      // Only an SQLException leads to an explicit rollback. Other exceptions go straight to the
      // finally block.
      LoggingUtil.logFine(logger, CLASSNAME, "deleteSpace()", ">>>> Space/Pages/Widgets delete Transaction failed due to SQL Exception.");
	  LoggingUtil.reportException(se, CLASSNAME, "deleteSpace()", 1323);
      LoggingUtil.logSevere(logger, CLASSNAME, "deleteSpace()", se, null);
            if (conn != null) {
                conn.rollback();
            }
        throw se;
      }
      finally 
      {
        ConnectionHelper.close( pstmt);
        ConnectionHelper.close( pstmtp);
        ConnectionHelper.close( pstmt2);
        ConnectionHelper.close( pstmt3);
        ConnectionHelper.close( pstmtx);
        ConnectionHelper.close( conn);
      LoggingUtil.logFiner(logger, CLASSNAME, "deleteSpace()", "Exit");
      }

      return true;
    }
    
  /**
     * Returns the SQL statement for getting the collection of widgets for
     * the given pages
   *
   */
  private static PreparedStatement getSqlForWidgetsInPages(List pageids, Connection con)
    throws SQLException, RemoteException, WSSecurityException
  {
    // One marker per page id, cached by count. Example with 3 ids: "SELECT WIDGETS FROM PAGE WHERE
    // ID IN ( ?, ?, ? )". For an empty list it caches and returns null.
    final String methodName = "getSqlForWidgetsInPages()";
    LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Entry");
    
    // Prepare SQL
    PreparedStatement pstmt = null;
      int size = pageids.size();
      LoggingUtil.logFine(logger, CLASSNAME, methodName, 
                                    (String.valueOf(size) +" page(s) in: " +pageids.toString()));
      
      //Determine the cache key
      Integer key = new Integer(size);
      String sql = (String)fgWidgetsInPagesSqls.get( key);
      if (null != sql)
      {
        // Found existing SQL
        LoggingUtil.logFine(logger, CLASSNAME, methodName,
                                                 "Existing query: " +sql);
      }
      else
      {
        // Need to construct new SQL
      if(size != 0){
        StringBuilder buffer = new StringBuilder();
          int i;
        buffer.append("SELECT WIDGETS FROM PAGE WHERE ID IN (");
        for (i=1; i<size; i++)
          buffer.append(" ?,");
        buffer.append(" ?");        
        buffer.append(" )");
        
        sql = buffer.toString();
        }
        fgWidgetsInPagesSqls.put(key, sql);
      LoggingUtil.logFine(logger, CLASSNAME, methodName, "New query: " +sql);
      }
      
      //Declare the pstmt from the above sql
    if(size != 0){
        pstmt = con.prepareStatement( sql);
  
      int i = 1;
      for (Iterator it = pageids.iterator(); it.hasNext(); i++)
        pstmt.setString(i, (String) it.next());

      if (logger.isLoggable(Level.FINE))
      {
        boolean first = true;
        StringBuilder markers = new StringBuilder("Parameter markers = ");
        for (Iterator it = pageids.iterator(); it.hasNext(); )
        {
          if (!first)
            markers.append(", ");
          
          markers.append((String)it.next());
          first = false;
        }
        LoggingUtil.logFine(logger, CLASSNAME, methodName, markers.toString());
      }
    }
    LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Exit");
    return pstmt;
  }
   
  /**
   * Checks to see if the passed in spaceID exists
   */
  public boolean spaceExists(String spaceid) throws SQLException
  {
	// Only tests that a SPACES row with this id exists; template rows count too.
	String logDisplay = "spaceExists(space="+spaceid+")";
    LoggingUtil.logFiner(logger, CLASSNAME, logDisplay, "Entry");
    
    Connection conn = null;
      PreparedStatement pstmt = null;
      ResultSet rs = null;
      final String query = "SELECT ID FROM SPACES WHERE ID = ?";
      LoggingUtil.logFiner(logger, CLASSNAME, logDisplay, "Query: " +query);
      try
      {          
          //Set up SQL 
          conn = ConnectionHelper.getConnection();

          pstmt = conn.prepareStatement(query);          
          pstmt.setString(1,spaceid);
      LoggingUtil.logFiner(logger, CLASSNAME, logDisplay, "Parameter markers = " +spaceid);
          rs = pstmt.executeQuery();
        
          if (rs.next() == false)
      {
            return false;
      }
        }
        catch (SQLException se) 
        {
        LoggingUtil.reportException(se, CLASSNAME, logDisplay, 1463);
        LoggingUtil.logSevere(logger, CLASSNAME, logDisplay, se, null);
        throw se;
        }
        finally 
        {
          //Close up, no matter what
          ConnectionHelper.close( pstmt, rs);
          ConnectionHelper.close( conn);
        LoggingUtil.logFiner(logger, CLASSNAME, logDisplay, "Exit");
        }
        
      return true;
  }

  /**
   * Checks to see if the passed in spaceID exists as a template
   */
  public boolean templateExists(String spaceid) throws SQLException
  {
  	// Matches only rows whose TEMPLATE is exactly 'Y'.
  	String logDisplay = "templateExists(space="+spaceid+")";
    LoggingUtil.logFiner(logger, CLASSNAME, logDisplay, "Entry");
    
    Connection conn = null;
    PreparedStatement pstmt = null;
    ResultSet rs = null;
    final String query = "SELECT ID FROM SPACES WHERE ID = ? AND TEMPLATE = 'Y'";
    LoggingUtil.logFiner(logger, CLASSNAME, logDisplay, "Query: " +query);
    try
    {          
        //Set up SQL 
        conn = ConnectionHelper.getConnection();

        pstmt = conn.prepareStatement(query);          
        pstmt.setString(1,spaceid);
      LoggingUtil.logFiner(logger, CLASSNAME, logDisplay, "Parameter markers = " +spaceid);
        rs = pstmt.executeQuery();
      
        if (rs.next() == false)
      {
          return false;
      }
      }
      catch (SQLException se) 
      {
      LoggingUtil.reportException(se, CLASSNAME, logDisplay, 1503);
      LoggingUtil.logSevere(logger, CLASSNAME, logDisplay, se, null);
      throw se;
      }
      finally 
      {
        //Close up, no matter what
        ConnectionHelper.close( pstmt, rs);
        ConnectionHelper.close( conn);
      LoggingUtil.logFiner(logger, CLASSNAME, logDisplay, "Exit");
      }
      
      return true;
  }

  /**
   * Check if the user has owner access to a space.
   */
  boolean isSpaceOwner(DataBucket bucket, String userDN, String spaceId) throws SQLException, IOException, Exception
  {
  	// Super users count as owners of any id. Otherwise a row must exist whose OWNER is the user,
  	// or g:<group> for one of the user's groups. EDITORS and USERS do not count.
  	final String methodName = "isSpaceOwner()";
    LoggingUtil.logFine(logger, CLASSNAME, methodName, "Entry");
    
    boolean bResult = false;
    
    // If we are a super user, then we have owner access.
    //
    if (UserDataAccess.isSuperUser(bucket, userDN, null))
    {
      LoggingUtil.logFiner(logger, CLASSNAME, methodName,
                                               "User is a super user, and so has owner access to space " +spaceId);
      bResult = true;
      LoggingUtil.logFine(logger, CLASSNAME, methodName, "Exit");
    }
    
    else
    {
    Connection con = null;
    PreparedStatement pstmt = null;
    ResultSet rs = null;

      try
      {
        con = ConnectionHelper.getConnection();        
            
              pstmt = getSqlForIsSpaceOwner(bucket, userDN, spaceId, con);
      
            rs = pstmt.executeQuery();
          if (rs.next())
        bResult = true;

        if (logger.isLoggable(Level.FINE))
        {
          StringBuilder buffer = new StringBuilder();
          buffer.append(userDN);
          buffer.append(bResult ? " owns space " : " does not own space ");
          buffer.append(spaceId);
          LoggingUtil.logFine(logger, CLASSNAME, methodName, buffer.toString());
        }
      }
        catch (SQLException se) 
        {
        LoggingUtil.reportException(se, CLASSNAME, methodName, 1564);
        LoggingUtil.logSevere(logger, CLASSNAME, methodName, se, null);
        throw se;
        }
        catch (Exception e)
        {
        LoggingUtil.reportException(e, CLASSNAME, methodName, 1569);
        LoggingUtil.logSevere(logger, CLASSNAME, methodName, e, null);
        throw e;
        }
        finally 
        {
          ConnectionHelper.close(pstmt, rs);
          ConnectionHelper.close(con);
        LoggingUtil.logFine(logger, CLASSNAME, methodName, "Exit");
      }
    }
    
    return bResult;
  }

  /**
   * Returns the SQL statement for checking if the given user has owner rights
   * for a given space
   *
   */
  private static PreparedStatement getSqlForIsSpaceOwner(DataBucket bucket, String userDN, String spaceId, Connection con)
    throws SQLException, RemoteException, WSSecurityException
  {
    // Markers are the space id, the user, then one per group. Example with 2 groups: "SELECT ID
    // from SPACES WHERE ID = ? AND ( OWNER = ? OR OWNER = ? OR OWNER = ? )", bound as id, userDN,
    // g:g1, g:g2. Key -1 is the super-user shape, which tests the id only.
    final String methodName = "getSqlForIsOwner()";
    LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Entry");

    PreparedStatement pstmt = null;
    
    // If the user is a super user, skip group discovery
    boolean superUser = UserDataAccess.isSuperUser(bucket, userDN, con);
    List groups = null;
    int cGroups = 0;
    
    if (superUser)
    {
      LoggingUtil.logFiner(logger, CLASSNAME, methodName, "User is a super user");
      cGroups = -1;
    }
    else
    {
      // If server security is disabled, we should just exclude the groups
      // parameter from the WHERE clause, so indicate this with 0.
      //
      if (!fgServerSecurityEnabled)
      {
        LoggingUtil.logFiner(logger, CLASSNAME, methodName,
                                              "Server security is disabled");
        cGroups = 0;
      }
      else
      {
        // Obtain groups associated with the logged in user
        //
        groups = UserDataAccess.getGroupShortNames(bucket, userDN);
        cGroups = groups.size();
        LoggingUtil.logFiner(logger, CLASSNAME, methodName,
                                             "Groups from BSMemberHelper = " +groups);
      }
    }      
        
      //determine the cache key
      Integer key = new Integer(cGroups);
    String sql = (String)fgIsSpaceOwnerSqls.get( key);
    if (null != sql)
    {
      // Found existing SQL
      LoggingUtil.logFine(logger, CLASSNAME, methodName, "Existing query: " +sql);
      }
      else
      {
      // Need to construct new SQL
        StringBuilder buffer = new StringBuilder();      
        buffer.append("SELECT ID from SPACES WHERE ID = ?");
        // Nothing to append for a super user
        if (cGroups != -1)
      {
        buffer.append(" AND ( OWNER = ?");
        for (int i=0; i<cGroups; i++)
           buffer.append(" OR OWNER = ?");                 
        buffer.append(" )");
      }
    
      sql = buffer.toString();
        fgIsSpaceOwnerSqls.put( key, sql);
      LoggingUtil.logFine(logger, CLASSNAME, methodName, "New query: " +sql);
    }
    
    // Declare the pstmt from the above sql
    // ( the actual passed parameters are handled next )
    pstmt = con.prepareStatement( sql);
    
    // Set the first parameter marker
    //
    pstmt.setString(1, spaceId);
    
    // Append the remaining filters
    //
    if (cGroups == -1)
    {
      // Nothing to append for super user.
    }
    else if (cGroups != -1)
    {
      // The user may own the space directly
      pstmt.setString(2, userDN);

      // Each group of the user may own the space as well
        int k=3;
        if (cGroups > 0)
        {
          for (Iterator iter=groups.iterator(); iter.hasNext();)
        {
          String curCpGroupId = (String)iter.next();
            pstmt.setString(k++, GROUP_DELIM +curCpGroupId);
        }     
      }
    }
          
    if (logger.isLoggable(Level.FINE))
    {
      StringBuilder markers = new StringBuilder("Parameter markers = ");
      markers.append(spaceId);
      if (cGroups == -1)
      {
        // Nothing to append for super user.
      }
      //if cgroups was zero or more
      else if (cGroups != -1)
      {                    
        markers.append(", ");
        markers.append(userDN);

        if (cGroups > 0)
        {
          for (Iterator iter=groups.iterator(); iter.hasNext();)
          {
          markers.append(", ");
            String curCpGroupId = (String)iter.next();
            markers.append(curCpGroupId);
          }     
        }
      }
      LoggingUtil.logFine(logger, CLASSNAME, methodName, markers.toString());
    }

    LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Exit");

    return pstmt;
  }

  /**
   * Check if the user has editor access to a space
   *
   */
  public boolean isSpaceEditor(DataBucket bucket, String id, String userid) throws SQLException, IOException, Exception 
  {
	// True for super users without a query. Otherwise the space must list the user, u:* or one of
	// the user's groups in EDITORS, or have the user or a group as OWNER. USERS is not consulted.
	final String methodName = "isSpaceEditor()";
    LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Entry");
    LoggingUtil.logFine(logger, CLASSNAME, methodName, 
                                              "Inputs to the method -> SpaceId = " +id +", userDN = " +userid);

    // If the user is a super user, then they can edit any space
    //
    if (UserDataAccess.isSuperUser(bucket, userid, null))
    {
      LoggingUtil.logFine(logger, CLASSNAME, methodName, (userid +" (SUPER USER) can edit the space with id = " +id));
      LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Exit");
      return true;
    }
    
    boolean bResult = false;
    Connection con = null;
    PreparedStatement pstmt = null;
    ResultSet rs = null;
    

    try
    {
      //Perform SQL to see if user is an editor OR an OWNER of this space
      con = ConnectionHelper.getConnection();
      pstmt = getSqlForHasEditAccess(bucket, userid, id, con);
      
      rs = pstmt.executeQuery();
      if(rs.next()) {
        bResult = true;
      }
    }
    catch (SQLException se) 
    {
      LoggingUtil.reportException(se, CLASSNAME, methodName, 1756);
      LoggingUtil.logSevere(logger, CLASSNAME, methodName, se, null);
      throw se;
    }
    catch (Exception e)
    {
      LoggingUtil.reportException(e, CLASSNAME, methodName, 1761);
      LoggingUtil.logSevere(logger, CLASSNAME, methodName, e, null);
      throw e;
    }
    finally 
    {
      ConnectionHelper.close(pstmt, rs);
      ConnectionHelper.close(con);
      LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Exit");
    }
    return bResult;
  }

  /**
   * Returns the SQL statement for checking if the given user has editor rights
   * for a given space
   *
   */
  private static PreparedStatement getSqlForHasEditAccess(DataBucket bucket, String userDN, String spaceId, Connection con)
    throws SQLException, RemoteException, WSSecurityException
  {
    // Marker layout: 1 space id, 2 user EDITORS pattern, 3 user OWNER, 4 any-user EDITORS pattern.
    // Then each group adds an OWNER value and an EDITORS pattern, in the order the SQL appends
    // them. Example with 2 groups: 8 markers, with the groups at 5-8.
    final String methodName = "getSqlForHasEditAccess()";
    LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Entry");
    
    PreparedStatement pstmt = null;
    
    // If the user is a super user, skip group discovery
    boolean superUser = UserDataAccess.isSuperUser(bucket, userDN, con);
    List groups = null;
    int cGroups = 0;
    
    if (superUser)
    {
      LoggingUtil.logFiner(logger, CLASSNAME, methodName, "User is a super user");
      cGroups = -1;
    }
    else
    {
      // If server security is disabled, we should just exclude the groups
      // parameter from the WHERE clause, so indicate this with 0.
      //
      if (!fgServerSecurityEnabled)
      {
        LoggingUtil.logFiner(logger, CLASSNAME, methodName,
                                              "Server security is disabled");
        cGroups = 0;
      }
      else
      {
        // Obtain groups associated with the logged in user
        //
        groups = UserDataAccess.getGroupShortNames(bucket, userDN);
        cGroups = groups.size();
        LoggingUtil.logFiner(logger, CLASSNAME, methodName,
                                             "Groups from BSMemberHelper = " +groups);
      }
    }      
        
      //determine the cache key
      Integer key = new Integer(cGroups);
    String sql = (String)fgIsEditorSqls.get( key);
    if (null != sql)
    {
      // Found existing SQL
      LoggingUtil.logFine(logger, CLASSNAME, methodName, "Existing query: " +sql);
      }
      else
      {
      // Need to construct new SQL
      //Check if the space should show up because the user is
      // an Editor of the space, or owner
    if (cGroups != -1)
    {
          StringBuilder buffer = new StringBuilder();
         buffer.append("SELECT * FROM SPACES WHERE ID = ?");
        buffer.append(" AND ( EDITORS LIKE ? OR OWNER = ? OR EDITORS LIKE ?");
      for (int i=0; i<cGroups; i++)
        buffer.append(" OR OWNER = ? OR EDITORS LIKE ?");        
      
      buffer.append(" )");
          sql = buffer.toString();
      }
      else
      {      
         sql = "SELECT * FROM SPACES WHERE ID = ?";
      }
        fgIsEditorSqls.put( key, sql);
      LoggingUtil.logFine(logger, CLASSNAME, methodName, "New query: " +sql);
    }
    
    // Declare the pstmt from the above sql
    // ( the actual passed parameters are handled next )
    pstmt = con.prepareStatement( sql);
    
    // Append the remaining filters
    //
    if (cGroups != -1)
    {
      // Set the first parameter marker
    pstmt.setString(1, spaceId);  
      
      //Check to see if the current User is an editor of this space 
      //Append u: at the front of the userDN
      //since this like string should only be compared to the EDITOR column
    String likeParam = LI_START_DELIM +USER_DELIM +userDN +LI_END_DELIM;
    pstmt.setString(2, likeParam);
      
    // Check to see if the user is the owner
      pstmt.setString(3, userDN);
      //check to see if /any user/ is an editor
    String likeParam1 = LI_START_DELIM +USER_DELIM + "*" +LI_END_DELIM;
      pstmt.setString(4, likeParam1);
      int j = 4;
    // Two parameter markers per group: owner and editor
        if (cGroups > 0)
        {
          for (Iterator iter=groups.iterator(); iter.hasNext();)
        {
          //Perform the like search for each group id
          String curCpGroupId = (String)iter.next();
        //Append g: at the front of the groupid
          String groupIdStr = GROUP_LI_START_DELIM +curCpGroupId +GROUP_LI_END_DELIM;
        String groupIdStrOwner = GROUP_DELIM +curCpGroupId;
            // Pre-increment from 4, so the first group uses markers 5 and 6.
            pstmt.setString(++j, groupIdStrOwner);
            pstmt.setString(++j, groupIdStr);
          }     
      }
    }
          
    LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Exit");

    return pstmt;
  }

  /**
   * Returns data for spaces owned by the user or by one of the user's groups.
   *
   */
  public JSONArray getSpacesWithOwnership(DataBucket bucket, String userDN) throws SQLException, IOException, Exception
  {
  	// Direct or group ownership only; EDITORS and USERS entries do not qualify, and super users
  	// get every space. Unlike getSpaces, no EDITOR flag is added to these rows.
  	final String methodName = "getSpacesWithOwnership()";
    LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Entry");
    
  //Initialise result object and local vars.
  JSONArray resultObj = new JSONArray();
    
    Connection con = null;
  PreparedStatement pstmt = null;  
  ResultSet rs = null;
  try
  {
    //Set up SQL
    con = ConnectionHelper.getConnection();
    pstmt = getSqlForSpacesWithOwnerAccess(bucket, userDN, con);
  
    rs = pstmt.executeQuery();
  
    //This is written to generically use each column metadata / column name
    //in the result set of the query
    ResultSetMetaData rsmd = rs.getMetaData();
    int colCount = rsmd.getColumnCount();  
    Map localizedSpaces = new HashMap();

    //Loop thru the rs from DB and append to JSON object
    while (rs.next()) 
    {
        JSONObject row = new JSONObject();
      String spaceId = null;
      for(int i=1; i< colCount+1; i++)
      {
        String colName = rsmd.getColumnName(i);
        //USERS is stored as a set of strings, and more complex obj.
        if(colName.equalsIgnoreCase("USERS"))
          row.put("USERS", parseOwnersNEditors(bucket, rs.getString(colName)));
        else if(colName.equalsIgnoreCase("EDITORS"))
          row.put("EDITORS", parseOwnersNEditors(bucket, rs.getString(colName)));
      else if(colName.equalsIgnoreCase("ID"))
      {
        spaceId = rs.getString( colName);
        row.put("ID", spaceId);
       }
      else if(colName.equalsIgnoreCase("ISLOCALIZED"))
       {
           String val = rs.getString(colName);
           row.put("ISLOCALIZED", val);
           if (("Y".equals(val)) && (locale != null))
           {
              // As in getSpaces, the key is the row id only if ID comes before ISLOCALIZED.
              localizedSpaces.put(spaceId, row);
           }
        }
      //Use bspace utility method since everything is fully qualified
        else if(colName.equalsIgnoreCase("OWNER"))
          row.put(colName, UserDataAccess.getUserInfo(bucket, rs.getString(colName)));
      else if (colName.equalsIgnoreCase("EXTENSION")) {
               JSONObject extensionColumnValue = ExtensionBlobHelper.getJSONObjectFromRS(rs,colName);
               String spaceExtensionId = getSpaceExtensionIdValueFromJSON(extensionColumnValue);
               if( (spaceExtensionId != null) && (!"".equals(spaceExtensionId)) ) {
                    row.put("EXTENSIONID", spaceExtensionId);
               }
          } else
          row.put(colName, rs.getString(colName));
      }
        
      //assemble the JSON object to return
        JSONObject result = new JSONObject();
        result.put("ID", spaceId);
        result.put("SPACE_DATA", row);
        resultObj.add(result);
      }
      if (!localizedSpaces.isEmpty())
      {
        NLSInfoDataAccess.translateStrings(localizedSpaces, locale, con);
      }
      LoggingUtil.logFine(logger, CLASSNAME, methodName, " JSON result being returned to Handler = " +resultObj);
     }
     catch (SQLException se) 
     {
         LoggingUtil.reportException(se, CLASSNAME, methodName, 1994);
         LoggingUtil.logSevere(logger, CLASSNAME, methodName, se, null);
         throw se;
     }
     catch (Exception e) 
     {
         LoggingUtil.reportException(e, CLASSNAME, methodName, 1999);
         LoggingUtil.logSevere(logger, CLASSNAME, methodName, e, null);
         throw e;
     }
     finally 
     {
      //Close up, no matter what
      ConnectionHelper.close( pstmt, rs);
      ConnectionHelper.close( con);
      LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Exit");
     }
    
     return resultObj;
  }
  
  /**
   * Returns the SQL statement for getting the collection of spaces a given user
   * or one of the user's groups is the owner of.
   *
   */
  private static PreparedStatement getSqlForSpacesWithOwnerAccess(DataBucket bucket, String userDN, Connection con)
    throws SQLException, RemoteException, WSSecurityException
  {
    // Markers are userDN, then g:<group> per group. Example with 2 groups: "SELECT * FROM SPACES
    // WHERE OWNER = ? OR OWNER = ? OR OWNER = ?".
    final String methodName = "getSqlForSpacesWithOwnerAccess()";
    LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Entry");

    PreparedStatement pstmt = null;
    
    // If the user is a super user, skip group discovery
    boolean superUser = UserDataAccess.isSuperUser(bucket, userDN, con);
    List groups = null;
    int cGroups = 0;
    
    if (superUser)
    {
      LoggingUtil.logFiner(logger, CLASSNAME, methodName, "User is a super user");
      cGroups = -1;
    }
    else
    {
      // If server security is disabled, we should just exclude the groups
      // parameter from the WHERE clause, so indicate this with 0.
      //
      if (!fgServerSecurityEnabled)
      {
        LoggingUtil.logFiner(logger, CLASSNAME, methodName,
                                              "Server security is disabled");
        cGroups = 0;
      }
      else
      {
        // Obtain groups associated with the logged in user
        //
        groups = UserDataAccess.getGroupShortNames(bucket, userDN);
        cGroups = groups.size();
        LoggingUtil.logFiner(logger, CLASSNAME, methodName,
                                             "Groups from BSMemberHelper = " +groups);
      }
    }      
        
      //determine the cache key
      Integer key = new Integer(cGroups);
    String sql = (String)fgSpacesWithOwnerSqls.get( key);
    if (null != sql)
    {
      // Found existing SQL
      LoggingUtil.logFine(logger, CLASSNAME, methodName, "Existing query: " +sql);
      }
      else
      {
      // Need to construct new SQL
      //Build the sql statement for getting all the spaces whose owner is this user
      //or one of the user's groups
      
      if (cGroups != -1)
      {
      StringBuilder buffer = new StringBuilder();        
        buffer.append("SELECT * FROM SPACES");
      buffer.append(" WHERE OWNER = ?");
      
      for (int i=0; i<cGroups; i++)
        buffer.append(" OR OWNER = ?");        
      
      sql = buffer.toString();
      }
      else
      {      
      sql = "SELECT * FROM SPACES";
      }
    
        fgSpacesWithOwnerSqls.put( key, sql);
      LoggingUtil.logFine(logger, CLASSNAME, methodName, "New query: " +sql);
    }
    
    // Declare the pstmt from the above sql
    // ( the actual passed parameters are handled next )
    pstmt = con.prepareStatement( sql);
    
    // Append the remaining filters
    //
    if (cGroups != -1)
    {
      // Set the first parameter marker
    pstmt.setString(1, userDN);
      //Append g: at the front of the groupid
      //Now perform the exact match search for each group id that way
      int k = 2;
      if (cGroups > 0)
      {
        for (Iterator iter=groups.iterator(); iter.hasNext();)
        {
          String curCpGroupId = (String)iter.next();
          pstmt.setString(k++, GROUP_DELIM +curCpGroupId);
        }     
      }
          
      if (logger.isLoggable(Level.FINE))
      {
        StringBuilder markers = new StringBuilder("Parameter markers = ");
        //Now perform the exact match search for each group id that way
        if (cGroups > 0)
        {
          for (Iterator iter=groups.iterator(); iter.hasNext();)
          {
            String curCpGroupId = (String)iter.next();
            markers.append(", " +GROUP_DELIM +curCpGroupId);
          }     
      }
      LoggingUtil.logFine(logger, CLASSNAME, methodName, markers.toString());
      }
    }
    LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Exit");
    return pstmt;
  }
  
  /**
   * Returns the spaces accessible to the user with editor rights.
   */
  public JSONArray getSpacesWithEditorRights(DataBucket bucket, String userDN) throws SQLException, IOException, Exception
  {
  	// Spaces the user can edit as owner or editor, directly, through u:*, or through a group;
  	// super users get every space. Returns null for a null userDN.
  	final String methodName = "getSpacesWithEditorRights()";
    LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Entry");
    
    LoggingUtil.logFine(logger, CLASSNAME, methodName, "UserDN passed into getSpacesWithEditorRights() = " +userDN);
  
    //Initialise result object and local vars.
      Connection con = null;
    
    if (userDN == null)
    {
      LoggingUtil.logFine(logger, CLASSNAME, methodName, "null userDN as obtained from JSON input"); 
      LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Exit");
      return null;
    }
  JSONArray resultObj = new JSONArray();
  PreparedStatement pstmt = null;
  ResultSet rs = null;
  try
  {
    //Set up SQL
    con = ConnectionHelper.getConnection();
    pstmt = getSqlForSpacesWithEditAccess(bucket, userDN, con);
  
    rs = pstmt.executeQuery();

    //This is written to generically use each column metadata / column name
    //in the result set of the query
    ResultSetMetaData rsmd = rs.getMetaData();
    int colCount = rsmd.getColumnCount();  
    Map localizedSpaces = new HashMap();
    
    //Loop thru the rs from DB and append to JSON object
    while (rs.next()) 
    {
        JSONObject row = new JSONObject();
      String spaceId = null;
      for(int i=1; i< colCount+1; i++)
      {
        String colName = rsmd.getColumnName(i);
        //USERS is stored as a set of strings, and more complex obj.
        if(colName.equalsIgnoreCase("USERS"))
          row.put("USERS", parseOwnersNEditors(bucket, rs.getString(colName)));
        else if(colName.equalsIgnoreCase("EDITORS"))
          row.put("EDITORS", parseOwnersNEditors(bucket, rs.getString(colName)));
      else if(colName.equalsIgnoreCase("ID"))
      {
        spaceId = rs.getString( colName); 
        row.put("ID", spaceId);
      }
      else if(colName.equalsIgnoreCase("ISLOCALIZED"))
       {
           String val = rs.getString(colName);
           row.put("ISLOCALIZED", val);
           if (("Y".equals(val)) && (locale != null))
           {
              localizedSpaces.put(spaceId, row);
           }
        }
      //Use bspace utility method since everything is fully qualified
        else if(colName.equalsIgnoreCase("OWNER"))
          row.put(colName, UserDataAccess.getUserInfo(bucket, rs.getString(colName)));
      else if (colName.equalsIgnoreCase("EXTENSION")) {
               JSONObject extensionColumnValue = ExtensionBlobHelper.getJSONObjectFromRS(rs,colName);
               String spaceExtensionId = getSpaceExtensionIdValueFromJSON(extensionColumnValue);
               if ((spaceExtensionId != null) && (!"".equals(spaceExtensionId))) {
                    row.put("EXTENSIONID", spaceExtensionId);
               }
          } else
          row.put(colName, rs.getString(colName));
      }
        
      //assemble the JSON object to return
        JSONObject result = new JSONObject();
        result.put("ID", spaceId);
        result.put("SPACE_DATA", row);
        resultObj.add(result);
      }
      if (!localizedSpaces.isEmpty())
      {
        NLSInfoDataAccess.translateStrings(localizedSpaces, locale, con);
      }
      LoggingUtil.logFine(logger, CLASSNAME, methodName, " JSON result being returned to Handler = " +resultObj);
     }
     catch (SQLException se) 
     {
         LoggingUtil.reportException(se, CLASSNAME, methodName, 2228);
         LoggingUtil.logSevere(logger, CLASSNAME, methodName, se, null);
         throw se;
     }
     catch (Exception e) 
     {
         LoggingUtil.reportException(e, CLASSNAME, methodName, 2233);
         LoggingUtil.logSevere(logger, CLASSNAME, methodName, e, null);
         throw e;
     }
     finally 
     {
      //Close up, no matter what
      ConnectionHelper.close( pstmt, rs);
      ConnectionHelper.close( con);
      LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Exit");
     }
    
     return resultObj;
  }
  
  /**
   * Returns the SQL statement for getting the collection of spaces a given user
   * can edit, as owner or editor.
   *
   */
  private static PreparedStatement getSqlForSpacesWithEditAccess(DataBucket bucket, String userDN, Connection con)
    throws SQLException, RemoteException, WSSecurityException
  {
    // Markers: 1 user EDITORS pattern, 2 user OWNER, 3 any-user pattern, then OWNER and EDITORS
    // per group. Example with 1 group: "SELECT * FROM SPACES WHERE EDITORS LIKE ? OR OWNER = ? OR
    // EDITORS LIKE ? OR OWNER = ? OR EDITORS LIKE ?".
    final String methodName = "getSqlForSpacesWithEditAccess()";
    LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Entry");

    PreparedStatement pstmt = null;
        
    // If the user is a super user, skip group discovery
    boolean superUser = UserDataAccess.isSuperUser(bucket, userDN, con);
    List groups = null;
    int cGroups = 0;
    
    if (superUser)
    {
      LoggingUtil.logFiner(logger, CLASSNAME, methodName, "User is a super user");
      cGroups = -1;
    }
    else
    {
      // If server security is disabled, we should just exclude the groups
      // parameter from the WHERE clause, so indicate this with 0.
      //
      if (!fgServerSecurityEnabled)
      {
        LoggingUtil.logFiner(logger, CLASSNAME, methodName,
                                              "Server security is disabled");
        cGroups = 0;
      }
      else
      {
        // Obtain groups associated with the logged in user
        //
        groups = UserDataAccess.getGroupShortNames(bucket, userDN);
        cGroups = groups.size();
        LoggingUtil.logFiner(logger, CLASSNAME, methodName,
                                             "Groups from BSMemberHelper = " +groups);
      }
    }      
        
      //determine the cache key
      Integer key = new Integer(cGroups);
    String sql = (String)fgSpacesWithEditorSqls.get( key);
    if (null != sql)
    {
      // Found existing SQL
      LoggingUtil.logFine(logger, CLASSNAME, methodName, "Existing query: " +sql);
      }
      else
      {
      // Need to construct new SQL
      //Build the sql statement for getting all the spaces where the user
      //is the owner or is in the editors list.
      //
      if (cGroups != -1)
      {
          StringBuilder buffer = new StringBuilder();        
        buffer.append("SELECT * FROM SPACES");
      buffer.append(" WHERE EDITORS LIKE ? OR OWNER = ? OR EDITORS LIKE ?");
      
      for (int i=0; i<cGroups; i++)
        buffer.append(" OR OWNER = ? OR EDITORS LIKE ?");        
      
      sql = buffer.toString();
      }
      else
      {      
      sql = "SELECT * FROM SPACES";
      }
      fgSpacesWithEditorSqls.put( key, sql);
      LoggingUtil.logFine(logger, CLASSNAME, methodName, "New query: " +sql);
    }
    
    // Declare the pstmt from the above sql
    // ( the actual passed parameters are handled next )
    pstmt = con.prepareStatement( sql);
    
    // Append the remaining filters
    //
    if (cGroups != -1)
    {
      //Append u: at the front of the userDN
      //since this like string should only be compared to the EDITOR column
    String likeParam = LI_START_DELIM +USER_DELIM +userDN +LI_END_DELIM;
    pstmt.setString(1, likeParam);
      //Check if the user is the owner
      pstmt.setString(2, userDN);
      //check to see if /any user/ is set 
    String likeParam1 = LI_START_DELIM +USER_DELIM +"*" +LI_END_DELIM;
      pstmt.setString(3, likeParam1);
    // Two parameter markers per group: owner and editor
      int j = 3;
      if (cGroups > 0)
      {
        for (Iterator iter=groups.iterator(); iter.hasNext();)
      {
          //Perform the like search for each group id
          String curCpGroupId = (String)iter.next();
        //Append g: at the front of the groupid
        String groupIdStrOwner = GROUP_DELIM +curCpGroupId;
          String groupIdStr = GROUP_LI_START_DELIM +curCpGroupId +GROUP_LI_END_DELIM;
          pstmt.setString(++j, groupIdStrOwner);
          pstmt.setString(++j, groupIdStr);
        }     
    }
    }
          
    LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Exit");
    return pstmt;
  }

  /**
   * Returns the subset of the passed in spaceIds for which the user has
   * editor rights.
   *
   * If the spaceIds collection is empty, all spaces are checked.
   *
   */
  private List<String> getSpacesWithEditorRights(DataBucket bucket, Collection<String> spaceIds, String userDN, Connection con) throws SQLException, IOException, Exception
  {
    // Uses the caller's connection when one is given, and closes only a connection it opened
    // itself. A null userDN gives an empty list, not null.
    final String methodName = "getSpacesWithEditorRights()";
    LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Entry");
    
    if (spaceIds.isEmpty())
    {
        LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Check all spaces");
    }
    else
    {
      LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Spaces to check = " +spaceIds.toString());
    }
  
    //Initialise result object and local vars.
    Connection tempCon = null;
    List<String> resultList = new ArrayList<String>();
    
    if (userDN == null)
    {
      LoggingUtil.logFine(logger, CLASSNAME, methodName, "No user specified"); 
    }
    else
    {
      PreparedStatement pstmt = null;
      ResultSet rs = null;
      try
      {
        tempCon = (con == null) ? ConnectionHelper.getConnection() : con;
        pstmt = getSqlForSpacesWithEditAccess(bucket, spaceIds, userDN, tempCon);
        
        rs = pstmt.executeQuery();
      
        while (rs.next()) 
        {
          //Assemble the list of results to return to the caller
          resultList.add(rs.getString("ID"));
        }
      }
      catch (SQLException se) 
      {
        LoggingUtil.reportException(se, CLASSNAME, methodName, 2411);
        LoggingUtil.logSevere(logger, CLASSNAME, methodName, se, null);
        throw se;
      }
      catch (Exception e) 
      {
        LoggingUtil.reportException(e, CLASSNAME, methodName, 2416);
        LoggingUtil.logSevere(logger, CLASSNAME, methodName, e, null);
        throw e;
      }
      finally 
      {
        //Close up, no matter what
        ConnectionHelper.close( pstmt, rs);
        if (con == null)
        {
          ConnectionHelper.close( tempCon);
        }
      }
    }    
    
    LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Exit");
    return resultList;
  }
  
  /**
   * Returns the SQL statement for getting the collection of spaces from the list passed in that a given user is editor of.
   *
   */
  private static PreparedStatement getSqlForSpacesWithEditAccess(DataBucket bucket, Collection<String> spaceIds, String userDN, Connection con)
    throws SQLException, RemoteException, WSSecurityException
  {
    // The cache key joins both counts; e.g. 3 spaces and 2 groups give "3-2". Markers total
    // cSpaces + 3 + 2 per group. The space ids come first, then the user pattern, the user owner
    // and the any-user pattern, then owner and pattern per group.
    final String methodName = "getSqlForSpacesWithEditAccess(spaceIds)";
    LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Entry");

    PreparedStatement pstmt = null;
    
    // If the user is a super user, skip group discovery
    boolean superUser = UserDataAccess.isSuperUser(bucket, userDN, con);
    List groups = null;
    int cSpaces = spaceIds.size();
    int cGroups = 0;
    
    if (superUser)
    {
      LoggingUtil.logFiner(logger, CLASSNAME, methodName, "User is a super user");
      cGroups = -1;
    }
    else
    {
      // If server security is disabled, we should just exclude the groups
      // parameter from the WHERE clause, so indicate this with 0.
      //
      if (!fgServerSecurityEnabled)
      {
        LoggingUtil.logFiner(logger, CLASSNAME, methodName,
                                              "Server security is disabled");
        cGroups = 0;
      }
      else
      {
        // Obtain groups associated with the logged in user
        //
        groups = UserDataAccess.getGroupShortNames(bucket, userDN);
        cGroups = groups.size();
        LoggingUtil.logFiner(logger, CLASSNAME, methodName,
                                             "Groups from BSMemberHelper = " +groups);
      }
    }      
      
    // Determine the cache key
      String key = String.valueOf(cSpaces) +"-" +String.valueOf(cGroups);
    String sql = (String)fgSpacesWithEditorSqls2.get(key);
    if (null != sql)
    {
      // Found existing SQL
      LoggingUtil.logFine(logger, CLASSNAME, methodName, "Existing query: " +sql);
      }
      else
      {
      // Need to construct new SQL
      StringBuilder buffer = new StringBuilder(); 
      
      buffer.append("SELECT ID FROM SPACES");
      
      // If we have some spaces in which to check editor rights...
    //
      if (cSpaces > 0)
      {
          buffer.append(" WHERE ID IN ( ?");
          // ... position one is statically appended.
          for (int i=1; i < cSpaces; i++)
        buffer.append(", ?");
         buffer.append(" )"); 
    }
  
      if (cGroups != -1)
      {
          // With no space ids the access clause opens the WHERE; otherwise it is ANDed onto the ID
          // list.
          buffer.append((cSpaces == 0) ? " WHERE" : " AND");
 
          //Check if the space should show up because the user is
          //an Editor of the space, or owner
         buffer.append(" ( EDITORS LIKE ? OR OWNER = ? OR EDITORS LIKE ?");
      
      for (int i=0; i<cGroups; i++)
        buffer.append(" OR OWNER = ? OR EDITORS LIKE ?");        
      
      buffer.append(" )");
          sql = buffer.toString();
      }
      else
      {      
          sql = buffer.toString();
      }

        fgSpacesWithEditorSqls2.put(key, sql);
      LoggingUtil.logFine(logger, CLASSNAME, methodName, "New query: " +sql);
    }
    
    // Declare the pstmt from the above sql
    // ( the actual passed parameters are handled next )
    pstmt = con.prepareStatement( sql);
    
    // Append the remaining filters
    //
    if (cGroups != -1)
    {
      // Set the space ids
      int j = 1;
      for (Iterator iter=spaceIds.iterator(); iter.hasNext();)
      {
        String id = (String)iter.next();
        pstmt.setString(j++, id);
      }
        
      //Check to see if the current User is an editor of these spaces
      //Append u: at the front of the userDN
      //since this like string should only be compared to the EDITOR column
    String likeParam = LI_START_DELIM +USER_DELIM +userDN +LI_END_DELIM;
      pstmt.setString(j++, likeParam);
    pstmt.setString(j++, userDN);
      
      //check to see if /any user/ is set 
    String likeParam1 = LI_START_DELIM + USER_DELIM +"*" +LI_END_DELIM;
      pstmt.setString(j++, likeParam1);
      
    // Two parameter markers per group: owner and editor
      if (cGroups > 0)
      {
        for (Iterator iter=groups.iterator(); iter.hasNext();)
      {
          //Perform the like search for each group id
          String curCpGroupId = (String)iter.next();
          
        //Append g: at the front of the groupid
          String groupIdStr = GROUP_LI_START_DELIM +curCpGroupId +GROUP_LI_END_DELIM;
          String groupIdStrOwner = GROUP_DELIM +curCpGroupId;
          pstmt.setString(j++, groupIdStrOwner);
          pstmt.setString(j++, groupIdStr);
        }     
      }
    }
          
    LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Exit");
    return pstmt;
  }

  /**
   * Check if a user has editor privileges, either directly or indirectly for a space
   */
  private boolean isSpaceEditor(DataBucket bucket, JSONObject space, String userid) throws SQLException, IOException, Exception
  {
    // Decides from data already in the row. An existing EDITOR value wins. Otherwise the user must
    // appear in OWNER or EDITORS, and a match is recorded in the row as EDITOR = "Y". A miss does
    // not set "N".
    final String methodName = "isSpaceEditor()";
    LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Entry");
  
    boolean isOwner = false;
    if (UserDataAccess.isSuperUser(bucket, userid, null))
    {
      LoggingUtil.logFine(logger, CLASSNAME, methodName, "Super user can edit any space");
         isOwner = true;
      }
      else
      {
      if ((space != null) && (space.get("EDITOR") != null))
        {
          if ("Y".equals(space.get("EDITOR")))
            isOwner = true;
      }
        else if(space != null && (PageDataAccess.isUserIn(userid, space, "OWNER") || PageDataAccess.isUserIn(userid, space, "EDITORS")))
        {
            isOwner = true;
            space.put("EDITOR", "Y");
          }
      }
  
      return isOwner;
    }

  //Performs SQL to select all user ids in the DB2 table
  public JSONArray getAllUsers() throws SQLException
  {		
	// Returns every USER_ID in USER_DATA_T as plain strings. There is no ORDER BY, so the order is
	// whatever the database returns.
	final String methodName = "getAllUsers()";
    LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Entry");
    
      Connection con = null;
      PreparedStatement pstmt = null;
      ResultSet rs = null;
      
      try 
      {
        con = ConnectionHelper.getConnection();
        JSONArray allUsers = new JSONArray();
        String query = "SELECT USER_ID FROM USER_DATA_T";
        LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Query: " +query);
        pstmt = con.prepareStatement(query);
        rs = pstmt.executeQuery();
      
        while (rs.next()) 
        {
          //get user id from db2
          String userRow = rs.getString(1);
          allUsers.add(userRow);
        }
        
        return allUsers;
      }
      catch (SQLException se) 
      {
        LoggingUtil.reportException(se, CLASSNAME, methodName, 2656);
        LoggingUtil.logSevere(logger, CLASSNAME, methodName, se, null);
        throw se;     	
      } 
      finally {
        //Close up, no matter what
        ConnectionHelper.close(pstmt, rs);
        ConnectionHelper.close(con);
      LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Exit");
      }
    }
    
   /**
   * Parse the editors, user list and return in a JSONArray.
   * 
   */
  private static JSONArray parseOwnersNEditors(DataBucket bucket, String inStr)
  {
    // Inverse of the list serialization in updateSpace and createSpace. StringTokenizer treats
    // each of the characters <, | and > as a separate delimiter, so the empty segments between
    // them are skipped. Tokens without a u: or g: prefix are dropped. Example:
    // "<<|>>u:cn=u1<<|>>g:g1<<|>>" gives the user info for cn=u1 and {groupid: g1}.
    LoggingUtil.logFine(logger, CLASSNAME, "parseOwnersNEditors(groupString) input = ", inStr);
    if (inStr == null  || inStr.length() == 0)
      return new JSONArray();
    
    StringTokenizer st = new StringTokenizer(inStr, LIST_DELIM);
    JSONArray results = new JSONArray();
    while (st.hasMoreTokens()) {
      String eachStr = st.nextToken();
      if (eachStr.startsWith(USER_DELIM)) {
        // substring(2) removes the two-character u: or g: prefix.
        JSONObject userProps = UserDataAccess.getUserInfo(bucket, eachStr.substring(2));
        results.add(userProps);
      }
      if (eachStr.startsWith(GROUP_DELIM)) {
        //groups added as owners/editors etc. are not checked for existence
        JSONObject groupProps = new JSONObject();
        groupProps.put("groupid", UserDataAccess.escapeUnicode(eachStr.substring(2)));
        results.add(groupProps);
      }
    }    
    LoggingUtil.logFine(logger, CLASSNAME, "parseOwnersNEditors(groupString) output = ", results.toString());
    return results;
  }
	
  /**
   * Get accessible pages and widgets for the specified space and user
   * 
	 * @param spaceId	Identifier for the space under consideration
	 * @param userId	Identifier for the current user
   * 
	 * @return Collection of Pages with associated GadgetDefinition info
   * 
   * @throws RemoteException
   * @throws WSSecurityException
   * @throws SQLException
   */
  public JSONArray getWidgetsInSpaceForUser(DataBucket bucket, String spaceId, String userId) throws WSSecurityException, RemoteException, SQLException, Exception 
  {	
    // Returns one entry per visible page of the space: its ID, its NAME, and a WIDGETS array of
    // {ID, NAME}. Widget order follows the page's stored WIDGETS layout.
    final String methodName = "getWidgetsInSpaceForUser()";
    LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Entry");
    LoggingUtil.logFiner(logger, CLASSNAME, methodName, "spaceId = " +spaceId +"userId = " +userId);
    
    JSONArray resultArray = new JSONArray();
    
    Connection con = null;
    PreparedStatement pmt = null;
    ResultSet rs = null;
    
    try
    {
      con = ConnectionHelper.getConnection();
      pmt = getSqlForWidgetsInSpace(bucket, userId, spaceId, con);
      
      rs = pmt.executeQuery();
      while (rs.next())
      {
        JSONObject row = new JSONObject();
        row.put("ID", rs.getString("PAGE_ID"));
        row.put("NAME", rs.getString("PAGE_NAME"));
        
        // Build list of widget identifiers in the current page
        List widgetIds = new ArrayList();
        
        String strWidgets = rs.getString("WIDGETS");
		    LoggingUtil.logFine(logger, CLASSNAME, methodName, "widgetIds = " +strWidgets);		

        if(strWidgets == null || strWidgets.length()==0) {
          LoggingUtil.logFine(logger, CLASSNAME, methodName, "widgetIds was null or of zero length");
        }
        else
        {
          JSONArray colArr = JSONArray.parse(strWidgets);
  
          for (int i = 0; i < colArr.size(); i++)
          {
            JSONArray widArray = (JSONArray)colArr.get(i);
	  
            if (widArray != null)
            {
              for (int j = 0; j < widArray.size(); j++)
              {
                JSONObject wid = (JSONObject)widArray.get(j);
                if (wid != null)
                  widgetIds.add((String)wid.get("ID"));
              }
            }
          }
        }
        
        // Each call opens its own connection while this method's connection is still held.
        Hashtable widgetMap = getWidgetIdNameCollection(widgetIds);
        
        // Turn result into JSON
        JSONArray jaWids = new JSONArray();
        
        for (Iterator iter=widgetIds.iterator(); iter.hasNext();)
        {
          JSONObject jowid = new JSONObject();
          String widgetId = (String)iter.next();
          
          jowid.put("ID", widgetId);
          // Hashtable.get gives null for an id with no WIDGET row, so that widget's NAME is null.
          jowid.put("NAME", widgetMap.get(widgetId));
          
          // Add JSON to final outbound result container
          //
          jaWids.add(jowid);
        }
        
        // Put the array into the page level gateway
        row.put("WIDGETS", jaWids);
        resultArray.add(row);
      }
      
    } 
    catch (SQLException se)
    {
      LoggingUtil.reportException(se, CLASSNAME, methodName, 2778);
      LoggingUtil.logSevere(logger, CLASSNAME, methodName, se, null);
      throw se;
    }
    catch (Exception e)
    {
      LoggingUtil.reportException(e, CLASSNAME, methodName, 2783);
      LoggingUtil.logSevere(logger, CLASSNAME, methodName, e, null);
      throw e;
    }
    finally
    {
      // Close up, no matter what
      //
      ConnectionHelper.close(pmt, rs);
      ConnectionHelper.close( con);
      LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Exit");
    }

    LoggingUtil.logFine(logger, CLASSNAME, methodName, "Result JSON = " +resultArray);
    return resultArray;
  }
  
  /**
   * Returns the statement listing pages of a space (or of all spaces for "*") that the user may
   * see, with their WIDGETS column. Caching is by group count, with -1 for super users, who get no
   * access clause.
   */
  private static PreparedStatement getSqlForWidgetsInSpace(DataBucket bucket, String userDN, String spaceId, Connection con)
    throws SQLException, RemoteException, WSSecurityException
  {
    final String methodName = "getSqlForWidgetsInSpace()";
    LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Entry");

    // Prepare SQL
    PreparedStatement pmt = null;
    
    // If the user is a super user, skip group discovery
    boolean superUser = UserDataAccess.isSuperUser(bucket, userDN, con);
    List groups = null;
    int cGroups = 0;
    
    if (superUser)
    {
      LoggingUtil.logFiner(logger, CLASSNAME, methodName, "User is a super user");
      cGroups = -1;
    }
    else
    {
      // If server security is disabled, we should just exclude the groups
      // parameter from the WHERE clause, so indicate this with 0.
      //
      if (!fgServerSecurityEnabled)
      {
        LoggingUtil.logFiner(logger, CLASSNAME, methodName,
                                              "Server security is disabled");
        cGroups = 0;
      }
      else
      {
        // Obtain groups associated with the logged in user
        //
        groups = UserDataAccess.getGroupShortNames(bucket, userDN);
        cGroups = groups.size();
        LoggingUtil.logFiner(logger, CLASSNAME, methodName,
                                             "Groups from BSMemberHelper = " +groups);
      }
    }      
        
    //determine the cache key
    Integer key = new Integer(cGroups);
    String sql = (String)fgWidgetsInSpaceSqls.get( key);
    if (null != sql)
    {
      // Found existing SQL
      LoggingUtil.logFine(logger, CLASSNAME, methodName, "Existing query: " +sql);
    }
    else
    {
        // Need to construct new SQL
        StringBuilder buffer = new StringBuilder();
      
        buffer.append("SELECT DISTINCT PAGE.ID AS PAGE_ID, PAGE.NAME AS PAGE_NAME, WIDGETS ");
        // Binding "*" as the space id selects pages of every space. Any other value must equal
        // PAGE.SPACEID.
        buffer.append("FROM PAGE, SPACES WHERE PAGE.SPACEID = SPACES.ID AND PAGE.ID IN ( SELECT ID FROM PAGE WHERE ? IN ('*', SPACEID)");
        
        if (cGroups == -1)
      {
        // User is super.  Nothing to append.
      }
      else if (cGroups != -1)
        {
          // Page grants to the user or u:* apply unconditionally. The same grants on the space
          // apply only when the page's RESTRICTED is null or 'N'. Marker order: space id; page
          // USERS, EDITORS, OWNER and two any-user patterns; then the same five for SPACES. Total
          // markers are 11 + 6 per group.
          buffer.append(" AND ( PAGE.USERS LIKE ? OR PAGE.EDITORS LIKE ? OR PAGE.OWNER = ? OR PAGE.USERS LIKE ? OR PAGE.EDITORS LIKE ? OR ((( PAGE.RESTRICTED IS NULL ) OR ( PAGE.RESTRICTED = 'N' )) AND ( SPACES.USERS LIKE ? OR SPACES.EDITORS LIKE ? OR SPACES.OWNER = ? OR SPACES.USERS LIKE ? OR SPACES.EDITORS LIKE ? ))");

          for (int i=0; i<cGroups; i++)
          {
            // Per group, page EDITORS, page USERS, page OWNER and space OWNER sit outside the
            // RESTRICTED test; space EDITORS and USERS sit inside it. The binding loop follows
            // this order: pattern, pattern, owner, owner, pattern, pattern.
            buffer.append(" OR PAGE.EDITORS LIKE ? OR PAGE.USERS LIKE ? OR PAGE.OWNER = ? OR SPACES.OWNER = ? OR ((( PAGE.RESTRICTED IS NULL ) OR ( PAGE.RESTRICTED = 'N' )) AND ( SPACES.EDITORS LIKE ? OR SPACES.USERS LIKE ? ))");
          }
          
          buffer.append(" )");
        }
        // Close the page id sub-select
        buffer.append(" )");
      
        sql = buffer.toString();
        fgWidgetsInSpaceSqls.put( key, sql);
        LoggingUtil.logFine(logger, CLASSNAME, methodName, "New query: " +sql);
    }
    
    // Declare the pstmt from the above sql
    // ( the actual passed parameters are handled next )
    //
    pmt = con.prepareStatement( sql);
    // With -1 only the space id is bound, matching the SQL that has no access clause.
    int i = 1;

    if (cGroups == -1)
    {
      // Only the space id for super user.
      pmt.setString(i++, spaceId);
    }
    else if (cGroups != -1)
    {
      pmt.setString(i++, spaceId);

      //check the user against the page lists
      String likeParam = LI_START_DELIM +USER_DELIM +userDN +LI_END_DELIM;
      pmt.setString(i++, likeParam);
      pmt.setString(i++, likeParam);
      pmt.setString(i++, userDN);
      
      String likeParamAllUsers = LI_START_DELIM +USER_DELIM + "*" +LI_END_DELIM;
      pmt.setString(i++, likeParamAllUsers);
      pmt.setString(i++, likeParamAllUsers);
      
      //check the user against the space lists
      String likeParam1 = LI_START_DELIM +USER_DELIM +userDN +LI_END_DELIM;

      pmt.setString(i++, likeParam1);
      pmt.setString(i++, likeParam1);
      pmt.setString(i++, userDN);
      
      String likeParamAllUsers1 = LI_START_DELIM +USER_DELIM +"*" +LI_END_DELIM;
      pmt.setString(i++, likeParamAllUsers1);
      pmt.setString(i++, likeParamAllUsers1);
      
      // Six parameter markers per group
      if (cGroups > 0)
      {
        for (Iterator iter=groups.iterator(); iter.hasNext();)
        {
          // Perform the like search for each group id
          String curCpGroupId = (String)iter.next();
          
          // Append g: at the front of the groupid
          String groupIdStr = GROUP_LI_START_DELIM +curCpGroupId +GROUP_LI_END_DELIM;
          String groupIdStrOwner = GROUP_DELIM +curCpGroupId;
          
          pmt.setString(i++, groupIdStr);
          pmt.setString(i++, groupIdStr);
          pmt.setString(i++, groupIdStrOwner);
          pmt.setString(i++, groupIdStrOwner);
          pmt.setString(i++, groupIdStr);
          pmt.setString(i++, groupIdStr);
        }     
      }
          
      if (logger.isLoggable(Level.FINE))
      {
        StringBuilder markers = new StringBuilder("Parameter markers = ");
        markers.append(spaceId);
        markers.append(", " +likeParam);
        markers.append(", " +likeParam);
        markers.append(", " +userDN);
        markers.append(", " +likeParamAllUsers);
        markers.append(", " +likeParamAllUsers);
        markers.append(", " +likeParam1);
        markers.append(", " +likeParam1);
        markers.append(", " +userDN);
        markers.append(", " +likeParamAllUsers1);
        markers.append(", " +likeParamAllUsers1);
        
        if (cGroups > 0)
        {
          for (Iterator iter=groups.iterator(); iter.hasNext();)
          {
           // Perform the like search for each group id
           String curCpGroupId = (String)iter.next();
            
            // Append g: at the front of the groupid
            String groupIdStr = GROUP_LI_START_DELIM +curCpGroupId +GROUP_LI_END_DELIM;
            
            markers.append(", " +groupIdStr);
            markers.append(", " +groupIdStr);
            markers.append(", " +curCpGroupId);
            markers.append(", " +curCpGroupId);
            markers.append(", " +groupIdStr);
            markers.append(", " +groupIdStr);
          }
        }
        LoggingUtil.logFine(logger, CLASSNAME, methodName, markers.toString());
      }
    }
          
    LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Exit");
    return pmt;
  }
  
  /**
   * Get the names of the given widgets, keyed by widget id
   * 
	 * @param widgetIds	Collection of widget identifiers (String)
   * 
	 * @return Widget names keyed by widget identifier
   * 
   * @throws SQLException 
   */
  private Hashtable<String, String> getWidgetIdNameCollection(List<String> widgetIds) throws SQLException, Exception
  {
    final String methodName = "getWidgetIdNameCollection()";
    LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Entry");

    Hashtable ht = new Hashtable();
    
    Connection con = null;
    PreparedStatement pmt = null;
    ResultSet rs = null;
    
    try
    {
      con = ConnectionHelper.getConnection();
      // getSqlForWidgets returns null for an empty list. The connection opened just above is still
      // closed by the finally block.
      pmt = getSqlForWidgets(widgetIds, con);
      
      // No widgets, nothing to look up
      if (pmt == null)
        return ht;
      
      rs = pmt.executeQuery();
      
      // Get the translated names for the collection of passed in widgets
      Map nlsData = NLSInfoDataAccess.getNLSDataByIds(widgetIds, locale, con);
      
      while (rs.next())
      {
        String id = rs.getString("ID");
        String name = rs.getString("NAME");
        String isLocalized = rs.getString("ISLOCALIZED");
        // A translation replaces the stored name only when the row is localized, a locale is set
        // and the translated NAME is non-null.
        if ((locale != null) && ("Y".equals(isLocalized)))
        {
          JSONObject json = NLSInfoDataAccess.getTranslatedJSON(nlsData, id, locale);
          if (json.containsKey("NAME"))
          {
            String translated = (String)json.get("NAME");
            if (translated != null)
              name = translated;
          }
        }
        
        ht.put(id, name);
      }
    }
    catch (SQLException se)
    {
      LoggingUtil.reportException(se, CLASSNAME, methodName, 3051);
      LoggingUtil.logSevere(logger, CLASSNAME, methodName, se, null);
      throw se;
    }
      catch (Exception e) 
      {
        LoggingUtil.reportException(e, CLASSNAME, methodName, 3056);
        LoggingUtil.logSevere(logger, CLASSNAME, methodName, e, null);
        throw e;
      }
    finally
    {
      // Close up, no matter what
      //
      ConnectionHelper.close(pmt, rs);
      ConnectionHelper.close(con);
      LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Exit");
    }
    
    return ht;
  }
  
   /**
   * Returns the SQL statement for getting the names of the given widgets
   *
   */
  private static PreparedStatement getSqlForWidgets(List<String> widgetIds, Connection con)
    throws SQLException, RemoteException, WSSecurityException
  {
    // One marker per widget id, cached by count. Example with 2 ids: "SELECT ID, NAME, ISLOCALIZED
    // FROM WIDGET WHERE ID IN ( ?, ? )". For an empty list it caches and returns null.
    final String methodName = "getSqlForWidgets()";
    LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Entry");
    
    // Prepare SQL
    PreparedStatement pstmt = null;
    
    int size = widgetIds.size();
    
    LoggingUtil.logFine(logger, CLASSNAME, methodName, 
                                    (String.valueOf(size) +" widget(s) in: " +widgetIds.toString()));
      
    //Determine the cache key
    Integer key = new Integer(size);
    String sql = (String)fgWidgetsSqls.get( key);
    if (null != sql)
    {
      // Found existing SQL
      LoggingUtil.logFine(logger, CLASSNAME, methodName, "Existing query: " +sql);
    }
    else
    {
        // Need to construct new SQL
      if(size != 0)
      {
        StringBuilder buffer = new StringBuilder();
          int i;
        buffer.append("SELECT ID, NAME, ISLOCALIZED FROM WIDGET WHERE ID IN (");
        for (i=1; i<size; i++)
          buffer.append(" ?,");
        buffer.append(" ?");        
        buffer.append(" )");
        
        sql = buffer.toString();
        }
        fgWidgetsSqls.put(key, sql);
      LoggingUtil.logFine(logger, CLASSNAME, methodName, "New query: " +sql);
      }
      
      //Declare the pstmt from the above sql
    if(size != 0)
    {
        pstmt = con.prepareStatement( sql);
  
      int i = 1;
      for (Iterator it = widgetIds.iterator(); it.hasNext(); i++)
        pstmt.setString(i, (String) it.next());

      if (logger.isLoggable(Level.FINE))
      {
        boolean first = true;
        StringBuilder markers = new StringBuilder("Parameter markers = ");
        for (Iterator it = widgetIds.iterator(); it.hasNext(); )
        {
          if (!first)
            markers.append(", ");
          
          markers.append((String)it.next());
          first = false;
        }
        LoggingUtil.logFine(logger, CLASSNAME, methodName, markers.toString());
      }
    }
    LoggingUtil.logFiner(logger, CLASSNAME, methodName, "Exit");
    return pstmt;
  }

  /**
   * Returns "" rather than null when the extension is null or empty, lacks EXTENSIONID, or holds a
   * non-string value there.
   */
  private String getSpaceExtensionIdValueFromJSON(JSONObject extension) {
    Object extensionId = null;
    if ((extension != null) && (!extension.isEmpty())) {
      extensionId = extension.get("EXTENSIONID");
    }
    if ((extensionId == null) || (!(extensionId instanceof String))) {
      extensionId = "";
    }
    
    LoggingUtil.logFiner(logger, CLASSNAME, "getSpaceExtensionIdValueFromJSON()", "EXTENSIONID: " +extensionId.toString());
    return (String)extensionId;
  }
  
  /**
   * Cached statement...minimised by using '?' as a marker.
   */
  private static Map<String, String> fgSpacesSqls = Collections.synchronizedMap(new HashMap<String, String>());

  /**
   * Cached statement...minimised by using '?' as a marker.
   */
  private static Map<Integer, String> fgWidgetsInPagesSqls = Collections.synchronizedMap(new HashMap<Integer, String>());
  
  /**
   * Cached statement, minimised and versioned by group count.
   */
  private static Map<Integer, String> fgIsSpaceOwnerSqls = Collections.synchronizedMap(new HashMap<Integer, String>());

  /**
   * Cached statement, minimised and versioned by group count.
   */
  private static Map<Integer, String> fgIsEditorSqls = Collections.synchronizedMap(new HashMap<Integer, String>());
  
  /**
   * Cached statement, minimised and versioned by group count.
   */
  private static Map<Integer, String> fgSpacesWithOwnerSqls = Collections.synchronizedMap(new HashMap<Integer, String>());

  /**
   * Cached statement, minimised and versioned by group count.
   */
  private static Map<Integer, String> fgSpacesWithEditorSqls = Collections.synchronizedMap(new HashMap<Integer, String>());

  /**
   * Cached statement, minimised and versioned by space and group count.
   */
  private static Map<String, String> fgSpacesWithEditorSqls2 = Collections.synchronizedMap(new HashMap<String, String>());
 
  /**
   * Cached statement, minimised and versioned by group count.
   */
  private static Map<Integer, String> fgWidgetsInSpaceSqls = Collections.synchronizedMap(new HashMap<Integer, String>());

  /**
   * Cached statement, minimised and versioned by widget count.
   */
  private static Map<Integer, String> fgWidgetsSqls = Collections.synchronizedMap(new HashMap<Integer, String>());
}
