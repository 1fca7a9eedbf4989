package com.ibm.wbimonitor.admin.lifecycle.item;

import java.io.Serializable;
import java.util.StringTokenizer;

import org.apache.struts.tiles.beans.MenuItem;

/**
 * Menu or table item whose value packs column settings as "column:sortable:translate"; the getters
 * below parse that value on each call.
 */
public class CollectionItem extends com.ibm.ws.console.core.item.CollectionItem implements
                                                                               Serializable,
                                                                               MenuItem {

    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";

    private static final long serialVersionUID = -8946436198519947211L;

    private String value;
    private String link;
    private String icon;
    private String tooltip;
    private String hoverText;
    private String _column;
    private String _sortable;
    private String _translate;
    private String statusServlet;
    
    public void setStatusServlet(String sServlet) {
        statusServlet = sServlet;
    }
    
    public String getStatusServlet() {
        return statusServlet;
    }

    public void setValue(String v) {
        value = v;
    }

    public String getValue() {
        return value;
    }

    public void setLink(String l) {
        link = l;
    }

    public String getLink() {
        return link;
    }

    public void setIcon(String i) {
        icon = i;
    }

    public String getIcon() {
        return icon;
    }

    /**
     * @see org.apache.struts.tiles.beans.MenuItem#setTooltip(java.lang.String)
     */
    public void setTooltip(String t) {
        tooltip = t;
    }

    /**
     * @see org.apache.struts.tiles.beans.MenuItem#getTooltip()
     */
    public String getTooltip() {
        return tooltip;
    }

    public void setHoverText(String t) {
        hoverText = t;
    }

    public String getHoverText() {
        return hoverText;
    }

    /**
     * Get flag that indicates whether this column should be sortable in the display or not.
     * 
     * @return value of the isSortable field. "true" or "false",
     */
    public String getIsSortable() {
        parseValue();
        // Only "nosort" and "false" turn sorting off, so a missing or unknown second token leaves
        // the column sortable.
        if (_sortable != null && ("nosort".equals(_sortable) || "false".equals(_sortable))) {
            return "false";
        }
        return "true";
    }

    /**
     * Get flag that indicates whether this column should be translated before being added to the
     * display.
     * 
     * @return value of the translate field. boolean
     */
    public boolean getTranslate() {
        parseValue();
        // Only the exact token "yes" enables translation; "true" or a missing third token yields
        // false.
        if (_translate != null && "yes".equals(_translate)) {
            return true;
        }
        return false;
    }

    /**
     * Get string representation of the field for this column
     * 
     * @return value of the column field that corresponds to this column. String
     */
    public String getColumnField() {
        parseValue();
        return _column;
    }

    /**
     * Parses the value field (column:sortable:translate) into its predefined fields.
     */
    protected void parseValue() {

        String parsedStr;

        // StringTokenizer skips empty tokens, so "name::yes" sets the sortable field to "yes"
        // rather than leaving it empty.
        StringTokenizer st = new StringTokenizer(value, ":");
        int i = 0;
        while (st.hasMoreTokens()) {
            parsedStr = st.nextToken();
            switch (i) {
                case 0:
                    _column = parsedStr;
                    break;
                case 1:
                    _sortable = parsedStr;
                    break;
                case 2:
                    _translate = parsedStr;
                    break;
                default:
                    break;
            }
            i++;
        }
    }

}
