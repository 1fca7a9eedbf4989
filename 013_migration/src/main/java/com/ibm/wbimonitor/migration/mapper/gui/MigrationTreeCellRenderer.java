package com.ibm.wbimonitor.migration.mapper.gui;

import com.ibm.wbimonitor.migration.mapper.MonitorContext;
import com.ibm.wbimonitor.migration.mapper.datahandler.ContextMappingNode;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * This class (MigrationTreeCellRenderer) implements the required Interface for rendering the tree cell. On the tree
 * display, tree nodes that have matched/mapping will be highlighted.
 * 
 */
public class MigrationTreeCellRenderer extends DefaultTreeCellRenderer {
	
	 /** Copyright message. */
	 public static final String COPYRIGHT  = "(C) Copyright IBM Corporation 2007.";

	private static final long serialVersionUID = 1L; 

	private Icon matchedIcon;
	
	private Icon unMatchedIcon;
	
	private DataLoader dataLoader;
	 
	public MigrationTreeCellRenderer(Icon matchedIcon, Icon unMatchedIcon, DataLoader dataLoader){
		this.matchedIcon = matchedIcon;
		this.unMatchedIcon = unMatchedIcon;
		this.dataLoader = dataLoader;
	}
	
	/**
	 * Implementation of the required interface.
	 */
	public Component  getTreeCellRendererComponent(JTree tree, Object obj, boolean selected, boolean isExpanded,
			boolean isLeaf, int indexInTree, boolean isFocused){
		
		// The superclass sets the text and the selection colours first; only the icon is replaced
		// afterwards.
		super.getTreeCellRendererComponent(tree, obj, selected, isExpanded, isLeaf, indexInTree, isFocused);
		
		if( isMatchedNode(obj) ) {
			setIcon( matchedIcon );
		} else {
			setIcon( unMatchedIcon );
		}            
		
		return this;
	}
	
	/**
	 * 
	 * Determine a tree node is a matched node or not.
	 * 
	 * @param node
	 *            - Tree node object
	 * @return true if is in a mapping
	 */
	protected boolean isMatchedNode(Object node) {
		// The cast assumes every node in the tree is a DefaultMutableTreeNode.
		Object userObj = ((DefaultMutableTreeNode)node).getUserObject();
		// A ContextMappingNode user object is already a mapping, so it is always matched.
		if(userObj instanceof ContextMappingNode) {
			return true;
		} else if( userObj instanceof MonitorContext ){
			// A 6.1 context counts as matched only when the current model mapping holds a 4.2.4
			// name for its mcId.
			String mId = ((MonitorContext)userObj).getMcId();
			String ft = MapperGUIUtil4Tree.getMatchedFullMQNameByMcId(mId, dataLoader.getModelMapping());
			if( ft != null) {
				return true;
			} else {
				return false;
			}
		}
		// Any other user object, including null, is shown as unmatched.
		return false;
	}
 
}
