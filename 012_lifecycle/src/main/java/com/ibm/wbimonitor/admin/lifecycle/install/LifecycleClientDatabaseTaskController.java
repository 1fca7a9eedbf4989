package com.ibm.wbimonitor.admin.lifecycle.install;

import com.ibm.websphere.logging.WsLevel;
import com.ibm.websphere.management.application.client.AppDeploymentController;
import com.ibm.websphere.management.application.client.AppDeploymentException;
import com.ibm.websphere.management.application.client.AppDeploymentMessages;
import com.ibm.websphere.management.application.client.AppDeploymentTask;
import com.ibm.ws.console.appmanagement.form.AppInstallForm;
import com.ibm.ws.sm.workspace.WorkSpace;

import java.io.IOException;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.tiles.ComponentContext;
import org.apache.struts.tiles.Controller;
import org.apache.struts.tiles.actions.TilesAction;
import org.apache.struts.util.MessageResources;

/**
 * The controller for the LifecycleClientDatabaseTask. Sets the form so it can be used
 * by the client side.
 */
public class LifecycleClientDatabaseTaskController extends TilesAction implements Controller {

    /** The copyright notice. */
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";

    private static final String className = LifecycleClientDatabaseTaskController.class.getName();

    private static Logger wslogger = Logger.getLogger(className, "com.ibm.ws.console.core.resources.ConsoleAppResources");

    /**
     * Fills in default values for the task form's columns.
     *
     * @param context The Tiles context instance for the tile being rendered.
     * @param request The servlet request we are processing.
     * @param response The servlet response we are creating.
     * @param servletContext The servlet context for this application.
     *
     * @throws ServletException If a servlet exception occurs.
     * @throws IOException If an input/output error occurs.
     */
    @Override
    public void perform(ComponentContext context, HttpServletRequest request, HttpServletResponse response,
            ServletContext servletContext) throws ServletException, IOException {

        if (wslogger.isLoggable(WsLevel.FINER)) wslogger.entering(className, "perform()");

        HttpSession session = request.getSession();
        // A missing session ends rendering here without storing any form, so the tile keeps
        // whatever form the session held before, or none at all.
        if (session == null) {
            return;
        }
        Locale locale = request.getLocale();
        MessageResources messages = (MessageResources) servletContext
                .getAttribute("org.apache.struts.action.MESSAGE");

        // We're in install mode if the request has no contextId parameter.
        String contextId = request.getParameter("contextId");

        // Only the presence of the parameter counts: an empty contextId string still means edit
        // mode. Install mode selects the task title from the flow controller for the placeholder
        // form.
        boolean installmode = (contextId == null) ? true : false;

        if (wslogger.isLoggable(WsLevel.FINER)) wslogger.logp(Level.FINER, className, "perform()", "installMode: " + installmode);

        // The disabled check runs before the stored form is read, so a disabled task in install
        // mode always replaces the stored form with the placeholder.
        if (installmode && isTheTaskDisabled(session)) {
            createDummyFormAndSetError(installmode, messages, locale, session, request);
            if (wslogger.isLoggable(WsLevel.FINER)) wslogger.exiting(className, "perform()", "install mode and app not monitor enabled.");
            return;
        }

        // Grab the LifecycleClientDatabaseTaskForm from the session.
        AppInstallForm appInstallForm = (AppInstallForm) session.getAttribute("LifecycleClientDatabaseTaskForm");

        // Grab the workspace from the session.
        WorkSpace workspace = (WorkSpace)session.getAttribute("workspace");

        /*
         * If the appInstallForm was retrieved successfully, as well as the
         * workspace, then use them to set the default states of the columns.
         */
        if ((appInstallForm != null) && (workspace != null)) {
            // contextId is read again here because it may be null in install mode; the value
            // stored on the form is the fallback. When both are null, the method returns without
            // applying defaults and without creating the placeholder form.
            contextId = request.getParameter("contextId");
            if (contextId == null){
                contextId = appInstallForm.getContextId();
            }
            if (contextId == null) {
                if (wslogger.isLoggable(WsLevel.FINER)) wslogger.exiting(className, "perform()", "No contextId");
                return;
            }

            // Each of the six arrays contain values in their 1st 2nd, 3rd, ... entries
            //(their 0th entries are unused). We will use these arrays to pass data between the
            //static client version of the LifecycleClientDatabaseTask page and the controller
            //which populates the page.
            String[] column0 = appInstallForm.getColumn0(); // schema column. YES or NO

            // The six arrays are each bounded by their own length, so they may differ in size.
            // Defaults are filled in place, which changes the arrays held by the form stored in
            // the session.
            String[] column1 = appInstallForm.getColumn1(); // dms column. YES or NO
            String[] column2 = appInstallForm.getColumn2(); // Delete schema YES or NO

            // Processing strategy gets a fixed literal default, while the yes/no columns use
            // localized messages.
            String[] column3 = appInstallForm.getColumn3(); // Processing Strategy
            String[] column4 = appInstallForm.getColumn4(); // Event Reorder
            String[] column5 = appInstallForm.getColumn5(); // KPI Migration


            /*
             * Guarantee a reasonable set of default values for the column states:
             * set a default value wherever column[i]'s state is null or empty.
             */
            for (int i = 1; i < column0.length; i++) {
                if (wslogger.isLoggable(WsLevel.FINER)) wslogger.logp(Level.FINER, className, "perform()", "schemaColumn["+i+"] = " + column0[i]);
                if ((column0[i] == null) || (column0[i].length() == 0)) {
                    if (wslogger.isLoggable(WsLevel.FINER)) wslogger.logp(Level.FINER, className, "perform()", "schemaColumn["+i+"] is empty setting to default");
                    // The default is the localized "yes" text for the request locale, so the
                    // stored value depends on the browser language.
                    column0[i] = messages.getMessage(request
                            .getLocale(), "LifecycleClientInstallTask.yes");
                    if (wslogger.isLoggable(WsLevel.FINER)) wslogger.logp(Level.FINER, className, "perform()", "schemaColumn["+i+"] = " + column0[i]);
                }
            }
            for (int i = 1; i < column1.length; i++) {
                if (wslogger.isLoggable(WsLevel.FINER)) wslogger.logp(Level.FINER, className, "perform()", "dmsColumn["+i+"] = " + column1[i]);
                if ((column1[i] == null) || (column1[i].length() == 0)) {
                    if (wslogger.isLoggable(WsLevel.FINER)) wslogger.logp(Level.FINER, className, "perform()", "dmsColumn["+i+"] is empty setting to default");
                    // Columns 1, 2, 4 and 5 all default to the localized "no" text.
                    column1[i] = messages.getMessage(request
                            .getLocale(), "LifecycleClientInstallTask.no");
                    if (wslogger.isLoggable(WsLevel.FINER)) wslogger.logp(Level.FINER, className, "perform()", "set to default: dmsColumn["+i+"] = " + column1[i]);
                }
            }
            for (int i = 1; i < column2.length; i++) {
                if (wslogger.isLoggable(WsLevel.FINER)) wslogger.logp(Level.FINER, className, "perform()", "delSchemaColumn["+i+"] = " + column2[i]);
                if ((column2[i] == null) || (column2[i].length() == 0)) {
                    if (wslogger.isLoggable(WsLevel.FINER)) wslogger.logp(Level.FINER, className, "perform()", "delSchemaColumn["+i+"] is empty setting to default");
                    column2[i] = messages.getMessage(request
                            .getLocale(), "LifecycleClientInstallTask.no");
                    if (wslogger.isLoggable(WsLevel.FINER)) wslogger.logp(Level.FINER, className, "perform()", "set to default: delSchemaColumn["+i+"] = " + column2[i]);
                }
            }
            for (int i = 1; i < column3.length; i++) {
                if (wslogger.isLoggable(WsLevel.FINER)) wslogger.logp(Level.FINER, className, "perform()", "procStrategyColumn["+i+"] = " + column3[i]);
                if ((column3[i] == null) || (column3[i].length() == 0)) {
                    if (wslogger.isLoggable(WsLevel.FINER)) wslogger.logp(Level.FINER, className, "perform()", "procStrategyColumn["+i+"] is empty setting to default");
                    // "SerialST" is not localized, so it must match a value the page and
                    // validation accept as is.
                    column3[i] = "SerialST"; // Default is SerialST
                    if (wslogger.isLoggable(WsLevel.FINER)) wslogger.logp(Level.FINER, className, "perform()", "set to default: procStrategyColumn["+i+"] = " + column3[i]);
                }
            }
            for (int i = 1; i < column4.length; i++) {
                if (wslogger.isLoggable(WsLevel.FINER)) wslogger.logp(Level.FINER, className, "perform()", "eventReorderColumn["+i+"] = " + column4[i]);
                if ((column4[i] == null) || (column4[i].length() == 0)) {
                    if (wslogger.isLoggable(WsLevel.FINER)) wslogger.logp(Level.FINER, className, "perform()", "eventReorderColumn["+i+"] is empty setting to default");
                    column4[i] = messages.getMessage(request
                            .getLocale(), "LifecycleClientInstallTask.no");
                    if (wslogger.isLoggable(WsLevel.FINER)) wslogger.logp(Level.FINER, className, "perform()", "set to default: eventReorderColumn["+i+"] = " + column4[i]);
                }
            }
            for (int i = 1; i < column5.length; i++) {
                if (wslogger.isLoggable(WsLevel.FINER)) wslogger.logp(Level.FINER, className, "perform()", "kpiMigrationColumn["+i+"] = " + column5[i]);
                if ((column5[i] == null) || (column5[i].length() == 0)) {
                    if (wslogger.isLoggable(WsLevel.FINER)) wslogger.logp(Level.FINER, className, "perform()", "kpiMigrationColumn["+i+"] is empty setting to default");
                    column5[i] = messages.getMessage(request
                            .getLocale(), "LifecycleClientInstallTask.no");
                    if (wslogger.isLoggable(WsLevel.FINER)) wslogger.logp(Level.FINER, className, "perform()", "set to default: kpiMigrationColumn["+i+"] = " + column5[i]);
                }
            }

        } else {
            // This branch runs when the form or the workspace is missing. The placeholder stored
            // here replaces any form already in the session.
            createDummyFormAndSetError(installmode, messages, locale, session, request);
            if (wslogger.isLoggable(WsLevel.FINER)) wslogger.exiting(className, "perform()", "AppInstallForm is: " + ((appInstallForm == null) ? "null" : "not null"));
            return;
        }

        if (wslogger.isLoggable(WsLevel.FINER)) wslogger.exiting(className, "perform()");

    }

    /**
     * check if the task is disabled.
     *
     * @param session The http session.
     *
     * @return true if the task is disabled, false otherwise.
     */
    private boolean isTheTaskDisabled(HttpSession session) {

        if (wslogger.isLoggable(WsLevel.FINER)) wslogger.entering(className, "isTheTaskDisabled()");

        // Each branch below assigns result, so this starting value only matters if the logic
        // changes.
        boolean result = true;

        try {
            AppDeploymentController aplDeplyController = null;
            Object obj = session.getAttribute("flowController");
            if (obj != null) {
                aplDeplyController = (AppDeploymentController) obj;
                // With a controller present but no such task, the task counts as disabled.
                AppDeploymentTask task = aplDeplyController.getTaskByName("LifecycleClientDatabaseTask");
                if (task != null) {
                    result = task.isTaskDisabled();
                } else {
                    result = true;
                }
            } else {
                // Without a flowController in the session, the task counts as enabled, so perform
                // goes on to read the stored form.
                result = false;
            }
        } catch (AppDeploymentException appDeplyExcp) {
            // If the deployment framework cannot answer, the task is treated as disabled and the
            // placeholder form is shown.
            result = true;
        }

        if (wslogger.isLoggable(WsLevel.FINER)) wslogger.exiting(className, "isTheTaskDisabled()", result);
        return result;
    }

    /**
     * This method creates a dummy form with empty columns and the goal
     * message and title, and stores it in the session.
     *
     * @param installMode true if it's the app install mode; false otherwise.
     * @param messages The message resource.
     * @param locale The locale.
     * @param session The http session.
     * @param request The servlet request we are processing.
     */
    private void createDummyFormAndSetError(boolean installMode,
            MessageResources messages, Locale locale, HttpSession session, HttpServletRequest request) {

        if (wslogger.isLoggable(WsLevel.FINER)) wslogger.entering(className, "createDummyFormAndSetError()", new Object[] {installMode, messages, locale, session, request, this});

        // just initialize the form with empty columns.
        AppInstallForm dummyForm = new AppInstallForm();
        // Each array holds only the unused index 0, so the default-filling loops in perform, which
        // start at 1, do nothing on this form.
        dummyForm.setColumn0(new String[] {""});
        dummyForm.setColumn1(new String[] {""});
        dummyForm.setColumn2(new String[] {""});
        dummyForm.setColumn3(new String[] {""});
        dummyForm.setColumn4(new String[] {""});
        dummyForm.setColumn5(new String[] {""});
        dummyForm.setPerspective("tab.configuration");
        dummyForm.setGoalString(messages.getMessage(locale, "mon.lc.install.db.goalMessage"));
        // In install mode the title comes from the deployment task; otherwise it comes from the
        // console's own message bundle.
        dummyForm.setTitle((installMode) ? getTaskTitle(session)
                : messages.getMessage(locale, "mon.lc.install.db.goalTitle"));

        session.setAttribute("LifecycleClientDatabaseTaskForm", dummyForm);
        if (wslogger.isLoggable(WsLevel.FINER)) wslogger.exiting(className, "createDummyFormAndSetError()");
        return;
    }

    /**
     * Gets the task's title.
     *
     * @param session The http session.
     *
     * @return the task's title.
     */
    private String getTaskTitle(HttpSession session) {

        if (wslogger.isLoggable(WsLevel.FINER)) wslogger.entering(className, "getTaskTitle()");

        AppDeploymentController appDeploymentController = null;
        Object object = session.getAttribute("flowController");
        if (object != null) {
            appDeploymentController = (AppDeploymentController) object;
            try {
                // A missing task falls through to the empty title, as does an
                // AppDeploymentException.
                AppDeploymentTask task = appDeploymentController
                        .getTaskByName("LifecycleClientDatabaseTask");
                if (task != null) {
                    AppDeploymentMessages adMessages = task.getTaskMessages();
                    if (wslogger.isLoggable(WsLevel.FINER)) wslogger.exiting(className, "getTaskTitle()", adMessages.getGoalTitle("LifecycleClientDatabaseTask"));
                    return adMessages.getGoalTitle("LifecycleClientDatabaseTask");
                }
            } catch (AppDeploymentException excp) {
                if (wslogger.isLoggable(WsLevel.FINER)) wslogger.logp(Level.FINER, className, "getTaskTitle()", "Exception occurred", excp);
                excp.printStackTrace();
            }
        }

        if (wslogger.isLoggable(WsLevel.FINER)) wslogger.exiting(className, "getTaskTitle()");
        // Reached when there is no flowController or the lookup failed, so the title is empty.
        return "";
    }
}
