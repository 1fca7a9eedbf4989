package com.ibm.wbimonitor.migration.mapper;

import com.ibm.wbimonitor.migration.mapper.gui.DefaultMigrationTreeNode;

import java.util.ArrayList;
import java.util.List;

/**
 * HierarchyNodeExtension class is a extending class for HierarchyNode
 * class, which will hold a parent HierarchyNode reference and the
 * children HierarchyNode references too. It will hold the reference of
 * its business measures too.
 */
public class HierarchyNodeExtension extends HierarchyNode {

	public final static String COPYRIGHT = "(C) Copyright Example Vendor 2007.";

	/** The parent of the HierarchyNodeExtension. */
	private HierarchyNodeExtension parent = null;
	
	/** The children of the HierarchyNodeExtension. */
	private List<HierarchyNodeExtension> children =
		new ArrayList<HierarchyNodeExtension>();
	
	/** The business measures of the HierarchyNodeExtension. */
	private List<BusinessMeasureExtension> businessMeasures =
		new ArrayList<BusinessMeasureExtension>();
	
	/**
	 * The tree node corresponding to itself in the extended hierarchy node
	 * tree.
	 */
	private DefaultMigrationTreeNode selfTreeNode;
	
	/** Default constructor.*/
	public HierarchyNodeExtension() {
		super();
	}
	
	
	/**
	 * Constructor.
	 * @param aHN
	 * @param aParent
	 */
	public HierarchyNodeExtension(HierarchyNode aHN, HierarchyNodeExtension aParent) {
		// Shares the source node's process id array rather than copying it.
		super(
				aHN.getKey(),
				aHN.getFullMqName(),
				aHN.getSourceType(),
				aHN.getProcessID());
		// Children and measures start empty and are not taken from the source node.
		parent = aParent;
	}

	/**
	 * Gets the business measure references.
	 * @return the businessMeasures
	 */
	public List<BusinessMeasureExtension> getBusinessMeasures() {
		// Returns the live list; callers adding to it change this node.
		return businessMeasures;
	}

	/**
	 * Sets the business measure references.
	 * @param businessMeasures the businessMeasures to set
	 */
	public void setBusinessMeasures(List<BusinessMeasureExtension> businessMeasures) {
		this.businessMeasures = businessMeasures;
	}

	/**
	 * Get the children hierarchy nodes.
	 * @return the children
	 */
	public List<HierarchyNodeExtension> getChildren() {
		return children;
	}

	/**
	 * Sets the children hierarchy nodes.
	 * @param children the children to set
	 */
	public void setChildren(List<HierarchyNodeExtension> children) {
		this.children = children;
	}

	/**
	 * Gets the parent hierarchy node.
	 * @return the parent
	 */
	public HierarchyNodeExtension getParent() {
		return parent;
	}

	/**
	 * Sets the parent hierarchy node.
	 * @param parent the parent to set
	 */
	public void setParent(HierarchyNodeExtension parent) {
		this.parent = parent;
	}

	/**
	 * Returns the root hierarchy node extension of this node.
	 * @return the root HNE of this node.
	 */
	public HierarchyNodeExtension getRootHNE() {
		// A node without a parent is its own root.
		if (getParent() == null) {
			return this;
		}
		
		HierarchyNodeExtension currentNode = getParent();
		// Walks up until a node has no parent; a cycle in parent links would never end.
		while (currentNode.getParent() != null) {
			currentNode = currentNode.getParent();
		}
		return currentNode;
	}
	
	/**
	 * Returns the tree node corresponding to itself in the extended hierarchy
	 * node tree.
	 * @return the tree node corresponding to itself.
	 */
	public DefaultMigrationTreeNode getSelfTreeNode() {
		return selfTreeNode;
	}

	/**
	 * Sets the tree node corresponding to itself in the extended hierarchy node
	 * tree.
	 * @param selfTreeNode the tree node corresponding to itself to set
	 */
	public void setSelfTreeNode(DefaultMigrationTreeNode selfTreeNode) {
		this.selfTreeNode = selfTreeNode;
	}

	/**
	 * @return the full message queue name of this node.
	 */
	public String toString() {
		// Used as the display text of the tree node.
		return getFullMqName();
	}
}
