/*
 * Builds and keeps up to date an XML import catalog file, import-catalog.xml, that lists per
 * monitor context the column layout and the data file parts to load. createImportCatalog writes a
 * file holding only an empty data-import root. addCatalogFilePart and updateCatalogFileParts each
 * re-parse that file, find or create the context element, change its file-part entries and write
 * the whole document back. A missing context element is built from ModelMappingUtil mappings and
 * Mon6RepositoryHelper lookups, with a meta-data block of column elements. A per-context counter
 * in model_fileNumber_Map starts at zero when the context element is created here and is written
 * out as numfiles, so calls go setOutputDir, createImportCatalog, addCatalogFilePart, then
 * updateCatalogFileParts on the same writer instance.
 */
package com.ibm.wbimonitor.migration.datatransformation;

import com.ibm.wbimonitor.migration.MigrationProperties;
import com.ibm.wbimonitor.migration.wizard.WorkProgress;

import java.io.File;
import java.io.IOException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * <pre>
 *    This class is used to write the import catalog for each context which contains list of file parts and 
 * importloader xml fragment.
 * 
 * </pre>
 */
public class Mon6ImportCatalogWriter {
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007."; //$NON-NLS-1$

	// variable, object to map the old mon model, monitor context and metric to new mon6 target
	private ModelMappingUtil modelMappingUtil = ModelMappingUtil.getInstance();
	// variable to store the filenumber for each context
	private Map model_fileNumber_Map = new HashMap();
	/**
	 * The logger is obtained under DataTransformController's class name, so this class writes to
	 * that same named logger; the constructor switches off its parent handlers.
	 */
	private static final Logger logger = Logger.getLogger(DataTransformController.class.getName());
	// The base directory  of the output tree.
	private String outputDir;

	/**
	 * Attribute on the file-parts element that receives the per-context counter from
	 * model_fileNumber_Map.
	 */
	private static final String NUMFILES = "numfiles";
	private static final String XML_ROOT = "data-import"; //$NON-NLS-1$
	/**
	 * Element names are matched with equalsIgnoreCase when the catalog is searched, so a file
	 * written with other letter case is still found.
	 */
	private static final String CONTEXT_ELEMENT = "context"; //$NON-NLS-1$
	private static final String FILE_PARTS_ELEMENT = "file-parts"; //$NON-NLS-1$
	private static final String FILE_PART_ELEMENT = "file-part"; //$NON-NLS-1$
	private static final String META_DATA_ELEMENT = "meta-data"; //$NON-NLS-1$
	
	/**
	 * Context columns with either of these names, in any case, get an extra AB_ column of type
	 * Date in the meta-data.
	 */
	private static final String CREATION_TIME = "CREATION_TIME";
	private static final String TERMINATION_TIME = "TERMINATION_TIME";

	//Mon6 user-specified server connection properties
	private static MigrationProperties properties;

	/**
	 * get the base directory  of the output tree.
	 */
	public String getOutputDir() {
		return outputDir;
	}

	/**
	 * set the base directory  of the output tree.
	 */
	public void setOutputDir(String outputDir) {
		this.outputDir = outputDir;
	}

	/**
	 * Only newInstance calls this; the assignment below writes the static properties field shared
	 * with every Mon6RepositoryHelper this class creates.
	 */
	private Mon6ImportCatalogWriter(MigrationProperties props) {
		logger.setUseParentHandlers(false);
		this.properties = props;
	}

	// Singleton.
	private static Mon6ImportCatalogWriter writer = null;

	/**
	 * Get an instance of Mon6ImportCatalogWriter.
	 * 
	 * @param props the target Mon6 server connection properties.
	 * @return a Mon6ImportCatalogWriter.
	 */
	public static Mon6ImportCatalogWriter newInstance(MigrationProperties props) {
		// Only the first call creates the writer and stores its props; later calls ignore their
		// argument and get the same object, with its outputDir and file-number map carried over.
		if (writer == null) {
			properties = props;
			writer = new Mon6ImportCatalogWriter(props);
		}
		return writer;
	}

	/**
	 * create an empty import-catalog file. Errors are logged, not thrown.
	 * 
	 * @param outPutDir the folder in which to generate the import catalog file.
	 */
	public void createImportCatalog(List mappings, String outPutDir, WorkProgress workProgress){
		// Any failure is logged at SEVERE and swallowed, so the caller sees no error, and endJob
		// is then never reached for the started job.
		try{
			// The job is declared with one step, matched by the single advanceProgressByOne below.
			workProgress.startJob(Messages.getString("Mon6ImportCatalogWriter.Mon4DataTransform.ProcessCreateImportCatalog"), 1);
			if (logger.isLoggable(Level.FINEST)) {
				logger.finest(Messages.getString("Mon6ImportCatalogWriter.Mon4DataTransform.CreateImportCatalog"));
			}
			Document rootDom = null;
			DocumentBuilder docBuilder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
			rootDom = docBuilder.newDocument();
			// The root starts with no context children; getContextElement adds them later as file
			// parts arrive.
			Element root = rootDom.createElement(XML_ROOT);
			rootDom.appendChild(root);
			
			// The file is written to outPutDir, while addCatalogFilePart and
			// updateCatalogFileParts read it from the outputDir field, so both must name the same
			// folder; an existing catalog there is overwritten.
			Transformer transformer = TransformerFactory.newInstance().newTransformer();           
		    transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8"); 
		    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
		    transformer.transform(new DOMSource(rootDom),
		                          new StreamResult(outPutDir+"/"+"import-catalog.xml")); 
		    								
		    workProgress.advanceProgressByOne();
		    workProgress.endJob();
		}catch(Exception e){
			if (logger.isLoggable(Level.SEVERE)) {
				logger.severe(Messages.getString("Mon6ImportCatalogWriter.Mon4DataTransformExceptionInCreateImprtCatalog")
						+ e);
			}
		}
	}

	/**
	 * Context columns are appended first, then metric columns; a metric lookup failure is logged
	 * here and rethrown, so no context element is added.
	 */
	private Element getMetaDataElement(Document dom, String mcId) throws Exception {
		Element meta = dom.createElement(META_DATA_ELEMENT);
		getContextColumnElement(dom, meta);
		try{
		    getMetricsColumnElement(dom, meta, mcId);
		}catch (Exception e){
			if (logger.isLoggable(Level.SEVERE)) {
				logger.severe(Messages.getString("Mon6ImportCatalogWriter.Mon4DataTransform.FailGetMetricsColumn"));
			}
			throw e;
		}
		return meta;
	}

	/**
	 * For each context mapping appends one column element using the Mon6 column name and type,
	 * wrapped in newline-tab and tab text nodes to indent the output. Example: a mapping with
	 * column CREATION_TIME yields CREATION_TIME with its own type plus AB_CREATION_TIME of type
	 * Date.
	 */
	private void getContextColumnElement(Document dom, Element meta) {

		List contextMappings = modelMappingUtil.getContextMappingList();
		for (int i = 0; i < contextMappings.size(); i++) {
			Mapping m = (Mapping) contextMappings.get(i);
			Mon6DataInfo mon6Info = m.getMon6DataInfo();
			meta.appendChild(dom.createTextNode("\n\t\t\t"));
			meta.appendChild(getColumnElement(mon6Info.getColumnName(), mon6Info.getType(), dom));
			meta.appendChild(dom.createTextNode("\t"));
			// The AB_ name keeps the column name as stored, so a name "creation_time" gives
			// "AB_creation_time".
			if(mon6Info.getColumnName().equalsIgnoreCase(CREATION_TIME) || mon6Info.getColumnName().equalsIgnoreCase(TERMINATION_TIME)){
				meta.appendChild(dom.createTextNode("\n\t\t\t"));
				meta.appendChild(getColumnElement("AB_"+mon6Info.getColumnName(), "Date", dom));
				meta.appendChild(dom.createTextNode("\t"));
			}
		}
		meta.appendChild(dom.createTextNode("\n\t\t\t"));
		// Appended even when the context mapping list is empty.
		meta.appendChild(getColumnElement("READY_FOR_DELETE", "Long", dom));
		meta.appendChild(dom.createTextNode("\t"));
	}

	/**
	 * Finds the first metric mapping whose target id equals mcId, case-sensitively, opens a
	 * repository helper for its target version and maps each metric's repository type to one or
	 * more column elements. If no mapping matches, only the closing whitespace is added.
	 */
	private void getMetricsColumnElement(Document dom, Element meta, String mcId) throws Exception {
		Mon6RepositoryHelper repositoryHelper;
		try {
			// get the metrics columns information from the mon6 repository
			List metricsMappings = modelMappingUtil.getMetricMappingList();
			for (int i = 0; i < metricsMappings.size(); i++) {
				MetricMapping metricMapping = (MetricMapping) metricsMappings.get(i);
				// if the mcId is not equals the monitor context mapping mcid
				if (!mcId.equals(metricMapping.getTargetId())) {
					continue;
				}
				String mcIdTargetVersion = metricMapping.getTargetVersionId();
				// Long.parseLong throws NumberFormatException for a non-numeric version; it is
				// caught by the generic handler below and rethrown.
				repositoryHelper = new Mon6RepositoryHelper(properties, mcId, Long.parseLong(mcIdTargetVersion));

				List l = metricMapping.getMetricMappingList();
				for (int j = 0; j < l.size(); j++) {
					Mapping mapping = (Mapping) l.get(j);

					// get the target metric id for this source metric.
					String metricid = mapping.getMon6DataInfo().getId();

					// Each metric costs two repository lookups, one for the column name and one
					// for the type.
					String metric_column_name = repositoryHelper.getMetricsColumnName(metricid);
					String metric_type = repositoryHelper.getMetricsColumnType(metricid);

					// Unlike the other types this one is compared case-sensitively. Example:
					// column "MT_ELAPSED" becomes "ELAPSED", giving T1_ELAPSED Timestamp,
					// T2_ELAPSED Long and T3_ELAPSED Long.
					if (metric_type.equals("STOPWATCH-A")) {
						// drop the three-character column prefix
						String columnName = metric_column_name.substring(3);
						meta.appendChild(dom.createTextNode("\n\t\t\t"));
						meta.appendChild(getColumnElement("T1_" + columnName, "Timestamp",
								dom));
						meta.appendChild(dom.createTextNode("\t"));
						meta.appendChild(dom.createTextNode("\n\t\t\t"));
						meta.appendChild(getColumnElement("T2_" + columnName, "Long", dom));
						meta.appendChild(dom.createTextNode("\t"));
						meta.appendChild(dom.createTextNode("\n\t\t\t"));
						meta.appendChild(getColumnElement("T3_" + columnName, "Long", dom));
						meta.appendChild(dom.createTextNode("\t"));

					} else if (metric_type.equalsIgnoreCase("STOPWATCH-NA")) {
						// drop the three-character column prefix
						String columnName = metric_column_name.substring(3);
						// Same naming as above but only the T1_ Timestamp and T2_ Long columns.
						meta.appendChild(dom.createTextNode("\n\t\t\t"));
						meta.appendChild(getColumnElement("T1_" + columnName, "Timestamp",
								dom));
						meta.appendChild(dom.createTextNode("\t"));
						meta.appendChild(dom.createTextNode("\n\t\t\t"));
						meta.appendChild(getColumnElement("T2_" + columnName, "Long", dom));
						meta.appendChild(dom.createTextNode("\t"));

					} else if (metric_type.equalsIgnoreCase("Boolean")) {
						// Boolean metrics are declared as Long columns.
						meta.appendChild(dom.createTextNode("\n\t\t\t"));
						meta.appendChild(getColumnElement(metric_column_name, "Long", dom));
						meta.appendChild(dom.createTextNode("\t"));
					} else if (metric_type.equalsIgnoreCase("Date")
							|| metric_type.equalsIgnoreCase("DateTime")) {
						// a TimeStamp column plus an AB_ Date column
						meta.appendChild(dom.createTextNode("\n\t\t\t"));
						meta.appendChild(getColumnElement(metric_column_name,
								"TimeStamp", dom));
						meta.appendChild(dom.createTextNode("\t"));
						meta.appendChild(dom.createTextNode("\n\t\t\t"));
						// Here two characters are dropped, not three: column "M1DUE" yields M1DUE
						// as TimeStamp and AB_DUE as Date.
						meta.appendChild(getColumnElement("AB_" + metric_column_name.substring(2), "Date", dom));
						meta.appendChild(dom.createTextNode("\t"));
					} else if (metric_type.equalsIgnoreCase("Time")) {
						// a TimeStamp column plus an AB_ TIMESTAMP column
						meta.appendChild(dom.createTextNode("\n\t\t\t"));
						meta.appendChild(getColumnElement(metric_column_name,
								"TimeStamp", dom));
						meta.appendChild(dom.createTextNode("\t"));
						meta.appendChild(dom.createTextNode("\n\t\t\t"));
						// Same two-character drop as the Date case, but the AB_ column is typed
						// TIMESTAMP.
						meta.appendChild(getColumnElement("AB_" + 
								metric_column_name.substring(2),
								"TIMESTAMP", dom));
						meta.appendChild(dom.createTextNode("\t"));
					} else if (metric_type.equalsIgnoreCase("Integer")) {
						meta.appendChild(dom.createTextNode("\n\t\t\t"));
						// Integer and Duration metrics both map to Long; Decimal maps to Double.
						meta.appendChild(getColumnElement(metric_column_name, "Long", dom));
						meta.appendChild(dom.createTextNode("\t"));
					} else if (metric_type.equalsIgnoreCase("Decimal")) {
						meta.appendChild(dom.createTextNode("\n\t\t\t"));
						meta.appendChild(getColumnElement(metric_column_name, "Double", dom));
						meta.appendChild(dom.createTextNode("\t"));
					} else if (metric_type.equalsIgnoreCase("Duration")) {
						meta.appendChild(dom.createTextNode("\n\t\t\t"));
						meta.appendChild(getColumnElement(metric_column_name, "Long", dom));
						meta.appendChild(dom.createTextNode("\t"));
					} else {
						// any other metric type is passed through unchanged
						meta.appendChild(dom.createTextNode("\n\t\t\t"));
						// The repository type string is copied unchanged into the type attribute.
						meta.appendChild(getColumnElement(metric_column_name, metric_type, dom));
						meta.appendChild(dom.createTextNode("\t"));
					}
				}
				// Only the first matching metric mapping is processed; later ones with the same
				// target id are ignored.
				break;
			}
			// Closing whitespace so the meta-data end tag lines up with its start tag.
			meta.appendChild(dom.createTextNode("\n\t\t"));
		} catch (SQLException e) {
			// SQL failures from the metric lookups are logged with a repository-read message and
			// rethrown unchanged.
			if (logger.isLoggable(Level.SEVERE)) {
				logger
						.severe(Messages
								.getString("Mon6ImportCatalogWriter.Mon4DataTransform.GetMetricInfoFromRepositoryFail"));
			}
			throw e;
		} catch (Exception e) {
			// Everything else, including helper construction and version parsing, is logged with
			// the helper-creation message and rethrown.
			if (logger.isLoggable(Level.SEVERE)) {
				logger
						.severe(Messages
								.getString("Mon6ImportCatalogWriter.Mon4DataTransform.CreateMon6RepositoryHelperInstanceFail"));
			}
			throw e;
		}
	}

	/**
	 * The element is returned detached; callers append it with their own indentation text nodes.
	 */
	private Element getColumnElement(String name, String type, Document dom) {
		Element column = dom.createElement("column");
		column.setAttribute("name", name);
		column.setAttribute("type", type);
		return column;
	}

	/**
	 * Update the file counts and sizes of the given context and file part in the import catalog.
	 * 
	 * @param contextName the monitor context name
	 */
	public void updateCatalogFileParts(String contextName, String schema, String regularOLTTable, String fileName
			, String fileSize, String numRecords, String TotalRecords) throws Exception {
		// Re-reads the catalog, finds or creates the context (the schema is used only when
		// creating), then sets counts on the file-parts element and size and record count on the
		// named file part, and rewrites the file.
		try{
		String importCatalogFile = outputDir+"/" + "import-catalog.xml";
		
		Document prevCatalogDom = null;
		DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
		// With this parser feature a catalog containing a DOCTYPE fails to parse, and a parser
		// that does not recognise the feature makes setFeature throw ParserConfigurationException.
		docBuilderFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();
		prevCatalogDom = docBuilder.parse(new File(importCatalogFile));
		Element root = prevCatalogDom.getDocumentElement();
		Element context = getContextElement(prevCatalogDom, root, contextName, schema);
		Element fileParts = getFilePartsElement(prevCatalogDom, context);
		// Returns null if no file-part with this name exists, so the size update below throws;
		// addCatalogFilePart must have added the part first.
		Element filePart = getFilePartElement(prevCatalogDom, context, fileName);
		// The counter exists only for contexts created by this writer instance; for a context
		// already present in the file, get returns null and unboxing throws NullPointerException.
		fileParts.setAttribute(NUMFILES, ((Integer)model_fileNumber_Map.get(contextName)).toString());
		fileParts.setAttribute("totalrecords",TotalRecords);

		filePart.setAttribute("size", fileSize);
		filePart.setAttribute("numrecords", numRecords);
		
		//rewrite the dom to overwrite the old import catalog
		Transformer transformer = TransformerFactory.newInstance().newTransformer();           
	    transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8"); 
	    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
	    // The whole document is written back, so every update costs a full parse and write of the
	    // growing catalog.
	    transformer.transform(new DOMSource(prevCatalogDom),
	                          new StreamResult(importCatalogFile)); 
	    
	    }catch(Exception e){
	    	// All failures share one fixed log text and are rethrown unchanged.
	    	if (logger.isLoggable(Level.SEVERE)) {
				logger.severe("CWMMG4024E:Exception Occured -  : exception: "+e);
			}
	    	throw e;
	    }
	}
	
	/**
	 * Add a new file part to the given context in the import catalog.
	 * 
	 * @param contextName
	 * @param table
	 * @param schema
	 * @param regularOLTTable the name of the file part
	 * @param size
	 */
	public void addCatalogFilePart(String contextName, String table, String schema,	String regularOLTTable, int size) throws Exception {
		// Appends a new file-part with placeholder size and record count to the context's
		// file-parts, writes the file, then bumps the context counter. Names are not checked for
		// duplicates; a repeated name adds a second entry.
		try{
			String importCatalogFile = outputDir+"/"+ "import-catalog.xml";
			DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
			docBuilderFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			DocumentBuilder docBuilder = docBuilderFactory
					.newDocumentBuilder();
			Document domDocument = docBuilder.parse(new File(importCatalogFile));
			Element root = domDocument.getDocumentElement();
			Element context = getContextElement(domDocument, root, contextName, schema);
			Element fileParts = getFilePartsElement(domDocument, context);
			Element filePart = createFilePartElement(domDocument, regularOLTTable);
			fileParts.appendChild(domDocument.createTextNode("\t"));
			fileParts.appendChild(filePart);
			fileParts.appendChild(domDocument.createTextNode("\n\t\t"));
	
			Transformer transformer = TransformerFactory.newInstance()
					.newTransformer();
			transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
			transformer.setOutputProperty(OutputKeys.INDENT, "yes");
			transformer.transform(new DOMSource(domDocument), new StreamResult(importCatalogFile));
			// The counter is incremented only after the file write succeeds; for a context that
			// existed in the file before this instance, the missing map entry throws and is logged
			// by the last handler.
			int fileNumber = ((Integer)model_fileNumber_Map.get(contextName)).intValue();
        	// Example: a new context starts at 0, the first added part makes it 1, so a following
        	// update writes numfiles="1".
        	fileNumber++;
        	model_fileNumber_Map.put(contextName, new Integer(fileNumber)); 
			
		}catch (ParserConfigurationException e) {
			if (logger.isLoggable(Level.SEVERE)) {
				logger
						.severe(Messages
								.getString("Mon6ImportCatalogWriter.Mon4DataTransform.ParseImportCatalogConfigFail")
								+ e);
			}
			throw e;
		} catch (IOException e) {
			if (logger.isLoggable(Level.SEVERE)) {
				logger
						.severe(Messages
								.getString("Mon6ImportCatalogWriter.Mon4DataTransform.IOErrorInReadImportCatalog")
								+ e);
			}
			throw e;
		} catch (SAXException e) {
			if (logger.isLoggable(Level.SEVERE)) {
				logger
						.severe(Messages
								.getString("Mon6ImportCatalogWriter.Mon4DataTransform.SAXErrorInReadImportCatalog")
								+ e);
			}
			throw e;
		} catch (TransformerConfigurationException e) {
			if (logger.isLoggable(Level.SEVERE)) {
				logger
						.severe(Messages
								.getString("Mon6ImportCatalogWriter.Mon4DataTransform.TransformConfigErrorInWriteImportCatalog")
								+ e);
			}
			throw e;
		} catch (TransformerException e) {
			if (logger.isLoggable(Level.SEVERE)) {
				logger
						.severe(Messages
								.getString("Mon6ImportCatalogWriter.Mon4DataTransform.TransformerErrorInWriteImportCatalog")
								+ e);
			}
			throw e;
		}catch(Exception e){
			if (logger.isLoggable(Level.SEVERE)) {
				logger.severe(MessageFormat.format(
						Messages.getString("Mon6ImportCatalogWriter.Mon4DataTransform.GetContextElementFail"), 
						new Object[] { contextName }));
			}
			throw e;
		}
	}

	
	/**
	 * Scans only the root's direct children for a context element whose name attribute equals
	 * contextName ignoring case; if none is found one is built, which needs repository access, and
	 * appended to the root.
	 */
	private Element getContextElement(final Document prevCatalogDom, final Element root,
			final String contextName, final String schema) throws Exception {
		Element context = null;
		NodeList childNodes = root.getChildNodes();
		if (childNodes != null) {
			for (int i = 0; i < childNodes.getLength(); i++) {
				Node child = childNodes.item(i);
				if (child.getNodeType() == Node.ELEMENT_NODE
						&& child.getNodeName().equalsIgnoreCase(CONTEXT_ELEMENT)) {
					if (contextName.equalsIgnoreCase(child.getAttributes().getNamedItem("name").getNodeValue())) {
						context = (Element) child;
						break;
					}
				}
			}
		}

		if (null == context) {
			try {
				context = createNewContextElement(contextName, schema, prevCatalogDom);
				// Newline-tab text before the new context so it is indented under the root.
				root.appendChild(prevCatalogDom.createTextNode("\n\t"));
				root.appendChild(context);
			} catch (Exception e) {
				if (logger.isLoggable(Level.SEVERE)) {
					logger.severe(MessageFormat.format(
							Messages.getString("Mon6ImportCatalogWriter.Mon4DataTransform.CreateNewContextElementFail"), 
							new Object[] { contextName }));
				}
				throw e;
			}
		}
		return context;
	}


	/**
	 * Searches every file-parts child of the context for a file-part whose name matches ignoring
	 * case; the break ends only the inner loop, so a match in a later file-parts element replaces
	 * an earlier one. Returns null when nothing matches.
	 */
	private Element getFilePartElement(Document dom, Element context, String strfileParts) {
		Element filePart = null;
		NodeList childNodes = context.getChildNodes();
		if (childNodes != null) {
			for (int i = 0; i < childNodes.getLength(); i++) {
				Node child = childNodes.item(i);
				if (child.getNodeType() == Node.ELEMENT_NODE
						&& child.getNodeName().equalsIgnoreCase(FILE_PARTS_ELEMENT)) {
					Element fileParts = (Element) child;
					NodeList childNodeList = fileParts.getChildNodes();
					if (childNodeList != null) {
						for (int j = 0; j < childNodeList.getLength(); j++) {
							Node file = childNodeList.item(j);
							if (file.getNodeType() == Node.ELEMENT_NODE && file.getNodeName().equalsIgnoreCase(FILE_PART_ELEMENT)) {
								if (strfileParts.equalsIgnoreCase(file.getAttributes().getNamedItem("name").getNodeValue())) {
									filePart = (Element) file;
									break;
								}
							}
						}
					}
				}
			}
		}
		return filePart;
	}
	
	/**
	 * Builds a context element with mcid, modelid, name, table, schema and version attributes
	 * followed by its meta-data block, and resets the context's file counter to zero.
	 */
	private Element createNewContextElement(String contextName, String schema, Document domDocument) throws Exception {
		// get the mcId and target version from the model mapping util, then the
		// modelId and table name of the monitor context from the Mon6 repository
		String mcId = ModelMappingUtil.getInstance().getMcId(contextName);
		String version = ModelMappingUtil.getInstance().getTargetVersion(contextName);
		Mon6RepositoryHelper repositoryHelper = null;
		try {
			// Repository, parsing and meta-data failures all land in the handler below, which logs
			// one message and rethrows.
			repositoryHelper = new Mon6RepositoryHelper(properties, mcId, Long.parseLong(version));
			String modelId = repositoryHelper.getModelId();
			String table = repositoryHelper.getTableName();
				Element context = domDocument.createElement(CONTEXT_ELEMENT);
				context.setAttribute("mcid", mcId);
				context.setAttribute("modelid", modelId);
				context.setAttribute("name", contextName);
				context.setAttribute("table", table);
				context.setAttribute("schema", schema);
				context.setAttribute("version", version);
				context.appendChild(domDocument.createTextNode("\n\t\t"));
	
				Element meta = getMetaDataElement(domDocument, mcId);
				context.appendChild(meta);
				context.appendChild(domDocument.createTextNode("\n"));
	
				// assign the initial fileNumber based on the contextName
			    model_fileNumber_Map.put(contextName, new Integer(0)); // initial to zero
				
				return context;
		} catch(Exception e) {
			if (logger.isLoggable(Level.SEVERE)) {
				logger.severe(Messages
						.getString("Mon6ImportCatalogWriter.Mon4DataTransform.CreateNewMon6RepositoryHelperFail"));
			}
			throw e;
		}
	}

	/**
	 * Returns the first file-parts child of the context, or creates an empty one and appends it
	 * with indentation text, so callers never get null.
	 */
	private Element getFilePartsElement(Document dom,
			Element context) {
		Element fileParts = null;
		NodeList childNodes = context.getChildNodes();
		if (childNodes != null) {
			for (int i = 0; i < childNodes.getLength(); i++) {
				Node child = childNodes.item(i);
				if (child.getNodeType() == Node.ELEMENT_NODE
						&& child.getNodeName().equalsIgnoreCase(FILE_PARTS_ELEMENT)) {
					fileParts = (Element) child;
					break;
				}
			}
		}

		if (null == fileParts) {
			fileParts = createFilePartsElement(dom);
			context.appendChild(dom.createTextNode("\t\t"));
			context.appendChild(fileParts);
			context.appendChild(dom.createTextNode("\n\t"));
		}
		return fileParts;
}

	/**
	 * Created with no attributes; numfiles and totalrecords appear only after
	 * updateCatalogFileParts runs.
	 */
	private Element createFilePartsElement(Document dom) {
		Element fileParts = dom.createElement(FILE_PARTS_ELEMENT);
		//don't set default values, just rely on the values passed in.
		fileParts.appendChild(dom.createTextNode("\n\t\t"));
		return fileParts;
	}
	

	/**
	 * Placeholder values stay until updateCatalogFileParts sets the real size and record count.
	 */
	private Element createFilePartElement(Document dom,	String fileparts) {
		Element filePart = dom.createElement(FILE_PART_ELEMENT);
		filePart.setAttribute("name", fileparts);
		filePart.setAttribute("size", "0M");
		filePart.setAttribute("numrecords", "0");
		return filePart;
	}
	
}
