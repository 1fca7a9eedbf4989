// Stand-in for the monitor runtime's XML helpers, over JAXP.
package com.ibm.wbimonitor.util;

import java.io.OutputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class NewXMLUtil {
    private NewXMLUtil() {
    }

    public static Document createDocument(boolean namespaceAware) {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(namespaceAware);
        try {
            return factory.newDocumentBuilder().newDocument();
        } catch (ParserConfigurationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** An element holding the text value when not null; it takes the namespace of the parent it is added to. */
    public static Element createElement(String name, String value, Document doc) {
        Element element = doc.createElementNS(null, name);
        if (value != null) {
            element.appendChild(doc.createTextNode(value));
        }
        return element;
    }

    public static void addChild(Element parent, Element child) {
        parent.appendChild(inNamespace(child, parent.getNamespaceURI()));
    }

    private static Node inNamespace(Element element, String namespace) {
        if (element.getNamespaceURI() != null || namespace == null) {
            return element;
        }
        Element renamed = (Element) element.getOwnerDocument().renameNode(element, namespace, element.getNodeName());
        for (Node n = renamed.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                inNamespace((Element) n, namespace);
            }
        }
        return renamed;
    }

    /** Writes the document, indented, as UTF-8. */
    public static void createXMLDocument(Document doc, OutputStream out) {
        try {
            Transformer t = TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
            t.setOutputProperty(OutputKeys.INDENT, "yes");
            t.transform(new DOMSource(doc), new StreamResult(out));
        } catch (TransformerException e) {
            throw new IllegalStateException(e);
        }
    }
}
