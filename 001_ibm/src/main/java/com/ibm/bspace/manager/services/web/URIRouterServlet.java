package com.ibm.bspace.manager.services.web;

import com.ibm.bspace.manager.repository.DataAccessException;
import com.ibm.bspace.manager.rest.util.BSMemberHelper;
import com.ibm.bspace.manager.rest.util.URIMatcher;
import com.ibm.bspace.manager.services.handlers.FrameworkMessages;
import com.ibm.bspace.manager.services.handlers.LoggingHandler;
import com.ibm.bspace.manager.services.handlers.PageHandler;
import com.ibm.bspace.manager.services.handlers.SecurityHandler;
import com.ibm.bspace.manager.services.handlers.SpaceHandler;
import com.ibm.bspace.manager.services.handlers.SpaceImportHandler;
import com.ibm.bspace.manager.services.handlers.URIHandler;
import com.ibm.bspace.manager.services.handlers.UserHandler;
import com.ibm.bspace.manager.services.handlers.WidgetHandler;
import com.ibm.bspace.manager.services.handlers.WidgetRegistryHandler;
import com.ibm.bspace.manager.services.logging.LoggingUtil;
import com.ibm.bspace.manager.services.security.accesscontrol.SQLInjectionChecker;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.websphere.security.WSSecurityException;
import com.ibm.websphere.security.WSSecurityHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Writer;
import java.net.URLDecoder;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.logging.Logger;

import javax.servlet.ServletException;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Servlet implementation class for Servlet: URIRouterServlet
 */
public class URIRouterServlet extends HttpServlet
{
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2006, 2009."; //$NON-NLS-1$	
		
	// Logging
	private final static String CLASSNAME = URIRouterServlet.class.getName();
	protected static Logger logger = Logger.getLogger(CLASSNAME, null);

	// Serialization
	private static final long serialVersionUID = 1L;

	public void destroy()
	{
		super.destroy();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.servlet.http.HttpServlet#doGet(javax.servlet.http.HttpServletRequest,
	 *      javax.servlet.http.HttpServletResponse)
	 */
	public void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException
	{
		String METHODNAME = "doGet()"; //$NON-NLS-1$
		LoggingUtil.logFiner(logger,CLASSNAME,METHODNAME,"Entry"); // $NON-NLS-1$
		
		// Get the path and find the correct handler object.
		URIHandler h = null;
		String path = request.getPathInfo();
		LoggingUtil.logFine(logger,CLASSNAME,METHODNAME,"pathInfo = " + path); // $NON-NLS-1$

		URIMatcher matcher = (URIMatcher)getServletContext().getAttribute("/app/matcher"); //$NON-NLS-1$
		
		if (matcher == null) 
		{
			LoggingUtil.logSevere(logger, CLASSNAME,METHODNAME, "Error: URIMatcher is null for " + path); // $NON-NLS-1$
			sendErrorJSON(response);
			return;
		}
		
		URIMatcher.MatchResult mr = matcher.match(path);
		
		if (mr == null) 
		{
			LoggingUtil.logSevere(logger, CLASSNAME,METHODNAME, "Error: MatchResult is null for " + path); // $NON-NLS-1$
			sendErrorJSON(response);
			return;
		}
		
		h = (URIHandler)mr.getTarget();
		
		if (h == null) 
		{
			LoggingUtil.logSevere(logger, CLASSNAME,METHODNAME, "Error: No handler for " + path); // $NON-NLS-1$
			sendErrorJSON(response);
			return;
		}
		
		// Common code to gather up all the request information for use by
		// specific
		// URI handlers based on the incoming URL.
		JSONObject input = null;
		try 
		{
			input = getRequestValues(request);
		} 
		catch (WSSecurityException we) 
		{
			LoggingUtil.reportException(we, CLASSNAME,METHODNAME,135,this);
			LoggingUtil.logSevere(logger,CLASSNAME,METHODNAME,we,"WSSecurityException: " + we.getMessage()); //$NON-NLS-1$ 
			// A security failure while gathering request values gets its own message key and never
			// reaches the handler.
			sendVMMErrorJSON(response, we);
			return;
		}
		
		// DataAccessException and SQLException are caught before Exception so they get the
		// database message. Everything else, including an IOException from writeJSONOutput, gets
		// the generic message.
		try
		{
			// Call the specific handler now to do its thing
			JSONObject output = h.handleGET(input);
			if (output == null)
			{
				LoggingUtil.logSevere(logger,CLASSNAME,METHODNAME,"Error: JSONObject returned by the concrete handler is null."); //$NON-NLS-1$
				sendErrorJSON(response);
				return;
			}
			writeJSONOutput(output, response);
		}
		catch (DataAccessException dbae) 
		{
			LoggingUtil.reportException(dbae, CLASSNAME,METHODNAME,152,this);
			LoggingUtil.logSevere(logger,CLASSNAME,METHODNAME,"DataAccessException: " + dbae.getMessage()); //$NON-NLS-1$ 
			sendDbErrorJSON(response, dbae);
		}		
		catch (SQLException sqlex)
		{
	        LoggingUtil.reportException(sqlex, CLASSNAME,METHODNAME,158,this);
			LoggingUtil.logSevere(logger,CLASSNAME,METHODNAME,"SQLException: " + sqlex.getMessage() +   //$NON-NLS-1$ 
					", SQL Error code = " + sqlex.getErrorCode() + ", SQL State = " +sqlex.getSQLState()); //$NON-NLS-1$ 
			sendDbErrorJSON(response, sqlex);	
		}

		catch (Exception e)
		{
	        LoggingUtil.reportException(e, CLASSNAME,METHODNAME,163,this);
			LoggingUtil.logSevere(logger,CLASSNAME,METHODNAME,"Exception: " + e.getMessage()); //$NON-NLS-1$ 
			sendErrorJSON(response);
							
		}
			
		LoggingUtil.logFiner(logger,CLASSNAME,METHODNAME,"Exit"); // $NON-NLS-1$
	}

	/**
	 * The method that does most of the work. It retrieves all the necessary
	 * incoming HTTP information from the HTTP request and creates a JSONObject
	 * which will then be passed to a specific URIHandler object.
	 * @param request - Incoming HTTP request
	 * @return JSONObject containing parameters from the request ready for the
	 *         underlying URIHandlers to make use of.
	 * @throws IOException
	 * @throws WSSecurityException
	 */
	@SuppressWarnings("unchecked")
	private JSONObject getRequestValues(HttpServletRequest request)
			throws IOException, WSSecurityException
	{
		final String METHODNAME = "createJSONForRequest()"; //$NON-NLS-1$
		LoggingUtil.logFiner(logger, CLASSNAME, METHODNAME,"Entry"); //$NON-NLS-1$
		
		JSONObject input = new JSONObject();
		
		// Just gather stuff from the HTTPServletRequest object
		input.put("queryString", safeDecode(request.getQueryString())); //$NON-NLS-1$
		input.put("requestUri", safeDecode(request.getRequestURI())); //$NON-NLS-1$
		// String.valueOf turns a null scheme or server name into the text "null". The port is
		// always stored as a digit string, e.g. "443".
		input.put("scheme", String.valueOf(request.getScheme())); //$NON-NLS-1$
		input.put("serverName", String.valueOf(request.getServerName())); //$NON-NLS-1$
		input.put("serverPort", String.valueOf(request.getServerPort())); //$NON-NLS-1$
		input.put("context root", request.getContextPath()); //$NON-NLS-1$
		// This is stored as a Boolean, while the keys above hold strings.
		input.put("securityEnabled", new Boolean(WSSecurityHelper.isServerSecurityEnabled())); //$NON-NLS-1$
		// If the client is making a PUT or POST, then they will be sending
		// something to us. Create
		// the JSONPayload value from the incoming HTTP payload
		input.put("payload", createJSONInput(request)); //$NON-NLS-1$
		
		// Both locale keys carry the Java locale string of the request
		String javaLocale = request.getLocale().toString();
		input.put("localeJava",javaLocale); //$NON-NLS-1$
		input.put("locale",javaLocale); //$NON-NLS-1$

		// Join all Pragma headers into one comma separated value
		Enumeration xx = request.getHeaders("Pragma");  //$NON-NLS-1$
		String pragma = null;
		String separator = ",";  //$NON-NLS-1$
		while(xx.hasMoreElements())
		{
			String h = (String)xx.nextElement();
			if (pragma == null)
			{
				pragma = h;
			}
			else
			{
				pragma = pragma + separator + h;
			}
		}
		if (pragma!=null)
		{
			input.put("pragmaHeader", pragma); //$NON-NLS-1$
		}
		
		String userid = BSMemberHelper.getUID(request);
		
		// If no user id is known and server security is not enabled,
		// look for a user=value pair in the Pragma header.
		if (userid == null && pragma != null && !WSSecurityHelper.isServerSecurityEnabled())
		{
			// The split regex "," has no special characters. Each entry must begin exactly with
			// "user=". An entry with leading whitespace, such as " user=x" taken from the header
			// value "no-cache, user=x", does not match. "username=x" also fails, because the
			// character after "user" is 'n'.
			String[] pvs = pragma.split(separator);
			String tag = "user"; //$NON-NLS-1$
			int tagLen = tag.length();
			for (String pv : pvs)
			{
				if (pv.startsWith(tag))
				{
					int ix = tagLen;
					if (pv.charAt(ix) == '=')
					{
						userid = pv.substring(ix+1);
						break;
					}
				}
			}
		}
	
		// The id is URL-decoded, so "a%20b" becomes "a b". A null id stays null.
		input.put("userID", safeDecode(userid)); //$NON-NLS-1$
		
		// try to get the additional user info from the Websphere Security layer.
		if (WSSecurityHelper.isServerSecurityEnabled()) 
		{
			String userdn = BSMemberHelper.getUserDNFromWAS();
			input.put("userdn", userdn); //$NON-NLS-1$
		}
                // Security not enabled then check for cookie with user name.
                else
		{	
      Cookie[] cookies = request.getCookies();
      if (cookies != null) 
      {        
          for(Cookie candidate : cookies) 
          {
              String name = candidate.getName();
              if (name != null && name.equals("com.ibm.wbimonitor.UserName")) //$NON-NLS-1$
              {
                  String cookieUserDN = safeDecode(candidate.getValue());
                  input.put("userdn", cookieUserDN); //$NON-NLS-1$
                  break;
              }
          }
      }
    }
		LoggingUtil.logFiner(logger, CLASSNAME, METHODNAME,"Entry"); //$NON-NLS-1$
		return input;
	}

	/**
	 * Writes the specified JSON object to the output.
	 * @param output - JSONObject containing the object to return to the client
	 * @param response - HttpServletResponse object
	 * @return void
	 * @throws IOException
	 */
	private void writeJSONOutput(JSONObject output,
			HttpServletResponse response) 
	throws IOException
	{
		final String METHODNAME = "writeJSONOutput(JSONObject,HttpServletResponse)"; //$NON-NLS-1$

		LoggingUtil.logFiner(logger,CLASSNAME,METHODNAME,"Entry"); // $NON-NLS-1$
		// The handler's "error" value must be a String, or this cast throws ClassCastException.
		// Null, the empty string and the literal text "null" in any case all count as success.
		String errorFromOutput = (String) output.get("error"); //$NON-NLS-1$

		// reset() drops any status, headers and buffered body set earlier, so every path below
		// starts from a clean response with the default status 200. The servlet API throws
		// IllegalStateException here if the response is already committed.
		response.reset();
		response.setCharacterEncoding("UTF-8");
		LoggingUtil.logFiner(logger,CLASSNAME,METHODNAME,"Char encoding set to UTF-8"); // $NON-NLS-1$

		if (errorFromOutput == null || errorFromOutput.equalsIgnoreCase("null") //$NON-NLS-1$
				|| errorFromOutput.equals("")) //$NON-NLS-1$
		{
			// Good data from the handler
			LoggingUtil.logFiner(logger,CLASSNAME,METHODNAME,"RestConstants.ERROR from output was null"); // $NON-NLS-1$

			// Get the payload. It could be a JSONObject or JSONArray or String
			Object payload = output.get("payload"); //$NON-NLS-1$
			
			JSONObject jsonPayload = null;
			
			if (payload == null)
			{
				LoggingUtil.logFiner(logger,CLASSNAME,METHODNAME,"*** JSON payload from the handler was NULL!"); // $NON-NLS-1$
				sendErrorJSON(response);
				return;
			}
			
			String jsonOutput = null;
			// JSON payloads get application/json and "Expires: -1", which caches treat as already
			// expired. Any other payload is cast to String and sent as text/xml, so a payload of
			// another type throws ClassCastException.
			if (payload instanceof JSONObject)
			{
				response.setContentType("application/json"); //$NON-NLS-1$
			    response.addHeader("Expires", "-1");
			    jsonOutput = ((JSONObject)payload).serialize();
			}
			else if (payload instanceof JSONArray)
			{
				response.setContentType("application/json"); //$NON-NLS-1$
			    response.addHeader("Expires", "-1");
			    jsonOutput = ((JSONArray)payload).serialize();
			}
			else // string - assume text string
			{
				response.setContentType("text/xml"); //$NON-NLS-1$
				jsonOutput = (String)payload;				
			}
			
			if (jsonOutput == null)
			{
				LoggingUtil.logFiner(logger,CLASSNAME,METHODNAME,"*** JSONOutput from the handler was NULL!"); // $NON-NLS-1$
				sendErrorJSON(response);
				return;
			}
			
			// Log at most the first 1024 characters of the output
			LoggingUtil.logFiner(logger,CLASSNAME,METHODNAME,
									(jsonOutput.length() <= 1024 ?
									"JSONOutput=" + jsonOutput : //$NON-NLS-1$
									"JSONOutput=" + jsonOutput.substring(0, 1024))); //$NON-NLS-1$
			Writer w = response.getWriter();
			w.write(jsonOutput);
			w.flush();	
			
			LoggingUtil.logFiner(logger,CLASSNAME,METHODNAME,"data sent: " + jsonOutput); // $NON-NLS-1$
		}
		else
		{
			// Some error condition was retrieved by the handler
			LoggingUtil.logFiner(logger,CLASSNAME,METHODNAME,output.toString());
			
			// When an error is reported, "status" must be present as an Integer. A missing key
			// throws NullPointerException and any other type throws ClassCastException.
			int status = ((Integer) output.get("status")).intValue(); //$NON-NLS-1$
			boolean hasHttpStatusCode = output.containsKey("HttpStatusCode"); //$NON-NLS-1$
			
			JSONObject jsonOutputError = new JSONObject();

			jsonOutputError.put("Status Code", new Integer(status)); 
			jsonOutputError.put("Error", errorFromOutput);

			String jsonOutput = jsonOutputError.serialize();
			
			// sendError is used only when the handler set an "HttpStatusCode" key and status is
			// 400 or above. The code sent is "status"; "HttpStatusCode" is read only for the log
			// line below.
			if (hasHttpStatusCode)
			{
				if (status >= 400)
				{
					int iHttpStatusCode = ((Integer)output.get("HttpStatusCode")).intValue();
					LoggingUtil.logSevere(logger, CLASSNAME, METHODNAME, "HttpErrorCode: " + iHttpStatusCode + ", Status: " + status);
					
					if (errorFromOutput != null && !"".equals(errorFromOutput))
					{
						// The serialized error JSON becomes the sendError message, and the
						// container builds the error page around it.
						response.sendError(status, jsonOutput);
					}
					else
					{						
						response.sendError(status);
					}
				}
				else
				{
					// Because of the reset above, an error with status below 400 goes out as a
					// JSON body with HTTP status 200.
					response.setContentType("application/json"); //$NON-NLS-1$
					Writer w = response.getWriter();
					w.write(jsonOutput);
					w.flush();
				}
				
			}
			else
			{
				// The same applies without an "HttpStatusCode" key: every sendErrorJSON variant
				// lands here, so its 500 travels only in the body, e.g. {"Status
				// Code":500,"Error":"..."} with HTTP 200.
				response.setContentType("application/json"); //$NON-NLS-1$
				Writer w = response.getWriter();
				w.write(jsonOutput);
				w.flush();
			}
			// The regex \\/ matches a backslash followed by a slash. Turning "\/" back into "/"
			// makes the logged JSON easier to read, e.g. "a\/b" is logged as "a/b".
			String jsonStr = jsonOutput.replaceAll("\\\\/","/");
			LoggingUtil.logSevere(logger, CLASSNAME, METHODNAME, jsonStr);
		}
		LoggingUtil.logFiner(logger,CLASSNAME,METHODNAME,"Exit"); // $NON-NLS-1$
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.servlet.http.HttpServlet#doPost(javax.servlet.http.HttpServletRequest,
	 *      javax.servlet.http.HttpServletResponse)
	 */
	public void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException
	{
		final String METHODNAME = "doPost()"; //$NON-NLS-1$

		LoggingUtil.logFiner(logger,CLASSNAME,METHODNAME,"Entry"); // $NON-NLS-1$
		
		// Forward the request to doPut, doDelete or doGet when the
		// X-Method-Override header names another method.
		String methodOverride = request.getHeader("X-Method-Override"); //$NON-NLS-1$
		// Any non-null override ends POST handling here. "PUT" matches in any case, "DELETE" and
		// "GET" only in upper case, and any other value returns without calling a handler.
		if (methodOverride != null)
		{
		    if (methodOverride.equalsIgnoreCase("PUT")) //$NON-NLS-1$
		    {
		    	doPut(request, response);
		    	
		    }
		    else if (methodOverride.equals("DELETE")) //$NON-NLS-1$
		    {
		    	doDelete(request, response);
		    }
		    else if (methodOverride.equals("GET")) //$NON-NLS-1$
		    {
		    	doGet(request, response);
		    }
			return;
		}
		
		// Get the path and find the correct handler object.
		URIHandler h = null;
		String path = request.getPathInfo();
		LoggingUtil.logFine(logger,CLASSNAME,METHODNAME,"pathInfo = " + path); // $NON-NLS-1$
		
		URIMatcher matcher = (URIMatcher)getServletContext().getAttribute("/app/matcher"); //$NON-NLS-1$
		
		if (matcher == null) 
		{
			LoggingUtil.logSevere(logger, CLASSNAME, METHODNAME,"Error: URIMatcher is null for " + path); // $NON-NLS-1$
			sendErrorJSON(response);
			return;
		}
		
		URIMatcher.MatchResult mr = matcher.match(path);
		
		if (mr == null) 
		{
			LoggingUtil.logSevere(logger, CLASSNAME, METHODNAME,"Error: MatchResult is null for " + path); // $NON-NLS-1$
			sendErrorJSON(response);
			return;
		}
		LoggingUtil.logFine(logger,CLASSNAME,METHODNAME,"MatchResult = " + mr); // $NON-NLS-1$
		
		h = (URIHandler)mr.getTarget();
		
		if (h == null) 
		{
			LoggingUtil.logSevere(logger, CLASSNAME,METHODNAME,"Error: No handler for " + path); // $NON-NLS-1$
			sendErrorJSON(response);
			return;
		}
		
		LoggingUtil.logFine(logger,CLASSNAME,METHODNAME,"URIHandler h = " + h); // $NON-NLS-1$

		// Common code to gather the request data. This will call the getRequestValues method which
		// will examine the incoming request and create a JSONObject.
		JSONObject input = null;
		try 
		{
			input = getRequestValues(request);
		} 
		catch (WSSecurityException we) 
		{
			LoggingUtil.reportException(we, CLASSNAME, METHODNAME, 424 , this);
			LoggingUtil.logSevere(logger, CLASSNAME, METHODNAME, we,"WSSecurityException: " + we.getMessage()); //$NON-NLS-1$ 
			sendVMMErrorJSON(response, we);
			return;
		}
		
		// Pass the gathered request information to the handler
		// matched by the incoming URL.
		JSONObject output = h.handlePOST(input);
		if (output == null)
		{
			sendErrorJSON(response);
			return;
		}

		writeJSONOutput(output, response);
		
		LoggingUtil.logFiner(logger,CLASSNAME,METHODNAME,"Exit"); // $NON-NLS-1$
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.servlet.GenericServlet#init()
	 */
	public void init() throws ServletException
	{
		final String METHODNAME = "doPost()"; //$NON-NLS-1$
		LoggingUtil.logFiner(logger,CLASSNAME,METHODNAME,"Entry"); // $NON-NLS-1$
		try
		{
			// Retrieve/create the matcher that will route incoming requests to
			// registered
			// URI handlers.
			URIMatcher matcher = (URIMatcher)getServletContext().getAttribute("/app/matcher"); //$NON-NLS-1$
			// The matcher is shared through the servlet context under "/app/matcher". An existing
			// one is reused, and every do method reads it again on each request.
			if (matcher == null)
			{
				matcher = new URIMatcher();
	
				// insert URI handlers --
				// security
				matcher.put("security/*", new SecurityHandler()); //$NON-NLS-1$
	
				// userdata
				matcher.put("userdata", new UserHandler()); //$NON-NLS-1$
				matcher.put("userdata/*", new UserHandler()); //$NON-NLS-1$
	
				// reg
				WidgetRegistryHandler regHandler = new WidgetRegistryHandler();
				matcher.put("reg/widgets", regHandler); //$NON-NLS-1$
				matcher.put("reg/widgets/*", //$NON-NLS-1$
						regHandler);
				matcher.put("reg/widgetsAll", //$NON-NLS-1$
						regHandler);
				matcher.put("reg/categories", //$NON-NLS-1$
						regHandler);
				matcher.put("reg/categories/*", //$NON-NLS-1$
						regHandler);
				matcher.put("reg/categories/*/widgets", //$NON-NLS-1$
						regHandler);
				matcher.put("reg/categoriesAll", //$NON-NLS-1$
						regHandler);
				matcher.put("reg/endpoints", //$NON-NLS-1$
						regHandler);
				matcher.put("reg/registryFiles", regHandler); //$NON-NLS-1$
	
				// spaces
				SpaceHandler spacesHandler = new SpaceHandler();
				matcher.put("/spaces", spacesHandler); //$NON-NLS-1$
				matcher.put("/spaces/*",spacesHandler); //$NON-NLS-1$
				matcher.put("/spaces/*/widgets",spacesHandler); //$NON-NLS-1$
				matcher.put("/spaces/templates",spacesHandler); //$NON-NLS-1$
				matcher.put("/spaces/templates/*",spacesHandler); //$NON-NLS-1$
	
				// pages
				PageHandler pageHandler = new PageHandler();
				matcher.put("/spaces/*/pages", pageHandler); //$NON-NLS-1$
				matcher.put("/spaces/*/pages/*", pageHandler); //$NON-NLS-1$
				matcher.put("/spaces/*/pages/templates", //$NON-NLS-1$
						pageHandler);
				matcher.put("/globalPages/*", pageHandler); //$NON-NLS-1$
	
				// widgets in pages
				WidgetHandler widgetHandler = new WidgetHandler();
				matcher.put("/spaces/*/pages/*/widgets", widgetHandler); //$NON-NLS-1$
				matcher.put("/spaces/*/pages/*/widgets/*",widgetHandler); //$NON-NLS-1$
	
				// deployed spaces
				SpaceImportHandler importHandler = new SpaceImportHandler();
				matcher.put("/deployConfig", importHandler); //$NON-NLS-1$
				matcher.put("/importSpace", importHandler); //$NON-NLS-1$
				matcher.put("/importSpace/*", importHandler); //$NON-NLS-1$
	
				matcher.put("/logging", new LoggingHandler()); //$NON-NLS-1$
	
				getServletContext().setAttribute("/app/matcher",matcher); //$NON-NLS-1$
			}
		}
		catch (Exception e)
		{
	        LoggingUtil.reportException(e, CLASSNAME,METHODNAME,501,this);
			LoggingUtil.logSevere(logger,CLASSNAME,METHODNAME,e,e.getMessage()); // $NON-NLS-1$
		}
		LoggingUtil.logFiner(logger,CLASSNAME,METHODNAME,"Exit"); // $NON-NLS-1$

	}

	/**
	 * This method is called to process an HTTP PUT request. The PUT request
	 * should contain a JSON object in the body that represents the properties
	 * to be updated.
	 */
	protected void doPut(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException
	{
		final String METHODNAME = "doPut()"; //$NON-NLS-1$
		
		LoggingUtil.logFiner(logger,CLASSNAME,METHODNAME,"Entry"); // $NON-NLS-1$
		
		// Get the path and find the correct handler object.
		URIHandler h = null;
		String path = request.getPathInfo();
		LoggingUtil.logFine(logger,CLASSNAME,METHODNAME,"pathInfo = " + path); // $NON-NLS-1$
		
		URIMatcher matcher = (URIMatcher)getServletContext().getAttribute("/app/matcher"); //$NON-NLS-1$
		
		if (matcher == null) 
		{
			LoggingUtil.logSevere(logger, CLASSNAME, METHODNAME,"Error: URIMatcher is null for " + path); // $NON-NLS-1$
			sendErrorJSON(response);
			return;
		}
		
		URIMatcher.MatchResult mr = matcher.match(path);
		
		if (mr == null) 
		{
			LoggingUtil.logSevere(logger, CLASSNAME, METHODNAME,"Error: MatchResult is null for " + path); // $NON-NLS-1$
			sendErrorJSON(response);
			return;
		}
		
		h = (URIHandler)mr.getTarget();
		
		if (h == null) 
		{
			LoggingUtil.logSevere(logger, CLASSNAME,METHODNAME,"Error: No handler for " + path); // $NON-NLS-1$
			sendErrorJSON(response);
			return;
		}

		// Common code to gather the request data. This will call the getRequestValues method which
		// will examine the incoming request and create a JSONObject.
		JSONObject input = null;
		try 
		{
			input = getRequestValues(request);
		} 
		catch (WSSecurityException we) 
		{
			LoggingUtil.reportException(we, CLASSNAME, METHODNAME, 549 , this);
			LoggingUtil.logSevere(logger, CLASSNAME, METHODNAME, we,"WSSecurityException: " + we.getMessage()); //$NON-NLS-1$ 
			sendVMMErrorJSON(response, we);
			return;
		}
		
		try
		{
			// Pass the gathered request information to the handler
			// matched by the incoming URL.
			JSONObject output = h.handlePUT(input);

			if (output == null)
			{
				sendErrorJSON(response);
				return;
			}
 
			writeJSONOutput(output, response);
		}
		catch (DataAccessException dbae) 
		{
			LoggingUtil.reportException(dbae, CLASSNAME,METHODNAME,564,this); 
			LoggingUtil.logSevere(logger,CLASSNAME,METHODNAME,"DataAccessException: " + dbae.getMessage()); //$NON-NLS-1$
			sendDbErrorJSON(response, dbae);
		}
		catch (SQLException sqlex)
		{
	        LoggingUtil.reportException(sqlex, CLASSNAME,METHODNAME,570,this); 
			LoggingUtil.logSevere(logger,CLASSNAME,METHODNAME,"SQLException: " + sqlex.getMessage() + //$NON-NLS-1$
					", SQL Error code = " + sqlex.getErrorCode() + ", SQL State = " +sqlex.getSQLState()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ 
			sendDbErrorJSON(response, sqlex);	
		}

		catch (Exception e)
		{
	        LoggingUtil.reportException(e, CLASSNAME,METHODNAME,575,this);
			LoggingUtil.logSevere(logger,CLASSNAME,METHODNAME,"Exception: " + e.getMessage()); //$NON-NLS-1$
			sendErrorJSON(response);
		}
		LoggingUtil.logFiner(logger,CLASSNAME,METHODNAME,"Exit"); // $NON-NLS-1$		
	}

	/**
	 * This method is called to process an HTTP DELETE request. 
	 */
	protected void doDelete(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException
	{
		final String METHODNAME = "doDelete()"; //$NON-NLS-1$
		LoggingUtil.logFiner(logger,CLASSNAME,METHODNAME,"Entry"); // $NON-NLS-1$
		
		// Get the path and find the correct handler object.
		URIHandler h = null;
		String path = request.getPathInfo();
		LoggingUtil.logFine(logger,CLASSNAME,METHODNAME,"pathInfo = " + path); // $NON-NLS-1$
		
		URIMatcher matcher = (URIMatcher)getServletContext().getAttribute("/app/matcher"); //$NON-NLS-1$
		
		if (matcher == null) 
		{
			LoggingUtil.logSevere(logger, CLASSNAME, METHODNAME,"Error: URIMatcher is null for " + path); // $NON-NLS-1$
			sendErrorJSON(response);
			return;
		}
		
		URIMatcher.MatchResult mr = matcher.match(path);
		
		if (mr == null) 
		{
			LoggingUtil.logSevere(logger, CLASSNAME, METHODNAME,"Error: MatchResult is null for " + path); // $NON-NLS-1$
			sendErrorJSON(response);
			return;
		}
		
		h = (URIHandler)mr.getTarget();
		
		if (h == null) 
		{
			LoggingUtil.logSevere(logger, CLASSNAME,METHODNAME,"Error: No handler for " + path); // $NON-NLS-1$
			sendErrorJSON(response);
			return;
		}

		// Common code to gather the request data. This will call the getRequestValues method which
		// will examine the incoming request and create a JSONObject that will be provided to 
		// the underlying handler.
		JSONObject input = null;
		try 
		{
			input = getRequestValues(request);
		} 
		catch (WSSecurityException we) 
		{
			LoggingUtil.reportException(we, CLASSNAME, METHODNAME, 621 , this);
			LoggingUtil.logSevere(logger, CLASSNAME, METHODNAME, we,"WSSecurityException: " + we.getMessage()); //$NON-NLS-1$ 
			sendVMMErrorJSON(response, we);
			return;
		}
		

		// Pass the gathered request information to the handler
		// matched by the incoming URL.
		JSONObject output = h.handleDELETE(input);
		// The handler should have returned some JSON  - either an error string or a 
		// payload that needs to go back to the caller. 
		writeJSONOutput(output, response);
		
		LoggingUtil.logFiner(logger,CLASSNAME,METHODNAME,"Exit"); // $NON-NLS-1$
		
	}

	/**
	 * Reads the request body and parses it as a JSONObject, or failing
	 * that, as a JSONArray. An empty body yields an empty JSONObject.
	 * @param request HTTPServletRequest - Incoming HTTP request
	 * @return JSON object containing input stream elements
	 * @throws IOException
	 */
	private Object createJSONInput(HttpServletRequest request)
			throws IOException
	{
		String METHODNAME = "createJSONInput()"; //$NON-NLS-1$
		LoggingUtil.logFiner(logger,CLASSNAME,METHODNAME,"Entry"); // $NON-NLS-1$
		
		// Read the incoming data and create a JSONObject or array
		StringBuilder sb = new StringBuilder();
		// readLine drops line terminators, so lines are joined with nothing between them:
		// "{\n\"a\":1\n}" becomes "{\"a\":1}". Newlines inside JSON string values are lost the
		// same way.
		BufferedReader reader = request.getReader();
		String line = reader.readLine();
		while (line != null)
		{
			sb.append(line);
			line = reader.readLine();
		}
		reader.close();
		String inputStr = sb.toString();

		Object jsonInput = null;

		// allow empty input
		if (inputStr == null || inputStr.equals(""))
		{
			jsonInput = new JSONObject();
			LoggingUtil.logFine(logger,CLASSNAME,METHODNAME,"Created a new empty JSONObject");
		}
		else
		{
			try {
				// First, try to parse the input as a JSONObject
			LoggingUtil.logFine(logger,CLASSNAME,METHODNAME,"Parsing the input as JSONObject"); // $NON-NLS-1$
				// An IOException from the object parse triggers the array parse. An exception
				// thrown by JSONArray.parse inside that handler is not caught by the next catch
				// and leaves this method.
				jsonInput = JSONObject.parse(inputStr);
				LoggingUtil.logFine(logger,CLASSNAME,METHODNAME,"No exception trying to parse the input as JSONObject"); // $NON-NLS-1$
			} catch (IOException ioe) {
				// If the parse of the input as a JSONObject fails, try parsing the input as a JSONArray
			LoggingUtil.logFine(logger,CLASSNAME,METHODNAME,"Parsing the input as JSONArray"); // $NON-NLS-1$			
			LoggingUtil.logFine(logger,CLASSNAME,METHODNAME,"Incoming JSON = " + inputStr); // $NON-NLS-1$
				jsonInput = JSONArray.parse(inputStr);
				LoggingUtil.logFine(logger,CLASSNAME,METHODNAME,"No exception trying to parse the input as JSONArray"); // $NON-NLS-1$
			} catch (Exception e) {
				// This means the incoming payload could not be parsed as a JSONObject
		        LoggingUtil.reportException(e, CLASSNAME,METHODNAME,675,this);
				LoggingUtil.logSevere(logger,CLASSNAME,METHODNAME,"Exception trying to parse the input JSON. It could not be parsed either as a JSONObject or JSONArray"); // $NON-NLS-1$
			}
		}
		
		String inputToLower = jsonInput.toString();
		if (SQLInjectionChecker.containsSQLKeywords(inputToLower))
			LoggingUtil.logFiner(logger, CLASSNAME, METHODNAME, "SQL keywords found in the payload.");
		LoggingUtil.logFiner(logger,CLASSNAME,METHODNAME,"Exit"); // $NON-NLS-1$

		return jsonInput;
	}	

	/**
	 * Decoding the URl chars
	 * @param s
	 * @return the decoded string, or the input if it cannot be decoded
	 */
	private String safeDecode(String s)
	{
		// Null comes back as null. On a decode failure the input is returned unchanged and the
		// exception is logged.
		String decoded = s;
		final String METHODNAME = "safeDecode()"; //$NON-NLS-1$
		if (s!=null)
		{
			try 
			{
				decoded = URLDecoder.decode(s,"UTF-8");//$NON-NLS-1$
			} 
			catch (Exception e) 
			{
				LoggingUtil.reportException(e, CLASSNAME,METHODNAME,703,this);
				LoggingUtil.logSevere(logger,CLASSNAME,METHODNAME, e, e.getMessage());
			} 
		}
		return decoded;
	}
	
	/**
	 * A generic 'fail' JSON string
	 * @param response
	 */
	private void sendErrorJSON(HttpServletResponse response)
	{
		// No "HttpStatusCode" key is set, so writeJSONOutput writes this as a body instead of
		// calling sendError.
		JSONObject jsonObj = new JSONObject();
		jsonObj.put("status", new Integer(500)); //$NON-NLS-1$
		String errorMessage = FrameworkMessages.getString("RESTSecurity.error.6560"); //$NON-NLS-1$
		jsonObj.put("error", errorMessage); //$NON-NLS-1$
		try
		{
			writeJSONOutput(jsonObj, response);
		}
		catch (IOException ioe)
		{
			final String METHODNAME = "sendErrorJSON()";
			LoggingUtil.reportException(ioe, CLASSNAME,METHODNAME,726,this);
			LoggingUtil.logSevere(logger,CLASSNAME,METHODNAME,ioe, ioe.getMessage());  // $NON-NLS-1$									
		}
	}

	/**
	 * A generic 'fail database operation' JSON string
	 * @param response
	 * @param dbae the database exception
	 */
	private void sendDbErrorJSON(HttpServletResponse response, Exception dbae) 
	{
		final String METHODNAME = "sendDbErrorJSON()";
		
		// The caught exception is not added to the response, so the client sees only the fixed
		// message.
		JSONObject jsonObj = new JSONObject();
		jsonObj.put("status", new Integer(500)); //$NON-NLS-1$

		String errorMessage = FrameworkMessages.getString("RESTSecurity.error.6551"); //$NON-NLS-1$
		jsonObj.put("error", errorMessage); //$NON-NLS-1$
		try
		{
			writeJSONOutput(jsonObj, response);
		}
		catch (IOException ioe)
		{
			LoggingUtil.reportException(ioe, CLASSNAME,METHODNAME,748,this);
			LoggingUtil.logSevere(logger,CLASSNAME,METHODNAME,ioe, ioe.getMessage());  // $NON-NLS-1$									
		}
	}

	/**
	 * A generic 'fail vmm operation' JSON string
	 * @param response
	 * @param we WSSecurityException
	 */
	private void sendVMMErrorJSON(HttpServletResponse response, WSSecurityException we)
	{
		final String METHODNAME = "sendVMMErrorJSON()";
		
		JSONObject jsonObj = new JSONObject();
		jsonObj.put("status", new Integer(500)); //$NON-NLS-1$
		String errorMessage = FrameworkMessages.getString("RESTSecurity.error.6552"); //$NON-NLS-1$
		jsonObj.put("error", errorMessage); //$NON-NLS-1$
		try
		{
			writeJSONOutput(jsonObj, response);
		}
		catch (IOException ioe)
		{
			LoggingUtil.reportException(ioe, CLASSNAME,METHODNAME,770,this);
			LoggingUtil.logSevere(logger,CLASSNAME,METHODNAME,ioe, ioe.getMessage());  // $NON-NLS-1$									
		}
	}
	
}
