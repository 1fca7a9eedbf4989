/*
 * Reads a model-mapping XML file into a ModelMapping held by the reader. loadModelMapping parses
 * the file with DOM and walks the root's direct children. It sends fixed-mappings content through
 * readFixedMappings and readFixedMapping, which append to the fixed-mapping list. It sends each
 * context-mapping element through readContextMapping and readCustomMetricMapping, which append to
 * the context-mapping list. Parser failures are logged and rethrown. Missing attributes or bad
 * numbers surface as runtime exceptions from the reading methods. getMappingModel hands out the
 * filled object.
 */
package com.ibm.wbimonitor.migration.v4extract;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class ModelMappingReader
{
    /**
     * The logger is named after Mon4DataExtractor, so it shares its level and handler settings
     * with any other code that asks for that same name.
     */
    private static final Logger logger = Logger.getLogger(Mon4DataExtractor.class.getName());

    protected ModelMapping modelMapping;

    public final static String COPYRIGHT = "(C) Copyright IBM Corporation  2007, 2008.";

    /**
     * modelMapping is created once here, so each loadModelMapping call adds its mappings to the
     * same lists instead of replacing earlier ones.
     */
    public ModelMappingReader()
    {
        modelMapping = new ModelMapping();
    }

    public void loadModelMapping(String modelMappingXMLFilePath)
            throws IOException, ParserConfigurationException, SAXException
    {
        // With parent handlers turned off, records from this shared logger reach only handlers
        // attached directly to it, not the root logger's handlers.
        logger.setUseParentHandlers(false);
        logger.finest("Method started: loadModelMapping (modelMappingXMLFilePath= " + modelMappingXMLFilePath + " )");

        try
        {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            // do not resolve external entities from the mapping file
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            DocumentBuilder db = dbf.newDocumentBuilder();
            logger.info(Messages.getString("ModelMappingReader.ParsingModelMapping")); //$NON-NLS-1$
            Document doc = db.parse(new File(modelMappingXMLFilePath));
            Element root = doc.getDocumentElement();
            NodeList rootList = root.getChildNodes();
            // Only direct children of the root are examined, with names compared ignoring case;
            // whitespace text nodes are named "#text", match neither branch and are skipped.
            for (int i = 0; i < rootList.getLength(); i++)
            {
                Node node = rootList.item(i);
                if (node.getNodeName().equalsIgnoreCase("fixed-mappings")) //$NON-NLS-1$
                {
                    // fixed-mappings passes only its children, whereas context-mapping passes the
                    // node itself because its attributes are read as well.
                    readFixedMappings(node.getChildNodes());
                }
                else if (node.getNodeName().equalsIgnoreCase("context-mapping")) //$NON-NLS-1$
                {
                    readContextMapping(node);
                }
            }
            logger.info(Messages.getString("ModelMappingReader.FinishedParsingModelMapping")); //$NON-NLS-1$
        }
        catch (java.io.IOException e)
        {
            // Each handler logs a localized message at SEVERE and rethrows the same exception, so
            // the caller still receives the original failure.
            logger.log(Level.SEVERE, Messages.getString("ModelMappingReader.ErrorOpeningModelMapping")); //$NON-NLS-1$
            throw e;
        }
        catch (javax.xml.parsers.ParserConfigurationException e)
        {
            logger.log(Level.SEVERE, Messages.getString("ModelMappingReader.ParserConfigError")); //$NON-NLS-1$
            throw e;
        }
        catch (org.xml.sax.SAXException e)
        {
            logger.log(Level.SEVERE, Messages.getString("ModelMappingReader.ParsingError")); //$NON-NLS-1$
            throw e;
        }
    }

    /**
     * All six attributes are required: a missing one makes getNamedItem return null and the
     * following getNodeValue call throws NullPointerException, and a non-numeric src-id or
     * targetversion-id throws NumberFormatException; in either case nothing is added for this
     * context.
     */
    private void readContextMapping(Node child)
    {
        logger.finest("Method started: readContextMapping (child= " + child + " )");

        ContextMappingNode contextMapping = new ContextMappingNode();

        NamedNodeMap attributes = child.getAttributes();

        contextMapping.setSrcName(attributes.getNamedItem("src-name").getNodeValue()); //$NON-NLS-1$
        // src-id is parsed as an int and targetversion-id as a long, while target-id stays a
        // string; "42" becomes 42, but "4.2" throws.
        contextMapping.setSrcId(Integer.parseInt(attributes.getNamedItem("src-id").getNodeValue())); //$NON-NLS-1$

        contextMapping.setTargetName(attributes.getNamedItem("target-name").getNodeValue()); //$NON-NLS-1$
        contextMapping.setTargetId(attributes.getNamedItem("target-id").getNodeValue()); //$NON-NLS-1$
        contextMapping.setTargetVersionId(Long.parseLong(attributes.getNamedItem("targetversion-id").getNodeValue())); //$NON-NLS-1$

        contextMapping.setTargetSchema(attributes.getNamedItem("targetschema").getNodeValue()); //$NON-NLS-1$

        NodeList children = child.getChildNodes();
        for (int i = 0; i < children.getLength(); i++)
        {
            Node ccNode = children.item(i);
            // Only children named metrics, in any case, are read; each one's metric-mapping
            // entries are stored as the context's metric list.
            if (ccNode.getNodeName().equalsIgnoreCase("metrics")) //$NON-NLS-1$
            {
                readCustomMetricMapping(contextMapping, children.item(i).getChildNodes());
            }
        }

        // Adding only after the metrics are read keeps a half-built context out of the list when a
        // metric attribute fails to parse.
        modelMapping.getContextMappings().add(contextMapping);

        logger.finest("Method Ended: readContextMapping, read context " + contextMapping); //$NON-NLS-1$
    }

    /**
     * Collects one MetricMappingNode per metric-mapping child into a new list and stores that list
     * on the given context node.
     */
    private void readCustomMetricMapping(ContextMappingNode contextMappingNode, NodeList list)
    {
        logger.finest("Method started: readCustomMetricMapping (ContextMappingNode= " + contextMappingNode
                + ",NodeList " + list + " )");
        ArrayList<MetricMappingNode> metrics = new ArrayList<MetricMappingNode>();
        for (int i = 0; i < list.getLength(); i++)
        {
            if (list.item(i).getNodeName().equalsIgnoreCase("metric-mapping"))
            {
                NodeList list1 = list.item(i).getChildNodes();

                MetricMappingNode customMetric = new MetricMappingNode();
                // Within one metric-mapping, a repeated mon4data, mon6data or conversion child
                // overwrites the earlier one, since each branch calls a setter on the same
                // customMetric.
                for (int j = 0; j < list1.getLength(); j++)
                {
                    if (list1.item(j).getNodeName().equalsIgnoreCase("mon4data"))
                    {
                        Mon4DataNode mon4DataNode = new Mon4DataNode();

                        NamedNodeMap attributesList = list1.item(j).getAttributes();
                        mon4DataNode.setName(attributesList.getNamedItem("name").getNodeValue());
                        mon4DataNode.setIndex(Integer.parseInt(attributesList.getNamedItem("index").getNodeValue()));
                        mon4DataNode.setType(attributesList.getNamedItem("type").getNodeValue());
                        // Length is read only when the type equals String, ignoring case; for a
                        // type such as "Integer" the length attribute is not read even if present.
                        if (mon4DataNode.getType().equalsIgnoreCase("String"))
                        {
                            mon4DataNode.setLength(Integer.parseInt(attributesList.getNamedItem("length")
                                    .getNodeValue()));
                        }

                        customMetric.setMon4data(mon4DataNode);
                    }
                    else if (list1.item(j).getNodeName().equalsIgnoreCase("mon6data"))
                    {
                        Mon6DataNode mon6DataNode = new Mon6DataNode();

                        NamedNodeMap attributesList = list1.item(j).getAttributes();
                        mon6DataNode.setName(attributesList.getNamedItem("name").getNodeValue());
                        // Custom mon6data carries an id attribute, whereas the fixed-mapping
                        // version reads columnname instead.
                        mon6DataNode.setId(attributesList.getNamedItem("id").getNodeValue());
                        mon6DataNode.setType(attributesList.getNamedItem("type").getNodeValue());
                        if (mon6DataNode.getType().equalsIgnoreCase("String"))
                        {
                            mon6DataNode.setLength(Integer.parseInt(attributesList.getNamedItem("length")
                                    .getNodeValue()));
                        }

                        customMetric.setMon6data(mon6DataNode);
                    }
                    else if (list1.item(j).getNodeName().equalsIgnoreCase("conversion"))
                    {
                        NamedNodeMap attributesList = list1.item(j).getAttributes();
                        ConversionNode conversionNode = new ConversionNode();

                        // Boolean.parseBoolean already ignores case, so "TRUE" and "true" give
                        // true, and any other text, such as "yes" or "1", gives false.
                        conversionNode.setRequired(Boolean.parseBoolean(attributesList.getNamedItem("required")
                                .getNodeValue().toLowerCase()));
                        // The function attribute is read only when required is true, so a
                        // conversion with required="false" needs no function.
                        if (conversionNode.getIsRequired())
                        {
                            conversionNode.setFunctionName(attributesList.getNamedItem("function").getNodeValue());
                        }

                        customMetric.setConversionInfo(conversionNode);
                    }
                }

                // A metric-mapping with no recognized children still adds an empty
                // MetricMappingNode.
                metrics.add(customMetric);
            }
        }

        contextMappingNode.setMetrics(metrics);

        logger.finest("Method ended: readCustomMetricMapping, read metrics " + metrics);// $NON-NLS-1$
    }

    /**
     * Reads each fixed-mapping child of the fixed-mappings element; children with any other name
     * are ignored.
     */
    private void readFixedMappings(NodeList fixedMappingList)
    {
        logger.finest("Method started: readFixedMappings (NodeList= " + fixedMappingList);
        for (int i = 0; i < fixedMappingList.getLength(); i++)
        {
            Node child = fixedMappingList.item(i);
            if (child.getNodeName().equalsIgnoreCase("fixed-mapping"))
            {
                readFixedMapping(child.getChildNodes());
            }
        }
    }

    /**
     * Builds one MetricMappingNode from a fixed-mapping's children and appends it to the fixed
     * mappings, even when none of the children are recognized.
     */
    private void readFixedMapping(NodeList fixedMappingList)
    {
        logger.finest("Method started: readFixedMapping (NodeList= " + fixedMappingList);

        MetricMappingNode fixedMetric = new MetricMappingNode();

        for (int i = 0; i < fixedMappingList.getLength(); i++)
        {
            Node mon4NodeOrConversionNode = fixedMappingList.item(i);
            if (mon4NodeOrConversionNode.getNodeName().equalsIgnoreCase("mon4data"))
            {
                NamedNodeMap attributesList = mon4NodeOrConversionNode.getAttributes();

                Mon4DataNode mon4DataNode = new Mon4DataNode();
                // Unlike the custom-metric path, fixed mon4data needs only name, type and index,
                // with no length.
                mon4DataNode.setName(attributesList.getNamedItem("name").getNodeValue());
                mon4DataNode.setType(attributesList.getNamedItem("type").getNodeValue());
                mon4DataNode.setIndex(Integer.parseInt(attributesList.getNamedItem("index").getNodeValue()));

                fixedMetric.setMon4data(mon4DataNode);
            }
            else if (mon4NodeOrConversionNode.getNodeName().equalsIgnoreCase("mon6data"))
            {
                NamedNodeMap attributesList = mon4NodeOrConversionNode.getAttributes();

                Mon6DataNode mon6DataNode = new Mon6DataNode();
                mon6DataNode.setName(attributesList.getNamedItem("name").getNodeValue());
                mon6DataNode.setType(attributesList.getNamedItem("type").getNodeValue());
                // columnname is required here; without it getNamedItem returns null and the call
                // throws NullPointerException.
                mon6DataNode.setColumnName(attributesList.getNamedItem("columnname").getNodeValue());

                fixedMetric.setMon6data(mon6DataNode);
            }
            else if (mon4NodeOrConversionNode.getNodeName().equalsIgnoreCase("conversion"))
            {
                NamedNodeMap attributesList = mon4NodeOrConversionNode.getAttributes();
                ConversionNode conversionNode = new ConversionNode();

                conversionNode.setRequired(Boolean.parseBoolean(attributesList.getNamedItem("required").getNodeValue()
                        .toLowerCase()));
                if (conversionNode.getIsRequired())
                {
                    conversionNode.setFunctionName(attributesList.getNamedItem("function").getNodeValue());
                }

                fixedMetric.setConversionInfo(conversionNode);
            }
        }

        modelMapping.getFixedMappings().add(fixedMetric);

        logger.finest("Method ended: readFixedMapping, read fixedMetric {" + fixedMetric + " }");
    }

    /**
     * Returns the same instance the reader fills, so it reflects every load done so far, and later
     * loads change it.
     */
    public ModelMapping getMappingModel()
    {
        return modelMapping;
    }
}
