package com.ibm.wbimonitor.mc;

import com.ibm.wbimonitor.observationmgr.exception.MapExecutionException;
import com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
import com.ibm.wbimonitor.observationmgr.exception.OutOfRangeException;
import com.ibm.wbimonitor.observationmgr.runtime.EventWrapper;
import com.ibm.wbimonitor.observationmgr.runtime.modellogic.SituationReference;
import com.ibm.wbimonitor.om.runtime.Constants;
import com.ibm.wbimonitor.xml.server.gen.exp.XsString;
import com.ibm.websphere.logging.WsLevel;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

abstract public class BaseBeanGlobalHumanTask extends
		com.ibm.wbimonitor.observationmgr.runtime.modellogic.BaseMonitoringContext implements
		BaseGlobalHumanTask {
	/**
	 * The per-instance logger name adds beanCount to the class name. Trace lines can then be told
	 * apart by instance, while the static logger below is shared by all instances.
	 */
	private String LOGGER_NAME = "com.ibm.wbimonitor.om.GlobalHTMM.20070618095438.mc.BaseBeanGlobalHumanTask:"
			+ beanCount;
	/**
	 * The second argument is the resource bundle that resolves message keys such as "sev.0013"
	 * used in the SEVERE logs.
	 */
	private static Logger logger = Logger
			.getLogger(
					"com.ibm.wbimonitor.om.GlobalHTMM.20070618095438.mc.BaseBeanGlobalHumanTask",
					"com.ibm.wbimonitor.observationmgr.runtime.runtimeMessages");

	public void onIE_HumanTask_Schema_Escalation_WI_DELETED(
			EventWrapper event) throws OMRuntimeException {
		// Each trace message is built only when FINER is enabled, so string concatenation and the
		// getInstanceID call are skipped otherwise.
		if (logger.isLoggable(WsLevel.FINER)) {
			logger
					.logp(
							WsLevel.FINER,
							LOGGER_NAME,
							"onIE_HumanTask_Schema_Escalation_WI_DELETED",
							"Entry: MCIID=" + getInstanceID());
		}
		List<SituationReference> triggered = new ArrayList<SituationReference>();
		List<SituationReference> terminated = new ArrayList<SituationReference>();
		// The current event must be set before triggering, because the situation and map logic
		// read their values from getCurrentEvent().
		setCurrentEvent(event);
		// triggerSitutations fills the terminated list, which terminateInstances then consumes.
		// The two lists start empty for each event, so nothing triggered or terminated by an
		// earlier event is carried into this one.
		triggerSitutations(triggered, terminated);
		terminateInstances(terminated);

		if (logger.isLoggable(WsLevel.FINER)) {
			logger
					.logp(
							WsLevel.FINER,
							LOGGER_NAME,
							"onIE_HumanTask_Schema_Escalation_WI_DELETED",
							"Exit: MCIID=" + getInstanceID());
		}
	}

	public void onIE_HumanTask_Schema_Escalation_WI_CREATED(
			EventWrapper event) throws OMRuntimeException {
		if (logger.isLoggable(WsLevel.FINER)) {
			logger
					.logp(
							WsLevel.FINER,
							LOGGER_NAME,
							"onIE_HumanTask_Schema_Escalation_WI_CREATED",
							"Entry: MCIID=" + getInstanceID());
		}
		List<SituationReference> triggered = new ArrayList<SituationReference>();
		List<SituationReference> terminated = new ArrayList<SituationReference>();
		setCurrentEvent(event);
		triggerSitutations(triggered, terminated);
		terminateInstances(terminated);

		if (logger.isLoggable(WsLevel.FINER)) {
			logger
					.logp(
							WsLevel.FINER,
							LOGGER_NAME,
							"onIE_HumanTask_Schema_Escalation_WI_CREATED",
							"Exit: MCIID=" + getInstanceID());
		}
	}

	public void onIE_HumanTask_Schema_Escalation_WI_TRANSFERRED(
			EventWrapper event) throws OMRuntimeException {
		if (logger.isLoggable(WsLevel.FINER)) {
			logger
					.logp(
							WsLevel.FINER,
							LOGGER_NAME,
							"onIE_HumanTask_Schema_Escalation_WI_TRANSFERRED",
							"Entry: MCIID=" + getInstanceID());
		}
		List<SituationReference> triggered = new ArrayList<SituationReference>();
		List<SituationReference> terminated = new ArrayList<SituationReference>();
		setCurrentEvent(event);
		triggerSitutations(triggered, terminated);
		terminateInstances(terminated);

		if (logger.isLoggable(WsLevel.FINER)) {
			logger
					.logp(
							WsLevel.FINER,
							LOGGER_NAME,
							"onIE_HumanTask_Schema_Escalation_WI_TRANSFERRED",
							"Exit: MCIID=" + getInstanceID());
		}
	}

	public void onIE_HumanTask_Schema_Escalation_WI_REFRESHED(
			EventWrapper event) throws OMRuntimeException {
		if (logger.isLoggable(WsLevel.FINER)) {
			logger
					.logp(
							WsLevel.FINER,
							LOGGER_NAME,
							"onIE_HumanTask_Schema_Escalation_WI_REFRESHED",
							"Entry: MCIID=" + getInstanceID());
		}
		List<SituationReference> triggered = new ArrayList<SituationReference>();
		List<SituationReference> terminated = new ArrayList<SituationReference>();
		setCurrentEvent(event);
		triggerSitutations(triggered, terminated);
		terminateInstances(terminated);

		if (logger.isLoggable(WsLevel.FINER)) {
			logger
					.logp(
							WsLevel.FINER,
							LOGGER_NAME,
							"onIE_HumanTask_Schema_Escalation_WI_REFRESHED",
							"Exit: MCIID=" + getInstanceID());
		}
	}

	public void onIE_HumanTask_Schema_Escalation_ENTRY(
			EventWrapper event) throws OMRuntimeException {
		if (logger.isLoggable(WsLevel.FINER)) {
			logger
					.logp(
							WsLevel.FINER,
							LOGGER_NAME,
							"onIE_HumanTask_Schema_Escalation_ENTRY",
							"Entry: MCIID=" + getInstanceID());
		}
		List<SituationReference> triggered = new ArrayList<SituationReference>();
		List<SituationReference> terminated = new ArrayList<SituationReference>();
		setCurrentEvent(event);
		// Only the ENTRY event updates the escalation counter. The DELETED, CREATED, TRANSFERRED
		// and REFRESHED handlers change no metric and only run situation triggering.
		incrementC_Escalation_Counter();
		// Marks this context as triggered with id 26 before triggerSitutations runs, so the
		// situations it evaluates see the escalation counter already incremented. Swapping the
		// increment and the trigger would let them read the old count.
		addTriggeredElement(triggered, this, 26);		
		triggerSitutations(triggered, terminated);
		terminateInstances(terminated);

		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"onIE_HumanTask_Schema_Escalation_ENTRY", "Exit: MCIID="
							+ getInstanceID());
		}
	}

	/**
	 * The triggered list is accepted but not used by this method. Its signature matches the other
	 * fireMapMap methods so they can all be called the same way.
	 */
	public void fireMapMap_2(List<SituationReference> triggered)
			throws OMRuntimeException {
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"fireMapMap_2(List situationList)",
					"Entry: MCIID=" + getFrameworkInstanceID());
		}

		try {
			XsString exprOutput;
			// xsString_PreservingNull keeps a missing activityTemplateName as a null-preserving
			// XsString rather than failing here. The second argument passed to getScalarValueOf is
			// the model identifier string that this class uses in every lookup.
			exprOutput = com.ibm.wbimonitor.xml.server.gen.exp.XPathFunctionsAndOperators
					.xsString_PreservingNull((java.lang.String) (getCurrentEvent()
							.getScalarValueOf(
									"cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/bpc:activityTemplateName/text()",
									"GlobalHTMM 2007-06-18T09:54:38",
									java.lang.String.class)));
			// Logs the extracted value at FINEST before it is stored. A null here means the XPath
			// found no text node.
			if (logger.isLoggable(WsLevel.FINEST)) {
				logger.logp(WsLevel.FINEST, LOGGER_NAME,
						"fireMapMap_2(List situationList)", "MCIID="
								+ getFrameworkInstanceID() + " NewValue="
								+ exprOutput);
			}
			// fireMapMap_2 and fireMapMap_3 both write M_Task_Name, one from
			// bpc:activityTemplateName and one from htm:taskTemplateName. Whichever runs last for
			// an event sets the value.
			setM_Task_Name(exprOutput);
		} catch (Exception ex) {

			if (ex instanceof OutOfRangeException) {
				// Only OutOfRangeException is rethrown unchanged; the cast to OMRuntimeException
				// compiles only because that type extends it. Any other failure, including a
				// ClassCastException from the String cast or a null event, is logged and wrapped
				// in MapExecutionException instead.
				throw (OMRuntimeException) ex;
			} else {
				// Logs at SEVERE with the exception text, message and stack trace as parameters of
				// message key "sev.0013". The method name written here differs from the entry
				// trace. The exception is thrown whether or not SEVERE is loggable.
				if (logger.isLoggable(WsLevel.SEVERE)) {
					logger
							.logp(
									WsLevel.SEVERE,
									LOGGER_NAME,
									"fireMapMap_2(List situationList, boolean executeExpr)",
									"sev.0013",
									new Object[] {
											ex.toString(),
											ex.getMessage(),
											com.ibm.wbimonitor.util.StringUtil
													.getStackTrace(ex) });
				}
				// The wrapped exception keeps the original cause, so callers receive an
				// OMRuntimeException subtype either way.
				throw new MapExecutionException(ex,
						"Cannot execute map fireMapMap_2");
			}

		}

		// The exit trace is reached only on success. A failing map leaves an entry trace with no
		// matching exit.
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"fireMapMap_2(List situationList, boolean executeExpr)",
					"Exit: MCIID=" + getFrameworkInstanceID());
		}
	}

	public void fireMapMap_3(List<SituationReference> triggered)
			throws OMRuntimeException {
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"fireMapMap_3(List situationList)",
					"Entry: MCIID=" + getFrameworkInstanceID());
		}

		try {
			XsString exprOutput;
			exprOutput = com.ibm.wbimonitor.xml.server.gen.exp.XPathFunctionsAndOperators
					.xsString_PreservingNull((java.lang.String) (getCurrentEvent()
							.getScalarValueOf(
									"cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/htm:taskTemplateName/text()",
									"GlobalHTMM 2007-06-18T09:54:38",
									java.lang.String.class)));
			if (logger.isLoggable(WsLevel.FINEST)) {
				logger.logp(WsLevel.FINEST, LOGGER_NAME,
						"fireMapMap_3(List situationList)", "MCIID="
								+ getFrameworkInstanceID() + " NewValue="
								+ exprOutput);
			}
			setM_Task_Name(exprOutput);
		} catch (Exception ex) {

			if (ex instanceof OutOfRangeException) {
				throw (OMRuntimeException) ex;
			} else {
				if (logger.isLoggable(WsLevel.SEVERE)) {
					logger
							.logp(
									WsLevel.SEVERE,
									LOGGER_NAME,
									"fireMapMap_3(List situationList, boolean executeExpr)",
									"sev.0013",
									new Object[] {
											ex.toString(),
											ex.getMessage(),
											com.ibm.wbimonitor.util.StringUtil
													.getStackTrace(ex) });
				}
				throw new MapExecutionException(ex,
						"Cannot execute map fireMapMap_3");
			}

		}

		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"fireMapMap_3(List situationList, boolean executeExpr)",
					"Exit: MCIID=" + getFrameworkInstanceID());
		}
	}

	public void fireMapMap_4(List<SituationReference> triggered)
			throws OMRuntimeException {
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"fireMapMap_4(List situationList)",
					"Entry: MCIID=" + getFrameworkInstanceID());
		}

		try {
			XsString exprOutput;
			exprOutput = com.ibm.wbimonitor.xml.server.gen.exp.XPathFunctionsAndOperators
					.xsString_PreservingNull((java.lang.String) (getCurrentEvent()
							.getScalarValueOf(
									"cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/bpc:username/text()",
									"GlobalHTMM 2007-06-18T09:54:38",
									java.lang.String.class)));
			if (logger.isLoggable(WsLevel.FINEST)) {
				logger.logp(WsLevel.FINEST, LOGGER_NAME,
						"fireMapMap_4(List situationList)", "MCIID="
								+ getFrameworkInstanceID() + " NewValue="
								+ exprOutput);
			}
			// Task owner is written by several maps: fireMapMap_4, 5, 7 and 8 read username or
			// target from the bpc or htm namespace, and fireMapMap_6 and 9 write a constant. The
			// last one to run for an event sets the value.
			setM_Task_Owner(exprOutput);
		} catch (Exception ex) {

			if (ex instanceof OutOfRangeException) {
				throw (OMRuntimeException) ex;
			} else {
				if (logger.isLoggable(WsLevel.SEVERE)) {
					logger
							.logp(
									WsLevel.SEVERE,
									LOGGER_NAME,
									"fireMapMap_4(List situationList, boolean executeExpr)",
									"sev.0013",
									new Object[] {
											ex.toString(),
											ex.getMessage(),
											com.ibm.wbimonitor.util.StringUtil
													.getStackTrace(ex) });
				}
				throw new MapExecutionException(ex,
						"Cannot execute map fireMapMap_4");
			}

		}

		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"fireMapMap_4(List situationList, boolean executeExpr)",
					"Exit: MCIID=" + getFrameworkInstanceID());
		}
	}

	public void fireMapMap_5(List<SituationReference> triggered)
			throws OMRuntimeException {
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"fireMapMap_5(List situationList)",
					"Entry: MCIID=" + getFrameworkInstanceID());
		}

		try {
			XsString exprOutput;
			exprOutput = com.ibm.wbimonitor.xml.server.gen.exp.XPathFunctionsAndOperators
					.xsString_PreservingNull((java.lang.String) (getCurrentEvent()
							.getScalarValueOf(
									"cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/bpc:target/text()",
									"GlobalHTMM 2007-06-18T09:54:38",
									java.lang.String.class)));
			if (logger.isLoggable(WsLevel.FINEST)) {
				logger.logp(WsLevel.FINEST, LOGGER_NAME,
						"fireMapMap_5(List situationList)", "MCIID="
								+ getFrameworkInstanceID() + " NewValue="
								+ exprOutput);
			}
			setM_Task_Owner(exprOutput);
		} catch (Exception ex) {

			if (ex instanceof OutOfRangeException) {
				throw (OMRuntimeException) ex;
			} else {
				if (logger.isLoggable(WsLevel.SEVERE)) {
					logger
							.logp(
									WsLevel.SEVERE,
									LOGGER_NAME,
									"fireMapMap_5(List situationList, boolean executeExpr)",
									"sev.0013",
									new Object[] {
											ex.toString(),
											ex.getMessage(),
											com.ibm.wbimonitor.util.StringUtil
													.getStackTrace(ex) });
				}
				throw new MapExecutionException(ex,
						"Cannot execute map fireMapMap_5");
			}

		}

		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"fireMapMap_5(List situationList, boolean executeExpr)",
					"Exit: MCIID=" + getFrameworkInstanceID());
		}
	}

	public void fireMapMap_6(List<SituationReference> triggered)
			throws OMRuntimeException {
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"fireMapMap_6(List situationList)",
					"Entry: MCIID=" + getFrameworkInstanceID());
		}

		try {
			XsString exprOutput;
			// The value is a fixed constant and does not depend on the event. The try block can
			// therefore fail only inside setM_Task_Owner or in the logging call.
			exprOutput = Constants.constant1;
			if (logger.isLoggable(WsLevel.FINEST)) {
				logger.logp(WsLevel.FINEST, LOGGER_NAME,
						"fireMapMap_6(List situationList)", "MCIID="
								+ getFrameworkInstanceID() + " NewValue="
								+ exprOutput);
			}
			setM_Task_Owner(exprOutput);
		} catch (Exception ex) {

			if (ex instanceof OutOfRangeException) {
				throw (OMRuntimeException) ex;
			} else {
				if (logger.isLoggable(WsLevel.SEVERE)) {
					logger
							.logp(
									WsLevel.SEVERE,
									LOGGER_NAME,
									"fireMapMap_6(List situationList, boolean executeExpr)",
									"sev.0013",
									new Object[] {
											ex.toString(),
											ex.getMessage(),
											com.ibm.wbimonitor.util.StringUtil
													.getStackTrace(ex) });
				}
				throw new MapExecutionException(ex,
						"Cannot execute map fireMapMap_6");
			}

		}

		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"fireMapMap_6(List situationList, boolean executeExpr)",
					"Exit: MCIID=" + getFrameworkInstanceID());
		}
	}

	public void fireMapMap_7(List<SituationReference> triggered)
			throws OMRuntimeException {
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"fireMapMap_7(List situationList)",
					"Entry: MCIID=" + getFrameworkInstanceID());
		}

		try {
			XsString exprOutput;
			exprOutput = com.ibm.wbimonitor.xml.server.gen.exp.XPathFunctionsAndOperators
					.xsString_PreservingNull((java.lang.String) (getCurrentEvent()
							.getScalarValueOf(
									"cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/htm:username/text()",
									"GlobalHTMM 2007-06-18T09:54:38",
									java.lang.String.class)));
			if (logger.isLoggable(WsLevel.FINEST)) {
				logger.logp(WsLevel.FINEST, LOGGER_NAME,
						"fireMapMap_7(List situationList)", "MCIID="
								+ getFrameworkInstanceID() + " NewValue="
								+ exprOutput);
			}
			setM_Task_Owner(exprOutput);
		} catch (Exception ex) {

			if (ex instanceof OutOfRangeException) {
				throw (OMRuntimeException) ex;
			} else {
				if (logger.isLoggable(WsLevel.SEVERE)) {
					logger
							.logp(
									WsLevel.SEVERE,
									LOGGER_NAME,
									"fireMapMap_7(List situationList, boolean executeExpr)",
									"sev.0013",
									new Object[] {
											ex.toString(),
											ex.getMessage(),
											com.ibm.wbimonitor.util.StringUtil
													.getStackTrace(ex) });
				}
				throw new MapExecutionException(ex,
						"Cannot execute map fireMapMap_7");
			}

		}

		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"fireMapMap_7(List situationList, boolean executeExpr)",
					"Exit: MCIID=" + getFrameworkInstanceID());
		}
	}

	public void fireMapMap_8(List<SituationReference> triggered)
			throws OMRuntimeException {
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"fireMapMap_8(List situationList)",
					"Entry: MCIID=" + getFrameworkInstanceID());
		}

		try {
			XsString exprOutput;
			exprOutput = com.ibm.wbimonitor.xml.server.gen.exp.XPathFunctionsAndOperators
					.xsString_PreservingNull((java.lang.String) (getCurrentEvent()
							.getScalarValueOf(
									"cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/htm:target/text()",
									"GlobalHTMM 2007-06-18T09:54:38",
									java.lang.String.class)));
			if (logger.isLoggable(WsLevel.FINEST)) {
				logger.logp(WsLevel.FINEST, LOGGER_NAME,
						"fireMapMap_8(List situationList)", "MCIID="
								+ getFrameworkInstanceID() + " NewValue="
								+ exprOutput);
			}
			setM_Task_Owner(exprOutput);
		} catch (Exception ex) {

			if (ex instanceof OutOfRangeException) {
				throw (OMRuntimeException) ex;
			} else {
				if (logger.isLoggable(WsLevel.SEVERE)) {
					logger
							.logp(
									WsLevel.SEVERE,
									LOGGER_NAME,
									"fireMapMap_8(List situationList, boolean executeExpr)",
									"sev.0013",
									new Object[] {
											ex.toString(),
											ex.getMessage(),
											com.ibm.wbimonitor.util.StringUtil
													.getStackTrace(ex) });
				}
				throw new MapExecutionException(ex,
						"Cannot execute map fireMapMap_8");
			}

		}

		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"fireMapMap_8(List situationList, boolean executeExpr)",
					"Exit: MCIID=" + getFrameworkInstanceID());
		}
	}

	public void fireMapMap_9(List<SituationReference> triggered)
			throws OMRuntimeException {
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"fireMapMap_9(List situationList)",
					"Entry: MCIID=" + getFrameworkInstanceID());
		}

		try {
			XsString exprOutput;
			// Like fireMapMap_6, this assigns the fixed Constants.constant1 to the task owner and
			// does not read the event.
			exprOutput = Constants.constant1;
			if (logger.isLoggable(WsLevel.FINEST)) {
				logger.logp(WsLevel.FINEST, LOGGER_NAME,
						"fireMapMap_9(List situationList)", "MCIID="
								+ getFrameworkInstanceID() + " NewValue="
								+ exprOutput);
			}
			setM_Task_Owner(exprOutput);
		} catch (Exception ex) {

			if (ex instanceof OutOfRangeException) {
				throw (OMRuntimeException) ex;
			} else {
				if (logger.isLoggable(WsLevel.SEVERE)) {
					logger
							.logp(
									WsLevel.SEVERE,
									LOGGER_NAME,
									"fireMapMap_9(List situationList, boolean executeExpr)",
									"sev.0013",
									new Object[] {
											ex.toString(),
											ex.getMessage(),
											com.ibm.wbimonitor.util.StringUtil
													.getStackTrace(ex) });
				}
				throw new MapExecutionException(ex,
						"Cannot execute map fireMapMap_9");
			}

		}

		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, LOGGER_NAME,
					"fireMapMap_9(List situationList, boolean executeExpr)",
					"Exit: MCIID=" + getFrameworkInstanceID());
		}
	}
}
