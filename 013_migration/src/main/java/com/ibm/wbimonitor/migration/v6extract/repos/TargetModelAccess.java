package com.ibm.wbimonitor.migration.v6extract.repos;

import com.ibm.wbimonitor.migration.util.DBDataSource;
import com.ibm.wbimonitor.migration.v6extract.ExtractionProperties;
import com.ibm.wbimonitor.migration.v6extract.beans.MigrationMcBean;
import com.ibm.wbimonitor.migration.v6extract.beans.MigrationMetricBean;
import com.ibm.wbimonitor.migration.v6extract.beans.MigrationModelBean;
import com.ibm.wbimonitor.migration.v6extract.enumeration.MeasureType;
import com.ibm.wbimonitor.migration.v6extract.enumeration.MetricType;
import com.ibm.wbimonitor.migration.v6extract.exception.ModelNotFoundException;
import com.ibm.wbimonitor.migration.v6extract.util.LogMessages;
import com.ibm.wbimonitor.migration.v6extract.util.Utility;
import com.ibm.wbimonitor.repository.DataAccessException;
import com.ibm.wbimonitor.repository.apis.RepositoryAccess;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Logger;

public class TargetModelAccess {

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";

	private static Map <String, MigrationModelBean> models = new 
			HashMap<String, MigrationModelBean>();

	private static Logger logger;
	private static RepositoryAccess repos;
	private static TargetModelAccess modelAccess;
	/**
	 * The JDBC connection is opened separately from the repository's data source. It is used only
	 * to read column metadata and is never closed here.
	 */
	private static Connection conn;

	private TargetModelAccess() throws Exception {
		if (repos == null) {
			repos = createAccess();
		}
	}

	/**
	 * Static factory method to retrieve singleton instance.
	 * 
	 * @return the one and only ModelAccess object instance
	 * @throws Exception
	 */
	public static TargetModelAccess getInstance() throws Exception {
		logger = Utility.getExtractLogger();

		if (modelAccess == null) {
			modelAccess = new TargetModelAccess();
		}

		return modelAccess;
	}

	private RepositoryAccess createAccess() throws Exception {
		ExtractionProperties prop = ExtractionProperties.getInstance();
		String url = prop.getTargetDBURL();
		String user = prop.getTargetDBUser();
		String passwd = prop.getTargetDBPassword();
		
		// Two connections are made from the same credentials: a raw one here and the data source
		// below used by the repository.
		conn = DriverManager.getConnection(url, user, passwd);
		DBDataSource ds = new DBDataSource(url, user, passwd);
		return new RepositoryAccess(ds, ExtractionProperties.getInstance()
				.getTargetSchema());
	}

	/**
	 * Obtains the ids of all of the models in the target repository.
	 * 
	 * @return the list of model IDs.
	 * @throws DataAccessException 
	 */
	public Set<String> getAllModels() throws DataAccessException {

		Set<String> modelIds = new HashSet<String>();
		String[] ids = repos.getAllModelIds();

		// Parse out just the model's id
		for (String id : ids) {
			modelIds.add(parseId(id));
		}

		return modelIds;
	}

	/**
	 * Collect the information from the target database about a monitor
	 * model.
	 * 
	 * @param modelId the unique ID of the model.
	 * @return the model migration object
	 * @throws Exception
	 */
	public MigrationModelBean getTargetModel(String modelId)
	throws Exception {
		MigrationModelBean modelBean = models.get(modelId);

		if (modelBean != null) {
			return modelBean;
		}

		modelBean = new MigrationModelBean();
		modelBean.setId(modelId);
		
		String fullId = "/" + modelId;
		modelBean.setTargetFullId(fullId);
		
		// Find the latest version of the model.
		long[] versions = repos.getModelVersions(fullId);
		// Unlike the source side, a model with no versions is treated as missing rather than
		// reported as version 0.
		if (versions == null || versions.length == 0) {
			String errorMsg = LogMessages.TARGET_MODEL_NOT_EXIST + fullId;
			logger.severe(errorMsg);
			throw new ModelNotFoundException("Target model: " + fullId);
		}
		
		long version = 0;

		for (long i : versions) {
			if (i > version) {
				version = i;
			}
		}
		
		modelBean.setVersion(version);
		// The name and schema are read for the highest version only, so every context and metric
		// below reflects that version.
		modelBean.setName(repos.getModelNameByModelID(fullId, version));
		
		Map<String, MigrationMcBean> monitorContexts = 
			modelBean.getMonitorContextMap();
		
		Set<String> rootMcSet = getRootMc(fullId, version);

		for (String mcId : rootMcSet) {
			MigrationMcBean mcMigBean = createMcBean(mcId, version, null, fullId);

			// Place monitor context bean into model's hash.
			monitorContexts.put(parseId(mcId), mcMigBean);
		}

		// The cache key is the part after the last "/" of "/" + modelId. It matches the lookup key
		// only when modelId itself contains no "/".
		models.put(parseId(fullId), modelBean);

		return modelBean;
	}
	
	private String parseId(String id) {
		if (id == null) {
			return null;
		}
		
		// Null passes through, which is how a root context gets a null parent.
		return id.substring(id.lastIndexOf("/") + 1);
	}

	/**
	 * Collects the information from the target database about a Monitor
	 * Context given its full id.
	 * 
	 * @param mcId the full id of the monitor context
	 * @param version the model version
	 * @param parentFullId the full id of the parent or null if has no parent.
	 * @param modelFullId the full id of the model
	 * @return the monitor context migration object
	 * @throws Exception
	 */
	private MigrationMcBean createMcBean(String mcId, 
			long version, String parentFullId, String modelFullId)
	throws Exception {

		MigrationMcBean mcBean = new MigrationMcBean();
		Properties mcInfo = repos.getMCInfo(mcId, version);

		mcBean.setName(mcInfo.getProperty("displayName"));
		mcBean.setParent(parseId(parentFullId));

		mcBean.setId(parseId(mcId));
		mcBean.setTargetFullId(mcId);

		mcBean.setTargetSchema(repos.getModelSchemaByModelID(modelFullId, version));
		mcBean.setTargetTable(mcInfo.getProperty("mcTableName"));
		mcBean.setTargetView(mcInfo.getProperty("mcViewName"));

		Map<String, MigrationMetricBean> metrics = mcBean.getMetrics();
		String[] metricIds = repos.getMetricIdsByMCId(mcId, version);

		for (String metricId : metricIds) {
			// A metric whose short id is COMPLETED, in any case, is skipped and never added to the
			// metric map.
			if ("COMPLETED".equalsIgnoreCase(parseId(metricId))) {
				continue;
			}

			// Get all the top level metrics for this monitoring context.
			MigrationMetricBean mBean = new MigrationMetricBean();
			mBean.setId(parseId(metricId));

			Properties metricInfo = repos.getMetricInfo(metricId, version);
			String targetCol = metricInfo.getProperty("metricColumnName");
			mBean.setTargetDbColumn(targetCol);

			String metricType = metricInfo.getProperty("metricType");
			
			// A null metricType throws here before any type is set.
			if (metricType.equalsIgnoreCase("COUNTER")) {
				mBean.setElementType(MeasureType.COUNTER);
				mBean.setMetricType(MetricType.INTEGER);
			} else if (metricType.equalsIgnoreCase("STOPWATCH-A")) {
				mBean.setElementType(MeasureType.STOPWATCH);
				mBean.setMetricType(MetricType.DURATION);
				// The column prefix is replaced by dropping its first three characters. For
				// example, "XX_ABC" gives the tag "ABC", then T1_ABC, T2_ABC and, for STOPWATCH-A
				// only, T3_ABC. A column shorter than three characters throws.
				String tag = targetCol.substring(3);
				mBean.setStopWatchT1("T1_" + tag);
				mBean.setStopWatchT2("T2_" + tag);
				mBean.setStopWatchT3("T3_" + tag);
			} else if (metricType.equalsIgnoreCase("STOPWATCH-NA")) {
				mBean.setElementType(MeasureType.STOPWATCH);
				mBean.setMetricType(MetricType.DURATION);
				String tag = targetCol.substring(3);
				mBean.setStopWatchT1("T1_" + tag);
				mBean.setStopWatchT2("T2_" + tag);
			} else {
				mBean.setElementType(MeasureType.METRIC);
				mBean.setMetricType(convert(metricType));
			}

			metrics.put(parseId(metricId), mBean);
		}
		
		// This must run after the metrics are filled, because defaults are set only on metrics
		// already present in the map.
		getDefaultValue(mcBean);

		Map<String, MigrationMcBean> mcChildren = mcBean.getMonitorContextChildren();
		String[] childrenIds = repos.getChildMCIdsByMCId(mcId, version);

		for (String childId : childrenIds) {
			MigrationMcBean childBean = createMcBean(childId, version, mcId, modelFullId);

			// Place monitor context bean into model's hash.
			mcChildren.put(childBean.getId(), childBean);
		}

		return mcBean;
	}
	
	private void getDefaultValue(MigrationMcBean mcBean) throws Exception {
		if (null == mcBean) {
			return ;
		}
		StringBuffer sb = new StringBuffer();
		sb.append("select * from ").append(mcBean.getTargetSchema())
			.append(".").append(mcBean.getTargetTable());
		
		//Get target table column information
		Statement stmt = conn.createStatement();
		try {
		ResultSet rs = stmt.executeQuery(sb.toString());
		ResultSetMetaData rsmd = rs.getMetaData();
		
		Map<String, Integer> tableCol = new HashMap<String, Integer>();
		
		int colCount = rsmd.getColumnCount();
		
		for (int i = 1; i < colCount + 1; i++) {
			tableCol.put(rsmd.getColumnName(i), i);
		}

		//set the default value for every metric associated with the MC bean
		Map<String, MigrationMetricBean> metrics = mcBean.getMetrics();
		Set<String> metricKeys = metrics.keySet();
	
		for (String metricKey : metricKeys) {
			MigrationMetricBean metric = metrics.get(metricKey);
			
			if (!MeasureType.METRIC.equals(metric.getElementType())) {
				continue;
			} else {
				//If the database column corresponding the metric is not nullable
				if (ResultSetMetaData.columnNoNulls == rsmd.isNullable(tableCol.get(metric.getTargetDbColumn()))) {
					MetricType metricType = metric.getMetricType();
					
					if (MetricType.STRING == metricType) {
						// Only NOT NULL columns get a placeholder default. Types not listed here
						// keep no default.
						metric.setDefaultValue("Unknown");	
					} else if (MetricType.BOOLEAN == metricType) {
						metric.setDefaultValue("0");	
					} else if (MetricType.INTEGER == metricType) {
						metric.setDefaultValue("0");	
					} else if (MetricType.DOUBLE == metricType) {
						metric.setDefaultValue("0");
					} else if (MetricType.DURATION == metricType) {
						metric.setDefaultValue("0");
					} else if (MetricType.DATE == metricType) {
						metric.setDefaultValue("9999-01-01 12:00:00.0");
					} else if (MetricType.TIME == metricType) {
						metric.setDefaultValue("0001-01-01 00:00:00.0");
					} else if (MetricType.DATE_TIME == metricType) {
						metric.setDefaultValue("9999-01-01 12:00:00.0");
					}
				}
			}
		}
		} finally {
			stmt.close();
		}
	}
	
	private MetricType convert(String metricType) {
		MetricType ret = null;
		String temp = metricType.toUpperCase();
		
		// Two repository spellings are mapped by hand; any other name must match a MetricType
		// constant, or valueOf throws IllegalArgumentException.
		if ("DATETIME".equals(temp)) {
			ret = MetricType.DATE_TIME;
		} else if ("DECIMAL".equals(temp)) {
			ret = MetricType.DOUBLE;
		} else {
			ret = MetricType.valueOf(temp);
		}
		
		return ret;
	}
	
	/**
	 * Finds the monitor contexts that do not have parents.
	 * 
	 * @param modelID
	 * @param version
	 * @return the ids of the root monitor contexts
	 * @throws Exception
	 */
	private Set<String> getRootMc(String modelID, long version) throws Exception {
		Set<String> rootMc = new HashSet<String>();
		String[] mcIds = repos.getMCIdsByModelId(modelID, version);
		
		for (String mcId : mcIds) {
			String parentId = repos.getParentMcIdByMCId(mcId, version);
			
			// A null or blank parent id marks a root context.
			if (parentId == null || "".equals(parentId.trim())) {
				rootMc.add(mcId);
			}
		}
		
		return rootMc;
	}

	public static void main(String[] args) {
		try {
			Set<String> ids = getInstance().getAllModels();
			for (String id : ids) {
				System.out.println(id);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
