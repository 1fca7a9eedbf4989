package com.ibm.bspace.manager.services.web;

import com.ibm.bspace.base.util.BSMemberHelper;
import com.ibm.bspace.manager.repository.DataAccessException;
import com.ibm.bspace.manager.resources.BusinessSpacePIIMessages;
import com.ibm.bspace.manager.rest.util.URIMatcher;
import com.ibm.bspace.manager.services.handlers.LoggingHandler;
import com.ibm.bspace.manager.services.handlers.URIHandler;
import com.ibm.bspace.manager.services.handlers.UserHandler;
import com.ibm.bspace.manager.services.logging.LoggingUtil;
import com.ibm.bspace.manager.services.security.accesscontrol.SQLInjectionChecker;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.websphere.security.WSSecurityException;
import com.ibm.websphere.security.WSSecurityHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Writer;
import java.net.URL;
import java.net.URLDecoder;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.logging.Logger;

import javax.servlet.ServletException;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class URIRouterServlet extends HttpServlet {

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2006, 2012."; //$NON-NLS-1$

	private static final long serialVersionUID = 1L;
	private static final String CLASSNAME = URIRouterServlet.class.getName();

	protected static Logger logger = Logger.getLogger(CLASSNAME, null);

	public void init() throws ServletException {

		final String METHODNAME = "doPost()";

		LoggingUtil.logFiner(logger, CLASSNAME, METHODNAME, "Entry");

		try {

			// The matcher lives in the servlet context, so every servlet in the application sees
			// one instance. It is built only when absent, so an existing one is reused as is.
			URIMatcher matcher = (URIMatcher) getServletContext().getAttribute("/app/matcher");

			if (matcher == null) {

				// Create a new router
				matcher = new URIMatcher();

				// Register URI Handlers
				UserHandler userHandler = new UserHandler();

				matcher.put("userdata", userHandler);
				matcher.put("userdata/*", userHandler);

				matcher.put("/logging", new LoggingHandler());

				// Store the matcher
				getServletContext().setAttribute("/app/matcher", matcher);
			}
		} catch (Exception e) {

			LoggingUtil.reportException(e, CLASSNAME, METHODNAME, 501, this);
			String msg = BusinessSpacePIIMessages.getString("FN4035E.ROUTER_SERVLET_INIT_ERROR"); //$NON-NLS-1$
			LoggingUtil.logSevere(logger, CLASSNAME, METHODNAME, e, msg);

		}
		LoggingUtil.logFiner(logger, CLASSNAME, METHODNAME, "Exit");
	}

	@Override
	public void destroy() {
		super.destroy();
	}

	protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {

		final String METHODNAME = "doGet()";

		LoggingUtil.logFiner(logger, CLASSNAME, METHODNAME, "Entry");

		// Extract meaningful information from the request
		String pathInfo = req.getPathInfo();

		// Lookup the URIHandler in the matcher
		URIMatcher matcher = (URIMatcher) getServletContext().getAttribute("/app/matcher");
		if (matcher == null) {
			String msg = BusinessSpacePIIMessages.getString("FN4036E.URI_MATCHER_ERROR", //$NON-NLS-1$
					new String[] { pathInfo });
			LoggingUtil.logSevere(logger,CLASSNAME, METHODNAME, msg); //$NON-NLS-1$
			sendErrorJSON(resp);
			return;
		}
		// Each of the three lookup failures sends the same generic 500 error JSON, differing only
		// in the logged message id.
		URIMatcher.MatchResult mr = matcher.match(pathInfo);
		if (mr == null) {
			String msg = BusinessSpacePIIMessages.getString("FN4037E.URI_MATCHER_ERROR", //$NON-NLS-1$
					new String[] { pathInfo });
			LoggingUtil.logSevere(logger,CLASSNAME, METHODNAME, msg); //$NON-NLS-1$
			sendErrorJSON(resp);
			return;
		}
		URIHandler h = (URIHandler) mr.getTarget();
		if (h == null) {
			String msg = BusinessSpacePIIMessages.getString("FN4038E.URI_MATCHER_ERROR", //$NON-NLS-1$
					new String[] { pathInfo });
			LoggingUtil.logSevere(logger,CLASSNAME, METHODNAME, msg); 	//$NON-NLS-1$
			sendErrorJSON(resp);
			return;
		}

		// load the information from the request to be JSON.
		JSONObject input = null;
		JSONObject httpParms = null;
		try {
			// A credential failure while collecting the request gets its own error body, distinct
			// from handler and database failures.
			httpParms = getRequestValues(req);
		
		} catch (WSSecurityException e) {

			LoggingUtil.reportException(e, CLASSNAME, METHODNAME, 135, this);
			String msg = BusinessSpacePIIMessages.getString("FN4039E.USER_CREDENTIAL_ERROR",  //$NON-NLS-1$
					new String[] { e.getMessage() });
			LoggingUtil.logSevere(logger,CLASSNAME, METHODNAME, e, msg);
			sendVMMErrorJSON(resp, e);
			return;
			
		}

		// Route request to URI Handler
		try {
			JSONObject result = h.handleGET(httpParms);
			if (result == null) {

				String msg = BusinessSpacePIIMessages.getString("FN4040E.USER_HANDLER_ERROR"); //$NON-NLS-1$
				LoggingUtil.logSevere(logger,CLASSNAME, METHODNAME, msg);
				sendErrorJSON(resp);
				return;
			} else
				writeJSONOutput(result, resp);
		} catch (DataAccessException e) {
			
			LoggingUtil.reportException(e, CLASSNAME, METHODNAME, 152, this);
			String msg = BusinessSpacePIIMessages.getString("FN4041E.USER_HANDLER_ERROR", new String[] { e.getMessage() }); //$NON-NLS-1$
			LoggingUtil.logSevere(logger, CLASSNAME, METHODNAME, msg);
			// DataAccessException and SQLException share one database error body; their detail
			// reaches only the log.
			sendDbErrorJSON(resp, e);
			
		} catch (SQLException ex) {
			
			LoggingUtil.reportException(ex, CLASSNAME, METHODNAME, 158, this);
			String msg = BusinessSpacePIIMessages.getString("FN4042E.DATA_ACCESS_ERROR",  //$NON-NLS-1$
					new Object[] { ex.getMessage(), ex.getErrorCode(), ex.getSQLState() });
			LoggingUtil.logSevere(logger, CLASSNAME, METHODNAME, msg);
			sendDbErrorJSON(resp, ex);
			
		} catch (Exception e) {

			LoggingUtil.reportException(e, CLASSNAME, METHODNAME, 163, this);
			String msg = BusinessSpacePIIMessages.getString("FN4043E.USER_HANDLER_ERROR",  //$NON-NLS-1$
					new String[] { e.getMessage() });
			LoggingUtil.logSevere(logger, CLASSNAME, METHODNAME, msg);
			sendErrorJSON(resp);
			
		}
		LoggingUtil.logFiner(logger, CLASSNAME, METHODNAME, "Exit");
	}

	/**
	 * doPOST is going to delegate the call to either GET, PUT, or DELETE
	 * depending upon the override header. If the override header is present,
	 * then this method will delegate the call.
	 * 
	 * Otherwise this method will do the required functionality.
	 */
	protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
		
		final String METHODNAME = "doPost()"; //$NON-NLS-1$
		
		LoggingUtil.logFiner(logger, CLASSNAME, METHODNAME, "Entry");

		// PUT is matched in any case, but DELETE and GET only in upper case. Any other value
		// returns with nothing written, and PUT and DELETE land in the empty methods below.
		String override = req.getHeader("X-Method-Override");
		if (override != null) {
			if (override.equalsIgnoreCase("PUT")) {
				doPut(req, resp);
			} else if (override.equals("DELETE")) {
				doDelete(req, resp);
			} else if (override.equals("GET")) {
				doGet(req, resp);
			}
			return;
		}

		// Extract meaningful information from the request
		String pathInfo = req.getPathInfo();
		LoggingUtil.logFine(logger, CLASSNAME, METHODNAME, "pathInfo = " + pathInfo);

		// Lookup the URIHandler in the matcher
		URIMatcher matcher = (URIMatcher) getServletContext().getAttribute("/app/matcher");
		if (matcher == null) {
			String msg = BusinessSpacePIIMessages.getString("FN4036E.URI_MATCHER_ERROR", //$NON-NLS-1$
					new String[] { pathInfo });
			LoggingUtil.logSevere(logger, CLASSNAME, METHODNAME, msg);
			sendErrorJSON(resp);
			return;
		}
		URIMatcher.MatchResult mr = matcher.match(pathInfo);
		if (mr == null) {
			String msg = BusinessSpacePIIMessages.getString("FN4037E.URI_MATCHER_ERROR", //$NON-NLS-1$
					new String[] { pathInfo });
			LoggingUtil.logSevere(logger, CLASSNAME, METHODNAME, msg);
			sendErrorJSON(resp);
			return;
		}
		LoggingUtil.logFine(logger, CLASSNAME, METHODNAME, "MatchResult = "  + mr);
		URIHandler h = (URIHandler) mr.getTarget();
		if (h == null) {
			String msg = BusinessSpacePIIMessages.getString("FN4038E.URI_MATCHER_ERROR", //$NON-NLS-1$
					new String[] { pathInfo });
			LoggingUtil.logSevere(logger, CLASSNAME, METHODNAME, msg);
			sendErrorJSON(resp);
			return;
		}
		
		LoggingUtil.logFine(logger, CLASSNAME, METHODNAME, "URIHandler h = "  + h);
		

		// load the information from the request to be JSON.
		JSONObject input = null;
		JSONObject httpParms = null;
		try {

			httpParms = getRequestValues(req);
			
		} catch (WSSecurityException e) {

			LoggingUtil.reportException(e, CLASSNAME, METHODNAME, 424, this);
			String msg = BusinessSpacePIIMessages.getString("FN4039E.USER_CREDENTIAL_ERROR", //$NON-NLS-1$
					new String[] { e.getMessage() });
			LoggingUtil.logSevere(logger, CLASSNAME, METHODNAME, e, msg);
			sendVMMErrorJSON(resp, e);
			return;

		}

		// Route request to URI Handler
		JSONObject result = h.handlePOST(httpParms);
		if (result == null) {
			
			// A null result here is answered without a log message, unlike doGet.
			sendErrorJSON(resp);
			return;
			
		} else {
			
			writeJSONOutput(result, resp);
		}
			
		LoggingUtil.logFiner(logger, CLASSNAME, METHODNAME, "Exit");
				
	}

	protected void doPut(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {

	}

	protected void doDelete(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {

	}

	/**
	 * Sends the default JSON object as an error.
	 * 
	 * @param resp
	 */
	private void sendErrorJSON(HttpServletResponse resp) {
	
		// Status 500 goes only into the JSON body; since no "HttpStatusCode" key is set,
		// writeJSONOutput sends it with HTTP 200.
		JSONObject out = new JSONObject();
		out.put("status", new Integer(500));
		out.put("error", BusinessSpacePIIMessages.getString("FN4030E.RESTSECURITY_ERROR"));
		
		try {
			writeJSONOutput(out, resp);
		} catch (IOException e) {
			
			LoggingUtil.reportException(e, CLASSNAME, "sendErrorJSON()", 726, this);
			String msg = BusinessSpacePIIMessages.getString("FN4044E.ERROR_SENDING_ERROR",  //$NON-NLS-1$
					new String[] { e.getMessage() });
			LoggingUtil.logSevere(logger, CLASSNAME, "sendErrorJSON()", e, msg);
		}
		return;
	}

	/**
	 * If there is an output then write it to the response. Also logs the JSON
	 * response to be written to the client.
	 * 
	 * @param result
	 *            The result object that came back from the handler
	 * @param resp
	 *            The response object
	 * @throws IOException
	 */
	private void writeJSONOutput(JSONObject result, HttpServletResponse resp) throws IOException {

		final String METHODNAME = "writeJSONOutput(JSONObject,HttpServletResponse)";

		LoggingUtil.logFiner(logger, CLASSNAME, METHODNAME, "Entry");
			
		String errString = (String) result.get("error");
		
		// reset() clears the buffer, headers and status code, so every reply, error JSON included,
		// leaves with HTTP 200 unless sendError runs below. It throws IllegalStateException once
		// the response is committed, and it must come before the encoding and content type are
		// set, or it would wipe them.
		resp.reset();
		resp.setCharacterEncoding("UTF-8");
		LoggingUtil.logFiner(logger, CLASSNAME, METHODNAME, "Char encoding set to UTF-8");
			
		// A null, empty or literal "null" (any case) error string counts as success, so handlers
		// can leave "error" unset or blank.
		if ((errString == null) || errString.equalsIgnoreCase("null") || errString.equals("")) {
									
			// No error from the handler
			LoggingUtil.logFiner(logger, CLASSNAME, METHODNAME, "RestConstants.ERROR from output was null"); //$NON-NLS-1$

			Object jsonOut = result.get("payload");
			String payload = null;

			if (jsonOut == null) {
				
				LoggingUtil.logFiner(logger, CLASSNAME, METHODNAME, "*** JSON payload from the handler was NULL!");

				// No response from the handler
				sendErrorJSON(resp);
				
				return;
				
			} else if (jsonOut instanceof JSONObject) {

				resp.setContentType("application/json");
				resp.addHeader("Expires", "-1");

				payload = ((JSONObject) jsonOut).serialize();
				
			} else if (jsonOut instanceof JSONArray) {

				resp.setContentType("application/json");
				resp.addHeader("Expires", "-1");

				payload = ((JSONArray) jsonOut).serialize();

			} else {

				// Otherwise the payload is sent as XML text.
				resp.setContentType("text/xml");

				// Any payload that is not a JSONObject or JSONArray must be a String; it is
				// written as XML text without the Expires header.
				payload = (String) jsonOut;

			}

			if (payload == null) {

				LoggingUtil.logFiner(logger, CLASSNAME, METHODNAME, "*** JSONOutput from the handler was NULL!");

				// Nothing to write
				sendErrorJSON(resp);
				return;
			}

			String jsonStr = null;
			// Only the first 1024 characters go into this log line, e.g. a 3000-character payload
			// logs characters 0 to 1023.
			if (payload.length() <= 1024)
				jsonStr = "JSONOutput=" + payload;
			else
				jsonStr = "JSONOutput=" + payload.substring(0, 1024);

			LoggingUtil.logFiner(logger, CLASSNAME, METHODNAME, jsonStr);

			Writer w = resp.getWriter();
			w.write(payload);
			w.flush();

			LoggingUtil.logFiner(logger, CLASSNAME, METHODNAME, "data sent: " + payload);
						
		} else {

			LoggingUtil.logFiner(logger, CLASSNAME, METHODNAME, result.toString());
			
			// Send error to browser		
			int status = ((Integer)result.get("status")).intValue();
			
			boolean httpStatusCodeExists = result.containsKey("HttpStatusCode");
			
			JSONObject body = new JSONObject();			
			body.put("Status Code", new Integer(status));
			body.put("Error", errString);
			
			// Write output using the error.
			String jsonOutput = body.serialize();
			
			// Only here does the HTTP status change. sendError uses "status" as the code, and
			// "HttpStatusCode" goes only into the log. Both keys must be present and status must
			// be at least 400, e.g. status 404 with HttpStatusCode present; otherwise the body
			// below is written with HTTP 200.
			if ( httpStatusCodeExists && status >= 400 ) {
				
				int httpStatusCode = (int)result.get("HttpStatusCode");
				
				String msg = BusinessSpacePIIMessages.getString("FN4045E.REST_SERVICE_ERROR", //$NON-NLS-1$
						new Object[] { httpStatusCode, status });
				LoggingUtil.logSevere(logger, CLASSNAME, METHODNAME, msg);
							
				if (errString != null && !"".equals(errString)) {
					
					resp.sendError(status, jsonOutput);
				
				} else {
					
					resp.sendError(status);
				}
				
			} else {
				
				resp.setContentType("application/json");
				
				Writer w = resp.getWriter();
				w.write(jsonOutput);
				w.flush();
			}
					
			// Undoes the escaped slashes that serialize() emits, e.g. "a\/b" logs as "a/b".
			String replaced = jsonOutput.replaceAll("\\\\/", "/");
			
			String msg = BusinessSpacePIIMessages.getString("FN4046E.REST_SERVICE_ERROR", new String[] { replaced }); //$NON-NLS-1$
			LoggingUtil.logSevere(logger, CLASSNAME, METHODNAME, msg);
			
		}
		
		LoggingUtil.logFiner(logger, CLASSNAME, METHODNAME, "Exit");

	}

	private JSONObject getRequestValues(HttpServletRequest req) throws IOException, WSSecurityException {

		final String METHOD_NAME = "getRequestValues()";

		LoggingUtil.logFiner(logger, CLASSNAME, METHOD_NAME, "Entry");

		JSONObject input = new JSONObject();

		input.put("queryString", safeDecode(req.getQueryString()));
		input.put("requestUri", safeDecode(req.getRequestURI()));
		// String.valueOf turns a null into the text "null", so the null checks further down never
		// see null for these three values.
		input.put("scheme", String.valueOf(req.getScheme()));
		input.put("serverName", String.valueOf(req.getServerName()));
		input.put("serverPort", String.valueOf(req.getServerPort()));
		input.put("context root", req.getContextPath());
		input.put("securityEnabled", new Boolean(WSSecurityHelper.isServerSecurityEnabled()));

		// Get anything that is passed in as a JSON payload
		Object jsonInput = createJSONInput(req);		
		input.put("payload", jsonInput);

		String strLoc = req.getLocale().toString();
		input.put("localeJava", strLoc);

		input.put("locale", strLoc);

		String host = "";
		String scheme = (String) input.get("scheme");
		if (scheme == null)
			scheme = "http";

		String serverName = (String) input.get("serverName");
		if (serverName == null)
			serverName = "localhost";

		String serverPort = (String) input.get("serverPort");
		if (serverPort == null)
			serverPort = "9080";

		host = scheme + "://" + serverName + ":" + serverPort;
		input.put("proxyHost", host);

		// &&&&& Pragma header &&&&&
		// Get all Pragma headers that came from the browser. Typically there
		// is only one.
		// But just in case there will be more, concatenate them. If we have
		// any, store
		// on the input.
		Enumeration headerEnum = req.getHeaders("Pragma");
		String pragmaHeaderConcat = null;
		while (headerEnum.hasMoreElements()) {

			String pragmaHeader = (String) headerEnum.nextElement();
			if (pragmaHeaderConcat == null) {

				pragmaHeaderConcat = pragmaHeader;

			} else {
				// Append on the existing Pragma header, comma-separated, like
				// one
				// would see with HTTP headers that have multiple values.
				pragmaHeaderConcat += ("," + pragmaHeader);
			}
		}

		if (pragmaHeaderConcat != null)
			input.put("pragmaHeader", pragmaHeaderConcat);

		// Reconstruct the scheme/host/port of the original URL as called by
		// the
		// browser. The target was a proxy.
		String referer = req.getHeader("Referer");
		if (referer != null) {

			// A malformed Referer throws MalformedURLException, an IOException, out of this
			// method.
			URL refererUrl = new URL(referer);
			String schemeHostPort = refererUrl.getProtocol() + "://" + refererUrl.getHost() + ":"
					+ (refererUrl.getPort() != -1 ? refererUrl.getPort() : refererUrl.getDefaultPort());

			input.put("refererHeader", schemeHostPort);

		}


		headerEnum = req.getHeaders("Authorization");
		String authorizationHeader = null;
		while (headerEnum.hasMoreElements()) {

			String tempAuthorizationHeader = (String) headerEnum.nextElement();
			if (authorizationHeader == null) {

				authorizationHeader = tempAuthorizationHeader;

			} else {
				// Append on the existing Authorization header, comma-separated,
				// like
				// one would see with HTTP headers that have multiple values.
				authorizationHeader += ("," + tempAuthorizationHeader);
			}
		}

		if (authorizationHeader != null)
			input.put("authorizationHeader", authorizationHeader);

		// Get the user id from the security token
		String userID = BSMemberHelper.getUID(req);

		// If the user id from the security token is there then use it.
		// Otherwise, when server security is disabled, check the Pragma header.
		if (userID == null && pragmaHeaderConcat != null && !WSSecurityHelper.isServerSecurityEnabled()) {
			// Each comma-separated entry must begin exactly with "user=", with no leading space,
			// e.g. "no-cache,user=u1" yields "u1" and "no-cache, user=u1" yields nothing. The
			// first match wins.
			String[] pragmaArray = pragmaHeaderConcat.split(",");
			final String userIDPrefix = "user";
			final int prefixLen = userIDPrefix.length();
			for (String pragmaProp : pragmaArray) {
				if (pragmaProp.startsWith(userIDPrefix) && pragmaProp.charAt(prefixLen) == '=') {
					userID = pragmaProp.substring(prefixLen + 1);
					break;
				}
			}
		}
		input.put("userID", safeDecode(userID));

		// Get the distinguished name.
		if (WSSecurityHelper.isServerSecurityEnabled()) {

			String userDN = BSMemberHelper.getUserDNFromWAS();
			input.put("userdn", userDN);

		} else {

			Cookie[] cookies = req.getCookies();
			if (cookies != null) {
				for (Cookie cookie : cookies) {

					String cookieName = cookie.getName();

					if (cookieName != null) {

						if (cookieName.equals("valid_user")) {

							// found the valid_user attribute
							input.put("userdn", safeDecode(cookie.getValue()));
							break;

						}
					}
				}
			}
		}

		// The valid_user value is URL-decoded, but the LTPA tokens are stored as sent. A later
		// cookie of the same name overwrites an earlier one.
		Cookie[] cookies = req.getCookies();
		if (cookies != null) {
			for (Cookie cookie : cookies) {

				String cookieName = cookie.getName();

				if (cookieName != null) {

					if (cookieName.equals("valid_user")) {

						// found the valid_user attribute
						input.put("valid_user", safeDecode(cookie.getValue()));

					} else if (cookieName != null) {

						if (cookieName.equals("LtpaToken")) {

							// found the LtpaToken attribute
							input.put("LtpaToken", cookie.getValue());

						}
						
						if (cookieName.equals("LtpaToken2")) {

							// found the LtpaToken2 attribute
							input.put("LtpaToken2", cookie.getValue());

						}
					}
				}
			}
		}

		LoggingUtil.logFiner(logger, CLASSNAME, METHOD_NAME, "Entry");
		return input;
	}

	/**
	 * Performs the URLDecoder.decode() in a safe way.
	 * 
	 * @param in
	 *            The String to be decoded.
	 * @return The original String if null or decoding was unsuccessful.
	 */
	private String safeDecode(String in) {

		// A null input is returned as null.
		if (in != null) {
			// Besides %-escapes, "+" turns into a space, e.g. "a+b%21" becomes "a b!". A malformed
			// escape such as "%zz" leaves the input returned undecoded.
			try {
				in = URLDecoder.decode(in, "UTF-8");
			} catch (Exception e) {

				// If the decode failed, just send back the inbound string. At
				// least it is usable.
				String msg = BusinessSpacePIIMessages.getString("FN4047E.DECODE_ERROR", //$NON-NLS-1$
						new String[] { e.getMessage() });
				LoggingUtil.logWarning(logger, CLASSNAME, "safeDecode()", e, msg);

			}
		}

		return in;
	}

	private Object createJSONInput(HttpServletRequest req) throws IOException {

		final String METHODNAME = "createJSONInput()";

		LoggingUtil.logFiner(logger, CLASSNAME, METHODNAME, "Entry");

		// The inputPayload parameter takes precedence over the body; the body is read only when it
		// is absent.
		String input = req.getParameter("inputPayload");

		if (input == null) {
			
			// No request parameter, so read the request body instead
			final StringBuilder stringBuilder = new StringBuilder();

			final BufferedReader bufferedReader = req.getReader();

			String line = bufferedReader.readLine();
			
			while (line != null) {
				// Lines are joined with no separator, so line breaks in the body are dropped
				// before parsing.
				stringBuilder.append(line);
				line = bufferedReader.readLine();
			}
			
			bufferedReader.close();
			input = stringBuilder.toString();
		}

		Object jsonInput = null;

		if (input != null && !input.equals("")) {
			try {

				LoggingUtil.logFine(logger, CLASSNAME, METHODNAME, "Parsing the input as JSONObject");
				jsonInput = JSONObject.parse(input);

				LoggingUtil.logFine(logger, CLASSNAME, METHODNAME, "No exception trying to parse the input as JSONObject");
			} catch (IOException e) {

				LoggingUtil.logFine(logger, CLASSNAME, METHODNAME, "Parsing the input as JSONArray");
				LoggingUtil.logFine(logger, CLASSNAME, METHODNAME, "Incoming JSON = " + input);
				// An exception from the array parse leaves this method; the sibling catch below
				// does not cover it.
				jsonInput = JSONArray.parse(input);

				LoggingUtil.logFine(logger, CLASSNAME, METHODNAME, "No exception trying to parse the input as JSONArray");

			} catch (Exception e) {

				LoggingUtil.reportException(e, CLASSNAME, "createJSONInput()", 675, this);
				String msg = BusinessSpacePIIMessages.getString("FN4048E.PAYLOAD_PARSING_ERROR"); //$NON-NLS-1$
				LoggingUtil.logSevere(logger, CLASSNAME, "createJSONInput()", msg);

			}
		} else {

			// An empty or missing payload becomes an empty object, so handlers always receive a
			// "payload" key.
			jsonInput = new JSONObject();
			LoggingUtil.logFine(logger, CLASSNAME, METHODNAME, "Created a new empty JSONObject");
		}

		// Log when the payload contains SQL keywords
		if (SQLInjectionChecker.containsSQLKeywords(jsonInput.toString())) {

			LoggingUtil.logFiner(logger, CLASSNAME, METHODNAME, "SQL keywords found in the payload.");

		}

		LoggingUtil.logFiner(logger, CLASSNAME, METHODNAME, "Exit");

		return jsonInput;
	}

	
	/**
	 * This method sends out a generic error if vmm throws an error.
	 */
	private void sendVMMErrorJSON(HttpServletResponse resp, WSSecurityException ex) {
	
		// A fixed message is sent; the exception text itself is not written to the client.
		JSONObject out = new JSONObject();
		out.put("status", new Integer(500));
		out.put("error", BusinessSpacePIIMessages.getString("FN4028E.RESTSECURITY_ERROR"));
		
		try {
			writeJSONOutput(out, resp);
		} catch (IOException e) {
			
			LoggingUtil.reportException(e, CLASSNAME, "sendVMMErrorJSON()", 770, this);
			String msg = BusinessSpacePIIMessages.getString("FN4044E.ERROR_SENDING_ERROR",  //$NON-NLS-1$
					new String[] { e.getMessage() });
			LoggingUtil.logSevere(logger, CLASSNAME, "sendVMMErrorJSON()", e, msg);
		}
		
		return;
	}

	
	/**
	 * This method sends out a generic error if db throws an error.
	 */
	private void sendDbErrorJSON(HttpServletResponse resp, Exception ex) {
	
		// The caught exception is unused here; the client gets only the fixed message.
		JSONObject out = new JSONObject();
		out.put("status", new Integer(500));
		out.put("error", BusinessSpacePIIMessages.getString("FN4027E.RESTSECURITY_ERROR"));
		
		try {
			writeJSONOutput(out, resp);
		} catch (IOException e) {
			
			LoggingUtil.reportException(e, CLASSNAME, "sendDbErrorJSON()", 748, this);
			String msg = BusinessSpacePIIMessages.getString("FN4044E.ERROR_SENDING_ERROR",  //$NON-NLS-1$
					new String[] { e.getMessage() });
			LoggingUtil.logSevere(logger, CLASSNAME, "sendDbErrorJSON()", e, msg);
		}
		
		return;
	}

}
