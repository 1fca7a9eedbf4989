/*
 * Adds a locate reference to the bspaceTheme theme to the page-creation document, found with the
 * same XPath as PageHelper.getThemeID, so the themeref set on new pages names this theme's
 * objectid. The document is changed in place and returned.
 */
package com.ibm.bspace.portal.migration.transform;

import com.ibm.bspace.portal.migration.utils.BOMUtilities;

import java.util.logging.Logger;

import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ThemeNodeTransform {
	private static final String SRC_CLASS = ThemeNodeTransform.class
			.getSimpleName();
	private static final Logger logger = Logger.getLogger(SRC_CLASS);

	private Document staticPageCreationDocument;
	private Document exportedPageDocument;

	public ThemeNodeTransform(Document js, Document exportedPageDocument) {
		this.staticPageCreationDocument = js;
		this.exportedPageDocument = exportedPageDocument;

	}

	public Document transform() throws XPathExpressionException {
		logger.entering(SRC_CLASS, "transform");

		Document resultDocument = staticPageCreationDocument;

		Document dataDocument = exportedPageDocument;
		Element dataDocEle = dataDocument.getDocumentElement();

		Element spaceElem = (Element) BOMUtilities
				.querySingleNode(
						"/request/portal/theme[@resourceroot='themes/bspaceTheme']",
						dataDocEle);
		// Shallow import: attributes only, no children; the theme must exist in the export.
		Node importedSpaceElem = resultDocument.importNode(spaceElem, false);
		((Element) importedSpaceElem).setAttribute("action", "locate");

		// As with spaces, the root's first child node must be an element to accept this append.
		resultDocument.getDocumentElement().getFirstChild().appendChild(
				importedSpaceElem);

		logger.exiting(SRC_CLASS, "transform");
		return resultDocument;
	}
}
