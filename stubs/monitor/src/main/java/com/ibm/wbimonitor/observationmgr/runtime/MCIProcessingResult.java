// Stand-in for the monitor runtime's record of what happened to one monitoring context instance.
package com.ibm.wbimonitor.observationmgr.runtime;

public class MCIProcessingResult {
    private final long mciId;
    private final String action;
    private final Throwable exception;

    public MCIProcessingResult(long mciId, String action, Throwable exception) {
        this.mciId = mciId;
        this.action = action;
        this.exception = exception;
    }

    public long getMciId() {
        return mciId;
    }

    /** One of created/processed/terminated/exception. */
    public String getAction() {
        return action;
    }

    public String toString() {
        return action + "(" + mciId + (exception == null ? "" : ", " + exception) + ")";
    }
}
