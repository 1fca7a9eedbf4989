// Stand-in for the monitor runtime's error raised when a child context has no parent.
package com.ibm.wbimonitor.observationmgr.exception;

public class ParentNotFoundException extends OMRuntimeException {
    private static final long serialVersionUID = 1L;

    public ParentNotFoundException(String message) {
        super(message);
    }
}
