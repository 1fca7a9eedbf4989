// Stand-in for the monitor runtime's XPath 2.0 value library: xs:string.
package com.ibm.wbimonitor.xml.server.gen.exp;

public class XsString extends XsAnyAtomicType {
    private final String value;

    public XsString(String value) {
        this.value = value;
    }

    public String toString() {
        return value;
    }
}
