// Stand-in for a step of the application server's application install wizard.
package com.ibm.websphere.management.application.client;

public class AppDeploymentTask {
    private final String name;
    private final AppDeploymentMessages messages;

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

    /** The wizard's tasks are the plug-in's own steps, none of which is switched off. */
    public boolean isTaskDisabled() {
        return false;
    }
}
