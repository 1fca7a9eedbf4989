// Stand-in for the monitor repository's OMVersionID bean.
package com.ibm.wbimonitor.repository.beans;

public class OMVersionID {

	private final long versionID;

	public OMVersionID(long versionID) {
		this.versionID = versionID;
	}

	public long getVersionID() {
		return versionID;
	}
}
