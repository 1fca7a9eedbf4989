// Stand-in for the monitor repository's OMVersionID bean.
package com.ibm.wbimonitor.repository.beans;

public class OMVersionID {

	private final String modelId;
	private final long versionID;

	public OMVersionID(String modelId, long versionID) {
		this.modelId = modelId;
		this.versionID = versionID;
	}

	public String getModelId() {
		return modelId;
	}

	public long getVersionID() {
		return versionID;
	}
}
