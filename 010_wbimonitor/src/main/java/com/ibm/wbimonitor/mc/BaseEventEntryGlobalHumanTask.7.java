package com.ibm.wbimonitor.mc;
import com.ibm.wbimonitor.observationmgr.runtime.EventWrapper;
import com.ibm.wbimonitor.observationmgr.runtime.MCDefinitionProcessingResult;
import com.ibm.wbimonitor.observationmgr.runtime.ModelVersionProcessingStrategy;
import com.ibm.wbimonitor.observationmgr.runtime.modellogic.EventEntryLogic;
import com.ibm.websphere.logging.WsLevel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

/*
 * Event handlers for inline task schema events, which run correlation queries,
 * deliver the event to the matching global human task, and handle the none,
 * one and many match cases.
 */
public abstract class  BaseEventEntryGlobalHumanTask extends EventEntryLogic
{
  /**
   * Built once per instance when it is created, so the source class name passed to logp carries
   * the entryCount value seen at that moment; two handler instances can therefore log under
   * different names.
   */
  private String LOGGER_NAME= "com.ibm.wbimonitor.om.GlobalHTMM.20070618095438.mc.BaseEventEntryGlobalHumanTask:" + entryCount;
  
  /**
   * Shared by all instances; message keys resolve against the runtime messages bundle named here.
   */
  private static Logger logger= Logger.getLogger("com.ibm.wbimonitor.om.GlobalHTMM.20070618095438.mc.BaseEventEntryGlobalHumanTask", "com.ibm.wbimonitor.observationmgr.runtime.runtimeMessages");

  
 /**
  * Top-level event handler for an event of type IE_InlineTask_Schema_FRETRIED
  */
  protected void handleIE_InlineTask_Schema_FRETRIED(EventWrapper argEvent) throws Exception {

    if (logger.isLoggable(WsLevel.FINER)) {
      logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_FRETRIED", "Entry");
    }

    Collection instances = null;
    MCDefinitionProcessingResult result = argEvent.getProcessingResult();
    // A failing query is reported on the result and the method returns normally, so no instance
    // sees the event and nothing is rethrown to the caller.
    try {
         instances= queryIE_InlineTask_Schema_FRETRIED(argEvent);
    }
    catch(Exception e) {
      result.failedCorrelation(e);                     

      if (logger.isLoggable(WsLevel.FINER)) {
        logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_FRETRIED", "Exit - Query Exception");
      } 
      
      return;
    }
    // A null collection is treated exactly like an empty one, so query implementations may return
    // either for no match.
    if(instances == null || instances.size() == 0) {
      result.finishedCorrelation(0);
      
      // Only the SERIAL_ST strategy records the event as processed, with -1 as the instance id
      // since no instance matched, and then defers to handleNoCorrelationMatches. Every other
      // strategy leaves the event marked unsuccessful and flagged for retry instead.
      if (getConfig().getProcessingStrategy() == ModelVersionProcessingStrategy.SERIAL_ST) {
        // Recorded before handleNoCorrelationMatches runs, so this entry stands even if that call
        // throws.
        result.processed(-1L, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
        handleNoCorrelationMatches("InlineTask_Schema FRETRIED");
        if (logger.isLoggable(WsLevel.FINER)) {
          logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_FRETRIED", "Exit - none found - raise Exception (602 RETRY)");
        }
      }
      else {
        // Both flags are set together; retry-needed alone would leave the event still counted as
        // successfully processed.
        result.setRetryNeeded(true);
        result.setSuccessfullyProcessed(false);      
        if (logger.isLoggable(WsLevel.FINER)) {
          logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_FRETRIED", "Exit - none found - retry");
        }
      }      
    }
    else if(instances.size() == 1) {
      // The correlation count is recorded before delivery, so it is kept even when the instance's
      // handler fails below.
      result.finishedCorrelation(1);      
      BaseGlobalHumanTask monitoringContext = null;
      try {
      
        monitoringContext = (BaseGlobalHumanTask)instances.iterator().next();   
        
         // The instance handler runs first and complete follows only if it returns normally; a
         // throwing handler skips complete for this event.
         monitoringContext.onIE_InlineTask_Schema_FRETRIED(argEvent);
         monitoringContext.complete(argEvent);
      }
      catch(Exception e) {
        // The failure is recorded against the matched instance's id and is not rethrown, so the
        // method still returns normally and the "delivered" exit trace below is also written.
        result.foundException(monitoringContext.getPersistentInstanceID(), e, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
        if (logger.isLoggable(WsLevel.FINER)) {
          logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_FRETRIED", " one found - delivered exception");
        }        
      }
      if (logger.isLoggable(WsLevel.FINER)) {
        logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_FRETRIED", "Exit - one found - delivered");
      }      
    }
    else {
      // With several matches the event is delivered to none of them; each id is only recorded as
      // processed.
      result.finishedCorrelation(instances.size());
      List<String> contextIds = new ArrayList<String>(instances.size());
      Iterator i = instances.iterator();
      while(i.hasNext()) {
        // Every element is cast to BaseGlobalHumanTask, so the query must return only instances of
        // that type.
        long id= ((BaseGlobalHumanTask)i.next()).getPersistentInstanceID();
        // Ids are passed on as decimal strings, in iteration order; for example, ids 17 and 42
        // give ["17", "42"].
        contextIds.add(id + "");
        // Each id is recorded before handleMultipleCorrelationMatches runs, so all matches stay on
        // the result even if that call throws.
        result.processed(id, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
      }

      handleMultipleCorrelationMatches("InlineTask_Schema FRETRIED", contextIds);
      if (logger.isLoggable(WsLevel.FINER)) {
        logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_FRETRIED", "Exit - many found - raise exception");
      }      
    }
  }


 /**
  * Executes a query for managed entities of type GlobalHumanTask - run when an event of type IE_InlineTask_Schema_FRETRIED is received.
  *
  * @param argEvent The currently-processing event entry being processed.
  */
  protected abstract Collection queryIE_InlineTask_Schema_FRETRIED(EventWrapper argEvent) throws Exception;

 /**
  * Top-level event handler for an event of type IE_InlineTask_Schema_OUTPUTSET
  */
  protected void handleIE_InlineTask_Schema_OUTPUTSET(EventWrapper argEvent) throws Exception {

    if (logger.isLoggable(WsLevel.FINER)) {
      logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_OUTPUTSET", "Entry");
    }

    Collection instances = null;
    MCDefinitionProcessingResult result = argEvent.getProcessingResult();
    try {
         instances= queryIE_InlineTask_Schema_OUTPUTSET(argEvent);
    }
    catch(Exception e) {
      result.failedCorrelation(e);                     

      if (logger.isLoggable(WsLevel.FINER)) {
        logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_OUTPUTSET", "Exit - Query Exception");
      } 
      
      return;
    }
    if(instances == null || instances.size() == 0) {
      result.finishedCorrelation(0);
      
      if (getConfig().getProcessingStrategy() == ModelVersionProcessingStrategy.SERIAL_ST) {
        // Recorded before handleNoCorrelationMatches runs, so this entry stands even if that call
        // throws.
        result.processed(-1L, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
        handleNoCorrelationMatches("InlineTask_Schema OUTPUTSET");
        if (logger.isLoggable(WsLevel.FINER)) {
          logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_OUTPUTSET", "Exit - none found - raise Exception (602 RETRY)");
        }
      }
      else {
        result.setRetryNeeded(true);
        result.setSuccessfullyProcessed(false);      
        if (logger.isLoggable(WsLevel.FINER)) {
          logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_OUTPUTSET", "Exit - none found - retry");
        }
      }      
    }
    else if(instances.size() == 1) {
      result.finishedCorrelation(1);      
      BaseGlobalHumanTask monitoringContext = null;
      try {
      
        monitoringContext = (BaseGlobalHumanTask)instances.iterator().next();   
        
         // complete follows only if the instance handler returns normally.
         monitoringContext.onIE_InlineTask_Schema_OUTPUTSET(argEvent);
         monitoringContext.complete(argEvent);
      }
      catch(Exception e) {
        result.foundException(monitoringContext.getPersistentInstanceID(), e, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
        if (logger.isLoggable(WsLevel.FINER)) {
          logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_OUTPUTSET", " one found - delivered exception");
        }        
      }
      if (logger.isLoggable(WsLevel.FINER)) {
        logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_OUTPUTSET", "Exit - one found - delivered");
      }      
    }
    else {
      result.finishedCorrelation(instances.size());
      List<String> contextIds = new ArrayList<String>(instances.size());
      Iterator i = instances.iterator();
      while(i.hasNext()) {
        long id= ((BaseGlobalHumanTask)i.next()).getPersistentInstanceID();
        contextIds.add(id + "");
        // Each id is recorded before handleMultipleCorrelationMatches runs, so all matches stay on
        // the result even if that call throws.
        result.processed(id, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
      }

      handleMultipleCorrelationMatches("InlineTask_Schema OUTPUTSET", contextIds);
      if (logger.isLoggable(WsLevel.FINER)) {
        logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_OUTPUTSET", "Exit - many found - raise exception");
      }      
    }
  }


 /**
  * Executes a query for managed entities of type GlobalHumanTask - run when an event of type IE_InlineTask_Schema_OUTPUTSET is received.
  *
  * @param argEvent The currently-processing event entry being processed.
  */
  protected abstract Collection queryIE_InlineTask_Schema_OUTPUTSET(EventWrapper argEvent) throws Exception;

 /**
  * Top-level event handler for an event of type IE_InlineTask_Schema_DEASSIGNED
  */
  protected void handleIE_InlineTask_Schema_DEASSIGNED(EventWrapper argEvent) throws Exception {

    if (logger.isLoggable(WsLevel.FINER)) {
      logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_DEASSIGNED", "Entry");
    }

    Collection instances = null;
    MCDefinitionProcessingResult result = argEvent.getProcessingResult();
    try {
         instances= queryIE_InlineTask_Schema_DEASSIGNED(argEvent);
    }
    catch(Exception e) {
      result.failedCorrelation(e);                     

      if (logger.isLoggable(WsLevel.FINER)) {
        logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_DEASSIGNED", "Exit - Query Exception");
      } 
      
      return;
    }
    if(instances == null || instances.size() == 0) {
      result.finishedCorrelation(0);
      
      if (getConfig().getProcessingStrategy() == ModelVersionProcessingStrategy.SERIAL_ST) {
        // Recorded before handleNoCorrelationMatches runs, so this entry stands even if that call
        // throws.
        result.processed(-1L, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
        handleNoCorrelationMatches("InlineTask_Schema DEASSIGNED");
        if (logger.isLoggable(WsLevel.FINER)) {
          logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_DEASSIGNED", "Exit - none found - raise Exception (602 RETRY)");
        }
      }
      else {
        result.setRetryNeeded(true);
        result.setSuccessfullyProcessed(false);      
        if (logger.isLoggable(WsLevel.FINER)) {
          logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_DEASSIGNED", "Exit - none found - retry");
        }
      }      
    }
    else if(instances.size() == 1) {
      result.finishedCorrelation(1);      
      BaseGlobalHumanTask monitoringContext = null;
      try {
      
        monitoringContext = (BaseGlobalHumanTask)instances.iterator().next();   
        
         // complete follows only if the instance handler returns normally.
         monitoringContext.onIE_InlineTask_Schema_DEASSIGNED(argEvent);
         monitoringContext.complete(argEvent);
      }
      catch(Exception e) {
        result.foundException(monitoringContext.getPersistentInstanceID(), e, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
        if (logger.isLoggable(WsLevel.FINER)) {
          logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_DEASSIGNED", " one found - delivered exception");
        }        
      }
      if (logger.isLoggable(WsLevel.FINER)) {
        logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_DEASSIGNED", "Exit - one found - delivered");
      }      
    }
    else {
      result.finishedCorrelation(instances.size());
      List<String> contextIds = new ArrayList<String>(instances.size());
      Iterator i = instances.iterator();
      while(i.hasNext()) {
        long id= ((BaseGlobalHumanTask)i.next()).getPersistentInstanceID();
        contextIds.add(id + "");
        // Each id is recorded before handleMultipleCorrelationMatches runs, so all matches stay on
        // the result even if that call throws.
        result.processed(id, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
      }

      handleMultipleCorrelationMatches("InlineTask_Schema DEASSIGNED", contextIds);
      if (logger.isLoggable(WsLevel.FINER)) {
        logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_DEASSIGNED", "Exit - many found - raise exception");
      }      
    }
  }


 /**
  * Executes a query for managed entities of type GlobalHumanTask - run when an event of type IE_InlineTask_Schema_DEASSIGNED is received.
  *
  * @param argEvent The currently-processing event entry being processed.
  */
  protected abstract Collection queryIE_InlineTask_Schema_DEASSIGNED(EventWrapper argEvent) throws Exception;

 /**
  * Top-level event handler for an event of type IE_InlineTask_Schema_WI_CREATED
  */
  protected void handleIE_InlineTask_Schema_WI_CREATED(EventWrapper argEvent) throws Exception {

    if (logger.isLoggable(WsLevel.FINER)) {
      logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_WI_CREATED", "Entry");
    }

    Collection instances = null;
    MCDefinitionProcessingResult result = argEvent.getProcessingResult();
    try {
         instances= queryIE_InlineTask_Schema_WI_CREATED(argEvent);
    }
    catch(Exception e) {
      result.failedCorrelation(e);                     

      if (logger.isLoggable(WsLevel.FINER)) {
        logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_WI_CREATED", "Exit - Query Exception");
      } 
      
      return;
    }
    if(instances == null || instances.size() == 0) {
      result.finishedCorrelation(0);
      
      if (getConfig().getProcessingStrategy() == ModelVersionProcessingStrategy.SERIAL_ST) {
        // Recorded before handleNoCorrelationMatches runs, so this entry stands even if that call
        // throws.
        result.processed(-1L, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
        handleNoCorrelationMatches("InlineTask_Schema WI_CREATED");
        if (logger.isLoggable(WsLevel.FINER)) {
          logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_WI_CREATED", "Exit - none found - raise Exception (602 RETRY)");
        }
      }
      else {
        result.setRetryNeeded(true);
        result.setSuccessfullyProcessed(false);      
        if (logger.isLoggable(WsLevel.FINER)) {
          logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_WI_CREATED", "Exit - none found - retry");
        }
      }      
    }
    else if(instances.size() == 1) {
      result.finishedCorrelation(1);      
      BaseGlobalHumanTask monitoringContext = null;
      try {
      
        monitoringContext = (BaseGlobalHumanTask)instances.iterator().next();   
        
         // complete follows only if the instance handler returns normally.
         monitoringContext.onIE_InlineTask_Schema_WI_CREATED(argEvent);
         monitoringContext.complete(argEvent);
      }
      catch(Exception e) {
        result.foundException(monitoringContext.getPersistentInstanceID(), e, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
        if (logger.isLoggable(WsLevel.FINER)) {
          logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_WI_CREATED", " one found - delivered exception");
        }        
      }
      if (logger.isLoggable(WsLevel.FINER)) {
        logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_WI_CREATED", "Exit - one found - delivered");
      }      
    }
    else {
      result.finishedCorrelation(instances.size());
      List<String> contextIds = new ArrayList<String>(instances.size());
      Iterator i = instances.iterator();
      while(i.hasNext()) {
        long id= ((BaseGlobalHumanTask)i.next()).getPersistentInstanceID();
        contextIds.add(id + "");
        // Each id is recorded before handleMultipleCorrelationMatches runs, so all matches stay on
        // the result even if that call throws.
        result.processed(id, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
      }

      handleMultipleCorrelationMatches("InlineTask_Schema WI_CREATED", contextIds);
      if (logger.isLoggable(WsLevel.FINER)) {
        logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_WI_CREATED", "Exit - many found - raise exception");
      }      
    }
  }


 /**
  * Executes a query for managed entities of type GlobalHumanTask - run when an event of type IE_InlineTask_Schema_WI_CREATED is received.
  *
  * @param argEvent The currently-processing event entry being processed.
  */
  protected abstract Collection queryIE_InlineTask_Schema_WI_CREATED(EventWrapper argEvent) throws Exception;

 /**
  * Top-level event handler for an event of type IE_InlineTask_Schema_EXIT
  */
  protected void handleIE_InlineTask_Schema_EXIT(EventWrapper argEvent) throws Exception {

    if (logger.isLoggable(WsLevel.FINER)) {
      logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_EXIT", "Entry");
    }

    Collection instances = null;
    MCDefinitionProcessingResult result = argEvent.getProcessingResult();
    try {
         instances= queryIE_InlineTask_Schema_EXIT(argEvent);
    }
    catch(Exception e) {
      result.failedCorrelation(e);                     

      if (logger.isLoggable(WsLevel.FINER)) {
        logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_EXIT", "Exit - Query Exception");
      } 
      
      return;
    }
    if(instances == null || instances.size() == 0) {
      result.finishedCorrelation(0);
      
      if (getConfig().getProcessingStrategy() == ModelVersionProcessingStrategy.SERIAL_ST) {
        // Recorded before handleNoCorrelationMatches runs, so this entry stands even if that call
        // throws.
        result.processed(-1L, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
        handleNoCorrelationMatches("InlineTask_Schema EXIT");
        if (logger.isLoggable(WsLevel.FINER)) {
          logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_EXIT", "Exit - none found - raise Exception (602 RETRY)");
        }
      }
      else {
        result.setRetryNeeded(true);
        result.setSuccessfullyProcessed(false);      
        if (logger.isLoggable(WsLevel.FINER)) {
          logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_EXIT", "Exit - none found - retry");
        }
      }      
    }
    else if(instances.size() == 1) {
      result.finishedCorrelation(1);      
      BaseGlobalHumanTask monitoringContext = null;
      try {
      
        monitoringContext = (BaseGlobalHumanTask)instances.iterator().next();   
        
         // complete follows only if the instance handler returns normally.
         monitoringContext.onIE_InlineTask_Schema_EXIT(argEvent);
         monitoringContext.complete(argEvent);
      }
      catch(Exception e) {
        result.foundException(monitoringContext.getPersistentInstanceID(), e, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
        if (logger.isLoggable(WsLevel.FINER)) {
          logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_EXIT", " one found - delivered exception");
        }        
      }
      if (logger.isLoggable(WsLevel.FINER)) {
        logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_EXIT", "Exit - one found - delivered");
      }      
    }
    else {
      result.finishedCorrelation(instances.size());
      List<String> contextIds = new ArrayList<String>(instances.size());
      Iterator i = instances.iterator();
      while(i.hasNext()) {
        long id= ((BaseGlobalHumanTask)i.next()).getPersistentInstanceID();
        contextIds.add(id + "");
        // Each id is recorded before handleMultipleCorrelationMatches runs, so all matches stay on
        // the result even if that call throws.
        result.processed(id, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
      }

      handleMultipleCorrelationMatches("InlineTask_Schema EXIT", contextIds);
      if (logger.isLoggable(WsLevel.FINER)) {
        logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_EXIT", "Exit - many found - raise exception");
      }      
    }
  }


 /**
  * Executes a query for managed entities of type GlobalHumanTask - run when an event of type IE_InlineTask_Schema_EXIT is received.
  *
  * @param argEvent The currently-processing event entry being processed.
  */
  protected abstract Collection queryIE_InlineTask_Schema_EXIT(EventWrapper argEvent) throws Exception;
}
