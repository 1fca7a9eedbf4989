// Stand-in for the admin console's column of a collection table.
package com.ibm.ws.console.core.item;

public class CollectionItem {
    public String getValue() { return null; }
    public String getTooltip() { return null; }
    public String getColumnField() { return null; }
}
