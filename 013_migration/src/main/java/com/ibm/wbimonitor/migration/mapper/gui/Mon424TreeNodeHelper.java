package com.ibm.wbimonitor.migration.mapper.gui;

import com.ibm.wbimonitor.migration.mapper.HierarchyNodeExtension;
import com.ibm.wbimonitor.migration.mapper.MapperUtil;

import java.util.List;

/**
 * This class is used to handle Monitor 4.2.4 related data, this is very specific to the context mapping operations. In
 * this 424Tree, UserObject contains HierarchyNodeExtension or ContextMappingNode; this helper handles
 * HierarchyNodeExtension user objects.
 * 
 */
public class Mon424TreeNodeHelper implements MigrationTreeNodeHelper {
	
	 /** Copyright message. */
	 public static final String COPYRIGHT  = "(C) Copyright IBM Corporation 2007.";

	/**
	 * Get the userobject's childern.
	 * 
	 */
	public List getChildren(Object leo) {
		// Every method casts to HierarchyNodeExtension, so passing a ContextMappingNode or any
		// other object throws ClassCastException.
		return ((HierarchyNodeExtension) leo).getChildren();
	}

	/**
	 * This is used as the label string for a JTree's node in 424Tree.
	 */
	public String toString(Object leo) {
		// The label shows the simple name, while the key below uses the full MQ name, so two nodes
		// may share a label but not a key.
		return MapperUtil.getSimpleMQName((((HierarchyNodeExtension) leo).getFullMqName()));
	}

	/**
	 * For Monitor 4.2.4 node, returns the HierarchyNodeExtension's parent.
	 */
	public Object getParent(Object leo) {
		return ((HierarchyNodeExtension) leo).getParent();
	}

	/**
	 * Uses FullMQName as the ID of the node's UserObject.
	 */
	public String getUserObjectKey(Object leo) {
		// The full MQ name serves as the node's identity.
		return ((HierarchyNodeExtension) leo).getFullMqName();
	}

	/**
	 * To get the tree node for 424Tree's node.
	 * 
	 * @param leo
	 * @return tree node
	 */
	public DefaultMigrationTreeNode getSelfTreeNode(Object leo) {
		return ((HierarchyNodeExtension) leo).getSelfTreeNode();
	}

	/**
	 * To set tree node for a 424Tree's node.
	 * 
	 * @param leo
	 * @param selfNode
	 */
	public void setSelfTreeNode(Object leo, DefaultMigrationTreeNode selfNode) {
		((HierarchyNodeExtension) leo).setSelfTreeNode(selfNode);
	}

}
