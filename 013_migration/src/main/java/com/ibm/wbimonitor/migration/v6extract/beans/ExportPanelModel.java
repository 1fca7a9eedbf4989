/*
 * Describes one monitor context as a row on the selection page: its id, name and version, whether
 * the user picked it, and its data export status. Values are set and read back unchanged.
 */
package com.ibm.wbimonitor.migration.v6extract.beans;

import com.ibm.wbimonitor.migration.v6extract.enumeration.DataExportStatus;

/**
 * Bean that stores the information about monitor context to be displayed in the selection page.
 */
public class ExportPanelModel {
	public static final String COPYRIGHT = "(C) Copyright Example Holdings 2007.";
	
	private String id;
	private String name;
	private String version;

	/**
	 * Defaults to false, so a new row starts unselected.
	 */
	private boolean selected;
	private DataExportStatus dataStatus;
	
	public ExportPanelModel() {
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
	
	/**
	 * The setter takes a DataExportStatus, but this returns only its status string, or null while
	 * no status is set.
	 */
	public String getDataStatus() {
		if (dataStatus == null) {
			return null;
		}
		return dataStatus.getStatus();
	}

	public void setDataStatus(DataExportStatus dataStatus) {
		this.dataStatus = dataStatus;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public boolean getSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
}
