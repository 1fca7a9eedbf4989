package com.ibm.bspace.manager.rest.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Routes a request path to the target registered for the pattern it matches. A pattern is a
 * path whose segments are either literal or "*", which matches exactly one segment; a leading
 * "/" is optional. Where several patterns match, the one with a literal segment where the
 * others have "*" (the earliest such segment decides) wins.
 *
 */
public class URIMatcher {
    /**
     * Parallel lists: targets.get(i) belongs to patterns.get(i), so both must always change
     * together.
     */
    private final List<String[]> patterns = new ArrayList<String[]>();
    private final List<Object> targets = new ArrayList<Object>();

    /** The result of a match: the target registered for the pattern. */
    public static class MatchResult {
        private final Object target;

        MatchResult(Object target) {
            this.target = target;
        }

        public Object getTarget() {
            return target;
        }
    }

    public void put(String pattern, Object target) {
        String[] segments = split(pattern);
        for (int i = 0; i < patterns.size(); i++) {
            // Compared after splitting, so "/a/b/" and "a/b" count as the same pattern; its target
            // is replaced and it keeps its position.
            if (String.join("/", patterns.get(i)).equals(String.join("/", segments))) {
                targets.set(i, target);
                return;
            }
        }
        patterns.add(segments);
        targets.add(target);
    }

    /** Returns the match for the path, or null when no pattern matches it. */
    public MatchResult match(String path) {
        if (path == null) {
            return null;
        }
        String[] segments = split(path);
        int best = -1;
        for (int i = 0; i < patterns.size(); i++) {
            // On a tie moreExact is false, so the pattern registered first wins.
            if (matches(patterns.get(i), segments) && (best < 0 || moreExact(patterns.get(i), patterns.get(best)))) {
                best = i;
            }
        }
        return best < 0 ? null : new MatchResult(targets.get(best));
    }

    private static String[] split(String path) {
        String p = path.trim();
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        // An empty or all-slash path has zero segments and matches only an empty pattern; "a//b"
        // keeps an empty middle segment.
        return p.isEmpty() ? new String[0] : p.split("/");
    }

    private static boolean matches(String[] pattern, String[] segments) {
        // "*" stands for exactly one segment, never zero or several.
        if (pattern.length != segments.length) {
            return false;
        }
        for (int i = 0; i < pattern.length; i++) {
            if (!pattern[i].equals("*") && !pattern[i].equals(segments[i])) {
                return false;
            }
        }
        return true;
    }

    private static boolean moreExact(String[] a, String[] b) {
        // a and b both matched the same path, so they have the same length.
        for (int i = 0; i < a.length; i++) {
            boolean wildA = a[i].equals("*");
            boolean wildB = b[i].equals("*");
            if (wildA != wildB) {
                return wildB;
            }
        }
        return false;
    }
}
