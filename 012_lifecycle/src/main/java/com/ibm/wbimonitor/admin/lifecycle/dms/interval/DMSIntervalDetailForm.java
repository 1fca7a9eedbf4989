/*
 * Carries the interval, model version and status of one model version's data movement page as
 * string properties of a console detail form. All start empty and are stored unchanged, so the
 * interval stays text and is never parsed here.
 */
package com.ibm.wbimonitor.admin.lifecycle.dms.interval;

import com.ibm.ws.console.core.form.AbstractDetailForm;

/**
 * The data movement interval page of one model version.
 */
public class DMSIntervalDetailForm extends AbstractDetailForm {
    private static final long serialVersionUID = 1L;

    private String interval = "";
    private String modelVersion = "";
    private String status = "";

    public String getInterval() {
        return interval;
    }

    public void setInterval(String interval) {
        this.interval = interval;
    }

    public String getModelVersion() {
        return modelVersion;
    }

    public void setModelVersion(String modelVersion) {
        this.modelVersion = modelVersion;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
