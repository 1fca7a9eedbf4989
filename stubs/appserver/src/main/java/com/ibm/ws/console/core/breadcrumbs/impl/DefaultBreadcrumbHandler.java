// Stand-in for the admin console's breadcrumb trail handler.
package com.ibm.ws.console.core.breadcrumbs.impl;

import java.util.List;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.PageContext;

public class DefaultBreadcrumbHandler {
    private final String idMsgKey;

    public DefaultBreadcrumbHandler(List breadcrumbList, String idMsgKey, String xmiID, PageContext ctx) {
        this.idMsgKey = idMsgKey;
    }

    /** The message key of the page's title in the trail. */
    public String getId(HttpServletRequest request) {
        return idMsgKey;
    }
}
