/*
 * Holds the table, column and object names used to build SQL against the source database, as bare
 * strings with no schema prefix. Every column value starts with the same prefix as its table
 * constant's name, for example HI_ for HIERARCHY, AI_ for ACTIVITY_INST and PI_ for PROCESS_INST,
 * so the constants group by table. Nothing here runs or checks that the names exist in the
 * database.
 */
package com.ibm.wbimonitor.migration.dataprep;

/**
 * This class contains definition of WPS tables and columns this component
 * interested in
 * 
 */
public class Mon4TablesDefinition
{
	/* this is not translatable */
	public static final String COPYRIGHT = "(C) Copyright Example Vendor 2007."; //$NON-NLS-1$

	/**
	 * The value carries no schema qualifier, so any qualification has to happen where the SQL text
	 * is assembled.
	 */
	public static final String HI_TABLE = "HIERARCHY"; //$NON-NLS-1$

	public static final String HI_KEY_COL = "HI_KEY"; //$NON-NLS-1$

	public static final String HI_FULL_MQWF_NAME_COL = "HI_FULL_MQWF_NAME"; //$NON-NLS-1$

	public static final String HI_SOURCE_TYPE_COL = "HI_SOURCE_TYPE"; //$NON-NLS-1$

	/**
	 * HIERARCHY and PROCESS_INST each have a column ending in PROCESS_PTID, and PROCESS_MODEL has
	 * PM_PTID, so the same suffix appears in three tables.
	 */
	public static final String HI_PROCESS_PTID_COL = "HI_PROCESS_PTID"; //$NON-NLS-1$

	public static final String AT_TABLE = "ACTIVITY"; //$NON-NLS-1$

	public static final String AT_NAME_COL = "AT_NAME"; //$NON-NLS-1$

	public static final String AT_AID_COL = "AT_AID"; //$NON-NLS-1$

	public static final String AT_PID_COL = "AT_PID"; //$NON-NLS-1$

	public static final String AI_TABLE = "ACTIVITY_INST"; //$NON-NLS-1$

	public static final String AI_HI_KEY_COL = "AI_HI_KEY"; //$NON-NLS-1$

	public static final String AI_MCI_MCIID_COL = "AI_MCI_MCIID"; //$NON-NLS-1$

	public static final String AI_PARENT_MCI_MCIID_COL = "AI_PARENT_MCI_MCIID"; //$NON-NLS-1$

	public static final String AI_PARENT_PIID_COL = "AI_PARENT_PIID"; //$NON-NLS-1$

	public static final String AI_COMPLETE_TIME_COL = "AI_COMPLETE_TIME"; //$NON-NLS-1$

	public static final String AI_INSTANCE_NAME_COL = "AI_INSTANCE_NAME";

	public static final String AI_ACTIVITY_PID_COL = "AI_ACTIVITY_PID";

	public static final String AI_ACTIVITY_AID_COL = "AI_ACTIVITY_AID";

	public static final String PI_TABLE = "PROCESS_INST"; //$NON-NLS-1$

	public static final String PI_PIID_COL = "PI_PIID"; //$NON-NLS-1$

	public static final String PI_PARENT_PIID_COL = "PI_PARENT_PIID"; //$NON-NLS-1$

	public static final String PI_TOP_LVL_PI_COL = "PI_TOP_LVL_PI"; //$NON-NLS-1$

	public static final String PI_COMPLETE_TIME_COL = "PI_COMPLETE_TIME"; //$NON-NLS-1$

	public static final String PI_MCI_MCIID_COL = "PI_MCI_MCIID"; //$NON-NLS-1$

	public static final String PI_PARENT_MCI_MCIID_COL = "PI_PARENT_MCI_MCIID"; //$NON-NLS-1$

	public static final String PI_HI_KEY_COL = "PI_HI_KEY"; //$NON-NLS-1$

	public static final String PI_PROCESS_PTID_COL = "PI_PROCESS_PTID"; //$NON-NLS-1$

	public static final String PI_PROCESS_PID_COL = "PI_PROCESS_PID"; //$NON-NLS-1$

	public static final String PT_TABLE = "PROCESS"; //$NON-NLS-1$

	public static final String PT_KEY_COL = "PT_KEY"; //$NON-NLS-1$

	/**
	 * The constant name ends in a lowercase l, unlike the other column constants; refer to it
	 * exactly as spelled.
	 */
	public static final String PT_NAME_COl = "PT_NAME"; //$NON-NLS-1$

	public static final String PT_PID_COL = "PT_PID"; //$NON-NLS-1$

	public static final String PM_TABLE = "PROCESS_MODEL"; //$NON-NLS-1$

	public static final String PM_PTID_COL = "PM_PTID"; //$NON-NLS-1$

	public static final String PM_IS_BLOCK_COL = "PM_IS_BLOCK"; //$NON-NLS-1$

	public static final String PM_PID_COL = "PM_PID"; //$NON-NLS-1$

	public static final String VAR_TABLE = "VARIABLES"; //$NON-NLS-1$

	public static final String VAR_CUSTOM_INDEX_COL = "VAR_CUSTOM_INDEX"; //$NON-NLS-1$

	public static final String VAR_OWNER_ID_COL = "VAR_OWNER_ID"; //$NON-NLS-1$

	public static final String VAR_NAME_COL = "VAR_NAME"; //$NON-NLS-1$

	public static final String VAR_TYPE_COL = "VAR_TYPE"; //$NON-NLS-1$

	/**
	 * These two constants end in _SEQ rather than naming a table or column. HI_SEQ holds
	 * HIERARCHY_SEQ, so the constant name does not match its value.
	 */
	public static final String MCI_SEQ = "MCI_SEQ"; //$NON-NLS-1$

	public static final String HI_SEQ = "HIERARCHY_SEQ"; //$NON-NLS-1$

	/**
	 * These last two values do not follow the prefix pattern of the other tables, and no column
	 * constants here belong to them.
	 */
	public static final String DDL_TABLE = "DDLOK";

	public static final String AI_VIEW_TABLE = "AI_HI_JOIN_MQT";
}
