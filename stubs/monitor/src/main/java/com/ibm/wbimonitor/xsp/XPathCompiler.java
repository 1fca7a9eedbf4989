// Stand-in for the monitor runtime's XPath compiler: compiles a model's XPaths with the JDK and keeps them by model key.
package com.ibm.wbimonitor.xsp;

import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

public class XPathCompiler {
    private static final Map<String, XPathExpression> COMPILED = new ConcurrentHashMap<String, XPathExpression>();
    private static final Map<String, Map<String, URI>> PREFIXES = new ConcurrentHashMap<String, Map<String, URI>>();

    public XPathCompiler(List<XPathAndNamespaceContext> xpaths) throws XPathExpressionException {
        for (XPathAndNamespaceContext x : xpaths) {
            Map<String, URI> all = PREFIXES.computeIfAbsent(x.getModelKey(), k -> new HashMap<String, URI>());
            synchronized (all) {
                all.putAll(x.getNamespaceContext().getDeclarations());
            }
            COMPILED.put(x.getModelKey() + "|" + x.getXPath(), compile(x.getXPath(), x.getNamespaceContext()));
        }
    }

    private static XPathExpression compile(String xpath, NamespaceContextImpl nc) throws XPathExpressionException {
        XPath x = XPathFactory.newInstance().newXPath();
        x.setNamespaceContext(nc);
        return x.compile(xpath);
    }

    /** The compiled XPath; one the model did not register is compiled with all prefixes its model declared. */
    public static XPathExpression compiled(String xpath, String modelKey) throws XPathExpressionException {
        XPathExpression e = COMPILED.get(modelKey + "|" + xpath);
        if (e == null) {
            Map<String, URI> all = PREFIXES.getOrDefault(modelKey, new HashMap<String, URI>());
            synchronized (all) {
                e = compile(xpath, new NamespaceContextImpl(new HashMap<String, URI>(all)));
            }
            COMPILED.put(modelKey + "|" + xpath, e);
        }
        return e;
    }
}
