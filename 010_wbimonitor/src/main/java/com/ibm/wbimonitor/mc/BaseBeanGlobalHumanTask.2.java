package com.ibm.wbimonitor.mc;
import com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
import com.ibm.wbimonitor.observationmgr.runtime.EventWrapper;
import com.ibm.wbimonitor.observationmgr.runtime.modellogic.BaseMonitoringContext;
import com.ibm.wbimonitor.observationmgr.runtime.modellogic.SituationReference;
import com.ibm.websphere.logging.WsLevel;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * Parent for the Bean and Ejb Implementation of the Global Human Task
 * monitoring context.
 * 
 * C_Transfer_Count: The count of number of transfers. This is incremented by
 * the WI_Transferred event.
 */

public abstract class BaseBeanGlobalHumanTask extends BaseMonitoringContext implements BaseGlobalHumanTask {

	/**
	 * The per-instance logger name appends beanCount to the class name, so log records from
	 * separate instances can be told apart even though they share one static Logger.
	 */
	private String LOGGER_NAME = "com.ibm.wbimonitor.om.GlobalHTMM.20070618095438.mc.BaseBeanGlobalHumanTask"
			.concat(":"
					+ Integer.toString(beanCount));

	/**
	 * A single static Logger with the runtime message bundle serves every instance; the
	 * per-instance name is passed as the source class in each logp call.
	 */
	private static Logger logger = Logger
			.getLogger(
					"com.ibm.wbimonitor.om.GlobalHTMM.20070618095438.mc.BaseBeanGlobalHumanTask",
					"com.ibm.wbimonitor.observationmgr.runtime.runtimeMessages");

	/**
	 * Action called when a IE HumanTask Schema/DEASSIGNED occurs.
	 * 
	 * @param event
	 *            This is the event that is triggering this action.
	 */

	public void onIE_HumanTask_Schema_DEASSIGNED(EventWrapper event)
			throws OMRuntimeException {

		// The level check skips building the message string when FINER logging is off. The same
		// guard wraps every entry and exit trace in this class.
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"onIE_HumanTask_Schema_DEASSIGNED",
					"Entry: MCIID=" + getInstanceID());
		}

		// Both lists start empty on every call. triggerSitutations fills terminateList, and
		// terminateInstances then consumes it, so the lists must not be shared between events.
		List<SituationReference> situationList = new ArrayList<SituationReference>();
		List<SituationReference> terminateList = new ArrayList<SituationReference>();

		// The event must be set before any situation is added or triggered, since later steps in
		// this handler run against the current event. The same order holds in every handler in
		// this class.
		this.setCurrentEvent(event);

		// *****************************
		// ***** No triggered Triggers
		// *****************************

		// *****************************
		// Add Triggered Situations
		// *****************************
		this.addTriggeredElement(situationList, this, 16);

		// *****************************
		// Invoke Observation Manager Call to computed the Situations and process
		// Timers
		// *****************************
		this.triggerSitutations(situationList, terminateList);
		// *****************************
		// Invoke Observation Manager Call to terminate Instances if any
		// *****************************
		this.terminateInstances(terminateList);

		// The exit trace is reached only if triggering and termination return normally. An
		// OMRuntimeException thrown there leaves the entry trace without a matching exit.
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

		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"onIE_HumanTask_Schema_ENTRY",
					"Entry: MCIID=" + getInstanceID());
		}

		// Fresh lists are made for each event, so nothing left over from an earlier event can be
		// triggered or terminated again.
		List<SituationReference> situationList = new ArrayList<SituationReference>();
		List<SituationReference> terminateList = new ArrayList<SituationReference>();

		// The event is set before situation 21 is added, so the situation is evaluated against
		// this event and not a previous one.
		this.setCurrentEvent(event);

		// *****************************
		// ***** No triggered Triggers
		// *****************************

		// *****************************
		// Add Triggered Situations
		// *****************************
		this.addTriggeredElement(situationList, this, 21);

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

		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"onIE_HumanTask_Schema_RESUMED",
					"Entry: MCIID=" + getInstanceID());
		}

		// Fresh lists are made for each event; situation 24 is the only one this handler adds.
		List<SituationReference> situationList = new ArrayList<SituationReference>();
		List<SituationReference> terminateList = new ArrayList<SituationReference>();

		this.setCurrentEvent(event);

		// *****************************
		// ***** No triggered Triggers
		// *****************************

		// *****************************
		// Add Triggered Situations
		// *****************************
		this.addTriggeredElement(situationList, this, 24);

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

		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"onIE_HumanTask_Schema_WAITFORSUBTASK",
					"Entry: MCIID=" + getInstanceID());
		}

		// Fresh lists are made for each event; situation 27 is the only one this handler adds.
		List<SituationReference> situationList = new ArrayList<SituationReference>();
		List<SituationReference> terminateList = new ArrayList<SituationReference>();

		this.setCurrentEvent(event);

		// *****************************
		// ***** No triggered Triggers
		// *****************************

		// *****************************
		// Add Triggered Situations
		// *****************************
		this.addTriggeredElement(situationList, this, 27);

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

		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"onIE_HumanTask_Schema_ASSIGNED",
					"Entry: MCIID=" + getInstanceID());
		}

		// Fresh lists are made for each event; situation 15 is the only one this handler adds.
		List<SituationReference> situationList = new ArrayList<SituationReference>();
		List<SituationReference> terminateList = new ArrayList<SituationReference>();

		this.setCurrentEvent(event);

		// *****************************
		// ***** No triggered Triggers
		// *****************************

		// *****************************
		// Add Triggered Situations
		// *****************************
		this.addTriggeredElement(situationList, this, 15);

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

		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"onIE_HumanTask_Schema_EXIT",
					"Entry: MCIID=" + getInstanceID());
		}

		// Fresh lists are made for each event; this handler adds two situations, 13 and 25.
		List<SituationReference> situationList = new ArrayList<SituationReference>();
		List<SituationReference> terminateList = new ArrayList<SituationReference>();

		this.setCurrentEvent(event);

		// *****************************
		// ***** No triggered Triggers
		// *****************************

		// *****************************
		// Add Triggered Situations
		// *****************************
		this.addTriggeredElement(situationList, this, 13);
		// A second situation is added to the same list after the first, so one triggerSitutations
		// call evaluates both. Id 25 also follows ids 19, 20, 22 and 18 in the other handlers, and
		// by itself in DELETED.
		this.addTriggeredElement(situationList, this, 25);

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

		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"onIE_HumanTask_Schema_COMPLETEDFOLLOW",
					"Entry: MCIID=" + getInstanceID());
		}

		// Fresh lists are made for each event; this handler adds two situations, 18 and 25.
		List<SituationReference> situationList = new ArrayList<SituationReference>();
		List<SituationReference> terminateList = new ArrayList<SituationReference>();

		this.setCurrentEvent(event);

		// *****************************
		// ***** No triggered Triggers
		// *****************************

		// *****************************
		// Add Triggered Situations
		// *****************************
		this.addTriggeredElement(situationList, this, 18);
		// As in the EXIT handler, id 25 is added after this event's own situation, and both are
		// evaluated in the same triggerSitutations pass.
		this.addTriggeredElement(situationList, this, 25);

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

		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"onIE_HumanTask_Schema_CREATED",
					"Entry: MCIID=" + getInstanceID());
		}

		// situationList may already gain entries from fireMapMap_1 before situation 14 is added,
		// so it is created before the map runs.
		List<SituationReference> situationList = new ArrayList<SituationReference>();
		List<SituationReference> terminateList = new ArrayList<SituationReference>();

		// The event must be current before fireMapMap_1 runs, because the map reads from it and
		// may add to situationList.
		this.setCurrentEvent(event);

		// *****************************
		// Trigger OBSERVATION POINTS
		// *****************************

		this.fireMapMap_1(situationList);
		// ****************************
		// Add Triggered Situations
		// *****************************
		this.addTriggeredElement(situationList, this, 14);

		// *****************************
		// Invoke Observation Manager Call to computed the Situations and process
		// Timers
		// *****************************
		this.triggerSitutations(situationList, terminateList);
		// *****************************
		// Invoke Observation Manager Call to terminate Instances if any
		// *****************************
		this.terminateInstances(terminateList);

		// The exit trace is skipped if fireMapMap_1 or the situation processing throws.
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

		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"onIE_HumanTask_Schema_RESTARTED",
					"Entry: MCIID=" + getInstanceID());
		}

		// Fresh lists are made for each event; situation 30 is the only one this handler adds.
		List<SituationReference> situationList = new ArrayList<SituationReference>();
		List<SituationReference> terminateList = new ArrayList<SituationReference>();

		this.setCurrentEvent(event);

		// *****************************
		// ***** No triggered Triggers
		// *****************************

		// *****************************
		// Add Triggered Situations
		// *****************************
		this.addTriggeredElement(situationList, this, 30);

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

		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"onIE_HumanTask_Schema_EXPIRED",
					"Entry: MCIID=" + getInstanceID());
		}

		// Fresh lists are made for each event; this handler adds two situations, 19 and 25.
		List<SituationReference> situationList = new ArrayList<SituationReference>();
		List<SituationReference> terminateList = new ArrayList<SituationReference>();

		this.setCurrentEvent(event);

		// *****************************
		// ***** No triggered Triggers
		// *****************************

		// *****************************
		// Add Triggered Situations
		// *****************************
		this.addTriggeredElement(situationList, this, 19);
		// Id 25 is added after id 19, so one triggerSitutations call evaluates both in that order.
		this.addTriggeredElement(situationList, this, 25);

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

		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"onIE_HumanTask_Schema_FAILED",
					"Entry: MCIID=" + getInstanceID());
		}

		// Fresh lists are made for each event; this handler adds two situations, 20 and 25.
		List<SituationReference> situationList = new ArrayList<SituationReference>();
		List<SituationReference> terminateList = new ArrayList<SituationReference>();

		this.setCurrentEvent(event);

		// *****************************
		// ***** No triggered Triggers
		// *****************************

		// *****************************
		// Add Triggered Situations
		// *****************************
		this.addTriggeredElement(situationList, this, 20);
		// Id 25 is added after id 20, so one triggerSitutations call evaluates both in that order.
		this.addTriggeredElement(situationList, this, 25);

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

		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"onIE_HumanTask_Schema_DELETED",
					"Entry: MCIID=" + getInstanceID());
		}

		// Fresh lists are made for each event; situation 25 is the only one this handler adds.
		List<SituationReference> situationList = new ArrayList<SituationReference>();
		List<SituationReference> terminateList = new ArrayList<SituationReference>();

		this.setCurrentEvent(event);

		// *****************************
		// ***** No triggered Triggers
		// *****************************

		// *****************************
		// Add Triggered Situations
		// *****************************
		this.addTriggeredElement(situationList, this, 25);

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

		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"onIE_HumanTask_Schema_SUSPENDED",
					"Entry: MCIID=" + getInstanceID());
		}

		// Fresh lists are made for each event; situation 23 is the only one this handler adds.
		List<SituationReference> situationList = new ArrayList<SituationReference>();
		List<SituationReference> terminateList = new ArrayList<SituationReference>();

		this.setCurrentEvent(event);

		// *****************************
		// ***** No triggered Triggers
		// *****************************

		// *****************************
		// Add Triggered Situations
		// *****************************
		this.addTriggeredElement(situationList, this, 23);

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

		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"onIE_HumanTask_Schema_SUBTASKSCOMPLETED",
					"Entry: MCIID=" + getInstanceID());
		}

		// Fresh lists are made for each event; situation 28 is the only one this handler adds.
		List<SituationReference> situationList = new ArrayList<SituationReference>();
		List<SituationReference> terminateList = new ArrayList<SituationReference>();

		this.setCurrentEvent(event);

		// *****************************
		// ***** No triggered Triggers
		// *****************************

		// *****************************
		// Add Triggered Situations
		// *****************************
		this.addTriggeredElement(situationList, this, 28);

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

		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"onIE_HumanTask_Schema_TERMINATED",
					"Entry: MCIID=" + getInstanceID());
		}

		// Fresh lists are made for each event; this handler adds two situations, 22 and 25.
		List<SituationReference> situationList = new ArrayList<SituationReference>();
		List<SituationReference> terminateList = new ArrayList<SituationReference>();

		this.setCurrentEvent(event);

		// *****************************
		// ***** No triggered Triggers
		// *****************************

		// *****************************
		// Add Triggered Situations
		// *****************************
		this.addTriggeredElement(situationList, this, 22);
		// Id 25 is added after id 22, so one triggerSitutations call evaluates both in that order.
		this.addTriggeredElement(situationList, this, 25);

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

		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"onIE_HumanTask_Schema_OUTPUTSET",
					"Entry: MCIID=" + getInstanceID());
		}

		// No situation is added here, so triggerSitutations is called with an empty list. It still
		// runs so the shared processing step, which includes timers, happens on every event.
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

		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"onIE_HumanTask_Schema_WI_REFRESHED",
					"Entry: MCIID=" + getInstanceID());
		}

		// As in the other handlers with no named situation, both lists stay empty until
		// triggerSitutations runs.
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

		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"onIE_HumanTask_Schema_UPDATED",
					"Entry: MCIID=" + getInstanceID());
		}

		// Both lists stay empty until triggerSitutations runs, because this event names no
		// situation.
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

		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"onIE_HumanTask_Schema_WI_CREATED",
					"Entry: MCIID=" + getInstanceID());
		}

		// Both lists stay empty until triggerSitutations runs, because this event names no
		// situation.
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

		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"onIE_HumanTask_Schema_WI_TRANSFERRED",
					"Entry: MCIID=" + getInstanceID());
		}

		// Fresh lists are made for each event, so nothing left over from an earlier transfer can
		// be triggered or terminated again.
		List<SituationReference> situationList = new ArrayList<SituationReference>();
		List<SituationReference> terminateList = new ArrayList<SituationReference>();

		// The event is set before the transfer counter is incremented and situation 17 is added,
		// so both see this event.
		this.setCurrentEvent(event);

		// *****************************
		// Count Occurrence of C_Attribute value: C_Transfer_Count
		// *****************************

		this.incrementC_Transfer_Counter();

		// *****************************
		// Add Triggered Situations
		// *****************************
		this.addTriggeredElement(situationList, this, 17);

		// *****************************
		// Invoke Observation Manager Call to computed the Situations and process
		// Timers
		// *****************************
		this.triggerSitutations(situationList, terminateList);
		// *****************************
		// Invoke Observation Manager Call to terminate Instances if any
		// *****************************
		this.terminateInstances(terminateList);

		// The exit trace is skipped if the counter update or the situation processing throws, so a
		// missing exit line points to a failure in this handler.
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

		// The entry trace carries the instance id so that nested handler calls can be matched in
		// the log.
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"onIE_HumanTask_Schema_FAULTSET",
					"Entry: MCIID=" + getInstanceID());
		}

		// Both lists stay empty until triggerSitutations runs, because this event names no
		// situation.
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

		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"onIE_HumanTask_Schema_WI_DELETED",
					"Entry: MCIID=" + getInstanceID());
		}

		// Both lists stay empty until triggerSitutations runs, because this event names no
		// situation.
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

}
