// Stand-in for the admin console's login and session set-up: gives each session the console user,
// a configuration workspace with its cell context, in-memory preferences and the paging size.
package com.ibm.ws.console.core;

import com.ibm.ws.console.core.bean.UserPreferenceBean;
import com.ibm.ws.sm.workspace.ConfigRepository;
import java.io.IOException;
import java.util.ArrayList;
import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class ConsoleSessionFilter implements Filter {
    private String userName;
    private String cellName;

    public void init(FilterConfig config) {
        userName = config.getInitParameter("user") != null ? config.getInitParameter("user") : "consoleadmin";
        cellName = config.getInitParameter("cell") != null ? config.getInitParameter("cell") : "monitorCell";
    }

    public void doFilter(ServletRequest req, ServletResponse res, FilterChain chain)
            throws IOException, ServletException {
        HttpSession session = ((HttpServletRequest) req).getSession();
        if (session.getAttribute("user") == null) {
            ConfigRepository workspace = new ConfigRepository(userName, cellName);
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
