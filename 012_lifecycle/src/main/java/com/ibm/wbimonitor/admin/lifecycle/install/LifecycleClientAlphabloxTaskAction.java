/*
 * Handles a submit from the Alphablox step of a wizard: it checks the session, keeps the form in
 * the session, copies the posted radio, select and checkbox choices into the form's column arrays,
 * and then picks the Struts forward. The forward comes from the stepSubmit jump parameter first,
 * or else from the installAction button label, which can mean cancel, next or previous. execute
 * stores the request, the message resources and the form in instance fields before it calls
 * updateData, which reads them. AppManagementHelper does the validation and the step navigation.
 */
package com.ibm.wbimonitor.admin.lifecycle.install;

import com.ibm.websphere.logging.WsLevel;
import com.ibm.ws.console.appmanagement.AppManagementHelper;
import com.ibm.ws.console.appmanagement.form.AppInstallForm;
import com.ibm.ws.console.core.ConfigFileHelper;

import java.util.Locale;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.util.MessageResources;

/**
 * Action handling the Alphablox step of the Lifecycle client install wizard.
 * It stores the submitted values and decides which wizard step to forward to.
 */
public class LifecycleClientAlphabloxTaskAction extends com.ibm.ws.console.core.action.GenericAction {

    public final static String COPYRIGHT = "(C) Copyright Example Corp 2007, 2008.";
	
	//Trace variables
	private static final String className = LifecycleClientAlphabloxTaskAction.class.getName();
	private static Logger wslogger = Logger.getLogger(className, "com.ibm.ws.console.core.resources.ConsoleAppResources");

	/**
	 * execute sets these fields and updateData reads them without parameters. execute is
	 * synchronized, so two calls on the same action instance cannot interleave these assignments.
	 */
	private MessageResources messages = null;
	private Locale locale = null;
	private HttpSession session;
	private HttpServletRequest request;
    private AppInstallForm appInstallForm;
	
	public synchronized org.apache.struts.action.ActionForward execute(
			org.apache.struts.action.ActionMapping mapping,
			org.apache.struts.action.ActionForm form,
			javax.servlet.http.HttpServletRequest request,
			javax.servlet.http.HttpServletResponse response)
			throws Exception {
		
		final String methodName = "execute()";
		
		if(wslogger.isLoggable(WsLevel.FINER))
		    wslogger.entering(className, methodName, new Object[]{mapping, form, request, response, this});

		// An invalid session ends the request here, before the form or the session is touched.
		if (!ConfigFileHelper.isSessionValid(request)) {
            return mapping.findForward(ConfigFileHelper.getSessionInvalidMappingName());
        }

		this.request = request;
		//get locale info from request
		locale = this.getLocale(request);

		//Set the message resources object
		messages = getResources(request);
		int step = 0;
		AppInstallForm detailForm = (AppInstallForm) form;
		
		// A missing form is replaced by an empty one so the rest of the method can still run.
		if (detailForm == null) {
			if(wslogger.isLoggable(WsLevel.FINER))
                wslogger.logp(Level.FINER, className, methodName, "form is null;  attempting to proceed");
			detailForm = new AppInstallForm();
		}	
		this.session = request.getSession();
		// The form is stored in the session under the mapping's attribute name before updateData
		// changes it.
		session.setAttribute(mapping.getAttribute(), detailForm);
		
		appInstallForm = detailForm;
		
		// The installAction parameter carries the clicked button's text, so it is matched against
		// these labels in the request's locale.
		String cancelMsg = messages.getMessage(locale, "button.cancel");
	    String prevMsg = messages.getMessage(locale, "button.previous");
	    String nextMsg = messages.getMessage(locale, "button.next");

		String currentStep = request.getParameter("currentStep");
		String jumpStep = request.getParameter("stepSubmit");
		String installAction = request.getParameter("installAction");		
		// Defaults to the current step, so a failed validation, or a request with neither
		// stepSubmit nor installAction, shows the same step again.
		String nextForward = currentStep;
		
		String currentClass = this.getClass().getName();		
		// Keeps the last dot-separated token of the class name. For example,
		// "com.ibm.wbimonitor.admin.lifecycle.install.LifecycleClientAlphabloxTaskAction" gives
		// "LifecycleClientAlphabloxTaskAction", and cutting before the last "Action" gives the
		// process id "LifecycleClientAlphabloxTask".
		StringTokenizer st = new StringTokenizer(currentClass, ".");		
		while (st.hasMoreTokens()) {
			currentClass=st.nextToken();
		}		
		String processID = currentClass.substring(0, currentClass.lastIndexOf("Action"));
		//update data
		updateData();
		// Stores the form again after updateData has set its new column arrays.
		session.setAttribute(mapping.getAttribute(), appInstallForm);				
		// A jump request takes priority, and installAction is then ignored.
		if (jumpStep != null) {
			if(wslogger.isLoggable(WsLevel.FINER))
			    wslogger.logp(Level.FINER, className, methodName, "stepSubmit not null");
			
				// When selectedStepGreater reports true, the data is validated first and the jump
				// happens only if validateAndUpdate returns null. Otherwise the jump happens
				// without validation.
				if(AppManagementHelper.selectedStepGreater(currentStep, jumpStep, session)){	
					String returnMsg = AppManagementHelper.validateAndUpdate(processID,appInstallForm, session, request);
					if(returnMsg == null){
						nextForward = AppManagementHelper.getJumpStep(jumpStep, session);
					}				
				}
				else {
					nextForward = AppManagementHelper.getJumpStep(jumpStep, session);									
				}
			}else if (installAction != null) {
			if(wslogger.isLoggable(WsLevel.FINER))
                wslogger.logp(Level.FINER, className, methodName, "installAction not null");
			// Cancel deletes the file kept for this install session, drops the form from the
			// session and forwards to a fixed cancel mapping.
			if (installAction.equalsIgnoreCase(cancelMsg)) {
				if(wslogger.isLoggable(WsLevel.FINER))
	                wslogger.logp(Level.FINER, className, methodName, "installAction = cancelLabel");
				AppManagementHelper.deleteFile(session);
				if (mapping.getAttribute() != null)
				{
					session.removeAttribute(mapping.getAttribute());				
				}
				nextForward = "appinstall.Lifecycle.monitor.cancel";
			}
			else {
				// Step 0 keeps the current step; it is used for an unknown label and for a Next
				// whose validation failed. Next sets it to 1 and Previous to -1.
				step = 0;
				if (installAction.equalsIgnoreCase(nextMsg)) {
					if(wslogger.isLoggable(WsLevel.FINER))
		                wslogger.logp(Level.FINER, className, methodName, "installAction = nextLabel");
					//validate the entered data before moving on
					String returnMsg = AppManagementHelper.validateAndUpdate(processID,appInstallForm, session, request);
					if(returnMsg == null)
						step = 1;				
				}
				else if (installAction.equalsIgnoreCase(prevMsg)) {
					if(wslogger.isLoggable(WsLevel.FINER))
		                wslogger.logp(Level.FINER, className, methodName, "installAction = previousLabel");
					step = -1;
				}
				// getNextStep turns the current step and the offset into the forward name.
				nextForward = AppManagementHelper.getNextStep(currentStep, session, step);
			}
			
		}
		if(wslogger.isLoggable(WsLevel.FINER))
            wslogger.exiting(className, methodName, nextForward);
		return (mapping.findForward(nextForward));
	}
	
	/**
	 * Copies the values entered in the UI into appInstallForm.
	 */
	private void updateData(){
		/*
		 * Gets the all the fields of the abx wizard.
		 */
		final String methodName = "updateData()";
		
		if(wslogger.isLoggable(Level.FINER))
		    wslogger.entering(className, methodName);
		
		// In every column, index 0 holds a placeholder and row values start at index 1, as
		// convertArray and the controller's loops, which start at 1, both show.
		String [] abxLocColumn = appInstallForm.getColumn0();
		String [] abxHostColumn = appInstallForm.getColumn1();
		String [] abxPortColumn = appInstallForm.getColumn2();
		String [] abxSecColumn = appInstallForm.getColumn3();
		String [] abxUidColumn = appInstallForm.getColumn4();
		String [] abxPwColumn = appInstallForm.getColumn5();
		String [] abxCubesColumn = appInstallForm.getColumn6();
		String [] abxHoursColumn = appInstallForm.getColumn7();
		String [] abxMinutesColumn = appInstallForm.getColumn8();
		String [] rb = appInstallForm.getRadioButtons();
		String [] sec = appInstallForm.getSelectedList();
		
		if (wslogger.isLoggable(Level.FINER)) {	
			for (int i=0; i< abxLocColumn.length; i++) {
				wslogger.logp(Level.FINER, className, methodName, "abxLocColumn" + i + " = " + abxLocColumn[i]);
			}
		
			for (int i=0; i< abxHostColumn.length; i++) {
				wslogger.logp(Level.FINER, className, methodName, "abxHostColumn" + i + " = " + abxHostColumn[i]);
			}
		
			for (int i=0; i< abxPortColumn.length; i++) {
				wslogger.logp(Level.FINER, className, methodName, "abxPortColumn" + i + " = " + abxPortColumn[i]);
			}
		
			for (int i=0; i< abxSecColumn.length; i++) {
				wslogger.logp(Level.FINER, className, methodName, "abxSecColumn" + i + " = " + abxSecColumn[i]);
			}

			for (int i=0; i< abxUidColumn.length; i++) {
				wslogger.logp(Level.FINER, className, methodName, "abxUidColumn" + i + " = " + abxUidColumn[i]);
			}
		
			for (int i=0; i< abxPwColumn.length; i++) {
				// Password values are traced only as asterisks, and a null stays null.
				wslogger.logp(Level.FINER, className, methodName, "abxPwColumn" + i + " = " + (abxPwColumn[i] == null ? null : "********"));
			}
		
			for (int i=0; i< abxCubesColumn.length; i++) {
				wslogger.logp(Level.FINER, className, methodName, "abxCubesColumn" + i + " = " + abxCubesColumn[i]);
			}
		
			for (int i=0; i< abxHoursColumn.length; i++) {
				wslogger.logp(Level.FINER, className, methodName, "abxHoursColumn" + i + " = " + abxHoursColumn[i]);
			}
		
			for (int i=0; i< abxMinutesColumn.length; i++) {
				wslogger.logp(Level.FINER, className, methodName, "abxMinutesColumn" + i + " = " + abxMinutesColumn[i]);
			}
					
		
			for (int i=0; i< rb.length; i++) {
				wslogger.logp(Level.FINER, className, methodName, "rb" + i + " = " + rb[i]);
			}
		
			for (int i=0; i< sec.length; i++) {
				wslogger.logp(Level.FINER, className, methodName, "sec" + i + " = " + sec[i]);
			}
		}
		
		/*
		 * the radio button value (local or remote) is stored in the first
		 * entry of the location column
		 */
		if (rb != null) { 
			// Only the first radio button value is read. It is copied to index 1 of the location
			// column when it equals the localized local or remote label, and any other value
			// leaves the column as it is.
			if (rb[0].equals(messages.getMessage(request.getLocale(), "LifecycleClientInstallTask.local"))) {										
				abxLocColumn[1] = messages.getMessage(request.getLocale(), "LifecycleClientInstallTask.local");
			}
			else if (rb[0].equals(messages.getMessage(request.getLocale(), "LifecycleClientInstallTask.remote"))) {
				abxLocColumn[1] = messages.getMessage(request.getLocale(), "LifecycleClientInstallTask.remote");	
			}
		}
		
		/*
		 * if security is enabled, set secColumn value as enabled,
		 * if it is disabled, set it as disabled
		 */
				
		if (sec != null) {			
			if (sec[0].equals(messages.getMessage(request.getLocale(), "LifecycleClientInstallTask.enabled"))) {
				abxSecColumn[1] = messages.getMessage(request.getLocale(), "LifecycleClientInstallTask.enabled");
				if (wslogger.isLoggable(Level.FINER)) {
		            wslogger.logp(Level.FINER, className, methodName, "security is enabled, sec[0] = " + sec[0]);
		            wslogger.logp(Level.FINER, className, methodName, "security is enabled, abxSecColumn[1] = " + abxSecColumn[1]);
		                    
				}
			}			
			else if (sec[0].equals(messages.getMessage(request.getLocale(), "LifecycleClientInstallTask.disabled"))) {
				abxSecColumn[1] = messages.getMessage(request.getLocale(), "LifecycleClientInstallTask.disabled");
				if (wslogger.isLoggable(Level.FINER)) {
	                wslogger.logp(Level.FINER, className, methodName, "security is disabled, sec[0] = " + sec[0]);
	                wslogger.logp(Level.FINER, className, methodName, "security is disabled, abxSecColumn[1] = " + abxSecColumn[1]);
				}
			}
		}
		
		//reset the cubes column to no; the checked boxes are set to yes below
		for (int j=1; j< abxCubesColumn.length; j++) {
			abxCubesColumn[j] = messages.getMessage(request.getLocale(), "LifecycleClientInstallTask.no");			
		}				
		
		// Each posted value is a row index. For example, checkBoxes = {"1"} on a column {"", "no"}
		// gives {"", "yes"}.
		String[] checkAllReportApps = request.getParameterValues("checkBoxes");		
		int selectedCheckeBoxColumn;
		if (checkAllReportApps != null) {
			for (int i=0; i< checkAllReportApps.length; i++) {
				try {
					selectedCheckeBoxColumn = Integer.parseInt(checkAllReportApps[i]);
					
					abxCubesColumn[selectedCheckeBoxColumn] = messages.getMessage(request.getLocale(), "LifecycleClientInstallTask.yes");
				} catch(NumberFormatException e) {
					// A non-numeric value is recorded through FFDC and traced, and the loop goes
					// on with the next value.
					com.ibm.ws.ffdc.FFDCFilter.processException(e, className + " " + methodName, "233");
					if(wslogger.isLoggable(WsLevel.FINE)) 
						wslogger.logp(WsLevel.FINE, className, methodName, "Exception: " + e.toString());
					if(wslogger.isLoggable(WsLevel.FINEST))
						wslogger.logp(WsLevel.FINEST, className, methodName, "mon.lc.error.exception", e);
				}
			}
		}
		// A single-element column gets its value moved to index 1. For example, {"myhost"} becomes
		// {"", "myhost"}. The location, security and cubes columns are not converted.
		if(abxHostColumn.length == 1)
			abxHostColumn = convertArray(abxHostColumn);
		if(abxPortColumn.length == 1)
			abxPortColumn = convertArray(abxPortColumn);
		if(abxUidColumn.length == 1)
			abxUidColumn = convertArray(abxUidColumn);
		if(abxPwColumn.length == 1)
			abxPwColumn = convertArray(abxPwColumn);
		if(abxHoursColumn.length == 1)
			abxHoursColumn = convertArray(abxHoursColumn);
		if(abxMinutesColumn.length == 1)
			abxMinutesColumn = convertArray(abxMinutesColumn);
				
		if (wslogger.isLoggable(Level.FINER)) {
			for (int i=0; i< abxLocColumn.length; i++) {
				wslogger.logp(Level.FINER, className, methodName, "after abxLocColumn" + i + " = " + abxLocColumn[i]);
			}		
			for (int i=0; i< abxHostColumn.length; i++) {
				wslogger.logp(Level.FINER, className, methodName, "after abxHostColumn" + i + " = " + abxHostColumn[i]);
			}		
			for (int i=0; i< abxPortColumn.length; i++) {
				wslogger.logp(Level.FINER, className, methodName, "after abxPortColumn" + i + " = " + abxPortColumn[i]);
			}		
			for (int i=0; i< abxSecColumn.length; i++) {
				wslogger.logp(Level.FINER, className, methodName, "after abxSecColumn" + i + " = " + abxSecColumn[i]);
			}
			for (int i=0; i< abxUidColumn.length; i++) {
				wslogger.logp(Level.FINER, className, methodName, "after abxUidColumn" + i + " = " + abxUidColumn[i]);
			}		
			for (int i=0; i< abxPwColumn.length; i++) {
				wslogger.logp(Level.FINER, className, methodName, "after abxPwColumn" + i + " = " + (abxPwColumn[i] == null ? null : "********"));
			}		
			for (int i=0; i< abxCubesColumn.length; i++) {
				wslogger.logp(Level.FINER, className, methodName, "after abxCubesColumn" + i + " = " + abxCubesColumn[i]);
			}
			for (int i=0; i< abxHoursColumn.length; i++) {
				wslogger.logp(Level.FINER, className, methodName, "after abxHoursColumn" + i + " = " + abxHoursColumn[i]);
			}
			
			for (int i=0; i< abxMinutesColumn.length; i++) {
				wslogger.logp(Level.FINER, className, methodName, "after abxMinutesColumn" + i + " = " + abxMinutesColumn[i]);
			}
			
		}
		
		// These setters are needed because convertArray returns new arrays; the other columns were
		// changed in place.
		appInstallForm.setColumn0(abxLocColumn);
		appInstallForm.setColumn1(abxHostColumn);
		appInstallForm.setColumn2(abxPortColumn);
		appInstallForm.setColumn3(abxSecColumn);
		appInstallForm.setColumn4(abxUidColumn);
		appInstallForm.setColumn5(abxPwColumn);
		appInstallForm.setColumn6(abxCubesColumn);
		appInstallForm.setColumn7(abxHoursColumn);
		appInstallForm.setColumn8(abxMinutesColumn);
		
		if (logger.isLoggable(Level.FINER))
		    logger.exiting(className, methodName);
	}
	
	/**
	 * Reads only the first element of the source and returns a new two-element array with "" at
	 * index 0.
	 */
	private String[] convertArray(String srcArray[]){
		String desArray[] = new String[2];
		desArray[0] = "";
		desArray[1] = srcArray[0];
		return desArray;
	}
}
