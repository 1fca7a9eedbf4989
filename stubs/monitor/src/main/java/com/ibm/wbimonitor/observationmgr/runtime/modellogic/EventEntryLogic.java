// Stand-in for the monitor runtime's base of a model's event entries: the correlation outcome hooks record what they are told.
package com.ibm.wbimonitor.observationmgr.runtime.modellogic;

import com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
import com.ibm.wbimonitor.observationmgr.exception.OutOfRangeException;
import com.ibm.wbimonitor.observationmgr.runtime.EventWrapper;
import com.ibm.wbimonitor.observationmgr.runtime.MCDefinitionProcessingResult;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class EventEntryLogic {
    private static final Logger LOGGER = Logger.getLogger(EventEntryLogic.class.getName());
    protected EventWrapper currentEvent;
    private final List<String> outcomes = new ArrayList<String>();

    public EventWrapper getCurrentEvent() {
        return currentEvent;
    }

    public void setCurrentEvent(EventWrapper event) {
        this.currentEvent = event;
    }

    public abstract MCDefinitionProcessingResult filterAndHandle(EventWrapper event);

    public abstract MCDefinitionProcessingResult filterAndHandleTimeBasedTriggers(EventWrapper event, List<String> rootList,
            List<Long> mciiList);

    /** What the hooks below were told, oldest first. */
    public List<String> getOutcomes() {
        return outcomes;
    }

    private void record(String outcome) {
        outcomes.add(outcome);
        LOGGER.log(Level.FINE, outcome);
    }

    protected void handleNoCorrelationMatches(String event) {
        record("no correlation match: " + event);
    }

    protected void handleOneCorrelationMatch(String event, String contextId) {
        record("one correlation match on creating event: " + event + " -> " + contextId);
    }

    protected void handleMultipleCorrelationMatches(String event, List<String> contextIds) {
        record("multiple correlation matches: " + event + " -> " + contextIds);
    }

    protected void handleParentNotFound(String event) {
        record("parent not found: " + event);
    }

    protected void handleMultipleParentFound(String event, List<String> contextIds) {
        record("multiple parents found: " + event + " -> " + contextIds);
    }

    protected void handleOutOfRange(OutOfRangeException e) {
        record("out of range: " + e.getMessage());
    }

    protected void handleRuntimeException(OMRuntimeException e) {
        record("runtime exception: " + e);
    }
}
