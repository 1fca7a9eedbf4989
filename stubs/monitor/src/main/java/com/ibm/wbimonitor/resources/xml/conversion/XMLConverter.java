// Stand-in for the monitor runtime's XML to JSON conversion of request payloads.
package com.ibm.wbimonitor.resources.xml.conversion;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONArtifact;
import com.ibm.json.java.JSONObject;
import com.ibm.wbimonitor.rest.exceptions.InvalidPayloadException;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * The root element becomes a JSON object: attributes and child elements are its members, an
 * element holding only text gives a string, and repeated child names give an array.
 */
public final class XMLConverter {
    private XMLConverter() {
    }

    public static JSONArtifact convertXMLToJSON(String xml) {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            Element root = factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
            Object json = convert(root);
            if (json instanceof JSONObject) {
                return (JSONObject) json;
            }
            JSONObject wrapper = new JSONObject();
            wrapper.put(root.getTagName(), json);
            return wrapper;
        } catch (Exception e) {
            throw new InvalidPayloadException(e.getMessage());
        }
    }

    @SuppressWarnings("unchecked")
    private static Object convert(Element element) {
        JSONObject object = new JSONObject();
        NamedNodeMap attributes = element.getAttributes();
        for (int i = 0; i < attributes.getLength(); i++) {
            object.put(attributes.item(i).getNodeName(), attributes.item(i).getNodeValue());
        }
        boolean hasElements = false;
        for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                hasElements = true;
                Element child = (Element) n;
                Object value = convert(child);
                Object existing = object.get(child.getTagName());
                if (existing instanceof JSONArray) {
                    ((JSONArray) existing).add(value);
                } else if (existing != null) {
                    JSONArray array = new JSONArray();
                    array.add(existing);
                    array.add(value);
                    object.put(child.getTagName(), array);
                } else {
                    object.put(child.getTagName(), value);
                }
            }
        }
        if (!hasElements && object.isEmpty()) {
            return element.getTextContent().trim();
        }
        return object;
    }
}
