// Stand-in for the monitor repository's MetricID bean.
package com.ibm.wbimonitor.repository.beans;

public class MetricID {

	private final long id;

	public MetricID(long id) {
		this.id = id;
	}

	public long getId() {
		return id;
	}
}
