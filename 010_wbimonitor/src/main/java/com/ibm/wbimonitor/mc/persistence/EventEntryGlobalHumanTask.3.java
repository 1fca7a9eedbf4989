package com.ibm.wbimonitor.mc.persistence;

import com.ibm.wbimonitor.mc.BaseEventEntryGlobalHumanTask;
import com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
import com.ibm.wbimonitor.observationmgr.runtime.EventWrapper;
import com.ibm.wbimonitor.persistence.MonitorPersistentManager;
import com.ibm.websphere.logging.WsLevel;

public class EventEntryGlobalHumanTask extends BaseEventEntryGlobalHumanTask {

	/**
	 * The per-instance logger name appends entryCount, so trace lines from different entries can
	 * be told apart, while the static logger below keeps one name for the whole class.
	 */
	private String LOGGER_NAME =
		"com.ibm.wbimonitor.om.GlobalHTMM.20070618095438.mc.persistence.EventEntryGlobalHumanTask:"+entryCount;

	private static java.util.logging.Logger logger =
		java.util.logging.Logger.getLogger(
			"com.ibm.wbimonitor.om.GlobalHTMM.20070618095438.mc.persistence.EventEntryGlobalHumanTask",
			"com.ibm.wbimonitor.observationmgr.runtime.runtimeMessages");

	/**
	 * Nothing in this class assigns mpm; the query methods and the finally blocks rely on it being
	 * set before a handler runs, and each bean they build shares this same manager.
	 */
	private MonitorPersistentManager mpm  = null;

	@Override
	protected void handleIE_InlineTask_Schema_WI_DELETED(EventWrapper event) throws Exception {
		try {
			// Every handler opens the data source first, since the query methods and the
			// superclass handler use mpm, and mpm is closed in finally whether or not the handler
			// succeeds.
			getMonitorPersistentMgr().connectToDataSource("GLOBALHTMM");
			super.handleIE_InlineTask_Schema_WI_DELETED(event);
		} catch (Exception e) {
			// The exception is only traced at FINER and then rethrown unchanged, so the caller
			// still sees the original failure type.
			if (logger.isLoggable(WsLevel.FINER))
				logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_WI_DELETED",
				"Exception!", e);
			throw e;
		} finally {
		  try {
				// The close runs on every exit path. An SQLException here is wrapped in
				// OMRuntimeException, and because it is thrown from finally it replaces any
				// exception already propagating from the try or catch block.
				mpm.closeDataSourceConnection();
		  } catch (java.sql.SQLException sqle) {
						OMRuntimeException wrapper = new OMRuntimeException(sqle, "An Error Was encountered while processing an Event");
						throw wrapper;
		  }
		}
	}

	@Override
	protected java.util.Collection queryIE_InlineTask_Schema_WI_DELETED(EventWrapper event) throws Exception {
		java.util.ArrayList<GlobalHumanTask> instances =
			new java.util.ArrayList<GlobalHumanTask>();

		StringBuilder query = new StringBuilder("SELECT ");
		com.ibm.wbimonitor.persistence.MonitorContext template =
			com.ibm.wbimonitor.mc.persistence.BeanGlobalHumanTask.getMonitorContextTemplate();
		query.append(template.getSelectList("M1"));
		query.append(" FROM ");
		// READY_FOR_DELETE = 0 skips rows already marked for removal. The single placeholder is
		// matched against M_HUMANTASKINSTANCEID and is filled by the one parameter that the
		// matching getQueryWhereClauseParameters method builds.
		query.append("GLOBALHTMM.MCT_GLOBLHMNTSK_20070618095438 M1 WHERE M1.READY_FOR_DELETE = 0 AND (? = M1.M_HUMANTASKINSTANCEID)");

		if (logger.isLoggable(WsLevel.FINER))
				logger.logp(
					WsLevel.FINER,
					LOGGER_NAME,
					"queryIE_InlineTask_Schema_WI_DELETED",
					new StringBuilder("SQL=").append(query).toString());
		// The parameter list must hold exactly one entry, in the same order as the placeholders in
		// the query text above.
		java.util.List parms = getQueryWhereClauseParametersIE_InlineTask_Schema_WI_DELETED(event);

		// Rows come back as MonitorContext objects shaped by the template. An empty list yields an
		// empty collection, so the caller sees no matching instances rather than an error.
		java.util.List existingMCs = mpm.findMonitorContextByMCView(template, (short) 0, query.toString(), parms);

		for(java.util.Iterator i = existingMCs.iterator(); i.hasNext(); ) {
			com.ibm.wbimonitor.persistence.MonitorContext mc =
				(com.ibm.wbimonitor.persistence.MonitorContext)i.next();

			// Each row is wrapped in a fresh bean that shares this entry's persistence manager, so
			// later updates go through the connection opened by the handler.
			GlobalHumanTask instance = new com.ibm.wbimonitor.mc.persistence.BeanGlobalHumanTask();
			instance.setMonitorPersistentMgr(mpm);
			instance.setMonitoringContext(mc);
			instances.add(instance);
		}
		return instances;

	}

	private java.util.List getQueryWhereClauseParametersIE_InlineTask_Schema_WI_DELETED(EventWrapper event) throws Exception {
		java.util.ArrayList<Object> parameters = new java.util.ArrayList<Object>();

		com.ibm.wbimonitor.xml.server.gen.exp.XsString xsVal1 =
			com.ibm.wbimonitor.xml.server.gen.exp.XPathFunctionsAndOperators.xsString_PreservingNull((String)currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventHeaderData/wbi:ECSCurrentID/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class));
		if(xsVal1 != null) {
			// Values over 256 characters are rejected before the query runs. For example, a
			// 257-character ID throws OutOfRangeException, while one of exactly 256 characters is
			// used as is.
			if(xsVal1.toString().length() > 256)
				throw new com.ibm.wbimonitor.observationmgr.exception.OutOfRangeException("<non metric>", xsVal1.toString());
			parameters.add(new String(xsVal1.toString()));
		} else {
					// A missing ID is bound as a typed VARCHAR null. Since "? = column" is never
					// true for SQL NULL, the query then finds no instances.
					parameters.add(new com.ibm.wbimonitor.persistence.SQLNull(java.sql.Types.VARCHAR));
		}
		return parameters;
	}

	@Override
	protected void handleIE_InlineTask_Schema_FAULTSET(EventWrapper event) throws Exception {
		try {
			// The FAULTSET handler follows the same connect, delegate, close pattern as
			// WI_DELETED.
			getMonitorPersistentMgr().connectToDataSource("GLOBALHTMM");
			super.handleIE_InlineTask_Schema_FAULTSET(event);
		} catch (Exception e) {
			if (logger.isLoggable(WsLevel.FINER))
				logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_FAULTSET",
				"Exception!", e);
			throw e;
		} finally {
		  try {
				mpm.closeDataSourceConnection();
		  } catch (java.sql.SQLException sqle) {
						OMRuntimeException wrapper = new OMRuntimeException(sqle, "An Error Was encountered while processing an Event");
						throw wrapper;
		  }
		}
	}

	@Override
	protected java.util.Collection queryIE_InlineTask_Schema_FAULTSET(EventWrapper event) throws Exception {
		java.util.ArrayList<GlobalHumanTask> instances =
			new java.util.ArrayList<GlobalHumanTask>();

		StringBuilder query = new StringBuilder("SELECT ");
		com.ibm.wbimonitor.persistence.MonitorContext template =
			com.ibm.wbimonitor.mc.persistence.BeanGlobalHumanTask.getMonitorContextTemplate();
		query.append(template.getSelectList("M1"));
		query.append(" FROM ");
		// This is the same lookup as in WI_DELETED, keyed on the event's current ID.
		query.append("GLOBALHTMM.MCT_GLOBLHMNTSK_20070618095438 M1 WHERE M1.READY_FOR_DELETE = 0 AND (? = M1.M_HUMANTASKINSTANCEID)");

		if (logger.isLoggable(WsLevel.FINER))
				logger.logp(
					WsLevel.FINER,
					LOGGER_NAME,
					"queryIE_InlineTask_Schema_FAULTSET",
					new StringBuilder("SQL=").append(query).toString());
		java.util.List parms = getQueryWhereClauseParametersIE_InlineTask_Schema_FAULTSET(event);

		java.util.List existingMCs = mpm.findMonitorContextByMCView(template, (short) 0, query.toString(), parms);

		for(java.util.Iterator i = existingMCs.iterator(); i.hasNext(); ) {
			com.ibm.wbimonitor.persistence.MonitorContext mc =
				(com.ibm.wbimonitor.persistence.MonitorContext)i.next();

			GlobalHumanTask instance = new com.ibm.wbimonitor.mc.persistence.BeanGlobalHumanTask();
			instance.setMonitorPersistentMgr(mpm);
			instance.setMonitoringContext(mc);
			instances.add(instance);
		}
		return instances;

	}

	private java.util.List getQueryWhereClauseParametersIE_InlineTask_Schema_FAULTSET(EventWrapper event) throws Exception {
		java.util.ArrayList<Object> parameters = new java.util.ArrayList<Object>();

		com.ibm.wbimonitor.xml.server.gen.exp.XsString xsVal1 =
			com.ibm.wbimonitor.xml.server.gen.exp.XPathFunctionsAndOperators.xsString_PreservingNull((String)currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventHeaderData/wbi:ECSCurrentID/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class));
		if(xsVal1 != null) {
			if(xsVal1.toString().length() > 256)
				throw new com.ibm.wbimonitor.observationmgr.exception.OutOfRangeException("<non metric>", xsVal1.toString());
			parameters.add(new String(xsVal1.toString()));
		} else {
					parameters.add(new com.ibm.wbimonitor.persistence.SQLNull(java.sql.Types.VARCHAR));
		}
		return parameters;
	}

	@Override
	protected void handleIE_InlineTask_Schema_ASSIGNED(EventWrapper event) throws Exception {
		try {
			// The ASSIGNED handler follows the same connect, delegate, close pattern.
			getMonitorPersistentMgr().connectToDataSource("GLOBALHTMM");
			super.handleIE_InlineTask_Schema_ASSIGNED(event);
		} catch (Exception e) {
			if (logger.isLoggable(WsLevel.FINER))
				logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_ASSIGNED",
				"Exception!", e);
			throw e;
		} finally {
		  try {
				mpm.closeDataSourceConnection();
		  } catch (java.sql.SQLException sqle) {
						OMRuntimeException wrapper = new OMRuntimeException(sqle, "An Error Was encountered while processing an Event");
						throw wrapper;
		  }
		}
	}

	@Override
	protected java.util.Collection queryIE_InlineTask_Schema_ASSIGNED(EventWrapper event) throws Exception {
		java.util.ArrayList<GlobalHumanTask> instances =
			new java.util.ArrayList<GlobalHumanTask>();

		StringBuilder query = new StringBuilder("SELECT ");
		com.ibm.wbimonitor.persistence.MonitorContext template =
			com.ibm.wbimonitor.mc.persistence.BeanGlobalHumanTask.getMonitorContextTemplate();
		query.append(template.getSelectList("M1"));
		query.append(" FROM ");
		query.append("GLOBALHTMM.MCT_GLOBLHMNTSK_20070618095438 M1 WHERE M1.READY_FOR_DELETE = 0 AND (? = M1.M_HUMANTASKINSTANCEID)");

		if (logger.isLoggable(WsLevel.FINER))
				logger.logp(
					WsLevel.FINER,
					LOGGER_NAME,
					"queryIE_InlineTask_Schema_ASSIGNED",
					new StringBuilder("SQL=").append(query).toString());
		java.util.List parms = getQueryWhereClauseParametersIE_InlineTask_Schema_ASSIGNED(event);

		java.util.List existingMCs = mpm.findMonitorContextByMCView(template, (short) 0, query.toString(), parms);

		for(java.util.Iterator i = existingMCs.iterator(); i.hasNext(); ) {
			com.ibm.wbimonitor.persistence.MonitorContext mc =
				(com.ibm.wbimonitor.persistence.MonitorContext)i.next();

			GlobalHumanTask instance = new com.ibm.wbimonitor.mc.persistence.BeanGlobalHumanTask();
			instance.setMonitorPersistentMgr(mpm);
			instance.setMonitoringContext(mc);
			instances.add(instance);
		}
		return instances;

	}

	private java.util.List getQueryWhereClauseParametersIE_InlineTask_Schema_ASSIGNED(EventWrapper event) throws Exception {
		java.util.ArrayList<Object> parameters = new java.util.ArrayList<Object>();

		com.ibm.wbimonitor.xml.server.gen.exp.XsString xsVal1 =
			com.ibm.wbimonitor.xml.server.gen.exp.XPathFunctionsAndOperators.xsString_PreservingNull((String)currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventHeaderData/wbi:ECSCurrentID/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class));
		if(xsVal1 != null) {
			if(xsVal1.toString().length() > 256)
				throw new com.ibm.wbimonitor.observationmgr.exception.OutOfRangeException("<non metric>", xsVal1.toString());
			parameters.add(new String(xsVal1.toString()));
		} else {
					parameters.add(new com.ibm.wbimonitor.persistence.SQLNull(java.sql.Types.VARCHAR));
		}
		return parameters;
	}

	@Override
	protected void handleIE_InlineTask_Schema_FCOMPLETED(EventWrapper event) throws Exception {
		try {
			// The FCOMPLETED handler follows the same connect, delegate, close pattern.
			getMonitorPersistentMgr().connectToDataSource("GLOBALHTMM");
			super.handleIE_InlineTask_Schema_FCOMPLETED(event);
		} catch (Exception e) {
			if (logger.isLoggable(WsLevel.FINER))
				logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_FCOMPLETED",
				"Exception!", e);
			throw e;
		} finally {
		  try {
				mpm.closeDataSourceConnection();
		  } catch (java.sql.SQLException sqle) {
						OMRuntimeException wrapper = new OMRuntimeException(sqle, "An Error Was encountered while processing an Event");
						throw wrapper;
		  }
		}
	}

	@Override
	protected java.util.Collection queryIE_InlineTask_Schema_FCOMPLETED(EventWrapper event) throws Exception {
		java.util.ArrayList<GlobalHumanTask> instances =
			new java.util.ArrayList<GlobalHumanTask>();

		StringBuilder query = new StringBuilder("SELECT ");
		com.ibm.wbimonitor.persistence.MonitorContext template =
			com.ibm.wbimonitor.mc.persistence.BeanGlobalHumanTask.getMonitorContextTemplate();
		query.append(template.getSelectList("M1"));
		query.append(" FROM ");
		query.append("GLOBALHTMM.MCT_GLOBLHMNTSK_20070618095438 M1 WHERE M1.READY_FOR_DELETE = 0 AND (? = M1.M_HUMANTASKINSTANCEID)");

		if (logger.isLoggable(WsLevel.FINER))
				logger.logp(
					WsLevel.FINER,
					LOGGER_NAME,
					"queryIE_InlineTask_Schema_FCOMPLETED",
					new StringBuilder("SQL=").append(query).toString());
		java.util.List parms = getQueryWhereClauseParametersIE_InlineTask_Schema_FCOMPLETED(event);

		java.util.List existingMCs = mpm.findMonitorContextByMCView(template, (short) 0, query.toString(), parms);

		for(java.util.Iterator i = existingMCs.iterator(); i.hasNext(); ) {
			com.ibm.wbimonitor.persistence.MonitorContext mc =
				(com.ibm.wbimonitor.persistence.MonitorContext)i.next();

			GlobalHumanTask instance = new com.ibm.wbimonitor.mc.persistence.BeanGlobalHumanTask();
			instance.setMonitorPersistentMgr(mpm);
			instance.setMonitoringContext(mc);
			instances.add(instance);
		}
		return instances;

	}

	private java.util.List getQueryWhereClauseParametersIE_InlineTask_Schema_FCOMPLETED(EventWrapper event) throws Exception {
		java.util.ArrayList<Object> parameters = new java.util.ArrayList<Object>();

		com.ibm.wbimonitor.xml.server.gen.exp.XsString xsVal1 =
			com.ibm.wbimonitor.xml.server.gen.exp.XPathFunctionsAndOperators.xsString_PreservingNull((String)currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventHeaderData/wbi:ECSCurrentID/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class));
		if(xsVal1 != null) {
			if(xsVal1.toString().length() > 256)
				throw new com.ibm.wbimonitor.observationmgr.exception.OutOfRangeException("<non metric>", xsVal1.toString());
			parameters.add(new String(xsVal1.toString()));
		} else {
					parameters.add(new com.ibm.wbimonitor.persistence.SQLNull(java.sql.Types.VARCHAR));
		}
		return parameters;
	}

	@Override
	protected void handleIE_InlineTask_Schema_STOPPED(EventWrapper event) throws Exception {
		try {
			// The STOPPED handler follows the same connect, delegate, close pattern.
			getMonitorPersistentMgr().connectToDataSource("GLOBALHTMM");
			super.handleIE_InlineTask_Schema_STOPPED(event);
		} catch (Exception e) {
			if (logger.isLoggable(WsLevel.FINER))
				logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_STOPPED",
				"Exception!", e);
			throw e;
		} finally {
		  try {
				mpm.closeDataSourceConnection();
		  } catch (java.sql.SQLException sqle) {
						OMRuntimeException wrapper = new OMRuntimeException(sqle, "An Error Was encountered while processing an Event");
						throw wrapper;
		  }
		}
	}

	@Override
	protected java.util.Collection queryIE_InlineTask_Schema_STOPPED(EventWrapper event) throws Exception {
		java.util.ArrayList<GlobalHumanTask> instances =
			new java.util.ArrayList<GlobalHumanTask>();

		StringBuilder query = new StringBuilder("SELECT ");
		com.ibm.wbimonitor.persistence.MonitorContext template =
			com.ibm.wbimonitor.mc.persistence.BeanGlobalHumanTask.getMonitorContextTemplate();
		query.append(template.getSelectList("M1"));
		query.append(" FROM ");
		query.append("GLOBALHTMM.MCT_GLOBLHMNTSK_20070618095438 M1 WHERE M1.READY_FOR_DELETE = 0 AND (? = M1.M_HUMANTASKINSTANCEID)");

		if (logger.isLoggable(WsLevel.FINER))
				logger.logp(
					WsLevel.FINER,
					LOGGER_NAME,
					"queryIE_InlineTask_Schema_STOPPED",
					new StringBuilder("SQL=").append(query).toString());
		java.util.List parms = getQueryWhereClauseParametersIE_InlineTask_Schema_STOPPED(event);

		java.util.List existingMCs = mpm.findMonitorContextByMCView(template, (short) 0, query.toString(), parms);

		for(java.util.Iterator i = existingMCs.iterator(); i.hasNext(); ) {
			com.ibm.wbimonitor.persistence.MonitorContext mc =
				(com.ibm.wbimonitor.persistence.MonitorContext)i.next();

			GlobalHumanTask instance = new com.ibm.wbimonitor.mc.persistence.BeanGlobalHumanTask();
			instance.setMonitorPersistentMgr(mpm);
			instance.setMonitoringContext(mc);
			instances.add(instance);
		}
		return instances;

	}

	private java.util.List getQueryWhereClauseParametersIE_InlineTask_Schema_STOPPED(EventWrapper event) throws Exception {
		java.util.ArrayList<Object> parameters = new java.util.ArrayList<Object>();

		com.ibm.wbimonitor.xml.server.gen.exp.XsString xsVal1 =
			com.ibm.wbimonitor.xml.server.gen.exp.XPathFunctionsAndOperators.xsString_PreservingNull((String)currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventHeaderData/wbi:ECSCurrentID/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class));
		if(xsVal1 != null) {
			if(xsVal1.toString().length() > 256)
				throw new com.ibm.wbimonitor.observationmgr.exception.OutOfRangeException("<non metric>", xsVal1.toString());
			parameters.add(new String(xsVal1.toString()));
		} else {
					parameters.add(new com.ibm.wbimonitor.persistence.SQLNull(java.sql.Types.VARCHAR));
		}
		return parameters;
	}

	@Override
	protected void handleIE_InlineTask_Schema_WI_TRANSFERRED(EventWrapper event) throws Exception {
		try {
			// The WI_TRANSFERRED handler follows the same connect, delegate, close pattern.
			getMonitorPersistentMgr().connectToDataSource("GLOBALHTMM");
			super.handleIE_InlineTask_Schema_WI_TRANSFERRED(event);
		} catch (Exception e) {
			if (logger.isLoggable(WsLevel.FINER))
				logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_WI_TRANSFERRED",
				"Exception!", e);
			throw e;
		} finally {
		  try {
				mpm.closeDataSourceConnection();
		  } catch (java.sql.SQLException sqle) {
						OMRuntimeException wrapper = new OMRuntimeException(sqle, "An Error Was encountered while processing an Event");
						throw wrapper;
		  }
		}
	}

	@Override
	protected java.util.Collection queryIE_InlineTask_Schema_WI_TRANSFERRED(EventWrapper event) throws Exception {
		java.util.ArrayList<GlobalHumanTask> instances =
			new java.util.ArrayList<GlobalHumanTask>();

		StringBuilder query = new StringBuilder("SELECT ");
		com.ibm.wbimonitor.persistence.MonitorContext template =
			com.ibm.wbimonitor.mc.persistence.BeanGlobalHumanTask.getMonitorContextTemplate();
		query.append(template.getSelectList("M1"));
		query.append(" FROM ");
		query.append("GLOBALHTMM.MCT_GLOBLHMNTSK_20070618095438 M1 WHERE M1.READY_FOR_DELETE = 0 AND (? = M1.M_HUMANTASKINSTANCEID)");

		if (logger.isLoggable(WsLevel.FINER))
				logger.logp(
					WsLevel.FINER,
					LOGGER_NAME,
					"queryIE_InlineTask_Schema_WI_TRANSFERRED",
					new StringBuilder("SQL=").append(query).toString());
		// This method has no parameter builder of its own and reuses the WI_TRANSFERRED one, which
		// must still supply exactly one value for the placeholder.
		java.util.List parms = getQueryWhereClauseParametersIE_InlineTask_Schema_WI_TRANSFERRED(event);

		java.util.List existingMCs = mpm.findMonitorContextByMCView(template, (short) 0, query.toString(), parms);

		for(java.util.Iterator i = existingMCs.iterator(); i.hasNext(); ) {
			com.ibm.wbimonitor.persistence.MonitorContext mc =
				(com.ibm.wbimonitor.persistence.MonitorContext)i.next();

			GlobalHumanTask instance = new com.ibm.wbimonitor.mc.persistence.BeanGlobalHumanTask();
			instance.setMonitorPersistentMgr(mpm);
			instance.setMonitoringContext(mc);
			instances.add(instance);
		}
		return instances;

	}

}
