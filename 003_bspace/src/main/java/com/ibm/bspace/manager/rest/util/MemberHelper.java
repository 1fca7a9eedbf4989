/*
 * Works out who the current REST caller is and looks up users and groups in the WebSphere member
 * repository. getUID chooses where the name comes from. With server security off, it reads a named
 * request cookie and URL-decodes its value. With security on, it reads the security name from the
 * run-as or caller Subject's WSCredential. The group and user lookups each build an SDO request
 * graph, run the repository get or search as the system identity, and copy the returned entities
 * into String, Group or User lists. Repository and naming failures go to FFDC and the SEVERE log,
 * and the method returns null instead of throwing.
 */
package com.ibm.bspace.manager.rest.util;

import com.ibm.websphere.logging.WsLevel;
import com.ibm.websphere.security.WSSecurityException;
import com.ibm.websphere.security.WSSecurityHelper;
import com.ibm.websphere.security.auth.CredentialDestroyedException;
import com.ibm.websphere.security.auth.WSSubject;
import com.ibm.websphere.security.cred.WSCredential;
import com.ibm.websphere.wim.Service;
import com.ibm.websphere.wim.exception.WIMException;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.ws.security.core.ContextManagerFactory;

import commonj.sdo.DataObject;

import java.net.URLDecoder;
import java.rmi.RemoteException;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.ejb.CreateException;
import javax.naming.NamingException;
import javax.security.auth.Subject;
import javax.security.auth.login.CredentialExpiredException;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

/**
 * <p>
 * Member Helper class for getting information about the context that this REST request is running in.
 * </p>
 */
public class MemberHelper {
    public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2006, 2007.";
    /**
     * Used as the source-class argument in logFine calls and as the prefix of every SEVERE message
     * built here.
     */
    private static final String CLASSNAME = MemberHelper.class.getName();	
	/**
	 * One static logger shared by all the log helpers below, so a single logger level controls
	 * output for every method in this class.
	 */
	private final static Logger logger = Logger.getLogger(MemberHelper.class.getName());    
	
	/**
	 * Gets the bspace member UID (short name) depending on whether Security is enabled for the server.
	 * @param request the HTTPServletRequest.
	 * @return The UID depending on the authentication.
	 * @throws WSSecurityException 
	 */
	public static String getUID (HttpServletRequest request) throws WSSecurityException {	
		// Passed to logFine as the source method, so FINE records name this method explicitly.
		String METHOD_NAME = "getUID(HttpServletRequest request)";	
        // When server security is off there is no authenticated Subject, so the identity has to
        // come from the request itself.
        if (!WSSecurityHelper.isServerSecurityEnabled()) {
            logFine(CLASSNAME, METHOD_NAME, "Security Disabled, get user from cookie");
			Cookie[] cookies = request.getCookies();
			// getCookies returns null when the request carries no cookies, so this guard lets the
			// method fall through to returning null.
			if (cookies != null) {
				for (int i=0; i < cookies.length; i++) {
					Cookie next = cookies[i];
					// Null array entries are skipped and the first cookie with this exact name
					// wins, so any later duplicate is ignored.
					if ((next != null) &&next.getName().equals("com.ibm.wbimonitor.UserName")) {
						String id = next.getValue();
						// The value is URL-decoded, for example "jo%20smith" becomes "jo smith";
						// if decoding fails, the raw value is returned unchanged.
						id = safeDecode(id);
						logFine(CLASSNAME, METHOD_NAME, "getUsername: -returned "+id);
						return id;
					}
				}
			}
			logFine(CLASSNAME, METHOD_NAME, "getUsername: -returned null ");
			return null;
		} else {
			// With security on, the result depends only on the WebSphere Subject and not on
			// cookies; it may still be null.
			return getUIDFromWAS();
		}	
	}
	
	/**
	 * Get the UID (short Name) from WAS.   A null UID indicates that WAS security is not happy.
	 * @return The bspace Member short ID.
	 */
	static public String getUIDFromWAS() throws WSSecurityException {
		// A run-as identity takes precedence, and the caller identity is used only when no run-as
		// Subject is set.
		Subject subject = WSSubject.getRunAsSubject();
		if (subject==null) subject = WSSubject.getCallerSubject();
		if (subject == null) {
			return null;
		}
		// Only the first WSCredential among the Subject's public credentials is consulted.
		WSCredential cred =
				(WSCredential)subject.getPublicCredentials(WSCredential.class).iterator().next();
		if (cred == null) {
			return null;
		}
      	// sn stays null if the credential is destroyed or expired, so callers see the same null as
      	// when no Subject exists.
      	String sn = null;
		try {
			// The security name is the short user name, unlike the unique name read in
			// getUserDNFromWAS.
			sn = cred.getSecurityName();
		}catch(CredentialDestroyedException e) {
			FFDCFilter.processException(e, 
					"com.ibm.bspace.manager.rest.util.MemberHelper.getUIDFromWAS", "95");  	
					logSevere(CLASSNAME + "::" +"getUIDFromWAS()" + " CredentialDestroyedException!" +
							e.getMessage());
		} catch(CredentialExpiredException e) {
			FFDCFilter.processException(e, 
					"com.ibm.bspace.manager.rest.util.MemberHelper.getUIDFromWAS", "99");  	
					logSevere(CLASSNAME + "::" +"getUIDFromWAS()" + " CredentialExpiredException!" +
							e.getMessage());
		}
		return sn;
	}
	
	/**
	 * Get the user DN (unique name) from WAS. 
	 * @return user DN.
	 */
	static public String getUserDNFromWAS() throws WSSecurityException {
		// Same Subject and credential lookup as getUIDFromWAS, but it returns the unique security
		// name, which serves as the user's DN for repository lookups.
		Subject subject = WSSubject.getRunAsSubject();
		if (subject==null) subject = WSSubject.getCallerSubject();
		if (subject == null) {
			return null;
		}
		WSCredential cred =
				(WSCredential)subject.getPublicCredentials(WSCredential.class).iterator().next();
		if (cred == null) {
			return null;
		}
      	// Stays null on a destroyed or expired credential; these failures reach FFDC only, with no
      	// SEVERE log entry here.
      	String sn = null;
		try {
			sn = cred.getUniqueSecurityName();
		}catch(CredentialDestroyedException e) {
			FFDCFilter.processException(e, 
					"com.ibm.bspace.manager.rest.util.MemberHelper.getUserDNFromWAS", "128");  	
   			} catch(CredentialExpiredException e) {
			FFDCFilter.processException(e, 
					"com.ibm.bspace.manager.rest.util.MemberHelper.getUserDNFromWAS", "131");   			
			}
		return sn;
	}
	
	/**
	 * Get the group DNs (unique names) of the current user's DN. 
	 * @return group DNs.
	 */
	static public List<String> getGroupDNsFromUserDN() throws WSSecurityException, RemoteException {
		// Resolves the current user's DN first; a null DN from that call is passed straight
		// through to the repository query.
		return getGroupDNsFromUserDN(getUserDNFromWAS());
	}	
	/**
	 * Builds a PersonAccount entity whose identifier is the given unique name, attaches a
	 * GroupMembershipControl asking for cn, and fetches the account with service.get. It returns
	 * the unique names of the groups attached to the first returned entity, an empty list when
	 * there are none, or null when a failure is caught.
	 */
	static public List<String> getGroupDNsFromUserDN(String userDN) throws WSSecurityException, RemoteException {
		Service service;
		List<String> groupDNLs = null;
		List dnObjs = null;
		try {
			// A new local service provider is created on every call; nothing is cached between
			// calls.
			service = new com.ibm.websphere.wim.client.LocalServiceProvider(null);
			DataObject root = com.ibm.websphere.wim.util.SDOHelper.createRootDataObject();
			DataObject account = com.ibm.websphere.wim.util.SDOHelper.createEntityDataObject(root, null, "PersonAccount");
			DataObject identifier = account.createDataObject("identifier");
			// The uniqueName on the identifier tells the repository which account to fetch.
			identifier.setString("uniqueName", userDN);
			DataObject control = com.ibm.websphere.wim.util.SDOHelper.createControlDataObject(root, null, "GroupMembershipControl");
			List properties = control.getList("properties");
			properties.add("cn");
			control.setInt("level", 0);
			// The anonymous action can only capture effectively final locals, hence these final
			// copies of root and service.
			final DataObject fRoot =root;
			DataObject resObj = null;
			final Service fService = service;
			PrivilegedExceptionAction<Object> action = new PrivilegedExceptionAction<Object>() {
		          public Object run() throws RemoteException, WIMException { 
			         return fService.get(fRoot); }};
				try {
					// runAsSystem executes the get under the server's system identity rather than
					// the caller's, and wraps any checked exception from run in
					// PrivilegedActionException.
					resObj = (DataObject) ContextManagerFactory.getInstance().runAsSystem(action);
				} catch (final PrivilegedActionException e) {
			      FFDCFilter.processException(e, 
							"com.ibm.bspace.manager.rest.util.MemberHelper.getGroupDNsFromUserDN", "182");        
								logSevere(CLASSNAME + "::" +"getGroupDNsFromUserDN(String userDN)" +
										" Exception!"+
								        "PrivilegedActionException trying to access WIM Service");
					// groupDNLs is still null at this point, so a failed repository call yields
					// null rather than an empty list.
					return groupDNLs;
				}
			// SDO path indexes are 1-based, so entities[1] is the first entity returned, the
			// requested account, and groups is its membership list.
			dnObjs = resObj.getList("entities[1]/groups");
			groupDNLs = new ArrayList<String>();
			String groupDN;
			for (int i = 0; i < dnObjs.size(); i++)
			{
				// Only each group's unique name is collected; the order follows the list the
				// repository returned.
				groupDN = (String)((DataObject)dnObjs.get(i)).get("identifier/uniqueName");
				groupDNLs.add(groupDN);
			}
		} catch (WIMException wimEx) {
			FFDCFilter.processException(wimEx, 
					"com.ibm.bspace.manager.rest.util.MemberHelper.getGroupDNsFromUserDN", "200");        
						wimEx.printStackTrace();
						logSevere(CLASSNAME + "::" +"getGroupDNsFromUserDN(String userDN)" +
								" Exception!"+wimEx.getMessage());
		} catch (CreateException createEx) {
			FFDCFilter.processException(createEx, 
					"com.ibm.bspace.manager.rest.util.MemberHelper.getGroupDNsFromUserDN", "204");        
						logSevere(CLASSNAME + "::" +"getGroupDNsFromUserDN(String userDN)" +
								" Exception!"+createEx.getMessage());
				createEx.printStackTrace();
		} catch (NamingException nmEx) {
			FFDCFilter.processException(nmEx, 
					"com.ibm.bspace.manager.rest.util.MemberHelper.getGroupDNsFromUserDN", "208");        
		        logSevere(CLASSNAME + "::" +"getGroupDNsFromUserDN(String userDN)" +
							" Exception!"+nmEx.getMessage());
				nmEx.printStackTrace();
		}
		// Null if a WIM, create or naming exception was caught before the list was created,
		// otherwise the possibly empty list.
		return groupDNLs;
	}
	
	/**
	 * Return all of the group DNs.
	 * @param cn The common name (short Name) of the group requested.
	 * @return The list of groups with group names and group DNs.
	 * @throws RemoteException 
	 * @throws WSSecurityException 
	 */
	static public List<Group> getAllGroupDNs(String cn) throws WSSecurityException, RemoteException {
		// A limit of 0 means no countLimit is set on the search.
		return getAllGroupDNs(cn, 0);
	}
	/**
	 * Searches for Group entities whose cn matches the given value, sorted ascending by cn with an
	 * en-US locale. Each hit becomes a Group of (cn, unique name); null is returned when the
	 * search or setup fails.
	 */
	static public List<Group> getAllGroupDNs(String cn, int limit) throws WSSecurityException, RemoteException {
		Service service;
		List<Group> groups = null;
		final Service fService;
		final DataObject fRoot;
		DataObject resObj=null;
		try {
			service = new com.ibm.websphere.wim.client.LocalServiceProvider(null);
			DataObject root = com.ibm.websphere.wim.util.SDOHelper.createRootDataObject();
			DataObject control = com.ibm.websphere.wim.util.SDOHelper.createControlDataObject(root, null, "SearchControl");
			List properties = control.getList("properties");
			properties.add("cn");
			// For cn "admins" the expression becomes @xsi:type='wim:Group' and cn='admins';
			// quoteLiteral picks the delimiter.
			control.setString("expression", "@xsi:type='wim:Group' and cn="+quoteLiteral(cn));
			// sort on cn
			DataObject sortControl =
			root.createDataObject("controls", "http://www.ibm.com/websphere/wim", "SortControl");
			// The sort control is a second control on the same root, so the search request carries
			// both search and sort instructions.
			sortControl.setString("locale", "en-US");
			DataObject sortKey = sortControl.createDataObject("sortKeys", "http://www.ibm.com/websphere/wim", "SortKeyType");
		
			sortKey.setString("propertyName", "cn");
			sortKey.setBoolean("ascendingOrder", true);
			fRoot =root;
			fService = service;
			// Only a positive limit is sent; 0 or a negative value leaves the count to the
			// repository's own setting.
			if( limit > 0 ) {
				control.setInt("countLimit", limit);
			}
			PrivilegedExceptionAction<Object> action = new PrivilegedExceptionAction<Object>() {
		          public Object run() throws RemoteException, WIMException { 
			         return fService.search(fRoot); }};
				try {
					resObj = (DataObject) ContextManagerFactory.getInstance().runAsSystem(action);
				} catch (PrivilegedActionException e) {
   				// The wrapped cause, not the PrivilegedActionException itself, is what gets
   				// reported to FFDC and logged.
   				Exception ege = e.getException();
   				if(ege != null)
   				{
					FFDCFilter.processException(ege,
							"com.ibm.bspace.manager.rest.util.MemberHelper.getAllGroupDNs", "288");
					logSevere(CLASSNAME + "::" +"getAllGroupDNs(String cn, int limit)" +
							" Exception!"+ege.getLocalizedMessage());
					return groups;
				}
			}
			// Each entity yields one Group built from its cn and identifier/uniqueName, kept in
			// the sorted order returned.
			List dnObjs = resObj.getList("entities");
			groups = new ArrayList<Group>();
			DataObject groupObj;
			for (int i = 0; i < dnObjs.size(); i++)
			{
				groupObj = (DataObject)dnObjs.get(i);
				Group group = new Group((String)groupObj.get("cn"), (String)groupObj.get("identifier/uniqueName"));
				groups.add(group);
			}
		} catch (WIMException wimEx)
		{
			FFDCFilter.processException(wimEx, 
					"com.ibm.bspace.manager.rest.util.MemberHelper.getAllGroupDNs", "292");        
					logSevere(CLASSNAME + "::" +"getAllGroupDNs(String cn, int limit)" +
							" Exception!"+wimEx.getMessage());
			wimEx.printStackTrace();
		} catch (CreateException createEx) {
			FFDCFilter.processException(createEx, 
					"com.ibm.bspace.manager.rest.util.MemberHelper.getAllGroupDNs", "296");        
					logSevere(CLASSNAME + "::" +"getAllGroupDNs(String cn, int limit)" +
							" Exception!"+createEx.getMessage());
			createEx.printStackTrace();
		} catch (NamingException nmEx) {
			FFDCFilter.processException(nmEx, 
					"com.ibm.bspace.manager.rest.util.MemberHelper.getAllGroupDNs", "300");        
					logSevere(CLASSNAME + "::" +"getAllGroupDNs(String cn, int limit)" +
							" Exception!"+nmEx.getMessage());
			nmEx.printStackTrace();
		}
		// Null after a caught failure, otherwise a list that may be empty when nothing matches.
		return groups;	
	}

	/**
	 * Return all of the User DNs.
	 * @param uid The uid (short Name) of the user requested.
	 * @return The list of users with user ids and user DNs.
	 * @throws RemoteException 
	 * @throws WSSecurityException 
	 */
	static public List<User> getAllUserDNs(String uid) throws WSSecurityException, RemoteException {
		return getAllUserDNs(uid, 0);
	}
	/**
	 * Mirrors getAllGroupDNs but searches PersonAccount entities by uid, sorts ascending by uid,
	 * and builds User objects from uid and unique name.
	 */
	static public List<User> getAllUserDNs(String uid, int limit) throws WSSecurityException, RemoteException {
		Service service;
		List<User> users = null;
		DataObject resObj=null;
		final Service fService;
		final DataObject fRoot;
		try {
			service = new com.ibm.websphere.wim.client.LocalServiceProvider(null);
			DataObject root = com.ibm.websphere.wim.util.SDOHelper.createRootDataObject();
			DataObject control = com.ibm.websphere.wim.util.SDOHelper.createControlDataObject(root, null, "SearchControl");
			List properties = control.getList("properties");
			properties.add("uid");
			// For uid "jdoe" the expression becomes @xsi:type='PersonAccount' and uid='jdoe'.
			control.setString("expression", "@xsi:type='PersonAccount' and uid="+quoteLiteral(uid));
			// sort on uid
			DataObject sortControl =
			root.createDataObject("controls", "http://www.ibm.com/websphere/wim", "SortControl");
			sortControl.setString("locale", "en-US");
			DataObject sortKey = sortControl.createDataObject("sortKeys", "http://www.ibm.com/websphere/wim", "SortKeyType");
			sortKey.setString("propertyName", "uid");
			sortKey.setBoolean("ascendingOrder", true);
			fRoot =root;
			fService = service;
			// As with groups, countLimit is set only for a positive limit.
			if( limit > 0 ) {
				control.setInt("countLimit", limit);
			}
			PrivilegedExceptionAction<Object> action = new PrivilegedExceptionAction<Object>() {
		          public Object run() throws RemoteException, WIMException { 
			         return fService.search(fRoot); }};
				try {
					resObj = (DataObject) ContextManagerFactory.getInstance().runAsSystem(action);
				} catch (final PrivilegedActionException e) {
			    Exception ege = e.getException();
			    if(ege != null)
			    {
					FFDCFilter.processException(ege,
							"com.ibm.bspace.manager.rest.util.MemberHelper.getAllUserDNs", "380");
					logSevere(CLASSNAME + "::" +"getAllUserDNs(String uid, int limit)" +
							" Exception!"+ege.getLocalizedMessage());
					// users is still null here, so this failure path returns null to the caller.
					return users;
	   		    }
				}
			List dnObjs = resObj.getList("entities");
			users = new ArrayList<User>();
			DataObject userObj;
			for (int i = 0; i < dnObjs.size(); i++)
			{
				userObj = (DataObject)dnObjs.get(i);
				// The uid property read here is the one requested in properties, and the unique
				// name comes from the entity's identifier.
				User user = new User((String)userObj.get("uid"), (String)userObj.get("identifier/uniqueName"));
				users.add(user);
			}
		} catch (WIMException wimEx)
		{
			FFDCFilter.processException(wimEx, 
					"com.ibm.bspace.manager.rest.util.MemberHelper.getAllUserDNs", "384");        
		    logSevere(CLASSNAME + "::" +"getAllUserDNs(String uid, int limit)" +
							" Exception!"+wimEx.getMessage());
			wimEx.printStackTrace();
		} catch (CreateException createEx) {
			FFDCFilter.processException(createEx, 
					"com.ibm.bspace.manager.rest.util.MemberHelper.getAllUserDNs", "388");        
					logSevere(CLASSNAME + "::" +"getAllUserDNs(String uid, int limit)" +
							" Exception!"+createEx.getMessage());
			createEx.printStackTrace();
		} catch (NamingException nmEx) {
			FFDCFilter.processException(nmEx, 
					"com.ibm.bspace.manager.rest.util.MemberHelper.getAllUserDNs", "392");        
					logSevere(CLASSNAME + "::" +"getAllUserDNs(String uid, int limit)" +
							" Exception!"+nmEx.getMessage());
			nmEx.printStackTrace();
		}
		return users;	
	}
		
	/**
	 * Wraps a value as a string literal for a search expression, choosing a
	 * delimiter that does not occur in the value.
	 */
	private static String quoteLiteral(String value) {
		// String.valueOf turns a null value into the text "null", so a null name searches for that
		// literal, giving 'null'.
		String v = String.valueOf(value);
		// A value without an apostrophe is wrapped in single quotes unchanged, for example admins
		// becomes 'admins'.
		if (v.indexOf('\'') < 0) {
			return "'" + v + "'";
		}
		// A value containing an apostrophe is wrapped in double quotes with any double quotes
		// removed, so O'Brien becomes "O'Brien" and a'b"c becomes "a'bc".
		return "\"" + v.replace("\"", "") + "\"";
	}

	/**
	 * Null passes through untouched. URLDecoder turns percent escapes into characters and '+' into
	 * a space, and on any exception the undecoded input is returned after an FFDC report.
	 */
	private static String safeDecode(String name) {
		if (name != null) {
			try {
				name = URLDecoder.decode(name,"UTF-8");
			} catch (Exception ex) {
				FFDCFilter.processException(ex, "com.ibm.wbimonitor.rest.web.URIRouterServlet.safeDecode", "806");
			}
		}
		return name;
	}

	/**
	 * Log a message for INFO.
	 * @param logMsg Log message.
	 */
	public static void logInfo(String logMsg) {
		// Each log helper checks the level before logging; the message string has already been
		// built by the caller either way.
		if (logger.isLoggable(WsLevel.INFO)) {
			logger.info(logMsg);
		}
	}
	
	/**
	 * Log a message for WARNING.
	 * @param logMsg Log message.
	 */
	public static void logWarning(String logMsg) {
		if (logger.isLoggable(WsLevel.WARNING)) {
			logger.warning(logMsg);
		}
	}
	
	/**
	 * Log a message for SEVERE.
	 * @param logMsg Log message.
	 */
	public static void logSevere(String logMsg) {
		if (logger.isLoggable(WsLevel.SEVERE)) {
			logger.severe(logMsg);
		}
	}
	
	/**
	 * Log a message for FINE.
	 * @param sourceClass Name of the Java class
	 * @param sourceMethod Name of the Java method
	 * @param logMsg Log message.
	 */
	public static void logFine(String sourceClass, String sourceMethod, String logMsg) {
		// logp records the given class and method names, so FINE records show them as supplied
		// rather than inferred from the stack.
		if (logger.isLoggable(WsLevel.FINE)) {
			logger.logp(WsLevel.FINE, sourceClass, sourceMethod, logMsg);
		}
	}
	
	/**
	 * Log a message for FINER.
	 * @param sourceClass Name of the Java class
	 * @param sourceMethod Name of the Java method
	 * @param logMsg Log message.
	 */
	public static void logFiner(String sourceClass, String sourceMethod, String logMsg) {
		// Same pattern as logFine at FINER, using the shared logger's level check.
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, sourceClass, sourceMethod, logMsg);
		}
	}
	
	/**
	 * Log a message for FINEST.
	 * @param sourceClass Name of the Java class
	 * @param sourceMethod Name of the Java method
	 * @param logMsg Log message.
	 */
	public static void logFinest(String sourceClass, String sourceMethod, String logMsg) {
		// Same pattern at FINEST, the most detailed of the trace levels offered here.
		if (logger.isLoggable(WsLevel.FINEST)) {
			logger.logp(WsLevel.FINEST, sourceClass, sourceMethod, logMsg);
		}
	}
}
