package com.ibm.mm.proxy;

import com.ibm.mm.proxy.util.URIMatcher;

/**
 * Answers the proxy's questions about its mappings. The matcher maps servlet paths to
 * {@link Mapping}s and holds the default mapping under "/*"; what a mapping does not settle
 * (policies, IP rules) the default mapping settles.
 */
public class MappingMatcherWrapper
{
    private final URIMatcher matcher;

    private final Mapping defaultMapping;

    public MappingMatcherWrapper(URIMatcher matcher)
    {
        this.matcher = matcher;
        Mapping m = (Mapping) matcher.match("/*");
        this.defaultMapping = (m != null) ? m : new Mapping("/*", "");
    }

    /** @return true if a mapping is configured for the servlet path */
    public boolean mappingExists(String path)
    {
        return matcher.exists(path) && matcher.match(path) != null;
    }

    /** @return the mapping for the servlet path, else the default mapping */
    public Mapping getMapping(String path)
    {
        Mapping m = (Mapping) matcher.match(path);
        return (m != null) ? m : defaultMapping;
    }

    /** @return the default mapping, which holds the global meta values */
    public Mapping getDefaultMapping()
    {
        return defaultMapping;
    }

    /** @return false if an IP rule of the mapping, else of the default mapping, denies the address */
    public boolean allowed(String path, String ip)
    {
        Mapping m = getMapping(path);
        Boolean allowed = m.isAllowed(ip);
        // The default mapping is consulted only when the mapping's own rules say nothing, and not
        // a second time when the mapping is the default.
        if (allowed == null && m != defaultMapping)
            allowed = defaultMapping.isAllowed(ip);
        // An address that no rule matches is allowed.
        return allowed == null || allowed.booleanValue();
    }

    /** @return the policy of the mapping, else of the default mapping, for the target, or null */
    public Policy getPolicy(String path, String urlAsPath)
    {
        Mapping m = getMapping(path);
        Policy p = m.getPolicy(urlAsPath);
        // Null when neither the mapping nor the default mapping has a policy for the target.
        if (p == null && m != defaultMapping)
            p = defaultMapping.getPolicy(urlAsPath);
        return p;
    }
}
