// Stand-in for the monitor runtime's connection to a remote server's configuration service (not made here).
package com.ibm.wbimonitor.observationmgr.lifecycle;

public class RmiConfigServiceConnection {
    private final String host;
    private final String port;

    public RmiConfigServiceConnection() {
        this(null, null);
    }

    public RmiConfigServiceConnection(String host, String port) {
        this.host = host;
        this.port = port;
    }

    public RmiConfigServiceConnection(String host, String port, String userID, String password) {
        this(host, port);
    }

    public String getHost() {
        return host;
    }

    public String getPort() {
        return port;
    }
}
