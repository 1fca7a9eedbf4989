/*
 * Declares the contract for one monitoring-context instance of this model. Instances get
 * event-driven entry points that take an EventWrapper, typed accessors for counters and metrics,
 * map and trigger methods that receive lists of SituationReference, last-evaluation flags for two
 * triggers, and lifecycle data: parent, children, deletion flag, times and identifiers. Every
 * method except getPersistentInstanceID declares OMRuntimeException. Values are exchanged as the
 * Xs wrapper types rather than Java primitives, except for the persistent instance ID.
 */
package com.ibm.wbimonitor.mc;

import com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
import com.ibm.wbimonitor.observationmgr.runtime.EventWrapper;
import com.ibm.wbimonitor.observationmgr.runtime.modellogic.BaseMonitoringContextInterface;
import com.ibm.wbimonitor.observationmgr.runtime.modellogic.SituationReference;
import com.ibm.wbimonitor.xml.server.gen.exp.XsBoolean;
import com.ibm.wbimonitor.xml.server.gen.exp.XsDate;
import com.ibm.wbimonitor.xml.server.gen.exp.XsDateTime;
import com.ibm.wbimonitor.xml.server.gen.exp.XsDecimal;
import com.ibm.wbimonitor.xml.server.gen.exp.XsInteger;
import com.ibm.wbimonitor.xml.server.gen.exp.XsString;
import com.ibm.wbimonitor.xsp.XmlDocumentFragment;

import java.util.Collection;
import java.util.List;

public interface BaseAutomated_Loan_Setup_BAM_MC extends BaseMonitoringContextInterface {
/**
 * A compile-time constant built by concatenating string literals; nothing else in this interface
 * reads it.
 */
public static final String COPYRIGHT = "Licensed Material - Property of IBM " +
                               "5724-M24 (c) Copyright IBM Corp. 2005, 2007. " +
                               "All rights reserved.  US Government Users Restricted Rights - " +
                               "Use, duplication or disclosure restricted by GSA ADP Schedule " +
                               "Contract with IBM Corp.";

/**
 * Schema name; TABLENAME and DCL_TABLENAME below end in the same digits as the version and PREFIX
 * set by the model class, so a change to one must be matched in the others.
 */
public static final String SCHEMA="MORTGAGELENDINGBAM";
public static final String TABLENAME="MCT_TMTDLNSTPBM_20070503100800";
public static final String DCL_TABLENAME="DCL_TMTDLNSTPBM_20070503100800";



/**
 * Both methods take the wrapper of the event being processed; the int that updateMonitoringContext
 * returns has no meaning fixed by this interface.
 */
void complete(EventWrapper eventWrapper) throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
int updateMonitoringContext(EventWrapper eventWrapper) throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
                                
                                
    /**
     * One handler per inbound event name, each taking only the event wrapper and returning
     * nothing, so any effect must show up through this instance's accessors.
     */
    void onIE_Loan_Application_Upload(EventWrapper eventWrapper) throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
    void onIE_Loan_Application_Failure(EventWrapper eventWrapper) throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
    void onIE_Print_72_Hour_Documents(EventWrapper eventWrapper) throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
    void onIE_Fee_Variation_Verification(EventWrapper eventWrapper) throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
    void onIE_Loan_Application_Complete(EventWrapper eventWrapper) throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
    void onIE_NTB_Status(EventWrapper eventWrapper) throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
    
/**
 * Each counter has six operations: get, set and create each take or return an XsInteger, while
 * decrement, increment and reset take no argument and so act on the value the instance already
 * holds.
 */
public XsInteger getC_NTB_Failure_Counter() throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
public void setC_NTB_Failure_Counter(XsInteger c_ntb_failure_counter) throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
public void createC_NTB_Failure_Counter(XsInteger c_ntb_failure_counter) throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
public void decrementC_NTB_Failure_Counter() throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
public void incrementC_NTB_Failure_Counter() throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
public void resetC_NTB_Failure_Counter() throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;

/**
 * Same six-operation set as the counter above, here for the invalid-application counter.
 */
public XsInteger getC_Invalid_Application_Counter() throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
public void setC_Invalid_Application_Counter(XsInteger c_invalid_application_counter) throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
public void createC_Invalid_Application_Counter(XsInteger c_invalid_application_counter) throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
public void decrementC_Invalid_Application_Counter() throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
public void incrementC_Invalid_Application_Counter() throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
public void resetC_Invalid_Application_Counter() throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;

/**
 * Same six-operation counter set; the parameter name repeats the accessor name in lower case, as
 * in the other counters.
 */
public XsInteger getC_Print_72_Hour_Document_Failure_Counter() throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
public void setC_Print_72_Hour_Document_Failure_Counter(XsInteger c_print_72_hour_document_failure_counter) throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
public void createC_Print_72_Hour_Document_Failure_Counter(XsInteger c_print_72_hour_document_failure_counter) throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
public void decrementC_Print_72_Hour_Document_Failure_Counter() throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
public void incrementC_Print_72_Hour_Document_Failure_Counter() throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
public void resetC_Print_72_Hour_Document_Failure_Counter() throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;

/**
 * Last of the counters; the key and metric accessors that follow have only set, create and get,
 * with no increment, decrement or reset.
 */
public XsInteger getC_Fee_Compliance_Alert_Counter() throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
public void setC_Fee_Compliance_Alert_Counter(XsInteger c_fee_compliance_alert_counter) throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
public void createC_Fee_Compliance_Alert_Counter(XsInteger c_fee_compliance_alert_counter) throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
public void decrementC_Fee_Compliance_Alert_Counter() throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
public void incrementC_Fee_Compliance_Alert_Counter() throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
public void resetC_Fee_Compliance_Alert_Counter() throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
/**
 * String-valued key metric, with set, create and get in that order, unlike the counters, which
 * begin with get.
 */
public void setM_Automated_Loan_Setup_Key(XsString m_automated_loan_setup_key) throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
public void createM_Automated_Loan_Setup_Key(XsString m_automated_loan_setup_key) throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
public XsString getM_Automated_Loan_Setup_Key() throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;

/**
 * Decimal metric; like the key, it can only be replaced whole through set or create, never
 * stepped.
 */
public void setM_Fee_Compliance(XsDecimal m_fee_compliance) throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
public void createM_Fee_Compliance(XsDecimal m_fee_compliance) throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
public XsDecimal getM_Fee_Compliance() throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
/**
 * The only metric typed as XsDate; the other time values in this interface are XsDecimal hour
 * counts or XsDateTime stamps.
 */
public void setM_Automated_Loan_Process_Date(XsDate m_automated_loan_process_date) throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
public void createM_Automated_Loan_Process_Date(XsDate m_automated_loan_process_date) throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
public XsDate getM_Automated_Loan_Process_Date() throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;

/**
 * Hour counts are held as XsDecimal, so fractional hours can be stored.
 */
public void setM_Application_To_Print_72_Hour_Documents_Completed_Hours(XsDecimal m_application_to_print_72_hour_documents_completed_hours) throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
public void createM_Application_To_Print_72_Hour_Documents_Completed_Hours(XsDecimal m_application_to_print_72_hour_documents_completed_hours) throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
public XsDecimal getM_Application_To_Print_72_Hour_Documents_Completed_Hours() throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;

/**
 * Another XsDecimal hour metric, with the same set, create and get trio.
 */
public void setM_Upload_To_Print_72_Hour_Documents_Start_Hours(XsDecimal m_upload_to_print_72_hour_documents_start_hours) throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
public void createM_Upload_To_Print_72_Hour_Documents_Start_Hours(XsDecimal m_upload_to_print_72_hour_documents_start_hours) throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
public XsDecimal getM_Upload_To_Print_72_Hour_Documents_Start_Hours() throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;

/**
 * String metric with the same set, create and get trio as the key.
 */
public void setM_Loan_Officer(XsString m_loan_officer) throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
public void createM_Loan_Officer(XsString m_loan_officer) throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
public XsString getM_Loan_Officer() throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;

/**
 * Each of these map methods takes a list of situation references and returns nothing; their
 * declaration order (0, 5, 1, 3, 4, 2) fixes no call order, since order in an interface has no
 * runtime effect.
 */
public void fireMapMap_0(List<SituationReference> situations) throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
public void fireMapMap_5(List<SituationReference> situations) throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
public void fireMapMap_1(List<SituationReference> situations) throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
public void fireMapMap_3(List<SituationReference> situations) throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
public void fireMapMap_4(List<SituationReference> situations) throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
public void fireMapMap_2(List<SituationReference> situations) throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;

/**
 * Unlike the maps above, these take no argument and return an XmlDocumentFragment to the caller.
 */
public XmlDocumentFragment fireMapMap_12() throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
public XmlDocumentFragment fireMapMap_13() throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
public XmlDocumentFragment fireMapMap_14() throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
public XmlDocumentFragment fireMapMap_15() throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;

/**
 * Each trigger takes two lists, one named for situations and one for reset situations, and returns
 * an XsBoolean; the interface does not state what the result or the lists mean.
 */
public XsBoolean triggerT_Invalid_Loan_Application(List<SituationReference> situations, List<SituationReference> resetSituations) throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
public XsBoolean triggerT_Print_72_Hour_Documents_Duration_Exceeded(List<SituationReference> situations, List<SituationReference> resetSituations) throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
public XsBoolean triggerT_Fee_Compliance_Variation_Exceeded(List<SituationReference> situations, List<SituationReference> resetSituations) throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
public XsBoolean triggerT_Print_72_Hour_Documents_Completed(List<SituationReference> situations, List<SituationReference> resetSituations) throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
/**
 * Last-evaluation get, set and create are declared only for this trigger and the context-completed
 * trigger, not for the other trigger methods.
 */
public void setLastEvaluationT_Print_72_Hour_Documents_Completed(XsBoolean value) throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
public void createLastEvaluationT_Print_72_Hour_Documents_Completed(XsBoolean value) throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
public XsBoolean getLastEvaluationT_Print_72_Hour_Documents_Completed() throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
/**
 * Same two-list signature and XsBoolean result as the triggers above, with no last-evaluation
 * accessors.
 */
public XsBoolean triggerT_NTB_Success(List<SituationReference> situations, List<SituationReference> resetSituations) throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
public XsBoolean triggerT_NTB_Failure(List<SituationReference> situations, List<SituationReference> resetSituations) throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
/**
 * Second and last trigger that has its own last-evaluation set, create and get.
 */
public XsBoolean triggerT_Automated_Loan_Setup_Context_Completed(List<SituationReference> situations, List<SituationReference> resetSituations) throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
public void setLastEvaluationT_Automated_Loan_Setup_Context_Completed(XsBoolean value) throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
public void createLastEvaluationT_Automated_Loan_Setup_Context_Completed(XsBoolean value) throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
public XsBoolean getLastEvaluationT_Automated_Loan_Setup_Context_Completed() throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
/**
 * Returns the other context interface type, so this context is reached as a child of a
 * Mortgage_Lending context.
 */
public BaseMortgage_Lending_BAM_MC getParentMC() throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
/**
 * Raw Collection: the element type is not declared, so callers must cast the elements themselves.
 */
public Collection getAllNonTerminatedChildren() throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
/**
 * Two ways to change the deletion flag: one takes no argument and, by its name, sets true; the
 * other accepts any XsBoolean.
 */
public void setIsReadyForDeletionWrapperToTrue() throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
public XsBoolean getIsReadyForDeletion() throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
public void setIsReadyForDeletion(XsBoolean isReadyForDeletion) throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
/**
 * Termination time has a getter and a setter, while creation time below has only a getter.
 */
public XsDateTime getTerminationTime() throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
public void setTerminationTime(XsDateTime terminationTime) throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
public XsDateTime getCreationTime() throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
/**
 * Context instance ID comes back as an XsInteger, unlike the primitive long persistent ID below.
 */
public XsInteger getContextInstanceID() throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
/**
 * Returns a primitive long and, unlike every other method here, declares no OMRuntimeException.
 */
public long getPersistentInstanceID();
}
