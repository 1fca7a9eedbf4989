// Stand-in for the process server's human task manager.
package com.ibm.task.api;

public interface HumanTaskManager {
    Task getTask(String tkiid) throws Exception;
    void claim(String tkiid) throws Exception;
    void cancelClaim(String tkiid) throws Exception;
    void complete(String tkiid) throws Exception;
    void suspend(String tkiid) throws Exception;
    void resume(String tkiid) throws Exception;
    void createWorkItem(String tkiid, int reason, String userId) throws Exception;
    void transferWorkItem(String tkiid, int reason, String fromOwner, String toOwner) throws Exception;
}
