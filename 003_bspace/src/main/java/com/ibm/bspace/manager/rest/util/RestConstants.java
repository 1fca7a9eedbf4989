/*
 * Holds the string keys, request parameter names, accepted values and defaults as constants of one
 * interface. Each field is therefore implicitly public, static and final, and can be read as
 * RestConstants.NAME or inherited by any class that implements the interface. They are
 * compile-time constants, so code that uses them takes in the value when it is compiled and sees a
 * changed value only after it is rebuilt.
 */
package com.ibm.bspace.manager.rest.util;

/**
 * Interface defining constants.
 *
 */
public interface RestConstants {
   
    static final String COPYRIGHT = "(C) Copyright Example Corporation 2007, 2009.";
    /**
     * Constant names and values differ in form: QUERYSTRING holds "queryString" and URI holds
     * "requestUri", so trace a key by its value, not its name.
     */
    static final String QUERYSTRING="queryString";
    static final String URI="requestUri";
    static final String CONTEXT_ROOT="context root";
    static final String UTF_8="UTF-8";
    static final String POST="POST";
    static final String PUT="PUT";
    static final String GET="GET";
    static final String CLASSNAME="URIHandler";
    static final String MONDB="MONDB";
    static final String URI_PATHS="paths";
    static final String ERROR="error";
    static final String PAYLOAD="payload";
    static final String STATUS="status";
    static final String USER_DN="userdn";
    static final String UID="userID";
    static final String SECURITY_ENABLED="securityEnabled";
    static final String ROLES="roles";
    /**
     * int defaults that pair by name with the string keys PAGE_SIZE ("pagesize") and PAGE_NUMBER
     * ("page") below.
     */
    static final int DEFAULT_PAGE_SIZE=10;
    static final int DEFAULT_PAGE_NUMBER = 1;
    static final String PAGE_NUMBER="page";
    static final String PAGE_SIZE="pagesize";
    static final String SORTBY="sortby";
    static final String SORTORDER="order";
    static final String SORT_ASC="asc";
    static final String SORT_DESC="desc";
    /**
     * Same text as SORT_ASC, so the default order is ascending; the two are separate literals and
     * have to be kept equal by hand.
     */
    static final String DEFAULT_SORT_ORDER="asc";
    /**
     * The *_PARM constants hold lower-case values such as "filter", "locale" and "timezone", while
     * FILTER, LOCALE and TIMEZONE hold capitalised or spaced labels; keep the two forms apart.
     */
    static final String FILTER_PARM = "filter";
    static final String FILTER = "Filter";
    static final String LOCALE_PARM = "locale";
    static final String LOCALE = "Locale";
    static final String METRICS = "Metrics";
    static final String CURRENCY = "Currency";
    static final String DECIMAL = "Decimal";
    static final String ROLLING_TIME_PERIOD = "rollingPeriod";
    static final String ROLLING_PERIOD_DURATION_YEARS = "years";
    static final String ROLLING_PERIOD_DURATION_MONTHS = "months";
    static final String ROLLING_PERIOD_DURATION_DAYS = "days";
    static final String ROLLING_PERIOD_DURATION_HOURS = "hours";
    static final String ROLLING_PERIOD_DURATION_MINUTES = "minutes";
    
    static final String REPEATING_TIME_PERIOD = "repeatingPeriod";
    static final String REPEATING_PERIOD_DURATION_DAILY = "daily";
    static final String REPEATING_PERIOD_DURATION_MONTHLY = "monthly";
    static final String REPEATING_PERIOD_DURATION_QUARTERLY = "quarterly";
    static final String REPEATING_PERIOD_DURATION_YEARLY = "yearly";
    
    static final String REPEATING_LAST_FULL_PERIOD = "previousPeriod";
    static final String REPEATING_PERIOD_IN_PROGRESS = "periodInProgress";
    
    static final String FIXED_TIME_PERIOD = "fixedPeriod";
    /**
     * Pattern in java.text.SimpleDateFormat syntax giving 14 digits with no separators: four-digit
     * year, month (MM), day, 24-hour hour (HH), minutes (mm) and seconds; swapping MM with mm or
     * HH with hh changes the meaning.
     */
    static final String TIMESTAMP_FORMAT = "yyyyMMddHHmmss";
    static final String STARTTIME = "starttime";
    static final String ENDTIME="endtime";
    	
    // Time Zone
    static final String TIMEZONE = "Time Zone";
    static final String TIMEZONE_PARM = "timezone";
    static final String TIMEZONE_OFFSET = "Time Zone Offset";
    static final String TIMEZONE_OFFSET_PARM = "timezoneoffset";
    
    // Version parameter
    static final String VERSIONAGGREGATION = "versionaggregation";
    static final String VERSIONAGGREGATION_VALUE_SINGLEVERSION = "singleversion";
    static final String VERSIONAGGREGATION_VALUE_ALLVERSIONS = "allversions";
    
    static final String ROOT_ELEMENT = "runtimeData";
    static final String MEASURE_ELEMENT = "measure";
    static final String TRACKING_KEY_ELEMENT = "trackingKey";
    static final String VALUE_TYPE_ELEMENT = "valueType";
    static final String VALUE_ELEMENT = "value";
    
    
    static final String USER_COOKIE = "com.ibm.wbimonitor.UserName";
    
    /**
     * Same text, "value", as VALUE_ELEMENT, so the two cannot be told apart by value alone.
     */
    static final String KPI_URI_VALUE = "value";
    static final String KPI_URI_CONFIG = "config";
    static final String KPI_URI_KPIS = "kpis";
    static final String KPI_URI_KCS = "kcs";
    
    // Branch Node parameter
    static final String ALL_CHILD_LEVELS = "allChildLevels";
    
    static final String COMPLETED_INDICATOR_METRIC_NAME = "COMPLETED";
}
