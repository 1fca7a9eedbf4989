/*
 * Decides for each HTTP request whether the rest of the filter chain gets a ZipWrapper in place of
 * the real response, and calls finishResponse on that wrapper once the chain returns. The request
 * must name gzip in its accept-encoding header and pass isZippable, which excludes some paths only
 * for MSIE 6.0 user agents. All other HTTP requests go down the chain with the response left
 * unchanged.
 */
package com.ibm.bspace.manager.services.filter;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class CompressionFilter implements Filter
{
	public static final String COPYRIGHT = "Copyright Acme Works 2009.";
	
	public CompressionFilter()
	{
	}

	@Override
	public void destroy()
	{
		
	}
	
	/*******
	 * Gzip-compresses the response when the client accepts gzip and the
	 * request is not excluded by isZippable.
	 *******/
	@Override
	public void doFilter(ServletRequest servletRequest, ServletResponse servletResponse, FilterChain chain) throws IOException, ServletException
	{
		if (servletRequest instanceof HttpServletRequest) 
		{
			HttpServletRequest httpRequest = (HttpServletRequest) servletRequest;
			HttpServletResponse httpResponse = (HttpServletResponse)servletResponse;
			String ae = httpRequest.getHeader("accept-encoding");

			// A plain substring test, so a value of "deflate, gzip" qualifies, while "GZIP" does
			// not because indexOf is case-sensitive.
			if (ae != null && ae.indexOf("gzip") >= 0 && isZippable(httpRequest)) 
			{
				ZipWrapper wrapper = new ZipWrapper(httpResponse);			
				chain.doFilter(servletRequest,  wrapper);
				// Must come after the chain call, since only then has all downstream output been
				// written to the wrapper.
				wrapper.finishResponse();
			}
			else
			{
				chain.doFilter(servletRequest,  servletResponse);
			}
		}
	}
	
	// MSIE 6.0 gets stylesheets, the login page and the error page uncompressed.
	private boolean isZippable(HttpServletRequest httpRequest)
	{
		boolean isZippable = true;
		// The URI is lowercased, so /App/Style.CSS still matches .css, but the user agent is
		// matched exactly as sent.
		String path = httpRequest.getRequestURI().toLowerCase();
		String userAgent = httpRequest.getHeader("User-Agent");
		if (userAgent != null && userAgent.indexOf("MSIE 6.0") > -1) 
		{
			if (path.endsWith(".css") || path.endsWith("login.jsp") || path.endsWith("error.jsp") || path.endsWith("css.jsp"))
			{
				isZippable = false;
			} 
		}
		return isZippable;
	}

	@Override
	public void init(FilterConfig config) throws ServletException
	{
		
	}

}
