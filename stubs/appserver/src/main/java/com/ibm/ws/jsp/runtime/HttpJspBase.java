// Stand-in for the application server's base class of precompiled JSP pages: a servlet whose service
// calls _jspService, with per-request pooling of the tag handlers the page uses.
package com.ibm.ws.jsp.runtime;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.HttpJspPage;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.tagext.Tag;

public abstract class HttpJspBase extends HttpServlet implements HttpJspPage {
    private static final long serialVersionUID = 1L;
    private static final String POOL = HttpJspBase.class.getName() + ".tagPool";

    public final void init(ServletConfig config) throws ServletException {
        super.init(config);
        if (JspFactory.getDefaultFactory() == null) {
            JspFactory.setDefaultFactory(new org.apache.jasper.runtime.JspFactoryImpl());
        }
        jspInit();
    }

    public void jspInit() {
    }

    public void jspDestroy() {
    }

    public final void destroy() {
        jspDestroy();
    }

    public final void service(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        _jspService(request, response);
    }

    public abstract void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException;

    private static Map<String, ArrayDeque<Tag>> pool(HttpServletRequest request) {
        Map<String, ArrayDeque<Tag>> pool = (Map<String, ArrayDeque<Tag>>) request.getAttribute(POOL);
        if (pool == null) {
            pool = new HashMap<>();
            request.setAttribute(POOL, pool);
        }
        return pool;
    }

    /** A free handler pooled under the key in this request, else a new instance of the class. */
    public Tag getTagHandler(HttpServletRequest request, String key, String className) {
        ArrayDeque<Tag> free = pool(request).get(key);
        if (free != null && !free.isEmpty()) {
            return free.pop();
        }
        try {
            return (Tag) Class.forName(className, true, getClass().getClassLoader()).getDeclaredConstructor()
                .newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create tag handler " + className, e);
        }
    }

    /** Releases the handler and keeps it for the next use under the key in this request. */
    public void putTagHandler(HttpServletRequest request, String key, Tag tag) {
        if (tag == null) {
            return;
        }
        tag.release();
        pool(request).computeIfAbsent(key, k -> new ArrayDeque<>()).push(tag);
    }
}
