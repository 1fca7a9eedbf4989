// Stand-in for the monitor repository's data-movement-service row of one monitoring context.
package com.ibm.wbimonitor.repository.beans;

import java.io.Serializable;

public class DmsInfoBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private final String modelId;
    private final long version;
    private final String mcId;
    private long dmsInterval;
    private short statusInfo;
    private int isSuspendedFlag;
    private int dmsIsDeleted;
    private long lastTimeCompleted;
    private int rowsCopied;
    private int rowsPruned;
    private String dmsCopyProcMesg;

    public DmsInfoBean(String modelId, long version, String mcId, long dmsInterval) {
        this.modelId = modelId;
        this.version = version;
        this.mcId = mcId;
        this.dmsInterval = dmsInterval;
    }

    public String getModelId() { return modelId; }
    public long getVersion() { return version; }
    public String getMcId() { return mcId; }
    public long getDmsInterval() { return dmsInterval; }
    public void setDmsInterval(long dmsInterval) { this.dmsInterval = dmsInterval; }
    /** 0 queued, 1 running, 2 pending, 3 suspended. */
    public short getStatusInfo() { return statusInfo; }
    public void setStatusInfo(short statusInfo) { this.statusInfo = statusInfo; }
    public int getIsSuspendedFlag() { return isSuspendedFlag; }
    public void setIsSuspendedFlag(int flag) { this.isSuspendedFlag = flag; }
    public int getDmsIsDeleted() { return dmsIsDeleted; }
    public long getLastTimeCompleted() { return lastTimeCompleted; }
    public int getRowsCopied() { return rowsCopied; }
    public int getRowsPruned() { return rowsPruned; }
    public String getDmsCopyProc() { return "DMS_COPY_" + mcId.toUpperCase(); }
    public String getTargetTable() { return mcId.toUpperCase() + "_TBL"; }
    public String getDmsCopyProcMesg() { return dmsCopyProcMesg; }

    /** Records one completed copy run. */
    public void completeRun(int copied, int pruned, long when) {
        rowsCopied = copied;
        rowsPruned = pruned;
        lastTimeCompleted = when;
        dmsCopyProcMesg = "Copied " + copied + " rows, pruned " + pruned + " rows.";
    }
}
