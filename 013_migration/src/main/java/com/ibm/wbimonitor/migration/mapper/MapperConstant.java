package com.ibm.wbimonitor.migration.mapper;

import java.util.logging.Level;

/**
 * MapperConstant class.
 * 
 * This class is used to declare the constants in the package
 * com.ibm.wbimonitor.migration.mapper.
 * 
 */
public final class MapperConstant {

	public final static String COPYRIGHT = "(C) Copyright Example Vendor 2007.";
	
	/** The name of the model mapping folder. */
	public final static String MAPPER_FOLDER_NAME = "ModelMapping";
	
	/** The name of the default model mapping file. */
	public final static String DEFAULT_MAPPING_FILE_NAME = "model-mapping.xml";
	
	/** The name of the model mapping log file folder. */
	public final static String MAPPER_LOG_FOLDER_NAME = "logs";
	
	/** The name of the model mapping log file. */
	public final static String MAPPER_LOG_FILE_NAME = "ModelMapping.log";
	
	/** The default level of the model mapping logger. */
	public final static Level DEFAULT_MAPPER_LOG_LEVEL = Level.INFO;
	
	/** The delimiter between the model id (mcId) and the metric id. */
	public final static String MC_METRIC_DELIMITER = "/";
	
	/** The delimiter for the full message queue name in the regular expression. */
	public final static String FULLMQNAME_REGULAR_EXPRESSION_DELIMITER = "\\.";
	
	/** The delimiter for the full message queue name in the common expression. */
	public final static String FULLMQNAME_COMMON_DELIMITER = ".";
	
	/**
	 * The string type inside the monitor 4.3 and 6.1 database.
	 */
	public final static String STRING_TYPE = "String";
	
	/**
	 * The length of the string type inside the monitor 6.1 database.
	 */
	public final static int STRING_LENGTH_IN_MON61DB = 256;
	
	/** The no convert function.  */
	public final static String ASSIGN_FUNCTION = "assign";
	
	/** The truncate function. */
	public final static String TRUNCATE_FUNCTION = "truncate";
	
	/** The GUI mark line between two contexts.*/
	public final static String MC_MAPPER_GUI_MARK = " <--> ";
}
