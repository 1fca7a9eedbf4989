// Stand-in for the application server's page of the install wizard's closing step: the application and
// the node and server it is installed on (the step's form, see AppInstallStartServlet).
package com.ibm.ws.console.appmanagement;

import com.ibm.ws.console.appmanagement.form.AppInstallForm;
import java.io.IOException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import org.apache.struts.util.ResponseUtils;

public class AppInstallSummaryServlet extends HttpServlet {
    private static final long serialVersionUID = 1L;

    protected void service(HttpServletRequest req, HttpServletResponse res) throws IOException {
        AppInstallForm form = (AppInstallForm) req.getSession().getAttribute(AppInstallStartServlet.SUMMARY + "Form");
        res.getWriter().write("<table class=\"framing-table\" summary=\"Install summary\">"
            + "<tr><th class=\"column-head-name\">Application</th><td id=\"application\">"
            + ResponseUtils.filter(form.getColumn0()[1]) + "</td></tr>"
            + "<tr><th class=\"column-head-name\">Node</th><td id=\"node\">"
            + ResponseUtils.filter(form.getColumn1()[1]) + "</td></tr>"
            + "<tr><th class=\"column-head-name\">Server</th><td id=\"server\">"
            + ResponseUtils.filter(form.getColumn2()[1]) + "</td></tr></table>");
    }
}
