package com.ibm.wbimonitor.migration.mapper.gui;

import com.ibm.wbimonitor.migration.mapper.HierarchyNodeExtension;
import com.ibm.wbimonitor.migration.mapper.MonitorContext;
import com.ibm.wbimonitor.migration.mapper.datahandler.ContextMappingNode;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.util.List;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.plaf.TableHeaderUI;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

/**
 * This is for build/setup JTable which shows metrics mapping between Monitor4.2.4 and Monitor 6.1.
 */
public class MetricTableModelBuilder {

	/** Copyright message. */
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";
	 
	
	/**
	 * 
	 * Initialize JTable for metrics with supplied DefaultMutableTreeNode. e.g. when user clicks a node in 424Tree, the
	 * nodes metrics will be displayed in JTable.
	 * 
	 * 
	 * @param metricTable
	 *            - Table to be initialized with the metrics.
	 * @param selectedNode
	 *            - Selected node in the tree
	 * @param dataLoader
	 *            - DataLoader
	 */
	public static void buildMetricTable(JTable metricTable, Object selectedNode, DataLoader dataLoader) {
		// Stays null when the node is null or of any other type, and then the table keeps its
		// current model.
		List metricList = null;

		if (selectedNode != null) {
			if (selectedNode instanceof ContextMappingNode) {
				metricList = MapperGUIUtil4Table.getData4MetricTable((ContextMappingNode) selectedNode, dataLoader);
			} else if (selectedNode instanceof HierarchyNodeExtension) {
				// - it's a node in mon424jtree. its business measures need to be displayed
				// so that user can add mappings by selecting them.
				metricList = ((HierarchyNodeExtension) selectedNode).getBusinessMeasures();
			} else if (selectedNode instanceof MonitorContext) {
				// - it's a node in Mon61jTree. its metrics need to be displayed on 
				// table so that user can select metrics to be mapped.
				metricList = ((MonitorContext) selectedNode).getMetrics();
			}
		}

		// A null list leaves the table untouched; the header setup below runs only when a model
		// with at least four columns is installed.
		if (metricList != null) {
			metricTable.setModel(new MetricMappingTableModel(metricList, selectedNode, dataLoader));
			 applyMultiHeaderOnTable(metricTable);
			metricTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		} 
	}
	
	/**
	 * This is for use the multi-level header on the table.
	 * 
	 * @param metricTable
	 */
	public static void applyMultiHeaderOnTable(JTable metricTable) {
		TableColumnModel cm = metricTable.getColumnModel();
		// - bus measure columns
		GroupColumn gr0 = new GroupColumn(Messages.getString("MetricTableModelBuilder.BusinessMeasureColumnGroup"));
		// Columns 0 and 1 go under the business measure group and columns 2 and 3 under the metric
		// group, so the model must supply at least four columns in that order.
		gr0.add(cm.getColumn(0));
		gr0.add(cm.getColumn(1));

		// - metric columns 
		GroupColumn gr1 = new GroupColumn(Messages.getString("MetricTableModelBuilder.MetricColumnGroup"));
		gr1.add(cm.getColumn(2));
		gr1.add(cm.getColumn(3));

		// The cast requires the table to have been built with a GroupTableHeader; any other header
		// throws ClassCastException here.
		GroupTableHeader th = (GroupTableHeader) metricTable.getTableHeader();
		th.addColumnGroup(gr0);
		th.addColumnGroup(gr1);
		th.setBackground(Color.white); 
		th.setOpaque(true);
		
		//- set gup header' font
		Font font = new Font("Dialog", Font.BOLD, 12);
		th.setFont( font );
		
		//- set column' header renderer
		DefaultTableCellRenderer renderer = new DefaultTableCellRenderer() {

			private static final long serialVersionUID = 1L;

			// Copies colours and font from the header so every column header matches the bold
			// 12-point font and white background set above, centred and with an empty label for a
			// null value.
			public Component getTableCellRendererComponent(JTable table,
					Object value, boolean isSelected, boolean hasFocus,
					int row, int column) {
	            final JTableHeader header = table.getTableHeader();
	            if (header != null) {
	                setForeground(header.getForeground());
	                setBackground(header.getBackground());
	                setFont(header.getFont());
	            }

	            setHorizontalAlignment(SwingConstants.CENTER);
	            setText((value == null) ? "" : value.toString());
	            setBorder(UIManager.getBorder("TableHeader.cellBorder"));
	            return this;
			}
			
		};
	 
		// One shared renderer instance is installed on every column.
		TableColumnModel tableColumnModel = metricTable.getColumnModel();
	    for(int i = 0; i < tableColumnModel.getColumnCount(); i++){
	    	tableColumnModel.getColumn(i).setHeaderRenderer(renderer);
	    }
	    
	    //- set UI for table header
	    TableHeaderUI	gheaderUI = new GroupTableHeaderUI();
	    // The group UI is installed last, after the groups and renderers are in place.
	    metricTable.getTableHeader().setUI(gheaderUI);	    
	}

}
