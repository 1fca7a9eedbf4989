package com.ibm.bspace.manager.services.widgetregistry;

import com.ibm.bspace.manager.services.util.MultiTargetMap;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import java.util.Collection;
import java.util.Iterator;

/**
 * This class represents a widget from the Widget Registry Service
 * at a level that is suitable for use by other portions of the (toolkit)
 * framework.
 * <p/>
 * The differences between this class and its analogous class in the
 * registry service are:
 * <ul>
 *   <li>Localized endpoints have already been reduced to a single
 *       url string.</li>
 * </ul>
 * <p/>
 *
 */
public class MediatedWidgetEntry {
	public static final String copyright =
		"Licensed Material - Property of ExampleCo " +
		" 5724-M22, 5724-M23, 5724-M24, 5724-L01, 5724-R31" +
		" (C) Copyright ExampleCo 2008, 2009. All Rights Reserved." +
		" U.S. Government Users Restricted Rights -" +
		" Use, duplication or disclosure restricted by" +
		" GSA ADP Schedule Contract with ExampleCo.".intern();


	// TODO Should type be an enumeration?  For now, it's a String for flexibility...
	public String fID = null;
	public String fType = "{com.ibm.bspace}unknown";
	@Deprecated public String fServiceUrlRoot = null;
	public String fWidgetEndpoint = null;
	public EndpointRefArray[] fEndpoints = null;

	public String fWidgetURL = null;
	public String fViewURL = null;
	public String fEditURL = null;

	public boolean fIsDisabled = false;
	public boolean fIsAttachable = false;
	public String fAttachmentURL = null;

	public String fCategoryName = null;

	public String fName = null;
	public String fDescription = null;
	public String fTooltip = null;
	public String fHelpURL = null;
	public String fIconURL = null;
	public String fPreviewURL = null;
	public String fPreviewThumbnailURL = null;
	public String fOwnerName = null;
	public String fContactEmail = null;


	//////////////////////////////////////////////////////////////////////////

	/**
	 * Construct a <code>MediatedWidgetEntry</code> directly from a JSON
	 * input data source.
	 * <p/>
	 * The definition is expected to represent a <code>MediatedWidgetEntry</code>;
	 * for plain JSON-mediated iWidget's, see the
	 * <code>iWidgetToWidgetRegistryEntryMediator</code> class.
	 * <p/>
	 * The <code>JSONObject</code> input is expected to have the same "shape" as
	 * an (implicit) JSON output from <code>MediatedWidgetEntry</code>,
	 * for example:
	 * <pre>
	 * {
	 *     "id": "mywidget"
	 *    ,"widgetUrlRoot": "/widgets/mywidget/"
	 *    ,"url": "mywidget.html"
	 * }
	 * </pre>
	 *
	 * @param mediaEntry
	 */
	public MediatedWidgetEntry(JSONObject mediaEntry) {
		parse(mediaEntry);
	}

	public MediatedWidgetEntry(WidgetEntry widgetEntry, String locale) {
		initFrom(widgetEntry, locale);
	}

	MediatedWidgetEntry(
		WidgetEntry widgetEntry,
		String locale,
		Collection<CategoryEntry> categories,
		MultiTargetMap<String, EndpointEntry> allEndIDs,
		MultiTargetMap<String, EndpointEntry> allEndTags
	) {
		initFrom(widgetEntry, locale, categories, allEndIDs, allEndTags);
	}


	//////////////////////////////////////////////////////////////////////////

	private void parse(JSONObject jWidget) {
		assert(jWidget != null);

		// TODO It would be slicker in many ways if we could just synthesize a full
		// object model with the JSON data, and then create all the properties from
		// a single common implementation mechanism.  Until that time...
		//
		// TODO If we didn't have such an opaque data method for creating the base
		// iWidget definition, we could go straight into the field setup code used
		// by the full entry constructor.

		Object oID = jWidget.get("id");
		if (oID instanceof String) {
			this.fID = (String)oID;
		}

		Object oType = jWidget.get("type");
		if (oType instanceof String) {
			this.fType = (String)oType;
		}

		// A "serviceUrlRootId" is stored as the root unchanged, without being resolved to a URL.
		Object oRoot = jWidget.get("serviceUrlRoot");
		if (oRoot instanceof String) {
			this.fServiceUrlRoot = (String)oRoot;
		} else {
			Object oRootID = jWidget.get("serviceUrlRootId");
			if (oRootID instanceof String) {
				this.fServiceUrlRoot = (String)oRootID;
			}
		}

		Object oRoot2 = jWidget.get("widgetEndpoint");
		// "widgetEndpoint" wins over the older "widgetUrlRoot". Each ID key is read only when
		// neither plain key holds a String, and its value is stored as the endpoint itself.
		if (!(oRoot2 instanceof String)) {
			oRoot2 = jWidget.get("widgetUrlRoot");
		}
		if (oRoot2 instanceof String) {
			this.fWidgetEndpoint = (String)oRoot2;
		} else {
			Object oRootID2 = jWidget.get("widgetEndpointId");
			if (!(oRootID2 instanceof String)) {
				oRootID2 = jWidget.get("widgetUrlRootId");
			}
			if (oRootID2 instanceof String) {
				this.fWidgetEndpoint = (String)oRootID2;
			}
		}

		Object oEndpoints = jWidget.get("serviceEndpoints");
		if (oEndpoints instanceof JSONArray) {
			JSONArray jEndpoints = (JSONArray)oEndpoints;

			// If we have an un-localized service URL root, add it to the list of
			// all endpoints (as a pseudo-endpoint, and single endpoint ref).
			// Note: careful with the defaulting here, in case of sparse array entries.
			int endpointsLen = jEndpoints.size();
			// The service URL root has to be resolved before this point, because it decides both
			// the array size and whether the first slot is taken.
			if (this.fServiceUrlRoot != null) {
				endpointsLen++;
			}
			// The array is sized for every JSON entry plus one slot for the service URL root;
			// entries that are not objects are skipped, so it may end up only partly filled.
			this.fEndpoints = new EndpointRefArray[endpointsLen];

			int currIndex = 0;
			if (this.fServiceUrlRoot != null) {
				EndpointRefArray singular = new EndpointRefArray();
				// This pseudo-profile is named "serviceUrlRootId" here but "serviceUrlRoot" in
				// initFrom, so the two construction paths do not give identical names.
				singular.fName = "serviceUrlRootId";  // need the "Id" in the naming!
				EndpointRef singularRef = new EndpointRef();
				singularRef.fEndpoint = this.fServiceUrlRoot;
				singular.fEndpointRefs = new EndpointRef[1];
				singular.fEndpointRefs[0] = singularRef;
				singular.fIsEmpty = false;

				this.fEndpoints[currIndex++] = singular;
			}

			Iterator iter = jEndpoints.iterator();
			while (iter.hasNext()) {
				Object oEProfile = iter.next();
				if (oEProfile instanceof JSONObject) {
					EndpointRefArray eProfile = new EndpointRefArray((JSONObject)oEProfile);
					this.fEndpoints[currIndex++] = eProfile;
				}
			}

			// In case we had some empty/null/non-object array entries.
			if (currIndex < endpointsLen) {
				EndpointRefArray[] old = this.fEndpoints;
				this.fEndpoints = new EndpointRefArray[currIndex];
				System.arraycopy(old, 0, this.fEndpoints, 0, currIndex);
			}
		}

		Object oDisabled = jWidget.get("disabled");
		if (oDisabled instanceof Boolean) {
			// Booleans may arrive as real JSON booleans or as strings; a string other than "true"
			// in any case reads as false.
			this.fIsDisabled = ((Boolean)oDisabled).booleanValue();
		} else if (oDisabled instanceof String) {
			this.fIsDisabled = Boolean.parseBoolean((String)oDisabled);
		}

		// The widget endpoint must be set before any relative URL is built, because createURL
		// prefixes it. For example, endpoint "/widgets/mywidget/" and url "mywidget.html" give
		// "/widgets/mywidget/mywidget.html".
		Object oURL = jWidget.get("url");
		if (oURL instanceof String) {
			this.fWidgetURL = createURL(this.fWidgetEndpoint, (String)oURL);
		}
		Object oViewURL = jWidget.get("viewUrl");
		if (oViewURL instanceof String) {
			this.fViewURL = createURL(this.fWidgetEndpoint, (String)oViewURL);
		}
		Object oEditURL = jWidget.get("editUrl");
		if (oEditURL instanceof String) {
			this.fEditURL = createURL(this.fWidgetEndpoint, (String)oEditURL);
		}

		// get attachable info - assume if we have an URL, it attachable is true
		Object oAttachmentURL = jWidget.get("attachmentUrl");
		// An attachment URL forces attachable to true and overrides any "attachable" flag in the
		// same object.
		if (oAttachmentURL instanceof String) {
			this.fAttachmentURL = createURL(this.fWidgetEndpoint, (String)oAttachmentURL);
			this.fIsAttachable = true;
		} else {
			Object oAttachable = jWidget.get("attachable");
			if (oAttachable instanceof Boolean) {
				this.fIsAttachable = ((Boolean)oAttachable).booleanValue();
			} else if (oAttachable instanceof String) {
				this.fIsAttachable = Boolean.parseBoolean((String)oAttachable);
			}
		}

		Object oCategoryName = jWidget.get("category");
		if (oCategoryName instanceof String) {
			this.fCategoryName = (String)oCategoryName;
		}

		Object oName = jWidget.get("name");
		if (oName instanceof String) {
			this.fName = (String)oName;
		}
		Object oDescription = jWidget.get("description");
		if (oDescription instanceof String) {
			this.fDescription = (String)oDescription;
		}
		Object oTooltip = jWidget.get("tooltip");
		if (oTooltip instanceof String) {
			this.fTooltip = (String)oTooltip;
		}
		Object oHelpURL = jWidget.get("helpUrl");
		if (oHelpURL instanceof String) {
			this.fHelpURL = createURL(this.fWidgetEndpoint, (String)oHelpURL);
		}
		Object oIconURL = jWidget.get("iconUrl");
		if (oIconURL instanceof String) {
			this.fIconURL = createURL(this.fWidgetEndpoint, (String)oIconURL);
		}
		Object oPreviewURL = jWidget.get("previewUrl");
		if (oPreviewURL instanceof String) {
			this.fPreviewURL = createURL(this.fWidgetEndpoint, (String)oPreviewURL);
		}
		Object oPreviewThumbnailURL = jWidget.get("previewThumbnailUrl");
		if (oPreviewThumbnailURL instanceof String) {
			this.fPreviewThumbnailURL = createURL(this.fWidgetEndpoint, (String)oPreviewThumbnailURL);
		}
		Object oOwnerName = jWidget.get("owner");
		if (oOwnerName instanceof String) {
			this.fOwnerName = (String)oOwnerName;
		}
		Object oContactEmail = jWidget.get("email");
		if (oContactEmail instanceof String) {
			this.fContactEmail = (String)oContactEmail;
		}
	}


	private void initFrom(WidgetEntry widgetEntry, String locale) {
		// TODO Fetches all categories and endpoints from the registry on every
		// call; this may not scale without some sort of caching.
		WidgetRegistry registry = WidgetRegistry.getRegistry();

		Collection<CategoryEntry> allCategories = registry.getAllCategories(locale);
		MultiTargetMap<String, EndpointEntry> allByType = new MultiTargetMap<String, EndpointEntry>();

		// The second map is filled as a side effect of the ID lookup, so the call must run before
		// allByType is passed on.
		initFrom(widgetEntry, locale, allCategories, registry.getAllEndpointsByIDAndType(allByType, locale), allByType);
	}

	private void initFrom(
		WidgetEntry widgetEntry,
		String locale,
		Collection<CategoryEntry> allCategories,
		MultiTargetMap<String, EndpointEntry> allEndIDs,
		MultiTargetMap<String, EndpointEntry> allEndTags
	) {
		this.fID = widgetEntry.fID;
		this.fType = widgetEntry.fType;

		this.fServiceUrlRoot = EndpointEntry.getEndpointFromID(widgetEntry.fServiceUrlRootId, null, allEndIDs);
		this.fWidgetEndpoint = EndpointEntry.getEndpointFromID(widgetEntry.fWidgetEndpointId, null, allEndIDs);
		int currEndProfileIndex = 0;
		int darrayLen = 0;
		if (widgetEntry.fServiceUrlRootId != null) {
			darrayLen++;
		}
		boolean hasEndpointIds = (widgetEntry.fEndpointIds != null && widgetEntry.fEndpointIds.length > 0);
		if (hasEndpointIds) {
			darrayLen += widgetEntry.fEndpointIds.length;
		}
		// The slot count is one per endpoint ID ref plus one for the service URL root ID, which is
		// filled after the loop, so here the root always lands last.
		this.fEndpoints = new EndpointRefArray[darrayLen];
		if (hasEndpointIds) {
			for (EndpointIdRef ref: widgetEntry.fEndpointIds) {
				EndpointRefArray eProfile = new EndpointRefArray();
				eProfile.fName = ref.fName;
				eProfile.fEndpointRefs = EndpointRef.getEndpointsFromType(ref.fEndpointType, ref.fEndpointVersion, allEndTags, locale);
				eProfile.fEndpointRequired = ref.fEndpointRequired;
				eProfile.fIsEmpty = false;

				this.fEndpoints[currEndProfileIndex++] = eProfile;

				// Allow a "view" of registry data (at this level) to help console
				// users quickly discern legacy serviceUrlRoot registry
				// references.  In WR this is beyond the scope (of
				// localization) but seems okay-ish here, if we do indeed
				// normalize registry references to <id>Id and that's what
				// helps.
				if (fServiceUrlRoot == null) {
					if ("serviceUrlRoot".equals(eProfile.fName)) {
						if (eProfile.fEndpointRefs.length > 0) {
							fServiceUrlRoot = eProfile.fEndpointRefs[0].fEndpoint;
						}
					}
				}
			}
		}
		if (widgetEntry.fServiceUrlRootId != null) {
			EndpointRefArray singular = new EndpointRefArray();
			singular.fName = "serviceUrlRoot";
			singular.fEndpointRefs = new EndpointRef[1];
			EndpointRef singularRef = new EndpointRef();
			// This may still be null if neither the ID lookup nor the profile fallback found a
			// root.
			singularRef.fEndpoint = this.fServiceUrlRoot;
			singular.fEndpointRefs[0] = singularRef;
			singular.fIsEmpty = false;

			this.fEndpoints[currEndProfileIndex++] = singular;
		}
		this.fWidgetURL = createURL(this.fWidgetEndpoint, widgetEntry.fWidgetURL);
		this.fViewURL = createURL(this.fWidgetEndpoint, widgetEntry.fViewURL);
		this.fEditURL = createURL(this.fWidgetEndpoint, widgetEntry.fEditURL);

		// set attachable info
		if (widgetEntry.fAttachmentURL != null) {
			this.fAttachmentURL = createURL(this.fWidgetEndpoint, widgetEntry.fAttachmentURL);
			this.fIsAttachable = true;
		} else {
			this.fAttachmentURL = null;
			this.fIsAttachable = widgetEntry.fIsAttachable;
		}
		CategoryEntry foundCategory = null;
		String wCategory = widgetEntry.fCategoryID;
		// A null or empty category ID leaves the category name unset, and only the first category
		// with a matching ID is used.
		if (wCategory != null && wCategory.length() > 0) {
			for (CategoryEntry category : allCategories) {
				if (wCategory.equals(category.fID)) {
					foundCategory = category;
					break;
				}
			}
		}
		initLanguageInfoFrom(widgetEntry, foundCategory, locale);
	}


	private void initLanguageInfoFrom(
	    WidgetEntry widgetEntry,
	    CategoryEntry categoryEntry,
	    String locale
	) {
		String useLocale = locale;
		// A missing locale falls back to "en_US" so that matching and category localization always
		// have a locale.
		if (useLocale == null || useLocale.length() == 0) {
			useLocale = "en_US";
		}

		WidgetLangInfo bestInfo = getBestMatchingLocaleInfo(widgetEntry, useLocale);
		if (bestInfo != null) {
			this.fName = bestInfo.fName;
			this.fDescription = bestInfo.fDescription;
			this.fTooltip = bestInfo.fTooltipText;
			String bHelpURL = bestInfo.fHelpURL;
			String bIconURL = bestInfo.fIconURL;
			String bPreviewURL = bestInfo.fPreviewURL;
			String bPreviewThumbnailURL = bestInfo.fPreviewThumbnailURL;
			this.fOwnerName = bestInfo.fOwnerName;
			this.fContactEmail = bestInfo.fContactEmail;

			// allow for optional definitions to be missing in specific lang
			// elements - get from default lang element instead
			WidgetLangInfo defaultInfo = widgetEntry.fDefaultLangInfo;
			// Missing per-language values are filled from the default language info. URL fields
			// are merged before createURL so that a defaulted relative URL also gets the endpoint
			// prefix.
			if (bestInfo != defaultInfo && defaultInfo != null) {
				if (this.fName == null) {
					this.fName = defaultInfo.fName;
				}
				if (this.fDescription == null) {
					this.fDescription = defaultInfo.fDescription;
				}
				if (this.fTooltip == null) {
					this.fTooltip = defaultInfo.fTooltipText;
				}
				if (bHelpURL == null) {
					bHelpURL = defaultInfo.fHelpURL;
				}
				if (bIconURL == null) {
					bIconURL = defaultInfo.fIconURL;
				}
				if (bPreviewURL == null) {
					bPreviewURL = defaultInfo.fPreviewURL;
				}
				if (bPreviewThumbnailURL == null) {
					bPreviewThumbnailURL = defaultInfo.fPreviewThumbnailURL;
				}
				if (this.fOwnerName == null) {
					this.fOwnerName = defaultInfo.fOwnerName;
				}
				if (this.fContactEmail == null) {
					this.fContactEmail = defaultInfo.fContactEmail;
				}
			}

			this.fHelpURL = createURL(this.fWidgetEndpoint, bHelpURL);
			this.fIconURL = createURL(this.fWidgetEndpoint, bIconURL);
			this.fPreviewURL = createURL(this.fWidgetEndpoint, bPreviewURL);
			this.fPreviewThumbnailURL = createURL(this.fWidgetEndpoint, bPreviewThumbnailURL);
		}

		if (categoryEntry != null) {
			MediatedCategoryEntry localizedCategory = new MediatedCategoryEntry(categoryEntry, useLocale);
			this.fCategoryName = localizedCategory.fName;
		}
	}

	/**
	 * The default info is checked first and kept unless a localized entry matches strictly better,
	 * which relies on MatchResult ordinals rising with match quality. With no default, the first
	 * localized entry is taken even if it does not match. The result is null only when there is
	 * neither a default nor any localized info.
	 */
	private WidgetLangInfo getBestMatchingLocaleInfo(WidgetEntry widgetEntry, String locale) {
		WidgetLangInfo bestInfo = null;

		String queryLocale = locale;
		if (queryLocale == null || queryLocale.length() == 0) {
			queryLocale = "en_US";
		}
		LocaleMatcher checker = new LocaleMatcher(queryLocale);

		// Check the default first (yet, we still don't want to forego the best match).
		bestInfo = widgetEntry.fDefaultLangInfo;
		LocaleMatcher.MatchResult bestMatchResult = LocaleMatcher.MatchResult.NONE;
		if (bestInfo != null) {
			bestMatchResult = checker.check(bestInfo.fLocale);
		}

		// If the default wasn't obviously good enough, compare against each
		// of the specifically supported locales.
		if (!LocaleMatcher.MatchResult.EXACT.equals(bestMatchResult)) {
			WidgetLangInfo[] localizedInfoArray = widgetEntry.fLangInfo;
			int numInfos = 0;
			if (localizedInfoArray != null) {
				numInfos = localizedInfoArray.length;
			}

			for (int i = 0; i < numInfos; ++i) {
				WidgetLangInfo tryInfo = localizedInfoArray[i];
				LocaleMatcher.MatchResult tryMatchResult = checker.check(tryInfo.fLocale);

				if (tryMatchResult.ordinal() > bestMatchResult.ordinal()) {
					bestInfo = tryInfo;
					bestMatchResult = tryMatchResult;
					if (LocaleMatcher.MatchResult.EXACT.equals(bestMatchResult)) {
						break;
					}
				} else if (bestInfo == null) {
					// Without any better candidate, take whatever we can,
					// even if it doesn't match.
					bestInfo = tryInfo;
					bestMatchResult = tryMatchResult;
					if (LocaleMatcher.MatchResult.EXACT.equals(bestMatchResult)) {
						break;
					}
				}
			}
		}

		return bestInfo;
	}


	//////////////////////////////////////////////////////////////////////////

	private static final String SWIDGET_WRAPPER =       "_iWidget/jsp/html/iWidgetDojoView.jsp";
	private static final String SWIDGET_ATTACHMENT =    "_iWidget/jsp/html/iWidgetDojoAttachment.jsp";
	private static final String IWIDGET_WRAPPER =       "_iWidget/jsp/html/iWidgetViewMMImpl.jsp";
	private static final String IWIDGET_ATTACHMENT =    "_iWidget/jsp/html/iWidgetAttachmentMMImpl.jsp";

	/**
	 * Absolute URLs are returned unchanged. Relative ones get one leading "/" removed and are
	 * appended to the endpoint, with no separator added. The result is null when the input is null
	 * or when the combined string is empty.
	 */
	static String createURL(String endPoint, String properURL) {
		String result = null;
		if (properURL != null) {
			if (BaseWidgetMediator.isAbsoluteUrl(properURL)) {
				result = properURL;
			} else {
				StringBuilder composite = new StringBuilder();
				if (endPoint != null) {
					composite.append(endPoint);
				}

				// Strip "/" if it is the first character of the URL string, so the
				// URL stays relative to the endpoint.
				int StartIndex = 0;
				if (properURL.startsWith("/")) {
					StartIndex = "/".length();
				}
				composite.append(properURL.substring(StartIndex));

				if (composite.length() > 0) {
					result = composite.toString();
				}
			}
		}

		return (result);
	}


	//////////////////////////////////////////////////////////////////////////

	public JSONObject asJSON() {
		final JSONObject result = new JSONObject();

		final boolean sWidgetType = "{com.ibm.bspace}sWidget".equals(this.fType);
		final boolean iWidgetType = "{com.ibm.bspace}iWidget".equals(this.fType);

		if (this.fID != null) {
			result.put("id", this.fID);
		}
		if (this.fType != null) {
			result.put("type", this.fType);
		}
		if (this.fServiceUrlRoot != null) {
			result.put("serviceUrlRoot", this.fServiceUrlRoot);
		}
		if (this.fWidgetEndpoint != null) {
			result.put("widgetEndpoint", this.fWidgetEndpoint);
			// The endpoint is written under both the new and the old key so that readers of either
			// name can find it, and parse accepts both.
			result.put("widgetUrlRoot", this.fWidgetEndpoint);
		}
		if (this.fEndpoints != null && this.fEndpoints.length > 0) {
			final JSONArray jEndpoints = new JSONArray();
			for (EndpointRefArray endpoint: this.fEndpoints) {
				jEndpoints.add(endpoint.asJSON());
			}
			result.put("serviceEndpoints", jEndpoints);
		}
		if (this.fIsDisabled) {
			result.put("disabled", Boolean.TRUE);
		}
		if (this.fWidgetURL != null) {
			result.put("url", this.fWidgetURL);
			if (sWidgetType) {
				// For wrapped types the real widget URL travels as "iWidgetDefinition", while
				// "viewUrl" points at the wrapper.
				result.put("iWidgetDefinition", this.fWidgetURL);
				fViewURL = SWIDGET_WRAPPER;
				result.put("viewUrl", this.fViewURL);
			}
			if (iWidgetType) {
				result.put("iWidgetDefinition", this.fWidgetURL);
				fViewURL = IWIDGET_WRAPPER;
				result.put("viewUrl", this.fViewURL);
			}
		}
		if (this.fViewURL != null) {
			// For wrapped types the view and edit URLs given by the entry are never emitted.
			if (!sWidgetType && !iWidgetType) {
				result.put("viewUrl", this.fViewURL);
			}
		}
		if (this.fEditURL != null) {
			if (!sWidgetType && !iWidgetType) {
				result.put("editUrl", this.fEditURL);
			}
		}
		// With no type-specific page and no attachment URL, the view URL is used as the attachment
		// URL; it may be null, and "attachable" is still written as true.
		if (this.fIsAttachable || this.fAttachmentURL != null) {
			if (sWidgetType) {
				fAttachmentURL = SWIDGET_ATTACHMENT;
			} else if (iWidgetType) {
				fAttachmentURL = IWIDGET_ATTACHMENT;
			} else if (fAttachmentURL == null) {
				fAttachmentURL = fViewURL;
			}
			result.put("attachmentUrl", this.fAttachmentURL);
			result.put("attachable", Boolean.TRUE);
		}
		if (this.fCategoryName != null) {
			result.put("category", this.fCategoryName);
		}
		if (this.fName != null) {
			result.put("name", this.fName);
		}
		if (this.fDescription != null) {
			result.put("description", this.fDescription);
		}
		if (this.fTooltip != null) {
			result.put("tooltip", this.fTooltip);
		}
		if (this.fHelpURL != null) {
			result.put("helpUrl", this.fHelpURL);
		}
		if (this.fIconURL != null) {
			result.put("iconUrl", this.fIconURL);
		}
		if (this.fPreviewURL != null) {
			result.put("previewUrl", this.fPreviewURL);
		}
		if (this.fPreviewThumbnailURL != null) {
			result.put("previewThumbnailUrl", this.fPreviewThumbnailURL);
		}
		if (this.fOwnerName != null) {
			result.put("owner", this.fOwnerName);
		}
		if (this.fContactEmail != null) {
			result.put("email", this.fContactEmail);
		}

		return result;
	}
}
