/*
 * Puts a reference to an existing space into the page-creation document: the exported content-node
 * with the given objectid is shallow-copied, marked action="locate" and appended to the first
 * child of the creation document's root. The creation document is changed in place and returned,
 * and the appended node is the space PageNodesTransform later finds by objectid.
 */
package com.ibm.bspace.portal.migration.transform;

import com.ibm.bspace.portal.migration.utils.BOMUtilities;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class SpaceNodeTransform {
	private static final String SRC_CLASS = SpaceNodeTransform.class
			.getSimpleName();
	private static final Logger logger = Logger.getLogger(SRC_CLASS);

	private Document staticPageCreationDocument;
	private Document exportedPageDocument;
	private String exportedSpaceID;

	public SpaceNodeTransform(Document js, Document exportedPageDocument,
			String exportedSpaceID) {
		this.staticPageCreationDocument = js;
		this.exportedPageDocument = exportedPageDocument;
		this.exportedSpaceID = exportedSpaceID;

	}

	public Document transform() throws XPathExpressionException {
		logger.entering(SRC_CLASS, "transform");
		logger.logp(Level.FINER, SRC_CLASS, "transform", "exportedSpaceID="
				+ this.exportedSpaceID);

		Document resultDocument = staticPageCreationDocument;

		Document dataDocument = exportedPageDocument;
		Element dataDocEle = dataDocument.getDocumentElement();

		// The exported document must contain a content-node with this objectid.
		Element spaceElem = (Element) BOMUtilities.querySingleNode(
				"/request/portal/content-node[@objectid='" + exportedSpaceID
						+ "']", dataDocEle);
		// importNode with false copies the element's attributes but none of its children, so only
		// the bare reference is carried over.
		Node importedSpaceElem = resultDocument.importNode(spaceElem, false);
		((Element) importedSpaceElem).setAttribute("action", "locate");

		resultDocument.getDocumentElement().getFirstChild().appendChild(
				importedSpaceElem);

		logger.exiting(SRC_CLASS, "transform");
		return resultDocument;
	}
}
