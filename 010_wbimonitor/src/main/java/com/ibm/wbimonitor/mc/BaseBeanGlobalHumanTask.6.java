package com.ibm.wbimonitor.mc;

import com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
import com.ibm.wbimonitor.observationmgr.runtime.modellogic.SituationReference;
import com.ibm.wbimonitor.om.runtime.Constants;
import com.ibm.wbimonitor.util.StringUtil;
import com.ibm.wbimonitor.xml.server.gen.exp.XPathFunctionsAndOperators;
import com.ibm.wbimonitor.xml.server.gen.exp.XsBoolean;
import com.ibm.wbimonitor.xml.server.gen.exp.XsDateTime;
import com.ibm.wbimonitor.xml.server.gen.exp.XsString;
import com.ibm.websphere.logging.WsLevel;
import java.util.logging.Logger;

/**
 * Map-firing methods that copy event timestamps, descriptions and expiry flags onto the human task.
 */
public abstract class BaseBeanGlobalHumanTask
        extends com.ibm.wbimonitor.observationmgr.runtime.modellogic.BaseMonitoringContext
        implements BaseGlobalHumanTask
{
    // Per-instance logger name, suffixed with the bean counter.
    private String LOGGER_NAME = "com.ibm.wbimonitor.om.GlobalHTMM.20070618095438.mc.BaseBeanGlobalHumanTask:" + beanCount;
    /**
     * One static logger serves every instance. The per-instance LOGGER_NAME is passed only as the
     * source-class argument of logp, so log records from different beans can be told apart while
     * sharing one level setting and message bundle.
     */
    private static Logger logger = Logger.getLogger("com.ibm.wbimonitor.om.GlobalHTMM.20070618095438.mc.BaseBeanGlobalHumanTask",
            "com.ibm.wbimonitor.observationmgr.runtime.runtimeMessages");

    public void fireMapMap_33(final java.util.List<SituationReference> situationList) throws OMRuntimeException 
    {
        // The level check comes before the call so the entry message and the instance ID lookup
        // are only built when FINER tracing is on.
        if (logger.isLoggable(WsLevel.FINER)) {
        
            logger.logp(WsLevel.FINER,LOGGER_NAME,"fireMapMap_33(List situationList)","Entry: MCIID="+getFrameworkInstanceID());
        
        }
        XsDateTime exprOutput = null;
        try
        {
            // The creation time comes from the first CommonBaseEvent only, because of the [1]
            // predicate. The raw value is cast to String before conversion; a value of another
            // type throws ClassCastException, which the catch below wraps as a
            // MapExecutionException.
            exprOutput = (XPathFunctionsAndOperators.xsDateTime_PreservingNull((String)getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent[1]/@creationTime","GlobalHTMM 2007-06-18T09:54:38",String.class)));
            if (logger.isLoggable(WsLevel.FINEST)) {
            
                logger.logp(WsLevel.FINEST,LOGGER_NAME,"fireMapMap_33(List situationList)","MCIID="+getFrameworkInstanceID()+" NewValue="+exprOutput);
            
            }
            // This is the only map here that sets the creation time. The same attribute also feeds
            // the completion and claim times in other maps.
            setM_Task_Creation_Time(exprOutput);

        }
        catch(Exception ee)
        {
            // This check must stay ahead of the generic wrapping branch. If it were removed, an
            // OutOfRangeException would reach callers wrapped in a MapExecutionException instead
            // of as itself. The cast assumes OutOfRangeException is an OMRuntimeException; if it
            // were not, the cast would fail at runtime.
            if (ee instanceof com.ibm.wbimonitor.observationmgr.exception.OutOfRangeException) {
               // An OutOfRangeException is rethrown unchanged rather than wrapped.
               throw (OMRuntimeException) ee;
            } else {

                // Only the SEVERE log entry depends on the level. The exception below is thrown
                // whether or not anything was logged.
                if (logger.isLoggable(WsLevel.SEVERE)) {
                    
                        // The message key sev.0013 is filled from three arguments in this order:
                        // the exception's toString, its message and its stack trace.
                        logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_33(List situationList" + ", boolean executeExpr)", "sev.0013", new Object[]{ee.toString(), ee.getMessage(), StringUtil.getStackTrace(ee)});
            
                }
                // The original exception is passed as the cause, so the source failure stays
                // reachable from the wrapped exception.
                throw new com.ibm.wbimonitor.observationmgr.exception.MapExecutionException(ee, "Cannot execute map fireMapMap_33");
        
            }
        }

        if (logger.isLoggable(WsLevel.FINER)) {
        
            logger.logp(WsLevel.FINER,LOGGER_NAME,"fireMapMap_33(List situationList"+", boolean executeExpr)","Exit: MCIID="+getFrameworkInstanceID());
        
        }
    }
    public void fireMapMap_34(final java.util.List<SituationReference> situationList) throws OMRuntimeException 
    {
        if (logger.isLoggable(WsLevel.FINER)) {
        
            logger.logp(WsLevel.FINER,LOGGER_NAME,"fireMapMap_34(List situationList)","Entry: MCIID="+getFrameworkInstanceID());
        
        }
        XsDateTime exprOutput = null;
        try
        {
            // This reads the same creationTime attribute as the creation-time map, but stores it
            // as the completion time.
            exprOutput = (XPathFunctionsAndOperators.xsDateTime_PreservingNull((String)getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent[1]/@creationTime","GlobalHTMM 2007-06-18T09:54:38",String.class)));
            if (logger.isLoggable(WsLevel.FINEST)) {
            
                logger.logp(WsLevel.FINEST,LOGGER_NAME,"fireMapMap_34(List situationList)","MCIID="+getFrameworkInstanceID()+" NewValue="+exprOutput);
            
            }
            // Four maps write the completion time from the same attribute. Each call overwrites
            // the previous value, so whichever map fires last for an instance decides the stored
            // time.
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
            // This is the same assignment as in the other completion-time maps. Changing the
            // source path here and not in the others would make the result depend on which map
            // fires.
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
            // Another writer of the completion time. Its value is taken from the current event's
            // first CommonBaseEvent.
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
            // The last of the completion-time writers. It overwrites any earlier completion time
            // on this instance.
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
    public void fireMapMap_38(final java.util.List<SituationReference> situationList) throws OMRuntimeException 
    {
        if (logger.isLoggable(WsLevel.FINER)) {
        
            logger.logp(WsLevel.FINER,LOGGER_NAME,"fireMapMap_38(List situationList)","Entry: MCIID="+getFrameworkInstanceID());
        
        }
        XsString exprOutput = null;
        try
        {
            // This path has no [1] predicate, unlike the timestamp maps. It selects the activity
            // instance description from any CommonBaseEvent in the current event, and
            // getScalarValueOf is relied on to reduce the result to one value.
            exprOutput = (XPathFunctionsAndOperators.xsString_PreservingNull((String)getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/bpc:activityInstanceDescription/text()","GlobalHTMM 2007-06-18T09:54:38",String.class)));
            if (logger.isLoggable(WsLevel.FINEST)) {
            
                logger.logp(WsLevel.FINEST,LOGGER_NAME,"fireMapMap_38(List situationList)","MCIID="+getFrameworkInstanceID()+" NewValue="+exprOutput);
            
            }
            // The description is shared with the next map, which reads the task instance
            // description instead. The map that fires last for an instance sets the stored
            // description.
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
    public void fireMapMap_39(final java.util.List<SituationReference> situationList) throws OMRuntimeException 
    {
        if (logger.isLoggable(WsLevel.FINER)) {
        
            logger.logp(WsLevel.FINER,LOGGER_NAME,"fireMapMap_39(List situationList)","Entry: MCIID="+getFrameworkInstanceID());
        
        }
        XsString exprOutput = null;
        try
        {
            // This differs from the previous map only in the element it reads: a task instance
            // description rather than an activity instance description. Both store into the same
            // metric.
            exprOutput = (XPathFunctionsAndOperators.xsString_PreservingNull((String)getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/htm:taskInstanceDescription/text()","GlobalHTMM 2007-06-18T09:54:38",String.class)));
            if (logger.isLoggable(WsLevel.FINEST)) {
            
                logger.logp(WsLevel.FINEST,LOGGER_NAME,"fireMapMap_39(List situationList)","MCIID="+getFrameworkInstanceID()+" NewValue="+exprOutput);
            
            }
            // This overwrites any description that the activity-description map has already set on
            // this instance.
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
    public void fireMapMap_40(final java.util.List<SituationReference> situationList) throws OMRuntimeException 
    {
        if (logger.isLoggable(WsLevel.FINER)) {
        
            logger.logp(WsLevel.FINER,LOGGER_NAME,"fireMapMap_40(List situationList)","Entry: MCIID="+getFrameworkInstanceID());
        
        }
        XsBoolean exprOutput = null;
        try
        {
            // No event data is read here. The expiry flag is set from a fixed constant, so every
            // firing stores the same value.
            exprOutput = Constants.constant11;
            if (logger.isLoggable(WsLevel.FINEST)) {
            
                logger.logp(WsLevel.FINEST,LOGGER_NAME,"fireMapMap_40(List situationList)","MCIID="+getFrameworkInstanceID()+" NewValue="+exprOutput);
            
            }
            // Both expiry maps store the same constant. Firing either one, or both, leaves the
            // flag in the same state.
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
    public void fireMapMap_41(final java.util.List<SituationReference> situationList) throws OMRuntimeException 
    {
        if (logger.isLoggable(WsLevel.FINER)) {
        
            logger.logp(WsLevel.FINER,LOGGER_NAME,"fireMapMap_41(List situationList)","Entry: MCIID="+getFrameworkInstanceID());
        
        }
        XsBoolean exprOutput = null;
        try
        {
            // The same constant as the previous expiry map. Changing one without the other would
            // make the stored flag depend on which map fired.
            exprOutput = Constants.constant11;
            if (logger.isLoggable(WsLevel.FINEST)) {
            
                logger.logp(WsLevel.FINEST,LOGGER_NAME,"fireMapMap_41(List situationList)","MCIID="+getFrameworkInstanceID()+" NewValue="+exprOutput);
            
            }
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
    public void fireMapMap_42(final java.util.List<SituationReference> situationList) throws OMRuntimeException 
    {
        if (logger.isLoggable(WsLevel.FINER)) {
        
            logger.logp(WsLevel.FINER,LOGGER_NAME,"fireMapMap_42(List situationList)","Entry: MCIID="+getFrameworkInstanceID());
        
        }
        XsDateTime exprOutput = null;
        try
        {
            // The claim time is taken from the first CommonBaseEvent's creationTime, the same
            // source as the creation and completion times.
            exprOutput = (XPathFunctionsAndOperators.xsDateTime_PreservingNull((String)getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent[1]/@creationTime","GlobalHTMM 2007-06-18T09:54:38",String.class)));
            if (logger.isLoggable(WsLevel.FINEST)) {
            
                logger.logp(WsLevel.FINEST,LOGGER_NAME,"fireMapMap_42(List situationList)","MCIID="+getFrameworkInstanceID()+" NewValue="+exprOutput);
            
            }
            // This is the only map here that sets the claim time. A later firing replaces the
            // earlier claim time with the newer event's timestamp.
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
}
