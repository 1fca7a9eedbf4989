package com.ibm.wbimonitor.migration.mapper.gui;

import java.awt.Component;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * A titled group of table columns, drawn by GroupTableHeaderUI as one cell above the headers of
 * its columns. A group may hold columns and other groups.
 */
public class GroupColumn {

	private String text;

	/**
	 * Must hold only TableColumn or GroupColumn objects, since getSize casts every non-column
	 * member to GroupColumn.
	 */
	private List<Object> members = new ArrayList<Object>();

	public GroupColumn(String text) {
		this.text = text;
	}

	/** Adds a TableColumn or a nested GroupColumn. */
	public void add(Object member) {
		if (member != null) {
			members.add(member);
		}
	}

	public String getText() {
		return text;
	}

	/**
	 * Appends to path the groups from this one down to the one that holds the column, and tells
	 * whether the column is in this group.
	 */
	public boolean findPath(TableColumn column, List<GroupColumn> path) {
		// Pushed before the search and popped on a miss, so a false result leaves path as it was.
		path.add(this);
		for (Object member : members) {
			// Compares by identity, not equals, so it must be the same TableColumn object.
			if (member == column) {
				return true;
			}
			if (member instanceof GroupColumn && ((GroupColumn) member).findPath(column, path)) {
				return true;
			}
		}
		// For example, with group A holding group B holding column c, searching for c leaves path
		// as [A, B].
		path.remove(path.size() - 1);
		return false;
	}

	/** The width and height of the group's own cell in the header of the table. */
	public Dimension getSize(JTable table) {
		JTableHeader header = table.getTableHeader();
		TableCellRenderer renderer = header.getDefaultRenderer();
		// Row and column -1 mark a header cell, which is rendered with the header's own renderer.
		Component comp = renderer.getTableCellRendererComponent(table, text, false, false, -1, -1);
		int height = comp.getPreferredSize().height;
		// The width is the sum over members, counting nested groups by their own total width.
		int width = 0;
		for (Object member : members) {
			if (member instanceof TableColumn) {
				width += ((TableColumn) member).getWidth();
			} else {
				width += ((GroupColumn) member).getSize(table).width;
			}
		}
		return new Dimension(width, height);
	}
}
