// Stand-in for the monitor repository's ObservationModelBean bean.
package com.ibm.wbimonitor.repository.beans;

public class ObservationModelBean {

	private final String id;
	private final String name;

	public ObservationModelBean(String id, String name) {
		this.id = id;
		this.name = name;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
