package com.ibm.wbimonitor.migration.mapper;

/**
 * BusinessMeasure class is a wrapper of BusinessMeasure
 * table in the new database.
 *
 */
public class BusinessMeasure {

	public final static String COPYRIGHT = "(C) Copyright Example Vendor 2007."; //$NON-NLS-1$

	/** The index of the BusinessMeasure **/
	private int fIndex;
	
	/** The length of the BusinessMeasure **/
	private int fLength;
	
	/** the name of the BusinessMeasure **/
	private String fName;
	
	/** the type of the BusinessMeasure **/
	private String fType;

	/**
	 * Default constructor.
	 */
	public BusinessMeasure() {
		
	}
	
	/**
	 * Construct a BusinessMeasure object witn the parameters.
	 * @param index BusinessMeasure Index
	 * @param name BusinessMeasure Name
	 * @param type BusinessMeasure Type
	 * @param length BusinessMeasure Length
	 */
	public BusinessMeasure(int index, String name, String type, int length) {
		// The default constructor leaves index and length at 0 and name and type null.
		super();
		fIndex = index;
		fLength = length;
		fName = name;
		fType = type;
	}
	
	/**
	 * Get the index of the BusinessMeasure.
	 * @return the BusinessMeasure index
	 */
	public int getIndex() {
		return fIndex;
	}
	
	/**
	 * Get the length of the BusinessMeasure.
	 * @return the length of the BusinessMeasure
	 */
	public int getLength() {
		return fLength;
	}
	
	/**
	 * Get the name of the BusinessMeasure.
	 * @return the name of the BusinessMeasure
	 */
	public String getName() {
		return fName;
	}
	
	/**
	 * Get the type of the BusinessMeasure.
	 * @return the type of the BusinessMeasure
	 */
	public String getType() {
		return fType;
	}
	
	/**
	 * Set the index of the BusinessMeasure.
	 * @param index
	 */
	public void setIndex(int index) {
		fIndex = index;
	}
	
	/**
	 * Set the length of the BusinessMeasure.
	 * @param length
	 */
	public void setLength(int length) {
		fLength = length;
	}
	
	/**
	 * Set the name of the BusinessMeasure.
	 * @param name
	 */
	public void setName(String name) {
		fName = name;
	}
	
	/**
	 * Set the type of the BusinessMeasure.
	 * @param type
	 */
	public void setType(String type) {
		fType = type;
	}
	
	/**
	 * Used in log output; null name or type print as "null".
	 */
	public String toString() {
		return "Index = " //$NON-NLS-1$
		  + fIndex + " Name = " //$NON-NLS-1$
		  + fName + " Type = " //$NON-NLS-1$
		  + fType + " Length = " //$NON-NLS-1$
		  + fLength;
	}
}
