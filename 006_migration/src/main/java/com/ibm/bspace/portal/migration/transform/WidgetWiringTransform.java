/*
 * Adds received-event wires to one widget's content document. The handled events of this instance
 * are taken from one map and checked against the published events of every other instance in the
 * second map. Each case-insensitive match appends a wire naming the source instance and both event
 * names. Both maps are keyed by portlet instance objectid.
 */
package com.ibm.bspace.portal.migration.transform;

import java.util.Iterator;
import java.util.Map;
import java.util.logging.Logger;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class WidgetWiringTransform {
	
	private static final String SRC_CLASS = ThemeNodeTransform.class.getSimpleName();
	private static final Logger logger = Logger.getLogger(SRC_CLASS);
	
	private Document widgetContentDocument;
	private String portletInstanceID;
	Map<String, String[]> allPublishedEventMap;
	Map<String, String[]> allHandledEventsMap;  
	
	public WidgetWiringTransform(Document widgetContentDocument, Map<String, String[]> allPublishedEventMap, Map<String, String[]> allHandledEventsMap, String portletInstanceID){
		this.widgetContentDocument = widgetContentDocument;
		this.allPublishedEventMap = allPublishedEventMap;
		this.allHandledEventsMap = allHandledEventsMap;
		this.portletInstanceID = portletInstanceID;
	}
	
	/**
	 * Returns the given document, mutated in place, or unchanged if this instance handles no
	 * events. With handled ["x.Y"] and instance P2 publishing "X.y", one wire is added with href
	 * "#P2", source text "X.y" and target text "x.Y". One wire is made per matching publisher, so
	 * two publishers of one event give two wires.
	 */
	public Document transform(){
		logger.entering(SRC_CLASS, "transform");
		
		Document returnEle = this.widgetContentDocument;
		String[] eventList = null;
		
		//for current CW, get Handled event
		eventList = allHandledEventsMap.get(portletInstanceID);
		
		if(eventList == null){
			return this.widgetContentDocument;
		}
		
		String sourcePortletInstanceID = null;
		
		//for each handle event, check if has matched published event from other CW, except current one
		for (int i = 0; i < eventList.length; i++) {
			for (Iterator iterator = allPublishedEventMap.keySet().iterator(); iterator.hasNext();) {
				sourcePortletInstanceID = (String) iterator.next();
				
				// Instance ids are also compared ignoring case, so a widget is never wired to
				// itself.
				if(portletInstanceID.equalsIgnoreCase(sourcePortletInstanceID)){
					continue;
				}
				
				String[] eventListOfOtherCW = allPublishedEventMap.get(sourcePortletInstanceID);
				
				if(eventListOfOtherCW == null){
					continue;
				}
				
				for (int j = 0; j < eventListOfOtherCW.length; j++) {
					//compare two
					if(eventList[i].equalsIgnoreCase(eventListOfOtherCW[j])){
						//create a wire element
						addWidgetWiring(widgetContentDocument, sourcePortletInstanceID, eventListOfOtherCW[j], eventList[i]);
					}
				}
			}
		}
		
		logger.exiting(SRC_CLASS, "transform");
		return returnEle;
	}
	
	/**
	 * Appends under the root span a span of class mm_ReceivedEvent holding an anchor "#sourceId"
	 * with the source event text and a span of class mm_TargetEvent with the handled event text.
	 */
	private void addWidgetWiring(Document contentDocument, String sourceId, String sourceEvent, String targetEvent){
		Node documentElement = contentDocument.getDocumentElement();
		Element spanElement = contentDocument.createElement("span");
		spanElement.setAttribute("class", "mm_ReceivedEvent");
		documentElement.appendChild(spanElement);
		
		//source Id + source Event
		String href = "#" + sourceId;
		Element contentSourceEvent = contentDocument.createElement("a");
		contentSourceEvent.setAttribute("href", href);
		contentSourceEvent.setAttribute("class", "mm_SourceEvent");
		spanElement.appendChild(contentSourceEvent);
		contentSourceEvent.appendChild(contentDocument.createTextNode(sourceEvent));
		
		Element contentTargetEvent = contentDocument.createElement("span");
		contentTargetEvent.setAttribute("class", "mm_TargetEvent");
		spanElement.appendChild(contentTargetEvent);
		contentTargetEvent.appendChild(contentDocument.createTextNode(targetEvent));
	}
}
