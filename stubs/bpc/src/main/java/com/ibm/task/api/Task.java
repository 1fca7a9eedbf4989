// Stand-in for the process server's task data.
package com.ibm.task.api;

public interface Task {
    String getOwner();
}
