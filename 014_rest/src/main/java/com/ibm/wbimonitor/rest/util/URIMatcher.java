package com.ibm.wbimonitor.rest.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps URI patterns to targets. A pattern is a "/"-separated path: a "*" segment in the middle
 * matches one segment, a trailing "*" matches one or more segments. When several patterns match,
 * the most specific wins: the one with more literal segments before the first difference.
 */
public class URIMatcher {

	public static class MatchResult {
		private final String pattern;
		private final Object target;

		MatchResult(String pattern, Object target) {
			this.pattern = pattern;
			this.target = target;
		}

		public String getPattern() {
			return pattern;
		}

		public Object getTarget() {
			return target;
		}
	}

	private final List<String[]> patterns = new ArrayList<String[]>();
	private final List<MatchResult> entries = new ArrayList<MatchResult>();

	/**
	 * patterns and entries are parallel lists that share an index. Putting an existing pattern
	 * string again replaces its target in place. A different string with the same segments, such
	 * as "a/b" beside "/a/b", is added as a separate entry.
	 */
	public synchronized void put(String pattern, Object target) {
		String[] segments = split(pattern);
		for (int i = 0; i < patterns.size(); i++) {
			if (entries.get(i).getPattern().equals(pattern)) {
				entries.set(i, new MatchResult(pattern, target));
				return;
			}
		}
		patterns.add(segments);
		entries.add(new MatchResult(pattern, target));
	}

	/** The best match for the path, or null. */
	public synchronized MatchResult match(String path) {
		if (path == null) {
			return null;
		}
		String[] segments = split(path);
		int best = -1;
		for (int i = 0; i < patterns.size(); i++) {
			// moreSpecific must be strictly true to replace, so on a tie the pattern put first
			// wins.
			if (matches(patterns.get(i), segments) && (best < 0 || moreSpecific(patterns.get(i), patterns.get(best)))) {
				best = i;
			}
		}
		return best < 0 ? null : entries.get(best);
	}

	private static boolean matches(String[] pattern, String[] path) {
		int n = pattern.length;
		boolean trailingStar = n > 0 && pattern[n - 1].equals("*");
		if (trailingStar ? path.length < n : path.length != n) {
			return false;
		}
		for (int i = 0; i < n; i++) {
			if (!pattern[i].equals("*") && !pattern[i].equals(path[i])) {
				return false;
			}
		}
		return true;
	}

	/** Literal segments beat "*" at the first segment where the two differ; then the longer pattern wins. */
	private static boolean moreSpecific(String[] a, String[] b) {
		for (int i = 0; i < Math.min(a.length, b.length); i++) {
			boolean aStar = a[i].equals("*");
			boolean bStar = b[i].equals("*");
			if (aStar != bStar) {
				return bStar;
			}
		}
		return a.length > b.length;
	}

	private static String[] split(String path) {
		List<String> parts = new ArrayList<String>();
		// Empty segments are dropped, so "//a/" and "a" split alike.
		for (String s : path.split("/")) {
			if (s.length() > 0) {
				parts.add(s);
			}
		}
		return parts.toArray(new String[parts.size()]);
	}
}
