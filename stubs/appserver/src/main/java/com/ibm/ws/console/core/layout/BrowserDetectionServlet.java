// Stand-in for the admin console's browser detection include: tells the page which browser family asked.
package com.ibm.ws.console.core.layout;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class BrowserDetectionServlet extends HttpServlet {
    private static final long serialVersionUID = 1L;

    protected void service(HttpServletRequest req, HttpServletResponse res) {
        String agent = req.getHeader("User-Agent");
        req.setAttribute("browser", agent != null && agent.toLowerCase().contains("msie") ? "IE" : "other");
    }
}
