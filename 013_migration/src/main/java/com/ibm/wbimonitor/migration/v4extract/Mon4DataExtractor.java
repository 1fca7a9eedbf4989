package com.ibm.wbimonitor.migration.v4extract;

import com.ibm.wbimonitor.migration.MigrationProperties;
import com.ibm.wbimonitor.migration.mapper.datahandler.ContextMappingNode;
import com.ibm.wbimonitor.migration.mapper.datahandler.MetricMappingNode;
import com.ibm.wbimonitor.migration.mapper.datahandler.ModelMapping;
import com.ibm.wbimonitor.migration.mapper.datahandler.ModelMappingReader;
import com.ibm.wbimonitor.migration.util.filezipping.ZipFileWriter;
import com.ibm.wbimonitor.migration.wizard.WorkProgress;
import com.ibm.wbimonitor.migration.wizard.WorkProgressFactory;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.Date;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.FileHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class Mon4DataExtractor {

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation  2007, 2008."; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(Mon4DataExtractor.class.getName());
	protected  ModelMapping modelMapping;
	protected  XMLWriter xmlWriter;
	protected  MigrationProperties migrationProperties;
	protected  WorkProgress workProgress;
	 
	protected long startDate=0;
	  
	protected long endDate=0;
	/*
	 * HIERARCHY table related constants
	 */
	private final String SELECT_HIERARCHY_TABLE_BY_HI_KEY = "SELECT HI_KEY, HI_FULL_MQWF_NAME, HI_SOURCE_TYPE, HI_PROCESS_PTID FROM \"#MON_SCHEMA#\".HIERARCHY WHERE HI_KEY = ?"; //$NON-NLS-1$
	/*
	 * PROCESS_INST table related constants
	 */
	private final String SELECT_COUNT_PI =  "SELECT COUNT(*) FROM \"#MON_SCHEMA#\".PROCESS_INST WHERE PI_HI_KEY = ? AND PI_COMPLETE_TIME >= ? AND PI_COMPLETE_TIME < ?";//$NON-NLS-1$ 
	/*
	 * ACTIVITY_INST table related constants
	 */
	private final String SELECT_COUNT_AI =  "SELECT COUNT(*) FROM \"#MON_SCHEMA#\".ACTIVITY_INST WHERE AI_HI_KEY = ? AND AI_COMPLETE_TIME >= ? AND AI_COMPLETE_TIME < ?"; //$NON-NLS-1$
	/*
	 * PROCESS table
	 */
	private final String SELECT_VARIABLES_TALBE_NAME = "SELECT PT_VARS_TABLE FROM \"#MON_SCHEMA#\".PROCESS WHERE PT_PID = ?";//$NON-NLS-1$
	//estimate value for the compression ratio
	private static final double AVG_COMPRESSION_RATIO = 0.04;
	public static final String DATA_EXTRACTION_FOLDER_NAME =  "Mon4Extraction";//$NON-NLS-1$
	public static final String OUTPUT_FILE_NAME = "Mon4Extraction.zip";//$NON-NLS-1$

	/**
	 * One time usage object, has to be used only for the method "readHiTableRecord"
	 */
	private class HireTableRecord{
		public int hikey;
		public String hiFullMqwfName;
		public String hiSourceType;
		public byte[] hiProcessPtid;
		@Override
		public String toString(){
			return "HireTableRecord is: " + 
			       "hikey=" + this.hikey +
			       " hiFullMqwfName= " + this.hiFullMqwfName +
			       " hiSourceType= " + this.hiSourceType + 
			       " hiProcessPtid= " + this.hiProcessPtid; 
			
		}
	}	
	
	/**
	 * Construct an object of this class.
	 * The constructor is going to perform the following:
	 * 1- initiate the logger
	 * 2- parse the extraction start and end dates from the migration properties
	 * @param migrationProperties
	 * @param workProgress
	 * @throws ParseException 
	 * @throws IOException 
	 */
	public Mon4DataExtractor(MigrationProperties migrationProperties, WorkProgress workProgress)throws ParseException, IOException{
		this.migrationProperties = migrationProperties;
		this.workProgress = workProgress;
		// The logger is static, so this switch and the handler added by initLogger apply to every
		// instance. Each new instance adds one more file handler to the same logger.
		logger.setUseParentHandlers(false);
		initLogger();
		//parse the start and end date from the migration properties
		try {
			// Both dates are parsed at midnight in the default time zone. The end date is used as
			// an exclusive bound in every query, so no records from the end day itself are taken.
			startDate = new SimpleDateFormat("yyyy-MM-dd").parse(migrationProperties.getProperty("migration.extraction.startDate")).getTime();
			endDate = new SimpleDateFormat("yyyy-MM-dd").parse(migrationProperties.getProperty("migration.extraction.endDate")).getTime();
		} catch (ParseException e1) {
			logger.log(Level.SEVERE, Messages.getString("Mon4DataExtractor.UnableToParseDateFormat")); //$NON-NLS-1$
			// The parse failure is rethrown so that construction fails. The extractor is never
			// left with zero dates, which would match nothing.
			throw e1;
		}
	}
	
	
	public ModelMapping getMappingModel(){
		return this.modelMapping;
	}
	
	
	public void setMappingModel(ModelMapping modelMapping){
		this.modelMapping = modelMapping;
	}
	
	public MigrationProperties getMigrationProperties(){
		return this.migrationProperties;
	}
	
	public void setMigrationProperties(MigrationProperties migrationProperties){
		this.migrationProperties = migrationProperties;
	}
	
	public XMLWriter getXmlWriter(){
		return xmlWriter;
	}
	
	/**
	 * Start writting the catalog file as soon as we finish loading the context data.
	 * @throws IOException 
	 */
	public void writeCatalog() throws IOException
	{
		xmlWriter.writeCatalogData();
		
	}
	
	/**
	 * This method is used to zip all the created XML files.
	 * @throws IOException 
	 */
	private void writeZipFile() throws IOException{
		try {
			logger.info(Messages.getString("Mon4DataExtractor.CompressingOutput")); //$NON-NLS-1$
			// The zip file is created inside the same output folder that is listed below. The
			// endsWith("xml") filter keeps it out of its own contents.
			ZipFileWriter zipWriter = new ZipFileWriter(xmlWriter.getOutputFolderPath()+File.separator+OUTPUT_FILE_NAME);
			File f= new File(xmlWriter.getOutputFolderPath());
			String [] desFilesArray = f.list();
			// get the start progress feedback
			workProgress.startJob(Messages.getString("Mon4DataExtractor.CompressingOutput.Label.Text"), desFilesArray.length);//$NON-NLS-1$
			for (int i=0; i<desFilesArray.length; i++) {
				if (desFilesArray[i].endsWith("xml"))//$NON-NLS-1$
				{
					File in= new File(f, desFilesArray[i]);
					
					zipWriter.createNewEntry(in.getName());
					zipWriter.writeToZipFile(in);
					zipWriter.closeCurrentEntry();
					//delete the xml file after we zipped it, to save space
					in.delete();
				}
				// advance the progress by one					
				workProgress.advanceProgressByOne();	
			}
			zipWriter.closeZipFile();
			logger.info(Messages.getString("Mon4DataExtractor.CompressionDone"));//$NON-NLS-1$
			//mark the end of compressing the output
			workProgress.endJob();
		} catch (IOException e) {
			logger.severe(Messages.getString("Mon4DataExtractor.CompressionError")+e); //$NON-NLS-1$
			throw e;
		}
	}
	
	/**
	 * Execute a query that returns the count only, for each context under extraction, 
	 * and use the value to estimate the size of the data to extract.
	 */
	public long calculateEstimatedSize() throws Exception{		
		Connection rsmdcon = null;
		PreparedStatement ps = null;
	    ResultSet rs = null;
	    PreparedStatement ps2 = null;
	    ResultSet rs2 = null;
		long estimatedSize = 0;
		try {
			logger.info(Messages.getString("Mon4DataExtractor.StartingOutputSizeEstimation"));//$NON-NLS-1$
			//make sure the model mapping is loaded
			if(modelMapping == null)
			{
				loadModelMapping();
			}
			// get the start progress feedback
			workProgress.startIntermediateMode(Messages.getString("Mon4DataExtractor.ConnectingToSourceDB.Label.Text"));//$NON-NLS-1$
			logger.log(Level.FINE, Messages.getString("Mon4DataExtractor.AttempingDBConnection"));//$NON-NLS-1$
			rsmdcon = DriverManager.getConnection(migrationProperties.getProperty("migration.source.db.url"),
													migrationProperties.getProperty("migration.source.db.user"),
													migrationProperties.getProperty("migration.source.db.password"));
			logger.log(Level.FINE, Messages.getString("Mon4DataExtractor.ConnectedToMon4DB"));//$NON-NLS-1$
			// mark the end of intermediate task
			workProgress.endIntermediateMode();
			// get project progress feedback
			workProgress.startJob(Messages.getString("Mon4DataExtractor.EstimatingOutputSize.Label.Text"), modelMapping.getContextMappings().size());//$NON-NLS-1$
			// prepare the statement for PI contexts
			ps= this.prepareStatement(rsmdcon, SELECT_COUNT_PI.replaceAll("#MON_SCHEMA#",migrationProperties.getProperty("migration.source.db.schema")));			 //$NON-NLS-1$
			// prepare the statement for AI contexts
			ps2 = this.prepareStatement(rsmdcon, SELECT_COUNT_AI.replaceAll("#MON_SCHEMA#",migrationProperties.getProperty("migration.source.db.schema")));//$NON-NLS-1$
			for (int contMapIndex = 0; contMapIndex < modelMapping.getContextMappings().size(); contMapIndex ++)
			{
				ContextMappingNode context = (ContextMappingNode) modelMapping.getContextMappings().get(contMapIndex);
				// get all mappings for this context
				HireTableRecord hiTableRecord = readHiTableRecord(rsmdcon, context.getSrcId());
				MetricMappingNode[] metrics = getAllMappingsForContext(context);
				//calculate the size of one record for this context
				//start by caluculating the atributes' names sum, by any XML representation, it will have some thing like "<Attribute Name... The title has the metric name. 
				//28 is the length of the rest of the tags and quotations in the record, not including the metric name or the value
				////<Attribute Name="" Type="" Hidden="false"></Attribute>, for each attribute
				
				//caluculating the constant length of one record
				//<Record Key="" length="">
				//</Record>
				
				//calculating the flat length:
				int flatLength = 0;
				//no need to add 2*fixedMetrics.size(), because no metrics ends with the value like: <cbe:Integer>4</cbe:Integer>, so there is no need for the Value tag
				//each metric with the above format will end like:<Attribute Name="State" Type="Integer" Hidden="false"><Value><cbe:Integer>2</cbe:Integer></Value></Attribute>
				for (int attIndex = 0; attIndex < metrics.length; attIndex ++){
					flatLength +=metrics[attIndex].getMon4data().getName().length();
					if (metrics[attIndex].getMon4data().getType().equalsIgnoreCase("String"))//$NON-NLS-1$
					{
						flatLength += metrics[attIndex].getMon4data().getLength();
					}
					else
					{
						flatLength += Type.getEstimatedOutputLength(metrics[attIndex].getMon4data().getType());
					}
					
				}
				//calculate the final average length for one record of this context				
				int aveRecordLength = flatLength + (metrics.length*28) + 29;
				//obtain the count of records from the mon4 database tables means finally issuing the query 
				long recordsCount = 0;
				if (hiTableRecord.hiSourceType.equalsIgnoreCase("p"))//$NON-NLS-1$
				{
					 ps.setInt(1, hiTableRecord.hikey);
					 ps.setLong(2, this.startDate);
					 ps.setLong(3, this.endDate);
					 // Each executeQuery call replaces rs without closing the previous result set.
					 // Only the last one is closed, in the finally block.
					 rs = this.executeQuery(ps,SELECT_COUNT_PI.replaceAll("#MON_SCHEMA#",migrationProperties.getProperty("migration.source.db.schema")));//$NON-NLS-1$
					 // COUNT(*) always returns exactly one row, so the result of next() is not
					 // checked here.
					 rs.next();
					 recordsCount = rs.getInt(1);
					 
				}
				else if (hiTableRecord.hiSourceType.equalsIgnoreCase("a"))//$NON-NLS-1$
				{
					 ps2.setInt(1, hiTableRecord.hikey);
					 ps2.setLong(2, this.startDate);
					 ps2.setLong(3, this.endDate);
					 rs2 = this.executeQuery(ps2,SELECT_COUNT_AI.replaceAll("#MON_SCHEMA#",migrationProperties.getProperty("migration.source.db.schema")));//$NON-NLS-1$
					 rs2.next();
					 recordsCount = rs2.getInt(1);
				}
				//calculating the data length for this context and adding it with the rest of contexts' sizes
				estimatedSize = estimatedSize + (aveRecordLength * recordsCount);
				// advance the progress by 1
				workProgress.advanceProgressByOne();
			}
			// end project progress feedback
			workProgress.endJob();
			if (migrationProperties.getBooleanProperty("migration.extraction.compressOutput"))
			{
				// This adds 4% of the raw size rather than shrinking it, so the estimate covers
				// the uncompressed XML plus the zip written beside it. The XML files are deleted
				// only after each one is zipped.
				estimatedSize = estimatedSize+(long)( estimatedSize * AVG_COMPRESSION_RATIO);
			}
			logger.info(MessageFormat.format(Messages.getString("Mon4DataExtractor.FinishedOutputSizeEstimation"), estimatedSize));//$NON-NLS-1$
			return estimatedSize;
		} catch (SQLException e) {
			logger.log(Level.SEVERE, Messages.getString("Mon4DataExtractor.DBError"));//$NON-NLS-1$
			throw e;
		} finally {
			this.closeResultSet(rs2);
			this.closePreparedStatement(ps2);
			this.closeResultSet(rs);
			this.closePreparedStatement(ps);
			if (rsmdcon != null) {
				try {
					logger.info(Messages.getString("Mon4DataExtractor.ClosingDBConnection"));//$NON-NLS-1$
					rsmdcon.close();
					logger.info(Messages.getString("Mon4DataExtractor.DBConnectionClosed"));//$NON-NLS-1$
				} catch (SQLException e) {
					logger.log(Level.WARNING, Messages.getString("Mon4DataExtractor.ErrorClosingDBConnection"), e);//$NON-NLS-1$
				}
			}
		}
	}
	
	/**
	 * Execute queries, get data and progressively write it to XML files.  
	 */
	public void loadData() throws Exception {
		Connection rsmdcon = null;
		try {
			logger.info(Messages.getString("Mon4DataExtractor.StartDataLoadingProcess"));//$NON-NLS-1$
			//make sure the mapping is loaded
			if(modelMapping == null)
			{
				loadModelMapping();
			}
			// A new writer is created for every call. The catalog and zip steps use whichever
			// writer the most recent loadData created, so loadData must run first.
			xmlWriter = new XMLWriter(migrationProperties);
			// get the start progress feedback
			workProgress.startIntermediateMode(Messages.getString("Mon4DataExtractor.ConnectingToSourceDB.Label.Text"));//$NON-NLS-1$
			logger.log(Level.FINE, Messages.getString("Mon4DataExtractor.ConnectingToMon4DB"));//$NON-NLS-1$
			rsmdcon = DriverManager.getConnection(migrationProperties.getProperty("migration.source.db.url"),
					migrationProperties.getProperty("migration.source.db.user"),
					migrationProperties.getProperty("migration.source.db.password"));
			logger.log(Level.FINE, Messages.getString("Mon4DataExtractor.ConnectedToMon4DB"));//$NON-NLS-1$
			// mark the end of the intermediate task
			workProgress.endIntermediateMode();
			logger.info(Messages.getString("Mon4DataExtractor.StartContextDataExtraction"));//$NON-NLS-1$
			// get the ready for the job of contexts
			workProgress.startJob(Messages.getString("Mon4DataExtractor.LoadingContextData.Label.Text"), modelMapping.getContextMappings().size());//$NON-NLS-1$
			for (int contMapIndex = 0; contMapIndex < modelMapping.getContextMappings().size(); contMapIndex ++)
			{
				ContextMappingNode context = (ContextMappingNode) modelMapping.getContextMappings().get(contMapIndex);
				// get all mappings for this context
				HireTableRecord hiTableRecord = readHiTableRecord(rsmdcon, context.getSrcId());
				MetricMappingNode[] metrics = getAllMappingsForContext(context);
				if (hiTableRecord.hiSourceType.equalsIgnoreCase("p"))//$NON-NLS-1$
				{
					extractContextData(rsmdcon,context, metrics, hiTableRecord, getSQLForPI(rsmdcon, metrics, context, hiTableRecord));
				}
				else if (hiTableRecord.hiSourceType.equalsIgnoreCase("a"))//$NON-NLS-1$
				{
					extractContextData(rsmdcon,context, metrics, hiTableRecord, getSQLForAI(rsmdcon, metrics, context, hiTableRecord));

				}
				// advance the progress by 1
				workProgress.advanceProgressByOne();
			}
			// end the context project
			workProgress.endJob();
			logger.info(Messages.getString("Mon4DataExtractor.FinishedContextDataExport"));//$NON-NLS-1$
		} catch (SQLException e) {
			logger.log(Level.SEVERE, Messages.getString("Mon4DataExtractor.DBError"));//$NON-NLS-1$
			throw e;
		} finally {
			if (rsmdcon != null) {
				try {
					logger.info(Messages.getString("Mon4DataExtractor.ClosingDBConnection"));//$NON-NLS-1$
					rsmdcon.close();
					logger.info(Messages.getString("Mon4DataExtractor.DBConnectionClosed"));//$NON-NLS-1$
				} catch (SQLException e) {
					logger.log(Level.WARNING, Messages.getString("Mon4DataExtractor.ErrorClosingDBConnection"), e);//$NON-NLS-1$
				}
			}
		}
	}
	
	/*
	 * Creates array (copies) from the array that is inside modelMapping, containing for this particular context all the data records
	 * in the form of MetricMappingNode 
	 */
	private MetricMappingNode[] getAllMappingsForContext(ContextMappingNode context) {
		// Fixed mappings come first, followed by the context's own metrics. The SQL built from
		// this array and the per-record value reading both rely on this same order.
		MetricMappingNode[] metrics = new MetricMappingNode[modelMapping.getFixedMappings().size()+context.getMetrics().size()];
		int fixedMetricIndex;
		for(fixedMetricIndex=0; fixedMetricIndex<modelMapping.getFixedMappings().size(); fixedMetricIndex++) {
			metrics[fixedMetricIndex] = (MetricMappingNode) modelMapping.getFixedMappings().get(fixedMetricIndex);
		}
		// The index continues from where the fixed-mapping loop stopped, so context metrics fill
		// the remaining slots without gaps.
		for(int metricIndex=0, index=fixedMetricIndex; metricIndex < context.getMetrics().size(); metricIndex++, index++) {
			metrics[index] = (MetricMappingNode) context.getMetrics().get(metricIndex);
		}
		return metrics;
	}
	
	/**
	 * For each context execute the previously written query, get data from the result set and write
	 * it to the XML stream.
	 * @param rsmdcon connection to the source database
	 * @param context the context to process
	 * @param metrics MetricMappingNode array representing metric mappings for the context
	 * @param hiTableRecord HireTableRecord representing the hi_table record for the context
	 * @param sql sql to execute
	 * @throws Exception 
	 */
	@SuppressWarnings("deprecation")
	private void extractContextData(Connection rsmdcon, ContextMappingNode context, MetricMappingNode[] metrics,
			HireTableRecord hiTableRecord, String sql) throws NumberFormatException, Exception {
		logger.finest("Method started: extractContextData (Connection= " + rsmdcon + 
					  ", ContextMappingNode= " + context + 
					  ", MetricMappingNode[]= " + metrics + 
					  ", HireTableRecord= " + hiTableRecord + 
					  ", String " + sql + " )");
		logger.log(Level.FINE, Messages.getString("Mon4DataExtractor.ExtractingDataOfContext") + hiTableRecord.hiFullMqwfName);//$NON-NLS-1$
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ps = this.prepareStatement(rsmdcon, sql);
			ps.setInt(1, hiTableRecord.hikey);
			ps.setLong(2, this.startDate);
			ps.setLong(3, this.endDate);
			rs = this.executeQuery(ps,sql);
			boolean hasNoRecords = true;
			
			List<DataRecordNode> dataRecords = new ArrayList<DataRecordNode>();
			/*
			 * The loop below processes all data rows in the result set, taking each metric column and
			 * creating a MetricNode for each column based on the column name and value. All records are
			 * collected and then written for the context in one call.
			 */
			while (rs.next()) {
				// The flag only tells whether the loop ran at least once. It drives the warning
				// below, and an empty record list is still written for the context.
				if(hasNoRecords) {
					hasNoRecords = false;
				}
				List<MetricNode> metricNodes = new ArrayList<MetricNode>();
				for (int j=0; j < metrics.length; j++){
					MetricNode metricNode = new MetricNode();
					metricNode.setName(metrics[j].getMon4data().getName());
					// The column label is looked up by the metric name with spaces turned into
					// underscores. This matches the aliases that getSQLForPI assigns.
					String value = getColValue(rs,metrics[j].getMon4data().getName().replace(' ', '_'),metrics[j].getMon4data().getType());
					// Non-state values pass through unchanged. A state column read as "" (because
					// it was NULL) makes parseInt throw NumberFormatException.
					String finalVal = formatNodeFinalValue(metricNode.getName(), value, hiTableRecord.hiSourceType);
					metricNode.setValue(finalVal);
					metricNodes.add(metricNode); 
				}
				DataRecordNode dRN = new DataRecordNode();
				dRN.setMetricNodes(metricNodes);
				dataRecords.add(dRN);
			}
			if(hasNoRecords) {
				logger.warning(Messages.getString("Mon4DataExtractor.NoRecordsFound")); //$NON-NLS-1$
			} 
			DataRecordsNode dataRecordsNode = new DataRecordsNode();
			dataRecordsNode.setDataRecords(dataRecords);
			xmlWriter.writeContextData(context, dataRecordsNode);
		} finally {
			this.closeResultSet(rs);
			this.closePreparedStatement(ps);
		}
	}
	
	/**
	 *  @param metricName - the metric name we're in the middle of processing 
	 * @param colValue - the value we retrieved from the DB for a metric
	 * @param hiSource - "p" if it's a process, "a" if it's an activity
	 * This method changes the value of the "state" metric 
	 * from an integer value into the name of the state.
	 * @throws Exception 
	 * 
	 */
	private String formatNodeFinalValue(String metricName, String colValue, String hiSource) throws NumberFormatException, Exception{
			//for a PI if the metric is state, we have several valid values	
		if(hiSource.equalsIgnoreCase("p"))//$NON-NLS-1$
			{
				if(metricName.equalsIgnoreCase("state")){//$NON-NLS-1$
					return PIStateMapper.getStateName(Integer.parseInt(colValue));
				}
			}
			//for a AI if the metric is state, we have several valid values
			else if(hiSource.equalsIgnoreCase("a"))//$NON-NLS-1$
			{
				if(metricName.equalsIgnoreCase("state")){//$NON-NLS-1$
					return AIStateMapper.getStateName(Integer.parseInt(colValue));
				}
			}
			//for other states, no need to change the value we're default returning it as it is.

		return colValue;	
	}

	/**
	 * The type code chosen here decides which JDBC getter is used. Any code outside 1..10 is
	 * logged and rejected with IllegalArgumentException.
	 */
	private String getColValue(ResultSet rs, String metricName, String metricType) throws SQLException{
		String colValue = null;
		switch (Type.getTypeForString(metricType)) {
		case 1: 	
			colValue = rs.getString(metricName);
			break;
		case 2:
			colValue = ""+rs.getBoolean(metricName);//$NON-NLS-1$
			break;
		case 3:
			colValue = ""+ rs.getInt(metricName);//$NON-NLS-1$
			break;
		case 4: 
			colValue = ""+ rs.getLong(metricName);//$NON-NLS-1$
			break;
		case 5: 
			colValue = ""+ rs.getDouble(metricName);//$NON-NLS-1$
			break;
		case 6: 
			Date colDate = rs.getDate(metricName);
			colValue = ""+colDate;//$NON-NLS-1$
			break;
		case 7: 
			// Code 7 also goes through getDate, so only the date part of the column is kept.
			Date colTime = rs.getDate(metricName);
			colValue = ""+ colTime;//$NON-NLS-1$
			break;
		case 8: 
			colValue = ""+ rs.getLong(metricName);//$NON-NLS-1$
			break;
		case 9: 
			colValue = ""+ rs.getDouble(metricName);//$NON-NLS-1$
			break;
		case 10:	
			colValue = ""+ rs.getLong(metricName);//$NON-NLS-1$
			break;
		default: logger.severe(Messages.getString("Mon4DataExtractor.InvalidMetricType")+metricType);//$NON-NLS-1$
				 throw new IllegalArgumentException("Invalid type:"+metricType);//$NON-NLS-1$
		}
		//return empty string instead of null as sqlio cannot set null value into columns where empty string value is allowed
		return (colValue != null && !"null".equals(colValue))?colValue:"";//$NON-NLS-1$ //$NON-NLS-2$ 
	}
	
	/**
	 * Formulate the SQL to be executed to extract data from the source database.
	 * @param rsmdcon
	 * @param metrics
	 * @param context
	 * @param hiTableRecord
	 * @return
	 * @throws Exception 
	 */
	private String getSQLForAI(Connection rsmdcon, MetricMappingNode[] metrics, ContextMappingNode context,
									HireTableRecord hiTableRecord) throws Exception {
		StringBuffer sql = new StringBuffer(1024);
		StringBuffer columnSegment = new StringBuffer(700);
		boolean isFirst = true;
		sql.append("SELECT ");//$NON-NLS-1$
		for (int j=0; j < metrics.length; j++){
			MetricMappingNode metricMapping = metrics[j];
			// Only predefined metrics, which have index -1, can be mapped for activity instances.
			// A variable metric aborts the whole extraction.
			if(metricMapping.getMon4data().getIndex() != -1){ //if the metric is a variable metrics throw exception
				logger.severe(Messages.getString("Mon4DataExtractor.ActivityInstanceMetricError"));//$NON-NLS-1$
				throw new Exception(Messages.getString("Mon4DataExtractor.AIMtetricCanBePredefinedOnly"));//$NON-NLS-1$
			}
			
			//get metric's column name
			String metricName  = metricMapping.getMon4data().getName();
			String metricColName = MetricNamesMapper.getColumnNameForAI(metricName);
			if(metricColName==null) {
				Exception ex = new Exception("Couldn't get the metircs column name : " + metricName); //$NON-NLS-1$
				logger.log(Level.SEVERE, Messages.getString("Mon4DataExtractor.MetricColumnNameError")+metricName);//$NON-NLS-1$
				throw ex;
			}
			
			// Each column is aliased with the metric name with spaces turned into underscores.
			// This matches the label getColValue looks up.
			columnSegment.append((isFirst?"":", ")+metricColName+" "+metricName.replace(' ', '_'));//$NON-NLS-1$
			//$NON-NLS-2$ //$NON-NLS-3$
			if(isFirst) {
				isFirst=false;
			}
		}       
		sql.append(columnSegment);

		sql.append(" FROM \""+migrationProperties.getProperty("migration.source.db.schema")+"\".ACTIVITY_INST ");  //$NON-NLS-1$ //$NON-NLS-2$
		sql.append(" WHERE AI_HI_KEY =  ?  AND AI_COMPLETE_TIME >=  ?  AND AI_COMPLETE_TIME <  ? " ); //$NON-NLS-1$
		logger.finest("Method ended: getSQLForAI, returned: " + sql.toString()); //$NON-NLS-1$
		return sql.toString();
	}

	/**
	 * Formulate the SQL to be executed to extract data from the source database.
	 * @param rsmdcon
	 * @param metrics
	 * @param context
	 * @param hiTableRecord
	 * @return
	 * @throws Exception 
	 */
	private String getSQLForPI(Connection rsmdcon, MetricMappingNode[] metrics, ContextMappingNode context,
									HireTableRecord hiTableRecord) throws Exception {
		StringBuffer sql = new StringBuffer(1024);
		StringBuffer columnSegment = new StringBuffer(700);
		boolean isFirst = true;
		sql.append("SELECT ");//$NON-NLS-1$
		boolean hasVariableMetric = false;
		String variableTableName = null; 
		for (int j=0; j < metrics.length; j++){
			MetricMappingNode metricMapping = metrics[j];
			String metricCol = null;
			int metricIndex = metricMapping.getMon4data().getIndex();
			String metricName = metricMapping.getMon4data().getName().replace(' ', '_');
			
			if(metricIndex == -1){ 
				metricCol = MetricNamesMapper.getColumnNameForPI(metricName);
			} else{// it's a variables mapping
				// Variable metrics read column CVD_VAR_VALUE<n> from the model's variables table.
				// Example: index 3 gives CVD_VAR_VALUE3.
				metricCol = "CVD_VAR_VALUE"+metricIndex;
				if(!hasVariableMetric) {
					hasVariableMetric=true;
				}
			} 
			
			if(metricCol==null) {
				Exception ex = new Exception ("Couldn't get the metirc's column name.");
				logger.log(Level.SEVERE, Messages.getString("Mon4DataExtractor.MetricColumnNameError"));//$NON-NLS-1$
				throw ex;
			}
			columnSegment.append((isFirst?"":", ")+metricCol+" "+metricName);//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			if(isFirst) {
				isFirst=false;
			}
		}       
		sql.append(columnSegment);
		//if there's a variabel metric, then the CVD_VAR_VALUE is reading from the variable table
    	//but we want to read the name of the LRSE_TABLE that belong to the current model so we switch according to the model's ptid
    	//also we have to get the LRSE table name, if we have any metrics that depend on it's values
		if (hasVariableMetric) {
			PreparedStatement ps = null;
			ResultSet rs = null;
			try
			{
				String varsTableSql = SELECT_VARIABLES_TALBE_NAME.replaceAll("#MON_SCHEMA#",migrationProperties.getProperty("migration.source.db.schema"));//$NON-NLS-1$
				ps = this.prepareStatement(rsmdcon, varsTableSql);
				// The variables table is chosen by the hierarchy record's process PTID. A missing
				// PROCESS row stops extraction with CWMMG1044E.
				ps.setBytes(1, hiTableRecord.hiProcessPtid);
				rs = this.executeQuery(ps,varsTableSql);
				if (rs.next()){
				variableTableName = "\""+migrationProperties.getProperty("migration.source.db.schema")+"\"."+rs.getString("PT_VARS_TABLE"); //$NON-NLS-1$ //$NON-NLS-2$
				}else {
					Exception ex = new Exception("CWMMG1044E:Couldn't get the V table name of the given model."); //$NON-NLS-1$
					logger.log(Level.SEVERE, Messages.getString("Mon4DataExtractor.VTableNameError"));//$NON-NLS-1$
					throw ex;
				}
			}
			finally
			{
				this.closeResultSet(rs);
				this.closePreparedStatement(ps);
			}
		}
    	
		// The variables table is joined only when at least one variable metric exists. The join
		// condition CVD_OWNER_ID = PI_PIID is added below under the same test.
		sql.append(" FROM \""+migrationProperties.getProperty("migration.source.db.schema")+"\".PROCESS_INST" //$NON-NLS-1$ //$NON-NLS-2$
							+(variableTableName!=null?", "+variableTableName:""));  //$NON-NLS-1$ //$NON-NLS-2$
		// The three placeholders match the parameters set in extractContextData: hi key, start
		// millis (inclusive), end millis (exclusive).
		sql.append(" WHERE PI_HI_KEY =  ?  AND PI_COMPLETE_TIME >=  ?  AND PI_COMPLETE_TIME <  ? " //$NON-NLS-1$
							+(variableTableName!=null?" AND CVD_OWNER_ID = PI_PIID":"") ); //$NON-NLS-1$ //$NON-NLS-2$
		logger.finest("Method ended: getSQLForPI, returned: " + sql.toString()); //$NON-NLS-1$
		return sql.toString();
	}

	/**
	 * The input should be the integer source id of the context, then the method should read a record from the hierarchy table
	 * based on the input parameter.
	 * @param mon4dbConn
	 * @param srcId
	 * @return
	 * @throws Exception
	 */
	private HireTableRecord readHiTableRecord(Connection mon4dbConn, int srcId) throws Exception{
		HireTableRecord hiTableRecord = new HireTableRecord();
		PreparedStatement ps = null;
		ResultSet rs = null;
		logger.finest("Method started: readHiTableRecord (Connection= " + mon4dbConn + 
						", int srcId= " + srcId +
						" )" );
		try
		{
			logger.log(Level.FINE, Messages.getString("Mon4DataExtractor.ReadingRecordFromHierarchyTable"));//$NON-NLS-1$
			String sql = SELECT_HIERARCHY_TABLE_BY_HI_KEY.replaceAll("#MON_SCHEMA#",migrationProperties.getProperty("migration.source.db.schema"));//$NON-NLS-1$
			ps = this.prepareStatement(mon4dbConn,sql);
			ps.setInt(1,srcId);
			rs = this.executeQuery(ps, sql);
			// Only the first row is read. A missing hierarchy row fails with CWMMG1042E instead of
			// returning an empty record.
			if (rs.next()){//one source should have one entry in the hirerachy table
				hiTableRecord.hikey = rs.getInt("HI_KEY");//$NON-NLS-1$
				hiTableRecord.hiFullMqwfName = rs.getString("HI_FULL_MQWF_NAME");//$NON-NLS-1$
				hiTableRecord.hiSourceType =rs.getString("HI_SOURCE_TYPE");//$NON-NLS-1$
				hiTableRecord.hiProcessPtid = rs.getBytes("HI_PROCESS_PTID");//$NON-NLS-1$
			}else {
				Exception ex = new Exception("CWMMG1042E:No record returned from HIERARCHY table."); //$NON-NLS-1$
				logger.log(Level.SEVERE, Messages.getString("Mon4DataExtractor.NoRecordFoundInHierTable"));//$NON-NLS-1$
				throw ex;
			}
		}
		finally
		{
			this.closeResultSet(rs);
			this.closePreparedStatement(ps);
		}
		logger.finest("Method ended: readHiTableRecord, returned: hiTableRecord= " + hiTableRecord );
		return hiTableRecord;
	}
	
	private PreparedStatement prepareStatement(Connection con, String sql) throws SQLException {
		PreparedStatement pst = null;
		logger.log(Level.FINEST, MessageFormat.format(Messages.getString("Mon4DataExtractor.PreparingSQL"), sql));//$NON-NLS-1$
		pst = con.prepareStatement(sql);
		logger.log(Level.FINEST, MessageFormat.format(Messages.getString("Mon4DataExtractor.SQLprepared"), sql));//$NON-NLS-1$
		return pst;
	}
	
	private ResultSet executeQuery(PreparedStatement pst, String sql) throws SQLException {
		ResultSet rs = null;
		logger.log(Level.FINEST, MessageFormat.format(Messages.getString("Mon4DataExtractor.ExecutingSQL"), sql));//$NON-NLS-1$
		rs = pst.executeQuery();
		logger.log(Level.FINEST, MessageFormat.format(Messages.getString("Mon4DataExtractor.SQLexecuted"), sql));//$NON-NLS-1$
		return rs;
	}
	
	private void closePreparedStatement(PreparedStatement pst) throws SQLException {
		if (pst != null) {
			try {
				pst.close();
			} catch (SQLException e) {
				logger.log(Level.WARNING,Messages.getString("Mon4DataExtractor.PrepStmtClosingFailed"), e);//$NON-NLS-1$
			}
		}
	}

	private void closeResultSet(ResultSet rs) throws SQLException {
		if (rs != null) {
			try {
				rs.close();
			} catch (SQLException e) {
				logger.log(Level.WARNING, Messages.getString("Mon4DataExtractor.RsltSetClosingFailed"), e);//$NON-NLS-1$
			}
		}
	}

	/**
	 * Create a logger instance which will be used for logging throughout the whole process and sink to a 
	 * file in $MIGRATION/Mon4Extraction/logs/$batchId_Mon4DataExtrction.log where $MIGRATION (migration.root.folder) 
	 * as specified in migration.properties and $batchId is the current batch as specified in migration.properties
	 * @throws IOException 
	 */
	private void initLogger() throws IOException {
		try {
			// The logs folder must already exist, because FileHandler does not create directories.
			// When no batch id is set, the file name starts directly with "_".
			Handler fh = new FileHandler(migrationProperties.getProperty("migration.root.folder") 
			                             + File.separator
			                             + DATA_EXTRACTION_FOLDER_NAME + File.separator + "logs" + File.separator  //$NON-NLS-1$
			                             + migrationProperties.getProperty("migration.batch.id", "")  //$NON-NLS-1$
			                             + "_Mon4DataExtrction.log"); //$NON-NLS-1$
			fh.setFormatter(new SimpleFormatter());
			logger.addHandler(fh);
			Level logLevel = migrationProperties.getLevelProperty("migration.extraction.log.level");
			logger.setLevel(logLevel);
			logger.info(Messages.getString("Mon4DataExtractor.LoggingStarted"));//$NON-NLS-1$
		} catch (IOException e) {
			System.err.println(Messages.getString("Mon4DataExtractor.ErrorOpeningLogFile")+e);//$NON-NLS-1$
			throw e;
		}
	}
	
	/**
	 * @param args
	 */
	public static void main(String[] args){		
		boolean success = true;
		try{ //if any exception escapes, our top-level catch block catches it, logs it to the log file and dumps the stack trace
		WorkProgress workProgress =  WorkProgressFactory.getWorkProgressInstance(1);
			MigrationProperties migrationProperties = new MigrationProperties();
			//load all migration properties
			migrationProperties.loadProperties();
			//load the DB driver
			loadDBDriver(migrationProperties.getProperty("migration.source.db.driver"));
			
			Mon4DataExtractor mon4dbDataExtractor = new Mon4DataExtractor(migrationProperties, workProgress);		
			
			// The estimate runs before doWork but its result is discarded here. Both steps open
			// their own database connection.
			mon4dbDataExtractor.calculateEstimatedSize();			
			mon4dbDataExtractor.doWork();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();

			// getStackTrace() on an array prints only the array reference, not the trace. The full
			// trace is sent to stderr by printStackTrace.
			logger.severe(Messages.getString("Mon4DataExtractor.TerminatedWithError") + e.getStackTrace());//$NON-NLS-1$
			success = false;
		} catch (Exception e) {
			logger.severe(Messages.getString("Mon4DataExtractor.TerminatedWithError") + e.getStackTrace());//$NON-NLS-1$
			e.printStackTrace();
			success = false;
		}	
		if (!success)
			logger.warning(Messages.getString("Mon4DataExtractor.TerminatedWithError"));//$NON-NLS-1$
		else
			logger.info(Messages.getString("Mon4DataExtractor.TerminiatedSuccessfully"));//$NON-NLS-1$
	}
	/**
	 * method to load the model mapping file
	 * @throws IOException 
	 * @throws SAXException 
	 * @throws ParserConfigurationException 
	 *
	 */
	public void loadModelMapping() throws IOException, ParserConfigurationException, SAXException{
		logger.log(Level.INFO, Messages.getString("Mon4DataExtractor.StartedLoadingModelMapping"));//$NON-NLS-1$
		// get the start progress 
		workProgress.startIntermediateMode(Messages.getString("Mon4DataExtractor.LoadingModelMapping.Label.Text"));//$NON-NLS-1$
		ModelMappingReader mappingReader = new ModelMappingReader();
		//load mapping file from where is the file specified in migrationProperties and get the modelMapping object
		mappingReader.loadModelMapping(migrationProperties.getProperty("migration.root.folder") + File.separator + "ModelMapping" + File.separator 
				+ migrationProperties.getProperty("migration.mapping.currentMappingFile"));
		modelMapping = mappingReader.getMappingModel();
		// end the progress
		workProgress.endIntermediateMode();
	}
	/**
	 * load the JDBC driver class
	 * @param dbDriverName DB driver class name
	 * @throws ClassNotFoundException
	 */
	private static void loadDBDriver(String dbDriverName) throws ClassNotFoundException{
		try {
			// Loading the class by name registers the JDBC driver with DriverManager before any
			// connection is opened.
			Class.forName(dbDriverName);
		} catch (ClassNotFoundException e) {
			logger.log(Level.SEVERE, Messages.getString("Mon4DataExtractor.DBDriverError"),e);//$NON-NLS-1$
			throw e;
		}
	}
	
	
	/**
	 * The order matters. Context data must be written before the catalog, and zipping runs last so
	 * that it picks up every XML file, which it then deletes.
	 */
	public void doWork() throws Exception {
		//the process starts here
			//process the context data
			loadData();	
			//process the catalog data
			writeCatalog();
			//compress the output
			if (migrationProperties.getBooleanProperty("migration.extraction.compressOutput"))
			{				
				writeZipFile();
			}
	}
}
