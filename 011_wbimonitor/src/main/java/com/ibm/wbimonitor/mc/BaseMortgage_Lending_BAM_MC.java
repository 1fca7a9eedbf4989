/*
 * Declares the operations that an implementation of this monitoring-context type must provide:
 * event handlers, typed value accessors, map-firing methods, triggers and lifecycle accessors.
 * Data comes in as EventWrapper objects passed to complete, updateMonitoringContext and the nine
 * on-prefixed handlers. Values are read and written through set, create and get methods typed with
 * the Xs wrapper classes. Map and trigger methods take lists of SituationReference objects, and
 * triggers report their outcome as an XsBoolean. The interface holds no code, so call order,
 * shared state and storage all belong to implementing classes; these declarations fix only names,
 * types and the OMRuntimeException that all methods but getPersistentInstanceID declare.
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
import com.ibm.wbimonitor.xml.server.gen.exp.XsString;

import java.util.List;

/**
 * Represents an instance of a <code>Mortgage_Lending_BAM_MC</code> monitoring context.
 */

public interface BaseMortgage_Lending_BAM_MC extends BaseMonitoringContextInterface
{
   /**
    * Interface fields are implicitly public, static and final, so this constant is public even
    * without that modifier and is inherited by every implementing class.
    */
   static final String COPYRIGHT =
      "Licensed Material - Property of IBM 5724-M24 (c) Copyright IBM Corp. 2005, 2007. All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
      
   /**
    * SCHEMA, TABLENAME and DCL_TABLENAME are compile-time String constants, so Java inlines them
    * into each class that reads them; changing a value means recompiling those readers as well as
    * this interface, or they keep the old text.
    */
   public static final String SCHEMA = "MORTGAGELENDINGBAM";
   /**
    * The name is used exactly as given, digits included, so any code that refers to it must match
    * it character for character.
    */
   public static final String TABLENAME = "MCT_MRTGGLNDNGB_20070503100800";
   /**
    * Kept as a separate constant from TABLENAME, so code needing either name refers to it by its
    * own field rather than building it from the other.
    */
   public static final String DCL_TABLENAME = "DCL_MRTGGLNDNGB_20070503100800";

   /**
    * Takes the same EventWrapper type as the handlers below; nothing in this interface sets an
    * order between complete and the other event methods, so any such order is up to implementing
    * classes and their callers.
    */
   public void complete(EventWrapper event) throws OMRuntimeException;
   
	/**
	 * The only method here that takes an EventWrapper and returns a value, an int; the other event
	 * methods return void.
	 */
	public int updateMonitoringContext(EventWrapper event) 
		throws OMRuntimeException;

   /**
    * Each on-prefixed handler takes a single EventWrapper and returns void, so any result of
    * handling an event can only show through the accessors below or as a thrown
    * OMRuntimeException.
    */
   public void onIE_Automated_Loan_Setup_Complete(EventWrapper event) throws OMRuntimeException;

   public void onIE_Processor_Validator_Complete(EventWrapper event) throws OMRuntimeException;

   public void onIE_Underwriting_Complete(EventWrapper event) throws OMRuntimeException;

   public void onIE_Closing_Complete(EventWrapper event) throws OMRuntimeException;

   public void onIE_Funding_Complete(EventWrapper event) throws OMRuntimeException;

   /**
    * The completion handlers share one signature shape, so adding a new event type means adding a
    * method of the same form here and implementing it in every class that implements this
    * interface.
    */
   public void onIE_Post_Closing_Complete(EventWrapper event) throws OMRuntimeException;

   public void onIE_Shipping_Complete(EventWrapper event) throws OMRuntimeException;

   /**
    * Declared after the completion handlers, but declaration order in an interface has no effect
    * at run time, so the order in which start and completion events arrive is set by the caller.
    */
   public void onIE_Mortgage_Lending_Process_Start(EventWrapper event) throws OMRuntimeException;

   public void onIE_Loan_Application_Upload(EventWrapper event) throws OMRuntimeException;

	/**
	 * Each metric is reached through a set, create and get trio sharing one Xs type, so changing a
	 * metric's type means changing all three signatures and every implementing class together.
	 */
	public void setM_MortgageLending_Key(XsString input) throws OMRuntimeException;
	/**
	 * create and set take the same parameter type and both return void, so the signatures alone do
	 * not tell them apart; a caller picks one by the contract of the implementing class.
	 */
	public void createM_MortgageLending_Key(XsString input) throws OMRuntimeException;
	public XsString getM_MortgageLending_Key() throws OMRuntimeException;
	/**
	 * Metrics whose names hold Aux and Time use XsDateTime, while the Duration, Days and Hours
	 * metrics use XsDecimal, which lets an elapsed value carry a fraction such as 1.5 days.
	 */
	public void setM_Aux_Application_Start_Time(XsDateTime input) throws OMRuntimeException;
	public void createM_Aux_Application_Start_Time(XsDateTime input) throws OMRuntimeException;
	public XsDateTime getM_Aux_Application_Start_Time() throws OMRuntimeException;
	public void setM_Lending_Process_Duration_Days(XsDecimal input) throws OMRuntimeException;
	public void createM_Lending_Process_Duration_Days(XsDecimal input) throws OMRuntimeException;
	public XsDecimal getM_Lending_Process_Duration_Days() throws OMRuntimeException;
	/**
	 * Loan amounts use XsDecimal like the durations, so a decimal value such as 250000.50 is
	 * carried as given.
	 */
	public void setM_Application_Loan_Amount(XsDecimal input) throws OMRuntimeException;
	public void createM_Application_Loan_Amount(XsDecimal input) throws OMRuntimeException;
	public XsDecimal getM_Application_Loan_Amount() throws OMRuntimeException;
	public void setM_Loan_Officer(XsString input) throws OMRuntimeException;
	public void createM_Loan_Officer(XsString input) throws OMRuntimeException;
	public XsString getM_Loan_Officer() throws OMRuntimeException;
	public void setM_Automated_Loan_Setup_Duration_Days(XsDecimal input) throws OMRuntimeException;
	public void createM_Automated_Loan_Setup_Duration_Days(XsDecimal input) throws OMRuntimeException;
	public XsDecimal getM_Automated_Loan_Setup_Duration_Days() throws OMRuntimeException;
	/**
	 * Loan_Number, like MortgageLending_Key, is an XsString, so leading zeros or letters in these
	 * values are kept, which a numeric type would not do.
	 */
	public void setM_Loan_Number(XsString input) throws OMRuntimeException;
	public void createM_Loan_Number(XsString input) throws OMRuntimeException;
	public XsString getM_Loan_Number() throws OMRuntimeException;
	public void setM_Closing_Duration_Days(XsDecimal input) throws OMRuntimeException;
	public void createM_Closing_Duration_Days(XsDecimal input) throws OMRuntimeException;
	public XsDecimal getM_Closing_Duration_Days() throws OMRuntimeException;
	public void setM_Processor_Validator_Duration_Days(XsDecimal input) throws OMRuntimeException;
	public void createM_Processor_Validator_Duration_Days(XsDecimal input) throws OMRuntimeException;
	public XsDecimal getM_Processor_Validator_Duration_Days() throws OMRuntimeException;
	public void setM_Underwriting_Duration_Days(XsDecimal input) throws OMRuntimeException;
	public void createM_Underwriting_Duration_Days(XsDecimal input) throws OMRuntimeException;
	public XsDecimal getM_Underwriting_Duration_Days() throws OMRuntimeException;
	public void setM_Funding_Duration_Days(XsDecimal input) throws OMRuntimeException;
	public void createM_Funding_Duration_Days(XsDecimal input) throws OMRuntimeException;
	public XsDecimal getM_Funding_Duration_Days() throws OMRuntimeException;
	public void setM_Post_Closing_Duration_Days(XsDecimal input) throws OMRuntimeException;
	public void createM_Post_Closing_Duration_Days(XsDecimal input) throws OMRuntimeException;
	public XsDecimal getM_Post_Closing_Duration_Days() throws OMRuntimeException;
	public void setM_Shipping_Duration_Days(XsDecimal input) throws OMRuntimeException;
	public void createM_Shipping_Duration_Days(XsDecimal input) throws OMRuntimeException;
	public XsDecimal getM_Shipping_Duration_Days() throws OMRuntimeException;
	/**
	 * The process state is held as an XsString, not an enum, so the compiler does not limit which
	 * values can be set; callers comparing states must match the exact text used when it was set.
	 */
	public void setM_Current_Lending_Process_State(XsString input) throws OMRuntimeException;
	public void createM_Current_Lending_Process_State(XsString input) throws OMRuntimeException;
	public XsString getM_Current_Lending_Process_State() throws OMRuntimeException;
	/**
	 * Date_Started is the only metric typed XsDate; the other points in time here are XsDateTime,
	 * so comparing it with them mixes two different types.
	 */
	public void setM_Date_Started(XsDate input) throws OMRuntimeException;
	public void createM_Date_Started(XsDate input) throws OMRuntimeException;
	public XsDate getM_Date_Started() throws OMRuntimeException;
	/**
	 * Like every getter here, this returns the XsDecimal wrapper, not a Java numeric type, so
	 * callers must unwrap it before plain Java arithmetic.
	 */
	public void setM_Completed_Loan_Dollars_Per_Processing_Day(XsDecimal input) throws OMRuntimeException;
	public void createM_Completed_Loan_Dollars_Per_Processing_Day(XsDecimal input) throws OMRuntimeException;
	public XsDecimal getM_Completed_Loan_Dollars_Per_Processing_Day() throws OMRuntimeException;
	public void setM_Completed_Loan_Amount(XsDecimal input) throws OMRuntimeException;
	public void createM_Completed_Loan_Amount(XsDecimal input) throws OMRuntimeException;
	public XsDecimal getM_Completed_Loan_Amount() throws OMRuntimeException;
	public void setM_Application_To_Upload_Duration(XsDecimal input) throws OMRuntimeException;
	public void createM_Application_To_Upload_Duration(XsDecimal input) throws OMRuntimeException;
	public XsDecimal getM_Application_To_Upload_Duration() throws OMRuntimeException;
	public void setM_Aux_Application_Upload_Start_Time(XsDateTime input) throws OMRuntimeException;
	public void createM_Aux_Application_Upload_Start_Time(XsDateTime input) throws OMRuntimeException;
	public XsDateTime getM_Aux_Application_Upload_Start_Time() throws OMRuntimeException;
	public void setM_Upload_To_Manual_Underwriting_Hours(XsDecimal input) throws OMRuntimeException;
	public void createM_Upload_To_Manual_Underwriting_Hours(XsDecimal input) throws OMRuntimeException;
	public XsDecimal getM_Upload_To_Manual_Underwriting_Hours() throws OMRuntimeException;
	/**
	 * Hours-based metrics sit beside Days-based ones with the same XsDecimal type, so the unit
	 * lives only in the name and code mixing them must convert units itself.
	 */
	public void setM_Upload_To_In_Process_Duration_Hours(XsDecimal input) throws OMRuntimeException;
	public void createM_Upload_To_In_Process_Duration_Hours(XsDecimal input) throws OMRuntimeException;
	public XsDecimal getM_Upload_To_In_Process_Duration_Hours() throws OMRuntimeException;
	public void setM_In_Process_To_Ready_To_Close_Duration_Days(XsDecimal input) throws OMRuntimeException;
	public void createM_In_Process_To_Ready_To_Close_Duration_Days(XsDecimal input) throws OMRuntimeException;
	public XsDecimal getM_In_Process_To_Ready_To_Close_Duration_Days() throws OMRuntimeException;
	public void setM_Aux_In_Process_Start_Time(XsDateTime input) throws OMRuntimeException;
	public void createM_Aux_In_Process_Start_Time(XsDateTime input) throws OMRuntimeException;
	public XsDateTime getM_Aux_In_Process_Start_Time() throws OMRuntimeException;
	public void setM_Manual_Underwriting_To_Ready_To_Close_Days(XsDecimal input) throws OMRuntimeException;
	public void createM_Manual_Underwriting_To_Ready_To_Close_Days(XsDecimal input) throws OMRuntimeException;
	public XsDecimal getM_Manual_Underwriting_To_Ready_To_Close_Days() throws OMRuntimeException;
	public void setM_Aux_Manual_Underwriting_Start_Time(XsDateTime input) throws OMRuntimeException;
	public void createM_Aux_Manual_Underwriting_Start_Time(XsDateTime input) throws OMRuntimeException;
	public XsDateTime getM_Aux_Manual_Underwriting_Start_Time() throws OMRuntimeException;
	public void setM_Aux_Ready_For_Closing_Start_Time(XsDateTime input) throws OMRuntimeException;
	public void createM_Aux_Ready_For_Closing_Start_Time(XsDateTime input) throws OMRuntimeException;
	public XsDateTime getM_Aux_Ready_For_Closing_Start_Time() throws OMRuntimeException;
	public void setM_Ready_To_Close_To_Closed_Duration_Days(XsDecimal input) throws OMRuntimeException;
	public void createM_Ready_To_Close_To_Closed_Duration_Days(XsDecimal input) throws OMRuntimeException;
	public XsDecimal getM_Ready_To_Close_To_Closed_Duration_Days() throws OMRuntimeException;
	public void setM_Application_To_Ready_To_Close_Duration_Days(XsDecimal input) throws OMRuntimeException;
	public void createM_Application_To_Ready_To_Close_Duration_Days(XsDecimal input) throws OMRuntimeException;
	public XsDecimal getM_Application_To_Ready_To_Close_Duration_Days() throws OMRuntimeException;
	public void setM_Upload_To_Ready_To_Close_Duration_Days(XsDecimal input) throws OMRuntimeException;
	public void createM_Upload_To_Ready_To_Close_Duration_Days(XsDecimal input) throws OMRuntimeException;
	public XsDecimal getM_Upload_To_Ready_To_Close_Duration_Days() throws OMRuntimeException;
	public void setM_Upload_To_Funded_Duration_Days(XsDecimal input) throws OMRuntimeException;
	public void createM_Upload_To_Funded_Duration_Days(XsDecimal input) throws OMRuntimeException;
	public XsDecimal getM_Upload_To_Funded_Duration_Days() throws OMRuntimeException;
	public void setM_Application_To_Funded_Duration_Days(XsDecimal input) throws OMRuntimeException;
	public void createM_Application_To_Funded_Duration_Days(XsDecimal input) throws OMRuntimeException;
	public XsDecimal getM_Application_To_Funded_Duration_Days() throws OMRuntimeException;
	/**
	 * The Aux Complete and Completed Time metrics follow the same trio pattern as the start times;
	 * the slight difference in their names must be matched exactly when calling them.
	 */
	public void setM_Aux_Underwriting_Complete_Time(XsDateTime input) throws OMRuntimeException;
	public void createM_Aux_Underwriting_Complete_Time(XsDateTime input) throws OMRuntimeException;
	public XsDateTime getM_Aux_Underwriting_Complete_Time() throws OMRuntimeException;
	public void setM_Aux_Processor_Validator_Complete_Time(XsDateTime input) throws OMRuntimeException;
	public void createM_Aux_Processor_Validator_Complete_Time(XsDateTime input) throws OMRuntimeException;
	public XsDateTime getM_Aux_Processor_Validator_Complete_Time() throws OMRuntimeException;
	public void setM_Aux_Automated_Loan_Setup_Completed_Time(XsDateTime input) throws OMRuntimeException;
	public void createM_Aux_Automated_Loan_Setup_Completed_Time(XsDateTime input) throws OMRuntimeException;
	public XsDateTime getM_Aux_Automated_Loan_Setup_Completed_Time() throws OMRuntimeException;
	public void setM_Aux_Ready_For_Funding_Start_Time(XsDateTime input) throws OMRuntimeException;
	public void createM_Aux_Ready_For_Funding_Start_Time(XsDateTime input) throws OMRuntimeException;
	public XsDateTime getM_Aux_Ready_For_Funding_Start_Time() throws OMRuntimeException;
	public void setM_Aux_Ready_For_Post_Closing_Start_Time(XsDateTime input) throws OMRuntimeException;
	public void createM_Aux_Ready_For_Post_Closing_Start_Time(XsDateTime input) throws OMRuntimeException;
	public XsDateTime getM_Aux_Ready_For_Post_Closing_Start_Time() throws OMRuntimeException;
	public void setM_Aux_Ready_For_Shipping_Start_Time(XsDateTime input) throws OMRuntimeException;
	public void createM_Aux_Ready_For_Shipping_Start_Time(XsDateTime input) throws OMRuntimeException;
	public XsDateTime getM_Aux_Ready_For_Shipping_Start_Time() throws OMRuntimeException;
	/**
	 * The fireMapMap methods differ only in their numeric suffix, which is not in ascending order
	 * here; each takes a list of SituationReference and returns void, so a map's effect shows only
	 * through the accessors or a thrown OMRuntimeException.
	 */
	public void fireMapMap_53(List <SituationReference> references) throws OMRuntimeException;
	public void fireMapMap_54(List <SituationReference> references) throws OMRuntimeException;
	public void fireMapMap_62(List <SituationReference> references) throws OMRuntimeException;
	public void fireMapMap_57(List <SituationReference> references) throws OMRuntimeException;
	public void fireMapMap_55(List <SituationReference> references) throws OMRuntimeException;
	public void fireMapMap_30(List <SituationReference> references) throws OMRuntimeException;
	public void fireMapMap_56(List <SituationReference> references) throws OMRuntimeException;
	public void fireMapMap_40(List <SituationReference> references) throws OMRuntimeException;
	public void fireMapMap_32(List <SituationReference> references) throws OMRuntimeException;
	public void fireMapMap_36(List <SituationReference> references) throws OMRuntimeException;
	public void fireMapMap_45(List <SituationReference> references) throws OMRuntimeException;
	public void fireMapMap_49(List <SituationReference> references) throws OMRuntimeException;
	public void fireMapMap_51(List <SituationReference> references) throws OMRuntimeException;
	public void fireMapMap_73(List <SituationReference> references) throws OMRuntimeException;
	public void fireMapMap_74(List <SituationReference> references) throws OMRuntimeException;
	public void fireMapMap_75(List <SituationReference> references) throws OMRuntimeException;
	public void fireMapMap_76(List <SituationReference> references) throws OMRuntimeException;
	public void fireMapMap_77(List <SituationReference> references) throws OMRuntimeException;
	public void fireMapMap_78(List <SituationReference> references) throws OMRuntimeException;
	public void fireMapMap_79(List <SituationReference> references) throws OMRuntimeException;
	public void fireMapMap_80(List <SituationReference> references) throws OMRuntimeException;
	public void fireMapMap_81(List <SituationReference> references) throws OMRuntimeException;
	public void fireMapMap_52(List <SituationReference> references) throws OMRuntimeException;
	public void fireMapMap_58(List <SituationReference> references) throws OMRuntimeException;
	public void fireMapMap_59(List <SituationReference> references) throws OMRuntimeException;
	public void fireMapMap_37(List <SituationReference> references) throws OMRuntimeException;
	public void fireMapMap_33(List <SituationReference> references) throws OMRuntimeException;
	public void fireMapMap_41(List <SituationReference> references) throws OMRuntimeException;
	public void fireMapMap_34(List <SituationReference> references) throws OMRuntimeException;
	public void fireMapMap_42(List <SituationReference> references) throws OMRuntimeException;
	public void fireMapMap_38(List <SituationReference> references) throws OMRuntimeException;
	public void fireMapMap_91(List <SituationReference> references) throws OMRuntimeException;
	public void fireMapMap_43(List <SituationReference> references) throws OMRuntimeException;
	public void fireMapMap_93(List <SituationReference> references) throws OMRuntimeException;
	public void fireMapMap_94(List <SituationReference> references) throws OMRuntimeException;
	public void fireMapMap_46(List <SituationReference> references) throws OMRuntimeException;
	public void fireMapMap_47(List <SituationReference> references) throws OMRuntimeException;
	public void fireMapMap_39(List <SituationReference> references) throws OMRuntimeException;
	public void fireMapMap_35(List <SituationReference> references) throws OMRuntimeException;
	public void fireMapMap_31(List <SituationReference> references) throws OMRuntimeException;
	public void fireMapMap_44(List <SituationReference> references) throws OMRuntimeException;
	public void fireMapMap_48(List <SituationReference> references) throws OMRuntimeException;
	public void fireMapMap_50(List <SituationReference> references) throws OMRuntimeException;
	/**
	 * Each trigger takes two separate SituationReference lists, one named for triggering and one
	 * for terminating, and returns an XsBoolean; the fully qualified return type names the same
	 * class as the imported XsBoolean.
	 */
	public com.ibm.wbimonitor.xml.server.gen.exp.XsBoolean triggerT_Loan_Setup_Start(List <SituationReference> triggerReferences, List <SituationReference> terminateReferences) throws OMRuntimeException;
	/**
	 * Eight triggers have last-evaluation accessors in the same set, create and get pattern as the
	 * metrics, giving a stored XsBoolean per trigger that an implementation can read on a later
	 * call.
	 */
	public void setLastEvaluationT_Loan_Setup_Start(XsBoolean value) throws OMRuntimeException;
	public void createLastEvaluationT_Loan_Setup_Start(XsBoolean value) throws OMRuntimeException;
	public XsBoolean getLastEvaluationT_Loan_Setup_Start() throws OMRuntimeException;
	public com.ibm.wbimonitor.xml.server.gen.exp.XsBoolean triggerT_Closing_Start(List <SituationReference> triggerReferences, List <SituationReference> terminateReferences) throws OMRuntimeException;
	public void setLastEvaluationT_Closing_Start(XsBoolean value) throws OMRuntimeException;
	public void createLastEvaluationT_Closing_Start(XsBoolean value) throws OMRuntimeException;
	public XsBoolean getLastEvaluationT_Closing_Start() throws OMRuntimeException;
	public com.ibm.wbimonitor.xml.server.gen.exp.XsBoolean triggerT_Lending_Process_Duration_Recorded(List <SituationReference> triggerReferences, List <SituationReference> terminateReferences) throws OMRuntimeException;
	public void setLastEvaluationT_Lending_Process_Duration_Recorded(XsBoolean value) throws OMRuntimeException;
	public void createLastEvaluationT_Lending_Process_Duration_Recorded(XsBoolean value) throws OMRuntimeException;
	public XsBoolean getLastEvaluationT_Lending_Process_Duration_Recorded() throws OMRuntimeException;
	public com.ibm.wbimonitor.xml.server.gen.exp.XsBoolean triggerT_Processor_Validator_Underwriting_Start(List <SituationReference> triggerReferences, List <SituationReference> terminateReferences) throws OMRuntimeException;
	public void setLastEvaluationT_Processor_Validator_Underwriting_Start(XsBoolean value) throws OMRuntimeException;
	public void createLastEvaluationT_Processor_Validator_Underwriting_Start(XsBoolean value) throws OMRuntimeException;
	public XsBoolean getLastEvaluationT_Processor_Validator_Underwriting_Start() throws OMRuntimeException;
	public com.ibm.wbimonitor.xml.server.gen.exp.XsBoolean triggerT_Funding_Start(List <SituationReference> triggerReferences, List <SituationReference> terminateReferences) throws OMRuntimeException;
	public void setLastEvaluationT_Funding_Start(XsBoolean value) throws OMRuntimeException;
	public void createLastEvaluationT_Funding_Start(XsBoolean value) throws OMRuntimeException;
	public XsBoolean getLastEvaluationT_Funding_Start() throws OMRuntimeException;
	public com.ibm.wbimonitor.xml.server.gen.exp.XsBoolean triggerT_Post_Closing_Start(List <SituationReference> triggerReferences, List <SituationReference> terminateReferences) throws OMRuntimeException;
	public void setLastEvaluationT_Post_Closing_Start(XsBoolean value) throws OMRuntimeException;
	public void createLastEvaluationT_Post_Closing_Start(XsBoolean value) throws OMRuntimeException;
	public XsBoolean getLastEvaluationT_Post_Closing_Start() throws OMRuntimeException;
	public com.ibm.wbimonitor.xml.server.gen.exp.XsBoolean triggerT_Shipping_Start(List <SituationReference> triggerReferences, List <SituationReference> terminateReferences) throws OMRuntimeException;
	public void setLastEvaluationT_Shipping_Start(XsBoolean value) throws OMRuntimeException;
	public void createLastEvaluationT_Shipping_Start(XsBoolean value) throws OMRuntimeException;
	public XsBoolean getLastEvaluationT_Shipping_Start() throws OMRuntimeException;
	public com.ibm.wbimonitor.xml.server.gen.exp.XsBoolean triggerT_Lending_Process_Start(List <SituationReference> triggerReferences, List <SituationReference> terminateReferences) throws OMRuntimeException;
	public void setLastEvaluationT_Lending_Process_Start(XsBoolean value) throws OMRuntimeException;
	public void createLastEvaluationT_Lending_Process_Start(XsBoolean value) throws OMRuntimeException;
	public XsBoolean getLastEvaluationT_Lending_Process_Start() throws OMRuntimeException;
	/**
	 * These three Calculate triggers have no last-evaluation accessors, so this interface exposes
	 * no stored prior result for them; giving one such storage means adding the set, create and
	 * get trio here and in every implementation.
	 */
	public com.ibm.wbimonitor.xml.server.gen.exp.XsBoolean triggerT_Calculate_Ready_For_Closing(List <SituationReference> triggerReferences, List <SituationReference> terminateReferences) throws OMRuntimeException;
	public com.ibm.wbimonitor.xml.server.gen.exp.XsBoolean triggerT_Calculate_Upload_To_Ready_To_Close(List <SituationReference> triggerReferences, List <SituationReference> terminateReferences) throws OMRuntimeException;
	public com.ibm.wbimonitor.xml.server.gen.exp.XsBoolean triggerT_Calculate_Application_To_Ready_To_Close(List <SituationReference> triggerReferences, List <SituationReference> terminateReferences) throws OMRuntimeException;		
	/**
	 * Returns a raw java.util.Collection with no element type, so callers must cast each element
	 * and the compiler cannot check those casts.
	 */
	public java.util.Collection getAllNonTerminatedChildren() throws OMRuntimeException;
	/**
	 * Takes no argument, while setIsReadyForDeletion below takes an explicit XsBoolean; the
	 * signatures alone do not tie the two methods together.
	 */
	public void setIsReadyForDeletionWrapperToTrue() throws OMRuntimeException;
	public com.ibm.wbimonitor.xml.server.gen.exp.XsBoolean getIsReadyForDeletion() throws OMRuntimeException;
	public void setIsReadyForDeletion(com.ibm.wbimonitor.xml.server.gen.exp.XsBoolean value) throws OMRuntimeException;
	/**
	 * Termination time has both a getter and a setter here, while creation time below has only a
	 * getter, so this interface gives callers no way to change the creation time.
	 */
	public com.ibm.wbimonitor.xml.server.gen.exp.XsDateTime getTerminationTime() throws OMRuntimeException;
	public void setTerminationTime(com.ibm.wbimonitor.xml.server.gen.exp.XsDateTime value) throws OMRuntimeException;
	public com.ibm.wbimonitor.xml.server.gen.exp.XsDateTime getCreationTime() throws OMRuntimeException;
	/**
	 * Returns XsInteger, named in full because it is not imported above, while
	 * getPersistentInstanceID returns a primitive long; the two identifiers have different types
	 * and cannot be swapped for one another.
	 */
	public com.ibm.wbimonitor.xml.server.gen.exp.XsInteger getContextInstanceID() throws OMRuntimeException;
	/**
	 * The only method here that declares no OMRuntimeException, and its primitive long return type
	 * means it can never return null.
	 */
	public long getPersistentInstanceID();

}
