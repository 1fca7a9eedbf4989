// Stand-in for the application server's closing step of the install wizard, after the plug-in's steps:
// Previous, a step link and Cancel move through the wizard as the plug-in's steps do; Finish installs the
// session's application file in the configuration workspace on the step's node and server and leaves the
// wizard ("installed").
package com.ibm.ws.console.appmanagement;

import com.ibm.ws.console.appmanagement.form.AppInstallForm;
import com.ibm.ws.management.application.client.AppInstallHelper;
import com.ibm.ws.sm.workspace.ConfigRepository;
import java.util.Locale;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;

public class AppInstallSummaryAction extends Action {
    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        MessageResources messages = getResources(request);
        Locale locale = request.getLocale();
        String jump = request.getParameter("stepSubmit");
        String action = request.getParameter("installAction");
        if (jump != null) {
            return mapping.findForward(AppManagementHelper.getJumpStep(jump, session));
        }
        if (action == null) {
            return mapping.findForward(AppInstallStartServlet.SUMMARY);
        }
        if (action.equalsIgnoreCase(messages.getMessage(locale, "button.cancel"))) {
            AppManagementHelper.deleteFile(session);
            return mapping.findForward("cancel");
        }
        if (action.equalsIgnoreCase(messages.getMessage(locale, "button.finish"))) {
            AppInstallForm summary = (AppInstallForm) form;
            AppInstallHelper.installApplication((ConfigRepository) session.getAttribute("workspace"),
                summary.getColumn0()[1], (String) session.getAttribute("earFile"), summary.getColumn1()[1],
                summary.getColumn2()[1]);
            AppManagementHelper.deleteFile(session);
            return mapping.findForward("installed");
        }
        boolean previous = action.equalsIgnoreCase(messages.getMessage(locale, "button.previous"));
        return mapping.findForward(AppManagementHelper.getNextStep(AppInstallStartServlet.SUMMARY, session, previous ? -1 : 0));
    }
}
