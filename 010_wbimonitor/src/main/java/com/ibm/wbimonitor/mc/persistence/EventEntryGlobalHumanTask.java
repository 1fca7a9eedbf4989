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

public class EventEntryGlobalHumanTask extends BaseEventEntryGlobalHumanTask {

    public static final String COPYRIGHT = "Licensed Material - Property of Example Corp 5724-M24 (c) Copyright Example Corp. 2005, 2007. All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; 
    
    /**
     * Unique number is returned each time an instance of this particular
     * class is instantiated.  It is used to distinguish the loggers
     * which may exist
     */
    public static int counter = 1;

    /**
     * Unique LOGGER_NAME for this Event Entry instance
     */
    private int entryCount = EventEntryGlobalHumanTask.counter++;
    /**
     * The per-instance suffix comes from the static counter. The first instance logs as
     * "...EventEntryGlobalHumanTask:1", the next as ":2", and so on.
     */
    private String LOGGER_NAME = "com.ibm.wbimonitor.om.GlobalHTMM.20070618095438.mc.persistence.EventEntryGlobalHumanTask:" + entryCount;
    
    /**
     * Logger, shared by all generated EEs for this Monitoring Context Type
     */
    private static Logger logger = Logger.getLogger("com.ibm.wbimonitor.om.GlobalHTMM.20070618095438.mc.persistence.EventEntryGlobalHumanTask", "com.ibm.wbimonitor.observationmgr.runtime.runtimeMessages");
 
    /**
     * This value is handed to the persistent manager through setVersionNumber when the manager is
     * first built.
     */
    public static final long VERSION = 20070618095438L;
    
    private MonitorPersistentManager mpm = null;
    
    
    /**
     * Delegates to the Monitor Context object to get defaults.
     * 
     * @param mc the MC
     * @throws OMRuntimeException
     */
    @Override
    protected void setMetricDefaults(BaseGlobalHumanTask mc) throws OMRuntimeException {
        // This only delegates, so the behaviour is exactly that of the base class.
        super.setMetricDefaults(mc);
    }


    /**
     * Return an instance of MonitorPersistentManager, constructing it
     * if necessary.
     */
    private MonitorPersistentManager getMonitorPersistentMgr() throws Exception {
        // The manager is built lazily, once per entry instance, and then reused for later events.
        // The data source lookup and the version number are set only on this first creation.
        if (mpm == null) {
            mpm = new MonitorPersistentManager();
            mpm.lookupDataSource();
            mpm.setVersionNumber(VERSION);
        }
        return mpm;
    }

    /**
     * Connect to the data source, let the base class handle the event
     * and close the connection again.
     *
     * 
     * @param event The current event being processed
     *
     * @throws Exception
     */
    @Override
    protected void handleIE_InlineTask_Schema_SKIPPED(EventWrapper event)
        throws Exception {
        try {
            
            // The connection must be opened before the base class handles the event, because the
            // query methods below use the mpm field directly and expect it to be already built and
            // connected here.
            getMonitorPersistentMgr().connectToDataSource("GLOBALHTMM");
        

            super.handleIE_InlineTask_Schema_SKIPPED(event);

         
        } catch (Exception e) {
            // Trap any exception while processing the event, and rethrow it
            if (logger.isLoggable(WsLevel.FINER))
                logger.logp(WsLevel.FINER,
                            LOGGER_NAME,
                            "handleIE_InlineTask_Schema_SKIPPED",
                            "Exception!",
                            e);
            // The original exception is rethrown unchanged after optional FINER logging, so
            // callers see the same type it had. The finally block still runs afterwards.
            throw e;
        } finally { 

            try {
                
                // This close runs on every path, including failures, so the connection opened
                // above never outlives the event. An SQLException from closing is wrapped in
                // OMRuntimeException. Because it is thrown from finally, it replaces any exception
                // already leaving the try block.
                mpm.closeDataSourceConnection();
                
            } catch(SQLException e) {

                OMRuntimeException wrapper = new OMRuntimeException(e,"An Error Was encountered while processing an Event");

                throw wrapper;                

            }

        }
    }

    /** 
     * Query for MCs associated with this event
     *
     * @param event The current event being processed
     * @throws Exception
     */
    @Override
    protected Collection queryIE_InlineTask_Schema_SKIPPED(EventWrapper event) throws Exception {
        ArrayList<GlobalHumanTask> instances = new ArrayList<GlobalHumanTask>(); 

        /////////////////////////////////////////////////////////////
        // Build SELECT and WHERE clause 
        /////////////////////////////////////////////////////////////
       
        // Build SQL Select String
        StringBuilder query = new StringBuilder();
        query.append("SELECT ");
        
        MonitorContext template = BeanGlobalHumanTask.getMonitorContextTemplate();
        
        query.append(template.getSelectList("M1"));
        query.append(" FROM "); 

        // There is exactly one "?" placeholder, so the parameter list must hold exactly one value.
        // Rows with READY_FOR_DELETE other than 0 are never returned. The version digits in the
        // table name match VERSION.
        query.append("GLOBALHTMM." + "MCT_GLOBLHMNTSK_20070618095438" +" M1 WHERE M1.READY_FOR_DELETE = 0 AND (? = M1.M_HUMANTASKINSTANCEID)");
        
        /////////////////////////////////////////////////////////////
        // Log the Query
        /////////////////////////////////////////////////////////////
        
        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, LOGGER_NAME, "queryIE_InlineTask_Schema_SKIPPED", 
                        "SQL=" + query);   
          
        /////////////////////////////////////////////////////////////
        // Execute JDBC
        /////////////////////////////////////////////////////////////
        
        // Issue query
        List parms = getQueryWhereClauseParametersIE_InlineTask_Schema_SKIPPED(event);

        // This reads the mpm field without calling getMonitorPersistentMgr, so it depends on the
        // enclosing handler having created and connected it first. The parameter list must line up
        // with the single placeholder in the WHERE clause.
        List existingMCs = mpm.findMonitorContextByMCView(template, (short) 0, query.toString(), parms);
        
        // Create a new set of wrapper objects for each returned MC 
        Iterator i = existingMCs.iterator();
        // Each returned row is wrapped in a new bean that shares this entry's manager. With no
        // rows, the method returns an empty list, never null.
        while (i.hasNext()) {

            MonitorContext mc = (MonitorContext) i.next(); 

            GlobalHumanTask instance = new BeanGlobalHumanTask();
            instance.setMonitorPersistentMgr(mpm);
            instance.setMonitoringContext(mc);

            instances.add(instance);
        }

        // Return matching MCs
        return instances;        
    }
    
    /** 
     * Build the WHERE clause parameters for the query above
     * @param event
     * @throws Exception
     */
    private List getQueryWhereClauseParametersIE_InlineTask_Schema_SKIPPED(EventWrapper event) throws Exception {   
        
      ArrayList<Object> parameters = new ArrayList<Object>();
       
      
      // When ECSCurrentID is absent the value stays null, and a typed VARCHAR SQLNull is bound
      // instead of a string. In SQL, "NULL = column" is never true, so such an event matches no
      // existing context.
      XsString xsVal1 = XPathFunctionsAndOperators.xsString_PreservingNull((String)currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventHeaderData/wbi:ECSCurrentID/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class));
      if(xsVal1 != null) {
        
        // Perform range checking...
        if (xsVal1.toString().length() > 256)
            throw new OutOfRangeException("<non metric>", xsVal1.toString()); 

        // Use Wrapper Object
        parameters.add(new String(xsVal1.toString()));
      } else {
        // Use Empty Wrapper Object
        parameters.add(new SQLNull(java.sql.Types.VARCHAR));
      }
      
      
            
      return parameters;
    }
    
    
    @Override
    protected void handleIE_InlineTask_Schema_FAILED(EventWrapper event)
        throws Exception {
        try {
            
            // The connection is opened before the base handling for the same reason as in the
            // SKIPPED handler: the query methods read mpm directly.
            getMonitorPersistentMgr().connectToDataSource("GLOBALHTMM");
        

            super.handleIE_InlineTask_Schema_FAILED(event);

         
        } catch (Exception e) {
            // Trap any exception while processing the event, and rethrow it
            if (logger.isLoggable(WsLevel.FINER))
                logger.logp(WsLevel.FINER,
                            LOGGER_NAME,
                            "handleIE_InlineTask_Schema_FAILED",
                            "Exception!",
                            e);
            throw e;
        } finally { 

            try {
                
                // The finally close follows the same rule as the SKIPPED handler. A close failure
                // is wrapped, and it supersedes any earlier exception from the try block.
                mpm.closeDataSourceConnection();
                
            } catch(SQLException e) {

                OMRuntimeException wrapper = new OMRuntimeException(e,"An Error Was encountered while processing an Event");

                throw wrapper;                

            }

        }
    }

    /** 
     * Query for MCs associated with this event
     *
     * @param event The current event being processed
     * @throws Exception
     */
    @Override
    protected Collection queryIE_InlineTask_Schema_FAILED(EventWrapper event) throws Exception {
        ArrayList<GlobalHumanTask> instances = new ArrayList<GlobalHumanTask>(); 

        /////////////////////////////////////////////////////////////
        // Build SELECT and WHERE clause 
        /////////////////////////////////////////////////////////////
       
        // Build SQL Select String
        StringBuilder query = new StringBuilder();
        query.append("SELECT ");
        
        MonitorContext template = BeanGlobalHumanTask.getMonitorContextTemplate();
        
        query.append(template.getSelectList("M1"));
        query.append(" FROM "); 

        // There is one placeholder, bound from the FAILED parameter list, and rows marked
        // READY_FOR_DELETE are excluded.
        query.append("GLOBALHTMM." + "MCT_GLOBLHMNTSK_20070618095438" +" M1 WHERE M1.READY_FOR_DELETE = 0 AND (? = M1.M_HUMANTASKINSTANCEID)");
        
        /////////////////////////////////////////////////////////////
        // Log the Query
        /////////////////////////////////////////////////////////////
        
        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, LOGGER_NAME, "queryIE_InlineTask_Schema_FAILED", 
                        "SQL=" + query);   
          
        /////////////////////////////////////////////////////////////
        // Execute JDBC
        /////////////////////////////////////////////////////////////
        
        // Issue query
        List parms = getQueryWhereClauseParametersIE_InlineTask_Schema_FAILED(event);

        List existingMCs = mpm.findMonitorContextByMCView(template, (short) 0, query.toString(), parms);
        
        // Create a new set of wrapper objects for each returned MC 
        Iterator i = existingMCs.iterator();
        // As in the SKIPPED query, each row gets a new bean sharing mpm, and an empty result gives
        // an empty list.
        while (i.hasNext()) {

            MonitorContext mc = (MonitorContext) i.next(); 

            GlobalHumanTask instance = new BeanGlobalHumanTask();
            instance.setMonitorPersistentMgr(mpm);
            instance.setMonitoringContext(mc);

            instances.add(instance);
        }

        // Return matching MCs
        return instances;        
    }
    
    /** 
     * Build the WHERE clause parameters for the query above
     * @param event
     * @throws Exception
     */
    private List getQueryWhereClauseParametersIE_InlineTask_Schema_FAILED(EventWrapper event) throws Exception {   
        
      ArrayList<Object> parameters = new ArrayList<Object>();
       
      
      // Same rules as the SKIPPED parameters. An absent ID binds a VARCHAR SQLNull and matches
      // nothing, and more than 256 characters throws OutOfRangeException.
      XsString xsVal1 = XPathFunctionsAndOperators.xsString_PreservingNull((String)currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventHeaderData/wbi:ECSCurrentID/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class));
      if(xsVal1 != null) {
        
        // Perform range checking...
        if (xsVal1.toString().length() > 256)
            throw new OutOfRangeException("<non metric>", xsVal1.toString()); 

        // Use Wrapper Object
        parameters.add(new String(xsVal1.toString()));
      } else {
        // Use Empty Wrapper Object
        parameters.add(new SQLNull(java.sql.Types.VARCHAR));
      }
      
      
            
      return parameters;
    }
    
    
    @Override
    protected void handleIE_InlineTask_Schema_TERMINATED(EventWrapper event)
        throws Exception {
        try {
            
            // The connection is opened before the base handling for the same reason as in the
            // SKIPPED handler: the query methods read mpm directly.
            getMonitorPersistentMgr().connectToDataSource("GLOBALHTMM");
        

            super.handleIE_InlineTask_Schema_TERMINATED(event);

         
        } catch (Exception e) {
            // Trap any exception while processing the event, and rethrow it
            if (logger.isLoggable(WsLevel.FINER))
                logger.logp(WsLevel.FINER,
                            LOGGER_NAME,
                            "handleIE_InlineTask_Schema_TERMINATED",
                            "Exception!",
                            e);
            throw e;
        } finally { 

            try {
                
                // The finally close follows the same rule as the SKIPPED handler. A close failure
                // is wrapped, and it supersedes any earlier exception from the try block.
                mpm.closeDataSourceConnection();
                
            } catch(SQLException e) {

                OMRuntimeException wrapper = new OMRuntimeException(e,"An Error Was encountered while processing an Event");

                throw wrapper;                

            }

        }
    }

    /** 
     * Query for MCs associated with this event
     *
     * @param event The current event being processed
     * @throws Exception
     */
    @Override
    protected Collection queryIE_InlineTask_Schema_TERMINATED(EventWrapper event) throws Exception {
        ArrayList<GlobalHumanTask> instances = new ArrayList<GlobalHumanTask>(); 

        /////////////////////////////////////////////////////////////
        // Build SELECT and WHERE clause 
        /////////////////////////////////////////////////////////////
       
        // Build SQL Select String
        StringBuilder query = new StringBuilder();
        query.append("SELECT ");
        
        MonitorContext template = BeanGlobalHumanTask.getMonitorContextTemplate();
        
        query.append(template.getSelectList("M1"));
        query.append(" FROM "); 

        // There is one placeholder, bound from the TERMINATED parameter list, and rows marked
        // READY_FOR_DELETE are excluded.
        query.append("GLOBALHTMM." + "MCT_GLOBLHMNTSK_20070618095438" +" M1 WHERE M1.READY_FOR_DELETE = 0 AND (? = M1.M_HUMANTASKINSTANCEID)");
        
        /////////////////////////////////////////////////////////////
        // Log the Query
        /////////////////////////////////////////////////////////////
        
        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, LOGGER_NAME, "queryIE_InlineTask_Schema_TERMINATED", 
                        "SQL=" + query);   
          
        /////////////////////////////////////////////////////////////
        // Execute JDBC
        /////////////////////////////////////////////////////////////
        
        // Issue query
        List parms = getQueryWhereClauseParametersIE_InlineTask_Schema_TERMINATED(event);

        List existingMCs = mpm.findMonitorContextByMCView(template, (short) 0, query.toString(), parms);
        
        // Create a new set of wrapper objects for each returned MC 
        Iterator i = existingMCs.iterator();
        // As in the SKIPPED query, each row gets a new bean sharing mpm, and an empty result gives
        // an empty list.
        while (i.hasNext()) {

            MonitorContext mc = (MonitorContext) i.next(); 

            GlobalHumanTask instance = new BeanGlobalHumanTask();
            instance.setMonitorPersistentMgr(mpm);
            instance.setMonitoringContext(mc);

            instances.add(instance);
        }

        // Return matching MCs
        return instances;        
    }
    
    /** 
     * Build the WHERE clause parameters for the query above
     * @param event
     * @throws Exception
     */
    private List getQueryWhereClauseParametersIE_InlineTask_Schema_TERMINATED(EventWrapper event) throws Exception {   
        
      ArrayList<Object> parameters = new ArrayList<Object>();
       
      
      // Same rules as the SKIPPED parameters. An absent ID binds a VARCHAR SQLNull and matches
      // nothing, and more than 256 characters throws OutOfRangeException.
      XsString xsVal1 = XPathFunctionsAndOperators.xsString_PreservingNull((String)currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventHeaderData/wbi:ECSCurrentID/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class));
      if(xsVal1 != null) {
        
        // Perform range checking...
        if (xsVal1.toString().length() > 256)
            throw new OutOfRangeException("<non metric>", xsVal1.toString()); 

        // Use Wrapper Object
        parameters.add(new String(xsVal1.toString()));
      } else {
        // Use Empty Wrapper Object
        parameters.add(new SQLNull(java.sql.Types.VARCHAR));
      }
      
      
            
      return parameters;
    }
    
    
    @Override
    protected void handleIE_InlineTask_Schema_CREATED(EventWrapper event)
        throws Exception {
        try {
            
            // The connection is opened before the base handling for the same reason as in the
            // SKIPPED handler: the query methods read mpm directly.
            getMonitorPersistentMgr().connectToDataSource("GLOBALHTMM");
        

            super.handleIE_InlineTask_Schema_CREATED(event);

         
        } catch (Exception e) {
            // Trap any exception while processing the event, and rethrow it
            if (logger.isLoggable(WsLevel.FINER))
                logger.logp(WsLevel.FINER,
                            LOGGER_NAME,
                            "handleIE_InlineTask_Schema_CREATED",
                            "Exception!",
                            e);
            throw e;
        } finally { 

            try {
                
                // The finally close follows the same rule as the SKIPPED handler. A close failure
                // is wrapped, and it supersedes any earlier exception from the try block.
                mpm.closeDataSourceConnection();
                
            } catch(SQLException e) {

                OMRuntimeException wrapper = new OMRuntimeException(e,"An Error Was encountered while processing an Event");

                throw wrapper;                

            }

        }
    }

    /** 
     * Query for MCs associated with this event
     *
     * @param event The current event being processed
     * @throws Exception
     */
    @Override
    protected Collection queryIE_InlineTask_Schema_CREATED(EventWrapper event) throws Exception {
        ArrayList<GlobalHumanTask> instances = new ArrayList<GlobalHumanTask>(); 

        /////////////////////////////////////////////////////////////
        // Build SELECT and WHERE clause 
        /////////////////////////////////////////////////////////////
       
        // Build SQL Select String
        StringBuilder query = new StringBuilder();
        query.append("SELECT ");
        
        MonitorContext template = BeanGlobalHumanTask.getMonitorContextTemplate();
        
        query.append(template.getSelectList("M1"));
        query.append(" FROM "); 

        // There is one placeholder, bound from the CREATED parameter list, and rows marked
        // READY_FOR_DELETE are excluded.
        query.append("GLOBALHTMM." + "MCT_GLOBLHMNTSK_20070618095438" +" M1 WHERE M1.READY_FOR_DELETE = 0 AND (? = M1.M_HUMANTASKINSTANCEID)");
        
        /////////////////////////////////////////////////////////////
        // Log the Query
        /////////////////////////////////////////////////////////////
        
        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, LOGGER_NAME, "queryIE_InlineTask_Schema_CREATED", 
                        "SQL=" + query);   
          
        /////////////////////////////////////////////////////////////
        // Execute JDBC
        /////////////////////////////////////////////////////////////
        
        // Issue query
        List parms = getQueryWhereClauseParametersIE_InlineTask_Schema_CREATED(event);

        List existingMCs = mpm.findMonitorContextByMCView(template, (short) 0, query.toString(), parms);
        
        // Create a new set of wrapper objects for each returned MC 
        Iterator i = existingMCs.iterator();
        // As in the SKIPPED query, each row gets a new bean sharing mpm, and an empty result gives
        // an empty list.
        while (i.hasNext()) {

            MonitorContext mc = (MonitorContext) i.next(); 

            GlobalHumanTask instance = new BeanGlobalHumanTask();
            instance.setMonitorPersistentMgr(mpm);
            instance.setMonitoringContext(mc);

            instances.add(instance);
        }

        // Return matching MCs
        return instances;        
    }
    
    /** 
     * Build the WHERE clause parameters for the query above
     * @param event
     * @throws Exception
     */
    private List getQueryWhereClauseParametersIE_InlineTask_Schema_CREATED(EventWrapper event) throws Exception {   
        
      ArrayList<Object> parameters = new ArrayList<Object>();
       
      
      // Same rules as the SKIPPED parameters. An absent ID binds a VARCHAR SQLNull and matches
      // nothing, and more than 256 characters throws OutOfRangeException.
      XsString xsVal1 = XPathFunctionsAndOperators.xsString_PreservingNull((String)currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventHeaderData/wbi:ECSCurrentID/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class));
      if(xsVal1 != null) {
        
        // Perform range checking...
        if (xsVal1.toString().length() > 256)
            throw new OutOfRangeException("<non metric>", xsVal1.toString()); 

        // Use Wrapper Object
        parameters.add(new String(xsVal1.toString()));
      } else {
        // Use Empty Wrapper Object
        parameters.add(new SQLNull(java.sql.Types.VARCHAR));
      }
      
      
            
      return parameters;
    }
    
    /** 
     * Create a new MC
     *
     * @param event The current event being processed
     * 
     * @throws Exception
     */
    @Override
    protected BaseGlobalHumanTask createIE_InlineTask_Schema_CREATED(EventWrapper event)
        throws Exception {

        GlobalHumanTask instance = new BeanGlobalHumanTask();
        // Unlike the query methods, this obtains the manager through getMonitorPersistentMgr, so
        // it also works when mpm has not been created yet.
        instance.setMonitorPersistentMgr(getMonitorPersistentMgr());
        
        // Obtain Timestamp of Event
        XsDateTime createTime = null;
        try {
            // If the event's creation time cannot be turned into an XsDateTime, any exception is
            // swallowed and the no-argument XsDateTime is used, so creation never fails for this
            // reason.
            createTime = new XsDateTime(event.getCreationTime());
        }
        catch (Exception e) {
            // Fall back to a default dateTime if the event's creation time can't be used
            createTime = new XsDateTime();
        }
        
        // Assign default values for metrics
        setMetricDefaults(instance);  

        instance.addMonitoringContext(createTime.getTimestamp(), null,null, false);
       
        return instance;
    }
    

    @Override
    protected void handleIE_InlineTask_Schema_WI_REFRESHED(EventWrapper event)
        throws Exception {
        try {
            
            // The connection is opened before the base handling for the same reason as in the
            // SKIPPED handler: the query methods read mpm directly.
            getMonitorPersistentMgr().connectToDataSource("GLOBALHTMM");
        

            super.handleIE_InlineTask_Schema_WI_REFRESHED(event);

         
        } catch (Exception e) {
            // Trap any exception while processing the event, and rethrow it
            if (logger.isLoggable(WsLevel.FINER))
                logger.logp(WsLevel.FINER,
                            LOGGER_NAME,
                            "handleIE_InlineTask_Schema_WI_REFRESHED",
                            "Exception!",
                            e);
            throw e;
        } finally { 

            try {
                
                // The finally close follows the same rule as the SKIPPED handler. A close failure
                // is wrapped, and it supersedes any earlier exception from the try block.
                mpm.closeDataSourceConnection();
                
            } catch(SQLException e) {

                OMRuntimeException wrapper = new OMRuntimeException(e,"An Error Was encountered while processing an Event");

                throw wrapper;                

            }

        }
    }

    /** 
     * Query for MCs associated with this event
     *
     * @param event The current event being processed
     * @throws Exception
     */
    @Override
    protected Collection queryIE_InlineTask_Schema_WI_REFRESHED(EventWrapper event) throws Exception {
        ArrayList<GlobalHumanTask> instances = new ArrayList<GlobalHumanTask>(); 

        /////////////////////////////////////////////////////////////
        // Build SELECT and WHERE clause 
        /////////////////////////////////////////////////////////////
       
        // Build SQL Select String
        StringBuilder query = new StringBuilder();
        query.append("SELECT ");
        
        MonitorContext template = BeanGlobalHumanTask.getMonitorContextTemplate();
        
        query.append(template.getSelectList("M1"));
        query.append(" FROM "); 

        // There is one placeholder, bound from the WI_REFRESHED parameter list, and rows marked
        // READY_FOR_DELETE are excluded.
        query.append("GLOBALHTMM." + "MCT_GLOBLHMNTSK_20070618095438" +" M1 WHERE M1.READY_FOR_DELETE = 0 AND (? = M1.M_HUMANTASKINSTANCEID)");
        
        /////////////////////////////////////////////////////////////
        // Log the Query
        /////////////////////////////////////////////////////////////
        
        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, LOGGER_NAME, "queryIE_InlineTask_Schema_WI_REFRESHED", 
                        "SQL=" + query);   
          
        /////////////////////////////////////////////////////////////
        // Execute JDBC
        /////////////////////////////////////////////////////////////
        
        // Issue query
        List parms = getQueryWhereClauseParametersIE_InlineTask_Schema_WI_REFRESHED(event);

        List existingMCs = mpm.findMonitorContextByMCView(template, (short) 0, query.toString(), parms);
        
        // Create a new set of wrapper objects for each returned MC 
        Iterator i = existingMCs.iterator();
        // As in the SKIPPED query, each row gets a new bean sharing mpm, and an empty result gives
        // an empty list.
        while (i.hasNext()) {

            MonitorContext mc = (MonitorContext) i.next(); 

            GlobalHumanTask instance = new BeanGlobalHumanTask();
            instance.setMonitorPersistentMgr(mpm);
            instance.setMonitoringContext(mc);

            instances.add(instance);
        }

        // Return matching MCs
        return instances;        
    }
    
    /** 
     * Build the WHERE clause parameters for the query above
     * @param event
     * @throws Exception
     */
    private List getQueryWhereClauseParametersIE_InlineTask_Schema_WI_REFRESHED(EventWrapper event) throws Exception {   
        
      ArrayList<Object> parameters = new ArrayList<Object>();
       
      
      // Same rules as the SKIPPED parameters. An absent ID binds a VARCHAR SQLNull and matches
      // nothing, and more than 256 characters throws OutOfRangeException.
      XsString xsVal1 = XPathFunctionsAndOperators.xsString_PreservingNull((String)currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventHeaderData/wbi:ECSCurrentID/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class));
      if(xsVal1 != null) {
        
        // Perform range checking...
        if (xsVal1.toString().length() > 256)
            throw new OutOfRangeException("<non metric>", xsVal1.toString()); 

        // Use Wrapper Object
        parameters.add(new String(xsVal1.toString()));
      } else {
        // Use Empty Wrapper Object
        parameters.add(new SQLNull(java.sql.Types.VARCHAR));
      }
      
      
            
      return parameters;
    }
    
    
    @Override
    protected void handleIE_InlineTask_Schema_FRETRIED(EventWrapper event)
        throws Exception {
        try {
            
            // The connection is opened before the base handling for the same reason as in the
            // SKIPPED handler: the query methods read mpm directly.
            getMonitorPersistentMgr().connectToDataSource("GLOBALHTMM");
        

            super.handleIE_InlineTask_Schema_FRETRIED(event);

         
        } catch (Exception e) {
            // Trap any exception while processing the event, and rethrow it
            if (logger.isLoggable(WsLevel.FINER))
                logger.logp(WsLevel.FINER,
                            LOGGER_NAME,
                            "handleIE_InlineTask_Schema_FRETRIED",
                            "Exception!",
                            e);
            throw e;
        } finally { 

            try {
                
                // The finally close follows the same rule as the SKIPPED handler. A close failure
                // is wrapped, and it supersedes any earlier exception from the try block.
                mpm.closeDataSourceConnection();
                
            } catch(SQLException e) {

                OMRuntimeException wrapper = new OMRuntimeException(e,"An Error Was encountered while processing an Event");

                throw wrapper;                

            }

        }
    }

}
