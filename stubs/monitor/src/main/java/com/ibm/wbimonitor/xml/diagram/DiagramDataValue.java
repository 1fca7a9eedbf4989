// Stand-in for the monitor runtime's typed diagram value: an XPath type code and an Xs* value.
package com.ibm.wbimonitor.xml.diagram;

public class DiagramDataValue {
    private final Object value;

    public DiagramDataValue(int type, Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
