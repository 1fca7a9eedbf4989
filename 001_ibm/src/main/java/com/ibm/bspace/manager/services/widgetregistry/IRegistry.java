/*
 * Groups the constants shared by the registry code: action names with a default, locale and order
 * defaults, and the JSON attribute keys for widget (WR_), category (CR_) and endpoint (ER_)
 * entries. Many names share one value; the three action attributes all use "action", and several
 * name, description, locale and lastChange keys repeat across the groups, so a key's meaning
 * depends on which kind of entry is being read.
 */
package com.ibm.bspace.manager.services.widgetregistry;

/*
 * Attribute names and values used by the widget, category and endpoint registries.
 */
public interface IRegistry {

    public static final String copyright = "Licensed Material - Property of IBM " +
    " 5724-M22, 5724-M23, 5724-M24, 5724-L01, 5724-R31 " +
    "(C) Copyright IBM Corporation 2008, 2009. " +
    "All Rights Reserved. " +
    "U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
    "restricted by GSA ADP Schedule Contract with IBM Corp.".intern();
    
    public static final String REGISTRY_TNS = "http://com.ibm.bspace/BusinessSpaceRegistry";

    //  Valid actions supported
    public static final String ACTION_ADDUPDATE = "addUpdate";
    public static final String ACTION_ADD = "add";
    public static final String ACTION_UPDATE = "update";
    public static final String ACTION_DELETE = "delete";
    /**
     * ACTION_DEFAULT refers to ACTION_ADDUPDATE, so changing that constant also changes the
     * default action.
     */
    public static final String ACTION_DEFAULT = ACTION_ADDUPDATE;

    public static final String LOCALE_EN_US = "en_US";
    /**
     * LOCALE_DEFAULT refers to LOCALE_EN_US in the same way.
     */
    public static final String LOCALE_DEFAULT = LOCALE_EN_US;

    /**
     * The default of 50 lies between ORDER_FIRST, 1, and ORDER_LAST, 100.
     */
    public static final int ORDER_DEFAULT = 50;
    public static final int ORDER_FIRST = 1;
    public static final int ORDER_LAST = 100;

    //
    //  Definitions of the attributes inside Widget Registry
    //
    public static final String WR_WIDGET = "Widget";
    public static final String WR_WIDGET_ACTION_ATTR = "action";

    /**
     * Same string as CR_CATEGORY_ID and ER_ENDPOINT_ID.
     */
    public static final String WR_WIDGET_ID = "id";
    public static final String WR_WIDGET_VERSION = "version";
    public static final String WR_WIDGET_TYPE = "type";

    /**
     * Widget type values put a namespace in braces ahead of the local name;
     * WR_WIDGET_TYPE_VALUE_UNKNOWN follows the same form.
     */
    public static final String WR_WIDGET_TYPE_VALUE_SWIDGET = "{com.ibm.bspace}sWidget";

    public static final String WR_WIDGET_TYPE_VALUE_IWIDGET = "{com.ibm.bspace}iWidget";
    
    public static final String WR_WIDGET_TYPE_VALUE_SPACEEXTENSION = "{com.ibm.bspace}spaceExtension";

    // obsolete
    @Deprecated
    public static final String WR_WIDGET_TYPE_VALUE_MWIDGET = "{com.ibm.bspace}mWidget";

    public static final String WR_WIDGET_TYPE_VALUE_UNKNOWN = "{com.ibm.bspace}unknown";

    // obsolete
    @Deprecated
    public static final String WR_SERVICE_URL_ROOT_ID = "serviceUrlRootId";

    // obsolete
    @Deprecated
    public static final String WR_WIDGET_URL_ROOT_ID = "widgetUrlRootId";

    public static final String WR_WIDGET_ENDPOINT_ID = "widgetEndpointId";

    public static final String WR_WIDGET_URL = "url";
    public static final String WR_SERVICE_ENDPOINT_REFS = "serviceEndpointRefs";
    public static final String WR_SERVICE_ENDPOINT_REF = "serviceEndpointRef";

    /**
     * These five keys, name, refId, refType, refVersion and required, are the ones EndpointIdRef
     * reads and writes. EndpointRef and EndpointLangInfo spell "name", "refVersion",
     * "description", "urlRoot" and "locale" as literals, so renaming a constant here does not
     * change what those classes use.
     */
    public static final String WR_ENDPOINT_REFNAME = "name";
    public static final String WR_ENDPOINT_ID = "refId";
    public static final String WR_ENDPOINT_TYPE = "refType";
    public static final String WR_ENDPOINT_VERSION = "refVersion";
    /**
     * Read by EndpointIdRef and EndpointRefArray as either a Boolean or a string.
     */
    public static final String WR_ENDPOINT_REQUIRED_ATTR = "required";
    public static final String WR_ENDPOINT_URL = "urlRoot";
    public static final String WR_ENDPOINT_DESCRIPTION = "description";

    public static final String WR_VIEW_URL = "viewUrl";
    public static final String WR_EDIT_URL = "editUrl";
    public static final String WR_IS_ATTACHABLE = "attachable";
    public static final String WR_ATTACHMENT_URL = "attachmentUrl";
    public static final String WR_CATEGORY_ID = "categoryId";
    public static final String WR_ORDER = "order";

    public static final String WR_LANGUAGE_INFO = "languageInfo";
    public static final String WR_LOCALE_INFO = "localeInfo";
    public static final String WR_LOCALE = "locale";
    /**
     * Shares the value "name" with WR_ENDPOINT_REFNAME, CR_CATEGORY_NAME and ER_ENDPOINT_NAME.
     */
    public static final String WR_WIDGET_NAME = "name";
    public static final String WR_WIDGET_DESCRIPTION = "description";
    public static final String WR_TOOLTIP_TEXT = "tooltip";
    public static final String WR_HELP_URL = "helpUrl";
    public static final String WR_ICON_URL = "iconUrl";
    public static final String WR_PREVIEW_URL = "previewUrl";
    public static final String WR_PREVIEW_THUMBNAIL_URL = "previewThumbnailUrl";

    public static final String WR_OWNER_NAME = "owner";
    public static final String WR_CONTACT_EMAIL = "email";

    // obsolete
    @Deprecated
    public static final String WR_SERVICE_URL_ROOT = "serviceUrlRoot";

    // obsolete
    @Deprecated
    public static final String WR_WIDGET_URL_ROOT = "widgetUrlRoot";

    public static final String WR_WIDGET_ENDPOINT = "widgetEndpoint";
    public static final String WR_SERVICE_ENDPOINTS = "serviceEndpoints";
    public static final String WR_IWIDGET_XML_URL = "iWidgetDefinition";
    public static final String WR_IS_DISABLED = "disabled";
    public static final String WR_CATEGORY_NAME = "category";
    /**
     * The same "lastChange" key is used by CR_LAST_CHANGE and ER_LAST_CHANGE.
     */
    public static final String WR_LAST_CHANGE = "lastChange";

    //
    //  Definitions of the attributes inside Category Registry
    // 
    public static final String CR_CATEGORY = "Category";
    /**
     * Same value as WR_WIDGET_ACTION_ATTR and ER_ENDPOINT_ACTION_ATTR.
     */
    public static final String CR_CATEGORY_ACTION_ATTR = "action";

    public static final String CR_CATEGORY_ID = "id";
    public static final String CR_ORDER = "order";

    public static final String CR_LANGUAGE_INFO = "languageInfo";
    public static final String CR_LOCALE_INFO = "localeInfo";
    public static final String CR_LOCALE = "locale";
    public static final String CR_CATEGORY_NAME = "name";
    public static final String CR_CATEGORY_DESCRIPTION = "description";
    public static final String CR_TOOLTIP_TEXT = "tooltip";

    public static final String CR_LAST_CHANGE = "lastChange";
    
    // definitions for endpoints
    public static final String ER_ENDPOINT = "Endpoint";
    public static final String ER_ENDPOINT_ACTION_ATTR = "action";

    public static final String ER_ENDPOINT_ID = "id";
    /**
     * Endpoint entries use "type", while references to them use WR_ENDPOINT_TYPE, "refType".
     */
    public static final String ER_ENDPOINT_TYPE = "type";
    public static final String ER_URL = "url";
    public static final String ER_VERSION = "version";

    public static final String ER_LANGUAGE_INFO = "languageInfo";
    public static final String ER_LOCALE_INFO = "localeInfo";
    public static final String ER_LOCALE = "locale";
    public static final String ER_ENDPOINT_NAME = "name";
    public static final String ER_ENDPOINT_DESCRIPTION = "description";

    public static final String ER_LAST_CHANGE = "lastChange";

}
