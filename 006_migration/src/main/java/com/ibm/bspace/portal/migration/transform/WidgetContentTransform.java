/*
 * Builds, for one content node of an exported portal page, an HTML file of iWidget markup with one
 * fragment per portlet instance, then zips the node's folder and deletes it.
 * generateWidgetContentHTML first finds the content-node by objectid and collects the published
 * and handled events of its control portlet instances into two maps. It then walks the row and
 * column component tree. For each portlet instance it builds a span document holding column-layout
 * position, href, title and icon, lets WidgetWiringTransform add event wires from the shared maps,
 * adds unknown preferences as attributes, and appends the result to index1.html.
 */
package com.ibm.bspace.portal.migration.transform;

import com.ibm.bspace.portal.migration.helper.PageHelper;
import com.ibm.bspace.portal.migration.utils.BOMUtilities;
import com.ibm.bspace.portal.migration.utils.FileUtilities;
import com.ibm.bspace.portal.migration.utils.ZipUtilities;

import java.io.File;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.CDATASection;
import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

public class WidgetContentTransform {
	
	private static final String SRC_CLASS = ThemeNodeTransform.class.getSimpleName();
	private static final Logger logger = Logger.getLogger(SRC_CLASS);
	
	/**
	 * Keyed by portlet instance objectid, with values holding only event names that contain a dot;
	 * both maps are filled before the first widget is wired and are passed to every
	 * WidgetWiringTransform.
	 */
	private Map<String, String[]> publishedEventMap = null;
	private Map<String, String[]> handledEventMap = null;
	
	private Document exportedPageDocument;
	private String contentNodeID;
	private String outputDir;
	
	public WidgetContentTransform(Document exportedPageDocument, String contentNodeID, String outputDir){
		this.exportedPageDocument = exportedPageDocument;
		this.contentNodeID = contentNodeID;
		this.outputDir = outputDir;
	}
	
	/**
	 * The order is fixed: all fragments are appended to index1.html, then the folder is zipped,
	 * then the folder is deleted, so the zip is the only output left.
	 */
	public Document transform() throws Exception{
		logger.entering(SRC_CLASS, "transform");
		
		// The file sits inside the folder zipped next, e.g. outputDir "/out" and id "X" give
		// /out/X/index1.html inside /out/X.zip.
		generateWidgetContentHTML(new File(outputDir + File.separator + contentNodeID + File.separator + "index1.html"));
		
		String sourceLocation = outputDir + File.separator + contentNodeID;
		String targetLocation = outputDir + File.separator + contentNodeID + ".zip";	
		ZipUtilities.zip(targetLocation, sourceLocation);
		
		//delete temp dir
		FileUtilities.deleteFolder(outputDir + File.separator + contentNodeID);
		
		logger.exiting(SRC_CLASS, "transform");
		return null;
	}
	
	

	/**
	 * Each widget fragment is appended to outputFile in layout order: row by row, and within a row
	 * from left to right.
	 */
	private void generateWidgetContentHTML(File outputFile) throws Exception{
		Element exportRootElement = exportedPageDocument.getDocumentElement();
		Element contentNode = (Element) BOMUtilities.querySingleNode("/request/portal/content-node[@objectid='" + contentNodeID + "']", exportRootElement);
 		
		// With no matching content node nothing is appended, yet transform still goes on to zip
		// the folder.
		if(contentNode == null){
			return;
		}
		
		//construct event Maps
		publishedEventMap = getAllPublishedEvents(exportRootElement, contentNode);
		handledEventMap = getAllHandledEvents(exportRootElement, contentNode);
		
		//row components of the content node's root component
		NodeList rowComponentList = BOMUtilities.queryNodes("component", (Element) BOMUtilities.querySingleNode("component", contentNode));
		Element portletInstanceNode = null;
		String columnLayoutProperties = "";
		String span = null;
		// Both counters are 1-based once incremented, and columnOffset restarts at 0 for each row.
		int currentRowIndex = 0;
		int columnOffset = 0;

		for(int rowIndex = 0; rowIndex < rowComponentList.getLength(); rowIndex++){
			columnOffset = 0;
			// Take a row with children [plain, plain, oriented(A,B)]. The plain widgets get row 1
			// with columns 1 and 2. The container at i=2 moves to row 2, where A gets column 1 and
			// B column 2.
			currentRowIndex++;
			NodeList portletInstanceList = BOMUtilities.queryNodes("component",rowComponentList.item(rowIndex));
			for (int i = 0; i < portletInstanceList.getLength(); i++) {
				Element portletInstance = (Element) portletInstanceList.item(i);
				
				span = portletInstance.getAttribute("orientation");		
				//a component without orientation holds a single widget
				if(span == null || "".equals(span)){
					columnOffset++;
					// Only the first portletinstance of the component becomes a widget.
					portletInstanceNode = (Element) BOMUtilities.querySingleNode("portletinstance[1]", portletInstance);
					Document widgetContentDocument = generateWidgetContentDocument(portletInstanceNode, columnOffset, currentRowIndex);
					//do widget wiring transform
					WidgetWiringTransform widgetoWiringTransform = new WidgetWiringTransform(widgetContentDocument, publishedEventMap, handledEventMap, portletInstanceNode.getAttribute("objectid"));
					// Wiring runs on the fresh content document before attributes are added, so
					// the fragment holds wires first and then the attributes item set.
					BOMUtilities.appendDomToFile(generateAttributesNode(widgetoWiringTransform.transform(), portletInstanceNode), outputFile);
				}else{
					//every further oriented container starts a new row
					if(i != 0){
						columnOffset = 0;
						currentRowIndex++;
					}
	
					NodeList componentNodelist = BOMUtilities.queryNodes("component",portletInstance);
					for (int j = 0; j < componentNodelist.getLength(); j++) {
						columnOffset++;
						portletInstanceNode = (Element) BOMUtilities.querySingleNode("portletinstance[1]", (Element) componentNodelist.item(j));
						Document widgetContentDocument = generateWidgetContentDocument(portletInstanceNode, columnOffset, currentRowIndex);
						//do widget wiring transform
						WidgetWiringTransform widgetoWiringTransform = new WidgetWiringTransform(widgetContentDocument, publishedEventMap, handledEventMap, portletInstanceNode.getAttribute("objectid"));
						BOMUtilities.appendDomToFile(generateAttributesNode(widgetoWiringTransform.transform(), portletInstanceNode), outputFile);
					}
				}
			}
		}
 	}

	/**
	 * Creates a new document whose root span carries layoutdata, e.g.
	 * "layout:columnlayout;column:2;row:1;" for column 2 row 1. The span also carries fixed
	 * visibility, style, wiring and skin values, and its id is the instance objectid. Its children
	 * are the definition anchor and a hidden idescriptor item set holding title and icon items.
	 */
	private Document generateWidgetContentDocument(Element portletInstanceNode, int columnOffset, int rowIndex) throws ParserConfigurationException, DOMException, XPathExpressionException {
		logger.entering(SRC_CLASS, "generateWidgetContentNode");
		Element layoutData = null;
		
		Document widgetContentDocument = null;
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        DocumentBuilder builder = factory.newDocumentBuilder();
        widgetContentDocument = builder.newDocument();

        String column = String.valueOf(columnOffset);
        String row = String.valueOf(rowIndex);
        boolean visible = true;
        String id = portletInstanceNode.getAttribute("objectid");
        String layoutDataPrefix = "layout:columnlayout;";
        String column_val = "column:" + column + ";";
        String row_val = "row:" + row + ";";
        String layout = layoutDataPrefix + column_val + row_val;
        String locationstyle = "margin-top:10px;margin-left:0px;margin-right:0px;height:200px;";
        boolean autowiringenabled = true;
        String skin = "BSpace";
        
		Element span = widgetContentDocument.createElement("span");
		span.setAttribute("layoutdata", layout);
		span.setAttribute("visible", String.valueOf(visible));
		span.setAttribute("locationstyle", locationstyle);
		span.setAttribute("autowiringenabled", String.valueOf(autowiringenabled));
		span.setAttribute("skin", skin);
		span.setAttribute("id", id);
		span.setAttribute("class", "mm_iWidget" + " " + "iWidgetSkin");
		
		widgetContentDocument.appendChild(span);
		
		//widget href
		Element a = widgetContentDocument.createElement("a");
		
		// Resolved from the widgeturl preference of the instance, or else from that of its portlet
		// definition.
		String widgetHref = getWidgetHref(portletInstanceNode);
		a.setAttribute("href", widgetHref);
		a.setAttribute("class", "mm_Definition");
		span.appendChild(a);
		Text text = widgetContentDocument.createTextNode("placeholder");
		a.appendChild(text);
		
		//title
		Element itemSet = widgetContentDocument.createElement("span");
		itemSet.setAttribute("style", "display: none; visibility: hidden;");
		itemSet.setAttribute("title", "idescriptor");
		itemSet.setAttribute("class", "mm_ItemSet");
		span.appendChild(itemSet);
		
		Element titleItem = widgetContentDocument.createElement("a");
		titleItem.setAttribute("href", "#title");
		titleItem.setAttribute("style", "visibility: hidden; display: none;");
		titleItem.setAttribute("class", "mm_Item");
		titleItem.setAttribute("lang", "en");
		itemSet.appendChild(titleItem);
		
		// The title is always written under lang "en", matching the lang set on titleItem.
		addTitleForSpecificLang(widgetContentDocument, titleItem, "en", getWidgetTitle(portletInstanceNode));
		
		Element iconItem = widgetContentDocument.createElement("a");
		iconItem.setAttribute("href", "#icon");
		iconItem.setAttribute("style", "visibility: hidden; display: none;");
		iconItem.setAttribute("class", "mm_Item");
		itemSet.appendChild(iconItem);
		text = widgetContentDocument.createTextNode(getWidgetIcon(portletInstanceNode));
		iconItem.appendChild(text);
		
		logger.exiting(SRC_CLASS, "generateWidgetContentNode");
		return widgetContentDocument;
	}
	
	
	
	/**
	 * Mutates and returns the document it is given. For each preferences element whose name is not
	 * a key in PageHelper's map for this portletref, it adds a hidden item "#name" with an "en"
	 * value. The value is read from the first child of value, which is cast to a CDATA section.
	 */
	private Document generateAttributesNode(Document widgetWiringDocument, Element portletInstanceNode) throws XPathExpressionException{
		Document attributesDocument = widgetWiringDocument;
		String portletRef = portletInstanceNode.getAttribute("portletref");
		Element rootElement = attributesDocument.getDocumentElement();
		
        // Looked up by portletref, so all instances of one portlet share the same set of known
        // preference names.
        Map preferencesMap =(Map) PageHelper.getPreferencesMapForAllPortlets().get(portletRef);
		
		NodeList preferencesList = BOMUtilities.queryNodes("preferences", portletInstanceNode);
		if(preferencesList == null){
			return attributesDocument;
		}
		
		String attrName = "";
		String attrValue = "";
		
		//preferences not known for the portlet become widget attributes
		for(int i = 0; i < preferencesList.getLength(); i++){
			attrName = ((Element)preferencesList.item(i)).getAttribute("name");
			if(!preferencesMap.containsKey(attrName)){
				CDATASection value = (CDATASection) BOMUtilities.querySingleNode("value/child::node()[1]", preferencesList.item(i));
				attrValue = value.getData();
				
				Element attributesItemSetElement = null;
				// Re-queried on each unknown preference so that only one attributes item set
				// exists: the first pass creates and appends it, and later passes find and reuse
				// it.
				NodeList attributeNodes = BOMUtilities.queryNodes("span[@title='attributes']", rootElement);
				if(attributeNodes != null && attributeNodes.getLength() > 0){
					attributesItemSetElement = (Element) attributeNodes.item(0);
				}else{
					attributesItemSetElement = attributesDocument.createElement("span");
					attributesItemSetElement.setAttribute("style", "display: none; visibility: hidden;");
					attributesItemSetElement.setAttribute("title", "attributes");
					attributesItemSetElement.setAttribute("class", "mm_ItemSet");
					rootElement.appendChild(attributesItemSetElement);
				}
				Element fragmentElement = attributesDocument.createElement("a");
				
				fragmentElement.setAttribute("href",  "#" + attrName);
				fragmentElement.setAttribute("style", "visibility: hidden; display: none;");
				fragmentElement.setAttribute("class", "mm_Item");
				fragmentElement.setAttribute("lang", "en");
				attributesItemSetElement.appendChild(fragmentElement);
				
				addAttrForSpecificLang(attributesDocument, fragmentElement, "en", attrValue);
			}
		}
		
		return attributesDocument;
	}

	/**
	 * Wraps value as a text node in a span of class mm_Value with the given lang and appends it to
	 * parent.
	 */
	public void addTitleForSpecificLang(Document widgetWiringDocument, Element parent, String lang, String value){
		Element span = widgetWiringDocument.createElement("span");
		span.setAttribute("class", "mm_Value");
		span.setAttribute("lang", lang);
		parent.appendChild(span);
		span.appendChild(widgetWiringDocument.createTextNode(value));
	}
	
	/**
	 * Builds the same mm_Value span structure as addTitleForSpecificLang, used here for attribute
	 * values.
	 */
	public void addAttrForSpecificLang(Document widgetWiringDocument, Element parent, String lang, String value){
		Element span = widgetWiringDocument.createElement("span");
		span.setAttribute("class", "mm_Value");
		span.setAttribute("lang", lang);
		parent.appendChild(span);
		span.appendChild(widgetWiringDocument.createTextNode(value));
	}
	
	/**
	 * A title on the instance takes precedence; otherwise the title of the portlet definition
	 * named by portletref is used.
	 */
	private String getWidgetTitle(Element portletInstanceNode) throws XPathExpressionException {
		//get title from localedata/title
		Element title = null;
		title = (Element) BOMUtilities.querySingleNode("localedata/title", portletInstanceNode);
		if(title == null){
			String portletRef = portletInstanceNode.getAttribute("portletref");
			Element rootElement = exportedPageDocument.getDocumentElement();
			title = (Element) BOMUtilities.querySingleNode("/request/portal/web-app/portlet-app/portlet[@objectid='" + portletRef +"']/localedata/title", rootElement);
		}
		
		return title.getTextContent();
	}

	/**
	 * Reads the first child of the preference's value as CDATA and converts the URL with
	 * PageHelper.transformWidgetUrlToV7.
	 */
	private String getWidgetHref(Element portletInstanceNode) throws XPathExpressionException {
		Element widgetUrl = null;
		
		//preferenceNodes
		widgetUrl = (Element) BOMUtilities.querySingleNode("preferences[@name='widgeturl']", portletInstanceNode);
		
		if(null == widgetUrl){
			String portletRef = portletInstanceNode.getAttribute("portletref");
			Element rootElement = exportedPageDocument.getDocumentElement();
			widgetUrl = (Element) BOMUtilities.querySingleNode("/request/portal/web-app/portlet-app/portlet[@objectid='" + portletRef +"']/preferences[@name='widgeturl']", rootElement);
		}
		
		CDATASection value = (CDATASection) BOMUtilities.querySingleNode("value/child::node()[1]", widgetUrl);
		String href = value.getData();
		
		href = PageHelper.transformWidgetUrlToV7(href);
		
		return href;
	}
	
	/**
	 * Uses the same widgeturl lookup as getWidgetHref but derives the icon from the URL via
	 * PageHelper.transformWidgetIconToV7.
	 */
	private String getWidgetIcon(Element portletInstanceNode) throws XPathExpressionException {
		Element widgetUrl = null;
		String icon = "";
		
		//preferenceNodes
		widgetUrl = (Element) BOMUtilities.querySingleNode("preferences[@name='widgeturl']", portletInstanceNode);
		
		if(null == widgetUrl){
			String portletRef = portletInstanceNode.getAttribute("portletref");
			Element rootElement = exportedPageDocument.getDocumentElement();
			widgetUrl = (Element) BOMUtilities.querySingleNode("/request/portal/web-app/portlet-app/portlet[@objectid='" + portletRef +"']/preferences[@name='widgeturl']", rootElement);
		}
		
		CDATASection value = (CDATASection) BOMUtilities.querySingleNode("value/child::node()[1]", widgetUrl);
		String href = value.getData();
		
		icon = PageHelper.transformWidgetIconToV7(href);
		
		return icon;
	}
	
	/**
	 * Only the first portletinstance of each component typed control is considered. The
	 * publishedEvent preference is read from the portlet definition named by portletref, not from
	 * the instance, so two instances of one portlet get equal lists. Instances whose portlet has
	 * no such preference are left out of the map.
	 */
	private Map<String, String[]> getAllPublishedEvents(Element rootElement, Element contentNode) throws XPathExpressionException{
		Map<String, String[]> publishedEvents = new Hashtable<String, String[]>();
		
		NodeList controlPortletInstanceNodeList = BOMUtilities.queryNodes("descendant::component[@type='control']/portletinstance[1]", contentNode);
		
		if(controlPortletInstanceNodeList == null || controlPortletInstanceNodeList.getLength() <= 0){
			return publishedEvents;
		}
		
		String currentPortletInstanceID = null;
		String currentPortletID = null;
		CDATASection value = null;
		String[] eventList = null;
		
		for(int i = 0; i < controlPortletInstanceNodeList.getLength(); i++){
			currentPortletInstanceID = ((Element)controlPortletInstanceNodeList.item(i)).getAttribute("objectid");
			currentPortletID = ((Element)controlPortletInstanceNodeList.item(i)).getAttribute("portletref");
			
			//get published event from portlet object, no portlet instance
			value = (CDATASection) BOMUtilities.querySingleNode("preferences[@name='publishedEvent']/value/child::node()[1]", (Element) BOMUtilities.querySingleNode("/request/portal/web-app/portlet-app/portlet[@objectid='" + currentPortletID +"']", rootElement));
			
			if(value != null){
				eventList = eventStringToArray(value.getData());
				publishedEvents.put(currentPortletInstanceID, eventList);
			}
		}
		
		return publishedEvents;
	}
	
	/**
	 * Mirrors getAllPublishedEvents, reading the handledEvent preference of each control
	 * instance's portlet definition and keying the lists by instance objectid.
	 */
	private Map<String, String[]> getAllHandledEvents(Element rootElement, Element contentNode) throws XPathExpressionException{
		Map<String, String[]> handledEvents = new Hashtable<String, String[]>();
		
		NodeList controlPortletInstanceNodeList = BOMUtilities.queryNodes("descendant::component[@type='control']/portletinstance[1]", contentNode);
		
		if(controlPortletInstanceNodeList == null || controlPortletInstanceNodeList.getLength() <= 0){
			return handledEvents;
		}
		
		String currentPortletInstanceID = null;
		String currentPortletID = null;
		CDATASection value = null;
		String[] eventList = null;
		
		for(int i = 0; i < controlPortletInstanceNodeList.getLength(); i++){
			currentPortletInstanceID = ((Element)controlPortletInstanceNodeList.item(i)).getAttribute("objectid");
			currentPortletID = ((Element)controlPortletInstanceNodeList.item(i)).getAttribute("portletref");
			
			//get handled event from portlet object, no portlet instance
			value = (CDATASection) BOMUtilities.querySingleNode("preferences[@name='handledEvent']/value/child::node()[1]", (Element) BOMUtilities.querySingleNode("/request/portal/web-app/portlet-app/portlet[@objectid='" + currentPortletID +"']", rootElement));
			
			if(value != null){
				eventList = eventStringToArray(value.getData());
				handledEvents.put(currentPortletInstanceID, eventList);
			}
		}
		
		return handledEvents;
	}
	
	private String[] eventStringToArray(String eventString){
		if(eventString != null && !"".equals(eventString)){
			Vector<String> eventVector = new Vector<String>();
			String[] events = eventString.split("@");
			for (int i = 0; i < events.length; i++) {
				if(events[i].indexOf(".") != -1){
					eventVector.add(events[i]);
				}
			}
			
			String[] result = new String[eventVector.size()];
			for (int i = 0; i < eventVector.size(); i++) {
				result[i] = eventVector.get(i);
			}
			
			return result;
		}
		
		return null;
	}
	
	
}
