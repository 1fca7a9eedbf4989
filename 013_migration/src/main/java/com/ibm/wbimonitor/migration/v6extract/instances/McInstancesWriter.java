package com.ibm.wbimonitor.migration.v6extract.instances;

import com.ibm.wbimonitor.migration.MigrationProperties;
import com.ibm.wbimonitor.migration.util.filezipping.ZipFileWriter;
import com.ibm.wbimonitor.migration.v6extract.DataCatalogManager;
import com.ibm.wbimonitor.migration.v6extract.ExtractionProgress;
import com.ibm.wbimonitor.migration.v6extract.ExtractionProperties;
import com.ibm.wbimonitor.migration.v6extract.enumeration.ExtractionType;
import com.ibm.wbimonitor.migration.v6extract.util.LogMessages;
import com.ibm.wbimonitor.migration.v6extract.util.Utility;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.logging.Logger;

/**
 * 
 * <p>McInstancesWriter is a class that writes extracted data of instances into ZIP files.
 * 
 *
 */
public class McInstancesWriter {
     
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";

    private Logger logger         = Utility.getExtractLogger();

    private String contextId = null;
    
    private String modelId   = null;
    
    //Recording table name and schema of each mc.
    //The info is retrieved before instance extraction.
    private String ctxTable = null;  
    private String ctxTableSchema = null;
    
    //Maximum size in MB of an output file, taken from the extraction properties.
    private int maxFileSize = ExtractionProperties.getInstance().getExtractionFileSize();
    
    //The xml file including the instances.
    private File contextFile = null;
    //output stream to write the instances
    private BufferedWriter contextOutput = null;
        
    //The sequence number of the instance file used for instances extracted from database.
    //This value is used to differentiate the instance files of one context.
    private int contextFileNum;
  
    //The number of instances of an instance file.
    //The value is reset for each file.
    private long instancesNum;
    //The number of instances of all files.
    private long instancesTotalNum;

    /**
     * @param modelId
     * @param contextId
     * @param ctxTable Value is context table name
     * @param ctxTableSchema Value is context table schema
     * @throws Exception
     */
    public McInstancesWriter(String modelId, String contextId, String ctxTable, 
    		String ctxTableSchema) throws Exception {
    	this.contextId = contextId;
    	this.modelId = modelId;
    	
    	this.ctxTable = ctxTable;
    	this.ctxTableSchema = ctxTableSchema;
    	
    	initialize();
    }
    
    /**
     * Writes an instance into the ZIP file in xml format.
     * @param instance Value is an instance of the model context
     * @throws Exception
     */
    public void addNewInstance(HashMap<String, String> instance) throws Exception {
    	// Counted even when the map is null or empty, so totals and progress include records that
    	// wrote nothing.
    	this.instancesTotalNum++;
    	this.instancesNum++;
    	if (instance != null && instance.size() > 0) {
	    	StringBuffer buf = new StringBuffer();
	    	buf.append("\t<data-record>\n");
	    	Iterator<String> it = instance.keySet().iterator();
	    	while (it.hasNext()) {
	    		String column = it.next();
	    		buf.append("\t\t<column name=\"");
	    		buf.append(column);
	    		buf.append("\" value=\"");
	    		// Values are written verbatim; callers must escape XML characters themselves.
	    		buf.append(instance.get(column));
	    		buf.append("\"/>\n");
	    	}
	    	buf.append("\t</data-record>\n");
	    	// Each record is flushed at once so contextFile.length() below reflects all written
	    	// bytes.
	    	writeToFile(buf.toString(), this.contextOutput, this.contextFile.getAbsolutePath());
    	
	    	checkFileSize();
    	}
    	//to generate extraction progress information.
    	ExtractionProgress progress = ExtractionProgress.getInstance();
    	progress.increase(ExtractionType.INSTANCE, LogMessages.PROGRESS_INST + this.modelId);
    }
    
    /**
     * Adds current instance file to ZIP file.
     * @throws Exception
     */
    public void flush() throws Exception {
    	//close the current instances file and add it to the zip if it had been used.
    	if (this.instancesTotalNum <= 0) {
    		// When nothing was written, the empty file is closed and deleted instead of being
    		// added to the zip.
    		this.contextOutput.close();
    		this.contextFile.delete();
    	} else {
    		this.addToZip();
    	}
    	this.logger.severe(LogMessages.EXTRACTED_INSTANCE_NUMBER + 
    			String.valueOf(this.instancesTotalNum) + "(" + this.contextId + ")");
    	
    	//Update the number of extracted instances for the monitoring context.
		ExtractionProgress progress = ExtractionProgress.getInstance();
		progress.updateMcNumber(this.modelId, this.contextId, this.instancesTotalNum);
    }
    
    private void initialize() throws Exception {
    	this.instancesNum = 0;
    	this.instancesTotalNum = 0;
    	
        this.getNewContextFile();
    }
    
    //Rolls over when the file size of the current instances output file meets MaxFileSize.
    //Adds the output file to ZIP file, and creates a new output file.
    private void checkFileSize() throws Exception {
    	//this.maxFileSize in unit of MB
    	long size = (long) this.maxFileSize * 1024 * 1024;
    	// The check runs after a record is written, so a file can exceed the limit by up to one
    	// record.
    	if (this.contextFile.length() >= size) {
            //add new file to zip.
        	this.addToZip();
        	
            //create a new instance file.
            this.getNewContextFile();
    	}
    }     
    
    //Creates a new file to store the instances.
    private void getNewContextFile() throws Exception {
    	DataCatalogManager dcm = DataCatalogManager.getInstance();
    	// Numbering starts at 1 for the first file, giving names like ctx1.xml and ctx2.xml, and
    	// also sets partNumber in the header.
    	this.contextFileNum++;
    	String fileName = this.contextId + String.valueOf(this.contextFileNum) + ".xml";    	
    	String filePath = dcm.getOutputDir() + File.separator + fileName;
        
        File newFile = new File(filePath);
        // Any leftover file with the same name from an earlier run is replaced.
        if (newFile.exists()) {
        	newFile.delete();
        }
        newFile.createNewFile();
        
        this.contextFile = newFile;
        
		OutputStreamWriter streamWriter = new OutputStreamWriter(
				new FileOutputStream(this.contextFile, true),"UTF-8");
		this.contextOutput = new BufferedWriter(streamWriter);
		this.initContextFile();
        // Resets the per-file count so setDataFile records only this file's instances.
        this.instancesNum = 0;
    }
    
    //Writes a line to the output and flushes it.
    private void writeToFile(String line, Writer output, String filePath) 
    		throws IOException {
        output.write(line);
        output.flush();
    }

    //Adds current xml file into zip package.
    private void addToZip() throws Exception {
    	DataCatalogManager dcm = DataCatalogManager.getInstance();
    	ZipFileWriter zip = dcm.getZipFileWriter();
        // The closing tag must go in before the file is measured, closed and copied into the zip.
        this.writeToFile("</data-records>", this.contextOutput, this.contextFile.getAbsolutePath());
        double fileSize = (double) this.contextFile.length() / 1024 / 1024;
        dcm.setDataFile(this.modelId, this.contextId, this.contextFile.getName(), fileSize, this.instancesNum);
        //close the current output file.
        this.contextOutput.close();
        //need to create a new entry into the zipfile.
        zip.createNewEntry(this.contextFile.getName());
        zip.writeToZipFile(this.contextFile);
        //when all content of the file is added into zip, delete current file.
        this.contextFile.delete();
        // contextFile is null until the next getNewContextFile; after a final flush, any further
        // addNewInstance would throw.
        this.contextFile = null;
        zip.closeCurrentEntry();
    }    
    
    //Adds head lines to the file which is used to store instances.
    private void initContextFile() throws IOException {
        StringBuffer buf = new StringBuffer();
        buf.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
        buf.append("<data-records table=\"");
        buf.append(this.ctxTable);
        // Table and schema are inserted without escaping, so they must not contain quotes.
        buf.append("\"  schema=\"");
        buf.append(this.ctxTableSchema);
        buf.append("\" partNumber=\"");
        buf.append(String.valueOf(this.contextFileNum));
        buf.append("\">\n");
        
        this.writeToFile(buf.toString(), this.contextOutput, this.contextFile.getAbsolutePath());
    }
    
    /**
     * 
     * <p>The following main class is for debugging and performance test.
     * 
     *
     */
    public static void main(String[] args) {
    	try{
    		MigrationProperties props = new MigrationProperties();
    		props.loadProperties();
    		
    		ExtractionProperties.load(props);
    		   		
    		// The hard-coded ids and table name are only for this debug run.
    		McInstancesWriter outputManager = new McInstancesWriter("TestClaimCtx", "TestClaimCtx1_MC", "TestClaimCtx1_MC_20070619150304", "MONITOR");
     
            Date beforeTime = new Date();
            HashMap<String, String> instance = new HashMap<String, String>();
            instance.put("column1", "value1");
            instance.put("column2", "value2");
            instance.put("column3", "value3");
            instance.put("column4", "value4");
            instance.put("column5", "value5");
     
            for(int i = 0; i < 10000; i++) {
            	outputManager.addNewInstance(instance);
            }
            outputManager.flush();
            DataCatalogManager du = DataCatalogManager.getInstance();
            du.finish();
            Date afterTime = new Date();            
            System.out.println(afterTime.getTime() - beforeTime.getTime());
     
    	} catch (Exception ex) {
    		ex.printStackTrace();
    	}
  }
}
