package com.ibm.wbimonitor.rest.util;

import com.ibm.wbimonitor.rest.security.accesscontrol.AuthorizationService;
import com.ibm.websphere.security.WSSecurityException;
import com.ibm.websphere.security.WSSecurityHelper;

import java.net.URLDecoder;
import java.security.Principal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

/**
 * The caller and the users of the registry. With server security off the caller is named by the
 * cookie "com.ibm.wbimonitor.UserName"; with it on, by the container's authenticated principal.
 * The registry is the user list of the security configuration (AuthorizationService).
 */
public class MemberHelper {

	public static final String USER_COOKIE = "com.ibm.wbimonitor.UserName";

	public static String getUID(HttpServletRequest request) throws WSSecurityException {
		// With server security off the cookie is the only source of the caller, and its value is
		// URL-decoded as UTF-8, so "a%40b" gives "a@b".
		if (!WSSecurityHelper.isServerSecurityEnabled()) {
			Cookie[] cookies = request.getCookies();
			if (cookies != null) {
				for (Cookie cookie : cookies) {
					if (cookie != null && cookie.getName().equals(USER_COOKIE)) {
						try {
							return URLDecoder.decode(cookie.getValue(), "UTF-8");
						} catch (Exception e) {
							// A value that cannot be decoded fails the call instead of being used
							// as it stands.
							throw new WSSecurityException(e.getMessage(), e);
						}
					}
				}
			}
			// No cookie gives null, not a default user.
			return null;
		}
		Principal principal = request.getUserPrincipal();
		return principal == null ? null : principal.getName();
	}

	/** The distinguished name of the caller in the registry, or null. */
	public static String getUserDN(HttpServletRequest request) throws WSSecurityException {
		String uid = getUID(request);
		return uid == null ? null : AuthorizationService.getRegistryUsers().get(uid);
	}

	/** The users whose uid matches the filter, where "*" stands for any characters. */
	public static List<User> getAllUserDNs(String filter) throws WSSecurityException {
		// Each literal part is quoted, and ".*" is appended after it. The last ".*" is then
		// removed, so "an*" gives \Qan\E.*\Q\E. A null filter becomes "*", which matches every
		// uid.
		StringBuilder regex = new StringBuilder();
		for (String part : (filter == null ? "*" : filter).split("\\*", -1)) {
			regex.append(Pattern.quote(part)).append(".*");
		}
		Pattern pattern = Pattern.compile(regex.substring(0, regex.length() - 2), Pattern.CASE_INSENSITIVE);
		List<User> users = new ArrayList<User>();
		for (Map.Entry<String, String> entry : AuthorizationService.getRegistryUsers().entrySet()) {
			// Matching covers the whole uid, ignoring case, so a filter without "*" finds only
			// that exact uid.
			if (pattern.matcher(entry.getKey()).matches()) {
				users.add(new User(entry.getKey(), entry.getValue()));
			}
		}
		return users;
	}
}
