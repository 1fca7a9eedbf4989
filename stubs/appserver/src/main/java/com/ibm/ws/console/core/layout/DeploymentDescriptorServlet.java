// Stand-in for the admin console's deployment descriptor viewer page: shows the transformed descriptor.
package com.ibm.ws.console.core.layout;

import java.io.IOException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class DeploymentDescriptorServlet extends HttpServlet {
    private static final long serialVersionUID = 1L;

    protected void service(HttpServletRequest req, HttpServletResponse res) throws IOException {
        Object html = req.getAttribute("transformedDeploymentDesc");
        res.getWriter().write("<div class=\"deployment-descriptor\">\n" + (html == null ? "" : html) + "\n</div>\n");
    }
}
