package com.ibm.wbimonitor.migration.mapper;

import com.ibm.wbimonitor.migration.MigrationProperties;

import java.io.File;
import java.io.IOException;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/**
 * MapperUtil class, which is a tool class for the mapper part.
 */
public class MapperUtil {
	
	public final static String COPYRIGHT = "(C) Copyright Example Vendor 2007.";
	
	private static FileHandler fileHandler = null;

	/**
	 * Returns a model mapping logger with the given class name and
	 * with the migration properties.
	 * A shared file handler writing to the model mapping log file
	 * is associated with the model mapping logger.
	 * @param className the name of the class to be logged.
	 * @return model mapping logger.
	 */
	public static Logger getMapperLogger(String className) {
		Logger aLogger = Logger.getLogger(className);
		MigrationProperties mProp = MapperProperties.getMapperPropertiesInstance()
			.getMigrationProperties();
		// Outside the mapper GUI (extraction, transformation) no mapper properties are set and
		// the plain logger is used.
		if(mProp == null)
			return aLogger;
		// One file handler is shared by all mapper loggers and opened in append mode.
		if(fileHandler == null)
		{
			String logFileName = mProp.getProperty("migration.root.folder")
				+ File.separator
				+ MapperConstant.MAPPER_FOLDER_NAME
				+ File.separator
				+ MapperConstant.MAPPER_LOG_FOLDER_NAME
				+ File.separator
				+ MapperConstant.MAPPER_LOG_FILE_NAME;
			try {
				fileHandler = new FileHandler(logFileName, true);
				fileHandler.setFormatter(new SimpleFormatter());
			} catch (IOException e) {
				System.err.println(Messages.getString("MapperUtil.FailOpenMappingLogFile") + logFileName);
				e.printStackTrace();
			}
		}
		// If opening the file failed, the handler is still null and is not attached.
		if(fileHandler != null)
			aLogger.addHandler(fileHandler);
		
		Level logLevel = mProp.getLevelProperty("migration.mapping.log.level");
		aLogger.setLevel(logLevel);
		// Keeps mapper records out of the parent console handlers.
		aLogger.setUseParentHandlers(false);
		return aLogger;
	}
	
	/**
	 * Closes the mapping log file handler and flush all the log records.
	 */
	public static void closeLogFile() {
		if(fileHandler != null) {
			fileHandler.flush();
			// Closed but not cleared, so a later getMapperLogger would attach the closed handler.
			fileHandler.close();
		}
	}

	/**
	 * Checks if the monitor model with name @param modelName and monitor context
	 * with name @param mcName are matched.
	 * @param modelName
	 * @param mcName
	 * @return true, if both the model and monitor context have the same name.
	 *         false, otherwise.
	 */
	public static boolean isModelMatched(String modelName, String mcName) {
		if (modelName.equalsIgnoreCase(mcName)) {
			return true;
		}
		return false;
	}

	/**
	 * Checks if the the full message queue name with name @param fullMqName and
	 * the monitor context with the name @param mcName are matched.
	 * @param fullMqName
	 * @param mcName
	 * @return true -- if both the simple name of the full message queue and
	 *                 the monitor context name are same.
	 *         false -- otherwise.
	 */
	public static boolean isMcMatched(String fullMqName, String mcName) {
		String[] splitFullMqNameArray = fullMqName.split(
				MapperConstant.FULLMQNAME_REGULAR_EXPRESSION_DELIMITER);
		 // A name without dots is compared whole.
		 String simpleFullMqName = splitFullMqNameArray[splitFullMqNameArray.length-1];
		if(simpleFullMqName.equalsIgnoreCase(mcName)) {
			return true;
		} else
		return false;
	}

	/**
	 * Checks if the metric (from business measure) @param bmMetricName
	 * and targetMetricName are matched. If the metric is monitor 4.3
	 * predefined metric, it will check from the metrics mapping reference
	 * file.
	 * @param bmMetricName
	 * @param targetMetricName
	 * @return true -- if both the metric are matched.
	 *         false -- otherwise.
	 * @throws SAXException
	 * @throws IOException
	 * @throws ParserConfigurationException
	 */
	public static boolean isMetricMatched(String bmMetricName,
			String targetMetricName)
			throws SAXException, IOException, ParserConfigurationException {
		MigrationConfigReader mgConfigReader =
			MigrationConfigReader.getMigrationConfigReaderInstance();
		// Predefined metrics match only by config mapping, never by plain name equality.
		if(mgConfigReader
				.isMon4PredefinedMetric(bmMetricName)) {
			if(mgConfigReader
					.isMappedPredefinedMetrics(bmMetricName, targetMetricName)) {
				return true;
			}
		} else if (bmMetricName.equalsIgnoreCase(targetMetricName)) {
			return true;
		}
		return false;
	}
	
	/**
	 * Check if the full message queue name is actually a root process name (full message
	 * queue name for a root process does not have any full stop character).
	 * @param fullMqName the full message queue name.
	 * @return true if the full message queue name is for a root process,
	 *         otherwise, false.
	 */
	public static boolean isRootProcessByName(String fullMqName) {
		// Example: "Order" is a root, "Order.Ship" is not.
		return fullMqName.contains(MapperConstant.FULLMQNAME_COMMON_DELIMITER)
		/*=> is sub process*/ ? false : true;
	}
	
	/**
	 * Get the root process name by the full Mq name of any node under
	 * that root process.
	 * @param fullMqName the full Mq name of the node.
	 * @return the root process name by the full Mq name of the node.
	 */
	public static String getRootProcessNameByFullMQName(String fullMqName) {
		return getSplitFullMQName(fullMqName)[0];
	}
	
	/**
	 * Returns the fully qualified parent name by the child full mq name.
	 * If the node have no parent, i.e. the node is a root process node,
	 * "" will be returned.
	 * @param fullMqName the full mq name of the child node.
	 * @return the fully qualifed parent name.
	 */
	public static String getParentFullMQName(String fullMqName) {
		int dotIndex = fullMqName.lastIndexOf(MapperConstant.FULLMQNAME_COMMON_DELIMITER);
		if(dotIndex == -1)
			return "";
		// Example: "A.B.C" gives "A.B".
		return fullMqName.substring(0, dotIndex);
	}
	
	/**
	 * Returns the simple mq name of the full mq name.
	 * @param fullMqName the full mq name.
	 * @return the simple mq name.
	 */
	public static String getSimpleMQName(String fullMqName) {
		String[] fullMqNames = getSplitFullMQName(fullMqName);
		return fullMqNames[fullMqNames.length - 1];
	}
	
	/**
	 * Returns the splitted fully qualified name.
	 * @param fullMqName the full mq name.
	 * @return the splitted fully qualified names.
	 */
	public static String[] getSplitFullMQName(String fullMqName) {
		return fullMqName.split(MapperConstant.FULLMQNAME_REGULAR_EXPRESSION_DELIMITER);
	}
	
	/**
	 * Returns the simple model id by its full id.
	 * <p><strong>This is determined by the algorithm.</strong>
	 * Current implementation:<br/>
	 * simpleModelId = mcId.split("/")[1]</p>
	 * @param mcId the mc id. i.e. the model id
	 * @return the simple model id.
	 */
	public static String getSimpleModelIdByMcId(String mcId) {
		// With a leading delimiter, "/M/C" splits to "", "M", "C", so this gives "M"; an id
		// without a second part throws ArrayIndexOutOfBoundsException.
		return mcId.split(MapperConstant.MC_METRIC_DELIMITER)[1];
	}
	
	/**
	 * Returns the model id by the mc id.
	 * <p><strong>This is determined by the algorithm.</strong>
	 * Current implementation:<br/>
	 * modelId = "/" + mcId.split("/")[1]</p>
	 * @param mcId the mc id of the monitor context.
	 * @return the model id.
	 */
	public static String getModelIdByMcId(String mcId) {
		// Example: "/M/C" gives "/M".
		return MapperConstant.MC_METRIC_DELIMITER + getSimpleModelIdByMcId(mcId);
	}
	
	/**
	 * Returns the best match simple mc id by the mcId.
	 * <p><strong>This is determined by the algorithm.</strong>
	 * Current implementation:<br/>
	 * mcId is split by the "/", and the last element after
	 * the split operation is returned.</p>
	 * @param mcId the mc id of the monitor context.
	 * @return the best match simple mc id.
	 */
	public static String getSimpleMcIdByMcId(String mcId) {
		String[] splitArray = 
			mcId.split(
					MapperConstant.MC_METRIC_DELIMITER);
		// Trailing empty strings are dropped by split, so "/M/C/" also gives "C".
		return splitArray[splitArray.length - 1];
	}
}
