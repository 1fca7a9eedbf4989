// Stand-in for the application server's configuration model of a deployed application.
package com.ibm.websphere.models.config.appdeployment;

public interface ApplicationDeployment {
}
