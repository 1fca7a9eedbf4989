/*
 * Builds JDBC prepared statements for page access checks, page listings, page insert or update,
 * and widget select or delete. Each access method first sorts the user into a super user (no
 * filter), a user on a server without security (own ID only) or a user with groups, and turns that
 * into a group count. That count, plus filter flags in one case, keys a static cache of SQL text,
 * so one string serves every user with the same shape. The method then prepares the text on the
 * caller's connection and binds parameters in the exact order of the placeholders. Statements come
 * back open; nothing here closes them, so the caller owns them.
 */
package com.ibm.bspace.manager.services.dbhelper;

import com.ibm.bspace.manager.rest.util.BSMemberHelper;
import com.ibm.bspace.manager.services.logging.LoggingUtil;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.websphere.security.WSSecurityException;
import com.ibm.websphere.security.WSSecurityHelper;

import java.io.InputStream;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Static-only helper: the private constructor blocks instances, and all state lives in static
 * caches shared by every thread.
 */
public class PageSqlBuilder {
	public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2007, 2009.";

	/**
	 * Entries in the USERS and EDITORS columns are bracketed by this marker, so a LIKE pattern
	 * built from it matches one whole entry; for user1 the pattern is %<<|>>u:user1<<|>>%, which
	 * does not match an entry such as u:user10.
	 */
	static final String LIST_DELIM = "<<|>>";
	private static final String LI_START_DELIM = "%"+LIST_DELIM;
	private static final String LI_END_DELIM = LIST_DELIM+"%";
	/**
	 * Prefixes that tell user entries from group entries; OWNER holds either a bare user ID or
	 * this group prefix plus a name, such as g:team1, which is why group owner checks bind
	 * GROUP_DELIM+groupname.
	 */
	static final String USER_DELIM = "u"+":";
	static final String GROUP_DELIM = "g"+":";
	
	private static final String USER_LI_START_DELIM = LI_START_DELIM+USER_DELIM;
	private static final String USER_LI_END_DELIM = LI_END_DELIM;
	/**
	 * The pattern %<<|>>u:*<<|>>% matches any list holding the u:* entry, so a page or space with
	 * that entry passes the USERS or EDITORS check for every user.
	 */
	private static final String ALL_USERS_IN_LIST = USER_LI_START_DELIM+"*"+LI_END_DELIM;
	
	private static final String GROUP_LI_START_DELIM = LI_START_DELIM+GROUP_DELIM;
	private static final String GROUP_LI_END_DELIM = LI_END_DELIM;
	
	private static final String CLASSNAME = PageSqlBuilder.class.getName();
	private final static Logger logger = LoggingUtil.getLoggerFor(CLASSNAME);

	/**
	 * Read once when the class loads, so later changes are not seen; when false, non-super users
	 * get group count 0 and only their own ID and the u:* entry are checked.
	 */
	private static boolean fgServerSecurityEnabled = WSSecurityHelper.isServerSecurityEnabled();
	
	/**
	 * Caches of finished SQL text keyed by group count, with -1 for super users; the text depends
	 * only on that count, so one string serves every user with the same number of groups.
	 * Statements are not cached because each is bound to the caller's connection. Two threads that
	 * miss at once both build the same text, and the later put stores an equal string.
	 */
	private static Map<Integer,String> fgIsViewerSqls1 = Collections.synchronizedMap(new HashMap<Integer,String>());
	private static Map<Integer,String> fgIsViewerSqls2 = Collections.synchronizedMap(new HashMap<Integer,String>());
	private static Map<Integer,String> fgIsViewerSqls3 = Collections.synchronizedMap(new HashMap<Integer,String>());
	
	private static Map<Integer,String> fgPagesWithViewerSqls = Collections.synchronizedMap(new HashMap<Integer,String>());
	
	private static Map<Integer,String> fgIsEditorSqls1 = Collections.synchronizedMap(new HashMap<Integer,String>());
	private static Map<Integer,String> fgIsEditorSqls2 = Collections.synchronizedMap(new HashMap<Integer,String>());
	private static Map<Integer,String> fgIsEditorSqls3 = Collections.synchronizedMap(new HashMap<Integer,String>());
	
	private static Map<Integer,String> fgPagesWithEditorSqls = Collections.synchronizedMap(new HashMap<Integer,String>());

	private static Map<Integer,String> fgIsOwnerSqls1 = Collections.synchronizedMap(new HashMap<Integer,String>());
	private static Map<Integer,String> fgIsOwnerSqls2 = Collections.synchronizedMap(new HashMap<Integer,String>());
	
	private static Map<Integer,String> fgPagesWithOwnerSqls = Collections.synchronizedMap(new HashMap<Integer,String>());
	
	/**
	 * Keyed by a string made of the group count, then t when a TEMPLATE filter is added and s when
	 * a SPACEID filter is added, for example 3ts or -1s, because those flags change the SQL shape.
	 */
	private static Map<String,String> fgPagesInSpacesSqls = Collections.synchronizedMap(new HashMap<String,String>());

	/**
	 * Keyed by the total widget count; a count of 0 is stored as null.
	 */
	private static Map<Integer,String> fgWidgetsSqls = Collections.synchronizedMap(new HashMap<Integer,String>());

	/**
	 * Keyed by the number of IDs to delete; a count of 0 is stored as null.
	 */
	private static Map<Integer,String> fgDeleteWidgetsSqls = Collections.synchronizedMap(new HashMap<Integer,String>());

	private PageSqlBuilder() {
		super();
	}

	/**
	 * Builds the direct page view check: the query returns the page row only when the user, a u:*
	 * entry or one of the user's groups is in the page's USERS or EDITORS list, or the user or a
	 * group is its OWNER.
	 */
	public static PreparedStatement getSqlForHasViewAccess1(DataBucket dataBucket, String userID, String pageID, Connection connection) throws SQLException, RemoteException, WSSecurityException 
	{
		logFiner("getSqlForHasViewAccess1()", "Entry");
		PreparedStatement sqlForHasViewAccess1 = null;
		int groupNum = 0;
		// The super user test comes first, so a super user gets the unfiltered query even when
		// server security is off.
		boolean isSuperUser = UserDataAccess.isSuperUser(dataBucket, userID, connection);
		List<String> groups = null;
		if (isSuperUser) 
		{
			logFiner("getSqlForHasViewAccess1()", "User is a super user");
			// -1 is both the cache key for the unfiltered text and the marker that skips all
			// parameter binding below.
			groupNum = -1;	// use -1 if the user is a super user
		}
		else if (!fgServerSecurityEnabled) 
		{
			logFiner("getSqlForHasViewAccess1()", "Server security is disabled");
		} 
		else {
			// The group list size drives how many placeholder triples are appended, and the same
			// list drives the bindings, so both must come from this one call.
			groups = UserDataAccess.getGroupShortNames(dataBucket, userID);
			groupNum = groups.size();
			logFiner("getSqlForHasViewAccess1()", "Groups from BSMemberHelper = "+groups);
		}
		
		// The key holds only the count, which is enough because group names are bound as
		// parameters, never written into the text.
		String sql = fgIsViewerSqls1.get(new Integer(groupNum));
		if (sql != null) {
			logFine("getSqlForHasViewAccess1()", "Existing query: "+sql);
		}
		else {
			if (groupNum != -1) {
				StringBuilder sb = new StringBuilder();
				sb.append("SELECT * FROM PAGE WHERE ID = ?"); // pageID here
				// Five fixed placeholders for the user and u:* checks, then three per group; with
				// two groups the query has 1+5+6 = 12 placeholders.
				sb.append(" AND ( USERS LIKE ? OR EDITORS LIKE ? OR OWNER = ? OR USERS LIKE ? OR EDITORS LIKE ?");
				for (int i = 0; i < groupNum; i++) {
					sb.append(" OR USERS LIKE ? OR EDITORS LIKE ? OR OWNER = ?");
				}
				sb.append(" )");
				sql = sb.toString();
			}
			else {
				sql = "SELECT * FROM PAGE WHERE ID = ?"; // pageID here
			}
			fgIsViewerSqls1.put(new Integer(groupNum), sql);
			logFine("getSqlForHasViewAccess1()", "New query: "+sql);
		}
		
		// Prepared fresh on every call from the cached text, since a PreparedStatement belongs to
		// one connection.
		sqlForHasViewAccess1 = connection.prepareStatement(sql);

		if (groupNum != -1) {
			sqlForHasViewAccess1.setString(1, pageID);
			
			// For user1 this is %<<|>>u:user1<<|>>%, the same pattern for both USERS and EDITORS;
			// OWNER is compared with the bare ID.
			String user_view = USER_LI_START_DELIM+userID+USER_LI_END_DELIM;
			sqlForHasViewAccess1.setString(2, user_view); // USERS
			sqlForHasViewAccess1.setString(3, user_view); // EDITORS
			sqlForHasViewAccess1.setString(4, userID); // OWNER
			sqlForHasViewAccess1.setString(5, ALL_USERS_IN_LIST); // USERS
			sqlForHasViewAccess1.setString(6, ALL_USERS_IN_LIST); // EDITORS
	
			// Group bindings start at 7, after pageID and the five user values, and each group
			// takes three slots in USERS, EDITORS, OWNER order to match the appended clause; with
			// groups team1 and team2, slots 7 to 9 get team1 and 10 to 12 get team2.
			int i = 7;
			// groups is null when security is off; groupNum is then 0, no group clauses were
			// appended and none are bound.
			if (groups != null && groupNum > 0) {
				Iterator<String> groupIter = groups.iterator();
				while (groupIter.hasNext()) {
					String groupname = (String) groupIter.next();
					
					String group_view =  GROUP_LI_START_DELIM+groupname+GROUP_LI_END_DELIM;
					sqlForHasViewAccess1.setString(i++, group_view); // USERS
					sqlForHasViewAccess1.setString(i++, group_view); // EDITORS
					sqlForHasViewAccess1.setString(i++, GROUP_DELIM+groupname); // OWNER
				}
			}
		}
		
		logFiner("getSqlForHasViewAccess1()", "Exit");
		
		return sqlForHasViewAccess1;
	}

	/**
	 * Builds the space-inherited view check: the page must be unrestricted (RESTRICTED null or N)
	 * and its space must list the user, a u:* entry or a group in USERS or EDITORS, or have the
	 * user or a group as OWNER.
	 */
	public static PreparedStatement getSqlForHasViewAccess2(DataBucket dataBucket, String userID, String pageID, Connection connection) throws SQLException, RemoteException, WSSecurityException 
	{
		logFiner("getSqlForHasViewAccess2()", "Entry");
		PreparedStatement sqlForHasViewAccess2 = null;
		int groupNum = 0;
		boolean isSuperUser = UserDataAccess.isSuperUser(dataBucket, userID, connection);
		List<String> groups = null;
		if (isSuperUser) {
			logFiner("getSqlForHasViewAccess2()", "User is a super user");
			groupNum = -1;	// use -1 if the user is a super user
		}
		else if (!fgServerSecurityEnabled) {
			logFiner("getSqlForHasViewAccess2()", "Server security is disabled");
		}
		else {
			groups = UserDataAccess.getGroupShortNames(dataBucket, userID);
			groupNum = groups.size();
			logFiner("getSqlForHasViewAccess2()", "Groups from BSMemberHelper = "+groups);
		}
		
		String sql = fgIsViewerSqls2.get(new Integer(groupNum));
		if (sql != null) {
			logFine("getSqlForHasViewAccess2()", "Existing query: "+sql);
		}
		else {
			if (groupNum != -1) {
				StringBuilder sb = new StringBuilder();
				sb.append("SELECT * FROM PAGE WHERE ID = ?"); // pageID here
				// The restriction test sits outside the subquery, so a restricted page never
				// passes this check even if the space grants access.
				sb.append(" AND (( RESTRICTED IS NULL ) OR ( RESTRICTED = 'N' )) AND SPACEID IN ( SELECT ID FROM SPACES WHERE ( USERS LIKE ? OR EDITORS LIKE ? OR OWNER = ? OR USERS LIKE ? OR EDITORS LIKE ?");
				for (int i = 0; i < groupNum; i++) {
					sb.append(" OR USERS LIKE ? OR EDITORS LIKE ? OR OWNER = ?");
				}
				// The two parentheses close the subquery's WHERE list and the IN list; the outer
				// AND has no group of its own.
				sb.append(" ))");
				sql = sb.toString();
			}
			else {
				sql = "SELECT * FROM PAGE WHERE ID = ?"; // pageID here
			}
			fgIsViewerSqls2.put(new Integer(groupNum), sql);
			logFine("getSqlForHasViewAccess2()", "New query: "+sql);
		}
		
		sqlForHasViewAccess2 = connection.prepareStatement(sql);

		if (groupNum != -1) {
			sqlForHasViewAccess2.setString(1, pageID);
			
			String user_view = USER_LI_START_DELIM+userID+USER_LI_END_DELIM;
	
			sqlForHasViewAccess2.setString(2, user_view); // USERS
			sqlForHasViewAccess2.setString(3, user_view); // EDITORS
			sqlForHasViewAccess2.setString(4, userID); // OWNER
			sqlForHasViewAccess2.setString(5, ALL_USERS_IN_LIST); // USERS
			sqlForHasViewAccess2.setString(6, ALL_USERS_IN_LIST); // EDITORS
	
			// Same layout as the direct check: pageID at 1, user values at 2 to 6 bound against
			// the SPACES columns, three per group from 7.
			int i = 7;
			if (groups != null && groupNum > 0) {
				Iterator<String> groupIter = groups.iterator();
				while (groupIter.hasNext()) {
					String groupname = (String) groupIter.next();
					
					String group_view =  GROUP_LI_START_DELIM+groupname+GROUP_LI_END_DELIM;
					sqlForHasViewAccess2.setString(i++, group_view); // USERS
					sqlForHasViewAccess2.setString(i++, group_view); // EDITORS
					sqlForHasViewAccess2.setString(i++, GROUP_DELIM+groupname); // OWNER
				}
			}
		}
		
		logFiner("getSqlForHasViewAccess2()", "Exit");
		
		return sqlForHasViewAccess2;
	}

	/**
	 * Builds the space owner check: the page passes when its space's OWNER is the user or one of
	 * the groups; RESTRICTED is not tested, so space owners also see restricted pages.
	 */
	public static PreparedStatement getSqlForHasViewAccess3(DataBucket dataBucket, String userID, String pageID, Connection connection) throws SQLException, RemoteException, WSSecurityException 
	{
		logFiner("getSqlForHasViewAccess3()", "Entry");
		PreparedStatement sqlForHasViewAccess3 = null;
		int groupNum = 0;
		boolean isSuperUser = UserDataAccess.isSuperUser(dataBucket, userID, connection);
		List<String> groups = null;
		if (isSuperUser) {
			logFiner("getSqlForHasViewAccess3()", "User is a super user");
			groupNum = -1;	// use -1 if the user is a super user
		}
		else if (!fgServerSecurityEnabled) {
			logFiner("getSqlForHasViewAccess3()", "Server security is disabled");
		}
		else {
			groups = UserDataAccess.getGroupShortNames(dataBucket, userID);
			groupNum = groups.size();
			logFiner("getSqlForHasViewAccess3()", "Groups from BSMemberHelper = "+groups);
		}
		
		String sql = fgIsViewerSqls3.get(new Integer(groupNum));
		if (sql != null) {
			logFine("getSqlForHasViewAccess3()", "Existing query: "+sql);
		}
		else {
			if (groupNum != -1) {
				StringBuilder sb = new StringBuilder();
				sb.append("SELECT * FROM PAGE WHERE ID = ?"); // pageID here
				// One placeholder for the user plus one per group; with two groups the bindings
				// are pageID, user1, g:team1, g:team2.
				sb.append(" AND SPACEID IN ( SELECT ID FROM SPACES WHERE OWNER = ?");
				for (int i = 0; i < groupNum; i++) {
					sb.append(" OR OWNER = ?");
				}
				sb.append(" )");
				sql = sb.toString();
			}
			else {
				sql = "SELECT * FROM PAGE WHERE ID = ?"; // pageID here
			}
			fgIsViewerSqls3.put(new Integer(groupNum), sql);
			logFine("getSqlForHasViewAccess3()", "New query: "+sql);
		}
		
		sqlForHasViewAccess3 = connection.prepareStatement(sql);

		if (groupNum != -1) {
			sqlForHasViewAccess3.setString(1, pageID);
	
			sqlForHasViewAccess3.setString(2, userID); // OWNER
	
			int i = 3;
			if (groups != null && groupNum > 0) {
				Iterator<String> groupIter = groups.iterator();
				while (groupIter.hasNext()) {
					String groupname = (String) groupIter.next();
					
					sqlForHasViewAccess3.setString(i++, GROUP_DELIM+groupname); // OWNER
				}
			}
		}
		
		logFiner("getSqlForHasViewAccess3()", "Exit");
		
		return sqlForHasViewAccess3;
	}

	/**
	 * Builds one listing query that unites the three view checks over every page: direct page
	 * grants, grants from an unrestricted page's space, and space ownership; super users get every
	 * page.
	 */
	public static PreparedStatement getSqlForPagesWithViewAccess(DataBucket dataBucket, String userID, Connection connection) throws SQLException, RemoteException, WSSecurityException 
	{
		logFiner("getSqlForPagesWithViewAccess()", "Entry");
		PreparedStatement sqlForPagesWithViewAccess = null;
		int groupNum = 0;
		boolean isSuperUser = UserDataAccess.isSuperUser(dataBucket, userID, connection);
		List<String> groups = null;
		if (isSuperUser) {
			logFiner("getSqlForPagesWithViewAccess()", "User is a super user");
			groupNum = -1;	// use -1 if the user is a super user
		}
		else if (!fgServerSecurityEnabled) {
			logFiner("getSqlForPagesWithViewAccess()", "Server security is disabled");
		}
		else {
			groups = UserDataAccess.getGroupShortNames(dataBucket, userID);
			groupNum = groups.size();
			logFiner("getSqlForPagesWithViewAccess()", "Groups from BSMemberHelper = "+groups);
		}
		
		String sql = fgPagesWithViewerSqls.get(new Integer(groupNum));
		if (sql != null) {
			logFine("getSqlForPagesWithViewAccess()", "Existing query: "+sql);
		}
		else {
			if (groupNum != -1) {
				StringBuilder sb = new StringBuilder();
				sb.append("SELECT * FROM PAGE");
				// First block: direct page grants, five user placeholders then three per group.
				sb.append(" WHERE (( USERS LIKE ? OR EDITORS LIKE ? OR OWNER = ? OR USERS LIKE ? OR EDITORS LIKE ?");
				for (int i = 0; i < groupNum; i++) {
					sb.append(" OR USERS LIKE ? OR EDITORS LIKE ? OR OWNER = ?");
				}
				// Second block: grants from the page's space, only for unrestricted pages, with
				// the same five plus three per group layout.
				sb.append(" ) OR ((( RESTRICTED IS NULL ) OR ( RESTRICTED = 'N' )) AND ( SPACEID IN ( SELECT ID FROM SPACES WHERE USERS LIKE ? OR EDITORS LIKE ? OR OWNER = ? OR USERS LIKE ? OR EDITORS LIKE ?");
				for (int i = 0; i < groupNum; i++) {
					sb.append(" OR USERS LIKE ? OR EDITORS LIKE ? OR OWNER = ?");
				}
				// Third block: space ownership, one user placeholder then one per group.
				sb.append(" ))) OR SPACEID IN ( SELECT ID FROM SPACES WHERE OWNER = ?");
				for (int i = 0; i < groupNum; i++) {
					sb.append(" OR OWNER = ?");
				}
				sb.append(" ))");
				sql = sb.toString();
			}
			else {
				sql = "SELECT * FROM PAGE";
			}
			fgPagesWithViewerSqls.put(new Integer(groupNum), sql);
			logFine("getSqlForPagesWithViewAccess()", "New query: "+sql);
		}
		
		sqlForPagesWithViewAccess = connection.prepareStatement(sql);

		if (groupNum != -1) {
			String user_view = USER_LI_START_DELIM+userID+USER_LI_END_DELIM;

			sqlForPagesWithViewAccess.setString(1, user_view); // USERS
			sqlForPagesWithViewAccess.setString(2, user_view); // EDITORS
			sqlForPagesWithViewAccess.setString(3, userID); // OWNER
			sqlForPagesWithViewAccess.setString(4, ALL_USERS_IN_LIST); // USERS
			sqlForPagesWithViewAccess.setString(5, ALL_USERS_IN_LIST); // EDITORS

			// The fixed user values are bound first and each group run is skipped by index
			// arithmetic, then filled in one pass below; with two groups, page groups take 6 to
			// 11, space user values 12 to 16, space groups 17 to 22, the owner 23 and owner groups
			// 24 to 25, 25 placeholders in all.
			int i = 6;
			int pageGroupIdx = i;
			i += 3*groupNum;

			sqlForPagesWithViewAccess.setString(i++, user_view); // USERS
			sqlForPagesWithViewAccess.setString(i++, user_view); // EDITORS
			sqlForPagesWithViewAccess.setString(i++, userID); // OWNER
			sqlForPagesWithViewAccess.setString(i++, ALL_USERS_IN_LIST); // USERS
			sqlForPagesWithViewAccess.setString(i++, ALL_USERS_IN_LIST); // EDITORS
			
			int j = i;
			i += 3*groupNum;

			sqlForPagesWithViewAccess.setString(i++, userID); // OWNER
			
			int k = i;
			i += groupNum;
			
			// Three cursors walk the three group runs together, so a single pass over the group
			// list fills all of them in the same group order.
			if (groups != null && groupNum > 0) {
				Iterator<String> groupIter = groups.iterator();
				while (groupIter.hasNext()) {
					String groupname = (String) groupIter.next();
					
					String group_view =  GROUP_LI_START_DELIM+groupname+GROUP_LI_END_DELIM;
					sqlForPagesWithViewAccess.setString(pageGroupIdx++, group_view); // USERS
					sqlForPagesWithViewAccess.setString(pageGroupIdx++, group_view); // EDITORS
					sqlForPagesWithViewAccess.setString(pageGroupIdx++, GROUP_DELIM+groupname); // OWNER
					
					sqlForPagesWithViewAccess.setString(j++, group_view); // USERS
					sqlForPagesWithViewAccess.setString(j++, group_view); // EDITORS
					sqlForPagesWithViewAccess.setString(j++, GROUP_DELIM+groupname); // OWNER
					
					sqlForPagesWithViewAccess.setString(k++, GROUP_DELIM+groupname); // OWNER
				}
			}
		}
		
		logFiner("getSqlForPagesWithViewAccess()", "Exit");
		
		return sqlForPagesWithViewAccess;
	}

	/**
	 * Builds the direct page edit check: only EDITORS and OWNER count, so a user named only in
	 * USERS does not pass.
	 */
	public static PreparedStatement getSqlForHasEditAccess1(DataBucket dataBucket, String userID, String pageID, Connection connection) throws SQLException, RemoteException, WSSecurityException 
	{
		logFiner("getSqlForHasEditAccess1()", "Entry");
		PreparedStatement sqlForHasEditAccess1 = null;
		int groupNum = 0;
		boolean isSuperUser = UserDataAccess.isSuperUser(dataBucket, userID, connection);
		List<String> groups = null;
		if (isSuperUser) {
			logFiner("getSqlForHasEditAccess1()", "User is a super user");
			groupNum = -1;	// use -1 if the user is a super user
		}
		else if (!fgServerSecurityEnabled) {
			logFiner("getSqlForHasEditAccess1()", "Server security is disabled");
		}
		else {
			groups = UserDataAccess.getGroupShortNames(dataBucket, userID);
			groupNum = groups.size();
			logFiner("getSqlForHasEditAccess1()", "Groups from BSMemberHelper = "+groups);
		}
		
		String sql = fgIsEditorSqls1.get(new Integer(groupNum));
		if (sql != null) {
			logFine("getSqlForHasEditAccess1()", "Existing query: "+sql);
		}
		else {
			if (groupNum != -1) {
				StringBuilder sb = new StringBuilder();
				sb.append("SELECT * FROM PAGE WHERE ID = ?"); // pageID here
				// Three fixed placeholders (user in EDITORS, user as OWNER, u:* in EDITORS) then
				// two per group; bindings therefore start groups at 5.
				sb.append(" AND ( EDITORS LIKE ? OR OWNER = ? OR EDITORS LIKE ?");
				for (int i = 0; i < groupNum; i++) {
					sb.append(" OR EDITORS LIKE ? OR OWNER = ?");
				}
				sb.append(" )");
				sql = sb.toString();
			}
			else {
				sql = "SELECT * FROM PAGE WHERE ID = ?"; // pageID here
			}
			fgIsEditorSqls1.put(new Integer(groupNum), sql);
			logFine("getSqlForHasEditAccess1()", "New query: "+sql);
		}
		
		sqlForHasEditAccess1 = connection.prepareStatement(sql);

		if (groupNum != -1) {
			sqlForHasEditAccess1.setString(1, pageID);
			
			String user_view = USER_LI_START_DELIM+userID+USER_LI_END_DELIM;

			sqlForHasEditAccess1.setString(2, user_view); // EDITORS
			sqlForHasEditAccess1.setString(3,  userID); // OWNER
			sqlForHasEditAccess1.setString(4, ALL_USERS_IN_LIST); // EDITORS
	
			int i = 5;
			if (groups != null && groupNum > 0) {
				Iterator<String> groupIter = groups.iterator();
				while (groupIter.hasNext()) {
					String groupname = (String) groupIter.next();
					
					String group_view =  GROUP_LI_START_DELIM+groupname+GROUP_LI_END_DELIM;
					sqlForHasEditAccess1.setString(i++, group_view); // EDITORS
					sqlForHasEditAccess1.setString(i++, GROUP_DELIM+groupname); // OWNER
				}
			}
		}
		
		logFiner("getSqlForHasEditAccess1()", "Exit");
		
		return sqlForHasEditAccess1;
	}

	/**
	 * Builds the space-inherited edit check: the page must be unrestricted and its space's EDITORS
	 * must hold the user, u:* or a group; space ownership is left to the third edit check.
	 */
	public static PreparedStatement getSqlForHasEditAccess2(DataBucket dataBucket, String userID, String pageID, Connection connection) throws SQLException, RemoteException, WSSecurityException 
	{
		logFiner("getSqlForHasEditAccess2()", "Entry");
		PreparedStatement sqlForHasEditAccess2 = null;
		int groupNum = 0;
		boolean isSuperUser = UserDataAccess.isSuperUser(dataBucket, userID, connection);
		List<String> groups = null;
		if (isSuperUser) {
			logFiner("getSqlForHasEditAccess2()", "User is a super user");
			groupNum = -1;	// use -1 if the user is a super user
		}
		else if (!fgServerSecurityEnabled) {
			logFiner("getSqlForHasEditAccess2()", "Server security is disabled");
		}
		else {
			groups = UserDataAccess.getGroupShortNames(dataBucket, userID);
			groupNum = groups.size();
			logFiner("getSqlForHasEditAccess2()", "Groups from BSMemberHelper = "+groups);
		}
		
		String sql = fgIsEditorSqls2.get(new Integer(groupNum));
		if (sql != null) {
			logFine("getSqlForHasEditAccess2()", "Existing query: "+sql);
		}
		else {
			if (groupNum != -1) {
				StringBuilder sb = new StringBuilder();
				sb.append("SELECT * FROM PAGE WHERE ID = ?"); // pageID here
				// Two fixed placeholders then one per group, all matched against the space's
				// EDITORS column.
				sb.append(" AND ((( RESTRICTED IS NULL ) OR ( RESTRICTED = 'N' )) AND ( SPACEID IN ( SELECT ID FROM SPACES WHERE EDITORS LIKE ? OR EDITORS LIKE ?");
				for (int i = 0; i < groupNum; i++) {
					sb.append(" OR EDITORS LIKE ?");
				}
				sb.append(" )))");
				sql = sb.toString();
			}
			else {
				sql = "SELECT * FROM PAGE WHERE ID = ?"; // pageID here
			}
			fgIsEditorSqls2.put(new Integer(groupNum), sql);
			logFine("getSqlForHasEditAccess2()", "New query: "+sql);
		}
		
		sqlForHasEditAccess2 = connection.prepareStatement(sql);

		if (groupNum != -1) {
			sqlForHasEditAccess2.setString(1, pageID);
			
			String user_view = USER_LI_START_DELIM+userID+USER_LI_END_DELIM;
	
			sqlForHasEditAccess2.setString(2, user_view); // EDITORS
			sqlForHasEditAccess2.setString(3, ALL_USERS_IN_LIST); // EDITORS
	
			int i = 4;
			if (groups != null && groupNum > 0) {
				Iterator<String> groupIter = groups.iterator();
				while (groupIter.hasNext()) {
					String groupname = (String) groupIter.next();
					
					String group_view =  GROUP_LI_START_DELIM+groupname+GROUP_LI_END_DELIM;
					sqlForHasEditAccess2.setString(i++, group_view); // EDITORS
				}
			}
		}
		
		logFiner("getSqlForHasEditAccess2()", "Exit");
		
		return sqlForHasEditAccess2;
	}

	/**
	 * Builds the space owner edit check; the SQL text matches the third view check but is cached
	 * in its own map.
	 */
	public static PreparedStatement getSqlForHasEditAccess3(DataBucket dataBucket, String userID, String pageID, Connection connection) throws SQLException, RemoteException, WSSecurityException
	{
		logFiner("getSqlForHasEditAccess3()", "Entry");
		PreparedStatement sqlForHasEditAccess3 = null;
		int groupNum = 0;
		boolean isSuperUser = UserDataAccess.isSuperUser(dataBucket, userID, connection);
		List<String> groups = null;
		if (isSuperUser) {
			logFiner("getSqlForHasEditAccess3()", "User is a super user");
			groupNum = -1;	// use -1 if the user is a super user
		}
		else if (!fgServerSecurityEnabled) {
			logFiner("getSqlForHasEditAccess3()", "Server security is disabled");
		}
		else {
			groups = UserDataAccess.getGroupShortNames(dataBucket, userID);
			groupNum = groups.size();
			logFiner("getSqlForHasEditAccess3()", "Groups from BSMemberHelper = "+groups);
		}
		
		String sql = fgIsEditorSqls3.get(new Integer(groupNum));
		if (sql != null) {
			logFine("getSqlForHasEditAccess3()", "Existing query: "+sql);
		} else {
			
			if (groupNum != -1) {
				StringBuilder sb = new StringBuilder();
				sb.append("SELECT * FROM PAGE WHERE ID = ?"); // pageID here
				sb.append(" AND SPACEID IN ( SELECT ID FROM SPACES WHERE OWNER = ?");
				for (int i = 0; i < groupNum; i++) {
					sb.append(" OR OWNER = ?");
				}
				sb.append(" )");
				sql = sb.toString();
			}
			else {
				sql = "SELECT * FROM PAGE WHERE ID = ?"; // pageID here
			}
			fgIsEditorSqls3.put(new Integer(groupNum), sql);
			logFine("getSqlForHasEditAccess3()", "New query: "+sql);
		}
		
		sqlForHasEditAccess3 = connection.prepareStatement(sql);

		if (groupNum != -1) {
			sqlForHasEditAccess3.setString(1, pageID);
	
			sqlForHasEditAccess3.setString(2, userID); // OWNER
	
			int i = 3;
			if (groups != null && groupNum > 0) {
				Iterator<String> groupIter = groups.iterator();
				while (groupIter.hasNext()) {
					String groupname = (String) groupIter.next();
					
					sqlForHasEditAccess3.setString(i++, GROUP_DELIM+groupname); // OWNER
				}
			}
		}
		
		logFiner("getSqlForHasEditAccess3()", "Exit");
		
		return sqlForHasEditAccess3;
	}

	/**
	 * Builds the listing of pages the user may edit, uniting direct page grants, editor grants
	 * from an unrestricted page's space, and space ownership. Group names come from BSMemberHelper
	 * with the user ID alone rather than through UserDataAccess.
	 */
	public static PreparedStatement getSqlForPagesWithEditAccess(DataBucket dataBucket, String userID, Connection connection) throws SQLException, RemoteException, WSSecurityException
	{
		logFiner("getSqlForPagesWithEditAccess()", "Entry");
		PreparedStatement sqlForPagesWithEditAccess = null;
		int groupNum = 0;
		boolean isSuperUser = UserDataAccess.isSuperUser(dataBucket, userID, connection);
		List<String> groups = null;
		if (isSuperUser) {
			logFiner("getSqlForPagesWithEditAccess()", "User is a super user");
			groupNum = -1;	// use -1 if the user is a super user
		}
		else if (!fgServerSecurityEnabled) {
			logFiner("getSqlForPagesWithEditAccess()", "Server security is disabled");
		}
		else {
			groups = BSMemberHelper.getGroupShortNames(userID);
			groupNum = groups.size();
			logFiner("getSqlForPagesWithEditAccess()", "Groups from BSMemberHelper = "+groups);
		}
		
		String sql = fgPagesWithEditorSqls.get(new Integer(groupNum));
		if (sql != null) {
			logFine("getSqlForPagesWithEditAccess()", "Existing query: "+sql);
		}
		else {
			if (groupNum != -1) {
				StringBuilder sb = new StringBuilder();
				sb.append("SELECT * FROM PAGE");
				// The page block checks the user and each group in EDITORS and OWNER but has no
				// u:* placeholder; the space block adds the u:* check.
				sb.append(" WHERE (( EDITORS LIKE ? OR OWNER = ?");
				for (int i = 0; i < groupNum; i++) {
					sb.append(" OR EDITORS LIKE ? OR OWNER = ?");
				}
				sb.append(" ) OR ((( RESTRICTED IS NULL ) OR ( RESTRICTED = 'N' )) AND ( SPACEID IN ( SELECT ID FROM SPACES WHERE EDITORS LIKE ? OR OWNER = ? OR EDITORS LIKE ?");
				for (int i = 0; i < groupNum; i++) {
					sb.append(" OR EDITORS LIKE ? OR OWNER = ?");
				}
				sb.append(" ))) OR SPACEID IN ( SELECT ID FROM SPACES WHERE OWNER = ?");
				for (int i = 0; i < groupNum; i++) {
					sb.append(" OR OWNER = ?");
				}
				sb.append(" ))");
				sql = sb.toString();
			}
			else {
				sql = "SELECT * FROM PAGE";
			}
			fgPagesWithEditorSqls.put(new Integer(groupNum), sql);
			logFine("getSqlForPagesWithEditAccess()", "New query: "+sql);
		}
		
		sqlForPagesWithEditAccess = connection.prepareStatement(sql);

		if (groupNum != -1) {

			String user_view = USER_LI_START_DELIM+userID+USER_LI_END_DELIM;

			sqlForPagesWithEditAccess.setString(1, user_view); // EDITORS
			sqlForPagesWithEditAccess.setString(2, userID); // OWNER

			// With two groups the layout is: user at 1 to 2, page groups 3 to 6, space user values
			// 7 to 9, space groups 10 to 13, owner 14 and owner groups 15 to 16.
			int i = 3;
			int pageGroupIdx = i;
			i += 2*groupNum;

			sqlForPagesWithEditAccess.setString(i++, user_view); // EDITORS
			sqlForPagesWithEditAccess.setString(i++, userID); // OWNER
			sqlForPagesWithEditAccess.setString(i++, ALL_USERS_IN_LIST); // EDITORS
			
			int j = i;
			i += 2*groupNum;

			sqlForPagesWithEditAccess.setString(i++, userID); // OWNER
			
			int k = i;
			i += groupNum;
			
			if (groups != null && groupNum > 0) {
				Iterator<String> groupIter = groups.iterator();
				while (groupIter.hasNext()) {
					String groupname = (String) groupIter.next();
					
					String group_view =  GROUP_LI_START_DELIM+groupname+GROUP_LI_END_DELIM;
					sqlForPagesWithEditAccess.setString(pageGroupIdx++, group_view); // EDITORS
					sqlForPagesWithEditAccess.setString(pageGroupIdx++, GROUP_DELIM+groupname); // OWNER

					sqlForPagesWithEditAccess.setString(j++, group_view); // EDITORS
					sqlForPagesWithEditAccess.setString(j++, GROUP_DELIM+groupname); // OWNER
					
					sqlForPagesWithEditAccess.setString(k++, GROUP_DELIM+groupname); // OWNER
				}
			}
		}
		
		logFiner("getSqlForPagesWithEditAccess()", "Exit");
		
		return sqlForPagesWithEditAccess;
	}

	/**
	 * Builds the direct owner check: the page's OWNER must be the user or one of the groups.
	 */
	public static PreparedStatement getSqlForHasOwnerAccess1(DataBucket dataBucket, String userID, String pageID, Connection connection) throws SQLException, RemoteException, WSSecurityException
	{
		logFiner("getSqlForHasOwnerAccess1()", "Entry");
		PreparedStatement sqlForHasOwnerAccess1 = null;
		int groupNum = 0;
		boolean isSuperUser = UserDataAccess.isSuperUser(dataBucket, userID, connection);
		List<String> groups = null;
		if (isSuperUser) {
			logFiner("getSqlForHasOwnerAccess1()", "User is a super user");
			groupNum = -1;	// use -1 if the user is a super user
		}
		else if (!fgServerSecurityEnabled) {
			logFiner("getSqlForHasOwnerAccess1()", "Server security is disabled");
		}
		else {
			groups = UserDataAccess.getGroupShortNames(dataBucket, userID);
			groupNum = groups.size();
			logFiner("getSqlForHasOwnerAccess1()", "Groups from BSMemberHelper = "+groups);
		}
		
		String sql = fgIsOwnerSqls1.get(new Integer(groupNum));
		if (sql != null) {
			logFine("getSqlForHasOwnerAccess1()", "Existing query: "+sql);
		}
		else {
			if (groupNum != -1) {
				StringBuilder sb = new StringBuilder();
				sb.append("SELECT * FROM PAGE WHERE ID = ?"); // pageID here
				sb.append(" AND ( OWNER = ?");
				for (int i = 0; i < groupNum; i++) {
					sb.append(" OR OWNER = ?");
				}
				sb.append(" )");
				sql = sb.toString();
			}
			else {
				sql = "SELECT * FROM PAGE WHERE ID = ?"; // pageID here
			}
			fgIsOwnerSqls1.put(new Integer(groupNum), sql);
			logFine("getSqlForHasOwnerAccess1()", "New query: "+sql);
		}
		
		sqlForHasOwnerAccess1 = connection.prepareStatement(sql);

		if (groupNum != -1) {
			sqlForHasOwnerAccess1.setString(1, pageID);
			
			sqlForHasOwnerAccess1.setString(2, userID); // OWNER
	
			int i = 3;
			if (groups != null && groupNum > 0) {
				Iterator<String> groupIter = groups.iterator();
				while (groupIter.hasNext()) {
					String groupname = (String) groupIter.next();
					
					sqlForHasOwnerAccess1.setString(i++, GROUP_DELIM+groupname); // OWNER
				}
			}
		}
		
		logFiner("getSqlForHasOwnerAccess1()", "Exit");
		
		return sqlForHasOwnerAccess1;
	}

	/**
	 * Builds the space owner check for ownership rights: the page's space must be owned by the
	 * user or a group.
	 */
	public static PreparedStatement getSqlForHasOwnerAccess2(DataBucket dataBucket, String userID, String pageID, Connection connection) throws SQLException, RemoteException, WSSecurityException
	{
		logFiner("getSqlForHasOwnerAccess2()", "Entry");
		PreparedStatement sqlForHasOwnerAccess2 = null;
		int groupNum = 0;
		boolean isSuperUser = UserDataAccess.isSuperUser(dataBucket, userID, connection);
		List<String> groups = null;
		if (isSuperUser) {
			logFiner("getSqlForHasOwnerAccess2()", "User is a super user");
			groupNum = -1;	// use -1 if the user is a super user
		}
		else if (!fgServerSecurityEnabled) {
			logFiner("getSqlForHasOwnerAccess2()", "Server security is disabled");
		}
		else {
			groups = UserDataAccess.getGroupShortNames(dataBucket, userID);
			groupNum = groups.size();
			logFiner("getSqlForHasOwnerAccess2()", "Groups from BSMemberHelper = "+groups);
		}
		
		String sql = fgIsOwnerSqls2.get(new Integer(groupNum));
		if (sql != null) {
			logFine("getSqlForHasOwnerAccess2()", "Existing query: "+sql);
		}
		else {
			if (groupNum != -1) {
				StringBuilder sb = new StringBuilder();
				sb.append("SELECT * FROM PAGE WHERE ID = ?"); // pageID here
				sb.append(" AND ( SPACEID IN ( SELECT ID FROM SPACES WHERE OWNER = ?");
				for (int i = 0; i < groupNum; i++) {
					sb.append(" OR OWNER = ?");
				}
				sb.append(" ))");
				sql = sb.toString();
			}
			else {
				sql = "SELECT * FROM PAGE WHERE ID = ?"; // pageID here
			}
			fgIsOwnerSqls2.put(new Integer(groupNum), sql);
			logFine("getSqlForHasOwnerAccess2()", "New query: "+sql);
		}
		
		sqlForHasOwnerAccess2 = connection.prepareStatement(sql);

		if (groupNum != -1) {
			sqlForHasOwnerAccess2.setString(1, pageID);
			
			sqlForHasOwnerAccess2.setString(2, userID); // OWNER
	
			int i = 3;
			if (groups != null && groupNum > 0) {
				Iterator<String> groupIter = groups.iterator();
				while (groupIter.hasNext()) {
					String groupname = (String) groupIter.next();
					
					sqlForHasOwnerAccess2.setString(i++, GROUP_DELIM+groupname); // OWNER
				}
			}
		}
		
		logFiner("getSqlForHasOwnerAccess2()", "Exit");
		
		return sqlForHasOwnerAccess2;
	}

	/**
	 * Builds the listing of pages the user owns directly or through its space's ownership; super
	 * users get every page.
	 */
	public static PreparedStatement getSqlForPagesWithOwnerAccess(DataBucket dataBucket, String userID, Connection connection) throws SQLException, RemoteException, WSSecurityException
	{
		logFiner("getSqlForPagesWithOwnerAccess()", "Entry");
		PreparedStatement sqlForPagesWithOwnerAccess = null;
		int groupNum = 0;
		boolean isSuperUser = UserDataAccess.isSuperUser(dataBucket, userID, connection);
		List<String> groups = null;
		if (isSuperUser) {
			logFiner("getSqlForPagesWithOwnerAccess()", "User is a super user");
			groupNum = -1;	// use -1 if the user is a super user
		}
		else if (!fgServerSecurityEnabled) {
			logFiner("getSqlForPagesWithOwnerAccess()", "Server security is disabled");
		}
		else {
			groups = UserDataAccess.getGroupShortNames(dataBucket, userID);
			groupNum = groups.size();
			logFiner("getSqlForPagesWithOwnerAccess()", "Groups from BSMemberHelper = "+groups);
		}
		
		String sql = fgPagesWithOwnerSqls.get(new Integer(groupNum));
		if (sql != null) {
			logFine("getSqlForPagesWithOwnerAccess()", "Existing query: "+sql);
		}
		else {
			if (groupNum != -1) {
				StringBuilder sb = new StringBuilder();
				sb.append("SELECT * FROM PAGE");
				sb.append(" WHERE (( OWNER = ?");
				for (int i = 0; i < groupNum; i++) {
					sb.append(" OR OWNER = ?");
				}
				sb.append(" ) OR ( SPACEID IN ( SELECT ID FROM SPACES WHERE OWNER = ?");
				for (int i = 0; i < groupNum; i++) {
					sb.append(" OR OWNER = ?");
				}
				sb.append(" )))");
				sql = sb.toString();
			}
			else {
				sql = "SELECT * FROM PAGE";
			}
			fgPagesWithOwnerSqls.put(new Integer(groupNum), sql);
			logFine("getSqlForPagesWithOwnerAccess()", "New query: "+sql);
		}
		
		sqlForPagesWithOwnerAccess = connection.prepareStatement(sql);

		if (groupNum != -1) {

			sqlForPagesWithOwnerAccess.setString(1, userID); // OWNER

			// With two groups: user at 1, page groups 2 to 3, space owner user at 4 and space
			// groups 5 to 6.
			int i = 2;
			int pageGroupIdx = i;
			i += groupNum;

			sqlForPagesWithOwnerAccess.setString(i++, userID); // OWNER
			
			int j = i;
			i += groupNum;
			
			// A count above 0 only arises from the branch that fetched groups, so the list is
			// non-null here.
			if (groupNum > 0) {
				Iterator<String> groupIter = groups.iterator();
				while (groupIter.hasNext()) {
					String groupname = (String) groupIter.next();
					String group = GROUP_DELIM+groupname;
					
					sqlForPagesWithOwnerAccess.setString(pageGroupIdx++, group); // OWNER

					sqlForPagesWithOwnerAccess.setString(j++, group); // OWNER
				}
			}
		}
		
		logFiner("getSqlForPagesWithOwnerAccess()", "Exit");
		
		return sqlForPagesWithOwnerAccess;
	}

	/**
	 * Builds an INSERT when isCreate is true and an UPDATE otherwise, adding a column only for
	 * each key present in the map, so an update touches only supplied fields. Column names and
	 * values are appended together, which keeps the text and the parameter list in the same order.
	 */
	public static PreparedStatement getSqlForCreateUpdatePage(Map<String,String> page, boolean isCreate, Connection connection) throws SQLException, RemoteException
	{
		logFiner("getSqlForCreateUpdatePage()", "Entry");
		PreparedStatement sqlForCreateUpdatePage = null;
		StringBuilder sql = new StringBuilder();
		String delim;
		// On insert the delimiter is a comma between names; on update each name is followed by = ?
		// and a comma, and the last one gets its = ? after the loop.
		if (isCreate) {
			logFiner("getSqlForCreateUpdatePage()", "Create Mode...");
			sql.append("INSERT INTO PAGE ( ");
			delim = ", ";
		}
		else {
			logFiner("getSqlForCreateUpdatePage()", "Update Mode...");
			sql.append("UPDATE PAGE SET ");
			delim = " = ?, ";
		}
		List<String> list = new ArrayList<String>();
		
		boolean firstField = true;
			
		// pageID is read in both modes: on insert it is a column value, on update it is bound in
		// the WHERE clause, and in both it is used to look up stored extension data.
		String pageID = page.get("ID"); // not updateable
		
		// ID and SPACEID are written only on insert, so an update can never move a page or change
		// its key.
		if (isCreate) {
			logFiner("getSqlForCreateUpdatePage()", "PageID: "+pageID+".");
			String ID = pageID;
			if (ID != null) {
				if (firstField) {
					firstField = false;
				}
				else {
					sql.append(delim);
				}
				sql.append("ID");
				list.add(ID);
			}
			
			String spaceID = page.get("SPACEID"); // not updateable
			logFiner("getSqlForCreateUpdatePage()", "SpaceID: "+spaceID+".");
			if (spaceID != null) {
				if (firstField) {
					firstField = false;
				}
				else {
					sql.append(delim);
				}
				sql.append("SPACEID");
				list.add(spaceID);
			}
		}
		
		// Display data
		String name = page.get("NAME");
		// A missing key is skipped, but an empty string is present and is written, which lets a
		// caller blank a column.
		if (name != null) {
			if (firstField) {
				firstField = false;
			}
			else {
				sql.append(delim);
			}
			sql.append("NAME");
			list.add(name);
		}

		String description = page.get("DESCRIPTION");
		if (description != null) {
			if (firstField) {
				firstField = false;
			}
			else {
				sql.append(delim);
			}
			sql.append("DESCRIPTION");
			list.add(description);
		}

		// Security data
		String owner = page.get("OWNER");
		if (owner != null) {
			if (firstField) {
				firstField = false;
			}
			else {
				sql.append(delim);
			}
			sql.append("OWNER");
			list.add(owner);
		}

		String users = page.get("USERS");
		if (users != null) {
			if (firstField) {
				firstField = false;
			}
			else {
				sql.append(delim);
			}
			sql.append("USERS");
			list.add(users);
		}
		
		String editors = page.get("EDITORS");
		if (editors != null) {
			if (firstField) {
				firstField = false;
			}
			else {
				sql.append(delim);
			}
			sql.append("EDITORS");
			list.add(editors);
		}

		// Content data
		String layout = page.get("LAYOUT");
		if (layout != null) {
			if (firstField) {
				firstField = false;
			}
			else {
				sql.append(delim);
			}
			sql.append("LAYOUT");
			list.add(layout);
		}
		
		String widgets = page.get("WIDGETS");
		if (widgets != null) {
			if (firstField) {
				firstField = false;
			}
			else {
				sql.append(delim);
			}
			sql.append("WIDGETS");
			list.add(widgets);
		}

		// Access data
		String isLocalized = page.get("ISLOCALIZED");
		if (isLocalized != null) {
			if (firstField) {
				firstField = false;
			}
			else {
				sql.append(delim);
			}
			sql.append("ISLOCALIZED");
			list.add(isLocalized);
		}
		
		String restricted = page.get("RESTRICTED");
		if (restricted != null) {
			if (firstField) {
				firstField = false;
			}
			else {
				sql.append(delim);
			}
			sql.append("RESTRICTED");
			list.add(restricted);
		}
		
		// Template data
		String template = page.get("TEMPLATE");
		if (template != null) {
			if (firstField) {
				firstField = false;
			}
			else {
				sql.append(delim);
			}
			sql.append("TEMPLATE");
			list.add(template);
		}

		// Extension data
		boolean createExtension = false;
		String extension = null;
		boolean globalExists = false;
		boolean showHiddenExists = false;
		boolean explicitWiringExists = false;

		JSONObject jsonObj = new JSONObject();

		// GLOBAL, SHOWHIDDENWIDGETS and EXPLICITWIRING are not columns; they are packed into one
		// JSON object stored in the EXTENSION column.
		String g = page.get("GLOBAL");
		if (g != null) {
			globalExists = true;
			createExtension = true;
			g = g.toUpperCase();
			// Only T or Y, after upper-casing, is stored; any other value still counts as
			// supplied, so it leaves the key out and clears it.
			if ("T".equals(g) || "Y".equals(g)) {
				jsonObj.put("GLOBAL", g);
			}
		}
		String shw = page.get("SHOWHIDDENWIDGETS");
		if (shw != null) {
			showHiddenExists = true;
			createExtension = true;
			shw = shw.toUpperCase();
			if ("Y".equals(shw)) {
				jsonObj.put("SHOWHIDDENWIDGETS", shw);
			}
		}
		String ew = page.get("EXPLICITWIRING");
		if (ew != null) {
			explicitWiringExists = true;
			createExtension = true;
			ew = ew.toUpperCase();
			if ("Y".equals(ew)) {
				jsonObj.put("EXPLICITWIRING", ew);
			}
		}

		// When some of the three keys were not supplied, their stored values are copied in so that
		// writing the whole EXTENSION value does not drop them; if none of the keys were supplied
		// the column is left alone.
		if (createExtension) {
			if (globalExists == false || showHiddenExists == false || explicitWiringExists == false) {
				PageDataAccess pageDA = new PageDataAccess();
				JSONObject pageExtensionObj = pageDA.getExtensionData(pageID, connection);
				if (!globalExists) {
					g = (String)pageExtensionObj.get("GLOBAL");
					if (g != null) {
						jsonObj.put("GLOBAL", g);
					}
				}
				if (!showHiddenExists) {
					shw = (String)pageExtensionObj.get("SHOWHIDDENWIDGETS");
					if (shw != null) {
						jsonObj.put("SHOWHIDDENWIDGETS", shw);
					}
				}
				if (!explicitWiringExists) {
					ew = (String)pageExtensionObj.get("EXPLICITWIRING");
					if (ew != null) {
						jsonObj.put("EXPLICITWIRING", ew);
					}
				}
			}
			if (firstField) {
				firstField = false;
			}
			else {
				sql.append(delim);
			}
			sql.append("EXTENSION");
			// An empty string is the marker for an empty object; it is bound below as a null
			// stream.
			if (jsonObj.isEmpty()) {
				extension = "";
			}
			else {
				extension = ExtensionBlobHelper.getJSONStringFor(jsonObj);
			}
		}
		
		if (isCreate) {
			sql.append(" ) VALUES (");

			// The extension is not in the list, so it adds one placeholder; with ID, SPACEID and
			// NAME only, the text is INSERT INTO PAGE ( ID, SPACEID, NAME ) VALUES ( ?, ?, ? ).
			int numOfParm = list.size();
			if (extension != null) {
				numOfParm++;
			}
			for (int i = 0; i < numOfParm-1; i++) {
				sql.append(" ?,");
			}

			// With no fields at all the VALUES list is left empty.
			if (numOfParm > 0) {
				sql.append(" ?");
			}
			sql.append(" )");
		}
		else {
			// Closes the last SET item; with NAME and OWNER the text is UPDATE PAGE SET NAME = ?,
			// OWNER = ? WHERE ID = ?.
			if (!firstField) {
				sql.append(" = ?");
			}

			sql.append(" WHERE ID = ?");
		}
		
		logFine("getSqlForCreateUpdatePage()", "sql: "+sql.toString());
		sqlForCreateUpdatePage = connection.prepareStatement(sql.toString());

		// Bindings follow the text order: listed columns first, then EXTENSION, then the WHERE ID
		// on update.
		int i = 1;
		
		Iterator<String> iter = list.iterator();
		while (iter.hasNext()) {
			String parm = (String) iter.next();
			
			sqlForCreateUpdatePage.setString(i++, parm);
		}
		
		if (extension != null) {
			if ("".equals(extension)) {
				// A null stream with length 0 stores no data for an empty extension.
				sqlForCreateUpdatePage.setBinaryStream(i++, null, 0);
			}
			else {
				InputStream is =  WidgetDataAccess.stringToStream(extension);
				// The length passed is the string's character count.
				int len = extension.length();
				sqlForCreateUpdatePage.setBinaryStream(i++, is, len);
			}
		}
		
		if (!isCreate) {
			sqlForCreateUpdatePage.setString(i++, pageID);
		}
		
		logFine("getSqlForCreateUpdatePage()", "sql: "+sqlForCreateUpdatePage.toString());
		// The FINE listing shows the column values and the update ID but not the extension value.
		if (logger.isLoggable(Level.FINE)) {
			StringBuilder sb = new StringBuilder();
			sb.append("Parameter markers = ");
			
			boolean first = true;
			Iterator<String> iter1 = list.iterator();
			while (iter1.hasNext()) {
				String parm = (String) iter1.next();
				
				if (!first) {
					sb.append(", ");
				}
				first = false;
	
				sb.append(parm);
			}
			if (!isCreate) {
				if (!first) {
					sb.append(", ");
				}
				sb.append(pageID);
			}
			logFine("getSqlForCreateUpdatePage()", sb.toString());
		}
	
		logFiner("getSqlForCreateUpdatePage()", "Exit");
		
		return sqlForCreateUpdatePage;
	}
	
	/**
	 * Builds a page listing with the same three-part view filter as the view listing, optionally
	 * narrowed to one space and by the TEMPLATE flag. With applyUserCheck false the user filter is
	 * dropped as for a super user.
	 */
	public static PreparedStatement getSqlForPagesInSpaces(
			DataBucket dataBucket,
			String userID, 
			String spaceID,
			boolean allPages, 
			boolean isTemplate, 
			boolean applyUserCheck,
			Connection connection)
		throws SQLException, RemoteException, WSSecurityException
	{
		logFiner("getSqlForPagesInSpaces()", "Entry");
		PreparedStatement sqlForPagesInSpaces = null;
		int groupNum = 0;
		boolean isSuperUser = UserDataAccess.isSuperUser(dataBucket, userID, connection);
		List<String> groups = null;
		// Either case takes the -1 path, so the query carries no user or group placeholders.
		if (isSuperUser || !applyUserCheck) {
			logFiner("getSqlForPagesInSpaces()", "User is a super user");
			groupNum = -1;	// use -1 if the user is a super user
		}
		else if (!fgServerSecurityEnabled) {
			logFiner("getSqlForPagesInSpaces()", "Server security is disabled");
		}
		else {
			groups = UserDataAccess.getGroupShortNames(dataBucket, userID);
			groupNum = groups.size();
			logFiner("getSqlForPagesInSpaces()", "Groups from BSMemberHelper = "+groups);
		}

		String key = String.valueOf(groupNum);
		
		// A TEMPLATE filter is added only when the two flags differ: allPages true with isTemplate
		// false selects TEMPLATE = Y, allPages false with isTemplate true selects TEMPLATE = N,
		// and equal flags mean no template filter.
		boolean templateFilter = allPages ^ isTemplate;
		if (templateFilter) {
			key += "t";
		}
		if (spaceID != null) {
			key += "s";
		}
		
		String sql = fgPagesInSpacesSqls.get(key);
		if (sql != null) {
			logFine("getSqlForPagesInSpaces()", "Existing query: "+sql);
		} else {
			if (groupNum != -1) {
				StringBuilder sb = new StringBuilder();
				sb.append("SELECT * FROM PAGE");
				sb.append(" WHERE (( USERS LIKE ? OR EDITORS LIKE ? OR OWNER = ? OR USERS LIKE ? OR EDITORS LIKE ?");
				for (int i = 0; i < groupNum; i++) {
					sb.append(" OR USERS LIKE ? OR EDITORS LIKE ? OR OWNER = ?");
				}
				// Unlike the view listing, the space block has no OWNER per entry: four fixed
				// placeholders then two per group; ownership is covered by the third block.
				sb.append(" ) OR ((( RESTRICTED IS NULL ) OR ( RESTRICTED = 'N' )) AND ( SPACEID IN ( SELECT ID FROM SPACES WHERE USERS LIKE ? OR EDITORS LIKE ? OR USERS LIKE ? OR EDITORS LIKE ?");
				for (int i = 0; i < groupNum; i++) {
					sb.append(" OR USERS LIKE ? OR EDITORS LIKE ?");
				}
				sb.append(" ))) OR SPACEID IN ( SELECT ID FROM SPACES WHERE OWNER = ?");
				for (int i = 0; i < groupNum; i++) {
					sb.append(" OR OWNER = ?");
				}
				sb.append(" ))");
				
				// The optional filters are appended after the access filter, so their placeholders
				// come last.
				if (templateFilter) {
					sb.append(" AND TEMPLATE = ?");
				}
				if (spaceID != null) {
					sb.append(" AND SPACEID = ?");
				}
				sql = sb.toString();
			} else {
				// The unfiltered variant must choose between WHERE and AND because it has no
				// access clause to attach to.
				StringBuilder sb = new StringBuilder("SELECT * FROM PAGE");
				if (templateFilter) {
					sb.append(" WHERE TEMPLATE = ?");
					if (spaceID != null) {
						sb.append(" AND SPACEID = ?");
					}
				} else {
					if (spaceID != null) {
						sb.append(" WHERE SPACEID = ?");
					}
				}
				sql = sb.toString();
			}
			fgPagesInSpacesSqls.put(key, sql);
			logFine("getSqlForPagesInSpaces()", "New query: "+sql);
		}
		
		sqlForPagesInSpaces = connection.prepareStatement(sql);

		// Only used when templateFilter is true; Y when allPages is set, otherwise N.
		String templateVal = allPages ? "Y" : "N";

		if (groupNum == -1) {
			int i = 1;
	
			if (templateFilter) {
				sqlForPagesInSpaces.setString(i++, templateVal);					
			}
			if (spaceID != null) {
				sqlForPagesInSpaces.setString(i++, spaceID);
			}
		} else {
			String user_view = USER_LI_START_DELIM+userID+USER_LI_END_DELIM;
	
			sqlForPagesInSpaces.setString(1, user_view); // USERS
			sqlForPagesInSpaces.setString(2, user_view); // EDITORS
			sqlForPagesInSpaces.setString(3, userID); // OWNER
			sqlForPagesInSpaces.setString(4, ALL_USERS_IN_LIST); // USERS
			sqlForPagesInSpaces.setString(5, ALL_USERS_IN_LIST); // EDITORS
	
			// With one group and both filters: user values 1 to 5, page group 6 to 8, space user
			// values 9 to 12, space group 13 to 14, owner 15, owner group 16, TEMPLATE 17 and
			// SPACEID 18.
			int i = 6;
			int pageGroupIdx = i;
			i += 3*groupNum;

			sqlForPagesInSpaces.setString(i++, user_view); // USERS
			sqlForPagesInSpaces.setString(i++, user_view); // EDITORS
			sqlForPagesInSpaces.setString(i++, ALL_USERS_IN_LIST); // USERS
			sqlForPagesInSpaces.setString(i++, ALL_USERS_IN_LIST); // EDITORS
			
			int j = i;
			i += 2*groupNum;

			sqlForPagesInSpaces.setString(i++, userID); // OWNER
			
			int k = i;
			i += groupNum;
			
			// The template and space values are bound before the group loop even though they sit
			// after the group slots in the text; positions are precomputed, so the order of the
			// setString calls does not matter.
			if (templateFilter) {
				sqlForPagesInSpaces.setString(i++, templateVal);					
			}
			if (spaceID != null) {
				sqlForPagesInSpaces.setString(i++, spaceID);
			}

			// As in the owner listing, a positive count means groups was fetched and is non-null.
			if (groupNum > 0) {
				Iterator<String> groupIter = groups.iterator();
				while (groupIter.hasNext()) {
					String groupname = (String) groupIter.next();
					
					String group_view =  GROUP_LI_START_DELIM+groupname+GROUP_LI_END_DELIM;
					sqlForPagesInSpaces.setString(pageGroupIdx++, group_view); // USERS
					sqlForPagesInSpaces.setString(pageGroupIdx++, group_view); // EDITORS
					sqlForPagesInSpaces.setString(pageGroupIdx++, GROUP_DELIM+groupname); // OWNER
					
					sqlForPagesInSpaces.setString(j++, group_view); // USERS
					sqlForPagesInSpaces.setString(j++, group_view); // EDITORS
					
					sqlForPagesInSpaces.setString(k++, GROUP_DELIM+groupname); // OWNER
				}
			}
		}
		
		logFiner("getSqlForPagesInSpaces()", "Exit");
		
		return sqlForPagesInSpaces;
	}

	/**
	 * Builds a select for every widget named in a page layout; widgets is an array of column
	 * arrays whose elements are objects carrying an ID.
	 */
	public static PreparedStatement getSqlForWidgets(JSONArray widgets, Connection connection) throws SQLException, RemoteException
	{
		logFiner("getSqlForWidgets()", "Entry");
		PreparedStatement sqlForWidgets = null;
		
		// Counts widgets across all columns because the IN list needs one placeholder per widget;
		// for [[{ID:a},{ID:b}],[{ID:c}]] the count is 3.
		int widgetsNum = 0;
		Iterator<?> iter = widgets.iterator();
		while (iter.hasNext()) {
			JSONArray columns = (JSONArray) iter.next();
			
			widgetsNum = widgetsNum + columns.size();
		}
		
		logFine("getSqlForWidgets()", String.valueOf(widgetsNum)+" widget(s) in: "+widgets.toString());
		String sql = fgWidgetsSqls.get(new Integer(widgetsNum));
		if (sql != null) {
			logFine("getSqlForWidgets()", "Existing query: "+sql);
		}
		else {
			// For 3 widgets the text is SELECT * FROM WIDGET WHERE ID IN ( ?, ?, ? ); an empty IN
			// list would not be valid SQL, so 0 builds nothing.
			if (widgetsNum != 0) {
		        StringBuilder sb = new StringBuilder();
		        sb.append("SELECT * FROM WIDGET WHERE ID IN (");
		        for (int i = 1; i < widgetsNum; i++) {
		        	sb.append(" ?,");
		        }
		        sb.append(" ?");
		        sb.append(" )");
		        sql = sb.toString();
			}
			// For 0 the map stores null, so later calls with 0 miss again and take this branch
			// each time.
			fgWidgetsSqls.put(new Integer(widgetsNum), sql);
			logFine("getSqlForWidgets()", "New query: "+sql);

		}
		
		// With no widgets no statement is prepared and null is returned, so callers must handle
		// null.
		if (widgetsNum != 0) {
			sqlForWidgets = connection.prepareStatement(sql);
	        
	        int indx = 1;
	        
			iter = widgets.iterator();
			while (iter.hasNext()) {
				JSONArray columns = (JSONArray) iter.next();
				
				Iterator<?> iter2 = columns.iterator();
				while (iter2.hasNext()) {
					JSONObject widget = (JSONObject) iter2.next();
					
					// IDs are bound as strings via toString, in the same column-then-row order
					// used to count them; a widget without an ID fails with a
					// NullPointerException.
					String parm = widget.get("ID").toString();
					sqlForWidgets.setString(indx++, parm);
				}
			}
			
			if (logger.isLoggable(Level.FINE)) {
				StringBuilder sb = new StringBuilder();
				sb.append("Parameter markers = ");
				
				boolean first = true;
				iter = widgets.iterator();
				while (iter.hasNext()) {
					JSONArray columns = (JSONArray) iter.next();
					
					Iterator<?> iter2 = columns.iterator();
					while (iter2.hasNext()) {
						JSONObject widget = (JSONObject) iter2.next();
						
						if (!first) {
							sb.append(", ");
						}
						first = false;
			
						String parm = widget.get("ID").toString();
						sb.append(parm);
					}
				}
				logFine("getSqlForWidgets()", sb.toString());
			}
			
		}

		logFiner("getSqlForWidgets()", "Exit");
		
		return sqlForWidgets;
	}
	
    /**
     * Builds a delete of the given widget IDs with one IN placeholder per ID; an empty list yields
     * null.
     */
    public static PreparedStatement getSqlForDeleteWidgets(List<String> widgetIdsList, Connection connection) throws SQLException, RemoteException
    {
        logFiner("getSqlForDeleteWidgets()", "Entry");
        PreparedStatement sqlForDeleteWidgets = null;
        
        logFine("getSqlForDeleteWidgets()", "widgets = "+widgetIdsList.toString());
        
        int widgetsNum = widgetIdsList.size();
		String sql = fgDeleteWidgetsSqls.get(new Integer(widgetsNum));
		if (sql != null) {
    		logFine("getSqlForDeleteWidgets()", "Existing sql: "+sql);
		} else {
    		if (widgetsNum != 0) {
    			StringBuilder sb = new StringBuilder();
                sb.append("DELETE FROM WIDGET WHERE ID IN (");
                // For 3 IDs the text is DELETE FROM WIDGET WHERE ID IN ( ?, ?, ? ).
                for (int i = 1; i < widgetsNum; i++) {
                	sb.append(" ?,");
                }
                sb.append(" ?");
                sb.append(" )");
                sql = sb.toString();
    		}
    		fgDeleteWidgetsSqls.put(new Integer(widgetsNum), sql);
    		logFine("getSqlForDeleteWidgets()", "New sql: "+sql);
		}

		// sql is null only when the list is empty, so this test matches a zero count.
		if (sql != null) {
			sqlForDeleteWidgets = connection.prepareStatement(sql);

	        int indx = 1;
	        
			Iterator<String> iter = widgetIdsList.iterator();
			while (iter.hasNext()) {
				String parm = iter.next();
				
				// IDs are bound in list order, one per placeholder.
				sqlForDeleteWidgets.setString(indx++, parm);
			}
			
			if (logger.isLoggable(Level.FINE)) {
				StringBuilder sb = new StringBuilder();
				sb.append("Parameter markers = ");
				
				boolean first = true;
				iter = widgetIdsList.iterator();
				while (iter.hasNext()) {
					String parm = iter.next();
					
					if (!first) {
						sb.append(", ");
					}
					first = false;
			
					sb.append(parm);
				}
				logFine("getSqlForDeleteWidgets()", sb.toString());
			}
		}
    	
        logFiner("getSqlForDeleteWidgets()", "Exit");
        
        return sqlForDeleteWidgets;
    }
	
/******************************************************************************/
/* Logging																	  */
/******************************************************************************/
    
    private static void logFine(final String method, final String message)
    {
		// Delegates to LoggingUtil with this class's name, so each message is tagged with the
		// class and the given method label.
		LoggingUtil.logFine(logger, CLASSNAME, method, message);
    }
    
    private static void logFiner(final String method, final String message)
    {
		// Same delegation at FINER level, used for entry, exit and branch tracing.
		LoggingUtil.logFiner(logger, CLASSNAME, method, message);
    }
	
}
