// Stand-in for the admin console's wizard step item: a step page (link) and its name (value).
package com.ibm.ws.console.core.item;

import java.io.Serializable;
import org.apache.struts.tiles.beans.SimpleMenuItem;

public class AppInstallItem extends SimpleMenuItem implements Serializable {
    private static final long serialVersionUID = 1L;

    public void setLink(Object link) {
        super.setLink(link == null ? null : link.toString());
    }

    public void setValue(Object value) {
        super.setValue(value == null ? null : value.toString());
    }
}
