/*
 * Parses an import catalog XML stream into a list of ImportContentBean entries for the import,
 * plus a running record count. readInput first turns every context element into an entry with
 * schema, model id, version, MCID, table name, its data file parts and a column-name-to-type map.
 * It then turns every action-manager element into an entry with a method, one data file, and
 * column and key maps. Context entries therefore always come before action-manager entries in the
 * list, whatever their order in the file. getInstance shares one object, and getImportList returns
 * null until readInput has run on it.
 */
package com.ibm.wbimonitor.migration.dataimport;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class is read from import-catalog.xml and construct import model catalog
 * which is used in import process.
 * 
 * The xml file entry looks like
 * 
 * <?xml version="1.0" encoding="UTF-8"?> <!-- The root of the import catalog
 * document -->
 * <import-catalog> 
 *    <!-- Model data table entry -->
 *    <context schema="EPT000" modelid="546" version="EPT" table="tab01">
 *        <file-parts numfiles="3" totalrecords="193">
 *            <file-part name="MPL00000.tab"/>
 *            <file-part name="MPL00000.tab.01"/>
 *            <file-part name="MPL00000.tab.02"/>
 *        </file-parts>
 *        <meta-data>
 *            <column type="java.lang.Integer" name="ACTUALVALUE"/>
 *            <column type="java.lang.String" name="ERRMSG"/>
 *            <column type="java.lang.Integer" name="PLANNEDVALUE"/>
 *        </meta-data>
 *    </context>
 *    <context schema="EPT000" modelid="546" version="EPP" table="tab02">
 *      ...
 *    </context> 
 * 
 *    <!-- Action manager entry -->
 *    <action-manager method="insert" schema="EPT000" table="tab03">
 *        <column type="java.lang.Integer" name="id"/>
 *        <column type="java.lang.String" name="quotationstate"/>
 *        <column type="java.lang.Integer" name="counter"/>
 *    </action-manager>
 *    <action-manager method="insert" schema="EPT000" table="tab04">
 *      ...
 *    </action-manager>
 *    <action-manager method="delete" schema="EPT000" table="tab05">
 *      ...
 *    </action-manager>
 * </import-catalog>
 * 
 * 
 */
public class ImportCatalogReader {
    public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2007."; //$NON-NLS-1$

    /**
     * Rebuilt from scratch at the start of each readInput call, so it holds only the entries of
     * the last catalog read.
     */
    private List<ImportContentBean> importList;

    /**
     * Unlike importList, this is never reset, so each readInput call on the shared instance adds
     * its totalrecords values to what earlier calls left; catalogs with 193 and 7 records give
     * 200.
     */
    private int totalRecordNumber = 0;

    public int getTotalRecordNumber() {
        return totalRecordNumber;
    }

    public List<ImportContentBean> getImportList() {
        return importList;
    }

    private static ImportCatalogReader importCatalog = null;

    /**
     * Creates the instance on first call and returns that same object afterwards, so its state
     * persists across all callers.
     */
    public static ImportCatalogReader getInstance() {

        if (importCatalog == null) {

            importCatalog = new ImportCatalogReader();

        }
        return importCatalog;
    }

    public void readInput(InputStream in) throws IOException, Exception {

        // The list is reset before parsing, so if parsing or a later step throws, getImportList
        // returns an empty or partly filled list rather than the previous one.
        importList = new ArrayList<ImportContentBean>();

        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Do not resolve external entities
        factory.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
        factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
        factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false); //$NON-NLS-1$
        DocumentBuilder docbuilder = factory.newDocumentBuilder();

        Document doc = docbuilder.parse(in);
        // Locate the document element
        Element documentElement = doc.getDocumentElement();

        // Load all modeling data tables
        NodeList nl1 = documentElement.getElementsByTagName(Constants.CONTEXT_ELEMENT);
        // getElementsByTagName matches the tag name exactly and searches all descendants in
        // document order, while the child checks below compare names ignoring case.
        if (nl1 != null) {
            for (int index = 0; index < nl1.getLength(); index++) {
                Node nodeArtifact = nl1.item(index);
                ImportContentBean importArtifact = new ImportContentBean();

                String schema = XMLUtil.getAttributeValue(nodeArtifact, Constants.SCHEMA_ATTRIBUTE);
                String modelId = XMLUtil
                        .getAttributeValue(nodeArtifact, Constants.MODEL_ID_ATTRIBUTE);
                String version = XMLUtil
                        .getAttributeValue(nodeArtifact, Constants.VERSION_ATTRIBUTE);
                String mcId = XMLUtil.getAttributeValue(nodeArtifact, Constants.MCID_ATTRIBUTE);
                String tableName = XMLUtil.getAttributeValue(nodeArtifact, "table"); //$NON-NLS-1$
                TableStructBean tableStruct = new TableStructBean();
                List<String> fileList = new ArrayList<String>();

                importArtifact.setSchema(schema);
                importArtifact.setModelId(modelId);
                importArtifact.setVersion(version);
                importArtifact.setMcId(mcId);
                importArtifact.setTableName(tableName);

                for (Node childnode = nodeArtifact.getFirstChild(); childnode != null; childnode = childnode
                        .getNextSibling()) {
                    if (childnode.getNodeType() == Node.ELEMENT_NODE) {
                        if (childnode.getNodeName().equalsIgnoreCase(Constants.FILE_PARTS_ELEMENT)) {
                            String totalRecords = XMLUtil.getAttributeValue(childnode,
                                    Constants.RECORD_NUMBER_ATTRIBUTE);
                            // A missing or non-numeric totalrecords makes Integer.parseInt throw
                            // NumberFormatException, which ends readInput. The value is added
                            // before any parts are seen, so it counts even if this entry is later
                            // dropped; numfiles is never read.
                            totalRecordNumber += Integer.parseInt(totalRecords);
                            // Every element child is taken as a file part whatever its tag name,
                            // in document order; the sample's three children give MPL00000.tab,
                            // MPL00000.tab.01, MPL00000.tab.02.
                            for (Node filePartsNode = childnode.getFirstChild(); filePartsNode != null; filePartsNode = filePartsNode
                                    .getNextSibling()) {
                                if (filePartsNode.getNodeType() == Node.ELEMENT_NODE) {
                                    String dataFile = XMLUtil.getAttributeValue(filePartsNode,
                                            Constants.NAME_ATTRIBUTE);
                                    fileList.add(dataFile);
                                }
                            }
                        } else if (childnode.getNodeName().equalsIgnoreCase(Constants.METADATA_ELEMENT)) {
                            Properties columns = new Properties();
                            for (Node columnNode = childnode.getFirstChild(); columnNode != null; columnNode = columnNode
                                    .getNextSibling()) {
                                if (columnNode.getNodeType() == Node.ELEMENT_NODE) {
                                    String columnName = XMLUtil.getAttributeValue(columnNode,
                                            Constants.NAME_ATTRIBUTE);
                                    String columnType = XMLUtil.getAttributeValue(columnNode,
                                            Constants.TYPE_ATTRIBUTE);
                                    // Properties is a Hashtable, so a column missing its name or
                                    // type makes put throw NullPointerException; a repeated name
                                    // keeps the last type.
                                    columns.put(columnName, columnType);
                                }
                            }
                            // With several meta-data elements, the last one's map replaces earlier
                            // ones; with none, the table columns stay null.
                            tableStruct.setTableColumns(columns);
                        }
                    }
                }
                // A context with no file parts is left out of the list entirely, though its
                // totalrecords has already been counted.
                if (fileList.size() > 0) {
                    importArtifact.setDataFileList(fileList);
                    importArtifact.setTableStruct(tableStruct);
                    importList.add(importArtifact);
                }
            }
        }

        // Load all action data tables
        NodeList nl2 = documentElement.getElementsByTagName(Constants.ACTION_MGR_ELEMENT);
        if (nl2 != null) {
            for (int index = 0; index < nl2.getLength(); index++) {
                Node nodeArtifact = nl2.item(index);
                ImportContentBean importArtifact = new ImportContentBean();
                String schema = XMLUtil.getAttributeValue(nodeArtifact, Constants.SCHEMA_ATTRIBUTE);
                String dataFile = XMLUtil
                        .getAttributeValue(nodeArtifact, Constants.DATAFILE_ATTRIBUTE);
                String method = XMLUtil.getAttributeValue(nodeArtifact, Constants.METHOD_ATTRIBUTE);
                String tableName = XMLUtil.getAttributeValue(nodeArtifact, "table"); //$NON-NLS-1$

                List<String> fileList = new ArrayList<String>();
                // The list always has exactly one element, which is null when the datafile
                // attribute is absent; the check before adding decides whether the entry is kept.
                fileList.add(dataFile);
                TableStructBean tableStruct = new TableStructBean();

                importArtifact.setTableName(tableName);
                importArtifact.setSchema(schema);
                importArtifact.setMethod(method);
                importArtifact.setDataFileList(fileList);

                Properties columns = null;
                Properties primaryKeys = null;
                for (Node childnode = nodeArtifact.getFirstChild(); childnode != null; childnode = childnode
                        .getNextSibling()) {
                    if (childnode.getNodeType() == Node.ELEMENT_NODE) {
                        String columnName = XMLUtil.getAttributeValue(childnode,
                                Constants.NAME_ATTRIBUTE);
                        String columnType = XMLUtil.getAttributeValue(childnode,
                                Constants.TYPE_ATTRIBUTE);
                        // All element children count as columns whatever their tag name; the maps
                        // are created lazily, so an action-manager with no element children ends
                        // with both maps null.
                        if (columns == null) {
                            columns = new Properties();
                        }
                        columns.put(columnName, columnType);

                        String columnISPK = XMLUtil.getAttributeValue(childnode,
                                Constants.ISKEY_ATTRIBUTE);
                        // The iskey text is never read as true or false; any value that passes
                        // this check makes the column a key, stored with the same type as in
                        // columns.
                        if (columnISPK != null && columnISPK != "") { //$NON-NLS-1$
                            if (primaryKeys == null) {
                                primaryKeys = new Properties();
                            }
                            primaryKeys.put(columnName, columnType);
                        }
                    }
                }
                tableStruct.setTableColumns(columns);
                tableStruct.setPkColumns(primaryKeys);
                importArtifact.setTableStruct(tableStruct);

                // Only entries naming a data file are imported
                if (dataFile != null && dataFile != "") { //$NON-NLS-1$
                    // Entries are appended after all context entries, in the order of the
                    // action-manager elements.
                    importList.add(importArtifact);
                }
            }
        }

    }
}
