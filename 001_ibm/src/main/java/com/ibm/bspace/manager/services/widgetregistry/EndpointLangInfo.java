/*
 * Holds the locale, localized name and description of an endpoint, read from and written to a JSON
 * object under the keys "locale", "name" and "description". The JSON constructor parses, and
 * getObjectFor returns null when none of the three keys held a string. Because the fields are
 * public and can be changed after construction, checkIfEmpty recomputes fIsEmpty from their
 * current values.
 */
package com.ibm.bspace.manager.services.widgetregistry;

import com.ibm.json.java.JSONObject;

public class EndpointLangInfo {

    public static final String copyright = "Licensed Material - Property of IBM " +
    " 5724-M22, 5724-M23, 5724-M24, 5724-L01, 5724-R31 " +
    "(C) Copyright IBM Corporation 2008, 2009. " +
    "All Rights Reserved. " +
    "U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
    "restricted by GSA ADP Schedule Contract with IBM Corp.".intern();

    // locale code
    public String fLocale;

    // name for endpoint - localized
    public String fName;

    // description of endpoint - localized
    public String fDescription;

    // is class an empty reference
    public boolean fIsEmpty;

    public EndpointLangInfo(JSONObject endpointLangInfo) {
        fLocale = null;
        fName = null;
        fDescription = null;
        fIsEmpty = true;
        // parse asserts a non-null object; only string values are taken, and each one found clears
        // fIsEmpty.
        parse(endpointLangInfo);
    }

    /**
     * Starts with every field null and marked empty; after setting fields directly, call
     * checkIfEmpty so fIsEmpty matches them.
     */
    public EndpointLangInfo() {
        fLocale = null;
        fName = null;
        fDescription = null;
        fIsEmpty = true;
    }

    public static EndpointLangInfo getObjectFor(JSONObject endpointObject) {
        EndpointLangInfo epRef = new EndpointLangInfo(endpointObject);
        // Example: {"locale":5} yields null, because a number is not accepted where a string is
        // expected.
        return (epRef.fIsEmpty) ? null : epRef;
    }

    private void parse(JSONObject secInfo) {
        assert (secInfo != null);

        Object oLocale = secInfo.get("locale");

        if (oLocale instanceof String) {
            this.fLocale = (String) oLocale;
            this.fIsEmpty = false;
        }

        Object oName = secInfo.get("name");

        if (oName instanceof String) {
            this.fName = (String) oName;
            this.fIsEmpty = false;
        }

        Object oDesc = secInfo.get("description");

        if (oDesc instanceof String) {
            this.fDescription = (String) oDesc;
            this.fIsEmpty = false;
        }

    }

    /*
     * Recheck contents to see if the object is now empty.
     */
    public boolean checkIfEmpty() {

        // Empty only when all three fields are null; setting any single field to a string makes
        // the object non-empty.
        boolean isEmpty = ((this.fLocale == null) &&
                   (this.fName == null) &&
                   (this.fDescription == null));

        this.fIsEmpty = isEmpty;

        return this.fIsEmpty;
    }

    /*
     * Provide an JSON representation of this object
     */
    public JSONObject asJSON() {

        // Only non-null fields are written, so an empty object produces {}.
        JSONObject result = new JSONObject();

        if (this.fLocale != null) {
            result.put("locale", this.fLocale);
        }

        if (this.fName != null) {
            result.put("name", this.fName);
        }

        if (this.fDescription != null) {
            result.put("description", this.fDescription);
        }

        return result;
    }
}
