package com.ibm.wbimonitor.migration.v6extract;

import com.ibm.wbimonitor.migration.MigrationProperties;
import com.ibm.wbimonitor.migration.util.filezipping.ZipFileWriter;
import com.ibm.wbimonitor.migration.v6extract.beans.MigrationMcBean;
import com.ibm.wbimonitor.migration.v6extract.beans.MigrationMetricBean;
import com.ibm.wbimonitor.migration.v6extract.beans.MigrationModelBean;
import com.ibm.wbimonitor.migration.v6extract.enumeration.MeasureType;
import com.ibm.wbimonitor.migration.v6extract.enumeration.MetricType;
import com.ibm.wbimonitor.migration.v6extract.instances.ModelHierarchyManager;
import com.ibm.wbimonitor.migration.v6extract.tables.Action;
import com.ibm.wbimonitor.migration.v6extract.tables.ActionHandler;
import com.ibm.wbimonitor.migration.v6extract.tables.Alert;
import com.ibm.wbimonitor.migration.v6extract.tables.AlertUser;
import com.ibm.wbimonitor.migration.v6extract.tables.AmProp;
import com.ibm.wbimonitor.migration.v6extract.tables.EtaCtrl;
import com.ibm.wbimonitor.migration.v6extract.tables.EtaMatch;
import com.ibm.wbimonitor.migration.v6extract.tables.SubscribedUser;
import com.ibm.wbimonitor.migration.v6extract.tables.Template;
import com.ibm.wbimonitor.migration.v6extract.util.DomParser;
import com.ibm.wbimonitor.migration.v6extract.util.LogMessages;
import com.ibm.wbimonitor.migration.v6extract.util.Utility;

import java.io.File;
import java.io.IOException;
import java.text.NumberFormat;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * This manager is responsible for producing import-catalog.xml. It is 
 * essentially "push" - its methods are called from other classes,
 * and it keeps the catalog in memory until all extracting is done.
 * When it is told to add information (see {@link #setDataFile} methods),
 * the data is immediately added to the catalog. Executing its
 * {@link #finish} method will write the catalog into the data zip file
 * and close the output writer. 
 * <p> 
 * Before this class can start operating, its {@link #getInstance()} method
 * needs to be called.
 * </p>
 * <p>
 * The catalog starts from the import-catalog.xml file found in the
 * current working directory.
 */

public class DataCatalogManager {

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007."; //$NON-NLS-1$

	public static final String DATA_FILE = "data.zip"; //$NON-NLS-1$

	/**
	 * The singleton instance.
	 */
	private static DataCatalogManager manager;

	/** The import-catalog document. */
	private Document importCatalog;

	/** The output directory where the catalog is to be written. */
	private String outputDir = ExtractionProperties.getInstance().getExtractionOutput();

	/** The <code>ZipFileWriter</code> used to output the catalog to the zip file. */
	private ZipFileWriter zip;

	/** The number of files inserted into the catalog as stored by various methods. */
	private int fileNum;

	/** Use the logger for the Extract Tool. */
	private Logger logger;

	/**
	 * No argument constructor.
	 */
	private DataCatalogManager() throws Exception {
		// The template catalog is read from the working directory, not the output directory, so
		// the tool must be started where import-catalog.xml sits; a missing or malformed file
		// makes construction throw.
		importCatalog = DocumentBuilderFactory
			.newInstance()
			.newDocumentBuilder()
			.parse(System.getProperty("user.dir")+File.separator+"import-catalog.xml");
		// This needs the parsed catalog, so it must follow the parse; every action-manager table
		// listed there must already exist in the template.
		updateSchema();

		// The output folder is created before the zip writer, which opens a file inside it.
		File outputFldr = new File(outputDir);
		if( !outputFldr.exists() )
			outputFldr.mkdirs();

		// create new Zip file and use it.
		zip = new ZipFileWriter(outputDir + File.separator + DATA_FILE);

		// The count starts at zero; finish uses zero to decide that nothing was extracted.
		this.fileNum = 0;
		this.logger = Utility.getExtractLogger();
	}

	/**
	 * @return singleton instance
	 * @throws Exception if the catalog cannot be read or the output cannot be created
	 */
	public static DataCatalogManager getInstance() throws Exception {
		// The instance is created lazily and kept until finish clears it, so all callers share one
		// catalog and one zip file until then.
		if (manager == null)
			manager = new DataCatalogManager();
		return manager;
	}

	/**
	 * Method getZipFileWriter. Used by other classes to retrieve handle to the instance.
	 * @return ZipFileWriter
	 */
	public ZipFileWriter getZipFileWriter() {
		return zip;
	}

	/**
	 * Method getOutputDir. Used by other classes as a convenience.
	 * @return String
	 */
	public String getOutputDir() {
		return outputDir;
	}

	/**
	 * Method finish. Called by other classes in order to terminate this instance.
	 * After this method is called, the instance is no longer valid. The catalog is written.
	 * If the object is called again, a new instance is generated.
	 * @throws TransformerException Thrown by the DOM parser.
	 * @throws IOException DOM parser or zip file manager.
	 */
	public void finish() throws TransformerException, IOException {
		// write out the import-catalog.xml to a temporary output 
		String catalogName = 
			this.outputDir + File.separator + "import-catalog.xml"; //$NON-NLS-1$
		File catalogFile = new File(catalogName);

		// The zip entry is opened before the catalog is written and copied in, so the catalog
		// bytes land under the import-catalog.xml entry.
		zip.createNewEntry("import-catalog.xml");
		// The catalog goes through a temporary file in the output folder because the zip writer
		// copies from a file; the file is deleted below.
		DomParser.domToXml(this.importCatalog, catalogFile);
		zip.writeToZipFile(catalogFile);

		// The zip is closed before the possible delete so that no open handle remains on it.
		zip.closeZipFile();

		// Only setDataFile calls raise the count, so a run that recorded no data file leaves only
		// an archive holding the catalog, and that archive is removed.
		if( fileNum == 0 ) {
			// if no data is to be extracted, don't even have the zip file to import.
			// Delete it.
			(new File(this.outputDir + File.separator + DATA_FILE)).delete();
			// output warning that no data was extracted.
			logger.severe(LogMessages.NO_DATA_EXTRACTED);
		}

		// delete the catalog
		catalogFile.delete();

		// destroy the singleton
		manager = null;
	}

	/**
	 * Set the datafile name for the <action-manager> table.
	 * <p>
	 * This method simply looks up the /data-import/action-manager element where 
	 * <code>tableName</code> is represented by &lt;table&gt;
	 * and sets the datafile attribute to the name provided.
	 * </p><p>
	 * The Manager has a copy of the import catalog as a <code>Document</code>
	 * 
	 * </p>
	 * @param tableName The name of the table
	 * @param dataFileName The name of the XML file into which data is inserted. 
	 * @throws TransformerException Thrown by the DOM parser.
	 */
	public void setDataFile(String tableName, String dataFileName)
			throws TransformerException {
		// search for the element
		Element item = (Element) DomParser.searchElement(this.importCatalog, "/data-import/action-manager", "table", tableName);
		// add the file name as the 'datafile' attribute.
		item.setAttribute("datafile", dataFileName);
		// Each call counts as one data file, even when the same table is set again.
		fileNum++;
	}

	/**
	 * Set the datafile name for a monitor context
	 * <p>
	 * This method sets the datafile name for a monitor context.
	 * First it scans the catalog for a &lt;context&gt; element with the
	 * target id of the monitor context as its mcid attribute. If the context
	 * isn't located, then it is added to the catalog together with its meta data;
	 * otherwise a new file part is added to the existing context.
	 * </p>
	 * @param modelName The name of the monitor model
	 * @param mcName The name of the monitor context
	 * @param partXmlName The name of the XML file into the monitor context data is placed.
	 * @param totalSize The size of the file in megabytes
	 * @param numRecords The number of records in the file
	 * @throws Exception Thrown by the model lookup or the DOM parser.
	 */
	public void setDataFile(String modelName, String mcName, String partXmlName, double totalSize, long numRecords)
			throws Exception {

		// The model and the context must both be known to the hierarchy; an unknown mcName gives a
		// null context and the next line throws.
		ModelHierarchyManager mgr = ModelHierarchyManager.getInstance(modelName);
		MigrationModelBean model = mgr.getModelHierarchy();
		MigrationMcBean mc = (MigrationMcBean) mgr.getAllMonitorContexts().get(mcName);
		String mcId = mc.getTargetFullId();


		// find in the catalog if the context exists
		String expression = "/data-import/context";
		// Contexts are matched by their target full id, not by name, so two names with the same
		// target id share one entry.
		Node item = DomParser.searchElement(importCatalog,expression, "mcid", mcId);
		// The size uses the default locale with at most three decimals, for example 10 becomes
		// "10M" and 1.23456 becomes "1.235M"; grouping and decimal marks follow that locale.
		NumberFormat nf = NumberFormat.getInstance();
		nf.setMaximumFractionDigits(3);

		// The first part for a context creates the whole context entry with its meta-data; later
		// parts only add to its file-parts.
		if (item == null) { 
			// if it doesn't exist, we need to add it

			Element contextElem = this.importCatalog.createElement("context"); //$NON-NLS-1$
			// The remaining attributes copy target schema, table and model version so the import
			// side can find the destination table.
			contextElem.setAttribute("name",mgr.getFullContextPath(mcName));
			contextElem.setAttribute("mcid",mcId);
			contextElem.setAttribute("modelid",model.getTargetFullId());
			contextElem.setAttribute("schema",mc.getTargetSchema()); 
			contextElem.setAttribute("table",mc.getTargetTable());
			contextElem.setAttribute("version",String.valueOf(mgr.getModelHierarchy().getVersion()));

			Element metaDataElem = createMetaDataElement(mc);

			Element filePartsElem = this.importCatalog.createElement("file-parts"); //$NON-NLS-1$
			// A new context starts with one file and its own record count; later calls increase
			// both.
			filePartsElem.setAttribute("numfiles","1"); //$NON-NLS-1$
			filePartsElem.setAttribute("totalrecords",String.valueOf(numRecords)); //$NON-NLS-1$

			Element filePartElem = this.importCatalog.createElement("file-part"); //$NON-NLS-1$
			filePartElem.setAttribute("name",partXmlName);
			filePartElem.setAttribute("size",nf.format(totalSize) + "M");
			filePartElem.setAttribute("numrecords",String.valueOf(numRecords));

			// add the file part to the file-parts
			filePartsElem.appendChild(this.importCatalog.createTextNode("\n\t\t\t"));
			filePartsElem.appendChild(filePartElem);
			filePartsElem.appendChild(this.importCatalog.createTextNode("\n\t\t"));

			// add the metadata to context
			contextElem.appendChild(this.importCatalog.createTextNode("\n\t\t"));
			contextElem.appendChild(metaDataElem);
			// add the file parts to context
			contextElem.appendChild(this.importCatalog.createTextNode("\n\t\t"));
			contextElem.appendChild(filePartsElem);
			contextElem.appendChild(this.importCatalog.createTextNode("\n\t"));


			Element root = this.importCatalog.getDocumentElement();
			root.appendChild(this.importCatalog.createTextNode("\n\t"));
			root.appendChild(contextElem);

		} // if
		else {

			// A context created by this class always has a file-parts child, so this lookup finds
			// the one added above.
			Node filePartsItem = DomParser.searchChildElement(item,"file-parts");

			// add the file part to the parts. We do not check
			// if a file part with the partXmlName already exists.
			Element filePartElement = this.importCatalog.createElement("file-part"); //$NON-NLS-1$
			filePartElement.setAttribute("name",partXmlName);
			filePartElement.setAttribute("size",nf.format(totalSize) + "M");
			filePartElement.setAttribute("numrecords",String.valueOf(numRecords));

			// add the file part to the file-parts
			filePartsItem.appendChild(this.importCatalog.createTextNode("\t"));
			filePartsItem.appendChild(filePartElement);
			filePartsItem.appendChild(this.importCatalog.createTextNode("\n\t\t"));

			// increment the attribtues
			String numFiles = ((Element)filePartsItem).getAttributeNode("numfiles").getNodeValue();

			((Element)filePartsItem).setAttribute(
				"numfiles",
				String.valueOf(Integer.parseInt(numFiles) + 1));

			// The stored total must parse as an int; the sum with the long count is kept as a
			// long, for example "1100" plus 1000 gives "2100".
			String totalRecCount = ((Element)filePartsItem).getAttributeNode("totalrecords").getNodeValue();
			((Element)filePartsItem).setAttribute(
				"totalrecords",
				String.valueOf(
					Integer.parseInt(totalRecCount) + numRecords));
		}

		// increment the file count
		fileNum++;
	} // setDataFile

	/**
	 * Builds the column list for a context table: one or more columns per metric, then the fixed
	 * instance columns.
	 */
	private Element createMetaDataElement(MigrationMcBean mc) {
		Element metaDataElement = importCatalog.createElement("meta-data");

		// The map order decides the column order in the catalog.
		Map metricMap = mc.getMetrics(); 
		for (String key : (Set<String>) metricMap.keySet()) {
			MigrationMetricBean metric = (MigrationMetricBean)metricMap.get(key);

			String metricColName = metric.getTargetDbColumn();
			String metricType = this.getColumnType(metric.getMetricType());
			// Stopwatch metrics map to their own T1, T2 and optional T3 columns instead of the
			// single metric column.
			if (!MeasureType.STOPWATCH.equals(metric.getElementType())) {
				Element column = this.importCatalog.createElement("column"); //$NON-NLS-1$ 
				column.setAttribute("name", metricColName);
				column.setAttribute("type", metricType);
				metaDataElement.appendChild(this.importCatalog.createTextNode("\n\t\t\t"));
				metaDataElement.appendChild(column);
				metaDataElement.appendChild(this.importCatalog.createTextNode("\t\t\t"));

				MetricType metricBean = metric.getMetricType();
				// Dates and Times (and dateTime) need an AB_ Columns
				if (MetricType.DATE.equals(metricBean) || MetricType.DATE_TIME.equals(metricBean) ||
						MetricType.TIME.equals(metricBean)) {

					// The AB_ column name replaces the first two characters of the metric column,
					// for example "abCOL" becomes "AB_COL"; a name shorter than two characters
					// throws.
					String abColumnName = "AB_" + metricColName.substring(2);
					String metricTypeText;
					// A time metric gets a Timestamp companion column, while date and dateTime
					// metrics get a Date one.
					if (MetricType.TIME.equals(metricBean)) {
						metricTypeText = "Timestamp";
					} else {
						metricTypeText = "Date";
					}
					column = this.importCatalog.createElement("column"); //$NON-NLS-1$ 
					column.setAttribute("name", abColumnName);
					column.setAttribute("type", metricTypeText);
					metaDataElement.appendChild(this.importCatalog.createTextNode("\n\t\t\t"));
					metaDataElement.appendChild(column);
					metaDataElement.appendChild(this.importCatalog.createTextNode("\t\t\t"));	        			
				}
			} else {
				// create for T1
				Element column1 = this.importCatalog.createElement("column"); //$NON-NLS-1$ 
				// T1 is the start timestamp column; T2 and T3 are held as longs.
				column1.setAttribute("name", metric.getStopWatchT1());
				column1.setAttribute("type", "Timestamp");
				metaDataElement.appendChild(this.importCatalog.createTextNode("\n\t\t\t"));
				metaDataElement.appendChild(column1);
				metaDataElement.appendChild(this.importCatalog.createTextNode("\t\t\t"));
				// create for T2
				Element column2 = this.importCatalog.createElement("column"); //$NON-NLS-1$ 
				column2.setAttribute("name", metric.getStopWatchT2());
				column2.setAttribute("type", "Long");
				metaDataElement.appendChild(this.importCatalog.createTextNode("\n\t\t\t"));
				metaDataElement.appendChild(column2);
				metaDataElement.appendChild(this.importCatalog.createTextNode("\t\t\t"));
				// optionally create for T3
				if (metric.getStopWatchT3()!= null) {
					Element column3 = this.importCatalog.createElement("column"); //$NON-NLS-1$ 
					column3.setAttribute("name", metric.getStopWatchT3());
					column3.setAttribute("type", "Long");
					metaDataElement.appendChild(this.importCatalog.createTextNode("\n\t\t\t"));
					metaDataElement.appendChild(column3);
					metaDataElement.appendChild(this.importCatalog.createTextNode("\t\t\t"));
				}
			}
		}

		// now we add the mciid, creation_time, termination_time column
		Element mciidCol = this.importCatalog.createElement("column"); //$NON-NLS-1$ 
		mciidCol.setAttribute("name", "MCIID");
		mciidCol.setAttribute("type", "Long");
		metaDataElement.appendChild(this.importCatalog.createTextNode("\n\t\t\t"));
		metaDataElement.appendChild(mciidCol);
		metaDataElement.appendChild(this.importCatalog.createTextNode("\t\t\t"));

		Element creationTimeCol = this.importCatalog.createElement("column"); //$NON-NLS-1$ 
		creationTimeCol.setAttribute("name", "CREATION_TIME");
		creationTimeCol.setAttribute("type", "Timestamp");
		metaDataElement.appendChild(this.importCatalog.createTextNode("\n\t\t\t"));
		metaDataElement.appendChild(creationTimeCol);
		metaDataElement.appendChild(this.importCatalog.createTextNode("\t\t\t"));

		Element abCreationTimeCol = this.importCatalog.createElement("column"); //$NON-NLS-1$ 
		abCreationTimeCol.setAttribute("name", "AB_CREATION_TIME");
		abCreationTimeCol.setAttribute("type", "Date");
		metaDataElement.appendChild(this.importCatalog.createTextNode("\n\t\t\t"));
		metaDataElement.appendChild(abCreationTimeCol);
		metaDataElement.appendChild(this.importCatalog.createTextNode("\t\t\t"));

		Element terminationTimeCol = this.importCatalog.createElement("column"); //$NON-NLS-1$ 
		terminationTimeCol.setAttribute("name", "TERMINATION_TIME");
		terminationTimeCol.setAttribute("type", "Timestamp");
		metaDataElement.appendChild(this.importCatalog.createTextNode("\n\t\t\t"));
		metaDataElement.appendChild(terminationTimeCol);
		metaDataElement.appendChild(this.importCatalog.createTextNode("\t\t\t"));

		Element abTerminationTimeCol = this.importCatalog.createElement("column"); //$NON-NLS-1$ 
		abTerminationTimeCol.setAttribute("name", "AB_TERMINATION_TIME");
		abTerminationTimeCol.setAttribute("type", "Date");
		metaDataElement.appendChild(this.importCatalog.createTextNode("\n\t\t\t"));
		metaDataElement.appendChild(abTerminationTimeCol);
		metaDataElement.appendChild(this.importCatalog.createTextNode("\t\t\t"));

		Element readyForDeleteCol = this.importCatalog.createElement("column"); //$NON-NLS-1$ 
		readyForDeleteCol.setAttribute("name", "READY_FOR_DELETE");
		readyForDeleteCol.setAttribute("type", "Integer");
		metaDataElement.appendChild(this.importCatalog.createTextNode("\n\t\t\t"));
		metaDataElement.appendChild(readyForDeleteCol);
		metaDataElement.appendChild(this.importCatalog.createTextNode("\t\t\t"));

		Element parentMciidCol = this.importCatalog.createElement("column"); //$NON-NLS-1$ 
		parentMciidCol.setAttribute("name", "PARENT_MCIID");
		parentMciidCol.setAttribute("type", "Long");
		metaDataElement.appendChild(this.importCatalog.createTextNode("\n\t\t\t"));
		metaDataElement.appendChild(parentMciidCol);
		// The last column closes with a newline and two tabs so the meta-data end tag lines up
		// with its siblings.
		metaDataElement.appendChild(this.importCatalog.createTextNode("\n\t\t"));

		return metaDataElement;
	}

	/**
	 * Maps a metric type to the catalog column type; date, time and dateTime all become Timestamp,
	 * while duration and integer become Long.
	 */
	private String getColumnType(MetricType type) {
		String value = null;
		switch(type) {
		case BOOLEAN : value = "Integer"; break;
		case DATE : value = "Timestamp"; break;
		case TIME : value = "Timestamp"; break;
		case DATE_TIME : value = "Timestamp"; break;
		case DOUBLE : value = "Double"; break;
		case DURATION : value = "Long"; break;
		case INTEGER : value = "Long"; break;
		case STRING : value = "String"; break;
		// Any other type gives null, which then makes the type attribute of that column null.
		default:break;
		}
		return value;
	}

	/**
	 * Sets the configured target schema on each action-manager table entry; each searched table
	 * must be present in the template, or the cast element is null and the call throws.
	 */
	private void updateSchema() throws Exception {
		String schema = ExtractionProperties.getInstance().getTargetSchema();
		Element item = 
			(Element) DomParser.searchElement(this.importCatalog, "/data-import/action-manager", "table", Action.getTableName()); //$NON-NLS-1$
		item.setAttribute("schema", schema);

		item = (Element) DomParser.searchElement(this.importCatalog, "/data-import/action-manager", "table", ActionHandler.getTableName()); //$NON-NLS-1$
		item.setAttribute("schema", schema);

		item = (Element) DomParser.searchElement(this.importCatalog, "/data-import/action-manager", "table", Alert.getTableName()); //$NON-NLS-1$
		item.setAttribute("schema", schema);

		item = (Element) DomParser.searchElement(this.importCatalog, "/data-import/action-manager", "table", AlertUser.getTableName()); //$NON-NLS-1$
		item.setAttribute("schema", schema);

		item = (Element) DomParser.searchElement(this.importCatalog, "/data-import/action-manager", "table", AmProp.getTableName()); //$NON-NLS-1$
		item.setAttribute("schema", schema);

		item = (Element) DomParser.searchElement(this.importCatalog, "/data-import/action-manager", "table", EtaCtrl.getTableName()); //$NON-NLS-1$
		item.setAttribute("schema", schema);

		item = (Element) DomParser.searchElement(this.importCatalog, "/data-import/action-manager", "table", EtaMatch.getTableName()); //$NON-NLS-1$
		item.setAttribute("schema", schema);

		item = (Element) DomParser.searchElement(this.importCatalog, "/data-import/action-manager", "table", SubscribedUser.getTableName()); //$NON-NLS-1$
		item.setAttribute("schema", schema);

		item = (Element) DomParser.searchElement(this.importCatalog, "/data-import/action-manager", "table", Template.getTableName()); //$NON-NLS-1$
		item.setAttribute("schema", schema);
	}

	/**
	 * Runs a sample extraction: properties are loaded before getInstance, because construction
	 * reads the output folder and the schema from them.
	 */
	public static void main(String[] args) {
		try {
			MigrationProperties props = new MigrationProperties();
			props.loadProperties();
			ExtractionProperties.load(props);
			DataCatalogManager mgr = DataCatalogManager.getInstance();
			mgr.setDataFile("ACT_MGR_ALERTS_T", "text.xml");
			mgr.setDataFile("DASHBOARD_ALERT_T", "text.xml");
			// Three parts for one context check that the first creates the context and the next
			// two add to it, giving three files and 1101 records in total.
			mgr.setDataFile("TestClaimCtx", "TestClaimCtx1_MC", "ctx1.xml", 10, 1);
			mgr.setDataFile("TestClaimCtx", "TestClaimCtx1_MC", "ctx2.xml", 10, 100);
			mgr.setDataFile("TestClaimCtx", "TestClaimCtx1_MC", "ctx3.xml", 10, 1000);
			mgr.setDataFile("TestClaimCtx", "TestClaimCtx2_MC", "TestClaimCtx4_MCContextPart2.xml", 10, 1000);
			// The catalog is written only here, so any exception thrown above leaves no catalog in
			// the zip.
			mgr.finish();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
} // class
