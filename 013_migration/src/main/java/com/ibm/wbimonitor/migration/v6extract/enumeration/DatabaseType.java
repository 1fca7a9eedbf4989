package com.ibm.wbimonitor.migration.v6extract.enumeration;

/**
 * 
 * <p>DatabaseType is a class that contains database type for a Monitoring Context.
 * 
 *
 */
public enum DatabaseType {
	/**
	 * Depicts database type used by tables located in monitor db.
	 */
	MONITOR, 
	
	/**
	 * Depicts database type used by tables located in datamart db.
	 */
	DATAMART;
}
