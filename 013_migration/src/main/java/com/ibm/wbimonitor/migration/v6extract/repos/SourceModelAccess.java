package com.ibm.wbimonitor.migration.v6extract.repos;

import com.ibm.wbimonitor.migration.v6extract.beans.MigrationMcBean;
import com.ibm.wbimonitor.migration.v6extract.beans.MigrationMetricBean;
import com.ibm.wbimonitor.migration.v6extract.beans.MigrationModelBean;
import com.ibm.wbimonitor.migration.v6extract.exception.ModelNotFoundException;
import com.ibm.wbimonitor.migration.v6extract.util.DatabaseAccess;
import com.ibm.wbimonitor.migration.v6extract.util.LogMessages;
import com.ibm.wbimonitor.migration.v6extract.util.Utility;
import com.ibm.wbimonitor.repository.RepositoryAccess;
import com.ibm.wbimonitor.repository.beans.MetricID;
import com.ibm.wbimonitor.repository.beans.MonitorContextBean;
import com.ibm.wbimonitor.repository.beans.MonitorContextID;
import com.ibm.wbimonitor.repository.beans.OMVersionID;
import com.ibm.wbimonitor.repository.beans.ObservationModelBean;
import com.ibm.wbimonitor.repository.beans.ObservationModelID;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

public class SourceModelAccess {
	
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";

	private static Map <String, MigrationModelBean> models = new 
			HashMap<String, MigrationModelBean>();
	
	private static Logger logger;
	private static RepositoryAccess repos;
	private static SourceModelAccess modelAccess;
	
	private SourceModelAccess() throws Exception {
		if (repos == null) {
			Connection conn = DatabaseAccess.getInstance().getSourceReposConnection();
			
			// The repository handle is static, so every instance shares the first connection taken
			// from the source database.
			repos = new RepositoryAccess(conn, "REPOS");
		}
	}
	
	/**
	 * Static factory method to retrieve singleton instance.
	 * 
	 * @return the one and only ModelAccess object instance
	 * @throws Exception
	 */
	public static SourceModelAccess getInstance() throws Exception {
		// The logger is refreshed on every call, but the instance is built only once; the check
		// below is not synchronized, so concurrent first calls could each build one.
		logger = Utility.getExtractLogger();
		
		if (modelAccess == null) {
			modelAccess = new SourceModelAccess();
		}
		
		return modelAccess;
	}
	
	/**
	 * Obtains the ids of all of the root models.
	 * 
	 * @return the list of model IDs.
	 * @throws SQLException 
	 */
	public Set<String> getAllModels() throws SQLException {
		
		Set<String> modelIds = new HashSet<String>();
		ObservationModelID[] modelBeans = repos.getRootObservationModelIDs();
		
		// Parse out just the model's id
		for (ObservationModelID mb : modelBeans) {
			String fullId = mb.getFullId();
			// Only the text after the last "/" is kept, so "/a/b" becomes "b". A full id with no
			// "/" is kept whole, and ids that end alike collapse into one set entry.
			modelIds.add(fullId.substring(fullId.lastIndexOf("/") + 1));
		}
		
		return modelIds;
	}
	
	/**
	 * Obtains the name of the model.
	 * 
	 * @param modelId The unique ID of the monitor model.
	 * @return the model name
	 * @throws ModelNotFoundException 
	 */
	public String getModelName(String modelId) 
	throws Exception {
		
		// Repository lookups take the full id, which is the short id with a leading "/".
		String fullId = "/" + modelId;
		ObservationModelBean modelBean = repos.getMmBeanById(fullId);
		
		if (modelBean == null) {
			throw new ModelNotFoundException("Source model: " + modelId);
		}
		
		return modelBean.getName();
	}

	/**
	 * Obtains the latest version of the model.
	 * 
	 * @param modelId The unique ID of the monitor model.
	 * @return the highest version number of the model
	 * @throws ModelNotFoundException 
	 */
	public long getModelVersion(String modelId) 
	throws Exception {
		
		// When no versions exist the result stays 0. It also stays 0 when every version id is zero
		// or negative.
		long version = 0;
		
		String fullId = "/" + modelId;
		ObservationModelBean modelBean = repos.getMmBeanById(fullId);
		
		if (modelBean == null) {
			throw new ModelNotFoundException("Source model: " + modelId);
		}

		OMVersionID[] versionBeans = repos.getObservationModelVersions(modelBean.getId());

		for (int i = 0; i < versionBeans.length; i++) {
			if (version < versionBeans[i].getVersionID()) {
				version = versionBeans[i].getVersionID();
			}
		}
		
		return version;
	}
	
	/**
	 * Collect the information from the source database about a monitor
	 * model.
	 * 
	 * @param modelId the unique ID of the model.
	 * @return the model migration object
	 * @throws Exception
	 */
	public MigrationModelBean getSourceModel(String modelId)
	throws Exception {
		// Results are cached per model id in a static map, so later repository changes are not
		// seen. The cache is filled only after the whole tree has been built.
		MigrationModelBean modelBean = models.get(modelId);
		
		if (modelBean != null) {
			return modelBean;
		}
		
		modelBean = new MigrationModelBean();
		modelBean.setId(modelId);
		
		// Get model's name and version.
		String fullId = "/" + modelId;
		ObservationModelBean mmBean = repos.getMmBeanById(fullId);
		
		if (mmBean == null) {
			// The missing model is logged as severe before the exception is thrown, so the caller
			// does not need to log it again.
			String errorMsg = LogMessages.SOURCE_MODEL_NOT_EXIST + fullId;
			logger.severe(errorMsg);
			throw new ModelNotFoundException("Source model: " + fullId);
		}
		
		modelBean.setName(mmBean.getName());
		
		// Find the latest version of the model.
		OMVersionID[] versionBeans = repos.getObservationModelVersions(mmBean.getId());
		// This takes the highest version id. For example, versions 1, 3 and 2 give 3, which is
		// then formatted as a string.
		long version = 0;

		for (int i = 0; i < versionBeans.length; i++) {
			if (version < versionBeans[i].getVersionID()) {
				version = versionBeans[i].getVersionID();
			}
		}
		
		// Get the version as string instead of the long.
		modelBean.setVersion(Utility.getVersion(version));
		
		Map<String, MigrationMcBean> monitorContexts = 
			modelBean.getMonitorContextMap();

		MonitorContextID[] mcIds = repos.getRootMonitorContextIDs(mmBean.getId());
		for (int j = 0; j < mcIds.length; j++) {
			MonitorContextBean mcBean = repos.getMonitorContextById(mcIds[j].getId());
			// Root contexts have no parent, so null is passed. Children are added recursively
			// inside createMcBean.
			MigrationMcBean mcMigBean = createMcBean(mcBean, null);
			
			// Place monitor context bean into model's hash.
			monitorContexts.put(mcMigBean.getId(), mcMigBean);
		}
		
		models.put(modelId, modelBean);

		return modelBean;
	}
	
	/**
	 * Collects the information from the source database about a Monitor
	 * Context given a monitor context bean.
	 * 
	 * @param bean the repository monitor context bean
	 * @param parentId the unique ID of the parent or null if has no parent.
	 * @return the monitor context migration object
	 * @throws Exception
	 */
	private MigrationMcBean createMcBean(MonitorContextBean bean, String parentId) 
	throws Exception {
		
		MigrationMcBean mcBean = new MigrationMcBean();
		
		DatabaseAccess dbAccess = DatabaseAccess.getInstance();
		
		// Get the key properties for the bean from the bean.
		mcBean.setName(bean.getName());
		mcBean.setParent(parentId);
		// The "WBI." schema prefix is added here, but the staging table lookup below uses the bare
		// state table name.
		mcBean.setDatamartView("WBI." + bean.getMCRuntimeTbName());
		mcBean.setStateTable("WBI." + bean.getMCStateTbName());
		
		// Get the id for the monitor context.
		String fullId = bean.getFullId();
		mcBean.setId(fullId.substring(fullId.lastIndexOf("/") + 1));
		
		// Get the staging tables from the database.
		String[] stagingTables = dbAccess.getStagingTables(bean.getMCStateTbName());
		// The code expects at least three entries, in CD, CCD, CCD-B order. A shorter array throws
		// an index exception.
		mcBean.setCdTable(stagingTables[0]);
		mcBean.setCcdTable(stagingTables[1]);
		mcBean.setCcdBTable(stagingTables[2]);
		
		// Get all the top level metrics for this monitoring context.
		Map<String, MigrationMetricBean> metrics = mcBean.getMetrics();
		MetricID[] mBeans = repos.getVisibleMetrics(bean.getId());
		
		for (int i = 0; i < mBeans.length; i++) {
			MigrationMetricBean mBean = dbAccess.getMetric(mBeans[i].getId());
			// Metrics are keyed by their own id, so a duplicate id keeps only the last one.
			metrics.put(mBean.getId(), mBean);
		}
		
		Map<String, MigrationMcBean> mcChildren = mcBean.getMonitorContextChildren();
		MonitorContextID[] mcIds = repos.getMonitoringContextChildren(bean.getId(), false);
		
		// A null or empty child list ends the recursion at this node.
		if (mcIds == null || mcIds.length == 0) {
			return mcBean;
		}
		
		for (int j = 0; j < mcIds.length; j++) {
			MonitorContextBean mcChild = repos.getMonitorContextById(mcIds[j].getId());
			// The child receives its parent's short id, not the full id.
			MigrationMcBean mcMigChild = createMcBean(mcChild, mcBean.getId());
			
			// Place monitor context bean into model's hash.
			mcChildren.put(mcMigChild.getId(), mcMigChild);
		}
		
		
		return mcBean;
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
