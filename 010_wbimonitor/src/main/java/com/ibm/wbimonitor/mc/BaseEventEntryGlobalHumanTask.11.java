package com.ibm.wbimonitor.mc;

import com.ibm.wbimonitor.observationmgr.exception.MultipleParentsFoundException;
import com.ibm.wbimonitor.observationmgr.exception.ParentNotFoundException;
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

// Handlers for the HumanTask_Schema lifecycle events (created, restarted, expired,
// failed and deleted) and the abstract query and create hooks they call.
public abstract class BaseEventEntryGlobalHumanTask extends EventEntryLogic {
    private String LOGGER_NAME = "com.ibm.wbimonitor.om.GlobalHTMM.20070618095438.mc.BaseEventEntryGlobalHumanTask:" + entryCount;
    private static Logger logger = Logger.getLogger("com.ibm.wbimonitor.om.GlobalHTMM.20070618095438.mc.BaseEventEntryGlobalHumanTask","com.ibm.wbimonitor.observationmgr.runtime.runtimeMessages");

    /**
     * Handles a CREATED event. No matching instance is the expected case and may create one, while
     * one or more matches are reported as correlation errors, because a task should be created
     * only once.
     */
    protected void handleIE_HumanTask_Schema_CREATED(EventWrapper event) throws Exception {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_CREATED", "Entry" );
        }

        Collection instances = null;
        MCDefinitionProcessingResult result = event.getProcessingResult();
        try {
            instances = queryIE_HumanTask_Schema_CREATED(event);
        }  catch (Exception e) {
            result.failedCorrelation(e);
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_CREATED", "Exit - Query Exception" );
            }
            return;
        }

        // A null result from the query counts the same as an empty one, so implementations may
        // return either when nothing matches.
        if (instances == null || instances.size() == 0) {
            result.finishedCorrelation(0);
            // Creation is skipped once the configuration reports no more creates, and the event
            // then ends on the plain "none found" exit with only the zero correlation count
            // recorded.
            if (!getConfig().isNoMoreCreate()) {
                BaseGlobalHumanTask monitoringContext = null;
                try {
                    monitoringContext = createIE_HumanTask_Schema_CREATED(event);
                } catch (ParentNotFoundException pnf) { 
                    handleParentNotFound("HumanTask_Schema CREATED");
                } catch (MultipleParentsFoundException mpf) {
                    List<String> contextIds = mpf.getContextIds();
                    // The exception may carry no id list, so an empty list is passed instead to
                    // keep the handler from getting null.
                    if (contextIds == null) {
                        contextIds = new ArrayList<String>();
                    }
                    handleMultipleParentFound("HumanTask_Schema CREATED",contextIds);
                } catch (Exception e) {
                    result.createException(e);
                    if (logger.isLoggable(WsLevel.FINER)) {
                        logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_CREATED", "Exit - none found - Create Exception" );
                    }
                    return;
                }
                
                try {
                    // A null return from the create hook means nothing was created. It is not
                    // treated as an error and ends on the "none found" exit.
                    if (monitoringContext != null) {
                        // The current event is set before the event handler runs, so the handler
                        // and complete() see this event as current. Only the newly created path
                        // does this; the other event types call the handler on a found instance
                        // without it.
                        monitoringContext.setCurrentEvent(event);
                        monitoringContext.onIE_HumanTask_Schema_CREATED(event);
                        monitoringContext.complete(event);
                        if (logger.isLoggable(WsLevel.FINER)) {
                            logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_CREATED", "Exit - none found - create-delivered" );
                        }
                        return;
                    }
                } catch (Exception e) {
                    // monitoringContext is non-null here, because every statement in this try runs
                    // inside the null check.
                    result.foundException(monitoringContext.getPersistentInstanceID(), e, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
                    if (logger.isLoggable(WsLevel.FINER)) {
                        logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_CREATED", "Exit - create-delivered Exception" );
                    }
                    return;
                }
            }
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_CREATED", "Exit - none found" );
            }
            return;
        } else if (instances.size() == 1) {
            result.finishedCorrelation(1);
            BaseGlobalHumanTask monitoringContext = (BaseGlobalHumanTask) instances.iterator().next();
            result.processed(monitoringContext.getPersistentInstanceID(), true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
            handleOneCorrelationMatch("HumanTask_Schema CREATED", "" + monitoringContext.getPersistentInstanceID());
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_CREATED", "Exit - one found - raise exception" );
            }
            return;
        } else {
            result.finishedCorrelation(instances.size());
            List<String> contextIds = new ArrayList<String>(instances.size());
            Iterator i = instances.iterator();
            while (i.hasNext()) {
                long id = ((BaseGlobalHumanTask) i.next()).getPersistentInstanceID();
                contextIds.add("" + id);
                result.processed(id, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
            }
            handleMultipleCorrelationMatches("HumanTask_Schema CREATED", contextIds);
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_CREATED", "Exit - many found - raise exception" );
            }
            return;
        }
    }
    
    /**
     * Returns the instances that correlate with a CREATED event. It may return null or an empty
     * collection when none match, and elements must be BaseGlobalHumanTask.
     */
    protected abstract Collection queryIE_HumanTask_Schema_CREATED(EventWrapper event) throws Exception;
    /**
     * Builds a new instance for an unmatched CREATED event. It may return null, or throw
     * ParentNotFoundException or MultipleParentsFoundException to report parent lookup problems.
     */
    protected abstract BaseGlobalHumanTask createIE_HumanTask_Schema_CREATED(EventWrapper event) throws Exception;

    /**
     * Handles a RESTARTED event. Exactly one match is delivered to that instance, and zero or many
     * matches go to the error handlers. Unlike EXPIRED, FAILED and DELETED, a missing instance is
     * reported straight away whatever the processing strategy.
     */
    protected void handleIE_HumanTask_Schema_RESTARTED(EventWrapper event) throws Exception {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_RESTARTED", "Entry" );
        }

        Collection instances = null;
        MCDefinitionProcessingResult result = event.getProcessingResult();
        try {
            instances = queryIE_HumanTask_Schema_RESTARTED(event);
        }  catch (Exception e) {
            result.failedCorrelation(e);
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_RESTARTED", "Exit - Query Exception" );
            }
            return;
        }

        if (instances == null || instances.size() == 0) {
            result.finishedCorrelation(0);
            // An id of -1 marks the event as processed with no instance attached.
            result.processed(-1, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
            handleNoCorrelationMatches("HumanTask_Schema RESTARTED");
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_RESTARTED", "Exit - none found - raise Exception" );
            }
            return;
        } else if (instances.size() == 1) {
            result.finishedCorrelation(1);
            BaseGlobalHumanTask monitoringContext = null;
            try {
                monitoringContext = (BaseGlobalHumanTask) instances.iterator().next();
                monitoringContext.onIE_HumanTask_Schema_RESTARTED(event);
                monitoringContext.complete(event);
            } catch (Exception e) {
                // If next() or the cast throws, monitoringContext is still null at this point and
                // this call fails with a NullPointerException that leaves the method.
                result.foundException(monitoringContext.getPersistentInstanceID(), e,"GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
                if (logger.isLoggable(WsLevel.FINER)) {
                    logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_RESTARTED", " one found - delivered exception" );
                }
            }
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_RESTARTED", "Exit - one found - delivered" );
            }
            return;
        } else {
            result.finishedCorrelation(instances.size());
            List<String> contextIds = new ArrayList<String>(instances.size());
            Iterator i = instances.iterator();
            while (i.hasNext()) {
                long id = ((BaseGlobalHumanTask) i.next()).getPersistentInstanceID();
                contextIds.add("" + id);
                result.processed(id, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
            }
            handleMultipleCorrelationMatches("HumanTask_Schema RESTARTED", contextIds);
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_RESTARTED", "Exit - many found - raise exception" );
            }
            return;
        }
    }
    
    /**
     * Returns the instances that correlate with a RESTARTED event. Null or empty means no match,
     * and elements must be BaseGlobalHumanTask.
     */
    protected abstract Collection queryIE_HumanTask_Schema_RESTARTED(EventWrapper event) throws Exception;

    /**
     * Handles an EXPIRED event. The flow is the same as RESTARTED except when nothing matches,
     * where the outcome depends on the processing strategy.
     */
    protected void handleIE_HumanTask_Schema_EXPIRED(EventWrapper event) throws Exception {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_EXPIRED", "Entry" );
        }

        Collection instances = null;
        MCDefinitionProcessingResult result = event.getProcessingResult();
        try {
            instances = queryIE_HumanTask_Schema_EXPIRED(event);
        }  catch (Exception e) {
            result.failedCorrelation(e);
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_EXPIRED", "Exit - Query Exception" );
            }
            return;
        }

        if (instances == null || instances.size() == 0) {
            result.finishedCorrelation(0);
            // Under SERIAL_ST a missing instance is reported as a no-match error. Under any other
            // strategy the event is marked for retry and as not successfully processed, since the
            // instance this event needs may not have been created yet.
            if (this.getConfig().getProcessingStrategy() == ModelVersionProcessingStrategy.SERIAL_ST) {
                result.processed(-1, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
                handleNoCorrelationMatches("HumanTask_Schema EXPIRED");
                if (logger.isLoggable(WsLevel.FINER)) {
                    logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_EXPIRED", "Exit - none found - raise Exception (602 RETRY)" );
                }
                return;
            }
            else {
                // On the retry path the event is not marked processed and no error handler is
                // called, so the event stays eligible to be processed again.
                result.setRetryNeeded(true);
                result.setSuccessfullyProcessed(false);
                if (logger.isLoggable(WsLevel.FINER)) {
                    logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_EXPIRED", "Exit - none found - retry" );
                }
                return;
            }
            
        }else if (instances.size() == 1) {
            result.finishedCorrelation(1);
            BaseGlobalHumanTask monitoringContext = null;
            try {
                monitoringContext = (BaseGlobalHumanTask) instances.iterator().next();
                monitoringContext.onIE_HumanTask_Schema_EXPIRED(event);
                monitoringContext.complete(event);
            } catch (Exception e) {
                result.foundException(monitoringContext.getPersistentInstanceID(), e,"GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
                if (logger.isLoggable(WsLevel.FINER)) {
                    logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_EXPIRED", " one found - delivered exception" );
                }
            }
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_EXPIRED", "Exit - one found - delivered" );
            }
            return;
        } else {
            result.finishedCorrelation(instances.size());
            List<String> contextIds = new ArrayList<String>(instances.size());
            Iterator i = instances.iterator();
            while (i.hasNext()) {
                long id = ((BaseGlobalHumanTask) i.next()).getPersistentInstanceID();
                contextIds.add("" + id);
                result.processed(id, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
            }
            handleMultipleCorrelationMatches("HumanTask_Schema EXPIRED", contextIds);
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_EXPIRED", "Exit - many found - raise exception" );
            }
            return;
        }
    }
    
    /**
     * Returns the instances that correlate with an EXPIRED event. Null or empty triggers the
     * strategy-dependent handling in the caller.
     */
    protected abstract Collection queryIE_HumanTask_Schema_EXPIRED(EventWrapper event) throws Exception;

    /**
     * Handles a FAILED event, using the same strategy-dependent no-match handling as EXPIRED.
     */
    protected void handleIE_HumanTask_Schema_FAILED(EventWrapper event) throws Exception {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_FAILED", "Entry" );
        }

        Collection instances = null;
        MCDefinitionProcessingResult result = event.getProcessingResult();
        try {
            instances = queryIE_HumanTask_Schema_FAILED(event);
        }  catch (Exception e) {
            result.failedCorrelation(e);
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_FAILED", "Exit - Query Exception" );
            }
            return;
        }

        if (instances == null || instances.size() == 0) {
            result.finishedCorrelation(0);
            // SERIAL_ST reports the missing instance. Other strategies request a retry and record
            // nothing as processed.
            if (this.getConfig().getProcessingStrategy() == ModelVersionProcessingStrategy.SERIAL_ST) {
                result.processed(-1, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
                handleNoCorrelationMatches("HumanTask_Schema FAILED");
                if (logger.isLoggable(WsLevel.FINER)) {
                    logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_FAILED", "Exit - none found - raise Exception (602 RETRY)" );
                }
                return;
            }
            else {
                result.setRetryNeeded(true);
                result.setSuccessfullyProcessed(false);
                if (logger.isLoggable(WsLevel.FINER)) {
                    logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_FAILED", "Exit - none found - retry" );
                }
                return;
            }
            
        }else if (instances.size() == 1) {
            result.finishedCorrelation(1);
            BaseGlobalHumanTask monitoringContext = null;
            try {
                monitoringContext = (BaseGlobalHumanTask) instances.iterator().next();
                monitoringContext.onIE_HumanTask_Schema_FAILED(event);
                monitoringContext.complete(event);
            } catch (Exception e) {
                result.foundException(monitoringContext.getPersistentInstanceID(), e,"GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
                if (logger.isLoggable(WsLevel.FINER)) {
                    logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_FAILED", " one found - delivered exception" );
                }
            }
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_FAILED", "Exit - one found - delivered" );
            }
            return;
        } else {
            result.finishedCorrelation(instances.size());
            List<String> contextIds = new ArrayList<String>(instances.size());
            Iterator i = instances.iterator();
            while (i.hasNext()) {
                long id = ((BaseGlobalHumanTask) i.next()).getPersistentInstanceID();
                contextIds.add("" + id);
                result.processed(id, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
            }
            handleMultipleCorrelationMatches("HumanTask_Schema FAILED", contextIds);
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_FAILED", "Exit - many found - raise exception" );
            }
            return;
        }
    }
    
    /**
     * Returns the instances that correlate with a FAILED event. Null or empty triggers the
     * strategy-dependent handling in the caller.
     */
    protected abstract Collection queryIE_HumanTask_Schema_FAILED(EventWrapper event) throws Exception;

    /**
     * Handles a DELETED event, using the same strategy-dependent no-match handling as EXPIRED.
     */
    protected void handleIE_HumanTask_Schema_DELETED(EventWrapper event) throws Exception {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_DELETED", "Entry" );
        }

        Collection instances = null;
        MCDefinitionProcessingResult result = event.getProcessingResult();
        try {
            instances = queryIE_HumanTask_Schema_DELETED(event);
        }  catch (Exception e) {
            result.failedCorrelation(e);
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_DELETED", "Exit - Query Exception" );
            }
            return;
        }

        if (instances == null || instances.size() == 0) {
            result.finishedCorrelation(0);
            // SERIAL_ST reports the missing instance. Other strategies request a retry and record
            // nothing as processed.
            if (this.getConfig().getProcessingStrategy() == ModelVersionProcessingStrategy.SERIAL_ST) {
                result.processed(-1, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
                handleNoCorrelationMatches("HumanTask_Schema DELETED");
                if (logger.isLoggable(WsLevel.FINER)) {
                    logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_DELETED", "Exit - none found - raise Exception (602 RETRY)" );
                }
                return;
            }
            else {
                result.setRetryNeeded(true);
                result.setSuccessfullyProcessed(false);
                if (logger.isLoggable(WsLevel.FINER)) {
                    logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_DELETED", "Exit - none found - retry" );
                }
                return;
            }
            
        }else if (instances.size() == 1) {
            result.finishedCorrelation(1);
            BaseGlobalHumanTask monitoringContext = null;
            try {
                monitoringContext = (BaseGlobalHumanTask) instances.iterator().next();
                monitoringContext.onIE_HumanTask_Schema_DELETED(event);
                monitoringContext.complete(event);
            } catch (Exception e) {
                result.foundException(monitoringContext.getPersistentInstanceID(), e,"GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
                if (logger.isLoggable(WsLevel.FINER)) {
                    logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_DELETED", " one found - delivered exception" );
                }
            }
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_DELETED", "Exit - one found - delivered" );
            }
            return;
        } else {
            result.finishedCorrelation(instances.size());
            List<String> contextIds = new ArrayList<String>(instances.size());
            Iterator i = instances.iterator();
            while (i.hasNext()) {
                long id = ((BaseGlobalHumanTask) i.next()).getPersistentInstanceID();
                contextIds.add("" + id);
                result.processed(id, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
            }
            handleMultipleCorrelationMatches("HumanTask_Schema DELETED", contextIds);
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_DELETED", "Exit - many found - raise exception" );
            }
            return;
        }
    }
    
    /**
     * Returns the instances that correlate with a DELETED event. Null or empty triggers the
     * strategy-dependent handling in the caller.
     */
    protected abstract Collection queryIE_HumanTask_Schema_DELETED(EventWrapper event) throws Exception;

}
