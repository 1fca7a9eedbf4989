package com.ibm.mm.proxy;

import com.ibm.mm.framework.log.Log;
import com.ibm.mm.framework.log.LogMgr;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * A configuration bean containing the restrictions per endpoint:
 * - actions
 * - headers
 * - mime-types
 * - cookies
 * 
 */
public class Policy
{
    /** Copyright statement */
    private static final String COPYRIGHT =
            "Licensed Materials - Property of Sample Vendor, , (C) 5724-U69 "
                    + "Copyright Sample Vendor 2008 - All Rights reserved. US Government Users Restricted Rights - "
                    + "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";

    /** The ACF flag to specify that the remote server does not support ACF */
    public static final String PAF_POL_ACF_NONE = "none";

    /** 
     * The ACF flag to specify that the remote server can format data in
     * the ACF and uses this for inbound service requests
     */ 
    public static final String PAF_POL_ACF_INBOUND = "inbound";

    /**
     * The ACF flag to specify that the remote server can read data in
     * the ACF and uses this for outbound service responses
     */ 
    public static final String PAF_POL_ACF_OUTBOUND = "outbound";

    /**
     * The ACF flag to specify that the remote server can read/format data in
     * the ACF and uses this for inbound service requests and outbound service 
     * responses
     */ 
    public static final String PAF_POL_ACF_BOTH = "both";

    /** The list of default headers */    
    private static final String[] DEFAULT_HEADERS_STRING =
            {"User-Agent", "Accept*", "Content*", "Pragma", "Cache-Control"};

    /** The default headers as a shared list */
    private static final List DEFAULT_HEADERS_LIST =
            Collections.synchronizedList(new ArrayList());

    /** Name of cookie request header */
    private final static String HDR_COOKIE = "Cookie";

    /** header value representing the Authorization header with basic auth credentials */
    private final static String HDR_AUTHORIZATION = "Authorization";

    /** The buffer size */
    private static final int BUFFER_SIZE = 4096;

    /** Size limit for ACFs */
    private static final int MAX_ACF_SIZE = (1024 * 1024);

    /** The logger */
    private static final LogMgr logger = Log.get("com.ibm.mm.proxy.resources.Messages", Policy.class);

    /** The url for which this policy is valid */
    private String url;

    /** 
     * Values for allowed inter-service calls are:
     *  <ul>
     *  <li> ACF_NONE       - The remote resource does not support ACF
     *  <li> ACF_INBOUND    - The remote resource can format data in ACF and uses
     *                        this for inbound service requests
     *  <li> ACF_OUTBOUND   - The remote resource can read data in ACF and uses
     *                        this for outbound service responses
     *  <li> ACF_BOTH       - The remote resource can read/format data in ACF
     *                        and uses this for inbound service requests and 
     *                        outbound service responses
     *  </ul>
     */
    private String acf;
    
    /** The list of allowed actions */
    private List actions;

    /** The list of cookies that may be sent back */
    private List cookies;

    /** The list of allowed headers */
    private List headers;

    /** The list of allowed mime-types - stored as patterns */
    private List mimeTypes;

    /** The list of allowed users */
    private List users;

    /** 
     * Flag which indicated if basic Authorization should be supported.
     * 
     * If it is set to true, the Authorization header sent by the client
     * is passed on.
     */
    private boolean basicAuthSupport;

    /**
     * Constructor.
     */
    public Policy()
    {
        this("");
    }

    /**
     * Constructor.
     *
     * @param url The URL for which this policy is valid
     */
    public Policy(String url)
    {
        // The trace flag is read once so the checks below agree even if the log level changes
        // during construction.
        final boolean debug = logger.isTraceDebugEnabled();
        if (debug)
            logger.traceEntry("Policy", url);
        // New policies start with no ACF support until setAcf is called.
        this.acf = PAF_POL_ACF_NONE;
        this.url = url;
        if (debug)
            logger.traceDebug("Policy", "Creating lists");
        // All lists start empty. An empty header list is filled with the defaults by init, an
        // empty mime-type list allows every type, and an empty action or cookie list allows none.
        this.actions = new ArrayList();
        this.cookies = new ArrayList();
        this.headers = new ArrayList();
        this.mimeTypes = new ArrayList();
        this.users = new ArrayList();
        if (debug)
            logger.traceDebug("Policy", "Creating default headers");
        // The shared default list is filled only while it is empty, so later constructions do not
        // append the defaults a second time.
        if (DEFAULT_HEADERS_LIST.size() == 0)
        {
            for (int x = 0; x < DEFAULT_HEADERS_STRING.length; x++)
                DEFAULT_HEADERS_LIST.add(DEFAULT_HEADERS_STRING[x]);
        }
        if (debug)
            logger.traceDebug("Policy", "Running initialization");
        if (debug)
            logger.traceExit("Policy");
    }

    /**
     * Get method for the ACF value of this policy.
     * @return the ACF value.
     */
    public String getAcf()
    {
        return acf;
    }
    
    /**
     * Set method for the ACF value of this policy.
     * @param acf the ACF value.
     */
    public void setAcf(String acf)
    {
    	// The value is stored as given. It is meant to hold one of the PAF_POL_ACF_* constants,
    	// but no check is made.
    	this.acf = acf;
    }

    /**
     * Get method for basic auth support for the proxy.
     *
     * @return true if the Authorization header for basic auth is passed on
     */
    public boolean basicAuthSupport()
    {
        return basicAuthSupport;
    }

    /**
     * Set method for basic auth support for the proxy.
     *
     * @param basicAuthSupport true if the proxy should support Authorization header fro basic auth
     */
    public void setBasicAuthSupport(boolean basicAuthSupport)
    {
        this.basicAuthSupport = basicAuthSupport;
    }
    /**
     * Get method for allowed actions.
     * @return the list of allowed actions.
     */
    public List getActions()
    {
        return actions;
    }

    /**
     * Get method for allowed cookie names.
     *
     * @return the list of allowed cookie names.
     */
    public List getCookies()
    {
        return cookies;
    }

    /**
     * Get method for allowed headers.
     * @return the list of allowed headers.
     */
    public List getHeaders()
    {
        return headers;
    }

    /**
     * Get method for allowed mime-types.
     * @return the list of allowed mime-types.
     */
    public List getMimeTypes()
    {
        return mimeTypes;
    }

    /**
     * Get method for URL of this policy object.
     * @return the URL that this policy represents.
     */
    public String getURL()
    {
        return url;
    }

    /**
     * Set method for URL in this policy object.
     * @param url the URL of this policy object.
     */
    public void setURL(String url)
    {
        this.url = url;
    }

    /**
     * Get method for allowed users of this policy object.
     * @return the list of users who are allowed to access this ressource.
     */
    public List getUsers()
    {
        return users;
    }

    /**
     * Show method for logging purposes
     * @return a String containing everything stored in this policy object.
     */
    public String toString()
    {
        StringBuffer s = new StringBuffer();
        s.append("Policies for: " + url + "\n\n");
        s.append("  ACF: " + acf + "\n");
        s.append("  Actions:\n");
        for (Iterator i = actions.iterator(); i.hasNext();)
            s.append("    " + i.next() + "\n");
        s.append("\n");
        s.append("  Cookies:\n");
        for (Iterator i = cookies.iterator(); i.hasNext();)
            s.append("    " + i.next() + "\n");
        s.append("\n");
        s.append("  Headers:\n");
        for (Iterator i = headers.iterator(); i.hasNext();)
            s.append("    " + i.next() + "\n");
        s.append("  Users:\n");
        for (Iterator i = users.iterator(); i.hasNext();)
            s.append("    " + i.next() + "\n");
        return s.toString();
    }

    /**
     * Initialization just for this Policy object.
     */
    public void init()
    {
        // generate all patterns for the headers and mime-types
        initHeaders();
        initMimeTypes();
    }

    /**
     * Create all patterns for the headers.
     *
     * @see Pattern
     */
    private void initHeaders()
    {
        // Unlike the other methods, entry and exit here are traced without checking the debug
        // flag.
        logger.traceEntry("initHeaders");
        final boolean debug = logger.isTraceDebugEnabled();

        if (debug)
            logger.traceDebug("initHeaders", "checking for headers");
        // With no configured headers the defaults are copied in, so after init the header list is
        // never empty.
        if (headers.size() == 0)
            headers.addAll(DEFAULT_HEADERS_LIST);

        String header;
        Pattern p;

        // Entries are replaced in place, turning each String into a compiled Pattern at the same
        // index.
        for (int x = 0; x < headers.size(); x++)
        {
            header = (String) headers.get(x);
            header = reformatRegEx(header);

            if (debug)
                logger.traceDebug("initHeaders", "Creating new pattern for " + header);

            // Case-insensitive, because HTTP header names are case-insensitive. "content*"
            // therefore matches "Content-Type".
            p = Pattern.compile(header, Pattern.CASE_INSENSITIVE);
            headers.set(x, p);
        }
        logger.traceExit("initHeaders");
    }

    /**
     * Create all patterns for the mime-types.
     *
     * @see Pattern
     */
    private void initMimeTypes()
    {
        final boolean debug = logger.isTraceDebugEnabled();
        if (debug)
            logger.traceEntry("initMimeTypes");

        String type;
        Pattern p;
        // An empty list is left empty here, which isValidMimeType treats as allowing all types.
        for (int x = 0; x < mimeTypes.size(); x++)
        {
            type = (String) mimeTypes.get(x);
            type = reformatRegEx(type);

            if (debug)
                logger.traceDebug("initMimeTypes", "Creating new pattern for " + type);

            // The whole type must match, so "text/html" does not accept "text/html;
            // charset=UTF-8". "text/html*" does.
            p = Pattern.compile(type, Pattern.CASE_INSENSITIVE);
            mimeTypes.set(x, p);
        }
        if (debug)
            logger.traceExit("initMimeTypes");
    }

    /**
     * Checks if the method is allowed for the specified endpoint.
     *
     * @param action The method to check.
     * 
     * @return boolean if the method is allowed or not
     */
    public boolean isMethodAllowed(String action)
    {
        // Exact, case-sensitive lookup. "get" does not match a configured "GET", and an empty
        // action list rejects every method.
        return actions.contains(action);
    }

    /**
     * Collects the names of the client headers that are allowed for this url.
     *
     * @param headerHelper Helper object which contains all header values send by the client.
     * @return Set a set of all valid header names.
     */
    public Set getValidHeaders(HeaderHelper headerHelper)
    {
        final boolean debug = logger.isTraceDebugEnabled();
        if (debug)
            logger.traceEntry("getValidHeaders");

        HashSet result = new HashSet();
        // After init the header list is never empty, so the patterns normally come from it. Each
        // entry is cast to Pattern.
        List patterns = (headers.size() > 0) ? headers : DEFAULT_HEADERS_LIST;
        Pattern p;
        Iterator hdrNamesIter;
        // Every pattern is checked against every client header name. The set removes duplicates
        // when several patterns match one name.
        for (int h = 0; h < patterns.size(); h++)
        {
            p = (Pattern) patterns.get(h);

            if (debug)
                logger.traceDebug("getValidHeaders", "Reusing pattern for " + p.pattern());
            hdrNamesIter = headerHelper.iterator();
            while (hdrNamesIter.hasNext())
            {
                // Names are added with the client's own spelling, except Authorization, which is
                // added in the spelling of HDR_AUTHORIZATION.
                String name = (String) hdrNamesIter.next();
                // skip cookies - they are handled in a special way
                if (HDR_COOKIE.equalsIgnoreCase(name))
                    continue;
                // pass the auth header if basic auth is activated
                if (HDR_AUTHORIZATION.equalsIgnoreCase(name) && basicAuthSupport)
                {
                    // When basic auth is on, Authorization is passed regardless of the header
                    // patterns. When it is off, it falls through and passes only if a pattern
                    // matches it.
                    if (!result.contains(HDR_AUTHORIZATION))
                    {
                        if (debug)
                            logger.traceDebug("getValidHeaders", "Basic Auth Support is enabled, adding authorization header");
                        result.add(HDR_AUTHORIZATION);
                    }
                    continue;
                }
                if (p.matcher(name).matches() && !result.contains(name))
                {
                    if (debug)
                        logger.traceDebug("getValidHeaders", "Header matches an proxy-config entry, adding header");
                    result.add(name);
                }
            }
        }
        // Exit is traced without the debug check that guarded the entry trace.
        logger.traceExit("getValidHeaders");
        return result;
    }

    /**
     * Test if the given mime type matches one of the configured mime types for 
     * this policy. If no mime types are configured, this means that everything
     * is okay and true will be returned.
     * 
     * @param responseMimeType  The mime type from the response header.
     * @return true if okay, otherwise false.
     */
    public boolean isValidMimeType(String responseMimeType)
    {
        final boolean debug = logger.isTraceDebugEnabled();
        if (debug)
            logger.traceEntry("isValidMimeType", responseMimeType);
        
        // fast exit
        List mimeTypesList = mimeTypes;
        // No configured mime types means no restriction, so every response type is accepted.
        if (mimeTypesList.size() == 0)
        {
            if (debug)
                logger.traceDebug("isValidMimeType", "No mime-types specified, allowing all");
            logger.traceExit("isValidMimeType", "true");
            return true;
        }
        if (debug)
            logger.traceDebug("isValidMimeType", "mime-type count: " + mimeTypesList.size());
        // iterate over the list of configured mime types
        Pattern p;
        // The first matching pattern decides. With a non-empty list, a null responseMimeType makes
        // matcher throw NullPointerException.
        for (int i = 0; i < mimeTypesList.size(); i++)
        {
            p = (Pattern) mimeTypesList.get(i);
            if (debug)
                logger.traceDebug("isValidMimeType", "Reusing pattern for " + p.pattern());
            // test against actual mime type
            if (p.matcher(responseMimeType).matches())
            {
                // one of the configured mime types matches
                logger.traceExit("isValidMimeType", "true");
                return true;
            }
        }
        logger.traceExit("isValidMimeType", "false");
        return false;
	}
    
    /**
     * Filter the given cookie string against the configured list of cookies for 
     * this policy.
     * <br/> 
     * Cookies are allowed if their name matches one of the configured cookie
     * names. Cookies whose string starts with "proxy_" are only allowed if, in
     * addition, the given domain and path match the cookie's domain and path.
     *  
     * @param cookieString  The string to get all cookies from.
     * @param domain        The server to make sure we only get cookies for that server
     * @param path          The path to make sure we only get cookies for that specific path
     * @return a new string containing the filtered cookies.
     * @throws IOException  If a cookie cannot be read.
     */
    public String getFilteredCookieString(String cookieString, String domain, String path) throws IOException
    {
        final boolean debug = logger.isTraceDebugEnabled();
        if (debug)
            logger.traceEntry("getFilteredCookieString", cookieString + " \n" + domain + "\n" + path);
        
        // A null or empty input yields an empty string, never null.
        if (cookieString == null || cookieString.length() == 0)
        {
            if (debug)
                logger.traceDebug("getFilteredCookieString", "No cookie string specified.");
            logger.traceExit("getFilteredCookieString");
            return "";
        }
        
        // fast exit
        List cookieList = cookies;
        // No configured cookie names means every cookie is dropped.
        if (cookieList.size() == 0)
        {
            if (debug)
                logger.traceDebug("getFilteredCookieString", "No cookies allowed.");
            logger.traceExit("getFilteredCookieString");
            return "";
        }
        
        // prepare result buffer
        StringBuffer result = new StringBuffer();
        
        // split the given cookie string
        String[] cookieStringArray = cookieString.split(";");
        // Cookies are split on ";" and trimmed. The result is joined with ";" and no space, e.g.
        // "a=1; b=2" becomes "a=1;b=2" when both are allowed.
        for (int i = 0; i < cookieStringArray.length; i++)
        {
            // split a single cookie into name/value pair
            String nameValue_s = cookieStringArray[i].trim();
            // test name against our policy
            Cookie cookie = new Cookie(nameValue_s);
            String name = cookie.getName();
            
            // Name lookup is exact and case-sensitive.
            if( cookies.contains(name) )
            {
                // this is an encoded cookie, only allow if the path and server match
                if( nameValue_s.startsWith("proxy_") )
                {
                    if( debug )
                        logger.traceDebug("getFilteredCookieString", "Checking if cookie '" + name + "' matches domain: " + domain 
                                            + " (expected: " + cookie.getDomain() + ") and path: "
                                            + path + " (expected: " + cookie.getPath() + ")");
                    // match if the url to check is a sub-domain of the required domain the cookie was send for
                    boolean match = isDomainMatch( domain, cookie.getDomain() );
                    // match if the url the check is a sub-ressource of the required path the cookie was send for
                    match = match && path.startsWith( cookie.getPath() );
                    // Both checks must hold. The path check is a plain prefix test, so cookie path
                    // "/app" also accepts "/application".
                    if( match )
                    {
                        // yep, domain matches, so it should be safe to allow cookie
                        if( debug )
                            logger.traceDebug("getFilteredCookieString", "Allowing encoded cookie " + name);
                        // A separator is written only between entries, so the result never starts
                        // with ";".
                        if( result.length() != 0 )
                            result.append( ";" );
                        result.append( name ).append( "=" ).append( cookie.getValue() );                        
                    }
                    else
                    {
                        if( debug )
                            logger.traceDebug("getFilteredCookieString", "Denying cookie " + name + " because of non-matching URL.");
                    }
                    // else skip this cookie
                }
                else
                {
                    if( debug )
                        logger.traceDebug("getFilteredCookieString", "Allowing non-encoded cookie " + name);
                    if( result.length() != 0 )
                        result.append( ";" );
                    result.append( name ).append( "=" ).append( cookie.getValue() );
                }
            }
            else
            {
                if( debug )
                    logger.traceDebug("getFilteredCookieString", "Denying cookie " + name + " because of access policy.");
            }
        }
        if (debug)
            logger.traceExit("getFilteredCookieString", result.toString());
        return result.toString();
    }
    
    /**
     * Checks if the given host is the cookie domain itself or one of its sub-domains.
     *
     * @param host          The host name to check.
     * @param cookieDomain  The domain the cookie was sent for.
     * @return true if the host belongs to the cookie domain.
     */
    private static boolean isDomainMatch(String host, String cookieDomain)
    {
        // An empty cookie domain matches any host.
        if (cookieDomain.length() == 0)
            return true;
        // A leading dot is dropped, so ".example.com" and "example.com" behave the same.
        String base = cookieDomain.startsWith(".") ? cookieDomain.substring(1) : cookieDomain;
        // The host matches the domain itself or any name ending in "." plus the domain.
        // "a.example.com" matches "example.com", but "badexample.com" does not, because the dot is
        // required.
        return host.equalsIgnoreCase(base)
                || host.toLowerCase().endsWith("." + base.toLowerCase());
    }

    /**
     * Replace certain elements of the a given regular expression. This method
     * is called before the string is transformed into a pattern.
     *
     * @param s a regular expression with a format not known to java regex.
     * @return a regular expression that can be used by java regex.
     * @see Pattern
     */
    private String reformatRegEx(String s)
    {
        // "*" becomes ".*" and "+" becomes the literal class "[+]". "Accept*" becomes "Accept.*",
        // and "application/atom+xml" then matches itself. Other regex characters such as "." keep
        // their regex meaning.
        return s.replaceAll("\\*", ".*").replaceAll("[+]", "[+]");
    }

}
