package com.ibm.wbimonitor.migration.v6extract.enumeration;

/**
 * 
 * <p>DataExportStatus is a class that contains type declared for a MC's export status.
 * 
 *
 */
public enum DataExportStatus {
	/**
	 * Each constant carries the display text returned by getStatus; the enum name and that text
	 * differ, so code keyed on the text must use getStatus.
	 */
	EXPORTED("exported"),
	NOT_EXPORTED("not exported"), 
	PARTIAL_EXPORTED("partially exported"),
	CONFLICT("mismatched");
	
	private String status;
	
	DataExportStatus(String status) {
		this.status = status;
	}
	
	public String getStatus() {
		return this.status;
	}	
}
