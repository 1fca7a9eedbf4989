/*
 * Holds the data shown on the model view page: model name, version count and resource group, all
 * kept as strings. Each starts as an empty string, so the page shows blanks until the controller
 * fills them. getAdaptiveProperties adds a flag that says whether DMS applies.
 */
package com.ibm.wbimonitor.admin.lifecycle.manage;

import com.ibm.wbimonitor.admin.lifecycle.LifeCycleAdmin;
import com.ibm.ws.console.core.form.AbstractDetailForm;

import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

public class ModelViewDetailForm extends AbstractDetailForm {

    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2007.";

    private static final long serialVersionUID = -5448149752973667447L;

    /**
     * Matches the key returned by ModelViewController.getDetailFormSessionKey, so both name the
     * same session attribute.
     */
    public static final String MODEL_VIEW_DETAIL_FORM_SESSION_KEY = "com.ibm.wbimonitor.admin.lifecycle.manage.ModelViewDetailForm";
    
    protected String contextId = "WBMManageModelViewDetailForm";

    /**
     * Set only when the controller finds the model in the repository.
     */
    private String modelName = "";

    private String numberOfVersions = "";

    private String resourceGroup = "";

    public String getResourceGroup() {
        return resourceGroup;
    }

    public void setResourceGroup(String resourceGroup) {
        this.resourceGroup = resourceGroup;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getNumberOfVersions() {
        return numberOfVersions;
    }

    public void setNumberOfVersions(String numberOfVersions) {
        this.numberOfVersions = numberOfVersions;
    }

    /**
     * Writes into the props passed in and returns that same object; the services MBean is asked
     * about development mode only when isDerby is false.
     */
    public Properties getAdaptiveProperties(HttpServletRequest req, Properties props) {
        // DMS applies only when neither Derby nor development mode is in use
        if (LifeCycleAdmin.isDerby() || LifeCycleAdmin.getServicesMBean(req).isDevelopmentMode()) {
            props.setProperty("com.ibm.wbimonitor.admin.lifecycle.DMS.applies", "false");
        } else {
            props.setProperty("com.ibm.wbimonitor.admin.lifecycle.DMS.applies", "true");
        }
        return props;
    }
}
