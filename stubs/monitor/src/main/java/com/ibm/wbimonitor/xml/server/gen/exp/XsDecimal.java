// Stand-in for the monitor runtime's XPath 2.0 value library: xs:decimal (held as a BigDecimal).
package com.ibm.wbimonitor.xml.server.gen.exp;

import java.math.BigDecimal;
import java.math.MathContext;

public class XsDecimal extends XsAnyAtomicType {
    /** Largest and smallest values a decimal metric column holds. */
    public static final XsDecimal MAX = new XsDecimal("1E+31");
    public static final XsDecimal MIN = new XsDecimal("-1E+31");
    private final BigDecimal value;

    public XsDecimal(double value) {
        this(BigDecimal.valueOf(value));
    }

    public XsDecimal(Double value) {
        this(value.doubleValue());
    }

    public XsDecimal(long value) {
        this(BigDecimal.valueOf(value));
    }

    public XsDecimal(String lexical) {
        this(new BigDecimal(lexical.trim()));
    }

    public XsDecimal(BigDecimal value) {
        this.value = value;
    }

    public BigDecimal toBigDecimal() {
        return value;
    }

    public double toDouble() {
        return value.doubleValue();
    }

    public XsDecimal multiply(XsDecimal o) {
        return new XsDecimal(value.multiply(o.value));
    }

    public XsDecimal divide(XsDecimal o) {
        return new XsDecimal(value.divide(o.value, MathContext.DECIMAL64));
    }

    public int compareTo(XsDecimal o) {
        return value.compareTo(o.value);
    }

    public XsBoolean greaterThan(XsDecimal o) {
        return new XsBoolean(compareTo(o) > 0);
    }

    public XsBoolean lessThan(XsDecimal o) {
        return new XsBoolean(compareTo(o) < 0);
    }

    public boolean equals(Object o) {
        return o instanceof XsDecimal && compareTo((XsDecimal) o) == 0;
    }

    public int hashCode() {
        return Double.hashCode(toDouble());
    }

    public String toString() {
        BigDecimal v = value.stripTrailingZeros();
        return (v.scale() < 0 ? v.setScale(0) : v).toPlainString();
    }
}
