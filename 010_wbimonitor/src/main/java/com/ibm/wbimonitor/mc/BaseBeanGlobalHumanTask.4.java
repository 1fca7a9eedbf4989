package com.ibm.wbimonitor.mc;

import com.ibm.wbimonitor.observationmgr.exception.MapExecutionException;
import com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
import com.ibm.wbimonitor.observationmgr.exception.OutOfRangeException;
import com.ibm.wbimonitor.observationmgr.runtime.modellogic.BaseMonitoringContext;
import com.ibm.wbimonitor.observationmgr.runtime.modellogic.SituationReference;
import com.ibm.wbimonitor.om.runtime.Constants;
import com.ibm.wbimonitor.util.StringUtil;
import com.ibm.wbimonitor.xml.server.gen.exp.XPathFunctionsAndOperators;
import com.ibm.wbimonitor.xml.server.gen.exp.XsString;
import com.ibm.websphere.logging.WsLevel;
import java.util.List;
import java.util.logging.Logger;

/**
 * The abstract class that implements the functionality common to all instances
 * of a monitoring context.
 **/
public abstract class BaseBeanGlobalHumanTask extends BaseMonitoringContext implements BaseGlobalHumanTask {

    /**
     * The logger name carries the value of beanCount as it stands when this instance's fields are
     * initialized. Each instance can then be told apart in the source-class column of trace
     * output, while all of them share the one static logger below.
     */
    private String LOGGER_NAME = "com.ibm.wbimonitor.om.GlobalHTMM.20070618095438.mc.BaseBeanGlobalHumanTask:" + beanCount;
    /**
     * This logger is static, so all instances share it. Its resource bundle resolves message keys
     * such as "sev.0013" in the SEVERE entries; the FINER and FINEST entries pass literal text
     * instead.
     */
    private static Logger logger = Logger.getLogger("com.ibm.wbimonitor.om.GlobalHTMM.20070618095438.mc.BaseBeanGlobalHumanTask",
            "com.ibm.wbimonitor.observationmgr.runtime.runtimeMessages");

    public void fireMapMap_10(List<SituationReference> situationList)
            throws OMRuntimeException {
        XsString newValue;

        // The isLoggable guards keep the string building and the getFrameworkInstanceID calls off
        // the path when tracing is disabled.
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER,
              LOGGER_NAME, "fireMapMap_10(List situationList)",
              "Entry: MCIID=" + getFrameworkInstanceID());
        }

        try {
             // setting the new value to the target map
             java.lang.String localVariable1 = "GlobalHTMM 2007-06-18T09:54:38";
             // The event value is asked for as String.class, which is why the cast to String
             // matches. localVariable1 is passed along with the path on every call. The result
             // goes through xsString_PreservingNull, so the status is always set as an XsString
             // built from whatever the event path yields.
             newValue = (XPathFunctionsAndOperators.xsString_PreservingNull
                     ((String) getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/bpc:state/text()" , localVariable1, String.class)));
             
             if (logger.isLoggable(WsLevel.FINEST) ) {
                logger.logp(WsLevel.FINEST,
                   LOGGER_NAME,"fireMapMap_10(List situationList)",
                   "MCIID=" + getFrameworkInstanceID()
                   + " NewValue=" + newValue);
             }
             
             // The status is set only after the value has been read and traced. If reading the
             // event throws, the status keeps its previous value and the setter is not reached.
             setM_Task_Status(newValue);
			
            
        } catch (Exception e) {
        	// OutOfRangeException is the only type rethrown as is, and the cast relies on it being
        	// an OMRuntimeException. Any other exception, including other OMRuntimeException
        	// types, falls to the else branch and is wrapped.
        	if (e instanceof OutOfRangeException) {
        		// An OutOfRangeException is passed on unchanged so that processing stops.
        		throw (OMRuntimeException)e;
        	}
        	else {     
 
        		// The SEVERE entry records toString, message and full stack trace before the wrap.
        		// The cause is then kept both in the log and inside the MapExecutionException.
        		if (logger.isLoggable(WsLevel.SEVERE) ) {
        			logger.logp(WsLevel.SEVERE, 
        					LOGGER_NAME, "fireMapMap_10(List situationList, boolean executeExpr)", "sev.0013",
        					new Object[] {e.toString(), e.getMessage(), StringUtil.getStackTrace(e)});
        		}
        	
        		// Wrap exception in a MapExecutionException.
        		throw new MapExecutionException(e, "Cannot execute map fireMapMap_10");
        	}
        }

        // Exit is traced only when the map completes; every failure leaves through a throw in the
        // catch block, so a failed map shows an Entry trace with no matching Exit.
        if (logger.isLoggable(WsLevel.FINER)) {
        	logger.logp(WsLevel.FINER,
        			LOGGER_NAME, "fireMapMap_10(List situationList, boolean executeExpr)",
        			"Exit: MCIID=" + getFrameworkInstanceID());
        }

        
    }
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
             // This is the same event path and conversion as fireMapMap_10, so both maps write the
             // same status from the same event.
             newValue = (XPathFunctionsAndOperators.xsString_PreservingNull
                     ((String) getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/bpc:state/text()" , localVariable1, String.class)));
             
             if (logger.isLoggable(WsLevel.FINEST) ) {
                logger.logp(WsLevel.FINEST,
                   LOGGER_NAME,"fireMapMap_11(List situationList)",
                   "MCIID=" + getFrameworkInstanceID()
                   + " NewValue=" + newValue);
             }
             
             setM_Task_Status(newValue);
			
            
        } catch (Exception e) {
        	// OutOfRangeException passes through unchanged, as in fireMapMap_10; every other
        	// exception is wrapped below.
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
             // This is the same event path and conversion as fireMapMap_10, so both maps write the
             // same status from the same event.
             newValue = (XPathFunctionsAndOperators.xsString_PreservingNull
                     ((String) getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/bpc:state/text()" , localVariable1, String.class)));
             
             if (logger.isLoggable(WsLevel.FINEST) ) {
                logger.logp(WsLevel.FINEST,
                   LOGGER_NAME,"fireMapMap_12(List situationList)",
                   "MCIID=" + getFrameworkInstanceID()
                   + " NewValue=" + newValue);
             }
             
             setM_Task_Status(newValue);
			
            
        } catch (Exception e) {
        	// OutOfRangeException passes through unchanged, as in fireMapMap_10; every other
        	// exception is wrapped below.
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
             // This is the same event path and conversion as fireMapMap_10, so both maps write the
             // same status from the same event.
             newValue = (XPathFunctionsAndOperators.xsString_PreservingNull
                     ((String) getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/bpc:state/text()" , localVariable1, String.class)));
             
             if (logger.isLoggable(WsLevel.FINEST) ) {
                logger.logp(WsLevel.FINEST,
                   LOGGER_NAME,"fireMapMap_13(List situationList)",
                   "MCIID=" + getFrameworkInstanceID()
                   + " NewValue=" + newValue);
             }
             
             setM_Task_Status(newValue);
			
            
        } catch (Exception e) {
        	// OutOfRangeException passes through unchanged, as in fireMapMap_10; every other
        	// exception is wrapped below.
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
             // This is the same event path and conversion as fireMapMap_10, so both maps write the
             // same status from the same event.
             newValue = (XPathFunctionsAndOperators.xsString_PreservingNull
                     ((String) getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/bpc:state/text()" , localVariable1, String.class)));
             
             if (logger.isLoggable(WsLevel.FINEST) ) {
                logger.logp(WsLevel.FINEST,
                   LOGGER_NAME,"fireMapMap_14(List situationList)",
                   "MCIID=" + getFrameworkInstanceID()
                   + " NewValue=" + newValue);
             }
             
             setM_Task_Status(newValue);
			
            
        } catch (Exception e) {
        	// OutOfRangeException passes through unchanged, as in fireMapMap_10; every other
        	// exception is wrapped below.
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
             // This is the same event path and conversion as fireMapMap_10, so both maps write the
             // same status from the same event.
             newValue = (XPathFunctionsAndOperators.xsString_PreservingNull
                     ((String) getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/bpc:state/text()" , localVariable1, String.class)));
             
             if (logger.isLoggable(WsLevel.FINEST) ) {
                logger.logp(WsLevel.FINEST,
                   LOGGER_NAME,"fireMapMap_15(List situationList)",
                   "MCIID=" + getFrameworkInstanceID()
                   + " NewValue=" + newValue);
             }
             
             setM_Task_Status(newValue);
			
            
        } catch (Exception e) {
        	// OutOfRangeException passes through unchanged, as in fireMapMap_10; every other
        	// exception is wrapped below.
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
             // This is the same event path and conversion as fireMapMap_10, so both maps write the
             // same status from the same event.
             newValue = (XPathFunctionsAndOperators.xsString_PreservingNull
                     ((String) getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/bpc:state/text()" , localVariable1, String.class)));
             
             if (logger.isLoggable(WsLevel.FINEST) ) {
                logger.logp(WsLevel.FINEST,
                   LOGGER_NAME,"fireMapMap_16(List situationList)",
                   "MCIID=" + getFrameworkInstanceID()
                   + " NewValue=" + newValue);
             }
             
             setM_Task_Status(newValue);
			
            
        } catch (Exception e) {
        	// OutOfRangeException passes through unchanged, as in fireMapMap_10; every other
        	// exception is wrapped below.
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
             // This is the same event path and conversion as fireMapMap_10, so both maps write the
             // same status from the same event.
             newValue = (XPathFunctionsAndOperators.xsString_PreservingNull
                     ((String) getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/bpc:state/text()" , localVariable1, String.class)));
             
             if (logger.isLoggable(WsLevel.FINEST) ) {
                logger.logp(WsLevel.FINEST,
                   LOGGER_NAME,"fireMapMap_17(List situationList)",
                   "MCIID=" + getFrameworkInstanceID()
                   + " NewValue=" + newValue);
             }
             
             setM_Task_Status(newValue);
			
            
        } catch (Exception e) {
        	// OutOfRangeException passes through unchanged, as in fireMapMap_10; every other
        	// exception is wrapped below.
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
             // This is the same event path and conversion as fireMapMap_10, so both maps write the
             // same status from the same event.
             newValue = (XPathFunctionsAndOperators.xsString_PreservingNull
                     ((String) getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/bpc:state/text()" , localVariable1, String.class)));
             
             if (logger.isLoggable(WsLevel.FINEST) ) {
                logger.logp(WsLevel.FINEST,
                   LOGGER_NAME,"fireMapMap_18(List situationList)",
                   "MCIID=" + getFrameworkInstanceID()
                   + " NewValue=" + newValue);
             }
             
             setM_Task_Status(newValue);
			
            
        } catch (Exception e) {
        	// OutOfRangeException passes through unchanged, as in fireMapMap_10; every other
        	// exception is wrapped below.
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
             
             // The value comes from Constants.constant2 rather than from the current event, so
             // this map gives the same status whatever event triggered it. Failures can only come
             // from tracing or from the setter.
             if (logger.isLoggable(WsLevel.FINEST) ) {
                logger.logp(WsLevel.FINEST,
                   LOGGER_NAME,"fireMapMap_19(List situationList)",
                   "MCIID=" + getFrameworkInstanceID()
                   + " NewValue=" + newValue);
             }
             
             setM_Task_Status(newValue);
			
            
        } catch (Exception e) {
        	// OutOfRangeException passes through unchanged, as in fireMapMap_10; every other
        	// exception is wrapped below.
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
             
             // The value comes from Constants.constant3 rather than from the current event, so
             // this map gives the same status whatever event triggered it. Failures can only come
             // from tracing or from the setter.
             if (logger.isLoggable(WsLevel.FINEST) ) {
                logger.logp(WsLevel.FINEST,
                   LOGGER_NAME,"fireMapMap_20(List situationList)",
                   "MCIID=" + getFrameworkInstanceID()
                   + " NewValue=" + newValue);
             }
             
             setM_Task_Status(newValue);
			
            
        } catch (Exception e) {
        	// OutOfRangeException passes through unchanged, as in fireMapMap_10; every other
        	// exception is wrapped below.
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

}
