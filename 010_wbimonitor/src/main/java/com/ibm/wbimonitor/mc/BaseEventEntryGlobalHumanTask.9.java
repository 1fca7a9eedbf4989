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

/**
 * Base class for the event entry logic of this model. Each handled event type has a handle method
 * and an abstract query method, and every handle method follows the same plan: query the matching
 * instances, then branch on whether none, one or several were found. Each outcome is reported to
 * the event's processing result.
 */
public abstract class BaseEventEntryGlobalHumanTask extends EventEntryLogic {
 /**
  * This is evaluated once, when the instance is built, so the suffix is whatever entryCount holds
  * at that moment. A later change to entryCount does not change this name.
  */
 private String LOGGER_NAME = "com.ibm.wbimonitor.om.GlobalHTMM.20070618095438.mc.BaseEventEntryGlobalHumanTask:" + new Integer(this.entryCount).toString();
 /**
  * The logger is shared by all instances. Per-instance trace output is told apart only by
  * LOGGER_NAME, which is passed as the source class to logp.
  */
 private static Logger logger = Logger.getLogger("com.ibm.wbimonitor.om.GlobalHTMM.20070618095438.mc.BaseEventEntryGlobalHumanTask", "com.ibm.wbimonitor.observationmgr.runtime.runtimeMessages");
/**
 * Routes an InlineTask_Schema STOPPED event to the single instance it correlates with. Query
 * failures, zero matches and multiple matches are all recorded on the result here rather than
 * thrown by this method.
 */
protected void handleIE_InlineTask_Schema_STOPPED(EventWrapper event) throws Exception {

 if (logger.isLoggable(WsLevel.FINER))
      logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_InlineTask_Schema_STOPPED","Entry");
        Collection instances = null;
        MCDefinitionProcessingResult result = event.getProcessingResult();
        try {
            // A failing query is recorded through failedCorrelation and ends the method. The
            // exception is not rethrown, so finishedCorrelation is never called on this path.
            instances = this.queryIE_InlineTask_Schema_STOPPED(event);
        } catch (Exception e) {
            result.failedCorrelation(e);
            if (logger.isLoggable(WsLevel.FINER))
                logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_InlineTask_Schema_STOPPED","Exit - Query Exception");
            return;
        }

        // A null collection from the query counts the same as an empty one.
        if((instances==null)||(instances.size()==0)){
            // We found no model to deliver the event to. We'll either retry the event or send notification about it.
            result.finishedCorrelation(0);   // tells runtime that we're done trying to find a context for this event. 
            // Under the SERIAL_ST strategy an unmatched event is marked processed and reported
            // through handleNoCorrelationMatches. Under any other strategy it is flagged for retry
            // and marked as not successfully processed.
            if (this.getConfig().getProcessingStrategy() == ModelVersionProcessingStrategy.SERIAL_ST) {
                // The id -1 is passed because no instance exists for this event.
                result.processed(-1l, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
                this.handleNoCorrelationMatches("InlineTask_Schema STOPPED");
                if (logger.isLoggable(WsLevel.FINER))
                    logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_InlineTask_Schema_STOPPED","Exit - none found - raise Exception (602 RETRY)");
                return;
            } else {
                // Sending the event to a retry queue increases the chance that an instance will be created in the mean time
                result.setRetryNeeded(true);
                result.setSuccessfullyProcessed(false);
                if (logger.isLoggable(WsLevel.FINER))
                    logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_InlineTask_Schema_STOPPED","Exit - none found - retry");
                return;
            }
        }  
        // Only in this branch is the event delivered to an instance.
        if(instances.size()==1){
            // We identified exactly 1 monitor model to deliver the event to.  This is the normal and happy case.
            result.finishedCorrelation(1);

            BaseGlobalHumanTask monitoringContext = null;
            try {
                //Expecting only one element
                monitoringContext = (BaseGlobalHumanTask)instances.iterator().next();
                // complete runs only if the handler returns normally. If the handler throws,
                // complete is skipped.
                monitoringContext. onIE_InlineTask_Schema_STOPPED(event);
                // An exception from complete is caught below in the same way as one from the
                // handler.
                monitoringContext.complete(event);
            } catch (Exception e) {
                // Tell the runtime that this monitor model instance has an exception
                result.foundException(monitoringContext.getPersistentInstanceID(), e, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
                 if (logger.isLoggable(WsLevel.FINER))
                    logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_InlineTask_Schema_STOPPED"," one found - delivered exception");
            }
            if (logger.isLoggable(WsLevel.FINER))
                    logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_InlineTask_Schema_STOPPED","Exit - one found - delivered");
            return;
        }  

        // We found multiple monitor model that matched. Tell the system there's been a mistake and the system's correlation data is bad.
        // can not cope with multiple
        result.finishedCorrelation(instances.size());    // tells runtime that we're done trying to find a context for this event.
        List<String> contextIds = new ArrayList<String>(instances.size()); // We'll set the number of elements to avoid reallocation
        Iterator i = instances.iterator();
        while(i.hasNext())
        {
            // Every element is cast to BaseGlobalHumanTask, so the query must return only
            // instances of that type.
            long id = ((BaseGlobalHumanTask)i.next()). getPersistentInstanceID();
            contextIds.add(new Long(id).toString());
            // Every matching instance is marked processed, but none of them receives the event.
            result.processed(id, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
        }
        // The ids are passed as decimal strings, one for each match, in the collection's iteration
        // order.
        this.handleMultipleCorrelationMatches("InlineTask_Schema STOPPED", contextIds);
        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_InlineTask_Schema_STOPPED","Exit - many found - raise exception");
}    

/**
 * Returns the instances this event correlates with. It may return null or an empty collection when
 * there is no match. An exception thrown here is recorded as a failed correlation.
 */
protected abstract Collection queryIE_InlineTask_Schema_STOPPED(EventWrapper event) throws Exception;
/**
 * Same plan as the STOPPED handler, applied to InlineTask_Schema WI_TRANSFERRED events.
 */
protected void handleIE_InlineTask_Schema_WI_TRANSFERRED(EventWrapper event) throws Exception {

 if (logger.isLoggable(WsLevel.FINER))
      logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_InlineTask_Schema_WI_TRANSFERRED","Entry");
        Collection instances = null;
        MCDefinitionProcessingResult result = event.getProcessingResult();
        try {
            instances = this.queryIE_InlineTask_Schema_WI_TRANSFERRED(event);
        } catch (Exception e) {
            result.failedCorrelation(e);
            if (logger.isLoggable(WsLevel.FINER))
                logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_InlineTask_Schema_WI_TRANSFERRED","Exit - Query Exception");
            return;
        }

        if((instances==null)||(instances.size()==0)){
            // We found no model to deliver the event to. We'll either retry the event or send notification about it.
            result.finishedCorrelation(0);   // tells runtime that we're done trying to find a context for this event. 
            // SERIAL_ST reports the missing match, while other strategies ask for a retry.
            if (this.getConfig().getProcessingStrategy() == ModelVersionProcessingStrategy.SERIAL_ST) {
                result.processed(-1l, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
                this.handleNoCorrelationMatches("InlineTask_Schema WI_TRANSFERRED");
                if (logger.isLoggable(WsLevel.FINER))
                    logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_InlineTask_Schema_WI_TRANSFERRED","Exit - none found - raise Exception (602 RETRY)");
                return;
            } else {
                // Sending the event to a retry queue increases the chance that an instance will be created in the mean time
                result.setRetryNeeded(true);
                result.setSuccessfullyProcessed(false);
                if (logger.isLoggable(WsLevel.FINER))
                    logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_InlineTask_Schema_WI_TRANSFERRED","Exit - none found - retry");
                return;
            }
        }  
        if(instances.size()==1){
            // We identified exactly 1 monitor model to deliver the event to.  This is the normal and happy case.
            result.finishedCorrelation(1);

            BaseGlobalHumanTask monitoringContext = null;
            try {
                //Expecting only one element
                monitoringContext = (BaseGlobalHumanTask)instances.iterator().next();
                // complete is reached only if this handler returns normally.
                monitoringContext. onIE_InlineTask_Schema_WI_TRANSFERRED(event);
                monitoringContext.complete(event);
            } catch (Exception e) {
                // Tell the runtime that this monitor model instance has an exception
                result.foundException(monitoringContext.getPersistentInstanceID(), e, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
                 if (logger.isLoggable(WsLevel.FINER))
                    logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_InlineTask_Schema_WI_TRANSFERRED"," one found - delivered exception");
            }
            if (logger.isLoggable(WsLevel.FINER))
                    logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_InlineTask_Schema_WI_TRANSFERRED","Exit - one found - delivered");
            return;
        }  

        // We found multiple monitor model that matched. Tell the system there's been a mistake and the system's correlation data is bad.
        // can not cope with multiple
        result.finishedCorrelation(instances.size());    // tells runtime that we're done trying to find a context for this event.
        List<String> contextIds = new ArrayList<String>(instances.size()); // We'll set the number of elements to avoid reallocation
        Iterator i = instances.iterator();
        while(i.hasNext())
        {
            long id = ((BaseGlobalHumanTask)i.next()). getPersistentInstanceID();
            contextIds.add(new Long(id).toString());
            result.processed(id, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
        }
        this.handleMultipleCorrelationMatches("InlineTask_Schema WI_TRANSFERRED", contextIds);
        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_InlineTask_Schema_WI_TRANSFERRED","Exit - many found - raise exception");
}    

/**
 * May return null or an empty collection. An exception thrown here becomes a failed correlation.
 */
protected abstract Collection queryIE_InlineTask_Schema_WI_TRANSFERRED(EventWrapper event) throws Exception;
/**
 * Same plan as the STOPPED handler, applied to InlineTask_Schema EXPIRED events.
 */
protected void handleIE_InlineTask_Schema_EXPIRED(EventWrapper event) throws Exception {

 if (logger.isLoggable(WsLevel.FINER))
      logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_InlineTask_Schema_EXPIRED","Entry");
        Collection instances = null;
        MCDefinitionProcessingResult result = event.getProcessingResult();
        try {
            instances = this.queryIE_InlineTask_Schema_EXPIRED(event);
        } catch (Exception e) {
            result.failedCorrelation(e);
            if (logger.isLoggable(WsLevel.FINER))
                logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_InlineTask_Schema_EXPIRED","Exit - Query Exception");
            return;
        }

        if((instances==null)||(instances.size()==0)){
            // We found no model to deliver the event to. We'll either retry the event or send notification about it.
            result.finishedCorrelation(0);   // tells runtime that we're done trying to find a context for this event. 
            // SERIAL_ST reports the missing match, while other strategies ask for a retry.
            if (this.getConfig().getProcessingStrategy() == ModelVersionProcessingStrategy.SERIAL_ST) {
                result.processed(-1l, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
                this.handleNoCorrelationMatches("InlineTask_Schema EXPIRED");
                if (logger.isLoggable(WsLevel.FINER))
                    logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_InlineTask_Schema_EXPIRED","Exit - none found - raise Exception (602 RETRY)");
                return;
            } else {
                // Sending the event to a retry queue increases the chance that an instance will be created in the mean time
                result.setRetryNeeded(true);
                result.setSuccessfullyProcessed(false);
                if (logger.isLoggable(WsLevel.FINER))
                    logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_InlineTask_Schema_EXPIRED","Exit - none found - retry");
                return;
            }
        }  
        if(instances.size()==1){
            // We identified exactly 1 monitor model to deliver the event to.  This is the normal and happy case.
            result.finishedCorrelation(1);

            BaseGlobalHumanTask monitoringContext = null;
            try {
                //Expecting only one element
                monitoringContext = (BaseGlobalHumanTask)instances.iterator().next();
                // complete is reached only if this handler returns normally.
                monitoringContext. onIE_InlineTask_Schema_EXPIRED(event);
                monitoringContext.complete(event);
            } catch (Exception e) {
                // Tell the runtime that this monitor model instance has an exception
                result.foundException(monitoringContext.getPersistentInstanceID(), e, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
                 if (logger.isLoggable(WsLevel.FINER))
                    logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_InlineTask_Schema_EXPIRED"," one found - delivered exception");
            }
            if (logger.isLoggable(WsLevel.FINER))
                    logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_InlineTask_Schema_EXPIRED","Exit - one found - delivered");
            return;
        }  

        // We found multiple monitor model that matched. Tell the system there's been a mistake and the system's correlation data is bad.
        // can not cope with multiple
        result.finishedCorrelation(instances.size());    // tells runtime that we're done trying to find a context for this event.
        List<String> contextIds = new ArrayList<String>(instances.size()); // We'll set the number of elements to avoid reallocation
        Iterator i = instances.iterator();
        while(i.hasNext())
        {
            long id = ((BaseGlobalHumanTask)i.next()). getPersistentInstanceID();
            contextIds.add(new Long(id).toString());
            result.processed(id, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
        }
        this.handleMultipleCorrelationMatches("InlineTask_Schema EXPIRED", contextIds);
        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_InlineTask_Schema_EXPIRED","Exit - many found - raise exception");
}    

/**
 * May return null or an empty collection. An exception thrown here becomes a failed correlation.
 */
protected abstract Collection queryIE_InlineTask_Schema_EXPIRED(EventWrapper event) throws Exception;
/**
 * Same plan as the STOPPED handler, applied to HumanTask_Schema DEASSIGNED events.
 */
protected void handleIE_HumanTask_Schema_DEASSIGNED(EventWrapper event) throws Exception {

 if (logger.isLoggable(WsLevel.FINER))
      logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_DEASSIGNED","Entry");
        Collection instances = null;
        MCDefinitionProcessingResult result = event.getProcessingResult();
        try {
            instances = this.queryIE_HumanTask_Schema_DEASSIGNED(event);
        } catch (Exception e) {
            result.failedCorrelation(e);
            if (logger.isLoggable(WsLevel.FINER))
                logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_DEASSIGNED","Exit - Query Exception");
            return;
        }

        if((instances==null)||(instances.size()==0)){
            // We found no model to deliver the event to. We'll either retry the event or send notification about it.
            result.finishedCorrelation(0);   // tells runtime that we're done trying to find a context for this event. 
            // SERIAL_ST reports the missing match, while other strategies ask for a retry.
            if (this.getConfig().getProcessingStrategy() == ModelVersionProcessingStrategy.SERIAL_ST) {
                result.processed(-1l, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
                this.handleNoCorrelationMatches("HumanTask_Schema DEASSIGNED");
                if (logger.isLoggable(WsLevel.FINER))
                    logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_DEASSIGNED","Exit - none found - raise Exception (602 RETRY)");
                return;
            } else {
                // Sending the event to a retry queue increases the chance that an instance will be created in the mean time
                result.setRetryNeeded(true);
                result.setSuccessfullyProcessed(false);
                if (logger.isLoggable(WsLevel.FINER))
                    logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_DEASSIGNED","Exit - none found - retry");
                return;
            }
        }  
        if(instances.size()==1){
            // We identified exactly 1 monitor model to deliver the event to.  This is the normal and happy case.
            result.finishedCorrelation(1);

            BaseGlobalHumanTask monitoringContext = null;
            try {
                //Expecting only one element
                monitoringContext = (BaseGlobalHumanTask)instances.iterator().next();
                // complete is reached only if this handler returns normally.
                monitoringContext. onIE_HumanTask_Schema_DEASSIGNED(event);
                monitoringContext.complete(event);
            } catch (Exception e) {
                // Tell the runtime that this monitor model instance has an exception
                result.foundException(monitoringContext.getPersistentInstanceID(), e, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
                 if (logger.isLoggable(WsLevel.FINER))
                    logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_DEASSIGNED"," one found - delivered exception");
            }
            if (logger.isLoggable(WsLevel.FINER))
                    logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_DEASSIGNED","Exit - one found - delivered");
            return;
        }  

        // We found multiple monitor model that matched. Tell the system there's been a mistake and the system's correlation data is bad.
        // can not cope with multiple
        result.finishedCorrelation(instances.size());    // tells runtime that we're done trying to find a context for this event.
        List<String> contextIds = new ArrayList<String>(instances.size()); // We'll set the number of elements to avoid reallocation
        Iterator i = instances.iterator();
        while(i.hasNext())
        {
            long id = ((BaseGlobalHumanTask)i.next()). getPersistentInstanceID();
            contextIds.add(new Long(id).toString());
            result.processed(id, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
        }
        this.handleMultipleCorrelationMatches("HumanTask_Schema DEASSIGNED", contextIds);
        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_DEASSIGNED","Exit - many found - raise exception");
}    

/**
 * May return null or an empty collection. An exception thrown here becomes a failed correlation.
 */
protected abstract Collection queryIE_HumanTask_Schema_DEASSIGNED(EventWrapper event) throws Exception;
/**
 * Handles HumanTask_Schema ENTRY events. Unlike the other handlers, it never asks for a retry when
 * nothing matches.
 */
protected void handleIE_HumanTask_Schema_ENTRY(EventWrapper event) throws Exception {

 if (logger.isLoggable(WsLevel.FINER))
      logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_ENTRY","Entry");
        Collection instances = null;
        MCDefinitionProcessingResult result = event.getProcessingResult();
        try {
            instances = this.queryIE_HumanTask_Schema_ENTRY(event);
        } catch (Exception e) {
            result.failedCorrelation(e);
            if (logger.isLoggable(WsLevel.FINER))
                logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_ENTRY","Exit - Query Exception");
            return;
        }

        // With no match, the event is always marked processed and reported, whatever processing
        // strategy is configured. getConfig is not consulted on this path.
        if((instances==null)||(instances.size()==0)){
            // We found no model to deliver the event to. We'll send notification about it.
            result.finishedCorrelation(0);   // tells runtime that we're done trying to find a context for this event. 
            result.processed(-1l, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
            this.handleNoCorrelationMatches("HumanTask_Schema ENTRY");
            if (logger.isLoggable(WsLevel.FINER))
                    logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_ENTRY","Exit - none found - raise Exception");
            return;
        }  
        if(instances.size()==1){
            // We identified exactly 1 monitor model to deliver the event to.  This is the normal and happy case.
            result.finishedCorrelation(1);

            BaseGlobalHumanTask monitoringContext = null;
            try {
                //Expecting only one element
                monitoringContext = (BaseGlobalHumanTask)instances.iterator().next();
                // complete is reached only if this handler returns normally.
                monitoringContext. onIE_HumanTask_Schema_ENTRY(event);
                monitoringContext.complete(event);
            } catch (Exception e) {
                // Tell the runtime that this monitor model instance has an exception
                result.foundException(monitoringContext.getPersistentInstanceID(), e, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
                 if (logger.isLoggable(WsLevel.FINER))
                    logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_ENTRY"," one found - delivered exception");
            }
            if (logger.isLoggable(WsLevel.FINER))
                    logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_ENTRY","Exit - one found - delivered");
            return;
        }  

        // We found multiple monitor model that matched. Tell the system there's been a mistake and the system's correlation data is bad.
        // can not cope with multiple
        result.finishedCorrelation(instances.size());    // tells runtime that we're done trying to find a context for this event.
        List<String> contextIds = new ArrayList<String>(instances.size()); // We'll set the number of elements to avoid reallocation
        Iterator i = instances.iterator();
        while(i.hasNext())
        {
            long id = ((BaseGlobalHumanTask)i.next()). getPersistentInstanceID();
            contextIds.add(new Long(id).toString());
            result.processed(id, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
        }
        this.handleMultipleCorrelationMatches("HumanTask_Schema ENTRY", contextIds);
        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_ENTRY","Exit - many found - raise exception");
}    

/**
 * May return null or an empty collection. An exception thrown here becomes a failed correlation.
 */
protected abstract Collection queryIE_HumanTask_Schema_ENTRY(EventWrapper event) throws Exception;
}
