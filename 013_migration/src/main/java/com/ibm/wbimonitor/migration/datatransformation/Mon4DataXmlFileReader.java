package com.ibm.wbimonitor.migration.datatransformation;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Reads one extracted data file (&lt;data-records&gt;&lt;data-record&gt;&lt;metric name value/&gt;)
 * into a list of records, each a list of Mon4Data. Values are typed after the source type of
 * their mapping, since the conversion functions take typed arguments: Integer, Long (Long,
 * DateTime, Duration) and Double (Double, Cost); other values and empty ones stay text.
 */
public class Mon4DataXmlFileReader {

	public List read(Mon4XmlReader mon4XmlReader, String mon4Name, String dataFileName) throws Exception {
		List records = new ArrayList();
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Any data file that declares a DOCTYPE fails to parse.
		factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		InputStream in = mon4XmlReader.getInputStream(dataFileName);
		Document doc;
		try {
			doc = factory.newDocumentBuilder().parse(in);
		} finally {
			// Closed as soon as parsing ends, including when parsing fails.
			in.close();
		}
		ModelMappingUtil mappingUtil = ModelMappingUtil.getInstance();
		// Only direct data-record children count; whitespace text and other elements are skipped.
		for (Node record = doc.getDocumentElement().getFirstChild(); record != null; record = record.getNextSibling()) {
			if (record.getNodeType() != Node.ELEMENT_NODE || !record.getNodeName().equals("data-record")) {
				continue;
			}
			List fields = new ArrayList();
			for (Node metric = record.getFirstChild(); metric != null; metric = metric.getNextSibling()) {
				if (metric.getNodeType() != Node.ELEMENT_NODE || !metric.getNodeName().equals("metric")) {
					continue;
				}
				Element element = (Element) metric;
				Mon4Data data = new Mon4Data();
				// DOM returns an empty string for a missing attribute, so a missing name or value
				// is "" rather than null.
				data.setName(element.getAttribute("name"));
				// A metric with no mapping gets a null type and keeps its text value.
				Mapping mapping = mappingUtil.getMapping(mon4Name, data.getName());
				String type = mapping == null ? null : mapping.getMon4DataInfo().getType();
				data.setValue(toTypedValue(element.getAttribute("value"), type));
				fields.add(data);
			}
			records.add(fields);
		}
		return records;
	}

	static Object toTypedValue(String value, String type) {
		// Empty values stay "", so an empty numeric field does not fail to parse.
		if (type == null || value.length() == 0) {
			return value;
		}
		if (type.equalsIgnoreCase("Integer")) {
			return Integer.valueOf(value);
		}
		if (type.equalsIgnoreCase("Long") || type.equalsIgnoreCase("DateTime") || type.equalsIgnoreCase("Duration")) {
			// For example, "1200" of type DateTime becomes Long 1200. A non-numeric value throws
			// NumberFormatException.
			return Long.valueOf(value);
		}
		if (type.equalsIgnoreCase("Double") || type.equalsIgnoreCase("Cost")) {
			return Double.valueOf(value);
		}
		return value;
	}
}
