/*
 * Builds a flat, locale-resolved view of an endpoint, either read back from a JSON object or
 * derived from an EndpointEntry plus a requested locale, and writes it out again as JSON or as an
 * EndpointRef. The locale path copies id, type, version and url directly, then picks the language
 * info whose locale matches best under LocaleMatcher, starting from the entry's default, and fills
 * a null name or description from that default. Missing or non-string JSON values leave fields
 * null, and asJSON drops null fields, so only string values survive a parse and asJSON round trip.
 */
package com.ibm.bspace.manager.services.widgetregistry;

import com.ibm.json.java.JSONObject;

public class MediatedEndpointEntry {
	public static final String copyright = "Licensed Material - Property of Acme " +
			" 5724-M22, 5724-M23, 5724-M24, 5724-L01, 5724-R31 (C) Copyright Acme Corporation 2008, 2009." +
			" All Rights Reserved. U.S. Government Users Restricted Rights - " +
			"Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.".intern();	

	public String fType = null;
	public String fID = null;
	public String fVersion = null;
	public String fUrl = null;
	
	public String fName = null;
	public String fDescription = null;
	
	public MediatedEndpointEntry(JSONObject jsonObject) {
		parse(jsonObject);
	}
	
	public MediatedEndpointEntry(EndpointEntry epEntry, String locale) {
		initFrom(epEntry, locale);
	}
	
	/**
	 * Each key is copied only when its value is a String; a missing key or another type, such as a
	 * number under "version", leaves that field null. The assert runs only when assertions are
	 * enabled.
	 */
	private void parse(JSONObject jsonObject) {
		assert(jsonObject != null);
			
		Object oId = jsonObject.get("id");
		if (oId instanceof String) {
			fID = (String)oId;
		}
		Object oType = jsonObject.get("type");
		if (oType instanceof String) {
			fType = (String)oType;
		}
		Object oVersion = jsonObject.get("version");
		if (oVersion instanceof String) {
			fVersion = (String)oVersion;
		}
		Object oUrl = jsonObject.get("url");
		if (oUrl instanceof String) {
			fUrl = (String)oUrl;
		}
		Object oName = jsonObject.get("name");
		if (oName instanceof String) {
			fName = (String)oName;
		}
		Object oDescription = jsonObject.get("description");
		if (oDescription instanceof String) {
			fDescription = (String)oDescription;
		}
	}
	
	private void initFrom(EndpointEntry epEntry, String locale) {
		fID = epEntry.fID;
		fType = epEntry.fType;	
		fVersion = epEntry.fVersion;	
		fUrl = epEntry.fUrl;	
		
		initLanguageInfoFrom(epEntry, locale);
	}
	
	/**
	 * A null or empty locale becomes "en_US". If the entry has neither a default nor any list
	 * entries, no language info is found and name and description stay null.
	 */
	private void initLanguageInfoFrom(EndpointEntry epEntry, String locale) {
		String myLocale = locale;
		if (myLocale == null || myLocale.length() == 0) {
			myLocale = "en_US";
		}
		EndpointLangInfo besLangInfo = getBestMatchingLocaleInfo(epEntry, myLocale);
		if (besLangInfo != null) {
			fName = besLangInfo.fName;
			fDescription = besLangInfo.fDescription;
			EndpointLangInfo defaultLanguageInfo = epEntry.fDefaultLangInfo;
			// Filling from the default is skipped when the chosen info is the default object
			// itself, since its values are already in place.
			if (besLangInfo != defaultLanguageInfo && defaultLanguageInfo != null) {
				// fill in missing data if necessary
				if (fName == null) {
					fName = defaultLanguageInfo.fName;
				}
				if (fDescription == null) {
					fDescription = defaultLanguageInfo.fDescription;
				}
			}
		}
	}

	/**
	 * <b>getBestMatchingLocaleInfo</b>
	 * <p>Find and return the best matching locale information for a given endpoint entry
	 * @param epEntry 
	 * @param locale...the locale to find the best matching language for
	 * @return the EndpointLangInfo object that represents the best choice for the locale
	 */
	private EndpointLangInfo getBestMatchingLocaleInfo(EndpointEntry epEntry, String locale) {
		// handle degenerate case of the user locale being null
		String userLocale = locale;
		if (userLocale == null || userLocale.length() == 0) {
			userLocale = "en_US";
		}
		
		LocaleMatcher matcher = new LocaleMatcher(userLocale);
		// The default is the starting candidate, and its match level is the bar that list entries
		// must beat.
		EndpointLangInfo bestFoundMatch = epEntry.fDefaultLangInfo;
		LocaleMatcher.MatchResult result = LocaleMatcher.MatchResult.NONE;
		if( bestFoundMatch != null ) {
			result = matcher.check(bestFoundMatch.fLocale);
		}
		
		// quick check -- if we found the exact match on the default we are done
		final boolean isExact = LocaleMatcher.MatchResult.EXACT.equals(result);
		if ( false == isExact ) {
			// look for a better match
			EndpointLangInfo[] langInfos = epEntry.fLangInfo;
			int langInfosLen = 0;
			if (langInfos != null) {
				langInfosLen = langInfos.length;
			}		
			for( int i = 0; i < langInfosLen; i++ ) {
				EndpointLangInfo langInfo = langInfos[i];
				LocaleMatcher.MatchResult newResult = matcher.check( langInfo.fLocale );
				// Match levels are compared by enum ordinal, so a later MatchResult constant
				// counts as better; on a tie the earlier candidate is kept.
				if( newResult.ordinal() > result.ordinal() ) {
					// found something better -- use it
					bestFoundMatch = langInfo;
					result = newResult;
					if (LocaleMatcher.MatchResult.EXACT.equals(result)) {
						break;
					}
				}
				else if( null == bestFoundMatch ) {
					// no default and no better match, use this one until we determine better
					bestFoundMatch = langInfo;
					result = newResult;
					if (LocaleMatcher.MatchResult.EXACT.equals(result)) {
						break;
					}
				}
			}
		}
		
		return bestFoundMatch;
	}

	/**
	 * Null fields are left out of the object rather than written as null values.
	 */
	public JSONObject asJSON() {
		JSONObject jsonObject = new JSONObject();
		if (fID != null) {
			jsonObject.put("id", fID);
		}
		if (fType != null) {
			jsonObject.put("type", fType);
		}
		if (fVersion != null) {
			jsonObject.put("version", fVersion);
		}
		if (fUrl != null) {
			jsonObject.put("url", fUrl);
		}
		if (fName != null) {
			jsonObject.put("name", fName);
		}
		if (fDescription != null) {
			jsonObject.put("description", fDescription);
		}
		
		return jsonObject;
	}
	
	/**
	 * Appends a trailing slash to a non-empty URL that lacks one, so "/svc" becomes "/svc/"; null
	 * and "" are returned unchanged.
	 */
	private String normalizeUrl(String url) {
		if (url != null) {
			if (url.length() > 0 && !url.endsWith("/")) {
				url = url + "/";
			}
		}
		
		return url;
		
	}
	
	/**
	 * Only name, description, version and the normalized url are carried over; id and type are
	 * not.
	 */
	public EndpointRef toEndpointRef() {
		EndpointRef endpointRef = new EndpointRef();
		endpointRef.fName = this.fName;
		endpointRef.fEndpointDescription = this.fDescription;
		endpointRef.fEndpoint = normalizeUrl(this.fUrl);
		endpointRef.fEndpointVersion = this.fVersion;
		return endpointRef;
	}
}
