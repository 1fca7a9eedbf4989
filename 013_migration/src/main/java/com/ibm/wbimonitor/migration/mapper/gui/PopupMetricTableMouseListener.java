package com.ibm.wbimonitor.migration.mapper.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.MenuElement;

/**
 * This is the listener for handling mouse events happened on Metrics mapping table.
 * 
 * 
 */
public class PopupMetricTableMouseListener extends MouseAdapter {

	/** Copyright message. */
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";

	/** Popup menu. */
	private JPopupMenu popup;

	/**
	 * Constructor.
	 * 
	 * @param popup
	 */
	public PopupMetricTableMouseListener(JPopupMenu popup) {
		this.popup = popup;
	}

	/** Process mouse pressed. */
	public void mousePressed(MouseEvent evt) {
		maybeShowPopup(evt);
	}

	/** Process mouse released. */
	public void mouseReleased(MouseEvent evt) {
		maybeShowPopup(evt);
	}

	/**
	 * maybe show popup.
	 * 
	 * @param evt
	 */
	private void maybeShowPopup(MouseEvent evt) {
		if (evt.isPopupTrigger()) {
			JTable table = (JTable) evt.getComponent();
			// A click outside the table gives -1 for the row and column; the selection is still
			// changed before the check below.
			int rowIndex = table.rowAtPoint(evt.getPoint());
			int colIndex = table.columnAtPoint(evt.getPoint());
			table.changeSelection(rowIndex, colIndex, false, false);

			// - click outside of any row
			if (rowIndex == -1)
				return;

			// - column 0 holds the business measure, column 2 the mapped metric
			String bmName = (String) table.getValueAt(
					rowIndex,
					0);
			String metricName = (String) table.getValueAt(
					rowIndex, 
					2);
			// Rows with no business measure name, or only whitespace, get no menu.
			if (bmName == null || bmName.trim().equalsIgnoreCase(""))
				return;
			
			// An empty metric column means the measure is not mapped yet, so only add is offered;
			// otherwise change and delete are offered.
			if (metricName == null || metricName.trim().equalsIgnoreCase(""))
				enableMenuItemsForUnmatchedBM();
			else
				enableMenuItemsForMatchedMetric();

			popup.show(evt.getComponent(), evt.getX(), evt.getY());			
		}
	}

	/** Enable change and delete, disable add. */
	private void enableMenuItemsForMatchedMetric() {

		MenuElement[] menuElements = popup.getSubElements();

		// Relies on PopupMenuMetricTable adding add, change and delete in that order.
		JMenuItem add = (JMenuItem) menuElements[0];
		JMenuItem change = (JMenuItem) menuElements[1];
		JMenuItem delete = (JMenuItem) menuElements[2];

		add.setEnabled(false);
		change.setEnabled(true);
		delete.setEnabled(true);
	}

	/** Enable add, disable change and delete. */
	private void enableMenuItemsForUnmatchedBM() {

		MenuElement[] menuElements = popup.getSubElements();

		JMenuItem add = (JMenuItem) menuElements[0];
		JMenuItem change = (JMenuItem) menuElements[1];
		JMenuItem delete = (JMenuItem) menuElements[2];

		add.setEnabled(true);
		change.setEnabled(false);
		delete.setEnabled(false);
	}

}
