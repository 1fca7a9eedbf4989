// Stand-in for the monitor runtime's typed diagram value: an XPath type code and an Xs* value.
package com.ibm.wbimonitor.xml.diagram;

public class DiagramDataValue {
    private final int type;
    private final Object value;

    public DiagramDataValue(int type, Object value) {
        this.type = type;
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public Object getValue() {
        return value;
    }
}
