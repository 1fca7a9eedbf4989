package com.ibm.bspace.manager.services.widgetregistry;

import com.ibm.json.java.JSONObject;

/**
 * Contains language-specific information for a widget
 * 
 */
public class WidgetLangInfo {

	public static final String copyright = "Licensed Material - Property of IBM  5724-M22, 5724-M23, 5724-M24, 5724-L01, 5724-R31 (C) Copyright IBM Corporation 2008, 2009. All Rights Reserved. U.S. Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with IBM Corp.".intern();


	/**
	 * Locale string
	 * 
	 */
	public String fLocale = null;

	/**
	 * Widget name
	 * 
	 */
	public String fName = null;

	/**
	 * Widget description
	 * 
	 */
	public String fDescription = null;

	/**
	 * Widget tooltip text
	 * 
	 */
	public String fTooltipText = null;

	/**
	 * Widget help URL
	 * 
	 */
	public String fHelpURL = null;

	/**
	 * Widget icon URL
	 * 
	 */
	public String fIconURL = null;

	/**
	 * Widget preview URL
	 * 
	 */
	public String fPreviewURL = null;

	/**
	 * Widget preview thumbnail URL
	 * 
	 */
	public String fPreviewThumbnailURL = null;

	/**
	 * Widget owner's name
	 * 
	 */
	public String fOwnerName = null;

	/**
	 * Widget owner's contact email
	 * 
	 */
	public String fContactEmail = null;

	/**
	 * Whether this object holds no data
	 * 
	 */
	public boolean fIsEmpty = true;

	
	/**
	 * Constructs the object using information from a JSON object
	 * 
	 * @param aJSONObject
	 *            contains localized data for a widget
	 */
	public WidgetLangInfo(JSONObject aJSONObject) {
		// The constructor leaves fIsEmpty true unless parse finds at least one recognized key
		// holding a String; getObjectFor relies on that flag.
		parse( aJSONObject );
	}
	
	/**
	 * Constructs an empty object
	 * 
	 */
	public WidgetLangInfo() {
		// an empty constructor
	}
	
	
	/**
	 * Gets a WidgetLangInfo object from the specified JSON object
	 * 
	 * @param aJSONObject
	 *            contains info for one widget in one locale
	 * @return a widget entry parsed from the entry, or null if the argument
	 *         contains no recognized keys
	 * @throws NullPointerException
	 *             if argument is null
	 */
	public static WidgetLangInfo getObjectFor(JSONObject aJSONObject) {
		WidgetLangInfo lInfo = new WidgetLangInfo(aJSONObject);
		
		// An object whose keys are all unrecognized, or whose values are not Strings (numbers,
		// nested objects, JSON null), counts as empty and is reported as null.
		if (lInfo.fIsEmpty) { // nothing in the object?
			lInfo = null;
		}

		return lInfo;
	}
	
	
	/**
	 * Parses the specified JSON object
	 * 
	 * @param aJSONObject
	 *            contains localized data for one locale
	 */
	private void parse(JSONObject aJSONObject) {
		// With assertions disabled, a null argument fails at the first get call with a
		// NullPointerException instead.
		assert aJSONObject != null;
		
		Object lValue;

		lValue = aJSONObject.get("locale");
		// instanceof is false for null, so a missing key and a key with a non-String value both
		// leave the field null and do not clear fIsEmpty.
		if ( lValue instanceof String ) {
			fLocale = (String) lValue;
			fIsEmpty = false;
		}

		lValue = aJSONObject.get("name");
		if ( lValue instanceof String ) {
			fName = (String) lValue;
			fIsEmpty = false;
		}

		lValue = aJSONObject.get("description");
		if ( lValue instanceof String ) {
			fDescription  = (String) lValue;
			fIsEmpty = false;
		}

		lValue = aJSONObject.get("tooltip");
		if ( lValue instanceof String ) {
			fTooltipText  = (String) lValue;
			fIsEmpty = false;
		}
		
		lValue = aJSONObject.get("helpUrl");
		if (lValue instanceof String) {
			fHelpURL = (String) lValue;
			fIsEmpty = false;
		}

		lValue = aJSONObject.get("iconUrl"); 
		if (lValue instanceof String) {
			fIconURL = (String) lValue;
			fIsEmpty = false; 
		}

		lValue = aJSONObject.get("previewUrl");
		if (lValue instanceof String) {
			fPreviewURL = (String) lValue;
			fIsEmpty = false;
		}

		lValue = aJSONObject.get("previewThumbnailUrl");
		if (lValue instanceof String) {
			fPreviewThumbnailURL = (String) lValue;
			fIsEmpty = false;
		}	

		lValue = aJSONObject.get("owner");
		if (lValue instanceof String) {
			fOwnerName = (String) lValue;
			fIsEmpty = false;
		}	

		lValue = aJSONObject.get("email");
		if (lValue instanceof String) {
			fContactEmail = (String) lValue;
			fIsEmpty = false;
		}	

	}
	
	
	/**
	 * Checks whether this object is empty or not
	 * 
	 * @return true if this object has no data (all data fields are null), false if
	 *         otherwise
	 */
	public boolean checkIfEmpty() {
		// This recomputes fIsEmpty from the fields, so it must be called after public fields are
		// assigned directly; parse only ever clears the flag.
		boolean lRC = false;

		// if all the fields are null then the object must be empty
		if (((fLocale == null) && (fName == null) && (fDescription == null)
				&& (fTooltipText == null) &&
				(fHelpURL == null) &&
				(fIconURL == null) &&
				(fPreviewURL == null) &&
				(fPreviewThumbnailURL == null) &&
				(fOwnerName == null) &&
				(fContactEmail == null))
				) {
			lRC = true;
		}

		fIsEmpty = lRC; // update data member

		return lRC;
	}


	/**
	 * Returns the widget information as a JSON object
	 * 
	 * @return the JSON object with the values set appropriately
	 */
	public JSONObject asJSON() {
		// Keys written here match the keys read by parse, so a parse of the result restores the
		// same non-null fields.
		JSONObject lJSONObject = new JSONObject();
		
		// null values are not added to the JSON object
		if (fLocale != null) { lJSONObject.put("locale", fLocale); }
		if (fName != null) { lJSONObject.put("name", fName); }
		if (fDescription != null) { lJSONObject.put("description", fDescription); }
		if (fTooltipText != null) { lJSONObject.put("tooltip", fTooltipText); }
		if (fHelpURL != null) { lJSONObject.put("helpUrl", fHelpURL); }
		if (fIconURL != null) { lJSONObject.put("iconUrl", fIconURL); }
		if (fPreviewURL != null) { lJSONObject.put("previewUrl", fPreviewURL); }
		if (fPreviewThumbnailURL != null) { lJSONObject.put("previewThumbnailUrl", fPreviewThumbnailURL); }
		if (fOwnerName != null) { lJSONObject.put("owner", fOwnerName); }
		if (fContactEmail != null) { lJSONObject.put("email", fContactEmail); }
		
		return lJSONObject;
	}

}
