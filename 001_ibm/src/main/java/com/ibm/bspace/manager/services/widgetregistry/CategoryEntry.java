package com.ibm.bspace.manager.services.widgetregistry;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import java.util.Date;

/**
 * Represents info about a category.
 */
public class CategoryEntry 
{
	public static final String copyright =
		"Licensed Material - Property of IBM" +  //$NON-NLS-1$
		"  5724-M22, 5724-M23, 5724-M24, 5724-L01, 5724-R31" + //$NON-NLS-1$
		" (C) Copyright IBM Corporation 2008, 2009. All Rights Reserved. U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.".intern(); //$NON-NLS-1$
	//////////////////// ATTRIBUTES ////////////////////
	/** The categories's "id" attribute. */
	public String fID = null;
	
	/**
	 * Default used when the JSON has no "order" stored as a Long.
	 */
	public int fOrder = 50;
	
	/** When the category was last changed. */
	public Date fLastChange = null;
	
	/** 
	 * The categories's values for the default locale; can be <code>null</code> when these were 
	 * saved in a language-specific manner.
	 */
	public CategoryLangInfo fDefaultLangInfo = null;
	
	/** Language-specific name, desc., etc.  Can be <code>null</code> or empty. */
	public CategoryLangInfo[] fLangInfo = null;

	
	//////////////////// CONSTRUCTORS ////////////////////
	/** Create an instance for the supplied JSON object.*/
	public CategoryEntry(JSONObject aJson)
	{
		super();
		parse(aJson);
	}
	
	/** Create an instance. */
	public CategoryEntry()
	{
		super();
	}

	
	//////////////////// METHODS ////////////////////
	/** 
	 * Reload this instance from the supplied JSON object.
	 * @param aJson must not be <code>null</code>.
	 */
	private void parse(JSONObject aJson)
	{
		assert(aJson != null); 
		
		Object value = null;
		
		//// id ////
		value = aJson.get("id"); //$NON-NLS-1$
		if (value instanceof String)
			fID = (String)value;
	
		//// order ////
		value = aJson.get("order"); //$NON-NLS-1$
		// The JSON parser yields Long for integers. Any other type leaves the default, and large
		// values are truncated by intValue.
		if (value instanceof Long)
			fOrder = ((Long)value).intValue();
	
		//// lastChange ////
		value = aJson.get("lastChange"); //$NON-NLS-1$
		// Stored as a string of epoch milliseconds; "1000" means one second after the epoch.
		// Non-numeric text throws NumberFormatException out of the constructor.
		if (value instanceof String)
		{
			Date newDate = new Date();
			newDate.setTime(Long.parseLong((String)value));
			fLastChange = newDate;
		}
	
		//// name, desc. ////
		fDefaultLangInfo = CategoryLangInfo.getObjectFor(aJson);
		
		//// languageInfo[]  ////
		value = aJson.get("languageInfo"); //$NON-NLS-1$
		if (value instanceof JSONArray)
		{
			JSONArray jLangInfo = (JSONArray)value;
			// Sized for every element. Elements that are not objects are skipped and the array is
			// cropped afterwards; three elements with one string give an array of 2.
			fLangInfo = new CategoryLangInfo[jLangInfo.size()];
			
			// For each object in languageInfo[], create an instance. 
			int iArr = 0;
			for (Object nextObj : jLangInfo)
			{
				if (nextObj instanceof JSONObject)
				{
					CategoryLangInfo nextLangInfo = 
						new CategoryLangInfo((JSONObject)nextObj);
					fLangInfo[iArr++] = nextLangInfo;
				}
			}
			
			// Now that we know how many items we had valid data for, crop the array to size, if necessary.
			if (iArr < jLangInfo.size())
			{
				CategoryLangInfo[] oldArr = fLangInfo;
				fLangInfo = new CategoryLangInfo[iArr];
				System.arraycopy(oldArr, 0, fLangInfo, 0, iArr);
			}
		}
	}	
	
	/** Set the "last change" attribute to the current date/time. */
	public void markChanged()
	{
		fLastChange = new Date();
	}
	
	/** Return a JSON representation of this instance. */
	public JSONObject asJSON()
	{
		JSONObject json = new JSONObject();
		
		//// id ////
		if (fID != null)
			json.put("id", fID); //$NON-NLS-1$
	
		//// order ////
		json.put("order", (long)fOrder);//$NON-NLS-1$
			
		//// lastChange ////
		if (fLastChange != null)
			json.put("lastChange", String.valueOf(fLastChange.getTime())); //$NON-NLS-1$
			
		//// name, desc. ////
		if (fDefaultLangInfo != null)
			json.putAll(fDefaultLangInfo.asJSON());
				
		//// languageInfo ////
		if (fLangInfo != null && fLangInfo.length > 0)
		{
			JSONArray jLangInfo = new JSONArray();
			for (CategoryLangInfo nextEntry : fLangInfo)
				jLangInfo.add(nextEntry.asJSON());
			json.put("languageInfo", jLangInfo); //$NON-NLS-1$
		}
		
		return json;
	}
	/** Override to compare only the <code>id</code> attributes. */
	@Override
	public boolean equals(Object obj)
	{
		boolean result = false;
		
		if (this == obj)
			result = true;
		else if (obj instanceof CategoryEntry)
		{
			CategoryEntry other = (CategoryEntry)obj;
			// Only the id is compared, matching hashCode. Two entries with a null id are equal.
			if (fID == null ? other.fID == null : fID.equals(other.fID))
				result = true;
		}
		else
			result = super.equals(obj);
		
		return result;
	}
	
	/** Override to hash only the <code>id</code> attribute. */
	@Override
	public int hashCode()
	{
		int result = 0;
		
		if (fID != null)
			result = fID.hashCode();
		
		return result;
	}
	
	
}
