/*
 * Routes GET, POST, PUT and DELETE requests to a handler object chosen by matching the request
 * path against a shared URIMatcher, which init builds once and stores in the servlet context under
 * "/app/matcher". Each doXXX method finds the handler and fills one JSONObject for it: the decoded
 * request URI, the security flag, the query or form parameters, the parsed body payload, the
 * negotiated output type, and the user id, roles and user DN. That object goes to the handler's
 * handleXXX method. The handler's return value then goes to writeOutput, which picks JSON, CSV,
 * XML or plain text output from the shape of that value and the output type. Failures become small
 * error bodies through sendErrorOutput and its variants, which also write through writeOutput.
 */
package com.ibm.wbimonitor.rest.web;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONArtifact;
import com.ibm.json.java.JSONObject;
import com.ibm.wbimonitor.repository.DataAccessException;
import com.ibm.wbimonitor.resources.xml.conversion.XMLConverter;
import com.ibm.wbimonitor.rest.exceptions.InvalidPayloadException;
import com.ibm.wbimonitor.rest.handlers.AlertHandler;
import com.ibm.wbimonitor.rest.handlers.DashboardHandler;
import com.ibm.wbimonitor.rest.handlers.DiagramHandler;
import com.ibm.wbimonitor.rest.handlers.ExportValuesHandler;
import com.ibm.wbimonitor.rest.handlers.FrameworkMessages;
import com.ibm.wbimonitor.rest.handlers.HumanTaskHandler;
import com.ibm.wbimonitor.rest.handlers.IconHandler;
import com.ibm.wbimonitor.rest.handlers.InstanceDiagramHandler;
import com.ibm.wbimonitor.rest.handlers.InstancesHandler;
import com.ibm.wbimonitor.rest.handlers.KPIDiagramHandler;
import com.ibm.wbimonitor.rest.handlers.KPIHandler;
import com.ibm.wbimonitor.rest.handlers.MCHandler;
import com.ibm.wbimonitor.rest.handlers.MetricHandler;
import com.ibm.wbimonitor.rest.handlers.MetricValueListHandler;
import com.ibm.wbimonitor.rest.handlers.ModelHandler;
import com.ibm.wbimonitor.rest.handlers.SecurityHandler;
import com.ibm.wbimonitor.rest.handlers.UDFHandler;
import com.ibm.wbimonitor.rest.handlers.URIHandler;
import com.ibm.wbimonitor.rest.handlers.UserHandler;
import com.ibm.wbimonitor.rest.security.accesscontrol.AuthorizationService;
import com.ibm.wbimonitor.rest.security.filter.RepositoryAccessFactory;
import com.ibm.wbimonitor.rest.util.MemberHelper;
import com.ibm.wbimonitor.rest.util.URIMatcher;
import com.ibm.websphere.logging.WsLevel;
import com.ibm.websphere.security.WSSecurityException;
import com.ibm.websphere.security.WSSecurityHelper;
import com.ibm.ws.ffdc.FFDCFilter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.net.URLDecoder;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.logging.Logger;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * URIRouterServlet
 * 
 * Routes REST requests to the URIHandler registered for the matching URI
 * pattern (see init()).
 */
@SuppressWarnings("serial")
public class URIRouterServlet extends HttpServlet {
    
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2006, 2008.";

    /**
     * Fully qualified class name, passed to every logp call below as the source class so log
     * records name this servlet.
     */
    private static final String CLASSNAME = URIRouterServlet.class.getName();
    /**
     * Static, so it is shared by all instances and usable from the static
     * getJSONSerializationError; the null resource bundle name means messages are logged as given
     * rather than looked up.
     */
    protected static Logger logger = Logger.getLogger(CLASSNAME, null);

    private static final long serialVersionUID = 1L;

    RepositoryAccessFactory factory = new RepositoryAccessFactory();

    /*
     * (non-Javadoc)
     * 
     * @see javax.servlet.GenericServlet#destroy()
     */
    public void destroy() {
        // Only delegates; the route table that init stored in the servlet context is left in
        // place.
        super.destroy();
    }

    /**
     * Routes GET requests to handlers (handleGET) for the matching URI.
     * The URIHandler is null if no match was found. In this case, an error
     * output is returned.
     */
    public void doGet(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        // Each trace call is guarded by isLoggable, so the message string is only built when that
        // level is enabled.
        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME,
                    "doGet(HttpServletRequest,HttpServletResponse)", "Entry");

        // pathInfo is the part of the path after the servlet mapping, starting with "/"; it is the
        // string matcher.match receives below.
        String pathInfo = request.getPathInfo();

        StringTokenizer token = new StringTokenizer(pathInfo, "/");
        ArrayList<String> uriParts = new ArrayList<String>();
        while (token.hasMoreTokens()) {
            String s = token.nextToken();
            if (s != null && s.length() > 0)
                uriParts.add(s);
        }

        // The matcher is the table published by init; reading it from the servlet context lets
        // every request share one table. If init failed before publishing it, the attribute is
        // null and each request ends in the generic error below.
        URIMatcher matcher = (URIMatcher) getServletContext().getAttribute(
                "/app/matcher");

        if (logger.isLoggable(WsLevel.FINE))
            logger.logp(WsLevel.FINE, CLASSNAME,
                    "doGet(HttpServletRequest,HttpServletResponse)", "pathinfo:"
                            + pathInfo);
        // No output format has been negotiated at this point, so all three lookup failures answer
        // in JSON with the default error message.
        if (matcher == null) {
            if (logger.isLoggable(WsLevel.FINE))
                logger.logp(WsLevel.FINE, CLASSNAME,
                        "doGet(HttpServletRequest,HttpServletResponse)",
                        "URIMatcher returned a null matcher for " + pathInfo);
            sendErrorOutput(response, "json", null);
            return;
        }

        // A null result means no registered pattern fits the path, for example a path under a
        // prefix that init never registered.
        URIMatcher.MatchResult result = matcher.match(pathInfo);
        if (result == null) {
            if (logger.isLoggable(WsLevel.FINE))
                logger.logp(WsLevel.FINE, CLASSNAME,
                        "doGet(HttpServletRequest,HttpServletResponse)",
                        "MatchResult was null for " + pathInfo);
            sendErrorOutput(response, "json", null);
            return;
        }

        // The match can exist while its target is null; that case is treated the same as no match.
        URIHandler h = (URIHandler) result.getTarget();
        if (h == null) {
            if (logger.isLoggable(WsLevel.FINE))
                logger.logp(WsLevel.FINE, CLASSNAME,
                        "doGet(HttpServletRequest,HttpServletResponse)",
                        "URIHandler was null for " + pathInfo);
            sendErrorOutput(response, "json", null);
            return;
        }

        // Apart from the response, this object is all the handler receives about the request. The
        // keys added here and below (requestUri, context root, securityEnabled, queryStringMap,
        // payload, outputType, userid, roles, userdn) form the contract with the handlers, and
        // only doGet adds "context root". The URI is URL-decoded, so "%20" reaches handlers as a
        // space.
        JSONObject input = new JSONObject();
        input.put("requestUri", safeDecode(request.getRequestURI()));
        input.put("context root", request.getContextPath());
        // Recorded per request, so handlers and loadUID can change behaviour when server security
        // is off.
        input.put("securityEnabled", new Boolean(WSSecurityHelper
                .isServerSecurityEnabled()));

        // Defaults to json so that a failure while reading the payload, which happens before the
        // output type is known, is still reported as JSON.
        String outputType = "json";

        try {
            // Must run before loadUID and the handler: it fills queryStringMap, payload and
            // outputType, and loadUID reads queryStringMap. If it throws, the exception's message
            // is the error text sent to the client.
            createJSONPayloadAndLoadQueryString(request, input);
            outputType = (String) input.get("outputType");
        } catch (InvalidPayloadException e) {
            sendExceptionOutput(response, outputType, e);
            return;
        } catch (IOException e) {
            sendExceptionOutput(response, outputType, e);
            return;
        }

        try {
            // loadUID throws before it puts "userid", so after a failure the key is absent from
            // input rather than null.
            loadUID(input, request);
        } catch (WSSecurityException e) {
            FFDCFilter
                    .processException(
                            e,
                            "com.ibm.wbimonitor.rest.web.URIRouterServlet.doGet",
                            "196", this);

            // Only paths containing "/alerts/" or "/kpis/" are refused when the user lookup fails.
            // The test is a substring test on the raw pathInfo, so
            // "/models/m/versions/v/kpis/value/k" is refused while "/models/m/versions/v/kpis",
            // which has no trailing slash, goes on without a userid.
            if (pathInfo.contains("/alerts/")
                    || pathInfo.contains("/kpis/")) {

                if (logger.isLoggable(WsLevel.SEVERE))
                    logger
                            .logp(
                                    WsLevel.SEVERE,
                                    CLASSNAME,
                                    "doGet(HttpServletRequest,HttpServletResponse)",
                                    "Error looking up user's credentials from organization registry");

                // This sends the fixed registry-lookup message, not the exception text, in the
                // negotiated output type.
                sendVMMErrorOutput(response, outputType, e);
                return;
            }
            /* 
               Other paths go on if an exception occurs
               while retrieving the user-id
            */
        }

        // The roles are copied into a JSONArray so they travel inside input in the same JSON form
        // as the other values.
        ArrayList<String> userRoles = AuthorizationService
                .getUserRoles(request);

        if (logger.isLoggable(WsLevel.FINE))
            logger
                    .logp(WsLevel.FINE, CLASSNAME,
                            "doGet(HttpServletRequest,HttpServletResponse)",
                            "getUserRoles = " + userRoles);

        JSONArray rolesJSON = new JSONArray();
        rolesJSON.addAll(userRoles);
        input.put("roles", rolesJSON);

        try {
            // The same rule applies as for the user id: a DN lookup failure stops only alerts and
            // KPI paths, and other paths reach the handler without a "userdn" key.
            input.put("userdn", MemberHelper.getUserDN(request));
        } catch (WSSecurityException e) {
            FFDCFilter
                    .processException(
                            e,
                            "com.ibm.wbimonitor.rest.web.URIRouterServlet.doGet",
                            "195", this);

            if (pathInfo.contains("/alerts/")
                    || pathInfo.contains("/kpis/")) {

                if (logger.isLoggable(WsLevel.SEVERE))
                    logger
                            .logp(
                                    WsLevel.SEVERE,
                                    CLASSNAME,
                                    "doGet(HttpServletRequest,HttpServletResponse)",
                                    "Error looking up user's credentials from organization registry");

                sendVMMErrorOutput(response, outputType, e);
                return;
            }
        }

        try {

            // writeOutput understands two result shapes: a JSONObject carrying either an "Error"
            // text or a "payload" artifact, and a String.
            Object retVal = h.handleGET(input);
            // A null result still gets a body, the default error text in the negotiated format.
            if (retVal == null) {
                if (logger.isLoggable(WsLevel.FINE))
                    logger
                            .logp(WsLevel.FINE, CLASSNAME,
                                    "doGet(HttpServletRequest,HttpServletResponse)",
                                    "JSONObject returned by the concrete hanlder was null.");
                sendErrorOutput(response, outputType, null);
                return;
            }
            
            writeOutput(retVal, outputType, response);

        } catch (DataAccessException dae) {
            // DataAccessException and SQLException both map to the fixed database error text;
            // their details go only to FFDC and the FINE log. Both catches must come before the
            // general Exception catch below.
            FFDCFilter
                    .processException(
                            dae,
                            "com.ibm.wbimonitor.rest.web.URIRouterServlet.doGet",
                            "234", this);

            if (logger.isLoggable(WsLevel.FINE))
                logger.logp(WsLevel.FINE, CLASSNAME,
                        "doGet(HttpServletRequest,HttpServletResponse)",
                        "DataAccessException " + dae.getMessage());

            sendDbErrorOutput(response, outputType, dae);

        } catch (SQLException sqlEx) {
            FFDCFilter
                    .processException(
                            sqlEx,
                            "com.ibm.wbimonitor.rest.web.URIRouterServlet.doGet",
                            "243", this);

            if (logger.isLoggable(WsLevel.FINE))
                logger.logp(WsLevel.FINE, CLASSNAME,
                        "doGet(HttpServletRequest,HttpServletResponse)",
                        "SQLException " + sqlEx.getMessage()
                                + "SQL Error code = " + sqlEx.getErrorCode()
                                + "SQL State = " + sqlEx.getSQLState());

            sendDbErrorOutput(response, outputType, sqlEx);

        } catch (Exception ex) {
            // Any other exception, including runtime exceptions thrown by the handler or by
            // writeOutput inside this try block, yields the generic error message.
            FFDCFilter
                    .processException(
                            ex,
                            "com.ibm.wbimonitor.rest.web.URIRouterServlet.doGet",
                            "251", this);

            if (logger.isLoggable(WsLevel.FINE))
                logger.logp(WsLevel.FINE, CLASSNAME,
                        "doGet(HttpServletRequest,HttpServletResponse)",
                        "Exception " + ex.getMessage());

            sendErrorOutput(response, outputType, null);
        }

        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME,
                    "doGet(HttpServletRequest,HttpServletResponse)", "Exit");

    }

    /*
     * Writes the handler output to the response as JSON, CSV or XML.
     */
    private void writeOutput(Object output, String outputType,
            HttpServletResponse response) {
        // Handles three cases. A JSONObject whose "Error" is set is written as a small JSON error.
        // Any other JSONObject has its "payload" written as CSV, XML or JSON. A String is written
        // as XML or JSON text. Output that is null or of another type leaves the response with
        // only the headers set at the start.
        if (logger.isLoggable(WsLevel.FINER))
            logger
                    .logp(WsLevel.FINER, CLASSNAME,
                            "writeOutput(Object output, String outputType, HttpServletResponse response)",
                            "Entry: outputType=" + outputType);

        // reset clears any status, headers and buffered body set before, so a second call from
        // sendErrorOutput starts clean; the servlet API makes it throw IllegalStateException once
        // the response is committed.
        response.reset();

        // UTF-8 is the default for every branch; the CSV branch switches to UTF-16LE and the
        // XML_DIAGRAM branch sets UTF-8 again after its own reset.
        response.setCharacterEncoding("UTF-8");
        
        // HTTP Headers to Ensure Requests Are Never Cached
        response.addHeader( "Pragma", "no-cache" );
        response.addHeader( "Expires", "-1");
        

        if (logger.isLoggable(WsLevel.FINER))
            logger
                    .logp(WsLevel.FINER, CLASSNAME,
                            "writeOutput(Object output, String outputType, HttpServletResponse response)",
                            "After setting the char encoding to UTF-8");

        if ((output != null) && (output instanceof JSONObject)) {
            if (logger.isLoggable(WsLevel.FINER))
                logger
                        .logp(WsLevel.FINER, CLASSNAME,
                                "writeOutput(Object output, String outputType, HttpServletResponse response)",
                                "Output is not null and is a JSONObject.");

            // "Error" must hold a String or be absent; it is read before anything else so that an
            // error result never has its payload written.
            String errorMsg = (String) ((JSONObject) output).get("Error");

            // An error counts only if it is non-null, is not the text "null" in any letter case,
            // and is not blank. For example "  " and "NULL" fall through, and the payload is
            // written instead.
            if ((errorMsg != null) && (!errorMsg.equalsIgnoreCase("null"))
                    && (errorMsg.trim().length() > 0)) {
                if (logger.isLoggable(WsLevel.FINER))
                    logger
                            .logp(WsLevel.FINER, CLASSNAME,
                                    "writeOutput(Object output, String outputType, HttpServletResponse response)",
                                    "Status code: "
                                            + ((JSONObject) output)
                                                    .get("Status Code")
                                            + " Error message: " + errorMsg);

                // Only Error and Status Code are copied, so any other keys, payload included, are
                // not sent. The HTTP status itself is not set here; the code appears only in the
                // body.
                response.setContentType("application/json");

                JSONObject errorJSON = new JSONObject();
                errorJSON.put("Error", errorMsg);
                errorJSON.put("Status Code", ((JSONObject) output)
                        .get("Status Code"));

                String jsonResultStr = null;

                try {
                    // errorJSON holds only a String and the status value, and serialize declares
                    // IOException; the canned error string is the fallback if it fails.
                    jsonResultStr = errorJSON.serialize();
                } catch (IOException ioEx) {
                    jsonResultStr = getJSONSerializationError(errorJSON);
                }

                Writer writer = null;

                try {
                    // getWriter encodes with the UTF-8 set above; once a writer has been taken,
                    // getOutputStream can no longer be used on this response.
                    writer = response.getWriter();
                    writer = response.getWriter();
                    writer.write(jsonResultStr);
                    writer.flush();
                } catch (IOException ex) {
                    // A failed write is only logged, and the error JSON is logged too so its
                    // content is not lost.
                    if (logger.isLoggable(WsLevel.SEVERE))
                        logger
                                .logp(WsLevel.SEVERE, CLASSNAME,
                                        "writeOutput(Object output, String outputType, HttpServletResponse response)",
                                        "Failed to write the JSON output due to IOException "
                                                + ex.getMessage());

                    if (logger.isLoggable(WsLevel.SEVERE))
                        logger
                                .logp(WsLevel.SEVERE, CLASSNAME,
                                        "writeOutput(Object output, String outputType, HttpServletResponse response)",
                                        "REST returned error output: "
                                                + errorJSON.toString());
                }

                if (logger.isLoggable(WsLevel.FINER))
                    logger
                            .logp(WsLevel.FINER, CLASSNAME,
                                    "writeOutput(Object output, String outputType, HttpServletResponse response)",
                                    "Exit");
                return;
            }

            // Output may or may not need to be CSV, either way, since we only
            // return a
            // JSONArtifact, the original output (JSONObject) should contain
            // "payload".

            JSONArtifact json = (JSONArtifact) ((JSONObject) output)
                    .get("payload");

            String jsonResultStr = null;

            if (logger.isLoggable(WsLevel.FINER))
                logger
                        .logp(WsLevel.FINER, CLASSNAME,
                                "writeOutput(Object output, String outputType, HttpServletResponse response)",
                                "Output is a JSON atifact which has a payload.");

            // If csv output was requested, the CSV string is the value of
            // the key "CSV"

            if ((json instanceof JSONObject) && (outputType.equals("csv"))) {
                // CSV is used only when the payload is a JSONObject and csv was negotiated. The
                // text is read from its "CSV" key and sent as a download named
                // exportinstances.csv.
                response.setContentType("text/csv");
                response.setHeader("Content-Disposition",
                        "attachment; filename=exportinstances.csv");

                // This encoding matches the UTF-16LE bytes written further down; it takes effect
                // because no writer has been obtained yet.
                response.setCharacterEncoding("UTF-16LE");
                if (logger.isLoggable(WsLevel.FINER))
                    logger
                            .logp(WsLevel.FINER, CLASSNAME,
                                    "writeOutput(Object output, String outputType, HttpServletResponse response)",
                                    "Resetting the char encoding of the HTTP response to UTF-16");

                jsonResultStr = (String) ((JSONObject) json).get("CSV");

            } else if ((json instanceof JSONObject)
                    && (((JSONObject) json).containsKey("XML"))) {
                // The branch order matters: csv is tested first, then "XML", then "XML_DIAGRAM",
                // so a payload that holds both XML keys is written from "XML". The XML text is
                // sent as stored, without checking.
                response.setContentType("text/xml");
                jsonResultStr = (String) ((JSONObject) json).get("XML");

            } else if ((json instanceof JSONObject)
                    && (((JSONObject) json).containsKey("XML_DIAGRAM"))) {
                response.reset();
                response.setCharacterEncoding("UTF-8");
                if (logger.isLoggable(WsLevel.FINER))
                    logger
                            .logp(WsLevel.FINER, CLASSNAME,
                                    "writeOutput(Object output, String outputType, HttpServletResponse response)",
                                    "Resetting the response with no caching because IE can not render the diagrams with caching turned on.");

                response.setContentType("text/xml");
                jsonResultStr = (String) ((JSONObject) json)
                        .get("XML_DIAGRAM");

            } else {
                // Reached for JSON arrays whatever the output type, and for objects that are not
                // csv requests and carry neither XML key.
                response.setContentType("application/json");

                try {
                    jsonResultStr = json.serialize();
                } catch (IOException ex) {
                    // The canned error string replaces the whole payload but is still written with
                    // the application/json type set above.
                    jsonResultStr = getJSONSerializationError(json);
                }
            }

            // A null string arises when the chosen key ("CSV", "XML" or "XML_DIAGRAM") is missing
            // or maps to null. sendErrorOutput then calls writeOutput again, and its reset
            // discards the content type and disposition set above.
            if (jsonResultStr == null) {
                if (logger.isLoggable(WsLevel.FINER))
                    logger.logp(WsLevel.FINER, CLASSNAME,
                            "writeOutput(Object output, String outputType, HttpServletResponse response)",
                            "*** JSONOutput from the handler was NULL!");

                sendErrorOutput(response, outputType, null);

                if (logger.isLoggable(WsLevel.FINER))
                    logger
                            .logp(WsLevel.FINER, CLASSNAME,
                                    "writeOutput(Object output, String outputType, HttpServletResponse response)",
                                    "Exit");
                return;
            }

            if (logger.isLoggable(WsLevel.FINER)) {
                // Only the first 1024 characters are logged, which keeps large exports out of the
                // trace.
                if (jsonResultStr.length() <= 1024) {
                    logger
                            .logp(WsLevel.FINER, CLASSNAME,
                                    "writeOutput(Object output, String outputType, HttpServletResponse response)",
                                    "JSONOutput=" + jsonResultStr);
                } else {
                    String msg = "JSONOutput="
                            + jsonResultStr.substring(0, 1024);
                    logger
                            .logp(WsLevel.FINER, CLASSNAME,
                                    "writeOutput(Object output, String outputType, HttpServletResponse response)",
                                    msg);
                }
            }

            Writer writer = null;

            // The write path depends on outputType alone and not on which content branch ran
            // above. With csv the bytes go through the output stream; otherwise they go through
            // the character writer.
            if (outputType.equals("csv")) {

                try {
                    OutputStream writer1 = response.getOutputStream();

                    // 0xFF followed by 0xFE is the UTF-16 little-endian byte-order mark, which is
                    // written ahead of the text encoded with the same charset.
                    writer1.write(0xFF);
                    writer1.write(0xFE);
                    writer1.write(jsonResultStr.getBytes("UTF-16LE"));

                    writer1.flush();
                    // Closing the stream ends the response body, so nothing else can be appended
                    // to the CSV.
                    writer1.close();
                } catch (IOException ex) {
                    if (logger.isLoggable(WsLevel.SEVERE))
                        logger
                                .logp(WsLevel.SEVERE, CLASSNAME,
                                        "writeOutput(Object output, String outputType, HttpServletResponse response)",
                                        "Failed to write the csv output to the outputstream due to IOException "
                                                + ex.getMessage());

                    if (logger.isLoggable(WsLevel.FINER))
                        logger
                                .logp(WsLevel.FINER, CLASSNAME,
                                        "writeOutput(Object output, String outputType, HttpServletResponse response)",
                                        "Exit");
                    // After a failed write nothing else is tried; the client gets whatever reached
                    // the stream.
                    return;
                }

            } else {

                try {
                    response.getWriter();
                    writer = response.getWriter();
                    // The writer encodes with the UTF-8 set earlier, or set again in the
                    // XML_DIAGRAM branch.
                    writer.write(jsonResultStr);
                    writer.flush();
                } catch (IOException ex) {
                    if (logger.isLoggable(WsLevel.SEVERE))
                        logger
                                .logp(WsLevel.SEVERE, CLASSNAME,
                                        "writeOutput(Object output, String outputType, HttpServletResponse response)",
                                        "Failed to write the JSON output to the writer due to IOException "
                                                + ex.getMessage());

                    if (logger.isLoggable(WsLevel.FINER))
                        logger
                                .logp(WsLevel.FINER, CLASSNAME,
                                        "writeOutput(Object output, String outputType, HttpServletResponse response)",
                                        "Exit");
                    return;
                }

            }
        } else if ((output != null) && (output instanceof String)) {

            // For xml the string is sent as XML without any check. Otherwise it is probed with
            // getJSONArtifact: if it parses as a JSON object or array it is labelled
            // application/json, and if parsing throws IOException it is labelled text/xml. A blank
            // string parses to an empty object and so is labelled JSON.
            if (outputType.equals("xml"))
                response.setContentType("text/xml");
            else {

                try {
                    // Check whether the string is a JSON string or not
                    getJSONArtifact((String) output);
                    response.setContentType("application/json");

                } catch (IOException ioEx) {
                    response.setContentType("text/xml");
                }
            }

            if (logger.isLoggable(WsLevel.FINER)) {
                if (((String) output).length() <= 1024) {
                    logger
                            .logp(WsLevel.FINER, CLASSNAME,
                                    "writeOutput(Object output, String outputType, HttpServletResponse response)",
                                    "output String=" + (String) output);
                } else {
                    String msg = "output String="
                            + ((String) output).substring(0, 1024);
                    logger
                            .logp(WsLevel.FINER, CLASSNAME,
                                    "writeOutput(Object output, String outputType, HttpServletResponse response)",
                                    msg);
                }
            }

            // The string is written as given, in the UTF-8 encoding set at the top; the JSON probe
            // above only chose the content type.
            Writer writer = null;

            try {
                response.getWriter();
                writer = response.getWriter();
                writer.write((String) output);
                writer.flush();
            } catch (IOException ex) {
                if (logger.isLoggable(WsLevel.SEVERE))
                    logger
                            .logp(WsLevel.SEVERE, CLASSNAME,
                                    "writeOutput(Object output, String outputType, HttpServletResponse response)",
                                    "Failed to write the string output to the writer due to IOException "
                                            + ex.getMessage());

                if (logger.isLoggable(WsLevel.FINER))
                    logger
                            .logp(WsLevel.FINER, CLASSNAME,
                                    "writeOutput(Object output, String outputType, HttpServletResponse response)",
                                    "Exit");
                return;
            }

        }

        if (logger.isLoggable(WsLevel.FINER))
            logger
                    .logp(WsLevel.FINER, CLASSNAME,
                            "writeOutput(Object output, String outputType, HttpServletResponse response)",
                            "Exit");
    }

    /**
     * Routes POST requests to handlers (handlePOST) for the matching URI.
     * The URIHandler is null if no match was found. In this case, an error
     * output is returned.
     */
    public void doPost(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        // X-Method-Override lets a client send other methods through POST. "PUT" is compared
        // ignoring case, while "DELETE" and "GET" must match exactly. Any other non-null value,
        // such as "delete" or "PATCH", returns without dispatching and without writing a body.
        String xMethodOverride = request.getHeader("X-Method-Override");

        if (xMethodOverride != null) {
            if (xMethodOverride.equalsIgnoreCase("PUT"))
                doPut(request, response);
            else if (xMethodOverride.equals("DELETE"))
                doDelete(request, response);
            else if (xMethodOverride.equals("GET"))
                doGet(request, response);
            // Returning here keeps the POST handling below from running after the overriding
            // method has already answered.
            return;
        }

        // From here the flow mirrors doGet, except that no "context root" is added and exceptions
        // from handlePOST are not caught here, so they reach the container.
        String pathInfo = request.getPathInfo();

        StringTokenizer token = new StringTokenizer(pathInfo, "/");
        ArrayList<String> uriParts = new ArrayList<String>();
        while (token.hasMoreTokens()) {
            String s = token.nextToken();
            if (s != null && s.length() > 0)
                uriParts.add(s);
        }

        URIMatcher matcher = (URIMatcher) getServletContext().getAttribute(
                "/app/matcher");
        // As in doGet, lookup failures answer in JSON because the output type is not known yet.
        if (matcher == null) {
            if (logger.isLoggable(WsLevel.FINE))
                logger
                        .logp(
                                WsLevel.FINE,
                                CLASSNAME,
                                "doPost(HttpServletRequest request, HttpServletResponse response)",
                                "URIMatcher returned a null matcher for "
                                        + pathInfo);
            sendErrorOutput(response, "json", null);
            return;
        }

        URIMatcher.MatchResult result = matcher.match(pathInfo);
        if (result == null) {
            if (logger.isLoggable(WsLevel.FINE))
                logger
                        .logp(
                                WsLevel.FINE,
                                CLASSNAME,
                                "doPost(HttpServletRequest request, HttpServletResponse response)",
                                "MatchResult was null for " + pathInfo);
            sendErrorOutput(response, "json", null);
            return;
        }

        URIHandler h = (URIHandler) result.getTarget();
        if (h == null) {
            if (logger.isLoggable(WsLevel.FINE))
                logger
                        .logp(
                                WsLevel.FINE,
                                CLASSNAME,
                                "doPost(HttpServletRequest request, HttpServletResponse response)",
                                "URIHandler was null for " + pathInfo);
            sendErrorOutput(response, "json", null);
            return;
        }

        JSONObject input = new JSONObject();
        // The request URI is URL-decoded before handlers see it, as in doGet; a malformed escape
        // throws out of doPost.
        input.put("requestUri", safeDecode(request.getRequestURI()));
        input.put("securityEnabled", new Boolean(WSSecurityHelper
                .isServerSecurityEnabled()));

        String outputType = "json";
        try {
            // This fills queryStringMap, payload and outputType; loadUID below depends on
            // queryStringMap being present.
            createJSONPayloadAndLoadQueryString(request, input);
            outputType = (String) input.get("outputType");
        } catch (InvalidPayloadException e) {
            sendExceptionOutput(response, outputType, e);
            return;
        } catch (IOException e) {
            sendExceptionOutput(response, outputType, e);
            return;
        }

        try {
            loadUID(input, request);
        } catch (WSSecurityException ex) {

            FFDCFilter
                    .processException(
                            ex,
                            "com.ibm.wbimonitor.rest.web.URIRouterServlet.doPost",
                            "396", this);

            // Only alerts and KPI paths are refused when the user id lookup fails; other paths
            // reach handlePOST with no "userid" key.
            if (pathInfo.contains("/alerts/")
                    || pathInfo.contains("/kpis/")) {

                if (logger.isLoggable(WsLevel.FINE))
                    logger
                            .logp(
                                    WsLevel.FINE,
                                    CLASSNAME,
                                    "doPost(HttpServletRequest request, HttpServletResponse response)",
                                    "WSSecurityException " + ex.getMessage());

                sendVMMErrorOutput(response, outputType, ex);
                return;
            }
            /* 
               Other paths go on if an exception occurs
               while retrieving the user-id
            */
        }

        // The role list is wrapped in a JSONArray under "roles", exactly as in doGet.
        ArrayList<String> userRoles = AuthorizationService
                .getUserRoles(request);

        if (logger.isLoggable(WsLevel.FINE))
            logger
                    .logp(WsLevel.FINE, CLASSNAME,
                            "doPost(HttpServletRequest request, HttpServletResponse response)",
                            "getUserRoles = " + userRoles);

        JSONArray rolesJSON = new JSONArray();
        rolesJSON.addAll(userRoles);
        input.put("roles", rolesJSON);

        try {
            input.put("userdn", MemberHelper.getUserDN(request));
        } catch (WSSecurityException ex) {
            FFDCFilter
                    .processException(
                            ex,
                            "com.ibm.wbimonitor.rest.web.URIRouterServlet.doPost",
                            "426", this);

            // A DN lookup failure is fatal only for alerts and KPI paths; otherwise it is logged
            // and the request goes on without "userdn".
            if (pathInfo.contains("/alerts/")
                    || pathInfo.contains("/kpis/")) {

                if (logger.isLoggable(WsLevel.FINE))
                    logger
                            .logp(
                                    WsLevel.FINE,
                                    CLASSNAME,
                                    "doPost(HttpServletRequest request, HttpServletResponse response)",
                                    "WSSecurityException " + ex.getMessage());

                sendVMMErrorOutput(response, outputType, ex);
                return;
            } else {
                if (logger.isLoggable(WsLevel.FINE))
                    logger
                            .logp(
                                    WsLevel.FINE,
                                    CLASSNAME,
                                    "doPost(HttpServletRequest request, HttpServletResponse response)",
                                    "WSSecurityException " + ex.getMessage());
            }
        }

        // handlePOST is called outside any try block. A null result gives the generic error in the
        // negotiated format.
        Object retVal = h.handlePOST(input);
        if (retVal == null) {
            sendErrorOutput(response, outputType, null);
            return;
        }

        // outputType is read back from input after the handler ran, so a handler that changes
        // "outputType" in input changes the format of the response.
        writeOutput(retVal, (String) input.get("outputType"), response);

    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.servlet.GenericServlet#init()
     */
    public void init() throws ServletException {

        // Builds the route table only when none is stored yet, so a later init in the same context
        // reuses the existing table.
        try {
            URIMatcher matcher = (URIMatcher) getServletContext()
                    .getAttribute("/app/matcher");
            if (matcher == null) {
                matcher = new URIMatcher();

                // Each put creates a separate handler instance, so for example the three
                // ModelHandler routes use three distinct objects.
                matcher.put("models", new ModelHandler());
                matcher.put("models/*", new ModelHandler());
                matcher.put("alerts/*", new AlertHandler());
                matcher.put("models/*/versions/*", new ModelHandler());
                matcher.put("models/*/mcs", new MCHandler());
                matcher.put("models/*/mcs/*", new MCHandler());
                matcher.put("models/*/versions/*/mcs", new MCHandler());
                matcher.put("models/*/versions/*/mcs/*", new MCHandler());
                // Model diagrams are registered only under the versioned path, and the same holds
                // for kcs, kpis, exportvalues and udfs; instances, metrics and metric values are
                // registered both with and without versions.
                matcher.put("models/*/versions/*/mcs/*/diagram",
                        new DiagramHandler());
                matcher.put("models/*/mcs/*/instances", new InstancesHandler());
                matcher.put("models/*/mcs/*/instances/*",
                        new InstancesHandler());
                matcher.put("models/*/mcs/*/instances/*/diagram",
                        new InstanceDiagramHandler());

                matcher.put("models/*/versions/*/mcs/*/instances",
                        new InstancesHandler());
                matcher.put("models/*/versions/*/mcs/*/instances/*",
                        new InstancesHandler());
                matcher.put("models/*/versions/*/mcs/*/instances/*/diagram",
                        new InstanceDiagramHandler());

                matcher.put("models/*/versions/*/mcs/*/metrics",
                        new MetricHandler());
                matcher.put("models/*/mcs/*/metrics", new MetricHandler());
                matcher.put("models/*/versions/*/mcs/*/metrics/*/values",
                        new MetricValueListHandler());
                matcher.put("models/*/mcs/*/metrics/*/values",
                        new MetricValueListHandler());

                // kcs and the kpis routes all share KPIHandler; "value" and "config" are fixed
                // segments in front of the last wildcard.
                matcher.put("models/*/versions/*/kcs", new KPIHandler());
                matcher.put("models/*/versions/*/kcs/*/diagram",
                        new KPIDiagramHandler());

                matcher.put("models/*/versions/*/kpis", new KPIHandler());
                matcher.put("models/*/versions/*/kpis/value/*",
                        new KPIHandler());
                matcher.put("models/*/versions/*/kpis/config/*",
                        new KPIHandler());

                matcher.put("models/*/versions/*/exportvalues",
                        new ExportValuesHandler());
                matcher.put("models/*/versions/*/udfs", new UDFHandler());

                matcher.put("icons/kpi", new IconHandler());

                matcher.put("dashboards", new DashboardHandler());
                matcher.put("dashboards/*", new DashboardHandler());

                 matcher.put("security/*", new SecurityHandler());

                 matcher.put("userdata", new UserHandler());
                 matcher.put("userdata/*", new UserHandler());

                // The matcher is published here, before the two HumanTaskHandler routes below are
                // added. Those routes still take effect because the context holds a reference to
                // this same object.
                getServletContext().setAttribute("/app/matcher", matcher);

                matcher
                        .put(
                                "bpc_host/*/bpc_port/*/activityIds/*/action/*/newOwner/*",
                                new HumanTaskHandler());
                matcher
                        .put(
                                "bpc_host/*/bpc_port/*/activityIds/*/action/*",
                                new HumanTaskHandler());

            }

        } catch (Exception ex) {
            // A failure while building the table is only recorded by FFDC and init still succeeds.
            // If setAttribute was not reached, every request then gets the generic error.
            FFDCFilter
                    .processException(
                            ex,
                            "com.ibm.wbimonitor.rest.web.URIRouterServlet.init",
                            "520", this);

        }
    }

    /**
     * Follows the same flow as doPost without the method override. Unlike doGet, a
     * DataAccessException or SQLException from handlePUT yields the generic error text rather than
     * the database one, and other exceptions propagate to the container.
     */
    protected void doPut(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        String pathInfo = request.getPathInfo();

        StringTokenizer token = new StringTokenizer(pathInfo, "/");
        ArrayList<String> uriParts = new ArrayList<String>();
        while (token.hasMoreTokens()) {
            String s = token.nextToken();
            if (s != null && s.length() > 0)
                uriParts.add(s);
        }

        URIMatcher matcher = (URIMatcher) getServletContext().getAttribute(
                "/app/matcher");
        // As in the other methods, lookup failures answer in JSON because the output type is not
        // negotiated yet.
        if (matcher == null) {
            if (logger.isLoggable(WsLevel.FINE))
                logger.logp(WsLevel.FINE, CLASSNAME, "doPut",
                        "URIMatcher returned a null matcher for " + pathInfo);
            sendErrorOutput(response, "json", null);
            return;
        }

        URIMatcher.MatchResult result = matcher.match(pathInfo);
        if (result == null) {
            if (logger.isLoggable(WsLevel.FINE))
                logger.logp(WsLevel.FINE, CLASSNAME, "doPut",
                        "MatchResult was null for " + pathInfo);
            sendErrorOutput(response, "json", null);
            return;
        }

        URIHandler h = (URIHandler) result.getTarget();
        if (h == null) {
            if (logger.isLoggable(WsLevel.FINE))
                logger.logp(WsLevel.FINE, CLASSNAME, "doPut",
                        "URIHandler was null for " + pathInfo);
            sendErrorOutput(response, "json", null);
            return;
        }

        JSONObject input = new JSONObject();
        // The decoded URI, the security flag and later the payload, roles and user data are set up
        // as in doPost, with no "context root".
        input.put("requestUri", safeDecode(request.getRequestURI()));
        input.put("securityEnabled", new Boolean(WSSecurityHelper
                .isServerSecurityEnabled()));

        String outputType = "json";
        try {
            // Payload or encoding failures are reported with the exception's own message.
            createJSONPayloadAndLoadQueryString(request, input);
            outputType = (String) input.get("outputType");
        } catch (InvalidPayloadException e) {
            sendExceptionOutput(response, outputType, e);
            return;
        } catch (IOException e) {
            sendExceptionOutput(response, outputType, e);
            return;
        }

        try {
            loadUID(input, request);
        } catch (WSSecurityException ex) {

            FFDCFilter
                    .processException(
                            ex,
                            "com.ibm.wbimonitor.rest.web.URIRouterServlet.doPut",
                            "574", this);

            // The lookup failure blocks only alerts and KPI paths; the else branch just logs and
            // continues without "userid".
            if (pathInfo.contains("/alerts/")
                    || pathInfo.contains("/kpis/")) {

                if (logger.isLoggable(WsLevel.FINE))
                    logger.logp(WsLevel.FINE, CLASSNAME, "doPut",
                            "WSSecurityException " + ex.getMessage());
                sendVMMErrorOutput(response, outputType, ex);
                return;
            } else {
                if (logger.isLoggable(WsLevel.FINE))
                    logger.logp(WsLevel.FINE, CLASSNAME, "doPut",
                            "WSSecurityException " + ex.getMessage());
            }
        }

        ArrayList<String> userRoles = AuthorizationService
                .getUserRoles(request);

        if (logger.isLoggable(WsLevel.FINE))
            logger.logp(WsLevel.FINE, CLASSNAME, "doPut", "getUserRoles = "
                    + userRoles);

        JSONArray rolesJSON = new JSONArray();
        rolesJSON.addAll(userRoles);
        input.put("roles", rolesJSON);

        try {
            input.put("userdn", MemberHelper.getUserDN(request));
        } catch (WSSecurityException ex) {
            FFDCFilter
                    .processException(
                            ex,
                            "com.ibm.wbimonitor.rest.web.URIRouterServlet.doPut",
                            "601", this);

            // A DN failure is handled the same way: fatal for alerts and KPI paths, and only
            // logged for the rest.
            if (pathInfo.contains("/alerts/")
                    || pathInfo.contains("/kpis/")) {

                if (logger.isLoggable(WsLevel.FINE))
                    logger.logp(WsLevel.FINE, CLASSNAME, "doPut",
                            "WSSecurityException " + ex.getMessage());

                sendVMMErrorOutput(response, outputType, ex);
                return;
            } else {
                if (logger.isLoggable(WsLevel.FINE))
                    logger.logp(WsLevel.FINE, CLASSNAME, "doPut",
                            "WSSecurityException " + ex.getMessage());
            }
        }

        try {
            // A null result from handlePUT gives the generic error in the negotiated format rather
            // than an empty body.
            Object retVal = h.handlePUT(input);
            if (retVal == null) {
                sendErrorOutput(response, outputType, null);
                return;
            }

            // As in doPost, the output type is read back from input after the handler ran.
            writeOutput(retVal, (String) input.get("outputType"), response);

        } catch (DataAccessException dae) {
            FFDCFilter
                    .processException(
                            dae,
                            "com.ibm.wbimonitor.rest.web.URIRouterServlet.doPut",
                            "641", this);

            if (logger.isLoggable(WsLevel.FINE))
                logger.logp(WsLevel.FINE, CLASSNAME, "doPut",
                        "DataAccessException " + dae.getMessage());

            // The database failure is recorded by FFDC and the FINE log; the client sees only the
            // default error text.
            sendErrorOutput(response, outputType, null);

        } catch (SQLException sqlEx) {
            FFDCFilter
                    .processException(
                            sqlEx,
                            "com.ibm.wbimonitor.rest.web.URIRouterServlet.doPut",
                            "649", this);

            if (logger.isLoggable(WsLevel.FINE))
                logger.logp(WsLevel.FINE, CLASSNAME, "doPut", "SQLException "
                        + sqlEx.getMessage() + "SQL Error code = "
                        + sqlEx.getErrorCode() + "SQL State = "
                        + sqlEx.getSQLState());

            sendErrorOutput(response, outputType, null);

        }

    }

    /**
     * Merges the three lookup checks into one test. handleDELETE is not wrapped in a try, and its
     * result goes to writeOutput without a null check, so a null result produces a response that
     * carries only the no-cache headers.
     */
    protected void doDelete(HttpServletRequest request,
            HttpServletResponse response) throws ServletException, IOException {

        String pathInfo = request.getPathInfo();

        StringTokenizer token = new StringTokenizer(pathInfo, "/");
        ArrayList<String> uriParts = new ArrayList<String>();
        while (token.hasMoreTokens()) {
            String s = token.nextToken();
            if (s != null && s.length() > 0)
                uriParts.add(s);
        }

        URIMatcher matcher = (URIMatcher) getServletContext().getAttribute(
                "/app/matcher");
        // A null matcher and a failed match both collapse to a null handler through these two
        // conditional expressions.
        URIMatcher.MatchResult result = (matcher == null) ? null : matcher.match(pathInfo);
        URIHandler h = (result == null) ? null : (URIHandler) result.getTarget();
        if (h == null) {
            if (logger.isLoggable(WsLevel.FINE))
                logger.logp(WsLevel.FINE, CLASSNAME,
                        "doDelete(HttpServletRequest,HttpServletResponse)",
                        "No URIHandler found for " + pathInfo);
            sendErrorOutput(response, "json", null);
            return;
        }

        JSONObject input = new JSONObject();
        input.put("requestUri", safeDecode(request.getRequestURI()));
        input.put("securityEnabled", new Boolean(WSSecurityHelper
                .isServerSecurityEnabled()));

        String outputType = "json";
        try {
            // DELETE bodies and query strings are parsed exactly as for the other methods, so a
            // DELETE may carry a JSON or XML payload.
            createJSONPayloadAndLoadQueryString(request, input);
            outputType = (String) input.get("outputType");
        } catch (InvalidPayloadException e) {
            sendExceptionOutput(response, outputType, e);
            return;
        } catch (IOException e) {
            sendExceptionOutput(response, outputType, e);
            return;
        }

        try {
            loadUID(input, request);
        } catch (WSSecurityException ex) {

            FFDCFilter
                    .processException(
                            ex,
                            "com.ibm.wbimonitor.rest.web.URIRouterServlet.doDelete",
                            "685", this);

            // A user id failure blocks only alerts and KPI paths, with no log entry beyond FFDC.
            if (pathInfo.contains("/alerts/")
                    || pathInfo.contains("/kpis/")) {

                sendVMMErrorOutput(response, outputType, ex);
                return;
            }
        }

        ArrayList<String> userRoles = AuthorizationService
                .getUserRoles(request);

        if (logger.isLoggable(WsLevel.FINE))
            logger.logp(WsLevel.FINE, CLASSNAME,
                    "doDelete(HttpServletRequest,HttpServletResponse)",
                    "getUserRoles = " + userRoles);

        JSONArray rolesJSON = new JSONArray();
        rolesJSON.addAll(userRoles);
        input.put("roles", rolesJSON);

        try {
            input.put("userdn", MemberHelper.getUserDN(request));
        } catch (WSSecurityException ex) {
            FFDCFilter
                    .processException(
                            ex,
                            "com.ibm.wbimonitor.rest.web.URIRouterServlet.doDelete",
                            "710", this);

            // A DN lookup failure is treated the same way; other paths continue without "userdn".
            if (pathInfo.contains("/alerts/")
                    || pathInfo.contains("/kpis/")) {

                sendVMMErrorOutput(response, outputType, ex);
                return;
            }
        }

        Object retVal = h.handleDELETE(input);

        // The output type is read from input after the handler ran, as in doPost and doPut.
        writeOutput(retVal, (String) input.get("outputType"), response);

    }

    /*
     * This method creates payload which kind and builds the query paramters
     * into input json object. The query paramteres can be form parameters or
     * query parameters coming from the GET query string.
     */
    private void createJSONPayloadAndLoadQueryString(
            HttpServletRequest request, JSONObject input) throws IOException,
            InvalidPayloadException, UnsupportedEncodingException {

        // Works in two modes chosen by Content-Type. For a form post
        // (application/x-www-form-urlencoded, matched as a lowercase prefix so a charset parameter
        // is allowed), the payload comes from the "input" form parameter and the other parameters
        // form queryStringMap. For anything else, including no Content-Type, queryStringMap comes
        // from the raw query string and the payload from the request body. In both modes payload
        // defaults to an empty JSONObject, and outputType is derived last.
        if (logger.isLoggable(WsLevel.FINER))
            logger
                    .logp(
                            WsLevel.FINER,
                            CLASSNAME,
                            "createJSONPayloadAndLoadQueryString(HttpServletRequest request, JSONObject input)",
                            "Entry");

        String contentType = request.getContentType();

        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME,
                    "createJSONPayloadAndLoadQueryString(HttpServletRequest request, JSONObject input)",
                    "Content-type = " + contentType);

        JSONArtifact jsonPayload;
        jsonPayload = new JSONObject();

        // toLowerCase with a fixed locale keeps the comparison independent of the server's default
        // locale.
        if (contentType == null
                || !contentType.toLowerCase(java.util.Locale.ENGLISH)
                        .startsWith("application/x-www-form-urlencoded")) {
            // payload may or may not be present; an empty JSON object is used
            // if it does not exist.
            input.put("queryStringMap", parseQueryString(request));

            // text/xml is matched exactly and case-sensitively, so a body sent as "text/xml;
            // charset=UTF-8" is not treated as XML here and goes to the JSON parser instead.
            if (contentType != null && contentType.equals("text/xml")) {
                String xmlStr = getWholeStringFromReader(request.getReader());
                if (logger.isLoggable(WsLevel.FINER))
                    logger.logp(WsLevel.FINER, CLASSNAME,
                            "createJSONPayloadAndLoadQueryString(HttpServletRequest request, JSONObject input)",
                            "XML String: " + xmlStr);

                if (logger.isLoggable(WsLevel.FINER))
                    logger
                            .logp(WsLevel.FINER, CLASSNAME,
                                    "createJSONPayloadAndLoadQueryString(HttpServletRequest request, JSONObject input)",
                                    "Convert XML payload to JSON...");

                // An empty XML body keeps the empty JSONObject rather than calling the converter.
                if (xmlStr != null && xmlStr.length() > 0)
                    jsonPayload = XMLConverter.convertXMLToJSON(xmlStr);
            } else {
                // The body is read through the request reader; a GET with no body simply gets an
                // empty JSONObject.
                jsonPayload = getJSONPayloadFromRequestBody(request);
            }

        } else {
            // Form parameters, the payload is the value of a form parameter;
            // rests of the form name-value pairs goes into "queryStringMap"

            String characterEncoding = request.getCharacterEncoding();

            if (characterEncoding == null) {
                if (logger.isLoggable(WsLevel.FINER))
                    logger
                            .logp(WsLevel.FINER, CLASSNAME,
                                    "createJSONPayloadAndLoadQueryString(HttpServletRequest request, JSONObject input)",
                                    "Form has a null encoding. Now set the HTTP request encoding to UTF-8");

                // setCharacterEncoding affects parameter decoding only if called before the first
                // getParameter, which is why it comes before the reads below. UTF-8 is assumed
                // when the client sent no charset.
                request.setCharacterEncoding("UTF-8");

            }

            String inputType = "application/json";
            if (request.getParameter("content_type") != null
                    && request.getParameter("content_type")
                            .length() > 0) {
                // Only "application/json" and "text/xml" are accepted, in any letter case; any
                // other value, or none, leaves the payload treated as JSON.
                String contentTypeTmp = safeDecode(request.getParameter("content_type"));
                if (contentTypeTmp.equalsIgnoreCase("application/json")
                        || contentTypeTmp.equalsIgnoreCase("text/xml")) {
                    inputType = contentTypeTmp;
                }
            }

            String payloadStr = null;
            // An absent or empty "input" parameter leaves the payload as the empty JSONObject,
            // whatever content_type says.
            if (request.getParameter("input") != null
                    && request.getParameter("input").length() > 0) {
                payloadStr = safeDecode(request.getParameter("input"));
            }

            if (inputType.equalsIgnoreCase("text/xml") && payloadStr != null) {

                if (logger.isLoggable(WsLevel.FINER))
                    logger
                            .logp(WsLevel.FINER, CLASSNAME,
                                    "createJSONPayloadAndLoadQueryString(HttpServletRequest request, JSONObject input)",
                                    "Form has an xml payload");

                if (logger.isLoggable(WsLevel.FINER))
                    logger
                            .logp(WsLevel.FINER, CLASSNAME,
                                    "createJSONPayloadAndLoadQueryString(HttpServletRequest request, JSONObject input)",
                                    "Convert XML payload to JSON...");

                // The form-supplied XML goes through the same converter as an XML request body.
                jsonPayload = XMLConverter.convertXMLToJSON(payloadStr);

            } else if (inputType.equalsIgnoreCase("application/json")
                    && payloadStr != null) {
                if (logger.isLoggable(WsLevel.FINER))
                    logger
                            .logp(WsLevel.FINER, CLASSNAME,
                                    "createJSONPayloadAndLoadQueryString(HttpServletRequest request, JSONObject input)",
                                    "Form has a json payload");

                // JSON form payloads go through parseJSONString, so an invalid value raises
                // InvalidPayloadException just as an invalid body would.
                jsonPayload = parseJSONString(payloadStr);
            }

            // The servlet API returns the parameter map as read-only, so it is copied before
            // "input" and "content_type" are removed. In form mode it holds both query string and
            // form body parameters.
            Map keyValueMap = new HashMap(request.getParameterMap());

            // Every value of every parameter is dumped at FINEST, including the raw payload.
            if (logger.isLoggable(WsLevel.FINEST)) {
                logger
                        .logp(WsLevel.FINEST, CLASSNAME,
                                "createJSONPayloadAndLoadQueryString(HttpServletRequest request, JSONObject input)",
                                "Printing all the form parameters... ");
                if (keyValueMap != null && keyValueMap.size() > 0) {
                    Set<String> keySet = keyValueMap.keySet();

                    for (String key : keySet) {
                        String[] values = (String[]) keyValueMap.get(key);

                        if (values != null && values.length > 0) {
                            for (int i = 0; i < values.length; i++) {
                                logger
                                        .logp(
                                                WsLevel.FINEST,
                                                CLASSNAME,
                                                "createJSONPayloadAndLoadQueryString(HttpServletRequest request, JSONObject input)",
                                                "Form parameter key: " + key
                                                        + "; value: " + values[i]);
                            }
                        } else {
                            logger
                                    .logp(
                                            WsLevel.FINEST,
                                            CLASSNAME,
                                            "createJSONPayloadAndLoadQueryString(HttpServletRequest request, JSONObject input)",
                                            "Form parameter key: " + key
                                                    + "; value=null");
                        }
                    }

                } else {
                    logger
                            .logp(WsLevel.FINEST, CLASSNAME,
                                    "createJSONPayloadAndLoadQueryString(HttpServletRequest request, JSONObject input)",
                                    "Form parameter map is empty or null.");
                }
            }

            // These two parameters are removed because they were consumed above; handlers see only
            // the remaining ones.
            keyValueMap.remove("input");
            keyValueMap.remove("content_type");

            // Only the first value of a repeated form parameter survives; for example "a=1&a=2"
            // gives a:"1".
            input.put("queryStringMap", safeDecode(keyValueMap));
        }

        // outputType must be computed after queryStringMap is in input, because getOutputType
        // reads it from there.
        input.put("payload", jsonPayload);
        input.put("outputType", getOutputType(request, input));

        // serialize is called only when FINER is on; an IOException from it then reaches the
        // caller like a read failure would.
        if (logger.isLoggable(WsLevel.FINER))
            logger
                    .logp(
                            WsLevel.FINER,
                            CLASSNAME,
                            "createJSONPayloadAndLoadQueryString(HttpServletRequest request, JSONObject input)",
                            "Exit: JSON payload: " + jsonPayload.serialize());

    }

    /**
     * Reads the whole body through the request reader, so it can run only once per request and not
     * after getInputStream. A zero-length body yields an empty JSONObject, but a whitespace-only
     * body is handed to the parser.
     */
    private JSONArtifact getJSONPayloadFromRequestBody(
            HttpServletRequest request) throws IOException,
            InvalidPayloadException {

        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME,
                    "getJSONPayloadFromRequestBody(HttpServletRequest request)",
                    "Entry");

        JSONArtifact retVal = null;
        String jsonStr = getWholeStringFromReader(request.getReader());
        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME,
                    "getJSONPayloadFromRequestBody(HttpServletRequest request)",
                    "JSON payload string in the request body: " + jsonStr);

        if (jsonStr != null && jsonStr.length() > 0)
            retVal = parseJSONString(jsonStr);
        else
            retVal = new JSONObject();

        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME,
                    "getJSONPayloadFromRequestBody(HttpServletRequest request)",
                    "Exit: retVal=" + retVal.serialize());

        return retVal;
    }

    /**
     * Tries the text as a JSON object first and, on any exception, as a JSON array. Only if the
     * array parse throws IOException is the payload rejected: the object-parse exception is
     * recorded by FFDC and an InvalidPayloadException with the DS6300.INVALID_JSON_PAYLOAD message
     * is thrown, which callers turn into the error body.
     */
    private JSONArtifact parseJSONString(String jsonStr)
            throws InvalidPayloadException, IOException {

        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME,
                    "parseJSONString(String jsonString)", "Entry");

        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME,
                    "parseJSONString(String jsonString)", "JSON string: "
                            + jsonStr);

        // The initial empty object is replaced whenever either parse succeeds.
        JSONArtifact jsonPayload = new JSONObject();

        try {
            jsonPayload = JSONObject.parse(jsonStr);
        } catch (Exception exception) {
            try {
                jsonPayload = JSONArray.parse(jsonStr);
            } catch (IOException ex) {
                FFDCFilter
                        .processException(
                                exception,
                                "com.ibm.wbimonitor.rest.web.URIRouterServlet.parseJSONString",
                                "1215", this);
                throw new InvalidPayloadException(Messages
                        .getString("DS6300.INVALID_JSON_PAYLOAD"));
            }
        }

        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME,
                    "parseJSONString(String jsonString)", "Exit: retVal="
                            + jsonPayload.serialize());

        return jsonPayload;

    }

    /**
     * Joins all lines with the platform line separator and adds none after the last line, so
     * "a\r\nb\n" becomes "a", the separator, then "b". An empty reader gives "", and line endings
     * are normalised to the platform's.
     */
    private String getWholeStringFromReader(BufferedReader reader)
            throws IOException {

        if (logger.isLoggable(WsLevel.FINER))
            logger
                    .logp(WsLevel.FINER, CLASSNAME,
                            "getWholeStringFromReader(BufferedReader reader)",
                            "Entry");

        StringBuilder strBuilder = new StringBuilder();
        String eachLineStr = reader.readLine();

        // The separator is read once, before the loop, and is used only between lines.
        String lineSeparator = System.getProperty("line.separator");

        while (eachLineStr != null) {

            if (logger.isLoggable(WsLevel.FINEST))
                logger
                        .logp(WsLevel.FINEST, CLASSNAME,
                                "getWholeStringFromReader(BufferedReader reader)",
                                "Read one line: " + eachLineStr);

            strBuilder.append(eachLineStr);
            eachLineStr = reader.readLine();
            // The separator is added only when another line follows, so the result never ends with
            // one.
            if (eachLineStr != null) {
                strBuilder.append(lineSeparator);
            }

        }

        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME,
                    "getWholeStringFromReader(BufferedReader reader)",
                    "Exit: retVal=" + strBuilder.toString());

        return strBuilder.toString();
    }

    /**
     * Null passes through unchanged. Otherwise "%XX" escapes are decoded as UTF-8 and "+" becomes
     * a space, so "a+b%2Fc" becomes "a b/c". A malformed escape such as "%zz" makes URLDecoder
     * throw IllegalArgumentException, which is not caught here.
     */
    private String safeDecode(String s) throws UnsupportedEncodingException {

        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME, "safeDecode(String s)",
                    "Entry: s=" + s);

        String retVal = s;

        if (retVal != null)
            retVal = URLDecoder.decode(retVal, "UTF-8");

        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME, "safeDecode(String s)",
                    "Exit: retVal=" + retVal);
        return retVal;
    }

    /**
     * Builds a JSONObject with the decoded first value of each key; keys are not decoded. A key
     * whose value array is null or empty maps to null, and a null or empty map gives an empty
     * object.
     */
    private JSONObject safeDecode(Map<String, String[]> keyValueMap)
            throws UnsupportedEncodingException {

        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME,
                    "safeDecode(Map<String, String[]> keyValueMap)", "Entry");

        JSONObject retVal = new JSONObject();

        if (keyValueMap != null && keyValueMap.size() > 0) {
            Set<String> keySet = keyValueMap.keySet();

            for (String key : keySet) {
                String[] values = keyValueMap.get(key);
                String value = null;
                if (values != null && values.length > 0)
                    value = URLDecoder.decode(values[0], "UTF-8");
                retVal.put(key, value);
            }
        }

        if (logger.isLoggable(WsLevel.FINER))
            logger
                    .logp(WsLevel.FINER, CLASSNAME,
                            "safeDecode(Map<String, String[]> keyValueMap)",
                            "Exit");

        return retVal;
    }

    /**
     * An "accept" entry in queryStringMap wins over the Accept header whenever the key is present,
     * even with a value other than csv, json or xml: "accept=pdf" yields json and the header is
     * not consulted. The header is compared exactly, so "text/xml" gives xml but "text/xml;q=0.9"
     * or "application/xml" give json.
     */
    private String getOutputType(HttpServletRequest request, JSONObject input) {

        if (logger.isLoggable(WsLevel.FINER))
            logger
                    .logp(WsLevel.FINER, CLASSNAME,
                            "getOutputType(HttpServletRequest request, JSONObject input)",
                            "Entry");

        // queryStringMap must already be in input; createJSONPayloadAndLoadQueryString puts it
        // there before calling this method.
        JSONObject queryStrMap = (JSONObject) input.get("queryStringMap");
        String retVal = "json";

        // The parameter values are case-sensitive, so "accept=CSV" yields json.
        if (queryStrMap.containsKey("accept")) {
            String accept = (String) queryStrMap.get("accept");
            if (accept.equals("csv")
                    || accept.equals("json")
                    || accept.equals("xml"))
                retVal = accept;
        } else {
            String requestHeaderType = request.getHeader("Accept");

            if (requestHeaderType != null && requestHeaderType.length() > 0) {
                if (requestHeaderType.equals("text/csv"))
                    retVal = "csv";
                else if (requestHeaderType.equals("text/xml"))
                    retVal = "xml";
            }
        }

        if (logger.isLoggable(WsLevel.FINER))
            logger
                    .logp(WsLevel.FINER, CLASSNAME,
                            "getOutputType(HttpServletRequest request, JSONObject input)",
                            "Exit: retVal=" + retVal);

        return retVal;
    }

    /**
     * For xml the message is written as a bare string through writeOutput's String branch, where
     * it gets the text/xml type. For json, csv or any other type it becomes {"Status
     * Code":500,"Error":msg} and is written as json, so csv requests receive JSON errors. The 500
     * appears only in the body, since writeOutput never sets the HTTP status.
     */
    private void sendErrorOutput(HttpServletResponse response,
            String outputType, String msg) {

        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME,
                    "sendErrorOutput(HttpServletResponse response, String outputType, String message)",
                    "Entry: message=" + msg);

        if (outputType.equals("xml")) {
            String errorMsg = null;
            if (msg == null) {
                // A null message falls back to the default text under RESTSecurity.error.6560, in
                // both branches.
                errorMsg = FrameworkMessages.getString("RESTSecurity.error.6560");
            } else {
                errorMsg = msg;
            }
                
            writeOutput(errorMsg, outputType, response);
        } else {
        
        JSONObject errorJSON = new JSONObject();

        errorJSON.put("Status Code",
                new Integer(500));

        String errorMsg = null;
        
        if (msg == null)
            errorMsg = FrameworkMessages.getString("RESTSecurity.error.6560");
        else
            errorMsg = msg;

        errorJSON.put("Error", errorMsg);
        // "json" is passed explicitly so the error object is serialized even when the negotiated
        // type was csv.
        writeOutput(errorJSON, "json", response);
        }

        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME,
                    "sendErrorOutput(HttpServletResponse response, String outputType, String message)",
                    "Exit");
    }

    /**
     * The throwable's own message is shown to the client; a throwable with no message falls back
     * to the default text through sendErrorOutput.
     */
    private void sendExceptionOutput(HttpServletResponse response,
            String outputType, Throwable th) {

        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME,
                    "sendExceptionOutput(HttpServletResponse response, String outputType, Throwable th)",
                    "Entry: throwable=" + th.getMessage());

        sendErrorOutput(response, outputType, th.getMessage());

        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME,
                    "sendExceptionOutput(HttpServletResponse response, String outputType, Throwable th)",
                    "Exit");

    }

    /**
     * The exception text is logged only at FINER; the client always gets the fixed
     * RESTSecurity.error.6551 message.
     */
    private void sendDbErrorOutput(HttpServletResponse response,
            String outputType, Exception ex) {

        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME,
                    "sendDbErrorOutput(HttpServletResponse response, String outputType, Exception sqlEx)",
                    "Entry: SQLException=" + ex.getMessage());

        sendErrorOutput(response, outputType,
                FrameworkMessages.getString("RESTSecurity.error.6551"));

        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME,
                    "sendDbErrorOutput(HttpServletResponse response, String outputType, Exception sqlEx)",
                    "Exit");

    }

    /**
     * The client gets the fixed RESTSecurity.error.6552 message whatever the exception says; the
     * exception itself is logged only at FINER.
     */
    private void sendVMMErrorOutput(HttpServletResponse response,
            String outputType, WSSecurityException ex) {

        if (logger.isLoggable(WsLevel.FINER))
            logger
                    .logp(
                            WsLevel.FINER,
                            CLASSNAME,
                            "sendVMMErrorOutput(HttpServletResponse response, String outputType, WSSecurityException ex)",
                            "Entry: WSSecurityException=" + ex.getMessage());

        sendErrorOutput(response, outputType,
                FrameworkMessages.getString("RESTSecurity.error.6552"));

        if (logger.isLoggable(WsLevel.FINER))
            logger
                    .logp(
                            WsLevel.FINER,
                            CLASSNAME,
                            "sendVMMErrorOutput(HttpServletResponse response, String outputType, WSSecurityException ex)",
                            "Exit");
    }

    /**
     * Returns a hand-built string with the same shape as sendErrorOutput's error object, with the
     * DS6301 message as "Error" and 500 as "Status Code". It is built by string concatenation
     * because the JSON library's serialize has just failed; the original artifact is only logged.
     */
    protected static String getJSONSerializationError(JSONArtifact originalJSON) {
        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME,
                    "getJSONSerializationError(JSONArtifact originalJSON)",
                    "Entry");
        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME,
                    "getJSONSerializationError(JSONArtifact originalJSON)",
                    "Original JSON: " + originalJSON.toString());

        String jsonStr = new String("{\"Error\":\""
                + Messages.getString("DS6301.JSONRESULT_SERIALIZE_ERROR")
                + "\",\"" + "Status Code" + "\":"
                + 500 + "}");

        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME,
                    "getJSONSerializationError(JSONArtifact originalJSON)",
                    "Exit: error string = " + jsonStr);

        return jsonStr;
    }

    /**
     * Splits the raw query string on '&' and each pair on '='. StringTokenizer skips empty tokens,
     * so "a=" and "=b" are both dropped, "a=b=c" keeps only "b", and "&&" is ignored. Names and
     * values are URL-decoded, and a later duplicate replaces an earlier one: "x=1&x=2" gives
     * x:"2", unlike the form path, which keeps the first value.
     */
    private JSONObject parseQueryString(HttpServletRequest request)
            throws UnsupportedEncodingException {

        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME,
                    "parseQueryString(HttpServletRequest request)", "Entry");

        String queryStr = request.getQueryString();

        JSONObject queryStringJSON = new JSONObject();

        if (queryStr != null && queryStr.length() > 0) {

            StringTokenizer queryStrTokens = new StringTokenizer(queryStr, "&");

            while (queryStrTokens.hasMoreTokens()) {
                String nameValuePair = queryStrTokens.nextToken();
                if (nameValuePair != null && nameValuePair.length() > 0) {
                    // A pair without '=' at all, such as a bare flag "debug", is skipped rather
                    // than stored with an empty value.
                    if (nameValuePair.indexOf("=") == -1)
                        continue;
                    StringTokenizer nameValuePairToken = new StringTokenizer(
                            nameValuePair, "=");
                    if (nameValuePairToken.hasMoreTokens()) {
                        String name = nameValuePairToken.nextToken();
                        if (name != null && name.length() > 0) {
                            if (nameValuePairToken.hasMoreTokens()) {
                                String value = nameValuePairToken.nextToken();
                                queryStringJSON.put(safeDecode(name), safeDecode(value));
                            }
                        }
                    }

                }
            }
        }

        // The object is serialized only for the exit trace; a failure there is logged and does not
        // affect the result.
        try {
            if (logger.isLoggable(WsLevel.FINER))
                logger.logp(WsLevel.FINER, CLASSNAME,
                        "parseQueryString(HttpServletRequest request)",
                        "Exit: retVal=" + queryStringJSON.serialize());

        } catch (IOException ex) {
            // Only logged.
            if (logger.isLoggable(WsLevel.FINER))
                logger
                        .logp(
                                WsLevel.FINER,
                                CLASSNAME,
                                "parseQueryString(HttpServletRequest request)",
                                "Exit: IOException caught when trying to serialize the queryString JSON object.");

        }

        return queryStringJSON;

    }

    /**
     * The id comes from MemberHelper and is URL-decoded. Only when it is null and server security
     * is off is the "userid" query or form parameter used; with security on that parameter is
     * ignored. The "userid" key is then always put, possibly with a null value.
     */
    private void loadUID(JSONObject input, HttpServletRequest request)
            throws WSSecurityException, UnsupportedEncodingException {

        if (logger.isLoggable(WsLevel.FINER))
            logger
                    .logp(
                            WsLevel.FINER,
                            CLASSNAME,
                            "loadUID(JSONObject input, HttpServletRequest request)",
                            "Entry");

        String userid = MemberHelper.getUID(request);

        userid = safeDecode(userid);

        if (userid == null && !WSSecurityHelper.isServerSecurityEnabled()) {
            if (logger.isLoggable(WsLevel.FINER))
                logger
                        .logp(WsLevel.FINER, CLASSNAME,
                                "loadUID(JSONObject input, HttpServletRequest request)",
                                "Getting userid from query string as WAS credential and cookies do not contain userid.");

            // Relies on queryStringMap having been stored by createJSONPayloadAndLoadQueryString,
            // which every doXXX method calls first.
            JSONObject queryString = (JSONObject) input.get("queryStringMap");
            if (queryString.containsKey("userid")) {
                userid = (String) queryString.get("userid");
            }
        }

        input.put("userid", userid);

        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME,
                    "loadUID(JSONObject input, HttpServletRequest request)",
                    "Exit: userid=" + userid);

    }

    /**
     * Used by writeOutput to test whether a string is JSON. Null or blank text gives an empty
     * JSONObject; otherwise the object parse is tried, then the array parse on IOException, and if
     * the array parse also throws IOException it propagates. Unlike parseJSONString, only an
     * IOException from the object parse leads to the array attempt.
     */
    protected JSONArtifact getJSONArtifact(String jsonStr) throws IOException {

        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME,
                    "getJSONArtifact(String jsonStr)", "Entry: jsonStr="
                            + jsonStr);

        JSONArtifact reJsonObject = new JSONObject();
        if (jsonStr != null && jsonStr.trim().length() != 0) {
            try {
                reJsonObject = JSONObject.parse(jsonStr);

            } catch (IOException ex) {
                reJsonObject = JSONArray.parse(jsonStr);
            }
        } else {
            if (logger.isLoggable(WsLevel.FINER))
                logger
                        .logp(WsLevel.FINER, CLASSNAME,
                                "getJSONArtifact(String jsonStr)",
                                "Exit: jsonStr is null or empty. Returning an empty JSONObject");

            return reJsonObject;
        }

        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, CLASSNAME,
                    "getJSONArtifact(String jsonStr)", "Exit: JSON = "
                            + reJsonObject);

        return (JSONArtifact) reJsonObject;
    }

}
