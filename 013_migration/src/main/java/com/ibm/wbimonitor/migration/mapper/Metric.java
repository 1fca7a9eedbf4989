package com.ibm.wbimonitor.migration.mapper;

/**
 * Holds one metric's id, name, type and length, and records which monitor context owns it; setters
 * are package-private, so only this package fills it in.
 */
public class Metric {

    public final static String COPYRIGHT = "(C) Copyright Example Vendor 2007."; //$NON-NLS-1$

    private String metricId = null;

    private String metricName = null;

    private String metricType = null;

    /**
     * The length of a metric
     */
    private int length;

    private MonitorContext parentMC;

    public MonitorContext getParentMC() {
        return parentMC;
    }

    public void setParentMC( MonitorContext parentMC ) {
        this.parentMC = parentMC;
    }

    /**
     * @return Returns the length of data.
     */
    public int getLength() {
        return length;
    }

    /**
     * @param length
     *        Sets a length.
     */
    void setLength( int length ) {
    	this.length = length;
    }

    /**
     * @return Returns the metricId.
     */
    public String getMetricId() {
        return metricId;
    }

    /**
     * @param metricId
     *        Sets a metricId.
     */
    void setMetricId( String metricId ) {
        this.metricId = metricId;
    }

    /**
     * @return Returns the metricName.
     */
    public String getMetricName() {
        return metricName;
    }

    /**
     * @param metricName
     *        Sets a metricName.
     */
    void setMetricName( String metricName ) {
        this.metricName = metricName;
    }

    /**
     * @return Returns the metricType.
     */
    public String getMetricType() {
        return metricType;
    }

    /**
     * @param metricType
     *        Sets a metricType.
     */
    void setMetricType( String metricType ) {
        this.metricType = metricType;
    }

    /**
     * Returns only the name, so a metric with no name set prints as "null".
     */
    public String toString() {
        return metricName;
    }

    /**
     * Writes every field to standard output; parentMC must be set first, because its id is read
     * without a null check.
     */
    public void printOutMetric() {
        System.out.println( "-------- ++++ Metric Id: " + metricId ); //$NON-NLS-1$
        System.out.println( "-------- ++++ Metric Name: " + metricName ); //$NON-NLS-1$
        System.out.println( "-------- ++++ Metric Type: " + metricType ); //$NON-NLS-1$
        System.out.println( "-------- ++++ Metric Length: " + length ); //$NON-NLS-1$
        System.out.println( "-------- ++++ Metric ParentMC: " + parentMC.getMcId() ); //$NON-NLS-1$
    }

}
