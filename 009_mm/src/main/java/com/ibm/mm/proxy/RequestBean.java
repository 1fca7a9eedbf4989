package com.ibm.mm.proxy;

import com.ibm.mm.framework.log.Log;
import com.ibm.mm.framework.log.LogMgr;

import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.BitSet;

import org.apache.commons.httpclient.URIException;
import org.apache.commons.httpclient.util.URIUtil;

/**
 * This class stores the request to proxy and provides some helper methods to retrieve
 * components of the request.<br/>
 * It is used to create the well-known URL and to parse the well-known URL to the
 * URL.
 */
public class RequestBean
{
    /** Copyright statement */
    private static final String COPYRIGHT =
            "Licensed Materials - Property of Sample Vendor, , (C) 5724-U69 "
                    + "Copyright Sample Vendor 2008 - All Rights reserved. US Government Users Restricted Rights - "
                    + "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";
    /** The logger */
    private static final LogMgr logger = Log.get("com.ibm.mm.proxy.resources.Messages", RequestBean.class);

    /** A set of safe characters in URLs */
    private static BitSet SAFE_CHARS = null;
    /** Default encoding used for encoding URL segments */
    private static String DEFAULT_ENCODING = "UTF-8";
    
    // for initializing the above
    static
    {
        // These characters are left as they are by URIUtil.encode. Any other character is
        // percent-encoded in UTF-8, e.g. a space becomes "%20".
        SAFE_CHARS = new BitSet(256);
        int i;
        // 'lowalpha' rule
        for (i = 'a'; i <= 'z'; i++) {
            SAFE_CHARS.set(i);
        }
        // 'hialpha' rule
        for (i = 'A'; i <= 'Z'; i++) {
            SAFE_CHARS.set(i);
        }
        // 'digit' rule
        for (i = '0'; i <= '9'; i++) {
            SAFE_CHARS.set(i);
        }
        // 'safe' rule
        SAFE_CHARS.set('-');
        SAFE_CHARS.set('_');
        SAFE_CHARS.set('.');
        SAFE_CHARS.set('*');
        // URL delimiters
        SAFE_CHARS.set('/');      
        SAFE_CHARS.set(':');
        SAFE_CHARS.set(';');
        // Preserve escaping codes...
        SAFE_CHARS.set('?');
        // "%" is kept so input that is already escaped is not escaped a second time ("%20" stays
        // "%20" instead of becoming "%2520").
        SAFE_CHARS.set('%');
        // Other...
        SAFE_CHARS.set('~');
        SAFE_CHARS.set('=');
        SAFE_CHARS.set('+');
        SAFE_CHARS.set('&');
        SAFE_CHARS.set('@');        
    }

    /** The wrapped URL object. */
    protected URL url;

    /**
     * Constructor to transform a given URL instance into a RequestBean object.<br/>
     * This is just a wrapper that may be used if multiple RequestBeans are created
     * from the same URL. 
     * The cloned RequestBean is only used to provide the extracted substrings of 
     * the URL.
     *   
     * @param url a given URL
     */
    public RequestBean(URL url)
    {
        this.url = url;
    }

    /**
     * Constructor to transform the wellKnownString without a query into a RequestBean object.
     *
     * @param wellKnownString   The well-known string to wrap
     * @throws MalformedURLException If the URL cannot be generated
     */
    public RequestBean(String wellKnownString) throws MalformedURLException
    {
        this(wellKnownString, null);
    }

    /**
     * Constructor to transform the wellKnownString into a RequestBean object.<br/>
     * The well-known string is created by the toWellKnownString() method. It is the 
     * path part of the requested URL without the web app name. In addition the prefix 
     * must be removed, e.g.<br>
     *
     * <code>http://host/ecm/proxy/https/server.example:443/index.html?foo=bar<br/>
     * http://host/ecm/proxy/http/server.example/index.html?foo=bar</code>
     *
     * The wellKnownString would be<br>
     *
     * <code>/https/server.example:443/index.html?foo=bar<br/>
     * /http/server.example/index.html?foo=bar</code>
     *
     * Note that the default port is omitted in the well-known string (e.g. 80 for http, 443, for https).<br/>
     * If the initial String starts with "http:" or "https:", that String is considered to 
     * be a well-formed URL and is only escaped.
     *
     * @param wellKnownString   The well-known string to wrap, should start with a '/'
     * @param queryString       The query (parameters) to append
     * @throws MalformedURLException If the URL cannot be generated
     */
    public RequestBean(String wellKnownString, String queryString) throws MalformedURLException
    {
        final boolean debug = logger.isTraceDebugEnabled();
        if (debug)
            logger.traceEntry("RequestBean(String, String)", new Object[]
            {wellKnownString, queryString});

            // Input starting with a scheme is taken as a complete URL and only escaped.
            // queryString is ignored on this path.
            if (wellKnownString.startsWith("http:") || wellKnownString.startsWith("https:"))
            {
            if (debug)
                logger.traceDebug("RequestBean", "reusing the 'wellKnown' String since it seems to be a URL");
            String escapedUrl;
                try
                {
                // Encoding runs on the whole string, so an existing "?query" is kept only because
                // "?" is in SAFE_CHARS.
                escapedUrl = URIUtil.encode (wellKnownString, SAFE_CHARS, DEFAULT_ENCODING);
            } 
            catch (URIException e) 
            {
                throw new MalformedURLException("The String " + wellKnownString + " isn't in the right format");
                }
                url = new URL(escapedUrl);
            }
            else
            {
            if (debug)
                logger.traceDebug("RequestBean", "splitting the 'wellKnown' String");
            StringBuilder buffer = new StringBuilder();

            try
            {
                // The search starts at index 1 to skip the leading "/". For
                // "/https/server.example%3A443/index.html", firstSlash is 6 and protocol is
                // "https".
                int firstSlash = wellKnownString.indexOf("/", 1); //Skip the first slash
                // With no second "/", indexOf returns -1 and substring throws
                // IndexOutOfBoundsException, which is reported as MalformedURLException.
                String protocol = wellKnownString.substring(1, firstSlash);

                int secondSlash = wellKnownString.indexOf("/", firstSlash + 1); // end of the host part
                // If the host is the last segment, it runs to the end of the string, e.g.
                // "/http/server.example" gives hostname "server.example".
                String hostname = wellKnownString.substring(firstSlash + 1, secondSlash > -1 ? secondSlash : wellKnownString.length());

                String resource = (secondSlash > -1 ? wellKnownString.substring(secondSlash) : "/");

                buffer.append(protocol).append("://");
                // lowercase the host and restore the escaped port separator
                buffer.append(hostname.toLowerCase().replaceFirst("%3a", ":"));
                buffer.append(resource);

                // The query is appended before encoding, so it is escaped with the same SAFE_CHARS
                // rules as the path.
                if (queryString != null)
                    buffer.append("?").append(queryString);
            }
            catch (NullPointerException e)
            {
                throw new MalformedURLException("The String " + wellKnownString + " isn't in the right format");
            }
            catch (IndexOutOfBoundsException e)
            {
                throw new MalformedURLException("The String " + wellKnownString + " isn't in the right format");
            }

            if (debug)
                logger.traceDebug("RequestBean(String, String)", "creating URL for " + buffer.toString());

            // don't forget to escape USASCII non safe characters!
            String escapedUrl;
                try
                {
                // The protocol, host and path are escaped together. "/" and ":" are in SAFE_CHARS,
                // so the URL structure is kept.
                escapedUrl = URIUtil.encode(buffer.toString(), SAFE_CHARS, DEFAULT_ENCODING);
            }
            catch (URIException e)
            {
                throw new MalformedURLException("The String " + wellKnownString + " isn't in the right format");
                }
                // new URL rejects unknown protocols with MalformedURLException, which propagates
                // unchanged.
                url = new URL(escapedUrl);
            }

        if (debug)
            logger.traceExit("RequestBean(String, String)", url);
    }

    /**
     * Constructor to transform a URL and a relative path to this url into a single
     * RequestBean object.
     * The protocol, the host and the port are taken from the clone URL. The
     * RequestBean contains the concatenation of the clone URL's path
     * and the relativePath.
     *   
     * @param cloneURL A given URL. This URL defines the protocol, host and port of
     *                 the RequestBean to generate.
     * @param relativePath A relative URL. This URL is appended to the clone URL's path
     *                     to build the path of the resulting RequestBean
     * @throws MalformedURLException If the URL cannot be generated
     */
    public RequestBean(URL cloneURL, String relativePath) throws MalformedURLException
    {
        this(cloneURL, relativePath, null);
    }

    /**
     * Constructor to transform a URL and a relative path to this url into a single
     * RequestBean object.
     * The protocol, the host and the port are taken from the clone URL. The
     * RequestBean contains the concatenation of the clone URL's path
     * and the relativePath.
     *   
     * @param cloneURL A given URL. This URL defines the protocol, host and port of
     *                 the RequestBean to generate.
     * @param relativePath A relative URL. This URL is appended to the clone URL's path
     *                     to build the path of the resulting RequestBean
     * @param queryString The query string of the resulting RequestBean
     * @throws MalformedURLException If the URL cannot be generated
     */
    public RequestBean(URL cloneURL, String relativePath, String queryString) throws MalformedURLException
    {
        final boolean debug = logger.isTraceDebugEnabled();
        if (debug)
            logger.traceEntry("RequestBean(URL, String, String)", new Object[]
            {cloneURL, relativePath, queryString});

            // The query is joined before escaping, so one encoding pass covers both the path and
            // the query.
            String path = relativePath + ((queryString != null) ? "?" + queryString : "");
            String escapedPath;
            try
            {
            escapedPath = URIUtil.encode(path, SAFE_CHARS, DEFAULT_ENCODING);
        } 
        catch (URIException e) 
        {
            throw new MalformedURLException("The String " + path + " isn't in the right format");
            }
        this.url = new URL(cloneURL, escapedPath);
        if (debug)
            logger.traceExit("RequestBean(URL, String, String)", this.url);
    }

    /**
     * This method generates the well-known string for this object.  It is the path
     * part of the requested URL without the web app name. In addition the prefix
     * must be removed, e.g.<br/>
     *
     * <code>http://host/ecm/proxy/https/server.example:8443/index.html?foo=bar<br/>
     * http://host/ecm/proxy/http/server.example/index.html?foo=bar</code>
     *
     * The wellKnownString would be<br/>
     *
     * <code>/https/server.example%3A8443/index.html?foo=bar<br/>
     * /http/server.example/index.html?foo=bar</code>
     *
     * Note that the default port is omitted in the well-known string (e.g. 80 for http, 443, for https).<br/>
     *
     * @return String the well-known string.
     */
    public String toWellKnownString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("/");
        buffer.append(url.getProtocol());
        buffer.append("/");
        buffer.append(url.getHost());

        // The port is written only when it differs from the scheme default. The string-based
        // constructor turns "%3A" back into ":".
        if (getPort() != getDefaultPort())
        {
            // the port separator ":" is written escaped as "%3A"
            buffer.append("%3A").append(getPort());
        }

        // The path is appended as stored in the URL, so any escaping from construction is kept.
        buffer.append(url.getPath());

        if (url.getQuery() != null && !(url.getQuery().equals("")))
        {
            buffer.append("?");
            buffer.append(url.getQuery());
        }
        return buffer.toString();
    }

    /**
     * Method to extract the authority portion (includes user and password) from the URL.
     *
     * @return The authority portion of the URL.
     * @see URL#getAuthority()
     */
    public String getAuthority()
    {
        return url.getAuthority();
    }

    /**
     * Method to get the default port from the URL.
     *
     * @return The default port of the URL.
     * @see URL#getDefaultPort()
     */
    public int getDefaultPort()
    {
        return url.getDefaultPort();
    }

    /**
     * Method to get the file name from the URL.
     *
     * @return The file name part of the URL.
     * @see URL#getFile()
     */
    public String getFile()
    {
        return url.getFile();
    }

    /**
     * Method to get the host from the URL.
     *
     * @return The host part of the URL.
     * @see URL#getHost()
     */
    public String getHost()
    {
        return url.getHost();
    }

    /**
     * The method returns the path part of the URL.
     *
     * @return The path part of the URL.
     * @see URL#getPath()
     */
    public String getPath()
    {
        return url.getPath();
    }

    /**
     * Method to get the port from the URL.<br/>
     * If the port is missing, the default port will be used instead.
     *
     * @return the port part of the URL.
     * @see URL#getPort()
     */
    public int getPort()
    {
        int port = url.getPort();
        // -1 means the URL has no explicit port, so the scheme default is used (80 for http, 443
        // for https).
        if (port != -1)
            return port;
        return getDefaultPort();
    }

    /**
     * Method to get the protocol from the URL.
     *
     * @return The protocol part of the URL.
     * @see URL#getProtocol()
     */
    public String getProtocol()
    {
        return url.getProtocol();
    }

    /**
     * Method to get the query part of the URL.
     *
     * @return The query part of the URL.
     * @see URL#getQuery()
     */
    public String getQuery()
    {
        return url.getQuery();
    }

    /**
     * Method to get the reference (fragment) of the URL.
     *
     * @return The reference part of the URL.
     * @see URL#getRef()
     */
    public String getRef()
    {
        return url.getRef();
    }

    /**
     * Method to get the user information.
     *
     * @return The user information
     */
    public String getUserInfo()
    {
    	return url.getUserInfo();
    }

    /**
     * This method generates an instance of InetSocketAddress representing the
     * remote host and port for the requested URL.
     *
     * @return InetSocketAddress associated with the remote host and port.
     * @throws IllegalArgumentException If the port number is out of range
     * @throws SecurityException If a security manager exists and its checkConnect method doesn't allow the operation
     */
    public InetSocketAddress getRemoteAddress() throws IllegalArgumentException, SecurityException
    {
        // InetSocketAddress tries to resolve the host name right away. Ports outside 0 to 65535
        // throw IllegalArgumentException.
        return new InetSocketAddress(getHost(), getPort());
    }

    /**
     * Returns a string representation of the URL of this RequestBean.
     *
     * @return A string representation of the Java URL representing the requested URL.
     */
    public String toString()
    {
        return url.toString();
    }

    /**
     * Creates a hash code for this object.
     *
     * @return A hash code.
     */
    public int hashCode()
    {
        // URL.hashCode may resolve the host name, so hashing can block on a name lookup.
        return url.hashCode();
    }
}
