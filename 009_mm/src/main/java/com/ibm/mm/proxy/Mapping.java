package com.ibm.mm.proxy;

import com.ibm.mm.proxy.util.URIMatcher;
import com.ibm.mm.proxy.util.URLHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * One mapping of the proxy configuration: the servlet path it serves, the target url ("" for
 * a dynamic target taken from the request path), its meta values, its policies and its IP rules.
 */
public class Mapping
{
    private final String contextPath;

    private final String url;

    private final Map<String, String> metaData = new HashMap<String, String>();

    /** the policies, keyed by URLHelper.URLAsPath of their url */
    private final URIMatcher policies = new URIMatcher();

    /** the IP rules in order: allow flag and pattern */
    private final List<Object[]> ipRules = new ArrayList<Object[]>();

    /**
     * @param contextPath the servlet path, e.g. "/proxy"; "/*" for the default mapping
     * @param url the target url; null, "" or "*" for a dynamic target
     */
    public Mapping(String contextPath, String url)
    {
        this.contextPath = contextPath;
        // Null and "*" both become "", and other urls are trimmed, so "" is the only form a
        // dynamic target takes.
        this.url = (url == null || url.trim().equals("*")) ? "" : url.trim();
    }

    public String getContextPath()
    {
        return contextPath;
    }

    /** @return the target url, "" for a dynamic target */
    public String getUrl()
    {
        return url;
    }

    public Map<String, String> getMetaData()
    {
        return metaData;
    }

    public void addPolicy(Policy policy) throws Exception
    {
        // Policies are keyed by URLAsPath of their url, so getPolicy must be given a target in
        // that same form.
        policies.put(URLHelper.URLAsPath(policy.getURL()), policy);
    }

    /**
     * @param urlAsPath a target url as given by URLHelper.URLAsPath
     * @return the most specific policy for it, or null
     */
    public Policy getPolicy(String urlAsPath)
    {
        return (Policy) policies.match(urlAsPath);
    }

    /**
     * @param allow true for an allow rule, false for a deny rule
     * @param ipPattern an IP address, where "*" stands for any characters
     */
    public void addIpRule(boolean allow, String ipPattern)
    {
        // Pattern.quote wraps the text in \Q...\E. Each "*" closes the quote, inserts ".*" and
        // reopens it, so "10.0.*" becomes \Q10.0.\E.*\Q\E. Only "*" is a wildcard; dots match
        // literally.
        String regex = Pattern.quote(ipPattern).replace("*", "\\E.*\\Q");
        ipRules.add(new Object[] {Boolean.valueOf(allow), Pattern.compile(regex)});
    }

    /**
     * @return whether the first IP rule that matches the address allows it, or null if none matches
     */
    public Boolean isAllowed(String ip)
    {
        // Rules are tried in the order added, and matches() needs the whole address to fit. The
        // first match decides, so an allow rule before deny "*" lets that address through.
        for (Object[] rule : ipRules)
            if (((Pattern) rule[1]).matcher(ip).matches())
                return (Boolean) rule[0];
        return null;
    }
}
