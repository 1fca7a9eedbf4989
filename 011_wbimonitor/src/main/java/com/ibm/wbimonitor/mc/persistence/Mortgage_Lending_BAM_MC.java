/*
 * Adds persistence hooks to the base mortgage-lending monitoring-context type: a context is added
 * from a timestamp, context id, untyped data list and deleteExisting flag, and implementers hold a
 * MonitorContext and accept a MonitorPersistentManager.
 */
package com.ibm.wbimonitor.mc.persistence;

import com.ibm.wbimonitor.mc.BaseMortgage_Lending_BAM_MC;
import com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
import com.ibm.wbimonitor.persistence.MonitorContext;
import com.ibm.wbimonitor.persistence.MonitorPersistentManager;

import java.sql.Timestamp;
import java.util.List;

public interface Mortgage_Lending_BAM_MC extends
		BaseMortgage_Lending_BAM_MC {

	public void addMonitoringContext(Timestamp datetime, String contextId, List data, boolean deleteExisting) throws OMRuntimeException ;
	public void setMonitoringContext(MonitorContext monitorContext);
	public MonitorContext getMonitoringContext();	
 	public void setMonitorPersistentMgr(MonitorPersistentManager monitorPersistentMgr);

}
