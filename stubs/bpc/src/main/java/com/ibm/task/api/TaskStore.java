// Stand-in for the process server: an in-memory store of tasks and activities that the managers work on.
package com.ibm.task.api;

import com.ibm.bpe.api.ActivityInstanceData;
import com.ibm.bpe.api.BusinessFlowManager;
import com.ibm.bpe.api.BusinessFlowManagerHome;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashSet;
import java.util.Properties;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Tasks and activities ("_AI:" ids, which point at their task) come from the file named by the
 * system property "bpc.tasks". The homes are bound in the naming service under
 * com/ibm/task/api/HumanTaskManagerHome and com/ibm/bpe/api/BusinessFlowManagerHome (the web
 * app's WEB-INF/jetty-env.xml).
 */
public final class TaskStore implements HumanTaskManager, BusinessFlowManager {
    /** The owner a claim gives a task: the process server's caller, which this stand-in does not know. */
    private static final String CALLER = "caller";
    private static final int STATE_READY = 2;
    private static final int STATE_CLAIMED = 8;
    private static final int STATE_FINISHED = 5;
    private static final int STATE_SUSPENDED = 12;

    static final class TaskRecord implements Task {
        final String id;
        final String name;
        String owner;
        int state = STATE_READY;
        int suspendedFrom;
        final Set<String> potentialOwners = new LinkedHashSet<String>();

        TaskRecord(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public synchronized String getOwner() { return owner; }
    }

    private final Map<String, TaskRecord> tasks = new ConcurrentHashMap<String, TaskRecord>();
    private final Map<String, String[]> activities = new ConcurrentHashMap<String, String[]>();
    static final TaskStore INSTANCE = new TaskStore();

    /**
     * Starts with the tasks of the properties file named by the system property "bpc.tasks", if
     * any: "task id=name" for a task, "_AI:id=name|task id" for an activity.
     */
    private TaskStore() {
        String file = System.getProperty("bpc.tasks");
        if (file == null) {
            return;
        }
        Properties p = new Properties();
        try (InputStream in = new FileInputStream(file)) {
            p.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the tasks of " + file, e);
        }
        for (String id : p.stringPropertyNames()) {
            String[] value = p.getProperty(id).split("\\|");
            if (value.length > 1) {
                activities.put(id, new String[] { value[0], value[1] });
            } else {
                tasks.put(id, new TaskRecord(id, value[0]));
            }
        }
    }

    public static HumanTaskManagerHome humanTaskManagerHome() {
        return () -> INSTANCE;
    }

    public static BusinessFlowManagerHome businessFlowManagerHome() {
        return () -> INSTANCE;
    }

    public Task getTask(String tkiid) throws Exception {
        return record(tkiid);
    }

    public void claim(String tkiid) throws Exception {
        TaskRecord t = record(tkiid);
        synchronized (t) {
            require(t, STATE_READY, "claimed");
            t.state = STATE_CLAIMED;
            t.owner = CALLER;
        }
    }

    public void cancelClaim(String tkiid) throws Exception {
        TaskRecord t = record(tkiid);
        synchronized (t) {
            require(t, STATE_CLAIMED, "released");
            t.state = STATE_READY;
            t.owner = null;
        }
    }

    public void complete(String tkiid) throws Exception {
        TaskRecord t = record(tkiid);
        synchronized (t) {
            require(t, STATE_CLAIMED, "completed");
            t.state = STATE_FINISHED;
        }
    }

    public void suspend(String tkiid) throws Exception {
        TaskRecord t = record(tkiid);
        synchronized (t) {
            if (t.state != STATE_READY && t.state != STATE_CLAIMED) {
                throw new IllegalStateException("Task " + tkiid + " cannot be suspended in state " + t.state);
            }
            t.suspendedFrom = t.state;
            t.state = STATE_SUSPENDED;
        }
    }

    public void resume(String tkiid) throws Exception {
        TaskRecord t = record(tkiid);
        synchronized (t) {
            require(t, STATE_SUSPENDED, "resumed");
            t.state = t.suspendedFrom;
        }
    }

    /**
     * The reason is ignored in this stub, which only adds the user to the task's potential owners.
     * The process server creates a work item of the given reason for the user.
     */
    public void createWorkItem(String tkiid, int reason, String userId) throws Exception {
        TaskRecord t = record(tkiid);
        synchronized (t) {
            t.potentialOwners.add(userId);
        }
    }

    /**
     * The reason is ignored in this stub too, which only hands the owner on when fromOwner is the
     * current owner. The process server moves the user's work item of that reason.
     */
    public void transferWorkItem(String tkiid, int reason, String fromOwner, String toOwner) throws Exception {
        TaskRecord t = record(tkiid);
        synchronized (t) {
            if (t.owner == null || !t.owner.equals(fromOwner)) {
                throw new IllegalStateException("Task " + tkiid + " is not owned by " + fromOwner);
            }
            t.owner = toOwner;
        }
    }

    public ActivityInstanceData getActivityInstance(String aiid) throws Exception {
        final String[] activity = activities.get(aiid);
        if (activity == null) {
            throw new IllegalArgumentException("No activity instance " + aiid);
        }
        return new ActivityInstanceData() {
            public String getName() { return activity[0]; }
            public String getTaskID() { return activity[1]; }
            public String getOwner() { return INSTANCE.tasks.containsKey(activity[1]) ? INSTANCE.tasks.get(activity[1]).getOwner() : null; }
        };
    }

    private TaskRecord record(String tkiid) {
        TaskRecord t = tasks.get(tkiid);
        if (t == null) {
            throw new IllegalArgumentException("No task " + tkiid);
        }
        return t;
    }

    private static void require(TaskRecord t, int state, String action) {
        if (t.state != state) {
            throw new IllegalStateException("Task " + t.id + " cannot be " + action + " in state " + t.state);
        }
    }
}
