package com.ibm.wbimonitor.admin.lifecycle;

/**
 * This class defines the life cycle administration message keys.
 */
public class LifeCycleAdminMsg {

    /** Copyright string. */
    public final static String COPYRIGHT = "(C) Copyright Sample Vendor 2004, 2007.";

    /** Error table container */
    public static final String ERROR_CONTAINER = "mon.lc.error.container";

    // Success messages
    /** Step is complete */
    public static final String STEP_SUCCEEDED = "mon.lc.info.step.succeeded";
    /** Prereqs not sat */
    public static final String PREREQS_NOT_SATISFIED = "mon.lc.info.step.prereqsNotSat";

    /** CEI configuration completed */
    public static final String CEI_CONFIG_SUCCEEDED = "mon.lc.info.step.ceisucceeded";

    /** Purge completed */
    public static final String PURGE_SUCCEEDED = "mon.lc.info.purge.succeeded";

    /** uninstalled */
    public static final String UNINSTALLED = "mon.lc.info.step.uninstalled";
    /** UTE Env */
    public static final String UTE_ENV = "mon.lc.info.step.uteEnv";
    /** Purge Not Applicable */
    public static final String PURGE_NOT_APPLICABLE =
        "mon.lc.info.step.purgeNotApplicable";

    /** version successfully configured */
    public static final String VERSION_CONFIG_SUCCEEDED =
        "mon.lc.info.versionConfig.succeeded";

    /** Step is complete with Warning*/
    public static final String STEP_SUCCEEDED_WITH_WARNING =
        "mon.lc.info.step.succeededWarning";

    /** version successfully configured with Warning*/
    public static final String VERSION_CONFIG_SUCCEEDED_WITH_WARNING =
        "mon.lc.info.versionConfig.succeededWarning";
  
    /** Purge completed with Warning*/
    public static final String PURGE_SUCCEEDED_WITH_WARNING =
        "mon.lc.info.purge.succeededWarning";

    /** CEI Credentials update completed */
    public static final String CEI_CREDENTIALS_UPDATE_SUCCEEDED =
        "mon.lc.info.ceiCreditials.succeeded";

    /** CEI Credentials update completed with Warning*/
    public static final String CEI_CREDENTIALS_UPDATE_SUCCEEDED_WITH_WARNING =
        "mon.lc.info.ceiCreditials.succeededWarning";

    /** CEI Credentials update Not Applicable */
    public static final String CEI_CREDENTIALS_UPDATE_NOT_APPLICABLE =
        "mon.lc.info.ceiCreditials.updateNotApplicable";

    /** CEI reboot is Not Applicable */
    public static final String CEI_REBOOT_NOT_APPLICABLE =
        "mon.lc.info.step.CEIRebootNotApplicable";

    /** Manage Schema update succeeded **/
    public static final String MANAGE_SCHEMA_UPDATE_SUCCEEDED =
        "mon.lc.info.manage.schema.succeeded";

    /** Manage Export succeeded **/
    public static final String MANAGE_EXPORT_SUCCEEDED =
        "mon.lc.info.manage.export.succeeded";

    /** Clear KPI Cache Warnings**/
    public static final String CLEAR_KPI_CACHE_SUCCEEDED_WARNINGS =
        "mon.lc.info.clear.kpi.cache.succeededWarning";

    /** DMS Activate warning**/
    public static final String DMS_ACTIVATE_WARN =
        "mon.lc.dms.activate.warning";
    
    
    
    // Error messages
    /** Exception while processing */
    public static final String EXCEPTION = "mon.lc.error.exception";

    /** File does not exist */
    public static final String FILE_DOES_NOT_EXIST =
        "mon.lc.error.fileDoesNotExist";
    /** File IO exception */
    public static final String FILE_IO_EXCEPTION =
        "mon.lc.error.fileIOException";

    /** Instance not found */
    public static final String INSTANCE_NOT_FOUND =
        "mon.lc.error.instanceNotFound";

    /** Step has Failed */
    public static final String STEP_FAILED = "mon.lc.error.step.failed";

    /** Required field missing */
    public static final String REQUIRED_FIELD_MISSING =
        "mon.lc.error.requiredFieldMissing";

    /** ResourceSet is null */
    public static final String RESOURCE_SET_MISSING =
        "mon.lc.error.resourceSetMissing";

    /** Monitor Service Missing */
    public static final String MONITOR_SERVICE_MISSING =
        "mon.lc.error.monitorServiceMissing";

    /** Repository Config Missing */
    public static final String REPOS_CONFIG_NOT_FOUND =
        "mon.lc.error.reposConfigNotFound";

    /** Failed to integrate with CEI */
    public static final String INTEGRATE_CEI_CONFIG_FAILED =
        "mon.lc.error.integrate.ceiFailed";
    /** Failed to integrate with CEI, with result code */
    public static final String INTEGRATE_CEI_CONFIG_FAILED_RESULT_CODE =
        "mon.lc.error.integrate.ceiFailedResultCode";

    /** isStartable check failed */
    public static final String EXCEPTION_IN_IS_STARTABLE =
        "mon.lc.error.isStartable";

    /** Purge has failed */
    public static final String PURGE_FAILED = "mon.lc.error.purge.failed";

    /** App is not startable */
    public static final String APP_NOT_STARTABLE =
        "mon.lc.error.appNotStartable";

    /** App context not found */
    public static final String APP_CONTEXT_NOT_FOUND =
        "mon.lc.error.appContextNotFound";

    /** WCCM resource set missing */
    public static final String WCCM_RESOURCE_SET_MISSING =
        "mon.lc.error.wccmResourceSetMissing";

    /** Version config failed */
    public static final String VERSION_CONFIG_FAILED =
        "mon.lc.error.versionConfig.failed";

    /** WBMonitor Home not defined */
    public static final String WBMONITOR_HOME_NOT_DEFINED =
        "mon.lc.error.WBMonitorHomeNotDefined";

    /** Exception while getting active MC instances. */
    public static final String EXCEPTION_IN_ACTIVE_MC_INSTANCES =
        "mon.lc.error.activeMCInstances";

    /** App context is null. */
    public static final String APP_CONTEXT_NULL =
        "mon.lc.error.appContextNull";

    /** CEI Credentials update failed */
    public static final String CEI_CREDENTIALS_UPDATE_FAILED =
        "mon.lc.error.ceiCredentials.failed";
    
    /** Model List Null */
    public static final String MODEL_LIST_NULL = 
        "mon.lc.error.modelListNull";

    /** Version List Null */
    public static final String VERSION_LIST_NULL = 
        "mon.lc.error.versionListNull";
    
    /** Version List Null For Model */
    public static final String VERSION_LIST_NULL_FOR_MODEL = 
        "mon.lc.error.versionListNullforModel";

    /** CEI Config Null */
    public static final String CEI_CONFIG_NULL = 
        "mon.lc.error.ceiConfigNull";
    
    /** Version Properties Null */
    public static final String VERSION_PROPERTIES_NULL =
        "mon.lc.error.versionPropsNull";
    
    /** Model Null */
    public static final String MODEL_NULL =
        "mon.lc.error.modelNull";
    
    /** Remote Info Missing */
    public static final String REMOTE_INFO_MISSING =
        "mon.lc.error.remoteInfoMissing";
    
    /** Security Info Missing */
    public static final String SECURITY_INFO_MISSING = 
        "mon.lc.error.securityInfoMissing";
    
    /** Exception while getting event profile list **/
    public static final String EXCEPTION_EVENT_GROUP_LIST = 
        "mon.lc.error.eventProfileList";

    /** Export failed **/
    public static final String MANAGE_EXPORT_FAILED = 
        "mon.lc.info.manage.export.failed";

    /** firstin/lastin-out in invalid combination */
    public static final String FIRSTIN_LASTIN_INVALID =
        "mon.lc.error.firstin.lastin.invalid";

    /** Clearing the KPI cache failed **/
    public static final String CLEAR_KPI_CACHE_FAILED = 
        "mon.lc.error.clear.kpi.cache.failed";
    /** Event profile list needs a refresh **/
    public static final String PROFILE_LIST_REFRESH_NEEDED = 
        "mon.lc.error.eventProfileList.refresh.needed";


}
