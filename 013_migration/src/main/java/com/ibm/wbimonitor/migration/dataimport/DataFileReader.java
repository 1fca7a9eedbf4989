package com.ibm.wbimonitor.migration.dataimport;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The Meta-data parser.
 * 
 * 
 */
public class DataFileReader {
    public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2007."; //$NON-NLS-1$

    private List<Properties> dataRecords;

    /**
     * @return the dataRecords
     */
    public List<Properties> getDataRecords() {
        return dataRecords;
    }

    /**
     * Constructs a Meta-data parser.
     * 
     * @param in the meta-data contents stream
     * 
     * @throws IOException if can not read the metadata file
     * @throws Exception if can not parse the metadata file
     */
    public DataFileReader(InputStream in) throws IOException, Exception {
        readInput(in);
    }

    // Read the metadata file
    private void readInput(InputStream in) throws IOException, Exception {

        // External entities and DTDs are switched off so parsing never fetches outside content;
        // the parser must accept these features or newDocumentBuilder fails.
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Do not resolve external entities
        factory.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
        factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
        factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false); //$NON-NLS-1$
        DocumentBuilder docbuilder = factory.newDocumentBuilder();

        Document doc = docbuilder.parse(in);
        // Locate the document element
        Element documentElement = doc.getDocumentElement();

        dataRecords = new ArrayList<Properties>();

        // Load all data record nodes
        NodeList nl = documentElement.getElementsByTagName(Constants.DATA_RECORD_ELEMENT);
        if (nl != null) {
            // Each data-record becomes one Properties row in document order; a record with no
            // usable columns still adds an empty row.
            for (int index = 0; index < nl.getLength(); index++) {
                Node dataRecordNode = nl.item(index);
                Properties aRow=new Properties();
                for (Node child = dataRecordNode.getFirstChild(); child != null; child = child
                        .getNextSibling()) {
                    if (child.getNodeType() == Node.ELEMENT_NODE) {
                        // Element names match case-insensitively, but attribute lookup in XMLUtil
                        // uses the lower-cased name.
                        if (child.getNodeName().equalsIgnoreCase(Constants.COLUMN_ELEMENT)) {
                            String columnName = XMLUtil.getAttributeValue(child,
                                    Constants.NAME_ATTRIBUTE);
                            String columnValue = XMLUtil.getAttributeValue(child,
                                    Constants.VALUE_ATTRIBUTE);
                            // Reference comparison: only the interned literal "" is skipped, so an
                            // empty name built at parse time can still be stored as a key.
                            if (columnName!=null && columnName!="") { //$NON-NLS-1$ 
                               // Properties rejects null values, so a column with no value
                               // attribute throws here; a repeated name keeps the last value.
                               aRow.put(columnName, columnValue);
                            }
                        }
                    }
                }
                dataRecords.add(aRow);
            }
        }
    }
}
