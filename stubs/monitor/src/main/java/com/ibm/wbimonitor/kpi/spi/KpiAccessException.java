// Stand-in for the monitor runtime's KPI access error.
package com.ibm.wbimonitor.kpi.spi;

public class KpiAccessException extends Exception {
    private static final long serialVersionUID = 1L;

    public KpiAccessException(String message) {
        super(message);
    }

    public KpiAccessException(String message, Throwable cause) {
        super(message, cause);
    }
}
