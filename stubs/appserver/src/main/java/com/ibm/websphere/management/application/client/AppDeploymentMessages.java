// Stand-in for the application server's install wizard task texts.
package com.ibm.websphere.management.application.client;

import java.util.Properties;

public class AppDeploymentMessages {
    private final Properties titles;

    public AppDeploymentMessages(Properties titles) {
        this.titles = titles;
    }

    public String getGoalTitle(String taskName) {
        return titles.getProperty(taskName + ".goalTitle", taskName);
    }
}
