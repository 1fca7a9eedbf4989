// Stand-in for the monitor runtime's view of a deployed monitoring model.
package com.ibm.wbimonitor.observationmgr.runtime;

import com.ibm.wbimonitor.observationmgr.runtime.modellogic.EventEntryLogic;

import java.util.Collection;

public abstract class MonitoringModel {
    protected String omName;
    protected long version;
    protected String guid;

    /** The entries the runtime hands each inbound event to. */
    public abstract Collection<EventEntryLogic> getInterestedEventEntries();

    public abstract String getLoggerPrefix();
}
