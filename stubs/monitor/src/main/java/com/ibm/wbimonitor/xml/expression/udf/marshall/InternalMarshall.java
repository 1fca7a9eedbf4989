// Stand-in for the monitor runtime's marshalling between user-defined-function values and Xs values; here they are the same objects.
package com.ibm.wbimonitor.xml.expression.udf.marshall;

public class InternalMarshall {
    public static final InternalMarshall instance = new InternalMarshall();

    public Object marshall(Object value, Class<?> type) {
        return value;
    }
}
