// Stand-in for the admin console's detail (property) page layout: a title, the page messages, then one
// row per item of the tile's "propertyList" (value = property of the session form named by "formName",
// tooltip = label key); an item with a link includes that custom page with bean, label and readOnly set.
// With a "formAction" the rows are a form posted there: plain properties are text fields, and the
// "buttons" items (value = parameter name, tooltip = label key) its submit buttons.
package com.ibm.ws.console.core.layout;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.List;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import org.apache.commons.beanutils.PropertyUtils;
import org.apache.struts.Globals;
import org.apache.struts.taglib.html.Constants;
import org.apache.struts.tiles.ComponentContext;
import org.apache.struts.tiles.beans.MenuItem;
import org.apache.struts.util.MessageResources;
import org.apache.struts.util.ResponseUtils;

public class PropertyLayoutServlet extends HttpServlet {
    private static final long serialVersionUID = 1L;

    protected void service(HttpServletRequest req, HttpServletResponse res) throws IOException, ServletException {
        ComponentContext ctx = ComponentContext.getContext(req);
        MessageResources mr = (MessageResources) getServletContext().getAttribute(Globals.MESSAGES_KEY);
        String formName = (String) ctx.getAttribute("formName");
        Object form = req.getSession().getAttribute(formName);
        PrintWriter out = res.getWriter();
        String title = (String) ctx.getAttribute("titleKey");
        out.write("<h2>" + ResponseUtils.filter(text(mr, req, title)) + "</h2>\n");
        out.write(MessagesLayoutServlet.list(req.getAttribute(Globals.ERROR_KEY)));
        String action = (String) ctx.getAttribute("formAction");
        req.setAttribute(Constants.BEAN_KEY, form);
        if (action != null) {
            out.write("<form name=\"" + ResponseUtils.filter(formName) + "\" method=\"post\" action=\""
                + req.getContextPath() + "/" + action + "\">\n");
        }
        out.write("<table class=\"properties\">\n");
        List items = (List) ctx.getAttribute("propertyList");
        for (Object o : items) {
            MenuItem item = (MenuItem) o;
            if (item.getLink() != null && item.getLink().length() > 0) {
                out.write("<tr>");
                out.flush();
                ComponentContext sub = new ComponentContext();
                sub.putAttribute("bean", formName);
                sub.putAttribute("label", item.getTooltip());
                sub.putAttribute("readOnly", action == null ? "true" : "false");
                sub.putAttribute("property", item.getValue());
                sub.putAttribute("isRequired", "false");
                sub.putAttribute("units", "");
                sub.putAttribute("desc", item.getTooltip() + ".desc");
                ComponentContext.setContext(sub, req);
                try {
                    req.getRequestDispatcher(item.getLink()).include(req, res);
                } finally {
                    ComponentContext.setContext(ctx, req);
                }
                out.write("</tr>\n");
                continue;
            }
            String value;
            try {
                Object v = PropertyUtils.getProperty(form, item.getValue());
                value = v == null ? "" : v.toString();
            } catch (Exception e) {
                value = "";
            }
            String field = action == null ? ResponseUtils.filter(value)
                : "<input type=\"text\" name=\"" + ResponseUtils.filter(item.getValue()) + "\" value=\""
                    + ResponseUtils.filter(value) + "\"/>";
            out.write("<tr><td class=\"label\">" + ResponseUtils.filter(text(mr, req, item.getTooltip()))
                + "</td><td class=\"value\" id=\"" + ResponseUtils.filter(item.getValue()) + "\">"
                + field + "</td></tr>\n");
        }
        out.write("</table>\n");
        if (action != null) {
            List buttons = (List) ctx.getAttribute("buttons");
            for (Object o : buttons == null ? List.of() : buttons) {
                MenuItem b = (MenuItem) o;
                out.write("<input type=\"submit\" class=\"buttons\" name=\"" + ResponseUtils.filter(b.getValue())
                    + "\" value=\"" + ResponseUtils.filter(text(mr, req, b.getTooltip())) + "\"/>\n");
            }
            out.write("</form>\n");
        }
        List links = (List) ctx.getAttribute("links");
        if (links != null) {
            out.write("<ul class=\"links\">\n");
            for (Object o : links) {
                MenuItem item = (MenuItem) o;
                out.write("<li><a href=\"" + req.getContextPath() + "/" + ResponseUtils.filter(item.getLink()) + "\">"
                    + ResponseUtils.filter(text(mr, req, item.getValue())) + "</a></li>\n");
            }
            out.write("</ul>\n");
        }
    }

    private static String text(MessageResources mr, HttpServletRequest req, String key) {
        String t = key == null || mr == null ? null : mr.getMessage(req.getLocale(), key);
        return t == null ? String.valueOf(key) : t;
    }
}
