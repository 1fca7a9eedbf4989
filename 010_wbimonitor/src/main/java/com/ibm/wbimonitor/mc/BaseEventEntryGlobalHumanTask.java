package com.ibm.wbimonitor.mc;
import static com.ibm.wbimonitor.xml.server.gen.exp.XPathFunctionsAndOperators.fnBoolean;
import static com.ibm.wbimonitor.xml.server.gen.exp.XPathFunctionsAndOperators.generalCompEq;
import static com.ibm.wbimonitor.xml.server.gen.exp.XPathFunctionsAndOperators.xsString_PreservingNull;

import com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
import com.ibm.wbimonitor.observationmgr.runtime.Config;
import com.ibm.wbimonitor.observationmgr.runtime.EventWrapper;
import com.ibm.wbimonitor.observationmgr.runtime.MCDefinitionProcessingResult;
import com.ibm.wbimonitor.observationmgr.runtime.modellogic.EventEntryLogic;
import com.ibm.wbimonitor.om.runtime.ConfigHolder;
import com.ibm.wbimonitor.om.runtime.Constants;
import com.ibm.wbimonitor.xml.server.gen.exp.XsBoolean;
import com.ibm.wbimonitor.xml.server.gen.exp.XsDuration;
import com.ibm.wbimonitor.xml.server.gen.exp.XsInteger;
import com.ibm.websphere.logging.WsLevel;
import java.util.logging.Logger;

import javax.xml.namespace.QName;

/**
 * This logic class provides the event handling behavior for
 * the metric context: GlobalHTMM/GlobalHumanTask.
 */
public abstract class BaseEventEntryGlobalHumanTask extends EventEntryLogic {

    public static final String COPYRIGHT = "Licensed Material - Property of Examplesoft 5724-M24 (c) Copyright Examplesoft Inc. 2005, 2007. All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.";

    /**
     * Shared by all instances and incremented without synchronization; each new instance takes the
     * current value and advances it, so the first instance gets 1, the next 2, and so on.
     */
    public static int counter = 1;

    // The counter makes sure each logger name can be uniquely identified.
    private int entryCount = counter++;
    /**
     * Built from the static logger and this instance's entryCount, so each logic instance logs
     * under its own source-class name, for example the prefix followed by ":3" for the third
     * instance created.
     */
    private String LOGGER_NAME = logger.getName() + ":" + entryCount;

    /**
     * Declared after the instance fields, but as a static field it is initialized when the class
     * loads, before any instance initializer reads it for LOGGER_NAME.
     */
    private static Logger logger = Logger.getLogger("com.ibm.wbimonitor.om.GlobalHTMM.20070618095438.mc.BaseEventEntryGlobalHumanTask",
            "com.ibm.wbimonitor.observationmgr.runtime.runtimeMessages");

    public Config getConfig() {
        return ConfigHolder.getConfig();
    }

    /**
     * This method returns the ID of the model.
     *
     * @return The model ID.
     */
    public String getModelID() {
        return "GlobalHTMM";
    }

    /**
     * This method returns the model name that is constant per model.
     *
     * @return The name of the model.
     */
    public String getModelName() {
        return "Global HT MM";
    }

    /**
     * This method returns the version of the model.
     *
     * @return The version of the model.
     */
    public String getModelVersion() {
        return "2007-06-18T09:54:38";
    }

    /**
     * This method returns the ID of the context that this logic processes.
     * The context ID uniquely identifies this kind of metric context in the
     * model.
     *
     * @return The local identifier of the context, unique within the model.
     */
    public String getContextID() {
        return "GlobalHumanTask";
    }

    /**
     * This method returns the name of the context that this logic
     * processes.
     *
     * @return The name of the context local to the model.
     */
    public String getContextName() {
        return "Global HumanTask";
    }

    /**
     * This method returns the instance ID of the metric context that this
     * logic instance operates on.
     *
     * @return Always <code>null</code>.
     */
    public String getInstanceID() {
        // Returns null because this logic is not tied to one particular context instance.
        return null;
    }

    /**
     * This method returns the prefix for the logger names.
     *
     * @return The prefix for the logger names.
     */
    public String getLoggerPrefix() {
        return "com.ibm.wbimonitor.om.GlobalHTMM.20070618095438";
    }

    /**
     * This method sets all constant metric defaults on the instance passed in.
     * 
     * @param monitoringContext
     *            the CONCRETE instance of the logical entity corresponding to
     *            this metric context.
     * @exception OMRuntimeException
     */
    protected void setMetricDefaults(final BaseGlobalHumanTask monitoringContext) 
    throws OMRuntimeException {
        // Each create call sets the starting value of one metric, counter, stopwatch or trigger
        // state on a new context. Entries given null start with no value, the counters start at
        // zero, and the stopwatches start at zero duration.
        try {
            monitoringContext.createM_Task_Name(Constants.constant14);
            monitoringContext.createM_Task_Owner(Constants.constant1);
            monitoringContext.createM_Task_Status(Constants.constant15);
            monitoringContext.createM_Task_Type(Constants.constant15);
            monitoringContext.createM_Task_Creation_Time(null);
            monitoringContext.createM_Task_Completion_Time(null);
            monitoringContext.createM_Task_Description(null);
            monitoringContext.createM_Is_Task_Expired(Constants.constant12);
            monitoringContext.createM_Task_Claim_Time(null);
            monitoringContext.createM_HumanTaskInstanceID(null);
            monitoringContext.createM_Parent_ID(Constants.constant16);
            monitoringContext.createM_Suspended(Constants.constant12);
            monitoringContext.createM_Escalated(Constants.constant12);
            monitoringContext.createM_Valid_From(null);
            monitoringContext.createM_FollowOn_Task_Instance_ID(null);
            monitoringContext.createM_Waiting_For_Subtask(Constants.constant12);
            monitoringContext.createM_Parent_Task_Instance_ID(null);
            monitoringContext.createM_Template_Name(null);
            monitoringContext.createC_Transfer_Counter(XsInteger.ZERO);
            monitoringContext.createC_Escalation_Counter(XsInteger.ZERO);
            monitoringContext.createSW_Task_Lifetime(XsDuration.ZERO);
            monitoringContext.createSW_Work_Duration(XsDuration.ZERO);
            monitoringContext.createSW_Queue_Time(XsDuration.ZERO);
            // Each trigger's last evaluation starts as false, so the first evaluation that comes
            // out true is recorded as a change from false to true.
            monitoringContext.createLastEvaluationT_InlineTask_Schema_Completion_Trigger(new XsBoolean(false));
            monitoringContext.createLastEvaluationT_InlineTask_Schema_Creation_Trigger(new XsBoolean(false));
            monitoringContext.createLastEvaluationT_InlineTask_Schema_Forced_Completion_Trigger(new XsBoolean(false));
            monitoringContext.createLastEvaluationT_InlineTask_Schema_Exit_Trigger(new XsBoolean(false));
            monitoringContext.createLastEvaluationT_InlineTask_Schema_Expired_Trigger(new XsBoolean(false));
            monitoringContext.createLastEvaluationT_InlineTask_Schema_Failed_Trigger(new XsBoolean(false));
            monitoringContext.createLastEvaluationT_InlineTask_Schema_Terminated_Trigger(new XsBoolean(false));
            monitoringContext.createLastEvaluationT_HumanTask_Schema_Exit_Trigger(new XsBoolean(false));
            monitoringContext.createLastEvaluationT_HumanTask_Schema_Creation_Trigger(new XsBoolean(false));
            monitoringContext.createLastEvaluationT_HumanTask_Schema_Forwarded_Trigger(new XsBoolean(false));
            monitoringContext.createLastEvaluationT_HumanTask_Schema_Expired_Trigger(new XsBoolean(false));
            monitoringContext.createLastEvaluationT_HumanTask_Schema_Failed_Trigger(new XsBoolean(false));
            monitoringContext.createLastEvaluationT_HumanTask_Schema_Terminated_Trigger(new XsBoolean(false));
            monitoringContext.createLastEvaluationT_HumanTask_Schema_Completion_Trigger(new XsBoolean(false));
        } catch (Exception ex) {
            // Any failure from a create call is wrapped and rethrown as the unchecked
            // OMRuntimeException, which stops the remaining defaults from being set.
            throw new OMRuntimeException(ex);
        }
    }

    /**
     * Filters and handles the event, if necessary.
     *
     * @param event
     *            the event to filter and possibly handle as necessary.
     * @return the <code>MCDefinitionProcessingResult</code> for the event.
     */
    public MCDefinitionProcessingResult filterAndHandle(final EventWrapper event) {
        final String METHOD = "filterAndHandle";
        
        // The result starts out marked successful. Only checkException can change that, so an
        // event that matches no filter still comes back successful with nothing handled.
        final MCDefinitionProcessingResult ret = new MCDefinitionProcessingResult("GlobalHumanTask", event.getGlobalInstanceId());
        ret.setSuccessfullyProcessed(true);
        
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, METHOD, "Entry");
        }
        
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, METHOD, "Event entering 'filterAndHandle' sequence: " + event.toString());
        }
        
        // Store the handle to the return object we return from this
        // method onto the EventWrapper instance:
        event.setProcessingResult(ret);
        
        // Set the current event we're processing:
        setCurrentEvent(event);
        
        // The handlers run in this fixed order on the same result object. Each one tests
        // ret.wasSuccessfullyProcessed() first, so once any handler records a failure on ret,
        // every later handler is skipped for this event.
        fh1(event, ret);
        fh2(event, ret);
        fh3(event, ret);
        fh4(event, ret);
        fh5(event, ret);
        fh6(event, ret);
        fh7(event, ret);
        fh8(event, ret);
        fh9(event, ret);
        fh10(event, ret);
        fh11(event, ret);
        fh12(event, ret);
        fh13(event, ret);
        fh14(event, ret);
        fh15(event, ret);
        fh16(event, ret);
        fh17(event, ret);
        fh18(event, ret);
        fh19(event, ret);
        fh20(event, ret);
        fh21(event, ret);
        fh22(event, ret);
        fh23(event, ret);
        fh24(event, ret);
        fh25(event, ret);
        fh26(event, ret);
        fh27(event, ret);
        fh28(event, ret);
        fh29(event, ret);
        fh30(event, ret);
        fh31(event, ret);
        fh32(event, ret);
        fh33(event, ret);
        fh34(event, ret);
        fh35(event, ret);
        fh36(event, ret);
        fh37(event, ret);
        fh38(event, ret);
        fh39(event, ret);
        fh40(event, ret);
        fh41(event, ret);
        fh42(event, ret);
        fh43(event, ret);
        fh44(event, ret);
        fh45(event, ret);
        
        return ret;
    }

    private void fh1(final EventWrapper event, final MCDefinitionProcessingResult ret) {
        final String METHOD = "fh1";

        final String inboundEventDefName = "[IE] GlobalHumanTask/InlineTask_Schema_SKIPPED";
        String action = "blocked by filter";

        try {
            // The filter requires three matches together: the event nature text equals constant17,
            // the activity kind text equals constant18, and the xsi:type of the event point data
            // equals constant19. xsString_PreservingNull keeps a missing value as null rather than
            // turning it into a string, so an event that lacks a field does not match.
            if (ret.wasSuccessfullyProcessed() 
                && fnBoolean(new XsBoolean(fnBoolean(new XsBoolean(fnBoolean(generalCompEq(xsString_PreservingNull((String) event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/wbi:eventNature/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class)), Constants.constant17)).toBoolean() && fnBoolean(generalCompEq(xsString_PreservingNull((String) event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/bpc:activityKind/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class)), Constants.constant18)).toBoolean())).toBoolean() && fnBoolean(generalCompEq(xsString_PreservingNull((QName) event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/@xsi:type", "GlobalHTMM 2007-06-18T09:54:38", QName.class)), Constants.constant19)).toBoolean())).toBoolean()) {
                handleIE_InlineTask_Schema_SKIPPED(event);
                // Passing null records the outcome of a handler that ran without throwing, and its
                // return value replaces the "blocked by filter" text in the log line below.
                action = checkException(null, ret);
            }
        } catch (Exception ee) {
            // Exceptions from the filter expression and from the handler both end up here. The
            // outcome is recorded on ret through checkException instead of being thrown, so
            // filterAndHandle itself returns normally.
            action = checkException(ee, ret);
        }
        // The log entry is written whether the event was blocked, handled or failed, and action
        // says which of these happened.
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, METHOD, "'filterAndHandle' processing for " + inboundEventDefName
                + " resulted in: " + action);
        }
    }

    private void fh2(final EventWrapper event, final MCDefinitionProcessingResult ret) {
        final String METHOD = "fh2";

        final String inboundEventDefName = "[IE] GlobalHumanTask/InlineTask_Schema_FAILED";
        String action = "blocked by filter";

        try {
            // This filter has the same shape as in fh1, but it compares the event nature with
            // constant20 and the xsi:type with constant21.
            if (ret.wasSuccessfullyProcessed() 
                && fnBoolean(new XsBoolean(fnBoolean(new XsBoolean(fnBoolean(generalCompEq(xsString_PreservingNull((String) event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/wbi:eventNature/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class)), Constants.constant20)).toBoolean() && fnBoolean(generalCompEq(xsString_PreservingNull((String) event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/bpc:activityKind/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class)), Constants.constant18)).toBoolean())).toBoolean() && fnBoolean(generalCompEq(xsString_PreservingNull((QName) event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/@xsi:type", "GlobalHTMM 2007-06-18T09:54:38", QName.class)), Constants.constant21)).toBoolean())).toBoolean()) {
                handleIE_InlineTask_Schema_FAILED(event);
                action = checkException(null, ret);
            }
        } catch (Exception ee) {
            action = checkException(ee, ret);
        }
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, METHOD, "'filterAndHandle' processing for " + inboundEventDefName
                + " resulted in: " + action);
        }
    }

    private void fh3(final EventWrapper event, final MCDefinitionProcessingResult ret) {
        final String METHOD = "fh3";

        final String inboundEventDefName = "[IE] GlobalHumanTask/InlineTask_Schema_TERMINATED";
        String action = "blocked by filter";

        try {
            // This uses the same xsi:type constant as fh1 (constant19) and differs from it only in
            // the event nature constant (constant22).
            if (ret.wasSuccessfullyProcessed() 
                && fnBoolean(new XsBoolean(fnBoolean(new XsBoolean(fnBoolean(generalCompEq(xsString_PreservingNull((String) event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/wbi:eventNature/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class)), Constants.constant22)).toBoolean() && fnBoolean(generalCompEq(xsString_PreservingNull((String) event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/bpc:activityKind/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class)), Constants.constant18)).toBoolean())).toBoolean() && fnBoolean(generalCompEq(xsString_PreservingNull((QName) event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/@xsi:type", "GlobalHTMM 2007-06-18T09:54:38", QName.class)), Constants.constant19)).toBoolean())).toBoolean()) {
                handleIE_InlineTask_Schema_TERMINATED(event);
                action = checkException(null, ret);
            }
        } catch (Exception ee) {
            action = checkException(ee, ret);
        }
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, METHOD, "'filterAndHandle' processing for " + inboundEventDefName
                + " resulted in: " + action);
        }
    }

    private void fh4(final EventWrapper event, final MCDefinitionProcessingResult ret) {
        final String METHOD = "fh4";

        final String inboundEventDefName = "[IE] GlobalHumanTask/InlineTask_Schema_CREATED";
        String action = "blocked by filter";

        try {
            // The event nature must equal constant23 and the xsi:type must equal constant24, and
            // the activity kind must still equal constant18.
            if (ret.wasSuccessfullyProcessed() 
                && fnBoolean(new XsBoolean(fnBoolean(new XsBoolean(fnBoolean(generalCompEq(xsString_PreservingNull((String) event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/wbi:eventNature/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class)), Constants.constant23)).toBoolean() && fnBoolean(generalCompEq(xsString_PreservingNull((String) event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/bpc:activityKind/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class)), Constants.constant18)).toBoolean())).toBoolean() && fnBoolean(generalCompEq(xsString_PreservingNull((QName) event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/@xsi:type", "GlobalHTMM 2007-06-18T09:54:38", QName.class)), Constants.constant24)).toBoolean())).toBoolean()) {
                handleIE_InlineTask_Schema_CREATED(event);
                action = checkException(null, ret);
            }
        } catch (Exception ee) {
            action = checkException(ee, ret);
        }
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, METHOD, "'filterAndHandle' processing for " + inboundEventDefName
                + " resulted in: " + action);
        }
    }

    private void fh5(final EventWrapper event, final MCDefinitionProcessingResult ret) {
        final String METHOD = "fh5";

        final String inboundEventDefName = "[IE] GlobalHumanTask/InlineTask_Schema_WI_REFRESHED";
        String action = "blocked by filter";

        try {
            // The event nature must equal constant25 and the xsi:type must equal constant26.
            if (ret.wasSuccessfullyProcessed() 
                && fnBoolean(new XsBoolean(fnBoolean(new XsBoolean(fnBoolean(generalCompEq(xsString_PreservingNull((String) event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/wbi:eventNature/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class)), Constants.constant25)).toBoolean() && fnBoolean(generalCompEq(xsString_PreservingNull((String) event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/bpc:activityKind/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class)), Constants.constant18)).toBoolean())).toBoolean() && fnBoolean(generalCompEq(xsString_PreservingNull((QName) event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/@xsi:type", "GlobalHTMM 2007-06-18T09:54:38", QName.class)), Constants.constant26)).toBoolean())).toBoolean()) {
                handleIE_InlineTask_Schema_WI_REFRESHED(event);
                action = checkException(null, ret);
            }
        } catch (Exception ee) {
            action = checkException(ee, ret);
        }
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, METHOD, "'filterAndHandle' processing for " + inboundEventDefName
                + " resulted in: " + action);
        }
    }

    private void fh6(final EventWrapper event, final MCDefinitionProcessingResult ret) {
        final String METHOD = "fh6";

        final String inboundEventDefName = "[IE] GlobalHumanTask/InlineTask_Schema_FRETRIED";
        String action = "blocked by filter";

        try {
            // The event nature must equal constant27, and the xsi:type must equal constant19, the
            // same value that fh1 and fh3 compare against.
            if (ret.wasSuccessfullyProcessed() 
                && fnBoolean(new XsBoolean(fnBoolean(new XsBoolean(fnBoolean(generalCompEq(xsString_PreservingNull((String) event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/wbi:eventNature/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class)), Constants.constant27)).toBoolean() && fnBoolean(generalCompEq(xsString_PreservingNull((String) event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/bpc:activityKind/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class)), Constants.constant18)).toBoolean())).toBoolean() && fnBoolean(generalCompEq(xsString_PreservingNull((QName) event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/@xsi:type", "GlobalHTMM 2007-06-18T09:54:38", QName.class)), Constants.constant19)).toBoolean())).toBoolean()) {
                handleIE_InlineTask_Schema_FRETRIED(event);
                action = checkException(null, ret);
            }
        } catch (Exception ee) {
            action = checkException(ee, ret);
        }
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, METHOD, "'filterAndHandle' processing for " + inboundEventDefName
                + " resulted in: " + action);
        }
    }

}
