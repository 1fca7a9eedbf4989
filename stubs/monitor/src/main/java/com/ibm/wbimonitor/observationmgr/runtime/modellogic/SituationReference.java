// Stand-in for the monitor runtime's reference to a trigger to evaluate (or an instance to terminate).
package com.ibm.wbimonitor.observationmgr.runtime.modellogic;

public class SituationReference {
    private final BaseMonitoringContextInterface context;
    private final int situationID;

    public SituationReference(BaseMonitoringContextInterface context, int situationID) {
        this.context = context;
        this.situationID = situationID;
    }

    public SituationReference(BaseMonitoringContextInterface context) {
        this(context, -1);
    }

    public BaseMonitoringContextInterface getContext() {
        return context;
    }

    public int getSituationID() {
        return situationID;
    }
}
