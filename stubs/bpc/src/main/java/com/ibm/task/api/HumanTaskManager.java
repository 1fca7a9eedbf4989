// Stand-in for the process server's human task manager.
package com.ibm.task.api;

public interface HumanTaskManager {
    int STATE_READY = 2;
    int STATE_CLAIMED = 8;
    int STATE_FINISHED = 5;
    int STATE_SUSPENDED = 12;

    Task getTask(String tkiid) throws Exception;
    void claim(String tkiid) throws Exception;
    void cancelClaim(String tkiid) throws Exception;
    void complete(String tkiid) throws Exception;
    void suspend(String tkiid) throws Exception;
    void resume(String tkiid) throws Exception;
    void createWorkItem(String tkiid, int reason, String userId) throws Exception;
    void transferWorkItem(String tkiid, int reason, String fromOwner, String toOwner) throws Exception;
}
