package com.ibm.wbimonitor.migration.mapper.gui;

import com.ibm.wbimonitor.migration.mapper.MonitorContext;

import java.util.List;

/**
 * This class is used to handle Monitor 6.1 related data, this is very specific to the context mapping operations. In
 * this 61Tree, UserObject is MonitorContext. We use UserObject's mcId as the unique key of the object.
 * 
 */
public class Mon61TreeNodeHelper implements MigrationTreeNodeHelper {
	
	 /** Copyright message. */
	 public static final String COPYRIGHT  = "(C) Copyright IBM Corporation 2007.";

	/**
	 * For Monitor 6.1, userobject's key is mcId(Monitor Context id).
	 */
	public String getUserObjectKey(Object leo) {
		// Every method casts to MonitorContext; any other user object throws ClassCastException.
		return ((MonitorContext) leo).getMcId();
	}

	public List getChildren(Object leo) {
		return ((MonitorContext) leo).getChildren();
	}

	public String toString(Object leo) {
		return ((MonitorContext) leo).getMcName();
	}

	public Object getParent(Object leo) {
		// The parent comes from the context's own getParentMC, not from the tree structure.
		return ((MonitorContext) leo).getParentMC();
	}

	public DefaultMigrationTreeNode getSelfTreeNode(Object leo) {
		return ((MonitorContext) leo).getSelfTreeNode();
	}

	public void setSelfTreeNode(Object leo, DefaultMigrationTreeNode selfNode) {
		((MonitorContext) leo).setSelfTreeNode(selfNode);
	}

}
