// Stand-in for the monitor runtime's connection to a remote server's configuration service (not made here).
package com.ibm.wbimonitor.observationmgr.lifecycle;

public class RmiConfigServiceConnection {
    public RmiConfigServiceConnection(String host, String port) {
    }

    public RmiConfigServiceConnection(String host, String port, String userID, String password) {
    }
}
