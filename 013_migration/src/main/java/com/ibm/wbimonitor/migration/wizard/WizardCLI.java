package com.ibm.wbimonitor.migration.wizard;

import com.ibm.wbimonitor.migration.MigrationProperties;
import com.ibm.wbimonitor.migration.dataimport.DataImporter;
import com.ibm.wbimonitor.migration.dataimport.ImportFileNotFoundException;
import com.ibm.wbimonitor.migration.dataprep.Mon4DBPreparator;
import com.ibm.wbimonitor.migration.datatransformation.DataTransformController;
import com.ibm.wbimonitor.migration.v4extract.Mon4DataExtractor;
import com.ibm.wbimonitor.migration.v6extract.ExtractionController;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.FileHandler;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

/**
 *Command line version of WIZARD that runs the migration steps without a UI.
 *<br><br>
 *<ul>
 *<li>The migration.root.folder property in migration.properties file has to be set.
 *<li>Specify "426" for migration.wizard.path property to run the 4.2.4 path,
 *any other value runs the 6.0.2 path.
 *</ul>
 *<br><br>
 */
public class WizardCLI
{
	public static final String COPYRIGHT = "(C) Copyright Example Vendor 2007.";
	
	private static final Logger logger = Logger.getLogger(Wizard.class.getName());
	
	private static final String WIZARD_LOG_FILE_NAME = "Wizard.log";
	
    private static final Class[] parameters = new Class[]{URL.class};
	
	/*
	 * Holds 4.2.4 or 6.0.2 properties
	 */
	public MigrationProperties migrationProperties;
	
	/*
	 * True if path choosen by the user is 4.2.4 path, 
	 * false if path choosen is 6.0.2
	 */
	public boolean isMon4Path;
	
	private WorkProgress workProgress;
	
	/*
	 * String thas the current batch id
	 */
	private String currentBatchId;
	
	private String []srcFileUrls;
	private String []targetFileUrls;
	
	/**
	 * The main method that is called when the utility is run in 
	 * stand alone mode
	 * @param args The arguments passed to the utility
	 */
	public static void main(String[] args)
	{
		boolean success=false;
		try
		{
			success=new WizardCLI().startMigrationProcess();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		if(success)
		{
			logger.info(Messages.getString("WizardCLI.MigrationCompletedSuccessfully")); //$NON-NLS-1$
		}
		else
		{
			logger.severe(Messages.getString("WizardCLI.MigrationTerminiatedWithErrors")); //$NON-NLS-1$
		}
	}
	
	/**
	 * Constructor
	 * 
	 * @throws Exception
	 */
	public WizardCLI() throws Exception
	{
		String propertiesPath="migration.properties";//$NON-NLS-1$
		String washome=System.getenv("WAS_HOME");
		// The WAS_HOME/lib copy wins only if that exact file exists; an unset WAS_HOME or a
		// missing file falls back to migration.properties in the working directory.
		if(washome!=null && new File(washome+File.separator+"lib"+File.separator+"migration.properties").exists())//$NON-NLS-1$ //$NON-NLS-2$
		{
			propertiesPath=washome+File.separator+"lib"+File.separator+"migration.properties";//$NON-NLS-1$ //$NON-NLS-2$
		}
		
		// load the migration.properties from WAS_HOME/lib if present, otherwise from the current path
		migrationProperties=new MigrationProperties();
		migrationProperties.loadProperties(propertiesPath);
		
		// if the root folder already has a migration.properties file stored there, use it
		String property = migrationProperties.getProperty("migration.root.folder");
		// If migration.root.folder is unset, the property value is null and this path becomes
		// "null" plus the separator and file name, a relative path under the working directory.
		String rootPropertiesPath = property + File.separator + "migration.properties";
		// The first run seeds the root folder with a copy of the loaded properties; later runs
		// keep the root copy and ignore changes made to the WAS_HOME or working-directory file.
		if (new File(rootPropertiesPath).exists() == false)
		{
			// otherwise, create a new migration.properties file and store it in the root folder
			migrationProperties.saveTo(rootPropertiesPath); 
		}
		// regardless, always load from the migration.properties in the root folder
		migrationProperties.loadProperties(rootPropertiesPath);
		
		// Throws NullPointerException when migration.wizard.path is missing; any value other than
		// "426", case-insensitively, keeps isMon4Path false and selects the 6.0.2 path.
		if (migrationProperties.getProperty("migration.wizard.path").equalsIgnoreCase("426"))
		{
			isMon4Path=true;
		}
		
		// The logger must be set up after the root-folder properties are loaded, because the log
		// file and level both come from them.
		workProgress=WorkProgressFactory.getWorkProgressInstance(1);
		initLogger();
	}
	
	/**
	 * Initializes the logger to log into file according to settings
	 * in migration.properties file
	 * @throws IOException If logger is not able to open log file
	 */
	private void initLogger() throws IOException
	{
		try
		{
			FileHandler fHandler=new FileHandler(migrationProperties.getProperty("migration.root.folder")+File.separator+WIZARD_LOG_FILE_NAME);//$NON-NLS-1$
			fHandler.setFormatter(new SimpleFormatter());
			logger.addHandler(fHandler);
			// Stops records from also reaching the parent console handlers, so after this point
			// messages go only to Wizard.log.
			logger.setUseParentHandlers(false);
			logger.setLevel(migrationProperties.getLevelProperty("migration.wizard.log.level"));
			logger.info(Messages.getString("WizardCLI.StartedLoggingToFile")+migrationProperties.getProperty("migration.root.folder")+File.separator+WIZARD_LOG_FILE_NAME);//$NON-NLS-1$ //$NON-NLS-2$
		}
		catch (IOException e)
		{
			System.err.println(Messages.getString("WizardCLI.ErrorOpeningLogFile")+migrationProperties.getProperty("migration.root.folder")+File.separator+WIZARD_LOG_FILE_NAME); //$NON-NLS-1$ //$NON-NLS-2$
			// Rethrown so the constructor fails and main reports the run as terminated with
			// errors.
			throw e;
		}
	}
	
	/**
	 * Starts the migration process in the same steps a user is doing in corresposnding
	 * UI version of WIZARD.
	 * @return False if a step failed, true otherwise
	 * @throws Exception
	 */
	public boolean startMigrationProcess() throws Exception
	{
		// The 4.2.4 path adds database preparation and data transformation; both paths validate,
		// create a batch, export, then import, and each step must succeed before the next one
		// runs.
		if (isMon4Path)
		{
			logger.info(Messages.getString("WizardCLI.StartedIn424Path")); //$NON-NLS-1$
			if (!validateMigrationPath())
			{
				return false;
			}
			
			logger.info(Messages.getString("WizardCLI.MigrationPathValid"));//$NON-NLS-1$ 
			if (!validateDatabaseConnections())
			{
				return false;
			}
			
			logger.info(Messages.getString("WizardCLI.DBConnectionsValid")); //$NON-NLS-1$
			if (!runDBPrepration())
			{
				return false;
			}
			
			if (!createNewBatch())
			{
				return false;
			}
			
			if (!runDataExport())
			{
				return false;
			}
			
			if (!runDataTransformation())
			{
				return false;
			}
			
			// A false import result still returns true from this method; only finishedBatch is
			// skipped.
			if (runDataImport())
			{
				finishedBatch();
			}
		}
		else
		{
			if (!validateMigrationPath())
			{
				return false;
			}
			
			logger.info(Messages.getString("WizardCLI.MigrationPathValid")); //$NON-NLS-1$
			if (!validateDatabaseConnections())
			{
				return false;
			}
			
			logger.info(Messages.getString("WizardCLI.DBConnectionsValid")); //$NON-NLS-1$
			if (!createNewBatch())
			{
				return false;
			}
			
			if (!runDataExport())
			{
				return false;
			}
			
			if (runDataImport())
			{
				finishedBatch();
			}
		}
		
		return true;
	}
	
	/**
	 * Marks the current batch as done in the batch info.
	 * @throws Exception
	 */
	private void finishedBatch() throws Exception
	{
		// The status codes written to the batch info are 6 for export, 7 for transformation, 8 for
		// import and 9 for a completed batch.
		updateBatchsInfo(9);
		logger.info(MessageFormat.format(Messages.getString("WizardCLI.IsCompleted"), currentBatchId));  //$NON-NLS-1$
	}
	
	/**
	 * This method delgates the job to DataImport class which imports the data into target db.
	 * 
	 * @return True if successful, false if there is any error
	 * @throws Exception
	 */
	private boolean runDataImport() throws Exception
	{
		logger.info(Messages.getString("WizardCLI.StartingDataImport")); //$NON-NLS-1$
		// On the 6.0.2 path this is the first status written for the batch, so updateBatchsInfo
		// appends the entry here.
		updateBatchsInfo(8);
		DataImporter importer;
		try
		{
			importer=new DataImporter(migrationProperties, workProgress);
			importer.doWork();
		}
		catch (ImportFileNotFoundException e)
		{
			e.printStackTrace();
			if (isMon4Path)
			{
				logger.severe(Messages.getString("WizardCLI.ImportZipFileNotFoundError")); //$NON-NLS-1$
				// On the 4.2.4 path a missing import file aborts the whole run through the
				// exception rather than returning false.
				throw e;
			}
			else
			{
				// on the 6.0.2 path a missing import file is only a warning and WIZARD continues
				logger.warning(Messages.getString("WizardCLI.ImportZipFileNotFoundWarning")); //$NON-NLS-1$
			}
			
		}
		
		logger.info(Messages.getString("WizardCLI.DataImportFinished")); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * This method delgates the job to DataTransformController class which transform the data
	 * according to the model change applied.
	 * @return True if successful, false if there is any error
	 * @throws Exception
	 */
	private boolean runDataTransformation() throws Exception
	{
		// only the 4.2.4 path has a data transformation step
		if (isMon4Path)
		{
			logger.info(Messages.getString("WizardCLI.StartingDataTransformation")); //$NON-NLS-1$
			
			// update batch info file
			updateBatchsInfo(7);
			NumberFormat numberInstance;
			DataTransformController controller=new DataTransformController(migrationProperties, workProgress);
			double estimatedSize=controller.calculateEstimatedSize();
			
			numberInstance=NumberFormat.getNumberInstance();
			numberInstance.setMaximumFractionDigits(3);
			// Bytes are divided twice by 1024, so an estimate of 5242880 bytes is shown as 5
			// megabytes, with at most three fraction digits.
			logger.info(MessageFormat.format(Messages.getString("WizardCLI.SizeRequiredForDataTransformationMsg"), numberInstance.format(estimatedSize/1024/1024), migrationProperties.getProperty("migration.root.folder"), File.separator, "Mon4DataTransformation", File.separator, migrationProperties.getProperty("migration.batch.id")));//$NON-NLS-1$
			
			controller.doWork();
		
			logger.info(Messages.getString("WizardCLI.DataTransformationFiinshed")); //$NON-NLS-1$
		}
		return true;
	}
	
	/**
	 * This method delgates the job to the corresponding extract class which extract the data 
	 * from the source database
	 * @return True if successful, false if there is any error
	 * @throws Exception
	 */
	private boolean runDataExport() throws Exception 
	{
		logger.info(Messages.getString("WizardCLI.StartingDataExport")); //$NON-NLS-1$
		if (isMon4Path)
		{
			// update batch info file
			updateBatchsInfo(6);
			
			// creating the output directory for Mon4DataExtract classes
			File file=new File(migrationProperties.getProperty("migration.root.folder")+File.separator+"Mon4Extraction"+File.separator+migrationProperties.getProperty("migration.batch.id"));//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			// mkdirs is only attempted when the batch folder is absent; a failure stops the run
			// before any extraction writes to the folder.
			if(!file.exists())
			{
				if(!file.mkdirs())
				{
					logger.severe(Messages.getString("WizardCLI.ErrorCreatingExportOutFolder"));//$NON-NLS-1$
					return false;
				}
			}
			Mon4DataExtractor extractor=new Mon4DataExtractor(migrationProperties, workProgress);
			extractor.calculateEstimatedSize();
			extractor.doWork();
		}
		else
		{
			ExtractionController parser=new ExtractionController(migrationProperties);
			String requiredSpace=parser.estimate();
			logger.info(MessageFormat.format(Messages.getString("WizardCLI.SizeRequiredFor602ExportMsg"), requiredSpace, get602ExtOutDir())); //$NON-NLS-1$
			parser.doWork(workProgress);
		}
		logger.info(Messages.getString("WizardCLI.DataExportFinished"));//$NON-NLS-1$
		return true;
	}	
	
	/**
	 * Marks a start of a new batch, it assigns new migration batch ID and 
	 * update migration.properties file.
	 * @return True if successful, false if there is any error
	 * @throws Exception
	 */
	private boolean createNewBatch() throws Exception
	{
		logger.info(Messages.getString("WizardCLI.StartingNewBatch"));//$NON-NLS-1$
		
		// create new migration batch id
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddhhmmss");//$NON-NLS-1$
        String currentDate = formatter.format(new Date());
        currentBatchId="Batch-" + currentDate;//$NON-NLS-1$
        
        // set the id in migration.properties
        migrationProperties.setProperty("migration.batch.id", currentBatchId);
        // append the id to the end of migration.batchs.info
        String property = migrationProperties.getProperty("migration.batchs.info");
        
        // On the 6.0.2 path no entry is added here; updateBatchsInfo appends it at the import
        // step.
        if (isMon4Path)
        {
        	// 4.2.4 entries also record the data extraction date range
			String extractionStart = migrationProperties.getProperty("migration.extraction.startDate");
			String extractionEnd = migrationProperties.getProperty("migration.extraction.endDate");
        	// The entry format is id,status,start,end, with entries separated by ";".
        	// updateBatchsInfo later splits it and expects four fields. A null batch info property
        	// fails at trim.
        	migrationProperties.setProperty("migration.batchs.info", 
        			property + (property.trim().equals("")? "" :";")   //$NON-NLS-1$
        			+ currentBatchId
					+ ","
					+ Integer.toString(6)
					+ "," 
					+ extractionStart
					+ "," 
					+ extractionEnd);
        }

        // save
		migrationProperties.save();	
		logger.info(MessageFormat.format(Messages.getString("WizardCLI.Created"), currentBatchId)); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * This method Validates the migration path by checking mainly the migration root folder
	 * specified by the user and that all needed sub folder are their.
	 * @return True if successful, false if there is any error
	 */
	public boolean validateMigrationPath()
	{
		boolean retVal;
		File file;
		logger.info(Messages.getString("WizardCLI.ValidatingMigrationRoot"));//$NON-NLS-1$ 
		
		// check if the given path is a valid directory.
		retVal=true;
		file=new File(migrationProperties.getProperty("migration.root.folder"));//$NON-NLS-1$ 
		// Sub directories are only created once the root exists and is a directory, because of
		// short-circuit evaluation.
		if(!file.exists()|| !file.isDirectory()||!createSubDirectories())
		{
			retVal=false;
		}
		else
		{
			// store the full path including drive letter if present
			migrationProperties.setProperty("migration.root.folder", file.getAbsolutePath());//$NON-NLS-1$
		}
		
		if(!retVal)
		{
			logger.severe(Messages.getString("WizardCLI.InvalidMigrationRoot")); //$NON-NLS-1$
		}
		
		return retVal;
	}
	
	/**
	 * Create the directory structure under the specified migration root folder
	 * @return true if directory structure was created otherwise return false
	 */
	private boolean createSubDirectories()
	{
		String[] listOfSubDirectories = null;
		if (isMon4Path)
		{
			listOfSubDirectories = new String[] { 
					"Mon4DBPreparation",
					"ModelMapping",
					"Mon4Extraction",
					"Mon4DataTransformation",
					"DataImport"
		       };
		}
		else
		{
			listOfSubDirectories = new String[] {
					"DataExport",
					"DataImport"	
			};
		}
		
		File f;
		for(int i=0;i<listOfSubDirectories.length;i++)
		{
			// Creating each logs folder with mkdirs also creates its parent step folder, for
			// example DataImport/logs creates DataImport.
			f = new File(migrationProperties.getProperty("migration.root.folder"), listOfSubDirectories[i]+File.separator+"logs");//$NON-NLS-1$
			if (!f.exists())
			{
				if (!f.mkdirs())
				{
					return false;
				}
			}
		}
		return true;
	}
	
	/**
	 * Validates the database connections are OK
	 * 
	 * @return true if the driver classes load and all connections can be opened
	 */
	public boolean validateDatabaseConnections()
	{
		logger.info(Messages.getString("WizardCLI.TestingDBConnection")); //$NON-NLS-1$
		// Each check short-circuits, so the driver classes are loaded before the connections that
		// need them are opened. The first failure stops the remaining checks.
		return (testSourceDBDriverClass() && testSrcDBConnection() && testTargetDBDriverClass() && testTragetDBConnection());
	}
	
	/**
	 * Tests if the target DB driver can be loaded by the classloader
	 * @return true if the driver can be loaded.
	 */
	private boolean testTargetDBDriverClass()
	{
		try
		{
			checkTargetUrls();
			loadDriverClass(targetFileUrls);
			Class.forName(migrationProperties.getProperty("migration.target.db.driver"));
			return true;
		}
		catch (ClassNotFoundException e1)
		{
			e1.printStackTrace();
			logger.severe(Messages.getString("WizardCLI.ErrorTargetDriver")); //$NON-NLS-1$
		}
		return false;
	}
	
	/**
	 * Tests if the source DB drivers can be loaded by the classloader
	 * @return true if the drivers can be loaded.
	 */
	private boolean testSourceDBDriverClass()
	{
		try
		{
			if (isMon4Path)
			{
				checkSourceUrls(); 
				loadDriverClass(srcFileUrls);
				Class.forName(migrationProperties.getProperty("migration.source.db.driver"));
			}
			else
			{
				checkSourceUrls(); 
				loadDriverClass(srcFileUrls);
				Class.forName(migrationProperties.getProperty("migration.source.db.monitor.driver"));
				Class.forName(migrationProperties.getProperty("migration.source.db.datamart.driver"));
			}
			return true;
		}
		catch (ClassNotFoundException e)
		{
			e.printStackTrace();
			logger.severe(Messages.getString("WizardCLI.ErrorSourceDriver")); //$NON-NLS-1$
			
		}
		return false;
	}
	
	/**
	 * Tests if connection to Target DB can be established.
	 * @return true if the connection can be opened.
	 */
	private boolean testTragetDBConnection()
	{
		try
		{
			String url=migrationProperties.getProperty("migration.target.db.url");
			String user=migrationProperties.getProperty("migration.target.db.user");
			String password=migrationProperties.getProperty("migration.target.db.password");
			// The connection is opened only to prove the URL and credentials work, and is closed
			// at once.
			Connection connection=DriverManager.getConnection(url, user, password);
			connection.close();
			return true;
		}
		catch (SQLException e)
		{
			e.printStackTrace();
			logger.severe(Messages.getString("WizardCLI.ErrorTargetDB"));//$NON-NLS-1$
		}
		return false;
	}
	
	/**
	 * Test if connections to Source DB can be established.
	 * @return true if the connections can be opened.
	 */
	private boolean testSrcDBConnection()
	{
		try
		{
			Connection connection;
			if (isMon4Path)
			{
				String url=migrationProperties.getProperty("migration.source.db.url");
				String user=migrationProperties.getProperty("migration.source.db.user");
				String password=migrationProperties.getProperty("migration.source.db.password");
				connection=DriverManager.getConnection(url, user, password);
				connection.close();
			}
			else
			{
				String url;
				url=migrationProperties.getProperty("migration.source.db.monitor");
				String user=migrationProperties.getProperty("migration.source.db.monitor.user");
				String password=migrationProperties.getProperty("migration.source.db.monitor.password");
				connection=DriverManager.getConnection(url, user, password);
				connection.close();
				
				url=migrationProperties.getProperty("migration.source.db.datamart");
				user=migrationProperties.getProperty("migration.source.db.datamart.user");
				password=migrationProperties.getProperty("migration.source.db.datamart.password");
				connection=DriverManager.getConnection(url, user, password);
				connection.close();
			}
			
			return true;
			
		}
		catch (SQLException e2)
		{
			e2.printStackTrace();
			logger.severe(Messages.getString("WizardCLI.ErrorSourceDB")); //$NON-NLS-1$
		}
		return false;
	}
	
	/**
	 * This method delegates the job to Mon4DBPreparator class to 
	 * prepare the database source model for extraction.
	 * @return True if successful, false if there is any error
	 */
	private boolean runDBPrepration() throws IOException, SQLException
	{
		Mon4DBPreparator dbPrep=new Mon4DBPreparator(migrationProperties, workProgress);
		if (!dbPrep.isDBReady())
		{
			logger.severe(Messages.getString("WizardCLI.DBNotPrepReady")); //$NON-NLS-1$
			return false;
		}
		else
		{
			int piEligibleForPreparation = dbPrep.getPIEligibleForPreparation();
			NumberFormat instance = NumberFormat.getInstance();
			logger.info(MessageFormat.format(Messages.getString("WizardCLI.NoOfNewInstancesMsg"), instance.format(piEligibleForPreparation)));//$NON-NLS-1$

			dbPrep.doWork();
			
			int newHierarchyNodesCount = dbPrep.getNewHierarchyNodesCount();
			if (newHierarchyNodesCount > 0)
			{
				logger.info(MessageFormat.format(Messages.getString("WizardCLI.NewHierNodesMsg"), newHierarchyNodesCount)); //$NON-NLS-1$
			}
			
			StringBuffer sb = new StringBuffer(200);
			sb.append(Messages.getString("WizardCLI.CurrentInstancesStatus"));
			sb.append(Messages.getString("WizardCLI.RunningRootInstances")
					+ dbPrep.getRunningRootPICount() + "\n");
			sb.append(Messages.getString("WizardCLI.FirstCompletionTime")
					+ dbPrep.getFirstCompletionTime() + "\n");
			sb.append(Messages.getString("WizardCLI.LatestCompletionTime")
					+ dbPrep.getLastCompletionTime() + "\n");
			logger.fine(sb.toString());

			logger.fine(Messages.getString("WizardCLI.DataPreprationCompleted")); //$NON-NLS-1$
		}
		return true;
	}
	
	/**
	 * Update batch info with the new batch and its status
	 * @param status: the status of batch to be updated
	 * @throws Exception
	 */
	private void updateBatchsInfo(int status) throws Exception
	{
		String allBatches=migrationProperties.getProperty("migration.batchs.info", "");//$NON-NLS-1$ //$NON-NLS-2$
		StringBuffer newBatchesString=new StringBuffer(100);
		
		// Only the 6.0.2 import step, when the batch id is not listed yet, appends a new id,status
		// entry. Every other call rewrites the status of an existing entry.
		if(!(!isMon4Path && status==8 && (allBatches.indexOf(currentBatchId)==-1)))
		{
			String []batches=allBatches.split(";");//$NON-NLS-1$
			int idx=0;
			while(idx<batches.length)
			{
				// The match is by prefix, so the first entry starting with the current id is the
				// one updated. If no entry matches, the list is written back unchanged.
				if(batches[idx].startsWith(currentBatchId))
				{
					String []segments = batches[idx].split(",");
					if (isMon4Path)
					{
						// This relies on the four fields that createNewBatch writes for 4.2.4
						// entries; an entry with fewer fields throws
						// ArrayIndexOutOfBoundsException.
						batches[idx]=segments[0]+","+Integer.toString(status) + "," + segments[2] + "," + segments[3];
					}
					else
					{
						batches[idx]=segments[0]+","+Integer.toString(status);	
					}
					break;
				}
				idx++;
			}
			for(int i=0;i<batches.length;i++)
			{
				newBatchesString.append(batches[i]+(i==batches.length-1?"":";"));//$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		else
		{
			// only create a new entry for 6.0.2 based migrations at the data import step
			// if the current batch id isn't already in the list.
			newBatchesString.append(allBatches
					+(allBatches.trim().equals("")? "" :";")//$NON-NLS-1$//$NON-NLS-2$
				    +currentBatchId+","+status);				//$NON-NLS-1$
		}
		migrationProperties.setProperty("migration.batchs.info", newBatchesString.toString());//$NON-NLS-1$
		migrationProperties.save(); //save the migration.properties
	}
	
	/**
	 * Returns the full path for the 6.0.2 export directory
	 * @return the export directory path, ending with a separator
	 */
	private String get602ExtOutDir()
	{
		StringBuffer buffer=new StringBuffer();
		buffer.append(migrationProperties.getProperty("migration.root.folder"));//$NON-NLS-1$
		buffer.append(File.separator);
		buffer.append("DataExport");//$NON-NLS-1$
		buffer.append(File.separator);
		buffer.append(migrationProperties.getProperty("migration.batch.id")); //$NON-NLS-1$
		buffer.append(File.separator);
		return buffer.toString();
	}
	
    /**
     * Adds the given driver files to the system classloader
     * @param fileUrls
     */
    public void loadDriverClass(String[] fileUrls)
    {
        for (int i = 0; i < fileUrls.length; i++)
        {
            try
            {
                URL url;
                URLClassLoader sysloader;
                Class sysclass;
                Method method;
                
                 // Each jar or directory in the driver folder is added to the system class loader,
                 // so a later Class.forName can see the driver classes.
                 url=new File(fileUrls[i]).toURL();

                 // This cast only works when the system class loader is a URLClassLoader;
                 // otherwise the ClassCastException is caught below and only printed.
                 sysloader = (URLClassLoader)ClassLoader.getSystemClassLoader();
                 
                sysclass = URLClassLoader.class;
                method=sysclass.getDeclaredMethod("addURL",parameters);
                // addURL is protected, so it is called through reflection with access forced.
                method.setAccessible(true);
                method.invoke(sysloader,new Object[]{url});
                
            }
            catch (IOException ioe)
            {
                ioe.printStackTrace();
            }
            catch (Throwable t)
            {
                t.printStackTrace();
            }
        }
    }
    
    /**
     * Initialize srcFileUrls;
     */
    private void checkSourceUrls()
    {
    	// listFiles returns null if the path is not a directory, which then fails with a
    	// NullPointerException at length.
    	File[] files=new File(migrationProperties.getProperty("migration.source.db.driver.path")).listFiles();//$NON-NLS-1$
    	srcFileUrls=new String[files.length];
    	for(int i=0;i<files.length;i++)
    	{
    		srcFileUrls[i]=files[i].getPath();
    	}
    }
    
    /**
     * Initialize targetFileUrls;
     */
    private void checkTargetUrls()
    {
    	File[] files=new File(migrationProperties.getProperty("migration.target.db.driver.path")).listFiles();//$NON-NLS-1$
    	targetFileUrls=new String[files.length];
    	for(int i=0;i<files.length;i++)
    	{
    		targetFileUrls[i]=files[i].getPath();
    	}
    }
}
