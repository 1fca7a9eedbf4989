package com.ibm.bspace.manager.services.widgetregistry;

import com.ibm.bspace.manager.services.dbhelper.WidgetRegistryDataAccess;
import com.ibm.bspace.manager.services.util.MultiTargetMap;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.websphere.models.config.rest.service.WBIRestEndpoint;

import java.util.Date;
import java.util.List;

/**
 * Represents info about a RESTful endpoint that is uniquely identified by 
 * its serviceId/version combination.
 * <p>
 * This class does NOT subclass {@link JSONObject}.
 */
public class EndpointEntry 
{
	public static final String copyright =
		"Licensed Material - Property of IBM" +  //$NON-NLS-1$
		"  5724-M22, 5724-M23, 5724-M24, 5724-L01, 5724-R31" + //$NON-NLS-1$
		" (C) Copyright IBM Corporation 2008, 2009. All Rights Reserved. U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.".intern(); //$NON-NLS-1$
	//////////////////// ATTRIBUTES ////////////////////
	/** The endpoint's "Service Id" attribute. */
	public String fID = null;
	
	/** The endpoint's "type" attribute. */
	public String fType = null;
	
	/** The endpoint's "version" attribute. */
	public String fVersion = null;
	
	/** The endpoint's "URL" attribute. */
	public String fUrl = null;
	
	/** The WCCM "lastModified" attribute, see {@link WBIRestEndpoint#getLastModified()}. */
	public String fWccmTimestamp = null;
	
	/** When the endpoint was last changed. */
	public Date fLastChange = null;
	
	/** The endpoint's values for the default/current locale; can be <code>null</code> when these were only 
	 * saved in a language-specific manner. */
	public EndpointLangInfo fDefaultLangInfo = null;
	
	/** Language-specific name, description, etc.  Can be <code>null</code>. */
	public EndpointLangInfo[] fLangInfo = null;

	
	//////////////////// CONSTRUCTORS ////////////////////
	/** Create an instance for the supplied JSON object.*/
	public EndpointEntry(JSONObject aJson)
	{
		super();
		parse(aJson);
	}
	
	/** Create an instance. */
	public EndpointEntry()
	{
		super();
	}

	/** 
	 * Constructor that creates an instance for a {@link WBIRestEndpoint} object.
	 * @param aWccmEp must not be <code>null</code>
	 */ 
	public EndpointEntry(WBIRestEndpoint aWccmEp)
	{
		super();
		
		// Built fresh from the configuration object, so fLastChange is now rather than a stored
		// value.
		fID = aWccmEp.getId();
		fType = aWccmEp.getType();
		fVersion = aWccmEp.getVersion();
		fUrl = aWccmEp.getUrl();
		fWccmTimestamp = aWccmEp.getLastModified();
		fLastChange = new Date();
		
		EndpointLangInfo defLangInfo = new EndpointLangInfo();
		defLangInfo.fName = aWccmEp.getName();
		defLangInfo.fDescription = aWccmEp.getDescription();
		// Sets fIsEmpty from name and description. Unlike getObjectFor, the object is kept even
		// when empty.
		defLangInfo.checkIfEmpty();
		
		fDefaultLangInfo = defLangInfo;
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
		
		//// serviceId ////
		value = aJson.get("id"); //$NON-NLS-1$
		if (value instanceof String)
			fID = (String)value;
		
		//// type ////
		value = aJson.get("type"); //$NON-NLS-1$
		if (value instanceof String)
			fType = (String)value;
		
		//// version ////
		value = aJson.get("version"); //$NON-NLS-1$
		if (value instanceof String)
			fVersion = (String)value;

		//// url ////
		value = aJson.get("url"); //$NON-NLS-1$
		if (value instanceof String)
			fUrl = (String)value;

		//// lastChange ////
		value = aJson.get("lastChange"); //$NON-NLS-1$
		// Same epoch-milliseconds string format as asJSON writes. Non-numeric text throws
		// NumberFormatException.
		if (value instanceof String)
		{
			Date newDate = new Date();
			newDate.setTime(Long.parseLong((String)value));
			fLastChange = newDate;
		}

		//// name, desc. ////
		fDefaultLangInfo = EndpointLangInfo.getObjectFor(aJson);
		
		//// languageInfo[]  ////
		value = aJson.get("languageInfo"); //$NON-NLS-1$
		if (value instanceof JSONArray)
		{
			JSONArray jLangInfo = (JSONArray)value;
			// Sized for every element and cropped below if some elements are not objects.
			fLangInfo = new EndpointLangInfo[jLangInfo.size()];
			
			// For each object in languageInfo[], create an instance. 
			int iArr = 0;
			for (Object nextObj : jLangInfo)
			{
				if (nextObj instanceof JSONObject)
				{
					EndpointLangInfo nextLangInfo = 
						new EndpointLangInfo((JSONObject)nextObj);
					fLangInfo[iArr++] = nextLangInfo;
				}
			}
			
			// Now that we know how many items we had valid data for, crop the array to size, if necessary.
			if (iArr < jLangInfo.size())
			{
				EndpointLangInfo[] oldArr = fLangInfo;
				fLangInfo = new EndpointLangInfo[iArr]; 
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
		
		//// serviceId ////
		if (fID != null)
			json.put("id", fID); //$NON-NLS-1$
		
		//// type ////
		if (fType != null)
			json.put("type", fType); //$NON-NLS-1$
		
		//// version ////
		if (fVersion != null)
			json.put("version", fVersion); //$NON-NLS-1$

		//// url ////
		if (fUrl != null)
			json.put("url", fUrl); //$NON-NLS-1$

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
			for (EndpointLangInfo nextEntry : fLangInfo)
				jLangInfo.add(nextEntry.asJSON());
			json.put("languageInfo", jLangInfo); //$NON-NLS-1$
		}
		
		return json;
	}

	
	//////////////////// CLASS METHODS ////////////////////
	/**
	 * Return the URL of the endpoint with the specified ServiceId and version.  If <var>aVersion</var> 
	 * is <code>null</code>, look for a version that is also <code>null</code>.  If no version matches, 
	 * the URL of the first endpoint with the ServiceId is used; <code>null</code> if there is none.  
	 * A returned URL always ends with a slash.
	 * @param aServiceId the local ServiceId to search for; must not be <code>null</code>.
	 * @param aVersion 
	 * @param aEndpoints contains the endpoints to search.
	 */
	public static String getEndpointFromID(String aServiceId, String aVersion, 
		MultiTargetMap<String, EndpointEntry> aEndpoints)
	{
		String result = null;
		// The list is used without a null check.
		List<EndpointEntry> endpoints = aEndpoints.get(aServiceId);
	
		// Look for an endpoint whose version matches.
		for (EndpointEntry nextEp : endpoints)
		{
			String nextEpVersion = nextEp.fVersion;
			// A null version matches only a null version. The first match in list order wins.
			if ((aVersion == null) && (nextEpVersion == null))
			{
				result = nextEp.fUrl;
				break;
			}
			
			if ((aVersion != null) && aVersion.equals(nextEpVersion))
			{
				// A matching entry with a null URL leaves result null, so the fallback below still
				// runs.
				result = nextEp.fUrl;
				break;
			}
		}
		
		// If we didn't find a match, just return the first endpoint with the specified ServiceId.
		if (result == null && !endpoints.isEmpty())
		{
			// The fallback ignores version. Asking for "2.0" when only "1.0" exists returns the
			// URL of "1.0".
			result = endpoints.get(0).fUrl;
		}

		// Make sure the URL ends with a slash so that the next path component can be appended.
		if (result != null)
		{
			if (!result.endsWith("/"))
				result += "/";
		}
		
		return result;
	}

	
	/** Return a map key for this object that is unique for its serviceId/version attributes. */
	public String getKey()
	{
		// Depends only on id and version. equals and hashCode use it, so type and URL don't affect
		// set or map membership.
		return WidgetRegistryDataAccess.createKey(fID, fVersion);
	}

	/** Override to compare only the <code>id</code> and <code>version</code> attributes. */
	@Override
	public boolean equals(Object obj)
	{
		boolean result = false;
		
		if (this == obj)
			result = true;
		else if (obj instanceof EndpointEntry)
		{
			EndpointEntry other = (EndpointEntry)obj;
			// The key is computed on each call. Changing fID or fVersion while the entry sits in a
			// hash set or map breaks lookup.
			if (this.getKey().equals(other.getKey()))
				result = true;
		}
		else
			result = super.equals(obj);
		
		return result;
	}
	
	/** Override to hash only the <code>id</code> and <code>version</code> attributes. */
	@Override
	public int hashCode()
	{
		return getKey().hashCode();
	}
	
	
}
