/*
 * Runs a command-line conversion from an exported XML file to a newly generated XML file. main
 * fills four path and id fields from its arguments, and generateStaticPageXML then loads the
 * export and derives a space id from it. It seeds an empty output document with a shallow copy of
 * the export's root plus a locate child, then passes that document through the theme, space and
 * page transforms in turn, each taking the previous result, before saving it.
 */
package com.ibm.bspace.portal.migration;

import com.ibm.bspace.portal.migration.helper.PageHelper;
import com.ibm.bspace.portal.migration.transform.PageNodesTransform;
import com.ibm.bspace.portal.migration.transform.SpaceNodeTransform;
import com.ibm.bspace.portal.migration.transform.ThemeNodeTransform;
import com.ibm.bspace.portal.migration.utils.BOMUtilities;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class MigrationHandler{
	
	// Logger attribute is defined here:	
	private static final String SRC_CLASS = MigrationHandler.class.getSimpleName();
	private static final Logger logger = Logger.getLogger(SRC_CLASS);
	// Properties
	private String outputDir;
	private String exportPagesFileName;
	private String generatedXMLFileName;
	private String appIDForSpace;
	
	/**
	 * @param args output directory, export pages file, application id of the space, generated XML file
	 */
	public static void main(String[] args) {
		logger.entering(SRC_CLASS, "main");
		
		// Arguments are read by position with no length check, so fewer than four throw
		// ArrayIndexOutOfBoundsException before the try block.
		MigrationHandler handler = new MigrationHandler();
		handler.outputDir = args[0];
		handler.exportPagesFileName = args[1];
		handler.appIDForSpace = args[2];
		handler.generatedXMLFileName = args[3];
		
		logger.logp(Level.FINER, SRC_CLASS, "main", "outputDir=" + handler.outputDir);
		logger.logp(Level.FINER, SRC_CLASS, "main", "exportPagesFileName=" + handler.exportPagesFileName);
		logger.logp(Level.FINER, SRC_CLASS, "main", "appIDForSpace=" + handler.appIDForSpace);
		logger.logp(Level.FINER, SRC_CLASS, "main", "generatedXMLFileName=" + handler.generatedXMLFileName);
		// Any exception from generation is printed and not rethrown, so main still returns
		// normally and logs its exit.
		try {
			handler.generateStaticPageXML();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		logger.exiting(SRC_CLASS, "main");
	}
	
	private void generateStaticPageXML() throws Exception{
    	logger.entering(SRC_CLASS, "generateStaticPageXML");
		logger.logp(Level.FINER, SRC_CLASS, "generateStaticPageXML", "");
		
    	Document bomDocument = BOMUtilities.createDocument(); // the one that will be saved
    	Document exportDoc = BOMUtilities.getDocument(exportPagesFileName);
    	 	
    	// Computed once, before any transform, and passed to both the space and page transforms.
    	String spaceID = PageHelper.getSpaceID(exportDoc, appIDForSpace);
    	logger.logp(Level.FINER, SRC_CLASS, "generateStaticPageXML", "spaceID=" + spaceID);
    	    	
    	//process portal nodes and transform to locate:
    	generatePortalNodes(exportDoc, bomDocument);
    	
    	// process theme nodes...
        ThemeNodeTransform themeNodeTransform = new ThemeNodeTransform(bomDocument, exportDoc);
        // Each transform takes the current output document and its return value replaces it, so
        // this order is the order of changes in the saved file.
        bomDocument = themeNodeTransform.transform();
        
        // process space node...
        SpaceNodeTransform spaceNodeTransform = new SpaceNodeTransform(bomDocument, exportDoc, spaceID);
        bomDocument = spaceNodeTransform.transform();
    	
    	// process page nodes...
    	PageNodesTransform transform = new PageNodesTransform(bomDocument, exportDoc, spaceID, outputDir);
    	bomDocument = transform.transform();
    	
    	// write the XML
		BOMUtilities.saveXml(generatedXMLFileName, bomDocument);
		logger.exiting(SRC_CLASS, "generateStaticPageXML");
	}
	
	/**
	 * Must run first and only once on an empty output document, because appending a second root
	 * element to a DOM document raises a DOMException.
	 */
	private void generatePortalNodes(Document exportDoc, Document bomDocument){
		Element locateNode;
		Node portalNodeinWPS = exportDoc.getDocumentElement();		
		// With deep set to false, only the root element and its attributes are copied, none of its
		// children.
		Node node = bomDocument.importNode(portalNodeinWPS, false);
		bomDocument.appendChild(node);
		locateNode = bomDocument.createElement("portal");
		locateNode.setAttribute("action", "locate");
		
		node.appendChild(locateNode);
	}
	
}
