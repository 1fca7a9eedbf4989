/*
 * Serves REST requests for a user's stored JSON data and for user and group directory listings.
 * create and update both pass through createOrUpdate, while delete and retrieve parse the URI
 * themselves. Every path splits requestUri on "/" and picks its action from the segment count.
 * Segment index 5 names either a key inside the user's data object or a listing keyword. Each
 * method builds a fresh response JSONObject and sets its status through the inherited helpers. Any
 * exception is turned into a general-error status rather than thrown.
 */
package com.ibm.bspace.manager.services.handlers;

import com.ibm.bspace.manager.repository.DataAccessException;
import com.ibm.bspace.manager.rest.util.BSMemberHelper;
import com.ibm.bspace.manager.rest.util.BSUser;
import com.ibm.bspace.manager.rest.util.Group;
import com.ibm.bspace.manager.services.dbhelper.UserDataAccess;
import com.ibm.bspace.manager.services.logging.LoggingUtil;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.websphere.ce.cm.DuplicateKeyException;
import com.ibm.websphere.security.WSSecurityHelper;

import java.util.HashMap;
import java.util.List;
import java.util.logging.Logger;
import java.util.regex.Pattern;

/**
 * The UserHandler is responsible for handling REST requests for a user
 *
 */
public class UserHandler extends URIHandler {
    
    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2006, 2009.";
	private static final String CLASSNAME = UserHandler.class.getName();
	private static final Logger logger = LoggingUtil.getLoggerFor( CLASSNAME );
	
	/**
	 * Shared body of create and update. Five segments replace the whole user record with the
	 * payload. Six segments store the payload under the key in segment 5. Any other count is
	 * reported as unsupported.
	 */
	private JSONObject createOrUpdate(JSONObject request) {
		LoggingUtil.logFiner(logger, CLASSNAME, "createOrUpdate()", "Entry");
		JSONObject response = new JSONObject();

		String uri = (String) request.get("requestUri");
		LoggingUtil.logFiner(logger, CLASSNAME, "createOrUpdate()", "URI = " + uri);
		// split drops trailing empty strings, so "/x/y/" gives ["", "x", "y"]. A leading slash
		// counts as an empty first element, and a trailing slash adds nothing.
		String[] parms = uri.split("/");

		try {
			String userId = (String) request.get("userID");
			JSONObject payload = (JSONObject) request.get("payload");

			// Set once the record is written by either path. If it stays false in the five-segment
			// case, the response already carries a bad-request status.
			boolean userDataFound = false;

			if (parms.length == 5) {
				// Creation stores the payload as given, even an empty object; only the update path
				// below insists on a non-empty payload.
				if (!UserDataAccess.userDataExists(userId)) {
					try {
						// If the record appeared after the existence check, the insert throws
						// DuplicateKeyException and userDataFound stays false, so control falls
						// into the update path instead.
						UserDataAccess.createUserData(userId, payload.serialize());
						userDataFound = true;
					} catch(DuplicateKeyException dke) {
						// it has just been created
					}
				}

				// Reached when the record already existed or the insert hit a duplicate key; the
				// update then needs a non-empty payload.
				if (userDataFound == false) {
					if (payload != null && !payload.isEmpty()) {
						UserDataAccess.updateUserData(userId, payload.serialize());
						userDataFound = true;
					} else {
						LoggingUtil.logWarning(logger, CLASSNAME, "createOrUpdate()", "Missing payload -- no user data specified");
						setBadRequestStatus(response);
					}
				}
				// Only a successful write gets an OK status with an empty payload object.
				if (userDataFound) {
					response.put("payload", new JSONObject());
					setOkResultStatus(response);
				}
			} else if (parms.length == 6) {
				// The six-segment form stores the payload under one key and leaves the record's
				// other keys untouched.
				String key = (String) parms[5];

				if (!UserDataAccess.userDataExists(userId)) {
					JSONObject userData = new JSONObject();
					// A new record starts as {key: payload}; for example, key "prefs" with payload
					// {"a":1} is stored as {"prefs":{"a":1}}.
					userData.put(key, payload);

					try {
						UserDataAccess.createUserData(userId, userData.serialize());
						userDataFound = true;
					} catch(DuplicateKeyException dke) {
						// it has just been created
					}
				}

				if (userDataFound == false) {
					// Read-modify-write: the existing record is fetched, the key is overwritten or
					// added, and the whole object is written back.
					JSONObject userData = UserDataAccess.getUserData(userId);
					userData.put(key, payload);
					UserDataAccess.updateUserData(userId, userData.serialize());
					userDataFound = true;
				}

				response.put("payload", new JSONObject());
				setOkResultStatus(response);
			} else {
				setURINotSupportedStatus(response, uri);
			}
		} catch (Exception e) {
			LoggingUtil.reportException(e, CLASSNAME, "createOrUpdate()", 134);
			LoggingUtil.logSevere(logger, CLASSNAME, "createOrUpdate()", e, e.getLocalizedMessage());
			setGeneralThrowableStatus(response, e);
		}

		LoggingUtil.logFiner(logger, CLASSNAME, "createOrUpdate()", "Exit");
		return response;
	}

	@Override
	protected JSONObject create(JSONObject request) {
		LoggingUtil.logFiner(logger, CLASSNAME, "create()", "Entry");
		LoggingUtil.logFiner(logger, CLASSNAME, "create()", request.toString());
		JSONObject response = createOrUpdate(request);
		LoggingUtil.logFiner(logger, CLASSNAME, "create()", "Exit");
		return response;
	}

	// this just prepares the data and calls the data access method
	@Override
	protected JSONObject delete(JSONObject request) {
		LoggingUtil.logFiner(logger, CLASSNAME, "delete()", "Entry");
		LoggingUtil.logFiner(logger, CLASSNAME, "delete()", request.toString());
		JSONObject response = new JSONObject();

		String uri = (String) request.get("requestUri");
		LoggingUtil.logFiner(logger, CLASSNAME, "delete()", "URI = " + uri);
		String[] parms = uri.split("/");

		try {
			String userId = (String) request.get("userID");

			if (parms.length == 5) {
				if (UserDataAccess.userDataExists(userId)) {
					UserDataAccess.deleteUserData(userId);
				}
				response.put("payload", new JSONObject());
				setOkResultStatus(response);
			} else if (parms.length == 6) {
				String key = (String) parms[5];

				if (UserDataAccess.userDataExists(userId)) {
					JSONObject userData = UserDataAccess.getUserData(userId);
					// The record is rewritten only when the key was present, so a missing key
					// causes no write.
					if (userData.containsKey(key)) {
						userData.remove(key);
						UserDataAccess.updateUserData(userId, userData.serialize());
					}
				}
				response.put("payload", new JSONObject());
				setOkResultStatus(response);
			} else {
				setURINotSupportedStatus(response, uri);
			}
		} catch (Exception e) {
			LoggingUtil.reportException(e, CLASSNAME, "delete()", 193);
			LoggingUtil.logSevere(logger, CLASSNAME, "delete()", e, e.getLocalizedMessage());
			setGeneralThrowableStatus(response, e);
		}
		LoggingUtil.logFiner(logger, CLASSNAME, "delete()", "Exit");
		return response;
	}

	@Override
	protected JSONObject retrieve(JSONObject request) throws DataAccessException {
		LoggingUtil.logFiner(logger, CLASSNAME, "retrieve()", "Entry");
		LoggingUtil.logFiner(logger, CLASSNAME, "retrieve()", request.toString());
		JSONObject response = new JSONObject();

		try {
			String uri = (String) request.get("requestUri");
			LoggingUtil.logFiner(logger, CLASSNAME, "retrieve()", "URI = " + uri);
			String[] parms = uri.split("/");

			if (parms.length == 5) {
				response.put("payload", UserDataAccess.getUserData((String) request.get("userID")));
				setOkResultStatus(response);
			} else if ((parms.length == 6) && parms[5].toLowerCase().equals("list")) {
				JSONArray userList = new JSONArray();

				// With server security on, users come from BSMemberHelper filtered by five query
				// parameters. Otherwise they come from the stored user data, and only userid and
				// max are honoured.
				if (WSSecurityHelper.isServerSecurityEnabled()) {

					String userid = null;
					// Unlike the unsecured branch, max defaults to 0 here and is handed to
					// BSMemberHelper as is.
					int max = 0;
					String firstName = null;
					String lastName = null;
					String emailAddress = null;

					HashMap queryStringMap = getQueryStringMap();
					if(queryStringMap.containsKey("userid")){
						userid = (String)queryStringMap.get("userid");
					}
					if(queryStringMap.containsKey("max")){
						// A non-numeric max throws NumberFormatException, which the outer catch
						// turns into a general-error status.
						max = Integer.parseInt((String)queryStringMap.get("max"));
					}
					if(queryStringMap.containsKey("firstname")){
						firstName = (String)queryStringMap.get("firstname");
					}
					if(queryStringMap.containsKey("lastname")){
						lastName = (String)queryStringMap.get("lastname");
					}
					if(queryStringMap.containsKey("email")){
						emailAddress = (String)queryStringMap.get("email");
					}

					// The list may hold BSUser entries and String markers; elements of any other
					// type are skipped by both checks below.
					List<?> userInfoList = BSMemberHelper.getAllUserDNs(userid, max, firstName, lastName, emailAddress);
					int userInfoListSize = userInfoList.size();
					for (int i = 0; i < userInfoListSize; i++) {
						Object userInfo = userInfoList.get(i);

						if (userInfo instanceof BSUser) {
							BSUser checkUser = (BSUser) userInfo;
							JSONObject userObject = new JSONObject();
							userObject.put("userid", checkUser.getUid());
							// The CN is returned as firstname and the SN as lastname. These and
							// email are added only when non-null, so clients must allow them to be
							// absent.
							String cn = checkUser.getCN();
							if (cn != null) {
								userObject.put("firstname", cn);
							}
							String sn = checkUser.getSN();
							if (sn != null) {
								userObject.put("lastname", sn);
							}
							String mail = checkUser.getMail();
							if (mail != null) {
								userObject.put("email", mail);
							}

							userList.add(userObject);
						}

						// bail on error
						if (userInfo instanceof String) {
							// A String element ends the request: the element after it becomes the
							// exception message. The users collected so far are dropped, since the
							// response is returned without a payload.
							setGeneralThrowableStatus(response, new Exception((String)userInfoList.get(i + 1)));
							LoggingUtil.logFiner(logger, CLASSNAME, "retrieve()", response.toString());
							LoggingUtil.logFiner(logger, CLASSNAME, "retrieve()", "Exit");
							return response;
						}
					}

				} else {
					JSONArray users = UserDataAccess.getAllUsers();

					HashMap queryStringMap = getQueryStringMap();
					String userid = null;
					// Without a max parameter the list is effectively unbounded; a max of 0 or
					// below yields an empty list.
					int max = Integer.MAX_VALUE;

					if(queryStringMap.containsKey("userid")){
						userid = (String)queryStringMap.get("userid");
						// only '*' acts as a wildcard, everything else is matched literally
						String[] parts = userid.split("\\*", -1);
						// Each piece is wrapped by Pattern.quote and the pieces are joined with
						// ".*", so "ab*c" becomes \Qab\E.*\Qc\E. The -1 limit keeps empty pieces,
						// so "*" alone becomes \Q\E.*\Q\E and matches every id.
						StringBuilder pattern = new StringBuilder();
						for (int p = 0; p < parts.length; p++) {
							if (p > 0) {
								pattern.append(".*");
							}
							pattern.append(Pattern.quote(parts[p]));
						}
						userid = pattern.toString();
					}
					if(queryStringMap.containsKey("max")){
						max = Integer.parseInt((String)queryStringMap.get("max"));
					}

					int userCount = users.size();
					for (int i = 0; i < userCount; i++) {
						// test to see if we need to apply a filter
						String thisUser = (String) users.get(i);
						// String.matches needs the whole id to match, so a filter of "ab" accepts
						// "ab" but not "abc" unless a trailing '*' is given.
						if (userid != null && !thisUser.matches(userid)) {
							thisUser = null;
						}
						
						// if the thisUser is not null, then it either matches
						// the filter or no filter was applied in which case
						// add the user to the resulting userList
						if (thisUser != null && userList.size() < max) {
							// The cap is checked for each candidate, so the first max matching ids
							// in the order getAllUsers returns them are kept while the loop scans
							// the rest.
							JSONObject userObject = new JSONObject();
							userObject.put("userid", (String) thisUser);
							userList.add(userObject);
						}
					}
				}

				response.put("payload", userList);
				setOkResultStatus(response);
			} else if ((parms.length == 6) && parms[5].toLowerCase().equals("grouplist")) {
				JSONArray groupList = new JSONArray();

				// With server security off, the group list stays empty and the request still
				// returns OK.
				if (WSSecurityHelper.isServerSecurityEnabled()) {

					// groupid defaults to "*" and max to 0, and both are passed to getAllGroupDNs
					// unchanged.
					String groupid = "*";
					int max = 0;

					HashMap queryStringMap = getQueryStringMap();
					if(queryStringMap.containsKey("groupid")){
						groupid = (String)queryStringMap.get("groupid");
					}
					if(queryStringMap.containsKey("max")){
						max = Integer.parseInt((String)queryStringMap.get("max"));
					}

					List<?> userInfoList = BSMemberHelper.getAllGroupDNs(groupid, max);
					int groupLinstLength = userInfoList.size();
					for (int i = 0; i < groupLinstLength; i++) {
						Object groupInfo = userInfoList.get(i);
						JSONObject groupObject = new JSONObject();
						// Each element is cast to Group, and only its CN is returned, under the
						// name "groupid".
						groupObject.put("groupid", ((Group) groupInfo).getCN());
						groupList.add(groupObject);
					}

				}

				response.put("payload", groupList);
				setOkResultStatus(response);
			} else if (parms.length == 6) {
				// Any other six-segment name is a key into the stored record; an absent key yields
				// an empty object rather than a not-found status.
				JSONObject userData = UserDataAccess.getUserData((String) request.get("userID"));
				String key = (String) parms[5];
				if (userData.containsKey(key)) {
					response.put("payload", userData.get(key));
				} else {
					response.put("payload", new JSONObject());
				}
				setOkResultStatus(response);
			} else {
				setURINotSupportedStatus(response, uri);
			}
		} catch (Exception e) {
			LoggingUtil.reportException(e, CLASSNAME, "retrieve()", 361);
			LoggingUtil.logSevere(logger, CLASSNAME, "retrieve()", e, e.getLocalizedMessage());
			setGeneralThrowableStatus(response, e);
		}
		LoggingUtil.logFiner(logger, CLASSNAME, "retrieve()", "Exit");
		return response;
	}

	@Override
	protected JSONObject update(JSONObject request) {
		LoggingUtil.logFiner(logger, CLASSNAME, "update()", "Entry");
		LoggingUtil.logFiner(logger, CLASSNAME, "update()", request.toString());
		// update shares createOrUpdate with create, so the two requests behave identically.
		JSONObject response = createOrUpdate(request);
		LoggingUtil.logFiner(logger, CLASSNAME, "update()", "Exit");
		return response;
	}
    
}
