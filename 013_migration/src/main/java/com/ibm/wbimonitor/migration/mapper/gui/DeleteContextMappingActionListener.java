/*
 * Handles the delete-context-mapping action by reading the node selected in the MON 4.2.4 tree and
 * opening a DeleteContextMappingDialog for it. The dialog receives the frame, both trees and the
 * data loader, so it has everything it needs to work on the mapping. The listener itself changes
 * no mapping data.
 */
package com.ibm.wbimonitor.migration.mapper.gui;

import com.ibm.wbimonitor.migration.mapper.MapperUtil;
import com.ibm.wbimonitor.migration.mapper.datahandler.ContextMappingNode;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.logging.Logger;

import javax.swing.JFrame;
import javax.swing.JTree;

public class DeleteContextMappingActionListener implements ActionListener {

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007."; //$NON-NLS-1$

	private static final Logger logger = MapperUtil.getMapperLogger(
			DeleteContextMappingActionListener.class.getName());
	
	private JFrame frame;
	private JTree mon424Tree;
	private JTree mon61Tree;
	private DataLoader dataLoader;
	
	/**
	 * Constructor
	 * 
	 * @param frame
	 * @param mon424Tree
	 * @param mon61Tree
	 * @param dataLoader
	 */
	public DeleteContextMappingActionListener(JFrame frame, JTree mon424Tree, JTree mon61Tree, DataLoader dataLoader) {
		this.frame = frame;
		this.mon424Tree = mon424Tree;
		this.mon61Tree = mon61Tree;
		this.dataLoader = dataLoader;
	}
	
	/**
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent event) {
		logger.info(Messages.getString("DeleteContextMappingActionListener.TryDeleteContextMapping")); //$NON-NLS-1$
		
		// A node must be selected, and its user object must be a ContextMappingNode; with nothing
		// selected this value is null and the next line fails.
		DefaultMigrationTreeNode selNode = (DefaultMigrationTreeNode) this.mon424Tree.getLastSelectedPathComponent();
		
		ContextMappingNode cmn = (ContextMappingNode) selNode.getUserObject();
		// The simple source name and the target name are the texts that identify the mapping in
		// the dialog.
		String mon424BMName = MapperUtil.getSimpleMQName(cmn.getSrcName());
		String mon61MCName = cmn.getTargetName();
		
		DeleteContextMappingDialog dcmd = new DeleteContextMappingDialog(this.frame,
				mon424BMName, mon61MCName, this.mon424Tree, this.mon61Tree,
				dataLoader);
		
		// Showing the dialog is the listener's last step; anything that follows happens inside the
		// dialog.
		dcmd.setVisible(true);
	}

}
