/*
 * Adds a static-page content-node to the page-creation document for each exported page that holds
 * a widget portlet. transform refills PageHelper's shared preference table, filters the exported
 * content-nodes with PageHelper.isBSpacePage and hands each match to createNewContentNode. That
 * method builds the new node under the space with the given objectid, copies locale data and
 * access control, points the page contents at a zip in the output directory, runs
 * WidgetContentTransform for the page and picks column parameters from PageHelper.getColumnLayout.
 * The creation document is changed in place and returned.
 */
package com.ibm.bspace.portal.migration.transform;

import com.ibm.bspace.portal.migration.MigrationConstants;
import com.ibm.bspace.portal.migration.MigrationHandler;
import com.ibm.bspace.portal.migration.helper.PageHelper;
import com.ibm.bspace.portal.migration.utils.BOMUtilities;

import java.io.File;
import java.util.logging.Logger;

import org.w3c.dom.CDATASection;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class PageNodesTransform {

	private static final String SRC_CLASS = MigrationHandler.class
			.getSimpleName();
	private static final Logger logger = Logger.getLogger(SRC_CLASS);

	/**
	 * Target document: new content-nodes are appended to it, and transform returns it.
	 */
	private Document staticPageCreationDocument;
	private Document exportedPageDocument;
	private String spaceID;
	private String outputDir;

	public PageNodesTransform(Document js, Document exportedPageDocument,
			String spaceID, String outputDir) {
		this.staticPageCreationDocument = js;
		this.exportedPageDocument = exportedPageDocument;
		this.spaceID = spaceID;
		this.outputDir = outputDir;

	}

	public Document transform() throws Exception {
		logger.entering(SRC_CLASS, "transform");
		// Refills the static preference table from this export before any page is processed.
		PageHelper.setPreferencesMapForAllPortlets(exportedPageDocument);

		Document doc = staticPageCreationDocument;

		Document dataDocument = exportedPageDocument;

		NodeList contentNodeList = BOMUtilities.queryNodes(
				"/request/portal/content-node", dataDocument
						.getDocumentElement());
		// Pages failing isBSpacePage are skipped and get no node.
		for (int i = 0; i < contentNodeList.getLength(); i++) {
			if (PageHelper.isBSpacePage(dataDocument, contentNodeList.item(i))) {
				createNewContentNode(doc, dataDocument, contentNodeList
						.item(i), spaceID, outputDir);
			}
		}
		logger.exiting(SRC_CLASS, "transform");
		return doc;
	}

	/**
	 * Returns the new content-node after appending it to the first child of the creation
	 * document's root.
	 */
	private Node createNewContentNode(Document doc, Document exportedDocument,
			Node node, String spaceId, String outputDir) throws Exception {
		Node result;

		Element docEle = doc.getDocumentElement();

		// Get space node for generating new node
		Element spaceElement = (Element) BOMUtilities.querySingleNode(
				"/request/portal/content-node[@objectid='" + spaceId + "']",
				docEle);

		// The space content-node with spaceId must already be in the creation document
		// (SpaceNodeTransform appends one there), since its objectid and domain are copied below.
		Element contentNode = doc.createElement("content-node");

		contentNode.setAttribute("action", "update");
		contentNode.setAttribute("active", "true");
		contentNode.setAttribute("allportletsallowed", "true");
		contentNode.setAttribute("content-parentref", spaceElement
				.getAttribute("objectid"));
		contentNode.setAttribute("create-type", "explicit");
		contentNode.setAttribute("domain", spaceElement.getAttribute("domain"));
		// ordinal is copied unchanged from the exported page.
		contentNode.setAttribute("ordinal", ((Element) node)
				.getAttribute("ordinal"));
		// themeref comes from the bspaceTheme element of the export, which ThemeNodeTransform also
		// locates in the creation document.
		contentNode.setAttribute("themeref", PageHelper
				.getThemeID(exportedDocument));
		contentNode.setAttribute("type", "staticpage");

		String uniqueName = ((Element) node).getAttribute("uniquename");
		// A non-empty uniquename gets a suffix, e.g. "p" becomes "p_" followed by
		// PAGE_UNIQUENAME_APPENDIX; an empty one leaves the attribute unset.
		if (uniqueName != null && !"".equals(uniqueName))
			contentNode.setAttribute("uniquename", ((Element) node)
					.getAttribute("uniquename")
					+ "_" + MigrationConstants.PAGE_UNIQUENAME_APPENDIX);

		// set name and description
		NodeList nodeLocaleNodes = BOMUtilities.queryNodes("localedata", node);
		if (nodeLocaleNodes != null && nodeLocaleNodes.getLength() > 0) {
			for (int i = 0; i < nodeLocaleNodes.getLength(); i++) {
				// Each localedata element is deep-copied and given a description holding its title
				// text, so every copy needs a title child.
				Node nodeLocaleNode = doc.importNode(nodeLocaleNodes.item(i),
						true);
				Element df = doc.createElement("description");
				Element df1 = (Element) BOMUtilities.querySingleNode("title",
						nodeLocaleNode);
				df.setTextContent(df1.getTextContent());

				nodeLocaleNode.appendChild(df);
				contentNode.appendChild(nodeLocaleNode);
			}
		}

		Element pagecontents = doc.createElement("pagecontents");
		pagecontents.setAttribute("markup", "html");
		pagecontents.setAttribute("display-option", "inline");
		pagecontents.setAttribute("markup", "html");

		contentNode.appendChild(pagecontents);

		String objectID = ((Element) node).getAttribute("objectid");

		Element url = doc.createElement("url");
		url.setTextContent("file:///" + outputDir + File.separator + objectID
				+ ".zip");
		pagecontents.appendChild(url);

		// WidgetContentTransform is given the same export, page objectid and output directory as
		// the url above.
		WidgetContentTransform wct = new WidgetContentTransform(
				exportedDocument, objectID, outputDir);
		wct.transform();

		// get the column layout of the page
		String layout = PageHelper.getColumnLayout(exportedDocument, objectID);

		// generate target page layout and column attributes element based on
		// original page layout
		if ("1".equalsIgnoreCase(layout)) {
			// Each branch adds columnattributes_N for N from 1 up to one below the loop bound,
			// then columnattributes_all, then a columns parameter holding a fixed JSON width
			// table; here N runs from 1 to 4 for a one-column page. A layout code matching none of
			// the six branches adds no column parameters.
			for (int i = 1; i < 5; i++) {
				contentNode.appendChild(generateColumnAttElement(doc,
						"columnattributes_" + i));
			}

			contentNode.appendChild(generateColumnAttElement(doc,
					"columnattributes_all"));
			contentNode
					.appendChild(generateColumnsElement(
							doc,
							doc
									.createCDATASection("{\"columnNumber\":1,\"widths\":{\"1\":0.9981308411214953},\"style\":\"\"}")));
		} else if ("2".equalsIgnoreCase(layout)) {
			// Two columns: columnattributes_1 and _2, with equal widths.
			for (int i = 1; i < 3; i++) {
				contentNode.appendChild(generateColumnAttElement(doc,
						"columnattributes_" + i));
			}

			contentNode.appendChild(generateColumnAttElement(doc,
					"columnattributes_all"));
			contentNode
					.appendChild(generateColumnsElement(
							doc,
							doc
									.createCDATASection("{\"columnNumber\":2,\"widths\":{\"1\":0.49853801169590645,\"2\":0.49853801169590645},\"style\":\"\"}")));
		} else if ("3".equalsIgnoreCase(layout)) {
			// Three columns of near-equal widths and no style.
			for (int i = 1; i < 4; i++) {
				contentNode.appendChild(generateColumnAttElement(doc,
						"columnattributes_" + i));
			}

			contentNode.appendChild(generateColumnAttElement(doc,
					"columnattributes_all"));
			contentNode
					.appendChild(generateColumnsElement(
							doc,
							doc
									.createCDATASection("{\"columnNumber\":3,\"widths\":{\"1\":0.3343195266272189,\"2\":0.3269230769230769,\"3\":0.3343195266272189},\"style\":\"\"}")));
		} else if ("T".equalsIgnoreCase(layout)) {
			// T: three columns with style "T"; the first width is about twice each of the other
			// two.
			for (int i = 1; i < 4; i++) {
				contentNode.appendChild(generateColumnAttElement(doc,
						"columnattributes_" + i));
			}

			contentNode.appendChild(generateColumnAttElement(doc,
					"columnattributes_all"));
			contentNode
					.appendChild(generateColumnsElement(
							doc,
							doc
									.createCDATASection("{\"columnNumber\":3,\"widths\":{\"1\":1.014792899408284,\"2\":0.5007396449704142,\"3\":0.5081360946745562},\"style\":\"T\"}")));
		} else if ("revT".equalsIgnoreCase(layout)) {
			// revT mirrors T: here the third width is the large one.
			for (int i = 1; i < 4; i++) {
				contentNode.appendChild(generateColumnAttElement(doc,
						"columnattributes_" + i));
			}

			contentNode.appendChild(generateColumnAttElement(doc,
					"columnattributes_all"));
			contentNode
					.appendChild(generateColumnsElement(
							doc,
							doc
									.createCDATASection("{\"columnNumber\":3,\"widths\":{\"1\":0.503698224852071,\"2\":0.4977810650887574,\"3\":1.0214497041420119},\"style\":\"revT\"}")));
		} else if ("I".equalsIgnoreCase(layout)) {
			// I: four columns with style "I"; the first and last widths are about twice each
			// middle one.
			for (int i = 1; i < 5; i++) {
				contentNode.appendChild(generateColumnAttElement(doc,
						"columnattributes_" + i));
			}

			contentNode.appendChild(generateColumnAttElement(doc,
					"columnattributes_all"));
			contentNode
					.appendChild(generateColumnsElement(
							doc,
							doc
									.createCDATASection("{\"columnNumber\":4,\"widths\":{\"1\":1.026946107784431,\"2\":0.5067365269461078,\"3\":0.5067365269461078,\"4\":1.034431137724551},\"style\":\"I\"}")));
		}

		// Page attribute parameters follow the column parameters.
		generatePageAttElements(doc, contentNode);

		// add the bookmarkable parameter
		Element bookmarkable = doc.createElement("parameter");
		// This and the two parameters below share the shape of the column parameters: type string,
		// update "set" and a CDATA value.
		bookmarkable.setAttribute("name", "com.ibm.portal.bookmarkable");
		bookmarkable.setAttribute("type", "string");
		bookmarkable.setAttribute("update", "set");
		bookmarkable.appendChild(doc.createCDATASection("No"));
		contentNode.appendChild(bookmarkable);

		// mark the page as a mashup page
		Element fileName = doc.createElement("parameter");
		fileName.setAttribute("name",
				"com.ibm.portal.content.mashuppage");
		fileName.setAttribute("type", "string");
		fileName.setAttribute("update", "set");
		fileName.appendChild(doc.createCDATASection("true"));
		contentNode.appendChild(fileName);

		// add the index file name
		Element staticPageFileName = doc.createElement("parameter");
		staticPageFileName
				.setAttribute("name",
						"com.ibm.portal.static.page.file.name.html");
		staticPageFileName.setAttribute("type", "string");
		staticPageFileName.setAttribute("update", "set");
		staticPageFileName.appendChild(doc.createCDATASection("index1.html"));
		contentNode.appendChild(staticPageFileName);

		// get access control, and append to content node
		NodeList acNodeList = BOMUtilities.queryNodes("access-control", node);
		if (acNodeList != null && acNodeList.getLength() > 0) {
			for (int i = 0; i < acNodeList.getLength(); i++) {
				// Each access-control element is deep-copied from the export, and the copy gets
				// private="false".
				Node acNode = doc.importNode(acNodeList.item(i), true);
				if (((Element) acNode).getAttribute("private") != null) {
					((Element) acNode).setAttribute("private", "false");
				}
				contentNode.appendChild(acNode);
			}
		}
		// The root's first child node must be an element, not whitespace text, or appendChild
		// fails; SpaceNodeTransform and ThemeNodeTransform append to the same place.
		doc.getDocumentElement().getFirstChild().appendChild(contentNode);
		result = contentNode;
		return result;
	}

	/**
	 * Builds one column attribute parameter with a fixed value: no background colour, no border,
	 * enabled "0".
	 */
	private Element generateColumnAttElement(Document doc, String att_name) {
		Element colAtt = doc.createElement("parameter");
		colAtt.setAttribute("name", att_name);
		colAtt.setAttribute("type", "string");
		colAtt.setAttribute("update", "set");
		colAtt
				.appendChild(doc
						.createCDATASection("{\"bgcolor\":\"\",\"border\":\"none\",\"bordercolor\":\"\",\"enabled\":\"0\"}"));

		return colAtt;
	}

	/**
	 * Wraps the given layout JSON in a parameter named columns; the CDATA node must be created by
	 * doc.
	 */
	private Element generateColumnsElement(Document doc, CDATASection layout) {
		Element cols = doc.createElement("parameter");
		cols.setAttribute("name", "columns");
		cols.setAttribute("type", "string");
		cols.setAttribute("update", "set");
		cols.appendChild(layout);

		return cols;
	}

	/**
	 * Name and value arrays are read at the same index, so the value array must be at least as
	 * long as the name array.
	 */
	private void generatePageAttElements(Document doc, Element contentNode) {
		int index;
		for (index = 0; index < MigrationConstants.PAGE_ATTRIBUTES_NAME_ARRAY.length; index++) {
			contentNode
					.appendChild(generatePageAttElement(
							doc,
							MigrationConstants.PAGE_ATTRIBUTES_NAME_ARRAY[index],
							MigrationConstants.PAGE_ATTRIBUTES_VALUE_ARRAY[index]));
		}
	}

	/**
	 * Builds a string parameter whose value is stored as CDATA.
	 */
	private Element generatePageAttElement(Document doc, String name,
			String value) {
		Element att = doc.createElement("parameter");
		att.setAttribute("name", name);
		att.setAttribute("type", "string");
		att.setAttribute("update", "set");
		att.appendChild(doc.createCDATASection(value));

		return att;
	}
}
