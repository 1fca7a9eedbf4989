// Stand-in for the monitor runtime's XPath 2.0 value library: xs:integer (held as a long).
package com.ibm.wbimonitor.xml.server.gen.exp;

public class XsInteger extends XsDecimal {
    public static final XsInteger ZERO = new XsInteger(0);
    public static final XsInteger ONE = new XsInteger(1);
    private final long value;

    public XsInteger(long value) {
        super(value);
        this.value = value;
    }

    public XsInteger(String lexical) {
        this(Long.parseLong(lexical.trim()));
    }

    public XsInteger add(XsInteger other) {
        return new XsInteger(value + other.value);
    }

    public XsInteger subtract(XsInteger other) {
        return new XsInteger(value - other.value);
    }

    public XsDuration multiply(XsDuration duration) {
        return duration.multiply(this);
    }

    public long toLong() {
        return value;
    }

    public String toString() {
        return String.valueOf(value);
    }

    public java.math.BigInteger getValue() {
        return java.math.BigInteger.valueOf(value);
    }
}
