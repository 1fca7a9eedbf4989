/*
 * Maps dashboard REST requests onto DashboardDataAccess calls. Each of create, retrieve, update
 * and delete reads "requestUri" from the inputs, splits it on "/" and picks an operation from the
 * number of resulting elements alone; the dashboard id comes from the payload or from a fixed URI
 * element depending on the branch. Results go into a fresh JSONObject under "payload", and the
 * status setters from the URIHandler hierarchy mark it. SQLException and IOException are reported
 * to FFDC, logged at SEVERE and turned into an error status, so callers get a response object
 * instead of an exception; saveDashboard is the one helper, and it rethrows to create's handler.
 */
package com.ibm.wbimonitor.rest.handlers;

import com.ibm.json.java.JSONArtifact;
import com.ibm.json.java.JSONObject;
import com.ibm.wbimonitor.rest.dbhelper.DashboardDataAccess;
import com.ibm.websphere.logging.WsLevel;
import com.ibm.ws.ffdc.FFDCFilter;

import java.io.IOException;
import java.sql.SQLException;
import java.util.logging.Logger;

public class DashboardHandler extends URIHandler
{
  public static final String COPYRIGHT =
    "(C) Copyright IBM Corporation 2006, 2007.";

  /**
   * The logger name is a literal equal to the class's fully qualified name, so it matches
   * CLASSNAME only while the class keeps this name and package.
   */
  private static final Logger logger = Logger.getLogger("com.ibm.wbimonitor.rest.handlers.DashboardHandler");

  /**
   * Classname string for logger / Tracer usage.
   */
  private final String CLASSNAME =
    DashboardHandler.class.getName();



  /* (non-Javadoc)
   * @see com.ibm.wbimonitor.rest.handlers.URIHandler#create(com.ibm.json.java.JSONObject)
   */
  protected JSONObject create(JSONObject inputs)
  {
    // Passing inputs logs the whole request object, payload included, at entry.
    logger.entering(CLASSNAME,"create",inputs);
    // Prepare to formulate json output
    JSONObject jsResponse = new JSONObject();
    try
    {
      // Get requested path.
      String sRequest = (String)inputs.get("requestUri");
      // String.split keeps the leading empty element and drops trailing empty ones, so a URI with
      // four non-empty segments after a leading "/" gives length 5, with or without a trailing
      // slash.
      String[]sRequestUris = sRequest.split("/");
      // A new data access object is built on every call, before the branch is chosen, so the
      // unsupported-URI path also constructs one.
      DashboardDataAccess da = new DashboardDataAccess();
      
      //  Expected URIs are:
      //      /dashboards/{userid}                                create (save) a dashboard
      if (sRequestUris.length == 5)
      {
        // The cast expects a single JSON object; a JSON array payload raises ClassCastException,
        // which neither catch block below handles.
        JSONObject jTempPayload = (JSONObject)inputs.get("payload");
        // save only a new dashboardId; an existing one is updated instead
        String tempDashboardId = (String)jTempPayload.get("id");
        // Serialized up front for the update branch; saveDashboard serializes the same object
        // again on its own.
        String jsonDashboard = jTempPayload.serialize();
        // Acts as an upsert keyed by the payload's "id": an unknown id is inserted through
        // saveDashboard, a known one has its stored JSON replaced.
        if ( !da.dashboardExists( tempDashboardId ) )
          saveDashboard(jTempPayload);
        else
          da.updateDashboard( tempDashboardId, jsonDashboard );       
        // Every successful branch returns an empty object here, so clients always find a "payload"
        // key.
        jsResponse.put("payload", new JSONObject());  // empty payload
        setOkResultStatus( jsResponse );
      }
      else if (sRequestUris.length == 7)   // we should update the name of the dashboard
      {
        JSONObject jTempPayload = (JSONObject)inputs.get("payload");
        String dashId = (String)jTempPayload.get("id");
        String dashName = (String)jTempPayload.get("name");
        // A missing id skips the rename but still falls through to the OK status, so the caller
        // cannot tell the two cases apart.
        if(da.dashboardExists(dashId))  // If the dashboardId exists, update the name
        {
          da.renameDashboard(dashId,dashName);
          
        }
        jsResponse.put("payload", new JSONObject());  // empty payload
        setOkResultStatus( jsResponse );   
      }
      // Now do share dashboard with this payload
      else if (sRequestUris.length == 8)
      {
        JSONObject jSharePayload = (JSONObject)inputs.get("payload");
        // Unlike the rename branch, the dashboard id comes from URI element 6, not from the
        // payload; the payload is stored whole as the shared-users JSON.
        String dashId = (String)sRequestUris[6];

        if(da.dashboardExists(dashId))
          da.setDashboardSharedUsers(dashId,jSharePayload.serialize());

        jsResponse.put("payload", new JSONObject());  // empty payload
        setOkResultStatus( jsResponse ); 
        
      }
      else
        setURINotSupportedStatus( jsResponse );

    }
    catch (SQLException e)
    {
      FFDCFilter.processException(e, "com.ibm.wbimonitor.rest.handlers.DashboardHandler.create", "77", this);
      if (logger.isLoggable(WsLevel.SEVERE))
      {
        logger.logp(WsLevel.SEVERE, CLASSNAME,
          "create", null, e );
      }
      // The exception is consumed here: the response is still returned, carrying the SQL error
      // status instead of a payload.
      setSQLExceptionStatus( jsResponse, e );
      
    } catch (IOException e) {
        // Raised by JSONObject.serialize or rethrown from saveDashboard.
        FFDCFilter.processException(e, "com.ibm.wbimonitor.rest.handlers.DashboardHandler.create", "83", this);
        if (logger.isLoggable(WsLevel.SEVERE)){
          logger.logp(WsLevel.SEVERE, CLASSNAME,
            "create", null, e );
        }
        setGeneralThrowableStatus( jsResponse, e );
    }
    logger.exiting(CLASSNAME,"create",jsResponse);
    return jsResponse;
  }

  /* (non-Javadoc)
   * @see com.ibm.wbimonitor.rest.handlers.URIHandler#delete(com.ibm.json.java.JSONObject)
   */
  protected JSONObject delete(JSONObject inputs)
  {
    logger.entering(CLASSNAME,"delete");
    // Prepare to formulate json output
    JSONObject jsResponse = new JSONObject();
    try
    {
      // Get requested path.
      String sRequest = (String)inputs.get("requestUri");
      String[]sRequestUris = sRequest.split("/");

      //  Expected URIs are:
      //      /dashboards/{dashboardId}                                 delete a single dashboard
      if (sRequestUris.length > 5)
      {
        // Element 5 is taken as the id for any length above 5; a URI of five or fewer elements
        // sets neither a payload nor a status, and an empty object is returned.
        String dashboardId = sRequestUris[5];
        DashboardDataAccess da = new DashboardDataAccess();

        // Deleting an id that does not exist is reported as OK, just like a real delete.
        if(da.dashboardExists(dashboardId))   
          da.deleteDashboardByDashboardId(dashboardId);
        jsResponse.put("payload", new JSONObject());  // empty payload
        setOkResultStatus( jsResponse );
      }
    }
    catch (SQLException e)
    {
      FFDCFilter.processException(e, "com.ibm.wbimonitor.rest.handlers.DashboardHandler.delete", "114", this);
      if (logger.isLoggable(WsLevel.SEVERE))
      {
        logger.logp(WsLevel.SEVERE, CLASSNAME,
          "delete", null, e );
      }
      setSQLExceptionStatus( jsResponse, e );
    }
    logger.exiting(CLASSNAME,"delete");
    return jsResponse;
  }

  /* (non-Javadoc)
   * @see com.ibm.wbimonitor.rest.handlers.URIHandler#retrieve(com.ibm.json.java.JSONObject)
   */
  protected JSONObject retrieve(JSONObject inputs) throws SQLException
  {
    logger.entering(CLASSNAME,"retrieve",inputs);
    DashboardDataAccess da;
    JSONArtifact jsPayload;
    // Prepare to formulate json output
    JSONObject jsResponse = new JSONObject();
    // Get requested path.
    String sRequest = (String)inputs.get("requestUri");
    String[]sRequestUris = sRequest.split("/");

    try
    {
      da = new DashboardDataAccess();
    
      // Length 5 lists dashboards for the authenticated "userid" from the inputs, while length 6
      // uses the owner named in URI element 5.
      if (sRequestUris.length == 5) // dashboards of the requesting user
      {
        jsPayload = da.getDashboardsForUser((String)inputs.get("userid"));
        jsResponse.put("payload",jsPayload);
        setOkResultStatus( jsResponse );
      }
      // retrieve by owner is also supported
      else if (sRequestUris.length == 6)
      {
        jsPayload = da.getDashboardsForUser(sRequestUris[5]);
        jsResponse.put("payload",jsPayload);
        setOkResultStatus( jsResponse );
      }
      else if (sRequestUris.length == 7)
      {
        // Element 6 is the dashboard id; element 5 is not read in this branch.
        jsPayload = da.getDashboardByDashboardId(sRequestUris[6]);
        jsResponse.put("payload",jsPayload);
        setOkResultStatus( jsResponse );
      }
      // retrieve shared users information for this dashboard
      else if (sRequestUris.length == 8)
      {
          // Same element 6 id as the length 7 branch; the extra trailing segment alone selects the
          // shared-users data.
          jsPayload = da.getDashboardSharedUsers(sRequestUris[6]);
          jsResponse.put("payload",jsPayload);
          setOkResultStatus( jsResponse );
      }
      else
        setURINotSupportedStatus( jsResponse );
    }
    catch (SQLException e)
    {
      // Although the method declares SQLException, one raised inside this try is caught here and
      // turned into a status; only the split above can fail before the try is entered.
      FFDCFilter.processException(e, "com.ibm.wbimonitor.rest.handlers.DashboardHandler.retrieve", "162", this);
      if (logger.isLoggable(WsLevel.SEVERE))
      {
        logger.logp(WsLevel.SEVERE, CLASSNAME,
          "retrieve", null, e );
      }
      setSQLExceptionStatus( jsResponse, e );
    } catch (IOException e)
    {
      // Unlike the other IOException handlers, this one logs without an FFDC report.
      if (logger.isLoggable(WsLevel.SEVERE))
      {
        logger.logp(WsLevel.SEVERE, CLASSNAME,
          "retrieve", null, e );
      }
      setGeneralThrowableStatus( jsResponse, e );
    }
    logger.exiting(CLASSNAME,"retrieve",jsResponse);
    return jsResponse;
  }

  /* (non-Javadoc)
   * @see com.ibm.wbimonitor.rest.handlers.URIHandler#update(com.ibm.json.java.JSONObject)
   */
  protected JSONObject update(JSONObject inputs) throws SQLException
  {

    logger.entering(CLASSNAME,"update",inputs);
    // Prepare to formulate json output
    JSONObject jsResponse = new JSONObject();
    try
    {
      // Get requested path.
      String sRequest = (String) inputs.get( "requestUri" );
      String[] sRequestUris = sRequest.split("/"); // split the string on "/"

      // we are updating the whole dashboard in the update call, this is
      // how we will do a save all

      DashboardDataAccess da = new DashboardDataAccess();

      // No existence check here: the payload's "id" is passed straight to updateDashboard, whereas
      // create inserts when the id is unknown.
      if ( sRequestUris.length == 6 )
      {
        JSONObject jTempPayload = (JSONObject)inputs.get("payload");
        da.updateDashboard((String)jTempPayload.get("id"), jTempPayload.serialize());
        jsResponse.put("payload", new JSONObject());  // empty payload
        setOkResultStatus( jsResponse );
      }
      else if(sRequestUris.length == 7)  // need to update dashboard name
      {
        JSONObject jTempPayload = (JSONObject)inputs.get("payload");
        String tempDashboardId = (String)jTempPayload.get("id");
        String tempDashboardName = (String)jTempPayload.get("name");
        
        // Same silent OK as create's rename branch when the id is unknown.
        if(da.dashboardExists(tempDashboardId))
          da.renameDashboard(tempDashboardId, tempDashboardName);

        jsResponse.put("payload", new JSONObject());  // empty payload
        setOkResultStatus( jsResponse );
        
      }
      // share the dashboard with the users in the payload
      else if (sRequestUris.length == 8)
      {
        JSONObject jSharePayload = (JSONObject)inputs.get("payload");
        String dashId = (String)sRequestUris[6];

        // Mirrors create's length 8 branch, so sharing works through either POST or PUT with the
        // id in element 6.
        if(da.dashboardExists(dashId))
          da.setDashboardSharedUsers(dashId,jSharePayload.serialize());

        jsResponse.put("payload", new JSONObject());  // empty payload
        setOkResultStatus( jsResponse ); 
      }
      else
        setURINotSupportedStatus( jsResponse );
    }
    catch (SQLException e)
    {
      FFDCFilter.processException(e, "com.ibm.wbimonitor.rest.handlers.DashboardHandler.update", "212", this);
      if (logger.isLoggable(WsLevel.SEVERE))
      {
        logger.logp(WsLevel.SEVERE, CLASSNAME,
          "update", null, e );
      }
      setSQLExceptionStatus( jsResponse, e );
    } catch (IOException e) {
        FFDCFilter.processException(e, "com.ibm.wbimonitor.rest.handlers.DashboardHandler.update", "218", this);
        if (logger.isLoggable(WsLevel.SEVERE)){
          logger.logp(WsLevel.SEVERE, CLASSNAME,
            "update", null, e );
        }
        setGeneralThrowableStatus( jsResponse, e );
    }
    logger.exiting(CLASSNAME,"update",jsResponse);
    return jsResponse;
  }

  /**
   * Stores the dashboard JSON as a new dashboard.
   * @param payLoad the dashboard json with its "id", "name" and "owner" attributes
   * @throws SQLException
   * @throws IOException
   */
  private void saveDashboard ( JSONObject payLoad ) throws SQLException, IOException {
    // Reads "id", "name" and "owner" from the payload; any absent key reaches createDashboard as
    // null.
    logger.entering(CLASSNAME,"saveDashboard");
    try {

      String dashboardId = (String)payLoad.get("id");
      String dashboardName = (String)payLoad.get("name");
      String ownerId = (String)payLoad.get("owner");
      String dashboardBlob = payLoad.serialize();        
      DashboardDataAccess dda;
      dda = new DashboardDataAccess(); 
      // The argument order is blob, owner, id, name, which differs from the order the values are
      // read above.
      dda.createDashboard(dashboardBlob,ownerId,dashboardId,dashboardName);
    }
    catch (SQLException e)  
    {
      FFDCFilter.processException(e, "com.ibm.wbimonitor.rest.handlers.DashboardHandler.saveDashboard", "240", this);
      if (logger.isLoggable(WsLevel.SEVERE))
      {
        logger.logp(WsLevel.SEVERE, CLASSNAME,
          "saveDashboard", null, e );
      }
      // Rethrown after FFDC and logging, so create's handler reports and logs the same exception a
      // second time before setting the status.
      throw e;
    } catch (IOException e) {
        FFDCFilter.processException(e, "com.ibm.wbimonitor.rest.handlers.DashboardHandler.saveDashboard", "246", this);
        if (logger.isLoggable(WsLevel.SEVERE)){
          logger.logp(WsLevel.SEVERE, CLASSNAME,
            "saveDashboard", null, e );
        }
        throw e;
    }
    logger.exiting(CLASSNAME,"saveDashboard");
  }
}
