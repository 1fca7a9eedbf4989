// Stand-in for the monitor runtime's repository API: reads the deployed models, monitoring contexts and metrics from the <schema>.META_MODEL, META_MC and META_METRIC tables.
package com.ibm.wbimonitor.repository.apis;

import com.ibm.wbimonitor.repository.DataAccessException;
import com.ibm.wbimonitor.rest.exceptions.MonitorObjectNotFoundException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.sql.DataSource;

public class RepositoryAccess {

	private final Connection conn;

	private final String schema;

	public RepositoryAccess(DataSource dataSource, String schema) throws DataAccessException, SQLException {
		this(dataSource.getConnection(), schema);
	}

	public RepositoryAccess(Connection conn, String schema) throws DataAccessException, SQLException {
		if (schema == null || schema.trim().length() == 0) {
			throw new DataAccessException("No repository schema given");
		}
		this.conn = conn;
		this.schema = schema.trim();
	}

	public String[] getAllModelIds() throws DataAccessException {
		try {
			return column("select distinct MODEL_ID from " + schema + ".META_MODEL order by MODEL_ID");
		} catch (SQLException e) {
			throw new DataAccessException(e.getMessage(), e);
		}
	}

	public long[] getModelVersions(String modelId) throws SQLException, MonitorObjectNotFoundException {
		List<Object[]> rows = query("select VERSION from " + schema + ".META_MODEL where MODEL_ID=? order by VERSION", modelId);
		long[] versions = new long[rows.size()];
		for (int i = 0; i < versions.length; i++) {
			versions[i] = ((Number) rows.get(i)[0]).longValue();
		}
		return versions;
	}

	public String getModelNameByModelID(String modelId, long version) throws SQLException {
		String[] names = column("select MODEL_NAME from " + schema + ".META_MODEL where MODEL_ID=? and VERSION=?", modelId, version);
		return names.length == 0 ? null : names[0];
	}

	public String getModelSchemaByModelID(String modelId, long version) {
		try {
			String[] names = column("select MODEL_SCHEMA from " + schema + ".META_MODEL where MODEL_ID=? and VERSION=?", modelId, version);
			return names.length == 0 ? null : names[0];
		} catch (SQLException e) {
			throw new IllegalStateException(e.getMessage(), e);
		}
	}

	public String[] getMCIdsByModelId(String modelId, long version) throws SQLException {
		return column("select MC_ID from " + schema + ".META_MC where MODEL_ID=? and VERSION=? order by MC_ID", modelId, version);
	}

	/** The parent's id, or null for a root context. */
	public String getParentMcIdByMCId(String mcId, long version) throws SQLException {
		String[] ids = column("select PARENT_MC_ID from " + schema + ".META_MC where MC_ID=? and VERSION=?", mcId, version);
		return ids.length == 0 ? null : ids[0];
	}

	public String[] getChildMCIdsByMCId(String mcId, long version) throws SQLException {
		return column("select MC_ID from " + schema + ".META_MC where PARENT_MC_ID=? and VERSION=? order by MC_ID", mcId, version);
	}

	public String[] getMetricIdsByMCId(String mcId, long version) throws SQLException {
		return column("select METRIC_ID from " + schema + ".META_METRIC where MC_ID=? and VERSION=? order by METRIC_ID", mcId, version);
	}

	/** displayName, mcTableName, mcViewName, modelId and dmsChgLogTableName of a context. */
	public Properties getMCInfo(String mcId, long version) throws SQLException, MonitorObjectNotFoundException {
		List<Object[]> rows = query("select DISPLAY_NAME, MC_TABLE_NAME, MC_VIEW_NAME, MODEL_ID, DMS_CHGLOG_TABLE_NAME from " + schema
				+ ".META_MC where MC_ID=? and VERSION=?", mcId, version);
		if (rows.isEmpty()) {
			throw new MonitorObjectNotFoundException("Monitoring context " + mcId + " version " + version);
		}
		return toProperties(rows.get(0), "displayName", "mcTableName", "mcViewName", "modelId", "dmsChgLogTableName");
	}

	/** displayName, metricColumnName and metricType of a metric. */
	public Properties getMetricInfo(String metricId, long version) throws SQLException, MonitorObjectNotFoundException {
		List<Object[]> rows = query("select DISPLAY_NAME, METRIC_COLUMN_NAME, METRIC_TYPE from " + schema
				+ ".META_METRIC where METRIC_ID=? and VERSION=?", metricId, version);
		if (rows.isEmpty()) {
			throw new MonitorObjectNotFoundException("Metric " + metricId + " version " + version);
		}
		return toProperties(rows.get(0), "displayName", "metricColumnName", "metricType");
	}

	private static Properties toProperties(Object[] row, String... keys) {
		Properties p = new Properties();
		for (int i = 0; i < keys.length; i++) {
			if (row[i] != null) {
				p.setProperty(keys[i], row[i].toString());
			}
		}
		return p;
	}

	private String[] column(String sql, Object... params) throws SQLException {
		List<Object[]> rows = query(sql, params);
		String[] values = new String[rows.size()];
		for (int i = 0; i < values.length; i++) {
			values[i] = rows.get(i)[0] == null ? null : rows.get(i)[0].toString();
		}
		return values;
	}

	private List<Object[]> query(String sql, Object... params) throws SQLException {
		PreparedStatement ps = conn.prepareStatement(sql);
		try {
			for (int i = 0; i < params.length; i++) {
				ps.setObject(i + 1, params[i]);
			}
			ResultSet rs = ps.executeQuery();
			List<Object[]> rows = new ArrayList<Object[]>();
			int n = rs.getMetaData().getColumnCount();
			while (rs.next()) {
				Object[] row = new Object[n];
				for (int i = 0; i < n; i++) {
					row[i] = rs.getObject(i + 1);
				}
				rows.add(row);
			}
			return rows;
		} finally {
			ps.close();
		}
	}
}
