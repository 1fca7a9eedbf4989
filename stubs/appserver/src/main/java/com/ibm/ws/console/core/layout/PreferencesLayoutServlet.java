// Stand-in for the admin console's collection preferences panel: lists the session's preference names.
package com.ibm.ws.console.core.layout;

import java.io.IOException;
import java.util.List;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import org.apache.struts.util.ResponseUtils;

public class PreferencesLayoutServlet extends HttpServlet {
    private static final long serialVersionUID = 1L;

    protected void service(HttpServletRequest req, HttpServletResponse res) throws IOException {
        List prefs = (List) req.getSession().getAttribute("preferences");
        StringBuilder sb = new StringBuilder("<div class=\"preferences\" style=\"display:none\">");
        if (prefs != null) {
            for (Object p : prefs) {
                sb.append("<span>").append(ResponseUtils.filter(String.valueOf(p))).append("</span>");
            }
        }
        res.getWriter().write(sb.append("</div>\n").toString());
    }
}
