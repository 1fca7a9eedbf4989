/*
 * Static lookups over an exported portal XML document, used while migrating pages: a per-portlet
 * preference table, a test for whether a page holds a widget portlet, the space objectid for an
 * application GUID, the theme objectid and a layout code for a page's containers. Queries go
 * through BOMUtilities XPath helpers, mostly with absolute paths under /request/portal, so the
 * context node passed in matters only for relative paths. Two further methods map old widget and
 * icon URLs to new ones through MigrationConstants tables. The preference table is static state
 * shared by every caller.
 */
package com.ibm.bspace.portal.migration.helper;

import com.ibm.bspace.portal.migration.MigrationConstants;
import com.ibm.bspace.portal.migration.utils.BOMUtilities;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Map;

import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.CDATASection;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class PageHelper {
	/**
	 * Keys are portlet objectid values and values are Hashtables of preference name to text; stays
	 * null until setPreferencesMapForAllPortlets first runs.
	 */
	private static Map preferencesMapForAllPortlets = null;

	/**
	 * Set the preferences for all the portlets to Map.
	 * 
	 * @param doc
	 * @throws XPathExpressionException
	 */
	public static void setPreferencesMapForAllPortlets(Document doc)
			throws XPathExpressionException {

		// A fresh table is built on each call, so portlets from an earlier document do not carry
		// over.
		preferencesMapForAllPortlets = new Hashtable();
		NodeList portletsList = BOMUtilities.queryNodes(
				"/request/portal/web-app/portlet-app/portlet", doc
						.getDocumentElement());
		for (int i = 0; i < portletsList.getLength(); i++) {
			String objectID = ((Element) portletsList.item(i))
					.getAttribute("objectid");
			Hashtable preferences = new Hashtable();

			NodeList preferencesNodes = BOMUtilities.queryNodes("preferences",
					portletsList.item(i));
			if (null != preferencesNodes) {
				for (int j = 0; j < preferencesNodes.getLength(); j++) {
					// The first child of each preference's value element must be a CDATA section
					// or the cast fails; its text becomes the stored value.
					CDATASection cdata = (CDATASection) BOMUtilities
							.querySingleNode(
									"value/child::node()[1]",
									preferencesNodes.item(j));
					// A repeated preference name within one portlet keeps only the last value.
					preferences
							.put(((Element) preferencesNodes.item(j))
									.getAttribute("name"), cdata.getData());
				}
			}

			// A second portlet with the same objectid replaces the first one's table.
			preferencesMapForAllPortlets.put(objectID, preferences);
		}

	}

	public static Map getPreferencesMapForAllPortlets() {
		return preferencesMapForAllPortlets;
	}

	/**
	 * To determine if the content node is bSpace Page.
	 * 
	 * @param doc
	 * @param node
	 * @return
	 * @throws XPathExpressionException
	 */
	public static boolean isBSpacePage(Document doc, Node node)
			throws XPathExpressionException {
		boolean result = false;
		Element docEle = doc.getDocumentElement();

		// Only the first portletinstance under each control component is checked.
		NodeList portletInstancesNodeList = BOMUtilities.queryNodes(
				"descendant::component[@type='control']/portletinstance[1]",
				node);

		if (null != portletInstancesNodeList
				&& portletInstancesNodeList.getLength() > 0) {
			for (int i = 0; i < portletInstancesNodeList.getLength(); i++) {
				String portletRef = ((Element) portletInstancesNodeList
						.item(i)).getAttribute("portletref");
				// The portletref is matched against portlet objectid across the whole document;
				// the page counts as a bSpace page as soon as one referenced portlet has a
				// preference named widgeturl.
				Element wedgeturl = (Element) BOMUtilities.querySingleNode(
						"preferences[@name='widgeturl']",
						(Element) BOMUtilities
								.querySingleNode(
										"/request/portal/web-app/portlet-app/portlet[@objectid='"
												+ portletRef +"']", docEle));
				if (null != wedgeturl) {
					result = true;
					break;
				}
			}

		}

		return result;
	}

	/**
	 * To get Space ID that the page belongs to.
	 * 
	 * @param exportedDocument
	 * @return
	 * @throws XPathExpressionException
	 */
	public static String getSpaceID(Document exportedDocument,
			String exportedSpaceID) throws XPathExpressionException {
		String result = null;

		// Selects the first child, cast to CDATA below, of every content-node's applicationGuid
		// parameter.
		NodeList appGuid = BOMUtilities
				.queryNodes(
						"/request/portal/content-node/parameter[@name='com.ibm.portal.applicationGuid']/child::node()[1]",
						exportedDocument.getDocumentElement());
		Element spaceNode = null;
		for (int i = 0; i < appGuid.getLength(); i++) {
			CDATASection cdata = (CDATASection) appGuid.item(i);
			// The match ignores case, and exportedSpaceID must not be null; "../.." climbs from
			// the text to the parameter and then to its content-node, whose objectid is returned,
			// or null if no GUID matches.
			if (exportedSpaceID.equalsIgnoreCase(cdata.getTextContent())) {
				spaceNode = (Element) BOMUtilities.querySingleNode("../..",
						cdata);
				break;


			}
		}

		if (null != spaceNode) {
			result = spaceNode.getAttribute("objectid");
		}
		return result;
	}

	/**
	 * To get the ID of "bSpaceTheme" theme.
	 * 
	 * @param document
	 * @return
	 * @throws XPathExpressionException
	 */
	public static String getThemeID(Document document)
			throws XPathExpressionException {
		// The exported document must contain this theme, since its objectid is read straight from
		// the result.
		Element themeElement = (Element) BOMUtilities
				.querySingleNode(
						"/request/portal/theme[@resourceroot='themes/bspaceTheme']",
						document.getDocumentElement());
		return themeElement.getAttribute("objectid");
	}

	/**
	 * To determine the layout of contents in page.
	 * 
	 * @param exportedDocument
	 * @param exportedPageObjectID
	 * @return
	 * @throws XPathExpressionException
	 */
	public static String getColumnLayout(Document exportedDocument,
			String exportedPageObjectID) throws XPathExpressionException {
		String result = null;

		Element documentElement = exportedDocument.getDocumentElement();
		Element pageNode = (Element) BOMUtilities.querySingleNode(
				"/request/portal/content-node[@objectid='"
						+ exportedPageObjectID + "']/component",
				documentElement);

		// Horizontal pages report their container count as text, e.g. three child containers give
		// "3".
		if ("H".equalsIgnoreCase(pageNode
				.getAttribute("orientation"))) {
			NodeList res = BOMUtilities.queryNodes(
					"component[@type='container']", pageNode);
			if (null != res) {
				result = String.valueOf(res.getLength());
			}
		} else {
			NodeList res = BOMUtilities.queryNodes(
					"component[@type='container']", pageNode);
			if (null != res) {
				// For other orientations three containers give "I"; with any other count the first
				// container is examined, and two nested containers there give "revT", any other
				// number "T".
				if (res.getLength() == 3) {
					result = "I";
				} else {
					res = BOMUtilities
							.queryNodes(
									"component[@type='container']",
									res.item(0));
					if ((null != res)
							&& (2 == res.getLength())) {
						result = "revT";
					} else {
						result = "T";
					}
				}
			}
		}

		return result;
	}

	/**
	 * To transform the widget URL from V6 to V7.
	 * 
	 * @param urlInV6
	 * @return
	 */
	public static String transformWidgetUrlToV7(String urlInV6) {
		// Falls back to the input when no key occurs in it; Hashtable keys come in no fixed order,
		// so if several keys occur in the URL the one enumerated first decides.
		String result = urlInV6;

		Hashtable map = MigrationConstants.WIDGET_ENDPOINT_URL_MAP;
		Enumeration v6UrlList = map.keys();

		while (v6UrlList.hasMoreElements()) {
			String v6Url = (String) v6UrlList.nextElement();
			if (urlInV6.contains(v6Url)) {
				result = (String) map.get(v6Url);
				break;
			}
		}

		return result;
	}

	/**
	 * To transform the widget icon URL from V6 to V7.
	 * 
	 * @param iconURLInV6
	 * @return
	 */
	public static String transformWidgetIconToV7(String iconURLInV6) {
		// Unlike the widget URL mapping, an icon URL that contains no key yields an empty string
		// rather than the input.
		String transformedURL = "";
		Hashtable map = MigrationConstants.WIDGET_ICON_URL_MAP;
		Enumeration v6IconURLs = map.keys();

		while (v6IconURLs.hasMoreElements()) {
			String v6IconURL = (String) v6IconURLs.nextElement();
			if (iconURLInV6.contains(v6IconURL)) {
				transformedURL = (String) map.get(v6IconURL);
				break;
			}
		}

		return transformedURL;
	}

}
