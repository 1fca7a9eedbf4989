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

// This file is an excerpt of a larger class. It holds the event filter and handler
// methods for the global human task inbound events, which check each event's
// nature, activity kind and type before dispatching it and logging the outcome.
// Members used here but declared elsewhere in the class:
//   private int entryCount
//   private String checkException(Exception ee, MCDefinitionProcessingResult ret)
//   protected void handleIE_InlineTask_Schema_FCOMPLETED(EventWrapper event) throws Exception
//   protected void handleIE_InlineTask_Schema_STOPPED(EventWrapper event) throws Exception
//   protected void handleIE_InlineTask_Schema_WI_TRANSFERRED(EventWrapper event) throws Exception
//   protected void handleIE_InlineTask_Schema_EXPIRED(EventWrapper event) throws Exception
//   protected void handleIE_HumanTask_Schema_DEASSIGNED(EventWrapper event) throws Exception
//   protected void handleIE_HumanTask_Schema_ENTRY(EventWrapper event) throws Exception
//   protected void handleIE_HumanTask_Schema_RESUMED(EventWrapper event) throws Exception
//   protected void handleIE_HumanTask_Schema_WAITFORSUBTASK(EventWrapper event) throws Exception
//   protected void handleIE_HumanTask_Schema_ASSIGNED(EventWrapper event) throws Exception
//   protected void handleIE_HumanTask_Schema_EXIT(EventWrapper event) throws Exception
public abstract class BaseEventEntryGlobalHumanTask extends EventEntryLogic {
	/**
	 * Built once per instance from entryCount as it stands when this field is initialised, so
	 * later changes to entryCount do not show in the log source name.
	 */
	private String LOGGER_NAME = "com.ibm.wbimonitor.om.GlobalHTMM.20070618095438.mc.BaseEventEntryGlobalHumanTask:"
			+ entryCount;

	/**
	 * One logger shared by all instances, backed by the runtime message bundle. Per-instance
	 * source names come from LOGGER_NAME instead.
	 */
	private static Logger logger = Logger
			.getLogger(
					"com.ibm.wbimonitor.om.GlobalHTMM.20070618095438.mc.BaseEventEntryGlobalHumanTask",
					"com.ibm.wbimonitor.observationmgr.runtime.runtimeMessages");

	/**
	 * Filter-and-handle step for the InlineTask FCOMPLETED inbound event. The handler runs only
	 * when the result is still successful and the event's nature, activity kind and xsi:type all
	 * match the expected constants. Whatever happens, the outcome is logged at FINER.
	 */
	private void fh15(EventWrapper event,
			MCDefinitionProcessingResult ret) {
		final String METHOD = "fh15";// $NON-NLS-1$
		String inboundEventDefName = "[IE] GlobalHumanTask/InlineTask_Schema_FCOMPLETED";// $NON-NLS-1$
		// This default survives only when the filter below is false, so the log reports the event
		// as filtered out.
		String action = "blocked by filter"; // $NON-NLS-1$
		try {
			// The && short-circuits: once ret is no longer successful, no XPath lookup is made and
			// no handler runs. Each check reads a scalar from the event with a path, a model
			// identifier and the expected Java type. Nature and activity kind are read as String,
			// and xsi:type as QName. The nature and activity-kind checks are ANDed together first,
			// and the result is then ANDed with the type check. All three must match.
			if (ret.wasSuccessfullyProcessed()
					&& XPathFunctionsAndOperators.fnBoolean(new XsBoolean(
							XPathFunctionsAndOperators.fnBoolean(new XsBoolean(
									XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
											XPathFunctionsAndOperators.xsString_PreservingNull((String) event.getScalarValueOf(
													"cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/wbi:eventNature/text()",
													"GlobalHTMM 2007-06-18T09:54:38", String.class)),
											Constants.constant38)).toBoolean()
									&& XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
											XPathFunctionsAndOperators.xsString_PreservingNull((String) event.getScalarValueOf(
													"cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/bpc:activityKind/text()",
													"GlobalHTMM 2007-06-18T09:54:38", String.class)),
											Constants.constant18)).toBoolean())).toBoolean()
							&& XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
									XPathFunctionsAndOperators.xsString_PreservingNull((QName) event.getScalarValueOf(
											"cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/@xsi:type",
											"GlobalHTMM 2007-06-18T09:54:38", QName.class)),
									Constants.constant19)).toBoolean())).toBoolean()) {
				// A handler exception skips the success call below and goes to the catch, so
				// action is set exactly once per path.
				handleIE_InlineTask_Schema_FCOMPLETED(event);
				// A null exception asks checkException for the outcome of a clean run against the
				// current ret.
				action = checkException(null, ret);
			}
		} catch (Exception ee) {
			// This catches failures from both the filter lookups and the handler. It does not
			// rethrow, so processing of this event ends here and the outcome goes only into ret
			// and the log.
			action = checkException(ee, ret);
		}
		// The guard skips building the message string when FINER is off.
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME, METHOD,
					"'filterAndHandle' processing for " + inboundEventDefName
							+ " resulted in: " + action);// $NON-NLS-1$ //
															// $NON-NLS-2$
		}
	}

	/**
	 * Same as fh15, for InlineTask STOPPED. It checks nature, activity kind and type, with only
	 * the nature constant differing from fh15.
	 */
	private void fh16(EventWrapper event,
			MCDefinitionProcessingResult ret) {
		final String METHOD = "fh16";// $NON-NLS-1$
		String inboundEventDefName = "[IE] GlobalHumanTask/InlineTask_Schema_STOPPED";// $NON-NLS-1$
		String action = "blocked by filter"; // $NON-NLS-1$
		try {
			// All three conditions must hold, evaluated left to right after the ret success check.
			if (ret.wasSuccessfullyProcessed()
					&& XPathFunctionsAndOperators.fnBoolean(new XsBoolean(
							XPathFunctionsAndOperators.fnBoolean(new XsBoolean(
									XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
											XPathFunctionsAndOperators.xsString_PreservingNull((String) event.getScalarValueOf(
													"cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/wbi:eventNature/text()",
													"GlobalHTMM 2007-06-18T09:54:38", String.class)),
											Constants.constant39)).toBoolean()
									&& XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
											XPathFunctionsAndOperators.xsString_PreservingNull((String) event.getScalarValueOf(
													"cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/bpc:activityKind/text()",
													"GlobalHTMM 2007-06-18T09:54:38", String.class)),
											Constants.constant18)).toBoolean())).toBoolean()
							&& XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
									XPathFunctionsAndOperators.xsString_PreservingNull((QName) event.getScalarValueOf(
											"cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/@xsi:type",
											"GlobalHTMM 2007-06-18T09:54:38", QName.class)),
									Constants.constant19)).toBoolean())).toBoolean()) {
				handleIE_InlineTask_Schema_STOPPED(event);
				action = checkException(null, ret);
			}
		} catch (Exception ee) {
			action = checkException(ee, ret);
		}
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME, METHOD,
					"'filterAndHandle' processing for " + inboundEventDefName
							+ " resulted in: " + action);// $NON-NLS-1$ //
															// $NON-NLS-2$
		}
	}

	/**
	 * Same as fh15, for InlineTask WI_TRANSFERRED. Both the nature and the xsi:type constants
	 * differ from fh15, while the activity kind check is unchanged.
	 */
	private void fh17(EventWrapper event,
			MCDefinitionProcessingResult ret) {
		final String METHOD = "fh17";// $NON-NLS-1$
		String inboundEventDefName = "[IE] GlobalHumanTask/InlineTask_Schema_WI_TRANSFERRED";// $NON-NLS-1$
		String action = "blocked by filter"; // $NON-NLS-1$
		try {
			// The type check compares against constant41 here, not the constant19 used by the
			// other inline task filters.
			if (ret.wasSuccessfullyProcessed()
					&& XPathFunctionsAndOperators.fnBoolean(new XsBoolean(
							XPathFunctionsAndOperators.fnBoolean(new XsBoolean(
									XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
											XPathFunctionsAndOperators.xsString_PreservingNull((String) event.getScalarValueOf(
													"cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/wbi:eventNature/text()",
													"GlobalHTMM 2007-06-18T09:54:38", String.class)),
											Constants.constant40)).toBoolean()
									&& XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
											XPathFunctionsAndOperators.xsString_PreservingNull((String) event.getScalarValueOf(
													"cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/bpc:activityKind/text()",
													"GlobalHTMM 2007-06-18T09:54:38", String.class)),
											Constants.constant18)).toBoolean())).toBoolean()
							&& XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
									XPathFunctionsAndOperators.xsString_PreservingNull((QName) event.getScalarValueOf(
											"cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/@xsi:type",
											"GlobalHTMM 2007-06-18T09:54:38", QName.class)),
									Constants.constant41)).toBoolean())).toBoolean()) {
				handleIE_InlineTask_Schema_WI_TRANSFERRED(event);
				action = checkException(null, ret);
			}
		} catch (Exception ee) {
			action = checkException(ee, ret);
		}
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME, METHOD,
					"'filterAndHandle' processing for " + inboundEventDefName
							+ " resulted in: " + action);// $NON-NLS-1$ //
															// $NON-NLS-2$
		}
	}

	/**
	 * Same as fh15, for InlineTask EXPIRED. Only the nature constant differs.
	 */
	private void fh18(EventWrapper event,
			MCDefinitionProcessingResult ret) {
		final String METHOD = "fh18";// $NON-NLS-1$
		String inboundEventDefName = "[IE] GlobalHumanTask/InlineTask_Schema_EXPIRED";// $NON-NLS-1$
		String action = "blocked by filter"; // $NON-NLS-1$
		try {
			if (ret.wasSuccessfullyProcessed()
					&& XPathFunctionsAndOperators.fnBoolean(new XsBoolean(
							XPathFunctionsAndOperators.fnBoolean(new XsBoolean(
									XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
											XPathFunctionsAndOperators.xsString_PreservingNull((String) event.getScalarValueOf(
													"cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/wbi:eventNature/text()",
													"GlobalHTMM 2007-06-18T09:54:38", String.class)),
											Constants.constant42)).toBoolean()
									&& XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
											XPathFunctionsAndOperators.xsString_PreservingNull((String) event.getScalarValueOf(
													"cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/bpc:activityKind/text()",
													"GlobalHTMM 2007-06-18T09:54:38", String.class)),
											Constants.constant18)).toBoolean())).toBoolean()
							&& XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
									XPathFunctionsAndOperators.xsString_PreservingNull((QName) event.getScalarValueOf(
											"cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/@xsi:type",
											"GlobalHTMM 2007-06-18T09:54:38", QName.class)),
									Constants.constant19)).toBoolean())).toBoolean()) {
				handleIE_InlineTask_Schema_EXPIRED(event);
				action = checkException(null, ret);
			}
		} catch (Exception ee) {
			action = checkException(ee, ret);
		}
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME, METHOD,
					"'filterAndHandle' processing for " + inboundEventDefName
							+ " resulted in: " + action);// $NON-NLS-1$ //
															// $NON-NLS-2$
		}
	}

	/**
	 * HumanTask DEASSIGNED. Unlike the inline task filters, this one checks only nature and
	 * xsi:type, with no activity kind test.
	 */
	private void fh19(EventWrapper event,
			MCDefinitionProcessingResult ret) {
		final String METHOD = "fh19";// $NON-NLS-1$
		String inboundEventDefName = "[IE] GlobalHumanTask/HumanTask_Schema_DEASSIGNED";// $NON-NLS-1$
		String action = "blocked by filter"; // $NON-NLS-1$
		try {
			// Two conditions: the nature and the type must both match, after ret is confirmed
			// successful.
			if (ret.wasSuccessfullyProcessed()
					&& XPathFunctionsAndOperators.fnBoolean(new XsBoolean(
							XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
									XPathFunctionsAndOperators.xsString_PreservingNull((String) event.getScalarValueOf(
											"cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/wbi:eventNature/text()",
											"GlobalHTMM 2007-06-18T09:54:38", String.class)),
									Constants.constant29)).toBoolean()
							&& XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
									XPathFunctionsAndOperators.xsString_PreservingNull((QName) event.getScalarValueOf(
											"cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/@xsi:type",
											"GlobalHTMM 2007-06-18T09:54:38", QName.class)),
									Constants.constant43)).toBoolean())).toBoolean()) {
				handleIE_HumanTask_Schema_DEASSIGNED(event);
				action = checkException(null, ret);
			}
		} catch (Exception ee) {
			action = checkException(ee, ret);
		}
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME, METHOD,
					"'filterAndHandle' processing for " + inboundEventDefName
							+ " resulted in: " + action);// $NON-NLS-1$ //
															// $NON-NLS-2$
		}
	}

	/**
	 * HumanTask ENTRY. It checks nature and type, with the type sharing constant43 with
	 * DEASSIGNED, RESUMED, WAITFORSUBTASK and EXIT.
	 */
	private void fh20(EventWrapper event,
			MCDefinitionProcessingResult ret) {
		final String METHOD = "fh20";// $NON-NLS-1$
		String inboundEventDefName = "[IE] GlobalHumanTask/HumanTask_Schema_ENTRY";// $NON-NLS-1$
		String action = "blocked by filter"; // $NON-NLS-1$
		try {
			if (ret.wasSuccessfullyProcessed()
					&& XPathFunctionsAndOperators.fnBoolean(new XsBoolean(
							XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
									XPathFunctionsAndOperators.xsString_PreservingNull((String) event.getScalarValueOf(
											"cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/wbi:eventNature/text()",
											"GlobalHTMM 2007-06-18T09:54:38", String.class)),
									Constants.constant44)).toBoolean()
							&& XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
									XPathFunctionsAndOperators.xsString_PreservingNull((QName) event.getScalarValueOf(
											"cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/@xsi:type",
											"GlobalHTMM 2007-06-18T09:54:38", QName.class)),
									Constants.constant43)).toBoolean())).toBoolean()) {
				handleIE_HumanTask_Schema_ENTRY(event);
				action = checkException(null, ret);
			}
		} catch (Exception ee) {
			action = checkException(ee, ret);
		}
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME, METHOD,
					"'filterAndHandle' processing for " + inboundEventDefName
							+ " resulted in: " + action);// $NON-NLS-1$ //
															// $NON-NLS-2$
		}
	}

	/**
	 * HumanTask RESUMED. It follows the same two-condition filter as fh19, with its own nature
	 * constant.
	 */
	private void fh21(EventWrapper event,
			MCDefinitionProcessingResult ret) {
		final String METHOD = "fh21";// $NON-NLS-1$
		String inboundEventDefName = "[IE] GlobalHumanTask/HumanTask_Schema_RESUMED";// $NON-NLS-1$
		String action = "blocked by filter"; // $NON-NLS-1$
		try {
			if (ret.wasSuccessfullyProcessed()
					&& XPathFunctionsAndOperators.fnBoolean(new XsBoolean(
							XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
									XPathFunctionsAndOperators.xsString_PreservingNull((String) event.getScalarValueOf(
											"cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/wbi:eventNature/text()",
											"GlobalHTMM 2007-06-18T09:54:38", String.class)),
									Constants.constant45)).toBoolean()
							&& XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
									XPathFunctionsAndOperators.xsString_PreservingNull((QName) event.getScalarValueOf(
											"cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/@xsi:type",
											"GlobalHTMM 2007-06-18T09:54:38", QName.class)),
									Constants.constant43)).toBoolean())).toBoolean()) {
				handleIE_HumanTask_Schema_RESUMED(event);
				action = checkException(null, ret);
			}
		} catch (Exception ee) {
			action = checkException(ee, ret);
		}
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME, METHOD,
					"'filterAndHandle' processing for " + inboundEventDefName
							+ " resulted in: " + action);// $NON-NLS-1$ //
															// $NON-NLS-2$
		}
	}

	/**
	 * HumanTask WAITFORSUBTASK. It follows the same two-condition filter as fh19, with its own
	 * nature constant.
	 */
	private void fh22(EventWrapper event,
			MCDefinitionProcessingResult ret) {
		final String METHOD = "fh22";// $NON-NLS-1$
		String inboundEventDefName = "[IE] GlobalHumanTask/HumanTask_Schema_WAITFORSUBTASK";// $NON-NLS-1$
		String action = "blocked by filter"; // $NON-NLS-1$
		try {
			if (ret.wasSuccessfullyProcessed()
					&& XPathFunctionsAndOperators.fnBoolean(new XsBoolean(
							XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
									XPathFunctionsAndOperators.xsString_PreservingNull((String) event.getScalarValueOf(
											"cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/wbi:eventNature/text()",
											"GlobalHTMM 2007-06-18T09:54:38", String.class)),
									Constants.constant46)).toBoolean()
							&& XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
									XPathFunctionsAndOperators.xsString_PreservingNull((QName) event.getScalarValueOf(
											"cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/@xsi:type",
											"GlobalHTMM 2007-06-18T09:54:38", QName.class)),
									Constants.constant43)).toBoolean())).toBoolean()) {
				handleIE_HumanTask_Schema_WAITFORSUBTASK(event);
				action = checkException(null, ret);
			}
		} catch (Exception ee) {
			action = checkException(ee, ret);
		}
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME, METHOD,
					"'filterAndHandle' processing for " + inboundEventDefName
							+ " resulted in: " + action);// $NON-NLS-1$ //
															// $NON-NLS-2$
		}
	}

	/**
	 * HumanTask ASSIGNED. Its type check uses constant47, not the constant43 shared by the other
	 * human task filters.
	 */
	private void fh23(EventWrapper event,
			MCDefinitionProcessingResult ret) {
		final String METHOD = "fh23";// $NON-NLS-1$
		String inboundEventDefName = "[IE] GlobalHumanTask/HumanTask_Schema_ASSIGNED";// $NON-NLS-1$
		String action = "blocked by filter"; // $NON-NLS-1$
		try {
			// Both nature and type are compared, and the handler is reached only when both match.
			if (ret.wasSuccessfullyProcessed()
					&& XPathFunctionsAndOperators.fnBoolean(new XsBoolean(
							XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
									XPathFunctionsAndOperators.xsString_PreservingNull((String) event.getScalarValueOf(
											"cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/wbi:eventNature/text()",
											"GlobalHTMM 2007-06-18T09:54:38", String.class)),
									Constants.constant36)).toBoolean()
							&& XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
									XPathFunctionsAndOperators.xsString_PreservingNull((QName) event.getScalarValueOf(
											"cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/@xsi:type",
											"GlobalHTMM 2007-06-18T09:54:38", QName.class)),
									Constants.constant47)).toBoolean())).toBoolean()) {
				handleIE_HumanTask_Schema_ASSIGNED(event);
				action = checkException(null, ret);
			}
		} catch (Exception ee) {
			action = checkException(ee, ret);
		}
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME, METHOD,
					"'filterAndHandle' processing for " + inboundEventDefName
							+ " resulted in: " + action);// $NON-NLS-1$ //
															// $NON-NLS-2$
		}
	}

	/**
	 * HumanTask EXIT. It follows the same two-condition filter as fh19, with its own nature
	 * constant.
	 */
	private void fh24(EventWrapper event,
			MCDefinitionProcessingResult ret) {
		final String METHOD = "fh24";// $NON-NLS-1$
		String inboundEventDefName = "[IE] GlobalHumanTask/HumanTask_Schema_EXIT";// $NON-NLS-1$
		String action = "blocked by filter"; // $NON-NLS-1$
		try {
			// As in every method here, a failed ret short-circuits before any event lookup is
			// made.
			if (ret.wasSuccessfullyProcessed()
					&& XPathFunctionsAndOperators.fnBoolean(new XsBoolean(
							XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
									XPathFunctionsAndOperators.xsString_PreservingNull((String) event.getScalarValueOf(
											"cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/wbi:eventNature/text()",
											"GlobalHTMM 2007-06-18T09:54:38", String.class)),
									Constants.constant31)).toBoolean()
							&& XPathFunctionsAndOperators.fnBoolean(XPathFunctionsAndOperators.generalCompEq(
									XPathFunctionsAndOperators.xsString_PreservingNull((QName) event.getScalarValueOf(
											"cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/@xsi:type",
											"GlobalHTMM 2007-06-18T09:54:38", QName.class)),
									Constants.constant43)).toBoolean())).toBoolean()) {
				handleIE_HumanTask_Schema_EXIT(event);
				action = checkException(null, ret);
			}
		} catch (Exception ee) {
			// As in the other methods, both filter and handler failures end up here, and the
			// exception is not rethrown.
			action = checkException(ee, ret);
		}
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME, METHOD,
					"'filterAndHandle' processing for " + inboundEventDefName
							+ " resulted in: " + action);// $NON-NLS-1$ //
															// $NON-NLS-2$
		}
	}
}
