/*
 * Carries one model version row of the console list as six string properties of a detail form,
 * with a name kept apart from the model name and an application reference id. Each starts as an
 * empty string rather than null. Each setter stores its value unchanged with no checks, so
 * whatever a caller puts in is exactly what the page reads back.
 */
package com.ibm.wbimonitor.admin.lifecycle.manage;

import com.ibm.ws.console.core.form.AbstractDetailForm;

/**
 * One row of the model version list: the model, its version date, its application and status.
 */
public class ManageBMMDetailForm extends AbstractDetailForm {
    private static final long serialVersionUID = 1L;

    private String name = "";
    private String modelName = "";
    private String modelVersion = "";
    private String status = "";
    private String deployment = "";
    private String applicationRefId = "";

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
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

    public String getDeployment() {
        return deployment;
    }

    public void setDeployment(String deployment) {
        this.deployment = deployment;
    }

    public String getApplicationRefId() {
        return applicationRefId;
    }

    public void setApplicationRefId(String applicationRefId) {
        this.applicationRefId = applicationRefId;
    }
}
