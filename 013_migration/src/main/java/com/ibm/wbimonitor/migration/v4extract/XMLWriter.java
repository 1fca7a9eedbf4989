package com.ibm.wbimonitor.migration.v4extract;

import com.ibm.wbimonitor.migration.MigrationProperties;
import com.ibm.wbimonitor.migration.mapper.datahandler.ContextMappingNode;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Writes extracted data records as XML files split by size, one series of "ctxNPartM.xml" files
 * per context, and records every part in a catalog written last as "extract-catalog.xml". The call
 * order is writeContextData once per context, then writeCatalogData once.
 */
public class XMLWriter {
	
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation " +
		" 2007, 2008.";
	/**
	 * This logger is named after Mon4DataExtractor, so it is the same logger as that class's, and
	 * the settings changed here apply to it as well.
	 */
	private static final Logger logger = Logger.getLogger(Mon4DataExtractor.class.getName());
	
	NumberFormat formatter; 
	private MigrationProperties migrationProperties;
	private Mon4ExtractNode extractionCatalog;
	private String outputFolderPath;
	private double maxFileSizeInBytes;
	private BufferedWriter outputFileWriter;
	private ContextNode currentContextNode;
	private int currentContextIndex; 
	private int currentFilePartIndex; 
	private short currentIndent;
	private long currentFileSize;
	private long writtenRecords; 
	private long totalFilesSize;
	private long totalWrittenRecords;
	private int totalFilesCount;
	
	
	
	public XMLWriter(MigrationProperties migrationProperties) throws IOException  {
		
		// Stops log records from also going to the parent handlers, so they reach only the
		// handlers attached to this logger.
		logger.setUseParentHandlers(false);
		
		this.migrationProperties = migrationProperties;
		this.extractionCatalog = new Mon4ExtractNode();
		
		createExtractionFolder();
		
		formatter = NumberFormat.getNumberInstance(); 
		formatter.setMaximumFractionDigits(2);
		
		try {
			// The property is read in megabytes and may be fractional; for example "2.5" gives 2.5
			// * 1024 * 1024 = 2621440 bytes. Because the product is a double, a fractional limit
			// is not truncated.
			maxFileSizeInBytes = Double.parseDouble(migrationProperties.getProperty("migration.extraction.filesize")) * 1024 * 1024;	
			
		} catch (NumberFormatException nfe) {
			logger.log(Level.SEVERE, Messages.getString("XMLWriter.InvalidMaxFileSize"));
			throw nfe; 
		}

	}

	
	/**
	 * Prepares root/Mon4Extraction/batchId. An existing folder is emptied of files from earlier
	 * runs; a missing folder is created one level deep, so the parent folders must already exist.
	 */
	private void createExtractionFolder() throws IOException {
		boolean success = true; 
		logger.log(Level.FINE, Messages.getString("XMLWriter.CreatingOutputDirectory"));
		
		outputFolderPath = migrationProperties.getProperty("migration.root.folder") + File.separator + "Mon4Extraction" + File.separator + migrationProperties.getProperty("migration.batch.id");
		File outFolder = new File(outputFolderPath);
	
		if (outFolder.exists()) {
			String[] children = outFolder.list();
			// Only direct children are deleted, and the loop stops at the first one that cannot be
			// deleted.
			for( int i = 0; i < children.length; i++  ) { 
				File file = new File(outFolder, children[i]); 
				boolean deleted = file.delete();

				if( !deleted ) {
					break; 
				}
			}
			
		} else {
			success = outFolder.mkdir();
		}
		
		if( !success ) {
			IOException ioe =  new IOException("CWMMG1028E:Failed to prepare output directory.");
			Object[] msgParam = {outputFolderPath};
			logger.log(Level.SEVERE, MessageFormat.format(Messages.getString("XMLWriter.FailedToPrepareOutputDir"), msgParam));
			throw ioe;
		}
		
		logger.finest("Created output folder: "+ outputFolderPath);
		logger.log(Level.FINE, Messages.getString("XMLWriter.CreatedOutputDir"));
	}
	
	
	/**
	 * This method writes the given string to the output file.
	 *  It increments currentFileSize by the length of string parameter
	 * 
	 * @param str
	 * @throws IOException
	 */
	private void writeToXML(String str) throws IOException {
		try {
			outputFileWriter.write(this.getIndent() + str);
			// The size is counted in characters, including the indent tabs, and not in encoded
			// bytes, so text outside ASCII takes more bytes on disk than is counted here.
			currentFileSize = currentFileSize +  (getIndent().length()  + str.length());
		} catch (IOException ioe) {
			logger.log(Level.SEVERE, Messages.getString("XMLWriter.IOErrorWhileWritingXMLOutput")); 
			throw ioe; 
		}
	}
	
	
	/**
	 * this method returns the indent  string based on the current indent value  
	 * @return
	 */
	private String getIndent() {
		String indent = ""; 
		for (int i= 0; i < this.currentIndent; i++) {
			indent = indent + "\t";
		}
		return indent;
	}
	
	/**
	 * this method creates a new file based on the current context index, file part index and output folder 
	 * 
	 * @throws IOException
	 */
	private void getNewFile() throws IOException {
		try {
			logger.log(Level.FINE, Messages.getString("XMLWriter.CreatingNewOutputXML")); 
			
			String filePath = this.outputFolderPath + System.getProperty("file.separator") 
									+ "ctx" + this.currentContextIndex 
									+ "Part" + ++currentFilePartIndex
									+ ".xml";
			
			outputFileWriter = new BufferedWriter(new FileWriter(filePath));
			
			logger.log(Level.FINE, Messages.getString("XMLWriter.NewOutputXMLCreated")); 
			
			// Both counters are reset after the header is chosen but before it is written, so the
			// header's characters count toward the new part's size.
			currentFileSize = 0;
			writtenRecords = 0;
			
			writeToXML("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
			writeToXML("<data-records>\n");

		} catch (IOException ioe) {
			logger.log(Level.SEVERE, Messages.getString("XMLWriter.IOErrorWhileCreatingXMLFile")); 
			throw ioe;
		}
	}
	
	/**
	 * this method closes the output file and updates the extraction catalog
	 * 
	 * @throws IOException
	 */
	private void closeCurrentFile() throws IOException {
		try {
			logger.log(Level.FINE, Messages.getString("XMLWriter.ClosingXMLFile")); 
			
			// Sets the indent to zero so the closing root tag is written at column 0, whatever the
			// indent was while records were written.
			this.currentIndent = 0;
			writeToXML("</data-records>");

			outputFileWriter.flush();
			outputFileWriter.close();
			
			logger.log(Level.FINE, Messages.getString("XMLWriter.OutputXMLClosed")); 
			
			FilePartNode filePartNode = new FilePartNode();
			filePartNode.setName("ctx" + this.currentContextIndex + "Part" +  currentFilePartIndex + ".xml");
			filePartNode.setNumRecords(writtenRecords);
			// Converts characters to megabytes with at most two decimals; for example 1572864
			// gives "1.5M". The output uses the default locale's number format, including its
			// grouping and decimal signs.
			filePartNode.setSize(formatter.format((double)currentFileSize/1024/1024) + "M");
			currentContextNode.getFileParts().add(filePartNode);
			
			totalFilesSize = totalFilesSize + currentFileSize;
			totalFilesCount = totalFilesCount + 1; 
			
		} catch (IOException ioe) {
			logger.log(Level.SEVERE, Messages.getString("XMLWriter.IOErroWhileClosingXML")); 
			throw ioe;
		}
	}
	
	
	/**
	 * This method writes the given DataRecordNode object content( including metric records to the output file)
	 * Before writing the given DataRecordNode object, this method also checks if the maximum file size has been 
	 * reached and if it has taken place it closes the current output file and creates a new one. 
	 * 
	 * 
	 * Note: The new file will not be checked for maximum file size.
	 *         this means if a single data record in a file does not cause the max file size to be reached
	 *         but adding the metric records for the given data record increases the file size so that this 
	 *         file size reached the max file size limit , this file size check will not be triggered and  
	 *         the new data record and its metric data will be written to the current file even if it increases
	 *         the file size. 
	 * 
	 * @param dataRecordNode
	 * @throws IOException
	 */
	private void writeDataRecordToFile(DataRecordNode dataRecordNode) throws IOException { 
		logger.log(Level.FINEST, "writeDataRecordToFile method started(dataRecordNode: " + dataRecordNode + ", " );
		
		// The limit is checked only before a record starts, never while it is written. A part can
		// therefore exceed the limit by up to one whole record, and every part holds at least one
		// record unless the context is empty. If the limit is smaller than the header, each record
		// goes to its own part.
		if (currentFileSize >= this.maxFileSizeInBytes) {
			
			closeCurrentFile(); 
			getNewFile(); 
		}
		
		writeToXML("<data-record>\n");
		currentIndent = (short)(currentIndent + 1);
		
		for (int j=0; j < dataRecordNode.metricNodes.size(); j++) {
			
			MetricNode mon4Metric = (MetricNode) dataRecordNode.metricNodes.get(j);
			
			// "&" must be replaced first; otherwise the "&" inside the entities added afterwards
			// would be escaped a second time.
			String name = mon4Metric.getName().replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("\'", "&apos;").replaceAll("\"", "&quot;");
			String value = mon4Metric.getValue(); 
			if (value == null) {
				value = ""; 
			}
	
			/*
			 * Negative durations become 0 and a literal "null" employee name becomes empty
			 */
			if (name.equals("workingDuration") && value.startsWith("-")) {
				value="0";
			}
			if (name.equals("accumulatedWorkingDuration") && value.startsWith("-")) {
				value="0";
			}
			if (name.equals("elapsedDuration") && value.startsWith("-")) {
				value="0";
			}
			if (name.equals("runningEmployeeName") && value.equalsIgnoreCase("null")) {
				value="";
			}
			
			value = value.replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("\'", "&apos;").replaceAll("\"", "&quot;");
			
			writeToXML("<metric name=\"" + name + "\" value=\"" + value + "\"/>\n");
			
		}
		
		// Restores the indent level that was in place before the record started, so the next
		// record lines up with this one.
		currentIndent = (short)(currentIndent - 1);
		writeToXML("</data-record>\n");
		
		writtenRecords = writtenRecords + 1;
		
	}
	
	/**
	 * this method iterates over the given dataRecords list and writes each item of DataRecordNode to the output file
	 * Before writing the DataRecordNode data to the file, the process updates the current context, 
	 * resets the currentFilePartIndex and currentindent  
	 * 
	 * once the writing of data records is  complete, the process adds the ContextNode object including 
	 * all necessary  info to the catalog  
	 * 
	 * @param dataRecords
	 * @throws IOException
	 */
	public void writeContextData(ContextMappingNode contextMappingNode, DataRecordsNode dataRecords) throws IOException {
		
		currentIndent =  0;
		// Part numbering starts again for each context, while currentContextIndex keeps counting
		// across contexts, beginning at 1.
		currentFilePartIndex = 0;

		currentContextIndex = currentContextIndex + 1;
		currentContextNode = new ContextNode();
		currentContextNode.setMon4Id(contextMappingNode.getSrcId());
		currentContextNode.setMon4Name(contextMappingNode.getSrcName());
		
		// A part is opened even when dataRecords is empty, so every context produces at least one
		// file containing an empty data-records element.
		getNewFile();
	
		// Record elements are nested one level inside data-records.
		currentIndent = (short)(currentIndent + 1);		

	 	for (int i=0; i < dataRecords.getDataRecords().size(); i++) {
			
	 		DataRecordNode dataRecordNode = (DataRecordNode) dataRecords.getDataRecords().get(i);
	 		writeDataRecordToFile(dataRecordNode); 
		}
		
		closeCurrentFile();

	 	// totalRecords is the size of the list passed in, which equals the sum of numRecords over
	 	// this context's parts.
	 	currentContextNode.setTotalRecords(dataRecords.getDataRecords().size());
	 	currentContextNode.setNumFiles(currentFilePartIndex);
	 
	 	extractionCatalog.getCatalogContextNodes().add(currentContextNode);
		
	 	totalWrittenRecords = totalWrittenRecords + dataRecords.getDataRecords().size(); 
	}

	/**
	 * This method is used to write data in catalog object to catalog XML file  
	 * @throws IOException
	 */
	public void writeCatalogData() throws IOException {
		
		try {
			logger.info(Messages.getString("XMLWriter.WrintingCatalogXML"));
			
			extractionCatalog.extractionInfo.setEnded(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
			// currentContextIndex has been incremented once per context, so here it equals the
			// number of contexts written.
			extractionCatalog.extractionInfo.setNumContext(currentContextIndex);
			extractionCatalog.extractionInfo.setMaxFileSize(formatter.format((double)maxFileSizeInBytes/1024/1024) + "M");
			extractionCatalog.extractionInfo.setTotalNumFiles(totalFilesCount);
			extractionCatalog.extractionInfo.setTotalNumRecords(totalWrittenRecords);
			extractionCatalog.extractionInfo.setTotalSize(formatter.format((double)totalFilesSize/1024/1024) + "M");
			
			// Attribute values in the catalog are written without XML escaping, unlike the metric
			// names and values in the data files.
			BufferedWriter catalogWriter = new BufferedWriter(new FileWriter(this.outputFolderPath + System.getProperty("file.separator") + "extract-catalog.xml"));

			// write catalog  xml content 
			catalogWriter.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
			catalogWriter.write("<data-extract>\n");
			// write extract info 
			catalogWriter.write("\t<extract-info started=\"" + extractionCatalog.extractionInfo.getStarted() + "\" ended=\"" + extractionCatalog.extractionInfo.getEnded() + 
						"\" numcontext=\"" + extractionCatalog.extractionInfo.getNumContext() + 
						"\" maxfilesize=\"" + extractionCatalog.extractionInfo.getMaxFileSize() + 
						"\" totalnumfiles=\"" + extractionCatalog.extractionInfo.getTotalNumFiles() + 
						"\" totalnumrecords=\"" + extractionCatalog.extractionInfo.getTotalNumRecords() + 
						"\" totalsize=\"" + extractionCatalog.extractionInfo.getTotalSize() + "\"/>\n");
			
			// write context data 
			for (int i=0;i < extractionCatalog.catalogContextNodes.size();i++) {
				ContextNode context = (ContextNode) extractionCatalog.getCatalogContextNodes().get(i);
				catalogWriter.write("\t<context src-name=\"" + context.getMon4Name() +
									"\" src-id=\"" + context.getMon4Id() +
									"\" numfiles=\"" + context.getNumFiles() +	
									"\" totalrecords=\"" + context.getTotalRecords() + "\">\n");
				catalogWriter.write("\t\t<file-parts>\n");
				//write file parts
				for(int j=0;j < context.getFileParts().size(); j++) {
					FilePartNode filePart = (FilePartNode) context.getFileParts().get(j);
					catalogWriter.write("\t\t\t<file-part name=\"" + filePart.getName() + 
										"\" size=\"" + filePart.getSize() +
										"\" numrecords=\"" + filePart.getNumRecords() + "\"/>\n");
				}
				catalogWriter.write("\t\t</file-parts>\n");
				catalogWriter.write("\t</context>\n");
			}
			
			// close catalog file 
			catalogWriter.write("</data-extract>");
			catalogWriter.flush();
			catalogWriter.close();
			
			logger.info(Messages.getString("XMLWriter.CatalogXMLCreated"));
			
		} catch (IOException ioe) {
			logger.log(Level.SEVERE, Messages.getString("XMLWriter.IOErrorWritingCatalogXML"));
			throw ioe; 
		}
	}


	public Mon4ExtractNode getExtractionCatalog() {
		return extractionCatalog;
	}


	public String getOutputFolderPath() {
		return outputFolderPath;
	}

}
