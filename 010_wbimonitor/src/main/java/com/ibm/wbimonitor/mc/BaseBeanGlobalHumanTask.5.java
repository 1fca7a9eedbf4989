package com.ibm.wbimonitor.mc;

import com.ibm.wbimonitor.observationmgr.exception.MapExecutionException;
import com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
import com.ibm.wbimonitor.observationmgr.exception.OutOfRangeException;
import com.ibm.wbimonitor.observationmgr.runtime.modellogic.BaseMonitoringContext;
import com.ibm.wbimonitor.observationmgr.runtime.modellogic.SituationReference;
import com.ibm.wbimonitor.om.runtime.Constants;
import com.ibm.wbimonitor.util.StringUtil;
import com.ibm.wbimonitor.xml.server.gen.exp.XPathFunctionsAndOperators;
import com.ibm.wbimonitor.xml.server.gen.exp.XsDateTime;
import com.ibm.wbimonitor.xml.server.gen.exp.XsString;
import com.ibm.websphere.logging.WsLevel;
import java.util.List;
import java.util.logging.Logger;

/**
 * Map methods that each compute a value from the current event or a constant and
 * store it on the task, logging entry, exit and failures along the way.
 */
public abstract class BaseBeanGlobalHumanTask extends BaseMonitoringContext implements BaseGlobalHumanTask {

    /**
     * The logger is static and shared by all instances. This per-instance name carries the
     * beanCount suffix as the source-class argument of each logp call, so trace lines from
     * different beans can be told apart.
     */
    private String LOGGER_NAME = "com.ibm.wbimonitor.om.GlobalHTMM.20070618095438.mc.BaseBeanGlobalHumanTask:" + beanCount;
    private static Logger logger = Logger.getLogger("com.ibm.wbimonitor.om.GlobalHTMM.20070618095438.mc.BaseBeanGlobalHumanTask",
            "com.ibm.wbimonitor.observationmgr.runtime.runtimeMessages");

    /**
     * Every map method in this class follows the same pattern. It logs entry, computes one value,
     * logs it at FINEST, stores it through a setter and logs exit. The situationList parameter is
     * not read by any of them, so an empty or null list has no effect on the result.
     */
    public void fireMapMap_21(List<SituationReference> situationList) throws OMRuntimeException {
        // The isLoggable guard keeps the message string from being built when FINER tracing is
        // off. The instance ID is only fetched inside the guard.
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_21(List situationList)", "Entry: MCIID=" + getFrameworkInstanceID());
        }
        try {
    
            
              // Constant expression 
            XsString exprOutput  = Constants.constant4;
    
            // The new value is logged before the setter runs. If the setter throws, the trace
            // still shows a value that was never stored, followed by the SEVERE entry.
            if (logger.isLoggable(WsLevel.FINEST)) {
                logger.logp(WsLevel.FINEST, LOGGER_NAME, "fireMapMap_21(List situationList)", "MCIID=" + getFrameworkInstanceID() + " NewValue=" + exprOutput);
            }
            
            
            // All status maps write the same field through this setter. Whichever map fires last
            // for an instance decides the stored status.
            setM_Task_Status(exprOutput);
        } 
        catch (Exception e) {
            // An OutOfRangeException is rethrown unchanged, without the SEVERE log and without
            // wrapping. The cast to OMRuntimeException works only because that type extends it.
            // Callers therefore see the original range failure instead of a MapExecutionException.
            if (e instanceof OutOfRangeException)
                throw (OMRuntimeException)e;
                
            if (logger.isLoggable(WsLevel.SEVERE)) {
                logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_21(List situationList, boolean executeExpr)", "sev.0013", new Object[] { e.toString(), e.getMessage() , StringUtil.getStackTrace( e) });
            }
            // Any other failure is wrapped with the original exception as its cause. This covers a
            // bad cast, a failed XPath lookup, a failed conversion or a setter error. The exit
            // trace below is skipped on this path, so a missing exit line in the trace marks a
            // failed map.
            throw new MapExecutionException(e, "Cannot execute map fireMapMap_21");
        }
    
        // The exit trace is reached only when the value was computed and stored without an
        // exception.
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_21(List situationList, boolean executeExpr)", "Exit: MCIID=" + getFrameworkInstanceID());
        }
    }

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
            
            
            setM_Task_Status(exprOutput);
        } 
        catch (Exception e) {
            // As in every map here, a range failure passes through untouched and all other
            // failures are wrapped.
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

    public void fireMapMap_24(List<SituationReference> situationList) throws OMRuntimeException {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_24(List situationList)", "Entry: MCIID=" + getFrameworkInstanceID());
        }
        try {
    
            
              // Constant expression 
            XsString exprOutput  = Constants.constant6;
    
            // Map 24 differs from the other status maps only in which constant it stores.
            if (logger.isLoggable(WsLevel.FINEST)) {
                logger.logp(WsLevel.FINEST, LOGGER_NAME, "fireMapMap_24(List situationList)", "MCIID=" + getFrameworkInstanceID() + " NewValue=" + exprOutput);
            }
            
            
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

    public void fireMapMap_29(List<SituationReference> situationList) throws OMRuntimeException {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_29(List situationList)", "Entry: MCIID=" + getFrameworkInstanceID());
        }
        try {
    
            
            // The status is read from the bpc:state text of the current event. The result of
            // getScalarValueOf is cast to String, matching the String.class argument. If the value
            // came back as another type, the ClassCastException would be caught below and reported
            // as a MapExecutionException.
            XsString exprOutput = 
            XPathFunctionsAndOperators.xsString_PreservingNull((String)(getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/bpc:state/text()",
                                                           "GlobalHTMM 2007-06-18T09:54:38", String.class))
            );
    
            if (logger.isLoggable(WsLevel.FINEST)) {
                logger.logp(WsLevel.FINEST, LOGGER_NAME, "fireMapMap_29(List situationList)", "MCIID=" + getFrameworkInstanceID() + " NewValue=" + exprOutput);
            }
            
            
            // Unlike the constant maps, this status comes from event data. Its stored value
            // depends on what the incoming event carries.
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

    public void fireMapMap_30(List<SituationReference> situationList) throws OMRuntimeException {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_30(List situationList)", "Entry: MCIID=" + getFrameworkInstanceID());
        }
        try {
    
            
            // The task type is taken from the bpc:activityKind text of the current event. The same
            // cast and failure handling apply as in the status map above.
            XsString exprOutput = 
            XPathFunctionsAndOperators.xsString_PreservingNull((String)(getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/bpc:activityKind/text()",
                                                           "GlobalHTMM 2007-06-18T09:54:38", String.class))
            );
    
            if (logger.isLoggable(WsLevel.FINEST)) {
                logger.logp(WsLevel.FINEST, LOGGER_NAME, "fireMapMap_30(List situationList)", "MCIID=" + getFrameworkInstanceID() + " NewValue=" + exprOutput);
            }
            
            
            // Both this map and map 31 write the task type. The later one to fire overwrites the
            // earlier one.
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
            
            
            // This stores a fixed type. It replaces any type that map 30 took from an event
            // earlier, and map 30 replaces it in turn if it fires later.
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

    public void fireMapMap_32(List<SituationReference> situationList) throws OMRuntimeException {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_32(List situationList)", "Entry: MCIID=" + getFrameworkInstanceID());
        }
        try {
    
            
            // Only the creationTime attribute of the first CommonBaseEvent is read, because of the
            // [1] predicate. Any further events in the same envelope are ignored. The attribute
            // text is converted to an XsDateTime, and text that cannot be converted raises an
            // exception. That exception ends up wrapped as a MapExecutionException unless it is an
            // OutOfRangeException.
            XsDateTime exprOutput = 
            XPathFunctionsAndOperators.xsDateTime_PreservingNull((String)(getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent[1]/@creationTime",
                                                           "GlobalHTMM 2007-06-18T09:54:38", String.class))
            );
    
            if (logger.isLoggable(WsLevel.FINEST)) {
                logger.logp(WsLevel.FINEST, LOGGER_NAME, "fireMapMap_32(List situationList)", "MCIID=" + getFrameworkInstanceID() + " NewValue=" + exprOutput);
            }
            
            
            // The creation time is overwritten each time this map fires. It holds the time from
            // the most recent event handled, not the first one seen.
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
}
