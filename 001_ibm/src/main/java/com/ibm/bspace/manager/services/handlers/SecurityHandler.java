/*
 * Answers read-only security queries by splitting the request URI on "/" and looking at its sixth
 * part, element 5. For "roles" it reports whether server security is on, the caller's ID and DN
 * when present, and whether the database counts the caller as a super user. For "users" it asks
 * the member registry for DNs matching a filter and can fall back to the users the database knows.
 * Create, update and delete all answer that the URI is not supported.
 */
package com.ibm.bspace.manager.services.handlers;

import com.ibm.bspace.manager.rest.util.BSMemberHelper;
import com.ibm.bspace.manager.rest.util.BSUser;
import com.ibm.bspace.manager.services.dbhelper.DataBucket;
import com.ibm.bspace.manager.services.dbhelper.UserDataAccess;
import com.ibm.bspace.manager.services.logging.LoggingUtil;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.websphere.security.WSSecurityHelper;

import java.sql.SQLException;
import java.util.List;
import java.util.logging.Logger;

/**
 * Business space REST handler for "/security/*": answers questions about security, such as
 * whether the server has security enabled, who the caller is and whether the caller is a super
 * user ("security/roles"), and which users match a filter ("security/users?filter=").
 */
public class SecurityHandler extends URIHandler {

	private static final String CLASSNAME = SecurityHandler.class.getName();
	private static final Logger logger = LoggingUtil.getLoggerFor(CLASSNAME);

	@Override
	protected JSONObject retrieve(JSONObject input) throws SQLException {
		final String method = "retrieve()";
		String requestUri = (String) input.get("requestUri");
		String[] paths = requestUri.split("/");
		JSONObject result = new JSONObject();
		JSONObject payload = new JSONObject();

		if (paths.length == 6 && paths[5].equals("roles")) {
			String userid = (String) input.get("userID");
			payload.put("SecurityEnabled", WSSecurityHelper.isServerSecurityEnabled());
			if (userid != null) payload.put("UID", userid);
			String userdn = (String) input.get("userdn");
			if (userdn != null) payload.put("UserDN", userdn);
			// The short-circuit skips the database call when there is no user ID, and SuperUser is
			// then false.
			payload.put("SuperUser", userid != null && UserDataAccess.isSuperUser(new DataBucket(), userid, null));
			result.put("payload", payload);
			setOkResultStatus(result);
		} else if (paths.length == 6 && paths[5].equals("users")) {
			// With no "filter" query parameter the search uses "*", which is also the only case
			// where the database fallback below applies.
			String filter = getQueryStringMap().get("filter");
			if (filter == null) {
				filter = "*";
			}
			JSONArray userArray = new JSONArray();
			// A registry failure is reported and logged at FINE only; the request still succeeds,
			// with whatever users were collected before the failure.
			try {
				List<BSUser> members = BSMemberHelper.getAllUserDNs(filter);
				for (BSUser member : members) {
					// The DN is preferred and the uid is used only for a member without one, so
					// the list may mix both forms.
					userArray.add(member.getDN() != null ? member.getDN() : member.getUid());
				}
			} catch (Exception e) {
				LoggingUtil.reportException(e, CLASSNAME, method, 60, this);
				LoggingUtil.logFine(logger, CLASSNAME, method, e.toString());
			}
			// fall back to all users known to the database if the registry gave none and no
			// filter was used
			if (userArray.isEmpty() && "*".equals(filter)) {
				userArray = UserDataAccess.getAllUsers();
			}
			payload.put("Users", userArray);
			result.put("payload", payload);
			setOkResultStatus(result);
		} else {
			setURINotSupportedStatus(result, requestUri);
		}
		return result;
	}

	/**
	 * Update and delete reuse this method, so every write method gives the same not-supported
	 * answer naming the request URI.
	 */
	@Override
	protected JSONObject create(JSONObject input) {
		JSONObject result = new JSONObject();
		setURINotSupportedStatus(result, (String) input.get("requestUri"));
		return result;
	}

	@Override
	protected JSONObject update(JSONObject input) {
		return create(input);
	}

	@Override
	protected JSONObject delete(JSONObject input) {
		return create(input);
	}
}
