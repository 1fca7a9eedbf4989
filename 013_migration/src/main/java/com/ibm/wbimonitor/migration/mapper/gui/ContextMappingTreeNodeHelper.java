/*
 * Supplies tree labels and keys for context-mapping nodes, where each user object is a
 * ContextMappingNode. Such a node has no children, parent or remembered tree node, so a
 * DefaultMigrationTreeNode built with this helper stays a leaf.
 */
package com.ibm.wbimonitor.migration.mapper.gui;

import com.ibm.wbimonitor.migration.mapper.MapperUtil;
import com.ibm.wbimonitor.migration.mapper.datahandler.ContextMappingNode;

import java.util.List;

/**
 * ContextMappingTreeNodeHelper is used to help generating tree node for
 * context mapping in JTree.
 */
public class ContextMappingTreeNodeHelper implements MigrationTreeNodeHelper {

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007."; //$NON-NLS-1$
	
	/**
	 * @see com.ibm.wbimonitor.migration.mapper.gui.MigrationTreeNodeHelper#getChildren(java.lang.Object)
	 */
	public List getChildren(Object nodeObj) {
		// Returning null makes DefaultMigrationTreeNode.buildChildrenTreeNode skip its loop, so a
		// context mapping always shows as a leaf.
		return null;
	}

	/**
	 * @see com.ibm.wbimonitor.migration.mapper.gui.MigrationTreeNodeHelper#toString(java.lang.Object)
	 */
	public String toString(Object nodeObj) {
		// The label pairs the shortened source name with the target name, in the form "source <-->
		// target".
		String separator = " <--> "; //$NON-NLS-1$
		String mqn1 = ((ContextMappingNode) nodeObj).getSrcName();
		// Only the display text is shortened with MapperUtil.getSimpleMQName; the key below keeps
		// the full source name.
		String sn = MapperUtil.getSimpleMQName(mqn1);
		String tn = ((ContextMappingNode) nodeObj).getTargetName();
		
		return sn + separator + tn;
	}

	/**
	 * @see com.ibm.wbimonitor.migration.mapper.gui.MigrationTreeNodeHelper#getParent(java.lang.Object)
	 */
	public Object getParent(Object nodeObj) {
		return null;
	}

	/**
	 * @see com.ibm.wbimonitor.migration.mapper.gui.MigrationTreeNodeHelper#getUserObjectKey(java.lang.Object)
	 */
	public String getUserObjectKey(Object nodeObj) {
		// The full source name serves as the key, so two mappings whose simple names match still
		// get different keys.
		String key = ((ContextMappingNode) nodeObj).getSrcName();
		return key;
	}

	/**
	 * @see com.ibm.wbimonitor.migration.mapper.gui.MigrationTreeNodeHelper#getSelfTreeNode(java.lang.Object)
	 */
	public DefaultMigrationTreeNode getSelfTreeNode(Object nodeObj) {
		// No tree node is stored for a context mapping, so this always answers null.
		return null;
	}

	/**
	 * @see com.ibm.wbimonitor.migration.mapper.gui.MigrationTreeNodeHelper#setSelfTreeNode(java.lang.Object, com.ibm.wbimonitor.migration.mapper.gui.DefaultMigrationTreeNode)
	 */
	public void setSelfTreeNode(Object nodeObj, DefaultMigrationTreeNode treeNode) {
		// Intentionally does nothing, because this helper never stores a tree node for a context
		// mapping.
		return;
	}

}
