/*
 * Looks up a named attribute on a DOM node for the catalog, data file and status readers.
 */
package com.ibm.wbimonitor.migration.dataimport;

import org.w3c.dom.Node;

/**
 * Utility class provides XML basic operations.
 * 
 */
public class XMLUtil {
    public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2007."; //$NON-NLS-1$

    public static String getAttributeValue(Node node, String attributeName) throws Exception {
        String attrValue = null;
        Node namedItem = null;
        if (node.getAttributes() != null) {
            // The name is lower-cased before lookup, so "ModelId" finds only a modelid attribute;
            // null comes back when the node has no attribute map, as non-element nodes do, or
            // lacks the attribute.
            String attributeNameLowerCase = attributeName.toLowerCase();
            namedItem = node.getAttributes().getNamedItem(attributeNameLowerCase);
            if (namedItem != null) {
                attrValue = namedItem.getNodeValue();
            }
        }
        return attrValue;
    }
}
