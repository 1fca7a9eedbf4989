// Stand-in for the monitor runtime's error raised when a value does not fit its metric.
package com.ibm.wbimonitor.observationmgr.exception;

public class OutOfRangeException extends SoftException {
    private static final long serialVersionUID = 1L;

    public OutOfRangeException(String metricName, String value) {
        super("Value " + value + " is out of range for " + metricName);
    }
}
