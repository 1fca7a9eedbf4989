// Stand-in for the 6.0.2 monitor server's repository access: reads the model and context metadata from the <schema>.META_MONITOR_MODEL, META_MONITOR_CONTEXT and META_MONITOR_METRIC tables.
package com.ibm.wbimonitor.repository;

import com.ibm.wbimonitor.repository.beans.MetricID;
import com.ibm.wbimonitor.repository.beans.MonitorContextBean;
import com.ibm.wbimonitor.repository.beans.MonitorContextID;
import com.ibm.wbimonitor.repository.beans.OMVersionID;
import com.ibm.wbimonitor.repository.beans.ObservationModelBean;
import com.ibm.wbimonitor.repository.beans.ObservationModelID;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class RepositoryAccess {

	private final Connection conn;

	private final String schema;

	public RepositoryAccess(Connection conn, String schema) {
		this.conn = conn;
		this.schema = schema;
	}

	public ObservationModelID[] getRootObservationModelIDs() throws SQLException {
		List<ObservationModelID> ids = new ArrayList<ObservationModelID>();
		for (Object[] row : query("select distinct MODEL_ID from " + schema + ".META_MONITOR_MODEL order by MODEL_ID")) {
			ids.add(new ObservationModelID((String) row[0]));
		}
		return ids.toArray(new ObservationModelID[0]);
	}

	/** The model with a full id, or null. */
	public ObservationModelBean getMmBeanById(String fullId) throws SQLException {
		List<Object[]> rows = query("select MODEL_ID, MODEL_NAME from " + schema + ".META_MONITOR_MODEL where MODEL_ID=? order by MODEL_VERSION desc", fullId);
		return rows.isEmpty() ? null : new ObservationModelBean((String) rows.get(0)[0], (String) rows.get(0)[1]);
	}

	public OMVersionID[] getObservationModelVersions(String modelId) throws SQLException {
		List<OMVersionID> ids = new ArrayList<OMVersionID>();
		for (Object[] row : query("select MODEL_VERSION from " + schema + ".META_MONITOR_MODEL where MODEL_ID=?", modelId)) {
			ids.add(new OMVersionID(((Number) row[0]).longValue()));
		}
		return ids.toArray(new OMVersionID[0]);
	}

	/** The contexts without a parent of the model's latest version. */
	public MonitorContextID[] getRootMonitorContextIDs(String modelId) throws SQLException {
		return toMcIds(query("select MC_S from " + schema + ".META_MONITOR_CONTEXT where MODEL_ID=? and PARENT_MC_S is null"
				+ " and MODEL_VERSION=(select max(MODEL_VERSION) from " + schema + ".META_MONITOR_MODEL where MODEL_ID=?) order by MC_S", modelId, modelId));
	}

	/** The direct children (the caller asks for no others). */
	public MonitorContextID[] getMonitoringContextChildren(long mcId, boolean recursive) throws SQLException {
		return toMcIds(query("select MC_S from " + schema + ".META_MONITOR_CONTEXT where PARENT_MC_S=? order by MC_S", mcId));
	}

	public MonitorContextBean getMonitorContextById(long mcId) throws SQLException {
		List<Object[]> rows = query("select MC_S, MC_ID, MC_NAME, MC_RUNTIME_TBNAME, MC_STATE_TBNAME from " + schema + ".META_MONITOR_CONTEXT where MC_S=?", mcId);
		if (rows.isEmpty()) {
			return null;
		}
		Object[] row = rows.get(0);
		return new MonitorContextBean(((Number) row[0]).longValue(), (String) row[1], (String) row[2], (String) row[3], (String) row[4]);
	}

	public MetricID[] getVisibleMetrics(long mcId) throws SQLException {
		List<MetricID> ids = new ArrayList<MetricID>();
		for (Object[] row : query("select METRIC_S from " + schema + ".META_MONITOR_METRIC where MC_S=? order by METRIC_S", mcId)) {
			ids.add(new MetricID(((Number) row[0]).longValue()));
		}
		return ids.toArray(new MetricID[0]);
	}

	private static MonitorContextID[] toMcIds(List<Object[]> rows) {
		MonitorContextID[] ids = new MonitorContextID[rows.size()];
		for (int i = 0; i < ids.length; i++) {
			ids[i] = new MonitorContextID(((Number) rows.get(i)[0]).longValue());
		}
		return ids;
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
