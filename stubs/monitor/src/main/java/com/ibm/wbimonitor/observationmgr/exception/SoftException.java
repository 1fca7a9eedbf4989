// Stand-in for the monitor runtime's error that is reported but does not fail the event.
package com.ibm.wbimonitor.observationmgr.exception;

public class SoftException extends OMRuntimeException {
    private static final long serialVersionUID = 1L;

    public SoftException(String message) {
        super(message);
    }

    public SoftException(Throwable cause, String message) {
        super(cause, message);
    }
}
