package com.ibm.wbimonitor.migration.mapper;

/**
 * This class HierarchyNode is a wrapper of a Hierarchy node.
 *
 */
public class HierarchyNode {

	public final static String COPYRIGHT = "(C) Copyright Example Vendor 2007.";
	
	/** The key of the HierarchyNode. */
	private int fKey;
	
	/** The source type of the HierarchyNode. */
	private String fSourceType;
	
	/** The full message queue name of the HierarchyNode. */
	private String fFullMQName;
	
	/** The root process id of the HierarchyNode. */
	private byte[] fProcessID = new byte[16];

	/**
	 * Default constructor.
	 */
	public HierarchyNode() {
		
	}

	/**
	 * Constructs a HierarchyNode object with the parameters.
	 * 
	 * @param key
	 * @param fullMQName
	 * @param sourceType
	 * @param processID
	 */
	public HierarchyNode(int key, String fullMQName, String sourceType, byte[] processID) {
		setKey(key);
		setFullMqName(fullMQName);
		setSourceType(sourceType);
		setProcessID(processID);
	}

	/**
	 * Gets key of HierarchyNode.
	 * 
	 * @return fKey
	 */
	public int getKey() {
		return fKey;
	}
	
	/**
	 * Gets source type of HierarchyNode.
	 * 
	 * @return fSourceType
	 */
	public String getSourceType() {
		return fSourceType;
	}
	
	/**
	 * Gets full message queue name of HierarchyNode.
	 * 
	 * @return fFullMQName
	 */
	public String getFullMqName() {
		return fFullMQName;
	}
	
	/**
	 * Sets key of HierarchyNode.
	 * 
	 * @param aKey
	 */
	public void setKey(int aKey) {
		fKey = aKey;
	}
	
	/**
	 * Sets source type of HierarchyNode.
	 * 
	 * @param aSourceType
	 */
	public void setSourceType(String aSourceType) {
		fSourceType = aSourceType;
	}
	
	/**
	 * Sets full message queue name of HierarchyNode.
	 * 
	 * @param aFullMQName
	 */
	public void setFullMqName(String aFullMQName) {
		fFullMQName = aFullMQName;
	}
	
	/**
	 * Gets root process ID of HierarchyNode.
	 * @return root process ID
	 */
	public byte[] getProcessID() {
		return fProcessID;
	}

	/**
	 * Sets root process ID of HierarchyNode.
	 * @param aProcessID
	 */
	public void setProcessID(byte[] aProcessID) {
		// Stores the caller's array reference without copying.
		this.fProcessID = aProcessID;
	}

	/**
	 * Compares to the given object by the full message queue name.
	 * 
	 * @param o the given object
	 * @return true -- if the full message qeueu name of the given Object is equals
	 *         to this class.
	 */
	public boolean equals(Object o) {
		HierarchyNode aNode;
		if (o instanceof HierarchyNode) {
			aNode = (HierarchyNode) o;
		} else {
			return false;
		}
		// Throws NullPointerException when the other node's full name is null.
		if (aNode.getFullMqName().equals(fFullMQName)) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Returns the key of this node as the hash code.
	 * @return the key of this node.
	 */
	public int hashCode() {
		// equals compares names but hashCode uses the key, so two equal nodes with different keys
		// hash differently in hash collections.
		return fKey;
	}
	
	public String toString() {
		return "Key = " //$NON-NLS-1$
		  + fKey + " SourceType = " //$NON-NLS-1$
		  + fSourceType + " FullMQName = " //$NON-NLS-1$
		  + fFullMQName;
	}
}
