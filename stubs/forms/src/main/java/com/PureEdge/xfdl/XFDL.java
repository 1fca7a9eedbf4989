// Stand-in for the forms library's form reader: parses a form document (XML) into a node tree.
package com.PureEdge.xfdl;

import com.PureEdge.error.UWIException;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

public class XFDL {
    public FormNodeP readForm(InputStream in, int flags) throws UWIException {
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            Document doc = f.newDocumentBuilder().parse(in);
            return new FormNodeP(doc.getDocumentElement());
        } catch (Exception e) {
            throw new UWIException("The form could not be read: " + e.getMessage(), e);
        }
    }
}
