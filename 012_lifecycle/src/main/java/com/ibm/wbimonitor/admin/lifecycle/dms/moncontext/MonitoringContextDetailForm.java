package com.ibm.wbimonitor.admin.lifecycle.dms.moncontext;

import com.ibm.ws.console.core.form.AbstractDetailForm;

/**
 * Holds the data of one monitoring context row of the
 * Monitoring Context collection table.
 */
public class MonitoringContextDetailForm extends AbstractDetailForm {
	public static final String COPYRIGHT = "(C) Copyright Example Vendor 2007.";

	private static final long serialVersionUID = -6614424123426498429L;
    public final static String MONITORING_CONTEXT_DETAIL_FORM_SESSION_KEY = "monitoringContextDetailForm";
    
	private String name = "";
	private String applicationRefId = "";
	private String monitoringContext = "";
	private String lastCompletion = "";
	private String status = "";

	/**
	 * @return Returns the name.
	 */
	public String getName() {
		return name;
	}
	/**
	 * @param name The name to set.
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return Returns the application ref id.
	 */
	public String getApplicationRefId() {
		return applicationRefId;
	}
	/**
	 * @param applicationRefId The application ref id to set.
	 */
	public void setApplicationRefId(String applicationRefId) {
		this.applicationRefId = applicationRefId;
	}

	/**
	 * @return Returns the monitoring context.
	 */
	public String getMonitoringContext() {
		return monitoringContext;
	}
	/**
	 * @param monitoringContext The monitoring context to set.
	 */
	public void setMonitoringContext(String monitoringContext) {
		this.monitoringContext = monitoringContext;
	}

	/**
	 * @return Returns the last completion.
	 */
	public String getLastCompletion() {
		return lastCompletion;
	}
	/**
	 * @param lastCompletion The lastCompletion value.
	 */
	public void setLastCompletion(String lastCompletion) {
		// A null value is stored as an empty string, so the getter never returns null to the page.
		if (lastCompletion == null){
			this.lastCompletion = "";
		} else {
			this.lastCompletion = lastCompletion;
		}
	}

	/**
	 * @return Returns the status.
	 */
	public String getStatus() {
		return status;
	}
	/**
	 * @param status The status value.
	 */
	public void setStatus(String status) {
		// As with last completion, a null status is stored as an empty string.
		if (status == null){
			this.status = "";
		} else {
			this.status = status;
		}
	}

}
