/*
 * Ties global human task event handling to the GLOBALHTMM database. For each inline-task,
 * human-task and escalation event kind, the class has a handle method, a query method and a
 * private parameter builder, plus a create method for each of the two CREATED kinds. Each handle
 * method builds or reuses the instance's MonitorPersistentManager, connects it, runs the
 * base-class handler and closes the connection in finally. Each query method selects rows of
 * MCT_GLOBLHMNTSK_20070618095438 that are not flagged READY_FOR_DELETE and whose
 * M_HUMANTASKINSTANCEID equals one bound value. That value is read from the current event's
 * ECSCurrentID, or ECSParentID for the escalation kinds, and is capped at 256 characters. Matching
 * rows are wrapped as BeanGlobalHumanTask objects that share the manager, so a query depends on
 * mpm having been built first, which the handle methods do before delegating.
 */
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
import java.sql.Types;

/**
 * Subclass of BaseEventEntryGlobalHumanTask whose overrides wrap the base handlers in connection
 * handling and supply the SQL lookups. Per-instance state is the lazily built manager, its setup
 * flag and the logger name. The logger and the instance counter are static and shared by every
 * instance.
 */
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
     * Joins a fixed prefix with this instance's entryCount, which is read from the static counter
     * before the counter is incremented. The first instance gets the suffix :1 and the second :2.
     * Every logp call passes it as the source-class argument, so FINER records from different
     * instances can be told apart even though they all go through the single static logger with
     * its runtimeMessages bundle.
     */
    private String LOGGER_NAME = "com.ibm.wbimonitor.om.GlobalHTMM.20070618095438.mc.persistence.EventEntryGlobalHumanTask:" + entryCount;
    
    /**
     * Logger, shared by all generated EEs for this Monitoring Context Type
     */
    private static Logger logger = Logger.getLogger("com.ibm.wbimonitor.om.GlobalHTMM.20070618095438.mc.persistence.EventEntryGlobalHumanTask", "com.ibm.wbimonitor.observationmgr.runtime.runtimeMessages");
 
    /**
     * Handed to the manager through setVersionNumber each time getMonitorPersistentMgr builds one.
     * The same digit string is part of the table name in every query, so the two stay in step only
     * if both are changed together.
     */
    public static final long VERSION = 20070618095438L;
    
    /**
     * Shared by the handle, query and create methods of this instance. The query methods read this
     * field directly and hand the same reference to every bean they return, so it has to be built
     * by getMonitorPersistentMgr before any query runs.
     */
    private MonitorPersistentManager mpm = null;

    /**
     * Becomes true only after lookupDataSource and setVersionNumber have both returned. If either
     * throws, it stays false, and the next getMonitorPersistentMgr call builds a fresh manager,
     * even though mpm already points at the partly configured one.
     */
    private boolean mpmSetUp = false;
    
    
    /**
     * Delegates to the Monitor Context object to get defaults.
     * 
     * @param mc the MC
     * @throws OMRuntimeException
     */
    @Override
    protected void setMetricDefaults(BaseGlobalHumanTask mc) throws OMRuntimeException {
        // Adds no behaviour of its own. Both create methods call setMetricDefaults on each new
        // bean, so any change made here changes the values every newly created context starts
        // with.
        super.setMetricDefaults(mc);
    }


    /**
     * Return an instance of MonitorPersistentManager, constructing it
     * if necessary.
     */
    private MonitorPersistentManager getMonitorPersistentMgr() throws Exception {
        // The manager is built lazily and reused for later events once its setup has succeeded.
        // The data source lookup and the version number are set each time the manager is built.
        if (mpm == null || !mpmSetUp) {
            // The field is assigned before lookupDataSource runs. A failure in the lookup
            // therefore still leaves mpm non-null, and the handlers' finally blocks can call
            // closeDataSourceConnection on it.
            mpm = new MonitorPersistentManager();
            mpm.lookupDataSource();
            mpm.setVersionNumber(VERSION);
            mpmSetUp = true;
        }
        // Later calls return this same object, so every handler of this instance connects and
        // closes one shared manager rather than a new one per event.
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
        // Handles an inline-task SKIPPED event: build or reuse the manager, connect it, run the
        // base handler, then close in finally whether the handler returns or throws. The query
        // methods in this class read mpm without building it, so any query issued while super runs
        // depends on this connect having happened first.
        try {
            
            // Goes through getMonitorPersistentMgr instead of the field because on the first event
            // mpm is still null, and this call is what creates and configures it. GLOBALHTMM is
            // also the qualifier of the table that every query reads.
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
            // The exception is logged at FINER under this instance's LOGGER_NAME and rethrown
            // unchanged, so the caller sees its original type. The isLoggable guard keeps the logp
            // call off the path when FINER is disabled.
            throw e;
        } finally { 

            try {
                
                // Runs on both the normal and the exceptional path, so a connection opened for
                // this event is closed again before the method ends.
                mpm.closeDataSourceConnection();
                
            } catch(SQLException e) {

                // An SQLException from closing is wrapped in OMRuntimeException. Because it is
                // thrown from finally, it takes the place of any exception the try block was
                // already propagating, and the caller then sees only the close failure.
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
        // Finds the live monitoring contexts for the event's task instance. The SELECT lists the
        // template's columns under alias M1, keeps rows whose READY_FOR_DELETE is 0, and compares
        // a single placeholder with M_HUMANTASKINSTANCEID. The placeholder is filled from the
        // one-element list built by the matching parameter method.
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

        // With a select list S from the template, the finished text is SELECT S FROM
        // GLOBALHTMM.MCT_GLOBLHMNTSK_20070618095438 M1 WHERE M1.READY_FOR_DELETE = 0 AND (? =
        // M1.M_HUMANTASKINSTANCEID). The alias M1 here must match the one given to getSelectList.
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

        // The finished SQL and the parameter list go to the manager together. The list must hold
        // exactly as many entries as the text has placeholders, which here is one. An
        // OutOfRangeException from the parameter builder is thrown before this call, so no SQL
        // runs for an oversized ID.
        List existingMCs = mpm.findMonitorContextByMCView(template, (short) 0, query.toString(), parms);
        
        // Create a new set of wrapper objects for each returned MC 
        Iterator i = existingMCs.iterator();
        // Each returned MonitorContext becomes a fresh BeanGlobalHumanTask bound to this
        // instance's manager. An empty result gives an empty collection, never null, and two
        // matching rows give two beans in the order the manager returned them.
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
        
      // Returns a list with exactly one element for the query's single placeholder. The element is
      // the event's ECSCurrentID as a String when it is present, or an SQLNull typed VARCHAR when
      // it is absent.
      ArrayList<Object> parameters = new ArrayList<Object>();
       
      
      // The XPath selects the text of ECSCurrentID in the event header, and the value is read from
      // the inherited currentEvent rather than from the event argument. The cast assumes
      // getScalarValueOf yields a String or null for String.class.
      XsString xsVal1 = XPathFunctionsAndOperators.xsString_PreservingNull((String)currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventHeaderData/wbi:ECSCurrentID/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class));
      // A null value skips the length check and is bound as SQLNull, so the parameter count still
      // matches the placeholder. Otherwise a 256-character ID passes and is bound, while a
      // 257-character one throws OutOfRangeException labelled "<non metric>" before any query
      // runs.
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
        // Runs the same connect, delegate and close sequence for an inline-task FAILED event. The
        // connect has to come before super because the query method reads mpm without building it,
        // and it would meet a null field if no manager existed yet.
        try {
            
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
                
                // An SQLException here surfaces as OMRuntimeException even when the base handler
                // succeeded, so an event that was handled without error can still end in an
                // exception from closing.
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
        // Produces one BeanGlobalHumanTask per live row whose M_HUMANTASKINSTANCEID equals the
        // event's ECSCurrentID. For example, two such rows give a two-element list, and no rows
        // give an empty list rather than null.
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
       
      
      XsString xsVal1 = XPathFunctionsAndOperators.xsString_PreservingNull((String)currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventHeaderData/wbi:ECSCurrentID/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class));
      // A present ID is checked against the 256-character limit and then copied into a new String.
      // A missing ID becomes SQLNull(VARCHAR), so the returned list always holds exactly one
      // element for the single placeholder.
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
        // Handles an inline-task TERMINATED event. Exceptions from the connect call or from the
        // base handler are caught, logged and rethrown, and the finally block closes the manager
        // in either case.
        try {
            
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
                
                mpm.closeDataSourceConnection();
                
            } catch(SQLException e) {

                // A failed close on the TERMINATED path is reported as OMRuntimeException with a
                // fixed message rather than as SQLException, so a caller catching only
                // SQLException will not see it.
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

        // READY_FOR_DELETE = 0 keeps rows already flagged for deletion out of the result, so the
        // TERMINATED lookup returns only contexts that are still live in the table.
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
       
      
      // The ID comes from the inherited currentEvent field, not from the event parameter, so the
      // bound value is whatever currentEvent holds at the moment of the call.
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
        // The base handler for an inline-task CREATED event runs inside the same connect and close
        // pair. createIE_InlineTask_Schema_CREATED also obtains the manager through
        // getMonitorPersistentMgr, so when it runs during this handler it receives the instance
        // connected here.
        try {
            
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
                
                // Closes after the CREATED handler on every path. A bean created during the
                // handler keeps its reference to mpm after this close, so later use of that bean
                // would need the manager connected again.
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

        // The single parameter is bound to the one question mark in the WHERE clause. An absent ID
        // bound as SQLNull, if it reaches the database as SQL NULL, makes the equality test
        // unknown for every row, so the result is empty.
        List existingMCs = mpm.findMonitorContextByMCView(template, (short) 0, query.toString(), parms);
        
        // Create a new set of wrapper objects for each returned MC 
        Iterator i = existingMCs.iterator();
        // Each bean gets this instance's mpm reference rather than a new manager, so every
        // returned context works through the one manager this entry owns.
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
       
      
      XsString xsVal1 = XPathFunctionsAndOperators.xsString_PreservingNull((String)currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventHeaderData/wbi:ECSCurrentID/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class));
      // Worked case: an ECSCurrentID of 300 characters fails the length test and throws
      // OutOfRangeException carrying the full value. An ID of 40 characters is copied and becomes
      // the only entry in the list.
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

        // Builds a new context bean for an inline-task CREATED event: attach the manager, choose a
        // creation time, apply metric defaults, then register the monitoring context with that
        // timestamp. Unlike the query methods it calls getMonitorPersistentMgr, so it works even
        // if mpm has not been built yet.
        GlobalHumanTask instance = new BeanGlobalHumanTask();
        instance.setMonitorPersistentMgr(getMonitorPersistentMgr());
        
        // Obtain Timestamp of Event
        XsDateTime createTime = null;
        // Any exception thrown while reading or converting the event's creation time is caught,
        // and the no-argument XsDateTime is used instead. A bad or missing timestamp therefore
        // never stops the bean from being created.
        try {
            createTime = new XsDateTime(event.getCreationTime());
        }
        catch (Exception e) {
            // Fall back to a default dateTime if the event's creation time can't be used
            createTime = new XsDateTime();
        }
        
        // Assign default values for metrics
        setMetricDefaults(instance);  

        // Defaults are applied to the bean before this call runs. The call passes the timestamp
        // taken from createTime, and null, null and false as its other three arguments, so no
        // other per-event data is stored at this step.
        instance.addMonitoringContext(createTime.getTimestamp(), null,null, false);
       
        return instance;
    }
    

    @Override
    protected void handleIE_InlineTask_Schema_WI_REFRESHED(EventWrapper event)
        throws Exception {
        // Handles an inline-task WI_REFRESHED event with the shared connect, delegate, close
        // pattern. On the very first event of this instance, the connect line is also where the
        // manager is created and its data source looked up.
        try {
            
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
                
                // This close runs even if getMonitorPersistentMgr threw during setup. In that case
                // mpm may hold the manager whose lookupDataSource failed, and closing is attempted
                // on it anyway.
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
        // Looks up contexts for a WI_REFRESHED inline-task event, using the same table, filter and
        // placeholder as the other inline-task queries. It reads mpm directly, so it needs the
        // handler's connect step first.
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

        // The template supplies both the column list and the row shape handed back by
        // findMonitorContextByMCView. The SQL text and the template must therefore come from the
        // same getMonitorContextTemplate call, as they do here.
        List existingMCs = mpm.findMonitorContextByMCView(template, (short) 0, query.toString(), parms);
        
        // Create a new set of wrapper objects for each returned MC 
        Iterator i = existingMCs.iterator();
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
       
      
      // The ECSCurrentID text is the only thing read from the event. Every other part of the WHERE
      // clause is fixed, so two events with the same ID find the same contexts.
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
        // Handles an inline-task FRETRIED event. If the base handler throws, the exception is
        // logged at FINER and rethrown, and only after that does finally close the connection.
        try {
            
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
                
                // Closing happens after any rethrow has started. A second failure here replaces
                // the handler's exception with an OMRuntimeException that wraps the SQLException.
                mpm.closeDataSourceConnection();
                
            } catch(SQLException e) {

                OMRuntimeException wrapper = new OMRuntimeException(e,"An Error Was encountered while processing an Event");

                throw wrapper;                

            }

        }
    }


/**
 * Per-event query and handling routines for the human task entry states, each wrapping
 * its data source connection and its error reporting.
 */

	@Override
	protected Collection queryIE_InlineTask_Schema_FRETRIED(EventWrapper event) throws Exception {
		// Finds FRETRIED contexts by concatenating the same SELECT, FROM and WHERE fragments as
		// the other queries. The schema and table are given as one literal,
		// GLOBALHTMM.MCT_GLOBLHMNTSK_20070618095438, and the resulting text is identical.
		ArrayList<GlobalHumanTask> instances = new ArrayList<GlobalHumanTask>();
		StringBuilder selectBuilder = new StringBuilder("SELECT ");
		MonitorContext targetTemplate = BeanGlobalHumanTask.getMonitorContextTemplate();
		selectBuilder.append(targetTemplate.getSelectList("M1"));
		selectBuilder.append(" FROM ");
		selectBuilder.append("GLOBALHTMM.MCT_GLOBLHMNTSK_20070618095438");
		selectBuilder.append(" M1 WHERE M1.READY_FOR_DELETE = 0 AND (? = M1.M_HUMANTASKINSTANCEID)");
		if( logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME, "queryIE_InlineTask_Schema_FRETRIED", "SQL=" + selectBuilder);
		}
		List parms = getQueryWhereClauseParametersIE_InlineTask_Schema_FRETRIED(event);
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
	 * Builds the FRETRIED parameter list. A value of at most 256 characters is bound as a new
	 * String, a longer one throws OutOfRangeException, and a missing one is bound as SQLNull with
	 * type VARCHAR.
	 */
	private List getQueryWhereClauseParametersIE_InlineTask_Schema_FRETRIED(EventWrapper event) throws Exception {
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

	@Override
	protected void handleIE_InlineTask_Schema_OUTPUTSET(EventWrapper event) throws Exception {
		// Same behaviour as the single-try handlers, split into two blocks. The inner catch logs
		// and rethrows, and the outer finally closes the connection after that rethrow has begun.
		try {
			try {
				//Connect to the data source associated with this observation point
				getMonitorPersistentMgr().connectToDataSource("GLOBALHTMM");
				//Call the superclass
				super.handleIE_InlineTask_Schema_OUTPUTSET(event);
			} catch (Exception e) {
				if( logger.isLoggable(WsLevel.FINER)) {
					logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_OUTPUTSET", "Exception!", e);
				}
				throw e;
			}
		} finally {
			//Disconnect from the data source associated with this observation point
			try {
				// Closes the connection opened for the OUTPUTSET event. The OMRuntimeException for
				// a failed close is thrown directly, without a local variable, and behaves the
				// same as in the other handlers.
				mpm.closeDataSourceConnection();
			} catch (SQLException e1) {
				throw new OMRuntimeException(e1, "An Error Was encountered while processing an Event");
			}
		}
	}
	@Override
	protected Collection queryIE_InlineTask_Schema_OUTPUTSET(EventWrapper event) throws Exception {
		// Returns the live OUTPUTSET contexts as beans. An empty query result gives an empty
		// ArrayList, so callers can iterate it without a null check.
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
	 * The length check counts Java characters of the string form. A value of exactly 256 is
	 * accepted and 257 is rejected with OutOfRangeException before the list is returned.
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

	@Override
	protected void handleIE_InlineTask_Schema_DEASSIGNED(EventWrapper event) throws Exception {
		// Handles an inline-task DEASSIGNED event. The manager must be connected before super
		// runs, because the DEASSIGNED query reads mpm directly and does not connect it.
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
				// Releases the DEASSIGNED connection on both paths. An SQLException from closing
				// becomes the exception the caller sees, even when the handler itself completed
				// normally.
				mpm.closeDataSourceConnection();
			} catch (SQLException e1) {
				throw new OMRuntimeException(e1, "An Error Was encountered while processing an Event");
			}
		}
	}
	@Override
	protected Collection queryIE_InlineTask_Schema_DEASSIGNED(EventWrapper event) throws Exception {
		// Queries the DEASSIGNED contexts. The FINER log records the full SQL text, including the
		// placeholder but not the bound value, under this instance's LOGGER_NAME.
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
	 * Reads the event's ECSCurrentID for the DEASSIGNED query. With an ID of 36 characters, the
	 * list holds that string. With no ECSCurrentID element, it holds one SQLNull of type VARCHAR.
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

	@Override
	protected void handleIE_InlineTask_Schema_WI_CREATED(EventWrapper event) throws Exception {
		// Handles an inline-task WI_CREATED event. The order of steps is fixed: build or reuse the
		// manager, connect, delegate to the base handler, and always close.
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
				// Closing the WI_CREATED connection is separated from the handler's own exception
				// handling. Only SQLException is wrapped here; any other exception from closing
				// passes through unchanged.
				mpm.closeDataSourceConnection();
			} catch (SQLException e1) {
				throw new OMRuntimeException(e1, "An Error Was encountered while processing an Event");
			}
		}
	}
	@Override
	protected Collection queryIE_InlineTask_Schema_WI_CREATED(EventWrapper event) throws Exception {
		// WI_CREATED lookup. The result order follows the list returned by the manager, and one
		// bean is created for each element in that list.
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
	 * Supplies the single WI_CREATED bind value from ECSCurrentID, with the same 256-character
	 * limit and the same SQLNull fallback for a missing value.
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

	@Override
	protected void handleIE_InlineTask_Schema_EXIT(EventWrapper event) throws Exception {
		// Handles an inline-task EXIT event inside the connect, delegate, close pair. An exception
		// from connectToDataSource skips super but still reaches the logging catch and the finally
		// close.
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
				// Runs after the EXIT handler whether or not it threw. A close failure is always
				// reported as OMRuntimeException with the fixed message text.
				mpm.closeDataSourceConnection();
			} catch (SQLException e1) {
				throw new OMRuntimeException(e1, "An Error Was encountered while processing an Event");
			}
		}
	}
	@Override
	protected Collection queryIE_InlineTask_Schema_EXIT(EventWrapper event) throws Exception {
		// Finds live EXIT contexts. Because the WHERE clause keeps READY_FOR_DELETE = 0, a context
		// already flagged for deletion is not returned even if its task instance ID matches.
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
	 * ECSCurrentID is the only correlation key for EXIT events. Its string form is checked for
	 * length and copied, and an absent value is bound as a VARCHAR null.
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

	@Override
	protected void handleIE_InlineTask_Schema_ESCALATED(EventWrapper event) throws Exception {
		// Handles an inline-task ESCALATED event. Each call reconnects the shared manager, so
		// consecutive events each open and close their own connection through the same object.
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
				// The ESCALATED connection is closed even if connecting or handling failed.
				// SQLException from closing is turned into OMRuntimeException.
				mpm.closeDataSourceConnection();
			} catch (SQLException e1) {
				throw new OMRuntimeException(e1, "An Error Was encountered while processing an Event");
			}
		}
	}
	@Override
	protected Collection queryIE_InlineTask_Schema_ESCALATED(EventWrapper event) throws Exception {
		// Queries ESCALATED contexts by matching the event's ECSCurrentID against
		// M_HUMANTASKINSTANCEID. It does not use ECSParentID, unlike the human-task escalation
		// queries further on.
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
	 * Returns one bind value for the ESCALATED query. An ID over 256 characters stops the lookup
	 * with OutOfRangeException, which propagates out of the query method unchanged.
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

	@Override
	protected void handleIE_InlineTask_Schema_WI_DELETED(EventWrapper event) throws Exception {
		// Handles an inline-task WI_DELETED event. Any exception from the connect or the base
		// handler is logged at FINER with this instance's logger name and rethrown as-is.
		try {
			getMonitorPersistentMgr().connectToDataSource("GLOBALHTMM");
			super.handleIE_InlineTask_Schema_WI_DELETED(event);
		} catch (Exception e) {
			if (logger.isLoggable(WsLevel.FINER))
				logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_WI_DELETED",
				"Exception!", e);
			throw e;
		} finally {
		  try {
				// The catch names java.sql.SQLException in full but catches the same type as the
				// imported name used elsewhere. The wrapping into OMRuntimeException is the same.
				mpm.closeDataSourceConnection();
		  } catch (java.sql.SQLException sqle) {
						OMRuntimeException wrapper = new OMRuntimeException(sqle, "An Error Was encountered while processing an Event");
						throw wrapper;
		  }
		}
	}

	@Override
	protected java.util.Collection queryIE_InlineTask_Schema_WI_DELETED(EventWrapper event) throws Exception {
		// Builds the WI_DELETED lookup with fully qualified type names. The schema, table and
		// WHERE text are joined into one literal, giving the same SQL as the other inline-task
		// queries.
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
					"queryIE_InlineTask_Schema_WI_DELETED",
					new StringBuilder("SQL=").append(query).toString());
		java.util.List parms = getQueryWhereClauseParametersIE_InlineTask_Schema_WI_DELETED(event);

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

	/**
	 * Produces the WI_DELETED bind list. A value of 256 characters or fewer is copied into a new
	 * String, longer values throw OutOfRangeException, and null becomes SQLNull(VARCHAR).
	 */
	private java.util.List getQueryWhereClauseParametersIE_InlineTask_Schema_WI_DELETED(EventWrapper event) throws Exception {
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
	protected void handleIE_InlineTask_Schema_FAULTSET(EventWrapper event) throws Exception {
		// Handles an inline-task FAULTSET event. The connect step also guarantees mpm is non-null
		// before the FAULTSET query, which does not build the manager itself.
		try {
			getMonitorPersistentMgr().connectToDataSource("GLOBALHTMM");
			super.handleIE_InlineTask_Schema_FAULTSET(event);
		} catch (Exception e) {
			if (logger.isLoggable(WsLevel.FINER))
				logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_FAULTSET",
				"Exception!", e);
			throw e;
		} finally {
		  try {
				// Always closes the FAULTSET connection. A close error after a handler error
				// leaves the caller with only the OMRuntimeException from here.
				mpm.closeDataSourceConnection();
		  } catch (java.sql.SQLException sqle) {
						OMRuntimeException wrapper = new OMRuntimeException(sqle, "An Error Was encountered while processing an Event");
						throw wrapper;
		  }
		}
	}

	@Override
	protected java.util.Collection queryIE_InlineTask_Schema_FAULTSET(EventWrapper event) throws Exception {
		// Finds FAULTSET contexts. Each row is cast to MonitorContext, so the manager's result
		// list must contain only that type.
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

	/**
	 * The FAULTSET bind value is the text of ECSCurrentID from currentEvent. A missing element
	 * gives SQLNull, so the list length is one in every case.
	 */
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
		// Handles an inline-task ASSIGNED event. Failures are logged only when FINER is enabled,
		// and they are always rethrown whether or not they were logged.
		try {
			getMonitorPersistentMgr().connectToDataSource("GLOBALHTMM");
			super.handleIE_InlineTask_Schema_ASSIGNED(event);
		} catch (Exception e) {
			if (logger.isLoggable(WsLevel.FINER))
				logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_ASSIGNED",
				"Exception!", e);
			throw e;
		} finally {
		  try {
				// Closes after ASSIGNED processing on every path. An SQLException is wrapped so
				// that only OMRuntimeException or the handler's own exception leaves the method.
				mpm.closeDataSourceConnection();
		  } catch (java.sql.SQLException sqle) {
						OMRuntimeException wrapper = new OMRuntimeException(sqle, "An Error Was encountered while processing an Event");
						throw wrapper;
		  }
		}
	}

	@Override
	protected java.util.Collection queryIE_InlineTask_Schema_ASSIGNED(EventWrapper event) throws Exception {
		// Finds ASSIGNED contexts for the event's task instance. A row only matches if its
		// M_HUMANTASKINSTANCEID equals the bound ID exactly, since the comparison is plain
		// equality.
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

	/**
	 * Builds the ASSIGNED parameter from ECSCurrentID. A 256-character value is still accepted,
	 * because the test is strictly greater than 256.
	 */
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
		// Handles an inline-task FCOMPLETED event with the shared connection lifecycle. The base
		// handler runs only after connectToDataSource has returned.
		try {
			getMonitorPersistentMgr().connectToDataSource("GLOBALHTMM");
			super.handleIE_InlineTask_Schema_FCOMPLETED(event);
		} catch (Exception e) {
			if (logger.isLoggable(WsLevel.FINER))
				logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_FCOMPLETED",
				"Exception!", e);
			throw e;
		} finally {
		  try {
				// Closes the FCOMPLETED connection. If this throws, the OMRuntimeException from
				// finally is what propagates, even after a successful handler.
				mpm.closeDataSourceConnection();
		  } catch (java.sql.SQLException sqle) {
						OMRuntimeException wrapper = new OMRuntimeException(sqle, "An Error Was encountered while processing an Event");
						throw wrapper;
		  }
		}
	}

	@Override
	protected java.util.Collection queryIE_InlineTask_Schema_FCOMPLETED(EventWrapper event) throws Exception {
		// Looks up FCOMPLETED contexts. With FINER enabled, the SQL string is logged before the
		// parameters are built, so an OutOfRangeException appears after the SQL in the log.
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

	/**
	 * The FCOMPLETED key comes from ECSCurrentID. Its length is validated against 256 before it is
	 * bound, and an absent key is bound as a typed null.
	 */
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
		// Handles an inline-task STOPPED event. Connecting, delegating and closing follow the same
		// order as every other handler, so STOPPED queries find mpm already connected.
		try {
			getMonitorPersistentMgr().connectToDataSource("GLOBALHTMM");
			super.handleIE_InlineTask_Schema_STOPPED(event);
		} catch (Exception e) {
			if (logger.isLoggable(WsLevel.FINER))
				logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_STOPPED",
				"Exception!", e);
			throw e;
		} finally {
		  try {
				// Runs whether the STOPPED handler returned or threw, so the shared manager is not
				// left connected between events.
				mpm.closeDataSourceConnection();
		  } catch (java.sql.SQLException sqle) {
						OMRuntimeException wrapper = new OMRuntimeException(sqle, "An Error Was encountered while processing an Event");
						throw wrapper;
		  }
		}
	}

	@Override
	protected java.util.Collection queryIE_InlineTask_Schema_STOPPED(EventWrapper event) throws Exception {
		// Returns beans for the live STOPPED contexts. The beans are new objects on every call, so
		// two queries for the same ID give different bean instances for the same rows.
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

	/**
	 * Reads the STOPPED correlation ID. The copy made with new String holds the same characters as
	 * the XsString's string form.
	 */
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
		// Handles an inline-task WI_TRANSFERRED event. As in all handlers, the connect call may
		// create the manager on first use, and a failure there is logged and rethrown.
		try {
			getMonitorPersistentMgr().connectToDataSource("GLOBALHTMM");
			super.handleIE_InlineTask_Schema_WI_TRANSFERRED(event);
		} catch (Exception e) {
			if (logger.isLoggable(WsLevel.FINER))
				logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_WI_TRANSFERRED",
				"Exception!", e);
			throw e;
		} finally {
		  try {
				// The WI_TRANSFERRED close is wrapped separately so that an SQLException from it
				// reaches the caller as OMRuntimeException.
				mpm.closeDataSourceConnection();
		  } catch (java.sql.SQLException sqle) {
						OMRuntimeException wrapper = new OMRuntimeException(sqle, "An Error Was encountered while processing an Event");
						throw wrapper;
		  }
		}
	}

	@Override
	protected java.util.Collection queryIE_InlineTask_Schema_WI_TRANSFERRED(EventWrapper event) throws Exception {
		// Finds WI_TRANSFERRED contexts with the shared SQL shape. The template also fixes which
		// columns the returned MonitorContext objects carry.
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

/**
 *
 * EventEntryGlobalHumanTask manages the translation of events to/from the persistent store.
 *
 * This is a stub class that contains specializations for the base class that handle the
 * interaction with the data store 
 */

	private java.util.List getQueryWhereClauseParametersIE_InlineTask_Schema_WI_TRANSFERRED(
			EventWrapper event) throws Exception {
		// Builds the WI_TRANSFERRED bind list as a raw List. Over-length values throw, values
		// within range are added in the else branch, and null values add SQLNull(VARCHAR).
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

	@Override
	protected void handleIE_InlineTask_Schema_EXPIRED(EventWrapper event) throws Exception {
		// Handles an inline-task EXPIRED event, keeping the method name in meth for the log call.
		// The same connect, delegate and close order applies.
		String meth = "handleIE_InlineTask_Schema_EXPIRED";

		try {

			getMonitorPersistentMgr().connectToDataSource("GLOBALHTMM"); 

			super.handleIE_InlineTask_Schema_EXPIRED(event);

		} catch (Exception e) {
			if (logger.isLoggable(WsLevel.FINER))
				logger.logp(WsLevel.FINER,LOGGER_NAME,meth,"Exception!",  e);
			throw e;
		} finally {
			try {
				// Closes after EXPIRED processing. Because this is inside finally, a close failure
				// overrides both a normal return and any exception already thrown.
				mpm.closeDataSourceConnection();
			} catch (SQLException e) {
				OMRuntimeException wrapper = new OMRuntimeException(e, "An Error Was encountered while processing an Event" ); 
				throw wrapper;			
			}
		}
	}
	
	@Override
	protected java.util.Collection queryIE_InlineTask_Schema_EXPIRED(
			EventWrapper event) throws Exception {
		// Returns EXPIRED contexts in a raw Collection backed by an ArrayList. As in the other
		// queries, no matches give an empty collection.
		java.util.Collection instances = new ArrayList();
		StringBuilder thisQuery = new StringBuilder("SELECT ");
		MonitorContext typicalMC = BeanGlobalHumanTask.getMonitorContextTemplate();
		thisQuery.append(typicalMC.getSelectList("M1")); 
		thisQuery.append(" FROM ");
		thisQuery.append("GLOBALHTMM.MCT_GLOBLHMNTSK_20070618095438 M1 WHERE M1.READY_FOR_DELETE = 0 AND (? = M1.M_HUMANTASKINSTANCEID)");
		
		
		if (logger.isLoggable(WsLevel.FINER)) 
			logger.logp(WsLevel.FINER, LOGGER_NAME, "queryIE_InlineTask_Schema_EXPIRED", "SQL=" + thisQuery );
		
		List parms = getQueryWhereClauseParametersIE_InlineTask_Schema_EXPIRED(event);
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




	private java.util.List getQueryWhereClauseParametersIE_InlineTask_Schema_EXPIRED(
			EventWrapper event) throws Exception {
		// Supplies the EXPIRED bind value from ECSCurrentID. A value longer than 256 characters is
		// rejected with OutOfRangeException, and a missing one gives SQLNull.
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
	
	@Override
	protected void handleIE_HumanTask_Schema_DEASSIGNED(EventWrapper event) throws Exception {
		// Handles a human-task DEASSIGNED event, connecting the same GLOBALHTMM data source used
		// for the inline-task events.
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
				// Closes after human-task DEASSIGNED processing on both paths, wrapping a
				// close-time SQLException in OMRuntimeException.
				mpm.closeDataSourceConnection();
			} catch (SQLException e) {
				OMRuntimeException wrapper = new OMRuntimeException(e, "An Error Was encountered while processing an Event" ); 
				throw wrapper;			
			}
		}
	}
	
	@Override
	protected java.util.Collection queryIE_HumanTask_Schema_DEASSIGNED(
			EventWrapper event) throws Exception {
		// Human-task events use the same table and the same M_HUMANTASKINSTANCEID comparison as
		// the inline-task events. Both kinds therefore resolve to the same contexts when their
		// ECSCurrentID values are equal.
		java.util.Collection instances = new ArrayList();
		StringBuilder thisQuery = new StringBuilder("SELECT ");
		MonitorContext typicalMC = BeanGlobalHumanTask.getMonitorContextTemplate();
		thisQuery.append(typicalMC.getSelectList("M1")); 
		thisQuery.append(" FROM ");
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
		// Reads ECSCurrentID for a human-task DEASSIGNED event. Worked case: a value of 257
		// characters throws OutOfRangeException, and one of 12 characters is bound as-is.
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
	
	@Override
	protected void handleIE_HumanTask_Schema_ENTRY(EventWrapper event) throws Exception {
		// Handles a human-task ENTRY event. The manager is connected before super so that any
		// ENTRY query made during the handler finds mpm ready.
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
				// Always closes the ENTRY connection. A close failure surfaces as
				// OMRuntimeException, even after a successful handler.
				mpm.closeDataSourceConnection();
			} catch (SQLException e) {
				OMRuntimeException wrapper = new OMRuntimeException(e, "An Error Was encountered while processing an Event" ); 
				throw wrapper;			
			}
		}
	}
	
	@Override
	protected java.util.Collection queryIE_HumanTask_Schema_ENTRY(
			EventWrapper event) throws Exception {
		// Finds ENTRY contexts. If the database holds no live row for this task instance ID, the
		// returned collection is empty.
		java.util.Collection instances = new ArrayList();
		StringBuilder thisQuery = new StringBuilder("SELECT ");
		MonitorContext typicalMC = BeanGlobalHumanTask.getMonitorContextTemplate();
		thisQuery.append(typicalMC.getSelectList("M1")); 
		thisQuery.append(" FROM ");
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
		// The ENTRY bind value is the event's ECSCurrentID. An absent value is bound as
		// VARCHAR-typed SQLNull instead of being left out, so the placeholder is always filled.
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
	
	@Override
	protected void handleIE_HumanTask_Schema_RESUMED(EventWrapper event) throws Exception {
		// Handles a human-task RESUMED event. Exceptions raised during the connect or the base
		// handler are logged and rethrown, and the connection is then closed.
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
				// Closes the RESUMED connection. This is the last step of the method on every
				// path.
				mpm.closeDataSourceConnection();
			} catch (SQLException e) {
				OMRuntimeException wrapper = new OMRuntimeException(e, "An Error Was encountered while processing an Event" ); 
				throw wrapper;			
			}
		}
	}
	
	@Override
	protected java.util.Collection queryIE_HumanTask_Schema_RESUMED(
			EventWrapper event) throws Exception {
		// Queries live RESUMED contexts by task instance ID. Each result becomes a
		// BeanGlobalHumanTask that shares this instance's manager.
		java.util.Collection instances = new ArrayList();
		StringBuilder thisQuery = new StringBuilder("SELECT ");
		MonitorContext typicalMC = BeanGlobalHumanTask.getMonitorContextTemplate();
		thisQuery.append(typicalMC.getSelectList("M1")); 
		thisQuery.append(" FROM ");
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
		// Validates and binds the RESUMED ID. Values up to 256 characters are accepted, longer
		// ones throw, and a missing value becomes SQLNull(VARCHAR).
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
	
	@Override
	protected void handleIE_HumanTask_Schema_WAITFORSUBTASK(EventWrapper event) throws Exception {
		// Handles a human-task WAITFORSUBTASK event inside the standard connection lifecycle of
		// this class.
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
				// Closes after WAITFORSUBTASK processing. An SQLException here is reported as
				// OMRuntimeException and replaces any earlier exception.
				mpm.closeDataSourceConnection();
			} catch (SQLException e) {
				OMRuntimeException wrapper = new OMRuntimeException(e, "An Error Was encountered while processing an Event" ); 
				throw wrapper;			
			}
		}
	}
	
	@Override
	protected java.util.Collection queryIE_HumanTask_Schema_WAITFORSUBTASK(
			EventWrapper event) throws Exception {
		// Finds WAITFORSUBTASK contexts. The query text is logged at FINER before it runs, without
		// the bound value.
		java.util.Collection instances = new ArrayList();
		StringBuilder thisQuery = new StringBuilder("SELECT ");
		MonitorContext typicalMC = BeanGlobalHumanTask.getMonitorContextTemplate();
		thisQuery.append(typicalMC.getSelectList("M1")); 
		thisQuery.append(" FROM ");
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
		// Reads ECSCurrentID for WAITFORSUBTASK and returns it as the single bind value, or
		// SQLNull when it is absent.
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
	
	@Override
	protected void handleIE_HumanTask_Schema_ASSIGNED(EventWrapper event) throws Exception {
		// Handles a human-task ASSIGNED event. The connect must happen here because
		// queryIE_HumanTask_Schema_ASSIGNED uses mpm without building it.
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
				// Closes the ASSIGNED connection in every case. A failure to close is wrapped in
				// OMRuntimeException.
				mpm.closeDataSourceConnection();
			} catch (SQLException e) {
				OMRuntimeException wrapper = new OMRuntimeException(e, "An Error Was encountered while processing an Event" ); 
				throw wrapper;			
			}
		}
	}

/*
 * Event-entry handlers for human task schema events: querying matching monitor
 * contexts, building query parameters, connecting and closing the data source
 * around each handler, and creating new instances on CREATED events.
 */

    /*********************************
     * START : IE_HumanTask_Schema_ASSIGNED  * 
     *********************************/
    protected Collection queryIE_HumanTask_Schema_ASSIGNED(EventWrapper event)
    throws Exception {
    
        // Finds human-task ASSIGNED contexts, returned as a typed Collection of GlobalHumanTask
        // backed by an ArrayList.
        Collection<GlobalHumanTask> instances = new ArrayList<GlobalHumanTask>();
        
        StringBuilder query = new StringBuilder("SELECT ");
        MonitorContext template = BeanGlobalHumanTask.getMonitorContextTemplate();
        query.append(template.getSelectList("M1"));
        query.append(" FROM ");
        query.append("GLOBALHTMM.MCT_GLOBLHMNTSK_20070618095438 M1 WHERE M1.READY_FOR_DELETE = 0 AND (? = M1.M_HUMANTASKINSTANCEID)");
        
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "queryIE_HumanTask_Schema_ASSIGNED", "SQL=" + query);
        }
    
        List parms = getQueryWhereClauseParametersIE_HumanTask_Schema_ASSIGNED(event);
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
    private List getQueryWhereClauseParametersIE_HumanTask_Schema_ASSIGNED(EventWrapper event)
        throws Exception {
        
        // Returns one bind value for the ASSIGNED query. An ID longer than 256 characters aborts
        // with OutOfRangeException before the list is returned.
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

    protected void handleIE_HumanTask_Schema_EXIT(EventWrapper event)
    throws Exception {
        
        // Handles a human-task EXIT event. If connectToDataSource throws, super is skipped, the
        // exception is logged at FINER and rethrown, and finally still runs.
        try {
            getMonitorPersistentMgr().connectToDataSource("GLOBALHTMM");
            super.handleIE_HumanTask_Schema_EXIT(event);
        } catch(Exception e) {
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_EXIT", "Exception!",e);
            }
            throw e;
        } finally{
            try{
                // Closes after human-task EXIT processing. A close-time SQLException wins over any
                // exception from the try block.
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
    
        // Looks up human-task EXIT contexts. Rows flagged READY_FOR_DELETE are excluded, so a task
        // already marked for removal yields no bean.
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
    private List getQueryWhereClauseParametersIE_HumanTask_Schema_EXIT(EventWrapper event)
        throws Exception {
        
        // Binds the EXIT correlation ID. Worked case: an empty ECSCurrentID element gives a
        // non-null value of length zero, which passes the check and is bound as an empty String.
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

    protected void handleIE_HumanTask_Schema_COMPLETEDFOLLOW(EventWrapper event)
    throws Exception {
        
        // Handles a human-task COMPLETEDFOLLOW event using the shared connect, delegate and close
        // sequence.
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
                // Always closes the COMPLETEDFOLLOW connection and turns a close-time SQLException
                // into OMRuntimeException.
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
    
        // Finds COMPLETEDFOLLOW contexts. The beans returned share this instance's manager rather
        // than each getting a manager of their own.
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
    private List getQueryWhereClauseParametersIE_HumanTask_Schema_COMPLETEDFOLLOW(EventWrapper event)
        throws Exception {
        
        // Builds the COMPLETEDFOLLOW bind list from ECSCurrentID, with the 256-character limit and
        // the typed-null fallback.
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

    protected void handleIE_HumanTask_Schema_CREATED(EventWrapper event)
    throws Exception {
        
        // Handles a human-task CREATED event inside the connection lifecycle. If
        // createIE_HumanTask_Schema_CREATED runs during this handler, it gets the manager
        // connected here.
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
                // Closes after human-task CREATED processing. Beans created during the handler
                // keep the mpm reference after this close.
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
    
        // Finds existing human-task CREATED contexts with the same task instance ID. An empty
        // result means no live context for that ID is stored.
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
    private List getQueryWhereClauseParametersIE_HumanTask_Schema_CREATED(EventWrapper event)
        throws Exception {
        
        // Reads the ECSCurrentID used to look up existing contexts for a CREATED event. An absent
        // ID is bound as SQLNull(VARCHAR).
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

    protected BaseGlobalHumanTask createIE_HumanTask_Schema_CREATED(EventWrapper event)
    throws Exception{

        // Creates the bean for a human-task CREATED event in the same order as the inline-task
        // version: manager, creation time, defaults, then addMonitoringContext.
        // getMonitorPersistentMgr builds the manager if none exists yet.
        GlobalHumanTask instance = new BeanGlobalHumanTask();
        instance.setMonitorPersistentMgr(getMonitorPersistentMgr());
        XsDateTime createTime = null;
        // Any exception from getCreationTime or from the XsDateTime constructor falls back to new
        // XsDateTime(), so a missing or malformed creation time never stops the bean from being
        // created.
        try {
            createTime = new XsDateTime(event.getCreationTime());
        } catch(Exception e) {
            createTime = new XsDateTime();
        }
        
        // set the metric defaults
        setMetricDefaults(instance);
        
        // Registers the monitoring context using the chosen timestamp and null, null, false for
        // the remaining arguments. Metric defaults have already been applied to the bean by this
        // point.
        instance.addMonitoringContext(createTime.getTimestamp(), null, null, false);

        return instance;
    }

    protected void handleIE_HumanTask_Schema_RESTARTED(EventWrapper event)
    throws Exception {
        
        // Handles a human-task RESTARTED event. On the first event for this instance, the connect
        // line also performs the data source lookup and sets the version number.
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
                // Closes after RESTARTED processing on both paths, wrapping any SQLException in
                // OMRuntimeException.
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
    
        // Finds live RESTARTED contexts by comparing the task instance ID column with the single
        // bound value.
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
    private List getQueryWhereClauseParametersIE_HumanTask_Schema_RESTARTED(EventWrapper event)
        throws Exception {
        
        // The RESTARTED bind value is ECSCurrentID. A 256-character ID is bound, and a
        // 257-character ID throws OutOfRangeException with the full value attached.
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

    protected void handleIE_HumanTask_Schema_EXPIRED(EventWrapper event)
    throws Exception {
        
        // Handles a human-task EXPIRED event. Exceptions are logged at FINER under this instance's
        // logger name and rethrown unchanged.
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
                // Closes the EXPIRED connection. A close failure reaches the caller as
                // OMRuntimeException with a fixed message.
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
    
        // Finds human-task EXPIRED contexts. An empty list from the manager gives an empty
        // collection.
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
    private List getQueryWhereClauseParametersIE_HumanTask_Schema_EXPIRED(EventWrapper event)
        throws Exception {
        
        // Builds the EXPIRED bind list. A missing ECSCurrentID still yields one SQLNull(VARCHAR)
        // element, keeping the list aligned with the single placeholder.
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
 * This class is derived from the BaseEventEntryGlobalHumanTask class.
 * It overrides the event handling and query methods of the base class
 * to run them against the GLOBALHTMM data source.
 */

   protected void handleIE_HumanTask_Schema_FAILED(EventWrapper event)
            throws Exception
    {
    	// Handles a human-task FAILED event. The connect step comes first because the FAILED query
    	// reads mpm directly.
    	try{

    		getMonitorPersistentMgr().connectToDataSource("GLOBALHTMM");
    		super.handleIE_HumanTask_Schema_FAILED(event);
    		
    	} catch (Exception e){

			if ( logger.isLoggable(WsLevel.FINER) ){
				logger.logp(
					WsLevel.FINER,
					LOGGER_NAME,
					"handleIE_HumanTask_Schema_FAILED",
					"Exception!",e);
			}
			throw e;
		
	    } finally {
	    	try{
	    		
	    		// Closes the FAILED connection in every case. An SQLException from it is wrapped
	    		// in OMRuntimeException.
	    		mpm.closeDataSourceConnection();
	    	
	    	} catch (SQLException e){
	    		
	    		OMRuntimeException wrapper = new OMRuntimeException(e, "An Error Was encountered while processing an Event");
	    		throw wrapper;
	    	}
			
	    }
	}


   protected Collection queryIE_HumanTask_Schema_FAILED(EventWrapper event)
            throws Exception
    {

         // Finds human-task FAILED contexts. Each row is wrapped in a new BeanGlobalHumanTask with
         // this instance's manager.
         ArrayList<GlobalHumanTask> instances = new ArrayList<GlobalHumanTask>();

         StringBuilder query = new StringBuilder();
         query.append("SELECT ");
         MonitorContext template = com.ibm.wbimonitor.mc.persistence.BeanGlobalHumanTask.
              getMonitorContextTemplate();
         query.append(template.getSelectList("M1"));
         query.append(" FROM ");
         // Joining the two literals gives GLOBALHTMM.MCT_GLOBLHMNTSK_20070618095438, the same
         // table named in every other query.
         query.append("GLOBALHTMM.MCT_GLOBLHMNTSK_" + "20070618095438");
         query.append(" M1 WHERE M1.READY_FOR_DELETE = 0 AND (? = M1.M_HUMANTASKINSTANCEID)");
         if (logger.isLoggable(WsLevel.FINER)) {
              logger.logp(
                 WsLevel.FINER,
                 LOGGER_NAME,
                 "queryIE_HumanTask_Schema_FAILED",
                 "SQL=" + query);
         }

         List parms = getQueryWhereClauseParametersIE_HumanTask_Schema_FAILED(event);

         List existingMCs = mpm.findMonitorContextByMCView(
              template,
                          (short) 0,
                          query.toString(),
                          parms);
         for (Iterator i = existingMCs.iterator(); i.hasNext();) {
              MonitorContext mc = (MonitorContext) i.next();
              GlobalHumanTask instance = new BeanGlobalHumanTask();
              instance.setMonitorPersistentMgr(mpm);
              instance.setMonitoringContext(mc);
              instances.add(instance);
         }
         return instances;
    }

/**
     * Obtain the list of where clause parameters to be used in the where clause of
     * the query associated with supplied Persistent Entity's
     * IE_HumanTask_Schema_FAILED
     * event.
     * @param event EventWrapper event
     * @return List List of Objects to be used in the query where clause
     */
    private List getQueryWhereClauseParametersIE_HumanTask_Schema_FAILED(
        		EventWrapper event)
        throws Exception
    {
        // Reads ECSCurrentID through this.currentEvent, which is the same inherited field the
        // other builders read without this. The path is split into three literals that join into
        // the same XPath.
        ArrayList<Object> parameters = new ArrayList<Object>();


        XsString xsVal1 = XPathFunctionsAndOperators.xsString_PreservingNull(
	                                    	(String)this.currentEvent.getScalarValueOf(
	                  "cbe:CommonBaseEvents/cbe:CommonBaseEvent/" +
	                  "wbi:event/wbi:eventHeaderData/wbi:ECSCurrentID/" +
	                  "text()", "GlobalHTMM 2007-06-18T09:54:38", String.class ) );
        if (null != xsVal1) {
        	if (xsVal1.toString().length() > 256) {
		         throw new OutOfRangeException("<non metric>", xsVal1.toString());
		    }
        	parameters.add(new String(xsVal1.toString()));
        } else {
        	parameters.add(new SQLNull(Types.VARCHAR));
        }

         return parameters;
    }

   protected void handleIE_HumanTask_Schema_DELETED(EventWrapper event)
            throws Exception
    {
    	// Handles a human-task DELETED event within the connect, delegate and close pattern shared
    	// by every handler here.
    	try{

    		getMonitorPersistentMgr().connectToDataSource("GLOBALHTMM");
    		super.handleIE_HumanTask_Schema_DELETED(event);
    		
    	} catch (Exception e){

			if ( logger.isLoggable(WsLevel.FINER) ){
				logger.logp(
					WsLevel.FINER,
					LOGGER_NAME,
					"handleIE_HumanTask_Schema_DELETED",
					"Exception!",e);
			}
			throw e;
		
	    } finally {
	    	try{
	    		
	    		// Closes after DELETED processing. An OMRuntimeException thrown here replaces any
	    		// exception from the handler.
	    		mpm.closeDataSourceConnection();
	    	
	    	} catch (SQLException e){
	    		
	    		OMRuntimeException wrapper = new OMRuntimeException(e, "An Error Was encountered while processing an Event");
	    		throw wrapper;
	    	}
			
	    }
	}


   protected Collection queryIE_HumanTask_Schema_DELETED(EventWrapper event)
            throws Exception
    {

         // Finds DELETED contexts. Only rows with READY_FOR_DELETE = 0 are returned, so contexts
         // already flagged do not come back.
         ArrayList<GlobalHumanTask> instances = new ArrayList<GlobalHumanTask>();

         StringBuilder query = new StringBuilder();
         query.append("SELECT ");
         MonitorContext template = com.ibm.wbimonitor.mc.persistence.BeanGlobalHumanTask.
              getMonitorContextTemplate();
         query.append(template.getSelectList("M1"));
         query.append(" FROM ");
         query.append("GLOBALHTMM.MCT_GLOBLHMNTSK_" + "20070618095438");
         query.append(" M1 WHERE M1.READY_FOR_DELETE = 0 AND (? = M1.M_HUMANTASKINSTANCEID)");
         if (logger.isLoggable(WsLevel.FINER)) {
              logger.logp(
                 WsLevel.FINER,
                 LOGGER_NAME,
                 "queryIE_HumanTask_Schema_DELETED",
                 "SQL=" + query);
         }

         List parms = getQueryWhereClauseParametersIE_HumanTask_Schema_DELETED(event);

         List existingMCs = mpm.findMonitorContextByMCView(
              template,
                          (short) 0,
                          query.toString(),
                          parms);
         for (Iterator i = existingMCs.iterator(); i.hasNext();) {
              MonitorContext mc = (MonitorContext) i.next();
              GlobalHumanTask instance = new BeanGlobalHumanTask();
              instance.setMonitorPersistentMgr(mpm);
              instance.setMonitoringContext(mc);
              instances.add(instance);
         }
         return instances;
    }

/**
     * Obtain the list of where clause parameters to be used in the where clause of
     * the query associated with supplied Persistent Entity's
     * IE_HumanTask_Schema_DELETED
     * event.
     * @param event EventWrapper event
     * @return List List of Objects to be used in the query where clause
     */
    private List getQueryWhereClauseParametersIE_HumanTask_Schema_DELETED(
        		EventWrapper event)
        throws Exception
    {
        // Supplies the DELETED bind value. A null value goes in as SQLNull with VARCHAR type, and
        // a value over 256 characters throws.
        ArrayList<Object> parameters = new ArrayList<Object>();


        XsString xsVal1 = XPathFunctionsAndOperators.xsString_PreservingNull(
	                                    	(String)this.currentEvent.getScalarValueOf(
	                  "cbe:CommonBaseEvents/cbe:CommonBaseEvent/" +
	                  "wbi:event/wbi:eventHeaderData/wbi:ECSCurrentID/" +
	                  "text()", "GlobalHTMM 2007-06-18T09:54:38", String.class ) );
        if (null != xsVal1) {
        	if (xsVal1.toString().length() > 256) {
		         throw new OutOfRangeException("<non metric>", xsVal1.toString());
		    }
        	parameters.add(new String(xsVal1.toString()));
        } else {
        	parameters.add(new SQLNull(Types.VARCHAR));
        }

         return parameters;
    }

   protected void handleIE_HumanTask_Schema_SUSPENDED(EventWrapper event)
            throws Exception
    {
    	// Handles a human-task SUSPENDED event. The manager is connected before the base handler
    	// runs and closed after it.
    	try{

    		getMonitorPersistentMgr().connectToDataSource("GLOBALHTMM");
    		super.handleIE_HumanTask_Schema_SUSPENDED(event);
    		
    	} catch (Exception e){

			if ( logger.isLoggable(WsLevel.FINER) ){
				logger.logp(
					WsLevel.FINER,
					LOGGER_NAME,
					"handleIE_HumanTask_Schema_SUSPENDED",
					"Exception!",e);
			}
			throw e;
		
	    } finally {
	    	try{
	    		
	    		// Closes the SUSPENDED connection on both paths, turning an SQLException into
	    		// OMRuntimeException.
	    		mpm.closeDataSourceConnection();
	    	
	    	} catch (SQLException e){
	    		
	    		OMRuntimeException wrapper = new OMRuntimeException(e, "An Error Was encountered while processing an Event");
	    		throw wrapper;
	    	}
			
	    }
	}


   protected Collection queryIE_HumanTask_Schema_SUSPENDED(EventWrapper event)
            throws Exception
    {

         // Finds SUSPENDED contexts by task instance ID. The result is an ArrayList of beans
         // sharing mpm.
         ArrayList<GlobalHumanTask> instances = new ArrayList<GlobalHumanTask>();

         StringBuilder query = new StringBuilder();
         query.append("SELECT ");
         MonitorContext template = com.ibm.wbimonitor.mc.persistence.BeanGlobalHumanTask.
              getMonitorContextTemplate();
         query.append(template.getSelectList("M1"));
         query.append(" FROM ");
         query.append("GLOBALHTMM.MCT_GLOBLHMNTSK_" + "20070618095438");
         query.append(" M1 WHERE M1.READY_FOR_DELETE = 0 AND (? = M1.M_HUMANTASKINSTANCEID)");
         if (logger.isLoggable(WsLevel.FINER)) {
              logger.logp(
                 WsLevel.FINER,
                 LOGGER_NAME,
                 "queryIE_HumanTask_Schema_SUSPENDED",
                 "SQL=" + query);
         }

         List parms = getQueryWhereClauseParametersIE_HumanTask_Schema_SUSPENDED(event);

         List existingMCs = mpm.findMonitorContextByMCView(
              template,
                          (short) 0,
                          query.toString(),
                          parms);
         for (Iterator i = existingMCs.iterator(); i.hasNext();) {
              MonitorContext mc = (MonitorContext) i.next();
              GlobalHumanTask instance = new BeanGlobalHumanTask();
              instance.setMonitorPersistentMgr(mpm);
              instance.setMonitoringContext(mc);
              instances.add(instance);
         }
         return instances;
    }

/**
     * Obtain the list of where clause parameters to be used in the where clause of
     * the query associated with supplied Persistent Entity's
     * IE_HumanTask_Schema_SUSPENDED
     * event.
     * @param event EventWrapper event
     * @return List List of Objects to be used in the query where clause
     */
    private List getQueryWhereClauseParametersIE_HumanTask_Schema_SUSPENDED(
        		EventWrapper event)
        throws Exception
    {
        // The SUSPENDED key is ECSCurrentID. Its string form is checked to be at most 256
        // characters, and then a copy is bound.
        ArrayList<Object> parameters = new ArrayList<Object>();


        XsString xsVal1 = XPathFunctionsAndOperators.xsString_PreservingNull(
	                                    	(String)this.currentEvent.getScalarValueOf(
	                  "cbe:CommonBaseEvents/cbe:CommonBaseEvent/" +
	                  "wbi:event/wbi:eventHeaderData/wbi:ECSCurrentID/" +
	                  "text()", "GlobalHTMM 2007-06-18T09:54:38", String.class ) );
        if (null != xsVal1) {
        	if (xsVal1.toString().length() > 256) {
		         throw new OutOfRangeException("<non metric>", xsVal1.toString());
		    }
        	parameters.add(new String(xsVal1.toString()));
        } else {
        	parameters.add(new SQLNull(Types.VARCHAR));
        }

         return parameters;
    }

   protected void handleIE_HumanTask_Schema_SUBTASKSCOMPLETED(EventWrapper event)
            throws Exception
    {
    	// Handles a human-task SUBTASKSCOMPLETED event using this class's standard connection
    	// lifecycle.
    	try{

    		getMonitorPersistentMgr().connectToDataSource("GLOBALHTMM");
    		super.handleIE_HumanTask_Schema_SUBTASKSCOMPLETED(event);
    		
    	} catch (Exception e){

			if ( logger.isLoggable(WsLevel.FINER) ){
				logger.logp(
					WsLevel.FINER,
					LOGGER_NAME,
					"handleIE_HumanTask_Schema_SUBTASKSCOMPLETED",
					"Exception!",e);
			}
			throw e;
		
	    } finally {
	    	try{
	    		
	    		// Always closes after SUBTASKSCOMPLETED. An SQLException from closing becomes
	    		// OMRuntimeException.
	    		mpm.closeDataSourceConnection();
	    	
	    	} catch (SQLException e){
	    		
	    		OMRuntimeException wrapper = new OMRuntimeException(e, "An Error Was encountered while processing an Event");
	    		throw wrapper;
	    	}
			
	    }
	}


   protected Collection queryIE_HumanTask_Schema_SUBTASKSCOMPLETED(EventWrapper event)
            throws Exception
    {

         // Finds SUBTASKSCOMPLETED contexts matching the event's task instance ID, skipping rows
         // flagged for deletion.
         ArrayList<GlobalHumanTask> instances = new ArrayList<GlobalHumanTask>();

         StringBuilder query = new StringBuilder();
         query.append("SELECT ");
         MonitorContext template = com.ibm.wbimonitor.mc.persistence.BeanGlobalHumanTask.
              getMonitorContextTemplate();
         query.append(template.getSelectList("M1"));
         query.append(" FROM ");
         query.append("GLOBALHTMM.MCT_GLOBLHMNTSK_" + "20070618095438");
         query.append(" M1 WHERE M1.READY_FOR_DELETE = 0 AND (? = M1.M_HUMANTASKINSTANCEID)");
         if (logger.isLoggable(WsLevel.FINER)) {
              logger.logp(
                 WsLevel.FINER,
                 LOGGER_NAME,
                 "queryIE_HumanTask_Schema_SUBTASKSCOMPLETED",
                 "SQL=" + query);
         }

         List parms = getQueryWhereClauseParametersIE_HumanTask_Schema_SUBTASKSCOMPLETED(event);

         List existingMCs = mpm.findMonitorContextByMCView(
              template,
                          (short) 0,
                          query.toString(),
                          parms);
         for (Iterator i = existingMCs.iterator(); i.hasNext();) {
              MonitorContext mc = (MonitorContext) i.next();
              GlobalHumanTask instance = new BeanGlobalHumanTask();
              instance.setMonitorPersistentMgr(mpm);
              instance.setMonitoringContext(mc);
              instances.add(instance);
         }
         return instances;
    }

/**
     * Obtain the list of where clause parameters to be used in the where clause of
     * the query associated with supplied Persistent Entity's
     * IE_HumanTask_Schema_SUBTASKSCOMPLETED
     * event.
     * @param event EventWrapper event
     * @return List List of Objects to be used in the query where clause
     */
    private List getQueryWhereClauseParametersIE_HumanTask_Schema_SUBTASKSCOMPLETED(
        		EventWrapper event)
        throws Exception
    {
        // Builds the SUBTASKSCOMPLETED parameter. It reads ECSCurrentID, not a parent ID, so the
        // match is on the task's own instance ID.
        ArrayList<Object> parameters = new ArrayList<Object>();


        XsString xsVal1 = XPathFunctionsAndOperators.xsString_PreservingNull(
	                                    	(String)this.currentEvent.getScalarValueOf(
	                  "cbe:CommonBaseEvents/cbe:CommonBaseEvent/" +
	                  "wbi:event/wbi:eventHeaderData/wbi:ECSCurrentID/" +
	                  "text()", "GlobalHTMM 2007-06-18T09:54:38", String.class ) );
        if (null != xsVal1) {
        	if (xsVal1.toString().length() > 256) {
		         throw new OutOfRangeException("<non metric>", xsVal1.toString());
		    }
        	parameters.add(new String(xsVal1.toString()));
        } else {
        	parameters.add(new SQLNull(Types.VARCHAR));
        }

         return parameters;
    }

   protected void handleIE_HumanTask_Schema_TERMINATED(EventWrapper event)
            throws Exception
    {
    	// Handles a human-task TERMINATED event. The connect, delegate and close order lets the
    	// TERMINATED query use mpm directly.
    	try{

    		getMonitorPersistentMgr().connectToDataSource("GLOBALHTMM");
    		super.handleIE_HumanTask_Schema_TERMINATED(event);
    		
    	} catch (Exception e){

			if ( logger.isLoggable(WsLevel.FINER) ){
				logger.logp(
					WsLevel.FINER,
					LOGGER_NAME,
					"handleIE_HumanTask_Schema_TERMINATED",
					"Exception!",e);
			}
			throw e;
		
	    } finally {
	    	try{
	    		
	    		// Closes the TERMINATED connection. If closing fails, OMRuntimeException
	    		// propagates in place of any other outcome.
	    		mpm.closeDataSourceConnection();
	    	
	    	} catch (SQLException e){
	    		
	    		OMRuntimeException wrapper = new OMRuntimeException(e, "An Error Was encountered while processing an Event");
	    		throw wrapper;
	    	}
			
	    }
	}


   protected Collection queryIE_HumanTask_Schema_TERMINATED(EventWrapper event)
            throws Exception
    {

         // Finds live TERMINATED contexts. The SQL is the same as the other human-task queries;
         // only the log label and the parameter method differ.
         ArrayList<GlobalHumanTask> instances = new ArrayList<GlobalHumanTask>();

         StringBuilder query = new StringBuilder();
         query.append("SELECT ");
         MonitorContext template = com.ibm.wbimonitor.mc.persistence.BeanGlobalHumanTask.
              getMonitorContextTemplate();
         query.append(template.getSelectList("M1"));
         query.append(" FROM ");
         query.append("GLOBALHTMM.MCT_GLOBLHMNTSK_" + "20070618095438");
         query.append(" M1 WHERE M1.READY_FOR_DELETE = 0 AND (? = M1.M_HUMANTASKINSTANCEID)");
         if (logger.isLoggable(WsLevel.FINER)) {
              logger.logp(
                 WsLevel.FINER,
                 LOGGER_NAME,
                 "queryIE_HumanTask_Schema_TERMINATED",
                 "SQL=" + query);
         }

         List parms = getQueryWhereClauseParametersIE_HumanTask_Schema_TERMINATED(event);

         List existingMCs = mpm.findMonitorContextByMCView(
              template,
                          (short) 0,
                          query.toString(),
                          parms);
         for (Iterator i = existingMCs.iterator(); i.hasNext();) {
              MonitorContext mc = (MonitorContext) i.next();
              GlobalHumanTask instance = new BeanGlobalHumanTask();
              instance.setMonitorPersistentMgr(mpm);
              instance.setMonitoringContext(mc);
              instances.add(instance);
         }
         return instances;
    }

/**
     * Obtain the list of where clause parameters to be used in the where clause of
     * the query associated with supplied Persistent Entity's
     * IE_HumanTask_Schema_TERMINATED
     * event.
     * @param event EventWrapper event
     * @return List List of Objects to be used in the query where clause
     */
    private List getQueryWhereClauseParametersIE_HumanTask_Schema_TERMINATED(
        		EventWrapper event)
        throws Exception
    {
        // Reads the TERMINATED ID. Values up to 256 characters are bound, longer ones throw
        // OutOfRangeException, and absent ones give SQLNull.
        ArrayList<Object> parameters = new ArrayList<Object>();


        XsString xsVal1 = XPathFunctionsAndOperators.xsString_PreservingNull(
	                                    	(String)this.currentEvent.getScalarValueOf(
	                  "cbe:CommonBaseEvents/cbe:CommonBaseEvent/" +
	                  "wbi:event/wbi:eventHeaderData/wbi:ECSCurrentID/" +
	                  "text()", "GlobalHTMM 2007-06-18T09:54:38", String.class ) );
        if (null != xsVal1) {
        	if (xsVal1.toString().length() > 256) {
		         throw new OutOfRangeException("<non metric>", xsVal1.toString());
		    }
        	parameters.add(new String(xsVal1.toString()));
        } else {
        	parameters.add(new SQLNull(Types.VARCHAR));
        }

         return parameters;
    }

   protected void handleIE_HumanTask_Schema_OUTPUTSET(EventWrapper event)
            throws Exception
    {
    	// Handles a human-task OUTPUTSET event inside the shared connect, delegate and close
    	// sequence.
    	try{

    		getMonitorPersistentMgr().connectToDataSource("GLOBALHTMM");
    		super.handleIE_HumanTask_Schema_OUTPUTSET(event);
    		
    	} catch (Exception e){

			if ( logger.isLoggable(WsLevel.FINER) ){
				logger.logp(
					WsLevel.FINER,
					LOGGER_NAME,
					"handleIE_HumanTask_Schema_OUTPUTSET",
					"Exception!",e);
			}
			throw e;
		
	    } finally {
	    	try{
	    		
	    		// Closes after OUTPUTSET processing on every path, wrapping a close-time
	    		// SQLException.
	    		mpm.closeDataSourceConnection();
	    	
	    	} catch (SQLException e){
	    		
	    		OMRuntimeException wrapper = new OMRuntimeException(e, "An Error Was encountered while processing an Event");
	    		throw wrapper;
	    	}
			
	    }
	}


   protected Collection queryIE_HumanTask_Schema_OUTPUTSET(EventWrapper event)
            throws Exception
    {

         // Finds OUTPUTSET contexts. The parameter list is built after the SQL text, so a rejected
         // ID stops the method before findMonitorContextByMCView is called.
         ArrayList<GlobalHumanTask> instances = new ArrayList<GlobalHumanTask>();

         StringBuilder query = new StringBuilder();
         query.append("SELECT ");
         MonitorContext template = com.ibm.wbimonitor.mc.persistence.BeanGlobalHumanTask.
              getMonitorContextTemplate();
         query.append(template.getSelectList("M1"));
         query.append(" FROM ");
         query.append("GLOBALHTMM.MCT_GLOBLHMNTSK_" + "20070618095438");
         query.append(" M1 WHERE M1.READY_FOR_DELETE = 0 AND (? = M1.M_HUMANTASKINSTANCEID)");
         if (logger.isLoggable(WsLevel.FINER)) {
              logger.logp(
                 WsLevel.FINER,
                 LOGGER_NAME,
                 "queryIE_HumanTask_Schema_OUTPUTSET",
                 "SQL=" + query);
         }

         List parms = getQueryWhereClauseParametersIE_HumanTask_Schema_OUTPUTSET(event);

         List existingMCs = mpm.findMonitorContextByMCView(
              template,
                          (short) 0,
                          query.toString(),
                          parms);
         for (Iterator i = existingMCs.iterator(); i.hasNext();) {
              MonitorContext mc = (MonitorContext) i.next();
              GlobalHumanTask instance = new BeanGlobalHumanTask();
              instance.setMonitorPersistentMgr(mpm);
              instance.setMonitoringContext(mc);
              instances.add(instance);
         }
         return instances;
    }
  


private List getQueryWhereClauseParametersIE_HumanTask_Schema_OUTPUTSET(EventWrapper event) throws Exception {
    // Builds the OUTPUTSET bind list in a raw ArrayList holding either a String or an SQLNull.
    ArrayList parameters = new ArrayList();

    XsString xsVal1 = XPathFunctionsAndOperators.xsString_PreservingNull(
        (String) currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventHeaderData/wbi:ECSCurrentID/text()",
                "GlobalHTMM 2007-06-18T09:54:38", String.class));
    if (xsVal1 != null) {
        if(xsVal1.toString().length() > 256) { throw new OutOfRangeException("<non metric>", xsVal1.toString()); }
        parameters.add(new String( xsVal1.toString()));
    } else {
        parameters.add(new SQLNull(java.sql.Types.VARCHAR) );
    }
	
    return parameters;
}


@Override
protected void handleIE_HumanTask_Schema_WI_REFRESHED(EventWrapper event) throws Exception {

// Handles a human-task WI_REFRESHED event. Exceptions from the connect or the base handler are
// logged at FINER and rethrown, and the connection is closed in finally.
try {
  getMonitorPersistentMgr().connectToDataSource("GLOBALHTMM");
    super.handleIE_HumanTask_Schema_WI_REFRESHED(event);
}
catch(Exception e) {
  if(logger.isLoggable(WsLevel.FINER))logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_WI_REFRESHED" , "Exception!", e);
  throw e;
}

finally {
try {
   // Closes after WI_REFRESHED. An SQLException here is rethrown as OMRuntimeException.
   mpm.closeDataSourceConnection(); }
catch (SQLException e) {
    OMRuntimeException wrapper = new OMRuntimeException (e, "An Error Was encountered while processing an Event");
    throw wrapper;
}
}
 
}
@Override
protected Collection queryIE_HumanTask_Schema_WI_REFRESHED(EventWrapper event) throws Exception {

  // Finds WI_REFRESHED contexts by building the same SQL text from smaller pieces.
  ArrayList<GlobalHumanTask> instances = new  ArrayList<GlobalHumanTask>();

  StringBuilder query = new StringBuilder("SELECT ");
  MonitorContext template = BeanGlobalHumanTask.getMonitorContextTemplate();
  query.append( template.getSelectList("M1"));
  query.append(" FROM ");
  query.append("GLOBALHTMM.MCT_GLOBLHMNTSK_20070618095438");
  // Traced: " M1 WHERE M1.READY_FOR_DELETE = 0", then " AND", then " (? =
  // M1.M_HUMANTASKINSTANCEID)" join into exactly the WHERE text used by the other queries.
  query.append(" M1 WHERE M1.READY_FOR_DELETE = 0");
  query.append(" AND");
  query.append(" (? = M1.").append("M_HUMANTASKINSTANCEID").append(")");
  if(logger.isLoggable(WsLevel.FINER))logger.logp(WsLevel.FINER, LOGGER_NAME, "queryIE_HumanTask_Schema_WI_REFRESHED" , "SQL="+query);

  List parms = getQueryWhereClauseParametersIE_HumanTask_Schema_WI_REFRESHED(event);

  List existingMCs = mpm.findMonitorContextByMCView(template, (short) 0, query.toString(), parms);
  
  Iterator i = existingMCs.iterator();
  while(i.hasNext()) {
	MonitorContext mc = (MonitorContext) i.next();
	GlobalHumanTask instance = new BeanGlobalHumanTask();
	instance.setMonitorPersistentMgr( mpm);
	instance.setMonitoringContext( mc);
	instances.add( instance);
  }
  
  return instances;
}
	
	private List getQueryWhereClauseParametersIE_HumanTask_Schema_WI_REFRESHED(EventWrapper event) throws Exception {
		// Supplies the WI_REFRESHED bind value from ECSCurrentID, capped at 256 characters, with
		// SQLNull(VARCHAR) when it is missing.
		ArrayList parameters = new ArrayList();
		
		XsString xsVal1 = XPathFunctionsAndOperators.xsString_PreservingNull((String)currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventHeaderData/wbi:ECSCurrentID/text()",
				"GlobalHTMM 2007-06-18T09:54:38", String.class));
		if (xsVal1 != null) {
		    if(xsVal1.toString().length() > 256) { throw new OutOfRangeException("<non metric>", xsVal1.toString()); }
		    parameters.add(new String( xsVal1.toString()));
		} else {
		    parameters.add(new SQLNull(java.sql.Types.VARCHAR) );
		}
		return parameters;
	}
	
	@Override
	protected void handleIE_HumanTask_Schema_UPDATED(EventWrapper event) throws Exception {
		
	// Handles a human-task UPDATED event. The connect has to precede super because
	// queryIE_HumanTask_Schema_UPDATED reads mpm without building it.
	try {
	  getMonitorPersistentMgr().connectToDataSource("GLOBALHTMM");
	    super.handleIE_HumanTask_Schema_UPDATED(event);
	}
	catch(Exception e) {
	  if(logger.isLoggable(WsLevel.FINER))logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_UPDATED" , "Exception!", e);
	  throw e;
	}
	
	finally {
	try {
	// Closes the UPDATED connection on both paths. A close failure reaches the caller as
	// OMRuntimeException.
	mpm.closeDataSourceConnection(); }
	catch (SQLException e) {
	    OMRuntimeException wrapper = new OMRuntimeException (e, "An Error Was encountered while processing an Event");
	    throw wrapper;
	}
	}
	 
	}

	@Override
	protected Collection queryIE_HumanTask_Schema_UPDATED(EventWrapper event) throws Exception {
	
  // Finds UPDATED contexts using the piece-by-piece SQL, which gives the same text as the
  // single-literal queries.
  ArrayList<GlobalHumanTask> instances = new  ArrayList<GlobalHumanTask>();

  StringBuilder query = new StringBuilder("SELECT ");
  MonitorContext template = BeanGlobalHumanTask.getMonitorContextTemplate();
  query.append( template.getSelectList("M1"));
  query.append(" FROM ");
  query.append("GLOBALHTMM.MCT_GLOBLHMNTSK_20070618095438");
  query.append(" M1 WHERE M1.READY_FOR_DELETE = 0");
  query.append(" AND");
  query.append(" (? = M1.").append("M_HUMANTASKINSTANCEID").append(")");
  if(logger.isLoggable(WsLevel.FINER))logger.logp(WsLevel.FINER, LOGGER_NAME, "queryIE_HumanTask_Schema_UPDATED" , "SQL="+query);

  List parms = getQueryWhereClauseParametersIE_HumanTask_Schema_UPDATED(event);

  List existingMCs = mpm.findMonitorContextByMCView(template, (short) 0, query.toString(), parms);
  
  Iterator i = existingMCs.iterator();
  while(i.hasNext()) {
	MonitorContext mc = (MonitorContext) i.next();
	GlobalHumanTask instance = new BeanGlobalHumanTask();
	instance.setMonitorPersistentMgr( mpm);
	instance.setMonitoringContext( mc);
	instances.add( instance);
  }
	  
	  return instances;
	}
	
	private List getQueryWhereClauseParametersIE_HumanTask_Schema_UPDATED(EventWrapper event) throws Exception {
		// Builds the UPDATED bind list. A value of 256 characters is accepted, while 257 throws
		// OutOfRangeException labelled "<non metric>".
		ArrayList parameters = new ArrayList();
		
		XsString xsVal1 = XPathFunctionsAndOperators.xsString_PreservingNull((String)currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventHeaderData/wbi:ECSCurrentID/text()",
				"GlobalHTMM 2007-06-18T09:54:38", String.class));
		if (xsVal1 != null) {
		    if(xsVal1.toString().length() > 256) { throw new OutOfRangeException("<non metric>", xsVal1.toString()); }
		    parameters.add(new String( xsVal1.toString()));
		} else {
		    parameters.add(new SQLNull(java.sql.Types.VARCHAR) );
		}
		return parameters;
	}
	
	@Override
	protected void handleIE_HumanTask_Schema_WI_CREATED(EventWrapper event) throws Exception {
	  // Handles a human-task WI_CREATED event, connecting the manager before the base handler and
	  // closing it afterwards.
	  try {
	      getMonitorPersistentMgr().connectToDataSource("GLOBALHTMM");
	      super.handleIE_HumanTask_Schema_WI_CREATED(event);
	  }
	  catch(Exception e) {
	    if(logger.isLoggable(WsLevel.FINER))logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_WI_CREATED" , "Exception!", e);
	    throw e;
	  }
	  
	  finally {
	  try {
	    // Closes after WI_CREATED. A close-time SQLException is wrapped and replaces any handler
	    // exception.
	    mpm.closeDataSourceConnection(); }
	  catch (SQLException e) {
	      OMRuntimeException wrapper = new OMRuntimeException (e, "An Error Was encountered while processing an Event");
	      throw wrapper;
	  }
	  }
	 
	}

	@Override
	protected Collection queryIE_HumanTask_Schema_WI_CREATED(EventWrapper event) throws Exception {
	  // Finds WI_CREATED contexts. The returned beans are new on each call and all share this
	  // instance's mpm.
	  ArrayList<GlobalHumanTask> instances = new  ArrayList<GlobalHumanTask>();

	  StringBuilder query = new StringBuilder("SELECT ");
	  MonitorContext template = BeanGlobalHumanTask.getMonitorContextTemplate();
	  query.append( template.getSelectList("M1"));
	  query.append(" FROM ");
	  query.append("GLOBALHTMM.MCT_GLOBLHMNTSK_20070618095438");
	  query.append(" M1 WHERE M1.READY_FOR_DELETE = 0");
	  query.append(" AND");
	  query.append(" (? = M1.").append("M_HUMANTASKINSTANCEID").append(")");
	  if(logger.isLoggable(WsLevel.FINER))logger.logp(WsLevel.FINER, LOGGER_NAME, "queryIE_HumanTask_Schema_WI_CREATED" , "SQL="+query);

	  List parms = getQueryWhereClauseParametersIE_HumanTask_Schema_WI_CREATED(event);

	  List existingMCs = mpm.findMonitorContextByMCView(template, (short) 0, query.toString(), parms);
	  
	  Iterator i = existingMCs.iterator();
	  while(i.hasNext()) {
		MonitorContext mc = (MonitorContext) i.next();
		GlobalHumanTask instance = new BeanGlobalHumanTask();
		instance.setMonitorPersistentMgr( mpm);
		instance.setMonitoringContext( mc);
		instances.add( instance);
	  }
	
	  return instances;
	}
	
	private List getQueryWhereClauseParametersIE_HumanTask_Schema_WI_CREATED(EventWrapper event) throws Exception {
		// Reads the WI_CREATED key from ECSCurrentID. It always returns exactly one element: the
		// ID, or SQLNull(VARCHAR).
		ArrayList parameters = new ArrayList();
		
		XsString xsVal1 = XPathFunctionsAndOperators.xsString_PreservingNull((String)currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventHeaderData/wbi:ECSCurrentID/text()",
				"GlobalHTMM 2007-06-18T09:54:38", String.class));
		if (xsVal1 != null) {
		    if(xsVal1.toString().length() > 256) { throw new OutOfRangeException("<non metric>", xsVal1.toString()); }
		    parameters.add(new String( xsVal1.toString()));
		} else {
		    parameters.add(new SQLNull(java.sql.Types.VARCHAR) );
		}
		return parameters;
	}
	
	@Override
	protected void handleIE_HumanTask_Schema_WI_TRANSFERRED(EventWrapper event) throws Exception {
	  // Handles a human-task WI_TRANSFERRED event within this class's standard connection
	  // lifecycle.
	  try {
	      getMonitorPersistentMgr().connectToDataSource("GLOBALHTMM");
	      super.handleIE_HumanTask_Schema_WI_TRANSFERRED(event);
	  }
	  catch(Exception e) {
	    if(logger.isLoggable(WsLevel.FINER))logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_WI_TRANSFERRED" , "Exception!", e);
	    throw e;
	  }
	  
	  finally {
	  try {
	    // Closes after WI_TRANSFERRED on both paths, turning an SQLException into
	    // OMRuntimeException.
	    mpm.closeDataSourceConnection(); }
	  catch (SQLException e) {
	      OMRuntimeException wrapper = new OMRuntimeException (e, "An Error Was encountered while processing an Event");
	      throw wrapper;
	  }
	  }
	  
	}

	@Override
	protected Collection queryIE_HumanTask_Schema_WI_TRANSFERRED(EventWrapper event) throws Exception {
		  // Finds WI_TRANSFERRED contexts by task instance ID, excluding rows flagged
		  // READY_FOR_DELETE.
		  ArrayList<GlobalHumanTask> instances = new  ArrayList<GlobalHumanTask>();
		
		  StringBuilder query = new StringBuilder("SELECT ");
		  MonitorContext template = BeanGlobalHumanTask.getMonitorContextTemplate();
		  query.append( template.getSelectList("M1"));
		  query.append(" FROM ");
		  query.append("GLOBALHTMM.MCT_GLOBLHMNTSK_20070618095438");
		  query.append(" M1 WHERE M1.READY_FOR_DELETE = 0");
		  query.append(" AND");
		  query.append(" (? = M1.").append("M_HUMANTASKINSTANCEID").append(")");
		  if(logger.isLoggable(WsLevel.FINER))logger.logp(WsLevel.FINER, LOGGER_NAME, "queryIE_HumanTask_Schema_WI_TRANSFERRED" , "SQL="+query);
		
		  List parms = getQueryWhereClauseParametersIE_HumanTask_Schema_WI_TRANSFERRED(event);
		
		  List existingMCs = mpm.findMonitorContextByMCView(template, (short) 0, query.toString(), parms);
		  
		  Iterator i = existingMCs.iterator();
		  while(i.hasNext()) {
			MonitorContext mc = (MonitorContext) i.next();
			GlobalHumanTask instance = new BeanGlobalHumanTask();
			instance.setMonitorPersistentMgr( mpm);
			instance.setMonitoringContext( mc);
			instances.add( instance);
		  }
		
		  return instances;
	}
	
	private List getQueryWhereClauseParametersIE_HumanTask_Schema_WI_TRANSFERRED(EventWrapper event) throws Exception {
		// Builds the WI_TRANSFERRED bind list from ECSCurrentID. An over-length ID throws before
		// the list is returned.
		ArrayList parameters = new ArrayList();
		
		XsString xsVal1 = XPathFunctionsAndOperators.xsString_PreservingNull((String)currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventHeaderData/wbi:ECSCurrentID/text()",
				"GlobalHTMM 2007-06-18T09:54:38", String.class));
		if (xsVal1 != null) {
		    if(xsVal1.toString().length() > 256) { throw new OutOfRangeException("<non metric>", xsVal1.toString()); }
		    parameters.add(new String( xsVal1.toString()));
		} else {
		    parameters.add(new SQLNull(java.sql.Types.VARCHAR) );
		}
		return parameters;
	}
	
	@Override
	protected void handleIE_HumanTask_Schema_FAULTSET(EventWrapper event) throws Exception {
	  // Handles a human-task FAULTSET event. Failures are logged only at FINER and are always
	  // rethrown.
	  try {
	      getMonitorPersistentMgr().connectToDataSource("GLOBALHTMM");
	      super.handleIE_HumanTask_Schema_FAULTSET(event);
	  }
	  catch(Exception e) {
	    if(logger.isLoggable(WsLevel.FINER))logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_FAULTSET" , "Exception!", e);
	    throw e;
	  }
	  
	  finally {
	  try {
	    // Closes the FAULTSET connection. A close failure surfaces as OMRuntimeException even
	    // after a successful handler.
	    mpm.closeDataSourceConnection(); }
	  catch (SQLException e) {
	      OMRuntimeException wrapper = new OMRuntimeException (e, "An Error Was encountered while processing an Event");
	      throw wrapper;
	  }
	  }
	 
	}

	@Override
	protected Collection queryIE_HumanTask_Schema_FAULTSET(EventWrapper event) throws Exception {
		  // Finds FAULTSET contexts. A query with no matching rows returns an empty list of beans.
		  ArrayList<GlobalHumanTask> instances = new  ArrayList<GlobalHumanTask>();
		
		  StringBuilder query = new StringBuilder("SELECT ");
		  MonitorContext template = BeanGlobalHumanTask.getMonitorContextTemplate();
		  query.append( template.getSelectList("M1"));
		  query.append(" FROM ");
		  query.append("GLOBALHTMM.MCT_GLOBLHMNTSK_20070618095438");
		  query.append(" M1 WHERE M1.READY_FOR_DELETE = 0");
		  query.append(" AND");
		  query.append(" (? = M1.").append("M_HUMANTASKINSTANCEID").append(")");
		  if(logger.isLoggable(WsLevel.FINER))logger.logp(WsLevel.FINER, LOGGER_NAME, "queryIE_HumanTask_Schema_FAULTSET" , "SQL="+query);
		
		  List parms = getQueryWhereClauseParametersIE_HumanTask_Schema_FAULTSET(event);
		
		  List existingMCs = mpm.findMonitorContextByMCView(template, (short) 0, query.toString(), parms);
		  
		  Iterator i = existingMCs.iterator();
		  while(i.hasNext()) {
			MonitorContext mc = (MonitorContext) i.next();
			GlobalHumanTask instance = new BeanGlobalHumanTask();
			instance.setMonitorPersistentMgr( mpm);
			instance.setMonitoringContext( mc);
			instances.add( instance);
		  }
		
		  return instances;
	}
	
	private List getQueryWhereClauseParametersIE_HumanTask_Schema_FAULTSET(EventWrapper event) throws Exception {
		// Supplies the FAULTSET key. A missing ECSCurrentID gives a VARCHAR-typed SQLNull rather
		// than an empty list.
		ArrayList parameters = new ArrayList();
		
		XsString xsVal1 = XPathFunctionsAndOperators.xsString_PreservingNull((String)currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventHeaderData/wbi:ECSCurrentID/text()",
				"GlobalHTMM 2007-06-18T09:54:38", String.class));
		if (xsVal1 != null) {
		    if(xsVal1.toString().length() > 256) { throw new OutOfRangeException("<non metric>", xsVal1.toString()); }
		    parameters.add(new String( xsVal1.toString()));
		} else {
		    parameters.add(new SQLNull(java.sql.Types.VARCHAR) );
		}
		return parameters;
	}
	
	@Override
	protected void handleIE_HumanTask_Schema_WI_DELETED(EventWrapper event) throws Exception {
	  // Handles a human-task WI_DELETED event. Connecting first makes sure the WI_DELETED query
	  // finds a built, connected manager.
	  try {
	      getMonitorPersistentMgr().connectToDataSource("GLOBALHTMM");
	      super.handleIE_HumanTask_Schema_WI_DELETED(event);
	  }
	  catch(Exception e) {
	    if(logger.isLoggable(WsLevel.FINER))logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_WI_DELETED" , "Exception!", e);
	    throw e;
	  }
	  
	  finally {
	  try {
	    // Closes after WI_DELETED on every path, wrapping a close-time SQLException in
	    // OMRuntimeException.
	    mpm.closeDataSourceConnection(); }
	  catch (SQLException e) {
	      OMRuntimeException wrapper = new OMRuntimeException (e, "An Error Was encountered while processing an Event");
	      throw wrapper;
	  }
	  }
	 
	}
     

   protected Collection queryIE_HumanTask_Schema_WI_DELETED(EventWrapper event) throws Exception 
   {
      // Finds WI_DELETED contexts. This version assembles the table reference and the WHERE clause
      // in separate appends.
      ArrayList<GlobalHumanTask> instances = new ArrayList<GlobalHumanTask>();
      StringBuilder query = new StringBuilder("SELECT ");
      MonitorContext template = BeanGlobalHumanTask.getMonitorContextTemplate();
      query.append(template.getSelectList("M1"));
      query.append(" FROM ");
                  // toUpperCase on literals that are already upper case returns the same text, so
                  // the FROM clause reads GLOBALHTMM.MCT_GLOBLHMNTSK_20070618095438 as in every
                  // other query.
                  query.append("GLOBALHTMM".toUpperCase());
                  query.append(".");
                  query.append("MCT_GLOBLHMNTSK_20070618095438".toUpperCase()) ;
                  query.append(" M1 WHERE ");
                  
           query.append("M1.READY_FOR_DELETE = 0 AND ");
                  query.append("(? = M1.M_HUMANTASKINSTANCEID)");
           
      if(logger.isLoggable(WsLevel.FINER))logger.logp(WsLevel.FINER, LOGGER_NAME, "queryIE_HumanTask_Schema_WI_DELETED", "SQL=" + query);
    
      List parms = getQueryWhereClauseParametersIE_HumanTask_Schema_WI_DELETED(event);
      List existingMCs = mpm.findMonitorContextByMCView(template,
            (short) 0, query.toString(), parms);
      
      Iterator iterator = existingMCs.iterator();
      while (iterator.hasNext()) 
      {
         MonitorContext mc = (MonitorContext) iterator.next();
         GlobalHumanTask instance = new BeanGlobalHumanTask();
            instance.setMonitorPersistentMgr(mpm);
         instance.setMonitoringContext(mc);
         instances.add(instance);
      }
      return instances;                       
   }
   private List getQueryWhereClauseParametersIE_HumanTask_Schema_WI_DELETED(EventWrapper event) throws Exception
   {
      // Builds the WI_DELETED bind list from ECSCurrentID. The value is copied only when it is at
      // most 256 characters; otherwise OutOfRangeException is thrown.
      ArrayList<Object> parameters = new ArrayList<Object>();
      XsString xsValue =
           XPathFunctionsAndOperators
                 .xsString_PreservingNull((String) currentEvent
                       .getScalarValueOf(
                             "cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventHeaderData/wbi:ECSCurrentID/text()",
                             "GlobalHTMM 2007-06-18T09:54:38", String.class));
     if (xsValue!= null)
     {
        if (xsValue.toString().length() > 256)
       {
          throw new OutOfRangeException("<non metric>",xsValue.toString());
       }
       else
       {
           parameters.add(new String(xsValue.toString()));
       }
     }
     else
     {
        parameters.add(new SQLNull(Types.VARCHAR));
     }
     return parameters;
   }
  
   protected void handleIE_HumanTask_Schema_Escalation_WI_DELETED(EventWrapper event) throws Exception
   {
      // Handles an escalation WI_DELETED event. The nested try lets the inner catch log and
      // rethrow, while the outer finally closes the connection.
      try{
         try
         {
            getMonitorPersistentMgr().connectToDataSource("GLOBALHTMM");
            
               super.handleIE_HumanTask_Schema_Escalation_WI_DELETED(event);
         }
         catch (Exception e)
         {         
            if(logger.isLoggable(WsLevel.FINER))logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_Escalation_WI_DELETED", "Exception!", e );
            throw e;
         }           
      } finally {
            try {
               // Closes after escalation WI_DELETED. An SQLException from closing is wrapped in
               // OMRuntimeException, which replaces any other exception.
               mpm.closeDataSourceConnection();
            } catch (SQLException e) 
            {
               OMRuntimeException wrapper = new OMRuntimeException(e, "An Error Was encountered while processing an Event");
            
               throw wrapper;
            }
         }
     
   }
     
   protected Collection queryIE_HumanTask_Schema_Escalation_WI_DELETED(EventWrapper event) throws Exception 
   {
      // Finds contexts for an escalation WI_DELETED event. It uses the same M_HUMANTASKINSTANCEID
      // comparison, but the bound value comes from a different header field.
      ArrayList<GlobalHumanTask> instances = new ArrayList<GlobalHumanTask>();
      StringBuilder query = new StringBuilder("SELECT ");
      MonitorContext template = BeanGlobalHumanTask.getMonitorContextTemplate();
      query.append(template.getSelectList("M1"));
      query.append(" FROM ");
                  query.append("GLOBALHTMM".toUpperCase());
                  query.append(".");
                  query.append("MCT_GLOBLHMNTSK_20070618095438".toUpperCase()) ;
                  query.append(" M1 WHERE ");
                  
           query.append("M1.READY_FOR_DELETE = 0 AND ");
                  query.append("(? = M1.M_HUMANTASKINSTANCEID)");
           
      if(logger.isLoggable(WsLevel.FINER))logger.logp(WsLevel.FINER, LOGGER_NAME, "queryIE_HumanTask_Schema_Escalation_WI_DELETED", "SQL=" + query);
    
      List parms = getQueryWhereClauseParametersIE_HumanTask_Schema_Escalation_WI_DELETED(event);
      List existingMCs = mpm.findMonitorContextByMCView(template,
            (short) 0, query.toString(), parms);
      
      Iterator iterator = existingMCs.iterator();
      while (iterator.hasNext()) 
      {
         MonitorContext mc = (MonitorContext) iterator.next();
         GlobalHumanTask instance = new BeanGlobalHumanTask();
            instance.setMonitorPersistentMgr(mpm);
         instance.setMonitoringContext(mc);
         instances.add(instance);
      }
      return instances;                       
   }
   private List getQueryWhereClauseParametersIE_HumanTask_Schema_Escalation_WI_DELETED(EventWrapper event) throws Exception
   {
      ArrayList<Object> parameters = new ArrayList<Object>();
      // Unlike the non-escalation builders, this one reads ECSParentID. The query still compares
      // the value with M_HUMANTASKINSTANCEID, so it selects the context whose task instance ID
      // equals the event's parent ID.
      XsString xsValue =
           XPathFunctionsAndOperators
                 .xsString_PreservingNull((String) currentEvent
                       .getScalarValueOf(
                             "cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventHeaderData/wbi:ECSParentID/text()",
                             "GlobalHTMM 2007-06-18T09:54:38", String.class));
     if (xsValue!= null)
     {
        if (xsValue.toString().length() > 256)
       {
          throw new OutOfRangeException("<non metric>",xsValue.toString());
       }
       else
       {
           parameters.add(new String(xsValue.toString()));
       }
     }
     else
     {
        parameters.add(new SQLNull(Types.VARCHAR));
     }
     return parameters;
   }
  
   protected void handleIE_HumanTask_Schema_Escalation_WI_CREATED(EventWrapper event) throws Exception
   {
      // Handles an escalation WI_CREATED event with the nested-try form of the shared connect,
      // delegate and close sequence.
      try{
         try
         {
            getMonitorPersistentMgr().connectToDataSource("GLOBALHTMM");
            
               super.handleIE_HumanTask_Schema_Escalation_WI_CREATED(event);
         }
         catch (Exception e)
         {         
            if(logger.isLoggable(WsLevel.FINER))logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_Escalation_WI_CREATED", "Exception!", e );
            throw e;
         }           
      } finally {
            try {
               // Closes after escalation WI_CREATED on both paths, turning a close-time
               // SQLException into OMRuntimeException.
               mpm.closeDataSourceConnection();
            } catch (SQLException e) 
            {
               OMRuntimeException wrapper = new OMRuntimeException(e, "An Error Was encountered while processing an Event");
            
               throw wrapper;
            }
         }
     
   }
     
   protected Collection queryIE_HumanTask_Schema_Escalation_WI_CREATED(EventWrapper event) throws Exception 
   {
      // Finds contexts for an escalation WI_CREATED event by matching the bound parent ID against
      // M_HUMANTASKINSTANCEID.
      ArrayList<GlobalHumanTask> instances = new ArrayList<GlobalHumanTask>();
      StringBuilder query = new StringBuilder("SELECT ");
      MonitorContext template = BeanGlobalHumanTask.getMonitorContextTemplate();
      query.append(template.getSelectList("M1"));
      query.append(" FROM ");
                  query.append("GLOBALHTMM".toUpperCase());
                  query.append(".");
                  query.append("MCT_GLOBLHMNTSK_20070618095438".toUpperCase()) ;
                  query.append(" M1 WHERE ");
                  
           query.append("M1.READY_FOR_DELETE = 0 AND ");
                  query.append("(? = M1.M_HUMANTASKINSTANCEID)");
           
      if(logger.isLoggable(WsLevel.FINER))logger.logp(WsLevel.FINER, LOGGER_NAME, "queryIE_HumanTask_Schema_Escalation_WI_CREATED", "SQL=" + query);
    
      List parms = getQueryWhereClauseParametersIE_HumanTask_Schema_Escalation_WI_CREATED(event);
      List existingMCs = mpm.findMonitorContextByMCView(template,
            (short) 0, query.toString(), parms);
      
      Iterator iterator = existingMCs.iterator();
      while (iterator.hasNext()) 
      {
         MonitorContext mc = (MonitorContext) iterator.next();
         GlobalHumanTask instance = new BeanGlobalHumanTask();
            instance.setMonitorPersistentMgr(mpm);
         instance.setMonitoringContext(mc);
         instances.add(instance);
      }
      return instances;                       
   }
   private List getQueryWhereClauseParametersIE_HumanTask_Schema_Escalation_WI_CREATED(EventWrapper event) throws Exception
   {
      // Reads ECSParentID for escalation WI_CREATED. A parent ID over 256 characters throws, and a
      // missing one is bound as SQLNull(VARCHAR).
      ArrayList<Object> parameters = new ArrayList<Object>();
      XsString xsValue =
           XPathFunctionsAndOperators
                 .xsString_PreservingNull((String) currentEvent
                       .getScalarValueOf(
                             "cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventHeaderData/wbi:ECSParentID/text()",
                             "GlobalHTMM 2007-06-18T09:54:38", String.class));
     if (xsValue!= null)
     {
        if (xsValue.toString().length() > 256)
       {
          throw new OutOfRangeException("<non metric>",xsValue.toString());
       }
       else
       {
           parameters.add(new String(xsValue.toString()));
       }
     }
     else
     {
        parameters.add(new SQLNull(Types.VARCHAR));
     }
     return parameters;
   }
  
   protected void handleIE_HumanTask_Schema_Escalation_WI_TRANSFERRED(EventWrapper event) throws Exception
   {
      // Handles an escalation WI_TRANSFERRED event. Exceptions are logged at FINER and rethrown
      // before the outer finally closes the connection.
      try{
         try
         {
            getMonitorPersistentMgr().connectToDataSource("GLOBALHTMM");
            
               super.handleIE_HumanTask_Schema_Escalation_WI_TRANSFERRED(event);
         }
         catch (Exception e)
         {         
            if(logger.isLoggable(WsLevel.FINER))logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_Escalation_WI_TRANSFERRED", "Exception!", e );
            throw e;
         }           
      } finally {
            try {
               // Closes after escalation WI_TRANSFERRED. A failure here reaches the caller as
               // OMRuntimeException.
               mpm.closeDataSourceConnection();
            } catch (SQLException e) 
            {
               OMRuntimeException wrapper = new OMRuntimeException(e, "An Error Was encountered while processing an Event");
            
               throw wrapper;
            }
         }
     
   }
     
   protected Collection queryIE_HumanTask_Schema_Escalation_WI_TRANSFERRED(EventWrapper event) throws Exception 
   {
      // Finds contexts for an escalation WI_TRANSFERRED event. Rows flagged READY_FOR_DELETE are
      // skipped, as in every query here.
      ArrayList<GlobalHumanTask> instances = new ArrayList<GlobalHumanTask>();
      StringBuilder query = new StringBuilder("SELECT ");
      MonitorContext template = BeanGlobalHumanTask.getMonitorContextTemplate();
      query.append(template.getSelectList("M1"));
      query.append(" FROM ");
                  query.append("GLOBALHTMM".toUpperCase());
                  query.append(".");
                  query.append("MCT_GLOBLHMNTSK_20070618095438".toUpperCase()) ;
                  query.append(" M1 WHERE ");
                  
           query.append("M1.READY_FOR_DELETE = 0 AND ");
                  query.append("(? = M1.M_HUMANTASKINSTANCEID)");
           
      if(logger.isLoggable(WsLevel.FINER))logger.logp(WsLevel.FINER, LOGGER_NAME, "queryIE_HumanTask_Schema_Escalation_WI_TRANSFERRED", "SQL=" + query);
    
      List parms = getQueryWhereClauseParametersIE_HumanTask_Schema_Escalation_WI_TRANSFERRED(event);
      List existingMCs = mpm.findMonitorContextByMCView(template,
            (short) 0, query.toString(), parms);
      
      Iterator iterator = existingMCs.iterator();
      while (iterator.hasNext()) 
      {
         MonitorContext mc = (MonitorContext) iterator.next();
         GlobalHumanTask instance = new BeanGlobalHumanTask();
            instance.setMonitorPersistentMgr(mpm);
         instance.setMonitoringContext(mc);
         instances.add(instance);
      }
      return instances;                       
   }
   private List getQueryWhereClauseParametersIE_HumanTask_Schema_Escalation_WI_TRANSFERRED(EventWrapper event) throws Exception
   {
      // Supplies the escalation WI_TRANSFERRED key from ECSParentID. Worked case: a parent ID of
      // 256 characters is bound, and one of 257 throws OutOfRangeException.
      ArrayList<Object> parameters = new ArrayList<Object>();
      XsString xsValue =
           XPathFunctionsAndOperators
                 .xsString_PreservingNull((String) currentEvent
                       .getScalarValueOf(
                             "cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventHeaderData/wbi:ECSParentID/text()",
                             "GlobalHTMM 2007-06-18T09:54:38", String.class));
     if (xsValue!= null)
     {
        if (xsValue.toString().length() > 256)
       {
          throw new OutOfRangeException("<non metric>",xsValue.toString());
       }
       else
       {
           parameters.add(new String(xsValue.toString()));
       }
     }
     else
     {
        parameters.add(new SQLNull(Types.VARCHAR));
     }
     return parameters;
   }
  
   protected void handleIE_HumanTask_Schema_Escalation_WI_REFRESHED(EventWrapper event) throws Exception
   {
      // Handles an escalation WI_REFRESHED event, connecting before the base handler so the
      // escalation query finds mpm ready.
      try{
         try
         {
            getMonitorPersistentMgr().connectToDataSource("GLOBALHTMM");
            
               super.handleIE_HumanTask_Schema_Escalation_WI_REFRESHED(event);
         }
         catch (Exception e)
         {         
            if(logger.isLoggable(WsLevel.FINER))logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_Escalation_WI_REFRESHED", "Exception!", e );
            throw e;
         }           
      } finally {
            try {
               // Closes after escalation WI_REFRESHED on every path, wrapping a close-time
               // SQLException.
               mpm.closeDataSourceConnection();
            } catch (SQLException e) 
            {
               OMRuntimeException wrapper = new OMRuntimeException(e, "An Error Was encountered while processing an Event");
            
               throw wrapper;
            }
         }
     
   }
     
   protected Collection queryIE_HumanTask_Schema_Escalation_WI_REFRESHED(EventWrapper event) throws Exception 
   {
      // Finds contexts for an escalation WI_REFRESHED event. Each result row becomes a new bean
      // that shares this instance's manager.
      ArrayList<GlobalHumanTask> instances = new ArrayList<GlobalHumanTask>();
      StringBuilder query = new StringBuilder("SELECT ");
      MonitorContext template = BeanGlobalHumanTask.getMonitorContextTemplate();
      query.append(template.getSelectList("M1"));
      query.append(" FROM ");
                  query.append("GLOBALHTMM".toUpperCase());
                  query.append(".");
                  query.append("MCT_GLOBLHMNTSK_20070618095438".toUpperCase()) ;
                  query.append(" M1 WHERE ");
                  
           query.append("M1.READY_FOR_DELETE = 0 AND ");
                  query.append("(? = M1.M_HUMANTASKINSTANCEID)");
           
      if(logger.isLoggable(WsLevel.FINER))logger.logp(WsLevel.FINER, LOGGER_NAME, "queryIE_HumanTask_Schema_Escalation_WI_REFRESHED", "SQL=" + query);
    
      List parms = getQueryWhereClauseParametersIE_HumanTask_Schema_Escalation_WI_REFRESHED(event);
      List existingMCs = mpm.findMonitorContextByMCView(template,
            (short) 0, query.toString(), parms);
      
      Iterator iterator = existingMCs.iterator();
      while (iterator.hasNext()) 
      {
         MonitorContext mc = (MonitorContext) iterator.next();
         GlobalHumanTask instance = new BeanGlobalHumanTask();
            instance.setMonitorPersistentMgr(mpm);
         instance.setMonitoringContext(mc);
         instances.add(instance);
      }
      return instances;                       
   }
   private List getQueryWhereClauseParametersIE_HumanTask_Schema_Escalation_WI_REFRESHED(EventWrapper event) throws Exception
   {
      // Builds the escalation WI_REFRESHED bind list from ECSParentID, with the 256-character
      // limit and the typed-null fallback.
      ArrayList<Object> parameters = new ArrayList<Object>();
      XsString xsValue =
           XPathFunctionsAndOperators
                 .xsString_PreservingNull((String) currentEvent
                       .getScalarValueOf(
                             "cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventHeaderData/wbi:ECSParentID/text()",
                             "GlobalHTMM 2007-06-18T09:54:38", String.class));
     if (xsValue!= null)
     {
        if (xsValue.toString().length() > 256)
       {
          throw new OutOfRangeException("<non metric>",xsValue.toString());
       }
       else
       {
           parameters.add(new String(xsValue.toString()));
       }
     }
     else
     {
        parameters.add(new SQLNull(Types.VARCHAR));
     }
     return parameters;
   }
  
   protected void handleIE_HumanTask_Schema_Escalation_ENTRY(EventWrapper event) throws Exception
   {
      // Handles an escalation ENTRY event. The inner catch logs and rethrows, and the outer
      // finally closes the shared manager's connection.
      try{
         try
         {
            getMonitorPersistentMgr().connectToDataSource("GLOBALHTMM");
            
               super.handleIE_HumanTask_Schema_Escalation_ENTRY(event);
         }
         catch (Exception e)
         {         
            if(logger.isLoggable(WsLevel.FINER))logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_Escalation_ENTRY", "Exception!", e );
            throw e;
         }           
      } finally {
            try {
               // Closes after escalation ENTRY. A close-time SQLException becomes
               // OMRuntimeException and replaces any earlier exception.
               mpm.closeDataSourceConnection();
            } catch (SQLException e) 
            {
               OMRuntimeException wrapper = new OMRuntimeException(e, "An Error Was encountered while processing an Event");
            
               throw wrapper;
            }
         }
     
   }
     
   protected Collection queryIE_HumanTask_Schema_Escalation_ENTRY(EventWrapper event) throws Exception 
   {
      // Finds contexts for an escalation ENTRY event, comparing the parent ID from the event with
      // M_HUMANTASKINSTANCEID in live rows.
      ArrayList<GlobalHumanTask> instances = new ArrayList<GlobalHumanTask>();
      StringBuilder query = new StringBuilder("SELECT ");
      MonitorContext template = BeanGlobalHumanTask.getMonitorContextTemplate();
      query.append(template.getSelectList("M1"));
      query.append(" FROM ");
                  query.append("GLOBALHTMM".toUpperCase());
                  query.append(".");
                  query.append("MCT_GLOBLHMNTSK_20070618095438".toUpperCase()) ;
                  query.append(" M1 WHERE ");
                  
           query.append("M1.READY_FOR_DELETE = 0 AND ");
                  query.append("(? = M1.M_HUMANTASKINSTANCEID)");
           
      if(logger.isLoggable(WsLevel.FINER))logger.logp(WsLevel.FINER, LOGGER_NAME, "queryIE_HumanTask_Schema_Escalation_ENTRY", "SQL=" + query);
    
      List parms = getQueryWhereClauseParametersIE_HumanTask_Schema_Escalation_ENTRY(event);
      List existingMCs = mpm.findMonitorContextByMCView(template,
            (short) 0, query.toString(), parms);
      
      Iterator iterator = existingMCs.iterator();
      while (iterator.hasNext()) 
      {
         MonitorContext mc = (MonitorContext) iterator.next();
         GlobalHumanTask instance = new BeanGlobalHumanTask();
            instance.setMonitorPersistentMgr(mpm);
         instance.setMonitoringContext(mc);
         instances.add(instance);
      }
      return instances;                       
   }
   private List getQueryWhereClauseParametersIE_HumanTask_Schema_Escalation_ENTRY(EventWrapper event) throws Exception
   {
      // Reads ECSParentID for escalation ENTRY. Within 256 characters it is bound as a String; a
      // missing parent ID is bound as SQLNull(VARCHAR).
      ArrayList<Object> parameters = new ArrayList<Object>();
      XsString xsValue =
           XPathFunctionsAndOperators
                 .xsString_PreservingNull((String) currentEvent
                       .getScalarValueOf(
                             "cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventHeaderData/wbi:ECSParentID/text()",
                             "GlobalHTMM 2007-06-18T09:54:38", String.class));
     if (xsValue!= null)
     {
        if (xsValue.toString().length() > 256)
       {
          throw new OutOfRangeException("<non metric>",xsValue.toString());
       }
       else
       {
           parameters.add(new String(xsValue.toString()));
       }
     }
     else
     {
        parameters.add(new SQLNull(Types.VARCHAR));
     }
     return parameters;
   }

}
