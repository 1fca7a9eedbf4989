package com.ibm.wbimonitor.migration.v6extract.util;

import com.ibm.wbimonitor.migration.v6extract.ExtractionProperties;
import com.ibm.wbimonitor.migration.v6extract.beans.AlertContextBean;
import com.ibm.wbimonitor.migration.v6extract.beans.MigrationMetricBean;
import com.ibm.wbimonitor.migration.v6extract.enumeration.DatabaseType;
import com.ibm.wbimonitor.migration.v6extract.enumeration.MeasureType;
import com.ibm.wbimonitor.migration.v6extract.enumeration.MetricType;
import com.ibm.wbimonitor.migration.v6extract.tables.AmProp;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

/**
 * Holds one monitor connection and one datamart connection, both opened when the single instance
 * is built and kept open for every later call.
 */
public class DatabaseAccess {
	
	//The singleton instance of database access 
	private static DatabaseAccess access = null; 
	
	//Connections of the key databases
	private Connection monitorConn = null;
	private Connection datamartConn = null;
	
	//The logger to log informational messages
	private Logger logger = Utility.getExtractLogger();
	
	/**
	 * Constructs an instance of database access, to initialize the connections of the databases.
	 * 
	 * 
	 * @throws Exception
	 */
	private DatabaseAccess() throws Exception{
		//Gets the connection of the monitor database
		this.monitorConn = getNewMonitorConnection();
		//Gets the connection of the datamart database
		this.datamartConn = getNewDatamartConnection();
	}
	
	/**
	 * Gets a singleton instance of database access.
	 * 
	 * 
	 * @return The singleton instance
	 * @throws Exception
	 */
	public static DatabaseAccess getInstance() throws Exception{		
		// The instance is built on first use, so the first call opens both connections and any
		// failure to connect surfaces here.
		if (access == null){
			access = new DatabaseAccess();
		}
		return access;
	}
	
	
	/* The follows are access methods to query information of entities from the databases, which are grouped by category. */
	
	/**
	 * Gets the information of entities within the alert context table of the REPOS.META_MONITOR_CONTEXT.
	 * 
	 * 
	 * @param runtimeTable the instance table of a monitor context
	 * @return the entity information with wbm alert context table
	 * @throws SQLException
	 */
	public Set<AlertContextBean> getAlertContext(String runtimeTable) throws SQLException{
		//An empty set of AlertContextBean objects
		Set<AlertContextBean> result = new HashSet<AlertContextBean>();
		
		//Query all records which contain a given alert instance table
		String query = "select * from REPOS.META_MONITOR_CONTEXT where MC_RUNTIME_TBNAME=?";
		// The parameter is bound, not spliced in, so the table name in the log line shows as a
		// placeholder.
		logger.finest(LogMessages.EXECUTE_SQL_MONITOR + query);
		PreparedStatement state = this.monitorConn.prepareStatement(query);
		state.setString(1, runtimeTable);
		ResultSet rs = state.executeQuery();
		while (rs.next()){
			AlertContextBean bean = new AlertContextBean();
			bean.setMcId(rs.getString("MC_ID"));
			bean.setMcName(rs.getString("MC_NAME"));
			bean.setModelId(rs.getString("MODEL_ID"));
			bean.setVersion(rs.getLong("MODEL_VERSION"));
			bean.setRuntimeTable(rs.getString("MC_RUNTIME_TBNAME"));
			bean.setStateTable(rs.getString("MC_STATE_TBNAME"));
			result.add(bean);
		}
		closeResultSet(rs);
		closeStatement(state);
		return result;
	}
	
	/**
	 * Checks whether a monitor context instance is existed in the given database.
	 * 
	 * 
	 * @param instanceId the instance identifier of a monitor context
	 * @param tableName the name of monitor instance table
	 * @param type the database type to identify a database
	 * @return whether the given monitor instance exists
	 * @throws SQLException
	 */
	public boolean isExisted(String instanceId, String tableName, DatabaseType type) throws SQLException{
		Connection conn;
		// Any type other than MONITOR, including null, runs against the datamart connection.
		if (DatabaseType.MONITOR.equals(type)){
			conn = this.monitorConn;
		}else{
			conn = this.datamartConn;
		}
		
		Statement state = conn.createStatement();
		//Query all records which contains a given monitor instance identifier
		String query = "select MCI_MCIID from " + tableName + " where MCI_MCIID=" + instanceId; 
		logger.finest(LogMessages.EXECUTE_SQL_MONITOR + query);
		ResultSet rs = state.executeQuery(query);
		boolean flag = false;
		/* If at least one record is returned, which means that the monitor instance exists, 
		 *  and it returns true, if there is no record, it is equivalent to false.
		 */
		if (rs.next()){
			flag = true;
		}
		closeResultSet(rs);
		closeStatement(state);
		return flag;
		
	}
	
	/**
	 * Queries a set of entity informations from the AAMCAT.ACTION_MANAGER_PROP table of the configuration database.<br>
	 * Here is a list of property names:
	 * <ul>
	 * <li>ActionManager.SMTP.Host</li>
	 * <li>ActionManager.SMTP.Port</li>
	 * <li>ActionManager.SMTP.Sender</li>
	 * <li>ActionManager.Ldap.URL</li>
	 * <li>ActionManager.Ldap.UserName</li>
	 * <li>ActionManager.Ldap.Password</li>
	 * <li>ActionManager.Ldap.Alert.Field</li>
	 * <li>ActionManager.Ldap.CellEmail.Field</li>
	 * <li>ActionManager.Ldap.Email.Field</li>
	 * <li>ActionManager.Ldap.PagerEmail.Field</li>
	 * <li>ActionManager.CEI_Logging</li>
	 * </ul>
	 * 
	 * 
	 * @return the entity information about the AAMCAT.ACTION_MANAGER_PROP within the configuration database 
	 * @throws SQLException
	 */
	public Set<AmProp> getAmProps() throws SQLException{
		Set<AmProp> result = new HashSet<AmProp>();
		
		// Only the listed property names are read; a name missing from the table just yields no
		// entry in the set.
		StringBuffer query = new StringBuffer("select * from AAMCAT.ACTION_MANAGER_PROP where ACTION_PROP_NAME in (");
		query.append("'ActionManager.SMTP.Host',");
		query.append("'ActionManager.SMTP.Port',");
		query.append("'ActionManager.SMTP.Sender',");
		query.append("'ActionManager.Ldap.URL',");
		query.append("'ActionManager.Ldap.UserName',");
		query.append("'ActionManager.Ldap.Password',");
		query.append("'ActionManager.Ldap.Alert.Field',");
		query.append("'ActionManager.Ldap.CellEmail.Field',");
		query.append("'ActionManager.Ldap.Email.Field',");
		query.append("'ActionManager.Ldap.PagerEmail.Field',");
		query.append("'ActionManager.CEI_Logging'"); 
		query.append(")");
		//Execute the query on the configuration database
		Statement state = this.monitorConn.createStatement();
		logger.finest(LogMessages.EXECUTE_SQL_MONITOR + query);
		ResultSet rs = state.executeQuery(query.toString());
		while (rs.next()){
			AmProp prop = new AmProp();
			prop.setName(rs.getString("ACTION_PROP_NAME"));
			prop.setValue(rs.getString("ACTION_PROP_VALUE"));
			result.add(prop);
		}
		closeResultSet(rs);
		closeStatement(state);
		return result;		
	}
	
	/**
	 * Queries the entity information which involves in table AAMCAT.ACTION from the source configuration database.
	 * 
	 * 
	 * @return the entity information about table AAMCAT.ACTION
	 * @throws SQLException
	 */
	public ResultSet getAction() throws SQLException{
		// The caller owns the returned result set and must close it and its statement, which this
		// method leaves open.
		return query("select * from AAMCAT.ACTION",DatabaseType.MONITOR);
	}
	
	/**
	 * Queries the entity informations which involve in table AAMCAT.ETAACTRL from the source configuration database.
	 * 
	 * 
	 * @return the entity information about table AAMCAT.ETAACTRL
	 * @throws SQLException
	 */
	public ResultSet getEtaCtrl() throws SQLException{
		StringBuffer query = new StringBuffer();
		// Inner join of four tables: a control row appears only when its match, action and
		// template rows all exist.
		query.append("select c.ETAMID,c.ACTIONID,m.EXTENSIONNAME,t.NAME,a.TEMPLATEID,a.HANDLERID "); 
		query.append("from AAMCAT.ETAACTRL as c, AAMCAT.ETAMATCH as m,AAMCAT.ACTION as a,AAMCAT.ACTTMPLT as t ");
		query.append("where c.ETAMID=m.ID and c.ACTIONID=a.ID and a.TEMPLATEID=t.ID");
		return query(query.toString(),DatabaseType.MONITOR);
	}
	
	/**
	 * Queries the entity information which involves in table AAMCAT.ETAMATCH from the source configuration database.
	 * 
	 * 
	 * @return the entity information about table AAMCAT.ETAMATCH
	 * @throws SQLException
	 */
	public ResultSet getEtaMatch() throws SQLException{
		return query("select * from AAMCAT.ETAMATCH",DatabaseType.MONITOR);
	}
	
	/**
	 * Queries the entity informations which involves in table AAMCAT.ACTTMPLT from the source configuration database.
	 * 
	 * 
	 * @return the entity information about table of AAMCAT.ACTTMPLT
	 * @throws SQLException
	 */
	public ResultSet getTemplate() throws SQLException{
		return query("select * from AAMCAT.ACTTMPLT",DatabaseType.MONITOR);
	}
	
	/**
	 * Queries the entity information which involves in table WBI.ACTIONMGR_ALERTS from the datamart database.
	 * 
	 * 
	 * @param stamp the timestamp used to load delta alert records
	 * @return the entity information of alerts which are generated after a given time
	 * @throws SQLException
	 */
	public ResultSet getAlerts(Timestamp stamp) throws SQLException{
		// Only alerts not flagged as deleted and strictly newer than the stamp are read;
		// Timestamp.toString gives the "yyyy-mm-dd hh:mm:ss.f..." form used as the literal.
		String query = "select * from WBI.ACTIONMGR_ALERTS where AMA_ALERT_DELETION_STATUS=0 and AMA_ALERT_TIMESTAMP>'" + stamp.toString() + "'";
		return query(query,DatabaseType.DATAMART);
	}
	
	/**
	 * Queries the child instances of a set of monitor instances from the datamart database.
	 * 
	 * 
	 * @param tableName the instance table of a monitor context
	 * @param parentIds the identifiers of parent monitor instances
	 * @return the follow-up child information of a set of monitor instances, in which the key is an instance identifier and the value means whether it is completed
	 * @throws SQLException
	 */
	public Map<Long,Boolean> getChildren(String tableName, Long[] parentIds) throws SQLException{
		Map<Long,Boolean> result = new HashMap<Long,Boolean>();
		
		// An empty or null id array returns an empty map, which also keeps the list below from
		// being "in ()".
		if ((parentIds ==null) || (parentIds.length==0)){
			return result;
		}
		
		StringBuffer query = new StringBuffer("select MCI_MCIID,MCI_TERMINATION_TIME from ");
		query.append(tableName); 
		query.append(" where PARENT_MCIID in (");
		// Builds "in (1,2,3," and the trailing comma is dropped after the loop.
		for (int i=0;i<parentIds.length;i++){
			query.append(parentIds[i]);
			query.append(",");
		}
		query.deleteCharAt(query.length()-1);
		query.append(")");
		
		//Execute the query on the datamart database
		Statement state = this.datamartConn.createStatement();
		logger.finest(LogMessages.EXECUTE_SQL_MONITOR + query.toString());
		ResultSet rs = state.executeQuery(query.toString());
		
		// A termination time of 9999-01-01 marks an instance that has not finished; the same
		// literal is used in the other instance queries.
		Timestamp stamp = Timestamp.valueOf("9999-01-01 00:00:00.000000");
		while (rs.next()){
			long instanceId = rs.getLong("MCI_MCIID");
			//Whether it is completed
			Timestamp current = rs.getTimestamp("MCI_TERMINATION_TIME");
			boolean flag = true;
			// True means the child has terminated; false means it still carries the open-ended
			// time.
			if (current.equals(stamp)){
				flag = false;
			}
			// A repeated instance id keeps the value of the last row read.
			result.put(instanceId, flag);
		}
		closeResultSet(rs);
		closeStatement(state);
		return result;		
	}
	
	/**
	 * Gets the completed monitor instances within a given monitor instance table.
	 * 
	 * 
	 * @param tableName the name of monitor instance table
	 * @return the entity information about the completed monitor instances
	 * @throws SQLException
	 */
	public ResultSet getCompletedInstances(String tableName) throws SQLException{
		// Completed instances are those whose termination time is anything but the open-ended
		// 9999-01-01 value.
		String query = "select * from " + tableName + " where MCI_TERMINATION_TIME!='9999-01-01 00:00:00.000000'";
		return query(query,DatabaseType.DATAMART);
	}
	
	/**
	 * Gets the earlier information of monitor instances within a given monitor instance table.
	 * 
	 * 
	 * @param tableName the name of monitor instance table
	 * @param alertStamp the timestamp of the earliest new alert records
	 * @param ancestors the identifiers of monitor instances with recently new alert records 
	 * @return the entity information about a monitor instance table
	 * @throws SQLException
	 */
	public ResultSet getEarlyInstances(String tableName,Timestamp alertStamp,Set<Long> ancestors) throws SQLException{
		//Gets the monitor instances which terminate time is less than the timestamp
		StringBuffer query = new StringBuffer("select * from " + tableName);
		// Strictly earlier than the alert stamp; an open instance never qualifies since its time
		// is in year 9999.
		query.append(" where MCI_TERMINATION_TIME<'" + alertStamp.toString() + "'");
		// With no ancestors the method returns null rather than an unfiltered result, so callers
		// must check for null.
		if (ancestors.size()>0){
			query.append(" and PARENT_MCIID in (");
			for (Long id: ancestors){
				query.append(id.longValue());
				query.append(",");
			}
			query.deleteCharAt(query.length()-1);
			query.append(")");
			//Execute the query on the datamart database
			Statement state = this.datamartConn.createStatement();
			logger.finest(LogMessages.EXECUTE_SQL_MONITOR + query);
			// The caller must close this result set and its statement.
			return state.executeQuery(query.toString());
		}else{
			return null;
		}
		
	}
	
	/**
	 * Gets the latter information of monitor instances within a given monitor instance table.
	 * 
	 * 
	 * @param tableName the name of monitor instance table
	 * @param latestStamp the timestamp of the latest new alert records
	 * @return the entity information about a monitor instance table
	 * @throws SQLException
	 */
	public ResultSet getLaterInstances(String tableName,Timestamp latestStamp) throws SQLException{
		//Gets the monitor instances which terminate time is greater than the timestamp and they are completed
		String query = "select * from " + tableName + " where MCI_TERMINATION_TIME>'" + latestStamp.toString() + "' and MCI_TERMINATION_TIME!='9999-01-01 00:00:00.000000'";
		Statement state = this.datamartConn.createStatement();
		logger.finest(LogMessages.EXECUTE_SQL_MONITOR + query);
		return state.executeQuery(query.toString());
	}
	
	/**
	 * Gets the number of monitor instances between a time period within a given monitor instance table.
	 * 
	 * 
	 * @param tableName the name of monitor instance table
	 * @param latestStamp the timestamp of the latest new alert records
	 * @return the number of monitor instances between this time period
	 * @throws SQLException
	 */
	public long getInstancesNumber(String tableName,Timestamp latestStamp) throws SQLException{
		//Gets the number of monitor instances which terminate time is greater than the timestamp and they are completed
		String query = "select count(*) from " + tableName + " where MCI_TERMINATION_TIME>'" + latestStamp.toString() + "' and MCI_TERMINATION_TIME!='9999-01-01 00:00:00.000000'";
		Statement state = this.datamartConn.createStatement();
		logger.finest(LogMessages.EXECUTE_SQL_MONITOR + query);
		ResultSet rs = state.executeQuery(query.toString());
		// count(*) always returns exactly one row, so the row is read without checking next().
		rs.next();
		long num = rs.getLong(1);
		closeResultSet(rs);
		closeStatement(state);
		return num;
	}
	
	/**
	 * Gets the number of alert records which were generated after a given time.
	 * 
	 * 
	 * @param stamp the timestamp used to load delta alert records
	 * @return the number of alert records which were generated after a certain time
	 * @throws SQLException
	 */
	public long getAlertNumber(Timestamp stamp) throws SQLException{
		// Same filter as getAlerts, so the count matches the rows that query returns for the same
		// stamp.
		String query = "select count(*) from WBI.ACTIONMGR_ALERTS where AMA_ALERT_DELETION_STATUS=0 and AMA_ALERT_TIMESTAMP>'" + stamp.toString() + "'";
		Statement state = this.datamartConn.createStatement();
		logger.finest(LogMessages.EXECUTE_SQL_MONITOR + query);
		ResultSet rs = state.executeQuery(query.toString());
		rs.next();
		long num = rs.getLong(1);
		closeResultSet(rs);
		closeStatement(state);
		return num;
	}
	
	/**
	 * Queries the entity's number which are involved in table AAMCAT.ACTION from the source configuration database.
	 * 
	 * 
	 * @return the number of entities in table AAMCAT.ACTION
	 * @throws SQLException
	 */
	public long getActionNumber() throws SQLException{
		String query = "select count(*) from AAMCAT.ACTION";
		Statement state = this.monitorConn.createStatement();
		logger.finest(LogMessages.EXECUTE_SQL_MONITOR + query);
		ResultSet rs = state.executeQuery(query.toString());
		rs.next();
		long num = rs.getLong(1);
		closeResultSet(rs);
		closeStatement(state);
		return num;
	}
	
	/**
	 * Queries the entity's number which are involved in table AAMCAT.ACTTMPLT from the source configuration database.
	 * 
	 * 
	 * @return the number of entities in table AAMCAT.ACTTMPLT
	 * @throws SQLException
	 */
	public long getTemplateNumber() throws SQLException{
		String query = "select count(*) from AAMCAT.ACTTMPLT";
		Statement state = this.monitorConn.createStatement();
		logger.finest(LogMessages.EXECUTE_SQL_MONITOR + query);
		ResultSet rs = state.executeQuery(query.toString());
		rs.next();
		long num = rs.getLong(1);
		closeResultSet(rs);
		closeStatement(state);
		return num;
	}
	
	/**
	 * Queries the entity's number which are involved in table AAMCAT.ETAACTRL from the source configuration database.
	 * 
	 * 
	 * @return the number of entities in table AAMCAT.ETAACTRL
	 * @throws SQLException
	 */
	public long getEtaCtrlNumber() throws SQLException{
		String query = "select count(*) from AAMCAT.ETAACTRL";
		Statement state = this.monitorConn.createStatement();
		logger.finest(LogMessages.EXECUTE_SQL_MONITOR + query);
		ResultSet rs = state.executeQuery(query.toString());
		rs.next();
		long num = rs.getLong(1);
		closeResultSet(rs);
		closeStatement(state);
		return num;
	}
	
	/**
	 * Queries the entity's number which are involved in table AAMCAT.ETAMATCH from the source configuration database.
	 * 
	 * 
	 * @return the number of entities in table AAMCAT.ETAMATCH
	 * @throws SQLException
	 */
	public long getEtaMatchNumber() throws SQLException{
		String query = "select count(*) from AAMCAT.ETAMATCH";
		Statement state = this.monitorConn.createStatement();
		logger.finest(LogMessages.EXECUTE_SQL_MONITOR + query);
		ResultSet rs = state.executeQuery(query.toString());
		rs.next();
		long num = rs.getLong(1);
		closeResultSet(rs);
		closeStatement(state);
		return num;
	}
	
	/**
	 * Gets a set of monitor instances which are not completed within a given monitor instance table.
	 * 
	 * 
	 * @param tableName the name of monitor instance table
	 * @return the entity information about a monitor instance table
	 * @throws SQLException
	 */
	public Long[] getUncompletedInstances(String tableName) throws SQLException{
		Set<Long> ids = new HashSet<Long>();
		//Gets the monitor instances which are not completed
		String query = "select MCI_MCIID from " + tableName + " where MCI_TERMINATION_TIME='9999-01-01 00:00:00.000000'";
		Statement state = this.datamartConn.createStatement();
		logger.finest(LogMessages.EXECUTE_SQL_MONITOR + query);
		ResultSet rs = state.executeQuery(query.toString());
		while (rs.next()){
			ids.add(rs.getLong("MCI_MCIID"));
		}
		closeResultSet(rs);
		closeStatement(state);
		Long[] result = new Long[ids.size()];
		return ids.toArray(result);
	}
	
	/**
	 * Gets the number of the given monitor instances which are present in a given monitor instance table.
	 * 
	 * 
	 * @param ids the identifiers of monitor instances to be migrated
	 * @param tableName the name of monitor instance table
	 * @return the number of involved monitor instances 
	 * @throws SQLException
	 */
	public int getCopiedInstancesNum(Set<Long> ids, String tableName) throws SQLException{
		//Initializes the number 
		int num = 0;
		
		//The maximum number of identifiers in one query
		int maxNum = 1000;
		// Ids are sent in batches of at most 1000 per "in" list.
		int size = ids.size();
		//Gets the batch number
		int count = size/maxNum;
		
		//Traverse of all instances
		Iterator<Long> instances = ids.iterator();
		for (int i=0;i<=count;i++){
			// Stops an extra pass when the size is an exact multiple of 1000 (2000 ids: the third
			// pass breaks), and returns 0 for an empty set.
			if (!instances.hasNext()) break;
			//Query the number of monitor instances
			StringBuffer query = new StringBuffer("select count(*) from ");
			query.append(tableName);
			query.append(" where MCI_MCIID in (");
			
			int index = 0;
			while (instances.hasNext() && index<maxNum){
				query.append(instances.next() + ",");
				index++;
			}
			query.deleteCharAt(query.length()-1);
			query.append(")");
			Statement state = this.datamartConn.createStatement();
			logger.finest(LogMessages.EXECUTE_SQL_MONITOR + query);
			ResultSet rs = state.executeQuery(query.toString());
			rs.next();
			//Accumulates the monitor instances number
			num += rs.getInt(1);
			closeResultSet(rs);
			closeStatement(state);
		}
		
		return num;
	}
	
	/**
	 * Gets a set of monitor instances from a certain monitor instance table according to a given database type.
	 * 
	 * 
	 * @param tableName the name of monitor instance table
	 * @param type the database type to identify a database
	 * @return a list of monitor context instances within the given table
	 * @throws SQLException
	 */
	public Set<Long> getMcInstances(String tableName, DatabaseType type) throws SQLException{
		Set<Long> result = new HashSet<Long>();
		String query = "select MCI_MCIID from " + tableName;
		Connection conn = null;
		if (DatabaseType.MONITOR.equals(type)){
			conn = this.monitorConn;
		}else if (DatabaseType.DATAMART.equals(type)){
			conn = this.datamartConn;
		}
		
		//Query the identifiers of all monitor instances in the table
		Statement state = conn.createStatement();
		logger.finest(LogMessages.EXECUTE_SQL_MONITOR + query);
		ResultSet rs = state.executeQuery(query.toString());
		while (rs.next()){
			result.add(rs.getLong("MCI_MCIID"));
		}
		closeResultSet(rs);
		closeStatement(state);
		return result;
	}
	
	/**
	 * Gets the staging table names according to a given monitor context name.
	 * 
	 * 
	 * @param mcName the monitor context name
	 * @return the staging table names
	 * @throws SQLException
	 */
	public String[] getStagingTables(String mcName) throws SQLException{
		//The capture stage table, the target stage table and the before table
		String[] result = new String[3];
		
		//Query all records which contain a given monitor context name
		String query = "select SRC_RM_CAP_STG_TAB_NAME, TGT_RM_APP_STG_TAB_NAME from WBIRMADM.RMMETADATA where MC_NAME = ?";
		PreparedStatement state = this.monitorConn.prepareStatement(query);
		state.setString(1, mcName);
		logger.finest(LogMessages.EXECUTE_SQL_MONITOR + query);
		ResultSet rs = state.executeQuery();
		// Assumes a metadata row exists for the context name; only the first row is read.
		rs.next();
		result[0] = rs.getString("SRC_RM_CAP_STG_TAB_NAME");
		result[1] = rs.getString("TGT_RM_APP_STG_TAB_NAME");
		// The before table is the target stage name with "_B" appended, e.g. "T1" gives "T1_B".
		result[2] = result[1] + "_B";
		closeResultSet(rs);
		closeStatement(state);	
		
		return result;
	}
	
	/**
	 * Gets the basic information of a metric which relates to a specific monitor metric. 
	 * 
	 * 
	 * @param metricSeq the sequence number of the monitor metric
	 * @return the basic information of the monitor metric
	 * @throws SQLException
	 */
	public MigrationMetricBean getMetric(long metricSeq) throws SQLException{
		//Initializes the metric bean
		MigrationMetricBean metric = new MigrationMetricBean();
		
		Statement state = this.monitorConn.createStatement();
		String query = "select METRIC_ID,R_COLUMN_NAME,MEASURE_TYPE,TYPE_NAME from REPOS.META_MONITOR_METRIC as metric, REPOS.TYPE as type where METRIC_S=" + metricSeq + " and metric.TYPE_S=type.TYPE_S";
		logger.finest(LogMessages.EXECUTE_SQL_MONITOR + query);
		ResultSet rs = state.executeQuery(query);
		// Assumes the sequence number matches a metric row joined to its type.
		rs.next();
		String id = rs.getString("METRIC_ID");
		// Keeps the text after the last "/", e.g. "a/b/m1" gives "m1"; with no "/" the whole id is
		// kept.
		metric.setId(id.substring(id.lastIndexOf("/")+1));
		metric.setSourceDbColumn(rs.getString("R_COLUMN_NAME"));
		// valueOf throws IllegalArgumentException when the stored text names no constant of the
		// enum.
		metric.setElementType(MeasureType.valueOf(rs.getString("MEASURE_TYPE")));
		metric.setMetricType(MetricType.valueOf(rs.getString("TYPE_NAME")));
		closeResultSet(rs);
		closeStatement(state);
		
		return metric;
	}
	
	/**
	 * Gets the active source repository database connection.
	 * 
	 * 
	 * @return the active source repository database connection
	 */
	public Connection getSourceReposConnection(){
		// Returns the shared connection, not a new one; closing it affects every later call on
		// this instance.
		return this.monitorConn;
	}
	
	/**
	 * Creates and returns a new monitor database connection.
	 * 
	 * 
	 * @return a new repository database connection
	 * @throws Exception
	 */
	private Connection getNewMonitorConnection() throws Exception{		
		ExtractionProperties props = ExtractionProperties.getInstance();
		String driver = "com.ibm.db2.jcc.DB2Driver";
		return getConnection(driver, props.getSourceMonitorURL(), props.getMonitorUser(),props.getMonitorPassword());
	}
	
	/**
	 * Creates and returns a new datamart database connection.
	 * 
	 * 
	 * @return a new repository database connection
	 * @throws Exception
	 */
	private Connection getNewDatamartConnection() throws Exception{		
		ExtractionProperties props = ExtractionProperties.getInstance();
		String driver = "com.ibm.db2.jcc.DB2Driver";
		return getConnection(driver, props.getSourceDatamartURL(), props.getDatamartUser(),props.getDatamartPassword());
	}
	
	/**
	 * Loads the driver class first so DriverManager can find it for the URL.
	 */
	private Connection getConnection(String dirverString, String url, String user, 
			String password) throws SQLException,ClassNotFoundException{
		Class.forName(dirverString);
		return DriverManager.getConnection(url, user, password);
	}
		
	
	/**
	 * Closes a given JDBC statement.
	 * 
	 * 
	 * @param state the statement needed to release resources
	 */
	public void closeStatement(Statement state){
		// A null statement is ignored; a failure on close is logged and not rethrown.
		try {
			if (state==null){
				return;
			}
		    state.close();
		} catch (SQLException e) {
			logger.severe(LogMessages.UNEXPECTED_WARNING+"\n");
			logger.severe(Utility.getStackTrace(e));
		}
	}
	
	/**
	 * Closes a given JDBC result set.
	 * 
	 * @param rs the resultset needed to release resources
	 */
	public void closeResultSet(ResultSet rs){
		// A null result set is ignored; a failure on close is logged and not rethrown.
		try {
			if (rs==null){
				return;
			}
			rs.close();
		} catch (SQLException e) {
			logger.severe(LogMessages.UNEXPECTED_WARNING+"\n");
			logger.severe(Utility.getStackTrace(e));
		}
	}
	
	/**
	 * Types other than MONITOR go to the datamart connection; the statement stays open for as long
	 * as the caller holds the result set.
	 */
	private ResultSet query(String queryStr, DatabaseType type) throws SQLException{
		Connection conn;
		if (DatabaseType.MONITOR.equals(type)){
			conn = this.monitorConn;
		}else{
			conn = this.datamartConn;
		}
		Statement state = conn.createStatement();
		logger.finest(LogMessages.EXECUTE_SQL_MONITOR + queryStr);
		return state.executeQuery(queryStr);
	}
}
