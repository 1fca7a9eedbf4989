/*
 * Routes incoming monitoring events to GlobalHumanTask monitoring contexts and manages what
 * happens after each match attempt. filterAndHandle creates one processing result, attaches it and
 * the event, then runs 45 filter steps in a fixed order; each step compares fields read from the
 * event by path expressions against shared constants and, on a match, calls the handler for that
 * event kind. Each handler calls an abstract query hook that a subclass implements (the two
 * CREATED handlers also call a create hook), then branches on zero, one or many matching contexts
 * and delivers the event to the single match through its onIE_ method. Outcomes and exceptions
 * build up on the shared result, where checkException sorts them into soft and hard errors. A hard
 * error, or a handler's retry request, clears the result's success flag, and every later step then
 * skips its filter. The class also supplies fixed model and context identity strings and the
 * starting values for a new context's metrics.
 */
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
import com.ibm.wbimonitor.xml.server.gen.exp.XPathFunctionsAndOperators;
import com.ibm.wbimonitor.observationmgr.exception.OutOfRangeException;
import com.ibm.wbimonitor.observationmgr.exception.SoftException;
import java.util.List;
import com.ibm.wbimonitor.observationmgr.exception.MultipleParentsFoundException;
import com.ibm.wbimonitor.observationmgr.exception.ParentNotFoundException;
import com.ibm.wbimonitor.observationmgr.runtime.ModelVersionProcessingStrategy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * This logic class provides the event handling behavior for
 * the metric context: GlobalHTMM/GlobalHumanTask.
 */
public abstract class BaseEventEntryGlobalHumanTask extends EventEntryLogic {

    public static final String COPYRIGHT = "Licensed Material - Property of Examplesoft 5724-M24 (c) Copyright Examplesoft Inc. 2005, 2007. All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.";

    /**
     * Class-wide sequence that hands out instance numbers. Each new object reads it and then
     * increments it through the entryCount initializer below. It starts at 1, so the first object
     * built gets number 1 and leaves the counter at 2.
     */
    public static int counter = 1;

    // The counter makes sure each logger name can be uniquely identified.
    private int entryCount = counter++;
    /**
     * Per-object source-class name passed to every logp call in this class, so trace lines from
     * different objects can be told apart. It reads the static logger, which is already set even
     * though it is declared further down: static fields are initialized when the class loads,
     * before any instance initializer runs. Example: the third object built gets entryCount 3 and
     * a name ending in ":3".
     */
    private String LOGGER_NAME = logger.getName() + ":" + entryCount;

    /**
     * One logger shared by all objects and bound to a message resource bundle. Its name begins
     * with the same string getLoggerPrefix returns. All tracing in this class is written at FINER,
     * and each call first checks isLoggable, so the message strings are not built when tracing is
     * off.
     */
    private static Logger logger = Logger.getLogger("com.ibm.wbimonitor.om.GlobalHTMM.20070618095438.mc.BaseEventEntryGlobalHumanTask",
            "com.ibm.wbimonitor.observationmgr.runtime.runtimeMessages");

    public Config getConfig() {
        // Fetches the configuration from the static ConfigHolder on every call instead of keeping
        // it in a field. The processing strategy, the no-more-create switch and the hard-as-soft
        // switch are therefore read fresh each time a handler or checkException consults them.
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
        // Fixed model-version text. The filters pass the model ID followed by this text as the
        // second argument of every getScalarValueOf call, as a literal rather than through this
        // method, so both places must change together.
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
        // Context ID. filterAndHandle and filterAndHandleTimeBasedTriggers pass the same literal
        // straight to the MCDefinitionProcessingResult constructor instead of calling this method,
        // so a rename has to touch all three places.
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
        // No stored instance is bound to this logic object. The handlers below get instance
        // identities from getPersistentInstanceID on the contexts the queries return.
        return null;
    }

    /**
     * This method returns the prefix for the logger names.
     *
     * @return The prefix for the logger names.
     */
    public String getLoggerPrefix() {
        // Must stay consistent with the static logger's name, which starts with this same string.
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
        // Each create call gives one metric, counter, stopwatch or trigger-memory field its
        // starting value on a newly built context. The calls do not depend on each other, but the
        // first one that throws stops the rest, so later fields are left uncreated.
        try {
            // Name, owner, status and type start from shared Constants values; status and type
            // both use constant15.
            monitoringContext.createM_Task_Name(Constants.constant14);
            monitoringContext.createM_Task_Owner(Constants.constant1);
            monitoringContext.createM_Task_Status(Constants.constant15);
            monitoringContext.createM_Task_Type(Constants.constant15);
            // Times, description, instance IDs and template name have no fixed default and are
            // created as null rather than left out, so the field exists on the context from the
            // start.
            monitoringContext.createM_Task_Creation_Time(null);
            monitoringContext.createM_Task_Completion_Time(null);
            monitoringContext.createM_Task_Description(null);
            // The expired flag here and the suspended, escalated and waiting-for-subtask flags
            // below all start from constant12.
            monitoringContext.createM_Is_Task_Expired(Constants.constant12);
            monitoringContext.createM_Task_Claim_Time(null);
            monitoringContext.createM_HumanTaskInstanceID(null);
            // Parent ID is the only field that starts from constant16.
            monitoringContext.createM_Parent_ID(Constants.constant16);
            monitoringContext.createM_Suspended(Constants.constant12);
            monitoringContext.createM_Escalated(Constants.constant12);
            monitoringContext.createM_Valid_From(null);
            monitoringContext.createM_FollowOn_Task_Instance_ID(null);
            monitoringContext.createM_Waiting_For_Subtask(Constants.constant12);
            monitoringContext.createM_Parent_Task_Instance_ID(null);
            monitoringContext.createM_Template_Name(null);
            // Transfer and escalation counters start at integer zero, so later increments have a
            // numeric base.
            monitoringContext.createC_Transfer_Counter(XsInteger.ZERO);
            monitoringContext.createC_Escalation_Counter(XsInteger.ZERO);
            // Lifetime, work-duration and queue-time stopwatches start at a zero duration.
            monitoringContext.createSW_Task_Lifetime(XsDuration.ZERO);
            monitoringContext.createSW_Work_Duration(XsDuration.ZERO);
            monitoringContext.createSW_Queue_Time(XsDuration.ZERO);
            // Each LastEvaluation field holds the previous boolean outcome of one inline-task or
            // human-task trigger condition and starts as false.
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
            // Any failure from the create calls is rethrown as a single OMRuntimeException type,
            // with the original exception passed to its constructor.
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
        
        // One result per call, tagged with this context's ID and the event's global instance ID.
        // All 45 filter steps, and every handler they reach, write into this same object.
        final MCDefinitionProcessingResult ret = new MCDefinitionProcessingResult("GlobalHumanTask", event.getGlobalInstanceId());
        // Starts as successful. The flag stays true unless a handler asks for a retry or
        // checkException records a hard error, and each later step checks it before doing any
        // work.
        ret.setSuccessfullyProcessed(true);
        
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, METHOD, "Entry");
        }
        
        // event.toString() is only evaluated when FINER tracing is enabled, because the isLoggable
        // guard is tested first.
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, METHOD, "Event entering 'filterAndHandle' sequence: " + event.toString());
        }
        
        // Store the handle to the return object we return from this
        // method onto the EventWrapper instance:
        event.setProcessingResult(ret);
        
        // Set the current event we're processing:
        setCurrentEvent(event);
        
        // Steps run strictly in this order: 1 to 18 test InlineTask_Schema events, 19 to 40
        // HumanTask_Schema events, and 41 to 45 escalation events. One event can pass more than
        // one filter if the compared constants allow it. Once any step leaves ret unsuccessful,
        // every remaining step is skipped by its first condition, so reordering these calls
        // changes which handlers can still run after a failure.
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
        
        // The caller gets back the same object already stored on the event, holding the success
        // flag, any retry request, the correlation counts and any exception recorded on the way.
        return ret;
    }

    /**
     * Filter step for the inline-task SKIPPED event. Three conditions must all hold: the
     * event-nature text equals constant17, the activity-kind text equals constant18, and the
     * xsi:type attribute, read as a QName, equals constant19. On a match it calls the SKIPPED
     * handler; otherwise the action stays "blocked by filter" and only a trace line is written.
     */
    private void fh1(final EventWrapper event, final MCDefinitionProcessingResult ret) {
        final String METHOD = "fh1";

        // Label used only in the trace message at the end of this step.
        final String inboundEventDefName = "[IE] GlobalHumanTask/InlineTask_Schema_SKIPPED";
        // Trace text. It is replaced by checkException's verdict once the handler runs or anything
        // throws.
        String action = "blocked by filter";

        try {
            // Java && short-circuits: if an earlier step already failed, no path is read; if the
            // event nature differs, the activity-kind and type paths are not evaluated. The nested
            // fnBoolean and XsBoolean calls turn each XPath comparison back into a Java boolean.
            // The casts assume getScalarValueOf returns the requested class; a ClassCastException,
            // or any failure in the XPath helpers, lands in the catch below.
            if (ret.wasSuccessfullyProcessed() 
                && fnBoolean(new XsBoolean(fnBoolean(new XsBoolean(fnBoolean(generalCompEq(xsString_PreservingNull((String) event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/wbi:eventNature/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class)), Constants.constant17)).toBoolean() && fnBoolean(generalCompEq(xsString_PreservingNull((String) event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/bpc:activityKind/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class)), Constants.constant18)).toBoolean())).toBoolean() && fnBoolean(generalCompEq(xsString_PreservingNull((QName) event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/@xsi:type", "GlobalHTMM 2007-06-18T09:54:38", QName.class)), Constants.constant19)).toBoolean())).toBoolean()) {
                // The handler correlates and delivers the event. It reports most outcomes by
                // writing to ret rather than throwing.
                handleIE_InlineTask_Schema_SKIPPED(event);
                // Passing null makes checkException look at whatever exception is stored on ret,
                // whether the handler just left it there or an earlier step did.
                action = checkException(null, ret);
            }
        } catch (Exception ee) {
            // Covers exceptions thrown while evaluating the filter or escaping the handler. A hard
            // error that is not configured as soft clears ret's success flag, which stops steps 2
            // through 45.
            action = checkException(ee, ret);
        }
        // Trace line naming the event kind and the verdict, for example "handled" or "blocked by
        // filter".
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, METHOD, "'filterAndHandle' processing for " + inboundEventDefName
                + " resulted in: " + action);
        }
    }

    /**
     * Filter step for the inline-task FAILED event: event nature must equal constant20, activity
     * kind constant18 and xsi:type constant21. constant21 is not used by any other inline step, so
     * this type separates FAILED from the other inline events.
     */
    private void fh2(final EventWrapper event, final MCDefinitionProcessingResult ret) {
        final String METHOD = "fh2";

        // Trace label only; it does not take part in matching.
        final String inboundEventDefName = "[IE] GlobalHumanTask/InlineTask_Schema_FAILED";
        String action = "blocked by filter";

        try {
            // Evaluated only while ret is still successful. Nature first, then activity kind, then
            // type, stopping at the first mismatch.
            if (ret.wasSuccessfullyProcessed() 
                && fnBoolean(new XsBoolean(fnBoolean(new XsBoolean(fnBoolean(generalCompEq(xsString_PreservingNull((String) event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/wbi:eventNature/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class)), Constants.constant20)).toBoolean() && fnBoolean(generalCompEq(xsString_PreservingNull((String) event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/bpc:activityKind/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class)), Constants.constant18)).toBoolean())).toBoolean() && fnBoolean(generalCompEq(xsString_PreservingNull((QName) event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/@xsi:type", "GlobalHTMM 2007-06-18T09:54:38", QName.class)), Constants.constant21)).toBoolean())).toBoolean()) {
                // Runs the FAILED correlation; a miss outside SERIAL_ST clears ret's success flag,
                // which skips steps 3 to 45.
                handleIE_InlineTask_Schema_FAILED(event);
                // Reads back any exception the handler recorded on ret and turns it into the trace
                // verdict.
                action = checkException(null, ret);
            }
        } catch (Exception ee) {
            // Failures from path reads, casts or the handler itself are classified here instead of
            // propagating to filterAndHandle.
            action = checkException(ee, ret);
        }
        // Trace line with the final verdict for this step.
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, METHOD, "'filterAndHandle' processing for " + inboundEventDefName
                + " resulted in: " + action);
        }
    }

    /**
     * Filter step for the inline-task TERMINATED event: nature constant22, activity kind
     * constant18, xsi:type constant19. It uses the same type and activity kind as the SKIPPED
     * step, so the nature constant alone tells the two apart.
     */
    private void fh3(final EventWrapper event, final MCDefinitionProcessingResult ret) {
        final String METHOD = "fh3";

        // Trace label only.
        final String inboundEventDefName = "[IE] GlobalHumanTask/InlineTask_Schema_TERMINATED";
        String action = "blocked by filter";

        // The try covers both the filter and the handler, so checkException sees failures from
        // either.
        try {
            // Skipped entirely when an earlier step has already marked ret unsuccessful.
            if (ret.wasSuccessfullyProcessed() 
                && fnBoolean(new XsBoolean(fnBoolean(new XsBoolean(fnBoolean(generalCompEq(xsString_PreservingNull((String) event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/wbi:eventNature/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class)), Constants.constant22)).toBoolean() && fnBoolean(generalCompEq(xsString_PreservingNull((String) event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/bpc:activityKind/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class)), Constants.constant18)).toBoolean())).toBoolean() && fnBoolean(generalCompEq(xsString_PreservingNull((QName) event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/@xsi:type", "GlobalHTMM 2007-06-18T09:54:38", QName.class)), Constants.constant19)).toBoolean())).toBoolean()) {
                // Delivers to the single matching context, or reports zero or many matches.
                handleIE_InlineTask_Schema_TERMINATED(event);
                // Turns any exception now on ret into the logged action.
                action = checkException(null, ret);
            }
        } catch (Exception ee) {
            // A thrown exception is stored on ret by checkException; if it counts as hard, later
            // steps skip.
            action = checkException(ee, ret);
        }
        // FINER trace of this step's outcome.
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, METHOD, "'filterAndHandle' processing for " + inboundEventDefName
                + " resulted in: " + action);
        }
    }

    /**
     * Filter step for the inline-task CREATED event: nature constant23, activity kind constant18,
     * xsi:type constant24. Its handler can create a new context when nothing matches, unlike most
     * handlers.
     */
    private void fh4(final EventWrapper event, final MCDefinitionProcessingResult ret) {
        final String METHOD = "fh4";

        // Trace label only.
        final String inboundEventDefName = "[IE] GlobalHumanTask/InlineTask_Schema_CREATED";
        String action = "blocked by filter";

        try {
            // constant24 is also the type tested by the OUTPUTSET, EXIT and FAULTSET inline steps,
            // so the nature constant keeps them apart.
            if (ret.wasSuccessfullyProcessed() 
                && fnBoolean(new XsBoolean(fnBoolean(new XsBoolean(fnBoolean(generalCompEq(xsString_PreservingNull((String) event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/wbi:eventNature/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class)), Constants.constant23)).toBoolean() && fnBoolean(generalCompEq(xsString_PreservingNull((String) event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/bpc:activityKind/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class)), Constants.constant18)).toBoolean())).toBoolean() && fnBoolean(generalCompEq(xsString_PreservingNull((QName) event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/@xsi:type", "GlobalHTMM 2007-06-18T09:54:38", QName.class)), Constants.constant24)).toBoolean())).toBoolean()) {
                // Creates and initialises a context if none correlates, or reports an existing
                // match as unexpected.
                handleIE_InlineTask_Schema_CREATED(event);
                // Collects any create or delivery exception recorded on ret into the verdict.
                action = checkException(null, ret);
            }
        } catch (Exception ee) {
            // Exceptions from the create hook that escape its handling are classified here.
            action = checkException(ee, ret);
        }
        // FINER trace with the result.
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, METHOD, "'filterAndHandle' processing for " + inboundEventDefName
                + " resulted in: " + action);
        }
    }

    /**
     * Filter step for the inline-task WI_REFRESHED event: nature constant25, activity kind
     * constant18, xsi:type constant26. The WI_CREATED and WI_DELETED inline steps use the same
     * type constant.
     */
    private void fh5(final EventWrapper event, final MCDefinitionProcessingResult ret) {
        final String METHOD = "fh5";

        // Trace label only.
        final String inboundEventDefName = "[IE] GlobalHumanTask/InlineTask_Schema_WI_REFRESHED";
        String action = "blocked by filter";

        try {
            // All three comparisons must be true; with a nature mismatch the other two paths are
            // not read.
            if (ret.wasSuccessfullyProcessed() 
                && fnBoolean(new XsBoolean(fnBoolean(new XsBoolean(fnBoolean(generalCompEq(xsString_PreservingNull((String) event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/wbi:eventNature/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class)), Constants.constant25)).toBoolean() && fnBoolean(generalCompEq(xsString_PreservingNull((String) event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/bpc:activityKind/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class)), Constants.constant18)).toBoolean())).toBoolean() && fnBoolean(generalCompEq(xsString_PreservingNull((QName) event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/@xsi:type", "GlobalHTMM 2007-06-18T09:54:38", QName.class)), Constants.constant26)).toBoolean())).toBoolean()) {
                // Correlates the refresh to a context and delivers it when exactly one matches.
                handleIE_InlineTask_Schema_WI_REFRESHED(event);
                // Null argument: checkException examines only what is stored on ret.
                action = checkException(null, ret);
            }
        } catch (Exception ee) {
            // A cast or path-evaluation failure counts like any handler exception.
            action = checkException(ee, ret);
        }
        // FINER trace line.
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, METHOD, "'filterAndHandle' processing for " + inboundEventDefName
                + " resulted in: " + action);
        }
    }

    /**
     * Filter step for the inline-task FRETRIED event: nature constant27, activity kind constant18,
     * xsi:type constant19, the same type used by SKIPPED, TERMINATED, DEASSIGNED, FCOMPLETED,
     * STOPPED and EXPIRED.
     */
    private void fh6(final EventWrapper event, final MCDefinitionProcessingResult ret) {
        final String METHOD = "fh6";

        // Trace label only.
        final String inboundEventDefName = "[IE] GlobalHumanTask/InlineTask_Schema_FRETRIED";
        String action = "blocked by filter";

        try {
            // Short-circuit order matters for cost: the type attribute is read last and only when
            // the first two tests pass.
            if (ret.wasSuccessfullyProcessed() 
                && fnBoolean(new XsBoolean(fnBoolean(new XsBoolean(fnBoolean(generalCompEq(xsString_PreservingNull((String) event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/wbi:eventNature/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class)), Constants.constant27)).toBoolean() && fnBoolean(generalCompEq(xsString_PreservingNull((String) event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/bpc:activityKind/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class)), Constants.constant18)).toBoolean())).toBoolean() && fnBoolean(generalCompEq(xsString_PreservingNull((QName) event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/@xsi:type", "GlobalHTMM 2007-06-18T09:54:38", QName.class)), Constants.constant19)).toBoolean())).toBoolean()) {
                // Handles the retried inline task for the matching context.
                handleIE_InlineTask_Schema_FRETRIED(event);
                // Classifies any exception left on ret.
                action = checkException(null, ret);
            }
        } catch (Exception ee) {
            // Classification of thrown exceptions, which may clear the success flag.
            action = checkException(ee, ret);
        }
        // Trace of the final action.
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, METHOD, "'filterAndHandle' processing for " + inboundEventDefName
                + " resulted in: " + action);
        }
    }

		
		

	/**
	 * Filter step for the inline-task OUTPUTSET event: nature constant28, activity kind
	 * constant18, xsi:type constant24. The same nature constant is tested by the HumanTask
	 * OUTPUTSET step with a different type.
	 */
	private void fh7( com.ibm.wbimonitor.observationmgr.runtime.EventWrapper event,
	                  com.ibm.wbimonitor.observationmgr.runtime.MCDefinitionProcessingResult ret ) {
		// Name used in the trace call at the end.
		final String METHOD = "fh7";
		// Trace label only; not final here, but never reassigned.
		String inboundEventDefName = "[IE] GlobalHumanTask/InlineTask_Schema_OUTPUTSET";
		// Default verdict when the filter rejects the event.
		String action = "blocked by filter";
		// Same rule as the other steps, written as an outer if: nothing is evaluated once ret is
		// unsuccessful.
		try { if (ret.wasSuccessfullyProcessed()) {
		// Nature, then activity kind, then type; any mismatch leaves the action at its default.
		if (  // data range filter
fnBoolean(new com.ibm.wbimonitor.xml.server.gen.exp.XsBoolean( fnBoolean(new com.ibm.wbimonitor.xml.server.gen.exp.XsBoolean( fnBoolean( generalCompEq(xsString_PreservingNull((java.lang.String)event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/wbi:eventNature/text()", "GlobalHTMM 2007-06-18T09:54:38",String.class )), Constants.constant28) ).toBoolean() //data filter
&& fnBoolean( generalCompEq(xsString_PreservingNull((java.lang.String)event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/bpc:activityKind/text()", "GlobalHTMM 2007-06-18T09:54:38",String.class )), Constants.constant18) ).toBoolean() )).toBoolean() //data filter
&& fnBoolean( generalCompEq(xsString_PreservingNull((javax.xml.namespace.QName)event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/@xsi:type", "GlobalHTMM 2007-06-18T09:54:38",javax.xml.namespace.QName.class )), Constants.constant24) ).toBoolean() )).toBoolean()) {
		    // Delivery and verdict on one line: handler first, then checkException reads ret.
		    handleIE_InlineTask_Schema_OUTPUTSET(event);  action = checkException(null, ret);
		 } }} catch (Exception ee) {        action = checkException(ee,ret);
		}  
// FINER trace with the verdict.
if (logger.isLoggable(com.ibm.websphere.logging.WsLevel.FINER))
  {logger.logp(com.ibm.websphere.logging.WsLevel.FINER, LOGGER_NAME, METHOD, "'filterAndHandle' processing for "+inboundEventDefName+" resulted in: "+action); }
}




	/**
	 * Filter step for the inline-task DEASSIGNED event: nature constant29, activity kind
	 * constant18, xsi:type constant19. The HumanTask DEASSIGNED step shares constant29 but has no
	 * activity-kind test.
	 */
	private void fh8( com.ibm.wbimonitor.observationmgr.runtime.EventWrapper event,
	                  com.ibm.wbimonitor.observationmgr.runtime.MCDefinitionProcessingResult ret ) {
		// Trace method name.
		final String METHOD = "fh8";
		// Trace label only.
		String inboundEventDefName = "[IE] GlobalHumanTask/InlineTask_Schema_DEASSIGNED";
		String action = "blocked by filter";
		// Outer guard: skip all work after an earlier failure.
		try { if (ret.wasSuccessfullyProcessed()) {
		    // The activity-kind test is what keeps this step from accepting events that only the
		    // HumanTask DEASSIGNED step is meant to match, if their type constants ever coincide.
		    if (  // data range filter
fnBoolean(new com.ibm.wbimonitor.xml.server.gen.exp.XsBoolean( fnBoolean(new com.ibm.wbimonitor.xml.server.gen.exp.XsBoolean( fnBoolean( generalCompEq(xsString_PreservingNull((java.lang.String)event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/wbi:eventNature/text()", "GlobalHTMM 2007-06-18T09:54:38",String.class )), Constants.constant29) ).toBoolean() //data filter
&& fnBoolean( generalCompEq(xsString_PreservingNull((java.lang.String)event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/bpc:activityKind/text()", "GlobalHTMM 2007-06-18T09:54:38",String.class )), Constants.constant18) ).toBoolean() )).toBoolean() //data filter
&& fnBoolean( generalCompEq(xsString_PreservingNull((javax.xml.namespace.QName)event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/@xsi:type", "GlobalHTMM 2007-06-18T09:54:38",javax.xml.namespace.QName.class )), Constants.constant19) ).toBoolean() )).toBoolean()) {
		    // Correlates the deassignment and delivers it to the single matching context.
		    handleIE_InlineTask_Schema_DEASSIGNED(event);  action = checkException(null, ret);
		 } }} catch (Exception ee) {        action = checkException(ee,ret);
		}  
// Trace line for this step.
if (logger.isLoggable(com.ibm.websphere.logging.WsLevel.FINER))
  {logger.logp(com.ibm.websphere.logging.WsLevel.FINER, LOGGER_NAME, METHOD, "'filterAndHandle' processing for "+inboundEventDefName+" resulted in: "+action); }
}




	/**
	 * Filter step for the inline-task WI_CREATED event: nature constant30, activity kind
	 * constant18, xsi:type constant26. constant30 also appears in the HumanTask WI_CREATED and
	 * escalation WI_CREATED steps.
	 */
	private void fh9( com.ibm.wbimonitor.observationmgr.runtime.EventWrapper event,
	                  com.ibm.wbimonitor.observationmgr.runtime.MCDefinitionProcessingResult ret ) {
		final String METHOD = "fh9";
		// Trace label only.
		String inboundEventDefName = "[IE] GlobalHumanTask/InlineTask_Schema_WI_CREATED";
		String action = "blocked by filter";
		// Outer guard on ret's success flag.
		try { if (ret.wasSuccessfullyProcessed()) {
		// All three tests must pass; a null path value goes through xsString_PreservingNull before
		// comparison.
		if (  // data range filter
fnBoolean(new com.ibm.wbimonitor.xml.server.gen.exp.XsBoolean( fnBoolean(new com.ibm.wbimonitor.xml.server.gen.exp.XsBoolean( fnBoolean( generalCompEq(xsString_PreservingNull((java.lang.String)event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/wbi:eventNature/text()", "GlobalHTMM 2007-06-18T09:54:38",String.class )), Constants.constant30) ).toBoolean() //data filter
&& fnBoolean( generalCompEq(xsString_PreservingNull((java.lang.String)event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/bpc:activityKind/text()", "GlobalHTMM 2007-06-18T09:54:38",String.class )), Constants.constant18) ).toBoolean() )).toBoolean() //data filter
&& fnBoolean( generalCompEq(xsString_PreservingNull((javax.xml.namespace.QName)event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/@xsi:type", "GlobalHTMM 2007-06-18T09:54:38",javax.xml.namespace.QName.class )), Constants.constant26) ).toBoolean() )).toBoolean()) {
		    // Runs correlation and delivery for a new work item.
		    handleIE_InlineTask_Schema_WI_CREATED(event);  action = checkException(null, ret);
		 } }} catch (Exception ee) {        action = checkException(ee,ret);
		}  
// FINER trace.
if (logger.isLoggable(com.ibm.websphere.logging.WsLevel.FINER))
  {logger.logp(com.ibm.websphere.logging.WsLevel.FINER, LOGGER_NAME, METHOD, "'filterAndHandle' processing for "+inboundEventDefName+" resulted in: "+action); }
}




	/**
	 * Filter step for the inline-task EXIT event: nature constant31, activity kind constant18,
	 * xsi:type constant24. The HumanTask EXIT step reuses constant31 with type constant43.
	 */
	private void fh10( com.ibm.wbimonitor.observationmgr.runtime.EventWrapper event,
	                   com.ibm.wbimonitor.observationmgr.runtime.MCDefinitionProcessingResult ret ) {
		final String METHOD = "fh10";
		// Trace label only.
		String inboundEventDefName = "[IE] GlobalHumanTask/InlineTask_Schema_EXIT";
		String action = "blocked by filter";
		// Nothing is read if an earlier step failed.
		try { if (ret.wasSuccessfullyProcessed()) {
		    // Short-circuit evaluation: nature, activity kind, type.
		    if (  // data range filter
fnBoolean(new com.ibm.wbimonitor.xml.server.gen.exp.XsBoolean( fnBoolean(new com.ibm.wbimonitor.xml.server.gen.exp.XsBoolean( fnBoolean( generalCompEq(xsString_PreservingNull((java.lang.String)event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/wbi:eventNature/text()", "GlobalHTMM 2007-06-18T09:54:38",String.class )), Constants.constant31) ).toBoolean() //data filter
&& fnBoolean( generalCompEq(xsString_PreservingNull((java.lang.String)event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/bpc:activityKind/text()", "GlobalHTMM 2007-06-18T09:54:38",String.class )), Constants.constant18) ).toBoolean() )).toBoolean() //data filter
&& fnBoolean( generalCompEq(xsString_PreservingNull((javax.xml.namespace.QName)event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/@xsi:type", "GlobalHTMM 2007-06-18T09:54:38",javax.xml.namespace.QName.class )), Constants.constant24) ).toBoolean() )).toBoolean()) {
		    // Delivers the exit event when exactly one context correlates.
		    handleIE_InlineTask_Schema_EXIT(event);  action = checkException(null, ret);
		 } }} catch (Exception ee) {        action = checkException(ee,ret);
		}  
// Trace of verdict.
if (logger.isLoggable(com.ibm.websphere.logging.WsLevel.FINER))
  {logger.logp(com.ibm.websphere.logging.WsLevel.FINER, LOGGER_NAME, METHOD, "'filterAndHandle' processing for "+inboundEventDefName+" resulted in: "+action); }
}




	/**
	 * Filter step for the inline-task ESCALATED event: nature constant32, activity kind
	 * constant18, xsi:type constant33. Both constant32 and constant33 are used by this step only.
	 */
	private void fh11( com.ibm.wbimonitor.observationmgr.runtime.EventWrapper event,
	                   com.ibm.wbimonitor.observationmgr.runtime.MCDefinitionProcessingResult ret ) {
		final String METHOD = "fh11";
		// Trace label only.
		String inboundEventDefName = "[IE] GlobalHumanTask/InlineTask_Schema_ESCALATED";
		String action = "blocked by filter";
		// Outer success guard.
		try { if (ret.wasSuccessfullyProcessed()) {
		    // The three comparisons are combined with &&, so an exception in one path read skips
		    // the rest and goes to the catch.
		    if (  // data range filter
fnBoolean(new com.ibm.wbimonitor.xml.server.gen.exp.XsBoolean( fnBoolean(new com.ibm.wbimonitor.xml.server.gen.exp.XsBoolean( fnBoolean( generalCompEq(xsString_PreservingNull((java.lang.String)event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/wbi:eventNature/text()", "GlobalHTMM 2007-06-18T09:54:38",String.class )), Constants.constant32) ).toBoolean() //data filter
&& fnBoolean( generalCompEq(xsString_PreservingNull((java.lang.String)event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/bpc:activityKind/text()", "GlobalHTMM 2007-06-18T09:54:38",String.class )), Constants.constant18) ).toBoolean() )).toBoolean() //data filter
&& fnBoolean( generalCompEq(xsString_PreservingNull((javax.xml.namespace.QName)event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/@xsi:type", "GlobalHTMM 2007-06-18T09:54:38",javax.xml.namespace.QName.class )), Constants.constant33) ).toBoolean() )).toBoolean()) {
		    // Correlates and delivers the escalation.
		    handleIE_InlineTask_Schema_ESCALATED(event);  action = checkException(null, ret);
		 } }} catch (Exception ee) {        action = checkException(ee,ret);
		}  
// FINER trace.
if (logger.isLoggable(com.ibm.websphere.logging.WsLevel.FINER))
  {logger.logp(com.ibm.websphere.logging.WsLevel.FINER, LOGGER_NAME, METHOD, "'filterAndHandle' processing for "+inboundEventDefName+" resulted in: "+action); }
}




	/**
	 * Filter step for the inline-task WI_DELETED event: nature constant34, activity kind
	 * constant18, xsi:type constant26. constant34 is also tested by the HumanTask WI_DELETED and
	 * escalation WI_DELETED steps.
	 */
	private void fh12( com.ibm.wbimonitor.observationmgr.runtime.EventWrapper event,
	                   com.ibm.wbimonitor.observationmgr.runtime.MCDefinitionProcessingResult ret ) {
		final String METHOD = "fh12";
		// Trace label only.
		String inboundEventDefName = "[IE] GlobalHumanTask/InlineTask_Schema_WI_DELETED";
		String action = "blocked by filter";
		// Outer guard on the shared result.
		try { if (ret.wasSuccessfullyProcessed()) {
		// Matching needs the inline activity kind in addition to nature and type.
		if (  // data range filter
fnBoolean(new com.ibm.wbimonitor.xml.server.gen.exp.XsBoolean( fnBoolean(new com.ibm.wbimonitor.xml.server.gen.exp.XsBoolean( fnBoolean( generalCompEq(xsString_PreservingNull((java.lang.String)event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/wbi:eventNature/text()", "GlobalHTMM 2007-06-18T09:54:38",String.class )), Constants.constant34) ).toBoolean() //data filter
&& fnBoolean( generalCompEq(xsString_PreservingNull((java.lang.String)event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/bpc:activityKind/text()", "GlobalHTMM 2007-06-18T09:54:38",String.class )), Constants.constant18) ).toBoolean() )).toBoolean() //data filter
&& fnBoolean( generalCompEq(xsString_PreservingNull((javax.xml.namespace.QName)event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/@xsi:type", "GlobalHTMM 2007-06-18T09:54:38",javax.xml.namespace.QName.class )), Constants.constant26) ).toBoolean() )).toBoolean()) {
		    // Delivers the work-item deletion to the single matching context.
		    handleIE_InlineTask_Schema_WI_DELETED(event);  action = checkException(null, ret);
		 } }} catch (Exception ee) {        action = checkException(ee,ret);
		}  
// Trace of action.
if (logger.isLoggable(com.ibm.websphere.logging.WsLevel.FINER))
  {logger.logp(com.ibm.websphere.logging.WsLevel.FINER, LOGGER_NAME, METHOD, "'filterAndHandle' processing for "+inboundEventDefName+" resulted in: "+action); }
}




	/**
	 * Filter step for the inline-task FAULTSET event: nature constant35, activity kind constant18,
	 * xsi:type constant24. The HumanTask FAULTSET step shares constant35 with type constant55.
	 */
	private void fh13( com.ibm.wbimonitor.observationmgr.runtime.EventWrapper event,
	                   com.ibm.wbimonitor.observationmgr.runtime.MCDefinitionProcessingResult ret ) {
		final String METHOD = "fh13";
		// Trace label only.
		String inboundEventDefName = "[IE] GlobalHumanTask/InlineTask_Schema_FAULTSET";
		String action = "blocked by filter";
		// Outer guard.
		try { if (ret.wasSuccessfullyProcessed()) {
		    // Same three-part test pattern as the other inline steps.
		    if (  // data range filter
fnBoolean(new com.ibm.wbimonitor.xml.server.gen.exp.XsBoolean( fnBoolean(new com.ibm.wbimonitor.xml.server.gen.exp.XsBoolean( fnBoolean( generalCompEq(xsString_PreservingNull((java.lang.String)event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/wbi:eventNature/text()", "GlobalHTMM 2007-06-18T09:54:38",String.class )), Constants.constant35) ).toBoolean() //data filter
&& fnBoolean( generalCompEq(xsString_PreservingNull((java.lang.String)event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/bpc:activityKind/text()", "GlobalHTMM 2007-06-18T09:54:38",String.class )), Constants.constant18) ).toBoolean() )).toBoolean() //data filter
&& fnBoolean( generalCompEq(xsString_PreservingNull((javax.xml.namespace.QName)event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/@xsi:type", "GlobalHTMM 2007-06-18T09:54:38",javax.xml.namespace.QName.class )), Constants.constant24) ).toBoolean() )).toBoolean()) {
		    // Correlates the fault-set event and delivers it.
		    handleIE_InlineTask_Schema_FAULTSET(event);  action = checkException(null, ret);
		 } }} catch (Exception ee) {        action = checkException(ee,ret);
		}  
// FINER trace.
if (logger.isLoggable(com.ibm.websphere.logging.WsLevel.FINER))
  {logger.logp(com.ibm.websphere.logging.WsLevel.FINER, LOGGER_NAME, METHOD, "'filterAndHandle' processing for "+inboundEventDefName+" resulted in: "+action); }
}




	/**
	 * Filter step for the inline-task ASSIGNED event: nature constant36, activity kind constant18,
	 * xsi:type constant37. The HumanTask ASSIGNED step uses constant36 with type constant47.
	 */
	private void fh14( com.ibm.wbimonitor.observationmgr.runtime.EventWrapper event,
	                   com.ibm.wbimonitor.observationmgr.runtime.MCDefinitionProcessingResult ret ) {
		final String METHOD = "fh14";
		// Trace label only.
		String inboundEventDefName = "[IE] GlobalHumanTask/InlineTask_Schema_ASSIGNED";
		String action = "blocked by filter";
		// Outer guard.
		try { if (ret.wasSuccessfullyProcessed()) {
		// constant37 is only tested here, so the type check separates this step from other inline
		// events.
		if (  // data range filter
fnBoolean(new com.ibm.wbimonitor.xml.server.gen.exp.XsBoolean( fnBoolean(new com.ibm.wbimonitor.xml.server.gen.exp.XsBoolean( fnBoolean( generalCompEq(xsString_PreservingNull((java.lang.String)event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/wbi:eventNature/text()", "GlobalHTMM 2007-06-18T09:54:38",String.class )), Constants.constant36) ).toBoolean() //data filter
&& fnBoolean( generalCompEq(xsString_PreservingNull((java.lang.String)event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/bpc:activityKind/text()", "GlobalHTMM 2007-06-18T09:54:38",String.class )), Constants.constant18) ).toBoolean() )).toBoolean() //data filter
&& fnBoolean( generalCompEq(xsString_PreservingNull((javax.xml.namespace.QName)event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/@xsi:type", "GlobalHTMM 2007-06-18T09:54:38",javax.xml.namespace.QName.class )), Constants.constant37) ).toBoolean() )).toBoolean()) {
		    // Correlates and delivers the assignment.
		    handleIE_InlineTask_Schema_ASSIGNED(event);  action = checkException(null, ret);
		 } }} catch (Exception ee) {        action = checkException(ee,ret);
		}  
// Trace line.
if (logger.isLoggable(com.ibm.websphere.logging.WsLevel.FINER))
  {logger.logp(com.ibm.websphere.logging.WsLevel.FINER, LOGGER_NAME, METHOD, "'filterAndHandle' processing for "+inboundEventDefName+" resulted in: "+action); }
}

	/**
	 * Filter step for the inline-task FCOMPLETED event: nature constant38, activity kind
	 * constant18, xsi:type constant19.
	 */
	private void fh15(EventWrapper event,
			MCDefinitionProcessingResult ret) {
		// Method label for the trace call.
		final String METHOD = "fh15";// $NON-NLS-1$
		// Trace label only.
		String inboundEventDefName = "[IE] GlobalHumanTask/InlineTask_Schema_FCOMPLETED";// $NON-NLS-1$
		// Default verdict when nothing matches.
		String action = "blocked by filter"; // $NON-NLS-1$
		// A single try covers evaluation and delivery.
		try {
			// Calls the same static functions that other steps reach through static imports;
			// writing the class name in front changes nothing. The tests short-circuit in the
			// usual order.
			if (ret.wasSuccessfullyProcessed()
					&& XPathFunctionsAndOperators.fnBoolean(new XsBoolean(
							XPathFunctionsAndOperators.fnBoolean(new XsBoolean(
									XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
											XPathFunctionsAndOperators.xsString_PreservingNull((String) event.getScalarValueOf(
													"cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/wbi:eventNature/text()",
													"GlobalHTMM 2007-06-18T09:54:38", String.class)),
											Constants.constant38)).toBoolean()
									&& XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
											XPathFunctionsAndOperators.xsString_PreservingNull((String) event.getScalarValueOf(
													"cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/bpc:activityKind/text()",
													"GlobalHTMM 2007-06-18T09:54:38", String.class)),
											Constants.constant18)).toBoolean())).toBoolean()
							&& XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
									XPathFunctionsAndOperators.xsString_PreservingNull((QName) event.getScalarValueOf(
											"cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/@xsi:type",
											"GlobalHTMM 2007-06-18T09:54:38", QName.class)),
									Constants.constant19)).toBoolean())).toBoolean()) {
				// Correlates the forced completion to a context and delivers it.
				handleIE_InlineTask_Schema_FCOMPLETED(event);
				// Verdict from whatever the handler stored on ret.
				action = checkException(null, ret);
			}
		} catch (Exception ee) {
			// Thrown failures are classified here and may stop steps 16 to 45.
			action = checkException(ee, ret);
		}
		// FINER trace guard.
		if (logger.isLoggable(WsLevel.FINER)) {
			// Logs the event kind and verdict.
			logger.logp(WsLevel.FINER, LOGGER_NAME, METHOD,
					"'filterAndHandle' processing for " + inboundEventDefName
							+ " resulted in: " + action);// $NON-NLS-1$ //
															// $NON-NLS-2$
		}
	}

	/**
	 * Filter step for the inline-task STOPPED event: nature constant39, activity kind constant18,
	 * xsi:type constant19.
	 */
	private void fh16(EventWrapper event,
			MCDefinitionProcessingResult ret) {
		final String METHOD = "fh16";// $NON-NLS-1$
		// Trace label only.
		String inboundEventDefName = "[IE] GlobalHumanTask/InlineTask_Schema_STOPPED";// $NON-NLS-1$
		String action = "blocked by filter"; // $NON-NLS-1$
		// Try covers filter and handler.
		try {
			// Skipped when ret is already unsuccessful; otherwise three tests in order.
			if (ret.wasSuccessfullyProcessed()
					&& XPathFunctionsAndOperators.fnBoolean(new XsBoolean(
							XPathFunctionsAndOperators.fnBoolean(new XsBoolean(
									XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
											XPathFunctionsAndOperators.xsString_PreservingNull((String) event.getScalarValueOf(
													"cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/wbi:eventNature/text()",
													"GlobalHTMM 2007-06-18T09:54:38", String.class)),
											Constants.constant39)).toBoolean()
									&& XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
											XPathFunctionsAndOperators.xsString_PreservingNull((String) event.getScalarValueOf(
													"cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/bpc:activityKind/text()",
													"GlobalHTMM 2007-06-18T09:54:38", String.class)),
											Constants.constant18)).toBoolean())).toBoolean()
							&& XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
									XPathFunctionsAndOperators.xsString_PreservingNull((QName) event.getScalarValueOf(
											"cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/@xsi:type",
											"GlobalHTMM 2007-06-18T09:54:38", QName.class)),
									Constants.constant19)).toBoolean())).toBoolean()) {
				// Correlates and delivers the stop.
				handleIE_InlineTask_Schema_STOPPED(event);
				// Reads any recorded exception.
				action = checkException(null, ret);
			}
		} catch (Exception ee) {
			// Classifies a thrown exception.
			action = checkException(ee, ret);
		}
		// Trace guard.
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME, METHOD,
					"'filterAndHandle' processing for " + inboundEventDefName
							+ " resulted in: " + action);// $NON-NLS-1$ //
															// $NON-NLS-2$
		}
	}

	/**
	 * Filter step for the inline-task WI_TRANSFERRED event: nature constant40, activity kind
	 * constant18, xsi:type constant41. constant40 is shared with the HumanTask and escalation
	 * WI_TRANSFERRED steps.
	 */
	private void fh17(EventWrapper event,
			MCDefinitionProcessingResult ret) {
		final String METHOD = "fh17";// $NON-NLS-1$
		// Trace label only.
		String inboundEventDefName = "[IE] GlobalHumanTask/InlineTask_Schema_WI_TRANSFERRED";// $NON-NLS-1$
		String action = "blocked by filter"; // $NON-NLS-1$
		try {
			// constant41 appears only in this step.
			if (ret.wasSuccessfullyProcessed()
					&& XPathFunctionsAndOperators.fnBoolean(new XsBoolean(
							XPathFunctionsAndOperators.fnBoolean(new XsBoolean(
									XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
											XPathFunctionsAndOperators.xsString_PreservingNull((String) event.getScalarValueOf(
													"cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/wbi:eventNature/text()",
													"GlobalHTMM 2007-06-18T09:54:38", String.class)),
											Constants.constant40)).toBoolean()
									&& XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
											XPathFunctionsAndOperators.xsString_PreservingNull((String) event.getScalarValueOf(
													"cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/bpc:activityKind/text()",
													"GlobalHTMM 2007-06-18T09:54:38", String.class)),
											Constants.constant18)).toBoolean())).toBoolean()
							&& XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
									XPathFunctionsAndOperators.xsString_PreservingNull((QName) event.getScalarValueOf(
											"cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/@xsi:type",
											"GlobalHTMM 2007-06-18T09:54:38", QName.class)),
									Constants.constant41)).toBoolean())).toBoolean()) {
				// Delivers the transfer to the matching context.
				handleIE_InlineTask_Schema_WI_TRANSFERRED(event);
				// Verdict from ret.
				action = checkException(null, ret);
			}
		} catch (Exception ee) {
			// Classification of thrown exceptions.
			action = checkException(ee, ret);
		}
		// Trace guard.
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME, METHOD,
					"'filterAndHandle' processing for " + inboundEventDefName
							+ " resulted in: " + action);// $NON-NLS-1$ //
															// $NON-NLS-2$
		}
	}

	/**
	 * Filter step for the inline-task EXPIRED event: nature constant42, activity kind constant18,
	 * xsi:type constant19. This is the last inline step; the HumanTask EXPIRED step reuses
	 * constant42.
	 */
	private void fh18(EventWrapper event,
			MCDefinitionProcessingResult ret) {
		final String METHOD = "fh18";// $NON-NLS-1$
		// Trace label only.
		String inboundEventDefName = "[IE] GlobalHumanTask/InlineTask_Schema_EXPIRED";// $NON-NLS-1$
		String action = "blocked by filter"; // $NON-NLS-1$
		try {
			// Three-part inline test, short-circuited.
			if (ret.wasSuccessfullyProcessed()
					&& XPathFunctionsAndOperators.fnBoolean(new XsBoolean(
							XPathFunctionsAndOperators.fnBoolean(new XsBoolean(
									XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
											XPathFunctionsAndOperators.xsString_PreservingNull((String) event.getScalarValueOf(
													"cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/wbi:eventNature/text()",
													"GlobalHTMM 2007-06-18T09:54:38", String.class)),
											Constants.constant42)).toBoolean()
									&& XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
											XPathFunctionsAndOperators.xsString_PreservingNull((String) event.getScalarValueOf(
													"cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/bpc:activityKind/text()",
													"GlobalHTMM 2007-06-18T09:54:38", String.class)),
											Constants.constant18)).toBoolean())).toBoolean()
							&& XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
									XPathFunctionsAndOperators.xsString_PreservingNull((QName) event.getScalarValueOf(
											"cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/@xsi:type",
											"GlobalHTMM 2007-06-18T09:54:38", QName.class)),
									Constants.constant19)).toBoolean())).toBoolean()) {
				// Correlates the expiry and delivers it.
				handleIE_InlineTask_Schema_EXPIRED(event);
				// Verdict from ret.
				action = checkException(null, ret);
			}
		} catch (Exception ee) {
			// Classification of thrown exceptions.
			action = checkException(ee, ret);
		}
		// Trace guard.
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME, METHOD,
					"'filterAndHandle' processing for " + inboundEventDefName
							+ " resulted in: " + action);// $NON-NLS-1$ //
															// $NON-NLS-2$
		}
	}

	/**
	 * First HumanTask step, for DEASSIGNED. Only two conditions: nature equals constant29 and
	 * xsi:type equals constant43. No activity-kind path is read, unlike in steps 1 to 18.
	 */
	private void fh19(EventWrapper event,
			MCDefinitionProcessingResult ret) {
		final String METHOD = "fh19";// $NON-NLS-1$
		// Trace label only.
		String inboundEventDefName = "[IE] GlobalHumanTask/HumanTask_Schema_DEASSIGNED";// $NON-NLS-1$
		String action = "blocked by filter"; // $NON-NLS-1$
		try {
			// With one fewer test than the inline steps, only one fnBoolean-over-XsBoolean wrapper
			// is needed around the pair.
			if (ret.wasSuccessfullyProcessed()
					&& XPathFunctionsAndOperators.fnBoolean(new XsBoolean(
							XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
									XPathFunctionsAndOperators.xsString_PreservingNull((String) event.getScalarValueOf(
											"cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/wbi:eventNature/text()",
											"GlobalHTMM 2007-06-18T09:54:38", String.class)),
									Constants.constant29)).toBoolean()
							&& XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
									XPathFunctionsAndOperators.xsString_PreservingNull((QName) event.getScalarValueOf(
											"cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/@xsi:type",
											"GlobalHTMM 2007-06-18T09:54:38", QName.class)),
									Constants.constant43)).toBoolean())).toBoolean()) {
				// Correlates the human-task deassignment and delivers it.
				handleIE_HumanTask_Schema_DEASSIGNED(event);
				// Verdict from ret.
				action = checkException(null, ret);
			}
		} catch (Exception ee) {
			// Classification; a hard error stops steps 20 to 45.
			action = checkException(ee, ret);
		}
		// Trace guard.
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME, METHOD,
					"'filterAndHandle' processing for " + inboundEventDefName
							+ " resulted in: " + action);// $NON-NLS-1$ //
															// $NON-NLS-2$
		}
	}

	/**
	 * Filter step for HumanTask ENTRY: nature constant44, xsi:type constant43. Its handler reports
	 * a miss at once and never requests a retry.
	 */
	private void fh20(EventWrapper event,
			MCDefinitionProcessingResult ret) {
		final String METHOD = "fh20";// $NON-NLS-1$
		// Trace label only.
		String inboundEventDefName = "[IE] GlobalHumanTask/HumanTask_Schema_ENTRY";// $NON-NLS-1$
		String action = "blocked by filter"; // $NON-NLS-1$
		try {
			// Two short-circuited tests.
			if (ret.wasSuccessfullyProcessed()
					&& XPathFunctionsAndOperators.fnBoolean(new XsBoolean(
							XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
									XPathFunctionsAndOperators.xsString_PreservingNull((String) event.getScalarValueOf(
											"cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/wbi:eventNature/text()",
											"GlobalHTMM 2007-06-18T09:54:38", String.class)),
									Constants.constant44)).toBoolean()
							&& XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
									XPathFunctionsAndOperators.xsString_PreservingNull((QName) event.getScalarValueOf(
											"cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/@xsi:type",
											"GlobalHTMM 2007-06-18T09:54:38", QName.class)),
									Constants.constant43)).toBoolean())).toBoolean()) {
				// Correlates the entry event; zero matches are reported regardless of processing
				// strategy.
				handleIE_HumanTask_Schema_ENTRY(event);
				// Verdict from ret.
				action = checkException(null, ret);
			}
		} catch (Exception ee) {
			// Exceptions thrown by the no-match report reach here and are classified.
			action = checkException(ee, ret);
		}
		// Trace guard.
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME, METHOD,
					"'filterAndHandle' processing for " + inboundEventDefName
							+ " resulted in: " + action);// $NON-NLS-1$ //
															// $NON-NLS-2$
		}
	}

	/**
	 * Filter step for HumanTask RESUMED: nature constant45, xsi:type constant43.
	 */
	private void fh21(EventWrapper event,
			MCDefinitionProcessingResult ret) {
		final String METHOD = "fh21";// $NON-NLS-1$
		// Trace label only.
		String inboundEventDefName = "[IE] GlobalHumanTask/HumanTask_Schema_RESUMED";// $NON-NLS-1$
		String action = "blocked by filter"; // $NON-NLS-1$
		try {
			// Two-part test on nature and type.
			if (ret.wasSuccessfullyProcessed()
					&& XPathFunctionsAndOperators.fnBoolean(new XsBoolean(
							XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
									XPathFunctionsAndOperators.xsString_PreservingNull((String) event.getScalarValueOf(
											"cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/wbi:eventNature/text()",
											"GlobalHTMM 2007-06-18T09:54:38", String.class)),
									Constants.constant45)).toBoolean()
							&& XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
									XPathFunctionsAndOperators.xsString_PreservingNull((QName) event.getScalarValueOf(
											"cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/@xsi:type",
											"GlobalHTMM 2007-06-18T09:54:38", QName.class)),
									Constants.constant43)).toBoolean())).toBoolean()) {
				// Delivers the resume to the matching context.
				handleIE_HumanTask_Schema_RESUMED(event);
				// Verdict from ret.
				action = checkException(null, ret);
			}
		} catch (Exception ee) {
			// Classification of thrown exceptions.
			action = checkException(ee, ret);
		}
		// Trace guard.
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME, METHOD,
					"'filterAndHandle' processing for " + inboundEventDefName
							+ " resulted in: " + action);// $NON-NLS-1$ //
															// $NON-NLS-2$
		}
	}

	/**
	 * Filter step for HumanTask WAITFORSUBTASK: nature constant46, xsi:type constant43.
	 */
	private void fh22(EventWrapper event,
			MCDefinitionProcessingResult ret) {
		final String METHOD = "fh22";// $NON-NLS-1$
		// Trace label only.
		String inboundEventDefName = "[IE] GlobalHumanTask/HumanTask_Schema_WAITFORSUBTASK";// $NON-NLS-1$
		String action = "blocked by filter"; // $NON-NLS-1$
		try {
			// Two-part test.
			if (ret.wasSuccessfullyProcessed()
					&& XPathFunctionsAndOperators.fnBoolean(new XsBoolean(
							XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
									XPathFunctionsAndOperators.xsString_PreservingNull((String) event.getScalarValueOf(
											"cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/wbi:eventNature/text()",
											"GlobalHTMM 2007-06-18T09:54:38", String.class)),
									Constants.constant46)).toBoolean()
							&& XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
									XPathFunctionsAndOperators.xsString_PreservingNull((QName) event.getScalarValueOf(
											"cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/@xsi:type",
											"GlobalHTMM 2007-06-18T09:54:38", QName.class)),
									Constants.constant43)).toBoolean())).toBoolean()) {
				// Correlates and delivers the waiting-for-subtask event.
				handleIE_HumanTask_Schema_WAITFORSUBTASK(event);
				// Verdict from ret.
				action = checkException(null, ret);
			}
		} catch (Exception ee) {
			// Classification of thrown exceptions.
			action = checkException(ee, ret);
		}
		// Trace guard.
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME, METHOD,
					"'filterAndHandle' processing for " + inboundEventDefName
							+ " resulted in: " + action);// $NON-NLS-1$ //
															// $NON-NLS-2$
		}
	}

	/**
	 * Filter step for HumanTask ASSIGNED: nature constant36, xsi:type constant47. The type
	 * constant is shared with HumanTask CREATED.
	 */
	private void fh23(EventWrapper event,
			MCDefinitionProcessingResult ret) {
		final String METHOD = "fh23";// $NON-NLS-1$
		// Trace label only.
		String inboundEventDefName = "[IE] GlobalHumanTask/HumanTask_Schema_ASSIGNED";// $NON-NLS-1$
		String action = "blocked by filter"; // $NON-NLS-1$
		try {
			// Two-part test; the type constant is what separates this step from inline ASSIGNED,
			// which also uses constant36.
			if (ret.wasSuccessfullyProcessed()
					&& XPathFunctionsAndOperators.fnBoolean(new XsBoolean(
							XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
									XPathFunctionsAndOperators.xsString_PreservingNull((String) event.getScalarValueOf(
											"cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/wbi:eventNature/text()",
											"GlobalHTMM 2007-06-18T09:54:38", String.class)),
									Constants.constant36)).toBoolean()
							&& XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
									XPathFunctionsAndOperators.xsString_PreservingNull((QName) event.getScalarValueOf(
											"cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/@xsi:type",
											"GlobalHTMM 2007-06-18T09:54:38", QName.class)),
									Constants.constant47)).toBoolean())).toBoolean()) {
				// Delivers the assignment.
				handleIE_HumanTask_Schema_ASSIGNED(event);
				// Verdict from ret.
				action = checkException(null, ret);
			}
		} catch (Exception ee) {
			// Classification of thrown exceptions.
			action = checkException(ee, ret);
		}
		// Trace guard.
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME, METHOD,
					"'filterAndHandle' processing for " + inboundEventDefName
							+ " resulted in: " + action);// $NON-NLS-1$ //
															// $NON-NLS-2$
		}
	}

	/**
	 * Filter step for HumanTask EXIT: nature constant31, xsi:type constant43.
	 */
	private void fh24(EventWrapper event,
			MCDefinitionProcessingResult ret) {
		final String METHOD = "fh24";// $NON-NLS-1$
		// Trace label only.
		String inboundEventDefName = "[IE] GlobalHumanTask/HumanTask_Schema_EXIT";// $NON-NLS-1$
		String action = "blocked by filter"; // $NON-NLS-1$
		try {
			// Two-part test.
			if (ret.wasSuccessfullyProcessed()
					&& XPathFunctionsAndOperators.fnBoolean(new XsBoolean(
							XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
									XPathFunctionsAndOperators.xsString_PreservingNull((String) event.getScalarValueOf(
											"cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/wbi:eventNature/text()",
											"GlobalHTMM 2007-06-18T09:54:38", String.class)),
									Constants.constant31)).toBoolean()
							&& XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
									XPathFunctionsAndOperators.xsString_PreservingNull((QName) event.getScalarValueOf(
											"cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/@xsi:type",
											"GlobalHTMM 2007-06-18T09:54:38", QName.class)),
									Constants.constant43)).toBoolean())).toBoolean()) {
				// Correlates and delivers the exit.
				handleIE_HumanTask_Schema_EXIT(event);
				// Verdict from ret.
				action = checkException(null, ret);
			}
		} catch (Exception ee) {
			// Classification of thrown exceptions.
			action = checkException(ee, ret);
		}
		// Trace guard.
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME, METHOD,
					"'filterAndHandle' processing for " + inboundEventDefName
							+ " resulted in: " + action);// $NON-NLS-1$ //
															// $NON-NLS-2$
		}
	}


	/**
	 * Filters and handles [IE] GlobalHumanTask/HumanTask_Schema_COMPLETEDFOLLOW.
	 */
	private void fh25(EventWrapper event, MCDefinitionProcessingResult ret) {
		// Trace method name; not final here, but never reassigned.
		String METHOD = "fh25";
		// Trace label only.
		String inboundEventDefName = "[IE] GlobalHumanTask/HumanTask_Schema_COMPLETEDFOLLOW";
		// Default verdict when the filter rejects.
		String action = "blocked by filter";

		// Try wraps both filter evaluation and delivery.
		try {
			// Nature must equal constant48 and type constant49; both constants are used only by
			// this step.
			if (ret.wasSuccessfullyProcessed()
				&& XPathFunctionsAndOperators.fnBoolean(new XsBoolean(
				XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
				XPathFunctionsAndOperators.xsString_PreservingNull(((String)(event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/wbi:eventNature/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class)))),
				Constants.constant48)).toBoolean()
				&& XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
				XPathFunctionsAndOperators.xsString_PreservingNull(((QName)(event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/@xsi:type", "GlobalHTMM 2007-06-18T09:54:38", QName.class)))),
				Constants.constant49)).toBoolean()
				)).toBoolean()) {
				// Correlates the completed-with-follow-on event and delivers it.
				handleIE_HumanTask_Schema_COMPLETEDFOLLOW(event);
				// Verdict from ret.
				action = checkException(null, ret);
			}
		} catch (Exception ee) {
			// Classification; a hard error stops steps 26 to 45.
			action = checkException(ee, ret);
		}
		// Trace guard.
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME, METHOD,
				"'filterAndHandle' processing for " +
					inboundEventDefName +
					" resulted in: " + action);
		}
	}

	/**
	 * Filters and handles [IE] GlobalHumanTask/HumanTask_Schema_CREATED.
	 */
	private void fh26(EventWrapper event, MCDefinitionProcessingResult ret) {
		// Trace method name.
		String METHOD = "fh26";
		// Trace label only.
		String inboundEventDefName = "[IE] GlobalHumanTask/HumanTask_Schema_CREATED";
		// Default verdict.
		String action = "blocked by filter";

		try {
			// Nature constant23, shared with inline CREATED, and type constant47, shared with
			// HumanTask ASSIGNED; only both together select this step.
			if (ret.wasSuccessfullyProcessed()
				&& XPathFunctionsAndOperators.fnBoolean(new XsBoolean(
				XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
				XPathFunctionsAndOperators.xsString_PreservingNull(((String)(event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/wbi:eventNature/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class)))),
				Constants.constant23)).toBoolean()
				&& XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
				XPathFunctionsAndOperators.xsString_PreservingNull(((QName)(event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/@xsi:type", "GlobalHTMM 2007-06-18T09:54:38", QName.class)))),
				Constants.constant47)).toBoolean()
				)).toBoolean()) {
				// May create and initialise a new context when none correlates.
				handleIE_HumanTask_Schema_CREATED(event);
				// Verdict from any create or delivery exception on ret.
				action = checkException(null, ret);
			}
		} catch (Exception ee) {
			// Classification of thrown exceptions.
			action = checkException(ee, ret);
		}
		// Trace guard.
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME, METHOD,
				"'filterAndHandle' processing for " +
					inboundEventDefName +
					" resulted in: " + action);
		}
	}

	/**
	 * Filters and handles [IE] GlobalHumanTask/HumanTask_Schema_RESTARTED.
	 */
	private void fh27(EventWrapper event, MCDefinitionProcessingResult ret) {
		// Trace method name.
		String METHOD = "fh27";
		// Trace label only.
		String inboundEventDefName = "[IE] GlobalHumanTask/HumanTask_Schema_RESTARTED";
		// Default verdict.
		String action = "blocked by filter";

		try {
			// Nature constant50 and type constant43.
			if (ret.wasSuccessfullyProcessed()
				&& XPathFunctionsAndOperators.fnBoolean(new XsBoolean(
				XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
				XPathFunctionsAndOperators.xsString_PreservingNull(((String)(event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/wbi:eventNature/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class)))),
				Constants.constant50)).toBoolean()
				&& XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
				XPathFunctionsAndOperators.xsString_PreservingNull(((QName)(event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/@xsi:type", "GlobalHTMM 2007-06-18T09:54:38", QName.class)))),
				Constants.constant43)).toBoolean()
				)).toBoolean()) {
				// Correlates the restart; its handler reports a miss and never retries.
				handleIE_HumanTask_Schema_RESTARTED(event);
				// Verdict from ret.
				action = checkException(null, ret);
			}
		} catch (Exception ee) {
			// Classification of thrown exceptions.
			action = checkException(ee, ret);
		}
		// Trace guard.
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME, METHOD,
				"'filterAndHandle' processing for " +
					inboundEventDefName +
					" resulted in: " + action);
		}
	}

	/**
	 * Filters and handles [IE] GlobalHumanTask/HumanTask_Schema_EXPIRED.
	 */
	private void fh28(EventWrapper event, MCDefinitionProcessingResult ret) {
		// Trace method name.
		String METHOD = "fh28";
		// Trace label only.
		String inboundEventDefName = "[IE] GlobalHumanTask/HumanTask_Schema_EXPIRED";
		// Default verdict.
		String action = "blocked by filter";

		try {
			// Nature constant42 and type constant43; the inline EXPIRED step also uses constant42
			// but with an activity-kind test.
			if (ret.wasSuccessfullyProcessed()
				&& XPathFunctionsAndOperators.fnBoolean(new XsBoolean(
				XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
				XPathFunctionsAndOperators.xsString_PreservingNull(((String)(event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/wbi:eventNature/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class)))),
				Constants.constant42)).toBoolean()
				&& XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
				XPathFunctionsAndOperators.xsString_PreservingNull(((QName)(event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/@xsi:type", "GlobalHTMM 2007-06-18T09:54:38", QName.class)))),
				Constants.constant43)).toBoolean()
				)).toBoolean()) {
				// Delivers the human-task expiry.
				handleIE_HumanTask_Schema_EXPIRED(event);
				// Verdict from ret.
				action = checkException(null, ret);
			}
		} catch (Exception ee) {
			// Classification of thrown exceptions.
			action = checkException(ee, ret);
		}
		// Trace guard.
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME, METHOD,
				"'filterAndHandle' processing for " +
					inboundEventDefName +
					" resulted in: " + action);
		}
	}

	/**
	 * Filters and handles [IE] GlobalHumanTask/HumanTask_Schema_FAILED.
	 */
	private void fh29(EventWrapper event, MCDefinitionProcessingResult ret) {
		// Trace method name.
		String METHOD = "fh29";
		// Trace label only.
		String inboundEventDefName = "[IE] GlobalHumanTask/HumanTask_Schema_FAILED";
		// Default verdict.
		String action = "blocked by filter";

		try {
			// Nature constant20, as in inline FAILED, and type constant51, which only this step
			// uses.
			if (ret.wasSuccessfullyProcessed()
				&& XPathFunctionsAndOperators.fnBoolean(new XsBoolean(
				XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
				XPathFunctionsAndOperators.xsString_PreservingNull(((String)(event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/wbi:eventNature/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class)))),
				Constants.constant20)).toBoolean()
				&& XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
				XPathFunctionsAndOperators.xsString_PreservingNull(((QName)(event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/@xsi:type", "GlobalHTMM 2007-06-18T09:54:38", QName.class)))),
				Constants.constant51)).toBoolean()
				)).toBoolean()) {
				// Correlates and delivers the failure.
				handleIE_HumanTask_Schema_FAILED(event);
				// Verdict from ret.
				action = checkException(null, ret);
			}
		} catch (Exception ee) {
			// Classification of thrown exceptions.
			action = checkException(ee, ret);
		}
		// Trace guard.
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME, METHOD,
				"'filterAndHandle' processing for " +
					inboundEventDefName +
					" resulted in: " + action);
		}
	}

	/**
	 * Filters and handles [IE] GlobalHumanTask/HumanTask_Schema_DELETED.
	 */
	private void fh30(EventWrapper event, MCDefinitionProcessingResult ret) {
		// Trace method name.
		String METHOD = "fh30";
		// Trace label only.
		String inboundEventDefName = "[IE] GlobalHumanTask/HumanTask_Schema_DELETED";
		// Default verdict.
		String action = "blocked by filter";

		try {
			// Nature constant52 and type constant43.
			if (ret.wasSuccessfullyProcessed()
				&& XPathFunctionsAndOperators.fnBoolean(new XsBoolean(
				XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
				XPathFunctionsAndOperators.xsString_PreservingNull(((String)(event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/wbi:eventNature/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class)))),
				Constants.constant52)).toBoolean()
				&& XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
				XPathFunctionsAndOperators.xsString_PreservingNull(((QName)(event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/@xsi:type", "GlobalHTMM 2007-06-18T09:54:38", QName.class)))),
				Constants.constant43)).toBoolean()
				)).toBoolean()) {
				// Correlates and delivers the deletion.
				handleIE_HumanTask_Schema_DELETED(event);
				// Verdict from ret.
				action = checkException(null, ret);
			}
		} catch (Exception ee) {
			// Classification of thrown exceptions.
			action = checkException(ee, ret);
		}
		// Trace guard.
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME, METHOD,
				"'filterAndHandle' processing for " +
					inboundEventDefName +
					" resulted in: " + action);
		}
	}

	/**
	 * Filters and handles [IE] GlobalHumanTask/HumanTask_Schema_SUSPENDED.
	 */
	private void fh31(EventWrapper event, MCDefinitionProcessingResult ret) {
		// Trace method name.
		String METHOD = "fh31";
		// Trace label only.
		String inboundEventDefName = "[IE] GlobalHumanTask/HumanTask_Schema_SUSPENDED";
		// Default verdict.
		String action = "blocked by filter";

		try {
			// Nature constant53 and type constant43.
			if (ret.wasSuccessfullyProcessed()
				&& XPathFunctionsAndOperators.fnBoolean(new XsBoolean(
				XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
				XPathFunctionsAndOperators.xsString_PreservingNull(((String)(event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/wbi:eventNature/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class)))),
				Constants.constant53)).toBoolean()
				&& XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
				XPathFunctionsAndOperators.xsString_PreservingNull(((QName)(event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/@xsi:type", "GlobalHTMM 2007-06-18T09:54:38", QName.class)))),
				Constants.constant43)).toBoolean()
				)).toBoolean()) {
				// Delivers the suspension to the matching context.
				handleIE_HumanTask_Schema_SUSPENDED(event);
				// Verdict from ret.
				action = checkException(null, ret);
			}
		} catch (Exception ee) {
			// Classification of thrown exceptions.
			action = checkException(ee, ret);
		}
		// Trace guard.
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME, METHOD,
				"'filterAndHandle' processing for " +
					inboundEventDefName +
					" resulted in: " + action);
		}
	}

	/**
	 * Filters and handles [IE] GlobalHumanTask/HumanTask_Schema_SUBTASKSCOMPLETED.
	 */
	private void fh32(EventWrapper event, MCDefinitionProcessingResult ret) {
		// Trace method name.
		String METHOD = "fh32";
		// Trace label only.
		String inboundEventDefName = "[IE] GlobalHumanTask/HumanTask_Schema_SUBTASKSCOMPLETED";
		// Default verdict.
		String action = "blocked by filter";

		try {
			// Nature constant54 and type constant43.
			if (ret.wasSuccessfullyProcessed()
				&& XPathFunctionsAndOperators.fnBoolean(new XsBoolean(
				XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
				XPathFunctionsAndOperators.xsString_PreservingNull(((String)(event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/wbi:eventNature/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class)))),
				Constants.constant54)).toBoolean()
				&& XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
				XPathFunctionsAndOperators.xsString_PreservingNull(((QName)(event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/@xsi:type", "GlobalHTMM 2007-06-18T09:54:38", QName.class)))),
				Constants.constant43)).toBoolean()
				)).toBoolean()) {
				// Correlates and delivers the subtasks-completed event.
				handleIE_HumanTask_Schema_SUBTASKSCOMPLETED(event);
				// Verdict from ret.
				action = checkException(null, ret);
			}
		} catch (Exception ee) {
			// Classification of thrown exceptions.
			action = checkException(ee, ret);
		}
		// Trace guard.
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME, METHOD,
				"'filterAndHandle' processing for " +
					inboundEventDefName +
					" resulted in: " + action);
		}
	}

	/**
	 * Filters and handles [IE] GlobalHumanTask/HumanTask_Schema_TERMINATED.
	 */
	private void fh33(EventWrapper event, MCDefinitionProcessingResult ret) {
		// Trace method name.
		String METHOD = "fh33";
		// Trace label only.
		String inboundEventDefName = "[IE] GlobalHumanTask/HumanTask_Schema_TERMINATED";
		// Default verdict.
		String action = "blocked by filter";

		try {
			// Nature constant22, shared with inline TERMINATED, and type constant43.
			if (ret.wasSuccessfullyProcessed()
				&& XPathFunctionsAndOperators.fnBoolean(new XsBoolean(
				XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
				XPathFunctionsAndOperators.xsString_PreservingNull(((String)(event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/wbi:eventNature/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class)))),
				Constants.constant22)).toBoolean()
				&& XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
				XPathFunctionsAndOperators.xsString_PreservingNull(((QName)(event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/@xsi:type", "GlobalHTMM 2007-06-18T09:54:38", QName.class)))),
				Constants.constant43)).toBoolean()
				)).toBoolean()) {
				// Correlates and delivers the termination.
				handleIE_HumanTask_Schema_TERMINATED(event);
				// Verdict from ret.
				action = checkException(null, ret);
			}
		} catch (Exception ee) {
			// Classification of thrown exceptions.
			action = checkException(ee, ret);
		}
		// Trace guard.
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME, METHOD,
				"'filterAndHandle' processing for " +
					inboundEventDefName +
					" resulted in: " + action);
		}
	}

	/**
	 * Filters and handles [IE] GlobalHumanTask/HumanTask_Schema_OUTPUTSET.
	 */
	private void fh34(EventWrapper event, MCDefinitionProcessingResult ret) {
		// Trace method name.
		String METHOD = "fh34";
		// Trace label only.
		String inboundEventDefName = "[IE] GlobalHumanTask/HumanTask_Schema_OUTPUTSET";
		// Default verdict.
		String action = "blocked by filter";

		try {
			// Nature constant28 and type constant55; HumanTask FAULTSET uses the same type with a
			// different nature.
			if (ret.wasSuccessfullyProcessed()
				&& XPathFunctionsAndOperators.fnBoolean(new XsBoolean(
				XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
				XPathFunctionsAndOperators.xsString_PreservingNull(((String)(event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/wbi:eventNature/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class)))),
				Constants.constant28)).toBoolean()
				&& XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
				XPathFunctionsAndOperators.xsString_PreservingNull(((QName)(event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/@xsi:type", "GlobalHTMM 2007-06-18T09:54:38", QName.class)))),
				Constants.constant55)).toBoolean()
				)).toBoolean()) {
				// Delivers the output-set event.
				handleIE_HumanTask_Schema_OUTPUTSET(event);
				// Verdict from ret.
				action = checkException(null, ret);
			}
		} catch (Exception ee) {
			// Classification of thrown exceptions.
			action = checkException(ee, ret);
		}
		// Trace guard.
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME, METHOD,
				"'filterAndHandle' processing for " +
					inboundEventDefName +
					" resulted in: " + action);
		}
	}

	/**
	 * Filters and handles [IE] GlobalHumanTask/HumanTask_Schema_WI_REFRESHED.
	 */
	private void fh35(EventWrapper event, MCDefinitionProcessingResult ret) {
		// Trace method name.
		String METHOD = "fh35";
		// Trace label only.
		String inboundEventDefName = "[IE] GlobalHumanTask/HumanTask_Schema_WI_REFRESHED";
		// Default verdict.
		String action = "blocked by filter";

		try {
			// Nature constant25 and type constant56, the type shared with the HumanTask WI_CREATED
			// and WI_DELETED steps.
			if (ret.wasSuccessfullyProcessed()
				&& XPathFunctionsAndOperators.fnBoolean(new XsBoolean(
				XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
				XPathFunctionsAndOperators.xsString_PreservingNull(((String)(event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/wbi:eventNature/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class)))),
				Constants.constant25)).toBoolean()
				&& XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
				XPathFunctionsAndOperators.xsString_PreservingNull(((QName)(event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/@xsi:type", "GlobalHTMM 2007-06-18T09:54:38", QName.class)))),
				Constants.constant56)).toBoolean()
				)).toBoolean()) {
				// Correlates and delivers the work-item refresh.
				handleIE_HumanTask_Schema_WI_REFRESHED(event);
				// Verdict from ret.
				action = checkException(null, ret);
			}
		} catch (Exception ee) {
			// Classification of thrown exceptions.
			action = checkException(ee, ret);
		}
		// Trace guard.
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME, METHOD,
				"'filterAndHandle' processing for " +
					inboundEventDefName +
					" resulted in: " + action);
		}
	}
	/**
	 * filterAndHandle... method for entry point "[IE] GlobalHumanTask/HumanTask_Schema_UPDATED"
	 * Filters the Event against the filter predicate associated with this Entry Point.  If the Event passes,
	 * the handle... method for this Entry Point is called.
	 * 
	 * @param event The Event to be filtered
	 */
	private void fh36(EventWrapper event, MCDefinitionProcessingResult ret)
	{
	    // Trace method name.
	    final String METHOD = "fh36";

	    // Trace label only.
	    String inboundEventDefName = "[IE] GlobalHumanTask/HumanTask_Schema_UPDATED";
	    // Default verdict.
	    String action = "blocked by filter";
		// Try covers the filter and the handler.
		try
        {
			// Nature must equal constant57, which only this step uses, and type must equal
			// constant43.
			if(ret.wasSuccessfullyProcessed() && fnBoolean(new XsBoolean(
	            //Filter for this Entry Point
    		
   
    		fnBoolean(generalCompEq(
    			xsString_PreservingNull((String)event.getScalarValueOf(
    			"cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/wbi:eventNature/text()"
    			,"GlobalHTMM 2007-06-18T09:54:38",String.class)),
                Constants.constant57
            )).toBoolean()&&
    		
   
    		fnBoolean(generalCompEq(
    			xsString_PreservingNull((QName)event.getScalarValueOf(
    			"cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/@xsi:type"
    			,"GlobalHTMM 2007-06-18T09:54:38",QName.class)),
    			Constants.constant43
    		)).toBoolean()
            
			)).toBoolean())
			{
		    	   
		    	   // Correlates and delivers the update.
		    	   handleIE_HumanTask_Schema_UPDATED(event);
		    	   // Verdict from ret.
		    	   action = checkException(null, ret); 
			} 
        }
        catch (Exception e)
        {
        	// Classification of thrown exceptions.
        	action = checkException(e, ret);
        }
	    
        // Trace guard.
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(
                WsLevel.FINER,
                LOGGER_NAME,
                METHOD,
                "'filterAndHandle' processing for " + inboundEventDefName + " resulted in: " + action);
        }
	}

	/**
	 * filterAndHandle... method for entry point "[IE] GlobalHumanTask/HumanTask_Schema_WI_CREATED"
	 * Filters the Event against the filter predicate associated with this Entry Point.  If the Event passes,
	 * the handle... method for this Entry Point is called.
	 * 
	 * @param event The Event to be filtered
	 */
	private void fh37(EventWrapper event, MCDefinitionProcessingResult ret)
	{
	    // Trace method name.
	    final String METHOD = "fh37";

	    String inboundEventDefName = "[IE] GlobalHumanTask/HumanTask_Schema_WI_CREATED";
	    String action = "blocked by filter";
		try
        {
			// Nature constant30 and type constant56; the escalation WI_CREATED step shares
			// constant30 but tests constant59.
			if(ret.wasSuccessfullyProcessed() && fnBoolean(new XsBoolean(
	            //Filter for this Entry Point
    		
   
    		fnBoolean(generalCompEq(
    			xsString_PreservingNull((String)event.getScalarValueOf(
    			"cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/wbi:eventNature/text()"
    			,"GlobalHTMM 2007-06-18T09:54:38",String.class)),
                Constants.constant30
            )).toBoolean()&&
    		
   
    		fnBoolean(generalCompEq(
    			xsString_PreservingNull((QName)event.getScalarValueOf(
    			"cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/@xsi:type"
    			,"GlobalHTMM 2007-06-18T09:54:38",QName.class)),
    			Constants.constant56
    		)).toBoolean()
            
			)).toBoolean())
			{
		    	   
		    	   // Delivers the new work item.
		    	   handleIE_HumanTask_Schema_WI_CREATED(event);
		    	   // Verdict from ret.
		    	   action = checkException(null, ret); 
			} 
        }
        catch (Exception e)
        {
        	// Classification of thrown exceptions.
        	action = checkException(e, ret);
        }
	    
        // Trace guard.
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(
                WsLevel.FINER,
                LOGGER_NAME,
                METHOD,
                "'filterAndHandle' processing for " + inboundEventDefName + " resulted in: " + action);
        }
	}

	/**
	 * filterAndHandle... method for entry point "[IE] GlobalHumanTask/HumanTask_Schema_WI_TRANSFERRED"
	 * Filters the Event against the filter predicate associated with this Entry Point.  If the Event passes,
	 * the handle... method for this Entry Point is called.
	 * 
	 * @param event The Event to be filtered
	 */
	private void fh38(EventWrapper event, MCDefinitionProcessingResult ret)
	{
	    // Trace method name.
	    final String METHOD = "fh38";

	    String inboundEventDefName = "[IE] GlobalHumanTask/HumanTask_Schema_WI_TRANSFERRED";
	    String action = "blocked by filter";
		try
        {
			// Nature constant40 and type constant58, a type only this step uses.
			if(ret.wasSuccessfullyProcessed() && fnBoolean(new XsBoolean(
	            //Filter for this Entry Point
    		
   
    		fnBoolean(generalCompEq(
    			xsString_PreservingNull((String)event.getScalarValueOf(
    			"cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/wbi:eventNature/text()"
    			,"GlobalHTMM 2007-06-18T09:54:38",String.class)),
                Constants.constant40
            )).toBoolean()&&
    		
   
    		fnBoolean(generalCompEq(
    			xsString_PreservingNull((QName)event.getScalarValueOf(
    			"cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/@xsi:type"
    			,"GlobalHTMM 2007-06-18T09:54:38",QName.class)),
    			Constants.constant58
    		)).toBoolean()
            
			)).toBoolean())
			{
		    	   
		    	   // Delivers the transfer.
		    	   handleIE_HumanTask_Schema_WI_TRANSFERRED(event);
		    	   // Verdict from ret.
		    	   action = checkException(null, ret); 
			} 
        }
        catch (Exception e)
        {
        	// Classification of thrown exceptions.
        	action = checkException(e, ret);
        }
	    
        // Trace guard.
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(
                WsLevel.FINER,
                LOGGER_NAME,
                METHOD,
                "'filterAndHandle' processing for " + inboundEventDefName + " resulted in: " + action);
        }
	}

	/**
	 * filterAndHandle... method for entry point "[IE] GlobalHumanTask/HumanTask_Schema_FAULTSET"
	 * Filters the Event against the filter predicate associated with this Entry Point.  If the Event passes,
	 * the handle... method for this Entry Point is called.
	 * 
	 * @param event The Event to be filtered
	 */
	private void fh39(EventWrapper event, MCDefinitionProcessingResult ret)
	{
	    // Trace method name.
	    final String METHOD = "fh39";

	    String inboundEventDefName = "[IE] GlobalHumanTask/HumanTask_Schema_FAULTSET";
	    String action = "blocked by filter";
		try
        {
			// Nature constant35 and type constant55.
			if(ret.wasSuccessfullyProcessed() && fnBoolean(new XsBoolean(
	            //Filter for this Entry Point
    		
   
    		fnBoolean(generalCompEq(
    			xsString_PreservingNull((String)event.getScalarValueOf(
    			"cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/wbi:eventNature/text()"
    			,"GlobalHTMM 2007-06-18T09:54:38",String.class)),
                Constants.constant35
            )).toBoolean()&&
    		
   
    		fnBoolean(generalCompEq(
    			xsString_PreservingNull((QName)event.getScalarValueOf(
    			"cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/@xsi:type"
    			,"GlobalHTMM 2007-06-18T09:54:38",QName.class)),
    			Constants.constant55
    		)).toBoolean()
            
			)).toBoolean())
			{
		    	   
		    	   // Delivers the fault-set event.
		    	   handleIE_HumanTask_Schema_FAULTSET(event);
		    	   // Verdict from ret.
		    	   action = checkException(null, ret); 
			} 
        }
        catch (Exception e)
        {
        	// Classification of thrown exceptions.
        	action = checkException(e, ret);
        }
	    
        // Trace guard.
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(
                WsLevel.FINER,
                LOGGER_NAME,
                METHOD,
                "'filterAndHandle' processing for " + inboundEventDefName + " resulted in: " + action);
        }
	}

	/**
	 * filterAndHandle... method for entry point "[IE] GlobalHumanTask/HumanTask_Schema_WI_DELETED"
	 * Filters the Event against the filter predicate associated with this Entry Point.  If the Event passes,
	 * the handle... method for this Entry Point is called.
	 * 
	 * @param event The Event to be filtered
	 */
	private void fh40(EventWrapper event, MCDefinitionProcessingResult ret)
	{
	    // Trace method name.
	    final String METHOD = "fh40";

	    String inboundEventDefName = "[IE] GlobalHumanTask/HumanTask_Schema_WI_DELETED";
	    String action = "blocked by filter";
		try
        {
			// Nature constant34 and type constant56; the next step tests the same nature with
			// constant59.
			if(ret.wasSuccessfullyProcessed() && fnBoolean(new XsBoolean(
	            //Filter for this Entry Point
    		
   
    		fnBoolean(generalCompEq(
    			xsString_PreservingNull((String)event.getScalarValueOf(
    			"cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/wbi:eventNature/text()"
    			,"GlobalHTMM 2007-06-18T09:54:38",String.class)),
                Constants.constant34
            )).toBoolean()&&
    		
   
    		fnBoolean(generalCompEq(
    			xsString_PreservingNull((QName)event.getScalarValueOf(
    			"cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/@xsi:type"
    			,"GlobalHTMM 2007-06-18T09:54:38",QName.class)),
    			Constants.constant56
    		)).toBoolean()
            
			)).toBoolean())
			{
		    	   
		    	   // Delivers the work-item deletion.
		    	   handleIE_HumanTask_Schema_WI_DELETED(event);
		    	   // Verdict from ret.
		    	   action = checkException(null, ret); 
			} 
        }
        catch (Exception e)
        {
        	// Classification; a hard error here skips all five escalation steps.
        	action = checkException(e, ret);
        }
	    
        // Trace guard.
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(
                WsLevel.FINER,
                LOGGER_NAME,
                METHOD,
                "'filterAndHandle' processing for " + inboundEventDefName + " resulted in: " + action);
        }
	}

	/**
	 * filterAndHandle... method for entry point "[IE] GlobalHumanTask/HumanTask_Schema_Escalation_WI_DELETED"
	 * Filters the Event against the filter predicate associated with this Entry Point.  If the Event passes,
	 * the handle... method for this Entry Point is called.
	 * 
	 * @param event The Event to be filtered
	 */
	private void fh41(EventWrapper event, MCDefinitionProcessingResult ret)
	{
	    // Trace method name.
	    final String METHOD = "fh41";

	    String inboundEventDefName = "[IE] GlobalHumanTask/HumanTask_Schema_Escalation_WI_DELETED";
	    String action = "blocked by filter";
		try
        {
			// First escalation step: nature constant34 and type constant59, a type shared with
			// escalation WI_CREATED and WI_REFRESHED.
			if(ret.wasSuccessfullyProcessed() && fnBoolean(new XsBoolean(
	            //Filter for this Entry Point
    		
   
    		fnBoolean(generalCompEq(
    			xsString_PreservingNull((String)event.getScalarValueOf(
    			"cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/wbi:eventNature/text()"
    			,"GlobalHTMM 2007-06-18T09:54:38",String.class)),
                Constants.constant34
            )).toBoolean()&&
    		
   
    		fnBoolean(generalCompEq(
    			xsString_PreservingNull((QName)event.getScalarValueOf(
    			"cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/@xsi:type"
    			,"GlobalHTMM 2007-06-18T09:54:38",QName.class)),
    			Constants.constant59
    		)).toBoolean()
            
			)).toBoolean())
			{
		    	   
		    	   // Correlates and delivers the escalation work-item deletion.
		    	   handleIE_HumanTask_Schema_Escalation_WI_DELETED(event);
		    	   // Verdict from ret.
		    	   action = checkException(null, ret); 
			} 
        }
        catch (Exception e)
        {
        	// Classification of thrown exceptions.
        	action = checkException(e, ret);
        }
	    
        // Trace guard.
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(
                WsLevel.FINER,
                LOGGER_NAME,
                METHOD,
                "'filterAndHandle' processing for " + inboundEventDefName + " resulted in: " + action);
        }
	}

	/**
	 * filterAndHandle... method for entry point "[IE] GlobalHumanTask/HumanTask_Schema_Escalation_WI_CREATED"
	 * Filters the Event against the filter predicate associated with this Entry Point.  If the Event passes,
	 * the handle... method for this Entry Point is called.
	 * 
	 * @param event The Event to be filtered
	 */
	private void fh42(EventWrapper event, MCDefinitionProcessingResult ret)
	{
	    // Trace method name.
	    final String METHOD = "fh42";

	    String inboundEventDefName = "[IE] GlobalHumanTask/HumanTask_Schema_Escalation_WI_CREATED";
	    String action = "blocked by filter";
		try
        {
			// Nature constant30 and type constant59.
			if(ret.wasSuccessfullyProcessed() && fnBoolean(new XsBoolean(
	            //Filter for this Entry Point
    		
   
    		fnBoolean(generalCompEq(
    			xsString_PreservingNull((String)event.getScalarValueOf(
    			"cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/wbi:eventNature/text()"
    			,"GlobalHTMM 2007-06-18T09:54:38",String.class)),
                Constants.constant30
            )).toBoolean()&&
    		
   
    		fnBoolean(generalCompEq(
    			xsString_PreservingNull((QName)event.getScalarValueOf(
    			"cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/@xsi:type"
    			,"GlobalHTMM 2007-06-18T09:54:38",QName.class)),
    			Constants.constant59
    		)).toBoolean()
            
			)).toBoolean())
			{
		    	   
		    	   // Delivers the escalation work-item creation.
		    	   handleIE_HumanTask_Schema_Escalation_WI_CREATED(event);
		    	   // Verdict from ret.
		    	   action = checkException(null, ret); 
			} 
        }
        catch (Exception e)
        {
        	// Classification of thrown exceptions.
        	action = checkException(e, ret);
        }
	    
        // Trace guard.
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(
                WsLevel.FINER,
                LOGGER_NAME,
                METHOD,
                "'filterAndHandle' processing for " + inboundEventDefName + " resulted in: " + action);
        }
	}

	/**
	 * filterAndHandle... method for entry point "[IE] GlobalHumanTask/HumanTask_Schema_Escalation_WI_TRANSFERRED"
	 * Filters the Event against the filter predicate associated with this Entry Point.  If the Event passes,
	 * the handle... method for this Entry Point is called.
	 * 
	 * @param event The Event to be filtered
	 */
	private void fh43(EventWrapper event, MCDefinitionProcessingResult ret)
	{
	    // Trace method name.
	    final String METHOD = "fh43";

	    String inboundEventDefName = "[IE] GlobalHumanTask/HumanTask_Schema_Escalation_WI_TRANSFERRED";
	    String action = "blocked by filter";
		try
        {
			// Nature constant40 and type constant60, a type used only here.
			if(ret.wasSuccessfullyProcessed() && fnBoolean(new XsBoolean(
	            //Filter for this Entry Point
    		
   
    		fnBoolean(generalCompEq(
    			xsString_PreservingNull((String)event.getScalarValueOf(
    			"cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/wbi:eventNature/text()"
    			,"GlobalHTMM 2007-06-18T09:54:38",String.class)),
                Constants.constant40
            )).toBoolean()&&
    		
   
    		fnBoolean(generalCompEq(
    			xsString_PreservingNull((QName)event.getScalarValueOf(
    			"cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/@xsi:type"
    			,"GlobalHTMM 2007-06-18T09:54:38",QName.class)),
    			Constants.constant60
    		)).toBoolean()
            
			)).toBoolean())
			{
		    	   
		    	   // Delivers the escalation transfer.
		    	   handleIE_HumanTask_Schema_Escalation_WI_TRANSFERRED(event);
		    	   // Verdict from ret.
		    	   action = checkException(null, ret); 
			} 
        }
        catch (Exception e)
        {
        	// Classification of thrown exceptions.
        	action = checkException(e, ret);
        }
	    
        // Trace guard.
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(
                WsLevel.FINER,
                LOGGER_NAME,
                METHOD,
                "'filterAndHandle' processing for " + inboundEventDefName + " resulted in: " + action);
        }
	}

	/**
	 * filterAndHandle... method for entry point "[IE] GlobalHumanTask/HumanTask_Schema_Escalation_WI_REFRESHED"
	 * Filters the Event against the filter predicate associated with this Entry Point.  If the Event passes,
	 * the handle... method for this Entry Point is called.
	 * 
	 * @param event The Event to be filtered
	 */
	private void fh44(EventWrapper event, MCDefinitionProcessingResult ret)
	{
	    // Trace method name.
	    final String METHOD = "fh44";

	    String inboundEventDefName = "[IE] GlobalHumanTask/HumanTask_Schema_Escalation_WI_REFRESHED";
	    String action = "blocked by filter";
		try
        {
			// Nature constant25 and type constant59.
			if(ret.wasSuccessfullyProcessed() && fnBoolean(new XsBoolean(
	            //Filter for this Entry Point
    		
   
    		fnBoolean(generalCompEq(
    			xsString_PreservingNull((String)event.getScalarValueOf(
    			"cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/wbi:eventNature/text()"
    			,"GlobalHTMM 2007-06-18T09:54:38",String.class)),
                Constants.constant25
            )).toBoolean()&&
    		
   
    		fnBoolean(generalCompEq(
    			xsString_PreservingNull((QName)event.getScalarValueOf(
    			"cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/@xsi:type"
    			,"GlobalHTMM 2007-06-18T09:54:38",QName.class)),
    			Constants.constant59
    		)).toBoolean()
            
			)).toBoolean())
			{
		    	   
		    	   // Delivers the escalation refresh.
		    	   handleIE_HumanTask_Schema_Escalation_WI_REFRESHED(event);
		    	   // Verdict from ret.
		    	   action = checkException(null, ret); 
			} 
        }
        catch (Exception e)
        {
        	// Classification of thrown exceptions.
        	action = checkException(e, ret);
        }
	    
        // Trace guard.
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(
                WsLevel.FINER,
                LOGGER_NAME,
                METHOD,
                "'filterAndHandle' processing for " + inboundEventDefName + " resulted in: " + action);
        }
	}

	/**
	 * filterAndHandle... method for entry point "[IE] GlobalHumanTask/HumanTask_Schema_Escalation_ENTRY"
	 * Filters the Event against the filter predicate associated with this Entry Point.  If the Event passes,
	 * the handle... method for this Entry Point is called.
	 * 
	 * @param event The Event to be filtered
	 */
	private void fh45(EventWrapper event, MCDefinitionProcessingResult ret)
	{
	    // Trace method name.
	    final String METHOD = "fh45";

	    String inboundEventDefName = "[IE] GlobalHumanTask/HumanTask_Schema_Escalation_ENTRY";
	    String action = "blocked by filter";
		try
        {
			// Last step: nature constant44, shared with HumanTask ENTRY, and type constant61, used
			// only here.
			if(ret.wasSuccessfullyProcessed() && fnBoolean(new XsBoolean(
	            //Filter for this Entry Point
    		
   
    		fnBoolean(generalCompEq(
    			xsString_PreservingNull((String)event.getScalarValueOf(
    			"cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/wbi:eventNature/text()"
    			,"GlobalHTMM 2007-06-18T09:54:38",String.class)),
                Constants.constant44
            )).toBoolean()&&
    		
   
    		fnBoolean(generalCompEq(
    			xsString_PreservingNull((QName)event.getScalarValueOf(
    			"cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/@xsi:type"
    			,"GlobalHTMM 2007-06-18T09:54:38",QName.class)),
    			Constants.constant61
    		)).toBoolean()
            
			)).toBoolean())
			{
		    	   
		    	   // Correlates and delivers the escalation entry.
		    	   handleIE_HumanTask_Schema_Escalation_ENTRY(event);
		    	   // Verdict from ret.
		    	   action = checkException(null, ret); 
			} 
        }
        catch (Exception e)
        {
        	// Classification of thrown exceptions.
        	action = checkException(e, ret);
        }
	    
        // Trace guard; after this, filterAndHandle returns ret.
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(
                WsLevel.FINER,
                LOGGER_NAME,
                METHOD,
                "'filterAndHandle' processing for " + inboundEventDefName + " resulted in: " + action);
        }
	}

	/**
	 * filterAndHandle... method for time-based triggers
	 */
	public MCDefinitionProcessingResult filterAndHandleTimeBasedTriggers(
	    EventWrapper event,
	    List<String> rootList,
	    List<Long> mciiList)
	{
		// Trace method name for the entry and exit lines.
		final String METHOD = "filterAndHandleTimeBasedTriggers";
		// Built the same way as in filterAndHandle, so callers get a result with this context's
		// tag and a true success flag.
		MCDefinitionProcessingResult ret = new MCDefinitionProcessingResult("GlobalHumanTask", event.getGlobalInstanceId());
		ret.setSuccessfullyProcessed(true);

		// Entry trace, written only at FINER.
		if (logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER, LOGGER_NAME, METHOD, "Entry");
		
	    // Logged unchanged at exit; nothing in this method reassigns it.
	    String action = "filtered";
		// Attaching the result and setting the current event follows filterAndHandle, so anything
		// that reads them from the event or from this object afterwards sees this call's values.
		event.setProcessingResult(ret); //make this MC Def's result accessible
		// Sets this object's current event to the time-trigger event.
		setCurrentEvent(event); //make this event accessible
	    //NO Event Filter for Time-Based Triggers
	    
		
	    if (logger.isLoggable(WsLevel.FINER)) {
            // Exit trace with the action text.
            logger.logp(
                WsLevel.FINER,
                LOGGER_NAME,
                METHOD,
                "Exit " + action);
        }
		// Returned still marked successful and with no correlation recorded, because this method
		// calls no handler.
		return ret;
	}
	
    /**
     * Turns a step's outcome into a trace verdict and decides whether the failure stops later
     * steps. Tests run in this order: no exception gives "handled"; out-of-range is soft and keeps
     * success; a soft exception read from ret is already handled; anything else goes to the
     * runtime handler and the configuration picks soft or hard. Example: a caught
     * NullPointerException with hard-as-soft off is wrapped, stored on ret and passed to
     * handleRuntimeException, then ret's flag becomes false, so the remaining steps do nothing.
     */
    private String checkException(Exception e, MCDefinitionProcessingResult ret)
    {
    	// true when the exception was passed in, false when it comes from the result
    	boolean caught = false;
    	// A non-null argument means the exception was thrown out of the step; null means look for
    	// one stored on ret.
    	if (e != null)
    	{
    		// Remembered so the soft-exception branch can tell a fresh exception from one already
    		// handled.
    		caught = true;
    	}
    	else
    	{
    		// Picks up an exception recorded on ret, by the handler just run or by any earlier
    		// step that left one there.
    		e = (Exception)ret.getException();
    	}
    	// No exception at all: the step succeeded fully and ret is not changed.
    	if (e == null)
    		return "handled";

    	// Default verdict, replaced below if the configuration downgrades the error.
    	String action = "handled - Hard error";

		// Makes sure ret holds an OMRuntimeException at this point. An existing OMRuntimeException
		// is reused; anything else is wrapped with a fixed message.
		OMRuntimeException runtimeException = e instanceof OMRuntimeException ? (OMRuntimeException)e : new OMRuntimeException(e, "An Error Was encountered while processing an Event");
		// Overwrites whatever exception ret held before.
		ret.setException(runtimeException);

		// OutOfRanges and SoftExceptions are soft!
	    try
        {
	    	// Type tests use the original e, not the wrapper, so an out-of-range or soft exception
	    	// is still recognised after wrapping.
	    	if (e instanceof OutOfRangeException)
	    	{
				// Out-of-range errors get their own handler and return early, skipping the
				// configuration check below, so ret's success flag is left as it was.
				handleOutOfRange((OutOfRangeException)e);
	    		// Soft verdict for out-of-range errors.
	    		return "handled - soft exception: out of range exception";
	    	}
	        else if (e instanceof SoftException)
	        {
	            //soft exception taken from the result - 'handle' was already called on it
	            if (!caught)
	            {
	            	// A soft exception found on ret was handled where it was recorded, and
	            	// returning here avoids handling it twice. A caught soft exception does not
	            	// return here; it goes on to the configuration check.
	            	return "handled - soft exception - handled already";
	            }
	        }
	        else
	        {
	        	// Every other type goes to the generic runtime handler in its wrapped form.
	        	handleRuntimeException(runtimeException);
	        }
        }
        catch (Exception ee)
        {
        	// If one of the handler hooks throws, that newer exception replaces the one on ret and
        	// the soft-or-hard decision still follows.
        	ret.setException(ee);
        }
        
		// The configuration can downgrade hard errors to soft, which keeps ret successful so later
		// steps still run.
		if (getConfig().treatHardExceptionsAsSoft())
		{
	    	// Verdict text for a downgraded error; the flag is untouched.
	    	action = "handled - Soft error";
		}
		else
		{
			// Clearing the flag is what makes every later fh step skip, because each one begins
			// with ret.wasSuccessfullyProcessed().
			ret.setSuccessfullyProcessed(false);
		}
		// Returns the verdict used in the calling step's trace line.
		return action;
    }
    

	protected void handleIE_InlineTask_Schema_SKIPPED(
			com.ibm.wbimonitor.observationmgr.runtime.EventWrapper ec)
			throws Exception {
		// Handler for inline SKIPPED, called from fh1. It asks the query hook for matching
		// contexts and branches on the count: zero means report or retry, one means deliver then
		// complete, more than one means record every match and report ambiguity. Outcomes are
		// written to the result on the event; there is no return value.
		if (logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER,LOGGER_NAME,"handleIE_InlineTask_Schema_SKIPPED","Entry");
		
		// Stays null if the query throws; null and an empty collection are treated alike below.
		Collection instances = null;
		// The same object filterAndHandle attached to the event, so updates here are seen by the
		// calling step and by checkException.
		MCDefinitionProcessingResult result = ec.getProcessingResult();
		try
		{
			// Subclass hook; its rules decide which contexts this event belongs to.
			instances = queryIE_InlineTask_Schema_SKIPPED(ec);			
		}
		catch (Exception e)
		{
			// A failing query is recorded and the method returns normally. The caller's
			// checkException(null, ret) then acts on whatever, if anything, failedCorrelation left
			// on the result.
			result.failedCorrelation(e);
			if (logger.isLoggable(WsLevel.FINER))
				logger.logp(WsLevel.FINER,LOGGER_NAME,"handleIE_InlineTask_Schema_SKIPPED","Exit - Query Exception");
			return;			
		}
	
		// Zero-match branch; a null collection from the hook counts as zero.
		if (( instances == null ) || ( instances.size() == 0  ))
		{ // no matches were found
			// Records the zero match count before deciding how to treat the miss.
			result.finishedCorrelation(0);
			// Under the SERIAL_ST strategy a miss is reported at once; under other strategies the
			// event is sent back for a retry.
			if ( getConfig().getProcessingStrategy() == ModelVersionProcessingStrategy.SERIAL_ST )
	    	{
			   // Records processing with instance ID -1 and a true flag, the same call shape used
			   // for real matches.
			   result.processed(-1L, true, "GLOBALHTMM","DCL_GLOBLHMNTSK_20070618095438");
			   // Any exception thrown by this hook leaves the method and reaches the catch in fh1,
			   // where checkException classifies it.
			   handleNoCorrelationMatches("InlineTask_Schema SKIPPED");
			   if (logger.isLoggable(WsLevel.FINER))
					logger.logp(WsLevel.FINER,LOGGER_NAME,"handleIE_InlineTask_Schema_SKIPPED",
							"Exit - none found - raise Exception (602 RETRY)");
			   return;
	    	}
			// Outside SERIAL_ST a miss requests a retry and clears success, which also stops fh2
			// through fh45 from handling this event in this pass.
			result.setRetryNeeded(true);
			result.setSuccessfullyProcessed(false);
			if (logger.isLoggable(WsLevel.FINER))
				logger.logp(WsLevel.FINER,LOGGER_NAME,"handleIE_InlineTask_Schema_SKIPPED","Exit - none found - retry");
			return;
		}
			
		else if ( instances.size() == 1  ) // exactly one match was found		
		{
			// Exactly one match: the normal delivery path.
			result.finishedCorrelation(1);
			// Declared outside the try so the catch can report which instance failed.
			BaseGlobalHumanTask monitoringContext = null;
			try
			{
				// just take the first one in the array
				monitoringContext = (com.ibm.wbimonitor.mc.BaseGlobalHumanTask) (instances.iterator()).next();
				// The context runs its own event logic first; complete is called afterwards on the
				// same event and is skipped if the event logic throws.
				monitoringContext.onIE_InlineTask_Schema_SKIPPED(ec);
				// Completion step for the context after the event logic has run.
				monitoringContext.complete(ec);
			}
			catch (Exception e)
			{	
				// A failure inside the instance is charged to that instance's persistent ID and
				// not rethrown, so this method still returns normally.
				result.foundException(monitoringContext.getPersistentInstanceID(), e, "GLOBALHTMM","DCL_GLOBLHMNTSK_20070618095438");
				if (logger.isLoggable(WsLevel.FINER))
					logger.logp(WsLevel.FINER,LOGGER_NAME,"handleIE_InlineTask_Schema_SKIPPED"," one found - delivered exception");
			}
			if (logger.isLoggable(WsLevel.FINER))
				logger.logp(WsLevel.FINER,LOGGER_NAME,"handleIE_InlineTask_Schema_SKIPPED","Exit - one found - delivered");			
			// Leaves after delivery; the many-match code below is only reached with two or more
			// contexts.
			return;
		}
	
		// else -- more than one context matched
		
		result.finishedCorrelation( instances.size() );
		// Many matches: each matched ID is turned into a string and recorded as processed before
		// the ambiguity is reported. Example: IDs 7 and 9 give the list ["7", "9"] and two
		// processed calls.
		List<String> contextIds = new ArrayList<String>( instances.size() );
		Iterator i = instances.iterator();
		while( i.hasNext() ) {
			long id = ((com.ibm.wbimonitor.mc.BaseGlobalHumanTask)i.next()).getPersistentInstanceID();
			contextIds.add( "" + id );
			// Recorded with a true flag even though no event logic runs on these contexts.
			result.processed( id, true, "GLOBALHTMM","DCL_GLOBLHMNTSK_20070618095438" );
		}
	
		// Reports the ambiguous correlation with the full ID list; an exception thrown here goes
		// up to fh1.
		handleMultipleCorrelationMatches( "InlineTask_Schema SKIPPED", contextIds);
		
		if (logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER,LOGGER_NAME,"handleIE_InlineTask_Schema_SKIPPED","Exit - many found - raise exception");
								
	}
	
	/**
	 * Subclass hook returning the BaseGlobalHumanTask contexts that match a SKIPPED event. Null or
	 * empty means no match; a thrown exception is recorded as a failed correlation.
	 */
	protected abstract Collection queryIE_InlineTask_Schema_SKIPPED(com.ibm.wbimonitor.observationmgr.runtime.EventWrapper ec) throws java.lang.Exception;

	protected void handleIE_InlineTask_Schema_FAILED(
			com.ibm.wbimonitor.observationmgr.runtime.EventWrapper ec)
			throws Exception {
		// Handler for inline FAILED, called from fh2. Same three-way branching as the SKIPPED
		// handler: query, then report or retry on zero, deliver on one, record and report on many.
		if (logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER,LOGGER_NAME,"handleIE_InlineTask_Schema_FAILED","Entry");
		
		Collection instances = null;
		// Result shared with fh2 through the event.
		MCDefinitionProcessingResult result = ec.getProcessingResult();
		try
		{
			// Query hook for FAILED events.
			instances = queryIE_InlineTask_Schema_FAILED(ec);			
		}
		catch (Exception e)
		{
			// Query failure is recorded and not rethrown.
			result.failedCorrelation(e);
			if (logger.isLoggable(WsLevel.FINER))
				logger.logp(WsLevel.FINER,LOGGER_NAME,"handleIE_InlineTask_Schema_FAILED","Exit - Query Exception");
			return;			
		}
	
		if (( instances == null ) || ( instances.size() == 0  ))
		{ // no matches were found
			// Zero matches are counted first, for both strategies.
			result.finishedCorrelation(0);
			// SERIAL_ST reports the miss; other strategies retry.
			if ( getConfig().getProcessingStrategy() == ModelVersionProcessingStrategy.SERIAL_ST )
	    	{
			   // Marks the event processed with instance ID -1.
			   result.processed(-1L, true, "GLOBALHTMM","DCL_GLOBLHMNTSK_20070618095438");
			   // Reports the unmatched FAILED event; anything it throws reaches fh2's catch.
			   handleNoCorrelationMatches("InlineTask_Schema FAILED");
			   if (logger.isLoggable(WsLevel.FINER))
					logger.logp(WsLevel.FINER,LOGGER_NAME,"handleIE_InlineTask_Schema_FAILED",
							"Exit - none found - raise Exception (602 RETRY)");
			   return;
	    	}
			// Retry request; with success now false, the remaining steps skip.
			result.setRetryNeeded(true);
			result.setSuccessfullyProcessed(false);
			if (logger.isLoggable(WsLevel.FINER))
				logger.logp(WsLevel.FINER,LOGGER_NAME,"handleIE_InlineTask_Schema_FAILED","Exit - none found - retry");
			return;
		}
			
		else if ( instances.size() == 1  ) // exactly one match was found		
		{
			// Single match: deliver and complete.
			result.finishedCorrelation(1);
			BaseGlobalHumanTask monitoringContext = null;
			try
			{
				// just take the first one in the array
				monitoringContext = (com.ibm.wbimonitor.mc.BaseGlobalHumanTask) (instances.iterator()).next();
				// onIE_ logic runs before complete; an exception in it skips complete.
				monitoringContext.onIE_InlineTask_Schema_FAILED(ec);
				monitoringContext.complete(ec);
			}
			catch (Exception e)
			{	
				// Charges the delivery failure to the matched instance; the method continues to
				// its exit trace.
				result.foundException(monitoringContext.getPersistentInstanceID(), e, "GLOBALHTMM","DCL_GLOBLHMNTSK_20070618095438");
				if (logger.isLoggable(WsLevel.FINER))
					logger.logp(WsLevel.FINER,LOGGER_NAME,"handleIE_InlineTask_Schema_FAILED"," one found - delivered exception");
			}
			if (logger.isLoggable(WsLevel.FINER))
				logger.logp(WsLevel.FINER,LOGGER_NAME,"handleIE_InlineTask_Schema_FAILED","Exit - one found - delivered");			
			return;
		}
	
		// else -- more than one context matched
		
		result.finishedCorrelation( instances.size() );
		// Collects the decimal string form of each matched ID for the ambiguity report.
		List<String> contextIds = new ArrayList<String>( instances.size() );
		Iterator i = instances.iterator();
		while( i.hasNext() ) {
			long id = ((com.ibm.wbimonitor.mc.BaseGlobalHumanTask)i.next()).getPersistentInstanceID();
			contextIds.add( "" + id );
			// Each ambiguous match is still recorded as processed.
			result.processed( id, true, "GLOBALHTMM","DCL_GLOBLHMNTSK_20070618095438" );
		}
	
		// Ambiguity report with the "InlineTask_Schema FAILED" label.
		handleMultipleCorrelationMatches( "InlineTask_Schema FAILED", contextIds);
		
		if (logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER,LOGGER_NAME,"handleIE_InlineTask_Schema_FAILED","Exit - many found - raise exception");
								
	}
	
	/**
	 * Query hook for FAILED events; null or empty means no match.
	 */
	protected abstract Collection queryIE_InlineTask_Schema_FAILED(com.ibm.wbimonitor.observationmgr.runtime.EventWrapper ec) throws java.lang.Exception;

	protected void handleIE_InlineTask_Schema_TERMINATED(
			com.ibm.wbimonitor.observationmgr.runtime.EventWrapper ec)
			throws Exception {
		// Handler for inline TERMINATED, called from fh3. Same query-and-branch flow as the
		// SKIPPED handler.
		if (logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER,LOGGER_NAME,"handleIE_InlineTask_Schema_TERMINATED","Entry");
		
		Collection instances = null;
		// Result shared with fh3.
		MCDefinitionProcessingResult result = ec.getProcessingResult();
		try
		{
			// Query hook for TERMINATED events.
			instances = queryIE_InlineTask_Schema_TERMINATED(ec);			
		}
		catch (Exception e)
		{
			// Failed query: recorded, then return.
			result.failedCorrelation(e);
			if (logger.isLoggable(WsLevel.FINER))
				logger.logp(WsLevel.FINER,LOGGER_NAME,"handleIE_InlineTask_Schema_TERMINATED","Exit - Query Exception");
			return;			
		}
	
		if (( instances == null ) || ( instances.size() == 0  ))
		{ // no matches were found
			// Zero-match count recorded.
			result.finishedCorrelation(0);
			// The strategy decides between an immediate report and a retry.
			if ( getConfig().getProcessingStrategy() == ModelVersionProcessingStrategy.SERIAL_ST )
	    	{
			   // Processed with ID -1 because nothing matched.
			   result.processed(-1L, true, "GLOBALHTMM","DCL_GLOBLHMNTSK_20070618095438");
			   // Miss report; its exceptions go to fh3.
			   handleNoCorrelationMatches("InlineTask_Schema TERMINATED");
			   if (logger.isLoggable(WsLevel.FINER))
					logger.logp(WsLevel.FINER,LOGGER_NAME,"handleIE_InlineTask_Schema_TERMINATED",
							"Exit - none found - raise Exception (602 RETRY)");
			   return;
	    	}
			// Asks for a retry and clears success, halting steps 4 to 45.
			result.setRetryNeeded(true);
			result.setSuccessfullyProcessed(false);
			if (logger.isLoggable(WsLevel.FINER))
				logger.logp(WsLevel.FINER,LOGGER_NAME,"handleIE_InlineTask_Schema_TERMINATED","Exit - none found - retry");
			return;
		}
			
		else if ( instances.size() == 1  ) // exactly one match was found		
		{
			// One match found.
			result.finishedCorrelation(1);
			BaseGlobalHumanTask monitoringContext = null;
			try
			{
				// just take the first one in the array
				monitoringContext = (com.ibm.wbimonitor.mc.BaseGlobalHumanTask) (instances.iterator()).next();
				// Delivers the termination, then completes the context.
				monitoringContext.onIE_InlineTask_Schema_TERMINATED(ec);
				monitoringContext.complete(ec);
			}
			catch (Exception e)
			{	
				// Delivery failure is recorded against this instance.
				result.foundException(monitoringContext.getPersistentInstanceID(), e, "GLOBALHTMM","DCL_GLOBLHMNTSK_20070618095438");
				if (logger.isLoggable(WsLevel.FINER))
					logger.logp(WsLevel.FINER,LOGGER_NAME,"handleIE_InlineTask_Schema_TERMINATED"," one found - delivered exception");
			}
			if (logger.isLoggable(WsLevel.FINER))
				logger.logp(WsLevel.FINER,LOGGER_NAME,"handleIE_InlineTask_Schema_TERMINATED","Exit - one found - delivered");			
			return;
		}
	
		// else -- more than one context matched
		
		result.finishedCorrelation( instances.size() );
		// Builds the string ID list for the many-match report.
		List<String> contextIds = new ArrayList<String>( instances.size() );
		Iterator i = instances.iterator();
		while( i.hasNext() ) {
			long id = ((com.ibm.wbimonitor.mc.BaseGlobalHumanTask)i.next()).getPersistentInstanceID();
			contextIds.add( "" + id );
			// Each matched ID is marked processed.
			result.processed( id, true, "GLOBALHTMM","DCL_GLOBLHMNTSK_20070618095438" );
		}
	
		// Ambiguity report for TERMINATED.
		handleMultipleCorrelationMatches( "InlineTask_Schema TERMINATED", contextIds);
		
		if (logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER,LOGGER_NAME,"handleIE_InlineTask_Schema_TERMINATED","Exit - many found - raise exception");
								
	}
	
	/**
	 * Query hook for TERMINATED events.
	 */
	protected abstract Collection queryIE_InlineTask_Schema_TERMINATED(com.ibm.wbimonitor.observationmgr.runtime.EventWrapper ec) throws java.lang.Exception;

	protected void handleIE_InlineTask_Schema_CREATED(
			com.ibm.wbimonitor.observationmgr.runtime.EventWrapper ec)
			throws Exception {
		// Handler for inline CREATED, called from fh4. Unlike the other inline handlers, zero
		// matches lead to creating a context, one match is treated as an anomaly, and no retry is
		// ever requested.
		if (logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER,LOGGER_NAME,"handleIE_InlineTask_Schema_CREATED","Entry");
		
		Collection instances = null;
		// Result shared with fh4.
		MCDefinitionProcessingResult result = ec.getProcessingResult();
		try
		{
			// Looks for contexts that already exist for this creation event.
			instances = queryIE_InlineTask_Schema_CREATED(ec);			
		}
		catch (Exception e)
		{
			// Failed query: recorded, then return.
			result.failedCorrelation(e);
			if (logger.isLoggable(WsLevel.FINER))
				logger.logp(WsLevel.FINER,LOGGER_NAME,"handleIE_InlineTask_Schema_CREATED","Exit - Query Exception");
			return;			
		}
	
		if (( instances == null ) || ( instances.size() == 0  ))
		{ // no matches were found
			// Zero existing contexts, which is the expected case for a creation event.
			result.finishedCorrelation(0);
			// When configuration forbids new instances, a miss ends at the final trace: no retry,
			// no report, and the success flag is unchanged.
			if ( ! getConfig().isNoMoreCreate() )
			{			
				// Stays null when creation signals a parent problem, which skips the delivery
				// block.
				BaseGlobalHumanTask monitoringContext = null;
				try
				{
					// Subclass builds and returns the new context; it may signal parent lookup
					// problems with the two exceptions caught below.
					monitoringContext = createIE_InlineTask_Schema_CREATED(ec);
				}
				catch (ParentNotFoundException pnf)
				{
					// Parent missing: reported through the hook. monitoringContext stays null, so
					// delivery is skipped and the method ends at "none found".
					handleParentNotFound("InlineTask_Schema CREATED");
				}
				catch (MultipleParentsFoundException mpf)
				{
					// The exception's ID list may be null; an empty list is passed instead so the
					// hook gets a non-null list.
					List<String> contextsFound = mpf.getContextIds();
					if ( contextsFound == null )
						contextsFound = new ArrayList<String>();
					// Reports several candidate parents, then falls through without delivery.
					handleMultipleParentFound("InlineTask_Schema CREATED", contextsFound );
				}
				catch (Exception e)
				{
					// Any other creation failure is recorded as a create exception and ends
					// processing of this event.
					result.createException(e);
					if (logger.isLoggable(WsLevel.FINER))
						logger.logp(WsLevel.FINER,LOGGER_NAME,"handleIE_InlineTask_Schema_CREATED",
								"Exit - none found - Create Exception");
					return;
				}
				try
				{
					// Null can follow either parent exception, or a create hook that returns null;
					// nothing is delivered then.
					if ( monitoringContext != null  )
					{
						// The new context is given the current event before its event logic runs.
						monitoringContext.setCurrentEvent(ec);
						// CREATED logic initialises the new context from the event.
						monitoringContext.onIE_InlineTask_Schema_CREATED(ec);
						// Completes the new context after its initialisation.
						monitoringContext.complete(ec);
						
						if (logger.isLoggable(WsLevel.FINER))
							logger.logp(WsLevel.FINER,LOGGER_NAME,"handleIE_InlineTask_Schema_CREATED",
									"Exit - none found - create-delivered");
						return;
					}
				}
				catch (Exception e)
				{
					// A delivery failure on the new context is charged to its persistent ID.
					result.foundException(monitoringContext.getPersistentInstanceID(), e, "GLOBALHTMM","DCL_GLOBLHMNTSK_20070618095438");
					if (logger.isLoggable(WsLevel.FINER))
						logger.logp(WsLevel.FINER,LOGGER_NAME,"handleIE_InlineTask_Schema_CREATED",
								"Exit - create-delivered Exception");
					return;
				}
			}
			// Reached when creation is disabled or produced no context.
			if (logger.isLoggable(WsLevel.FINER))
				logger.logp(WsLevel.FINER,LOGGER_NAME,"handleIE_InlineTask_Schema_CREATED","Exit - none found");
			return;
		}
			
		else if ( instances.size() == 1  ) // exactly one match was found		
		{
			// One existing match for a creation event is not delivered.
			result.finishedCorrelation(1);
			BaseGlobalHumanTask monitoringContext = (com.ibm.wbimonitor.mc.BaseGlobalHumanTask) (instances.iterator()).next();
			// The existing instance is recorded as processed without running any event logic.
			result.processed( monitoringContext.getPersistentInstanceID(), true, "GLOBALHTMM","DCL_GLOBLHMNTSK_20070618095438" );
			
			// Reports that a context already existed, giving its ID as a string; exceptions from
			// the hook reach fh4.
			handleOneCorrelationMatch("InlineTask_Schema CREATED", ""+(monitoringContext.getPersistentInstanceID()));
			if (logger.isLoggable(WsLevel.FINER))
				logger.logp(WsLevel.FINER,LOGGER_NAME,"handleIE_InlineTask_Schema_CREATED","Exit - one found - raise exception");
			return;
		}
	
		// else -- more than one context matched
		
		result.finishedCorrelation( instances.size() );
		// Many existing matches: collect their IDs.
		List<String> contextIds = new ArrayList<String>( instances.size() );
		Iterator i = instances.iterator();
		while( i.hasNext() ) {
			long id = ((com.ibm.wbimonitor.mc.BaseGlobalHumanTask)i.next()).getPersistentInstanceID();
			contextIds.add( "" + id );
			// Each one is recorded as processed.
			result.processed( id, true, "GLOBALHTMM","DCL_GLOBLHMNTSK_20070618095438" );
		}
	
		// Reports the ambiguity for CREATED.
		handleMultipleCorrelationMatches( "InlineTask_Schema CREATED", contextIds);
		
		if (logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER,LOGGER_NAME,"handleIE_InlineTask_Schema_CREATED","Exit - many found - raise exception");
								
	}
	
	/**
	 * Query hook for CREATED; an empty result is what allows creation.
	 */
	protected abstract Collection queryIE_InlineTask_Schema_CREATED(com.ibm.wbimonitor.observationmgr.runtime.EventWrapper ec) throws java.lang.Exception;

	/**
	 * Subclass hook that builds a new context for a CREATED event. It may throw
	 * ParentNotFoundException or MultipleParentsFoundException, which the handler reports
	 * separately from other failures; returning null means nothing is delivered.
	 */
	protected abstract BaseGlobalHumanTask createIE_InlineTask_Schema_CREATED(com.ibm.wbimonitor.observationmgr.runtime.EventWrapper ec) throws java.lang.Exception;

	protected void handleIE_InlineTask_Schema_WI_REFRESHED(
			com.ibm.wbimonitor.observationmgr.runtime.EventWrapper ec)
			throws Exception {
		// Handler for inline WI_REFRESHED, called from fh5. Query, then report or retry on zero,
		// deliver on one, record and report on many.
		if (logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER,LOGGER_NAME,"handleIE_InlineTask_Schema_WI_REFRESHED","Entry");
		
		Collection instances = null;
		// Result shared with fh5.
		MCDefinitionProcessingResult result = ec.getProcessingResult();
		try
		{
			// Query hook for refreshed work items.
			instances = queryIE_InlineTask_Schema_WI_REFRESHED(ec);			
		}
		catch (Exception e)
		{
			// Failed query: recorded, then return.
			result.failedCorrelation(e);
			if (logger.isLoggable(WsLevel.FINER))
				logger.logp(WsLevel.FINER,LOGGER_NAME,"handleIE_InlineTask_Schema_WI_REFRESHED","Exit - Query Exception");
			return;			
		}
	
		if (( instances == null ) || ( instances.size() == 0  ))
		{ // no matches were found
			// Zero-match count recorded.
			result.finishedCorrelation(0);
			// Strategy check decides between report and retry.
			if ( getConfig().getProcessingStrategy() == ModelVersionProcessingStrategy.SERIAL_ST )
	    	{
			   // Processed with ID -1.
			   result.processed(-1L, true, "GLOBALHTMM","DCL_GLOBLHMNTSK_20070618095438");
			   // Miss report; exceptions reach fh5.
			   handleNoCorrelationMatches("InlineTask_Schema WI_REFRESHED");
			   if (logger.isLoggable(WsLevel.FINER))
					logger.logp(WsLevel.FINER,LOGGER_NAME,"handleIE_InlineTask_Schema_WI_REFRESHED",
							"Exit - none found - raise Exception (602 RETRY)");
			   return;
	    	}
			// Retry request, which halts the remaining steps.
			result.setRetryNeeded(true);
			result.setSuccessfullyProcessed(false);
			if (logger.isLoggable(WsLevel.FINER))
				logger.logp(WsLevel.FINER,LOGGER_NAME,"handleIE_InlineTask_Schema_WI_REFRESHED","Exit - none found - retry");
			return;
		}
			
		else if ( instances.size() == 1  ) // exactly one match was found		
		{
			// One match: deliver.
			result.finishedCorrelation(1);
			BaseGlobalHumanTask monitoringContext = null;
			try
			{
				// just take the first one in the array
				monitoringContext = (com.ibm.wbimonitor.mc.BaseGlobalHumanTask) (instances.iterator()).next();
				// Refresh logic, then completion.
				monitoringContext.onIE_InlineTask_Schema_WI_REFRESHED(ec);
				monitoringContext.complete(ec);
			}
			catch (Exception e)
			{	
				// Failure charged to this instance.
				result.foundException(monitoringContext.getPersistentInstanceID(), e, "GLOBALHTMM","DCL_GLOBLHMNTSK_20070618095438");
				if (logger.isLoggable(WsLevel.FINER))
					logger.logp(WsLevel.FINER,LOGGER_NAME,"handleIE_InlineTask_Schema_WI_REFRESHED"," one found - delivered exception");
			}
			if (logger.isLoggable(WsLevel.FINER))
				logger.logp(WsLevel.FINER,LOGGER_NAME,"handleIE_InlineTask_Schema_WI_REFRESHED","Exit - one found - delivered");			
			return;
		}
	
		// else -- more than one context matched
		
		result.finishedCorrelation( instances.size() );
		// String IDs for the ambiguity report.
		List<String> contextIds = new ArrayList<String>( instances.size() );
		Iterator i = instances.iterator();
		while( i.hasNext() ) {
			long id = ((com.ibm.wbimonitor.mc.BaseGlobalHumanTask)i.next()).getPersistentInstanceID();
			contextIds.add( "" + id );
			// Each recorded as processed.
			result.processed( id, true, "GLOBALHTMM","DCL_GLOBLHMNTSK_20070618095438" );
		}
	
		// Ambiguity report for WI_REFRESHED.
		handleMultipleCorrelationMatches( "InlineTask_Schema WI_REFRESHED", contextIds);
		
		if (logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER,LOGGER_NAME,"handleIE_InlineTask_Schema_WI_REFRESHED","Exit - many found - raise exception");
								
	}
	
	/**
	 * Query hook for WI_REFRESHED events.
	 */
	protected abstract Collection queryIE_InlineTask_Schema_WI_REFRESHED(com.ibm.wbimonitor.observationmgr.runtime.EventWrapper ec) throws java.lang.Exception;

  
/*
 * Event handlers for inline task schema events, which run correlation queries,
 * deliver the event to the matching global human task, and handle the none,
 * one and many match cases.
 */

 /**
  * Top-level event handler for an event of type IE_InlineTask_Schema_FRETRIED
  */
  protected void handleIE_InlineTask_Schema_FRETRIED(EventWrapper argEvent) throws Exception {

    // Handler for inline FRETRIED, called from fh6. Written as an if/else-if/else chain instead of
    // early returns, with the same outcomes as the SKIPPED handler.
    if (logger.isLoggable(WsLevel.FINER)) {
      logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_FRETRIED", "Entry");
    }

    // Null after a failed query or a null result from the hook.
    Collection instances = null;
    // Result shared with fh6.
    MCDefinitionProcessingResult result = argEvent.getProcessingResult();
    try {
         // Query hook for FRETRIED events.
         instances= queryIE_InlineTask_Schema_FRETRIED(argEvent);
    }
    catch(Exception e) {
      // Records the failed query; the return below keeps the null collection from being tested.
      result.failedCorrelation(e);                     

      if (logger.isLoggable(WsLevel.FINER)) {
        logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_FRETRIED", "Exit - Query Exception");
      } 
      
      // Early exit after a query failure.
      return;
    }
    // Zero matches, null included.
    if(instances == null || instances.size() == 0) {
      // Count recorded before the strategy branch.
      result.finishedCorrelation(0);
      
      // SERIAL_ST: immediate report instead of retry.
      if (getConfig().getProcessingStrategy() == ModelVersionProcessingStrategy.SERIAL_ST) {
        // Processed with ID -1.
        result.processed(-1L, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
        // Reports the unmatched FRETRIED event; a throw goes up to fh6.
        handleNoCorrelationMatches("InlineTask_Schema FRETRIED");
        if (logger.isLoggable(WsLevel.FINER)) {
          logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_FRETRIED", "Exit - none found - raise Exception (602 RETRY)");
        }
      }
      else {
        // Other strategies: retry and mark unsuccessful, so fh7 onward skip.
        result.setRetryNeeded(true);
        result.setSuccessfullyProcessed(false);      
        if (logger.isLoggable(WsLevel.FINER)) {
          logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_FRETRIED", "Exit - none found - retry");
        }
      }      
    }
    else if(instances.size() == 1) {
      // Exactly one match.
      result.finishedCorrelation(1);      
      // Kept outside the try so the catch can name the instance.
      BaseGlobalHumanTask monitoringContext = null;
      try {
      
        // Takes the only element.
        monitoringContext = (BaseGlobalHumanTask)instances.iterator().next();   
        
         // Event logic for the retried task.
         monitoringContext.onIE_InlineTask_Schema_FRETRIED(argEvent);
         // Completion runs only if the event logic did not throw.
         monitoringContext.complete(argEvent);
      }
      catch(Exception e) {
        // Charges the failure to this instance's persistent ID.
        result.foundException(monitoringContext.getPersistentInstanceID(), e, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
        if (logger.isLoggable(WsLevel.FINER)) {
          logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_FRETRIED", " one found - delivered exception");
        }        
      }
      if (logger.isLoggable(WsLevel.FINER)) {
        logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_FRETRIED", "Exit - one found - delivered");
      }      
    }
    else {
      // Two or more matches.
      result.finishedCorrelation(instances.size());
      // Sized to the match count.
      List<String> contextIds = new ArrayList<String>(instances.size());
      Iterator i = instances.iterator();
      while(i.hasNext()) {
        long id= ((BaseGlobalHumanTask)i.next()).getPersistentInstanceID();
        // Appends the decimal form of each ID.
        contextIds.add(id + "");
        // Each match is recorded as processed.
        result.processed(id, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
      }

      // Ambiguity report for FRETRIED.
      handleMultipleCorrelationMatches("InlineTask_Schema FRETRIED", contextIds);
      if (logger.isLoggable(WsLevel.FINER)) {
        logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_FRETRIED", "Exit - many found - raise exception");
      }      
    }
  }


 /**
  * Executes a query for managed entities of type GlobalHumanTask - run when an event of type IE_InlineTask_Schema_FRETRIED is received.
  *
  * @param argEvent The currently-processing event entry being processed.
  */
  protected abstract Collection queryIE_InlineTask_Schema_FRETRIED(EventWrapper argEvent) throws Exception;

 /**
  * Top-level event handler for an event of type IE_InlineTask_Schema_OUTPUTSET
  */
  protected void handleIE_InlineTask_Schema_OUTPUTSET(EventWrapper argEvent) throws Exception {

    // Handler for inline OUTPUTSET, called from fh7. Same if/else chain and outcomes as the
    // FRETRIED handler.
    if (logger.isLoggable(WsLevel.FINER)) {
      logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_OUTPUTSET", "Entry");
    }

    Collection instances = null;
    // Result shared with fh7.
    MCDefinitionProcessingResult result = argEvent.getProcessingResult();
    try {
         // Query hook for OUTPUTSET events.
         instances= queryIE_InlineTask_Schema_OUTPUTSET(argEvent);
    }
    catch(Exception e) {
      // Query failure recorded; method ends.
      result.failedCorrelation(e);                     

      if (logger.isLoggable(WsLevel.FINER)) {
        logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_OUTPUTSET", "Exit - Query Exception");
      } 
      
      return;
    }
    // No match.
    if(instances == null || instances.size() == 0) {
      result.finishedCorrelation(0);
      
      // Report under SERIAL_ST, retry otherwise.
      if (getConfig().getProcessingStrategy() == ModelVersionProcessingStrategy.SERIAL_ST) {
        // Processed with ID -1.
        result.processed(-1L, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
        // Miss report; exceptions go to fh7.
        handleNoCorrelationMatches("InlineTask_Schema OUTPUTSET");
        if (logger.isLoggable(WsLevel.FINER)) {
          logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_OUTPUTSET", "Exit - none found - raise Exception (602 RETRY)");
        }
      }
      else {
        // Retry and failure flag halt later steps.
        result.setRetryNeeded(true);
        result.setSuccessfullyProcessed(false);      
        if (logger.isLoggable(WsLevel.FINER)) {
          logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_OUTPUTSET", "Exit - none found - retry");
        }
      }      
    }
    else if(instances.size() == 1) {
      // One match.
      result.finishedCorrelation(1);      
      BaseGlobalHumanTask monitoringContext = null;
      try {
      
        monitoringContext = (BaseGlobalHumanTask)instances.iterator().next();   
        
         // Output-set logic, then completion.
         monitoringContext.onIE_InlineTask_Schema_OUTPUTSET(argEvent);
         monitoringContext.complete(argEvent);
      }
      catch(Exception e) {
        // Failure charged to the instance.
        result.foundException(monitoringContext.getPersistentInstanceID(), e, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
        if (logger.isLoggable(WsLevel.FINER)) {
          logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_OUTPUTSET", " one found - delivered exception");
        }        
      }
      if (logger.isLoggable(WsLevel.FINER)) {
        logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_OUTPUTSET", "Exit - one found - delivered");
      }      
    }
    else {
      // Several matches.
      result.finishedCorrelation(instances.size());
      List<String> contextIds = new ArrayList<String>(instances.size());
      Iterator i = instances.iterator();
      while(i.hasNext()) {
        long id= ((BaseGlobalHumanTask)i.next()).getPersistentInstanceID();
        contextIds.add(id + "");
        // Each recorded as processed.
        result.processed(id, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
      }

      // Ambiguity report for OUTPUTSET.
      handleMultipleCorrelationMatches("InlineTask_Schema OUTPUTSET", contextIds);
      if (logger.isLoggable(WsLevel.FINER)) {
        logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_OUTPUTSET", "Exit - many found - raise exception");
      }      
    }
  }


 /**
  * Executes a query for managed entities of type GlobalHumanTask - run when an event of type IE_InlineTask_Schema_OUTPUTSET is received.
  *
  * @param argEvent The currently-processing event entry being processed.
  */
  protected abstract Collection queryIE_InlineTask_Schema_OUTPUTSET(EventWrapper argEvent) throws Exception;

 /**
  * Top-level event handler for an event of type IE_InlineTask_Schema_DEASSIGNED
  */
  protected void handleIE_InlineTask_Schema_DEASSIGNED(EventWrapper argEvent) throws Exception {

    // Handler for inline DEASSIGNED, called from fh8. Same structure as the FRETRIED handler.
    if (logger.isLoggable(WsLevel.FINER)) {
      logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_DEASSIGNED", "Entry");
    }

    Collection instances = null;
    // Result shared with fh8.
    MCDefinitionProcessingResult result = argEvent.getProcessingResult();
    try {
         // Query hook for DEASSIGNED events.
         instances= queryIE_InlineTask_Schema_DEASSIGNED(argEvent);
    }
    catch(Exception e) {
      // Query failure recorded.
      result.failedCorrelation(e);                     

      if (logger.isLoggable(WsLevel.FINER)) {
        logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_DEASSIGNED", "Exit - Query Exception");
      } 
      
      return;
    }
    // No match.
    if(instances == null || instances.size() == 0) {
      result.finishedCorrelation(0);
      
      // Strategy chooses report or retry.
      if (getConfig().getProcessingStrategy() == ModelVersionProcessingStrategy.SERIAL_ST) {
        // Processed with ID -1.
        result.processed(-1L, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
        // Miss report; a throw reaches fh8.
        handleNoCorrelationMatches("InlineTask_Schema DEASSIGNED");
        if (logger.isLoggable(WsLevel.FINER)) {
          logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_DEASSIGNED", "Exit - none found - raise Exception (602 RETRY)");
        }
      }
      else {
        // Retry request; fh9 onward skip.
        result.setRetryNeeded(true);
        result.setSuccessfullyProcessed(false);      
        if (logger.isLoggable(WsLevel.FINER)) {
          logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_DEASSIGNED", "Exit - none found - retry");
        }
      }      
    }
    else if(instances.size() == 1) {
      // One match.
      result.finishedCorrelation(1);      
      BaseGlobalHumanTask monitoringContext = null;
      try {
      
        monitoringContext = (BaseGlobalHumanTask)instances.iterator().next();   
        
         // Deassignment logic then completion.
         monitoringContext.onIE_InlineTask_Schema_DEASSIGNED(argEvent);
         monitoringContext.complete(argEvent);
      }
      catch(Exception e) {
        // Failure charged to the instance.
        result.foundException(monitoringContext.getPersistentInstanceID(), e, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
        if (logger.isLoggable(WsLevel.FINER)) {
          logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_DEASSIGNED", " one found - delivered exception");
        }        
      }
      if (logger.isLoggable(WsLevel.FINER)) {
        logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_DEASSIGNED", "Exit - one found - delivered");
      }      
    }
    else {
      // Several matches.
      result.finishedCorrelation(instances.size());
      List<String> contextIds = new ArrayList<String>(instances.size());
      Iterator i = instances.iterator();
      while(i.hasNext()) {
        long id= ((BaseGlobalHumanTask)i.next()).getPersistentInstanceID();
        contextIds.add(id + "");
        // Each recorded as processed.
        result.processed(id, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
      }

      // Ambiguity report for DEASSIGNED.
      handleMultipleCorrelationMatches("InlineTask_Schema DEASSIGNED", contextIds);
      if (logger.isLoggable(WsLevel.FINER)) {
        logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_DEASSIGNED", "Exit - many found - raise exception");
      }      
    }
  }


 /**
  * Executes a query for managed entities of type GlobalHumanTask - run when an event of type IE_InlineTask_Schema_DEASSIGNED is received.
  *
  * @param argEvent The currently-processing event entry being processed.
  */
  protected abstract Collection queryIE_InlineTask_Schema_DEASSIGNED(EventWrapper argEvent) throws Exception;

 /**
  * Top-level event handler for an event of type IE_InlineTask_Schema_WI_CREATED
  */
  protected void handleIE_InlineTask_Schema_WI_CREATED(EventWrapper argEvent) throws Exception {

    // Handler for inline WI_CREATED, called from fh9. Same structure as the FRETRIED handler;
    // unlike the CREATED handler it never creates a context.
    if (logger.isLoggable(WsLevel.FINER)) {
      logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_WI_CREATED", "Entry");
    }

    Collection instances = null;
    // Result shared with fh9.
    MCDefinitionProcessingResult result = argEvent.getProcessingResult();
    try {
         // Query hook for new work items.
         instances= queryIE_InlineTask_Schema_WI_CREATED(argEvent);
    }
    catch(Exception e) {
      // Query failure recorded.
      result.failedCorrelation(e);                     

      if (logger.isLoggable(WsLevel.FINER)) {
        logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_WI_CREATED", "Exit - Query Exception");
      } 
      
      return;
    }
    // No match.
    if(instances == null || instances.size() == 0) {
      result.finishedCorrelation(0);
      
      // Report under SERIAL_ST, retry otherwise.
      if (getConfig().getProcessingStrategy() == ModelVersionProcessingStrategy.SERIAL_ST) {
        // Processed with ID -1.
        result.processed(-1L, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
        // Miss report; exceptions reach fh9.
        handleNoCorrelationMatches("InlineTask_Schema WI_CREATED");
        if (logger.isLoggable(WsLevel.FINER)) {
          logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_WI_CREATED", "Exit - none found - raise Exception (602 RETRY)");
        }
      }
      else {
        // Retry request halts the remaining steps.
        result.setRetryNeeded(true);
        result.setSuccessfullyProcessed(false);      
        if (logger.isLoggable(WsLevel.FINER)) {
          logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_WI_CREATED", "Exit - none found - retry");
        }
      }      
    }
    else if(instances.size() == 1) {
      // One match.
      result.finishedCorrelation(1);      
      BaseGlobalHumanTask monitoringContext = null;
      try {
      
        monitoringContext = (BaseGlobalHumanTask)instances.iterator().next();   
        
         // Work-item logic then completion.
         monitoringContext.onIE_InlineTask_Schema_WI_CREATED(argEvent);
         monitoringContext.complete(argEvent);
      }
      catch(Exception e) {
        // Failure charged to the instance.
        result.foundException(monitoringContext.getPersistentInstanceID(), e, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
        if (logger.isLoggable(WsLevel.FINER)) {
          logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_WI_CREATED", " one found - delivered exception");
        }        
      }
      if (logger.isLoggable(WsLevel.FINER)) {
        logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_WI_CREATED", "Exit - one found - delivered");
      }      
    }
    else {
      // Several matches.
      result.finishedCorrelation(instances.size());
      List<String> contextIds = new ArrayList<String>(instances.size());
      Iterator i = instances.iterator();
      while(i.hasNext()) {
        long id= ((BaseGlobalHumanTask)i.next()).getPersistentInstanceID();
        contextIds.add(id + "");
        // Each recorded as processed.
        result.processed(id, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
      }

      // Ambiguity report for WI_CREATED.
      handleMultipleCorrelationMatches("InlineTask_Schema WI_CREATED", contextIds);
      if (logger.isLoggable(WsLevel.FINER)) {
        logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_WI_CREATED", "Exit - many found - raise exception");
      }      
    }
  }


 /**
  * Executes a query for managed entities of type GlobalHumanTask - run when an event of type IE_InlineTask_Schema_WI_CREATED is received.
  *
  * @param argEvent The currently-processing event entry being processed.
  */
  protected abstract Collection queryIE_InlineTask_Schema_WI_CREATED(EventWrapper argEvent) throws Exception;

 /**
  * Top-level event handler for an event of type IE_InlineTask_Schema_EXIT
  */
  protected void handleIE_InlineTask_Schema_EXIT(EventWrapper argEvent) throws Exception {

    // Handler for inline EXIT, called from fh10. Same structure as the FRETRIED handler.
    if (logger.isLoggable(WsLevel.FINER)) {
      logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_EXIT", "Entry");
    }

    Collection instances = null;
    // Result shared with fh10.
    MCDefinitionProcessingResult result = argEvent.getProcessingResult();
    try {
         // Query hook for EXIT events.
         instances= queryIE_InlineTask_Schema_EXIT(argEvent);
    }
    catch(Exception e) {
      // Query failure recorded.
      result.failedCorrelation(e);                     

      if (logger.isLoggable(WsLevel.FINER)) {
        logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_EXIT", "Exit - Query Exception");
      } 
      
      return;
    }
    // No match.
    if(instances == null || instances.size() == 0) {
      result.finishedCorrelation(0);
      
      // Strategy chooses report or retry.
      if (getConfig().getProcessingStrategy() == ModelVersionProcessingStrategy.SERIAL_ST) {
        // Processed with ID -1.
        result.processed(-1L, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
        // Miss report; exceptions reach fh10.
        handleNoCorrelationMatches("InlineTask_Schema EXIT");
        if (logger.isLoggable(WsLevel.FINER)) {
          logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_EXIT", "Exit - none found - raise Exception (602 RETRY)");
        }
      }
      else {
        // Retry and failure flag.
        result.setRetryNeeded(true);
        result.setSuccessfullyProcessed(false);      
        if (logger.isLoggable(WsLevel.FINER)) {
          logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_EXIT", "Exit - none found - retry");
        }
      }      
    }
    else if(instances.size() == 1) {
      // One match.
      result.finishedCorrelation(1);      
      BaseGlobalHumanTask monitoringContext = null;
      try {
      
        monitoringContext = (BaseGlobalHumanTask)instances.iterator().next();   
        
         // Exit logic then completion.
         monitoringContext.onIE_InlineTask_Schema_EXIT(argEvent);
         monitoringContext.complete(argEvent);
      }
      catch(Exception e) {
        // Failure charged to the instance.
        result.foundException(monitoringContext.getPersistentInstanceID(), e, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
        if (logger.isLoggable(WsLevel.FINER)) {
          logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_EXIT", " one found - delivered exception");
        }        
      }
      if (logger.isLoggable(WsLevel.FINER)) {
        logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_EXIT", "Exit - one found - delivered");
      }      
    }
    else {
      // Several matches.
      result.finishedCorrelation(instances.size());
      List<String> contextIds = new ArrayList<String>(instances.size());
      Iterator i = instances.iterator();
      while(i.hasNext()) {
        long id= ((BaseGlobalHumanTask)i.next()).getPersistentInstanceID();
        contextIds.add(id + "");
        // Each recorded as processed.
        result.processed(id, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
      }

      // Ambiguity report for EXIT.
      handleMultipleCorrelationMatches("InlineTask_Schema EXIT", contextIds);
      if (logger.isLoggable(WsLevel.FINER)) {
        logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_EXIT", "Exit - many found - raise exception");
      }      
    }
  }


 /**
  * Executes a query for managed entities of type GlobalHumanTask - run when an event of type IE_InlineTask_Schema_EXIT is received.
  *
  * @param argEvent The currently-processing event entry being processed.
  */
  protected abstract Collection queryIE_InlineTask_Schema_EXIT(EventWrapper argEvent) throws Exception;

// Handlers for the InlineTask_Schema events: each runs a correlation query,
// routes the event to the matching monitoring context, and records the
// outcome on the processing result.

	@SuppressWarnings("unchecked")
	protected void handleIE_InlineTask_Schema_ESCALATED(final EventWrapper eventWrapper) throws Exception
	{		
		// Handler for inline ESCALATED, called from fh11. The branches are in a different order,
		// non-empty cases first and the zero-match case last, but the outcomes for zero, one and
		// many matches match the SKIPPED handler's.
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_ESCALATED", "Entry");
		}
		// Null after a failed query or a null hook result.
		Collection instances = null;
		// Final reference to the result shared with fh11.
		final MCDefinitionProcessingResult result = eventWrapper.getProcessingResult();
		try {
			// Query hook for ESCALATED events.
			instances = queryIE_InlineTask_Schema_ESCALATED(eventWrapper);
		}
		catch (Exception ex) {
			// Query failure recorded; the return skips all branching.
			result.failedCorrelation(ex);
			if (logger.isLoggable(WsLevel.FINER)) {
				logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_ESCALATED", "Exit - Query Exception");
			}
			return;
		}
		// Non-empty collections are handled here; null and empty fall through to the zero-match
		// code at the end.
		if (instances != null && instances.size() != 0) {
			if (instances.size() == 1) {
				// One match.
				result.finishedCorrelation(1);
				BaseGlobalHumanTask monitoringContext = null;
				try {
					// Takes the only element.
					monitoringContext = (BaseGlobalHumanTask) instances.iterator().next();
					// Escalation logic, then completion if it did not throw.
					monitoringContext.onIE_InlineTask_Schema_ESCALATED(eventWrapper);
					monitoringContext.complete(eventWrapper);
				}
				catch (Exception ex) {
					// Failure charged to this instance.
					result.foundException(monitoringContext.getPersistentInstanceID(),
							ex, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
					if (logger.isLoggable(WsLevel.FINER)) {
						logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_ESCALATED", " one found - delivered exception");
					}
				}
				if (logger.isLoggable(WsLevel.FINER)) {
					logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_ESCALATED", "Exit - one found - delivered");
				}
				// Return after delivery so the many-match code is not run.
				return;
			}
			// Two or more matches.
			result.finishedCorrelation(instances.size());
			final List<String> contextIds = new ArrayList<String>(instances.size());
			for (final Iterator i = instances.iterator(); i.hasNext();) {
				final long id = ((BaseGlobalHumanTask) i.next()).getPersistentInstanceID();
				contextIds.add(id + "");
				// Each recorded as processed.
				result.processed(id, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
			}
			// Ambiguity report for ESCALATED.
			handleMultipleCorrelationMatches("InlineTask_Schema ESCALATED", contextIds);
			if (logger.isLoggable(WsLevel.FINER)) {
				logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_ESCALATED", "Exit - many found - raise exception");
			}
			// Return so the zero-match code below is not reached.
			return;
		}
		// Zero-match code, reached only for null or empty collections.
		result.finishedCorrelation(0);
		// SERIAL_ST reports; other strategies retry.
		if (getConfig().getProcessingStrategy() == ModelVersionProcessingStrategy.SERIAL_ST)
		{
			// Processed with ID -1.
			result.processed(-1L, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
			// Miss report; exceptions reach fh11.
			handleNoCorrelationMatches("InlineTask_Schema ESCALATED");
			if (logger.isLoggable(WsLevel.FINER)) {
				logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_ESCALATED", "Exit - none found - raise Exception (602 RETRY)");
			}
		}
		else
		{
			// Retry request; fh12 onward skip.
			result.setRetryNeeded(true);
			result.setSuccessfullyProcessed(false);
			if (logger.isLoggable(WsLevel.FINER)) {
				logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_ESCALATED", "Exit - none found - retry");
			}
		}
	}
	/**
	 * Query hook for ESCALATED events; null or empty means no match.
	 */
	@SuppressWarnings("unchecked")
	abstract protected Collection queryIE_InlineTask_Schema_ESCALATED(final EventWrapper ew) 
			throws Exception;
	/**
	 * Handler for inline WI_DELETED, called from fh12. Same reordered layout as the ESCALATED
	 * handler, with the zero-match case handled last.
	 */
	@SuppressWarnings("unchecked")
	protected void handleIE_InlineTask_Schema_WI_DELETED(final EventWrapper eventWrapper) throws Exception
	{		
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_WI_DELETED", "Entry");
		}
		// Null after a failed query or a null hook result.
		Collection instances = null;
		// Result shared with fh12.
		final MCDefinitionProcessingResult result = eventWrapper.getProcessingResult();
		try {
			// Query hook for deleted work items.
			instances = queryIE_InlineTask_Schema_WI_DELETED(eventWrapper);
		}
		catch (Exception ex) {
			// Query failure recorded.
			result.failedCorrelation(ex);
			if (logger.isLoggable(WsLevel.FINER)) {
				logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_WI_DELETED", "Exit - Query Exception");
			}
			return;
		}
		// Non-empty results are handled first.
		if (instances != null && instances.size() != 0) {
			if (instances.size() == 1) {
				// One match.
				result.finishedCorrelation(1);
				BaseGlobalHumanTask monitoringContext = null;
				try {
					monitoringContext = (BaseGlobalHumanTask) instances.iterator().next();
					// Deletion logic then completion.
					monitoringContext.onIE_InlineTask_Schema_WI_DELETED(eventWrapper);
					monitoringContext.complete(eventWrapper);
				}
				catch (Exception ex) {
					// Failure charged to the instance.
					result.foundException(monitoringContext.getPersistentInstanceID(),
							ex, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
					if (logger.isLoggable(WsLevel.FINER)) {
						logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_WI_DELETED", " one found - delivered exception");
					}
				}
				if (logger.isLoggable(WsLevel.FINER)) {
					logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_WI_DELETED", "Exit - one found - delivered");
				}
				// Skips the many-match code.
				return;
			}
			// Several matches.
			result.finishedCorrelation(instances.size());
			final List<String> contextIds = new ArrayList<String>(instances.size());
			for (final Iterator i = instances.iterator(); i.hasNext();) {
				final long id = ((BaseGlobalHumanTask) i.next()).getPersistentInstanceID();
				contextIds.add(id + "");
				// Each recorded as processed.
				result.processed(id, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
			}
			// Ambiguity report for WI_DELETED.
			handleMultipleCorrelationMatches("InlineTask_Schema WI_DELETED", contextIds);
			if (logger.isLoggable(WsLevel.FINER)) {
				logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_WI_DELETED", "Exit - many found - raise exception");
			}
			return;
		}
		// Zero matches.
		result.finishedCorrelation(0);
		// Report or retry depending on strategy.
		if (getConfig().getProcessingStrategy() == ModelVersionProcessingStrategy.SERIAL_ST)
		{
			// Processed with ID -1.
			result.processed(-1L, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
			// Miss report; exceptions reach fh12.
			handleNoCorrelationMatches("InlineTask_Schema WI_DELETED");
			if (logger.isLoggable(WsLevel.FINER)) {
				logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_WI_DELETED", "Exit - none found - raise Exception (602 RETRY)");
			}
		}
		else
		{
			// Retry request halts later steps.
			result.setRetryNeeded(true);
			result.setSuccessfullyProcessed(false);
			if (logger.isLoggable(WsLevel.FINER)) {
				logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_WI_DELETED", "Exit - none found - retry");
			}
		}
	}
	/**
	 * Query hook for WI_DELETED events.
	 */
	@SuppressWarnings("unchecked")
	abstract protected Collection queryIE_InlineTask_Schema_WI_DELETED(final EventWrapper ew) 
			throws Exception;
	/**
	 * Handler for inline FAULTSET, called from fh13. Same reordered layout as the ESCALATED
	 * handler.
	 */
	@SuppressWarnings("unchecked")
	protected void handleIE_InlineTask_Schema_FAULTSET(final EventWrapper eventWrapper) throws Exception
	{		
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_FAULTSET", "Entry");
		}
		Collection instances = null;
		// Result shared with fh13.
		final MCDefinitionProcessingResult result = eventWrapper.getProcessingResult();
		try {
			// Query hook for FAULTSET events.
			instances = queryIE_InlineTask_Schema_FAULTSET(eventWrapper);
		}
		catch (Exception ex) {
			// Query failure recorded.
			result.failedCorrelation(ex);
			if (logger.isLoggable(WsLevel.FINER)) {
				logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_FAULTSET", "Exit - Query Exception");
			}
			return;
		}
		// Non-empty results first.
		if (instances != null && instances.size() != 0) {
			if (instances.size() == 1) {
				// One match.
				result.finishedCorrelation(1);
				BaseGlobalHumanTask monitoringContext = null;
				try {
					monitoringContext = (BaseGlobalHumanTask) instances.iterator().next();
					// Fault-set logic then completion.
					monitoringContext.onIE_InlineTask_Schema_FAULTSET(eventWrapper);
					monitoringContext.complete(eventWrapper);
				}
				catch (Exception ex) {
					// Failure charged to the instance.
					result.foundException(monitoringContext.getPersistentInstanceID(),
							ex, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
					if (logger.isLoggable(WsLevel.FINER)) {
						logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_FAULTSET", " one found - delivered exception");
					}
				}
				if (logger.isLoggable(WsLevel.FINER)) {
					logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_FAULTSET", "Exit - one found - delivered");
				}
				return;
			}
			// Several matches.
			result.finishedCorrelation(instances.size());
			final List<String> contextIds = new ArrayList<String>(instances.size());
			for (final Iterator i = instances.iterator(); i.hasNext();) {
				final long id = ((BaseGlobalHumanTask) i.next()).getPersistentInstanceID();
				contextIds.add(id + "");
				// Each recorded as processed.
				result.processed(id, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
			}
			// Ambiguity report for FAULTSET.
			handleMultipleCorrelationMatches("InlineTask_Schema FAULTSET", contextIds);
			if (logger.isLoggable(WsLevel.FINER)) {
				logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_FAULTSET", "Exit - many found - raise exception");
			}
			return;
		}
		// Zero matches.
		result.finishedCorrelation(0);
		// Report or retry depending on strategy.
		if (getConfig().getProcessingStrategy() == ModelVersionProcessingStrategy.SERIAL_ST)
		{
			// Processed with ID -1.
			result.processed(-1L, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
			// Miss report; exceptions reach fh13.
			handleNoCorrelationMatches("InlineTask_Schema FAULTSET");
			if (logger.isLoggable(WsLevel.FINER)) {
				logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_FAULTSET", "Exit - none found - raise Exception (602 RETRY)");
			}
		}
		else
		{
			// Retry request halts later steps.
			result.setRetryNeeded(true);
			result.setSuccessfullyProcessed(false);
			if (logger.isLoggable(WsLevel.FINER)) {
				logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_FAULTSET", "Exit - none found - retry");
			}
		}
	}
	/**
	 * Query hook for FAULTSET events.
	 */
	@SuppressWarnings("unchecked")
	abstract protected Collection queryIE_InlineTask_Schema_FAULTSET(final EventWrapper ew) 
			throws Exception;
	/**
	 * Handler for inline ASSIGNED, called from fh14. Same reordered layout as the ESCALATED
	 * handler.
	 */
	@SuppressWarnings("unchecked")
	protected void handleIE_InlineTask_Schema_ASSIGNED(final EventWrapper eventWrapper) throws Exception
	{		
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_ASSIGNED", "Entry");
		}
		Collection instances = null;
		// Result shared with fh14.
		final MCDefinitionProcessingResult result = eventWrapper.getProcessingResult();
		try {
			// Query hook for ASSIGNED events.
			instances = queryIE_InlineTask_Schema_ASSIGNED(eventWrapper);
		}
		catch (Exception ex) {
			// Query failure recorded.
			result.failedCorrelation(ex);
			if (logger.isLoggable(WsLevel.FINER)) {
				logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_ASSIGNED", "Exit - Query Exception");
			}
			return;
		}
		// Non-empty results first.
		if (instances != null && instances.size() != 0) {
			if (instances.size() == 1) {
				// One match.
				result.finishedCorrelation(1);
				BaseGlobalHumanTask monitoringContext = null;
				try {
					monitoringContext = (BaseGlobalHumanTask) instances.iterator().next();
					// Assignment logic then completion.
					monitoringContext.onIE_InlineTask_Schema_ASSIGNED(eventWrapper);
					monitoringContext.complete(eventWrapper);
				}
				catch (Exception ex) {
					// Failure charged to the instance.
					result.foundException(monitoringContext.getPersistentInstanceID(),
							ex, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
					if (logger.isLoggable(WsLevel.FINER)) {
						logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_ASSIGNED", " one found - delivered exception");
					}
				}
				if (logger.isLoggable(WsLevel.FINER)) {
					logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_ASSIGNED", "Exit - one found - delivered");
				}
				return;
			}
			// Several matches.
			result.finishedCorrelation(instances.size());
			final List<String> contextIds = new ArrayList<String>(instances.size());
			for (final Iterator i = instances.iterator(); i.hasNext();) {
				final long id = ((BaseGlobalHumanTask) i.next()).getPersistentInstanceID();
				contextIds.add(id + "");
				// Each recorded as processed.
				result.processed(id, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
			}
			// Ambiguity report for ASSIGNED.
			handleMultipleCorrelationMatches("InlineTask_Schema ASSIGNED", contextIds);
			if (logger.isLoggable(WsLevel.FINER)) {
				logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_ASSIGNED", "Exit - many found - raise exception");
			}
			return;
		}
		// Zero matches.
		result.finishedCorrelation(0);
		// Report or retry depending on strategy.
		if (getConfig().getProcessingStrategy() == ModelVersionProcessingStrategy.SERIAL_ST)
		{
			// Processed with ID -1.
			result.processed(-1L, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
			// Miss report; exceptions reach fh14.
			handleNoCorrelationMatches("InlineTask_Schema ASSIGNED");
			if (logger.isLoggable(WsLevel.FINER)) {
				logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_ASSIGNED", "Exit - none found - raise Exception (602 RETRY)");
			}
		}
		else
		{
			// Retry request halts later steps.
			result.setRetryNeeded(true);
			result.setSuccessfullyProcessed(false);
			if (logger.isLoggable(WsLevel.FINER)) {
				logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_ASSIGNED", "Exit - none found - retry");
			}
		}
	}
	/**
	 * Query hook for inline ASSIGNED events.
	 */
	@SuppressWarnings("unchecked")
	abstract protected Collection queryIE_InlineTask_Schema_ASSIGNED(final EventWrapper ew) 
			throws Exception;
	/**
	 * Handler for inline FCOMPLETED, called from fh15. Same reordered layout as the ESCALATED
	 * handler.
	 */
	@SuppressWarnings("unchecked")
	protected void handleIE_InlineTask_Schema_FCOMPLETED(final EventWrapper eventWrapper) throws Exception
	{		
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_FCOMPLETED", "Entry");
		}
		Collection instances = null;
		// Result shared with fh15.
		final MCDefinitionProcessingResult result = eventWrapper.getProcessingResult();
		try {
			// Query hook for FCOMPLETED events.
			instances = queryIE_InlineTask_Schema_FCOMPLETED(eventWrapper);
		}
		catch (Exception ex) {
			// Query failure recorded.
			result.failedCorrelation(ex);
			if (logger.isLoggable(WsLevel.FINER)) {
				logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_FCOMPLETED", "Exit - Query Exception");
			}
			return;
		}
		// Non-empty results first.
		if (instances != null && instances.size() != 0) {
			if (instances.size() == 1) {
				// One match.
				result.finishedCorrelation(1);
				BaseGlobalHumanTask monitoringContext = null;
				try {
					monitoringContext = (BaseGlobalHumanTask) instances.iterator().next();
					// Forced-completion logic then completion.
					monitoringContext.onIE_InlineTask_Schema_FCOMPLETED(eventWrapper);
					monitoringContext.complete(eventWrapper);
				}
				catch (Exception ex) {
					// Failure charged to the instance.
					result.foundException(monitoringContext.getPersistentInstanceID(),
							ex, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
					if (logger.isLoggable(WsLevel.FINER)) {
						logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_FCOMPLETED", " one found - delivered exception");
					}
				}
				if (logger.isLoggable(WsLevel.FINER)) {
					logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_FCOMPLETED", "Exit - one found - delivered");
				}
				return;
			}
			// Several matches.
			result.finishedCorrelation(instances.size());
			final List<String> contextIds = new ArrayList<String>(instances.size());
			for (final Iterator i = instances.iterator(); i.hasNext();) {
				final long id = ((BaseGlobalHumanTask) i.next()).getPersistentInstanceID();
				contextIds.add(id + "");
				// Each recorded as processed.
				result.processed(id, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
			}
			// Ambiguity report for FCOMPLETED.
			handleMultipleCorrelationMatches("InlineTask_Schema FCOMPLETED", contextIds);
			if (logger.isLoggable(WsLevel.FINER)) {
				logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_FCOMPLETED", "Exit - many found - raise exception");
			}
			return;
		}
		// Zero matches.
		result.finishedCorrelation(0);
		// Report or retry depending on strategy.
		if (getConfig().getProcessingStrategy() == ModelVersionProcessingStrategy.SERIAL_ST)
		{
			// Processed with ID -1.
			result.processed(-1L, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
			// Miss report; exceptions reach fh15.
			handleNoCorrelationMatches("InlineTask_Schema FCOMPLETED");
			if (logger.isLoggable(WsLevel.FINER)) {
				logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_FCOMPLETED", "Exit - none found - raise Exception (602 RETRY)");
			}
		}
		else
		{
			// Retry request halts later steps.
			result.setRetryNeeded(true);
			result.setSuccessfullyProcessed(false);
			if (logger.isLoggable(WsLevel.FINER)) {
				logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_FCOMPLETED", "Exit - none found - retry");
			}
		}
	}
	/**
	 * Query hook for FCOMPLETED events.
	 */
	@SuppressWarnings("unchecked")
	abstract protected Collection queryIE_InlineTask_Schema_FCOMPLETED(final EventWrapper ew) 
			throws Exception;

/**
 * Handler for inline STOPPED, called from fh16. Early-return layout with the usual outcomes for
 * zero, one and many matches.
 */
protected void handleIE_InlineTask_Schema_STOPPED(EventWrapper event) throws Exception {

 if (logger.isLoggable(WsLevel.FINER))
      logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_InlineTask_Schema_STOPPED","Entry");
        // Null after a failed query or a null hook result.
        Collection instances = null;
        // Result shared with fh16.
        MCDefinitionProcessingResult result = event.getProcessingResult();
        try {
            // Query hook for STOPPED events.
            instances = this.queryIE_InlineTask_Schema_STOPPED(event);
        } catch (Exception e) {
            // Query failure recorded, then return.
            result.failedCorrelation(e);
            if (logger.isLoggable(WsLevel.FINER))
                logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_InlineTask_Schema_STOPPED","Exit - Query Exception");
            return;
        }

        // Null or empty collection.
        if((instances==null)||(instances.size()==0)){
            // We found no model to deliver the event to. We'll either retry the event or send notification about it.
            result.finishedCorrelation(0);   // tells runtime that we're done trying to find a context for this event. 
            // The SERIAL_ST strategy gets an immediate report.
            if (this.getConfig().getProcessingStrategy() == ModelVersionProcessingStrategy.SERIAL_ST) {
                // Processed with ID -1.
                result.processed(-1l, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
                // Miss report; a throw reaches fh16.
                this.handleNoCorrelationMatches("InlineTask_Schema STOPPED");
                if (logger.isLoggable(WsLevel.FINER))
                    logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_InlineTask_Schema_STOPPED","Exit - none found - raise Exception (602 RETRY)");
                return;
            } else {
                // Sending the event to a retry queue increases the chance that an instance will be created in the mean time
                result.setRetryNeeded(true);
                // With success false, fh17 onward skip this event.
                result.setSuccessfullyProcessed(false);
                if (logger.isLoggable(WsLevel.FINER))
                    logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_InlineTask_Schema_STOPPED","Exit - none found - retry");
                return;
            }
        }  
        // Exactly one match.
        if(instances.size()==1){
            // We identified exactly 1 monitor model to deliver the event to.  This is the normal and happy case.
            result.finishedCorrelation(1);

            // Kept outside the try so the catch can name the instance.
            BaseGlobalHumanTask monitoringContext = null;
            try {
                //Expecting only one element
                monitoringContext = (BaseGlobalHumanTask)instances.iterator().next();
                // Stop logic then completion.
                monitoringContext. onIE_InlineTask_Schema_STOPPED(event);
                // Skipped if the event logic throws.
                monitoringContext.complete(event);
            } catch (Exception e) {
                // Tell the runtime that this monitor model instance has an exception
                result.foundException(monitoringContext.getPersistentInstanceID(), e, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
                 if (logger.isLoggable(WsLevel.FINER))
                    logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_InlineTask_Schema_STOPPED"," one found - delivered exception");
            }
            if (logger.isLoggable(WsLevel.FINER))
                    logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_InlineTask_Schema_STOPPED","Exit - one found - delivered");
            // Ends delivery; the many-match code is not reached.
            return;
        }  

        // We found multiple monitor model that matched. Tell the system there's been a mistake and the system's correlation data is bad.
        // can not cope with multiple
        result.finishedCorrelation(instances.size());    // tells runtime that we're done trying to find a context for this event.
        // Sized to the match count.
        List<String> contextIds = new ArrayList<String>(instances.size()); // We'll set the number of elements to avoid reallocation
        Iterator i = instances.iterator();
        while(i.hasNext())
        {
            long id = ((BaseGlobalHumanTask)i.next()). getPersistentInstanceID();
            // Appends the decimal string of each ID.
            contextIds.add(new Long(id).toString());
            // Each match recorded as processed.
            result.processed(id, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
        }
        // Ambiguity report for STOPPED; a throw reaches fh16.
        this.handleMultipleCorrelationMatches("InlineTask_Schema STOPPED", contextIds);
        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_InlineTask_Schema_STOPPED","Exit - many found - raise exception");
}    

/**
 * Query hook for STOPPED events; null or empty means no match.
 */
protected abstract Collection queryIE_InlineTask_Schema_STOPPED(EventWrapper event) throws Exception;
protected void handleIE_InlineTask_Schema_WI_TRANSFERRED(EventWrapper event) throws Exception {

 // Handler for inline WI_TRANSFERRED, called from fh17. Same layout as the STOPPED handler.
 if (logger.isLoggable(WsLevel.FINER))
      logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_InlineTask_Schema_WI_TRANSFERRED","Entry");
        Collection instances = null;
        // Result shared with fh17.
        MCDefinitionProcessingResult result = event.getProcessingResult();
        try {
            // Query hook for transferred work items.
            instances = this.queryIE_InlineTask_Schema_WI_TRANSFERRED(event);
        } catch (Exception e) {
            // Query failure recorded.
            result.failedCorrelation(e);
            if (logger.isLoggable(WsLevel.FINER))
                logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_InlineTask_Schema_WI_TRANSFERRED","Exit - Query Exception");
            return;
        }

        // Null or empty collection.
        if((instances==null)||(instances.size()==0)){
            // We found no model to deliver the event to. We'll either retry the event or send notification about it.
            result.finishedCorrelation(0);   // tells runtime that we're done trying to find a context for this event. 
            // Report under SERIAL_ST.
            if (this.getConfig().getProcessingStrategy() == ModelVersionProcessingStrategy.SERIAL_ST) {
                // Processed with ID -1.
                result.processed(-1l, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
                // Miss report; exceptions reach fh17.
                this.handleNoCorrelationMatches("InlineTask_Schema WI_TRANSFERRED");
                if (logger.isLoggable(WsLevel.FINER))
                    logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_InlineTask_Schema_WI_TRANSFERRED","Exit - none found - raise Exception (602 RETRY)");
                return;
            } else {
                // Sending the event to a retry queue increases the chance that an instance will be created in the mean time
                result.setRetryNeeded(true);
                // Success cleared alongside the retry request.
                result.setSuccessfullyProcessed(false);
                if (logger.isLoggable(WsLevel.FINER))
                    logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_InlineTask_Schema_WI_TRANSFERRED","Exit - none found - retry");
                return;
            }
        }  
        // One match.
        if(instances.size()==1){
            // We identified exactly 1 monitor model to deliver the event to.  This is the normal and happy case.
            result.finishedCorrelation(1);

            BaseGlobalHumanTask monitoringContext = null;
            try {
                //Expecting only one element
                monitoringContext = (BaseGlobalHumanTask)instances.iterator().next();
                // Transfer logic then completion.
                monitoringContext. onIE_InlineTask_Schema_WI_TRANSFERRED(event);
                monitoringContext.complete(event);
            } catch (Exception e) {
                // Tell the runtime that this monitor model instance has an exception
                result.foundException(monitoringContext.getPersistentInstanceID(), e, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
                 if (logger.isLoggable(WsLevel.FINER))
                    logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_InlineTask_Schema_WI_TRANSFERRED"," one found - delivered exception");
            }
            if (logger.isLoggable(WsLevel.FINER))
                    logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_InlineTask_Schema_WI_TRANSFERRED","Exit - one found - delivered");
            return;
        }  

        // We found multiple monitor model that matched. Tell the system there's been a mistake and the system's correlation data is bad.
        // can not cope with multiple
        result.finishedCorrelation(instances.size());    // tells runtime that we're done trying to find a context for this event.
        // ID list for the report.
        List<String> contextIds = new ArrayList<String>(instances.size()); // We'll set the number of elements to avoid reallocation
        Iterator i = instances.iterator();
        while(i.hasNext())
        {
            long id = ((BaseGlobalHumanTask)i.next()). getPersistentInstanceID();
            contextIds.add(new Long(id).toString());
            // Each recorded as processed.
            result.processed(id, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
        }
        // Ambiguity report for WI_TRANSFERRED.
        this.handleMultipleCorrelationMatches("InlineTask_Schema WI_TRANSFERRED", contextIds);
        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_InlineTask_Schema_WI_TRANSFERRED","Exit - many found - raise exception");
}    

/**
 * Query hook for WI_TRANSFERRED events.
 */
protected abstract Collection queryIE_InlineTask_Schema_WI_TRANSFERRED(EventWrapper event) throws Exception;
protected void handleIE_InlineTask_Schema_EXPIRED(EventWrapper event) throws Exception {

 // Handler for inline EXPIRED, called from fh18, the last inline step. Same layout as the STOPPED
 // handler.
 if (logger.isLoggable(WsLevel.FINER))
      logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_InlineTask_Schema_EXPIRED","Entry");
        Collection instances = null;
        // Result shared with fh18.
        MCDefinitionProcessingResult result = event.getProcessingResult();
        try {
            // Query hook for EXPIRED events.
            instances = this.queryIE_InlineTask_Schema_EXPIRED(event);
        } catch (Exception e) {
            // Query failure recorded.
            result.failedCorrelation(e);
            if (logger.isLoggable(WsLevel.FINER))
                logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_InlineTask_Schema_EXPIRED","Exit - Query Exception");
            return;
        }

        // Null or empty collection.
        if((instances==null)||(instances.size()==0)){
            // We found no model to deliver the event to. We'll either retry the event or send notification about it.
            result.finishedCorrelation(0);   // tells runtime that we're done trying to find a context for this event. 
            // Report under SERIAL_ST.
            if (this.getConfig().getProcessingStrategy() == ModelVersionProcessingStrategy.SERIAL_ST) {
                // Processed with ID -1.
                result.processed(-1l, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
                // Miss report; exceptions reach fh18.
                this.handleNoCorrelationMatches("InlineTask_Schema EXPIRED");
                if (logger.isLoggable(WsLevel.FINER))
                    logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_InlineTask_Schema_EXPIRED","Exit - none found - raise Exception (602 RETRY)");
                return;
            } else {
                // Sending the event to a retry queue increases the chance that an instance will be created in the mean time
                result.setRetryNeeded(true);
                // Success cleared alongside the retry request, so no HumanTask step runs.
                result.setSuccessfullyProcessed(false);
                if (logger.isLoggable(WsLevel.FINER))
                    logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_InlineTask_Schema_EXPIRED","Exit - none found - retry");
                return;
            }
        }  
        // One match.
        if(instances.size()==1){
            // We identified exactly 1 monitor model to deliver the event to.  This is the normal and happy case.
            result.finishedCorrelation(1);

            BaseGlobalHumanTask monitoringContext = null;
            try {
                //Expecting only one element
                monitoringContext = (BaseGlobalHumanTask)instances.iterator().next();
                // Expiry logic then completion.
                monitoringContext. onIE_InlineTask_Schema_EXPIRED(event);
                monitoringContext.complete(event);
            } catch (Exception e) {
                // Tell the runtime that this monitor model instance has an exception
                result.foundException(monitoringContext.getPersistentInstanceID(), e, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
                 if (logger.isLoggable(WsLevel.FINER))
                    logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_InlineTask_Schema_EXPIRED"," one found - delivered exception");
            }
            if (logger.isLoggable(WsLevel.FINER))
                    logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_InlineTask_Schema_EXPIRED","Exit - one found - delivered");
            return;
        }  

        // We found multiple monitor model that matched. Tell the system there's been a mistake and the system's correlation data is bad.
        // can not cope with multiple
        result.finishedCorrelation(instances.size());    // tells runtime that we're done trying to find a context for this event.
        // ID list for the report.
        List<String> contextIds = new ArrayList<String>(instances.size()); // We'll set the number of elements to avoid reallocation
        Iterator i = instances.iterator();
        while(i.hasNext())
        {
            long id = ((BaseGlobalHumanTask)i.next()). getPersistentInstanceID();
            contextIds.add(new Long(id).toString());
            // Each recorded as processed.
            result.processed(id, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
        }
        // Ambiguity report for inline EXPIRED.
        this.handleMultipleCorrelationMatches("InlineTask_Schema EXPIRED", contextIds);
        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_InlineTask_Schema_EXPIRED","Exit - many found - raise exception");
}    

/**
 * Query hook for inline EXPIRED events.
 */
protected abstract Collection queryIE_InlineTask_Schema_EXPIRED(EventWrapper event) throws Exception;
protected void handleIE_HumanTask_Schema_DEASSIGNED(EventWrapper event) throws Exception {

 // Handler for HumanTask DEASSIGNED, called from fh19. Same layout as the STOPPED handler.
 if (logger.isLoggable(WsLevel.FINER))
      logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_DEASSIGNED","Entry");
        Collection instances = null;
        // Result shared with fh19.
        MCDefinitionProcessingResult result = event.getProcessingResult();
        try {
            // Query hook for human-task deassignment.
            instances = this.queryIE_HumanTask_Schema_DEASSIGNED(event);
        } catch (Exception e) {
            // Query failure recorded.
            result.failedCorrelation(e);
            if (logger.isLoggable(WsLevel.FINER))
                logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_DEASSIGNED","Exit - Query Exception");
            return;
        }

        // Null or empty collection.
        if((instances==null)||(instances.size()==0)){
            // We found no model to deliver the event to. We'll either retry the event or send notification about it.
            result.finishedCorrelation(0);   // tells runtime that we're done trying to find a context for this event. 
            // Report under SERIAL_ST.
            if (this.getConfig().getProcessingStrategy() == ModelVersionProcessingStrategy.SERIAL_ST) {
                // Processed with ID -1.
                result.processed(-1l, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
                // Miss report; exceptions reach fh19.
                this.handleNoCorrelationMatches("HumanTask_Schema DEASSIGNED");
                if (logger.isLoggable(WsLevel.FINER))
                    logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_DEASSIGNED","Exit - none found - raise Exception (602 RETRY)");
                return;
            } else {
                // Sending the event to a retry queue increases the chance that an instance will be created in the mean time
                result.setRetryNeeded(true);
                // Success cleared alongside the retry request.
                result.setSuccessfullyProcessed(false);
                if (logger.isLoggable(WsLevel.FINER))
                    logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_DEASSIGNED","Exit - none found - retry");
                return;
            }
        }  
        // One match.
        if(instances.size()==1){
            // We identified exactly 1 monitor model to deliver the event to.  This is the normal and happy case.
            result.finishedCorrelation(1);

            BaseGlobalHumanTask monitoringContext = null;
            try {
                //Expecting only one element
                monitoringContext = (BaseGlobalHumanTask)instances.iterator().next();
                // Deassignment logic then completion.
                monitoringContext. onIE_HumanTask_Schema_DEASSIGNED(event);
                monitoringContext.complete(event);
            } catch (Exception e) {
                // Tell the runtime that this monitor model instance has an exception
                result.foundException(monitoringContext.getPersistentInstanceID(), e, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
                 if (logger.isLoggable(WsLevel.FINER))
                    logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_DEASSIGNED"," one found - delivered exception");
            }
            if (logger.isLoggable(WsLevel.FINER))
                    logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_DEASSIGNED","Exit - one found - delivered");
            return;
        }  

        // We found multiple monitor model that matched. Tell the system there's been a mistake and the system's correlation data is bad.
        // can not cope with multiple
        result.finishedCorrelation(instances.size());    // tells runtime that we're done trying to find a context for this event.
        // ID list for the report.
        List<String> contextIds = new ArrayList<String>(instances.size()); // We'll set the number of elements to avoid reallocation
        Iterator i = instances.iterator();
        while(i.hasNext())
        {
            long id = ((BaseGlobalHumanTask)i.next()). getPersistentInstanceID();
            contextIds.add(new Long(id).toString());
            // Each recorded as processed.
            result.processed(id, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
        }
        // Ambiguity report for HumanTask DEASSIGNED.
        this.handleMultipleCorrelationMatches("HumanTask_Schema DEASSIGNED", contextIds);
        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_DEASSIGNED","Exit - many found - raise exception");
}    

/**
 * Query hook for HumanTask DEASSIGNED events.
 */
protected abstract Collection queryIE_HumanTask_Schema_DEASSIGNED(EventWrapper event) throws Exception;
protected void handleIE_HumanTask_Schema_ENTRY(EventWrapper event) throws Exception {

 // Handler for HumanTask ENTRY, called from fh20. Unlike most handlers, a miss is reported
 // whatever the processing strategy and no retry is requested, so ret stays successful unless the
 // report throws.
 if (logger.isLoggable(WsLevel.FINER))
      logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_ENTRY","Entry");
        Collection instances = null;
        // Result shared with fh20.
        MCDefinitionProcessingResult result = event.getProcessingResult();
        try {
            // Query hook for ENTRY events.
            instances = this.queryIE_HumanTask_Schema_ENTRY(event);
        } catch (Exception e) {
            // Query failure recorded.
            result.failedCorrelation(e);
            if (logger.isLoggable(WsLevel.FINER))
                logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_ENTRY","Exit - Query Exception");
            return;
        }

        // Null or empty collection.
        if((instances==null)||(instances.size()==0)){
            // We found no model to deliver the event to. We'll send notification about it.
            result.finishedCorrelation(0);   // tells runtime that we're done trying to find a context for this event. 
            // Processed with ID -1, with no strategy check.
            result.processed(-1l, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
            // Miss report; if it throws, fh20's catch classifies the exception.
            this.handleNoCorrelationMatches("HumanTask_Schema ENTRY");
            if (logger.isLoggable(WsLevel.FINER))
                    logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_ENTRY","Exit - none found - raise Exception");
            return;
        }  
        // One match.
        if(instances.size()==1){
            // We identified exactly 1 monitor model to deliver the event to.  This is the normal and happy case.
            result.finishedCorrelation(1);

            BaseGlobalHumanTask monitoringContext = null;
            try {
                //Expecting only one element
                monitoringContext = (BaseGlobalHumanTask)instances.iterator().next();
                // Entry logic then completion.
                monitoringContext. onIE_HumanTask_Schema_ENTRY(event);
                monitoringContext.complete(event);
            } catch (Exception e) {
                // Tell the runtime that this monitor model instance has an exception
                result.foundException(monitoringContext.getPersistentInstanceID(), e, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
                 if (logger.isLoggable(WsLevel.FINER))
                    logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_ENTRY"," one found - delivered exception");
            }
            if (logger.isLoggable(WsLevel.FINER))
                    logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_ENTRY","Exit - one found - delivered");
            return;
        }  

        // We found multiple monitor model that matched. Tell the system there's been a mistake and the system's correlation data is bad.
        // can not cope with multiple
        result.finishedCorrelation(instances.size());    // tells runtime that we're done trying to find a context for this event.
        // ID list for the report.
        List<String> contextIds = new ArrayList<String>(instances.size()); // We'll set the number of elements to avoid reallocation
        Iterator i = instances.iterator();
        while(i.hasNext())
        {
            long id = ((BaseGlobalHumanTask)i.next()). getPersistentInstanceID();
            contextIds.add(new Long(id).toString());
            // Each recorded as processed.
            result.processed(id, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
        }
        // Ambiguity report for ENTRY.
        this.handleMultipleCorrelationMatches("HumanTask_Schema ENTRY", contextIds);
        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_ENTRY","Exit - many found - raise exception");
}    

/**
 * Query hook for HumanTask ENTRY events.
 */
protected abstract Collection queryIE_HumanTask_Schema_ENTRY(EventWrapper event) throws Exception;

/**
 * Event handlers for the HumanTask_Schema events. Each handler correlates the
 * event to monitoring context instances and records the outcome.
 */

	protected void handleIE_HumanTask_Schema_RESUMED(EventWrapper e) throws Exception
	{
		// We need to query for any monitoring context instances
		// which have logic for this event...
		if (logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_RESUMED" ,"Entry");
		// Collection of matches, held in a variable named result; the processing result is
		// processingResult here.
		Collection result = null;
		// Result shared with fh21.
		MCDefinitionProcessingResult processingResult = e.getProcessingResult();
		try
		{
			// Query hook for RESUMED events.
			result = queryIE_HumanTask_Schema_RESUMED(e);
		} catch (Exception ex)
		{
			// indicate that we failed to perform the correlation.
			processingResult.failedCorrelation(ex);
			if (logger.isLoggable(WsLevel.FINER))
				logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_RESUMED" ,"Exit - Query Exception");
			// Ends after a query failure without branching.
			return;
		}

		// We've got our correlated set of monitoring context instances.
		// Depending on the number, take appropriate action.

		if ((result == null) || (result.size() == 0))
		{
			// none found
			processingResult.finishedCorrelation(0);
			// In serial single-threaded processing report the missing match;
			// otherwise mark the event for a retry.
			if(this.getConfig().getProcessingStrategy()==ModelVersionProcessingStrategy.SERIAL_ST){
				// Processed with ID -1.
				processingResult.processed(-1L, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
				// Miss report; exceptions reach fh21.
				handleNoCorrelationMatches("HumanTask_Schema RESUMED");
				if (logger.isLoggable(WsLevel.FINER))
					logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_RESUMED" ,"Exit - none found - raise Exception (602 RETRY)");
			}else{
				// Retry request.
				processingResult.setRetryNeeded(true);
				// Cleared success makes fh22 onward skip.
				processingResult.setSuccessfullyProcessed(false);
				if (logger.isLoggable(WsLevel.FINER))
					logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_RESUMED" ,"Exit - none found - retry");
			}
			// A single return covers both zero-match branches.
			return;

		}

		// Exactly one match, else the many-match branch.
		if (result.size() == 1)
		{
			// =========================================================
			// We found exactly one monitoring context. Call the event
			// logic for this monitoring context and then complete it
			// =========================================================
			processingResult.finishedCorrelation(1);

			// Declared outside the try for the catch's use.
			BaseGlobalHumanTask pci = null;
			try
			{
				// Takes the only element.
				pci = (BaseGlobalHumanTask)result.iterator().next();
				// Resume logic.
				pci.onIE_HumanTask_Schema_RESUMED(e);
				// Completion, skipped if the event logic throws.
				pci.complete(e);
			} catch (Exception ex2)
			{
				// Failure charged to the matched instance.
				processingResult.foundException(pci.getPersistentInstanceID(), ex2, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
				if (logger.isLoggable(WsLevel.FINER))
					logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_RESUMED" ,  " one found - delivered exception");
			}
			if (logger.isLoggable(WsLevel.FINER))
				logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_RESUMED" ,"Exit - one found - delivered");
			return;
		}else{
			// =========================================================
			// More than one monitoring context - raise an exception
			// in this case. We need to give a list of monitoring
			// contexts that we matched, so go through the result
			// to get the individual instances and their ids.
			// =========================================================
			processingResult.finishedCorrelation(result.size());
			// Iterates all matches.
			Iterator r =  result.iterator();
			// Sized to the match count.
			List<String> pciList = new ArrayList<String>(result.size());
			BaseGlobalHumanTask b = null;
			while (r.hasNext())
			{
				b = (BaseGlobalHumanTask)r.next();
				long id = b.getPersistentInstanceID();
				// Decimal string of each ID.
				pciList.add(Long.toString(id));
				// Each recorded as processed.
				processingResult.processed(id, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
			}
			// Common handling
			handleMultipleCorrelationMatches("HumanTask_Schema RESUMED", pciList);
			if (logger.isLoggable(WsLevel.FINER))
				logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_RESUMED" ,"Exit - many found - raise exception");
			return;
		}
	}

	/**
	 * Query hook for RESUMED events; null or empty means no match.
	 */
	protected abstract Collection queryIE_HumanTask_Schema_RESUMED(EventWrapper e) throws Exception;


	/**
	 * Handler for HumanTask WAITFORSUBTASK, called from fh22. Same layout as the RESUMED handler.
	 */
	protected void handleIE_HumanTask_Schema_WAITFORSUBTASK(EventWrapper e) throws Exception
	{
		// We need to query for any monitoring context instances
		// which have logic for this event...
		if (logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_WAITFORSUBTASK" ,"Entry");
		Collection result = null;
		// Result shared with fh22.
		MCDefinitionProcessingResult processingResult = e.getProcessingResult();
		try
		{
			// Query hook for WAITFORSUBTASK events.
			result = queryIE_HumanTask_Schema_WAITFORSUBTASK(e);
		} catch (Exception ex)
		{
			// indicate that we failed to perform the correlation.
			processingResult.failedCorrelation(ex);
			if (logger.isLoggable(WsLevel.FINER))
				logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_WAITFORSUBTASK" ,"Exit - Query Exception");
			// Ends after a query failure.
			return;
		}

		// We've got our correlated set of monitoring context instances.
		// Depending on the number, take appropriate action.

		if ((result == null) || (result.size() == 0))
		{
			// none found
			processingResult.finishedCorrelation(0);
			// In serial single-threaded processing report the missing match;
			// otherwise mark the event for a retry.
			if(this.getConfig().getProcessingStrategy()==ModelVersionProcessingStrategy.SERIAL_ST){
				// Processed with ID -1.
				processingResult.processed(-1L, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
				// Miss report; exceptions reach fh22.
				handleNoCorrelationMatches("HumanTask_Schema WAITFORSUBTASK");
				if (logger.isLoggable(WsLevel.FINER))
					logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_WAITFORSUBTASK" ,"Exit - none found - raise Exception (602 RETRY)");
			}else{
				// Retry request.
				processingResult.setRetryNeeded(true);
				// Success cleared, halting later steps.
				processingResult.setSuccessfullyProcessed(false);
				if (logger.isLoggable(WsLevel.FINER))
					logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_WAITFORSUBTASK" ,"Exit - none found - retry");
			}
			return;

		}

		// One match, else many.
		if (result.size() == 1)
		{
			// =========================================================
			// We found exactly one monitoring context. Call the event
			// logic for this monitoring context and then complete it
			// =========================================================
			processingResult.finishedCorrelation(1);

			BaseGlobalHumanTask pci = null;
			try
			{
				// Takes the only element.
				pci = (BaseGlobalHumanTask)result.iterator().next();
				// Waiting logic, then completion.
				pci.onIE_HumanTask_Schema_WAITFORSUBTASK(e);
				pci.complete(e);
			} catch (Exception ex2)
			{
				// Failure charged to the instance.
				processingResult.foundException(pci.getPersistentInstanceID(), ex2, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
				if (logger.isLoggable(WsLevel.FINER))
					logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_WAITFORSUBTASK" ,  " one found - delivered exception");
			}
			if (logger.isLoggable(WsLevel.FINER))
				logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_WAITFORSUBTASK" ,"Exit - one found - delivered");
			return;
		}else{
			// =========================================================
			// More than one monitoring context - raise an exception
			// in this case. We need to give a list of monitoring
			// contexts that we matched, so go through the result
			// to get the individual instances and their ids.
			// =========================================================
			processingResult.finishedCorrelation(result.size());
			Iterator r =  result.iterator();
			List<String> pciList = new ArrayList<String>(result.size());
			BaseGlobalHumanTask b = null;
			while (r.hasNext())
			{
				// Each matched context in turn.
				b = (BaseGlobalHumanTask)r.next();
				long id = b.getPersistentInstanceID();
				pciList.add(Long.toString(id));
				// Each recorded as processed.
				processingResult.processed(id, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
			}
			// Common handling
			handleMultipleCorrelationMatches("HumanTask_Schema WAITFORSUBTASK", pciList);
			if (logger.isLoggable(WsLevel.FINER))
				logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_WAITFORSUBTASK" ,"Exit - many found - raise exception");
			return;
		}
	}

	/**
	 * Query hook for WAITFORSUBTASK events.
	 */
	protected abstract Collection queryIE_HumanTask_Schema_WAITFORSUBTASK(EventWrapper e) throws Exception;


	/**
	 * Handler for HumanTask ASSIGNED, called from fh23. Same layout as the RESUMED handler.
	 */
	protected void handleIE_HumanTask_Schema_ASSIGNED(EventWrapper e) throws Exception
	{
		// We need to query for any monitoring context instances
		// which have logic for this event...
		if (logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_ASSIGNED" ,"Entry");
		Collection result = null;
		// Result shared with fh23.
		MCDefinitionProcessingResult processingResult = e.getProcessingResult();
		try
		{
			// Query hook for ASSIGNED events.
			result = queryIE_HumanTask_Schema_ASSIGNED(e);
		} catch (Exception ex)
		{
			// indicate that we failed to perform the correlation.
			processingResult.failedCorrelation(ex);
			if (logger.isLoggable(WsLevel.FINER))
				logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_ASSIGNED" ,"Exit - Query Exception");
			// Ends after a query failure.
			return;
		}

		// We've got our correlated set of monitoring context instances.
		// Depending on the number, take appropriate action.

		if ((result == null) || (result.size() == 0))
		{
			// none found
			processingResult.finishedCorrelation(0);
			// In serial single-threaded processing report the missing match;
			// otherwise mark the event for a retry.
			if(this.getConfig().getProcessingStrategy()==ModelVersionProcessingStrategy.SERIAL_ST){
				// Processed with ID -1.
				processingResult.processed(-1L, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
				// Miss report; exceptions reach fh23.
				handleNoCorrelationMatches("HumanTask_Schema ASSIGNED");
				if (logger.isLoggable(WsLevel.FINER))
					logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_ASSIGNED" ,"Exit - none found - raise Exception (602 RETRY)");
			}else{
				// Retry request.
				processingResult.setRetryNeeded(true);
				// Success cleared.
				processingResult.setSuccessfullyProcessed(false);
				if (logger.isLoggable(WsLevel.FINER))
					logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_ASSIGNED" ,"Exit - none found - retry");
			}
			return;

		}

		// One match, else many.
		if (result.size() == 1)
		{
			// =========================================================
			// We found exactly one monitoring context. Call the event
			// logic for this monitoring context and then complete it
			// =========================================================
			processingResult.finishedCorrelation(1);

			BaseGlobalHumanTask pci = null;
			try
			{
				// Takes the only element.
				pci = (BaseGlobalHumanTask)result.iterator().next();
				// Assignment logic, then completion.
				pci.onIE_HumanTask_Schema_ASSIGNED(e);
				pci.complete(e);
			} catch (Exception ex2)
			{
				// Failure charged to the instance.
				processingResult.foundException(pci.getPersistentInstanceID(), ex2, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
				if (logger.isLoggable(WsLevel.FINER))
					logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_ASSIGNED" ,  " one found - delivered exception");
			}
			if (logger.isLoggable(WsLevel.FINER))
				logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_ASSIGNED" ,"Exit - one found - delivered");
			return;
		}else{
			// =========================================================
			// More than one monitoring context - raise an exception
			// in this case. We need to give a list of monitoring
			// contexts that we matched, so go through the result
			// to get the individual instances and their ids.
			// =========================================================
			processingResult.finishedCorrelation(result.size());
			Iterator r =  result.iterator();
			List<String> pciList = new ArrayList<String>(result.size());
			BaseGlobalHumanTask b = null;
			while (r.hasNext())
			{
				// Each matched context.
				b = (BaseGlobalHumanTask)r.next();
				long id = b.getPersistentInstanceID();
				pciList.add(Long.toString(id));
				// Each recorded as processed.
				processingResult.processed(id, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
			}
			// Common handling
			handleMultipleCorrelationMatches("HumanTask_Schema ASSIGNED", pciList);
			if (logger.isLoggable(WsLevel.FINER))
				logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_ASSIGNED" ,"Exit - many found - raise exception");
			return;
		}
	}

	/**
	 * Query hook for HumanTask ASSIGNED events.
	 */
	protected abstract Collection queryIE_HumanTask_Schema_ASSIGNED(EventWrapper e) throws Exception;


	/**
	 * Handler for HumanTask EXIT, called from fh24. Same layout as the RESUMED handler.
	 */
	protected void handleIE_HumanTask_Schema_EXIT(EventWrapper e) throws Exception
	{
		// We need to query for any monitoring context instances
		// which have logic for this event...
		if (logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_EXIT" ,"Entry");
		Collection result = null;
		// Result shared with fh24.
		MCDefinitionProcessingResult processingResult = e.getProcessingResult();
		try
		{
			// Query hook for EXIT events.
			result = queryIE_HumanTask_Schema_EXIT(e);
		} catch (Exception ex)
		{
			// indicate that we failed to perform the correlation.
			processingResult.failedCorrelation(ex);
			if (logger.isLoggable(WsLevel.FINER))
				logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_EXIT" ,"Exit - Query Exception");
			// Ends after a query failure.
			return;
		}

		// We've got our correlated set of monitoring context instances.
		// Depending on the number, take appropriate action.

		if ((result == null) || (result.size() == 0))
		{
			// none found
			processingResult.finishedCorrelation(0);
			// In serial single-threaded processing report the missing match;
			// otherwise mark the event for a retry.
			if(this.getConfig().getProcessingStrategy()==ModelVersionProcessingStrategy.SERIAL_ST){
				// Processed with ID -1.
				processingResult.processed(-1L, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
				// Miss report; exceptions reach fh24.
				handleNoCorrelationMatches("HumanTask_Schema EXIT");
				if (logger.isLoggable(WsLevel.FINER))
					logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_EXIT" ,"Exit - none found - raise Exception (602 RETRY)");
			}else{
				// Retry request.
				processingResult.setRetryNeeded(true);
				// Success cleared.
				processingResult.setSuccessfullyProcessed(false);
				if (logger.isLoggable(WsLevel.FINER))
					logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_EXIT" ,"Exit - none found - retry");
			}
			return;

		}

		// One match, else many.
		if (result.size() == 1)
		{
			// =========================================================
			// We found exactly one monitoring context. Call the event
			// logic for this monitoring context and then complete it
			// =========================================================
			processingResult.finishedCorrelation(1);

			BaseGlobalHumanTask pci = null;
			try
			{
				// Takes the only element.
				pci = (BaseGlobalHumanTask)result.iterator().next();
				// Exit logic, then completion.
				pci.onIE_HumanTask_Schema_EXIT(e);
				pci.complete(e);
			} catch (Exception ex2)
			{
				// Failure charged to the instance.
				processingResult.foundException(pci.getPersistentInstanceID(), ex2, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
				if (logger.isLoggable(WsLevel.FINER))
					logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_EXIT" ,  " one found - delivered exception");
			}
			if (logger.isLoggable(WsLevel.FINER))
				logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_EXIT" ,"Exit - one found - delivered");
			return;
		}else{
			// =========================================================
			// More than one monitoring context - raise an exception
			// in this case. We need to give a list of monitoring
			// contexts that we matched, so go through the result
			// to get the individual instances and their ids.
			// =========================================================
			processingResult.finishedCorrelation(result.size());
			Iterator r =  result.iterator();
			List<String> pciList = new ArrayList<String>(result.size());
			BaseGlobalHumanTask b = null;
			while (r.hasNext())
			{
				// Each matched context.
				b = (BaseGlobalHumanTask)r.next();
				long id = b.getPersistentInstanceID();
				pciList.add(Long.toString(id));
				// Each recorded as processed.
				processingResult.processed(id, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
			}
			// Common handling
			handleMultipleCorrelationMatches("HumanTask_Schema EXIT", pciList);
			if (logger.isLoggable(WsLevel.FINER))
				logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_EXIT" ,"Exit - many found - raise exception");
			return;
		}
	}

	/**
	 * Query hook for HumanTask EXIT events.
	 */
	protected abstract Collection queryIE_HumanTask_Schema_EXIT(EventWrapper e) throws Exception;


	/**
	 * Handler for HumanTask COMPLETEDFOLLOW, called from fh25. Same layout as the RESUMED handler.
	 */
	protected void handleIE_HumanTask_Schema_COMPLETEDFOLLOW(EventWrapper e) throws Exception
	{
		// We need to query for any monitoring context instances
		// which have logic for this event...
		if (logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_COMPLETEDFOLLOW" ,"Entry");
		Collection result = null;
		// Result shared with fh25.
		MCDefinitionProcessingResult processingResult = e.getProcessingResult();
		try
		{
			// Query hook for COMPLETEDFOLLOW events.
			result = queryIE_HumanTask_Schema_COMPLETEDFOLLOW(e);
		} catch (Exception ex)
		{
			// indicate that we failed to perform the correlation.
			processingResult.failedCorrelation(ex);
			if (logger.isLoggable(WsLevel.FINER))
				logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_COMPLETEDFOLLOW" ,"Exit - Query Exception");
			// Ends after a query failure.
			return;
		}

		// We've got our correlated set of monitoring context instances.
		// Depending on the number, take appropriate action.

		if ((result == null) || (result.size() == 0))
		{
			// none found
			processingResult.finishedCorrelation(0);
			// In serial single-threaded processing report the missing match;
			// otherwise mark the event for a retry.
			if(this.getConfig().getProcessingStrategy()==ModelVersionProcessingStrategy.SERIAL_ST){
				// Processed with ID -1.
				processingResult.processed(-1L, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
				// Miss report; exceptions reach fh25.
				handleNoCorrelationMatches("HumanTask_Schema COMPLETEDFOLLOW");
				if (logger.isLoggable(WsLevel.FINER))
					logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_COMPLETEDFOLLOW" ,"Exit - none found - raise Exception (602 RETRY)");
			}else{
				// Retry request.
				processingResult.setRetryNeeded(true);
				// Success cleared.
				processingResult.setSuccessfullyProcessed(false);
				if (logger.isLoggable(WsLevel.FINER))
					logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_COMPLETEDFOLLOW" ,"Exit - none found - retry");
			}
			return;

		}

		// One match, else many.
		if (result.size() == 1)
		{
			// =========================================================
			// We found exactly one monitoring context. Call the event
			// logic for this monitoring context and then complete it
			// =========================================================
			processingResult.finishedCorrelation(1);

			BaseGlobalHumanTask pci = null;
			try
			{
				// Takes the only element.
				pci = (BaseGlobalHumanTask)result.iterator().next();
				// Follow-on completion logic, then completion.
				pci.onIE_HumanTask_Schema_COMPLETEDFOLLOW(e);
				pci.complete(e);
			} catch (Exception ex2)
			{
				// Failure charged to the instance.
				processingResult.foundException(pci.getPersistentInstanceID(), ex2, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
				if (logger.isLoggable(WsLevel.FINER))
					logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_COMPLETEDFOLLOW" ,  " one found - delivered exception");
			}
			if (logger.isLoggable(WsLevel.FINER))
				logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_COMPLETEDFOLLOW" ,"Exit - one found - delivered");
			return;
		}else{
			// =========================================================
			// More than one monitoring context - raise an exception
			// in this case. We need to give a list of monitoring
			// contexts that we matched, so go through the result
			// to get the individual instances and their ids.
			// =========================================================
			processingResult.finishedCorrelation(result.size());
			Iterator r =  result.iterator();
			List<String> pciList = new ArrayList<String>(result.size());
			BaseGlobalHumanTask b = null;
			while (r.hasNext())
			{
				// Each matched context.
				b = (BaseGlobalHumanTask)r.next();
				long id = b.getPersistentInstanceID();
				pciList.add(Long.toString(id));
				// Each recorded as processed.
				processingResult.processed(id, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
			}
			// Common handling
			handleMultipleCorrelationMatches("HumanTask_Schema COMPLETEDFOLLOW", pciList);
			if (logger.isLoggable(WsLevel.FINER))
				logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_COMPLETEDFOLLOW" ,"Exit - many found - raise exception");
			return;
		}
	}

	/**
	 * Query hook for COMPLETEDFOLLOW events.
	 */
	protected abstract Collection queryIE_HumanTask_Schema_COMPLETEDFOLLOW(EventWrapper e) throws Exception;

// Handlers for the HumanTask_Schema lifecycle events (created, restarted, expired,
// failed and deleted) and the abstract query and create hooks they call.

    protected void handleIE_HumanTask_Schema_CREATED(EventWrapper event) throws Exception {
        // Handler for HumanTask CREATED, called from fh26. It mirrors the inline CREATED handler:
        // create when nothing matches and creation is allowed, treat one match as an anomaly, and
        // never request a retry.
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_CREATED", "Entry" );
        }

        Collection instances = null;
        // Result shared with fh26.
        MCDefinitionProcessingResult result = event.getProcessingResult();
        try {
            // Looks for contexts that already exist for this task.
            instances = queryIE_HumanTask_Schema_CREATED(event);
        }  catch (Exception e) {
            // Query failure recorded.
            result.failedCorrelation(e);
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_CREATED", "Exit - Query Exception" );
            }
            return;
        }

        // Expected case: nothing exists yet.
        if (instances == null || instances.size() == 0) {
            result.finishedCorrelation(0);
            // No-more-create configuration: the event is dropped without a retry and ret stays
            // successful.
            if (!getConfig().isNoMoreCreate()) {
                // Stays null after a parent exception, which skips delivery.
                BaseGlobalHumanTask monitoringContext = null;
                try {
                    // Subclass builds the new human-task context.
                    monitoringContext = createIE_HumanTask_Schema_CREATED(event);
                } catch (ParentNotFoundException pnf) { 
                    // Missing parent reported; flow continues without delivery.
                    handleParentNotFound("HumanTask_Schema CREATED");
                } catch (MultipleParentsFoundException mpf) {
                    // Possibly null list of candidate parent IDs.
                    List<String> contextIds = mpf.getContextIds();
                    if (contextIds == null) {
                        // An empty list replaces null so the hook gets a list.
                        contextIds = new ArrayList<String>();
                    }
                    // Reports several possible parents.
                    handleMultipleParentFound("HumanTask_Schema CREATED",contextIds);
                } catch (Exception e) {
                    // Other creation errors are recorded as create exceptions and end processing.
                    result.createException(e);
                    if (logger.isLoggable(WsLevel.FINER)) {
                        logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_CREATED", "Exit - none found - Create Exception" );
                    }
                    return;
                }
                
                try {
                    // Null after either parent exception or a null create result.
                    if (monitoringContext != null) {
                        // The new context gets the current event before its logic runs.
                        monitoringContext.setCurrentEvent(event);
                        // Creation logic fills in the new context.
                        monitoringContext.onIE_HumanTask_Schema_CREATED(event);
                        // Completes the new context.
                        monitoringContext.complete(event);
                        if (logger.isLoggable(WsLevel.FINER)) {
                            logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_CREATED", "Exit - none found - create-delivered" );
                        }
                        return;
                    }
                } catch (Exception e) {
                    // Delivery failure charged to the new instance.
                    result.foundException(monitoringContext.getPersistentInstanceID(), e, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
                    if (logger.isLoggable(WsLevel.FINER)) {
                        logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_CREATED", "Exit - create-delivered Exception" );
                    }
                    return;
                }
            }
            // Reached when creation is disabled or yielded no context.
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_CREATED", "Exit - none found" );
            }
            return;
        } else if (instances.size() == 1) {
            // One existing context for a creation event.
            result.finishedCorrelation(1);
            BaseGlobalHumanTask monitoringContext = (BaseGlobalHumanTask) instances.iterator().next();
            // Recorded as processed, with no event logic run.
            result.processed(monitoringContext.getPersistentInstanceID(), true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
            // Reports the existing context's ID as a string; a throw reaches fh26.
            handleOneCorrelationMatch("HumanTask_Schema CREATED", "" + monitoringContext.getPersistentInstanceID());
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_CREATED", "Exit - one found - raise exception" );
            }
            return;
        } else {
            // Several existing contexts.
            result.finishedCorrelation(instances.size());
            List<String> contextIds = new ArrayList<String>(instances.size());
            Iterator i = instances.iterator();
            while (i.hasNext()) {
                long id = ((BaseGlobalHumanTask) i.next()).getPersistentInstanceID();
                contextIds.add("" + id);
                // Each recorded as processed.
                result.processed(id, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
            }
            // Ambiguity report for HumanTask CREATED.
            handleMultipleCorrelationMatches("HumanTask_Schema CREATED", contextIds);
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_CREATED", "Exit - many found - raise exception" );
            }
            return;
        }
    }
    
    /**
     * Query hook for HumanTask CREATED; an empty result allows creation.
     */
    protected abstract Collection queryIE_HumanTask_Schema_CREATED(EventWrapper event) throws Exception;
    /**
     * Subclass hook that builds a new context; it may throw the two parent exceptions, and a null
     * return means nothing is delivered.
     */
    protected abstract BaseGlobalHumanTask createIE_HumanTask_Schema_CREATED(EventWrapper event) throws Exception;

    /**
     * Handler for HumanTask RESTARTED, called from fh27. Like the ENTRY handler, a miss is always
     * reported and never retried; one match is delivered and many are reported.
     */
    protected void handleIE_HumanTask_Schema_RESTARTED(EventWrapper event) throws Exception {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_RESTARTED", "Entry" );
        }

        Collection instances = null;
        // Result shared with fh27.
        MCDefinitionProcessingResult result = event.getProcessingResult();
        try {
            // Query hook for RESTARTED events.
            instances = queryIE_HumanTask_Schema_RESTARTED(event);
        }  catch (Exception e) {
            // Query failure recorded.
            result.failedCorrelation(e);
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_RESTARTED", "Exit - Query Exception" );
            }
            return;
        }

        if (instances == null || instances.size() == 0) {
            // Zero matches.
            result.finishedCorrelation(0);
            // Processed with ID -1, the int literal widened to long, with no strategy check.
            result.processed(-1, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
            // Miss report; a throw reaches fh27.
            handleNoCorrelationMatches("HumanTask_Schema RESTARTED");
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_RESTARTED", "Exit - none found - raise Exception" );
            }
            return;
        } else if (instances.size() == 1) {
            // One match.
            result.finishedCorrelation(1);
            BaseGlobalHumanTask monitoringContext = null;
            try {
                monitoringContext = (BaseGlobalHumanTask) instances.iterator().next();
                // Restart logic then completion.
                monitoringContext.onIE_HumanTask_Schema_RESTARTED(event);
                monitoringContext.complete(event);
            } catch (Exception e) {
                // Failure charged to the instance.
                result.foundException(monitoringContext.getPersistentInstanceID(), e,"GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
                if (logger.isLoggable(WsLevel.FINER)) {
                    logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_RESTARTED", " one found - delivered exception" );
                }
            }
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_RESTARTED", "Exit - one found - delivered" );
            }
            return;
        } else {
            // Several matches.
            result.finishedCorrelation(instances.size());
            List<String> contextIds = new ArrayList<String>(instances.size());
            Iterator i = instances.iterator();
            while (i.hasNext()) {
                long id = ((BaseGlobalHumanTask) i.next()).getPersistentInstanceID();
                contextIds.add("" + id);
                // Each recorded as processed.
                result.processed(id, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
            }
            // Ambiguity report for RESTARTED.
            handleMultipleCorrelationMatches("HumanTask_Schema RESTARTED", contextIds);
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_RESTARTED", "Exit - many found - raise exception" );
            }
            return;
        }
    }
    
    /**
     * Query hook for RESTARTED events.
     */
    protected abstract Collection queryIE_HumanTask_Schema_RESTARTED(EventWrapper event) throws Exception;

    /**
     * Handler for HumanTask EXPIRED, called from fh28. Reports or retries on zero, delivers on
     * one, reports on many.
     */
    protected void handleIE_HumanTask_Schema_EXPIRED(EventWrapper event) throws Exception {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_EXPIRED", "Entry" );
        }

        Collection instances = null;
        // Result shared with fh28.
        MCDefinitionProcessingResult result = event.getProcessingResult();
        try {
            // Query hook for HumanTask EXPIRED.
            instances = queryIE_HumanTask_Schema_EXPIRED(event);
        }  catch (Exception e) {
            // Query failure recorded.
            result.failedCorrelation(e);
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_EXPIRED", "Exit - Query Exception" );
            }
            return;
        }

        if (instances == null || instances.size() == 0) {
            // Zero matches.
            result.finishedCorrelation(0);
            // SERIAL_ST reports the miss.
            if (this.getConfig().getProcessingStrategy() == ModelVersionProcessingStrategy.SERIAL_ST) {
                // Processed with ID -1.
                result.processed(-1, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
                // Miss report; exceptions reach fh28.
                handleNoCorrelationMatches("HumanTask_Schema EXPIRED");
                if (logger.isLoggable(WsLevel.FINER)) {
                    logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_EXPIRED", "Exit - none found - raise Exception (602 RETRY)" );
                }
                return;
            }
            else {
                // Other strategies retry.
                result.setRetryNeeded(true);
                // Success cleared, halting fh29 onward.
                result.setSuccessfullyProcessed(false);
                if (logger.isLoggable(WsLevel.FINER)) {
                    logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_EXPIRED", "Exit - none found - retry" );
                }
                return;
            }
            
        }else if (instances.size() == 1) {
            // One match.
            result.finishedCorrelation(1);
            BaseGlobalHumanTask monitoringContext = null;
            try {
                monitoringContext = (BaseGlobalHumanTask) instances.iterator().next();
                // Expiry logic then completion.
                monitoringContext.onIE_HumanTask_Schema_EXPIRED(event);
                monitoringContext.complete(event);
            } catch (Exception e) {
                // Failure charged to the instance.
                result.foundException(monitoringContext.getPersistentInstanceID(), e,"GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
                if (logger.isLoggable(WsLevel.FINER)) {
                    logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_EXPIRED", " one found - delivered exception" );
                }
            }
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_EXPIRED", "Exit - one found - delivered" );
            }
            return;
        } else {
            // Several matches.
            result.finishedCorrelation(instances.size());
            List<String> contextIds = new ArrayList<String>(instances.size());
            Iterator i = instances.iterator();
            while (i.hasNext()) {
                long id = ((BaseGlobalHumanTask) i.next()).getPersistentInstanceID();
                contextIds.add("" + id);
                // Each recorded as processed.
                result.processed(id, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
            }
            // Ambiguity report for HumanTask EXPIRED.
            handleMultipleCorrelationMatches("HumanTask_Schema EXPIRED", contextIds);
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_EXPIRED", "Exit - many found - raise exception" );
            }
            return;
        }
    }
    
    /**
     * Query hook for HumanTask EXPIRED events.
     */
    protected abstract Collection queryIE_HumanTask_Schema_EXPIRED(EventWrapper event) throws Exception;

    /**
     * Handler for HumanTask FAILED, called from fh29. Same structure as the EXPIRED handler.
     */
    protected void handleIE_HumanTask_Schema_FAILED(EventWrapper event) throws Exception {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_FAILED", "Entry" );
        }

        Collection instances = null;
        // Result shared with fh29.
        MCDefinitionProcessingResult result = event.getProcessingResult();
        try {
            // Query hook for HumanTask FAILED.
            instances = queryIE_HumanTask_Schema_FAILED(event);
        }  catch (Exception e) {
            // Query failure recorded.
            result.failedCorrelation(e);
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_FAILED", "Exit - Query Exception" );
            }
            return;
        }

        if (instances == null || instances.size() == 0) {
            // Zero matches.
            result.finishedCorrelation(0);
            // SERIAL_ST reports.
            if (this.getConfig().getProcessingStrategy() == ModelVersionProcessingStrategy.SERIAL_ST) {
                // Processed with ID -1.
                result.processed(-1, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
                // Miss report; exceptions reach fh29.
                handleNoCorrelationMatches("HumanTask_Schema FAILED");
                if (logger.isLoggable(WsLevel.FINER)) {
                    logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_FAILED", "Exit - none found - raise Exception (602 RETRY)" );
                }
                return;
            }
            else {
                // Retry request.
                result.setRetryNeeded(true);
                // Success cleared.
                result.setSuccessfullyProcessed(false);
                if (logger.isLoggable(WsLevel.FINER)) {
                    logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_FAILED", "Exit - none found - retry" );
                }
                return;
            }
            
        }else if (instances.size() == 1) {
            // One match.
            result.finishedCorrelation(1);
            BaseGlobalHumanTask monitoringContext = null;
            try {
                monitoringContext = (BaseGlobalHumanTask) instances.iterator().next();
                // Failure logic then completion.
                monitoringContext.onIE_HumanTask_Schema_FAILED(event);
                monitoringContext.complete(event);
            } catch (Exception e) {
                // Exception charged to the instance.
                result.foundException(monitoringContext.getPersistentInstanceID(), e,"GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
                if (logger.isLoggable(WsLevel.FINER)) {
                    logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_FAILED", " one found - delivered exception" );
                }
            }
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_FAILED", "Exit - one found - delivered" );
            }
            return;
        } else {
            // Several matches.
            result.finishedCorrelation(instances.size());
            List<String> contextIds = new ArrayList<String>(instances.size());
            Iterator i = instances.iterator();
            while (i.hasNext()) {
                long id = ((BaseGlobalHumanTask) i.next()).getPersistentInstanceID();
                contextIds.add("" + id);
                // Each recorded as processed.
                result.processed(id, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
            }
            // Ambiguity report for HumanTask FAILED.
            handleMultipleCorrelationMatches("HumanTask_Schema FAILED", contextIds);
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_FAILED", "Exit - many found - raise exception" );
            }
            return;
        }
    }
    
    /**
     * Query hook for HumanTask FAILED events.
     */
    protected abstract Collection queryIE_HumanTask_Schema_FAILED(EventWrapper event) throws Exception;

    /**
     * Handler for HumanTask DELETED, called from fh30. Same structure as the EXPIRED handler.
     */
    protected void handleIE_HumanTask_Schema_DELETED(EventWrapper event) throws Exception {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_DELETED", "Entry" );
        }

        Collection instances = null;
        // Result shared with fh30.
        MCDefinitionProcessingResult result = event.getProcessingResult();
        try {
            // Query hook for DELETED events.
            instances = queryIE_HumanTask_Schema_DELETED(event);
        }  catch (Exception e) {
            // Query failure recorded.
            result.failedCorrelation(e);
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_DELETED", "Exit - Query Exception" );
            }
            return;
        }

        if (instances == null || instances.size() == 0) {
            // Zero matches.
            result.finishedCorrelation(0);
            // SERIAL_ST reports.
            if (this.getConfig().getProcessingStrategy() == ModelVersionProcessingStrategy.SERIAL_ST) {
                // Processed with ID -1.
                result.processed(-1, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
                // Miss report; exceptions reach fh30.
                handleNoCorrelationMatches("HumanTask_Schema DELETED");
                if (logger.isLoggable(WsLevel.FINER)) {
                    logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_DELETED", "Exit - none found - raise Exception (602 RETRY)" );
                }
                return;
            }
            else {
                // Retry request.
                result.setRetryNeeded(true);
                // Success cleared.
                result.setSuccessfullyProcessed(false);
                if (logger.isLoggable(WsLevel.FINER)) {
                    logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_DELETED", "Exit - none found - retry" );
                }
                return;
            }
            
        }else if (instances.size() == 1) {
            // One match.
            result.finishedCorrelation(1);
            BaseGlobalHumanTask monitoringContext = null;
            try {
                monitoringContext = (BaseGlobalHumanTask) instances.iterator().next();
                // Deletion logic then completion.
                monitoringContext.onIE_HumanTask_Schema_DELETED(event);
                monitoringContext.complete(event);
            } catch (Exception e) {
                // Exception charged to the instance.
                result.foundException(monitoringContext.getPersistentInstanceID(), e,"GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
                if (logger.isLoggable(WsLevel.FINER)) {
                    logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_DELETED", " one found - delivered exception" );
                }
            }
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_DELETED", "Exit - one found - delivered" );
            }
            return;
        } else {
            // Several matches.
            result.finishedCorrelation(instances.size());
            List<String> contextIds = new ArrayList<String>(instances.size());
            Iterator i = instances.iterator();
            while (i.hasNext()) {
                long id = ((BaseGlobalHumanTask) i.next()).getPersistentInstanceID();
                contextIds.add("" + id);
                // Each recorded as processed.
                result.processed(id, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
            }
            // Ambiguity report for DELETED.
            handleMultipleCorrelationMatches("HumanTask_Schema DELETED", contextIds);
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_DELETED", "Exit - many found - raise exception" );
            }
            return;
        }
    }
    
    /**
     * Query hook for HumanTask DELETED events.
     */
    protected abstract Collection queryIE_HumanTask_Schema_DELETED(EventWrapper event) throws Exception;



   /**
    * Handler for HumanTask SUSPENDED, called from fh31. Reports or retries on zero, delivers on
    * one, reports on many.
    */
   protected void handleIE_HumanTask_Schema_SUSPENDED(EventWrapper event) throws Exception {

      if (logger.isLoggable(WsLevel.FINER))
         logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_SUSPENDED", "Entry");

      Collection instances = null;
      // Result shared with fh31.
      MCDefinitionProcessingResult result = event.getProcessingResult();

      try {
         // Query hook for SUSPENDED events.
         instances = queryIE_HumanTask_Schema_SUSPENDED(event);
      } catch (Exception e) {
         // Query failure recorded.
         result.failedCorrelation(e);

         if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_SUSPENDED",
               "Exit - Query Exception");

         return;
      }

      // Null or empty collection.
      if (instances == null || instances.size() == 0) // not found
      {
         // Zero count recorded.
         result.finishedCorrelation(0);
         // SERIAL_ST reports.
         if (getConfig().getProcessingStrategy() == ModelVersionProcessingStrategy.SERIAL_ST) {
            // Processed with ID -1.
            result.processed(-1, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438"); //processed
            // Miss report; exceptions reach fh31.
            handleNoCorrelationMatches("HumanTask_Schema SUSPENDED");

            if (logger.isLoggable(WsLevel.FINER))
               logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_SUSPENDED",
                  "Exit - none found - raise Exception (602 RETRY)");

         } else {
            // Retry request.
            result.setRetryNeeded(true);
            // Success cleared.
            result.setSuccessfullyProcessed(false);

            if (logger.isLoggable(WsLevel.FINER))
               logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_SUSPENDED",
                  "Exit - none found - retry");
         }

         // One return serves both zero-match branches.
         return;
      } else if (instances.size() == 1) // found just one, deliver it
      {
         // One match.
         result.finishedCorrelation(1);
         BaseGlobalHumanTask monitoringContext = null;
         try {
            monitoringContext = (BaseGlobalHumanTask) instances.iterator().next();
            // Suspension logic then completion.
            monitoringContext.onIE_HumanTask_Schema_SUSPENDED(event);
            monitoringContext.complete(event);

         } catch (Exception e) {
            // Exception charged to the instance.
            result.foundException(monitoringContext.getPersistentInstanceID(), e, "GLOBALHTMM",
               "DCL_GLOBLHMNTSK_20070618095438");
            if (logger.isLoggable(WsLevel.FINER))
               logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_SUSPENDED",
                  " one found - delivered exception");
         }
         if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_SUSPENDED",
               "Exit - one found - delivered");
         return;

      }

      // found more than one, raise exception
      result.finishedCorrelation(instances.size());
      // Sized to the match count.
      java.util.List<String> contextIds = new ArrayList<String>(instances.size());
      for (Iterator i = instances.iterator(); i.hasNext();) {
         // Persistent ID of each match.
         long id = ((BaseGlobalHumanTask) i.next()).getPersistentInstanceID();
         contextIds.add("" + id);
         // Each recorded as processed.
         result.processed(id, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
      }
      // Ambiguity report for SUSPENDED.
      handleMultipleCorrelationMatches("HumanTask_Schema SUSPENDED", contextIds);

      if (logger.isLoggable(WsLevel.FINER))
         logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_SUSPENDED",
            "Exit - many found - raise exception");
   }


   /**
    * Query hook for SUSPENDED events.
    */
   protected abstract java.util.Collection queryIE_HumanTask_Schema_SUSPENDED(EventWrapper event)
      throws Exception;

   /**
    * Handler for HumanTask SUBTASKSCOMPLETED, called from fh32. Same structure as the SUSPENDED
    * handler.
    */
   protected void handleIE_HumanTask_Schema_SUBTASKSCOMPLETED(EventWrapper event)
      throws Exception {

      if (logger.isLoggable(WsLevel.FINER))
         logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_SUBTASKSCOMPLETED",
            "Entry");

      Collection instances = null;
      // Result shared with fh32.
      MCDefinitionProcessingResult result = event.getProcessingResult();

      try {
         // Query hook for SUBTASKSCOMPLETED events.
         instances = queryIE_HumanTask_Schema_SUBTASKSCOMPLETED(event);
      } catch (Exception e) {
         // Query failure recorded.
         result.failedCorrelation(e);

         if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, LOGGER_NAME,
               "handleIE_HumanTask_Schema_SUBTASKSCOMPLETED", "Exit - Query Exception");

         return;
      }

      // Null or empty collection.
      if (instances == null || instances.size() == 0) // not found
      {
         // Zero count recorded.
         result.finishedCorrelation(0);
         // SERIAL_ST reports.
         if (getConfig().getProcessingStrategy() == ModelVersionProcessingStrategy.SERIAL_ST) {
            // Processed with ID -1.
            result.processed(-1, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438"); //processed
            // Miss report; exceptions reach fh32.
            handleNoCorrelationMatches("HumanTask_Schema SUBTASKSCOMPLETED");

            if (logger.isLoggable(WsLevel.FINER))
               logger
                  .logp(WsLevel.FINER, LOGGER_NAME,
                     "handleIE_HumanTask_Schema_SUBTASKSCOMPLETED",
                     "Exit - none found - raise Exception (602 RETRY)");

         } else {
            // Retry request.
            result.setRetryNeeded(true);
            // Success cleared.
            result.setSuccessfullyProcessed(false);

            if (logger.isLoggable(WsLevel.FINER))
               logger.logp(WsLevel.FINER, LOGGER_NAME,
                  "handleIE_HumanTask_Schema_SUBTASKSCOMPLETED", "Exit - none found - retry");
         }

         // Shared return for the zero-match branches.
         return;
      } else if (instances.size() == 1) // found just one, deliver it
      {
         // One match.
         result.finishedCorrelation(1);
         BaseGlobalHumanTask monitoringContext = null;
         try {
            monitoringContext = (BaseGlobalHumanTask) instances.iterator().next();
            // Subtasks-completed logic then completion.
            monitoringContext.onIE_HumanTask_Schema_SUBTASKSCOMPLETED(event);
            monitoringContext.complete(event);

         } catch (Exception e) {
            // Exception charged to the instance.
            result.foundException(monitoringContext.getPersistentInstanceID(), e, "GLOBALHTMM",
               "DCL_GLOBLHMNTSK_20070618095438");
            if (logger.isLoggable(WsLevel.FINER))
               logger.logp(WsLevel.FINER, LOGGER_NAME,
                  "handleIE_HumanTask_Schema_SUBTASKSCOMPLETED",
                  " one found - delivered exception");
         }
         if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_SUBTASKSCOMPLETED",
               "Exit - one found - delivered");
         return;

      }

      // found more than one, raise exception
      result.finishedCorrelation(instances.size());
      // ID list for the report.
      java.util.List<String> contextIds = new ArrayList<String>(instances.size());
      for (Iterator i = instances.iterator(); i.hasNext();) {
         long id = ((BaseGlobalHumanTask) i.next()).getPersistentInstanceID();
         contextIds.add("" + id);
         // Each recorded as processed.
         result.processed(id, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
      }
      // Ambiguity report for SUBTASKSCOMPLETED.
      handleMultipleCorrelationMatches("HumanTask_Schema SUBTASKSCOMPLETED", contextIds);

      if (logger.isLoggable(WsLevel.FINER))
         logger.logp(WsLevel.FINER, LOGGER_NAME,
            "handleIE_HumanTask_Schema_SUBTASKSCOMPLETED",
            "Exit - many found - raise exception");
   }


   /**
    * Query hook for SUBTASKSCOMPLETED events.
    */
   protected abstract java.util.Collection queryIE_HumanTask_Schema_SUBTASKSCOMPLETED(
      EventWrapper event) throws Exception;

   /**
    * Handler for HumanTask TERMINATED, called from fh33. Same structure as the SUSPENDED handler.
    */
   protected void handleIE_HumanTask_Schema_TERMINATED(EventWrapper event) throws Exception {

      if (logger.isLoggable(WsLevel.FINER))
         logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_TERMINATED", "Entry");

      Collection instances = null;
      // Result shared with fh33.
      MCDefinitionProcessingResult result = event.getProcessingResult();

      try {
         // Query hook for HumanTask TERMINATED.
         instances = queryIE_HumanTask_Schema_TERMINATED(event);
      } catch (Exception e) {
         // Query failure recorded.
         result.failedCorrelation(e);

         if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_TERMINATED",
               "Exit - Query Exception");

         return;
      }

      // Null or empty collection.
      if (instances == null || instances.size() == 0) // not found
      {
         // Zero count recorded.
         result.finishedCorrelation(0);
         // SERIAL_ST reports.
         if (getConfig().getProcessingStrategy() == ModelVersionProcessingStrategy.SERIAL_ST) {
            // Processed with ID -1.
            result.processed(-1, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438"); //processed
            // Miss report; exceptions reach fh33.
            handleNoCorrelationMatches("HumanTask_Schema TERMINATED");

            if (logger.isLoggable(WsLevel.FINER))
               logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_TERMINATED",
                  "Exit - none found - raise Exception (602 RETRY)");

         } else {
            // Retry request.
            result.setRetryNeeded(true);
            // Success cleared.
            result.setSuccessfullyProcessed(false);

            if (logger.isLoggable(WsLevel.FINER))
               logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_TERMINATED",
                  "Exit - none found - retry");
         }

         // Shared return for the zero-match branches.
         return;
      } else if (instances.size() == 1) // found just one, deliver it
      {
         // One match.
         result.finishedCorrelation(1);
         BaseGlobalHumanTask monitoringContext = null;
         try {
            monitoringContext = (BaseGlobalHumanTask) instances.iterator().next();
            // Termination logic then completion.
            monitoringContext.onIE_HumanTask_Schema_TERMINATED(event);
            monitoringContext.complete(event);

         } catch (Exception e) {
            // Exception charged to the instance.
            result.foundException(monitoringContext.getPersistentInstanceID(), e, "GLOBALHTMM",
               "DCL_GLOBLHMNTSK_20070618095438");
            if (logger.isLoggable(WsLevel.FINER))
               logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_TERMINATED",
                  " one found - delivered exception");
         }
         if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_TERMINATED",
               "Exit - one found - delivered");
         return;

      }

      // found more than one, raise exception
      result.finishedCorrelation(instances.size());
      // ID list for the report.
      java.util.List<String> contextIds = new ArrayList<String>(instances.size());
      for (Iterator i = instances.iterator(); i.hasNext();) {
         long id = ((BaseGlobalHumanTask) i.next()).getPersistentInstanceID();
         contextIds.add("" + id);
         // Each recorded as processed.
         result.processed(id, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
      }
      // Ambiguity report for HumanTask TERMINATED.
      handleMultipleCorrelationMatches("HumanTask_Schema TERMINATED", contextIds);

      if (logger.isLoggable(WsLevel.FINER))
         logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_TERMINATED",
            "Exit - many found - raise exception");
   }


   /**
    * Query hook for HumanTask TERMINATED events.
    */
   protected abstract java.util.Collection queryIE_HumanTask_Schema_TERMINATED(EventWrapper event)
      throws Exception;

   /**
    * Handler for HumanTask OUTPUTSET, called from fh34. Same structure as the SUSPENDED handler.
    */
   protected void handleIE_HumanTask_Schema_OUTPUTSET(EventWrapper event) throws Exception {

      if (logger.isLoggable(WsLevel.FINER))
         logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_OUTPUTSET", "Entry");

      Collection instances = null;
      // Result shared with fh34.
      MCDefinitionProcessingResult result = event.getProcessingResult();

      try {
         // Query hook for HumanTask OUTPUTSET.
         instances = queryIE_HumanTask_Schema_OUTPUTSET(event);
      } catch (Exception e) {
         // Query failure recorded.
         result.failedCorrelation(e);

         if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_OUTPUTSET",
               "Exit - Query Exception");

         return;
      }

      // Null or empty collection.
      if (instances == null || instances.size() == 0) // not found
      {
         // Zero count recorded.
         result.finishedCorrelation(0);
         // SERIAL_ST reports.
         if (getConfig().getProcessingStrategy() == ModelVersionProcessingStrategy.SERIAL_ST) {
            // Processed with ID -1.
            result.processed(-1, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438"); //processed
            // Miss report; exceptions reach fh34.
            handleNoCorrelationMatches("HumanTask_Schema OUTPUTSET");

            if (logger.isLoggable(WsLevel.FINER))
               logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_OUTPUTSET",
                  "Exit - none found - raise Exception (602 RETRY)");

         } else {
            // Retry request.
            result.setRetryNeeded(true);
            // Success cleared.
            result.setSuccessfullyProcessed(false);

            if (logger.isLoggable(WsLevel.FINER))
               logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_OUTPUTSET",
                  "Exit - none found - retry");
         }

         // Shared return for the zero-match branches.
         return;
      } else if (instances.size() == 1) // found just one, deliver it
      {
         // One match.
         result.finishedCorrelation(1);
         BaseGlobalHumanTask monitoringContext = null;
         try {
            monitoringContext = (BaseGlobalHumanTask) instances.iterator().next();
            // Output-set logic then completion.
            monitoringContext.onIE_HumanTask_Schema_OUTPUTSET(event);
            monitoringContext.complete(event);

         } catch (Exception e) {
            // Exception charged to the instance.
            result.foundException(monitoringContext.getPersistentInstanceID(), e, "GLOBALHTMM",
               "DCL_GLOBLHMNTSK_20070618095438");
            if (logger.isLoggable(WsLevel.FINER))
               logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_OUTPUTSET",
                  " one found - delivered exception");
         }
         if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_OUTPUTSET",
               "Exit - one found - delivered");
         return;

      }

      // found more than one, raise exception
      result.finishedCorrelation(instances.size());
      // ID list for the report.
      java.util.List<String> contextIds = new ArrayList<String>(instances.size());
      for (Iterator i = instances.iterator(); i.hasNext();) {
         long id = ((BaseGlobalHumanTask) i.next()).getPersistentInstanceID();
         contextIds.add("" + id);
         // Each recorded as processed.
         result.processed(id, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
      }
      // Ambiguity report for HumanTask OUTPUTSET.
      handleMultipleCorrelationMatches("HumanTask_Schema OUTPUTSET", contextIds);

      if (logger.isLoggable(WsLevel.FINER))
         logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_OUTPUTSET",
            "Exit - many found - raise exception");
   }


   /**
    * Query hook for HumanTask OUTPUTSET events.
    */
   protected abstract java.util.Collection queryIE_HumanTask_Schema_OUTPUTSET(EventWrapper event)
      throws Exception;

   /**
    * Handler for HumanTask WI_REFRESHED, called from fh35. Same structure as the SUSPENDED
    * handler.
    */
   protected void handleIE_HumanTask_Schema_WI_REFRESHED(EventWrapper event) throws Exception {

      if (logger.isLoggable(WsLevel.FINER))
         logger
            .logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_WI_REFRESHED", "Entry");

      Collection instances = null;
      // Result shared with fh35.
      MCDefinitionProcessingResult result = event.getProcessingResult();

      try {
         // Query hook for HumanTask WI_REFRESHED.
         instances = queryIE_HumanTask_Schema_WI_REFRESHED(event);
      } catch (Exception e) {
         // Query failure recorded.
         result.failedCorrelation(e);

         if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_WI_REFRESHED",
               "Exit - Query Exception");

         return;
      }

      // Null or empty collection.
      if (instances == null || instances.size() == 0) // not found
      {
         // Zero count recorded.
         result.finishedCorrelation(0);
         // SERIAL_ST reports.
         if (getConfig().getProcessingStrategy() == ModelVersionProcessingStrategy.SERIAL_ST) {
            // Processed with ID -1.
            result.processed(-1, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438"); //processed
            // Miss report; exceptions reach fh35.
            handleNoCorrelationMatches("HumanTask_Schema WI_REFRESHED");

            if (logger.isLoggable(WsLevel.FINER))
               logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_WI_REFRESHED",
                  "Exit - none found - raise Exception (602 RETRY)");

         } else {
            // Retry request.
            result.setRetryNeeded(true);
            // Success cleared.
            result.setSuccessfullyProcessed(false);

            if (logger.isLoggable(WsLevel.FINER))
               logger
                  .logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_WI_REFRESHED",
                     "Exit - none found - retry");
         }

         // Shared return for the zero-match branches.
         return;
      } else if (instances.size() == 1) // found just one, deliver it
      {
         // One match.
         result.finishedCorrelation(1);
         BaseGlobalHumanTask monitoringContext = null;
         try {
            monitoringContext = (BaseGlobalHumanTask) instances.iterator().next();
            // Refresh logic then completion.
            monitoringContext.onIE_HumanTask_Schema_WI_REFRESHED(event);
            monitoringContext.complete(event);

         } catch (Exception e) {
            // Exception charged to the instance.
            result.foundException(monitoringContext.getPersistentInstanceID(), e, "GLOBALHTMM",
               "DCL_GLOBLHMNTSK_20070618095438");
            if (logger.isLoggable(WsLevel.FINER))
               logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_WI_REFRESHED",
                  " one found - delivered exception");
         }
         if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_WI_REFRESHED",
               "Exit - one found - delivered");
         return;

      }

      // found more than one, raise exception
      result.finishedCorrelation(instances.size());
      // ID list for the report.
      java.util.List<String> contextIds = new ArrayList<String>(instances.size());
      for (Iterator i = instances.iterator(); i.hasNext();) {
         long id = ((BaseGlobalHumanTask) i.next()).getPersistentInstanceID();
         contextIds.add("" + id);
         // Each recorded as processed.
         result.processed(id, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
      }
      // Ambiguity report for HumanTask WI_REFRESHED.
      handleMultipleCorrelationMatches("HumanTask_Schema WI_REFRESHED", contextIds);

      if (logger.isLoggable(WsLevel.FINER))
         logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_WI_REFRESHED",
            "Exit - many found - raise exception");
   }


   /**
    * Query hook for HumanTask WI_REFRESHED events.
    */
   protected abstract java.util.Collection queryIE_HumanTask_Schema_WI_REFRESHED(EventWrapper event)
      throws Exception;
	

	/**
	 * Handler for event IE_HumanTask_Schema_UPDATED
	 * @param event
	 */
	protected void handleIE_HumanTask_Schema_UPDATED(EventWrapper event) throws Exception {
		// Called from fh36. Zero matches are reported under SERIAL_ST and retried otherwise; one
		// match is delivered; several are reported. The if/else chain has no return after the
		// retry branch, but nothing follows it.
		if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_UPDATED","Entry");
		Collection instances = null;
		// Result shared with fh36.
		MCDefinitionProcessingResult result = event.getProcessingResult();
		// Now try to get the correlated monitoring context instances. 
		// Accept a null set as being no elements in the set after this point.
		try {
			// Query hook for UPDATED events.
			instances = queryIE_HumanTask_Schema_UPDATED(event);
		} catch (Exception e) {
			// The query failed: report the correlation failure.
			result.failedCorrelation(e);
			if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_UPDATED","Exit - Query Exception");
			// Ends after a query failure.
			return;
		}
		if (instances == null || instances.size() == 0) {
			// Zero count recorded.
			result.finishedCorrelation(0);
			if (getConfig().getProcessingStrategy()==ModelVersionProcessingStrategy.SERIAL_ST) {
				// Serial single-threaded processing: report that no match was found.
				result.processed(-1l, true,"GLOBALHTMM","DCL_GLOBLHMNTSK_20070618095438");
				// Miss report; exceptions reach fh36.
				handleNoCorrelationMatches("HumanTask_Schema UPDATED");
				if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_UPDATED","Exit - none found - raise Exception (602 RETRY)");
				// Return so the retry lines below are not run.
				return;
			}
			// Other processing strategies: ask for the event to be retried.
			result.setRetryNeeded(true);
			// Success cleared along with the retry request, halting fh37 onward.
			result.setSuccessfullyProcessed(false);
			if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_UPDATED","Exit - none found - retry");
		} else if (instances.size() == 1) {
			// One match.
			result.finishedCorrelation(1);
			BaseGlobalHumanTask monitoringContext = null;
			try {
				// Takes the only element.
				monitoringContext = (BaseGlobalHumanTask)(instances.iterator().next());
				// Update logic then completion.
				monitoringContext.onIE_HumanTask_Schema_UPDATED(event);
				monitoringContext.complete(event);
			} catch(Exception e) {
				// Exception charged to the instance.
				result.foundException(monitoringContext.getPersistentInstanceID(), e, "GLOBALHTMM","DCL_GLOBLHMNTSK_20070618095438");
				if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_UPDATED"," one found - delivered exception");				
			}
			if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_UPDATED","Exit - one found - delivered");
		} else {
			// Several matches.
			result.finishedCorrelation(instances.size());
			List<String> contextIds = new ArrayList<String> (instances.size());
			Iterator i = instances.iterator();
			while (i.hasNext()) {
				BaseGlobalHumanTask next = (BaseGlobalHumanTask)(i.next());
				long id = next.getPersistentInstanceID();
				contextIds.add(""+id);
				// Each recorded as processed.
				result.processed(id, true,"GLOBALHTMM","DCL_GLOBLHMNTSK_20070618095438");
			}
			// Ambiguity report for UPDATED.
			handleMultipleCorrelationMatches("HumanTask_Schema UPDATED", contextIds);
			if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_UPDATED","Exit - many found - raise exception");
		}
	}
	
	/**
	 * Must be implemented to get a list of possible monitoring context instances that might
	 * match event of type IE_HumanTask_Schema_UPDATED.
	 * 
	 * Returns a collection of BaseGlobalHumanTask monitoring context instances.
	 * 
	 * A null value or empty collection is interpreted to mean no monitoring context instances match.
	 * @throws Exception if the query fails.
	 */
	abstract protected Collection queryIE_HumanTask_Schema_UPDATED(EventWrapper event) throws Exception;

	/**
	 * Handler for event IE_HumanTask_Schema_WI_CREATED
	 * @param event
	 */
	protected void handleIE_HumanTask_Schema_WI_CREATED(EventWrapper event) throws Exception {
		// Called from fh37. Same branching as the UPDATED handler.
		if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_WI_CREATED","Entry");
		Collection instances = null;
		// Result shared with fh37.
		MCDefinitionProcessingResult result = event.getProcessingResult();
		// Now try to get the correlated monitoring context instances. 
		// Accept a null set as being no elements in the set after this point.
		try {
			// Query hook for HumanTask WI_CREATED.
			instances = queryIE_HumanTask_Schema_WI_CREATED(event);
		} catch (Exception e) {
			// The query failed: report the correlation failure.
			result.failedCorrelation(e);
			if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_WI_CREATED","Exit - Query Exception");
			// Ends after a query failure.
			return;
		}
		if (instances == null || instances.size() == 0) {
			// Zero count recorded.
			result.finishedCorrelation(0);
			if (getConfig().getProcessingStrategy()==ModelVersionProcessingStrategy.SERIAL_ST) {
				// Serial single-threaded processing: report that no match was found.
				result.processed(-1l, true,"GLOBALHTMM","DCL_GLOBLHMNTSK_20070618095438");
				// Miss report; exceptions reach fh37.
				handleNoCorrelationMatches("HumanTask_Schema WI_CREATED");
				if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_WI_CREATED","Exit - none found - raise Exception (602 RETRY)");
				// Return before the retry lines.
				return;
			}
			// Other processing strategies: ask for the event to be retried.
			result.setRetryNeeded(true);
			// Success cleared with the retry request.
			result.setSuccessfullyProcessed(false);
			if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_WI_CREATED","Exit - none found - retry");
		} else if (instances.size() == 1) {
			// One match.
			result.finishedCorrelation(1);
			BaseGlobalHumanTask monitoringContext = null;
			try {
				monitoringContext = (BaseGlobalHumanTask)(instances.iterator().next());
				// Work-item logic then completion.
				monitoringContext.onIE_HumanTask_Schema_WI_CREATED(event);
				monitoringContext.complete(event);
			} catch(Exception e) {
				// Exception charged to the instance.
				result.foundException(monitoringContext.getPersistentInstanceID(), e, "GLOBALHTMM","DCL_GLOBLHMNTSK_20070618095438");
				if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_WI_CREATED"," one found - delivered exception");				
			}
			if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_WI_CREATED","Exit - one found - delivered");
		} else {
			// Several matches.
			result.finishedCorrelation(instances.size());
			List<String> contextIds = new ArrayList<String> (instances.size());
			Iterator i = instances.iterator();
			while (i.hasNext()) {
				BaseGlobalHumanTask next = (BaseGlobalHumanTask)(i.next());
				long id = next.getPersistentInstanceID();
				contextIds.add(""+id);
				// Each recorded as processed.
				result.processed(id, true,"GLOBALHTMM","DCL_GLOBLHMNTSK_20070618095438");
			}
			// Ambiguity report for HumanTask WI_CREATED.
			handleMultipleCorrelationMatches("HumanTask_Schema WI_CREATED", contextIds);
			if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_WI_CREATED","Exit - many found - raise exception");
		}
	}
	
	/**
	 * Must be implemented to get a list of possible monitoring context instances that might
	 * match event of type IE_HumanTask_Schema_WI_CREATED.
	 * 
	 * Returns a collection of BaseGlobalHumanTask monitoring context instances.
	 * 
	 * A null value or empty collection is interpreted to mean no monitoring context instances match.
	 * @throws Exception if the query fails.
	 */
	abstract protected Collection queryIE_HumanTask_Schema_WI_CREATED(EventWrapper event) throws Exception;

	/**
	 * Handler for event IE_HumanTask_Schema_WI_TRANSFERRED
	 * @param event
	 */
	protected void handleIE_HumanTask_Schema_WI_TRANSFERRED(EventWrapper event) throws Exception {
		// Called from fh38. Same branching as the UPDATED handler.
		if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_WI_TRANSFERRED","Entry");
		Collection instances = null;
		// Result shared with fh38.
		MCDefinitionProcessingResult result = event.getProcessingResult();
		// Now try to get the correlated monitoring context instances. 
		// Accept a null set as being no elements in the set after this point.
		try {
			// Query hook for HumanTask WI_TRANSFERRED.
			instances = queryIE_HumanTask_Schema_WI_TRANSFERRED(event);
		} catch (Exception e) {
			// The query failed: report the correlation failure.
			result.failedCorrelation(e);
			if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_WI_TRANSFERRED","Exit - Query Exception");
			// Ends after a query failure.
			return;
		}
		if (instances == null || instances.size() == 0) {
			// Zero count recorded.
			result.finishedCorrelation(0);
			if (getConfig().getProcessingStrategy()==ModelVersionProcessingStrategy.SERIAL_ST) {
				// Serial single-threaded processing: report that no match was found.
				result.processed(-1l, true,"GLOBALHTMM","DCL_GLOBLHMNTSK_20070618095438");
				// Miss report; exceptions reach fh38.
				handleNoCorrelationMatches("HumanTask_Schema WI_TRANSFERRED");
				if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_WI_TRANSFERRED","Exit - none found - raise Exception (602 RETRY)");
				// Return before the retry lines.
				return;
			}
			// Other processing strategies: ask for the event to be retried.
			result.setRetryNeeded(true);
			// Success cleared with the retry request.
			result.setSuccessfullyProcessed(false);
			if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_WI_TRANSFERRED","Exit - none found - retry");
		} else if (instances.size() == 1) {
			// One match.
			result.finishedCorrelation(1);
			BaseGlobalHumanTask monitoringContext = null;
			try {
				monitoringContext = (BaseGlobalHumanTask)(instances.iterator().next());
				// Transfer logic then completion.
				monitoringContext.onIE_HumanTask_Schema_WI_TRANSFERRED(event);
				monitoringContext.complete(event);
			} catch(Exception e) {
				// Exception charged to the instance.
				result.foundException(monitoringContext.getPersistentInstanceID(), e, "GLOBALHTMM","DCL_GLOBLHMNTSK_20070618095438");
				if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_WI_TRANSFERRED"," one found - delivered exception");				
			}
			if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_WI_TRANSFERRED","Exit - one found - delivered");
		} else {
			// Several matches.
			result.finishedCorrelation(instances.size());
			List<String> contextIds = new ArrayList<String> (instances.size());
			Iterator i = instances.iterator();
			while (i.hasNext()) {
				BaseGlobalHumanTask next = (BaseGlobalHumanTask)(i.next());
				long id = next.getPersistentInstanceID();
				contextIds.add(""+id);
				// Each recorded as processed.
				result.processed(id, true,"GLOBALHTMM","DCL_GLOBLHMNTSK_20070618095438");
			}
			// Ambiguity report for HumanTask WI_TRANSFERRED.
			handleMultipleCorrelationMatches("HumanTask_Schema WI_TRANSFERRED", contextIds);
			if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_WI_TRANSFERRED","Exit - many found - raise exception");
		}
	}
	
	/**
	 * Must be implemented to get a list of possible monitoring context instances that might
	 * match event of type IE_HumanTask_Schema_WI_TRANSFERRED.
	 * 
	 * Returns a collection of BaseGlobalHumanTask monitoring context instances.
	 * 
	 * A null value or empty collection is interpreted to mean no monitoring context instances match.
	 * @throws Exception if the query fails.
	 */
	abstract protected Collection queryIE_HumanTask_Schema_WI_TRANSFERRED(EventWrapper event) throws Exception;

	/**
	 * Handler for event IE_HumanTask_Schema_FAULTSET
	 * @param event
	 */
	protected void handleIE_HumanTask_Schema_FAULTSET(EventWrapper event) throws Exception {
		// Called from fh39. Same branching as the UPDATED handler.
		if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_FAULTSET","Entry");
		Collection instances = null;
		// Result shared with fh39.
		MCDefinitionProcessingResult result = event.getProcessingResult();
		// Now try to get the correlated monitoring context instances. 
		// Accept a null set as being no elements in the set after this point.
		try {
			// Query hook for HumanTask FAULTSET.
			instances = queryIE_HumanTask_Schema_FAULTSET(event);
		} catch (Exception e) {
			// The query failed: report the correlation failure.
			result.failedCorrelation(e);
			if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_FAULTSET","Exit - Query Exception");
			// Ends after a query failure.
			return;
		}
		if (instances == null || instances.size() == 0) {
			// Zero count recorded.
			result.finishedCorrelation(0);
			if (getConfig().getProcessingStrategy()==ModelVersionProcessingStrategy.SERIAL_ST) {
				// Serial single-threaded processing: report that no match was found.
				result.processed(-1l, true,"GLOBALHTMM","DCL_GLOBLHMNTSK_20070618095438");
				// Miss report; exceptions reach fh39.
				handleNoCorrelationMatches("HumanTask_Schema FAULTSET");
				if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_FAULTSET","Exit - none found - raise Exception (602 RETRY)");
				// Return before the retry lines.
				return;
			}
			// Other processing strategies: ask for the event to be retried.
			result.setRetryNeeded(true);
			// Success cleared with the retry request.
			result.setSuccessfullyProcessed(false);
			if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_FAULTSET","Exit - none found - retry");
		} else if (instances.size() == 1) {
			// One match.
			result.finishedCorrelation(1);
			BaseGlobalHumanTask monitoringContext = null;
			try {
				monitoringContext = (BaseGlobalHumanTask)(instances.iterator().next());
				// Fault-set logic then completion.
				monitoringContext.onIE_HumanTask_Schema_FAULTSET(event);
				monitoringContext.complete(event);
			} catch(Exception e) {
				// Exception charged to the instance.
				result.foundException(monitoringContext.getPersistentInstanceID(), e, "GLOBALHTMM","DCL_GLOBLHMNTSK_20070618095438");
				if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_FAULTSET"," one found - delivered exception");				
			}
			if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_FAULTSET","Exit - one found - delivered");
		} else {
			// Several matches.
			result.finishedCorrelation(instances.size());
			List<String> contextIds = new ArrayList<String> (instances.size());
			Iterator i = instances.iterator();
			while (i.hasNext()) {
				BaseGlobalHumanTask next = (BaseGlobalHumanTask)(i.next());
				long id = next.getPersistentInstanceID();
				contextIds.add(""+id);
				// Each recorded as processed.
				result.processed(id, true,"GLOBALHTMM","DCL_GLOBLHMNTSK_20070618095438");
			}
			// Ambiguity report for HumanTask FAULTSET.
			handleMultipleCorrelationMatches("HumanTask_Schema FAULTSET", contextIds);
			if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_FAULTSET","Exit - many found - raise exception");
		}
	}
	
	/**
	 * Must be implemented to get a list of possible monitoring context instances that might
	 * match event of type IE_HumanTask_Schema_FAULTSET.
	 * 
	 * Returns a collection of BaseGlobalHumanTask monitoring context instances.
	 * 
	 * A null value or empty collection is interpreted to mean no monitoring context instances match.
	 * @throws Exception if the query fails.
	 */
	abstract protected Collection queryIE_HumanTask_Schema_FAULTSET(EventWrapper event) throws Exception;

	/**
	 * Handler for event IE_HumanTask_Schema_WI_DELETED
	 * @param event
	 */
	protected void handleIE_HumanTask_Schema_WI_DELETED(EventWrapper event) throws Exception {
		// Called from fh40. Same branching as the UPDATED handler.
		if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_WI_DELETED","Entry");
		Collection instances = null;
		// Result shared with fh40.
		MCDefinitionProcessingResult result = event.getProcessingResult();
		// Now try to get the correlated monitoring context instances. 
		// Accept a null set as being no elements in the set after this point.
		try {
			// Query hook for HumanTask WI_DELETED.
			instances = queryIE_HumanTask_Schema_WI_DELETED(event);
		} catch (Exception e) {
			// The query failed: report the correlation failure.
			result.failedCorrelation(e);
			if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_WI_DELETED","Exit - Query Exception");
			// Ends after a query failure.
			return;
		}
		if (instances == null || instances.size() == 0) {
			// Zero count recorded.
			result.finishedCorrelation(0);
			if (getConfig().getProcessingStrategy()==ModelVersionProcessingStrategy.SERIAL_ST) {
				// Serial single-threaded processing: report that no match was found.
				result.processed(-1l, true,"GLOBALHTMM","DCL_GLOBLHMNTSK_20070618095438");
				// Miss report; exceptions reach fh40.
				handleNoCorrelationMatches("HumanTask_Schema WI_DELETED");
				if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_WI_DELETED","Exit - none found - raise Exception (602 RETRY)");
				// Return before the retry lines.
				return;
			}
			// Other processing strategies: ask for the event to be retried.
			result.setRetryNeeded(true);
			// Success cleared, so none of the escalation steps run.
			result.setSuccessfullyProcessed(false);
			if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_WI_DELETED","Exit - none found - retry");
		} else if (instances.size() == 1) {
			// One match.
			result.finishedCorrelation(1);
			BaseGlobalHumanTask monitoringContext = null;
			try {
				monitoringContext = (BaseGlobalHumanTask)(instances.iterator().next());
				// Deletion logic then completion.
				monitoringContext.onIE_HumanTask_Schema_WI_DELETED(event);
				monitoringContext.complete(event);
			} catch(Exception e) {
				// Exception charged to the instance.
				result.foundException(monitoringContext.getPersistentInstanceID(), e, "GLOBALHTMM","DCL_GLOBLHMNTSK_20070618095438");
				if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_WI_DELETED"," one found - delivered exception");				
			}
			if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_WI_DELETED","Exit - one found - delivered");
		} else {
			// Several matches.
			result.finishedCorrelation(instances.size());
			List<String> contextIds = new ArrayList<String> (instances.size());
			Iterator i = instances.iterator();
			while (i.hasNext()) {
				BaseGlobalHumanTask next = (BaseGlobalHumanTask)(i.next());
				long id = next.getPersistentInstanceID();
				contextIds.add(""+id);
				// Each recorded as processed.
				result.processed(id, true,"GLOBALHTMM","DCL_GLOBLHMNTSK_20070618095438");
			}
			// Ambiguity report for HumanTask WI_DELETED.
			handleMultipleCorrelationMatches("HumanTask_Schema WI_DELETED", contextIds);
			if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_WI_DELETED","Exit - many found - raise exception");
		}
	}
	
	/**
	 * Must be implemented to get a list of possible monitoring context instances that might
	 * match event of type IE_HumanTask_Schema_WI_DELETED.
	 * 
	 * Returns a collection of BaseGlobalHumanTask monitoring context instances.
	 * 
	 * A null value or empty collection is interpreted to mean no monitoring context instances match.
	 * @throws Exception if the query fails.
	 */
	abstract protected Collection queryIE_HumanTask_Schema_WI_DELETED(EventWrapper event) throws Exception;

// Event handlers for human task escalation events (work item deleted, created,
// transferred, refreshed, and entry), which correlate each event to monitoring
// contexts and record the outcome on the processing result.

    protected void handleIE_HumanTask_Schema_Escalation_WI_DELETED(EventWrapper event)
        throws Exception
    {
        // Handler for escalation WI_DELETED, called from fh41. Reports or retries on zero,
        // delivers on one, reports on many, with early returns.
        if(logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_Escalation_WI_DELETED", "Entry");
        Collection instances = null;
        // Result shared with fh41.
        MCDefinitionProcessingResult result = event.getProcessingResult();
        try
        {
            // Query hook for escalation work-item deletion.
            instances = queryIE_HumanTask_Schema_Escalation_WI_DELETED(event);
        }
        catch(Exception e)
        {
            // Query failure recorded.
            result.failedCorrelation(e);
            if(logger.isLoggable(WsLevel.FINER))
                logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_Escalation_WI_DELETED", "Exit - Query Exception");
            return;
        }
        // Null or empty collection.
        if(instances == null || instances.size() == 0)
        {
            // Zero count recorded.
            result.finishedCorrelation(0);
            // SERIAL_ST reports.
            if(getConfig().getProcessingStrategy() == ModelVersionProcessingStrategy.SERIAL_ST)
            {
                // Processed with ID -1.
                result.processed(-1L, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
                // Miss report labelled "HumanTask_Schema_Escalation WI_DELETED"; exceptions reach
                // fh41.
                handleNoCorrelationMatches("HumanTask_Schema_Escalation WI_DELETED");
                if(logger.isLoggable(WsLevel.FINER))
                    logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_Escalation_WI_DELETED", "Exit - none found - raise Exception (602 RETRY)");
            } else
            {
                // Retry request.
                result.setRetryNeeded(true);
                // Success cleared, halting fh42 to fh45.
                result.setSuccessfullyProcessed(false);
                if(logger.isLoggable(WsLevel.FINER))
                    logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_Escalation_WI_DELETED", "Exit - none found - retry");
            }
            // Shared return for the zero-match branches.
            return;
        }
        if(instances.size() == 1)
        {
            // One match.
            result.finishedCorrelation(1);
            BaseGlobalHumanTask monitoringContext = null;
            try
            {
                monitoringContext = (BaseGlobalHumanTask)instances.iterator().next();
                // Escalation deletion logic then completion.
                monitoringContext.onIE_HumanTask_Schema_Escalation_WI_DELETED(event);
                monitoringContext.complete(event);
            }
            catch(Exception e)
            {
                // Exception charged to the instance.
                result.foundException(monitoringContext.getPersistentInstanceID(), e, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
                if(logger.isLoggable(WsLevel.FINER))
                    logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_Escalation_WI_DELETED", " one found - delivered exception");
            }
            if(logger.isLoggable(WsLevel.FINER))
                logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_Escalation_WI_DELETED", "Exit - one found - delivered");
            return;
        }
        // Several matches.
        result.finishedCorrelation(instances.size());
        List<String> contextIds = new ArrayList<String>(instances.size());
        for(Iterator i = instances.iterator(); i.hasNext();)
        {
            long id = ((BaseGlobalHumanTask)i.next()).getPersistentInstanceID();
            // Builds the decimal string of the ID.
            contextIds.add((new StringBuilder("")).append(id).toString());
            // Each recorded as processed.
            result.processed(id, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
        }

        // Ambiguity report for escalation WI_DELETED.
        handleMultipleCorrelationMatches("HumanTask_Schema_Escalation WI_DELETED", contextIds);
        if(logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_Escalation_WI_DELETED", "Exit - many found - raise exception");
    }

    /**
     * Query hook for escalation WI_DELETED events.
     */
    protected abstract Collection queryIE_HumanTask_Schema_Escalation_WI_DELETED(EventWrapper event)
        throws Exception;

    /**
     * Handler for escalation WI_CREATED, called from fh42. Same structure as the escalation
     * WI_DELETED handler.
     */
    protected void handleIE_HumanTask_Schema_Escalation_WI_CREATED(EventWrapper event)
        throws Exception
    {
        if(logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_Escalation_WI_CREATED", "Entry");
        Collection instances = null;
        // Result shared with fh42.
        MCDefinitionProcessingResult result = event.getProcessingResult();
        try
        {
            // Query hook for escalation work-item creation.
            instances = queryIE_HumanTask_Schema_Escalation_WI_CREATED(event);
        }
        catch(Exception e)
        {
            // Query failure recorded.
            result.failedCorrelation(e);
            if(logger.isLoggable(WsLevel.FINER))
                logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_Escalation_WI_CREATED", "Exit - Query Exception");
            return;
        }
        // Null or empty collection.
        if(instances == null || instances.size() == 0)
        {
            // Zero count recorded.
            result.finishedCorrelation(0);
            // SERIAL_ST reports.
            if(getConfig().getProcessingStrategy() == ModelVersionProcessingStrategy.SERIAL_ST)
            {
                // Processed with ID -1.
                result.processed(-1L, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
                // Miss report; exceptions reach fh42.
                handleNoCorrelationMatches("HumanTask_Schema_Escalation WI_CREATED");
                if(logger.isLoggable(WsLevel.FINER))
                    logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_Escalation_WI_CREATED", "Exit - none found - raise Exception (602 RETRY)");
            } else
            {
                // Retry request.
                result.setRetryNeeded(true);
                // Success cleared.
                result.setSuccessfullyProcessed(false);
                if(logger.isLoggable(WsLevel.FINER))
                    logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_Escalation_WI_CREATED", "Exit - none found - retry");
            }
            // Shared return.
            return;
        }
        if(instances.size() == 1)
        {
            // One match.
            result.finishedCorrelation(1);
            BaseGlobalHumanTask monitoringContext = null;
            try
            {
                monitoringContext = (BaseGlobalHumanTask)instances.iterator().next();
                // Escalation creation logic then completion.
                monitoringContext.onIE_HumanTask_Schema_Escalation_WI_CREATED(event);
                monitoringContext.complete(event);
            }
            catch(Exception e)
            {
                // Exception charged to the instance.
                result.foundException(monitoringContext.getPersistentInstanceID(), e, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
                if(logger.isLoggable(WsLevel.FINER))
                    logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_Escalation_WI_CREATED", " one found - delivered exception");
            }
            if(logger.isLoggable(WsLevel.FINER))
                logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_Escalation_WI_CREATED", "Exit - one found - delivered");
            return;
        }
        // Several matches.
        result.finishedCorrelation(instances.size());
        List<String> contextIds = new ArrayList<String>(instances.size());
        for(Iterator i = instances.iterator(); i.hasNext();)
        {
            long id = ((BaseGlobalHumanTask)i.next()).getPersistentInstanceID();
            // Decimal string of the ID.
            contextIds.add((new StringBuilder("")).append(id).toString());
            // Each recorded as processed.
            result.processed(id, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
        }

        // Ambiguity report for escalation WI_CREATED.
        handleMultipleCorrelationMatches("HumanTask_Schema_Escalation WI_CREATED", contextIds);
        if(logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_Escalation_WI_CREATED", "Exit - many found - raise exception");
    }

    /**
     * Query hook for escalation WI_CREATED events.
     */
    protected abstract Collection queryIE_HumanTask_Schema_Escalation_WI_CREATED(EventWrapper event)
        throws Exception;

    /**
     * Handler for escalation WI_TRANSFERRED, called from fh43. Same structure as the escalation
     * WI_DELETED handler.
     */
    protected void handleIE_HumanTask_Schema_Escalation_WI_TRANSFERRED(EventWrapper event)
        throws Exception
    {
        if(logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_Escalation_WI_TRANSFERRED", "Entry");
        Collection instances = null;
        // Result shared with fh43.
        MCDefinitionProcessingResult result = event.getProcessingResult();
        try
        {
            // Query hook for escalation transfers.
            instances = queryIE_HumanTask_Schema_Escalation_WI_TRANSFERRED(event);
        }
        catch(Exception e)
        {
            // Query failure recorded.
            result.failedCorrelation(e);
            if(logger.isLoggable(WsLevel.FINER))
                logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_Escalation_WI_TRANSFERRED", "Exit - Query Exception");
            return;
        }
        // Null or empty collection.
        if(instances == null || instances.size() == 0)
        {
            // Zero count recorded.
            result.finishedCorrelation(0);
            // SERIAL_ST reports.
            if(getConfig().getProcessingStrategy() == ModelVersionProcessingStrategy.SERIAL_ST)
            {
                // Processed with ID -1.
                result.processed(-1L, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
                // Miss report; exceptions reach fh43.
                handleNoCorrelationMatches("HumanTask_Schema_Escalation WI_TRANSFERRED");
                if(logger.isLoggable(WsLevel.FINER))
                    logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_Escalation_WI_TRANSFERRED", "Exit - none found - raise Exception (602 RETRY)");
            } else
            {
                // Retry request.
                result.setRetryNeeded(true);
                // Success cleared.
                result.setSuccessfullyProcessed(false);
                if(logger.isLoggable(WsLevel.FINER))
                    logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_Escalation_WI_TRANSFERRED", "Exit - none found - retry");
            }
            // Shared return.
            return;
        }
        if(instances.size() == 1)
        {
            // One match.
            result.finishedCorrelation(1);
            BaseGlobalHumanTask monitoringContext = null;
            try
            {
                monitoringContext = (BaseGlobalHumanTask)instances.iterator().next();
                // Escalation transfer logic then completion.
                monitoringContext.onIE_HumanTask_Schema_Escalation_WI_TRANSFERRED(event);
                monitoringContext.complete(event);
            }
            catch(Exception e)
            {
                // Exception charged to the instance.
                result.foundException(monitoringContext.getPersistentInstanceID(), e, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
                if(logger.isLoggable(WsLevel.FINER))
                    logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_Escalation_WI_TRANSFERRED", " one found - delivered exception");
            }
            if(logger.isLoggable(WsLevel.FINER))
                logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_Escalation_WI_TRANSFERRED", "Exit - one found - delivered");
            return;
        }
        // Several matches.
        result.finishedCorrelation(instances.size());
        List<String> contextIds = new ArrayList<String>(instances.size());
        for(Iterator i = instances.iterator(); i.hasNext();)
        {
            long id = ((BaseGlobalHumanTask)i.next()).getPersistentInstanceID();
            // Decimal string of the ID.
            contextIds.add((new StringBuilder("")).append(id).toString());
            // Each recorded as processed.
            result.processed(id, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
        }

        // Ambiguity report for escalation WI_TRANSFERRED.
        handleMultipleCorrelationMatches("HumanTask_Schema_Escalation WI_TRANSFERRED", contextIds);
        if(logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_Escalation_WI_TRANSFERRED", "Exit - many found - raise exception");
    }

    /**
     * Query hook for escalation WI_TRANSFERRED events.
     */
    protected abstract Collection queryIE_HumanTask_Schema_Escalation_WI_TRANSFERRED(EventWrapper event)
        throws Exception;

    /**
     * Handler for escalation WI_REFRESHED, called from fh44. Same structure as the escalation
     * WI_DELETED handler.
     */
    protected void handleIE_HumanTask_Schema_Escalation_WI_REFRESHED(EventWrapper event)
        throws Exception
    {
        if(logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_Escalation_WI_REFRESHED", "Entry");
        Collection instances = null;
        // Result shared with fh44.
        MCDefinitionProcessingResult result = event.getProcessingResult();
        try
        {
            // Query hook for escalation refreshes.
            instances = queryIE_HumanTask_Schema_Escalation_WI_REFRESHED(event);
        }
        catch(Exception e)
        {
            // Query failure recorded.
            result.failedCorrelation(e);
            if(logger.isLoggable(WsLevel.FINER))
                logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_Escalation_WI_REFRESHED", "Exit - Query Exception");
            return;
        }
        // Null or empty collection.
        if(instances == null || instances.size() == 0)
        {
            // Zero count recorded.
            result.finishedCorrelation(0);
            // SERIAL_ST reports.
            if(getConfig().getProcessingStrategy() == ModelVersionProcessingStrategy.SERIAL_ST)
            {
                // Processed with ID -1.
                result.processed(-1L, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
                // Miss report; exceptions reach fh44.
                handleNoCorrelationMatches("HumanTask_Schema_Escalation WI_REFRESHED");
                if(logger.isLoggable(WsLevel.FINER))
                    logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_Escalation_WI_REFRESHED", "Exit - none found - raise Exception (602 RETRY)");
            } else
            {
                // Retry request.
                result.setRetryNeeded(true);
                // Success cleared, so fh45 skips.
                result.setSuccessfullyProcessed(false);
                if(logger.isLoggable(WsLevel.FINER))
                    logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_Escalation_WI_REFRESHED", "Exit - none found - retry");
            }
            // Shared return.
            return;
        }
        if(instances.size() == 1)
        {
            // One match.
            result.finishedCorrelation(1);
            BaseGlobalHumanTask monitoringContext = null;
            try
            {
                monitoringContext = (BaseGlobalHumanTask)instances.iterator().next();
                // Escalation refresh logic then completion.
                monitoringContext.onIE_HumanTask_Schema_Escalation_WI_REFRESHED(event);
                monitoringContext.complete(event);
            }
            catch(Exception e)
            {
                // Exception charged to the instance.
                result.foundException(monitoringContext.getPersistentInstanceID(), e, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
                if(logger.isLoggable(WsLevel.FINER))
                    logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_Escalation_WI_REFRESHED", " one found - delivered exception");
            }
            if(logger.isLoggable(WsLevel.FINER))
                logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_Escalation_WI_REFRESHED", "Exit - one found - delivered");
            return;
        }
        // Several matches.
        result.finishedCorrelation(instances.size());
        List<String> contextIds = new ArrayList<String>(instances.size());
        for(Iterator i = instances.iterator(); i.hasNext();)
        {
            long id = ((BaseGlobalHumanTask)i.next()).getPersistentInstanceID();
            // Decimal string of the ID.
            contextIds.add((new StringBuilder("")).append(id).toString());
            // Each recorded as processed.
            result.processed(id, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
        }

        // Ambiguity report for escalation WI_REFRESHED.
        handleMultipleCorrelationMatches("HumanTask_Schema_Escalation WI_REFRESHED", contextIds);
        if(logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_Escalation_WI_REFRESHED", "Exit - many found - raise exception");
    }

    /**
     * Query hook for escalation WI_REFRESHED events.
     */
    protected abstract Collection queryIE_HumanTask_Schema_Escalation_WI_REFRESHED(EventWrapper event)
        throws Exception;

    /**
     * Handler for escalation ENTRY, called from fh45, the final step. Unlike HumanTask ENTRY, a
     * miss here is retried under any strategy other than SERIAL_ST.
     */
    protected void handleIE_HumanTask_Schema_Escalation_ENTRY(EventWrapper event)
        throws Exception
    {
        if(logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_Escalation_ENTRY", "Entry");
        Collection instances = null;
        // Result shared with fh45.
        MCDefinitionProcessingResult result = event.getProcessingResult();
        try
        {
            // Query hook for escalation entry.
            instances = queryIE_HumanTask_Schema_Escalation_ENTRY(event);
        }
        catch(Exception e)
        {
            // Query failure recorded.
            result.failedCorrelation(e);
            if(logger.isLoggable(WsLevel.FINER))
                logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_Escalation_ENTRY", "Exit - Query Exception");
            return;
        }
        // Null or empty collection.
        if(instances == null || instances.size() == 0)
        {
            // Zero count recorded.
            result.finishedCorrelation(0);
            // SERIAL_ST reports.
            if(getConfig().getProcessingStrategy() == ModelVersionProcessingStrategy.SERIAL_ST)
            {
                // Processed with ID -1.
                result.processed(-1L, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
                // Miss report; exceptions reach fh45.
                handleNoCorrelationMatches("HumanTask_Schema_Escalation ENTRY");
                if(logger.isLoggable(WsLevel.FINER))
                    logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_Escalation_ENTRY", "Exit - none found - raise Exception (602 RETRY)");
            } else
            {
                // Retry request; no later step remains, so only the returned result carries it.
                result.setRetryNeeded(true);
                // Success cleared on the result filterAndHandle returns.
                result.setSuccessfullyProcessed(false);
                if(logger.isLoggable(WsLevel.FINER))
                    logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_Escalation_ENTRY", "Exit - none found - retry");
            }
            // Shared return.
            return;
        }
        if(instances.size() == 1)
        {
            // One match.
            result.finishedCorrelation(1);
            BaseGlobalHumanTask monitoringContext = null;
            try
            {
                monitoringContext = (BaseGlobalHumanTask)instances.iterator().next();
                // Escalation entry logic then completion.
                monitoringContext.onIE_HumanTask_Schema_Escalation_ENTRY(event);
                monitoringContext.complete(event);
            }
            catch(Exception e)
            {
                // Exception charged to the instance.
                result.foundException(monitoringContext.getPersistentInstanceID(), e, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
                if(logger.isLoggable(WsLevel.FINER))
                    logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_Escalation_ENTRY", " one found - delivered exception");
            }
            if(logger.isLoggable(WsLevel.FINER))
                logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_Escalation_ENTRY", "Exit - one found - delivered");
            return;
        }
        // Several matches.
        result.finishedCorrelation(instances.size());
        List<String> contextIds = new ArrayList<String>(instances.size());
        for(Iterator i = instances.iterator(); i.hasNext();)
        {
            long id = ((BaseGlobalHumanTask)i.next()).getPersistentInstanceID();
            // Decimal string of the ID.
            contextIds.add((new StringBuilder("")).append(id).toString());
            // Each recorded as processed.
            result.processed(id, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
        }

        // Ambiguity report for escalation ENTRY.
        handleMultipleCorrelationMatches("HumanTask_Schema_Escalation ENTRY", contextIds);
        if(logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_HumanTask_Schema_Escalation_ENTRY", "Exit - many found - raise exception");
    }

    /**
     * Query hook for escalation ENTRY events; null or empty means no match, and a thrown exception
     * is recorded as a failed correlation.
     */
    protected abstract Collection queryIE_HumanTask_Schema_Escalation_ENTRY(EventWrapper event)
        throws Exception;

}
