/*
 * Builds an XML export of stored measure values for one model and returns it serialized in memory.
 * exportValues creates a document that starts with a license comment and has a namespaced
 * "runtimeData" root. It queries the repository either for all instances or for a start and end
 * time window, and adds one "measure" element per returned Properties row, each with trackingKey,
 * valueType and value children. The root is attached only after all measures are added, and then
 * the whole document is written to a ByteArrayOutputStream.
 */
package com.ibm.wbimonitor.rest.handlers.util;

import com.ibm.wbimonitor.persistence.UTCDate;
import com.ibm.wbimonitor.repository.apis.RepositoryAccess;
import com.ibm.wbimonitor.rest.exceptions.MonitorObjectNotFoundException;
import com.ibm.wbimonitor.util.NewXMLUtil;
import com.ibm.websphere.logging.WsLevel;

import java.io.ByteArrayOutputStream;
import java.sql.SQLException;
import java.util.List;
import java.util.Properties;
import java.util.TimeZone;
import java.util.logging.Logger;

import org.w3c.dom.Comment;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ExportValuesUtil {
	private static final String CLASSNAME = ExportValuesUtil.class.getName();
	protected static Logger logger = Logger.getLogger(CLASSNAME, "com.ibm.wbimonitor.rest.handlers.util.messages");
	public final static String COPYRIGHT = "(C) Copyright Acme Vendor 2007";
	private static final String XML_NS_VALUE = "http://www.acme-vendor.example/xmlns/prod/websphere/monitoring/6.0.2/mr";
	/**
	 * Text of the XML comment placed before the root of every exported document.
	 */
	private static final String COMMENT = "\n"
			+ "Licensed Material - Property of Acme Vendor \r\n"
			+ " 5724-M24 \r\n"
			+ "(c) Copyright Acme Vendor 2005, 2007.  All rights reserved.\r\n"
			+ "US Government Users Restricted Rights - Use, duplication or disclosure\r\n"
			+ "restricted by GSA ADP Schedule Contract with Acme Vendor.";

	public ByteArrayOutputStream exportValues(RepositoryAccess repos,
			String modelId, long versionIdLong, UTCDate startTime,
			UTCDate endTime, TimeZone timeZone, boolean allInstances,
			boolean allVersions) throws SQLException, MonitorObjectNotFoundException {
		
		if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, CLASSNAME, "exportValues(RepositoryAccess repos, String modelId, long versionIdLong, UTCDate startTime, UTCDate endTime, TimeZone timeZone, boolean allInstances, boolean allVersions)", "Entry: modelId=" + modelId + " versionIdLong=" + versionIdLong + " startTime=" + startTime + " endTime=" + endTime + " allInstances=" + allInstances + " allVersions=" + allVersions);
		
		Document exportedXMLFile = NewXMLUtil.createDocument(true);
		Comment comment = exportedXMLFile.createComment(COMMENT);
		exportedXMLFile.appendChild(comment);
		Element root = creatRootElement(exportedXMLFile);
		Element item = null;
		List<Properties> calcLists = null;
		// allVersions is passed to the repository as version 0 in place of the given version.
		if (allVersions) versionIdLong = 0;
		// When allInstances is set, startTime, endTime and timeZone are ignored; otherwise they
		// are passed along with the query.
		if (allInstances) {
			calcLists = repos.getExportValues("/" + modelId, versionIdLong);
		} else {
			calcLists = repos.getExportValues("/" + modelId, versionIdLong,
					startTime, endTime, timeZone);
		}
		// Each row's trackingKey, value and valueDataType properties feed one measure; an empty
		// result still yields a document with an empty root.
		for (Properties calcList : calcLists) {
			item = creatItemElement(exportedXMLFile, calcList
					.getProperty("trackingKey"), calcList
					.getProperty("value"), calcList
					.getProperty("valueDataType"));
			if (item != null) {
				NewXMLUtil.addChild(root, item);
			}
		}
		// The root is appended after the comment, so the comment comes before the root element in
		// the output.
		exportedXMLFile.appendChild(root);
		ByteArrayOutputStream out = new ByteArrayOutputStream();

		// Serialization goes into memory; the caller gets the stream and reads the bytes from it.
		NewXMLUtil.createXMLDocument(exportedXMLFile, out);
		if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, CLASSNAME, "exportValues(RepositoryAccess repos, String modelId, long versionIdLong, UTCDate startTime, UTCDate endTime, TimeZone timeZone, boolean allInstances, boolean allVersions)", "Exit");
		return out;
	}

	/**
	 * Builds a measure element with three children in a fixed order: trackingKey, then valueType
	 * written as the literal "double", then value.
	 */
	private Element creatItemElement(Document exportedXMLFile,
			String trackingKey, String value, String valueType) {
		if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, CLASSNAME, "creatItemElement(Document exportedXMLFile, String trackingKey, String value, String valueType)", "Entry");
		Element itemElement = null;
		
			itemElement = NewXMLUtil.createElement("measure", null, exportedXMLFile);
			NewXMLUtil.addChild(itemElement, createItemInfoElement(exportedXMLFile, "trackingKey", trackingKey));
			NewXMLUtil.addChild(itemElement, createItemInfoElement(exportedXMLFile, "valueType", "double"));
			NewXMLUtil.addChild(itemElement, createItemInfoElement(exportedXMLFile, "value", value));
		if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, CLASSNAME, "creatItemElement(Document exportedXMLFile, String trackingKey, String value, String valueType)", "Exit");
		return itemElement;
	}

	private Element createItemInfoElement(Document doc, String nodeName,
			String nodeValue) {
		if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, CLASSNAME, "createItemInfoElement()", "Entry");
		Element nodeElement = NewXMLUtil.createElement(nodeName, nodeValue, doc);

		if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, CLASSNAME, "createItemInfoElement()", "Exit");
		return nodeElement;
	}

	/**
	 * The root carries the namespace constant; creating it does not attach it to the document,
	 * which exportValues does last.
	 */
	private Element creatRootElement(Document doc) {
		if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, CLASSNAME, "createItemInfoElement(Document doc)", "Entry");
		Element root = doc
				.createElementNS(XML_NS_VALUE, "runtimeData");
		if (logger.isLoggable(WsLevel.FINER)) logger.logp(WsLevel.FINER, CLASSNAME, "createItemInfoElement(Document doc)", "Exit");
		return root;
	}
}
