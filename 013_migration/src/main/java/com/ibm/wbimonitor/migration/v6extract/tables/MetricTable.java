/*
 * Holds one row of METRICS_T as plain state: a context instance id, a metric id, the value kept as
 * text and the name of the column meant to hold it. The public constants name the table and its
 * columns; no method here reads or writes the table, so the fields are filled through the setters
 * and read back through the getters.
 */
package com.ibm.wbimonitor.migration.v6extract.tables;

public class MetricTable {
    public static final String COPYRIGHT =
        "(C) Copyright Example Vendor 2007.";
    
    // metrics table
    public static final String NAME = "METRICS_T";    
    
    // field names
    public static final String MCIID = "MCIID";
    /**
     * Of the four value columns below, the column field names the one meant to carry this metric;
     * setColumn stores its argument as given, with no check against these names.
     */
    public static final String METRIC_ID = "METRIC_ID";
    public static final String STRING_VAL = "STRING_VAL";
    public static final String INT_VAL = "INT_VAL";
    public static final String FLOAT_VAL = "FLOAT_VAL";
    public static final String TIMESTAMP_VAL = "TIMESTAMP_VAL";
    
    /** context instance identifier */
    private long mciId;
    
    /** metric identifier */
    private String metricId;
    
    /** metric value (as a string) */
    private String value;
    
    /** column in which the metric value should be stored */
    private String column;
    
    
    public MetricTable() {
    }

    public long getMcciId() {
        return mciId;
    }
    
    public String getMetricId() {
        return metricId;
    }
    
    public String getValue() {
        return value;
    }
    
    public String getColumn() {
        return column;
    }
    
    public void setMcciid(long mciId) {
        this.mciId = mciId;
    }

    public void setMetricId(String metricId) {
        this.metricId = metricId;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setColumn(String column) {
        this.column = column;
    }
}
