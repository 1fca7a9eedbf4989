/*
 * Defines the abstract event-entry logic for one monitoring context. Each inbound event passes
 * through six filter steps in a fixed order. Each step reads an event-name attribute at its own
 * path and compares it with a model constant. A matching step calls its handleIE method, which
 * asks a subclass query for correlated instances and then takes the zero, one or many branch. All
 * steps share one MCDefinitionProcessingResult that is attached to the event. Once checkException
 * clears that result's success flag, every later step is skipped.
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
import com.ibm.wbimonitor.xml.server.gen.exp.XsBoolean;
import com.ibm.wbimonitor.xml.server.gen.exp.XsInteger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

import static com.ibm.websphere.logging.WsLevel.FINER;
import static com.ibm.wbimonitor.xml.server.gen.exp.XPathFunctionsAndOperators.fnBoolean;
import static com.ibm.wbimonitor.xml.server.gen.exp.XPathFunctionsAndOperators.generalCompEq;
import static com.ibm.wbimonitor.xml.server.gen.exp.XPathFunctionsAndOperators.xsString_PreservingNull;

/**
 * Subclasses supply the correlation query for each event and the instance creation for the upload
 * event. This base class does the filtering, the branching on match count and the recording of
 * outcomes and errors on the shared result.
 */
public abstract class BaseEventEntryAutomated_Loan_Setup_BAM_MC extends EventEntryLogic {	

	public static final String COPYRIGHT = "Licensed Material - Property of IBM 5724-M24 (c) Copyright IBM Corp. 2005, 2007. All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	// BEGIN statics
	public static int counter = 1;
	/**
	 * Each construction takes the current value of the static counter and then increments it, so
	 * the first object built gets 1 and the second gets 2.
	 */
	private int entryCount = counter++;
	/**
	 * Used as the source-class argument of every logp call. Appending ":" and entryCount, for
	 * example ":2" for the second object, lets trace lines from different objects be told apart
	 * even though they share one static logger.
	 */
	private String LOGGER_NAME =  new StringBuilder("com.ibm.wbimonitor.om.MortgageLendingBAM.20070503100800").append(".mc.BaseEventEntryAutomated_Loan_Setup_BAM_MC:").append(entryCount).toString();
	/**
	 * One logger shared by all objects of this class, bound to a runtime message resource bundle;
	 * trace calls check FINER first so strings are only built when tracing is on.
	 */
	private static Logger logger = Logger.getLogger("com.ibm.wbimonitor.om.MortgageLendingBAM.20070503100800.mc.BaseEventEntryAutomated_Loan_Setup_BAM_MC", "com.ibm.wbimonitor.observationmgr.runtime.runtimeMessages");
	// END statics

	public Config getConfig(){return ConfigHolder.getConfig();}
	/**
	 * The identity getters return fixed strings for the model and the context; getInstanceID
	 * returns null.
	 */
	public String getModelID(){return "MortgageLendingBAM";}
	public String getModelName(){return "Mortgage Lending BAM";}
	public String getModelVersion(){return "2007-05-03T10:08:00";}
	public String getContextID(){return "Automated_Loan_Setup_BAM_MC";}
	public String getContextName(){return "Automated Loan Setup BAM MC";}
	public String getInstanceID(){return null;}
	public String getLoggerPrefix(){return "com.ibm.wbimonitor.om.MortgageLendingBAM.20070503100800";}

	// BEGIN determine default metric values
	protected void setMetricDefaults(BaseAutomated_Loan_Setup_BAM_MC instance) throws OMRuntimeException {
		// Gives a newly created instance its starting values. The key and the two hour metrics
		// start null, three metrics take model constants, the four counters start at zero and the
		// two LastEvaluationT flags start false.
		try {
			instance.createM_Automated_Loan_Setup_Key(null);

			instance.createM_Fee_Compliance(Constants.constant9);

			instance.createM_Automated_Loan_Process_Date(Constants.constant10);

			instance.createM_Application_To_Print_72_Hour_Documents_Completed_Hours(null);

			instance.createM_Upload_To_Print_72_Hour_Documents_Start_Hours(null);

			instance.createM_Loan_Officer(Constants.constant11);

			// The counters start at XsInteger.ZERO rather than null, so they hold a value from the
			// first event onward.
			instance.createC_NTB_Failure_Counter(XsInteger.ZERO);

			instance.createC_Invalid_Application_Counter(XsInteger.ZERO);

			instance.createC_Print_72_Hour_Document_Failure_Counter(XsInteger.ZERO);

			instance.createC_Fee_Compliance_Alert_Counter(XsInteger.ZERO);
			instance.createLastEvaluationT_Print_72_Hour_Documents_Completed(new XsBoolean(false));
			instance.createLastEvaluationT_Automated_Loan_Setup_Context_Completed(new XsBoolean(false));

		} catch (Exception e) {
			// Any failure, checked or unchecked, reaches the caller as OMRuntimeException, so
			// callers deal with one exception type.
			throw new OMRuntimeException(e);
		}
	}
	// END determine default metric values


	// Related Event Correlation Handling (filterAndHandle)
	public MCDefinitionProcessingResult filterAndHandle(EventWrapper event) {
		String METHOD = "filterAndHandle";

		// The result is named for this context and tagged with the event's global instance ID. It
		// starts as successful because every fh step tests wasSuccessfullyProcessed before it
		// evaluates its filter.
		MCDefinitionProcessingResult ret = new MCDefinitionProcessingResult("Automated_Loan_Setup_BAM_MC", event.getGlobalInstanceId());
		ret.setSuccessfullyProcessed(true);
		if (logger.isLoggable(FINER)) logger.logp(FINER,LOGGER_NAME,METHOD,"Entry");
		if (logger.isLoggable(FINER)) logger.logp(FINER,LOGGER_NAME,METHOD,"Event entering 'filterAndHandle' sequence: "+event.toString());
		// The result is stored on the event before any handler runs, because each handleIE method
		// reads it back with event.getProcessingResult() rather than taking it as a parameter.
		event.setProcessingResult(ret);
		// The six fh steps that follow run in a fixed order on the same result, and each one is
		// tried whatever happened in the steps before. An event that matches several filters is
		// handled by each of them in turn. A hard error that clears the success flag blocks every
		// later step.
		setCurrentEvent(event);


		// BEGIN - Handle inbound event [IE] Mortgage_Lending_BAM_MC/Automated_Loan_Setup_BAM_MC/Loan_Application_Upload
		fh1(event, ret);
		// END - Handle inbound event [IE] Mortgage_Lending_BAM_MC/Automated_Loan_Setup_BAM_MC/Loan_Application_Upload

		// BEGIN - Handle inbound event [IE] Mortgage_Lending_BAM_MC/Automated_Loan_Setup_BAM_MC/Loan_Application_Failure
		fh2(event, ret);
		// END - Handle inbound event [IE] Mortgage_Lending_BAM_MC/Automated_Loan_Setup_BAM_MC/Loan_Application_Failure

		// BEGIN - Handle inbound event [IE] Mortgage_Lending_BAM_MC/Automated_Loan_Setup_BAM_MC/Print_72_Hour_Documents
		fh3(event, ret);
		// END - Handle inbound event [IE] Mortgage_Lending_BAM_MC/Automated_Loan_Setup_BAM_MC/Print_72_Hour_Documents

		// BEGIN - Handle inbound event [IE] Mortgage_Lending_BAM_MC/Automated_Loan_Setup_BAM_MC/Fee_Variation_Verification
		fh4(event, ret);
		// END - Handle inbound event [IE] Mortgage_Lending_BAM_MC/Automated_Loan_Setup_BAM_MC/Fee_Variation_Verification

		// BEGIN - Handle inbound event [IE] Mortgage_Lending_BAM_MC/Automated_Loan_Setup_BAM_MC/Loan_Application_Complete
		fh5(event, ret);
		// END - Handle inbound event [IE] Mortgage_Lending_BAM_MC/Automated_Loan_Setup_BAM_MC/Loan_Application_Complete

		// BEGIN - Handle inbound event [IE] Mortgage_Lending_BAM_MC/Automated_Loan_Setup_BAM_MC/NTB_Status
		fh6(event, ret);
		// END - Handle inbound event [IE] Mortgage_Lending_BAM_MC/Automated_Loan_Setup_BAM_MC/NTB_Status

		return ret;
	}

	/**
	 * Filters and handles the loan application upload event. The string at the upload path is
	 * compared with constant12 by generalCompEq, and fnBoolean reduces the comparison to a
	 * boolean. The handler runs only if the result is still marked successful and the comparison
	 * is true. Otherwise the logged outcome stays "blocked by filter".
	 */
	private void fh1(EventWrapper event, MCDefinitionProcessingResult ret) {
		final String METHOD = "fh1";
		String currentEventName = "[IE] Mortgage_Lending_BAM_MC/Automated_Loan_Setup_BAM_MC/Loan_Application_Upload";
		// This default text is what gets logged when the filter does not pass, because only the
		// two checkException calls overwrite it.
		String result = "blocked by filter";
		try {

			// The second argument of getScalarValueOf, the model name and version string, is the
			// same for all six filters.
			if (ret.wasSuccessfullyProcessed() && fnBoolean(generalCompEq(xsString_PreservingNull((String)event.getScalarValueOf(
				"cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:loanApplicationUpload/@mor:eventName", "MortgageLendingBAM 2007-05-03T10:08:00", String.class)), Constants.constant12)).toBoolean()) {
				handleIE_Loan_Application_Upload(event);
				// Runs after a normal return to inspect any exception the handler already stored
				// on ret, because the handlers record many of their own failures instead of
				// throwing them. With nothing stored, the outcome is "handled".
				result = checkException(null, ret);
			}

		} catch (Exception ee) {
			// Exceptions thrown from the filter expression or the handler arrive with caught=true.
			// checkException therefore treats a thrown SoftException as new, not as one already
			// handled.
			result = checkException(ee, ret);
		}
		if (logger.isLoggable(FINER)) logger.logp(FINER,LOGGER_NAME,METHOD,"'filterAndHandle' processing for "+currentEventName+" resulted in: "+result);
	}

	/**
	 * Same flow as fh1 for the loan application failure event, comparing the value at the failure
	 * path with constant13 before calling handleIE_Loan_Application_Failure.
	 */
	private void fh2(EventWrapper event, MCDefinitionProcessingResult ret) {
		final String METHOD = "fh2";
		String currentEventName = "[IE] Mortgage_Lending_BAM_MC/Automated_Loan_Setup_BAM_MC/Loan_Application_Failure";
		String result = "blocked by filter";
		try {

			if (ret.wasSuccessfullyProcessed() && fnBoolean(generalCompEq(xsString_PreservingNull((String)event.getScalarValueOf(
				"cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:loanApplicationFailure/@mor:eventName", "MortgageLendingBAM 2007-05-03T10:08:00", String.class)), Constants.constant13)).toBoolean()) {
				handleIE_Loan_Application_Failure(event);
				// Outcome text comes from any exception left on ret by the handler; "handled" when
				// there is none.
				result = checkException(null, ret);
			}

		} catch (Exception ee) {
			result = checkException(ee, ret);
		}
		if (logger.isLoggable(FINER)) logger.logp(FINER,LOGGER_NAME,METHOD,"'filterAndHandle' processing for "+currentEventName+" resulted in: "+result);
	}

	/**
	 * Same flow as fh1 for the print 72-hour documents event, comparing the value at the print
	 * path with constant14.
	 */
	private void fh3(EventWrapper event, MCDefinitionProcessingResult ret) {
		final String METHOD = "fh3";
		String currentEventName = "[IE] Mortgage_Lending_BAM_MC/Automated_Loan_Setup_BAM_MC/Print_72_Hour_Documents";
		String result = "blocked by filter";
		try {

			if (ret.wasSuccessfullyProcessed() && fnBoolean(generalCompEq(xsString_PreservingNull((String)event.getScalarValueOf(
				"cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:print72HourDocs/@mor:eventName", "MortgageLendingBAM 2007-05-03T10:08:00", String.class)), Constants.constant14)).toBoolean()) {
				handleIE_Print_72_Hour_Documents(event);
				result = checkException(null, ret);
			}

		} catch (Exception ee) {
			// A thrown failure here can clear the success flag, and then fh4, fh5 and fh6 are
			// skipped for this event.
			result = checkException(ee, ret);
		}
		if (logger.isLoggable(FINER)) logger.logp(FINER,LOGGER_NAME,METHOD,"'filterAndHandle' processing for "+currentEventName+" resulted in: "+result);
	}

	/**
	 * Same flow as fh1 for the fee variation verification event, comparing the value at the fee
	 * path with constant15.
	 */
	private void fh4(EventWrapper event, MCDefinitionProcessingResult ret) {
		final String METHOD = "fh4";
		String currentEventName = "[IE] Mortgage_Lending_BAM_MC/Automated_Loan_Setup_BAM_MC/Fee_Variation_Verification";
		String result = "blocked by filter";
		try {

			if (ret.wasSuccessfullyProcessed() && fnBoolean(generalCompEq(xsString_PreservingNull((String)event.getScalarValueOf(
				"cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:feeVariationVerification/@mor:eventName", "MortgageLendingBAM 2007-05-03T10:08:00", String.class)), Constants.constant15)).toBoolean()) {
				handleIE_Fee_Variation_Verification(event);
				result = checkException(null, ret);
			}

		} catch (Exception ee) {
			result = checkException(ee, ret);
		}
		if (logger.isLoggable(FINER)) logger.logp(FINER,LOGGER_NAME,METHOD,"'filterAndHandle' processing for "+currentEventName+" resulted in: "+result);
	}

	/**
	 * Same flow as fh1 for the loan application complete event, comparing the value at the
	 * complete path with constant16.
	 */
	private void fh5(EventWrapper event, MCDefinitionProcessingResult ret) {
		final String METHOD = "fh5";
		String currentEventName = "[IE] Mortgage_Lending_BAM_MC/Automated_Loan_Setup_BAM_MC/Loan_Application_Complete";
		String result = "blocked by filter";
		try {

			if (ret.wasSuccessfullyProcessed() && fnBoolean(generalCompEq(xsString_PreservingNull((String)event.getScalarValueOf(
				"cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:loanApplicationComplete/@mor:eventName", "MortgageLendingBAM 2007-05-03T10:08:00", String.class)), Constants.constant16)).toBoolean()) {
				handleIE_Loan_Application_Complete(event);
				result = checkException(null, ret);
			}

		} catch (Exception ee) {
			result = checkException(ee, ret);
		}
		if (logger.isLoggable(FINER)) logger.logp(FINER,LOGGER_NAME,METHOD,"'filterAndHandle' processing for "+currentEventName+" resulted in: "+result);
	}

	/**
	 * Same flow as fh1 for the NTB status event, comparing the value at the status path with
	 * constant17; it is the last step, so nothing runs after it.
	 */
	private void fh6(EventWrapper event, MCDefinitionProcessingResult ret) {
		final String METHOD = "fh6";
		String currentEventName = "[IE] Mortgage_Lending_BAM_MC/Automated_Loan_Setup_BAM_MC/NTB_Status";
		String result = "blocked by filter";
		try {

			if (ret.wasSuccessfullyProcessed() && fnBoolean(generalCompEq(xsString_PreservingNull((String)event.getScalarValueOf(
				"cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:ntbStatus/@mor:eventName", "MortgageLendingBAM 2007-05-03T10:08:00", String.class)), Constants.constant17)).toBoolean()) {
				handleIE_NTB_Status(event);
				result = checkException(null, ret);
			}

		} catch (Exception ee) {
			result = checkException(ee, ret);
		}
		// Logged result is one of the checkException strings or "blocked by filter".
		if (logger.isLoggable(FINER)) logger.logp(FINER,LOGGER_NAME,METHOD,"'filterAndHandle' processing for "+currentEventName+" resulted in: "+result);
	}

	/**
	 * Sets up and attaches a successful result in the same way as filterAndHandle, but it
	 * evaluates no trigger and never reads updateTriggerNames or updateMCInstanceIDs. It always
	 * returns with the success flag true and logs "filtered".
	 */
	public MCDefinitionProcessingResult filterAndHandleTimeBasedTriggers(EventWrapper event, List<String> updateTriggerNames, List<Long> updateMCInstanceIDs) {
		final String METHOD = "filterAndHandleTimeBasedTriggers";

		MCDefinitionProcessingResult ret = new MCDefinitionProcessingResult("Automated_Loan_Setup_BAM_MC", event.getGlobalInstanceId());
		ret.setSuccessfullyProcessed(true);
		if (logger.isLoggable(FINER)) logger.logp(FINER,LOGGER_NAME,METHOD,"Entry");
		String action = "filtered";

		event.setProcessingResult(ret);
		setCurrentEvent(event);

		if (logger.isLoggable(FINER)) logger.logp(FINER,LOGGER_NAME,METHOD,"Exit "+action);
		return ret;
	}

	// Exception handling
	private String checkException(Exception ee, MCDefinitionProcessingResult ret) {
		// The caught flag records whether the exception was thrown (passed in) or only stored on
		// ret. The SoftException branch depends on that difference.
		boolean caught = false;
		if (null!=ee){
			caught = true;
		} else {			
			// When nothing was thrown, the exception already stored on the result, if any, is
			// checked instead. The cast assumes that the stored value is an Exception.
			ee = (Exception)ret.getException();
		}
		// Neither a thrown nor a stored exception exists, so the result is left untouched.
		if (ee == null){
			return "handled";
		}

		String result = "handled - Hard error";
		// Exceptions that are not already OMRuntimeException are wrapped. The wrapper then
		// replaces whatever exception ret held before.
		OMRuntimeException wrapper = ee instanceof OMRuntimeException ? (OMRuntimeException) ee :
			new OMRuntimeException(ee,"An Error Was encountered while processing an Event");
		ret.setException(wrapper);
		try {
			// OutOfRangeException is tested before SoftException, so it always takes its own
			// branch and returns early. That branch leaves the success flag unchanged.
			if (ee instanceof OutOfRangeException){
				handleOutOfRange((OutOfRangeException)ee);
				return "handled - soft exception: out of range exception";
			} else if (ee instanceof SoftException){
				// A SoftException that was only found stored on ret returns without touching the
				// flag. A thrown SoftException falls through to the configuration check below.
				if (!caught){
					return "handled - soft exception - handled already";
				}
			}else{
				// Every other exception type goes to handleRuntimeException as the wrapper, then
				// on to the configuration check.
				handleRuntimeException(wrapper);
			}

		} catch(Exception eee){
			// Failures in the handling calls are not thrown on; they replace the stored exception
			// on ret.
			ret.setException(eee);
		}	

		// Example: a handler throws NullPointerException and treatHardExceptionsAsSoft is false.
		// The exception is wrapped and stored, handleRuntimeException runs, the flag is cleared
		// and "handled - Hard error" is returned. Every later fh step then fails its first test.
		if (getConfig().treatHardExceptionsAsSoft()){
			result = "handled - Soft error";
		} else {
			ret.setSuccessfullyProcessed(false);
		}
		return result;
	}



	// BEGIN perform delivery of Event
	protected void handleIE_Loan_Application_Upload(EventWrapper event) throws Exception { 
		// Delivers the upload event according to how many instances the subclass query correlates.
		// No match creates a new instance, one match receives the event, and several matches are
		// only reported. This is the only handler shown that creates instances.
		final String METHOD = "handleIE_Loan_Application_Upload";
		if (logger.isLoggable(FINER)) logger.logp(FINER,LOGGER_NAME,METHOD,"Entry");
		Collection instances = null;
		MCDefinitionProcessingResult result = event.getProcessingResult();
		// BEGIN query for instances
		try {
			// A query failure is recorded through failedCorrelation and the method returns without
			// throwing. Whatever that stores on the result is later seen by fh1's
			// checkException(null, ret) call.
			instances = queryIE_Loan_Application_Upload(event);
		} catch (Exception e) {
			result.failedCorrelation(e);
			if (logger.isLoggable(FINER)) logger.logp(FINER,LOGGER_NAME,METHOD,"Exit - Query Exception");
			return;
		}
		// END query for instances
		if (null==instances||instances.size()==0){
			// BEGIN case "none found"
			result.finishedCorrelation(0);
			// BEGIN case 0
			BaseAutomated_Loan_Setup_BAM_MC instance = null;
			// Create a new MC instance.
			try {
				// With no match, this event starts a new instance through the subclass factory.
				instance = createIE_Loan_Application_Upload(event);
			} catch (ParentNotFoundException pnf) {
				// When no parent is found, the parent handler is told and instance stays null.
				// Delivery is then skipped and the method leaves through the "none found" exit.
				handleParentNotFound("Loan Application Upload");
			} catch (MultipleParentsFoundException mpf) {
				List<String> contextIds = mpf.getContextIds();
				// A null list of context IDs is replaced with an empty one before it is passed on,
				// so the handler always receives a list.
				if (contextIds==null) contextIds = new ArrayList<String>();
				handleMultipleParentFound("Loan Application Upload",contextIds);
			} catch (Exception e) {
				// BEGIN case 0 for "none found" create exception
				result.createException(e);
				// Any other creation failure is recorded on the result with createException, and
				// the method returns without delivering.
				if (logger.isLoggable(FINER)) logger.logp(FINER,LOGGER_NAME,METHOD,"Exit - none found - Create Exception");
				return;
				// END case 0 for "none found" create exception
			}
			// BEGIN try delivering a none-found-create
			try {
				// Instance is null only after a parent-not-found or multiple-parents case, and
				// then delivery is skipped.
				if(instance!=null) {
					// The new instance is given the current event before onIE runs. In the
					// one-match branch, the found instance is not given the event here.
					instance.setCurrentEvent(event);
					// After onIE, complete(event) runs to test the instance's completion states;
					// it is skipped if onIE throws.
					instance.onIE_Loan_Application_Upload(event);
					// BEGIN - test for completion states
					instance.complete(event);
					// END - test for completion states
					if (logger.isLoggable(FINER)) logger.logp(FINER,LOGGER_NAME,METHOD,"Exit - none found - create-delivered");
					return;
				}
			} catch (Exception e) {
				// BEGIN case 0 for "none found" delivery exception
				result.foundException(instance.getPersistentInstanceID(), e, "MORTGAGELENDINGBAM", "DCL_TMTDLNSTPBM_20070503100800");
				// A delivery failure is recorded against the new instance's persistent ID and is
				// not rethrown.
				if (logger.isLoggable(FINER)) logger.logp(FINER,LOGGER_NAME,METHOD,"Exit - create-delivered Exception");
				return;
				// END case 0 for "none found" delivery exception
			}
			// END try to deliver a none-found-create
			// END case 0
			// END case "none found"
			if (logger.isLoggable(FINER)) logger.logp(FINER,LOGGER_NAME,METHOD,"Exit - none found");
			return;
		}else if (instances.size()==1) {
			// Exactly one correlated instance receives the event and then has its completion
			// states tested.
			result.finishedCorrelation(1);

			BaseAutomated_Loan_Setup_BAM_MC instance = null;
			// BEGIN try to deliver one found instances
			try {	
				instance = (BaseAutomated_Loan_Setup_BAM_MC) instances.iterator().next();
				instance.onIE_Loan_Application_Upload(event);
				// BEGIN - test for completion states
				instance.complete(event);
				// END - test for completion states
			} catch (Exception e) {
				// Delivery failures are recorded with the instance's persistent ID and swallowed,
				// so fh1 learns of them only through what foundException leaves on the result.
				result.foundException(instance.getPersistentInstanceID(), e, "MORTGAGELENDINGBAM", "DCL_TMTDLNSTPBM_20070503100800");
				if (logger.isLoggable(FINER)) logger.logp(FINER,LOGGER_NAME,METHOD," one found - delivered exception");
			}
			// END try to deliver one found instances
			if (logger.isLoggable(FINER)) logger.logp(FINER,LOGGER_NAME,METHOD,"Exit - one found - delivered");
		} else {
			// With several matches, no instance receives the event. Each one is marked processed
			// with its persistent ID, and the IDs are collected as decimal strings. For example,
			// IDs 17 and 42 give the list "17","42", which is then passed to
			// handleMultipleCorrelationMatches.
			result.finishedCorrelation(instances.size());
			// BEGIN case many found
			List<String> contextIds = new ArrayList<String>(instances.size());
			Iterator i = instances.iterator();
			while (i.hasNext()) {
				long id = ((BaseAutomated_Loan_Setup_BAM_MC)i.next()).getPersistentInstanceID();
				contextIds.add(id+"");
				// BEGIN deliver many found exception to each MC
				result.processed(id, true, "MORTGAGELENDINGBAM", "DCL_TMTDLNSTPBM_20070503100800");
				// END deliver many found exception to each MC
			}
			handleMultipleCorrelationMatches("Loan Application Upload",contextIds);
			if (logger.isLoggable(FINER)) logger.logp(FINER,LOGGER_NAME,METHOD,"Exit - many found - raise exception");
			return;
			// END case many found
		}

	}

	/**
	 * Returns the instances correlated with this upload event. Null and empty both mean no match,
	 * and each element must be a BaseAutomated_Loan_Setup_BAM_MC because the handler casts it.
	 */
	protected abstract Collection queryIE_Loan_Application_Upload(EventWrapper event) throws Exception;
	
	/**
	 * Builds the new instance for an uncorrelated upload event. ParentNotFoundException and
	 * MultipleParentsFoundException get their own handling, and any other exception is recorded
	 * through createException.
	 */
	protected abstract BaseAutomated_Loan_Setup_BAM_MC createIE_Loan_Application_Upload(EventWrapper event) throws Exception;
	// END perform delivery of Event

	// BEGIN perform delivery of Event
	protected void handleIE_Loan_Application_Failure(EventWrapper event) throws Exception { 
		// Follows the same zero, one or many branching as the upload handler, except that no match
		// creates nothing. The event is marked processed with -1 as the ID, and
		// handleNoCorrelationMatches is told.
		final String METHOD = "handleIE_Loan_Application_Failure";
		if (logger.isLoggable(FINER)) logger.logp(FINER,LOGGER_NAME,METHOD,"Entry");
		Collection instances = null;
		MCDefinitionProcessingResult result = event.getProcessingResult();
		// BEGIN query for instances
		try {
			instances = queryIE_Loan_Application_Failure(event);
		} catch (Exception e) {
			result.failedCorrelation(e);
			if (logger.isLoggable(FINER)) logger.logp(FINER,LOGGER_NAME,METHOD,"Exit - Query Exception");
			return;
		}
		// END query for instances
		if (null==instances||instances.size()==0){
			result.finishedCorrelation(0);
			// The value -1 takes the place of a persistent instance ID because no instance exists
			// in this branch.
			result.processed(-1, true, "MORTGAGELENDINGBAM", "DCL_TMTDLNSTPBM_20070503100800");
			handleNoCorrelationMatches("Loan Application Failure");
			if (logger.isLoggable(FINER)) logger.logp(FINER,LOGGER_NAME,METHOD,"Exit - none found - raise Exception");
			return;
		}else if (instances.size()==1) {
			result.finishedCorrelation(1);
			BaseAutomated_Loan_Setup_BAM_MC instance = null;
			// BEGIN try to deliver one found instances
			try {	
				instance = (BaseAutomated_Loan_Setup_BAM_MC) instances.iterator().next();
				// The single match receives the failure event; on any exception complete is
				// skipped and foundException records it below.
				instance.onIE_Loan_Application_Failure(event);
				// BEGIN - test for completion states
				instance.complete(event);
				// END - test for completion states
			} catch (Exception e) {
				result.foundException(instance.getPersistentInstanceID(), e, "MORTGAGELENDINGBAM", "DCL_TMTDLNSTPBM_20070503100800");
				if (logger.isLoggable(FINER)) logger.logp(FINER,LOGGER_NAME,METHOD," one found - delivered exception");
			}
			// END try to deliver one found instances
			if (logger.isLoggable(FINER)) logger.logp(FINER,LOGGER_NAME,METHOD,"Exit - one found - delivered");
		} else {
			result.finishedCorrelation(instances.size());
			// BEGIN case many found
			List<String> contextIds = new ArrayList<String>(instances.size());
			Iterator i = instances.iterator();
			while (i.hasNext()) {
				// Every matched ID is marked processed and collected as a string for the
				// multiple-match report; none of them receive the event.
				long id = ((BaseAutomated_Loan_Setup_BAM_MC)i.next()).getPersistentInstanceID();
				contextIds.add(id+"");
				// BEGIN deliver many found exception to each MC
				result.processed(id, true, "MORTGAGELENDINGBAM", "DCL_TMTDLNSTPBM_20070503100800");
				// END deliver many found exception to each MC
			}
			handleMultipleCorrelationMatches("Loan Application Failure",contextIds);
			if (logger.isLoggable(FINER)) logger.logp(FINER,LOGGER_NAME,METHOD,"Exit - many found - raise exception");
			return;
			// END case many found
		}

	}

	/**
	 * Returns the instances correlated with a failure event; null or empty leads to the no-match
	 * report, not to creation.
	 */
	protected abstract Collection queryIE_Loan_Application_Failure(EventWrapper event) throws Exception;
	
	// END perform delivery of Event

	// BEGIN perform delivery of Event
	protected void handleIE_Print_72_Hour_Documents(EventWrapper event) throws Exception { 
		// Handles the print 72-hour documents event exactly as the failure handler does: a
		// no-match report with -1, delivery to a single match, or a multiple-match report.
		final String METHOD = "handleIE_Print_72_Hour_Documents";
		if (logger.isLoggable(FINER)) logger.logp(FINER,LOGGER_NAME,METHOD,"Entry");
		Collection instances = null;
		MCDefinitionProcessingResult result = event.getProcessingResult();
		// BEGIN query for instances
		try {
			instances = queryIE_Print_72_Hour_Documents(event);
		} catch (Exception e) {
			result.failedCorrelation(e);
			if (logger.isLoggable(FINER)) logger.logp(FINER,LOGGER_NAME,METHOD,"Exit - Query Exception");
			return;
		}
		// END query for instances
		if (null==instances||instances.size()==0){
			result.finishedCorrelation(0);
			result.processed(-1, true, "MORTGAGELENDINGBAM", "DCL_TMTDLNSTPBM_20070503100800");
			// The no-match handler is named with this event's display name, which also labels the
			// multiple-match report below.
			handleNoCorrelationMatches("Print 72 Hour Documents");
			if (logger.isLoggable(FINER)) logger.logp(FINER,LOGGER_NAME,METHOD,"Exit - none found - raise Exception");
			return;
		}else if (instances.size()==1) {
			result.finishedCorrelation(1);
			BaseAutomated_Loan_Setup_BAM_MC instance = null;
			// BEGIN try to deliver one found instances
			try {	
				instance = (BaseAutomated_Loan_Setup_BAM_MC) instances.iterator().next();
				instance.onIE_Print_72_Hour_Documents(event);
				// BEGIN - test for completion states
				instance.complete(event);
				// END - test for completion states
			} catch (Exception e) {
				result.foundException(instance.getPersistentInstanceID(), e, "MORTGAGELENDINGBAM", "DCL_TMTDLNSTPBM_20070503100800");
				if (logger.isLoggable(FINER)) logger.logp(FINER,LOGGER_NAME,METHOD," one found - delivered exception");
			}
			// END try to deliver one found instances
			if (logger.isLoggable(FINER)) logger.logp(FINER,LOGGER_NAME,METHOD,"Exit - one found - delivered");
		} else {
			result.finishedCorrelation(instances.size());
			// BEGIN case many found
			List<String> contextIds = new ArrayList<String>(instances.size());
			Iterator i = instances.iterator();
			while (i.hasNext()) {
				long id = ((BaseAutomated_Loan_Setup_BAM_MC)i.next()).getPersistentInstanceID();
				contextIds.add(id+"");
				// BEGIN deliver many found exception to each MC
				result.processed(id, true, "MORTGAGELENDINGBAM", "DCL_TMTDLNSTPBM_20070503100800");
				// END deliver many found exception to each MC
			}
			handleMultipleCorrelationMatches("Print 72 Hour Documents",contextIds);
			if (logger.isLoggable(FINER)) logger.logp(FINER,LOGGER_NAME,METHOD,"Exit - many found - raise exception");
			return;
			// END case many found
		}

	}

	/**
	 * Correlation query for the print event; elements must be BaseAutomated_Loan_Setup_BAM_MC.
	 */
	protected abstract Collection queryIE_Print_72_Hour_Documents(EventWrapper event) throws Exception;
	
	// END perform delivery of Event

	// BEGIN perform delivery of Event
	protected void handleIE_Fee_Variation_Verification(EventWrapper event) throws Exception { 
		// Handles the fee variation verification event with the same three-way branching as the
		// failure handler; no new instance is created.
		final String METHOD = "handleIE_Fee_Variation_Verification";
		if (logger.isLoggable(FINER)) logger.logp(FINER,LOGGER_NAME,METHOD,"Entry");
		Collection instances = null;
		MCDefinitionProcessingResult result = event.getProcessingResult();
		// BEGIN query for instances
		try {
			instances = queryIE_Fee_Variation_Verification(event);
		} catch (Exception e) {
			result.failedCorrelation(e);
			if (logger.isLoggable(FINER)) logger.logp(FINER,LOGGER_NAME,METHOD,"Exit - Query Exception");
			return;
		}
		// END query for instances
		if (null==instances||instances.size()==0){
			result.finishedCorrelation(0);
			result.processed(-1, true, "MORTGAGELENDINGBAM", "DCL_TMTDLNSTPBM_20070503100800");
			handleNoCorrelationMatches("Fee Variation Verification");
			if (logger.isLoggable(FINER)) logger.logp(FINER,LOGGER_NAME,METHOD,"Exit - none found - raise Exception");
			return;
		}else if (instances.size()==1) {
			result.finishedCorrelation(1);
			BaseAutomated_Loan_Setup_BAM_MC instance = null;
			// BEGIN try to deliver one found instances
			try {	
				instance = (BaseAutomated_Loan_Setup_BAM_MC) instances.iterator().next();
				// Only on this single-match path does the instance receive the fee event and get
				// its completion states tested.
				instance.onIE_Fee_Variation_Verification(event);
				// BEGIN - test for completion states
				instance.complete(event);
				// END - test for completion states
			} catch (Exception e) {
				result.foundException(instance.getPersistentInstanceID(), e, "MORTGAGELENDINGBAM", "DCL_TMTDLNSTPBM_20070503100800");
				if (logger.isLoggable(FINER)) logger.logp(FINER,LOGGER_NAME,METHOD," one found - delivered exception");
			}
			// END try to deliver one found instances
			if (logger.isLoggable(FINER)) logger.logp(FINER,LOGGER_NAME,METHOD,"Exit - one found - delivered");
		} else {
			result.finishedCorrelation(instances.size());
			// BEGIN case many found
			List<String> contextIds = new ArrayList<String>(instances.size());
			Iterator i = instances.iterator();
			while (i.hasNext()) {
				long id = ((BaseAutomated_Loan_Setup_BAM_MC)i.next()).getPersistentInstanceID();
				contextIds.add(id+"");
				// BEGIN deliver many found exception to each MC
				result.processed(id, true, "MORTGAGELENDINGBAM", "DCL_TMTDLNSTPBM_20070503100800");
				// END deliver many found exception to each MC
			}
			handleMultipleCorrelationMatches("Fee Variation Verification",contextIds);
			if (logger.isLoggable(FINER)) logger.logp(FINER,LOGGER_NAME,METHOD,"Exit - many found - raise exception");
			return;
			// END case many found
		}

	}

	/**
	 * Correlation query for the fee event; a thrown exception is recorded through
	 * failedCorrelation and not rethrown.
	 */
	protected abstract Collection queryIE_Fee_Variation_Verification(EventWrapper event) throws Exception;
	
	// END perform delivery of Event

	// BEGIN perform delivery of Event
	protected void handleIE_Loan_Application_Complete(EventWrapper event) throws Exception { 
		// Handles the loan application complete event with the same three-way branching as the
		// failure handler. The complete call after onIE is where a matched instance's completion
		// states are tested.
		final String METHOD = "handleIE_Loan_Application_Complete";
		if (logger.isLoggable(FINER)) logger.logp(FINER,LOGGER_NAME,METHOD,"Entry");
		Collection instances = null;
		MCDefinitionProcessingResult result = event.getProcessingResult();
		// BEGIN query for instances
		try {
			instances = queryIE_Loan_Application_Complete(event);
		} catch (Exception e) {
			result.failedCorrelation(e);
			if (logger.isLoggable(FINER)) logger.logp(FINER,LOGGER_NAME,METHOD,"Exit - Query Exception");
			return;
		}
		// END query for instances
		if (null==instances||instances.size()==0){
			result.finishedCorrelation(0);
			result.processed(-1, true, "MORTGAGELENDINGBAM", "DCL_TMTDLNSTPBM_20070503100800");
			handleNoCorrelationMatches("Loan Application Complete");
			if (logger.isLoggable(FINER)) logger.logp(FINER,LOGGER_NAME,METHOD,"Exit - none found - raise Exception");
			return;
		}else if (instances.size()==1) {
			result.finishedCorrelation(1);
			BaseAutomated_Loan_Setup_BAM_MC instance = null;
			// BEGIN try to deliver one found instances
			try {	
				instance = (BaseAutomated_Loan_Setup_BAM_MC) instances.iterator().next();
				// Delivery and completion test run in that order inside one try, so a failure in
				// onIE prevents the completion test.
				instance.onIE_Loan_Application_Complete(event);
				// BEGIN - test for completion states
				instance.complete(event);
				// END - test for completion states
			} catch (Exception e) {
				result.foundException(instance.getPersistentInstanceID(), e, "MORTGAGELENDINGBAM", "DCL_TMTDLNSTPBM_20070503100800");
				if (logger.isLoggable(FINER)) logger.logp(FINER,LOGGER_NAME,METHOD," one found - delivered exception");
			}
			// END try to deliver one found instances
			if (logger.isLoggable(FINER)) logger.logp(FINER,LOGGER_NAME,METHOD,"Exit - one found - delivered");
		} else {
			result.finishedCorrelation(instances.size());
			// BEGIN case many found
			List<String> contextIds = new ArrayList<String>(instances.size());
			Iterator i = instances.iterator();
			while (i.hasNext()) {
				long id = ((BaseAutomated_Loan_Setup_BAM_MC)i.next()).getPersistentInstanceID();
				contextIds.add(id+"");
				// BEGIN deliver many found exception to each MC
				result.processed(id, true, "MORTGAGELENDINGBAM", "DCL_TMTDLNSTPBM_20070503100800");
				// END deliver many found exception to each MC
			}
			handleMultipleCorrelationMatches("Loan Application Complete",contextIds);
			if (logger.isLoggable(FINER)) logger.logp(FINER,LOGGER_NAME,METHOD,"Exit - many found - raise exception");
			return;
			// END case many found
		}

	}

	/**
	 * Correlation query for the complete event; null or empty leads to the no-match report.
	 */
	protected abstract Collection queryIE_Loan_Application_Complete(EventWrapper event) throws Exception;
	
	// END perform delivery of Event

	// BEGIN perform delivery of Event
	protected void handleIE_NTB_Status(EventWrapper event) throws Exception { 
		// Handles the NTB status event with the same three-way branching as the failure handler,
		// and it is the last handler reached from filterAndHandle.
		final String METHOD = "handleIE_NTB_Status";
		if (logger.isLoggable(FINER)) logger.logp(FINER,LOGGER_NAME,METHOD,"Entry");
		Collection instances = null;
		MCDefinitionProcessingResult result = event.getProcessingResult();
		// BEGIN query for instances
		try {
			instances = queryIE_NTB_Status(event);
		} catch (Exception e) {
			result.failedCorrelation(e);
			if (logger.isLoggable(FINER)) logger.logp(FINER,LOGGER_NAME,METHOD,"Exit - Query Exception");
			return;
		}
		// END query for instances
		if (null==instances||instances.size()==0){
			result.finishedCorrelation(0);
			result.processed(-1, true, "MORTGAGELENDINGBAM", "DCL_TMTDLNSTPBM_20070503100800");
			handleNoCorrelationMatches("NTB Status");
			if (logger.isLoggable(FINER)) logger.logp(FINER,LOGGER_NAME,METHOD,"Exit - none found - raise Exception");
			return;
		}else if (instances.size()==1) {
			result.finishedCorrelation(1);
			BaseAutomated_Loan_Setup_BAM_MC instance = null;
			// BEGIN try to deliver one found instances
			try {	
				instance = (BaseAutomated_Loan_Setup_BAM_MC) instances.iterator().next();
				instance.onIE_NTB_Status(event);
				// BEGIN - test for completion states
				instance.complete(event);
				// END - test for completion states
			} catch (Exception e) {
				result.foundException(instance.getPersistentInstanceID(), e, "MORTGAGELENDINGBAM", "DCL_TMTDLNSTPBM_20070503100800");
				if (logger.isLoggable(FINER)) logger.logp(FINER,LOGGER_NAME,METHOD," one found - delivered exception");
			}
			// END try to deliver one found instances
			if (logger.isLoggable(FINER)) logger.logp(FINER,LOGGER_NAME,METHOD,"Exit - one found - delivered");
		} else {
			result.finishedCorrelation(instances.size());
			// BEGIN case many found
			List<String> contextIds = new ArrayList<String>(instances.size());
			Iterator i = instances.iterator();
			while (i.hasNext()) {
				// IDs are converted with string concatenation, so 5 becomes "5" in the list passed
				// to handleMultipleCorrelationMatches.
				long id = ((BaseAutomated_Loan_Setup_BAM_MC)i.next()).getPersistentInstanceID();
				contextIds.add(id+"");
				// BEGIN deliver many found exception to each MC
				result.processed(id, true, "MORTGAGELENDINGBAM", "DCL_TMTDLNSTPBM_20070503100800");
				// END deliver many found exception to each MC
			}
			handleMultipleCorrelationMatches("NTB Status",contextIds);
			if (logger.isLoggable(FINER)) logger.logp(FINER,LOGGER_NAME,METHOD,"Exit - many found - raise exception");
			return;
			// END case many found
		}

	}

	/**
	 * Correlation query for the NTB status event; each element is cast to
	 * BaseAutomated_Loan_Setup_BAM_MC by the handler.
	 */
	protected abstract Collection queryIE_NTB_Status(EventWrapper event) throws Exception;
	
	// END perform delivery of Event


}
