// Stand-in for the monitor runtime's XML builder: a DOM element whose descendants are set by simple paths.
package com.ibm.wbimonitor.xsp.dom;

import java.io.StringWriter;
import java.net.URI;
import java.util.Map;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class RootElementNode {
    private static final String XMLNS = "http://www.w3.org/2000/xmlns/";
    private final Document document;
    private final Element root;
    private final NamespaceDeclarations declarations = new NamespaceDeclarations();

    public RootElementNode(URI namespace, String localName) throws ParserConfigurationException {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        document = f.newDocumentBuilder().newDocument();
        root = document.createElementNS(namespace.toString(), localName);
        document.appendChild(root);
    }

    public NamespaceDeclarations getNamespaceDeclarations() {
        return declarations;
    }

    /**
     * Sets the text of the element, or the value of the attribute, at a path such as
     * cbe:Root/cbe:child/@attr, creating the missing elements; the first step names the root itself.
     */
    public void setNodeAtPath(String path, NamespaceDeclarations prefixes, String value) {
        if (value == null) {
            return;
        }
        String[] steps = path.split("/");
        Element current = root;
        for (int i = 1; i < steps.length; i++) {
            String step = steps[i];
            if (step.startsWith("@")) {
                String name = step.substring(1);
                int colon = name.indexOf(':');
                if (colon < 0) {
                    current.setAttribute(name, value);
                } else {
                    current.setAttributeNS(uri(prefixes, name.substring(0, colon)), name, value);
                }
                return;
            }
            current = child(current, step, prefixes);
        }
        current.setTextContent(value);
    }

    private Element child(Element parent, String qname, NamespaceDeclarations prefixes) {
        int colon = qname.indexOf(':');
        String ns = colon < 0 ? null : uri(prefixes, qname.substring(0, colon));
        String local = qname.substring(colon + 1);
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && local.equals(n.getLocalName())
                    && (ns == null ? n.getNamespaceURI() == null : ns.equals(n.getNamespaceURI()))) {
                return (Element) n;
            }
        }
        Element e = document.createElementNS(ns, qname);
        parent.appendChild(e);
        return e;
    }

    private String uri(NamespaceDeclarations prefixes, String prefix) {
        String ns = prefixes.getNamespaceURI(prefix);
        if (ns == null) {
            ns = declarations.getNamespaceURI(prefix);
        }
        if (ns == null) {
            throw new IllegalArgumentException("Undeclared prefix " + prefix);
        }
        root.setAttributeNS(XMLNS, "xmlns:" + prefix, ns);
        return ns;
    }

    /** Adds a common base event context data element: <element name type><valueElement>value</...></...>. */
    public void CBE_addContextDataElement(String name, String type, String value, String elementName, String valueElementName) {
        Element e = document.createElementNS(root.getNamespaceURI(), qualified(elementName));
        e.setAttribute("name", name);
        e.setAttribute("type", type);
        Element v = document.createElementNS(root.getNamespaceURI(), qualified(valueElementName));
        v.setTextContent(value);
        e.appendChild(v);
        root.appendChild(e);
    }

    private String qualified(String local) {
        String prefix = root.getPrefix();
        return prefix == null ? local : prefix + ":" + local;
    }

    public String toString() {
        try {
            for (Map.Entry<String, String> d : declarations.asMap().entrySet()) {
                root.setAttributeNS(XMLNS, "xmlns:" + d.getKey(), d.getValue());
            }
            if (root.getPrefix() == null && root.getNamespaceURI() != null) {
                root.setAttributeNS(XMLNS, "xmlns", root.getNamespaceURI());
            }
            Transformer t = TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            StringWriter w = new StringWriter();
            t.transform(new DOMSource(document), new StreamResult(w));
            return w.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
