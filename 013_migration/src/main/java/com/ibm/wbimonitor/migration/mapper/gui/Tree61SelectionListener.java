/*
 * Mirrors the mon424 selection handler for the mon61 tree. Selecting a MonitorContext looks up the
 * full mqName mapped to its id in the current ModelMapping, selects the mon424 node with that name
 * and builds the metric table from that mon424 node. If no name matches, the table is built from
 * the mon61 node's own user object. If the node holds something else, the mon424 selection is
 * cleared and the table is built the same way.
 */
package com.ibm.wbimonitor.migration.mapper.gui;

import com.ibm.wbimonitor.migration.mapper.MonitorContext;

import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

public class Tree61SelectionListener implements TreeSelectionListener {
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";

	private JTree mon424Tree;

	private JTree mon61Tree;

	private JTable metricTable;

	private DataLoader dataLoader;

	public Tree61SelectionListener(JTree mon424Tree, JTree mon61Tree,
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
		DefaultMutableTreeNode node = (DefaultMutableTreeNode) mon61Tree
				.getLastSelectedPathComponent();

		if (node == null)
			return;

		Object nodeInfo61 = node.getUserObject();
		if (nodeInfo61 != null && nodeInfo61 instanceof MonitorContext) {
			MonitorContext mc = (MonitorContext) nodeInfo61;
			String mqName = MapperGUIUtil4Tree
					.getMatchedFullMQNameByMcId(mc.getMcId(),
							this.dataLoader.getModelMapping());
			// A null, empty or blank name counts as no match; for example, a name of two spaces
			// trims to empty and falls through to building the table from the mon61 node.
			if (mqName != null && !mqName.trim().equalsIgnoreCase("")) {
				// Get the node which has target mq name same as given source name
				// and also highlight it in the 4.2.4 tree
				DefaultMigrationTreeNode mon424Node =
				  MapperGUIUtil4Tree.getHierarchyNodeExtensionByFullMQName(mqName, 
				      this.dataLoader.getHneGroupMapByRootProcess()).getSelfTreeNode();
				mon424Tree.setSelectionPath(new TreePath(mon424Node.getPath()));
				// update the metric table based on the matched 4.2.4 node
				MetricTableModelBuilder.buildMetricTable(metricTable,
						mon424Node.getUserObject(), this.dataLoader);
				// Returning here skips the final build, so the table reflects the matched mon424
				// node and not the mon61 context.
				return;
			}
		} else {
			mon424Tree.clearSelection();
		}
		// Build metric table based on nodeInfo61
		MetricTableModelBuilder.buildMetricTable(metricTable, nodeInfo61,
				this.dataLoader);
	}
}
