package com.ibm.wbimonitor.mc.persistence;

import com.ibm.wbimonitor.mc.BaseEventEntryGlobalHumanTask;
import com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
import com.ibm.wbimonitor.observationmgr.exception.OutOfRangeException;
import com.ibm.wbimonitor.observationmgr.runtime.EventWrapper;
import com.ibm.wbimonitor.persistence.MonitorContext;
import com.ibm.wbimonitor.persistence.MonitorPersistentManager;
import com.ibm.wbimonitor.persistence.SQLNull;
import com.ibm.wbimonitor.xml.server.gen.exp.XPathFunctionsAndOperators;
import com.ibm.wbimonitor.xml.server.gen.exp.XsString;
import com.ibm.websphere.logging.WsLevel;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

/**
 *
 * EventEntryGlobalHumanTask manages the translation of events to/from the persistent store.
 *
 * This is a stub class that contains specializations for the base class that handle the
 * interaction with the data store 
 */

public class EventEntryGlobalHumanTask extends BaseEventEntryGlobalHumanTask {
    /**
     * The logger name carries entryCount, so trace lines from different instances can be told
     * apart; it is passed as the source-class argument of every logp call.
     */
    private String LOGGER_NAME ="com.ibm.wbimonitor.om.GlobalHTMM.20070618095438.mc.persistence.EventEntryGlobalHumanTask:"+entryCount;  
    
	private static Logger logger = Logger.getLogger("com.ibm.wbimonitor.om.GlobalHTMM.20070618095438.mc.persistence.EventEntryGlobalHumanTask", "com.ibm.wbimonitor.observationmgr.runtime.runtimeMessages" );

	
	private MonitorPersistentManager mpm = null;

	/**
	 * Builds the bind values for the WHERE clause: one entry per "?" placeholder, in placeholder
	 * order. The value comes from the ECSCurrentID element of the event header.
	 */
	private java.util.List getQueryWhereClauseParametersIE_InlineTask_Schema_WI_TRANSFERRED(
			EventWrapper event) throws Exception {
		java.util.List parameters = new java.util.ArrayList();		
		XsString xsVal1 = XPathFunctionsAndOperators.xsString_PreservingNull((String)currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventHeaderData/wbi:ECSCurrentID/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class));
		if (xsVal1 != null) {
			// Strings longer than 256 characters are rejected before they are bound, so an
			// oversized id raises OutOfRangeException instead of reaching the database. A string
			// of exactly 256 characters is still accepted.
			if (xsVal1.toString().length() > 256) {
				//We are 'out of range'
				throw new OutOfRangeException("<non metric>",  xsVal1.toString() );
			} else {
				parameters.add(new String (xsVal1.toString()));
			}
		} else {
			// A missing id is bound as a typed VARCHAR NULL, so the parameter count still matches
			// the single placeholder. With "? = column", a NULL compares as unknown, so the query
			// then matches no rows.
			parameters.add(new SQLNull(java.sql.Types.VARCHAR));
		}		
		return parameters;
	}

	/**
	 * Opens the GLOBALHTMM data source around the inherited handler, so any persistence work the
	 * base class does runs on that connection. The connection is closed on every path.
	 */
	@Override
	protected void handleIE_InlineTask_Schema_EXPIRED(EventWrapper event) throws Exception {
		String meth = "handleIE_InlineTask_Schema_EXPIRED";

		try {

			// The connection must be open before the base handler runs; calling super first would
			// leave its queries without a connection.
			getMonitorPersistentMgr().connectToDataSource("GLOBALHTMM"); 

			super.handleIE_InlineTask_Schema_EXPIRED(event);

		} catch (Exception e) {
			// The exception is only traced at FINER and then rethrown unchanged, so callers still
			// see the original type.
			if (logger.isLoggable(WsLevel.FINER))
				logger.logp(WsLevel.FINER,LOGGER_NAME,meth,"Exception!",  e);
			throw e;
		} finally {
			try {
				// The connection is closed whether the handler succeeded or failed. A SQLException
				// here is wrapped in an OMRuntimeException so it leaves the method unchecked.
				mpm.closeDataSourceConnection();
			} catch (SQLException e) {
				OMRuntimeException wrapper = new OMRuntimeException(e, "An Error Was encountered while processing an Event" ); 
				throw wrapper;			
			}
		}
	}
	
	/**
	 * Finds the live monitoring contexts whose human task instance id equals the id in the event.
	 * Each match is wrapped in a new bean, so an event can yield zero, one or several instances.
	 */
	@Override
	protected java.util.Collection queryIE_InlineTask_Schema_EXPIRED(
			EventWrapper event) throws Exception {
		java.util.Collection instances = new ArrayList();
		StringBuilder thisQuery = new StringBuilder("SELECT ");
		MonitorContext typicalMC = BeanGlobalHumanTask.getMonitorContextTemplate();
		thisQuery.append(typicalMC.getSelectList("M1")); 
		thisQuery.append(" FROM ");
		// READY_FOR_DELETE = 0 excludes contexts already marked for removal. The single "?" must
		// line up with the one-element list built by the matching parameter method, so adding a
		// condition here means adding a bind value there in the same order.
		thisQuery.append("GLOBALHTMM.MCT_GLOBLHMNTSK_20070618095438 M1 WHERE M1.READY_FOR_DELETE = 0 AND (? = M1.M_HUMANTASKINSTANCEID)");
		
		
		// The SQL is traced only when FINER is enabled, which avoids building the log string
		// otherwise.
		if (logger.isLoggable(WsLevel.FINER)) 
			logger.logp(WsLevel.FINER, LOGGER_NAME, "queryIE_InlineTask_Schema_EXPIRED", "SQL=" + thisQuery );
		
		List parms = getQueryWhereClauseParametersIE_InlineTask_Schema_EXPIRED(event);
		java.util.List existingMCs = mpm.findMonitorContextByMCView(typicalMC, (short)0, thisQuery.toString(), parms);
		Iterator i = existingMCs.iterator();
		while (i.hasNext()) {
			MonitorContext mc = (MonitorContext) i.next();
			// Every bean shares this manager and holds its own context. An empty result gives an
			// empty collection, not null.
			GlobalHumanTask instance = new BeanGlobalHumanTask();
			instance.setMonitorPersistentMgr(mpm);
			instance.setMonitoringContext(mc);			
			instances.add(instance);
		}
		return instances;
	}




	/**
	 * Same binding rules as the other parameter builders: at most 256 characters, and a null id
	 * becomes a VARCHAR NULL.
	 */
	private java.util.List getQueryWhereClauseParametersIE_InlineTask_Schema_EXPIRED(
			EventWrapper event) throws Exception {
		java.util.List parameters = new java.util.ArrayList();		
		XsString xsVal1 = XPathFunctionsAndOperators.xsString_PreservingNull((String)currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventHeaderData/wbi:ECSCurrentID/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class));
		if (xsVal1 != null) {
			if (xsVal1.toString().length() > 256) {
				//We are 'out of range'
				throw new OutOfRangeException("<non metric>",  xsVal1.toString() );
			} else {
				parameters.add(new String (xsVal1.toString()));
			}
		} else {
			parameters.add(new SQLNull(java.sql.Types.VARCHAR));
		}		
		return parameters;
	}
	
	/**
	 * Same connect, delegate, close pattern as the other handlers, for the DEASSIGNED event.
	 */
	@Override
	protected void handleIE_HumanTask_Schema_DEASSIGNED(EventWrapper event) throws Exception {
		String meth = "handleIE_HumanTask_Schema_DEASSIGNED";

		try {

			getMonitorPersistentMgr().connectToDataSource("GLOBALHTMM"); 

			super.handleIE_HumanTask_Schema_DEASSIGNED(event);

		} catch (Exception e) {
			if (logger.isLoggable(WsLevel.FINER))
				logger.logp(WsLevel.FINER,LOGGER_NAME,meth,"Exception!",  e);
			throw e;
		} finally {
			try {
				mpm.closeDataSourceConnection();
			} catch (SQLException e) {
				OMRuntimeException wrapper = new OMRuntimeException(e, "An Error Was encountered while processing an Event" ); 
				throw wrapper;			
			}
		}
	}
	
	/**
	 * Same lookup by human task instance id as the other query methods, for the DEASSIGNED event.
	 */
	@Override
	protected java.util.Collection queryIE_HumanTask_Schema_DEASSIGNED(
			EventWrapper event) throws Exception {
		java.util.Collection instances = new ArrayList();
		StringBuilder thisQuery = new StringBuilder("SELECT ");
		MonitorContext typicalMC = BeanGlobalHumanTask.getMonitorContextTemplate();
		thisQuery.append(typicalMC.getSelectList("M1")); 
		thisQuery.append(" FROM ");
		// The placeholder count must match the list from
		// getQueryWhereClauseParametersIE_HumanTask_Schema_DEASSIGNED.
		thisQuery.append("GLOBALHTMM.MCT_GLOBLHMNTSK_20070618095438 M1 WHERE M1.READY_FOR_DELETE = 0 AND (? = M1.M_HUMANTASKINSTANCEID)");
		
		
		if (logger.isLoggable(WsLevel.FINER)) 
			logger.logp(WsLevel.FINER, LOGGER_NAME, "queryIE_HumanTask_Schema_DEASSIGNED", "SQL=" + thisQuery );
		
		List parms = getQueryWhereClauseParametersIE_HumanTask_Schema_DEASSIGNED(event);
		java.util.List existingMCs = mpm.findMonitorContextByMCView(typicalMC, (short)0, thisQuery.toString(), parms);
		Iterator i = existingMCs.iterator();
		while (i.hasNext()) {
			MonitorContext mc = (MonitorContext) i.next();
			GlobalHumanTask instance = new BeanGlobalHumanTask();
			instance.setMonitorPersistentMgr(mpm);
			instance.setMonitoringContext(mc);			
			instances.add(instance);
		}
		return instances;
	}




	private java.util.List getQueryWhereClauseParametersIE_HumanTask_Schema_DEASSIGNED(
			EventWrapper event) throws Exception {
		java.util.List parameters = new java.util.ArrayList();		
		XsString xsVal1 = XPathFunctionsAndOperators.xsString_PreservingNull((String)currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventHeaderData/wbi:ECSCurrentID/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class));
		if (xsVal1 != null) {
			if (xsVal1.toString().length() > 256) {
				//We are 'out of range'
				throw new OutOfRangeException("<non metric>",  xsVal1.toString() );
			} else {
				parameters.add(new String (xsVal1.toString()));
			}
		} else {
			parameters.add(new SQLNull(java.sql.Types.VARCHAR));
		}		
		return parameters;
	}
	
	/**
	 * Same connect, delegate, close pattern as the other handlers, for the ENTRY event.
	 */
	@Override
	protected void handleIE_HumanTask_Schema_ENTRY(EventWrapper event) throws Exception {
		String meth = "handleIE_HumanTask_Schema_ENTRY";

		try {

			getMonitorPersistentMgr().connectToDataSource("GLOBALHTMM"); 

			super.handleIE_HumanTask_Schema_ENTRY(event);

		} catch (Exception e) {
			if (logger.isLoggable(WsLevel.FINER))
				logger.logp(WsLevel.FINER,LOGGER_NAME,meth,"Exception!",  e);
			throw e;
		} finally {
			try {
				mpm.closeDataSourceConnection();
			} catch (SQLException e) {
				OMRuntimeException wrapper = new OMRuntimeException(e, "An Error Was encountered while processing an Event" ); 
				throw wrapper;			
			}
		}
	}
	
	/**
	 * Same lookup by human task instance id as the other query methods, for the ENTRY event.
	 */
	@Override
	protected java.util.Collection queryIE_HumanTask_Schema_ENTRY(
			EventWrapper event) throws Exception {
		java.util.Collection instances = new ArrayList();
		StringBuilder thisQuery = new StringBuilder("SELECT ");
		MonitorContext typicalMC = BeanGlobalHumanTask.getMonitorContextTemplate();
		thisQuery.append(typicalMC.getSelectList("M1")); 
		thisQuery.append(" FROM ");
		// The placeholder count must match the list from
		// getQueryWhereClauseParametersIE_HumanTask_Schema_ENTRY.
		thisQuery.append("GLOBALHTMM.MCT_GLOBLHMNTSK_20070618095438 M1 WHERE M1.READY_FOR_DELETE = 0 AND (? = M1.M_HUMANTASKINSTANCEID)");
		
		
		if (logger.isLoggable(WsLevel.FINER)) 
			logger.logp(WsLevel.FINER, LOGGER_NAME, "queryIE_HumanTask_Schema_ENTRY", "SQL=" + thisQuery );
		
		List parms = getQueryWhereClauseParametersIE_HumanTask_Schema_ENTRY(event);
		java.util.List existingMCs = mpm.findMonitorContextByMCView(typicalMC, (short)0, thisQuery.toString(), parms);
		Iterator i = existingMCs.iterator();
		while (i.hasNext()) {
			MonitorContext mc = (MonitorContext) i.next();
			GlobalHumanTask instance = new BeanGlobalHumanTask();
			instance.setMonitorPersistentMgr(mpm);
			instance.setMonitoringContext(mc);			
			instances.add(instance);
		}
		return instances;
	}




	private java.util.List getQueryWhereClauseParametersIE_HumanTask_Schema_ENTRY(
			EventWrapper event) throws Exception {
		java.util.List parameters = new java.util.ArrayList();		
		XsString xsVal1 = XPathFunctionsAndOperators.xsString_PreservingNull((String)currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventHeaderData/wbi:ECSCurrentID/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class));
		if (xsVal1 != null) {
			if (xsVal1.toString().length() > 256) {
				//We are 'out of range'
				throw new OutOfRangeException("<non metric>",  xsVal1.toString() );
			} else {
				parameters.add(new String (xsVal1.toString()));
			}
		} else {
			parameters.add(new SQLNull(java.sql.Types.VARCHAR));
		}		
		return parameters;
	}
	
	/**
	 * Same connect, delegate, close pattern as the other handlers, for the RESUMED event.
	 */
	@Override
	protected void handleIE_HumanTask_Schema_RESUMED(EventWrapper event) throws Exception {
		String meth = "handleIE_HumanTask_Schema_RESUMED";

		try {

			getMonitorPersistentMgr().connectToDataSource("GLOBALHTMM"); 

			super.handleIE_HumanTask_Schema_RESUMED(event);

		} catch (Exception e) {
			if (logger.isLoggable(WsLevel.FINER))
				logger.logp(WsLevel.FINER,LOGGER_NAME,meth,"Exception!",  e);
			throw e;
		} finally {
			try {
				mpm.closeDataSourceConnection();
			} catch (SQLException e) {
				OMRuntimeException wrapper = new OMRuntimeException(e, "An Error Was encountered while processing an Event" ); 
				throw wrapper;			
			}
		}
	}
	
	/**
	 * Same lookup by human task instance id as the other query methods, for the RESUMED event.
	 */
	@Override
	protected java.util.Collection queryIE_HumanTask_Schema_RESUMED(
			EventWrapper event) throws Exception {
		java.util.Collection instances = new ArrayList();
		StringBuilder thisQuery = new StringBuilder("SELECT ");
		MonitorContext typicalMC = BeanGlobalHumanTask.getMonitorContextTemplate();
		thisQuery.append(typicalMC.getSelectList("M1")); 
		thisQuery.append(" FROM ");
		// The placeholder count must match the list from
		// getQueryWhereClauseParametersIE_HumanTask_Schema_RESUMED.
		thisQuery.append("GLOBALHTMM.MCT_GLOBLHMNTSK_20070618095438 M1 WHERE M1.READY_FOR_DELETE = 0 AND (? = M1.M_HUMANTASKINSTANCEID)");
		
		
		if (logger.isLoggable(WsLevel.FINER)) 
			logger.logp(WsLevel.FINER, LOGGER_NAME, "queryIE_HumanTask_Schema_RESUMED", "SQL=" + thisQuery );
		
		List parms = getQueryWhereClauseParametersIE_HumanTask_Schema_RESUMED(event);
		java.util.List existingMCs = mpm.findMonitorContextByMCView(typicalMC, (short)0, thisQuery.toString(), parms);
		Iterator i = existingMCs.iterator();
		while (i.hasNext()) {
			MonitorContext mc = (MonitorContext) i.next();
			GlobalHumanTask instance = new BeanGlobalHumanTask();
			instance.setMonitorPersistentMgr(mpm);
			instance.setMonitoringContext(mc);			
			instances.add(instance);
		}
		return instances;
	}




	private java.util.List getQueryWhereClauseParametersIE_HumanTask_Schema_RESUMED(
			EventWrapper event) throws Exception {
		java.util.List parameters = new java.util.ArrayList();		
		XsString xsVal1 = XPathFunctionsAndOperators.xsString_PreservingNull((String)currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventHeaderData/wbi:ECSCurrentID/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class));
		if (xsVal1 != null) {
			if (xsVal1.toString().length() > 256) {
				//We are 'out of range'
				throw new OutOfRangeException("<non metric>",  xsVal1.toString() );
			} else {
				parameters.add(new String (xsVal1.toString()));
			}
		} else {
			parameters.add(new SQLNull(java.sql.Types.VARCHAR));
		}		
		return parameters;
	}
	
	/**
	 * Same connect, delegate, close pattern as the other handlers, for the WAITFORSUBTASK event.
	 */
	@Override
	protected void handleIE_HumanTask_Schema_WAITFORSUBTASK(EventWrapper event) throws Exception {
		String meth = "handleIE_HumanTask_Schema_WAITFORSUBTASK";

		try {

			getMonitorPersistentMgr().connectToDataSource("GLOBALHTMM"); 

			super.handleIE_HumanTask_Schema_WAITFORSUBTASK(event);

		} catch (Exception e) {
			if (logger.isLoggable(WsLevel.FINER))
				logger.logp(WsLevel.FINER,LOGGER_NAME,meth,"Exception!",  e);
			throw e;
		} finally {
			try {
				mpm.closeDataSourceConnection();
			} catch (SQLException e) {
				OMRuntimeException wrapper = new OMRuntimeException(e, "An Error Was encountered while processing an Event" ); 
				throw wrapper;			
			}
		}
	}
	
	/**
	 * Same lookup by human task instance id as the other query methods, for the WAITFORSUBTASK
	 * event.
	 */
	@Override
	protected java.util.Collection queryIE_HumanTask_Schema_WAITFORSUBTASK(
			EventWrapper event) throws Exception {
		java.util.Collection instances = new ArrayList();
		StringBuilder thisQuery = new StringBuilder("SELECT ");
		MonitorContext typicalMC = BeanGlobalHumanTask.getMonitorContextTemplate();
		thisQuery.append(typicalMC.getSelectList("M1")); 
		thisQuery.append(" FROM ");
		// The placeholder count must match the list from
		// getQueryWhereClauseParametersIE_HumanTask_Schema_WAITFORSUBTASK.
		thisQuery.append("GLOBALHTMM.MCT_GLOBLHMNTSK_20070618095438 M1 WHERE M1.READY_FOR_DELETE = 0 AND (? = M1.M_HUMANTASKINSTANCEID)");
		
		
		if (logger.isLoggable(WsLevel.FINER)) 
			logger.logp(WsLevel.FINER, LOGGER_NAME, "queryIE_HumanTask_Schema_WAITFORSUBTASK", "SQL=" + thisQuery );
		
		List parms = getQueryWhereClauseParametersIE_HumanTask_Schema_WAITFORSUBTASK(event);
		java.util.List existingMCs = mpm.findMonitorContextByMCView(typicalMC, (short)0, thisQuery.toString(), parms);
		Iterator i = existingMCs.iterator();
		while (i.hasNext()) {
			MonitorContext mc = (MonitorContext) i.next();
			GlobalHumanTask instance = new BeanGlobalHumanTask();
			instance.setMonitorPersistentMgr(mpm);
			instance.setMonitoringContext(mc);			
			instances.add(instance);
		}
		return instances;
	}




	private java.util.List getQueryWhereClauseParametersIE_HumanTask_Schema_WAITFORSUBTASK(
			EventWrapper event) throws Exception {
		java.util.List parameters = new java.util.ArrayList();		
		XsString xsVal1 = XPathFunctionsAndOperators.xsString_PreservingNull((String)currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventHeaderData/wbi:ECSCurrentID/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class));
		if (xsVal1 != null) {
			if (xsVal1.toString().length() > 256) {
				//We are 'out of range'
				throw new OutOfRangeException("<non metric>",  xsVal1.toString() );
			} else {
				parameters.add(new String (xsVal1.toString()));
			}
		} else {
			parameters.add(new SQLNull(java.sql.Types.VARCHAR));
		}		
		return parameters;
	}
	
	/**
	 * Same connect, delegate, close pattern as the other handlers, for the ASSIGNED event.
	 */
	@Override
	protected void handleIE_HumanTask_Schema_ASSIGNED(EventWrapper event) throws Exception {
		String meth = "handleIE_HumanTask_Schema_ASSIGNED";

		try {

			getMonitorPersistentMgr().connectToDataSource("GLOBALHTMM"); 

			super.handleIE_HumanTask_Schema_ASSIGNED(event);

		} catch (Exception e) {
			if (logger.isLoggable(WsLevel.FINER))
				logger.logp(WsLevel.FINER,LOGGER_NAME,meth,"Exception!",  e);
			throw e;
		} finally {
			try {
				mpm.closeDataSourceConnection();
			} catch (SQLException e) {
				OMRuntimeException wrapper = new OMRuntimeException(e, "An Error Was encountered while processing an Event" ); 
				throw wrapper;			
			}
		}
	}
	

}
