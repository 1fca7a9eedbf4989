/*
 * Converts the exported records of one source model into rows of the target format and hands them
 * to an XML writer that splits output across files. transform builds a repository helper and a
 * writer for the model, then reads each listed file part, turns every record into a list of
 * column/value pairs, and writes each list. Values are either copied as is or passed through a
 * TypeConverter method looked up by name through reflection. Date, DateTime and Time metrics, and
 * creation or termination context times, also get an extra AB_ column holding only the date token.
 * Model names, output file lists and record counts pile up across calls for the caller to read
 * afterwards.
 */
package com.ibm.wbimonitor.migration.datatransformation;

import com.ibm.wbimonitor.migration.MigrationProperties;

import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DataTransformer {
	public static final String COPYRIGHT = "(C) Copyright Example Corp 2007,2008.";

	private TypeConverter typeConverter = new TypeConverter();
	private ModelMappingUtil modelMappingUtil = ModelMappingUtil.getInstance();
	private Mon6FileDataXmlWriter mon6FileDataXmlWriter;
	private Mon4DataXmlFileReader mon4DataXmlFileReader = new Mon4DataXmlFileReader();

	private static final Logger logger = Logger.getLogger(DataTransformController.class.getName());
	/**
	 * Names of every model transformed so far, in call order, appended once per successful
	 * transform call.
	 */
	private List modelList = new ArrayList();
	/**
	 * Model name to the list of output files that the writer produced for it; a second transform
	 * of the same name replaces the earlier list.
	 */
	private Map fileMap = new HashMap();
	/**
	 * Record counts merged from each writer, so keys shared across models are overwritten by the
	 * later call.
	 */
	private Map numrecordsMap = new HashMap();
	/**
	 * Replaced on every transform call and read by init, so it only describes the model currently
	 * being transformed.
	 */
	private Mon6RepositoryHelper repositoryHelper;
	private MigrationProperties properties;
	
	private static final String AB_PREFIX = "AB_";
	private static final String CREATION_TIME = "CREATION_TIME";
	private static final String TERMINATION_TIME = "TERMINATION_TIME";
	
	public DataTransformer(MigrationProperties properties)
	{
		this.properties = properties;
	}

	public Map getFileMap() {
		return fileMap;
	}

	public void setFileMap(Map fileMap) {
		this.fileMap = fileMap;
	}

	public List getModelList() {
		return modelList;
	}
	public void setModelList(List modelList) {
		this.modelList = modelList;
	}

	public Map getNumrecordsMap() {
		return numrecordsMap;
	}

	/**
	 * The work is strictly ordered: the repository helper must exist before init, because init
	 * reads its table name for the writer. Every file part is written before closeXML, and the
	 * writer's file list and counts are read only after closing. Any failure is logged here and
	 * rethrown, leaving the shared lists untouched for this model.
	 */
	public void transform(Mon4XmlReader mon4XmlReader, Mon4DataFileInfo mon4DataFileInfo, String xmlDataDirectory, int maxRecordCount) throws Exception
    {
		String mon4Name = mon4DataFileInfo.getMon4Name();
		String mon5ContextTableName = modelMappingUtil.getSchemaName(mon4Name); 
		String mon6ModelVersion = modelMappingUtil.getTargetVersion(mon4Name);
		int mon4SourceId = mon4DataFileInfo.getSrcId();
		String mcId = modelMappingUtil.getMcId(mon4Name); 
    	try
    	{
    		 // Long.parseLong throws NumberFormatException if the target version is not numeric,
    		 // and the catch below logs it and rethrows it.
    		 repositoryHelper = new Mon6RepositoryHelper(this.properties, mcId, Long.parseLong(mon6ModelVersion));
    		 init(mon4Name, mon5ContextTableName, mon6ModelVersion, mon4SourceId, xmlDataDirectory, maxRecordCount);
    		 List files = mon4DataFileInfo.getFileParts();
    		 for(int i=0; i < files.size(); i++){
    			 Mon4FilePart mon4FilePart = (Mon4FilePart) files.get(i);
    			 transformToMon6DataXmlFile(mon4XmlReader, mon4Name, mon4FilePart.getFileName());
    		 }
    		 // Closing comes after the loop so that one writer, with its running file and record
    		 // counts, spans all parts of the model.
    		 mon6FileDataXmlWriter.closeXML();
    		 updateMonFileList(mon4Name, mon6FileDataXmlWriter.getFileList(), mon6FileDataXmlWriter.getNumrecordsMap());
    		 
    	}
    	catch(Exception e)
    	{
    		if(logger.isLoggable(Level.SEVERE)) 
    			logger.severe(Messages.getString("DataTransformer.Mon4DataTransform.TransformMon4DataToMon6DataFail")); 
    		// The inner methods also log before rethrowing, so a single failure can produce
    		// several SEVERE entries, from the innermost call outward.
    		throw e;
    	}
    }
	private void updateMonFileList(String mon4Name, List fileList, Map numrecords)
	{
		this.modelList.add(mon4Name);
		this.fileMap.put(mon4Name, fileList);
		this.numrecordsMap.putAll(numrecords);
	}

	private void init(String mon4Name, String mon5ContextTableName, String mon6ModelVersion, int mon4SourceId, String xmlDataDirectory, int maxRecordCount)
	{
		 // Logger.getLogger returns one shared logger per name, so this affects every class that
		 // logs under the DataTransformController name, ExtractCatalogUtil included.
		 logger.setUseParentHandlers(false);
 		  mon6FileDataXmlWriter = new Mon6FileDataXmlWriter(this.properties, mon4Name, repositoryHelper.getTableName(), mon5ContextTableName, mon6ModelVersion, mon4SourceId, xmlDataDirectory, maxRecordCount);
	}

	private void transformToMon6DataXmlFile(Mon4XmlReader mon4XmlReader, String mon4Name, String dataFileName) throws Exception
	{
		try {
			if (logger.isLoggable(Level.FINEST))
				logger.finest(MessageFormat.format(Messages.getString("DataTransformer.Mon4DataTransform.TransformMon4DataFile"), new Object[] { mon4Name })); 
			// The result is a list of records, each itself a list of Mon4Data fields, which
			// transformToMon6DataList maps one to one.
			List mon4DataList = mon4DataXmlFileReader.read(mon4XmlReader, mon4Name, dataFileName);
			List recordList = transformToMon6DataList(mon4Name, mon4DataList);
			for(int i=0; i < recordList.size(); i++)
			{
				List mon6Datalist = (List) recordList.get(i);
				// One writeManually call per converted record; the writer, not this class, decides
				// when to start a new output file based on maxRecordCount.
				mon6FileDataXmlWriter.writeManually(mon6Datalist);
			}
		} catch (Exception e) {
			if (logger.isLoggable(Level.SEVERE))
				logger.severe(MessageFormat.format(Messages.getString("DataTransformer.Mon4DataTransform.TransformModelDataFileFail"), new Object[] { dataFileName, mon4Name })); 
			throw e;
		}
	}

	private List transformToMon6DataList(String mon4Name, List mon4DataList) throws Exception
	{
		List mon6DataList = new ArrayList();
		try {
			 for(int i=0; i < mon4DataList.size(); i++)
			 {
				 mon6DataList.add(transformToMon6DataRecord(mon4Name, (List) mon4DataList.get(i)));
			 }
		} catch (Exception e) {
			if (logger.isLoggable(Level.SEVERE))
				logger.severe(MessageFormat.format(Messages.getString("DataTransformer.Mon4DataTransform.TransformModelDataFail"), new Object[] { mon4Name })); 
			throw e;
		}
		return mon6DataList;
	}

	/**
	 * A field is looked up as context data first and as a metric of this model only if that fails.
	 * A field that matches neither adds no column at all, so output records can be shorter than
	 * input records. One input field can add one, two or three columns depending on its kind.
	 */
	private List transformToMon6DataRecord(String mon4Name, List mon4DataList) throws Exception
	{
		List mon6DataList = new ArrayList();
		Mon4Data mon4Data = null;
		for(int j=0; j< mon4DataList.size(); j++)
		{
			mon4Data = (Mon4Data) mon4DataList.get(j);
			 Mapping contextMapping = modelMappingUtil.isContextData(mon4Data.getName());
			 if( (contextMapping) != null){
				Mon6Data mon6ContextData = transformToContextData(mon4Name, mon4Data, contextMapping);
				mon6DataList.add(mon6ContextData);
				// populate AB_CREATION_TIME and AB_TERMINATION_TIME columns
				String columnName = mon6ContextData.getColumnName();
				// A null value, such as the termination time of a running instance, gives a null
				// date part.
				if( columnName.equalsIgnoreCase(CREATION_TIME) || columnName.equalsIgnoreCase(TERMINATION_TIME) )
				{
					Mon6Data mon6ABData = new Mon6Data();
					mon6ABData.setColumnName(AB_PREFIX + columnName);
					// Example: a value "2008-03-05 10:11:12.0" in CREATION_TIME yields
					// AB_CREATION_TIME = "2008-03-05", the first whitespace token that looks like
					// yyyy-mm-dd.
					mon6ABData.setColumnValue(mon6ContextData.getColumnValue() == null ? null : getDateValue(mon6ContextData.getColumnValue().toString()) );
					mon6DataList.add(mon6ABData);
				}
			 }
			 else 
			 {
				 Mapping metricsMapping = modelMappingUtil.isMetricsData(mon4Name, mon4Data.getName());
				 if( metricsMapping != null){
					 	Mon6DataInfo mon6DataInfo = (Mon6DataInfo) metricsMapping.getMon6DataInfo();
					 	String metricsType = mon6DataInfo.getMetricsType();
					 	// Stopwatch types are matched case-sensitively with equals, unlike the
					 	// Date, DateTime and Time checks below, which ignore case.
					 	if(metricsType.equals("STOPWATCH-A"))
					 	{
					 		// The first three characters of the mapped column name are dropped and
					 		// replaced by T1_, T2_ and T3_. T1 is fixed to the minimal timestamp,
					 		// T2 carries the value and T3 is fixed to "0".
					 		String columnName = mon6DataInfo.getColumnName().substring(3);
		 					Mon6Data mon6Data = new Mon6Data();
							mon6Data.setColumnName("T1_" + columnName);
							mon6Data.setColumnValue("0001-01-01 00:00:00.0");
							mon6DataList.add(mon6Data);
							mon6Data = new Mon6Data();
							mon6Data.setColumnName("T2_" + columnName);
							if(metricsMapping.getConversionInfo().isRequired())
								mon6Data.setColumnValue(convertToMon6Value(mon4Data, metricsMapping));
							else
								mon6Data.setColumnValue(mon4Data.getValue());
							mon6DataList.add(mon6Data);
							mon6Data = new Mon6Data();
							mon6Data.setColumnName("T3_" + columnName);
							mon6Data.setColumnValue("0");
							mon6DataList.add(mon6Data);
					 	}
					 	else if(metricsType.equals("STOPWATCH-NA"))
					 	{
					 		// Same as STOPWATCH-A, except that no T3_ column is written.
					 		String columnName = mon6DataInfo.getColumnName().substring(3);
		 					Mon6Data mon6Data = new Mon6Data();
							mon6Data.setColumnName("T1_" + columnName);
							mon6Data.setColumnValue("0001-01-01 00:00:00.0");
							mon6DataList.add(mon6Data);
							mon6Data = new Mon6Data();
							mon6Data.setColumnName("T2_" + columnName);
							if(metricsMapping.getConversionInfo().isRequired())
								mon6Data.setColumnValue(convertToMon6Value(mon4Data, metricsMapping));
							else
								mon6Data.setColumnValue(mon4Data.getValue());
							mon6DataList.add(mon6Data);
					 	}
					 	else if(metricsType.equalsIgnoreCase("Date"))
					 	{
					 		String mon4DataName = mon6DataInfo.getColumnName();
							Mon6Data mon6DateData = new Mon6Data();
							mon6DateData.setColumnName(mon4DataName);
							Object des = null;
							Object src = null;
							if( metricsMapping.getConversionInfo().isRequired())
							{
								src = convertToMon6Value(mon4Data, metricsMapping);
								// formatDate keeps the date token of the converted value and sets
								// the time to noon. For example, "2008-03-05 00:00:00.0" becomes
								// "2008-03-05 12:00:00.0".
								des = formatDate(src.toString());
							}
							else
								des = mon4Data.getValue();
							mon6DateData.setColumnValue(des);
							mon6DataList.add(mon6DateData);
							// The AB_ column name replaces the first two characters of the mapped
							// column name and holds only the date token of the stored value.
							String abMon6DataName = AB_PREFIX + mon4DataName.substring(2);
							Mon6Data mon6ABData = new Mon6Data();
							mon6ABData.setColumnName(abMon6DataName);
							mon6ABData.setColumnValue(getDateValue(des.toString()));
							mon6DataList.add(mon6ABData);
						}
					 	else if(metricsType.equalsIgnoreCase("DateTime"))
					 	{
					 		String mon4DataName = mon6DataInfo.getColumnName();
							Mon6Data mon6DateData = new Mon6Data();
							mon6DateData.setColumnName(mon4DataName);
							Object des = null;
							Object src = null;
							if( metricsMapping.getConversionInfo().isRequired())
							{
								src = convertToMon6Value(mon4Data, metricsMapping);
								// Unlike Date, a DateTime value keeps its time part and is only
								// turned into a string.
								des = src.toString();
							}
							else
								des = mon4Data.getValue();
							mon6DateData.setColumnValue(des);
							mon6DataList.add(mon6DateData);
							String abMon6DataName = AB_PREFIX + mon4DataName.substring(2);
							Mon6Data mon6ABData = new Mon6Data();
							mon6ABData.setColumnName(abMon6DataName);
							mon6ABData.setColumnValue(getDateValue(des.toString()));
							mon6DataList.add(mon6ABData);
					 	}
					 	else if(metricsType.equalsIgnoreCase("Time"))
					 	{
					 		String mon4DataName = mon6DataInfo.getColumnName();
							Mon6Data mon6ABData = new Mon6Data();
							mon6ABData.setColumnName(mon4DataName);
							Object des = null;
							Object src = null;
							if( metricsMapping.getConversionInfo().isRequired())
							{
								src = convertToMon6Value(mon4Data, metricsMapping);
								// formatTime keeps one token and puts the date 0001-01-01 in front
								// of it. As a result, the AB_ column below always receives
								// "0001-01-01" when conversion is required.
								des = formatTime(src.toString());
							}
							else
								des = mon4Data.getValue();
							mon6ABData.setColumnValue(des);
							mon6DataList.add(mon6ABData);
							String abMon6DataName = AB_PREFIX + mon4DataName.substring(2);
							mon6ABData = new Mon6Data();
							mon6ABData.setColumnName(abMon6DataName);
							mon6ABData.setColumnValue(getDateValue(des.toString()));
							mon6DataList.add(mon6ABData);
						}
					 	else 
					 	{
					 		try {
								// Every other metric type maps to exactly one column through
								// transformToMetricsData.
								Mon6Data mon6Data = transformToMetricsData(mon4Data, metricsMapping);
								mon6DataList.add(mon6Data);
								
							} catch (Exception e) {
								if (logger.isLoggable(Level.SEVERE))
									logger.severe(Messages.getString("DataTransformer.Mon4DataTransform.TransformMetricsDataFail")); 
								throw e;
							 }
					 	}
				 }
			}// end of else
		}// end of for
		return mon6DataList;
	}

	@SuppressWarnings("unused")
	private Mon6Data getMcIdData(String name)
	{
		// Builds a column named MCID whose value is the model id that the mapping utility resolves
		// for the given name.
		Mon6Data mcIdMon6DataObject = new Mon6Data();
		mcIdMon6DataObject.setColumnName("MCID");
		mcIdMon6DataObject.setColumnValue(modelMappingUtil.getMcId(name));
		return mcIdMon6DataObject;
	}

	/**
	 * Produces one column named by the mapping's target info; its value is converted when the
	 * mapping's conversion info requires it and copied unchanged otherwise.
	 */
	private Mon6Data transformToContextData(String sourceName, Mon4Data mon4Data, Mapping contextMapping) throws Exception 
    {
		Mon6Data mon6Data = new Mon6Data();
		mon6Data.setColumnName(contextMapping.getMon6DataInfo().getColumnName());
		Object obj = null;
		try {
			if( contextMapping.getConversionInfo().isRequired())
				obj = convertToMon6Value(mon4Data, contextMapping);
			else
				obj = mon4Data.getValue();
			mon6Data.setColumnValue(obj);
		} catch (Exception e) {
			if (logger.isLoggable(Level.SEVERE))
				logger.severe(MessageFormat.format(Messages.getString("DataTransformer.Mon4DataTransform.transformToContextData"), new Object[] { sourceName })); 
			throw e;
		}
		return mon6Data;
	}

	private Mon6Data transformToMetricsData(Mon4Data mon4Data, Mapping metricsPropertiesMapping) throws Exception
	{
		Mon6Data mon6Data = new Mon6Data();
		// The id is read before the try block so that the failure message can name the metric.
		String mon4DataID = metricsPropertiesMapping.getMon6DataInfo().getId();
		try {
			mon6Data.setColumnName(metricsPropertiesMapping.getMon6DataInfo().getColumnName());
			if( metricsPropertiesMapping.getConversionInfo().isRequired()) 
				mon6Data.setColumnValue(convertToMon6Value(mon4Data, metricsPropertiesMapping));
			else
				mon6Data.setColumnValue(mon4Data.getValue());
		} catch (Exception e) {
				if (logger.isLoggable(Level.SEVERE))
					logger.severe(MessageFormat.format(Messages.getString("DataTransformer.Mon4DataTransform.GetMetricsColumnNameFail"), new Object[] { mon4DataID })); 
				throw e;
			}
		return mon6Data;
	}

	private Object convertToMon6Value(Mon4Data mon4Data, Mapping mapping) throws Exception {
		Object obj = null;
		String conversionFunctionName = mapping.getConversionInfo().getFunctionName();
	    // Conversion functions are found by case-insensitive name among TypeConverter's declared
	    // methods. Adding a converter therefore means adding a method there whose parameter list
	    // fits the argument array built below.
	    Method[] methods = typeConverter.getClass().getDeclaredMethods();
	    for (int i=0; i < methods.length ; i++)
	    {
	    	Method method = (Method) methods[i];
	    	if ( method.getName().equalsIgnoreCase(conversionFunctionName))
			{
	    		Object[] data = null;
	    		// truncate is the only converter given a second argument: the target column
	    		// length, boxed as an Integer.
	    		if("truncate".equalsIgnoreCase(conversionFunctionName)){
	    			data = new Object[2];
	    			data[0] = mon4Data.getValue(); 
	    			data[1] = new Integer(mapping.getMon6DataInfo().getLength());    
	    		} else {
	    			data = new Object[1];
	    			data[0] = mon4Data.getValue();
	    		}
				try {
					obj = method.invoke(typeConverter, data);
				} catch (Exception e) {
					if (logger.isLoggable(Level.SEVERE))
						logger.severe(Messages.getString("DataTransformer.Mon4DataTransform.ExceptionInDataTransformer") + e); 
					throw e;
				}
	            // The first method with a matching name wins. If TypeConverter had overloads with
	            // one name, the order of getDeclaredMethods would decide which one runs.
	            break;
			}// end of if
	    }// end of for
		// If no method name matches, null is returned and stored as the column value.
		return obj;
	}

	/**
	 * The loop stops at the first token containing a yyyy-mm-dd date. If none matches, the last
	 * token is used, and an input with no tokens gives "null 12:00:00.0".
	 */
	public String formatDate(String desFormat) {
		String SFormat = null;
		String patternStr = "\\d{4}-\\d{2}-\\d{2}";
		Pattern pattern = Pattern.compile(patternStr);
		StringTokenizer st = new StringTokenizer(desFormat);
		while (st.hasMoreTokens()){
			SFormat=st.nextToken();
			Matcher matcher = pattern.matcher(SFormat);
			if(matcher.find())
				break;
		}
		return SFormat + " " + "12:00:00.0";
	}

	/**
	 * The token is chosen as in formatDate: the first token that matches, otherwise the last one.
	 * It is returned after the date "0001-01-01" and a space.
	 */
	public String formatTime(String desFormat) {
		String SFormat = null;
		String patternStr = "\\d{2}:\\d{2}:\\d{2}" + ".d{1,3}";
		Pattern pattern = Pattern.compile(patternStr);
		StringTokenizer st = new StringTokenizer(desFormat);
		while (st.hasMoreTokens()){
			SFormat=st.nextToken();
			Matcher matcher = pattern.matcher(SFormat);
			if(matcher.find())
				break;
		}
		return "0001-01-01" + " " + SFormat;
	}

	/**
	 * Returns the first token containing a yyyy-mm-dd date. For example, "2008-03-05 10:11:12.0"
	 * gives "2008-03-05". With no match it returns the last token, and with a blank input it
	 * returns null.
	 */
	public String getDateValue(String desFormat) {
		String SFormat = null;
		String patternStr = "\\d{4}-\\d{2}-\\d{2}";
		Pattern pattern = Pattern.compile(patternStr);
		StringTokenizer st = new StringTokenizer(desFormat);
		while (st.hasMoreTokens()){
			SFormat=st.nextToken();
			Matcher matcher = pattern.matcher(SFormat);
			if(matcher.find())
				break;
		}
		return SFormat;
	}
	
}
