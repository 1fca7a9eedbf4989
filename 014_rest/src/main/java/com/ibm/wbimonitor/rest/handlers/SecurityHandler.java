/*
 * Serves security queries for six-segment request URIs, dispatching on the last segment. For
 * "roles" it reports whether server security is on, the queried resource, the caller's DN and id
 * from the input, and each role with the URI patterns and methods its permissions allow. For
 * "users" it lists user DNs matching a filter, falling back to a full user list when the registry
 * gives none. Any other URI shape gets the not-supported status; create, update and delete always
 * return null. Static helpers log through one shared logger.
 */
package com.ibm.wbimonitor.rest.handlers;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.wbimonitor.rest.dbhelper.UserDataAccess;
import com.ibm.wbimonitor.rest.security.accesscontrol.AuthorizationService;
import com.ibm.wbimonitor.rest.security.util.RolePermission;
import com.ibm.wbimonitor.rest.util.MemberHelper;
import com.ibm.wbimonitor.rest.util.User;
import com.ibm.websphere.logging.WsLevel;
import com.ibm.websphere.security.WSSecurityHelper;
import com.ibm.ws.ffdc.FFDCFilter;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * SecurityHandler is responsible for answering questions about security
 * related information, such as whether the server has security enabled, the
 * active user and any roles or permissions.
 */
public class SecurityHandler extends URIHandler {

    private static final Logger logger = Logger.getLogger("SecurityHandler");

    /**
     * Trace records written with this constant carry MemberHelper's class name as their source
     * class, not this handler's.
     */
    private static final String CLASSNAME = MemberHelper.class.getName();
    
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007, 2008.";
 
   public JSONObject retrieve(JSONObject input) throws SQLException {

    	String requestUri = (String)input.get("requestUri");
    	// A leading slash yields an empty first element, so "/a/b/c/d/roles" splits into six parts
    	// with "roles" at index 5.
    	String[] paths = requestUri.split("/");
    	
    	JSONObject result = new JSONObject();
    	// The query string map is read only inside the "roles" and "users" branches.
    	JSONObject jQuery = (JSONObject)input.get("queryStringMap");
        
		logFine(CLASSNAME, "retrieve(JSONObject input)", " paths.length = " + paths.length);
		if (logger.isLoggable(WsLevel.FINE)) {
	        for (int i = 0; i < paths.length; i++) {
				logger.logp(WsLevel.FINE, CLASSNAME, "retrieve(JSONObject input)", "path[" + i +"]:" + paths[i]);
	        }
		}

        try {
            // Only exactly six segments are handled; a trailing extra segment makes the length
            // seven and falls to the not-supported status.
            if (paths.length == 6){
                String[] user = {"roles","users"};

                if (paths[5].equals(user[0])){
    				String resourceToCheck = (String)jQuery.get("resource");		
    				logFine(CLASSNAME, "retrieve(JSONObject input)", " resource = " + resourceToCheck);
    				JSONObject payload = new JSONObject();
    				
    				// The security flag is reported for every roles request, whatever user is
    				// asking.
    				boolean secEnabled =  WSSecurityHelper.isServerSecurityEnabled();
    				payload.put("SecurityEnabled", secEnabled);
    				payload.put("Resource", resourceToCheck);

    		        // Add the userdn and userid
    				String userdn = (String) input.get("userdn");
    				logFine(CLASSNAME, "retrieve(JSONObject input)", "DN" + userdn);
    				// The UserDN and UID keys are left out of the payload entirely when the input
    				// has no value for them.
    				if(userdn != null) payload.put("UserDN", userdn);
    				String userid = (String) input.get("userid");
    				logFine(CLASSNAME, "retrieve(JSONObject input)", "UID" + userid);
    				if(userid != null) payload.put("UID", userid);
    				
    		        // Add the role information
    				JSONArray roles = new JSONArray();
    				// roleList must be present, since its toString is called before the loop.
    				ArrayList roleList = (ArrayList)input.get("roles");
    				
    				logFine(CLASSNAME, "retrieve(JSONObject input)", "Roles as received from URIRouterServlet in input JSON = " + roleList.toString());
                  
    				// A failure on any role stops the loop and returns an error status.
    				try {
    					// Add all the possible URI patterns to which a role maps to
    					for(int i=0; i<roleList.size(); i++){
    						JSONObject roleInfo = new JSONObject();
    						roleInfo.put("RoleName", (String) roleList.get(i));                         
    						
                            // Each permission entry becomes one object holding its URI pattern and
                            // an array of its allowed HTTP methods.
                            Map desc = AuthorizationService.getRoleDefinition((String) roleList.get(i)).getPermissions();
                            Iterator it = desc.keySet().iterator();
                            JSONArray listDesc = new JSONArray();
                            while (it.hasNext()){
                                RolePermission ro = (RolePermission) desc.get((String) it.next());
                                JSONObject temp = new JSONObject();
                                JSONArray methods = new JSONArray();
                                temp.put("URI", ro.getPattern());
                                for (int j=0;j<ro.getMethods().size(); j++)
                                    methods.add(ro.getMethods().get(j));
                                temp.put("Method", methods);
                                listDesc.add(temp);
                            }
                            roleInfo.put("Description", listDesc);
    						roles.add(roleInfo); 					
    						logFine(CLASSNAME, "retrieve(JSONObject input)", "added this roleInfo to all roles =  " + roleInfo.toString());
    					}
    				}catch(Exception e) {
						// Any failure on a role ends processing here: the result carries the
						// general error status and no payload, and the OK status below is never
						// set.
						FFDCFilter.processException(e, "com.ibm.wbimonitor.rest.handlers.SecurityHandler.retrieve", "180", this);
    					setGeneralThrowableStatus(result, e);
    					return result;
    				}
    				
    				logFine(CLASSNAME, "retrieve(JSONObject input)", "All Roles being put in Http RESPONSE " + roles.toString());
    				payload.put("Roles", roles);
    				result.put("payload",payload); // payload contains security status and all the information we want to send
    				setOkResultStatus(result);
    				
             	}
                else if (paths[5].equals(user[1])){
                    //checks for filter
                    String filter = (String)jQuery.get("filter");
                    // A missing filter becomes "*", which also makes the registry fallback below
                    // possible.
                    if (filter ==null){
                        filter = "*";
                    }
        			JSONObject payload = new JSONObject();
        			//add users from local user registry
        			boolean show = true;
                    try {
                		List members = MemberHelper.getAllUserDNs(filter);
                		JSONArray userArray = new JSONArray();
                		// The Users array is attached before the loop, so an empty match still
                		// produces an empty Users list.
                		payload.put("Users", userArray);
    			    	for(int i=0; i<members.size(); i++)
    			    	{
    			    		userArray.add(((User)(members.get(i))).getDN());
    			    		show = false; 
    			    	}
    				}catch(Exception e) {
						// The failure is recorded and otherwise ignored; the payload keeps
						// whatever DNs were added before it, and the request still ends with OK
						// status.
						FFDCFilter.processException(e, "com.ibm.wbimonitor.rest.handlers.SecurityHandler.retrieve", "212", this);
    				}

                    //fall back to all known users if the registry gave none and no filter was used
    					    	if(show&&"*".equals(filter)){
    					    		// This list replaces the Users array, and is reached only when
    					    		// the filter was "*" and no DN was found.
    					    		UserDataAccess ds1 = new UserDataAccess();
    					    		
    					    		payload.put("Users", ds1.getAllUsers());    					    		
    					    	}
    				
    				result.put("payload",payload);
    				setOkResultStatus(result);
                }
                else {
                    setURINotSupportedStatus(result); 
                }
            }
            else {
                setURINotSupportedStatus(result);
            }
        } catch (NumberFormatException e){
			// A NumberFormatException anywhere above is answered with the not-supported status
			// instead of propagating.
			FFDCFilter.processException(e, "com.ibm.wbimonitor.rest.handlers.SecurityHandler.retrieve", "240", this);
	        // some part of input could not be parsed into a number
	        setURINotSupportedStatus(result);  
        }
  
        return result;
    }

	/**
	 * Returning null here, as in update and delete, leaves the outcome of these methods to the
	 * caller.
	 */
	protected JSONObject create(JSONObject input) {
		// not supported for now
		return null;
	}

	protected JSONObject update(JSONObject input) {
		// not supported for now
		return null;
	}

	protected JSONObject delete(JSONObject input){
		// not supported for now
		return null;
	}

  	// These methods are used for logging and tracing purposes
    public static void logInfo(String msg) 
    {
    	if (logger.isLoggable(WsLevel.INFO)) {
    		logger.info(msg);
        }
    }

    public static void logWarning(String msg) 
    {
    	if (logger.isLoggable(WsLevel.WARNING)) {
    		logger.warning(msg);
        }
    }
    
    public static void logSevere(String msg) 
    { 
    	if (logger.isLoggable(WsLevel.SEVERE)) {
    		logger.severe(msg);
        }
    }
    
    /**
     * Each helper writes only when the shared logger admits its level; the three taking class and
     * method names use logp so those names appear in the record.
     */
    public static void logFine(String classname, String methodname, String msg) 
    {
    	if (logger.isLoggable(WsLevel.FINE)) {
    		logger.logp(WsLevel.FINE, classname, methodname, msg);
        }
    }
    
    public static void logFiner(String classname, String methodname, String msg) 
    {
    	if (logger.isLoggable(WsLevel.FINER)) {
    		logger.logp(WsLevel.FINER, classname, methodname, msg);
        }
    }
    
    public static void logFinest(String classname, String methodname, String msg) 
    { 
    	if (logger.isLoggable(WsLevel.FINEST)) {
    		logger.logp(WsLevel.FINEST, classname, methodname, msg);
        }
    }
} // end of class
