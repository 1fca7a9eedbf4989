package com.ibm.ws.pmt.wbm;

import java.io.File;

/**
 * Constants of the business-monitoring profile panels. The product lists hold the profile
 * command's database type values in the order the panels' combo boxes show them; each value is
 * also the message key of its display name.
 */
public class WBMPMTConstants {

	/** Database products of a stand-alone server profile. */
	public static final String[] S_COMMON_DB_PRODUCT_LIST = {
		"DERBY_EMBEDDED", "DB2_Universal", "DB2UDBOS390_V8_1", "Oracle_10g" };

	/** Database products of a deployment manager, managed or cell profile (no embedded database). */
	public static final String[] S_COMMON_DB_PRODUCT_LIST_ND = {
		"DB2_Universal", "DB2UDBOS390_V8_1", "Oracle_10g" };

	/** Database products of the event (CEI) database. */
	public static final String[] S_CEI_DB_PRODUCT_LIST = {
		"CEI_DB_DERBY_EMBEDDED", "CEI_DB_DB2", "CEI_DB_DB2_ZOS", "CEI_DB_ORACLE" };

	/**
	 * The platform's name separator ("/" on Unix, "\" on Windows), the one java.io.File itself
	 * uses.
	 */
	public static final String FILE_SEPARATOR = File.separator;
}
