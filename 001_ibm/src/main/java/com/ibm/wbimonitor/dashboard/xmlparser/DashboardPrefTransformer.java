package com.ibm.wbimonitor.dashboard.xmlparser;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.StringTokenizer;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.apache.xpath.XPathAPI;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class DashboardPrefTransformer {

	// Module name et constants
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007, 2009.";

	// Preferences that are removed from the migrated output
	private static String[] removeArray = { "currencyPreference", "defaultSortCol",
			"filterString", "instancesPerPage", "refreshRate",
			"selectedMC", "selectedMetrics", "selectedMetricsToPass",
			"selectedMetricsToSort", "selectedModelAndVersion", "sortOrder",
			"timefilterString", "xpathfilterString", "instancesConfiguration",
			"combinedSHandCandPVMetrics", "combinedSHAndCMetrics" };
	private static List removeArrayList = new ArrayList();

	private static boolean enableTrace = false;

	/*
	 * This class transforms the old-style of preferences for the new style
	 * <p> inputFile: the file to read from outputFile: resulting file from
	 * migration
	 */
	public static void main(String[] args) {
		// The list must be filled before any call to getHashmap, because getHashmap decides which
		// preferences to drop by looking in this list. If it were left as the initial empty
		// ArrayList, every old preference would stay in the output.
		removeArrayList = Arrays.asList(removeArray);
		Document docIn = null;
		Document docOut = null;
		if (args.length != 2)
			System.out
					.println("Usage com.ibm.wbimonitor.dashboard.xmlparser.DashboardPrefTransformer inputFile outputFile");
		String inputFile = args[0];
		String outputFile = args[1];

		// An optional third argument equal to "true" (in any case) turns on the trace messages
		// printed during processing.
		if (args.length > 2)
			enableTrace = args[2].equalsIgnoreCase("true");
		System.out.println("Input File->" + inputFile);
		System.out.println("Output File->" + outputFile);
		try {
			// external entities and DTDs are not loaded from the input file
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			docIn = factory.newDocumentBuilder().parse(inputFile);
			docOut = findAllNodes(docIn);
			processDocument(docOut);
			if (saveXMLToFile(docOut, outputFile))
				System.out.println("File saved successfully to: " + outputFile);
			else
				System.out.println("ERROR saving file to:  " + outputFile);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/*
	 * Creates a new, empty document with single node, request; and a single
	 * child of request, portal. The returned doc will contain copies of the
	 * content-node or web-app ancestors of the nodes in docIn which have
	 * nodeName preferences and name currencyPreference
	 */
	private static Document findAllNodes(Document docIn)
			throws TransformerException, ParserConfigurationException {

		Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		Element requestNode = doc.createElement("request");
		requestNode.setAttribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
		requestNode.setAttribute("type", "update");
		requestNode.setAttribute("version", "6.0.1.1");
		requestNode.setAttribute("xsi:noNamespaceSchemaLocation",
				"PortalConfig_6.0.1.xsd");
		Element portalNode = doc.createElement("portal");
		requestNode.appendChild(portalNode);
		portalNode.setAttribute("action", "locate");
		
	

		// Populate the document
		String expression = "//preferences[@name='currencyPreference']";
		// Each match is imported on its own. If two currencyPreference nodes share one ancestor,
		// that ancestor is copied into the output twice.
		NodeList nl = XPathAPI.selectNodeList(docIn, expression);

		for (int i = 0; i < nl.getLength(); i++) {
			Node contentNode = nl.item(i);
			// The loop climbs to the nearest content-node or web-app ancestor, so the whole
			// portlet block is copied along with the preference.
			while (!contentNode.getNodeName().equals("content-node")
					&& !contentNode.getNodeName().equals("web-app")) {
				contentNode = contentNode.getParentNode();
			}
			portalNode.appendChild(doc.importNode(contentNode, true));
		}
		// The request element is attached as the document root only after the portal subtree has
		// been filled. A Document accepts a single root element.
		doc.appendChild(requestNode);
		return doc;
	}

	/*
	 * Does processing on a single document
	 * <p> This document, when printes, should look like: <request
	 * type="update" ...> <portal action="locate"> <contenet-node...>
	 * </content-node> </portal> </request>
	 * 
	 */
	private static Document processDocument(Document doc)
			throws TransformerException, ParserConfigurationException,
			IOException {

		// expression to select all nodes containing currency preferences

		String expression = "//preferences[@name='currencyPreference']";
		// The search runs on the new document, so it finds the copied preferences imported by
		// findAllNodes.
		NodeList nl = XPathAPI.selectNodeList(doc, expression);

		if (enableTrace) {
			System.out.println("Found " + nl.getLength()
					+ " instances to migrate.");
		}

		for (int i = 0; i < nl.getLength(); i++) {
			Node node = nl.item(i);
			// The matched node belongs to docOut, which holds imported copies. Every change made
			// here is therefore written to the output file, and the parsed input document stays
			// untouched.
			processNode(node);
		}

		return doc;
	}

	private static void processNode(Node node) throws IOException {

		// The parent is the element holding all sibling preferences. The aggregate node is added
		// there, and the old preferences listed in removeArray are removed from there.
		Node parent = node.getParentNode();
		// Create and fill the aggregate preference node
		HashMap storedPrefs = getHashmap(parent);
		createPrefsNode(parent, "instancesConfiguration",
				getNewJSON(storedPrefs));
	}

	/*
	 * Parses the currency preferences array of the old style configuration and
	 * returns only the ones that dont have default values
	 * <p> All inputs to this function should a currency preferences object with
	 * metrics, currency, and decimal arrays of the same length
	 */
	private static JSONObject getCurrencyPreference(JSONObject cp) {
		JSONArray metricsArray = (JSONArray) cp.get("metrics");
		JSONArray currencyArray = (JSONArray) cp.get("currency");
		JSONArray decimalsArray = (JSONArray) cp.get("decimal");

		JSONArray newMetricsArray = new JSONArray();
		JSONArray newCurrencyArray = new JSONArray();
		JSONArray newDecimalsArray = new JSONArray();

		// if one of the arrays is blank, all three should be
		for (int i = 0; i < currencyArray.size(); i++) {
			String nextMetric = (String) metricsArray.get(i);
			String nextCurrency = (String) currencyArray.get(i);
			Long nextDecimal = (Long) decimalsArray.get(i);

			// An entry is kept when it has a currency or a decimal count other than -1. For
			// example, metrics [A,B], decimal [-1,2] and currency [null,null] yield metrics [B],
			// decimal [2] and currency [null]. The three arrays must have the same length, or the
			// lookups go past the end.
			if (nextCurrency != null || nextDecimal != -1) {
				newMetricsArray.add(nextMetric);
				newCurrencyArray.add(nextCurrency);
				newDecimalsArray.add(nextDecimal);
			}
		}

		JSONObject newCP = new JSONObject();
		newCP.put("metrics", newMetricsArray);
		newCP.put("decimal", newDecimalsArray);
		newCP.put("currency", newCurrencyArray);

		return newCP;
	}

	/*
	 * Combines the pass metrics and the selected metrics, in that order and
	 * without duplicates, with their currency and decimal settings
	 */
	private static JSONObject getCombinedSHandCandPVMetrics(String selectedMetrics, String pMetrics, JSONObject cp) {
		JSONArray metricsArray = (JSONArray) cp.get("metrics");
		JSONArray currencyArray = (JSONArray) cp.get("currency");
		JSONArray decimalsArray = (JSONArray) cp.get("decimal");

		JSONArray newMetricsArray = new JSONArray();
		JSONArray newCurrencyArray = new JSONArray();
		JSONArray newDecimalsArray = new JSONArray();
		
		// there is no additional filtering we need to do here, except to normalize the arrays to the same order
		// and information contained in selectedMetrics. Its simply additive. Preference is given to Pass Metrics
		if(pMetrics==null)
			pMetrics = "";
		
		
		// Pass metrics are added first, so they set the leading order. For example, pass "A,B"
		// with selected "B,C" gives A,B,C, with each metric's currency and decimal taken from the
		// same index in cp.
		StringTokenizer passTokens = new StringTokenizer(pMetrics,",");
		while(passTokens.hasMoreTokens()) {
			String nextMetric = passTokens.nextToken();
			
			if (!newMetricsArray.contains(nextMetric)) {
				// A metric name in the comma list that is not in cp's metrics array is skipped.
				// The three output arrays stay aligned because one index fills all of them.
				int index = metricsArray.indexOf(nextMetric);
				if (index < 0)
					continue;
				newMetricsArray.add(metricsArray.get(index));
				newCurrencyArray.add(currencyArray.get(index));
				newDecimalsArray.add(decimalsArray.get(index));
			}
		}
		
		StringTokenizer selectedTokens = new StringTokenizer(selectedMetrics,",");
		while(selectedTokens.hasMoreTokens()) {
			String nextMetric = selectedTokens.nextToken();
			
			if (!newMetricsArray.contains(nextMetric)) {
				int index = metricsArray.indexOf(nextMetric);
				if (index < 0)
					continue;
				newMetricsArray.add(metricsArray.get(index));
				newCurrencyArray.add(currencyArray.get(index));
				newDecimalsArray.add(decimalsArray.get(index));
			}
		}

		JSONObject newCP = new JSONObject();
		newCP.put("metrics", newMetricsArray);
		newCP.put("decimal", newDecimalsArray);
		newCP.put("currency", newCurrencyArray);

		return newCP;
	}
	private static JSONObject getsCombinedSHAndCMetrics(String selectedMetrics, JSONObject cp) {
		JSONArray metricsArray = (JSONArray) cp.get("metrics");
		JSONArray currencyArray = (JSONArray) cp.get("currency");
		JSONArray decimalsArray = (JSONArray) cp.get("decimal");

		JSONArray newMetricsArray = new JSONArray();
		JSONArray newCurrencyArray = new JSONArray();
		JSONArray newDecimalsArray = new JSONArray();
	
		// This builds the same structure as getCombinedSHandCandPVMetrics, but only from the
		// selected metrics. A repeated name in the list is added once.
		StringTokenizer selectedTokens = new StringTokenizer(selectedMetrics,",");
		while(selectedTokens.hasMoreTokens()) {
			String nextMetric = selectedTokens.nextToken();
			
			if (!newMetricsArray.contains(nextMetric)) {
				int index = metricsArray.indexOf(nextMetric);
				if (index < 0)
					continue;
				newMetricsArray.add(metricsArray.get(index));
				newCurrencyArray.add(currencyArray.get(index));
				newDecimalsArray.add(decimalsArray.get(index));
			}
		}

		JSONObject newCP = new JSONObject();
		newCP.put("metrics", newMetricsArray);
		newCP.put("decimal", newDecimalsArray);
		newCP.put("currency", newCurrencyArray);

		return newCP;
	}

	public static String getNewJSON(HashMap hm) {

		String selectedMetrics = (String)hm.get("selectedMetrics");
		String selectedMetricsToPass = (String)hm.get("selectedMetricsToPass");
		String currencyPrefStr = (String)hm.get("currencyPreference");
		String combinedCandPV = (String)hm.get("combinedSHandCandPVMetrics");
		String combinedSandH = (String)hm.get("combinedSHAndCMetrics");
		
		JSONObject currencyPref = null;
		
		try {
			currencyPref = JSONObject.parse(currencyPrefStr);
		} catch (IOException e) {
			System.out.println("Error parsing currencyPreferences");
			e.printStackTrace();
		}
		
		JSONObject combinedSHandCandPVMetrics = null;
		JSONObject combinedSHAndCMetrics = null;
		
		//if combinedCandPV is null, then assume 6.1 GA, or 6.1.1, and need to compute
		if(combinedCandPV==null)
			combinedSHandCandPVMetrics = getCombinedSHandCandPVMetrics(selectedMetrics,selectedMetricsToPass,currencyPref);
		else {
			if(enableTrace)
				System.out.println("Assuming 6.1.1 iFix1");
			try {
				combinedSHandCandPVMetrics = JSONObject.parse(combinedCandPV);
			} catch (IOException e) {
				System.out.println("Error parsing combinedSHandCandPVMetrics");
				e.printStackTrace();
			}
		}
		//if combinedSandH is null, then it needs to be computed
		if(combinedSandH==null)
			combinedSHAndCMetrics = getsCombinedSHAndCMetrics(selectedMetrics, currencyPref);
		else {
			//else, simply parse the stored combinedSHAndCMetrics
			try {
				combinedSHAndCMetrics = JSONObject.parse(combinedSandH);
			} catch (IOException e) {
				System.out.println("Error parsing combinedSHandCandPVMetrics");
				e.printStackTrace();
			}
		}
		
		// get the clean currency preferences
		currencyPref = getCurrencyPreference(currencyPref);

		StringBuffer sb = new StringBuffer();
		// mmName ends with a quote character, so it closes both the "default" string value and the
		// key that follows. For example, model "X" and MC "Y" give
		// {"default":"X:Y","showAllChecked":false,"X:Y":{...}}.
		String mmName = hm.get("selectedModelAndVersion") + ":"
				+ hm.get("selectedMC") + "\"";
		sb.append("{\"default\":\"" + mmName + ",");
		sb.append("\"showAllChecked\":false,");
		if (hm.get("cooperativeMode") != null)
			sb.append("\"cooperative\":" + hm.get("cooperativeMode") + ",");
		sb.append("\"" + mmName + ":{");
		sb.append("\"selectedMetrics\":\"" + hm.get("selectedMetrics") + "\",");
		sb.append("\"selectedMetricsToPass\":\""
				+ hm.get("selectedMetricsToPass") + "\",");
		sb.append("\"selectedMetricsToSort\":\""
				+ hm.get("selectedMetricsToSort") + "\",");
		// timePeriodFilterObject and xpathfilterString are inserted raw, without quotes. Their
		// stored text must already be valid JSON, such as an object, a quoted string or null.
		sb.append("\"timePeriodFilterObject\":"
				+ hm.get("timePeriodFilterObject") + ",");
		sb.append("\"filterString\":" + hm.get("xpathfilterString") + ",");
		sb.append("\"filterDescription\":\"\",");
		sb.append("\"instancesPerPage\":\"" + hm.get("instancesPerPage") + "\",");
		sb.append("\"refreshRate\":\"" + hm.get("refreshRate") + "\",");
		sb.append("\"sortOrder\":\"" + hm.get("sortOrder") + "\",");
		// An absent defaultSortCol, or one with the text "undefined", leaves the key out entirely.
		if (hm.get("defaultSortCol") != null
				&& !hm.get("defaultSortCol").equals("undefined"))
			sb.append("\"defaultSortCol\":\"" + hm.get("defaultSortCol")
					+ "\",");
		try {
			sb.append("\"currencyPreference\":" + currencyPref.serialize() + ",");
			sb.append("\"combinedSHAndCMetrics\":" + combinedSHAndCMetrics.serialize() + ",");
			// This is the last member, so it has no trailing comma. The closing "}}" below ends
			// both the inner object and the outer object.
			sb.append("\"combinedSHandCandPVMetrics\":" + combinedSHandCandPVMetrics.serialize());
		} catch (IOException e) {
			System.out.println("Error serializing currencyPreferences");
			e.printStackTrace();
		}
		sb.append("}}");
		if (enableTrace)
			System.out.println("getNewJSON Exit->" + sb.toString());
		return sb.toString();
	}

	/*
	 * A no-frills method to create a new preference with new value
	 * <p> Format should look like: <preferences name="somename"
	 * readonly="false" update="set"> <value><[CDATA[this_is_the_value]]></value>
	 * </preferences> Also add in the new node at the bottom of the child nodes
	 */
	private static void createPrefsNode(Node node, String newName,
			String newValue) {
		Element newPrefs = node.getOwnerDocument()
				.createElement("preferences");
		newPrefs.setAttribute("name", newName);
		newPrefs.setAttribute("readonly", "false");
		newPrefs.setAttribute("update", "set");
		Element value = node.getOwnerDocument().createElement("value");
		value.appendChild(node.getOwnerDocument().createCDATASection(newValue));
		newPrefs.appendChild(value);
		// The new preference is appended as the last child of the node, after all existing
		// children.
		node.appendChild(newPrefs);
	}

	/*
	 * Gets all the preferences listed underneath a node, give it's parent
	 * <p> This is going to be hardcoded based on the input given, below is the
	 * input for the instance prefs node, inside the content-node in the portal
	 * node:
	 * 
	 * <portal index="0" action="locate"> <content-node name="instanceView0"
	 * colspan="1" column-width="0" userlayout="order=1, hidden=false">
	 * <preferences name="currencyPreference" readonly="false"
	 * update="set"> <value><![CDATA[{ "metrics": ["stepFetchRclinegenFills"],
	 * "decimal": [-1], "currency": [null] } ]]></value> </preferences>
	 * <preferences name="selectedMetrics" readonly="false" update="set">
	 * <value>INSTANCEID</value> </preferences> <preferences
	 * name="selectedMetricsToPass" readonly="false" update="set">
	 * <value>INSTANCEID,CURRENTSTATE,STEPINITIALTIMESTAMP,STEPAGE,
	 * brokerTimeStampprocess,endtimeprocess,startTimeprocess
	 * ,inboundProcessStatusprocess,XPathFaultprocess
	 * ,SourceObjectclientStubprocess,NumberOfInitiationsprocess,
	 * DataObjectinputVariableprocess,
	 * outputVariableprocess,referralStubprocess</value> </preferences>
	 * <preferences name="selectedMetricsToSort" readonly="false"
	 * update="set"> <value>stepFetchRclinegenFills</value> </preferences>
	 * <preferences name="selectedModelAndVersion" readonly="false"
	 * update="set"> <value>Fill||8508921898055172804_1.0</value> </preferences>
	 * <preferences name="selectedMC" readonly="false" update="set">
	 * <value>Fill||8508921898055172804_1.0 - ChineseTest</value> </preferences>
	 * <preferences name="timePeriodFilterObject" readonly="false"
	 * update="set"> <value><![CDATA[{"metricID":"18",
	 * "ISO_String":"P1W","description":"[1
	 * week][18(SystemMetricTimeStamp)]"}]]></value> </preferences>
	 * <preferences name="timefilterString" readonly="false" update="set"> <value
	 * />></preferences> <preferences name="xpathfilterString"
	 * readonly="false" update="set">
	 * <value>/msg/InstanceCreationStableState</value> </preferences>
	 * <preferences name="instancesPerPage" readonly="false" update="set">
	 * <value>30</value> </preferences> <preferences name="refreshRate"
	 * readonly="false" update="set"> <value>30</value> </preferences>
	 * <preferences name="sortOrder" readonly="false" update="set">
	 * <value>Down</value> </preferences> </content-node>
	 */
	private static HashMap getHashmap(Node parent) {
		HashMap hm = new HashMap();

		NodeList children = parent.getChildNodes();

		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			// Entries are keyed by preference name, so a later duplicate name overwrites an
			// earlier one.
			if (child.getNodeName().equals("preferences")) {
				// tempString is preference name: either currencyPreference,
				// filterSTring, etc
				String tempString = child.getAttributes().getNamedItem("name")
						.getNodeValue();
				// the second child is the value element holding the text
				NodeList grandChildren = child.getChildNodes().item(1)
						.getChildNodes();
				// tempValue is the associated value
				String tempValue = null;
				// Only the last child's value is kept. A value split across several text or CDATA
				// nodes therefore keeps just its final piece, and an empty value element maps to
				// null.
				for (int j = 0; j < grandChildren.getLength(); j++) {
					tempValue = grandChildren.item(j).getNodeValue(); 
				}
				hm.put(tempString, tempValue);
				// The value is recorded before the node is removed, so getNewJSON can still read
				// removed preferences. Only the new aggregate node carries them forward.
				if (removeArrayList.contains(tempString)) {
					parent.removeChild(child);
				}
			}
		}

		return hm;
	}

	/*
	 * Save the document to the file with the given name; returns false if it
	 * could not be saved
	 */
	public static boolean saveXMLToFile(Document doc, String fileName) {
		boolean saved = false;

		try {
			XMLSerializer xmlSerializer = new XMLSerializer();
			FileOutputStream fos = new FileOutputStream(new File(fileName));
			// Both the writer and the output format use UTF-8, so the encoding declared in the XML
			// header matches the bytes actually written.
			OutputStreamWriter osw = new OutputStreamWriter(fos, Charset
					.forName("UTF-8"));
			BufferedWriter bw = new BufferedWriter(osw);
			xmlSerializer.setOutputCharStream(bw);
			OutputFormat of = new OutputFormat();

			of.setEncoding("UTF-8");
			of.setIndenting(true);

			xmlSerializer.setOutputFormat(of);

			xmlSerializer.serialize(doc);

			// The result is true only if serialization finished without an exception. Any failure
			// is printed and reported as false.
			saved = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return saved;
	}

	private static void printNode(Node n) {
		XMLSerializer serializer = new XMLSerializer(System.out, null);
		try {
			// The cast requires n to be an Element. The output goes to standard out.
			serializer.serialize((Element) n);
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

}
