// Stand-in for the application server's configuration model of a cluster deployment target.
package com.ibm.websphere.models.config.appdeployment;

public interface ClusteredTarget extends DeploymentTarget {
}
