package com.ibm.wbimonitor.mc.persistence;

import com.ibm.wbimonitor.mc.BaseEventEntryGlobalHumanTask;
import com.ibm.wbimonitor.mc.BaseGlobalHumanTask;
import com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
import com.ibm.wbimonitor.observationmgr.exception.OutOfRangeException;
import com.ibm.wbimonitor.observationmgr.runtime.EventWrapper;
import com.ibm.wbimonitor.persistence.MonitorContext;
import com.ibm.wbimonitor.persistence.MonitorPersistentManager;
import com.ibm.wbimonitor.persistence.SQLNull;
import com.ibm.wbimonitor.xml.server.gen.exp.XPathFunctionsAndOperators;
import com.ibm.wbimonitor.xml.server.gen.exp.XsDateTime;
import com.ibm.wbimonitor.xml.server.gen.exp.XsString;
import com.ibm.websphere.logging.WsLevel;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

/*
 * Event-entry handlers for human task schema events: querying matching monitor
 * contexts, building query parameters, connecting and closing the data source
 * around each handler, and creating new instances on CREATED events.
 */
public class EventEntryGlobalHumanTask extends BaseEventEntryGlobalHumanTask 
{    
	private static Logger logger = Logger.getLogger("com.ibm.wbimonitor.om.GlobalHTMM.20070618095438.mc.persistence.EventEntryGlobalHumanTask", "com.ibm.wbimonitor.observationmgr.runtime.runtimeMessages");
    /**
     * The name is built once per object and carries that object's entryCount, so trace lines from
     * different handler objects can be told apart by source class.
     */
    private String LOGGER_NAME = new StringBuilder("com.ibm.wbimonitor.om.GlobalHTMM.20070618095438.mc.persistence.EventEntryGlobalHumanTask:").append(entryCount).toString();

    private MonitorPersistentManager mpm = null;

    /*********************************
     * START : IE_HumanTask_Schema_ASSIGNED  * 
     *********************************/
    protected Collection queryIE_HumanTask_Schema_ASSIGNED(EventWrapper event)
    throws Exception {
    
        Collection<GlobalHumanTask> instances = new ArrayList<GlobalHumanTask>();
        
        StringBuilder query = new StringBuilder("SELECT ");
        MonitorContext template = BeanGlobalHumanTask.getMonitorContextTemplate();
        query.append(template.getSelectList("M1"));
        query.append(" FROM ");
        // READY_FOR_DELETE = 0 keeps contexts already marked for deletion from being correlated
        // with new events.
        query.append("GLOBALHTMM.MCT_GLOBLHMNTSK_20070618095438 M1 WHERE M1.READY_FOR_DELETE = 0 AND (? = M1.M_HUMANTASKINSTANCEID)");
        
        // The level check avoids building the SQL log string when FINER tracing is off.
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "queryIE_HumanTask_Schema_ASSIGNED", "SQL=" + query);
        }
    
        List parms = getQueryWhereClauseParametersIE_HumanTask_Schema_ASSIGNED(event);
        List existingMCs = mpm.findMonitorContextByMCView(template, (short)0, query.toString(), parms);
        Iterator i = existingMCs.iterator();
        // Each matching row becomes a separate bean bound to the same persistent manager. With
        // duplicate IDs, every match is returned and none are collapsed.
        while (i.hasNext()) {
            MonitorContext mc = (MonitorContext) i.next();
            GlobalHumanTask instance = new BeanGlobalHumanTask();
            instance.setMonitorPersistentMgr(mpm);
            instance.setMonitoringContext(mc);
            instances.add(instance);
        }
        return instances;
    }
    /**
     * Builds the bind values for the single placeholder in the ASSIGNED query. The list order must
     * match the order of the '?' markers in the SQL text.
     */
    private List getQueryWhereClauseParametersIE_HumanTask_Schema_ASSIGNED(EventWrapper event)
        throws Exception {
        
        ArrayList parameters = new ArrayList();
        
        // correlate the event's ECSCurrentID with M_HUMANTASKINSTANCEID
        XsString xsVal1 = XPathFunctionsAndOperators.xsString_PreservingNull((String)currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventHeaderData/wbi:ECSCurrentID/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class));
        // A missing ECSCurrentID is bound as a typed SQL NULL rather than skipped, so the
        // placeholder count still matches. Under SQL comparison rules, NULL = column is never
        // true, so a null ID matches no contexts.
        if (xsVal1 != null) {
            // IDs longer than 256 characters are rejected before any query runs. For example, a
            // 257-character ID throws OutOfRangeException, while a 256-character ID is bound as
            // is.
            if (xsVal1.toString().length() > 256) {
                throw new OutOfRangeException("<non metric>", xsVal1.toString() );
            }
            parameters.add(new String(xsVal1.toString()));
        } else {
            parameters.add(new SQLNull(java.sql.Types.VARCHAR));
        }
        
        return parameters;
    }

    /**
     * Each handler opens the data source before delegating and closes it in the finally block, so
     * the connection is released whether the base handler returns or throws. The base handler runs
     * while the connection is open, so any query or create callbacks it makes see a live
     * connection.
     */
    protected void handleIE_HumanTask_Schema_EXIT(EventWrapper event)
    throws Exception {
        
        try {
            getMonitorPersistentMgr().connectToDataSource("GLOBALHTMM");
            super.handleIE_HumanTask_Schema_EXIT(event);
        } catch(Exception e) {
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_EXIT", "Exception!",e);
            }
            throw e;
        } finally{
            // If closing fails with SQLException, it is wrapped in OMRuntimeException. An
            // exception thrown from a finally block replaces any exception already propagating
            // from the try or catch, so in that case the caller sees only the close failure.
            try{
                mpm.closeDataSourceConnection();
            } catch (SQLException e){
                OMRuntimeException wrapper = new OMRuntimeException(e,"An Error Was encountered while processing an Event");
                throw wrapper;
            }
        }
        
    }

    /*********************************
     * START : IE_HumanTask_Schema_EXIT  * 
     *********************************/
    protected Collection queryIE_HumanTask_Schema_EXIT(EventWrapper event)
    throws Exception {
    
        Collection<GlobalHumanTask> instances = new ArrayList<GlobalHumanTask>();
        
        StringBuilder query = new StringBuilder("SELECT ");
        MonitorContext template = BeanGlobalHumanTask.getMonitorContextTemplate();
        query.append(template.getSelectList("M1"));
        query.append(" FROM ");
        query.append("GLOBALHTMM.MCT_GLOBLHMNTSK_20070618095438 M1 WHERE M1.READY_FOR_DELETE = 0 AND (? = M1.M_HUMANTASKINSTANCEID)");
        
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "queryIE_HumanTask_Schema_EXIT", "SQL=" + query);
        }
    
        List parms = getQueryWhereClauseParametersIE_HumanTask_Schema_EXIT(event);
        List existingMCs = mpm.findMonitorContextByMCView(template, (short)0, query.toString(), parms);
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
    /**
     * Same binding rules as the ASSIGNED variant: null becomes a VARCHAR SQL NULL, and more than
     * 256 characters throws OutOfRangeException.
     */
    private List getQueryWhereClauseParametersIE_HumanTask_Schema_EXIT(EventWrapper event)
        throws Exception {
        
        ArrayList parameters = new ArrayList();
        
        // correlate the event's ECSCurrentID with M_HUMANTASKINSTANCEID
        XsString xsVal1 = XPathFunctionsAndOperators.xsString_PreservingNull((String)currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventHeaderData/wbi:ECSCurrentID/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class));
        if (xsVal1 != null) {
            if (xsVal1.toString().length() > 256) {
                throw new OutOfRangeException("<non metric>", xsVal1.toString() );
            }
            parameters.add(new String(xsVal1.toString()));
        } else {
            parameters.add(new SQLNull(java.sql.Types.VARCHAR));
        }
        
        return parameters;
    }

    /**
     * COMPLETEDFOLLOW uses the same connect, delegate and close wrapping as the other handlers.
     */
    protected void handleIE_HumanTask_Schema_COMPLETEDFOLLOW(EventWrapper event)
    throws Exception {
        
        try {
            getMonitorPersistentMgr().connectToDataSource("GLOBALHTMM");
            super.handleIE_HumanTask_Schema_COMPLETEDFOLLOW(event);
        } catch(Exception e) {
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_COMPLETEDFOLLOW", "Exception!",e);
            }
            throw e;
        } finally{
            try{
                mpm.closeDataSourceConnection();
            } catch (SQLException e){
                OMRuntimeException wrapper = new OMRuntimeException(e,"An Error Was encountered while processing an Event");
                throw wrapper;
            }
        }
        
    }

    /*********************************
     * START : IE_HumanTask_Schema_COMPLETEDFOLLOW  * 
     *********************************/
    protected Collection queryIE_HumanTask_Schema_COMPLETEDFOLLOW(EventWrapper event)
    throws Exception {
    
        Collection<GlobalHumanTask> instances = new ArrayList<GlobalHumanTask>();
        
        StringBuilder query = new StringBuilder("SELECT ");
        MonitorContext template = BeanGlobalHumanTask.getMonitorContextTemplate();
        query.append(template.getSelectList("M1"));
        query.append(" FROM ");
        query.append("GLOBALHTMM.MCT_GLOBLHMNTSK_20070618095438 M1 WHERE M1.READY_FOR_DELETE = 0 AND (? = M1.M_HUMANTASKINSTANCEID)");
        
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "queryIE_HumanTask_Schema_COMPLETEDFOLLOW", "SQL=" + query);
        }
    
        List parms = getQueryWhereClauseParametersIE_HumanTask_Schema_COMPLETEDFOLLOW(event);
        List existingMCs = mpm.findMonitorContextByMCView(template, (short)0, query.toString(), parms);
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
    /**
     * Single bind value for the COMPLETEDFOLLOW query. It has the same null and 256-character
     * rules as the other event types.
     */
    private List getQueryWhereClauseParametersIE_HumanTask_Schema_COMPLETEDFOLLOW(EventWrapper event)
        throws Exception {
        
        ArrayList parameters = new ArrayList();
        
        // correlate the event's ECSCurrentID with M_HUMANTASKINSTANCEID
        XsString xsVal1 = XPathFunctionsAndOperators.xsString_PreservingNull((String)currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventHeaderData/wbi:ECSCurrentID/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class));
        if (xsVal1 != null) {
            if (xsVal1.toString().length() > 256) {
                throw new OutOfRangeException("<non metric>", xsVal1.toString() );
            }
            parameters.add(new String(xsVal1.toString()));
        } else {
            parameters.add(new SQLNull(java.sql.Types.VARCHAR));
        }
        
        return parameters;
    }

    /**
     * CREATED uses the same connect, delegate and close wrapping. The query and create steps run
     * inside the base handler while the connection is open.
     */
    protected void handleIE_HumanTask_Schema_CREATED(EventWrapper event)
    throws Exception {
        
        try {
            getMonitorPersistentMgr().connectToDataSource("GLOBALHTMM");
            super.handleIE_HumanTask_Schema_CREATED(event);
        } catch(Exception e) {
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_CREATED", "Exception!",e);
            }
            throw e;
        } finally{
            try{
                mpm.closeDataSourceConnection();
            } catch (SQLException e){
                OMRuntimeException wrapper = new OMRuntimeException(e,"An Error Was encountered while processing an Event");
                throw wrapper;
            }
        }
        
    }

    /*********************************
     * START : IE_HumanTask_Schema_CREATED  * 
     *********************************/
    protected Collection queryIE_HumanTask_Schema_CREATED(EventWrapper event)
    throws Exception {
    
        Collection<GlobalHumanTask> instances = new ArrayList<GlobalHumanTask>();
        
        StringBuilder query = new StringBuilder("SELECT ");
        MonitorContext template = BeanGlobalHumanTask.getMonitorContextTemplate();
        query.append(template.getSelectList("M1"));
        query.append(" FROM ");
        query.append("GLOBALHTMM.MCT_GLOBLHMNTSK_20070618095438 M1 WHERE M1.READY_FOR_DELETE = 0 AND (? = M1.M_HUMANTASKINSTANCEID)");
        
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "queryIE_HumanTask_Schema_CREATED", "SQL=" + query);
        }
    
        List parms = getQueryWhereClauseParametersIE_HumanTask_Schema_CREATED(event);
        List existingMCs = mpm.findMonitorContextByMCView(template, (short)0, query.toString(), parms);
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
    /**
     * Single bind value for the CREATED query. It has the same null and 256-character rules.
     */
    private List getQueryWhereClauseParametersIE_HumanTask_Schema_CREATED(EventWrapper event)
        throws Exception {
        
        ArrayList parameters = new ArrayList();
        
        // correlate the event's ECSCurrentID with M_HUMANTASKINSTANCEID
        XsString xsVal1 = XPathFunctionsAndOperators.xsString_PreservingNull((String)currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventHeaderData/wbi:ECSCurrentID/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class));
        if (xsVal1 != null) {
            if (xsVal1.toString().length() > 256) {
                throw new OutOfRangeException("<non metric>", xsVal1.toString() );
            }
            parameters.add(new String(xsVal1.toString()));
        } else {
            parameters.add(new SQLNull(java.sql.Types.VARCHAR));
        }
        
        return parameters;
    }

    /**
     * Builds a new, unsaved-yet context for a CREATED event. Metric defaults are applied before
     * the monitoring context is added, so the new context starts from the default values.
     */
    protected BaseGlobalHumanTask createIE_HumanTask_Schema_CREATED(EventWrapper event)
    throws Exception{

        GlobalHumanTask instance = new BeanGlobalHumanTask();
        instance.setMonitorPersistentMgr(getMonitorPersistentMgr());
        XsDateTime createTime = null;
        // If the event's creation time cannot be read or converted, a default-constructed
        // XsDateTime is used instead, so creation never fails on a bad timestamp.
        try {
            createTime = new XsDateTime(event.getCreationTime());
        } catch(Exception e) {
            createTime = new XsDateTime();
        }
        
        // set the metric defaults
        setMetricDefaults(instance);
        
        // The context creation timestamp comes from the event when it is available, not from when
        // the event was processed.
        instance.addMonitoringContext(createTime.getTimestamp(), null, null, false);

        return instance;
    }

    /**
     * RESTARTED uses the same connect, delegate and close wrapping as the other handlers.
     */
    protected void handleIE_HumanTask_Schema_RESTARTED(EventWrapper event)
    throws Exception {
        
        try {
            getMonitorPersistentMgr().connectToDataSource("GLOBALHTMM");
            super.handleIE_HumanTask_Schema_RESTARTED(event);
        } catch(Exception e) {
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_RESTARTED", "Exception!",e);
            }
            throw e;
        } finally{
            try{
                mpm.closeDataSourceConnection();
            } catch (SQLException e){
                OMRuntimeException wrapper = new OMRuntimeException(e,"An Error Was encountered while processing an Event");
                throw wrapper;
            }
        }
        
    }

    /*********************************
     * START : IE_HumanTask_Schema_RESTARTED  * 
     *********************************/
    protected Collection queryIE_HumanTask_Schema_RESTARTED(EventWrapper event)
    throws Exception {
    
        Collection<GlobalHumanTask> instances = new ArrayList<GlobalHumanTask>();
        
        StringBuilder query = new StringBuilder("SELECT ");
        MonitorContext template = BeanGlobalHumanTask.getMonitorContextTemplate();
        query.append(template.getSelectList("M1"));
        query.append(" FROM ");
        query.append("GLOBALHTMM.MCT_GLOBLHMNTSK_20070618095438 M1 WHERE M1.READY_FOR_DELETE = 0 AND (? = M1.M_HUMANTASKINSTANCEID)");
        
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "queryIE_HumanTask_Schema_RESTARTED", "SQL=" + query);
        }
    
        List parms = getQueryWhereClauseParametersIE_HumanTask_Schema_RESTARTED(event);
        List existingMCs = mpm.findMonitorContextByMCView(template, (short)0, query.toString(), parms);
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
    /**
     * Single bind value for the RESTARTED query. It has the same null and 256-character rules.
     */
    private List getQueryWhereClauseParametersIE_HumanTask_Schema_RESTARTED(EventWrapper event)
        throws Exception {
        
        ArrayList parameters = new ArrayList();
        
        // correlate the event's ECSCurrentID with M_HUMANTASKINSTANCEID
        XsString xsVal1 = XPathFunctionsAndOperators.xsString_PreservingNull((String)currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventHeaderData/wbi:ECSCurrentID/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class));
        if (xsVal1 != null) {
            if (xsVal1.toString().length() > 256) {
                throw new OutOfRangeException("<non metric>", xsVal1.toString() );
            }
            parameters.add(new String(xsVal1.toString()));
        } else {
            parameters.add(new SQLNull(java.sql.Types.VARCHAR));
        }
        
        return parameters;
    }

    /**
     * EXPIRED uses the same connect, delegate and close wrapping as the other handlers.
     */
    protected void handleIE_HumanTask_Schema_EXPIRED(EventWrapper event)
    throws Exception {
        
        try {
            getMonitorPersistentMgr().connectToDataSource("GLOBALHTMM");
            super.handleIE_HumanTask_Schema_EXPIRED(event);
        } catch(Exception e) {
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_EXPIRED", "Exception!",e);
            }
            throw e;
        } finally{
            try{
                mpm.closeDataSourceConnection();
            } catch (SQLException e){
                OMRuntimeException wrapper = new OMRuntimeException(e,"An Error Was encountered while processing an Event");
                throw wrapper;
            }
        }
        
    }

    /*********************************
     * START : IE_HumanTask_Schema_EXPIRED  * 
     *********************************/
    protected Collection queryIE_HumanTask_Schema_EXPIRED(EventWrapper event)
    throws Exception {
    
        Collection<GlobalHumanTask> instances = new ArrayList<GlobalHumanTask>();
        
        StringBuilder query = new StringBuilder("SELECT ");
        MonitorContext template = BeanGlobalHumanTask.getMonitorContextTemplate();
        query.append(template.getSelectList("M1"));
        query.append(" FROM ");
        query.append("GLOBALHTMM.MCT_GLOBLHMNTSK_20070618095438 M1 WHERE M1.READY_FOR_DELETE = 0 AND (? = M1.M_HUMANTASKINSTANCEID)");
        
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "queryIE_HumanTask_Schema_EXPIRED", "SQL=" + query);
        }
    
        List parms = getQueryWhereClauseParametersIE_HumanTask_Schema_EXPIRED(event);
        List existingMCs = mpm.findMonitorContextByMCView(template, (short)0, query.toString(), parms);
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
    /**
     * Single bind value for the EXPIRED query. It has the same null and 256-character rules.
     */
    private List getQueryWhereClauseParametersIE_HumanTask_Schema_EXPIRED(EventWrapper event)
        throws Exception {
        
        ArrayList parameters = new ArrayList();
        
        // correlate the event's ECSCurrentID with M_HUMANTASKINSTANCEID
        XsString xsVal1 = XPathFunctionsAndOperators.xsString_PreservingNull((String)currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventHeaderData/wbi:ECSCurrentID/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class));
        if (xsVal1 != null) {
            if (xsVal1.toString().length() > 256) {
                throw new OutOfRangeException("<non metric>", xsVal1.toString() );
            }
            parameters.add(new String(xsVal1.toString()));
        } else {
            parameters.add(new SQLNull(java.sql.Types.VARCHAR));
        }
        
        return parameters;
    }
}
