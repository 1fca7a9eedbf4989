package com.ibm.wbimonitor.mc;

import com.ibm.wbimonitor.observationmgr.exception.MultipleParentsFoundException;
import com.ibm.wbimonitor.observationmgr.exception.ParentNotFoundException;
import com.ibm.wbimonitor.observationmgr.runtime.MCDefinitionProcessingResult;
import com.ibm.wbimonitor.observationmgr.runtime.ModelVersionProcessingStrategy;
import com.ibm.websphere.logging.WsLevel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

/**
 * Base class for event-entry handling. Each handle method correlates one incoming event against
 * existing contexts via the matching abstract query method, then branches on the match count:
 * none, exactly one, or several.
 */
public abstract class BaseEventEntryGlobalHumanTask extends com.ibm.wbimonitor.observationmgr.runtime.modellogic.EventEntryLogic{

	/**
	 * This is an instance field, so each object gets its own log source name with entryCount
	 * appended, while the Logger itself is shared by all instances.
	 */
	private String LOGGER_NAME = "com.ibm.wbimonitor.om.GlobalHTMM.20070618095438.mc.BaseEventEntryGlobalHumanTask:" + entryCount;
	private static Logger logger = Logger.getLogger("com.ibm.wbimonitor.om.GlobalHTMM.20070618095438.mc.BaseEventEntryGlobalHumanTask",
			"com.ibm.wbimonitor.observationmgr.runtime.runtimeMessages");
    
	protected void handleIE_InlineTask_Schema_SKIPPED(
			com.ibm.wbimonitor.observationmgr.runtime.EventWrapper ec)
			throws Exception {
		if (logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER,LOGGER_NAME,"handleIE_InlineTask_Schema_SKIPPED","Entry");
		
		Collection instances = null;
		MCDefinitionProcessingResult result = ec.getProcessingResult();
		try
		{
			instances = queryIE_InlineTask_Schema_SKIPPED(ec);			
		}
		catch (Exception e)
		{
			// A query failure is recorded on the result and swallowed here, so the caller sees a
			// normal return and must inspect the result.
			result.failedCorrelation(e);
			if (logger.isLoggable(WsLevel.FINER))
				logger.logp(WsLevel.FINER,LOGGER_NAME,"handleIE_InlineTask_Schema_SKIPPED","Exit - Query Exception");
			return;			
		}
	
		// A null collection from the query is treated the same as an empty one.
		if (( instances == null ) || ( instances.size() == 0  ))
		{ // no matches were found
			result.finishedCorrelation(0);
			// With no match, behaviour depends on the processing strategy. Under SERIAL_ST the
			// event is marked processed with the sentinel id -1 and handed to
			// handleNoCorrelationMatches. Under any other strategy it is flagged for retry and
			// left unprocessed, so a later attempt can find a context created after this one.
			if ( getConfig().getProcessingStrategy() == ModelVersionProcessingStrategy.SERIAL_ST )
	    	{
			   result.processed(-1L, true, "GLOBALHTMM","DCL_GLOBLHMNTSK_20070618095438");
			   handleNoCorrelationMatches("InlineTask_Schema SKIPPED");
			   if (logger.isLoggable(WsLevel.FINER))
					logger.logp(WsLevel.FINER,LOGGER_NAME,"handleIE_InlineTask_Schema_SKIPPED",
							"Exit - none found - raise Exception (602 RETRY)");
			   return;
	    	}
			// Both flags are set together so the result reads as "retry" and not as a successful
			// no-op.
			result.setRetryNeeded(true);
			result.setSuccessfullyProcessed(false);
			if (logger.isLoggable(WsLevel.FINER))
				logger.logp(WsLevel.FINER,LOGGER_NAME,"handleIE_InlineTask_Schema_SKIPPED","Exit - none found - retry");
			return;
		}
			
		else if ( instances.size() == 1  ) // exactly one match was found		
		{
			result.finishedCorrelation(1);
			BaseGlobalHumanTask monitoringContext = null;
			try
			{
				// just take the first one in the array
				monitoringContext = (com.ibm.wbimonitor.mc.BaseGlobalHumanTask) (instances.iterator()).next();
				monitoringContext.onIE_InlineTask_Schema_SKIPPED(ec);
				// complete runs only if the event handler returned normally. If the handler
				// throws, the context is not completed and the exception is recorded below.
				monitoringContext.complete(ec);
			}
			catch (Exception e)
			{	
				// monitoringContext is assigned before either call that can throw, so it is
				// non-null here as long as the cast succeeds. A ClassCastException would leave it
				// null and make this line throw NullPointerException.
				result.foundException(monitoringContext.getPersistentInstanceID(), e, "GLOBALHTMM","DCL_GLOBLHMNTSK_20070618095438");
				if (logger.isLoggable(WsLevel.FINER))
					logger.logp(WsLevel.FINER,LOGGER_NAME,"handleIE_InlineTask_Schema_SKIPPED"," one found - delivered exception");
			}
			if (logger.isLoggable(WsLevel.FINER))
				logger.logp(WsLevel.FINER,LOGGER_NAME,"handleIE_InlineTask_Schema_SKIPPED","Exit - one found - delivered");			
			return;
		}
	
		// else -- more than one context matched
		
		result.finishedCorrelation( instances.size() );
		// Ids are collected as decimal strings, for example 42L becomes "42". Every matched
		// context is marked processed before the multiple-match handler runs, so all of them are
		// accounted for even if that handler throws.
		List<String> contextIds = new ArrayList<String>( instances.size() );
		Iterator i = instances.iterator();
		while( i.hasNext() ) {
			long id = ((com.ibm.wbimonitor.mc.BaseGlobalHumanTask)i.next()).getPersistentInstanceID();
			contextIds.add( "" + id );
			result.processed( id, true, "GLOBALHTMM","DCL_GLOBLHMNTSK_20070618095438" );
		}
	
		handleMultipleCorrelationMatches( "InlineTask_Schema SKIPPED", contextIds);
		
		if (logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER,LOGGER_NAME,"handleIE_InlineTask_Schema_SKIPPED","Exit - many found - raise exception");
								
	}
	
	/**
	 * Returns the contexts this event correlates with. Null and empty are both read as no match,
	 * and a thrown exception is reported as a correlation failure.
	 */
	protected abstract Collection queryIE_InlineTask_Schema_SKIPPED(com.ibm.wbimonitor.observationmgr.runtime.EventWrapper ec) throws java.lang.Exception;

	/**
	 * Same correlation flow as handleIE_InlineTask_Schema_SKIPPED, delivering through
	 * onIE_InlineTask_Schema_FAILED.
	 */
	protected void handleIE_InlineTask_Schema_FAILED(
			com.ibm.wbimonitor.observationmgr.runtime.EventWrapper ec)
			throws Exception {
		if (logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER,LOGGER_NAME,"handleIE_InlineTask_Schema_FAILED","Entry");
		
		Collection instances = null;
		MCDefinitionProcessingResult result = ec.getProcessingResult();
		try
		{
			instances = queryIE_InlineTask_Schema_FAILED(ec);			
		}
		catch (Exception e)
		{
			result.failedCorrelation(e);
			if (logger.isLoggable(WsLevel.FINER))
				logger.logp(WsLevel.FINER,LOGGER_NAME,"handleIE_InlineTask_Schema_FAILED","Exit - Query Exception");
			return;			
		}
	
		if (( instances == null ) || ( instances.size() == 0  ))
		{ // no matches were found
			result.finishedCorrelation(0);
			if ( getConfig().getProcessingStrategy() == ModelVersionProcessingStrategy.SERIAL_ST )
	    	{
			   result.processed(-1L, true, "GLOBALHTMM","DCL_GLOBLHMNTSK_20070618095438");
			   handleNoCorrelationMatches("InlineTask_Schema FAILED");
			   if (logger.isLoggable(WsLevel.FINER))
					logger.logp(WsLevel.FINER,LOGGER_NAME,"handleIE_InlineTask_Schema_FAILED",
							"Exit - none found - raise Exception (602 RETRY)");
			   return;
	    	}
			result.setRetryNeeded(true);
			result.setSuccessfullyProcessed(false);
			if (logger.isLoggable(WsLevel.FINER))
				logger.logp(WsLevel.FINER,LOGGER_NAME,"handleIE_InlineTask_Schema_FAILED","Exit - none found - retry");
			return;
		}
			
		else if ( instances.size() == 1  ) // exactly one match was found		
		{
			result.finishedCorrelation(1);
			BaseGlobalHumanTask monitoringContext = null;
			try
			{
				// just take the first one in the array
				monitoringContext = (com.ibm.wbimonitor.mc.BaseGlobalHumanTask) (instances.iterator()).next();
				monitoringContext.onIE_InlineTask_Schema_FAILED(ec);
				monitoringContext.complete(ec);
			}
			catch (Exception e)
			{	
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
		List<String> contextIds = new ArrayList<String>( instances.size() );
		Iterator i = instances.iterator();
		while( i.hasNext() ) {
			long id = ((com.ibm.wbimonitor.mc.BaseGlobalHumanTask)i.next()).getPersistentInstanceID();
			contextIds.add( "" + id );
			result.processed( id, true, "GLOBALHTMM","DCL_GLOBLHMNTSK_20070618095438" );
		}
	
		handleMultipleCorrelationMatches( "InlineTask_Schema FAILED", contextIds);
		
		if (logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER,LOGGER_NAME,"handleIE_InlineTask_Schema_FAILED","Exit - many found - raise exception");
								
	}
	
	protected abstract Collection queryIE_InlineTask_Schema_FAILED(com.ibm.wbimonitor.observationmgr.runtime.EventWrapper ec) throws java.lang.Exception;

	/**
	 * Same correlation flow as handleIE_InlineTask_Schema_SKIPPED, delivering through
	 * onIE_InlineTask_Schema_TERMINATED.
	 */
	protected void handleIE_InlineTask_Schema_TERMINATED(
			com.ibm.wbimonitor.observationmgr.runtime.EventWrapper ec)
			throws Exception {
		if (logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER,LOGGER_NAME,"handleIE_InlineTask_Schema_TERMINATED","Entry");
		
		Collection instances = null;
		MCDefinitionProcessingResult result = ec.getProcessingResult();
		try
		{
			instances = queryIE_InlineTask_Schema_TERMINATED(ec);			
		}
		catch (Exception e)
		{
			result.failedCorrelation(e);
			if (logger.isLoggable(WsLevel.FINER))
				logger.logp(WsLevel.FINER,LOGGER_NAME,"handleIE_InlineTask_Schema_TERMINATED","Exit - Query Exception");
			return;			
		}
	
		if (( instances == null ) || ( instances.size() == 0  ))
		{ // no matches were found
			result.finishedCorrelation(0);
			if ( getConfig().getProcessingStrategy() == ModelVersionProcessingStrategy.SERIAL_ST )
	    	{
			   result.processed(-1L, true, "GLOBALHTMM","DCL_GLOBLHMNTSK_20070618095438");
			   handleNoCorrelationMatches("InlineTask_Schema TERMINATED");
			   if (logger.isLoggable(WsLevel.FINER))
					logger.logp(WsLevel.FINER,LOGGER_NAME,"handleIE_InlineTask_Schema_TERMINATED",
							"Exit - none found - raise Exception (602 RETRY)");
			   return;
	    	}
			result.setRetryNeeded(true);
			result.setSuccessfullyProcessed(false);
			if (logger.isLoggable(WsLevel.FINER))
				logger.logp(WsLevel.FINER,LOGGER_NAME,"handleIE_InlineTask_Schema_TERMINATED","Exit - none found - retry");
			return;
		}
			
		else if ( instances.size() == 1  ) // exactly one match was found		
		{
			result.finishedCorrelation(1);
			BaseGlobalHumanTask monitoringContext = null;
			try
			{
				// just take the first one in the array
				monitoringContext = (com.ibm.wbimonitor.mc.BaseGlobalHumanTask) (instances.iterator()).next();
				monitoringContext.onIE_InlineTask_Schema_TERMINATED(ec);
				monitoringContext.complete(ec);
			}
			catch (Exception e)
			{	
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
		List<String> contextIds = new ArrayList<String>( instances.size() );
		Iterator i = instances.iterator();
		while( i.hasNext() ) {
			long id = ((com.ibm.wbimonitor.mc.BaseGlobalHumanTask)i.next()).getPersistentInstanceID();
			contextIds.add( "" + id );
			result.processed( id, true, "GLOBALHTMM","DCL_GLOBLHMNTSK_20070618095438" );
		}
	
		handleMultipleCorrelationMatches( "InlineTask_Schema TERMINATED", contextIds);
		
		if (logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER,LOGGER_NAME,"handleIE_InlineTask_Schema_TERMINATED","Exit - many found - raise exception");
								
	}
	
	protected abstract Collection queryIE_InlineTask_Schema_TERMINATED(com.ibm.wbimonitor.observationmgr.runtime.EventWrapper ec) throws java.lang.Exception;

	/**
	 * Unlike the other handlers, this one may create a context when nothing matches, and treats
	 * any existing match as an error.
	 */
	protected void handleIE_InlineTask_Schema_CREATED(
			com.ibm.wbimonitor.observationmgr.runtime.EventWrapper ec)
			throws Exception {
		if (logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER,LOGGER_NAME,"handleIE_InlineTask_Schema_CREATED","Entry");
		
		Collection instances = null;
		MCDefinitionProcessingResult result = ec.getProcessingResult();
		try
		{
			instances = queryIE_InlineTask_Schema_CREATED(ec);			
		}
		catch (Exception e)
		{
			result.failedCorrelation(e);
			if (logger.isLoggable(WsLevel.FINER))
				logger.logp(WsLevel.FINER,LOGGER_NAME,"handleIE_InlineTask_Schema_CREATED","Exit - Query Exception");
			return;			
		}
	
		if (( instances == null ) || ( instances.size() == 0  ))
		{ // no matches were found
			result.finishedCorrelation(0);
			// CREATED is the only event that may start a new context. When the configuration
			// forbids further creation, an unmatched event is dropped after finishedCorrelation(0)
			// and no retry is requested.
			if ( ! getConfig().isNoMoreCreate() )
			{			
				BaseGlobalHumanTask monitoringContext = null;
				try
				{
					// Only ParentNotFoundException, MultipleParentsFoundException and other
					// exceptions are separated here. The two parent exceptions are passed to their
					// handlers and the method then continues with a null context, while any other
					// exception ends the method.
					monitoringContext = createIE_InlineTask_Schema_CREATED(ec);
				}
				catch (ParentNotFoundException pnf)
				{
					handleParentNotFound("InlineTask_Schema CREATED");
				}
				catch (MultipleParentsFoundException mpf)
				{
					List<String> contextsFound = mpf.getContextIds();
					// The exception may carry no id list. Substituting an empty list means
					// handleMultipleParentFound never receives null.
					if ( contextsFound == null )
						contextsFound = new ArrayList<String>();
					handleMultipleParentFound("InlineTask_Schema CREATED", contextsFound );
				}
				catch (Exception e)
				{
					result.createException(e);
					if (logger.isLoggable(WsLevel.FINER))
						logger.logp(WsLevel.FINER,LOGGER_NAME,"handleIE_InlineTask_Schema_CREATED",
								"Exit - none found - Create Exception");
					return;
				}
				try
				{
					// A null context means creation did not happen, either because a parent lookup
					// failed or because the create method returned null. In both cases control
					// falls through to the "none found" exit without delivering the event.
					if ( monitoringContext != null  )
					{
						monitoringContext.setCurrentEvent(ec);
						monitoringContext.onIE_InlineTask_Schema_CREATED(ec);
						monitoringContext.complete(ec);
						
						if (logger.isLoggable(WsLevel.FINER))
							logger.logp(WsLevel.FINER,LOGGER_NAME,"handleIE_InlineTask_Schema_CREATED",
									"Exit - none found - create-delivered");
						return;
					}
				}
				catch (Exception e)
				{
					// If onIE_InlineTask_Schema_CREATED or complete throws, the failure is
					// recorded against the newly created context's id, not reported as a create
					// failure.
					result.foundException(monitoringContext.getPersistentInstanceID(), e, "GLOBALHTMM","DCL_GLOBLHMNTSK_20070618095438");
					if (logger.isLoggable(WsLevel.FINER))
						logger.logp(WsLevel.FINER,LOGGER_NAME,"handleIE_InlineTask_Schema_CREATED",
								"Exit - create-delivered Exception");
					return;
				}
			}
			if (logger.isLoggable(WsLevel.FINER))
				logger.logp(WsLevel.FINER,LOGGER_NAME,"handleIE_InlineTask_Schema_CREATED","Exit - none found");
			return;
		}
			
		else if ( instances.size() == 1  ) // exactly one match was found		
		{
			result.finishedCorrelation(1);
			// For CREATED, an existing match is treated as an error, not a delivery. The context
			// is marked processed and handleOneCorrelationMatch is called, and the event is never
			// applied to it.
			BaseGlobalHumanTask monitoringContext = (com.ibm.wbimonitor.mc.BaseGlobalHumanTask) (instances.iterator()).next();
			result.processed( monitoringContext.getPersistentInstanceID(), true, "GLOBALHTMM","DCL_GLOBLHMNTSK_20070618095438" );
			
			handleOneCorrelationMatch("InlineTask_Schema CREATED", ""+(monitoringContext.getPersistentInstanceID()));
			if (logger.isLoggable(WsLevel.FINER))
				logger.logp(WsLevel.FINER,LOGGER_NAME,"handleIE_InlineTask_Schema_CREATED","Exit - one found - raise exception");
			return;
		}
	
		// else -- more than one context matched
		
		result.finishedCorrelation( instances.size() );
		List<String> contextIds = new ArrayList<String>( instances.size() );
		Iterator i = instances.iterator();
		while( i.hasNext() ) {
			long id = ((com.ibm.wbimonitor.mc.BaseGlobalHumanTask)i.next()).getPersistentInstanceID();
			contextIds.add( "" + id );
			result.processed( id, true, "GLOBALHTMM","DCL_GLOBLHMNTSK_20070618095438" );
		}
	
		handleMultipleCorrelationMatches( "InlineTask_Schema CREATED", contextIds);
		
		if (logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER,LOGGER_NAME,"handleIE_InlineTask_Schema_CREATED","Exit - many found - raise exception");
								
	}
	
	protected abstract Collection queryIE_InlineTask_Schema_CREATED(com.ibm.wbimonitor.observationmgr.runtime.EventWrapper ec) throws java.lang.Exception;

	/**
	 * Builds the new context for an unmatched CREATED event. It may throw ParentNotFoundException
	 * or MultipleParentsFoundException, which the caller handles separately from other failures.
	 */
	protected abstract BaseGlobalHumanTask createIE_InlineTask_Schema_CREATED(com.ibm.wbimonitor.observationmgr.runtime.EventWrapper ec) throws java.lang.Exception;

	/**
	 * Same correlation flow as handleIE_InlineTask_Schema_SKIPPED, delivering through
	 * onIE_InlineTask_Schema_WI_REFRESHED.
	 */
	protected void handleIE_InlineTask_Schema_WI_REFRESHED(
			com.ibm.wbimonitor.observationmgr.runtime.EventWrapper ec)
			throws Exception {
		if (logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER,LOGGER_NAME,"handleIE_InlineTask_Schema_WI_REFRESHED","Entry");
		
		Collection instances = null;
		MCDefinitionProcessingResult result = ec.getProcessingResult();
		try
		{
			instances = queryIE_InlineTask_Schema_WI_REFRESHED(ec);			
		}
		catch (Exception e)
		{
			result.failedCorrelation(e);
			if (logger.isLoggable(WsLevel.FINER))
				logger.logp(WsLevel.FINER,LOGGER_NAME,"handleIE_InlineTask_Schema_WI_REFRESHED","Exit - Query Exception");
			return;			
		}
	
		if (( instances == null ) || ( instances.size() == 0  ))
		{ // no matches were found
			result.finishedCorrelation(0);
			if ( getConfig().getProcessingStrategy() == ModelVersionProcessingStrategy.SERIAL_ST )
	    	{
			   result.processed(-1L, true, "GLOBALHTMM","DCL_GLOBLHMNTSK_20070618095438");
			   handleNoCorrelationMatches("InlineTask_Schema WI_REFRESHED");
			   if (logger.isLoggable(WsLevel.FINER))
					logger.logp(WsLevel.FINER,LOGGER_NAME,"handleIE_InlineTask_Schema_WI_REFRESHED",
							"Exit - none found - raise Exception (602 RETRY)");
			   return;
	    	}
			result.setRetryNeeded(true);
			result.setSuccessfullyProcessed(false);
			if (logger.isLoggable(WsLevel.FINER))
				logger.logp(WsLevel.FINER,LOGGER_NAME,"handleIE_InlineTask_Schema_WI_REFRESHED","Exit - none found - retry");
			return;
		}
			
		else if ( instances.size() == 1  ) // exactly one match was found		
		{
			result.finishedCorrelation(1);
			BaseGlobalHumanTask monitoringContext = null;
			try
			{
				// just take the first one in the array
				monitoringContext = (com.ibm.wbimonitor.mc.BaseGlobalHumanTask) (instances.iterator()).next();
				monitoringContext.onIE_InlineTask_Schema_WI_REFRESHED(ec);
				monitoringContext.complete(ec);
			}
			catch (Exception e)
			{	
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
		List<String> contextIds = new ArrayList<String>( instances.size() );
		Iterator i = instances.iterator();
		while( i.hasNext() ) {
			long id = ((com.ibm.wbimonitor.mc.BaseGlobalHumanTask)i.next()).getPersistentInstanceID();
			contextIds.add( "" + id );
			result.processed( id, true, "GLOBALHTMM","DCL_GLOBLHMNTSK_20070618095438" );
		}
	
		handleMultipleCorrelationMatches( "InlineTask_Schema WI_REFRESHED", contextIds);
		
		if (logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER,LOGGER_NAME,"handleIE_InlineTask_Schema_WI_REFRESHED","Exit - many found - raise exception");
								
	}
	
	protected abstract Collection queryIE_InlineTask_Schema_WI_REFRESHED(com.ibm.wbimonitor.observationmgr.runtime.EventWrapper ec) throws java.lang.Exception;

}
