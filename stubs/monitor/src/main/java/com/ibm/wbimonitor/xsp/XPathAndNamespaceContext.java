// Stand-in for the monitor runtime's pairing of one model XPath with its namespaces and model key.
package com.ibm.wbimonitor.xsp;

public class XPathAndNamespaceContext {
    private final String xpath;
    private final NamespaceContextImpl namespaceContext;
    private final String modelKey;

    public XPathAndNamespaceContext(String xpath, NamespaceContextImpl namespaceContext, String modelKey) {
        this.xpath = xpath;
        this.namespaceContext = namespaceContext;
        this.modelKey = modelKey;
    }

    public String getXPath() {
        return xpath;
    }

    public NamespaceContextImpl getNamespaceContext() {
        return namespaceContext;
    }

    public String getModelKey() {
        return modelKey;
    }

    public String toString() {
        return xpath;
    }
}
