// Stand-in for the admin console's message tag: writes the request's console messages as a list.
package com.ibm.ws.console.taglib.common;

import com.ibm.ws.console.core.error.IBMErrorMessage;
import java.io.IOException;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;
import org.apache.struts.Globals;
import org.apache.struts.util.ResponseUtils;

public class ErrorsTag extends BodyTagSupport {
    private static final long serialVersionUID = 1L;
    private static final String[] CLASSES = {"", "info", "warning", "error"};

    public int doStartTag() throws JspException {
        Object attr = pageContext.getRequest().getAttribute(Globals.ERROR_KEY);
        if (!(attr instanceof IBMErrorMessage[]) || ((IBMErrorMessage[]) attr).length == 0) {
            return SKIP_BODY;
        }
        StringBuilder sb = new StringBuilder("<ul class=\"messages\">\n");
        for (IBMErrorMessage m : (IBMErrorMessage[]) attr) {
            int s = Math.max(0, Math.min(3, m.getSeverity()));
            sb.append("<li class=\"").append(CLASSES[s]).append("\">")
                .append(ResponseUtils.filter(m.getMessage())).append("</li>\n");
        }
        try {
            pageContext.getOut().write(sb.append("</ul>\n").toString());
        } catch (IOException e) {
            throw new JspException(e);
        }
        return SKIP_BODY;
    }
}
