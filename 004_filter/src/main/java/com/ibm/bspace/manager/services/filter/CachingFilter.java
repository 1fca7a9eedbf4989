/*
 * Sets an Expires header one day ahead on HTTP responses whose request URI does not end in
 * banner.jsp, then passes every request down the chain. isCacheable picks the requests, and
 * doFilter sets the header before calling the next filter.
 */
package com.ibm.bspace.manager.services.filter;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class CachingFilter implements Filter
{
	public static final String COPYRIGHT = "Copyright Acme Works 2009.";
	
	public CachingFilter()
	{
	}

	@Override
	public void destroy()
	{
		
	}

	@Override
	public void doFilter(ServletRequest servletRequest, ServletResponse servletResponse, FilterChain chain) throws IOException, ServletException
	{
		if (servletRequest instanceof HttpServletRequest) 
		{
			
			HttpServletRequest httpRequest = (HttpServletRequest) servletRequest;
						
			//Skip additional logic that is only necessary for caching content 
			if(isCacheable(httpRequest))
			{			
				HttpServletResponse response = (HttpServletResponse)servletResponse;
				Date date = new Date();
				// Built on each request, so no formatter is shared between concurrent requests
				// (SimpleDateFormat is not thread-safe); the GMT zone gives the form that HTTP
				// date headers use.
				DateFormat fmt = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss z");
				fmt.setTimeZone(TimeZone.getTimeZone("GMT"));
				// Adds 86,400,000 ms, which is one day, so a request at 14:30:00 GMT gets an
				// Expires of 14:30:00 GMT the next day.
				date.setTime(date.getTime() + 1000 * 60 * 60 * 24);		//Future Date		    
				String expires = fmt.format(date);
				
				// Lets the browser cache the response for one day through the Expires header.
				response.addHeader("Expires",expires);
			}
		}
		// Runs for non-HTTP and excluded requests too, so the only difference between them is the
		// header.
		chain.doFilter(servletRequest, servletResponse);			
	}

	// Every resource is cacheable except the banner page.
	private boolean isCacheable(HttpServletRequest httpRequest)
	{
		String pathInfo = httpRequest.getRequestURI().toLowerCase();
		if (pathInfo == null || pathInfo.endsWith("banner.jsp"))
		{
			return false;
			
		} 
		return true;
	}

	@Override
	public void init(FilterConfig config) throws ServletException
	{
		
	}

}
