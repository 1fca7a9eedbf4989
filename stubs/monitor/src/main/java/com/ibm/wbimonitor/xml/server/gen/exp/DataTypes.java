// Stand-in for the monitor runtime's XPath type codes, as the diagram values use them.
package com.ibm.wbimonitor.xml.server.gen.exp;

public final class DataTypes {
    public static final int BOOLEAN = 20;
    public static final int INTEGER = 21;
    public static final int DECIMAL = 22;
    public static final int STRING = 23;
    public static final int DURATION = 24;
    public static final int DATETIME = 25;
    public static final int DATE = 26;
    public static final int TIME = 27;

    private static final String[] NAMES = { "xs:boolean", "xs:integer", "xs:decimal", "xs:string", "xs:duration",
            "xs:dateTime", "xs:date", "xs:time" };

    private DataTypes() {
    }

    public static String getTypeName(int type) {
        return type >= BOOLEAN && type <= TIME ? NAMES[type - BOOLEAN] : "item()";
    }

    /** The code of the XPath type that a Java parameter or result type stands for, or -1. */
    public static int forJavaType(Class<?> type) {
        if (type == boolean.class || type == Boolean.class || type.getSimpleName().equals("XsBoolean")) return BOOLEAN;
        if (type == int.class || type == long.class || type == Integer.class || type == Long.class
                || type == java.math.BigInteger.class || type.getSimpleName().equals("XsInteger")) return INTEGER;
        if (type == double.class || type == float.class || type == Double.class || type == java.math.BigDecimal.class
                || type.getSimpleName().equals("XsDecimal")) return DECIMAL;
        if (type == String.class || type.getSimpleName().equals("XsString")) return STRING;
        if (type.getSimpleName().equals("XsDuration")) return DURATION;
        if (type == java.sql.Timestamp.class || type.getSimpleName().equals("XsDateTime")) return DATETIME;
        if (type == java.sql.Date.class || type.getSimpleName().equals("XsDate")) return DATE;
        if (type == java.sql.Time.class || type.getSimpleName().equals("XsTime")) return TIME;
        return -1;
    }
}
