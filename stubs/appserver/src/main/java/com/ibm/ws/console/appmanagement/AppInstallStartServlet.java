// Stand-in for the admin console's application install start page: takes the path of an enterprise
// application file on the server, then opens the install wizard whose steps (the tasks named by the
// servlet's "tasks" init parameter) are the plug-in's pages, shown from the "wizard" path, followed by the
// server's own closing step (SUMMARY: install on the "target" node/server): the session gets a copy of the
// file as an upload would ("earFile"), the wizard's flowController and one AppInstallForm per task
// ("TASKForm"; row 0 heads the columns, row 1 the module; the closing step's columns 0 to 2 hold the
// application, node and server).
package com.ibm.ws.console.appmanagement;

import com.ibm.websphere.management.application.client.AppDeploymentController;
import com.ibm.websphere.management.application.client.AppDeploymentMessages;
import com.ibm.websphere.management.application.client.AppDeploymentTask;
import com.ibm.ws.console.appmanagement.form.AppInstallForm;
import com.ibm.ws.sm.workspace.RepositoryContext;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import org.apache.struts.Globals;
import org.apache.struts.util.MessageResources;
import org.apache.struts.util.ResponseUtils;

public class AppInstallStartServlet extends HttpServlet {
    private static final long serialVersionUID = 1L;
    /** The server's closing step of the wizard. */
    public static final String SUMMARY = "AppInstallSummary";

    protected void service(HttpServletRequest req, HttpServletResponse res) throws IOException {
        String ear = req.getParameter("earFile");
        if (ear == null || !new File(ear).isFile()) {
            res.setContentType("text/html; charset=UTF-8");
            res.getWriter().write("<html><body><form method=\"post\" action=\"" + req.getContextPath()
                + "/secure/layouts/appInstall.jsp\">" + (ear == null ? "" : "<p class=\"validation-error\">No file "
                + ResponseUtils.filter(ear) + "</p>") + "<label for=\"earFile\">Application file on the server</label> "
                + "<input type=\"text\" id=\"earFile\" name=\"earFile\"/> <input type=\"submit\" value=\"Next\"/>"
                + "</form></body></html>");
            return;
        }
        HttpSession session = req.getSession();
        MessageResources mr = (MessageResources) getServletContext().getAttribute(Globals.MESSAGES_KEY);
        String[] tasks = (getInitParameter("tasks") + "," + SUMMARY).split(",");
        Properties titles = new Properties();
        AppDeploymentController flow = new AppDeploymentController();
        AppDeploymentMessages messages = new AppDeploymentMessages(titles);
        String app = new File(ear).getName().replaceFirst("\\.ear$", "");
        RepositoryContext cell = (RepositoryContext) session.getAttribute("currentCellContext");
        for (String task : tasks) {
            String title = mr == null ? null : mr.getMessage(req.getLocale(), task);
            titles.setProperty(task + ".goalTitle", title == null ? task : title);
            flow.addTask(new AppDeploymentTask(task, messages));
            AppInstallForm form = new AppInstallForm();
            String[][] columns = new String[12][];
            for (int c = 0; c < columns.length; c++) {
                columns[c] = new String[] {"", ""};
            }
            form.setColumn0(columns[0]);
            form.setColumn1(columns[1]);
            form.setColumn2(columns[2]);
            form.setColumn3(columns[3]);
            form.setColumn4(columns[4]);
            form.setColumn5(columns[5]);
            form.setColumn6(columns[6]);
            form.setColumn7(columns[7]);
            form.setColumn8(columns[8]);
            form.setColumn9(columns[9]);
            form.setColumn10(columns[10]);
            form.setColumn11(columns[11]);
            form.setContextId(cell.getURI() + "/applications/" + app + ".ear");
            form.setTitle(titles.getProperty(task + ".goalTitle"));
            session.setAttribute(task + "Form", form);
        }
        String[] target = getInitParameter("target").split("/");
        AppInstallForm summary = (AppInstallForm) session.getAttribute(SUMMARY + "Form");
        summary.getColumn0()[1] = app;
        summary.getColumn1()[1] = target[0];
        summary.getColumn2()[1] = target[1];
        Path upload = Files.createTempDirectory("upload").resolve(new File(ear).getName());
        Files.copy(Paths.get(ear), upload);
        session.setAttribute("earFile", upload.toString());
        session.setAttribute("flowController", flow);
        session.removeAttribute("installWizardSteps");
        res.sendRedirect(req.getContextPath() + "/" + getInitParameter("wizard"));
    }
}
