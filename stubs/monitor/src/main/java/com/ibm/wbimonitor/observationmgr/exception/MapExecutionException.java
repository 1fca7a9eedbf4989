// Stand-in for the monitor runtime's error raised when a metric map cannot be evaluated.
package com.ibm.wbimonitor.observationmgr.exception;

public class MapExecutionException extends SoftException {
    private static final long serialVersionUID = 1L;

    public MapExecutionException(Throwable cause, String message) {
        super(cause, message);
    }
}
