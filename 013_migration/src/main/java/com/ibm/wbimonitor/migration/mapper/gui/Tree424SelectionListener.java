/*
 * Keeps the mon61 tree and the metric table in step with selection in the mon424 tree. A selected
 * ContextMappingNode is looked up by its target id among the DataLoader's MonitorContext groups,
 * and the matching node in the mon61 tree is selected. Any other node clears the mon61 selection.
 * The metric table is then rebuilt from the selected node's user object.
 */
package com.ibm.wbimonitor.migration.mapper.gui;

import com.ibm.wbimonitor.migration.mapper.MonitorContext;
import com.ibm.wbimonitor.migration.mapper.datahandler.ContextMappingNode;

import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

public class Tree424SelectionListener implements TreeSelectionListener {
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";

	private JTree mon424Tree;

	private JTree mon61Tree;

	private JTable metricTable;

	private DataLoader dataLoader;

	public Tree424SelectionListener(JTree mon424Tree, JTree mon61Tree,
			JTable metricTable, DataLoader dataLoader) {
		this.mon424Tree = mon424Tree;
		this.mon61Tree = mon61Tree;
		this.metricTable = metricTable;
		this.dataLoader = dataLoader;
	}

	/**
	 * Required by TreeSelectionListener interface.
	 */
	public void valueChanged(TreeSelectionEvent e) {
		DefaultMutableTreeNode node = (DefaultMutableTreeNode) mon424Tree
				.getLastSelectedPathComponent();

		// A cleared selection gives null, and the method stops with the metric table left as it
		// was.
		if (node == null)
			return;

		Object nodeInfo424 = node.getUserObject();
		if (nodeInfo424 != null && nodeInfo424 instanceof ContextMappingNode) {
			ContextMappingNode cmn = (ContextMappingNode) nodeInfo424;
			MonitorContext mc = MapperGUIUtil4Tree.getMcByMcId(cmn
					.getTargetId(), this.dataLoader.getMcGroupMapByRootMC());
			// When no context matches the target id, the mon61 selection is left unchanged rather
			// than cleared.
			if (mc != null) {
				// Also highlight the matching 6.1 node
				DefaultMigrationTreeNode mc61Node = mc.getSelfTreeNode();
				mon61Tree.setSelectionPath(new TreePath(mc61Node.getPath()));
			}
		} else {
			mon61Tree.clearSelection();
		}
		// Build metric table based on nodeInfo424
		MetricTableModelBuilder.buildMetricTable(metricTable, nodeInfo424,
				this.dataLoader);
	}
}
