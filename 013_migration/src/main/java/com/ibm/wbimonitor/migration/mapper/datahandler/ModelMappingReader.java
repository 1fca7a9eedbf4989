/*
 * Parses a model mapping XML file into the ModelMapping held by the reader. loadModelMapping walks
 * the root element's direct children. It hands each fixed-mappings element to readFixedMappings,
 * which builds one MetricMappingNode per fixed-mapping through readFixedMapping. It hands each
 * context-mapping element to readContextMapping, which reads its attributes and passes each
 * metrics child to readCustomMetricMapping. All results are appended to the one modelMapping
 * created in the constructor, so getMappingModel returns data only after a load, and a second load
 * on the same reader adds to the earlier lists.
 */
package com.ibm.wbimonitor.migration.mapper.datahandler;

import com.ibm.wbimonitor.migration.mapper.MapperUtil;
import com.ibm.wbimonitor.migration.v6extract.util.Utility;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * It is used to read the Model Mapping XML file
 * and get the mapping data out of the XML file.
 */
public class ModelMappingReader {
	public static final String COPYRIGHT = "(C) Copyright Example Corporation 2007."; //$NON-NLS-1$

	private static final Logger logger = MapperUtil
			.getMapperLogger(ModelMappingReader.class.getName());

	/**
	 * Shared target of every read method; created empty in the constructor and, in this class,
	 * only added to and never cleared.
	 */
	protected ModelMapping modelMapping;

	/**
	 * Constructor
	 */
	public ModelMappingReader() {
		this.modelMapping = new ModelMapping();
	}

	/**
	 * Element names are matched ignoring case, and root children with any other name, including
	 * whitespace text nodes, are skipped. The three checked exceptions are logged with their stack
	 * traces and rethrown unchanged. Unchecked ones raised by the read methods, such as a missing
	 * attribute or a non-numeric id, pass through without this logging.
	 */
	public void loadModelMapping(String modelMappingXMLFile) throws IOException,
			ParserConfigurationException, SAXException {
		try {
			logger.info(Messages.getString("ModelMappingReader.StartLoadMappingFile")); //$NON-NLS-1$

			DocumentBuilderFactory factory = DocumentBuilderFactory
					.newInstance();
			// keep external entities out of the parsed file
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
			Document doc = factory.newDocumentBuilder().parse(
					new File(modelMappingXMLFile));
			Element de = doc.getDocumentElement();

			NodeList mappings = de.getChildNodes();

			// Only direct children of the root are examined, so a fixed-mappings or
			// context-mapping element nested deeper is ignored.
			for (int i = 0; i < mappings.getLength(); i++) {
				Node mapping = mappings.item(i);

				if (mapping.getNodeName().equalsIgnoreCase("fixed-mappings")) { //$NON-NLS-1$
					readFixedMappings(mapping.getChildNodes());
				} else if (mapping.getNodeName().equalsIgnoreCase(
						"context-mapping")) { //$NON-NLS-1$
					readContextMapping(mapping);
				}
			}
			logger.info(Messages.getString("ModelMappingReader.EndLoadMappingFile")); //$NON-NLS-1$
		} catch (IOException e) {
			logger
					.severe(Messages.getString("ModelMappingReader.CanNotOpenMappingFile") + Utility.getStackTrace(e)); //$NON-NLS-1$
			throw e;
		} catch (ParserConfigurationException e) {
			logger
					.severe(Messages.getString("ModelMappingReader.ParserConfigError") + Utility.getStackTrace(e)); //$NON-NLS-1$
			throw e;
		} catch (SAXException e) {
			e.printStackTrace();
			logger
					.severe(Messages.getString("ModelMappingReader.ParseMappingFileError") + Utility.getStackTrace(e)); //$NON-NLS-1$
			throw e;
		}

	}

	/**
	 * Builds one ContextMappingNode from a context-mapping element and appends it to the context
	 * list. All six attributes are required: getNamedItem returns null for an absent one, so the
	 * chained getNodeValue throws NullPointerException.
	 */
	private void readContextMapping(Node contextMapping) {

		ContextMappingNode contMapping = new ContextMappingNode();
		NamedNodeMap attributes = contextMapping.getAttributes();

		contMapping
				.setSrcName(attributes.getNamedItem("src-name").getNodeValue()); //$NON-NLS-1$
		// src-id must parse as an int and targetversion-id as a long, otherwise
		// NumberFormatException escapes; target-id stays text.
		contMapping.setSrcId(Integer.parseInt(attributes.getNamedItem("src-id") //$NON-NLS-1$
				.getNodeValue()));
		contMapping.setTargetName(attributes.getNamedItem("target-name") //$NON-NLS-1$
				.getNodeValue());
		contMapping.setTargetId(attributes.getNamedItem("target-id") //$NON-NLS-1$
				.getNodeValue());
		contMapping.setTargetVersionId(Long.parseLong(attributes.getNamedItem(
				"targetversion-id").getNodeValue())); //$NON-NLS-1$
		contMapping
				.setTargetSchema(attributes.getNamedItem("targetschema") //$NON-NLS-1$
						.getNodeValue());

		NodeList contextMappingChildren = contextMapping.getChildNodes();

		// Each metrics child leads to its own call that passes a fresh list to setMetrics; with no
		// metrics child, setMetrics is not called.
		for (int i = 0; i < contextMappingChildren.getLength(); i++) {
			if (contextMappingChildren.item(i).getNodeName().equalsIgnoreCase(
					"metrics")) { //$NON-NLS-1$
				readCustomMetricMapping(contMapping, contextMappingChildren
						.item(i).getChildNodes());
			}
		}

		modelMapping.getContextMappings().add(contMapping);
	}

	/**
	 * Collects one MetricMappingNode per metric-mapping child, in document order, and hands the
	 * whole list to the context mapping at the end.
	 */
	private void readCustomMetricMapping(ContextMappingNode contMapping,
			NodeList metrics) {

		List<MetricMappingNode> metricMap = new ArrayList<MetricMappingNode>();

		for (int i = 0; i < metrics.getLength(); i++) {
			if (metrics.item(i).getNodeName().equalsIgnoreCase(
					"metric-mapping")) { //$NON-NLS-1$

				NodeList mappings = metrics.item(i).getChildNodes();

				MetricMappingNode metricMappingNode = new MetricMappingNode();

				// Children are matched by name, so a missing mon4data, mon6data or conversion
				// leaves that part null, and a repeated one overwrites the earlier value.
				for (int j = 0; j < mappings.getLength(); j++) {
					if (mappings.item(j).getNodeName().equalsIgnoreCase(
							"mon4data")) { //$NON-NLS-1$

						Mon4DataNode mon4Node = new Mon4DataNode();

						NamedNodeMap attributes = mappings.item(j)
								.getAttributes();

						mon4Node.setName(attributes.getNamedItem("name") //$NON-NLS-1$
								.getNodeValue());
						mon4Node.setIndex(Integer.parseInt(attributes
								.getNamedItem("index").getNodeValue())); //$NON-NLS-1$
						mon4Node.setType(attributes.getNamedItem("type") //$NON-NLS-1$
								.getNodeValue());

						// length is read only for type String, matched ignoring case; for other
						// types it is not set and may be absent from the element.
						if (mon4Node.getType().equalsIgnoreCase("String")) { //$NON-NLS-1$
							mon4Node.setLength(Integer
									.parseInt(attributes.getNamedItem("length") //$NON-NLS-1$
											.getNodeValue()));
						}

						metricMappingNode.setMon4data(mon4Node);

					} else if (mappings.item(j).getNodeName()
							.equalsIgnoreCase("mon6data")) { //$NON-NLS-1$

						Mon6DataNode mon6Node = new Mon6DataNode();

						NamedNodeMap attributes = mappings.item(j)
								.getAttributes();

						mon6Node.setName(attributes.getNamedItem("name") //$NON-NLS-1$
								.getNodeValue());
						// Context mappings identify the target metric by id, whereas fixed
						// mappings use columnname.
						mon6Node.setId(attributes.getNamedItem("id") //$NON-NLS-1$
								.getNodeValue());
						mon6Node.setType(attributes.getNamedItem("type") //$NON-NLS-1$
								.getNodeValue());

						if (mon6Node.getType().equalsIgnoreCase("String")) { //$NON-NLS-1$
							mon6Node.setLength(Integer
									.parseInt(attributes.getNamedItem("length") //$NON-NLS-1$
											.getNodeValue()));
						}

						metricMappingNode.setMon6data(mon6Node);

					} else if (mappings.item(j).getNodeName()
							.equalsIgnoreCase("conversion")) { //$NON-NLS-1$

						NamedNodeMap attributes = mappings.item(j)
								.getAttributes();

						ConversionNode convNode = new ConversionNode();

						// Boolean.parseBoolean gives true only for "true" in any case, so a value
						// such as "yes" reads as not required.
						convNode.setRequired(Boolean
								.parseBoolean((attributes.getNamedItem(
										"required").getNodeValue()) //$NON-NLS-1$
										.toLowerCase()));

						// function is read only when conversion is required, mirroring the writer,
						// which emits it only in that case.
						if (convNode.getIsRequired()) {
							convNode.setFunctionName(attributes.getNamedItem(
									"function").getNodeValue()); //$NON-NLS-1$
						}

						metricMappingNode.setConversionInfo(convNode);

					}
				}

				metricMap.add(metricMappingNode);
			}
		}
		contMapping.setMetrics(metricMap);
	}

	/**
	 * Reads each fixed-mapping child; whitespace text and other names are ignored.
	 */
	private void readFixedMappings(NodeList fixedMappings) {
		for (int i = 0; i < fixedMappings.getLength(); i++) {
			Node fixedMapping = fixedMappings.item(i);
			if (fixedMapping.getNodeName().equalsIgnoreCase("fixed-mapping")) { //$NON-NLS-1$
				readFixedMapping(fixedMapping.getChildNodes());
			}
		}
	}

	/**
	 * Unlike context mappings, mon4data here takes no length, and mon6data takes columnname
	 * instead of id and length.
	 */
	private void readFixedMapping(NodeList mappings) {
		MetricMappingNode metricMap = new MetricMappingNode();

		for (int i = 0; i < mappings.getLength(); i++) {
			Node mapping = mappings.item(i);
			if (mapping.getNodeName().equalsIgnoreCase("mon4data")) { //$NON-NLS-1$
				NamedNodeMap attributes = mapping.getAttributes();

				Mon4DataNode mon4 = new Mon4DataNode();

				mon4.setName(attributes.getNamedItem("name").getNodeValue()); //$NON-NLS-1$
				mon4.setType(attributes.getNamedItem("type").getNodeValue()); //$NON-NLS-1$
				mon4.setIndex(Integer.parseInt(attributes.getNamedItem("index") //$NON-NLS-1$
						.getNodeValue()));

				metricMap.setMon4data(mon4);

			} else if (mapping.getNodeName().equalsIgnoreCase("mon6data")) { //$NON-NLS-1$
				NamedNodeMap attributes = mapping.getAttributes();

				Mon6DataNode mon6 = new Mon6DataNode();

				mon6.setName(attributes.getNamedItem("name").getNodeValue()); //$NON-NLS-1$
				mon6.setType(attributes.getNamedItem("type").getNodeValue()); //$NON-NLS-1$
				mon6
						.setColumnName(attributes.getNamedItem("columnname") //$NON-NLS-1$
								.getNodeValue());

				metricMap.setMon6data(mon6);

			} else if (mapping.getNodeName().equalsIgnoreCase("conversion")) { //$NON-NLS-1$
				NamedNodeMap attributes = mapping.getAttributes();

				ConversionNode convNode = new ConversionNode();

				convNode.setRequired(Boolean.parseBoolean((attributes
						.getNamedItem("required").getNodeValue()).toLowerCase())); //$NON-NLS-1$

				if (convNode.getIsRequired()) {
					convNode.setFunctionName(attributes.getNamedItem(
							"function").getNodeValue()); //$NON-NLS-1$
				}

				metricMap.setConversionInfo(convNode);
			}
		}
		// Appended even when no child matched, so an empty fixed-mapping still yields a node whose
		// parts are all null.
		modelMapping.getFixedMappings().add(metricMap);
	}

	/**
	 * @return Returns the model mapping.
	 */
	public ModelMapping getMappingModel() {
		// Returns the object the reader fills, so a later load on this reader changes what callers
		// already hold.
		return this.modelMapping;
	}
}
