// Stand-in for the process server's human task manager home, found by JNDI (see TaskStore).
package com.ibm.task.api;

public interface HumanTaskManagerHome {
    HumanTaskManager create() throws Exception;
}
