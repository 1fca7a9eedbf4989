/*
 * Builds a Swing tree node whose children, label and behaviour come from a pluggable
 * MigrationTreeNodeHelper. buildChildrenTreeNode asks the helper for child objects, wraps each one
 * in a new node that shares the same helper, and recurses depth-first. The helper must be set
 * before the node is built or displayed.
 */
package com.ibm.wbimonitor.migration.mapper.gui;

import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;

public class DefaultMigrationTreeNode extends DefaultMutableTreeNode implements
		MigrationTreeNode {

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007."; //$NON-NLS-1$
	
	/**
	 * serial version
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * The helper is handed down unchanged to every descendant, so a whole subtree uses one helper.
	 */
	private MigrationTreeNodeHelper fHelper;

	/**
	 * @param userObject
	 * @param helper
	 */
	public DefaultMigrationTreeNode(Object userObject, MigrationTreeNodeHelper helper) {
		super(userObject);
		
		fHelper = helper;
	}

	/**
	 * @see com.ibm.wbimonitor.migration.mapper.gui.MigrationTreeNode#buildChildrenTreeNode()
	 */
	public void buildChildrenTreeNode() {
		List childrenObjList = this.fHelper.getChildren(this.getUserObject());
		
		// A null or empty child list leaves this node a leaf.
		if (childrenObjList != null && childrenObjList.size() > 0) {
			for (Object chilObj : childrenObjList) {
				
				DefaultMigrationTreeNode childTreeNode = new DefaultMigrationTreeNode(chilObj, this.fHelper);
				// The helper is told about the child's tree node before the child builds its own
				// subtree.
				this.fHelper.setSelfTreeNode(chilObj, childTreeNode);
				
				// The child's subtree is complete before the child is attached, so the tree is
				// built depth-first.
				childTreeNode.buildChildrenTreeNode();
				
				this.add(childTreeNode);
			}
		}
	}

	/**
	 * @see com.ibm.wbimonitor.migration.mapper.gui.MigrationTreeNode#getUserObjectHelper()
	 */
	public MigrationTreeNodeHelper getUserObjectHelper() {
		return this.fHelper;
	}

	/**
	 * @see com.ibm.wbimonitor.migration.mapper.gui.MigrationTreeNode#setUserObjecHelper(com.ibm.wbimonitor.migration.mapper.gui.MigrationTreeNodeHelper)
	 */
	public void setUserObjecHelper(MigrationTreeNodeHelper helper) {
		this.fHelper = helper;
	}
	
	/**
	 * return the node tree title
	 */
	public String toString() {
		// The label comes from the helper, so the JTree's default text shows the helper's string.
		return this.fHelper.toString(this.getUserObject());
	}

}
