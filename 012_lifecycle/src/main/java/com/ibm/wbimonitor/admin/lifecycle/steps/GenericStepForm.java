package com.ibm.wbimonitor.admin.lifecycle.steps;

import com.ibm.ws.console.core.form.AbstractDetailForm;

/**
 * Form for a generic lifecycle step.
 *
 */
public final class GenericStepForm extends AbstractDetailForm {

    public static final String COPYRIGHT =
        "(C) Copyright IBM Corporation 2006.";

    /**
     * This serialVersionUID is the same one ManageSchemaForm uses.
     */
    private static final long serialVersionUID = -5172532642548323901L;

    /**
     * Clusters or servers selected for the step.
     */
    private String clustersServers;

    /**
     * @return Returns the clustersServers.
     */
    public String getClustersServers() {
        return clustersServers;
    }

    /**
     * @param clustersServers The clustersServers to set.
     */
    public void setClustersServers(String clustersServers) {
        // The value is a single string that holds the selected clusters or servers, and this form
        // does not parse it.
        this.clustersServers = clustersServers;
    }
    
}
