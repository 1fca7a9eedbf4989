package com.ibm.wbimonitor.rest.handlers;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONArtifact;
import com.ibm.json.java.JSONObject;
import com.ibm.wbimonitor.actionmgr.resources.apis.AlertResourceAccess;
import com.ibm.wbimonitor.rest.util.ResourceUtils;
import com.ibm.websphere.logging.WsLevel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.logging.Logger;

/**
 * AlertHandler
 * The /alerts/dashboardalerts URI is supported on all methods.  
 */
public class AlertHandler extends URIHandler {
    public static final String COPYRIGHT =
        "(C) " + "Copyright IBM Corporation 2007, 2008.";

    // Trace
    private static final String CLASSNAME =
        AlertHandler.class.getName();

    private static final String SUBSCRIPTIONS = "subscriptions";
    private static final String DASHBOARDALERTS = "dashboardalerts";
    
    private static final Logger logger = Logger.getLogger(CLASSNAME);

    /**
     * Method signature for create
     * create is supported on the /alerts/dashboardalerts URI. 
     *
     * @param inputs -- JSONObject of JSON name-value pairs
     * @return JSON response payload 
     * 
     */
    public Object create( JSONObject inputs ) {

      if ( logger.isLoggable( WsLevel.FINER ) ) {
        logger.logp( WsLevel.FINER, CLASSNAME, "create(JSONObject inputs)", 
                     "Entry" );
      }

        String responsePayload = "";

        // Get requested path.
        //  Expected URIs are:
        //      /alerts/dashboardalerts  create dashboard alerts

        // get requested path.
        String sRequest = (String) inputs.get( "requestUri" );
        // A leading "/" gives an empty first element, so index 5 is the fifth path segment.
        // String.split drops trailing empty strings, so a trailing slash does not change the
        // length.
        String[] sRequestUris = sRequest.split( "/" );

        //get userid that we use to authorize the request.
        String userId = (String) inputs.get( "userid" );

        // Only the last segment is compared. The segments before it are not checked, so any
        // six-element path ending in dashboardalerts is accepted.
        if ( sRequestUris.length == 6
             && sRequestUris[5].equals( DASHBOARDALERTS ) ) {

            // The payload must be a JSONObject carrying "User ID" (the receiver) and an "IDS"
            // array. The caller's userid is passed separately for authorization.
            JSONObject payload = (JSONObject) inputs.get( "payload" ); 
            String receiverId = (String) payload.get( "User ID" ); 
            JSONArray IDSArray = (JSONArray) payload.get( "IDS" ); 
            // create an ArrayList to store the ids.
            List idsList = new ArrayList();
            // Every IDS element must be a JSONObject. An element without "ID" adds a null to the
            // list. Order and duplicates are kept as sent.
            ListIterator li = IDSArray.listIterator();
            while ( li.hasNext() ) {
                JSONObject next = (JSONObject) li.next();
                String id = (String) next.get( "ID" );
                idsList.add(id);
            }
          
            if ( logger.isLoggable( WsLevel.FINER ) ) {
              logger.logp( WsLevel.FINER, CLASSNAME, "create(JSONObject inputs)", 
              "Exit" );
            }
           
            // Each branch logs its own exit because the method returns from inside the branches.
            return AlertResourceAccess.forwardAlerts(userId, receiverId, idsList,
                                                               null, null);

        } else {

            if ( logger.isLoggable( WsLevel.FINER ) ) {
              logger.logp( WsLevel.FINER, CLASSNAME, "create(JSONObject inputs)", 
                         "Exit" );
            }
            return ResourceUtils.setURINotSupportedStatus( );
        }
    }


    /**
     * Method signature for retrieve
     * Supports the rest URIs /alerts/dashboardalerts, /alerts/subscriptions
     * and /alerts/dashboardalerts/{alertInstanceId}.
     * 
     * @param inputs -- JSON object that contains URI information.
     * @return JSON response
     */
    public String retrieve( JSONObject inputs ) {

      if ( logger.isLoggable( WsLevel.FINER ) ) {
        logger.logp( WsLevel.FINER, CLASSNAME, "retrieve(JSONObject inputs)", "Entry" );
      }

        // get requested path.
        String sRequest = (String) inputs.get( "requestUri" );
        String[] sRequestUris = sRequest.split( "/" );

        //get userid that we use to authorize the request.
        String userId = (String) inputs.get( "userid" );

        // The element count separates the list URIs (6) from the single-instance URI (7). Both
        // list URIs share length 6 and differ only in the last segment.
        if ( sRequestUris.length == 6 
             && sRequestUris[5].equals( SUBSCRIPTIONS ) ) {
            
                return listSubscriptions(inputs, userId);

        } else if (sRequestUris.length == 6  &&
                   sRequestUris[5].equals( DASHBOARDALERTS )){
            
                return listDashboardAlerts(inputs, userId);

        } else if (sRequestUris.length == 7  &&
                           sRequestUris[5].equals( DASHBOARDALERTS )) {

                // With 7 elements, element 6 is the alert instance id that follows
                // dashboardalerts.
                return getDashboardAlert(inputs, sRequestUris, userId);

        } else {

            return ResourceUtils.setURINotSupportedStatus( );
        }
    }
  
    /**
     * Method signature for update
     * update is supported on the /alerts/dashboardalerts and /alerts/subscriptions URIs.
     *
     * @param inputs -- JSONObject of JSON name-value pairs
     * @return JSON response payload 
     */
    public String update( JSONObject inputs ) {
        if (logger.isLoggable( WsLevel.FINER )){
          logger.logp( WsLevel.FINER, CLASSNAME, "update(JSONObject inputs)", "Entry" );
        }
        String responsePayload = "";

        // get requested path.
        // Expected URIs are:
        //      /alerts/dashboardalerts  update dashboard alerts
        //      /alerts/subscriptions    update alert subscriptions

        String sRequest = (String) inputs.get( "requestUri" );
        String[] sRequestUris = sRequest.split( "/" );

        //get userid that we use to authorize the request.
        String userId = (String) inputs.get( "userid" );

        // size of sRequestUris is 6 when update dashboard alerts is called
        if ( sRequestUris.length == 6 
                && sRequestUris[5].equals( DASHBOARDALERTS ) ) {

            JSONArtifact payload = null;

            payload = (JSONArtifact) inputs.get( "payload" );

            JSONArray payloadArr = null;
            // Clients may send one object or an array. A single object is wrapped so
            // getSerializedJSON always receives a JSONArray.
            if (payload instanceof JSONObject) {
                payloadArr = new JSONArray();
                payloadArr.add(payload);
            } else {
                payloadArr = (JSONArray) payload;
            }
            String sSerializedJSON  = getSerializedJSON(payloadArr);
            
            // The text "Error" appearing anywhere in the serialized string ends the call here.
            // That string is returned as the response, and the alert access layer is not called.
            if (sSerializedJSON.indexOf("Error") != -1){
                if (logger.isLoggable( WsLevel.FINER )){
                    logger.logp( WsLevel.FINER, CLASSNAME, "update(JSONObject inputs)", 
                            "Exit: " + sSerializedJSON );
                }
                return sSerializedJSON;
            }
            if ( logger.isLoggable( WsLevel.FINER ) ) {
              logger.logp( WsLevel.FINER, CLASSNAME, "update(JSONObject inputs)", 
                         "Exit" );
            }
            
            // The access layer receives the serialized array text, not the JSON objects.
            return AlertResourceAccess.updateAlerts(userId, null, sSerializedJSON);
         // size of sRequestUris is 6 when update subscriptions is called
        } else if ( sRequestUris.length == 6
                    && sRequestUris[5].equals( SUBSCRIPTIONS ) ) {

            JSONArtifact payload = null;

            payload = (JSONArtifact) inputs.get( "payload" );

            JSONArray payloadArr = null;
            // This uses the same single-object wrapping as the dashboard alert branch.
            if (payload instanceof JSONObject) {
                payloadArr = new JSONArray();
                payloadArr.add(payload);
            } else {
                payloadArr = (JSONArray) payload;
            }
            String sSerializedJSON  = getSerializedJSON(payloadArr);
            
            // This uses the same "Error" substring test as the dashboard alert branch. A match
            // returns the serialized text unchanged.
            if (sSerializedJSON.indexOf("Error") != -1){
                if (logger.isLoggable( WsLevel.FINER )){
                    logger.logp( WsLevel.FINER, CLASSNAME, "update(JSONObject inputs)", 
                            "Exit: " + sSerializedJSON );
                }
                return sSerializedJSON;
            }

            return AlertResourceAccess.updateAlertSubscriptions(userId, null, sSerializedJSON);

        } else {

            if ( logger.isLoggable( WsLevel.FINER ) ) {
              logger.logp( WsLevel.FINER, CLASSNAME, "update(JSONObject inputs)", 
                         "Exit" );
            }
            return ResourceUtils.setURINotSupportedStatus( );
        }
    }

    /**
     * Method signature for delete
     *      /alerts/dashboardalerts 
     *      delete the dashboard alerts listed in the payload
     *
     * @param inputs -- JSONObject of JSON name-value pairs
     * @return JSON response payload 
     */
    public String delete( JSONObject inputs ) {
      if ( logger.isLoggable( WsLevel.FINER ) ) {
        logger.logp( WsLevel.FINER, CLASSNAME, "delete(JSONObject inputs)", 
                     "Entry" );
      }
        // get requested path.
        String sRequest = (String) inputs.get( "requestUri" );
        String[] sRequestUris = sRequest.split( "/" );

        //get userid that we use to authorize the request.
        String userId = (String) inputs.get( "userid" );

        // Only support delete dashboard alert.

        if ( sRequestUris.length == 6
                && sRequestUris[5].equals( DASHBOARDALERTS ) ) {

            // handle input json payload
            JSONArtifact payload = null;

            payload = (JSONArtifact) inputs.get( "payload" );

            JSONArray payloadArr = null;
            // Delete also accepts either one object or an array of objects.
            if (payload instanceof JSONObject) {
                payloadArr = new JSONArray();
                payloadArr.add(payload);
            } else {
                payloadArr = (JSONArray) payload;
            }

            // create an ArrayList to store the ids.
            List idList = new ArrayList();
            // Each element must be a JSONObject. Its "ID" is collected as-is, so a missing "ID"
            // contributes a null.
            ListIterator li = payloadArr.listIterator();
            while ( li.hasNext() ) {
                JSONObject next = (JSONObject) li.next();
                String id = (String) next.get( "ID" );
                idList.add(id);
            }

            return AlertResourceAccess.deleteAlerts(userId, idList, null, null);
        } else {

            if ( logger.isLoggable( WsLevel.FINER ) ) {
              logger.logp( WsLevel.FINER, CLASSNAME, "delete(JSONObject inputs)", 
                         "Exit" );
            }
            return ResourceUtils.setURINotSupportedStatus();
        }

    }

    
    /**
     * List the subscriptions made by the user specified in the inputs 
     * @param inputs -- JSONObject that describes the URI and other parameters.
     * @param userId -- the user making the request
     * @return
     */
    private String listSubscriptions(JSONObject inputs, String userId){
        if ( logger.isLoggable( WsLevel.FINER ) ) {
            logger.logp( WsLevel.FINER, CLASSNAME, "listSubscriptions(JSONObject inputs, String userid)", 
                         "Entry: userId=" + userId );
        }
        // get from the rest URI parameters
        String sortByColumn = getSortColumn(inputs);
        // Both listing methods pass the same "asc" and 10 arguments, so subscriptions and
        // dashboard alerts are paged and ordered alike.
        String sortByOrder = getSortOrder( inputs, "asc");

        int pageNumber = getPageNumber( inputs );

        int pageSize = getPageSize( inputs, 10);
        
        // options
        Map options = new HashMap();

        options.put( "SortBy", sortByColumn );
        options.put( "Order", sortByOrder );
        // Page and PageSize go into the map as boxed Integer values.
        options.put( "Page", pageNumber );
        options.put( "PageSize", pageSize );

        // Add locale
        options.put("Locale", getLocale(inputs));
        
        // Add tz offset
        options.put("Time Zone Offset", getTimezoneOffset(inputs));
        
        
        return AlertResourceAccess.getAlertSubscriptions(userId, options, null);
    }

    /**
     * Get the alerts associated with the userId specified.
     * @param inputs
     * @param userId
     * @return
     */
    private String listDashboardAlerts(JSONObject inputs, String userId){
        if ( logger.isLoggable( WsLevel.FINER ) ) {
            logger.logp( WsLevel.FINER, CLASSNAME, "listDashboardAlerts(JSONObject inputs, String userid)", 
                         "Entry: userId=" + userId );
        }
        // get from the rest URI parameters
        String sortByColumn = getSortColumn(inputs);
        // This uses the same sort, page, locale and time zone options as listSubscriptions.
        String sortByOrder = getSortOrder( inputs, "asc");

        int pageNumber = getPageNumber( inputs );

        int pageSize = getPageSize( inputs, 10);
        
        // options
        Map options = new HashMap();

        options.put( "SortBy", sortByColumn );
        options.put( "Order", sortByOrder );
        options.put( "Page", pageNumber );
        options.put( "PageSize", pageSize );

        // Add locale
        options.put("Locale", getLocale(inputs));
        
        // Add tz offset
        options.put("Time Zone Offset", getTimezoneOffset(inputs));
        
        
        return AlertResourceAccess.getAlerts(userId, options, null);    
    }
    
    /**
     * Get the single alert instance identified in the REST inputs.
     * @param inputs
     * @param paths
     * @param userId
     * @return
     */
    private String getDashboardAlert(JSONObject inputs, String [] paths, String userId){
        
        if ( logger.isLoggable( WsLevel.FINER ) ) {
            // paths is concatenated as an array reference, so the trace shows the array identity,
            // not its segments.
            logger.logp( WsLevel.FINER, CLASSNAME, "getDashboardAlert(JSONObject inputs, String[] paths, String userid)", 
                         "Entry: paths=" + paths + " userId=" + userId );
        }
        // Note that paths[6] is the Alert instance Id (e.g., /alerts/dashboardalerts/{alertInstanceId})
        String instanceId = paths[6];
        
        // Locale and tz offset
        Map options = new HashMap();
        
        // Add locale
        options.put("Locale", getLocale(inputs));
        
        // Add tzo
        options.put("Time Zone Offset", getTimezoneOffset(inputs));
        
        
        // A single instance needs no sort or paging options, only locale and time zone offset.
        return AlertResourceAccess.getAlertInstance(userId, instanceId, options, null);
    }

    //
    //
    // (non-Javadoc)
    //
    // @see com.ibm.wbimonitor.rest.handlers.URIHandler#getSortColumn(com.ibm.json.java.JSONObject)
    protected String getSortColumn( JSONObject inputs ) {
        logger.entering( this.getClass( ).getName( ), "getSortColumn" );
        // Only the exact value "Creation Timestamp Localized" is rewritten. Every other column
        // passes through unchanged.
        String sortByColumn = super.getSortColumn( inputs );

        // The UI sorts on the localized shadow column; the alert
        // access layer needs the non-localized column, whose name
        // is the same without the trailing " Localized".
        if ( "Creation Timestamp Localized".equals( sortByColumn ) )
            sortByColumn = "Creation Timestamp";
            // The if has no braces, so this exit trace runs whether or not the column was
            // rewritten.
            logger.exiting( this.getClass( ).getName( ), "getSortColumn",
                    sortByColumn );
        return sortByColumn;
    }

}
