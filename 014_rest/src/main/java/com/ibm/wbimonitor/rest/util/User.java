package com.ibm.wbimonitor.rest.util;

/** A user of the user registry: its user id and distinguished name. */
public class User {
	private final String uid;
	private final String dn;

	/**
	 * Stores both values as given, without checking either for null.
	 */
	public User(String uid, String dn) {
		this.uid = uid;
		this.dn = dn;
	}

	public String getUid() {
		return uid;
	}

	public String getDN() {
		return dn;
	}
}
