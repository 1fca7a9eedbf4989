// Stand-in for the admin console's button bar: one submit button per key of the tile's "actionList".
package com.ibm.ws.console.core.layout;

import java.io.IOException;
import java.util.List;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import org.apache.struts.Globals;
import org.apache.struts.tiles.ComponentContext;
import org.apache.struts.util.MessageResources;
import org.apache.struts.util.ResponseUtils;

public class ButtonLayoutServlet extends HttpServlet {
    private static final long serialVersionUID = 1L;

    protected void service(HttpServletRequest req, HttpServletResponse res) throws IOException {
        ComponentContext ctx = ComponentContext.getContext(req);
        List keys = ctx == null ? null : (List) ctx.getAttribute("actionList");
        MessageResources mr = (MessageResources) getServletContext().getAttribute(Globals.MESSAGES_KEY);
        StringBuilder sb = new StringBuilder("<div class=\"buttons\">");
        if (keys != null) {
            for (Object k : keys) {
                String key = String.valueOf(k);
                String label = mr == null ? null : mr.getMessage(req.getLocale(), key);
                sb.append("<input type=\"submit\" class=\"buttons\" name=\"").append(ResponseUtils.filter(key))
                    .append("\" value=\"").append(ResponseUtils.filter(label == null ? key : label)).append("\"/>");
            }
        }
        res.getWriter().write(sb.append("</div>\n").toString());
    }
}
