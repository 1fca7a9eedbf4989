// Stand-in for the monitor runtime's prefix-to-namespace map used by the model's XPaths.
package com.ibm.wbimonitor.xsp;

import java.net.URI;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import javax.xml.XMLConstants;
import javax.xml.namespace.NamespaceContext;

public class NamespaceContextImpl implements NamespaceContext {
    private final Map<String, URI> declarations;

    public NamespaceContextImpl(Map<String, URI> declarations) {
        this.declarations = declarations;
    }

    public Map<String, URI> getDeclarations() {
        return declarations;
    }

    /**
     * Undeclared prefixes, xml and xmlns included, give the empty namespace here, while the
     * NamespaceContext contract binds those two to fixed namespaces.
     */
    public String getNamespaceURI(String prefix) {
        URI uri = declarations.get(prefix);
        return uri == null ? XMLConstants.NULL_NS_URI : uri.toString();
    }

    public String getPrefix(String namespaceURI) {
        for (Map.Entry<String, URI> e : declarations.entrySet()) {
            if (e.getValue().toString().equals(namespaceURI)) {
                return e.getKey();
            }
        }
        return null;
    }

    public Iterator<String> getPrefixes(String namespaceURI) {
        String p = getPrefix(namespaceURI);
        return p == null ? Collections.<String>emptyIterator() : Collections.singleton(p).iterator();
    }
}
