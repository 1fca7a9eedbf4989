/*
 * Handles the command to add a context mapping for the node selected in mon424Tree. It works out
 * which monitor contexts are still free to map, then either opens AddContextMappingDialog with
 * them or shows a warning. The candidates come from the shared DataLoader's model mapping and its
 * map of context groups keyed by root context. The dialog receives the same trees and loader so
 * that it can apply the chosen mapping.
 */
package com.ibm.wbimonitor.migration.mapper.gui;

import com.ibm.wbimonitor.migration.mapper.HierarchyNodeExtension;
import com.ibm.wbimonitor.migration.mapper.MapperUtil;
import com.ibm.wbimonitor.migration.mapper.datahandler.ContextMappingNode;
import com.ibm.wbimonitor.migration.mapper.datahandler.ModelMapping;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.TreeMap;
import java.util.logging.Logger;

import javax.swing.JFrame;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

public class AddContextMappingActionListener implements ActionListener {

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007."; //$NON-NLS-1$
	private final static Logger logger = MapperUtil
			.getMapperLogger(AddContextMappingActionListener.class.getName());

	private JFrame frame;

	private JTree mon424Tree;

	private JTree mon61Tree;

	private DataLoader dataLoader;

	public AddContextMappingActionListener(JFrame frame, JTree mon424Tree,
			JTree mon61Tree, DataLoader dataLoader) {
		super();
		this.frame = frame;
		this.mon424Tree = mon424Tree;
		this.mon61Tree = mon61Tree;
		this.dataLoader = dataLoader;
	}

	public void actionPerformed(ActionEvent e) {

		logger.info(Messages.getString("AddContextMappingActionListener.AddContextMappingCommand")); //$NON-NLS-1$
		String title;
		String msg;
		ModelMapping model = this.dataLoader.getModelMapping();
		TreeMap mcGroupMap = this.dataLoader
				.getMcGroupMapByRootMC();

		// Requires a node selected in mon424Tree that has a parent; which contexts become
		// candidates depends on that parent.
		DefaultMigrationTreeNode node = (DefaultMigrationTreeNode) mon424Tree
				.getLastSelectedPathComponent();
		DefaultMutableTreeNode parentNode = (DefaultMutableTreeNode) node
				.getParent();
		Object[] monitorContextOptions;
		if (parentNode.isRoot()) {
			// No matched Context. Current node is hne of root context.
			monitorContextOptions = MapperGUIUtil4Tree.getUnmatchedRootMc(
					model, mcGroupMap).toArray();

		} else {
			// Below the root, the parent's user object is a ContextMappingNode. Its target id is
			// resolved through mcGroupMap to a monitor context, and only that context's unmatched
			// children are offered, so a child context can be mapped only inside its parent's
			// existing mapping.
			monitorContextOptions = MapperGUIUtil4Tree
					.getUnmatchedMcByParentMC(MapperGUIUtil4Tree
							.getMcByMcId(((ContextMappingNode) parentNode
									.getUserObject()).getTargetId(), mcGroupMap), model)
					.toArray();
		}
		String srcContextName = ((HierarchyNodeExtension) node.getUserObject())
				.getFullMqName();
		// With at least one candidate the dialog opens. With none, the source context name is
		// logged and shown in bold, indented by non-breaking spaces, inside an HTML warning owned
		// by the frame.
		if (monitorContextOptions.length > 0) {
			AddContextMappingDialog dialog = new AddContextMappingDialog(frame,
					srcContextName, monitorContextOptions, mon424Tree, mon61Tree,
					dataLoader);
			dialog.setVisible(true);
		} else {
			title = Messages.getString("AddContextMappingActionListener.WarningTitle_ContextNotFound"); //$NON-NLS-1$
			msg = "<html>" + Messages.getString("AddContextMappingActionListener.NoContextsAvailable") + "<br>" //$NON-NLS-1$ //$NON-NLS-2$
					+ "&nbsp &nbsp &nbsp &nbsp" + "<b>" + srcContextName + "</b>" + "<br>" + Messages.getString("AddContextMappingActionListener.AllContextsMatched") + "</html>"; //$NON-NLS-1$ //$NON-NLS-2$
			logger.warning(Messages.getString("AddContextMappingActionListener.NoContextsAvailableLogInfo") + srcContextName); //$NON-NLS-1$
			new WarningDialog(this.frame, title, msg).setVisible(true);
		}
	}
}
