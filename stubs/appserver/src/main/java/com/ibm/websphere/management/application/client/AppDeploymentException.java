// Stand-in for the application server's application deployment failure.
package com.ibm.websphere.management.application.client;

public class AppDeploymentException extends Exception {
    private static final long serialVersionUID = 1L;

    public AppDeploymentException(String message) {
        super(message);
    }
}
