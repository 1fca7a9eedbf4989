package com.ibm.wbimonitor.migration.v6extract.enumeration;

/**
 * 
 * <p>AmUidType is a class that defines ActionManager UID types.
 * 
 *
 */
public enum AmUidType {
	/**
	 * Value is referred by properties file in actions extraction.
	 */
	ACTION_ID, 
	
	/**
	 * Value is referred by properties file in actions extraction.
	 */
	ETA_MATCH_ID, 
	
	/**
	 * Value is referred by properties file in actions extraction.
	 */
	ETA_CTRL_ID, 
	
	/**
	 * Value is referred by properties file in actions extraction.
	 */
	ACT_TMPLT_ID;
}
