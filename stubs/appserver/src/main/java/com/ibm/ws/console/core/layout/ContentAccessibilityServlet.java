// Stand-in for the admin console's accessibility include: a skip-to-content anchor.
package com.ibm.ws.console.core.layout;

import java.io.IOException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ContentAccessibilityServlet extends HttpServlet {
    private static final long serialVersionUID = 1L;

    protected void service(HttpServletRequest req, HttpServletResponse res) throws IOException {
        res.getWriter().write("<a name=\"main\"></a>\n");
    }
}
