// Stand-in for the monitor runtime's XPath 2.0 value library: the common base of the atomic values.
package com.ibm.wbimonitor.xml.server.gen.exp;

public abstract class XsAnyAtomicType {
    /** The value in its XML Schema lexical form. */
    public abstract String toString();

    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && o.toString().equals(toString());
    }

    public int hashCode() {
        return toString().hashCode();
    }
}
