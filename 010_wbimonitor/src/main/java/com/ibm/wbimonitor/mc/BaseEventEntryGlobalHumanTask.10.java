package com.ibm.wbimonitor.mc;

import com.ibm.wbimonitor.observationmgr.runtime.EventWrapper;
import com.ibm.wbimonitor.observationmgr.runtime.MCDefinitionProcessingResult;
import com.ibm.wbimonitor.observationmgr.runtime.ModelVersionProcessingStrategy;
import com.ibm.wbimonitor.observationmgr.runtime.modellogic.EventEntryLogic;
import com.ibm.websphere.logging.WsLevel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

/**
 * Event handlers for the HumanTask_Schema events. Each handler correlates the
 * event to monitoring context instances and records the outcome.
 */
public abstract class BaseEventEntryGlobalHumanTask extends EventEntryLogic
{
	/**
	 * One static logger is shared by every instance; the separate per-instance LOGGER_NAME is
	 * passed to logp as the source class so trace lines from different instances can be told
	 * apart.
	 */
	private static Logger logger = Logger.getLogger("com.ibm.wbimonitor.om.GlobalHTMM.20070618095438.mc.BaseEventEntryGlobalHumanTask", "com.ibm.wbimonitor.observationmgr.runtime.runtimeMessages");

	/**
	 * Built once per instance, when the instance is created, so the name carries the entryCount
	 * inherited from EventEntryLogic as it stood at that moment; later changes to entryCount are
	 * not reflected in the trace output.
	 */
	private String LOGGER_NAME = "com.ibm.wbimonitor.om.GlobalHTMM.20070618095438.mc.BaseEventEntryGlobalHumanTask"+":"+entryCount;

	protected void handleIE_HumanTask_Schema_RESUMED(EventWrapper e) throws Exception
	{
		// We need to query for any monitoring context instances
		// which have logic for this event...
		if (logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_RESUMED" ,"Entry");
		Collection result = null;
		MCDefinitionProcessingResult processingResult = e.getProcessingResult();
		try
		{
			result = queryIE_HumanTask_Schema_RESUMED(e);
		} catch (Exception ex)
		{
			// indicate that we failed to perform the correlation.
			processingResult.failedCorrelation(ex);
			if (logger.isLoggable(WsLevel.FINER))
				logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_RESUMED" ,"Exit - Query Exception");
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
				// The -1 id stands for no monitoring context instance, because none matched; the
				// event is still recorded as processed before the no-match handling is called.
				processingResult.processed(-1L, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
				// The trace message below implies that this call raises an exception. Any
				// statement placed after it in this branch may therefore never run.
				handleNoCorrelationMatches("HumanTask_Schema RESUMED");
				if (logger.isLoggable(WsLevel.FINER))
					logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_RESUMED" ,"Exit - none found - raise Exception (602 RETRY)");
			}else{
				// Outside SERIAL_ST the event is not reported as unmatched. It is flagged for
				// retry and marked unsuccessful, so it can be delivered again later.
				processingResult.setRetryNeeded(true);
				processingResult.setSuccessfullyProcessed(false);
				if (logger.isLoggable(WsLevel.FINER))
					logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_RESUMED" ,"Exit - none found - retry");
			}
			return;

		}

		// The result cannot be null or empty here because of the early return above. An else at
		// this point therefore means two or more matches.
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
				// Every object the query returns must be a BaseGlobalHumanTask. Any other type
				// throws ClassCastException, which the catch below handles.
				pci = (BaseGlobalHumanTask)result.iterator().next();
				pci.onIE_HumanTask_Schema_RESUMED(e);
				// complete runs only if the event logic returned normally. When
				// onIE_HumanTask_Schema_RESUMED throws, the instance is not completed and the
				// exception is recorded against it instead.
				pci.complete(e);
			} catch (Exception ex2)
			{
				// The exception is recorded on the processing result and not rethrown, so the
				// method still reaches the normal "delivered" exit.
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
			Iterator r =  result.iterator();
			// The list is sized to the match count, for example 3 matches give capacity 3, so
			// adding the ids never grows it.
			List<String> pciList = new ArrayList<String>(result.size());
			BaseGlobalHumanTask b = null;
			while (r.hasNext())
			{
				b = (BaseGlobalHumanTask)r.next();
				long id = b.getPersistentInstanceID();
				pciList.add(Long.toString(id));
				// Each matched instance is recorded as processed individually, so the result
				// carries one entry per id before the common multiple-match handling runs.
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
	 * The subclass supplies the correlation query. A thrown exception is reported as a failed
	 * correlation, and null is handled the same way as an empty result.
	 */
	protected abstract Collection queryIE_HumanTask_Schema_RESUMED(EventWrapper e) throws Exception;


	protected void handleIE_HumanTask_Schema_WAITFORSUBTASK(EventWrapper e) throws Exception
	{
		// We need to query for any monitoring context instances
		// which have logic for this event...
		if (logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_WAITFORSUBTASK" ,"Entry");
		Collection result = null;
		MCDefinitionProcessingResult processingResult = e.getProcessingResult();
		try
		{
			result = queryIE_HumanTask_Schema_WAITFORSUBTASK(e);
		} catch (Exception ex)
		{
			// indicate that we failed to perform the correlation.
			processingResult.failedCorrelation(ex);
			if (logger.isLoggable(WsLevel.FINER))
				logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_WAITFORSUBTASK" ,"Exit - Query Exception");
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
				// As with the other handlers, the -1 id marks that no instance matched, and this
				// is recorded before handleNoCorrelationMatches runs.
				processingResult.processed(-1L, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
				handleNoCorrelationMatches("HumanTask_Schema WAITFORSUBTASK");
				if (logger.isLoggable(WsLevel.FINER))
					logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_WAITFORSUBTASK" ,"Exit - none found - raise Exception (602 RETRY)");
			}else{
				// The retry flag and the unsuccessful flag are set together. Setting only one
				// would leave the result inconsistent with the retry branches of the other
				// handlers.
				processingResult.setRetryNeeded(true);
				processingResult.setSuccessfullyProcessed(false);
				if (logger.isLoggable(WsLevel.FINER))
					logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_WAITFORSUBTASK" ,"Exit - none found - retry");
			}
			return;

		}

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
				pci = (BaseGlobalHumanTask)result.iterator().next();
				// The event logic runs before complete. If it fails, the instance is not completed
				// for this event.
				pci.onIE_HumanTask_Schema_WAITFORSUBTASK(e);
				pci.complete(e);
			} catch (Exception ex2)
			{
				// A failure here is recorded against the matched instance's persistent id and is
				// not propagated to the caller.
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
				b = (BaseGlobalHumanTask)r.next();
				long id = b.getPersistentInstanceID();
				pciList.add(Long.toString(id));
				// Every match is recorded as processed, even though the multiple-match handling
				// that follows reports the event as ambiguous.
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
	 * The query result is interpreted by size: 0 or null means no match, 1 means deliver the
	 * event, and more than 1 means multiple matches.
	 */
	protected abstract Collection queryIE_HumanTask_Schema_WAITFORSUBTASK(EventWrapper e) throws Exception;


	protected void handleIE_HumanTask_Schema_ASSIGNED(EventWrapper e) throws Exception
	{
		// We need to query for any monitoring context instances
		// which have logic for this event...
		if (logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_ASSIGNED" ,"Entry");
		Collection result = null;
		MCDefinitionProcessingResult processingResult = e.getProcessingResult();
		try
		{
			result = queryIE_HumanTask_Schema_ASSIGNED(e);
		} catch (Exception ex)
		{
			// indicate that we failed to perform the correlation.
			processingResult.failedCorrelation(ex);
			if (logger.isLoggable(WsLevel.FINER))
				logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_ASSIGNED" ,"Exit - Query Exception");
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
				// In SERIAL_ST a missing match is final for this delivery. The -1 id records the
				// outcome without any instance.
				processingResult.processed(-1L, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
				handleNoCorrelationMatches("HumanTask_Schema ASSIGNED");
				if (logger.isLoggable(WsLevel.FINER))
					logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_ASSIGNED" ,"Exit - none found - raise Exception (602 RETRY)");
			}else{
				// This branch does not call handleNoCorrelationMatches, so under this strategy the
				// event is left for a retry and not reported as unmatched.
				processingResult.setRetryNeeded(true);
				processingResult.setSuccessfullyProcessed(false);
				if (logger.isLoggable(WsLevel.FINER))
					logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_ASSIGNED" ,"Exit - none found - retry");
			}
			return;

		}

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
				pci = (BaseGlobalHumanTask)result.iterator().next();
				pci.onIE_HumanTask_Schema_ASSIGNED(e);
				// complete is reached only when onIE_HumanTask_Schema_ASSIGNED succeeds.
				pci.complete(e);
			} catch (Exception ex2)
			{
				// The exception is attached to the processing result under the instance id, and
				// the method then returns normally.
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
				b = (BaseGlobalHumanTask)r.next();
				long id = b.getPersistentInstanceID();
				pciList.add(Long.toString(id));
				// The ids are recorded in iteration order of the collection the query returned.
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
	 * Implementations return the monitoring context instances correlated with an ASSIGNED event.
	 * Each element must be castable to BaseGlobalHumanTask.
	 */
	protected abstract Collection queryIE_HumanTask_Schema_ASSIGNED(EventWrapper e) throws Exception;


	protected void handleIE_HumanTask_Schema_EXIT(EventWrapper e) throws Exception
	{
		// We need to query for any monitoring context instances
		// which have logic for this event...
		if (logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_EXIT" ,"Entry");
		Collection result = null;
		MCDefinitionProcessingResult processingResult = e.getProcessingResult();
		try
		{
			result = queryIE_HumanTask_Schema_EXIT(e);
		} catch (Exception ex)
		{
			// indicate that we failed to perform the correlation.
			processingResult.failedCorrelation(ex);
			if (logger.isLoggable(WsLevel.FINER))
				logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_EXIT" ,"Exit - Query Exception");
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
				// This records that the event was processed with no instance, which the -1 id
				// marks, before the no-match handling runs.
				processingResult.processed(-1L, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
				handleNoCorrelationMatches("HumanTask_Schema EXIT");
				if (logger.isLoggable(WsLevel.FINER))
					logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_EXIT" ,"Exit - none found - raise Exception (602 RETRY)");
			}else{
				// Under strategies other than SERIAL_ST, an EXIT event with no match is marked for
				// retry rather than raised.
				processingResult.setRetryNeeded(true);
				processingResult.setSuccessfullyProcessed(false);
				if (logger.isLoggable(WsLevel.FINER))
					logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_EXIT" ,"Exit - none found - retry");
			}
			return;

		}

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
				pci = (BaseGlobalHumanTask)result.iterator().next();
				pci.onIE_HumanTask_Schema_EXIT(e);
				// complete follows the event logic only on success. An exception from either call
				// is recorded below.
				pci.complete(e);
			} catch (Exception ex2)
			{
				// Failures of the event logic or of complete are reported against this instance's
				// id and are not rethrown.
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
				b = (BaseGlobalHumanTask)r.next();
				long id = b.getPersistentInstanceID();
				pciList.add(Long.toString(id));
				// One processed entry is recorded per matched instance before the multiple-match
				// handling runs.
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
	 * Query for EXIT events. An exception thrown here ends handling with failedCorrelation, and no
	 * instance is touched.
	 */
	protected abstract Collection queryIE_HumanTask_Schema_EXIT(EventWrapper e) throws Exception;


	protected void handleIE_HumanTask_Schema_COMPLETEDFOLLOW(EventWrapper e) throws Exception
	{
		// We need to query for any monitoring context instances
		// which have logic for this event...
		if (logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_COMPLETEDFOLLOW" ,"Entry");
		Collection result = null;
		MCDefinitionProcessingResult processingResult = e.getProcessingResult();
		try
		{
			result = queryIE_HumanTask_Schema_COMPLETEDFOLLOW(e);
		} catch (Exception ex)
		{
			// indicate that we failed to perform the correlation.
			processingResult.failedCorrelation(ex);
			if (logger.isLoggable(WsLevel.FINER))
				logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_COMPLETEDFOLLOW" ,"Exit - Query Exception");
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
				// The -1 id records the processed outcome without an instance before the no-match
				// handling is called.
				processingResult.processed(-1L, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
				handleNoCorrelationMatches("HumanTask_Schema COMPLETEDFOLLOW");
				if (logger.isLoggable(WsLevel.FINER))
					logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_COMPLETEDFOLLOW" ,"Exit - none found - raise Exception (602 RETRY)");
			}else{
				// A COMPLETEDFOLLOW event with no match is deferred for retry when the strategy is
				// not SERIAL_ST.
				processingResult.setRetryNeeded(true);
				processingResult.setSuccessfullyProcessed(false);
				if (logger.isLoggable(WsLevel.FINER))
					logger.logp(WsLevel.FINER,LOGGER_NAME, "handleIE_HumanTask_Schema_COMPLETEDFOLLOW" ,"Exit - none found - retry");
			}
			return;

		}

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
				pci = (BaseGlobalHumanTask)result.iterator().next();
				pci.onIE_HumanTask_Schema_COMPLETEDFOLLOW(e);
				// The instance is completed only after its COMPLETEDFOLLOW logic has succeeded.
				pci.complete(e);
			} catch (Exception ex2)
			{
				// Any exception is stored on the processing result with the instance id, and the
				// method exits normally.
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
				b = (BaseGlobalHumanTask)r.next();
				long id = b.getPersistentInstanceID();
				pciList.add(Long.toString(id));
				// Each matched id is recorded as processed, and the full list is passed on to
				// handleMultipleCorrelationMatches.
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
	 * Query for COMPLETEDFOLLOW events. The size of the returned collection selects the branch
	 * taken: none, one, or many.
	 */
	protected abstract Collection queryIE_HumanTask_Schema_COMPLETEDFOLLOW(EventWrapper e) throws Exception;


}
