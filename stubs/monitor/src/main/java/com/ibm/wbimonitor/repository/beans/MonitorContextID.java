// Stand-in for the monitor repository's MonitorContextID bean.
package com.ibm.wbimonitor.repository.beans;

public class MonitorContextID {

	private final long id;

	public MonitorContextID(long id) {
		this.id = id;
	}

	public long getId() {
		return id;
	}
}
