// Stand-in for the monitor runtime's KPI access: KPIs kept in MonitorDatabase, their values computed
// from the instance tables of their metric's monitoring context.
package com.ibm.wbimonitor.kpi.spi;

import com.ibm.wbimonitor.kpi.spi.beans.KpiBean;
import com.ibm.wbimonitor.repository.apis.MonitorDatabase;
import com.ibm.wbimonitor.repository.apis.RepositoryConstants;
import com.ibm.wbimonitor.rest.exceptions.MonitorObjectNotFoundException;
import com.ibm.wbimonitor.util.ProfileUtil;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** Version 0 means the latest deployed version of the model. Changes take effect on commit(). */
public class KpiAccess {
    private static final List<String> AGGREGATIONS = Arrays.asList("AVG", "SUM", "MIN", "MAX", "COUNT");
    private static final List<String> NUMERIC = Arrays.asList("INTEGER", "DECIMAL", "DURATION");
    private final String schema = ProfileUtil.getSchemaQualifier();
    private Connection con;

    public KpiAccess() throws SQLException {
        con = MonitorDatabase.open();
        con.setAutoCommit(false);
    }

    public void commit() throws SQLException {
        con.commit();
    }

    public void closeConnection() {
        try {
            if (con != null) {
                con.rollback();
                con.close();
            }
        } catch (SQLException e) {
            // nothing more to release
        } finally {
            con = null;
        }
    }

    public KpiBean createKpi(KpiBean kpi) throws KpiAccessException {
        validateKpi(kpi);
        if (load(kpi.getKpiId(), kpi.getVersion()) != null) {
            throw new KpiAccessException("The KPI " + kpi.getKpiId() + " already exists.");
        }
        update("INSERT INTO " + schema + ".REPOS_KPI (DISPLAY_NAME, DESCRIPTION, KC_ID, DATA_TYPE, METRIC_ID, AGGREGATION, TARGET,"
                + " KPI_ID, VERSION, MODEL_ID) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", kpi, true);
        kpi.setKpiValue(value(kpi));
        return kpi;
    }

    public void updateKpi(KpiBean kpi) throws KpiAccessException {
        validateKpi(kpi);
        if (update("UPDATE " + schema + ".REPOS_KPI SET DISPLAY_NAME = ?, DESCRIPTION = ?, KC_ID = ?, DATA_TYPE = ?, METRIC_ID = ?,"
                + " AGGREGATION = ?, TARGET = ? WHERE KPI_ID = ? AND VERSION = ?", kpi, false) == 0) {
            throw new KpiAccessException("The KPI " + kpi.getKpiId() + " does not exist.");
        }
    }

    public void deleteKpi(String kpiId, long version) throws KpiAccessException {
        long v = modelVersion(modelOf(kpiId), version);
        try (PreparedStatement ps = con.prepareStatement("DELETE FROM " + schema + ".REPOS_KPI WHERE KPI_ID = ? AND VERSION = ?")) {
            ps.setString(1, kpiId);
            ps.setLong(2, v);
            if (ps.executeUpdate() == 0) {
                throw new KpiAccessException("The KPI " + kpiId + " does not exist.");
            }
        } catch (SQLException e) {
            throw new KpiAccessException(e.getMessage(), e);
        }
    }

    /** Checks the model version, the metric (numeric, of the model), the aggregation and the data type. */
    public void validateKpi(KpiBean kpi) throws KpiAccessException {
        kpi.setVersion(modelVersion(kpi.getModelId(), kpi.getVersion()));
        if (kpi.getAggregation() == null || !AGGREGATIONS.contains(kpi.getAggregation().toUpperCase(Locale.ROOT))) {
            throw new KpiAccessException("The aggregation " + kpi.getAggregation() + " is not one of " + AGGREGATIONS + ".");
        }
        if (!"decimal".equals(kpi.getKpiDataType()) && !"duration".equals(kpi.getKpiDataType())) {
            throw new KpiAccessException("The KPI data type " + kpi.getKpiDataType() + " is neither decimal nor duration.");
        }
        String[] metric = metric(kpi.getMetricId(), kpi.getVersion());
        if (metric == null || !metric[3].startsWith("/" + kpi.getModelId() + "/")) {
            throw new KpiAccessException("The metric " + kpi.getMetricId() + " is not a metric of model " + kpi.getModelId() + ".");
        }
        if (!NUMERIC.contains(metric[1].toUpperCase(Locale.ROOT)) && !"COUNT".equalsIgnoreCase(kpi.getAggregation())) {
            throw new KpiAccessException("The metric " + kpi.getMetricId() + " is not numeric.");
        }
    }

    public void validateAndTestKpi(KpiBean kpi) throws KpiAccessException {
        validateKpi(kpi);
        kpi.setKpiValue(value(kpi));
    }

    /** The KPI with its current value, or null. */
    public KpiBean getKpiWithValueByKpiIdAndVersion(String kpiId, long version) throws KpiAccessException {
        KpiBean kpi = load(kpiId, modelVersion(modelOf(kpiId), version));
        if (kpi != null) {
            kpi.setKpiValue(value(kpi));
        }
        return kpi;
    }

    /** The KPIs of a model version, with their values, by id. */
    public List<KpiBean> getKpis(String modelId, long version) throws KpiAccessException {
        List<KpiBean> result = new ArrayList<KpiBean>();
        long v = modelVersion(modelId, version);
        try (PreparedStatement ps = con.prepareStatement("SELECT KPI_ID FROM " + schema + ".REPOS_KPI WHERE MODEL_ID = ? AND VERSION = ? ORDER BY KPI_ID")) {
            ps.setString(1, modelId);
            ps.setLong(2, v);
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    result.add(getKpiWithValueByKpiIdAndVersion(rs.getString(1), v));
                }
            }
        } catch (SQLException e) {
            throw new KpiAccessException(e.getMessage(), e);
        }
        return result;
    }

    /** The KPI contexts of a model version: rows of {id, display name, "true" when it has a diagram}. */
    public List<String[]> getKpiContexts(String modelId, long version) throws KpiAccessException {
        List<String[]> result = new ArrayList<String[]>();
        try (PreparedStatement ps = con.prepareStatement("SELECT KC_ID, DISPLAY_NAME, DIAGRAM IS NOT NULL FROM " + schema
                + ".REPOS_KPI_CONTEXT WHERE MODEL_ID = ? AND VERSION = ? ORDER BY KC_ID")) {
            ps.setString(1, modelId);
            ps.setLong(2, modelVersion(modelId, version));
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    result.add(new String[] { rs.getString(1), rs.getString(2), Boolean.toString(rs.getBoolean(3)) });
                }
            }
        } catch (SQLException e) {
            throw new KpiAccessException(e.getMessage(), e);
        }
        return result;
    }

    public String getVisualDiagramByKpiContextIdAndVersion(String kcId, long version)
            throws KpiAccessException, MonitorObjectNotFoundException {
        try (PreparedStatement ps = con.prepareStatement("SELECT DIAGRAM FROM " + schema + ".REPOS_KPI_CONTEXT WHERE KC_ID = ? AND VERSION = ?")) {
            ps.setString(1, kcId);
            ps.setLong(2, modelVersion(modelOf(kcId), version));
            try (ResultSet rs = ps.executeQuery()) {
                if (!rs.next()) {
                    throw new MonitorObjectNotFoundException(MonitorObjectNotFoundException.OBJECT, "KPI Context", kcId, version);
                }
                return rs.getString(1);
            }
        } catch (SQLException e) {
            throw new KpiAccessException(e.getMessage(), e);
        }
    }

    // ---- helpers

    private static String modelOf(String reposId) {
        String[] parts = reposId.split("/");
        return parts.length > 1 ? parts[1] : reposId;
    }

    private long modelVersion(String modelId, long version) throws KpiAccessException {
        try (PreparedStatement ps = con.prepareStatement("SELECT MAX(VERSION) FROM " + schema + ".REPOS_MODEL_VERSION WHERE MODEL_ID = ?"
                + (version == 0 ? "" : " AND VERSION = ?"))) {
            ps.setString(1, modelId);
            if (version != 0) {
                ps.setLong(2, version);
            }
            try (ResultSet rs = ps.executeQuery()) {
                rs.next();
                long v = rs.getLong(1);
                if (rs.wasNull()) {
                    throw new KpiAccessException(RepositoryConstants.MODEL_VERSION + " " + modelId + " " + version + " was not found.");
                }
                return v;
            }
        } catch (SQLException e) {
            throw new KpiAccessException(e.getMessage(), e);
        }
    }

    /** {column, type, instance table, MC id} of a metric, or null. */
    private String[] metric(String metricId, long version) throws KpiAccessException {
        try (PreparedStatement ps = con.prepareStatement("SELECT m.COLUMN_NAME, m.METRIC_TYPE, c.TABLE_NAME, c.MC_ID FROM " + schema
                + ".REPOS_METRIC m JOIN " + schema + ".REPOS_MC c ON c.MC_ID = m.MC_ID AND c.VERSION = m.VERSION"
                + " WHERE m.METRIC_ID = ? AND m.VERSION = ?")) {
            ps.setString(1, metricId);
            ps.setLong(2, version);
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() ? new String[] { rs.getString(1), rs.getString(2), rs.getString(3), rs.getString(4) } : null;
            }
        } catch (SQLException e) {
            throw new KpiAccessException(e.getMessage(), e);
        }
    }

    /** The aggregation of the KPI's metric over the instances of its model version. */
    private BigDecimal value(KpiBean kpi) throws KpiAccessException {
        String[] metric = metric(kpi.getMetricId(), kpi.getVersion());
        if (metric == null) {
            return null;
        }
        String agg = kpi.getAggregation().toUpperCase(Locale.ROOT);
        try (PreparedStatement ps = con.prepareStatement("SELECT " + agg + "(\"" + metric[0].toUpperCase(Locale.ROOT) + "\") FROM "
                + schema + ".\"" + metric[2].toUpperCase(Locale.ROOT) + "\" WHERE VERSION = ?")) {
            ps.setLong(1, kpi.getVersion());
            try (ResultSet rs = ps.executeQuery()) {
                rs.next();
                return rs.getBigDecimal(1);
            }
        } catch (SQLException e) {
            throw new KpiAccessException(e.getMessage(), e);
        }
    }

    private KpiBean load(String kpiId, long version) throws KpiAccessException {
        try (PreparedStatement ps = con.prepareStatement("SELECT MODEL_ID, KC_ID, DISPLAY_NAME, DESCRIPTION, DATA_TYPE, METRIC_ID, AGGREGATION, TARGET FROM "
                + schema + ".REPOS_KPI WHERE KPI_ID = ? AND VERSION = ?")) {
            ps.setString(1, kpiId);
            ps.setLong(2, version);
            try (ResultSet rs = ps.executeQuery()) {
                if (!rs.next()) {
                    return null;
                }
                KpiBean kpi = new KpiBean();
                kpi.setKpiId(kpiId);
                kpi.setVersion(version);
                kpi.setModelId(rs.getString(1));
                kpi.setKpiContextId(rs.getString(2));
                kpi.setDisplayName(rs.getString(3));
                kpi.setDescription(rs.getString(4));
                kpi.setKpiDataType(rs.getString(5));
                kpi.setMetricId(rs.getString(6));
                kpi.setAggregation(rs.getString(7));
                kpi.setTarget(rs.getBigDecimal(8));
                return kpi;
            }
        } catch (SQLException e) {
            throw new KpiAccessException(e.getMessage(), e);
        }
    }

    private int update(String sql, KpiBean kpi, boolean withModel) throws KpiAccessException {
        try (PreparedStatement ps = con.prepareStatement(sql)) {
            ps.setString(1, kpi.getDisplayName());
            ps.setString(2, kpi.getDescription());
            ps.setString(3, kpi.getKpiContextId());
            ps.setString(4, kpi.getKpiDataType());
            ps.setString(5, kpi.getMetricId());
            ps.setString(6, kpi.getAggregation().toUpperCase(Locale.ROOT));
            ps.setBigDecimal(7, kpi.getTarget());
            ps.setString(8, kpi.getKpiId());
            ps.setLong(9, kpi.getVersion());
            if (withModel) {
                ps.setString(10, kpi.getModelId());
            }
            return ps.executeUpdate();
        } catch (SQLException e) {
            throw new KpiAccessException(e.getMessage(), e);
        }
    }
}
