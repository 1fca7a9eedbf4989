package com.ibm.mm.proxy;

import com.ibm.mm.accessors.url.encoders.SlashEscapeDecoder;
import com.ibm.mm.accessors.url.encoders.SlashEscapeEncoder;
import com.ibm.mm.util.URLUTF8Decoder;
import com.ibm.mm.util.URLUTF8Encoder;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * A cookie as found in a Set-Cookie header ("n=v; Path=/; Domain=d; ...") or in a Cookie
 * header ("n=v").
 * <p>
 * A cookie that the proxy passes to its client is renamed so that it carries the domain and
 * path it was set for: "proxy_" followed by the domain, the path and the name, each
 * URL-encoded, joined by "/" and then slash-escaped (see {@link SlashEscapeEncoder}). Parsing
 * such a name gives back the original name, domain and path.
 */
public class Cookie
{
    /** Prefix of the names of the cookies rewritten by the proxy */
    public static final String PROXY_PREFIX = "proxy_";

    private String name;
    private String value = "";
    private String domain;
    private String path;
    private String expires;

    /** attributes other than Domain, Path and Expires, as given (e.g. "HttpOnly") */
    private final List<String> attributes = new ArrayList<String>();

    public Cookie()
    {
    }

    /**
     * @param cookieString a Set-Cookie header value or one "name=value" pair of a Cookie header
     */
    public Cookie(String cookieString)
    {
        // parts[0] is the name=value pair and the rest are attributes. A first part without "=" is
        // taken whole as the name, with an empty value.
        String[] parts = cookieString.split(";");
        String nameValue = parts[0].trim();
        int eq = nameValue.indexOf('=');
        name = (eq < 0) ? nameValue : nameValue.substring(0, eq).trim();
        value = (eq < 0) ? "" : nameValue.substring(eq + 1).trim();
        for (int i = 1; i < parts.length; i++)
        {
            String attr = parts[i].trim();
            if (attr.length() == 0)
                continue;
            int aeq = attr.indexOf('=');
            String aname = (aeq < 0) ? attr : attr.substring(0, aeq).trim();
            String avalue = (aeq < 0) ? "" : attr.substring(aeq + 1).trim();
            // Attribute names compare case-insensitively. Domain, Path and Expires are held apart
            // so format can replace them; every other attribute is kept verbatim, in order.
            if ("domain".equalsIgnoreCase(aname))
                domain = avalue;
            else if ("path".equalsIgnoreCase(aname))
                path = avalue;
            else if ("expires".equalsIgnoreCase(aname))
                expires = avalue;
            else
                attributes.add(attr);
        }
        // Decoding runs after the attributes, so the domain and path carried in a proxy name
        // replace those of the Domain and Path attributes.
        if (name.startsWith(PROXY_PREFIX))
            decodeName();
    }

    /**
     * Reverses toEncodedString: slash-unescapes what follows the prefix, then splits it into
     * domain, path and name.
     */
    private void decodeName()
    {
        try
        {
            StringWriter sw = new StringWriter();
            String encoded = name.substring(PROXY_PREFIX.length());
            SlashEscapeDecoder.SINGLETON.write(sw, encoded, 0, encoded.length());
            // The limit -1 keeps empty trailing fields, so "d//n" gives "d", "", "n" and an empty
            // name still yields three fields. Any other count leaves name, domain and path as
            // parsed.
            String[] fields = sw.toString().split("/", -1);
            if (fields.length == 3)
            {
                domain = URLUTF8Decoder.unescape(fields[0]);
                path = URLUTF8Decoder.unescape(fields[1]);
                name = URLUTF8Decoder.unescape(fields[2]);
            }
        }
        catch (IOException e)
        {
            // not one of ours: the name stays as it is
        }
        catch (RuntimeException e)
        {
            // not one of ours: the name stays as it is
        }
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getValue()
    {
        return value;
    }

    public void setValue(String value)
    {
        this.value = value;
    }

    public String getDomain()
    {
        return domain;
    }

    public void setDomain(String domain)
    {
        this.domain = domain;
    }

    public String getPath()
    {
        return path;
    }

    public void setPath(String path)
    {
        this.path = path;
    }

    /**
     * @param expires the expiry date in the cookie date format, e.g. "Thu, 01-Jan-1970 00:00:10 GMT"
     */
    public void setExpires(String expires)
    {
        this.expires = expires;
    }

    /**
     * The Set-Cookie value under which the proxy hands this cookie to its client: the name
     * carries the domain and path, and the cookie's own path becomes the given servlet path.
     *
     * @param servletPath the path of the proxy servlet, e.g. "/ctx/proxy/"
     */
    public String toEncodedString(String servletPath) throws IOException
    {
        // A null domain or path is encoded as an empty field so the name always carries three
        // fields; after decoding, such a domain or path is "" rather than null.
        String fields = URLUTF8Encoder.escape(domain == null ? "" : domain) + "/"
                + URLUTF8Encoder.escape(path == null ? "" : path) + "/" + URLUTF8Encoder.escape(name);
        StringWriter sw = new StringWriter();
        sw.write(PROXY_PREFIX);
        SlashEscapeEncoder.SINGLETON.write(sw, fields, 0, fields.length());
        // The domain is left out, so under the cookie rules the client keeps the cookie for the
        // proxy's own host only. The servlet path as Path sends it back only on requests through
        // the proxy.
        return format(sw.toString(), null, servletPath);
    }

    /**
     * @return the Set-Cookie value of this cookie as it stands
     */
    public String toString()
    {
        return format(name, domain, path);
    }

    /**
     * The order is fixed: name=value, Expires, Path, Domain, then the other attributes as parsed.
     * A null value is written as empty.
     */
    private String format(String cookieName, String cookieDomain, String cookiePath)
    {
        StringBuilder sb = new StringBuilder();
        sb.append(cookieName).append('=').append(value == null ? "" : value);
        if (expires != null)
            sb.append("; Expires=").append(expires);
        if (cookiePath != null)
            sb.append("; Path=").append(cookiePath);
        if (cookieDomain != null)
            sb.append("; Domain=").append(cookieDomain);
        for (String attr : attributes)
            sb.append("; ").append(attr);
        return sb.toString();
    }
}
