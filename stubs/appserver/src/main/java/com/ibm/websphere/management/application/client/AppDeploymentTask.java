// Stand-in for a step of the application server's application install wizard.
package com.ibm.websphere.management.application.client;

public class AppDeploymentTask {
    private final String name;
    private final AppDeploymentMessages messages;
    private boolean disabled;

    public AppDeploymentTask(String name, AppDeploymentMessages messages) {
        this.name = name;
        this.messages = messages;
    }

    public String getName() {
        return name;
    }

    public AppDeploymentMessages getTaskMessages() {
        return messages;
    }

    public boolean isTaskDisabled() {
        return disabled;
    }

    public void setTaskDisabled(boolean disabled) {
        this.disabled = disabled;
    }
}
