package com.ibm.wbimonitor.mc;
import static com.ibm.wbimonitor.xml.server.gen.exp.XPathFunctionsAndOperators.fnBoolean;
import static com.ibm.wbimonitor.xml.server.gen.exp.XPathFunctionsAndOperators.generalCompEq;
import static com.ibm.wbimonitor.xml.server.gen.exp.XPathFunctionsAndOperators.xsString_PreservingNull;

import com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
import com.ibm.wbimonitor.observationmgr.exception.OutOfRangeException;
import com.ibm.wbimonitor.observationmgr.exception.SoftException;
import com.ibm.wbimonitor.observationmgr.runtime.EventWrapper;
import com.ibm.wbimonitor.observationmgr.runtime.MCDefinitionProcessingResult;
import com.ibm.wbimonitor.observationmgr.runtime.modellogic.EventEntryLogic;
import com.ibm.wbimonitor.om.runtime.Constants;
import com.ibm.wbimonitor.xml.server.gen.exp.XsBoolean;
import com.ibm.websphere.logging.WsLevel;
import java.util.List;
import java.util.logging.Logger;

import javax.xml.namespace.QName;

public abstract class BaseEventEntryGlobalHumanTask extends EventEntryLogic {
	/**
	 * Includes entryCount, so log records from different entry counts can be told apart under one
	 * logger.
	 */
	private String LOGGER_NAME = "com.ibm.wbimonitor.om.GlobalHTMM.20070618095438.mc.BaseEventEntryGlobalHumanTask:"
			+ entryCount;
	private static Logger logger = Logger
			.getLogger(
					"com.ibm.wbimonitor.om.GlobalHTMM.20070618095438.mc.BaseEventEntryGlobalHumanTask",
					"com.ibm.wbimonitor.observationmgr.runtime.runtimeMessages");
	/**
	 * filterAndHandle... method for entry point "[IE] GlobalHumanTask/HumanTask_Schema_UPDATED"
	 * Filters the Event against the filter predicate associated with this Entry Point.  If the Event passes,
	 * the handle... method for this Entry Point is called.
	 * 
	 * @param event The Event to be filtered
	 */
	private void fh36(EventWrapper event, MCDefinitionProcessingResult ret)
	{
	    final String METHOD = "fh36";

	    String inboundEventDefName = "[IE] GlobalHumanTask/HumanTask_Schema_UPDATED";
	    // Kept if the filter rejects the event or ret had already failed, so both cases log the
	    // same way.
	    String action = "blocked by filter";
		try
        {
			// The handler runs only while ret still reports success, so a hard error from an
			// earlier entry point blocks all later ones for this event. Both conditions must hold:
			// the eventNature text must equal the first constant and the xsi:type of
			// eventPointData must equal the second. Missing values are kept as null by
			// xsString_PreservingNull rather than turned into an empty string.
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
		    	   
		    	   handleIE_HumanTask_Schema_UPDATED(event);
		    	   // Called even when the handler returned normally, because a handler can record
		    	   // a failure on ret instead of throwing it. "handled" is reported only if ret
		    	   // holds no exception.
		    	   action = checkException(null, ret); 
			} 
        }
        catch (Exception e)
        {
        	// Any exception from evaluating the filter or from the handler ends up here, so an
        	// event that fails during the filter is reported as an error, not as "blocked by
        	// filter".
        	action = checkException(e, ret);
        }
	    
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
	    final String METHOD = "fh37";

	    String inboundEventDefName = "[IE] GlobalHumanTask/HumanTask_Schema_WI_CREATED";
	    String action = "blocked by filter";
		try
        {
			// Uses the same eventNature constant as fh42, and its xsi:type constant is shared with
			// fh40, so only the pairing of the two values tells these entry points apart.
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
		    	   
		    	   handleIE_HumanTask_Schema_WI_CREATED(event);
		    	   action = checkException(null, ret); 
			} 
        }
        catch (Exception e)
        {
        	action = checkException(e, ret);
        }
	    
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
	    final String METHOD = "fh38";

	    String inboundEventDefName = "[IE] GlobalHumanTask/HumanTask_Schema_WI_TRANSFERRED";
	    String action = "blocked by filter";
		try
        {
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
		    	   
		    	   handleIE_HumanTask_Schema_WI_TRANSFERRED(event);
		    	   action = checkException(null, ret); 
			} 
        }
        catch (Exception e)
        {
        	action = checkException(e, ret);
        }
	    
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
	    final String METHOD = "fh39";

	    String inboundEventDefName = "[IE] GlobalHumanTask/HumanTask_Schema_FAULTSET";
	    String action = "blocked by filter";
		try
        {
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
		    	   
		    	   handleIE_HumanTask_Schema_FAULTSET(event);
		    	   action = checkException(null, ret); 
			} 
        }
        catch (Exception e)
        {
        	action = checkException(e, ret);
        }
	    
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
	    final String METHOD = "fh40";

	    String inboundEventDefName = "[IE] GlobalHumanTask/HumanTask_Schema_WI_DELETED";
	    String action = "blocked by filter";
		try
        {
			// Same eventNature constant as fh41; the xsi:type constant differs.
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
		    	   
		    	   handleIE_HumanTask_Schema_WI_DELETED(event);
		    	   action = checkException(null, ret); 
			} 
        }
        catch (Exception e)
        {
        	action = checkException(e, ret);
        }
	    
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
	    final String METHOD = "fh41";

	    String inboundEventDefName = "[IE] GlobalHumanTask/HumanTask_Schema_Escalation_WI_DELETED";
	    String action = "blocked by filter";
		try
        {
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
		    	   
		    	   handleIE_HumanTask_Schema_Escalation_WI_DELETED(event);
		    	   action = checkException(null, ret); 
			} 
        }
        catch (Exception e)
        {
        	action = checkException(e, ret);
        }
	    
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
	    final String METHOD = "fh42";

	    String inboundEventDefName = "[IE] GlobalHumanTask/HumanTask_Schema_Escalation_WI_CREATED";
	    String action = "blocked by filter";
		try
        {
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
		    	   
		    	   handleIE_HumanTask_Schema_Escalation_WI_CREATED(event);
		    	   action = checkException(null, ret); 
			} 
        }
        catch (Exception e)
        {
        	action = checkException(e, ret);
        }
	    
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
	    final String METHOD = "fh43";

	    String inboundEventDefName = "[IE] GlobalHumanTask/HumanTask_Schema_Escalation_WI_TRANSFERRED";
	    String action = "blocked by filter";
		try
        {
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
		    	   
		    	   handleIE_HumanTask_Schema_Escalation_WI_TRANSFERRED(event);
		    	   action = checkException(null, ret); 
			} 
        }
        catch (Exception e)
        {
        	action = checkException(e, ret);
        }
	    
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
	    final String METHOD = "fh44";

	    String inboundEventDefName = "[IE] GlobalHumanTask/HumanTask_Schema_Escalation_WI_REFRESHED";
	    String action = "blocked by filter";
		try
        {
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
		    	   
		    	   handleIE_HumanTask_Schema_Escalation_WI_REFRESHED(event);
		    	   action = checkException(null, ret); 
			} 
        }
        catch (Exception e)
        {
        	action = checkException(e, ret);
        }
	    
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
	    final String METHOD = "fh45";

	    String inboundEventDefName = "[IE] GlobalHumanTask/HumanTask_Schema_Escalation_ENTRY";
	    String action = "blocked by filter";
		try
        {
			// Same shape as the other entry points: ret must still be successful, and both the
			// eventNature and xsi:type comparisons must match.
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
		    	   
		    	   handleIE_HumanTask_Schema_Escalation_ENTRY(event);
		    	   action = checkException(null, ret); 
			} 
        }
        catch (Exception e)
        {
        	action = checkException(e, ret);
        }
	    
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
		final String METHOD = "filterAndHandleTimeBasedTriggers";
		// A new result is created for each call, named after this monitoring context and keyed by
		// the event's global instance id. It starts out successful.
		MCDefinitionProcessingResult ret = new MCDefinitionProcessingResult("GlobalHumanTask", event.getGlobalInstanceId());
		ret.setSuccessfullyProcessed(true);

		if (logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER, LOGGER_NAME, METHOD, "Entry");
		
	    // Always logged as "filtered", since no filter is applied to time-based triggers. rootList
	    // and mciiList are not used here.
	    String action = "filtered";
		// Both registrations take place before any trigger logic, so code that runs for this event
		// can reach the result and the event.
		event.setProcessingResult(ret); //make this MC Def's result accessible
		setCurrentEvent(event); //make this event accessible
	    //NO Event Filter for Time-Based Triggers
	    
		
	    if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(
                WsLevel.FINER,
                LOGGER_NAME,
                METHOD,
                "Exit " + action);
        }
		return ret;
	}
	
    /**
     * Turns the outcome of one entry point into the log text and updates ret to match. With e
     * null, the exception already stored on ret is examined, so a failure recorded inside the
     * handler is still seen. No exception at all yields "handled" and leaves ret untouched. An
     * OutOfRangeException is handed to handleOutOfRange and returns before the hard-error rules
     * below, so it never clears the success flag.
     */
    private String checkException(Exception e, MCDefinitionProcessingResult ret)
    {
    	// true when the exception was passed in, false when it comes from the result
    	boolean caught = false;
    	if (e != null)
    	{
    		caught = true;
    	}
    	else
    	{
    		// The stored exception is cast to Exception, so whatever ret holds must be an
    		// Exception or null, or this line throws ClassCastException.
    		e = (Exception)ret.getException();
    	}
    	if (e == null)
    		return "handled";

    	String action = "handled - Hard error";

		// Any failure that is not already an OMRuntimeException is wrapped in one, so ret always
		// ends up holding an OMRuntimeException here, whatever was thrown.
		OMRuntimeException runtimeException = e instanceof OMRuntimeException ? (OMRuntimeException)e : new OMRuntimeException(e, "An Error Was encountered while processing an Event");
		ret.setException(runtimeException);

		// OutOfRanges and SoftExceptions are soft!
	    try
        {
	    	// Checked before SoftException, so an exception that is both kinds takes the
	    	// out-of-range path.
	    	if (e instanceof OutOfRangeException)
	    	{
				handleOutOfRange((OutOfRangeException)e);
	    		return "handled - soft exception: out of range exception";
	    	}
	        else if (e instanceof SoftException)
	        {
	            //soft exception taken from the result - 'handle' was already called on it
	            if (!caught)
	            {
	            	return "handled - soft exception - handled already";
	            }
	        }
	        else
	        {
	        	// Only exceptions that are neither out-of-range nor soft reach
	        	// handleRuntimeException.
	        	handleRuntimeException(runtimeException);
	        }
        }
        catch (Exception ee)
        {
        	// If a handler itself throws, that exception replaces the wrapped one on ret, and
        	// processing still continues to the hard-error decision below.
        	ret.setException(ee);
        }
        
		// When the configuration treats hard errors as soft, ret keeps its success flag and only
		// the log text changes. Otherwise the flag is cleared, and every later fhNN call on the
		// same ret skips its filter and handler.
		if (getConfig().treatHardExceptionsAsSoft())
		{
	    	action = "handled - Soft error";
		}
		else
		{
			ret.setSuccessfullyProcessed(false);
		}
		return action;
    }
    
}
