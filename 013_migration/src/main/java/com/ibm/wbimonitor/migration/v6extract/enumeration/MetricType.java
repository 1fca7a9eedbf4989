package com.ibm.wbimonitor.migration.v6extract.enumeration;

/**
 * 
 * <p>MetricType is a class that defines metric data types.
 * 
 *
 */
public enum MetricType {
	/**
	 * Value indicates that metric type is Boolean.
	 */
	BOOLEAN, 
	
	/**
	 * Value indicates that metric type type is Date.
	 */
	DATE, 
	
	/**
	 * Value indicates that metric type type is Time.
	 */
	TIME,

	/**
	 * Value indicates that metric type type is DATE_TIME.
	 */
	DATE_TIME,

	/**
	 * Value indicates that metric type type is Double.
	 */
	DOUBLE,
	
	/**
	 * Value indicates that metric type type is Duration.
	 */
	DURATION, 
	
	/**
	 * Value indicates that metric type type is Long.
	 */
	INTEGER, 
	
	/**
	 * Value indicates that metric type type is String.
	 */
	STRING;
}
