// Stand-in for the admin console framework's base Struts action: holds the request context of one call.
package com.ibm.ws.console.core.action;

import com.ibm.ws.console.core.form.AbstractDetailForm;
import com.ibm.ws.sm.workspace.RepositoryContext;
import com.ibm.ws.sm.workspace.WorkSpaceException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.logging.Logger;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import org.apache.struts.Globals;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionServlet;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;

public class GenericAction extends Action {
    protected HttpServletRequest request;
    protected HttpServletResponse response;
    protected HttpSession session;
    protected ActionMapping mapping;
    protected MessageResources messages;
    protected Locale locale;
    protected Logger logger = Logger.getLogger(getClass().getName());

    /** The console's message resources are known from the start; a subclass may use them before a request sets them. */
    public void setServlet(ActionServlet servlet) {
        super.setServlet(servlet);
        if (servlet != null) {
            messages = (MessageResources) servlet.getServletContext().getAttribute(Globals.MESSAGES_KEY);
        }
    }

    public void initActionContext(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) {
        setMapping(mapping);
        setRequest(request);
        setResponse(response);
        setSession(request.getSession());
        setLocale(request.getLocale());
    }

    public HttpServletRequest getRequest() {
        return request;
    }

    /** Also picks up the message resources and locale, which the console keeps per request. */
    public void setRequest(HttpServletRequest request) {
        this.request = request;
        if (request != null) {
            messages = (MessageResources) request.getSession().getServletContext().getAttribute(Globals.MESSAGES_KEY);
            if (locale == null) {
                locale = request.getLocale();
            }
        }
    }

    public void setResponse(HttpServletResponse response) {
        this.response = response;
    }

    public HttpSession getSession() {
        return session;
    }

    public void setSession(HttpSession session) {
        this.session = session;
    }

    public ActionMapping getMapping() {
        return mapping;
    }

    public void setMapping(ActionMapping mapping) {
        this.mapping = mapping;
    }

    public Locale getLocale() {
        return locale;
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    public MessageResources getMessageResources() {
        return messages;
    }

    /** The repository context named by the request's contextId parameter. */
    public RepositoryContext getContextFromRequest() {
        return findContext(request.getParameter("contextId"));
    }

    public RepositoryContext getContextFromBean(AbstractDetailForm form) {
        return findContext(form.getContextId());
    }

    /** A context id is a context URI, URL-encoded; it is looked up from the session's cell context. */
    private RepositoryContext findContext(String contextId) {
        RepositoryContext cell = getDefaultRepositoryContext(request.getSession());
        if (contextId == null || cell == null) {
            return null;
        }
        String uri = URLDecoder.decode(contextId, StandardCharsets.UTF_8);
        if (uri.equals(cell.getURI())) {
            return cell;
        }
        if (!uri.startsWith(cell.getURI() + "/")) {
            return null;
        }
        try {
            return cell.findContext(uri.substring(cell.getURI().length() + 1));
        } catch (WorkSpaceException e) {
            return null;
        }
    }

    public RepositoryContext getDefaultRepositoryContext(HttpSession session) {
        return (RepositoryContext) session.getAttribute("currentCellContext");
    }
}
