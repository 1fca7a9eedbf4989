/*
 * Loads a parsed registry XML document into the WidgetRegistry passed to the constructor.
 * processDocument accepts the document only when the root's local name (the part after any prefix
 * colon) is BusinessSpaceRegistry. It then hands each top-level Widget, Category or Endpoint
 * element, in document order, to its process method. Each process method builds an entry from the
 * element's children through a matching get...FromNode helper, reads the optional action attribute
 * (default addUpdate) and makes one add, update, addUpdate or delete call on the registry. The
 * helpers share one pattern: walk the child elements, strip any prefix, compare the local name
 * with the constants below, and read text through findTextValue.
 */
package com.ibm.bspace.manager.services.widgetregistry;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import com.ibm.bspace.manager.services.widgetregistry.WidgetRegistry.ActionType;

/**
 * This class processes and loads a registry file into a provided WidgetRegistry instance
 *
 */
public class RegistryFileProcessor {

    public static final String copyright = "Licensed Material - Property of ExampleCo  "//$NON-LS-1$
            + "5724-M22, 5724-M23, 5724-M24, 5724-L01, 5724-R31 "//$NON-LS-1$
            + "(C) Copyright ExampleCo 2008, 2009. All Rights Reserved. "//$NON-LS-1$
            + "U.S. Government Users Restricted Rights - "//$NON-LS-1$
            + "Use, duplication or disclosure restricted by GSA ADP Schedule "//$NON-LS-1$
            + "Contract with ExampleCo.";//$NON-LS-1$

    /**
     * Target of every add, update, addUpdate and delete call made by the process methods. It is
     * only assigned in the constructor, and a null value is not rejected there, so the first
     * dispatch would throw NullPointerException.
     */
    private WidgetRegistry fRegistry;

    /**
     * Required local name of the root element. With any other root, no child is visited and
     * processDocument returns without calling the registry.
     */
    private static final String BSPACE_REGISTRY = "BusinessSpaceRegistry";

    // element and attribute names used in the registry file
    private static final String WIDGET = "Widget";
    /**
     * All element names here are compared with local names only, so the same constant matches
     * Widget, reg:Widget or any other prefixed form, whatever namespace that prefix is bound to.
     */
    private static final String CATEGORY = "Category";
    private static final String ENDPOINT = "Endpoint";
    /**
     * Read by getActionAttributeFor on Widget, Category and Endpoint elements only; nested
     * elements never carry an action.
     */
    private static final String ACTION_ATTR = "action";
    private static final String ID = "id";
    /**
     * Holds the same value as VERSION; this one is used for widget children and VERSION for
     * endpoint children.
     */
    private static final String WIDGET_VERSION = "version";
    private static final String VERSION = "version";
    private static final String TYPE = "type";
    private static final String ENDPOINT_ID = "widgetEndpointId";
    private static final String URL = "url";
    private static final String SERVICE_ENDPOINT_REF = "serviceEndpointRef";
    private static final String VIEW_URL = "viewUrl";
    private static final String EDIT_URL = "editUrl";
    private static final String ATTACHMENT_URL = "attachmentUrl";
    /**
     * Only the presence of this element is checked; its text is never read.
     */
    private static final String IS_ATTACHABLE = "attachable";
    private static final String CATEGORY_ID = "categoryId";
    private static final String NAME = "name";
    private static final String DESCRIPTION = "description";
    private static final String TOOLTIP = "tooltip";
    private static final String HELP_URL = "helpUrl";
    private static final String ICON_URL = "iconUrl";
    private static final String PREVIEW_URL = "previewUrl";
    private static final String PREVIEW_THUMBNAIL_URL = "previewThumbnailUrl";
    private static final String OWNER = "owner";
    private static final String EMAIL = "email";
    /**
     * Element holding one locale's texts. Each occurrence becomes a separate language-info object
     * next to the default one built from the direct children.
     */
    private static final String LOCALE_INFO = "localeInfo";
    private static final String LOCALE = "locale";
    private static final String ORDER = "order";
    /**
     * Attribute on serviceEndpointRef. It is read from the attribute map, not from a child
     * element.
     */
    private static final String REQUIRED = "required";
    private static final String REF_TYPE = "refType";
    private static final String REF_ID = "refId";
    private static final String REF_VERSION = "refVersion";

    /**
     * Constructor
     * @param registry the WidgetRegistry object to be loaded
     */
    public RegistryFileProcessor(WidgetRegistry registry) {
        // Stored as given and used by every later processDocument call, so one processor can load
        // several documents into the same registry.
        this.fRegistry = registry;
    }

    /**
     * Processing of the registry file will be done when this method is called. The method expects
     * a valid registry xml document in the form of a DOM Document
     * @param document the registry xml expressed in a DOM Document
     */
    public void processDocument(Document document) {
        // Only checked when assertions are enabled. Without them, a null document fails with
        // NullPointerException on the next call.
        assert document != null;
        NodeList childrenNodes = null;
        // These stay null and 0 when the root name is empty or not BusinessSpaceRegistry, so the
        // loop below never runs and the null list is never dereferenced.
        int len = 0;
        // find the root element (BusinessSpaceRegistry)
        Element rootElement     = document.getDocumentElement();
        String rootElementName  = rootElement.getNodeName();
        if ((rootElementName != null) && (rootElementName.length() > 0)) {
            // Example: the root "br:BusinessSpaceRegistry" gives colonIdx 2, and substring(3)
            // yields "BusinessSpaceRegistry", which passes the check below. Without a colon, the
            // whole name is compared.
            int colonIdx = rootElementName.indexOf(':');
            String reducedElementName = null;
            if (colonIdx > -1) {
                // shave off the qualifier for prefix purpose to simplify name check
                reducedElementName = rootElementName.substring(colonIdx + 1);
            } else {
                reducedElementName = rootElementName;
            }
            // check if root element name is valid
            if (BSPACE_REGISTRY.equals(reducedElementName)) {
                childrenNodes = rootElement.getChildNodes();
                len = childrenNodes.getLength();
            }
        }
        // Children are handled strictly in document order, so registry calls follow the file. For
        // example, an add of a widget followed later by a delete of the same id and version runs
        // the delete last.
        for (int i = 0; i < len; ++i) {
            Node childNode = childrenNodes.item(i);
            // Text, comment and processing-instruction nodes, including the whitespace between
            // elements, are skipped here.
            if (childNode.getNodeType() != Node.ELEMENT_NODE) { // ignore non-element type
                continue;
            }
            String childElementName = childNode.getNodeName();
            if ((childElementName != null) && (childElementName.length() > 0)) {
                int colonIdx = childElementName.indexOf(':');
                String reducedElementName = null;
                if (colonIdx > -1) {
                    // shave off the qualifier for prefix purpose to simplify name check
                    reducedElementName = childElementName.substring(colonIdx + 1);
                } else {
                    reducedElementName = childElementName;
                }
                // Any other top-level element name is silently ignored.
                if (WIDGET.equals(reducedElementName)) {
                    processWidgetElement(childNode);
                } else if (CATEGORY.equals(reducedElementName)) {
                    processCategoryElement(childNode);
                } else if (ENDPOINT.equals(reducedElementName)) {
                    processEndpointElement(childNode);
                }
            }
        }
    }

    /**
     * Process a Widget node
     * @param widgetNode
     */
    private void processWidgetElement(Node widgetNode) {

        // The whole element is parsed before the action is known. For delete, only the parsed id
        // and version are used afterwards.
        WidgetEntry widget = getWidgetFromNode(widgetNode);

        // Only the action values matched in getActionAttributeFor can come back, so the switch
        // below always finds a case.
        ActionType actionType = getActionAttributeFor(widgetNode,
                ACTION_ATTR, ActionType.addUpdate);

        switch (actionType) {
        case addUpdate:
            fRegistry.addUpdateWidget(widget);
            break;
        case add:
            fRegistry.addWidget(widget);
            break;
        case update:
            fRegistry.updateWidget(widget);
            break;
        case delete:
            // Passes whatever was read from the id and version children, which is null when a
            // child is missing or has no text.
            fRegistry.deleteWidget(widget.fID, widget.fVersion);
            break;
        }
    }

    /**
     * Get a WidgetEntry instance from a Node.
     * @param widgetNode
     */
    private WidgetEntry getWidgetFromNode(Node widgetNode) {
        // The widget's direct children fill wli, which becomes the default language info. Each
        // localeInfo child fills its own object in wlis.
        WidgetEntry widget = new WidgetEntry();
        List<EndpointIdRef> endpointIDList = new ArrayList<EndpointIdRef>();
        WidgetLangInfo wli = new WidgetLangInfo();
        List<WidgetLangInfo> wlis = new ArrayList<WidgetLangInfo>();

        NodeList nodes = widgetNode.getChildNodes();
        int len = nodes.getLength();

        for (int i = 0; i < len; ++i) {
            Node childNode = nodes.item(i);
            if (childNode.getNodeType() != Node.ELEMENT_NODE) { // ignore non-element type
                continue;
            }
            // get node name without the qualifier, if any
            String nodeName = null;
            nodeName = childNode.getNodeName();
            int colonIdx = nodeName.indexOf(':');
            if (colonIdx > -1) {
                // shave off the qualifier for prefix purpose to simplify name check
                nodeName = nodeName.substring(colonIdx + 1);
            }

            // Simple fields are overwritten by each matching child, so when an element repeats,
            // the last one wins, even when it carries no text.
            if (ID.equals(nodeName)) {
                // Stored without an empty check, so an <id/> or an id holding only a comment sets
                // fID to null.
                widget.fID = findTextValue(childNode);
            } else if (WIDGET_VERSION.equals(nodeName)) {
                widget.fVersion = findTextValue(childNode);
            } else if (TYPE.equals(nodeName)) {
                widget.fType = findTextValue(childNode);
            } else if (ENDPOINT_ID.equals(nodeName)) {
                widget.fWidgetEndpointId = findTextValue(childNode);
            } else if (URL.equals(nodeName)) {
                widget.fWidgetURL = findTextValue(childNode);
            } else if (SERVICE_ENDPOINT_REF.equals(nodeName)) {
                // The reference is kept only when its helper stored at least one non-empty name,
                // refType, refId or refVersion. A required attribute on its own does not clear
                // fIsEmpty.
                EndpointIdRef endPointIDRef = getServiceEndpointRefFromNode(childNode);
                if (endPointIDRef != null && !endPointIDRef.fIsEmpty) {
                    endpointIDList.add(endPointIDRef);
                }
            } else if (VIEW_URL.equals(nodeName)) {
                widget.fViewURL = findTextValue(childNode);
            } else if (EDIT_URL.equals(nodeName)) {
                widget.fEditURL = findTextValue(childNode);
            } else if (ATTACHMENT_URL.equals(nodeName)) {
                // Besides storing the URL, this marks the widget attachable even when the URL text
                // is missing.
                widget.fAttachmentURL = findTextValue(childNode);
                // If an attachmentUrl is set then the widget is attachable
                widget.fIsAttachable = true;
            } else if (IS_ATTACHABLE.equals(nodeName)) {
                // Presence alone sets the flag. <attachable>false</attachable> still yields true,
                // and an absent element leaves the field untouched.
                widget.fIsAttachable = true;
            } else if (CATEGORY_ID.equals(nodeName)) {
                widget.fCategoryID = findTextValue(childNode);
            } else if (NAME.equals(nodeName)) {
                // Missing or empty text is skipped, so an earlier non-empty value for the same
                // field stays in place and fIsEmpty is not cleared.
                String value = findTextValue(childNode);
                if ((value != null) && (0 != value.length())) {
                    wli.fName = value;
                    wli.fIsEmpty = false;
                }
            } else if (DESCRIPTION.equals(nodeName)) {
                String value = findTextValue(childNode);
                if ((value != null) && (0 != value.length())) {
                    wli.fDescription = value;
                    wli.fIsEmpty = false;
                }
            } else if (TOOLTIP.equals(nodeName)) {
                String value = findTextValue(childNode);
                if ((value != null) && (0 != value.length())) {
                    wli.fTooltipText = value;
                    wli.fIsEmpty = false;
                }
            } else if (HELP_URL.equals(nodeName)) {
                String value = findTextValue(childNode);
                if ((value != null) && (0 != value.length())) {
                    wli.fHelpURL = value;
                    wli.fIsEmpty = false;
                }
            } else if (ICON_URL.equals(nodeName)) {
                String value = findTextValue(childNode);
                if ((value != null) && (0 != value.length())) {
                    wli.fIconURL = value;
                    wli.fIsEmpty = false;
                }
            } else if (PREVIEW_URL.equals(nodeName)) {
                String value = findTextValue(childNode);
                if ((value != null) && (0 != value.length())) {
                    wli.fPreviewURL = value;
                    wli.fIsEmpty = false;
                }
            } else if (PREVIEW_THUMBNAIL_URL.equals(nodeName)) {
                String value = findTextValue(childNode);
                if ((value != null) && (0 != value.length())) {
                    wli.fPreviewThumbnailURL = value;
                    wli.fIsEmpty = false;
                }
            } else if (OWNER.equals(nodeName)) {
                String value = findTextValue(childNode);
                if ((value != null) && (0 != value.length())) {
                    wli.fOwnerName = value;
                    wli.fIsEmpty = false;
                }
            } else if (EMAIL.equals(nodeName)) {
                String value = findTextValue(childNode);
                if ((value != null) && (0 != value.length())) {
                    wli.fContactEmail = value;
                    wli.fIsEmpty = false;
                }
            } else if (LOCALE_INFO.equals(nodeName)) {
                // Locale blocks with no non-empty child are dropped, so an empty <localeInfo/>
                // adds nothing to fLangInfo.
                WidgetLangInfo wliItem = getWidgetLanguageInfoFromNode(childNode);
                if (wliItem != null && !wliItem.fIsEmpty) {
                    wlis.add(wliItem);
                }
            }
        }
        // Add the list items to the array
        if (!endpointIDList.isEmpty()) {
            widget.fEndpointIds = endpointIDList
                    .toArray(new EndpointIdRef[endpointIDList.size()]);
        }
        // The default language info is always assigned, even when no name, description or other
        // field was found.
        widget.fDefaultLangInfo = wli;
        if (!wlis.isEmpty()) {
            widget.fLangInfo = wlis.toArray(new WidgetLangInfo[wlis.size()]);
        }
        return widget;
    }

    /**
     * Get the EndpointIDRef from a node
     * @param serviceEndpointRefNode
     */
    private EndpointIdRef getServiceEndpointRefFromNode(Node serviceEndpointRefNode) {
        EndpointIdRef endpointIDRef = new EndpointIdRef();
        NamedNodeMap attributeMap = serviceEndpointRefNode.getAttributes();
        if (attributeMap != null) {
            // An empty required attribute counts as true. Otherwise Boolean.parseBoolean gives
            // true only for "true" in any letter case, so "yes" yields false. With no attribute,
            // the field is left untouched.
            Node requiredNode = attributeMap.getNamedItem(REQUIRED);
            if (requiredNode != null) {
                String value = requiredNode.getNodeValue();
                if ((value == null) || (0 == value.length())) {
                    endpointIDRef.fEndpointRequired = true;
                } else {
                    endpointIDRef.fEndpointRequired = Boolean.parseBoolean(value);
                }
            }
        }
        NodeList nodes = serviceEndpointRefNode.getChildNodes();
        int len = nodes.getLength();
        for (int i = 0; i < len; ++i) {
            Node childNode = nodes.item(i);
            if (childNode.getNodeType() != Node.ELEMENT_NODE) { // ignore non-element type
                continue;
            }
            String nodeName = childNode.getNodeName();
            int colonIdx = nodeName.indexOf(':');
            if (colonIdx > -1) {
                // shave off the qualifier for prefix purpose to simply name check
                nodeName = nodeName.substring(colonIdx + 1);
            }
            // Each value is stored only when non-empty, and storing any of them marks the
            // reference as non-empty for the caller's filter.
            if (NAME.equals(nodeName)) {
                String value = findTextValue(childNode);
                if ((value != null) && (0 != value.length())) {
                    endpointIDRef.fName = value;
                    endpointIDRef.fIsEmpty = false;
                }
            } else if (REF_TYPE.equals(nodeName)) {
                String value = findTextValue(childNode);
                if ((value != null) && (0 != value.length())) {
                    endpointIDRef.fEndpointType = value;
                    endpointIDRef.fIsEmpty = false;
                }
            } else if (REF_ID.equals(nodeName)) {
                String value = findTextValue(childNode);
                if ((value != null) && (0 != value.length())) {
                    endpointIDRef.fEndpointId = value;
                    // refId also overwrites the endpoint type, so the order of children matters.
                    // refType A followed by refId B gives type B. With refId B first and refType A
                    // after it, the type is A.
                    endpointIDRef.fEndpointType = endpointIDRef.fEndpointId;
                    endpointIDRef.fIsEmpty = false;
                }
            } else if (REF_VERSION.equals(nodeName)) {
                String value = findTextValue(childNode);
                if ((value != null) && (0 != value.length())) {
                    endpointIDRef.fEndpointVersion = value;
                    endpointIDRef.fIsEmpty = false;
                }
            }
        }
        return endpointIDRef;
    }

    /**
     * Get Widget localized language information from a node
     * @param localeInfoNode
     */
    private WidgetLangInfo getWidgetLanguageInfoFromNode(Node localeInfoNode) {
        // Fills one localeInfo block. The fields match the widget's default ones plus the locale,
        // and fIsEmpty is cleared only when a non-empty value is stored.
        WidgetLangInfo wli = new WidgetLangInfo();
        NodeList nodes = localeInfoNode.getChildNodes();

        int len = nodes.getLength();
        for (int i = 0; i < len; ++i) {
            Node childNode = nodes.item(i);
            if (childNode.getNodeType() != Node.ELEMENT_NODE) { // ignore non-element type
                continue;
            }
            String nodeName = childNode.getNodeName();
            int colonIdx = nodeName.indexOf(':');
            if (colonIdx > -1) {
                // shave off the qualifier for prefix purpose to simply name check
                nodeName = nodeName.substring(colonIdx + 1);
            }
            // The locale text is kept as written. It is not parsed or checked against any locale
            // format.
            if (LOCALE.equals(nodeName)) {
                String value = findTextValue(childNode);
                if ((value != null) && (0 != value.length())) {
                    wli.fLocale = value;
                    wli.fIsEmpty = false;
                }
            } else if (NAME.equals(nodeName)) {
                String value = findTextValue(childNode);
                if ((value != null) && (0 != value.length())) {
                    wli.fName = value;
                    wli.fIsEmpty = false;
                }
            } else if (DESCRIPTION.equals(nodeName)) {
                String value = findTextValue(childNode);
                if ((value != null) && (0 != value.length())) {
                    wli.fDescription = value;
                    wli.fIsEmpty = false;
                }
            } else if (TOOLTIP.equals(nodeName)) {
                String value = findTextValue(childNode);
                if ((value != null) && (0 != value.length())) {
                    wli.fTooltipText = value;
                    wli.fIsEmpty = false;
                }
            } else if (HELP_URL.equals(nodeName)) {
                String value = findTextValue(childNode);
                if ((value != null) && (0 != value.length())) {
                    wli.fHelpURL = value;
                    wli.fIsEmpty = false;
                }
            } else if (ICON_URL.equals(nodeName)) {
                String value = findTextValue(childNode);
                if ((value != null) && (0 != value.length())) {
                    wli.fIconURL = value;
                    wli.fIsEmpty = false;
                }
            } else if (PREVIEW_URL.equals(nodeName)) {
                String value = findTextValue(childNode);
                if ((value != null) && (0 != value.length())) {
                    wli.fPreviewURL = value;
                    wli.fIsEmpty = false;
                }
            } else if (PREVIEW_THUMBNAIL_URL.equals(nodeName)) {
                String value = findTextValue(childNode);
                if ((value != null) && (0 != value.length())) {
                    wli.fPreviewThumbnailURL = value;
                    wli.fIsEmpty = false;
                }
            } else if (OWNER.equals(nodeName)) {
                String value = findTextValue(childNode);
                if ((value != null) && (0 != value.length())) {
                    wli.fOwnerName = value;
                    wli.fIsEmpty = false;
                }
            } else if (EMAIL.equals(nodeName)) {
                String value = findTextValue(childNode);
                if ((value != null) && (0 != value.length())) {
                    wli.fContactEmail = value;
                    wli.fIsEmpty = false;
                }
            }
        }
        return wli;
    }

    /**
     * Process Category Node
     * @param categoryNode
     */
    private void processCategoryElement(Node categoryNode) {
        // Same flow as processWidgetElement: parse first, then read the action, then make one
        // registry call.
        CategoryEntry category = getCategoryFromNode(categoryNode);
        ActionType actionType = getActionAttributeFor(categoryNode,
                ACTION_ATTR, ActionType.addUpdate);
        switch (actionType) {
        case addUpdate:
            fRegistry.addUpdateCategory(category);
            break;
        case add:
            fRegistry.addCategory(category);
            break;
        case update:
            fRegistry.updateCategory(category);
            break;
        case delete:
            // Categories are deleted by id alone; no version is read for them.
            fRegistry.deleteCategory(category.fID);
            break;
        }
    }

    /**
     * Get CategoryEntry instance from a Node.
     * @param categoryNode
     */
    private CategoryEntry getCategoryFromNode(Node categoryNode) {
        // Only name, description and tooltip feed the category's default language info. Other
        // widget-style children such as helpUrl fall through unmatched.
        CategoryEntry categoryEntry = new CategoryEntry();
        CategoryLangInfo cli = new CategoryLangInfo();
        List<CategoryLangInfo> clis = new ArrayList<CategoryLangInfo>();

        NodeList nodes = categoryNode.getChildNodes();
        int len = nodes.getLength();

        for (int i = 0; i < len; ++i) {
            Node childNode = nodes.item(i);
            if (childNode.getNodeType() != Node.ELEMENT_NODE) { // ignore non-element type
                continue;
            }
            String nodeName = childNode.getNodeName();
            int colonIdx = nodeName.indexOf(':');
            if (colonIdx > -1) {
                // shave off the qualifier for prefix purpose to simply name check
                nodeName = nodeName.substring(colonIdx + 1);
            }

            if (ID.equals(nodeName)) {
                categoryEntry.fID = findTextValue(childNode);
            } else if (ORDER.equals(nodeName)) {
                // Integer.parseInt throws NumberFormatException on null, empty, padded or
                // non-numeric text, and the empty catch keeps fOrder unchanged. Example: "3" sets
                // 3, while " 3" or "three" leaves the previous value.
                String value = findTextValue(childNode);
                try {
                    categoryEntry.fOrder = Integer.parseInt(value);
                } catch (NumberFormatException ex) {
                }
            } else if (NAME.equals(nodeName)) {
                String value = findTextValue(childNode);
                if ((value != null) && (0 != value.length())) {
                    cli.fName = value;
                    cli.fIsEmpty = false;
                }
            } else if (DESCRIPTION.equals(nodeName)) {
                String value = findTextValue(childNode);
                if ((value != null) && (0 != value.length())) {
                    cli.fDescription = value;
                    cli.fIsEmpty = false;
                }
            } else if (TOOLTIP.equals(nodeName)) {
                String value = findTextValue(childNode);
                if ((value != null) && (0 != value.length())) {
                    cli.fTooltipText = value;
                    cli.fIsEmpty = false;
                }
            } else if (LOCALE_INFO.equals(nodeName)) {
                CategoryLangInfo cliItem = getCategoryLanguageInfoFromNode(childNode);
                if (cliItem != null && !cliItem.fIsEmpty) {
                    clis.add(cliItem);
                }
            }
        }
        categoryEntry.fDefaultLangInfo = cli;
        if (!clis.isEmpty()) {
            categoryEntry.fLangInfo = clis.toArray(new CategoryLangInfo[clis.size()]);
        }
        return categoryEntry;
    }

    /**
     * Get Category localized language information from a node
     * @param localeInfoNode
     */
    private CategoryLangInfo getCategoryLanguageInfoFromNode(Node localeInfoNode) {
        // Same pattern as the widget locale helper, limited to locale, name, description and
        // tooltip.
        CategoryLangInfo cli = new CategoryLangInfo();
        NodeList nodes = localeInfoNode.getChildNodes();

        int len = nodes.getLength();
        for (int i = 0; i < len; ++i) {
            Node childNode = nodes.item(i);
            if (childNode.getNodeType() != Node.ELEMENT_NODE) { // ignore non-element type
                continue;
            }
            String nodeName = childNode.getNodeName();
            int colonIdx = nodeName.indexOf(':');
            if (colonIdx > -1) {
                // shave off the qualifier for prefix purpose to simply name check
                nodeName = nodeName.substring(colonIdx + 1);
            }
            if (LOCALE.equals(nodeName)) {
                String value = findTextValue(childNode);
                if ((value != null) && (0 != value.length())) {
                    cli.fLocale = value;
                    cli.fIsEmpty = false;
                }
            } else if (NAME.equals(nodeName)) {
                String value = findTextValue(childNode);
                if ((value != null) && (0 != value.length())) {
                    cli.fName = value;
                    cli.fIsEmpty = false;
                }
            } else if (DESCRIPTION.equals(nodeName)) {
                String value = findTextValue(childNode);
                if ((value != null) && (0 != value.length())) {
                    cli.fDescription = value;
                    cli.fIsEmpty = false;
                }
            } else if (TOOLTIP.equals(nodeName)) {
                String value = findTextValue(childNode);
                if ((value != null) && (0 != value.length())) {
                    cli.fTooltipText = value;
                    cli.fIsEmpty = false;
                }
            }
        }
        return cli;
    }

    /**
     * Process an endpoint node
     * @param endpointNode
     */
    private void processEndpointElement(Node endpointNode) {
        // Endpoints follow the same parse-then-dispatch flow. Delete uses both id and version,
        // like widgets.
        EndpointEntry endpoint = getEndpointFromNode(endpointNode);
        ActionType actionType = getActionAttributeFor(endpointNode,
                ACTION_ATTR, ActionType.addUpdate);

        switch (actionType) {
        case addUpdate:
            fRegistry.addUpdateEndpoint(endpoint);
            break;
        case add:
            fRegistry.addEndpoint(endpoint);
            break;
        case update:
            fRegistry.updateEndpoint(endpoint);
            break;
        case delete:
            fRegistry.deleteEndpoint(endpoint.fID, endpoint.fVersion);
            break;
        }
    }

    /**
     * Get an endpoint instance from a node
     * @param endpointNode
     */
    private EndpointEntry getEndpointFromNode(Node endpointNode) {
        EndpointEntry endpoint = new EndpointEntry();
        EndpointLangInfo eli = new EndpointLangInfo();
        List<EndpointLangInfo> elis = new ArrayList<EndpointLangInfo>();

        NodeList nodes = endpointNode.getChildNodes();
        int len = nodes.getLength();

        for (int i = 0; i < len; ++i) {
            Node childNode = nodes.item(i);
            if (childNode.getNodeType() != Node.ELEMENT_NODE) { // ignore non-element type
                continue;
            }
            String nodeName = childNode.getNodeName();
            int colonIdx = nodeName.indexOf(':');
            if (colonIdx > -1) {
                // shave off the qualifier for prefix purpose to simply name check
                nodeName = nodeName.substring(colonIdx + 1);
            }

            // When no type has been set yet, the id doubles as the type, so the type ends up as
            // the id whenever no type child exists. Example: <id>X</id> alone gives type X.
            // <id>X</id><type>T</type> gives X and then T. <type>T</type><id>X</id> keeps T.
            if (ID.equals(nodeName)) {
                endpoint.fID = findTextValue(childNode);
                if ((endpoint.fType == null) || (endpoint.fType.length() == 0)) {
                    endpoint.fType = endpoint.fID;
                }
            } else if (TYPE.equals(nodeName)) {
                endpoint.fType = findTextValue(childNode);
            } else if (VERSION.equals(nodeName)) {
                endpoint.fVersion = findTextValue(childNode);
            } else if (URL.equals(nodeName)) {
                endpoint.fUrl = findTextValue(childNode);
            } else if (NAME.equals(nodeName)) {
                // Unlike the widget and category parsers, name and description are stored without
                // an empty check and eli.fIsEmpty is never changed here. A later empty <name/>
                // therefore replaces an earlier name with null.
                eli.fName = findTextValue(childNode);
            } else if (DESCRIPTION.equals(nodeName)) {
                eli.fDescription = findTextValue(childNode);
            } else if (LOCALE_INFO.equals(nodeName)) {
                // Locale blocks are still filtered by fIsEmpty, which their helper clears only for
                // non-empty values.
                EndpointLangInfo eliItem = getEndpointLanguageInfoFromNode(childNode);
                if (eliItem != null && !eliItem.fIsEmpty) {
                    elis.add(eliItem);
                }
            }
        }
        endpoint.fDefaultLangInfo = eli;
        if (!elis.isEmpty()) {
            endpoint.fLangInfo = elis.toArray(new EndpointLangInfo[elis.size()]);
        }
        return endpoint;
    }

    /**
     * Get localized language information for endpoint
     * @param localeInfoNode
     */
    private EndpointLangInfo getEndpointLanguageInfoFromNode(Node localeInfoNode) {

        EndpointLangInfo eli = new EndpointLangInfo();
        NodeList nodes = localeInfoNode.getChildNodes();

        int len = nodes.getLength();
        for (int i = 0; i < len; ++i) {
            Node childNode = nodes.item(i);
            if (childNode.getNodeType() != Node.ELEMENT_NODE) { // ignore non-element type
                continue;
            }
            String nodeName = childNode.getNodeName();
            int colonIdx = nodeName.indexOf(':');
            if (colonIdx > -1) {
                // shave off the qualifier for prefix purpose to simply name check
                nodeName = nodeName.substring(colonIdx + 1);
            }
            // Same pattern as the other locale helpers, with only locale, name and description
            // recognised.
            if (LOCALE.equals(nodeName)) {
                String value = findTextValue(childNode);
                if ((value != null) && (0 != value.length())) {
                    eli.fLocale = value;
                    eli.fIsEmpty = false;
                }
            } else if (NAME.equals(nodeName)) {
                String value = findTextValue(childNode);
                if ((value != null) && (0 != value.length())) {
                    eli.fName = value;
                    eli.fIsEmpty = false;
                }
            } else if (DESCRIPTION.equals(nodeName)) {
                String value = findTextValue(childNode);
                if ((value != null) && (0 != value.length())) {
                    eli.fDescription = value;
                    eli.fIsEmpty = false;
                }
            }
        }
        return eli;
    }

    /**
     * Get action attribute value from a Node
     * @param node
     * @param attributeName
     * @param defaultAction
     */
    private ActionType getActionAttributeFor(Node node, String attributeName,
            ActionType defaultAction) {
        // Starts from the caller's default, and every caller here passes addUpdate. The result
        // changes only on an exact match with an ActionType constant name.
        ActionType actionType = defaultAction;

        NamedNodeMap attributeMap = node.getAttributes();
        if (attributeMap != null) {
            Node actionAttributeNode = attributeMap.getNamedItem(attributeName);
            if (actionAttributeNode != null) {
                String actionValue = actionAttributeNode.getNodeValue();
                // unknown values keep the default action
                if ((actionValue != null)) {
                    // The comparison is case-sensitive and untrimmed. "add" selects add, while
                    // "Add", " add" or "remove" keep the default.
                    if (ActionType.addUpdate.name().equals(actionValue)) {
                        actionType = ActionType.addUpdate;
                    } else if (ActionType.add.name().equals(actionValue)) {
                        actionType = ActionType.add;
                    } else if (ActionType.update.name().equals(actionValue)) {
                        actionType = ActionType.update;
                    } else if (ActionType.delete.name().equals(actionValue)) {
                        actionType = ActionType.delete;
                    }
                }
            }
        }
        return actionType;
    }

    /**
     *  Find the String in a node
     * @param node
     */
    private String findTextValue(Node node) {
        // Returns the value of the first direct child of type TEXT_NODE, or null when there is
        // none.
        String value = null;
        NodeList childNodes = node.getChildNodes();
        int len = childNodes.getLength();
        for (int i = 0; i < len; i++) {
            Node childNode = childNodes.item(i);
            // Only plain text nodes count. Content held only in a CDATA section or inside nested
            // elements gives null, and for "a<!--c-->b" only "a" is returned.
            if (childNode.getNodeType() == Node.TEXT_NODE) {
                // The text is not trimmed, so "<id> w1 </id>" yields " w1 " with its spaces, and
                // callers compare or store it as is.
                value = childNode.getNodeValue();
                break;
            }
        }
        return value;
    }

}
