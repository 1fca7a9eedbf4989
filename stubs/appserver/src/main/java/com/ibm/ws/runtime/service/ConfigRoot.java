// Stand-in for the application server's configuration root: resolves a document name to its file
// under a config folder, by scope (2 cluster: clusters/<cluster>/, 4 server: servers/<server>/,
// others: the folder itself).
package com.ibm.ws.runtime.service;

import java.io.File;

public class ConfigRoot {
    public static final int CLUSTER = 2;
    public static final int SERVER = 4;

    private final File root;
    private final String clusterName;
    private final String serverName;

    public ConfigRoot(File root, String clusterName, String serverName) {
        this.root = root;
        this.clusterName = clusterName;
        this.serverName = serverName;
    }

    public String getAbsolutePath(int scope, String uri) {
        File dir = root;
        if (scope == CLUSTER) {
            dir = new File(new File(root, "clusters"), clusterName);
        } else if (scope == SERVER) {
            dir = new File(new File(root, "servers"), serverName);
        }
        return new File(dir, uri).getAbsolutePath();
    }
}
