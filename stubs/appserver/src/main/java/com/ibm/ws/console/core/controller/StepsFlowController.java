// Stand-in for the admin console's start of a steps flow: before a steps frame shows, puts in the
// session the form of each step that the frame's stepsList names (NAMEForm, NAME the last segment of
// the step's link, declared as a form bean in struts-config), as the console does for the steps that
// a flow offers; the frame shows the steps whose form is in the session.
package com.ibm.ws.console.core.controller;

import com.ibm.ws.console.core.item.AppInstallItem;
import java.util.List;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import org.apache.struts.Globals;
import org.apache.struts.config.FormBeanConfig;
import org.apache.struts.config.ModuleConfig;
import org.apache.struts.tiles.ComponentContext;
import org.apache.struts.tiles.Controller;
import org.apache.struts.util.RequestUtils;

public class StepsFlowController implements Controller {
    public void perform(ComponentContext tile, HttpServletRequest req, HttpServletResponse res, ServletContext sc)
            throws javax.servlet.ServletException {
        HttpSession session = req.getSession();
        ModuleConfig module = (ModuleConfig) req.getAttribute(Globals.MODULE_KEY);
        for (Object o : (List) tile.getAttribute("stepsList")) {
            String link = ((AppInstallItem) o).getLink();
            String name = link.substring(link.lastIndexOf('/') + 1) + "Form";
            FormBeanConfig form = module.findFormBeanConfig(name);
            if (form != null && session.getAttribute(name) == null) {
                try {
                    session.setAttribute(name, RequestUtils.applicationInstance(form.getType()));
                } catch (ReflectiveOperationException e) {
                    throw new javax.servlet.ServletException(e);
                }
            }
        }
    }
}
