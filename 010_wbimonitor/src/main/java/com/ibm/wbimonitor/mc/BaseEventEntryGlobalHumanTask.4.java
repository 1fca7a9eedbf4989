package com.ibm.wbimonitor.mc;
import com.ibm.wbimonitor.observationmgr.runtime.EventWrapper;
import com.ibm.wbimonitor.observationmgr.runtime.MCDefinitionProcessingResult;
import com.ibm.wbimonitor.observationmgr.runtime.modellogic.EventEntryLogic;
import com.ibm.wbimonitor.om.runtime.Constants;
import com.ibm.wbimonitor.xml.server.gen.exp.XPathFunctionsAndOperators;
import com.ibm.wbimonitor.xml.server.gen.exp.XsBoolean;
import com.ibm.websphere.logging.WsLevel;
import java.util.logging.Logger;

import javax.xml.namespace.QName;

/**
 * Each private fhNN method follows the same pattern for one inbound event definition. It first
 * checks that the event is still processable. It then tests the event nature and the
 * eventPointData xsi:type against a pair of constants, and if both match it calls the matching
 * handleIE_ method. Finally it logs the resulting action.
 */
public abstract class BaseEventEntryGlobalHumanTask
	extends EventEntryLogic { 


	/**
	 * This name is an instance field built from entryCount, so each instance logs under its own
	 * source-class name. The static logger below is shared by every instance.
	 */
	private String LOGGER_NAME = "com.ibm.wbimonitor.om.GlobalHTMM.20070618095438.mc.BaseEventEntryGlobalHumanTask:" + entryCount;

	/**
	 * The logger uses the runtimeMessages resource bundle. Every fh method logs its outcome at
	 * FINER under the per-instance LOGGER_NAME.
	 */
	private static Logger logger = Logger.getLogger("com.ibm.wbimonitor.om.GlobalHTMM.20070618095438.mc.BaseEventEntryGlobalHumanTask",
			"com.ibm.wbimonitor.observationmgr.runtime.runtimeMessages");

	/**
	 * Filters and handles [IE] GlobalHumanTask/HumanTask_Schema_COMPLETEDFOLLOW.
	 */
	private void fh25(EventWrapper event, MCDefinitionProcessingResult ret) {
		String METHOD = "fh25";
		String inboundEventDefName = "[IE] GlobalHumanTask/HumanTask_Schema_COMPLETEDFOLLOW";
		String action = "blocked by filter";

		try {
			// The handler runs only when earlier processing of this event succeeded and both the
			// event nature and the eventPointData xsi:type equal the expected constants; if either
			// test fails, nothing is handled and the logged action stays "blocked by filter".
			if (ret.wasSuccessfullyProcessed()
				&& XPathFunctionsAndOperators.fnBoolean(new XsBoolean(
				XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
				XPathFunctionsAndOperators.xsString_PreservingNull(((String)(event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/wbi:eventNature/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class)))),
				Constants.constant48)).toBoolean()
				&& XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
				XPathFunctionsAndOperators.xsString_PreservingNull(((QName)(event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/@xsi:type", "GlobalHTMM 2007-06-18T09:54:38", QName.class)))),
				Constants.constant49)).toBoolean()
				)).toBoolean()) {
				handleIE_HumanTask_Schema_COMPLETEDFOLLOW(event);
				// checkException with a null exception runs after a successful handler call, so
				// the logged action comes from the same routine whether or not an exception was
				// thrown.
				action = checkException(null, ret);
			}
		} catch (Exception ee) {
			// Any exception from reading the event, evaluating the filter or running the handler
			// is caught here and passed to checkException together with ret, so the failure is
			// recorded in the processing result instead of escaping to the caller.
			action = checkException(ee, ret);
		}
		// The isLoggable check avoids building the message string when FINER logging is off.
		// Outcomes are logged for filtered, handled and failed events alike.
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME, METHOD,
				"'filterAndHandle' processing for " +
					inboundEventDefName +
					" resulted in: " + action);
		}
	}

	/**
	 * Filters and handles [IE] GlobalHumanTask/HumanTask_Schema_CREATED.
	 */
	private void fh26(EventWrapper event, MCDefinitionProcessingResult ret) {
		String METHOD = "fh26";
		String inboundEventDefName = "[IE] GlobalHumanTask/HumanTask_Schema_CREATED";
		String action = "blocked by filter";

		try {
			// Same filter shape as fh25. Here the nature must equal constant23 and the type
			// constant47.
			if (ret.wasSuccessfullyProcessed()
				&& XPathFunctionsAndOperators.fnBoolean(new XsBoolean(
				XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
				XPathFunctionsAndOperators.xsString_PreservingNull(((String)(event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/wbi:eventNature/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class)))),
				Constants.constant23)).toBoolean()
				&& XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
				XPathFunctionsAndOperators.xsString_PreservingNull(((QName)(event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/@xsi:type", "GlobalHTMM 2007-06-18T09:54:38", QName.class)))),
				Constants.constant47)).toBoolean()
				)).toBoolean()) {
				handleIE_HumanTask_Schema_CREATED(event);
				action = checkException(null, ret);
			}
		} catch (Exception ee) {
			action = checkException(ee, ret);
		}
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME, METHOD,
				"'filterAndHandle' processing for " +
					inboundEventDefName +
					" resulted in: " + action);
		}
	}

	/**
	 * Filters and handles [IE] GlobalHumanTask/HumanTask_Schema_RESTARTED.
	 */
	private void fh27(EventWrapper event, MCDefinitionProcessingResult ret) {
		String METHOD = "fh27";
		String inboundEventDefName = "[IE] GlobalHumanTask/HumanTask_Schema_RESTARTED";
		String action = "blocked by filter";

		try {
			// The type constant43 is shared with EXPIRED, DELETED, SUSPENDED, SUBTASKSCOMPLETED
			// and TERMINATED. For this group, only the nature constant tells the events apart.
			if (ret.wasSuccessfullyProcessed()
				&& XPathFunctionsAndOperators.fnBoolean(new XsBoolean(
				XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
				XPathFunctionsAndOperators.xsString_PreservingNull(((String)(event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/wbi:eventNature/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class)))),
				Constants.constant50)).toBoolean()
				&& XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
				XPathFunctionsAndOperators.xsString_PreservingNull(((QName)(event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/@xsi:type", "GlobalHTMM 2007-06-18T09:54:38", QName.class)))),
				Constants.constant43)).toBoolean()
				)).toBoolean()) {
				handleIE_HumanTask_Schema_RESTARTED(event);
				action = checkException(null, ret);
			}
		} catch (Exception ee) {
			action = checkException(ee, ret);
		}
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME, METHOD,
				"'filterAndHandle' processing for " +
					inboundEventDefName +
					" resulted in: " + action);
		}
	}

	/**
	 * Filters and handles [IE] GlobalHumanTask/HumanTask_Schema_EXPIRED.
	 */
	private void fh28(EventWrapper event, MCDefinitionProcessingResult ret) {
		String METHOD = "fh28";
		String inboundEventDefName = "[IE] GlobalHumanTask/HumanTask_Schema_EXPIRED";
		String action = "blocked by filter";

		try {
			// Same type constant as RESTARTED. Only the nature comparison against constant42
			// selects EXPIRED.
			if (ret.wasSuccessfullyProcessed()
				&& XPathFunctionsAndOperators.fnBoolean(new XsBoolean(
				XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
				XPathFunctionsAndOperators.xsString_PreservingNull(((String)(event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/wbi:eventNature/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class)))),
				Constants.constant42)).toBoolean()
				&& XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
				XPathFunctionsAndOperators.xsString_PreservingNull(((QName)(event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/@xsi:type", "GlobalHTMM 2007-06-18T09:54:38", QName.class)))),
				Constants.constant43)).toBoolean()
				)).toBoolean()) {
				handleIE_HumanTask_Schema_EXPIRED(event);
				action = checkException(null, ret);
			}
		} catch (Exception ee) {
			action = checkException(ee, ret);
		}
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME, METHOD,
				"'filterAndHandle' processing for " +
					inboundEventDefName +
					" resulted in: " + action);
		}
	}

	/**
	 * Filters and handles [IE] GlobalHumanTask/HumanTask_Schema_FAILED.
	 */
	private void fh29(EventWrapper event, MCDefinitionProcessingResult ret) {
		String METHOD = "fh29";
		String inboundEventDefName = "[IE] GlobalHumanTask/HumanTask_Schema_FAILED";
		String action = "blocked by filter";

		try {
			// Both constants differ from the other methods: the nature is checked against
			// constant20 and the type against constant51.
			if (ret.wasSuccessfullyProcessed()
				&& XPathFunctionsAndOperators.fnBoolean(new XsBoolean(
				XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
				XPathFunctionsAndOperators.xsString_PreservingNull(((String)(event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/wbi:eventNature/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class)))),
				Constants.constant20)).toBoolean()
				&& XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
				XPathFunctionsAndOperators.xsString_PreservingNull(((QName)(event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/@xsi:type", "GlobalHTMM 2007-06-18T09:54:38", QName.class)))),
				Constants.constant51)).toBoolean()
				)).toBoolean()) {
				handleIE_HumanTask_Schema_FAILED(event);
				action = checkException(null, ret);
			}
		} catch (Exception ee) {
			action = checkException(ee, ret);
		}
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME, METHOD,
				"'filterAndHandle' processing for " +
					inboundEventDefName +
					" resulted in: " + action);
		}
	}

	/**
	 * Filters and handles [IE] GlobalHumanTask/HumanTask_Schema_DELETED.
	 */
	private void fh30(EventWrapper event, MCDefinitionProcessingResult ret) {
		String METHOD = "fh30";
		String inboundEventDefName = "[IE] GlobalHumanTask/HumanTask_Schema_DELETED";
		String action = "blocked by filter";

		try {
			// The type is constant43. The nature must match constant52.
			if (ret.wasSuccessfullyProcessed()
				&& XPathFunctionsAndOperators.fnBoolean(new XsBoolean(
				XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
				XPathFunctionsAndOperators.xsString_PreservingNull(((String)(event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/wbi:eventNature/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class)))),
				Constants.constant52)).toBoolean()
				&& XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
				XPathFunctionsAndOperators.xsString_PreservingNull(((QName)(event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/@xsi:type", "GlobalHTMM 2007-06-18T09:54:38", QName.class)))),
				Constants.constant43)).toBoolean()
				)).toBoolean()) {
				handleIE_HumanTask_Schema_DELETED(event);
				action = checkException(null, ret);
			}
		} catch (Exception ee) {
			action = checkException(ee, ret);
		}
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME, METHOD,
				"'filterAndHandle' processing for " +
					inboundEventDefName +
					" resulted in: " + action);
		}
	}

	/**
	 * Filters and handles [IE] GlobalHumanTask/HumanTask_Schema_SUSPENDED.
	 */
	private void fh31(EventWrapper event, MCDefinitionProcessingResult ret) {
		String METHOD = "fh31";
		String inboundEventDefName = "[IE] GlobalHumanTask/HumanTask_Schema_SUSPENDED";
		String action = "blocked by filter";

		try {
			// The type is constant43. The nature must match constant53.
			if (ret.wasSuccessfullyProcessed()
				&& XPathFunctionsAndOperators.fnBoolean(new XsBoolean(
				XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
				XPathFunctionsAndOperators.xsString_PreservingNull(((String)(event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/wbi:eventNature/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class)))),
				Constants.constant53)).toBoolean()
				&& XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
				XPathFunctionsAndOperators.xsString_PreservingNull(((QName)(event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/@xsi:type", "GlobalHTMM 2007-06-18T09:54:38", QName.class)))),
				Constants.constant43)).toBoolean()
				)).toBoolean()) {
				handleIE_HumanTask_Schema_SUSPENDED(event);
				action = checkException(null, ret);
			}
		} catch (Exception ee) {
			action = checkException(ee, ret);
		}
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME, METHOD,
				"'filterAndHandle' processing for " +
					inboundEventDefName +
					" resulted in: " + action);
		}
	}

	/**
	 * Filters and handles [IE] GlobalHumanTask/HumanTask_Schema_SUBTASKSCOMPLETED.
	 */
	private void fh32(EventWrapper event, MCDefinitionProcessingResult ret) {
		String METHOD = "fh32";
		String inboundEventDefName = "[IE] GlobalHumanTask/HumanTask_Schema_SUBTASKSCOMPLETED";
		String action = "blocked by filter";

		try {
			// The type is constant43. The nature must match constant54.
			if (ret.wasSuccessfullyProcessed()
				&& XPathFunctionsAndOperators.fnBoolean(new XsBoolean(
				XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
				XPathFunctionsAndOperators.xsString_PreservingNull(((String)(event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/wbi:eventNature/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class)))),
				Constants.constant54)).toBoolean()
				&& XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
				XPathFunctionsAndOperators.xsString_PreservingNull(((QName)(event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/@xsi:type", "GlobalHTMM 2007-06-18T09:54:38", QName.class)))),
				Constants.constant43)).toBoolean()
				)).toBoolean()) {
				handleIE_HumanTask_Schema_SUBTASKSCOMPLETED(event);
				action = checkException(null, ret);
			}
		} catch (Exception ee) {
			action = checkException(ee, ret);
		}
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME, METHOD,
				"'filterAndHandle' processing for " +
					inboundEventDefName +
					" resulted in: " + action);
		}
	}

	/**
	 * Filters and handles [IE] GlobalHumanTask/HumanTask_Schema_TERMINATED.
	 */
	private void fh33(EventWrapper event, MCDefinitionProcessingResult ret) {
		String METHOD = "fh33";
		String inboundEventDefName = "[IE] GlobalHumanTask/HumanTask_Schema_TERMINATED";
		String action = "blocked by filter";

		try {
			// The type is constant43. The nature must match constant22.
			if (ret.wasSuccessfullyProcessed()
				&& XPathFunctionsAndOperators.fnBoolean(new XsBoolean(
				XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
				XPathFunctionsAndOperators.xsString_PreservingNull(((String)(event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/wbi:eventNature/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class)))),
				Constants.constant22)).toBoolean()
				&& XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
				XPathFunctionsAndOperators.xsString_PreservingNull(((QName)(event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/@xsi:type", "GlobalHTMM 2007-06-18T09:54:38", QName.class)))),
				Constants.constant43)).toBoolean()
				)).toBoolean()) {
				handleIE_HumanTask_Schema_TERMINATED(event);
				action = checkException(null, ret);
			}
		} catch (Exception ee) {
			action = checkException(ee, ret);
		}
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME, METHOD,
				"'filterAndHandle' processing for " +
					inboundEventDefName +
					" resulted in: " + action);
		}
	}

	/**
	 * Filters and handles [IE] GlobalHumanTask/HumanTask_Schema_OUTPUTSET.
	 */
	private void fh34(EventWrapper event, MCDefinitionProcessingResult ret) {
		String METHOD = "fh34";
		String inboundEventDefName = "[IE] GlobalHumanTask/HumanTask_Schema_OUTPUTSET";
		String action = "blocked by filter";

		try {
			// The nature is checked against constant28 and the type against constant55.
			if (ret.wasSuccessfullyProcessed()
				&& XPathFunctionsAndOperators.fnBoolean(new XsBoolean(
				XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
				XPathFunctionsAndOperators.xsString_PreservingNull(((String)(event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/wbi:eventNature/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class)))),
				Constants.constant28)).toBoolean()
				&& XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
				XPathFunctionsAndOperators.xsString_PreservingNull(((QName)(event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/@xsi:type", "GlobalHTMM 2007-06-18T09:54:38", QName.class)))),
				Constants.constant55)).toBoolean()
				)).toBoolean()) {
				handleIE_HumanTask_Schema_OUTPUTSET(event);
				action = checkException(null, ret);
			}
		} catch (Exception ee) {
			action = checkException(ee, ret);
		}
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME, METHOD,
				"'filterAndHandle' processing for " +
					inboundEventDefName +
					" resulted in: " + action);
		}
	}

	/**
	 * Filters and handles [IE] GlobalHumanTask/HumanTask_Schema_WI_REFRESHED.
	 */
	private void fh35(EventWrapper event, MCDefinitionProcessingResult ret) {
		String METHOD = "fh35";
		String inboundEventDefName = "[IE] GlobalHumanTask/HumanTask_Schema_WI_REFRESHED";
		String action = "blocked by filter";

		try {
			// The nature is checked against constant25 and the type against constant56.
			if (ret.wasSuccessfullyProcessed()
				&& XPathFunctionsAndOperators.fnBoolean(new XsBoolean(
				XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
				XPathFunctionsAndOperators.xsString_PreservingNull(((String)(event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/wbi:eventNature/text()", "GlobalHTMM 2007-06-18T09:54:38", String.class)))),
				Constants.constant25)).toBoolean()
				&& XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
				XPathFunctionsAndOperators.xsString_PreservingNull(((QName)(event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/@xsi:type", "GlobalHTMM 2007-06-18T09:54:38", QName.class)))),
				Constants.constant56)).toBoolean()
				)).toBoolean()) {
				handleIE_HumanTask_Schema_WI_REFRESHED(event);
				action = checkException(null, ret);
			}
		} catch (Exception ee) {
			action = checkException(ee, ret);
		}
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME, METHOD,
				"'filterAndHandle' processing for " +
					inboundEventDefName +
					" resulted in: " + action);
		}
	}

}
