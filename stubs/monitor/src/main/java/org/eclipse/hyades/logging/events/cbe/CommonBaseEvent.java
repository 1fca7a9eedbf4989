// Stand-in for the Eclipse event model's common base event (not served): the event held as its XML element.
package org.eclipse.hyades.logging.events.cbe;

import java.io.StringWriter;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Element;

public class CommonBaseEvent {
    private final Element element;

    public CommonBaseEvent(Element element) {
        this.element = element;
    }

    public String getCreationTime() {
        return element.getAttribute("creationTime");
    }

    /** The event in its canonical XML form. */
    public String toString() {
        try {
            Transformer t = TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            StringWriter w = new StringWriter();
            t.transform(new DOMSource(element), new StreamResult(w));
            return w.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
