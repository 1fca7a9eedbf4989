/*
 * Servlet filter that guards REST requests. When server security is off, every request goes
 * straight down the chain. Otherwise a URI flagged by AuthorizationService gets 403, and the path
 * info is URL-decoded. A bare /models path passes as bootstrap; any other path, together with the
 * effective HTTP method, must be allowed by AuthorizationService or gets 403. The static log
 * helpers share one logger and check its level first.
 */
package com.ibm.wbimonitor.rest.security.filter;

import com.ibm.wbimonitor.rest.security.accesscontrol.AuthorizationService;
import com.ibm.websphere.logging.WsLevel;
import com.ibm.websphere.security.WSSecurityHelper;
import com.ibm.ws.ffdc.FFDCFilter;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.logging.Logger;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class RestFilter implements Filter {
	
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007, 2008.";

	/**
	 * Shared by every static log helper below, so one level setting controls all of this filter's
	 * output.
	 */
	private static final Logger logger = Logger.getLogger("com.ibm.wbimonitor.rest.security.filter.RestFilter");

	private static final String CLASSNAME = RestFilter.class.getName();
  

	public void init(FilterConfig arg0) throws ServletException {
		// No Op
	}

	public void doFilter(ServletRequest arg0, ServletResponse arg1,
			FilterChain arg2) throws IOException, ServletException {
		if (!WSSecurityHelper.isServerSecurityEnabled()){
			logFine(CLASSNAME, "doFilter(ServletRequest arg0, ServletResponse arg1,FilterChain arg2)", "Security Disabled");
			arg2.doFilter(arg0, arg1);
			return;
		}
		HttpServletRequest request = (HttpServletRequest)arg0;
		HttpServletResponse response = (HttpServletResponse) arg1;
		// Runs on the raw, still-encoded request URI, before any decoding or authorization check.
		if (AuthorizationService.isMalicious(request.getRequestURI())){
			response.sendError(HttpServletResponse.SC_FORBIDDEN);
			return;
		} 
		String pathInfo = safeDecode(request.getPathInfo());
		logFine(CLASSNAME, "doFilter(ServletRequest arg0, ServletResponse arg1,FilterChain arg2)", "pathInfo of request:" + pathInfo);
		// Both the slash and no-slash forms skip the action check, so a client can list models
		// before holding rights to any particular resource.
		if (pathInfo.equals("/models") || pathInfo.equals("/models/")){
			logFine(CLASSNAME, "doFilter(ServletRequest arg0, ServletResponse arg1,FilterChain arg2)", "bootstrap permission granted");
		} else {
			// The method comes from getMethod, so an override header is what gets authorized, not
			// the transport method.
			if (!AuthorizationService.isActionAllowed(pathInfo, getMethod(request), null)){
				logFine(CLASSNAME, "doFilter(ServletRequest arg0, ServletResponse arg1,FilterChain arg2)", "Resource or Method is not allowed");
				response.sendError(HttpServletResponse.SC_FORBIDDEN);
				return;
			}
		}
		arg2.doFilter(request, response);
	}

	public void destroy() {
		// No Op
	}
	
	/**
	 * The X-Method-Override header wins when present: a POST carrying "delete" is checked as
	 * DELETE. Both sources are upper-cased so "get" and "GET" compare alike.
	 */
	private String getMethod(HttpServletRequest httpRequest) {
		String string = httpRequest.getHeader("X-Method-Override");
		if (string == null)
			return httpRequest.getMethod().toUpperCase();
		return string.toUpperCase();
	}
	
	/**
	 * Returns the input unchanged when it is null or decoding throws; a failure goes to FFDC
	 * instead of propagating. For example, "/models%2F" decodes to "/models/", which then matches
	 * the bootstrap path.
	 */
	private String safeDecode(String encodedURL) {
		String result = encodedURL;

		if (encodedURL != null) {
			try {
				result = URLDecoder.decode(encodedURL, "UTF-8");
			} catch (Exception e) {
				FFDCFilter.processException(e,
						"com.ibm.wbimonitor.rest.web.URIRouterServlet.safeDecode",
						"806", this);
			}
		}
		return result;
	}
	
	public static void logInfo(String s) {
		if (logger.isLoggable(WsLevel.INFO))
			logger.info(s);
	}

	public static void logWarning(String s) {
		if (logger.isLoggable(WsLevel.WARNING))
			logger.warning(s);
	}

	public static void logSevere(String s) {
		if (logger.isLoggable(WsLevel.SEVERE))
			logger.severe(s);
	}

	/**
	 * Uses logp so the record carries the caller's class and method names rather than ones
	 * inferred from the stack.
	 */
	public static void logFine(String classname, String method, String s) {
		if (logger.isLoggable(WsLevel.FINE))
			logger.logp(WsLevel.FINE, classname, method, s);
	}

	public static void logFiner(String classname, String method, String s) {
		if (logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER, classname, method, s);
	}

	public static void logFinest(String classname, String method, String s) {
		if (logger.isLoggable(WsLevel.FINEST))
			logger.logp(WsLevel.FINEST, classname, method, s);
	}
}
