// Stand-in for the action manager's password cipher: passwords are kept in clear text here.
package com.ibm.wbimonitor.actionmgr;

public class Crypto {

	public static String decryptPBE(String value) {
		return value;
	}
}
