package com.ibm.wbimonitor.mc;
import com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
import com.ibm.wbimonitor.observationmgr.runtime.modellogic.BaseMonitoringContext;
import com.ibm.wbimonitor.observationmgr.runtime.modellogic.SituationReference;
import com.ibm.wbimonitor.om.runtime.Constants;
import com.ibm.wbimonitor.xml.server.gen.exp.XPathFunctionsAndOperators;
import com.ibm.wbimonitor.xml.server.gen.exp.XsBoolean;
import com.ibm.wbimonitor.xml.server.gen.exp.XsDateTime;
import com.ibm.wbimonitor.xml.server.gen.exp.XsDuration;
import com.ibm.wbimonitor.xml.server.gen.exp.XsInteger;
import com.ibm.websphere.logging.WsLevel;
import java.util.List;
import java.util.logging.Logger;

public abstract class BaseBeanGlobalHumanTask extends BaseMonitoringContext implements BaseGlobalHumanTask  {

    /**
     * The per-instance logger name adds beanCount, so trace lines from different beans can be told
     * apart.
     */
    private String LOGGER_NAME = "com.ibm.wbimonitor.om.GlobalHTMM.20070618095438.mc.BaseBeanGlobalHumanTask:" + beanCount;
    private static Logger logger = Logger.getLogger("com.ibm.wbimonitor.om.GlobalHTMM.20070618095438.mc.BaseBeanGlobalHumanTask",
            "com.ibm.wbimonitor.observationmgr.runtime.runtimeMessages");

    /**
     * Starts the SW [Queue_Time] stopwatch 
     */
	public void startSW_Queue_Time() throws OMRuntimeException {
		if (logger.isLoggable(WsLevel.FINER)) { logger.logp(WsLevel.FINER, LOGGER_NAME, 
                "startSW_Queue_Time", "Entry: MCIID="+getInstanceID()); }

        // The timestamp is taken from the current event rather than the clock, so intervals
        // reflect event time even when events are processed late.
        XsDateTime currentTime = null;
        
        try {
        	currentTime = new XsDateTime(currentEvent.getCreationTime());
        	
        	// Always use a timezoned timestamp
   			if (!currentTime.isTimezoned().toBoolean()) {
   				// Thrown here only to reach the catch below, which falls back to server time.
   				// Subtracting a timezoned snapshot from a non-timezoned one would not be well
   				// defined.
   				throw new Exception("Cannot use non-timezoned event timestamp for stopwatch control.");
   			}
        }
        catch (Exception e) {
        	// This fallback also covers any failure to read or convert the event creation time, so
        	// a start never fails because of a bad timestamp.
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
			
	        XsDuration accumulatedDuration = getAccumulatedSW_Queue_Time();
	        // Add the time since the last snapshot, weighted by the counter, to the accumulated total
   			setAccumulatedSW_Queue_Time(accumulatedDuration.add((counter.multiply(currentTime.subtract(getLastStartedSW_Queue_Time())))));
		}
           
		// Save the timestamp and counter increment for the next accumulation cycle
		setLastStartedSW_Queue_Time(currentTime);
		// Starts nest: each start adds one, and the watch runs until an equal number of stops
		// bring the counter back to zero.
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
		if (logger.isLoggable(WsLevel.FINER)) { logger.logp(WsLevel.FINER, LOGGER_NAME, 
                "stopSW_Queue_Time", "Entry: MCIID="+getInstanceID()); }

        XsDateTime currentTime = null;
        
        try {
        	currentTime = new XsDateTime(currentEvent.getCreationTime());
        	
        	// Always use a timezoned timestamp
   			if (!currentTime.isTimezoned().toBoolean()) {
   				throw new Exception("Cannot use non-timezoned event timestamp for stopwatch control.");
   			}
        }
        catch (Exception e) {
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
	        XsDuration accumulatedDuration = getAccumulatedSW_Queue_Time();
	        
	        // Add the time since the last snapshot, weighted by the counter, to the accumulated total
   			setAccumulatedSW_Queue_Time(accumulatedDuration.add((counter.multiply(currentTime.subtract(getLastStartedSW_Queue_Time())))));
	        
			// Save the timestamp decrement counter
			setLastStartedSW_Queue_Time(currentTime);
			// This decrements by one only. With nested starts the watch keeps running until the
			// counter reaches zero.
			setCounterSW_Queue_Time(counter.subtract(new XsInteger(1)));	        

			if (logger.isLoggable(WsLevel.FINEST)) { logger.logp(WsLevel.FINEST, LOGGER_NAME, 
	        	"stopSW_Queue_Time", "Accumulating stopwatch after modification: counter="+getCounterSW_Queue_Time()+" snapshot="+getLastStartedSW_Queue_Time()+" accumulated="+
	  			getAccumulatedSW_Queue_Time()); }
        }
        else {
    		if (logger.isLoggable(WsLevel.FINER)) { logger.logp(WsLevel.FINER, LOGGER_NAME, 
                "stopSW_Queue_Time", "Accumulating stopwatch is not currently running. The stop request will be discarded. Current time: "+currentTime); }        	
        	// This early return skips the exit trace, so a discarded stop logs no exit line.
        	return;        	
        }

    	if (logger.isLoggable(WsLevel.FINER)) { logger.logp(WsLevel.FINER, LOGGER_NAME, 
                "stopSW_Queue_Time", "Exit: MCIID="+getInstanceID()); }        	
    }
	
    /**
     * Resets the SW [Queue_Time] stopwatch 
     */
	public void resetSW_Queue_Time() throws OMRuntimeException {
		// Reset clears only the accumulated total and leaves the counter unchanged. A running
		// stopwatch keeps running and starts counting again from the new snapshot.
		setAccumulatedSW_Queue_Time(new XsDuration(new XsInteger(0)));
    	if (logger.isLoggable(WsLevel.FINER)) { logger.logp(WsLevel.FINER, LOGGER_NAME, 
                "resetSW_Queue_Time", "Accumulating stopwatch is being reset."); }        	
       
        XsDateTime currentTime = null;

        try {
        	// The same event-time rule as start and stop, with the same fallback to server time.
        	currentTime = new XsDateTime(currentEvent.getCreationTime());
        	
        	// Always use a timezoned timestamp
   			if (!currentTime.isTimezoned().toBoolean()) {
   				throw new Exception("Cannot use non-timezoned event timestamp for stopwatch control.");
   			}
        }
        catch (Exception e) {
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
        if (logger.isLoggable(WsLevel.FINER)) { logger.logp(WsLevel.FINER, LOGGER_NAME, 
                "terminateSW_Queue_Time", "Accumulating stopwatch is being terminated."); }             	
        // Keep stopping until the counter drops to zero
        while (getCounterSW_Queue_Time().greaterThan(new XsInteger(0)).toBoolean()) {
			stopSW_Queue_Time();
        }
    }

	
	// [TG] Parent_Task_Instance_ID_Trigger
	public XsBoolean triggerT_Parent_Task_Instance_ID_Trigger(List<SituationReference> situationList, List<SituationReference> terminateList) throws OMRuntimeException {

        String LOGGER_M_NAME = "triggerT_Parent_Task_Instance_ID_Trigger(List situationList, List terminateList)"; 
        if (logger.isLoggable(WsLevel.FINER)) { logger.logp(WsLevel.FINER, LOGGER_NAME, 
                LOGGER_M_NAME, "Entry: MCIID="+getInstanceID()); }
		XsBoolean returnValue = XsBoolean.FALSE;
		
		// The trigger is not edge-gated. It fires on every evaluation where the condition holds.
		if (evaluteGatingConditionT_Parent_Task_Instance_ID_Trigger().toBoolean()) {
			
  		if (logger.isLoggable(WsLevel.FINEST)) { logger.logp(WsLevel.FINEST, LOGGER_NAME, 
  			LOGGER_M_NAME, 	"MCIID="+getInstanceID()+"Firing trigger : [TG] GlobalHumanTask/Parent_Task_Instance_ID_Trigger"); }
  
            // Only map 58 runs for this trigger. It starts no stopwatches and adds no triggered
            // elements.
            fireMapMap_58(situationList);

            returnValue = XsBoolean.TRUE;
		}
		else returnValue = XsBoolean.FALSE;
		if (logger.isLoggable(WsLevel.FINER)) { logger.logp(WsLevel.FINER, LOGGER_NAME, 
                LOGGER_M_NAME, "Exit: MCIID="+getInstanceID()+" retVal="+returnValue); }             	
		return returnValue;
	}
	
	private XsBoolean evaluteGatingConditionT_Parent_Task_Instance_ID_Trigger() throws OMRuntimeException {
		
		try {
			// True when the parent ID starts with the configured prefix
			 return XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.fnStartsWith(getM_Parent_ID() ,  Constants.constant13)		); 
		} catch (Exception e) {
			// Any evaluation failure is wrapped, so callers only see OMRuntimeException.
			throw new OMRuntimeException(e);
		}
	}
	  
	// [TG] InlineTask_Schema_Completion_Trigger
	public XsBoolean triggerT_InlineTask_Schema_Completion_Trigger(List<SituationReference> situationList, List<SituationReference> terminateList) throws OMRuntimeException {

        String LOGGER_M_NAME = "triggerT_InlineTask_Schema_Completion_Trigger(List situationList, List terminateList)"; 
        if (logger.isLoggable(WsLevel.FINER)) { logger.logp(WsLevel.FINER, LOGGER_NAME, 
                LOGGER_M_NAME, "Entry: MCIID="+getInstanceID()); }
		XsBoolean returnValue = XsBoolean.FALSE;
		
		if (evaluteGatingConditionT_InlineTask_Schema_Completion_Trigger().toBoolean()) {
			
  		if (logger.isLoggable(WsLevel.FINEST)) { logger.logp(WsLevel.FINEST, LOGGER_NAME, 
  			LOGGER_M_NAME, 	"MCIID="+getInstanceID()+"Firing trigger : [TG] GlobalHumanTask/InlineTask_Schema_Completion_Trigger"); }
  
            // [SW] Work_Duration
            stopSW_Work_Duration();
            // [SW] Queue_Time
            stopSW_Queue_Time();
            // [SW] Task_Lifetime
            stopSW_Task_Lifetime();
            // Adding this context to terminateList asks the caller to end the monitoring context
            // after this trigger.
            terminateList.add(new SituationReference(this));
            returnValue = XsBoolean.TRUE;
		}
		else returnValue = XsBoolean.FALSE;
		if (logger.isLoggable(WsLevel.FINER)) { logger.logp(WsLevel.FINER, LOGGER_NAME, 
                LOGGER_M_NAME, "Exit: MCIID="+getInstanceID()+" retVal="+returnValue); }             	
		return returnValue;
	}
	
	private XsBoolean evaluteGatingConditionT_InlineTask_Schema_Completion_Trigger() throws OMRuntimeException {
		
		try {
			// check if the current evaluation differs from the previous one
			
			XsBoolean previousEvaluation = getLastEvaluationT_InlineTask_Schema_Completion_Trigger();
			
    		if (logger.isLoggable(WsLevel.FINEST)) { logger.logp(WsLevel.FINEST, LOGGER_NAME, 
                    "evaluteGatingConditionT_InlineTask_Schema_Completion_Trigger()", "previousEvaluation is "+previousEvaluation); }             	

			// The condition is constant true, so only the edge check below decides whether the
			// trigger fires.
			XsBoolean currentEvaluation = XsBoolean.TRUE;
			
    		if (logger.isLoggable(WsLevel.FINEST)) { logger.logp(WsLevel.FINEST, LOGGER_NAME, 
                    "evaluteGatingConditionT_InlineTask_Schema_Completion_Trigger()", "currentEvaluation is "+currentEvaluation); }             	

			// Fire only on a change to true
			if (currentEvaluation!=null) { 
				// The trigger fires only on a change from false to true. After the first firing
				// the stored value is TRUE, so later calls return FALSE for as long as it stays
				// TRUE.
				if (previousEvaluation.toBoolean()!=currentEvaluation.toBoolean()) {
		    		if (logger.isLoggable(WsLevel.FINEST)) { logger.logp(WsLevel.FINEST, LOGGER_NAME, 
		                    "evaluteGatingConditionT_InlineTask_Schema_Completion_Trigger()", "setting previousEvaluation to "+currentEvaluation); }             	
	
			 		// The new value is stored before returning, so a repeated event does not fire
			 		// the trigger again.
			 		setLastEvaluationT_InlineTask_Schema_Completion_Trigger(currentEvaluation);
					if (currentEvaluation.toBoolean()) return XsBoolean.TRUE;
				}
			}
			return XsBoolean.FALSE;
		} catch (Exception e) {
			throw new OMRuntimeException(e);
		}
	}
	  
	// [TG] InlineTask_Schema_Creation_Trigger
	public XsBoolean triggerT_InlineTask_Schema_Creation_Trigger(List<SituationReference> situationList, List<SituationReference> terminateList) throws OMRuntimeException {

        String LOGGER_M_NAME = "triggerT_InlineTask_Schema_Creation_Trigger(List situationList, List terminateList)"; 
        if (logger.isLoggable(WsLevel.FINER)) { logger.logp(WsLevel.FINER, LOGGER_NAME, 
                LOGGER_M_NAME, "Entry: MCIID="+getInstanceID()); }
		XsBoolean returnValue = XsBoolean.FALSE;
		
		if (evaluteGatingConditionT_InlineTask_Schema_Creation_Trigger().toBoolean()) {
			
  		if (logger.isLoggable(WsLevel.FINEST)) { logger.logp(WsLevel.FINEST, LOGGER_NAME, 
  			LOGGER_M_NAME, 	"MCIID="+getInstanceID()+"Firing trigger : [TG] GlobalHumanTask/InlineTask_Schema_Creation_Trigger"); }
  
            // [SW] Queue_Time
            startSW_Queue_Time();
            // [SW] Task_Lifetime
            startSW_Task_Lifetime();
            fireMapMap_2(situationList);

            fireMapMap_10(situationList);

            fireMapMap_30(situationList);

            fireMapMap_32(situationList);

            fireMapMap_38(situationList);

            fireMapMap_46(situationList);

            fireMapMap_53(situationList);

            fireMapMap_59(situationList);

			// Elements 0 and 29 are marked as triggered so that their dependents are evaluated in
			// the same cycle.
			addTriggeredElement(situationList, this, 0);
			addTriggeredElement(situationList, this, 29);

            returnValue = XsBoolean.TRUE;
		}
		else returnValue = XsBoolean.FALSE;
		if (logger.isLoggable(WsLevel.FINER)) { logger.logp(WsLevel.FINER, LOGGER_NAME, 
                LOGGER_M_NAME, "Exit: MCIID="+getInstanceID()+" retVal="+returnValue); }             	
		return returnValue;
	}
	
	private XsBoolean evaluteGatingConditionT_InlineTask_Schema_Creation_Trigger() throws OMRuntimeException {
		
		try {
			// check if the current evaluation differs from the previous one
			
			XsBoolean previousEvaluation = getLastEvaluationT_InlineTask_Schema_Creation_Trigger();
			
    		if (logger.isLoggable(WsLevel.FINEST)) { logger.logp(WsLevel.FINEST, LOGGER_NAME, 
                    "evaluteGatingConditionT_InlineTask_Schema_Creation_Trigger()", "previousEvaluation is "+previousEvaluation); }             	

			// This uses the same constant-true, fire-once edge check as the completion trigger.
			XsBoolean currentEvaluation = XsBoolean.TRUE;
			
    		if (logger.isLoggable(WsLevel.FINEST)) { logger.logp(WsLevel.FINEST, LOGGER_NAME, 
                    "evaluteGatingConditionT_InlineTask_Schema_Creation_Trigger()", "currentEvaluation is "+currentEvaluation); }             	

			// Fire only on a change to true
			if (currentEvaluation!=null) { 
				// This fires only when the stored previous value is false. A second creation event
				// for the same instance does not restart the stopwatches.
				if (previousEvaluation.toBoolean()!=currentEvaluation.toBoolean()) {
		    		if (logger.isLoggable(WsLevel.FINEST)) { logger.logp(WsLevel.FINEST, LOGGER_NAME, 
		                    "evaluteGatingConditionT_InlineTask_Schema_Creation_Trigger()", "setting previousEvaluation to "+currentEvaluation); }             	
	
			 		setLastEvaluationT_InlineTask_Schema_Creation_Trigger(currentEvaluation);
					if (currentEvaluation.toBoolean()) return XsBoolean.TRUE;
				}
			}
			return XsBoolean.FALSE;
		} catch (Exception e) {
			throw new OMRuntimeException(e);
		}
	}
	  
	// [TG] InlineTask_Schema_Forced_Completion_Trigger
	public XsBoolean triggerT_InlineTask_Schema_Forced_Completion_Trigger(List<SituationReference> situationList, List<SituationReference> terminateList) throws OMRuntimeException {

        String LOGGER_M_NAME = "triggerT_InlineTask_Schema_Forced_Completion_Trigger(List situationList, List terminateList)"; 
        if (logger.isLoggable(WsLevel.FINER)) { logger.logp(WsLevel.FINER, LOGGER_NAME, 
                LOGGER_M_NAME, "Entry: MCIID="+getInstanceID()); }
		XsBoolean returnValue = XsBoolean.FALSE;
		
		if (evaluteGatingConditionT_InlineTask_Schema_Forced_Completion_Trigger().toBoolean()) {
			
  		if (logger.isLoggable(WsLevel.FINEST)) { logger.logp(WsLevel.FINEST, LOGGER_NAME, 
  			LOGGER_M_NAME, 	"MCIID="+getInstanceID()+"Firing trigger : [TG] GlobalHumanTask/InlineTask_Schema_Forced_Completion_Trigger"); }
  
            // This trigger runs maps 12 and 34 but does not stop the stopwatches or queue
            // termination, unlike the normal completion trigger.
            fireMapMap_12(situationList);

            fireMapMap_34(situationList);

			// Element 29 is marked as triggered here as well as on creation.
			addTriggeredElement(situationList, this, 29);

            returnValue = XsBoolean.TRUE;
		}
		else returnValue = XsBoolean.FALSE;
		if (logger.isLoggable(WsLevel.FINER)) { logger.logp(WsLevel.FINER, LOGGER_NAME, 
                LOGGER_M_NAME, "Exit: MCIID="+getInstanceID()+" retVal="+returnValue); }             	
		return returnValue;
	}
	
	private XsBoolean evaluteGatingConditionT_InlineTask_Schema_Forced_Completion_Trigger() throws OMRuntimeException {
		
		try {
			// check if the current evaluation differs from the previous one
			
			XsBoolean previousEvaluation = getLastEvaluationT_InlineTask_Schema_Forced_Completion_Trigger();
			
    		if (logger.isLoggable(WsLevel.FINEST)) { logger.logp(WsLevel.FINEST, LOGGER_NAME, 
                    "evaluteGatingConditionT_InlineTask_Schema_Forced_Completion_Trigger()", "previousEvaluation is "+previousEvaluation); }             	

			// This is the same constant-true, fire-once edge check as the other schema triggers.
			XsBoolean currentEvaluation = XsBoolean.TRUE;
			
    		if (logger.isLoggable(WsLevel.FINEST)) { logger.logp(WsLevel.FINEST, LOGGER_NAME, 
                    "evaluteGatingConditionT_InlineTask_Schema_Forced_Completion_Trigger()", "currentEvaluation is "+currentEvaluation); }             	

			// Fire only on a change to true
			if (currentEvaluation!=null) { 
				// Firing depends only on the stored previous evaluation being false.
				if (previousEvaluation.toBoolean()!=currentEvaluation.toBoolean()) {
		    		if (logger.isLoggable(WsLevel.FINEST)) { logger.logp(WsLevel.FINEST, LOGGER_NAME, 
		                    "evaluteGatingConditionT_InlineTask_Schema_Forced_Completion_Trigger()", "setting previousEvaluation to "+currentEvaluation); }             	
	
			 		setLastEvaluationT_InlineTask_Schema_Forced_Completion_Trigger(currentEvaluation);
					if (currentEvaluation.toBoolean()) return XsBoolean.TRUE;
				}
			}
			return XsBoolean.FALSE;
		} catch (Exception e) {
			throw new OMRuntimeException(e);
		}
	}
}
