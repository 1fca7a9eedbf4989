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

// Handlers for the InlineTask_Schema events: each runs a correlation query,
// routes the event to the matching monitoring context, and records the
// outcome on the processing result.
abstract public class BaseEventEntryGlobalHumanTask extends EventEntryLogic {

	
	/**
	 * The per-instance source name appends entryCount after a colon, so trace lines can be told
	 * apart by that value. The shared static logger uses the name without the suffix.
	 */
	private String LOGGER_NAME = "com.ibm.wbimonitor.om.GlobalHTMM.20070618095438.mc.BaseEventEntryGlobalHumanTask" + ":" + entryCount;	
	private static Logger logger = Logger.getLogger("com.ibm.wbimonitor.om.GlobalHTMM.20070618095438.mc.BaseEventEntryGlobalHumanTask",
			"com.ibm.wbimonitor.observationmgr.runtime.runtimeMessages");

	/**
	 * Every handler follows the same order: run the query, record the correlation count, then
	 * deliver or report. A query exception is recorded with failedCorrelation and the handler
	 * returns without setting any retry or success flag, so the processing result is the only
	 * trace of that failure.
	 */
	@SuppressWarnings("unchecked")
	protected void handleIE_InlineTask_Schema_ESCALATED(final EventWrapper eventWrapper) throws Exception
	{		
		// Every trace call is guarded by isLoggable, so no log strings are built unless FINER is
		// enabled.
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_ESCALATED", "Entry");
		}
		Collection instances = null;
		final MCDefinitionProcessingResult result = eventWrapper.getProcessingResult();
		try {
			instances = queryIE_InlineTask_Schema_ESCALATED(eventWrapper);
		}
		catch (Exception ex) {
			result.failedCorrelation(ex);
			if (logger.isLoggable(WsLevel.FINER)) {
				logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_ESCALATED", "Exit - Query Exception");
			}
			return;
		}
		// A null collection is treated the same as an empty one and falls through to the no-match
		// branch.
		if (instances != null && instances.size() != 0) {
			if (instances.size() == 1) {
				// The count is recorded before delivery, so it stands even if delivery to the
				// context then fails.
				result.finishedCorrelation(1);
				BaseGlobalHumanTask monitoringContext = null;
				try {
					monitoringContext = (BaseGlobalHumanTask) instances.iterator().next();
					// complete runs only when the event callback returns normally. An exception
					// from either call is recorded against this context's persistent ID with
					// foundException and is not rethrown, so this handler returns normally.
					monitoringContext.onIE_InlineTask_Schema_ESCALATED(eventWrapper);
					monitoringContext.complete(eventWrapper);
				}
				catch (Exception ex) {
					result.foundException(monitoringContext.getPersistentInstanceID(),
							ex, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
					if (logger.isLoggable(WsLevel.FINER)) {
						logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_ESCALATED", " one found - delivered exception");
					}
				}
				if (logger.isLoggable(WsLevel.FINER)) {
					logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_ESCALATED", "Exit - one found - delivered");
				}
				return;
			}
			// Two or more matches: every matching context is marked processed before
			// handleMultipleCorrelationMatches is called, so the result lists each ID even if that
			// call throws. IDs are passed as decimal strings in the collection's iteration order.
			result.finishedCorrelation(instances.size());
			final List<String> contextIds = new ArrayList<String>(instances.size());
			for (final Iterator i = instances.iterator(); i.hasNext();) {
				final long id = ((BaseGlobalHumanTask) i.next()).getPersistentInstanceID();
				contextIds.add(id + "");
				result.processed(id, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
			}
			handleMultipleCorrelationMatches("InlineTask_Schema ESCALATED", contextIds);
			if (logger.isLoggable(WsLevel.FINER)) {
				logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_ESCALATED", "Exit - many found - raise exception");
			}
			return;
		}
		// From here on, no context matched.
		result.finishedCorrelation(0);
		// Under SERIAL_ST the event is recorded against ID -1 and handed to
		// handleNoCorrelationMatches. Under any other strategy the result is flagged for retry and
		// marked unsuccessful, and no exception is raised here.
		if (getConfig().getProcessingStrategy() == ModelVersionProcessingStrategy.SERIAL_ST)
		{
			result.processed(-1L, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
			handleNoCorrelationMatches("InlineTask_Schema ESCALATED");
			if (logger.isLoggable(WsLevel.FINER)) {
				logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_ESCALATED", "Exit - none found - raise Exception (602 RETRY)");
			}
		}
		else
		{
			result.setRetryNeeded(true);
			result.setSuccessfullyProcessed(false);
			if (logger.isLoggable(WsLevel.FINER)) {
				logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_ESCALATED", "Exit - none found - retry");
			}
		}
	}
	/**
	 * Implementations may return null or an empty collection for no match. Every element must be a
	 * BaseGlobalHumanTask, because the handler casts each one.
	 */
	@SuppressWarnings("unchecked")
	abstract protected Collection queryIE_InlineTask_Schema_ESCALATED(final EventWrapper ew) 
			throws Exception;
	/**
	 * Same flow as the ESCALATED handler, but it uses the WI_DELETED query and callback. A query
	 * exception is recorded and the handler returns. Exactly one match is delivered, with delivery
	 * exceptions recorded against that context's ID. Several matches are each marked processed and
	 * then reported together. No match is handled according to the processing strategy.
	 */
	@SuppressWarnings("unchecked")
	protected void handleIE_InlineTask_Schema_WI_DELETED(final EventWrapper eventWrapper) throws Exception
	{		
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_WI_DELETED", "Entry");
		}
		Collection instances = null;
		final MCDefinitionProcessingResult result = eventWrapper.getProcessingResult();
		try {
			instances = queryIE_InlineTask_Schema_WI_DELETED(eventWrapper);
		}
		catch (Exception ex) {
			result.failedCorrelation(ex);
			if (logger.isLoggable(WsLevel.FINER)) {
				logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_WI_DELETED", "Exit - Query Exception");
			}
			return;
		}
		if (instances != null && instances.size() != 0) {
			if (instances.size() == 1) {
				result.finishedCorrelation(1);
				BaseGlobalHumanTask monitoringContext = null;
				try {
					monitoringContext = (BaseGlobalHumanTask) instances.iterator().next();
					// complete is skipped if the callback throws, and either exception is recorded
					// rather than propagated.
					monitoringContext.onIE_InlineTask_Schema_WI_DELETED(eventWrapper);
					monitoringContext.complete(eventWrapper);
				}
				catch (Exception ex) {
					result.foundException(monitoringContext.getPersistentInstanceID(),
							ex, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
					if (logger.isLoggable(WsLevel.FINER)) {
						logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_WI_DELETED", " one found - delivered exception");
					}
				}
				if (logger.isLoggable(WsLevel.FINER)) {
					logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_WI_DELETED", "Exit - one found - delivered");
				}
				return;
			}
			result.finishedCorrelation(instances.size());
			final List<String> contextIds = new ArrayList<String>(instances.size());
			for (final Iterator i = instances.iterator(); i.hasNext();) {
				final long id = ((BaseGlobalHumanTask) i.next()).getPersistentInstanceID();
				contextIds.add(id + "");
				// Every ID is marked processed before the multiple-match report, so the result
				// lists all of them.
				result.processed(id, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
			}
			handleMultipleCorrelationMatches("InlineTask_Schema WI_DELETED", contextIds);
			if (logger.isLoggable(WsLevel.FINER)) {
				logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_WI_DELETED", "Exit - many found - raise exception");
			}
			return;
		}
		result.finishedCorrelation(0);
		// Only SERIAL_ST records ID -1 and calls handleNoCorrelationMatches. Other strategies
		// request a retry instead.
		if (getConfig().getProcessingStrategy() == ModelVersionProcessingStrategy.SERIAL_ST)
		{
			result.processed(-1L, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
			handleNoCorrelationMatches("InlineTask_Schema WI_DELETED");
			if (logger.isLoggable(WsLevel.FINER)) {
				logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_WI_DELETED", "Exit - none found - raise Exception (602 RETRY)");
			}
		}
		else
		{
			result.setRetryNeeded(true);
			result.setSuccessfullyProcessed(false);
			if (logger.isLoggable(WsLevel.FINER)) {
				logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_WI_DELETED", "Exit - none found - retry");
			}
		}
	}
	/**
	 * May return null or empty for no match. Elements are cast to BaseGlobalHumanTask.
	 */
	@SuppressWarnings("unchecked")
	abstract protected Collection queryIE_InlineTask_Schema_WI_DELETED(final EventWrapper ew) 
			throws Exception;
	/**
	 * Same flow as the ESCALATED handler, but it uses the FAULTSET query and callback.
	 */
	@SuppressWarnings("unchecked")
	protected void handleIE_InlineTask_Schema_FAULTSET(final EventWrapper eventWrapper) throws Exception
	{		
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_FAULTSET", "Entry");
		}
		Collection instances = null;
		final MCDefinitionProcessingResult result = eventWrapper.getProcessingResult();
		try {
			instances = queryIE_InlineTask_Schema_FAULTSET(eventWrapper);
		}
		catch (Exception ex) {
			result.failedCorrelation(ex);
			if (logger.isLoggable(WsLevel.FINER)) {
				logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_FAULTSET", "Exit - Query Exception");
			}
			return;
		}
		if (instances != null && instances.size() != 0) {
			if (instances.size() == 1) {
				result.finishedCorrelation(1);
				BaseGlobalHumanTask monitoringContext = null;
				try {
					monitoringContext = (BaseGlobalHumanTask) instances.iterator().next();
					// complete is skipped if the callback throws, and either exception is recorded
					// rather than propagated.
					monitoringContext.onIE_InlineTask_Schema_FAULTSET(eventWrapper);
					monitoringContext.complete(eventWrapper);
				}
				catch (Exception ex) {
					result.foundException(monitoringContext.getPersistentInstanceID(),
							ex, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
					if (logger.isLoggable(WsLevel.FINER)) {
						logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_FAULTSET", " one found - delivered exception");
					}
				}
				if (logger.isLoggable(WsLevel.FINER)) {
					logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_FAULTSET", "Exit - one found - delivered");
				}
				return;
			}
			result.finishedCorrelation(instances.size());
			final List<String> contextIds = new ArrayList<String>(instances.size());
			for (final Iterator i = instances.iterator(); i.hasNext();) {
				final long id = ((BaseGlobalHumanTask) i.next()).getPersistentInstanceID();
				contextIds.add(id + "");
				// Every ID is marked processed before the multiple-match report, so the result
				// lists all of them.
				result.processed(id, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
			}
			handleMultipleCorrelationMatches("InlineTask_Schema FAULTSET", contextIds);
			if (logger.isLoggable(WsLevel.FINER)) {
				logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_FAULTSET", "Exit - many found - raise exception");
			}
			return;
		}
		result.finishedCorrelation(0);
		// Only SERIAL_ST records ID -1 and calls handleNoCorrelationMatches. Other strategies
		// request a retry instead.
		if (getConfig().getProcessingStrategy() == ModelVersionProcessingStrategy.SERIAL_ST)
		{
			result.processed(-1L, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
			handleNoCorrelationMatches("InlineTask_Schema FAULTSET");
			if (logger.isLoggable(WsLevel.FINER)) {
				logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_FAULTSET", "Exit - none found - raise Exception (602 RETRY)");
			}
		}
		else
		{
			result.setRetryNeeded(true);
			result.setSuccessfullyProcessed(false);
			if (logger.isLoggable(WsLevel.FINER)) {
				logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_FAULTSET", "Exit - none found - retry");
			}
		}
	}
	/**
	 * May return null or empty for no match. Elements are cast to BaseGlobalHumanTask.
	 */
	@SuppressWarnings("unchecked")
	abstract protected Collection queryIE_InlineTask_Schema_FAULTSET(final EventWrapper ew) 
			throws Exception;
	/**
	 * Same flow as the ESCALATED handler, but it uses the ASSIGNED query and callback.
	 */
	@SuppressWarnings("unchecked")
	protected void handleIE_InlineTask_Schema_ASSIGNED(final EventWrapper eventWrapper) throws Exception
	{		
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_ASSIGNED", "Entry");
		}
		Collection instances = null;
		final MCDefinitionProcessingResult result = eventWrapper.getProcessingResult();
		try {
			instances = queryIE_InlineTask_Schema_ASSIGNED(eventWrapper);
		}
		catch (Exception ex) {
			result.failedCorrelation(ex);
			if (logger.isLoggable(WsLevel.FINER)) {
				logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_ASSIGNED", "Exit - Query Exception");
			}
			return;
		}
		if (instances != null && instances.size() != 0) {
			if (instances.size() == 1) {
				result.finishedCorrelation(1);
				BaseGlobalHumanTask monitoringContext = null;
				try {
					monitoringContext = (BaseGlobalHumanTask) instances.iterator().next();
					// complete is skipped if the callback throws, and either exception is recorded
					// rather than propagated.
					monitoringContext.onIE_InlineTask_Schema_ASSIGNED(eventWrapper);
					monitoringContext.complete(eventWrapper);
				}
				catch (Exception ex) {
					result.foundException(monitoringContext.getPersistentInstanceID(),
							ex, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
					if (logger.isLoggable(WsLevel.FINER)) {
						logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_ASSIGNED", " one found - delivered exception");
					}
				}
				if (logger.isLoggable(WsLevel.FINER)) {
					logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_ASSIGNED", "Exit - one found - delivered");
				}
				return;
			}
			result.finishedCorrelation(instances.size());
			final List<String> contextIds = new ArrayList<String>(instances.size());
			for (final Iterator i = instances.iterator(); i.hasNext();) {
				final long id = ((BaseGlobalHumanTask) i.next()).getPersistentInstanceID();
				contextIds.add(id + "");
				// Every ID is marked processed before the multiple-match report, so the result
				// lists all of them.
				result.processed(id, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
			}
			handleMultipleCorrelationMatches("InlineTask_Schema ASSIGNED", contextIds);
			if (logger.isLoggable(WsLevel.FINER)) {
				logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_ASSIGNED", "Exit - many found - raise exception");
			}
			return;
		}
		result.finishedCorrelation(0);
		// Only SERIAL_ST records ID -1 and calls handleNoCorrelationMatches. Other strategies
		// request a retry instead.
		if (getConfig().getProcessingStrategy() == ModelVersionProcessingStrategy.SERIAL_ST)
		{
			result.processed(-1L, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
			handleNoCorrelationMatches("InlineTask_Schema ASSIGNED");
			if (logger.isLoggable(WsLevel.FINER)) {
				logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_ASSIGNED", "Exit - none found - raise Exception (602 RETRY)");
			}
		}
		else
		{
			result.setRetryNeeded(true);
			result.setSuccessfullyProcessed(false);
			if (logger.isLoggable(WsLevel.FINER)) {
				logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_ASSIGNED", "Exit - none found - retry");
			}
		}
	}
	/**
	 * May return null or empty for no match. Elements are cast to BaseGlobalHumanTask.
	 */
	@SuppressWarnings("unchecked")
	abstract protected Collection queryIE_InlineTask_Schema_ASSIGNED(final EventWrapper ew) 
			throws Exception;
	/**
	 * Same flow as the ESCALATED handler, but it uses the FCOMPLETED query and callback.
	 */
	@SuppressWarnings("unchecked")
	protected void handleIE_InlineTask_Schema_FCOMPLETED(final EventWrapper eventWrapper) throws Exception
	{		
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_FCOMPLETED", "Entry");
		}
		Collection instances = null;
		final MCDefinitionProcessingResult result = eventWrapper.getProcessingResult();
		try {
			instances = queryIE_InlineTask_Schema_FCOMPLETED(eventWrapper);
		}
		catch (Exception ex) {
			result.failedCorrelation(ex);
			if (logger.isLoggable(WsLevel.FINER)) {
				logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_FCOMPLETED", "Exit - Query Exception");
			}
			return;
		}
		if (instances != null && instances.size() != 0) {
			if (instances.size() == 1) {
				result.finishedCorrelation(1);
				BaseGlobalHumanTask monitoringContext = null;
				try {
					monitoringContext = (BaseGlobalHumanTask) instances.iterator().next();
					// complete is skipped if the callback throws, and either exception is recorded
					// rather than propagated.
					monitoringContext.onIE_InlineTask_Schema_FCOMPLETED(eventWrapper);
					monitoringContext.complete(eventWrapper);
				}
				catch (Exception ex) {
					result.foundException(monitoringContext.getPersistentInstanceID(),
							ex, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
					if (logger.isLoggable(WsLevel.FINER)) {
						logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_FCOMPLETED", " one found - delivered exception");
					}
				}
				if (logger.isLoggable(WsLevel.FINER)) {
					logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_FCOMPLETED", "Exit - one found - delivered");
				}
				return;
			}
			result.finishedCorrelation(instances.size());
			final List<String> contextIds = new ArrayList<String>(instances.size());
			for (final Iterator i = instances.iterator(); i.hasNext();) {
				final long id = ((BaseGlobalHumanTask) i.next()).getPersistentInstanceID();
				contextIds.add(id + "");
				// Every ID is marked processed before the multiple-match report, so the result
				// lists all of them.
				result.processed(id, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
			}
			handleMultipleCorrelationMatches("InlineTask_Schema FCOMPLETED", contextIds);
			if (logger.isLoggable(WsLevel.FINER)) {
				logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_FCOMPLETED", "Exit - many found - raise exception");
			}
			return;
		}
		result.finishedCorrelation(0);
		// Only SERIAL_ST records ID -1 and calls handleNoCorrelationMatches. Other strategies
		// request a retry instead.
		if (getConfig().getProcessingStrategy() == ModelVersionProcessingStrategy.SERIAL_ST)
		{
			result.processed(-1L, true, "GLOBALHTMM", "DCL_GLOBLHMNTSK_20070618095438");
			handleNoCorrelationMatches("InlineTask_Schema FCOMPLETED");
			if (logger.isLoggable(WsLevel.FINER)) {
				logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_FCOMPLETED", "Exit - none found - raise Exception (602 RETRY)");
			}
		}
		else
		{
			result.setRetryNeeded(true);
			result.setSuccessfullyProcessed(false);
			if (logger.isLoggable(WsLevel.FINER)) {
				logger.logp(WsLevel.FINER, LOGGER_NAME, "handleIE_InlineTask_Schema_FCOMPLETED", "Exit - none found - retry");
			}
		}
	}
	/**
	 * May return null or empty for no match. Elements are cast to BaseGlobalHumanTask.
	 */
	@SuppressWarnings("unchecked")
	abstract protected Collection queryIE_InlineTask_Schema_FCOMPLETED(final EventWrapper ew) 
			throws Exception;
	}
