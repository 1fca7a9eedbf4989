package com.ibm.bspace.manager.web.util;

import com.ibm.bspace.manager.services.logging.LoggingUtil;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.logging.Logger;

import javax.servlet.RequestDispatcher;
import javax.servlet.Servlet;
import javax.servlet.ServletException;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Simple servlet for handling form submissions for the login page when security is not being used.
 * It stores the submitted user name in a cookie and forwards to the banner.
 * 
 */
public class DashboardLogin extends HttpServlet implements Servlet {

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007, 2009.";
	
	// constants
	//-------------
	private static final long serialVersionUID = 7004947660803786269L;
	
	//----------------------------------------------------------
	//logging.
	//----------------------------------------------------------
	private static final String CLASSNAME = DashboardLogin.class.getName();
	private static final Logger logger = Logger.getLogger(CLASSNAME);
	
	@Override
	protected void doGet( HttpServletRequest aRequest, HttpServletResponse aResponse) throws ServletException, IOException {
	}
	
	
	// replaces HTML character entities (&#NN;, &lt;, &gt;, &quot;, &amp;) with their characters
	private String unescape( String aString )
	{
		// Each pass decodes at most one entity and then resumes searching after the ampersand
		// position, so a decoded "&" from "&amp;amp;" is not decoded again.
		int amperIndex = aString.indexOf("&");
		String retString = aString;
		while ( amperIndex != -1 )
		{
			int semiIndex = retString.indexOf(";",amperIndex+1);
			if ( semiIndex != -1 )
			{
				int ascii = -1;
				if ( retString.charAt(amperIndex+1) == '#' )  
				{
					// Only decimal numeric references are handled; a hex or non-numeric value such
					// as "&#x41;" throws NumberFormatException out of doPost.
					ascii = Integer.parseInt( retString.substring(amperIndex+2,semiIndex) );
				}
				else
				{
					String escape = retString.substring(amperIndex+1,semiIndex);
					if ( escape.equals("lt") )
					{
						ascii = 60;
					}
					if ( escape.equals("gt") )
					{
						ascii = 62;
					}
					if ( escape.equals("quot") )
					{
						ascii = 34;
					}
					if ( escape.equals("amp") )
					{
						ascii = 38;
					}
				}
				if ( ascii != -1 )
				{
					// Example: "a&lt;b" becomes "a<b"; the string shrinks, and amperIndex stays
					// valid because only text after it changed.
					retString = retString.substring(0,amperIndex) + (char)ascii + retString.substring(semiIndex+1);
				}
				// Unknown names like "&nbsp;" are left as is and the search moves past them.
				amperIndex = retString.indexOf("&",amperIndex+1);
			}
			else
			{
				// With no later semicolon no further entity can be complete, so decoding stops.
				amperIndex = -1;
			}
		}
		return retString;
	}
	
	@Override
	protected void doPost( HttpServletRequest aRequest, HttpServletResponse aResponse) throws ServletException, IOException {
		LoggingUtil.logFiner(logger, CLASSNAME, "doPost(request, response)", "Entry");
		// store the given user name in a cookie, then forward to the banner
		String username = unescape( aRequest.getParameter("username") ); //$NON-NLS-1$

		// URL-encoding keeps characters such as spaces, commas and semicolons, which are not
		// allowed in a cookie value, out of the cookie.
		username = URLEncoder.encode( username, "UTF-8" );

		Cookie cookie = new Cookie( "com.ibm.wbimonitor.UserName", username ); //$NON-NLS-1$
		// Path "/" makes the cookie visible to every path on the host, not just this web
		// application.
		cookie.setPath("/"); //$NON-NLS-1$
		aResponse.addCookie( cookie );
		
		String bannerPath = "/banner.jsp"; //$NON-NLS-1$
		//Forward to the banner, do nothing else
		LoggingUtil.logFine(logger, CLASSNAME, "doPost(request, response)",  "Forwarding to: " + bannerPath); //$NON-NLS-1$ //$NON-NLS-2$
		RequestDispatcher dispatcher = aRequest.getRequestDispatcher(bannerPath);
		if ( dispatcher != null )
		{
			// The cookie must be added before the forward, since headers cannot change once the
			// forwarded page commits the response.
			dispatcher.forward(aRequest, aResponse);
		}
		LoggingUtil.logFiner(logger, CLASSNAME, "doPost(request, response)", "Exit");
	}

}
