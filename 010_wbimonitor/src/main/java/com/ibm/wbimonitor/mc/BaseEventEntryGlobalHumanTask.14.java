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

// Event handlers for human task escalation events (work item deleted, created,
// transferred, refreshed, and entry), which correlate each event to monitoring
// contexts and record the outcome on the processing result.
public abstract class BaseEventEntryGlobalHumanTask
  extends EventEntryLogic
{

    /**
     * Built once per instance when fields initialise, so it takes whatever entryCount holds at
     * that moment. Later changes to entryCount do not show up in the log source name.
     */
    private String LOGGER_NAME = "com.ibm.wbimonitor.om.GlobalHTMM.20070618095438.mc.BaseEventEntryGlobalHumanTask" + ":" + entryCount;
    /**
     * Static, so every instance and subclass shares one logger. The resource bundle lets message
     * keys passed to it be resolved through the runtime messages catalogue.
     */
    private static Logger logger = Logger.getLogger("com.ibm.wbimonitor.om.GlobalHTMM.20070618095438.mc.BaseEventEntryGlobalHumanTask", "com.ibm.wbimonitor.observationmgr.runtime.runtimeMessages");

    /**
     * Correlates the event and records exactly one outcome on the event's processing result. A
     * query failure becomes failedCorrelation. No match depends on the processing strategy. One
     * match is delivered to that context. Several matches are all marked processed and passed to
     * handleMultipleCorrelationMatches.
     */
    protected void handleIE_HumanTask_Schema_Escalation_WI_DELETED(EventWrapper event)
        throws Exception
    {
        if(logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_Escalation_WI_DELETED", "Entry");
        Collection instances = null;
        MCDefinitionProcessingResult result = event.getProcessingResult();
        try
        {
            // The query may throw or return null. Both are handled below, so subclasses need not
            // guard against either.
            instances = queryIE_HumanTask_Schema_Escalation_WI_DELETED(event);
        }
        catch(Exception e)
        {
            // The query exception is recorded on the result and not rethrown. Callers see a normal
            // return and must inspect the result to learn correlation failed.
            result.failedCorrelation(e);
            if(logger.isLoggable(WsLevel.FINER))
                logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_Escalation_WI_DELETED", "Exit - Query Exception");
            return;
        }
        // A null collection is treated the same as an empty one, so both take the no-match path.
        if(instances == null || instances.size() == 0)
        {
            result.finishedCorrelation(0);
            // Under SERIAL_ST the event is settled here. Otherwise it is flagged for retry and
            // marked unsuccessful, and handleNoCorrelationMatches is never called.
            if(getConfig().getProcessingStrategy() == ModelVersionProcessingStrategy.SERIAL_ST)
            {
                // The id -1 stands for no monitoring context in this record. The record is written
                // before handleNoCorrelationMatches, so it is kept even if that call throws.
                result.processed(-1L, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
                handleNoCorrelationMatches("HumanTask_Schema_Escalation WI_DELETED");
                if(logger.isLoggable(WsLevel.FINER))
                    logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_Escalation_WI_DELETED", "Exit - none found - raise Exception (602 RETRY)");
            } else
            {
                // Both flags are set together. Retry is requested and the event does not count as
                // successfully processed.
                result.setRetryNeeded(true);
                result.setSuccessfullyProcessed(false);
                if(logger.isLoggable(WsLevel.FINER))
                    logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_Escalation_WI_DELETED", "Exit - none found - retry");
            }
            return;
        }
        if(instances.size() == 1)
        {
            // The count is recorded before delivery, so it stands even when the context's handler
            // fails.
            result.finishedCorrelation(1);
            BaseGlobalHumanTask monitoringContext = null;
            try
            {
                monitoringContext = (BaseGlobalHumanTask)instances.iterator().next();
                // The event is applied to the context before complete is called. Reordering would
                // complete the context without this event's changes.
                monitoringContext.onIE_HumanTask_Schema_Escalation_WI_DELETED(event);
                monitoringContext.complete(event);
            }
            catch(Exception e)
            {
                // A failure in either the event handler or complete is recorded against this
                // context's persistent id and swallowed. The method still returns normally and
                // logs the delivered exit.
                result.foundException(monitoringContext.getPersistentInstanceID(), e, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
                if(logger.isLoggable(WsLevel.FINER))
                    logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_Escalation_WI_DELETED", " one found - delivered exception");
            }
            if(logger.isLoggable(WsLevel.FINER))
                logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_Escalation_WI_DELETED", "Exit - one found - delivered");
            return;
        }
        // With two or more matches, no context receives the event. Each match is only recorded by
        // id.
        result.finishedCorrelation(instances.size());
        List<String> contextIds = new ArrayList<String>(instances.size());
        for(Iterator i = instances.iterator(); i.hasNext();)
        {
            long id = ((BaseGlobalHumanTask)i.next()).getPersistentInstanceID();
            // The id is stored in decimal text form, e.g. 1234L becomes "1234", and list order
            // follows the collection's iteration order.
            contextIds.add((new StringBuilder("")).append(id).toString());
            // Every match is recorded as processed before handleMultipleCorrelationMatches runs,
            // so all ids are on the result even if that call throws.
            result.processed(id, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
        }

        handleMultipleCorrelationMatches("HumanTask_Schema_Escalation WI_DELETED", contextIds);
        if(logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_Escalation_WI_DELETED", "Exit - many found - raise exception");
    }

    /**
     * Returns the monitoring contexts that match a work item deleted event. Elements must be
     * BaseGlobalHumanTask instances, because the handler casts them. May return null or an empty
     * collection for no match, and may throw. The handler catches the exception and records it as
     * a failed correlation.
     */
    protected abstract Collection queryIE_HumanTask_Schema_Escalation_WI_DELETED(EventWrapper event)
        throws Exception;

    /**
     * Same flow as the work item deleted handler, applied to work item created events and
     * delivered through onIE_HumanTask_Schema_Escalation_WI_CREATED.
     */
    protected void handleIE_HumanTask_Schema_Escalation_WI_CREATED(EventWrapper event)
        throws Exception
    {
        if(logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_Escalation_WI_CREATED", "Entry");
        Collection instances = null;
        MCDefinitionProcessingResult result = event.getProcessingResult();
        try
        {
            instances = queryIE_HumanTask_Schema_Escalation_WI_CREATED(event);
        }
        catch(Exception e)
        {
            result.failedCorrelation(e);
            if(logger.isLoggable(WsLevel.FINER))
                logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_Escalation_WI_CREATED", "Exit - Query Exception");
            return;
        }
        // Null and empty both mean no match. SERIAL_ST settles the event below, and any other
        // strategy requests a retry.
        if(instances == null || instances.size() == 0)
        {
            result.finishedCorrelation(0);
            if(getConfig().getProcessingStrategy() == ModelVersionProcessingStrategy.SERIAL_ST)
            {
                result.processed(-1L, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
                handleNoCorrelationMatches("HumanTask_Schema_Escalation WI_CREATED");
                if(logger.isLoggable(WsLevel.FINER))
                    logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_Escalation_WI_CREATED", "Exit - none found - raise Exception (602 RETRY)");
            } else
            {
                result.setRetryNeeded(true);
                result.setSuccessfullyProcessed(false);
                if(logger.isLoggable(WsLevel.FINER))
                    logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_Escalation_WI_CREATED", "Exit - none found - retry");
            }
            return;
        }
        if(instances.size() == 1)
        {
            result.finishedCorrelation(1);
            BaseGlobalHumanTask monitoringContext = null;
            try
            {
                monitoringContext = (BaseGlobalHumanTask)instances.iterator().next();
                monitoringContext.onIE_HumanTask_Schema_Escalation_WI_CREATED(event);
                // Runs only if the handler above returned normally. Any exception from either call
                // is recorded against the context, not rethrown.
                monitoringContext.complete(event);
            }
            catch(Exception e)
            {
                result.foundException(monitoringContext.getPersistentInstanceID(), e, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
                if(logger.isLoggable(WsLevel.FINER))
                    logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_Escalation_WI_CREATED", " one found - delivered exception");
            }
            if(logger.isLoggable(WsLevel.FINER))
                logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_Escalation_WI_CREATED", "Exit - one found - delivered");
            return;
        }
        result.finishedCorrelation(instances.size());
        List<String> contextIds = new ArrayList<String>(instances.size());
        // Matches are recorded, not delivered, and the id list goes to
        // handleMultipleCorrelationMatches.
        for(Iterator i = instances.iterator(); i.hasNext();)
        {
            long id = ((BaseGlobalHumanTask)i.next()).getPersistentInstanceID();
            contextIds.add((new StringBuilder("")).append(id).toString());
            result.processed(id, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
        }

        handleMultipleCorrelationMatches("HumanTask_Schema_Escalation WI_CREATED", contextIds);
        if(logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_Escalation_WI_CREATED", "Exit - many found - raise exception");
    }

    /**
     * Contract as for the work item deleted query. Elements must be BaseGlobalHumanTask instances,
     * and null, empty or a thrown exception are all handled by the caller.
     */
    protected abstract Collection queryIE_HumanTask_Schema_Escalation_WI_CREATED(EventWrapper event)
        throws Exception;

    /**
     * Same flow as the work item deleted handler, applied to work item transferred events.
     */
    protected void handleIE_HumanTask_Schema_Escalation_WI_TRANSFERRED(EventWrapper event)
        throws Exception
    {
        if(logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_Escalation_WI_TRANSFERRED", "Entry");
        Collection instances = null;
        MCDefinitionProcessingResult result = event.getProcessingResult();
        try
        {
            instances = queryIE_HumanTask_Schema_Escalation_WI_TRANSFERRED(event);
        }
        catch(Exception e)
        {
            result.failedCorrelation(e);
            if(logger.isLoggable(WsLevel.FINER))
                logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_Escalation_WI_TRANSFERRED", "Exit - Query Exception");
            return;
        }
        // Null and empty both mean no match, and the processing strategy decides between settling
        // now and retrying.
        if(instances == null || instances.size() == 0)
        {
            result.finishedCorrelation(0);
            if(getConfig().getProcessingStrategy() == ModelVersionProcessingStrategy.SERIAL_ST)
            {
                result.processed(-1L, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
                handleNoCorrelationMatches("HumanTask_Schema_Escalation WI_TRANSFERRED");
                if(logger.isLoggable(WsLevel.FINER))
                    logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_Escalation_WI_TRANSFERRED", "Exit - none found - raise Exception (602 RETRY)");
            } else
            {
                result.setRetryNeeded(true);
                result.setSuccessfullyProcessed(false);
                if(logger.isLoggable(WsLevel.FINER))
                    logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_Escalation_WI_TRANSFERRED", "Exit - none found - retry");
            }
            return;
        }
        if(instances.size() == 1)
        {
            result.finishedCorrelation(1);
            BaseGlobalHumanTask monitoringContext = null;
            try
            {
                monitoringContext = (BaseGlobalHumanTask)instances.iterator().next();
                monitoringContext.onIE_HumanTask_Schema_Escalation_WI_TRANSFERRED(event);
                // Completion follows delivery, and failures from either call are recorded on the
                // result against this context's id.
                monitoringContext.complete(event);
            }
            catch(Exception e)
            {
                result.foundException(monitoringContext.getPersistentInstanceID(), e, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
                if(logger.isLoggable(WsLevel.FINER))
                    logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_Escalation_WI_TRANSFERRED", " one found - delivered exception");
            }
            if(logger.isLoggable(WsLevel.FINER))
                logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_Escalation_WI_TRANSFERRED", "Exit - one found - delivered");
            return;
        }
        result.finishedCorrelation(instances.size());
        List<String> contextIds = new ArrayList<String>(instances.size());
        // Every match is marked processed by id before the multiple-match handling runs.
        for(Iterator i = instances.iterator(); i.hasNext();)
        {
            long id = ((BaseGlobalHumanTask)i.next()).getPersistentInstanceID();
            contextIds.add((new StringBuilder("")).append(id).toString());
            result.processed(id, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
        }

        handleMultipleCorrelationMatches("HumanTask_Schema_Escalation WI_TRANSFERRED", contextIds);
        if(logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_Escalation_WI_TRANSFERRED", "Exit - many found - raise exception");
    }

    /**
     * Contract as for the work item deleted query. Elements must be BaseGlobalHumanTask instances,
     * and null or empty means no match.
     */
    protected abstract Collection queryIE_HumanTask_Schema_Escalation_WI_TRANSFERRED(EventWrapper event)
        throws Exception;

    /**
     * Same flow as the work item deleted handler, applied to work item refreshed events.
     */
    protected void handleIE_HumanTask_Schema_Escalation_WI_REFRESHED(EventWrapper event)
        throws Exception
    {
        if(logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_Escalation_WI_REFRESHED", "Entry");
        Collection instances = null;
        MCDefinitionProcessingResult result = event.getProcessingResult();
        try
        {
            instances = queryIE_HumanTask_Schema_Escalation_WI_REFRESHED(event);
        }
        catch(Exception e)
        {
            result.failedCorrelation(e);
            if(logger.isLoggable(WsLevel.FINER))
                logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_Escalation_WI_REFRESHED", "Exit - Query Exception");
            return;
        }
        // Null and empty both mean no match, and the processing strategy decides between settling
        // now and retrying.
        if(instances == null || instances.size() == 0)
        {
            result.finishedCorrelation(0);
            if(getConfig().getProcessingStrategy() == ModelVersionProcessingStrategy.SERIAL_ST)
            {
                result.processed(-1L, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
                handleNoCorrelationMatches("HumanTask_Schema_Escalation WI_REFRESHED");
                if(logger.isLoggable(WsLevel.FINER))
                    logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_Escalation_WI_REFRESHED", "Exit - none found - raise Exception (602 RETRY)");
            } else
            {
                result.setRetryNeeded(true);
                result.setSuccessfullyProcessed(false);
                if(logger.isLoggable(WsLevel.FINER))
                    logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_Escalation_WI_REFRESHED", "Exit - none found - retry");
            }
            return;
        }
        if(instances.size() == 1)
        {
            result.finishedCorrelation(1);
            BaseGlobalHumanTask monitoringContext = null;
            try
            {
                monitoringContext = (BaseGlobalHumanTask)instances.iterator().next();
                monitoringContext.onIE_HumanTask_Schema_Escalation_WI_REFRESHED(event);
                // Completion follows delivery, and failures from either call are recorded, not
                // rethrown.
                monitoringContext.complete(event);
            }
            catch(Exception e)
            {
                result.foundException(monitoringContext.getPersistentInstanceID(), e, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
                if(logger.isLoggable(WsLevel.FINER))
                    logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_Escalation_WI_REFRESHED", " one found - delivered exception");
            }
            if(logger.isLoggable(WsLevel.FINER))
                logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_Escalation_WI_REFRESHED", "Exit - one found - delivered");
            return;
        }
        result.finishedCorrelation(instances.size());
        List<String> contextIds = new ArrayList<String>(instances.size());
        // Every match is marked processed by id before the multiple-match handling runs.
        for(Iterator i = instances.iterator(); i.hasNext();)
        {
            long id = ((BaseGlobalHumanTask)i.next()).getPersistentInstanceID();
            contextIds.add((new StringBuilder("")).append(id).toString());
            result.processed(id, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
        }

        handleMultipleCorrelationMatches("HumanTask_Schema_Escalation WI_REFRESHED", contextIds);
        if(logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_Escalation_WI_REFRESHED", "Exit - many found - raise exception");
    }

    /**
     * Contract as for the work item deleted query. Elements must be BaseGlobalHumanTask instances,
     * and null or empty means no match.
     */
    protected abstract Collection queryIE_HumanTask_Schema_Escalation_WI_REFRESHED(EventWrapper event)
        throws Exception;

    /**
     * Same flow as the work item deleted handler, applied to the escalation entry event.
     */
    protected void handleIE_HumanTask_Schema_Escalation_ENTRY(EventWrapper event)
        throws Exception
    {
        if(logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_Escalation_ENTRY", "Entry");
        Collection instances = null;
        MCDefinitionProcessingResult result = event.getProcessingResult();
        try
        {
            instances = queryIE_HumanTask_Schema_Escalation_ENTRY(event);
        }
        catch(Exception e)
        {
            result.failedCorrelation(e);
            if(logger.isLoggable(WsLevel.FINER))
                logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_Escalation_ENTRY", "Exit - Query Exception");
            return;
        }
        // Null and empty both mean no match, and the processing strategy decides between settling
        // now and retrying.
        if(instances == null || instances.size() == 0)
        {
            result.finishedCorrelation(0);
            if(getConfig().getProcessingStrategy() == ModelVersionProcessingStrategy.SERIAL_ST)
            {
                result.processed(-1L, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
                handleNoCorrelationMatches("HumanTask_Schema_Escalation ENTRY");
                if(logger.isLoggable(WsLevel.FINER))
                    logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_Escalation_ENTRY", "Exit - none found - raise Exception (602 RETRY)");
            } else
            {
                result.setRetryNeeded(true);
                result.setSuccessfullyProcessed(false);
                if(logger.isLoggable(WsLevel.FINER))
                    logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_Escalation_ENTRY", "Exit - none found - retry");
            }
            return;
        }
        if(instances.size() == 1)
        {
            result.finishedCorrelation(1);
            BaseGlobalHumanTask monitoringContext = null;
            try
            {
                monitoringContext = (BaseGlobalHumanTask)instances.iterator().next();
                monitoringContext.onIE_HumanTask_Schema_Escalation_ENTRY(event);
                // Completion follows delivery, and failures from either call are recorded, not
                // rethrown.
                monitoringContext.complete(event);
            }
            catch(Exception e)
            {
                result.foundException(monitoringContext.getPersistentInstanceID(), e, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
                if(logger.isLoggable(WsLevel.FINER))
                    logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_Escalation_ENTRY", " one found - delivered exception");
            }
            if(logger.isLoggable(WsLevel.FINER))
                logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_Escalation_ENTRY", "Exit - one found - delivered");
            return;
        }
        result.finishedCorrelation(instances.size());
        List<String> contextIds = new ArrayList<String>(instances.size());
        // Every match is marked processed by id before the multiple-match handling runs.
        for(Iterator i = instances.iterator(); i.hasNext();)
        {
            long id = ((BaseGlobalHumanTask)i.next()).getPersistentInstanceID();
            contextIds.add((new StringBuilder("")).append(id).toString());
            result.processed(id, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
        }

        handleMultipleCorrelationMatches("HumanTask_Schema_Escalation ENTRY", contextIds);
        if(logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_Escalation_ENTRY", "Exit - many found - raise exception");
    }

    /**
     * Contract as for the work item deleted query. Elements must be BaseGlobalHumanTask instances,
     * and null or empty means no match.
     */
    protected abstract Collection queryIE_HumanTask_Schema_Escalation_ENTRY(EventWrapper event)
        throws Exception;


}
