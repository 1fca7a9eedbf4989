/*
 * Holds one widget record of the widget registry as public mutable fields. The JSON constructor
 * fills them through parse, which reads each key only when its value has the expected type and
 * otherwise keeps the field default. asJSON writes the non-null fields back under the same keys,
 * so a parsed entry round-trips apart from dropped or mistyped values. Identity for equals and
 * hashCode rests on fID alone, so two entries with different versions but one ID count as equal.
 */
package com.ibm.bspace.manager.services.widgetregistry;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import java.util.Date;
import java.util.Iterator;

/**
 * Represents a widget entry from the widget registry.
 * 
 */
public class WidgetEntry
{
    public static final String copyright = 
              "Licensed Material - Property of Example Vendor " + " "
            + "5724-M22, 5724-M23, 5724-M24, 5724-L01, 5724-R31" + " "
            + "(C) Copyright Example Vendor Corporation 2008, 2009." + " "
            + "All Rights Reserved." + " "
            + "U.S. Government Users Restricted Rights - Use, duplication or disclosure" + " "
            + "restricted by GSA ADP Schedule Contract with Example Vendor Corp.".intern();

    public String fID = null;

    public String fVersion = null;

    /**
     * Used when the JSON has no string type, so a parsed entry keeps a non-null type unless the
     * field is set directly.
     */
    public String fType = "{com.ibm.bspace}unknown";

    @Deprecated
    public String fServiceUrlRootId = null;

    /**
     * Filled from widgetEndpointId, or from widgetUrlRootId when the first is absent or not a
     * string.
     */
    public String fWidgetEndpointId = null;

    public EndpointIdRef[] fEndpointIds = null;

    public String fWidgetURL = null;

    public String fViewURL = null;

    public String fEditURL = null;

    public boolean fIsAttachable = false;
    
    public String fAttachmentURL = null;

    public String fCategoryID = null;

    // timestamp of last change made to widget entry
    public Date fLastChange = null;

    // Default language info
    public WidgetLangInfo fDefaultLangInfo = null;

    public WidgetLangInfo[] fLangInfo = null;

    /**
     * Requires a non-null object; parse calls get on it right after an assert that only runs when
     * assertions are enabled.
     */
    public WidgetEntry( JSONObject jsonObj )
    {
        parse(jsonObj);
    }

    public WidgetEntry()
    {
    }

    /**
     * parse the JSONObject and map into fields
     */
    private void parse( JSONObject jsonObj )
    {
        assert(jsonObj != null);

        Object temp;

        // Each key follows the same pattern: a missing key or a value of another type leaves the
        // field at its initial value instead of failing.
        temp = jsonObj.get("id");
        if (temp instanceof String)
        {
            fID = (String) temp;
        }

        temp = jsonObj.get("version");
        if (temp instanceof String)
        {
            fVersion = (String) temp;
        }

        temp = jsonObj.get("type");
        if (temp instanceof String)
        {
            fType = (String) temp;
        }

        temp = jsonObj.get("serviceUrlRootId");
        if (temp instanceof String)
        {
            fServiceUrlRootId = (String) temp;
        }

        temp = jsonObj.get("widgetEndpointId");
        if (!(temp instanceof String))
        {
            // Older key name as fallback; asJSON writes both names, so a reader of either finds
            // the value.
            temp = jsonObj.get("widgetUrlRootId");
        }
        if (temp instanceof String)
        {
            fWidgetEndpointId = (String) temp;
        }

        temp = jsonObj.get("serviceEndpointRefs");
        if (temp instanceof JSONArray)
        {
            fEndpointIds = EndpointIdRef.getObjectsFor((JSONArray) temp);
        }

        temp = jsonObj.get("url");
        if (temp instanceof String)
        {
            fWidgetURL = (String) temp;
        }

        temp = jsonObj.get("viewUrl");
        if (temp instanceof String)
        {
            fViewURL = (String) temp;
        }

        temp = jsonObj.get("editUrl");
        if (temp instanceof String)
        {
            fEditURL = (String) temp;
        }

        temp = jsonObj.get("attachmentUrl");
        if (temp instanceof String)
        {
            fAttachmentURL = (String) temp;
            
            // An attachment URL implies the widget is attachable
            fIsAttachable = true;
        }
        else
        {
            // Only consulted when there is no string attachmentUrl; accepts a JSON boolean or a
            // string, and Boolean.parseBoolean treats any string other than a case-insensitive
            // true as false.
            temp = jsonObj.get("attachable");
            if (temp instanceof Boolean)
            {
                fIsAttachable = ((Boolean) temp).booleanValue();
            }
            else if (temp instanceof String)
            {
                fIsAttachable = Boolean.parseBoolean((String) temp);
            }
        }

        temp = jsonObj.get("categoryId");
        if (temp instanceof String)
        {
            fCategoryID = (String) temp;
        }

        temp = jsonObj.get("lastChange");
        if (temp instanceof String)
        {
            Date time = new Date();
            // The string must be a decimal count of milliseconds since the epoch, as asJSON writes
            // it; a non-numeric value makes Long.parseLong throw NumberFormatException out of the
            // constructor.
            time.setTime(Long.parseLong((String) temp));
            fLastChange = time;
        }

        // Get default language info
        fDefaultLangInfo = WidgetLangInfo.getObjectFor(jsonObj);

        // Get specific language info
        temp = jsonObj.get("languageInfo");
        if (temp instanceof JSONArray)
        {
            JSONArray infoArray = (JSONArray) temp;
            // Sized for every element first; non-object elements are skipped below, so fewer slots
            // may be filled.
            this.fLangInfo = new WidgetLangInfo[infoArray.size()];

            int langCount = 0;

            Iterator itor = infoArray.iterator();
            while (itor.hasNext())
            {
                temp = itor.next();
                if (temp instanceof JSONObject)
                {
                    WidgetLangInfo widgetInfo = new WidgetLangInfo((JSONObject) temp);
                    this.fLangInfo[langCount++] = widgetInfo;
                }
            }

            // Truncate the unfilled entries.
            if (langCount < infoArray.size())
            {
                // Example: an array of three elements where one is a string fills two slots, so
                // langCount is 2 and the array is copied down to length 2, leaving no null slots
                // for asJSON to call asJSON on.
                WidgetLangInfo[] temp2 = this.fLangInfo;
                this.fLangInfo = new WidgetLangInfo[langCount];
                System.arraycopy(temp2, 0, this.fLangInfo, 0, langCount);
            }
        }
    }

    /**
     * Marks the entry as changed now.
     */
    public void markChanged()
    {
        // Stamps the current time; asJSON then serializes it as lastChange.
        fLastChange = new Date();
    }

    /**
     * View this object as JSONObject
     * 
     * @return JSONObject of this
     */
    public JSONObject asJSON()
    {
        JSONObject jsonObj = new JSONObject();

        if (fID != null)
        {
            jsonObj.put("id", fID);
        }

        if (fVersion != null)
        {
            jsonObj.put("version", fVersion);
        }

        if (fType != null)
        {
            jsonObj.put("type", fType);
        }

        if (fServiceUrlRootId != null)
        {
            jsonObj.put("serviceUrlRootId", fServiceUrlRootId);
        }

        if (fWidgetEndpointId != null)
        {
            jsonObj.put("widgetEndpointId", fWidgetEndpointId);
            jsonObj.put("widgetUrlRootId", fWidgetEndpointId);
        }

        // Note that if the list of endpoints is empty then it will be omitted.
        JSONArray endpointsJSON = EndpointIdRef.arrayAsJSON(this.fEndpointIds);
        if (!endpointsJSON.isEmpty())
        {
            jsonObj.put("serviceEndpointRefs", endpointsJSON);
        }

        if (fWidgetURL != null)
        {
            jsonObj.put("url", fWidgetURL);
        }

        if (this.fViewURL != null)
        {
            jsonObj.put("viewUrl", fViewURL);
        }

        if (this.fEditURL != null)
        {
            jsonObj.put("editUrl", fEditURL);
        }

        if (this.fAttachmentURL != null)
        {
            jsonObj.put("attachmentUrl", this.fAttachmentURL);
            // Written as true in both branches; a false flag is never emitted, and parse reads a
            // missing key as false.
            jsonObj.put("attachable", Boolean.TRUE);
        }
        else if (this.fIsAttachable)
        {
            jsonObj.put("attachable", Boolean.TRUE);
        }

        if (fCategoryID != null)
        {
            jsonObj.put("categoryId", fCategoryID);
        }

        if (fLastChange != null)
        {
            // Stored as a string of epoch milliseconds, the form parse expects.
            jsonObj.put("lastChange", String.valueOf(fLastChange.getTime()));
        }

        if (fDefaultLangInfo != null)
        {
            // Default-language keys are merged into the top level, the same object getObjectFor
            // reads them from in parse, rather than nested under their own key.
            jsonObj.putAll(fDefaultLangInfo.asJSON());
        }

        if (this.fLangInfo != null && this.fLangInfo.length > 0)
        {
            JSONArray langInfo = new JSONArray();

            for (WidgetLangInfo widgetLang : this.fLangInfo)
            {
                langInfo.add(widgetLang.asJSON());
            }

            jsonObj.put("languageInfo", langInfo);
        }

        return jsonObj;
    }

    /**
     * Two WidgetEntry elements are the same if they share the same widget ID
     * 
     * @param other
     *            the other WidgetEntry being compared to
     * @return boolean true if equal, false if not equal
     */
    @Override
    public boolean equals( final Object other )
    {
        boolean result = false;

        if (this == other)
        {
            result = true;
        }
        else if (other instanceof WidgetEntry)
        {
            WidgetEntry otherWidget = (WidgetEntry) other;

            // Null-safe comparison: two entries that both lack an ID are equal.
            if ((this.fID == null) ? (otherWidget.fID == null) : this.fID.equals(otherWidget.fID))
            {
                result = true;
            }

        }
        else
        {
            // Since identity was checked above, Object.equals returns false here for any
            // non-WidgetEntry.
            result = super.equals(other);
        }

        return result;
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        int hc = 0;
        if (fID != null)
        {
            // Matches equals: entries equal by fID share a hash, and null IDs all hash to 0.
            hc = fID.hashCode();
        }
        return hc;
    }
}
