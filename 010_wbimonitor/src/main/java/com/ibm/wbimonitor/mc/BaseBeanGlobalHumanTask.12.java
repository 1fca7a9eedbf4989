package com.ibm.wbimonitor.mc;
import com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
import com.ibm.wbimonitor.observationmgr.runtime.modellogic.BaseMonitoringContext;
import com.ibm.wbimonitor.observationmgr.runtime.modellogic.SituationReference;
import com.ibm.wbimonitor.xml.server.gen.exp.XsBoolean;
import com.ibm.websphere.logging.WsLevel;
import java.util.List;
import java.util.logging.Logger;

public abstract class BaseBeanGlobalHumanTask
	extends BaseMonitoringContext
	implements BaseGlobalHumanTask
{

	/////////////////////////////////////////////////////////////////////////////
	// Properties
	/////////////////////////////////////////////////////////////////////////////
	private String LOGGER_NAME =
		"com.ibm.wbimonitor.om.GlobalHTMM.20070618095438.mc.BaseBeanGlobalHumanTask:"
			+ beanCount;

	/**
	 * This is shared by all instances and uses the runtime message bundle. Per-instance identity
	 * comes from LOGGER_NAME and the MCIID in each message.
	 */
	private static Logger logger =
		Logger.getLogger("com.ibm.wbimonitor.om.GlobalHTMM.20070618095438.mc.BaseBeanGlobalHumanTask",
						 "com.ibm.wbimonitor.observationmgr.runtime.runtimeMessages");

	// Gating conditions with a stored last evaluation report TRUE only when the evaluation changes to true
	private XsBoolean evaluteGatingConditionT_InlineTask_Schema_Terminated_Trigger() throws OMRuntimeException {
		try{
			XsBoolean previousEvaluation = getLastEvaluationT_InlineTask_Schema_Terminated_Trigger();
			if(logger.isLoggable(WsLevel.FINEST)){logger.logp(WsLevel.FINEST,LOGGER_NAME,"evaluteGatingConditionT_InlineTask_Schema_Terminated_Trigger()","previousEvaluation is "+previousEvaluation);}
			XsBoolean currentEvaluation = XsBoolean.TRUE;
			if(logger.isLoggable(WsLevel.FINEST)){logger.logp(WsLevel.FINEST,LOGGER_NAME,"evaluteGatingConditionT_InlineTask_Schema_Terminated_Trigger()","currentEvaluation is "+currentEvaluation);}
			// The stored value is rewritten only when the evaluation flips, and TRUE comes back
			// only on a flip to true. Because the current evaluation is always TRUE here, this
			// trigger fires at most once until something else stores a false evaluation again. A
			// null stored evaluation makes toBoolean fail, and the catch below rethrows that as
			// OMRuntimeException.
			if(currentEvaluation!=null && previousEvaluation.toBoolean()!=currentEvaluation.toBoolean()){
				if(logger.isLoggable(WsLevel.FINEST)){logger.logp(WsLevel.FINEST,LOGGER_NAME,"evaluteGatingConditionT_InlineTask_Schema_Terminated_Trigger()","setting previousEvaluation to "+currentEvaluation);}
				setLastEvaluationT_InlineTask_Schema_Terminated_Trigger(currentEvaluation);
				if(currentEvaluation.toBoolean()) {
					return XsBoolean.TRUE;
				}
			}
			return XsBoolean.FALSE;
		}catch (Exception e) {
			// Any failure, including one from the getter or setter of the stored evaluation,
			// reaches the caller only as OMRuntimeException.
			throw new OMRuntimeException(e);
		}
	}

	/**
	 * This method runs the mapping when its gate passes and returns TRUE only in that case. The
	 * terminate list is not used here.
	 */
	public XsBoolean triggerT_InlineTask_Schema_Escalated_Trigger(List<SituationReference> situationList,List<SituationReference> terminateList) throws OMRuntimeException {
		if(logger.isLoggable(WsLevel.FINER)){logger.logp(WsLevel.FINER,LOGGER_NAME,"triggerT_InlineTask_Schema_Escalated_Trigger(List situationList, List terminateList)","Entry: MCIID="+this.getInstanceID());} 
		XsBoolean returnValue = XsBoolean.FALSE;
		if(evaluteGatingConditionT_InlineTask_Schema_Escalated_Trigger().toBoolean()) {	
			if(logger.isLoggable(WsLevel.FINEST)){logger.logp(WsLevel.FINEST,LOGGER_NAME,"triggerT_InlineTask_Schema_Escalated_Trigger(List situationList, List terminateList)","MCIID="+this.getInstanceID()+"Firing trigger : [TG] GlobalHumanTask/InlineTask_Schema_Escalated_Trigger");}		
			fireMapMap_50(situationList);
			returnValue = XsBoolean.TRUE;
		}else{
			// The variable already holds FALSE, so this branch only restates the result for the
			// exit log.
			returnValue = XsBoolean.FALSE;
		}
		if(logger.isLoggable(WsLevel.FINER)){logger.logp(WsLevel.FINER,LOGGER_NAME,"triggerT_InlineTask_Schema_Escalated_Trigger(List situationList, List terminateList)","Exit: MCIID="+this.getInstanceID()+" retVal="+returnValue);}
		return returnValue;
	}

	/**
	 * This gate is not stored, so it passes on every call. The escalated trigger therefore fires
	 * on each escalation event, unlike the gates that keep a last evaluation.
	 */
	private XsBoolean evaluteGatingConditionT_InlineTask_Schema_Escalated_Trigger() throws OMRuntimeException {
		try{
			XsBoolean currentEvaluation =  XsBoolean.TRUE;
			return currentEvaluation;
		}catch (Exception e) {
			throw new OMRuntimeException(e);
		}
	}

	public XsBoolean triggerT_HumanTask_Schema_Exit_Trigger(List<SituationReference> situationList,List<SituationReference> terminateList) throws OMRuntimeException {
		if(logger.isLoggable(WsLevel.FINER)){logger.logp(WsLevel.FINER,LOGGER_NAME,"triggerT_HumanTask_Schema_Exit_Trigger(List situationList, List terminateList)","Entry: MCIID="+this.getInstanceID());} 
		XsBoolean returnValue = XsBoolean.FALSE;
		if(evaluteGatingConditionT_HumanTask_Schema_Exit_Trigger().toBoolean()) {	
			if(logger.isLoggable(WsLevel.FINEST)){logger.logp(WsLevel.FINEST,LOGGER_NAME,"triggerT_HumanTask_Schema_Exit_Trigger(List situationList, List terminateList)","MCIID="+this.getInstanceID()+"Firing trigger : [TG] GlobalHumanTask/HumanTask_Schema_Exit_Trigger");}		
			fireMapMap_21(situationList);
			fireMapMap_36(situationList);
			// The triggered element is added after the maps have run, so it is recorded only when
			// the gate passed.
			addTriggeredElement(situationList,this,29);
			returnValue = XsBoolean.TRUE;
		}else{
			returnValue = XsBoolean.FALSE;
		}
		if(logger.isLoggable(WsLevel.FINER)){logger.logp(WsLevel.FINER,LOGGER_NAME,"triggerT_HumanTask_Schema_Exit_Trigger(List situationList, List terminateList)","Exit: MCIID="+this.getInstanceID()+" retVal="+returnValue);}
		return returnValue;
	}

	private XsBoolean evaluteGatingConditionT_HumanTask_Schema_Exit_Trigger() throws OMRuntimeException {
		try{
			XsBoolean previousEvaluation = getLastEvaluationT_HumanTask_Schema_Exit_Trigger();
			if(logger.isLoggable(WsLevel.FINEST)){logger.logp(WsLevel.FINEST,LOGGER_NAME,"evaluteGatingConditionT_HumanTask_Schema_Exit_Trigger()","previousEvaluation is "+previousEvaluation);}
			XsBoolean currentEvaluation = XsBoolean.TRUE;
			if(logger.isLoggable(WsLevel.FINEST)){logger.logp(WsLevel.FINEST,LOGGER_NAME,"evaluteGatingConditionT_HumanTask_Schema_Exit_Trigger()","currentEvaluation is "+currentEvaluation);}
			// Same edge rule as the other stored-evaluation gates: the exit trigger fires only on
			// the first evaluation after the stored value was not true. Later calls return FALSE
			// and skip the maps and the triggered-element entry.
			if(currentEvaluation!=null && previousEvaluation.toBoolean()!=currentEvaluation.toBoolean()){
				if(logger.isLoggable(WsLevel.FINEST)){logger.logp(WsLevel.FINEST,LOGGER_NAME,"evaluteGatingConditionT_HumanTask_Schema_Exit_Trigger()","setting previousEvaluation to "+currentEvaluation);}
				setLastEvaluationT_HumanTask_Schema_Exit_Trigger(currentEvaluation);
				if(currentEvaluation.toBoolean()) {
					return XsBoolean.TRUE;
				}
			}
			return XsBoolean.FALSE;
		}catch (Exception e) {
			throw new OMRuntimeException(e);
		}
	}

	public XsBoolean triggerT_HumanTask_Schema_Creation_Trigger(List<SituationReference> situationList,List<SituationReference> terminateList) throws OMRuntimeException {
		if(logger.isLoggable(WsLevel.FINER)){logger.logp(WsLevel.FINER,LOGGER_NAME,"triggerT_HumanTask_Schema_Creation_Trigger(List situationList, List terminateList)","Entry: MCIID="+this.getInstanceID());} 
		XsBoolean returnValue = XsBoolean.FALSE;
		if(evaluteGatingConditionT_HumanTask_Schema_Creation_Trigger().toBoolean()) {	
			if(logger.isLoggable(WsLevel.FINEST)){logger.logp(WsLevel.FINEST,LOGGER_NAME,"triggerT_HumanTask_Schema_Creation_Trigger(List situationList, List terminateList)","MCIID="+this.getInstanceID()+"Firing trigger : [TG] GlobalHumanTask/HumanTask_Schema_Creation_Trigger");}		
			// Both timers start before the maps run, so any map that reads them sees them already
			// running.
			startSW_Queue_Time();
			startSW_Task_Lifetime();
			fireMapMap_3(situationList);
			fireMapMap_19(situationList);
			fireMapMap_31(situationList);
			fireMapMap_33(situationList);
			fireMapMap_39(situationList);
			fireMapMap_47(situationList);
			fireMapMap_54(situationList);
			fireMapMap_60(situationList);
			// The element is recorded under two indexes, 0 and 29. The other triggers here record
			// only 29.
			addTriggeredElement(situationList,this,0);
			addTriggeredElement(situationList,this,29);
			returnValue = XsBoolean.TRUE;
		}else{
			returnValue = XsBoolean.FALSE;
		}
		if(logger.isLoggable(WsLevel.FINER)){logger.logp(WsLevel.FINER,LOGGER_NAME,"triggerT_HumanTask_Schema_Creation_Trigger(List situationList, List terminateList)","Exit: MCIID="+this.getInstanceID()+" retVal="+returnValue);}
		return returnValue;
	}

	private XsBoolean evaluteGatingConditionT_HumanTask_Schema_Creation_Trigger() throws OMRuntimeException {
		try{
			XsBoolean previousEvaluation = getLastEvaluationT_HumanTask_Schema_Creation_Trigger();
			if(logger.isLoggable(WsLevel.FINEST)){logger.logp(WsLevel.FINEST,LOGGER_NAME,"evaluteGatingConditionT_HumanTask_Schema_Creation_Trigger()","previousEvaluation is "+previousEvaluation);}
			XsBoolean currentEvaluation = XsBoolean.TRUE;
			if(logger.isLoggable(WsLevel.FINEST)){logger.logp(WsLevel.FINEST,LOGGER_NAME,"evaluteGatingConditionT_HumanTask_Schema_Creation_Trigger()","currentEvaluation is "+currentEvaluation);}
			// The creation trigger is gated by change. A repeated creation event for the same
			// context fires nothing and does not restart the timers below.
			if(currentEvaluation!=null && previousEvaluation.toBoolean()!=currentEvaluation.toBoolean()){
				if(logger.isLoggable(WsLevel.FINEST)){logger.logp(WsLevel.FINEST,LOGGER_NAME,"evaluteGatingConditionT_HumanTask_Schema_Creation_Trigger()","setting previousEvaluation to "+currentEvaluation);}
				setLastEvaluationT_HumanTask_Schema_Creation_Trigger(currentEvaluation);
				if(currentEvaluation.toBoolean()) {
					return XsBoolean.TRUE;
				}
			}
			return XsBoolean.FALSE;
		}catch (Exception e) {
			throw new OMRuntimeException(e);
		}
	}

	public XsBoolean triggerT_HumanTask_Schema_Assign_Trigger(List<SituationReference> situationList,List<SituationReference> terminateList) throws OMRuntimeException {
		if(logger.isLoggable(WsLevel.FINER)){logger.logp(WsLevel.FINER,LOGGER_NAME,"triggerT_HumanTask_Schema_Assign_Trigger(List situationList, List terminateList)","Entry: MCIID="+this.getInstanceID());} 
		XsBoolean returnValue = XsBoolean.FALSE;
		// This gate always passes, so every assign event runs the timer switch below, even a
		// repeated one.
		if(evaluteGatingConditionT_HumanTask_Schema_Assign_Trigger().toBoolean()) {	
			if(logger.isLoggable(WsLevel.FINEST)){logger.logp(WsLevel.FINEST,LOGGER_NAME,"triggerT_HumanTask_Schema_Assign_Trigger(List situationList, List terminateList)","MCIID="+this.getInstanceID()+"Firing trigger : [TG] GlobalHumanTask/HumanTask_Schema_Assign_Trigger");}		
			// An assignment ends queue time and begins work time. Deassign does the reverse, so
			// the two timers alternate across assign and deassign pairs.
			startSW_Work_Duration();
			stopSW_Queue_Time();
			fireMapMap_7(situationList);
			fireMapMap_20(situationList);
			fireMapMap_43(situationList);
			addTriggeredElement(situationList,this,29);
			returnValue = XsBoolean.TRUE;
		}else{
			returnValue = XsBoolean.FALSE;
		}
		if(logger.isLoggable(WsLevel.FINER)){logger.logp(WsLevel.FINER,LOGGER_NAME,"triggerT_HumanTask_Schema_Assign_Trigger(List situationList, List terminateList)","Exit: MCIID="+this.getInstanceID()+" retVal="+returnValue);}
		return returnValue;
	}

	/**
	 * This gate has no stored evaluation and passes on every call.
	 */
	private XsBoolean evaluteGatingConditionT_HumanTask_Schema_Assign_Trigger() throws OMRuntimeException {
		try{
			XsBoolean currentEvaluation =  XsBoolean.TRUE;
			return currentEvaluation;
		}catch (Exception e) {
			throw new OMRuntimeException(e);
		}
	}

	public XsBoolean triggerT_HumanTask_Schema_Deassign_Trigger(List<SituationReference> situationList,List<SituationReference> terminateList) throws OMRuntimeException {
		if(logger.isLoggable(WsLevel.FINER)){logger.logp(WsLevel.FINER,LOGGER_NAME,"triggerT_HumanTask_Schema_Deassign_Trigger(List situationList, List terminateList)","Entry: MCIID="+this.getInstanceID());} 
		XsBoolean returnValue = XsBoolean.FALSE;
		if(evaluteGatingConditionT_HumanTask_Schema_Deassign_Trigger().toBoolean()) {	
			if(logger.isLoggable(WsLevel.FINEST)){logger.logp(WsLevel.FINEST,LOGGER_NAME,"triggerT_HumanTask_Schema_Deassign_Trigger(List situationList, List terminateList)","MCIID="+this.getInstanceID()+"Firing trigger : [TG] GlobalHumanTask/HumanTask_Schema_Deassign_Trigger");}		
			// Work time is stopped and queue time restarted. A task that is deassigned goes back
			// to accumulating queue time until the next assign.
			stopSW_Work_Duration();
			startSW_Queue_Time();
			fireMapMap_9(situationList);
			fireMapMap_22(situationList);
			addTriggeredElement(situationList,this,29);
			returnValue = XsBoolean.TRUE;
		}else{
			returnValue = XsBoolean.FALSE;
		}
		if(logger.isLoggable(WsLevel.FINER)){logger.logp(WsLevel.FINER,LOGGER_NAME,"triggerT_HumanTask_Schema_Deassign_Trigger(List situationList, List terminateList)","Exit: MCIID="+this.getInstanceID()+" retVal="+returnValue);}
		return returnValue;
	}

	/**
	 * This gate has no stored evaluation, so each deassign event fires.
	 */
	private XsBoolean evaluteGatingConditionT_HumanTask_Schema_Deassign_Trigger() throws OMRuntimeException {
		try{
			XsBoolean currentEvaluation =  XsBoolean.TRUE;
			return currentEvaluation;
		}catch (Exception e) {
			throw new OMRuntimeException(e);
		}
	}

	public XsBoolean triggerT_HumanTask_Schema_Transfer_Trigger(List<SituationReference> situationList,List<SituationReference> terminateList) throws OMRuntimeException {
		if(logger.isLoggable(WsLevel.FINER)){logger.logp(WsLevel.FINER,LOGGER_NAME,"triggerT_HumanTask_Schema_Transfer_Trigger(List situationList, List terminateList)","Entry: MCIID="+this.getInstanceID());} 
		XsBoolean returnValue = XsBoolean.FALSE;
		// This gate always passes. Transfer runs one map and adds no triggered element.
		if(evaluteGatingConditionT_HumanTask_Schema_Transfer_Trigger().toBoolean()) {	
			if(logger.isLoggable(WsLevel.FINEST)){logger.logp(WsLevel.FINEST,LOGGER_NAME,"triggerT_HumanTask_Schema_Transfer_Trigger(List situationList, List terminateList)","MCIID="+this.getInstanceID()+"Firing trigger : [TG] GlobalHumanTask/HumanTask_Schema_Transfer_Trigger");}		
			fireMapMap_8(situationList);
			returnValue = XsBoolean.TRUE;
		}else{
			returnValue = XsBoolean.FALSE;
		}
		if(logger.isLoggable(WsLevel.FINER)){logger.logp(WsLevel.FINER,LOGGER_NAME,"triggerT_HumanTask_Schema_Transfer_Trigger(List situationList, List terminateList)","Exit: MCIID="+this.getInstanceID()+" retVal="+returnValue);}
		return returnValue;
	}

	/**
	 * This gate has no stored evaluation and passes on every call.
	 */
	private XsBoolean evaluteGatingConditionT_HumanTask_Schema_Transfer_Trigger() throws OMRuntimeException {
		try{
			XsBoolean currentEvaluation =  XsBoolean.TRUE;
			return currentEvaluation;
		}catch (Exception e) {
			throw new OMRuntimeException(e);
		}
	}

	public XsBoolean triggerT_HumanTask_Schema_Forwarded_Trigger(List<SituationReference> situationList,List<SituationReference> terminateList) throws OMRuntimeException {
		if(logger.isLoggable(WsLevel.FINER)){logger.logp(WsLevel.FINER,LOGGER_NAME,"triggerT_HumanTask_Schema_Forwarded_Trigger(List situationList, List terminateList)","Entry: MCIID="+this.getInstanceID());} 
		XsBoolean returnValue = XsBoolean.FALSE;
		if(evaluteGatingConditionT_HumanTask_Schema_Forwarded_Trigger().toBoolean()) {	
			if(logger.isLoggable(WsLevel.FINEST)){logger.logp(WsLevel.FINEST,LOGGER_NAME,"triggerT_HumanTask_Schema_Forwarded_Trigger(List situationList, List terminateList)","MCIID="+this.getInstanceID()+"Firing trigger : [TG] GlobalHumanTask/HumanTask_Schema_Forwarded_Trigger");}		
			fireMapMap_27(situationList);
			fireMapMap_37(situationList);
			fireMapMap_55(situationList);
			addTriggeredElement(situationList,this,29);
			returnValue = XsBoolean.TRUE;
		}else{
			returnValue = XsBoolean.FALSE;
		}
		if(logger.isLoggable(WsLevel.FINER)){logger.logp(WsLevel.FINER,LOGGER_NAME,"triggerT_HumanTask_Schema_Forwarded_Trigger(List situationList, List terminateList)","Exit: MCIID="+this.getInstanceID()+" retVal="+returnValue);}
		return returnValue;
	}

	private XsBoolean evaluteGatingConditionT_HumanTask_Schema_Forwarded_Trigger() throws OMRuntimeException {
		try{
			XsBoolean previousEvaluation = getLastEvaluationT_HumanTask_Schema_Forwarded_Trigger();
			if(logger.isLoggable(WsLevel.FINEST)){logger.logp(WsLevel.FINEST,LOGGER_NAME,"evaluteGatingConditionT_HumanTask_Schema_Forwarded_Trigger()","previousEvaluation is "+previousEvaluation);}
			XsBoolean currentEvaluation = XsBoolean.TRUE;
			if(logger.isLoggable(WsLevel.FINEST)){logger.logp(WsLevel.FINEST,LOGGER_NAME,"evaluteGatingConditionT_HumanTask_Schema_Forwarded_Trigger()","currentEvaluation is "+currentEvaluation);}
			// The forwarded trigger fires only when the stored evaluation changes to true. Further
			// forwards return FALSE until the stored value is reset elsewhere.
			if(currentEvaluation!=null && previousEvaluation.toBoolean()!=currentEvaluation.toBoolean()){
				if(logger.isLoggable(WsLevel.FINEST)){logger.logp(WsLevel.FINEST,LOGGER_NAME,"evaluteGatingConditionT_HumanTask_Schema_Forwarded_Trigger()","setting previousEvaluation to "+currentEvaluation);}
				setLastEvaluationT_HumanTask_Schema_Forwarded_Trigger(currentEvaluation);
				if(currentEvaluation.toBoolean()) {
					return XsBoolean.TRUE;
				}
			}
			return XsBoolean.FALSE;
		}catch (Exception e) {
			throw new OMRuntimeException(e);
		}
	}

}
