// Stand-in for the monitor runtime's base of monitoring context instances: runs queued triggers, terminations and outbound events.
package com.ibm.wbimonitor.observationmgr.runtime.modellogic;

import com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
import com.ibm.wbimonitor.observationmgr.runtime.EventWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;

public abstract class BaseMonitoringContext implements BaseMonitoringContextInterface {
    /** Outbound events sent by all instances, in order; the host's event emitter reads them from here. */
    private static final List<CommonBaseEvent> OUTBOX = Collections.synchronizedList(new ArrayList<CommonBaseEvent>());
    protected EventWrapper currentEvent;

    public EventWrapper getCurrentEvent() {
        return currentEvent;
    }

    public void setCurrentEvent(EventWrapper event) {
        this.currentEvent = event;
    }

    public abstract String getSQLName();

    /** Queues the trigger with the given id of the given instance. */
    protected void addTriggeredElement(List<SituationReference> situationList, BaseMonitoringContextInterface mc, int situationID) {
        situationList.add(new SituationReference(mc, situationID));
    }

    /** Evaluates queued triggers until none is left; a trigger may queue further ones. */
    protected void triggerSitutations(List<SituationReference> situationList, List<SituationReference> terminateList)
            throws OMRuntimeException {
        while (!situationList.isEmpty()) {
            SituationReference ref = situationList.remove(0);
            ref.getContext().triggerSituation(situationList, terminateList, ref.getSituationID());
        }
    }

    /** Terminates each instance queued by the triggers. */
    protected void terminateInstances(List<SituationReference> terminateList) throws OMRuntimeException {
        for (SituationReference ref : terminateList) {
            ref.getContext().terminate();
        }
        terminateList.clear();
    }

    protected void sendPendingEvents(List<CommonBaseEvent> events) {
        OUTBOX.addAll(events);
    }

    /** Takes the outbound events sent so far. */
    public static List<CommonBaseEvent> drainOutbox() {
        synchronized (OUTBOX) {
            List<CommonBaseEvent> sent = new ArrayList<CommonBaseEvent>(OUTBOX);
            OUTBOX.clear();
            return sent;
        }
    }
}
