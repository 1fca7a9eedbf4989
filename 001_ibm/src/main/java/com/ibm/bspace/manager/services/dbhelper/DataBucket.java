/*
 * Caches one user's super-user flag, group short names and pages with editor rights, along with a
 * user-info map and a page map keyed by page ID. The three per-user setters bind the bucket to the
 * first user ID they are given, held in fUserDN, and refuse any other user ID afterwards by
 * returning false. Each of those values has a matching "Set" flag, so callers should ask the
 * is…Stored or are…Stored method before the getter to tell a value that was never fetched from a
 * stored false or empty one. The user-info and page maps are not tied to the bound user.
 */
package com.ibm.bspace.manager.services.dbhelper;

import com.ibm.bspace.manager.services.logging.LoggingUtil;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The DataBucket is used to cache per-user data.
 * Currently, it only supports storing data for one user.
 * 
 */
public class DataBucket {

    private static final long serialVersionUID = -7913812125688235707L;

    public static final String copyright =
    	"Licensed Material - Property of IBM" + "  5724-M22, 5724-M23, 5724-M24, 5724-L01, 5724-R31" + " (C) Copyright IBM Corporation " + "2008, 2009. All Rights Reserved." + " U.S. Government Users Restricted Rights - Use, duplication or disclosure "  + "restricted by GSA ADP Schedule Contract with IBM Corp.".intern();
    
	/**
	 * Bound by whichever of the three per-user setters succeeds first and never cleared, so the
	 * bucket serves one user for its lifetime; while it is null every stored check returns false.
	 */
	private String fUserDN = null;
	/**
	 * Each flag with the Set suffix records that its value was really stored, since the default
	 * false or empty value alone cannot show that.
	 */
	private boolean fIsSuperUserSet = false;
	private boolean fIsSuperUser = false;
	// user ID -> user info
	private Map<String, JSONObject> fUserInfos = new HashMap<String, JSONObject>();
	private boolean fIsUserGroupsSet = false;
	private List<String> fUserGroups = new ArrayList<String>();
	private boolean fIsPagesWithEditorRightsSet = false;
	private JSONArray fPagesWithEditorRights = new JSONArray();
	private Map<String, JSONObject> fPages = new HashMap<String, JSONObject>();
	
	private static final String CLASSNAME = DataBucket.class.getName();
	
	private static final Logger logger = Logger.getLogger(CLASSNAME);
	
	/**
	 * Returns true only for a non-null userID equal to the bound user once setSuperUser has
	 * succeeded; for example, after setSuperUser("a", false) this gives true for "a" and false for
	 * "b".
	 */
	public boolean isSuperUserStored( String userID )
	{
	    boolean flag = false;
	    
		if ( userID != null && userID.equals(fUserDN) )
		{
			flag = fIsSuperUserSet;
		}
		return flag;
	}
	
	/**
	 * The userID only feeds the log line; the cached flag is returned for any caller, and it is
	 * false if never set, so check isSuperUserStored first.
	 */
	public boolean isSuperUser( String userID )
	{
		if (logger.isLoggable(Level.FINER))
		{
			StringBuilder sb = new StringBuilder();
			sb.append("User \"").append(userID).append("\": ").append(fIsSuperUser?"Y":"N");  //$NON-NLS-2$  //$NON-NLS-4$ //$NON-NLS-1$
			LoggingUtil.logFiner(logger, CLASSNAME, "isSuperUser()", sb.toString());  //$NON-NLS-1$
		}
		return fIsSuperUser;
	}
	
	/**
	 * Stores the flag when no user is bound yet or the userID matches the bound one. For example,
	 * setSuperUser("a", true) binds "a", then setSuperUser("b", false) returns false and leaves
	 * the flag true. A null userID on an unbound bucket stores the flag but leaves fUserDN null.
	 */
	public boolean setSuperUser( String userID, boolean flag )
	{
	    boolean set = false;
	    
	    // It only supports one user for now
	    if ( fUserDN == null )
	    {
	    	fIsSuperUser = flag;
	    	fIsSuperUserSet = true;
    		fUserDN = userID;
    		set = true;
	    }
	    else if ( fUserDN.equals(userID) )
	    {
	    	fIsSuperUser = flag;
	    	fIsSuperUserSet = true;
	    	set = true;
	    }
	    
	    if ( set && logger.isLoggable(Level.FINER))
	    {
			StringBuilder sb = new StringBuilder();
			sb.append("User \"").append(userID).append("\": ").append(fIsSuperUser?"Y":"N"); //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-1$
			LoggingUtil.logFiner(logger, CLASSNAME, "setSuperUser()", sb.toString()); //$NON-NLS-1$
	    }
	    
		return set;
	}

	/**
	 * Lookups are by exact key and give null when nothing was added; adding again under the same
	 * ID replaces the earlier object.
	 */
	public JSONObject getUserInfo( String userID )
	{
		return fUserInfos.get(userID);
	}
	
	public void addUserInfo( String userID, JSONObject json )
	{
		fUserInfos.put(userID, json);
	}
	
	public boolean areGroupShortNamesStored(String userID)
	{
	    boolean grabbed = false;
	    
		if ( userID != null && userID.equals(fUserDN) )
		{
			grabbed = fIsUserGroupsSet;
		}
		return grabbed;
	}
	
	/**
	 * Returns the stored list itself, which is the same list passed to setGroupShortNames, so
	 * changes made through it alter the cache; the userID is used only in the log.
	 */
	public List<String> getGroupShortNames(String userID)
	{
		// Logging
		if (logger.isLoggable(Level.FINER))
		{		
		    StringBuilder sb = new StringBuilder();
		    sb.append("User \"").append(userID).append("\": ");  //$NON-NLS-2$ //$NON-NLS-1$
			if (!fUserGroups.isEmpty()) {
				boolean first = true;
				for (String gsn : fUserGroups) {
					if ( !first )
					    sb.append(", ");  //$NON-NLS-1$
					sb.append(gsn);
					first = false;
				}
			} 
			else {
				sb.append("<None>");  //$NON-NLS-1$
			}
			LoggingUtil.logFiner(logger, CLASSNAME, "getGroupShortNames()", sb.toString());  //$NON-NLS-1$
		}
		
		return fUserGroups;
	}
	
	/**
	 * A null list is replaced with an empty one, so the getter returns an empty list rather than
	 * null once this has succeeded.
	 */
	public boolean setGroupShortNames(String userID, List<String> gsns)
	{
	    boolean set = false;
	    
	    // It only supports one user for now
	    if ( fUserDN == null )
	    {
	    	fUserGroups = (gsns==null)? new ArrayList<String>():gsns;
	    	fIsUserGroupsSet = true;
    		fUserDN = userID;
    		set = true;
	    }
	    else if ( fUserDN.equals(userID) )
	    {
	    	fUserGroups = (gsns==null)? new ArrayList<String>():gsns;
	    	fIsUserGroupsSet = true;
	    	set = true;
	    }
	    
		if (set && logger.isLoggable(Level.FINER))
		{		
		    StringBuilder sb = new StringBuilder();
		    sb.append("User \"").append(userID).append("\": ");  //$NON-NLS-2$ //$NON-NLS-1$
			if (!fUserGroups.isEmpty()) {
				boolean first = true;
				for (String gsn : fUserGroups) {
					if ( !first )
					    sb.append(", ");  //$NON-NLS-1$
					sb.append(gsn);
					first = false;
				}
			} 
			else {
				sb.append("<None>");  //$NON-NLS-1$
			}
			LoggingUtil.logFiner(logger, CLASSNAME, "setGroupShortNames()", sb.toString());  //$NON-NLS-1$
		}
		
		return set;
	}

	public boolean arePagesWithEditorRightsStored(String userID )
	{
	    boolean grabbed = false;
	    
		if ( userID != null && userID.equals(fUserDN) )
		{
			grabbed = fIsPagesWithEditorRightsSet;
		}
		return grabbed;
	}
	
	public JSONArray getPagesWithEditorRights(String userID)
	{
		// Logging
		if (logger.isLoggable(Level.FINER))
		{		
		    StringBuilder sb = new StringBuilder();
		    sb.append("User \"").append(userID).append("\": ").append(getPageNamesWithEditorRights()); //$NON-NLS-3$ //$NON-NLS-1$
		    LoggingUtil.logFiner(logger, CLASSNAME, "getPagesWithEditorRights()", sb.toString());  //$NON-NLS-1$
		}
		
		return fPagesWithEditorRights;
	}
	
	/**
	 * As with the groups, null becomes an empty array, and the given array is kept by reference
	 * rather than copied.
	 */
	public boolean setPagesWithEditorRights(String userID, JSONArray pages)
	{
	    boolean set = false;
	    
	    // It only supports one user for now
	    if ( fUserDN == null )
	    {
	    	fPagesWithEditorRights = (pages==null)? new JSONArray():pages;
	    	fIsPagesWithEditorRightsSet = true;
    		fUserDN = userID;
    		set = true;
	    }
	    else if ( fUserDN.equals(userID) )
	    {
	    	fPagesWithEditorRights = (pages==null)? new JSONArray():pages;
	    	fIsPagesWithEditorRightsSet = true;
	    	set = true;
	    }
	    
		if (set && logger.isLoggable(Level.FINER))
		{		
		    StringBuilder sb = new StringBuilder();
		    sb.append("User \"").append(userID).append("\": ").append(getPageNamesWithEditorRights()); //$NON-NLS-3$ //$NON-NLS-1$
		    LoggingUtil.logFiner(logger, CLASSNAME, "setPagesWithEditorRights()", sb.toString());  //$NON-NLS-1$
		}
		
		return set;
	}
	
	/**
	 * Only JSONObject elements are listed, each by its PAGE_DATA.NAME; for example, a page named
	 * "Home" followed by one without PAGE_DATA yields "Home, <null page_data>".
	 */
	private String getPageNamesWithEditorRights()
	{
	    StringBuilder sb = new StringBuilder();
		if (!fPagesWithEditorRights.isEmpty()) {
			boolean first = true;
			for (Object json : fPagesWithEditorRights ) {
			    if ( json instanceof JSONObject )
			    {
					JSONObject page = (JSONObject)((JSONObject)json).get("PAGE_DATA");  //$NON-NLS-1$
					if ( !first )
					    sb.append(", ");  //$NON-NLS-1$
					if ( page == null )
					{
					    sb.append("<null page_data>");  //$NON-NLS-1$
					}
					else
					{
					    String pageName = (String)page.get("NAME");  //$NON-NLS-1$
					    sb.append(pageName==null? "<null page name>":pageName);  //$NON-NLS-1$
					}
					first = false;
			    }
			}
		} 
		else {
		    sb.append("<None>");  //$NON-NLS-1$
		}
		
		return sb.toString();
	}

	/**
	 * Keyed by the page's "ID" value, so a page with the same ID replaces the earlier one and a
	 * page without an ID goes under the null key; a non-String ID throws ClassCastException.
	 */
	public void addPage( JSONObject page )
	{
		fPages.put((String)page.get("ID"), page);  //$NON-NLS-1$
	}
	
	public JSONObject getPage( String pageID )
	{
		return fPages.get(pageID);
	}
	
}
