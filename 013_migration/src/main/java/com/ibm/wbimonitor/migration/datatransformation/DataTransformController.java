package com.ibm.wbimonitor.migration.datatransformation;

import com.ibm.wbimonitor.migration.MigrationProperties;
import com.ibm.wbimonitor.migration.util.FileUtil;
import com.ibm.wbimonitor.migration.util.MathUtil;
import com.ibm.wbimonitor.migration.util.filezipping.ZipFileWriter;
import com.ibm.wbimonitor.migration.wizard.WorkProgress;
import com.ibm.wbimonitor.migration.wizard.WorkProgressFactory;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.logging.FileHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

/*
 * This class is used to control the migration of data files
 * from MON 4 to MON 6
 * 
 * There are three main functions of this class
 * 
 * 1. Read every data file path and other relevant information
 * 2. Transform a MON 4 data file to the MON 6
 *    file format and store it to another location on disk
 * 3. Create a MON 6 import catalog for the import phase 
 *    to use
 */

public class DataTransformController {

    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007,2008."; //$NON-NLS-1$

	/*
	 * The Java standard logger
	 */
	private static final Logger logger = Logger.getLogger(DataTransformController.class.getName());

	private MigrationProperties properties;
	
	/*
	 * Catalog file (this file is creatd during 
	 * the extraction phase)
	 * 
	 * This file contains the path to all the 
	 * data files we need to transform and 
	 * other related information
	 */
	private ExtractCatalogUtil extractCatalogUtil = new ExtractCatalogUtil();
	
	/*
	 * Mapping between the old MON 4 and
	 * the new MON 6 model
	 */
	private ModelMappingUtil modelMappingUtil = ModelMappingUtil.getInstance();
	
	/*
	 * The data transformer engine
	 */
	private DataTransformer dataTransformer = null;
	
	/*
	 * The import catalog writer
	 */
	private Mon6ImportCatalogWriter mon6ImportCatalogWriter;
	
	/*
	 * The root folder of the data transform
	 */
	private String transformFolderPath;
	
	/*
	 * The folder that hold all log files
	 */
	private String logFolderPath;
	
	/*
	 * The folder that holds all output files
	 */
	private String outputFolderPath;

	private WorkProgress workProgress;
	
	private Mon4XmlReader xmlReader;
	/**
	 * Construct this object with all required config info
	 * 
	 * @param properties: a MigrationProperties object that contains all
	 *                    configuration
	 * @throws Exception
	 */
	public DataTransformController (MigrationProperties properties,WorkProgress workProgress) throws Exception {
		// All setup, including reading the extraction catalog and opening the log, happens here,
		// so a bad path or catalog fails construction.
		init (properties,workProgress);
	}
	
	/*
	 * Do all required initialization
	 */
	private void init (MigrationProperties properties,WorkProgress workProgress) throws Exception {
		// Tell the Java logger not to redirect everything into its own log
		logger.setUseParentHandlers(false);
		
		// Properties must be set first; the transformer, catalog writer and all folder paths are
		// built from them.
		this.properties = properties;
		
		// Create the data transformer engine
		this.dataTransformer = new DataTransformer(this.properties);
		
		// Create the import catalog writer
		this.mon6ImportCatalogWriter = Mon6ImportCatalogWriter.newInstance(this.properties);
		
		// The same progress object is passed to the catalog reader here and used by every later
		// job.
		this.workProgress = workProgress;
		
		// Construct the transform folder
		this.transformFolderPath = this.properties.getProperty("migration.root.folder") + File.separator +
		                                "Mon4DataTransformation";
		
		// Construact the log folder path
		this.logFolderPath = this.transformFolderPath + File.separator + "logs";
		
		// Construct the import folder
		this.outputFolderPath = this.transformFolderPath + File.separator + this.properties.getProperty("migration.batch.id");
		
		
	    // The extraction zip sits at root/Mon4Extraction/batchId/Mon4Extraction.zip, which must
	    // match where the extraction phase put it for the same batch id.
	    String extractionZipPath=this.properties.getProperty("migration.root.folder") + File.separator +
								"Mon4Extraction" + File.separator +this.properties.getProperty("migration.batch.id")
								+File.separator+"Mon4Extraction.zip";
		
	    // The reader is opened on the extraction zip before the catalog is read, because readInput
	    // pulls from it; the same reader is used again for every file in transform().
	    xmlReader = Mon4XmlReader.getInstance();
	    xmlReader.init(extractionZipPath);
	    
		// SecurityException and IOException are printed to stderr and rethrown. Any other failure
		// goes only to the logger, which has no file handler until the handler is added below, and
		// parent handlers are switched off.
		try {
			// Process the catalog file
			this.extractCatalogUtil.readInput(xmlReader,workProgress);
			
			// Set up the java logger
			// Get the log file path
			String logFilePath = this.logFolderPath + File.separator + properties.getProperty("migration.batch.id") + "_" +
			                      "DataTransform.log";

			// The log file sits in root/Mon4DataTransformation/logs and is named with the batch
			// id, so each batch gets its own log.
			String directoryName = FileUtil.getDirectoryName(logFilePath);

			// Create the log folder if it does not already exist.
			if ((directoryName != null) && (new File(directoryName).exists() == false)) {
				if (FileUtil.mkDir(directoryName) == false) {
					System.err.println(Messages.getString("DataTransformController.Mon4DataTransform.FailedCreateLog") + directoryName + " failed");
					throw new Exception(Messages.getString("DataTransformController.Mon4DataTransform.ProcessCreateLog") + directoryName + " failed");
				}
			}
		
				// Create the log file.
				File file = new File(logFilePath);
				// The log folder must exist before this, or creating the file and the FileHandler
				// fails with an IOException.
				if (file.exists() == false) {
					file.createNewFile();
				}

				// Set up the java logger
				Handler hd = new FileHandler(logFilePath);

				// Use the simple format
				hd.setFormatter(new SimpleFormatter());

				// Add it to the java logger
				logger.addHandler(hd);

				// Set the log level
				logger.setLevel(properties.getLevelProperty("migration.transformation.log.level"));

		} catch (SecurityException e) { 
			System.err.println(Messages.getString("DataTransformController.Mon4DataTransform.FailedAccessLog")); //$NON-NLS-1$
			throw e;
		} catch (IOException e) { 
			System.err.println(Messages.getString("DataTransformController.Mon4DataTransform.FailedOpenLog")); //$NON-NLS-1$
			throw e;
		} catch (Exception e) {

			if (logger.isLoggable(Level.SEVERE)) {
				logger.severe(Messages.getString("DataTransformController.Mon4DataTransform.FailedDataTransformation") + e.getMessage()); //$NON-NLS-1$
			}
			throw e;
		}
	}
	
	/*
	 * Create the data transformation folder
	 */
	private void createTransformFolder () throws Exception {
		// Create the output folder for the new creation or new append job
		if ((outputFolderPath != null) && (new File(outputFolderPath).exists() == false)) {
			if (FileUtil.mkDir(outputFolderPath) == false) {
				System.err.println(Messages.getString("DataTransformController.Mon4DataTransform.FailedCreateOutputDir") + outputFolderPath + "\" failed"); //$NON-NLS-1$ //$NON-NLS-2$
				throw new Exception(Messages.getString("DataTransformController.Mon4DataTransform.ProcessCreateOutputDir") + outputFolderPath + "\" failed"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
	}
	
	/*
	 * Do the data transformation
	 */
	public void transform () throws Exception {
		// Construct the name of the transformed files zip file
		String transformZipPath = outputFolderPath + File.separator + "Transform.zip";
		// Start time for the total transformation time logged at FINEST on success.
		long beginTime = new Date().getTime();
		if (logger.isLoggable(Level.FINEST)) {
			logger.finest(Messages.getString("DataTransformController.Mon4DataTransform.BeginDataTransformation")); //$NON-NLS-1$
		}
			try {
				// Read the model mapping
				this.modelMappingUtil.readInput(this.properties,workProgress);

				// List to contain the data
				List mon4DataFileInfoList;

				// Get the Mon4DataFileInfoList generated from the extration phase
				mon4DataFileInfoList = extractCatalogUtil.getMon4DataFileInfoList();

				// Create the import catalog
				mon6ImportCatalogWriter.createImportCatalog (mon4DataFileInfoList, 
															 outputFolderPath,workProgress);

				// Get the maximum output file size
				int maxOutputFileSize = this.properties.getIntegerProperty("migration.transformation.fileSize");
				
				// The job size is the number of data files, and progress advances by one after
				// each file.
				workProgress.startJob(Messages.getString("DataTransformController.Mon4DataTransform.ProcessBeginDataTransformation"), mon4DataFileInfoList.size()); //$NON-NLS-1$
				for (int i = 0; i < mon4DataFileInfoList.size(); i++) {
					Mon4DataFileInfo mon4DataFileInfo = (Mon4DataFileInfo) mon4DataFileInfoList.get(i);
					// Each file is transformed into the output folder and split by
					// maxOutputFileSize; the transformer keeps track of what it writes for the
					// catalog update.
					dataTransformer.transform (xmlReader, mon4DataFileInfo, outputFolderPath, maxOutputFileSize);
					workProgress.advanceProgressByOne();
				}
				
				// Closes the transform job before the catalog update and zipping start their own
				// progress steps.
				workProgress.endJob();

				// Update the FilePart column in the import catalog
				updateCatalogFileParts();

				// Check if we need to zip all transformed files
				if (this.properties.getBooleanProperty("migration.transformation.compressOutput")) {
					// Zipping comes last because it deletes each xml file once zipped, and the
					// catalog update above needs those files on disk.
					zipTransformedFiles(this.outputFolderPath,transformZipPath);
				}

				// Dump the data transformation time
				long endTime = new Date().getTime();
				if (logger.isLoggable(Level.FINEST)) {
					logger.finest("CWMMG4992I: Total data transformation time is " + (endTime - beginTime)); //$NON-NLS-1$
				}
			}
			catch (Exception e) {
				// Log the error message
				if (logger.isLoggable(Level.SEVERE)) 
					logger.severe(Messages.getString("DataTransformController.Mon4DataTransform.FailedDataTransformation") + e.getMessage()); //$NON-NLS-1$

				throw e;
			}
			if (logger.isLoggable(Level.INFO)) 
				logger.info(Messages.getString("DataTransformController.Mon4DataTransform.SucceedDataTransformation")); //$NON-NLS-1$
	}
	
	/**
	 * Writes one file part row per transformed output file into the import catalog, with its size,
	 * its record count and the running record total for its model.
	 */
	private void updateCatalogFileParts () throws Exception {
		// Retrieve the model list
		List transformedModelList = this.dataTransformer.getModelList();
		
		// Retrieve the file map
		Map transformedFileMap = this.dataTransformer.getFileMap();
		
		// Retrieve the numrecords map
		Map numrecordsMap = this.dataTransformer.getNumrecordsMap();
		
		// Loop through each model 
		for (int i = 0; i < transformedModelList.size(); i++) {
			String model = (String) transformedModelList.get(i);
			
			if (logger.isLoggable(Level.FINEST)) {
				logger.finest(MessageFormat.format(Messages.getString("DataTransformController.Mon4DataTransform.UpdateFilePartForImportCatalog"), new Object[] { model })); //$NON-NLS-1$
			}
			
			// We only need the schema name and schema folder
			String schemaName = this.modelMappingUtil.getSchemaName(model);
			// The schema folder is the model's target version.
			String schemaFolder = this.modelMappingUtil.getTargetVersion(model);
			// Every model the transformer reports is expected to have a file list in the file map.
			List files = (List) transformedFileMap.get(model);
			long tempTotalRecords= 0l;
			// Update the file part for each file
			for (int j = 0; j < files.size(); j++) {
				String filePathName = (String) files.get(j);
				String recordCount = (String) numrecordsMap.get(filePathName);
				// The size is read from disk here, so this must run before zipping, which deletes
				// the transformed files.
				String fileSize = MathUtil.getFormatedFileSize(FileUtil.getFileSize(filePathName));
				String fileName =  FileUtil.getPureFileName(filePathName);
				// The record count for each file must be present in the numrecords map as a
				// decimal string, or parsing throws and the whole transform fails.
				tempTotalRecords +=Long.parseLong(recordCount);
				// Running total across this model's files, e.g. files holding 100 and 250 records
				// are written with totals 100 and then 350.
				String totalRecords =new Long(tempTotalRecords).toString(); /* Running total of records up to this file */
				mon6ImportCatalogWriter.updateCatalogFileParts (model, schemaName, schemaFolder, fileName, fileSize, recordCount,totalRecords);
			}
		}
	}
	
	/*
	 * This is a convenient routing used to zip all
	 * transformed data files and storing it 
	 */
	private void zipTransformedFiles (String inputFolder, String outputZipFileName) throws IOException {
		// Start time for the compress time logged at FINEST.
		long beginTime = new Date().getTime();
		
		logger.info(Messages.getString("DataTransformController.DataTransformController.Mon4DataTransform.BeginCompress")); //$NON-NLS-1$
		
		try {
			// Create a new zip file writer
			ZipFileWriter zipFileWriter = new ZipFileWriter (outputZipFileName);
			File folder = new File(inputFolder);
			
			// Get all files in this folder
			String[] files = folder.list();
			
			workProgress.startJob (Messages.getString("DataTransformController.Mon4DataTransform.ProcessBeginCompress"),1); //$NON-NLS-1$
			
			// Loop through all files
			for (int i = 0; i < files.length; i++) {
				// Only names ending in "xml" are zipped; other entries still count toward progress
				// but stay in the folder.
				if (files[i].endsWith("xml")){
					File file = new File(folder, files[i]);
					
					// Create a new zip entry
					zipFileWriter.createNewEntry (file.getName());
					
					// Write content to the zip file
					zipFileWriter.writeToZipFile (file);
					
					// Close the current zip file entry
					zipFileWriter.closeCurrentEntry();
					
					// The source file is deleted only after its zip entry is closed, so the folder
					// ends up with the zip plus any files not ending in "xml".
					file.delete();
				}
				workProgress.advanceProgressByOne();
			}
			
			logger.info(Messages.getString("DataTransformController.DataTransformController.Mon4DataTransform.EndCompress")); //$NON-NLS-1$

			workProgress.endJob();

			// Close the zip file writer
			zipFileWriter.closeZipFile();
		}
		catch (IOException e) {
			// Log the error message
			if (logger.isLoggable(Level.SEVERE)) 
				logger.severe(Messages.getString("DataTransformController.Mon4DataTransform.Exception") + e + " while  compressing output files"); //$NON-NLS-1$ //$NON-NLS-2$

			throw e;
		}
		
		// Dump compress time
		String message = "CWMMG4991I: Compress time for transformed files is " + (new Date().getTime() - beginTime);//$NON-NLS-1$
		logger.finest(message);
	}

	/**
	 * Do the data transform work	 
	 */
	public void doWork () throws Exception {
		// First, create the data transform folder
		createTransformFolder();
		
		// Do the data transformation
		transform();
	}
	
	/**
	 * Calculate and return the estimated output files size
	 */
	public double calculateEstimatedSize () {
		// Get the estimated output file size
		workProgress.startJob(Messages.getString("DataTransformController.Mon4DataTransform.EstimateOutputFileSize"),1); //$NON-NLS-1$
		// The estimate is the total size of the extracted data files recorded in the catalog,
		// taken as the expected output size.
		double overallSize = extractCatalogUtil.getTotalDataFileSize ();
		workProgress.endJob();
		return overallSize;
	}
	
	/*
	 * The entry point for the data transformation
	 */
	public static void main(String[] args) {
		try {
			// A single progress instance is shared by all phases of this run.
			WorkProgress workProgress=WorkProgressFactory.getWorkProgressInstance(1);
			MigrationProperties properties = new MigrationProperties();
			properties.loadProperties("Migration.properties"); //$NON-NLS-1$
			new DataTransformController(properties,workProgress);
			DataTransformController dataTransformController= new DataTransformController(properties,workProgress);
			System.out.println(dataTransformController.calculateEstimatedSize());
			dataTransformController.doWork ();
			System.out.print ("Data transfromation succeeded"); //$NON-NLS-1$
		}
		catch (Exception e) {
			// Failures are only reported to stderr here; main does not rethrow them.
			System.err.print ("Data transfromation failed. Exception:" + e.getMessage()); //$NON-NLS-1$
		}
	}
	
}
