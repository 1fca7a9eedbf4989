/*
 * Parses one endpoint-reference JSON object into public fields and writes it back out as JSON. The
 * JSON constructor resets every field to its default, then parse copies each recognised key whose
 * value has the expected type and clears fIsEmpty whenever it finds one. getObjectFor turns an
 * empty result into null, and getObjectsFor drops such results from arrays, so callers only see
 * references that carried at least one recognised key. asJSON and arrayAsJSON go the other way and
 * write only fields that hold information.
 */
package com.ibm.bspace.manager.services.widgetregistry;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

public class EndpointIdRef {

    public static final String copyright = "Licensed Material - Property of IBM " +
    " 5724-M22, 5724-M23, 5724-M24, 5724-L01, 5724-R31 " +
    "(C) Copyright IBM Corporation 2008, 2009. " +
    "All Rights Reserved. " +
    "U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
    "restricted by GSA ADP Schedule Contract with IBM Corp.".intern();

    // name of the endpoint reference
    public String fName;

    // id of the referenced endpoint
    public String fEndpointId;

    // type of the referenced endpoint
    public String fEndpointType;

    // version of the referenced endpoint
    public String fEndpointVersion;

    // whether the endpoint reference is required
    public boolean fEndpointRequired;

    /**
     * Stays true until parse finds at least one recognised key with a value of the right type;
     * getObjectFor returns null while it is still true.
     */
    public boolean fIsEmpty;

    public EndpointIdRef(JSONObject endpointInfo) {
        fName = null;
        fEndpointId = null;
        fEndpointType = null;
        fEndpointVersion = null;
        fEndpointRequired = true; // default is true
        fIsEmpty = true;
        // parse runs last so that it overwrites the defaults just set; it asserts a non-null
        // object, and with assertions disabled a null argument throws NullPointerException on the
        // first get.
        parse(endpointInfo);
    }

    /**
     * Package-private constructor that leaves every field at its default and the object marked
     * empty, without parsing anything.
     */
    EndpointIdRef() {
        fName = null;
        fEndpointId = null;
        fEndpointType = null;
        fEndpointVersion = null;
        fEndpointRequired = true; // default is true
        fIsEmpty = true;
    }

    public static EndpointIdRef getObjectFor(JSONObject endpointObject) {
        EndpointIdRef epRef = new EndpointIdRef(endpointObject);
        // A JSON object with none of the five recognised keys, e.g. {} or {"other":"x"}, yields
        // null rather than an empty reference.
        return (epRef.fIsEmpty) ? null : epRef;
    }

    public static EndpointIdRef[] getObjectsFor(JSONArray endpointArray) {

        int maxLen = endpointArray.size();
        int curLen = 0;

        // Sized for the case where every element is kept; curLen counts the slots filled so far
        // and is the next free index.
        EndpointIdRef[] objs = new EndpointIdRef[maxLen];

        for (Object val: endpointArray) {
            // Elements that are not JSON objects, such as strings or numbers, are skipped, as are
            // objects that parse as empty.
            if (val instanceof JSONObject) {
                EndpointIdRef obj = EndpointIdRef.getObjectFor((JSONObject) val);
                if (obj != null) {
                    objs[curLen++] = obj;
                }
            }
        }

        // The array is trimmed whenever some entries were skipped. If none were kept,
        // an empty array is returned.
        if (curLen < maxLen) {
            // Example: for an input of three elements where one is a string, curLen ends at 2, so
            // the first two slots are copied into a new array of length 2.
            EndpointIdRef[] nObjs = new EndpointIdRef[curLen];
            System.arraycopy(objs, 0, nObjs, 0, curLen);
            objs = nObjs;
        }

        return objs;
    }
    
    public static JSONArray arrayAsJSON(EndpointIdRef[] objects) {
        JSONArray result = new JSONArray();
        // A null or zero-length input gives an empty JSONArray, never null; elements are written
        // in array order.
        if (objects != null && objects.length > 0) {
            for (EndpointIdRef obj: objects) {
                result.add(obj.asJSON());
            }
        }
        return result;
    }
    
    private void parse(JSONObject endpointRef) {
        assert (endpointRef != null);

        Object oName = endpointRef.get(IRegistry.WR_ENDPOINT_REFNAME);

        // A value of the wrong type, e.g. a number under "name", is ignored and does not clear
        // fIsEmpty.
        if (oName instanceof String) {
            this.fName = (String) oName;
            this.fIsEmpty = false;
        }

        Object oId = endpointRef.get(IRegistry.WR_ENDPOINT_ID);

        if (oId instanceof String) {
            this.fEndpointId = (String) oId;
            this.fIsEmpty = false;
        }

        Object oType = endpointRef.get(IRegistry.WR_ENDPOINT_TYPE);

        if (oType instanceof String) {
            this.fEndpointType = (String) oType;
            this.fIsEmpty = false;
        }

        Object oVersion = endpointRef.get(IRegistry.WR_ENDPOINT_VERSION);

        if (oVersion instanceof String) {
            this.fEndpointVersion = (String) oVersion;
            this.fIsEmpty = false;
        }

        Object oRequired = endpointRef.get(IRegistry.WR_ENDPOINT_REQUIRED_ATTR);

        // Boolean.parseBoolean returns true only for "true" in any letter case, so "yes" becomes
        // false; any Boolean or string here clears fIsEmpty, so {"required":true} alone gives a
        // non-empty reference whose other fields are null.
        if (oRequired instanceof Boolean) {
            this.fEndpointRequired = ((Boolean) oRequired).booleanValue();
            this.fIsEmpty = false;
        } else if (oRequired instanceof String) {
            // the flag may also be given as a string
            this.fEndpointRequired = Boolean.parseBoolean( (String) oRequired ); 
            this.fIsEmpty = false;
        }

        // fall back to the id when no type is given
        if (this.fEndpointType == null) {
        	// This runs after emptiness is decided and does not change it; for {"refId":"a"} the
        	// type becomes "a", and if both keys are absent the type stays null.
        	this.fEndpointType = this.fEndpointId;
        }
    }

    /*
     * Provide an JSON representation of this object
     */
    public JSONObject asJSON() {

        // Only non-null fields are written; because parse copies the id into the type, an object
        // read with only refId is written back with both refId and refType.
        JSONObject result = new JSONObject();

        if (this.fName != null) {
            result.put(IRegistry.WR_ENDPOINT_REFNAME, this.fName);
        }

        if (this.fEndpointId != null) {
            result.put(IRegistry.WR_ENDPOINT_ID, this.fEndpointId);
        }

        if (this.fEndpointType != null) {
            result.put(IRegistry.WR_ENDPOINT_TYPE, this.fEndpointType);
        }

        if (this.fEndpointVersion != null) {
            result.put(IRegistry.WR_ENDPOINT_VERSION, this.fEndpointVersion);
        }

        // required is written only when false, since true is the default the constructor restores
        // on reading; a round trip of {"required":"false"} produces {"required":false}.
        if (fEndpointRequired == false) {
            result.put(IRegistry.WR_ENDPOINT_REQUIRED_ATTR, Boolean.FALSE);
        }

        return result;
    }
}
