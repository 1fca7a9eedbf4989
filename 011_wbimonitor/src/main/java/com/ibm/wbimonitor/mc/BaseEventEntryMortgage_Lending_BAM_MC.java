/*
 * Routes each inbound event for one monitoring context definition to the handler for its event
 * type, and reports the outcome on a shared MCDefinitionProcessingResult. filterAndHandle attaches
 * a fresh result to the event and then runs nine filter steps, fh1 to fh9, in a fixed order. Each
 * step tests one eventName attribute under its own element path and, on a match, calls the
 * handleIE method for that event type. That method asks an abstract query for correlated context
 * instances and then delivers the event, reports several matches, reports none, or (for the
 * process start event only) creates a new instance. Failures pass through checkException, which
 * may clear the result's success flag and so skip the later steps for the same event.
 */
package com.ibm.wbimonitor.mc;

import com.ibm.wbimonitor.observationmgr.exception.MultipleParentsFoundException;
import com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
import com.ibm.wbimonitor.observationmgr.exception.OutOfRangeException;
import com.ibm.wbimonitor.observationmgr.exception.ParentNotFoundException;
import com.ibm.wbimonitor.observationmgr.exception.SoftException;
import com.ibm.wbimonitor.observationmgr.runtime.Config;
import com.ibm.wbimonitor.observationmgr.runtime.EventWrapper;
import com.ibm.wbimonitor.observationmgr.runtime.MCDefinitionProcessingResult;
import com.ibm.wbimonitor.observationmgr.runtime.modellogic.EventEntryLogic;
import com.ibm.wbimonitor.om.runtime.ConfigHolder;
import com.ibm.wbimonitor.om.runtime.Constants;
import com.ibm.wbimonitor.xml.server.gen.exp.XPathFunctionsAndOperators;
import com.ibm.wbimonitor.xml.server.gen.exp.XsBoolean;
import com.ibm.websphere.logging.WsLevel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

/**
 * Abstract base class. A concrete subclass supplies the eight queryIE methods and
 * createIE_Mortgage_Lending_Process_Start. Routing, correlation counting and error classification
 * all stay in this class.
 */
public abstract class BaseEventEntryMortgage_Lending_BAM_MC extends EventEntryLogic {
    public static final String COPYRIGHT = "Licensed Material - Property of IBM 5724-M24 (c) Copyright IBM Corp. 2005, 2007. All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    /**
     * Shared mutable counter for the class. Each new instance takes the current value and then
     * increments it, so the first instance gets 1, the second 2, and so on.
     */
    static public int counter = 1;
    
    /**
     * Instance number taken from counter at construction. It only serves to make LOGGER_NAME
     * distinct for each instance.
     */
    private int    entryCount = BaseEventEntryMortgage_Lending_BAM_MC.counter++;
    /**
     * Source-class label passed to every logp call. The ":" plus entryCount suffix separates trace
     * lines from different instances; for example, the third instance's lines end in ":3".
     */
    private String LOGGER_NAME = "com.ibm.wbimonitor.om.MortgageLendingBAM.20070503100800.mc.BaseEventEntryMortgage_Lending_BAM_MC:"+this.entryCount;
    /**
     * One logger shared by all instances and bound to a runtime message bundle. Every trace call
     * first checks isLoggable(WsLevel.FINER), so message strings are only built when that level is
     * enabled.
     */
    private static Logger logger = Logger.getLogger("com.ibm.wbimonitor.om.MortgageLendingBAM.20070503100800.mc.BaseEventEntryMortgage_Lending_BAM_MC", "com.ibm.wbimonitor.observationmgr.runtime.runtimeMessages");
    
    
    /**
     * Fetches the configuration from ConfigHolder on every call instead of caching it.
     * checkException and the create path therefore see whatever configuration is current at that
     * moment.
     */
    public Config getConfig() { 
        return ConfigHolder.getConfig(); 
    }
    
    
    /**
     * Fixed identifiers for the monitor model and this context definition. The context ID returned
     * below is the same literal each MCDefinitionProcessingResult in this class is created with.
     */
    public String getModelID() { 
        return "MortgageLendingBAM"; 
    }
    
    public String getModelName() { 
        return "Mortgage Lending BAM"; 
    }
    
    public String getModelVersion() { 
        return "2007-05-03T10:08:00"; 
    }    
    
    public String getContextID() { 
        return "Mortgage_Lending_BAM_MC";
    }
    
    public String getContextName() { 
        return "Mortgage Lending BAM MC";
    }
    
    /**
     * Always null here: this object routes events for the definition as a whole rather than
     * standing for one context instance.
     */
    public String getInstanceID() { 
        return null;
    }
    
    
    /**
     * This prefix is the leading dotted part of the logger name above. Under java.util.logging
     * naming, a level set on this prefix therefore also governs that logger.
     */
    public String getLoggerPrefix() {
        return "com.ibm.wbimonitor.om.MortgageLendingBAM.20070503100800";
    }
    
    
    /**
     * Gives a newly made context its starting metric values: most begin as null, some take shared
     * Constants values, and every LastEvaluation trigger flag starts as XsBoolean false. One try
     * block covers all the calls, so if one create call fails, every metric after it stays
     * uncreated and the failure surfaces as OMRuntimeException.
     */
    protected void setMetricDefaults(BaseMortgage_Lending_BAM_MC monitoringContext) throws OMRuntimeException {
        try {            
            // Passing null creates the metric with no value yet.
            monitoringContext.createM_MortgageLending_Key(null);
            monitoringContext.createM_Aux_Application_Start_Time(null);
            // Non-null defaults come from shared Constants fields. The same field can seed more
            // than one metric; for example, constant11 seeds both the loan officer and loan number
            // metrics, and constant25 seeds two completed-loan metrics.
            monitoringContext.createM_Lending_Process_Duration_Days(Constants.constant26);
            monitoringContext.createM_Application_Loan_Amount(Constants.constant27);
            monitoringContext.createM_Loan_Officer(Constants.constant11);  
            monitoringContext.createM_Automated_Loan_Setup_Duration_Days(null);
            monitoringContext.createM_Loan_Number(Constants.constant11);
            monitoringContext.createM_Closing_Duration_Days(null);
            monitoringContext.createM_Processor_Validator_Duration_Days(null);
            monitoringContext.createM_Underwriting_Duration_Days(null);
            monitoringContext.createM_Funding_Duration_Days(null);
            monitoringContext.createM_Post_Closing_Duration_Days(null);
            monitoringContext.createM_Shipping_Duration_Days(null);
            monitoringContext.createM_Current_Lending_Process_State(Constants.constant28);  
            monitoringContext.createM_Date_Started(Constants.constant10);  
            monitoringContext.createM_Completed_Loan_Dollars_Per_Processing_Day(Constants.constant25);
            monitoringContext.createM_Completed_Loan_Amount(Constants.constant25);
            monitoringContext.createM_Application_To_Upload_Duration(null);
            monitoringContext.createM_Aux_Application_Upload_Start_Time(null);
            monitoringContext.createM_Upload_To_Manual_Underwriting_Hours(null);
            monitoringContext.createM_Upload_To_In_Process_Duration_Hours(null);
            monitoringContext.createM_In_Process_To_Ready_To_Close_Duration_Days(null);
            monitoringContext.createM_Aux_In_Process_Start_Time(null);
            monitoringContext.createM_Manual_Underwriting_To_Ready_To_Close_Days(null);
            monitoringContext.createM_Aux_Manual_Underwriting_Start_Time(null);
            monitoringContext.createM_Aux_Ready_For_Closing_Start_Time(null);
            monitoringContext.createM_Ready_To_Close_To_Closed_Duration_Days(null);
            monitoringContext.createM_Application_To_Ready_To_Close_Duration_Days(null);
            monitoringContext.createM_Upload_To_Ready_To_Close_Duration_Days(null);
            monitoringContext.createM_Upload_To_Funded_Duration_Days(null);
            monitoringContext.createM_Application_To_Funded_Duration_Days(null);
            monitoringContext.createM_Aux_Underwriting_Complete_Time(null);
            monitoringContext.createM_Aux_Processor_Validator_Complete_Time(null);
            monitoringContext.createM_Aux_Automated_Loan_Setup_Completed_Time(null);
            monitoringContext.createM_Aux_Ready_For_Funding_Start_Time(null);
            monitoringContext.createM_Aux_Ready_For_Post_Closing_Start_Time(null);
            monitoringContext.createM_Aux_Ready_For_Shipping_Start_Time(null);
            // Each trigger's last-evaluation state starts at false, giving a known prior value
            // before its first evaluation.
            monitoringContext.createLastEvaluationT_Loan_Setup_Start( new XsBoolean(false) );
            monitoringContext.createLastEvaluationT_Closing_Start( new XsBoolean(false) );
            monitoringContext.createLastEvaluationT_Lending_Process_Duration_Recorded( new XsBoolean(false) );
            monitoringContext.createLastEvaluationT_Processor_Validator_Underwriting_Start( new XsBoolean(false) );
            monitoringContext.createLastEvaluationT_Funding_Start( new XsBoolean(false) );
            monitoringContext.createLastEvaluationT_Post_Closing_Start( new XsBoolean(false) );
            monitoringContext.createLastEvaluationT_Shipping_Start( new XsBoolean(false) );
            monitoringContext.createLastEvaluationT_Lending_Process_Start( new XsBoolean(false) );
                        
        } catch (Exception e) {
            // Catches Exception, so checked and runtime failures from the create calls alike leave
            // as OMRuntimeException.
            throw new OMRuntimeException(e);
        }    
    }        
       
    
    /**
     * Entry point for an inbound event. The result is tied to the event's global instance ID and
     * starts out marked successful; only checkException can clear that flag. The same result
     * object is returned whether or not any step matched.
     */
    public MCDefinitionProcessingResult filterAndHandle(EventWrapper e) {
        final String s = "filterAndHandle";
        MCDefinitionProcessingResult r = new MCDefinitionProcessingResult("Mortgage_Lending_BAM_MC", e.getGlobalInstanceId());        
        // Starting at true is required: every fh step proceeds only while
        // wasSuccessfullyProcessed() is true. A false start would block all nine steps.
        r.setSuccessfullyProcessed(true);
    
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, s, "Entry");
        }
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, s, "Event entering 'filterAndHandle' sequence: "+e.toString());
        }
        
        // The result must be attached before any handler runs. The handleIE methods read it back
        // with event.getProcessingResult() rather than taking it as a parameter.
        e.setProcessingResult(r);
        // Done once before the steps, so the current event stays in place for the whole sequence.
        setCurrentEvent(e);
            
        // Steps run in fixed order: seven completion events, then process start, then application
        // upload. An event carrying several tested elements is handled by each matching step in
        // this order. A step that clears the success flag stops every step after it.
        fh1(e, r);
        fh2(e, r);
        fh3(e, r);
        fh4(e, r);
        fh5(e, r);
        fh6(e, r);
        fh7(e, r);
        fh8(e, r);
        fh9(e, r);        
        
        return r;
    }
    
    
    /**
     * Filter step for automated loan setup completion. It reads the eventName attribute under
     * mor:automatedLoanSetupComplete, keeps a null as null, and compares it by XPath general
     * equality with Constants.constant29. Only a true comparison calls the handler. Otherwise
     * action keeps its initial "blocked by filter" text for the trace.
     */
    private void fh1(EventWrapper event, MCDefinitionProcessingResult ret) {
        final String METHOD = "fh1";
        
        String inboundEventDefName = "[IE] Mortgage_Lending_BAM_MC/Automated_Loan_Setup_Complete";
        String action = "blocked by filter";
                    
        try {                 
            // The success check comes first and short-circuits, so after a hard failure in an
            // earlier step this step does not even read the event.
            if (ret.wasSuccessfullyProcessed() && XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(XPathFunctionsAndOperators.xsString_PreservingNull((String) event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:automatedLoanSetupComplete/@mor:eventName", "MortgageLendingBAM 2007-05-03T10:08:00", String.class)), Constants.constant29)).toBoolean()) {
                this.handleIE_Automated_Loan_Setup_Complete(event);
                // Handlers mostly record problems on the result instead of throwing. Passing null
                // makes checkException look up any exception so recorded.
                action = this.checkException(null, ret);      
            }                          
        } catch (Exception ee) {
            // Anything the filter expression or the handler throws is classified with caught set
            // to true, which can clear the success flag for later steps.
            action = this.checkException(ee, ret);
        }
        
        // Logged on every path, so the trace shows "blocked by filter", "handled", or one of the
        // error texts returned by checkException.
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, METHOD, "'filterAndHandle' processing for "+inboundEventDefName+" resulted in: "+action);
         }
    }

    
    /**
     * Filter step for processor validator completion. It matches when eventName under
     * mor:processorValidatorComplete equals Constants.constant30, and it follows the same success
     * check and exception routing as fh1.
     */
    private void fh2(EventWrapper event, MCDefinitionProcessingResult ret) {
        final String METHOD = "fh2";
        
        String inboundEventDefName = "[IE] Mortgage_Lending_BAM_MC/Processor_Validator_Complete";
        String action = "blocked by filter";
                    
        try {                 
            // Skipped when an earlier step has already cleared the success flag.
            if (ret.wasSuccessfullyProcessed() && XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(XPathFunctionsAndOperators.xsString_PreservingNull((String) event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:processorValidatorComplete/@mor:eventName", "MortgageLendingBAM 2007-05-03T10:08:00", String.class)), Constants.constant30)).toBoolean()) {
                this.handleIE_Processor_Validator_Complete(event);
                action = this.checkException(null, ret);      
            }                          
        } catch (Exception ee) {
            // A thrown exception is classified as caught; the returned text replaces "blocked by
            // filter" in the trace.
            action = this.checkException(ee, ret);
        }
        
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, METHOD, "'filterAndHandle' processing for "+inboundEventDefName+" resulted in: "+action);
         }
    }

    
    /**
     * Filter step for underwriting completion. It matches eventName under mor:underwritingComplete
     * against Constants.constant31 and hands matches to handleIE_Underwriting_Complete.
     */
    private void fh3(EventWrapper event, MCDefinitionProcessingResult ret) {
        final String METHOD = "fh3";
        
        String inboundEventDefName = "[IE] Mortgage_Lending_BAM_MC/Underwriting_Complete";
        String action = "blocked by filter";
                    
        try {                 
            if (ret.wasSuccessfullyProcessed() && XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(XPathFunctionsAndOperators.xsString_PreservingNull((String) event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:underwritingComplete/@mor:eventName", "MortgageLendingBAM 2007-05-03T10:08:00", String.class)), Constants.constant31)).toBoolean()) {
                this.handleIE_Underwriting_Complete(event);
                // Picks up any exception the handler only recorded on the result, such as a failed
                // correlation query.
                action = this.checkException(null, ret);      
            }                          
        } catch (Exception ee) {
            action = this.checkException(ee, ret);
        }
        
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, METHOD, "'filterAndHandle' processing for "+inboundEventDefName+" resulted in: "+action);
         }
    }

    
    /**
     * Filter step for closing completion. It compares eventName under mor:closingComplete with
     * Constants.constant32 and calls handleIE_Closing_Complete only on equality.
     */
    private void fh4(EventWrapper event, MCDefinitionProcessingResult ret) {
        final String METHOD = "fh4";
        
        String inboundEventDefName = "[IE] Mortgage_Lending_BAM_MC/Closing_Complete";
        String action = "blocked by filter";
                    
        try {                 
            if (ret.wasSuccessfullyProcessed() && XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(XPathFunctionsAndOperators.xsString_PreservingNull((String) event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:closingComplete/@mor:eventName", "MortgageLendingBAM 2007-05-03T10:08:00", String.class)), Constants.constant32)).toBoolean()) {
                this.handleIE_Closing_Complete(event);
                action = this.checkException(null, ret);      
            }                          
        } catch (Exception ee) {
            // Both filter errors and handler errors land here. Either can end the sequence if
            // configuration does not treat hard errors as soft.
            action = this.checkException(ee, ret);
        }
        
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, METHOD, "'filterAndHandle' processing for "+inboundEventDefName+" resulted in: "+action);
         }
    }

    
    /**
     * Filter step for funding completion. It compares eventName under mor:fundingComplete with
     * Constants.constant33, using the same null-preserving string conversion and equality test as
     * the other steps.
     */
    private void fh5(EventWrapper event, MCDefinitionProcessingResult ret) {
        final String METHOD = "fh5";
        
        String inboundEventDefName = "[IE] Mortgage_Lending_BAM_MC/Funding_Complete";
        String action = "blocked by filter";
                    
        try {                 
            if (ret.wasSuccessfullyProcessed() && XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(XPathFunctionsAndOperators.xsString_PreservingNull((String) event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:fundingComplete/@mor:eventName", "MortgageLendingBAM 2007-05-03T10:08:00", String.class)), Constants.constant33)).toBoolean()) {
                this.handleIE_Funding_Complete(event);
                // A match that completes without a recorded exception yields the action text
                // "handled".
                action = this.checkException(null, ret);      
            }                          
        } catch (Exception ee) {
            action = this.checkException(ee, ret);
        }
        
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, METHOD, "'filterAndHandle' processing for "+inboundEventDefName+" resulted in: "+action);
         }
    }

    
    /**
     * Filter step for post-closing completion. It matches eventName under mor:postClosingComplete
     * against Constants.constant34.
     */
    private void fh6(EventWrapper event, MCDefinitionProcessingResult ret) {
        final String METHOD = "fh6";
        
        String inboundEventDefName = "[IE] Mortgage_Lending_BAM_MC/Post_Closing_Complete";
        String action = "blocked by filter";
                    
        try {                 
            if (ret.wasSuccessfullyProcessed() && XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(XPathFunctionsAndOperators.xsString_PreservingNull((String) event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:postClosingComplete/@mor:eventName", "MortgageLendingBAM 2007-05-03T10:08:00", String.class)), Constants.constant34)).toBoolean()) {
                this.handleIE_Post_Closing_Complete(event);
                action = this.checkException(null, ret);      
            }                          
        } catch (Exception ee) {
            // A failure here still lets fh7 to fh9 run when treatHardExceptionsAsSoft is true;
            // otherwise those steps are skipped.
            action = this.checkException(ee, ret);
        }
        
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, METHOD, "'filterAndHandle' processing for "+inboundEventDefName+" resulted in: "+action);
         }
    }

    
    /**
     * Filter step for shipping completion. It matches eventName under mor:shippingComplete against
     * Constants.constant35 and calls handleIE_Shipping_Complete.
     */
    private void fh7(EventWrapper event, MCDefinitionProcessingResult ret) {
        final String METHOD = "fh7";
        
        String inboundEventDefName = "[IE] Mortgage_Lending_BAM_MC/Shipping_Complete";
        String action = "blocked by filter";
                    
        try {                 
            if (ret.wasSuccessfullyProcessed() && XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(XPathFunctionsAndOperators.xsString_PreservingNull((String) event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:shippingComplete/@mor:eventName", "MortgageLendingBAM 2007-05-03T10:08:00", String.class)), Constants.constant35)).toBoolean()) {
                this.handleIE_Shipping_Complete(event);
                action = this.checkException(null, ret);      
            }                          
        } catch (Exception ee) {
            // The exception is wrapped and stored on the result by checkException before the
            // success flag is decided.
            action = this.checkException(ee, ret);
        }
        
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, METHOD, "'filterAndHandle' processing for "+inboundEventDefName+" resulted in: "+action);
         }
    }

    
    /**
     * Filter step for the process start event, the only event type that can create a new context
     * instance. It compares eventName under mor:mortgageLendingProcessStart with
     * Constants.constant36. Because it runs after the seven completion steps, those steps see no
     * instance created by this event.
     */
    private void fh8(EventWrapper event, MCDefinitionProcessingResult ret) {
        final String METHOD = "fh8";
        
        String inboundEventDefName = "[IE] Mortgage_Lending_BAM_MC/Mortgage_Lending_Process_Start";
        String action = "blocked by filter";
                    
        try {                 
            if (ret.wasSuccessfullyProcessed() && XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(XPathFunctionsAndOperators.xsString_PreservingNull((String) event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:mortgageLendingProcessStart/@mor:eventName", "MortgageLendingBAM 2007-05-03T10:08:00", String.class)), Constants.constant36)).toBoolean()) {
                this.handleIE_Mortgage_Lending_Process_Start(event);
                // Creation failures are recorded on the result by the handler and are classified
                // here.
                action = this.checkException(null, ret);      
            }                          
        } catch (Exception ee) {
            action = this.checkException(ee, ret);
        }
        
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, METHOD, "'filterAndHandle' processing for "+inboundEventDefName+" resulted in: "+action);
         }
    }

    
    /**
     * Last filter step, for loan application upload. It compares eventName under
     * mor:loanApplicationUpload with Constants.constant12. A failure here can no longer stop any
     * later step; it only affects the returned result.
     */
    private void fh9(EventWrapper event, MCDefinitionProcessingResult ret) {
        final String METHOD = "fh9";
        
        String inboundEventDefName = "[IE] Mortgage_Lending_BAM_MC/Loan_Application_Upload";
        String action = "blocked by filter";
                    
        try {                 
            if (ret.wasSuccessfullyProcessed() && XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(XPathFunctionsAndOperators.xsString_PreservingNull((String) event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:loanApplicationUpload/@mor:eventName", "MortgageLendingBAM 2007-05-03T10:08:00", String.class)), Constants.constant12)).toBoolean()) {
                this.handleIE_Loan_Application_Upload(event);
                action = this.checkException(null, ret);      
            }                          
        } catch (Exception ee) {
            // Errors from the last step still clear the success flag on the returned result unless
            // configuration treats hard errors as soft.
            action = this.checkException(ee, ret);
        }
        
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, METHOD, "'filterAndHandle' processing for "+inboundEventDefName+" resulted in: "+action);
         }
    }

    
    /**
     * Counterpart of filterAndHandle for time-based triggers. It builds, attaches and returns a
     * result marked successful. The action logged on exit is always "filtered", because no trigger
     * is evaluated in this class.
     */
    public MCDefinitionProcessingResult filterAndHandleTimeBasedTriggers(EventWrapper event, List<String> rootList, List<Long> mciiList) {
        final String s = "filterAndHandleTimeBasedTriggers";
        
        MCDefinitionProcessingResult ret = new MCDefinitionProcessingResult("Mortgage_Lending_BAM_MC", event.getGlobalInstanceId());        
        ret.setSuccessfullyProcessed(true);
        
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, s, "Entry");
        } 
        
        String action = "filtered";
        
        // Attached the same way as in filterAndHandle, so code that reads the event's result finds
        // this one.
        event.setProcessingResult(ret);
        this.setCurrentEvent(event);
        
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, s, "Exit "+action);
        }
        
        return ret;
    }
    
    
    /**
     * Classifies a step's exception and returns the text logged for it. With ee null it falls back
     * to the exception recorded on ret; with neither present it returns "handled". The exception
     * stored on ret becomes an OMRuntimeException, reused as-is when ee already is one.
     * Out-of-range errors go to handleOutOfRange and never clear the success flag. Other non-soft
     * errors go to handleRuntimeException and then to the configuration check.
     */
    private String checkException(Exception ee, MCDefinitionProcessingResult ret) {
        // True only when ee came from a catch block. A soft exception found only on the result
        // (caught false) counts as already dealt with.
        boolean caught = false;
        if (ee != null) {
            caught = true;
        } else {
            ee = (Exception) ret.getException();
        }
        
        // No exception from either source: plain success, and the flag is left untouched.
        if (ee == null) { return "handled"; }
        
        String result = "handled - Hard error";
        // An existing OMRuntimeException is reused rather than nested, so in that case the stored
        // exception is the original object.
        OMRuntimeException wrapper = (ee instanceof OMRuntimeException) ?
                                     (OMRuntimeException) ee :                                       
                                     new OMRuntimeException(ee, "An Error Was encountered while processing an Event");
        ret.setException(wrapper);
                                
        try {    
            // Tested before the SoftException check, so an out-of-range error always takes this
            // branch and returns early.
            if (ee instanceof OutOfRangeException) {
                handleOutOfRange((OutOfRangeException) ee);
                return "handled - soft exception: out of range exception";                
            } else if (!(ee instanceof SoftException)) {
                // Hard errors are passed on in wrapped form and then fall through to the
                // configuration check below.
                handleRuntimeException(wrapper);                  
            } else if (!caught) {
    	        return "handled - soft exception - handled already";
            }
        } catch (Exception eee) {
            // If a handler itself fails, its exception replaces the wrapper on the result, and
            // classification continues as for a hard error.
            ret.setException(eee);
        }
         
        // Example: for a hard error, if treatHardExceptionsAsSoft is true the method returns
        // "handled - Soft error" and later steps still run. If it is false the success flag
        // becomes false, and every fh step after this one is skipped.
        if ( getConfig().treatHardExceptionsAsSoft()) {
            result = "handled - Soft error";
        } else {
            ret.setSuccessfullyProcessed(false);
        }
        return result;
    }
   
    
    /**
     * Correlates an automated loan setup completion event with existing context instances and acts
     * on how many match; this event type never creates an instance. Outcomes are recorded on the
     * result already attached to the event. Exceptions from handleMultipleCorrelationMatches or
     * handleNoCorrelationMatches propagate to fh1, which classifies them.
     */
    protected void handleIE_Automated_Loan_Setup_Complete(EventWrapper event) throws Exception {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_Automated_Loan_Setup_Complete", "Entry");
        }
        
        Collection instances = null;
        // Precondition: the event must already carry a result, which filterAndHandle sets up
        // before any step runs.
        MCDefinitionProcessingResult result = event.getProcessingResult();   
        
        try {                        
            instances = this.queryIE_Automated_Loan_Setup_Complete(event);
        } catch (Exception e) {     
            // A failed query is recorded rather than thrown and ends handling at once. fh1 then
            // sees it through checkException(null, ret) if the result keeps the exception.
            result.failedCorrelation(e);
            
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_Automated_Loan_Setup_Complete", "Exit - Query Exception");
            }
            return;
        }
        
        // A null collection is treated the same as an empty one and reaches the no-match path
        // below.
        if (instances != null && instances.size() != 0) {
            if (instances.size() == 1) {      
                result.finishedCorrelation(1);
                BaseMortgage_Lending_BAM_MC monitoringContext = null;
                try {                                        
                    // Every element must be a BaseMortgage_Lending_BAM_MC, since it is cast
                    // directly.
                    monitoringContext = (BaseMortgage_Lending_BAM_MC) instances.iterator().next();                                                                    
                    monitoringContext.onIE_Automated_Loan_Setup_Complete(event);
                    // complete runs only if the event handler returned normally. A failure in
                    // either call is recorded against that instance's persistent ID instead of
                    // being rethrown.
                    monitoringContext.complete(event);
                } catch (Exception e) {                   
                    result.foundException(monitoringContext.getPersistentInstanceID(), e, "MORTGAGELENDINGBAM", "DCL_MRTGGLNDNGB_20070503100800");
                    
                    if (logger.isLoggable(WsLevel.FINER)) {
                        logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_Automated_Loan_Setup_Complete", " one found - delivered exception");
                    }
                }
                
                if (logger.isLoggable(WsLevel.FINER)) {
                    logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_Automated_Loan_Setup_Complete", "Exit - one found - delivered");
                }
                return;
            }        
            
            /**
             * The event has correlated to more than one instance.
             */
            result.finishedCorrelation(instances.size());
            // Every matched instance is marked processed and its ID collected as a decimal string
            // before the handler is told about them all. For example, IDs 17 and 42 give ["17",
            // "42"].
            List<String> contextIds = new ArrayList<String>(instances.size());           
            for (Iterator i = instances.iterator(); i.hasNext(); ) {
                long id = ((BaseMortgage_Lending_BAM_MC) i.next()).getPersistentInstanceID();
                contextIds.add(id+"");
                result.processed(id, true, "MORTGAGELENDINGBAM", "DCL_MRTGGLNDNGB_20070503100800");
            }
            this.handleMultipleCorrelationMatches("Automated Loan Setup Complete", contextIds);
            
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_Automated_Loan_Setup_Complete", "Exit - many found - raise exception");
            }
            return;
        }        
        
        /**  
         * If there are no instances matching this event and it cannot create an instance,
         * it is a lost event and this method raises an exception to indicate this.
         */
        result.finishedCorrelation(0);
        result.processed(-1, true, "MORTGAGELENDINGBAM", "DCL_MRTGGLNDNGB_20070503100800");
        // This event type has no create path, so zero matches always end here after ID -1 is
        // recorded as processed.
        this.handleNoCorrelationMatches("Automated Loan Setup Complete");
                
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_Automated_Loan_Setup_Complete", "Exit - none found - raise Exception");
        }
    }   
    

    /**
     * Supplied by a subclass: returns the context instances this event correlates with. Null or
     * empty means none, and a thrown exception is recorded as a failed correlation.
     */
    protected abstract Collection queryIE_Automated_Loan_Setup_Complete(EventWrapper event) throws Exception;
    
    
    /**
     * Handles processor validator completion with the same three-way split on match count as the
     * other handlers: deliver to one instance, report several, or report none. No instance is ever
     * created.
     */
    protected void handleIE_Processor_Validator_Complete(EventWrapper event) throws Exception {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_Processor_Validator_Complete", "Entry");
        }
        
        Collection instances = null;
        // Reuses the result attached in filterAndHandle, so correlation counts from this handler
        // sit alongside those of the other steps.
        MCDefinitionProcessingResult result = event.getProcessingResult();   
        
        try {                        
            instances = this.queryIE_Processor_Validator_Complete(event);
        } catch (Exception e) {     
            result.failedCorrelation(e);
            
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_Processor_Validator_Complete", "Exit - Query Exception");
            }
            return;
        }
        
        // Null and empty collections both lead to the no-match path.
        if (instances != null && instances.size() != 0) {
            if (instances.size() == 1) {      
                result.finishedCorrelation(1);
                BaseMortgage_Lending_BAM_MC monitoringContext = null;
                try {                                        
                    monitoringContext = (BaseMortgage_Lending_BAM_MC) instances.iterator().next();                                                                    
                    monitoringContext.onIE_Processor_Validator_Complete(event);
                    // Delivery and completion share one try block, so a failure in the event
                    // handler skips complete for that instance.
                    monitoringContext.complete(event);
                } catch (Exception e) {                   
                    result.foundException(monitoringContext.getPersistentInstanceID(), e, "MORTGAGELENDINGBAM", "DCL_MRTGGLNDNGB_20070503100800");
                    
                    if (logger.isLoggable(WsLevel.FINER)) {
                        logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_Processor_Validator_Complete", " one found - delivered exception");
                    }
                }
                
                if (logger.isLoggable(WsLevel.FINER)) {
                    logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_Processor_Validator_Complete", "Exit - one found - delivered");
                }
                return;
            }        
            
            /**
             * The event has correlated to more than one instance.
             */
            result.finishedCorrelation(instances.size());
            // Each match is recorded as processed before the multiple-match handler runs, so the
            // result lists them even if that handler throws.
            List<String> contextIds = new ArrayList<String>(instances.size());           
            for (Iterator i = instances.iterator(); i.hasNext(); ) {
                long id = ((BaseMortgage_Lending_BAM_MC) i.next()).getPersistentInstanceID();
                contextIds.add(id+"");
                result.processed(id, true, "MORTGAGELENDINGBAM", "DCL_MRTGGLNDNGB_20070503100800");
            }
            this.handleMultipleCorrelationMatches("Processor Validator Complete", contextIds);
            
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_Processor_Validator_Complete", "Exit - many found - raise exception");
            }
            return;
        }        
        
        /**  
         * If there are no instances matching this event and it cannot create an instance,
         * it is a lost event and this method raises an exception to indicate this.
         */
        result.finishedCorrelation(0);
        result.processed(-1, true, "MORTGAGELENDINGBAM", "DCL_MRTGGLNDNGB_20070503100800");
        // Zero matches for this event type always end here; nothing is created.
        this.handleNoCorrelationMatches("Processor Validator Complete");
                
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_Processor_Validator_Complete", "Exit - none found - raise Exception");
        }
    }   
    

    /**
     * Correlation query for processor validator completion events, implemented by a subclass.
     * Elements must be BaseMortgage_Lending_BAM_MC instances.
     */
    protected abstract Collection queryIE_Processor_Validator_Complete(EventWrapper event) throws Exception;
    
    
    /**
     * Handles underwriting completion: one match is delivered and completed, several are recorded
     * and reported together, and none are recorded under ID -1 and reported as a lost event.
     */
    protected void handleIE_Underwriting_Complete(EventWrapper event) throws Exception {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_Underwriting_Complete", "Entry");
        }
        
        Collection instances = null;
        MCDefinitionProcessingResult result = event.getProcessingResult();   
        
        try {                        
            // Query exceptions end handling here; they are not passed on to fh3 as a thrown
            // exception.
            instances = this.queryIE_Underwriting_Complete(event);
        } catch (Exception e) {     
            result.failedCorrelation(e);
            
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_Underwriting_Complete", "Exit - Query Exception");
            }
            return;
        }
        
        if (instances != null && instances.size() != 0) {
            if (instances.size() == 1) {      
                result.finishedCorrelation(1);
                BaseMortgage_Lending_BAM_MC monitoringContext = null;
                try {                                        
                    monitoringContext = (BaseMortgage_Lending_BAM_MC) instances.iterator().next();                                                                    
                    monitoringContext.onIE_Underwriting_Complete(event);
                    monitoringContext.complete(event);
                } catch (Exception e) {                   
                    // The exception is tied to the persistent ID of the one matching instance and
                    // to the two fixed identifier strings shared by every report in this class.
                    result.foundException(monitoringContext.getPersistentInstanceID(), e, "MORTGAGELENDINGBAM", "DCL_MRTGGLNDNGB_20070503100800");
                    
                    if (logger.isLoggable(WsLevel.FINER)) {
                        logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_Underwriting_Complete", " one found - delivered exception");
                    }
                }
                
                if (logger.isLoggable(WsLevel.FINER)) {
                    logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_Underwriting_Complete", "Exit - one found - delivered");
                }
                return;
            }        
            
            /**
             * The event has correlated to more than one instance.
             */
            result.finishedCorrelation(instances.size());
            List<String> contextIds = new ArrayList<String>(instances.size());           
            for (Iterator i = instances.iterator(); i.hasNext(); ) {
                long id = ((BaseMortgage_Lending_BAM_MC) i.next()).getPersistentInstanceID();
                contextIds.add(id+"");
                result.processed(id, true, "MORTGAGELENDINGBAM", "DCL_MRTGGLNDNGB_20070503100800");
            }
            // The label passed here is the readable event name, not the eventName attribute value
            // tested by the filter.
            this.handleMultipleCorrelationMatches("Underwriting Complete", contextIds);
            
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_Underwriting_Complete", "Exit - many found - raise exception");
            }
            return;
        }        
        
        /**  
         * If there are no instances matching this event and it cannot create an instance,
         * it is a lost event and this method raises an exception to indicate this.
         */
        result.finishedCorrelation(0);
        result.processed(-1, true, "MORTGAGELENDINGBAM", "DCL_MRTGGLNDNGB_20070503100800");
        this.handleNoCorrelationMatches("Underwriting Complete");
                
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_Underwriting_Complete", "Exit - none found - raise Exception");
        }
    }   
    

    /**
     * Correlation query for underwriting completion events, implemented by a subclass.
     */
    protected abstract Collection queryIE_Underwriting_Complete(EventWrapper event) throws Exception;
    
    
    /**
     * Handles closing completion events with the shared correlate-and-dispatch pattern. A thrown
     * exception can only come from the multiple-match or no-match handlers.
     */
    protected void handleIE_Closing_Complete(EventWrapper event) throws Exception {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_Closing_Complete", "Entry");
        }
        
        Collection instances = null;
        MCDefinitionProcessingResult result = event.getProcessingResult();   
        
        try {                        
            instances = this.queryIE_Closing_Complete(event);
        } catch (Exception e) {     
            result.failedCorrelation(e);
            
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_Closing_Complete", "Exit - Query Exception");
            }
            return;
        }
        
        if (instances != null && instances.size() != 0) {
            if (instances.size() == 1) {      
                // Records one correlation before delivery, so the count is kept even if delivery
                // then fails.
                result.finishedCorrelation(1);
                BaseMortgage_Lending_BAM_MC monitoringContext = null;
                try {                                        
                    monitoringContext = (BaseMortgage_Lending_BAM_MC) instances.iterator().next();                                                                    
                    monitoringContext.onIE_Closing_Complete(event);
                    monitoringContext.complete(event);
                } catch (Exception e) {                   
                    result.foundException(monitoringContext.getPersistentInstanceID(), e, "MORTGAGELENDINGBAM", "DCL_MRTGGLNDNGB_20070503100800");
                    
                    if (logger.isLoggable(WsLevel.FINER)) {
                        logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_Closing_Complete", " one found - delivered exception");
                    }
                }
                
                if (logger.isLoggable(WsLevel.FINER)) {
                    logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_Closing_Complete", "Exit - one found - delivered");
                }
                return;
            }        
            
            /**
             * The event has correlated to more than one instance.
             */
            result.finishedCorrelation(instances.size());
            // The list is sized to the match count, since exactly one ID is added per instance.
            List<String> contextIds = new ArrayList<String>(instances.size());           
            for (Iterator i = instances.iterator(); i.hasNext(); ) {
                long id = ((BaseMortgage_Lending_BAM_MC) i.next()).getPersistentInstanceID();
                contextIds.add(id+"");
                result.processed(id, true, "MORTGAGELENDINGBAM", "DCL_MRTGGLNDNGB_20070503100800");
            }
            this.handleMultipleCorrelationMatches("Closing Complete", contextIds);
            
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_Closing_Complete", "Exit - many found - raise exception");
            }
            return;
        }        
        
        /**  
         * If there are no instances matching this event and it cannot create an instance,
         * it is a lost event and this method raises an exception to indicate this.
         */
        result.finishedCorrelation(0);
        result.processed(-1, true, "MORTGAGELENDINGBAM", "DCL_MRTGGLNDNGB_20070503100800");
        // The no-match handler runs after the result has already recorded zero correlations and a
        // processed entry.
        this.handleNoCorrelationMatches("Closing Complete");
                
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_Closing_Complete", "Exit - none found - raise Exception");
        }
    }   
    

    /**
     * Correlation query for closing completion events, implemented by a subclass.
     */
    protected abstract Collection queryIE_Closing_Complete(EventWrapper event) throws Exception;
    
    
    /**
     * Handles funding completion events. It never creates a context; with no match it records the
     * event under ID -1 and hands it to the no-match handler.
     */
    protected void handleIE_Funding_Complete(EventWrapper event) throws Exception {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_Funding_Complete", "Entry");
        }
        
        Collection instances = null;
        MCDefinitionProcessingResult result = event.getProcessingResult();   
        
        try {                        
            // The query decides which instances this event belongs to; this method only acts on
            // the size of what comes back.
            instances = this.queryIE_Funding_Complete(event);
        } catch (Exception e) {     
            result.failedCorrelation(e);
            
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_Funding_Complete", "Exit - Query Exception");
            }
            return;
        }
        
        if (instances != null && instances.size() != 0) {
            if (instances.size() == 1) {      
                result.finishedCorrelation(1);
                BaseMortgage_Lending_BAM_MC monitoringContext = null;
                try {                                        
                    monitoringContext = (BaseMortgage_Lending_BAM_MC) instances.iterator().next();                                                                    
                    monitoringContext.onIE_Funding_Complete(event);
                    // complete follows delivery so the instance can finish its processing of this
                    // event only after its metrics have been updated.
                    monitoringContext.complete(event);
                } catch (Exception e) {                   
                    result.foundException(monitoringContext.getPersistentInstanceID(), e, "MORTGAGELENDINGBAM", "DCL_MRTGGLNDNGB_20070503100800");
                    
                    if (logger.isLoggable(WsLevel.FINER)) {
                        logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_Funding_Complete", " one found - delivered exception");
                    }
                }
                
                if (logger.isLoggable(WsLevel.FINER)) {
                    logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_Funding_Complete", "Exit - one found - delivered");
                }
                return;
            }        
            
            /**
             * The event has correlated to more than one instance.
             */
            result.finishedCorrelation(instances.size());
            List<String> contextIds = new ArrayList<String>(instances.size());           
            for (Iterator i = instances.iterator(); i.hasNext(); ) {
                long id = ((BaseMortgage_Lending_BAM_MC) i.next()).getPersistentInstanceID();
                contextIds.add(id+"");
                result.processed(id, true, "MORTGAGELENDINGBAM", "DCL_MRTGGLNDNGB_20070503100800");
            }
            // All matched IDs go to one call, so the multiple-match handler sees the full set at
            // once.
            this.handleMultipleCorrelationMatches("Funding Complete", contextIds);
            
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_Funding_Complete", "Exit - many found - raise exception");
            }
            return;
        }        
        
        /**  
         * If there are no instances matching this event and it cannot create an instance,
         * it is a lost event and this method raises an exception to indicate this.
         */
        result.finishedCorrelation(0);
        result.processed(-1, true, "MORTGAGELENDINGBAM", "DCL_MRTGGLNDNGB_20070503100800");
        this.handleNoCorrelationMatches("Funding Complete");
                
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_Funding_Complete", "Exit - none found - raise Exception");
        }
    }   
    

    /**
     * Correlation query for funding completion events, implemented by a subclass.
     */
    protected abstract Collection queryIE_Funding_Complete(EventWrapper event) throws Exception;
    
    
    /**
     * Handles post-closing completion events with the same correlation rules as the other
     * completion handlers.
     */
    protected void handleIE_Post_Closing_Complete(EventWrapper event) throws Exception {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_Post_Closing_Complete", "Entry");
        }
        
        Collection instances = null;
        MCDefinitionProcessingResult result = event.getProcessingResult();   
        
        try {                        
            // A thrown query is recorded through failedCorrelation and ends the handler without
            // delivery.
            instances = this.queryIE_Post_Closing_Complete(event);
        } catch (Exception e) {     
            result.failedCorrelation(e);
            
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_Post_Closing_Complete", "Exit - Query Exception");
            }
            return;
        }
        
        if (instances != null && instances.size() != 0) {
            if (instances.size() == 1) {      
                result.finishedCorrelation(1);
                BaseMortgage_Lending_BAM_MC monitoringContext = null;
                try {                                        
                    monitoringContext = (BaseMortgage_Lending_BAM_MC) instances.iterator().next();                                                                    
                    monitoringContext.onIE_Post_Closing_Complete(event);
                    // A successful delivery returns straight after this try block; the
                    // multiple-match code below runs only when more than one instance matched.
                    monitoringContext.complete(event);
                } catch (Exception e) {                   
                    result.foundException(monitoringContext.getPersistentInstanceID(), e, "MORTGAGELENDINGBAM", "DCL_MRTGGLNDNGB_20070503100800");
                    
                    if (logger.isLoggable(WsLevel.FINER)) {
                        logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_Post_Closing_Complete", " one found - delivered exception");
                    }
                }
                
                if (logger.isLoggable(WsLevel.FINER)) {
                    logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_Post_Closing_Complete", "Exit - one found - delivered");
                }
                return;
            }        
            
            /**
             * The event has correlated to more than one instance.
             */
            result.finishedCorrelation(instances.size());
            List<String> contextIds = new ArrayList<String>(instances.size());           
            for (Iterator i = instances.iterator(); i.hasNext(); ) {
                long id = ((BaseMortgage_Lending_BAM_MC) i.next()).getPersistentInstanceID();
                contextIds.add(id+"");
                result.processed(id, true, "MORTGAGELENDINGBAM", "DCL_MRTGGLNDNGB_20070503100800");
            }
            // Reached only with two or more instances.
            this.handleMultipleCorrelationMatches("Post Closing Complete", contextIds);
            
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_Post_Closing_Complete", "Exit - many found - raise exception");
            }
            return;
        }        
        
        /**  
         * If there are no instances matching this event and it cannot create an instance,
         * it is a lost event and this method raises an exception to indicate this.
         */
        result.finishedCorrelation(0);
        result.processed(-1, true, "MORTGAGELENDINGBAM", "DCL_MRTGGLNDNGB_20070503100800");
        this.handleNoCorrelationMatches("Post Closing Complete");
                
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_Post_Closing_Complete", "Exit - none found - raise Exception");
        }
    }   
    

    /**
     * Correlation query for post-closing completion events, implemented by a subclass.
     */
    protected abstract Collection queryIE_Post_Closing_Complete(EventWrapper event) throws Exception;
    
    
    /**
     * Handles shipping completion events; zero, one and many matches each have their own recorded
     * outcome.
     */
    protected void handleIE_Shipping_Complete(EventWrapper event) throws Exception {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_Shipping_Complete", "Entry");
        }
        
        Collection instances = null;
        MCDefinitionProcessingResult result = event.getProcessingResult();   
        
        try {                        
            instances = this.queryIE_Shipping_Complete(event);
        } catch (Exception e) {     
            result.failedCorrelation(e);
            
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_Shipping_Complete", "Exit - Query Exception");
            }
            return;
        }
        
        // Size 0 and null both skip this block and end at the no-match handler.
        if (instances != null && instances.size() != 0) {
            if (instances.size() == 1) {      
                result.finishedCorrelation(1);
                BaseMortgage_Lending_BAM_MC monitoringContext = null;
                try {                                        
                    monitoringContext = (BaseMortgage_Lending_BAM_MC) instances.iterator().next();                                                                    
                    monitoringContext.onIE_Shipping_Complete(event);
                    monitoringContext.complete(event);
                } catch (Exception e) {                   
                    result.foundException(monitoringContext.getPersistentInstanceID(), e, "MORTGAGELENDINGBAM", "DCL_MRTGGLNDNGB_20070503100800");
                    
                    if (logger.isLoggable(WsLevel.FINER)) {
                        logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_Shipping_Complete", " one found - delivered exception");
                    }
                }
                
                if (logger.isLoggable(WsLevel.FINER)) {
                    logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_Shipping_Complete", "Exit - one found - delivered");
                }
                return;
            }        
            
            /**
             * The event has correlated to more than one instance.
             */
            result.finishedCorrelation(instances.size());
            // IDs become strings by concatenation with an empty string, for example 7 becomes "7".
            List<String> contextIds = new ArrayList<String>(instances.size());           
            for (Iterator i = instances.iterator(); i.hasNext(); ) {
                long id = ((BaseMortgage_Lending_BAM_MC) i.next()).getPersistentInstanceID();
                contextIds.add(id+"");
                result.processed(id, true, "MORTGAGELENDINGBAM", "DCL_MRTGGLNDNGB_20070503100800");
            }
            this.handleMultipleCorrelationMatches("Shipping Complete", contextIds);
            
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_Shipping_Complete", "Exit - many found - raise exception");
            }
            return;
        }        
        
        /**  
         * If there are no instances matching this event and it cannot create an instance,
         * it is a lost event and this method raises an exception to indicate this.
         */
        result.finishedCorrelation(0);
        result.processed(-1, true, "MORTGAGELENDINGBAM", "DCL_MRTGGLNDNGB_20070503100800");
        // Shipping completion cannot create a context, so an unmatched event is reported through
        // the no-match handler.
        this.handleNoCorrelationMatches("Shipping Complete");
                
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_Shipping_Complete", "Exit - none found - raise Exception");
        }
    }   
    

    /**
     * Correlation query for shipping completion events, implemented by a subclass.
     */
    protected abstract Collection queryIE_Shipping_Complete(EventWrapper event) throws Exception;
    
    
    /**
     * Handles one or many matches like the other handlers. With zero matches it creates a new
     * context instance unless isNoMoreCreate is set. Unlike the others it never calls
     * handleNoCorrelationMatches and records no processed entry under ID -1.
     */
    protected void handleIE_Mortgage_Lending_Process_Start(EventWrapper event) throws Exception {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_Mortgage_Lending_Process_Start", "Entry");
        }
        
        Collection instances = null;
        MCDefinitionProcessingResult result = event.getProcessingResult();   
        
        try {                        
            instances = this.queryIE_Mortgage_Lending_Process_Start(event);
        } catch (Exception e) {     
            result.failedCorrelation(e);
            
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_Mortgage_Lending_Process_Start", "Exit - Query Exception");
            }
            return;
        }
        
        if (instances != null && instances.size() != 0) {
            if (instances.size() == 1) {      
                result.finishedCorrelation(1);
                BaseMortgage_Lending_BAM_MC monitoringContext = null;
                try {                                        
                    monitoringContext = (BaseMortgage_Lending_BAM_MC) instances.iterator().next();                                                                    
                    // An event that matches an existing instance is delivered to it rather than
                    // starting another instance.
                    monitoringContext.onIE_Mortgage_Lending_Process_Start(event);
                    monitoringContext.complete(event);
                } catch (Exception e) {                   
                    result.foundException(monitoringContext.getPersistentInstanceID(), e, "MORTGAGELENDINGBAM", "DCL_MRTGGLNDNGB_20070503100800");
                    
                    if (logger.isLoggable(WsLevel.FINER)) {
                        logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_Mortgage_Lending_Process_Start", " one found - delivered exception");
                    }
                }
                
                if (logger.isLoggable(WsLevel.FINER)) {
                    logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_Mortgage_Lending_Process_Start", "Exit - one found - delivered");
                }
                return;
            }        
            
            /**
             * The event has correlated to more than one instance.
             */
            result.finishedCorrelation(instances.size());
            List<String> contextIds = new ArrayList<String>(instances.size());           
            for (Iterator i = instances.iterator(); i.hasNext(); ) {
                long id = ((BaseMortgage_Lending_BAM_MC) i.next()).getPersistentInstanceID();
                contextIds.add(id+"");
                result.processed(id, true, "MORTGAGELENDINGBAM", "DCL_MRTGGLNDNGB_20070503100800");
            }
            // Several existing instances block creation as well; they are only reported.
            this.handleMultipleCorrelationMatches("Mortgage Lending Process Start", contextIds);
            
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_Mortgage_Lending_Process_Start", "Exit - many found - raise exception");
            }
            return;
        }        
        // From here on nothing matched; this is the only handler that may create an instance.
        result.finishedCorrelation(0);

        // create a new instance of the context        
        if (!getConfig().isNoMoreCreate()) {
            // When creation is switched off, no instance is built and the event ends at the final
            // "Exit - none found" trace with no match error.
            BaseMortgage_Lending_BAM_MC monitoringContext = null;
            try {                    
                // The factory may throw one of two parent lookup errors; those are passed to their
                // own handlers and leave monitoringContext null.
                monitoringContext = this.createIE_Mortgage_Lending_Process_Start(event);      
            } catch (ParentNotFoundException pnf) {
                // If handleParentNotFound returns rather than throwing, the null context skips
                // delivery and the method ends at "Exit - none found".
                this.handleParentNotFound("Mortgage Lending Process Start");
            } catch (MultipleParentsFoundException mpf) {
                List<String> contextIds = mpf.getContextIds();
                // A null ID list is replaced by an empty one, so handleMultipleParentFound always
                // receives a list.
                if (contextIds == null) {
                    contextIds = new ArrayList<String>();
                }                  
                this.handleMultipleParentFound("Mortgage Lending Process Start", contextIds);                 
            } catch (Exception e) {
                /**
                 * If the context instance cannot be created, the failure is recorded on the
                 * processing result and the handling of this event is aborted.
                 */
                result.createException(e);
                
                if (logger.isLoggable(WsLevel.FINER)) {
                    logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_Mortgage_Lending_Process_Start", "Exit - none found - Create Exception");
                }
                // Any other creation failure ends handling here without delivering the event.
                return;
            }
            
            try {        
                // A factory that returns null is treated like a handled parent error: nothing is
                // delivered.
                if (monitoringContext != null) {
                    // Only a newly created instance gets the current event set before delivery;
                    // instances found by the query are delivered without this call.
                    monitoringContext.setCurrentEvent(event);
                    monitoringContext.onIE_Mortgage_Lending_Process_Start(event);      
                    monitoringContext.complete(event);

                    if (logger.isLoggable(WsLevel.FINER)) {
                        logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_Mortgage_Lending_Process_Start", "Exit - none found - create-delivered");
                    }
                    return;   
                }                                   
            } catch (Exception e) {               
                // A delivery failure on the new instance is recorded against its persistent ID, as
                // in the one-match case.
                result.foundException(monitoringContext.getPersistentInstanceID(), e, "MORTGAGELENDINGBAM", "DCL_MRTGGLNDNGB_20070503100800");
                
                if (logger.isLoggable(WsLevel.FINER)) {
                    logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_Mortgage_Lending_Process_Start", "Exit - create-delivered Exception");
                }
                return;
            }
        }        
        
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_Mortgage_Lending_Process_Start", "Exit - none found");
        }
    }   
    

    /**
     * Correlation query for process start events, implemented by a subclass. An empty or null
     * result leads to the create path.
     */
    protected abstract Collection queryIE_Mortgage_Lending_Process_Start(EventWrapper event) throws Exception;
    
    
    /**
     * Supplied by a subclass: builds a new context instance for this event.
     * ParentNotFoundException and MultipleParentsFoundException are routed to dedicated handlers,
     * other exceptions are recorded through createException, and a null return skips delivery.
     */
    protected abstract BaseMortgage_Lending_BAM_MC createIE_Mortgage_Lending_Process_Start(EventWrapper event) throws Exception;
    
    
    /**
     * Handles loan application upload events with the shared pattern. Even though fh9 runs right
     * after the process start step, an upload that correlates with nothing is reported as lost,
     * not used to create an instance.
     */
    protected void handleIE_Loan_Application_Upload(EventWrapper event) throws Exception {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_Loan_Application_Upload", "Entry");
        }
        
        Collection instances = null;
        MCDefinitionProcessingResult result = event.getProcessingResult();   
        
        try {                        
            // Must find an instance that already exists; when the same event also carried a
            // process start element, fh8 will have run first and may have created it.
            instances = this.queryIE_Loan_Application_Upload(event);
        } catch (Exception e) {     
            result.failedCorrelation(e);
            
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_Loan_Application_Upload", "Exit - Query Exception");
            }
            return;
        }
        
        if (instances != null && instances.size() != 0) {
            if (instances.size() == 1) {      
                result.finishedCorrelation(1);
                BaseMortgage_Lending_BAM_MC monitoringContext = null;
                try {                                        
                    monitoringContext = (BaseMortgage_Lending_BAM_MC) instances.iterator().next();                                                                    
                    monitoringContext.onIE_Loan_Application_Upload(event);
                    // Any failure here is recorded on the result and reported by fh9 through
                    // checkException(null, ret).
                    monitoringContext.complete(event);
                } catch (Exception e) {                   
                    result.foundException(monitoringContext.getPersistentInstanceID(), e, "MORTGAGELENDINGBAM", "DCL_MRTGGLNDNGB_20070503100800");
                    
                    if (logger.isLoggable(WsLevel.FINER)) {
                        logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_Loan_Application_Upload", " one found - delivered exception");
                    }
                }
                
                if (logger.isLoggable(WsLevel.FINER)) {
                    logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_Loan_Application_Upload", "Exit - one found - delivered");
                }
                return;
            }        
            
            /**
             * The event has correlated to more than one instance.
             */
            result.finishedCorrelation(instances.size());
            List<String> contextIds = new ArrayList<String>(instances.size());           
            for (Iterator i = instances.iterator(); i.hasNext(); ) {
                long id = ((BaseMortgage_Lending_BAM_MC) i.next()).getPersistentInstanceID();
                contextIds.add(id+"");
                result.processed(id, true, "MORTGAGELENDINGBAM", "DCL_MRTGGLNDNGB_20070503100800");
            }
            // Several matching contexts are only reported; the event is delivered to none of them.
            this.handleMultipleCorrelationMatches("Loan Application Upload", contextIds);
            
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_Loan_Application_Upload", "Exit - many found - raise exception");
            }
            return;
        }        
        
        /**  
         * If there are no instances matching this event and it cannot create an instance,
         * it is a lost event and this method raises an exception to indicate this.
         */
        result.finishedCorrelation(0);
        result.processed(-1, true, "MORTGAGELENDINGBAM", "DCL_MRTGGLNDNGB_20070503100800");
        // Zero matches end here after ID -1 is recorded as processed.
        this.handleNoCorrelationMatches("Loan Application Upload");
                
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_Loan_Application_Upload", "Exit - none found - raise Exception");
        }
    }   
    

    /**
     * Correlation query for loan application upload events, implemented by a subclass.
     */
    protected abstract Collection queryIE_Loan_Application_Upload(EventWrapper event) throws Exception;
    
    
}
