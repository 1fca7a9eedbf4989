package com.ibm.wbimonitor.migration.mapper.gui;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * A table header whose columns may be gathered under titled groups (GroupColumn); the groups are
 * drawn by GroupTableHeaderUI. Columns keep their order, since a group spans adjacent columns.
 */
public class GroupTableHeader extends JTableHeader {

	private static final long serialVersionUID = 1L;

	private List<GroupColumn> columnGroups = new ArrayList<GroupColumn>();

	public GroupTableHeader(TableColumnModel model) {
		super(model);
		setReorderingAllowed(false);
	}

	public void addColumnGroup(GroupColumn group) {
		columnGroups.add(group);
	}

	/** The groups over a column, outermost first; empty when the column is in no group. */
	public List<GroupColumn> getColumnGroups(TableColumn column) {
		for (GroupColumn group : columnGroups) {
			List<GroupColumn> path = new ArrayList<GroupColumn>();
			if (group.findPath(column, path)) {
				return path;
			}
		}
		return new ArrayList<GroupColumn>();
	}
}
