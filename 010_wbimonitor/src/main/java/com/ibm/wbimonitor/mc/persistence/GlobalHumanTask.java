/*
 * Declares the stored form of a global human task: the base task type plus a monitoring context
 * that callers can add, set or read, and a persistent manager that callers supply.
 */
package com.ibm.wbimonitor.mc.persistence;

import com.ibm.wbimonitor.mc.BaseGlobalHumanTask;
import com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
import com.ibm.wbimonitor.persistence.MonitorContext;
import com.ibm.wbimonitor.persistence.MonitorPersistentManager;

import java.sql.Timestamp;
import java.util.List;

public interface GlobalHumanTask extends BaseGlobalHumanTask {
    /**
     * The boolean asks whether an exception here should fail the call; it is declared to throw
     * OMRuntimeException.
     */
    void addMonitoringContext(Timestamp firstSeenTime, String specName,
                              List downStreamEventEntryLogics, boolean failOnException)
                    throws OMRuntimeException;

    /**
     * The setter and getter pair allows a context to be stored and later read back.
     */
    void setMonitoringContext(MonitorContext monitoringContext);

    MonitorContext getMonitoringContext();
    
    void setMonitorPersistentMgr(MonitorPersistentManager monitorPersistentMgr);
}
