/*
 * Holds one data movement schedule row as three string properties of a console detail form. Each
 * starts empty rather than null and is returned exactly as last set, with no parsing of the
 * interval or status.
 */
package com.ibm.wbimonitor.admin.lifecycle.dms;

import com.ibm.ws.console.core.form.AbstractDetailForm;

/**
 * One row of the data movement list: the model version, its interval and its status.
 */
public class DMSSchedulerDetailForm extends AbstractDetailForm {
    private static final long serialVersionUID = 1L;

    private String modelNameVersion = "";
    private String interval = "";
    private String status = "";

    public String getModelNameVersion() {
        return modelNameVersion;
    }

    public void setModelNameVersion(String modelNameVersion) {
        this.modelNameVersion = modelNameVersion;
    }

    public String getInterval() {
        return interval;
    }

    public void setInterval(String interval) {
        this.interval = interval;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
