// Stand-in for the admin console's locale tag: makes the browser's locale the Struts locale of the session.
package com.ibm.ws.console.taglib.common;

import javax.servlet.http.HttpSession;
import javax.servlet.jsp.tagext.TagSupport;
import org.apache.struts.Globals;

public class DetectLocaleTag extends TagSupport {
    private static final long serialVersionUID = 1L;

    public int doStartTag() {
        HttpSession session = pageContext.getSession();
        if (session != null && session.getAttribute(Globals.LOCALE_KEY) == null) {
            session.setAttribute(Globals.LOCALE_KEY, pageContext.getRequest().getLocale());
        }
        return SKIP_BODY;
    }
}
