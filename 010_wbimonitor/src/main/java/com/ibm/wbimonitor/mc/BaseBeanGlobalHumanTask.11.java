package com.ibm.wbimonitor.mc;
import com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
import com.ibm.wbimonitor.xml.server.gen.exp.XsBoolean;
import com.ibm.websphere.logging.WsLevel;
import java.util.logging.Logger;

/**
 * Each public trigger method runs its own gating check; on true it fires its maps in a fixed order
 * and returns TRUE, otherwise it fires nothing and returns FALSE. terminateList is never read by
 * any trigger in this class.
 */
public abstract class BaseBeanGlobalHumanTask extends com.ibm.wbimonitor.observationmgr.runtime.modellogic.BaseMonitoringContext implements BaseGlobalHumanTask {
	/**
	 * Appending beanCount gives every instance its own logger source-class string, so log lines
	 * from different beans can be told apart even though they share one static Logger.
	 */
	private String LOGGER_NAME = "com.ibm.wbimonitor.om.GlobalHTMM.20070618095438.mc.BaseBeanGlobalHumanTask:"+beanCount;
	private static Logger logger = Logger.getLogger("com.ibm.wbimonitor.om.GlobalHTMM.20070618095438.mc.BaseBeanGlobalHumanTask",
				"com.ibm.wbimonitor.observationmgr.runtime.runtimeMessages");
	public XsBoolean triggerT_InlineTask_Schema_Assign_Trigger(java.util.List<com.ibm.wbimonitor.observationmgr.runtime.modellogic.SituationReference> situationList,java.util.List<com.ibm.wbimonitor.observationmgr.runtime.modellogic.SituationReference> terminateList) throws OMRuntimeException{
		// Entry and exit tracing is guarded so the message strings, including the getInstanceID()
		// call, are only built when FINER is enabled.
		if(logger.isLoggable(WsLevel.FINER)){
				logger.logp(WsLevel.FINER,LOGGER_NAME,"triggerT_InlineTask_Schema_Assign_Trigger(List situationList, List terminateList)","Entry: MCIID="+this.getInstanceID());
		}
		XsBoolean returnValue = XsBoolean.FALSE;
			// With gating always true here, every call fires the maps; there is no once-only
			// protection for this trigger.
			if(evaluteGatingConditionT_InlineTask_Schema_Assign_Trigger().toBoolean()==true){
				
				if(logger.isLoggable(WsLevel.FINEST)){
						logger.logp(WsLevel.FINEST,LOGGER_NAME,"triggerT_InlineTask_Schema_Assign_Trigger(List situationList, List terminateList)","MCIID="+this.getInstanceID()+
						"Firing trigger : [TG] GlobalHumanTask/InlineTask_Schema_Assign_Trigger");
				}
				// Fire the maps.
					startSW_Work_Duration();
					stopSW_Queue_Time();
		// The maps fire in the listed order against the same situationList, so a later map sees
		// any values written by an earlier one.
		fireMapMap_4(situationList);
		fireMapMap_11(situationList);
		fireMapMap_42(situationList);
		// The trigger records itself in situationList only after all its maps have fired. Every
		// trigger here that records itself passes the same element number 29.
		addTriggeredElement(situationList, this,  29);
				returnValue = XsBoolean.TRUE;
		}
		else{
			returnValue = XsBoolean.FALSE;
		}
		if(logger.isLoggable(WsLevel.FINER)){
				logger.logp(WsLevel.FINER,LOGGER_NAME,"triggerT_InlineTask_Schema_Assign_Trigger(List situationList, List terminateList)","Exit: MCIID="+this.getInstanceID()+" retVal="+returnValue);
		}
		return returnValue;
	}
	/**
	 * This trigger has no gating condition, so it reports TRUE on every evaluation and holds no
	 * last-evaluation state.
	 */
	private XsBoolean evaluteGatingConditionT_InlineTask_Schema_Assign_Trigger() throws OMRuntimeException{
				try {
			//T_InlineTask_Schema_Assign_Trigger_Trigger  no gating support currently support return true
			return XsBoolean.TRUE;
		} catch (Exception e) {
			// Any failure is wrapped so callers only have to deal with OMRuntimeException.
			throw new OMRuntimeException(e);
		}
	}
	public XsBoolean triggerT_InlineTask_Schema_Transfer_Trigger(java.util.List<com.ibm.wbimonitor.observationmgr.runtime.modellogic.SituationReference> situationList,java.util.List<com.ibm.wbimonitor.observationmgr.runtime.modellogic.SituationReference> terminateList) throws OMRuntimeException{
		if(logger.isLoggable(WsLevel.FINER)){
				logger.logp(WsLevel.FINER,LOGGER_NAME,"triggerT_InlineTask_Schema_Transfer_Trigger(List situationList, List terminateList)","Entry: MCIID="+this.getInstanceID());
		}
		XsBoolean returnValue = XsBoolean.FALSE;
			// Always true, so every Transfer event fires Map_5.
			if(evaluteGatingConditionT_InlineTask_Schema_Transfer_Trigger().toBoolean()==true){
				
				if(logger.isLoggable(WsLevel.FINEST)){
						logger.logp(WsLevel.FINEST,LOGGER_NAME,"triggerT_InlineTask_Schema_Transfer_Trigger(List situationList, List terminateList)","MCIID="+this.getInstanceID()+
						"Firing trigger : [TG] GlobalHumanTask/InlineTask_Schema_Transfer_Trigger");
				}
				// Fire the maps.
		fireMapMap_5(situationList);
				returnValue = XsBoolean.TRUE;
		}
		else{
			returnValue = XsBoolean.FALSE;
		}
		if(logger.isLoggable(WsLevel.FINER)){
				logger.logp(WsLevel.FINER,LOGGER_NAME,"triggerT_InlineTask_Schema_Transfer_Trigger(List situationList, List terminateList)","Exit: MCIID="+this.getInstanceID()+" retVal="+returnValue);
		}
		return returnValue;
	}
	private XsBoolean evaluteGatingConditionT_InlineTask_Schema_Transfer_Trigger() throws OMRuntimeException{
				try {
			//T_InlineTask_Schema_Transfer_Trigger_Trigger  no gating support currently support return true
			return XsBoolean.TRUE;
		} catch (Exception e) {
			throw new OMRuntimeException(e);
		}
	}
	public XsBoolean triggerT_InlineTask_Schema_Deassigned_Trigger(java.util.List<com.ibm.wbimonitor.observationmgr.runtime.modellogic.SituationReference> situationList,java.util.List<com.ibm.wbimonitor.observationmgr.runtime.modellogic.SituationReference> terminateList) throws OMRuntimeException{
		if(logger.isLoggable(WsLevel.FINER)){
				logger.logp(WsLevel.FINER,LOGGER_NAME,"triggerT_InlineTask_Schema_Deassigned_Trigger(List situationList, List terminateList)","Entry: MCIID="+this.getInstanceID());
		}
		XsBoolean returnValue = XsBoolean.FALSE;
			if(evaluteGatingConditionT_InlineTask_Schema_Deassigned_Trigger().toBoolean()==true){
				
				if(logger.isLoggable(WsLevel.FINEST)){
						logger.logp(WsLevel.FINEST,LOGGER_NAME,"triggerT_InlineTask_Schema_Deassigned_Trigger(List situationList, List terminateList)","MCIID="+this.getInstanceID()+
						"Firing trigger : [TG] GlobalHumanTask/InlineTask_Schema_Deassigned_Trigger");
				}
				// Fire the maps.
					stopSW_Work_Duration();
					startSW_Queue_Time();
		fireMapMap_6(situationList);
		fireMapMap_13(situationList);
		addTriggeredElement(situationList, this,  29);
				returnValue = XsBoolean.TRUE;
		}
		else{
			returnValue = XsBoolean.FALSE;
		}
		if(logger.isLoggable(WsLevel.FINER)){
				logger.logp(WsLevel.FINER,LOGGER_NAME,"triggerT_InlineTask_Schema_Deassigned_Trigger(List situationList, List terminateList)","Exit: MCIID="+this.getInstanceID()+" retVal="+returnValue);
		}
		return returnValue;
	}
	private XsBoolean evaluteGatingConditionT_InlineTask_Schema_Deassigned_Trigger() throws OMRuntimeException{
				try {
			//T_InlineTask_Schema_Deassigned_Trigger_Trigger  no gating support currently support return true
			return XsBoolean.TRUE;
		} catch (Exception e) {
			throw new OMRuntimeException(e);
		}
	}
	public XsBoolean triggerT_InlineTask_Schema_Exit_Trigger(java.util.List<com.ibm.wbimonitor.observationmgr.runtime.modellogic.SituationReference> situationList,java.util.List<com.ibm.wbimonitor.observationmgr.runtime.modellogic.SituationReference> terminateList) throws OMRuntimeException{
		if(logger.isLoggable(WsLevel.FINER)){
				logger.logp(WsLevel.FINER,LOGGER_NAME,"triggerT_InlineTask_Schema_Exit_Trigger(List situationList, List terminateList)","Entry: MCIID="+this.getInstanceID());
		}
		XsBoolean returnValue = XsBoolean.FALSE;
			// Exit is edge-gated. It fires only on the first call after the stored last evaluation
			// was false. Further calls return FALSE and fire no maps until something resets that
			// stored value.
			if(evaluteGatingConditionT_InlineTask_Schema_Exit_Trigger().toBoolean()==true){
				
				if(logger.isLoggable(WsLevel.FINEST)){
						logger.logp(WsLevel.FINEST,LOGGER_NAME,"triggerT_InlineTask_Schema_Exit_Trigger(List situationList, List terminateList)","MCIID="+this.getInstanceID()+
						"Firing trigger : [TG] GlobalHumanTask/InlineTask_Schema_Exit_Trigger");
				}
				// Fire the maps.
		fireMapMap_14(situationList);
		fireMapMap_35(situationList);
		addTriggeredElement(situationList, this,  29);
				returnValue = XsBoolean.TRUE;
		}
		else{
			returnValue = XsBoolean.FALSE;
		}
		if(logger.isLoggable(WsLevel.FINER)){
				logger.logp(WsLevel.FINER,LOGGER_NAME,"triggerT_InlineTask_Schema_Exit_Trigger(List situationList, List terminateList)","Exit: MCIID="+this.getInstanceID()+" retVal="+returnValue);
		}
		return returnValue;
	}
	/**
	 * We only want this trigger to fire once each time it's
	 * gating condition becomes true.
	 */
	private XsBoolean evaluteGatingConditionT_InlineTask_Schema_Exit_Trigger() throws OMRuntimeException{
				//evaluate the gating condition expression
		XsBoolean currentEvaluation = null;
		// previousEvaluation must not be null when compared below; the stored last evaluation has
		// to be set before this trigger is first evaluated.
		XsBoolean previousEvaluation = null;
		try {
			//We have gating support so therefore evaluate the expression and return 
			previousEvaluation = getLastEvaluationT_InlineTask_Schema_Exit_Trigger();
			if(logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST,LOGGER_NAME,"evaluteGatingConditionT_InlineTask_Schema_Exit_Trigger()","previousEvaluation is "+previousEvaluation);
			}
			// The condition is constant TRUE, so the edge can occur at most once per stored reset.
			// For example, stored false gives fire and store true; the next call finds true equal
			// to true and returns FALSE.
			currentEvaluation = XsBoolean.TRUE;
			if(logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST,LOGGER_NAME,"evaluteGatingConditionT_InlineTask_Schema_Exit_Trigger()","currentEvaluation is "+currentEvaluation);
			}
			//if last eval value is different to this one then update the last value.
			if(currentEvaluation!=null){
				if(previousEvaluation.toBoolean()!= currentEvaluation.toBoolean()){
					if(logger.isLoggable(WsLevel.FINEST)){
						logger.logp(WsLevel.FINEST,LOGGER_NAME,"evaluteGatingConditionT_InlineTask_Schema_Exit_Trigger()","setting previousEvaluation to "+currentEvaluation);
					}
					// The new value is stored before returning, so a re-entrant or repeated
					// evaluation in the same instance already sees true and does not fire twice.
					setLastEvaluationT_InlineTask_Schema_Exit_Trigger(currentEvaluation);
					
					if(currentEvaluation.toBoolean()){
						return XsBoolean.TRUE;
					}
				}
			}
			// Both the unchanged case and a true-to-false change end here; a falling edge updates
			// the stored value but never fires the maps.
			return XsBoolean.FALSE;
		} catch (Exception e) {
			throw new OMRuntimeException(e);
		}
	}
	public XsBoolean triggerT_InlineTask_Schema_Expired_Trigger(java.util.List<com.ibm.wbimonitor.observationmgr.runtime.modellogic.SituationReference> situationList,java.util.List<com.ibm.wbimonitor.observationmgr.runtime.modellogic.SituationReference> terminateList) throws OMRuntimeException{
		if(logger.isLoggable(WsLevel.FINER)){
				logger.logp(WsLevel.FINER,LOGGER_NAME,"triggerT_InlineTask_Schema_Expired_Trigger(List situationList, List terminateList)","Entry: MCIID="+this.getInstanceID());
		}
		XsBoolean returnValue = XsBoolean.FALSE;
			// Expired uses the same once-per-rising-edge gating as Exit, with its own stored last
			// evaluation, so the two do not affect each other.
			if(evaluteGatingConditionT_InlineTask_Schema_Expired_Trigger().toBoolean()==true){
				
				if(logger.isLoggable(WsLevel.FINEST)){
						logger.logp(WsLevel.FINEST,LOGGER_NAME,"triggerT_InlineTask_Schema_Expired_Trigger(List situationList, List terminateList)","MCIID="+this.getInstanceID()+
						"Firing trigger : [TG] GlobalHumanTask/InlineTask_Schema_Expired_Trigger");
				}
				// Fire the maps.
		fireMapMap_16(situationList);
		fireMapMap_40(situationList);
		addTriggeredElement(situationList, this,  29);
				returnValue = XsBoolean.TRUE;
		}
		else{
			returnValue = XsBoolean.FALSE;
		}
		if(logger.isLoggable(WsLevel.FINER)){
				logger.logp(WsLevel.FINER,LOGGER_NAME,"triggerT_InlineTask_Schema_Expired_Trigger(List situationList, List terminateList)","Exit: MCIID="+this.getInstanceID()+" retVal="+returnValue);
		}
		return returnValue;
	}
	/**
	 * We only want this trigger to fire once each time it's
	 * gating condition becomes true.
	 */
	private XsBoolean evaluteGatingConditionT_InlineTask_Schema_Expired_Trigger() throws OMRuntimeException{
				//evaluate the gating condition expression
		XsBoolean currentEvaluation = null;
		XsBoolean previousEvaluation = null;
		try {
			//We have gating support so therefore evaluate the expression and return 
			previousEvaluation = getLastEvaluationT_InlineTask_Schema_Expired_Trigger();
			if(logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST,LOGGER_NAME,"evaluteGatingConditionT_InlineTask_Schema_Expired_Trigger()","previousEvaluation is "+previousEvaluation);
			}
			currentEvaluation = XsBoolean.TRUE;
			if(logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST,LOGGER_NAME,"evaluteGatingConditionT_InlineTask_Schema_Expired_Trigger()","currentEvaluation is "+currentEvaluation);
			}
			//if last eval value is different to this one then update the last value.
			if(currentEvaluation!=null){
				// This throws a NullPointerException, wrapped below as OMRuntimeException, if the
				// stored last evaluation for Expired was never set.
				if(previousEvaluation.toBoolean()!= currentEvaluation.toBoolean()){
					if(logger.isLoggable(WsLevel.FINEST)){
						logger.logp(WsLevel.FINEST,LOGGER_NAME,"evaluteGatingConditionT_InlineTask_Schema_Expired_Trigger()","setting previousEvaluation to "+currentEvaluation);
					}
					setLastEvaluationT_InlineTask_Schema_Expired_Trigger(currentEvaluation);
					
					if(currentEvaluation.toBoolean()){
						return XsBoolean.TRUE;
					}
				}
			}
			return XsBoolean.FALSE;
		} catch (Exception e) {
			throw new OMRuntimeException(e);
		}
	}
	public XsBoolean triggerT_InlineTask_Schema_Failed_Trigger(java.util.List<com.ibm.wbimonitor.observationmgr.runtime.modellogic.SituationReference> situationList,java.util.List<com.ibm.wbimonitor.observationmgr.runtime.modellogic.SituationReference> terminateList) throws OMRuntimeException{
		if(logger.isLoggable(WsLevel.FINER)){
				logger.logp(WsLevel.FINER,LOGGER_NAME,"triggerT_InlineTask_Schema_Failed_Trigger(List situationList, List terminateList)","Entry: MCIID="+this.getInstanceID());
		}
		XsBoolean returnValue = XsBoolean.FALSE;
			// Failed is also edge-gated with its own stored value, so each failure path fires
			// Map_15 at most once until that value is reset.
			if(evaluteGatingConditionT_InlineTask_Schema_Failed_Trigger().toBoolean()==true){
				
				if(logger.isLoggable(WsLevel.FINEST)){
						logger.logp(WsLevel.FINEST,LOGGER_NAME,"triggerT_InlineTask_Schema_Failed_Trigger(List situationList, List terminateList)","MCIID="+this.getInstanceID()+
						"Firing trigger : [TG] GlobalHumanTask/InlineTask_Schema_Failed_Trigger");
				}
				// Fire the maps.
		fireMapMap_15(situationList);
		addTriggeredElement(situationList, this,  29);
				returnValue = XsBoolean.TRUE;
		}
		else{
			returnValue = XsBoolean.FALSE;
		}
		if(logger.isLoggable(WsLevel.FINER)){
				logger.logp(WsLevel.FINER,LOGGER_NAME,"triggerT_InlineTask_Schema_Failed_Trigger(List situationList, List terminateList)","Exit: MCIID="+this.getInstanceID()+" retVal="+returnValue);
		}
		return returnValue;
	}
	/**
	 * We only want this trigger to fire once each time it's
	 * gating condition becomes true.
	 */
	private XsBoolean evaluteGatingConditionT_InlineTask_Schema_Failed_Trigger() throws OMRuntimeException{
				//evaluate the gating condition expression
		XsBoolean currentEvaluation = null;
		XsBoolean previousEvaluation = null;
		try {
			//We have gating support so therefore evaluate the expression and return 
			previousEvaluation = getLastEvaluationT_InlineTask_Schema_Failed_Trigger();
			if(logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST,LOGGER_NAME,"evaluteGatingConditionT_InlineTask_Schema_Failed_Trigger()","previousEvaluation is "+previousEvaluation);
			}
			currentEvaluation = XsBoolean.TRUE;
			if(logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST,LOGGER_NAME,"evaluteGatingConditionT_InlineTask_Schema_Failed_Trigger()","currentEvaluation is "+currentEvaluation);
			}
			//if last eval value is different to this one then update the last value.
			if(currentEvaluation!=null){
				if(previousEvaluation.toBoolean()!= currentEvaluation.toBoolean()){
					if(logger.isLoggable(WsLevel.FINEST)){
						logger.logp(WsLevel.FINEST,LOGGER_NAME,"evaluteGatingConditionT_InlineTask_Schema_Failed_Trigger()","setting previousEvaluation to "+currentEvaluation);
					}
					setLastEvaluationT_InlineTask_Schema_Failed_Trigger(currentEvaluation);
					
					if(currentEvaluation.toBoolean()){
						return XsBoolean.TRUE;
					}
				}
			}
			return XsBoolean.FALSE;
		} catch (Exception e) {
			throw new OMRuntimeException(e);
		}
	}
	public XsBoolean triggerT_InlineTask_Schema_Stopped_Trigger(java.util.List<com.ibm.wbimonitor.observationmgr.runtime.modellogic.SituationReference> situationList,java.util.List<com.ibm.wbimonitor.observationmgr.runtime.modellogic.SituationReference> terminateList) throws OMRuntimeException{
		if(logger.isLoggable(WsLevel.FINER)){
				logger.logp(WsLevel.FINER,LOGGER_NAME,"triggerT_InlineTask_Schema_Stopped_Trigger(List situationList, List terminateList)","Entry: MCIID="+this.getInstanceID());
		}
		XsBoolean returnValue = XsBoolean.FALSE;
			// Stopped has no gating condition, so it fires Map_17 and records itself on every
			// call, unlike the edge-gated Failed and Expired triggers.
			if(evaluteGatingConditionT_InlineTask_Schema_Stopped_Trigger().toBoolean()==true){
				
				if(logger.isLoggable(WsLevel.FINEST)){
						logger.logp(WsLevel.FINEST,LOGGER_NAME,"triggerT_InlineTask_Schema_Stopped_Trigger(List situationList, List terminateList)","MCIID="+this.getInstanceID()+
						"Firing trigger : [TG] GlobalHumanTask/InlineTask_Schema_Stopped_Trigger");
				}
				// Fire the maps.
		fireMapMap_17(situationList);
		addTriggeredElement(situationList, this,  29);
				returnValue = XsBoolean.TRUE;
		}
		else{
			returnValue = XsBoolean.FALSE;
		}
		if(logger.isLoggable(WsLevel.FINER)){
				logger.logp(WsLevel.FINER,LOGGER_NAME,"triggerT_InlineTask_Schema_Stopped_Trigger(List situationList, List terminateList)","Exit: MCIID="+this.getInstanceID()+" retVal="+returnValue);
		}
		return returnValue;
	}
	private XsBoolean evaluteGatingConditionT_InlineTask_Schema_Stopped_Trigger() throws OMRuntimeException{
				try {
			//T_InlineTask_Schema_Stopped_Trigger_Trigger  no gating support currently support return true
			return XsBoolean.TRUE;
		} catch (Exception e) {
			throw new OMRuntimeException(e);
		}
	}
	public XsBoolean triggerT_InlineTask_Schema_Terminated_Trigger(java.util.List<com.ibm.wbimonitor.observationmgr.runtime.modellogic.SituationReference> situationList,java.util.List<com.ibm.wbimonitor.observationmgr.runtime.modellogic.SituationReference> terminateList) throws OMRuntimeException{
		if(logger.isLoggable(WsLevel.FINER)){
				logger.logp(WsLevel.FINER,LOGGER_NAME,"triggerT_InlineTask_Schema_Terminated_Trigger(List situationList, List terminateList)","Entry: MCIID="+this.getInstanceID());
		}
		XsBoolean returnValue = XsBoolean.FALSE;
			// Terminated is ungated, so repeated terminate events each fire Map_18 again; its
			// gating check is defined outside this class.
			if(evaluteGatingConditionT_InlineTask_Schema_Terminated_Trigger().toBoolean()==true){
				
				if(logger.isLoggable(WsLevel.FINEST)){
						logger.logp(WsLevel.FINEST,LOGGER_NAME,"triggerT_InlineTask_Schema_Terminated_Trigger(List situationList, List terminateList)","MCIID="+this.getInstanceID()+
						"Firing trigger : [TG] GlobalHumanTask/InlineTask_Schema_Terminated_Trigger");
				}
				// Fire the maps.
		fireMapMap_18(situationList);
		addTriggeredElement(situationList, this,  29);
				returnValue = XsBoolean.TRUE;
		}
		else{
			returnValue = XsBoolean.FALSE;
		}
		if(logger.isLoggable(WsLevel.FINER)){
				logger.logp(WsLevel.FINER,LOGGER_NAME,"triggerT_InlineTask_Schema_Terminated_Trigger(List situationList, List terminateList)","Exit: MCIID="+this.getInstanceID()+" retVal="+returnValue);
		}
		return returnValue;
	}
}
