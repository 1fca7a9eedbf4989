package com.ibm.wbimonitor.migration.datatransformation;

import com.ibm.wbimonitor.migration.MigrationProperties;
import com.ibm.wbimonitor.migration.util.DBDataSource;
import com.ibm.wbimonitor.repository.DataAccessException;
import com.ibm.wbimonitor.repository.apis.RepositoryAccess;
import com.ibm.wbimonitor.rest.exceptions.MonitorObjectNotFoundException;

import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <pre>
 *    This class is a helper class to get the information from the Mon6 repository 
 * by given the monitor context id and metrics id.
 * 
 * </pre>
 */
public class Mon6RepositoryHelper {
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007."; //$NON-NLS-1$
	private static final Logger logger = Logger.getLogger(Mon6RepositoryHelper.class.getName());
	private static RepositoryAccess repos = null;
	private Properties mcProp;
	private String mcId;
	private long version;
	private MigrationProperties props;
	
	/**
	 * Create an instance of Mon6RepositoryHelper
	 * 
	 * @param props Mon6 database properties.
	 * @param mcId the monitor context id
	 * @param version  the version of the mc in Mon6 repository
	 * @throws MonitorObjectNotFoundException
	 * @throws Exception
	 */
	public Mon6RepositoryHelper(MigrationProperties props,
			       String mcId,
				   long  version) throws Exception{
		try{
			logger.setUseParentHandlers(false);
			this.props = props;
			// The RepositoryAccess is static and created once, so props from later instances are
			// never used to connect.
			if(repos == null)
				repos = createAccess();
			this.mcId = mcId;
			this.version = version;
			// MC info is loaded once per helper; getModelId and getTableName read this cached copy
			// and return null for absent keys.
			mcProp = repos.getMCInfo(this.mcId, this.version);
		}catch(MonitorObjectNotFoundException e){
			if (logger.isLoggable(Level.SEVERE)) {
				logger.severe(Messages.getString("Mon6RepositoryHelper.Mon4DataTransform.MonitorObjectNotFound")+e);
			}
			throw e;
		}catch(Exception e){
			if (logger.isLoggable(Level.SEVERE)) {
				logger.severe(Messages.getString("Mon6RepositoryHelper.Mon4DataTransform.FailToAccessRepository"));
			}
			throw e;
		}
	}
	
	/**
	 * Connects using the migration.target.db url, user, password and schema properties.
	 */
	private RepositoryAccess createAccess() throws Exception {
		String url = props.getProperty("migration.target.db.url");
		String user = props.getProperty("migration.target.db.user");
		String passwd = props.getProperty("migration.target.db.password");
		DBDataSource ds =new DBDataSource(url,user,passwd);
		try{
			String schema = props.getProperty("migration.target.db.schema");
			return new RepositoryAccess(ds,schema);
		}catch(DataAccessException e){
			if (logger.isLoggable(Level.SEVERE)) {
				logger.severe(Messages.getString("Mon6RepositoryHelper.Mon4DataTransform.DataAccessError")+e);
			}
			throw e;
		}catch(SQLException e){
			if (logger.isLoggable(Level.SEVERE)) {
				logger.severe(Messages.getString("Mon6RepositoryHelper.Mon4DataTransform.SQLError")+e);
			}
			throw e;
		}
	}
	
	/**
	 * Get the modelId
	 * @return modelId
	 */
	public String getModelId(){
		return mcProp.getProperty("modelId");
	}
	
	/**
	 * Get the table name for this monitor context.
	 * @return table name
	 */
	public String getTableName(){
		return mcProp.getProperty("mcTableName");
	}

	/**
	 * get the metrics column name with given metrics id.
	 * @param metricsId
	 * @return metrics column name
	 * @throws Exception
	 */
	public String getMetricsColumnName(String metricsId) throws Exception {
		try{
			// Every call queries the repository again. A metric not found causes a
			// NullPointerException if getMetricInfo returns null.
			return repos.getMetricInfo(metricsId, version).getProperty("metricColumnName");
		}catch(SQLException e){
			if (logger.isLoggable(Level.SEVERE)) {
				logger.severe(MessageFormat.format(
						Messages.getString("Mon6RepositoryHelper.Mon4DataTransform.FailGetMetricsColumnName"), 
						new Object[] { metricsId, e }));
			}
			throw e;
		}
	}
	
	/**
	 * get the metrics column type with given metrics id.
	 * @param metricsId
	 * @return metrics column type
	 * @throws Exception
	 */
	public String getMetricsColumnType(String metricsId) throws Exception {
		try{
			// This value picks the column layout in Mon6ImportCatalogWriter, so a null type throws
			// there.
			return repos.getMetricInfo(metricsId, version).getProperty("metricType");
		}catch(SQLException e){
			if (logger.isLoggable(Level.SEVERE)) {
				logger.severe(MessageFormat.format(
						Messages.getString("Mon6RepositoryHelper.Mon4DataTransform.ErrorGetMetricsColumnName"), 
						new Object[] { metricsId, e }));
			}
			throw e;
		}
	}
}
