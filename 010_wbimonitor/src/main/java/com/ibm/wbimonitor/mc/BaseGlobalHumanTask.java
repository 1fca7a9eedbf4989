/*
 * Declares everything a class must implement to act as one monitoring context instance of a
 * human-task model, on top of what BaseMonitoringContextInterface already requires. It covers
 * inbound event handlers, typed metric accessors, counters, stopwatches, map firing methods,
 * trigger evaluators, and lifecycle and identity accessors. Handlers take an EventWrapper. Map
 * firing methods take one SituationReference list, and trigger methods take an in-list and an
 * out-list and return an XsBoolean. Metric values pass through the Xs wrapper types rather than
 * Java primitives, and every method except getPersistentInstanceID declares OMRuntimeException.
 * The string constants are the only values this declaration fixes; the order of calls among the
 * members is set by implementers and callers.
 */
package com.ibm.wbimonitor.mc;

import com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
import com.ibm.wbimonitor.observationmgr.runtime.EventWrapper;
import com.ibm.wbimonitor.observationmgr.runtime.modellogic.BaseMonitoringContextInterface;
import com.ibm.wbimonitor.observationmgr.runtime.modellogic.SituationReference;
import com.ibm.wbimonitor.xml.server.gen.exp.XsBoolean;
import com.ibm.wbimonitor.xml.server.gen.exp.XsDateTime;
import com.ibm.wbimonitor.xml.server.gen.exp.XsString;

import java.util.Collection;
import java.util.List;

/**
 * Every member below is an abstract interface method, so any implementing class must supply all of
 * them plus those inherited from BaseMonitoringContextInterface. Adding a method here stops every
 * existing implementation from compiling until it is added there too.
 */
public interface BaseGlobalHumanTask extends BaseMonitoringContextInterface
{
    /**
     * Interface fields, this one and the three below, are implicitly public, static and final.
     * Because their initializers are compile-time constant expressions, their text is copied into
     * each class that reads them, so a change to SCHEMA, TABLENAME or DCL_TABLENAME reaches only
     * readers that are recompiled. TABLENAME and DCL_TABLENAME are each folded by the compiler
     * from two literals into one, with no separator added. Both use the same suffix literal, so
     * editing one suffix alone leaves the two table names with different suffixes.
     */
    public static final String COPYRIGHT = "Licensed Material - Property of Example Vendor " +
            "5724-M24 (c) Copyright Example Vendor 2005, 2007. All rights reserved.  US Government Users Restricted Rights - " +
                    "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

    // Schema name of the monitoring model
    public static final java.lang.String SCHEMA = "GLOBALHTMM";
    
    // Name of the monitoring context instance table
    public static final java.lang.String TABLENAME = "MCT_GLOBLHMNTSK" + "_20070618095438";
	
	// Name of the DCL table of the monitoring context
	public static final java.lang.String DCL_TABLENAME = "DCL_GLOBLHMNTSK" + "_20070618095438";
	
	/**
	 * Takes the same EventWrapper type as the handlers below but is declared apart from them. It
	 * returns nothing, so its only outcomes are changes made by the implementation and a possible
	 * OMRuntimeException.
	 */
	public void complete(EventWrapper eventWrapperEvent) throws OMRuntimeException;

	/**
	 * The only event-taking method here that returns a value. What the int means is set by the
	 * implementing class, so check that class before branching on the result.
	 */
	public int updateMonitoringContext(EventWrapper eventWrapperEvent)  throws OMRuntimeException;
	
    // Inbound event handlers of the monitoring context
    public void onIE_InlineTask_Schema_SKIPPED(EventWrapper eventWrapperEvent) throws OMRuntimeException;

    /**
     * The InlineTask_Schema handlers run from SKIPPED just above through EXPIRED, one method per
     * event kind, 18 in all. Each receives the whole EventWrapper and returns void, so its only
     * outcomes are side effects on the implementing object or a thrown OMRuntimeException.
     */
    public void onIE_InlineTask_Schema_FAILED(EventWrapper eventWrapperEvent) throws OMRuntimeException;

    public void onIE_InlineTask_Schema_TERMINATED(EventWrapper eventWrapperEvent) throws OMRuntimeException;

    /**
     * Both schemas declare CREATED, EXIT, FAILED, TERMINATED, EXPIRED, ASSIGNED, DEASSIGNED,
     * OUTPUTSET, FAULTSET and the four WI_ work-item kinds. A change made to one schema's handler
     * for any of these has a same-named counterpart in the other set to consider.
     */
    public void onIE_InlineTask_Schema_CREATED(EventWrapper eventWrapperEvent) throws OMRuntimeException;

    public void onIE_InlineTask_Schema_WI_REFRESHED(EventWrapper eventWrapperEvent) throws OMRuntimeException;

    /**
     * SKIPPED, FRETRIED, ESCALATED, FCOMPLETED and STOPPED have handlers only for the inline
     * schema. The HumanTask set below declares no method with these event names.
     */
    public void onIE_InlineTask_Schema_FRETRIED(EventWrapper eventWrapperEvent) throws OMRuntimeException;

    public void onIE_InlineTask_Schema_OUTPUTSET(EventWrapper eventWrapperEvent) throws OMRuntimeException;

    public void onIE_InlineTask_Schema_DEASSIGNED(EventWrapper eventWrapperEvent) throws OMRuntimeException;

    public void onIE_InlineTask_Schema_WI_CREATED(EventWrapper eventWrapperEvent) throws OMRuntimeException;

    public void onIE_InlineTask_Schema_EXIT(EventWrapper eventWrapperEvent) throws OMRuntimeException;

    public void onIE_InlineTask_Schema_ESCALATED(EventWrapper eventWrapperEvent) throws OMRuntimeException;

    public void onIE_InlineTask_Schema_WI_DELETED(EventWrapper eventWrapperEvent) throws OMRuntimeException;

    public void onIE_InlineTask_Schema_FAULTSET(EventWrapper eventWrapperEvent) throws OMRuntimeException;

    public void onIE_InlineTask_Schema_ASSIGNED(EventWrapper eventWrapperEvent) throws OMRuntimeException;

    public void onIE_InlineTask_Schema_FCOMPLETED(EventWrapper eventWrapperEvent) throws OMRuntimeException;

    public void onIE_InlineTask_Schema_STOPPED(EventWrapper eventWrapperEvent) throws OMRuntimeException;

    public void onIE_InlineTask_Schema_WI_TRANSFERRED(EventWrapper eventWrapperEvent) throws OMRuntimeException;

    public void onIE_InlineTask_Schema_EXPIRED(EventWrapper eventWrapperEvent) throws OMRuntimeException;

    /**
     * The HumanTask_Schema handlers run from here through WI_DELETED, 22 methods, followed by five
     * Escalation variants. Like the inline set, each is void and takes only the EventWrapper.
     */
    public void onIE_HumanTask_Schema_DEASSIGNED(EventWrapper eventWrapperEvent) throws OMRuntimeException;

    /**
     * ENTRY is declared only for the HumanTask schema and its Escalation variant; the inline set
     * has EXIT but no ENTRY.
     */
    public void onIE_HumanTask_Schema_ENTRY(EventWrapper eventWrapperEvent) throws OMRuntimeException;

    public void onIE_HumanTask_Schema_RESUMED(EventWrapper eventWrapperEvent) throws OMRuntimeException;

    public void onIE_HumanTask_Schema_WAITFORSUBTASK(EventWrapper eventWrapperEvent) throws OMRuntimeException;

    public void onIE_HumanTask_Schema_ASSIGNED(EventWrapper eventWrapperEvent) throws OMRuntimeException;

    public void onIE_HumanTask_Schema_EXIT(EventWrapper eventWrapperEvent) throws OMRuntimeException;

    public void onIE_HumanTask_Schema_COMPLETEDFOLLOW(EventWrapper eventWrapperEvent) throws OMRuntimeException;

    public void onIE_HumanTask_Schema_CREATED(EventWrapper eventWrapperEvent) throws OMRuntimeException;

    public void onIE_HumanTask_Schema_RESTARTED(EventWrapper eventWrapperEvent) throws OMRuntimeException;

    public void onIE_HumanTask_Schema_EXPIRED(EventWrapper eventWrapperEvent) throws OMRuntimeException;

    public void onIE_HumanTask_Schema_FAILED(EventWrapper eventWrapperEvent) throws OMRuntimeException;

    public void onIE_HumanTask_Schema_DELETED(EventWrapper eventWrapperEvent) throws OMRuntimeException;

    public void onIE_HumanTask_Schema_SUSPENDED(EventWrapper eventWrapperEvent) throws OMRuntimeException;

    public void onIE_HumanTask_Schema_SUBTASKSCOMPLETED(EventWrapper eventWrapperEvent) throws OMRuntimeException;

    public void onIE_HumanTask_Schema_TERMINATED(EventWrapper eventWrapperEvent) throws OMRuntimeException;

    public void onIE_HumanTask_Schema_OUTPUTSET(EventWrapper eventWrapperEvent) throws OMRuntimeException;

    public void onIE_HumanTask_Schema_WI_REFRESHED(EventWrapper eventWrapperEvent) throws OMRuntimeException;

    public void onIE_HumanTask_Schema_UPDATED(EventWrapper eventWrapperEvent) throws OMRuntimeException;

    public void onIE_HumanTask_Schema_WI_CREATED(EventWrapper eventWrapperEvent) throws OMRuntimeException;

    public void onIE_HumanTask_Schema_WI_TRANSFERRED(EventWrapper eventWrapperEvent) throws OMRuntimeException;

    public void onIE_HumanTask_Schema_FAULTSET(EventWrapper eventWrapperEvent) throws OMRuntimeException;

    public void onIE_HumanTask_Schema_WI_DELETED(EventWrapper eventWrapperEvent) throws OMRuntimeException;

    /**
     * The Escalation handlers reuse four work-item kinds and ENTRY under their own name prefix.
     * They are separate methods from the plain WI_ and ENTRY handlers, so an implementation must
     * provide both forms.
     */
    public void onIE_HumanTask_Schema_Escalation_WI_DELETED(EventWrapper eventWrapperEvent) throws OMRuntimeException;

    public void onIE_HumanTask_Schema_Escalation_WI_CREATED(EventWrapper eventWrapperEvent) throws OMRuntimeException;

    public void onIE_HumanTask_Schema_Escalation_WI_TRANSFERRED(EventWrapper eventWrapperEvent) throws OMRuntimeException;

    public void onIE_HumanTask_Schema_Escalation_WI_REFRESHED(EventWrapper eventWrapperEvent) throws OMRuntimeException;

    public void onIE_HumanTask_Schema_Escalation_ENTRY(EventWrapper eventWrapperEvent) throws OMRuntimeException;
	
	// Metric accessor and manipulation methods
	public com.ibm.wbimonitor.xml.server.gen.exp.XsInteger getC_Transfer_Counter()  throws OMRuntimeException;

	/**
	 * Each counter has six operations: get, set, create, increment, decrement and reset.
	 * Increment, decrement and reset take no argument, so the step size and the value reset to
	 * cannot be chosen by the caller through this interface.
	 */
	public void setC_Transfer_Counter(com.ibm.wbimonitor.xml.server.gen.exp.XsInteger value)  throws OMRuntimeException;

	/**
	 * The create and set methods take the same XsInteger parameter but are separate methods. Which
	 * one fits a given call depends on the implementation, so check it before replacing one with
	 * the other.
	 */
	public void createC_Transfer_Counter(com.ibm.wbimonitor.xml.server.gen.exp.XsInteger value)  throws OMRuntimeException;

	public void decrementC_Transfer_Counter()  throws OMRuntimeException;
	
	public void incrementC_Transfer_Counter()  throws OMRuntimeException;
	
	public void resetC_Transfer_Counter()  throws OMRuntimeException;	

	/**
	 * The escalation counter has the same six-operation shape as the transfer counter. The two
	 * counters share no method here, so each must be read and changed through its own accessors.
	 */
	public com.ibm.wbimonitor.xml.server.gen.exp.XsInteger getC_Escalation_Counter()  throws OMRuntimeException;

	public void setC_Escalation_Counter(com.ibm.wbimonitor.xml.server.gen.exp.XsInteger value)  throws OMRuntimeException;

	public void createC_Escalation_Counter(com.ibm.wbimonitor.xml.server.gen.exp.XsInteger value)  throws OMRuntimeException;

	public void decrementC_Escalation_Counter()  throws OMRuntimeException;
	
	public void incrementC_Escalation_Counter()  throws OMRuntimeException;
	
	public void resetC_Escalation_Counter()  throws OMRuntimeException;	

	/**
	 * Each stopwatch groups an accumulated XsDuration, a last-started XsDateTime, its own
	 * XsDuration, and start, stop and reset. Start, stop and reset take no arguments, so a caller
	 * cannot pass in the instant at which timing starts or stops.
	 */
	public com.ibm.wbimonitor.xml.server.gen.exp.XsDuration getAccumulatedSW_Task_Lifetime()  throws OMRuntimeException;

	/**
	 * XsInteger and XsDuration appear with their full package names because only XsBoolean,
	 * XsDateTime and XsString are imported. Imports for the other two would let these declarations
	 * use the short names, with no change in meaning.
	 */
	public void setAccumulatedSW_Task_Lifetime(com.ibm.wbimonitor.xml.server.gen.exp.XsDuration value)  throws OMRuntimeException;

	public void createAccumulatedSW_Task_Lifetime(com.ibm.wbimonitor.xml.server.gen.exp.XsDuration value)  throws OMRuntimeException;
	
	public com.ibm.wbimonitor.xml.server.gen.exp.XsDateTime getLastStartedSW_Task_Lifetime()  throws OMRuntimeException;

	public void setLastStartedSW_Task_Lifetime(com.ibm.wbimonitor.xml.server.gen.exp.XsDateTime value)  throws OMRuntimeException;

	public void createLastStartedSW_Task_Lifetime(com.ibm.wbimonitor.xml.server.gen.exp.XsDateTime value)  throws OMRuntimeException;
	
	public com.ibm.wbimonitor.xml.server.gen.exp.XsDuration getSW_Task_Lifetime()  throws OMRuntimeException;

	public void setSW_Task_Lifetime(com.ibm.wbimonitor.xml.server.gen.exp.XsDuration value)  throws OMRuntimeException;

	public void createSW_Task_Lifetime(com.ibm.wbimonitor.xml.server.gen.exp.XsDuration value)  throws OMRuntimeException;

	/**
	 * Task_Lifetime has no counter accessors, unlike Work_Duration and Queue_Time. It has nine
	 * value accessors plus start, stop and reset, so code written against the other two
	 * stopwatches does not carry over unchanged.
	 */
	public void startSW_Task_Lifetime()  throws OMRuntimeException;
	
	public void stopSW_Task_Lifetime()  throws OMRuntimeException;
	
	public void resetSW_Task_Lifetime()  throws OMRuntimeException;		

	/**
	 * Work_Duration adds getCounter, setCounter and createCounter with XsInteger values. With the
	 * accumulated, last-started and total accessors that gives twelve value accessors, plus start,
	 * stop and reset, fifteen members in all.
	 */
	public com.ibm.wbimonitor.xml.server.gen.exp.XsDuration getAccumulatedSW_Work_Duration()  throws OMRuntimeException;

	public void setAccumulatedSW_Work_Duration(com.ibm.wbimonitor.xml.server.gen.exp.XsDuration value)  throws OMRuntimeException;

	public void createAccumulatedSW_Work_Duration(com.ibm.wbimonitor.xml.server.gen.exp.XsDuration value)  throws OMRuntimeException;
	
	public com.ibm.wbimonitor.xml.server.gen.exp.XsDateTime getLastStartedSW_Work_Duration()  throws OMRuntimeException;

	public void setLastStartedSW_Work_Duration(com.ibm.wbimonitor.xml.server.gen.exp.XsDateTime value)  throws OMRuntimeException;

	public void createLastStartedSW_Work_Duration(com.ibm.wbimonitor.xml.server.gen.exp.XsDateTime value)  throws OMRuntimeException;

	/**
	 * The counter inside a stopwatch is typed XsInteger, while the two time values beside it are
	 * XsDuration and XsDateTime. A value from one of these accessors cannot be passed to another
	 * without conversion.
	 */
	public com.ibm.wbimonitor.xml.server.gen.exp.XsInteger getCounterSW_Work_Duration()  throws OMRuntimeException;

	public void setCounterSW_Work_Duration(com.ibm.wbimonitor.xml.server.gen.exp.XsInteger value)  throws OMRuntimeException;

	public void createCounterSW_Work_Duration(com.ibm.wbimonitor.xml.server.gen.exp.XsInteger value)  throws OMRuntimeException;
	
	public com.ibm.wbimonitor.xml.server.gen.exp.XsDuration getSW_Work_Duration()  throws OMRuntimeException;

	public void setSW_Work_Duration(com.ibm.wbimonitor.xml.server.gen.exp.XsDuration value)  throws OMRuntimeException;

	public void createSW_Work_Duration(com.ibm.wbimonitor.xml.server.gen.exp.XsDuration value)  throws OMRuntimeException;

	public void startSW_Work_Duration()  throws OMRuntimeException;
	
	public void stopSW_Work_Duration()  throws OMRuntimeException;
	
	public void resetSW_Work_Duration()  throws OMRuntimeException;		

	/**
	 * Queue_Time declares the same fifteen members as Work_Duration under its own names. Changes
	 * to one stopwatch's shape can be made side by side in the other.
	 */
	public com.ibm.wbimonitor.xml.server.gen.exp.XsDuration getAccumulatedSW_Queue_Time()  throws OMRuntimeException;

	public void setAccumulatedSW_Queue_Time(com.ibm.wbimonitor.xml.server.gen.exp.XsDuration value)  throws OMRuntimeException;

	public void createAccumulatedSW_Queue_Time(com.ibm.wbimonitor.xml.server.gen.exp.XsDuration value)  throws OMRuntimeException;
	
	public com.ibm.wbimonitor.xml.server.gen.exp.XsDateTime getLastStartedSW_Queue_Time()  throws OMRuntimeException;

	public void setLastStartedSW_Queue_Time(com.ibm.wbimonitor.xml.server.gen.exp.XsDateTime value)  throws OMRuntimeException;

	public void createLastStartedSW_Queue_Time(com.ibm.wbimonitor.xml.server.gen.exp.XsDateTime value)  throws OMRuntimeException;

	public com.ibm.wbimonitor.xml.server.gen.exp.XsInteger getCounterSW_Queue_Time()  throws OMRuntimeException;

	public void setCounterSW_Queue_Time(com.ibm.wbimonitor.xml.server.gen.exp.XsInteger value)  throws OMRuntimeException;

	public void createCounterSW_Queue_Time(com.ibm.wbimonitor.xml.server.gen.exp.XsInteger value)  throws OMRuntimeException;
	
	public com.ibm.wbimonitor.xml.server.gen.exp.XsDuration getSW_Queue_Time()  throws OMRuntimeException;

	public void setSW_Queue_Time(com.ibm.wbimonitor.xml.server.gen.exp.XsDuration value)  throws OMRuntimeException;

	public void createSW_Queue_Time(com.ibm.wbimonitor.xml.server.gen.exp.XsDuration value)  throws OMRuntimeException;

	public void startSW_Queue_Time()  throws OMRuntimeException;
	
	public void stopSW_Queue_Time()  throws OMRuntimeException;
	
	public void resetSW_Queue_Time()  throws OMRuntimeException;		

	/**
	 * Plain metrics are declared set, create, get in that order, while counters and stopwatches
	 * list get first. They have no reset, increment or start, so through this interface they
	 * change only by set or create.
	 */
	public void setM_Task_Name(XsString value)  throws OMRuntimeException;

	public void createM_Task_Name(XsString value) throws OMRuntimeException ;

	public XsString getM_Task_Name() throws OMRuntimeException ;	

	public void setM_Task_Owner(XsString value)  throws OMRuntimeException;

	public void createM_Task_Owner(XsString value) throws OMRuntimeException ;

	public XsString getM_Task_Owner() throws OMRuntimeException ;	

	public void setM_Task_Status(XsString value)  throws OMRuntimeException;

	public void createM_Task_Status(XsString value) throws OMRuntimeException ;

	public XsString getM_Task_Status() throws OMRuntimeException ;	

	public void setM_Task_Type(XsString value)  throws OMRuntimeException;

	public void createM_Task_Type(XsString value) throws OMRuntimeException ;

	public XsString getM_Task_Type() throws OMRuntimeException ;	

	/**
	 * Points in time such as creation, completion and claim time are XsDateTime, whereas stopwatch
	 * totals are XsDuration. Deriving a duration from two of these times needs arithmetic outside
	 * these accessors.
	 */
	public void setM_Task_Creation_Time(XsDateTime value)  throws OMRuntimeException;

	public void createM_Task_Creation_Time(XsDateTime value) throws OMRuntimeException ;

	public XsDateTime getM_Task_Creation_Time() throws OMRuntimeException ;	

	public void setM_Task_Completion_Time(XsDateTime value)  throws OMRuntimeException;

	public void createM_Task_Completion_Time(XsDateTime value) throws OMRuntimeException ;

	public XsDateTime getM_Task_Completion_Time() throws OMRuntimeException ;	

	public void setM_Task_Description(XsString value)  throws OMRuntimeException;

	public void createM_Task_Description(XsString value) throws OMRuntimeException ;

	public XsString getM_Task_Description() throws OMRuntimeException ;	

	/**
	 * The flag metrics Is_Task_Expired, Suspended, Escalated and Waiting_For_Subtask use the
	 * XsBoolean wrapper, not Java's boolean. Callers read the flag through that type rather than
	 * testing it directly in a condition.
	 */
	public void setM_Is_Task_Expired(XsBoolean value)  throws OMRuntimeException;

	public void createM_Is_Task_Expired(XsBoolean value) throws OMRuntimeException ;

	public XsBoolean getM_Is_Task_Expired() throws OMRuntimeException ;	

	public void setM_Task_Claim_Time(XsDateTime value)  throws OMRuntimeException;

	public void createM_Task_Claim_Time(XsDateTime value) throws OMRuntimeException ;

	public XsDateTime getM_Task_Claim_Time() throws OMRuntimeException ;	

	/**
	 * Identifiers such as HumanTaskInstanceID, Parent_ID, Parent_Task_Instance_ID and
	 * FollowOn_Task_Instance_ID are all XsString. That differs from getContextInstanceID's
	 * XsInteger and getPersistentInstanceID's long, so these values cannot be compared with those
	 * numeric ids without conversion.
	 */
	public void setM_HumanTaskInstanceID(XsString value)  throws OMRuntimeException;

	public void createM_HumanTaskInstanceID(XsString value) throws OMRuntimeException ;

	public XsString getM_HumanTaskInstanceID() throws OMRuntimeException ;	

	public void setM_Parent_ID(XsString value)  throws OMRuntimeException;

	public void createM_Parent_ID(XsString value) throws OMRuntimeException ;

	public XsString getM_Parent_ID() throws OMRuntimeException ;	

	public void setM_Suspended(XsBoolean value)  throws OMRuntimeException;

	public void createM_Suspended(XsBoolean value) throws OMRuntimeException ;

	public XsBoolean getM_Suspended() throws OMRuntimeException ;	

	public void setM_Escalated(XsBoolean value)  throws OMRuntimeException;

	public void createM_Escalated(XsBoolean value) throws OMRuntimeException ;

	public XsBoolean getM_Escalated() throws OMRuntimeException ;	

	/**
	 * Valid_From is typed XsString, not XsDateTime, so any parsing or ordering of it as a time has
	 * to be done outside these accessors.
	 */
	public void setM_Valid_From(XsString value)  throws OMRuntimeException;

	public void createM_Valid_From(XsString value) throws OMRuntimeException ;

	public XsString getM_Valid_From() throws OMRuntimeException ;	

	public void setM_FollowOn_Task_Instance_ID(XsString value)  throws OMRuntimeException;

	public void createM_FollowOn_Task_Instance_ID(XsString value) throws OMRuntimeException ;

	public XsString getM_FollowOn_Task_Instance_ID() throws OMRuntimeException ;	

	/**
	 * Waiting_For_Subtask is a stored flag with its own set, create and get. The interface does
	 * not tie it to any handler or trigger; any link between them lives in the implementation.
	 */
	public void setM_Waiting_For_Subtask(XsBoolean value)  throws OMRuntimeException;

	public void createM_Waiting_For_Subtask(XsBoolean value) throws OMRuntimeException ;

	public XsBoolean getM_Waiting_For_Subtask() throws OMRuntimeException ;	

	public void setM_Parent_Task_Instance_ID(XsString value)  throws OMRuntimeException;

	public void createM_Parent_Task_Instance_ID(XsString value) throws OMRuntimeException ;

	public XsString getM_Parent_Task_Instance_ID() throws OMRuntimeException ;	

	public void setM_Template_Name(XsString value)  throws OMRuntimeException;

	public void createM_Template_Name(XsString value) throws OMRuntimeException ;

	/**
	 * Template_Name is the last plain metric and has the same three-method shape as the other
	 * XsString metrics above.
	 */
	public XsString getM_Template_Name() throws OMRuntimeException ;	
	
	// Map firing methods

  public void fireMapMap_2(List<SituationReference> pairEntries) throws OMRuntimeException;

  /**
   * The fire methods cover indices 0 through 43 and 46 through 60, which is 44 + 15 = 59 methods.
   * Code that builds a fire method's name from an index must keep to those values.
   */
  public void fireMapMap_3(List<SituationReference> pairEntries) throws OMRuntimeException;

  public void fireMapMap_4(List<SituationReference> pairEntries) throws OMRuntimeException;

  public void fireMapMap_5(List<SituationReference> pairEntries) throws OMRuntimeException;

  public void fireMapMap_6(List<SituationReference> pairEntries) throws OMRuntimeException;

  public void fireMapMap_7(List<SituationReference> pairEntries) throws OMRuntimeException;

  public void fireMapMap_8(List<SituationReference> pairEntries) throws OMRuntimeException;

  public void fireMapMap_9(List<SituationReference> pairEntries) throws OMRuntimeException;

  public void fireMapMap_10(List<SituationReference> pairEntries) throws OMRuntimeException;

  public void fireMapMap_11(List<SituationReference> pairEntries) throws OMRuntimeException;

  public void fireMapMap_12(List<SituationReference> pairEntries) throws OMRuntimeException;

  public void fireMapMap_13(List<SituationReference> pairEntries) throws OMRuntimeException;

  public void fireMapMap_14(List<SituationReference> pairEntries) throws OMRuntimeException;

  public void fireMapMap_15(List<SituationReference> pairEntries) throws OMRuntimeException;

  public void fireMapMap_16(List<SituationReference> pairEntries) throws OMRuntimeException;

  public void fireMapMap_17(List<SituationReference> pairEntries) throws OMRuntimeException;

  public void fireMapMap_18(List<SituationReference> pairEntries) throws OMRuntimeException;

  public void fireMapMap_19(List<SituationReference> pairEntries) throws OMRuntimeException;

  public void fireMapMap_20(List<SituationReference> pairEntries) throws OMRuntimeException;

  public void fireMapMap_21(List<SituationReference> pairEntries) throws OMRuntimeException;

  public void fireMapMap_22(List<SituationReference> pairEntries) throws OMRuntimeException;

  public void fireMapMap_23(List<SituationReference> pairEntries) throws OMRuntimeException;

  public void fireMapMap_24(List<SituationReference> pairEntries) throws OMRuntimeException;

  public void fireMapMap_25(List<SituationReference> pairEntries) throws OMRuntimeException;

  public void fireMapMap_26(List<SituationReference> pairEntries) throws OMRuntimeException;

  public void fireMapMap_27(List<SituationReference> pairEntries) throws OMRuntimeException;

  public void fireMapMap_28(List<SituationReference> pairEntries) throws OMRuntimeException;

  public void fireMapMap_29(List<SituationReference> pairEntries) throws OMRuntimeException;

  /**
   * Every fire method takes one List of SituationReference named pairEntries and returns void.
   * Anything it produces reaches the caller only through side effects on the implementing object,
   * or on that list if the implementation changes it.
   */
  public void fireMapMap_30(List<SituationReference> pairEntries) throws OMRuntimeException;

  public void fireMapMap_31(List<SituationReference> pairEntries) throws OMRuntimeException;

  public void fireMapMap_32(List<SituationReference> pairEntries) throws OMRuntimeException;

  public void fireMapMap_33(List<SituationReference> pairEntries) throws OMRuntimeException;

  public void fireMapMap_34(List<SituationReference> pairEntries) throws OMRuntimeException;

  public void fireMapMap_35(List<SituationReference> pairEntries) throws OMRuntimeException;

  public void fireMapMap_36(List<SituationReference> pairEntries) throws OMRuntimeException;

  public void fireMapMap_37(List<SituationReference> pairEntries) throws OMRuntimeException;

  public void fireMapMap_38(List<SituationReference> pairEntries) throws OMRuntimeException;

  public void fireMapMap_39(List<SituationReference> pairEntries) throws OMRuntimeException;

  public void fireMapMap_40(List<SituationReference> pairEntries) throws OMRuntimeException;

  public void fireMapMap_41(List<SituationReference> pairEntries) throws OMRuntimeException;

  public void fireMapMap_42(List<SituationReference> pairEntries) throws OMRuntimeException;

  public void fireMapMap_43(List<SituationReference> pairEntries) throws OMRuntimeException;

  /**
   * Declaration order has no effect in an interface. Listing fireMapMap_0 after fireMapMap_43 does
   * not change how it is called or resolved.
   */
  public void fireMapMap_0(List<SituationReference> pairEntries) throws OMRuntimeException;

  public void fireMapMap_1(List<SituationReference> pairEntries) throws OMRuntimeException;

  public void fireMapMap_46(List<SituationReference> pairEntries) throws OMRuntimeException;

  public void fireMapMap_47(List<SituationReference> pairEntries) throws OMRuntimeException;

  public void fireMapMap_48(List<SituationReference> pairEntries) throws OMRuntimeException;

  public void fireMapMap_49(List<SituationReference> pairEntries) throws OMRuntimeException;

  public void fireMapMap_50(List<SituationReference> pairEntries) throws OMRuntimeException;

  public void fireMapMap_51(List<SituationReference> pairEntries) throws OMRuntimeException;

  public void fireMapMap_52(List<SituationReference> pairEntries) throws OMRuntimeException;

  public void fireMapMap_53(List<SituationReference> pairEntries) throws OMRuntimeException;

  public void fireMapMap_54(List<SituationReference> pairEntries) throws OMRuntimeException;

  public void fireMapMap_55(List<SituationReference> pairEntries) throws OMRuntimeException;

  public void fireMapMap_56(List<SituationReference> pairEntries) throws OMRuntimeException;

  public void fireMapMap_57(List<SituationReference> pairEntries) throws OMRuntimeException;

  public void fireMapMap_58(List<SituationReference> pairEntries) throws OMRuntimeException;

  public void fireMapMap_59(List<SituationReference> pairEntries) throws OMRuntimeException;

  public void fireMapMap_60(List<SituationReference> pairEntries) throws OMRuntimeException;	
	
	        
	// Trigger evaluation methods; some triggers also keep their last evaluation result
	public XsBoolean triggerT_Parent_Task_Instance_ID_Trigger(List<SituationReference> inSituations, List<SituationReference> outSituations) throws OMRuntimeException;

	/**
	 * Of the 32 trigger methods, 14 also have LastEvaluation set, create and get. For the inline
	 * schema these are Completion, Creation, Forced_Completion, Exit, Expired, Failed and
	 * Terminated; for the human schema they are Exit, Creation, Forwarded, Expired, Failed,
	 * Terminated and Completion. The other triggers offer only their returned XsBoolean.
	 */
	public XsBoolean triggerT_InlineTask_Schema_Completion_Trigger(List<SituationReference> inSituations, List<SituationReference> outSituations) throws OMRuntimeException;

	/**
	 * The stored last evaluation has the same XsBoolean type that the trigger returns. A returned
	 * result can therefore be passed straight to this setter or to createLastEvaluation without
	 * conversion.
	 */
	public void setLastEvaluationT_InlineTask_Schema_Completion_Trigger(XsBoolean value) throws OMRuntimeException;

	public void createLastEvaluationT_InlineTask_Schema_Completion_Trigger(XsBoolean value) throws OMRuntimeException;

	public XsBoolean getLastEvaluationT_InlineTask_Schema_Completion_Trigger() throws OMRuntimeException;

	public XsBoolean triggerT_InlineTask_Schema_Creation_Trigger(List<SituationReference> inSituations, List<SituationReference> outSituations) throws OMRuntimeException;

	public void setLastEvaluationT_InlineTask_Schema_Creation_Trigger(XsBoolean value) throws OMRuntimeException;

	public void createLastEvaluationT_InlineTask_Schema_Creation_Trigger(XsBoolean value) throws OMRuntimeException;

	public XsBoolean getLastEvaluationT_InlineTask_Schema_Creation_Trigger() throws OMRuntimeException;

	public XsBoolean triggerT_InlineTask_Schema_Forced_Completion_Trigger(List<SituationReference> inSituations, List<SituationReference> outSituations) throws OMRuntimeException;

	public void setLastEvaluationT_InlineTask_Schema_Forced_Completion_Trigger(XsBoolean value) throws OMRuntimeException;

	public void createLastEvaluationT_InlineTask_Schema_Forced_Completion_Trigger(XsBoolean value) throws OMRuntimeException;

	public XsBoolean getLastEvaluationT_InlineTask_Schema_Forced_Completion_Trigger() throws OMRuntimeException;

	public XsBoolean triggerT_InlineTask_Schema_Assign_Trigger(List<SituationReference> inSituations, List<SituationReference> outSituations) throws OMRuntimeException;

	public XsBoolean triggerT_InlineTask_Schema_Transfer_Trigger(List<SituationReference> inSituations, List<SituationReference> outSituations) throws OMRuntimeException;

	/**
	 * The inline trigger is named Deassigned, while the human one is named Deassign. Code that
	 * derives one trigger's name from the other must handle both spellings.
	 */
	public XsBoolean triggerT_InlineTask_Schema_Deassigned_Trigger(List<SituationReference> inSituations, List<SituationReference> outSituations) throws OMRuntimeException;

	public XsBoolean triggerT_InlineTask_Schema_Exit_Trigger(List<SituationReference> inSituations, List<SituationReference> outSituations) throws OMRuntimeException;

	public void setLastEvaluationT_InlineTask_Schema_Exit_Trigger(XsBoolean value) throws OMRuntimeException;

	public void createLastEvaluationT_InlineTask_Schema_Exit_Trigger(XsBoolean value) throws OMRuntimeException;

	public XsBoolean getLastEvaluationT_InlineTask_Schema_Exit_Trigger() throws OMRuntimeException;

	public XsBoolean triggerT_InlineTask_Schema_Expired_Trigger(List<SituationReference> inSituations, List<SituationReference> outSituations) throws OMRuntimeException;

	public void setLastEvaluationT_InlineTask_Schema_Expired_Trigger(XsBoolean value) throws OMRuntimeException;

	public void createLastEvaluationT_InlineTask_Schema_Expired_Trigger(XsBoolean value) throws OMRuntimeException;

	public XsBoolean getLastEvaluationT_InlineTask_Schema_Expired_Trigger() throws OMRuntimeException;

	public XsBoolean triggerT_InlineTask_Schema_Failed_Trigger(List<SituationReference> inSituations, List<SituationReference> outSituations) throws OMRuntimeException;

	public void setLastEvaluationT_InlineTask_Schema_Failed_Trigger(XsBoolean value) throws OMRuntimeException;

	public void createLastEvaluationT_InlineTask_Schema_Failed_Trigger(XsBoolean value) throws OMRuntimeException;

	public XsBoolean getLastEvaluationT_InlineTask_Schema_Failed_Trigger() throws OMRuntimeException;

	/**
	 * Stopped, Escalated, Forced_Completion and Forced_Retried triggers exist only for the inline
	 * schema. The human schema declares none with these names.
	 */
	public XsBoolean triggerT_InlineTask_Schema_Stopped_Trigger(List<SituationReference> inSituations, List<SituationReference> outSituations) throws OMRuntimeException;

	public XsBoolean triggerT_InlineTask_Schema_Terminated_Trigger(List<SituationReference> inSituations, List<SituationReference> outSituations) throws OMRuntimeException;

	public void setLastEvaluationT_InlineTask_Schema_Terminated_Trigger(XsBoolean value) throws OMRuntimeException;

	public void createLastEvaluationT_InlineTask_Schema_Terminated_Trigger(XsBoolean value) throws OMRuntimeException;

	public XsBoolean getLastEvaluationT_InlineTask_Schema_Terminated_Trigger() throws OMRuntimeException;

	public XsBoolean triggerT_InlineTask_Schema_Escalated_Trigger(List<SituationReference> inSituations, List<SituationReference> outSituations) throws OMRuntimeException;

	/**
	 * Forwarded, Entry, Suspended, Resume, Restarted, Waiting_For_Subtask, Subtask_Completed and
	 * Escalation_Fire triggers exist only for the human schema. Exit, Creation, Assign, Transfer,
	 * Expired, Failed, Terminated and Completion have a counterpart in both schemas.
	 */
	public XsBoolean triggerT_HumanTask_Schema_Exit_Trigger(List<SituationReference> inSituations, List<SituationReference> outSituations) throws OMRuntimeException;

	public void setLastEvaluationT_HumanTask_Schema_Exit_Trigger(XsBoolean value) throws OMRuntimeException;

	public void createLastEvaluationT_HumanTask_Schema_Exit_Trigger(XsBoolean value) throws OMRuntimeException;

	public XsBoolean getLastEvaluationT_HumanTask_Schema_Exit_Trigger() throws OMRuntimeException;

	public XsBoolean triggerT_HumanTask_Schema_Creation_Trigger(List<SituationReference> inSituations, List<SituationReference> outSituations) throws OMRuntimeException;

	public void setLastEvaluationT_HumanTask_Schema_Creation_Trigger(XsBoolean value) throws OMRuntimeException;

	public void createLastEvaluationT_HumanTask_Schema_Creation_Trigger(XsBoolean value) throws OMRuntimeException;

	public XsBoolean getLastEvaluationT_HumanTask_Schema_Creation_Trigger() throws OMRuntimeException;

	public XsBoolean triggerT_HumanTask_Schema_Assign_Trigger(List<SituationReference> inSituations, List<SituationReference> outSituations) throws OMRuntimeException;

	public XsBoolean triggerT_HumanTask_Schema_Deassign_Trigger(List<SituationReference> inSituations, List<SituationReference> outSituations) throws OMRuntimeException;

	public XsBoolean triggerT_HumanTask_Schema_Transfer_Trigger(List<SituationReference> inSituations, List<SituationReference> outSituations) throws OMRuntimeException;

	public XsBoolean triggerT_HumanTask_Schema_Forwarded_Trigger(List<SituationReference> inSituations, List<SituationReference> outSituations) throws OMRuntimeException;

	public void setLastEvaluationT_HumanTask_Schema_Forwarded_Trigger(XsBoolean value) throws OMRuntimeException;

	public void createLastEvaluationT_HumanTask_Schema_Forwarded_Trigger(XsBoolean value) throws OMRuntimeException;

	public XsBoolean getLastEvaluationT_HumanTask_Schema_Forwarded_Trigger() throws OMRuntimeException;

	public XsBoolean triggerT_HumanTask_Schema_Expired_Trigger(List<SituationReference> inSituations, List<SituationReference> outSituations) throws OMRuntimeException;

	public void setLastEvaluationT_HumanTask_Schema_Expired_Trigger(XsBoolean value) throws OMRuntimeException;

	public void createLastEvaluationT_HumanTask_Schema_Expired_Trigger(XsBoolean value) throws OMRuntimeException;

	public XsBoolean getLastEvaluationT_HumanTask_Schema_Expired_Trigger() throws OMRuntimeException;

	public XsBoolean triggerT_HumanTask_Schema_Failed_Trigger(List<SituationReference> inSituations, List<SituationReference> outSituations) throws OMRuntimeException;

	public void setLastEvaluationT_HumanTask_Schema_Failed_Trigger(XsBoolean value) throws OMRuntimeException;

	public void createLastEvaluationT_HumanTask_Schema_Failed_Trigger(XsBoolean value) throws OMRuntimeException;

	public XsBoolean getLastEvaluationT_HumanTask_Schema_Failed_Trigger() throws OMRuntimeException;

	public XsBoolean triggerT_HumanTask_Schema_Entry_Trigger(List<SituationReference> inSituations, List<SituationReference> outSituations) throws OMRuntimeException;

	public XsBoolean triggerT_HumanTask_Schema_Terminated_Trigger(List<SituationReference> inSituations, List<SituationReference> outSituations) throws OMRuntimeException;

	public void setLastEvaluationT_HumanTask_Schema_Terminated_Trigger(XsBoolean value) throws OMRuntimeException;

	public void createLastEvaluationT_HumanTask_Schema_Terminated_Trigger(XsBoolean value) throws OMRuntimeException;

	public XsBoolean getLastEvaluationT_HumanTask_Schema_Terminated_Trigger() throws OMRuntimeException;

	public XsBoolean triggerT_HumanTask_Schema_Suspended_Trigger(List<SituationReference> inSituations, List<SituationReference> outSituations) throws OMRuntimeException;

	public XsBoolean triggerT_HumanTask_Schema_Resume_Trigger(List<SituationReference> inSituations, List<SituationReference> outSituations) throws OMRuntimeException;

	public XsBoolean triggerT_HumanTask_Schema_Completion_Trigger(List<SituationReference> inSituations, List<SituationReference> outSituations) throws OMRuntimeException;

	public void setLastEvaluationT_HumanTask_Schema_Completion_Trigger(XsBoolean value) throws OMRuntimeException;

	public void createLastEvaluationT_HumanTask_Schema_Completion_Trigger(XsBoolean value) throws OMRuntimeException;

	public XsBoolean getLastEvaluationT_HumanTask_Schema_Completion_Trigger() throws OMRuntimeException;

	public XsBoolean triggerT_HumanTask_Schema_Escalation_Fire_Trigger(List<SituationReference> inSituations, List<SituationReference> outSituations) throws OMRuntimeException;

	public XsBoolean triggerT_HumanTask_Schema_Waiting_For_Subtask_Trigger(List<SituationReference> inSituations, List<SituationReference> outSituations) throws OMRuntimeException;

	public XsBoolean triggerT_HumanTask_Schema_Subtask_Completed_Trigger(List<SituationReference> inSituations, List<SituationReference> outSituations) throws OMRuntimeException;

	/**
	 * This trigger and triggerT_Parent_Task_Instance_ID_Trigger are the only two whose names carry
	 * no schema prefix. Neither has LastEvaluation accessors.
	 */
	public XsBoolean triggerT_Status_Change_Trigger(List<SituationReference> inSituations, List<SituationReference> outSituations) throws OMRuntimeException;

	public XsBoolean triggerT_HumanTask_Schema_Restarted_Trigger(List<SituationReference> inSituations, List<SituationReference> outSituations) throws OMRuntimeException;

	public XsBoolean triggerT_InlineTask_Schema_Forced_Retried_Trigger(List<SituationReference> inSituations, List<SituationReference> outSituations) throws OMRuntimeException;
    
	/**
	 * Returns a raw Collection, so the compiler checks no element type. Callers must cast each
	 * element, and a wrong cast fails at run time with ClassCastException.
	 */
	public Collection getAllNonTerminatedChildren() throws OMRuntimeException;
	
    /**
     * Unlike setIsReadyForDeletion, this method takes no value, so what it stores is decided
     * entirely by the implementation.
     */
    public void setIsReadyForDeletionWrapperToTrue() throws OMRuntimeException;

	public com.ibm.wbimonitor.xml.server.gen.exp.XsBoolean getIsReadyForDeletion() throws OMRuntimeException;
	
	/**
	 * Accepts any XsBoolean, so both states of the flag can be written through this setter, while
	 * the no-argument wrapper above offers no choice.
	 */
	public void setIsReadyForDeletion(com.ibm.wbimonitor.xml.server.gen.exp.XsBoolean value) throws OMRuntimeException;
	
	public com.ibm.wbimonitor.xml.server.gen.exp.XsDateTime getTerminationTime() throws OMRuntimeException;
	
	/**
	 * Termination time has both a getter and this setter.
	 */
	public void setTerminationTime(com.ibm.wbimonitor.xml.server.gen.exp.XsDateTime value) throws OMRuntimeException;
	
	/**
	 * Creation time has only a getter here, so a caller cannot set it through this interface,
	 * unlike termination time.
	 */
	public com.ibm.wbimonitor.xml.server.gen.exp.XsDateTime getCreationTime() throws OMRuntimeException;
	
	/**
	 * Returns the context id as an XsInteger wrapper, while getPersistentInstanceID below returns
	 * a primitive long. Values from the two cannot be compared without unwrapping.
	 */
	public com.ibm.wbimonitor.xml.server.gen.exp.XsInteger getContextInstanceID() throws OMRuntimeException;
	
	/**
	 * The only method in this interface without a throws clause, so an implementation cannot throw
	 * a checked exception from it. It returns a primitive long, so it can never yield null.
	 */
	public long getPersistentInstanceID();	
	
}
