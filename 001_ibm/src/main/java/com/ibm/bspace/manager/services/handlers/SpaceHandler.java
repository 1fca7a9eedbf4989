/*
 * Serves GET, POST, PUT and DELETE requests for spaces by turning the inputs envelope (userID,
 * locale, requestUri, payload) into SpaceDataAccess calls. POST and PUT both go through
 * createOrUpdate. DELETE and GET split the request URI on "/" and pick a branch by how many
 * elements result. Each handler builds a fresh result object, sets "payload" and a status through
 * the inherited URIHandler setters, and catches exceptions into an error status instead of
 * throwing them. A new DataBucket and a new locale-bound SpaceDataAccess are made per request, so
 * only the static logger is shared between calls.
 */
package com.ibm.bspace.manager.services.handlers;

import com.ibm.bspace.manager.repository.DataAccessException;
import com.ibm.bspace.manager.services.dbhelper.DataBucket;
import com.ibm.bspace.manager.services.dbhelper.SpaceDataAccess;
import com.ibm.bspace.manager.services.logging.LoggingUtil;
import com.ibm.json.java.JSONObject;

import java.util.logging.Logger;

/**
 * Business space REST handler for "/spaces" requests
 *
 */
public class SpaceHandler extends URIHandler {

    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007, 2009.";

    private static final String CLASSNAME = SpaceHandler.class.getName();
    private static final Logger logger = Logger.getLogger(CLASSNAME);

//    ------------------------------------------------
//    Implementation
//    ------------------------------------------------ 
 
    /**
     * Handle HTTP POST and PUT requests for "/spaces" URI.
     */
    private JSONObject createOrUpdate(JSONObject inputs) {
    	logger.entering(CLASSNAME, "createOrUpdate()", inputs); 

        // Starts empty; exactly one of the status setters below fills in its status, so the caller
        // always gets a result object back rather than an exception.
        JSONObject result = new JSONObject();
        
        try {
        	// The user comes from the request envelope, not from the payload, and is copied into
        	// the payload below.
        	String user = (String)inputs.get("userID");
            JSONObject space = (JSONObject)inputs.get("payload");

            // A missing or empty payload never reaches data access and yields a bad-request
            // status.
            if (space != null && !space.isEmpty()) {
                // Make sure the inputs object and the space object both have the same user
                space.put("userID", user);

                DataBucket conn = new DataBucket();
                SpaceDataAccess spaceAccess = new SpaceDataAccess((String)inputs.get("locale"));

                // The payload's own ID picks the branch. If spaceExists reports it, the space is
                // updated for this user; otherwise it is created. For example, a POST carrying ID
                // "s1" for an existing s1 becomes an update, and a PUT with an unknown ID becomes
                // a create.
                String spaceID = (String)space.get("ID");
                
                LoggingUtil.logFine(logger, CLASSNAME,"createOrUpdate()", "user = "+user+", spaceId = "+spaceID);
                
                if (spaceAccess.spaceExists(spaceID)) {
                	LoggingUtil.logFine(logger, CLASSNAME,"createOrUpdate()", "About to call SpaceDataAccess.updateSpace()");                	
                    spaceAccess.updateSpace(conn, user, space);
                }
                else {
                	LoggingUtil.logFine(logger, CLASSNAME,"createOrUpdate()", "About to call SpaceDataAccess.createSpace()");
                    // createSpace gets no separate user argument. The owner is taken from the
                    // userID copied into the space object above, so that put must happen before
                    // this call.
                    spaceAccess.createSpace(conn, space);
                }

                // Only the result status is indicated; an empty payload is returned.
                result.put("payload", new JSONObject());
                setOkResultStatus(result);
            }
            else {
            	LoggingUtil.logWarning(logger, CLASSNAME, "createOrUpdate()", "Missing payload -- no space information specified");
            	
                setBadRequestStatus(result);
            }
        }
        catch (Exception e) {
            // Any Exception, whether from the casts or from data access, is reported, logged and
            // mapped to a general error status, so exceptions do not escape this method.
            LoggingUtil.reportException(e, CLASSNAME, "createOrUpdate()", 90, this);
            LoggingUtil.logSevere(logger, CLASSNAME, "createOrUpdate()", e, e.getLocalizedMessage());

            setGeneralThrowableStatus(result, e);
        }

        logger.exiting(CLASSNAME, "createOrUpdate()", result); 

        return result;
    }
    
    /**
     * Handle HTTP POST request for "/spaces" URI.
     */
    @SuppressWarnings("unchecked")
	@Override
    protected JSONObject create(JSONObject inputs) {
    	logger.entering(CLASSNAME, "create()", inputs); 
    	
        // POST and PUT share the same existence-based logic, so the HTTP verb does not decide
        // whether a space is created or updated.
        JSONObject result = createOrUpdate(inputs);

        logger.exiting(CLASSNAME, "create()", result); 

        return result;
    }

    /**
     * Handle HTTP DELETE request for "/spaces/{spaceId}" URI.
     */
    @SuppressWarnings("unchecked")
	@Override
    protected JSONObject delete(JSONObject inputs) {
    	logger.entering(CLASSNAME, "delete()", inputs); 
    	
        JSONObject result = new JSONObject();
        
        try {
            // If requestUri is missing, split throws and control lands in the catch block as a
            // general error. A leading "/" produces an empty first element, which counts toward
            // the lengths tested below.
            String uri = (String)inputs.get("requestUri");
            String[] paths = uri.split("/");
            LoggingUtil.logFine(logger, CLASSNAME,"delete()", "paths[] = "+paths);

            DataBucket conn = new DataBucket();
            
            // Expecting six path elements, the last one being the space ID
            if( paths.length == 6 ) {
                String spaceId = paths[ 5 ];

                LoggingUtil.logFine(logger, CLASSNAME,"delete()", ">>>>>> DELETE called on URI = /spaces/"+spaceId);
                
                SpaceDataAccess myAccess = new SpaceDataAccess((String)inputs.get("locale"));
                // deleteSpace can fail in two ways. A false return becomes an
                // internal-server-error status with a message naming the space, while a thrown
                // exception falls to the general error status in the catch.
                if (myAccess.deleteSpace(conn, (String)inputs.get("userID"), spaceId)) {
                    // Return an "ok" result status if the delete operation was done
                	LoggingUtil.logFine(logger, CLASSNAME,"delete()", "Setting OK Result Status");
                    result.put("payload", new JSONObject());
                    setOkResultStatus(result);
                }
                else {
                	// The HTTP status message will contain this error message
                	StringBuilder sbMessage = new StringBuilder();
                	sbMessage.append("DELETE on Space ");
                	sbMessage.append(spaceId);
                	sbMessage.append(" failed");
                	String errorMsg = sbMessage.toString();
                	LoggingUtil.logFine(logger, CLASSNAME, "delete()", errorMsg);
                	setInternalServerErrorStatus(result, errorMsg);
                }
            }
            else {
                LoggingUtil.logFine(logger, CLASSNAME,"delete()", "URI not supported!");
                // Any other element count, such as an extra trailing segment or a bare collection
                // URI, is reported as unsupported together with the URI.
                setURINotSupportedStatus(result, uri);
            }
        } 
        catch (Exception e) {
            LoggingUtil.reportException(e, CLASSNAME, "delete()", 153, this);
            LoggingUtil.logSevere(logger, CLASSNAME, "delete()", e, e.getLocalizedMessage());

            setGeneralThrowableStatus(result, e);
        }


        logger.exiting(CLASSNAME, "delete()", result); 

        return result;
    }
    
    /**
     * Handle HTTP GET request for "/spaces" URI.
     */
    @SuppressWarnings("unchecked")
	@Override
    protected JSONObject retrieve(JSONObject inputs) throws DataAccessException {
    	logger.entering(CLASSNAME, "retrieve()", inputs); 
    	LoggingUtil.logFine(logger, CLASSNAME, "retrieve()", "Inputs = "+inputs);
    	
        JSONObject result = new JSONObject();
        // These are read before the try block and reused by every branch below; each branch builds
        // its own SpaceDataAccess with this locale.
        String userID = (String)inputs.get("userID");
        String locale = (String)inputs.get("locale");
        try {
            String uri = (String)inputs.get("requestUri");
        	LoggingUtil.logFine(logger, CLASSNAME, "retrieve()", "URI = "+uri);
            String[] paths = uri.split("/");
            DataBucket conn = new DataBucket();

            // Five elements is the collection URI, so the two-argument getSpaces returns the
            // spaces for userID without naming a scope.
            if( paths.length == 5 ) {
                SpaceDataAccess spacesAccess = new SpaceDataAccess(locale);
                result.put("payload", spacesAccess.getSpaces(conn, userID));
                setOkResultStatus( result );
            }
            else if (paths.length == 6) {
            	// The sixth element is tested against the literal "templates" first and is
            	// otherwise treated as a space ID. As a result, a space whose ID is "templates" is
            	// never fetched through this branch.
            	String spaceURIarg = paths[5];
            	SpaceDataAccess spaceAccess = null;

            	if( "templates".equals(spaceURIarg) ) {
                    spaceAccess = new SpaceDataAccess(locale);
                    // Get all template spaces, skipping access control
                    //	 NOTE that the 'templates' scope is specified in this call to the model.
                    result.put("payload", spaceAccess.getSpaces(conn, userID, SpaceDataAccess.DBSelectionScope.TEMPLATES, SpaceDataAccess.DBAccessControl.SKIP));
                    setOkResultStatus( result );
                }
                else {
                	// For this request type, the last path element should designate the space ID
                    spaceAccess = new SpaceDataAccess(locale);
                    JSONObject oSpace = spaceAccess.getSpace(conn, userID, spaceURIarg);
                    // getSpace returning null is the only signal used here to choose the
                    // access-denied status over OK.
                    if (oSpace != null) {
                    	// The user has access to the specified space
                    	result.put("payload", oSpace);
                        setOkResultStatus( result );
                    }
                    else {
                    	// User does not have access to the specified space, so signal this back to the client
                    	LoggingUtil.logFine(logger, CLASSNAME, "retrieve()", "<Access denied> or <Handler returned null object>");
                        setAccessDeniedStatus( result );
                    }

                }
            } else if( paths.length == 7 ) {
                // With seven elements, only the form ".../spaces/{scope}/widgets" is supported.
                // The scope "all" is turned into the wildcard "*" before the call, and any other
                // value, typically a space ID, is passed unchanged. For example,
                // ".../spaces/all/widgets" queries scope "*".
                if (paths[6].equals("widgets")) {
                	LoggingUtil.logFine(logger, CLASSNAME, "retrieve()", "URI pattern match = /spaces/*/widgets");
                    SpaceDataAccess spaceAccess = new SpaceDataAccess(locale);
                    String scope = paths[5];
                    if (scope.equals("all")) {
                        scope = "*";
                    }
                    result.put("payload", spaceAccess.getWidgetsInSpaceForUser(conn, scope, userID));
                    setOkResultStatus(result);
                }
                else {
                	LoggingUtil.logFine(logger, CLASSNAME, "retrieve()", "URI not supported.");
                    setURINotSupportedStatus(result, uri);
                }
            } else {
            	LoggingUtil.logFine(logger, CLASSNAME,"retrieve()", "URI not supported!");
                setURINotSupportedStatus(result, uri);
            }
        }
        catch (Exception e) {
            // As in the other handlers, the exception becomes a general error status in the
            // result, so although the method declares DataAccessException, exceptions caught here
            // are not rethrown.
            LoggingUtil.reportException(e, CLASSNAME, "retrieve()", 237, this);
            LoggingUtil.logSevere(logger, CLASSNAME, "retrieve()", e, e.getLocalizedMessage());

            setGeneralThrowableStatus(result, e);
        }

        logger.exiting(CLASSNAME, "retrieve()", result); 

        return result;
    }

   /**
     * Method to handle HTTP PUT request for "/spaces" URI.
     */
    @SuppressWarnings("unchecked")
	@Override
    protected JSONObject update(JSONObject inputs) {
    	logger.entering(CLASSNAME, "update()", inputs); 
    	
        // This is the same shared path as create, so a PUT for an ID that does not yet exist still
        // creates the space.
        JSONObject result = createOrUpdate(inputs);
        
        logger.exiting(CLASSNAME, "update()", result); 

        return result;
    }    
}
