package com.ibm.wbimonitor.mc;

import com.ibm.wbimonitor.observationmgr.exception.MapExecutionException;
import com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
import com.ibm.wbimonitor.observationmgr.exception.OutOfRangeException;
import com.ibm.wbimonitor.observationmgr.runtime.modellogic.BaseMonitoringContext;
import com.ibm.wbimonitor.observationmgr.runtime.modellogic.SituationReference;
import com.ibm.wbimonitor.om.runtime.Constants;
import com.ibm.wbimonitor.util.StringUtil;
import com.ibm.wbimonitor.xml.server.gen.exp.XPathFunctionsAndOperators;
import com.ibm.wbimonitor.xml.server.gen.exp.XsBoolean;
import com.ibm.wbimonitor.xml.server.gen.exp.XsDateTime;
import com.ibm.wbimonitor.xml.server.gen.exp.XsDuration;
import com.ibm.wbimonitor.xml.server.gen.exp.XsInteger;
import com.ibm.wbimonitor.xml.server.gen.exp.XsString;
import com.ibm.websphere.logging.WsLevel;
import java.util.List;
import java.util.logging.Logger;

public abstract class BaseBeanGlobalHumanTask extends BaseMonitoringContext implements BaseGlobalHumanTask
{
 /**
  * Because beanCount is appended, each bean instance logs under its own name, while the static
  * logger below is shared by all instances.
  */
 private String LOGGER_NAME = "com.ibm.wbimonitor.om.GlobalHTMM.20070618095438.mc.BaseBeanGlobalHumanTask"+":" + beanCount;
 private static Logger logger = Logger.getLogger("com.ibm.wbimonitor.om.GlobalHTMM.20070618095438.mc.BaseBeanGlobalHumanTask",
                                                 "com.ibm.wbimonitor.observationmgr.runtime.runtimeMessages");
 
 public void fireMapMap_54(List<SituationReference> situationList)
 throws OMRuntimeException
 {
  //  DEBUG only
  if ( logger.isLoggable(WsLevel.FINER) )
  logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_54(List situationList)", "Entry: MCIID="+getFrameworkInstanceID() );

  // xsString_PreservingNull keeps a missing event value as null instead of an empty string, so an
  // absent element sets the metric to null.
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
    // OutOfRangeException is rethrown unchanged, without the SEVERE log and without the
    // MapExecutionException wrapper, so callers can tell a range violation apart from a general
    // map failure.
    if ( e instanceof OutOfRangeException ) throw (OMRuntimeException) e;
    // The method name logged here and in the exit trace includes executeExpr, which differs from
    // the name used in the entry trace.
    if ( logger.isLoggable(WsLevel.SEVERE) )
    logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_54(List situationList, boolean executeExpr)",
                "sev.0013", new Object[] {e.toString(), e.getMessage(), StringUtil.getStackTrace(e)} );
    // Every other failure, including a failed cast of the XPath result to String, is logged with
    // its stack trace and rethrown as MapExecutionException. The out-node setter has then not run,
    // so the old value stays.
    throw new MapExecutionException(e, "Cannot execute map fireMapMap_54");
   }

  // DEBUG only
  if ( logger.isLoggable(WsLevel.FINER) )
  logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_54(List situationList, boolean executeExpr)", "Exit: MCIID="+getFrameworkInstanceID() );
 }
 
 public void fireMapMap_55(List<SituationReference> situationList)
 throws OMRuntimeException
 {
  //  DEBUG only
  if ( logger.isLoggable(WsLevel.FINER) )
  logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_55(List situationList)", "Entry: MCIID="+getFrameworkInstanceID() );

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
    // Same rule as fireMapMap_54: OutOfRangeException passes through, and everything else is
    // wrapped.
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
 
 public void fireMapMap_56(List<SituationReference> situationList)
 throws OMRuntimeException
 {
  //  DEBUG only
  if ( logger.isLoggable(WsLevel.FINER) )
  logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_56(List situationList)", "Entry: MCIID="+getFrameworkInstanceID() );

  // fireMapMap_56 and fireMapMap_57 both write Waiting_For_Subtask, with different constants. The
  // value that remains is the one from whichever map ran last.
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
    // The value is a constant, so only the setter can throw here.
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
 
 public void fireMapMap_58(List<SituationReference> situationList)
 throws OMRuntimeException
 {
  //  DEBUG only
  if ( logger.isLoggable(WsLevel.FINER) )
  logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_58(List situationList)", "Entry: MCIID="+getFrameworkInstanceID() );

  // The value is copied from Parent_ID, so it reflects Parent_ID at the moment this map fires. A
  // later change to Parent_ID is not carried over unless the map runs again.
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
 
 public void fireMapMap_59(List<SituationReference> situationList)
 throws OMRuntimeException
 {
  //  DEBUG only
  if ( logger.isLoggable(WsLevel.FINER) )
  logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_59(List situationList)", "Entry: MCIID="+getFrameworkInstanceID() );

  // fireMapMap_59 and fireMapMap_60 both set Template_Name, one from the process template name and
  // one from the task template name. The one that fires last wins, and a missing element sets it
  // to null.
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
 
 public void fireMapMap_60(List<SituationReference> situationList)
 throws OMRuntimeException
 {
  //  DEBUG only
  if ( logger.isLoggable(WsLevel.FINER) )
  logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_60(List situationList)", "Entry: MCIID="+getFrameworkInstanceID() );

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
  // The counter has no bounds check here. Range limits, if any, are left to the setter.
  setC_Transfer_Counter(getC_Transfer_Counter().add(XsInteger.ONE));
 }
 
 /**
  * Decrement counter Transfer_Counter 
  */
 public void decrementC_Transfer_Counter()
 throws OMRuntimeException
 {
  // Decrementing is not clamped at zero, so more decrements than increments make the counter
  // negative unless the setter rejects it.
  setC_Transfer_Counter(getC_Transfer_Counter().subtract(XsInteger.ONE));
 }
 
 /**
  * Reset counter Transfer_Counter to zero
  */
 public void resetC_Transfer_Counter()
 throws OMRuntimeException
 {
  // Resetting to zero does not go through the getter, so it also works when the counter currently
  // has no value.
  setC_Transfer_Counter(XsInteger.ZERO);
 }
 
 /**
  * Increment counter Escalation_Counter 
  */
 public void incrementC_Escalation_Counter()
 throws OMRuntimeException
 {
  // Same pattern as Transfer_Counter: the getter must return a value, because add is called on its
  // result.
  setC_Escalation_Counter(getC_Escalation_Counter().add(XsInteger.ONE));
 }
 
 /**
  * Decrement counter Escalation_Counter 
  */
 public void decrementC_Escalation_Counter()
 throws OMRuntimeException
 {
  // Like the Transfer_Counter decrement, this is not clamped at zero.
  setC_Escalation_Counter(getC_Escalation_Counter().subtract(XsInteger.ONE));
 }
 
 /**
  * Reset counter Escalation_Counter to zero
  */
 public void resetC_Escalation_Counter()
 throws OMRuntimeException
 {
  // Sets the counter directly to zero without reading the old value.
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
    // A timestamp without a timezone is rejected and replaced by server time, because subtracting
    // it from a timezoned snapshot would not give a defined duration. Any failure to read the
    // event time, such as a missing current event, takes the same fallback.
    currentTime = new XsDateTime(currentEvent.getCreationTime());
    if ( !(currentTime.isTimezoned().toBoolean()) )
      throw new Exception("Cannot use non-timezoned event timestamp for stopwatch control.");
   }
   // otherwise fall back to the server's local time
   catch (Exception e)
   {
     // Server time can differ from event time, so a reading taken here may not match one taken
     // from the events of the same task.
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
     
  // When the stopwatch is stopped this is the stored accumulated value unchanged. For example, 10
  // minutes accumulated with a snapshot taken 5 minutes before the event time returns 15 minutes.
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
   // Same rule as in getSW_Task_Lifetime: a non-timezoned or unreadable event creation time falls
   // back to server time.
   currentTime = new XsDateTime(currentEvent.getCreationTime());
   if ( !(currentTime.isTimezoned().toBoolean()) )
     throw new Exception("Cannot use non-timezoned event timestamp for stopwatch control.");
  }
  // otherwise fall back to the server's local time
  catch (Exception e)
  {
    currentTime = new XsDateTime();
    
    if ( logger.isLoggable(WsLevel.FINER) )
      logger.logp(WsLevel.FINER, LOGGER_NAME, "setSW_Task_Lifetime", "WARNING: Reverted to local (server) time to set stopwatch [SW] GlobalHumanTask/Task_Lifetime.");     
  }
  
  // set accumulated duration of stopwatch and mark it as started now
  setAccumulatedSW_Task_Lifetime(duration); 
  // The stored start time is the reading moment, so a later getSW_Task_Lifetime adds only time
  // elapsed after this call to the duration passed in; the stopwatch counts as running from now
  // even if it was stopped before.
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
  // XsDateTime.ZERO is the "not running" marker: getSW_Task_Lifetime only adds elapsed time when
  // the snapshot is greater than it, and startSW_Task_Lifetime only starts when the snapshot
  // equals it.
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
   // Same fallback as the other stopwatch methods, so the start time and later readings use the
   // same time source whenever the events carry timezoned timestamps.
   currentTime = new XsDateTime(currentEvent.getCreationTime());
   if ( !(currentTime.isTimezoned().toBoolean()) )
     throw new Exception("Cannot use non-timezoned event timestamp for stopwatch control.");
  }
  // otherwise fall back to the server's local time
  catch (Exception e)
  {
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
   
  // A second start while running is ignored, so the first start time is kept; overwriting it would
  // drop the time already elapsed since that start.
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
 
}
