// Stand-in for the admin console's column of a collection table: value is "field:sortable", tooltip the label key.
package com.ibm.ws.console.core.item;

import java.io.Serializable;
import org.apache.struts.tiles.beans.SimpleMenuItem;

public class CollectionItem extends SimpleMenuItem implements Serializable {
    private static final long serialVersionUID = 1L;

    /** The property the column shows. */
    public String getColumnField() {
        String v = getValue();
        return v == null ? null : v.split(":")[0];
    }
}
