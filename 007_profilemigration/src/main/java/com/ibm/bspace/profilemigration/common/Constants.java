/*
 * Holds only public static final values shared by the migration tools: command names, command-line
 * flag strings, file and directory names, property keys, output marker texts and the lists of
 * flags each tool accepts. The class has no methods and no instance state; every value is read as
 * Constants.X. Plain string and int fields are compile-time constants, so Java inlines them into
 * callers, and changing one needs those callers recompiled. NL and the arrays are built when the
 * class loads. The flag arrays reuse the single flag constants, so each flag's text is defined
 * once.
 */
package com.ibm.bspace.profilemigration.common;

public class Constants {

	final public static String COPYRIGHT = "\u00a9 Copyright IBM Corporation 2009."; //$NON-NLS-1$
	
	/**
	 * Read once, when the class loads, from the JVM's line.separator property: "\n" on Unix-like
	 * systems and "\r\n" on Windows. Because it is not a compile-time constant, it is not inlined
	 * into callers.
	 */
	public static final String NL = System.getProperty("line.separator"); //$NON-NLS-1$
	public static final String HELP = "-help"; //$NON-NLS-1$
	
	/**
	 * The LOG and ERROR extensions carry no leading dot, unlike BAT_EXT and SH_EXT further down,
	 * so callers must add the "." themselves, as in "migration" + "." + LOG_EXT giving
	 * "migration.log".
	 */
	public static final String LOG_EXT =  "log"; //$NON-NLS-1$
	public static final String ERROR_EXT =  "error"; //$NON-NLS-1$
	
	/**
	 * The base pre and post upgrade command names. The two alternate names below hold a second
	 * pair of command names in the same pre/post order.
	 */
	public static final String WASBASEPOSTUPGRADE = "WASPostUpgrade";
	public static final String WASBASEPREUPGRADE = "WASPreUpgrade";

	public static final String WASALTERNATEPREUPGRADE = "backupConfig";
	public static final String WASALTERNATEPOSTUPGRADE = "restoreConfig";
	
	public static final String ENABLEJVM = "enablejvm";
	public static final String SYNCNODE = "syncNode";
	
	/**
	 * RetainFiles has two spellings, a .txt and a .list file name. Both are bare file names with
	 * no directory part.
	 */
	public static final String RETAINFILESTXT = "RetainFiles.txt" ;
	public static final String RETAINFILESLIST = "RetainFiles.list" ;

	public static final String DEFAULT_ATTRIBUTE = "symbolicName";
		
	/**
	 * Every *_COMMANDLINEARG value is the flag text including its leading dash. The VALID_PARAMS_*
	 * arrays below are built from these constants.
	 */
	public static final String CREATE_TARGET_PROFILE_COMMANDLINEARG = "-createTargetProfile";
	public static final String TARGET_PROFILE_PATH_COMMANDLINEARG = "-targetProfilePath";
	public static final String PROFILE_PATH_COMMANDLINEARG = "-profilePath";
	public static final String OLD_PROFILE_COMMANDLINEARG = "-oldProfile";
	public static final String PROFILE_NAME_COMMANDLINEARG = "-profileName";
	public static final String MACHINE_CHANGE_COMMANDLINEARG = "-machineChange";
	public static final String REMOTE_MIGRATION_COMMANDLINEARG = "-remoteMigration";
	public static final String HOST_NAME_COMMANDLINEARG = "-hostName";	
	public static final String WORKSPACE_ROOT_COMMANDLINEARG = "-workspaceRoot";
	public static final String USERNAME_COMMANDLINEARG = "-username";
	public static final String PASSWORD_COMMANDLINEARG = "-password";
	public static final String INCLUDEAPPS_COMMANDLINEARG = "-includeApps";
	public static final String APP_INSTALL_DIR_COMMANDLINEARG = "-appInstallDirectory";
	public static final String DEBUG_COMMANDLINEARG = "-DBUG";
	public static final String IGNORE_PREREQ_CHECK_ARG = "-WBIIgnorePrereqCheck";

	public static final String PORT_BLOCK_COMMANDLINEARG = "-portBlock";
	public static final String BACKUP_CONFIG_COMMANDLINEARG = "-backupConfig";
	public static final String REPLACE_PORTS_COMMANDLINEARG = "-replacePorts";
	public static final String SCRIPT_COMPAT_COMMANDLINEARG = "-scriptCompatibility";
	public static final String KEEP_DMGR_ENABLED_COMMANDLINEARG = "-keepDmgrEnabled";
	public static final String KEEP_APPDIR_COMMANDLINEARG = "-keepAppDirectory";
	
	public static final String TRACE_STRING_COMMANDLINEARG = "-traceString";
	public static final String TRACE_FILE_COMMANDLINEARG = "-traceFile";
	public static final String TRACE_COMMANDLINEARG = "-trace";
	public static final String TRACE_ENABLED = "-traceEnabled";
	public static final String RETAIN_FILES_COMMANDLINEARG = "-retainFileList";
	public static final String ANTSCRIPT_OPTION_COMMANDLINEARG = "-antScriptOption";
	
	public static final String LOG_FILE = "-logfile";
	
	/**
	 * A dotted key name, not a path. LOGS below is a bare directory name.
	 */
	public static final String WASHOME = "com.ibm.websphere.migration.serverRoot" ;
	public static final String LOGS = "logs" ;
	
	
	// -- constants for validating response from convert script
	public static final String MIGR_MESSG_FIRST_STEP_SUCCESS = "MIGR0420I";
	/**
	 * Two distinct failure identifiers. Each value is a fixed token and carries no formatting of
	 * its own.
	 */
	public static final String MIGR_MESSG_FAILED = "MIGR0286E";
	public static final String MIGR_MESSG_FAILED2 = "MIGR0272E";
	public static final String WSADMIN_ERROR_ID = "WASX7017E";
	public static final String WSADMIN_SCRIPT_ERROR = "WASX7022E";
	public static final String RESTORE_CONFIG_ERROR = "ADMU5503E" ;
	/**
	 * These two are flag strings like the *_COMMANDLINEARG group above, even though they sit under
	 * the validation heading.
	 */
	public static final String ZWAS_COMMANDLINEARG = "-zWAS";	
	public static final String SUMMARYLOG_COMMANDLINEARG = "-summaryLogName";
	
	// tools directory
	public static final String LIB = "lib";
	/**
	 * Directory names are bare, with no separator, so callers join them to a root path themselves.
	 */
	public static final String BIN = "bin";
	public static final String PROFILES = "profiles" ;
	
	public static final String META_INF = "META-INF";	

	/**
	 * Names of directories under a profile, kept exactly as spelled. The mixed naming style of
	 * these constants does not change their values; Repository_DIR keeps its leading dot.
	 */
	public static final String WEBSPHERE_BACKUP = "websphere_backup";
	public static final String databases_DIR = "databases";
	public static final String ProcChore_DIR = "ProcessChoreographer";
	public static final String Staff_DIR = "Staff";
	public static final String Repository_DIR = ".repository";
	public static final String RecoveryLogs_DIR = "recoveryLogs";
	public static final String TranLogs_DIR = "tranLogs";	
	public static final String ETC_DIR = "etc";
	public static final String UTIL_DIR = "util";
	public static final String MIGRATION_DIR = "migration";
	public static final String BACKUP_DIR = "backup";	
	public static final String RETAIN_DIR = "retain";	
	public static final String MERGE_DIR = "merge" ;
	
	/**
	 * Base names of tools and commands without extensions. Callers pair them with one of the *_EXT
	 * values below.
	 */
	public static final String WSADMIN = "wsadmin";
	public static final String WASPROFILE = "wasprofile";
	public static final String MANAGE_PROFILES_COMMAND = "manageprofiles";
	public static final String WS_ANT_COMMAND = "ws_ant";
	public static final String WBIPREUPGRADE = "WBIPreUpgrade";
	public static final String WBIPOSTUPGRADE = "WBIPostUpgrade";

	/**
	 * BAT_EXT, SH_EXT, EXE_EXT and EAR_EXT include the leading dot, so "wsadmin" + SH_EXT gives
	 * "wsadmin.sh". JACL_EXT below has no dot.
	 */
	public static final String BAT_EXT = ".bat";
	public static final String NO_EXT = "";
	public static final String SH_EXT = ".sh";
	public static final String EXE_EXT = ".exe";
	public static final String EAR_EXT = ".ear";
	public static final String JACL_EXT = "jacl";

	public static final String SPACE = " ";
	/**
	 * A fully qualified resource-bundle base name, in dotted class-name form.
	 */
	public static final String WBICORE_MIGRATION_MSG_BUNDLE = "com.ibm.wbicore.migration.WBIMigrationPIIMessages";

	/**
	 * The Java escape makes BACKSLASH a single character. DOUBLE_BACKSLASH is two characters,
	 * which as a regular expression matches one literal backslash, so
	 * path.replaceAll(DOUBLE_BACKSLASH, FORWARDSLASH) turns "C:\a\b" into "C:/a/b".
	 */
	public static final String BACKSLASH = "\\";
	public static final String DOUBLE_BACKSLASH = "\\\\";
	public static final String FORWARDSLASH = "/";

	public static final String CONNTYPE          = "-conntype";
	public static final String NONE              = "NONE";
	/**
	 * Evaluates to " -conntype NONE ", with a space on each side, so it can be concatenated
	 * straight between other arguments without adding separators.
	 */
	public static final String CONNTYPE_NONE     = " " + CONNTYPE + " " + NONE + " ";

	/**
	 * Each DASH_* value is padded with one space before and after. For example, "wsadmin" + DASH_F
	 * + "x.jacl" gives "wsadmin -f x.jacl".
	 */
	public static final String DASH_F            = " -f ";
	public static final String DASH_JVM          = " -jvm ";
	public static final String DASH_PROFILE      = " -profile ";
	public static final String DASH_USER         = " -user ";
	public static final String DASH_PASSWORD     = " -password ";
	
	public static final String VERSION_60						= "6.0";
	public static final String PROF_INFO         = ".profinfo";
	/**
	 * This refers to TXT before it is declared. That is legal because the reference is qualified
	 * with the class name, and TXT is a constant variable, so the value is the inlined
	 * "-profinfo.txt" and never "-profinfonull".
	 */
	public static final String PROFINFO_TXT      = "-profinfo" + Constants.TXT;
	public static final String TXT               = ".txt";
	public static final String POUND             = "#";

	/**
	 * Lower-case action words, one for each prefix constant. They are plain tokens and carry no
	 * separators.
	 */
	public static final String PREFIX_BACKUP     = "backup";
	
	public static final String PREFIX_COPY       = "copy";
	
	public static final String PREFIX_SKIP       = "skip";
	
	public static final String PREFIX_MIGRATE    = "migrate";
	
	public static final String PREFIX_MOVE       = "move";
	
	public static final String PREFIX_RETAIN     = "retain";
	
	/**
	 * 4096 bytes, which is 4 KiB.
	 */
	public static final int    BUFFER_SIZE       = 4096;
	
	/**
	 * File names are bare names. Only PRODUCT_PROPERTIES_FILE below carries a relative directory.
	 */
	public static final String ADD_NODE_PROPERTIES_FILE              = "addNode.properties";                    
	public static final String WBISERVER_PROPERTIES_FILE             = "wbiserver.properties";                                          
	public static final String WASPROFILE_PROPERTIES_FILE            = "wasprofile.properties"; 
	
	/**
	 * Config tree directory names. They are combined with cell, node or server names by callers to
	 * form nested paths.
	 */
	public static final String CONFIG                                = "config";   
	public static final String CELLS                                 = "cells";   
	public static final String BUSES                                 = "buses";
	public static final String NODES                                 = "nodes";
	public static final String SERVERS                               = "servers";
	public static final String CLUSTERS                              = "clusters";
	public static final String DEPLOYMENTS                           = "deployments";
 	public static final String APPLICATIONS                          = "applications";
 	public static final String PROPERTIES                            = "properties";
	public static final String WBICORE_PROPERTIES                    = "wbicore.properties";                                     
	public static final String SOAP_CLIENT_PROPS                     = "soap.client.props";              
	public static final String SAS_CLIENT_PROPS                      = "sas.client.props";                           
	public static final String SSL_CLIENT_PROPS                      = "ssl.client.props";                           
	public static final String IEHS_PROPERTIES                       = "iehs.properties";                            
	public static final String WSADMIN_PROPERTIES	                 = "wsadmin.properties";                         
	public static final String RESOURCES_FILE                        = "resources.xml";                   
	public static final String CR_EVENT_DERBY_BAT                    = "cr_event_derby.bat";                  
	public static final String RM_EVENT_DERBY_BAT                    = "rm_event_derby.bat";
	public static final String DEPLOYMENT_FILE                       = "deployment.xml";                      
	public static final String APPLICATION_FILE                      = "application.xml"; 
	public static final String SECURITY_FILE                         = "security.xml"; 
	public static final String WS_SECURITY_FILE                      = "ws-security.xml";
	public static final String VIRTUAL_HOST_FILE                     = "virtualhosts.xml";
	public static final String VARIABLES_FILE                        = "variables.xml";
	public static final String NAMEBINDINGS_FILE                     = "namebindings.xml";
	public static final String LIBRARIES_FILE                        = "libraries.xml";
	public static final String SIB_BUS_FILE                          = "sib-bus.xml";    
	public static final String SIB_DESTINATIONS_FILE                 = "sib-destinations.xml";
	public static final String SIB_ENGINES_FILE                      = "sib-engines.xml";
	public static final String SERVER_FILE                           = "server.xml";
	public static final String WBI_TOPOLOGIES_FILE                   = "wbi-topologies.xml";
	public static final String SERVER_INDEX_FILE                     = "serverindex.xml";
	public static final String PROFILE_REGISTRY_FILE                 = "profileRegistry.xml";
	
	/**
	 * Unlike its neighbours, this value includes a relative directory with a forward slash.
	 * Joining it onto a root gives root/properties/product.properties.
	 */
	public static final String PRODUCT_PROPERTIES_FILE               = "properties/product.properties";
    
	public static final String PROFILE                               = "profile";
	public static final String NAME                                  = "name";
	public static final String AUGMENTOR                             = "augmentor";
	public static final String TEMPLATE                              = "template";
	/**
	 * The standalone profile's string is "default", not "standalone", so text compared against
	 * STANDALONE must be "default".
	 */
	public static final String STANDALONE                            = "default";
	public static final String DMGR                                  = "dmgr";
	public static final String MANAGED                               = "managed";
	public static final String MANAGEMENT                            = "management";
	/**
	 * Four distinct int codes, 1 to 4, named like the four profile strings above. This class only
	 * defines them; pairing each string with a code is left to callers.
	 */
	public static final int STANDALONE_PROFILE_TYPE                  = 1;
	public static final int DMGR_PROFILE_TYPE                        = 2;
	public static final int MANAGED_PROFILE_TYPE                     = 3;
	public static final int MANAGEMENT_PROFILE_TYPE                  = 4;
	/**
	 * Two forms of the same augmentor: the lower-case id "wbicore" and the display form "SOACORE".
	 */
	public static final String SOACORE_AUGMENTOR_ID                  = "wbicore";
	public static final String SOACORE_AUGMENTOR_ID_READABLE         = "SOACORE";
	public static final String WAS_ND_ID                             = "ND";

	/**
	 * Upper-case variable names, kept exactly as written, because lookups by name are
	 * case-sensitive.
	 */
	public static final String WBI_INSTALL_ROOT                      = "WBI_INSTALL_ROOT";
	public static final String WAS_INSTALL_ROOT                      = "WAS_INSTALL_ROOT";
	public static final String USER_INSTALL_ROOT                     = "USER_INSTALL_ROOT";
	public static final String JDBC_DRIVER_PATH                      = "JDBC_DRIVER_PATH";
	public static final String DERBY_JDBC_DRIVER_PATH                = "DERBY_JDBC_DRIVER_PATH";
	public static final String WS_PROFILE_REGISTRY                   = "WS_PROFILE_REGISTRY";
	public static final String WAS_SERVER_ONLY_DEFAULT_JVM_OPTIONS   = "WAS_SERVER_ONLY_default_jvm_options";
	
	/**
	 * Both values end with "=", so a path can be appended directly. For example, SMPE_INSTALL_ROOT
	 * + "/usr/lpp" gives "-Dsmpe.install.root=/usr/lpp".
	 */
	public static final String WPS_SMPE_INSTALL_ROOT                 = "-Dwps.smpe.install.root=";
	public static final String SMPE_INSTALL_ROOT                     = "-Dsmpe.install.root=";
	
	public static final String SCA_SAMPLES_EAR                       = "SCASamples.ear";
	public static final String SOACORE_IVT_APP_EAR                   = "SOACoreIVTApp.ear";
	
	public static final String SERVER_CORE_FILE                      = "server-core.xml";
	public static final String CELL_CORE_FILE                        = "cell-core.xml";
	public static final String CONFIG_REST_FILE                      = "config-rest.xml";
	public static final String CLUSTER_CORE_FILE                     = "cluster-core.xml";
	
	public static final String DEPLOYMENT_BPC_FILE                   = "deployment-bpc.xml";
	public static final String RESOURCES_BPC_FILE                    = "resources-bpc.xml";
	public static final String SERVER_BPC_FILE                       = "server-bpc.xml";
	public static final String CONFIG_BPC_FILE                       = "config-bpc.xml";
	public static final String CONFIG_BSPACE_FILE                    = "config-bspace.xml";
	
	public static final String TOPOLOGY_FILE                         = "wbi-topologies.xml";
	public static final String RESOURCES_WBI_FILE                    = "resources-wbi.xml";		
	public static final String SERVER_WBI_FILE                    	 = "server-wbi.xml";
	public static final String RESOURCES_CEI_FILE                    = "resources-cei.xml";
	public static final String SERVER_CEI_FILE                       = "server-cei.xml";
	public static final String CELL_WBI_FILE                         = "cell-wbi.xml";
	
	/**
	 * The file name starts with a dot.
	 */
	public static final String INSTANCE_PROPS_FILE                   = ".instance.properties";
	public static final String TEMPLATE_PATH_ARG                     = "-templatePath";
	
	
	
	/**
	 * WAS_HOME is upper case with underscores, while the other two keys are lower case with dots.
	 * Each must be used with its exact spelling.
	 */
	public static final String PROP_WAS_HOME                         = "WAS_HOME";
	public static final String PROP_WAS_INSTALL_ROOT                 = "was.install.root";
	public static final String PROP_USER_INSTALL_ROOT                = "user.install.root";
	
	/**
	 * The plain scripting port and host keys. The two regexes below match a whole key=value pair
	 * for the same keys.
	 */
	public static final String WSADMIN_SCRIPTING_PORT_KEY            = "com.ibm.ws.scripting.port";
	public static final String WSADMIN_SCRIPTING_HOST_KEY            = "com.ibm.ws.scripting.host";
	/**
	 * The dots are escaped, so they match only literal dots, and \d+ needs at least one digit. So
	 * "com.ibm.ws.scripting.port=8879" matches, but "com.ibm.ws.scripting.port=" does not.
	 */
	public static final String WSADMIN_SCRIPTING_PORT_REGEX          = "com\\.ibm\\.ws\\.scripting\\.port=\\d+";
	/**
	 * The class [\w\d\.]+ covers letters, digits, underscore and dots, so
	 * "com.ibm.ws.scripting.host=localhost" matches in full. A value containing a hyphen or colon
	 * is matched only up to that character.
	 */
	public static final String WSADMIN_SCRIPTING_HOST_REGEX          = "com\\.ibm\\.ws\\.scripting\\.host=[\\w\\d\\.]+";
	
	/**
	 * The literal double quotes are part of the value, so it is seven characters long: "*=off"
	 * wrapped in quotes.
	 */
	public static final String TRACE_STRING_DEFAULT                  = "\"*=off\"";
	
	/**
	 * Port limits of 1 and 65000. The upper value sits below 65535, the top TCP port number.
	 */
	public static final int PORTNUM_MAX                              = 65000;
	public static final int PORTNUM_MIN                              = 1;
	
	/**
	 * The three profile-creation result tokens. PARTIALSUCCESS contains SUCCESS as a substring, so
	 * a contains("INSTCONFSUCCESS") check does not match it.
	 */
	public static final String PROFILE_CREATE_PARTIALSUCCESS         = "INSTCONFPARTIALSUCCESS";
	public static final String PROFILE_CREATE_FAILED                 = "INSTCONFFAILED";
	public static final String PROFILE_CREATE_SUCCESS                = "INSTCONFSUCCESS";
	/**
	 * Bare names of .properties files. AUGMENTATION_STRING below is a plain word, not a file name.
	 */
	public static final String PROFILE_ROOT_MAPPINGS_FILE            = "RootMappings.properties";
	public static final String AUGMENT_MAPPINGS_FILE         		   = "AugmentMappings.properties";
	public static final String AUGMENTATION_STRING                   = "Augments";
	/**
	 * Lower-case product ids, used as fixed tokens.
	 */
	public static final String MONITOR_ID                            = "wbmonitor";
	public static final String ESB_ID                                = "esbserver";
	public static final String FABRIC_ID                             = "wbsfabric";
	public static final String PUBSERVER_ID                          = "wpbs";
	public static final String WDPE_ID                               = "wdpe";
	
	public static final String[] MIGRATEABLE_PREV_VERSIONS           = 
			{"6.0.2.0","6.1.0.0","6.1.1.0","6.1.2.0","6.2.0.0"};
	
	/**
	 * Six accepted flags, each taken from the constants above, so renaming a flag's text updates
	 * this list too.
	 */
	public static final String [] VALID_PARAMS_PREUPGRADE = {OLD_PROFILE_COMMANDLINEARG,
			TRACE_FILE_COMMANDLINEARG,
			TRACE_STRING_COMMANDLINEARG,
			MACHINE_CHANGE_COMMANDLINEARG,
			WORKSPACE_ROOT_COMMANDLINEARG,
			DEBUG_COMMANDLINEARG};
	
	/**
	 * Holds the same text as TRACE_COMMANDLINEARG, so either name yields an equal "-trace" string.
	 */
	public static final String TRACE = "-trace";
	
	/**
	 * 17 accepted flags. This list has -traceString and -traceFile but not -trace, while the
	 * snapshot and migrate-node lists below use -trace.
	 */
	public static final String [] VALID_PARAMS_POSTUPGRADE = {OLD_PROFILE_COMMANDLINEARG,
			PROFILE_NAME_COMMANDLINEARG,
			USERNAME_COMMANDLINEARG,
			PASSWORD_COMMANDLINEARG,
			PORT_BLOCK_COMMANDLINEARG,
			BACKUP_CONFIG_COMMANDLINEARG,
			REPLACE_PORTS_COMMANDLINEARG,
			SCRIPT_COMPAT_COMMANDLINEARG,
			APP_INSTALL_DIR_COMMANDLINEARG,			
			KEEP_DMGR_ENABLED_COMMANDLINEARG,
			KEEP_APPDIR_COMMANDLINEARG,
			TRACE_FILE_COMMANDLINEARG,
			TRACE_STRING_COMMANDLINEARG,
			CREATE_TARGET_PROFILE_COMMANDLINEARG,			
			DEBUG_COMMANDLINEARG,
			IGNORE_PREREQ_CHECK_ARG,
			TARGET_PROFILE_PATH_COMMANDLINEARG
	};

	/**
	 * Bare EAR file names. Each includes the .ear extension, so it should not be combined with
	 * EAR_EXT.
	 */
	public static final String WBI_SAMPLES_GALLERY_EAR              = "WBISamplesGallery.ear"; 
	public static final String REL_SAMPLE_EAR                       = "RelSample.ear";
	public static final String BR_SAMPLE_EAR                        = "BRSample.ear";
	public static final String BSM_SAMPLE_EAR                       = "BSMSample.ear";
	public static final String CMPA_SAMPLE_EAR                      = "cmpaSample.ear";
	public static final String JMX_SAMPLE_EAR                       = "JMXSample.ear";
	public static final String IT_SAMPLE_EAR                        = "ITSample.ear";
	public static final String ADAPTER_SAMPLE_EAR                   = "AdapterSample.ear";	
	/**
	 * The two front-end manager EARs differ only in the version number embedded in the file name.
	 */
	public static final String WPS_FEMGR_620                        = "wpsFEMgr_6.2.0.ear";
	public static final String WPS_FEMGR_612                        = "wpsFEMgr_6.1.2.ear";

	/**
	 * Tool names in CamelCase, with no extension.
	 */
	public static final String BPM_MIGRATE_PROFILE                  = "BPMMigrateProfile" ;
	public static final String BPM_SNAPSHOT_SOURCE_PROFILE          = "BPMSnapshotSourceProfile" ;
	public static final String BPM_PROFILE_CREATOR                  = "BPMCreateTargetProfile" ;
	public static final String BPM_PROFILE_UPGRADE                  = "BPMProfileUpgrade";
	public static final String BPM_MIGRATE_CLUSTER                  = "BPMMigrateCluster";

	public static final String PARAM_MAPPING_FILE                   = "ParamMappings.properties";

	/**
	 * The four trace levels, all lower case. VALID_TRACE_OPTIONS lists them in the order fine,
	 * finer, finest, all.
	 */
	public static final String FINE		= "fine";
	public static final String FINER	= "finer";
	public static final String FINEST	= "finest";
	public static final String ALL		= "all";
	
	public static final String [] VALID_TRACE_OPTIONS = {FINE,FINER,FINEST,ALL};

	/**
	 * Flags for the newer tools. For example, -targetProfileName and -sourceProfileName are
	 * separate from the older -profileName and -oldProfile flags.
	 */
	public static final String TARGET_PROFILE_DIRECTORY           = "-targetProfileDirectory";
	public static final String SOURCE_PROFILE_NAME                = "-sourceProfileName";
	public static final String TARGET_PROFILE_NAME                = "-targetProfileName";
	public static final String JAVA_OPTION                        = "-javaoption";
	public static final String REQUEST_TIMEOUT                    = "-requestTimeout";
	public static final String BASE_PORT                          = "-basePort";
	public static final String KEEP_SOURCE_DMGR_ENABLED           = "-keepSourceDMgrEnabled";

	/**
	 * Six accepted flags, including -help. Unlike the older pre-upgrade list, it has
	 * -remoteMigration.
	 */
	public static final String[] VALID_PARAMS_SNAPSHOT =
		new String[] { TRACE_FILE_COMMANDLINEARG,
		TRACE_COMMANDLINEARG,
		REMOTE_MIGRATION_COMMANDLINEARG,
		WORKSPACE_ROOT_COMMANDLINEARG,
		DEBUG_COMMANDLINEARG,
		Constants.HELP
		};

	/**
	 * 16 accepted flags. -basePort, -javaoption and -requestTimeout appear only in this list.
	 */
	public static final String[] VALID_PARAMS_BPMMIGRATENODE =
		new String[] {TARGET_PROFILE_NAME,
		BACKUP_CONFIG_COMMANDLINEARG,
		USERNAME_COMMANDLINEARG,
		PASSWORD_COMMANDLINEARG,	
		TRACE_FILE_COMMANDLINEARG,
		TRACE_COMMANDLINEARG,
		BASE_PORT,
		REPLACE_PORTS_COMMANDLINEARG,
		SCRIPT_COMPAT_COMMANDLINEARG,
		APP_INSTALL_DIR_COMMANDLINEARG,
		KEEP_APPDIR_COMMANDLINEARG,	
		KEEP_SOURCE_DMGR_ENABLED,
		DEBUG_COMMANDLINEARG,
		IGNORE_PREREQ_CHECK_ARG,
		JAVA_OPTION,
		REQUEST_TIMEOUT
		};
	/**
	 * Four accepted flags: target profile name and directory, plus the remote migration and host
	 * name pair.
	 */
	public static final String[] VALID_PARAMS_BPMCREATETARGETPROFILE =
		new String[] {TARGET_PROFILE_NAME,
		TARGET_PROFILE_DIRECTORY,
		REMOTE_MIGRATION_COMMANDLINEARG,
		HOST_NAME_COMMANDLINEARG
		};

	public static final String CLEANUP = "-cleanup";

	/**
	 * A whole sentence of expected output text, including spaces and case, not a short message id.
	 */
	public static final String SUCCESS_VALIDATION_MESSAGE = "ValidateDeploymentConfiguration script completed successfully";
	
	/**
	 * The value ends with a hyphen, so it works as a prefix: DBSPEC + "x" gives "DBSpecs-x".
	 */
	public static final String DBSPEC = "DBSpecs-";
	public static final String SCHEMA = "SCHEMA";
	public static final String DBNAME = "DB_NAME";
	 
	public static final String FILES = "files";
	
	/**
	 * The server, cluster and force flags, used by the instance-data list below.
	 */
	public static final String SERVER_NAME_COMMANDLINEARG = "-serverName";
	public static final String CLUSTER_NAME_COMMANDLINEARG = "-clusterName";
	public static final String FORCE_COMMANDLINEARG = "-force";
	public static final String SLICE_COMMANDLINEARG = "-slice";
	
	public static final String SKIP_TBLSPACE_COMMANDLINEARG = "-slice";
	public static final String DB_DESIGN_COMMANDLINEARG = "-dbDesign";
	
	/**
	 * Accepts trace flags, -help, credentials, a server or cluster name, and the -force, -slice
	 * and -dbDesign flags.
	 */
	public static final String [] VALID_PARAMS_UPGRADE_INSTANCE_DATA = {
			TRACE_FILE_COMMANDLINEARG, 
			TRACE_COMMANDLINEARG, 
			Constants.HELP,
			USERNAME_COMMANDLINEARG,
			PASSWORD_COMMANDLINEARG,
			SERVER_NAME_COMMANDLINEARG,
			CLUSTER_NAME_COMMANDLINEARG,
			FORCE_COMMANDLINEARG,
			SLICE_COMMANDLINEARG,
			SKIP_TBLSPACE_COMMANDLINEARG,
			DB_DESIGN_COMMANDLINEARG};
	
	/**
	 * Component names in mixed case, kept exactly as spelled.
	 */
	public static final String BSPACE = "BSpace";
	public static final String BPC = "BPC";
	
	public static final String PORT = "port";
	
	/**
	 * Each success marker is a fragment of an output line, not a whole line. The start marker ends
	 * just before the process id number.
	 */
	public static final String START_SERVER = "startServer";
	public static final String SUCCESS_START_SERVER = "open for e-business; process id is";
	
	public static final String STOP_SERVER = "stopServer";
	public static final String SUCCESS_STOP_SERVER = "stop completed.";
	
	/**
	 * Like LOG_EXT, this extension has no leading dot.
	 */
	public static final String TRACE_EXT = "trace";
	
	//Success codes that can be validated for App start and stop.
	public static final String APP_SUCCESS_CODE    = "CWMCO0916I:";
	/**
	 * Both codes keep their trailing colon, so text matched against them must include it.
	 */
	public static final String APP_STARTED_CODE    = "CWMCO0917I:";
	
	/**
	 * Upper-case tokens kept exactly as written.
	 */
	public static final String IBMJITPMC = "IBMJITPMC";
	public static final String SUNMAXPERMSIZE = "SUNMAXPERMSIZE";
	
}
