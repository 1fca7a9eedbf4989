package com.ibm.mm.framework.platform;

/**
 * The platform used inside any servlet container that brings no platform of its own.
 */
public class GenericWebAppServerPlatform extends GenericPlatform {

	/**
	 * Only the name differs; logging, streams and flags are inherited.
	 */
	public String getName() {
		return "Generic Web Application Server Platform";
	}
}
