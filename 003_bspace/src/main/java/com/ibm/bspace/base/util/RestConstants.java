/*
 * Shared constants for REST request handling. They cover request attribute keys, HTTP method
 * names, paging and sorting parameters with their defaults, filter and locale names, time-period
 * and time-zone parameters, element names and the user name cookie. As interface fields, all are
 * implicitly public static final, so the mix of modifiers below changes nothing. Any class
 * implementing the interface can use them unqualified.
 */
package com.ibm.bspace.base.util;

/**
 * Constants used by the REST services
 */
public interface RestConstants {
	public static final String COPYRIGHT =
		"(C) Copyright IBM Corporation 2007, 2011.";
		
	public final String QUERYSTRING = "queryString";
	public final String URI = "requestUri";
	public final String CONTEXT_ROOT = "context root";
	/**
	 * Charset name that BSMemberHelper.safeDecode passes to URLDecoder.decode.
	 */
	public final String UTF_8 = "UTF-8";
	public final String POST = "POST";
	public final String PUT = "PUT";
	public final String GET = "GET";
	/**
	 * A class implementing this interface sees this CLASSNAME unless it declares its own field of
	 * that name, which then hides it.
	 */
	public final String CLASSNAME = "URIHandler";
	public final String MONDB = "MONDB";
	
	//REST Specific
	public final String URI_PATHS = "paths";
	public final String ERROR = "error";
	public final String PAYLOAD = "payload";
	public final String STATUS = "status";
	public final String USER_DN = "userdn";
	public final String UID = "userID";
	public final String SECURITY_ENABLED = "securityEnabled";
	public final String ROLES = "roles";
	
	
	public final int DEFAULT_PAGE_SIZE = 10;
	public final int DEFAULT_PAGE_NUMBER = 1;
	
	//JSON Reply Input Elements
	public final String PAGE_NUMBER = "page";
	public final String PAGE_SIZE = "pagesize";
	public final String SORTBY = "sortby";
	public final String SORTORDER = "order";
	public final String SORT_ASC = "asc";
	public final String SORT_DESC = "desc";
	/**
	 * Defined through SORT_ASC, so changing that constant also changes the default. Like every
	 * constant here, it is a compile-time constant inlined into callers, which must be recompiled
	 * after a change.
	 */
	public final String DEFAULT_SORT_ORDER = RestConstants.SORT_ASC;
	
	//Filter Definitions
	public final String FILTER_PARM = "filter";
	public final String FILTER = "Filter";
	
	public final String LOCALE_PARM = "locale";
	public final String LOCALE = "Locale";
	
	//Metrics
	public final String METRICS = "Metrics";
	public final String CURRENCY = "Currency";
	public final String DECIMAL = "Decimal";

	public final String ROLLING_TIME_PERIOD = "rollingPeriod";
	public final String ROLLING_PERIOD_DURATION_YEARS = "years";
	public final String ROLLING_PERIOD_DURATION_MONTHS = "months"; 
	public final String ROLLING_PERIOD_DURATION_DAYS = "days";
	public final String ROLLING_PERIOD_DURATION_HOURS = "hours";
	public final String ROLLING_PERIOD_DURATION_MINUTES = "minutes";

	public final String REPEATING_TIME_PERIOD = "repeatingPeriod";
	public final String REPEATING_PERIOD_DURATION_DAILY = "daily";
	public final String REPEATING_PERIOD_DURATION_MONTHLY = "monthly";
	public final String REPEATING_PERIOD_DURATION_QUARTERLY = "quarterly";
	public final String REPEATING_PERIOD_DURATION_YEARLY = "yearly";
	public final String REPEATING_LAST_FULL_PERIOD = "previousPeriod"; 
	public final String REPEATING_PERIOD_IN_PROGRESS = "periodInProgress";
	
	public final String FIXED_TIME_PERIOD = "fixedPeriod";
	/**
	 * In SimpleDateFormat terms this is a four-digit year followed by two-digit month, day,
	 * 24-hour hour, minute and second. There are no separators, giving fourteen characters.
	 */
	public final String TIMESTAMP_FORMAT = "yyyyMMddHHmmss";
	public final String STARTTIME = "starttime";
	public final String ENDTIME = "endtime";

	public final String TIMEZONE = "Time Zone";

	public final String TIMEZONE_PARM = "timezone";

	public final String TIMEZONE_OFFSET = "Time Zone Offset";

	public final String TIMEZONE_OFFSET_PARM = "timezoneoffset";

	public final String VERSIONAGGREGATION = "versionaggregation";
	public final String VERSIONAGGREGATION_VALUE_SINGLEVERSION = "singleversion";
	public final String VERSIONAGGREGATION_VALUE_ALLVERSIONS = "allversions";

	public final String ROOT_ELEMENT = "runtimeData"; 
	public final String MEASURE_ELEMENT = "measure";
	public final String TRACKING_KEY_ELEMENT = "trackingKey";
	public final String VALUE_TYPE_ELEMENT = "valueType";
	public final String VALUE_ELEMENT = "value";

	/**
	 * BSMemberHelper.getUID looks up this cookie name when server security is disabled. The
	 * comparison there is exact and case-sensitive, so this spelling must match whatever sets the
	 * cookie.
	 */
	public final String USER_COOKIE = "com.ibm.wbimonitor.UserName";

	public static final String KPI_URI_VALUE = "value";
	public static final String KPI_URI_CONFIG = "config";
	public static final String KPI_URI_KPIS = "kpis";
	public static final String KPI_URI_KCS = "kcs";
	public static final String ALL_CHILD_LEVELS = "allChildLevels";
	public static final String COMPLETED_INDICATOR_METRIC_NAME = "COMPLETED";
}
