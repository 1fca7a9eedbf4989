/*
 * Loads the migration configuration XML once into a shared instance and answers type-conversion
 * and predefined-metric questions from it. readInput parses the file and reads the mon4-types and
 * mon6-types id-to-name tables. It turns each target element under a mon4-type in mappings into a
 * TypeMappingBean, with names resolved through those tables. It also collects metric-mapping name
 * pairs into predefinedMetricMappings. getConversionFunctions, isRightTypeConversion and the
 * predefined-metric checks then read only typeMappingList and predefinedMetricMappings, so they
 * rely on readInput having run first, which getMigrationConfigReaderInstance does before it stores
 * the instance.
 */
package com.ibm.wbimonitor.migration.mapper;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class MigrationConfigReader {

    public final static String COPYRIGHT = "(C) Copyright Example Vendor 2007."; //$NON-NLS-1$

    private final static Logger logger = MapperUtil.getMapperLogger(MigrationConfigReader.class.getName());

    /**
     * Stays null until a load has finished; getMigrationConfigReaderInstance fills it only after
     * readInput returns.
     */
    private static MigrationConfigReader migrationConfig;

    /**
     * Keys are source metric names and values are target metric names, taken from
     * predefined-metric-mappings. A source name that is repeated keeps the value read last,
     * because put overwrites.
     */
    private Properties predefinedMetricMappings = new Properties();

    /**
     * Holds one bean per target-type element under each mon4-type, in document order. readInput
     * appends without clearing, so a second call adds duplicates, and lookups take the first
     * match.
     */
    private List<TypeMappingBean> typeMappingList = new ArrayList<TypeMappingBean>();

    private MigrationConfigReader() {
    }

    /**
     * The instance is created and loaded on first call; this check is not synchronized. If
     * readInput throws, no instance is stored and the next call tries again.
     */
    public static MigrationConfigReader getMigrationConfigReaderInstance() throws ParserConfigurationException,
            IOException, SAXException {
        if ( migrationConfig == null ) {
            MigrationConfigReader reader = new MigrationConfigReader();

            // The path is read from the migration properties key, and the new reader is fully
            // loaded before it is published in the static field.
            String migrationConfigFile = MapperProperties.getMapperPropertiesInstance().getMigrationProperties()
                    .getProperty( "migration.configXMLFile" ); //$NON-NLS-1$
            reader.readInput( migrationConfigFile );
            migrationConfig = reader;

            logger.info( Messages.getString( "MigrationConfigReader.LoadMigrationConfigFileSuccessfully" ) ); //$NON-NLS-1$
        }
        return migrationConfig;
    }

    public List<TypeMappingBean> getTypeMappingList() {
        return typeMappingList;
    }

    /**
     * Replacing the list changes what every later getConversionFunctions and isRightTypeConversion
     * call matches against.
     */
    public void setTypeMappingList( List<TypeMappingBean> typeMappingList ) {
        this.typeMappingList = typeMappingList;
    }

    /**
     * Builds an id-to-name table from the id and name attributes of every element child, whatever
     * its tag.
     */
    public Properties getTypes( Node typesElement ) {
        Properties types = new Properties();
        Node typeElement = typesElement.getFirstChild();
        while ( typeElement != null ) {
            // Whitespace text and comment nodes between elements are skipped here.
            if ( typeElement.getNodeType() == Node.ELEMENT_NODE ) {
                String id = getAttributeValue( typeElement, "id" ); //$NON-NLS-1$
                String type = getAttributeValue( typeElement, "name" ); //$NON-NLS-1$
                types.put( id, type );
            }
            typeElement = typeElement.getNextSibling();
        }
        return types;
    }

    /**
     * Each recognised child of the root is handled by its tag, compared without regard to case,
     * and any other tag is ignored.
     */
    public void readInput( String inputPath ) throws ParserConfigurationException, IOException, SAXException {
        File input = new File( inputPath );
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // do not resolve external entities or DTDs
        factory.setFeature( "http://xml.org/sax/features/external-general-entities", false ); //$NON-NLS-1$
        factory.setFeature( "http://xml.org/sax/features/external-parameter-entities", false ); //$NON-NLS-1$
        factory.setFeature( "http://apache.org/xml/features/nonvalidating/load-external-dtd", false ); //$NON-NLS-1$
        factory.setXIncludeAware( false );
        factory.setExpandEntityReferences( false );
        DocumentBuilder builder = factory.newDocumentBuilder();
        Document document = builder.parse( input );

        Element root = document.getDocumentElement();
        // Both tables start empty, so a mappings element placed before the type tables resolves
        // its ids against nothing and gets null type names.
        Properties mon4Types = new Properties();
        Properties mon6Types = new Properties();
        // get types
        NodeList nodes = root.getChildNodes();
        if ( nodes != null ) {
            for ( int i = 0; i < nodes.getLength(); i++ ) {
                Node node = nodes.item( i );
                if ( node == null ) {
                    continue;
                }
                if ( node.getNodeType() != Node.ELEMENT_NODE ) {
                    continue;
                }
                if ( node.getNodeName().equalsIgnoreCase( "mon4-types" ) ) { //$NON-NLS-1$
                    mon4Types = getTypes( node );
                } else if ( node.getNodeName().equalsIgnoreCase( "mon6-types" ) ) { //$NON-NLS-1$
                    mon6Types = getTypes( node );
                } else if ( node.getNodeName().equalsIgnoreCase( "mappings" ) ) { //$NON-NLS-1$
                    Node mon4TypeElement = node.getFirstChild();
                    while ( mon4TypeElement != null ) {
                        if ( mon4TypeElement.getNodeType() == Node.ELEMENT_NODE
                                && mon4TypeElement.getNodeName().equalsIgnoreCase( "mon4-type" ) ) { //$NON-NLS-1$
                            // The id attribute is resolved through the mon4 table, so the bean
                            // stores the type name and not the id.
                            String mon4Type = mon4Types.getProperty( getAttributeValue( mon4TypeElement, "id" ) ); //$NON-NLS-1$
                            Node mon6TypeElement = mon4TypeElement.getFirstChild();
                            while ( mon6TypeElement != null ) {
                                // Any element child counts as a target type. For example, a
                                // mon4-type with two such children yields two beans that share the
                                // same source name.
                                if ( mon6TypeElement.getNodeType() == Node.ELEMENT_NODE ) {
                                    TypeMappingBean tmb = new TypeMappingBean();

                                    String mon6Type = mon6Types.getProperty( getAttributeValue( mon6TypeElement, "id" ) ); //$NON-NLS-1$

                                    // The function names keep document order, and each one comes
                                    // from the name attribute of an element child.
                                    List<String> functions = new ArrayList<String>();
                                    Node functionElement = mon6TypeElement.getFirstChild();
                                    while ( functionElement != null ) {
                                        if ( functionElement.getNodeType() == Node.ELEMENT_NODE ) {
                                            String function = getAttributeValue( functionElement, "name" ); //$NON-NLS-1$
                                            functions.add( function );
                                        }
                                        functionElement = functionElement.getNextSibling();
                                    }

                                    tmb.setSourceTypeName( mon4Type );
                                    tmb.setTargetTypeName( mon6Type );
                                    tmb.setConversionFunctions( functions );
                                    typeMappingList.add( tmb );

                                }
                                mon6TypeElement = mon6TypeElement.getNextSibling();
                            }
                        }
                        mon4TypeElement = mon4TypeElement.getNextSibling();
                    }
                } else if ( node.getNodeName().equalsIgnoreCase( "predefined-metric-mappings" ) ) { //$NON-NLS-1$
                    Node mon4MetricMapping = node.getFirstChild();
                    while ( mon4MetricMapping != null ) {
                        // Only metric-mapping elements are read; anything else is passed over, and
                        // the sibling pointer is advanced before continue so that the loop moves
                        // on.
                        if ( mon4MetricMapping.getNodeType() != Node.ELEMENT_NODE
                                || !mon4MetricMapping.getNodeName().equalsIgnoreCase( "metric-mapping" ) ) { //$NON-NLS-1$
                            mon4MetricMapping = mon4MetricMapping.getNextSibling();
                            continue;
                        }
                        Node mappingNode = mon4MetricMapping.getFirstChild();
                        String mon4MetricName = null;
                        String mon6MetricName = null;
                        while ( mappingNode != null ) {
                            if ( mappingNode.getNodeType() == Node.ELEMENT_NODE
                                    && mappingNode.getNodeName().equalsIgnoreCase( "mon4-metric" ) ) { //$NON-NLS-1$
                                mon4MetricName = mappingNode.getAttributes().getNamedItem( "name" ).getNodeValue(); //$NON-NLS-1$
                            } else if ( mappingNode.getNodeType() == Node.ELEMENT_NODE
                                    && mappingNode.getNodeName().equalsIgnoreCase( "mon6-metric" ) ) { //$NON-NLS-1$
                                mon6MetricName = mappingNode.getAttributes().getNamedItem( "name" ).getNodeValue(); //$NON-NLS-1$
                            }
                            mappingNode = mappingNode.getNextSibling();
                        }
                        // A pair is stored only when both names are present and non-empty, so a
                        // half-filled metric-mapping is dropped without a message.
                        if ( mon4MetricName != null && mon4MetricName.length() != 0 && mon6MetricName != null
                                && mon6MetricName.length() != 0 ) {
                            predefinedMetricMappings.put( mon4MetricName, mon6MetricName );
                        }
                        mon4MetricMapping = mon4MetricMapping.getNextSibling();
                    }
                }

            }

        }
    }

    /**
     * Returns null when the node has no attribute map, as for non-element nodes, or when the
     * attribute is absent.
     */
    public String getAttributeValue( Node node, String attributeName ) {
        String value = null;
        Node idNode = null;
        if ( node.getAttributes() != null ) {
            // The requested name is lowercased first, so "ID" looks up "id" and a mixed-case
            // attribute in the file is never found.
            idNode = node.getAttributes().getNamedItem( attributeName.toLowerCase() );
            if ( idNode != null ) {
                value = idNode.getNodeValue();
            }
        }
        return value;
    }

    /**
     * The result is empty, with a warning logged, when no rule applies.
     */
    public List<String> getConversionFunctions( BusinessMeasure bmb, Metric metric ) {
        List<String> functionList = new ArrayList<String>();
        // String-to-String needs no table entry. For example, a measure of length 20 into a metric
        // of length 30 gives assign, and into a metric of length 10 gives truncate.
        if ( bmb.getType().equalsIgnoreCase( "String" ) && bmb.getType().equalsIgnoreCase( metric.getMetricType() ) ) { //$NON-NLS-1$
            if ( bmb.getLength() <= metric.getLength() ) {
                functionList.add( "assign" ); //$NON-NLS-1$
            } else {
                functionList.add( "truncate" ); //$NON-NLS-1$ 
            }
        } else {
            // The first bean whose source and target names both match, ignoring case, supplies the
            // function list. Later beans for the same pair are never seen.
            for ( int i = 0; i < typeMappingList.size(); i++ ) {
                TypeMappingBean typeMappingBean = typeMappingList.get( i );
                String sourceType = typeMappingBean.getSourceTypeName();
                String targetType = typeMappingBean.getTargetTypeName();
                if ( bmb.getType().equalsIgnoreCase( sourceType ) && metric.getMetricType().equalsIgnoreCase( targetType ) ) {

                    functionList = typeMappingBean.getConversionFunctions();
                    break;
                }
            }
        }
        // An empty list also results when a matching bean was read with no function children.
        if ( functionList.size() < 1 ) {
            logger.warning( MessageFormat.format( Messages.getString( "MigrationConfigReader.UnsupportedTypeConversionWarning" ), //$NON-NLS-1$
                    new String[] { bmb.getType(), metric.getMetricType(), bmb.getName(), metric.getMetricName() } ) );
        }
        return functionList;
    }

    /**
     * Matching ignores case, and the result is false when the list is empty.
     */
    public boolean isRightTypeConversion( String sourceType, String targetType ) {
        boolean isRight = false;

        for ( int i = 0; i < typeMappingList.size(); i++ ) {
            TypeMappingBean typeMappingBean = typeMappingList.get( i );
            String sourceTypeName = typeMappingBean.getSourceTypeName();
            String targetTypeName = typeMappingBean.getTargetTypeName();
            if ( sourceType.equalsIgnoreCase( sourceTypeName ) && targetType.equalsIgnoreCase( targetTypeName ) ) {
                isRight = true;
                break;
            }
        }

        return isRight;
    }

    public boolean isMon4PredefinedMetric( String metricName ) {

        return this.predefinedMetricMappings.containsKey( metricName );
    }

    /**
     * Target names match by suffix. With a mapping "A" to "Count", "Total Count" gives true and
     * "Counter" gives false.
     */
    public boolean isMappedPredefinedMetrics( String mon4MetricName, String mon6MetricName ) {
        if ( this.isMon4PredefinedMetric( mon4MetricName ) ) {
            return mon6MetricName.endsWith( predefinedMetricMappings.getProperty( mon4MetricName ) );
        } else {
            return false;
        }
    }
}
