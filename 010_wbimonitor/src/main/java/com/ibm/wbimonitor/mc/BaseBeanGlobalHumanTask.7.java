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
import com.ibm.wbimonitor.xml.server.gen.exp.XsString;
import com.ibm.websphere.logging.WsLevel;
import java.util.List;
import java.util.logging.Logger;

/**
 * Generated monitoring-context base for the global human task model. Each fireMapMap_N method
 * evaluates one map: it reads or picks a value, traces it, and stores it into one metric through
 * its setter. Every map follows the same exception contract.
 */
public abstract class  BaseBeanGlobalHumanTask extends BaseMonitoringContext implements BaseGlobalHumanTask
{
    /**
     * Per-instance logger name: the class-level name plus ":" and beanCount, so trace lines from
     * different beans of this class can be told apart; the static logger below carries no such
     * suffix.
     */
    private String LOGGER_NAME = "com.ibm.wbimonitor.om.GlobalHTMM.20070618095438" + "." + "mc" + "." + "BaseBeanGlobalHumanTask" + ":" + beanCount;

    private static Logger logger =
        Logger.getLogger("com.ibm.wbimonitor.om.GlobalHTMM.20070618095438.mc.BaseBeanGlobalHumanTask",
                         "com.ibm.wbimonitor.observationmgr.runtime.runtimeMessages");

    /**
     * Map that sets Task_Claim_Time from the first CommonBaseEvent's creationTime. The
     * situationList argument is not read here.
     */
    public void fireMapMap_43( List<SituationReference> situationList )
        throws OMRuntimeException
    {
    	if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_43(List situationList)", "Entry: " + "MCIID=" + this.getFrameworkInstanceID());
        }
    	try
        {
            XsDateTime nv;

            // The event's creationTime attribute is read as a String and converted with the
            // null-preserving variant, so an event without the attribute stores null into
            // Task_Claim_Time instead of failing the map.
            nv = XPathFunctionsAndOperators.xsDateTime_PreservingNull(
                (String) getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent[1]/@creationTime", "GlobalHTMM 2007-06-18T09:54:38",String.class));

            if (logger.isLoggable(WsLevel.FINEST))
            {
                logger.logp(WsLevel.FINEST,
                            LOGGER_NAME, "fireMapMap_43(List situationList)",
                            "MCIID=" + this.getFrameworkInstanceID() +
                            " NewValue=" + nv);
            }

            this.setM_Task_Claim_Time( nv );
        }
        catch( Exception e )
        {
            if (e instanceof OutOfRangeException) {
                // Only OutOfRangeException passes through unwrapped; the cast relies on it being
                // an OMRuntimeException, and callers see it without the MapExecutionException
                // wrapper that every other failure gets.
                throw (OMRuntimeException)e;
            }
        	if (logger.isLoggable(WsLevel.SEVERE)) {
                logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_43(List situationList, boolean executeExpr)", "sev.0013", new Object[]{e.toString(), e.getMessage(), StringUtil.getStackTrace(e)});
            }
        	// Any other failure, including a null or unparsable value that the conversion rejects,
        	// is logged as sev.0013 with its stack trace, then rethrown wrapped so the caller can
        	// tell which map failed.
        	throw new MapExecutionException (e, "Cannot execute map fireMapMap_43");
        }
    	// Exit trace is reached only on success; the failure paths above leave by throwing.
    	if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_43(List situationList, boolean executeExpr)", "Exit: " + "MCIID=" + this.getFrameworkInstanceID());
        }
    }

    /**
     * Map that sets HumanTaskInstanceID from the event header's ECSCurrentID text. The path has no
     * [1] index, so getScalarValueOf decides which CommonBaseEvent's value is used when several
     * are present.
     */
    public void fireMapMap_0( List<SituationReference> situationList )
        throws OMRuntimeException
    {
    	if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_0(List situationList)", "Entry: " + "MCIID=" + this.getFrameworkInstanceID());
        }
    	try
        {
            XsString nv;

            // An absent ECSCurrentID yields a null XsString, not an empty string, so the metric is
            // cleared rather than set to "".
            nv = XPathFunctionsAndOperators.xsString_PreservingNull(
                (String) getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventHeaderData/wbi:ECSCurrentID/text()", "GlobalHTMM 2007-06-18T09:54:38",String.class));

            if (logger.isLoggable(WsLevel.FINEST))
            {
                logger.logp(WsLevel.FINEST,
                            LOGGER_NAME, "fireMapMap_0(List situationList)",
                            "MCIID=" + this.getFrameworkInstanceID() +
                            " NewValue=" + nv);
            }

            this.setM_HumanTaskInstanceID( nv );
        }
        catch( Exception e )
        {
            if (e instanceof OutOfRangeException) {
                throw (OMRuntimeException)e;
            }
        	if (logger.isLoggable(WsLevel.SEVERE)) {
                logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_0(List situationList, boolean executeExpr)", "sev.0013", new Object[]{e.toString(), e.getMessage(), StringUtil.getStackTrace(e)});
            }
        	throw new MapExecutionException (e, "Cannot execute map fireMapMap_0");
        }
    	if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_0(List situationList, boolean executeExpr)", "Exit: " + "MCIID=" + this.getFrameworkInstanceID());
        }
    }

    /**
     * Same expression and target metric as fireMapMap_0; each map is bound separately, so both
     * exist even though they write the same value.
     */
    public void fireMapMap_1( List<SituationReference> situationList )
        throws OMRuntimeException
    {
    	if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_1(List situationList)", "Entry: " + "MCIID=" + this.getFrameworkInstanceID());
        }
    	try
        {
            XsString nv;

            nv = XPathFunctionsAndOperators.xsString_PreservingNull(
                (String) getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventHeaderData/wbi:ECSCurrentID/text()", "GlobalHTMM 2007-06-18T09:54:38",String.class));

            if (logger.isLoggable(WsLevel.FINEST))
            {
                logger.logp(WsLevel.FINEST,
                            LOGGER_NAME, "fireMapMap_1(List situationList)",
                            "MCIID=" + this.getFrameworkInstanceID() +
                            " NewValue=" + nv);
            }

            this.setM_HumanTaskInstanceID( nv );
        }
        catch( Exception e )
        {
            if (e instanceof OutOfRangeException) {
                throw (OMRuntimeException)e;
            }
        	if (logger.isLoggable(WsLevel.SEVERE)) {
                logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_1(List situationList, boolean executeExpr)", "sev.0013", new Object[]{e.toString(), e.getMessage(), StringUtil.getStackTrace(e)});
            }
        	throw new MapExecutionException (e, "Cannot execute map fireMapMap_1");
        }
    	if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_1(List situationList, boolean executeExpr)", "Exit: " + "MCIID=" + this.getFrameworkInstanceID());
        }
    }

    /**
     * Map that sets Parent_ID from the event header's ECSParentID; a missing element stores null.
     */
    public void fireMapMap_46( List<SituationReference> situationList )
        throws OMRuntimeException
    {
    	if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_46(List situationList)", "Entry: " + "MCIID=" + this.getFrameworkInstanceID());
        }
    	try
        {
            XsString nv;

            nv = XPathFunctionsAndOperators.xsString_PreservingNull(
                (String) getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventHeaderData/wbi:ECSParentID/text()", "GlobalHTMM 2007-06-18T09:54:38",String.class));

            if (logger.isLoggable(WsLevel.FINEST))
            {
                logger.logp(WsLevel.FINEST,
                            LOGGER_NAME, "fireMapMap_46(List situationList)",
                            "MCIID=" + this.getFrameworkInstanceID() +
                            " NewValue=" + nv);
            }

            this.setM_Parent_ID( nv );
        }
        catch( Exception e )
        {
            if (e instanceof OutOfRangeException) {
                throw (OMRuntimeException)e;
            }
        	if (logger.isLoggable(WsLevel.SEVERE)) {
                logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_46(List situationList, boolean executeExpr)", "sev.0013", new Object[]{e.toString(), e.getMessage(), StringUtil.getStackTrace(e)});
            }
        	throw new MapExecutionException (e, "Cannot execute map fireMapMap_46");
        }
    	if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_46(List situationList, boolean executeExpr)", "Exit: " + "MCIID=" + this.getFrameworkInstanceID());
        }
    }

    /**
     * Same expression and target as fireMapMap_46; both write Parent_ID from ECSParentID.
     */
    public void fireMapMap_47( List<SituationReference> situationList )
        throws OMRuntimeException
    {
    	if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_47(List situationList)", "Entry: " + "MCIID=" + this.getFrameworkInstanceID());
        }
    	try
        {
            XsString nv;

            nv = XPathFunctionsAndOperators.xsString_PreservingNull(
                (String) getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventHeaderData/wbi:ECSParentID/text()", "GlobalHTMM 2007-06-18T09:54:38",String.class));

            if (logger.isLoggable(WsLevel.FINEST))
            {
                logger.logp(WsLevel.FINEST,
                            LOGGER_NAME, "fireMapMap_47(List situationList)",
                            "MCIID=" + this.getFrameworkInstanceID() +
                            " NewValue=" + nv);
            }

            this.setM_Parent_ID( nv );
        }
        catch( Exception e )
        {
            if (e instanceof OutOfRangeException) {
                throw (OMRuntimeException)e;
            }
        	if (logger.isLoggable(WsLevel.SEVERE)) {
                logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_47(List situationList, boolean executeExpr)", "sev.0013", new Object[]{e.toString(), e.getMessage(), StringUtil.getStackTrace(e)});
            }
        	throw new MapExecutionException (e, "Cannot execute map fireMapMap_47");
        }
    	if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_47(List situationList, boolean executeExpr)", "Exit: " + "MCIID=" + this.getFrameworkInstanceID());
        }
    }

    /**
     * Map that sets Suspended to the fixed value Constants.constant11. No event data is read, so
     * only the setter can throw here.
     */
    public void fireMapMap_48( List<SituationReference> situationList )
        throws OMRuntimeException
    {
    	if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_48(List situationList)", "Entry: " + "MCIID=" + this.getFrameworkInstanceID());
        }
    	try
        {
            // The shared constant instance is passed to the setter as is; no new object is built
            // per call.
            XsBoolean nv = Constants.constant11;

            if (logger.isLoggable(WsLevel.FINEST))
            {
                logger.logp(WsLevel.FINEST,
                            LOGGER_NAME, "fireMapMap_48(List situationList)",
                            "MCIID=" + this.getFrameworkInstanceID() +
                            " NewValue=" + nv);
            }

            this.setM_Suspended( nv );
        }
        catch( Exception e )
        {
            if (e instanceof OutOfRangeException) {
                throw (OMRuntimeException)e;
            }
        	if (logger.isLoggable(WsLevel.SEVERE)) {
                logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_48(List situationList, boolean executeExpr)", "sev.0013", new Object[]{e.toString(), e.getMessage(), StringUtil.getStackTrace(e)});
            }
        	throw new MapExecutionException (e, "Cannot execute map fireMapMap_48");
        }
    	if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_48(List situationList, boolean executeExpr)", "Exit: " + "MCIID=" + this.getFrameworkInstanceID());
        }
    }

    /**
     * Map that sets Suspended to Constants.constant12, the other of the two values the Suspended
     * maps use; whichever map fires last decides the stored value.
     */
    public void fireMapMap_49( List<SituationReference> situationList )
        throws OMRuntimeException
    {
    	if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_49(List situationList)", "Entry: " + "MCIID=" + this.getFrameworkInstanceID());
        }
    	try
        {
            XsBoolean nv = Constants.constant12;

            if (logger.isLoggable(WsLevel.FINEST))
            {
                logger.logp(WsLevel.FINEST,
                            LOGGER_NAME, "fireMapMap_49(List situationList)",
                            "MCIID=" + this.getFrameworkInstanceID() +
                            " NewValue=" + nv);
            }

            this.setM_Suspended( nv );
        }
        catch( Exception e )
        {
            if (e instanceof OutOfRangeException) {
                throw (OMRuntimeException)e;
            }
        	if (logger.isLoggable(WsLevel.SEVERE)) {
                logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_49(List situationList, boolean executeExpr)", "sev.0013", new Object[]{e.toString(), e.getMessage(), StringUtil.getStackTrace(e)});
            }
        	throw new MapExecutionException (e, "Cannot execute map fireMapMap_49");
        }
    	if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_49(List situationList, boolean executeExpr)", "Exit: " + "MCIID=" + this.getFrameworkInstanceID());
        }
    }

    /**
     * Map that sets Escalated to Constants.constant11, the same value fireMapMap_51 writes.
     */
    public void fireMapMap_50( List<SituationReference> situationList )
        throws OMRuntimeException
    {
    	if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_50(List situationList)", "Entry: " + "MCIID=" + this.getFrameworkInstanceID());
        }
    	try
        {
            XsBoolean nv = Constants.constant11;

            if (logger.isLoggable(WsLevel.FINEST))
            {
                logger.logp(WsLevel.FINEST,
                            LOGGER_NAME, "fireMapMap_50(List situationList)",
                            "MCIID=" + this.getFrameworkInstanceID() +
                            " NewValue=" + nv);
            }

            this.setM_Escalated( nv );
        }
        catch( Exception e )
        {
            if (e instanceof OutOfRangeException) {
                throw (OMRuntimeException)e;
            }
        	if (logger.isLoggable(WsLevel.SEVERE)) {
                logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_50(List situationList, boolean executeExpr)", "sev.0013", new Object[]{e.toString(), e.getMessage(), StringUtil.getStackTrace(e)});
            }
        	throw new MapExecutionException (e, "Cannot execute map fireMapMap_50");
        }
    	if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_50(List situationList, boolean executeExpr)", "Exit: " + "MCIID=" + this.getFrameworkInstanceID());
        }
    }

    /**
     * Same constant and target as fireMapMap_50.
     */
    public void fireMapMap_51( List<SituationReference> situationList )
        throws OMRuntimeException
    {
    	if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_51(List situationList)", "Entry: " + "MCIID=" + this.getFrameworkInstanceID());
        }
    	try
        {
            XsBoolean nv = Constants.constant11;

            if (logger.isLoggable(WsLevel.FINEST))
            {
                logger.logp(WsLevel.FINEST,
                            LOGGER_NAME, "fireMapMap_51(List situationList)",
                            "MCIID=" + this.getFrameworkInstanceID() +
                            " NewValue=" + nv);
            }

            this.setM_Escalated( nv );
        }
        catch( Exception e )
        {
            if (e instanceof OutOfRangeException) {
                throw (OMRuntimeException)e;
            }
        	if (logger.isLoggable(WsLevel.SEVERE)) {
                logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_51(List situationList, boolean executeExpr)", "sev.0013", new Object[]{e.toString(), e.getMessage(), StringUtil.getStackTrace(e)});
            }
        	throw new MapExecutionException (e, "Cannot execute map fireMapMap_51");
        }
    	if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_51(List situationList, boolean executeExpr)", "Exit: " + "MCIID=" + this.getFrameworkInstanceID());
        }
    }

    /**
     * Map that sets Escalated to Constants.constant12. The Escalated metric ends up with the value
     * written by whichever of maps 50, 51 and 52 ran last.
     */
    public void fireMapMap_52( List<SituationReference> situationList )
        throws OMRuntimeException
    {
    	if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_52(List situationList)", "Entry: " + "MCIID=" + this.getFrameworkInstanceID());
        }
    	try
        {
            XsBoolean nv = Constants.constant12;

            if (logger.isLoggable(WsLevel.FINEST))
            {
                logger.logp(WsLevel.FINEST,
                            LOGGER_NAME, "fireMapMap_52(List situationList)",
                            "MCIID=" + this.getFrameworkInstanceID() +
                            " NewValue=" + nv);
            }

            this.setM_Escalated( nv );
        }
        catch( Exception e )
        {
            if (e instanceof OutOfRangeException) {
                throw (OMRuntimeException)e;
            }
        	if (logger.isLoggable(WsLevel.SEVERE)) {
                logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_52(List situationList, boolean executeExpr)", "sev.0013", new Object[]{e.toString(), e.getMessage(), StringUtil.getStackTrace(e)});
            }
        	throw new MapExecutionException (e, "Cannot execute map fireMapMap_52");
        }
    	if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_52(List situationList, boolean executeExpr)", "Exit: " + "MCIID=" + this.getFrameworkInstanceID());
        }
    }


    /**
     * Map that copies processTemplateValidFrom from the event point data into Valid_From. The
     * value is kept as an xs:string and is not converted to a date-time, so any text format is
     * stored unchanged; a missing element stores null.
     */
    public void fireMapMap_53( List<SituationReference> situationList )
        throws OMRuntimeException
    {
    	if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_53(List situationList)", "Entry: " + "MCIID=" + this.getFrameworkInstanceID());
        }
    	try
        {
            XsString nv;

            // The second argument to getScalarValueOf is the same model tag in every map here;
            // keep it identical when adding maps to this class.
            nv = XPathFunctionsAndOperators.xsString_PreservingNull(
                (String) getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/bpc:processTemplateValidFrom/text()", "GlobalHTMM 2007-06-18T09:54:38",String.class));

            if (logger.isLoggable(WsLevel.FINEST))
            {
                logger.logp(WsLevel.FINEST,
                            LOGGER_NAME, "fireMapMap_53(List situationList)",
                            "MCIID=" + this.getFrameworkInstanceID() +
                            " NewValue=" + nv);
            }

            this.setM_Valid_From( nv );
        }
        catch( Exception e )
        {
            if (e instanceof OutOfRangeException) {
                throw (OMRuntimeException)e;
            }
        	if (logger.isLoggable(WsLevel.SEVERE)) {
                logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_53(List situationList, boolean executeExpr)", "sev.0013", new Object[]{e.toString(), e.getMessage(), StringUtil.getStackTrace(e)});
            }
        	throw new MapExecutionException (e, "Cannot execute map fireMapMap_53");
        }
    	if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_53(List situationList, boolean executeExpr)", "Exit: " + "MCIID=" + this.getFrameworkInstanceID());
        }
    }

}
