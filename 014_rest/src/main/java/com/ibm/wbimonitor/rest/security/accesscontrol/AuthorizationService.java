package com.ibm.wbimonitor.rest.security.accesscontrol;

import com.ibm.wbimonitor.rest.security.util.RolePermission;
import com.ibm.wbimonitor.rest.util.MemberHelper;
import com.ibm.websphere.security.WSSecurityException;
import com.ibm.websphere.security.WSSecurityHelper;
import com.ibm.ws.ffdc.FFDCFilter;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import javax.servlet.ServletRequestEvent;
import javax.servlet.ServletRequestListener;
import javax.servlet.http.HttpServletRequest;

/**
 * Roles of the REST services and what they allow, read from security.properties beside this
 * class. A caller has the roles that list it as a member, or that the container gives it.
 */
public class AuthorizationService {

	public static final String CONFIG = "security.properties";

	/**
	 * Static fields initialize in textual order. config must come before roles, because loadRoles
	 * reads it.
	 */
	private static final Properties config = load();
	private static final Map<String, RoleDefinition> roles = loadRoles();
	/**
	 * This is filled only where CallerListener is registered. Removing it on destroy keeps a
	 * pooled thread from carrying an earlier caller.
	 */
	private static final ThreadLocal<HttpServletRequest> currentRequest = new ThreadLocal<HttpServletRequest>();

	/** Keeps the request of the current thread, so that checks without a request know their caller. */
	public static class CallerListener implements ServletRequestListener {
		public void requestInitialized(ServletRequestEvent event) {
			if (event.getServletRequest() instanceof HttpServletRequest) {
				currentRequest.set((HttpServletRequest) event.getServletRequest());
			}
		}

		public void requestDestroyed(ServletRequestEvent event) {
			currentRequest.remove();
		}
	}

	/** The roles of the caller; every role when server security is off. */
	public static ArrayList<String> getUserRoles(HttpServletRequest request) {
		ArrayList<String> result = new ArrayList<String>();
		boolean secure = WSSecurityHelper.isServerSecurityEnabled();
		String uid = null;
		// uid stays null when security is off, when there is no request or when the lookup fails.
		// Members then never match, and only container roles count.
		if (secure && request != null) {
			try {
				uid = MemberHelper.getUID(request);
			} catch (WSSecurityException e) {
				FFDCFilter.processException(e, "com.ibm.wbimonitor.rest.security.accesscontrol.AuthorizationService.getUserRoles", "60");
			}
		}
		for (RoleDefinition role : roles.values()) {
			if (!secure || role.hasMember(uid) || (request != null && request.isUserInRole(role.getName()))) {
				result.add(role.getName());
			}
		}
		return result;
	}

	public static RoleDefinition getRoleDefinition(String roleName) {
		return roles.get(roleName);
	}

	/** A URI that carries markup, quotes or a parent-directory step. */
	public static boolean isMalicious(String uri) {
		if (uri == null) {
			return false;
		}
		String decoded = uri;
		try {
			// A malformed escape makes decode throw, and the URI then counts as malicious. For
			// example, "%2e%2e/" decodes to "../".
			decoded = URLDecoder.decode(uri, "UTF-8");
		} catch (Exception e) {
			return true;
		}
		return decoded.contains("<") || decoded.contains(">") || decoded.contains("\"") || decoded.contains("'")
				|| decoded.contains("../") || decoded.contains("/..");
	}

	/**
	 * Whether a role of the caller allows the method on the path (after /rest/bpm/monitor).
	 * The caller is the given request, or the current request when null.
	 */
	public static boolean isActionAllowed(String path, String method, Object caller) {
		// Any caller that is not a request falls back to the thread's request, which may be null.
		HttpServletRequest request = caller instanceof HttpServletRequest ? (HttpServletRequest) caller : currentRequest.get();
		for (String roleName : getUserRoles(request)) {
			// getUserRoles returns only names from roles, so this lookup is never null.
			for (RolePermission permission : roles.get(roleName).getPermissions().values()) {
				if (permission.allows(path, method)) {
					return true;
				}
			}
		}
		return false;
	}

	/** The user ids and distinguished names of the registry, sorted by user id. */
	public static Map<String, String> getRegistryUsers() {
		Map<String, String> users = new TreeMap<String, String>();
		for (String key : config.stringPropertyNames()) {
			if (key.startsWith("user.")) {
				// "user." is 5 characters long, so "user.jdoe" yields the key "jdoe".
				users.put(key.substring(5), config.getProperty(key));
			}
		}
		return users;
	}

	private static Properties load() {
		Properties p = new Properties();
		try (InputStream in = AuthorizationService.class.getResourceAsStream(CONFIG)) {
			if (in != null) {
				p.load(in);
			}
		} catch (IOException e) {
			FFDCFilter.processException(e, "com.ibm.wbimonitor.rest.security.accesscontrol.AuthorizationService.load", "120");
		}
		return p;
	}

	private static Map<String, RoleDefinition> loadRoles() {
		Map<String, RoleDefinition> result = new LinkedHashMap<String, RoleDefinition>();
		// Only roles named in "roles" are loaded, in that order.
		for (String name : list(config.getProperty("roles"))) {
			String prefix = "role." + name + ".permission.";
			Map<String, RolePermission> permissions = new LinkedHashMap<String, RolePermission>();
			for (String key : config.stringPropertyNames()) {
				if (key.startsWith(prefix)) {
					// A value reads "pattern|a,b". The part after the first bar becomes a list,
					// and without a bar the list is empty. Parts after a second bar are ignored.
					String[] value = config.getProperty(key).split("\\|");
					permissions.put(key.substring(prefix.length()), new RolePermission(value[0].trim(),
							value.length > 1 ? list(value[1]) : Collections.<String>emptyList()));
				}
			}
			result.put(name, new RoleDefinition(name, list(config.getProperty("role." + name + ".members")), permissions));
		}
		return result;
	}

	/**
	 * The input is split on commas, trimmed, and blank entries are dropped, so " a, ,b" gives [a,
	 * b]. null gives an empty list.
	 */
	private static List<String> list(String commaSeparated) {
		List<String> result = new ArrayList<String>();
		if (commaSeparated != null) {
			for (String s : Arrays.asList(commaSeparated.split(","))) {
				if (s.trim().length() > 0) {
					result.add(s.trim());
				}
			}
		}
		return result;
	}
}
