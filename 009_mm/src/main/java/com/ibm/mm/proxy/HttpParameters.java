package com.ibm.mm.proxy;

/**
 * The connection settings of the proxy's HTTP client, read from the configuration.
 */
public class HttpParameters implements MetaConstants
{
    private final int socketTimeout;
    private final int connectionTimeout;
    private final int connectionsPerHost;
    private final int maxConnections;
    private final int numberOfRetries;

    /**
     * Defaults apply when a value is missing or not an integer: 30000 ms socket timeout, 10000 ms
     * connection timeout, 10 connections per host, 50 in all, 1 retry. Values are read once, here;
     * negative numbers are kept as given.
     */
    public HttpParameters(ConfigurationWrapper config)
    {
        socketTimeout = config.getIntValue(META_SOCKET_TIMEOUT, 30000);
        connectionTimeout = config.getIntValue(META_CONNECTION_TIMEOUT, 10000);
        connectionsPerHost = config.getIntValue(META_MAX_CONNECTIONS_PER_HOST, 10);
        maxConnections = config.getIntValue(META_MAX_TOTAL_CONNECTIONS, 50);
        numberOfRetries = config.getIntValue(META_RETRIES, 1);
    }

    /** @return the socket read timeout in milliseconds */
    public int getSocketTimeout()
    {
        return socketTimeout;
    }

    /** @return the connection timeout in milliseconds */
    public int getConnectionTimeOut()
    {
        return connectionTimeout;
    }

    public int getConnectionsPerHost()
    {
        return connectionsPerHost;
    }

    public int getMaxConnections()
    {
        return maxConnections;
    }

    public int getNumberOfRetries()
    {
        return numberOfRetries;
    }
}
