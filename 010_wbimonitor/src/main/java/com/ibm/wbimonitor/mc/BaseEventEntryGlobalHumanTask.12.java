package com.ibm.wbimonitor.mc;
import com.ibm.wbimonitor.observationmgr.runtime.EventWrapper;
import com.ibm.wbimonitor.observationmgr.runtime.MCDefinitionProcessingResult;
import com.ibm.wbimonitor.observationmgr.runtime.ModelVersionProcessingStrategy;
import com.ibm.wbimonitor.observationmgr.runtime.modellogic.EventEntryLogic;
import com.ibm.websphere.logging.WsLevel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.logging.Logger;

/**
 * Routes each human task event to its correlated monitoring context. Subclasses supply the
 * correlation queries, and this class handles the zero, one and many cases the same way for every
 * event type.
 */
public abstract class BaseEventEntryGlobalHumanTask extends EventEntryLogic {

   // Logger source name, suffixed with the entry count
   private String LOGGER_NAME = new StringBuilder(
      "com.ibm.wbimonitor.om.GlobalHTMM.20070618095438.mc.BaseEventEntryGlobalHumanTask:")
      .append(entryCount).toString();

   /**
    * One logger is shared by all instances and uses the runtime message bundle. The per-instance
    * LOGGER_NAME is passed only as the logp source class.
    */
   private static Logger logger = Logger
      .getLogger(
         "com.ibm.wbimonitor.om.GlobalHTMM.20070618095438.mc.BaseEventEntryGlobalHumanTask",
         "com.ibm.wbimonitor.observationmgr.runtime.runtimeMessages");


   /**
    * Handles the SUSPENDED event. Outcomes are reported through the event's processing result, not
    * by return value. Only the no-match and multiple-match handlers, or the query in earlier
    * steps, can end the call with an exception.
    */
   protected void handleIE_HumanTask_Schema_SUSPENDED(EventWrapper event) throws Exception {

      if (logger.isLoggable(WsLevel.FINER))
         logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_SUSPENDED", "Entry");

      Collection instances = null;
      MCDefinitionProcessingResult result = event.getProcessingResult();

      try {
         // The query decides which contexts correlate. Any exception it throws is caught below and
         // reported as a correlation failure.
         instances = queryIE_HumanTask_Schema_SUSPENDED(event);
      } catch (Exception e) {
         // A failing query ends handling at once. Correlation is reported as failed, and no
         // finished count or processed mark is recorded.
         result.failedCorrelation(e);

         if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_SUSPENDED",
               "Exit - Query Exception");

         return;
      }

      // A null result is treated the same as an empty one, so subclasses may return either when
      // nothing matches.
      if (instances == null || instances.size() == 0) // not found
      {
         // finishedCorrelation always receives the match count: 0 here, 1 for a single match, or
         // the collection size for several.
         result.finishedCorrelation(0);
         // The strategy decides what an unmatched event means. Under SERIAL_ST it is recorded as
         // processed and passed to the no-match handler. Under any other strategy it is left
         // unprocessed and flagged for retry, so a context created later can still pick it up.
         if (getConfig().getProcessingStrategy() == ModelVersionProcessingStrategy.SERIAL_ST) {
            // -1 stands in for the instance id because no monitoring context matched.
            result.processed(-1, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438"); //processed
            handleNoCorrelationMatches("HumanTask_Schema SUSPENDED");

            if (logger.isLoggable(WsLevel.FINER))
               logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_SUSPENDED",
                  "Exit - none found - raise Exception (602 RETRY)");

         } else {
            // Retry and unsuccessful are set together so the event is neither dropped nor counted
            // as done.
            result.setRetryNeeded(true);
            result.setSuccessfullyProcessed(false);

            if (logger.isLoggable(WsLevel.FINER))
               logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_SUSPENDED",
                  "Exit - none found - retry");
         }

         return;
      } else if (instances.size() == 1) // found just one, deliver it
      {
         result.finishedCorrelation(1);
         BaseGlobalHumanTask monitoringContext = null;
         try {
            // Exactly one element exists here, so the first element from the iterator is the
            // match.
            monitoringContext = (BaseGlobalHumanTask) instances.iterator().next();
            monitoringContext.onIE_HumanTask_Schema_SUSPENDED(event);
            // complete runs only after the event handler returns normally. If the handler throws,
            // the context is not completed and the exception is recorded against its id.
            monitoringContext.complete(event);

         } catch (Exception e) {
            // The exception is recorded rather than rethrown, so the method still returns normally
            // and logs the delivered exit.
            result.foundException(monitoringContext.getPersistentInstanceID(), e, "GLOBALHTMM",
               "DCL_GLOBLHMNTSK_20070618095438");
            if (logger.isLoggable(WsLevel.FINER))
               logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_SUSPENDED",
                  " one found - delivered exception");
         }
         if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_SUSPENDED",
               "Exit - one found - delivered");
         return;

      }

      // found more than one, raise exception
      result.finishedCorrelation(instances.size());
      // Sized to the match count, for example 3 entries for 3 contexts.
      java.util.List<String> contextIds = new ArrayList<String>(instances.size());
      // Every matched context is recorded as processed before the multiple-match handler runs, so
      // the result lists each id even if that handler throws.
      for (Iterator i = instances.iterator(); i.hasNext();) {
         long id = ((BaseGlobalHumanTask) i.next()).getPersistentInstanceID();
         // Ids are passed as decimal strings, for example 42 becomes "42".
         contextIds.add("" + id);
         result.processed(id, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
      }
      // An event that matches more than one context is not delivered to any of them. The ids, in
      // the collection's iteration order, go to the multiple-match handler instead.
      handleMultipleCorrelationMatches("HumanTask_Schema SUSPENDED", contextIds);

      if (logger.isLoggable(WsLevel.FINER))
         logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_SUSPENDED",
            "Exit - many found - raise exception");
   }


   /**
    * Returns the monitoring contexts that correlate with the event. Elements must be
    * BaseGlobalHumanTask instances, because the handler casts each one.
    */
   protected abstract java.util.Collection queryIE_HumanTask_Schema_SUSPENDED(EventWrapper event)
      throws Exception;

   /**
    * Handles the SUBTASKSCOMPLETED event. It follows the same zero, one and many rules as the
    * SUSPENDED handler.
    */
   protected void handleIE_HumanTask_Schema_SUBTASKSCOMPLETED(EventWrapper event)
      throws Exception {

      if (logger.isLoggable(WsLevel.FINER))
         logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_SUBTASKSCOMPLETED",
            "Entry");

      Collection instances = null;
      MCDefinitionProcessingResult result = event.getProcessingResult();

      try {
         instances = queryIE_HumanTask_Schema_SUBTASKSCOMPLETED(event);
      } catch (Exception e) {
         result.failedCorrelation(e);

         if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, LOGGER_NAME,
               "handleIE_HumanTask_Schema_SUBTASKSCOMPLETED", "Exit - Query Exception");

         return;
      }

      if (instances == null || instances.size() == 0) // not found
      {
         result.finishedCorrelation(0);
         // Under SERIAL_ST a miss is final. Any other strategy marks the event for retry.
         if (getConfig().getProcessingStrategy() == ModelVersionProcessingStrategy.SERIAL_ST) {
            result.processed(-1, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438"); //processed
            handleNoCorrelationMatches("HumanTask_Schema SUBTASKSCOMPLETED");

            if (logger.isLoggable(WsLevel.FINER))
               logger
                  .logp(WsLevel.FINER, LOGGER_NAME,
                     "handleIE_HumanTask_Schema_SUBTASKSCOMPLETED",
                     "Exit - none found - raise Exception (602 RETRY)");

         } else {
            result.setRetryNeeded(true);
            result.setSuccessfullyProcessed(false);

            if (logger.isLoggable(WsLevel.FINER))
               logger.logp(WsLevel.FINER, LOGGER_NAME,
                  "handleIE_HumanTask_Schema_SUBTASKSCOMPLETED", "Exit - none found - retry");
         }

         return;
      } else if (instances.size() == 1) // found just one, deliver it
      {
         result.finishedCorrelation(1);
         BaseGlobalHumanTask monitoringContext = null;
         try {
            monitoringContext = (BaseGlobalHumanTask) instances.iterator().next();
            monitoringContext.onIE_HumanTask_Schema_SUBTASKSCOMPLETED(event);
            // complete follows a normal return from the handler only.
            monitoringContext.complete(event);

         } catch (Exception e) {
            result.foundException(monitoringContext.getPersistentInstanceID(), e, "GLOBALHTMM",
               "DCL_GLOBLHMNTSK_20070618095438");
            if (logger.isLoggable(WsLevel.FINER))
               logger.logp(WsLevel.FINER, LOGGER_NAME,
                  "handleIE_HumanTask_Schema_SUBTASKSCOMPLETED",
                  " one found - delivered exception");
         }
         if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_SUBTASKSCOMPLETED",
               "Exit - one found - delivered");
         return;

      }

      // found more than one, raise exception
      result.finishedCorrelation(instances.size());
      java.util.List<String> contextIds = new ArrayList<String>(instances.size());
      for (Iterator i = instances.iterator(); i.hasNext();) {
         long id = ((BaseGlobalHumanTask) i.next()).getPersistentInstanceID();
         contextIds.add("" + id);
         // Each matched id is recorded before the multiple-match handler is called.
         result.processed(id, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
      }
      handleMultipleCorrelationMatches("HumanTask_Schema SUBTASKSCOMPLETED", contextIds);

      if (logger.isLoggable(WsLevel.FINER))
         logger.logp(WsLevel.FINER, LOGGER_NAME,
            "handleIE_HumanTask_Schema_SUBTASKSCOMPLETED",
            "Exit - many found - raise exception");
   }


   /**
    * Elements must be BaseGlobalHumanTask instances. Null or empty means no match.
    */
   protected abstract java.util.Collection queryIE_HumanTask_Schema_SUBTASKSCOMPLETED(
      EventWrapper event) throws Exception;

   /**
    * Handles the TERMINATED event with the same correlation rules as the other handlers.
    */
   protected void handleIE_HumanTask_Schema_TERMINATED(EventWrapper event) throws Exception {

      if (logger.isLoggable(WsLevel.FINER))
         logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_TERMINATED", "Entry");

      Collection instances = null;
      MCDefinitionProcessingResult result = event.getProcessingResult();

      try {
         instances = queryIE_HumanTask_Schema_TERMINATED(event);
      } catch (Exception e) {
         result.failedCorrelation(e);

         if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_TERMINATED",
               "Exit - Query Exception");

         return;
      }

      if (instances == null || instances.size() == 0) // not found
      {
         result.finishedCorrelation(0);
         // Under SERIAL_ST a miss is final. Any other strategy marks the event for retry.
         if (getConfig().getProcessingStrategy() == ModelVersionProcessingStrategy.SERIAL_ST) {
            result.processed(-1, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438"); //processed
            handleNoCorrelationMatches("HumanTask_Schema TERMINATED");

            if (logger.isLoggable(WsLevel.FINER))
               logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_TERMINATED",
                  "Exit - none found - raise Exception (602 RETRY)");

         } else {
            result.setRetryNeeded(true);
            result.setSuccessfullyProcessed(false);

            if (logger.isLoggable(WsLevel.FINER))
               logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_TERMINATED",
                  "Exit - none found - retry");
         }

         return;
      } else if (instances.size() == 1) // found just one, deliver it
      {
         result.finishedCorrelation(1);
         BaseGlobalHumanTask monitoringContext = null;
         try {
            monitoringContext = (BaseGlobalHumanTask) instances.iterator().next();
            monitoringContext.onIE_HumanTask_Schema_TERMINATED(event);
            // complete follows a normal return from the handler only.
            monitoringContext.complete(event);

         } catch (Exception e) {
            result.foundException(monitoringContext.getPersistentInstanceID(), e, "GLOBALHTMM",
               "DCL_GLOBLHMNTSK_20070618095438");
            if (logger.isLoggable(WsLevel.FINER))
               logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_TERMINATED",
                  " one found - delivered exception");
         }
         if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_TERMINATED",
               "Exit - one found - delivered");
         return;

      }

      // found more than one, raise exception
      result.finishedCorrelation(instances.size());
      java.util.List<String> contextIds = new ArrayList<String>(instances.size());
      for (Iterator i = instances.iterator(); i.hasNext();) {
         long id = ((BaseGlobalHumanTask) i.next()).getPersistentInstanceID();
         contextIds.add("" + id);
         // Each matched id is recorded before the multiple-match handler is called.
         result.processed(id, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
      }
      handleMultipleCorrelationMatches("HumanTask_Schema TERMINATED", contextIds);

      if (logger.isLoggable(WsLevel.FINER))
         logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_TERMINATED",
            "Exit - many found - raise exception");
   }


   /**
    * Elements must be BaseGlobalHumanTask instances. Null or empty means no match.
    */
   protected abstract java.util.Collection queryIE_HumanTask_Schema_TERMINATED(EventWrapper event)
      throws Exception;

   /**
    * Handles the OUTPUTSET event with the same correlation rules as the other handlers.
    */
   protected void handleIE_HumanTask_Schema_OUTPUTSET(EventWrapper event) throws Exception {

      if (logger.isLoggable(WsLevel.FINER))
         logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_OUTPUTSET", "Entry");

      Collection instances = null;
      MCDefinitionProcessingResult result = event.getProcessingResult();

      try {
         instances = queryIE_HumanTask_Schema_OUTPUTSET(event);
      } catch (Exception e) {
         result.failedCorrelation(e);

         if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_OUTPUTSET",
               "Exit - Query Exception");

         return;
      }

      if (instances == null || instances.size() == 0) // not found
      {
         result.finishedCorrelation(0);
         // Under SERIAL_ST a miss is final. Any other strategy marks the event for retry.
         if (getConfig().getProcessingStrategy() == ModelVersionProcessingStrategy.SERIAL_ST) {
            result.processed(-1, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438"); //processed
            handleNoCorrelationMatches("HumanTask_Schema OUTPUTSET");

            if (logger.isLoggable(WsLevel.FINER))
               logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_OUTPUTSET",
                  "Exit - none found - raise Exception (602 RETRY)");

         } else {
            result.setRetryNeeded(true);
            result.setSuccessfullyProcessed(false);

            if (logger.isLoggable(WsLevel.FINER))
               logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_OUTPUTSET",
                  "Exit - none found - retry");
         }

         return;
      } else if (instances.size() == 1) // found just one, deliver it
      {
         result.finishedCorrelation(1);
         BaseGlobalHumanTask monitoringContext = null;
         try {
            monitoringContext = (BaseGlobalHumanTask) instances.iterator().next();
            monitoringContext.onIE_HumanTask_Schema_OUTPUTSET(event);
            // complete follows a normal return from the handler only.
            monitoringContext.complete(event);

         } catch (Exception e) {
            result.foundException(monitoringContext.getPersistentInstanceID(), e, "GLOBALHTMM",
               "DCL_GLOBLHMNTSK_20070618095438");
            if (logger.isLoggable(WsLevel.FINER))
               logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_OUTPUTSET",
                  " one found - delivered exception");
         }
         if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_OUTPUTSET",
               "Exit - one found - delivered");
         return;

      }

      // found more than one, raise exception
      result.finishedCorrelation(instances.size());
      java.util.List<String> contextIds = new ArrayList<String>(instances.size());
      for (Iterator i = instances.iterator(); i.hasNext();) {
         long id = ((BaseGlobalHumanTask) i.next()).getPersistentInstanceID();
         contextIds.add("" + id);
         // Each matched id is recorded before the multiple-match handler is called.
         result.processed(id, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
      }
      handleMultipleCorrelationMatches("HumanTask_Schema OUTPUTSET", contextIds);

      if (logger.isLoggable(WsLevel.FINER))
         logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_OUTPUTSET",
            "Exit - many found - raise exception");
   }


   /**
    * Elements must be BaseGlobalHumanTask instances. Null or empty means no match.
    */
   protected abstract java.util.Collection queryIE_HumanTask_Schema_OUTPUTSET(EventWrapper event)
      throws Exception;

   /**
    * Handles the WI_REFRESHED event with the same correlation rules as the other handlers.
    */
   protected void handleIE_HumanTask_Schema_WI_REFRESHED(EventWrapper event) throws Exception {

      if (logger.isLoggable(WsLevel.FINER))
         logger
            .logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_WI_REFRESHED", "Entry");

      Collection instances = null;
      MCDefinitionProcessingResult result = event.getProcessingResult();

      try {
         instances = queryIE_HumanTask_Schema_WI_REFRESHED(event);
      } catch (Exception e) {
         result.failedCorrelation(e);

         if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_WI_REFRESHED",
               "Exit - Query Exception");

         return;
      }

      if (instances == null || instances.size() == 0) // not found
      {
         result.finishedCorrelation(0);
         // Under SERIAL_ST a miss is final. Any other strategy marks the event for retry.
         if (getConfig().getProcessingStrategy() == ModelVersionProcessingStrategy.SERIAL_ST) {
            result.processed(-1, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438"); //processed
            handleNoCorrelationMatches("HumanTask_Schema WI_REFRESHED");

            if (logger.isLoggable(WsLevel.FINER))
               logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_WI_REFRESHED",
                  "Exit - none found - raise Exception (602 RETRY)");

         } else {
            result.setRetryNeeded(true);
            result.setSuccessfullyProcessed(false);

            if (logger.isLoggable(WsLevel.FINER))
               logger
                  .logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_WI_REFRESHED",
                     "Exit - none found - retry");
         }

         return;
      } else if (instances.size() == 1) // found just one, deliver it
      {
         result.finishedCorrelation(1);
         BaseGlobalHumanTask monitoringContext = null;
         try {
            monitoringContext = (BaseGlobalHumanTask) instances.iterator().next();
            monitoringContext.onIE_HumanTask_Schema_WI_REFRESHED(event);
            // complete follows a normal return from the handler only.
            monitoringContext.complete(event);

         } catch (Exception e) {
            result.foundException(monitoringContext.getPersistentInstanceID(), e, "GLOBALHTMM",
               "DCL_GLOBLHMNTSK_20070618095438");
            if (logger.isLoggable(WsLevel.FINER))
               logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_WI_REFRESHED",
                  " one found - delivered exception");
         }
         if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_WI_REFRESHED",
               "Exit - one found - delivered");
         return;

      }

      // found more than one, raise exception
      result.finishedCorrelation(instances.size());
      java.util.List<String> contextIds = new ArrayList<String>(instances.size());
      for (Iterator i = instances.iterator(); i.hasNext();) {
         long id = ((BaseGlobalHumanTask) i.next()).getPersistentInstanceID();
         contextIds.add("" + id);
         // Each matched id is recorded before the multiple-match handler is called.
         result.processed(id, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
      }
      handleMultipleCorrelationMatches("HumanTask_Schema WI_REFRESHED", contextIds);

      if (logger.isLoggable(WsLevel.FINER))
         logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_WI_REFRESHED",
            "Exit - many found - raise exception");
   }


   /**
    * Elements must be BaseGlobalHumanTask instances. Null or empty means no match.
    */
   protected abstract java.util.Collection queryIE_HumanTask_Schema_WI_REFRESHED(EventWrapper event)
      throws Exception;
}
