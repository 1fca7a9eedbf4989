// Stand-in for the monitor runtime's result of one event at one monitoring context definition: it records every call.
package com.ibm.wbimonitor.observationmgr.runtime;

import java.util.LinkedList;
import java.util.List;

public class MCDefinitionProcessingResult {
    private final String mcDefinitionId;
    private final String globalInstanceId;
    private boolean successfullyProcessed;
    private boolean retryNeeded;
    private Throwable exception;
    private int correlationMatches = -1;
    private final LinkedList<MCIProcessingResult> results = new LinkedList<MCIProcessingResult>();

    public MCDefinitionProcessingResult(String mcDefinitionId, String globalInstanceId) {
        this.mcDefinitionId = mcDefinitionId;
        this.globalInstanceId = globalInstanceId;
    }

    public String getGlobalInstanceId() {
        return globalInstanceId;
    }

    public boolean wasSuccessfullyProcessed() {
        return successfullyProcessed;
    }

    public void setSuccessfullyProcessed(boolean successfullyProcessed) {
        this.successfullyProcessed = successfullyProcessed;
    }

    public void setRetryNeeded(boolean retryNeeded) {
        this.retryNeeded = retryNeeded;
    }

    public Throwable getException() {
        return exception;
    }

    public void setException(Throwable exception) {
        this.exception = exception;
    }

    /** The number of instances the correlation found, -1 before correlation ran. */
    public int getCorrelationMatches() {
        return correlationMatches;
    }

    public void finishedCorrelation(int matches) {
        correlationMatches = matches;
    }

    public void failedCorrelation(Exception e) {
        exception = e;
        successfullyProcessed = false;
    }

    public void createException(Exception e) {
        exception = e;
        successfullyProcessed = false;
    }

    public void foundException(long mciId, Exception e, String schema, String table) {
        exception = e;
        successfullyProcessed = false;
        results.add(new MCIProcessingResult(mciId, "exception", e));
    }

    public void processed(long mciId, boolean correlated, String schema, String table) {
        results.add(new MCIProcessingResult(mciId, "processed", null));
    }

    public void terminate(long mciId, String modelId, LinkedList<MCIProcessingResult> children, String schema, String table) {
        results.add(new MCIProcessingResult(mciId, "terminated", null));
        if (children != null) {
            results.addAll(children);
        }
    }

    /** What happened to each instance this event touched, in order; id -1 stands for "none matched". */
    public List<MCIProcessingResult> getMciIDs() {
        return results;
    }

    public String toString() {
        return mcDefinitionId + ": success=" + successfullyProcessed + " matches=" + correlationMatches
                + (retryNeeded ? " retry" : "") + " " + results + (exception == null ? "" : " exception=" + exception);
    }
}
