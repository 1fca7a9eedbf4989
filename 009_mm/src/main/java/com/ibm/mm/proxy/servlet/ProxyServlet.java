/*
 * Forwards HTTP requests received under a configured servlet path to remote hosts and streams the
 * answers back, applying per-mapping policies along the way. init parses the optional proxy
 * configuration and reads timeouts, pool sizes and passthru-proxy settings from the default
 * mapping's metadata. It then configures one shared HttpClient on a multi-threaded connection
 * manager. Each service call resolves the mapping and target, checks the target IP, URL policy and
 * verb, and copies allowed headers and filtered cookies. It then runs the remote call and rewrites
 * Set-Cookie, Location and WWW-Authenticate headers so the browser keeps talking to this servlet.
 * Requests whose remaining path starts with /logout are answered locally by expiring cookies whose
 * names start with proxy_.
 */
package com.ibm.mm.proxy.servlet;

import com.ibm.mm.framework.log.Log;
import com.ibm.mm.framework.log.LogMgr;
import com.ibm.mm.proxy.ConfigurationWrapper;
import com.ibm.mm.proxy.ConfigurationWrapperImpl;
import com.ibm.mm.proxy.Cookie;
import com.ibm.mm.proxy.HTTPAuthenticationHeader;
import com.ibm.mm.proxy.HttpParameters;
import com.ibm.mm.proxy.MappingMatcherWrapper;
import com.ibm.mm.proxy.MetaConstants;
import com.ibm.mm.proxy.PassthruProxyParameters;
import com.ibm.mm.proxy.Policy;
import com.ibm.mm.proxy.RequestBean;
import com.ibm.mm.proxy.parser.ProxyConfigParser;
import com.ibm.mm.proxy.util.URIMatcher;
import com.ibm.mm.proxy.util.URINormalizer;
import com.ibm.mm.proxy.util.URLHelper;
import com.ibm.mm.proxy.util.contrib.EasySSLProtocolSocketFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import javax.net.ssl.SSLHandshakeException;
import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.UnavailableException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.transform.TransformerException;

import org.apache.commons.httpclient.DefaultHttpMethodRetryHandler;
import org.apache.commons.httpclient.Header;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpMethodBase;
import org.apache.commons.httpclient.MultiThreadedHttpConnectionManager;
import org.apache.commons.httpclient.UsernamePasswordCredentials;
import org.apache.commons.httpclient.auth.AuthScope;
import org.apache.commons.httpclient.cookie.CookiePolicy;
import org.apache.commons.httpclient.methods.DeleteMethod;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.httpclient.methods.HeadMethod;
import org.apache.commons.httpclient.methods.InputStreamRequestEntity;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.methods.PutMethod;
import org.apache.commons.httpclient.params.HttpConnectionManagerParams;
import org.apache.commons.httpclient.params.HttpMethodParams;
import org.apache.commons.httpclient.protocol.Protocol;
import org.apache.commons.httpclient.protocol.ProtocolSocketFactory;

/**
 * Main proxy servlet, using the Apache HTTP client as http client implementation.
 */
public class ProxyServlet
    extends HttpServlet
    implements MetaConstants
{
    private static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. - All Rights reserved.";
    private static final long serialVersionUID = 1L;
    
    /**
     * Size of the buffer used to forward content
     */
    private static final int BUFFER_SIZE = 4096;

    /**
     * Location of the internal proxy-config file
     */
    private static final String CONFIG_PATH = "/WEB-INF/proxy-config.xml";
    
    /**
     * Name of the proxy config
     */
    private static final String CONFIG_NAME = "proxy-config.xml";
    
    /**
     * Logout resource
     */
    private static final String LOGOUT_PATH = "/logout";
    
    /**
     * Supported HTTP method identifier: GET
     */
    private static final String METHOD_GET = "GET";

    /**
     * Supported HTTP method idemtifier: POST
     */
    private static final String METHOD_POST = "POST";

    /**
     * Supported HTTP method idemtifier: HEAD
     */
    private static final String METHOD_HEAD = "HEAD";

    /**
     * Supported HTTP method idemtifier: DELETE
     */
    private static final String METHOD_DELETE = "DELETE";

    /**
     * Supported HTTP method idemtifier: PUT
     */
    private static final String METHOD_PUT = "PUT";

    /**
     * Supported HTTP method idemtifier: OPTIONS
     */
    private static final String METHOD_OPTIONS = "OPTIONS";

    /**
     * Content-Type: header name
     */
    private static final String HDR_CONTENT_TYPE = "Content-Type";

    /**
     * Content-Encoding: header name
     */
    @SuppressWarnings("unused")
    private static final String HDR_CONTENT_ENCODING = "Content-Encoding";

    /**
     * Set-Cookie: header name
     */
    private static final String HDR_SET_COOKIE = "Set-Cookie";

    /**
     * Cookie: header name
     */
    private static final String HDR_COOKIE = "Cookie";

    /**
     * Location: header name
     */
    private static final String HDR_LOCATION = "Location";
    
    /**
     * Transfer-Encoding: header name
     */
    private static final String HDR_TRANSFER_ENCODING = "Transfer-Encoding";

    /**
     * WWW-Authenticate: header name
     */
    private static final String HDR_WWW_AUTHENTICATE = "WWW-Authenticate";

    /**
     * The BASIC authentication scheme
     */
    private static final String AUTH_SCHEME_BASIC = "Basic";

    /**
     * The slotid parameter
     */
    private static final String PARAM_SLOT = "hpaa.slotid";
    
    /**
     * The piid parameter
     */
    private static final String PARAM_PIID = "hpaa.piid";
        
    /**
     * The role representing all authenticated users. 
     */
    private static final String ROLE_ALL_AUTHENTICATED_USERS = "AllAuthenticatedUsers";

    /**
     * UI resource bundle name
     */
    private static final String UI_RESOURCE_BUNDLE = "com.ibm.mm.proxy.resources.Messages";    
    
    /**
     * The logging instance for this class.
     */
    private static final LogMgr logger = Log.get(UI_RESOURCE_BUNDLE, ProxyServlet.class);
                
    // configuration related data
    private URIMatcher mappingMatcher;
    /**
     * Wraps mappingMatcher and answers every per-request lookup in service: whether a mapping
     * exists, its target URL, the IP allow check and the policy for a normalized URL.
     */
    private MappingMatcherWrapper mappingMatcherWrapper;
    /**
     * Metadata of the default mapping. Besides feeding configWrapper, it is read directly for the
     * unsigned_ssl_certificate_support flag in init and for the forward-http-errors flag on each
     * status check.
     */
    private Map<String, String> globalMetaData;    
    /**
     * Built from configWrapper in init; supplies the socket and connection timeouts, the pool
     * limits and the retry count used by acquireHttpClient.
     */
    private HttpParameters httpParams;
    /**
     * Host, port, realm and credentials of an upstream proxy; remote calls are routed through it
     * only when a host is configured.
     */
    private PassthruProxyParameters passthruParams;
    private ConfigurationWrapper configWrapper;
    /**
     * One connection pool shared by all request threads. Its parameters are set once near the end
     * of init, so those limits apply to every request executed through it.
     */
    private final MultiThreadedHttpConnectionManager connectionManager = new MultiThreadedHttpConnectionManager(); 
    /**
     * Created lazily by acquireHttpClient and then reused for every request, so proxy settings and
     * credentials applied to it in init last for the servlet's lifetime.
     */
    private HttpClient httpClient;
    

    /**
     * {@inheritDoc}
     *<p>
     * Initialize the proxy and populate internal members including
     * the configuration object.
     */
    public void init(ServletConfig config) throws ServletException {

        // super.init must run first so the servlet config is stored before anything else uses it.
        // Parsing failures arrive as TransformerException and are turned into
        // UnavailableException, which tells the container the servlet cannot serve requests.
        super.init(config);
        
        boolean traceDebugEnabled = logger.isTraceDebugEnabled();
        
        if (traceDebugEnabled) {
            logger.traceEntry(
                "init",
                new Object[] { config });
        }

        try {
            // create the configuration wrapper
            if (traceDebugEnabled) {
                logger.traceDebug("init","Creating configuration wrapper");
            }
            this.configWrapper = new ConfigurationWrapperImpl();
            
            if (traceDebugEnabled) {
                logger.traceDebug("init", "Creating config-parser");
            }
            ProxyConfigParser parser = new ProxyConfigParser();
            
            // A missing proxy-config.xml is not an error: the parser is left unfed and its mapping
            // matcher is used as it stands.
            InputStream configStream = configWrapper.getResourceAsString(CONFIG_NAME);
            if (configStream == null) {
                if (traceDebugEnabled) {
                    logger.traceDebug("init", "No specific proxy config found");
                }                
            } else {
                if (traceDebugEnabled) {
                    logger.traceDebug("init", "Proxy config found, parsing content");
                }
                parser.parseConfigStream(configStream);                
            }
            
            // The matcher is taken from the parser whether or not a config stream was parsed, and
            // the wrapper built on it serves all mapping lookups in service.
            this.mappingMatcher = parser.getMappingMatcher();
            this.mappingMatcherWrapper = new MappingMatcherWrapper(this.mappingMatcher);
            
            // HttpParameters and PassthruProxyParameters are built from configWrapper only after
            // this map is set on it. Moving those constructors above setConfigurationMap would
            // build them before the map is set.
            this.globalMetaData = mappingMatcherWrapper.getDefaultMapping().getMetaData();
            this.configWrapper.setConfigurationMap(globalMetaData);
            
            // get the http parameters
            this.httpParams = new HttpParameters(this.configWrapper);
                                
            // lookup the passthru proxy parameter
            this.passthruParams = new PassthruProxyParameters(this.configWrapper);
            
        } catch (TransformerException te){
            logger.error("init", "proxy_servlet_init_error_0");
            throw new UnavailableException(te.getMessage());
        }
        
        // Initialize the HttpConnectionManager 
        HttpConnectionManagerParams amgrParams = new HttpConnectionManagerParams();        
        // Timeouts and pool limits come from httpParams. The retry count logged below is not
        // applied here; acquireHttpClient installs it on the client.
        amgrParams.setSoTimeout(this.httpParams.getSocketTimeout());
        amgrParams.setConnectionTimeout(this.httpParams.getConnectionTimeOut());
        amgrParams.setDefaultMaxConnectionsPerHost(this.httpParams.getConnectionsPerHost());
        amgrParams.setMaxTotalConnections(this.httpParams.getMaxConnections());
        if (traceDebugEnabled) {
            logger.traceDebug("service", "Setting socket timeout to " + this.httpParams.getSocketTimeout() + " milliseconds");
            logger.traceDebug("service", "Setting number of retries to " + this.httpParams.getNumberOfRetries());                    
            logger.traceDebug("service", "Setting maximum number of connections per host to " + this.httpParams.getConnectionsPerHost());
            logger.traceDebug("service", "Setting maximum number of total connections to " + this.httpParams.getMaxConnections());
        }
        // Set the connection manager parameters
        this.connectionManager.setParams(amgrParams);
        
        // check our proxy passthru configuration        
        String proxyHost = this.passthruParams.getHost();
        // These values are read in one place and used only inside the block below; none of them is
        // stored on the servlet.
        int proxyPort = this.passthruParams.getPort();
        String proxyAuthRealm = this.passthruParams.getRealm();
        String proxyUser = this.passthruParams.getUsername();
        String proxyPass = this.passthruParams.getPassword();

        // configure the passthru proxy on the client
        if (proxyHost != null || proxyUser != null || proxyPass != null) 
        {                        
            if (proxyHost != null) 
            {                
                // A realm configured as ANY, in any letter case, is mapped to AuthScope.ANY_REALM,
                // so the credentials are offered for whatever realm the upstream proxy announces.
                if (proxyAuthRealm.toUpperCase(Locale.ENGLISH).equals("ANY"))
                {
                    if (logger.isWarnEnabled()) {
                        logger.warn("init", "proxy_servlet_init_passthru_proxy_anyrealm_0");
                    }
                    proxyAuthRealm = AuthScope.ANY_REALM;
                }
 
                // The shared client is created here if it does not exist yet. The proxy host and
                // credentials set on it below are therefore the ones every later service call
                // uses.
                HttpClient client = acquireHttpClient();
                
                // check if authentication specified  
                if (proxyUser != null && proxyPass != null) {
                    // Credentials are registered only when both username and password are present,
                    // scoped to the upstream proxy's host, port and realm.
                    UsernamePasswordCredentials cred = new UsernamePasswordCredentials(proxyUser,proxyPass);
                    // Set proxy credentials
                    client.getState().setProxyCredentials(
                        new AuthScope(proxyHost, proxyPort, proxyAuthRealm), cred);
                }
                
                // set our proxy passthru    
                if (logger.isInfoEnabled()) {
                    logger.info(
                        "init",
                        "proxy_servlet_init_passthru_proxy_info_2",
                        new Object[] { proxyHost, Integer.valueOf(proxyPort).toString() });
                }                
                // setProxy routes every request made by this client through the upstream proxy at
                // the configured host and port.
                client.getHostConfiguration().setProxy(proxyHost,proxyPort);                
            }
            else{
                // no host specified, ignore setting    
                if (logger.isInfoEnabled()) {
                    logger.info("init","proxy_servlet_init_passthru_proxy_missingparameters_0");
                }                
            }
        }

        // Only the value true, ignoring case, enables this. Any other value or a missing key
        // leaves the default HTTPS handling in place.
        String allowUnsignedSSL = globalMetaData.get("unsigned_ssl_certificate_support");
        if(allowUnsignedSSL != null && allowUnsignedSSL.toLowerCase(Locale.ENGLISH).equals("true"))
        {
            // Protocol.registerProtocol replaces the https entry in HttpClient's static protocol
            // registry. The EasySSLProtocolSocketFactory is then used for https URLs by every
            // HttpClient loaded by the same class loader, not only this servlet's, with 443 as
            // default port.
            Protocol.registerProtocol("https", new Protocol("https", (ProtocolSocketFactory) new EasySSLProtocolSocketFactory(), 443));
            if (logger.isWarnEnabled()) {
                logger.warn("init", "proxy_servlet_init_ssl_unsigned_support_0");
            }
        }                
        
        if (traceDebugEnabled) {
            logger.traceExit("init");
        }        
    }

    
    /**
     * {@inheritDoc}
     *<p>
     * Answer to the HTTP request.
     */
    public void service(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        
        // Each check below that fails answers with an error status and returns before any remote
        // connection is made. The remote request is built only after the mapping, host, IP, policy
        // and method checks all pass.
        boolean traceDebugEnabled = logger.isTraceDebugEnabled();

        if (traceDebugEnabled) {
            logger.traceEntry("service", new Object[] { request, response });
        }
        
        // Error messages sent to the client are looked up in the locale the request reports.
        ResourceBundle resBundle = ResourceBundle.getBundle(UI_RESOURCE_BUNDLE,request.getLocale());
        
        String method = request.getMethod();
        
        if (traceDebugEnabled) {
            logger.traceDebug("service","Method:" + method + 
                                    "; URI:"+ request.getRequestURI() + 
                                      "; QS:"+ request.getQueryString());
        }
        
        // build the current mapping path
        String path = request.getServletPath();
 
        // check mapping
        if (! mappingMatcherWrapper.mappingExists(path)) {
            // Servlet paths without a configured mapping get 403 and nothing is forwarded.
            response.sendError(HttpServletResponse.SC_FORBIDDEN,resBundle.getString("proxy_ui_mapping_not_configured"));
            // sorry no mapping configured for this resource
            if (traceDebugEnabled) {
                logger.traceDebug("service", "Target path was null");
            }
            logger.traceExit("service");
            return;
        }

        // get the remaining portion for host etc.
        String hostPath = null;
        String queryString = null;
        
        //remove known querystring parameters
        if (request.getQueryString() != null) {
            // Only the hpaa.slotid and hpaa.piid parameters are removed. queryString stays null
            // when the request has no query string, and also becomes null when those were its only
            // parameters.
            queryString = stripKnownParameters(request);            
            logger.traceDebug("service", "Stripped queryString: " + queryString);
        }
        
        // hostPath is the part of the request URI following the context and servlet path
        int slash = 0; 
        // count the slashes in the context path and the servlet path
        slash += countOccurrence(request.getContextPath(),"/");
        // slash now holds the number of slashes in context path plus servlet path. The loop below
        // runs slash+1 times, so pos lands on the first slash after the servlet path. Example:
        // context /app, servlet /proxy and URI /app/proxy/http/hostA/x give slash 2; pos steps 0,
        // 4, 10 and hostPath becomes /http/hostA/x.
        slash += countOccurrence(request.getServletPath(),"/");
                
        int pos = -1;
        String uri = request.getRequestURI();
        while(slash >= 0){
            pos = uri.indexOf("/", pos+1);
            slash--;
        }
        // hostPath keeps its leading slash, and the logout check and RequestBean constructors
        // below receive it in that form.
        hostPath = uri.substring(pos);
        
        // check for logout path (post servlet-path)            
        if (hostPath.startsWith(LOGOUT_PATH)) {
            // clean up the proxy cookies
            executeLogout(request, response);
            // executeLogout writes the whole response, so nothing is forwarded to a remote host
            // for logout requests.
            return;
        }
                        
        // get the target url of the mapping
        String sourceHostName = mappingMatcherWrapper.getMapping(path).getUrl();
        RequestBean remoteURL;
        // An empty mapping URL means hostPath alone describes the target. Otherwise hostPath and
        // the query string are combined with the mapping's base URL.
        if (sourceHostName.equals("")) {
            remoteURL = new RequestBean(hostPath, queryString);
        }else {
            // new URL throws MalformedURLException, an IOException, for a mapping URL it cannot
            // parse; that exception leaves service unhandled.
            remoteURL = new RequestBean(new URL(sourceHostName), hostPath, queryString);
        }

        // lookup target ip and check if allowed
        String targetHost;
        try{
            // The target host is resolved to an IP address so that the allow rule below is matched
            // against an address rather than a host name.
            targetHost = InetAddress.getByName(remoteURL.getHost()).getHostAddress();
        }
        catch(UnknownHostException e){
            // A host name that does not resolve ends the request with 404 before any policy
            // lookup.
            response.sendError(HttpServletResponse.SC_NOT_FOUND,"The specified target host is unknown!");
            return;
        }
        if(traceDebugEnabled){
            logger.traceDebug("service","Hosts resolved target IP: " + targetHost);
        }
        // The mapping's rules are applied to the resolved IP; a rejected address gets 403.
        if (!mappingMatcherWrapper.allowed(path, targetHost)) {

            // sorry, the requested target host is not allowed
            response.sendError(HttpServletResponse.SC_FORBIDDEN,resBundle.getString("proxy_ui_target_ip_not_allowed_0"));
            if (traceDebugEnabled) {
                logger.traceDebug("service", "The target IP is prohibited by rule. {0}", new Object[]{targetHost});
            }
            logger.traceExit("service");
            return;
        }
                                                
        // get the policy
        String normUrl;
        try{
            // The policy is matched against the normalized URL, turned into a path, rather than
            // the raw request URL. A URL that cannot be normalized ends the request with a
            // ServletException.
            normUrl = URINormalizer.normalize(remoteURL.toString());
        }catch (URISyntaxException e){
            throw new ServletException(e);
        }        
        
        if (traceDebugEnabled) {
            logger.traceDebug("service", "Request URL   : " + remoteURL.toString());
            logger.traceDebug("service", "Normalized URL: " + normUrl);
        }
        
        // pass path to extract the mapping
        Policy currentPolicy = mappingMatcherWrapper.getPolicy(path, URLHelper.URLAsPath(normUrl));            
                                                
        // When no policy covers the normalized URL, access is denied with 403.
        if (currentPolicy == null) {
           
            // no policy defines the access to this resource/host
            response.sendError(HttpServletResponse.SC_FORBIDDEN,resBundle.getString("proxy_ui_url_not_allowed"));
            if (traceDebugEnabled) {
                logger.traceDebug("service", "Current policy is null");
            }
            logger.traceExit("service");
            return;
        }
        
        if (logger.isTraceDebugEnabled()) {
            logger.traceDebug("service", "Matching Policy: " + currentPolicy.getURL());
        }
        
        // check for method
        if (!currentPolicy.isMethodAllowed(request.getMethod())) {
            // sorry, method not allowed
            response.sendError(HttpServletResponse.SC_FORBIDDEN,resBundle.getString("proxy_ui_method_not_allowed"));
            if (traceDebugEnabled) {
                logger.traceDebug("service", "The method is not allowed: " + request.getMethod());
            }
            logger.traceExit("service");
            return;
        }
        
        // create the HTTP client request
        HttpMethodBase clientMethod = null;        
        InputStream is = null;

        // Everything from here to the body copy runs inside try, so the finally block releases the
        // pooled connection on every exit, including the early returns after the remote call.
        try {

            // create HttpMethod based on method
            HttpClient client = acquireHttpClient();
                       
            if(traceDebugEnabled) {
                logger.traceDebug("service", "Request for remote-url: " + remoteURL);
            }
            
            // POST and PUT pass the servlet request's input stream as the request entity, so the
            // client's body is sent on to the remote host from that stream.
            if (METHOD_POST.equals(method)) {
                PostMethod clientPostMethod = new PostMethod(remoteURL.toString());
                is = request.getInputStream();
                InputStreamRequestEntity entity = new InputStreamRequestEntity(is);
                clientPostMethod.setRequestEntity(entity);
                if (traceDebugEnabled) {
                    logger.traceDebug("service", "Assigning PostMethod as method");
                }
                clientMethod = clientPostMethod;                                
            }
            else if (METHOD_PUT.equals(method)) {
                PutMethod clientPutMethod = new PutMethod(remoteURL.toString());
                is = request.getInputStream();
                InputStreamRequestEntity entity = new InputStreamRequestEntity(is);
                clientPutMethod.setRequestEntity(entity);
                if (traceDebugEnabled) {
                    logger.traceDebug("service", "Assigning PutMethod as method");
                }
                clientMethod = clientPutMethod;
            }
            else if (METHOD_DELETE.equals(method))  {
                if (traceDebugEnabled) {
                    logger.traceDebug("service", "Assigning DeleteMethod as method");
                }
                clientMethod = new DeleteMethod(remoteURL.toString());                
            }
            else if (METHOD_HEAD.equals(method))  {
                if (traceDebugEnabled) {
                    logger.traceDebug("service", "Assigning HeadMethod as method");
                }
                clientMethod = new HeadMethod(remoteURL.toString());
            }                       
            else if (METHOD_GET.equals(method))  {
                if (traceDebugEnabled) {
                    logger.traceDebug("service", "Assigning GetMethod as method");
                }
                clientMethod = new GetMethod(remoteURL.toString());                
            }
            else  { 
                // Only GET, POST, PUT, DELETE and HEAD are built. Any other verb, OPTIONS
                // included, ends in a ServletException here even when the policy allowed it.
                if (traceDebugEnabled) {
                    logger.traceDebug("service", "Unsupported request method: " + method);
                }
                logger.error("service", "proxy_servlet_service_unsupportedmethod_0");
                throw new ServletException("Unsupported request method: " + method);
            }

            // we process cookies ourselfs
            clientMethod.getParams().setCookiePolicy( CookiePolicy.IGNORE_COOKIES );
                     
            // assign valid headers
            Iterator validHeaders = currentPolicy.getValidHeaders(new ServletRequestHeaderHelper(request)).iterator();
            // Only header names the policy accepts for this request are copied, each with the
            // first value getHeader returns for that name.
            while (validHeaders.hasNext()) {
                String headerName = (String) validHeaders.next();                                
                String headerValue = request.getHeader(headerName);

                clientMethod.addRequestHeader(headerName, headerValue);
                if (traceDebugEnabled) {
                    logger.traceDebug("service", "Adding Request Header [" + headerName + " : " + headerValue + "]");
                }                
            }
            
            if (traceDebugEnabled) {
                logger.traceDebug("service", "Getting cookie header: " + request.getHeader(HDR_COOKIE));
            }
            // The method is set to ignore cookies, so cookies reach the remote host only through
            // this header. The policy filters the browser's Cookie header by the remote host and
            // path, and an empty result sends no Cookie header at all.
            if (request.getHeader(HDR_COOKIE) != null) {
                // filter for valid cookies for this request
                String cookieString = currentPolicy.getFilteredCookieString(request.getHeader(HDR_COOKIE), remoteURL.getHost(), remoteURL.getPath());
                if (!cookieString.equals("")) {
                    if (traceDebugEnabled) {
                        logger.traceDebug("service", "Adding filtered cookie header:" + cookieString);
                    }
                    clientMethod.addRequestHeader(HDR_COOKIE, cookieString);
                }
            }
        
            // perform request and process response status.            
            if (traceDebugEnabled) {
                logger.traceDebug("service", "Requesting target resources");
            }
            try{
                // Failures may be retried by the handler installed in acquireHttpClient before an
                // exception reaches the catch blocks below.
                int retCode = client.executeMethod(clientMethod);
                
                if(traceDebugEnabled){
                    logger.traceDebug("service", "Processing Response, Code: " + retCode);
                }
                // Disallowed statuses become a bare 404 without forwarded headers or body. With
                // forward-http-errors unset, a remote 500, for example, reaches the client as 404.
                if (!isStatusCodeAllowed(retCode)) {
                    // status not forwarded, answer with 404 instead
                    response.setStatus(HttpServletResponse.SC_NOT_FOUND);
                    logger.traceDebug("service", "Unexpected response from target resources");
                    logger.traceExit("service");
                    return;
                }
            
                // we do not want to grant direct access to the target resources just because the proxy is able to access it.
                if(retCode == HttpServletResponse.SC_UNAUTHORIZED && ! currentPolicy.basicAuthSupport()){
                    // A remote 401 is passed on only when the policy supports basic
                    // authentication. Otherwise the browser gets 403 and no challenge, so it
                    // cannot authenticate against the target through the proxy.
                    response.sendError(HttpServletResponse.SC_FORBIDDEN);
                    return;
                }            
            
                // copy response status code
                response.setStatus(retCode);
            }
            catch(UnknownHostException e){
                // Unknown host and socket failures both map to 404. SSLHandshakeException, raised
                // when the remote certificate fails validation, maps to 502. Other IOExceptions
                // leave service after the finally block has run.
                response.sendError(HttpServletResponse.SC_NOT_FOUND,"The specified target host is unknown!");                
                if(traceDebugEnabled){
                    logger.traceDebug("service","The host is unknown "+remoteURL.toString()+":\n"+e);
                }
                return;
            }
            catch(SocketException e){
                response.sendError(HttpServletResponse.SC_NOT_FOUND,"There was an error connecting to the target resource!");
                // failed to connect to the target
                if(traceDebugEnabled){
                    logger.traceDebug("service","A socket exception occured for "+remoteURL.toString()+":\n"+e);
                }
                return;
            }
            catch(SSLHandshakeException e){
                // failed a certificate validation step in performing the SSL handshake
                if (traceDebugEnabled) {
                    logger.traceDebug("service", "The SSL certificate was not trusted. Reason: {0}", new Object[] { e.getMessage()});
                }
                response.sendError(HttpServletResponse.SC_BAD_GATEWAY,resBundle.getString("proxy_ui_ssl_certificate_not_trusted_0"));
                return;
            }
                        
            // The remote Content-Type is checked against the policy before any header or body is
            // forwarded. A response without Content-Type skips the check and gets no content type
            // set here.
            Header contentType = clientMethod.getResponseHeader(HDR_CONTENT_TYPE);
            if(contentType != null){
                if (! currentPolicy.isValidMimeType(contentType.getValue())) {
                    // this mime-type is not allowed to pass to the client
                    response.sendError(HttpServletResponse.SC_FORBIDDEN,resBundle.getString("proxy_ui_mime_type_not_allowed"));
                    if (traceDebugEnabled) {
                        logger.traceDebug("service", "The mime-type is not allowed");
                    }
                    logger.traceExit("service");
                    return;
                }                
                // Setting the content type here is how Content-Type reaches the client, because
                // the header loop below skips it.
                response.setContentType(contentType.getValue());                
            }
            // forward response headers
            Header[] responseHeaders = clientMethod.getResponseHeaders();
            // Content-Type was handled above, and Transfer-Encoding is left out because copy
            // re-streams the body and the container chooses the encoding of its own response.
            for (int i = 0; i < responseHeaders.length; i++) {                
                Header header = responseHeaders[i];
                
                if(traceDebugEnabled){
                    logger.traceDebug("service", "Checking Header: " + header.getName());
                }
                
                // the content type was already handled above
                if (HDR_CONTENT_TYPE.equalsIgnoreCase(header.getName()))
                {
                    if(traceDebugEnabled){
                        logger.traceDebug("service","Ingoring Response Header [" + header.getName() + "] (needs special handling)");
                    }
                    continue;            
                }
                // skip the transfer encoding
                if (HDR_TRANSFER_ENCODING.equalsIgnoreCase(header.getName()))
                {
                    if(traceDebugEnabled){
                        logger.traceDebug("service","Ingoring Response Header [" + header.getName() + "] (needs special handling)");
                    }
                    continue;            
                }
                
                // A Set-Cookie without a domain is bound to the remote host. One naming a domain
                // the remote host does not end with is dropped, as are cookies whose name the
                // policy does not list. Example: for remote host app.hostA, domain hostA is kept
                // and domain hostB is dropped.
                if (HDR_SET_COOKIE.equalsIgnoreCase(header.getName())) {
                    // check for cookies and rewrite these to the path of this servlet
                    if(traceDebugEnabled){
                        logger.traceDebug("service","Received Cookies [" + header.getName() + " : " + header.getValue());
                    }
                    com.ibm.mm.proxy.Cookie receivedCookie = new com.ibm.mm.proxy.Cookie(header.getValue());
                    if (receivedCookie.getDomain() == null) {
                        // set the sender host as domain name
                        receivedCookie.setDomain(remoteURL.getHost());
                    } else 
                    {
                        // another server unit has set a cookie for another domain
                        if(!remoteURL.getHost().endsWith(receivedCookie.getDomain()))
                        {
                            if (traceDebugEnabled) {
                                logger.traceDebug("service", "Skipping cookie for different domain: " +receivedCookie.getName());
                            }
                            continue;
                        }
                    }                    
                    // only cookies allowed by the policy are forwarded
                    if (! currentPolicy.getCookies().contains(receivedCookie.getName())) 
                    {
                        if (traceDebugEnabled) {
                            logger.traceDebug("service", "Skipping cookie since not allowed: " +receivedCookie.getName());
                        }
                        continue; // skip cookie
                    }
                    // each cookie must have a path
                    if (receivedCookie.getPath() == null) 
                    {
                        // A cookie without a path gets / before toEncodedString rewrites it
                        // against the servlet path.
                        receivedCookie.setPath("/");
                    }

                    // construct context path of servlet in order to rewrite request and response cookies
                    StringBuffer servletContextPath = new StringBuffer();
                    servletContextPath.append(request.getContextPath());
                    servletContextPath.append(request.getServletPath());
                    servletContextPath.append("/");                    
                                        
                    // toEncodedString receives context path plus servlet path plus a slash, for
                    // example /app/proxy/, so the cookie is scoped to this servlet's path rather
                    // than the remote one.
                    String cookieString = receivedCookie.toEncodedString(servletContextPath.toString());
                    if (traceDebugEnabled) {
                        logger.traceDebug("service", "rewritten cookie: " + cookieString);
                    }
                    response.addHeader(HDR_SET_COOKIE, cookieString);
                } 

                // process location header
                else if (HDR_LOCATION.equalsIgnoreCase(header.getName())) {
                    // Location headers are rewritten so the redirect stays on this servlet. base
                    // is the request's scheme, server name and port followed by context path,
                    // servlet path and a trailing slash; for context /app and servlet /proxy its
                    // path is /app/proxy/.
                    RequestBean redirectBean = new RequestBean(header.getValue());                    
                    /*
                     * The redirect location is rewritten to point to this servlet, so that the
                     * client keeps using the proxy for the redirected resource.
                     */    

                    StringBuffer baseURI = new StringBuffer();
                    baseURI.append(request.getScheme());
                    baseURI.append("://");
                    baseURI.append(request.getServerName());
                    baseURI.append(":");
                    baseURI.append(request.getServerPort());
                    // append the servlet context and servlet path
                    baseURI.append(request.getContextPath());
                    baseURI.append(request.getServletPath());
                    baseURI.append("/");
                    URL base = new URL(baseURI.toString());
                    if(traceDebugEnabled){
                        logger.traceDebug("service","Assuming base URL: " + base);
                    }
                    
                    // strip the leading character of the well-known string and resolve it against the base
                    String rurl = redirectBean.toWellKnownString().substring(1);                    
                    URL location = new URL(base,rurl);
                    if (traceDebugEnabled) { 
                        logger.traceDebug("service","Generated URL: " + location);
                    }
                    response.addHeader(header.getName(),location.toString());
                }
                // process WWW-Authenticate header in case of basic authentication
                else if (HDR_WWW_AUTHENTICATE.equalsIgnoreCase(header.getName()))
                {
                                  
                    String challengeStr = header.getValue();
                    if(traceDebugEnabled){
                        logger.traceDebug("service", "Server sent challenge for: " + challengeStr);
                    }
                    
                    HTTPAuthenticationHeader challenge = null;                    
                    challenge = new HTTPAuthenticationHeader(challengeStr);
                    // Schemes other than Basic are only logged as a warning; the header is still
                    // rewritten and forwarded below.
                    if (!AUTH_SCHEME_BASIC.equals(challenge.getScheme())){
                        if (logger.isWarnEnabled()) {
                            logger.warn("service", "proxy_servlet_service_unsupported_auth_scheme_1", new Object[]{challenge.getScheme()});
                        }
                    }
                    
                    /*
                     * add the remote host name to the realm so the client web-browser will differentiate 
                     * between the target servers proxied under the same realm name.
                     */                                        
                    if(traceDebugEnabled){
                        logger.traceDebug("service","Adding the remote hosts name to the realm");
                    }
                    String realmName = challenge.getRealm();                      
                    // Example: realm intranet sent by hostA on port 8080 reaches the browser as
                    // intranet@hostA:8080, and the rebuilt challenge replaces the original header.
                    challenge.setRealm(realmName+"@"+remoteURL.getHost()+":"+remoteURL.getPort());
                    response.addHeader(header.getName(),challenge.toString());                                         
                }
                else{
                    
                    // forward the header from the remote host to the user client
                    if(traceDebugEnabled) {
                        logger.traceDebug("service","Adding Response Header [" + header.getName() + " : " + header.getValue());
                    }
                    // All other response headers, Content-Length included, are forwarded with
                    // their values unchanged.
                    response.addHeader(header.getName(),header.getValue());
                }
            }

            if (traceDebugEnabled) {
                logger.traceDebug("service", "Redirecting content ...");
            }
            
            // stream the content
            is = clientMethod.getResponseBodyAsStream();                
            // All headers have been added before the output stream is written; headers added after
            // the response is committed would not reach the client.
            OutputStream os = response.getOutputStream();
            copy(is, os);

        }  
        finally {                                                                   
            
            // release the current connection back to the connection manager
            if (clientMethod != null) {
                // releaseConnection returns the connection to the shared pool. Without it, the
                // per-host and total limits set in init would be used up and later requests would
                // wait for a free connection.
                clientMethod.releaseConnection();
            }
        }
        
        if (traceDebugEnabled) {
            logger.traceExit("service");
        }
    }

    
    /**
     * Access the HttpClient in a safe manner.
     * @return 
     *        Reference to an HttpClient instance that is safe to use.
     */
    private synchronized HttpClient acquireHttpClient()
    {
        // Synchronized so that concurrent first calls create only one client. The retry handler
        // uses the configured retry count with requestSentRetryEnabled true, so a method may be
        // retried even after its request was sent. httpParams is read here, so the first call must
        // follow its creation in init.
        if (this.httpClient == null)
        {
            this.httpClient = new HttpClient(this.connectionManager);
            
            // add the http method retry handler
            this.httpClient.getParams().setParameter(HttpMethodParams.RETRY_HANDLER, 
                                                     new DefaultHttpMethodRetryHandler(this.httpParams.getNumberOfRetries(), true));
            
        }
        return this.httpClient;
    }
    
    
    /**
     * Check that the http status code has value meaning, true means to copy the response to the user agent.
     */
    private boolean isStatusCodeAllowed(int statusCode)
    {
        // The flag is read from globalMetaData on every call; when it is true, every status is
        // forwarded. Otherwise only 401 and the range 200 to 399 pass: 302 passes, while 404 and
        // 500 do not.
        String value = globalMetaData.get("forward-http-errors");
        if (value != null && value.toLowerCase(Locale.ENGLISH).equals("true"))
        {
            return true;
        }
        if (statusCode == HttpServletResponse.SC_UNAUTHORIZED
            || (statusCode >= HttpServletResponse.SC_OK && statusCode < HttpServletResponse.SC_BAD_REQUEST))              
        {
            return true;
        }
        else
        {
            return false;
        }
    }
    
    
    /** 
     * Strip known query string parameters from the provided request.
     * This function handles zero or more of the known parameters:
     * <li>hpaa.slotid</li>
     * <li>hpaa.piid</li>
     *
     * @return
     *     A String which represents the remaining querystring, or null if nothing remains.
     */
    private String stripKnownParameters(HttpServletRequest request)
    {

        // Parameters are matched by prefix, so any parameter whose name merely starts with
        // hpaa.slotid or hpaa.piid is removed too. Example: a=1&hpaa.slotid=5&b=2 gives a=1&b=2,
        // and hpaa.piid=3 alone gives null. The caller invokes this only when a query string
        // exists.
        String[] params = request.getQueryString().split("&");

        // rebuild querystring
        StringBuffer qs = new StringBuffer();
        for (int i = 0; i < params.length; i++)
        {
            if (!params[i].startsWith(PARAM_SLOT) && !params[i].startsWith(PARAM_PIID))
            {
                if (qs.length() != 0)
                {
                    qs.append("&");
                }
                qs.append(params[i]);
            }            
        }
                
        return qs.length()>0?qs.toString():null;
    }    
    
    
    /**
     * Copies the contents of a stream to another
     */
    public static int copy(final InputStream in, final OutputStream out) throws IOException {
        // A null input, such as a response without a body, returns 0. Data moves in BUFFER_SIZE
        // chunks until read returns -1, and the return value is the total byte count. Neither
        // stream is closed or flushed here.
        if (in == null) {
            return 0;
        }         
        byte[] buffer = new byte[BUFFER_SIZE];
        int count = -1;
        int length = 0;
        while ((count = in.read(buffer)) != -1) {
            out.write(buffer, 0, count);
            length += count;
        }
        return length;
    }       

    
    /**
     * Counts the occurrences of <tt>token</tt> in <tt>str</tt>.
     * 
     * @param str
     * @param token
     * @return the number of occurrences of <tt>token</tt> in <tt>str</tt>
     */
    private int countOccurrence(String str, String token){
      // The search starts before index 0 and resumes one past each hit, so an empty string yields
      // 0 and /app/proxy yields 2.
      int cntr = -1;
      int occurrence = 0;
      while((cntr = str.indexOf(token,cntr+1)) > -1){
        occurrence++;          
      }
      
      return occurrence;        
    }

    
    private void executeLogout(HttpServletRequest req, HttpServletResponse res) throws IOException {
        
        // The logout request is answered locally and never forwarded to a remote host.
        if (logger.isTraceDebugEnabled()) {
          logger.traceDebug("executeLogout", "Executing cookie cleanup on logout request");
        }
        // expire the proxy cookies and return http status 200
        Enumeration<String> cookies = req.getHeaders("Cookie");
        while (cookies.hasMoreElements()) {
          String entry = (String) cookies.nextElement();
          for (String cookie : entry.split(";")) {
            // cookies after the first one carry a leading blank
            String trimmedCookie = cookie.trim();
            if (trimmedCookie.startsWith("proxy_") && trimmedCookie.indexOf("=") > -1) {
              String cookieName = trimmedCookie.substring(0, trimmedCookie.indexOf("=")).trim();
              if (logger.isTraceDebugEnabled()) {
                logger.traceDebug("executeLogout", "Updating cookie {0}", new Object[]{cookieName});
              }
              // add new cookie
              com.ibm.mm.proxy.Cookie newCookie = new com.ibm.mm.proxy.Cookie();
              newCookie.setName(cookieName);
              // expire the cookie immediately
              newCookie.setExpires("Thu, 01-Jan-1970 00:00:10 GMT");
              // The expiry lies in the past so the browser discards the cookie. The path is the
              // same context path plus servlet path plus slash that service passes to
              // toEncodedString.
              StringBuffer servletContextPath = new StringBuffer();
              servletContextPath.append(req.getContextPath());
              servletContextPath.append(req.getServletPath());
              servletContextPath.append("/");
              newCookie.setPath(servletContextPath.toString());
              newCookie.setValue("");
              res.addHeader("Set-Cookie", newCookie.toString());
            }
          }
        }
        // The logout always answers 200 with the short body 200 OK, whether or not any proxy
        // cookie was found.
        res.setStatus(HttpServletResponse.SC_OK);
        PrintWriter pw = res.getWriter();
        pw.write("200 OK");
    }

    
}
