// Stand-in for the monitor runtime's error raised when a child context matches several parents.
package com.ibm.wbimonitor.observationmgr.exception;

import java.util.List;

public class MultipleParentsFoundException extends OMRuntimeException {
    private static final long serialVersionUID = 1L;
    private List<String> contextIds;

    public MultipleParentsFoundException(String message) {
        super(message);
    }

    public List<String> getContextIds() {
        return contextIds;
    }

    public void setContextIds(List<String> contextIds) {
        this.contextIds = contextIds;
    }
}
