/*
 * Keeps one monitoring context instance up to date as a lending case moves through its stages.
 * Each onIE_ handler installs the incoming event with setCurrentEvent and runs a fixed list of
 * fireMapMap_ methods. These read fields from the event, or metrics stored on this instance by
 * earlier events, and write new metric values. The handler then queues trigger ids with
 * addTriggeredElement, hands the lists to triggerSitutations and ends any contexts placed in the
 * terminate list. Because start times stored by early events feed the durations computed on later
 * ones, the order in which events reach a context decides which metrics can be filled.
 */
package com.ibm.wbimonitor.mc;

import com.ibm.wbimonitor.observationmgr.exception.MapExecutionException;
import com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
import com.ibm.wbimonitor.observationmgr.exception.OutOfRangeException;
import com.ibm.wbimonitor.observationmgr.runtime.Config;
import com.ibm.wbimonitor.observationmgr.runtime.EventWrapper;
import com.ibm.wbimonitor.observationmgr.runtime.MCDefinitionProcessingResult;
import com.ibm.wbimonitor.observationmgr.runtime.MCIProcessingResult;
import com.ibm.wbimonitor.observationmgr.runtime.modellogic.BaseMonitoringContext;
import com.ibm.wbimonitor.observationmgr.runtime.modellogic.BaseMonitoringContextInterface;
import com.ibm.wbimonitor.observationmgr.runtime.modellogic.SituationReference;
import com.ibm.wbimonitor.om.runtime.ConfigHolder;
import com.ibm.wbimonitor.om.runtime.Constants;
import com.ibm.wbimonitor.util.StringUtil;
import com.ibm.wbimonitor.xml.expression.udf.marshall.InternalMarshall;
import com.ibm.wbimonitor.xml.server.gen.exp.XPathFunctionsAndOperators;
import com.ibm.wbimonitor.xml.server.gen.exp.XsAnyAtomicType;
import com.ibm.wbimonitor.xml.server.gen.exp.XsBoolean;
import com.ibm.wbimonitor.xml.server.gen.exp.XsDate;
import com.ibm.wbimonitor.xml.server.gen.exp.XsDateTime;
import com.ibm.wbimonitor.xml.server.gen.exp.XsDecimal;
import com.ibm.wbimonitor.xml.server.gen.exp.XsString;
import com.ibm.websphere.logging.WsLevel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Logger;

/**
 *
 * Monitoring context:  Mortgage_Lending_BAM_MC
 *
 */
public abstract class BaseBeanMortgage_Lending_BAM_MC extends BaseMonitoringContext implements BaseMortgage_Lending_BAM_MC{

	public static final String COPYRIGHT = "Licensed Material - Property of IBM 5724-M24 (c) Copyright IBM Corp. 2005, 2007. All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Shared by every instance of this class and its subclasses. Each new instance takes the
	 * current value and then increments it, so the first instance created gets 1, the second 2,
	 * and so on for the life of the class loader. The field is public and non-final, so any code
	 * that assigns it changes the numbers later instances receive.
	 */
	public static int counter = 1;
	/**
	 * Instance number taken from counter while the fields are initialized. It is appended to
	 * LOGGER_NAME so that log records from different context instances can be told apart even
	 * though they share one static logger.
	 */
	private int beanCount = counter++;
	/**
	 * Passed as the source-class argument of every logp call in this class. It differs from the
	 * shared logger's own name only by the trailing ':' and beanCount. For example, the third
	 * instance created logs with a source class ending in ':3'.
	 */
	private String LOGGER_NAME = "com.ibm.wbimonitor.om.MortgageLendingBAM.20070503100800.mc.BaseBeanMortgage_Lending_BAM_MC:" + beanCount;
	/**
	 * One logger shared by all instances and bound to the runtime message bundle. Message keys
	 * such as sev.0013, used in the SEVERE records of the maps, are looked up in that bundle
	 * rather than printed literally.
	 */
	private static Logger logger = Logger.getLogger("com.ibm.wbimonitor.om.MortgageLendingBAM.20070503100800.mc.BaseBeanMortgage_Lending_BAM_MC", "com.ibm.wbimonitor.observationmgr.runtime.runtimeMessages");

	/**
	 * Read from ConfigHolder once per instance, when the field is initialized, and handed back
	 * unchanged by getConfig.
	 */
	private Config CONFIG = ConfigHolder.getConfig();
	/**
	 * Trigger ids queued through addTriggeredElement by the handlers and by one trigger, and
	 * matched again by the switch in triggerSituation. Each of the eleven values, 0 to 10, must
	 * stay unique and keep its matching case there. A duplicated value would run the wrong
	 * trigger, and a value without a case would be ignored by the default branch.
	 */
	static final int T_LOAN_SETUP_START         = 0;
	static final int T_CLOSING_START         = 1;
	static final int T_LENDING_PROCESS_DURATION_RECORDED         = 2;
	static final int T_PROCESSOR_VALIDATOR_UNDERWRITING_START         = 3;
	static final int T_FUNDING_START         = 4;
	static final int T_POST_CLOSING_START         = 5;
	static final int T_SHIPPING_START         = 6;
	static final int T_LENDING_PROCESS_START         = 7;
	static final int T_CALCULATE_READY_FOR_CLOSING         = 8;
	static final int T_CALCULATE_UPLOAD_TO_READY_TO_CLOSE         = 9;
	static final int T_CALCULATE_APPLICATION_TO_READY_TO_CLOSE         = 10;

	//Event Handlers
	public void onIE_Automated_Loan_Setup_Complete(
		EventWrapper event)
		throws OMRuntimeException {
		// Entry and exit records are written at FINER only when that level is enabled, so the
		// string concatenation with the instance id costs nothing otherwise.
		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_Automated_Loan_Setup_Complete", "Entry: MCIID=" + getInstanceID());
		}

		// Both lists start empty on every event. situationList collects trigger work queued while
		// this event is handled, and terminateList receives any context that a fired trigger asks
		// to end; terminateInstances acts on it at the end of the handler.
		List<SituationReference> situationList = new ArrayList<SituationReference>();
		List<SituationReference> terminateList = new ArrayList<SituationReference>();

		// Must come before the maps, because every event-reading map fetches its input through
		// getCurrentEvent. Without this call the XPath lookups would run against whatever event
		// was installed on the context before.
		setCurrentEvent(event);
		//Execute the required maps
		fireMapMap_30(situationList);
		// Map 30 stores this stage's duration from the event's own start and completion times, and
		// map 31 keeps the completion time. If either map throws, the exception leaves the handler
		// before any trigger is queued and before terminateInstances runs.
		fireMapMap_31(situationList);

		//Queue the triggers to evaluate
		addTriggeredElement(situationList, this, T_PROCESSOR_VALIDATOR_UNDERWRITING_START);

		// The queued Processor_Validator_Underwriting_Start trigger is run only after both maps
		// have finished, so the state it writes follows this event's values. terminateInstances
		// comes next, so any context added to terminateList while triggering is ended within the
		// same event.
		triggerSitutations(situationList, terminateList);

		//Terminate the contexts and contained contexts
		terminateInstances(terminateList);

		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_Automated_Loan_Setup_Complete", "Exit: MCIID=" + getInstanceID());
		}
	}

	public void onIE_Processor_Validator_Complete(
		EventWrapper event)
		throws OMRuntimeException {
		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_Processor_Validator_Complete", "Entry: MCIID=" + getInstanceID());
		}

		List<SituationReference> situationList = new ArrayList<SituationReference>();
		List<SituationReference> terminateList = new ArrayList<SituationReference>();

		// The event is installed first because maps 32 to 35 all read the
		// processorValidatorComplete payload through getCurrentEvent.
		setCurrentEvent(event);
		//Execute the required maps
		fireMapMap_32(situationList);
		// Map 33 subtracts the upload start time, stored by map 59 when the loan application
		// upload event was handled, from this event's start time. Its result therefore depends on
		// that earlier event having reached this context.
		fireMapMap_33(situationList);
		// Map 34 stores this event's start time as the in-process start. Map 41 later subtracts
		// that value from the closing start time when the closing event arrives.
		fireMapMap_34(situationList);
		// Map 35 stores the completion time that the Calculate_Ready_For_Closing gating condition
		// and map 91 both read. Running it before the trigger is queued lets the condition see
		// this event's value.
		fireMapMap_35(situationList);

		//Queue the triggers to evaluate
		addTriggeredElement(situationList, this, T_CLOSING_START);
		// Underwriting completion queues this same pair of triggers. Whichever of the two events
		// arrives second finds both completion times present, so Calculate_Ready_For_Closing fires
		// then and not on the first event.
		addTriggeredElement(situationList, this, T_CALCULATE_READY_FOR_CLOSING);

		triggerSitutations(situationList, terminateList);

		//Terminate the contexts and contained contexts
		terminateInstances(terminateList);

		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_Processor_Validator_Complete", "Exit: MCIID=" + getInstanceID());
		}
	}

	public void onIE_Underwriting_Complete(
		EventWrapper event)
		throws OMRuntimeException {
		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_Underwriting_Complete", "Entry: MCIID=" + getInstanceID());
		}

		List<SituationReference> situationList = new ArrayList<SituationReference>();
		List<SituationReference> terminateList = new ArrayList<SituationReference>();

		// As in the other handlers, the current event must be set before the maps, since maps 36
		// to 39 read the underwritingComplete payload from it.
		setCurrentEvent(event);
		//Execute the required maps
		fireMapMap_36(situationList);
		// Map 37 measures from the stored upload start to this event's start and divides by
		// Constants.constant2. Map 36, just before it, divides by Constants.constant18 instead, so
		// the two results are not on the same scale.
		fireMapMap_37(situationList);
		// Map 38 stores the underwriting start time. Map 42 subtracts it from the closing start
		// time when the closing event is handled.
		fireMapMap_38(situationList);
		// Map 39 stores the completion time that map 91 and the Calculate_Ready_For_Closing gate
		// both read; it must run before those triggers are queued below.
		fireMapMap_39(situationList);

		//Queue the triggers to evaluate
		addTriggeredElement(situationList, this, T_CLOSING_START);
		// Queues the same pair as the processor validator handler. The Closing_Start gate passes
		// only when its stored evaluation is not yet TRUE, so map 75 runs for the first of the two
		// events. On the second event the stored TRUE matches and the trigger returns FALSE.
		addTriggeredElement(situationList, this, T_CALCULATE_READY_FOR_CLOSING);

		triggerSitutations(situationList, terminateList);

		//Terminate the contexts and contained contexts
		terminateInstances(terminateList);

		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_Underwriting_Complete", "Exit: MCIID=" + getInstanceID());
		}
	}

	public void onIE_Closing_Complete(
		EventWrapper event)
		throws OMRuntimeException {
		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_Closing_Complete", "Entry: MCIID=" + getInstanceID());
		}

		List<SituationReference> situationList = new ArrayList<SituationReference>();
		List<SituationReference> terminateList = new ArrayList<SituationReference>();

		setCurrentEvent(event);
		//Execute the required maps
		fireMapMap_40(situationList);
		// Map 41 reads the in-process start stored by map 34, and map 42 reads the underwriting
		// start stored by map 38. Both results rely on metrics left behind by events handled
		// earlier.
		fireMapMap_41(situationList);
		fireMapMap_42(situationList);
		// Map 43 subtracts the ready-for-closing start that map 91 picked as the later of the two
		// completion times. That metric is set in this class only when Calculate_Ready_For_Closing
		// fires.
		fireMapMap_43(situationList);
		// Map 44 keeps this event's completion time as the start of the funding wait. Nothing else
		// in this class reads that metric.
		fireMapMap_44(situationList);

		//Queue the triggers to evaluate
		addTriggeredElement(situationList, this, T_FUNDING_START);

		// Only T_FUNDING_START is queued here; its constant-TRUE gate lets it write the funding
		// state once per context.
		triggerSitutations(situationList, terminateList);

		//Terminate the contexts and contained contexts
		terminateInstances(terminateList);

		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_Closing_Complete", "Exit: MCIID=" + getInstanceID());
		}
	}

	public void onIE_Funding_Complete(
		EventWrapper event)
		throws OMRuntimeException {
		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_Funding_Complete", "Entry: MCIID=" + getInstanceID());
		}

		List<SituationReference> situationList = new ArrayList<SituationReference>();
		List<SituationReference> terminateList = new ArrayList<SituationReference>();

		setCurrentEvent(event);
		//Execute the required maps
		fireMapMap_45(situationList);
		// Maps 46 and 47 measure from the funding completion back to the stored upload start (map
		// 59) and application start (map 54). Both divide by Constants.constant18.
		fireMapMap_46(situationList);
		fireMapMap_47(situationList);
		// Map 48 stores the funding completion as the start of the post-closing wait, after maps
		// 45 to 47 have used the same timestamp.
		fireMapMap_48(situationList);

		//Queue the triggers to evaluate
		addTriggeredElement(situationList, this, T_POST_CLOSING_START);

		triggerSitutations(situationList, terminateList);

		//Terminate the contexts and contained contexts
		terminateInstances(terminateList);

		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_Funding_Complete", "Exit: MCIID=" + getInstanceID());
		}
	}

	public void onIE_Post_Closing_Complete(
		EventWrapper event)
		throws OMRuntimeException {
		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_Post_Closing_Complete", "Entry: MCIID=" + getInstanceID());
		}

		List<SituationReference> situationList = new ArrayList<SituationReference>();
		List<SituationReference> terminateList = new ArrayList<SituationReference>();

		setCurrentEvent(event);
		//Execute the required maps
		fireMapMap_49(situationList);
		// Map 50 stores the post-closing completion as the start of the shipping wait. Map 49
		// before it records the stage's own duration from the same event.
		fireMapMap_50(situationList);

		//Queue the triggers to evaluate
		addTriggeredElement(situationList, this, T_SHIPPING_START);

		triggerSitutations(situationList, terminateList);

		//Terminate the contexts and contained contexts
		terminateInstances(terminateList);

		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_Post_Closing_Complete", "Exit: MCIID=" + getInstanceID());
		}
	}

	public void onIE_Shipping_Complete(
		EventWrapper event)
		throws OMRuntimeException {
		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_Shipping_Complete", "Entry: MCIID=" + getInstanceID());
		}

		List<SituationReference> situationList = new ArrayList<SituationReference>();
		List<SituationReference> terminateList = new ArrayList<SituationReference>();

		setCurrentEvent(event);
		//Execute the required maps
		fireMapMap_51(situationList);
		// Map 52 stores the shipped loan amount before the trigger is queued. The
		// Lending_Process_Duration_Recorded trigger later divides this amount by the process
		// duration in map 81, so this order is needed.
		fireMapMap_52(situationList);

		//Queue the triggers to evaluate
		addTriggeredElement(situationList, this, T_LENDING_PROCESS_DURATION_RECORDED);

		// If the Lending_Process_Duration_Recorded gate passes, its trigger adds this context to
		// terminateList. The terminateInstances call below then ends the context during this same
		// event.
		triggerSitutations(situationList, terminateList);

		//Terminate the contexts and contained contexts
		terminateInstances(terminateList);

		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_Shipping_Complete", "Exit: MCIID=" + getInstanceID());
		}
	}

	public void onIE_Mortgage_Lending_Process_Start(
		EventWrapper event)
		throws OMRuntimeException {
		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_Mortgage_Lending_Process_Start", "Entry: MCIID=" + getInstanceID());
		}

		List<SituationReference> situationList = new ArrayList<SituationReference>();
		List<SituationReference> terminateList = new ArrayList<SituationReference>();

		// Maps 53 to 56 all read the mortgageLendingProcessStart payload, so the event must be
		// installed before them.
		setCurrentEvent(event);
		//Execute the required maps
		fireMapMap_53(situationList);
		// Map 54 stores the process start time. Maps 58, 62, 47 and 93 later subtract it from
		// other timestamps, so this event must reach the context before those values can be
		// computed.
		fireMapMap_54(situationList);
		fireMapMap_55(situationList);
		// Maps 53 and 56 read the same loanNumber field. Map 53 writes it into the key metric and
		// map 56 into the separate loan number metric.
		fireMapMap_56(situationList);

		//Queue the triggers to evaluate
		addTriggeredElement(situationList, this, T_LENDING_PROCESS_START);
		// This trigger is also queued by Calculate_Ready_For_Closing. Its gate is recomputed on
		// every call and passes whenever both the ready-for-closing start and the application
		// start exist, so on this event it fires only if the ready-for-closing start is already
		// set.
		addTriggeredElement(situationList, this, T_CALCULATE_APPLICATION_TO_READY_TO_CLOSE);

		triggerSitutations(situationList, terminateList);

		//Terminate the contexts and contained contexts
		terminateInstances(terminateList);

		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_Mortgage_Lending_Process_Start", "Exit: MCIID=" + getInstanceID());
		}
	}

	public void onIE_Loan_Application_Upload(
		EventWrapper event)
		throws OMRuntimeException {
		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_Loan_Application_Upload", "Entry: MCIID=" + getInstanceID());
		}

		List<SituationReference> situationList = new ArrayList<SituationReference>();
		List<SituationReference> terminateList = new ArrayList<SituationReference>();

		setCurrentEvent(event);
		//Execute the required maps
		fireMapMap_57(situationList);
		// Map 58 runs before map 59 and does not depend on it. It measures from the stored
		// application start to this upload's start time and divides by Constants.constant2.
		fireMapMap_58(situationList);
		// Map 59 stores the upload start time that maps 33, 37, 46 and 94 later read, and that the
		// upload-to-ready-to-close gate tests.
		fireMapMap_59(situationList);

		//Queue the triggers to evaluate
		addTriggeredElement(situationList, this, T_LOAN_SETUP_START);
		// This gate needs the upload start set by map 59 above and a ready-for-closing start. It
		// returns FALSE here unless the ready-for-closing start already exists; otherwise the
		// calculation waits until Calculate_Ready_For_Closing queues the trigger again.
		addTriggeredElement(situationList, this, T_CALCULATE_UPLOAD_TO_READY_TO_CLOSE);

		triggerSitutations(situationList, terminateList);

		//Terminate the contexts and contained contexts
		terminateInstances(terminateList);

		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_Loan_Application_Upload", "Exit: MCIID=" + getInstanceID());
		}
	}

	//Maps
	public void fireMapMap_53(List<SituationReference> situationList) throws OMRuntimeException
	{
		// Map methods log with getFrameworkInstanceID, while the handlers use getInstanceID. Both
		// return the same text, so entries from one event can be matched across the two.
		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_53(List situationList)", "Entry: MCIID=" + getFrameworkInstanceID());
		}

		try{
			// Reads the loanNumber text from the process start payload as a String. The second
			// argument joins the model id and version with a single space, and the third names the
			// Java type that the cast on the result expects.
			XsString newMapValue = XPathFunctionsAndOperators.xsString_PreservingNull((String) getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:mortgageLendingProcessStart/mor:loanNumber/text()",this.getModelID()+" "+this.getModelVersion(),String.class));
			// The computed value is logged at FINEST only when that level is enabled, which avoids
			// building the message on every event.
			if (logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "fireMapMap_53(List situationList)", "MCIID=" + getFrameworkInstanceID() +" NewValue=" + newMapValue);
			}
			setM_MortgageLending_Key(newMapValue);
		}catch(Exception e){
			// OutOfRangeException is rethrown unchanged. Every other failure, such as a timestamp
			// or number the conversion cannot parse, is logged at SEVERE under message key
			// sev.0013 with the exception text, message and stack trace, then wrapped in
			// MapExecutionException naming this map. Every map below handles errors the same way.
			if (e instanceof OutOfRangeException) {
				throw (OMRuntimeException) e;
			} else {
				if (logger.isLoggable(WsLevel.SEVERE)){
					logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_53(List situationList, boolean executeExpr)", "sev.0013", new Object[] { e.toString(), e.getMessage(), StringUtil.getStackTrace(e) });
				}
				throw new MapExecutionException(e, "Cannot execute map fireMapMap_53");
			}
		}

		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_53(List situationList, boolean executeExpr)", "Exit: MCIID=" + getFrameworkInstanceID());
		}
	}

	public void fireMapMap_54(List<SituationReference> situationList) throws OMRuntimeException
	{
		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_54(List situationList)", "Entry: MCIID=" + getFrameworkInstanceID());
		}

		try{
			// Keeps the full process start timestamp as an XsDateTime. Map 80 reads the same field
			// but stores only its date.
			XsDateTime newMapValue = XPathFunctionsAndOperators.xsDateTime_PreservingNull((String) getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:mortgageLendingProcessStart/mor:dateStarted/text()",this.getModelID()+" "+this.getModelVersion(),String.class));
			if (logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "fireMapMap_54(List situationList)", "MCIID=" + getFrameworkInstanceID() +" NewValue=" + newMapValue);
			}
			setM_Aux_Application_Start_Time(newMapValue);
		}catch(Exception e){
			if (e instanceof OutOfRangeException) {
				throw (OMRuntimeException) e;
			} else {
				if (logger.isLoggable(WsLevel.SEVERE)){
					logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_54(List situationList, boolean executeExpr)", "sev.0013", new Object[] { e.toString(), e.getMessage(), StringUtil.getStackTrace(e) });
				}
				throw new MapExecutionException(e, "Cannot execute map fireMapMap_54");
			}
		}

		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_54(List situationList, boolean executeExpr)", "Exit: MCIID=" + getFrameworkInstanceID());
		}
	}

	public void fireMapMap_62(List<SituationReference> situationList) throws OMRuntimeException
	{
		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_62(List situationList)", "Entry: MCIID=" + getFrameworkInstanceID());
		}

		try{
			// Subtracts the stored application start from the shipping completion time, divides
			// the resulting duration by Constants.constant18 and converts the quotient to
			// XsDecimal. Only the Lending_Process_Duration_Recorded trigger runs this map; no
			// handler calls it directly.
			XsDecimal newMapValue = XPathFunctionsAndOperators.xsDecimal(XPathFunctionsAndOperators.opDivideDuration(XPathFunctionsAndOperators.opSubtractDateTimes(XPathFunctionsAndOperators.xsDateTime_PreservingNull((String) getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:shippingComplete/mor:dateCompleted/text()",this.getModelID()+" "+this.getModelVersion(),String.class)),this.getM_Aux_Application_Start_Time()),Constants.constant18));
			if (logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "fireMapMap_62(List situationList)", "MCIID=" + getFrameworkInstanceID() +" NewValue=" + newMapValue);
			}
			setM_Lending_Process_Duration_Days(newMapValue);
		}catch(Exception e){
			if (e instanceof OutOfRangeException) {
				throw (OMRuntimeException) e;
			} else {
				if (logger.isLoggable(WsLevel.SEVERE)){
					logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_62(List situationList, boolean executeExpr)", "sev.0013", new Object[] { e.toString(), e.getMessage(), StringUtil.getStackTrace(e) });
				}
				throw new MapExecutionException(e, "Cannot execute map fireMapMap_62");
			}
		}

		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_62(List situationList, boolean executeExpr)", "Exit: MCIID=" + getFrameworkInstanceID());
		}
	}

	public void fireMapMap_57(List<SituationReference> situationList) throws OMRuntimeException
	{
		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_57(List situationList)", "Entry: MCIID=" + getFrameworkInstanceID());
		}

		try{
			// Reads loanAmount as a Double and converts it to XsDecimal. It then marshals the
			// value through InternalMarshall to XsAnyAtomicType and converts it back with
			// xsDecimalAtomic before storing it.
			XsDecimal newMapValue = XPathFunctionsAndOperators.xsDecimalAtomic((XsAnyAtomicType) InternalMarshall.instance.marshall(XPathFunctionsAndOperators.xsDecimal_PreservingNull((Double) getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:loanApplicationUpload/mor:loanAmount/text()",this.getModelID()+" "+this.getModelVersion(),Double.class)),XsAnyAtomicType.class));
			if (logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "fireMapMap_57(List situationList)", "MCIID=" + getFrameworkInstanceID() +" NewValue=" + newMapValue);
			}
			setM_Application_Loan_Amount(newMapValue);
		}catch(Exception e){
			if (e instanceof OutOfRangeException) {
				throw (OMRuntimeException) e;
			} else {
				if (logger.isLoggable(WsLevel.SEVERE)){
					logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_57(List situationList, boolean executeExpr)", "sev.0013", new Object[] { e.toString(), e.getMessage(), StringUtil.getStackTrace(e) });
				}
				throw new MapExecutionException(e, "Cannot execute map fireMapMap_57");
			}
		}

		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_57(List situationList, boolean executeExpr)", "Exit: MCIID=" + getFrameworkInstanceID());
		}
	}

	public void fireMapMap_55(List<SituationReference> situationList) throws OMRuntimeException
	{
		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_55(List situationList)", "Entry: MCIID=" + getFrameworkInstanceID());
		}

		try{
			// Reads loanOfficer from the same process start payload that maps 53 and 56 use.
			XsString newMapValue = XPathFunctionsAndOperators.xsString_PreservingNull((String) getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:mortgageLendingProcessStart/mor:loanOfficer/text()",this.getModelID()+" "+this.getModelVersion(),String.class));
			if (logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "fireMapMap_55(List situationList)", "MCIID=" + getFrameworkInstanceID() +" NewValue=" + newMapValue);
			}
			setM_Loan_Officer(newMapValue);
		}catch(Exception e){
			if (e instanceof OutOfRangeException) {
				throw (OMRuntimeException) e;
			} else {
				if (logger.isLoggable(WsLevel.SEVERE)){
					logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_55(List situationList, boolean executeExpr)", "sev.0013", new Object[] { e.toString(), e.getMessage(), StringUtil.getStackTrace(e) });
				}
				throw new MapExecutionException(e, "Cannot execute map fireMapMap_55");
			}
		}

		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_55(List situationList, boolean executeExpr)", "Exit: MCIID=" + getFrameworkInstanceID());
		}
	}

	public void fireMapMap_30(List<SituationReference> situationList) throws OMRuntimeException
	{
		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_30(List situationList)", "Entry: MCIID=" + getFrameworkInstanceID());
		}

		try{
			// Both operands come from this one event: dateCompleted minus dateStarted, divided by
			// Constants.constant18. The operand order matters. For a start at 09:00 and a
			// completion at 15:00 the difference is six hours before division, and swapping them
			// would give minus six hours.
			XsDecimal newMapValue = XPathFunctionsAndOperators.xsDecimal(XPathFunctionsAndOperators.opDivideDuration(XPathFunctionsAndOperators.opSubtractDateTimes(XPathFunctionsAndOperators.xsDateTime_PreservingNull((String) getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:automatedLoanSetupComplete/mor:dateCompleted/text()",this.getModelID()+" "+this.getModelVersion(),String.class)),XPathFunctionsAndOperators.xsDateTime_PreservingNull((String) getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:automatedLoanSetupComplete/mor:dateStarted/text()",this.getModelID()+" "+this.getModelVersion(),String.class))),Constants.constant18));
			if (logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "fireMapMap_30(List situationList)", "MCIID=" + getFrameworkInstanceID() +" NewValue=" + newMapValue);
			}
			setM_Automated_Loan_Setup_Duration_Days(newMapValue);
		}catch(Exception e){
			if (e instanceof OutOfRangeException) {
				throw (OMRuntimeException) e;
			} else {
				if (logger.isLoggable(WsLevel.SEVERE)){
					logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_30(List situationList, boolean executeExpr)", "sev.0013", new Object[] { e.toString(), e.getMessage(), StringUtil.getStackTrace(e) });
				}
				throw new MapExecutionException(e, "Cannot execute map fireMapMap_30");
			}
		}

		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_30(List situationList, boolean executeExpr)", "Exit: MCIID=" + getFrameworkInstanceID());
		}
	}

	public void fireMapMap_56(List<SituationReference> situationList) throws OMRuntimeException
	{
		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_56(List situationList)", "Entry: MCIID=" + getFrameworkInstanceID());
		}

		try{
			// Same lookup as map 53; only the metric being written differs.
			XsString newMapValue = XPathFunctionsAndOperators.xsString_PreservingNull((String) getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:mortgageLendingProcessStart/mor:loanNumber/text()",this.getModelID()+" "+this.getModelVersion(),String.class));
			if (logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "fireMapMap_56(List situationList)", "MCIID=" + getFrameworkInstanceID() +" NewValue=" + newMapValue);
			}
			setM_Loan_Number(newMapValue);
		}catch(Exception e){
			if (e instanceof OutOfRangeException) {
				throw (OMRuntimeException) e;
			} else {
				if (logger.isLoggable(WsLevel.SEVERE)){
					logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_56(List situationList, boolean executeExpr)", "sev.0013", new Object[] { e.toString(), e.getMessage(), StringUtil.getStackTrace(e) });
				}
				throw new MapExecutionException(e, "Cannot execute map fireMapMap_56");
			}
		}

		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_56(List situationList, boolean executeExpr)", "Exit: MCIID=" + getFrameworkInstanceID());
		}
	}

	public void fireMapMap_40(List<SituationReference> situationList) throws OMRuntimeException
	{
		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_40(List situationList)", "Entry: MCIID=" + getFrameworkInstanceID());
		}

		try{
			// Same pattern as map 30 for the closing stage: completion minus start from the
			// closingComplete payload, divided by Constants.constant18.
			XsDecimal newMapValue = XPathFunctionsAndOperators.xsDecimal(XPathFunctionsAndOperators.opDivideDuration(XPathFunctionsAndOperators.opSubtractDateTimes(XPathFunctionsAndOperators.xsDateTime_PreservingNull((String) getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:closingComplete/mor:dateCompleted/text()",this.getModelID()+" "+this.getModelVersion(),String.class)),XPathFunctionsAndOperators.xsDateTime_PreservingNull((String) getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:closingComplete/mor:dateStarted/text()",this.getModelID()+" "+this.getModelVersion(),String.class))),Constants.constant18));
			if (logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "fireMapMap_40(List situationList)", "MCIID=" + getFrameworkInstanceID() +" NewValue=" + newMapValue);
			}
			setM_Closing_Duration_Days(newMapValue);
		}catch(Exception e){
			if (e instanceof OutOfRangeException) {
				throw (OMRuntimeException) e;
			} else {
				if (logger.isLoggable(WsLevel.SEVERE)){
					logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_40(List situationList, boolean executeExpr)", "sev.0013", new Object[] { e.toString(), e.getMessage(), StringUtil.getStackTrace(e) });
				}
				throw new MapExecutionException(e, "Cannot execute map fireMapMap_40");
			}
		}

		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_40(List situationList, boolean executeExpr)", "Exit: MCIID=" + getFrameworkInstanceID());
		}
	}

	public void fireMapMap_32(List<SituationReference> situationList) throws OMRuntimeException
	{
		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_32(List situationList)", "Entry: MCIID=" + getFrameworkInstanceID());
		}

		try{
			// Processor validator stage duration: this event's dateCompleted minus its
			// dateStarted, divided by Constants.constant18, with no stored metric involved.
			XsDecimal newMapValue = XPathFunctionsAndOperators.xsDecimal(XPathFunctionsAndOperators.opDivideDuration(XPathFunctionsAndOperators.opSubtractDateTimes(XPathFunctionsAndOperators.xsDateTime_PreservingNull((String) getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:processorValidatorComplete/mor:dateCompleted/text()",this.getModelID()+" "+this.getModelVersion(),String.class)),XPathFunctionsAndOperators.xsDateTime_PreservingNull((String) getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:processorValidatorComplete/mor:dateStarted/text()",this.getModelID()+" "+this.getModelVersion(),String.class))),Constants.constant18));
			if (logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "fireMapMap_32(List situationList)", "MCIID=" + getFrameworkInstanceID() +" NewValue=" + newMapValue);
			}
			setM_Processor_Validator_Duration_Days(newMapValue);
		}catch(Exception e){
			if (e instanceof OutOfRangeException) {
				throw (OMRuntimeException) e;
			} else {
				if (logger.isLoggable(WsLevel.SEVERE)){
					logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_32(List situationList, boolean executeExpr)", "sev.0013", new Object[] { e.toString(), e.getMessage(), StringUtil.getStackTrace(e) });
				}
				throw new MapExecutionException(e, "Cannot execute map fireMapMap_32");
			}
		}

		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_32(List situationList, boolean executeExpr)", "Exit: MCIID=" + getFrameworkInstanceID());
		}
	}

	public void fireMapMap_36(List<SituationReference> situationList) throws OMRuntimeException
	{
		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_36(List situationList)", "Entry: MCIID=" + getFrameworkInstanceID());
		}

		try{
			// Underwriting stage duration, computed the same way as map 32 from the
			// underwritingComplete payload.
			XsDecimal newMapValue = XPathFunctionsAndOperators.xsDecimal(XPathFunctionsAndOperators.opDivideDuration(XPathFunctionsAndOperators.opSubtractDateTimes(XPathFunctionsAndOperators.xsDateTime_PreservingNull((String) getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:underwritingComplete/mor:dateCompleted/text()",this.getModelID()+" "+this.getModelVersion(),String.class)),XPathFunctionsAndOperators.xsDateTime_PreservingNull((String) getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:underwritingComplete/mor:dateStarted/text()",this.getModelID()+" "+this.getModelVersion(),String.class))),Constants.constant18));
			if (logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "fireMapMap_36(List situationList)", "MCIID=" + getFrameworkInstanceID() +" NewValue=" + newMapValue);
			}
			setM_Underwriting_Duration_Days(newMapValue);
		}catch(Exception e){
			if (e instanceof OutOfRangeException) {
				throw (OMRuntimeException) e;
			} else {
				if (logger.isLoggable(WsLevel.SEVERE)){
					logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_36(List situationList, boolean executeExpr)", "sev.0013", new Object[] { e.toString(), e.getMessage(), StringUtil.getStackTrace(e) });
				}
				throw new MapExecutionException(e, "Cannot execute map fireMapMap_36");
			}
		}

		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_36(List situationList, boolean executeExpr)", "Exit: MCIID=" + getFrameworkInstanceID());
		}
	}

	public void fireMapMap_45(List<SituationReference> situationList) throws OMRuntimeException
	{
		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_45(List situationList)", "Entry: MCIID=" + getFrameworkInstanceID());
		}

		try{
			// Funding stage duration from the fundingComplete payload's own start and completion
			// times, divided by Constants.constant18.
			XsDecimal newMapValue = XPathFunctionsAndOperators.xsDecimal(XPathFunctionsAndOperators.opDivideDuration(XPathFunctionsAndOperators.opSubtractDateTimes(XPathFunctionsAndOperators.xsDateTime_PreservingNull((String) getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:fundingComplete/mor:dateCompleted/text()",this.getModelID()+" "+this.getModelVersion(),String.class)),XPathFunctionsAndOperators.xsDateTime_PreservingNull((String) getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:fundingComplete/mor:dateStarted/text()",this.getModelID()+" "+this.getModelVersion(),String.class))),Constants.constant18));
			if (logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "fireMapMap_45(List situationList)", "MCIID=" + getFrameworkInstanceID() +" NewValue=" + newMapValue);
			}
			setM_Funding_Duration_Days(newMapValue);
		}catch(Exception e){
			if (e instanceof OutOfRangeException) {
				throw (OMRuntimeException) e;
			} else {
				if (logger.isLoggable(WsLevel.SEVERE)){
					logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_45(List situationList, boolean executeExpr)", "sev.0013", new Object[] { e.toString(), e.getMessage(), StringUtil.getStackTrace(e) });
				}
				throw new MapExecutionException(e, "Cannot execute map fireMapMap_45");
			}
		}

		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_45(List situationList, boolean executeExpr)", "Exit: MCIID=" + getFrameworkInstanceID());
		}
	}

	public void fireMapMap_49(List<SituationReference> situationList) throws OMRuntimeException
	{
		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_49(List situationList)", "Entry: MCIID=" + getFrameworkInstanceID());
		}

		try{
			// Post-closing stage duration from the postClosingComplete payload, using the same
			// subtraction order and divisor as the other stage maps.
			XsDecimal newMapValue = XPathFunctionsAndOperators.xsDecimal(XPathFunctionsAndOperators.opDivideDuration(XPathFunctionsAndOperators.opSubtractDateTimes(XPathFunctionsAndOperators.xsDateTime_PreservingNull((String) getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:postClosingComplete/mor:dateCompleted/text()",this.getModelID()+" "+this.getModelVersion(),String.class)),XPathFunctionsAndOperators.xsDateTime_PreservingNull((String) getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:postClosingComplete/mor:dateStarted/text()",this.getModelID()+" "+this.getModelVersion(),String.class))),Constants.constant18));
			if (logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "fireMapMap_49(List situationList)", "MCIID=" + getFrameworkInstanceID() +" NewValue=" + newMapValue);
			}
			setM_Post_Closing_Duration_Days(newMapValue);
		}catch(Exception e){
			if (e instanceof OutOfRangeException) {
				throw (OMRuntimeException) e;
			} else {
				if (logger.isLoggable(WsLevel.SEVERE)){
					logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_49(List situationList, boolean executeExpr)", "sev.0013", new Object[] { e.toString(), e.getMessage(), StringUtil.getStackTrace(e) });
				}
				throw new MapExecutionException(e, "Cannot execute map fireMapMap_49");
			}
		}

		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_49(List situationList, boolean executeExpr)", "Exit: MCIID=" + getFrameworkInstanceID());
		}
	}

	public void fireMapMap_51(List<SituationReference> situationList) throws OMRuntimeException
	{
		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_51(List situationList)", "Entry: MCIID=" + getFrameworkInstanceID());
		}

		try{
			// Shipping stage duration from the shippingComplete payload. Map 62 reads the same
			// dateCompleted field but measures from the stored application start instead.
			XsDecimal newMapValue = XPathFunctionsAndOperators.xsDecimal(XPathFunctionsAndOperators.opDivideDuration(XPathFunctionsAndOperators.opSubtractDateTimes(XPathFunctionsAndOperators.xsDateTime_PreservingNull((String) getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:shippingComplete/mor:dateCompleted/text()",this.getModelID()+" "+this.getModelVersion(),String.class)),XPathFunctionsAndOperators.xsDateTime_PreservingNull((String) getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:shippingComplete/mor:dateStarted/text()",this.getModelID()+" "+this.getModelVersion(),String.class))),Constants.constant18));
			if (logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "fireMapMap_51(List situationList)", "MCIID=" + getFrameworkInstanceID() +" NewValue=" + newMapValue);
			}
			setM_Shipping_Duration_Days(newMapValue);
		}catch(Exception e){
			if (e instanceof OutOfRangeException) {
				throw (OMRuntimeException) e;
			} else {
				if (logger.isLoggable(WsLevel.SEVERE)){
					logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_51(List situationList, boolean executeExpr)", "sev.0013", new Object[] { e.toString(), e.getMessage(), StringUtil.getStackTrace(e) });
				}
				throw new MapExecutionException(e, "Cannot execute map fireMapMap_51");
			}
		}

		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_51(List situationList, boolean executeExpr)", "Exit: MCIID=" + getFrameworkInstanceID());
		}
	}

	public void fireMapMap_73(List<SituationReference> situationList) throws OMRuntimeException
	{
		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_73(List situationList)", "Entry: MCIID=" + getFrameworkInstanceID());
		}

		try{
			// Assigns a fixed state value with no event input. Maps 73 to 79 each write a
			// different Constants entry into the same Current_Lending_Process_State metric, so the
			// most recent trigger to fire decides the stored state.
			XsString newMapValue = Constants.constant3;
			if (logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "fireMapMap_73(List situationList)", "MCIID=" + getFrameworkInstanceID() +" NewValue=" + newMapValue);
			}
			setM_Current_Lending_Process_State(newMapValue);
		}catch(Exception e){
			if (e instanceof OutOfRangeException) {
				throw (OMRuntimeException) e;
			} else {
				if (logger.isLoggable(WsLevel.SEVERE)){
					logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_73(List situationList, boolean executeExpr)", "sev.0013", new Object[] { e.toString(), e.getMessage(), StringUtil.getStackTrace(e) });
				}
				throw new MapExecutionException(e, "Cannot execute map fireMapMap_73");
			}
		}

		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_73(List situationList, boolean executeExpr)", "Exit: MCIID=" + getFrameworkInstanceID());
		}
	}

	public void fireMapMap_74(List<SituationReference> situationList) throws OMRuntimeException
	{
		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_74(List situationList)", "Entry: MCIID=" + getFrameworkInstanceID());
		}

		try{
			// Run by the Processor_Validator_Underwriting_Start trigger, which the automated loan
			// setup handler queues.
			XsString newMapValue = Constants.constant19;
			if (logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "fireMapMap_74(List situationList)", "MCIID=" + getFrameworkInstanceID() +" NewValue=" + newMapValue);
			}
			setM_Current_Lending_Process_State(newMapValue);
		}catch(Exception e){
			if (e instanceof OutOfRangeException) {
				throw (OMRuntimeException) e;
			} else {
				if (logger.isLoggable(WsLevel.SEVERE)){
					logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_74(List situationList, boolean executeExpr)", "sev.0013", new Object[] { e.toString(), e.getMessage(), StringUtil.getStackTrace(e) });
				}
				throw new MapExecutionException(e, "Cannot execute map fireMapMap_74");
			}
		}

		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_74(List situationList, boolean executeExpr)", "Exit: MCIID=" + getFrameworkInstanceID());
		}
	}

	public void fireMapMap_75(List<SituationReference> situationList) throws OMRuntimeException
	{
		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_75(List situationList)", "Entry: MCIID=" + getFrameworkInstanceID());
		}

		try{
			// Run by the Closing_Start trigger. The gate on that trigger limits it to once per
			// context, even though two handlers queue it.
			XsString newMapValue = Constants.constant20;
			if (logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "fireMapMap_75(List situationList)", "MCIID=" + getFrameworkInstanceID() +" NewValue=" + newMapValue);
			}
			setM_Current_Lending_Process_State(newMapValue);
		}catch(Exception e){
			if (e instanceof OutOfRangeException) {
				throw (OMRuntimeException) e;
			} else {
				if (logger.isLoggable(WsLevel.SEVERE)){
					logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_75(List situationList, boolean executeExpr)", "sev.0013", new Object[] { e.toString(), e.getMessage(), StringUtil.getStackTrace(e) });
				}
				throw new MapExecutionException(e, "Cannot execute map fireMapMap_75");
			}
		}

		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_75(List situationList, boolean executeExpr)", "Exit: MCIID=" + getFrameworkInstanceID());
		}
	}

	public void fireMapMap_76(List<SituationReference> situationList) throws OMRuntimeException
	{
		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_76(List situationList)", "Entry: MCIID=" + getFrameworkInstanceID());
		}

		try{
			// Run by the Funding_Start trigger after closing completion.
			XsString newMapValue = Constants.constant21;
			if (logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "fireMapMap_76(List situationList)", "MCIID=" + getFrameworkInstanceID() +" NewValue=" + newMapValue);
			}
			setM_Current_Lending_Process_State(newMapValue);
		}catch(Exception e){
			if (e instanceof OutOfRangeException) {
				throw (OMRuntimeException) e;
			} else {
				if (logger.isLoggable(WsLevel.SEVERE)){
					logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_76(List situationList, boolean executeExpr)", "sev.0013", new Object[] { e.toString(), e.getMessage(), StringUtil.getStackTrace(e) });
				}
				throw new MapExecutionException(e, "Cannot execute map fireMapMap_76");
			}
		}

		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_76(List situationList, boolean executeExpr)", "Exit: MCIID=" + getFrameworkInstanceID());
		}
	}

	public void fireMapMap_77(List<SituationReference> situationList) throws OMRuntimeException
	{
		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_77(List situationList)", "Entry: MCIID=" + getFrameworkInstanceID());
		}

		try{
			// Run by the Post_Closing_Start trigger after funding completion.
			XsString newMapValue = Constants.constant22;
			if (logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "fireMapMap_77(List situationList)", "MCIID=" + getFrameworkInstanceID() +" NewValue=" + newMapValue);
			}
			setM_Current_Lending_Process_State(newMapValue);
		}catch(Exception e){
			if (e instanceof OutOfRangeException) {
				throw (OMRuntimeException) e;
			} else {
				if (logger.isLoggable(WsLevel.SEVERE)){
					logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_77(List situationList, boolean executeExpr)", "sev.0013", new Object[] { e.toString(), e.getMessage(), StringUtil.getStackTrace(e) });
				}
				throw new MapExecutionException(e, "Cannot execute map fireMapMap_77");
			}
		}

		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_77(List situationList, boolean executeExpr)", "Exit: MCIID=" + getFrameworkInstanceID());
		}
	}

	public void fireMapMap_78(List<SituationReference> situationList) throws OMRuntimeException
	{
		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_78(List situationList)", "Entry: MCIID=" + getFrameworkInstanceID());
		}

		try{
			// Run by the Shipping_Start trigger after post-closing completion.
			XsString newMapValue = Constants.constant23;
			if (logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "fireMapMap_78(List situationList)", "MCIID=" + getFrameworkInstanceID() +" NewValue=" + newMapValue);
			}
			setM_Current_Lending_Process_State(newMapValue);
		}catch(Exception e){
			if (e instanceof OutOfRangeException) {
				throw (OMRuntimeException) e;
			} else {
				if (logger.isLoggable(WsLevel.SEVERE)){
					logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_78(List situationList, boolean executeExpr)", "sev.0013", new Object[] { e.toString(), e.getMessage(), StringUtil.getStackTrace(e) });
				}
				throw new MapExecutionException(e, "Cannot execute map fireMapMap_78");
			}
		}

		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_78(List situationList, boolean executeExpr)", "Exit: MCIID=" + getFrameworkInstanceID());
		}
	}

	public void fireMapMap_79(List<SituationReference> situationList) throws OMRuntimeException
	{
		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_79(List situationList)", "Entry: MCIID=" + getFrameworkInstanceID());
		}

		try{
			// Run inside the Lending_Process_Duration_Recorded trigger between maps 62 and 81.
			// That trigger also terminates the context, so this is the last state written by this
			// class.
			XsString newMapValue = Constants.constant24;
			if (logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "fireMapMap_79(List situationList)", "MCIID=" + getFrameworkInstanceID() +" NewValue=" + newMapValue);
			}
			setM_Current_Lending_Process_State(newMapValue);
		}catch(Exception e){
			if (e instanceof OutOfRangeException) {
				throw (OMRuntimeException) e;
			} else {
				if (logger.isLoggable(WsLevel.SEVERE)){
					logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_79(List situationList, boolean executeExpr)", "sev.0013", new Object[] { e.toString(), e.getMessage(), StringUtil.getStackTrace(e) });
				}
				throw new MapExecutionException(e, "Cannot execute map fireMapMap_79");
			}
		}

		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_79(List situationList, boolean executeExpr)", "Exit: MCIID=" + getFrameworkInstanceID());
		}
	}

	public void fireMapMap_80(List<SituationReference> situationList) throws OMRuntimeException
	{
		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_80(List situationList)", "Entry: MCIID=" + getFrameworkInstanceID());
		}

		try{
			// Converts the process start timestamp to XsDateTime, marshals it to an atomic value
			// and casts that to XsDate, so only the date part is stored. The Lending_Process_Start
			// trigger runs this map, not the start handler directly.
			XsDate newMapValue = XPathFunctionsAndOperators.xsDate((XsAnyAtomicType) InternalMarshall.instance.marshall(XPathFunctionsAndOperators.xsDateTime_PreservingNull((String) getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:mortgageLendingProcessStart/mor:dateStarted/text()",this.getModelID()+" "+this.getModelVersion(),String.class)),XsAnyAtomicType.class));
			if (logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "fireMapMap_80(List situationList)", "MCIID=" + getFrameworkInstanceID() +" NewValue=" + newMapValue);
			}
			setM_Date_Started(newMapValue);
		}catch(Exception e){
			if (e instanceof OutOfRangeException) {
				throw (OMRuntimeException) e;
			} else {
				if (logger.isLoggable(WsLevel.SEVERE)){
					logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_80(List situationList, boolean executeExpr)", "sev.0013", new Object[] { e.toString(), e.getMessage(), StringUtil.getStackTrace(e) });
				}
				throw new MapExecutionException(e, "Cannot execute map fireMapMap_80");
			}
		}

		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_80(List situationList, boolean executeExpr)", "Exit: MCIID=" + getFrameworkInstanceID());
		}
	}

	public void fireMapMap_81(List<SituationReference> situationList) throws OMRuntimeException
	{
		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_81(List situationList)", "Entry: MCIID=" + getFrameworkInstanceID());
		}

		try{
			// Divides the completed loan amount from map 52 by the process duration from map 62
			// using opNumericDivide. For example, an amount of 300000 over a duration of 30 gives
			// 10000. The result is marshalled to an atomic value and converted with
			// xsDecimalAtomic. What happens for a zero duration is decided by opNumericDivide.
			XsDecimal newMapValue = XPathFunctionsAndOperators.xsDecimalAtomic((XsAnyAtomicType) InternalMarshall.instance.marshall(XPathFunctionsAndOperators.opNumericDivide(this.getM_Completed_Loan_Amount(),this.getM_Lending_Process_Duration_Days()),XsAnyAtomicType.class));
			if (logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "fireMapMap_81(List situationList)", "MCIID=" + getFrameworkInstanceID() +" NewValue=" + newMapValue);
			}
			setM_Completed_Loan_Dollars_Per_Processing_Day(newMapValue);
		}catch(Exception e){
			if (e instanceof OutOfRangeException) {
				throw (OMRuntimeException) e;
			} else {
				if (logger.isLoggable(WsLevel.SEVERE)){
					logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_81(List situationList, boolean executeExpr)", "sev.0013", new Object[] { e.toString(), e.getMessage(), StringUtil.getStackTrace(e) });
				}
				throw new MapExecutionException(e, "Cannot execute map fireMapMap_81");
			}
		}

		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_81(List situationList, boolean executeExpr)", "Exit: MCIID=" + getFrameworkInstanceID());
		}
	}

	public void fireMapMap_52(List<SituationReference> situationList) throws OMRuntimeException
	{
		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_52(List situationList)", "Entry: MCIID=" + getFrameworkInstanceID());
		}

		try{
			// Stores the shipped loanAmount converted straight to XsDecimal, without the
			// marshalling round trip used by map 57.
			XsDecimal newMapValue = XPathFunctionsAndOperators.xsDecimal_PreservingNull((Double) getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:shippingComplete/mor:loanAmount/text()",this.getModelID()+" "+this.getModelVersion(),Double.class));
			if (logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "fireMapMap_52(List situationList)", "MCIID=" + getFrameworkInstanceID() +" NewValue=" + newMapValue);
			}
			setM_Completed_Loan_Amount(newMapValue);
		}catch(Exception e){
			if (e instanceof OutOfRangeException) {
				throw (OMRuntimeException) e;
			} else {
				if (logger.isLoggable(WsLevel.SEVERE)){
					logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_52(List situationList, boolean executeExpr)", "sev.0013", new Object[] { e.toString(), e.getMessage(), StringUtil.getStackTrace(e) });
				}
				throw new MapExecutionException(e, "Cannot execute map fireMapMap_52");
			}
		}

		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_52(List situationList, boolean executeExpr)", "Exit: MCIID=" + getFrameworkInstanceID());
		}
	}

	public void fireMapMap_58(List<SituationReference> situationList) throws OMRuntimeException
	{
		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_58(List situationList)", "Entry: MCIID=" + getFrameworkInstanceID());
		}

		try{
			// Upload start from this event minus the stored application start from map 54, divided
			// by Constants.constant2. Because map 54 runs only on the process start event, this
			// value reflects that event having been handled first.
			XsDecimal newMapValue = XPathFunctionsAndOperators.xsDecimal(XPathFunctionsAndOperators.opDivideDuration(XPathFunctionsAndOperators.opSubtractDateTimes(XPathFunctionsAndOperators.xsDateTime_PreservingNull((String) getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:loanApplicationUpload/mor:dateStarted/text()",this.getModelID()+" "+this.getModelVersion(),String.class)),this.getM_Aux_Application_Start_Time()),Constants.constant2));
			if (logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "fireMapMap_58(List situationList)", "MCIID=" + getFrameworkInstanceID() +" NewValue=" + newMapValue);
			}
			setM_Application_To_Upload_Duration(newMapValue);
		}catch(Exception e){
			if (e instanceof OutOfRangeException) {
				throw (OMRuntimeException) e;
			} else {
				if (logger.isLoggable(WsLevel.SEVERE)){
					logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_58(List situationList, boolean executeExpr)", "sev.0013", new Object[] { e.toString(), e.getMessage(), StringUtil.getStackTrace(e) });
				}
				throw new MapExecutionException(e, "Cannot execute map fireMapMap_58");
			}
		}

		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_58(List situationList, boolean executeExpr)", "Exit: MCIID=" + getFrameworkInstanceID());
		}
	}

	public void fireMapMap_59(List<SituationReference> situationList) throws OMRuntimeException
	{
		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_59(List situationList)", "Entry: MCIID=" + getFrameworkInstanceID());
		}

		try{
			// Stores the upload start time used as the base of four later measurements: maps 33,
			// 37, 46 and 94.
			XsDateTime newMapValue = XPathFunctionsAndOperators.xsDateTime_PreservingNull((String) getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:loanApplicationUpload/mor:dateStarted/text()",this.getModelID()+" "+this.getModelVersion(),String.class));
			if (logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "fireMapMap_59(List situationList)", "MCIID=" + getFrameworkInstanceID() +" NewValue=" + newMapValue);
			}
			setM_Aux_Application_Upload_Start_Time(newMapValue);
		}catch(Exception e){
			if (e instanceof OutOfRangeException) {
				throw (OMRuntimeException) e;
			} else {
				if (logger.isLoggable(WsLevel.SEVERE)){
					logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_59(List situationList, boolean executeExpr)", "sev.0013", new Object[] { e.toString(), e.getMessage(), StringUtil.getStackTrace(e) });
				}
				throw new MapExecutionException(e, "Cannot execute map fireMapMap_59");
			}
		}

		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_59(List situationList, boolean executeExpr)", "Exit: MCIID=" + getFrameworkInstanceID());
		}
	}

	public void fireMapMap_37(List<SituationReference> situationList) throws OMRuntimeException
	{
		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_37(List situationList)", "Entry: MCIID=" + getFrameworkInstanceID());
		}

		try{
			// Underwriting start from this event minus the stored upload start, divided by
			// Constants.constant2, the same divisor map 33 uses.
			XsDecimal newMapValue = XPathFunctionsAndOperators.xsDecimal(XPathFunctionsAndOperators.opDivideDuration(XPathFunctionsAndOperators.opSubtractDateTimes(XPathFunctionsAndOperators.xsDateTime_PreservingNull((String) getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:underwritingComplete/mor:dateStarted/text()",this.getModelID()+" "+this.getModelVersion(),String.class)),this.getM_Aux_Application_Upload_Start_Time()),Constants.constant2));
			if (logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "fireMapMap_37(List situationList)", "MCIID=" + getFrameworkInstanceID() +" NewValue=" + newMapValue);
			}
			setM_Upload_To_Manual_Underwriting_Hours(newMapValue);
		}catch(Exception e){
			if (e instanceof OutOfRangeException) {
				throw (OMRuntimeException) e;
			} else {
				if (logger.isLoggable(WsLevel.SEVERE)){
					logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_37(List situationList, boolean executeExpr)", "sev.0013", new Object[] { e.toString(), e.getMessage(), StringUtil.getStackTrace(e) });
				}
				throw new MapExecutionException(e, "Cannot execute map fireMapMap_37");
			}
		}

		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_37(List situationList, boolean executeExpr)", "Exit: MCIID=" + getFrameworkInstanceID());
		}
	}

	public void fireMapMap_33(List<SituationReference> situationList) throws OMRuntimeException
	{
		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_33(List situationList)", "Entry: MCIID=" + getFrameworkInstanceID());
		}

		try{
			// Processor validator start minus stored upload start, divided by Constants.constant2.
			// It runs before map 34 stores the same start time, but does not need it.
			XsDecimal newMapValue = XPathFunctionsAndOperators.xsDecimal(XPathFunctionsAndOperators.opDivideDuration(XPathFunctionsAndOperators.opSubtractDateTimes(XPathFunctionsAndOperators.xsDateTime_PreservingNull((String) getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:processorValidatorComplete/mor:dateStarted/text()",this.getModelID()+" "+this.getModelVersion(),String.class)),this.getM_Aux_Application_Upload_Start_Time()),Constants.constant2));
			if (logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "fireMapMap_33(List situationList)", "MCIID=" + getFrameworkInstanceID() +" NewValue=" + newMapValue);
			}
			setM_Upload_To_In_Process_Duration_Hours(newMapValue);
		}catch(Exception e){
			if (e instanceof OutOfRangeException) {
				throw (OMRuntimeException) e;
			} else {
				if (logger.isLoggable(WsLevel.SEVERE)){
					logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_33(List situationList, boolean executeExpr)", "sev.0013", new Object[] { e.toString(), e.getMessage(), StringUtil.getStackTrace(e) });
				}
				throw new MapExecutionException(e, "Cannot execute map fireMapMap_33");
			}
		}

		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_33(List situationList, boolean executeExpr)", "Exit: MCIID=" + getFrameworkInstanceID());
		}
	}

	public void fireMapMap_41(List<SituationReference> situationList) throws OMRuntimeException
	{
		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_41(List situationList)", "Entry: MCIID=" + getFrameworkInstanceID());
		}

		try{
			// Closing start minus the in-process start that map 34 stored, divided by
			// Constants.constant18.
			XsDecimal newMapValue = XPathFunctionsAndOperators.xsDecimal(XPathFunctionsAndOperators.opDivideDuration(XPathFunctionsAndOperators.opSubtractDateTimes(XPathFunctionsAndOperators.xsDateTime_PreservingNull((String) getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:closingComplete/mor:dateStarted/text()",this.getModelID()+" "+this.getModelVersion(),String.class)),this.getM_Aux_In_Process_Start_Time()),Constants.constant18));
			if (logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "fireMapMap_41(List situationList)", "MCIID=" + getFrameworkInstanceID() +" NewValue=" + newMapValue);
			}
			setM_In_Process_To_Ready_To_Close_Duration_Days(newMapValue);
		}catch(Exception e){
			if (e instanceof OutOfRangeException) {
				throw (OMRuntimeException) e;
			} else {
				if (logger.isLoggable(WsLevel.SEVERE)){
					logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_41(List situationList, boolean executeExpr)", "sev.0013", new Object[] { e.toString(), e.getMessage(), StringUtil.getStackTrace(e) });
				}
				throw new MapExecutionException(e, "Cannot execute map fireMapMap_41");
			}
		}

		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_41(List situationList, boolean executeExpr)", "Exit: MCIID=" + getFrameworkInstanceID());
		}
	}

	public void fireMapMap_34(List<SituationReference> situationList) throws OMRuntimeException
	{
		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_34(List situationList)", "Entry: MCIID=" + getFrameworkInstanceID());
		}

		try{
			// Stores the same dateStarted field that map 33 just used, as the base for map 41 on
			// the closing event.
			XsDateTime newMapValue = XPathFunctionsAndOperators.xsDateTime_PreservingNull((String) getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:processorValidatorComplete/mor:dateStarted/text()",this.getModelID()+" "+this.getModelVersion(),String.class));
			if (logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "fireMapMap_34(List situationList)", "MCIID=" + getFrameworkInstanceID() +" NewValue=" + newMapValue);
			}
			setM_Aux_In_Process_Start_Time(newMapValue);
		}catch(Exception e){
			if (e instanceof OutOfRangeException) {
				throw (OMRuntimeException) e;
			} else {
				if (logger.isLoggable(WsLevel.SEVERE)){
					logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_34(List situationList, boolean executeExpr)", "sev.0013", new Object[] { e.toString(), e.getMessage(), StringUtil.getStackTrace(e) });
				}
				throw new MapExecutionException(e, "Cannot execute map fireMapMap_34");
			}
		}

		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_34(List situationList, boolean executeExpr)", "Exit: MCIID=" + getFrameworkInstanceID());
		}
	}

	public void fireMapMap_42(List<SituationReference> situationList) throws OMRuntimeException
	{
		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_42(List situationList)", "Entry: MCIID=" + getFrameworkInstanceID());
		}

		try{
			// Closing start minus the underwriting start stored by map 38, divided by
			// Constants.constant18.
			XsDecimal newMapValue = XPathFunctionsAndOperators.xsDecimal(XPathFunctionsAndOperators.opDivideDuration(XPathFunctionsAndOperators.opSubtractDateTimes(XPathFunctionsAndOperators.xsDateTime_PreservingNull((String) getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:closingComplete/mor:dateStarted/text()",this.getModelID()+" "+this.getModelVersion(),String.class)),this.getM_Aux_Manual_Underwriting_Start_Time()),Constants.constant18));
			if (logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "fireMapMap_42(List situationList)", "MCIID=" + getFrameworkInstanceID() +" NewValue=" + newMapValue);
			}
			setM_Manual_Underwriting_To_Ready_To_Close_Days(newMapValue);
		}catch(Exception e){
			if (e instanceof OutOfRangeException) {
				throw (OMRuntimeException) e;
			} else {
				if (logger.isLoggable(WsLevel.SEVERE)){
					logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_42(List situationList, boolean executeExpr)", "sev.0013", new Object[] { e.toString(), e.getMessage(), StringUtil.getStackTrace(e) });
				}
				throw new MapExecutionException(e, "Cannot execute map fireMapMap_42");
			}
		}

		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_42(List situationList, boolean executeExpr)", "Exit: MCIID=" + getFrameworkInstanceID());
		}
	}

	public void fireMapMap_38(List<SituationReference> situationList) throws OMRuntimeException
	{
		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_38(List situationList)", "Entry: MCIID=" + getFrameworkInstanceID());
		}

		try{
			// Stores the underwriting start that map 42 needs when closing completes.
			XsDateTime newMapValue = XPathFunctionsAndOperators.xsDateTime_PreservingNull((String) getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:underwritingComplete/mor:dateStarted/text()",this.getModelID()+" "+this.getModelVersion(),String.class));
			if (logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "fireMapMap_38(List situationList)", "MCIID=" + getFrameworkInstanceID() +" NewValue=" + newMapValue);
			}
			setM_Aux_Manual_Underwriting_Start_Time(newMapValue);
		}catch(Exception e){
			if (e instanceof OutOfRangeException) {
				throw (OMRuntimeException) e;
			} else {
				if (logger.isLoggable(WsLevel.SEVERE)){
					logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_38(List situationList, boolean executeExpr)", "sev.0013", new Object[] { e.toString(), e.getMessage(), StringUtil.getStackTrace(e) });
				}
				throw new MapExecutionException(e, "Cannot execute map fireMapMap_38");
			}
		}

		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_38(List situationList, boolean executeExpr)", "Exit: MCIID=" + getFrameworkInstanceID());
		}
	}

	public void fireMapMap_91(List<SituationReference> situationList) throws OMRuntimeException
	{
		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_91(List situationList)", "Entry: MCIID=" + getFrameworkInstanceID());
		}

		try{
			// Chooses the later of the two stored completion times. The processor validator time
			// is used only if it is strictly greater; otherwise, including when the two are equal,
			// the underwriting time is taken. For example, validator at 10:00 and underwriting at
			// 14:00 gives greater-than false, so 14:00 becomes the ready-for-closing start.
			XsDateTime newMapValue = XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.opDateTimeGreaterThan(this.getM_Aux_Processor_Validator_Complete_Time(),this.getM_Aux_Underwriting_Complete_Time())).toBoolean() ? this.getM_Aux_Processor_Validator_Complete_Time() : this.getM_Aux_Underwriting_Complete_Time();
			if (logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "fireMapMap_91(List situationList)", "MCIID=" + getFrameworkInstanceID() +" NewValue=" + newMapValue);
			}
			setM_Aux_Ready_For_Closing_Start_Time(newMapValue);
		}catch(Exception e){
			if (e instanceof OutOfRangeException) {
				throw (OMRuntimeException) e;
			} else {
				if (logger.isLoggable(WsLevel.SEVERE)){
					logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_91(List situationList, boolean executeExpr)", "sev.0013", new Object[] { e.toString(), e.getMessage(), StringUtil.getStackTrace(e) });
				}
				throw new MapExecutionException(e, "Cannot execute map fireMapMap_91");
			}
		}

		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_91(List situationList, boolean executeExpr)", "Exit: MCIID=" + getFrameworkInstanceID());
		}
	}

	public void fireMapMap_43(List<SituationReference> situationList) throws OMRuntimeException
	{
		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_43(List situationList)", "Entry: MCIID=" + getFrameworkInstanceID());
		}

		try{
			// Closing completion minus the ready-for-closing start chosen by map 91, divided by
			// Constants.constant18.
			XsDecimal newMapValue = XPathFunctionsAndOperators.xsDecimal(XPathFunctionsAndOperators.opDivideDuration(XPathFunctionsAndOperators.opSubtractDateTimes(XPathFunctionsAndOperators.xsDateTime_PreservingNull((String) getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:closingComplete/mor:dateCompleted/text()",this.getModelID()+" "+this.getModelVersion(),String.class)),this.getM_Aux_Ready_For_Closing_Start_Time()),Constants.constant18));
			if (logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "fireMapMap_43(List situationList)", "MCIID=" + getFrameworkInstanceID() +" NewValue=" + newMapValue);
			}
			setM_Ready_To_Close_To_Closed_Duration_Days(newMapValue);
		}catch(Exception e){
			if (e instanceof OutOfRangeException) {
				throw (OMRuntimeException) e;
			} else {
				if (logger.isLoggable(WsLevel.SEVERE)){
					logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_43(List situationList, boolean executeExpr)", "sev.0013", new Object[] { e.toString(), e.getMessage(), StringUtil.getStackTrace(e) });
				}
				throw new MapExecutionException(e, "Cannot execute map fireMapMap_43");
			}
		}

		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_43(List situationList, boolean executeExpr)", "Exit: MCIID=" + getFrameworkInstanceID());
		}
	}

	public void fireMapMap_93(List<SituationReference> situationList) throws OMRuntimeException
	{
		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_93(List situationList)", "Entry: MCIID=" + getFrameworkInstanceID());
		}

		try{
			// Uses only stored metrics, the ready-for-closing start minus the application start,
			// so it needs no event field. Only the Calculate_Application_To_Ready_To_Close trigger
			// runs it, after its gate has confirmed both values exist.
			XsDecimal newMapValue = XPathFunctionsAndOperators.xsDecimal(XPathFunctionsAndOperators.opDivideDuration(XPathFunctionsAndOperators.opSubtractDateTimes(this.getM_Aux_Ready_For_Closing_Start_Time(),this.getM_Aux_Application_Start_Time()),Constants.constant18));
			if (logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "fireMapMap_93(List situationList)", "MCIID=" + getFrameworkInstanceID() +" NewValue=" + newMapValue);
			}
			setM_Application_To_Ready_To_Close_Duration_Days(newMapValue);
		}catch(Exception e){
			if (e instanceof OutOfRangeException) {
				throw (OMRuntimeException) e;
			} else {
				if (logger.isLoggable(WsLevel.SEVERE)){
					logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_93(List situationList, boolean executeExpr)", "sev.0013", new Object[] { e.toString(), e.getMessage(), StringUtil.getStackTrace(e) });
				}
				throw new MapExecutionException(e, "Cannot execute map fireMapMap_93");
			}
		}

		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_93(List situationList, boolean executeExpr)", "Exit: MCIID=" + getFrameworkInstanceID());
		}
	}

	public void fireMapMap_94(List<SituationReference> situationList) throws OMRuntimeException
	{
		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_94(List situationList)", "Entry: MCIID=" + getFrameworkInstanceID());
		}

		try{
			// Ready-for-closing start minus upload start, both stored earlier. It is reached only
			// through the Calculate_Upload_To_Ready_To_Close trigger, whose gate checks both
			// values first.
			XsDecimal newMapValue = XPathFunctionsAndOperators.xsDecimal(XPathFunctionsAndOperators.opDivideDuration(XPathFunctionsAndOperators.opSubtractDateTimes(this.getM_Aux_Ready_For_Closing_Start_Time(),this.getM_Aux_Application_Upload_Start_Time()),Constants.constant18));
			if (logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "fireMapMap_94(List situationList)", "MCIID=" + getFrameworkInstanceID() +" NewValue=" + newMapValue);
			}
			setM_Upload_To_Ready_To_Close_Duration_Days(newMapValue);
		}catch(Exception e){
			if (e instanceof OutOfRangeException) {
				throw (OMRuntimeException) e;
			} else {
				if (logger.isLoggable(WsLevel.SEVERE)){
					logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_94(List situationList, boolean executeExpr)", "sev.0013", new Object[] { e.toString(), e.getMessage(), StringUtil.getStackTrace(e) });
				}
				throw new MapExecutionException(e, "Cannot execute map fireMapMap_94");
			}
		}

		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_94(List situationList, boolean executeExpr)", "Exit: MCIID=" + getFrameworkInstanceID());
		}
	}

	public void fireMapMap_46(List<SituationReference> situationList) throws OMRuntimeException
	{
		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_46(List situationList)", "Entry: MCIID=" + getFrameworkInstanceID());
		}

		try{
			// Funding completion minus the stored upload start, divided by Constants.constant18.
			XsDecimal newMapValue = XPathFunctionsAndOperators.xsDecimal(XPathFunctionsAndOperators.opDivideDuration(XPathFunctionsAndOperators.opSubtractDateTimes(XPathFunctionsAndOperators.xsDateTime_PreservingNull((String) getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:fundingComplete/mor:dateCompleted/text()",this.getModelID()+" "+this.getModelVersion(),String.class)),this.getM_Aux_Application_Upload_Start_Time()),Constants.constant18));
			if (logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "fireMapMap_46(List situationList)", "MCIID=" + getFrameworkInstanceID() +" NewValue=" + newMapValue);
			}
			setM_Upload_To_Funded_Duration_Days(newMapValue);
		}catch(Exception e){
			if (e instanceof OutOfRangeException) {
				throw (OMRuntimeException) e;
			} else {
				if (logger.isLoggable(WsLevel.SEVERE)){
					logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_46(List situationList, boolean executeExpr)", "sev.0013", new Object[] { e.toString(), e.getMessage(), StringUtil.getStackTrace(e) });
				}
				throw new MapExecutionException(e, "Cannot execute map fireMapMap_46");
			}
		}

		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_46(List situationList, boolean executeExpr)", "Exit: MCIID=" + getFrameworkInstanceID());
		}
	}

	public void fireMapMap_47(List<SituationReference> situationList) throws OMRuntimeException
	{
		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_47(List situationList)", "Entry: MCIID=" + getFrameworkInstanceID());
		}

		try{
			// Funding completion minus the stored application start. Compared with map 46, it adds
			// the time between application start and upload.
			XsDecimal newMapValue = XPathFunctionsAndOperators.xsDecimal(XPathFunctionsAndOperators.opDivideDuration(XPathFunctionsAndOperators.opSubtractDateTimes(XPathFunctionsAndOperators.xsDateTime_PreservingNull((String) getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:fundingComplete/mor:dateCompleted/text()",this.getModelID()+" "+this.getModelVersion(),String.class)),this.getM_Aux_Application_Start_Time()),Constants.constant18));
			if (logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "fireMapMap_47(List situationList)", "MCIID=" + getFrameworkInstanceID() +" NewValue=" + newMapValue);
			}
			setM_Application_To_Funded_Duration_Days(newMapValue);
		}catch(Exception e){
			if (e instanceof OutOfRangeException) {
				throw (OMRuntimeException) e;
			} else {
				if (logger.isLoggable(WsLevel.SEVERE)){
					logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_47(List situationList, boolean executeExpr)", "sev.0013", new Object[] { e.toString(), e.getMessage(), StringUtil.getStackTrace(e) });
				}
				throw new MapExecutionException(e, "Cannot execute map fireMapMap_47");
			}
		}

		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_47(List situationList, boolean executeExpr)", "Exit: MCIID=" + getFrameworkInstanceID());
		}
	}

	public void fireMapMap_39(List<SituationReference> situationList) throws OMRuntimeException
	{
		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_39(List situationList)", "Entry: MCIID=" + getFrameworkInstanceID());
		}

		try{
			// Stores the underwriting completion that map 91 compares and that the
			// Calculate_Ready_For_Closing gate checks for presence.
			XsDateTime newMapValue = XPathFunctionsAndOperators.xsDateTime_PreservingNull((String) getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:underwritingComplete/mor:dateCompleted/text()",this.getModelID()+" "+this.getModelVersion(),String.class));
			if (logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "fireMapMap_39(List situationList)", "MCIID=" + getFrameworkInstanceID() +" NewValue=" + newMapValue);
			}
			setM_Aux_Underwriting_Complete_Time(newMapValue);
		}catch(Exception e){
			if (e instanceof OutOfRangeException) {
				throw (OMRuntimeException) e;
			} else {
				if (logger.isLoggable(WsLevel.SEVERE)){
					logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_39(List situationList, boolean executeExpr)", "sev.0013", new Object[] { e.toString(), e.getMessage(), StringUtil.getStackTrace(e) });
				}
				throw new MapExecutionException(e, "Cannot execute map fireMapMap_39");
			}
		}

		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_39(List situationList, boolean executeExpr)", "Exit: MCIID=" + getFrameworkInstanceID());
		}
	}

	public void fireMapMap_35(List<SituationReference> situationList) throws OMRuntimeException
	{
		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_35(List situationList)", "Entry: MCIID=" + getFrameworkInstanceID());
		}

		try{
			// Stores the processor validator completion, the other operand of map 91 and of the
			// Calculate_Ready_For_Closing gate.
			XsDateTime newMapValue = XPathFunctionsAndOperators.xsDateTime_PreservingNull((String) getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:processorValidatorComplete/mor:dateCompleted/text()",this.getModelID()+" "+this.getModelVersion(),String.class));
			if (logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "fireMapMap_35(List situationList)", "MCIID=" + getFrameworkInstanceID() +" NewValue=" + newMapValue);
			}
			setM_Aux_Processor_Validator_Complete_Time(newMapValue);
		}catch(Exception e){
			if (e instanceof OutOfRangeException) {
				throw (OMRuntimeException) e;
			} else {
				if (logger.isLoggable(WsLevel.SEVERE)){
					logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_35(List situationList, boolean executeExpr)", "sev.0013", new Object[] { e.toString(), e.getMessage(), StringUtil.getStackTrace(e) });
				}
				throw new MapExecutionException(e, "Cannot execute map fireMapMap_35");
			}
		}

		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_35(List situationList, boolean executeExpr)", "Exit: MCIID=" + getFrameworkInstanceID());
		}
	}

	public void fireMapMap_31(List<SituationReference> situationList) throws OMRuntimeException
	{
		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_31(List situationList)", "Entry: MCIID=" + getFrameworkInstanceID());
		}

		try{
			// Stores the automated loan setup completion time. Nothing else in this class reads
			// this metric.
			XsDateTime newMapValue = XPathFunctionsAndOperators.xsDateTime_PreservingNull((String) getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:automatedLoanSetupComplete/mor:dateCompleted/text()",this.getModelID()+" "+this.getModelVersion(),String.class));
			if (logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "fireMapMap_31(List situationList)", "MCIID=" + getFrameworkInstanceID() +" NewValue=" + newMapValue);
			}
			setM_Aux_Automated_Loan_Setup_Completed_Time(newMapValue);
		}catch(Exception e){
			if (e instanceof OutOfRangeException) {
				throw (OMRuntimeException) e;
			} else {
				if (logger.isLoggable(WsLevel.SEVERE)){
					logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_31(List situationList, boolean executeExpr)", "sev.0013", new Object[] { e.toString(), e.getMessage(), StringUtil.getStackTrace(e) });
				}
				throw new MapExecutionException(e, "Cannot execute map fireMapMap_31");
			}
		}

		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_31(List situationList, boolean executeExpr)", "Exit: MCIID=" + getFrameworkInstanceID());
		}
	}

	public void fireMapMap_44(List<SituationReference> situationList) throws OMRuntimeException
	{
		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_44(List situationList)", "Entry: MCIID=" + getFrameworkInstanceID());
		}

		try{
			// Stores the closing completion as the funding wait start, using the same field map 43
			// has just subtracted from.
			XsDateTime newMapValue = XPathFunctionsAndOperators.xsDateTime_PreservingNull((String) getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:closingComplete/mor:dateCompleted/text()",this.getModelID()+" "+this.getModelVersion(),String.class));
			if (logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "fireMapMap_44(List situationList)", "MCIID=" + getFrameworkInstanceID() +" NewValue=" + newMapValue);
			}
			setM_Aux_Ready_For_Funding_Start_Time(newMapValue);
		}catch(Exception e){
			if (e instanceof OutOfRangeException) {
				throw (OMRuntimeException) e;
			} else {
				if (logger.isLoggable(WsLevel.SEVERE)){
					logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_44(List situationList, boolean executeExpr)", "sev.0013", new Object[] { e.toString(), e.getMessage(), StringUtil.getStackTrace(e) });
				}
				throw new MapExecutionException(e, "Cannot execute map fireMapMap_44");
			}
		}

		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_44(List situationList, boolean executeExpr)", "Exit: MCIID=" + getFrameworkInstanceID());
		}
	}

	public void fireMapMap_48(List<SituationReference> situationList) throws OMRuntimeException
	{
		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_48(List situationList)", "Entry: MCIID=" + getFrameworkInstanceID());
		}

		try{
			// Stores the funding completion for the post-closing wait after maps 45 to 47 have
			// used it.
			XsDateTime newMapValue = XPathFunctionsAndOperators.xsDateTime_PreservingNull((String) getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:fundingComplete/mor:dateCompleted/text()",this.getModelID()+" "+this.getModelVersion(),String.class));
			if (logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "fireMapMap_48(List situationList)", "MCIID=" + getFrameworkInstanceID() +" NewValue=" + newMapValue);
			}
			setM_Aux_Ready_For_Post_Closing_Start_Time(newMapValue);
		}catch(Exception e){
			if (e instanceof OutOfRangeException) {
				throw (OMRuntimeException) e;
			} else {
				if (logger.isLoggable(WsLevel.SEVERE)){
					logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_48(List situationList, boolean executeExpr)", "sev.0013", new Object[] { e.toString(), e.getMessage(), StringUtil.getStackTrace(e) });
				}
				throw new MapExecutionException(e, "Cannot execute map fireMapMap_48");
			}
		}

		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_48(List situationList, boolean executeExpr)", "Exit: MCIID=" + getFrameworkInstanceID());
		}
	}

	public void fireMapMap_50(List<SituationReference> situationList) throws OMRuntimeException
	{
		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_50(List situationList)", "Entry: MCIID=" + getFrameworkInstanceID());
		}

		try{
			// Stores the post-closing completion for the shipping wait.
			XsDateTime newMapValue = XPathFunctionsAndOperators.xsDateTime_PreservingNull((String) getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:postClosingComplete/mor:dateCompleted/text()",this.getModelID()+" "+this.getModelVersion(),String.class));
			if (logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "fireMapMap_50(List situationList)", "MCIID=" + getFrameworkInstanceID() +" NewValue=" + newMapValue);
			}
			setM_Aux_Ready_For_Shipping_Start_Time(newMapValue);
		}catch(Exception e){
			if (e instanceof OutOfRangeException) {
				throw (OMRuntimeException) e;
			} else {
				if (logger.isLoggable(WsLevel.SEVERE)){
					logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_50(List situationList, boolean executeExpr)", "sev.0013", new Object[] { e.toString(), e.getMessage(), StringUtil.getStackTrace(e) });
				}
				throw new MapExecutionException(e, "Cannot execute map fireMapMap_50");
			}
		}

		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_50(List situationList, boolean executeExpr)", "Exit: MCIID=" + getFrameworkInstanceID());
		}
	}

	//Triggers
	/**
	 * Evaluates the gating condition for the trigger T_Loan_Setup_Start
	 * and adds any entities to the list that the trigger requires updating
	 * @return Result of evaluating the gating condition
	 */
	public XsBoolean triggerT_Loan_Setup_Start(List<SituationReference> situationList, List<SituationReference> terminateList) throws OMRuntimeException
	{
		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "triggerT_Loan_Setup_Start(List situationList, List terminateList)", "Entry: MCIID=" + getInstanceID());
		}
		// Starts FALSE and becomes TRUE only when the gate passes. triggerSituation discards the
		// returned value, so only the logs see it.
		XsBoolean returnValue = XsBoolean.FALSE;
		// The gate is edge-triggered: it passes when its result differs from the stored last
		// evaluation, not on every call.
		if(this.evaluteGatingConditionT_Loan_Setup_Start().toBoolean()){

			if (logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "triggerT_Loan_Setup_Start(List situationList, List terminateList)", "MCIID=" + getInstanceID() + "Firing trigger : [TG] Mortgage_Lending_BAM_MC/Loan_Setup_Start");
			}
			// Writes the loan setup state with map 73. This trigger queues no further triggers and
			// adds nothing to terminateList.
			fireMapMap_73(situationList);
			returnValue = XsBoolean.TRUE;

		}else{
			returnValue = XsBoolean.FALSE;
		}

		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "triggerT_Loan_Setup_Start(List situationList, List terminateList)", "Exit: MCIID=" + getInstanceID() + " retVal=" + returnValue);
		}
		return returnValue;
	}
	/**
	 * Actually Evaluates the gating condition for the trigger T_Loan_Setup_Start
	 *
	 * @return Result of evaluating the gating condition
	 */
	private XsBoolean evaluteGatingConditionT_Loan_Setup_Start()
	throws OMRuntimeException {
		try{
			// Result of the previous evaluation, read through the getLastEvaluation accessor for
			// this trigger and written back below only when it changes.
			XsBoolean previousEvaluation = getLastEvaluationT_Loan_Setup_Start();
			if (logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "evaluteGatingConditionT_Loan_Setup_Start()", "previousEvaluation is " + previousEvaluation);
			}


			// The condition is the constant TRUE, so the outcome depends only on the stored value.
			// A stored FALSE gives a change, which is stored and returned as TRUE; a stored TRUE
			// gives FALSE. After its first firing the trigger stays silent unless the stored value
			// is set back to FALSE.
			XsBoolean currentEvaluation = XsBoolean.TRUE;
			if (logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "evaluteGatingConditionT_Loan_Setup_Start()", "currentEvaluation is " + currentEvaluation);
			}


			if (currentEvaluation != null
				&& previousEvaluation.toBoolean() != currentEvaluation.toBoolean()) {

				if (logger.isLoggable(WsLevel.FINEST)){
					logger.logp(WsLevel.FINEST, LOGGER_NAME, "evaluteGatingConditionT_Loan_Setup_Start()", "setting previousEvaluation to " + currentEvaluation);
				}


				// Stored before returning so the next call compares against this result. Without
				// it the trigger would fire on every event that queues it.
				setLastEvaluationT_Loan_Setup_Start(currentEvaluation);
				if (currentEvaluation.toBoolean()) {
					return XsBoolean.TRUE;
				} else {
					return XsBoolean.FALSE;
				}
			} else {
				return XsBoolean.FALSE;
			}
		} catch (Exception e) {
			// Any failure, including one from the stored-evaluation accessors, is wrapped as
			// OMRuntimeException.
			throw new OMRuntimeException(e);
		}
	}

	/**
	 * Evaluates the gating condition for the trigger T_Closing_Start
	 * and adds any entities to the list that the trigger requires updating
	 * @return Result of evaluating the gating condition
	 */
	public XsBoolean triggerT_Closing_Start(List<SituationReference> situationList, List<SituationReference> terminateList) throws OMRuntimeException
	{
		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "triggerT_Closing_Start(List situationList, List terminateList)", "Entry: MCIID=" + getInstanceID());
		}
		XsBoolean returnValue = XsBoolean.FALSE;
		// Reached from both the processor validator and the underwriting handlers, but the
		// constant-TRUE gate below lets map 75 run only the first time.
		if(this.evaluteGatingConditionT_Closing_Start().toBoolean()){

			if (logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "triggerT_Closing_Start(List situationList, List terminateList)", "MCIID=" + getInstanceID() + "Firing trigger : [TG] Mortgage_Lending_BAM_MC/Closing_Start");
			}
			fireMapMap_75(situationList);
			returnValue = XsBoolean.TRUE;

		}else{
			returnValue = XsBoolean.FALSE;
		}

		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "triggerT_Closing_Start(List situationList, List terminateList)", "Exit: MCIID=" + getInstanceID() + " retVal=" + returnValue);
		}
		return returnValue;
	}
	/**
	 * Actually Evaluates the gating condition for the trigger T_Closing_Start
	 *
	 * @return Result of evaluating the gating condition
	 */
	private XsBoolean evaluteGatingConditionT_Closing_Start()
	throws OMRuntimeException {
		try{
			XsBoolean previousEvaluation = getLastEvaluationT_Closing_Start();
			if (logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "evaluteGatingConditionT_Closing_Start()", "previousEvaluation is " + previousEvaluation);
			}


			// Same constant-TRUE pattern as the Loan_Setup_Start gate, so a second queued call
			// with TRUE already stored returns FALSE.
			XsBoolean currentEvaluation = XsBoolean.TRUE;
			if (logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "evaluteGatingConditionT_Closing_Start()", "currentEvaluation is " + currentEvaluation);
			}


			if (currentEvaluation != null
				&& previousEvaluation.toBoolean() != currentEvaluation.toBoolean()) {

				if (logger.isLoggable(WsLevel.FINEST)){
					logger.logp(WsLevel.FINEST, LOGGER_NAME, "evaluteGatingConditionT_Closing_Start()", "setting previousEvaluation to " + currentEvaluation);
				}


				setLastEvaluationT_Closing_Start(currentEvaluation);
				if (currentEvaluation.toBoolean()) {
					return XsBoolean.TRUE;
				} else {
					return XsBoolean.FALSE;
				}
			} else {
				return XsBoolean.FALSE;
			}
		} catch (Exception e) {
			throw new OMRuntimeException(e);
		}
	}

	/**
	 * Evaluates the gating condition for the trigger T_Lending_Process_Duration_Recorded
	 * and adds any entities to the list that the trigger requires updating
	 * @return Result of evaluating the gating condition
	 */
	public XsBoolean triggerT_Lending_Process_Duration_Recorded(List<SituationReference> situationList, List<SituationReference> terminateList) throws OMRuntimeException
	{
		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "triggerT_Lending_Process_Duration_Recorded(List situationList, List terminateList)", "Entry: MCIID=" + getInstanceID());
		}
		XsBoolean returnValue = XsBoolean.FALSE;
		// Queued only by the shipping completion handler.
		if(this.evaluteGatingConditionT_Lending_Process_Duration_Recorded().toBoolean()){

			if (logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "triggerT_Lending_Process_Duration_Recorded(List situationList, List terminateList)", "MCIID=" + getInstanceID() + "Firing trigger : [TG] Mortgage_Lending_BAM_MC/Lending_Process_Duration_Recorded");
			}
			// Order matters: map 62 computes the duration that map 81 then divides by, and map 79
			// writes the final state in between.
			fireMapMap_62(situationList);
			fireMapMap_79(situationList);
			fireMapMap_81(situationList);
			// Adds this context to terminateList. The handler's terminateInstances call then ends
			// it, which makes this the one trigger that closes a lending case.
			terminateList.add(new SituationReference(this));
			returnValue = XsBoolean.TRUE;

		}else{
			returnValue = XsBoolean.FALSE;
		}

		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "triggerT_Lending_Process_Duration_Recorded(List situationList, List terminateList)", "Exit: MCIID=" + getInstanceID() + " retVal=" + returnValue);
		}
		return returnValue;
	}
	/**
	 * Actually Evaluates the gating condition for the trigger T_Lending_Process_Duration_Recorded
	 *
	 * @return Result of evaluating the gating condition
	 */
	private XsBoolean evaluteGatingConditionT_Lending_Process_Duration_Recorded()
	throws OMRuntimeException {
		try{
			XsBoolean previousEvaluation = getLastEvaluationT_Lending_Process_Duration_Recorded();
			if (logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "evaluteGatingConditionT_Lending_Process_Duration_Recorded()", "previousEvaluation is " + previousEvaluation);
			}


			// Compares the stored duration metric with Constants.constant25 using XPath general
			// comparison, and fnBoolean turns the result into an XsBoolean. This condition reads
			// the metric as it stands before the firing below recomputes it through map 62.
			XsBoolean currentEvaluation = XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompGt(this.getM_Lending_Process_Duration_Days(),Constants.constant25));
			if (logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "evaluteGatingConditionT_Lending_Process_Duration_Recorded()", "currentEvaluation is " + currentEvaluation);
			}


			// Unlike the constant-TRUE gates, this condition can change value, but it still fires
			// only on a change. For example, stored FALSE with a true comparison fires once and
			// stores TRUE; stored TRUE with a comparison that is still true returns FALSE and
			// stores nothing.
			if (currentEvaluation != null
				&& previousEvaluation.toBoolean() != currentEvaluation.toBoolean()) {

				if (logger.isLoggable(WsLevel.FINEST)){
					logger.logp(WsLevel.FINEST, LOGGER_NAME, "evaluteGatingConditionT_Lending_Process_Duration_Recorded()", "setting previousEvaluation to " + currentEvaluation);
				}


				setLastEvaluationT_Lending_Process_Duration_Recorded(currentEvaluation);
				if (currentEvaluation.toBoolean()) {
					return XsBoolean.TRUE;
				} else {
					return XsBoolean.FALSE;
				}
			} else {
				return XsBoolean.FALSE;
			}
		} catch (Exception e) {
			throw new OMRuntimeException(e);
		}
	}

	/**
	 * Evaluates the gating condition for the trigger T_Processor_Validator_Underwriting_Start
	 * and adds any entities to the list that the trigger requires updating
	 * @return Result of evaluating the gating condition
	 */
	public XsBoolean triggerT_Processor_Validator_Underwriting_Start(List<SituationReference> situationList, List<SituationReference> terminateList) throws OMRuntimeException
	{
		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "triggerT_Processor_Validator_Underwriting_Start(List situationList, List terminateList)", "Entry: MCIID=" + getInstanceID());
		}
		XsBoolean returnValue = XsBoolean.FALSE;
		if(this.evaluteGatingConditionT_Processor_Validator_Underwriting_Start().toBoolean()){

			if (logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "triggerT_Processor_Validator_Underwriting_Start(List situationList, List terminateList)", "MCIID=" + getInstanceID() + "Firing trigger : [TG] Mortgage_Lending_BAM_MC/Processor_Validator_Underwriting_Start");
			}
			// Writes the state for the processor validator and underwriting stage with map 74.
			// Only the automated loan setup handler queues this trigger.
			fireMapMap_74(situationList);
			returnValue = XsBoolean.TRUE;

		}else{
			returnValue = XsBoolean.FALSE;
		}

		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "triggerT_Processor_Validator_Underwriting_Start(List situationList, List terminateList)", "Exit: MCIID=" + getInstanceID() + " retVal=" + returnValue);
		}
		return returnValue;
	}
	/**
	 * Actually Evaluates the gating condition for the trigger T_Processor_Validator_Underwriting_Start
	 *
	 * @return Result of evaluating the gating condition
	 */
	private XsBoolean evaluteGatingConditionT_Processor_Validator_Underwriting_Start()
	throws OMRuntimeException {
		try{
			XsBoolean previousEvaluation = getLastEvaluationT_Processor_Validator_Underwriting_Start();
			if (logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "evaluteGatingConditionT_Processor_Validator_Underwriting_Start()", "previousEvaluation is " + previousEvaluation);
			}


			// Constant-TRUE condition, so the gate passes once while the stored evaluation is
			// FALSE and afterwards returns FALSE.
			XsBoolean currentEvaluation = XsBoolean.TRUE;
			if (logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "evaluteGatingConditionT_Processor_Validator_Underwriting_Start()", "currentEvaluation is " + currentEvaluation);
			}


			if (currentEvaluation != null
				&& previousEvaluation.toBoolean() != currentEvaluation.toBoolean()) {

				if (logger.isLoggable(WsLevel.FINEST)){
					logger.logp(WsLevel.FINEST, LOGGER_NAME, "evaluteGatingConditionT_Processor_Validator_Underwriting_Start()", "setting previousEvaluation to " + currentEvaluation);
				}


				setLastEvaluationT_Processor_Validator_Underwriting_Start(currentEvaluation);
				if (currentEvaluation.toBoolean()) {
					return XsBoolean.TRUE;
				} else {
					return XsBoolean.FALSE;
				}
			} else {
				return XsBoolean.FALSE;
			}
		} catch (Exception e) {
			throw new OMRuntimeException(e);
		}
	}

	/**
	 * Evaluates the gating condition for the trigger T_Funding_Start
	 * and adds any entities to the list that the trigger requires updating
	 * @return Result of evaluating the gating condition
	 */
	public XsBoolean triggerT_Funding_Start(List<SituationReference> situationList, List<SituationReference> terminateList) throws OMRuntimeException
	{
		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "triggerT_Funding_Start(List situationList, List terminateList)", "Entry: MCIID=" + getInstanceID());
		}
		XsBoolean returnValue = XsBoolean.FALSE;
		if(this.evaluteGatingConditionT_Funding_Start().toBoolean()){

			if (logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "triggerT_Funding_Start(List situationList, List terminateList)", "MCIID=" + getInstanceID() + "Firing trigger : [TG] Mortgage_Lending_BAM_MC/Funding_Start");
			}
			// Writes the funding state with map 76. Its gate below follows the same once-only,
			// constant-TRUE pattern.
			fireMapMap_76(situationList);
			returnValue = XsBoolean.TRUE;

		}else{
			returnValue = XsBoolean.FALSE;
		}

		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "triggerT_Funding_Start(List situationList, List terminateList)", "Exit: MCIID=" + getInstanceID() + " retVal=" + returnValue);
		}
		return returnValue;
	}
	/**
	 * Actually Evaluates the gating condition for the trigger T_Funding_Start
	 *
	 * @return Result of evaluating the gating condition
	 */
	private XsBoolean evaluteGatingConditionT_Funding_Start()
	throws OMRuntimeException {
		try{
			XsBoolean previousEvaluation = getLastEvaluationT_Funding_Start();
			if (logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "evaluteGatingConditionT_Funding_Start()", "previousEvaluation is " + previousEvaluation);
			}


			XsBoolean currentEvaluation = XsBoolean.TRUE;
			if (logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "evaluteGatingConditionT_Funding_Start()", "currentEvaluation is " + currentEvaluation);
			}


			if (currentEvaluation != null
				&& previousEvaluation.toBoolean() != currentEvaluation.toBoolean()) {

				if (logger.isLoggable(WsLevel.FINEST)){
					logger.logp(WsLevel.FINEST, LOGGER_NAME, "evaluteGatingConditionT_Funding_Start()", "setting previousEvaluation to " + currentEvaluation);
				}


				setLastEvaluationT_Funding_Start(currentEvaluation);
				if (currentEvaluation.toBoolean()) {
					return XsBoolean.TRUE;
				} else {
					return XsBoolean.FALSE;
				}
			} else {
				return XsBoolean.FALSE;
			}
		} catch (Exception e) {
			throw new OMRuntimeException(e);
		}
	}

	/**
	 * Evaluates the gating condition for the trigger T_Post_Closing_Start
	 * and adds any entities to the list that the trigger requires updating
	 * @return Result of evaluating the gating condition
	 */
	public XsBoolean triggerT_Post_Closing_Start(List<SituationReference> situationList, List<SituationReference> terminateList) throws OMRuntimeException
	{
		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "triggerT_Post_Closing_Start(List situationList, List terminateList)", "Entry: MCIID=" + getInstanceID());
		}
		XsBoolean returnValue = XsBoolean.FALSE;
		if(this.evaluteGatingConditionT_Post_Closing_Start().toBoolean()){

			if (logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "triggerT_Post_Closing_Start(List situationList, List terminateList)", "MCIID=" + getInstanceID() + "Firing trigger : [TG] Mortgage_Lending_BAM_MC/Post_Closing_Start");
			}
			// Writes the post-closing state with map 77, queued only by funding completion.
			fireMapMap_77(situationList);
			returnValue = XsBoolean.TRUE;

		}else{
			returnValue = XsBoolean.FALSE;
		}

		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "triggerT_Post_Closing_Start(List situationList, List terminateList)", "Exit: MCIID=" + getInstanceID() + " retVal=" + returnValue);
		}
		return returnValue;
	}
	/**
	 * Actually Evaluates the gating condition for the trigger T_Post_Closing_Start
	 *
	 * @return Result of evaluating the gating condition
	 */
	private XsBoolean evaluteGatingConditionT_Post_Closing_Start()
	throws OMRuntimeException {
		try{
			XsBoolean previousEvaluation = getLastEvaluationT_Post_Closing_Start();
			if (logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "evaluteGatingConditionT_Post_Closing_Start()", "previousEvaluation is " + previousEvaluation);
			}


			XsBoolean currentEvaluation = XsBoolean.TRUE;
			if (logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "evaluteGatingConditionT_Post_Closing_Start()", "currentEvaluation is " + currentEvaluation);
			}


			if (currentEvaluation != null
				&& previousEvaluation.toBoolean() != currentEvaluation.toBoolean()) {

				if (logger.isLoggable(WsLevel.FINEST)){
					logger.logp(WsLevel.FINEST, LOGGER_NAME, "evaluteGatingConditionT_Post_Closing_Start()", "setting previousEvaluation to " + currentEvaluation);
				}


				setLastEvaluationT_Post_Closing_Start(currentEvaluation);
				if (currentEvaluation.toBoolean()) {
					return XsBoolean.TRUE;
				} else {
					return XsBoolean.FALSE;
				}
			} else {
				return XsBoolean.FALSE;
			}
		} catch (Exception e) {
			throw new OMRuntimeException(e);
		}
	}

	/**
	 * Evaluates the gating condition for the trigger T_Shipping_Start
	 * and adds any entities to the list that the trigger requires updating
	 * @return Result of evaluating the gating condition
	 */
	public XsBoolean triggerT_Shipping_Start(List<SituationReference> situationList, List<SituationReference> terminateList) throws OMRuntimeException
	{
		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "triggerT_Shipping_Start(List situationList, List terminateList)", "Entry: MCIID=" + getInstanceID());
		}
		XsBoolean returnValue = XsBoolean.FALSE;
		if(this.evaluteGatingConditionT_Shipping_Start().toBoolean()){

			if (logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "triggerT_Shipping_Start(List situationList, List terminateList)", "MCIID=" + getInstanceID() + "Firing trigger : [TG] Mortgage_Lending_BAM_MC/Shipping_Start");
			}
			// Writes the shipping state with map 78, queued only by post-closing completion.
			fireMapMap_78(situationList);
			returnValue = XsBoolean.TRUE;

		}else{
			returnValue = XsBoolean.FALSE;
		}

		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "triggerT_Shipping_Start(List situationList, List terminateList)", "Exit: MCIID=" + getInstanceID() + " retVal=" + returnValue);
		}
		return returnValue;
	}
	/**
	 * Actually Evaluates the gating condition for the trigger T_Shipping_Start
	 *
	 * @return Result of evaluating the gating condition
	 */
	private XsBoolean evaluteGatingConditionT_Shipping_Start()
	throws OMRuntimeException {
		try{
			XsBoolean previousEvaluation = getLastEvaluationT_Shipping_Start();
			if (logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "evaluteGatingConditionT_Shipping_Start()", "previousEvaluation is " + previousEvaluation);
			}


			XsBoolean currentEvaluation = XsBoolean.TRUE;
			if (logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "evaluteGatingConditionT_Shipping_Start()", "currentEvaluation is " + currentEvaluation);
			}


			if (currentEvaluation != null
				&& previousEvaluation.toBoolean() != currentEvaluation.toBoolean()) {

				if (logger.isLoggable(WsLevel.FINEST)){
					logger.logp(WsLevel.FINEST, LOGGER_NAME, "evaluteGatingConditionT_Shipping_Start()", "setting previousEvaluation to " + currentEvaluation);
				}


				setLastEvaluationT_Shipping_Start(currentEvaluation);
				if (currentEvaluation.toBoolean()) {
					return XsBoolean.TRUE;
				} else {
					return XsBoolean.FALSE;
				}
			} else {
				return XsBoolean.FALSE;
			}
		} catch (Exception e) {
			throw new OMRuntimeException(e);
		}
	}

	/**
	 * Evaluates the gating condition for the trigger T_Lending_Process_Start
	 * and adds any entities to the list that the trigger requires updating
	 * @return Result of evaluating the gating condition
	 */
	public XsBoolean triggerT_Lending_Process_Start(List<SituationReference> situationList, List<SituationReference> terminateList) throws OMRuntimeException
	{
		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "triggerT_Lending_Process_Start(List situationList, List terminateList)", "Entry: MCIID=" + getInstanceID());
		}
		XsBoolean returnValue = XsBoolean.FALSE;
		if(this.evaluteGatingConditionT_Lending_Process_Start().toBoolean()){

			if (logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "triggerT_Lending_Process_Start(List situationList, List terminateList)", "MCIID=" + getInstanceID() + "Firing trigger : [TG] Mortgage_Lending_BAM_MC/Lending_Process_Start");
			}
			// Map 80 stores the process start date. Because of the once-only gate, a repeated
			// process start event does not overwrite it through this trigger.
			fireMapMap_80(situationList);
			returnValue = XsBoolean.TRUE;

		}else{
			returnValue = XsBoolean.FALSE;
		}

		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "triggerT_Lending_Process_Start(List situationList, List terminateList)", "Exit: MCIID=" + getInstanceID() + " retVal=" + returnValue);
		}
		return returnValue;
	}
	/**
	 * Actually Evaluates the gating condition for the trigger T_Lending_Process_Start
	 *
	 * @return Result of evaluating the gating condition
	 */
	private XsBoolean evaluteGatingConditionT_Lending_Process_Start()
	throws OMRuntimeException {
		try{
			XsBoolean previousEvaluation = getLastEvaluationT_Lending_Process_Start();
			if (logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "evaluteGatingConditionT_Lending_Process_Start()", "previousEvaluation is " + previousEvaluation);
			}


			// Constant TRUE again; the stored evaluation alone decides whether map 80 runs.
			XsBoolean currentEvaluation = XsBoolean.TRUE;
			if (logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "evaluteGatingConditionT_Lending_Process_Start()", "currentEvaluation is " + currentEvaluation);
			}


			if (currentEvaluation != null
				&& previousEvaluation.toBoolean() != currentEvaluation.toBoolean()) {

				if (logger.isLoggable(WsLevel.FINEST)){
					logger.logp(WsLevel.FINEST, LOGGER_NAME, "evaluteGatingConditionT_Lending_Process_Start()", "setting previousEvaluation to " + currentEvaluation);
				}


				setLastEvaluationT_Lending_Process_Start(currentEvaluation);
				if (currentEvaluation.toBoolean()) {
					return XsBoolean.TRUE;
				} else {
					return XsBoolean.FALSE;
				}
			} else {
				return XsBoolean.FALSE;
			}
		} catch (Exception e) {
			throw new OMRuntimeException(e);
		}
	}

	/**
	 * Evaluates the gating condition for the trigger T_Calculate_Ready_For_Closing
	 * and adds any entities to the list that the trigger requires updating
	 * @return Result of evaluating the gating condition
	 */
	public XsBoolean triggerT_Calculate_Ready_For_Closing(List<SituationReference> situationList, List<SituationReference> terminateList) throws OMRuntimeException
	{
		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "triggerT_Calculate_Ready_For_Closing(List situationList, List terminateList)", "Entry: MCIID=" + getInstanceID());
		}
		XsBoolean returnValue = XsBoolean.FALSE;
		if(this.evaluteGatingConditionT_Calculate_Ready_For_Closing().toBoolean()){

			if (logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "triggerT_Calculate_Ready_For_Closing(List situationList, List terminateList)", "MCIID=" + getInstanceID() + "Firing trigger : [TG] Mortgage_Lending_BAM_MC/Calculate_Ready_For_Closing");
			}
			// Map 91 sets the ready-for-closing start before the two follow-on triggers are
			// queued, because both of their gates test that value.
			fireMapMap_91(situationList);
			// Both follow-on calculations are queued onto the situationList passed in, so they are
			// evaluated with the ready-for-closing start now set.
			addTriggeredElement(situationList, this, T_CALCULATE_UPLOAD_TO_READY_TO_CLOSE);
			addTriggeredElement(situationList, this, T_CALCULATE_APPLICATION_TO_READY_TO_CLOSE);
			returnValue = XsBoolean.TRUE;

		}else{
			returnValue = XsBoolean.FALSE;
		}

		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "triggerT_Calculate_Ready_For_Closing(List situationList, List terminateList)", "Exit: MCIID=" + getInstanceID() + " retVal=" + returnValue);
		}
		return returnValue;
	}
	/**
	 * Actually Evaluates the gating condition for the trigger T_Calculate_Ready_For_Closing:
	 * both completion times of underwriting and processor validation exist
	 *
	 * @return Result of evaluating the gating condition
	 */
	private XsBoolean evaluteGatingConditionT_Calculate_Ready_For_Closing()
	throws OMRuntimeException {
		try{
			// Not edge-triggered: no last evaluation is kept, and the gate passes every time both
			// completion times exist. After validator completion alone the underwriting time is
			// absent and the result is FALSE. Once underwriting has also completed the result is
			// TRUE, and it stays TRUE if either event is handled again, which recomputes map 91
			// each time.
			return XPathFunctionsAndOperators.fnBoolean(new XsBoolean(XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.fnExists(this.getM_Aux_Underwriting_Complete_Time())).toBoolean() && XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.fnExists(this.getM_Aux_Processor_Validator_Complete_Time())).toBoolean()));
		} catch (Exception e) {
			throw new OMRuntimeException(e);
		}
	}

	/**
	 * Evaluates the gating condition for the trigger T_Calculate_Upload_To_Ready_To_Close
	 * and adds any entities to the list that the trigger requires updating
	 * @return Result of evaluating the gating condition
	 */
	public XsBoolean triggerT_Calculate_Upload_To_Ready_To_Close(List<SituationReference> situationList, List<SituationReference> terminateList) throws OMRuntimeException
	{
		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "triggerT_Calculate_Upload_To_Ready_To_Close(List situationList, List terminateList)", "Entry: MCIID=" + getInstanceID());
		}
		XsBoolean returnValue = XsBoolean.FALSE;
		if(this.evaluteGatingConditionT_Calculate_Upload_To_Ready_To_Close().toBoolean()){

			if (logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "triggerT_Calculate_Upload_To_Ready_To_Close(List situationList, List terminateList)", "MCIID=" + getInstanceID() + "Firing trigger : [TG] Mortgage_Lending_BAM_MC/Calculate_Upload_to_Ready_To_Close");
			}
			// Map 94 can run more than once per context, since its gate passes on every call once
			// both times exist; each run overwrites the earlier result.
			fireMapMap_94(situationList);
			returnValue = XsBoolean.TRUE;

		}else{
			returnValue = XsBoolean.FALSE;
		}

		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "triggerT_Calculate_Upload_To_Ready_To_Close(List situationList, List terminateList)", "Exit: MCIID=" + getInstanceID() + " retVal=" + returnValue);
		}
		return returnValue;
	}
	/**
	 * Actually Evaluates the gating condition for the trigger T_Calculate_Upload_To_Ready_To_Close:
	 * both the upload start time and the ready-for-closing start time exist
	 *
	 * @return Result of evaluating the gating condition
	 */
	private XsBoolean evaluteGatingConditionT_Calculate_Upload_To_Ready_To_Close()
	throws OMRuntimeException {
		try{
			// Reads stored metrics only, so the result does not depend on which event is current.
			// It is FALSE on the upload event unless a ready-for-closing start already exists.
			return XPathFunctionsAndOperators.fnBoolean(new XsBoolean(XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.fnExists(this.getM_Aux_Application_Upload_Start_Time())).toBoolean() && XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.fnExists(this.getM_Aux_Ready_For_Closing_Start_Time())).toBoolean()));
		} catch (Exception e) {
			throw new OMRuntimeException(e);
		}
	}

	/**
	 * Evaluates the gating condition for the trigger T_Calculate_Application_To_Ready_To_Close
	 * and adds any entities to the list that the trigger requires updating
	 * @return Result of evaluating the gating condition
	 */
	public XsBoolean triggerT_Calculate_Application_To_Ready_To_Close(List<SituationReference> situationList, List<SituationReference> terminateList) throws OMRuntimeException
	{
		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "triggerT_Calculate_Application_To_Ready_To_Close(List situationList, List terminateList)", "Entry: MCIID=" + getInstanceID());
		}
		XsBoolean returnValue = XsBoolean.FALSE;
		if(this.evaluteGatingConditionT_Calculate_Application_To_Ready_To_Close().toBoolean()){

			if (logger.isLoggable(WsLevel.FINEST)){
				logger.logp(WsLevel.FINEST, LOGGER_NAME, "triggerT_Calculate_Application_To_Ready_To_Close(List situationList, List terminateList)", "MCIID=" + getInstanceID() + "Firing trigger : [TG] Mortgage_Lending_BAM_MC/Calculate_Application_to_Ready_to_Close");
			}
			// Map 93 overwrites its metric on each firing, for the same reason as map 94.
			fireMapMap_93(situationList);
			returnValue = XsBoolean.TRUE;

		}else{
			returnValue = XsBoolean.FALSE;
		}

		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "triggerT_Calculate_Application_To_Ready_To_Close(List situationList, List terminateList)", "Exit: MCIID=" + getInstanceID() + " retVal=" + returnValue);
		}
		return returnValue;
	}
	/**
	 * Actually Evaluates the gating condition for the trigger T_Calculate_Application_To_Ready_To_Close:
	 * both the ready-for-closing start time and the application start time exist
	 *
	 * @return Result of evaluating the gating condition
	 */
	private XsBoolean evaluteGatingConditionT_Calculate_Application_To_Ready_To_Close()
	throws OMRuntimeException {
		try{
			// Passes whenever the ready-for-closing start and the application start both exist,
			// whether the caller is the process start handler or Calculate_Ready_For_Closing.
			return XPathFunctionsAndOperators.fnBoolean(new XsBoolean(XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.fnExists(this.getM_Aux_Ready_For_Closing_Start_Time())).toBoolean() && XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.fnExists(this.getM_Aux_Application_Start_Time())).toBoolean()));
		} catch (Exception e) {
			throw new OMRuntimeException(e);
		}
	}

	//Logging and utility methods
	public void complete(EventWrapper event) throws OMRuntimeException {

		String methodName = "complete()";

		if (logger.isLoggable(WsLevel.FINEST))
			logger.logp(WsLevel.FINEST, LOGGER_NAME, methodName, "Entry");

		// The returned count decides whether a processed result is recorded. Zero or a negative
		// value records nothing for this event.
		int result = updateMonitoringContext(event);

		// Records this context's persistent id on the event's processing result, with the false
		// flag and the two model identifier strings shown.
		if (result > 0)
			event.getProcessingResult().processed(this.getPersistentInstanceID(), false, "MORTGAGELENDINGBAM", "DCL_MRTGGLNDNGB_20070503100800");

		if (logger.isLoggable(WsLevel.FINEST))
			logger.logp(WsLevel.FINEST, LOGGER_NAME, methodName, "Exit:" + result);
	}

	/**
	 * Terminates this context and any children
	 */

	public void terminate() throws OMRuntimeException{

		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "terminate", "Entry: MCIID=" + getInstanceID());
		}

		MCDefinitionProcessingResult currentRet = null;
		LinkedList<MCIProcessingResult> childrenList = null;
		
		//We have to store the results from any children contexts within a child result object
		// - the results of this context itself remain in the original return object
		currentRet = currentEvent.getProcessingResult();
		// A fresh result tied to this model id and the event's global instance id. Installing it
		// on the event makes each child's terminate and complete record into it instead of into
		// this context's own result.
		MCDefinitionProcessingResult childRet = new MCDefinitionProcessingResult(this.getModelID(), 
				currentEvent.getGlobalInstanceId());
		currentEvent.setProcessingResult(childRet);

		// The collection may be empty. In that case the loop does nothing and childRet gathers no
		// child ids, so an empty list is passed to currentRet.terminate.
		Collection children = getAllNonTerminatedChildren();

		if (logger.isLoggable(WsLevel.FINER) && children.size() == 0)
		{
		    logger.logp(WsLevel.FINER, LOGGER_NAME, "terminate", " No child MC's to teminate");
		}

		// Terminate all children
		for (Iterator i = children.iterator(); i.hasNext(); ) {
			BaseMonitoringContextInterface bmci = (BaseMonitoringContextInterface) i.next();
			// Each child receives this event before its terminate call, and terminate runs before
			// complete for each child, so every child is ended and updated against the same event.
			bmci.setCurrentEvent(currentEvent);
			bmci.terminate();
			bmci.complete(currentEvent);
		}		
		
		//Swap the original processing result object back into the current event and
		// retrieve the processing results of the children from the child result object
		currentEvent.setProcessingResult(currentRet);
		// Restoring currentRet first sends this context's own termination record into the event's
		// original result. The child ids gathered in childRet travel with it, cast to LinkedList
		// to fit the declared type.
		childrenList = (LinkedList<MCIProcessingResult>) childRet.getMciIDs();

		//Terminate my internal timers
		terminateTimers();
				
		// Termination time is the event's creation time, or now if that is unavailable
		XsDateTime currentTime = null;
		try {
			currentTime = new XsDateTime(currentEvent.getCreationTime());
		} catch (Exception e) {
			currentTime = new XsDateTime();
		}
		// Termination time and the ready-for-deletion flag are set only after all children have
		// been ended and before this context's own termination is recorded.
		setTerminationTime(currentTime);
		this.setIsReadyForDeletionWrapperToTrue();
		
		//currentRet contains the processing result from this MC -
		//this needs to contain a list of all children contexts that this MC has processed as well
		currentRet.terminate(this.getPersistentInstanceID(), this.getModelID(), childrenList, 
				"MORTGAGELENDINGBAM", "DCL_MRTGGLNDNGB_20070503100800");

		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, LOGGER_NAME, "terminate", "Exit: MCIID=" + getInstanceID());
		}
	}
    
    /**
     * This context has no timers so no implementation
     */
    public void terminateTimers() throws OMRuntimeException {
    }
    

	/**
	 * Runs the trigger with the given id
	 */
	public void triggerSituation(List<SituationReference> situationList, List<SituationReference> terminateList, int situationID) throws OMRuntimeException {
	
		// The trigger methods' return values are dropped. An id outside 0 to 10 reaches the
		// default branch and is ignored. For example, id 8 runs
		// triggerT_Calculate_Ready_For_Closing.
		switch (situationID) {
			case T_LOAN_SETUP_START: triggerT_Loan_Setup_Start(situationList, terminateList);break;
			case T_CLOSING_START: triggerT_Closing_Start(situationList, terminateList);break;
			case T_LENDING_PROCESS_DURATION_RECORDED: triggerT_Lending_Process_Duration_Recorded(situationList, terminateList);break;
			case T_PROCESSOR_VALIDATOR_UNDERWRITING_START: triggerT_Processor_Validator_Underwriting_Start(situationList, terminateList);break;
			case T_FUNDING_START: triggerT_Funding_Start(situationList, terminateList);break;
			case T_POST_CLOSING_START: triggerT_Post_Closing_Start(situationList, terminateList);break;
			case T_SHIPPING_START: triggerT_Shipping_Start(situationList, terminateList);break;
			case T_LENDING_PROCESS_START: triggerT_Lending_Process_Start(situationList, terminateList);break;
			case T_CALCULATE_READY_FOR_CLOSING: triggerT_Calculate_Ready_For_Closing(situationList, terminateList);break;
			case T_CALCULATE_UPLOAD_TO_READY_TO_CLOSE: triggerT_Calculate_Upload_To_Ready_To_Close(situationList, terminateList);break;
			case T_CALCULATE_APPLICATION_TO_READY_TO_CLOSE: triggerT_Calculate_Application_To_Ready_To_Close(situationList, terminateList);break;
			default: break;
		}
   }
	/**
	 * returns the configuration for the model
	 * @return Configuration for the model
	 */

	public Config getConfig() {
		return CONFIG;
	}

	/**
	 * returns the model id for the context
	 * @return model id
	 */

	public String getModelID() {
		// Joined with getModelVersion by a single space to form the second argument of every
		// getScalarValueOf call in the maps. Changing either method changes that argument for
		// every event lookup.
		return "MortgageLendingBAM";
	}

	/**
	 * returns the model name for the context
	 * @return model name
	 */

	public String getModelName() {
		return "Mortgage Lending BAM";
	}

	/**
	 * returns the model version for the context
	 * @return model version
	 */

	public String getModelVersion() {
		// Paired with getModelID in every event field lookup above.
		return "2007-05-03T10:08:00";
	}

	/**
	 * returns context id
	 * @return context id
	 */
	public String getContextID() {
		return "Mortgage_Lending_BAM_MC";
	}

	/**
	 * returns context name
	 * @return context name
	 */

	public String getContextName() {
		return "Mortgage Lending BAM MC";
	}

	/**
	 * returns persistent id for the context
	 * @return persistent id for the context
	 */

	public String getInstanceID() {
		// Converts the numeric persistent id to decimal text, so an id of 42 becomes "42". This is
		// the MCIID shown in the handler and trigger logs.
		return Long.toString(getPersistentInstanceID());
	}

	/**
	 * returns runtime(highest level) id for the context
	 * @return runtime(highest level) id for the context
	 */

	public String getFrameworkInstanceID() {
		// Returns exactly what getInstanceID returns, so map logs and handler logs show the same
		// id.
		return getInstanceID();
	}

	/**
	 * returns the prefix of the logger for the context
	 * @return logger prefix for the context
	 */

	public String getLoggerPrefix() {
		// Matches the leading part of the name used by the static logger field and by LOGGER_NAME.
		return "com.ibm.wbimonitor.om.MortgageLendingBAM.20070503100800";
	}


}
