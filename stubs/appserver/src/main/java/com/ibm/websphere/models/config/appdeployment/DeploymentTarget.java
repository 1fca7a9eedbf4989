// Stand-in for the application server's configuration model of a deployment target.
package com.ibm.websphere.models.config.appdeployment;

public interface DeploymentTarget {
    String getName();
}
