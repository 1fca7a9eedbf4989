/*
 * Carries the settings of one import as plain getters and setters that check nothing. Every field
 * starts out null and is set only by callers, so code that reads a bean must handle a missing
 * schema, table or file list.
 */
package com.ibm.wbimonitor.migration.dataimport;

import java.util.List;

/**
 * One import of the import catalog: a monitoring context's data files and table, or an action manager table with its method (insert or update).
 */
public class ImportContentBean {

    private String schema;
    private String modelId;
    private String version;
    private String mcId;
    private String tableName;
    /**
     * Any string is accepted here; nothing in this class limits the value to insert or update.
     */
    private String method;
    private List<String> dataFileList;
    private TableStructBean tableStruct;

    public String getSchema() {
        return schema;
    }

    public void setSchema(String schema) {
        this.schema = schema;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getMcId() {
        return mcId;
    }

    public void setMcId(String mcId) {
        this.mcId = mcId;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public List<String> getDataFileList() {
        return dataFileList;
    }

    /**
     * The list is stored by reference, not copied, so changes the caller makes to it later show
     * through getDataFileList.
     */
    public void setDataFileList(List<String> dataFileList) {
        this.dataFileList = dataFileList;
    }

    public TableStructBean getTableStruct() {
        return tableStruct;
    }

    public void setTableStruct(TableStructBean tableStruct) {
        this.tableStruct = tableStruct;
    }

}
