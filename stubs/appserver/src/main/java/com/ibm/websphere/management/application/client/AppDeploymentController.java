// Stand-in for the application server's install wizard flow: its steps by name.
package com.ibm.websphere.management.application.client;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AppDeploymentController {
    private final Map<String, AppDeploymentTask> tasks = new LinkedHashMap<>();

    public void addTask(AppDeploymentTask task) {
        tasks.put(task.getName(), task);
    }

    public List<String> getTaskNames() {
        return new ArrayList<>(tasks.keySet());
    }

    public AppDeploymentTask getTaskByName(String name) throws AppDeploymentException {
        return tasks.get(name);
    }
}
