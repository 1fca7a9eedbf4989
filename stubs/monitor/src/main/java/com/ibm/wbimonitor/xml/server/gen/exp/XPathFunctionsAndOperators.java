// Stand-in for the monitor runtime's XPath 2.0 functions and operators over the Xs* values.
// An empty sequence is null: the *_PreservingNull casts and arithmetic keep it, comparisons with it are false.
package com.ibm.wbimonitor.xml.server.gen.exp;

import javax.xml.namespace.QName;

public final class XPathFunctionsAndOperators {
    private XPathFunctionsAndOperators() {
    }

    public static XsBoolean fnTrue() {
        return XsBoolean.TRUE;
    }

    public static XsBoolean fnFalse() {
        return XsBoolean.FALSE;
    }

    /** Effective boolean value: empty is false, a boolean is itself, a string or number is its non-emptiness. */
    public static XsBoolean fnBoolean(Object value) {
        if (value == null) {
            return XsBoolean.FALSE;
        }
        if (value instanceof XsBoolean) {
            return (XsBoolean) value;
        }
        if (value instanceof XsDecimal) {
            return new XsBoolean(((XsDecimal) value).toDouble() != 0);
        }
        return new XsBoolean(value.toString().length() > 0);
    }

    public static XsBoolean fnNot_PreservingNull(XsBoolean value) {
        return value == null ? null : new XsBoolean(!value.toBoolean());
    }

    public static XsBoolean fnExists(Object value) {
        return new XsBoolean(value != null);
    }

    public static XsBoolean fnStartsWith(XsString value, XsString prefix) {
        return new XsBoolean((value == null ? "" : value.toString()).startsWith(prefix == null ? "" : prefix.toString()));
    }

    public static XsBoolean generalCompEq(XsAnyAtomicType a, XsAnyAtomicType b) {
        return new XsBoolean(a != null && b != null && a.equals(b));
    }

    public static XsBoolean generalCompGt(XsDecimal a, XsDecimal b) {
        return opNumericGreaterThan(a, b);
    }

    public static XsBoolean opNumericGreaterThan(XsDecimal a, XsDecimal b) {
        return new XsBoolean(a != null && b != null && a.compareTo(b) > 0);
    }

    public static XsBoolean opNumericLessThan(XsDecimal a, XsDecimal b) {
        return new XsBoolean(a != null && b != null && a.compareTo(b) < 0);
    }

    public static XsBoolean opDateTimeGreaterThan(XsDateTime a, XsDateTime b) {
        return new XsBoolean(a != null && b != null && a.greaterThan(b).toBoolean());
    }

    public static XsDecimal opNumericDivide(XsDecimal a, XsDecimal b) {
        return a == null || b == null ? null : a.divide(b);
    }

    public static XsDecimal opNumericMultiply(XsDecimal a, XsDecimal b) {
        return a == null || b == null ? null : a.multiply(b);
    }

    public static XsDuration opSubtractDateTimes(XsDateTime a, XsDateTime b) {
        return a == null || b == null ? null : a.subtract(b);
    }

    /** A duration in seconds divided by a number, e.g. by 3600 for hours. */
    public static XsDecimal opDivideDuration(XsDuration d, XsDecimal divisor) {
        return d == null || divisor == null ? null
                : new XsDecimal(java.math.BigDecimal.valueOf(d.toMillis(), 3)).divide(divisor);
    }

    public static XsString xsString(XsAnyAtomicType value) {
        return new XsString(value.toString());
    }

    /** A String, QName ({namespace}local) or Xs value as xs:string. */
    public static XsString xsString_PreservingNull(Object value) {
        return value == null ? null : new XsString(value instanceof QName ? ((QName) value).toString() : value.toString());
    }

    public static XsBoolean xsBoolean_PreservingNull(String value) {
        if (value == null) {
            return null;
        }
        String v = value.trim();
        return new XsBoolean(v.equals("true") || v.equals("1"));
    }

    public static XsDateTime xsDateTime_PreservingNull(String value) {
        return value == null ? null : new XsDateTime(value);
    }

    public static XsDecimal xsDecimal_PreservingNull(Double value) {
        return value == null ? null : new XsDecimal(value);
    }

    public static XsDecimal xsDecimal(XsAnyAtomicType value) {
        return value instanceof XsDecimal ? new XsDecimal(((XsDecimal) value).toBigDecimal())
                : new XsDecimal(value.toString());
    }

    public static XsDecimal xsDecimalAtomic(XsAnyAtomicType value) {
        return value == null ? null : xsDecimal(value);
    }

    /** The date part of a dateTime, or a date parsed from a string. */
    public static XsDate xsDate(XsAnyAtomicType value) {
        if (value == null) {
            return null;
        }
        if (value instanceof XsDate) {
            return (XsDate) value;
        }
        if (value instanceof XsDateTime) {
            return ((XsDateTime) value).getDateComponent();
        }
        return new XsDate(value.toString());
    }

    public static XsAnyAtomicType castTo(Class<?> type, XsAnyAtomicType value) {
        if (value == null || type.isInstance(value) && type != XsDecimal.class) {
            return value;
        }
        if (type == XsDecimal.class) {
            return xsDecimal(value);
        }
        if (type == XsInteger.class) {
            return new XsInteger(xsDecimal(value).toBigDecimal().longValue());
        }
        if (type == XsString.class) {
            return xsString(value);
        }
        if (type == XsDate.class) {
            return xsDate(value);
        }
        if (type == XsDateTime.class) {
            return new XsDateTime(value.toString());
        }
        throw new ClassCastException("Cannot cast " + value + " to " + type.getSimpleName());
    }

    /** The lexical form of a value; null stays null. */
    public static String toString(Object value) {
        return value == null ? null : value.toString();
    }
}
