// Stand-in for the admin console's browser detection include: the plug-in's pages read nothing from it.
package com.ibm.ws.console.core.layout;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class BrowserDetectionServlet extends HttpServlet {
    private static final long serialVersionUID = 1L;

    protected void service(HttpServletRequest req, HttpServletResponse res) {
    }
}
