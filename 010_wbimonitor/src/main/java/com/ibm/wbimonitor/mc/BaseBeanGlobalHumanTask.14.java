package com.ibm.wbimonitor.mc;

import com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
import com.ibm.wbimonitor.observationmgr.runtime.Config;
import com.ibm.wbimonitor.observationmgr.runtime.EventWrapper;
import com.ibm.wbimonitor.observationmgr.runtime.MCDefinitionProcessingResult;
import com.ibm.wbimonitor.observationmgr.runtime.MCIProcessingResult;
import com.ibm.wbimonitor.observationmgr.runtime.modellogic.BaseMonitoringContext;
import com.ibm.wbimonitor.observationmgr.runtime.modellogic.SituationReference;
import com.ibm.wbimonitor.om.runtime.ConfigHolder;
import com.ibm.wbimonitor.xml.server.gen.exp.XsBoolean;
import com.ibm.wbimonitor.xml.server.gen.exp.XsDateTime;
import com.ibm.websphere.logging.WsLevel;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Logger;

public abstract class BaseBeanGlobalHumanTask extends BaseMonitoringContext implements BaseGlobalHumanTask {
	/**
	 * The per-bean logger name takes beanCount as a suffix, which keeps log lines from different
	 * bean instances apart; the shared static logger below uses the name without the suffix.
	 */
	private String LOGGER_NAME = "com.ibm.wbimonitor.om.GlobalHTMM.20070618095438.mc.BaseBeanGlobalHumanTask:"
			+ beanCount;

	private static Logger logger = Logger
            .getLogger(
                "com.ibm.wbimonitor.om.GlobalHTMM.20070618095438.mc.BaseBeanGlobalHumanTask",
                    "com.ibm.wbimonitor.observationmgr.runtime.runtimeMessages");

	private Config CONFIG  = ConfigHolder.getConfig();

	/**
	 * Fires map 51 into situationList whenever the gating condition holds and returns TRUE in that
	 * case, FALSE otherwise. terminateList is never read in this method.
	 */
	public XsBoolean triggerT_HumanTask_Schema_Escalation_Fire_Trigger(List<SituationReference> situationList, List<SituationReference> terminateList) throws OMRuntimeException {

		if (logger.isLoggable(WsLevel.FINER))
		{
			logger.logp (WsLevel.FINER, LOGGER_NAME, "triggerT_HumanTask_Schema_Escalation_Fire_Trigger(List situationList, List terminateList)", "Entry: MCIID=" + getInstanceID());
		}

		XsBoolean returnValue = XsBoolean.FALSE;
		if (evaluteGatingConditionT_HumanTask_Schema_Escalation_Fire_Trigger().toBoolean())
		{
			if (logger.isLoggable(WsLevel.FINEST))
			{
				String message = "MCIID=" + getInstanceID() + "Firing trigger : [TG] GlobalHumanTask/HumanTask_Schema_Escalation_Fire_Trigger";
				logger.logp (WsLevel.FINEST, LOGGER_NAME, "triggerT_HumanTask_Schema_Escalation_Fire_Trigger(List situationList, List terminateList)", message);
			}
			fireMapMap_51 (situationList);
			returnValue = XsBoolean.TRUE;
		}
		else
		{
			returnValue = XsBoolean.FALSE;
		}

		if (logger.isLoggable(WsLevel.FINER))
		{
		logger.logp (WsLevel.FINER, LOGGER_NAME, "triggerT_HumanTask_Schema_Escalation_Fire_Trigger(List situationList, List terminateList)", 
		"Exit: MCIID=" + getInstanceID() + " retVal="+ returnValue);
		}

		return returnValue;
	}
	/**
	 * The gating condition is constant, so this trigger fires on every call. Any exception raised
	 * while evaluating it is wrapped in an OMRuntimeException for the caller.
	 */
	private XsBoolean evaluteGatingConditionT_HumanTask_Schema_Escalation_Fire_Trigger() throws OMRuntimeException	{
	  try {
		return XsBoolean.TRUE;
	  } catch (Exception e) {
        throw new OMRuntimeException(e);
	  }
	}

	/**
	 * Fires map 56 whenever the gating condition holds; the return value reports whether it fired.
	 */
	public XsBoolean triggerT_HumanTask_Schema_Waiting_For_Subtask_Trigger(List<SituationReference> situationList, List<SituationReference> terminateList) throws OMRuntimeException {

		if (logger.isLoggable(WsLevel.FINER))
		{
			logger.logp (WsLevel.FINER, LOGGER_NAME, "triggerT_HumanTask_Schema_Waiting_For_Subtask_Trigger(List situationList, List terminateList)", "Entry: MCIID=" + getInstanceID());
		}

		XsBoolean returnValue = XsBoolean.FALSE;
		if (evaluteGatingConditionT_HumanTask_Schema_Waiting_For_Subtask_Trigger().toBoolean())
		{
			if (logger.isLoggable(WsLevel.FINEST))
			{
				String message = "MCIID=" + getInstanceID() + "Firing trigger : [TG] GlobalHumanTask/HumanTask_Schema_Waiting_For_Subtask_Trigger";
				logger.logp (WsLevel.FINEST, LOGGER_NAME, "triggerT_HumanTask_Schema_Waiting_For_Subtask_Trigger(List situationList, List terminateList)", message);
			}
			fireMapMap_56 (situationList);
			returnValue = XsBoolean.TRUE;
		}
		else
		{
			returnValue = XsBoolean.FALSE;
		}

		if (logger.isLoggable(WsLevel.FINER))
		{
		logger.logp (WsLevel.FINER, LOGGER_NAME, "triggerT_HumanTask_Schema_Waiting_For_Subtask_Trigger(List situationList, List terminateList)", 
		"Exit: MCIID=" + getInstanceID() + " retVal="+ returnValue);
		}

		return returnValue;
	}
	private XsBoolean evaluteGatingConditionT_HumanTask_Schema_Waiting_For_Subtask_Trigger() throws OMRuntimeException	{
	  try {
		return XsBoolean.TRUE;
	  } catch (Exception e) {
        throw new OMRuntimeException(e);
	  }
	}

	/**
	 * Fires map 57 whenever the gating condition holds; the return value reports whether it fired.
	 */
	public XsBoolean triggerT_HumanTask_Schema_Subtask_Completed_Trigger(List<SituationReference> situationList, List<SituationReference> terminateList) throws OMRuntimeException {

		if (logger.isLoggable(WsLevel.FINER))
		{
			logger.logp (WsLevel.FINER, LOGGER_NAME, "triggerT_HumanTask_Schema_Subtask_Completed_Trigger(List situationList, List terminateList)", "Entry: MCIID=" + getInstanceID());
		}

		XsBoolean returnValue = XsBoolean.FALSE;
		if (evaluteGatingConditionT_HumanTask_Schema_Subtask_Completed_Trigger().toBoolean())
		{
			if (logger.isLoggable(WsLevel.FINEST))
			{
				String message = "MCIID=" + getInstanceID() + "Firing trigger : [TG] GlobalHumanTask/HumanTask_Schema_Subtask_Completed_Trigger";
				logger.logp (WsLevel.FINEST, LOGGER_NAME, "triggerT_HumanTask_Schema_Subtask_Completed_Trigger(List situationList, List terminateList)", message);
			}
			fireMapMap_57 (situationList);
			returnValue = XsBoolean.TRUE;
		}
		else
		{
			returnValue = XsBoolean.FALSE;
		}

		if (logger.isLoggable(WsLevel.FINER))
		{
		logger.logp (WsLevel.FINER, LOGGER_NAME, "triggerT_HumanTask_Schema_Subtask_Completed_Trigger(List situationList, List terminateList)", 
		"Exit: MCIID=" + getInstanceID() + " retVal="+ returnValue);
		}

		return returnValue;
	}
	private XsBoolean evaluteGatingConditionT_HumanTask_Schema_Subtask_Completed_Trigger() throws OMRuntimeException	{
	  try {
		return XsBoolean.TRUE;
	  } catch (Exception e) {
        throw new OMRuntimeException(e);
	  }
	}

	/**
	 * Fires map 52 whenever the gating condition holds; the return value reports whether it fired.
	 */
	public XsBoolean triggerT_Status_Change_Trigger(List<SituationReference> situationList, List<SituationReference> terminateList) throws OMRuntimeException {

		if (logger.isLoggable(WsLevel.FINER))
		{
			logger.logp (WsLevel.FINER, LOGGER_NAME, "triggerT_Status_Change_Trigger(List situationList, List terminateList)", "Entry: MCIID=" + getInstanceID());
		}

		XsBoolean returnValue = XsBoolean.FALSE;
		if (evaluteGatingConditionT_Status_Change_Trigger().toBoolean())
		{
			if (logger.isLoggable(WsLevel.FINEST))
			{
				String message = "MCIID=" + getInstanceID() + "Firing trigger : [TG] GlobalHumanTask/Status_Change_Trigger";
				logger.logp (WsLevel.FINEST, LOGGER_NAME, "triggerT_Status_Change_Trigger(List situationList, List terminateList)", message);
			}
			fireMapMap_52 (situationList);
			returnValue = XsBoolean.TRUE;
		}
		else
		{
			returnValue = XsBoolean.FALSE;
		}

		if (logger.isLoggable(WsLevel.FINER))
		{
		logger.logp (WsLevel.FINER, LOGGER_NAME, "triggerT_Status_Change_Trigger(List situationList, List terminateList)", 
		"Exit: MCIID=" + getInstanceID() + " retVal="+ returnValue);
		}

		return returnValue;
	}
	private XsBoolean evaluteGatingConditionT_Status_Change_Trigger() throws OMRuntimeException	{
	  try {
		return XsBoolean.TRUE;
	  } catch (Exception e) {
        throw new OMRuntimeException(e);
	  }
	}

	/**
	 * Fires map 28 and then queues element 29, whenever the gating condition holds.
	 */
	public XsBoolean triggerT_HumanTask_Schema_Restarted_Trigger(List<SituationReference> situationList, List<SituationReference> terminateList) throws OMRuntimeException {

		if (logger.isLoggable(WsLevel.FINER))
		{
			logger.logp (WsLevel.FINER, LOGGER_NAME, "triggerT_HumanTask_Schema_Restarted_Trigger(List situationList, List terminateList)", "Entry: MCIID=" + getInstanceID());
		}

		XsBoolean returnValue = XsBoolean.FALSE;
		if (evaluteGatingConditionT_HumanTask_Schema_Restarted_Trigger().toBoolean())
		{
			if (logger.isLoggable(WsLevel.FINEST))
			{
				String message = "MCIID=" + getInstanceID() + "Firing trigger : [TG] GlobalHumanTask/HumanTask_Schema_Restarted_Trigger";
				logger.logp (WsLevel.FINEST, LOGGER_NAME, "triggerT_HumanTask_Schema_Restarted_Trigger(List situationList, List terminateList)", message);
			}
			fireMapMap_28 (situationList);
			// After the map fires, element 29 is added to the situation list so that follow-on
			// triggers can be picked up; this call and the one in the forced-retried trigger pass
			// the same number.
			addTriggeredElement(situationList, this, 29);
			returnValue = XsBoolean.TRUE;
		}
		else
		{
			returnValue = XsBoolean.FALSE;
		}

		if (logger.isLoggable(WsLevel.FINER))
		{
		logger.logp (WsLevel.FINER, LOGGER_NAME, "triggerT_HumanTask_Schema_Restarted_Trigger(List situationList, List terminateList)", 
		"Exit: MCIID=" + getInstanceID() + " retVal="+ returnValue);
		}

		return returnValue;
	}
	private XsBoolean evaluteGatingConditionT_HumanTask_Schema_Restarted_Trigger() throws OMRuntimeException	{
	  try {
		return XsBoolean.TRUE;
	  } catch (Exception e) {
        throw new OMRuntimeException(e);
	  }
	}

	/**
	 * Fires map 29 and then queues element 29, whenever the gating condition holds.
	 */
	public XsBoolean triggerT_InlineTask_Schema_Forced_Retried_Trigger(List<SituationReference> situationList, List<SituationReference> terminateList) throws OMRuntimeException {

		if (logger.isLoggable(WsLevel.FINER))
		{
			logger.logp (WsLevel.FINER, LOGGER_NAME, "triggerT_InlineTask_Schema_Forced_Retried_Trigger(List situationList, List terminateList)", "Entry: MCIID=" + getInstanceID());
		}

		XsBoolean returnValue = XsBoolean.FALSE;
		if (evaluteGatingConditionT_InlineTask_Schema_Forced_Retried_Trigger().toBoolean())
		{
			if (logger.isLoggable(WsLevel.FINEST))
			{
				String message = "MCIID=" + getInstanceID() + "Firing trigger : [TG] GlobalHumanTask/InlineTask_Schema_Forced_Retried_Trigger";
				logger.logp (WsLevel.FINEST, LOGGER_NAME, "triggerT_InlineTask_Schema_Forced_Retried_Trigger(List situationList, List terminateList)", message);
			}
			fireMapMap_29 (situationList);
			// This uses the same element number, 29, as the restarted trigger, so both triggers
			// queue the same follow-on element.
			addTriggeredElement(situationList, this, 29);
			returnValue = XsBoolean.TRUE;
		}
		else
		{
			returnValue = XsBoolean.FALSE;
		}

		if (logger.isLoggable(WsLevel.FINER))
		{
		logger.logp (WsLevel.FINER, LOGGER_NAME, "triggerT_InlineTask_Schema_Forced_Retried_Trigger(List situationList, List terminateList)", 
		"Exit: MCIID=" + getInstanceID() + " retVal="+ returnValue);
		}

		return returnValue;
	}
	private XsBoolean evaluteGatingConditionT_InlineTask_Schema_Forced_Retried_Trigger() throws OMRuntimeException	{
	  try {
		return XsBoolean.TRUE;
	  } catch (Exception e) {
        throw new OMRuntimeException(e);
	  }
	}

	public void complete(EventWrapper event) throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException
    {
		final String METHOD_NAME = "complete()";
		if (logger.isLoggable(WsLevel.FINEST))
		{
			logger.logp(WsLevel.FINEST, LOGGER_NAME, METHOD_NAME, "Entry");
		}
		// The processing result is only marked as processed when updateMonitoringContext reports a
		// count above zero; with zero or a negative value the event leaves no processed entry for
		// this instance.
		int result = updateMonitoringContext(event);
		if (result > 0) {
			MCDefinitionProcessingResult ret = event.getProcessingResult();
			// The false flag and the two name strings are passed unchanged on every completion, so
			// every event handled here is reported under the same model and definition.
			ret.processed(getPersistentInstanceID(), false, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");

		}
		if (logger.isLoggable(WsLevel.FINEST))
		{
			logger.logp(WsLevel.FINEST, LOGGER_NAME, METHOD_NAME, "Exit:"+result);
		}
	}

    public void terminate() throws OMRuntimeException {
		    final String METHOD_NAME = "terminate";
		    if (logger.isLoggable(WsLevel.FINER))
		    {
		    	logger.logp (WsLevel.FINER, LOGGER_NAME, METHOD_NAME, "Entry: MCIID=" + getInstanceID());
		    }

	        // currentEvent is read before anything else, so terminate() must only run while an
	        // event is being processed; the processing result and the creation time below both
	        // come from it.
	        MCDefinitionProcessingResult currentRet = currentEvent.getProcessingResult();
		    // The terminate call below receives a null children list, so no child instance results
		    // are passed on when this context ends.
		    final LinkedList<MCIProcessingResult> childrenList = null;

		    // terminate all timers related to this object
		    terminateTimers();

		    // termination time is the event's creation time, or now if that cannot be read
		    XsDateTime currentTime = null;
		  // If the event's creation time cannot be turned into an XsDateTime, any exception here
		  // is swallowed and the current time is used, so termination always records some time.
		  try{
		    	currentTime = new XsDateTime(currentEvent.getCreationTime());
		    } catch (Exception e) {
                currentTime = new XsDateTime();
		    }
            this.setTerminationTime(currentTime);
            // mark this instance for deletion
            setIsReadyForDeletionWrapperToTrue();
		    // The model and definition names passed here must match the ones used in complete(),
		    // so that processing and termination of one instance are reported under the same keys.
		    currentRet.terminate(this.getPersistentInstanceID(),this.getModelID(), childrenList,"GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
		    if (logger.isLoggable(WsLevel.FINER))
		    {
		    	logger.logp (WsLevel.FINER, LOGGER_NAME, METHOD_NAME, "Exit: MCIID=" + getInstanceID());
		    }
	    }

	/**
	 * Ends the three timers, always in this order. terminate() calls this before it sets the
	 * termination time.
	 */
	public void terminateTimers() throws OMRuntimeException{
		terminateSW_Task_Lifetime ();
		terminateSW_Work_Duration ();
		terminateSW_Queue_Time ();
	}

	/**
	 * Maps a numeric situation ID to its trigger method. IDs 0 to 31 are handled; any other ID
	 * falls through the switch and does nothing, without an error. The return value of each
	 * trigger is dropped, so callers cannot tell here whether a trigger fired.
	 */
	public void triggerSituation(List<SituationReference> situationList, List<SituationReference> terminateList, int situationID) throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException {
		switch(situationID)
		{
		    	case 0:	triggerT_Parent_Task_Instance_ID_Trigger(situationList, terminateList);
					break;
				case 1:	triggerT_InlineTask_Schema_Completion_Trigger(situationList, terminateList);
					break;
				case 2:	triggerT_InlineTask_Schema_Creation_Trigger(situationList, terminateList);
					break;
				case 3:	triggerT_InlineTask_Schema_Forced_Completion_Trigger(situationList, terminateList);
					break;
				case 4:	triggerT_InlineTask_Schema_Assign_Trigger(situationList, terminateList);
					break;
				case 5:	triggerT_InlineTask_Schema_Transfer_Trigger(situationList, terminateList);
					break;
				case 6:	triggerT_InlineTask_Schema_Deassigned_Trigger(situationList, terminateList);
					break;
				case 7:	triggerT_InlineTask_Schema_Exit_Trigger(situationList, terminateList);
					break;
				case 8:	triggerT_InlineTask_Schema_Expired_Trigger(situationList, terminateList);
					break;
				case 9:	triggerT_InlineTask_Schema_Failed_Trigger(situationList, terminateList);
					break;
				case 10:	triggerT_InlineTask_Schema_Stopped_Trigger(situationList, terminateList);
					break;
				case 11:	triggerT_InlineTask_Schema_Terminated_Trigger(situationList, terminateList);
					break;
				case 12:	triggerT_InlineTask_Schema_Escalated_Trigger(situationList, terminateList);
					break;
				case 13:	triggerT_HumanTask_Schema_Exit_Trigger(situationList, terminateList);
					break;
				case 14:	triggerT_HumanTask_Schema_Creation_Trigger(situationList, terminateList);
					break;
				case 15:	triggerT_HumanTask_Schema_Assign_Trigger(situationList, terminateList);
					break;
				case 16:	triggerT_HumanTask_Schema_Deassign_Trigger(situationList, terminateList);
					break;
				case 17:	triggerT_HumanTask_Schema_Transfer_Trigger(situationList, terminateList);
					break;
				case 18:	triggerT_HumanTask_Schema_Forwarded_Trigger(situationList, terminateList);
					break;
				case 19:	triggerT_HumanTask_Schema_Expired_Trigger(situationList, terminateList);
					break;
				case 20:	triggerT_HumanTask_Schema_Failed_Trigger(situationList, terminateList);
					break;
				case 21:	triggerT_HumanTask_Schema_Entry_Trigger(situationList, terminateList);
					break;
				case 22:	triggerT_HumanTask_Schema_Terminated_Trigger(situationList, terminateList);
					break;
				case 23:	triggerT_HumanTask_Schema_Suspended_Trigger(situationList, terminateList);
					break;
				case 24:	triggerT_HumanTask_Schema_Resume_Trigger(situationList, terminateList);
					break;
				case 25:	triggerT_HumanTask_Schema_Completion_Trigger(situationList, terminateList);
					break;
				case 26:	triggerT_HumanTask_Schema_Escalation_Fire_Trigger(situationList, terminateList);
					break;
				case 27:	triggerT_HumanTask_Schema_Waiting_For_Subtask_Trigger(situationList, terminateList);
					break;
				case 28:	triggerT_HumanTask_Schema_Subtask_Completed_Trigger(situationList, terminateList);
					break;
				case 29:	triggerT_Status_Change_Trigger(situationList, terminateList);
					break;
				// Cases 30 and 31 are the two triggers that also call addTriggeredElement with
				// element 29 after firing their map.
				case 30:	triggerT_HumanTask_Schema_Restarted_Trigger(situationList, terminateList);
					break;
				case 31:	triggerT_InlineTask_Schema_Forced_Retried_Trigger(situationList, terminateList);
					break;
		}
	}


public Config getConfig() {
	return CONFIG;
}

public String getModelID() {
    return "GlobalHTMM";
}

public String getModelName() {
    return "Global HT MM";
}

public String getModelVersion() {
    // This version string must stay consistent with the timestamp embedded in the logger names and
    // the definition name.
    return "2007-06-18T09:54:38";
}

public String getContextID() {
    return "GlobalHumanTask";
}

public String getContextName() {
    return "Global HumanTask";
}

/**
 * The instance ID string is the decimal form of the persistent ID, so log lines and framework IDs
 * match the stored key.
 */
public String getInstanceID() {
    return Long.toString(getPersistentInstanceID());
}

public String getFrameworkInstanceID() {
	return getInstanceID();
}

public String getLoggerPrefix() {
    return "com.ibm.wbimonitor.om.GlobalHTMM.20070618095438";
}
}
