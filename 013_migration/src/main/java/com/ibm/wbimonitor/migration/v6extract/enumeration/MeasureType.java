package com.ibm.wbimonitor.migration.v6extract.enumeration;

/**
 * 
 * <p>MeasureType is a class that defines measure element types.
 * 
 *
 */
public enum MeasureType {
	/**
	 * Value indicates that measure is a metric.
	 */
	METRIC,
	
	/**
	 * Value indicates that measure is a counter.
	 */
	COUNTER,
	
	/**
	 * Value indicates that measure is a stopwatch.
	 */
	STOPWATCH;
}
