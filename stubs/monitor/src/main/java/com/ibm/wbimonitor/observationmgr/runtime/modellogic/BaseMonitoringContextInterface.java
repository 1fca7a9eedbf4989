// Stand-in for the monitor runtime's contract of a monitoring context instance.
package com.ibm.wbimonitor.observationmgr.runtime.modellogic;

import com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
import com.ibm.wbimonitor.observationmgr.runtime.EventWrapper;

import java.util.List;

public interface BaseMonitoringContextInterface {
    void setCurrentEvent(EventWrapper event);

    void complete(EventWrapper event) throws OMRuntimeException;

    void terminate() throws OMRuntimeException;

    long getPersistentInstanceID();

    void triggerSituation(List<SituationReference> situationList, List<SituationReference> terminateList, int situationID)
            throws OMRuntimeException;
}
