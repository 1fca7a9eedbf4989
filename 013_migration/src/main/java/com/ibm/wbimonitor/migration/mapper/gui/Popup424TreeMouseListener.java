package com.ibm.wbimonitor.migration.mapper.gui;

import com.ibm.wbimonitor.migration.mapper.HierarchyNodeExtension;
import com.ibm.wbimonitor.migration.mapper.datahandler.ContextMappingNode;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.MenuElement;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * This is the listener for handling mouse events happened on 424Tree. 
 * 
 * 
 *
 */
class Popup424TreeMouseListener extends MouseAdapter {
	
	/** - JFrame. */
	private JFrame frame;
	
	/** - Popup menu. */
	private JPopupMenu popup;
	
	/**
	 * Constructor.
	 * 
	 * @param frame The parent frame.
	 * @param popup The menu to be popuped up.
	 */
	public Popup424TreeMouseListener( JFrame frame, JPopupMenu popup ) {
		this.frame = frame;
		this.popup = popup;
	}
	
	/**
	 * Process mouse pressed event.
	 * 
	 * @param evt Mouse event.
	 */
	public void mousePressed(MouseEvent evt) {
		// The popup trigger can come on press or on release depending on the platform, so both
		// events are checked.
		maybeShowPopup(evt);
	}
	
	/**
	 * Process mouse released event.
	 * 
	 * @param evt Mouse event.
	 */
	public void mouseReleased(MouseEvent evt) {
		maybeShowPopup(evt);
    }
	
	/***
	 * Show the popup menu.
	 * 
	 * @param evt Menu event.
	 */
	private void maybeShowPopup( MouseEvent evt ) {
		if (evt.isPopupTrigger()) {			
			JTree tree = (JTree)evt.getComponent();
			// Returns -1 when the click misses every row, and then nothing happens.
			int row = tree.getRowForLocation( evt.getX(), evt.getY() );
    
			if ( row != -1 ) {
				// set the selected node to be the selected one. 
				tree.setSelectionRow(row);
			
				DefaultMigrationTreeNode node = 
						(DefaultMigrationTreeNode)tree.getLastSelectedPathComponent();

				if ( node != null ) {
				
					// A top-level node is one whose parent is the root; it can always be mapped.
					if ( ((DefaultMutableTreeNode)node.getParent()).isRoot() ) {
						// a top-level node.
						showPopupMenuForNode(node, evt);
					} else {
						// check if its parent is matched. If parent is not mapped, user can't match child.
						DefaultMutableTreeNode parentNode = 
								(DefaultMutableTreeNode)node.getParent();
					
						Object parentObj = parentNode.getUserObject();
						// A child may be mapped only when its parent already holds a
						// ContextMappingNode; otherwise a message is shown and no menu appears.
						if ( parentObj != null && parentObj instanceof ContextMappingNode ){
							// parent is a matched node, ok to show menu.
							showPopupMenuForNode(node, evt);       
						} else{
							JOptionPane.showMessageDialog(frame, 
									  Messages.getString("PopupMenu424Tree.PrompteDoParentMappingFirst"),
									  Messages.getString("PopupMenu424Tree.MessageTitle"),
									  JOptionPane.INFORMATION_MESSAGE);							
						}
					}
				
				}
			}		
		}
	}
	
	/**
	 * Popup menu for a given tree node.
	 * 
	 * @param node Tree node to be popuped up
	 * @param evt Mouse event
	 */
	private void showPopupMenuForNode(DefaultMigrationTreeNode node, MouseEvent evt){
		
		//-   set menu status depending on whether the node is matched
		Object obj = node.getUserObject();	
		// User objects of any other type leave the menu items in whatever state they were last
		// given.
		if( obj instanceof ContextMappingNode){
			enableMenuItemsForMatchedNode();
		}
    	
		if( obj instanceof HierarchyNodeExtension ){
			enableMenuItemsForUnmatchedNode();
		}  		
		
		// - pop up menu
		popup.show(evt.getComponent(), evt.getX(), evt.getY());         
	}
	
	/**
	 * Enable change and delete, disable add.
	 *
	 */
	private void enableMenuItemsForMatchedNode(){
		MenuElement[] menuElements = popup.getSubElements();

		// Indexes 0, 1 and 2 rely on the item order from PopupMenu424Tree: add, change, then
		// delete; the separator is not counted among them.
		JMenuItem add = (JMenuItem)menuElements[0];
		JMenuItem change = (JMenuItem)menuElements[1];
		JMenuItem delete = (JMenuItem)menuElements[2];

		add.setEnabled(false);
		change.setEnabled(true);
		delete.setEnabled(true);		
	}
	
	/**
	 * Enable add, disable change and delete.
	 *
	 */
	 private void enableMenuItemsForUnmatchedNode(){
		MenuElement[] menuElements = popup.getSubElements();

		JMenuItem add = (JMenuItem)menuElements[0];
		JMenuItem change = (JMenuItem)menuElements[1];
		JMenuItem delete = (JMenuItem)menuElements[2];

		add.setEnabled(true);
		change.setEnabled(false);
		delete.setEnabled(false);		
	}
 
}
