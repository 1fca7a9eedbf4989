/*
 * Finds the logged-on user and their directory entries through WebSphere security and the WIM
 * member service. The current user's name or DN comes from the WSCredential of the run-as or
 * caller Subject, or from a request cookie when server security is off. User and group lookups
 * build an SDO data graph holding a search or group-membership control and run service.get or
 * service.search as system through ContextManagerFactory. The returned entities are then mapped to
 * BSUser or Group objects. Failures give null after FFDC and a severe log, except the search
 * methods, which can instead return an "exception" marker list that callers test with instanceof.
 */
package com.ibm.bspace.manager.rest.util;

import com.ibm.websphere.logging.WsLevel;
import com.ibm.websphere.security.WSSecurityException;
import com.ibm.websphere.security.WSSecurityHelper;
import com.ibm.websphere.security.auth.CredentialDestroyedException;
import com.ibm.websphere.security.auth.WSSubject;
import com.ibm.websphere.security.cred.WSCredential;
import com.ibm.websphere.wim.Service;
import com.ibm.websphere.wim.client.LocalServiceProvider;
import com.ibm.websphere.wim.exception.WIMException;
import com.ibm.websphere.wim.util.SDOHelper;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.ws.security.core.ContextManagerFactory;
import com.ibm.wsspi.wim.GenericHelper;

import commonj.sdo.DataObject;

import java.net.URLDecoder;
import java.rmi.RemoteException;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

import javax.ejb.CreateException;
import javax.naming.NamingException;
import javax.security.auth.Subject;
import javax.security.auth.login.CredentialExpiredException;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

/**
 * Holds only static methods; its only shared state is the logger and the class name used in log
 * records.
 */
public class BSMemberHelper {
    
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2006, 2007.";

    /**
     * The logger category is this literal name rather than the class name, so log level settings
     * must target this name.
     */
    private final static Logger logger = Logger.getLogger("com.ibm.bspace.manager.rest.util.MemberHelper");

    /**
     * Passed as the source class to logp and used as the prefix of severe messages.
     */
    private static final String CLASSNAME = BSMemberHelper.class.getName();

	/**
	 * With server security off, the user name is taken from the first cookie named
	 * com.ibm.wbimonitor.UserName and URL-decoded; null is returned if there are no cookies or
	 * none match. With security on, the name comes from the WebSphere credential through
	 * getUIDFromWAS.
	 */
	public static String getUID(HttpServletRequest request) throws WSSecurityException {
		if (!WSSecurityHelper.isServerSecurityEnabled()) {
			// Obtain user name from cookie
			logFine(CLASSNAME, "getUID(HttpServletRequest request)", "Security Disabled, get user from cookie");
			Cookie [] cookies = request.getCookies();

			// locate the specific cookies
			if (cookies != null) {
				for (int i=0; i<cookies.length; i++) {
					Cookie cookie = cookies[i];
					// Null entries in the cookie array are skipped rather than dereferenced.
					if (cookie == null) continue;
					
					if (cookie.getName().equals("com.ibm.wbimonitor.UserName")) {
					    // Decoding turns an encoded value such as "a%2Eb" into "a.b", and a "+"
					    // into a space.
					    final String uid = safeDecode(cookie.getValue());
					    
					    logFine(CLASSNAME, "getUID(HttpServletRequest request)", "getUsername: -returned " + uid);
					    return uid;					    
					}
				}
			}
		    logFine(CLASSNAME, "getUID(HttpServletRequest request)", "getUsername: -returned null ");
		    return null;
		} else
		    return getUIDFromWAS();
	}

	/**
	 * use this method to get the user security name for logged on user
	 * in the BSpace environment.
	 *
	 * @return the security name of the user
	 */
	public static String getUIDFromWAS() throws WSSecurityException {

		// Returns the credential's security name, or null when there is no subject or credential,
		// or when the credential is destroyed or expired.
		String uid = null;
		String methodName = "getUIDFromWAS()";

		WSCredential cred = null;

		// The run-as subject is preferred; the caller subject is used only when no run-as subject
		// is set.
		Subject subject = WSSubject.getRunAsSubject();
		if (subject == null) {
			subject = WSSubject.getCallerSubject();
		}
		if (subject == null)
			return null;

		Set creds = subject.getPublicCredentials(com.ibm.websphere.security.cred.WSCredential.class);
		// Only the first WSCredential in the subject's public credentials is read.
		cred = (WSCredential) creds.iterator().next();
		if (cred == null) {
			return null;
		}

		// Both credential exceptions are recorded by FFDC and logged, then uid stays null and is
		// returned.
		try {
			uid = cred.getSecurityName();
		} catch (CredentialDestroyedException e) {
			FFDCFilter.processException(e, "com.ibm.bspace.manager.rest.util.MemberHelper.getUIDFromWAS", "95");
			logSevere(CLASSNAME + "::" + methodName + " CredentialDestroyedException!" + e.getMessage());
		} catch (CredentialExpiredException e) {
			FFDCFilter.processException(e, "com.ibm.bspace.manager.rest.util.MemberHelper.getUIDFromWAS", "99");
			logSevere(CLASSNAME + "::" + methodName + " CredentialExpiredException!" + e.getMessage());
		}

		return uid;
	}

	/**
	 * This method uses the WebSphere security API's to get the login user DN.
	 * 
	 * @return the DN of the current user
	 */
	public static String getUserDNFromWAS() throws WSSecurityException {

		// Same subject and credential lookup as getUIDFromWAS, but it reads the unique security
		// name, which the rest of this class passes to WIM as the user's uniqueName.
		WSCredential cred = null;

		Subject subject = WSSubject.getRunAsSubject();
		if (subject == null) {
			subject = WSSubject.getCallerSubject();
		}
		if (subject == null)
			return null;

		Set creds = subject.getPublicCredentials(com.ibm.websphere.security.cred.WSCredential.class);
		cred = (WSCredential) creds.iterator().next();
		if (cred == null) {
			return null;
		}

		String userDN = null;
		// Unlike getUIDFromWAS, failures here go only to FFDC, with no severe log, and null is
		// returned.
		try {
			userDN = cred.getUniqueSecurityName();
		} catch (CredentialDestroyedException e) {
			FFDCFilter.processException(e, "com.ibm.bspace.manager.rest.util.MemberHelper.getUserDNFromWAS", "128");
		} catch (CredentialExpiredException e) {
			FFDCFilter.processException(e, "com.ibm.bspace.manager.rest.util.MemberHelper.getUserDNFromWAS", "131");
		}
		return userDN;
	}

	public static List<String> getGroupDNsFromUID(String uid) throws WSSecurityException, RemoteException {

		// The uid search runs with no count limit and is sorted by uid, so the first BSUser in
		// ascending uid order supplies the DN. The result may still be null, because
		// getGroupDNsFromUserDN answers null on failure.
		List users = getAllUserDNs(uid);
		// a failed search answers the "exception" marker and its message instead of users
		if (users != null && users.size() > 0 && users.get(0) instanceof BSUser)
			return getGroupDNsFromUserDN(((BSUser)users.get(0)).getDN());
		else
			return new ArrayList<String>();
	}
	
	public static List<String> getGroupDNsFromUserDN() throws WSSecurityException, RemoteException {

		// Uses the current user's DN; if that is null, it is passed on to the WIM request as the
		// uniqueName.
		return getGroupDNsFromUserDN(getUserDNFromWAS());		
	}

	/**
	 * Builds a get request for a PersonAccount identified by uniqueName equal to userDN, with a
	 * GroupMembershipControl asking for each group's cn. It returns the group uniqueNames in the
	 * order WIM lists them, or null on any failure. RemoteException and WSSecurityException are
	 * declared and not caught here.
	 */
	public static List<String> getGroupDNsFromUserDN(String userDN) throws WSSecurityException, RemoteException {
		
		try {
			final Service service = new LocalServiceProvider(null);

			DataObject dataGraph = SDOHelper.createRootDataObject();
			DataObject userControl = SDOHelper.createEntityDataObject(dataGraph, null, "PersonAccount");
			DataObject identifier = userControl.createDataObject("identifier");
			identifier.setString("uniqueName", userDN);

			// set up Get control to retrieve the group CN
			DataObject groupAttrs = SDOHelper.createControlDataObject(dataGraph, null, "GroupMembershipControl");
			groupAttrs.getList("properties").add("cn");
			// The membership level is set to 0; getGroupsFromUserDN and getGroupsFromUserId use
			// the same level.
			groupAttrs.setInt("level", 0);
			
			final DataObject root = dataGraph;
			DataObject dataGraphResults = null;

			// the WIM call runs with system authority
			PrivilegedExceptionAction action = new PrivilegedExceptionAction() {
				public Object run() throws RemoteException, WIMException {
					return service.get(root);
				}
			};
			try {
				// Any failure inside the privileged get, including WIMException and
				// RemoteException thrown by service.get, arrives wrapped in
				// PrivilegedActionException and ends in a null return.
				dataGraphResults = (DataObject) ContextManagerFactory.getInstance().runAsSystem(action);
			} catch (PrivilegedActionException e) {
				FFDCFilter.processException(e, "com.ibm.bspace.manager.rest.util.MemberHelper.getGroupDNsFromUserDN",
						"182");
				logSevere(CLASSNAME + "::" + "getGroupDNsFromUserDN(String userDN)" + " Exception!"
						+ "PrivilegedActionException trying to access WIM Service");
				return null;
			}

			// get groups from the GroupMembersControl
			List groupsList = dataGraphResults.getList("entities[1]/groups");

			List groupNamesList = new ArrayList();
			for (int i = 0; i < groupsList.size(); i++) {
				// groupObject has
				// "identifier.uniqueName" and "<control>.properties.cn"
				DataObject groupObject = (DataObject) groupsList.get(i);

				// Only the uniqueName is kept, even though cn is requested by the control.
				String uniqueName = (String) groupObject.get("identifier/uniqueName");
				groupNamesList.add(uniqueName);
			}

			return groupNamesList;

		} catch (WIMException e) {
			FFDCFilter.processException(e, "com.ibm.bspace.manager.rest.util.MemberHelper.getGroupDNsFromUserDN",
					"200");
			e.printStackTrace();
			logSevere(CLASSNAME + "::" + "getGroupDNsFromUserDN(String userDN)" + " Exception!" + e.getMessage());
		} catch (CreateException e) {
			FFDCFilter.processException(e, "com.ibm.bspace.manager.rest.util.MemberHelper.getGroupDNsFromUserDN",
					"204");
			logSevere(CLASSNAME + "::" + "getGroupDNsFromUserDN(String userDN)" + " Exception!" + e.getMessage());
			e.printStackTrace();
		} catch (NamingException e) {
			FFDCFilter.processException(e, "com.ibm.bspace.manager.rest.util.MemberHelper.getGroupDNsFromUserDN",
					"208");
			logSevere(CLASSNAME + "::" + "getGroupDNsFromUserDN(String userDN)" + " Exception!" + e.getMessage());
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Returns the groups of userDN as Group objects holding cn and uniqueName. A value that
	 * GenericHelper.isDN rejects gives an empty list without contacting WIM, while a WIM failure
	 * gives null, so callers must handle both.
	 */
	public static List<Group> getGroupsFromUserDN(String userDN) throws WSSecurityException, RemoteException {

		// The current user's DN is fetched for this log text on each call, because the string is
		// built before logFine checks the level.
		logFine(CLASSNAME, "getGroupsFromUserDN(String userDN)", "####>>>>> getUserDNFromWAS() = "
				+ getUserDNFromWAS());
		if (!GenericHelper.isDN(userDN)) {
			logFine(CLASSNAME, "getGroupsFromUserDN(String userDN)", "GenericHelper says the userDN(" + userDN
					+ ") is not really a userDN");
			return new ArrayList<Group>();
		}

		logFine(CLASSNAME, "getGroupsFromUserDN(String userDN)", "userDN = " + userDN);

		try {
			final Service service = new LocalServiceProvider(null);

			DataObject dataGraph = SDOHelper.createRootDataObject();
			DataObject userControl = SDOHelper.createEntityDataObject(dataGraph, null, "PersonAccount");
			DataObject identifier = userControl.createDataObject("identifier");
			identifier.setString("uniqueName", userDN);

			// set up Get control to retrieve the group CN
			DataObject groupAttrs = SDOHelper.createControlDataObject(dataGraph, null, "GroupMembershipControl");
			groupAttrs.getList("properties").add("cn");
			groupAttrs.setInt("level", 0);
			
			final DataObject root = dataGraph;
			DataObject dataGraphResults = null;

			PrivilegedExceptionAction action = new PrivilegedExceptionAction() {
				public Object run() throws RemoteException, WIMException {
					return service.get(root);
				}
			};
			try {
				dataGraphResults = (DataObject) ContextManagerFactory.getInstance().runAsSystem(action);
			} catch (PrivilegedActionException e) {
				// FFDC records from this method carry the getGroupDNsFromUserDN source name and
				// probe ids, so in FFDC output they look like records from that method.
				FFDCFilter.processException(e, "com.ibm.bspace.manager.rest.util.MemberHelper.getGroupDNsFromUserDN",
						"182");
				logSevere(CLASSNAME + "::" + "getGroupsFromUserDN(String userDN)" + " Exception!"
						+ "PrivilegedActionException trying to access WIM Service");
				return null;
			}

			// get groups from the GroupMembersControl
			List groupsList = dataGraphResults.getList("entities[1]/groups");

			List<Group> groupList = new ArrayList<Group>();
			for (int i = 0; i < groupsList.size(); i++) {
				// groupObject has
				// "identifier.uniqueName" and "<control>.properties.cn"
				DataObject groupObject = (DataObject) groupsList.get(i);

				// The cn is read straight from the group entity, where the GroupMembershipControl
				// properties place it.
				String cn = (String) groupObject.get("cn");
				String uniqueName = (String) groupObject.get("identifier/uniqueName");
				groupList.add(new Group(cn, uniqueName));
			}

			logFine(CLASSNAME, "getGroupsFromUserDN(String userDN)", "returning groupStringList = " + groupList);
			return groupList;

		} catch (WIMException e) {
			FFDCFilter.processException(e, "com.ibm.bspace.manager.rest.util.MemberHelper.getGroupDNsFromUserDN",
					"200");
			e.printStackTrace();
			logSevere(CLASSNAME + "::" + "getGroupsFromUserDN(String userDN)" + " Exception!" + e.getMessage());
		} catch (CreateException e) {
			FFDCFilter.processException(e, "com.ibm.bspace.manager.rest.util.MemberHelper.getGroupDNsFromUserDN",
					"204");
			logSevere(CLASSNAME + "::" + "getGroupsFromUserDN(String userDN)" + " Exception!" + e.getMessage());
			e.printStackTrace();
		} catch (NamingException e) {
			FFDCFilter.processException(e, "com.ibm.bspace.manager.rest.util.MemberHelper.getGroupDNsFromUserDN",
					"208");
			logSevere(CLASSNAME + "::" + "getGroupsFromUserDN(String userDN)" + " Exception!" + e.getMessage());
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Same as the two-argument form with limit 0, meaning no count limit is set.
	 */
	public static List<Group> getAllGroupDNs(String cn) throws WSSecurityException, RemoteException {

		return getAllGroupDNs(cn, 0);
	}

	/**
	 * Searches groups by cn, sorted by cn in ascending order. It returns Group objects, or a raw
	 * two-element list of "exception" and the message when the privileged search fails with a
	 * cause, or null on other caught failures. The declared element type therefore does not hold
	 * on the error path.
	 */
	public static List<Group> getAllGroupDNs(String cn, int limit) throws WSSecurityException, RemoteException {

		try {
			final Service service = new LocalServiceProvider(null);

			DataObject dataGraph = SDOHelper.createRootDataObject();

			DataObject searchControl = SDOHelper.createControlDataObject(dataGraph, null, "SearchControl");
			searchControl.getList("properties").add("cn");

			// For cn "Sales*" the expression is @xsi:type='wim:Group' and cn='Sales*'; a null cn
			// becomes the literal 'null' through quoteLiteral.
			String filterExpression = "@xsi:type='wim:Group' and cn=" + quoteLiteral(cn);

			// Repeated asterisks are collapsed pairwise: "**adm**" becomes "*adm*", while "***"
			// becomes "**", because replace does not re-scan its output.
			filterExpression = filterExpression.replace("**", "*");

			searchControl.setString("expression", filterExpression);

			// create a SortControl to sort the results by cn, ascending
			// order
			DataObject sortControl = dataGraph.createDataObject("controls", "http://www.ibm.com/websphere/wim",
					"SortControl");
			// The en-US locale fixes the collation used for the cn sort whatever the server locale
			// is.
			sortControl.setString("locale", "en-US");

			DataObject sortKey = sortControl.createDataObject("sortKeys", "http://www.ibm.com/websphere/wim",
					"SortKeyType");
			sortKey.setString("propertyName", "cn");
			sortKey.setBoolean("ascendingOrder", true);

			// Zero or a negative limit leaves countLimit unset, so WIM applies no count limit from
			// this code.
			if (limit > 0) {
				searchControl.setInt("countLimit", limit);
			}

			final DataObject root = dataGraph;
			DataObject dataGraphResults = null;
			PrivilegedExceptionAction action = new PrivilegedExceptionAction() {
				public Object run() throws RemoteException, WIMException {
					return service.search(root);
				}
			};
			try {
				dataGraphResults = (DataObject) ContextManagerFactory.getInstance().runAsSystem(action);
			} catch (PrivilegedActionException e) {
				// getException gives the exception thrown inside run, such as a WIMException from
				// service.search.
				Exception ex = e.getException();
				if (ex != null) {
					// report the failure as a two-element list: marker and message
					ArrayList errorList = new ArrayList();
					errorList.add("exception");
					errorList.add(ex.getLocalizedMessage());
					return errorList;
				}

			}

			// Each search result entity carries the requested cn and its identifier, which become
			// one Group.
			List groupEntities = dataGraphResults.getList("entities");
			List groupList = new ArrayList();
			for (int i = 0; i < groupEntities.size(); i++) {
				DataObject individualGroup = (DataObject) groupEntities.get(i);
				String groupname = (String) individualGroup.get("cn");
				String groupDN = (String) individualGroup.get("identifier/uniqueName");
				Group groupObj = new Group(groupname, groupDN);
				groupList.add(groupObj);
			}

			return groupList;
		} catch (WIMException e) {
			FFDCFilter.processException(e, "com.ibm.bspace.manager.rest.util.MemberHelper.getAllGroupDNs", "292");
			logSevere(CLASSNAME + "::" + "getAllGroupDNs(String cn, int limit)" + " Exception!" + e.getMessage());
			e.printStackTrace();
		} catch (CreateException e) {
			FFDCFilter.processException(e, "com.ibm.bspace.manager.rest.util.MemberHelper.getAllGroupDNs", "296");
			logSevere(CLASSNAME + "::" + "getAllGroupDNs(String cn, int limit)" + " Exception!" + e.getMessage());
			e.printStackTrace();
		} catch (NamingException e) {
			FFDCFilter.processException(e, "com.ibm.bspace.manager.rest.util.MemberHelper.getAllGroupDNs", "300");
			logSevere(CLASSNAME + "::" + "getAllGroupDNs(String cn, int limit)" + " Exception!" + e.getMessage());
			e.printStackTrace();
		}
		// indicate error with null return
		return null;
	}

	/**
	 * Searches by uid only, with no count limit.
	 */
	public static List<BSUser> getAllUserDNs(String uid) throws WSSecurityException, RemoteException {

		return getAllUserDNs(uid, 0);
	}

	/**
	 * Searches by uid only, with the given count limit.
	 */
	public static List<BSUser> getAllUserDNs(String uid, int limit) throws WSSecurityException, RemoteException {

		return getAllUserDNs(uid, limit, null, null, null);
	}

	/**
	 * Builds an OR of each non-null criterion among uid, cn, sn and mail, in that order, and falls
	 * back to uid='*' when all four are null. It returns BSUser objects sorted by uid, or the
	 * "exception" marker list, or null, on the same terms as getAllGroupDNs.
	 */
	public static List<BSUser> getAllUserDNs(String uid, int limit, String cn, String sn, String mail)
			throws WSSecurityException, RemoteException {

		try {
			final Service service = new LocalServiceProvider(null);

			DataObject dataGraph = SDOHelper.createRootDataObject();

			DataObject searchControl = SDOHelper.createControlDataObject(dataGraph, null, "SearchControl");

			String expression = null;
			if (uid != null) {
				// quoteLiteral can throw IllegalArgumentException, which none of the catches below
				// handle, so it reaches the caller.
				expression = "uid=" + quoteLiteral(uid);
			}

			if (cn != null) {
				if (expression == null)
					expression = "cn=" + quoteLiteral(cn);
				else
					expression = expression + " or cn=" + quoteLiteral(cn);
			}
			if (sn != null) {
				if (expression == null)
					expression = "sn=" + quoteLiteral(sn);
				else
					expression = expression + " or sn=" + quoteLiteral(sn);
			}
			if (mail != null) {
				if (expression == null)
					expression = "mail=" + quoteLiteral(mail);
				else
					expression = expression + " or mail=" + quoteLiteral(mail);
			}

			if (expression == null) {
				// With no criteria at all, the wildcard matches every PersonAccount that has a
				// uid.
				expression = "uid='*'";
			}

			// These four properties are exactly the ones read back into each BSUser below.
			searchControl.getList("properties").add("uid");
			searchControl.getList("properties").add("cn");
			searchControl.getList("properties").add("sn");
			searchControl.getList("properties").add("mail");

			// For uid "a*" and sn "b*", the filter becomes @xsi:type='PersonAccount' and (uid='a*'
			// or sn='b*'). The parentheses keep the type test applied to every OR branch.
			String originalExpression = expression.replace("**", "*");
			// build up complex expression (uid='bogus' or cn='Bogus' or sn='user')
			String filterExpression = "@xsi:type='PersonAccount' and (" + originalExpression + ")";
			searchControl.setString("expression", filterExpression);

			// create a SortControl to sort the results by uid, ascending
			// order
			DataObject sortControl = dataGraph.createDataObject("controls", "http://www.ibm.com/websphere/wim",
					"SortControl");
			sortControl.setString("locale", "en-US");

			DataObject sortKey = sortControl.createDataObject("sortKeys", "http://www.ibm.com/websphere/wim",
					"SortKeyType");
			sortKey.setString("propertyName", "uid");
			sortKey.setBoolean("ascendingOrder", true);

			// As in getAllGroupDNs, a limit of zero or less sets no countLimit.
			if (limit > 0) {
				searchControl.setInt("countLimit", limit);
			}

			final DataObject root = dataGraph;
			DataObject dataGraphResults = null;
			PrivilegedExceptionAction action = new PrivilegedExceptionAction() {
				public Object run() throws RemoteException, WIMException {
					return service.search(root);
				}
			};
			try {
				dataGraphResults = (DataObject) ContextManagerFactory.getInstance().runAsSystem(action);
			} catch (PrivilegedActionException e) {
				Exception ex = e.getException();
				if (ex != null) {
					// report the failure as a two-element list: marker and message
					ArrayList errorList = new ArrayList();
					errorList.add("exception");
					errorList.add(ex.getLocalizedMessage());
					return errorList;
				}

			}

			// The cn is passed to BSUser as the first name and the sn as the last name; any
			// attribute the entry lacks comes back as null.
			List bsUserEntities = dataGraphResults.getList("entities");
			List bsUserList = new ArrayList();
			for (int i = 0; i < bsUserEntities.size(); i++) {
				DataObject individualBSUser = (DataObject) bsUserEntities.get(i);
				String username = (String) individualBSUser.get("uid");
				String userDN = (String) individualBSUser.get("identifier/uniqueName");
				String firstName = (String) individualBSUser.get("cn");
				String lastName = (String) individualBSUser.get("sn");
				String email = (String) individualBSUser.get("mail");
				BSUser userObj = new BSUser(username, userDN, firstName, lastName, email);
				bsUserList.add(userObj);
			}

			return bsUserList;
		} catch (WIMException e) {
			FFDCFilter.processException(e, "com.ibm.bspace.manager.rest.util.MemberHelper.getAllUserDNs", "384");
			logSevere(CLASSNAME + "::" + "getAllUserDNs(String uid, int limit, String cn, String sn, String mail)"
					+ " Exception!" + e.getMessage());
			e.printStackTrace();
		} catch (CreateException e) {
			FFDCFilter.processException(e, "com.ibm.bspace.manager.rest.util.MemberHelper.getAllUserDNs", "388");
			logSevere(CLASSNAME + "::" + "getAllUserDNs(String uid, int limit, String cn, String sn, String mail)"
					+ " Exception!" + e.getMessage());
			e.printStackTrace();
		} catch (NamingException e) {
			FFDCFilter.processException(e, "com.ibm.bspace.manager.rest.util.MemberHelper.getAllUserDNs", "392");
			logSevere(CLASSNAME + "::" + "getAllUserDNs(String uid, int limit, String cn, String sn, String mail)"
					+ " Exception!" + e.getMessage());
			e.printStackTrace();
		}
		// indicate error with null return
		return null;
	}
	
    /**
     * Returns the value as a quoted literal for a search expression, using
     * double quotes when the value itself contains a single quote.
     */
    private static String quoteLiteral(String value) {
        // String.valueOf turns null into "null". Single quotes are the default, and double quotes
        // are used when the value has a single quote, so "it's" becomes "it's" wrapped in double
        // quotes. A value with both quote characters cannot be quoted and throws.
        String v = String.valueOf(value);
        if (v.indexOf('\'') < 0) {
            return "'" + v + "'";
        }
        if (v.indexOf('"') < 0) {
            return "\"" + v + "\"";
        }
        throw new IllegalArgumentException("Search value contains both quote characters: " + v);
    }

    /**
     * Decodes the string, if non-NULL, using UTF-8 and returns the result.
     */
    private static String safeDecode(String s){
        // Null passes through unchanged. If decoding fails, for example on a malformed escape like
        // "%zz", FFDC records it and the undecoded input is returned.
        if (s != null) {
            try {
                s = URLDecoder.decode(s, "UTF-8");
            } catch (Exception ex) {
                FFDCFilter.processException(ex, "com.ibm.wbimonitor.rest.web.URIRouterServlet.safeDecode", "806");
            }
        }
        return s;
    }

	public static void logInfo(String string) {
		// Each helper checks isLoggable first so that disabled levels cost only the check; the
		// caller's string argument is still built beforehand.
		if (logger.isLoggable(WsLevel.INFO)) {
			logger.info(string);
		}
	}

	public static void logWarning(String string) {
		if (logger.isLoggable(WsLevel.WARNING)) {
			logger.warning(string);
		}
	}

	public static void logSevere(String string) {
		if (logger.isLoggable(WsLevel.SEVERE)) {
			logger.severe(string);
		}
	}

	/**
	 * The fine, finer and finest helpers use logp so the record carries the given class and method
	 * names instead of inferred ones.
	 */
	public static void logFine(String className, String methodName, String text) {

		if (logger.isLoggable(WsLevel.FINE)) {
			logger.logp(WsLevel.FINE, className, methodName, text);
		}
	}

	public static void logFiner(String className, String methodName, String text) {

		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, className, methodName, text);
		}
	}

	public static void logFinest(String className, String methodName, String text) {

		if (logger.isLoggable(WsLevel.FINEST)) {
			logger.logp(WsLevel.FINEST, className, methodName, text);
		}
	}

	/**
	 * Takes the first user whose uid matches, with the search capped at one result and sorted by
	 * uid, and returns the cn of each of that user's groups. Every failure or empty case gives an
	 * empty list, never null.
	 */
	public static List getGroupShortNames(String uid) throws WSSecurityException, RemoteException {

		List users = getAllUserDNs(uid, 1);

		// a failed search answers the "exception" marker and its message instead of users
		if (users == null || users.isEmpty() || !(users.get(0) instanceof BSUser)) {
			return new ArrayList();
		}

		// Because getGroupsFromUserDN first checks the DN with GenericHelper.isDN, a DN it rejects
		// also ends as an empty list.
		List<Group> g = getGroupsFromUserDN(((BSUser)users.get(0)).getDN());
		if (g == null)
			return new ArrayList();
		List groupShortNames = new ArrayList();
		for (Group gObj : g) {
			logFine(CLASSNAME, "getGroupShortNames", "gObj.getCN() = " + gObj.getCN());
			groupShortNames.add(gObj.getCN());
		}
		logFine(CLASSNAME, "getGroupShortNames", "returning  groupShortNames = " + groupShortNames);

		return groupShortNames;
	}

	/**
	 * Same as the uid form, but for the current user's groups through getGroupsFromUserId; a null
	 * group list becomes an empty list.
	 */
	public static List getGroupShortNames() throws WSSecurityException, RemoteException {

		List<Group> g = getGroupsFromUserId();
		if (g == null)
			return new ArrayList();
		List groupShortNames = new ArrayList();
		for (Group gObj : g) {
			logFine(CLASSNAME, "getGroupShortNames", "gObj.getCN() = " + gObj.getCN());
			groupShortNames.add(gObj.getCN());
		}
		logFine(CLASSNAME, "getGroupShortNames", "returning  groupShortNames = " + groupShortNames);

		return groupShortNames;
	}


	/**
	 * Runs the same membership get as getGroupsFromUserDN for the current user's DN, but without
	 * the isDN check. It returns Group objects, or null on failure.
	 */
	private static List<Group> getGroupsFromUserId() throws WSSecurityException, RemoteException {
		String userDN = getUserDNFromWAS();

		// getUserDNFromWAS runs a second time here just to build the log text, even when FINE
		// logging is off.
		logFine(CLASSNAME, "getGroupsFromUserDN()", "####>>>>> getUserDNFromWAS() = " + getUserDNFromWAS());

		try {
			final Service service = new LocalServiceProvider(null);

			DataObject dataGraph = SDOHelper.createRootDataObject();
			DataObject userControl = SDOHelper.createEntityDataObject(dataGraph, null, "PersonAccount");
			DataObject identifier = userControl.createDataObject("identifier");
			identifier.setString("uniqueName", userDN);

			// set up Get control to retrieve the group CN
			DataObject groupAttrs = SDOHelper.createControlDataObject(dataGraph, null, "GroupMembershipControl");
			groupAttrs.getList("properties").add("cn");
			groupAttrs.setInt("level", 0);
			
			final DataObject root = dataGraph;
			DataObject dataGraphResults = null;

			PrivilegedExceptionAction action = new PrivilegedExceptionAction() {
				public Object run() throws RemoteException, WIMException {
					return service.get(root);
				}
			};
			try {
				// As in the other membership lookups, a failed privileged get is logged and
				// answers null.
				dataGraphResults = (DataObject) ContextManagerFactory.getInstance().runAsSystem(action);
			} catch (PrivilegedActionException e) {
				FFDCFilter.processException(e, "com.ibm.bspace.manager.rest.util.MemberHelper.getGroupDNsFromUserDN",
						"182");
				logSevere(CLASSNAME + "::" + "getGroupsFromUserDN()" + " Exception!"
						+ "PrivilegedActionException trying to access WIM Service");
				return null;
			}

			// get groups from the GroupMembersControl
			List groupsList = dataGraphResults.getList("entities[1]/groups");

			List<Group> groupList = new ArrayList<Group>();
			for (int i = 0; i < groupsList.size(); i++) {
				// groupObject has
				// "identifier.uniqueName" and "<control>.properties.cn"
				DataObject groupObject = (DataObject) groupsList.get(i);

				String cn = (String) groupObject.get("cn");
				String uniqueName = (String) groupObject.get("identifier/uniqueName");
				groupList.add(new Group(cn, uniqueName));
			}

			logFine(CLASSNAME, "getGroupsFromUserDN()", "returning groupStringList = " + groupList);
			return groupList;

		} catch (WIMException e) {
			FFDCFilter.processException(e, "com.ibm.bspace.manager.rest.util.MemberHelper.getGroupDNsFromUserDN",
					"200");
			e.printStackTrace();
			logSevere(CLASSNAME + "::" + "getGroupsFromUserDN()" + " Exception!" + e.getMessage());
		} catch (CreateException e) {
			FFDCFilter.processException(e, "com.ibm.bspace.manager.rest.util.MemberHelper.getGroupDNsFromUserDN",
					"204");
			logSevere(CLASSNAME + "::" + "getGroupsFromUserDN()" + " Exception!" + e.getMessage());
			e.printStackTrace();
		} catch (NamingException e) {
			FFDCFilter.processException(e, "com.ibm.bspace.manager.rest.util.MemberHelper.getGroupDNsFromUserDN",
					"208");
			logSevere(CLASSNAME + "::" + "getGroupsFromUserDN()" + " Exception!" + e.getMessage());
			e.printStackTrace();
		}
		return null;
	}

}
