/*
 * Extends the base monitoring-context type with persistence hooks: adding a context from a
 * timestamp, context id, untyped data list and deleteExisting flag, holding a MonitorContext, and
 * accepting a MonitorPersistentManager.
 */
package com.ibm.wbimonitor.mc.persistence;

import com.ibm.wbimonitor.mc.BaseAutomated_Loan_Setup_BAM_MC;
import com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
import com.ibm.wbimonitor.persistence.MonitorContext;
import com.ibm.wbimonitor.persistence.MonitorPersistentManager;

import java.sql.Timestamp;
import java.util.List;

public interface Automated_Loan_Setup_BAM_MC extends
		BaseAutomated_Loan_Setup_BAM_MC {

	/**
	 * The data list is raw, so the element types it carries are not checked by the compiler.
	 */
	public void addMonitoringContext(Timestamp datetime, String contextId, List data, boolean deleteExisting) throws OMRuntimeException ;
	public void setMonitoringContext(MonitorContext monitorContext);
	public MonitorContext getMonitoringContext();	
 	public void setMonitorPersistentMgr(MonitorPersistentManager monitorPersistentMgr);

}
