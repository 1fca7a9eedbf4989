package com.ibm.bspace.manager.web.util;

import com.ibm.bspace.manager.services.logging.LoggingUtil;
import com.ibm.websphere.security.WSSecurityHelper;

import java.io.IOException;
import java.util.logging.Logger;

import javax.servlet.Servlet;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Redirects the user to the page where they will be logged on if required
 *
 */
public class LoginRedirect extends HttpServlet implements Servlet{
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007, 2009."; 
	
	//----------------------------------------------------------
	//logging.
	//----------------------------------------------------------
	private static final String CLASSNAME = LoginRedirect.class.getName();
	private static final Logger logger = Logger.getLogger(CLASSNAME);
	private static final long serialVersionUID = 9079055323190954132L;
	
	/**
	 * Redirects to the banner when server security is enabled, otherwise
	 * forwards to the login page.
	 * 
	 * @param aRequest
	 * @param aResponse
	 * @throws ServletException
	 * @throws IOException
	 */
	@Override
	protected void doGet( HttpServletRequest aRequest, HttpServletResponse aResponse) throws ServletException, IOException {
		LoggingUtil.logFiner(logger, CLASSNAME, "doGet(request, response)", "Entry");
		// With security on, the container handles logon, so a client redirect to the banner
		// triggers its login; otherwise the login page collects a name.
		if ( WSSecurityHelper.isServerSecurityEnabled() )
		{
			LoggingUtil.logFine(logger, CLASSNAME, "doGet(request, response)", "Security Enabled");
			// sendRedirect needs the context path, whereas the request dispatcher path below is
			// relative to the web application.
			String url = aRequest.getContextPath() + "/banner.jsp"; 
			aResponse.sendRedirect( url );
		}
		else
		{
			LoggingUtil.logFine(logger, CLASSNAME, "doGet(request, response)", "Security NOT Enabled");
			//Then send them through the login page
			String loginPath = "/login.jsp"; 
			LoggingUtil.logFine(logger, CLASSNAME, "doGet(request, response)",  "Forwarding to: " + loginPath); //$NON-NLS-1$ //$NON-NLS-2$
			// Forwarding keeps the browser URL unchanged; the login form posts to DashboardLogin,
			// which sets the user-name cookie.
			aRequest.getRequestDispatcher(loginPath).forward(aRequest, aResponse);
		}
		LoggingUtil.logFiner(logger, CLASSNAME, "doGet(request, response)", "Exit"); 
	}

	/**
	 * Does nothing.
	 * 
	 * @param aRequest
	 * @param aResponse
	 * @throws ServletException
	 * @throws IOException
	 */
	@Override
	protected void doPost( HttpServletRequest aRequest, HttpServletResponse aResponse) throws ServletException, IOException {
	}
}
