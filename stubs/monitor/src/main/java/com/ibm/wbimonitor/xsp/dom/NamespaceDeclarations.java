// Stand-in for the monitor runtime's prefix declarations used when building XML by path.
package com.ibm.wbimonitor.xsp.dom;

import java.net.URI;
import java.util.LinkedHashMap;
import java.util.Map;

public class NamespaceDeclarations {
    private final Map<String, String> byPrefix = new LinkedHashMap<String, String>();

    public NamespaceDeclarations() {
    }

    /** Pairs of prefix and namespace name. */
    public NamespaceDeclarations(String[] prefixAndUriPairs) {
        for (int i = 0; i + 1 < prefixAndUriPairs.length; i += 2) {
            byPrefix.put(prefixAndUriPairs[i], prefixAndUriPairs[i + 1]);
        }
    }

    public void addNamespaceDeclaration(String prefix, URI uri) {
        byPrefix.put(prefix, uri.toString());
    }

    public String getNamespaceURI(String prefix) {
        return byPrefix.get(prefix);
    }

    public Map<String, String> asMap() {
        return byPrefix;
    }
}
