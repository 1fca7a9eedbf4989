// Stand-in for the monitor runtime's inbound event: a common base event XML document read with the JDK's XPath.
package com.ibm.wbimonitor.observationmgr.runtime;

import com.ibm.wbimonitor.xml.server.gen.exp.XsString;
import com.ibm.wbimonitor.xsp.XPathCompiler;

import java.io.StringReader;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public class EventWrapper {
    private static final String CBE_NS = "http://www.ibm.com/AC/commonbaseevent1_0_1";
    private final Document document;
    private MCDefinitionProcessingResult processingResult;

    /** Parses an event document whose root is cbe:CommonBaseEvents. */
    public EventWrapper(String xml) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        this.document = f.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
    }

    /**
     * Evaluates an XPath the model registered under its key (model id and version) and returns the first
     * node's value as a String, Double or QName, or null when nothing matches.
     */
    public Object getScalarValueOf(String xpath, String modelKey, Class<?> type) throws XPathExpressionException {
        Node node = (Node) XPathCompiler.compiled(xpath, modelKey).evaluate(document, XPathConstants.NODE);
        if (node == null) {
            return null;
        }
        String text = node.getTextContent();
        if (type == Double.class) {
            try {
                return Double.valueOf(text.trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }
        if (type == QName.class) {
            Node scope = node instanceof Attr ? ((Attr) node).getOwnerElement() : node;
            int colon = text.indexOf(':');
            String prefix = colon < 0 ? null : text.substring(0, colon).trim();
            String ns = scope.lookupNamespaceURI(prefix);
            return new QName(ns == null ? "" : ns, text.substring(colon + 1).trim());
        }
        if (type == XsString.class || type.getSimpleName().equals("XsAnyAtomicType")) {
            return new XsString(text);
        }
        return text;
    }

    private String cbeAttribute(String name) {
        Element e = (Element) document.getElementsByTagNameNS(CBE_NS, "CommonBaseEvent").item(0);
        return e == null || !e.hasAttribute(name) ? null : e.getAttribute(name);
    }

    /** The event's creationTime in its xs:dateTime lexical form. */
    public String getCreationTime() {
        return cbeAttribute("creationTime");
    }

    public String getGlobalInstanceId() {
        return cbeAttribute("globalInstanceId");
    }

    public MCDefinitionProcessingResult getProcessingResult() {
        return processingResult;
    }

    public void setProcessingResult(MCDefinitionProcessingResult processingResult) {
        this.processingResult = processingResult;
    }

    public String toString() {
        return "EventWrapper[globalInstanceId=" + getGlobalInstanceId() + ", creationTime=" + getCreationTime() + "]";
    }
}
