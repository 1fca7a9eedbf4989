// Stand-in for the monitor repository's MonitorContextBean bean.
package com.ibm.wbimonitor.repository.beans;

public class MonitorContextBean {

	private final long id;
	private final String fullId;
	private final String name;
	private final String mcRuntimeTbName;
	private final String mcStateTbName;

	public MonitorContextBean(long id, String fullId, String name, String mcRuntimeTbName, String mcStateTbName) {
		this.id = id;
		this.fullId = fullId;
		this.name = name;
		this.mcRuntimeTbName = mcRuntimeTbName;
		this.mcStateTbName = mcStateTbName;
	}

	public long getId() {
		return id;
	}

	public String getFullId() {
		return fullId;
	}

	public String getName() {
		return name;
	}

	public String getMCRuntimeTbName() {
		return mcRuntimeTbName;
	}

	public String getMCStateTbName() {
		return mcStateTbName;
	}
}
