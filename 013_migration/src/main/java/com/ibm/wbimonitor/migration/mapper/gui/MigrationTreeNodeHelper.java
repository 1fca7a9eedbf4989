package com.ibm.wbimonitor.migration.mapper.gui;

import java.util.List;

/**
 * This interface defines methods which provides essential attribute values for a "node" in the migration Tool's context.
 * 
 */
public interface MigrationTreeNodeHelper {

	/** Copyright message. */
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";

	/**
	 * To return a string which is used to identify the user object's leo.
	 * 
	 * @param userObject
	 * @return key of the user object
	 */
	String getUserObjectKey(Object userObject);

	/**
	 * To get parent user object of the supplied leo.
	 * 
	 * @param leo
	 * @return parent user object
	 */
	Object getParent(Object leo);

	/**
	 * To get child " List " of the supplied leo.
	 * 
	 * @param leo
	 * @return children of the leo
	 */
	List getChildren(Object leo);

	/**
	 * To return string of the supplied leo. The supplied leo is the userobject of the JTree node, e.g.
	 * 
	 * <pre>
	 * DefaultMigrationTreeNode node = new DefaultMigrationTreeNode(userObject);
	 * </pre>
	 * 
	 * @param leo
	 * @return label of the leo
	 */
	String toString(Object leo);
	
	/**
	 * Get tree node which contains the supplied leo.
	 * 
	 * @param leo
	 * @return tree node
	 */
	DefaultMigrationTreeNode getSelfTreeNode(Object leo);
	
	/**
	 * To set tree node for the supplied leo.
	 * 
	 * @param leo
	 * @param selfNode
	 */
	void setSelfTreeNode(Object leo, DefaultMigrationTreeNode  selfNode) ;

}
