// Stand-in for the monitor runtime's configuration scope (cell, node, server, cluster) of an object name.
package com.ibm.wbimonitor.observationmgr.spi;

import javax.management.ObjectName;

public class Scope {
    private final String cell;
    private final String node;
    private final String server;
    private final String cluster;

    public Scope(ObjectName name) {
        cell = name.getKeyProperty("cell");
        node = name.getKeyProperty("node");
        server = name.getKeyProperty("process");
        cluster = name.getKeyProperty("cluster");
    }

    public String getCell() { return cell; }
    public String getNode() { return node; }
    public String getServer() { return server; }
    public String getCluster() { return cluster; }

    public String toString() {
        return cluster != null ? "cells/" + cell + "/clusters/" + cluster
            : "cells/" + cell + "/nodes/" + node + "/servers/" + server;
    }
}
