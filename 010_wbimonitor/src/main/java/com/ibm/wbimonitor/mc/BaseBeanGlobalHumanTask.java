/*
 * Tracks one human task through inline-task and human-task events and keeps its metrics, counters
 * and stopwatches up to date. Each onIE_* handler stores the incoming event, sometimes runs a map
 * or raises a counter, and queues trigger IDs. It then passes the list to triggerSitutations and
 * afterwards hands terminateList to terminateInstances. Queued IDs come back through
 * triggerSituation, whose switch calls one triggerT_* method per ID. That method tests its gating
 * condition, starts or stops stopwatches, runs fireMapMap_* methods that copy event fields or
 * constants into metrics, and may queue further IDs or mark this instance for termination. Every
 * timing step takes the current event's timezoned creation time when it can and falls back to
 * server time otherwise.
 */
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
import com.ibm.wbimonitor.observationmgr.exception.MapExecutionException;
import com.ibm.wbimonitor.observationmgr.exception.OutOfRangeException;
import com.ibm.wbimonitor.om.runtime.Constants;
import com.ibm.wbimonitor.xml.server.gen.exp.XsString;
import com.ibm.wbimonitor.util.StringUtil;
import com.ibm.wbimonitor.xml.server.gen.exp.XPathFunctionsAndOperators;
import com.ibm.wbimonitor.xml.server.gen.exp.XsDateTime;
import com.ibm.wbimonitor.xml.server.gen.exp.XsBoolean;
import com.ibm.wbimonitor.xml.server.gen.exp.XsDuration;
import com.ibm.wbimonitor.xml.server.gen.exp.XsInteger;
import com.ibm.wbimonitor.observationmgr.runtime.MCDefinitionProcessingResult;
import com.ibm.wbimonitor.observationmgr.runtime.MCIProcessingResult;
import java.util.LinkedList;

/**
 * Abstract context class. It supplies the event handlers, trigger logic, maps and stopwatch
 * arithmetic, while metric, counter and stopwatch values are reached only through accessor calls
 * such as setM_Task_Status, getC_Transfer_Counter or getCounterSW_Queue_Time.
 */
public abstract class BaseBeanGlobalHumanTask extends BaseMonitoringContext implements BaseGlobalHumanTask {

    public static final String COPYRIGHT = "Licensed Material - Property of Examplesoft 5724-M24 (c) Copyright Examplesoft 2005, 2007. All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.";
    /**
     * Shared by all instances. Each construction copies the current value into beanCount and then
     * advances it, so the first instance built gets 1, the second 2, and so on.
     */
    public static int counter = 1;
    /**
     * Per-instance sequence number taken from counter at construction. In this class it is read
     * only to build LOGGER_NAME.
     */
    private int beanCount = counter++;
    /**
     * Passed as the source-class argument of every logp call. Its trailing bean number lets trace
     * lines from different instances be told apart, for example ending in :3 for the third
     * instance built.
     */
    private String LOGGER_NAME = "com.ibm.wbimonitor.om.GlobalHTMM.20070618095438.mc.BaseBeanGlobalHumanTask:" + beanCount;
    /**
     * One logger for the whole class, bound to a resource bundle. With java.util.logging, message
     * keys such as sev.0013 in the SEVERE calls below are looked up in that bundle and filled with
     * the parameter array.
     */
    private static Logger logger = Logger.getLogger("com.ibm.wbimonitor.om.GlobalHTMM.20070618095438.mc.BaseBeanGlobalHumanTask",
            "com.ibm.wbimonitor.observationmgr.runtime.runtimeMessages");
    /**
     * Configuration captured once when the instance is built. getConfig hands back this same
     * reference.
     */
    private Config CONFIG = ConfigHolder.getConfig();
    /**
     * Trigger IDs. Handlers and trigger methods queue these numbers through addTriggeredElement,
     * and triggerSituation's switch turns each number back into a call to the matching triggerT_*
     * method. Values 0 to 31 are all distinct. A new ID needs its own case in that switch, because
     * an ID with no case matches nothing and is dropped without notice. This ID is queued only by
     * the two creation triggers, after they have mapped the parent ID.
     */
    static final int T_PARENT_TASK_INSTANCE_ID_TRIGGER = 0;
    /**
     * Queued by the inline FAILED, TERMINATED, EXIT, FCOMPLETED and EXPIRED handlers. Its trigger
     * stops all three stopwatches and puts this instance on terminateList.
     */
    static final int T_INLINETASK_SCHEMA_COMPLETION_TRIGGER = 1;
    /**
     * Queued only by the inline CREATED handler. Its trigger starts Queue_Time and Task_Lifetime
     * and runs eight maps.
     */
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
    /**
     * Human-task IDs begin here at 13. The inline-task block above ends at 12, and IDs 29 to 31
     * mix a status trigger with one human-task and one inline-task trigger.
     */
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
    /**
     * Queued by the human-task EXIT, COMPLETEDFOLLOW, EXPIRED, FAILED, DELETED and TERMINATED
     * handlers. Like ID 1, its trigger stops the stopwatches and puts this instance on
     * terminateList.
     */
    static final int T_HUMANTASK_SCHEMA_COMPLETION_TRIGGER = 25;
    static final int T_HUMANTASK_SCHEMA_ESCALATION_FIRE_TRIGGER = 26;
    static final int T_HUMANTASK_SCHEMA_WAITING_FOR_SUBTASK_TRIGGER = 27;
    static final int T_HUMANTASK_SCHEMA_SUBTASK_COMPLETED_TRIGGER = 28;
    /**
     * No event handler queues this ID directly. Trigger methods that change the task status queue
     * it, and its trigger runs fireMapMap_52 to set the Escalated metric.
     */
    static final int T_STATUS_CHANGE_TRIGGER = 29;
    static final int T_HUMANTASK_SCHEMA_RESTARTED_TRIGGER = 30;
    /**
     * Highest ID in use. The switch in triggerSituation has exactly one case for each value from 0
     * to 31.
     */
    static final int T_INLINETASK_SCHEMA_FORCED_RETRIED_TRIGGER = 31;

    /**
     * Sets the current event, triggers situations, and terminates instances for the
     * IE_InlineTask_Schema_SKIPPED event
     * @param event The event that is setting the current event, and triggering situations on
     * @throws OMRuntimeException
     */
    public void onIE_InlineTask_Schema_SKIPPED(EventWrapper event) throws OMRuntimeException {
        // FINER entry trace tagged with this instance's ID. Every handler opens and closes this
        // way, and the isLoggable guard keeps the string building and the getInstanceID call from
        // running while tracing is off.
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_InlineTask_Schema_SKIPPED", "Entry: MCIID=" + getInstanceID());
        }
        // Both lists start empty for each event. situationList collects trigger IDs for
        // processing; terminateList receives the instances that a completion trigger marks for
        // ending. Neither list outlives this call.
        List<SituationReference> situationList = new ArrayList<SituationReference>();
        List<SituationReference> terminateList = new ArrayList<SituationReference>();
        // Must come first. The maps read the event through getCurrentEvent() and the stopwatch
        // steps take their time from the current event, so every trigger run for this event
        // depends on it being set.
        setCurrentEvent(event);
        // A skip queues no trigger ID, so triggerSitutations receives an empty list and no
        // triggerT_* method of this class is asked to run on its behalf.
        triggerSitutations(situationList, terminateList);
        // Called even though nothing was queued, which keeps every handler on the same two-step
        // pattern. It acts on whatever terminateList holds once triggerSitutations returns.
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
        // Inline-task failure is handled entirely through triggers. The task is treated both as
        // finished and as failed.
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_InlineTask_Schema_FAILED", "Entry: MCIID=" + getInstanceID());
        }
        List<SituationReference> situationList = new ArrayList<SituationReference>();
        List<SituationReference> terminateList = new ArrayList<SituationReference>();
        setCurrentEvent(event);
        // Completion goes into the list first. Its trigger stops Work_Duration, Queue_Time and
        // Task_Lifetime and adds this instance to terminateList. The failed trigger after it then
        // sets the status from the event and queues the status-change trigger.
        addTriggeredElement(situationList, this, T_INLINETASK_SCHEMA_COMPLETION_TRIGGER);
        // ID 9 reaches triggerT_InlineTask_Schema_Failed_Trigger. Its gate remembers its last
        // evaluation, so a second FAILED event for the same instance finds the gate spent and does
        // not rerun fireMapMap_15.
        addTriggeredElement(situationList, this, T_INLINETASK_SCHEMA_FAILED_TRIGGER);
        // Processes both queued IDs. Trigger methods may append further IDs, such as
        // T_STATUS_CHANGE_TRIGGER, to this same list while it is being processed.
        triggerSitutations(situationList, terminateList);
        // terminateList holds this instance if the completion trigger fired. The instance is
        // therefore ended only after every trigger for this event has run.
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
        // Inline-task termination has the same shape as FAILED: completion first, then the
        // terminated trigger, whose map reads the status from bpc:state.
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_InlineTask_Schema_TERMINATED", "Entry: MCIID=" + getInstanceID());
        }
        List<SituationReference> situationList = new ArrayList<SituationReference>();
        List<SituationReference> terminateList = new ArrayList<SituationReference>();
        setCurrentEvent(event);
        // Queuing completion stops the stopwatches and marks the instance for termination. Because
        // the completion gate fires only on a change to true, a later end event for this instance
        // finds it already spent.
        addTriggeredElement(situationList, this, T_INLINETASK_SCHEMA_COMPLETION_TRIGGER);
        // ID 11 runs fireMapMap_18 and queues the status-change trigger, which in turn sets
        // Escalated through fireMapMap_52.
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
        // Inline-task creation is the only inline handler that runs a map directly before queuing
        // its trigger.
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_InlineTask_Schema_CREATED", "Entry: MCIID=" + getInstanceID());
        }
        List<SituationReference> situationList = new ArrayList<SituationReference>();
        List<SituationReference> terminateList = new ArrayList<SituationReference>();
        setCurrentEvent(event);
        // Copies the ECSCurrentID header into HumanTaskInstanceID before any trigger runs. The
        // instance therefore gets its ID even if the creation trigger's gate has already fired
        // once and skips its maps.
        fireMapMap_0(situationList);
        // ID 2 starts Queue_Time and Task_Lifetime and runs eight maps: name, status, type,
        // creation time, description, parent ID, valid-from and template name. It then queues the
        // parent-ID and status-change triggers.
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
        // A work-item refresh changes no metric here. There is no map, no counter and no trigger
        // ID, only the empty processing pass.
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_InlineTask_Schema_WI_REFRESHED", "Entry: MCIID=" + getInstanceID());
        }
        List<SituationReference> situationList = new ArrayList<SituationReference>();
        List<SituationReference> terminateList = new ArrayList<SituationReference>();
        setCurrentEvent(event);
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
        // Forced retry queues one trigger. That trigger's map, fireMapMap_29, rereads bpc:state
        // into Task_Status and then queues the status-change trigger.
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_InlineTask_Schema_FRETRIED", "Entry: MCIID=" + getInstanceID());
        }
        List<SituationReference> situationList = new ArrayList<SituationReference>();
        List<SituationReference> terminateList = new ArrayList<SituationReference>();
        setCurrentEvent(event);
        // ID 31 has an always-true gate, so every forced-retry event reruns its map. The gated
        // end-state triggers, by contrast, fire only once.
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
        // No metric here tracks output being set. The handler only records the event and runs the
        // empty trigger pass.
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_InlineTask_Schema_OUTPUTSET", "Entry: MCIID=" + getInstanceID());
        }
        List<SituationReference> situationList = new ArrayList<SituationReference>();
        List<SituationReference> terminateList = new ArrayList<SituationReference>();
        setCurrentEvent(event);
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
        // Deassignment moves time from Work_Duration back to Queue_Time and resets the owner, all
        // through a single trigger.
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_InlineTask_Schema_DEASSIGNED", "Entry: MCIID=" + getInstanceID());
        }
        List<SituationReference> situationList = new ArrayList<SituationReference>();
        List<SituationReference> terminateList = new ArrayList<SituationReference>();
        setCurrentEvent(event);
        // ID 6 stops Work_Duration, starts Queue_Time, sets the owner to Constants.constant1 and
        // rereads the status. Its gate is always true, so every deassign event repeats these
        // steps.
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
        // Creating a work item affects none of the task's metrics, so only the empty pass runs.
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_InlineTask_Schema_WI_CREATED", "Entry: MCIID=" + getInstanceID());
        }
        List<SituationReference> situationList = new ArrayList<SituationReference>();
        List<SituationReference> terminateList = new ArrayList<SituationReference>();
        setCurrentEvent(event);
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
        // Inline-task exit ends the task. Completion and exit triggers are queued, in that order.
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_InlineTask_Schema_EXIT", "Entry: MCIID=" + getInstanceID());
        }
        List<SituationReference> situationList = new ArrayList<SituationReference>();
        List<SituationReference> terminateList = new ArrayList<SituationReference>();
        setCurrentEvent(event);
        // Completion stops the three stopwatches. Because the stop calls read the current event's
        // time, the durations end at this event's creation time when it carries a timezone.
        addTriggeredElement(situationList, this, T_INLINETASK_SCHEMA_COMPLETION_TRIGGER);
        // ID 7 sets the status through fireMapMap_14 and the completion time through
        // fireMapMap_35, both read from the current event.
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
        // Escalation counts every event, whether or not the trigger's map changes anything.
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_InlineTask_Schema_ESCALATED", "Entry: MCIID=" + getInstanceID());
        }
        List<SituationReference> situationList = new ArrayList<SituationReference>();
        List<SituationReference> terminateList = new ArrayList<SituationReference>();
        setCurrentEvent(event);
        // The counter rises before the trigger runs, for example from 2 to 3 on the third
        // escalation. No gate applies to this increment.
        incrementC_Escalation_Counter();
        // ID 12 has an always-true gate and runs fireMapMap_50, which sets Escalated to
        // Constants.constant11 on every escalation.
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
        // Deleting a work item leaves the task metrics here unchanged, so only the empty pass
        // runs.
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_InlineTask_Schema_WI_DELETED", "Entry: MCIID=" + getInstanceID());
        }
        List<SituationReference> situationList = new ArrayList<SituationReference>();
        List<SituationReference> terminateList = new ArrayList<SituationReference>();
        setCurrentEvent(event);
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
        // Same empty pass as OUTPUTSET. A fault being set is not mapped to any metric.
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_InlineTask_Schema_FAULTSET", "Entry: MCIID=" + getInstanceID());
        }
        List<SituationReference> situationList = new ArrayList<SituationReference>();
        List<SituationReference> terminateList = new ArrayList<SituationReference>();
        setCurrentEvent(event);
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
        // Assignment moves the task from queued time to worked time through one trigger.
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_InlineTask_Schema_ASSIGNED", "Entry: MCIID=" + getInstanceID());
        }
        List<SituationReference> situationList = new ArrayList<SituationReference>();
        List<SituationReference> terminateList = new ArrayList<SituationReference>();
        setCurrentEvent(event);
        // ID 4 starts Work_Duration and then stops Queue_Time. It maps the owner from
        // bpc:username, the status from bpc:state and the claim time from the event's creation
        // time.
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
        // Forced completion. As with EXIT, completion is queued ahead of the specific trigger.
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_InlineTask_Schema_FCOMPLETED", "Entry: MCIID=" + getInstanceID());
        }
        List<SituationReference> situationList = new ArrayList<SituationReference>();
        List<SituationReference> terminateList = new ArrayList<SituationReference>();
        setCurrentEvent(event);
        // The completion gate fires only while its stored evaluation is not yet true. A forced
        // completion after an earlier completion therefore does not stop the stopwatches or queue
        // termination a second time.
        addTriggeredElement(situationList, this, T_INLINETASK_SCHEMA_COMPLETION_TRIGGER);
        // ID 3 maps the status (fireMapMap_12) and the completion time (fireMapMap_34) and queues
        // the status-change trigger.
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
        // Stopping is not treated as completion. Only the stopped trigger is queued, so no
        // stopwatch is stopped and this handler puts nothing on terminateList.
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_InlineTask_Schema_STOPPED", "Entry: MCIID=" + getInstanceID());
        }
        List<SituationReference> situationList = new ArrayList<SituationReference>();
        List<SituationReference> terminateList = new ArrayList<SituationReference>();
        setCurrentEvent(event);
        // ID 10 has an always-true gate. fireMapMap_17 rereads the status and the status-change
        // trigger is queued.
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
        // A transfer both raises a counter and remaps the owner.
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_InlineTask_Schema_WI_TRANSFERRED", "Entry: MCIID=" + getInstanceID());
        }
        List<SituationReference> situationList = new ArrayList<SituationReference>();
        List<SituationReference> terminateList = new ArrayList<SituationReference>();
        setCurrentEvent(event);
        // The increment happens on every transfer event, before the trigger and independent of it.
        // A task whose counter started at 0 shows C_Transfer_Counter 2 after two transfers.
        incrementC_Transfer_Counter();
        // ID 5 sets the owner from bpc:target. It queues no status change, so a transfer leaves
        // Escalated untouched.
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
        // Expiry ends the task: completion first, then the expired trigger.
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_InlineTask_Schema_EXPIRED", "Entry: MCIID=" + getInstanceID());
        }
        List<SituationReference> situationList = new ArrayList<SituationReference>();
        List<SituationReference> terminateList = new ArrayList<SituationReference>();
        setCurrentEvent(event);
        // Completion stops all stopwatches at this event's time and marks the instance for
        // termination, as in the other inline end handlers.
        addTriggeredElement(situationList, this, T_INLINETASK_SCHEMA_COMPLETION_TRIGGER);
        // ID 8 sets the status through fireMapMap_16 and sets Is_Task_Expired to
        // Constants.constant11 through fireMapMap_40.
        addTriggeredElement(situationList, this, T_INLINETASK_SCHEMA_EXPIRED_TRIGGER);
        triggerSitutations(situationList, terminateList);
        terminateInstances(terminateList);
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_InlineTask_Schema_EXPIRED", "Exit: MCIID=" + getInstanceID());
        }
    }


/**
 * Parent for the Bean and Ejb Implementation of the Global Human Task
 * monitoring context.
 * 
 * C_Transfer_Count: The count of number of transfers. This is incremented by
 * the WI_Transferred event.
 */

	/**
	 * Action called when a IE HumanTask Schema/DEASSIGNED occurs.
	 * 
	 * @param event
	 *            This is the event that is triggering this action.
	 */

	public void onIE_HumanTask_Schema_DEASSIGNED(EventWrapper event)
			throws OMRuntimeException {

		// Human-task deassignment queues only ID 16. That trigger stops Work_Duration, starts
		// Queue_Time, sets the owner to Constants.constant1 and the status to Constants.constant5.
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"onIE_HumanTask_Schema_DEASSIGNED",
					"Entry: MCIID=" + getInstanceID());
		}

		List<SituationReference> situationList = new ArrayList<SituationReference>();
		List<SituationReference> terminateList = new ArrayList<SituationReference>();

		// Set before the trigger pass because the deassign trigger's stopwatch calls take their
		// timestamp from this event.
		this.setCurrentEvent(event);

		// *****************************
		// ***** No triggered Triggers
		// *****************************

		// *****************************
		// Add Triggered Situations
		// *****************************
		this.addTriggeredElement(situationList, this, T_HUMANTASK_SCHEMA_DEASSIGN_TRIGGER);

		// *****************************
		// Invoke Observation Manager Call to computed the Situations and process
		// Timers
		// *****************************
		this.triggerSitutations(situationList, terminateList);
		// *****************************
		// Invoke Observation Manager Call to terminate Instances if any
		// *****************************
		this.terminateInstances(terminateList);

		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"onIE_HumanTask_Schema_DEASSIGNED",
					"Exit: MCIID=" + getInstanceID());
		}

	}

	/**
	 * Action called when a IE HumanTask Schema/ENTRY occurs.
	 * 
	 * @param event
	 *            This is the event that is triggering this action.
	 */

	public void onIE_HumanTask_Schema_ENTRY(EventWrapper event)
			throws OMRuntimeException {

		// Human-task entry queues ID 21. Its always-true gate sets the status to
		// Constants.constant5 and queues the status-change trigger on every entry event.
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"onIE_HumanTask_Schema_ENTRY",
					"Entry: MCIID=" + getInstanceID());
		}

		List<SituationReference> situationList = new ArrayList<SituationReference>();
		List<SituationReference> terminateList = new ArrayList<SituationReference>();

		this.setCurrentEvent(event);

		// *****************************
		// ***** No triggered Triggers
		// *****************************

		// *****************************
		// Add Triggered Situations
		// *****************************
		this.addTriggeredElement(situationList, this, T_HUMANTASK_SCHEMA_ENTRY_TRIGGER);

		// *****************************
		// Invoke Observation Manager Call to computed the Situations and process
		// Timers
		// *****************************
		this.triggerSitutations(situationList, terminateList);
		// *****************************
		// Invoke Observation Manager Call to terminate Instances if any
		// *****************************
		this.terminateInstances(terminateList);

		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"onIE_HumanTask_Schema_ENTRY",
					"Exit: MCIID=" + getInstanceID());
		}

	}

	/**
	 * Action called when a IE HumanTask Schema/RESUMED occurs.
	 * 
	 * @param event
	 *            This is the event that is triggering this action.
	 */

	public void onIE_HumanTask_Schema_RESUMED(EventWrapper event)
			throws OMRuntimeException {

		// Resume queues ID 24, which starts Work_Duration again and sets Suspended to
		// Constants.constant12, reversing what the suspend trigger set.
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"onIE_HumanTask_Schema_RESUMED",
					"Entry: MCIID=" + getInstanceID());
		}

		List<SituationReference> situationList = new ArrayList<SituationReference>();
		List<SituationReference> terminateList = new ArrayList<SituationReference>();

		this.setCurrentEvent(event);

		// *****************************
		// ***** No triggered Triggers
		// *****************************

		// *****************************
		// Add Triggered Situations
		// *****************************
		this.addTriggeredElement(situationList, this, T_HUMANTASK_SCHEMA_RESUME_TRIGGER);

		// *****************************
		// Invoke Observation Manager Call to computed the Situations and process
		// Timers
		// *****************************
		this.triggerSitutations(situationList, terminateList);
		// *****************************
		// Invoke Observation Manager Call to terminate Instances if any
		// *****************************
		this.terminateInstances(terminateList);

		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"onIE_HumanTask_Schema_RESUMED",
					"Exit: MCIID=" + getInstanceID());
		}

	}

	/**
	 * Action called when a IE HumanTask Schema/WAITFORSUBTASK occurs.
	 * 
	 * @param event
	 *            This is the event that is triggering this action.
	 */

	public void onIE_HumanTask_Schema_WAITFORSUBTASK(EventWrapper event)
			throws OMRuntimeException {

		// Waiting for a subtask queues ID 27, which sets Waiting_For_Subtask to
		// Constants.constant11. The SUBTASKSCOMPLETED handler sets it back through ID 28.
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"onIE_HumanTask_Schema_WAITFORSUBTASK",
					"Entry: MCIID=" + getInstanceID());
		}

		List<SituationReference> situationList = new ArrayList<SituationReference>();
		List<SituationReference> terminateList = new ArrayList<SituationReference>();

		this.setCurrentEvent(event);

		// *****************************
		// ***** No triggered Triggers
		// *****************************

		// *****************************
		// Add Triggered Situations
		// *****************************
		this.addTriggeredElement(situationList, this, T_HUMANTASK_SCHEMA_WAITING_FOR_SUBTASK_TRIGGER);

		// *****************************
		// Invoke Observation Manager Call to computed the Situations and process
		// Timers
		// *****************************
		this.triggerSitutations(situationList, terminateList);
		// *****************************
		// Invoke Observation Manager Call to terminate Instances if any
		// *****************************
		this.terminateInstances(terminateList);

		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"onIE_HumanTask_Schema_WAITFORSUBTASK",
					"Exit: MCIID=" + getInstanceID());
		}

	}

	/**
	 * Action called when a IE HumanTask Schema/ASSIGNED occurs.
	 * 
	 * @param event
	 *            This is the event that is triggering this action.
	 */

	public void onIE_HumanTask_Schema_ASSIGNED(EventWrapper event)
			throws OMRuntimeException {

		// Human-task assignment queues ID 15, the human-task counterpart of the inline assign
		// trigger. It starts Work_Duration, stops Queue_Time, takes the owner from htm:username,
		// sets the status to Constants.constant3 and records the claim time.
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"onIE_HumanTask_Schema_ASSIGNED",
					"Entry: MCIID=" + getInstanceID());
		}

		List<SituationReference> situationList = new ArrayList<SituationReference>();
		List<SituationReference> terminateList = new ArrayList<SituationReference>();

		this.setCurrentEvent(event);

		// *****************************
		// ***** No triggered Triggers
		// *****************************

		// *****************************
		// Add Triggered Situations
		// *****************************
		this.addTriggeredElement(situationList, this, T_HUMANTASK_SCHEMA_ASSIGN_TRIGGER);

		// *****************************
		// Invoke Observation Manager Call to computed the Situations and process
		// Timers
		// *****************************
		this.triggerSitutations(situationList, terminateList);
		// *****************************
		// Invoke Observation Manager Call to terminate Instances if any
		// *****************************
		this.terminateInstances(terminateList);

		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"onIE_HumanTask_Schema_ASSIGNED",
					"Exit: MCIID=" + getInstanceID());
		}

	}

	/**
	 * Action called when a IE HumanTask Schema/EXIT occurs.
	 * 
	 * @param event
	 *            This is the event that is triggering this action.
	 */

	public void onIE_HumanTask_Schema_EXIT(EventWrapper event)
			throws OMRuntimeException {

		// Human-task exit ends the task through the exit and completion triggers.
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"onIE_HumanTask_Schema_EXIT",
					"Entry: MCIID=" + getInstanceID());
		}

		List<SituationReference> situationList = new ArrayList<SituationReference>();
		List<SituationReference> terminateList = new ArrayList<SituationReference>();

		this.setCurrentEvent(event);

		// *****************************
		// ***** No triggered Triggers
		// *****************************

		// *****************************
		// Add Triggered Situations
		// *****************************
		this.addTriggeredElement(situationList, this, T_HUMANTASK_SCHEMA_EXIT_TRIGGER);
		// Here completion is added after the exit trigger, the reverse of the inline handlers'
		// order. Completion stops the stopwatches and marks the instance for termination.
		this.addTriggeredElement(situationList, this, T_HUMANTASK_SCHEMA_COMPLETION_TRIGGER);

		// *****************************
		// Invoke Observation Manager Call to computed the Situations and process
		// Timers
		// *****************************
		this.triggerSitutations(situationList, terminateList);
		// *****************************
		// Invoke Observation Manager Call to terminate Instances if any
		// *****************************
		this.terminateInstances(terminateList);

		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"onIE_HumanTask_Schema_EXIT",
					"Exit: MCIID=" + getInstanceID());
		}

	}

	/**
	 * Action called when a IE HumanTask Schema/COMPLETEDFOLLOW occurs.
	 * 
	 * @param event
	 *            This is the event that is triggering this action.
	 */

	public void onIE_HumanTask_Schema_COMPLETEDFOLLOW(EventWrapper event)
			throws OMRuntimeException {

		// A completion that names a follow-on task. The forwarded trigger records the follow-on
		// task ID and the completion time, then completion ends this instance.
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"onIE_HumanTask_Schema_COMPLETEDFOLLOW",
					"Entry: MCIID=" + getInstanceID());
		}

		List<SituationReference> situationList = new ArrayList<SituationReference>();
		List<SituationReference> terminateList = new ArrayList<SituationReference>();

		this.setCurrentEvent(event);

		// *****************************
		// ***** No triggered Triggers
		// *****************************

		// *****************************
		// Add Triggered Situations
		// *****************************
		this.addTriggeredElement(situationList, this, T_HUMANTASK_SCHEMA_FORWARDED_TRIGGER);
		// Added after the forwarded trigger, so the list order is follow-on first and completion
		// second.
		this.addTriggeredElement(situationList, this, T_HUMANTASK_SCHEMA_COMPLETION_TRIGGER);

		// *****************************
		// Invoke Observation Manager Call to computed the Situations and process
		// Timers
		// *****************************
		this.triggerSitutations(situationList, terminateList);
		// *****************************
		// Invoke Observation Manager Call to terminate Instances if any
		// *****************************
		this.terminateInstances(terminateList);

		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"onIE_HumanTask_Schema_COMPLETEDFOLLOW",
					"Exit: MCIID=" + getInstanceID());
		}

	}

	/**
	 * Action called when a IE HumanTask Schema/CREATED occurs.
	 * 
	 * @param event
	 *            This is the event that is triggering this action.
	 */

	public void onIE_HumanTask_Schema_CREATED(EventWrapper event)
			throws OMRuntimeException {

		// Human-task creation mirrors the inline CREATED handler, using the human-task map and
		// trigger.
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"onIE_HumanTask_Schema_CREATED",
					"Entry: MCIID=" + getInstanceID());
		}

		List<SituationReference> situationList = new ArrayList<SituationReference>();
		List<SituationReference> terminateList = new ArrayList<SituationReference>();

		// Must precede fireMapMap_1 just below, which reads ECSCurrentID from this event.
		this.setCurrentEvent(event);

		// *****************************
		// Trigger OBSERVATION POINTS
		// *****************************

		this.fireMapMap_1(situationList);
		// ****************************
		// Add Triggered Situations
		// *****************************
		this.addTriggeredElement(situationList, this, T_HUMANTASK_SCHEMA_CREATION_TRIGGER);

		// *****************************
		// Invoke Observation Manager Call to computed the Situations and process
		// Timers
		// *****************************
		this.triggerSitutations(situationList, terminateList);
		// *****************************
		// Invoke Observation Manager Call to terminate Instances if any
		// *****************************
		this.terminateInstances(terminateList);

		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"onIE_HumanTask_Schema_CREATED",
					"Exit: MCIID=" + getInstanceID());
		}

	}

	/**
	 * Action called when a IE HumanTask Schema/RESTARTED occurs.
	 * 
	 * @param event
	 *            This is the event that is triggering this action.
	 */

	public void onIE_HumanTask_Schema_RESTARTED(EventWrapper event)
			throws OMRuntimeException {

		// Restart queues ID 30, which sets the status to Constants.constant5 and queues the
		// status-change trigger. No stopwatch is started or stopped.
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"onIE_HumanTask_Schema_RESTARTED",
					"Entry: MCIID=" + getInstanceID());
		}

		List<SituationReference> situationList = new ArrayList<SituationReference>();
		List<SituationReference> terminateList = new ArrayList<SituationReference>();

		this.setCurrentEvent(event);

		// *****************************
		// ***** No triggered Triggers
		// *****************************

		// *****************************
		// Add Triggered Situations
		// *****************************
		this.addTriggeredElement(situationList, this, T_HUMANTASK_SCHEMA_RESTARTED_TRIGGER);

		// *****************************
		// Invoke Observation Manager Call to computed the Situations and process
		// Timers
		// *****************************
		this.triggerSitutations(situationList, terminateList);
		// *****************************
		// Invoke Observation Manager Call to terminate Instances if any
		// *****************************
		this.terminateInstances(terminateList);

		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"onIE_HumanTask_Schema_RESTARTED",
					"Exit: MCIID=" + getInstanceID());
		}

	}

	/**
	 * Action called when a IE HumanTask Schema/EXPIRED occurs.
	 * 
	 * @param event
	 *            This is the event that is triggering this action.
	 */

	public void onIE_HumanTask_Schema_EXPIRED(EventWrapper event)
			throws OMRuntimeException {

		// Human-task expiry: the expired trigger first, then completion.
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"onIE_HumanTask_Schema_EXPIRED",
					"Entry: MCIID=" + getInstanceID());
		}

		List<SituationReference> situationList = new ArrayList<SituationReference>();
		List<SituationReference> terminateList = new ArrayList<SituationReference>();

		this.setCurrentEvent(event);

		// *****************************
		// ***** No triggered Triggers
		// *****************************

		// *****************************
		// Add Triggered Situations
		// *****************************
		this.addTriggeredElement(situationList, this, T_HUMANTASK_SCHEMA_EXPIRED_TRIGGER);
		// Completion comes second here, as in the other human-task end handlers. It stops the
		// stopwatches and queues termination.
		this.addTriggeredElement(situationList, this, T_HUMANTASK_SCHEMA_COMPLETION_TRIGGER);

		// *****************************
		// Invoke Observation Manager Call to computed the Situations and process
		// Timers
		// *****************************
		this.triggerSitutations(situationList, terminateList);
		// *****************************
		// Invoke Observation Manager Call to terminate Instances if any
		// *****************************
		this.terminateInstances(terminateList);

		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"onIE_HumanTask_Schema_EXPIRED",
					"Exit: MCIID=" + getInstanceID());
		}

	}

	/**
	 * Action called when a IE HumanTask Schema/FAILED occurs.
	 * 
	 * @param event
	 *            This is the event that is triggering this action.
	 */

	public void onIE_HumanTask_Schema_FAILED(EventWrapper event)
			throws OMRuntimeException {

		// Human-task failure: the failed trigger, which maps the status to Constants.constant7,
		// then completion.
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"onIE_HumanTask_Schema_FAILED",
					"Entry: MCIID=" + getInstanceID());
		}

		List<SituationReference> situationList = new ArrayList<SituationReference>();
		List<SituationReference> terminateList = new ArrayList<SituationReference>();

		this.setCurrentEvent(event);

		// *****************************
		// ***** No triggered Triggers
		// *****************************

		// *****************************
		// Add Triggered Situations
		// *****************************
		this.addTriggeredElement(situationList, this, T_HUMANTASK_SCHEMA_FAILED_TRIGGER);
		// Completion after failure stops all three stopwatches and marks the instance for
		// termination.
		this.addTriggeredElement(situationList, this, T_HUMANTASK_SCHEMA_COMPLETION_TRIGGER);

		// *****************************
		// Invoke Observation Manager Call to computed the Situations and process
		// Timers
		// *****************************
		this.triggerSitutations(situationList, terminateList);
		// *****************************
		// Invoke Observation Manager Call to terminate Instances if any
		// *****************************
		this.terminateInstances(terminateList);

		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"onIE_HumanTask_Schema_FAILED",
					"Exit: MCIID=" + getInstanceID());
		}

	}

	/**
	 * Action called when a IE HumanTask Schema/DELETED occurs.
	 * 
	 * @param event
	 *            This is the event that is triggering this action.
	 */

	public void onIE_HumanTask_Schema_DELETED(EventWrapper event)
			throws OMRuntimeException {

		// Deletion queues only the completion trigger. The stopwatches stop and the instance is
		// marked for termination, but no trigger sets the status, so Task_Status keeps its last
		// value.
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"onIE_HumanTask_Schema_DELETED",
					"Entry: MCIID=" + getInstanceID());
		}

		List<SituationReference> situationList = new ArrayList<SituationReference>();
		List<SituationReference> terminateList = new ArrayList<SituationReference>();

		this.setCurrentEvent(event);

		// *****************************
		// ***** No triggered Triggers
		// *****************************

		// *****************************
		// Add Triggered Situations
		// *****************************
		this.addTriggeredElement(situationList, this, T_HUMANTASK_SCHEMA_COMPLETION_TRIGGER);

		// *****************************
		// Invoke Observation Manager Call to computed the Situations and process
		// Timers
		// *****************************
		this.triggerSitutations(situationList, terminateList);
		// *****************************
		// Invoke Observation Manager Call to terminate Instances if any
		// *****************************
		this.terminateInstances(terminateList);

		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"onIE_HumanTask_Schema_DELETED",
					"Exit: MCIID=" + getInstanceID());
		}

	}

	/**
	 * Action called when a IE HumanTask Schema/SUSPENDED occurs.
	 * 
	 * @param event
	 *            This is the event that is triggering this action.
	 */

	public void onIE_HumanTask_Schema_SUSPENDED(EventWrapper event)
			throws OMRuntimeException {

		// Suspension queues ID 23, which stops Work_Duration and sets Suspended to
		// Constants.constant11. Queue_Time is not touched.
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"onIE_HumanTask_Schema_SUSPENDED",
					"Entry: MCIID=" + getInstanceID());
		}

		List<SituationReference> situationList = new ArrayList<SituationReference>();
		List<SituationReference> terminateList = new ArrayList<SituationReference>();

		this.setCurrentEvent(event);

		// *****************************
		// ***** No triggered Triggers
		// *****************************

		// *****************************
		// Add Triggered Situations
		// *****************************
		this.addTriggeredElement(situationList, this, T_HUMANTASK_SCHEMA_SUSPENDED_TRIGGER);

		// *****************************
		// Invoke Observation Manager Call to computed the Situations and process
		// Timers
		// *****************************
		this.triggerSitutations(situationList, terminateList);
		// *****************************
		// Invoke Observation Manager Call to terminate Instances if any
		// *****************************
		this.terminateInstances(terminateList);

		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"onIE_HumanTask_Schema_SUSPENDED",
					"Exit: MCIID=" + getInstanceID());
		}

	}

	/**
	 * Action called when a IE HumanTask Schema/SUBTASKSCOMPLETED occurs.
	 * 
	 * @param event
	 *            This is the event that is triggering this action.
	 */

	public void onIE_HumanTask_Schema_SUBTASKSCOMPLETED(EventWrapper event)
			throws OMRuntimeException {

		// Subtask completion queues ID 28, which sets Waiting_For_Subtask to Constants.constant12
		// after the WAITFORSUBTASK handler set it to Constants.constant11.
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"onIE_HumanTask_Schema_SUBTASKSCOMPLETED",
					"Entry: MCIID=" + getInstanceID());
		}

		List<SituationReference> situationList = new ArrayList<SituationReference>();
		List<SituationReference> terminateList = new ArrayList<SituationReference>();

		this.setCurrentEvent(event);

		// *****************************
		// ***** No triggered Triggers
		// *****************************

		// *****************************
		// Add Triggered Situations
		// *****************************
		this.addTriggeredElement(situationList, this, T_HUMANTASK_SCHEMA_SUBTASK_COMPLETED_TRIGGER);

		// *****************************
		// Invoke Observation Manager Call to computed the Situations and process
		// Timers
		// *****************************
		this.triggerSitutations(situationList, terminateList);
		// *****************************
		// Invoke Observation Manager Call to terminate Instances if any
		// *****************************
		this.terminateInstances(terminateList);

		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"onIE_HumanTask_Schema_SUBTASKSCOMPLETED",
					"Exit: MCIID=" + getInstanceID());
		}

	}

	/**
	 * Action called when a IE HumanTask Schema/TERMINATED occurs.
	 * 
	 * @param event
	 *            This is the event that is triggering this action.
	 */

	public void onIE_HumanTask_Schema_TERMINATED(EventWrapper event)
			throws OMRuntimeException {

		// Human-task termination: the terminated trigger sets the status to Constants.constant8,
		// then completion ends the instance.
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"onIE_HumanTask_Schema_TERMINATED",
					"Entry: MCIID=" + getInstanceID());
		}

		List<SituationReference> situationList = new ArrayList<SituationReference>();
		List<SituationReference> terminateList = new ArrayList<SituationReference>();

		this.setCurrentEvent(event);

		// *****************************
		// ***** No triggered Triggers
		// *****************************

		// *****************************
		// Add Triggered Situations
		// *****************************
		this.addTriggeredElement(situationList, this, T_HUMANTASK_SCHEMA_TERMINATED_TRIGGER);
		// Added last, so the status is queued for setting before the stopwatches stop in list
		// order.
		this.addTriggeredElement(situationList, this, T_HUMANTASK_SCHEMA_COMPLETION_TRIGGER);

		// *****************************
		// Invoke Observation Manager Call to computed the Situations and process
		// Timers
		// *****************************
		this.triggerSitutations(situationList, terminateList);
		// *****************************
		// Invoke Observation Manager Call to terminate Instances if any
		// *****************************
		this.terminateInstances(terminateList);

		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"onIE_HumanTask_Schema_TERMINATED",
					"Exit: MCIID=" + getInstanceID());
		}

	}

	/**
	 * Action called when a IE HumanTask Schema/OUTPUTSET occurs.
	 * 
	 * @param event
	 *            This is the event that is triggering this action.
	 */

	public void onIE_HumanTask_Schema_OUTPUTSET(EventWrapper event)
			throws OMRuntimeException {

		// No human-task metric follows output being set. Only the empty pass runs.
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"onIE_HumanTask_Schema_OUTPUTSET",
					"Entry: MCIID=" + getInstanceID());
		}

		List<SituationReference> situationList = new ArrayList<SituationReference>();
		List<SituationReference> terminateList = new ArrayList<SituationReference>();

		this.setCurrentEvent(event);

		// *****************************
		// ***** No triggered Triggers
		// *****************************

		// *****************************
		// No Named Situations
		// *****************************

		// *****************************
		// Invoke Observation Manager Call to computed the Situations and process
		// Timers
		// *****************************
		this.triggerSitutations(situationList, terminateList);
		// *****************************
		// Invoke Observation Manager Call to terminate Instances if any
		// *****************************
		this.terminateInstances(terminateList);

		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"onIE_HumanTask_Schema_OUTPUTSET",
					"Exit: MCIID=" + getInstanceID());
		}

	}

	/**
	 * Action called when a IE HumanTask Schema/WI_REFRESHED occurs.
	 * 
	 * @param event
	 *            This is the event that is triggering this action.
	 */

	public void onIE_HumanTask_Schema_WI_REFRESHED(EventWrapper event)
			throws OMRuntimeException {

		// A work-item refresh changes nothing tracked here.
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"onIE_HumanTask_Schema_WI_REFRESHED",
					"Entry: MCIID=" + getInstanceID());
		}

		List<SituationReference> situationList = new ArrayList<SituationReference>();
		List<SituationReference> terminateList = new ArrayList<SituationReference>();

		this.setCurrentEvent(event);

		// *****************************
		// ***** No triggered Triggers
		// *****************************

		// *****************************
		// No Named Situations
		// *****************************

		// *****************************
		// Invoke Observation Manager Call to computed the Situations and process
		// Timers
		// *****************************
		this.triggerSitutations(situationList, terminateList);
		// *****************************
		// Invoke Observation Manager Call to terminate Instances if any
		// *****************************
		this.terminateInstances(terminateList);

		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"onIE_HumanTask_Schema_WI_REFRESHED",
					"Exit: MCIID=" + getInstanceID());
		}

	}

	/**
	 * Action called when a IE HumanTask Schema/UPDATED occurs.
	 * 
	 * @param event
	 *            This is the event that is triggering this action.
	 */

	public void onIE_HumanTask_Schema_UPDATED(EventWrapper event)
			throws OMRuntimeException {

		// An update event is recorded as the current event but changes no metric.
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"onIE_HumanTask_Schema_UPDATED",
					"Entry: MCIID=" + getInstanceID());
		}

		List<SituationReference> situationList = new ArrayList<SituationReference>();
		List<SituationReference> terminateList = new ArrayList<SituationReference>();

		this.setCurrentEvent(event);

		// *****************************
		// ***** No triggered Triggers
		// *****************************

		// *****************************
		// No Named Situations
		// *****************************

		// *****************************
		// Invoke Observation Manager Call to computed the Situations and process
		// Timers
		// *****************************
		this.triggerSitutations(situationList, terminateList);
		// *****************************
		// Invoke Observation Manager Call to terminate Instances if any
		// *****************************
		this.terminateInstances(terminateList);

		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"onIE_HumanTask_Schema_UPDATED",
					"Exit: MCIID=" + getInstanceID());
		}

	}

	/**
	 * Action called when a IE HumanTask Schema/WI_CREATED occurs.
	 * 
	 * @param event
	 *            This is the event that is triggering this action.
	 */

	public void onIE_HumanTask_Schema_WI_CREATED(EventWrapper event)
			throws OMRuntimeException {

		// A new work item does not affect the task's metrics.
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"onIE_HumanTask_Schema_WI_CREATED",
					"Entry: MCIID=" + getInstanceID());
		}

		List<SituationReference> situationList = new ArrayList<SituationReference>();
		List<SituationReference> terminateList = new ArrayList<SituationReference>();

		this.setCurrentEvent(event);

		// *****************************
		// ***** No triggered Triggers
		// *****************************

		// *****************************
		// No Named Situations
		// *****************************

		// *****************************
		// Invoke Observation Manager Call to computed the Situations and process
		// Timers
		// *****************************
		this.triggerSitutations(situationList, terminateList);
		// *****************************
		// Invoke Observation Manager Call to terminate Instances if any
		// *****************************
		this.terminateInstances(terminateList);

		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"onIE_HumanTask_Schema_WI_CREATED",
					"Exit: MCIID=" + getInstanceID());
		}

	}

	/**
	 * Action called when a IE HumanTask Schema/WI_TRANSFERRED occurs.
	 * 
	 * @param event
	 *            This is the event that is triggering this action.
	 */

	public void onIE_HumanTask_Schema_WI_TRANSFERRED(EventWrapper event)
			throws OMRuntimeException {

		// Counts the transfer and then queues ID 17, which sets the owner from htm:target.
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"onIE_HumanTask_Schema_WI_TRANSFERRED",
					"Entry: MCIID=" + getInstanceID());
		}

		List<SituationReference> situationList = new ArrayList<SituationReference>();
		List<SituationReference> terminateList = new ArrayList<SituationReference>();

		// The event is stored before the counter moves, keeping the same opening step as every
		// other handler.
		this.setCurrentEvent(event);

		// *****************************
		// Count Occurrence of C_Attribute value: C_Transfer_Count
		// *****************************

		this.incrementC_Transfer_Counter();

		// *****************************
		// Add Triggered Situations
		// *****************************
		this.addTriggeredElement(situationList, this, T_HUMANTASK_SCHEMA_TRANSFER_TRIGGER);

		// *****************************
		// Invoke Observation Manager Call to computed the Situations and process
		// Timers
		// *****************************
		this.triggerSitutations(situationList, terminateList);
		// *****************************
		// Invoke Observation Manager Call to terminate Instances if any
		// *****************************
		this.terminateInstances(terminateList);

		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"onIE_HumanTask_Schema_WI_TRANSFERRED",
					"Exit: MCIID=" + getInstanceID());
		}

	}

	/**
	 * Action called when a IE HumanTask Schema/FAULTSET occurs.
	 * 
	 * @param event
	 *            This is the event that is triggering this action.
	 */

	public void onIE_HumanTask_Schema_FAULTSET(EventWrapper event)
			throws OMRuntimeException {

		// A fault being set is not mapped to any metric, so only the empty pass runs.
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"onIE_HumanTask_Schema_FAULTSET",
					"Entry: MCIID=" + getInstanceID());
		}

		List<SituationReference> situationList = new ArrayList<SituationReference>();
		List<SituationReference> terminateList = new ArrayList<SituationReference>();

		this.setCurrentEvent(event);

		// *****************************
		// ***** No triggered Triggers
		// *****************************

		// *****************************
		// No Named Situations
		// *****************************

		// *****************************
		// Invoke Observation Manager Call to computed the Situations and process
		// Timers
		// *****************************
		this.triggerSitutations(situationList, terminateList);
		// *****************************
		// Invoke Observation Manager Call to terminate Instances if any
		// *****************************
		this.terminateInstances(terminateList);

		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"onIE_HumanTask_Schema_FAULTSET",
					"Exit: MCIID=" + getInstanceID());
		}

	}

	/**
	 * Action called when a IE HumanTask Schema/WI_DELETED occurs.
	 * 
	 * @param event
	 *            This is the event that is triggering this action.
	 */

	public void onIE_HumanTask_Schema_WI_DELETED(EventWrapper event)
			throws OMRuntimeException {

		// A deleted work item leaves the task metrics unchanged.
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"onIE_HumanTask_Schema_WI_DELETED",
					"Entry: MCIID=" + getInstanceID());
		}

		List<SituationReference> situationList = new ArrayList<SituationReference>();
		List<SituationReference> terminateList = new ArrayList<SituationReference>();

		this.setCurrentEvent(event);

		// *****************************
		// ***** No triggered Triggers
		// *****************************

		// *****************************
		// No Named Situations
		// *****************************

		// *****************************
		// Invoke Observation Manager Call to computed the Situations and process
		// Timers
		// *****************************
		this.triggerSitutations(situationList, terminateList);
		// *****************************
		// Invoke Observation Manager Call to terminate Instances if any
		// *****************************
		this.terminateInstances(terminateList);

		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"onIE_HumanTask_Schema_WI_DELETED",
					"Exit: MCIID=" + getInstanceID());
		}

	}

	/**
	 * Escalation work-item events are only recorded. This is the same empty pass as the other
	 * work-item handlers, with the lists named triggered and terminated.
	 */
	public void onIE_HumanTask_Schema_Escalation_WI_DELETED(
			EventWrapper event) throws OMRuntimeException {
		if (logger.isLoggable(WsLevel.FINER)) {
			logger
					.logp(
							WsLevel.FINER,
							LOGGER_NAME,
							"onIE_HumanTask_Schema_Escalation_WI_DELETED",
							"Entry: MCIID=" + getInstanceID());
		}
		List<SituationReference> triggered = new ArrayList<SituationReference>();
		List<SituationReference> terminated = new ArrayList<SituationReference>();
		setCurrentEvent(event);
		// No ID is queued, so no triggerT_* method of this class runs for this event.
		triggerSitutations(triggered, terminated);
		terminateInstances(terminated);

		if (logger.isLoggable(WsLevel.FINER)) {
			logger
					.logp(
							WsLevel.FINER,
							LOGGER_NAME,
							"onIE_HumanTask_Schema_Escalation_WI_DELETED",
							"Exit: MCIID=" + getInstanceID());
		}
	}

	/**
	 * Same empty pass as the escalation WI_DELETED handler.
	 */
	public void onIE_HumanTask_Schema_Escalation_WI_CREATED(
			EventWrapper event) throws OMRuntimeException {
		if (logger.isLoggable(WsLevel.FINER)) {
			logger
					.logp(
							WsLevel.FINER,
							LOGGER_NAME,
							"onIE_HumanTask_Schema_Escalation_WI_CREATED",
							"Entry: MCIID=" + getInstanceID());
		}
		List<SituationReference> triggered = new ArrayList<SituationReference>();
		List<SituationReference> terminated = new ArrayList<SituationReference>();
		setCurrentEvent(event);
		triggerSitutations(triggered, terminated);
		terminateInstances(terminated);

		if (logger.isLoggable(WsLevel.FINER)) {
			logger
					.logp(
							WsLevel.FINER,
							LOGGER_NAME,
							"onIE_HumanTask_Schema_Escalation_WI_CREATED",
							"Exit: MCIID=" + getInstanceID());
		}
	}

	/**
	 * A transfer of an escalation work item raises no counter. Only C_Transfer_Counter counts task
	 * transfers, and that counter is raised in the two WI_TRANSFERRED handlers.
	 */
	public void onIE_HumanTask_Schema_Escalation_WI_TRANSFERRED(
			EventWrapper event) throws OMRuntimeException {
		if (logger.isLoggable(WsLevel.FINER)) {
			logger
					.logp(
							WsLevel.FINER,
							LOGGER_NAME,
							"onIE_HumanTask_Schema_Escalation_WI_TRANSFERRED",
							"Entry: MCIID=" + getInstanceID());
		}
		List<SituationReference> triggered = new ArrayList<SituationReference>();
		List<SituationReference> terminated = new ArrayList<SituationReference>();
		setCurrentEvent(event);
		triggerSitutations(triggered, terminated);
		terminateInstances(terminated);

		if (logger.isLoggable(WsLevel.FINER)) {
			logger
					.logp(
							WsLevel.FINER,
							LOGGER_NAME,
							"onIE_HumanTask_Schema_Escalation_WI_TRANSFERRED",
							"Exit: MCIID=" + getInstanceID());
		}
	}

	/**
	 * Refreshing an escalation work item is recorded only.
	 */
	public void onIE_HumanTask_Schema_Escalation_WI_REFRESHED(
			EventWrapper event) throws OMRuntimeException {
		if (logger.isLoggable(WsLevel.FINER)) {
			logger
					.logp(
							WsLevel.FINER,
							LOGGER_NAME,
							"onIE_HumanTask_Schema_Escalation_WI_REFRESHED",
							"Entry: MCIID=" + getInstanceID());
		}
		List<SituationReference> triggered = new ArrayList<SituationReference>();
		List<SituationReference> terminated = new ArrayList<SituationReference>();
		setCurrentEvent(event);
		triggerSitutations(triggered, terminated);
		terminateInstances(terminated);

		if (logger.isLoggable(WsLevel.FINER)) {
			logger
					.logp(
							WsLevel.FINER,
							LOGGER_NAME,
							"onIE_HumanTask_Schema_Escalation_WI_REFRESHED",
							"Exit: MCIID=" + getInstanceID());
		}
	}

	/**
	 * The escalation firing itself: it is counted and then drives the escalation-fire trigger.
	 */
	public void onIE_HumanTask_Schema_Escalation_ENTRY(
			EventWrapper event) throws OMRuntimeException {
		if (logger.isLoggable(WsLevel.FINER)) {
			logger
					.logp(
							WsLevel.FINER,
							LOGGER_NAME,
							"onIE_HumanTask_Schema_Escalation_ENTRY",
							"Entry: MCIID=" + getInstanceID());
		}
		List<SituationReference> triggered = new ArrayList<SituationReference>();
		List<SituationReference> terminated = new ArrayList<SituationReference>();
		setCurrentEvent(event);
		// C_Escalation_Counter is the same counter the inline ESCALATED handler raises, so both
		// event kinds add to one total.
		incrementC_Escalation_Counter();
		// ID 26 has an always-true gate and sets Escalated to Constants.constant11 through
		// fireMapMap_51. A later status-change trigger sets it to Constants.constant12.
		addTriggeredElement(triggered, this, T_HUMANTASK_SCHEMA_ESCALATION_FIRE_TRIGGER);		
		triggerSitutations(triggered, terminated);
		terminateInstances(terminated);

		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"onIE_HumanTask_Schema_Escalation_ENTRY", "Exit: MCIID="
							+ getInstanceID());
		}
	}

	/**
	 * Map run by the inline creation trigger. The activity template name in the event's point data
	 * becomes Task_Name; for example, a template named Review gives Task_Name Review.
	 */
	public void fireMapMap_2(List<SituationReference> triggered)
			throws OMRuntimeException {
		// Entry trace uses getFrameworkInstanceID, which returns the same text as getInstanceID.
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"fireMapMap_2(List situationList)",
					"Entry: MCIID=" + getFrameworkInstanceID());
		}

		try {
			XsString exprOutput;
			// Reads one text node from the current event by XPath. The second argument is the
			// fixed string that every event-reading map here passes, and String.class sets the
			// return type that the cast restates.
			exprOutput = com.ibm.wbimonitor.xml.server.gen.exp.XPathFunctionsAndOperators
					.xsString_PreservingNull((java.lang.String) (getCurrentEvent()
							.getScalarValueOf(
									"cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/bpc:activityTemplateName/text()",
									"GlobalHTMM 2007-06-18T09:54:38",
									java.lang.String.class)));
			// FINEST trace of the value about to be stored, for following a map's effect on one
			// instance.
			if (logger.isLoggable(WsLevel.FINEST)) {
				logger.logp(WsLevel.FINEST, LOGGER_NAME,
						"fireMapMap_2(List situationList)", "MCIID="
								+ getFrameworkInstanceID() + " NewValue="
								+ exprOutput);
			}
			// The setter is inside the try, so a check failing there is handled by the same catch
			// as a failed lookup.
			setM_Task_Name(exprOutput);
		} catch (Exception ex) {

			// An OutOfRangeException leaves unchanged, so a caller sees it as itself and not as a
			// map failure. Every other exception is logged and wrapped.
			if (ex instanceof OutOfRangeException) {
				throw (OMRuntimeException) ex;
			} else {
				// SEVERE log keyed by sev.0013 in the resource bundle. The exception's string
				// form, message and stack trace are its three parameters.
				if (logger.isLoggable(WsLevel.SEVERE)) {
					logger
							.logp(
									WsLevel.SEVERE,
									LOGGER_NAME,
									"fireMapMap_2(List situationList, boolean executeExpr)",
									"sev.0013",
									new Object[] {
											ex.toString(),
											ex.getMessage(),
											com.ibm.wbimonitor.util.StringUtil
													.getStackTrace(ex) });
				}
				// Wrapping keeps the original exception as the cause and names the map, so a
				// failure in any map of this class says which map it was.
				throw new MapExecutionException(ex,
						"Cannot execute map fireMapMap_2");
			}

		}

		// Reached only when the map succeeded, because both catch branches throw.
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"fireMapMap_2(List situationList, boolean executeExpr)",
					"Exit: MCIID=" + getFrameworkInstanceID());
		}
	}

	/**
	 * Human-task creation's counterpart of fireMapMap_2. Task_Name comes from htm:taskTemplateName
	 * instead of bpc:activityTemplateName.
	 */
	public void fireMapMap_3(List<SituationReference> triggered)
			throws OMRuntimeException {
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"fireMapMap_3(List situationList)",
					"Entry: MCIID=" + getFrameworkInstanceID());
		}

		try {
			XsString exprOutput;
			// Same lookup as fireMapMap_60, so after human-task creation Task_Name and
			// Template_Name hold the same text.
			exprOutput = com.ibm.wbimonitor.xml.server.gen.exp.XPathFunctionsAndOperators
					.xsString_PreservingNull((java.lang.String) (getCurrentEvent()
							.getScalarValueOf(
									"cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/htm:taskTemplateName/text()",
									"GlobalHTMM 2007-06-18T09:54:38",
									java.lang.String.class)));
			if (logger.isLoggable(WsLevel.FINEST)) {
				logger.logp(WsLevel.FINEST, LOGGER_NAME,
						"fireMapMap_3(List situationList)", "MCIID="
								+ getFrameworkInstanceID() + " NewValue="
								+ exprOutput);
			}
			// A second human-task creation event would overwrite Task_Name only if the creation
			// trigger's gate fired again, and that gate fires only on a change to true.
			setM_Task_Name(exprOutput);
		} catch (Exception ex) {

			// Same rethrow rule as every map: range failures go out as they are, anything else
			// becomes MapExecutionException.
			if (ex instanceof OutOfRangeException) {
				throw (OMRuntimeException) ex;
			} else {
				if (logger.isLoggable(WsLevel.SEVERE)) {
					logger
							.logp(
									WsLevel.SEVERE,
									LOGGER_NAME,
									"fireMapMap_3(List situationList, boolean executeExpr)",
									"sev.0013",
									new Object[] {
											ex.toString(),
											ex.getMessage(),
											com.ibm.wbimonitor.util.StringUtil
													.getStackTrace(ex) });
				}
				throw new MapExecutionException(ex,
						"Cannot execute map fireMapMap_3");
			}

		}

		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"fireMapMap_3(List situationList, boolean executeExpr)",
					"Exit: MCIID=" + getFrameworkInstanceID());
		}
	}

	/**
	 * Owner on inline assignment: bpc:username from the event becomes Task_Owner.
	 */
	public void fireMapMap_4(List<SituationReference> triggered)
			throws OMRuntimeException {
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"fireMapMap_4(List situationList)",
					"Entry: MCIID=" + getFrameworkInstanceID());
		}

		try {
			XsString exprOutput;
			// The username is taken as plain text, and no check is made that the node exists
			// before the conversion.
			exprOutput = com.ibm.wbimonitor.xml.server.gen.exp.XPathFunctionsAndOperators
					.xsString_PreservingNull((java.lang.String) (getCurrentEvent()
							.getScalarValueOf(
									"cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/bpc:username/text()",
									"GlobalHTMM 2007-06-18T09:54:38",
									java.lang.String.class)));
			if (logger.isLoggable(WsLevel.FINEST)) {
				logger.logp(WsLevel.FINEST, LOGGER_NAME,
						"fireMapMap_4(List situationList)", "MCIID="
								+ getFrameworkInstanceID() + " NewValue="
								+ exprOutput);
			}
			// Overwrites any owner set earlier. Transfer and deassign later replace it again
			// through fireMapMap_5 and fireMapMap_6.
			setM_Task_Owner(exprOutput);
		} catch (Exception ex) {

			if (ex instanceof OutOfRangeException) {
				throw (OMRuntimeException) ex;
			} else {
				if (logger.isLoggable(WsLevel.SEVERE)) {
					logger
							.logp(
									WsLevel.SEVERE,
									LOGGER_NAME,
									"fireMapMap_4(List situationList, boolean executeExpr)",
									"sev.0013",
									new Object[] {
											ex.toString(),
											ex.getMessage(),
											com.ibm.wbimonitor.util.StringUtil
													.getStackTrace(ex) });
				}
				throw new MapExecutionException(ex,
						"Cannot execute map fireMapMap_4");
			}

		}

		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"fireMapMap_4(List situationList, boolean executeExpr)",
					"Exit: MCIID=" + getFrameworkInstanceID());
		}
	}

	/**
	 * Owner on an inline work-item transfer: the bpc:target value becomes Task_Owner, replacing
	 * what fireMapMap_4 stored.
	 */
	public void fireMapMap_5(List<SituationReference> triggered)
			throws OMRuntimeException {
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"fireMapMap_5(List situationList)",
					"Entry: MCIID=" + getFrameworkInstanceID());
		}

		try {
			XsString exprOutput;
			exprOutput = com.ibm.wbimonitor.xml.server.gen.exp.XPathFunctionsAndOperators
					.xsString_PreservingNull((java.lang.String) (getCurrentEvent()
							.getScalarValueOf(
									"cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/bpc:target/text()",
									"GlobalHTMM 2007-06-18T09:54:38",
									java.lang.String.class)));
			if (logger.isLoggable(WsLevel.FINEST)) {
				logger.logp(WsLevel.FINEST, LOGGER_NAME,
						"fireMapMap_5(List situationList)", "MCIID="
								+ getFrameworkInstanceID() + " NewValue="
								+ exprOutput);
			}
			// Transfer changes only the owner. Status and stopwatches stay as they were, because
			// the transfer trigger runs no other map.
			setM_Task_Owner(exprOutput);
		} catch (Exception ex) {

			if (ex instanceof OutOfRangeException) {
				throw (OMRuntimeException) ex;
			} else {
				if (logger.isLoggable(WsLevel.SEVERE)) {
					logger
							.logp(
									WsLevel.SEVERE,
									LOGGER_NAME,
									"fireMapMap_5(List situationList, boolean executeExpr)",
									"sev.0013",
									new Object[] {
											ex.toString(),
											ex.getMessage(),
											com.ibm.wbimonitor.util.StringUtil
													.getStackTrace(ex) });
				}
				throw new MapExecutionException(ex,
						"Cannot execute map fireMapMap_5");
			}

		}

		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"fireMapMap_5(List situationList, boolean executeExpr)",
					"Exit: MCIID=" + getFrameworkInstanceID());
		}
	}

	/**
	 * Owner on inline deassignment. No event field is read: Task_Owner is set to
	 * Constants.constant1, the same value fireMapMap_9 uses for human tasks.
	 */
	public void fireMapMap_6(List<SituationReference> triggered)
			throws OMRuntimeException {
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"fireMapMap_6(List situationList)",
					"Entry: MCIID=" + getFrameworkInstanceID());
		}

		try {
			XsString exprOutput;
			// A constant mapping has no lookup that can fail, so an exception caught here can only
			// come from the trace or the setter.
			exprOutput = Constants.constant1;
			if (logger.isLoggable(WsLevel.FINEST)) {
				logger.logp(WsLevel.FINEST, LOGGER_NAME,
						"fireMapMap_6(List situationList)", "MCIID="
								+ getFrameworkInstanceID() + " NewValue="
								+ exprOutput);
			}
			// Replaces the username stored at assignment.
			setM_Task_Owner(exprOutput);
		} catch (Exception ex) {

			if (ex instanceof OutOfRangeException) {
				throw (OMRuntimeException) ex;
			} else {
				if (logger.isLoggable(WsLevel.SEVERE)) {
					logger
							.logp(
									WsLevel.SEVERE,
									LOGGER_NAME,
									"fireMapMap_6(List situationList, boolean executeExpr)",
									"sev.0013",
									new Object[] {
											ex.toString(),
											ex.getMessage(),
											com.ibm.wbimonitor.util.StringUtil
													.getStackTrace(ex) });
				}
				throw new MapExecutionException(ex,
						"Cannot execute map fireMapMap_6");
			}

		}

		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"fireMapMap_6(List situationList, boolean executeExpr)",
					"Exit: MCIID=" + getFrameworkInstanceID());
		}
	}

	/**
	 * Owner on human-task assignment, read from htm:username rather than the bpc namespace used
	 * for inline tasks.
	 */
	public void fireMapMap_7(List<SituationReference> triggered)
			throws OMRuntimeException {
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"fireMapMap_7(List situationList)",
					"Entry: MCIID=" + getFrameworkInstanceID());
		}

		try {
			XsString exprOutput;
			exprOutput = com.ibm.wbimonitor.xml.server.gen.exp.XPathFunctionsAndOperators
					.xsString_PreservingNull((java.lang.String) (getCurrentEvent()
							.getScalarValueOf(
									"cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/htm:username/text()",
									"GlobalHTMM 2007-06-18T09:54:38",
									java.lang.String.class)));
			if (logger.isLoggable(WsLevel.FINEST)) {
				logger.logp(WsLevel.FINEST, LOGGER_NAME,
						"fireMapMap_7(List situationList)", "MCIID="
								+ getFrameworkInstanceID() + " NewValue="
								+ exprOutput);
			}
			// Stored in the same Task_Owner metric that the inline maps write, so one metric holds
			// the owner for both task kinds.
			setM_Task_Owner(exprOutput);
		} catch (Exception ex) {

			if (ex instanceof OutOfRangeException) {
				throw (OMRuntimeException) ex;
			} else {
				if (logger.isLoggable(WsLevel.SEVERE)) {
					logger
							.logp(
									WsLevel.SEVERE,
									LOGGER_NAME,
									"fireMapMap_7(List situationList, boolean executeExpr)",
									"sev.0013",
									new Object[] {
											ex.toString(),
											ex.getMessage(),
											com.ibm.wbimonitor.util.StringUtil
													.getStackTrace(ex) });
				}
				throw new MapExecutionException(ex,
						"Cannot execute map fireMapMap_7");
			}

		}

		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"fireMapMap_7(List situationList, boolean executeExpr)",
					"Exit: MCIID=" + getFrameworkInstanceID());
		}
	}

	/**
	 * Owner on a human-task transfer, read from htm:target.
	 */
	public void fireMapMap_8(List<SituationReference> triggered)
			throws OMRuntimeException {
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"fireMapMap_8(List situationList)",
					"Entry: MCIID=" + getFrameworkInstanceID());
		}

		try {
			XsString exprOutput;
			exprOutput = com.ibm.wbimonitor.xml.server.gen.exp.XPathFunctionsAndOperators
					.xsString_PreservingNull((java.lang.String) (getCurrentEvent()
							.getScalarValueOf(
									"cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/htm:target/text()",
									"GlobalHTMM 2007-06-18T09:54:38",
									java.lang.String.class)));
			if (logger.isLoggable(WsLevel.FINEST)) {
				logger.logp(WsLevel.FINEST, LOGGER_NAME,
						"fireMapMap_8(List situationList)", "MCIID="
								+ getFrameworkInstanceID() + " NewValue="
								+ exprOutput);
			}
			// The human-task transfer trigger runs this map only, without a status-change trigger.
			setM_Task_Owner(exprOutput);
		} catch (Exception ex) {

			if (ex instanceof OutOfRangeException) {
				throw (OMRuntimeException) ex;
			} else {
				if (logger.isLoggable(WsLevel.SEVERE)) {
					logger
							.logp(
									WsLevel.SEVERE,
									LOGGER_NAME,
									"fireMapMap_8(List situationList, boolean executeExpr)",
									"sev.0013",
									new Object[] {
											ex.toString(),
											ex.getMessage(),
											com.ibm.wbimonitor.util.StringUtil
													.getStackTrace(ex) });
				}
				throw new MapExecutionException(ex,
						"Cannot execute map fireMapMap_8");
			}

		}

		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"fireMapMap_8(List situationList, boolean executeExpr)",
					"Exit: MCIID=" + getFrameworkInstanceID());
		}
	}

	/**
	 * Owner on human-task deassignment: Constants.constant1, identical to the inline deassign map
	 * fireMapMap_6.
	 */
	public void fireMapMap_9(List<SituationReference> triggered)
			throws OMRuntimeException {
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"fireMapMap_9(List situationList)",
					"Entry: MCIID=" + getFrameworkInstanceID());
		}

		try {
			XsString exprOutput;
			exprOutput = Constants.constant1;
			if (logger.isLoggable(WsLevel.FINEST)) {
				logger.logp(WsLevel.FINEST, LOGGER_NAME,
						"fireMapMap_9(List situationList)", "MCIID="
								+ getFrameworkInstanceID() + " NewValue="
								+ exprOutput);
			}
			// After deassignment Task_Owner holds this constant until the next assignment writes a
			// username.
			setM_Task_Owner(exprOutput);
		} catch (Exception ex) {

			if (ex instanceof OutOfRangeException) {
				throw (OMRuntimeException) ex;
			} else {
				if (logger.isLoggable(WsLevel.SEVERE)) {
					logger
							.logp(
									WsLevel.SEVERE,
									LOGGER_NAME,
									"fireMapMap_9(List situationList, boolean executeExpr)",
									"sev.0013",
									new Object[] {
											ex.toString(),
											ex.getMessage(),
											com.ibm.wbimonitor.util.StringUtil
													.getStackTrace(ex) });
				}
				throw new MapExecutionException(ex,
						"Cannot execute map fireMapMap_9");
			}

		}

		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"fireMapMap_9(List situationList, boolean executeExpr)",
					"Exit: MCIID=" + getFrameworkInstanceID());
		}
	}

/**
 * The abstract class that implements the functionality common to all instances
 * of a monitoring context.
 **/

    public void fireMapMap_10(List<SituationReference> situationList)
            throws OMRuntimeException {
        // Status on inline creation, read from bpc:state. Maps 10 to 18 share this body and differ
        // only in the trigger that runs them: creation, assign, forced completion, deassign, exit,
        // failed, expired, stopped and terminated. Each inline state change therefore stores the
        // state text the event reports.
        XsString newValue;

        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER,
              LOGGER_NAME, "fireMapMap_10(List situationList)",
              "Entry: MCIID=" + getFrameworkInstanceID());
        }

        try {
             // setting the new value to the target map
             java.lang.String localVariable1 = "GlobalHTMM 2007-06-18T09:54:38";
             // The value passes through xsString_PreservingNull before it reaches the setter, as
             // in every string map of this class.
             newValue = (XPathFunctionsAndOperators.xsString_PreservingNull
                     ((String) getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/bpc:state/text()" , localVariable1, String.class)));
             
             if (logger.isLoggable(WsLevel.FINEST) ) {
                logger.logp(WsLevel.FINEST,
                   LOGGER_NAME,"fireMapMap_10(List situationList)",
                   "MCIID=" + getFrameworkInstanceID()
                   + " NewValue=" + newValue);
             }
             
             // Task_Status is the metric that maps 10 to 29 all write, so the most recent trigger
             // to fire decides its value.
             setM_Task_Status(newValue);
			
            
        } catch (Exception e) {
        	if (e instanceof OutOfRangeException) {
        		// An OutOfRangeException is passed on unchanged so that processing stops.
        		throw (OMRuntimeException)e;
        	}
        	else {     
 
        		// Logged before wrapping so the stack trace of the original exception is recorded
        		// even if the caller only reports the wrapper.
        		if (logger.isLoggable(WsLevel.SEVERE) ) {
        			logger.logp(WsLevel.SEVERE, 
        					LOGGER_NAME, "fireMapMap_10(List situationList, boolean executeExpr)", "sev.0013",
        					new Object[] {e.toString(), e.getMessage(), StringUtil.getStackTrace(e)});
        		}
        	
        		// Wrap exception in a MapExecutionException.
        		throw new MapExecutionException(e, "Cannot execute map fireMapMap_10");
        	}
        }

        // Exit trace appears only on success, because the catch always throws.
        if (logger.isLoggable(WsLevel.FINER)) {
        	logger.logp(WsLevel.FINER,
        			LOGGER_NAME, "fireMapMap_10(List situationList, boolean executeExpr)",
        			"Exit: MCIID=" + getFrameworkInstanceID());
        }

        
    }
    /**
     * Status on inline assignment, run by triggerT_InlineTask_Schema_Assign_Trigger after the
     * owner map and before the claim-time map.
     */
    public void fireMapMap_11(List<SituationReference> situationList)
            throws OMRuntimeException {
        XsString newValue;

        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER,
              LOGGER_NAME, "fireMapMap_11(List situationList)",
              "Entry: MCIID=" + getFrameworkInstanceID());
        }

        try {
             // setting the new value to the target map
             java.lang.String localVariable1 = "GlobalHTMM 2007-06-18T09:54:38";
             // Reads the same bpc:state node as fireMapMap_10. The stored value is the text of the
             // assignment event, not of the creation event.
             newValue = (XPathFunctionsAndOperators.xsString_PreservingNull
                     ((String) getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/bpc:state/text()" , localVariable1, String.class)));
             
             if (logger.isLoggable(WsLevel.FINEST) ) {
                logger.logp(WsLevel.FINEST,
                   LOGGER_NAME,"fireMapMap_11(List situationList)",
                   "MCIID=" + getFrameworkInstanceID()
                   + " NewValue=" + newValue);
             }
             
             // Set before the assign trigger queues the status-change trigger, so Task_Status is
             // already updated when that trigger runs.
             setM_Task_Status(newValue);
			
            
        } catch (Exception e) {
        	if (e instanceof OutOfRangeException) {
        		// An OutOfRangeException is passed on unchanged so that processing stops.
        		throw (OMRuntimeException)e;
        	}
        	else {     
 
        		if (logger.isLoggable(WsLevel.SEVERE) ) {
        			logger.logp(WsLevel.SEVERE, 
        					LOGGER_NAME, "fireMapMap_11(List situationList, boolean executeExpr)", "sev.0013",
        					new Object[] {e.toString(), e.getMessage(), StringUtil.getStackTrace(e)});
        		}
        	
        		// Wrap exception in a MapExecutionException.
        		throw new MapExecutionException(e, "Cannot execute map fireMapMap_11");
        	}
        }

        if (logger.isLoggable(WsLevel.FINER)) {
        	logger.logp(WsLevel.FINER,
        			LOGGER_NAME, "fireMapMap_11(List situationList, boolean executeExpr)",
        			"Exit: MCIID=" + getFrameworkInstanceID());
        }

        
    }
    /**
     * Status on inline forced completion, run together with fireMapMap_34, which records the
     * completion time.
     */
    public void fireMapMap_12(List<SituationReference> situationList)
            throws OMRuntimeException {
        XsString newValue;

        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER,
              LOGGER_NAME, "fireMapMap_12(List situationList)",
              "Entry: MCIID=" + getFrameworkInstanceID());
        }

        try {
             // setting the new value to the target map
             java.lang.String localVariable1 = "GlobalHTMM 2007-06-18T09:54:38";
             newValue = (XPathFunctionsAndOperators.xsString_PreservingNull
                     ((String) getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/bpc:state/text()" , localVariable1, String.class)));
             
             if (logger.isLoggable(WsLevel.FINEST) ) {
                logger.logp(WsLevel.FINEST,
                   LOGGER_NAME,"fireMapMap_12(List situationList)",
                   "MCIID=" + getFrameworkInstanceID()
                   + " NewValue=" + newValue);
             }
             
             // Written after the completion trigger's stopwatch stops if completion was processed
             // first, since the FCOMPLETED handler queues completion ahead of this trigger.
             setM_Task_Status(newValue);
			
            
        } catch (Exception e) {
        	if (e instanceof OutOfRangeException) {
        		// An OutOfRangeException is passed on unchanged so that processing stops.
        		throw (OMRuntimeException)e;
        	}
        	else {     
 
        		if (logger.isLoggable(WsLevel.SEVERE) ) {
        			logger.logp(WsLevel.SEVERE, 
        					LOGGER_NAME, "fireMapMap_12(List situationList, boolean executeExpr)", "sev.0013",
        					new Object[] {e.toString(), e.getMessage(), StringUtil.getStackTrace(e)});
        		}
        	
        		// Wrap exception in a MapExecutionException.
        		throw new MapExecutionException(e, "Cannot execute map fireMapMap_12");
        	}
        }

        if (logger.isLoggable(WsLevel.FINER)) {
        	logger.logp(WsLevel.FINER,
        			LOGGER_NAME, "fireMapMap_12(List situationList, boolean executeExpr)",
        			"Exit: MCIID=" + getFrameworkInstanceID());
        }

        
    }
    /**
     * Status on inline deassignment, after the owner has been reset by fireMapMap_6.
     */
    public void fireMapMap_13(List<SituationReference> situationList)
            throws OMRuntimeException {
        XsString newValue;

        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER,
              LOGGER_NAME, "fireMapMap_13(List situationList)",
              "Entry: MCIID=" + getFrameworkInstanceID());
        }

        try {
             // setting the new value to the target map
             java.lang.String localVariable1 = "GlobalHTMM 2007-06-18T09:54:38";
             newValue = (XPathFunctionsAndOperators.xsString_PreservingNull
                     ((String) getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/bpc:state/text()" , localVariable1, String.class)));
             
             if (logger.isLoggable(WsLevel.FINEST) ) {
                logger.logp(WsLevel.FINEST,
                   LOGGER_NAME,"fireMapMap_13(List situationList)",
                   "MCIID=" + getFrameworkInstanceID()
                   + " NewValue=" + newValue);
             }
             
             // Status comes from the event's bpc:state text, whereas the human-task deassign map
             // fireMapMap_22 stores a constant.
             setM_Task_Status(newValue);
			
            
        } catch (Exception e) {
        	if (e instanceof OutOfRangeException) {
        		// An OutOfRangeException is passed on unchanged so that processing stops.
        		throw (OMRuntimeException)e;
        	}
        	else {     
 
        		if (logger.isLoggable(WsLevel.SEVERE) ) {
        			logger.logp(WsLevel.SEVERE, 
        					LOGGER_NAME, "fireMapMap_13(List situationList, boolean executeExpr)", "sev.0013",
        					new Object[] {e.toString(), e.getMessage(), StringUtil.getStackTrace(e)});
        		}
        	
        		// Wrap exception in a MapExecutionException.
        		throw new MapExecutionException(e, "Cannot execute map fireMapMap_13");
        	}
        }

        if (logger.isLoggable(WsLevel.FINER)) {
        	logger.logp(WsLevel.FINER,
        			LOGGER_NAME, "fireMapMap_13(List situationList, boolean executeExpr)",
        			"Exit: MCIID=" + getFrameworkInstanceID());
        }

        
    }
    /**
     * Status on inline exit, paired with fireMapMap_35 for the completion time.
     */
    public void fireMapMap_14(List<SituationReference> situationList)
            throws OMRuntimeException {
        XsString newValue;

        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER,
              LOGGER_NAME, "fireMapMap_14(List situationList)",
              "Entry: MCIID=" + getFrameworkInstanceID());
        }

        try {
             // setting the new value to the target map
             java.lang.String localVariable1 = "GlobalHTMM 2007-06-18T09:54:38";
             newValue = (XPathFunctionsAndOperators.xsString_PreservingNull
                     ((String) getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/bpc:state/text()" , localVariable1, String.class)));
             
             if (logger.isLoggable(WsLevel.FINEST) ) {
                logger.logp(WsLevel.FINEST,
                   LOGGER_NAME,"fireMapMap_14(List situationList)",
                   "MCIID=" + getFrameworkInstanceID()
                   + " NewValue=" + newValue);
             }
             
             // On exit, Task_Status takes whatever state text the exit event carries.
             setM_Task_Status(newValue);
			
            
        } catch (Exception e) {
        	if (e instanceof OutOfRangeException) {
        		// An OutOfRangeException is passed on unchanged so that processing stops.
        		throw (OMRuntimeException)e;
        	}
        	else {     
 
        		if (logger.isLoggable(WsLevel.SEVERE) ) {
        			logger.logp(WsLevel.SEVERE, 
        					LOGGER_NAME, "fireMapMap_14(List situationList, boolean executeExpr)", "sev.0013",
        					new Object[] {e.toString(), e.getMessage(), StringUtil.getStackTrace(e)});
        		}
        	
        		// Wrap exception in a MapExecutionException.
        		throw new MapExecutionException(e, "Cannot execute map fireMapMap_14");
        	}
        }

        if (logger.isLoggable(WsLevel.FINER)) {
        	logger.logp(WsLevel.FINER,
        			LOGGER_NAME, "fireMapMap_14(List situationList, boolean executeExpr)",
        			"Exit: MCIID=" + getFrameworkInstanceID());
        }

        
    }
    /**
     * Status on inline failure. This is the only map the failed trigger runs.
     */
    public void fireMapMap_15(List<SituationReference> situationList)
            throws OMRuntimeException {
        XsString newValue;

        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER,
              LOGGER_NAME, "fireMapMap_15(List situationList)",
              "Entry: MCIID=" + getFrameworkInstanceID());
        }

        try {
             // setting the new value to the target map
             java.lang.String localVariable1 = "GlobalHTMM 2007-06-18T09:54:38";
             newValue = (XPathFunctionsAndOperators.xsString_PreservingNull
                     ((String) getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/bpc:state/text()" , localVariable1, String.class)));
             
             if (logger.isLoggable(WsLevel.FINEST) ) {
                logger.logp(WsLevel.FINEST,
                   LOGGER_NAME,"fireMapMap_15(List situationList)",
                   "MCIID=" + getFrameworkInstanceID()
                   + " NewValue=" + newValue);
             }
             
             // The failed trigger queues the status-change trigger right after this write.
             setM_Task_Status(newValue);
			
            
        } catch (Exception e) {
        	if (e instanceof OutOfRangeException) {
        		// An OutOfRangeException is passed on unchanged so that processing stops.
        		throw (OMRuntimeException)e;
        	}
        	else {     
 
        		if (logger.isLoggable(WsLevel.SEVERE) ) {
        			logger.logp(WsLevel.SEVERE, 
        					LOGGER_NAME, "fireMapMap_15(List situationList, boolean executeExpr)", "sev.0013",
        					new Object[] {e.toString(), e.getMessage(), StringUtil.getStackTrace(e)});
        		}
        	
        		// Wrap exception in a MapExecutionException.
        		throw new MapExecutionException(e, "Cannot execute map fireMapMap_15");
        	}
        }

        if (logger.isLoggable(WsLevel.FINER)) {
        	logger.logp(WsLevel.FINER,
        			LOGGER_NAME, "fireMapMap_15(List situationList, boolean executeExpr)",
        			"Exit: MCIID=" + getFrameworkInstanceID());
        }

        
    }
    /**
     * Status on inline expiry, followed by fireMapMap_40, which sets Is_Task_Expired.
     */
    public void fireMapMap_16(List<SituationReference> situationList)
            throws OMRuntimeException {
        XsString newValue;

        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER,
              LOGGER_NAME, "fireMapMap_16(List situationList)",
              "Entry: MCIID=" + getFrameworkInstanceID());
        }

        try {
             // setting the new value to the target map
             java.lang.String localVariable1 = "GlobalHTMM 2007-06-18T09:54:38";
             newValue = (XPathFunctionsAndOperators.xsString_PreservingNull
                     ((String) getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/bpc:state/text()" , localVariable1, String.class)));
             
             if (logger.isLoggable(WsLevel.FINEST) ) {
                logger.logp(WsLevel.FINEST,
                   LOGGER_NAME,"fireMapMap_16(List situationList)",
                   "MCIID=" + getFrameworkInstanceID()
                   + " NewValue=" + newValue);
             }
             
             // Written each time the expired trigger fires. Its gate remembers the last
             // evaluation, so that happens once per instance while the stored evaluation stays
             // true.
             setM_Task_Status(newValue);
			
            
        } catch (Exception e) {
        	if (e instanceof OutOfRangeException) {
        		// An OutOfRangeException is passed on unchanged so that processing stops.
        		throw (OMRuntimeException)e;
        	}
        	else {     
 
        		if (logger.isLoggable(WsLevel.SEVERE) ) {
        			logger.logp(WsLevel.SEVERE, 
        					LOGGER_NAME, "fireMapMap_16(List situationList, boolean executeExpr)", "sev.0013",
        					new Object[] {e.toString(), e.getMessage(), StringUtil.getStackTrace(e)});
        		}
        	
        		// Wrap exception in a MapExecutionException.
        		throw new MapExecutionException(e, "Cannot execute map fireMapMap_16");
        	}
        }

        if (logger.isLoggable(WsLevel.FINER)) {
        	logger.logp(WsLevel.FINER,
        			LOGGER_NAME, "fireMapMap_16(List situationList, boolean executeExpr)",
        			"Exit: MCIID=" + getFrameworkInstanceID());
        }

        
    }
    /**
     * Status on an inline stop. The stopped trigger has an always-true gate, so every STOPPED
     * event rewrites Task_Status.
     */
    public void fireMapMap_17(List<SituationReference> situationList)
            throws OMRuntimeException {
        XsString newValue;

        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER,
              LOGGER_NAME, "fireMapMap_17(List situationList)",
              "Entry: MCIID=" + getFrameworkInstanceID());
        }

        try {
             // setting the new value to the target map
             java.lang.String localVariable1 = "GlobalHTMM 2007-06-18T09:54:38";
             newValue = (XPathFunctionsAndOperators.xsString_PreservingNull
                     ((String) getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/bpc:state/text()" , localVariable1, String.class)));
             
             if (logger.isLoggable(WsLevel.FINEST) ) {
                logger.logp(WsLevel.FINEST,
                   LOGGER_NAME,"fireMapMap_17(List situationList)",
                   "MCIID=" + getFrameworkInstanceID()
                   + " NewValue=" + newValue);
             }
             
             // Stopping leaves all stopwatches running; only this status value records the stop.
             setM_Task_Status(newValue);
			
            
        } catch (Exception e) {
        	if (e instanceof OutOfRangeException) {
        		// An OutOfRangeException is passed on unchanged so that processing stops.
        		throw (OMRuntimeException)e;
        	}
        	else {     
 
        		if (logger.isLoggable(WsLevel.SEVERE) ) {
        			logger.logp(WsLevel.SEVERE, 
        					LOGGER_NAME, "fireMapMap_17(List situationList, boolean executeExpr)", "sev.0013",
        					new Object[] {e.toString(), e.getMessage(), StringUtil.getStackTrace(e)});
        		}
        	
        		// Wrap exception in a MapExecutionException.
        		throw new MapExecutionException(e, "Cannot execute map fireMapMap_17");
        	}
        }

        if (logger.isLoggable(WsLevel.FINER)) {
        	logger.logp(WsLevel.FINER,
        			LOGGER_NAME, "fireMapMap_17(List situationList, boolean executeExpr)",
        			"Exit: MCIID=" + getFrameworkInstanceID());
        }

        
    }
    /**
     * Status on inline termination, run by the terminated trigger after the completion trigger was
     * queued.
     */
    public void fireMapMap_18(List<SituationReference> situationList)
            throws OMRuntimeException {
        XsString newValue;

        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER,
              LOGGER_NAME, "fireMapMap_18(List situationList)",
              "Entry: MCIID=" + getFrameworkInstanceID());
        }

        try {
             // setting the new value to the target map
             java.lang.String localVariable1 = "GlobalHTMM 2007-06-18T09:54:38";
             newValue = (XPathFunctionsAndOperators.xsString_PreservingNull
                     ((String) getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/bpc:state/text()" , localVariable1, String.class)));
             
             if (logger.isLoggable(WsLevel.FINEST) ) {
                logger.logp(WsLevel.FINEST,
                   LOGGER_NAME,"fireMapMap_18(List situationList)",
                   "MCIID=" + getFrameworkInstanceID()
                   + " NewValue=" + newValue);
             }
             
             // The last status write before the instance is ended, if the completion trigger put
             // it on terminateList.
             setM_Task_Status(newValue);
			
            
        } catch (Exception e) {
        	if (e instanceof OutOfRangeException) {
        		// An OutOfRangeException is passed on unchanged so that processing stops.
        		throw (OMRuntimeException)e;
        	}
        	else {     
 
        		if (logger.isLoggable(WsLevel.SEVERE) ) {
        			logger.logp(WsLevel.SEVERE, 
        					LOGGER_NAME, "fireMapMap_18(List situationList, boolean executeExpr)", "sev.0013",
        					new Object[] {e.toString(), e.getMessage(), StringUtil.getStackTrace(e)});
        		}
        	
        		// Wrap exception in a MapExecutionException.
        		throw new MapExecutionException(e, "Cannot execute map fireMapMap_18");
        	}
        }

        if (logger.isLoggable(WsLevel.FINER)) {
        	logger.logp(WsLevel.FINER,
        			LOGGER_NAME, "fireMapMap_18(List situationList, boolean executeExpr)",
        			"Exit: MCIID=" + getFrameworkInstanceID());
        }

        
    }
    /**
     * Status on human-task creation is not read from the event. It is set to Constants.constant2.
     */
    public void fireMapMap_19(List<SituationReference> situationList)
            throws OMRuntimeException {
        XsString newValue;

        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER,
              LOGGER_NAME, "fireMapMap_19(List situationList)",
              "Entry: MCIID=" + getFrameworkInstanceID());
        }

        try {
             // setting the new value to the target map
             // setting the literal value
             newValue = Constants.constant2;
             
             if (logger.isLoggable(WsLevel.FINEST) ) {
                logger.logp(WsLevel.FINEST,
                   LOGGER_NAME,"fireMapMap_19(List situationList)",
                   "MCIID=" + getFrameworkInstanceID()
                   + " NewValue=" + newValue);
             }
             
             // For human tasks the status maps (19 to 28) store fixed constants, while the inline
             // maps read bpc:state.
             setM_Task_Status(newValue);
			
            
        } catch (Exception e) {
        	if (e instanceof OutOfRangeException) {
        		// An OutOfRangeException is passed on unchanged so that processing stops.
        		throw (OMRuntimeException)e;
        	}
        	else {     
 
        		if (logger.isLoggable(WsLevel.SEVERE) ) {
        			logger.logp(WsLevel.SEVERE, 
        					LOGGER_NAME, "fireMapMap_19(List situationList, boolean executeExpr)", "sev.0013",
        					new Object[] {e.toString(), e.getMessage(), StringUtil.getStackTrace(e)});
        		}
        	
        		// Wrap exception in a MapExecutionException.
        		throw new MapExecutionException(e, "Cannot execute map fireMapMap_19");
        	}
        }

        if (logger.isLoggable(WsLevel.FINER)) {
        	logger.logp(WsLevel.FINER,
        			LOGGER_NAME, "fireMapMap_19(List situationList, boolean executeExpr)",
        			"Exit: MCIID=" + getFrameworkInstanceID());
        }

        
    }
    /**
     * Status on human-task assignment: Constants.constant3.
     */
    public void fireMapMap_20(List<SituationReference> situationList)
            throws OMRuntimeException {
        XsString newValue;

        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER,
              LOGGER_NAME, "fireMapMap_20(List situationList)",
              "Entry: MCIID=" + getFrameworkInstanceID());
        }

        try {
             // setting the new value to the target map
             // setting the literal value
             newValue = Constants.constant3;
             
             if (logger.isLoggable(WsLevel.FINEST) ) {
                logger.logp(WsLevel.FINEST,
                   LOGGER_NAME,"fireMapMap_20(List situationList)",
                   "MCIID=" + getFrameworkInstanceID()
                   + " NewValue=" + newValue);
             }
             
             // Written after fireMapMap_7 has stored the owner and before fireMapMap_43 stores the
             // claim time.
             setM_Task_Status(newValue);
			
            
        } catch (Exception e) {
        	if (e instanceof OutOfRangeException) {
        		// An OutOfRangeException is passed on unchanged so that processing stops.
        		throw (OMRuntimeException)e;
        	}
        	else {     
 
        		if (logger.isLoggable(WsLevel.SEVERE) ) {
        			logger.logp(WsLevel.SEVERE, 
        					LOGGER_NAME, "fireMapMap_20(List situationList, boolean executeExpr)", "sev.0013",
        					new Object[] {e.toString(), e.getMessage(), StringUtil.getStackTrace(e)});
        		}
        	
        		// Wrap exception in a MapExecutionException.
        		throw new MapExecutionException(e, "Cannot execute map fireMapMap_20");
        	}
        }

        if (logger.isLoggable(WsLevel.FINER)) {
        	logger.logp(WsLevel.FINER,
        			LOGGER_NAME, "fireMapMap_20(List situationList, boolean executeExpr)",
        			"Exit: MCIID=" + getFrameworkInstanceID());
        }

        
    }

/**
 * Map methods that each compute a value from the current event or a constant and
 * store it on the task, logging entry, exit and failures along the way.
 */

    public void fireMapMap_21(List<SituationReference> situationList) throws OMRuntimeException {
        // Status on human-task exit: Constants.constant4.
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_21(List situationList)", "Entry: MCIID=" + getFrameworkInstanceID());
        }
        try {
    
            
              // Constant expression 
            XsString exprOutput  = Constants.constant4;
    
            if (logger.isLoggable(WsLevel.FINEST)) {
                logger.logp(WsLevel.FINEST, LOGGER_NAME, "fireMapMap_21(List situationList)", "MCIID=" + getFrameworkInstanceID() + " NewValue=" + exprOutput);
            }
            
            
            // Exit writes this status before the completion trigger, which the EXIT handler queues
            // afterwards, stops the stopwatches.
            setM_Task_Status(exprOutput);
        } 
        catch (Exception e) {
            // Range failures are rethrown before any logging, so they produce no SEVERE entry
            // here.
            if (e instanceof OutOfRangeException)
                throw (OMRuntimeException)e;
                
            if (logger.isLoggable(WsLevel.SEVERE)) {
                logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_21(List situationList, boolean executeExpr)", "sev.0013", new Object[] { e.toString(), e.getMessage() , StringUtil.getStackTrace( e) });
            }
            // Carries the original exception as cause and the map name in its message.
            throw new MapExecutionException(e, "Cannot execute map fireMapMap_21");
        }
    
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_21(List situationList, boolean executeExpr)", "Exit: MCIID=" + getFrameworkInstanceID());
        }
    }

    /**
     * Status on human-task deassignment: Constants.constant5. The same constant is used by
     * fireMapMap_23 on entry and fireMapMap_28 on restart.
     */
    public void fireMapMap_22(List<SituationReference> situationList) throws OMRuntimeException {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_22(List situationList)", "Entry: MCIID=" + getFrameworkInstanceID());
        }
        try {
    
            
              // Constant expression 
            XsString exprOutput  = Constants.constant5;
    
            if (logger.isLoggable(WsLevel.FINEST)) {
                logger.logp(WsLevel.FINEST, LOGGER_NAME, "fireMapMap_22(List situationList)", "MCIID=" + getFrameworkInstanceID() + " NewValue=" + exprOutput);
            }
            
            
            // So a deassigned, an entered or a restarted human task all show the same Task_Status
            // value.
            setM_Task_Status(exprOutput);
        } 
        catch (Exception e) {
            if (e instanceof OutOfRangeException)
                throw (OMRuntimeException)e;
                
            if (logger.isLoggable(WsLevel.SEVERE)) {
                logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_22(List situationList, boolean executeExpr)", "sev.0013", new Object[] { e.toString(), e.getMessage() , StringUtil.getStackTrace( e) });
            }
            throw new MapExecutionException(e, "Cannot execute map fireMapMap_22");
        }
    
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_22(List situationList, boolean executeExpr)", "Exit: MCIID=" + getFrameworkInstanceID());
        }
    }

    /**
     * Status on human-task entry: Constants.constant5, identical to deassignment.
     */
    public void fireMapMap_23(List<SituationReference> situationList) throws OMRuntimeException {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_23(List situationList)", "Entry: MCIID=" + getFrameworkInstanceID());
        }
        try {
    
            
              // Constant expression 
            XsString exprOutput  = Constants.constant5;
    
            if (logger.isLoggable(WsLevel.FINEST)) {
                logger.logp(WsLevel.FINEST, LOGGER_NAME, "fireMapMap_23(List situationList)", "MCIID=" + getFrameworkInstanceID() + " NewValue=" + exprOutput);
            }
            
            
            // The entry trigger's gate is always true, so every ENTRY event writes this value
            // again.
            setM_Task_Status(exprOutput);
        } 
        catch (Exception e) {
            if (e instanceof OutOfRangeException)
                throw (OMRuntimeException)e;
                
            if (logger.isLoggable(WsLevel.SEVERE)) {
                logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_23(List situationList, boolean executeExpr)", "sev.0013", new Object[] { e.toString(), e.getMessage() , StringUtil.getStackTrace( e) });
            }
            throw new MapExecutionException(e, "Cannot execute map fireMapMap_23");
        }
    
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_23(List situationList, boolean executeExpr)", "Exit: MCIID=" + getFrameworkInstanceID());
        }
    }

    /**
     * Status on human-task expiry: Constants.constant6.
     */
    public void fireMapMap_24(List<SituationReference> situationList) throws OMRuntimeException {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_24(List situationList)", "Entry: MCIID=" + getFrameworkInstanceID());
        }
        try {
    
            
              // Constant expression 
            XsString exprOutput  = Constants.constant6;
    
            if (logger.isLoggable(WsLevel.FINEST)) {
                logger.logp(WsLevel.FINEST, LOGGER_NAME, "fireMapMap_24(List situationList)", "MCIID=" + getFrameworkInstanceID() + " NewValue=" + exprOutput);
            }
            
            
            // Followed in the same trigger by fireMapMap_41, which sets Is_Task_Expired.
            setM_Task_Status(exprOutput);
        } 
        catch (Exception e) {
            if (e instanceof OutOfRangeException)
                throw (OMRuntimeException)e;
                
            if (logger.isLoggable(WsLevel.SEVERE)) {
                logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_24(List situationList, boolean executeExpr)", "sev.0013", new Object[] { e.toString(), e.getMessage() , StringUtil.getStackTrace( e) });
            }
            throw new MapExecutionException(e, "Cannot execute map fireMapMap_24");
        }
    
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_24(List situationList, boolean executeExpr)", "Exit: MCIID=" + getFrameworkInstanceID());
        }
    }

    /**
     * Status on human-task failure: Constants.constant7.
     */
    public void fireMapMap_25(List<SituationReference> situationList) throws OMRuntimeException {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_25(List situationList)", "Entry: MCIID=" + getFrameworkInstanceID());
        }
        try {
    
            
              // Constant expression 
            XsString exprOutput  = Constants.constant7;
    
            if (logger.isLoggable(WsLevel.FINEST)) {
                logger.logp(WsLevel.FINEST, LOGGER_NAME, "fireMapMap_25(List situationList)", "MCIID=" + getFrameworkInstanceID() + " NewValue=" + exprOutput);
            }
            
            
            // The failed trigger runs only this map before queuing the status-change trigger.
            setM_Task_Status(exprOutput);
        } 
        catch (Exception e) {
            if (e instanceof OutOfRangeException)
                throw (OMRuntimeException)e;
                
            if (logger.isLoggable(WsLevel.SEVERE)) {
                logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_25(List situationList, boolean executeExpr)", "sev.0013", new Object[] { e.toString(), e.getMessage() , StringUtil.getStackTrace( e) });
            }
            throw new MapExecutionException(e, "Cannot execute map fireMapMap_25");
        }
    
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_25(List situationList, boolean executeExpr)", "Exit: MCIID=" + getFrameworkInstanceID());
        }
    }

    /**
     * Status on human-task termination: Constants.constant8.
     */
    public void fireMapMap_26(List<SituationReference> situationList) throws OMRuntimeException {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_26(List situationList)", "Entry: MCIID=" + getFrameworkInstanceID());
        }
        try {
    
            
              // Constant expression 
            XsString exprOutput  = Constants.constant8;
    
            if (logger.isLoggable(WsLevel.FINEST)) {
                logger.logp(WsLevel.FINEST, LOGGER_NAME, "fireMapMap_26(List situationList)", "MCIID=" + getFrameworkInstanceID() + " NewValue=" + exprOutput);
            }
            
            
            // The terminated trigger's gate fires only on a change to true, so a repeated
            // TERMINATED event leaves this value as first written.
            setM_Task_Status(exprOutput);
        } 
        catch (Exception e) {
            if (e instanceof OutOfRangeException)
                throw (OMRuntimeException)e;
                
            if (logger.isLoggable(WsLevel.SEVERE)) {
                logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_26(List situationList, boolean executeExpr)", "sev.0013", new Object[] { e.toString(), e.getMessage() , StringUtil.getStackTrace( e) });
            }
            throw new MapExecutionException(e, "Cannot execute map fireMapMap_26");
        }
    
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_26(List situationList, boolean executeExpr)", "Exit: MCIID=" + getFrameworkInstanceID());
        }
    }

    /**
     * Status on forwarding, that is completion with a follow-on task: Constants.constant9.
     */
    public void fireMapMap_27(List<SituationReference> situationList) throws OMRuntimeException {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_27(List situationList)", "Entry: MCIID=" + getFrameworkInstanceID());
        }
        try {
    
            
              // Constant expression 
            XsString exprOutput  = Constants.constant9;
    
            if (logger.isLoggable(WsLevel.FINEST)) {
                logger.logp(WsLevel.FINEST, LOGGER_NAME, "fireMapMap_27(List situationList)", "MCIID=" + getFrameworkInstanceID() + " NewValue=" + exprOutput);
            }
            
            
            // Followed by fireMapMap_37 for the completion time and fireMapMap_55 for the
            // follow-on task ID.
            setM_Task_Status(exprOutput);
        } 
        catch (Exception e) {
            if (e instanceof OutOfRangeException)
                throw (OMRuntimeException)e;
                
            if (logger.isLoggable(WsLevel.SEVERE)) {
                logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_27(List situationList, boolean executeExpr)", "sev.0013", new Object[] { e.toString(), e.getMessage() , StringUtil.getStackTrace( e) });
            }
            throw new MapExecutionException(e, "Cannot execute map fireMapMap_27");
        }
    
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_27(List situationList, boolean executeExpr)", "Exit: MCIID=" + getFrameworkInstanceID());
        }
    }

    /**
     * Status on human-task restart: Constants.constant5, the same value as entry and deassignment.
     */
    public void fireMapMap_28(List<SituationReference> situationList) throws OMRuntimeException {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_28(List situationList)", "Entry: MCIID=" + getFrameworkInstanceID());
        }
        try {
    
            
              // Constant expression 
            XsString exprOutput  = Constants.constant5;
    
            if (logger.isLoggable(WsLevel.FINEST)) {
                logger.logp(WsLevel.FINEST, LOGGER_NAME, "fireMapMap_28(List situationList)", "MCIID=" + getFrameworkInstanceID() + " NewValue=" + exprOutput);
            }
            
            
            // The restart trigger has no gate memory, so each RESTARTED event writes this value
            // again.
            setM_Task_Status(exprOutput);
        } 
        catch (Exception e) {
            if (e instanceof OutOfRangeException)
                throw (OMRuntimeException)e;
                
            if (logger.isLoggable(WsLevel.SEVERE)) {
                logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_28(List situationList, boolean executeExpr)", "sev.0013", new Object[] { e.toString(), e.getMessage() , StringUtil.getStackTrace( e) });
            }
            throw new MapExecutionException(e, "Cannot execute map fireMapMap_28");
        }
    
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_28(List situationList, boolean executeExpr)", "Exit: MCIID=" + getFrameworkInstanceID());
        }
    }

    /**
     * Status on an inline forced retry, read from bpc:state like maps 10 to 18.
     */
    public void fireMapMap_29(List<SituationReference> situationList) throws OMRuntimeException {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_29(List situationList)", "Entry: MCIID=" + getFrameworkInstanceID());
        }
        try {
    
            
            // The expression is evaluated inline in the declaration, but the behavior matches the
            // other event-reading maps: read bpc:state, convert, then store.
            XsString exprOutput = 
            XPathFunctionsAndOperators.xsString_PreservingNull((String)(getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/bpc:state/text()",
                                                           "GlobalHTMM 2007-06-18T09:54:38", String.class))
            );
    
            if (logger.isLoggable(WsLevel.FINEST)) {
                logger.logp(WsLevel.FINEST, LOGGER_NAME, "fireMapMap_29(List situationList)", "MCIID=" + getFrameworkInstanceID() + " NewValue=" + exprOutput);
            }
            
            
            // Each forced-retry event overwrites Task_Status with the state text the event
            // carries.
            setM_Task_Status(exprOutput);
        } 
        catch (Exception e) {
            if (e instanceof OutOfRangeException)
                throw (OMRuntimeException)e;
                
            if (logger.isLoggable(WsLevel.SEVERE)) {
                logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_29(List situationList, boolean executeExpr)", "sev.0013", new Object[] { e.toString(), e.getMessage() , StringUtil.getStackTrace( e) });
            }
            throw new MapExecutionException(e, "Cannot execute map fireMapMap_29");
        }
    
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_29(List situationList, boolean executeExpr)", "Exit: MCIID=" + getFrameworkInstanceID());
        }
    }

    /**
     * Task type on inline creation, taken from bpc:activityKind.
     */
    public void fireMapMap_30(List<SituationReference> situationList) throws OMRuntimeException {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_30(List situationList)", "Entry: MCIID=" + getFrameworkInstanceID());
        }
        try {
    
            
            // Inline tasks get their type from the event, while fireMapMap_31 gives human tasks a
            // constant.
            XsString exprOutput = 
            XPathFunctionsAndOperators.xsString_PreservingNull((String)(getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/bpc:activityKind/text()",
                                                           "GlobalHTMM 2007-06-18T09:54:38", String.class))
            );
    
            if (logger.isLoggable(WsLevel.FINEST)) {
                logger.logp(WsLevel.FINEST, LOGGER_NAME, "fireMapMap_30(List situationList)", "MCIID=" + getFrameworkInstanceID() + " NewValue=" + exprOutput);
            }
            
            
            // Written once per creation trigger firing; no other map in this class writes
            // Task_Type.
            setM_Task_Type(exprOutput);
        } 
        catch (Exception e) {
            if (e instanceof OutOfRangeException)
                throw (OMRuntimeException)e;
                
            if (logger.isLoggable(WsLevel.SEVERE)) {
                logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_30(List situationList, boolean executeExpr)", "sev.0013", new Object[] { e.toString(), e.getMessage() , StringUtil.getStackTrace( e) });
            }
            throw new MapExecutionException(e, "Cannot execute map fireMapMap_30");
        }
    
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_30(List situationList, boolean executeExpr)", "Exit: MCIID=" + getFrameworkInstanceID());
        }
    }

    /**
     * Task type on human-task creation: Constants.constant10, no event field read.
     */
    public void fireMapMap_31(List<SituationReference> situationList) throws OMRuntimeException {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_31(List situationList)", "Entry: MCIID=" + getFrameworkInstanceID());
        }
        try {
    
            
              // Constant expression 
            XsString exprOutput  = Constants.constant10;
    
            if (logger.isLoggable(WsLevel.FINEST)) {
                logger.logp(WsLevel.FINEST, LOGGER_NAME, "fireMapMap_31(List situationList)", "MCIID=" + getFrameworkInstanceID() + " NewValue=" + exprOutput);
            }
            
            
            // Shares the Task_Type metric with fireMapMap_30, so one metric covers both kinds of
            // task.
            setM_Task_Type(exprOutput);
        } 
        catch (Exception e) {
            if (e instanceof OutOfRangeException)
                throw (OMRuntimeException)e;
                
            if (logger.isLoggable(WsLevel.SEVERE)) {
                logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_31(List situationList, boolean executeExpr)", "sev.0013", new Object[] { e.toString(), e.getMessage() , StringUtil.getStackTrace( e) });
            }
            throw new MapExecutionException(e, "Cannot execute map fireMapMap_31");
        }
    
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_31(List situationList, boolean executeExpr)", "Exit: MCIID=" + getFrameworkInstanceID());
        }
    }

    /**
     * Creation time on inline creation, taken from the creationTime attribute of the first
     * CommonBaseEvent.
     */
    public void fireMapMap_32(List<SituationReference> situationList) throws OMRuntimeException {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_32(List situationList)", "Entry: MCIID=" + getFrameworkInstanceID());
        }
        try {
    
            
            // CommonBaseEvent[1] picks the first event element, since XPath counts from 1. The
            // attribute text is parsed into XsDateTime, and text that does not parse throws inside
            // the try and becomes a MapExecutionException.
            XsDateTime exprOutput = 
            XPathFunctionsAndOperators.xsDateTime_PreservingNull((String)(getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent[1]/@creationTime",
                                                           "GlobalHTMM 2007-06-18T09:54:38", String.class))
            );
    
            if (logger.isLoggable(WsLevel.FINEST)) {
                logger.logp(WsLevel.FINEST, LOGGER_NAME, "fireMapMap_32(List situationList)", "MCIID=" + getFrameworkInstanceID() + " NewValue=" + exprOutput);
            }
            
            
            // Task_Creation_Time records the event's own timestamp, not the server time when the
            // event was processed.
            setM_Task_Creation_Time(exprOutput);
        } 
        catch (Exception e) {
            if (e instanceof OutOfRangeException)
                throw (OMRuntimeException)e;
                
            if (logger.isLoggable(WsLevel.SEVERE)) {
                logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_32(List situationList, boolean executeExpr)", "sev.0013", new Object[] { e.toString(), e.getMessage() , StringUtil.getStackTrace( e) });
            }
            throw new MapExecutionException(e, "Cannot execute map fireMapMap_32");
        }
    
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_32(List situationList, boolean executeExpr)", "Exit: MCIID=" + getFrameworkInstanceID());
        }
    }

/**
 * Map-firing methods that copy event timestamps, descriptions and expiry flags onto the human task.
 */

    public void fireMapMap_33(final java.util.List<SituationReference> situationList) throws OMRuntimeException 
    {
        // Creation time on human-task creation. Same source attribute as fireMapMap_32, written to
        // the same metric.
        if (logger.isLoggable(WsLevel.FINER)) {
        
            logger.logp(WsLevel.FINER,LOGGER_NAME,"fireMapMap_33(List situationList)","Entry: MCIID="+getFrameworkInstanceID());
        
        }
        // Declared outside the try and set to null, but the metric is only written after a
        // successful parse.
        XsDateTime exprOutput = null;
        try
        {
            // Parses the first event's creationTime; an attribute without a timezone still yields
            // an XsDateTime here, because only the stopwatch methods reject non-timezoned times.
            exprOutput = (XPathFunctionsAndOperators.xsDateTime_PreservingNull((String)getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent[1]/@creationTime","GlobalHTMM 2007-06-18T09:54:38",String.class)));
            if (logger.isLoggable(WsLevel.FINEST)) {
            
                logger.logp(WsLevel.FINEST,LOGGER_NAME,"fireMapMap_33(List situationList)","MCIID="+getFrameworkInstanceID()+" NewValue="+exprOutput);
            
            }
            // Task_Creation_Time is shared by both creation triggers.
            setM_Task_Creation_Time(exprOutput);

        }
        catch(Exception ee)
        {
            // Uses the fully qualified exception name, but it is the same OutOfRangeException
            // check as in the other maps.
            if (ee instanceof com.ibm.wbimonitor.observationmgr.exception.OutOfRangeException) {
               // An OutOfRangeException is rethrown unchanged rather than wrapped.
               throw (OMRuntimeException) ee;
            } else {

                if (logger.isLoggable(WsLevel.SEVERE)) {
                    
                        // The method name in the log is built by concatenation, so the logged text
                        // is the same as in the other maps' SEVERE entries.
                        logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_33(List situationList" + ", boolean executeExpr)", "sev.0013", new Object[]{ee.toString(), ee.getMessage(), StringUtil.getStackTrace(ee)});
            
                }
                throw new com.ibm.wbimonitor.observationmgr.exception.MapExecutionException(ee, "Cannot execute map fireMapMap_33");
        
            }
        }

        if (logger.isLoggable(WsLevel.FINER)) {
        
            logger.logp(WsLevel.FINER,LOGGER_NAME,"fireMapMap_33(List situationList"+", boolean executeExpr)","Exit: MCIID="+getFrameworkInstanceID());
        
        }
    }
    /**
     * Completion time on inline forced completion, taken from the event's creationTime.
     */
    public void fireMapMap_34(final java.util.List<SituationReference> situationList) throws OMRuntimeException 
    {
        if (logger.isLoggable(WsLevel.FINER)) {
        
            logger.logp(WsLevel.FINER,LOGGER_NAME,"fireMapMap_34(List situationList)","Entry: MCIID="+getFrameworkInstanceID());
        
        }
        XsDateTime exprOutput = null;
        try
        {
            exprOutput = (XPathFunctionsAndOperators.xsDateTime_PreservingNull((String)getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent[1]/@creationTime","GlobalHTMM 2007-06-18T09:54:38",String.class)));
            if (logger.isLoggable(WsLevel.FINEST)) {
            
                logger.logp(WsLevel.FINEST,LOGGER_NAME,"fireMapMap_34(List situationList)","MCIID="+getFrameworkInstanceID()+" NewValue="+exprOutput);
            
            }
            // Task_Completion_Time is written by maps 34 to 37, one for each way a task can finish
            // with a recorded time.
            setM_Task_Completion_Time(exprOutput);

        }
        catch(Exception ee)
        {
            if (ee instanceof com.ibm.wbimonitor.observationmgr.exception.OutOfRangeException) {
               // An OutOfRangeException is rethrown unchanged rather than wrapped.
               throw (OMRuntimeException) ee;
            } else {

                if (logger.isLoggable(WsLevel.SEVERE)) {
                    
                        logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_34(List situationList" + ", boolean executeExpr)", "sev.0013", new Object[]{ee.toString(), ee.getMessage(), StringUtil.getStackTrace(ee)});
            
                }
                throw new com.ibm.wbimonitor.observationmgr.exception.MapExecutionException(ee, "Cannot execute map fireMapMap_34");
        
            }
        }

        if (logger.isLoggable(WsLevel.FINER)) {
        
            logger.logp(WsLevel.FINER,LOGGER_NAME,"fireMapMap_34(List situationList"+", boolean executeExpr)","Exit: MCIID="+getFrameworkInstanceID());
        
        }
    }
    /**
     * Completion time on inline exit.
     */
    public void fireMapMap_35(final java.util.List<SituationReference> situationList) throws OMRuntimeException 
    {
        if (logger.isLoggable(WsLevel.FINER)) {
        
            logger.logp(WsLevel.FINER,LOGGER_NAME,"fireMapMap_35(List situationList)","Entry: MCIID="+getFrameworkInstanceID());
        
        }
        XsDateTime exprOutput = null;
        try
        {
            exprOutput = (XPathFunctionsAndOperators.xsDateTime_PreservingNull((String)getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent[1]/@creationTime","GlobalHTMM 2007-06-18T09:54:38",String.class)));
            if (logger.isLoggable(WsLevel.FINEST)) {
            
                logger.logp(WsLevel.FINEST,LOGGER_NAME,"fireMapMap_35(List situationList)","MCIID="+getFrameworkInstanceID()+" NewValue="+exprOutput);
            
            }
            // Inline exit stores the event time here while fireMapMap_14 stores the state text.
            setM_Task_Completion_Time(exprOutput);

        }
        catch(Exception ee)
        {
            if (ee instanceof com.ibm.wbimonitor.observationmgr.exception.OutOfRangeException) {
               // An OutOfRangeException is rethrown unchanged rather than wrapped.
               throw (OMRuntimeException) ee;
            } else {

                if (logger.isLoggable(WsLevel.SEVERE)) {
                    
                        logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_35(List situationList" + ", boolean executeExpr)", "sev.0013", new Object[]{ee.toString(), ee.getMessage(), StringUtil.getStackTrace(ee)});
            
                }
                throw new com.ibm.wbimonitor.observationmgr.exception.MapExecutionException(ee, "Cannot execute map fireMapMap_35");
        
            }
        }

        if (logger.isLoggable(WsLevel.FINER)) {
        
            logger.logp(WsLevel.FINER,LOGGER_NAME,"fireMapMap_35(List situationList"+", boolean executeExpr)","Exit: MCIID="+getFrameworkInstanceID());
        
        }
    }
    /**
     * Completion time on human-task exit.
     */
    public void fireMapMap_36(final java.util.List<SituationReference> situationList) throws OMRuntimeException 
    {
        if (logger.isLoggable(WsLevel.FINER)) {
        
            logger.logp(WsLevel.FINER,LOGGER_NAME,"fireMapMap_36(List situationList)","Entry: MCIID="+getFrameworkInstanceID());
        
        }
        XsDateTime exprOutput = null;
        try
        {
            exprOutput = (XPathFunctionsAndOperators.xsDateTime_PreservingNull((String)getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent[1]/@creationTime","GlobalHTMM 2007-06-18T09:54:38",String.class)));
            if (logger.isLoggable(WsLevel.FINEST)) {
            
                logger.logp(WsLevel.FINEST,LOGGER_NAME,"fireMapMap_36(List situationList)","MCIID="+getFrameworkInstanceID()+" NewValue="+exprOutput);
            
            }
            // Same value source as fireMapMap_35; only the trigger that runs it differs.
            setM_Task_Completion_Time(exprOutput);

        }
        catch(Exception ee)
        {
            if (ee instanceof com.ibm.wbimonitor.observationmgr.exception.OutOfRangeException) {
               // An OutOfRangeException is rethrown unchanged rather than wrapped.
               throw (OMRuntimeException) ee;
            } else {

                if (logger.isLoggable(WsLevel.SEVERE)) {
                    
                        logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_36(List situationList" + ", boolean executeExpr)", "sev.0013", new Object[]{ee.toString(), ee.getMessage(), StringUtil.getStackTrace(ee)});
            
                }
                throw new com.ibm.wbimonitor.observationmgr.exception.MapExecutionException(ee, "Cannot execute map fireMapMap_36");
        
            }
        }

        if (logger.isLoggable(WsLevel.FINER)) {
        
            logger.logp(WsLevel.FINER,LOGGER_NAME,"fireMapMap_36(List situationList"+", boolean executeExpr)","Exit: MCIID="+getFrameworkInstanceID());
        
        }
    }
    /**
     * Completion time on forwarding, run between the status map fireMapMap_27 and the follow-on ID
     * map fireMapMap_55.
     */
    public void fireMapMap_37(final java.util.List<SituationReference> situationList) throws OMRuntimeException 
    {
        if (logger.isLoggable(WsLevel.FINER)) {
        
            logger.logp(WsLevel.FINER,LOGGER_NAME,"fireMapMap_37(List situationList)","Entry: MCIID="+getFrameworkInstanceID());
        
        }
        XsDateTime exprOutput = null;
        try
        {
            exprOutput = (XPathFunctionsAndOperators.xsDateTime_PreservingNull((String)getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent[1]/@creationTime","GlobalHTMM 2007-06-18T09:54:38",String.class)));
            if (logger.isLoggable(WsLevel.FINEST)) {
            
                logger.logp(WsLevel.FINEST,LOGGER_NAME,"fireMapMap_37(List situationList)","MCIID="+getFrameworkInstanceID()+" NewValue="+exprOutput);
            
            }
            // Expired and failed triggers do not write this metric. Only exit, forced completion
            // and forwarding set a completion time.
            setM_Task_Completion_Time(exprOutput);

        }
        catch(Exception ee)
        {
            if (ee instanceof com.ibm.wbimonitor.observationmgr.exception.OutOfRangeException) {
               // An OutOfRangeException is rethrown unchanged rather than wrapped.
               throw (OMRuntimeException) ee;
            } else {

                if (logger.isLoggable(WsLevel.SEVERE)) {
                    
                        logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_37(List situationList" + ", boolean executeExpr)", "sev.0013", new Object[]{ee.toString(), ee.getMessage(), StringUtil.getStackTrace(ee)});
            
                }
                throw new com.ibm.wbimonitor.observationmgr.exception.MapExecutionException(ee, "Cannot execute map fireMapMap_37");
        
            }
        }

        if (logger.isLoggable(WsLevel.FINER)) {
        
            logger.logp(WsLevel.FINER,LOGGER_NAME,"fireMapMap_37(List situationList"+", boolean executeExpr)","Exit: MCIID="+getFrameworkInstanceID());
        
        }
    }
    /**
     * Description on inline creation, taken from bpc:activityInstanceDescription.
     */
    public void fireMapMap_38(final java.util.List<SituationReference> situationList) throws OMRuntimeException 
    {
        if (logger.isLoggable(WsLevel.FINER)) {
        
            logger.logp(WsLevel.FINER,LOGGER_NAME,"fireMapMap_38(List situationList)","Entry: MCIID="+getFrameworkInstanceID());
        
        }
        XsString exprOutput = null;
        try
        {
            // Reads the instance description node of the inline-task event.
            exprOutput = (XPathFunctionsAndOperators.xsString_PreservingNull((String)getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/bpc:activityInstanceDescription/text()","GlobalHTMM 2007-06-18T09:54:38",String.class)));
            if (logger.isLoggable(WsLevel.FINEST)) {
            
                logger.logp(WsLevel.FINEST,LOGGER_NAME,"fireMapMap_38(List situationList)","MCIID="+getFrameworkInstanceID()+" NewValue="+exprOutput);
            
            }
            // Task_Description is written only at creation, by this map or fireMapMap_39.
            setM_Task_Description(exprOutput);

        }
        catch(Exception ee)
        {
            if (ee instanceof com.ibm.wbimonitor.observationmgr.exception.OutOfRangeException) {
               // An OutOfRangeException is rethrown unchanged rather than wrapped.
               throw (OMRuntimeException) ee;
            } else {

                if (logger.isLoggable(WsLevel.SEVERE)) {
                    
                        logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_38(List situationList" + ", boolean executeExpr)", "sev.0013", new Object[]{ee.toString(), ee.getMessage(), StringUtil.getStackTrace(ee)});
            
                }
                throw new com.ibm.wbimonitor.observationmgr.exception.MapExecutionException(ee, "Cannot execute map fireMapMap_38");
        
            }
        }

        if (logger.isLoggable(WsLevel.FINER)) {
        
            logger.logp(WsLevel.FINER,LOGGER_NAME,"fireMapMap_38(List situationList"+", boolean executeExpr)","Exit: MCIID="+getFrameworkInstanceID());
        
        }
    }
    /**
     * Description on human-task creation, from htm:taskInstanceDescription.
     */
    public void fireMapMap_39(final java.util.List<SituationReference> situationList) throws OMRuntimeException 
    {
        if (logger.isLoggable(WsLevel.FINER)) {
        
            logger.logp(WsLevel.FINER,LOGGER_NAME,"fireMapMap_39(List situationList)","Entry: MCIID="+getFrameworkInstanceID());
        
        }
        XsString exprOutput = null;
        try
        {
            exprOutput = (XPathFunctionsAndOperators.xsString_PreservingNull((String)getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/htm:taskInstanceDescription/text()","GlobalHTMM 2007-06-18T09:54:38",String.class)));
            if (logger.isLoggable(WsLevel.FINEST)) {
            
                logger.logp(WsLevel.FINEST,LOGGER_NAME,"fireMapMap_39(List situationList)","MCIID="+getFrameworkInstanceID()+" NewValue="+exprOutput);
            
            }
            // The same metric as fireMapMap_38; the namespace of the source node is what differs.
            setM_Task_Description(exprOutput);

        }
        catch(Exception ee)
        {
            if (ee instanceof com.ibm.wbimonitor.observationmgr.exception.OutOfRangeException) {
               // An OutOfRangeException is rethrown unchanged rather than wrapped.
               throw (OMRuntimeException) ee;
            } else {

                if (logger.isLoggable(WsLevel.SEVERE)) {
                    
                        logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_39(List situationList" + ", boolean executeExpr)", "sev.0013", new Object[]{ee.toString(), ee.getMessage(), StringUtil.getStackTrace(ee)});
            
                }
                throw new com.ibm.wbimonitor.observationmgr.exception.MapExecutionException(ee, "Cannot execute map fireMapMap_39");
        
            }
        }

        if (logger.isLoggable(WsLevel.FINER)) {
        
            logger.logp(WsLevel.FINER,LOGGER_NAME,"fireMapMap_39(List situationList"+", boolean executeExpr)","Exit: MCIID="+getFrameworkInstanceID());
        
        }
    }
    /**
     * Is_Task_Expired on inline expiry, set to Constants.constant11 with no event lookup.
     */
    public void fireMapMap_40(final java.util.List<SituationReference> situationList) throws OMRuntimeException 
    {
        if (logger.isLoggable(WsLevel.FINER)) {
        
            logger.logp(WsLevel.FINER,LOGGER_NAME,"fireMapMap_40(List situationList)","Entry: MCIID="+getFrameworkInstanceID());
        
        }
        // A typed boolean variable; the constant is assigned directly, so the only failure point
        // is the setter.
        XsBoolean exprOutput = null;
        try
        {
            exprOutput = Constants.constant11;
            if (logger.isLoggable(WsLevel.FINEST)) {
            
                logger.logp(WsLevel.FINEST,LOGGER_NAME,"fireMapMap_40(List situationList)","MCIID="+getFrameworkInstanceID()+" NewValue="+exprOutput);
            
            }
            // No map in this class writes Is_Task_Expired back to another value, so once set it
            // stays.
            setM_Is_Task_Expired(exprOutput);

        }
        catch(Exception ee)
        {
            if (ee instanceof com.ibm.wbimonitor.observationmgr.exception.OutOfRangeException) {
               // An OutOfRangeException is rethrown unchanged rather than wrapped.
               throw (OMRuntimeException) ee;
            } else {

                if (logger.isLoggable(WsLevel.SEVERE)) {
                    
                        logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_40(List situationList" + ", boolean executeExpr)", "sev.0013", new Object[]{ee.toString(), ee.getMessage(), StringUtil.getStackTrace(ee)});
            
                }
                throw new com.ibm.wbimonitor.observationmgr.exception.MapExecutionException(ee, "Cannot execute map fireMapMap_40");
        
            }
        }

        if (logger.isLoggable(WsLevel.FINER)) {
        
            logger.logp(WsLevel.FINER,LOGGER_NAME,"fireMapMap_40(List situationList"+", boolean executeExpr)","Exit: MCIID="+getFrameworkInstanceID());
        
        }
    }
    /**
     * Is_Task_Expired on human-task expiry: the same constant as fireMapMap_40.
     */
    public void fireMapMap_41(final java.util.List<SituationReference> situationList) throws OMRuntimeException 
    {
        if (logger.isLoggable(WsLevel.FINER)) {
        
            logger.logp(WsLevel.FINER,LOGGER_NAME,"fireMapMap_41(List situationList)","Entry: MCIID="+getFrameworkInstanceID());
        
        }
        XsBoolean exprOutput = null;
        try
        {
            exprOutput = Constants.constant11;
            if (logger.isLoggable(WsLevel.FINEST)) {
            
                logger.logp(WsLevel.FINEST,LOGGER_NAME,"fireMapMap_41(List situationList)","MCIID="+getFrameworkInstanceID()+" NewValue="+exprOutput);
            
            }
            // Both expiry triggers converge on one metric value.
            setM_Is_Task_Expired(exprOutput);

        }
        catch(Exception ee)
        {
            if (ee instanceof com.ibm.wbimonitor.observationmgr.exception.OutOfRangeException) {
               // An OutOfRangeException is rethrown unchanged rather than wrapped.
               throw (OMRuntimeException) ee;
            } else {

                if (logger.isLoggable(WsLevel.SEVERE)) {
                    
                        logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_41(List situationList" + ", boolean executeExpr)", "sev.0013", new Object[]{ee.toString(), ee.getMessage(), StringUtil.getStackTrace(ee)});
            
                }
                throw new com.ibm.wbimonitor.observationmgr.exception.MapExecutionException(ee, "Cannot execute map fireMapMap_41");
        
            }
        }

        if (logger.isLoggable(WsLevel.FINER)) {
        
            logger.logp(WsLevel.FINER,LOGGER_NAME,"fireMapMap_41(List situationList"+", boolean executeExpr)","Exit: MCIID="+getFrameworkInstanceID());
        
        }
    }
    /**
     * Claim time on inline assignment, taken from the event's creationTime.
     */
    public void fireMapMap_42(final java.util.List<SituationReference> situationList) throws OMRuntimeException 
    {
        if (logger.isLoggable(WsLevel.FINER)) {
        
            logger.logp(WsLevel.FINER,LOGGER_NAME,"fireMapMap_42(List situationList)","Entry: MCIID="+getFrameworkInstanceID());
        
        }
        XsDateTime exprOutput = null;
        try
        {
            exprOutput = (XPathFunctionsAndOperators.xsDateTime_PreservingNull((String)getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent[1]/@creationTime","GlobalHTMM 2007-06-18T09:54:38",String.class)));
            if (logger.isLoggable(WsLevel.FINEST)) {
            
                logger.logp(WsLevel.FINEST,LOGGER_NAME,"fireMapMap_42(List situationList)","MCIID="+getFrameworkInstanceID()+" NewValue="+exprOutput);
            
            }
            // Each assignment overwrites the claim time, so after deassign and reassign it holds
            // the latest assignment's time.
            setM_Task_Claim_Time(exprOutput);

        }
        catch(Exception ee)
        {
            if (ee instanceof com.ibm.wbimonitor.observationmgr.exception.OutOfRangeException) {
               // An OutOfRangeException is rethrown unchanged rather than wrapped.
               throw (OMRuntimeException) ee;
            } else {

                if (logger.isLoggable(WsLevel.SEVERE)) {
                    
                        logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_42(List situationList" + ", boolean executeExpr)", "sev.0013", new Object[]{ee.toString(), ee.getMessage(), StringUtil.getStackTrace(ee)});
            
                }
                throw new com.ibm.wbimonitor.observationmgr.exception.MapExecutionException(ee, "Cannot execute map fireMapMap_42");
        
            }
        }

        if (logger.isLoggable(WsLevel.FINER)) {
        
            logger.logp(WsLevel.FINER,LOGGER_NAME,"fireMapMap_42(List situationList"+", boolean executeExpr)","Exit: MCIID="+getFrameworkInstanceID());
        
        }
    }


    /**
     * Claim time on human-task assignment, same source and metric as fireMapMap_42.
     */
    public void fireMapMap_43( List<SituationReference> situationList )
        throws OMRuntimeException
    {
    	if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_43(List situationList)", "Entry: " + "MCIID=" + this.getFrameworkInstanceID());
        }
    	try
        {
            XsDateTime nv;

            // The parsed time of the first CommonBaseEvent element becomes the new claim time.
            nv = XPathFunctionsAndOperators.xsDateTime_PreservingNull(
                (String) getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent[1]/@creationTime", "GlobalHTMM 2007-06-18T09:54:38",String.class));

            if (logger.isLoggable(WsLevel.FINEST))
            {
                logger.logp(WsLevel.FINEST,
                            LOGGER_NAME, "fireMapMap_43(List situationList)",
                            "MCIID=" + this.getFrameworkInstanceID() +
                            " NewValue=" + nv);
            }

            // Run last in the human-task assign trigger, after owner and status.
            this.setM_Task_Claim_Time( nv );
        }
        catch( Exception e )
        {
            // Range failures leave unchanged, before any logging.
            if (e instanceof OutOfRangeException) {
                throw (OMRuntimeException)e;
            }
        	if (logger.isLoggable(WsLevel.SEVERE)) {
                logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_43(List situationList, boolean executeExpr)", "sev.0013", new Object[]{e.toString(), e.getMessage(), StringUtil.getStackTrace(e)});
            }
        	// Any other failure, including an unparsable time, ends as a MapExecutionException
        	// naming this map.
        	throw new MapExecutionException (e, "Cannot execute map fireMapMap_43");
        }
    	if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_43(List situationList, boolean executeExpr)", "Exit: " + "MCIID=" + this.getFrameworkInstanceID());
        }
    }

    /**
     * Run directly by the inline CREATED handler, not by a trigger: ECSCurrentID from the event
     * header becomes HumanTaskInstanceID.
     */
    public void fireMapMap_0( List<SituationReference> situationList )
        throws OMRuntimeException
    {
    	if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_0(List situationList)", "Entry: " + "MCIID=" + this.getFrameworkInstanceID());
        }
    	try
        {
            XsString nv;

            // The event header data, not the point data, holds the ID that this map reads.
            nv = XPathFunctionsAndOperators.xsString_PreservingNull(
                (String) getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventHeaderData/wbi:ECSCurrentID/text()", "GlobalHTMM 2007-06-18T09:54:38",String.class));

            if (logger.isLoggable(WsLevel.FINEST))
            {
                logger.logp(WsLevel.FINEST,
                            LOGGER_NAME, "fireMapMap_0(List situationList)",
                            "MCIID=" + this.getFrameworkInstanceID() +
                            " NewValue=" + nv);
            }

            // Written before the creation trigger is even queued, so the ID is stored even when
            // that trigger's gate has already fired.
            this.setM_HumanTaskInstanceID( nv );
        }
        catch( Exception e )
        {
            if (e instanceof OutOfRangeException) {
                throw (OMRuntimeException)e;
            }
        	if (logger.isLoggable(WsLevel.SEVERE)) {
                logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_0(List situationList, boolean executeExpr)", "sev.0013", new Object[]{e.toString(), e.getMessage(), StringUtil.getStackTrace(e)});
            }
        	throw new MapExecutionException (e, "Cannot execute map fireMapMap_0");
        }
    	if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_0(List situationList, boolean executeExpr)", "Exit: " + "MCIID=" + this.getFrameworkInstanceID());
        }
    }

    /**
     * Run directly by the human-task CREATED handler, the same mapping as fireMapMap_0.
     */
    public void fireMapMap_1( List<SituationReference> situationList )
        throws OMRuntimeException
    {
    	if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_1(List situationList)", "Entry: " + "MCIID=" + this.getFrameworkInstanceID());
        }
    	try
        {
            XsString nv;

            // Reads the same header node as fireMapMap_0.
            nv = XPathFunctionsAndOperators.xsString_PreservingNull(
                (String) getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventHeaderData/wbi:ECSCurrentID/text()", "GlobalHTMM 2007-06-18T09:54:38",String.class));

            if (logger.isLoggable(WsLevel.FINEST))
            {
                logger.logp(WsLevel.FINEST,
                            LOGGER_NAME, "fireMapMap_1(List situationList)",
                            "MCIID=" + this.getFrameworkInstanceID() +
                            " NewValue=" + nv);
            }

            // Both creation paths fill HumanTaskInstanceID from ECSCurrentID.
            this.setM_HumanTaskInstanceID( nv );
        }
        catch( Exception e )
        {
            if (e instanceof OutOfRangeException) {
                throw (OMRuntimeException)e;
            }
        	if (logger.isLoggable(WsLevel.SEVERE)) {
                logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_1(List situationList, boolean executeExpr)", "sev.0013", new Object[]{e.toString(), e.getMessage(), StringUtil.getStackTrace(e)});
            }
        	throw new MapExecutionException (e, "Cannot execute map fireMapMap_1");
        }
    	if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_1(List situationList, boolean executeExpr)", "Exit: " + "MCIID=" + this.getFrameworkInstanceID());
        }
    }

    /**
     * Parent ID on inline creation: ECSParentID from the event header becomes Parent_ID.
     */
    public void fireMapMap_46( List<SituationReference> situationList )
        throws OMRuntimeException
    {
    	if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_46(List situationList)", "Entry: " + "MCIID=" + this.getFrameworkInstanceID());
        }
    	try
        {
            XsString nv;

            // Reads the header's parent ID node.
            nv = XPathFunctionsAndOperators.xsString_PreservingNull(
                (String) getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventHeaderData/wbi:ECSParentID/text()", "GlobalHTMM 2007-06-18T09:54:38",String.class));

            if (logger.isLoggable(WsLevel.FINEST))
            {
                logger.logp(WsLevel.FINEST,
                            LOGGER_NAME, "fireMapMap_46(List situationList)",
                            "MCIID=" + this.getFrameworkInstanceID() +
                            " NewValue=" + nv);
            }

            // Must run before the parent-ID trigger, whose gate tests Parent_ID. The creation
            // trigger runs this map and only then queues that trigger.
            this.setM_Parent_ID( nv );
        }
        catch( Exception e )
        {
            if (e instanceof OutOfRangeException) {
                throw (OMRuntimeException)e;
            }
        	if (logger.isLoggable(WsLevel.SEVERE)) {
                logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_46(List situationList, boolean executeExpr)", "sev.0013", new Object[]{e.toString(), e.getMessage(), StringUtil.getStackTrace(e)});
            }
        	throw new MapExecutionException (e, "Cannot execute map fireMapMap_46");
        }
    	if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_46(List situationList, boolean executeExpr)", "Exit: " + "MCIID=" + this.getFrameworkInstanceID());
        }
    }

    /**
     * Parent ID on human-task creation, the same mapping as fireMapMap_46.
     */
    public void fireMapMap_47( List<SituationReference> situationList )
        throws OMRuntimeException
    {
    	if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_47(List situationList)", "Entry: " + "MCIID=" + this.getFrameworkInstanceID());
        }
    	try
        {
            XsString nv;

            nv = XPathFunctionsAndOperators.xsString_PreservingNull(
                (String) getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventHeaderData/wbi:ECSParentID/text()", "GlobalHTMM 2007-06-18T09:54:38",String.class));

            if (logger.isLoggable(WsLevel.FINEST))
            {
                logger.logp(WsLevel.FINEST,
                            LOGGER_NAME, "fireMapMap_47(List situationList)",
                            "MCIID=" + this.getFrameworkInstanceID() +
                            " NewValue=" + nv);
            }

            // Sets the value that evaluteGatingConditionT_Parent_Task_Instance_ID_Trigger checks
            // with fnStartsWith.
            this.setM_Parent_ID( nv );
        }
        catch( Exception e )
        {
            if (e instanceof OutOfRangeException) {
                throw (OMRuntimeException)e;
            }
        	if (logger.isLoggable(WsLevel.SEVERE)) {
                logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_47(List situationList, boolean executeExpr)", "sev.0013", new Object[]{e.toString(), e.getMessage(), StringUtil.getStackTrace(e)});
            }
        	throw new MapExecutionException (e, "Cannot execute map fireMapMap_47");
        }
    	if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_47(List situationList, boolean executeExpr)", "Exit: " + "MCIID=" + this.getFrameworkInstanceID());
        }
    }

    /**
     * Suspended on suspension: Constants.constant11.
     */
    public void fireMapMap_48( List<SituationReference> situationList )
        throws OMRuntimeException
    {
    	if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_48(List situationList)", "Entry: " + "MCIID=" + this.getFrameworkInstanceID());
        }
    	try
        {
            XsBoolean nv = Constants.constant11;

            if (logger.isLoggable(WsLevel.FINEST))
            {
                logger.logp(WsLevel.FINEST,
                            LOGGER_NAME, "fireMapMap_48(List situationList)",
                            "MCIID=" + this.getFrameworkInstanceID() +
                            " NewValue=" + nv);
            }

            // fireMapMap_49 on resume writes Constants.constant12 to the same metric, so the two
            // alternate with suspend and resume events.
            this.setM_Suspended( nv );
        }
        catch( Exception e )
        {
            if (e instanceof OutOfRangeException) {
                throw (OMRuntimeException)e;
            }
        	if (logger.isLoggable(WsLevel.SEVERE)) {
                logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_48(List situationList, boolean executeExpr)", "sev.0013", new Object[]{e.toString(), e.getMessage(), StringUtil.getStackTrace(e)});
            }
        	throw new MapExecutionException (e, "Cannot execute map fireMapMap_48");
        }
    	if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_48(List situationList, boolean executeExpr)", "Exit: " + "MCIID=" + this.getFrameworkInstanceID());
        }
    }

    /**
     * Suspended on resume: Constants.constant12.
     */
    public void fireMapMap_49( List<SituationReference> situationList )
        throws OMRuntimeException
    {
    	if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_49(List situationList)", "Entry: " + "MCIID=" + this.getFrameworkInstanceID());
        }
    	try
        {
            XsBoolean nv = Constants.constant12;

            if (logger.isLoggable(WsLevel.FINEST))
            {
                logger.logp(WsLevel.FINEST,
                            LOGGER_NAME, "fireMapMap_49(List situationList)",
                            "MCIID=" + this.getFrameworkInstanceID() +
                            " NewValue=" + nv);
            }

            // Reverses what fireMapMap_48 set.
            this.setM_Suspended( nv );
        }
        catch( Exception e )
        {
            if (e instanceof OutOfRangeException) {
                throw (OMRuntimeException)e;
            }
        	if (logger.isLoggable(WsLevel.SEVERE)) {
                logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_49(List situationList, boolean executeExpr)", "sev.0013", new Object[]{e.toString(), e.getMessage(), StringUtil.getStackTrace(e)});
            }
        	throw new MapExecutionException (e, "Cannot execute map fireMapMap_49");
        }
    	if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_49(List situationList, boolean executeExpr)", "Exit: " + "MCIID=" + this.getFrameworkInstanceID());
        }
    }

    /**
     * Escalated on inline escalation: Constants.constant11.
     */
    public void fireMapMap_50( List<SituationReference> situationList )
        throws OMRuntimeException
    {
    	if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_50(List situationList)", "Entry: " + "MCIID=" + this.getFrameworkInstanceID());
        }
    	try
        {
            XsBoolean nv = Constants.constant11;

            if (logger.isLoggable(WsLevel.FINEST))
            {
                logger.logp(WsLevel.FINEST,
                            LOGGER_NAME, "fireMapMap_50(List situationList)",
                            "MCIID=" + this.getFrameworkInstanceID() +
                            " NewValue=" + nv);
            }

            // The status-change trigger's map, fireMapMap_52, writes Constants.constant12 here, so
            // Escalated holds constant11 only until the next status-changing trigger.
            this.setM_Escalated( nv );
        }
        catch( Exception e )
        {
            if (e instanceof OutOfRangeException) {
                throw (OMRuntimeException)e;
            }
        	if (logger.isLoggable(WsLevel.SEVERE)) {
                logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_50(List situationList, boolean executeExpr)", "sev.0013", new Object[]{e.toString(), e.getMessage(), StringUtil.getStackTrace(e)});
            }
        	throw new MapExecutionException (e, "Cannot execute map fireMapMap_50");
        }
    	if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_50(List situationList, boolean executeExpr)", "Exit: " + "MCIID=" + this.getFrameworkInstanceID());
        }
    }

    /**
     * Escalated on a human-task escalation firing: the same constant as fireMapMap_50.
     */
    public void fireMapMap_51( List<SituationReference> situationList )
        throws OMRuntimeException
    {
    	if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_51(List situationList)", "Entry: " + "MCIID=" + this.getFrameworkInstanceID());
        }
    	try
        {
            XsBoolean nv = Constants.constant11;

            if (logger.isLoggable(WsLevel.FINEST))
            {
                logger.logp(WsLevel.FINEST,
                            LOGGER_NAME, "fireMapMap_51(List situationList)",
                            "MCIID=" + this.getFrameworkInstanceID() +
                            " NewValue=" + nv);
            }

            // Run by the escalation-fire trigger, which queues no status change, so the value
            // stays until another trigger queues one.
            this.setM_Escalated( nv );
        }
        catch( Exception e )
        {
            if (e instanceof OutOfRangeException) {
                throw (OMRuntimeException)e;
            }
        	if (logger.isLoggable(WsLevel.SEVERE)) {
                logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_51(List situationList, boolean executeExpr)", "sev.0013", new Object[]{e.toString(), e.getMessage(), StringUtil.getStackTrace(e)});
            }
        	throw new MapExecutionException (e, "Cannot execute map fireMapMap_51");
        }
    	if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_51(List situationList, boolean executeExpr)", "Exit: " + "MCIID=" + this.getFrameworkInstanceID());
        }
    }

    /**
     * Run by the status-change trigger: Escalated is set to Constants.constant12 each time any
     * trigger queues T_STATUS_CHANGE_TRIGGER.
     */
    public void fireMapMap_52( List<SituationReference> situationList )
        throws OMRuntimeException
    {
    	if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_52(List situationList)", "Entry: " + "MCIID=" + this.getFrameworkInstanceID());
        }
    	try
        {
            XsBoolean nv = Constants.constant12;

            if (logger.isLoggable(WsLevel.FINEST))
            {
                logger.logp(WsLevel.FINEST,
                            LOGGER_NAME, "fireMapMap_52(List situationList)",
                            "MCIID=" + this.getFrameworkInstanceID() +
                            " NewValue=" + nv);
            }

            // For example, an escalation followed by an assignment leaves Escalated at
            // Constants.constant12, because the assign trigger queues the status change.
            this.setM_Escalated( nv );
        }
        catch( Exception e )
        {
            if (e instanceof OutOfRangeException) {
                throw (OMRuntimeException)e;
            }
        	if (logger.isLoggable(WsLevel.SEVERE)) {
                logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_52(List situationList, boolean executeExpr)", "sev.0013", new Object[]{e.toString(), e.getMessage(), StringUtil.getStackTrace(e)});
            }
        	throw new MapExecutionException (e, "Cannot execute map fireMapMap_52");
        }
    	if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_52(List situationList, boolean executeExpr)", "Exit: " + "MCIID=" + this.getFrameworkInstanceID());
        }
    }


    /**
     * Valid-from on inline creation, from bpc:processTemplateValidFrom.
     */
    public void fireMapMap_53( List<SituationReference> situationList )
        throws OMRuntimeException
    {
    	if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_53(List situationList)", "Entry: " + "MCIID=" + this.getFrameworkInstanceID());
        }
    	try
        {
            XsString nv;

            // The value is kept as a string; it is not parsed into a date.
            nv = XPathFunctionsAndOperators.xsString_PreservingNull(
                (String) getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/bpc:processTemplateValidFrom/text()", "GlobalHTMM 2007-06-18T09:54:38",String.class));

            if (logger.isLoggable(WsLevel.FINEST))
            {
                logger.logp(WsLevel.FINEST,
                            LOGGER_NAME, "fireMapMap_53(List situationList)",
                            "MCIID=" + this.getFrameworkInstanceID() +
                            " NewValue=" + nv);
            }

            // Written at creation only, by this map or fireMapMap_54.
            this.setM_Valid_From( nv );
        }
        catch( Exception e )
        {
            if (e instanceof OutOfRangeException) {
                throw (OMRuntimeException)e;
            }
        	if (logger.isLoggable(WsLevel.SEVERE)) {
                logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_53(List situationList, boolean executeExpr)", "sev.0013", new Object[]{e.toString(), e.getMessage(), StringUtil.getStackTrace(e)});
            }
        	throw new MapExecutionException (e, "Cannot execute map fireMapMap_53");
        }
    	if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_53(List situationList, boolean executeExpr)", "Exit: " + "MCIID=" + this.getFrameworkInstanceID());
        }
    }
 
 /**
  * Valid-from on human-task creation, from htm:taskTemplateValidFrom.
  */
 public void fireMapMap_54(List<SituationReference> situationList)
 throws OMRuntimeException
 {
  //  DEBUG only
  if ( logger.isLoggable(WsLevel.FINER) )
  logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_54(List situationList)", "Entry: MCIID="+getFrameworkInstanceID() );

  // Declared outside the try; it is assigned and used only inside.
  XsString _newValue;
  // This try-catch block is used to handle exceptions generated during the processing of the map-component.
  try
   {
    // Fetch trigger event property value to calculate the new value of the out-node 
    // Transform action generates following XPath expression.
    _newValue = XPathFunctionsAndOperators.xsString_PreservingNull((String) getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/htm:taskTemplateValidFrom/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class));

    // DEBUG only
    if ( logger.isLoggable(WsLevel.FINEST) )
    logger.logp(WsLevel.FINEST, LOGGER_NAME, "fireMapMap_54(List situationList)", "MCIID=" + getFrameworkInstanceID()+ " NewValue=" + _newValue );

    // Assign calculated value to out-node
    setM_Valid_From(_newValue);
    
   } 
  catch (Exception e)
   {
    // Range failures leave unchanged; the rest are logged and wrapped below.
    if ( e instanceof OutOfRangeException ) throw (OMRuntimeException) e;
    if ( logger.isLoggable(WsLevel.SEVERE) )
    logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_54(List situationList, boolean executeExpr)",
                "sev.0013", new Object[] {e.toString(), e.getMessage(), StringUtil.getStackTrace(e)} );
    // Names this map in the wrapper's message.
    throw new MapExecutionException(e, "Cannot execute map fireMapMap_54");
   }

  // DEBUG only
  if ( logger.isLoggable(WsLevel.FINER) )
  logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_54(List situationList, boolean executeExpr)", "Exit: MCIID="+getFrameworkInstanceID() );
 }
 
 /**
  * Follow-on task ID on forwarding, from htm:followTaskId.
  */
 public void fireMapMap_55(List<SituationReference> situationList)
 throws OMRuntimeException
 {
  //  DEBUG only
  if ( logger.isLoggable(WsLevel.FINER) )
  logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_55(List situationList)", "Entry: MCIID="+getFrameworkInstanceID() );

  // Holds the follow-on task ID text before it is stored.
  XsString _newValue;
  // This try-catch block is used to handle exceptions generated during the processing of the map-component.
  try
   {
    // Fetch trigger event property value to calculate the new value of the out-node 
    // Transform action generates following XPath expression.
    _newValue = XPathFunctionsAndOperators.xsString_PreservingNull((String) getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/htm:followTaskId/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class));

    // DEBUG only
    if ( logger.isLoggable(WsLevel.FINEST) )
    logger.logp(WsLevel.FINEST, LOGGER_NAME, "fireMapMap_55(List situationList)", "MCIID=" + getFrameworkInstanceID()+ " NewValue=" + _newValue );

    // Assign calculated value to out-node
    setM_FollowOn_Task_Instance_ID(_newValue);
    
   } 
  catch (Exception e)
   {
    // Same range rule as the other maps.
    if ( e instanceof OutOfRangeException ) throw (OMRuntimeException) e;
    if ( logger.isLoggable(WsLevel.SEVERE) )
    logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_55(List situationList, boolean executeExpr)",
                "sev.0013", new Object[] {e.toString(), e.getMessage(), StringUtil.getStackTrace(e)} );
    throw new MapExecutionException(e, "Cannot execute map fireMapMap_55");
   }

  // DEBUG only
  if ( logger.isLoggable(WsLevel.FINER) )
  logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_55(List situationList, boolean executeExpr)", "Exit: MCIID="+getFrameworkInstanceID() );
 }
 
 /**
  * Waiting_For_Subtask set to Constants.constant11 when the task waits for a subtask.
  */
 public void fireMapMap_56(List<SituationReference> situationList)
 throws OMRuntimeException
 {
  //  DEBUG only
  if ( logger.isLoggable(WsLevel.FINER) )
  logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_56(List situationList)", "Entry: MCIID="+getFrameworkInstanceID() );

  // The constant is assigned directly, so only the setter can fail.
  XsBoolean _newValue;
  // This try-catch block is used to handle exceptions generated during the processing of the map-component.
  try
   {
    // Evaluate the expression
    // Mapping in the expression action turns into following expression. 
    _newValue = Constants.constant11;

    // DEBUG only
    if ( logger.isLoggable(WsLevel.FINEST) )
    logger.logp(WsLevel.FINEST, LOGGER_NAME, "fireMapMap_56(List situationList)", "MCIID=" + getFrameworkInstanceID()+ " NewValue=" + _newValue );

    // Assign calculated value to out-node
    setM_Waiting_For_Subtask(_newValue);
    
   } 
  catch (Exception e)
   {
    // Range failures, for example from the setter, leave unchanged.
    if ( e instanceof OutOfRangeException ) throw (OMRuntimeException) e;
    if ( logger.isLoggable(WsLevel.SEVERE) )
    logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_56(List situationList, boolean executeExpr)",
                "sev.0013", new Object[] {e.toString(), e.getMessage(), StringUtil.getStackTrace(e)} );
    throw new MapExecutionException(e, "Cannot execute map fireMapMap_56");
   }

  // DEBUG only
  if ( logger.isLoggable(WsLevel.FINER) )
  logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_56(List situationList, boolean executeExpr)", "Exit: MCIID="+getFrameworkInstanceID() );
 }
 
 /**
  * Waiting_For_Subtask set to Constants.constant12 when the subtasks complete.
  */
 public void fireMapMap_57(List<SituationReference> situationList)
 throws OMRuntimeException
 {
  //  DEBUG only
  if ( logger.isLoggable(WsLevel.FINER) )
  logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_57(List situationList)", "Entry: MCIID="+getFrameworkInstanceID() );

  XsBoolean _newValue;
  // This try-catch block is used to handle exceptions generated during the processing of the map-component.
  try
   {
    // Evaluate the expression
    // Mapping in the expression action turns into following expression. 
    _newValue = Constants.constant12;

    // DEBUG only
    if ( logger.isLoggable(WsLevel.FINEST) )
    logger.logp(WsLevel.FINEST, LOGGER_NAME, "fireMapMap_57(List situationList)", "MCIID=" + getFrameworkInstanceID()+ " NewValue=" + _newValue );

    // Assign calculated value to out-node
    setM_Waiting_For_Subtask(_newValue);
    
   } 
  catch (Exception e)
   {
    // Range failures leave unchanged, as everywhere else.
    if ( e instanceof OutOfRangeException ) throw (OMRuntimeException) e;
    if ( logger.isLoggable(WsLevel.SEVERE) )
    logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_57(List situationList, boolean executeExpr)",
                "sev.0013", new Object[] {e.toString(), e.getMessage(), StringUtil.getStackTrace(e)} );
    throw new MapExecutionException(e, "Cannot execute map fireMapMap_57");
   }

  // DEBUG only
  if ( logger.isLoggable(WsLevel.FINER) )
  logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_57(List situationList, boolean executeExpr)", "Exit: MCIID="+getFrameworkInstanceID() );
 }
 
 /**
  * Copies an existing metric, Parent_ID, into Parent_Task_Instance_ID instead of reading the
  * event.
  */
 public void fireMapMap_58(List<SituationReference> situationList)
 throws OMRuntimeException
 {
  //  DEBUG only
  if ( logger.isLoggable(WsLevel.FINER) )
  logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_58(List situationList)", "Entry: MCIID="+getFrameworkInstanceID() );

  // Holds the parent ID read from the metric.
  XsString _newValue;
  // This try-catch block is used to handle exceptions generated during the processing of the map-component.
  try
   {
    // Evaluate the expression
    // Mapping in the expression action turns into following expression. 
    _newValue = getM_Parent_ID();

    // DEBUG only
    if ( logger.isLoggable(WsLevel.FINEST) )
    logger.logp(WsLevel.FINEST, LOGGER_NAME, "fireMapMap_58(List situationList)", "MCIID=" + getFrameworkInstanceID()+ " NewValue=" + _newValue );

    // Assign calculated value to out-node
    setM_Parent_Task_Instance_ID(_newValue);
    
   } 
  catch (Exception e)
   {
    // Range failures leave unchanged; the rest are logged and wrapped.
    if ( e instanceof OutOfRangeException ) throw (OMRuntimeException) e;
    if ( logger.isLoggable(WsLevel.SEVERE) )
    logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_58(List situationList, boolean executeExpr)",
                "sev.0013", new Object[] {e.toString(), e.getMessage(), StringUtil.getStackTrace(e)} );
    throw new MapExecutionException(e, "Cannot execute map fireMapMap_58");
   }

  // DEBUG only
  if ( logger.isLoggable(WsLevel.FINER) )
  logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_58(List situationList, boolean executeExpr)", "Exit: MCIID="+getFrameworkInstanceID() );
 }
 
 /**
  * Template name on inline creation, from bpc:processTemplateName. This is the process template,
  * while fireMapMap_2 stores the activity template name as Task_Name.
  */
 public void fireMapMap_59(List<SituationReference> situationList)
 throws OMRuntimeException
 {
  //  DEBUG only
  if ( logger.isLoggable(WsLevel.FINER) )
  logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_59(List situationList)", "Entry: MCIID="+getFrameworkInstanceID() );

  // Holds the template name text read from the event.
  XsString _newValue;
  // This try-catch block is used to handle exceptions generated during the processing of the map-component.
  try
   {
    // Fetch trigger event property value to calculate the new value of the out-node 
    // Transform action generates following XPath expression.
    _newValue = XPathFunctionsAndOperators.xsString_PreservingNull((String) getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/bpc:processTemplateName/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class));

    // DEBUG only
    if ( logger.isLoggable(WsLevel.FINEST) )
    logger.logp(WsLevel.FINEST, LOGGER_NAME, "fireMapMap_59(List situationList)", "MCIID=" + getFrameworkInstanceID()+ " NewValue=" + _newValue );

    // Assign calculated value to out-node
    setM_Template_Name(_newValue);
    
   } 
  catch (Exception e)
   {
    // Same failure handling as the other maps.
    if ( e instanceof OutOfRangeException ) throw (OMRuntimeException) e;
    if ( logger.isLoggable(WsLevel.SEVERE) )
    logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_59(List situationList, boolean executeExpr)",
                "sev.0013", new Object[] {e.toString(), e.getMessage(), StringUtil.getStackTrace(e)} );
    throw new MapExecutionException(e, "Cannot execute map fireMapMap_59");
   }

  // DEBUG only
  if ( logger.isLoggable(WsLevel.FINER) )
  logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_59(List situationList, boolean executeExpr)", "Exit: MCIID="+getFrameworkInstanceID() );
 }
 
 /**
  * Template name on human-task creation, from htm:taskTemplateName, the same node fireMapMap_3
  * reads for Task_Name.
  */
 public void fireMapMap_60(List<SituationReference> situationList)
 throws OMRuntimeException
 {
  //  DEBUG only
  if ( logger.isLoggable(WsLevel.FINER) )
  logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_60(List situationList)", "Entry: MCIID="+getFrameworkInstanceID() );

  // Holds the template name text read from the event.
  XsString _newValue;
  // This try-catch block is used to handle exceptions generated during the processing of the map-component.
  try
   {
    // Fetch trigger event property value to calculate the new value of the out-node 
    // Transform action generates following XPath expression.
    _newValue = XPathFunctionsAndOperators.xsString_PreservingNull((String) getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/htm:taskTemplateName/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class));

    // DEBUG only
    if ( logger.isLoggable(WsLevel.FINEST) )
    logger.logp(WsLevel.FINEST, LOGGER_NAME, "fireMapMap_60(List situationList)", "MCIID=" + getFrameworkInstanceID()+ " NewValue=" + _newValue );

    // Assign calculated value to out-node
    setM_Template_Name(_newValue);
    
   } 
  catch (Exception e)
   {
    // Same failure handling as the other maps.
    if ( e instanceof OutOfRangeException ) throw (OMRuntimeException) e;
    if ( logger.isLoggable(WsLevel.SEVERE) )
    logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_60(List situationList, boolean executeExpr)",
                "sev.0013", new Object[] {e.toString(), e.getMessage(), StringUtil.getStackTrace(e)} );
    throw new MapExecutionException(e, "Cannot execute map fireMapMap_60");
   }

  // DEBUG only
  if ( logger.isLoggable(WsLevel.FINER) )
  logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_60(List situationList, boolean executeExpr)", "Exit: MCIID="+getFrameworkInstanceID() );
 }
 //
 // Counter management methods
 //
 /**
  * Increment counter Transfer_Counter 
  */
 public void incrementC_Transfer_Counter()
 throws OMRuntimeException
 {
  // Reads the counter, adds one and writes the result back; the first transfer turns 0 into 1. The
  // write goes through setC_Transfer_Counter, so whatever that setter checks applies here too.
  setC_Transfer_Counter(getC_Transfer_Counter().add(XsInteger.ONE));
 }
 
 /**
  * Decrement counter Transfer_Counter 
  */
 public void decrementC_Transfer_Counter()
 throws OMRuntimeException
 {
  // This body sets no lower bound: called at 0 it stores -1.
  setC_Transfer_Counter(getC_Transfer_Counter().subtract(XsInteger.ONE));
 }
 
 /**
  * Reset counter Transfer_Counter to zero
  */
 public void resetC_Transfer_Counter()
 throws OMRuntimeException
 {
  // Sets the counter to zero regardless of its value.
  setC_Transfer_Counter(XsInteger.ZERO);
 }
 
 /**
  * Increment counter Escalation_Counter 
  */
 public void incrementC_Escalation_Counter()
 throws OMRuntimeException
 {
  // Raised by both the inline ESCALATED and the escalation ENTRY handlers; three escalations from
  // 0 give 3.
  setC_Escalation_Counter(getC_Escalation_Counter().add(XsInteger.ONE));
 }
 
 /**
  * Decrement counter Escalation_Counter 
  */
 public void decrementC_Escalation_Counter()
 throws OMRuntimeException
 {
  // Subtracts one with no bound in this body, so 0 becomes -1.
  setC_Escalation_Counter(getC_Escalation_Counter().subtract(XsInteger.ONE));
 }
 
 /**
  * Reset counter Escalation_Counter to zero
  */
 public void resetC_Escalation_Counter()
 throws OMRuntimeException
 {
  // Zero regardless of the previous count.
  setC_Escalation_Counter(XsInteger.ZERO);
 }
 
 //
 // Stopwatch management methods
 //
 /**
  * Return aggregated value of accumulating stopwatch Task_Lifetime
  */
 public XsDuration getSW_Task_Lifetime()
 throws OMRuntimeException
 {
  // DEBUG only
  if ( logger.isLoggable(WsLevel.FINER) )
    logger.logp(WsLevel.FINER, LOGGER_NAME, "getSW_Task_Lifetime", "Entry: MCIID=" + getInstanceID() );
   
  // duration is initialized with the current accumulated stopwatch value
  XsDuration duration = getAccumulatedSW_Task_Lifetime();
  // snapshot holds last timestamp of stopwatch balance update
  XsDateTime snapshot = getLastStartedSW_Task_Lifetime();
   
  // snapshot > 0 means that the stopwatch is running
  if ( snapshot.greaterThan(XsDateTime.ZERO).toBoolean() )
  {
   // determine the current time
   XsDateTime currentTime = null;
   // prefer the event creation time
   try
   {
    // The time source is the current event's creation time, accepted only if it carries a
    // timezone. A missing or unreadable time also throws inside this try and reaches the same
    // fallback. This block runs only while the stopwatch is running, that is, while lastStarted is
    // greater than XsDateTime.ZERO.
    currentTime = new XsDateTime(currentEvent.getCreationTime());
    // A timestamp without a timezone is rejected by raising an exception, which the catch below
    // turns into the fallback to server time.
    if ( !(currentTime.isTimezoned().toBoolean()) )
      throw new Exception("Cannot use non-timezoned event timestamp for stopwatch control.");
   }
   // otherwise fall back to the server's local time
   catch (Exception e)
   {
     // Falls back to server time through the no-argument XsDateTime constructor. The FINER warning
     // is the only trace of this switch.
     currentTime = new XsDateTime();
     
     if ( logger.isLoggable(WsLevel.FINER) )
       logger.logp(WsLevel.FINER, LOGGER_NAME, "getSW_Task_Lifetime", "WARNING: Reverted to local (server) time to read-out stopwatch [SW] GlobalHumanTask/Task_Lifetime.");     
   }
   
   // add current duration to the accumulated stopwatch value
   duration = duration.add(currentTime.subtract(snapshot));
  }
   
  // DEBUG only
  if ( logger.isLoggable(WsLevel.FINER) )
    logger.logp(WsLevel.FINER, LOGGER_NAME, "getSW_Task_Lifetime", "Exit: duration="+duration );
     
  // The result is accumulated plus (now minus lastStarted) while running, or just accumulated
  // while stopped. Example: accumulated 2h and a start at 09:00, read by an event at 10:30, gives
  // 3h30m. The stored values are not changed by a read.
  return duration;
 }
 
 /**
  * Set aggregated value of accumulating stopwatch Task_Lifetime
  */
 public void setSW_Task_Lifetime(XsDuration duration)
 throws OMRuntimeException
 {
  // DEBUG only
  if ( logger.isLoggable(WsLevel.FINER) )
    logger.logp(WsLevel.FINER, LOGGER_NAME, "setSW_Task_Lifetime", "Entry: MCIID=" + getInstanceID() );
  
  // determine the current time
  XsDateTime currentTime = null;
  // prefer the event creation time
  try
  {
   // Same source rule as every stopwatch step: the event time when it has a timezone, otherwise
   // server time.
   currentTime = new XsDateTime(currentEvent.getCreationTime());
   if ( !(currentTime.isTimezoned().toBoolean()) )
     throw new Exception("Cannot use non-timezoned event timestamp for stopwatch control.");
  }
  // otherwise fall back to the server's local time
  catch (Exception e)
  {
    // Fallback to server time, logged at FINER below.
    currentTime = new XsDateTime();
    
    if ( logger.isLoggable(WsLevel.FINER) )
      logger.logp(WsLevel.FINER, LOGGER_NAME, "setSW_Task_Lifetime", "WARNING: Reverted to local (server) time to set stopwatch [SW] GlobalHumanTask/Task_Lifetime.");     
  }
  
  // set accumulated duration of stopwatch and mark it as started now
  setAccumulatedSW_Task_Lifetime(duration); 
  // Writing a non-zero lastStarted leaves the stopwatch running from now. A later read adds the
  // time since this call to duration.
  setLastStartedSW_Task_Lifetime(currentTime);
  
  // DEBUG only
  if ( logger.isLoggable(WsLevel.FINER) )
    logger.logp(WsLevel.FINER, LOGGER_NAME, "setSW_Task_Lifetime", "Exit: MCIID=" + getInstanceID() );
 }
 
 /**
  * Create and initialize accumulating stopwatch Task_Lifetime
  */
 public void createSW_Task_Lifetime(XsDuration duration)
 throws OMRuntimeException
 {
  // DEBUG only
  if ( logger.isLoggable(WsLevel.FINER) )
    logger.logp(WsLevel.FINER, LOGGER_NAME, "createSW_Task_Lifetime", "Entry: MCIID=" + getInstanceID() );
  
  // initialize stopwatch and don't start it
  createAccumulatedSW_Task_Lifetime(duration); 
  // XsDateTime.ZERO as lastStarted is the stopped marker that the get, start, stop and reset
  // methods test. The create* calls initialize the stored values instead of updating them.
  createLastStartedSW_Task_Lifetime(XsDateTime.ZERO);
  
  // DEBUG only
  if ( logger.isLoggable(WsLevel.FINER) )
    logger.logp(WsLevel.FINER, LOGGER_NAME, "createSW_Task_Lifetime", "Exit: MCIID=" + getInstanceID() );
 }
 
 /**
  * Start stopwatch Task_Lifetime
  */
 public void startSW_Task_Lifetime()
 throws OMRuntimeException
 {
  // DEBUG only
  if ( logger.isLoggable(WsLevel.FINER) )
    logger.logp(WsLevel.FINER, LOGGER_NAME, "startSW_Task_Lifetime", "Entry: MCIID=" + getInstanceID() );
  
  // determine the current time
  XsDateTime currentTime = null;
  // prefer the event creation time
  try
  {
   // Event time first, as in the other stopwatch methods.
   currentTime = new XsDateTime(currentEvent.getCreationTime());
   if ( !(currentTime.isTimezoned().toBoolean()) )
     throw new Exception("Cannot use non-timezoned event timestamp for stopwatch control.");
  }
  // otherwise fall back to the server's local time
  catch (Exception e)
  {
    // Server time when the event time is missing or has no timezone.
    currentTime = new XsDateTime();
    
    if ( logger.isLoggable(WsLevel.FINER) )
      logger.logp(WsLevel.FINER, LOGGER_NAME, "startSW_Task_Lifetime", "WARNING: Reverted to local (server) time to start stopwatch [SW] GlobalHumanTask/Task_Lifetime.");     
  }
  
  // DEBUG only
  if ( logger.isLoggable(WsLevel.FINEST) )
    logger.logp(WsLevel.FINEST, LOGGER_NAME, "startSW_Task_Lifetime", "currentTime: "+currentTime);
  // DEBUG only
  if ( logger.isLoggable(WsLevel.FINEST) )
    logger.logp(WsLevel.FINEST, LOGGER_NAME, "startSW_Task_Lifetime",
      "Non-accumulating stopwatch before modification: "+
      "snapshot="+getLastStartedSW_Task_Lifetime()+" accumulated="+getAccumulatedSW_Task_Lifetime());
   
  // Equality with ZERO means stopped. Only then is lastStarted set, so a start while running keeps
  // the first start time and no time is counted twice.
  if ( getLastStartedSW_Task_Lifetime().equal(XsDateTime.ZERO).toBoolean() )
  {
    // DEBUG only
    if ( logger.isLoggable(WsLevel.FINER) )
      logger.logp(WsLevel.FINER, LOGGER_NAME, "startSW_Task_Lifetime", "Non-accumulating stopwatch is not currently running. It will be started now. Current time: "+currentTime);
    
    // Start stopwatch only if it was not running before. Do not start it twice.
    setLastStartedSW_Task_Lifetime(currentTime);
  }
  else
  {  
   // DEBUG only
  if ( logger.isLoggable(WsLevel.FINER) )
    logger.logp(WsLevel.FINER, LOGGER_NAME, "startSW_Task_Lifetime", "Non-accumulating stopwatch is currently running. The start request is being discarded.");    
 }
  
  // DEBUG only
  if ( logger.isLoggable(WsLevel.FINEST) )
   logger.logp(WsLevel.FINEST, LOGGER_NAME, "startSW_Task_Lifetime",
          "Non-accumulating stopwatch after modification: "+
          "snapshot="+getLastStartedSW_Task_Lifetime()+" accumulated="+getAccumulatedSW_Task_Lifetime());
  
  // DEBUG only
  if ( logger.isLoggable(WsLevel.FINER) )
    logger.logp(WsLevel.FINER, LOGGER_NAME, "startSW_Task_Lifetime", "Exit: MCIID=" + getInstanceID() );
 }


  /**
   * Stops the single-run lifetime stopwatch and folds the elapsed time into the accumulated value.
   */
  public void stopSW_Task_Lifetime() throws OMRuntimeException
  {
    if (logger.isLoggable(WsLevel.FINER)) {logger.logp(WsLevel.FINER, LOGGER_NAME, "stopSW_Task_Lifetime", "Entry: MCIID="+ getInstanceID());}

    // try to use event timestamp for stopwatch control
    XsDateTime currentTime = null;
    try {
      // Event creation time first, as in the other stopwatch methods.
      currentTime = new XsDateTime(currentEvent.getCreationTime());
      if (currentTime.isTimezoned().toBoolean() == false)
        throw new Exception("Cannot use non-timezoned event timestamp for stopwatch control.");
    } catch (Exception e) {
      // otherwise fall back to local (server) time and log a warning
      currentTime = new XsDateTime();
      if (logger.isLoggable(WsLevel.FINER)) {logger.logp(WsLevel.FINER, LOGGER_NAME, "stopSW_Task_Lifetime", "WARNING: Reverted to local (server) time to stop stopwatch [SW] GlobalHumanTask/Task_Lifetime.");}
    }

          // Stopped means lastStarted equals ZERO, and stopping a stopped watch is a no-op.
          if (getLastStartedSW_Task_Lifetime().equal(XsDateTime.ZERO).toBoolean())
          {
             if (logger.isLoggable(WsLevel.FINER)) {logger.logp(WsLevel.FINER, LOGGER_NAME, "stopSW_Task_Lifetime", "Non-accumulating stopwatch is not currently running. The stop request is being discarded.");}
             // Returns early, so neither the accumulated value nor lastStarted changes.
             return;
          }
          else
          {
             if (logger.isLoggable(WsLevel.FINER)) {logger.logp(WsLevel.FINER, LOGGER_NAME, "stopSW_Task_Lifetime", "Non-accumulating stopwatch is currently running. It will be stoped now. Current time: " + currentTime);}
          }

        // Example: accumulated 1h, started at 10:00, stop event at 10:45 gives a stored
        // accumulated value of 1h45m.
        setAccumulatedSW_Task_Lifetime(getAccumulatedSW_Task_Lifetime().add(currentTime.subtract(getLastStartedSW_Task_Lifetime())));

        // Resets lastStarted to the stopped marker, so a later get returns the stored value
        // unchanged.
        setLastStartedSW_Task_Lifetime(XsDateTime.ZERO);
        if (logger.isLoggable(WsLevel.FINEST)) {logger.logp(WsLevel.FINEST, LOGGER_NAME, "stopSW_Task_Lifetime", "Non-accumulating stopwatch after modification: " + " accumulated=" + getAccumulatedSW_Task_Lifetime());}

    if (logger.isLoggable(WsLevel.FINER)) {logger.logp(WsLevel.FINER, LOGGER_NAME, "stopSW_Task_Lifetime", "Exit: MCIID=" + getInstanceID());}
  }

  /**
   * Reset clears the accumulated time and, if the watch is running, restarts it from now.
   */
  public void resetSW_Task_Lifetime() throws OMRuntimeException
  {
          // Zero duration built from an XsInteger 0.
          setAccumulatedSW_Task_Lifetime(new XsDuration(new XsInteger(0)));
          // Running means lastStarted is after ZERO. A stopped watch stays stopped with zero
          // accumulated time.
          if (getLastStartedSW_Task_Lifetime().greaterThan(XsDateTime.ZERO).toBoolean())
          {
             if (logger.isLoggable(WsLevel.FINER)) {logger.logp(WsLevel.FINER, LOGGER_NAME, "resetSW_Task_Lifetime", "Non-accumulating stopwatch is being reset.");}

             // try to use event timestamp for stopwatch control
             XsDateTime currentTime = null;
             try {
               currentTime = new XsDateTime(currentEvent.getCreationTime());
               if (currentTime.isTimezoned().toBoolean() == false)
                 throw new Exception("Cannot use non-timezoned event timestamp for stopwatch control.");
             } catch (Exception e) {
               // otherwise fall back to local (server) time and log a warning
               currentTime = new XsDateTime();
               if (logger.isLoggable(WsLevel.FINER)) {logger.logp(WsLevel.FINER, LOGGER_NAME, "resetSW_Task_Lifetime", "WARNING: Reverted to local (server) time to reset stopwatch [SW] GlobalHumanTask/Task_Lifetime.");}
             }

             // A running watch continues from this moment, so a read right after the reset returns
             // close to zero.
             setLastStartedSW_Task_Lifetime(currentTime);
          }
          else
          {
             // Nothing more to do: accumulated is already zero and lastStarted is already the
             // stopped marker.
             if (logger.isLoggable(WsLevel.FINER)) {logger.logp(WsLevel.FINER, LOGGER_NAME, "resetSW_Task_Lifetime", "Non-accumulating stopwatch is already reset.");}
          }
  }

  /**
   * Terminating the lifetime stopwatch is a plain stop, because it can run only once at a time.
   */
  public void terminateSW_Task_Lifetime() throws OMRuntimeException
  {
     if (logger.isLoggable(WsLevel.FINER)) {logger.logp(WsLevel.FINER, LOGGER_NAME, "terminateSW_Task_Lifetime", "Non-accumulating stopwatch is being terminated.");}
      // The stop is a no-op if the watch is already stopped, so termination after completion adds
      // nothing.
      stopSW_Task_Lifetime();
  }

  /**
   * Read-out of the accumulating Work_Duration stopwatch, whose counter tracks how many starts are
   * still open.
   */
  public XsDuration getSW_Work_Duration() throws OMRuntimeException
  {
    if (logger.isLoggable(WsLevel.FINER)) {logger.logp(WsLevel.FINER, LOGGER_NAME, "getSW_Work_Duration", "Entry: MCIID="+ getInstanceID());}

        // Accumulated value stored at the last start or stop.
        XsDuration duration = getAccumulatedSW_Work_Duration();
        // Time of the last start, stop or reset.
        XsDateTime snapshot = getLastStartedSW_Work_Duration();
        // A snapshot after ZERO means the watch has been started, stopped or reset at least once.
        // The counter decides how much elapsed time it adds.
        if (snapshot.greaterThan(XsDateTime.ZERO).toBoolean())
        {
          // try to use event timestamp for stopwatch control
          XsDateTime currentTime = null;
          try {
            currentTime = new XsDateTime(currentEvent.getCreationTime());
            if (currentTime.isTimezoned().toBoolean() == false)
              throw new Exception("Cannot use non-timezoned event timestamp for stopwatch control.");
          } catch (Exception e) {
            // otherwise fall back to local (server) time and log a warning
            currentTime = new XsDateTime();
            if (logger.isLoggable(WsLevel.FINER)) {logger.logp(WsLevel.FINER, LOGGER_NAME, "getSW_Work_Duration", "WARNING: Reverted to local (server) time to read-out stopwatch [SW] GlobalHumanTask/Work_Duration.");}
          }

            // Elapsed time is weighted by the counter. Example: accumulated 30m, counter 2,
            // snapshot 11:00, read at 11:10 gives 30m + 2×10m = 50m. With counter 0 nothing is
            // added.
            duration = duration.add(currentTime.subtract(snapshot).multiply(getCounterSW_Work_Duration()));
        }

        if (logger.isLoggable(WsLevel.FINER)) {logger.logp(WsLevel.FINER, LOGGER_NAME, "getSW_Work_Duration", "Exit: duration=" + duration);}
        // Returns the computed value without storing it.
        return duration;
  }

  /**
   * Sets Work_Duration to a given value and leaves it stopped.
   */
  public void setSW_Work_Duration(XsDuration time) throws OMRuntimeException
  {
    if (logger.isLoggable(WsLevel.FINER)) {logger.logp(WsLevel.FINER, LOGGER_NAME, "setSW_Work_Duration", "Entry: MCIID="+ getInstanceID());}

    // try to use event timestamp for stopwatch control
    XsDateTime currentTime = null;
    try {
      // Event time first, as in the other stopwatch methods.
      currentTime = new XsDateTime(currentEvent.getCreationTime());
      if (currentTime.isTimezoned().toBoolean() == false)
        throw new Exception("Cannot use non-timezoned event timestamp for stopwatch control.");
    } catch (Exception e) {
      // otherwise fall back to local (server) time and log a warning
      currentTime = new XsDateTime();
      if (logger.isLoggable(WsLevel.FINER)) {logger.logp(WsLevel.FINER, LOGGER_NAME, "setSW_Work_Duration", "WARNING: Reverted to local (server) time to set stopwatch [SW] GlobalHumanTask/Work_Duration.");}
    }

        // The given duration becomes the accumulated value.
        setAccumulatedSW_Work_Duration(time);
        // The snapshot is moved to now so that later arithmetic measures from this point.
        setLastStartedSW_Work_Duration(currentTime);
        // Counter 0 leaves the watch stopped: a later read adds nothing until
        // startSW_Work_Duration raises the counter.
        setCounterSW_Work_Duration(XsInteger.ZERO);
        if (logger.isLoggable(WsLevel.FINER)) {logger.logp(WsLevel.FINER, LOGGER_NAME, "setSW_Work_Duration", "Exit: MCIID=" + getInstanceID());}
  }

  /**
   * Initial state: given duration, stopped marker, zero counter.
   */
  public void createSW_Work_Duration(XsDuration time) throws OMRuntimeException
  {
    if (logger.isLoggable(WsLevel.FINER)) {logger.logp(WsLevel.FINER, LOGGER_NAME, "createSW_Work_Duration", "Entry: MCIID="+ getInstanceID());}
        // Create calls initialize the three stored values instead of updating them.
        createAccumulatedSW_Work_Duration(time);
        createLastStartedSW_Work_Duration(XsDateTime.ZERO);
        createCounterSW_Work_Duration(XsInteger.ZERO);
        if (logger.isLoggable(WsLevel.FINER)) {logger.logp(WsLevel.FINER, LOGGER_NAME, "createSW_Work_Duration", "Exit: MCIID=" + getInstanceID());}
  }

  /**
   * Starts one more concurrent run of Work_Duration. Each start raises the counter, and time
   * already elapsed is folded in at the old weight first.
   */
  public void startSW_Work_Duration() throws OMRuntimeException
  {
    if (logger.isLoggable(WsLevel.FINER)) {logger.logp(WsLevel.FINER, LOGGER_NAME, "startSW_Work_Duration", "Entry: MCIID="+ getInstanceID());}

    // try to use event timestamp for stopwatch control
    XsDateTime currentTime = null;
    try {
      // Event time first, as in the other stopwatch methods.
      currentTime = new XsDateTime(currentEvent.getCreationTime());
      if (currentTime.isTimezoned().toBoolean() == false)
        throw new Exception("Cannot use non-timezoned event timestamp for stopwatch control.");
    } catch (Exception e) {
      // otherwise fall back to local (server) time and log a warning
      currentTime = new XsDateTime();
      if (logger.isLoggable(WsLevel.FINER)) {logger.logp(WsLevel.FINER, LOGGER_NAME, "startSW_Work_Duration", "WARNING: Reverted to local (server) time to start stopwatch [SW] GlobalHumanTask/Work_Duration.");}
    }

    if (logger.isLoggable(WsLevel.FINEST)) {logger.logp(WsLevel.FINEST, LOGGER_NAME, "startSW_Work_Duration", "currentTime: " + currentTime);}

        // Captures the counter once, so the weight and the increment both use the value from
        // before this start.
        XsInteger counter = getCounterSW_Work_Duration();
        if (logger.isLoggable(WsLevel.FINEST)) {logger.logp(WsLevel.FINEST, LOGGER_NAME, "startSW_Work_Duration", "Accumulating stopwatch before modification: counter=" + counter + " snapshot=" + getLastStartedSW_Work_Duration() + " accumulated=" + getAccumulatedSW_Work_Duration());}
        // Only accumulates if at least one run is open. The first start from counter 0 records the
        // snapshot without adding time.
        if (counter.greaterThan(XsInteger.ZERO).toBoolean())
        {
           // Example: counter 1, snapshot 09:00, start at 09:20 adds 1×20m to accumulated.
           setAccumulatedSW_Work_Duration(getAccumulatedSW_Work_Duration().add(counter.multiply(currentTime.subtract(getLastStartedSW_Work_Duration()))));
        }
        // The new snapshot marks where the next weighted interval begins.
        setLastStartedSW_Work_Duration(currentTime);
        // Counter goes from 1 to 2 in the example above, so later elapsed time counts twice.
        setCounterSW_Work_Duration(counter.add(new XsInteger(1)));
        if (logger.isLoggable(WsLevel.FINEST)) {logger.logp(WsLevel.FINEST, LOGGER_NAME, "startSW_Work_Duration", "Accumulating stopwatch after modification: counter=" + getCounterSW_Work_Duration() + " snapshot=" + getLastStartedSW_Work_Duration() + " accumulated=" + getAccumulatedSW_Work_Duration());}

    if (logger.isLoggable(WsLevel.FINER)) {logger.logp(WsLevel.FINER, LOGGER_NAME, "startSW_Work_Duration", "Exit: MCIID=" + getInstanceID());}
  }

  /**
   * Closes one run of Work_Duration: the elapsed time is added at the current weight, then the
   * counter drops by one.
   */
  public void stopSW_Work_Duration() throws OMRuntimeException
  {
    if (logger.isLoggable(WsLevel.FINER)) {logger.logp(WsLevel.FINER, LOGGER_NAME, "stopSW_Work_Duration", "Entry: MCIID="+ getInstanceID());}

    // try to use event timestamp for stopwatch control
    XsDateTime currentTime = null;
    try {
      // Event time first, as in the other stopwatch methods.
      currentTime = new XsDateTime(currentEvent.getCreationTime());
      if (currentTime.isTimezoned().toBoolean() == false)
        throw new Exception("Cannot use non-timezoned event timestamp for stopwatch control.");
    } catch (Exception e) {
      // otherwise fall back to local (server) time and log a warning
      currentTime = new XsDateTime();
      if (logger.isLoggable(WsLevel.FINER)) {logger.logp(WsLevel.FINER, LOGGER_NAME, "stopSW_Work_Duration", "WARNING: Reverted to local (server) time to stop stopwatch [SW] GlobalHumanTask/Work_Duration.");}
    }

        // Counter before this stop, used both as weight and for the decrement.
        XsInteger counter = getCounterSW_Work_Duration();
        if (logger.isLoggable(WsLevel.FINEST)) {logger.logp(WsLevel.FINEST, LOGGER_NAME, "stopSW_Work_Duration", "Accumulating stopwatch before modification: counter=" + counter + " snapshot=" + getLastStartedSW_Work_Duration() + " accumulated=" + getAccumulatedSW_Work_Duration());}

        // With no open run there is nothing to stop.
        if (counter.greaterThan(XsInteger.ZERO).toBoolean() == false)
        {
           if (logger.isLoggable(WsLevel.FINER)) {logger.logp(WsLevel.FINER, LOGGER_NAME, "stopSW_Work_Duration", "Accumulating stopwatch is not currently running. The stop request will be discarded. Current time: " + currentTime);}
           // Early return keeps the accumulated value, snapshot and counter unchanged.
           return;
        }
        // Example: counter 2, snapshot 10:00, stop at 10:05 adds 2×5m = 10m.
        setAccumulatedSW_Work_Duration(getAccumulatedSW_Work_Duration().add(counter.multiply(currentTime.subtract(getLastStartedSW_Work_Duration()))));
        // The snapshot moves to now so the next interval starts here.
        setLastStartedSW_Work_Duration(currentTime);
        // Counter 2 becomes 1; the remaining run keeps accumulating at weight 1.
        setCounterSW_Work_Duration(counter.subtract(new XsInteger(1)));
        if (logger.isLoggable(WsLevel.FINEST)) {logger.logp(WsLevel.FINEST, LOGGER_NAME, "stopSW_Work_Duration", "Accumulating stopwatch after modification: counter=" + getCounterSW_Work_Duration() + " snapshot=" + getLastStartedSW_Work_Duration() + " accumulated=" + getAccumulatedSW_Work_Duration());}

    if (logger.isLoggable(WsLevel.FINER)) {logger.logp(WsLevel.FINER, LOGGER_NAME, "stopSW_Work_Duration", "Exit: MCIID=" + getInstanceID());}
  }

  /**
   * Clears the accumulated time and restarts the interval from now, leaving the counter as it is.
   */
  public void resetSW_Work_Duration() throws OMRuntimeException
  {
          // Zero accumulated time.
          setAccumulatedSW_Work_Duration(new XsDuration(new XsInteger(0)));
          if (logger.isLoggable(WsLevel.FINER)) {logger.logp(WsLevel.FINER, LOGGER_NAME, "resetSW_Work_Duration", "Accumulating stopwatch is being reset.");}

          // try to use event timestamp for stopwatch control
          XsDateTime currentTime = null;
          try {
            currentTime = new XsDateTime(currentEvent.getCreationTime());
            if (currentTime.isTimezoned().toBoolean() == false)
              throw new Exception("Cannot use non-timezoned event timestamp for stopwatch control.");
          } catch (Exception e) {
            // otherwise fall back to local (server) time and log a warning
            currentTime = new XsDateTime();
            if (logger.isLoggable(WsLevel.FINER)) {logger.logp(WsLevel.FINER, LOGGER_NAME, "resetSW_Work_Duration", "WARNING: Reverted to local (server) time to reset stopwatch [SW] GlobalHumanTask/Work_Duration.");}
          }

          // Open runs continue counting from this moment at the current counter weight.
          setLastStartedSW_Work_Duration(currentTime);
  }

  /**
   * Closes every open run of Work_Duration.
   */
  public void terminateSW_Work_Duration() throws OMRuntimeException
  {
     // Stops repeatedly until the counter is 0. With counter 3 and the same event time, the first
     // stop adds 3×elapsed and moves the snapshot; the next two add nothing because currentTime
     // equals the snapshot.
     if (logger.isLoggable(WsLevel.FINER)) {logger.logp(WsLevel.FINER, LOGGER_NAME, "terminateSW_Work_Duration", "Accumulating stopwatch is being terminated.");}
        while ((getCounterSW_Work_Duration().greaterThan(new XsInteger(0))).toBoolean()) stopSW_Work_Duration();
  }

  /**
   * Read-out of the accumulating Queue_Time stopwatch, computed like getSW_Work_Duration.
   */
  public XsDuration getSW_Queue_Time() throws OMRuntimeException
  {
    if (logger.isLoggable(WsLevel.FINER)) {logger.logp(WsLevel.FINER, LOGGER_NAME, "getSW_Queue_Time", "Entry: MCIID="+ getInstanceID());}

        // Stored accumulated queue time.
        XsDuration duration = getAccumulatedSW_Queue_Time();
        // Last start, stop or reset time.
        XsDateTime snapshot = getLastStartedSW_Queue_Time();
        // While the snapshot is after ZERO, elapsed time weighted by the counter is added.
        if (snapshot.greaterThan(XsDateTime.ZERO).toBoolean())
        {
          // try to use event timestamp for stopwatch control
          XsDateTime currentTime = null;
          try {
            currentTime = new XsDateTime(currentEvent.getCreationTime());
            if (currentTime.isTimezoned().toBoolean() == false)
              throw new Exception("Cannot use non-timezoned event timestamp for stopwatch control.");
          } catch (Exception e) {
            // otherwise fall back to local (server) time and log a warning
            currentTime = new XsDateTime();
            if (logger.isLoggable(WsLevel.FINER)) {logger.logp(WsLevel.FINER, LOGGER_NAME, "getSW_Queue_Time", "WARNING: Reverted to local (server) time to read-out stopwatch [SW] GlobalHumanTask/Queue_Time.");}
          }

            // Example: accumulated 0, counter 1, snapshot 08:00, read at 08:45 gives 45m.
            duration = duration.add(currentTime.subtract(snapshot).multiply(getCounterSW_Queue_Time()));
        }

        if (logger.isLoggable(WsLevel.FINER)) {logger.logp(WsLevel.FINER, LOGGER_NAME, "getSW_Queue_Time", "Exit: duration=" + duration);}
        // Nothing is stored by a read.
        return duration;
  }

  /**
   * Stores a given Queue_Time and leaves the watch stopped with counter 0.
   */
  public void setSW_Queue_Time(XsDuration time) throws OMRuntimeException
  {
    if (logger.isLoggable(WsLevel.FINER)) {logger.logp(WsLevel.FINER, LOGGER_NAME, "setSW_Queue_Time", "Entry: MCIID="+ getInstanceID());}

    // try to use event timestamp for stopwatch control
    XsDateTime currentTime = null;
    try {
      // Event time first, as in the other stopwatch methods.
      currentTime = new XsDateTime(currentEvent.getCreationTime());
      if (currentTime.isTimezoned().toBoolean() == false)
        throw new Exception("Cannot use non-timezoned event timestamp for stopwatch control.");
    } catch (Exception e) {
      // otherwise fall back to local (server) time and log a warning
      currentTime = new XsDateTime();
      if (logger.isLoggable(WsLevel.FINER)) {logger.logp(WsLevel.FINER, LOGGER_NAME, "setSW_Queue_Time", "WARNING: Reverted to local (server) time to set stopwatch [SW] GlobalHumanTask/Queue_Time.");}
    }

        // The given duration replaces the accumulated value.
        setAccumulatedSW_Queue_Time(time);
        // Snapshot moved to now.
        setLastStartedSW_Queue_Time(currentTime);
        // A zero counter means later reads add nothing until a start.
        setCounterSW_Queue_Time(XsInteger.ZERO);
        if (logger.isLoggable(WsLevel.FINER)) {logger.logp(WsLevel.FINER, LOGGER_NAME, "setSW_Queue_Time", "Exit: MCIID=" + getInstanceID());}
  }

  /**
   * Initial state: given duration, stopped marker, zero counter.
   */
  public void createSW_Queue_Time(XsDuration time) throws OMRuntimeException
  {
    if (logger.isLoggable(WsLevel.FINER)) {logger.logp(WsLevel.FINER, LOGGER_NAME, "createSW_Queue_Time", "Entry: MCIID="+ getInstanceID());}
        // Create calls initialize instead of update.
        createAccumulatedSW_Queue_Time(time);
        createLastStartedSW_Queue_Time(XsDateTime.ZERO);
        createCounterSW_Queue_Time(XsInteger.ZERO);
        if (logger.isLoggable(WsLevel.FINER)) {logger.logp(WsLevel.FINER, LOGGER_NAME, "createSW_Queue_Time", "Exit: MCIID=" + getInstanceID());}
  }

    /**
     * Starts the SW [Queue_Time] stopwatch 
     */
	public void startSW_Queue_Time() throws OMRuntimeException {
		// Starts one more queued period. The creation and deassign triggers call this method.
		if (logger.isLoggable(WsLevel.FINER)) { logger.logp(WsLevel.FINER, LOGGER_NAME, 
                "startSW_Queue_Time", "Entry: MCIID="+getInstanceID()); }

        XsDateTime currentTime = null;
        
        try {
        	// Event time first, as in the other stopwatch methods.
        	currentTime = new XsDateTime(currentEvent.getCreationTime());
        	
        	// Always use a timezoned timestamp
   			if (!currentTime.isTimezoned().toBoolean()) {
   				throw new Exception("Cannot use non-timezoned event timestamp for stopwatch control.");
   			}
        }
        catch (Exception e) {
        	// Server time if the event time is unusable.
        	currentTime = new XsDateTime();
    		if (logger.isLoggable(WsLevel.FINER)) { 
   				logger.logp(WsLevel.FINER, LOGGER_NAME, "startSW_Queue_Time", "WARNING: Reverted to local (server) time to start stopwatch [SW] GlobalHumanTask/Queue_Time.");
    		}
        }
        
        if (logger.isLoggable(WsLevel.FINEST)) { logger.logp(WsLevel.FINEST, LOGGER_NAME, 
        	"startSW_Queue_Time", "currentTime: "+currentTime); }

        // Capture and cache counter value 
        XsInteger counter = getCounterSW_Queue_Time();
        
        if (logger.isLoggable(WsLevel.FINEST)) { logger.logp(WsLevel.FINEST, LOGGER_NAME, 
        	"startSW_Queue_Time", "Accumulating stopwatch before modification: counter="+counter+" snapshot="+getLastStartedSW_Queue_Time()+" accumulated="+
  				getAccumulatedSW_Queue_Time()); 
        }
           
        // Accumulate only if stopwatch is currently running
		if (counter.greaterThan(XsInteger.ZERO).toBoolean()) {
			
	        // Accumulated value before this start. Example: 10m, counter 1, snapshot 12:00, start
	        // at 12:06 gives 16m.
	        XsDuration accumulatedDuration = getAccumulatedSW_Queue_Time();
	        // Add the time since the last snapshot, weighted by the counter, to the accumulated total
   			setAccumulatedSW_Queue_Time(accumulatedDuration.add((counter.multiply(currentTime.subtract(getLastStartedSW_Queue_Time())))));
		}
           
		// Save the timestamp and counter increment for the next accumulation cycle
		setLastStartedSW_Queue_Time(currentTime);
		// Counter rises by one, so two open queued periods make elapsed time count double.
		setCounterSW_Queue_Time(counter.add(new XsInteger(1)));
		
		if (logger.isLoggable(WsLevel.FINEST)) { logger.logp(WsLevel.FINEST, LOGGER_NAME, 
        	"startSW_Queue_Time", "Accumulating stopwatch after modification: counter="+getCounterSW_Queue_Time()+" snapshot="+getLastStartedSW_Queue_Time()+" accumulated="+
        	getAccumulatedSW_Queue_Time()); }
        
    	if (logger.isLoggable(WsLevel.FINER)) { logger.logp(WsLevel.FINER, LOGGER_NAME, 
        	"startSW_Queue_Time", "Exit: MCIID="+getInstanceID()); }        	
    }
	
    /**
     * Stops the SW [Queue_Time] stopwatch 
     */
	public void stopSW_Queue_Time() throws OMRuntimeException {
		// Closes one queued period. The assign triggers call this method when someone takes the
		// task.
		if (logger.isLoggable(WsLevel.FINER)) { logger.logp(WsLevel.FINER, LOGGER_NAME, 
                "stopSW_Queue_Time", "Entry: MCIID="+getInstanceID()); }

        XsDateTime currentTime = null;
        
        try {
        	// Event time first, as in the other stopwatch methods.
        	currentTime = new XsDateTime(currentEvent.getCreationTime());
        	
        	// Always use a timezoned timestamp
   			if (!currentTime.isTimezoned().toBoolean()) {
   				throw new Exception("Cannot use non-timezoned event timestamp for stopwatch control.");
   			}
        }
        catch (Exception e) {
        	// Server time if the event time is unusable.
        	currentTime = new XsDateTime();
    		if (logger.isLoggable(WsLevel.FINER)) { 
   				logger.logp(WsLevel.FINER, LOGGER_NAME, "stopSW_Queue_Time","WARNING: Reverted to local (server) time to stop stopwatch [SW] GlobalHumanTask/Queue_Time.");
    		}
        }
        
        // Capture and cache counter value 
        XsInteger counter = getCounterSW_Queue_Time();
        
        if (logger.isLoggable(WsLevel.FINEST)) { logger.logp(WsLevel.FINEST, LOGGER_NAME, 
        	"stopSW_Queue_Time", "Accumulating stopwatch before modification: counter="+counter+" snapshot="+getLastStartedSW_Queue_Time()+" accumulated="+
  				getAccumulatedSW_Queue_Time()); 
        }
           
        // Accumulate only if stopwatch is currently running
		if (counter.greaterThan(XsInteger.ZERO).toBoolean()) {
	        // Accumulated value before this stop. Example: 16m, counter 1, snapshot 12:06, stop at
	        // 12:20 gives 30m, and the counter then drops to 0.
	        XsDuration accumulatedDuration = getAccumulatedSW_Queue_Time();
	        
	        // Add the time since the last snapshot, weighted by the counter, to the accumulated total
   			setAccumulatedSW_Queue_Time(accumulatedDuration.add((counter.multiply(currentTime.subtract(getLastStartedSW_Queue_Time())))));
	        
			// Save the timestamp decrement counter
			setLastStartedSW_Queue_Time(currentTime);
			// After the decrement a counter of 0 means no queued period is open, so reads stop
			// growing.
			setCounterSW_Queue_Time(counter.subtract(new XsInteger(1)));	        

			if (logger.isLoggable(WsLevel.FINEST)) { logger.logp(WsLevel.FINEST, LOGGER_NAME, 
	        	"stopSW_Queue_Time", "Accumulating stopwatch after modification: counter="+getCounterSW_Queue_Time()+" snapshot="+getLastStartedSW_Queue_Time()+" accumulated="+
	  			getAccumulatedSW_Queue_Time()); }
        }
        else {
    		if (logger.isLoggable(WsLevel.FINER)) { logger.logp(WsLevel.FINER, LOGGER_NAME, 
                "stopSW_Queue_Time", "Accumulating stopwatch is not currently running. The stop request will be discarded. Current time: "+currentTime); }        	
        	// Stopping with no open period changes nothing.
        	return;        	
        }

    	if (logger.isLoggable(WsLevel.FINER)) { logger.logp(WsLevel.FINER, LOGGER_NAME, 
                "stopSW_Queue_Time", "Exit: MCIID="+getInstanceID()); }        	
    }
	
    /**
     * Resets the SW [Queue_Time] stopwatch 
     */
	public void resetSW_Queue_Time() throws OMRuntimeException {
		// Clears the accumulated queue time; open periods keep counting from the new snapshot.
		setAccumulatedSW_Queue_Time(new XsDuration(new XsInteger(0)));
    	if (logger.isLoggable(WsLevel.FINER)) { logger.logp(WsLevel.FINER, LOGGER_NAME, 
                "resetSW_Queue_Time", "Accumulating stopwatch is being reset."); }        	
       
        XsDateTime currentTime = null;

        try {
        	// Event time first, as in the other stopwatch methods.
        	currentTime = new XsDateTime(currentEvent.getCreationTime());
        	
        	// Always use a timezoned timestamp
   			if (!currentTime.isTimezoned().toBoolean()) {
   				throw new Exception("Cannot use non-timezoned event timestamp for stopwatch control.");
   			}
        }
        catch (Exception e) {
        	// Server time if the event time is unusable.
        	currentTime = new XsDateTime();
    		if (logger.isLoggable(WsLevel.FINER)) { 
   				logger.logp(WsLevel.FINER, LOGGER_NAME, "resetSW_Queue_Time","WARNING: Reverted to local (server) time to reset stopwatch [SW] GlobalHumanTask/Queue_Time.");
    		}
        }
        
        // save the timestamp
        setLastStartedSW_Queue_Time(currentTime);
    }

    /**
     * Terminate accumulation of the stopwatch 
     */
	public void terminateSW_Queue_Time() throws OMRuntimeException {
        // Runs from terminateTimers when the instance is terminated.
        if (logger.isLoggable(WsLevel.FINER)) { logger.logp(WsLevel.FINER, LOGGER_NAME, 
                "terminateSW_Queue_Time", "Accumulating stopwatch is being terminated."); }             	
        // Keep stopping until the counter drops to zero
        while (getCounterSW_Queue_Time().greaterThan(new XsInteger(0)).toBoolean()) {
			// Each call lowers the counter by one, so the loop ends after as many calls as there
			// were open periods.
			stopSW_Queue_Time();
        }
    }

	
	// [TG] Parent_Task_Instance_ID_Trigger
	public XsBoolean triggerT_Parent_Task_Instance_ID_Trigger(List<SituationReference> situationList, List<SituationReference> terminateList) throws OMRuntimeException {

        // Method name kept in a local and reused in each trace call.
        String LOGGER_M_NAME = "triggerT_Parent_Task_Instance_ID_Trigger(List situationList, List terminateList)"; 
        if (logger.isLoggable(WsLevel.FINER)) { logger.logp(WsLevel.FINER, LOGGER_NAME, 
                LOGGER_M_NAME, "Entry: MCIID="+getInstanceID()); }
		// FALSE unless the gate passes.
		XsBoolean returnValue = XsBoolean.FALSE;
		
		// No stored evaluation here: the gate is tested each time this trigger is processed, and
		// it is queued only by the creation triggers.
		if (evaluteGatingConditionT_Parent_Task_Instance_ID_Trigger().toBoolean()) {
			
  		if (logger.isLoggable(WsLevel.FINEST)) { logger.logp(WsLevel.FINEST, LOGGER_NAME, 
  			LOGGER_M_NAME, 	"MCIID="+getInstanceID()+"Firing trigger : [TG] GlobalHumanTask/Parent_Task_Instance_ID_Trigger"); }
  
            // Copies Parent_ID into Parent_Task_Instance_ID. Queued only after the creation
            // trigger mapped Parent_ID, so the value copied is the one from this creation event.
            fireMapMap_58(situationList);

            // TRUE tells the caller the trigger fired. triggerSituation discards the returned
            // value.
            returnValue = XsBoolean.TRUE;
		}
		else returnValue = XsBoolean.FALSE;
		if (logger.isLoggable(WsLevel.FINER)) { logger.logp(WsLevel.FINER, LOGGER_NAME, 
                LOGGER_M_NAME, "Exit: MCIID="+getInstanceID()+" retVal="+returnValue); }             	
		// Returns the fired flag.
		return returnValue;
	}
	
	/**
	 * Parent gate: passes when Parent_ID begins with the text in Constants.constant13.
	 */
	private XsBoolean evaluteGatingConditionT_Parent_Task_Instance_ID_Trigger() throws OMRuntimeException {
		
		// fnStartsWith compares the prefix and fnBoolean turns the result into an XsBoolean. If
		// Parent_ID does not start with that text, no map runs and Parent_Task_Instance_ID keeps
		// its old value.
		try {
			// True when the parent ID starts with the configured prefix
			 return XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.fnStartsWith(getM_Parent_ID() ,  Constants.constant13)		); 
		} catch (Exception e) {
			// Any failure in the expression becomes an OMRuntimeException.
			throw new OMRuntimeException(e);
		}
	}
	  
	// [TG] InlineTask_Schema_Completion_Trigger
	public XsBoolean triggerT_InlineTask_Schema_Completion_Trigger(List<SituationReference> situationList, List<SituationReference> terminateList) throws OMRuntimeException {

        // Method name reused in each trace.
        String LOGGER_M_NAME = "triggerT_InlineTask_Schema_Completion_Trigger(List situationList, List terminateList)"; 
        if (logger.isLoggable(WsLevel.FINER)) { logger.logp(WsLevel.FINER, LOGGER_NAME, 
                LOGGER_M_NAME, "Entry: MCIID="+getInstanceID()); }
		// FALSE unless the gate passes.
		XsBoolean returnValue = XsBoolean.FALSE;
		
		// The gate stores its last evaluation, so this trigger fires only once while that
		// evaluation stays true.
		if (evaluteGatingConditionT_InlineTask_Schema_Completion_Trigger().toBoolean()) {
			
  		if (logger.isLoggable(WsLevel.FINEST)) { logger.logp(WsLevel.FINEST, LOGGER_NAME, 
  			LOGGER_M_NAME, 	"MCIID="+getInstanceID()+"Firing trigger : [TG] GlobalHumanTask/InlineTask_Schema_Completion_Trigger"); }
  
            // [SW] Work_Duration
            stopSW_Work_Duration();
            // [SW] Queue_Time
            stopSW_Queue_Time();
            // [SW] Task_Lifetime
            stopSW_Task_Lifetime();
            // Marks this instance for termination. The handler passes terminateList to
            // terminateInstances once triggerSitutations returns. The three stops above all read
            // the same event, so the stopwatches end at one time.
            terminateList.add(new SituationReference(this));
            // Fired flag; the caller ignores it.
            returnValue = XsBoolean.TRUE;
		}
		else returnValue = XsBoolean.FALSE;
		if (logger.isLoggable(WsLevel.FINER)) { logger.logp(WsLevel.FINER, LOGGER_NAME, 
                LOGGER_M_NAME, "Exit: MCIID="+getInstanceID()+" retVal="+returnValue); }             	
		// Returns the fired flag.
		return returnValue;
	}
	
	/**
	 * Edge-detecting gate: it returns TRUE only when the evaluation changes to true.
	 */
	private XsBoolean evaluteGatingConditionT_InlineTask_Schema_Completion_Trigger() throws OMRuntimeException {
		
		// A null stored evaluation makes toBoolean throw, and the catch turns that into
		// OMRuntimeException.
		try {
			// check if the current evaluation differs from the previous one
			
			XsBoolean previousEvaluation = getLastEvaluationT_InlineTask_Schema_Completion_Trigger();
			
    		// FINEST trace of the stored evaluation.
    		if (logger.isLoggable(WsLevel.FINEST)) { logger.logp(WsLevel.FINEST, LOGGER_NAME, 
                    "evaluteGatingConditionT_InlineTask_Schema_Completion_Trigger()", "previousEvaluation is "+previousEvaluation); }             	

			// The current evaluation is the constant TRUE, so whether the trigger fires depends
			// only on the stored value.
			XsBoolean currentEvaluation = XsBoolean.TRUE;
			
    		// FINEST trace of the current evaluation.
    		if (logger.isLoggable(WsLevel.FINEST)) { logger.logp(WsLevel.FINEST, LOGGER_NAME, 
                    "evaluteGatingConditionT_InlineTask_Schema_Completion_Trigger()", "currentEvaluation is "+currentEvaluation); }             	

			// Fire only on a change to true
			if (currentEvaluation!=null) { 
				// First call with stored FALSE: the values differ, so TRUE is stored and returned.
				// Next call: TRUE equals TRUE, so FALSE is returned and nothing runs.
				if (previousEvaluation.toBoolean()!=currentEvaluation.toBoolean()) {
		    		if (logger.isLoggable(WsLevel.FINEST)) { logger.logp(WsLevel.FINEST, LOGGER_NAME, 
		                    "evaluteGatingConditionT_InlineTask_Schema_Completion_Trigger()", "setting previousEvaluation to "+currentEvaluation); }             	
	
			 		// Storing the new value is what makes the next call return FALSE.
			 		setLastEvaluationT_InlineTask_Schema_Completion_Trigger(currentEvaluation);
					// TRUE only on the change to true.
					if (currentEvaluation.toBoolean()) return XsBoolean.TRUE;
				}
			}
			// Also reached when the values are equal.
			return XsBoolean.FALSE;
		} catch (Exception e) {
			// Wraps any failure in OMRuntimeException.
			throw new OMRuntimeException(e);
		}
	}
	  
	// [TG] InlineTask_Schema_Creation_Trigger
	public XsBoolean triggerT_InlineTask_Schema_Creation_Trigger(List<SituationReference> situationList, List<SituationReference> terminateList) throws OMRuntimeException {

        // Method name reused in each trace.
        String LOGGER_M_NAME = "triggerT_InlineTask_Schema_Creation_Trigger(List situationList, List terminateList)"; 
        if (logger.isLoggable(WsLevel.FINER)) { logger.logp(WsLevel.FINER, LOGGER_NAME, 
                LOGGER_M_NAME, "Entry: MCIID="+getInstanceID()); }
		// FALSE unless the gate passes.
		XsBoolean returnValue = XsBoolean.FALSE;
		
		// Edge-detecting gate, so creation maps run once per instance while the stored evaluation
		// stays true.
		if (evaluteGatingConditionT_InlineTask_Schema_Creation_Trigger().toBoolean()) {
			
  		if (logger.isLoggable(WsLevel.FINEST)) { logger.logp(WsLevel.FINEST, LOGGER_NAME, 
  			LOGGER_M_NAME, 	"MCIID="+getInstanceID()+"Firing trigger : [TG] GlobalHumanTask/InlineTask_Schema_Creation_Trigger"); }
  
            // [SW] Queue_Time
            startSW_Queue_Time();
            // [SW] Task_Lifetime
            startSW_Task_Lifetime();
            // Starts the maps after both stopwatches are started; the order of maps below decides
            // which metrics are set when the queued triggers later run.
            fireMapMap_2(situationList);

            // Status from bpc:state.
            fireMapMap_10(situationList);

            // Type from bpc:activityKind.
            fireMapMap_30(situationList);

            // Creation time from the event.
            fireMapMap_32(situationList);

            // Description from the event.
            fireMapMap_38(situationList);

            // Parent_ID must be set before the parent trigger is queued below.
            fireMapMap_46(situationList);

            // Valid-from from the event.
            fireMapMap_53(situationList);

            // Template name from the process template.
            fireMapMap_59(situationList);

			// Queued after fireMapMap_46, so the parent gate tests the newly mapped Parent_ID.
			addTriggeredElement(situationList, this, T_PARENT_TASK_INSTANCE_ID_TRIGGER);
			// Status-change trigger sets Escalated through fireMapMap_52.
			addTriggeredElement(situationList, this, T_STATUS_CHANGE_TRIGGER);

            // Fired flag.
            returnValue = XsBoolean.TRUE;
		}
		else returnValue = XsBoolean.FALSE;
		if (logger.isLoggable(WsLevel.FINER)) { logger.logp(WsLevel.FINER, LOGGER_NAME, 
                LOGGER_M_NAME, "Exit: MCIID="+getInstanceID()+" retVal="+returnValue); }             	
		// Returns the fired flag.
		return returnValue;
	}
	
	/**
	 * Edge-detecting gate, same pattern as the completion gate.
	 */
	private XsBoolean evaluteGatingConditionT_InlineTask_Schema_Creation_Trigger() throws OMRuntimeException {
		
		// Stored evaluation read first.
		try {
			// check if the current evaluation differs from the previous one
			
			XsBoolean previousEvaluation = getLastEvaluationT_InlineTask_Schema_Creation_Trigger();
			
    		// FINEST trace of the stored evaluation.
    		if (logger.isLoggable(WsLevel.FINEST)) { logger.logp(WsLevel.FINEST, LOGGER_NAME, 
                    "evaluteGatingConditionT_InlineTask_Schema_Creation_Trigger()", "previousEvaluation is "+previousEvaluation); }             	

			// Fixed TRUE current value.
			XsBoolean currentEvaluation = XsBoolean.TRUE;
			
    		// FINEST trace of the current evaluation.
    		if (logger.isLoggable(WsLevel.FINEST)) { logger.logp(WsLevel.FINEST, LOGGER_NAME, 
                    "evaluteGatingConditionT_InlineTask_Schema_Creation_Trigger()", "currentEvaluation is "+currentEvaluation); }             	

			// Fire only on a change to true
			if (currentEvaluation!=null) { 
				// Fires only if the stored value is still FALSE.
				if (previousEvaluation.toBoolean()!=currentEvaluation.toBoolean()) {
		    		if (logger.isLoggable(WsLevel.FINEST)) { logger.logp(WsLevel.FINEST, LOGGER_NAME, 
		                    "evaluteGatingConditionT_InlineTask_Schema_Creation_Trigger()", "setting previousEvaluation to "+currentEvaluation); }             	
	
			 		// Storing TRUE blocks later firings while the stored value stays true.
			 		setLastEvaluationT_InlineTask_Schema_Creation_Trigger(currentEvaluation);
					// Returns TRUE only on the change to true.
					if (currentEvaluation.toBoolean()) return XsBoolean.TRUE;
				}
			}
			// No change means no firing.
			return XsBoolean.FALSE;
		} catch (Exception e) {
			// Wraps any failure in OMRuntimeException.
			throw new OMRuntimeException(e);
		}
	}
	  
	// [TG] InlineTask_Schema_Forced_Completion_Trigger
	public XsBoolean triggerT_InlineTask_Schema_Forced_Completion_Trigger(List<SituationReference> situationList, List<SituationReference> terminateList) throws OMRuntimeException {

        // Method name reused in each trace.
        String LOGGER_M_NAME = "triggerT_InlineTask_Schema_Forced_Completion_Trigger(List situationList, List terminateList)"; 
        if (logger.isLoggable(WsLevel.FINER)) { logger.logp(WsLevel.FINER, LOGGER_NAME, 
                LOGGER_M_NAME, "Entry: MCIID="+getInstanceID()); }
		// FALSE unless the gate passes.
		XsBoolean returnValue = XsBoolean.FALSE;
		
		// Edge-detecting gate.
		if (evaluteGatingConditionT_InlineTask_Schema_Forced_Completion_Trigger().toBoolean()) {
			
  		if (logger.isLoggable(WsLevel.FINEST)) { logger.logp(WsLevel.FINEST, LOGGER_NAME, 
  			LOGGER_M_NAME, 	"MCIID="+getInstanceID()+"Firing trigger : [TG] GlobalHumanTask/InlineTask_Schema_Forced_Completion_Trigger"); }
  
            // Status from bpc:state.
            fireMapMap_12(situationList);

            // Completion time from the event.
            fireMapMap_34(situationList);

			// Status change follows any status map.
			addTriggeredElement(situationList, this, T_STATUS_CHANGE_TRIGGER);

            // Fired flag.
            returnValue = XsBoolean.TRUE;
		}
		else returnValue = XsBoolean.FALSE;
		if (logger.isLoggable(WsLevel.FINER)) { logger.logp(WsLevel.FINER, LOGGER_NAME, 
                LOGGER_M_NAME, "Exit: MCIID="+getInstanceID()+" retVal="+returnValue); }             	
		// Returns the fired flag.
		return returnValue;
	}
	
	/**
	 * Edge-detecting gate, same pattern as the completion gate.
	 */
	private XsBoolean evaluteGatingConditionT_InlineTask_Schema_Forced_Completion_Trigger() throws OMRuntimeException {
		
		// Stored evaluation read first.
		try {
			// check if the current evaluation differs from the previous one
			
			XsBoolean previousEvaluation = getLastEvaluationT_InlineTask_Schema_Forced_Completion_Trigger();
			
    		// FINEST trace of the stored evaluation.
    		if (logger.isLoggable(WsLevel.FINEST)) { logger.logp(WsLevel.FINEST, LOGGER_NAME, 
                    "evaluteGatingConditionT_InlineTask_Schema_Forced_Completion_Trigger()", "previousEvaluation is "+previousEvaluation); }             	

			// Fixed TRUE current value.
			XsBoolean currentEvaluation = XsBoolean.TRUE;
			
    		// FINEST trace of the current evaluation.
    		if (logger.isLoggable(WsLevel.FINEST)) { logger.logp(WsLevel.FINEST, LOGGER_NAME, 
                    "evaluteGatingConditionT_InlineTask_Schema_Forced_Completion_Trigger()", "currentEvaluation is "+currentEvaluation); }             	

			// Fire only on a change to true
			if (currentEvaluation!=null) { 
				// Differs only on the first call after the stored value is FALSE.
				if (previousEvaluation.toBoolean()!=currentEvaluation.toBoolean()) {
		    		if (logger.isLoggable(WsLevel.FINEST)) { logger.logp(WsLevel.FINEST, LOGGER_NAME, 
		                    "evaluteGatingConditionT_InlineTask_Schema_Forced_Completion_Trigger()", "setting previousEvaluation to "+currentEvaluation); }             	
	
			 		// Stores TRUE.
			 		setLastEvaluationT_InlineTask_Schema_Forced_Completion_Trigger(currentEvaluation);
					// Returns TRUE only on the change to true.
					if (currentEvaluation.toBoolean()) return XsBoolean.TRUE;
				}
			}
			// No change means no firing.
			return XsBoolean.FALSE;
		} catch (Exception e) {
			// Wraps any failure in OMRuntimeException.
			throw new OMRuntimeException(e);
		}
	}

	/**
	 * Inline assign trigger. No gate memory, so it fires on every assignment.
	 */
	public XsBoolean triggerT_InlineTask_Schema_Assign_Trigger(java.util.List<com.ibm.wbimonitor.observationmgr.runtime.modellogic.SituationReference> situationList,java.util.List<com.ibm.wbimonitor.observationmgr.runtime.modellogic.SituationReference> terminateList) throws OMRuntimeException{
		// FINER entry trace.
		if(logger.isLoggable(WsLevel.FINER)){
				logger.logp(WsLevel.FINER,LOGGER_NAME,"triggerT_InlineTask_Schema_Assign_Trigger(List situationList, List terminateList)","Entry: MCIID="+this.getInstanceID());
		}
		// FALSE unless the gate passes.
		XsBoolean returnValue = XsBoolean.FALSE;
			// The gate always returns TRUE.
			if(evaluteGatingConditionT_InlineTask_Schema_Assign_Trigger().toBoolean()==true){
				
				// FINEST firing trace.
				if(logger.isLoggable(WsLevel.FINEST)){
						logger.logp(WsLevel.FINEST,LOGGER_NAME,"triggerT_InlineTask_Schema_Assign_Trigger(List situationList, List terminateList)","MCIID="+this.getInstanceID()+
						"Firing trigger : [TG] GlobalHumanTask/InlineTask_Schema_Assign_Trigger");
				}
				// Fire the maps.
					startSW_Work_Duration();
					// Work starts before the queue stops, both at the same event time. Example,
					// first assignment: the Work_Duration counter goes from 0 to 1 and the
					// Queue_Time counter from 1 to 0.
					stopSW_Queue_Time();
		// Owner from bpc:username.
		fireMapMap_4(situationList);
		// Status from bpc:state.
		fireMapMap_11(situationList);
		// Claim time from the event.
		fireMapMap_42(situationList);
		// Status-change trigger follows.
		addTriggeredElement(situationList, this,  T_STATUS_CHANGE_TRIGGER);
				// Fired flag.
				returnValue = XsBoolean.TRUE;
		}
		else{
			// Not reached while the gate is constant TRUE.
			returnValue = XsBoolean.FALSE;
		}
		// FINER exit trace.
		if(logger.isLoggable(WsLevel.FINER)){
				logger.logp(WsLevel.FINER,LOGGER_NAME,"triggerT_InlineTask_Schema_Assign_Trigger(List situationList, List terminateList)","Exit: MCIID="+this.getInstanceID()+" retVal="+returnValue);
		}
		// Returns the fired flag.
		return returnValue;
	}
	/**
	 * Constant gate.
	 */
	private XsBoolean evaluteGatingConditionT_InlineTask_Schema_Assign_Trigger() throws OMRuntimeException{
				// The try only wraps a constant return.
				try {
			//T_InlineTask_Schema_Assign_Trigger_Trigger  no gating support currently support return true
			return XsBoolean.TRUE;
		} catch (Exception e) {
			// Wraps any failure in OMRuntimeException.
			throw new OMRuntimeException(e);
		}
	}
	/**
	 * Inline transfer trigger: the owner from bpc:target, no stopwatch step and no status change.
	 */
	public XsBoolean triggerT_InlineTask_Schema_Transfer_Trigger(java.util.List<com.ibm.wbimonitor.observationmgr.runtime.modellogic.SituationReference> situationList,java.util.List<com.ibm.wbimonitor.observationmgr.runtime.modellogic.SituationReference> terminateList) throws OMRuntimeException{
		// FINER entry trace.
		if(logger.isLoggable(WsLevel.FINER)){
				logger.logp(WsLevel.FINER,LOGGER_NAME,"triggerT_InlineTask_Schema_Transfer_Trigger(List situationList, List terminateList)","Entry: MCIID="+this.getInstanceID());
		}
		// FALSE unless the gate passes.
		XsBoolean returnValue = XsBoolean.FALSE;
			// The gate always returns TRUE.
			if(evaluteGatingConditionT_InlineTask_Schema_Transfer_Trigger().toBoolean()==true){
				
				// FINEST firing trace.
				if(logger.isLoggable(WsLevel.FINEST)){
						logger.logp(WsLevel.FINEST,LOGGER_NAME,"triggerT_InlineTask_Schema_Transfer_Trigger(List situationList, List terminateList)","MCIID="+this.getInstanceID()+
						"Firing trigger : [TG] GlobalHumanTask/InlineTask_Schema_Transfer_Trigger");
				}
				// Fire the maps.
		fireMapMap_5(situationList);
				// Fired flag.
				returnValue = XsBoolean.TRUE;
		}
		else{
			// Not reached while the gate is constant TRUE.
			returnValue = XsBoolean.FALSE;
		}
		// FINER exit trace.
		if(logger.isLoggable(WsLevel.FINER)){
				logger.logp(WsLevel.FINER,LOGGER_NAME,"triggerT_InlineTask_Schema_Transfer_Trigger(List situationList, List terminateList)","Exit: MCIID="+this.getInstanceID()+" retVal="+returnValue);
		}
		// Returns the fired flag.
		return returnValue;
	}
	/**
	 * Constant gate.
	 */
	private XsBoolean evaluteGatingConditionT_InlineTask_Schema_Transfer_Trigger() throws OMRuntimeException{
				// The try only wraps a constant return.
				try {
			//T_InlineTask_Schema_Transfer_Trigger_Trigger  no gating support currently support return true
			return XsBoolean.TRUE;
		} catch (Exception e) {
			// Wraps any failure in OMRuntimeException.
			throw new OMRuntimeException(e);
		}
	}
	/**
	 * Inline deassign trigger, the reverse of assign for the stopwatches.
	 */
	public XsBoolean triggerT_InlineTask_Schema_Deassigned_Trigger(java.util.List<com.ibm.wbimonitor.observationmgr.runtime.modellogic.SituationReference> situationList,java.util.List<com.ibm.wbimonitor.observationmgr.runtime.modellogic.SituationReference> terminateList) throws OMRuntimeException{
		// FINER entry trace.
		if(logger.isLoggable(WsLevel.FINER)){
				logger.logp(WsLevel.FINER,LOGGER_NAME,"triggerT_InlineTask_Schema_Deassigned_Trigger(List situationList, List terminateList)","Entry: MCIID="+this.getInstanceID());
		}
		// FALSE unless the gate passes.
		XsBoolean returnValue = XsBoolean.FALSE;
			// The gate always returns TRUE.
			if(evaluteGatingConditionT_InlineTask_Schema_Deassigned_Trigger().toBoolean()==true){
				
				// FINEST firing trace.
				if(logger.isLoggable(WsLevel.FINEST)){
						logger.logp(WsLevel.FINEST,LOGGER_NAME,"triggerT_InlineTask_Schema_Deassigned_Trigger(List situationList, List terminateList)","MCIID="+this.getInstanceID()+
						"Firing trigger : [TG] GlobalHumanTask/InlineTask_Schema_Deassigned_Trigger");
				}
				// Fire the maps.
					stopSW_Work_Duration();
					// Work stops and queue starts. Example: Work_Duration counter 1 to 0,
					// Queue_Time counter 0 to 1.
					startSW_Queue_Time();
		// Owner reset to Constants.constant1.
		fireMapMap_6(situationList);
		// Status from bpc:state.
		fireMapMap_13(situationList);
		// Status-change trigger follows.
		addTriggeredElement(situationList, this,  T_STATUS_CHANGE_TRIGGER);
				// Fired flag.
				returnValue = XsBoolean.TRUE;
		}
		else{
			// Not reached while the gate is constant TRUE.
			returnValue = XsBoolean.FALSE;
		}
		// FINER exit trace.
		if(logger.isLoggable(WsLevel.FINER)){
				logger.logp(WsLevel.FINER,LOGGER_NAME,"triggerT_InlineTask_Schema_Deassigned_Trigger(List situationList, List terminateList)","Exit: MCIID="+this.getInstanceID()+" retVal="+returnValue);
		}
		// Returns the fired flag.
		return returnValue;
	}
	/**
	 * Constant gate.
	 */
	private XsBoolean evaluteGatingConditionT_InlineTask_Schema_Deassigned_Trigger() throws OMRuntimeException{
				// The try only wraps a constant return.
				try {
			//T_InlineTask_Schema_Deassigned_Trigger_Trigger  no gating support currently support return true
			return XsBoolean.TRUE;
		} catch (Exception e) {
			// Wraps any failure in OMRuntimeException.
			throw new OMRuntimeException(e);
		}
	}
	/**
	 * Inline exit trigger: status and completion time, no stopwatch step (completion handles
	 * those).
	 */
	public XsBoolean triggerT_InlineTask_Schema_Exit_Trigger(java.util.List<com.ibm.wbimonitor.observationmgr.runtime.modellogic.SituationReference> situationList,java.util.List<com.ibm.wbimonitor.observationmgr.runtime.modellogic.SituationReference> terminateList) throws OMRuntimeException{
		// FINER entry trace.
		if(logger.isLoggable(WsLevel.FINER)){
				logger.logp(WsLevel.FINER,LOGGER_NAME,"triggerT_InlineTask_Schema_Exit_Trigger(List situationList, List terminateList)","Entry: MCIID="+this.getInstanceID());
		}
		// FALSE unless the gate passes.
		XsBoolean returnValue = XsBoolean.FALSE;
			// Edge-detecting gate.
			if(evaluteGatingConditionT_InlineTask_Schema_Exit_Trigger().toBoolean()==true){
				
				// FINEST firing trace.
				if(logger.isLoggable(WsLevel.FINEST)){
						logger.logp(WsLevel.FINEST,LOGGER_NAME,"triggerT_InlineTask_Schema_Exit_Trigger(List situationList, List terminateList)","MCIID="+this.getInstanceID()+
						"Firing trigger : [TG] GlobalHumanTask/InlineTask_Schema_Exit_Trigger");
				}
				// Fire the maps.
		fireMapMap_14(situationList);
		// Completion time from the event.
		fireMapMap_35(situationList);
		// Status-change trigger follows.
		addTriggeredElement(situationList, this,  T_STATUS_CHANGE_TRIGGER);
				// Fired flag.
				returnValue = XsBoolean.TRUE;
		}
		else{
			// Set when the gate stays closed.
			returnValue = XsBoolean.FALSE;
		}
		// FINER exit trace.
		if(logger.isLoggable(WsLevel.FINER)){
				logger.logp(WsLevel.FINER,LOGGER_NAME,"triggerT_InlineTask_Schema_Exit_Trigger(List situationList, List terminateList)","Exit: MCIID="+this.getInstanceID()+" retVal="+returnValue);
		}
		// Returns the fired flag.
		return returnValue;
	}
	/**
	 * We only want this trigger to fire once each time it's
	 * gating condition becomes true.
	 */
	private XsBoolean evaluteGatingConditionT_InlineTask_Schema_Exit_Trigger() throws OMRuntimeException{
				//evaluate the gating condition expression
		XsBoolean currentEvaluation = null;
		// Filled inside the try.
		XsBoolean previousEvaluation = null;
		// Any exception, including a null stored value, is wrapped below.
		try {
			//We have gating support so therefore evaluate the expression and return 
			previousEvaluation = getLastEvaluationT_InlineTask_Schema_Exit_Trigger();
			// FINEST trace of the stored evaluation.
			if(logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST,LOGGER_NAME,"evaluteGatingConditionT_InlineTask_Schema_Exit_Trigger()","previousEvaluation is "+previousEvaluation);
			}
			// Fixed TRUE.
			currentEvaluation = XsBoolean.TRUE;
			// FINEST trace of the current evaluation.
			if(logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST,LOGGER_NAME,"evaluteGatingConditionT_InlineTask_Schema_Exit_Trigger()","currentEvaluation is "+currentEvaluation);
			}
			//if last eval value is different to this one then update the last value.
			if(currentEvaluation!=null){
				// Differs only while the stored value is FALSE.
				if(previousEvaluation.toBoolean()!= currentEvaluation.toBoolean()){
					// FINEST trace of the update.
					if(logger.isLoggable(WsLevel.FINEST)){
						logger.logp(WsLevel.FINEST,LOGGER_NAME,"evaluteGatingConditionT_InlineTask_Schema_Exit_Trigger()","setting previousEvaluation to "+currentEvaluation);
					}
					// Storing TRUE blocks repeats.
					setLastEvaluationT_InlineTask_Schema_Exit_Trigger(currentEvaluation);
					
					// TRUE on the change.
					if(currentEvaluation.toBoolean()){
						// Fires.
						return XsBoolean.TRUE;
					}
				}
			}
			// No change means no firing.
			return XsBoolean.FALSE;
		} catch (Exception e) {
			// Wraps any failure in OMRuntimeException.
			throw new OMRuntimeException(e);
		}
	}
	/**
	 * Inline expired trigger: status plus the expired flag.
	 */
	public XsBoolean triggerT_InlineTask_Schema_Expired_Trigger(java.util.List<com.ibm.wbimonitor.observationmgr.runtime.modellogic.SituationReference> situationList,java.util.List<com.ibm.wbimonitor.observationmgr.runtime.modellogic.SituationReference> terminateList) throws OMRuntimeException{
		// FINER entry trace.
		if(logger.isLoggable(WsLevel.FINER)){
				logger.logp(WsLevel.FINER,LOGGER_NAME,"triggerT_InlineTask_Schema_Expired_Trigger(List situationList, List terminateList)","Entry: MCIID="+this.getInstanceID());
		}
		// FALSE unless the gate passes.
		XsBoolean returnValue = XsBoolean.FALSE;
			// Edge-detecting gate.
			if(evaluteGatingConditionT_InlineTask_Schema_Expired_Trigger().toBoolean()==true){
				
				// FINEST firing trace.
				if(logger.isLoggable(WsLevel.FINEST)){
						logger.logp(WsLevel.FINEST,LOGGER_NAME,"triggerT_InlineTask_Schema_Expired_Trigger(List situationList, List terminateList)","MCIID="+this.getInstanceID()+
						"Firing trigger : [TG] GlobalHumanTask/InlineTask_Schema_Expired_Trigger");
				}
				// Fire the maps.
		fireMapMap_16(situationList);
		// Is_Task_Expired set to Constants.constant11.
		fireMapMap_40(situationList);
		// Status-change trigger follows.
		addTriggeredElement(situationList, this,  T_STATUS_CHANGE_TRIGGER);
				// Fired flag.
				returnValue = XsBoolean.TRUE;
		}
		else{
			// Set when the gate stays closed.
			returnValue = XsBoolean.FALSE;
		}
		// FINER exit trace.
		if(logger.isLoggable(WsLevel.FINER)){
				logger.logp(WsLevel.FINER,LOGGER_NAME,"triggerT_InlineTask_Schema_Expired_Trigger(List situationList, List terminateList)","Exit: MCIID="+this.getInstanceID()+" retVal="+returnValue);
		}
		// Returns the fired flag.
		return returnValue;
	}
	/**
	 * We only want this trigger to fire once each time it's
	 * gating condition becomes true.
	 */
	private XsBoolean evaluteGatingConditionT_InlineTask_Schema_Expired_Trigger() throws OMRuntimeException{
				//evaluate the gating condition expression
		XsBoolean currentEvaluation = null;
		// Filled inside the try.
		XsBoolean previousEvaluation = null;
		// Any exception is wrapped below.
		try {
			//We have gating support so therefore evaluate the expression and return 
			previousEvaluation = getLastEvaluationT_InlineTask_Schema_Expired_Trigger();
			// FINEST trace of the stored evaluation.
			if(logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST,LOGGER_NAME,"evaluteGatingConditionT_InlineTask_Schema_Expired_Trigger()","previousEvaluation is "+previousEvaluation);
			}
			// Fixed TRUE.
			currentEvaluation = XsBoolean.TRUE;
			// FINEST trace of the current evaluation.
			if(logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST,LOGGER_NAME,"evaluteGatingConditionT_InlineTask_Schema_Expired_Trigger()","currentEvaluation is "+currentEvaluation);
			}
			//if last eval value is different to this one then update the last value.
			if(currentEvaluation!=null){
				// Fires only from a stored FALSE.
				if(previousEvaluation.toBoolean()!= currentEvaluation.toBoolean()){
					// FINEST trace of the update.
					if(logger.isLoggable(WsLevel.FINEST)){
						logger.logp(WsLevel.FINEST,LOGGER_NAME,"evaluteGatingConditionT_InlineTask_Schema_Expired_Trigger()","setting previousEvaluation to "+currentEvaluation);
					}
					// Stores TRUE.
					setLastEvaluationT_InlineTask_Schema_Expired_Trigger(currentEvaluation);
					
					// TRUE on the change.
					if(currentEvaluation.toBoolean()){
						// Fires.
						return XsBoolean.TRUE;
					}
				}
			}
			// No change means no firing.
			return XsBoolean.FALSE;
		} catch (Exception e) {
			// Wraps any failure in OMRuntimeException.
			throw new OMRuntimeException(e);
		}
	}
	/**
	 * Inline failed trigger: status only, then the status change.
	 */
	public XsBoolean triggerT_InlineTask_Schema_Failed_Trigger(java.util.List<com.ibm.wbimonitor.observationmgr.runtime.modellogic.SituationReference> situationList,java.util.List<com.ibm.wbimonitor.observationmgr.runtime.modellogic.SituationReference> terminateList) throws OMRuntimeException{
		// FINER entry trace.
		if(logger.isLoggable(WsLevel.FINER)){
				logger.logp(WsLevel.FINER,LOGGER_NAME,"triggerT_InlineTask_Schema_Failed_Trigger(List situationList, List terminateList)","Entry: MCIID="+this.getInstanceID());
		}
		// FALSE unless the gate passes.
		XsBoolean returnValue = XsBoolean.FALSE;
			// Edge-detecting gate.
			if(evaluteGatingConditionT_InlineTask_Schema_Failed_Trigger().toBoolean()==true){
				
				// FINEST firing trace.
				if(logger.isLoggable(WsLevel.FINEST)){
						logger.logp(WsLevel.FINEST,LOGGER_NAME,"triggerT_InlineTask_Schema_Failed_Trigger(List situationList, List terminateList)","MCIID="+this.getInstanceID()+
						"Firing trigger : [TG] GlobalHumanTask/InlineTask_Schema_Failed_Trigger");
				}
				// Fire the maps.
		fireMapMap_15(situationList);
		// Status-change trigger follows.
		addTriggeredElement(situationList, this,  T_STATUS_CHANGE_TRIGGER);
				// Fired flag.
				returnValue = XsBoolean.TRUE;
		}
		else{
			// Set when the gate stays closed.
			returnValue = XsBoolean.FALSE;
		}
		// FINER exit trace.
		if(logger.isLoggable(WsLevel.FINER)){
				logger.logp(WsLevel.FINER,LOGGER_NAME,"triggerT_InlineTask_Schema_Failed_Trigger(List situationList, List terminateList)","Exit: MCIID="+this.getInstanceID()+" retVal="+returnValue);
		}
		// Returns the fired flag.
		return returnValue;
	}
	/**
	 * We only want this trigger to fire once each time it's
	 * gating condition becomes true.
	 */
	private XsBoolean evaluteGatingConditionT_InlineTask_Schema_Failed_Trigger() throws OMRuntimeException{
				//evaluate the gating condition expression
		XsBoolean currentEvaluation = null;
		// Filled inside the try.
		XsBoolean previousEvaluation = null;
		// Any exception is wrapped below.
		try {
			//We have gating support so therefore evaluate the expression and return 
			previousEvaluation = getLastEvaluationT_InlineTask_Schema_Failed_Trigger();
			// FINEST trace of the stored evaluation.
			if(logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST,LOGGER_NAME,"evaluteGatingConditionT_InlineTask_Schema_Failed_Trigger()","previousEvaluation is "+previousEvaluation);
			}
			// Fixed TRUE.
			currentEvaluation = XsBoolean.TRUE;
			// FINEST trace of the current evaluation.
			if(logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST,LOGGER_NAME,"evaluteGatingConditionT_InlineTask_Schema_Failed_Trigger()","currentEvaluation is "+currentEvaluation);
			}
			//if last eval value is different to this one then update the last value.
			if(currentEvaluation!=null){
				// Fires only from a stored FALSE.
				if(previousEvaluation.toBoolean()!= currentEvaluation.toBoolean()){
					// FINEST trace of the update.
					if(logger.isLoggable(WsLevel.FINEST)){
						logger.logp(WsLevel.FINEST,LOGGER_NAME,"evaluteGatingConditionT_InlineTask_Schema_Failed_Trigger()","setting previousEvaluation to "+currentEvaluation);
					}
					// Stores TRUE.
					setLastEvaluationT_InlineTask_Schema_Failed_Trigger(currentEvaluation);
					
					// TRUE on the change.
					if(currentEvaluation.toBoolean()){
						// Fires.
						return XsBoolean.TRUE;
					}
				}
			}
			// No change means no firing.
			return XsBoolean.FALSE;
		} catch (Exception e) {
			// Wraps any failure in OMRuntimeException.
			throw new OMRuntimeException(e);
		}
	}
	/**
	 * Inline stopped trigger: status only. No gate memory, so every STOPPED event fires it.
	 */
	public XsBoolean triggerT_InlineTask_Schema_Stopped_Trigger(java.util.List<com.ibm.wbimonitor.observationmgr.runtime.modellogic.SituationReference> situationList,java.util.List<com.ibm.wbimonitor.observationmgr.runtime.modellogic.SituationReference> terminateList) throws OMRuntimeException{
		// FINER entry trace.
		if(logger.isLoggable(WsLevel.FINER)){
				logger.logp(WsLevel.FINER,LOGGER_NAME,"triggerT_InlineTask_Schema_Stopped_Trigger(List situationList, List terminateList)","Entry: MCIID="+this.getInstanceID());
		}
		// FALSE unless the gate passes.
		XsBoolean returnValue = XsBoolean.FALSE;
			// The gate always returns TRUE.
			if(evaluteGatingConditionT_InlineTask_Schema_Stopped_Trigger().toBoolean()==true){
				
				// FINEST firing trace.
				if(logger.isLoggable(WsLevel.FINEST)){
						logger.logp(WsLevel.FINEST,LOGGER_NAME,"triggerT_InlineTask_Schema_Stopped_Trigger(List situationList, List terminateList)","MCIID="+this.getInstanceID()+
						"Firing trigger : [TG] GlobalHumanTask/InlineTask_Schema_Stopped_Trigger");
				}
				// Fire the maps.
		fireMapMap_17(situationList);
		// Status-change trigger follows.
		addTriggeredElement(situationList, this,  T_STATUS_CHANGE_TRIGGER);
				// Fired flag.
				returnValue = XsBoolean.TRUE;
		}
		else{
			// Not reached while the gate is constant TRUE.
			returnValue = XsBoolean.FALSE;
		}
		// FINER exit trace.
		if(logger.isLoggable(WsLevel.FINER)){
				logger.logp(WsLevel.FINER,LOGGER_NAME,"triggerT_InlineTask_Schema_Stopped_Trigger(List situationList, List terminateList)","Exit: MCIID="+this.getInstanceID()+" retVal="+returnValue);
		}
		// Returns the fired flag.
		return returnValue;
	}
	/**
	 * Constant gate.
	 */
	private XsBoolean evaluteGatingConditionT_InlineTask_Schema_Stopped_Trigger() throws OMRuntimeException{
				// The try only wraps a constant return.
				try {
			//T_InlineTask_Schema_Stopped_Trigger_Trigger  no gating support currently support return true
			return XsBoolean.TRUE;
		} catch (Exception e) {
			// Wraps any failure in OMRuntimeException.
			throw new OMRuntimeException(e);
		}
	}
	/**
	 * Inline terminated trigger: status only, then the status change.
	 */
	public XsBoolean triggerT_InlineTask_Schema_Terminated_Trigger(java.util.List<com.ibm.wbimonitor.observationmgr.runtime.modellogic.SituationReference> situationList,java.util.List<com.ibm.wbimonitor.observationmgr.runtime.modellogic.SituationReference> terminateList) throws OMRuntimeException{
		// FINER entry trace.
		if(logger.isLoggable(WsLevel.FINER)){
				logger.logp(WsLevel.FINER,LOGGER_NAME,"triggerT_InlineTask_Schema_Terminated_Trigger(List situationList, List terminateList)","Entry: MCIID="+this.getInstanceID());
		}
		// FALSE unless the gate passes.
		XsBoolean returnValue = XsBoolean.FALSE;
			// Edge-detecting gate.
			if(evaluteGatingConditionT_InlineTask_Schema_Terminated_Trigger().toBoolean()==true){
				
				// FINEST firing trace.
				if(logger.isLoggable(WsLevel.FINEST)){
						logger.logp(WsLevel.FINEST,LOGGER_NAME,"triggerT_InlineTask_Schema_Terminated_Trigger(List situationList, List terminateList)","MCIID="+this.getInstanceID()+
						"Firing trigger : [TG] GlobalHumanTask/InlineTask_Schema_Terminated_Trigger");
				}
				// Fire the maps.
		fireMapMap_18(situationList);
		// Status-change trigger follows.
		addTriggeredElement(situationList, this,  T_STATUS_CHANGE_TRIGGER);
				// Fired flag.
				returnValue = XsBoolean.TRUE;
		}
		else{
			// Set when the gate stays closed.
			returnValue = XsBoolean.FALSE;
		}
		// FINER exit trace.
		if(logger.isLoggable(WsLevel.FINER)){
				logger.logp(WsLevel.FINER,LOGGER_NAME,"triggerT_InlineTask_Schema_Terminated_Trigger(List situationList, List terminateList)","Exit: MCIID="+this.getInstanceID()+" retVal="+returnValue);
		}
		// Returns the fired flag.
		return returnValue;
	}

	// Gating conditions with a stored last evaluation report TRUE only when the evaluation changes to true
	private XsBoolean evaluteGatingConditionT_InlineTask_Schema_Terminated_Trigger() throws OMRuntimeException {
		// Any exception is wrapped below.
		try{
			// Stored evaluation read first.
			XsBoolean previousEvaluation = getLastEvaluationT_InlineTask_Schema_Terminated_Trigger();
			// FINEST trace of the stored evaluation.
			if(logger.isLoggable(WsLevel.FINEST)){logger.logp(WsLevel.FINEST,LOGGER_NAME,"evaluteGatingConditionT_InlineTask_Schema_Terminated_Trigger()","previousEvaluation is "+previousEvaluation);}
			// Fixed TRUE.
			XsBoolean currentEvaluation = XsBoolean.TRUE;
			// FINEST trace of the current evaluation.
			if(logger.isLoggable(WsLevel.FINEST)){logger.logp(WsLevel.FINEST,LOGGER_NAME,"evaluteGatingConditionT_InlineTask_Schema_Terminated_Trigger()","currentEvaluation is "+currentEvaluation);}
			// The null check and the change test are combined in one condition here.
			if(currentEvaluation!=null && previousEvaluation.toBoolean()!=currentEvaluation.toBoolean()){
				// FINEST trace of the update.
				if(logger.isLoggable(WsLevel.FINEST)){logger.logp(WsLevel.FINEST,LOGGER_NAME,"evaluteGatingConditionT_InlineTask_Schema_Terminated_Trigger()","setting previousEvaluation to "+currentEvaluation);}
				// Stores TRUE.
				setLastEvaluationT_InlineTask_Schema_Terminated_Trigger(currentEvaluation);
				// TRUE on the change.
				if(currentEvaluation.toBoolean()) {
					// Fires.
					return XsBoolean.TRUE;
				}
			}
			// No change means no firing.
			return XsBoolean.FALSE;
		}catch (Exception e) {
			// Wraps any failure in OMRuntimeException.
			throw new OMRuntimeException(e);
		}
	}

	/**
	 * Inline escalated trigger. No gate memory, so each escalation sets Escalated again.
	 */
	public XsBoolean triggerT_InlineTask_Schema_Escalated_Trigger(List<SituationReference> situationList,List<SituationReference> terminateList) throws OMRuntimeException {
		// FINER entry trace.
		if(logger.isLoggable(WsLevel.FINER)){logger.logp(WsLevel.FINER,LOGGER_NAME,"triggerT_InlineTask_Schema_Escalated_Trigger(List situationList, List terminateList)","Entry: MCIID="+this.getInstanceID());} 
		// FALSE unless the gate passes.
		XsBoolean returnValue = XsBoolean.FALSE;
		// Constant-TRUE gate.
		if(evaluteGatingConditionT_InlineTask_Schema_Escalated_Trigger().toBoolean()) {	
			// FINEST firing trace.
			if(logger.isLoggable(WsLevel.FINEST)){logger.logp(WsLevel.FINEST,LOGGER_NAME,"triggerT_InlineTask_Schema_Escalated_Trigger(List situationList, List terminateList)","MCIID="+this.getInstanceID()+"Firing trigger : [TG] GlobalHumanTask/InlineTask_Schema_Escalated_Trigger");}		
			// Escalated set to Constants.constant11. No status change is queued, so the value
			// survives until another trigger queues one.
			fireMapMap_50(situationList);
			// Fired flag.
			returnValue = XsBoolean.TRUE;
		}else{
			// Not reached while the gate is constant TRUE.
			returnValue = XsBoolean.FALSE;
		}
		// FINER exit trace.
		if(logger.isLoggable(WsLevel.FINER)){logger.logp(WsLevel.FINER,LOGGER_NAME,"triggerT_InlineTask_Schema_Escalated_Trigger(List situationList, List terminateList)","Exit: MCIID="+this.getInstanceID()+" retVal="+returnValue);}
		// Returns the fired flag.
		return returnValue;
	}

	/**
	 * Constant gate.
	 */
	private XsBoolean evaluteGatingConditionT_InlineTask_Schema_Escalated_Trigger() throws OMRuntimeException {
		// The try only wraps a constant return.
		try{
			// Always TRUE.
			XsBoolean currentEvaluation =  XsBoolean.TRUE;
			// Returns the constant.
			return currentEvaluation;
		}catch (Exception e) {
			// Wraps any failure in OMRuntimeException.
			throw new OMRuntimeException(e);
		}
	}

	/**
	 * Human-task exit trigger: status and completion time.
	 */
	public XsBoolean triggerT_HumanTask_Schema_Exit_Trigger(List<SituationReference> situationList,List<SituationReference> terminateList) throws OMRuntimeException {
		// FINER entry trace.
		if(logger.isLoggable(WsLevel.FINER)){logger.logp(WsLevel.FINER,LOGGER_NAME,"triggerT_HumanTask_Schema_Exit_Trigger(List situationList, List terminateList)","Entry: MCIID="+this.getInstanceID());} 
		// FALSE unless the gate passes.
		XsBoolean returnValue = XsBoolean.FALSE;
		// Edge-detecting gate.
		if(evaluteGatingConditionT_HumanTask_Schema_Exit_Trigger().toBoolean()) {	
			// FINEST firing trace.
			if(logger.isLoggable(WsLevel.FINEST)){logger.logp(WsLevel.FINEST,LOGGER_NAME,"triggerT_HumanTask_Schema_Exit_Trigger(List situationList, List terminateList)","MCIID="+this.getInstanceID()+"Firing trigger : [TG] GlobalHumanTask/HumanTask_Schema_Exit_Trigger");}		
			// Status set to Constants.constant4.
			fireMapMap_21(situationList);
			// Completion time from the event.
			fireMapMap_36(situationList);
			// Status-change trigger follows.
			addTriggeredElement(situationList,this,T_STATUS_CHANGE_TRIGGER);
			// Fired flag.
			returnValue = XsBoolean.TRUE;
		}else{
			// Set when the gate stays closed.
			returnValue = XsBoolean.FALSE;
		}
		// FINER exit trace.
		if(logger.isLoggable(WsLevel.FINER)){logger.logp(WsLevel.FINER,LOGGER_NAME,"triggerT_HumanTask_Schema_Exit_Trigger(List situationList, List terminateList)","Exit: MCIID="+this.getInstanceID()+" retVal="+returnValue);}
		// Returns the fired flag.
		return returnValue;
	}

	/**
	 * Edge-detecting gate.
	 */
	private XsBoolean evaluteGatingConditionT_HumanTask_Schema_Exit_Trigger() throws OMRuntimeException {
		// Any exception is wrapped below.
		try{
			// Stored evaluation read first.
			XsBoolean previousEvaluation = getLastEvaluationT_HumanTask_Schema_Exit_Trigger();
			// FINEST trace of the stored evaluation.
			if(logger.isLoggable(WsLevel.FINEST)){logger.logp(WsLevel.FINEST,LOGGER_NAME,"evaluteGatingConditionT_HumanTask_Schema_Exit_Trigger()","previousEvaluation is "+previousEvaluation);}
			// Fixed TRUE.
			XsBoolean currentEvaluation = XsBoolean.TRUE;
			// FINEST trace of the current evaluation.
			if(logger.isLoggable(WsLevel.FINEST)){logger.logp(WsLevel.FINEST,LOGGER_NAME,"evaluteGatingConditionT_HumanTask_Schema_Exit_Trigger()","currentEvaluation is "+currentEvaluation);}
			// Fires only from a stored FALSE.
			if(currentEvaluation!=null && previousEvaluation.toBoolean()!=currentEvaluation.toBoolean()){
				// FINEST trace of the update.
				if(logger.isLoggable(WsLevel.FINEST)){logger.logp(WsLevel.FINEST,LOGGER_NAME,"evaluteGatingConditionT_HumanTask_Schema_Exit_Trigger()","setting previousEvaluation to "+currentEvaluation);}
				// Stores TRUE.
				setLastEvaluationT_HumanTask_Schema_Exit_Trigger(currentEvaluation);
				// TRUE on the change.
				if(currentEvaluation.toBoolean()) {
					// Fires.
					return XsBoolean.TRUE;
				}
			}
			// No change means no firing.
			return XsBoolean.FALSE;
		}catch (Exception e) {
			// Wraps any failure in OMRuntimeException.
			throw new OMRuntimeException(e);
		}
	}

	/**
	 * Human-task creation trigger, the counterpart of the inline one with human-task maps.
	 */
	public XsBoolean triggerT_HumanTask_Schema_Creation_Trigger(List<SituationReference> situationList,List<SituationReference> terminateList) throws OMRuntimeException {
		// FINER entry trace.
		if(logger.isLoggable(WsLevel.FINER)){logger.logp(WsLevel.FINER,LOGGER_NAME,"triggerT_HumanTask_Schema_Creation_Trigger(List situationList, List terminateList)","Entry: MCIID="+this.getInstanceID());} 
		// FALSE unless the gate passes.
		XsBoolean returnValue = XsBoolean.FALSE;
		// Edge-detecting gate.
		if(evaluteGatingConditionT_HumanTask_Schema_Creation_Trigger().toBoolean()) {	
			// FINEST firing trace.
			if(logger.isLoggable(WsLevel.FINEST)){logger.logp(WsLevel.FINEST,LOGGER_NAME,"triggerT_HumanTask_Schema_Creation_Trigger(List situationList, List terminateList)","MCIID="+this.getInstanceID()+"Firing trigger : [TG] GlobalHumanTask/HumanTask_Schema_Creation_Trigger");}		
			// Queue time starts at creation, at the event time.
			startSW_Queue_Time();
			// Lifetime starts at creation.
			startSW_Task_Lifetime();
			// Task name from htm:taskTemplateName.
			fireMapMap_3(situationList);
			// Status set to Constants.constant2.
			fireMapMap_19(situationList);
			// Type set to Constants.constant10.
			fireMapMap_31(situationList);
			// Creation time from the event.
			fireMapMap_33(situationList);
			// Description from the event.
			fireMapMap_39(situationList);
			// Parent_ID, needed before the parent trigger is queued.
			fireMapMap_47(situationList);
			// Valid-from from the event.
			fireMapMap_54(situationList);
			// Template name from the event.
			fireMapMap_60(situationList);
			// Parent trigger is queued after Parent_ID is set.
			addTriggeredElement(situationList,this,T_PARENT_TASK_INSTANCE_ID_TRIGGER);
			// Status-change trigger follows.
			addTriggeredElement(situationList,this,T_STATUS_CHANGE_TRIGGER);
			// Fired flag.
			returnValue = XsBoolean.TRUE;
		}else{
			// Set when the gate stays closed.
			returnValue = XsBoolean.FALSE;
		}
		// FINER exit trace.
		if(logger.isLoggable(WsLevel.FINER)){logger.logp(WsLevel.FINER,LOGGER_NAME,"triggerT_HumanTask_Schema_Creation_Trigger(List situationList, List terminateList)","Exit: MCIID="+this.getInstanceID()+" retVal="+returnValue);}
		// Returns the fired flag.
		return returnValue;
	}

	/**
	 * Edge-detecting gate.
	 */
	private XsBoolean evaluteGatingConditionT_HumanTask_Schema_Creation_Trigger() throws OMRuntimeException {
		// Any exception is wrapped below.
		try{
			// Stored evaluation read first.
			XsBoolean previousEvaluation = getLastEvaluationT_HumanTask_Schema_Creation_Trigger();
			// FINEST trace of the stored evaluation.
			if(logger.isLoggable(WsLevel.FINEST)){logger.logp(WsLevel.FINEST,LOGGER_NAME,"evaluteGatingConditionT_HumanTask_Schema_Creation_Trigger()","previousEvaluation is "+previousEvaluation);}
			// Fixed TRUE.
			XsBoolean currentEvaluation = XsBoolean.TRUE;
			// FINEST trace of the current evaluation.
			if(logger.isLoggable(WsLevel.FINEST)){logger.logp(WsLevel.FINEST,LOGGER_NAME,"evaluteGatingConditionT_HumanTask_Schema_Creation_Trigger()","currentEvaluation is "+currentEvaluation);}
			// Fires only from a stored FALSE.
			if(currentEvaluation!=null && previousEvaluation.toBoolean()!=currentEvaluation.toBoolean()){
				// FINEST trace of the update.
				if(logger.isLoggable(WsLevel.FINEST)){logger.logp(WsLevel.FINEST,LOGGER_NAME,"evaluteGatingConditionT_HumanTask_Schema_Creation_Trigger()","setting previousEvaluation to "+currentEvaluation);}
				// Stores TRUE.
				setLastEvaluationT_HumanTask_Schema_Creation_Trigger(currentEvaluation);
				// TRUE on the change.
				if(currentEvaluation.toBoolean()) {
					// Fires.
					return XsBoolean.TRUE;
				}
			}
			// No change means no firing.
			return XsBoolean.FALSE;
		}catch (Exception e) {
			// Wraps any failure in OMRuntimeException.
			throw new OMRuntimeException(e);
		}
	}

	/**
	 * Human-task assign trigger, no gate memory.
	 */
	public XsBoolean triggerT_HumanTask_Schema_Assign_Trigger(List<SituationReference> situationList,List<SituationReference> terminateList) throws OMRuntimeException {
		// FINER entry trace.
		if(logger.isLoggable(WsLevel.FINER)){logger.logp(WsLevel.FINER,LOGGER_NAME,"triggerT_HumanTask_Schema_Assign_Trigger(List situationList, List terminateList)","Entry: MCIID="+this.getInstanceID());} 
		// FALSE unless the gate passes.
		XsBoolean returnValue = XsBoolean.FALSE;
		// Constant-TRUE gate.
		if(evaluteGatingConditionT_HumanTask_Schema_Assign_Trigger().toBoolean()) {	
			// FINEST firing trace.
			if(logger.isLoggable(WsLevel.FINEST)){logger.logp(WsLevel.FINEST,LOGGER_NAME,"triggerT_HumanTask_Schema_Assign_Trigger(List situationList, List terminateList)","MCIID="+this.getInstanceID()+"Firing trigger : [TG] GlobalHumanTask/HumanTask_Schema_Assign_Trigger");}		
			// Work starts.
			startSW_Work_Duration();
			// Queue stops at the same event time.
			stopSW_Queue_Time();
			// Owner from htm:username.
			fireMapMap_7(situationList);
			// Status set to Constants.constant3.
			fireMapMap_20(situationList);
			// Claim time from the event.
			fireMapMap_43(situationList);
			// Status-change trigger follows.
			addTriggeredElement(situationList,this,T_STATUS_CHANGE_TRIGGER);
			// Fired flag.
			returnValue = XsBoolean.TRUE;
		}else{
			// Not reached while the gate is constant TRUE.
			returnValue = XsBoolean.FALSE;
		}
		// FINER exit trace.
		if(logger.isLoggable(WsLevel.FINER)){logger.logp(WsLevel.FINER,LOGGER_NAME,"triggerT_HumanTask_Schema_Assign_Trigger(List situationList, List terminateList)","Exit: MCIID="+this.getInstanceID()+" retVal="+returnValue);}
		// Returns the fired flag.
		return returnValue;
	}

	/**
	 * Constant gate.
	 */
	private XsBoolean evaluteGatingConditionT_HumanTask_Schema_Assign_Trigger() throws OMRuntimeException {
		// The try only wraps a constant return.
		try{
			// Always TRUE.
			XsBoolean currentEvaluation =  XsBoolean.TRUE;
			// Returns the constant.
			return currentEvaluation;
		}catch (Exception e) {
			// Wraps any failure in OMRuntimeException.
			throw new OMRuntimeException(e);
		}
	}

	/**
	 * Human-task deassign trigger.
	 */
	public XsBoolean triggerT_HumanTask_Schema_Deassign_Trigger(List<SituationReference> situationList,List<SituationReference> terminateList) throws OMRuntimeException {
		// FINER entry trace.
		if(logger.isLoggable(WsLevel.FINER)){logger.logp(WsLevel.FINER,LOGGER_NAME,"triggerT_HumanTask_Schema_Deassign_Trigger(List situationList, List terminateList)","Entry: MCIID="+this.getInstanceID());} 
		// FALSE unless the gate passes.
		XsBoolean returnValue = XsBoolean.FALSE;
		// Constant-TRUE gate.
		if(evaluteGatingConditionT_HumanTask_Schema_Deassign_Trigger().toBoolean()) {	
			// FINEST firing trace.
			if(logger.isLoggable(WsLevel.FINEST)){logger.logp(WsLevel.FINEST,LOGGER_NAME,"triggerT_HumanTask_Schema_Deassign_Trigger(List situationList, List terminateList)","MCIID="+this.getInstanceID()+"Firing trigger : [TG] GlobalHumanTask/HumanTask_Schema_Deassign_Trigger");}		
			// Work stops.
			stopSW_Work_Duration();
			// Queue starts again at the same event time.
			startSW_Queue_Time();
			// Owner reset to Constants.constant1.
			fireMapMap_9(situationList);
			// Status set to Constants.constant5.
			fireMapMap_22(situationList);
			// Status-change trigger follows.
			addTriggeredElement(situationList,this,T_STATUS_CHANGE_TRIGGER);
			// Fired flag.
			returnValue = XsBoolean.TRUE;
		}else{
			// Not reached while the gate is constant TRUE.
			returnValue = XsBoolean.FALSE;
		}
		// FINER exit trace.
		if(logger.isLoggable(WsLevel.FINER)){logger.logp(WsLevel.FINER,LOGGER_NAME,"triggerT_HumanTask_Schema_Deassign_Trigger(List situationList, List terminateList)","Exit: MCIID="+this.getInstanceID()+" retVal="+returnValue);}
		// Returns the fired flag.
		return returnValue;
	}

	/**
	 * Constant gate.
	 */
	private XsBoolean evaluteGatingConditionT_HumanTask_Schema_Deassign_Trigger() throws OMRuntimeException {
		// The try only wraps a constant return.
		try{
			// Always TRUE.
			XsBoolean currentEvaluation =  XsBoolean.TRUE;
			// Returns the constant.
			return currentEvaluation;
		}catch (Exception e) {
			// Wraps any failure in OMRuntimeException.
			throw new OMRuntimeException(e);
		}
	}

	/**
	 * Human-task transfer trigger: owner from htm:target only.
	 */
	public XsBoolean triggerT_HumanTask_Schema_Transfer_Trigger(List<SituationReference> situationList,List<SituationReference> terminateList) throws OMRuntimeException {
		// FINER entry trace.
		if(logger.isLoggable(WsLevel.FINER)){logger.logp(WsLevel.FINER,LOGGER_NAME,"triggerT_HumanTask_Schema_Transfer_Trigger(List situationList, List terminateList)","Entry: MCIID="+this.getInstanceID());} 
		// FALSE unless the gate passes.
		XsBoolean returnValue = XsBoolean.FALSE;
		// Constant-TRUE gate.
		if(evaluteGatingConditionT_HumanTask_Schema_Transfer_Trigger().toBoolean()) {	
			// FINEST firing trace.
			if(logger.isLoggable(WsLevel.FINEST)){logger.logp(WsLevel.FINEST,LOGGER_NAME,"triggerT_HumanTask_Schema_Transfer_Trigger(List situationList, List terminateList)","MCIID="+this.getInstanceID()+"Firing trigger : [TG] GlobalHumanTask/HumanTask_Schema_Transfer_Trigger");}		
			// No stopwatch step and no status change follow.
			fireMapMap_8(situationList);
			// Fired flag.
			returnValue = XsBoolean.TRUE;
		}else{
			// Not reached while the gate is constant TRUE.
			returnValue = XsBoolean.FALSE;
		}
		// FINER exit trace.
		if(logger.isLoggable(WsLevel.FINER)){logger.logp(WsLevel.FINER,LOGGER_NAME,"triggerT_HumanTask_Schema_Transfer_Trigger(List situationList, List terminateList)","Exit: MCIID="+this.getInstanceID()+" retVal="+returnValue);}
		// Returns the fired flag.
		return returnValue;
	}

	/**
	 * Constant gate.
	 */
	private XsBoolean evaluteGatingConditionT_HumanTask_Schema_Transfer_Trigger() throws OMRuntimeException {
		// The try only wraps a constant return.
		try{
			// Always TRUE.
			XsBoolean currentEvaluation =  XsBoolean.TRUE;
			// Returns the constant.
			return currentEvaluation;
		}catch (Exception e) {
			// Wraps any failure in OMRuntimeException.
			throw new OMRuntimeException(e);
		}
	}

	/**
	 * Forwarded trigger: status, completion time and follow-on ID.
	 */
	public XsBoolean triggerT_HumanTask_Schema_Forwarded_Trigger(List<SituationReference> situationList,List<SituationReference> terminateList) throws OMRuntimeException {
		// FINER entry trace.
		if(logger.isLoggable(WsLevel.FINER)){logger.logp(WsLevel.FINER,LOGGER_NAME,"triggerT_HumanTask_Schema_Forwarded_Trigger(List situationList, List terminateList)","Entry: MCIID="+this.getInstanceID());} 
		// FALSE unless the gate passes.
		XsBoolean returnValue = XsBoolean.FALSE;
		// Edge-detecting gate.
		if(evaluteGatingConditionT_HumanTask_Schema_Forwarded_Trigger().toBoolean()) {	
			// FINEST firing trace.
			if(logger.isLoggable(WsLevel.FINEST)){logger.logp(WsLevel.FINEST,LOGGER_NAME,"triggerT_HumanTask_Schema_Forwarded_Trigger(List situationList, List terminateList)","MCIID="+this.getInstanceID()+"Firing trigger : [TG] GlobalHumanTask/HumanTask_Schema_Forwarded_Trigger");}		
			// Status set to Constants.constant9.
			fireMapMap_27(situationList);
			// Completion time from the event.
			fireMapMap_37(situationList);
			// Follow-on ID from htm:followTaskId.
			fireMapMap_55(situationList);
			// Status-change trigger follows.
			addTriggeredElement(situationList,this,T_STATUS_CHANGE_TRIGGER);
			// Fired flag.
			returnValue = XsBoolean.TRUE;
		}else{
			// Set when the gate stays closed.
			returnValue = XsBoolean.FALSE;
		}
		// FINER exit trace.
		if(logger.isLoggable(WsLevel.FINER)){logger.logp(WsLevel.FINER,LOGGER_NAME,"triggerT_HumanTask_Schema_Forwarded_Trigger(List situationList, List terminateList)","Exit: MCIID="+this.getInstanceID()+" retVal="+returnValue);}
		// Returns the fired flag.
		return returnValue;
	}

	/**
	 * Edge-detecting gate.
	 */
	private XsBoolean evaluteGatingConditionT_HumanTask_Schema_Forwarded_Trigger() throws OMRuntimeException {
		// Any exception is wrapped below.
		try{
			// Stored evaluation read first.
			XsBoolean previousEvaluation = getLastEvaluationT_HumanTask_Schema_Forwarded_Trigger();
			// FINEST trace of the stored evaluation.
			if(logger.isLoggable(WsLevel.FINEST)){logger.logp(WsLevel.FINEST,LOGGER_NAME,"evaluteGatingConditionT_HumanTask_Schema_Forwarded_Trigger()","previousEvaluation is "+previousEvaluation);}
			// Fixed TRUE.
			XsBoolean currentEvaluation = XsBoolean.TRUE;
			// FINEST trace of the current evaluation.
			if(logger.isLoggable(WsLevel.FINEST)){logger.logp(WsLevel.FINEST,LOGGER_NAME,"evaluteGatingConditionT_HumanTask_Schema_Forwarded_Trigger()","currentEvaluation is "+currentEvaluation);}
			// Fires only from a stored FALSE.
			if(currentEvaluation!=null && previousEvaluation.toBoolean()!=currentEvaluation.toBoolean()){
				// FINEST trace of the update.
				if(logger.isLoggable(WsLevel.FINEST)){logger.logp(WsLevel.FINEST,LOGGER_NAME,"evaluteGatingConditionT_HumanTask_Schema_Forwarded_Trigger()","setting previousEvaluation to "+currentEvaluation);}
				// Stores TRUE.
				setLastEvaluationT_HumanTask_Schema_Forwarded_Trigger(currentEvaluation);
				// TRUE on the change.
				if(currentEvaluation.toBoolean()) {
					// Fires.
					return XsBoolean.TRUE;
				}
			}
			// No change means no firing.
			return XsBoolean.FALSE;
		}catch (Exception e) {
			// Wraps any failure in OMRuntimeException.
			throw new OMRuntimeException(e);
		}
	}
	
	
/**
 * Monitoring context bean for the global human task. Each trigger handler evaluates
 * its gating condition and, when it fires, runs the related maps and stopwatches.
 */

	/**
	 * Trigger Handler for the Expired state of the Human Task Schema Expired
	 * @param situationList
	 * @param terminateList
	 * @return XsBoolean
	 * @throws OMRuntimeException
	 */
	public XsBoolean triggerT_HumanTask_Schema_Expired_Trigger(List<SituationReference> situationList, List<SituationReference> terminateList) throws OMRuntimeException {
		// FINER entry trace.
		if(logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER, LOGGER_NAME, "triggerT_HumanTask_Schema_Expired_Trigger(List situationList, List terminateList)","Entry: MCIID=" + getInstanceID());

		// FALSE unless the gate passes.
		XsBoolean returnValue = XsBoolean.FALSE;
		// Edge-detecting gate.
		if (evaluteGatingConditionT_HumanTask_Schema_Expired_Trigger().toBoolean()) {
			// FINEST firing trace.
			if(logger.isLoggable(WsLevel.FINEST))
			    logger.logp(WsLevel.FINEST, LOGGER_NAME, "triggerT_HumanTask_Schema_Expired_Trigger(List situationList, List terminateList)", "MCIID=" + getInstanceID() + "Firing trigger : [TG] GlobalHumanTask/HumanTask_Schema_Expired_Trigger");		

			// Status set to Constants.constant6.
			fireMapMap_24(situationList);
			// Is_Task_Expired set to Constants.constant11.
			fireMapMap_41(situationList);
			// Status-change trigger follows.
			addTriggeredElement(situationList, this, T_STATUS_CHANGE_TRIGGER);
			// Fired flag.
			returnValue = XsBoolean.TRUE;
		} else {
			// Set when the gate stays closed.
			returnValue = XsBoolean.FALSE;
		}
		// FINER exit trace.
		if(logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER, LOGGER_NAME, "triggerT_HumanTask_Schema_Expired_Trigger(List situationList, List terminateList)","Exit: MCIID=" + getInstanceID() + " retVal=" + returnValue);
		// Returns the fired flag.
		return returnValue;
	}
	
	/**
	 * Edge-detecting gate.
	 */
	private XsBoolean evaluteGatingConditionT_HumanTask_Schema_Expired_Trigger() throws OMRuntimeException {
		// Any exception is wrapped below.
		try {
			// Stored evaluation read first.
			XsBoolean previousEvaluation = getLastEvaluationT_HumanTask_Schema_Expired_Trigger();
			// FINEST trace of the stored evaluation.
			if (logger.isLoggable(WsLevel.FINEST)) {
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "evaluteGatingConditionT_HumanTask_Schema_Expired_Trigger()", "previousEvaluation is "
						+ previousEvaluation);
			}
			
			// Fixed TRUE.
			XsBoolean currentEvaluation = XsBoolean.TRUE;

			// FINEST trace of the current evaluation.
			if (logger.isLoggable(WsLevel.FINEST)) {
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "evaluteGatingConditionT_HumanTask_Schema_Expired_Trigger()", "currentEvaluation is "
						+ currentEvaluation);
			}
			// Always non-null here.
			if (currentEvaluation != null) {
				// Fires only from a stored FALSE.
				if (previousEvaluation.toBoolean() != currentEvaluation.toBoolean()) {
					// FINEST trace of the update.
					if (logger.isLoggable(WsLevel.FINEST)) {
						logger.logp(WsLevel.FINEST, LOGGER_NAME, "evaluteGatingConditionT_HumanTask_Schema_Expired_Trigger()", "setting previousEvaluation to " + currentEvaluation);
					}
					// Stores TRUE.
					setLastEvaluationT_HumanTask_Schema_Expired_Trigger(currentEvaluation);
					// TRUE on the change.
					if (currentEvaluation.toBoolean())
						return XsBoolean.TRUE;
				}
			}
			// No change means no firing.
			return XsBoolean.FALSE;
		} catch (Exception e) {
			// Wraps any failure in OMRuntimeException.
			throw new OMRuntimeException(e);
		}	
	}
	
	/**
	 * Trigger Handler for the Failed state of the Human Task Schema Failed
	 * @param situationList
	 * @param terminateList
	 * @return XsBoolean
	 * @throws OMRuntimeException
	 */
	public XsBoolean triggerT_HumanTask_Schema_Failed_Trigger(List<SituationReference> situationList, List<SituationReference> terminateList) throws OMRuntimeException {
		// FINER entry trace.
		if(logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER, LOGGER_NAME, "triggerT_HumanTask_Schema_Failed_Trigger(List situationList, List terminateList)","Entry: MCIID=" + getInstanceID());

		// FALSE unless the gate passes.
		XsBoolean returnValue = XsBoolean.FALSE;
		// Edge-detecting gate.
		if (evaluteGatingConditionT_HumanTask_Schema_Failed_Trigger().toBoolean()) {
			// FINEST firing trace.
			if(logger.isLoggable(WsLevel.FINEST))
			    logger.logp(WsLevel.FINEST, LOGGER_NAME, "triggerT_HumanTask_Schema_Failed_Trigger(List situationList, List terminateList)", "MCIID=" + getInstanceID() + "Firing trigger : [TG] GlobalHumanTask/HumanTask_Schema_Failed_Trigger");		

			// Status set to Constants.constant7.
			fireMapMap_25(situationList);
			// Status-change trigger follows.
			addTriggeredElement(situationList, this, T_STATUS_CHANGE_TRIGGER);
			// Fired flag.
			returnValue = XsBoolean.TRUE;
		} else {
			// Set when the gate stays closed.
			returnValue = XsBoolean.FALSE;
		}
		// FINER exit trace.
		if(logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER, LOGGER_NAME, "triggerT_HumanTask_Schema_Failed_Trigger(List situationList, List terminateList)","Exit: MCIID=" + getInstanceID() + " retVal=" + returnValue);
		// Returns the fired flag.
		return returnValue;
	}
	
	/**
	 * Edge-detecting gate.
	 */
	private XsBoolean evaluteGatingConditionT_HumanTask_Schema_Failed_Trigger() throws OMRuntimeException {
		// Any exception is wrapped below.
		try {
			// Stored evaluation read first.
			XsBoolean previousEvaluation = getLastEvaluationT_HumanTask_Schema_Failed_Trigger();
			// FINEST trace of the stored evaluation.
			if (logger.isLoggable(WsLevel.FINEST)) {
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "evaluteGatingConditionT_HumanTask_Schema_Failed_Trigger()", "previousEvaluation is "
						+ previousEvaluation);
			}
			
			// Fixed TRUE.
			XsBoolean currentEvaluation = XsBoolean.TRUE;

			// FINEST trace of the current evaluation.
			if (logger.isLoggable(WsLevel.FINEST)) {
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "evaluteGatingConditionT_HumanTask_Schema_Failed_Trigger()", "currentEvaluation is "
						+ currentEvaluation);
			}
			// Always non-null here.
			if (currentEvaluation != null) {
				// Fires only from a stored FALSE.
				if (previousEvaluation.toBoolean() != currentEvaluation.toBoolean()) {
					// FINEST trace of the update.
					if (logger.isLoggable(WsLevel.FINEST)) {
						logger.logp(WsLevel.FINEST, LOGGER_NAME, "evaluteGatingConditionT_HumanTask_Schema_Failed_Trigger()", "setting previousEvaluation to " + currentEvaluation);
					}
					// Stores TRUE.
					setLastEvaluationT_HumanTask_Schema_Failed_Trigger(currentEvaluation);
					// TRUE on the change.
					if (currentEvaluation.toBoolean())
						return XsBoolean.TRUE;
				}
			}
			// No change means no firing.
			return XsBoolean.FALSE;
		} catch (Exception e) {
			// Wraps any failure in OMRuntimeException.
			throw new OMRuntimeException(e);
		}	
	}
	
	/**
	 * Trigger Handler for the Entry state of the Human Task Schema Entry
	 * @param situationList
	 * @param terminateList
	 * @return XsBoolean
	 * @throws OMRuntimeException
	 */
	public XsBoolean triggerT_HumanTask_Schema_Entry_Trigger(List<SituationReference> situationList, List<SituationReference> terminateList) throws OMRuntimeException {
		// FINER entry trace.
		if(logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER, LOGGER_NAME, "triggerT_HumanTask_Schema_Entry_Trigger(List situationList, List terminateList)","Entry: MCIID=" + getInstanceID());

		// FALSE unless the gate passes.
		XsBoolean returnValue = XsBoolean.FALSE;
		// Constant-TRUE gate, so every entry fires.
		if (evaluteGatingConditionT_HumanTask_Schema_Entry_Trigger().toBoolean()) {
			// FINEST firing trace.
			if(logger.isLoggable(WsLevel.FINEST))
			    logger.logp(WsLevel.FINEST, LOGGER_NAME, "triggerT_HumanTask_Schema_Entry_Trigger(List situationList, List terminateList)", "MCIID=" + getInstanceID() + "Firing trigger : [TG] GlobalHumanTask/HumanTask_Schema_Entry_Trigger");		

			// Status set to Constants.constant5.
			fireMapMap_23(situationList);
			// Status-change trigger follows.
			addTriggeredElement(situationList, this, T_STATUS_CHANGE_TRIGGER);
			// Fired flag.
			returnValue = XsBoolean.TRUE;
		} else {
			// Not reached while the gate is constant TRUE.
			returnValue = XsBoolean.FALSE;
		}
		// FINER exit trace.
		if(logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER, LOGGER_NAME, "triggerT_HumanTask_Schema_Entry_Trigger(List situationList, List terminateList)","Exit: MCIID=" + getInstanceID() + " retVal=" + returnValue);
		// Returns the fired flag.
		return returnValue;
	}
	
	/**
	 * Constant gate.
	 */
	private XsBoolean evaluteGatingConditionT_HumanTask_Schema_Entry_Trigger() throws OMRuntimeException {
		// The try only wraps a constant return.
		try {
			// Always TRUE.
			return XsBoolean.TRUE;
		} catch (Exception e) {
			// Wraps any failure in OMRuntimeException.
			throw new OMRuntimeException(e);
		}	
	}
	
	/**
	 * Trigger Handler for the Terminated state of the Human Task Schema Terminated
	 * @param situationList
	 * @param terminateList
	 * @return XsBoolean
	 * @throws OMRuntimeException
	 */
	public XsBoolean triggerT_HumanTask_Schema_Terminated_Trigger(List<SituationReference> situationList, List<SituationReference> terminateList) throws OMRuntimeException {
		// FINER entry trace.
		if(logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER, LOGGER_NAME, "triggerT_HumanTask_Schema_Terminated_Trigger(List situationList, List terminateList)","Entry: MCIID=" + getInstanceID());

		// FALSE unless the gate passes.
		XsBoolean returnValue = XsBoolean.FALSE;
		// Edge-detecting gate.
		if (evaluteGatingConditionT_HumanTask_Schema_Terminated_Trigger().toBoolean()) {
			// FINEST firing trace.
			if(logger.isLoggable(WsLevel.FINEST))
			    logger.logp(WsLevel.FINEST, LOGGER_NAME, "triggerT_HumanTask_Schema_Terminated_Trigger(List situationList, List terminateList)", "MCIID=" + getInstanceID() + "Firing trigger : [TG] GlobalHumanTask/HumanTask_Schema_Terminated_Trigger");		

			// Status set to Constants.constant8.
			fireMapMap_26(situationList);
			// Status-change trigger follows.
			addTriggeredElement(situationList, this, T_STATUS_CHANGE_TRIGGER);
			// Fired flag.
			returnValue = XsBoolean.TRUE;
		} else {
			// Set when the gate stays closed.
			returnValue = XsBoolean.FALSE;
		}
		// FINER exit trace.
		if(logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER, LOGGER_NAME, "triggerT_HumanTask_Schema_Terminated_Trigger(List situationList, List terminateList)","Exit: MCIID=" + getInstanceID() + " retVal=" + returnValue);
		// Returns the fired flag.
		return returnValue;
	}
	
	/**
	 * Edge-detecting gate.
	 */
	private XsBoolean evaluteGatingConditionT_HumanTask_Schema_Terminated_Trigger() throws OMRuntimeException {
		// Any exception is wrapped below.
		try {
			// Stored evaluation read first.
			XsBoolean previousEvaluation = getLastEvaluationT_HumanTask_Schema_Terminated_Trigger();
			// FINEST trace of the stored evaluation.
			if (logger.isLoggable(WsLevel.FINEST)) {
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "evaluteGatingConditionT_HumanTask_Schema_Terminated_Trigger()", "previousEvaluation is "
						+ previousEvaluation);
			}
			
			// Fixed TRUE.
			XsBoolean currentEvaluation = XsBoolean.TRUE;

			// FINEST trace of the current evaluation.
			if (logger.isLoggable(WsLevel.FINEST)) {
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "evaluteGatingConditionT_HumanTask_Schema_Terminated_Trigger()", "currentEvaluation is "
						+ currentEvaluation);
			}
			// Always non-null here.
			if (currentEvaluation != null) {
				// Fires only from a stored FALSE.
				if (previousEvaluation.toBoolean() != currentEvaluation.toBoolean()) {
					// FINEST trace of the update.
					if (logger.isLoggable(WsLevel.FINEST)) {
						logger.logp(WsLevel.FINEST, LOGGER_NAME, "evaluteGatingConditionT_HumanTask_Schema_Terminated_Trigger()", "setting previousEvaluation to " + currentEvaluation);
					}
					// Stores TRUE.
					setLastEvaluationT_HumanTask_Schema_Terminated_Trigger(currentEvaluation);
					// TRUE on the change.
					if (currentEvaluation.toBoolean())
						return XsBoolean.TRUE;
				}
			}
			// No change means no firing.
			return XsBoolean.FALSE;
		} catch (Exception e) {
			// Wraps any failure in OMRuntimeException.
			throw new OMRuntimeException(e);
		}	
	}
	
	/**
	 * Trigger Handler for the Suspended state of the Human Task Schema Suspended
	 * @param situationList
	 * @param terminateList
	 * @return XsBoolean
	 * @throws OMRuntimeException
	 */
	public XsBoolean triggerT_HumanTask_Schema_Suspended_Trigger(List<SituationReference> situationList, List<SituationReference> terminateList) throws OMRuntimeException {
		// FINER entry trace.
		if(logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER, LOGGER_NAME, "triggerT_HumanTask_Schema_Suspended_Trigger(List situationList, List terminateList)","Entry: MCIID=" + getInstanceID());

		// FALSE unless the gate passes.
		XsBoolean returnValue = XsBoolean.FALSE;
		// Constant-TRUE gate.
		if (evaluteGatingConditionT_HumanTask_Schema_Suspended_Trigger().toBoolean()) {
			// FINEST firing trace.
			if(logger.isLoggable(WsLevel.FINEST))
			    logger.logp(WsLevel.FINEST, LOGGER_NAME, "triggerT_HumanTask_Schema_Suspended_Trigger(List situationList, List terminateList)", "MCIID=" + getInstanceID() + "Firing trigger : [TG] GlobalHumanTask/HumanTask_Schema_Suspended_Trigger");		
			// Work time pauses; Queue_Time and Task_Lifetime keep running.
			this.stopSW_Work_Duration();
			
			// Suspended set to Constants.constant11. No status change is queued.
			fireMapMap_48(situationList);
			// Fired flag.
			returnValue = XsBoolean.TRUE;
		} else {
			// Not reached while the gate is constant TRUE.
			returnValue = XsBoolean.FALSE;
		}
		// FINER exit trace.
		if(logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER, LOGGER_NAME, "triggerT_HumanTask_Schema_Suspended_Trigger(List situationList, List terminateList)","Exit: MCIID=" + getInstanceID() + " retVal=" + returnValue);
		// Returns the fired flag.
		return returnValue;
	}
	
	/**
	 * Constant gate.
	 */
	private XsBoolean evaluteGatingConditionT_HumanTask_Schema_Suspended_Trigger() throws OMRuntimeException {
		// The try only wraps a constant return.
		try {
			// Always TRUE.
			return XsBoolean.TRUE;
		} catch (Exception e) {
			// Wraps any failure in OMRuntimeException.
			throw new OMRuntimeException(e);
		}	
	}
	
	/**
	 * Trigger Handler for the Resume state of the Human Task Schema Resume
	 * @param situationList
	 * @param terminateList
	 * @return XsBoolean
	 * @throws OMRuntimeException
	 */
	public XsBoolean triggerT_HumanTask_Schema_Resume_Trigger(List<SituationReference> situationList, List<SituationReference> terminateList) throws OMRuntimeException {
		// FINER entry trace.
		if(logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER, LOGGER_NAME, "triggerT_HumanTask_Schema_Resume_Trigger(List situationList, List terminateList)","Entry: MCIID=" + getInstanceID());

		// FALSE unless the gate passes.
		XsBoolean returnValue = XsBoolean.FALSE;
		// Constant-TRUE gate.
		if (evaluteGatingConditionT_HumanTask_Schema_Resume_Trigger().toBoolean()) {
			// FINEST firing trace.
			if(logger.isLoggable(WsLevel.FINEST))
			    logger.logp(WsLevel.FINEST, LOGGER_NAME, "triggerT_HumanTask_Schema_Resume_Trigger(List situationList, List terminateList)", "MCIID=" + getInstanceID() + "Firing trigger : [TG] GlobalHumanTask/HumanTask_Schema_Resume_Trigger");		
			// Work time resumes. The counter rises even if no suspension stopped it first.
			this.startSW_Work_Duration();
			
			// Suspended set to Constants.constant12.
			fireMapMap_49(situationList);
			// Fired flag.
			returnValue = XsBoolean.TRUE;
		} else {
			// Not reached while the gate is constant TRUE.
			returnValue = XsBoolean.FALSE;
		}
		// FINER exit trace.
		if(logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER, LOGGER_NAME, "triggerT_HumanTask_Schema_Resume_Trigger(List situationList, List terminateList)","Exit: MCIID=" + getInstanceID() + " retVal=" + returnValue);
		// Returns the fired flag.
		return returnValue;
	}
	
	/**
	 * Constant gate.
	 */
	private XsBoolean evaluteGatingConditionT_HumanTask_Schema_Resume_Trigger() throws OMRuntimeException {
		// The try only wraps a constant return.
		try {
			// Always TRUE.
			return XsBoolean.TRUE;
		} catch (Exception e) {
			// Wraps any failure in OMRuntimeException.
			throw new OMRuntimeException(e);
		}	
	}
	
	/**
	 * Trigger Handler for the Completion state of the Human Task Schema Completion
	 * @param situationList
	 * @param terminateList
	 * @return XsBoolean
	 * @throws OMRuntimeException
	 */
	public XsBoolean triggerT_HumanTask_Schema_Completion_Trigger(List<SituationReference> situationList, List<SituationReference> terminateList) throws OMRuntimeException {
		// FINER entry trace.
		if(logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER, LOGGER_NAME, "triggerT_HumanTask_Schema_Completion_Trigger(List situationList, List terminateList)","Entry: MCIID=" + getInstanceID());

		// FALSE unless the gate passes.
		XsBoolean returnValue = XsBoolean.FALSE;
		// Edge-detecting gate, so completion runs once per instance while the stored value stays
		// true.
		if (evaluteGatingConditionT_HumanTask_Schema_Completion_Trigger().toBoolean()) {
			// FINEST firing trace.
			if(logger.isLoggable(WsLevel.FINEST))
			    logger.logp(WsLevel.FINEST, LOGGER_NAME, "triggerT_HumanTask_Schema_Completion_Trigger(List situationList, List terminateList)", "MCIID=" + getInstanceID() + "Firing trigger : [TG] GlobalHumanTask/HumanTask_Schema_Completion_Trigger");		
			// Each stop closes at most one run. A second open Work_Duration run would stay open
			// until terminateTimers drains it.
			this.stopSW_Work_Duration();
			// Queue_Time closes one open period.
			this.stopSW_Queue_Time();
			// Lifetime ends at the event time.
			this.stopSW_Task_Lifetime();
			
			// Marks this instance for termination.
			terminateList.add(new SituationReference(this));
			// Fired flag.
			returnValue = XsBoolean.TRUE;
		} else {
			// Set when the gate stays closed.
			returnValue = XsBoolean.FALSE;
		}
		// FINER exit trace.
		if(logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER, LOGGER_NAME, "triggerT_HumanTask_Schema_Completion_Trigger(List situationList, List terminateList)","Exit: MCIID=" + getInstanceID() + " retVal=" + returnValue);
		// Returns the fired flag.
		return returnValue;
	}
	
	/**
	 * Edge-detecting gate.
	 */
	private XsBoolean evaluteGatingConditionT_HumanTask_Schema_Completion_Trigger() throws OMRuntimeException {
		// Any exception is wrapped below.
		try {
			// Stored evaluation read first.
			XsBoolean previousEvaluation = getLastEvaluationT_HumanTask_Schema_Completion_Trigger();
			// FINEST trace of the stored evaluation.
			if (logger.isLoggable(WsLevel.FINEST)) {
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "evaluteGatingConditionT_HumanTask_Schema_Completion_Trigger()", "previousEvaluation is "
						+ previousEvaluation);
			}
			
			// Fixed TRUE.
			XsBoolean currentEvaluation = XsBoolean.TRUE;

			// FINEST trace of the current evaluation.
			if (logger.isLoggable(WsLevel.FINEST)) {
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "evaluteGatingConditionT_HumanTask_Schema_Completion_Trigger()", "currentEvaluation is "
						+ currentEvaluation);
			}
			// Always non-null here.
			if (currentEvaluation != null) {
				// Fires only from a stored FALSE.
				if (previousEvaluation.toBoolean() != currentEvaluation.toBoolean()) {
					// FINEST trace of the update.
					if (logger.isLoggable(WsLevel.FINEST)) {
						logger.logp(WsLevel.FINEST, LOGGER_NAME, "evaluteGatingConditionT_HumanTask_Schema_Completion_Trigger()", "setting previousEvaluation to " + currentEvaluation);
					}
					// Stores TRUE.
					setLastEvaluationT_HumanTask_Schema_Completion_Trigger(currentEvaluation);
					// TRUE on the change.
					if (currentEvaluation.toBoolean())
						return XsBoolean.TRUE;
				}
			}
			// No change means no firing.
			return XsBoolean.FALSE;
		} catch (Exception e) {
			// Wraps any failure in OMRuntimeException.
			throw new OMRuntimeException(e);
		}	
	}

	/**
	 * Escalation-fire trigger, no gate memory.
	 */
	public XsBoolean triggerT_HumanTask_Schema_Escalation_Fire_Trigger(List<SituationReference> situationList, List<SituationReference> terminateList) throws OMRuntimeException {

		// FINER entry trace.
		if (logger.isLoggable(WsLevel.FINER))
		{
			logger.logp (WsLevel.FINER, LOGGER_NAME, "triggerT_HumanTask_Schema_Escalation_Fire_Trigger(List situationList, List terminateList)", "Entry: MCIID=" + getInstanceID());
		}

		// FALSE unless the gate passes.
		XsBoolean returnValue = XsBoolean.FALSE;
		// Constant-TRUE gate.
		if (evaluteGatingConditionT_HumanTask_Schema_Escalation_Fire_Trigger().toBoolean())
		{
			// FINEST firing trace.
			if (logger.isLoggable(WsLevel.FINEST))
			{
				// Message built only when FINEST is enabled.
				String message = "MCIID=" + getInstanceID() + "Firing trigger : [TG] GlobalHumanTask/HumanTask_Schema_Escalation_Fire_Trigger";
				logger.logp (WsLevel.FINEST, LOGGER_NAME, "triggerT_HumanTask_Schema_Escalation_Fire_Trigger(List situationList, List terminateList)", message);
			}
			// Escalated set to Constants.constant11.
			fireMapMap_51 (situationList);
			// Fired flag.
			returnValue = XsBoolean.TRUE;
		}
		else
		{
			// Not reached while the gate is constant TRUE.
			returnValue = XsBoolean.FALSE;
		}

		// FINER exit trace.
		if (logger.isLoggable(WsLevel.FINER))
		{
		logger.logp (WsLevel.FINER, LOGGER_NAME, "triggerT_HumanTask_Schema_Escalation_Fire_Trigger(List situationList, List terminateList)", 
		"Exit: MCIID=" + getInstanceID() + " retVal="+ returnValue);
		}

		// Returns the fired flag.
		return returnValue;
	}
	/**
	 * Constant gate.
	 */
	private XsBoolean evaluteGatingConditionT_HumanTask_Schema_Escalation_Fire_Trigger() throws OMRuntimeException	{
	  // The try only wraps a constant return.
	  try {
		return XsBoolean.TRUE;
	  } catch (Exception e) {
        // Wraps any failure in OMRuntimeException.
        throw new OMRuntimeException(e);
	  }
	}

	/**
	 * Waiting-for-subtask trigger.
	 */
	public XsBoolean triggerT_HumanTask_Schema_Waiting_For_Subtask_Trigger(List<SituationReference> situationList, List<SituationReference> terminateList) throws OMRuntimeException {

		// FINER entry trace.
		if (logger.isLoggable(WsLevel.FINER))
		{
			logger.logp (WsLevel.FINER, LOGGER_NAME, "triggerT_HumanTask_Schema_Waiting_For_Subtask_Trigger(List situationList, List terminateList)", "Entry: MCIID=" + getInstanceID());
		}

		// FALSE unless the gate passes.
		XsBoolean returnValue = XsBoolean.FALSE;
		// Constant-TRUE gate.
		if (evaluteGatingConditionT_HumanTask_Schema_Waiting_For_Subtask_Trigger().toBoolean())
		{
			// FINEST firing trace.
			if (logger.isLoggable(WsLevel.FINEST))
			{
				// Message built only when FINEST is enabled.
				String message = "MCIID=" + getInstanceID() + "Firing trigger : [TG] GlobalHumanTask/HumanTask_Schema_Waiting_For_Subtask_Trigger";
				logger.logp (WsLevel.FINEST, LOGGER_NAME, "triggerT_HumanTask_Schema_Waiting_For_Subtask_Trigger(List situationList, List terminateList)", message);
			}
			// Waiting_For_Subtask set to Constants.constant11.
			fireMapMap_56 (situationList);
			// Fired flag.
			returnValue = XsBoolean.TRUE;
		}
		else
		{
			// Not reached while the gate is constant TRUE.
			returnValue = XsBoolean.FALSE;
		}

		// FINER exit trace.
		if (logger.isLoggable(WsLevel.FINER))
		{
		logger.logp (WsLevel.FINER, LOGGER_NAME, "triggerT_HumanTask_Schema_Waiting_For_Subtask_Trigger(List situationList, List terminateList)", 
		"Exit: MCIID=" + getInstanceID() + " retVal="+ returnValue);
		}

		// Returns the fired flag.
		return returnValue;
	}
	/**
	 * Constant gate.
	 */
	private XsBoolean evaluteGatingConditionT_HumanTask_Schema_Waiting_For_Subtask_Trigger() throws OMRuntimeException	{
	  // The try only wraps a constant return.
	  try {
		return XsBoolean.TRUE;
	  } catch (Exception e) {
        // Wraps any failure in OMRuntimeException.
        throw new OMRuntimeException(e);
	  }
	}

	/**
	 * Subtask-completed trigger.
	 */
	public XsBoolean triggerT_HumanTask_Schema_Subtask_Completed_Trigger(List<SituationReference> situationList, List<SituationReference> terminateList) throws OMRuntimeException {

		// FINER entry trace.
		if (logger.isLoggable(WsLevel.FINER))
		{
			logger.logp (WsLevel.FINER, LOGGER_NAME, "triggerT_HumanTask_Schema_Subtask_Completed_Trigger(List situationList, List terminateList)", "Entry: MCIID=" + getInstanceID());
		}

		// FALSE unless the gate passes.
		XsBoolean returnValue = XsBoolean.FALSE;
		// Constant-TRUE gate.
		if (evaluteGatingConditionT_HumanTask_Schema_Subtask_Completed_Trigger().toBoolean())
		{
			// FINEST firing trace.
			if (logger.isLoggable(WsLevel.FINEST))
			{
				// Message built only when FINEST is enabled.
				String message = "MCIID=" + getInstanceID() + "Firing trigger : [TG] GlobalHumanTask/HumanTask_Schema_Subtask_Completed_Trigger";
				logger.logp (WsLevel.FINEST, LOGGER_NAME, "triggerT_HumanTask_Schema_Subtask_Completed_Trigger(List situationList, List terminateList)", message);
			}
			// Waiting_For_Subtask set back to Constants.constant12.
			fireMapMap_57 (situationList);
			// Fired flag.
			returnValue = XsBoolean.TRUE;
		}
		else
		{
			// Not reached while the gate is constant TRUE.
			returnValue = XsBoolean.FALSE;
		}

		// FINER exit trace.
		if (logger.isLoggable(WsLevel.FINER))
		{
		logger.logp (WsLevel.FINER, LOGGER_NAME, "triggerT_HumanTask_Schema_Subtask_Completed_Trigger(List situationList, List terminateList)", 
		"Exit: MCIID=" + getInstanceID() + " retVal="+ returnValue);
		}

		// Returns the fired flag.
		return returnValue;
	}
	/**
	 * Constant gate.
	 */
	private XsBoolean evaluteGatingConditionT_HumanTask_Schema_Subtask_Completed_Trigger() throws OMRuntimeException	{
	  // The try only wraps a constant return.
	  try {
		return XsBoolean.TRUE;
	  } catch (Exception e) {
        // Wraps any failure in OMRuntimeException.
        throw new OMRuntimeException(e);
	  }
	}

	/**
	 * Status-change trigger, reached only through other triggers queuing its ID.
	 */
	public XsBoolean triggerT_Status_Change_Trigger(List<SituationReference> situationList, List<SituationReference> terminateList) throws OMRuntimeException {

		// FINER entry trace.
		if (logger.isLoggable(WsLevel.FINER))
		{
			logger.logp (WsLevel.FINER, LOGGER_NAME, "triggerT_Status_Change_Trigger(List situationList, List terminateList)", "Entry: MCIID=" + getInstanceID());
		}

		// FALSE unless the gate passes.
		XsBoolean returnValue = XsBoolean.FALSE;
		// Constant-TRUE gate, so each queued status change fires.
		if (evaluteGatingConditionT_Status_Change_Trigger().toBoolean())
		{
			// FINEST firing trace.
			if (logger.isLoggable(WsLevel.FINEST))
			{
				// Message built only when FINEST is enabled.
				String message = "MCIID=" + getInstanceID() + "Firing trigger : [TG] GlobalHumanTask/Status_Change_Trigger";
				logger.logp (WsLevel.FINEST, LOGGER_NAME, "triggerT_Status_Change_Trigger(List situationList, List terminateList)", message);
			}
			// Escalated set to Constants.constant12 after each status change.
			fireMapMap_52 (situationList);
			// Fired flag.
			returnValue = XsBoolean.TRUE;
		}
		else
		{
			// Not reached while the gate is constant TRUE.
			returnValue = XsBoolean.FALSE;
		}

		// FINER exit trace.
		if (logger.isLoggable(WsLevel.FINER))
		{
		logger.logp (WsLevel.FINER, LOGGER_NAME, "triggerT_Status_Change_Trigger(List situationList, List terminateList)", 
		"Exit: MCIID=" + getInstanceID() + " retVal="+ returnValue);
		}

		// Returns the fired flag.
		return returnValue;
	}
	/**
	 * Constant gate.
	 */
	private XsBoolean evaluteGatingConditionT_Status_Change_Trigger() throws OMRuntimeException	{
	  // The try only wraps a constant return.
	  try {
		return XsBoolean.TRUE;
	  } catch (Exception e) {
        // Wraps any failure in OMRuntimeException.
        throw new OMRuntimeException(e);
	  }
	}

	/**
	 * Restarted trigger.
	 */
	public XsBoolean triggerT_HumanTask_Schema_Restarted_Trigger(List<SituationReference> situationList, List<SituationReference> terminateList) throws OMRuntimeException {

		// FINER entry trace.
		if (logger.isLoggable(WsLevel.FINER))
		{
			logger.logp (WsLevel.FINER, LOGGER_NAME, "triggerT_HumanTask_Schema_Restarted_Trigger(List situationList, List terminateList)", "Entry: MCIID=" + getInstanceID());
		}

		// FALSE unless the gate passes.
		XsBoolean returnValue = XsBoolean.FALSE;
		// Constant-TRUE gate.
		if (evaluteGatingConditionT_HumanTask_Schema_Restarted_Trigger().toBoolean())
		{
			// FINEST firing trace.
			if (logger.isLoggable(WsLevel.FINEST))
			{
				// Message built only when FINEST is enabled.
				String message = "MCIID=" + getInstanceID() + "Firing trigger : [TG] GlobalHumanTask/HumanTask_Schema_Restarted_Trigger";
				logger.logp (WsLevel.FINEST, LOGGER_NAME, "triggerT_HumanTask_Schema_Restarted_Trigger(List situationList, List terminateList)", message);
			}
			// Status set to Constants.constant5.
			fireMapMap_28 (situationList);
			// Status-change trigger follows.
			addTriggeredElement(situationList, this, T_STATUS_CHANGE_TRIGGER);
			// Fired flag.
			returnValue = XsBoolean.TRUE;
		}
		else
		{
			// Not reached while the gate is constant TRUE.
			returnValue = XsBoolean.FALSE;
		}

		// FINER exit trace.
		if (logger.isLoggable(WsLevel.FINER))
		{
		logger.logp (WsLevel.FINER, LOGGER_NAME, "triggerT_HumanTask_Schema_Restarted_Trigger(List situationList, List terminateList)", 
		"Exit: MCIID=" + getInstanceID() + " retVal="+ returnValue);
		}

		// Returns the fired flag.
		return returnValue;
	}
	/**
	 * Constant gate.
	 */
	private XsBoolean evaluteGatingConditionT_HumanTask_Schema_Restarted_Trigger() throws OMRuntimeException	{
	  // The try only wraps a constant return.
	  try {
		return XsBoolean.TRUE;
	  } catch (Exception e) {
        // Wraps any failure in OMRuntimeException.
        throw new OMRuntimeException(e);
	  }
	}

	/**
	 * Inline forced-retry trigger.
	 */
	public XsBoolean triggerT_InlineTask_Schema_Forced_Retried_Trigger(List<SituationReference> situationList, List<SituationReference> terminateList) throws OMRuntimeException {

		// FINER entry trace.
		if (logger.isLoggable(WsLevel.FINER))
		{
			logger.logp (WsLevel.FINER, LOGGER_NAME, "triggerT_InlineTask_Schema_Forced_Retried_Trigger(List situationList, List terminateList)", "Entry: MCIID=" + getInstanceID());
		}

		// FALSE unless the gate passes.
		XsBoolean returnValue = XsBoolean.FALSE;
		// Constant-TRUE gate.
		if (evaluteGatingConditionT_InlineTask_Schema_Forced_Retried_Trigger().toBoolean())
		{
			// FINEST firing trace.
			if (logger.isLoggable(WsLevel.FINEST))
			{
				// Message built only when FINEST is enabled.
				String message = "MCIID=" + getInstanceID() + "Firing trigger : [TG] GlobalHumanTask/InlineTask_Schema_Forced_Retried_Trigger";
				logger.logp (WsLevel.FINEST, LOGGER_NAME, "triggerT_InlineTask_Schema_Forced_Retried_Trigger(List situationList, List terminateList)", message);
			}
			// Status from bpc:state.
			fireMapMap_29 (situationList);
			// Status-change trigger follows.
			addTriggeredElement(situationList, this, T_STATUS_CHANGE_TRIGGER);
			// Fired flag.
			returnValue = XsBoolean.TRUE;
		}
		else
		{
			// Not reached while the gate is constant TRUE.
			returnValue = XsBoolean.FALSE;
		}

		// FINER exit trace.
		if (logger.isLoggable(WsLevel.FINER))
		{
		logger.logp (WsLevel.FINER, LOGGER_NAME, "triggerT_InlineTask_Schema_Forced_Retried_Trigger(List situationList, List terminateList)", 
		"Exit: MCIID=" + getInstanceID() + " retVal="+ returnValue);
		}

		// Returns the fired flag.
		return returnValue;
	}
	/**
	 * Constant gate.
	 */
	private XsBoolean evaluteGatingConditionT_InlineTask_Schema_Forced_Retried_Trigger() throws OMRuntimeException	{
	  // The try only wraps a constant return.
	  try {
		return XsBoolean.TRUE;
	  } catch (Exception e) {
        // Wraps any failure in OMRuntimeException.
        throw new OMRuntimeException(e);
	  }
	}

	/**
	 * Applies an event to this context and reports the instance as processed if the update counted
	 * for anything.
	 */
	public void complete(EventWrapper event) throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException
    {
		// Method name reused in both traces.
		final String METHOD_NAME = "complete()";
		// Traced at FINEST, unlike the FINER traces of the handlers.
		if (logger.isLoggable(WsLevel.FINEST))
		{
			logger.logp(WsLevel.FINEST, LOGGER_NAME, METHOD_NAME, "Entry");
		}
		// A result above 0 counts as processed; 0 or a negative value skips the report.
		int result = updateMonitoringContext(event);
		// Example: a result of 1 leads to the processed call, a result of 0 does not.
		if (result > 0) {
			// The processing result object travels with the event.
			MCDefinitionProcessingResult ret = event.getProcessingResult();
			// Reports the persistent ID with false, the model ID GLOBALHTMM and a fixed identifier
			// string, the same pair terminate passes.
			ret.processed(getPersistentInstanceID(), false, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");

		}
		// FINEST exit trace with the result.
		if (logger.isLoggable(WsLevel.FINEST))
		{
			logger.logp(WsLevel.FINEST, LOGGER_NAME, METHOD_NAME, "Exit:"+result);
		}
	}

    /**
     * Ends this instance: stopwatches drained, termination time stamped, deletion flagged, and the
     * end reported.
     */
    public void terminate() throws OMRuntimeException {
		    // Method name reused in both traces.
		    final String METHOD_NAME = "terminate";
		    // FINER entry trace.
		    if (logger.isLoggable(WsLevel.FINER))
		    {
		    	logger.logp (WsLevel.FINER, LOGGER_NAME, METHOD_NAME, "Entry: MCIID=" + getInstanceID());
		    }

	        // The result object of the current event receives the terminate report.
	        MCDefinitionProcessingResult currentRet = currentEvent.getProcessingResult();
		    // No child results are passed; the terminate call below receives null.
		    final LinkedList<MCIProcessingResult> childrenList = null;

		    // terminate all timers related to this object
		    terminateTimers();

		    // termination time is the event's creation time, or now if that cannot be read
		    XsDateTime currentTime = null;
		  try{
		    	// The termination time comes from the event time without the timezone check the
		    	// stopwatch methods apply.
		    	currentTime = new XsDateTime(currentEvent.getCreationTime());
		    } catch (Exception e) {
                // Server time if the event time cannot be read.
                currentTime = new XsDateTime();
		    }
            // Stored before the deletion flag and the report below.
            this.setTerminationTime(currentTime);
            // mark this instance for deletion
            setIsReadyForDeletionWrapperToTrue();
		    // Reports persistent ID, model ID, the null child list and the same two fixed strings
		    // as complete.
		    currentRet.terminate(this.getPersistentInstanceID(),this.getModelID(), childrenList,"GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
		    // FINER exit trace.
		    if (logger.isLoggable(WsLevel.FINER))
		    {
		    	logger.logp (WsLevel.FINER, LOGGER_NAME, METHOD_NAME, "Exit: MCIID=" + getInstanceID());
		    }
	    }

	/**
	 * Stops all three stopwatches; run from terminate before the termination time is stored.
	 */
	public void terminateTimers() throws OMRuntimeException{
		// A single stop, since the lifetime watch has no counter.
		terminateSW_Task_Lifetime ();
		// Loops until the Work_Duration counter reaches 0.
		terminateSW_Work_Duration ();
		// Loops until the Queue_Time counter reaches 0.
		terminateSW_Queue_Time ();
	}

	/**
	 * Dispatches one queued trigger ID to its triggerT_* method. The returned fired flag is
	 * discarded.
	 */
	public void triggerSituation(List<SituationReference> situationList, List<SituationReference> terminateList, int situationID) throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException {
		// Each case calls one trigger and breaks. An ID outside 0 to 31 matches no case and does
		// nothing.
		switch(situationID)
		{
		    	// ID 0, queued only by the creation triggers.
		    	case T_PARENT_TASK_INSTANCE_ID_TRIGGER:	triggerT_Parent_Task_Instance_ID_Trigger(situationList, terminateList);
					break;
				// Inline completion, queued by the inline end handlers.
				case T_INLINETASK_SCHEMA_COMPLETION_TRIGGER:	triggerT_InlineTask_Schema_Completion_Trigger(situationList, terminateList);
					break;
				case T_INLINETASK_SCHEMA_CREATION_TRIGGER:	triggerT_InlineTask_Schema_Creation_Trigger(situationList, terminateList);
					break;
				case T_INLINETASK_SCHEMA_FORCED_COMPLETION_TRIGGER:	triggerT_InlineTask_Schema_Forced_Completion_Trigger(situationList, terminateList);
					break;
				case T_INLINETASK_SCHEMA_ASSIGN_TRIGGER:	triggerT_InlineTask_Schema_Assign_Trigger(situationList, terminateList);
					break;
				case T_INLINETASK_SCHEMA_TRANSFER_TRIGGER:	triggerT_InlineTask_Schema_Transfer_Trigger(situationList, terminateList);
					break;
				case T_INLINETASK_SCHEMA_DEASSIGNED_TRIGGER:	triggerT_InlineTask_Schema_Deassigned_Trigger(situationList, terminateList);
					break;
				case T_INLINETASK_SCHEMA_EXIT_TRIGGER:	triggerT_InlineTask_Schema_Exit_Trigger(situationList, terminateList);
					break;
				case T_INLINETASK_SCHEMA_EXPIRED_TRIGGER:	triggerT_InlineTask_Schema_Expired_Trigger(situationList, terminateList);
					break;
				case T_INLINETASK_SCHEMA_FAILED_TRIGGER:	triggerT_InlineTask_Schema_Failed_Trigger(situationList, terminateList);
					break;
				case T_INLINETASK_SCHEMA_STOPPED_TRIGGER:	triggerT_InlineTask_Schema_Stopped_Trigger(situationList, terminateList);
					break;
				case T_INLINETASK_SCHEMA_TERMINATED_TRIGGER:	triggerT_InlineTask_Schema_Terminated_Trigger(situationList, terminateList);
					break;
				case T_INLINETASK_SCHEMA_ESCALATED_TRIGGER:	triggerT_InlineTask_Schema_Escalated_Trigger(situationList, terminateList);
					break;
				// Human-task IDs 13 to 28 follow.
				case T_HUMANTASK_SCHEMA_EXIT_TRIGGER:	triggerT_HumanTask_Schema_Exit_Trigger(situationList, terminateList);
					break;
				case T_HUMANTASK_SCHEMA_CREATION_TRIGGER:	triggerT_HumanTask_Schema_Creation_Trigger(situationList, terminateList);
					break;
				case T_HUMANTASK_SCHEMA_ASSIGN_TRIGGER:	triggerT_HumanTask_Schema_Assign_Trigger(situationList, terminateList);
					break;
				case T_HUMANTASK_SCHEMA_DEASSIGN_TRIGGER:	triggerT_HumanTask_Schema_Deassign_Trigger(situationList, terminateList);
					break;
				case T_HUMANTASK_SCHEMA_TRANSFER_TRIGGER:	triggerT_HumanTask_Schema_Transfer_Trigger(situationList, terminateList);
					break;
				case T_HUMANTASK_SCHEMA_FORWARDED_TRIGGER:	triggerT_HumanTask_Schema_Forwarded_Trigger(situationList, terminateList);
					break;
				case T_HUMANTASK_SCHEMA_EXPIRED_TRIGGER:	triggerT_HumanTask_Schema_Expired_Trigger(situationList, terminateList);
					break;
				case T_HUMANTASK_SCHEMA_FAILED_TRIGGER:	triggerT_HumanTask_Schema_Failed_Trigger(situationList, terminateList);
					break;
				case T_HUMANTASK_SCHEMA_ENTRY_TRIGGER:	triggerT_HumanTask_Schema_Entry_Trigger(situationList, terminateList);
					break;
				case T_HUMANTASK_SCHEMA_TERMINATED_TRIGGER:	triggerT_HumanTask_Schema_Terminated_Trigger(situationList, terminateList);
					break;
				case T_HUMANTASK_SCHEMA_SUSPENDED_TRIGGER:	triggerT_HumanTask_Schema_Suspended_Trigger(situationList, terminateList);
					break;
				case T_HUMANTASK_SCHEMA_RESUME_TRIGGER:	triggerT_HumanTask_Schema_Resume_Trigger(situationList, terminateList);
					break;
				case T_HUMANTASK_SCHEMA_COMPLETION_TRIGGER:	triggerT_HumanTask_Schema_Completion_Trigger(situationList, terminateList);
					break;
				case T_HUMANTASK_SCHEMA_ESCALATION_FIRE_TRIGGER:	triggerT_HumanTask_Schema_Escalation_Fire_Trigger(situationList, terminateList);
					break;
				case T_HUMANTASK_SCHEMA_WAITING_FOR_SUBTASK_TRIGGER:	triggerT_HumanTask_Schema_Waiting_For_Subtask_Trigger(situationList, terminateList);
					break;
				case T_HUMANTASK_SCHEMA_SUBTASK_COMPLETED_TRIGGER:	triggerT_HumanTask_Schema_Subtask_Completed_Trigger(situationList, terminateList);
					break;
				// Reached when any status-setting trigger queues ID 29.
				case T_STATUS_CHANGE_TRIGGER:	triggerT_Status_Change_Trigger(situationList, terminateList);
					break;
				case T_HUMANTASK_SCHEMA_RESTARTED_TRIGGER:	triggerT_HumanTask_Schema_Restarted_Trigger(situationList, terminateList);
					break;
				case T_INLINETASK_SCHEMA_FORCED_RETRIED_TRIGGER:	triggerT_InlineTask_Schema_Forced_Retried_Trigger(situationList, terminateList);
					break;
		}
	}


/**
 * Returns the configuration captured at construction.
 */
public Config getConfig() {
	return CONFIG;
}

/**
 * Same text as the model ID passed to the processed and terminate reports, apart from letter case.
 */
public String getModelID() {
    return "GlobalHTMM";
}

/**
 * Display name of the model.
 */
public String getModelName() {
    return "Global HT MM";
}

/**
 * Fixed string returned as the model version; the same text also appears inside the logger names
 * above, so the two change together.
 */
public String getModelVersion() {
    return "2007-06-18T09:54:38";
}

/**
 * Context ID used to identify this kind of context.
 */
public String getContextID() {
    return "GlobalHumanTask";
}

/**
 * Display name of the context.
 */
public String getContextName() {
    return "Global HumanTask";
}

/**
 * Decimal text of the persistent ID; an ID of 42 gives "42".
 */
public String getInstanceID() {
    return Long.toString(getPersistentInstanceID());
}

/**
 * Same value as getInstanceID; the maps trace with this one.
 */
public String getFrameworkInstanceID() {
	return getInstanceID();
}

/**
 * The same text that opens LOGGER_NAME and the logger name.
 */
public String getLoggerPrefix() {
    return "com.ibm.wbimonitor.om.GlobalHTMM.20070618095438";
}

}
