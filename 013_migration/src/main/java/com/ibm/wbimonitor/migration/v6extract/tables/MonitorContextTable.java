/*
 * Holds one row of MONITOR_CONTEXT_T as plain state: the context id, instance id, version,
 * creation and termination times, a ready-for-delete flag and a parent instance id. The public
 * constants name the table and its columns, including AB_CREATION_TIME and AB_TERMINATION_TIME,
 * which no field here carries. The fields are filled through the setters and read back through the
 * getters; no method here reads or writes the table.
 */
package com.ibm.wbimonitor.migration.v6extract.tables;

import java.sql.Timestamp;

public class MonitorContextTable {
    public static final String COPYRIGHT =
        "(C) Copyright Example Vendor 2007.";
    
    // table name
    public static final String NAME = "MONITOR_CONTEXT_T";
    
    // field names
    public static final String MCID = "MCID";
    public static final String MCIID = "MCIID";
    public static final String VERSIONID = "VERSIONID";
    public static final String CREATION_TIME = "CREATION_TIME";
    public static final String AB_CREATION_TIME = "AB_CREATION_TIME";
    public static final String TERMINATION_TIME = "TERMINATION_TIME";
    public static final String AB_TERMINATION_TIME = "AB_TERMINATION_TIME";
    public static final String READY_FOR_DELETE = "READY_FOR_DELETE";
    public static final String PARENT_MCIID = "PARENT_MCIID";
    
    // monitor context id
    private String mcId;
    
    // context instance id
    private long mciId;
    
    // version id
    private long version;
    
    // creation time
    private Timestamp creationTime;
    
    // termination time
    private Timestamp terminationTime;
    
    // ready for delete
    private int readyForDelete;
    
    // parent monitor context instance id
    private long parentMciId = Long.MAX_VALUE;
    
    public MonitorContextTable() {
    }

    public String getMcId() {
        return mcId;
    }
    
    public long getMciId() {
        return mciId;
    }
    
    public long getVersion() {
        return version;
    }

    public Timestamp getCreationTime() {
        return creationTime;
    }

    public Timestamp getTerminationTime() {
        return terminationTime;
    }
    
    /**
     * Returns 0 until setReadyForDelete is called, because the int field has no initializer.
     */
    public int getReadyForDelete() {
        return readyForDelete;
    }
    
    /**
     * Returns Long.MAX_VALUE until setParentMciId is called, because the field starts there rather
     * than at 0, so an unset parent stays distinct from an instance id of 0.
     */
    public long getParentMciId() {
        return parentMciId;
    }

    public void setMcId(String mcId) {
        this.mcId = mcId;
    }

    public void setMciId(long mciId) {
        this.mciId = mciId;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public void setCreationTime(Timestamp creationTime) {
        this.creationTime = creationTime;
    }

    public void setTerminationTime(Timestamp terminationTime) {
        this.terminationTime = terminationTime;
    }

    public void setReadyForDelete(int readyForDelete) {
        this.readyForDelete = readyForDelete;
    }

    public void setParentMciId(long parentMciId) {
        this.parentMciId = parentMciId;
    }
}
