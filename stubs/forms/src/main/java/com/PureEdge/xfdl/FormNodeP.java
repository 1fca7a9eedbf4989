// Stand-in for the forms library's form node: an element of the form document. References are
// "page.item.option[arg][arg]" from the form (a part names a child by its sid, else by its element
// name; [x] names a child element) or "option[...]" from an item; values are element texts.
package com.PureEdge.xfdl;

import com.PureEdge.error.UWIException;

import java.io.ByteArrayInputStream;
import java.io.OutputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class FormNodeP {
    private static final String XFORMS = "http://www.w3.org/2002/xforms";

    private final Element element;

    FormNodeP(Element element) {
        this.element = element;
    }

    private static FormNodeP wrap(Node n) {
        while (n != null && n.getNodeType() != Node.ELEMENT_NODE) {
            n = n.getNextSibling();
        }
        return n == null ? null : new FormNodeP((Element) n);
    }

    public FormNodeP getChildren() {
        return wrap(element.getFirstChild());
    }

    public FormNodeP getNext() {
        return wrap(element.getNextSibling());
    }

    public String getLocalName() {
        return element.getLocalName();
    }

    public String getLiteralByRefEx(FormNodeP start, String ref, int index, String charSet, FormNodeP reserved)
            throws UWIException {
        Element e = resolve(ref, false);
        return e == null ? null : e.getTextContent();
    }

    public void setLiteralByRefEx(FormNodeP start, String ref, int index, String charSet, FormNodeP reserved,
            String literal) throws UWIException {
        resolve(ref, true).setTextContent(literal);
    }

    /**
     * Replaces the data of the XForms instance named "instance('id')" (or, for null, of the
     * form's first instance) with the XML document in content.
     */
    public void updateXFormsInstance(FormNodeP start, String instanceRef, String scheme, String reserved,
            byte[] content, int flags) throws UWIException {
        String id = null;
        if (instanceRef != null) {
            int open = instanceRef.indexOf('\'');
            int close = instanceRef.lastIndexOf('\'');
            if (!instanceRef.startsWith("instance(") || open < 0 || close <= open) {
                throw new UWIException("Not an instance reference: " + instanceRef);
            }
            id = instanceRef.substring(open + 1, close);
        }
        Element instance = null;
        NodeList all = element.getOwnerDocument().getElementsByTagNameNS(XFORMS, "instance");
        for (int i = 0; i < all.getLength() && instance == null; i++) {
            Element candidate = (Element) all.item(i);
            if (id == null || id.equals(candidate.getAttribute("id"))) {
                instance = candidate;
            }
        }
        if (instance == null) {
            throw new UWIException("The form has no XForms instance " + (id == null ? "" : id));
        }
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            Element data = f.newDocumentBuilder().parse(new ByteArrayInputStream(content)).getDocumentElement();
            while (instance.getFirstChild() != null) {
                instance.removeChild(instance.getFirstChild());
            }
            instance.appendChild(instance.getOwnerDocument().importNode(data, true));
        } catch (Exception e) {
            throw new UWIException("The instance data is not XML: " + e.getMessage(), e);
        }
    }

    public void writeForm(OutputStream out, String options, int flags) throws UWIException {
        try {
            javax.xml.transform.Transformer t = TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
            t.transform(new DOMSource(element.getOwnerDocument()), new StreamResult(out));
            out.flush();
        } catch (Exception e) {
            throw new UWIException("The form could not be written: " + e.getMessage(), e);
        }
    }

    private Element resolve(String ref, boolean create) throws UWIException {
        Element e = element;
        String[] parts = ref.split("\\.");
        for (int p = 0; p < parts.length; p++) {
            String[] names = parts[p].replace("]", "").split("\\[");
            for (int n = 0; n < names.length; n++) {
                boolean bySid = n == 0;
                Element next = child(e, names[n].trim(), bySid);
                if (next == null) {
                    if (!create) {
                        return null;
                    }
                    if (bySid && p < parts.length - 1) {
                        throw new UWIException("The form has no " + names[n] + " in " + ref);
                    }
                    next = e.getOwnerDocument().createElementNS(e.getNamespaceURI(), names[n].trim());
                    e.appendChild(next);
                }
                e = next;
            }
        }
        return e;
    }

    private static Element child(Element parent, String name, boolean bySid) {
        Element byName = null;
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n.getNodeType() == Node.ELEMENT_NODE) {
                Element c = (Element) n;
                if (bySid && name.equals(c.getAttribute("sid"))) {
                    return c;
                }
                if (byName == null && name.equals(c.getLocalName())) {
                    byName = c;
                }
            }
        }
        return byName;
    }
}
