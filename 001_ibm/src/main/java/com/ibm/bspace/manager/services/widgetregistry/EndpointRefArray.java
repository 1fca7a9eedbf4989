/*
 * Reads a JSON object holding one named array of endpoint references plus an optional "required"
 * flag, and writes it back in the same shape. parse scans every key: a Boolean or string under
 * "required" sets fEndpointRequired, and any key with an array value becomes fName, with the
 * array's elements parsed into EndpointRef objects. getObjectFor returns null when neither was
 * found.
 */
package com.ibm.bspace.manager.services.widgetregistry;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

public class EndpointRefArray {

	public static final String copyright = "Licensed Material - Property of IBM " +
	" 5724-M22, 5724-M23, 5724-M24, 5724-L01, 5724-R31 " +
	"(C) Copyright IBM Corporation 2008, 2009. " +
	"All Rights Reserved. " +
	"U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
	"restricted by GSA ADP Schedule Contract with IBM Corp.".intern();

	public String fName;

	/**
	 * Has the same length as the source array; slots whose element was not a JSON object stay
	 * null.
	 */
	public EndpointRef[] fEndpointRefs;

	public boolean fEndpointRequired;

	public boolean fIsEmpty;

	public EndpointRefArray(JSONObject endpointRefs) {
		fName = null;
		fEndpointRefs = null;
		fEndpointRequired = true;
		fIsEmpty = true;
		parse(endpointRefs);
	}

	public EndpointRefArray() {
		fName = null;
		fEndpointRefs = null;
		fEndpointRequired = true;
		fIsEmpty = true;
	}

	public static EndpointRefArray getObjectFor(JSONObject endpointObject) {
		EndpointRefArray epRef = new EndpointRefArray(endpointObject);
		return (epRef.fIsEmpty) ? null : epRef;
	}

	private void parse(JSONObject endpointRefs) {
		assert (endpointRefs != null);

		for (Object oKey : endpointRefs.keySet()) {
			if (oKey instanceof String) {

				Object oValue = endpointRefs.get(oKey);

				// A Boolean or string under any key other than "required" is ignored; the string
				// form becomes true only for "true" in any letter case.
				if (oValue instanceof Boolean) {
					if (IRegistry.WR_ENDPOINT_REQUIRED_ATTR.equals(oKey)) {
						this.fEndpointRequired = ((Boolean) oValue).booleanValue();
						this.fIsEmpty = false;
					}
				} else if (oValue instanceof String) {
					if (IRegistry.WR_ENDPOINT_REQUIRED_ATTR.equals(oKey)) {
						this.fEndpointRequired = Boolean.parseBoolean((String) oValue);
						this.fIsEmpty = false;
					}
				} else if (oValue instanceof JSONArray) {
					// If several keys hold arrays, each replaces the previous name and list, so
					// the last one visited by keySet wins.
					this.fName = (String) oKey;
					this.fIsEmpty = false;
					JSONArray aEndpointRefs = (JSONArray) oValue;
					this.fEndpointRefs = new EndpointRef[aEndpointRefs.size()];

					for (int i = 0; i < this.fEndpointRefs.length; i++) {
						Object oEndpointRef = aEndpointRefs.get(i);
						if (oEndpointRef instanceof JSONObject) {
							// The constructor is used rather than getObjectFor, so an element with
							// no usable keys is kept as an empty EndpointRef instead of null.
							this.fEndpointRefs[i] = new EndpointRef((JSONObject) oEndpointRef);
						}
					}
				}
			}
		}
	}

	/*
	 * Provide an JSON representation of this object
	 */
	public JSONObject asJSON() {

		JSONObject result = new JSONObject();

		if (this.fName != null) {
			JSONArray listArray = new JSONArray();

			for (EndpointRef el : this.fEndpointRefs) {
				listArray.add(el.asJSON());
			}

			result.put(this.fName, listArray);
		}

		// required is always written here, whether true or false.
		result.put(IRegistry.WR_ENDPOINT_REQUIRED_ATTR, (this.fEndpointRequired) ? Boolean.TRUE : Boolean.FALSE);

		return result;
	}
}
