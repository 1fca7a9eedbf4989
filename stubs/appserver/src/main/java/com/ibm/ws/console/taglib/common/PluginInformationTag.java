// Stand-in for the admin console's plug-in tag: tells the page its plug-in id and context root.
package com.ibm.ws.console.taglib.common;

import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

public class PluginInformationTag extends TagSupport {
    private static final long serialVersionUID = 1L;
    private String pluginIdentifier;
    private String pluginContextRoot;

    public void setPluginIdentifier(String id) {
        this.pluginIdentifier = id;
    }

    public void setPluginContextRoot(String root) {
        this.pluginContextRoot = root;
    }

    public int doStartTag() {
        pageContext.setAttribute("pluginId", pluginIdentifier, PageContext.REQUEST_SCOPE);
        pageContext.setAttribute("pluginRoot", pluginContextRoot, PageContext.REQUEST_SCOPE);
        return SKIP_BODY;
    }
}
