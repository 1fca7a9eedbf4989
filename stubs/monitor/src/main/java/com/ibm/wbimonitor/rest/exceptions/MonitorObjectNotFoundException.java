// Stand-in for the monitor runtime's "monitor object not found" exception.
package com.ibm.wbimonitor.rest.exceptions;

public class MonitorObjectNotFoundException extends Exception {

	private static final long serialVersionUID = 1L;

	public MonitorObjectNotFoundException(String message) {
		super(message);
	}
}
