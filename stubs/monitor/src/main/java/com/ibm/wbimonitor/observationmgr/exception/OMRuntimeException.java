// Stand-in for the monitor runtime's unchecked processing error.
package com.ibm.wbimonitor.observationmgr.exception;

public class OMRuntimeException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public OMRuntimeException(String message) {
        super(message);
    }

    public OMRuntimeException(Throwable cause) {
        super(cause);
    }

    public OMRuntimeException(Throwable cause, String message) {
        super(message, cause);
    }

    public OMRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
}
