package com.ibm.bspace.manager.services.proxy;

import com.ibm.bspace.manager.services.logging.LoggingUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.security.Principal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.Servlet;
import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Servlet that forwards requests to another URL and copies back the response.
 */
public class Proxy extends HttpServlet implements Servlet {

    // Determines if same byte codes can be used for alternate serialization
    private static final long serialVersionUID = -2102080560229266870L;

    static public final String copyright = "Licensed Material - Property of Exemplar Holdings "
                                           + " 5724-M22, 5724-M23, 5724-M24, 5724-L01, 5724-R31 (C) Copyright Exemplar Holdings 2008, 2009. All Rights Reserved. U.S. Government Users Restricted Rights "
                                           + "- Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Exemplar Holdings.".intern();

    /**
     * Used to specify connection time-out and read time-out if an invalid time-out value is specified in the properties file.
     */
    private static final int TIMEOUT_DEFAULT = 180000;

    /**
     * Default time-out for establishing a connection, specified in milliseconds.
     */
    private static int fgConnectTimeout = TIMEOUT_DEFAULT;

    /**
     * Default time-out for data to be available when reading, specified in milliseconds.
     */
    private static int fgReadTimeout = TIMEOUT_DEFAULT;

    private static final String ENTRY = "Entry";

    private static final String EXIT = "Exit";

    private static final String CLASSNAME = Proxy.class.getName();

    @Override
    public void init(ServletConfig config) throws ServletException {
        super.init(config);
        final Logger logger = LoggingUtil.getLoggerFor(this);
        String timeoutPropValue = Messages.getString("CONNECTION_TIMEOUT");

        try
        {
            fgConnectTimeout = Integer.parseInt(timeoutPropValue);
        }
        catch (NumberFormatException nfe)
        {
            StringBuilder string = new StringBuilder();
            string.append("Bad connection time-out value (");
            string.append("CONNECTION_TIMEOUT");
            string.append("=");
            string.append(timeoutPropValue);
            string.append(") specified in ");
            string.append("com.ibm.bspace.manager.services.proxy.proxy");
            string.append(".properties; defaulting to ");
            string.append(fgConnectTimeout);
            string.append(" ms.");
            LoggingUtil.logWarning(logger, CLASSNAME, "init()", string.toString());
        }

        timeoutPropValue = Messages.getString("CONNECTION_READ_TIMEOUT");

        try
        {
            fgReadTimeout = Integer.parseInt(timeoutPropValue);
        }
        catch (NumberFormatException nfe)
        {
            StringBuilder string = new StringBuilder();
            string.append("Bad connection read time-out value (");
            string.append("CONNECTION_READ_TIMEOUT");
            string.append("=");
            string.append(timeoutPropValue);
            string.append(") specified in ");
            string.append("com.ibm.bspace.manager.services.proxy.proxy");
            string.append(".properties; defaulting to ");
            string.append(fgReadTimeout);
            string.append(" ms.");
            LoggingUtil.logWarning(logger, CLASSNAME, "init()", string.toString());

        }
    }

    /**
     * @see HttpServlet#doGet(HttpServletRequest request, HttpServletResponse response)
     */
    protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        doForward(request, response, RequestType.GET);
    }

    /**
     * Forward the request to a different URL and copy the response. If the request type is GET, <code>request.getInputStream()</code> is irrelevant.
     * 
     * @param request
     * @param response
     * @throws ServletException
     * @throws IOException
     */
    private void doForward(HttpServletRequest request, HttpServletResponse response, RequestType requestType) throws ServletException, IOException {
        final Logger logger = LoggingUtil.getLoggerFor(this);
        final String methodName = new StringBuilder().append("doForward(").append("requestType=").append(requestType.name()).append(", ")
                                                     .append(request.getRequestURI()).append(")").toString();
        LoggingUtil.logFiner(logger, CLASSNAME, methodName, ENTRY);

        HttpURLConnection connection = null;
        int responseCode = -1;
        try
        {
            connection = getConnectionForURL(request);
            initConnection(connection, request, response, requestType);
            forwardResponseHeaders(connection, response);
            examineConnectionProperties(connection, "after copying response headers");
            forwardResponseContent(connection, response);
            responseCode = connection.getResponseCode();
            final String responseMessage = connection.getResponseMessage();
            if ((responseCode >= 100 && responseCode <= 399) || responseCode == 404)
            {
                if (logger.isLoggable(Level.FINER))
                {
                    final StringBuilder msg = new StringBuilder();
                    msg.append("Status code ");
                    msg.append(responseCode);
                    msg.append(" ");
                    msg.append(responseMessage);
                    LoggingUtil.logFiner(logger, CLASSNAME, methodName, msg.toString());
                }
            }
            else
            {
                if (logger.isLoggable(Level.WARNING))
                {
                    final StringBuilder msg = new StringBuilder();
                    msg.append("Error status code ");
                    msg.append(responseCode);
                    msg.append(" ");
                    msg.append(responseMessage);
                    LoggingUtil.logWarning(logger, CLASSNAME, methodName, msg.toString());
                }
            }
        }
        catch (MalformedURLException mue)
        {
            throw new ServletException(mue);
        }
        catch (IOException ioe)
        {
            if (connection != null && responseCode > 0)
            {
                response.sendError(responseCode, connection.getResponseMessage());
            }
            LoggingUtil.reportException(ioe, CLASSNAME, methodName, 152, this);
            LoggingUtil.logSevere(logger, CLASSNAME, methodName, ioe, ioe.getLocalizedMessage());
            throw ioe;
        }
        finally
        {
            // disconnect the connection whether or not an exception occurred
            if (connection != null)
            {
                try
                {
                    connection.disconnect();
                }
                catch (Exception e)
                {
                    LoggingUtil.logSevere(logger, CLASSNAME, methodName, e, "HttpURLConnection.disconnect()");
                }
            }
            LoggingUtil.logFiner(logger, CLASSNAME, methodName, EXIT);
        }
    }

    /**
     * Get the connection corresponding to the URL implied by the given request.
     * 
     * @param request
     * @return
     * @throws MalformedURLException
     * @throws IOException
     */
    private HttpURLConnection getConnectionForURL(HttpServletRequest request) throws MalformedURLException, IOException {
        HttpURLConnection.setFollowRedirects(true);
        return (HttpURLConnection) getRequestURL(request).openConnection();
    }

    /**
     * Initialize the <code>connection</code> for the specified <code>requestType</code>; that is, set its headers; for POST and PUT, read the input
     * stream from the given <code>request</code> and write it to the output stream of the <code>connection</code>.
     * 
     * @param connection
     * @param request
     * @param response
     * @throws IOException
     */
    private void initConnection(HttpURLConnection connection, HttpServletRequest request, HttpServletResponse response, RequestType requestType) throws IOException {
        final Logger logger = LoggingUtil.getLoggerFor(this);
        final String methodName = new StringBuilder().append("initConnection(").append("requestType=").append(requestType.name()).append(", ")
                                                     .append(request.getRequestURI()).append(")").toString();
        LoggingUtil.logFiner(logger, CLASSNAME, methodName, ENTRY);

        if (logger.isLoggable(Level.FINER))
        {
            examineParameters(request, requestType.name());
            examineRequestProperties(request, requestType.name());
            examineHeaders(request, requestType.name());
            examineCookies(request, requestType.name());
        }
        copyRequestHeaders(request, connection, requestType);
        connection.setRequestMethod(request.getMethod());
        connection.setConnectTimeout(fgConnectTimeout);
        connection.setReadTimeout(fgReadTimeout);

        switch (requestType)
        {
            case POST:
            case PUT:
            {
                connection.setRequestProperty("Content-Type", request.getContentType());
                if (requestType == RequestType.POST)
                {
                    String m = request.getHeader("X-Method-Override");
                    if ((m != null) && (m.length() > 0))
                    {
                        connection.addRequestProperty("X-Method-Override", m);
                    }
                }

                InputStream io = null;
                OutputStream oo = null;
                try
                {
                    connection.setDoOutput(true);
                    connection.setDoInput(true);

                    if (logger.isLoggable(Level.FINER))
                    {
                        examineHeaders(connection, "after copying request headers");
                        examineCookies(connection, "after copying request headers");
                    }

                    io = request.getInputStream();
                    oo = connection.getOutputStream();
                    copyContent(io, oo);
                }
                catch (IOException ioe)
                {
                    LoggingUtil.logSevere(logger, CLASSNAME, methodName, ioe, "Error copying request body");
                    response.sendError(connection.getResponseCode(), connection.getResponseMessage());
                }
                finally
                {
                    // close streams whether or not an exception occurred
                    if (io != null)
                    {
                        try
                        {
                            io.close();
                        }
                        catch (Exception e)
                        {
                            LoggingUtil.logSevere(logger, CLASSNAME, methodName, e, "HttpServletRequest.getInputStream().close()");
                        }
                    }
                    if (oo != null)
                    {
                        try
                        {
                            oo.close();
                        }
                        catch (Exception e)
                        {
                            LoggingUtil.logSevere(logger, CLASSNAME, methodName, e, "HttpURLConnection.getOutputStream().close()");
                        }
                    }
                }
                break;
            }
            case GET:
            default:
            {
                if (logger.isLoggable(Level.FINER))
                {
                    examineHeaders(connection, "after copying request headers");
                    examineCookies(connection, "after copying request headers");
                }
                break;
            }
        }
        LoggingUtil.logFiner(logger, CLASSNAME, methodName, EXIT);
    }

    /**
     * Copy request headers from the given <code>request</code> to the given <code>connection</code>, except for the request headers listed in the
     * "Connection" request header of the given <code>request</code>. The following headers are explicitly omitted from the copy:
     * <ul>
     * <li>Connection; enumerated headers are omitted from the copy.
     * <li>Five-character headers with the '$WS' prefix.
     * <li>If-Modified-Since.
     * <li>Max-Forwards with value 0 on a TRACE or OPTIONS request; on such requests a larger value is forwarded decremented by one.
     * <li>Host, when a host can be taken from the proxy request URL; that host is sent instead.
     * <li>Cookie and Authorization, when the URL names a host other than this server.
     * </ul>
     * A "Via" entry for this proxy is always added.
     * 
     * @param request
     * @param connection
     */
    private void copyRequestHeaders(HttpServletRequest request, URLConnection connection, RequestType requestType) {
        final StringBuilder sbSkippedHeaders = new StringBuilder();
        List<String> entryList = new ArrayList<String>();
        String value = request.getHeader("Connection");
        if (value != null)
        {
            entryList = Arrays.asList(value.split(","));
        }
        String requestHost = this.getRequestHost(request);
        if (requestHost != null)
        {
            connection.setRequestProperty("Host", requestHost);
        }
        final URL target = connection.getURL();
        final boolean toThisServer = target.getHost().equalsIgnoreCase(request.getServerName())
                                     && (target.getPort() == -1 ? target.getDefaultPort() : target.getPort()) == request.getServerPort();
        boolean viaFwded = false;
        final Enumeration<String> headerNames = request.getHeaderNames();
        while (headerNames.hasMoreElements())
        {
            final String elem = headerNames.nextElement();
            if (("Host".equals(elem) && requestHost != null))
            {
                continue;
            }
            if ("If-Modified-Since".equals(elem))
            {
                if (sbSkippedHeaders.length() > 0)
                {
                    sbSkippedHeaders.append(", ");
                }
                sbSkippedHeaders.append(elem);
                continue;
            }
            else if ("Connection".equals(elem) || entryList.contains(elem.toLowerCase()))
            {
                if (sbSkippedHeaders.length() > 0)
                {
                    sbSkippedHeaders.append(", ");
                }
                sbSkippedHeaders.append(elem);
                continue;
            }
            else if ("Max-Forwards".equals(elem)
                     && (requestType.equals(RequestType.TRACE) || requestType.equals(RequestType.OPTIONS)))
            {
                int maxForwards = request.getIntHeader("Max-Forwards");
                if (maxForwards == 0)
                {
                    if (sbSkippedHeaders.length() > 0)
                    {
                        sbSkippedHeaders.append(", ");
                    }
                    sbSkippedHeaders.append(elem);
                    continue;
                }
                connection.addRequestProperty("Max-Forwards", String.valueOf(maxForwards - 1));
            }
            else if ("Via".equals(elem))
            {

                String via = request.getHeader("Via");
                connection.addRequestProperty("Via", new StringBuilder(String.valueOf(via)).append(", ")
                                .append("1.1 BusinessSpace").toString());
                viaFwded = true;
            }
            else if (elem.startsWith("$WS") && elem.length() == 5)
            {
                if (sbSkippedHeaders.length() > 0)
                {
                    sbSkippedHeaders.append(", ");
                }
                sbSkippedHeaders.append(elem);
                continue;
            }
            else if (!toThisServer && ("Cookie".equalsIgnoreCase(elem) || "Authorization".equalsIgnoreCase(elem)))
            {
                // the user's own credentials go to this server only
                if (sbSkippedHeaders.length() > 0)
                {
                    sbSkippedHeaders.append(", ");
                }
                sbSkippedHeaders.append(elem);
                continue;
            }
            else
            {
                connection.addRequestProperty(elem, request.getHeader(elem));
            }
        }
        if (!viaFwded)
        {
            connection.addRequestProperty("Via", "1.1 BusinessSpace");
        }
        
        // print out the skipped headers when FINER logging is on
        final Logger logger = LoggingUtil.getLoggerFor(this);
        if (logger.isLoggable(Level.FINER))
        {
            String methodName = "copyRequestHeaders()";
            final StringBuilder msg = new StringBuilder();
            if (sbSkippedHeaders.length() == 0)
            {
                msg.append("Forwarded all headers");
            }
            else
            {
                msg.append("Did not forward: ").append(sbSkippedHeaders);
            }
            LoggingUtil.logFiner(logger, CLASSNAME, methodName, msg.toString());
        }
    }

    /**
     * Set the output stream of the given <code>response</code> with the contents of the input stream of the given <code>connection</code>. A
     * <code>response</code> error is set if an <code>IOException</code> is encountered while copying the content.
     * 
     * @param connection
     * @param response
     * @throws IOException
     */
    private void forwardResponseContent(URLConnection connection, HttpServletResponse response) throws IOException {
        final Logger logger = LoggingUtil.getLoggerFor(this);
        final String methodName = "forwardResponseContent()";
        LoggingUtil.logFiner(logger, CLASSNAME, methodName, ENTRY);

        InputStream io = null;
        OutputStream oo = null;
        try
        {
            io = connection.getInputStream();
            oo = response.getOutputStream();
            copyContent(io, oo);
        }
        catch (IOException ioe)
        {
            HttpURLConnection httpConn = (HttpURLConnection) connection;
            response.sendError(httpConn.getResponseCode(), httpConn.getResponseMessage());
        }
        finally
        {
            // close streams whether or not an exception occurred
            if (io != null)
            {
                try
                {
                    io.close();
                }
                catch (Exception e)
                {
                    LoggingUtil.logSevere(logger, CLASSNAME, methodName, e, "HttpURLConnection.getInputStream().close()");
                }
            }
            if (oo != null)
            {
                try
                {
                    oo.close();
                }
                catch (Exception e)
                {
                    LoggingUtil.logSevere(logger, CLASSNAME, methodName, e, "HttpServletResponse.getOutputStream().close()");
                }
            }
            LoggingUtil.logFiner(logger, CLASSNAME, methodName, EXIT);
        }

    }

    /**
     * Copy header fields from the given <code>connection</code> to the given <code>response</code>.
     * 
     * @param connection
     * @param response
     */
    private void forwardResponseHeaders(URLConnection connection, HttpServletResponse response) {
        boolean viaSet = false;
        final Iterator<String> it = connection.getHeaderFields().keySet().iterator();
        while (it.hasNext())
        {
            final String headerName = it.next();
            // the null key holds the status line, which is no header
            if (headerName == null)
            {
                continue;
            }
            final String headerValue = connection.getHeaderField(headerName);
            if (!viaSet && "Via".equals(headerName))
            {
                response.setHeader("Via",
                                   new StringBuilder(String.valueOf(headerValue)).append(", ")
                                                   .append("1.1 BusinessSpace")
                                   .toString());
                viaSet = true;
                continue;
            }

            for (final String value : connection.getHeaderFields().get(headerName))
            {
                response.addHeader(headerName, value);
            }
        }

        if (!viaSet)
        {
            response.addHeader("Via", "1.1 BusinessSpace");
        }
    }

    /**
     * Get the host from the proxy request URL and return it for later use by copyRequestHeaders, or null if the host can't be found.
     * 
     * @param request
     * @return The host or null if one can't be found.
     * @URLEXAMPLE: /proxy/http://host/abc.html OR /proxy/http/host/abc.html
     */
    private String getRequestHost(HttpServletRequest request) {
        String requestHost = null;
        String[] splits = request.getPathInfo().split("/");
        // For /proxy/http/host/abc.html, splits[0] is "", splits[1] is "http", splits[2] is the host
        try
        {
            final StringBuilder requestUrl = new StringBuilder(request.getPathInfo().substring(1));
            URI uri = new URI(requestUrl.toString());
            if (uri.isAbsolute())
            {
                // If the request path is /proxy/http://host/abc.html then the host will be splits[3]
                requestHost = splits[3];
            }
        }
        catch (URISyntaxException ignore)
        {
        }

        if (requestHost == null)
        {
            final String scheme = splits[1];
            if ("http".equals(scheme) || "https".equals(scheme))
            {
                // If the request path is /proxy/http/host/abc.html then the host will be splits[2]
                requestHost = splits[2];
            }
        }

        return requestHost;
    }


    /**
     * Construct the URL implied by the request parameter.
     * 
     * @param request
     * @return
     * @throws MalformedURLException
     *             if the result is not a valid URL
     */
    private URL getRequestURL(HttpServletRequest request) throws MalformedURLException {
        final String uri = request.getRequestURI();
        final int cntxLen = request.getContextPath().length();
        final int servletLen = request.getServletPath().length();

        // for /bspace-common/proxy/http://...?x=y
        // req.getContextPath() is "/bspace-common"
        // req.getServletPath() is "/proxy"
        // requestURL will be http://....?x=y
        // the slash after the servlet path is skipped, hence cntxLen + servletLen + 1
        StringBuilder requestURL = new StringBuilder(uri.substring(cntxLen + servletLen + 1));
        boolean isAbsoluteURI = false;
        try
        {
            isAbsoluteURI = new URI(requestURL.toString()).isAbsolute();
        }
        catch (URISyntaxException syntaxExc)
        {
            throw new MalformedURLException(syntaxExc.getLocalizedMessage());
        }

        // check to see if the URL starts with http/ or https/ instead of a full scheme
        boolean isHTTPPrefixed = false;
        if (!isAbsoluteURI)
        {
            int slashloc = -1;
            slashloc = requestURL.indexOf("/");
            if (slashloc <= 0)
            {
                // no scheme prefix; the URL is completed below
            }
            else
            {
                String prefix = requestURL.substring(0, slashloc);
                if ("http".equals(prefix) || "https".equals(prefix))
                {
                    // the request URI gives http/blah or https/whatever,
                    // so the slash is thrown out with substring+1 and "://" is put in its place
                    isHTTPPrefixed = true;
                    // the widget registry writes the colon before the port as %3A (BaseWidgetMediator.modify)
                    final String rest = requestURL.substring(slashloc + 1).replaceFirst("^([^/]*)%3[Aa]", "$1:");
                    requestURL = new StringBuilder(prefix);
                    requestURL.append("://").append(rest);
                }
            }

            if (!isHTTPPrefixed)
            {
                // the URL doesn't specify http:// or https://, so address it to this server
                final StringBuilder builtURL = new StringBuilder(request.getScheme());
                builtURL.append("://").append(request.getServerName()).append(":").append(request.getServerPort()).append("/").append(requestURL.toString());
                requestURL = builtURL;
            }
        }

        // If there are query parameters, append them to the URL.
        String query = request.getQueryString();
        if ((query != null) && (query.trim().length() > 0))
        {
            requestURL.append("?").append(query);
        }

        URL retVal = new URL(requestURL.toString());

        final Logger logger = LoggingUtil.getLoggerFor(this);
        if (logger.isLoggable(Level.FINER))
        {
            String methodName = "getRequestURL()";
            final StringBuilder msg = new StringBuilder();
            msg.append("url = ").append(retVal.toString());
            LoggingUtil.logFiner(logger, CLASSNAME, methodName, msg.toString());
        }
        return retVal;
    }

    /**
     * Copy the content of the given <code>fis</code> to the given <code>fos</code>.
     * 
     * @param fis
     * @param fos
     */
    private void copyContent(InputStream fis, OutputStream fos) throws IOException {
        final byte[] chunk = new byte[256];
        int bytesRead = 0;
        while ((bytesRead = fis.read(chunk)) > 0)
        {
            fos.write(chunk, 0, bytesRead);
        }
    }

    /**
     * @see HttpServlet#doPost(HttpServletRequest request, HttpServletResponse response)
     */
    protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        doForward(request, response, RequestType.POST);
    }

    /**
     * @see HttpServlet#doPut(HttpServletRequest request, HttpServletResponse response)
     */
    protected void doPut(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        doForward(request, response, RequestType.PUT);
    }

    /**
     * @see HttpServlet#doDelete(HttpServletRequest request, HttpServletResponse response)
     */
    protected void doDelete(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        doForward(request, response, RequestType.DELETE);
    }

    /**
     * @see HttpServlet#doHead(HttpServletRequest request, HttpServletResponse response)
     */
    protected void doHead(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        doForward(request, response, RequestType.HEAD);
    }

    /**
     * @see HttpServlet#doOptions(HttpServletRequest request, HttpServletResponse response)
     */
    protected void doOptions(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        doForward(request, response, RequestType.OPTIONS);
    }

    /**
     * @see HttpServlet#doTrace(HttpServletRequest request, HttpServletResponse response)
     */
    protected void doTrace(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        doForward(request, response, RequestType.TRACE);
    }

    /**
     * Collect debug information about the cookies in the given <code>request</code>, and put in the log file.
     * 
     * @param request
     * @param comment
     *            A String comment to add to the log output, or null.
     */
    private void examineCookies(HttpServletRequest request, String comment) {
        final Logger logger = LoggingUtil.getLoggerFor(this);
        if (logger.isLoggable(Level.FINER))
        {
            final String methodName = "examineCookies()";
            final StringBuilder msg = new StringBuilder("\n  Client request cookies");
            if (comment != null)
            {
                msg.append(" (").append(comment).append(")");
            }
            msg.append(":");

            final Cookie[] cookies = request.getCookies();
            if (cookies != null)
            {
                int i = 0;
                for (final Cookie cookie : cookies)
                {
                    final String cookieValue = cookie.getValue();
                    msg.append("\n    ").append(++i).append(". ").append(cookie.getName());
                    msg.append("=");
                    if (cookieValue.length() <= 48)
                    {
                        msg.append(cookieValue);
                    }
                    else
                    {
                        msg.append(cookieValue.substring(0, 47)).append("...");
                    }
                    msg.append(", domain=").append(cookie.getDomain());
                    if (cookie.getSecure())
                    {
                        msg.append(", secure");
                    }
                    msg.append(", maxAge=").append(String.valueOf(cookie.getMaxAge()));
                    msg.append(", version=").append(String.valueOf(cookie.getVersion()));
                    msg.append(", path=").append(cookie.getPath());
                    msg.append(", comment=").append(cookie.getComment());
                }
            }
            else
            {
                msg.append(" None");
            }

            LoggingUtil.logFiner(logger, CLASSNAME, methodName, msg.toString());
        }
    }

    /**
     * Collect debug information about the cookies in the given <code>connection</code>, and put in the log file.
     * 
     * @param connection
     * @param comment
     *            The comment to add to the log output, or null.
     */
    private void examineCookies(HttpURLConnection connection, String comment) {
        final Logger logger = LoggingUtil.getLoggerFor(this);
        if (logger.isLoggable(Level.FINER))
        {
            final String methodName = "examineCookies()";
            final StringBuilder msg = new StringBuilder("\n  Connection request cookies");
            if (comment != null)
            {
                msg.append(" (").append(comment).append(")");
            }
            msg.append(":");

            String cookies = connection.getRequestProperty("Cookie");
            if ((cookies != null) && (cookies.length() != 0))
            {
                String[] values = cookies.split(";");
                int i = 0;
                for (String v : values)
                {
                    final int idx = v.indexOf("=");
                    String cookieName, cookieValue;
                    if (idx != -1)
                    {
                        cookieName = v.substring(0, idx).trim();
                        cookieValue = v.substring(idx + 1);
                    }
                    else
                    {
                        cookieName = v;
                        cookieValue = "<null>";
                    }
                    msg.append("\n    ").append(++i).append(". ").append(cookieName);
                    msg.append("=");
                    if (cookieValue.length() <= 512)
                    {
                        msg.append(cookieValue);
                    }
                    else
                    {
                        msg.append(cookieValue.substring(0, 511)).append("...");
                    }
                }
            }
            else
            {
                msg.append(" None");
            }

            LoggingUtil.logFiner(logger, CLASSNAME, methodName, msg.toString());
        }
    }

    /**
     * Collect debug information about the header given <code>request</code>, and put in the log file.
     * 
     * @param request
     * @param comment
     *            The comment to add to the log output, or null.
     */
    private void examineHeaders(HttpServletRequest request, String comment) {
        final Logger logger = LoggingUtil.getLoggerFor(this);
        if (logger.isLoggable(Level.FINER))
        {
            final String methodName = "examineHeaders()";
            final StringBuilder msg = new StringBuilder("\n  Client request headers");
            if (comment != null)
            {
                msg.append(" (").append(comment).append(")");
            }
            msg.append(":");

            final Enumeration<String> elements = request.getHeaderNames();
            if (elements.hasMoreElements())
            {
                int i = 0;
                while (elements.hasMoreElements())
                {
                    final String name = elements.nextElement();
                    final String val = request.getHeader(name);
                    msg.append("\n    ").append(++i).append(". ").append(name);
                    msg.append("=");
                    if (val.length() <= 256)
                    {
                        msg.append(val);
                    }
                    else
                    {
                        msg.append(val.substring(0, 255)).append("...");
                    }
                }
            }
            else
            {
                msg.append(" None");
            }

            LoggingUtil.logFiner(logger, CLASSNAME, methodName, msg.toString());
        }
    }

    /**
     * Collect debug information about the headers of the given <code>connection</code>, and put in the log file.
     * 
     * @param connection
     * @param comment
     *            The comment to add to the log output, or null.
     */
    private void examineHeaders(HttpURLConnection connection, String comment) {
        final Logger logger = LoggingUtil.getLoggerFor(this);
        if (logger.isLoggable(Level.FINER))
        {
            final String methodName = "examineHeaders()";
            final StringBuilder msg = new StringBuilder("\n  Connection request headers");
            if (comment != null)
            {
                msg.append(" (").append(comment).append(")");
            }
            msg.append(":");

            final Map<String, List<String>> map = connection.getRequestProperties();
            if ((map != null) && (!map.isEmpty()))
            {
                int i = 0;
                for (String key : map.keySet())
                {
                    StringBuilder val = new StringBuilder();
                    List<String> values = map.get(key);
                    for (String v : values)
                    {
                        val.append(v).append(";");
                    }
                    if (values.size() > 0)
                    {
                        val.setLength(val.length() - 1);
                    }
                    final String v = val.toString();
                    msg.append("\n    ").append(++i).append(". ").append(key);
                    msg.append("=");
                    if (v.length() <= 256)
                    {
                        msg.append(v);
                    }
                    else
                    {
                        msg.append(v.substring(0, 255)).append("...");
                    }
                }
            }
            else
            {
                msg.append(" None");
            }

            LoggingUtil.logFiner(logger, CLASSNAME, methodName, msg.toString());
        }
    }

    /**
     * Collect debug information about the parameters given in the given <code>request</code>, and put in the log file.
     * 
     * @param request
     * @param comment
     *            The comment to add to the log output, or null.
     */
    private void examineParameters(HttpServletRequest request, String comment) {
        final Logger logger = LoggingUtil.getLoggerFor(this);
        if (logger.isLoggable(Level.FINER))
        {
            final String methodName = "examineParameters()";
            final StringBuilder msg = new StringBuilder("\n  Client request parameters");
            if (comment != null)
            {
                msg.append(" (").append(comment).append(")");
            }
            msg.append(":");

            // Access servlet configuration parameters and the request parameters
            Enumeration<String> elements = this.getInitParameterNames();
            if (elements.hasMoreElements())
            {
                int i = 0;
                while (elements.hasMoreElements())
                {
                    final String name = elements.nextElement();
                    final String val = this.getInitParameter(name);
                    msg.append("\n    ").append(++i).append(". ").append(name);
                    msg.append("=");
                    msg.append(val);
                }
            }
            else
            {
                msg.append(" None");
            }

            msg.append("\n  Request parameters");
            if (comment != null)
            {
                msg.append(" (").append(comment).append(")");
            }
            msg.append(":");

            elements = request.getParameterNames();
            if (elements.hasMoreElements())
            {
                int i = 0;
                while (elements.hasMoreElements())
                {
                    final String name = elements.nextElement();
                    final String val = request.getParameter(name);
                    msg.append("\n    ").append(++i).append(". ").append(name);
                    msg.append("=");
                    msg.append(val);
                }
            }
            else
            {
                msg.append(" None");
            }

            LoggingUtil.logFiner(logger, CLASSNAME, methodName, msg.toString());
        }
    }

    /**
     * Collect debug information about the given <code>request</code>, and put in the log file.
     * 
     * @param request
     * @param comment
     *            The comment to add to the log output, or null.
     */
    private void examineRequestProperties(HttpServletRequest request, String comment) {
        final Logger logger = LoggingUtil.getLoggerFor(this);
        if (logger.isLoggable(Level.FINER))
        {
            final String methodName = "examineRequestProperties()";
            final StringBuilder msg = new StringBuilder("\n  Client request information");
            if (comment != null)
            {
                msg.append(" (").append(comment).append(")");
            }
            msg.append(":");

            msg.append("\n    Authorization type = ").append(request.getAuthType());
            msg.append("\n    Path info = ").append(request.getPathInfo());
            msg.append("\n    Scheme = ").append(request.getScheme());
            msg.append("\n    Local host:port = ").append(request.getLocalName()).append(":").append(request.getLocalPort());
            msg.append("\n    Query string = ").append(request.getQueryString());
            msg.append("\n    Server host:port = ").append(request.getServerName()).append(":").append(request.getServerPort());
            msg.append("\n    Remote user = ").append(request.getRemoteUser());
            msg.append("\n    Requested session ID = ").append(request.getRequestedSessionId());
            msg.append("\n    Request URI = ").append(request.getRequestURI());
            msg.append("\n    Servlet path = ").append(request.getServletPath());
            msg.append("\n    Is secure = ").append(request.isSecure());
            Principal userPrin = request.getUserPrincipal();
            msg.append("\n    User principal = ").append(userPrin == null ? "null" : userPrin.toString());
            msg.append("\n    Session ID from cookie = ").append(request.isRequestedSessionIdFromCookie());
            msg.append("\n    Session ID from URL = ").append(request.isRequestedSessionIdFromURL());
            msg.append("\n    Session ID valid = ").append(request.isRequestedSessionIdValid());
            LoggingUtil.logFiner(logger, CLASSNAME, methodName, msg.toString());
        }
    }

    /**
     * Collect debug information about the given <code>connection</code>, and put in the log file.
     * 
     * @param connection
     * @param comment
     *            The comment to add to the log output, or null.
     */
    private void examineConnectionProperties(HttpURLConnection connection, String comment) {
        final Logger logger = LoggingUtil.getLoggerFor(this);
        if (logger.isLoggable(Level.FINER))
        {
            final String methodName = "examineConnectionProperties()";
            final StringBuilder msg = new StringBuilder("\n  Connection information");
            if (comment != null)
            {
                msg.append(" (").append(comment).append(")");
            }
            msg.append(":");

            msg.append("\n    Allows user interaction = ").append(connection.getAllowUserInteraction());
            msg.append("\n    Connection time-out = ").append(connection.getConnectTimeout());
            msg.append("\n    Read time-out = ").append(connection.getReadTimeout());
            msg.append("\n    Content encoding = ").append(connection.getContentEncoding());
            msg.append("\n    Content type = ").append(connection.getContentType());
            msg.append("\n    Content length = ").append(connection.getContentLength());
            msg.append("\n    URL = ").append(connection.getURL());
            LoggingUtil.logFiner(logger, CLASSNAME, methodName, msg.toString());
        }
    }

    /**
     * Internal enumeration of the types of requests that can be forwarded by this servlet.
     */
    private enum RequestType {
        GET, POST, PUT, DELETE, HEAD, OPTIONS, TRACE;
    }
}
