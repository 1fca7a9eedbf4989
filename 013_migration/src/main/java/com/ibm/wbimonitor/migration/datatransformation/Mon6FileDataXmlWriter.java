/*
 * Splits one table's records across numbered part files. The constructor opens part 1 and
 * registers it in the import catalog, fileList and numrecordsMap. Before each record,
 * writeManually checks the current file's size; at the limit it ends that file with the closing
 * root tag and opens the next part, then appends the record and updates its count. closeXML must
 * be called once at the end to close the last part.
 */
package com.ibm.wbimonitor.migration.datatransformation;

import com.ibm.wbimonitor.migration.MigrationProperties;
import com.ibm.wbimonitor.migration.util.Constants;
import com.ibm.wbimonitor.migration.util.FileUtil;

import java.io.FileOutputStream;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Mon6FileDataXmlWriter extends Mon6DataXmlWriter
{

  public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007,2008.";
	private String currentMon6XmlFileName;
	private FileOutputStream currentXmlFileOutputStream;
	private int currentMon6FileDataRecordNum;  
	private String modelName;
	private String tableName;
	private String modelId;
	private String schema;
	private String version;
	
	private int estimatedMaxDataRecordNum = Constants.MAXFILESIZE / 250;
	private int partNumber;

	private Mon6ImportCatalogWriter mon6ImportCatalogWriter;

	private static final Logger logger = Logger.getLogger(DataTransformController.class.getName());

  private int fileSize;
  private MigrationProperties properties;
	
	public Mon6FileDataXmlWriter(MigrationProperties properties, String modelName, String tableName, String schemaName, String mon6Version,
			int modelVersion, String outputDir, int fileSize){
	  super();
	  // Logger.getLogger returns one shared instance per name, so this switches off parent
	  // handlers for every user of this logger, not just this writer.
	  logger.setUseParentHandlers(false);
		this.properties = properties;
		mon6ImportCatalogWriter = Mon6ImportCatalogWriter.newInstance(this.properties);
		
		currentMon6FileDataRecordNum = 0;
		this.schema = schemaName;
		this.tableName = tableName;
		// Must be set before the first file name is built, because the name includes the part
		// number.
		partNumber = 1;
		currentMon6XmlFileName = getFirstMon6FileDataXmlName(this.schema,modelVersion,outputDir);
		this.modelName = modelName;
		this.version = mon6Version;
		this.modelId = modelName;
		
		// Set before the first file is created, because creating it adds a catalog entry.
		mon6ImportCatalogWriter.setOutputDir(outputDir);
		
		// create mon6 data xml file
		currentXmlFileOutputStream = createNewMon6FileDataXmlFileManually(currentMon6XmlFileName);
    
    // Added mapping between the xml file name and the number of records
    fileList = new ArrayList();
    fileList.add(currentMon6XmlFileName);
    // Starts the count at "0" so a part with no records still appears in the map.
    numrecordsMap.put(currentMon6XmlFileName, Integer.toString(currentMon6FileDataRecordNum));
 
    this.fileSize = fileSize;
	}
	
  private String getFirstMon6FileDataXmlName(String schema, int modelVersionId, String outputDir)
  {
    StringBuffer sb = new StringBuffer();
    // For outputDir "out", schema "S" and model version 3 this gives "out/S_MCCtx3Part1.xml".
    sb.append(outputDir).append("/").append(schema).append("_MCCtx").append(modelVersionId).append(
        "Part").append(partNumber).append(".xml");
    return sb.toString();
  }

	/**
	 * Write Mon6Data to file manually
	 * @param mon6DataList
	 */
	public void writeManually(List mon6DataList) throws IOException{
		// The size is checked before writing, so a part can pass the limit by up to one record;
		// the next call then rolls over.
		if(this.isReachMaxFileSize(currentMon6XmlFileName, fileSize)){
			closeCurrentFile();
			partNumber++;
			// partNumber is incremented first, so the new file name and the header's partNumber
			// attribute both show the new part.
			currentMon6XmlFileName = FileUtil.getNextMon6DataXmlFileName(currentMon6XmlFileName, partNumber);
			currentMon6FileDataRecordNum = 0;
			currentXmlFileOutputStream = this.createNewMon6FileDataXmlFileManually(currentMon6XmlFileName);
			// Each new part is appended to fileList in creation order.
			fileList.add(currentMon6XmlFileName);
		 
      // Added mapping between the xml file name and the number of records
			numrecordsMap.put(currentMon6XmlFileName, Integer.toString(currentMon6FileDataRecordNum));
		}
		try{
			super.writeManually(mon6DataList,currentXmlFileOutputStream,currentMon6XmlFileName, this.version);
			// Counts records (one per call), not columns, and only for the current part.
			currentMon6FileDataRecordNum++;
     
      // Added mapping between the xml file name and the number of records
      numrecordsMap.put(currentMon6XmlFileName, Integer.toString(currentMon6FileDataRecordNum));
		}catch(IOException e){
			if (logger.isLoggable(Level.SEVERE)){
				logger.severe(MessageFormat.format(Messages.getString("Mon6FileDataXmlWriter.Mon4DataTransform.WriteFileFail"),currentMon6XmlFileName));
			}
			// The map is left unchanged for a failed record before the exception propagates.
			throw e;
		}
		
	}

	/**
	 * Write the closing root tag and close the current xml file
	 */
	private void closeCurrentFile() {
		try {
			// Assumes the stream is open; if it is null the exception is only logged.
			currentXmlFileOutputStream.write("</data-records>".getBytes("UTF-8"));
			currentXmlFileOutputStream.close();
		} catch (Exception e) {
			if (logger.isLoggable(Level.SEVERE)){
				logger.severe(""+e);
			}
		}
	}
	
	/**
	 * Write the closing root tag and close the current xml file
	 */
	public void closeXML() {
		// The current xml file is still open even if it has reached the maximum file size
		if ( currentXmlFileOutputStream != null)
	   {
		   try {
			  // Writes the closing root tag so the last part is well-formed; calling this twice
			  // would write to a closed stream, which is only logged.
			  currentXmlFileOutputStream.write("</data-records>".getBytes("UTF-8"));
			  currentXmlFileOutputStream.close();
		   } catch (Exception e) {
			  if (logger.isLoggable(Level.SEVERE)){
				 logger.severe(""+e);
			  }
		   }
		}
	}
	
	public FileOutputStream createNewMon6FileDataXmlFileManually(String xmlFileName){
		// The table name is passed as the element name, which the manual header writes into the
		// table attribute.
		FileOutputStream out = createNewMon6DataXmlFileManually(xmlFileName, modelName,tableName, schema, partNumber);
		// add file part to import catalog
		try{
			// The catalog receives the file name without its directory, and the injection type is
			// always 0.
			addCatalogFilePart(modelName,modelId,schema,xmlFileName,0);
		}catch(Exception e){
			// failure is already logged by addCatalogFilePart
		}
		return out;
	}

	private void addCatalogFilePart(String modelName, String modelID,
			String schema, String xmlFileName, int modeldataInjectionType)
			throws Exception {
		// Strips the directory from the path before the name is handed to the catalog.
		String fileName = FileUtil.getPureFileName(xmlFileName);
		try{
			mon6ImportCatalogWriter.addCatalogFilePart(modelName, modelID,
						schema,	fileName, modeldataInjectionType);
		} catch(Exception e){
			if (logger.isLoggable(Level.SEVERE)){
				logger.severe(Messages.getString("Mon6FileDataXmlWriter.Mon4DataTransform.AddFilePartInfoToImportCatalogFail"));
			}
			// Rethrown so the caller knows the catalog entry was not added; the only caller shown
			// ignores it.
			throw (e);
		}
	}	
	
	/**
	 * Resets to 0 whenever a new part starts, so it never gives a total across all parts.
	 */
	public int getCurrentMon6FileDataRecordNum(){
		return currentMon6FileDataRecordNum;
	}
	

	

}
