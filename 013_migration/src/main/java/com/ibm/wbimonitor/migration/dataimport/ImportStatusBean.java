package com.ibm.wbimonitor.migration.dataimport;

/**
 * The import state of one data file of a schema, as kept in import-status.xml: its status and the number of the record that failed.
 */
public class ImportStatusBean {

    /**
     * The schema and file name together identify which data file this status belongs to.
     */
    private String schema;
    private String fileName;
    private String status;
    /**
     * Stays 0 until it is set, so a file that has not failed reads as 0.
     */
    private int errorRecord;

    public String getSchema() {
        return schema;
    }

    public void setSchema(String schema) {
        this.schema = schema;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getErrorRecord() {
        return errorRecord;
    }

    public void setErrorRecord(int errorRecord) {
        this.errorRecord = errorRecord;
    }

}
