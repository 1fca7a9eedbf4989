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
 * Routes each supported event to the GLOBALHTMM data source before delegating to the base class,
 * and finds the monitoring contexts an event targets by matching M_HUMANTASKINSTANCEID. Every
 * query method here builds the same SQL; only the event field bound to the parameter differs.
 */
public class EventEntryGlobalHumanTask extends BaseEventEntryGlobalHumanTask 
{
   /**
    * Built per instance from entryCount, so trace lines from different entries can be told apart;
    * the static logger below is shared by all instances.
    */
   private String LOGGER_NAME = "com.ibm.wbimonitor.om.GlobalHTMM.20070618095438.mc.persistence.EventEntryGlobalHumanTask:"+ entryCount;  
   
   private static Logger logger = Logger.getLogger("com.ibm.wbimonitor.om.GlobalHTMM.20070618095438.mc.persistence.EventEntryGlobalHumanTask", "com.ibm.wbimonitor.observationmgr.runtime.runtimeMessages" );
   /**
    * Starts null and is never assigned in this class; the query methods and the finally blocks use
    * this field, while connecting goes through getMonitorPersistentMgr(). Both must refer to the
    * same manager or the connection opened is not the one closed.
    */
   private MonitorPersistentManager mpm  = null;
     
   /**
    * Returns one GlobalHumanTask per matching row that is not flagged READY_FOR_DELETE; an empty
    * collection when nothing matches.
    */
   protected Collection queryIE_HumanTask_Schema_WI_DELETED(EventWrapper event) throws Exception 
   {
      ArrayList<GlobalHumanTask> instances = new ArrayList<GlobalHumanTask>();
      StringBuilder query = new StringBuilder("SELECT ");
      // The template supplies both the column list and the shape that findMonitorContextByMCView
      // maps each row into, so the two stay consistent.
      MonitorContext template = BeanGlobalHumanTask.getMonitorContextTemplate();
      query.append(template.getSelectList("M1"));
      query.append(" FROM ");
                  // The schema and table names are upper-cased so the generated identifiers match
                  // the unquoted, upper-case names the database stores.
                  query.append("GLOBALHTMM".toUpperCase());
                  query.append(".");
                  query.append("MCT_GLOBLHMNTSK_20070618095438".toUpperCase()) ;
                  query.append(" M1 WHERE ");
                  
           // Rows flagged for deletion are excluded so an event never updates a context that is
           // being removed.
           query.append("M1.READY_FOR_DELETE = 0 AND ");
                  // The single placeholder is filled by the one-element list built from the event;
                  // the parameter list must stay the same length as the number of ? markers.
                  query.append("(? = M1.M_HUMANTASKINSTANCEID)");
           
      if(logger.isLoggable(WsLevel.FINER))logger.logp(WsLevel.FINER, LOGGER_NAME, "queryIE_HumanTask_Schema_WI_DELETED", "SQL=" + query);
    
      List parms = getQueryWhereClauseParametersIE_HumanTask_Schema_WI_DELETED(event);
      // The (short) 0 argument is passed unchanged to the persistence manager; its meaning is
      // defined there.
      List existingMCs = mpm.findMonitorContextByMCView(template,
            (short) 0, query.toString(), parms);
      
      Iterator iterator = existingMCs.iterator();
      while (iterator.hasNext()) 
      {
         MonitorContext mc = (MonitorContext) iterator.next();
         GlobalHumanTask instance = new BeanGlobalHumanTask();
            // Each bean gets the same manager so later reads and writes run on the connection
            // opened by the handle method.
            instance.setMonitorPersistentMgr(mpm);
         instance.setMonitoringContext(mc);
         instances.add(instance);
      }
      return instances;                       
   }
   /**
    * Builds the bind values for the WHERE clause from the current ECSCurrentID of the event.
    * Although an event is passed in, the value is read from the currentEvent field.
    */
   private List getQueryWhereClauseParametersIE_HumanTask_Schema_WI_DELETED(EventWrapper event) throws Exception
   {
      ArrayList<Object> parameters = new ArrayList<Object>();
      XsString xsValue =
           XPathFunctionsAndOperators
                 .xsString_PreservingNull((String) currentEvent
                       .getScalarValueOf(
                             "cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventHeaderData/wbi:ECSCurrentID/text()",
                             "GlobalHTMM 2007-06-18T09:54:38", String.class));
     // A missing value is bound as a typed SQL NULL rather than skipped, keeping the list length
     // equal to the placeholder count. Because NULL = column is never true in SQL, such an event
     // matches no rows.
     if (xsValue!= null)
     {
        // Values longer than 256 characters are rejected rather than truncated, since a shortened
        // identifier could match the wrong instance. Example: a 257-character ID throws
        // OutOfRangeException, a 256-character one is bound.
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
  
   /**
    * Opens a connection to GLOBALHTMM, lets the base class process the event, and always closes
    * the connection, even when processing fails.
    */
   protected void handleIE_HumanTask_Schema_Escalation_WI_DELETED(EventWrapper event) throws Exception
   {
      try{
         try
         {
            getMonitorPersistentMgr().connectToDataSource("GLOBALHTMM");
            
               super.handleIE_HumanTask_Schema_Escalation_WI_DELETED(event);
         }
         catch (Exception e)
         {         
            // The failure is only traced at FINER and then rethrown unchanged, so callers still
            // see the original exception.
            if(logger.isLoggable(WsLevel.FINER))logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_Escalation_WI_DELETED", "Exception!", e );
            throw e;
         }           
      } finally {
            // If closing fails with SQLException, the wrapping OMRuntimeException thrown here
            // replaces any exception already propagating from the try block, so the original cause
            // is lost in that case.
            try {
               mpm.closeDataSourceConnection();
            } catch (SQLException e) 
            {
               OMRuntimeException wrapper = new OMRuntimeException(e, "An Error Was encountered while processing an Event");
            
               throw wrapper;
            }
         }
     
   }
     
   /**
    * Same lookup as for WI_DELETED, but keyed on ECSParentID of the event, so it finds the human
    * task that owns the escalation.
    */
   protected Collection queryIE_HumanTask_Schema_Escalation_WI_DELETED(EventWrapper event) throws Exception 
   {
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
   /**
    * Reads ECSParentID, the parent of the escalation work item, unlike the WI_DELETED variant
    * above, which uses ECSCurrentID. A null value and the 256-character limit are handled the same
    * way.
    */
   private List getQueryWhereClauseParametersIE_HumanTask_Schema_Escalation_WI_DELETED(EventWrapper event) throws Exception
   {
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
  
   /**
    * Same connect, delegate and close pattern as the other handlers, for escalation work-item
    * creation.
    */
   protected void handleIE_HumanTask_Schema_Escalation_WI_CREATED(EventWrapper event) throws Exception
   {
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
               mpm.closeDataSourceConnection();
            } catch (SQLException e) 
            {
               OMRuntimeException wrapper = new OMRuntimeException(e, "An Error Was encountered while processing an Event");
            
               throw wrapper;
            }
         }
     
   }
     
   /**
    * Matches on the escalation's parent ID, as for the other escalation events.
    */
   protected Collection queryIE_HumanTask_Schema_Escalation_WI_CREATED(EventWrapper event) throws Exception 
   {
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
   /**
    * Same rules as the other ECSParentID parameter builders: a null value is bound as VARCHAR
    * NULL, and a value longer than 256 characters throws.
    */
   private List getQueryWhereClauseParametersIE_HumanTask_Schema_Escalation_WI_CREATED(EventWrapper event) throws Exception
   {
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
  
   /**
    * Same connect, delegate and close pattern, for transferred escalation work items.
    */
   protected void handleIE_HumanTask_Schema_Escalation_WI_TRANSFERRED(EventWrapper event) throws Exception
   {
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
               mpm.closeDataSourceConnection();
            } catch (SQLException e) 
            {
               OMRuntimeException wrapper = new OMRuntimeException(e, "An Error Was encountered while processing an Event");
            
               throw wrapper;
            }
         }
     
   }
     
   /**
    * Matches on the escalation's parent ID.
    */
   protected Collection queryIE_HumanTask_Schema_Escalation_WI_TRANSFERRED(EventWrapper event) throws Exception 
   {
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
   /**
    * ECSParentID parameter builder, with the same null and length rules.
    */
   private List getQueryWhereClauseParametersIE_HumanTask_Schema_Escalation_WI_TRANSFERRED(EventWrapper event) throws Exception
   {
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
  
   /**
    * Same connect, delegate and close pattern, for refreshed escalation work items.
    */
   protected void handleIE_HumanTask_Schema_Escalation_WI_REFRESHED(EventWrapper event) throws Exception
   {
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
               mpm.closeDataSourceConnection();
            } catch (SQLException e) 
            {
               OMRuntimeException wrapper = new OMRuntimeException(e, "An Error Was encountered while processing an Event");
            
               throw wrapper;
            }
         }
     
   }
     
   /**
    * Matches on the escalation's parent ID.
    */
   protected Collection queryIE_HumanTask_Schema_Escalation_WI_REFRESHED(EventWrapper event) throws Exception 
   {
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
   /**
    * ECSParentID parameter builder, with the same null and length rules.
    */
   private List getQueryWhereClauseParametersIE_HumanTask_Schema_Escalation_WI_REFRESHED(EventWrapper event) throws Exception
   {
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
  
   /**
    * Same connect, delegate and close pattern, for escalation entry events.
    */
   protected void handleIE_HumanTask_Schema_Escalation_ENTRY(EventWrapper event) throws Exception
   {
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
               mpm.closeDataSourceConnection();
            } catch (SQLException e) 
            {
               OMRuntimeException wrapper = new OMRuntimeException(e, "An Error Was encountered while processing an Event");
            
               throw wrapper;
            }
         }
     
   }
     
   /**
    * Matches on the escalation's parent ID.
    */
   protected Collection queryIE_HumanTask_Schema_Escalation_ENTRY(EventWrapper event) throws Exception 
   {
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
   /**
    * ECSParentID parameter builder, with the same null and length rules.
    */
   private List getQueryWhereClauseParametersIE_HumanTask_Schema_Escalation_ENTRY(EventWrapper event) throws Exception
   {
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
