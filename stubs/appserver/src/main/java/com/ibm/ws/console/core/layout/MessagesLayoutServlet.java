// Stand-in for the admin console's message area: lists the request's console messages.
package com.ibm.ws.console.core.layout;

import com.ibm.ws.console.core.error.IBMErrorMessage;
import java.io.IOException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import org.apache.struts.Globals;
import org.apache.struts.util.ResponseUtils;

public class MessagesLayoutServlet extends HttpServlet {
    private static final long serialVersionUID = 1L;
    private static final String[] CLASSES = {"", "validation-warn-info", "validation-warn-info", "validation-error"};

    protected void service(HttpServletRequest req, HttpServletResponse res) throws IOException {
        res.getWriter().write(list(req.getAttribute(Globals.ERROR_KEY)));
    }

    /** The messages (an IBMErrorMessage[] request attribute) as a list; none gives no text. */
    public static String list(Object msgs) {
        if (!(msgs instanceof IBMErrorMessage[]) || ((IBMErrorMessage[]) msgs).length == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder("<ul class=\"messages\">\n");
        for (IBMErrorMessage m : (IBMErrorMessage[]) msgs) {
            sb.append("<li class=\"").append(CLASSES[Math.max(0, Math.min(3, m.getSeverity()))]).append("\">")
                .append(ResponseUtils.filter(m.getMessage())).append("</li>\n");
        }
        return sb.append("</ul>\n").toString();
    }
}
