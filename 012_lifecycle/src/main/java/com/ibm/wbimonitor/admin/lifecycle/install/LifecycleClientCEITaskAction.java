/*
 * Collects the CEI connection settings entered on one page of the install wizard and chooses which
 * wizard step to show next. The settings travel as twelve parallel column arrays on an
 * AppInstallForm, and a session-scoped CEIConfigForm mirrors them. execute first stores the
 * request, session, locale and message resources in instance fields, because the helper methods
 * read them. It then calls updateCEIForm to copy the bound columns into the CEIConfigForm.
 * Depending on which request parameter is present, it calls updateData to rewrite the columns from
 * the page selections and the selected event profile, and asks AppManagementHelper for the target
 * step. isRefreshListNeeded can hold the user on the current step when the session's refresh flag
 * disagrees with the chosen location.
 */
package com.ibm.wbimonitor.admin.lifecycle.install;

import com.ibm.wbimonitor.admin.lifecycle.LifeCycleAdmin;
import com.ibm.wbimonitor.admin.lifecycle.cei.CEIConfigForm;
import com.ibm.wbimonitor.admin.lifecycle.cei.CEIEventProfileProperty;
import com.ibm.wbimonitor.admin.lifecycle.steps.StepsHandler;
import com.ibm.websphere.logging.WsLevel;
import com.ibm.ws.console.appmanagement.AppManagementHelper;
import com.ibm.ws.console.appmanagement.form.AppInstallForm;
import com.ibm.ws.console.core.ConfigFileHelper;
import com.ibm.ws.console.core.action.GenericAction;

import java.util.ArrayList;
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

/**
 * This action class stores the
 * data from the cei task step
 *
 */
public class LifecycleClientCEITaskAction extends GenericAction {
	
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";

	/** Fully qualified class name of this class **/
	private static final String CLASSNAME = LifecycleClientCEITaskAction.class.getName();

	/** WsLogger **/
	private static Logger wslogger = Logger.getLogger(CLASSNAME, "com.ibm.ws.console.core.resources.ConsoleAppResources");

	/**
	 * Per-request state kept in instance fields so the private helpers can reach it without
	 * parameters; execute is synchronized so concurrent requests through the same action instance
	 * do not overwrite each other's values.
	 */
	private HttpServletRequest request;
	private HttpSession session;
	private MessageResources messages = null;
	private Locale locale = null;

	/**
	 * Set by execute before any helper runs; appInstallForm holds the wizard columns and
	 * configForm is the session-scoped CEI bean that updateCEIForm fills from them.
	 */
	private AppInstallForm appInstallForm;
	private CEIConfigForm configForm;

	/**
	 * This method handles the data from the cei task step page.
	 *
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @return
	 * @throws Exception
	 */
	public synchronized ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		String methodName = "execute()";

		ActionForm currentForm = form;

		if(wslogger.isLoggable(WsLevel.FINER)) {
			wslogger.entering(CLASSNAME, methodName, new Object[] { mapping,
					currentForm, request, response, this });
		}

		// Returns before any field is assigned, so none of the helpers run for an invalid session.
		if (!ConfigFileHelper.isSessionValid(request)) {
			return mapping.findForward(ConfigFileHelper
					.getSessionInvalidMappingName());
		}
		//set field values
		this.request = request;
		locale = getLocale(request);
		messages = getResources(request);
		session = request.getSession();

		String forward = "";

		// Offset passed to AppManagementHelper.getNextStep: 0 keeps the current step, +1 moves
		// forward and -1 moves back.
		int stepDelta = 0;

		//If no form bean is present in the session, 
		//place the current form bean within it.
		if (currentForm == null) {
			// A missing form is replaced by an empty AppInstallForm so the casts and column reads
			// below still have an object to work on.
			if(wslogger.isLoggable(WsLevel.FINER)) {
				wslogger.logp(Level.FINER, CLASSNAME, methodName,
				"form is null;  attempting to proceed");
			}
			AppInstallForm newAppInstallForm = new AppInstallForm();
			currentForm = newAppInstallForm;
		}
		// Storing the form under the mapping's attribute name lets later wizard steps find the
		// same bean in the session.
		session.setAttribute(mapping.getAttribute(), currentForm);

		//get form data
		appInstallForm = (AppInstallForm) currentForm;

		//get CEI Config Form
		configForm = getCEIConfigForm();

		// Runs before any branch, and so before updateData, so the CEIConfigForm receives the
		// columns as they were bound from this request, not the values updateData writes
		// afterwards.
		updateCEIForm();

		//Get resource values
		String cancel = messages.getMessage(locale, "button.cancel");
		// The submitted installAction value is the localized button label, so it is matched
		// against these resource strings with equalsIgnoreCase.
		String previous = messages.getMessage(locale, "button.previous");
		String next = messages.getMessage(locale, "button.next");

        // *************************
		// Set field values
		// *************************
		String currentStep = request.getParameter("currentStep");
		// Only the first non-null of stepSubmit, refreshList and installAction, checked in that
		// order, decides the branch below.
		String stepSubmit = request.getParameter("stepSubmit");
		String installAction = request.getParameter("installAction");
		String refreshList = request.getParameter("refreshList");
		
		
		// With none of the three parameters present, the forward name stays the current step, so
		// the same page is shown again.
		forward = currentStep;
		
		// Derives the action name passed to validateAndUpdate: the last dot-separated token of the
		// class name, cut before its last "Action", e.g. LifecycleClientCEITaskAction becomes
		// LifecycleClientCEITask.
		String appAction = this.getClass().getName();
		StringTokenizer st = new StringTokenizer(appAction, ".");
		while (st.hasMoreTokens()) {
		appAction = st.nextToken();
		}
		
		appAction  = appAction.substring(0, appAction.lastIndexOf("Action"));

		
		// A direct jump to another step; the columns are rewritten and saved first so the target
		// step sees the current selections.
		if (stepSubmit != null) {
			
			if(wslogger.isLoggable(WsLevel.FINER)) {
				wslogger.logp(Level.FINER, "GenericAction", methodName,
				"stepSubmit not null");
			}
			updateData();

			session.setAttribute(mapping.getAttribute(), appInstallForm);
			// Only a jump forward is validated; when validation returns a forward, forward keeps
			// currentStep and the user stays on this page.
			if (AppManagementHelper.selectedStepGreater(currentStep,
					stepSubmit, session)) {
				
				ActionForward validationForward = AppManagementHelper
				.validateAndUpdate(appAction, appInstallForm, session, request);
				
				if (validationForward == null) {
					forward = AppManagementHelper.getJumpStep(stepSubmit,
							session);
				}

			} else {
				// Jumps backward or to the same step skip validation.
				forward = AppManagementHelper.getJumpStep(stepSubmit,
						session);
			}
			
			//Checking whether need to refresh the list
			if (isRefreshListNeeded()) {
				
				if(wslogger.isLoggable(WsLevel.FINER)) {
					wslogger.logp(Level.FINER, "GenericAction", methodName,
					"Refresh needed");
				}
				
				// When the location choice no longer matches the refresh flag, the jump is
				// overridden and the user is held on this step with an error asking for a list
				// refresh.
				LifeCycleAdmin.addErrorMessage(request,
				"mon.lc.error.eventProfileList.refresh.needed",
				null);
				
				// stepDelta is still 0 here, so this resolves to the current step.
				forward = AppManagementHelper.getNextStep(currentStep,
						session, stepDelta);
				
				
			}
			
		} else if (refreshList != null) {
			
			if(wslogger.isLoggable(WsLevel.FINER)) {
				wslogger.logp(WsLevel.FINER, CLASSNAME, methodName,
				"Refresh list");
			}
			// A list refresh redisplays the current step (delta 0) while still saving the current
			// selections into the form.
			forward = AppManagementHelper.getNextStep(currentStep,
					session, stepDelta);
			updateData();

			session.setAttribute(mapping.getAttribute(), appInstallForm);
			
			
		} else if (installAction != null) {
			//Determine if cancel, previous, or next action was taken
			//and handle accordingly.
			if(wslogger.isLoggable(WsLevel.FINER)) {
				wslogger.logp(Level.FINER, "GenericAction", methodName,
						"installAction not null");
			}
			// Cancel discards the wizard state: AppManagementHelper.deleteFile gets the session
			// and the form bean is removed before forwarding to the cancel mapping.
			if (installAction.equalsIgnoreCase(cancel)) {
				if(wslogger.isLoggable(WsLevel.FINER)) {
					wslogger.logp(Level.FINER, "GenericAction", methodName,
							"installAction = cancelLabel");
				}
				AppManagementHelper.deleteFile(session);
				if (mapping.getAttribute() != null) {
					session.removeAttribute(mapping.getAttribute());
				}
				forward = "appinstall.Lifecycle.monitor.cancel";
				
			} else {
				// For next and previous, the selections are written into the form and stored
				// before the step is computed.
				updateData();
				session
						.setAttribute(mapping.getAttribute(), appInstallForm);

				if (installAction.equalsIgnoreCase(next)) {
					if(wslogger.isLoggable(WsLevel.FINER)) {
						wslogger.logp(Level.FINER, "GenericAction", methodName,
								"installAction = nextLabel");
					}
					// Validation runs only for next; a non-null result leaves stepDelta at 0, so
					// getNextStep below returns the current step.
					ActionForward validationForward = AppManagementHelper
							.validateAndUpdate(appAction, appInstallForm,
									session, request);
					if (validationForward == null) {
						
						//Checking whether need to refresh the list
						if (isRefreshListNeeded()) {
							
							if(wslogger.isLoggable(WsLevel.FINER)) {
								wslogger.logp(Level.FINER, "GenericAction", methodName,
								"Refresh needed");
							}
							
							// The refresh check happens only after validation passes; in that case
							// stepDelta stays 0 and the page is shown again with the error.
							LifeCycleAdmin.addErrorMessage(request,
							"mon.lc.error.eventProfileList.refresh.needed",
							null);
							
							//stepDelta = 0 for refresh list
							AppManagementHelper.getNextStep(currentStep,
									session, stepDelta);
							
							
						} else {
							// Validation passed and no refresh is needed, so advance one step.
							stepDelta = +1;
						}
					}
				} else if (installAction.equalsIgnoreCase(previous)) {
					if(wslogger.isLoggable(WsLevel.FINER)) {
						wslogger.logp(Level.FINER, "GenericAction", methodName,
								"installAction = previousLabel");
					}
					stepDelta = -1;
				}
				// Example: next with failed validation gives delta 0 and the same step, next with
				// success gives delta +1, previous gives delta -1.
				forward = AppManagementHelper.getNextStep(currentStep,
						session, stepDelta);
			}
		}

		if(wslogger.isLoggable(WsLevel.FINER)) {
			wslogger.exiting("GenericAction", methodName, forward);
		}
		// The forward is resolved by name from the mapping, so each value assigned above must be a
		// forward name the mapping defines.
		return mapping.findForward(forward);
	}

	/**
	 * This method creates a CEIConfigForm
	 * form bean and stores it in the session.
	 * @return
	 */
	
	private CEIConfigForm getCEIConfigForm() {
		// The bean lives in the session under the fully qualified CEIConfigForm class name, so it
		// persists across requests and is created only when absent.
		CEIConfigForm selForm = (CEIConfigForm) session
				.getAttribute("com.ibm.wbimonitor.admin.lifecycle.cei.CEIConfigForm");
		if (selForm == null) {
		    session.removeAttribute("com.ibm.wbimonitor.admin.lifecycle.cei.CEIConfigForm");
		    selForm = new CEIConfigForm();
		    session.setAttribute("com.ibm.wbimonitor.admin.lifecycle.cei.CEIConfigForm", selForm);
		    // Registers the new attribute name through ConfigFileHelper.addFormBeanKey.
		    ConfigFileHelper.addFormBeanKey(session,
		    "com.ibm.wbimonitor.admin.lifecycle.cei.CEIConfigForm");
		    
		}	
		return selForm;
	}
	

	/**
	 * This method updates the CEIConfigForm with the user specified valued from install columns.
	 *
	 */
	private void updateCEIForm() {
		// Copies the form's column arrays into configForm; every column getter must return a
		// non-null array, and row 0 is skipped in every column.
		final String methodName = "updateCEIForm()";
		if (wslogger.isLoggable(Level.FINER)) {
			wslogger.entering(CLASSNAME, methodName);
		}
		String[] ceiLocColumn = appInstallForm.getColumn0();
		String[] ceiHostColumn = appInstallForm.getColumn1();
		String[] ceiPortColumn = appInstallForm.getColumn2();
		String[] ceiSecColumn = appInstallForm.getColumn3();
		String[] ceiUidColumn = appInstallForm.getColumn4();
		String[] ceiPwColumn = appInstallForm.getColumn5();
		String[] eventColumn = appInstallForm.getColumn6();
		String[] cellColumn = appInstallForm.getColumn7();
	    String[] nodeColumn = appInstallForm.getColumn8();
		String[] serverColumn = appInstallForm.getColumn9();
		String[] clusterColumn = appInstallForm.getColumn10();
		String[] modeColumn = appInstallForm.getColumn11();
		
		//for local
		for (int i = 1; i < ceiLocColumn.length; i++) {
			// An empty location cell is filled with the localized "local" label, and that default
			// is written back into the form's array.
			if (ceiLocColumn[i] == null || ceiLocColumn[i].length() == 0)
				ceiLocColumn[i] = messages.getMessage(request.getLocale(),
						"LifecycleClientInstallTask.local"); // default;
			if (messages.getMessage(request.getLocale(),
					"LifecycleClientInstallTask.local").equals(
					ceiLocColumn[i])) {
				// Each loop overwrites the same configForm property, so with more than one data
				// row the last row wins; e.g. {"", "local", "remote"} leaves locationLocal false.
				configForm.setLocationLocal(true);
			} else { //remote
				configForm.setLocationLocal(false);
			}
		}
		
		//for host 
		for (int i = 1; i < ceiHostColumn.length; i++) {
			// Blank or null cells become empty strings, so configForm never receives null for
			// these text fields.
			if (ceiHostColumn[i] == null || ceiHostColumn[i].length() == 0) {
				ceiHostColumn[i] = "";
			}
			configForm.setHost(ceiHostColumn[i]);
		}
		
		//for port
		for (int i = 1; i < ceiPortColumn.length; i++) {
			if (ceiPortColumn[i] == null || ceiPortColumn[i].length() == 0) {
				ceiPortColumn[i] = "";
			}
			configForm.setPort(ceiPortColumn[i]);
		}
		//for security
		for (int i = 1; i < ceiSecColumn.length; i++) {
			// An empty security cell defaults to the localized "disabled" label, which then sets
			// securityDisabled to true.
			if (ceiSecColumn[i] == null || ceiSecColumn[i].length() == 0) {
				ceiSecColumn[i] = messages.getMessage(request.getLocale(),
						"LifecycleClientInstallTask.disabled");
			}
			if (messages.getMessage(request.getLocale(),"LifecycleClientInstallTask.disabled").equals(
					ceiSecColumn[i])) {
				configForm.setSecurityDisabled(true);
			} else {
				configForm.setSecurityDisabled(false);
			}
		}
		
		//for uid
		for (int i = 1; i < ceiUidColumn.length; i++) {
			if (ceiUidColumn[i] == null
					|| ceiUidColumn[i].length() == 0) {
				ceiUidColumn[i] = "";
			}
			configForm.setUserID(ceiUidColumn[i]);
		}
		
		//for pw
		for (int i = 1; i < ceiPwColumn.length; i++) {
			if (ceiPwColumn[i] == null
					|| ceiPwColumn[i].length() == 0) {
				ceiPwColumn[i] = "";
			}         
			// The password is passed to configForm as given and is never written to the log in
			// this method.
			configForm.setPassword(ceiPwColumn[i]);
		}
		
		//for event
		for (int i = 1; i < eventColumn.length; i++) {
			if (eventColumn[i] == null || eventColumn[i].length() == 0) {
				eventColumn[i] = "";
			}
			configForm.setEventGroupProfile(eventColumn[i]);
		}
		
		//for cell
		for (int i = 1; i < cellColumn.length; i++) {
			if (cellColumn[i] == null || cellColumn[i].length() == 0) {
				cellColumn[i] = "";
			}
			configForm.setCurrentCell(cellColumn[i]);
		}

		// for node
		for (int i = 1; i < nodeColumn.length; i++) {
			if (nodeColumn[i] == null || nodeColumn[i].length() == 0) {
				nodeColumn[i] = "";
			}
			configForm.setCurrentNode(nodeColumn[i]);
		}
		// for sever
		for (int i = 1; i < serverColumn.length; i++) {
			if (serverColumn[i] == null || serverColumn[i].length() == 0) {
				serverColumn[i] = "";
			}
			configForm.setCurrentServer(serverColumn[i]);
		}
		
		//for cluster
		for (int i = 1; i < clusterColumn.length; i++) {
			if (clusterColumn[i] == null || clusterColumn[i].length() == 0) {
				clusterColumn[i] = "";
			}
			configForm.setCurrentCluster(clusterColumn[i]);
			
		}
		
		//for mode
		for (int i = 1; i < modeColumn.length; i++) {
			// The mode column only gets its default, the localized "active" label; configForm is
			// not updated from it.
			if (modeColumn[i] == null || modeColumn[i].length() == 0)
				modeColumn[i] = messages.getMessage(request.getLocale(),
						"LifecycleClientInstallTask.active");
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, methodName);
		}
	}

	/**
	 * This method copies the user selections and the selected event profile into the install form columns. 
	 */
private void updateData() {
	// Rebuilds the form's columns from the page selections (radio buttons and the two selected
	// lists) and from the selected event profile, then writes all twelve columns back.
	String methodName = "updateData()";
	if(wslogger.isLoggable(Level.FINER)) {
		wslogger.entering(CLASSNAME, methodName);
	}
	
	// Columns 0 to 5 are taken from the form and edited in place; ceiLocColumn, ceiSecColumn and
	// modeColumn must have at least two rows when the matching selection is present, because index
	// 1 is written below.
	String[] ceiLocColumn = appInstallForm.getColumn0();
	String[] ceiHostColumn = appInstallForm.getColumn1();
	String[] ceiPortColumn = appInstallForm.getColumn2();
	String[] ceiSecColumn = appInstallForm.getColumn3();
	String[] ceiUidColumn = appInstallForm.getColumn4();
	String[] ceiPwColumn = appInstallForm.getColumn5();
	
	//set the eventprofile; cell; node; server; cluster
	//default "", actual data "" - empty string
	String[] eventColumn = { "", "" };
	// Columns 6 to 10 are rebuilt on every call as two-row arrays with a blank row 0, so earlier
	// values in these columns are replaced.
	String[] cellColumn = { "", "" };
	String[] nodeColumn = { "", "" };
	String[] serverColumn = { "", "" };
	String[] clusterColumn = { "", "" };
	
	// The profile fields are copied only when exactly one event profile is selected; with none or
	// several, columns 6 to 10 stay blank.
	ArrayList<CEIEventProfileProperty> ceiEventProfilePropertyList = StepsHandler.getSelectedEvtProf(request);
	if (ceiEventProfilePropertyList != null && ceiEventProfilePropertyList.size() == 1){
		CEIEventProfileProperty ceiEventProfileProperty = ceiEventProfilePropertyList.get(0);
		
		String event = ceiEventProfileProperty.getEventProfileName();
		// Null profile fields are stored as empty strings, keeping every column cell non-null.
		event = (event == null ? "" : event);
		eventColumn[1] = event;

		String cell = ceiEventProfileProperty.getCell();
		cell = (cell == null ? "" : cell);
		
		cellColumn[1] = cell;
		
		String node = ceiEventProfileProperty.getNode();
		node = (node == null ? "" : node);
		
		nodeColumn[1] = node;
		
		String server = ceiEventProfileProperty.getServer();
		server = (server == null ? "" : server);
		
		serverColumn[1] = server;
		
		String cluster = ceiEventProfileProperty.getCluster();
		cluster = (cluster == null ? "" : cluster);
		
		clusterColumn[1] = cluster;
		
	}
	String[] modeColumn = appInstallForm.getColumn11();
	// Only element 0 of each selection array is used: rb holds the location choice, sec the
	// security choice and dist the active/inactive mode.
	String[] rb = appInstallForm.getRadioButtons();
	String[] sec = appInstallForm.getSelectedList();
	String[] dist = appInstallForm.getSelectedList2();

	if(wslogger.isLoggable(Level.FINER)) {
		
		// The rb, sec and dist loops check for null because these arrays may be absent; the column
		// loops assume non-null arrays.
		for (int i = 0; i < ceiLocColumn.length; i++) {
			wslogger.logp(Level.FINER, CLASSNAME, methodName, "ceiLocColumn" + i + " = " + ceiLocColumn[i]);
		}
		for (int i = 0; i < ceiHostColumn.length; i++) {
			wslogger.logp(Level.FINER, CLASSNAME, methodName, "ceiHostColumn" + i + " = " + ceiHostColumn[i]);
		}
		for (int i = 0; i < ceiPortColumn.length; i++) {
			wslogger.logp(Level.FINER, CLASSNAME, methodName, "ceiPortColumn" + i + " = " + ceiPortColumn[i]);
		}
		for (int i = 0; i < ceiSecColumn.length; i++) {
			wslogger.logp(Level.FINER, CLASSNAME, methodName, "ceiSecColumn" + i + " = " + ceiSecColumn[i]);
		}
		for (int i = 0; i < ceiUidColumn.length; i++) {
			wslogger.logp(Level.FINER, CLASSNAME, methodName, "ceiUidColumn" + i + " = " + ceiUidColumn[i]);
		}
		for (int i = 0; i < ceiPwColumn.length; i++) {
			// Password rows are masked in the trace and only their index is logged.
			wslogger.logp(Level.FINER, CLASSNAME, methodName, "ceiPwColumn" + i + " = ********");
		}
		for (int i = 0; i < eventColumn.length; i++) {
			wslogger.logp(Level.FINER, CLASSNAME, methodName, "eventColumn" + i + " = " + eventColumn[i]);
		}
		for (int i = 0; i < cellColumn.length; i++) {
			wslogger.logp(Level.FINER, CLASSNAME, methodName, "cellColumn" + i + " = " + cellColumn[i]);
		}
		for (int i = 0; i < nodeColumn.length; i++) {
			wslogger.logp(Level.FINER, CLASSNAME, methodName, "nodeColumn" + i + " = " + nodeColumn[i]);
		}
		for (int i = 0; i < serverColumn.length; i++) {
			wslogger.logp(Level.FINER, CLASSNAME, methodName, "serverColumn" + i + " = " + serverColumn[i]);
		}
		for (int i = 0; i < clusterColumn.length; i++) {
			wslogger.logp(Level.FINER, CLASSNAME, methodName, "clusterColumn" + i + " = " + clusterColumn[i]);
		}
		for (int i = 0; i < modeColumn.length; i++) {
			wslogger.logp(Level.FINER, CLASSNAME, methodName, "modeColumn" + i + " = " + modeColumn[i]);
		}
		for (int i = 0; rb != null && i < rb.length; i++) {
			wslogger.logp(Level.FINER, CLASSNAME, methodName, "rb" + i + " = " + rb[i]);
		}
		for (int i = 0; sec != null && i < sec.length; i++) {
			wslogger.logp(Level.FINER, CLASSNAME, methodName, "sec" + i + " = " + sec[i]);
		}
		for (int i = 0; dist != null && i < dist.length; i++) {
			wslogger.logp(Level.FINER, CLASSNAME, methodName, "dist" + i + " = " + dist[i]);
		}
	}
			
	//The radio button
	if (rb != null) {
		// The row-1 location is changed only when the radio value exactly equals the localized
		// local or remote label; any other value leaves the column unchanged.
		if (rb[0].equals(messages.getMessage(request.getLocale(),"LifecycleClientInstallTask.local"))) {
				ceiLocColumn[1] = messages.getMessage(request.getLocale(),"LifecycleClientInstallTask.local");
		} else if (rb[0].equals(messages.getMessage(request.getLocale(),"LifecycleClientInstallTask.remote"))) {
				ceiLocColumn[1] = messages
				.getMessage(request.getLocale(),"LifecycleClientInstallTask.remote");
		}
	}
	
	// from selected security list
	if (sec != null) {
		// Security follows the same rule as location: only an exact match with the enabled or
		// disabled label updates row 1.
		if (sec[0].equals(messages.getMessage(request.getLocale(),"LifecycleClientInstallTask.enabled"))) {
				ceiSecColumn[1] = messages.getMessage(request.getLocale(),
			"LifecycleClientInstallTask.enabled");
		} else if (sec[0].equals(messages.getMessage(request.getLocale(),"LifecycleClientInstallTask.disabled"))) {
				ceiSecColumn[1] = messages.getMessage(request.getLocale(),
				"LifecycleClientInstallTask.disabled");
		}
		
	}
	
	// from the selected active list
	if (dist != null) {
		// The mode column is updated from the second selected list in the same way, using the
		// active and inactive labels.
		if (dist[0].equals(messages.getMessage(request.getLocale(),"LifecycleClientInstallTask.active"))) {
				modeColumn[1] = messages.getMessage(request.getLocale(),
				"LifecycleClientInstallTask.active");
		} else if (dist[0].equals(messages.getMessage(request.getLocale(),
				"LifecycleClientInstallTask.inactive"))) {
				modeColumn[1] = messages.getMessage(request.getLocale(),
				"LifecycleClientInstallTask.inactive");
		}
	}
	//pad single-entry columns to the two-row layout
	if (ceiHostColumn.length == 1) {
		// Single-entry columns are shifted into row 1 so that updateCEIForm, which starts at index
		// 1, reads them; e.g. {"9080"} becomes {"", "9080"}.
		ceiHostColumn = convertArray(ceiHostColumn);
	}
	if (ceiPortColumn.length == 1) {
		ceiPortColumn = convertArray(ceiPortColumn);
	}
	if (ceiUidColumn.length == 1) {
		ceiUidColumn = convertArray(ceiUidColumn);
	}
	if (ceiPwColumn.length == 1) {
		ceiPwColumn = convertArray(ceiPwColumn);
	}
	if (eventColumn.length == 1) {
		eventColumn = convertArray(eventColumn);
	}
	if (cellColumn.length == 1) {
		cellColumn = convertArray(cellColumn);
	}
	if (nodeColumn.length == 1) {
		nodeColumn = convertArray(nodeColumn);
	}
	if (serverColumn.length == 1) {
		serverColumn = convertArray(serverColumn);
	}
	if (clusterColumn.length == 1) {
		clusterColumn = convertArray(clusterColumn);
	}
	
	
	if (wslogger.isLoggable(Level.FINER)) {
		for (int i = 0; i < ceiLocColumn.length; i++) {
			wslogger.logp(Level.FINER, CLASSNAME, methodName, "after ceiLocColumn" + i + " = " + ceiLocColumn[i]);
		}
		for (int i = 0; i < ceiHostColumn.length; i++) {
			wslogger.logp(Level.FINER, CLASSNAME, methodName, "after ceiHostColumn" + i + " = " + ceiHostColumn[i]);
		}
		for (int i = 0; i < ceiPortColumn.length; i++) {
			wslogger.logp(Level.FINER, CLASSNAME, methodName, "after ceiPortColumn" + i + " = " + ceiPortColumn[i]);
		}
		for (int i = 0; i < ceiSecColumn.length; i++) {
			wslogger.logp(Level.FINER, CLASSNAME, methodName, "after ceiSecColumn" + i + " = " + ceiSecColumn[i]);
		}
		for (int i = 0; i < ceiUidColumn.length; i++) {
			wslogger.logp(Level.FINER, CLASSNAME, methodName, "after ceiUidColumn" + i + " = " + ceiUidColumn[i]);
		}
		for (int i = 0; i < ceiPwColumn.length; i++) {
			wslogger.logp(Level.FINER, CLASSNAME, methodName, "after ceiPwColumn" + i + " = ********");
		}
		for (int i = 0; i < eventColumn.length; i++) {
			wslogger.logp(Level.FINER, CLASSNAME, methodName, "after eventColumn" + i + " = " + eventColumn[i]);
		}
		for (int i = 0; i < cellColumn.length; i++) {
			wslogger.logp(Level.FINER, CLASSNAME, methodName, "after cellColumn" + i + " = " + cellColumn[i]);
		}
		for (int i = 0; i < nodeColumn.length; i++) {
			wslogger.logp(Level.FINER, CLASSNAME, methodName, "after nodeColumn" + i + " = " + nodeColumn[i]);
		}
		for (int i = 0; i < serverColumn.length; i++) {
			wslogger.logp(Level.FINER, CLASSNAME, methodName, "after serverColumn" + i + " = " + serverColumn[i]);
		}
		for (int i = 0; i < clusterColumn.length; i++) {
			wslogger.logp(Level.FINER, CLASSNAME, methodName, "after clusterColumn" + i + " = " + clusterColumn[i]);
		}
		for (int i = 0; i < modeColumn.length; i++) {
			wslogger.logp(Level.FINER, CLASSNAME, methodName, "after modeColumn" + i + " = " + modeColumn[i]);
		}
	}
	
	// All twelve columns are written back, including those edited in place, so the form holds the
	// rebuilt arrays on return.
	appInstallForm.setColumn0(ceiLocColumn);
	appInstallForm.setColumn1(ceiHostColumn);
	appInstallForm.setColumn2(ceiPortColumn);
	appInstallForm.setColumn3(ceiSecColumn);
	appInstallForm.setColumn4(ceiUidColumn);
	appInstallForm.setColumn5(ceiPwColumn);
	appInstallForm.setColumn6(eventColumn);
	appInstallForm.setColumn7(cellColumn);
	appInstallForm.setColumn8(nodeColumn);
	appInstallForm.setColumn9(serverColumn);
	appInstallForm.setColumn10(clusterColumn);
	appInstallForm.setColumn11(modeColumn);
	

	if(logger.isLoggable(Level.FINER)) {
		logger.exiting(CLASSNAME, methodName);
	}
}

	
	/**
	 * Builds a two-row column from the first element of input with a blank row 0; input must have
	 * at least one element, and any elements after the first are dropped.
	 */
	private String[] convertArray(String[] input) {
		String[] output = new String[2];
		output[0] = "";
		output[1] = input[0];
		return output;
	}
	
	/**
	 * This method determines if the event profile list needs to be refreshed.
	 * 
	 * @return boolean
	 * 
	 */
	@SuppressWarnings("unchecked")
	private boolean isRefreshListNeeded() {

		final String methodName = "isRefreshListNeeded()";
		if (wslogger.isLoggable(Level.FINER)) {
			wslogger.entering(CLASSNAME,methodName);
		}
		
		boolean refreshNeeded = false;
		// A String flag kept in the session; when it is absent, no refresh is ever reported.
		String refreshFlag = (String) session.getAttribute("mon.lc.cei.refresh.list.session.key");
		
		if (wslogger.isLoggable(WsLevel.FINEST)) {
			wslogger.logp(WsLevel.FINEST, CLASSNAME, methodName, "refreshFlag: " + refreshFlag);
		}
		
		String[] rb = appInstallForm.getRadioButtons();
		// The location defaults to "local" when no radio value exists or it matches neither label.
		String pagePreference = "local";
		if (rb != null) {
			// Matching uses startsWith against the localized labels but stores the literal "local"
			// or "remote", which is what the session flag is compared to.
			if (rb[0].startsWith(messages.getMessage(request.getLocale(),"LifecycleClientInstallTask.local"))) {
				pagePreference = "local";			
			} else if (rb[0].startsWith(messages.getMessage(request.getLocale(),
			"LifecycleClientInstallTask.remote"))) {
				pagePreference = "remote";
			}
		}
		
		if (refreshFlag != null) {
			// Example: flag "remote" with the local radio chosen gives pagePreference "local", so
			// a refresh is needed; flag "local" with the same choice needs none.
			if (pagePreference.equals(refreshFlag)) {
				refreshNeeded = false;
			} else {
				refreshNeeded = true;
			}
		}
		
		if (wslogger.isLoggable(Level.FINER)) {
			wslogger.exiting(CLASSNAME, methodName, Boolean.valueOf(refreshNeeded));
		}
		return refreshNeeded;
	}
}
