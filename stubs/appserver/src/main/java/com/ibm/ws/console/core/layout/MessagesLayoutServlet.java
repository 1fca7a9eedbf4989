// Stand-in for the admin console's message area: lists the request's console messages.
package com.ibm.ws.console.core.layout;

import com.ibm.ws.console.core.error.IBMErrorMessage;
import java.io.IOException;
import java.io.PrintWriter;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import org.apache.struts.Globals;
import org.apache.struts.util.ResponseUtils;

public class MessagesLayoutServlet extends HttpServlet {
    private static final long serialVersionUID = 1L;
    private static final String[] CLASSES = {"", "validation-warn-info", "validation-warn-info", "validation-error"};

    protected void service(HttpServletRequest req, HttpServletResponse res) throws IOException {
        Object msgs = req.getAttribute(Globals.ERROR_KEY);
        if (!(msgs instanceof IBMErrorMessage[])) {
            return;
        }
        PrintWriter out = res.getWriter();
        out.write("<ul class=\"messages\">\n");
        for (IBMErrorMessage m : (IBMErrorMessage[]) msgs) {
            out.write("<li class=\"" + CLASSES[Math.max(0, Math.min(3, m.getSeverity()))] + "\">"
                + ResponseUtils.filter(m.getMessage()) + "</li>\n");
        }
        out.write("</ul>\n");
    }
}
