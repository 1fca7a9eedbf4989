package com.ibm.bspace.manager.services.widgetregistry;

import com.ibm.json.java.JSONObject;

/**
 * Represents language-specific name, description and tooltip for a category; it is 
 * used by {@link CategoryEntry}.
 */
public class CategoryLangInfo
{
	public static final String copyright =
		"Licensed Material - Property of IBM" +  //$NON-NLS-1$
		"  5724-M22, 5724-M23, 5724-M24, 5724-L01, 5724-R31" + //$NON-NLS-1$
		" (C) Copyright IBM Corporation 2008, 2009. All Rights Reserved. U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.".intern(); //$NON-NLS-1$
	
	//////////////////// ATTRIBUTES ////////////////////
	/** The locale of these values. */
	public String fLocale = null;
	
	/** The category's language-specific "name" attribute for this locale. */
	public String fName = null;
	
	/** The category's language-specific "description" attribute for this locale. */
	public String fDescription = null;

	/** The category's language-specific "tooltip" attribute for this locale. */
	public String fTooltipText = null;
	
	/**
	 * Stays true until parse finds at least one string field. Setting fields directly does not
	 * update it; call checkIfEmpty.
	 */
	public boolean fIsEmpty = true;
	
	//////////////////// CONSTRUCTORS ////////////////////
	/** Create an instance for the supplied JSON object. */
	public CategoryLangInfo(JSONObject aJson)
	{
		super();
		parse(aJson);
	}
	
	/** Create an instance */
	public CategoryLangInfo()
	{
		super();
	}
	
	//////////////////// PUBLIC CLASS METHODS ////////////////////
	/** Create and return an instance for the supplied JSON object, or <code>null</code> if no data to save. */
	public static CategoryLangInfo getObjectFor(JSONObject aJson)
	{
		// Returns null when no string field is present, so callers don't keep an empty language
		// block.
		CategoryLangInfo result = new CategoryLangInfo(aJson);
		if (result.fIsEmpty)
			result = null;
		
		return result;
	}
	
	//////////////////// METHODS ////////////////////
	/** Reload this instance for the data in the specified JSON object. */
	private void parse(JSONObject aJson)
	{
		assert(aJson != null); 
		
		Object value = null;
		
		//// locale ///
		value = aJson.get("locale"); //$NON-NLS-1$
		// Values that are not strings are ignored and leave fIsEmpty as it was.
		if (value instanceof String)
		{
			fLocale = (String)value;
			fIsEmpty = false;
		}
		
		//// name ////
		value = aJson.get("name"); //$NON-NLS-1$
		if (value instanceof String)
		{
			fName = (String)value;
			fIsEmpty = false;
		}
		
		//// desc ////
		value = aJson.get("description"); //$NON-NLS-1$
		if (value instanceof String)
		{
			fDescription = (String)value;
			fIsEmpty = false;
		}
		
		//// tooltip ////
		value = aJson.get("tooltip"); //$NON-NLS-1$
		if (value instanceof String)
		{
			fTooltipText = (String)value;
			fIsEmpty = false;
		}
	}
	
	/** Set the "is empty" field by evaluating all fields and return the value. */
	public boolean checkIfEmpty()
	{
		boolean result = true;
		
		// Empty strings count as present; only null counts as absent.
		if (fLocale != null || fName != null || fDescription != null || fTooltipText != null)
			result = false;
		
		fIsEmpty = result;
		return result;
	}
	
	/** Return a JSON representation of this instance. */
	public JSONObject asJSON()
	{
		// Only non-null fields are written. If all are null, the object is empty.
		JSONObject result = new JSONObject();
		
		if (fLocale != null)
			result.put("locale", fLocale); //$NON-NLS-1$

		if (fName != null)
			result.put("name", fName); //$NON-NLS-1$

		if (fDescription != null)
			result.put("description", fDescription); //$NON-NLS-1$
		
		if (fTooltipText != null)
			result.put("tooltip", fTooltipText); //$NON-NLS-1$
		
		return result;
	}
}
