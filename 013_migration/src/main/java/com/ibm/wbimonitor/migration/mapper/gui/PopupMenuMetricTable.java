package com.ibm.wbimonitor.migration.mapper.gui;

import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;

/**
 * This class defines the pop up menu for the table in which
 * Monitor4.24 metrics and Monitor6.1 metrics are mapping.
 * to each other.
 * 
 */
public class PopupMenuMetricTable {

	/** Copyright message. */
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";

	/** Top level JFrame for the application. */
	private JFrame frame;

	/** JTable. */
	private JTable metricTable;

	/**
	 * Constructor.
	 * 
	 * @param frame
	 * @param metricTable
	 */
	public PopupMenuMetricTable(JFrame frame, JTable metricTable) {
		this.frame = frame;
		this.metricTable = metricTable;
	}

	/**
	 * Create popup menu.
	 * 
	 * @return JPopupMenu
	 */
	public JPopupMenu createPopupMenu() {
		// Add, change and delete are added in this order because PopupMetricTableMouseListener
		// enables them by index 0, 1 and 2.
		JPopupMenu poMenu = new JPopupMenu();

		// - add menu
		JMenuItem add = new JMenuItem(
				Messages.getString("PopupMenuMetricTable.AddMetricMappingMenu"));
		add.addActionListener(new AddMetricMappingActionListener(frame,
				metricTable));

		poMenu.add(add);

		// - change menu
		JMenuItem change = new JMenuItem(
				Messages
						.getString("PopupMenuMetricTable.ChangeMetricMappingMenu"));
		change.addActionListener(new ChangeMetricMappingActionListener(frame,
				metricTable));

		poMenu.add(change);

		// The separator is added between change and delete.
		poMenu.addSeparator();

		// - delete menu
		JMenuItem delete = new JMenuItem(
				Messages
						.getString("PopupMenuMetricTable.DeleteMetricMappingMenu"));
		delete.addActionListener(new DeleteMetricMappingActionListener(frame,
				metricTable));

		poMenu.add(delete);

		return poMenu;
	}

}
