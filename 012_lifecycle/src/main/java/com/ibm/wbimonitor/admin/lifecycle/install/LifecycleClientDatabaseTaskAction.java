/*
 * Struts action for one step of an application-install wizard in the admin console: it copies the
 * client's checkbox, radio-button and list selections into the AppInstallForm's column arrays,
 * then picks the wizard step to forward to. execute checks the session, stores the request,
 * locale, message resources and session in instance fields, puts the form in the session, calls
 * updateData to rewrite the columns, and then branches on either a direct step jump (stepSubmit)
 * or a navigation button (installAction). updateData reads the instance fields that execute sets,
 * so it must run only after them. Because these per-request fields live on the shared action
 * instance, execute is synchronized.
 */
package com.ibm.wbimonitor.admin.lifecycle.install;

import com.ibm.wbimonitor.admin.lifecycle.LifeCycleAdmin;
import com.ibm.websphere.logging.WsLevel;
import com.ibm.ws.console.appmanagement.AppManagementHelper;
import com.ibm.ws.console.appmanagement.form.AppInstallForm;
import com.ibm.ws.console.core.ConfigFileHelper;
import com.ibm.ws.console.core.action.GenericAction;
import com.ibm.ws.ffdc.FFDCFilter;

import java.util.Locale;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;

public class LifecycleClientDatabaseTaskAction extends GenericAction {

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";

	private static final String className = LifecycleClientDatabaseTaskAction.class.getName();
	private static Logger wslogger = Logger.getLogger(className,
			"com.ibm.ws.console.core.resources.ConsoleAppResources");

	/**
	 * Per-request state written by execute and read by updateData; it is only consistent while the
	 * synchronized execute call that set it is running.
	 */
	private HttpServletRequest request;
	private HttpSession session;
	private MessageResources messages = null;
	private Locale locale = null;
	private AppInstallForm appInstallForm;

	/**
	 * Returns the forward for the chosen next step, or the session-invalid forward before any
	 * instance field is touched; a request with neither stepSubmit nor installAction forwards back
	 * to currentStep.
	 */
	public synchronized ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		String nextStep;
		int increment;
		String methodName = "execute()";
		if (wslogger.isLoggable(WsLevel.FINER)) {
			wslogger.entering(className, methodName, new Object[] { mapping,
					form, request, response, this });
		}

		if (!ConfigFileHelper.isSessionValid(request)) {
			return mapping.findForward(ConfigFileHelper
					.getSessionInvalidMappingName());
		}
		this.request = request;
		locale = getLocale(request);
		messages = getResources(request);
		session = request.getSession();

		// A missing form is replaced with an empty AppInstallForm so that updateData and the
		// helper calls always get an object to read and fill.
		if (form == null) {
			if (wslogger.isLoggable(WsLevel.FINER)) {
				wslogger.logp(Level.FINER, className, methodName,
						"form is null;  attempting to proceed");
			}
			appInstallForm = new AppInstallForm();
		} else {
			appInstallForm = (AppInstallForm) form;
		}
		session.setAttribute(mapping.getAttribute(), appInstallForm);

		String cancelLabel = messages.getMessage(locale,
				"button.cancel");
		String previousLabel = messages.getMessage(locale,
				"button.previous");
		String nextLabel = messages.getMessage(locale,
				"button.next");

		String currentStep = request.getParameter("currentStep");
		String stepSubmit = request.getParameter("stepSubmit");
		String installAction = request.getParameter("installAction");
		String currMsg = null;
		nextStep = currentStep;
		String currentAction;
		String shortClassName = this.getClass().getName();
		// Reduces the class name to the text before "Action": the last dot token
		// "LifecycleClientDatabaseTaskAction" gives pos 27 and currentAction
		// "LifecycleClientDatabaseTask", the key passed to validateAndUpdate. A class name without
		// "Action" would make substring(0, -1) throw.
		StringTokenizer strTok = new StringTokenizer(shortClassName, ".");
		while (strTok.hasMoreTokens()) {
			shortClassName = strTok.nextToken();
		}
		int pos = shortClassName.lastIndexOf("Action");
		currentAction = shortClassName.substring(0, pos);

		updateData();
		// Stored again so the session holds the columns just rewritten by updateData.
		session.setAttribute(mapping.getAttribute(), appInstallForm);

		if (stepSubmit != null) {
			if (wslogger.isLoggable(WsLevel.FINER)) {
				wslogger.logp(Level.FINER, className, methodName,
						"stepSubmit not null");
			}
			// A jump to a later step first validates the current page, and moves only if no
			// message comes back; a jump backwards or to the same step skips validation.
			if (AppManagementHelper.selectedStepGreater(currentStep, stepSubmit, session)) {
				currMsg = AppManagementHelper.validateAndUpdate(
						currentAction, appInstallForm, session, request);
				if (currMsg == null) {
					nextStep = AppManagementHelper.getJumpStep(stepSubmit,
							session);
				}
			} else {
				nextStep = AppManagementHelper
						.getJumpStep(stepSubmit, session);
			}

		} else if (installAction != null) {

			if (wslogger.isLoggable(WsLevel.FINER)) {
				wslogger.logp(Level.FINER, className, methodName,
						"installAction not null");
			}

			// Buttons are identified by their localized label text, case-insensitively, so the
			// submitted value must match the message for the request locale.
			if (installAction.equalsIgnoreCase(cancelLabel)) {
				if (wslogger.isLoggable(WsLevel.FINER)) {
					wslogger.logp(Level.FINER, className, methodName,
							"installAction = cancelLabel");
				}
				increment = 0;
				// Cancel discards the install file and the session copy of the form before
				// forwarding to the fixed cancel mapping.
				AppManagementHelper.deleteFile(session);
				if (mapping.getAttribute() != null) {
					session.removeAttribute(mapping.getAttribute());
				}
				nextStep = "appinstall.Lifecycle.monitor.cancel";
			} else {
				if (installAction.equalsIgnoreCase(nextLabel)) {
					if (wslogger.isLoggable(WsLevel.FINER)) {
						wslogger.logp(Level.FINER, className, methodName,
								"installAction = nextLabel");
					}
					increment = 1;
					currMsg = AppManagementHelper.validateAndUpdate(
							currentAction, appInstallForm, session, request);
					// A validation message cancels the advance, so getNextStep is called with
					// increment 0 and the wizard stays on this step.
					if (currMsg != null) {
						increment = 0;
					}
				} else if (installAction
						.equalsIgnoreCase(previousLabel)) {
					if (wslogger.isLoggable(WsLevel.FINER)) {
						wslogger.logp(Level.FINER, className, methodName,
								"installAction = previousLabel");
					}
					increment = -1;
				} else
					increment = 0;
				nextStep 	= AppManagementHelper.getNextStep(currentStep,	session, increment);
			}
		}

		if (wslogger.isLoggable(WsLevel.FINER)) {
			wslogger.exiting(className, methodName, nextStep);
		}
		return mapping.findForward(nextStep);
		// end of execute()
	}
	
	/**
	 * Rebuilds the six form columns from the request, row by row. Index 0 of each column is never
	 * written here, and the rows handled run from 1 to schemaColumn.length - 1. The arrays are
	 * changed in place and then set back on the form.
	 */
	private void updateData() {
		
		String methodName = "updateData()";
		if (wslogger.isLoggable(Level.FINER))
			wslogger.entering(className, methodName);
		
		String[] schemaColumn 			= appInstallForm.getColumn0();
		String[] dmsColumn 				= appInstallForm.getColumn1();
		String[] delSchemaColumn 		= appInstallForm.getColumn2();
		String[] procStrategyColumn 	= appInstallForm.getColumn3();
		String[] eventReorderColumn 	= appInstallForm.getColumn4();
		String[] kpiMigrationColumn		= appInstallForm.getColumn5();
		// for serial(s) and parallel(p)
		String[] radioButtons 			= appInstallForm.getRadioButtons();

		if (wslogger.isLoggable(Level.FINER)) {
			// Before-state trace; these loops start at 1 to match the rows the method edits, while
			// the radio buttons are listed from 0.
			for (int i=1; i < schemaColumn.length; i++) {
				wslogger.logp(Level.FINER, className, methodName, "schemaColumn" + i + " = " + schemaColumn[i]);
			}
			for (int j=1; j < dmsColumn.length; j++) {
				wslogger.logp(Level.FINER, className, methodName, "dmsColumn" + j + " = " + dmsColumn[j]);
			}
			for (int k=1; k < delSchemaColumn.length; k++) {
				wslogger.logp(Level.FINER, className, methodName, "delSchemaColumn" + k + " = " + delSchemaColumn[k]);
			}
			for (int l=1; l < procStrategyColumn.length; l++) {
				wslogger.logp(Level.FINER, className, methodName, "procStrategyColumn" + l + " = " + procStrategyColumn[l]);
			}
			for (int m=1; m < eventReorderColumn.length; m++) {
				wslogger.logp(Level.FINER, className, methodName, "eventReorderColumn" + m + " = " + eventReorderColumn[m]);
			}
			for (int n=1; n < kpiMigrationColumn.length; n++) {
				wslogger.logp(Level.FINER, className, methodName, "kpiMigrationColumn" + n + " = " + kpiMigrationColumn[n]);
			}
			for (int r=0; r < radioButtons.length; r++) {
				wslogger.logp(Level.FINER, className, methodName, "rb" + r + " = " + radioButtons[r]);
			}
		}
		// initialize all columns except the processing strategy, sized by schemaColumn
		for (int i=1; i < schemaColumn.length; i++) {
			// Resets every row to the localized "no" so that only boxes ticked in this request end
			// up "yes". The other four columns must be at least as long as schemaColumn. The
			// processing-strategy column is left as it was.
			schemaColumn[i] 			= messages.getMessage(request.getLocale(), "LifecycleClientInstallTask.no");
			dmsColumn[i] 				= messages.getMessage(request.getLocale(), "LifecycleClientInstallTask.no");
			delSchemaColumn[i] 			= messages.getMessage(request.getLocale(), "LifecycleClientInstallTask.no");
			eventReorderColumn[i] 		= messages.getMessage(request.getLocale(), "LifecycleClientInstallTask.no");
			kpiMigrationColumn[i]		= messages.getMessage(request.getLocale(), "LifecycleClientInstallTask.no");
		}
		String[] checkBoxes1 	= request.getParameterValues("checkBoxes1");
		String[] checkBoxes2 	= request.getParameterValues("checkBoxes2");
		// The parameter named "checkBoxes" fills delSchemaColumn, not a third schema-related
		// column.
		String[] checkBoxes3 	= request.getParameterValues("checkBoxes");
		String[] selectedList 	= request.getParameterValues("selectedList");
		String[] selectedList2 	= request.getParameterValues("selectedList2");
		String reorderingH 		= request.getParameter("eventReorderingH");
		if (wslogger.isLoggable(Level.FINER)){
			wslogger.logp(Level.FINER, className, methodName, "eventReorderingH = " + reorderingH);
		}
		// In development mode the checkbox parameters are ignored and row 1 is fixed to schema
		// yes, DMS no, delete schema yes.
		if (LifeCycleAdmin.getServicesMBean(request).isDevelopmentMode()) {
			schemaColumn[1] 	= messages.getMessage(request.getLocale(), "LifecycleClientInstallTask.yes");
			dmsColumn[1] 		= messages.getMessage(request.getLocale(), "LifecycleClientInstallTask.no");
			delSchemaColumn[1] 	= messages.getMessage(request.getLocale(), "LifecycleClientInstallTask.yes");
		}
		else {
			if (checkBoxes1 != null) {
				// Each submitted value is a row index: a value of "2" marks schemaColumn[2] "yes".
				// A non-numeric value is reported to FFDC, logged and skipped. An index outside
				// the array raises ArrayIndexOutOfBoundsException, which this catch does not
				// handle.
				for (int i=0; i < checkBoxes1.length; i++) {
					try	{
						schemaColumn[Integer.parseInt(checkBoxes1[i])] = messages.getMessage(request.getLocale(), "LifecycleClientInstallTask.yes");
					}
					catch (NumberFormatException ex) {
						FFDCFilter.processException(ex, className + " "
								+ methodName, "233");

						if (wslogger.isLoggable(WsLevel.FINE))
							wslogger.logp(WsLevel.FINE, className, methodName, "Exception: " + ex.toString());
						if (wslogger.isLoggable(WsLevel.FINEST))
							wslogger.logp(WsLevel.FINEST, className,
									methodName,
							"mon.lc.error.exception", ex);
					}
				}
			}

			if (checkBoxes2 != null) {
				// Same index-to-row rule as above, applied to the DMS column.
				for (int j=0; j < checkBoxes2.length; j++) {
					try	{
						dmsColumn[Integer.parseInt(checkBoxes2[j])] = messages.getMessage(request.getLocale(), "LifecycleClientInstallTask.yes");
					}
					catch (NumberFormatException ex) {
						FFDCFilter.processException(ex, className + " "
								+ methodName, "252");

						if (wslogger.isLoggable(WsLevel.FINE))
							wslogger.logp(WsLevel.FINE, className, methodName, "Exception: " + ex.toString());
						if (wslogger.isLoggable(WsLevel.FINEST))
							wslogger.logp(WsLevel.FINEST, className,
									methodName,
							"mon.lc.error.exception", ex);
					}
				}
			}

			if (checkBoxes3 != null) {
				// Same index-to-row rule, applied to the delete-schema column.
				for (int k=0; k < checkBoxes3.length; k++) {
					try	{
						delSchemaColumn[Integer.parseInt(checkBoxes3[k])] = messages.getMessage(request.getLocale(), "LifecycleClientInstallTask.yes");
					}
					catch (NumberFormatException ex) {
						FFDCFilter.processException(ex, className + " "
								+ methodName, "270");

						if (wslogger.isLoggable(WsLevel.FINE))
							wslogger.logp(WsLevel.FINE, className, methodName, "Exception: " + ex.toString());
						if (wslogger.isLoggable(WsLevel.FINEST))
							wslogger.logp(WsLevel.FINEST, className,
									methodName,
							"mon.lc.error.exception", ex);
					}
				}
			}
		}

		if (radioButtons != null) {

			// Only the first radio value is read, and it is matched by prefix, so "SerialMT…"
			// stores "SerialMT". A value with none of the three prefixes leaves
			// procStrategyColumn[1] unchanged from the earlier request.
			if (radioButtons[0].startsWith("SerialST")) {
				procStrategyColumn[1] = "SerialST";
			} else if (radioButtons[0].startsWith("SerialMT")) {
				procStrategyColumn[1] = "SerialMT";
			} else if (radioButtons[0].startsWith("ParallelMT")) {
				procStrategyColumn[1] = "ParallelMT";
			} 		
		}
		if (selectedList != null) {
			// Event-reordering rows are selected by index in the same way as the checkboxes.
			for (int i=0; i < selectedList.length; i++) {
				try {
					eventReorderColumn[Integer.parseInt(selectedList[i])] = messages.getMessage(request.getLocale(), "LifecycleClientInstallTask.yes");
				}
				catch (NumberFormatException ex) {
					FFDCFilter.processException(ex, className + " "	+ methodName, "303");

					if (wslogger.isLoggable(WsLevel.FINE))
						wslogger.logp(WsLevel.FINE, className,
								methodName, "Exception: "
								+ ex.toString());
					if (wslogger.isLoggable(WsLevel.FINEST))
						wslogger.logp(WsLevel.FINEST, className,
								methodName,
						"mon.lc.error.exception", ex);
				}
			}
		}
		// For ParallelMT, row 1 of the event-reordering column takes the raw hidden
		// eventReorderingH value instead of the localized yes/no. This runs after the selectedList
		// loop, so it overrides any choice that loop made for row 1.
		if ("ParallelMT".equals(procStrategyColumn[1]))
			eventReorderColumn[1] = reorderingH;
		if (selectedList2 != null) {
			// KPI-migration rows are marked by index from selectedList2; bad numbers are handled
			// like the other lists.
			for (int k=0; k < selectedList2.length; k++) {
				try {
					kpiMigrationColumn[Integer.parseInt(selectedList2[k])] = messages.getMessage(request.getLocale(), "LifecycleClientInstallTask.yes");
				}
				catch (NumberFormatException ex) {
					FFDCFilter.processException(ex, className + " "	+ methodName, "327");

					if (wslogger.isLoggable(WsLevel.FINE))
						wslogger.logp(WsLevel.FINE, className,
								methodName, "Exception: "
								+ ex.toString());
					if (wslogger.isLoggable(WsLevel.FINEST))
						wslogger.logp(WsLevel.FINEST, 
								className,
								methodName,
						"mon.lc.error.exception", ex);
				}
			}
		}
		// After-state trace, used to compare with the values logged on entry.
		if (wslogger.isLoggable(Level.FINER)) {
			for (int i=1; i < schemaColumn.length; i++) {
				wslogger.logp(Level.FINER, className, methodName, "after schemaColumn" + i + " = " + schemaColumn[i]);
			}
			for (int j=1; j < dmsColumn.length; j++) {
				wslogger.logp(Level.FINER, className, methodName, "after dmsColumn" + j + " = " + dmsColumn[j]);
			}
			for (int k=1; k < delSchemaColumn.length; k++) {
				wslogger.logp(Level.FINER, className, methodName, "after delSchemaColumn" + k + " = " + delSchemaColumn[k]);
			}
			for (int l=1; l < procStrategyColumn.length; l++) {
				wslogger.logp(Level.FINER, className, methodName, "after procStrategyColumn" + l + " = " + procStrategyColumn[l]);
			}
			for (int m=1; m < eventReorderColumn.length; m++) {
				wslogger.logp(Level.FINER, className, methodName, "after eventReorderColumn" + m + " = " + eventReorderColumn[m]);
			}
			for (int n=1; n < kpiMigrationColumn.length; n++) {
				wslogger.logp(Level.FINER, className, methodName, "after kpiMigrationColumn" + n + " = " + kpiMigrationColumn[n]);
			}
		}
		// Writes the arrays back through the setters, so the form holds the rewritten columns
		// whether or not the getters returned live references.
		appInstallForm.setColumn0(schemaColumn);
		appInstallForm.setColumn1(dmsColumn);
		appInstallForm.setColumn2(delSchemaColumn);
		appInstallForm.setColumn3(procStrategyColumn);
		appInstallForm.setColumn4(eventReorderColumn);
		appInstallForm.setColumn5(kpiMigrationColumn);

		if (logger.isLoggable(Level.FINER))
			logger.exiting(className, methodName); 
	}
}
