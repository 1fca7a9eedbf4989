// Stand-in for the Eclipse event model's formatter (not served): reads common base events from XML.
package org.eclipse.hyades.logging.events.cbe.util;

import java.io.StringReader;
import javax.xml.parsers.DocumentBuilderFactory;
import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public final class EventFormatter {
    private static final String CBE_NS = "http://www.ibm.com/AC/commonbaseevent1_0_1";

    private EventFormatter() {
    }

    /** Every CommonBaseEvent element of the document, the root included. */
    public static CommonBaseEvent[] eventsFromCanonicalXMLDoc(String xml) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        Document d = f.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
        NodeList list = d.getElementsByTagNameNS(CBE_NS, "CommonBaseEvent");
        CommonBaseEvent[] events = new CommonBaseEvent[list.getLength()];
        for (int i = 0; i < events.length; i++) {
            events[i] = new CommonBaseEvent((Element) list.item(i));
        }
        return events;
    }
}
