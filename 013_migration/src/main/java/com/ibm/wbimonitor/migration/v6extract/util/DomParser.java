/*
 * Writes a DOM document to a file as indented UTF-8 XML and finds elements by a slash-separated
 * path of element names. The path lookup starts at the document root and calls searchChildElement
 * once per later path step, each time taking the first matching child; the attribute variant
 * resolves everything but the last step that way, then scans that parent's children for a name and
 * attribute match.
 */
package com.ibm.wbimonitor.migration.v6extract.util;

import java.io.File;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class DomParser
{
    public final static String COPYRIGHT = "(C) Copyright Example Vendor 2007.";

	public static void domToXml(Document doc, File out) throws TransformerException
	{
		Transformer trans = null;

        // A transformer made with no stylesheet copies the DOM to the output unchanged; only the
        // indent and encoding properties set below shape the text.
        trans = TransformerFactory.newInstance().newTransformer();        
        DOMSource source = new DOMSource(doc);       
        StreamResult outputTarget = new StreamResult(out);
        Properties properties = new Properties();
        properties.setProperty(OutputKeys.INDENT, "yes");
        properties.setProperty(OutputKeys.ENCODING, "UTF-8");
        trans.setOutputProperties(properties);
        trans.transform(source, outputTarget);
	}
	
	public static void domToXml(Document doc, String out) throws TransformerException
	{
		domToXml(doc, new File(out));
	}
	
	public static Node searchElement(Document doc, String path) throws TransformerException {
        if ((null == doc) || (null == path)) {
            return null;
        }
        path = path.trim();
        // StringTokenizer drops empty tokens, so "/a//b/" and "a/b" both give the steps a and b.
        StringTokenizer st = new StringTokenizer(path, "/");
        String[] nodeNameArray = new String[st.countTokens()];
        int i = 0;
        while (st.hasMoreTokens()) {
            nodeNameArray[i++] = st.nextToken();
        }

        Element document = doc.getDocumentElement();
        // The root is matched case-sensitively, while every deeper step is matched ignoring case
        // in searchChildElement; for "a/B/c" the root must be named exactly "a", but "b" or "B"
        // matches the second step.
        if (!document.getNodeName().equals(nodeNameArray[0])) {
            return null;
        }

        if (nodeNameArray.length == 1) {
            return document;
        } else {
            Node currentNode = document;
            for (i = 1; i < nodeNameArray.length; i++) {
                Node nextNode = searchChildElement(currentNode, nodeNameArray[i]);
                if (null == nextNode) {
                    return null;
                } else {
                    currentNode = nextNode;
                    continue;
                }
            }

            return currentNode;
        }
    }

    public static Node searchElement(Document doc, String path, String attrName, String attrValue) throws TransformerException {
        if ((null == doc) || (null == path) || (null == attrName) || (null == attrValue)) {
            return null;
        }
        path = path.trim();
        // The last segment is the element to match and everything before it is the parent path;
        // "a/b/c" gives parent "a/b" and name "c".
        int index = path.lastIndexOf("/");
        String parent = path.substring(0, index);
        String nodeName = path.substring(index + 1);
        Node parentNode = searchElement(doc, parent);
        if (null == parentNode) {
            return null;
        }
        NodeList childNodes = parentNode.getChildNodes();
        int size = childNodes.getLength();
        for (int i = 0; i < size; i++) {
            Node child = childNodes.item(i);
            if ((child.getNodeType() == Node.ELEMENT_NODE) && (child.getNodeName().equalsIgnoreCase(nodeName))) {
                NamedNodeMap attr = child.getAttributes();
                Node attrNode = attr.getNamedItem(attrName);
                // The attribute name must match exactly, but the element name and attribute value
                // are compared ignoring case; the first such child in document order wins.
                if ((attrNode!=null) && attrValue.equalsIgnoreCase(attrNode.getNodeValue())) {
                    return child;
                }
            }
        }
        return null;
    }

    public static Node searchChildElement(Node parentNode, String nodeName) throws TransformerException {
        if ((null == parentNode) || (null == nodeName)) {
            return null;
        }

        NodeList childNodes = parentNode.getChildNodes();
        int size = childNodes.getLength();
        // Only direct children are checked, and text and comment nodes are skipped, so deeper
        // descendants with the same name are never found.
        for (int i = 0; i < size; i++) {
            Node child = childNodes.item(i);
            if ((child.getNodeType() == Node.ELEMENT_NODE) && (child.getNodeName().equalsIgnoreCase(nodeName))) {
                return child;
            }
        }
        return null;
    }
}
