/*
 * Handles loan-setup business events for one monitoring context instance. Each onIE_ handler
 * stores the incoming event with setCurrentEvent, runs value maps that copy or compute metrics
 * from it, queues situation IDs with addTriggeredElement, and then calls triggerSitutations and
 * terminateInstances with two fresh lists. The trigger methods, chosen by ID in triggerSituation,
 * test a gating condition over metrics, the parent context or the current event; the alert
 * triggers also increment a counter and send an outbound Common Base Event built by one of
 * fireMapMap_12 to fireMapMap_15. Two gates are edge-triggered: they fire only when their
 * condition changes from false to true, using a stored last evaluation. The maps, alert builders
 * and terminate all read the current event, so it must be set before any of them run, while
 * complete and terminate report the outcome through the event's processing result.
 */
package com.ibm.wbimonitor.mc;

import com.ibm.wbimonitor.ceiaccess.CBEUtil;
import com.ibm.wbimonitor.observationmgr.exception.MapExecutionException;
import com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
import com.ibm.wbimonitor.observationmgr.exception.OutOfRangeException;
import com.ibm.wbimonitor.observationmgr.runtime.Config;
import com.ibm.wbimonitor.observationmgr.runtime.EventWrapper;
import com.ibm.wbimonitor.observationmgr.runtime.MCDefinitionProcessingResult;
import com.ibm.wbimonitor.observationmgr.runtime.MCIProcessingResult;
import com.ibm.wbimonitor.observationmgr.runtime.modellogic.BaseMonitoringContext;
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
import com.ibm.wbimonitor.xml.server.gen.exp.XsInteger;
import com.ibm.wbimonitor.xml.server.gen.exp.XsString;
import com.ibm.wbimonitor.xsp.XmlDocumentFragment;
import com.ibm.wbimonitor.xsp.dom.NamespaceDeclarations;
import com.ibm.wbimonitor.xsp.dom.RootElementNode;
import com.ibm.websphere.logging.WsLevel;

import java.net.URI;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Logger;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.util.EventFormatter;

/**
 * Values that belong to the enclosing context, such as the application start times and the lending
 * process state, are read through getParentMC. This instance's own values are read and written
 * through its metric, counter and last-evaluation accessors rather than through fields held here.
 */
public abstract class BaseBeanAutomated_Loan_Setup_BAM_MC extends BaseMonitoringContext implements BaseAutomated_Loan_Setup_BAM_MC {
	
	public static final String COPYRIGHT = "Licensed Material - Property of IBM "
		+ "5724-M24 (c) Copyright IBM Corp. 2005, 2007. All rights reserved."
		+ "  US Government Users Restricted Rights - Use, duplication or disclosure restricted by "
		+ "GSA ADP Schedule Contract with IBM Corp.";

	 /**
	  * Gives each instance a distinct number, which is appended to its logger name.
	  */
	 public  static int counter = 1; 
	 /**
	  * Copied from the shared static counter when the instance is constructed, and the counter is
	  * then advanced. The first instance built in the class loader gets 1, the second gets 2, and
	  * so on.
	  */
	 private int beanCount = counter++;
	 /**
	  * For the third instance this string ends in ":3". It is passed as the source-class argument
	  * of every logp call in this class, so trace lines from different instances can be told apart
	  * while all of them still go to the one shared logger.
	  */
	 private String LOGGER_NAME = new StringBuilder("com.ibm.wbimonitor.om.MortgageLendingBAM.20070503100800.mc.BaseBeanAutomated_Loan_Setup_BAM_MC:").append(beanCount).toString();
	 
	 /**
	  * Shared by all instances and bound to a resource bundle. This is why the SEVERE calls in the
	  * value maps pass a message key and an argument array instead of finished text.
	  */
	 private static Logger logger = Logger.getLogger("com.ibm.wbimonitor.om.MortgageLendingBAM.20070503100800.mc.BaseBeanAutomated_Loan_Setup_BAM_MC", "com.ibm.wbimonitor.observationmgr.runtime.runtimeMessages");

     /**
      * Code to support configurations and properties at CONFIGURATION scope.
      */
	 private Config CONFIG = ConfigHolder.getConfig();


	 /*
	  * The following constants are used in the situationID parameter on the triggerSituation
	  * methods of the base MC. 
	  */
	 static final int T_INVALID_LOAN_APPLICATION = 0;
	 /**
	  * The IDs run from 0 to 6 with no gaps, and each must stay distinct because triggerSituation
	  * picks the trigger method with a switch on them. A new situation needs both a new constant
	  * here and a matching case in that switch.
	  */
	 static final int T_PRINT_72_HOUR_DOCUMENTS_DURATION_EXCEEDED = 1;
	 static final int T_FEE_COMPLIANCE_VARIATION_EXCEEDED = 2;
	 static final int T_PRINT_72_HOUR_DOCUMENTS_COMPLETED = 3;
	 static final int T_NTB_SUCCESS = 4;
	 static final int T_NTB_FAILURE = 5;
	 static final int T_AUTOMATED_LOAN_SETUP_CONTEXT_COMPLETED = 6;

	/**
	 * Runs the three maps that fill the loan key, the automated process date and the loan officer
	 * from the upload event. No situation ID is queued here, and the maps only set metrics, so
	 * situationList reaches triggerSitutations without anything added by this handler.
	 */
	public void onIE_Loan_Application_Upload(EventWrapper event) throws OMRuntimeException {
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_Loan_Application_Upload", new StringBuilder("Entry: MCIID=").append(getInstanceID()).toString());
		}
		// Both lists are created fresh for each event. Triggers add instances to terminateList,
		// and terminateInstances acts on that list once all queued situations have run.
		List<SituationReference> situationList = new ArrayList<SituationReference>();
		List<SituationReference> terminateList = new ArrayList<SituationReference>();
		// Must run before the maps, because each map reads the event back through getCurrentEvent;
		// calling a map earlier would read the previous event, or none.
		setCurrentEvent(event);
		// If any map throws, the later maps, the triggers and the termination step are all skipped
		// and the exception leaves the handler. Metrics already written by earlier maps in this
		// call keep their new values.
		fireMapMap_0(situationList);
		fireMapMap_1(situationList);
		fireMapMap_2(situationList);
		triggerSitutations(situationList, terminateList);
		// Runs only after triggerSitutations has finished, so an instance that a trigger adds to
		// terminateList is not ended before the other queued situations have been processed.
		terminateInstances(terminateList);
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_Loan_Application_Upload", new StringBuilder("Exit: MCIID=").append(getInstanceID()).toString());
		}
	}

	/**
	 * A failure event updates no metric. It only queues the invalid application situation, whose
	 * gate looks at the parent context's process state rather than at this event.
	 */
	public void onIE_Loan_Application_Failure(EventWrapper event) throws OMRuntimeException {
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_Loan_Application_Failure", new StringBuilder("Entry: MCIID=").append(getInstanceID()).toString());
		}
		List<SituationReference> situationList = new ArrayList<SituationReference>();
		List<SituationReference> terminateList = new ArrayList<SituationReference>();
		setCurrentEvent(event);
		// Queues this instance together with a situation ID. The ID is one of the T_ constants
		// that triggerSituation switches on.
		addTriggeredElement(situationList, this, T_INVALID_LOAN_APPLICATION);
		triggerSitutations(situationList, terminateList);
		terminateInstances(terminateList);
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_Loan_Application_Failure", new StringBuilder("Exit: MCIID=").append(getInstanceID()).toString());
		}
	}

	/**
	 * Both print-document maps run before either situation is queued, because the
	 * duration-exceeded and completed gates both test the hours metric that fireMapMap_3 has just
	 * written.
	 */
	public void onIE_Print_72_Hour_Documents(EventWrapper event) throws OMRuntimeException {
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_Print_72_Hour_Documents", new StringBuilder("Entry: MCIID=").append(getInstanceID()).toString());
		}
		List<SituationReference> situationList = new ArrayList<SituationReference>();
		List<SituationReference> terminateList = new ArrayList<SituationReference>();
		setCurrentEvent(event);
		// Subtracts the parent context's application start time from this event's completion time.
		// Any failure there surfaces as MapExecutionException and stops the handler before any
		// situation is queued.
		fireMapMap_3(situationList);
		fireMapMap_4(situationList);
		addTriggeredElement(situationList, this, T_PRINT_72_HOUR_DOCUMENTS_DURATION_EXCEEDED);
		// Duration exceeded tests whether the hours metric is greater than a threshold, and
		// completed tests the negation of the same comparison, so for a given non-null hours value
		// at most one of them can fire. Completed also fires only when its result changes from
		// false to true.
		addTriggeredElement(situationList, this, T_PRINT_72_HOUR_DOCUMENTS_COMPLETED);
		triggerSitutations(situationList, terminateList);
		terminateInstances(terminateList);
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_Print_72_Hour_Documents", new StringBuilder("Exit: MCIID=").append(getInstanceID()).toString());
		}
	}

	/**
	 * fireMapMap_5 recomputes the fee compliance value before the two situations are queued. The
	 * exceeded gate fires when that value lies outside a band, and the context-completed gate
	 * fires when the value moves back inside it.
	 */
	public void onIE_Fee_Variation_Verification(EventWrapper event) throws OMRuntimeException {
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_Fee_Variation_Verification", new StringBuilder("Entry: MCIID=").append(getInstanceID()).toString());
		}
		List<SituationReference> situationList = new ArrayList<SituationReference>();
		List<SituationReference> terminateList = new ArrayList<SituationReference>();
		setCurrentEvent(event);
		fireMapMap_5(situationList);
		// Neither fee trigger depends on the other's side effects. Both gates read only the fee
		// compliance metric, which the map above has already written for this event.
		addTriggeredElement(situationList, this, T_FEE_COMPLIANCE_VARIATION_EXCEEDED);
		// When its gate fires, the context-completed trigger adds this instance to terminateList.
		// A fee verification event that brings the value inside the band therefore ends this
		// context in the terminateInstances call below.
		addTriggeredElement(situationList, this, T_AUTOMATED_LOAN_SETUP_CONTEXT_COMPLETED);
		triggerSitutations(situationList, terminateList);
		terminateInstances(terminateList);
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_Fee_Variation_Verification", new StringBuilder("Exit: MCIID=").append(getInstanceID()).toString());
		}
	}

	/**
	 * Makes the completion event current but runs no map and queues no situation, so both lists
	 * reach the base class empty.
	 */
	public void onIE_Loan_Application_Complete(EventWrapper event) throws OMRuntimeException {
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_Loan_Application_Complete", new StringBuilder("Entry: MCIID=").append(getInstanceID()).toString());
		}
		List<SituationReference> situationList = new ArrayList<SituationReference>();
		List<SituationReference> terminateList = new ArrayList<SituationReference>();
		setCurrentEvent(event);
		triggerSitutations(situationList, terminateList);
		terminateInstances(terminateList);
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_Loan_Application_Complete", new StringBuilder("Exit: MCIID=").append(getInstanceID()).toString());
		}
	}

	/**
	 * Queues both outcomes of the status event. The two gates compare the same NTBStatus value
	 * from the event against different constants, so that value decides which of them, if either,
	 * fires.
	 */
	public void onIE_NTB_Status(EventWrapper event) throws OMRuntimeException {
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_NTB_Status", new StringBuilder("Entry: MCIID=").append(getInstanceID()).toString());
		}
		List<SituationReference> situationList = new ArrayList<SituationReference>();
		List<SituationReference> terminateList = new ArrayList<SituationReference>();
		setCurrentEvent(event);
		// Both gates read only the current event, so neither result depends on what the other
		// trigger did.
		addTriggeredElement(situationList, this, T_NTB_SUCCESS);
		addTriggeredElement(situationList, this, T_NTB_FAILURE);
		triggerSitutations(situationList, terminateList);
		terminateInstances(terminateList);
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME, "onIE_NTB_Status", new StringBuilder("Exit: MCIID=").append(getInstanceID()).toString());
		}
	}
                
						/**
						 * Copies the loan number from the upload event into the key metric. Any
						 * exception other than OutOfRangeException is logged at SEVERE and
						 * rethrown as MapExecutionException, so a value that cannot be read stops
						 * the calling handler.
						 */
						public void fireMapMap_0(List<SituationReference> situationList) throws OMRuntimeException { 
							if (logger.isLoggable(WsLevel.FINER)) {  
								logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_0(List situationList)", new StringBuilder("Entry: MCIID=").append(getFrameworkInstanceID()).toString());    
							} // logging
							try {
								// The XPath is evaluated against the current event using the cbe
								// and mor prefixes. The second argument is the same model
								// identifier string passed to every getScalarValueOf call in this
								// class. The result is requested as a String and then wrapped as
								// an XsString.
								XsString exprOutput = XPathFunctionsAndOperators.xsString_PreservingNull((String) getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:loanApplicationUpload/mor:loanNumber/text()", "MortgageLendingBAM 2007-05-03T10:08:00", String.class));
								if (logger.isLoggable(WsLevel.FINEST)) {
									logger.logp(WsLevel.FINEST, LOGGER_NAME, "fireMapMap_0(List situationList)", new StringBuilder("MCIID=").append(getFrameworkInstanceID()).append(" NewValue=").append(exprOutput).toString());
								}
								setM_Automated_Loan_Setup_Key(exprOutput);
							} catch (Exception e) {
								// A range error is rethrown unchanged, so callers see the original
								// exception rather than a generic map failure; it also skips the
								// SEVERE log below.
								if (e instanceof OutOfRangeException) {
									throw (OMRuntimeException) e;
								}
								if (logger.isLoggable(WsLevel.SEVERE)) {
									// The three arguments fill the placeholders of the bundle
									// message sev.0013: the exception's text form, its message and
									// its full stack trace.
									logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_0(List situationList, boolean executeExpr)", "sev.0013", new Object[] {e.toString(), e.getMessage(), StringUtil.getStackTrace(e)});
								}
								throw new MapExecutionException(e, "Cannot execute map fireMapMap_0");
							}
							// Reached only when the map succeeds; the exception path writes no
							// exit trace.
							if (logger.isLoggable(WsLevel.FINER)) {    logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_0(List situationList, boolean executeExpr)", new StringBuilder("Exit: MCIID=").append(getFrameworkInstanceID()).toString());  }   
						}   
						 
                /**
                 * Computes the fee compliance value from the fee variation event as actualFees
                 * divided by POSFees, multiplied by Constants.constant1. For example, actualFees
                 * of 1050 and POSFees of 1000 give a quotient of 1.05 before that multiplication.
                 * Both fee fields are read as Double and converted with xsDecimal_PreservingNull,
                 * so both operands reach opNumericDivide as XsDecimal values.
                 */
                public void fireMapMap_5(List<SituationReference> situationList) throws OMRuntimeException { 
							if (logger.isLoggable(WsLevel.FINER)) {  
								logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_5(List situationList)", new StringBuilder("Entry: MCIID=").append(getFrameworkInstanceID()).toString());    
							} // logging
							try {
								// The product is marshalled to an XsAnyAtomicType and then passed
								// through xsDecimalAtomic, so the stored metric is an XsDecimal.
								XsDecimal exprOutput = XPathFunctionsAndOperators.xsDecimalAtomic((XsAnyAtomicType) InternalMarshall.instance.marshall(XPathFunctionsAndOperators.opNumericMultiply(XPathFunctionsAndOperators.opNumericDivide(XPathFunctionsAndOperators.xsDecimal_PreservingNull((Double) getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:feeVariationVerification/mor:actualFees/text()", "MortgageLendingBAM 2007-05-03T10:08:00", Double.class)), XPathFunctionsAndOperators.xsDecimal_PreservingNull((Double) getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:feeVariationVerification/mor:POSFees/text()", "MortgageLendingBAM 2007-05-03T10:08:00", Double.class))), Constants.constant1), XsAnyAtomicType.class));
								if (logger.isLoggable(WsLevel.FINEST)) {
									logger.logp(WsLevel.FINEST, LOGGER_NAME, "fireMapMap_5(List situationList)", new StringBuilder("MCIID=").append(getFrameworkInstanceID()).append(" NewValue=").append(exprOutput).toString());
								}
								// Later in the same event, this value is read by the fee exceeded
								// and context-completed gates and copied into the fee compliance
								// alert by fireMapMap_12.
								setM_Fee_Compliance(exprOutput);
							} catch (Exception e) {
								if (e instanceof OutOfRangeException) {
									throw (OMRuntimeException) e;
								}
								if (logger.isLoggable(WsLevel.SEVERE)) {
									logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_5(List situationList, boolean executeExpr)", "sev.0013", new Object[] {e.toString(), e.getMessage(), StringUtil.getStackTrace(e)});
								}
								throw new MapExecutionException(e, "Cannot execute map fireMapMap_5");
							}
							if (logger.isLoggable(WsLevel.FINER)) {    logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_5(List situationList, boolean executeExpr)", new StringBuilder("Exit: MCIID=").append(getFrameworkInstanceID()).toString());  }   
						}   
						 
                /**
                 * Fills the automated process date from the upload event's dateStarted. The text
                 * is parsed as a dateTime, marshalled to an atomic value and cast with xsDate,
                 * which keeps the calendar date and drops the time of day.
                 */
                public void fireMapMap_1(List<SituationReference> situationList) throws OMRuntimeException { 
							if (logger.isLoggable(WsLevel.FINER)) {  
								logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_1(List situationList)", new StringBuilder("Entry: MCIID=").append(getFrameworkInstanceID()).toString());    
							} // logging
							try {
								XsDate exprOutput = XPathFunctionsAndOperators.xsDate((XsAnyAtomicType) InternalMarshall.instance.marshall(XPathFunctionsAndOperators.xsDateTime_PreservingNull((String) getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:loanApplicationUpload/mor:dateStarted/text()", "MortgageLendingBAM 2007-05-03T10:08:00", String.class)), XsAnyAtomicType.class));
								if (logger.isLoggable(WsLevel.FINEST)) {
									logger.logp(WsLevel.FINEST, LOGGER_NAME, "fireMapMap_1(List situationList)", new StringBuilder("MCIID=").append(getFrameworkInstanceID()).append(" NewValue=").append(exprOutput).toString());
								}
								setM_Automated_Loan_Process_Date(exprOutput);
							} catch (Exception e) {
								if (e instanceof OutOfRangeException) {
									throw (OMRuntimeException) e;
								}
								if (logger.isLoggable(WsLevel.SEVERE)) {
									logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_1(List situationList, boolean executeExpr)", "sev.0013", new Object[] {e.toString(), e.getMessage(), StringUtil.getStackTrace(e)});
								}
								throw new MapExecutionException(e, "Cannot execute map fireMapMap_1");
							}
							if (logger.isLoggable(WsLevel.FINER)) {    logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_1(List situationList, boolean executeExpr)", new StringBuilder("Exit: MCIID=").append(getFrameworkInstanceID()).toString());  }   
						}   
						 
                /**
                 * Works out how long after the parent's application start the print-documents step
                 * completed. The parent's start time is subtracted from the event's dateCompleted,
                 * and the resulting duration is divided by the duration Constants.constant2.
                 * Dividing one duration by another gives a plain number: for example, a 90-minute
                 * difference over a 30-minute divisor yields 3, which xsDecimal then stores.
                 */
                public void fireMapMap_3(List<SituationReference> situationList) throws OMRuntimeException { 
							if (logger.isLoggable(WsLevel.FINER)) {  
								logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_3(List situationList)", new StringBuilder("Entry: MCIID=").append(getFrameworkInstanceID()).toString());    
							} // logging
							try {
								// The event time is the left operand, so a completion time earlier
								// than the parent's start time gives a negative result.
								XsDecimal exprOutput = XPathFunctionsAndOperators.xsDecimal(XPathFunctionsAndOperators.opDivideDuration(XPathFunctionsAndOperators.opSubtractDateTimes(XPathFunctionsAndOperators.xsDateTime_PreservingNull((String) getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:print72HourDocs/mor:dateCompleted/text()", "MortgageLendingBAM 2007-05-03T10:08:00", String.class)), getParentMC().getM_Aux_Application_Start_Time()), Constants.constant2));
								if (logger.isLoggable(WsLevel.FINEST)) {
									logger.logp(WsLevel.FINEST, LOGGER_NAME, "fireMapMap_3(List situationList)", new StringBuilder("MCIID=").append(getFrameworkInstanceID()).append(" NewValue=").append(exprOutput).toString());
								}
								// Both print-document gates compare this value with
								// Constants.constant4, and fireMapMap_15 copies it into the
								// alert's durationHours.
								setM_Application_To_Print_72_Hour_Documents_Completed_Hours(exprOutput);
							} catch (Exception e) {
								if (e instanceof OutOfRangeException) {
									throw (OMRuntimeException) e;
								}
								if (logger.isLoggable(WsLevel.SEVERE)) {
									logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_3(List situationList, boolean executeExpr)", "sev.0013", new Object[] {e.toString(), e.getMessage(), StringUtil.getStackTrace(e)});
								}
								throw new MapExecutionException(e, "Cannot execute map fireMapMap_3");
							}
							if (logger.isLoggable(WsLevel.FINER)) {    logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_3(List situationList, boolean executeExpr)", new StringBuilder("Exit: MCIID=").append(getFrameworkInstanceID()).toString());  }   
						}   
						 
                /**
                 * Same computation as fireMapMap_3, but for the start of printing. It takes the
                 * event's dateStarted minus the parent's upload start time, divided by
                 * Constants.constant2, and stores the result as the upload-to-print start metric.
                 */
                public void fireMapMap_4(List<SituationReference> situationList) throws OMRuntimeException { 
							if (logger.isLoggable(WsLevel.FINER)) {  
								logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_4(List situationList)", new StringBuilder("Entry: MCIID=").append(getFrameworkInstanceID()).toString());    
							} // logging
							try {
								// The divisor is the same Constants.constant2 used in
								// fireMapMap_3, so both hour metrics are expressed in the same
								// unit.
								XsDecimal exprOutput = XPathFunctionsAndOperators.xsDecimal(XPathFunctionsAndOperators.opDivideDuration(XPathFunctionsAndOperators.opSubtractDateTimes(XPathFunctionsAndOperators.xsDateTime_PreservingNull((String) getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:print72HourDocs/mor:dateStarted/text()", "MortgageLendingBAM 2007-05-03T10:08:00", String.class)), getParentMC().getM_Aux_Application_Upload_Start_Time()), Constants.constant2));
								if (logger.isLoggable(WsLevel.FINEST)) {
									logger.logp(WsLevel.FINEST, LOGGER_NAME, "fireMapMap_4(List situationList)", new StringBuilder("MCIID=").append(getFrameworkInstanceID()).append(" NewValue=").append(exprOutput).toString());
								}
								setM_Upload_To_Print_72_Hour_Documents_Start_Hours(exprOutput);
							} catch (Exception e) {
								if (e instanceof OutOfRangeException) {
									throw (OMRuntimeException) e;
								}
								if (logger.isLoggable(WsLevel.SEVERE)) {
									logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_4(List situationList, boolean executeExpr)", "sev.0013", new Object[] {e.toString(), e.getMessage(), StringUtil.getStackTrace(e)});
								}
								throw new MapExecutionException(e, "Cannot execute map fireMapMap_4");
							}
							if (logger.isLoggable(WsLevel.FINER)) {    logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_4(List situationList, boolean executeExpr)", new StringBuilder("Exit: MCIID=").append(getFrameworkInstanceID()).toString());  }   
						}   
						 
                /**
                 * Copies the loan officer from the upload event into its metric. This is the last
                 * of the three maps the upload handler runs.
                 */
                public void fireMapMap_2(List<SituationReference> situationList) throws OMRuntimeException { 
							if (logger.isLoggable(WsLevel.FINER)) {  
								logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_2(List situationList)", new StringBuilder("Entry: MCIID=").append(getFrameworkInstanceID()).toString());    
							} // logging
							try {
								// The text is kept as a string; this map applies no trimming or
								// validation.
								XsString exprOutput = XPathFunctionsAndOperators.xsString_PreservingNull((String) getCurrentEvent().getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:loanApplicationUpload/mor:loanOfficer/text()", "MortgageLendingBAM 2007-05-03T10:08:00", String.class));
								if (logger.isLoggable(WsLevel.FINEST)) {
									logger.logp(WsLevel.FINEST, LOGGER_NAME, "fireMapMap_2(List situationList)", new StringBuilder("MCIID=").append(getFrameworkInstanceID()).append(" NewValue=").append(exprOutput).toString());
								}
								setM_Loan_Officer(exprOutput);
							} catch (Exception e) {
								if (e instanceof OutOfRangeException) {
									throw (OMRuntimeException) e;
								}
								if (logger.isLoggable(WsLevel.SEVERE)) {
									logger.logp(WsLevel.SEVERE, LOGGER_NAME, "fireMapMap_2(List situationList, boolean executeExpr)", "sev.0013", new Object[] {e.toString(), e.getMessage(), StringUtil.getStackTrace(e)});
								}
								throw new MapExecutionException(e, "Cannot execute map fireMapMap_2");
							}
							if (logger.isLoggable(WsLevel.FINER)) {    logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_2(List situationList, boolean executeExpr)", new StringBuilder("Exit: MCIID=").append(getFrameworkInstanceID()).toString());  }   
						}   
						 
		/**
		 * Builds the outbound fee compliance alert as Common Base Event XML. It first writes a
		 * fixed header that fireMapMap_13 to fireMapMap_15 repeat, then copies the fee
		 * verification event's fields and the computed fee compliance metric under
		 * mor:feeComplianceAlert. Any exception while building is traced at FINER and rethrown as
		 * OMRuntimeException. The caller parses the returned text with EventFormatter.
		 */
		public XmlDocumentFragment  fireMapMap_12() throws OMRuntimeException { 	if (logger.isLoggable(WsLevel.FINER)) {  	logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_12", new StringBuilder("Entry: MCIID=").append(getFrameworkInstanceID()).toString());	}
			
			try { 
			
			// The URI constructor declares URISyntaxException, which is one reason the whole body
			// sits inside the catch-all try.
			URI cbeNamespaceURI = new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"); //$NON-NLS-1$
			
			// The array alternates prefix and namespace. These header prefixes bind only cbe and
			// xsi, so the payload lines below pass their own declarations that also bind mor.
			NamespaceDeclarations xPathPrefixes = new NamespaceDeclarations(new String[] {"cbe",cbeNamespaceURI.toString(),"xsi","http://www.w3.org/2001/XMLSchema-instance"});
			RootElementNode root = new RootElementNode(cbeNamespaceURI,"CommonBaseEvent");  //$NON-NLS-1$
			// Declaring the cbe prefix on the root makes the serialized element carry the binding
			// that the cbe: paths rely on.
			root.getNamespaceDeclarations().addNamespaceDeclaration("cbe", cbeNamespaceURI);
			// Severity and priority are written as the decimal text of two shorts, "10" and "50".
			root.setNodeAtPath("cbe:CommonBaseEvent/@severity",xPathPrefixes,Short.toString((short)10));
			root.setNodeAtPath("cbe:CommonBaseEvent/@priority",xPathPrefixes,Short.toString((short)50));
			// Set from a newly constructed XsDateTime, the same fallback that terminate uses when
			// the event's own creation time cannot be read.
			root.setNodeAtPath("cbe:CommonBaseEvent/@creationTime",xPathPrefixes,(new XsDateTime()).toString());
			root.setNodeAtPath("cbe:CommonBaseEvent/@version",xPathPrefixes,"1.0.1");
			// Each context data element is added as a string value under contextDataElements. The
			// model and context identifiers come from the fixed getters near the end of this
			// class.
			root.CBE_addContextDataElement("MonitoringModelName", "string", getModelName(), "contextDataElements", "contextValue");
			root.CBE_addContextDataElement("MonitoringModelID", "string", getModelID(), "contextDataElements", "contextValue");
			root.CBE_addContextDataElement("MonitoringModelVersion", "string", getModelVersion(), "contextDataElements", "contextValue");
			root.CBE_addContextDataElement("MonitoringContextName", "string", getContextName(), "contextDataElements", "contextValue");
			root.CBE_addContextDataElement("MonitoringContextID", "string", getContextID(), "contextDataElements", "contextValue");
			// ContextID and ContextDef are added only when their getters return a non-null value.
			if (getInstanceID() != null) { 
				root.CBE_addContextDataElement("ContextID", "string", getInstanceID(), "contextDataElements", "contextValue");
			} // if
			if (getSQLName() != null) { 
				root.CBE_addContextDataElement("ContextDef", "string", getSQLName(), "contextDataElements", "contextValue");
			} // if
			// All ten sourceComponentId attributes are taken from CBEUtil rather than from
			// anything in this context.
			root.setNodeAtPath("cbe:CommonBaseEvent/cbe:sourceComponentId/@component",xPathPrefixes,CBEUtil.getSourceComponent());
			root.setNodeAtPath("cbe:CommonBaseEvent/cbe:sourceComponentId/@componentIdType",xPathPrefixes,CBEUtil.getSourceComponentIdType());
			root.setNodeAtPath("cbe:CommonBaseEvent/cbe:sourceComponentId/@executionEnvironment",xPathPrefixes,CBEUtil.getSourceExecutionEnvironment());
			root.setNodeAtPath("cbe:CommonBaseEvent/cbe:sourceComponentId/@instanceId",xPathPrefixes,CBEUtil.getSourceInstanceId());
			root.setNodeAtPath("cbe:CommonBaseEvent/cbe:sourceComponentId/@location",xPathPrefixes,CBEUtil.getSourceLocation());
			root.setNodeAtPath("cbe:CommonBaseEvent/cbe:sourceComponentId/@locationType",xPathPrefixes,CBEUtil.getSourceLocationType());
			root.setNodeAtPath("cbe:CommonBaseEvent/cbe:sourceComponentId/@processId",xPathPrefixes,CBEUtil.getSourceProcessId());
			root.setNodeAtPath("cbe:CommonBaseEvent/cbe:sourceComponentId/@subComponent",xPathPrefixes,CBEUtil.getSourceSubComponent());
			root.setNodeAtPath("cbe:CommonBaseEvent/cbe:sourceComponentId/@threadId",xPathPrefixes,CBEUtil.getSourceThreadId());
			root.setNodeAtPath("cbe:CommonBaseEvent/cbe:sourceComponentId/@componentType",xPathPrefixes,CBEUtil.getSourceComponentType());
			// The situation type is set with xsi:type, which resolves only because xPathPrefixes
			// binds the xsi prefix.
			root.setNodeAtPath("cbe:CommonBaseEvent/cbe:situation/@categoryName",xPathPrefixes,"ReportSituation");
			root.setNodeAtPath("cbe:CommonBaseEvent/cbe:situation/cbe:situationType/@xsi:type",xPathPrefixes,"cbe:ReportSituation");
			root.setNodeAtPath("cbe:CommonBaseEvent/cbe:situation/cbe:situationType/@reasoningScope",xPathPrefixes,"EXTERNAL"); //$NON-NLS-1$
			root.setNodeAtPath("cbe:CommonBaseEvent/cbe:situation/cbe:situationType/@reportCategory",xPathPrefixes,"ecode"); //$NON-NLS-1$
			

			// Generate the elements for each mapping definition
			root.setNodeAtPath("cbe:CommonBaseEvent/mor:feeComplianceAlert/mor:POSFees", new NamespaceDeclarations(new String[] {"cbe","http://www.ibm.com/AC/commonbaseevent1_0_1","mor","http://MortgageLendingBAMModel"}), XPathFunctionsAndOperators.toString(XPathFunctionsAndOperators.xsDecimal_PreservingNull((Double)currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:feeVariationVerification/mor:POSFees/text()", "MortgageLendingBAM 2007-05-03T10:08:00", Double.class))));
			root.setNodeAtPath("cbe:CommonBaseEvent/mor:feeComplianceAlert/mor:actualFees", new NamespaceDeclarations(new String[] {"cbe","http://www.ibm.com/AC/commonbaseevent1_0_1","mor","http://MortgageLendingBAMModel"}), XPathFunctionsAndOperators.toString(XPathFunctionsAndOperators.xsDecimal_PreservingNull((Double)currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:feeVariationVerification/mor:actualFees/text()", "MortgageLendingBAM 2007-05-03T10:08:00", Double.class))));
			root.setNodeAtPath("cbe:CommonBaseEvent/mor:feeComplianceAlert/mor:dateCompleted", new NamespaceDeclarations(new String[] {"cbe","http://www.ibm.com/AC/commonbaseevent1_0_1","mor","http://MortgageLendingBAMModel"}), XPathFunctionsAndOperators.toString(XPathFunctionsAndOperators.xsDateTime_PreservingNull((String)currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:feeVariationVerification/mor:dateCompleted/text()", "MortgageLendingBAM 2007-05-03T10:08:00", String.class))));
			root.setNodeAtPath("cbe:CommonBaseEvent/mor:feeComplianceAlert/mor:dateStarted", new NamespaceDeclarations(new String[] {"cbe","http://www.ibm.com/AC/commonbaseevent1_0_1","mor","http://MortgageLendingBAMModel"}), XPathFunctionsAndOperators.toString(XPathFunctionsAndOperators.xsDateTime_PreservingNull((String)currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:feeVariationVerification/mor:dateStarted/text()", "MortgageLendingBAM 2007-05-03T10:08:00", String.class))));
			root.setNodeAtPath("cbe:CommonBaseEvent/mor:feeComplianceAlert/mor:loanNumber", new NamespaceDeclarations(new String[] {"cbe","http://www.ibm.com/AC/commonbaseevent1_0_1","mor","http://MortgageLendingBAMModel"}), XPathFunctionsAndOperators.toString(XPathFunctionsAndOperators.xsString_PreservingNull((String)currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:feeVariationVerification/mor:loanNumber/text()", "MortgageLendingBAM 2007-05-03T10:08:00", String.class))));
			root.setNodeAtPath("cbe:CommonBaseEvent/mor:feeComplianceAlert/mor:loanOfficer", new NamespaceDeclarations(new String[] {"cbe","http://www.ibm.com/AC/commonbaseevent1_0_1","mor","http://MortgageLendingBAMModel"}), XPathFunctionsAndOperators.toString(XPathFunctionsAndOperators.xsString_PreservingNull((String)currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:feeVariationVerification/mor:loanOfficer/text()", "MortgageLendingBAM 2007-05-03T10:08:00", String.class))));
			// Taken from the metric that fireMapMap_5 wrote earlier in the same event, so the
			// alert reports the value the fee exceeded gate tested.
			root.setNodeAtPath("cbe:CommonBaseEvent/mor:feeComplianceAlert/mor:percentageOfPOSEstimate", new NamespaceDeclarations(new String[] {"cbe","http://www.ibm.com/AC/commonbaseevent1_0_1","mor","http://MortgageLendingBAMModel"}), XPathFunctionsAndOperators.toString(getM_Fee_Compliance()));
			// eventName is an attribute on the payload element, copied from the matching attribute
			// of the incoming event.
			root.setNodeAtPath("cbe:CommonBaseEvent/mor:feeComplianceAlert/@mor:eventName", new NamespaceDeclarations(new String[] {"cbe","http://www.ibm.com/AC/commonbaseevent1_0_1","mor","http://MortgageLendingBAMModel"}), XPathFunctionsAndOperators.toString(XPathFunctionsAndOperators.xsString_PreservingNull((String)currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:feeVariationVerification/@mor:eventName", "MortgageLendingBAM 2007-05-03T10:08:00", String.class))));
			
			if (logger.isLoggable(WsLevel.FINER)) {    logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_12", new StringBuilder("Exit: MCIID=").append(getFrameworkInstanceID()).toString());  }    
			// The whole tree is serialized with toString. The calling trigger then parses this
			// text back into CommonBaseEvent objects.
			return new XmlDocumentFragment(root.toString());
			} catch (Exception e) { 
				
				// Unlike the value maps, failures here are traced only at FINER, with no SEVERE
				// log, before being wrapped.
				if (logger.isLoggable(WsLevel.FINER)) {    logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_12", new StringBuilder("Exit: MCIID=").append(getFrameworkInstanceID()).append(" Exception:").append(e.getLocalizedMessage()).toString());  }    
				throw new OMRuntimeException("Caught exception in fireMapMap_12: ", e); //$NON-NLS-1$
			} // catch
	}
	
		/**
		 * Builds the invalid application alert: the same Common Base Event header as
		 * fireMapMap_12, followed by mor:invalidApplicationAlert with the dates, loan number, loan
		 * officer, reason and event name copied from the loan application failure event. No metric
		 * is read, so the result depends only on the current event and the instance identity.
		 */
		public XmlDocumentFragment  fireMapMap_13() throws OMRuntimeException { 	if (logger.isLoggable(WsLevel.FINER)) {  	logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_13", new StringBuilder("Entry: MCIID=").append(getFrameworkInstanceID()).toString());	}
			
			try { 
			
			URI cbeNamespaceURI = new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"); //$NON-NLS-1$
			
			NamespaceDeclarations xPathPrefixes = new NamespaceDeclarations(new String[] {"cbe",cbeNamespaceURI.toString(),"xsi","http://www.w3.org/2001/XMLSchema-instance"});
			RootElementNode root = new RootElementNode(cbeNamespaceURI,"CommonBaseEvent");  //$NON-NLS-1$
			root.getNamespaceDeclarations().addNamespaceDeclaration("cbe", cbeNamespaceURI);
			root.setNodeAtPath("cbe:CommonBaseEvent/@severity",xPathPrefixes,Short.toString((short)10));
			root.setNodeAtPath("cbe:CommonBaseEvent/@priority",xPathPrefixes,Short.toString((short)50));
			root.setNodeAtPath("cbe:CommonBaseEvent/@creationTime",xPathPrefixes,(new XsDateTime()).toString());
			root.setNodeAtPath("cbe:CommonBaseEvent/@version",xPathPrefixes,"1.0.1");
			root.CBE_addContextDataElement("MonitoringModelName", "string", getModelName(), "contextDataElements", "contextValue");
			root.CBE_addContextDataElement("MonitoringModelID", "string", getModelID(), "contextDataElements", "contextValue");
			root.CBE_addContextDataElement("MonitoringModelVersion", "string", getModelVersion(), "contextDataElements", "contextValue");
			root.CBE_addContextDataElement("MonitoringContextName", "string", getContextName(), "contextDataElements", "contextValue");
			root.CBE_addContextDataElement("MonitoringContextID", "string", getContextID(), "contextDataElements", "contextValue");
			if (getInstanceID() != null) { 
				root.CBE_addContextDataElement("ContextID", "string", getInstanceID(), "contextDataElements", "contextValue");
			} // if
			if (getSQLName() != null) { 
				root.CBE_addContextDataElement("ContextDef", "string", getSQLName(), "contextDataElements", "contextValue");
			} // if
			root.setNodeAtPath("cbe:CommonBaseEvent/cbe:sourceComponentId/@component",xPathPrefixes,CBEUtil.getSourceComponent());
			root.setNodeAtPath("cbe:CommonBaseEvent/cbe:sourceComponentId/@componentIdType",xPathPrefixes,CBEUtil.getSourceComponentIdType());
			root.setNodeAtPath("cbe:CommonBaseEvent/cbe:sourceComponentId/@executionEnvironment",xPathPrefixes,CBEUtil.getSourceExecutionEnvironment());
			root.setNodeAtPath("cbe:CommonBaseEvent/cbe:sourceComponentId/@instanceId",xPathPrefixes,CBEUtil.getSourceInstanceId());
			root.setNodeAtPath("cbe:CommonBaseEvent/cbe:sourceComponentId/@location",xPathPrefixes,CBEUtil.getSourceLocation());
			root.setNodeAtPath("cbe:CommonBaseEvent/cbe:sourceComponentId/@locationType",xPathPrefixes,CBEUtil.getSourceLocationType());
			root.setNodeAtPath("cbe:CommonBaseEvent/cbe:sourceComponentId/@processId",xPathPrefixes,CBEUtil.getSourceProcessId());
			root.setNodeAtPath("cbe:CommonBaseEvent/cbe:sourceComponentId/@subComponent",xPathPrefixes,CBEUtil.getSourceSubComponent());
			root.setNodeAtPath("cbe:CommonBaseEvent/cbe:sourceComponentId/@threadId",xPathPrefixes,CBEUtil.getSourceThreadId());
			root.setNodeAtPath("cbe:CommonBaseEvent/cbe:sourceComponentId/@componentType",xPathPrefixes,CBEUtil.getSourceComponentType());
			root.setNodeAtPath("cbe:CommonBaseEvent/cbe:situation/@categoryName",xPathPrefixes,"ReportSituation");
			root.setNodeAtPath("cbe:CommonBaseEvent/cbe:situation/cbe:situationType/@xsi:type",xPathPrefixes,"cbe:ReportSituation");
			root.setNodeAtPath("cbe:CommonBaseEvent/cbe:situation/cbe:situationType/@reasoningScope",xPathPrefixes,"EXTERNAL"); //$NON-NLS-1$
			root.setNodeAtPath("cbe:CommonBaseEvent/cbe:situation/cbe:situationType/@reportCategory",xPathPrefixes,"ecode"); //$NON-NLS-1$
			

			// Generate the elements for each mapping definition
			root.setNodeAtPath("cbe:CommonBaseEvent/mor:invalidApplicationAlert/mor:dateCompleted", new NamespaceDeclarations(new String[] {"cbe","http://www.ibm.com/AC/commonbaseevent1_0_1","mor","http://MortgageLendingBAMModel"}), XPathFunctionsAndOperators.toString(XPathFunctionsAndOperators.xsDateTime_PreservingNull((String)currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:loanApplicationFailure/mor:dateCompleted/text()", "MortgageLendingBAM 2007-05-03T10:08:00", String.class))));
			root.setNodeAtPath("cbe:CommonBaseEvent/mor:invalidApplicationAlert/mor:dateStarted", new NamespaceDeclarations(new String[] {"cbe","http://www.ibm.com/AC/commonbaseevent1_0_1","mor","http://MortgageLendingBAMModel"}), XPathFunctionsAndOperators.toString(XPathFunctionsAndOperators.xsDateTime_PreservingNull((String)currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:loanApplicationFailure/mor:dateStarted/text()", "MortgageLendingBAM 2007-05-03T10:08:00", String.class))));
			// The loan number and officer come from the failure event itself, not from the key and
			// officer metrics stored when the upload arrived.
			root.setNodeAtPath("cbe:CommonBaseEvent/mor:invalidApplicationAlert/mor:loanNumber", new NamespaceDeclarations(new String[] {"cbe","http://www.ibm.com/AC/commonbaseevent1_0_1","mor","http://MortgageLendingBAMModel"}), XPathFunctionsAndOperators.toString(XPathFunctionsAndOperators.xsString_PreservingNull((String)currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:loanApplicationFailure/mor:loanNumber/text()", "MortgageLendingBAM 2007-05-03T10:08:00", String.class))));
			root.setNodeAtPath("cbe:CommonBaseEvent/mor:invalidApplicationAlert/mor:loanOfficer", new NamespaceDeclarations(new String[] {"cbe","http://www.ibm.com/AC/commonbaseevent1_0_1","mor","http://MortgageLendingBAMModel"}), XPathFunctionsAndOperators.toString(XPathFunctionsAndOperators.xsString_PreservingNull((String)currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:loanApplicationFailure/mor:loanOfficer/text()", "MortgageLendingBAM 2007-05-03T10:08:00", String.class))));
			root.setNodeAtPath("cbe:CommonBaseEvent/mor:invalidApplicationAlert/mor:reason", new NamespaceDeclarations(new String[] {"cbe","http://www.ibm.com/AC/commonbaseevent1_0_1","mor","http://MortgageLendingBAMModel"}), XPathFunctionsAndOperators.toString(XPathFunctionsAndOperators.xsString_PreservingNull((String)currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:loanApplicationFailure/mor:reason/text()", "MortgageLendingBAM 2007-05-03T10:08:00", String.class))));
			root.setNodeAtPath("cbe:CommonBaseEvent/mor:invalidApplicationAlert/@mor:eventName", new NamespaceDeclarations(new String[] {"cbe","http://www.ibm.com/AC/commonbaseevent1_0_1","mor","http://MortgageLendingBAMModel"}), XPathFunctionsAndOperators.toString(XPathFunctionsAndOperators.xsString_PreservingNull((String)currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:loanApplicationFailure/@mor:eventName", "MortgageLendingBAM 2007-05-03T10:08:00", String.class))));
			
			if (logger.isLoggable(WsLevel.FINER)) {    logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_13", new StringBuilder("Exit: MCIID=").append(getFrameworkInstanceID()).toString());  }    
			return new XmlDocumentFragment(root.toString());
			} catch (Exception e) { 
				
				if (logger.isLoggable(WsLevel.FINER)) {    logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_13", new StringBuilder("Exit: MCIID=").append(getFrameworkInstanceID()).append(" Exception:").append(e.getLocalizedMessage()).toString());  }    
				// The wrapper message names this builder, so a failure can be traced to the
				// invalid application alert.
				throw new OMRuntimeException("Caught exception in fireMapMap_13: ", e); //$NON-NLS-1$
			} // catch
	}
	
		/**
		 * Builds the NTB failure alert. After the standard header, it fills mor:ntbFailureAlert
		 * with the loan number, loan officer, dates, reason and event name from the NTB status
		 * event. triggerT_NTB_Failure calls it after its gate has matched.
		 */
		public XmlDocumentFragment  fireMapMap_14() throws OMRuntimeException { 	if (logger.isLoggable(WsLevel.FINER)) {  	logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_14", new StringBuilder("Entry: MCIID=").append(getFrameworkInstanceID()).toString());	}
			
			try { 
			
			URI cbeNamespaceURI = new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"); //$NON-NLS-1$
			
			NamespaceDeclarations xPathPrefixes = new NamespaceDeclarations(new String[] {"cbe",cbeNamespaceURI.toString(),"xsi","http://www.w3.org/2001/XMLSchema-instance"});
			RootElementNode root = new RootElementNode(cbeNamespaceURI,"CommonBaseEvent");  //$NON-NLS-1$
			root.getNamespaceDeclarations().addNamespaceDeclaration("cbe", cbeNamespaceURI);
			root.setNodeAtPath("cbe:CommonBaseEvent/@severity",xPathPrefixes,Short.toString((short)10));
			root.setNodeAtPath("cbe:CommonBaseEvent/@priority",xPathPrefixes,Short.toString((short)50));
			root.setNodeAtPath("cbe:CommonBaseEvent/@creationTime",xPathPrefixes,(new XsDateTime()).toString());
			root.setNodeAtPath("cbe:CommonBaseEvent/@version",xPathPrefixes,"1.0.1");
			root.CBE_addContextDataElement("MonitoringModelName", "string", getModelName(), "contextDataElements", "contextValue");
			root.CBE_addContextDataElement("MonitoringModelID", "string", getModelID(), "contextDataElements", "contextValue");
			root.CBE_addContextDataElement("MonitoringModelVersion", "string", getModelVersion(), "contextDataElements", "contextValue");
			root.CBE_addContextDataElement("MonitoringContextName", "string", getContextName(), "contextDataElements", "contextValue");
			root.CBE_addContextDataElement("MonitoringContextID", "string", getContextID(), "contextDataElements", "contextValue");
			if (getInstanceID() != null) { 
				root.CBE_addContextDataElement("ContextID", "string", getInstanceID(), "contextDataElements", "contextValue");
			} // if
			if (getSQLName() != null) { 
				root.CBE_addContextDataElement("ContextDef", "string", getSQLName(), "contextDataElements", "contextValue");
			} // if
			root.setNodeAtPath("cbe:CommonBaseEvent/cbe:sourceComponentId/@component",xPathPrefixes,CBEUtil.getSourceComponent());
			root.setNodeAtPath("cbe:CommonBaseEvent/cbe:sourceComponentId/@componentIdType",xPathPrefixes,CBEUtil.getSourceComponentIdType());
			root.setNodeAtPath("cbe:CommonBaseEvent/cbe:sourceComponentId/@executionEnvironment",xPathPrefixes,CBEUtil.getSourceExecutionEnvironment());
			root.setNodeAtPath("cbe:CommonBaseEvent/cbe:sourceComponentId/@instanceId",xPathPrefixes,CBEUtil.getSourceInstanceId());
			root.setNodeAtPath("cbe:CommonBaseEvent/cbe:sourceComponentId/@location",xPathPrefixes,CBEUtil.getSourceLocation());
			root.setNodeAtPath("cbe:CommonBaseEvent/cbe:sourceComponentId/@locationType",xPathPrefixes,CBEUtil.getSourceLocationType());
			root.setNodeAtPath("cbe:CommonBaseEvent/cbe:sourceComponentId/@processId",xPathPrefixes,CBEUtil.getSourceProcessId());
			root.setNodeAtPath("cbe:CommonBaseEvent/cbe:sourceComponentId/@subComponent",xPathPrefixes,CBEUtil.getSourceSubComponent());
			root.setNodeAtPath("cbe:CommonBaseEvent/cbe:sourceComponentId/@threadId",xPathPrefixes,CBEUtil.getSourceThreadId());
			root.setNodeAtPath("cbe:CommonBaseEvent/cbe:sourceComponentId/@componentType",xPathPrefixes,CBEUtil.getSourceComponentType());
			root.setNodeAtPath("cbe:CommonBaseEvent/cbe:situation/@categoryName",xPathPrefixes,"ReportSituation");
			root.setNodeAtPath("cbe:CommonBaseEvent/cbe:situation/cbe:situationType/@xsi:type",xPathPrefixes,"cbe:ReportSituation");
			root.setNodeAtPath("cbe:CommonBaseEvent/cbe:situation/cbe:situationType/@reasoningScope",xPathPrefixes,"EXTERNAL"); //$NON-NLS-1$
			root.setNodeAtPath("cbe:CommonBaseEvent/cbe:situation/cbe:situationType/@reportCategory",xPathPrefixes,"ecode"); //$NON-NLS-1$
			

			// Generate the elements for each mapping definition
			root.setNodeAtPath("cbe:CommonBaseEvent/mor:ntbFailureAlert/mor:loanNumber", new NamespaceDeclarations(new String[] {"cbe","http://www.ibm.com/AC/commonbaseevent1_0_1","mor","http://MortgageLendingBAMModel"}), XPathFunctionsAndOperators.toString(XPathFunctionsAndOperators.xsString_PreservingNull((String)currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:ntbStatus/mor:loanNumber/text()", "MortgageLendingBAM 2007-05-03T10:08:00", String.class))));
			root.setNodeAtPath("cbe:CommonBaseEvent/mor:ntbFailureAlert/mor:loanOfficer", new NamespaceDeclarations(new String[] {"cbe","http://www.ibm.com/AC/commonbaseevent1_0_1","mor","http://MortgageLendingBAMModel"}), XPathFunctionsAndOperators.toString(XPathFunctionsAndOperators.xsString_PreservingNull((String)currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:ntbStatus/mor:loanOfficer/text()", "MortgageLendingBAM 2007-05-03T10:08:00", String.class))));
			root.setNodeAtPath("cbe:CommonBaseEvent/mor:ntbFailureAlert/mor:dateCompleted", new NamespaceDeclarations(new String[] {"cbe","http://www.ibm.com/AC/commonbaseevent1_0_1","mor","http://MortgageLendingBAMModel"}), XPathFunctionsAndOperators.toString(XPathFunctionsAndOperators.xsDateTime_PreservingNull((String)currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:ntbStatus/mor:dateCompleted/text()", "MortgageLendingBAM 2007-05-03T10:08:00", String.class))));
			root.setNodeAtPath("cbe:CommonBaseEvent/mor:ntbFailureAlert/mor:dateStarted", new NamespaceDeclarations(new String[] {"cbe","http://www.ibm.com/AC/commonbaseevent1_0_1","mor","http://MortgageLendingBAMModel"}), XPathFunctionsAndOperators.toString(XPathFunctionsAndOperators.xsDateTime_PreservingNull((String)currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:ntbStatus/mor:dateStarted/text()", "MortgageLendingBAM 2007-05-03T10:08:00", String.class))));
			root.setNodeAtPath("cbe:CommonBaseEvent/mor:ntbFailureAlert/mor:reason", new NamespaceDeclarations(new String[] {"cbe","http://www.ibm.com/AC/commonbaseevent1_0_1","mor","http://MortgageLendingBAMModel"}), XPathFunctionsAndOperators.toString(XPathFunctionsAndOperators.xsString_PreservingNull((String)currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:ntbStatus/mor:reason/text()", "MortgageLendingBAM 2007-05-03T10:08:00", String.class))));
			root.setNodeAtPath("cbe:CommonBaseEvent/mor:ntbFailureAlert/@mor:eventName", new NamespaceDeclarations(new String[] {"cbe","http://www.ibm.com/AC/commonbaseevent1_0_1","mor","http://MortgageLendingBAMModel"}), XPathFunctionsAndOperators.toString(XPathFunctionsAndOperators.xsString_PreservingNull((String)currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:ntbStatus/@mor:eventName", "MortgageLendingBAM 2007-05-03T10:08:00", String.class))));
			
			if (logger.isLoggable(WsLevel.FINER)) {    logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_14", new StringBuilder("Exit: MCIID=").append(getFrameworkInstanceID()).toString());  }    
			return new XmlDocumentFragment(root.toString());
			} catch (Exception e) { 
				
				if (logger.isLoggable(WsLevel.FINER)) {    logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_14", new StringBuilder("Exit: MCIID=").append(getFrameworkInstanceID()).append(" Exception:").append(e.getLocalizedMessage()).toString());  }    
				throw new OMRuntimeException("Caught exception in fireMapMap_14: ", e); //$NON-NLS-1$
			} // catch
	}
	
		/**
		 * Builds the print-documents duration-exceeded alert. After the standard header, it writes
		 * mor:print72HourDocumentsDurationExceededAlert with the print event's dates, loan number,
		 * loan officer and event name, plus the hours value computed by fireMapMap_3.
		 */
		public XmlDocumentFragment  fireMapMap_15() throws OMRuntimeException { 	if (logger.isLoggable(WsLevel.FINER)) {  	logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_15", new StringBuilder("Entry: MCIID=").append(getFrameworkInstanceID()).toString());	}
			
			try { 
			
			URI cbeNamespaceURI = new URI("http://www.ibm.com/AC/commonbaseevent1_0_1"); //$NON-NLS-1$
			
			NamespaceDeclarations xPathPrefixes = new NamespaceDeclarations(new String[] {"cbe",cbeNamespaceURI.toString(),"xsi","http://www.w3.org/2001/XMLSchema-instance"});
			RootElementNode root = new RootElementNode(cbeNamespaceURI,"CommonBaseEvent");  //$NON-NLS-1$
			root.getNamespaceDeclarations().addNamespaceDeclaration("cbe", cbeNamespaceURI);
			root.setNodeAtPath("cbe:CommonBaseEvent/@severity",xPathPrefixes,Short.toString((short)10));
			root.setNodeAtPath("cbe:CommonBaseEvent/@priority",xPathPrefixes,Short.toString((short)50));
			root.setNodeAtPath("cbe:CommonBaseEvent/@creationTime",xPathPrefixes,(new XsDateTime()).toString());
			root.setNodeAtPath("cbe:CommonBaseEvent/@version",xPathPrefixes,"1.0.1");
			root.CBE_addContextDataElement("MonitoringModelName", "string", getModelName(), "contextDataElements", "contextValue");
			root.CBE_addContextDataElement("MonitoringModelID", "string", getModelID(), "contextDataElements", "contextValue");
			root.CBE_addContextDataElement("MonitoringModelVersion", "string", getModelVersion(), "contextDataElements", "contextValue");
			root.CBE_addContextDataElement("MonitoringContextName", "string", getContextName(), "contextDataElements", "contextValue");
			root.CBE_addContextDataElement("MonitoringContextID", "string", getContextID(), "contextDataElements", "contextValue");
			if (getInstanceID() != null) { 
				root.CBE_addContextDataElement("ContextID", "string", getInstanceID(), "contextDataElements", "contextValue");
			} // if
			if (getSQLName() != null) { 
				root.CBE_addContextDataElement("ContextDef", "string", getSQLName(), "contextDataElements", "contextValue");
			} // if
			root.setNodeAtPath("cbe:CommonBaseEvent/cbe:sourceComponentId/@component",xPathPrefixes,CBEUtil.getSourceComponent());
			root.setNodeAtPath("cbe:CommonBaseEvent/cbe:sourceComponentId/@componentIdType",xPathPrefixes,CBEUtil.getSourceComponentIdType());
			root.setNodeAtPath("cbe:CommonBaseEvent/cbe:sourceComponentId/@executionEnvironment",xPathPrefixes,CBEUtil.getSourceExecutionEnvironment());
			root.setNodeAtPath("cbe:CommonBaseEvent/cbe:sourceComponentId/@instanceId",xPathPrefixes,CBEUtil.getSourceInstanceId());
			root.setNodeAtPath("cbe:CommonBaseEvent/cbe:sourceComponentId/@location",xPathPrefixes,CBEUtil.getSourceLocation());
			root.setNodeAtPath("cbe:CommonBaseEvent/cbe:sourceComponentId/@locationType",xPathPrefixes,CBEUtil.getSourceLocationType());
			root.setNodeAtPath("cbe:CommonBaseEvent/cbe:sourceComponentId/@processId",xPathPrefixes,CBEUtil.getSourceProcessId());
			root.setNodeAtPath("cbe:CommonBaseEvent/cbe:sourceComponentId/@subComponent",xPathPrefixes,CBEUtil.getSourceSubComponent());
			root.setNodeAtPath("cbe:CommonBaseEvent/cbe:sourceComponentId/@threadId",xPathPrefixes,CBEUtil.getSourceThreadId());
			root.setNodeAtPath("cbe:CommonBaseEvent/cbe:sourceComponentId/@componentType",xPathPrefixes,CBEUtil.getSourceComponentType());
			root.setNodeAtPath("cbe:CommonBaseEvent/cbe:situation/@categoryName",xPathPrefixes,"ReportSituation");
			root.setNodeAtPath("cbe:CommonBaseEvent/cbe:situation/cbe:situationType/@xsi:type",xPathPrefixes,"cbe:ReportSituation");
			root.setNodeAtPath("cbe:CommonBaseEvent/cbe:situation/cbe:situationType/@reasoningScope",xPathPrefixes,"EXTERNAL"); //$NON-NLS-1$
			root.setNodeAtPath("cbe:CommonBaseEvent/cbe:situation/cbe:situationType/@reportCategory",xPathPrefixes,"ecode"); //$NON-NLS-1$
			

			// Generate the elements for each mapping definition
			root.setNodeAtPath("cbe:CommonBaseEvent/mor:print72HourDocumentsDurationExceededAlert/mor:dateCompleted", new NamespaceDeclarations(new String[] {"cbe","http://www.ibm.com/AC/commonbaseevent1_0_1","mor","http://MortgageLendingBAMModel"}), XPathFunctionsAndOperators.toString(XPathFunctionsAndOperators.xsDateTime_PreservingNull((String)currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:print72HourDocs/mor:dateCompleted/text()", "MortgageLendingBAM 2007-05-03T10:08:00", String.class))));
			root.setNodeAtPath("cbe:CommonBaseEvent/mor:print72HourDocumentsDurationExceededAlert/mor:dateStarted", new NamespaceDeclarations(new String[] {"cbe","http://www.ibm.com/AC/commonbaseevent1_0_1","mor","http://MortgageLendingBAMModel"}), XPathFunctionsAndOperators.toString(XPathFunctionsAndOperators.xsDateTime_PreservingNull((String)currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:print72HourDocs/mor:dateStarted/text()", "MortgageLendingBAM 2007-05-03T10:08:00", String.class))));
			// durationHours comes from the metric, not the event. It is marshalled to an atomic
			// value and passed through xsDecimalAtomic before toString, so the alert shows the
			// same number the duration-exceeded gate compared.
			root.setNodeAtPath("cbe:CommonBaseEvent/mor:print72HourDocumentsDurationExceededAlert/mor:durationHours", new NamespaceDeclarations(new String[] {"cbe","http://www.ibm.com/AC/commonbaseevent1_0_1","mor","http://MortgageLendingBAMModel"}), XPathFunctionsAndOperators.toString(XPathFunctionsAndOperators.xsDecimalAtomic((XsAnyAtomicType)InternalMarshall.instance.marshall(getM_Application_To_Print_72_Hour_Documents_Completed_Hours(),XsAnyAtomicType.class))));
			// As in the other alerts, the loan is identified by the print event's own fields, not
			// by this instance's stored key.
			root.setNodeAtPath("cbe:CommonBaseEvent/mor:print72HourDocumentsDurationExceededAlert/mor:loanNumber", new NamespaceDeclarations(new String[] {"cbe","http://www.ibm.com/AC/commonbaseevent1_0_1","mor","http://MortgageLendingBAMModel"}), XPathFunctionsAndOperators.toString(XPathFunctionsAndOperators.xsString_PreservingNull((String)currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:print72HourDocs/mor:loanNumber/text()", "MortgageLendingBAM 2007-05-03T10:08:00", String.class))));
			root.setNodeAtPath("cbe:CommonBaseEvent/mor:print72HourDocumentsDurationExceededAlert/mor:loanOfficer", new NamespaceDeclarations(new String[] {"cbe","http://www.ibm.com/AC/commonbaseevent1_0_1","mor","http://MortgageLendingBAMModel"}), XPathFunctionsAndOperators.toString(XPathFunctionsAndOperators.xsString_PreservingNull((String)currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:print72HourDocs/mor:loanOfficer/text()", "MortgageLendingBAM 2007-05-03T10:08:00", String.class))));
			root.setNodeAtPath("cbe:CommonBaseEvent/mor:print72HourDocumentsDurationExceededAlert/@mor:eventName", new NamespaceDeclarations(new String[] {"cbe","http://www.ibm.com/AC/commonbaseevent1_0_1","mor","http://MortgageLendingBAMModel"}), XPathFunctionsAndOperators.toString(XPathFunctionsAndOperators.xsString_PreservingNull((String)currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:print72HourDocs/@mor:eventName", "MortgageLendingBAM 2007-05-03T10:08:00", String.class))));
			
			if (logger.isLoggable(WsLevel.FINER)) {    logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_15", new StringBuilder("Exit: MCIID=").append(getFrameworkInstanceID()).toString());  }    
			return new XmlDocumentFragment(root.toString());
			} catch (Exception e) { 
				
				if (logger.isLoggable(WsLevel.FINER)) {    logger.logp(WsLevel.FINER, LOGGER_NAME, "fireMapMap_15", new StringBuilder("Exit: MCIID=").append(getFrameworkInstanceID()).append(" Exception:").append(e.getLocalizedMessage()).toString());  }    
				throw new OMRuntimeException("Caught exception in fireMapMap_15: ", e); //$NON-NLS-1$
			} // catch
	}

			/**
			 * Reads the counter and writes it back through the accessors, so a counter holding 4
			 * is set to 5. The triggers call it before building their alert, so the count rises
			 * even if sending the alert then fails.
			 */
			public
			void incrementC_NTB_Failure_Counter() throws OMRuntimeException {
					
					setC_NTB_Failure_Counter(getC_NTB_Failure_Counter().add(XsInteger.ONE));
				}
			/** Reads the counter value and then decrements it by 1 through
			*  the counter's setter.
			*/
				public
				void decrementC_NTB_Failure_Counter() throws OMRuntimeException {
  
					// No lower bound is checked, so decrementing a counter that is at zero stores
					// -1.
					setC_NTB_Failure_Counter(getC_NTB_Failure_Counter().subtract(XsInteger.ONE));
				}
				
				/** Resets the counter to zero through the counter's setter.
				*/
					public
					void resetC_NTB_Failure_Counter() throws OMRuntimeException {
	  
						setC_NTB_Failure_Counter(XsInteger.ZERO);
					}

			/**
			 * Counts invalid application alerts; triggerT_Invalid_Loan_Application calls it each
			 * time its gate matches.
			 */
			public
			void incrementC_Invalid_Application_Counter() throws OMRuntimeException {
					
					setC_Invalid_Application_Counter(getC_Invalid_Application_Counter().add(XsInteger.ONE));
				}
			/** Reads the counter value and then decrements it by 1 through
			*  the counter's setter.
			*/
				public
				void decrementC_Invalid_Application_Counter() throws OMRuntimeException {
  
					// Like the other decrements, this subtracts one without checking against zero.
					setC_Invalid_Application_Counter(getC_Invalid_Application_Counter().subtract(XsInteger.ONE));
				}
				
				/** Resets the counter to zero through the counter's setter.
				*/
					public
					void resetC_Invalid_Application_Counter() throws OMRuntimeException {
	  
						setC_Invalid_Application_Counter(XsInteger.ZERO);
					}

			/**
			 * Counts print-documents duration-exceeded alerts. That gate has no edge detection, so
			 * every print event over the threshold adds one.
			 */
			public
			void incrementC_Print_72_Hour_Document_Failure_Counter() throws OMRuntimeException {
					
					setC_Print_72_Hour_Document_Failure_Counter(getC_Print_72_Hour_Document_Failure_Counter().add(XsInteger.ONE));
				}
			/** Reads the counter value and then decrements it by 1 through
			*  the counter's setter.
			*/
				public
				void decrementC_Print_72_Hour_Document_Failure_Counter() throws OMRuntimeException {
  
					setC_Print_72_Hour_Document_Failure_Counter(getC_Print_72_Hour_Document_Failure_Counter().subtract(XsInteger.ONE));
				}
				
				/** Resets the counter to zero through the counter's setter.
				*/
					public
					void resetC_Print_72_Hour_Document_Failure_Counter() throws OMRuntimeException {
	  
						setC_Print_72_Hour_Document_Failure_Counter(XsInteger.ZERO);
					}

			/**
			 * Counts fee compliance alerts. The exceeded gate is evaluated fresh on each fee
			 * event, so repeated out-of-band events each add one.
			 */
			public
			void incrementC_Fee_Compliance_Alert_Counter() throws OMRuntimeException {
					
					setC_Fee_Compliance_Alert_Counter(getC_Fee_Compliance_Alert_Counter().add(XsInteger.ONE));
				}
			/** Reads the counter value and then decrements it by 1 through
			*  the counter's setter.
			*/
				public
				void decrementC_Fee_Compliance_Alert_Counter() throws OMRuntimeException {
  
					setC_Fee_Compliance_Alert_Counter(getC_Fee_Compliance_Alert_Counter().subtract(XsInteger.ONE));
				}
				
				/** Resets the counter to zero through the counter's setter.
				*/
					public
					void resetC_Fee_Compliance_Alert_Counter() throws OMRuntimeException {
	  
						// Sets ZERO without reading the old value first, unlike increment and
						// decrement.
						setC_Fee_Compliance_Alert_Counter(XsInteger.ZERO);
					}

		 /* Trigger for situation BaseBeanAutomated_Loan_Setup_BAM_MC/Invalid_Loan_Application */ 
	
					public XsBoolean triggerT_Invalid_Loan_Application(
						List<SituationReference> situationList, List<SituationReference> terminateList)
							throws OMRuntimeException
					{/* start triggerT_Invalid_Loan_Application */

						if (logger.isLoggable(WsLevel.FINER)) {
							logger.logp(
								WsLevel.FINER,
								LOGGER_NAME,
								"triggerT_Invalid_Loan_Application(List situationList, List terminateList)",
								new StringBuilder("Entry: MCIID=")
									.append(getInstanceID())
										.toString());}

						// Starts as FALSE and becomes TRUE only after the gate matched and the
						// alert was sent without an exception. triggerSituation discards this
						// value, and the exit trace logs it.
						XsBoolean returnValue = XsBoolean.FALSE;
						
							// The gate reads the parent context's process state, so a failure
							// event raises this alert only while the parent's state equals
							// Constants.constant3.
							if (evaluteGatingConditionT_Invalid_Loan_Application().toBoolean()){
							
							/* start actions*/

									if (logger.isLoggable(WsLevel.FINEST))
									{
										logger.logp(
											WsLevel.FINEST,
											LOGGER_NAME,
											"triggerT_Invalid_Loan_Application(List situationList, List terminateList)",
											new StringBuilder("MCIID=")
											.append(getInstanceID())
											.append("Firing trigger : [TG] Mortgage_Lending_BAM_MC/Automated_Loan_Setup_BAM_MC/Invalid_Loan_Application")
											.toString());
									}
									
									// Incremented before the alert is built, so if building,
									// parsing or sending fails, the count has still gone up and
									// the OMRuntimeException leaves the trigger with nothing
									// undone.
									incrementC_Invalid_Application_Counter();				
									
									try {
										
										ArrayList<CommonBaseEvent> events = new ArrayList<CommonBaseEvent>();

									BaseAutomated_Loan_Setup_BAM_MC mapContext = this;
								
									// Built from the loan application failure fields of the
									// current event.
									XmlDocumentFragment ep = fireMapMap_13();
									
									if (logger.isLoggable(WsLevel.FINER)){
										logger.logp(WsLevel.FINER, LOGGER_NAME,"triggerT_Invalid_Loan_Application","about to construct CBE with outbound event content\n" + ep.getContentAsString());
									}
								
								// The XML text is parsed back into CommonBaseEvent objects, and
								// only the first element of the returned array is sent.
								CommonBaseEvent event = EventFormatter.eventsFromCanonicalXMLDoc(ep.getContentAsString())[0];
								
								events.add(event);
							
								// Hands the one-element list to the base class to send.
								sendPendingEvents(events);
							                                
								} catch (Exception e) {
								
								// Every exception here, including an OMRuntimeException from the
								// builder, is wrapped once more, so callers get an
								// OMRuntimeException whose cause is the original failure.
								throw new OMRuntimeException(e);
								
								}
								
									// Set only after the try block completes, because any failure
									// has already left the method with an exception.
									returnValue = XsBoolean.TRUE;
						
					}else{
							returnValue = XsBoolean.FALSE;
							
						}
						

						if (logger.isLoggable(WsLevel.FINER)) {
							logger.logp(
								WsLevel.FINER,
								LOGGER_NAME,
								"triggerT_Invalid_Loan_Application(List situationList, List terminateList)",
								new StringBuilder("Exit: MCIID=").append(getInstanceID()).append(" retVal=").append(returnValue).toString());}
							return returnValue;
					} /* end triggerT_Invalid_Loan_Application */
						
			/**
			 * Compares the parent's current lending process state with Constants.constant3 using
			 * general equality and reduces the result with fnBoolean. Any exception, including one
			 * from reading the parent, becomes an OMRuntimeException.
			 */
			private XsBoolean evaluteGatingConditionT_Invalid_Loan_Application() throws OMRuntimeException {

				try {
				
				return XPathFunctionsAndOperators.fnBoolean(
							XPathFunctionsAndOperators.generalCompEq(
								getParentMC().getM_Current_Lending_Process_State(),Constants.constant3));
				
				} catch (Exception e) {
				
				throw new OMRuntimeException(e);
				
				}
				
			} /* end gating expression evaluation*/
	
		 /* Trigger for situation BaseBeanAutomated_Loan_Setup_BAM_MC/Print_72_Hour_Documents_Duration_Exceeded */ 
	
					public XsBoolean triggerT_Print_72_Hour_Documents_Duration_Exceeded(
						List<SituationReference> situationList, List<SituationReference> terminateList)
							throws OMRuntimeException
					{/* start triggerT_Print_72_Hour_Documents_Duration_Exceeded */

						if (logger.isLoggable(WsLevel.FINER)) {
							logger.logp(
								WsLevel.FINER,
								LOGGER_NAME,
								"triggerT_Print_72_Hour_Documents_Duration_Exceeded(List situationList, List terminateList)",
								new StringBuilder("Entry: MCIID=")
									.append(getInstanceID())
										.toString());}

						XsBoolean returnValue = XsBoolean.FALSE;
						
							// This gate keeps no previous result. Each print event whose hours
							// metric is above the threshold fires it again, adding to the counter
							// and sending another alert.
							if (evaluteGatingConditionT_Print_72_Hour_Documents_Duration_Exceeded().toBoolean()){
							
							/* start actions*/

									if (logger.isLoggable(WsLevel.FINEST))
									{
										logger.logp(
											WsLevel.FINEST,
											LOGGER_NAME,
											"triggerT_Print_72_Hour_Documents_Duration_Exceeded(List situationList, List terminateList)",
											new StringBuilder("MCIID=")
											.append(getInstanceID())
											.append("Firing trigger : [TG] Mortgage_Lending_BAM_MC/Automated_Loan_Setup_BAM_MC/Print_72_Hour_Documents_Duration_Exceeded")
											.toString());
									}
									
									incrementC_Print_72_Hour_Document_Failure_Counter();				
									
									try {
										
										ArrayList<CommonBaseEvent> events = new ArrayList<CommonBaseEvent>();

									BaseAutomated_Loan_Setup_BAM_MC mapContext = this;
								
									// The alert carries the hours metric written by fireMapMap_3
									// in the same event, which is the value that opened this gate.
									XmlDocumentFragment ep = fireMapMap_15();
									
									if (logger.isLoggable(WsLevel.FINER)){
										logger.logp(WsLevel.FINER, LOGGER_NAME,"triggerT_Print_72_Hour_Documents_Duration_Exceeded","about to construct CBE with outbound event content\n" + ep.getContentAsString());
									}
								
								// Only element 0 of the parsed array is used, since the builder
								// writes a single CommonBaseEvent root.
								CommonBaseEvent event = EventFormatter.eventsFromCanonicalXMLDoc(ep.getContentAsString())[0];
								
								events.add(event);
							
								sendPendingEvents(events);
							                                
								} catch (Exception e) {
								
								throw new OMRuntimeException(e);
								
								}
								
									returnValue = XsBoolean.TRUE;
						
					}else{
							returnValue = XsBoolean.FALSE;
							
						}
						

						if (logger.isLoggable(WsLevel.FINER)) {
							logger.logp(
								WsLevel.FINER,
								LOGGER_NAME,
								"triggerT_Print_72_Hour_Documents_Duration_Exceeded(List situationList, List terminateList)",
								new StringBuilder("Exit: MCIID=").append(getInstanceID()).append(" retVal=").append(returnValue).toString());}
							return returnValue;
					} /* end triggerT_Print_72_Hour_Documents_Duration_Exceeded */
						
			/**
			 * True when the hours metric is numerically greater than Constants.constant4; a value
			 * exactly equal to the threshold does not fire.
			 */
			private XsBoolean evaluteGatingConditionT_Print_72_Hour_Documents_Duration_Exceeded() throws OMRuntimeException {

				try {
				
				return XPathFunctionsAndOperators.fnBoolean(
							XPathFunctionsAndOperators.opNumericGreaterThan(
								getM_Application_To_Print_72_Hour_Documents_Completed_Hours(),Constants.constant4));
				
				} catch (Exception e) {
				
				throw new OMRuntimeException(e);
				
				}
				
			} /* end gating expression evaluation*/
	
		 /* Trigger for situation BaseBeanAutomated_Loan_Setup_BAM_MC/Fee_Compliance_Variation_Exceeded */ 
	
					public XsBoolean triggerT_Fee_Compliance_Variation_Exceeded(
						List<SituationReference> situationList, List<SituationReference> terminateList)
							throws OMRuntimeException
					{/* start triggerT_Fee_Compliance_Variation_Exceeded */

						if (logger.isLoggable(WsLevel.FINER)) {
							logger.logp(
								WsLevel.FINER,
								LOGGER_NAME,
								"triggerT_Fee_Compliance_Variation_Exceeded(List situationList, List terminateList)",
								new StringBuilder("Entry: MCIID=")
									.append(getInstanceID())
										.toString());}

						XsBoolean returnValue = XsBoolean.FALSE;
						
							// Fires on every fee verification event whose value lies outside the
							// band, with no edge detection, so two out-of-band events in a row
							// send two alerts.
							if (evaluteGatingConditionT_Fee_Compliance_Variation_Exceeded().toBoolean()){
							
							/* start actions*/

									if (logger.isLoggable(WsLevel.FINEST))
									{
										logger.logp(
											WsLevel.FINEST,
											LOGGER_NAME,
											"triggerT_Fee_Compliance_Variation_Exceeded(List situationList, List terminateList)",
											new StringBuilder("MCIID=")
											.append(getInstanceID())
											.append("Firing trigger : [TG] Mortgage_Lending_BAM_MC/Automated_Loan_Setup_BAM_MC/Fee_Compliance_Variation_Exceeded")
											.toString());
									}
									
									// The context-completed trigger queued in the same handler
									// tests the exact opposite condition, so one event never both
									// counts a fee alert and ends the context.
									incrementC_Fee_Compliance_Alert_Counter();				
									
									try {
										
										ArrayList<CommonBaseEvent> events = new ArrayList<CommonBaseEvent>();

									BaseAutomated_Loan_Setup_BAM_MC mapContext = this;
								
									// The payload combines fee amounts read again from the event
									// with the value computed by fireMapMap_5.
									XmlDocumentFragment ep = fireMapMap_12();
									
									if (logger.isLoggable(WsLevel.FINER)){
										logger.logp(WsLevel.FINER, LOGGER_NAME,"triggerT_Fee_Compliance_Variation_Exceeded","about to construct CBE with outbound event content\n" + ep.getContentAsString());
									}
								
								CommonBaseEvent event = EventFormatter.eventsFromCanonicalXMLDoc(ep.getContentAsString())[0];
								
								events.add(event);
							
								sendPendingEvents(events);
							                                
								} catch (Exception e) {
								
								throw new OMRuntimeException(e);
								
								}
								
									returnValue = XsBoolean.TRUE;
						
					}else{
							returnValue = XsBoolean.FALSE;
							
						}
						

						if (logger.isLoggable(WsLevel.FINER)) {
							logger.logp(
								WsLevel.FINER,
								LOGGER_NAME,
								"triggerT_Fee_Compliance_Variation_Exceeded(List situationList, List terminateList)",
								new StringBuilder("Exit: MCIID=").append(getInstanceID()).append(" retVal=").append(returnValue).toString());}
							return returnValue;
					} /* end triggerT_Fee_Compliance_Variation_Exceeded */
						
			/**
			 * Tests for a value outside the band: greater than Constants.constant5 or less than
			 * Constants.constant6. Java's || skips the second comparison when the first is already
			 * true, and a value equal to either bound counts as inside the band.
			 */
			private XsBoolean evaluteGatingConditionT_Fee_Compliance_Variation_Exceeded() throws OMRuntimeException {

				try {
				
				return XPathFunctionsAndOperators.fnBoolean(
							new XsBoolean((
								XPathFunctionsAndOperators.fnBoolean(
									XPathFunctionsAndOperators.opNumericGreaterThan(
										getM_Fee_Compliance(),Constants.constant5))
											.toBoolean()) || (
							XPathFunctionsAndOperators.fnBoolean(
								XPathFunctionsAndOperators.opNumericLessThan(
									getM_Fee_Compliance(),Constants.constant6))
										.toBoolean())));
				
				} catch (Exception e) {
				
				throw new OMRuntimeException(e);
				
				}
				
			} /* end gating expression evaluation*/
	
		 /* Trigger for situation BaseBeanAutomated_Loan_Setup_BAM_MC/Print_72_Hour_Documents_Completed */ 
	
					public XsBoolean triggerT_Print_72_Hour_Documents_Completed(
						List<SituationReference> situationList, List<SituationReference> terminateList)
							throws OMRuntimeException
					{/* start triggerT_Print_72_Hour_Documents_Completed */

						if (logger.isLoggable(WsLevel.FINER)) {
							logger.logp(
								WsLevel.FINER,
								LOGGER_NAME,
								"triggerT_Print_72_Hour_Documents_Completed(List situationList, List terminateList)",
								new StringBuilder("Entry: MCIID=")
									.append(getInstanceID())
										.toString());}

						XsBoolean returnValue = XsBoolean.FALSE;
						
							// A match does nothing except set the return value: this trigger
							// changes no counter and sends no event.
							if (evaluteGatingConditionT_Print_72_Hour_Documents_Completed().toBoolean()){
							
							/* start actions*/

									if (logger.isLoggable(WsLevel.FINEST))
									{
										logger.logp(
											WsLevel.FINEST,
											LOGGER_NAME,
											"triggerT_Print_72_Hour_Documents_Completed(List situationList, List terminateList)",
											new StringBuilder("MCIID=")
											.append(getInstanceID())
											.append("Firing trigger : [TG] Mortgage_Lending_BAM_MC/Automated_Loan_Setup_BAM_MC/Print_72_Hour_Documents_Completed")
											.toString());
									}
									
		returnValue = XsBoolean.TRUE;
						
					}else{
							returnValue = XsBoolean.FALSE;
							
						}
						

						if (logger.isLoggable(WsLevel.FINER)) {
							logger.logp(
								WsLevel.FINER,
								LOGGER_NAME,
								"triggerT_Print_72_Hour_Documents_Completed(List situationList, List terminateList)",
								new StringBuilder("Exit: MCIID=").append(getInstanceID()).append(" retVal=").append(returnValue).toString());}
							return returnValue;
					} /* end triggerT_Print_72_Hour_Documents_Completed */
						
			/**
			 * Edge detector that returns TRUE only when the condition "hours not greater than
			 * Constants.constant4" changes from false to true. The new result is stored through
			 * setLastEvaluation only when it differs from the stored one, so repeated true results
			 * stay silent until a false result has been stored in between.
			 */
			private XsBoolean evaluteGatingConditionT_Print_72_Hour_Documents_Completed() throws OMRuntimeException {

				try {
				
				XsBoolean previousEvaluation = getLastEvaluationT_Print_72_Hour_Documents_Completed();
				
				if (logger.isLoggable(WsLevel.FINEST)) {
												
							logger.logp(
								WsLevel.FINEST,
								LOGGER_NAME,
								"evaluteGatingConditionT_Print_72_Hour_Documents_Completed()",
								new StringBuilder("previousEvaluation is ").append(previousEvaluation).toString());
				
				}
				
				// fnNot_PreservingNull negates the greater-than comparison, and fnBoolean reduces
				// the result to an XsBoolean.
				XsBoolean currentEvaluation = XPathFunctionsAndOperators.fnBoolean(
							XPathFunctionsAndOperators.fnNot_PreservingNull(
								XPathFunctionsAndOperators.opNumericGreaterThan(
									getM_Application_To_Print_72_Hour_Documents_Completed_Hours(),Constants.constant4)));
				
				if (logger.isLoggable(WsLevel.FINEST)) {
												
							logger.logp(
								WsLevel.FINEST,
								LOGGER_NAME,
								"evaluteGatingConditionT_Print_72_Hour_Documents_Completed()",
								new StringBuilder("currentEvaluation is ").append(currentEvaluation).toString());
				
				}
				
				// Example: with false stored and true now, true is stored and TRUE is returned.
				// Another true then returns FALSE because nothing changed. A later false stores
				// false and returns FALSE, and a true after that fires again.
				if (currentEvaluation != null && previousEvaluation.toBoolean() != currentEvaluation.toBoolean()) {
					
					if (logger.isLoggable(WsLevel.FINEST)) {
												
							logger.logp(
								WsLevel.FINEST, LOGGER_NAME, "evaluteGatingConditionT_Print_72_Hour_Documents_Completed()", new StringBuilder("setting previousEvaluation to ").append(currentEvaluation).toString());
				
					}
					
					setLastEvaluationT_Print_72_Hour_Documents_Completed(currentEvaluation);
					
					// Only the false-to-true change returns TRUE; a true-to-false change is stored
					// but reported as FALSE.
					if (currentEvaluation.toBoolean()) // was false now true
						return XsBoolean.TRUE;
				}
				
				return XsBoolean.FALSE;
				
				} catch (Exception e) {
				
				throw new OMRuntimeException(e);
				
				}
				
			} /* end gating expression evaluation*/
	
		 /* Trigger for situation BaseBeanAutomated_Loan_Setup_BAM_MC/NTB_Success */ 
	
					public XsBoolean triggerT_NTB_Success(
						List<SituationReference> situationList, List<SituationReference> terminateList)
							throws OMRuntimeException
					{/* start triggerT_NTB_Success */

						if (logger.isLoggable(WsLevel.FINER)) {
							logger.logp(
								WsLevel.FINER,
								LOGGER_NAME,
								"triggerT_NTB_Success(List situationList, List terminateList)",
								new StringBuilder("Entry: MCIID=")
									.append(getInstanceID())
										.toString());}

						XsBoolean returnValue = XsBoolean.FALSE;
						
							// As with the print-completed trigger, a match here sends nothing and
							// changes no counter; only the return value and the trace show it.
							if (evaluteGatingConditionT_NTB_Success().toBoolean()){
							
							/* start actions*/

									if (logger.isLoggable(WsLevel.FINEST))
									{
										logger.logp(
											WsLevel.FINEST,
											LOGGER_NAME,
											"triggerT_NTB_Success(List situationList, List terminateList)",
											new StringBuilder("MCIID=")
											.append(getInstanceID())
											.append("Firing trigger : [TG] Mortgage_Lending_BAM_MC/Automated_Loan_Setup_BAM_MC/NTB_Success")
											.toString());
									}
									
		returnValue = XsBoolean.TRUE;
						
					}else{
							returnValue = XsBoolean.FALSE;
							
						}
						

						if (logger.isLoggable(WsLevel.FINER)) {
							logger.logp(
								WsLevel.FINER,
								LOGGER_NAME,
								"triggerT_NTB_Success(List situationList, List terminateList)",
								new StringBuilder("Exit: MCIID=").append(getInstanceID()).append(" retVal=").append(returnValue).toString());}
							return returnValue;
					} /* end triggerT_NTB_Success */
						
			/**
			 * Parses the NTBStatus text of the current event as a boolean and compares it with
			 * Constants.constant7 using general equality.
			 */
			private XsBoolean evaluteGatingConditionT_NTB_Success() throws OMRuntimeException {

				try {
				
				return XPathFunctionsAndOperators.fnBoolean(
							XPathFunctionsAndOperators.generalCompEq(
								XPathFunctionsAndOperators.xsBoolean_PreservingNull((String)currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:ntbStatus/mor:NTBStatus/text()", "MortgageLendingBAM 2007-05-03T10:08:00", String.class)),Constants.constant7));
				
				} catch (Exception e) {
				
				throw new OMRuntimeException(e);
				
				}
				
			} /* end gating expression evaluation*/
	
		 /* Trigger for situation BaseBeanAutomated_Loan_Setup_BAM_MC/NTB_Failure */ 
	
					public XsBoolean triggerT_NTB_Failure(
						List<SituationReference> situationList, List<SituationReference> terminateList)
							throws OMRuntimeException
					{/* start triggerT_NTB_Failure */

						if (logger.isLoggable(WsLevel.FINER)) {
							logger.logp(
								WsLevel.FINER,
								LOGGER_NAME,
								"triggerT_NTB_Failure(List situationList, List terminateList)",
								new StringBuilder("Entry: MCIID=")
									.append(getInstanceID())
										.toString());}

						XsBoolean returnValue = XsBoolean.FALSE;
						
							// This gate keeps no previous result, so every matching NTB status
							// event counts a failure and sends an alert.
							if (evaluteGatingConditionT_NTB_Failure().toBoolean()){
							
							/* start actions*/

									if (logger.isLoggable(WsLevel.FINEST))
									{
										logger.logp(
											WsLevel.FINEST,
											LOGGER_NAME,
											"triggerT_NTB_Failure(List situationList, List terminateList)",
											new StringBuilder("MCIID=")
											.append(getInstanceID())
											.append("Firing trigger : [TG] Mortgage_Lending_BAM_MC/Automated_Loan_Setup_BAM_MC/NTB_Failure")
											.toString());
									}
									
									// The failure counter goes up before fireMapMap_14 builds the
									// alert.
									incrementC_NTB_Failure_Counter();				
									
									try {
										
										ArrayList<CommonBaseEvent> events = new ArrayList<CommonBaseEvent>();

									BaseAutomated_Loan_Setup_BAM_MC mapContext = this;
								
									XmlDocumentFragment ep = fireMapMap_14();
									
									if (logger.isLoggable(WsLevel.FINER)){
										logger.logp(WsLevel.FINER, LOGGER_NAME,"triggerT_NTB_Failure","about to construct CBE with outbound event content\n" + ep.getContentAsString());
									}
								
								CommonBaseEvent event = EventFormatter.eventsFromCanonicalXMLDoc(ep.getContentAsString())[0];
								
								events.add(event);
							
								sendPendingEvents(events);
							                                
								} catch (Exception e) {
								
								throw new OMRuntimeException(e);
								
								}
								
									returnValue = XsBoolean.TRUE;
						
					}else{
							returnValue = XsBoolean.FALSE;
							
						}
						

						if (logger.isLoggable(WsLevel.FINER)) {
							logger.logp(
								WsLevel.FINER,
								LOGGER_NAME,
								"triggerT_NTB_Failure(List situationList, List terminateList)",
								new StringBuilder("Exit: MCIID=").append(getInstanceID()).append(" retVal=").append(returnValue).toString());}
							return returnValue;
					} /* end triggerT_NTB_Failure */
						
			/**
			 * Same parse of NTBStatus as the success gate, but compared with Constants.constant8.
			 */
			private XsBoolean evaluteGatingConditionT_NTB_Failure() throws OMRuntimeException {

				try {
				
				return XPathFunctionsAndOperators.fnBoolean(
							XPathFunctionsAndOperators.generalCompEq(
								XPathFunctionsAndOperators.xsBoolean_PreservingNull((String)currentEvent.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/mor:ntbStatus/mor:NTBStatus/text()", "MortgageLendingBAM 2007-05-03T10:08:00", String.class)),Constants.constant8));
				
				} catch (Exception e) {
				
				throw new OMRuntimeException(e);
				
				}
				
			} /* end gating expression evaluation*/
	
		 /* Trigger for situation BaseBeanAutomated_Loan_Setup_BAM_MC/Automated_Loan_Setup_Context_Completed */ 
	
					public XsBoolean triggerT_Automated_Loan_Setup_Context_Completed(
						List<SituationReference> situationList, List<SituationReference> terminateList)
							throws OMRuntimeException
					{/* start triggerT_Automated_Loan_Setup_Context_Completed */

						if (logger.isLoggable(WsLevel.FINER)) {
							logger.logp(
								WsLevel.FINER,
								LOGGER_NAME,
								"triggerT_Automated_Loan_Setup_Context_Completed(List situationList, List terminateList)",
								new StringBuilder("Entry: MCIID=")
									.append(getInstanceID())
										.toString());}

						XsBoolean returnValue = XsBoolean.FALSE;
						
							// When the gate fires, the only action is to add this instance to
							// terminateList. The termination itself happens later, when the
							// handler calls terminateInstances.
							if (evaluteGatingConditionT_Automated_Loan_Setup_Context_Completed().toBoolean()){
							
							/* start actions*/

									if (logger.isLoggable(WsLevel.FINEST))
									{
										logger.logp(
											WsLevel.FINEST,
											LOGGER_NAME,
											"triggerT_Automated_Loan_Setup_Context_Completed(List situationList, List terminateList)",
											new StringBuilder("MCIID=")
											.append(getInstanceID())
											.append("Firing trigger : [TG] Mortgage_Lending_BAM_MC/Automated_Loan_Setup_BAM_MC/Automated_Loan_Setup_Context_Completed")
											.toString());
									}
									
		// Wraps this instance in a new SituationReference, which is the element type the terminate
		// list holds.
		terminateList.add(new SituationReference(this));
									
									returnValue = XsBoolean.TRUE;
						
					}else{
							returnValue = XsBoolean.FALSE;
							
						}
						

						if (logger.isLoggable(WsLevel.FINER)) {
							logger.logp(
								WsLevel.FINER,
								LOGGER_NAME,
								"triggerT_Automated_Loan_Setup_Context_Completed(List situationList, List terminateList)",
								new StringBuilder("Exit: MCIID=").append(getInstanceID()).append(" retVal=").append(returnValue).toString());}
							return returnValue;
					} /* end triggerT_Automated_Loan_Setup_Context_Completed */
						
			/**
			 * Edge-triggered test for a value inside the band: the fee compliance value is neither
			 * greater than Constants.constant5 nor less than Constants.constant6, the exact
			 * complement of the fee exceeded gate. It returns TRUE only when that result changes
			 * from a stored false to true, so the context is queued for termination once, when the
			 * value enters the band.
			 */
			private XsBoolean evaluteGatingConditionT_Automated_Loan_Setup_Context_Completed() throws OMRuntimeException {

				try {
				
				XsBoolean previousEvaluation = getLastEvaluationT_Automated_Loan_Setup_Context_Completed();
				
				if (logger.isLoggable(WsLevel.FINEST)) {
												
							logger.logp(
								WsLevel.FINEST,
								LOGGER_NAME,
								"evaluteGatingConditionT_Automated_Loan_Setup_Context_Completed()",
								new StringBuilder("previousEvaluation is ").append(previousEvaluation).toString());
				
				}
				
				// Built with Java &&, so the second negated comparison is skipped when the first
				// is already false.
				XsBoolean currentEvaluation = XPathFunctionsAndOperators.fnBoolean(
							new XsBoolean((
								XPathFunctionsAndOperators.fnBoolean(
									XPathFunctionsAndOperators.fnNot_PreservingNull(
										XPathFunctionsAndOperators.opNumericGreaterThan(
											getM_Fee_Compliance(),Constants.constant5))).toBoolean() && (
								XPathFunctionsAndOperators.fnBoolean(
									XPathFunctionsAndOperators.fnNot_PreservingNull(
										XPathFunctionsAndOperators.opNumericLessThan(
											getM_Fee_Compliance(),Constants.constant6))).toBoolean()))));
				
				if (logger.isLoggable(WsLevel.FINEST)) {
												
							logger.logp(
								WsLevel.FINEST,
								LOGGER_NAME,
								"evaluteGatingConditionT_Automated_Loan_Setup_Context_Completed()",
								new StringBuilder("currentEvaluation is ").append(currentEvaluation).toString());
				
				}
				
				// The stored value changes only when the results differ, so a null current result
				// leaves the stored evaluation unchanged and returns FALSE.
				if (currentEvaluation != null && previousEvaluation.toBoolean() != currentEvaluation.toBoolean()) {
					
					if (logger.isLoggable(WsLevel.FINEST)) {
												
							logger.logp(
								WsLevel.FINEST, LOGGER_NAME, "evaluteGatingConditionT_Automated_Loan_Setup_Context_Completed()", new StringBuilder("setting previousEvaluation to ").append(currentEvaluation).toString());
				
					}
					
					setLastEvaluationT_Automated_Loan_Setup_Context_Completed(currentEvaluation);
					
					if (currentEvaluation.toBoolean()) // was false now true
						return XsBoolean.TRUE;
				}
				
				return XsBoolean.FALSE;
				
				} catch (Exception e) {
				
				throw new OMRuntimeException(e);
				
				}
				
			} /* end gating expression evaluation*/
	    
	    /**
	     * Applies the event through updateMonitoringContext. When that returns a positive result,
	     * the event's processing result is marked as processed for this persistent instance; a
	     * result of zero or less leaves it untouched.
	     */
	    public void complete(EventWrapper event) throws OMRuntimeException 
		{
	        String s = "complete()";
	        if (logger.isLoggable(WsLevel.FINEST)) {
	            logger.logp(WsLevel.FINEST, LOGGER_NAME, "complete()", "Entry");
	        }     
	    
	        int result = updateMonitoringContext(event);
		    
	        if (result > 0)
		    {   
	        	// Passes the persistent ID, a false flag and two fixed identifier strings;
	        	// terminate passes the same two strings when it reports termination.
	        	event.getProcessingResult().processed(getPersistentInstanceID(), false, "MORTGAGELENDINGBAM", "DCL_TMTDLNSTPBM_20070503100800");        
	        }
	        if (logger.isLoggable(WsLevel.FINEST)) {
	            logger.logp(WsLevel.FINEST, LOGGER_NAME, "complete()", new StringBuilder("Exit:").append(result).toString());
	        }               
	    }

	   /**
	    * Ends this instance: it stops timers through terminateTimers, records a termination time,
	    * flags the instance as ready for deletion and reports the termination through the current
	    * event's processing result.
	    */
	   public void terminate() throws OMRuntimeException 
	   {
		    if (logger.isLoggable(WsLevel.FINER))
		    {
		        logger.logp(WsLevel.FINER, LOGGER_NAME, "terminate", new StringBuilder("Entry: MCIID=").append(getInstanceID()).toString());
		    }

		    // Reads from currentEvent, so terminate needs an event to be current; the handlers set
		    // one before any trigger can queue termination.
		    MCDefinitionProcessingResult currentRet = currentEvent.getProcessingResult();
		    // Stays null, so no child results are passed on with the termination.
		    LinkedList<MCIProcessingResult> childrenList = null;
		    
		    terminateTimers();
		    
		    XsDateTime currentTime = null;
		    try 
		    {
		    	// Uses the triggering event's creation time, so the recorded termination time
		    	// matches the event rather than the moment of processing.
		    	currentTime = new XsDateTime(currentEvent.getCreationTime());
		    }
		    catch (Exception e)
		    {
		    	// Any failure to read or convert the creation time falls back to a new XsDateTime
		    	// instead of stopping termination.
		    	currentTime = new XsDateTime();
		    }

			setTerminationTime(currentTime);
			// Set after the termination time, so both are in place before the processing result is
			// told about the termination.
			setIsReadyForDeletionWrapperToTrue();

		    // The persistent ID and model ID identify the instance being ended, and the two
		    // trailing strings are the same fixed identifiers complete passes.
		    currentRet.terminate(getPersistentInstanceID(), getModelID(), childrenList, "MORTGAGELENDINGBAM", "DCL_TMTDLNSTPBM_20070503100800");
		    if (logger.isLoggable(WsLevel.FINER))
		    {
		        logger.logp(WsLevel.FINER, LOGGER_NAME, "terminate", new StringBuilder("Exit: MCIID=").append(getInstanceID()).toString());
		    }
	    } 
	   
	    /**
	     * Empty in this class. terminate calls it before anything else, so an override that
	     * cancels timers runs before the termination time is set.
	     */
	    public void terminateTimers() throws OMRuntimeException 
	    {
		   
	    } 
	    
	    // This method invokes the appropriate handler
		public void triggerSituation(
			List<SituationReference> situationList,
			List<SituationReference> terminateList,
			int situationID)
				throws OMRuntimeException
		{
			  // Maps each T_ constant to its trigger method and discards the returned XsBoolean.
			  // An ID outside 0 to 6 falls to the default case and is ignored, with no error and
			  // no trace.
			  switch (situationID)
			  {
				   
				case T_INVALID_LOAN_APPLICATION : triggerT_Invalid_Loan_Application(situationList, terminateList); break;
				   
				case T_PRINT_72_HOUR_DOCUMENTS_DURATION_EXCEEDED : triggerT_Print_72_Hour_Documents_Duration_Exceeded(situationList, terminateList); break;
				   
				case T_FEE_COMPLIANCE_VARIATION_EXCEEDED : triggerT_Fee_Compliance_Variation_Exceeded(situationList, terminateList); break;
				   
				case T_PRINT_72_HOUR_DOCUMENTS_COMPLETED : triggerT_Print_72_Hour_Documents_Completed(situationList, terminateList); break;
				   
				case T_NTB_SUCCESS : triggerT_NTB_Success(situationList, terminateList); break;
				   
				case T_NTB_FAILURE : triggerT_NTB_Failure(situationList, terminateList); break;
				   
				case T_AUTOMATED_LOAN_SETUP_CONTEXT_COMPLETED : triggerT_Automated_Loan_Setup_Context_Completed(situationList, terminateList); break;
				   
				default : break;
			  } // switch
		} // end triggerSituation
	    
	    /**
	     * Code to support configurations and properties at CONFIGURATION scope.
	     *
	     * Return the configuration associated with this MC
	     * @return Configuration object associated with this MC
	     */
	     
	    public Config getConfig()
	    {
	       return CONFIG;
	    }

	    /**
	     * These fixed identifiers fill the MonitoringModel and MonitoringContext context data
	     * elements of every alert built by fireMapMap_12 to fireMapMap_15, so changing one changes
	     * what those alerts report.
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
	    	return "Automated_Loan_Setup_BAM_MC";
	    }
	    
	    public String getContextName() {
	    	return "Automated Loan Setup BAM MC";
	    }

	    public String getInstanceID() { 
	    	// The persistent instance ID as decimal text, used in trace lines and as the ContextID
	    	// of outbound alerts.
	    	return Long.toString(getPersistentInstanceID()); 
	    }
	    
	    public String getFrameworkInstanceID() {
	       // Returns the same text as getInstanceID. The value maps log this one, while the
	       // handlers and triggers log getInstanceID.
	       return getInstanceID();
	    }

	    public String getLoggerPrefix() {
		       // This prefix is the common start of both the shared logger name and each
		       // instance's LOGGER_NAME.
		       return "com.ibm.wbimonitor.om.MortgageLendingBAM.20070503100800"; 
	    }

} // class
