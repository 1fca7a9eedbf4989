package com.ibm.wbimonitor.admin.lifecycle.abx;

import com.ibm.ws.console.core.form.AbstractDetailForm;

/**
 * Form holding the Alphablox connection and schedule settings for the
 * ABX cube management page.
 */
public class ManageABXCubeForm extends AbstractDetailForm {

	/**
	 * Fixed serial version so forms held in a serialized session stay readable while fields are
	 * unchanged.
	 */
	private static final long serialVersionUID = 3379063708655579520L;

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2006, 2008.";

	
	
	
	/**
	 * True when the Alphablox connection is local. The controller sets it to true before loading
	 * configuration and then copies the value from the bean when one exists.
	 */
	private boolean locationLocal;
	
	private String host;
	/**
	 * Stays 0 unless the configuration gives a positive port; the controller never copies values
	 * of zero or below.
	 */
	private int port;
	
	/**
	 * Inverse of the configuration's secure-connection flag.
	 */
	private boolean securityDisabled;
	private String userID;
	/**
	 * Always reset to an empty string by the controller; never filled from stored configuration.
	 */
	private String password;
	
	/**
	 * Both flags start false. The controller resets userInputDisabled to false on every setup and
	 * never sets locationLocalDisabled.
	 */
	private boolean userInputDisabled = false;
	private boolean locationLocalDisabled = false;

	/**
	 * Copied directly from the configuration without range checks.
	 */
	private int scheduleHours;
	private int scheduleMinutes;

	
	
	
	/**
	 * @return the userInputDisabled
	 */
	public boolean getUserInputDisabled() {
		return userInputDisabled;
	}



	/**
	 * @param userInputDisabled the userInputDisabled to set
	 */
	public void setUserInputDisabled(boolean userInputDisabled) {
		this.userInputDisabled = userInputDisabled;
	}



	/**
	 * @return the host
	 */
	public String getHost() {
		return host;
	}



	/**
	 * @param host the host to set
	 */
	public void setHost(String host) {
		this.host = host;
	}



	/**
	 * @return the locationLocal
	 */
	public boolean isLocationLocal() {
		return locationLocal;
	}



	/**
	 * @param locationLocal the locationLocal to set
	 */
	public void setLocationLocal(boolean locationLocal) {
		this.locationLocal = locationLocal;
	}



	/**
	 * @return the port
	 */
	public int getPort() {
		return port;
	}



	/**
	 * @param port the port to set
	 */
	public void setPort(int port) {
		this.port = port;
	}



	/**
	 * @return the securityDisabled
	 */
	public boolean isSecurityDisabled() {
		return securityDisabled;
	}



	/**
	 * @param securityDisabled the securityDisabled to set
	 */
	public void setSecurityDisabled(boolean securityDisabled) {
		this.securityDisabled = securityDisabled;
	}



	/**
	 * @return the password
	 */
	public String getPassword() {
		return password;
	}



	/**
	 * @param password the password to set
	 */
	public void setPassword(String password) {
		this.password = password;
	}



	/**
	 * @return the userID
	 */
	public String getUserID() {
		return userID;
	}



	/**
	 * @param userID the userID to set
	 */
	public void setUserID(String userID) {
		this.userID = userID;
	}

	
	
	
	/**
	 * @return the locationLocalDisabled
	 */
	public boolean isLocationLocalDisabled() {
		return locationLocalDisabled;
	}



	/**
	 * @param locationLocalDisabled the locationLocalDisabled to set
	 */
	public void setLocationLocalDisabled(boolean locationLocalDisabled) {
		this.locationLocalDisabled = locationLocalDisabled;
	}


	/**
	 * @return the scheduleHours
	 */
	public int getScheduleHours() {
		return scheduleHours;
	}



	/**
	 * @param scheduleHours the scheduleHours to set
	 */
	public void setScheduleHours(int scheduleHours) {
		this.scheduleHours = scheduleHours;
	}



	/**
	 * @return the scheduleMinutes
	 */
	public int getScheduleMinutes() {
		return scheduleMinutes;
	}



	/**
	 * @param scheduleMinutes the scheduleMinutes to set
	 */
	public void setScheduleMinutes(int scheduleMinutes) {
		this.scheduleMinutes = scheduleMinutes;
	}

	
}
