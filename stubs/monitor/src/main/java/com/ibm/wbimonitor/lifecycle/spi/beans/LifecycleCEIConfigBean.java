// Stand-in for the monitor runtime's event-server (CEI) configuration bean of one model.
package com.ibm.wbimonitor.lifecycle.spi.beans;

import java.io.Serializable;
import java.util.Arrays;

public class LifecycleCEIConfigBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String modelID;
    private String host;
    private Integer port;
    private String userID;
    private String password;
    private String cell;
    private String node;
    private String server;
    private String cluster;
    private String eventGroupListProfileName;

    public LifecycleCEIConfigBean(String modelID) {
        this.modelID = modelID;
    }

    public String getModelID() { return modelID; }
    public String getHost() { return host; }
    public void setHost(String host) { this.host = host; }
    public Integer getPort() { return port; }
    public void setPort(Integer port) { this.port = port; }
    public String getUserID() { return userID; }
    public void setUserID(String userID) { this.userID = userID; }
    public String getPassword() { return password; }
    public void setPassword(String password) { this.password = password; }
    public String getCell() { return cell; }
    public void setCell(String cell) { this.cell = cell; }
    public String getNode() { return node; }
    public void setNode(String node) { this.node = node; }
    public String getServer() { return server; }
    public void setServer(String server) { this.server = server; }
    public String getCluster() { return cluster; }
    public void setCluster(String cluster) { this.cluster = cluster; }
    public String getEventGroupListProfileName() { return eventGroupListProfileName; }
    public void setEventGroupListProfileName(String name) { this.eventGroupListProfileName = name; }

    private Object[] fields() {
        return new Object[] {modelID, host, port, userID, password, cell, node, server, cluster,
            eventGroupListProfileName};
    }

    /** Two configurations are equal when every setting is. */
    public boolean equals(Object o) {
        return o instanceof LifecycleCEIConfigBean && Arrays.equals(fields(), ((LifecycleCEIConfigBean) o).fields());
    }

    public int hashCode() {
        return Arrays.hashCode(fields());
    }

    /** Local when no remote host is named. */
    public boolean isLocalConnection() {
        return host == null || host.length() == 0;
    }

    /** Secure when credentials are given for the remote server. */
    public boolean isSecureConnection() {
        return userID != null && userID.length() > 0;
    }
}
