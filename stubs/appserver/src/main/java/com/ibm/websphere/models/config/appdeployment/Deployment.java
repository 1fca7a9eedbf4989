// Stand-in for the application server's configuration model of deployment.xml.
package com.ibm.websphere.models.config.appdeployment;

import java.util.List;

public interface Deployment {
    Object getDeployedObject();
    List getDeploymentTargets();
}
