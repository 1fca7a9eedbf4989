/*
 * Represents one named endpoint location with an optional version and description, parsed from a
 * JSON object in which the endpoint name is itself a key. parse walks the keys, routes
 * "refVersion" and "description" to their fields and takes the first other string-valued key as
 * the name and its value as the location. asJSON writes a different shape, with fixed "name" and
 * "urlRoot" keys. getEndpointsFromType builds references from stored endpoint entries of a given
 * type and version.
 */
package com.ibm.bspace.manager.services.widgetregistry;

import com.ibm.bspace.manager.services.util.MultiTargetMap;
import com.ibm.json.java.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class EndpointRef {

    public static final String copyright = "Licensed Material - Property of IBM " +
    " 5724-M22, 5724-M23, 5724-M24, 5724-L01, 5724-R31 " +
    "(C) Copyright IBM Corporation 2008, 2009. " +
    "All Rights Reserved. " +
    "U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
    "restricted by GSA ADP Schedule Contract with IBM Corp.".intern();

    // name for endpoint
    public String fName;

    // location of endpoint
    public String fEndpoint;

    // endpoint description
    public String fEndpointDescription;

    // version reference of endpoint description
    public String fEndpointVersion;

    // is class an empty reference
    public boolean fIsEmpty;

    public EndpointRef(JSONObject endpointRef) {
        fName = null;
        fEndpoint = null;
        fEndpointDescription = null;
        fEndpointVersion = null;
        fIsEmpty = true;
        // parse runs last so it overwrites the defaults; it asserts a non-null object.
        parse(endpointRef);
    }

    EndpointRef() {
        fName = null;
        fEndpoint = null;
        fEndpointDescription = null;
        fEndpointVersion = null;
        fIsEmpty = true;
    }

    public static EndpointRef getObjectFor(JSONObject endpointObject) {
        EndpointRef epRef = new EndpointRef(endpointObject);
        // Returns null when no key held a string value.
        return (epRef.fIsEmpty) ? null : epRef;
    }

    private void parse(JSONObject endpointRef) {
        assert (endpointRef != null);

        // Keys are visited in whatever order keySet yields, which decides which extra key becomes
        // the name when several are present. Example: {"svc":"/path","refVersion":"2"} gives fName
        // "svc", fEndpoint "/path" and fEndpointVersion "2".
        for (Object oKey : endpointRef.keySet()) {
            if (oKey instanceof String) {
                Object oValue = endpointRef.get(oKey);
                // Non-string values, including nested objects and arrays, are ignored even under
                // the recognised keys.
                if (oValue instanceof String) {
                    if ("refVersion".equals(oKey)) {
                        this.fEndpointVersion = (String) oValue;
                        this.fIsEmpty = false;
                    } else if ("description".equals(oKey)) {
                        this.fEndpointDescription = (String) oValue;
                        this.fIsEmpty = false;
                    } 
                    else if (this.fName == null) {
                        // the first other key/value is the endpoint reference
                        // we don't attempt to parse it
                        this.fName = (String) oKey;
                        // Once fName is set, later unrecognised keys are skipped by the fName ==
                        // null test.
                        this.fEndpoint = (String) oValue;
                        this.fIsEmpty = false;
                    }
                }
            }
        }
    }

    /*
     * Provide an JSON representation of this object
     */
    public JSONObject asJSON() {

        // Output uses fixed keys, with the name under "name" and the location under "urlRoot";
        // only non-null fields are written.
        JSONObject result = new JSONObject();

        if (this.fName != null) {
            result.put("name", this.fName);
        }

        if (this.fEndpoint != null) {
            result.put("urlRoot", this.fEndpoint);
        }

        if (this.fEndpointVersion != null) {
            result.put("refVersion", this.fEndpointVersion);
        }

        if (this.fEndpointDescription != null) {
            result.put("description", this.fEndpointDescription);
        }

        return result;
    }


    // collects the endpoints of the given type and version; the endpoint whose id equals its type comes first
	public static EndpointRef[] getEndpointsFromType(
			String fType, String refVersion,
			MultiTargetMap<String, 
			EndpointEntry> endpointData,
			String fCurSiteUrl) {
		List<EndpointRef> refs = new ArrayList<EndpointRef>();
		// Walks the entries stored in endpointData under fType.
		for(EndpointEntry endpoint : endpointData.get(fType)){
			String version = endpoint.fVersion;
			// Versions match when both are null or both are equal strings; a null refVersion
			// matches only entries without a version, so refVersion "1.0" skips an entry whose
			// version is null and the reverse.
			if ((refVersion == null && version == null) 
					|| (refVersion != null && refVersion.equals(version))) {
				// Each match is wrapped with the current site URL and converted to a reference
				// before it is placed.
				EndpointRef ep = new MediatedEndpointEntry(endpoint, fCurSiteUrl).toEndpointRef(); 
				if (endpoint.fID.equals(endpoint.fType)) {
					// Inserting at index 0 means that if several entries have an id equal to their
					// type, the last one visited ends up first; the others keep their visiting
					// order.
					refs.add(0, ep);
				} else {
					refs.add(ep);
				}
			}
		}
		// Returns an empty array when nothing matches.
		return refs.toArray(new EndpointRef[refs.size()]);    
	}



}
