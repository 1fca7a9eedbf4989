// Stand-in for the application server's configuration model of a server deployment target.
package com.ibm.websphere.models.config.appdeployment;

public interface ServerTarget extends DeploymentTarget {
    String getNodeName();
}
