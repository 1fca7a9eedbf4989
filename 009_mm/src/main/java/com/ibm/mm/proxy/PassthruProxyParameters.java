package com.ibm.mm.proxy;

/**
 * The HTTP proxy that the proxy's own requests pass through, read from the configuration.
 * Host, user name and password are null when they are not configured.
 */
public class PassthruProxyParameters implements MetaConstants
{
    private final String host;
    private final int port;
    private final String realm;
    private final String username;
    private final String password;

    public PassthruProxyParameters(ConfigurationWrapper config)
    {
        // Blank values count as not configured and become null; others are trimmed.
        host = empty(config.getValue(META_PASSTHRU_PROXY_HOST));
        // Port 80 when the value is missing or not an integer.
        port = config.getIntValue(META_PASSTHRU_PROXY_PORT, 80);
        String r = empty(config.getValue(META_PASSTHRU_PROXY_REALM));
        // A blank realm falls back to "ANY".
        realm = (r != null) ? r : "ANY";
        username = empty(config.getValue(META_PASSTHRU_PROXY_USERNAME));
        // The password is neither trimmed nor blank-checked, so surrounding spaces are kept and an
        // empty one stays "".
        password = config.getValue(META_PASSTHRU_PROXY_PASSWORD);
    }

    private static String empty(String s)
    {
        return (s == null || s.trim().length() == 0) ? null : s.trim();
    }

    public String getHost()
    {
        return host;
    }

    public int getPort()
    {
        return port;
    }

    /** @return the authentication realm, "ANY" unless one is configured */
    public String getRealm()
    {
        return realm;
    }

    public String getUsername()
    {
        return username;
    }

    public String getPassword()
    {
        return password;
    }
}
