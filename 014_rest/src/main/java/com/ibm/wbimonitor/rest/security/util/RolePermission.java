package com.ibm.wbimonitor.rest.security.util;

import java.util.List;

/** A URI pattern and the HTTP methods a role may use on it. */
public class RolePermission {
	private final String pattern;
	private final List<String> methods;

	public RolePermission(String pattern, List<String> methods) {
		this.pattern = pattern;
		this.methods = methods;
	}

	public String getPattern() {
		return pattern;
	}

	public List<String> getMethods() {
		return methods;
	}

	/** Whether the path (after /rest/bpm/monitor) and method fall under this permission. */
	public boolean allows(String path, String method) {
		return methods.contains(method) && matches(pattern.split("/"), 0, path.split("/"), 0);
	}

	/**
	 * A "**" segment matches all remaining segments, even none; a "*" matches exactly one
	 * non-empty segment; any other segment must be equal.
	 */
	private static boolean matches(String[] p, int i, String[] s, int j) {
		if (i == p.length) {
			return j == s.length;
		}
		if (p[i].equals("**")) {
			return true;
		}
		return j < s.length && (p[i].equals("*") ? s[j].length() > 0 : p[i].equals(s[j])) && matches(p, i + 1, s, j + 1);
	}
}
