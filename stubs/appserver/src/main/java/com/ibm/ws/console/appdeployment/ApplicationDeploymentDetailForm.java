// Stand-in for the admin console's deployed application row.
package com.ibm.ws.console.appdeployment;

import com.ibm.ws.console.core.form.AbstractDetailForm;

public class ApplicationDeploymentDetailForm extends AbstractDetailForm {
    private static final long serialVersionUID = 1L;
    private String name;
    private String uniqueId;
    private String status;
    private boolean isCluster;

    public String getName() { return name; }
    public void setName(Object name) { this.name = name == null ? null : name.toString(); }
    public String getUniqueId() { return uniqueId; }
    public void setUniqueId(String uniqueId) { this.uniqueId = uniqueId; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public boolean getIsCluster() { return isCluster; }
    public void setIsCluster(boolean isCluster) { this.isCluster = isCluster; }
}
