package com.ibm.wbimonitor.admin.lifecycle;

/**
 * This constant class contains the constants needed for the life cycle.
 */
public final class LifeCycleConstants {
	public final static String COPYRIGHT = "(C) Copyright Sample Vendor 2007.";

    /** Model key for storage in the session. */
    public static final String MODEL_KEY = "modelKey";
    /** Model name for storage in the session. */
    public static final String MODEL_NAME = "modelName";
    /** Model version for storage in the session. */
    public static final String VERSION_NUMBER = "versionNumber";
    /** Version name for storage in the session. */
    public static final String VERSION_NAME = "versionName";
    /** Line break flag to show if a line break is required */
	public static final String LINE_BREAK_AFTER_MODEL_VERSION_NAME = "lineBreakAfter";


    /** The initial start up steps - stored in memory. */
    public static final String STEP_ARRAY = "mon_lc_STEPARRAY";
    /** The current step being processed - stored in the session. */
    public static final String CURRENT_STEP = "currentStep_";
    /** The jump to the step (string) - stored in the memory */
    public static final String JUMP_TO_STEP_NUMBER = "jumpToStepNumber_";
    /** The jump  to action handler - stored in the memory */
    public static final String JUMP_TO_ACTION_HANDLER = "jumpToActionHandler_";
    /** The jump  to action form - stored in the memory */
    public static final String JUMP_TO_ACTION_FORM = "jumpToActionForm_";
    /** The jump  to form type - (e.g., new or edit) */
    public static final String JUMP_TO_FORM_TYPE = "jumpToFormType_";

    /** The Map containing the completed steps - stored in the memory for the ws view. */
    public static final String STEPS_COMPLETED = "stepsCompletedMap";
    /** The Map containing the not applicable steps - stored in the memory for the ws view. */
    public static final String STEPS_NOT_APPLICABLE = "stepsNotApplicableMap";
    /** The key for a step completed date. */
    public static final String DATE_SUCCESS = "lastSuccessDate_";
    /** The key for a step completed failure date. */
    public static final String DATE_FAIL = "lastFailDate_";
    /** The key for a step completed status message. */
    public static final String STEP_STATUS = "stepStatus_";
    /** The key for the login user id of a step. */
    public static final String LOGIN_USER_ID = "loginUserId_";

    /** The message key for the text "Status". */
    public static final String STATUS_TEXT = "mon.lc.steps.text.status";
    /** The message key for the text "Complete". */
    public static final String STATUS_TEXT_COMPLETE = "mon.lc.status.complete";
    /** The message key for the text "Incomplete". */
    public static final String STATUS_TEXT_INCOMPLETE = "mon.lc.status.incomplete";
    /** The message key for the text "Disabled". */
    public static final String STATUS_TEXT_DISABLED = "mon.lc.status.disabled";

    /** The message key for the success ID/Date text. */
    public static final String ID_DATE_TEXT_SUCCESS = "mon.lc.steps.text.status.iddate.success";

    /** The message key for the failure ID/Date text. */
    public static final String ID_DATE_TEXT_FAIL = "mon.lc.steps.text.status.iddate.fail";

    /** The message key for the status text without an ID. */
    public static final String NO_ID = "mon.lc.steps.text.status.noid";

    /** The message for the text "Unknown". */
    public static final String UNKNOWN = "mon.lc.unknown";

    /** True if the pre reqs have not been met - stored in the session. */
    public static final String PREREQS_NOT_SATISFIED = "prereqsNotSatisfied_";

    /** Flag indicating the uninstalled state */
    public static final String UNINSTALLED = "uninstalled";

	/**
	 * Form names for individual lifecycle steps. They are plain strings, so they must match the
	 * names under which those forms are registered elsewhere, and renaming one here alone breaks
	 * the match.
	 */
	public static final String FORM_DSG = "StepDSGForm";
	public static final String FORM_SCHEMA_CREATE = "StepSchemaCreateForm";
	public static final String FORM_DMS_CREATE = "StepDMSCreateForm";
	public static final String FORM_DB2_CUBE_CREATE = "StepDB2CubeCreateForm";
    public static final String FORM_ABX_CUBE_CREATE = "ManageABXCubeForm";
    /** For displaying info message on reboot of CEI server */
    public static final String CEI_SERVER_NEEDS_REBOOT = "CeiServerNeedsReboot";

	/**
	 * Session attribute key holding the CEI configuration form. It is the fully qualified class
	 * name, so it cannot collide with the short keys beside it.
	 */
	public static final String CEI_CONFIG_FORM_SESSION_KEY =
			"com.ibm.wbimonitor.admin.lifecycle.cei.CEIConfigForm";
	/**
	 * Unlike the key above, this session key is a bare short name. Changing either key strands any
	 * form already stored under the old one.
	 */
	public static final String CEI_DISTRIBUTION_FORM_SESSION_KEY =
		    "CEIDistributionForm";

	/**
	 * Action codes. They are not contiguous and not in numeric order: 23 follows 19, and 20 to 22
	 * come after it. Each value must stay distinct, so check every existing code before adding
	 * one. Zero is reserved for an unrecognized action.
	 */
	public static final int UNKNOWN_ACTION = 0;
    public static final int NEXT_PAGE = 14;
    public static final int PREVIOUS_PAGE = 15;
    public static final int SORT = 16;
    public static final int SEARCH = 17;
	public static final int INTERVALVIEW_ACTION = 18;
    public static final int MC_TABLE_VIEW_ACTION = 19;
    public static final int MC_DETAILS_VIEW_ACTION = 23;
    public static final int RUN_ACTION = 20;
    public static final int SUSPEND_ACTION = 21;
    public static final int RESUME_ACTION = 22;

    // constants used in our Filter utility
    public static final String FILTER_VIEW_STR = "searchAction";
    /**
     * Request parameter names read by the filter utility. They must match the names the pages
     * submit.
     */
    public static final String FILTER_VIEW_SEARCH_STR = "searchFilter";    
    public static final String FILTER_VIEW_PATTERN_STR = "searchPattern";
    
    // constants used in our Paging utility
    public static final String PAGING_VISIBLE_ROWS = "paging.visibleRows";

    /**
     * Parameter names for the sort, previous and next actions. They pair with the SORT,
     * PREVIOUS_PAGE and NEXT_PAGE codes above.
     */
    public static final String SORT_VIEW_STR = "SortAction";
    public static final String PREVIOUS_PAGE_STR = "previousAction";
    public static final String NEXT_PAGE_STR = "nextAction";

    // Monitor summary string yes/no
    public static final String MON_YES = "yes";
    /**
     * Lowercase literal values. Any comparison against them is case-sensitive unless the caller
     * normalizes case.
     */
    public static final String MON_NO = "no";
    public static final String MON_LOCAL = "local";
    public static final String MON_REMOTE = "remote";


    // Monitor enabled/disabled string 
    public static final String MON_ENABLED = "enabled";
    /**
     * State words shown in the monitor summary. These are literal values, not message keys.
     */
    public static final String MON_DISABLED = "disabled";
    public static final String MON_ACTIVE = "active";
    public static final String MON_INACTIVE = "inactive";
    
    
    /**
     * Property name for the generator version, followed by one specific version value to compare
     * it against. The value is compared as a string, not parsed as a version number.
     */
    public static final String MON_GENERATOR_VERSION = "generator.version";
    public static final String MON_GENERATOR_VERSION_611 = "6.1.1";

    // DMS Status string 
    public static final String DMS_STATUS_QUEUED_STR = "mon.lc.dms.status.queued";
    /** running **/
    public static final String DMS_STATUS_IN_PROGRESS_STR = "mon.lc.dms.status.running";
    /** pending **/
    public static final String DMS_STATUS_PENDING_STR = "mon.lc.dms.status.pending";
    /** suspended **/
    public static final String DMS_STATUS_SUSPENDED_STR = "mon.lc.dms.suspended";

    /** suspended true/false **/

    public static final String DMS_SUSPENDED_TRUE = "mon.lc.dms.suspended.true";
    /**
     * Message keys that render a suspended flag of true or false.
     */
    public static final String DMS_SUSPENDED_FALSE = "mon.lc.dms.suspended.false";

    /** DMS status unknown **/
    public static final String DMS_STATUS_UNKNOWN_STR = "mon.lc.STATE_UNKNOWN";



    // Browser type    
    public static final String BROWSER_FIREFOX  = "FireFox";
    /**
     * Browser names as literal strings. Matching code must use exactly this spelling and case,
     * such as "FireFox".
     */
    public static final String BROWSER_IE = "Internet Explorer";

    /** Session key that forces a refresh of the CEI list **/
    public static final String CEI_REFRESH_LIST_SESSION_KEY = "mon.lc.cei.refresh.list.session.key";
}
