// Stand-in for the monitor runtime's XPath 2.0 value library: xs:boolean.
package com.ibm.wbimonitor.xml.server.gen.exp;

public class XsBoolean extends XsAnyAtomicType {
    public static final XsBoolean TRUE = new XsBoolean(true);
    public static final XsBoolean FALSE = new XsBoolean(false);
    private final boolean value;

    public XsBoolean(boolean value) {
        this.value = value;
    }

    public boolean toBoolean() {
        return value;
    }

    public String toString() {
        return String.valueOf(value);
    }

    public boolean getValue() {
        return value;
    }
}
