package com.ibm.wbimonitor.admin.lifecycle.install;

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

/**
 * The action for the LifecycleClientInstallTask step of the application
 * installation flow. Stores the check box selections in the form and
 * moves to the next step.
 *
 * Requests are handled one at a time because execute() is synchronized.
 *
 */
public class LifecycleClientInstallTaskAction extends GenericAction {

    /** the copyright notice */
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";

    private static final String className = LifecycleClientInstallTaskAction.class.getName();
    private static Logger wslogger = Logger.getLogger(className, "com.ibm.ws.console.core.resources.ConsoleAppResources");

    /**
     * These fields hold per-request state on the action instance, which is why execute() is
     * synchronized.
     */
    private MessageResources messages = null;
    private Locale locale = null;
    private AppInstallForm appInstallForm;
    private HttpServletRequest request;
    private HttpSession session;

    /**
     * Standard action belonging to this perspective.
     * Updates the form from the submitted check boxes, validates it when
     * moving forward and forwards to the chosen step.
     */
    public synchronized ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        if (wslogger.isLoggable(WsLevel.FINER)) wslogger.entering(className, "execute()", new Object[] {mapping, form, request, response, this});

        // check if the session is valid
        if (!ConfigFileHelper.isSessionValid(request)) {
            // An invalid session ends the request before any form state is read or changed.
            return mapping.findForward(ConfigFileHelper.getSessionInvalidMappingName());
        }

        // Store variables that are used repeatedly:
        this.request = request;
        this.locale = getLocale(this.request);
        this.messages = getResources(request);
        this.session = request.getSession();

           int step = 0;

        // Use the given appInstallForm, or a new one if none is given:
        if (form == null) {
            if (wslogger.isLoggable(WsLevel.FINER)) wslogger.logp(Level.FINER, className, "execute()", "form is null;  attempting to proceed");
            form = new AppInstallForm();
        }
        // A form created here is stored under the mapping's attribute name so later steps can find
        // it in the session.
        session.setAttribute(mapping.getAttribute(), form);
        this.appInstallForm = (AppInstallForm) form;

        // Set the global ButtonName values.
        String buttonCancel = messages.getMessage(locale, "button.cancel");
        String buttonPrevious = messages.getMessage(locale, "button.previous");
        String buttonNext = messages.getMessage(locale, "button.next");
        String buttonOk = messages.getMessage(locale, "button.ok");

           String stepString = "";
           String stepSubmit = null;


           // Find the name of the step that was coming from.
        String previousStepName = request.getParameter("currentStep");
        stepSubmit = request.getParameter("stepSubmit");

        String action = request.getParameter("installAction");
        stepString = previousStepName;

           // The task name comes from the simple class name without its "Action" suffix. For
           // example, LifecycleClientInstallTaskAction becomes LifecycleClientInstallTask.
           // Renaming the class changes the task that is validated.
           String fullString = this.getClass().getName();
        StringTokenizer stringTokenizer = new StringTokenizer(fullString, ".");
        // get the name of this task
        while (stringTokenizer.hasMoreTokens())
            fullString = stringTokenizer.nextToken();

        // remove Action to get the task name;
        String task = fullString.substring(0, fullString.lastIndexOf("Action"));

        // Look at what was coming in, this section will set the
        // check boxes based upon those checked in JSP resource.
        updateData();

        // then update the session attributes
        session.setAttribute(mapping.getAttribute(), appInstallForm);

        if (stepSubmit != null) {
            // Validation is needed only when jumping forward. If it fails, stepString stays at
            // previousStepName and the current page is shown again.
            boolean stepSelected = AppManagementHelper.selectedStepGreater(previousStepName, stepSubmit, session);

            if (stepSelected) {
                // Jump ahead only if the task validates.
                String errors = AppManagementHelper.validateAndUpdate(task, appInstallForm, session, this.request);
                if (errors == null) {
                    stepString = AppManagementHelper.getJumpStep(stepSubmit, session);
                }
            } else {
                stepString = AppManagementHelper.getJumpStep(stepSubmit, session);
            }
        } else {
            String errorMessage = null;
            // With no stepSubmit, installAction must be present or this throws a
            // NullPointerException. Button labels are compared in the request locale without
            // regard to case.
            if (action.equalsIgnoreCase(buttonNext)) {
                errorMessage = AppManagementHelper.validateAndUpdate(task, appInstallForm, session, this.request);
                if (errorMessage == null) {
                    // A failed validation leaves step at 0, so getNextStep returns to the current
                    // step.
                    step = 1;
                }
            } else if (action.equalsIgnoreCase(buttonPrevious)) {
                step = -1;
            }
            // then determine what the next step is.
            stepString = AppManagementHelper.getNextStep(previousStepName, this.session, step);

        }

        if (wslogger.isLoggable(WsLevel.FINER)) wslogger.exiting(className, "execute()");

        //Return the ActionForward instance for the destination chosen by the above if-else statements
        return mapping.findForward(stepString);
    }

    /**
     * Update Data.
     */
    private void updateData() {
        String methodName = "updateData()";

        if (wslogger.isLoggable(Level.FINER)) wslogger.entering(className, methodName);

        // Each of the "column" arrays contain values in their
        // 1st 2nd, 3rd, ... entries; their 0th entries are unused.
        String[] column0 = appInstallForm.getColumn0();
        String[] column1 = appInstallForm.getColumn1();

        if (wslogger.isLoggable(Level.FINER)) {
            for (int i = 1;i < column0.length; i++) {
                wslogger.logp(Level.FINER, className, methodName, "schemaColumn" + i + " = " + column0[i]);
            }
            for (int i = 1;i < column1.length; i++) {
                wslogger.logp(Level.FINER, className, methodName, "dmsColumn" + i + " = " + column1[i]);
            }
        }

        // Set all column values to "no" (unchecked) by default:
        for (int i = 1;i < column0.length; i++) {
            // Column1 is indexed using column0's length, so column1 must be at least as long as
            // column0.
            column0[i] = "no";
            column1[i] = "no";
        }

        // The checkbox selections are passed in as arrays of row indices
        // into the appropriate "column" arrays in the Form Bean instance
        String[] cb1Check = request.getParameterValues("checkBoxes1");
        String[] cb2Check = request.getParameterValues("checkBoxes2");

        // First column (schema) check boxes:
        if (cb1Check != null) {
            for (int i = 0;i < cb1Check.length; i++) {
                try {
                    // Each value is a row index. A non-numeric value is recorded and skipped. An
                    // index outside the array bounds is not caught.
                    column0[Integer.parseInt(cb1Check[i])] = "yes";
                } catch (NumberFormatException nfe) {
                    // The trailing string is an FFDC probe id that identifies this catch site.
                    FFDCFilter.processException(nfe, className + " " + methodName, "173");
                    if (wslogger.isLoggable(WsLevel.FINE)) wslogger.logp(WsLevel.FINE, className, methodName, "Exception: " + nfe.toString());
                    if (wslogger.isLoggable(WsLevel.FINEST)) wslogger.logp(WsLevel.FINEST, className, methodName, "mon.lc.error.exception", nfe);
                }
            }
        }

        // Second column (dms) check boxes:
        if (cb2Check != null) {
            for (int i = 0;i < cb2Check.length; i++) {
                try {
                    column1[Integer.parseInt(cb2Check[i])] = "yes";
                } catch (NumberFormatException nfe) {
                    FFDCFilter.processException(nfe, className + " " + methodName, "191");
                    if (wslogger.isLoggable(WsLevel.FINE)) wslogger.logp(WsLevel.FINE, className, methodName, "Exception: " + nfe.toString());
                    if (wslogger.isLoggable(WsLevel.FINEST)) wslogger.logp(WsLevel.FINEST, className, methodName, "mon.lc.error.exception", nfe);
                }
            }
        }

        if (wslogger.isLoggable(Level.FINER)) {
            for (int i = 1;i < column0.length; i++) {
                wslogger.logp(Level.FINER, className, methodName, "after schemaColumn" + i + " = " + column0[i]);
            }
            for (int i = 1;i < column1.length; i++) {
                wslogger.logp(Level.FINER, className, methodName, "after dmsColumn" + i + " = " + column1[i]);
            }
        }


        // Store the updated arrays into our AppInstallForm:
        appInstallForm.setColumn0(column0);
        appInstallForm.setColumn1(column1);

        if (logger.isLoggable(Level.FINER)) logger.exiting(className, methodName);

        return;
    }
}
