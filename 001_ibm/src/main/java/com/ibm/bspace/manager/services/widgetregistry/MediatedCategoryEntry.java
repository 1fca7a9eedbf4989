package com.ibm.bspace.manager.services.widgetregistry;

import com.ibm.json.java.JSONObject;

public class MediatedCategoryEntry {

	
	public static final String copyright = "Licensed Material - Property of Acme " +
			" 5724-M22, 5724-M23, 5724-M24, 5724-L01, 5724-R31 (C) Copyright Acme Corporation 2008, 2009." +
			" All Rights Reserved. U.S. Government Users Restricted Rights - " +
			"Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.".intern();	
	
	public String fName = null;
	public String fDescription = null;
	public String fTooltip = null;
	
	public MediatedCategoryEntry(JSONObject jsonObject) {
		parse(jsonObject);
	}
	
	public MediatedCategoryEntry(CategoryEntry categoryEntry, String locale) {
		initFrom(categoryEntry, locale);
	}
	
	/**
	 * Only String values are taken. Missing keys or other JSON types leave the field null.
	 */
	private void parse(JSONObject jsonObject) {
		assert(jsonObject != null);
			
		Object oName = jsonObject.get("name");
		if (oName instanceof String) {
			fName = (String)oName;
		}
		Object oDescription = jsonObject.get("description");
		if (oDescription instanceof String) {
			fDescription = (String)oDescription;
		}
		Object oTooltip = jsonObject.get("tooltip");
		if (oTooltip instanceof String) {
			fTooltip = (String)oTooltip;
		}
	}
	
	private void initFrom(CategoryEntry epEntry, String locale) {	
		initLanguageInfoFrom(epEntry, locale);
	}
	
	private void initLanguageInfoFrom(CategoryEntry epEntry, String locale) {
		String myLocale = locale;
		// A null or empty locale becomes "en_US", so the matcher never gets an empty locale.
		if (myLocale == null || myLocale.length() == 0) {
			myLocale = "en_US";
		}
		CategoryLangInfo besLangInfo = getBestMatchingLocaleInfo(epEntry, myLocale);
		if (besLangInfo != null) {
			fName = besLangInfo.fName;
			fDescription = besLangInfo.fDescription;
			fTooltip = besLangInfo.fTooltipText;
			CategoryLangInfo defaultLanguageInfo = epEntry.fDefaultLangInfo;
			// Fallback fills only fields the chosen entry leaves null. It is skipped when the best
			// match is the default itself, since the values would be the same.
			if (besLangInfo != defaultLanguageInfo && defaultLanguageInfo != null) {
				// fill in missing data if necessary
				if (fName == null) {
					fName = defaultLanguageInfo.fName;
				}
				if (fDescription == null) {
					fDescription = defaultLanguageInfo.fDescription;
				}
				if (fTooltip == null) {
					fTooltip = defaultLanguageInfo.fTooltipText;
				}
			}
		}
	}
	
	/**
	 * <b>getBestMatchingLocaleInfo</b>
	 * <p>Find and return the best matching locale information for a given category entry
	 * @param atEntry 
	 * @param locale...the locale to find the best matching language for
	 * @return the CategoryLangInfo object that represents the best choice for the locale
	 */
	private CategoryLangInfo getBestMatchingLocaleInfo(CategoryEntry atEntry, String locale) {
		// handle degenerate case of the user locale being null
		String userLocale = locale;
		if (userLocale == null || userLocale.length() == 0) {
			userLocale = "en_US";
		}
		
		LocaleMatcher matcher = new LocaleMatcher(userLocale);
		// The default entry is the starting candidate, so a list entry replaces it only when it
		// matches strictly better.
		CategoryLangInfo bestFoundMatch = atEntry.fDefaultLangInfo;
		LocaleMatcher.MatchResult result = LocaleMatcher.MatchResult.NONE;
		if( bestFoundMatch != null ) {
			result = matcher.check(bestFoundMatch.fLocale);
		}
		
		// quick check -- if we found the exact match on the default we are done
		final boolean isExact = LocaleMatcher.MatchResult.EXACT.equals(result);
		// If the default matches exactly, the list is not scanned, and the default wins over list
		// entries with the same locale.
		if ( false == isExact ) {
			// look for a better match
			CategoryLangInfo[] langInfos = atEntry.fLangInfo;
			int langInfosLen = 0;
			if (langInfos != null) {
				langInfosLen = langInfos.length;
			}		
			for( int i = 0; i < langInfosLen; i++ ) {
				CategoryLangInfo langInfo = langInfos[i];
				LocaleMatcher.MatchResult newResult = matcher.check( langInfo.fLocale );
				// Ordinal order ranks the match: a strictly higher ordinal wins, and on a tie the
				// earlier entry is kept.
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
	 * Null fields are left out rather than written as JSON null, so parse(asJSON()) gives the same
	 * values.
	 */
	public JSONObject asJSON() {
		JSONObject jsonObject = new JSONObject();
		if (fName != null) {
			jsonObject.put("name", fName);
		}
		if (fDescription != null) {
			jsonObject.put("description", fDescription);
		}
		if (fTooltip != null) {
			jsonObject.put("tooltip", fTooltip);
		}		
		
		return jsonObject;
	}
}
