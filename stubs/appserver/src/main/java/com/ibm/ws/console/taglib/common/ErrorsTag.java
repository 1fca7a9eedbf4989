// Stand-in for the admin console's message tag: writes the request's console messages as a list.
package com.ibm.ws.console.taglib.common;

import com.ibm.ws.console.core.layout.MessagesLayoutServlet;
import java.io.IOException;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;
import org.apache.struts.Globals;

public class ErrorsTag extends BodyTagSupport {
    private static final long serialVersionUID = 1L;

    public int doStartTag() throws JspException {
        try {
            pageContext.getOut().write(MessagesLayoutServlet.list(pageContext.getRequest().getAttribute(Globals.ERROR_KEY)));
        } catch (IOException e) {
            throw new JspException(e);
        }
        return SKIP_BODY;
    }
}
