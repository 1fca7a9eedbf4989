// Stand-in for the action manager's unique id generator.
package com.ibm.wbimonitor.actionmgr.util;

public class UUID {

	/** A new random id as 32 hex digits. */
	public static String getUUID() {
		return java.util.UUID.randomUUID().toString().replace("-", "").toUpperCase();
	}
}
