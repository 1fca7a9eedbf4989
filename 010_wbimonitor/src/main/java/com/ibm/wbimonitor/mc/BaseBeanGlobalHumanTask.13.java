package com.ibm.wbimonitor.mc;
import com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
import com.ibm.wbimonitor.observationmgr.runtime.modellogic.BaseMonitoringContext;
import com.ibm.wbimonitor.observationmgr.runtime.modellogic.SituationReference;
import com.ibm.wbimonitor.xml.server.gen.exp.XsBoolean;
import com.ibm.websphere.logging.WsLevel;
import java.util.List;
import java.util.logging.Logger;

/**
 * Monitoring context bean for the global human task. Each trigger handler evaluates
 * its gating condition and, when it fires, runs the related maps and stopwatches.
 */
public abstract class BaseBeanGlobalHumanTask extends BaseMonitoringContext implements BaseGlobalHumanTask {
	
	/**
	 * This is an instance field, so each bean's log source carries the beanCount value at the time
	 * it was built.
	 */
	private String LOGGER_NAME = "com.ibm.wbimonitor.om.GlobalHTMM.20070618095438.mc.BaseBeanGlobalHumanTask:"+beanCount;
	private static Logger logger = Logger.getLogger("com.ibm.wbimonitor.om.GlobalHTMM.20070618095438.mc.BaseBeanGlobalHumanTask", "com.ibm.wbimonitor.observationmgr.runtime.runtimeMessages");
	
	
	/**
	 * Trigger Handler for the Expired state of the Human Task Schema Expired
	 * @param situationList
	 * @param terminateList
	 * @return XsBoolean
	 * @throws OMRuntimeException
	 */
	public XsBoolean triggerT_HumanTask_Schema_Expired_Trigger(List<SituationReference> situationList, List<SituationReference> terminateList) throws OMRuntimeException {
		// Each log call is guarded by a level check so the message strings are only built when
		// that level is enabled.
		if(logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER, LOGGER_NAME, "triggerT_HumanTask_Schema_Expired_Trigger(List situationList, List terminateList)","Entry: MCIID=" + getInstanceID());

		// The handler returns TRUE only when the gating condition fires, and terminateList is not
		// used here.
		XsBoolean returnValue = XsBoolean.FALSE;
		if (evaluteGatingConditionT_HumanTask_Schema_Expired_Trigger().toBoolean()) {
			if(logger.isLoggable(WsLevel.FINEST))
			    logger.logp(WsLevel.FINEST, LOGGER_NAME, "triggerT_HumanTask_Schema_Expired_Trigger(List situationList, List terminateList)", "MCIID=" + getInstanceID() + "Firing trigger : [TG] GlobalHumanTask/HumanTask_Schema_Expired_Trigger");		

			// Map_24 runs before Map_41, and both run before the triggered element is recorded.
			fireMapMap_24(situationList);
			fireMapMap_41(situationList);
			// Only the Expired, Failed, Entry and Terminated handlers record a triggered element;
			// the Suspended, Resume and Completion handlers do not.
			addTriggeredElement(situationList, this, 29);
			returnValue = XsBoolean.TRUE;
		} else {
			returnValue = XsBoolean.FALSE;
		}
		if(logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER, LOGGER_NAME, "triggerT_HumanTask_Schema_Expired_Trigger(List situationList, List terminateList)","Exit: MCIID=" + getInstanceID() + " retVal=" + returnValue);
		return returnValue;
	}
	
	private XsBoolean evaluteGatingConditionT_HumanTask_Schema_Expired_Trigger() throws OMRuntimeException {
		try {
			// A null stored evaluation throws a NullPointerException at the comparison below, and
			// the catch rethrows it as an OMRuntimeException.
			XsBoolean previousEvaluation = getLastEvaluationT_HumanTask_Schema_Expired_Trigger();
			if (logger.isLoggable(WsLevel.FINEST)) {
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "evaluteGatingConditionT_HumanTask_Schema_Expired_Trigger()", "previousEvaluation is "
						+ previousEvaluation);
			}
			
			XsBoolean currentEvaluation = XsBoolean.TRUE;

			if (logger.isLoggable(WsLevel.FINEST)) {
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "evaluteGatingConditionT_HumanTask_Schema_Expired_Trigger()", "currentEvaluation is "
						+ currentEvaluation);
			}
			// This check always passes because the current result is the constant TRUE.
			if (currentEvaluation != null) {
				// Edge detection: this fires only when the stored result changes, and since the
				// current result is always TRUE it fires only when the stored value was FALSE.
				// After it is stored as TRUE, every later call returns FALSE until something else
				// sets the stored value back to FALSE.
				if (previousEvaluation.toBoolean() != currentEvaluation.toBoolean()) {
					if (logger.isLoggable(WsLevel.FINEST)) {
						logger.logp(WsLevel.FINEST, LOGGER_NAME, "evaluteGatingConditionT_HumanTask_Schema_Expired_Trigger()", "setting previousEvaluation to " + currentEvaluation);
					}
					// Storing before returning TRUE is what blocks a second firing. If this line
					// runs after the maps, a failure in a map could leave the trigger able to fire
					// again.
					setLastEvaluationT_HumanTask_Schema_Expired_Trigger(currentEvaluation);
					if (currentEvaluation.toBoolean())
						return XsBoolean.TRUE;
				}
			}
			return XsBoolean.FALSE;
		} catch (Exception e) {
			// Every exception, including unchecked ones such as a NullPointerException from a null
			// stored evaluation, reaches callers only as an OMRuntimeException.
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
		if(logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER, LOGGER_NAME, "triggerT_HumanTask_Schema_Failed_Trigger(List situationList, List terminateList)","Entry: MCIID=" + getInstanceID());

		// The handler returns TRUE only when the gating condition fires, and terminateList is not
		// used here.
		XsBoolean returnValue = XsBoolean.FALSE;
		if (evaluteGatingConditionT_HumanTask_Schema_Failed_Trigger().toBoolean()) {
			if(logger.isLoggable(WsLevel.FINEST))
			    logger.logp(WsLevel.FINEST, LOGGER_NAME, "triggerT_HumanTask_Schema_Failed_Trigger(List situationList, List terminateList)", "MCIID=" + getInstanceID() + "Firing trigger : [TG] GlobalHumanTask/HumanTask_Schema_Failed_Trigger");		

			fireMapMap_25(situationList);
			addTriggeredElement(situationList, this, 29);
			returnValue = XsBoolean.TRUE;
		} else {
			returnValue = XsBoolean.FALSE;
		}
		if(logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER, LOGGER_NAME, "triggerT_HumanTask_Schema_Failed_Trigger(List situationList, List terminateList)","Exit: MCIID=" + getInstanceID() + " retVal=" + returnValue);
		return returnValue;
	}
	
	private XsBoolean evaluteGatingConditionT_HumanTask_Schema_Failed_Trigger() throws OMRuntimeException {
		try {
			XsBoolean previousEvaluation = getLastEvaluationT_HumanTask_Schema_Failed_Trigger();
			if (logger.isLoggable(WsLevel.FINEST)) {
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "evaluteGatingConditionT_HumanTask_Schema_Failed_Trigger()", "previousEvaluation is "
						+ previousEvaluation);
			}
			
			XsBoolean currentEvaluation = XsBoolean.TRUE;

			if (logger.isLoggable(WsLevel.FINEST)) {
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "evaluteGatingConditionT_HumanTask_Schema_Failed_Trigger()", "currentEvaluation is "
						+ currentEvaluation);
			}
			if (currentEvaluation != null) {
				// Same edge detection as the Expired trigger: this fires only on a change from a
				// stored FALSE to TRUE, then stays quiet while the stored value remains TRUE.
				if (previousEvaluation.toBoolean() != currentEvaluation.toBoolean()) {
					if (logger.isLoggable(WsLevel.FINEST)) {
						logger.logp(WsLevel.FINEST, LOGGER_NAME, "evaluteGatingConditionT_HumanTask_Schema_Failed_Trigger()", "setting previousEvaluation to " + currentEvaluation);
					}
					setLastEvaluationT_HumanTask_Schema_Failed_Trigger(currentEvaluation);
					if (currentEvaluation.toBoolean())
						return XsBoolean.TRUE;
				}
			}
			return XsBoolean.FALSE;
		} catch (Exception e) {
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
		if(logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER, LOGGER_NAME, "triggerT_HumanTask_Schema_Entry_Trigger(List situationList, List terminateList)","Entry: MCIID=" + getInstanceID());

		XsBoolean returnValue = XsBoolean.FALSE;
		if (evaluteGatingConditionT_HumanTask_Schema_Entry_Trigger().toBoolean()) {
			if(logger.isLoggable(WsLevel.FINEST))
			    logger.logp(WsLevel.FINEST, LOGGER_NAME, "triggerT_HumanTask_Schema_Entry_Trigger(List situationList, List terminateList)", "MCIID=" + getInstanceID() + "Firing trigger : [TG] GlobalHumanTask/HumanTask_Schema_Entry_Trigger");		

			fireMapMap_23(situationList);
			addTriggeredElement(situationList, this, 29);
			returnValue = XsBoolean.TRUE;
		} else {
			returnValue = XsBoolean.FALSE;
		}
		if(logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER, LOGGER_NAME, "triggerT_HumanTask_Schema_Entry_Trigger(List situationList, List terminateList)","Exit: MCIID=" + getInstanceID() + " retVal=" + returnValue);
		return returnValue;
	}
	
	private XsBoolean evaluteGatingConditionT_HumanTask_Schema_Entry_Trigger() throws OMRuntimeException {
		try {
			// There is no stored evaluation here, so this trigger fires on every call, and each
			// call reruns Map_23 and records the triggered element again.
			return XsBoolean.TRUE;
		} catch (Exception e) {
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
		if(logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER, LOGGER_NAME, "triggerT_HumanTask_Schema_Terminated_Trigger(List situationList, List terminateList)","Entry: MCIID=" + getInstanceID());

		XsBoolean returnValue = XsBoolean.FALSE;
		if (evaluteGatingConditionT_HumanTask_Schema_Terminated_Trigger().toBoolean()) {
			if(logger.isLoggable(WsLevel.FINEST))
			    logger.logp(WsLevel.FINEST, LOGGER_NAME, "triggerT_HumanTask_Schema_Terminated_Trigger(List situationList, List terminateList)", "MCIID=" + getInstanceID() + "Firing trigger : [TG] GlobalHumanTask/HumanTask_Schema_Terminated_Trigger");		

			fireMapMap_26(situationList);
			addTriggeredElement(situationList, this, 29);
			returnValue = XsBoolean.TRUE;
		} else {
			returnValue = XsBoolean.FALSE;
		}
		if(logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER, LOGGER_NAME, "triggerT_HumanTask_Schema_Terminated_Trigger(List situationList, List terminateList)","Exit: MCIID=" + getInstanceID() + " retVal=" + returnValue);
		return returnValue;
	}
	
	private XsBoolean evaluteGatingConditionT_HumanTask_Schema_Terminated_Trigger() throws OMRuntimeException {
		try {
			XsBoolean previousEvaluation = getLastEvaluationT_HumanTask_Schema_Terminated_Trigger();
			if (logger.isLoggable(WsLevel.FINEST)) {
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "evaluteGatingConditionT_HumanTask_Schema_Terminated_Trigger()", "previousEvaluation is "
						+ previousEvaluation);
			}
			
			XsBoolean currentEvaluation = XsBoolean.TRUE;

			if (logger.isLoggable(WsLevel.FINEST)) {
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "evaluteGatingConditionT_HumanTask_Schema_Terminated_Trigger()", "currentEvaluation is "
						+ currentEvaluation);
			}
			if (currentEvaluation != null) {
				// Same edge detection as the Expired trigger, so repeated Terminated events fire
				// the map at most once per FALSE-to-TRUE change of the stored value.
				if (previousEvaluation.toBoolean() != currentEvaluation.toBoolean()) {
					if (logger.isLoggable(WsLevel.FINEST)) {
						logger.logp(WsLevel.FINEST, LOGGER_NAME, "evaluteGatingConditionT_HumanTask_Schema_Terminated_Trigger()", "setting previousEvaluation to " + currentEvaluation);
					}
					setLastEvaluationT_HumanTask_Schema_Terminated_Trigger(currentEvaluation);
					if (currentEvaluation.toBoolean())
						return XsBoolean.TRUE;
				}
			}
			return XsBoolean.FALSE;
		} catch (Exception e) {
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
		if(logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER, LOGGER_NAME, "triggerT_HumanTask_Schema_Suspended_Trigger(List situationList, List terminateList)","Entry: MCIID=" + getInstanceID());

		XsBoolean returnValue = XsBoolean.FALSE;
		if (evaluteGatingConditionT_HumanTask_Schema_Suspended_Trigger().toBoolean()) {
			if(logger.isLoggable(WsLevel.FINEST))
			    logger.logp(WsLevel.FINEST, LOGGER_NAME, "triggerT_HumanTask_Schema_Suspended_Trigger(List situationList, List terminateList)", "MCIID=" + getInstanceID() + "Firing trigger : [TG] GlobalHumanTask/HumanTask_Schema_Suspended_Trigger");		
			// The stopwatch is stopped before Map_48 runs, so the map sees Work_Duration already
			// stopped.
			this.stopSW_Work_Duration();
			
			fireMapMap_48(situationList);
			returnValue = XsBoolean.TRUE;
		} else {
			returnValue = XsBoolean.FALSE;
		}
		if(logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER, LOGGER_NAME, "triggerT_HumanTask_Schema_Suspended_Trigger(List situationList, List terminateList)","Exit: MCIID=" + getInstanceID() + " retVal=" + returnValue);
		return returnValue;
	}
	
	private XsBoolean evaluteGatingConditionT_HumanTask_Schema_Suspended_Trigger() throws OMRuntimeException {
		try {
			// This always fires, so each Suspended event stops Work_Duration and runs Map_48, even
			// if the stopwatch is already stopped.
			return XsBoolean.TRUE;
		} catch (Exception e) {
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
		if(logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER, LOGGER_NAME, "triggerT_HumanTask_Schema_Resume_Trigger(List situationList, List terminateList)","Entry: MCIID=" + getInstanceID());

		XsBoolean returnValue = XsBoolean.FALSE;
		if (evaluteGatingConditionT_HumanTask_Schema_Resume_Trigger().toBoolean()) {
			if(logger.isLoggable(WsLevel.FINEST))
			    logger.logp(WsLevel.FINEST, LOGGER_NAME, "triggerT_HumanTask_Schema_Resume_Trigger(List situationList, List terminateList)", "MCIID=" + getInstanceID() + "Firing trigger : [TG] GlobalHumanTask/HumanTask_Schema_Resume_Trigger");		
			// The stopwatch is started before Map_49 runs, so the map sees Work_Duration already
			// running.
			this.startSW_Work_Duration();
			
			fireMapMap_49(situationList);
			returnValue = XsBoolean.TRUE;
		} else {
			returnValue = XsBoolean.FALSE;
		}
		if(logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER, LOGGER_NAME, "triggerT_HumanTask_Schema_Resume_Trigger(List situationList, List terminateList)","Exit: MCIID=" + getInstanceID() + " retVal=" + returnValue);
		return returnValue;
	}
	
	private XsBoolean evaluteGatingConditionT_HumanTask_Schema_Resume_Trigger() throws OMRuntimeException {
		try {
			// This always fires, so each Resume event restarts Work_Duration and runs Map_49, even
			// if the stopwatch is already running.
			return XsBoolean.TRUE;
		} catch (Exception e) {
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
		if(logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER, LOGGER_NAME, "triggerT_HumanTask_Schema_Completion_Trigger(List situationList, List terminateList)","Entry: MCIID=" + getInstanceID());

		XsBoolean returnValue = XsBoolean.FALSE;
		if (evaluteGatingConditionT_HumanTask_Schema_Completion_Trigger().toBoolean()) {
			if(logger.isLoggable(WsLevel.FINEST))
			    logger.logp(WsLevel.FINEST, LOGGER_NAME, "triggerT_HumanTask_Schema_Completion_Trigger(List situationList, List terminateList)", "MCIID=" + getInstanceID() + "Firing trigger : [TG] GlobalHumanTask/HumanTask_Schema_Completion_Trigger");		
			// All three stopwatches are stopped before the context is queued for termination, so
			// their final values are fixed before it ends.
			this.stopSW_Work_Duration();
			this.stopSW_Queue_Time();
			this.stopSW_Task_Lifetime();
			
			// This is the only handler that adds to terminateList. Adding this context here marks
			// it for termination once the caller processes the list.
			terminateList.add(new SituationReference(this));
			returnValue = XsBoolean.TRUE;
		} else {
			returnValue = XsBoolean.FALSE;
		}
		if(logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER, LOGGER_NAME, "triggerT_HumanTask_Schema_Completion_Trigger(List situationList, List terminateList)","Exit: MCIID=" + getInstanceID() + " retVal=" + returnValue);
		return returnValue;
	}
	
	private XsBoolean evaluteGatingConditionT_HumanTask_Schema_Completion_Trigger() throws OMRuntimeException {
		try {
			XsBoolean previousEvaluation = getLastEvaluationT_HumanTask_Schema_Completion_Trigger();
			if (logger.isLoggable(WsLevel.FINEST)) {
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "evaluteGatingConditionT_HumanTask_Schema_Completion_Trigger()", "previousEvaluation is "
						+ previousEvaluation);
			}
			
			XsBoolean currentEvaluation = XsBoolean.TRUE;

			if (logger.isLoggable(WsLevel.FINEST)) {
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "evaluteGatingConditionT_HumanTask_Schema_Completion_Trigger()", "currentEvaluation is "
						+ currentEvaluation);
			}
			if (currentEvaluation != null) {
				// Same edge detection as the Expired trigger. Completion stops the stopwatches and
				// ends the context at most once per change of the stored value.
				if (previousEvaluation.toBoolean() != currentEvaluation.toBoolean()) {
					if (logger.isLoggable(WsLevel.FINEST)) {
						logger.logp(WsLevel.FINEST, LOGGER_NAME, "evaluteGatingConditionT_HumanTask_Schema_Completion_Trigger()", "setting previousEvaluation to " + currentEvaluation);
					}
					setLastEvaluationT_HumanTask_Schema_Completion_Trigger(currentEvaluation);
					if (currentEvaluation.toBoolean())
						return XsBoolean.TRUE;
				}
			}
			return XsBoolean.FALSE;
		} catch (Exception e) {
			throw new OMRuntimeException(e);
		}	
	}
	
}
