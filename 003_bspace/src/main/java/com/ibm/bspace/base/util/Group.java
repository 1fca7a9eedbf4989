package com.ibm.bspace.base.util;

/**
 * Mutable holder pairing a group's cn with its dn. Both values are stored as given, null included.
 */
public class Group {
	public static final String COPYRIGHT =
			"(C) Copyright IBM Corporation 2006, 2011.";	
	private String cn, dn;

	public Group(String cn, String dn) {
		this.cn = cn;
		this.dn = dn;
	}

	public String getCN() {
		return cn;
	}

	public String getDN() {
		return dn;
	}
	
	public void setCN(String cn) {
		this.cn = cn;
	}

	public void setDN(String dn) {
		this.dn = dn;
	}
}
