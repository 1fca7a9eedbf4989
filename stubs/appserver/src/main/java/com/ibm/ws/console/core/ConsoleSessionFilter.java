// Stand-in for the admin console's login and session set-up: gives each session the console user,
// a configuration workspace with its cell context (holding the applications that applications.properties
// on the class path names: APP = node/server), in-memory preferences and the paging size.
package com.ibm.ws.console.core;

import com.ibm.ws.console.core.bean.UserPreferenceBean;
import com.ibm.ws.sm.workspace.ConfigRepository;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Properties;
import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class ConsoleSessionFilter implements Filter {
    private final String userName = "consoleadmin";
    private final String cellName = "monitorCell";

    public void init(FilterConfig config) {
    }

    public void doFilter(ServletRequest req, ServletResponse res, FilterChain chain)
            throws IOException, ServletException {
        HttpSession session = ((HttpServletRequest) req).getSession();
        if (session.getAttribute("user") == null) {
            ConfigRepository workspace = new ConfigRepository(userName, cellName);
            Properties apps = new Properties();
            try (InputStream in = Thread.currentThread().getContextClassLoader()
                    .getResourceAsStream("applications.properties")) {
                if (in != null) {
                    apps.load(in);
                }
            }
            for (String app : apps.stringPropertyNames()) {
                String[] target = apps.getProperty(app).split("/");
                workspace.installApplication(app, target[0], target[1]);
            }
            session.setAttribute("workspace", workspace);
            session.setAttribute("currentCellContext", workspace.getCellContext());
            session.setAttribute("prefsBean", new UserPreferenceBean());
            session.setAttribute("paging.visibleRows", "20");
            session.setAttribute("searchList", new ArrayList());
            session.setAttribute("searchFilter", "");
            session.setAttribute("user", new User(userName));
        }
        req.setCharacterEncoding("UTF-8");
        chain.doFilter(req, res);
    }

    public void destroy() {
    }
}
