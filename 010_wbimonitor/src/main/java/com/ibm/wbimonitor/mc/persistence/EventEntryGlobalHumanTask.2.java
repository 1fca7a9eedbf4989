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
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

/**
 * Per-event query and handling routines for the human task entry states, each wrapping
 * its data source connection and its error reporting.
 */
public class EventEntryGlobalHumanTask extends BaseEventEntryGlobalHumanTask {

	/**
	 * This is the source-class name passed to logp. Because it ends with entryCount, trace lines
	 * from different instances can be told apart.
	 */
	private String LOGGER_NAME = "com.ibm.wbimonitor.om.GlobalHTMM" + "." + "20070618095438" + "." + "mc.persistence."
			+ EventEntryGlobalHumanTask.class.getSimpleName() + ":"+entryCount;
	/**
	 * One logger is shared by all instances. Its messages resolve against the runtime message
	 * bundle named here.
	 */
	private static Logger logger = Logger.getLogger(
			"com.ibm.wbimonitor.om.GlobalHTMM" + "." + "20070618095438" + "."		+ "mc.persistence."
					+ EventEntryGlobalHumanTask.class.getSimpleName(),
			"com.ibm.wbimonitor.observationmgr.runtime.runtimeMessages");
	private MonitorPersistentManager mpm = null;

	/**
	 * Looks up the live monitoring contexts whose human task instance ID equals the ECSCurrentID
	 * of the current event, and wraps each in a BeanGlobalHumanTask. An empty collection comes
	 * back when no row matches.
	 */
	@Override
	protected Collection queryIE_InlineTask_Schema_FRETRIED(EventWrapper event) throws Exception {
		ArrayList<GlobalHumanTask> instances = new ArrayList<GlobalHumanTask>();
		StringBuilder selectBuilder = new StringBuilder("SELECT ");
		MonitorContext targetTemplate = BeanGlobalHumanTask.getMonitorContextTemplate();
		selectBuilder.append(targetTemplate.getSelectList("M1"));
		selectBuilder.append(" FROM ");
		selectBuilder.append("GLOBALHTMM.MCT_GLOBLHMNTSK_20070618095438");
		// The query has exactly one "?" marker, so the parameter list must hold exactly one entry.
		// Rows with READY_FOR_DELETE set to anything but 0 are left out, so contexts already
		// marked for removal are never matched again.
		selectBuilder.append(" M1 WHERE M1.READY_FOR_DELETE = 0 AND (? = M1.M_HUMANTASKINSTANCEID)");
		// The guard keeps the SQL text from being concatenated when FINER tracing is off.
		if( logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME, "queryIE_InlineTask_Schema_FRETRIED", "SQL=" + selectBuilder);
		}
		List parms = getQueryWhereClauseParametersIE_InlineTask_Schema_FRETRIED(event);
		// The select list is built from the same template that is passed here, so the columns read
		// back line up with what the template expects.
		List existingMCs = mpm.findMonitorContextByMCView(targetTemplate, (short) 0, selectBuilder.toString(), parms);
		//Convert the results (Monitor Contexts) to GlobalHumanTask beans
		Iterator e = existingMCs.iterator();
		// Every bean shares this handler's persistent manager, so later updates on the bean go
		// through the same connection.
		while (e.hasNext()) {
			MonitorContext tmpMC = (MonitorContext) e.next();
			GlobalHumanTask tmp = new BeanGlobalHumanTask();
			tmp.setMonitorPersistentMgr(mpm);
			tmp.setMonitoringContext(tmpMC);
			instances.add(tmp);
		}
		return instances;
	}
	/**
	 * Builds the single bind value for the lookup from the event header's ECSCurrentID. The value
	 * is read from currentEvent, not from the event argument.
	 */
	private List getQueryWhereClauseParametersIE_InlineTask_Schema_FRETRIED(EventWrapper event) throws Exception {
		ArrayList<Object> parameters = new ArrayList<Object>();
		XsString _xsValue;
		_xsValue = XPathFunctionsAndOperators.xsString_PreservingNull((String)currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventHeaderData/wbi:ECSCurrentID/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class));
		// A missing ID still has to fill the placeholder, so it is bound as a typed VARCHAR null.
		// Under SQL comparison rules, NULL = column is never true, so a missing ID matches no rows
		// rather than all of them.
		if (_xsValue != null) {
			// IDs longer than 256 characters are rejected before any query runs. For example, a
			// 300-character ID throws OutOfRangeException, while one of exactly 256 characters is
			// accepted.
			if (_xsValue.toString().length() > 256) {
				throw new OutOfRangeException("<non metric>", _xsValue.toString());
			}
			parameters.add(new String(_xsValue.toString()));
		} else {
			parameters.add(new SQLNull(Types.VARCHAR));
		}
		return( parameters );
	}

	/**
	 * Opens the GLOBALHTMM data source, lets the superclass process the event, and always closes
	 * the connection afterwards. Connecting has to come first because the superclass work reads
	 * and writes through that connection.
	 */
	@Override
	protected void handleIE_InlineTask_Schema_OUTPUTSET(EventWrapper event) throws Exception {
		try {
			try {
				//Connect to the data source associated with this observation point
				getMonitorPersistentMgr().connectToDataSource("GLOBALHTMM");
				//Call the superclass
				super.handleIE_InlineTask_Schema_OUTPUTSET(event);
			} catch (Exception e) {
				// A failure is traced at FINER and rethrown unchanged, so callers see the original
				// exception.
				if( logger.isLoggable(WsLevel.FINER)) {
					logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_OUTPUTSET", "Exception!", e);
				}
				throw e;
			}
		} finally {
			//Disconnect from the data source associated with this observation point
			try {
				// This runs whether the handling succeeded or not. If closing throws SQLException,
				// the OMRuntimeException raised here replaces any exception already leaving the
				// try block, as Java finally semantics dictate.
				mpm.closeDataSourceConnection();
			} catch (SQLException e1) {
				throw new OMRuntimeException(e1, "An Error Was encountered while processing an Event");
			}
		}
	}
	/**
	 * Same lookup as the FRETRIED query. Matching is by ECSCurrentID against
	 * M_HUMANTASKINSTANCEID, and marked-for-delete rows are excluded.
	 */
	@Override
	protected Collection queryIE_InlineTask_Schema_OUTPUTSET(EventWrapper event) throws Exception {
		ArrayList<GlobalHumanTask> instances = new ArrayList<GlobalHumanTask>();
		StringBuilder selectBuilder = new StringBuilder("SELECT ");
		MonitorContext targetTemplate = BeanGlobalHumanTask.getMonitorContextTemplate();
		selectBuilder.append(targetTemplate.getSelectList("M1"));
		selectBuilder.append(" FROM ");
		selectBuilder.append("GLOBALHTMM.MCT_GLOBLHMNTSK_20070618095438");
		selectBuilder.append(" M1 WHERE M1.READY_FOR_DELETE = 0 AND (? = M1.M_HUMANTASKINSTANCEID)");
		if( logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME, "queryIE_InlineTask_Schema_OUTPUTSET", "SQL=" + selectBuilder);
		}
		List parms = getQueryWhereClauseParametersIE_InlineTask_Schema_OUTPUTSET(event);
		List existingMCs = mpm.findMonitorContextByMCView(targetTemplate, (short) 0, selectBuilder.toString(), parms);
		//Convert the results (Monitor Contexts) to GlobalHumanTask beans
		Iterator e = existingMCs.iterator();
		while (e.hasNext()) {
			MonitorContext tmpMC = (MonitorContext) e.next();
			GlobalHumanTask tmp = new BeanGlobalHumanTask();
			tmp.setMonitorPersistentMgr(mpm);
			tmp.setMonitoringContext(tmpMC);
			instances.add(tmp);
		}
		return instances;
	}
	/**
	 * Same rules as the FRETRIED parameters: at most 256 characters, and a missing value is bound
	 * as a VARCHAR null.
	 */
	private List getQueryWhereClauseParametersIE_InlineTask_Schema_OUTPUTSET(EventWrapper event) throws Exception {
		ArrayList<Object> parameters = new ArrayList<Object>();
		XsString _xsValue;
		_xsValue = XPathFunctionsAndOperators.xsString_PreservingNull((String)currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventHeaderData/wbi:ECSCurrentID/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class));
		if (_xsValue != null) {
			if (_xsValue.toString().length() > 256) {
				throw new OutOfRangeException("<non metric>", _xsValue.toString());
			}
			parameters.add(new String(_xsValue.toString()));
		} else {
			parameters.add(new SQLNull(Types.VARCHAR));
		}
		return( parameters );
	}

	/**
	 * Connect, delegate to the superclass, then always close. A close failure surfaces as
	 * OMRuntimeException and takes the place of an earlier exception.
	 */
	@Override
	protected void handleIE_InlineTask_Schema_DEASSIGNED(EventWrapper event) throws Exception {
		try {
			try {
				//Connect to the data source associated with this observation point
				getMonitorPersistentMgr().connectToDataSource("GLOBALHTMM");
				//Call the superclass
				super.handleIE_InlineTask_Schema_DEASSIGNED(event);
			} catch (Exception e) {
				if( logger.isLoggable(WsLevel.FINER)) {
					logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_DEASSIGNED", "Exception!", e);
				}
				throw e;
			}
		} finally {
			//Disconnect from the data source associated with this observation point
			try {
				mpm.closeDataSourceConnection();
			} catch (SQLException e1) {
				throw new OMRuntimeException(e1, "An Error Was encountered while processing an Event");
			}
		}
	}
	/**
	 * Same lookup as the FRETRIED query, returning an empty collection when nothing matches.
	 */
	@Override
	protected Collection queryIE_InlineTask_Schema_DEASSIGNED(EventWrapper event) throws Exception {
		ArrayList<GlobalHumanTask> instances = new ArrayList<GlobalHumanTask>();
		StringBuilder selectBuilder = new StringBuilder("SELECT ");
		MonitorContext targetTemplate = BeanGlobalHumanTask.getMonitorContextTemplate();
		selectBuilder.append(targetTemplate.getSelectList("M1"));
		selectBuilder.append(" FROM ");
		selectBuilder.append("GLOBALHTMM.MCT_GLOBLHMNTSK_20070618095438");
		selectBuilder.append(" M1 WHERE M1.READY_FOR_DELETE = 0 AND (? = M1.M_HUMANTASKINSTANCEID)");
		if( logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME, "queryIE_InlineTask_Schema_DEASSIGNED", "SQL=" + selectBuilder);
		}
		List parms = getQueryWhereClauseParametersIE_InlineTask_Schema_DEASSIGNED(event);
		List existingMCs = mpm.findMonitorContextByMCView(targetTemplate, (short) 0, selectBuilder.toString(), parms);
		//Convert the results (Monitor Contexts) to GlobalHumanTask beans
		Iterator e = existingMCs.iterator();
		while (e.hasNext()) {
			MonitorContext tmpMC = (MonitorContext) e.next();
			GlobalHumanTask tmp = new BeanGlobalHumanTask();
			tmp.setMonitorPersistentMgr(mpm);
			tmp.setMonitoringContext(tmpMC);
			instances.add(tmp);
		}
		return instances;
	}
	/**
	 * Same rules as the FRETRIED parameters: at most 256 characters, and null is bound as a
	 * VARCHAR null.
	 */
	private List getQueryWhereClauseParametersIE_InlineTask_Schema_DEASSIGNED(EventWrapper event) throws Exception {
		ArrayList<Object> parameters = new ArrayList<Object>();
		XsString _xsValue;
		_xsValue = XPathFunctionsAndOperators.xsString_PreservingNull((String)currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventHeaderData/wbi:ECSCurrentID/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class));
		if (_xsValue != null) {
			if (_xsValue.toString().length() > 256) {
				throw new OutOfRangeException("<non metric>", _xsValue.toString());
			}
			parameters.add(new String(_xsValue.toString()));
		} else {
			parameters.add(new SQLNull(Types.VARCHAR));
		}
		return( parameters );
	}

	/**
	 * Connect, delegate to the superclass, then always close. A close failure surfaces as
	 * OMRuntimeException.
	 */
	@Override
	protected void handleIE_InlineTask_Schema_WI_CREATED(EventWrapper event) throws Exception {
		try {
			try {
				//Connect to the data source associated with this observation point
				getMonitorPersistentMgr().connectToDataSource("GLOBALHTMM");
				//Call the superclass
				super.handleIE_InlineTask_Schema_WI_CREATED(event);
			} catch (Exception e) {
				if( logger.isLoggable(WsLevel.FINER)) {
					logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_WI_CREATED", "Exception!", e);
				}
				throw e;
			}
		} finally {
			//Disconnect from the data source associated with this observation point
			try {
				mpm.closeDataSourceConnection();
			} catch (SQLException e1) {
				throw new OMRuntimeException(e1, "An Error Was encountered while processing an Event");
			}
		}
	}
	/**
	 * Same lookup as the FRETRIED query, returning an empty collection when nothing matches.
	 */
	@Override
	protected Collection queryIE_InlineTask_Schema_WI_CREATED(EventWrapper event) throws Exception {
		ArrayList<GlobalHumanTask> instances = new ArrayList<GlobalHumanTask>();
		StringBuilder selectBuilder = new StringBuilder("SELECT ");
		MonitorContext targetTemplate = BeanGlobalHumanTask.getMonitorContextTemplate();
		selectBuilder.append(targetTemplate.getSelectList("M1"));
		selectBuilder.append(" FROM ");
		selectBuilder.append("GLOBALHTMM.MCT_GLOBLHMNTSK_20070618095438");
		selectBuilder.append(" M1 WHERE M1.READY_FOR_DELETE = 0 AND (? = M1.M_HUMANTASKINSTANCEID)");
		if( logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME, "queryIE_InlineTask_Schema_WI_CREATED", "SQL=" + selectBuilder);
		}
		List parms = getQueryWhereClauseParametersIE_InlineTask_Schema_WI_CREATED(event);
		List existingMCs = mpm.findMonitorContextByMCView(targetTemplate, (short) 0, selectBuilder.toString(), parms);
		//Convert the results (Monitor Contexts) to GlobalHumanTask beans
		Iterator e = existingMCs.iterator();
		while (e.hasNext()) {
			MonitorContext tmpMC = (MonitorContext) e.next();
			GlobalHumanTask tmp = new BeanGlobalHumanTask();
			tmp.setMonitorPersistentMgr(mpm);
			tmp.setMonitoringContext(tmpMC);
			instances.add(tmp);
		}
		return instances;
	}
	/**
	 * Same rules as the FRETRIED parameters: at most 256 characters, and null is bound as a
	 * VARCHAR null.
	 */
	private List getQueryWhereClauseParametersIE_InlineTask_Schema_WI_CREATED(EventWrapper event) throws Exception {
		ArrayList<Object> parameters = new ArrayList<Object>();
		XsString _xsValue;
		_xsValue = XPathFunctionsAndOperators.xsString_PreservingNull((String)currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventHeaderData/wbi:ECSCurrentID/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class));
		if (_xsValue != null) {
			if (_xsValue.toString().length() > 256) {
				throw new OutOfRangeException("<non metric>", _xsValue.toString());
			}
			parameters.add(new String(_xsValue.toString()));
		} else {
			parameters.add(new SQLNull(Types.VARCHAR));
		}
		return( parameters );
	}

	/**
	 * Connect, delegate to the superclass, then always close. A close failure surfaces as
	 * OMRuntimeException.
	 */
	@Override
	protected void handleIE_InlineTask_Schema_EXIT(EventWrapper event) throws Exception {
		try {
			try {
				//Connect to the data source associated with this observation point
				getMonitorPersistentMgr().connectToDataSource("GLOBALHTMM");
				//Call the superclass
				super.handleIE_InlineTask_Schema_EXIT(event);
			} catch (Exception e) {
				if( logger.isLoggable(WsLevel.FINER)) {
					logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_EXIT", "Exception!", e);
				}
				throw e;
			}
		} finally {
			//Disconnect from the data source associated with this observation point
			try {
				mpm.closeDataSourceConnection();
			} catch (SQLException e1) {
				throw new OMRuntimeException(e1, "An Error Was encountered while processing an Event");
			}
		}
	}
	/**
	 * Same lookup as the FRETRIED query, returning an empty collection when nothing matches.
	 */
	@Override
	protected Collection queryIE_InlineTask_Schema_EXIT(EventWrapper event) throws Exception {
		ArrayList<GlobalHumanTask> instances = new ArrayList<GlobalHumanTask>();
		StringBuilder selectBuilder = new StringBuilder("SELECT ");
		MonitorContext targetTemplate = BeanGlobalHumanTask.getMonitorContextTemplate();
		selectBuilder.append(targetTemplate.getSelectList("M1"));
		selectBuilder.append(" FROM ");
		selectBuilder.append("GLOBALHTMM.MCT_GLOBLHMNTSK_20070618095438");
		selectBuilder.append(" M1 WHERE M1.READY_FOR_DELETE = 0 AND (? = M1.M_HUMANTASKINSTANCEID)");
		if( logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME, "queryIE_InlineTask_Schema_EXIT", "SQL=" + selectBuilder);
		}
		List parms = getQueryWhereClauseParametersIE_InlineTask_Schema_EXIT(event);
		List existingMCs = mpm.findMonitorContextByMCView(targetTemplate, (short) 0, selectBuilder.toString(), parms);
		//Convert the results (Monitor Contexts) to GlobalHumanTask beans
		Iterator e = existingMCs.iterator();
		while (e.hasNext()) {
			MonitorContext tmpMC = (MonitorContext) e.next();
			GlobalHumanTask tmp = new BeanGlobalHumanTask();
			tmp.setMonitorPersistentMgr(mpm);
			tmp.setMonitoringContext(tmpMC);
			instances.add(tmp);
		}
		return instances;
	}
	/**
	 * Same rules as the FRETRIED parameters: at most 256 characters, and null is bound as a
	 * VARCHAR null.
	 */
	private List getQueryWhereClauseParametersIE_InlineTask_Schema_EXIT(EventWrapper event) throws Exception {
		ArrayList<Object> parameters = new ArrayList<Object>();
		XsString _xsValue;
		_xsValue = XPathFunctionsAndOperators.xsString_PreservingNull((String)currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventHeaderData/wbi:ECSCurrentID/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class));
		if (_xsValue != null) {
			if (_xsValue.toString().length() > 256) {
				throw new OutOfRangeException("<non metric>", _xsValue.toString());
			}
			parameters.add(new String(_xsValue.toString()));
		} else {
			parameters.add(new SQLNull(Types.VARCHAR));
		}
		return( parameters );
	}

	/**
	 * Connect, delegate to the superclass, then always close. A close failure surfaces as
	 * OMRuntimeException.
	 */
	@Override
	protected void handleIE_InlineTask_Schema_ESCALATED(EventWrapper event) throws Exception {
		try {
			try {
				//Connect to the data source associated with this observation point
				getMonitorPersistentMgr().connectToDataSource("GLOBALHTMM");
				//Call the superclass
				super.handleIE_InlineTask_Schema_ESCALATED(event);
			} catch (Exception e) {
				if( logger.isLoggable(WsLevel.FINER)) {
					logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_ESCALATED", "Exception!", e);
				}
				throw e;
			}
		} finally {
			//Disconnect from the data source associated with this observation point
			try {
				mpm.closeDataSourceConnection();
			} catch (SQLException e1) {
				throw new OMRuntimeException(e1, "An Error Was encountered while processing an Event");
			}
		}
	}
	/**
	 * Same lookup as the FRETRIED query, returning an empty collection when nothing matches.
	 */
	@Override
	protected Collection queryIE_InlineTask_Schema_ESCALATED(EventWrapper event) throws Exception {
		ArrayList<GlobalHumanTask> instances = new ArrayList<GlobalHumanTask>();
		StringBuilder selectBuilder = new StringBuilder("SELECT ");
		MonitorContext targetTemplate = BeanGlobalHumanTask.getMonitorContextTemplate();
		selectBuilder.append(targetTemplate.getSelectList("M1"));
		selectBuilder.append(" FROM ");
		selectBuilder.append("GLOBALHTMM.MCT_GLOBLHMNTSK_20070618095438");
		selectBuilder.append(" M1 WHERE M1.READY_FOR_DELETE = 0 AND (? = M1.M_HUMANTASKINSTANCEID)");
		if( logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME, "queryIE_InlineTask_Schema_ESCALATED", "SQL=" + selectBuilder);
		}
		List parms = getQueryWhereClauseParametersIE_InlineTask_Schema_ESCALATED(event);
		List existingMCs = mpm.findMonitorContextByMCView(targetTemplate, (short) 0, selectBuilder.toString(), parms);
		//Convert the results (Monitor Contexts) to GlobalHumanTask beans
		Iterator e = existingMCs.iterator();
		while (e.hasNext()) {
			MonitorContext tmpMC = (MonitorContext) e.next();
			GlobalHumanTask tmp = new BeanGlobalHumanTask();
			tmp.setMonitorPersistentMgr(mpm);
			tmp.setMonitoringContext(tmpMC);
			instances.add(tmp);
		}
		return instances;
	}
	/**
	 * Same rules as the FRETRIED parameters: at most 256 characters, and null is bound as a
	 * VARCHAR null.
	 */
	private List getQueryWhereClauseParametersIE_InlineTask_Schema_ESCALATED(EventWrapper event) throws Exception {
		ArrayList<Object> parameters = new ArrayList<Object>();
		XsString _xsValue;
		_xsValue = XPathFunctionsAndOperators.xsString_PreservingNull((String)currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventHeaderData/wbi:ECSCurrentID/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class));
		if (_xsValue != null) {
			if (_xsValue.toString().length() > 256) {
				throw new OutOfRangeException("<non metric>", _xsValue.toString());
			}
			parameters.add(new String(_xsValue.toString()));
		} else {
			parameters.add(new SQLNull(Types.VARCHAR));
		}
		return( parameters );
	}

}
