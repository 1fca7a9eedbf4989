// Stand-in for the monitor repository's ObservationModelID bean.
package com.ibm.wbimonitor.repository.beans;

public class ObservationModelID {

	private final String fullId;

	public ObservationModelID(String fullId) {
		this.fullId = fullId;
	}

	public String getFullId() {
		return fullId;
	}
}
