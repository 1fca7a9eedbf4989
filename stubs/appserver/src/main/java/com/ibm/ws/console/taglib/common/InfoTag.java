// Stand-in for the admin console's help tag: an icon naming the help topic.
package com.ibm.ws.console.taglib.common;

import java.io.IOException;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;

public class InfoTag extends BodyTagSupport {
    private static final long serialVersionUID = 1L;
    private String image;
    private String topic;

    public void setImage(String image) {
        this.image = image;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public int doStartTag() throws JspException {
        try {
            if (image != null) {
                pageContext.getOut().write("<img src=\"" + image + "\" alt=\"" + (topic == null ? "" : topic) + "\"/>");
            }
        } catch (IOException e) {
            throw new JspException(e);
        }
        return EVAL_BODY_INCLUDE;
    }

    public void release() {
        super.release();
        image = null;
        topic = null;
    }
}
