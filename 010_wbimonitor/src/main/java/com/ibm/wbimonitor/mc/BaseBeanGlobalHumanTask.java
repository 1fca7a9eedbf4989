package com.ibm.wbimonitor.mc;

import com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
import com.ibm.wbimonitor.observationmgr.runtime.Config;
import com.ibm.wbimonitor.observationmgr.runtime.EventWrapper;
import com.ibm.wbimonitor.observationmgr.runtime.modellogic.BaseMonitoringContext;
import com.ibm.wbimonitor.observationmgr.runtime.modellogic.SituationReference;
import com.ibm.wbimonitor.om.runtime.ConfigHolder;
import com.ibm.websphere.logging.WsLevel;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * Per-instance monitoring-context logic for the global human task model: each onIE_* handler
 * records the incoming event as current, queues the trigger ids that event fires, evaluates the
 * queued situations and then terminates whatever instances that evaluation marked.
 */
public abstract class BaseBeanGlobalHumanTask extends BaseMonitoringContext implements BaseGlobalHumanTask {

    public static final String COPYRIGHT = "Licensed Material - Property of Examplesoft 5724-M24 (c) Copyright Examplesoft 2005, 2007. All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.";
    /**
     * Shared, unsynchronized sequence used only to number bean instances for log output; beans
     * built concurrently can receive the same number, so the value is not usable as an identity.
     */
    public static int counter = 1;
    /**
     * Taken from counter when the bean is built, so the first bean gets 1, the second 2, and so
     * on.
     */
    private int beanCount = counter++;
    /**
     * Per-bean log source name: the shared logger name plus ":" and beanCount, for example ending
     * in ":3" for the third bean, so trace lines from different beans can be told apart.
     */
    private String LOGGER_NAME = "com.ibm.wbimonitor.om.GlobalHTMM.20070618095438.mc.BaseBeanGlobalHumanTask:" + beanCount;
    /**
     * One static logger for all beans, bound to the runtime message bundle; only the source name
     * passed to logp differs between beans.
     */
    private static Logger logger = Logger.getLogger("com.ibm.wbimonitor.om.GlobalHTMM.20070618095438.mc.BaseBeanGlobalHumanTask",
            "com.ibm.wbimonitor.observationmgr.runtime.runtimeMessages");
    /**
     * Captured once per bean when it is built, so a later change in ConfigHolder is not seen by an
     * existing bean.
     */
    private Config CONFIG = ConfigHolder.getConfig();
    /**
     * Trigger ids passed to addTriggeredElement; each value must stay unique within this class,
     * since the id alone selects which trigger is fired for this context.
     */
    static final int T_PARENT_TASK_INSTANCE_ID_TRIGGER = 0;
    static final int T_INLINETASK_SCHEMA_COMPLETION_TRIGGER = 1;
    static final int T_INLINETASK_SCHEMA_CREATION_TRIGGER = 2;
    static final int T_INLINETASK_SCHEMA_FORCED_COMPLETION_TRIGGER = 3;
    static final int T_INLINETASK_SCHEMA_ASSIGN_TRIGGER = 4;
    static final int T_INLINETASK_SCHEMA_TRANSFER_TRIGGER = 5;
    static final int T_INLINETASK_SCHEMA_DEASSIGNED_TRIGGER = 6;
    static final int T_INLINETASK_SCHEMA_EXIT_TRIGGER = 7;
    static final int T_INLINETASK_SCHEMA_EXPIRED_TRIGGER = 8;
    static final int T_INLINETASK_SCHEMA_FAILED_TRIGGER = 9;
    static final int T_INLINETASK_SCHEMA_STOPPED_TRIGGER = 10;
    static final int T_INLINETASK_SCHEMA_TERMINATED_TRIGGER = 11;
    static final int T_INLINETASK_SCHEMA_ESCALATED_TRIGGER = 12;
    static final int T_HUMANTASK_SCHEMA_EXIT_TRIGGER = 13;
    static final int T_HUMANTASK_SCHEMA_CREATION_TRIGGER = 14;
    static final int T_HUMANTASK_SCHEMA_ASSIGN_TRIGGER = 15;
    static final int T_HUMANTASK_SCHEMA_DEASSIGN_TRIGGER = 16;
    static final int T_HUMANTASK_SCHEMA_TRANSFER_TRIGGER = 17;
    static final int T_HUMANTASK_SCHEMA_FORWARDED_TRIGGER = 18;
    static final int T_HUMANTASK_SCHEMA_EXPIRED_TRIGGER = 19;
    static final int T_HUMANTASK_SCHEMA_FAILED_TRIGGER = 20;
    static final int T_HUMANTASK_SCHEMA_ENTRY_TRIGGER = 21;
    static final int T_HUMANTASK_SCHEMA_TERMINATED_TRIGGER = 22;
    static final int T_HUMANTASK_SCHEMA_SUSPENDED_TRIGGER = 23;
    static final int T_HUMANTASK_SCHEMA_RESUME_TRIGGER = 24;
    static final int T_HUMANTASK_SCHEMA_COMPLETION_TRIGGER = 25;
    static final int T_HUMANTASK_SCHEMA_ESCALATION_FIRE_TRIGGER = 26;
    static final int T_HUMANTASK_SCHEMA_WAITING_FOR_SUBTASK_TRIGGER = 27;
    static final int T_HUMANTASK_SCHEMA_SUBTASK_COMPLETED_TRIGGER = 28;
    static final int T_STATUS_CHANGE_TRIGGER = 29;
    static final int T_HUMANTASK_SCHEMA_RESTARTED_TRIGGER = 30;
    /**
     * Numbered after the human task ids rather than beside the other inline task ids, so a new id
     * should take the next free value instead of reusing or shifting an existing one.
     */
    static final int T_INLINETASK_SCHEMA_FORCED_RETRIED_TRIGGER = 31;

    /**
     * Sets the current event, triggers situations, and terminates instances for the
     * IE_InlineTask_Schema_SKIPPED event
     * @param event The event that is setting the current event, and triggering situations on
     * @throws OMRuntimeException
     */
    public void onIE_InlineTask_Schema_SKIPPED(EventWrapper event) throws OMRuntimeException {
        // The isLoggable guard keeps the entry string from being built when FINER tracing is off.
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_InlineTask_Schema_SKIPPED", "Entry: MCIID=" + getInstanceID());
        }
        // Both lists are new for each event, so queued triggers and terminations never carry over
        // from one event to the next.
        List<SituationReference> situationList = new ArrayList<SituationReference>();
        List<SituationReference> terminateList = new ArrayList<SituationReference>();
        // The current event is set before any trigger is queued or evaluated, so the situation
        // logic reads this event's data.
        setCurrentEvent(event);
        // No trigger is queued for SKIPPED, so situationList is still empty when it is evaluated.
        triggerSitutations(situationList, terminateList);
        // Terminations run only after every queued situation has been evaluated, so an instance
        // marked for termination is not removed while triggers are still being processed.
        terminateInstances(terminateList);
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_InlineTask_Schema_SKIPPED", "Exit: MCIID=" + getInstanceID());
        }
    }

    /**
     * Sets the current event, triggers situations, and terminates instances for the
     * IE_InlineTask_Schema_FAILED event
     * @param event The event that is setting the current event, and triggering situations on
     * @throws OMRuntimeException
     */
    public void onIE_InlineTask_Schema_FAILED(EventWrapper event) throws OMRuntimeException {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_InlineTask_Schema_FAILED", "Entry: MCIID=" + getInstanceID());
        }
        List<SituationReference> situationList = new ArrayList<SituationReference>();
        List<SituationReference> terminateList = new ArrayList<SituationReference>();
        setCurrentEvent(event);
        // The general completion trigger is queued before the FAILED-specific one, so logic
        // attached to any completion runs ahead of the failure logic; EXIT, TERMINATED, FCOMPLETED
        // and EXPIRED keep the same order.
        addTriggeredElement(situationList, this, T_INLINETASK_SCHEMA_COMPLETION_TRIGGER);
        addTriggeredElement(situationList, this, T_INLINETASK_SCHEMA_FAILED_TRIGGER);
        triggerSitutations(situationList, terminateList);
        terminateInstances(terminateList);
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_InlineTask_Schema_FAILED", "Exit: MCIID=" + getInstanceID());
        }
    }

    /**
     * Sets the current event, triggers situations, and terminates instances for the
     * IE_InlineTask_Schema_TERMINATED event
     * @param event The event that is setting the current event, and triggering situations on
     * @throws OMRuntimeException
     */
    public void onIE_InlineTask_Schema_TERMINATED(EventWrapper event) throws OMRuntimeException {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_InlineTask_Schema_TERMINATED", "Entry: MCIID=" + getInstanceID());
        }
        List<SituationReference> situationList = new ArrayList<SituationReference>();
        List<SituationReference> terminateList = new ArrayList<SituationReference>();
        setCurrentEvent(event);
        // Like FAILED, termination counts as a completion: the generic completion trigger is
        // queued first, then the terminated trigger.
        addTriggeredElement(situationList, this, T_INLINETASK_SCHEMA_COMPLETION_TRIGGER);
        addTriggeredElement(situationList, this, T_INLINETASK_SCHEMA_TERMINATED_TRIGGER);
        triggerSitutations(situationList, terminateList);
        terminateInstances(terminateList);
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_InlineTask_Schema_TERMINATED", "Exit: MCIID=" + getInstanceID());
        }
    }

    /**
     * Sets the current event, triggers situations, and terminates instances for the
     * IE_InlineTask_Schema_CREATED event
     * @param event The event that is setting the current event, and triggering situations on
     * @throws OMRuntimeException
     */
    public void onIE_InlineTask_Schema_CREATED(EventWrapper event) throws OMRuntimeException {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_InlineTask_Schema_CREATED", "Entry: MCIID=" + getInstanceID());
        }
        List<SituationReference> situationList = new ArrayList<SituationReference>();
        List<SituationReference> terminateList = new ArrayList<SituationReference>();
        setCurrentEvent(event);
        // Map logic runs before the creation trigger is queued, so whatever that trigger evaluates
        // sees values already set from this event.
        fireMapMap_0(situationList);
        addTriggeredElement(situationList, this, T_INLINETASK_SCHEMA_CREATION_TRIGGER);
        triggerSitutations(situationList, terminateList);
        terminateInstances(terminateList);
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_InlineTask_Schema_CREATED", "Exit: MCIID=" + getInstanceID());
        }
    }

    /**
     * Sets the current event, triggers situations, and terminates instances for the
     * IE_InlineTask_Schema_WI_REFRESHED event
     * @param event The event that is setting the current event, and triggering situations on
     * @throws OMRuntimeException
     */
    public void onIE_InlineTask_Schema_WI_REFRESHED(EventWrapper event) throws OMRuntimeException {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_InlineTask_Schema_WI_REFRESHED", "Entry: MCIID=" + getInstanceID());
        }
        List<SituationReference> situationList = new ArrayList<SituationReference>();
        List<SituationReference> terminateList = new ArrayList<SituationReference>();
        setCurrentEvent(event);
        // No trigger is queued for WI_REFRESHED; the event is only recorded and an empty list is
        // evaluated.
        triggerSitutations(situationList, terminateList);
        terminateInstances(terminateList);
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_InlineTask_Schema_WI_REFRESHED", "Exit: MCIID=" + getInstanceID());
        }
    }

    /**
     * Sets the current event, triggers situations, and terminates instances for the
     * IE_InlineTask_Schema_FRETRIED event
     * @param event The event that is setting the current event, and triggering situations on
     * @throws OMRuntimeException
     */
    public void onIE_InlineTask_Schema_FRETRIED(EventWrapper event) throws OMRuntimeException {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_InlineTask_Schema_FRETRIED", "Entry: MCIID=" + getInstanceID());
        }
        List<SituationReference> situationList = new ArrayList<SituationReference>();
        List<SituationReference> terminateList = new ArrayList<SituationReference>();
        setCurrentEvent(event);
        // Forced retry has its own id and does not queue the completion trigger, unlike the forced
        // completion handler.
        addTriggeredElement(situationList, this, T_INLINETASK_SCHEMA_FORCED_RETRIED_TRIGGER);
        triggerSitutations(situationList, terminateList);
        terminateInstances(terminateList);
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_InlineTask_Schema_FRETRIED", "Exit: MCIID=" + getInstanceID());
        }
    }

    /**
     * Sets the current event, triggers situations, and terminates instances for the
     * IE_InlineTask_Schema_OUTPUTSET event
     * @param event The event that is setting the current event, and triggering situations on
     * @throws OMRuntimeException
     */
    public void onIE_InlineTask_Schema_OUTPUTSET(EventWrapper event) throws OMRuntimeException {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_InlineTask_Schema_OUTPUTSET", "Entry: MCIID=" + getInstanceID());
        }
        List<SituationReference> situationList = new ArrayList<SituationReference>();
        List<SituationReference> terminateList = new ArrayList<SituationReference>();
        setCurrentEvent(event);
        // No trigger is queued for OUTPUTSET.
        triggerSitutations(situationList, terminateList);
        terminateInstances(terminateList);
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_InlineTask_Schema_OUTPUTSET", "Exit: MCIID=" + getInstanceID());
        }
    }

    /**
     * Sets the current event, triggers situations, and terminates instances for the
     * IE_InlineTask_Schema_DEASSIGNED event
     * @param event The event that is setting the current event, and triggering situations on
     * @throws OMRuntimeException
     */
    public void onIE_InlineTask_Schema_DEASSIGNED(EventWrapper event) throws OMRuntimeException {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_InlineTask_Schema_DEASSIGNED", "Entry: MCIID=" + getInstanceID());
        }
        List<SituationReference> situationList = new ArrayList<SituationReference>();
        List<SituationReference> terminateList = new ArrayList<SituationReference>();
        setCurrentEvent(event);
        // For inline tasks, deassignment queues only its own trigger and does not touch any
        // counter.
        addTriggeredElement(situationList, this, T_INLINETASK_SCHEMA_DEASSIGNED_TRIGGER);
        triggerSitutations(situationList, terminateList);
        terminateInstances(terminateList);
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_InlineTask_Schema_DEASSIGNED", "Exit: MCIID=" + getInstanceID());
        }
    }

    /**
     * Sets the current event, triggers situations, and terminates instances for the
     * IE_InlineTask_Schema_WI_CREATED event
     * @param event The event that is setting the current event, and triggering situations on
     * @throws OMRuntimeException
     */
    public void onIE_InlineTask_Schema_WI_CREATED(EventWrapper event) throws OMRuntimeException {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_InlineTask_Schema_WI_CREATED", "Entry: MCIID=" + getInstanceID());
        }
        List<SituationReference> situationList = new ArrayList<SituationReference>();
        List<SituationReference> terminateList = new ArrayList<SituationReference>();
        setCurrentEvent(event);
        // No trigger is queued for WI_CREATED; creation of the task itself is handled by
        // onIE_InlineTask_Schema_CREATED.
        triggerSitutations(situationList, terminateList);
        terminateInstances(terminateList);
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_InlineTask_Schema_WI_CREATED", "Exit: MCIID=" + getInstanceID());
        }
    }

    /**
     * Sets the current event, triggers situations, and terminates instances for the
     * IE_InlineTask_Schema_EXIT event
     * @param event The event that is setting the current event, and triggering situations on
     * @throws OMRuntimeException
     */
    public void onIE_InlineTask_Schema_EXIT(EventWrapper event) throws OMRuntimeException {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_InlineTask_Schema_EXIT", "Entry: MCIID=" + getInstanceID());
        }
        List<SituationReference> situationList = new ArrayList<SituationReference>();
        List<SituationReference> terminateList = new ArrayList<SituationReference>();
        setCurrentEvent(event);
        // Exit is treated as a completion, with the generic completion trigger queued ahead of the
        // exit trigger.
        addTriggeredElement(situationList, this, T_INLINETASK_SCHEMA_COMPLETION_TRIGGER);
        addTriggeredElement(situationList, this, T_INLINETASK_SCHEMA_EXIT_TRIGGER);
        triggerSitutations(situationList, terminateList);
        terminateInstances(terminateList);
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_InlineTask_Schema_EXIT", "Exit: MCIID=" + getInstanceID());
        }
    }

    /**
     * Sets the current event, triggers situations, and terminates instances for the
     * IE_InlineTask_Schema_ESCALATED event
     * @param event The event that is setting the current event, and triggering situations on
     * @throws OMRuntimeException
     */
    public void onIE_InlineTask_Schema_ESCALATED(EventWrapper event) throws OMRuntimeException {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_InlineTask_Schema_ESCALATED", "Entry: MCIID=" + getInstanceID());
        }
        List<SituationReference> situationList = new ArrayList<SituationReference>();
        List<SituationReference> terminateList = new ArrayList<SituationReference>();
        setCurrentEvent(event);
        // The escalation counter is raised before the escalated trigger is queued, so anything
        // that trigger evaluates already counts this escalation.
        incrementC_Escalation_Counter();
        addTriggeredElement(situationList, this, T_INLINETASK_SCHEMA_ESCALATED_TRIGGER);
        triggerSitutations(situationList, terminateList);
        terminateInstances(terminateList);
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_InlineTask_Schema_ESCALATED", "Exit: MCIID=" + getInstanceID());
        }
    }

    /**
     * Sets the current event, triggers situations, and terminates instances for the
     * IE_InlineTask_Schema_WI_DELETED event
     * @param event The event that is setting the current event, and triggering situations on
     * @throws OMRuntimeException
     */
    public void onIE_InlineTask_Schema_WI_DELETED(EventWrapper event) throws OMRuntimeException {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_InlineTask_Schema_WI_DELETED", "Entry: MCIID=" + getInstanceID());
        }
        List<SituationReference> situationList = new ArrayList<SituationReference>();
        List<SituationReference> terminateList = new ArrayList<SituationReference>();
        setCurrentEvent(event);
        // No trigger is queued for WI_DELETED.
        triggerSitutations(situationList, terminateList);
        terminateInstances(terminateList);
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_InlineTask_Schema_WI_DELETED", "Exit: MCIID=" + getInstanceID());
        }
    }

    /**
     * Sets the current event, triggers situations, and terminates instances for the
     * IE_InlineTask_Schema_FAULTSET event
     * @param event The event that is setting the current event, and triggering situations on
     * @throws OMRuntimeException
     */
    public void onIE_InlineTask_Schema_FAULTSET(EventWrapper event) throws OMRuntimeException {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_InlineTask_Schema_FAULTSET", "Entry: MCIID=" + getInstanceID());
        }
        List<SituationReference> situationList = new ArrayList<SituationReference>();
        List<SituationReference> terminateList = new ArrayList<SituationReference>();
        setCurrentEvent(event);
        // No trigger is queued for FAULTSET; fault handling is reached only through the FAILED
        // handler.
        triggerSitutations(situationList, terminateList);
        terminateInstances(terminateList);
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_InlineTask_Schema_FAULTSET", "Exit: MCIID=" + getInstanceID());
        }
    }

    /**
     * Sets the current event, triggers situations, and terminates instances for the
     * IE_InlineTask_Schema_ASSIGNED event
     * @param event The event that is setting the current event, and triggering situations on
     * @throws OMRuntimeException
     */
    public void onIE_InlineTask_Schema_ASSIGNED(EventWrapper event) throws OMRuntimeException {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_InlineTask_Schema_ASSIGNED", "Entry: MCIID=" + getInstanceID());
        }
        List<SituationReference> situationList = new ArrayList<SituationReference>();
        List<SituationReference> terminateList = new ArrayList<SituationReference>();
        setCurrentEvent(event);
        // Assignment queues only its own trigger and updates no counter.
        addTriggeredElement(situationList, this, T_INLINETASK_SCHEMA_ASSIGN_TRIGGER);
        triggerSitutations(situationList, terminateList);
        terminateInstances(terminateList);
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_InlineTask_Schema_ASSIGNED", "Exit: MCIID=" + getInstanceID());
        }
    }

    /**
     * Sets the current event, triggers situations, and terminates instances for the
     * IE_InlineTask_Schema_FCOMPLETED event
     * @param event The event that is setting the current event, and triggering situations on
     * @throws OMRuntimeException
     */
    public void onIE_InlineTask_Schema_FCOMPLETED(EventWrapper event) throws OMRuntimeException {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_InlineTask_Schema_FCOMPLETED", "Entry: MCIID=" + getInstanceID());
        }
        List<SituationReference> situationList = new ArrayList<SituationReference>();
        List<SituationReference> terminateList = new ArrayList<SituationReference>();
        setCurrentEvent(event);
        // Forced completion also counts as a completion: the generic trigger is queued first, then
        // the forced completion trigger.
        addTriggeredElement(situationList, this, T_INLINETASK_SCHEMA_COMPLETION_TRIGGER);
        addTriggeredElement(situationList, this, T_INLINETASK_SCHEMA_FORCED_COMPLETION_TRIGGER);
        triggerSitutations(situationList, terminateList);
        terminateInstances(terminateList);
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_InlineTask_Schema_FCOMPLETED", "Exit: MCIID=" + getInstanceID());
        }
    }

    /**
     * Sets the current event, triggers situations, and terminates instances for the
     * IE_InlineTask_Schema_STOPPED event
     * @param event The event that is setting the current event, and triggering situations on
     * @throws OMRuntimeException
     */
    public void onIE_InlineTask_Schema_STOPPED(EventWrapper event) throws OMRuntimeException {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_InlineTask_Schema_STOPPED", "Entry: MCIID=" + getInstanceID());
        }
        List<SituationReference> situationList = new ArrayList<SituationReference>();
        List<SituationReference> terminateList = new ArrayList<SituationReference>();
        setCurrentEvent(event);
        // STOPPED does not queue the completion trigger, so stopping is not treated as an end of
        // the task here.
        addTriggeredElement(situationList, this, T_INLINETASK_SCHEMA_STOPPED_TRIGGER);
        triggerSitutations(situationList, terminateList);
        terminateInstances(terminateList);
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_InlineTask_Schema_STOPPED", "Exit: MCIID=" + getInstanceID());
        }
    }

    /**
     * Sets the current event, triggers situations, and terminates instances for the
     * IE_InlineTask_Schema_WI_TRANSFERRED event
     * @param event The event that is setting the current event, and triggering situations on
     * @throws OMRuntimeException
     */
    public void onIE_InlineTask_Schema_WI_TRANSFERRED(EventWrapper event) throws OMRuntimeException {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_InlineTask_Schema_WI_TRANSFERRED", "Entry: MCIID=" + getInstanceID());
        }
        List<SituationReference> situationList = new ArrayList<SituationReference>();
        List<SituationReference> terminateList = new ArrayList<SituationReference>();
        setCurrentEvent(event);
        // The transfer counter is raised before the transfer trigger is queued, so anything that
        // trigger evaluates already counts this transfer.
        incrementC_Transfer_Counter();
        addTriggeredElement(situationList, this, T_INLINETASK_SCHEMA_TRANSFER_TRIGGER);
        triggerSitutations(situationList, terminateList);
        terminateInstances(terminateList);
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_InlineTask_Schema_WI_TRANSFERRED", "Exit: MCIID=" + getInstanceID());
        }
    }

    /**
     * Sets the current event, triggers situations, and terminates instances for the
     * IE_InlineTask_Schema_EXPIRED event
     * @param event The event that is setting the current event, and triggering situations on
     * @throws OMRuntimeException
     */
    public void onIE_InlineTask_Schema_EXPIRED(EventWrapper event) throws OMRuntimeException {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_InlineTask_Schema_EXPIRED", "Entry: MCIID=" + getInstanceID());
        }
        List<SituationReference> situationList = new ArrayList<SituationReference>();
        List<SituationReference> terminateList = new ArrayList<SituationReference>();
        setCurrentEvent(event);
        // Expiry is treated as a completion as well, with the generic completion trigger queued
        // before the expired trigger.
        addTriggeredElement(situationList, this, T_INLINETASK_SCHEMA_COMPLETION_TRIGGER);
        addTriggeredElement(situationList, this, T_INLINETASK_SCHEMA_EXPIRED_TRIGGER);
        triggerSitutations(situationList, terminateList);
        terminateInstances(terminateList);
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_InlineTask_Schema_EXPIRED", "Exit: MCIID=" + getInstanceID());
        }
    }
}
