// Stand-in for the monitor runtime's cube-server configuration bean of one model version.
package com.ibm.wbimonitor.lifecycle.spi.beans;

import java.io.Serializable;

public class LifecycleAlphabloxConfigBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String modelID;
    private Long versionDate;
    private String host;
    private int port;
    private String userID;
    private String password;
    private int scheduleHours;
    private int scheduleMinutes;

    public LifecycleAlphabloxConfigBean(String modelID, Long versionDate) {
        this.modelID = modelID;
        this.versionDate = versionDate;
    }

    public LifecycleAlphabloxConfigBean(String modelID, Long versionDate, String host, int port, String userID,
            String password, int scheduleHours, int scheduleMinutes) {
        this(modelID, versionDate);
        this.host = host;
        this.port = port;
        this.userID = userID;
        this.password = password;
        this.scheduleHours = scheduleHours;
        this.scheduleMinutes = scheduleMinutes;
    }

    public String getModelID() { return modelID; }
    public Long getVersionDate() { return versionDate; }
    public String getHost() { return host; }
    public int getPort() { return port; }
    public String getUserID() { return userID; }
    public String getPassword() { return password; }
    public int getScheduleHours() { return scheduleHours; }
    public void setScheduleHours(int h) { this.scheduleHours = h; }
    public int getScheduleMinutes() { return scheduleMinutes; }
    public void setScheduleMinutes(int m) { this.scheduleMinutes = m; }

    public boolean isLocalConnection() {
        return host == null || host.length() == 0;
    }

    public boolean isSecureConnection() {
        return userID != null && userID.length() > 0;
    }
}
