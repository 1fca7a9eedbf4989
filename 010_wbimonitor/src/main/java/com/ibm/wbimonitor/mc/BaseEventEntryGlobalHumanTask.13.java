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
 * Routes each human task event to its correlated monitoring context. Every handler follows the
 * same path: it queries the candidates, then acts on zero, exactly one or several matches, and
 * records the outcome on the event's processing result. Subclasses supply only the queries.
 */
public abstract class  BaseEventEntryGlobalHumanTask extends EventEntryLogic {
	/**
	 * The name is built once per instance when fields initialise, so it carries whatever
	 * entryCount holds at that moment and never tracks later changes to it.
	 */
	private String LOGGER_NAME = "com.ibm.wbimonitor.om.GlobalHTMM.20070618095438.mc.BaseEventEntryGlobalHumanTask:" + entryCount;
	/**
	 * One logger is shared by all instances and uses the runtime message bundle. Trace calls are
	 * guarded with isLoggable so the messages are not built when FINER is off.
	 */
	private static Logger logger = Logger.getLogger("com.ibm.wbimonitor.om.GlobalHTMM.20070618095438.mc.BaseEventEntryGlobalHumanTask", "com.ibm.wbimonitor.observationmgr.runtime.runtimeMessages");
	
	/**
	 * Handler for event IE_HumanTask_Schema_UPDATED
	 * @param event
	 */
	protected void handleIE_HumanTask_Schema_UPDATED(EventWrapper event) throws Exception {
		// Handles IE_HumanTask_Schema_UPDATED events. A query failure, no match, one match or
		// several matches each leave a different outcome on the event's processing result.
		if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_UPDATED","Entry");
		Collection instances = null;
		MCDefinitionProcessingResult result = event.getProcessingResult();
		// Now try to get the correlated monitoring context instances. 
		// Accept a null set as being no elements in the set after this point.
		try {
			// Any exception from the query ends handling here after failedCorrelation, so no
			// correlation count is ever reported for this event.
			instances = queryIE_HumanTask_Schema_UPDATED(event);
		} catch (Exception e) {
			// The query failed: report the correlation failure.
			result.failedCorrelation(e);
			if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_UPDATED","Exit - Query Exception");
			return;
		}
		// A null result from the query counts the same as an empty collection, so implementations
		// may return either to mean no match.
		if (instances == null || instances.size() == 0) {
			result.finishedCorrelation(0);
			// Only SERIAL_ST records the event as processed against id -1 and hands it to
			// handleNoCorrelationMatches; every other strategy leaves it unprocessed and asks for
			// a retry instead.
			if (getConfig().getProcessingStrategy()==ModelVersionProcessingStrategy.SERIAL_ST) {
				// Serial single-threaded processing: report that no match was found.
				result.processed(-1l, true,"GLOBALHTMM","DCL_GLOBLHMNTSK_20070618095438");
				handleNoCorrelationMatches("HumanTask_Schema UPDATED");
				if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_UPDATED","Exit - none found - raise Exception (602 RETRY)");
				return;
			}
			// Other processing strategies: ask for the event to be retried.
			result.setRetryNeeded(true);
			result.setSuccessfullyProcessed(false);
			if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_UPDATED","Exit - none found - retry");
		} else if (instances.size() == 1) {
			// The single-match case reports a count of exactly 1 before delivery, so the count is
			// recorded even if delivery then fails.
			result.finishedCorrelation(1);
			BaseGlobalHumanTask monitoringContext = null;
			try {
				// The handler runs before complete, and an exception from either is passed to
				// foundException with this instance's id, so the method still returns normally and
				// the caller sees the failure only through the result.
				monitoringContext = (BaseGlobalHumanTask)(instances.iterator().next());
				monitoringContext.onIE_HumanTask_Schema_UPDATED(event);
				monitoringContext.complete(event);
			} catch(Exception e) {
				result.foundException(monitoringContext.getPersistentInstanceID(), e, "GLOBALHTMM","DCL_GLOBLHMNTSK_20070618095438");
				if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_UPDATED"," one found - delivered exception");				
			}
			if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_UPDATED","Exit - one found - delivered");
		} else {
			// Every matching instance is recorded as processed before
			// handleMultipleCorrelationMatches is called, so the result lists all matched ids even
			// if that call throws.
			result.finishedCorrelation(instances.size());
			// The list is sized to the match count up front, since it receives exactly one id per
			// matched instance.
			List<String> contextIds = new ArrayList<String> (instances.size());
			Iterator i = instances.iterator();
			while (i.hasNext()) {
				BaseGlobalHumanTask next = (BaseGlobalHumanTask)(i.next());
				long id = next.getPersistentInstanceID();
				// Ids are passed on as decimal strings, so an instance id of 42 appears as "42" in
				// the list.
				contextIds.add(""+id);
				result.processed(id, true,"GLOBALHTMM","DCL_GLOBLHMNTSK_20070618095438");
			}
			handleMultipleCorrelationMatches("HumanTask_Schema UPDATED", contextIds);
			if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_UPDATED","Exit - many found - raise exception");
		}
	}
	
	/**
	 * Must be implemented to get a list of possible monitoring context instances that might
	 * match event of type IE_HumanTask_Schema_UPDATED.
	 * 
	 * Returns a collection of BaseGlobalHumanTask monitoring context instances.
	 * 
	 * A null value or empty collection is interpreted to mean no monitoring context instances match.
	 * @throws Exception if the query fails.
	 */
	abstract protected Collection queryIE_HumanTask_Schema_UPDATED(EventWrapper event) throws Exception;

	/**
	 * Handler for event IE_HumanTask_Schema_WI_CREATED
	 * @param event
	 */
	protected void handleIE_HumanTask_Schema_WI_CREATED(EventWrapper event) throws Exception {
		// Handles IE_HumanTask_Schema_WI_CREATED events using the same zero, one or many match
		// rules as the UPDATED handler.
		if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_WI_CREATED","Entry");
		Collection instances = null;
		MCDefinitionProcessingResult result = event.getProcessingResult();
		// Now try to get the correlated monitoring context instances. 
		// Accept a null set as being no elements in the set after this point.
		try {
			instances = queryIE_HumanTask_Schema_WI_CREATED(event);
		} catch (Exception e) {
			// The query failed: report the correlation failure.
			result.failedCorrelation(e);
			if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_WI_CREATED","Exit - Query Exception");
			return;
		}
		if (instances == null || instances.size() == 0) {
			result.finishedCorrelation(0);
			// Only SERIAL_ST reports the event as processed against id -1 and raises the no-match
			// handling; other strategies mark it for retry.
			if (getConfig().getProcessingStrategy()==ModelVersionProcessingStrategy.SERIAL_ST) {
				// Serial single-threaded processing: report that no match was found.
				result.processed(-1l, true,"GLOBALHTMM","DCL_GLOBLHMNTSK_20070618095438");
				handleNoCorrelationMatches("HumanTask_Schema WI_CREATED");
				if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_WI_CREATED","Exit - none found - raise Exception (602 RETRY)");
				return;
			}
			// Other processing strategies: ask for the event to be retried.
			result.setRetryNeeded(true);
			result.setSuccessfullyProcessed(false);
			if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_WI_CREATED","Exit - none found - retry");
		} else if (instances.size() == 1) {
			result.finishedCorrelation(1);
			BaseGlobalHumanTask monitoringContext = null;
			try {
				// The WI_CREATED handler and complete run in that order, and exceptions from
				// either are recorded against this instance through foundException.
				monitoringContext = (BaseGlobalHumanTask)(instances.iterator().next());
				monitoringContext.onIE_HumanTask_Schema_WI_CREATED(event);
				monitoringContext.complete(event);
			} catch(Exception e) {
				result.foundException(monitoringContext.getPersistentInstanceID(), e, "GLOBALHTMM","DCL_GLOBLHMNTSK_20070618095438");
				if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_WI_CREATED"," one found - delivered exception");				
			}
			if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_WI_CREATED","Exit - one found - delivered");
		} else {
			// All matched ids are recorded as processed before the multiple-match handling is
			// invoked.
			result.finishedCorrelation(instances.size());
			List<String> contextIds = new ArrayList<String> (instances.size());
			Iterator i = instances.iterator();
			while (i.hasNext()) {
				BaseGlobalHumanTask next = (BaseGlobalHumanTask)(i.next());
				long id = next.getPersistentInstanceID();
				contextIds.add(""+id);
				result.processed(id, true,"GLOBALHTMM","DCL_GLOBLHMNTSK_20070618095438");
			}
			handleMultipleCorrelationMatches("HumanTask_Schema WI_CREATED", contextIds);
			if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_WI_CREATED","Exit - many found - raise exception");
		}
	}
	
	/**
	 * Must be implemented to get a list of possible monitoring context instances that might
	 * match event of type IE_HumanTask_Schema_WI_CREATED.
	 * 
	 * Returns a collection of BaseGlobalHumanTask monitoring context instances.
	 * 
	 * A null value or empty collection is interpreted to mean no monitoring context instances match.
	 * @throws Exception if the query fails.
	 */
	abstract protected Collection queryIE_HumanTask_Schema_WI_CREATED(EventWrapper event) throws Exception;

	/**
	 * Handler for event IE_HumanTask_Schema_WI_TRANSFERRED
	 * @param event
	 */
	protected void handleIE_HumanTask_Schema_WI_TRANSFERRED(EventWrapper event) throws Exception {
		// Handles IE_HumanTask_Schema_WI_TRANSFERRED events using the same zero, one or many match
		// rules as the other handlers.
		if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_WI_TRANSFERRED","Entry");
		Collection instances = null;
		MCDefinitionProcessingResult result = event.getProcessingResult();
		// Now try to get the correlated monitoring context instances. 
		// Accept a null set as being no elements in the set after this point.
		try {
			instances = queryIE_HumanTask_Schema_WI_TRANSFERRED(event);
		} catch (Exception e) {
			// The query failed: report the correlation failure.
			result.failedCorrelation(e);
			if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_WI_TRANSFERRED","Exit - Query Exception");
			return;
		}
		if (instances == null || instances.size() == 0) {
			result.finishedCorrelation(0);
			// Only SERIAL_ST reports the event as processed against id -1 and raises the no-match
			// handling; other strategies mark it for retry.
			if (getConfig().getProcessingStrategy()==ModelVersionProcessingStrategy.SERIAL_ST) {
				// Serial single-threaded processing: report that no match was found.
				result.processed(-1l, true,"GLOBALHTMM","DCL_GLOBLHMNTSK_20070618095438");
				handleNoCorrelationMatches("HumanTask_Schema WI_TRANSFERRED");
				if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_WI_TRANSFERRED","Exit - none found - raise Exception (602 RETRY)");
				return;
			}
			// Other processing strategies: ask for the event to be retried.
			result.setRetryNeeded(true);
			result.setSuccessfullyProcessed(false);
			if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_WI_TRANSFERRED","Exit - none found - retry");
		} else if (instances.size() == 1) {
			result.finishedCorrelation(1);
			BaseGlobalHumanTask monitoringContext = null;
			try {
				// The WI_TRANSFERRED handler and complete run in that order, and exceptions from
				// either are recorded against this instance through foundException.
				monitoringContext = (BaseGlobalHumanTask)(instances.iterator().next());
				monitoringContext.onIE_HumanTask_Schema_WI_TRANSFERRED(event);
				monitoringContext.complete(event);
			} catch(Exception e) {
				result.foundException(monitoringContext.getPersistentInstanceID(), e, "GLOBALHTMM","DCL_GLOBLHMNTSK_20070618095438");
				if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_WI_TRANSFERRED"," one found - delivered exception");				
			}
			if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_WI_TRANSFERRED","Exit - one found - delivered");
		} else {
			// All matched ids are recorded as processed before the multiple-match handling is
			// invoked.
			result.finishedCorrelation(instances.size());
			List<String> contextIds = new ArrayList<String> (instances.size());
			Iterator i = instances.iterator();
			while (i.hasNext()) {
				BaseGlobalHumanTask next = (BaseGlobalHumanTask)(i.next());
				long id = next.getPersistentInstanceID();
				contextIds.add(""+id);
				result.processed(id, true,"GLOBALHTMM","DCL_GLOBLHMNTSK_20070618095438");
			}
			handleMultipleCorrelationMatches("HumanTask_Schema WI_TRANSFERRED", contextIds);
			if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_WI_TRANSFERRED","Exit - many found - raise exception");
		}
	}
	
	/**
	 * Must be implemented to get a list of possible monitoring context instances that might
	 * match event of type IE_HumanTask_Schema_WI_TRANSFERRED.
	 * 
	 * Returns a collection of BaseGlobalHumanTask monitoring context instances.
	 * 
	 * A null value or empty collection is interpreted to mean no monitoring context instances match.
	 * @throws Exception if the query fails.
	 */
	abstract protected Collection queryIE_HumanTask_Schema_WI_TRANSFERRED(EventWrapper event) throws Exception;

	/**
	 * Handler for event IE_HumanTask_Schema_FAULTSET
	 * @param event
	 */
	protected void handleIE_HumanTask_Schema_FAULTSET(EventWrapper event) throws Exception {
		// Handles IE_HumanTask_Schema_FAULTSET events using the same zero, one or many match rules
		// as the other handlers.
		if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_FAULTSET","Entry");
		Collection instances = null;
		MCDefinitionProcessingResult result = event.getProcessingResult();
		// Now try to get the correlated monitoring context instances. 
		// Accept a null set as being no elements in the set after this point.
		try {
			instances = queryIE_HumanTask_Schema_FAULTSET(event);
		} catch (Exception e) {
			// The query failed: report the correlation failure.
			result.failedCorrelation(e);
			if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_FAULTSET","Exit - Query Exception");
			return;
		}
		if (instances == null || instances.size() == 0) {
			result.finishedCorrelation(0);
			// Only SERIAL_ST reports the event as processed against id -1 and raises the no-match
			// handling; other strategies mark it for retry.
			if (getConfig().getProcessingStrategy()==ModelVersionProcessingStrategy.SERIAL_ST) {
				// Serial single-threaded processing: report that no match was found.
				result.processed(-1l, true,"GLOBALHTMM","DCL_GLOBLHMNTSK_20070618095438");
				handleNoCorrelationMatches("HumanTask_Schema FAULTSET");
				if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_FAULTSET","Exit - none found - raise Exception (602 RETRY)");
				return;
			}
			// Other processing strategies: ask for the event to be retried.
			result.setRetryNeeded(true);
			result.setSuccessfullyProcessed(false);
			if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_FAULTSET","Exit - none found - retry");
		} else if (instances.size() == 1) {
			result.finishedCorrelation(1);
			BaseGlobalHumanTask monitoringContext = null;
			try {
				// The FAULTSET handler and complete run in that order, and exceptions from either
				// are recorded against this instance through foundException.
				monitoringContext = (BaseGlobalHumanTask)(instances.iterator().next());
				monitoringContext.onIE_HumanTask_Schema_FAULTSET(event);
				monitoringContext.complete(event);
			} catch(Exception e) {
				result.foundException(monitoringContext.getPersistentInstanceID(), e, "GLOBALHTMM","DCL_GLOBLHMNTSK_20070618095438");
				if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_FAULTSET"," one found - delivered exception");				
			}
			if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_FAULTSET","Exit - one found - delivered");
		} else {
			// All matched ids are recorded as processed before the multiple-match handling is
			// invoked.
			result.finishedCorrelation(instances.size());
			List<String> contextIds = new ArrayList<String> (instances.size());
			Iterator i = instances.iterator();
			while (i.hasNext()) {
				BaseGlobalHumanTask next = (BaseGlobalHumanTask)(i.next());
				long id = next.getPersistentInstanceID();
				contextIds.add(""+id);
				result.processed(id, true,"GLOBALHTMM","DCL_GLOBLHMNTSK_20070618095438");
			}
			handleMultipleCorrelationMatches("HumanTask_Schema FAULTSET", contextIds);
			if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_FAULTSET","Exit - many found - raise exception");
		}
	}
	
	/**
	 * Must be implemented to get a list of possible monitoring context instances that might
	 * match event of type IE_HumanTask_Schema_FAULTSET.
	 * 
	 * Returns a collection of BaseGlobalHumanTask monitoring context instances.
	 * 
	 * A null value or empty collection is interpreted to mean no monitoring context instances match.
	 * @throws Exception if the query fails.
	 */
	abstract protected Collection queryIE_HumanTask_Schema_FAULTSET(EventWrapper event) throws Exception;

	/**
	 * Handler for event IE_HumanTask_Schema_WI_DELETED
	 * @param event
	 */
	protected void handleIE_HumanTask_Schema_WI_DELETED(EventWrapper event) throws Exception {
		// Handles IE_HumanTask_Schema_WI_DELETED events using the same zero, one or many match
		// rules as the other handlers.
		if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_WI_DELETED","Entry");
		Collection instances = null;
		MCDefinitionProcessingResult result = event.getProcessingResult();
		// Now try to get the correlated monitoring context instances. 
		// Accept a null set as being no elements in the set after this point.
		try {
			instances = queryIE_HumanTask_Schema_WI_DELETED(event);
		} catch (Exception e) {
			// The query failed: report the correlation failure.
			result.failedCorrelation(e);
			if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_WI_DELETED","Exit - Query Exception");
			return;
		}
		if (instances == null || instances.size() == 0) {
			result.finishedCorrelation(0);
			// Only SERIAL_ST reports the event as processed against id -1 and raises the no-match
			// handling; other strategies mark it for retry.
			if (getConfig().getProcessingStrategy()==ModelVersionProcessingStrategy.SERIAL_ST) {
				// Serial single-threaded processing: report that no match was found.
				result.processed(-1l, true,"GLOBALHTMM","DCL_GLOBLHMNTSK_20070618095438");
				handleNoCorrelationMatches("HumanTask_Schema WI_DELETED");
				if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_WI_DELETED","Exit - none found - raise Exception (602 RETRY)");
				return;
			}
			// Other processing strategies: ask for the event to be retried.
			result.setRetryNeeded(true);
			result.setSuccessfullyProcessed(false);
			if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_WI_DELETED","Exit - none found - retry");
		} else if (instances.size() == 1) {
			result.finishedCorrelation(1);
			BaseGlobalHumanTask monitoringContext = null;
			try {
				// The WI_DELETED handler and complete run in that order, and exceptions from
				// either are recorded against this instance through foundException.
				monitoringContext = (BaseGlobalHumanTask)(instances.iterator().next());
				monitoringContext.onIE_HumanTask_Schema_WI_DELETED(event);
				monitoringContext.complete(event);
			} catch(Exception e) {
				result.foundException(monitoringContext.getPersistentInstanceID(), e, "GLOBALHTMM","DCL_GLOBLHMNTSK_20070618095438");
				if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_WI_DELETED"," one found - delivered exception");				
			}
			if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_WI_DELETED","Exit - one found - delivered");
		} else {
			// All matched ids are recorded as processed before the multiple-match handling is
			// invoked.
			result.finishedCorrelation(instances.size());
			List<String> contextIds = new ArrayList<String> (instances.size());
			Iterator i = instances.iterator();
			while (i.hasNext()) {
				BaseGlobalHumanTask next = (BaseGlobalHumanTask)(i.next());
				long id = next.getPersistentInstanceID();
				contextIds.add(""+id);
				result.processed(id, true,"GLOBALHTMM","DCL_GLOBLHMNTSK_20070618095438");
			}
			handleMultipleCorrelationMatches("HumanTask_Schema WI_DELETED", contextIds);
			if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, LOGGER_NAME,"handleIE_HumanTask_Schema_WI_DELETED","Exit - many found - raise exception");
		}
	}
	
	/**
	 * Must be implemented to get a list of possible monitoring context instances that might
	 * match event of type IE_HumanTask_Schema_WI_DELETED.
	 * 
	 * Returns a collection of BaseGlobalHumanTask monitoring context instances.
	 * 
	 * A null value or empty collection is interpreted to mean no monitoring context instances match.
	 * @throws Exception if the query fails.
	 */
	abstract protected Collection queryIE_HumanTask_Schema_WI_DELETED(EventWrapper event) throws Exception;

}
