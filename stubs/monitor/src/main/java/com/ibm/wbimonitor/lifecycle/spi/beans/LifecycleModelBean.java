// Stand-in for the monitor runtime's lifecycle model bean.
package com.ibm.wbimonitor.lifecycle.spi.beans;

import java.io.Serializable;

public class LifecycleModelBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private final String modelID;
    private String integrationStatus;

    public LifecycleModelBean(String modelID, String integrationStatus) {
        this.modelID = modelID;
        this.integrationStatus = integrationStatus;
    }

    public String getModelID() {
        return modelID;
    }

    public String getIntegrationStatus() {
        return integrationStatus;
    }
}
