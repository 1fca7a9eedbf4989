// Stand-in for the application server's install wizard navigation: the steps are the tasks of the
// session's flowController, in order; a step's forward name is its task name. A step link posts the
// step's number as the wizard shows it ("Step 2:", counted from 1).
package com.ibm.ws.console.appmanagement;

import com.ibm.websphere.management.application.client.AppDeploymentController;
import com.ibm.ws.console.appmanagement.form.AppInstallForm;
import java.io.File;
import java.util.List;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public final class AppManagementHelper {
    private AppManagementHelper() {
    }

    private static List<String> steps(HttpSession session) {
        AppDeploymentController c = (AppDeploymentController) session.getAttribute("flowController");
        return c == null ? List.of() : c.getTaskNames();
    }

    /** The step increment places after the current one; "cancel" past either end. */
    public static String getNextStep(String current, HttpSession session, int increment) {
        List<String> steps = steps(session);
        int i = steps.indexOf(current) + increment;
        return i >= 0 && i < steps.size() ? steps.get(i) : "cancel";
    }

    /** The task a step link names, or null. */
    private static String task(String step, List<String> steps) {
        String number = step.replaceAll("\\D", "");
        int i = number.length() == 0 ? -1 : Integer.parseInt(number) - 1;
        return i >= 0 && i < steps.size() ? steps.get(i) : null;
    }

    public static String getJumpStep(String step, HttpSession session) {
        String task = task(step, steps(session));
        return task == null ? "cancel" : task;
    }

    public static boolean selectedStepGreater(String current, String selected, HttpSession session) {
        List<String> steps = steps(session);
        return steps.indexOf(task(selected, steps)) > steps.indexOf(current);
    }

    /**
     * The task's own checks run in its action; here nothing more is needed, so there is no error
     * text or error forward (callers of either kind read null as valid).
     */
    public static <T> T validateAndUpdate(String task, AppInstallForm form, HttpSession session,
            HttpServletRequest request) {
        return null;
    }

    /** Drops the uploaded application file of the session, with the upload folder that holds it. */
    public static void deleteFile(HttpSession session) {
        String path = (String) session.getAttribute("earFile");
        if (path != null) {
            new File(path).delete();
            new File(path).getParentFile().delete();
            session.removeAttribute("earFile");
        }
    }
}
