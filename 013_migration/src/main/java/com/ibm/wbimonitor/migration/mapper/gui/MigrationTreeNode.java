package com.ibm.wbimonitor.migration.mapper.gui;

import javax.swing.tree.MutableTreeNode;

/**
 * This interface supports generic use of the MigrationTreeNode, the TreeNode object should be used throughout the all
 * migration code.
 * 
 */
public interface MigrationTreeNode extends MutableTreeNode {
	/** Copyright message. */
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";

	/**
	 * Get user object's helper.
	 * 
	 * @return MigrationTreeNodeHelper
	 */
	MigrationTreeNodeHelper getUserObjectHelper();

	/**
	 * Set user object's helper.
	 * 
	 * @param helper
	 */
	void setUserObjecHelper(MigrationTreeNodeHelper helper);
}
