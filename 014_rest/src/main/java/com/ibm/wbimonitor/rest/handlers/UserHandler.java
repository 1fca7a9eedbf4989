/*
 * Stores, reads, deletes and lists per-user appearance data as JSON through UserDataAccess. create
 * and update both go to createOrUpdate, which serializes the request payload and inserts or
 * updates it depending on whether the user already has data, so POST and PUT behave the same.
 * retrieve chooses between a single user's data and a list of users by the number of URI segments.
 * Each public handler catches any Exception, records it with FFDC and the logger, and returns an
 * output carrying a general-error status instead of throwing.
 */
package com.ibm.wbimonitor.rest.handlers;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.wbimonitor.repository.DataAccessException;
import com.ibm.wbimonitor.rest.dbhelper.UserDataAccess;
import com.ibm.wbimonitor.rest.util.MemberHelper;
import com.ibm.wbimonitor.rest.util.User;
import com.ibm.websphere.logging.WsLevel;
import com.ibm.websphere.security.WSSecurityHelper;
import com.ibm.ws.ffdc.FFDCFilter;

import java.util.List;
import java.util.logging.Logger;

/**
 * <p>
 * Handles URIs which begin /User. Would be called directly from URIDispatcher
 * to handle user based appearance data.
 */
public class UserHandler extends URIHandler {

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2006, 2007.";

	private final static Logger logger = Logger
			.getLogger("com.ibm.wbimonitor.rest.handlers.UserHandler");

	private final String CLASSNAME = UserHandler.class.getName();

	/**
	 * Helper method for create and update.
	 */
	private JSONObject createOrUpdate(JSONObject json) {
		logger.entering(CLASSNAME, "createOrUpdate", json);
		JSONObject output = new JSONObject();
		try {
			// The user ID comes from the request object rather than from splitting the URI.
			String userid = (String) json.get("userid");
			JSONObject payload = (JSONObject) json.get("payload");
			// A missing payload makes serialize throw, which the catch below turns into a
			// general-error status.
			String payloadString = payload.serialize();

			UserDataAccess dao = new UserDataAccess();
			// The existence check decides between insert and update, so calling create twice for
			// the same user overwrites the stored data instead of failing.
			boolean userExists = dao.userDataExists(userid);
			if (userExists) {
				dao.updateUserData(userid, payloadString);
			} else {
				dao.createUserData(userid, payloadString);
			}
			// Success responses carry an empty payload object, so callers get no echo of the
			// stored data.
			output.put("payload", new JSONObject());// intentionally blank
			setOkResultStatus(output);
		} catch (Exception e) {
			FFDCFilter
					.processException(
							e,
							"com.ibm.wbimonitor.rest.handlers.UserHandler.createOrUpdate", //$NON-NLS-1$
							"59", this);//$NON-NLS-1$
			if (logger.isLoggable(WsLevel.SEVERE))
				logger.logp(WsLevel.SEVERE, CLASSNAME, "createOrUpdate", null, e);
			setGeneralThrowableStatus(output, e);
		}
		logger.exiting(CLASSNAME, "createOrUpdate", output);
		return output;
	}

	/**
	 * Handle a user create (POST /User/{userid})
	 */
	@Override
	protected JSONObject create(JSONObject json) {
		logger.entering(CLASSNAME, "create", json);
		JSONObject output = createOrUpdate(json);
		logger.exiting(CLASSNAME, "create", output);
		return output;
	}

	/**
	 * Handle a user delete (DELETE /User/{userid})
	 */
	@Override
	protected JSONObject delete(JSONObject json) {
		logger.entering(CLASSNAME, "delete", json);
		JSONObject output = new JSONObject();
		try {
			String userid = (String) json.get("userid");
			UserDataAccess dao = new UserDataAccess();
			boolean userExists = dao.userDataExists(userid);
			// Deleting a user who has no stored data still reports success.
			if (userExists)
				dao.deleteUserData(userid);
			output.put("payload", new JSONObject());// intentionally blank
			setOkResultStatus(output);
		} catch (Exception e) {
			FFDCFilter
					.processException(
							e,
							"com.ibm.wbimonitor.rest.handlers.UserHandler.delete", //$NON-NLS-1$
							"91", this);//$NON-NLS-1$
			if (logger.isLoggable(WsLevel.SEVERE))
				logger.logp(WsLevel.SEVERE, CLASSNAME, "delete", null, e);
			setGeneralThrowableStatus(output, e);
		}
		logger.exiting(CLASSNAME, "delete", output);
		return output;
	}

	/**
	 * Handle a user GET (GET /User/{userid} or GET /User/) (returns list of
	 * userid's who have personal appearances in database, if server security is
	 * disabled. with server security enabled, returns the uids of all users)
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected JSONObject retrieve(JSONObject json) throws DataAccessException {
		logger.entering(CLASSNAME, "retrieve", json);
		JSONObject output = new JSONObject();
		try {
			String requestUri = (String) json.get("requestUri");
			String uriparts[] = requestUri.split("/");
			// Five URI segments select one user's stored data, looked up by the userid field of
			// the request.
			if (uriparts.length == 5) {
				String userid = (String) json.get("userid");
				UserDataAccess dao = new UserDataAccess();
				JSONObject userData = dao.getUserData(userid);
				output.put("payload", userData);
				setOkResultStatus(output);
			} else if (uriparts.length == 6) {
				if (WSSecurityHelper.isServerSecurityEnabled()) {
					// The "*" argument is passed to MemberHelper.getAllUserDNs, and only the uid
					// of each returned User is kept.
					List<User> uids = MemberHelper.getAllUserDNs("*");
					JSONArray payload = new JSONArray();
					for (int i = 0; i < uids.size(); i++) {
						payload.add((uids.get(i)).getUid());
					}
					output.put("payload", payload);
					setOkResultStatus(output);
				} else {
					UserDataAccess dao = new UserDataAccess();
					// With security off, the list is built only from users who have rows in the
					// user-data store.
					JSONArray allUserData = dao.getAllUsers();
					output.put("payload", allUserData);
					setOkResultStatus(output);
				}
			} else {
				setURINotSupportedStatus(output);
			}
		} catch (Exception e) {
			FFDCFilter
					.processException(
							e,
							"com.ibm.wbimonitor.rest.handlers.UserHandler.retrieve", //$NON-NLS-1$
							"136", this);//$NON-NLS-1$
			if (logger.isLoggable(WsLevel.SEVERE))
				logger.logp(WsLevel.SEVERE, CLASSNAME, "retrieve", null, e);
			setGeneralThrowableStatus(output, e);
		}
		logger.exiting(CLASSNAME, "retrieve", output);
		return output;
	}

	/**
	 * Handle a user update (PUT /User/{userid})
	 */
	@Override
	protected JSONObject update(JSONObject json) {
		logger.entering(CLASSNAME, "update", json);
		// This is the same path as create, so an update for a user with no stored data creates it.
		JSONObject output = createOrUpdate(json);
		logger.exiting(CLASSNAME, "update", output);
		return output;
	}
}
