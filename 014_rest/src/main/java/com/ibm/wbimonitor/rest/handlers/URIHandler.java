package com.ibm.wbimonitor.rest.handlers;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONArtifact;
import com.ibm.json.java.JSONObject;
import com.ibm.wbimonitor.repository.DataAccessException;
import com.ibm.wbimonitor.repository.apis.RepositoryAccess;
import com.ibm.wbimonitor.resources.g11n.MetricGlobalizationInfo;
import com.ibm.wbimonitor.rest.exceptions.InvalidFilterInputsException;
import com.ibm.wbimonitor.rest.exceptions.InvalidPayloadException;
import com.ibm.wbimonitor.rest.exceptions.MonitorObjectNotFoundException;
import com.ibm.wbimonitor.rest.g11n.temp.GlobalizationInfo;
import com.ibm.wbimonitor.rest.g11n.temp.GlobalizationUtils;
import com.ibm.wbimonitor.rest.util.FilterArray;
import com.ibm.wbimonitor.rest.util.FilterElement;
import com.ibm.wbimonitor.rest.util.ResourceUtils;
import com.ibm.websphere.logging.WsLevel;
import com.ibm.ws.ffdc.FFDCFilter;

import java.io.IOException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.logging.Logger;

/**
 * The URIHandler class is the base class for other URI handling classes (also known as Controllers) to
 * provide handling of the HTTP Methods.  Subclasses implement the abstract create, retrieve, update
 * and delete methods.  Its intent is to make the explicit aspects of the code easier to find and to
 * have a common place for doing something like validation before or after the calls to the subclass
 * methods.
 */
public abstract class URIHandler
{
    public static final String COPYRIGHT =
        "(C) Copyright Example Corporation 2006, 2008.";
    public static final long CROSS_VERSION = 0;

    private static final String CLASSNAME = URIHandler.class.getName();
    protected static Logger logger = Logger.getLogger(CLASSNAME, "com.ibm.wbimonitor.rest.handlers.messages");
    protected static final String LOCALIZED = "Localized";
    protected static final int DEFAULT_DECIMAL_PRECISION = 2;
    
    protected static final int ALL_RECORDS_START_ROW_NUMBER = -1;
    protected static final int ALL_RECORDS_END_ROW_NUMBER = -1;

    protected static final int ALL_RECORDS_PAGE_NUMBER = -1;
    
    /**
     * Handles an HTTP DELETE by delegating to delete().
     * For detailed information about the input and output as JSON documents,
     * see the documentation for the delete() method.
     */
    public Object handleDELETE(JSONObject input)
    {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, CLASSNAME,
                    "handleDELETE(JSONObject inputs)", "Entry");
        }
        
        logInputs(input);
        Object obj = delete(input);
        
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, CLASSNAME,
                    "handleDELETE(JSONObject inputs)", "Exit");
        }

        return obj;
    }
    
    /**
     * Handles an HTTP GET by delegating to retrieve().
     * For detailed information about the input and output as JSON documents,
     * see the documentation for the retrieve() method.
     */
    public Object handleGET(JSONObject input) throws DataAccessException, SQLException
    {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, CLASSNAME,
                    "handleGET(JSONObject inputs)", "Entry");
        }
        
        logInputs(input);
        Object obj = retrieve(input);
        
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, CLASSNAME,
                    "handleGET(JSONObject inputs)", "Exit");
        }

        return obj;
    }
    
    /**
     * Handles an HTTP POST by delegating to create().
     * For detailed information about the input and output as JSON documents,
     * see the documentation for the create() method.
     */
    public Object handlePOST(JSONObject input)
    {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, CLASSNAME,
                    "handlePOST(JSONObject inputs)", "Entry");
        }
        
        logInputs(input);
        Object obj = create(input);
        
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, CLASSNAME,
                    "handlePOST(JSONObject inputs)", "Exit");
        }

        return obj;
    }
    
    /**
     * Handles an HTTP PUT by delegating to update().
     * For detailed information about the input and output as JSON documents,
     * see the documentation for the update() method.
     */
    public Object handlePUT(JSONObject input) throws DataAccessException, SQLException
    {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, CLASSNAME,
                    "handlePUT(JSONObject inputs)", "Entry");
        }
        
        logInputs(input);
        Object obj = update(input);
        
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, CLASSNAME,
                    "handlePUT(JSONObject inputs)", "Exit");
        }

        return obj;
    }
    
    /**
     * Create method that is to be implemented by subclasses.
     * 
     * @param input JSON object that contains all inputs from servlet.
     * @return Object
     */
    protected abstract Object create(JSONObject input);
    
    /**
     * Retrieve method that is to be implemented by subclasses.
     * 
     * @param input JSON object that contains all inputs from servlet.
     * @return Object
     * @throws DataAccessException 
     * @throws SQLException 
     */
    protected abstract Object retrieve(JSONObject input) throws DataAccessException, SQLException;
    
    /**
     * Update method that is to be implemented by subclasses.
     * 
     * @param input JSON object that contains all inputs from servlet.
     * @return Object
     * @throws DataAccessException 
     * @throws SQLException 
     */
    protected abstract Object update(JSONObject input) throws DataAccessException, SQLException;
    
    /**
     * Delete method that is to be implemented by subclasses.
     * 
     * @param input JSON object that contains all inputs from servlet.
     * @return Object
     */
    protected abstract Object delete(JSONObject input);
    
    /**
     * Gets the sort order for the specified JSONObject.  Looks both in the payload and 
     * query string for an "Order" where "asc" means ascending order and "desc" means
     * descending order.  If neither are present, it returns the defaultSortOrder
     * passed in as a parameter.
     * 
     * @param input JSONObject to evaluate
     * @param defaultSortOrder Default order to assume
     * @return Sort order (either asc or desc) or the default
     */
    protected String getSortOrder(JSONObject input, String defaultSortOrder)
    {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, CLASSNAME, "getSortOrder(JSONObject input, String defaultSortOrder)", "Entry");
        }
        
        // The payload wins over the query string, and the query string wins over the default. A
        // present but unrecognized value in either place is discarded so that the next source is
        // tried rather than returned.
        String order = null;
        //First given precedence to the "payload" wins
        if(input.containsKey("payload"))
        {
            JSONArtifact payloadObj = (JSONArtifact)input.get("payload");
            if(payloadObj != null && payloadObj instanceof JSONObject)
            {
                order = (String)(((JSONObject)payloadObj).get("Order"));
                // The value is compared case-insensitively but returned as given, so callers may
                // receive "ASC" or "Desc" and must compare without regard to case.
                if(order == null || (!order.equalsIgnoreCase("asc") && !order.equalsIgnoreCase("desc")))
                {
                    order = null;
                    if (logger.isLoggable(WsLevel.FINER)) {
                        logger.logp(WsLevel.FINER, CLASSNAME, "getSortOrder(JSONObject input, String defaultSortOrder)", "Payload does not contain a valid sort order.");
                    }
                }
            }
        }
        //No "Order" in payload, now check queryString
        if(order == null)
        {
            // Every query-string lookup in this class assumes the caller always supplies a
            // non-null "queryStringMap" object; a missing map gives a NullPointerException here.
            JSONObject queryStringJSON = (JSONObject)input.get("queryStringMap");
            if(queryStringJSON.containsKey("order"))
            {
                order = (String)queryStringJSON.get("order");
                if (order == null || (!order.equalsIgnoreCase("asc") && !order.equalsIgnoreCase("desc")))
                {
                    order = null;
                    if (logger.isLoggable(WsLevel.FINER)) {
                        logger.logp(WsLevel.FINER, CLASSNAME, "getSortOrder(JSONObject input, String defaultSortOrder)", "QueryString does not contain a valid sort order.");
                    }
                }
            }
        }
        
        //No "Order" in payload or queryString, check default
        if(order == null)
        {
            order = defaultSortOrder;
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER, CLASSNAME, "getSortOrder(JSONObject input, String defaultSortOrder)", "Using default sort order:" + defaultSortOrder );
            }
        }
        
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, CLASSNAME, "getSortOrder(JSONObject input, String defaultSortOrder)", "Exit: retVal=" + order);
        }
        
        return order;
    }
    
    /**
     * Gets the value to sort the output by.  Looks in both the payload and 
     * query string for a "SortBy".
     * 
     * @param input JSONObject to evaluate
     * @return Object to sortBy or null
     */
    protected String getSortColumn(JSONObject input)
    {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, CLASSNAME, "getSortColumn(JSONObject input)", "Entry");
        }
        
        String sortBy = null;
        
        //First given precedence to the "payload" wins
        if(input.containsKey("payload"))
        {
            JSONArtifact payloadObj = (JSONArtifact)input.get("payload");
            if(payloadObj != null && payloadObj instanceof JSONObject)
            {
                // Unlike sort order, the sort column is not validated here; any string, including
                // an empty one, is returned and is trusted to be checked by the caller.
                sortBy = (String)(((JSONObject)payloadObj).get("SortBy"));
            }
        }
        //No "SortBy" in payload, now check queryString
        if(sortBy == null)
        {
            JSONObject queryStringJSON = (JSONObject)input.get("queryStringMap");
            // Payload keys use title case and spaces, while query-string keys are all lower case
            // ("SortBy" versus "sortby"); both spellings must be kept when renaming.
            if(queryStringJSON.containsKey("sortby"))
            {
                sortBy = (String)queryStringJSON.get("sortby");
                if (logger.isLoggable(WsLevel.FINER)) {
                    logger.logp(WsLevel.FINER, CLASSNAME, "getSortColumn(JSONObject input)", "QueryString has a sort column.");
                }
            }
        }
        else if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, CLASSNAME, "getSortColumn(JSONObject input)", "Payload has a sort column.");
        }
        
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, CLASSNAME, "getSortColumn(JSONObject input)", "Exit: retVal=" + sortBy);
        }
        
        return sortBy;
    }
    
    /**
     * Gets the page parameter from the JSONObject.  Searches both the payload and 
     * query string for a "Page". If is not found, it returns default value 1.
     * -1 is a special value which means "Return all records on one page".
     * 
     * @param input JSONObject to evaluate
     * 
     * @return page number parameter or 1 if not set or is invalid
     */
    protected int getPageNumber(JSONObject input)
    {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, CLASSNAME, "getPageNumber(JSONObject input)", "Entry");
        }
        
        Integer pageNumber = null;
        
        // Check the payload first
        if(input.containsKey("payload"))
        {
            JSONArtifact payloadObj = (JSONArtifact)input.get("payload");
            if(payloadObj != null && payloadObj instanceof JSONObject)
            {
                Object pageObj = ((JSONObject)payloadObj).get("Page");
                if(pageObj != null)
                {
                    // If the page object is a String, attempt to convert it to an integer. If it 
                    // fails, we assume it's invalid and that pageNumber remains null
                    if(pageObj instanceof String)
                    {
                        try
                        {
                            pageNumber = Integer.valueOf((String)pageObj);
                        }
                        catch(NumberFormatException e)
                        {
                            if (logger.isLoggable(WsLevel.WARNING)) {
                                logger.logp(WsLevel.WARNING, CLASSNAME, "getPageNumber(JSONObject input)", null, e);
                            }
                            pageNumber = null;
                        }
                    }
                    // If the page object is a number, then we expect all the necessary functionality
                    // to be available on that object
                    else
                    {
                        // Any non-String payload value is cast to Number, so a Boolean or nested
                        // JSON value here throws ClassCastException instead of falling back to the
                        // default. A fractional number is truncated toward zero, so 2.9 becomes
                        // page 2.
                        pageNumber = new Integer(((Number)pageObj).intValue());
                    }
                }
            }
        }
        
        // Do query string if not set and validate that the pageNumber is not null and is a number
        if(pageNumber == null)
        {
            JSONObject queryStringJSON = (JSONObject)input.get("queryStringMap");
            if(queryStringJSON.containsKey("page") && queryStringJSON.get("page") != null)
            {
                try
                {
                    // Web services only support String objects in query string
                    pageNumber = Integer.valueOf((String)queryStringJSON.get("page"));
                }
                catch(NumberFormatException e)
                {
                    if (logger.isLoggable(WsLevel.WARNING)) {
                        logger.logp(WsLevel.WARNING, CLASSNAME, "getPageNumber(JSONObject input)", null, e);
                    }
                    pageNumber = null;
                }
            }
        }
        
        // No "Page" in payload or queryString, set default as 1 as a number
        if(pageNumber == null)
        {
            pageNumber = new Integer(1);
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER, CLASSNAME, "getPageNumber(JSONObject input)", "Using default page number");
            }
        }
        
        int pageNumberInt = pageNumber.intValue();
        
        // The all-records value is checked before the lower-bound clamp below; reversing the order
        // would turn -1 into page 1 and lose the "return everything" meaning.
        if (pageNumberInt == ALL_RECORDS_PAGE_NUMBER) {
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER, CLASSNAME, "getPageNumber(JSONObject input)", "Exit: retVal=" + ALL_RECORDS_PAGE_NUMBER) ;
            }
            return ALL_RECORDS_PAGE_NUMBER;
        }
        
        // Prevent from returning the value if this isn't an instance of all records AND it's less than 1
        if(pageNumberInt < 1)
        {
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER, CLASSNAME, "getPageNumber(JSONObject input)", "Exit: retVal=1") ;
            }
            return 1;
        }
        
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, CLASSNAME, "getPageNumber(JSONObject input)", "Exit: retVal=" + pageNumberInt) ;
        }
        return pageNumberInt;
    }
    
    /**
     * Gets the page size parameter from the JSONObject.  Searches both the payload and 
     * query string for a "page size". If is not found, it returns the supplied 
     * defaultPageSize.
     *  
     * @param input JSONObject to evaluate
     * 
     * @return page size parameter or defaultPageSize if one not set or is invalid
     */
    protected int getPageSize(JSONObject input, int defaultPageSize)
    {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, CLASSNAME, "getPageSize(JSONObject input, int defaultPageSize)", "Entry");
        }
        
        Integer pageSizeInteger = null;
        
        // Check the payload first
        if(input.containsKey("payload"))
        {
            JSONArtifact payloadObj = (JSONArtifact)input.get("payload");
            if(payloadObj != null && payloadObj instanceof JSONObject)
            {
                Object pageSizeObj = ((JSONObject)payloadObj).get("PageSize");
                if(pageSizeObj != null)
                {
                    // If the pageSize object is a String, attempt to convert it to an integer. If it 
                    // fails, we assume it's invalid and that pageSizeInteger remains null
                    if(pageSizeObj instanceof String)
                    {
                        try
                        {
                            pageSizeInteger = Integer.valueOf((String)pageSizeObj);
                        }
                        catch(NumberFormatException e)
                        {
                            if (logger.isLoggable(WsLevel.WARNING)) {
                                logger.logp(WsLevel.WARNING, CLASSNAME, "getPageSize(JSONObject input, int defaultPageSize)", null, e);
                            }
                            pageSizeInteger = null;
                        }
                    }
                    // If the pageSize object is a number, then we expect all the necessary functionality
                    // to be available on that object
                    else
                    {
                        // Same rule as for Page: a non-String, non-Number value throws
                        // ClassCastException, and fractional sizes are truncated toward zero.
                        pageSizeInteger = new Integer(((Number)pageSizeObj).intValue());
                    }
                }
            }
        }
        
        // Do query string if not set and validate that the page size is not null and is a number
        if(pageSizeInteger == null)
        {
            JSONObject queryStringJSON = (JSONObject)input.get("queryStringMap");
            if(queryStringJSON.containsKey("pagesize") && queryStringJSON.get("pagesize") != null)
            {
                try
                {
                    // Web services only support String objects in query string
                    pageSizeInteger = Integer.valueOf((String)queryStringJSON.get("pagesize"));
                }
                catch(NumberFormatException e)
                {
                    if (logger.isLoggable(WsLevel.WARNING)) {
                        logger.logp(WsLevel.WARNING, CLASSNAME, "getPageSize(JSONObject input, int defaultPageSize)", null, e);
                    }
                    pageSizeInteger = null;
                }
            }
        }
        
        // No "PageSize" in payload or queryString
        if(pageSizeInteger == null)
        {
            pageSizeInteger = new Integer(defaultPageSize);
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER, CLASSNAME, "getPageSize(JSONObject input, int defaultPageSize)", "Using default page size:" + defaultPageSize);     
            }
        }
        
        // Prevent from returning the value if is less than 1
        if(pageSizeInteger.intValue() < 1)
        {
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER, CLASSNAME, "getPageSize(JSONObject input, int defaultPageSize)", "Exit: retVal=" + defaultPageSize) ;
            }
            return defaultPageSize;
        }
        
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, CLASSNAME, "getPageSize(JSONObject input, int defaultPageSize)", "Exit: retVal=" + pageSizeInteger.intValue()) ;
        }
        
        return pageSizeInteger.intValue();
    }
    
    /**
     * Gets the mode from the JSONObject.  Searches the query string
     * for a "mode". 
     * 
     * @param input JSONObject to evaluate
     * 
     * @return mode String or null if not found
     */
    protected String getMode(JSONObject input)
    {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, CLASSNAME, "getMode(JSONObject input)", "Entry");
        }
        String mode = null;
        
        // Check query string for mode
        JSONObject queryStringJSON = (JSONObject)input.get("queryStringMap");
        if(queryStringJSON.containsKey("mode"))
        {
            mode = (String) queryStringJSON.get("mode");
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER, CLASSNAME, "getMode(JSONObject input)", "QueryString has a mode.");
            }
        }
        
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, CLASSNAME, "getMode(JSONObject input)", "Exit: retVal=" + mode);
        }
        return mode;
    }

    /**
     * This method returns the input query string value for timezoneoffset.
     * @param input
     * @return Integer timezone offset
     */
    protected Integer getTimezoneOffsetParm(JSONObject input)
    {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, CLASSNAME, "getTimezoneOffsetParm(JSONObject input)", "Entry");
        }
        
        JSONObject queryStringJSON = (JSONObject)input.get("queryStringMap");
        Integer timezoneoffset = null;
        if(queryStringJSON.containsKey("timezoneoffset"))
        {
            String stringValue = (String) queryStringJSON.get("timezoneoffset");
            try
            {
                // An unparseable offset gives null rather than an exception, so that the caller
                // reports the validation error.
                timezoneoffset = new Integer(stringValue);
            } catch(NumberFormatException e)
            {
                //Return null and let the client deal with the validation
                timezoneoffset = null;
            }
        }
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, CLASSNAME, "getTimezoneOffsetParm(JSONObject input)", "Exit: retVal=" + timezoneoffset);
        }
        return timezoneoffset;
    }
    
    /**
     * This method returns the timezone offset from the supplied json object, which could
     * be from the payload or the query string. 
     * @param input
     * @return Integer timezone offset
     * @throws NumberFormatException
     */
    protected Integer getTimezoneOffset(JSONObject input) throws NumberFormatException 
    {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, CLASSNAME, "getTimezoneOffset(JSONObject input)", "Entry");
        }
        
        Integer requestedTimezoneOffset = null;
        if(input.containsKey("payload"))
        {
            JSONArtifact jsonArtifact = (JSONArtifact)input.get("payload");
            if(jsonArtifact instanceof JSONObject)
            {
                JSONObject jsonPayload = (JSONObject) jsonArtifact;
                Object timezoneOffsetInputObject = jsonPayload.get("Time Zone Offset");
                // JSON parsers commonly give whole numbers as Long, and intValue() truncates
                // silently, so an offset beyond int range wraps. Double values and other types
                // leave the result null and fall through to the query string.
                if(timezoneOffsetInputObject instanceof Long)
                {
                    Long timezoneOffsetLong = (Long)timezoneOffsetInputObject; 
                    requestedTimezoneOffset = new Integer(timezoneOffsetLong.intValue());
                }
                else if(timezoneOffsetInputObject instanceof Integer)
                {
                    requestedTimezoneOffset = (Integer)timezoneOffsetInputObject;
                }
                else if(timezoneOffsetInputObject instanceof String)
                {
                    try
                    {
                        requestedTimezoneOffset = new Integer((String)timezoneOffsetInputObject);
                    } catch(NumberFormatException e) {
                        //Pass back a null and client will give a validation error
                        requestedTimezoneOffset = null;
                    }
                }                    
            }
        }
        
        // No usable offset in the payload, fall back to the query string
        if(requestedTimezoneOffset == null)
        {
            // The query string is consulted only when the payload gave no usable offset, so a
            // malformed payload offset is silently replaced by the query-string value.
            requestedTimezoneOffset = getTimezoneOffsetParm(input);
        }
        
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, CLASSNAME, "getTimezoneOffset(JSONObject input)", "Exit: retVal=" + requestedTimezoneOffset);
        }
        
        return requestedTimezoneOffset;
    }
    
    
    /**
     * This method returns the displaymetrics query string value.
     * @param inputs
     * @return true if displaymetrics=true, otherwise false
     */
    protected boolean getDisplayMetrics( JSONObject inputs)
    {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, CLASSNAME, "getDisplayMetrics()", "Entry");
        }
        
        JSONObject queryStringJSON = (JSONObject)inputs.get("queryStringMap");
        boolean displayMetrics = false;
        if(queryStringJSON.containsKey("displaymetrics")) {
            try 
            {
                // Boolean.valueOf treats anything other than a case-insensitive "true", including
                // null, as false. The catch only covers a non-String value in the map.
                displayMetrics = java.lang.Boolean.valueOf((String)queryStringJSON.get("displaymetrics"));
            } catch (ClassCastException e) { 
                FFDCFilter.processException(e, "com.ibm.wbimonitor.rest.handlers.URIHandler.getDisplayMetrics", "419", this);
                if (logger.isLoggable(WsLevel.WARNING)) {
                    logger.logp(WsLevel.WARNING, CLASSNAME, "getDisplayMetrics()",null,e);
                }
            }
        }
        
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, CLASSNAME, "getDisplayMetrics()", "Exit: retVal=" + displayMetrics);
        }
        
        return displayMetrics;
    }
    
    /**
     * This method returns the timezone string and creates the timezone instance from 
     * the input query string value for timezone.
     * @param inputs
     * @return TimeZone TimeZone
     */
    protected TimeZone getTimeZoneParm(JSONObject inputs)
    {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, CLASSNAME, "getTimeZoneParm()", "Entry");
        }
                
        JSONObject queryStringJSON = (JSONObject)inputs.get("queryStringMap");
        // Without a "timezone" parameter the result is GMT. TimeZone.getTimeZone also returns GMT
        // for an unrecognized ID instead of failing, so a misspelled zone quietly becomes GMT.
        TimeZone tz = TimeZone.getTimeZone("GMT-0");
        if (queryStringJSON.containsKey("timezone"))
        {
            String targetValue = (String) queryStringJSON.get("timezone");
            tz = TimeZone.getTimeZone(targetValue);
        }
        
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, CLASSNAME, "getTimeZoneParm()", "Exit: retVal=TimeZone(" + tz.getID() + ")");
        }
        
        return tz;
    }    
    
    /**
     * Returns information as to how a locale was determined.
     * @return true if a non-null locale is given in the query string
     */
    protected boolean isLocaleInQueryParm(JSONObject input)
    {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, CLASSNAME, "isLocaleInQueryParm()", "Entry");
        }
        
        boolean isLocaleInQuery = false;
        JSONObject queryStringJSON = (JSONObject)input.get("queryStringMap");
        if(queryStringJSON.containsKey("locale"))
        {
            String locale = (String) queryStringJSON.get("locale");
            // A key that is present with a null value counts as absent, which matches how
            // getLocaleParm falls back to the default.
            if(locale != null)
                isLocaleInQuery = true;
        }
        
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, CLASSNAME, "isLocaleInQueryParm()", "Exit: retVal=" + isLocaleInQuery);
        }
        
        return isLocaleInQuery;
    }
    /**
     * This method returns the locale specified through the query string.  Locale represents
     * both the country and language pair IE: ko_KR
     * @param inputs
     * @return Locale  Could be the default if there is no match.
     */
    protected Locale getLocaleParm(JSONObject inputs)
    {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, CLASSNAME, "getLocaleParm(JSONObject input)", "Entry");
        }
        
        JSONObject queryStringJSON = (JSONObject)inputs.get("queryStringMap");
        // If no valid locale is given, the JVM default locale is returned, not null, so the result
        // never tells the caller whether a locale was supplied; use isLocaleInQueryParm for that.
        Locale locale = Locale.getDefault();
        if (queryStringJSON.containsKey("locale"))
        {
            String localeString = (String) queryStringJSON.get("locale");
            // Only trimmed lengths of 2 ("en") or 5 ("ko_KR") are accepted. The substrings below
            // are taken from the untrimmed string, so surrounding spaces shift the characters that
            // are read. The separator at index 2 is never checked, so "ko-KR" gives the same
            // locale.
            if(localeString != null  && (localeString.trim().length() == 5 || localeString.trim().length() == 2))
            {
                //Minimally need the language two characters.
                String language = localeString.substring(0,2);
                String country = null;
                try
                {
                    // For a 2-character value this throws IndexOutOfBoundsException, which is the
                    // path that selects the language-only constructor.
                    country = localeString.substring(3,5);
                } catch(IndexOutOfBoundsException e)
                {
                    //If we get here then we should have been given the string
                    //that only has the language, so using Locale(language)
                    //constructor.
                    if (logger.isLoggable(WsLevel.FINER)) {
                        logger.logp(WsLevel.FINER, CLASSNAME, "getLocaleParm(JSONObject input)", "Locale string has 2 characters.");
                    }
                }
                
                if(country != null)
                {
                    locale = new Locale(language, country);
                }
                else
                {
                    locale = new Locale(language);
                }
            }

        }
        
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, CLASSNAME, "getLocaleParm(JSONObject input)", "Exit: retVal=Locale(" + locale.getDisplayName() + ")");
        }
        
        return locale;
    }
    
    /**
     * This method should be called to get the locale from the requested payload and 
     * the from the query string.  It will prefer the payload over the query string.
     * @param inputs
     * @return Locale Falls back to the query string or default locale if the payload has none
     */
    protected Locale getLocale(JSONObject inputs)
    {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, CLASSNAME, "getLocale(JSONObject input)", "Entry");
        }
        
        Locale requestedLocale = null;
        if(inputs.containsKey("payload"))
        {
            JSONArtifact jsonArtifact = (JSONArtifact)inputs.get("payload");
            if(jsonArtifact instanceof JSONObject)
            {
                JSONObject jsonPayload = (JSONObject) jsonArtifact;
                String localeString = (String)jsonPayload.get("Locale");
                
                // The payload locale takes the same 2- or 5-character form as the query-string
                // parameter; any other length leaves requestedLocale null so that the query string
                // is tried next.
                if(localeString != null && (localeString.trim().length() == 5 || localeString.trim().length() == 2))
                {
                    //Minimally need the language two characters.
                    String language = localeString.substring(0,2);
                    String country = null;
                    try
                    {
                        country = localeString.substring(3,5);
                    } catch(IndexOutOfBoundsException e)
                    {
                        //If we get here then we should have been given the string
                        //that only has the language, so use
                        //Locale(language).
                        if (logger.isLoggable(WsLevel.FINER)) {
                            logger.logp(WsLevel.FINER, CLASSNAME, "getLocale(JSONObject input)", "Locale string has 2 characters.");
                        }
                    }
                    
                    if(country != null)
                    {
                        requestedLocale = new Locale(language, country);
                    }
                    else
                    {
                        requestedLocale = new Locale(language);
                    }
                }
            }
        }
        
        // No usable locale in the payload, fall back to the query string
        if(requestedLocale == null)
        {
            // This always yields a non-null locale, because getLocaleParm falls back to the JVM
            // default.
            requestedLocale = getLocaleParm(inputs);
        }
        
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, CLASSNAME, "getLocale(JSONObject input)", "Exit: retVal=Locale(" + requestedLocale.getDisplayName() + ")");        
        }
        
        return requestedLocale;
    }
    
    /**
    * Gets the filter parameter from the JSONObject.  Searches both the payload and 
    * query string for a "filter". Returns null if no filter is found.
    *  
    * @param inputs JSONObject to evaluate
    * @param access Repository access used to look up the column names
    * @param monReposMCId The repository id of the monitoring context
    * @param versionId The monitor model version
    * @param g11nInfo Globalization info supplying the timezone ID, may be null
    *  
    * @return the filters or null
    * @throws InvalidFilterInputsException If the filter is invalid
    * @throws SQLException If there is an issue getting the properties
    * @throws MonitorObjectNotFoundException 
    */
   protected FilterArray getRowFilters( 
           JSONObject inputs, 
           RepositoryAccess access, 
           String monReposMCId, 
           long versionId, 
           GlobalizationInfo g11nInfo ) 
       throws InvalidFilterInputsException, SQLException, MonitorObjectNotFoundException {
       
       if (logger.isLoggable(WsLevel.FINER)) 
       {
           logger.logp(WsLevel.FINER, CLASSNAME, 
               "getRowFilters(JSONObject input, RepositoryAccess repos, String reposMCId, long version, GlobalizationInfo g11nInfo)", "Entry: " +
               "reposMCId=" + monReposMCId + " version=" + versionId);
       }
        
       FilterArray filters = null;
       
       boolean filterFound = false;
       
       //First given precedence to the "payload" wins
       if(inputs.containsKey("payload"))
       {
           JSONArtifact payloadObj = (JSONArtifact)inputs.get("payload");
           // A payload that is itself an array is treated as the whole filter list. Otherwise the
           // payload is assumed to be a JSONObject; a null payload under a present "payload" key
           // throws NullPointerException here.
           if(payloadObj instanceof JSONArray)
           {
               filters = getFilterArrayFromFilterJSONArray( 
                   (JSONArray) payloadObj, 
                   access, monReposMCId, versionId );
           
               // A filter was found (even if no FilterElements were actually created)
               filterFound = true;
           }
           else if (((JSONObject)payloadObj).containsKey("Filter"))
           {
               filters = getFilterArrayFromFilterJSONArray( 
                   (JSONArray) ( ((JSONObject)payloadObj).get("Filter")), 
                   access, monReposMCId, versionId);
                
               // A filter was found (even if no FilterElements were actually created)
               filterFound = true;
           }
       }
       
       // A filter was not found in the payload, check the query string
       if(filterFound == false)
       {
           JSONObject queryStringJSON = (JSONObject)inputs.get("queryStringMap");
           if(queryStringJSON.containsKey("filter"))
           {
               //Delegate the parsing out to ResourceUtils
               filters = ResourceUtils.parseFilterString( 
                   access, monReposMCId, versionId, 
                   (String)queryStringJSON.get("filter") );
           }
       }
       
       // The timezone ID is copied onto the filters only when both exist, so filters built without
       // globalization info keep whatever default FilterArray has.
       if(filters != null && g11nInfo != null)
       {
           filters.setTimezoneID(g11nInfo.getTimezoneID());
       }
       
       if (logger.isLoggable(WsLevel.FINER)) 
       {
           logger.logp(WsLevel.FINER, CLASSNAME, 
               "getRowFilters(JSONObject input, RepositoryAccess repos, String reposMCId, long version, GlobalizationInfo g11nInfo)", "Exit");
       }
       
       return filters;
   }    

    /**
     * Common code for building a FilterArray and FilterElements from a JSONArray.
     */
    protected FilterArray getFilterArrayFromFilterJSONArray( 
        JSONArray jsonFilterArray,
        RepositoryAccess access, String monitorReposId, long version ) 
            throws InvalidFilterInputsException, 
                SQLException, MonitorObjectNotFoundException {
        if (logger.isLoggable(WsLevel.FINER)) 
        {
            logger.logp(WsLevel.FINER, CLASSNAME, 
                "getFilterArrayFromFilterJSONArray(JSONArray "
                + "filterJSONArray, RepositoryAccess repos, String reposMCId, "
                + "long versionId)", "Entry");
        }
        
        FilterArray filterArray = new FilterArray();
        
        // A null or empty array still returns a non-null, empty FilterArray, never null;
        // getRowFilters relies on this to tell "filter given but empty" from "no filter".
        if( jsonFilterArray != null && jsonFilterArray.isEmpty() == false )
        {
            // Iterate over the filter array and parse each filter
            for(Iterator iter = jsonFilterArray.iterator(); iter.hasNext(); )
            {
                // Each element must be a JSON object; any other element throws ClassCastException.
                JSONObject filterJSONObj = (JSONObject) iter.next();
                
                String masterFilterMetric = 
                    (String) filterJSONObj.get("Filter Metric ID");
                String operator = null;
                boolean caseSensitive;
                
                //Require this element to be non-null
                if( masterFilterMetric == null )
                {
                    throw new InvalidFilterInputsException(
                        com.ibm.wbimonitor.rest.util.Messages.getString("DS6118.FILTER_METRIC_ID_NULL"));
                }
                
                //First get the master value (column name)
                String columnName = null;
                String columnType = null;
                // These three reserved names map straight to fixed datamart columns and skip the
                // repository lookup; the match ignores case, but the column names are fixed in
                // upper case.
                if( masterFilterMetric.equalsIgnoreCase( "COMPLETED" ) )
                {
                    columnName = "COMPLETED";
                    columnType = "boolean";
                }
                else if( masterFilterMetric.equalsIgnoreCase("MCIID") )
                {
                    columnName = "MCIID";
                    columnType = "integer";
                }
                else if( masterFilterMetric.equalsIgnoreCase("MONITOR_MODEL_VERSION") )
                {
                    columnName = "VERSION";
                    columnType = "integer";
                }
                else
                {             	
                    // Convert the URIId to a repository id.
                    String reposId =
                        ResourceUtils.convertURIIdToReposId( monitorReposId, masterFilterMetric );
                    String[] repositoryIds = { reposId };
                    
                    List columnsAndTypesForTheseReposIds =
                        ResourceUtils.getDatamartColumnNamesAndDataTypesForReposMetricIds( 
                                access, version, repositoryIds );
                    
                    if( columnsAndTypesForTheseReposIds != null 
                        && columnsAndTypesForTheseReposIds.isEmpty() == false )
                    {
                        // Do this because there will only be one string array in the 
                        // ArrayList.  It will be a two element array with the columnName and
                        // the dataType as the elements.
                        String[] columnNameAndType = 
                            (String[]) columnsAndTypesForTheseReposIds.get( 0 );

                        if( columnNameAndType != null && columnNameAndType.length != 0)
                        {
                            columnName = columnNameAndType[0];
                            columnType = columnNameAndType[1];
                        }
                        else
                        {
                            // If the column name cannot be found, throw an exception
                            throw new InvalidFilterInputsException(
                                    MessageFormat.format(
                                    com.ibm.wbimonitor.rest.util.Messages.getString("DS6119.INVALID_METRIC_ID"), 
                                    (Object[]) new String[] { masterFilterMetric }));
                        }
                    }
                    else 
                    {
                        // If the column name cannot be found, throw an exception
                        throw new InvalidFilterInputsException(
                            com.ibm.wbimonitor.rest.util.Messages.getString("DS6119.INVALID_METRIC_ID") +
                            masterFilterMetric);
                    }
                }
                
                // Get the operator for this filter component
                operator = (String) filterJSONObj.get("Filter Operator");
                
                // Get the caseSensitive property for this filter component.  If the value
                //is null (not set) or not usable, we use the default value of true.
                Object caseSensitiveObj = 
                    filterJSONObj.get("Case Sensitive");
                
                // Case sensitivity defaults to true whenever the value is missing, of an
                // unexpected type, or a string other than "true" or "false" in any case.
                if( caseSensitiveObj == null )
                {
                    caseSensitive = true;
                }
                // Boolean
                else if( caseSensitiveObj instanceof Boolean )
                {
                    caseSensitive = ( (Boolean)caseSensitiveObj ).booleanValue();
                }
                // String
                else if( caseSensitiveObj instanceof String )
                {
                    String caseSensitiveStr = (String)caseSensitiveObj;
                    if(caseSensitiveStr == null 
                            || ( caseSensitiveStr.equalsIgnoreCase("true") == false
                            && caseSensitiveStr.equalsIgnoreCase("false") == false ) )
                        // caseSensitive is set to true by default
                        caseSensitive = true;
                    else    
                        caseSensitive = ( new Boolean( caseSensitiveStr ) ).booleanValue();
                }
                else
                {
                    caseSensitive = true;
                }
                
                // Get the value for this filter component
                Object filterValue = 
                    filterJSONObj.get("Filter Value");
                
                // Create the FilterElement with the properties we've retrieved
                FilterElement filteredElement = 
                    new FilterElement( columnName, operator, columnType );
                filteredElement.setCaseSensitive( caseSensitive );
                List operands = new ArrayList();
                
                // A missing value gives null operands instead of an empty list, and FilterElement
                // must tolerate that.
                if( filterValue == null )
                {
                    filteredElement.setOperands(null);
                }
                // String
                else if( filterValue instanceof String )
                {
                    // add the one value as the first operand
                    operands.add( (String)filterValue);
                    filteredElement.setOperands(operands);
                }
                // JSONArray
                else if( filterValue instanceof JSONArray )
                {
                    // Loop through and add all the operand's value to the array
                    // for the component
                    for( Object operand : (JSONArray)filterValue )
                    {
                        // String
                        if( operand instanceof String )
                        {
                            operands.add( (String)operand );
                        }
                        // Number
                        else if( operand instanceof Number )
                        {
                            operands.add( ( (Number)operand ).toString() );
                        }
                        // Boolean
                        else if( operand instanceof Boolean )
                        {
                            operands.add( ( (Boolean)operand ).toString() );
                        }
                        // If it's of any other type, we consider it an error
                        else
                        {
                            throw new InvalidFilterInputsException();
                        }
                    }
                    
                    // Add the single component's components to the FilterElement
                    filteredElement.setOperands(operands);
                }
                // JSONObject
                else if( filterValue instanceof JSONObject )
                {
                    // Cast the object so we can access the attributes
                    JSONObject filterValueJSON = (JSONObject)filterValue;
                    
                    String filterTimePeriodMethod =
                        (String) filterValueJSON.get("Time Period Method");
                    
                    // An object value is accepted only as a time-period description, so it must
                    // carry "Time Period Method"; otherwise the request fails.
                    if( filterTimePeriodMethod != null )
                    {
                        // Set the time period type
                        filteredElement.setTimePeriodType( filterTimePeriodMethod );
                        
                        // Get the time zone string
                        String timeZone = 
                            (String) filterValueJSON.get("Repeating Period Timezone");
                        
                        // The repeating-period timezone takes precedence over the fixed-period one
                        // when both are present.
                        if( timeZone == null )
                        {
                            timeZone = 
                                (String) filterValueJSON.get("Fixed Period Timezone");
                        }
                        
                        if( timeZone != null )
                        {
                            // Set the time zone
                            filteredElement.setTimeZoneStr( timeZone );
                        }
                        
                        // Repeating period
                        if( filterTimePeriodMethod.equalsIgnoreCase( "repeatingPeriod") )
                        {
                            String repeatingDuration = 
                                (String) filterValueJSON.get("Repeating Period Duration");
                            String repeatingBasis = 
                                (String) filterValueJSON.get("Repeating Period Basis");
                            
                            // Set the repeating period duration
                            filteredElement.setRepeatingPeriodType( repeatingDuration );
                            // Set the repeating period basis
                            filteredElement.setRepeatingPeriodBasis( repeatingBasis );
                        }
                        // Rolling period
                        else if( filterTimePeriodMethod.equalsIgnoreCase( "rollingPeriod") )
                        {
                            Object quantityObj = 
                                filterValueJSON.get("Rolling Period Quantity");
                            
                            // Set the rolling period quantity
                            if( quantityObj == null )
                            {
                            filteredElement.setRollingQuantityStr( null );
                            }
                            // String
                            else if( quantityObj instanceof String )
                            {
                                filteredElement.setRollingQuantityStr( (String)quantityObj );
                            }
                            // Number
                            else if( quantityObj instanceof Number )
                            {
                                filteredElement.setRollingQuantityStr( ( (Number)quantityObj ).toString() );
                            }
                            // Unknown object...error
                            else
                            {    
                                throw new InvalidFilterInputsException();
                            }
                            
                            String rollingDuration =
                                (String) filterValueJSON.get("Rolling Period Duration");
                            
                            filteredElement.setRollingDuration( rollingDuration );
                        }
                        // Fixed period
                        else if( filterTimePeriodMethod.equalsIgnoreCase( "fixedPeriod") )
                        {
                            String fixedPeriodStart =
                                (String) filterValueJSON.get("Fixed Period Start");
                            String fixedPeriodEnd =
                                (String) filterValueJSON.get("Fixed Period End");
                            filteredElement.setStartDateStr( fixedPeriodStart );
                            filteredElement.setEndDateStr( fixedPeriodEnd );
                        }
                    }
                    // if no time period method...then the filterType is unknown...which means an error
                    else
                    {    
                        throw new InvalidFilterInputsException(
                                com.ibm.wbimonitor.rest.util.Messages.getString("DS6120.NULL_TIME_PERIOD_METHOD"));
                    }
                }
                // Default
                else
                {
                    // Add the object's String representation
                    operands.add( filterValue.toString() );
                    // Add the single component's components to the FilterElement
                    filteredElement.setOperands(operands);
                }
                
                // Add this filter to the FilterArray
                filterArray.getFilterList().add( filteredElement );
            }
        }
        
        if (logger.isLoggable(WsLevel.FINER)) 
        {
            logger.logp(WsLevel.FINER, CLASSNAME, 
                "getFilterArrayFromFilterJSONArray(JSONArray "
                + "filterJSONArray, RepositoryAccess repos, String reposMCId, "
                + "long versionId)", "Exit");
        }
        
        return filterArray;
    }    
    
    /**
     * This method returns the globalization info from the query string and input payload.
     * @param inputs
     * @return GlobalizationInfo with the locale, timezone and per-metric formatting
     * @throws InvalidPayloadException 
     */
    protected GlobalizationInfo getG11NInfo(JSONObject inputs) throws InvalidPayloadException
    {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, CLASSNAME, "getG11NInfo(JSONObject input)", "Entry");
        }
        
        Locale requestedLocale = getLocale(inputs);
        
        // The list is assumed to hold the ICU TimeZone at index 0 and its ID string at index 1. A
        // null offset is passed through unchanged, so its handling rests entirely on
        // getTimeZoneFromOffset.
        List timeZoneList = GlobalizationUtils.getTimeZoneFromOffset(getTimezoneOffset(inputs));
        com.ibm.icu.util.TimeZone icuTimezone = (com.ibm.icu.util.TimeZone)timeZoneList.get(0);
        String timezoneID = (String)timeZoneList.get(1);
        
        GlobalizationInfo g11nInfo = new GlobalizationInfo(requestedLocale, icuTimezone);
        g11nInfo.setTimezoneID(timezoneID);
        
        if(inputs.containsKey("payload"))
        {
            JSONArtifact payloadObj = (JSONArtifact)inputs.get("payload");
            if(payloadObj instanceof JSONObject)
            {
                JSONObject payload = (JSONObject) payloadObj;
                
                JSONArray metricArray = 
                    (JSONArray)payload.get("Metrics");
                JSONArray currencyArray = 
                    (JSONArray)payload.get("Currency");
                JSONArray decimalArray = 
                    (JSONArray)payload.get("Decimal");
                
                // Per-metric formatting is applied only when all three arrays are present and
                // non-empty; if any one is missing, the others are ignored without error.
                if(metricArray != null && ! metricArray.isEmpty() 
                        && currencyArray != null && ! currencyArray.isEmpty()
                        && decimalArray != null && ! decimalArray.isEmpty())
                {
                    // The three arrays are parallel, so index i in each describes the same metric;
                    // unequal lengths are rejected before any entry is added.
                    if(! (metricArray.size() == currencyArray.size()) 
                        || ! ( metricArray.size() == decimalArray.size()) )
                    {
                        throw new InvalidPayloadException(
                            Messages.getString("DS6008.G11N_ARRAY_SIZE_MISMATCH"));
                    }
                    
                    int arraySize = metricArray.size();
                    MetricGlobalizationInfo mgInfo;
                    for(int i=0; i < arraySize ; i++)
                    {
                        String metricId = (String)metricArray.get(i);
                        String currency = (String)currencyArray.get(i);
                        Object decimalPlaceObj = decimalArray.get(i);
                        
                        // Do not allow any missing values
                        if(metricId == null || metricId.trim().length() == 0 
                                || decimalPlaceObj == null ) 
                        {
                            throw new InvalidPayloadException(
                                Messages.getString("DS6009.G11N_ARRAY_HAS_NULL_VALUE"));
                        }
                        
                        long decimalPlaces;
                        
                        // A null currency marks a plain number whose decimal places are given. A
                        // non-null currency marks a currency metric, and its decimal value is
                        // checked for null but never read.
                        if(currency == null) // Number
                        {
                            if(decimalPlaceObj instanceof Number)
                             decimalPlaces = ((Number)decimalPlaceObj).longValue(); 
                            else
                                decimalPlaces = Long.parseLong((String)decimalPlaceObj);
                          mgInfo = new MetricGlobalizationInfo(metricId, false, decimalPlaces);
                        }
                        else // Currency
                        {
                            mgInfo = new MetricGlobalizationInfo(metricId, true, currency);
                        }
                        
                        g11nInfo.addG11NInfo(mgInfo);
                    }
                }
            }
        }
        
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, CLASSNAME, "getG11NInfo(JSONObject input)", "Exit");
        }
        
        return g11nInfo;
    }
    
    
    /**
     * This method returns the search string found in the payload.  
     * @param inputs
     * @return The search string, null if not given.
     * @throws InvalidPayloadException 
     */
    protected String getSearchString(JSONObject inputs) throws InvalidPayloadException
    {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, CLASSNAME, "getSearchString(JSONObject input)", "Entry");
        }
        
        String searchString = null;
        if(inputs.containsKey("payload"))
        {
            JSONArtifact payloadObj = (JSONArtifact)inputs.get("payload");
            // Unlike the other payload getters, a present but non-object payload is rejected
            // instead of ignored.
            if(payloadObj == null || !(payloadObj instanceof JSONObject))
                throw new InvalidPayloadException(Messages.getString("DS6025.INVALID_SEARCHSTRING"));
            
            searchString = (String) ((JSONObject)payloadObj).get("Search String");
            
            // The value is turned into a prefix pattern for LIKE; for example, "'abc_'" becomes
            // "abc%". Only one quote is removed from each end, and an empty result becomes "%",
            // which matches everything.
            if(searchString != null && searchString.length() > 0)
            {
                //Strip spaces and '" or ' at the beginning and end of the string
                searchString = searchString.trim();
                if(searchString.startsWith("\"") || searchString.startsWith("'"))
                    searchString = searchString.substring(1);
                if(searchString.endsWith("\"") || searchString.endsWith("'"))
                    searchString = searchString.substring(0,searchString.length()-1);
                // Strip off the underscores. If we are using the LIKE/ILIKE Database queries, the underscore
                // allows you to metachar a single character.
                while(searchString.endsWith("_"))
                    searchString = searchString.substring(0,searchString.length()-1);
                
                if(!searchString.endsWith("%"))
                    searchString = searchString + "%";
            }
        }
        
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, CLASSNAME, "getSearchString(JSONObject input)", "Exit: retVal=" + searchString);        
        }
        
        return searchString;
    }
    
    /**
     * This method returns the search string from the query string.  It should be used 
     * whenever the search string is to be used with DELETE method since you can't have
     * a payload with a DELETE method. 
     * @param inputs
     * @return The search string, null if not given.
     * @throws InvalidPayloadException 
     */
    protected String getSearchStringParm(JSONObject inputs) throws InvalidPayloadException
    {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, CLASSNAME, "getSearchStringParm(JSONObject input)", "Entry");
        }
        
        String searchString = null;
        
            //Look in the query string   
            JSONObject queryStringJSON = (JSONObject) inputs.get("queryStringMap");
            if(queryStringJSON.containsKey("search"))
            {
                searchString = (String) queryStringJSON.get("search");
                // Same normalization as getSearchString, so both sources give identical patterns;
                // a change to one should be made to the other.
                if(searchString != null && searchString.length() > 0)
                {
                    //Strip spaces and '" or ' at the beginning and end of the string
                    searchString = searchString.trim();
                    if(searchString.startsWith("\"") || searchString.startsWith("'"))
                        searchString = searchString.substring(1);
                    if(searchString.endsWith("\"") || searchString.endsWith("'"))
                        searchString = searchString.substring(0,searchString.length()-1);
                    // Strip off the underscores. If we are using the LIKE/ILIKE Database queries, the underscore
                    // allows you to metachar a single character.
                    while(searchString.endsWith("_"))
                        searchString = searchString.substring(0,searchString.length()-1);
                    
                    if(!searchString.endsWith("%"))
                        searchString = searchString + "%";
                }
            }
        
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, CLASSNAME, "getSearchStringParm(JSONObject input)", "Exit: retVal=" + searchString);        
        }
        
        return searchString;
    }
    
    /**
     * This method returns the export data object
     * @param inputs
     * @return json object for the export data, null if not provided.
     */
    protected JSONObject getExportData(JSONObject inputs)
    {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, CLASSNAME, "getExportData(JSONObject input)", "Entry");
        }
        
        JSONObject exportData = null;
        if(inputs.containsKey("payload"))
        {
            JSONArtifact payloadObj = (JSONArtifact)inputs.get("payload");
            if(payloadObj != null && payloadObj instanceof JSONObject)
            {
                // A present "Export Data" that is not a JSON object throws ClassCastException.
                exportData = (JSONObject)(((JSONObject)payloadObj).get("Export Data"));
            }
        }
        
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, CLASSNAME, "getExportData(JSONObject input)", "Exit: retVal=" + exportData);        
        }
        
        return exportData;
    }
    
    /**
     * This API calculates start row number based on page number and page size. 
     * @param pageSize
     * @param currentPageNumber
     * @return long start row number
     */
    protected long getStartRowNum(long pageSize, int currentPageNumber)
    {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, CLASSNAME, 
                "getStartRowNum(long pageSize, int currentPageNumber)", "Entry: pageSize=" + 
                pageSize + " currentPageNumber=" + currentPageNumber);
        }
        
        // The all-records page value short-circuits to the all-records row value, so callers must
        // test for -1 before treating the result as a row offset.
        if(currentPageNumber == ALL_RECORDS_PAGE_NUMBER)
        {
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER, CLASSNAME, 
                    "getStartRowNum(long pageSize, int currentPageNumber)", "Exit: Returning -1 as the indication of all records");        
            }
            return ALL_RECORDS_START_ROW_NUMBER;
        }
        else if(currentPageNumber > 1)
        {
            // Page numbers are 1-based and rows are numbered from 1; for example a page size of 20
            // on page 3 gives ((3 - 1) * 20) + 1 = 41. Pages 0 and below other than the
            // all-records value fall through to row 1.
            long retVal = ((currentPageNumber - 1)*pageSize) + 1;
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER, CLASSNAME, 
                    "getStartRowNum(long pageSize, int currentPageNumber)", "Exit: retVal=" + retVal);
            }
            return retVal;
        }
        else
        {
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER, CLASSNAME, 
                    "getStartRowNum(long pageSize, int currentPageNumber)", "Exit: retVal=1");
            }
            return 1;
        }
    }
    
    /**
     * This API calculates end row number based on page number and page size. 
     * @param pageSize
     * @param currentPageNumber
     * @return long end row number
     */
    protected long getEndRowNum(long pageSize, int currentPageNumber)
    {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, CLASSNAME, 
                "getEndRowNum(long pageSize, int currentPageNumber)", "Entry: pageSize=" + 
                pageSize + " currentPageNumber=" + currentPageNumber);
        }
        
        // This mirrors getStartRowNum; callers passing the all-records page number get -1 for both
        // bounds.
        if(currentPageNumber == ALL_RECORDS_PAGE_NUMBER)
        {
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER, CLASSNAME, 
                    "getEndRowNum(long pageSize, int currentPageNumber)", "Exit: retVal=" + ALL_RECORDS_END_ROW_NUMBER);
            }
            return ALL_RECORDS_END_ROW_NUMBER;
        }
        else
        {
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER, CLASSNAME, 
                    "getEndRowNum(long pageSize, int currentPageNumber)", "Exit: retVal=" + (currentPageNumber * pageSize));
            }
            // The end row is inclusive and pairs with getStartRowNum; page size 20 on page 3 gives
            // 60, so rows 41 through 60 are returned. The product is computed in long because
            // pageSize is long, so it does not wrap at int range.
            return (long)(currentPageNumber * pageSize);
        }
    }
    
    /**
     * Serializes this JSONArtifact.
     * 
     * @param json JSONArtifact to be serialized.
     * @return A string containing the serialized form.
     */
    public String getSerializedJSON(JSONArtifact json)
    {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, CLASSNAME, 
                "getSerializedJSON(JSONArtifact json)", "Entry");
        }
        
        // A null artifact gives null rather than a serialized "null" literal.
        if(json == null) // Cannot serialize null JSON
        {
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER, CLASSNAME, 
                    "getSerializedJSON(JSONArtifact json)", 
                    "Exit: JSON artifact is null. Returning null.");
            }
            return null;
        }
        
        String serializedJSON = null;
        
        try {
            serializedJSON = json.serialize();
        } catch (IOException e) {
            // A serialization failure is not thrown; the caller receives the error text in place
            // of the JSON.
            serializedJSON = ResourceUtils.setSerializeJSONError();
        }
        
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, CLASSNAME, 
                "getSerializedJSON(JSONArtifact json)", 
                "Exit: serialized JSON = " + serializedJSON);
        }
        
        return serializedJSON;
    }
    
    /**
     * Sets an "OK" result status.
     * 
     * @param result The JSON object to put the status in.
     */
    protected void setOkResultStatus(JSONObject result)
    {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, CLASSNAME, "setOkResultStatus(JSONObject result)", "Entry");
        }
        
        result.put("Status Code", 200);
        // Putting an explicit null keeps the "Error" key in the result, so clients can always read
        // it.
        result.put("Error", null);
        
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, CLASSNAME, "setOkResultStatus(JSONObject result)", "Exit");
        }
    }
    
    /**
     * Sets an internal server error result status based on the Throwable
     * provided.
     * 
     * @param result The JSON object to put the status in.
     * @param th The Throwable to extract information from.
     */
    protected void setGeneralThrowableStatus(JSONObject result, Throwable th)
    {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, CLASSNAME, "setGeneralThrowableStatus(JSONObject result, Throwable th)", "Entry");
        }
        
        result.put("Status Code", 500);
        result.put("Error", th.getMessage());
        
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, CLASSNAME, "setGeneralThrowableStatus(JSONObject result, Throwable th)", "Exit");
        }
    }
    
    /**
     * Sets a "Bad Request" result status based on the String
     * provided.
     * 
     * 
     * @param result The JSON object to put the status in.
     * @param message The message to put in the "Error" property.
     */
    protected void setBadRequestStatus(JSONObject result, String message)
    {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, CLASSNAME, "setBadRequestStatus(JSONObject result, String message)", "Entry");        
        }
        
        result.put("Status Code", 400);
        result.put("Error", message);
        
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, CLASSNAME, "setBadRequestStatus(JSONObject result, String message)", "Exit");        
        }
    }
    
    /**
     * Sets an internal server error result status based on the SQLException
     * provided.
     * 
     * @param result The JSON object to put the status in.
     * @param ex The SQLException to extract information from.
     */
    protected void setSQLExceptionStatus(JSONObject result, SQLException ex)
    {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, CLASSNAME, "setSQLExceptionStatus(JSONObject result, SQLException ex)", "Entry");
        }
        
        result.put("Status Code", 500);
        // No separator comes before the error code or the message, so the parts run together in
        // the text.
        result.put("Error", "SQL State = " + ex.getSQLState() + "Error Code = " +
            ex.getErrorCode() + ex.getMessage());
        
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, CLASSNAME, "setSQLExceptionStatus(JSONObject result, SQLException ex)", "Exit");
        }
    }
    
    /**
     * Sets a "Not Found" result status to be returned when the
     * URI passed in does not indicate a supported operation.
     * 
     * @param result The JSON object to put the status in.
     */
    protected void setURINotSupportedStatus(JSONObject result)
    {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, CLASSNAME, "setURINotSupportedStatus(JSONObject result)", "Entry");
        }
        
        result.put("Status Code",
            404);
        result.put("Error", Messages.getString("DS6002.UNSUPPORTED_URI"));
        
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, CLASSNAME, "setURINotSupportedStatus(JSONObject result)", "Exit");
        }
    }
    
    /**
     * Sets a "Not Found" result status to be returned when the
     * URI passed in does not exist, such as a monitor model ID.
     * 
     * @param result The JSON object to put the status in.
     * @param ex
     *      A MonitorObjectNotFoundException that describes the
     *      monitor object not found condition.
     */
    protected void setMonitorObjectNotFoundStatus(JSONObject result,
            MonitorObjectNotFoundException ex)
    {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, CLASSNAME, "setMonitorObjectNotFoundStatus(JSONObject result)", "Entry");
        }
        
        result.put("Status Code", 404);
        
        String errorText = null;
        
        // If its a monitor object check
        if(ex.getExceptionType() == 0)
        {
            // if it's a version check that failed
            if(ex.getVersion() != -1L 
                    && ex.getVersion() != 0L)
            {
                errorText = MessageFormat.format(
                    Messages.getString("DS6010.MONITOR_OBJECT_VERSION_ID_NOT_FOUND"),
                    ex.getObjectType(), new Long(ex.getVersion()).toString(), 
                    ex.getObjectID());
            }
            // it's an id check that failed
            else
            {
                errorText = MessageFormat.format(
                        Messages.getString("DS6011.MONITOR_OBJECT_ID_NOT_FOUND"),
                        ex.getObjectType(), ex.getObjectID());
            }
        }
        // It's a monitor array check
        else if(ex.getExceptionType() == 1) 
        {
            // if it's a version check that failed
            if(ex.getVersion() != -1L 
                    && ex.getVersion() != 0L)
            {
                errorText = MessageFormat.format(
                    Messages.getString("DS6012.MONITOR_LIST_OBJECTS_VERSION_NOT_FOUND"),
                    ex.getObjectType(), new Long(ex.getVersion()).toString(), 
                    ex.getObjectID());
            }
            // it's an id check that failed
            else
            {
                errorText = MessageFormat.format(
                        Messages.getString("DS6013.MONITOR_LIST_OBJECTS_NOT_FOUND"),
                        ex.getObjectType(), ex.getObjectID());
            }
        }
        
        result.put("Error", errorText);
        
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, CLASSNAME, "setMonitorObjectNotFoundStatus(JSONObject result)", "Exit");
        }
    }
    
    /**
     * Sets a "Not Found" result status to be returned when the
     * URI passed in does not exist, such as a monitor model ID.
     * 
     * @param result
     *      The JSON object to put the status in.
     * @param objectType
     *      The type of monitor object that was not found.
     * @param version
     *      The ID of the monitor model version.
     * @param id
     *      The ID of the monitor object that was not found.
     * @return
     *      The error string that was set.
     */
    protected String setMonitorObjectNotFoundStatus(JSONObject result,
            String objectType, long version, String id)
    {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, CLASSNAME, 
                "setMonitorObjectNotFoundStatus(JSONObject result, String objectType, long version, String id)", "Entry: " + 
                "objectType=" + objectType + " version=" + version + " id=" + id);        
        }
        
        result.put("Status Code", 404);
        
        String errorText = null;
        
        
        // Its a version check that failed
        if(version != 0L)
        {
            errorText = MessageFormat.format(
                Messages.getString("DS6010.MONITOR_OBJECT_VERSION_ID_NOT_FOUND"),
                objectType, new Long(version).toString(), id);
        }
        // It's an id check that failed
        else
        {
            errorText = MessageFormat.format(
                    Messages.getString("DS6011.MONITOR_OBJECT_ID_NOT_FOUND"),
                    objectType, id);
        }
    
        result.put("Error", errorText);
        
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, CLASSNAME, 
                "setMonitorObjectNotFoundStatus(JSONObject result, String objectType, long version, String id)", "Exit");
        }
        
        return errorText;
    }
    
    
    /**
     * Sets the "failed to load diagram" status.
     * 
     * @param result The JSON object to put the status in.
     */
    protected void setFailedToLoadDiagramStatus(JSONObject result)
    {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, CLASSNAME, "setFailedToLoadDiagramStatus(JSONObject result)", "Entry");
        }
        
        result.put("Status Code", 
            500);
        result.put("Error", 
            Messages.getString("DS6003.UNABLE_LOAD_DIAGRAM"));
        
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, CLASSNAME, "setFailedToLoadDiagramStatus(JSONObject result)", "Exit");    
        }
    }
    

    /**
     * Sets the "failure" status.
     * 
     * @param result
     *      The JSON object to put the status in.
     * @param str
     *      The text to put in the error.
     */
    protected void setFailureStatus(JSONObject result, String str)
    {
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, CLASSNAME, 
                "setFailureStatus(JSONObject result, String message)", "Entry");
        }
        
        result.put("Status Code", 
            500);
        result.put("Error", str);
        
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, CLASSNAME, 
                "setFailureStatus(JSONObject result, String message)", "Exit");
        }
    }
    
    /**
     * Logs the full input at FINER only; the string is built only when that level is enabled.
     */
    private void logInputs(JSONObject inputs) 
    {
        if (logger.isLoggable(WsLevel.FINER)) 
        {
            if (inputs == null)
            {
                logger.logp(WsLevel.FINER, CLASSNAME,
                        "logInputs(JSONObject inputs)", "Entry: inputs=null");      
            }
            else
            {
                logger.logp(WsLevel.FINER, CLASSNAME,
                        "logInputs(JSONObject inputs)", "Entry: inputs=" + inputs.toString());        
            }
        }

        if (logger.isLoggable(WsLevel.FINER)) 
        {
            logger.logp(WsLevel.FINER, CLASSNAME,
                    "logInputs(JSONObject inputs)", "Exit");    
        }

    }
}
