package com.ibm.wbimonitor.migration.mapper.gui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.plaf.basic.BasicTableHeaderUI;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Paints a GroupTableHeader: each group's title spans its columns above their own headers.
 */
public class GroupTableHeaderUI extends BasicTableHeaderUI {

	public void paint(Graphics g, JComponent c) {
		GroupTableHeader groupHeader = (GroupTableHeader) header;
		JTable table = header.getTable();
		TableColumnModel columnModel = header.getColumnModel();
		int totalHeight = header.getSize().height;
		Map<GroupColumn, Rectangle> painted = new HashMap<GroupColumn, Rectangle>();
		int x = 0;
		for (int i = 0; i < columnModel.getColumnCount(); i++) {
			TableColumn column = columnModel.getColumn(i);
			int y = 0;
			for (GroupColumn group : groupHeader.getColumnGroups(column)) {
				Rectangle groupRect = painted.get(group);
				if (groupRect == null) {
					Dimension d = group.getSize(table);
					groupRect = new Rectangle(x, y, d.width, d.height);
					painted.put(group, groupRect);
					paintCell(g, groupRect, header.getDefaultRenderer(), group.getText(), -1);
				}
				y += groupRect.height;
			}
			Rectangle cellRect = new Rectangle(x, y, column.getWidth(), totalHeight - y);
			TableCellRenderer renderer = column.getHeaderRenderer();
			if (renderer == null) {
				renderer = header.getDefaultRenderer();
			}
			paintCell(g, cellRect, renderer, column.getHeaderValue(), i);
			x += column.getWidth();
		}
	}

	private void paintCell(Graphics g, Rectangle rect, TableCellRenderer renderer, Object value, int column) {
		Component comp = renderer.getTableCellRendererComponent(header.getTable(), value, false, false, -1, column);
		rendererPane.paintComponent(g, comp, header, rect.x, rect.y, rect.width, rect.height, true);
	}

	public Dimension getPreferredSize(JComponent c) {
		GroupTableHeader groupHeader = (GroupTableHeader) header;
		JTable table = header.getTable();
		TableColumnModel columnModel = header.getColumnModel();
		int height = 0;
		long width = 0;
		for (int i = 0; i < columnModel.getColumnCount(); i++) {
			TableColumn column = columnModel.getColumn(i);
			TableCellRenderer renderer = column.getHeaderRenderer();
			if (renderer == null) {
				renderer = header.getDefaultRenderer();
			}
			Component comp = renderer.getTableCellRendererComponent(table, column.getHeaderValue(), false, false, -1, i);
			int columnHeight = comp.getPreferredSize().height;
			List<GroupColumn> groups = groupHeader.getColumnGroups(column);
			for (GroupColumn group : groups) {
				columnHeight += group.getSize(table).height;
			}
			height = Math.max(height, columnHeight);
			width += column.getPreferredWidth();
		}
		return new Dimension((int) width, height);
	}
}
