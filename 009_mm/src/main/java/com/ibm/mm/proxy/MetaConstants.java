package com.ibm.mm.proxy;

/**
 * Names of the meta values of the proxy configuration (the meta-data of proxy-config.xml,
 * else the ConfigService).
 */
public interface MetaConstants
{
    /** Socket read timeout in milliseconds */
    String META_SOCKET_TIMEOUT = "socket-timeout";

    /** Connection timeout in milliseconds */
    String META_CONNECTION_TIMEOUT = "connection-timeout";

    /** Most connections to one backend host */
    String META_MAX_CONNECTIONS_PER_HOST = "max-connections-per-host";

    /** Most connections in all */
    String META_MAX_TOTAL_CONNECTIONS = "max-total-connections";

    /** Times a failed request is retried */
    String META_RETRIES = "retries";

    /** Host of the HTTP proxy the requests pass through */
    String META_PASSTHRU_PROXY_HOST = "passthru_proxy_host";

    /** Port of the HTTP proxy the requests pass through */
    String META_PASSTHRU_PROXY_PORT = "passthru_proxy_port";

    /** Authentication realm of the HTTP proxy the requests pass through, "ANY" for all */
    String META_PASSTHRU_PROXY_REALM = "passthru_proxy_realm";

    /** User name for the HTTP proxy the requests pass through */
    String META_PASSTHRU_PROXY_USERNAME = "passthru_proxy_username";

    /** Password for the HTTP proxy the requests pass through */
    String META_PASSTHRU_PROXY_PASSWORD = "passthru_proxy_password";
}
