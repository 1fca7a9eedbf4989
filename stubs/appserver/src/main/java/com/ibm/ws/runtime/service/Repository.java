// Stand-in for the application server's configuration repository: a config folder on disk and
// the cluster this server belongs to (null or empty when it is a stand-alone server).
package com.ibm.ws.runtime.service;

import java.io.File;

public class Repository {
    private final String clusterName;
    private final ConfigRoot configRoot;

    public Repository(File configFolder, String clusterName, String serverName) {
        this.clusterName = clusterName;
        this.configRoot = new ConfigRoot(configFolder, clusterName, serverName);
    }

    public String getClusterName() {
        return clusterName;
    }

    public ConfigRoot getConfigRoot() {
        return configRoot;
    }
}
