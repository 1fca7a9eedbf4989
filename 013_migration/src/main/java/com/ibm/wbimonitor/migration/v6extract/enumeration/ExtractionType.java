package com.ibm.wbimonitor.migration.v6extract.enumeration;

/**
 * 
 * <p>ExtractionType is a class that contains the information related to an extraction type.
 * 
 *
 */
public enum ExtractionType {
	/**
	 * Depicts that the extraction is instance extraction.
	 */
	INSTANCE, 
	/**
	 * Depicts that the extraction is alert extraction.
	 */
	ALERT, 
	/**
	 * Depicts that the extraction is metrics extraction.
	 */
	TEMPLATE, 
	/**
	 * Depicts that the extraction is actions extraction.
	 */
	ACTION, 
	/**
	 * Depicts that the extraction is an extraction of ETA type.
	 * This value is defined to depict the ETA matching action extraction.
	 */
	ETA_MATCH, 
	/**
	 * Depicts that the extraction is an extraction of ETA type.
	 * This value is defined to depict the ETA control action extraction.
	 */
	ETA_CTRL, 
	/**
	 * Depicts that the extraction is an extraction of action manager properties.
	 */
	AM_PROP;
}
