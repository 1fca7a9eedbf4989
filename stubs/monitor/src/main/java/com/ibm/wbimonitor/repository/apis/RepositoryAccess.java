// Stand-in for the monitor runtime's repository access: models, monitoring contexts, metrics and instances in MonitorDatabase.
package com.ibm.wbimonitor.repository.apis;

import com.ibm.wbimonitor.repository.DataAccessException;
import com.ibm.wbimonitor.rest.exceptions.MonitorObjectNotFoundException;
import com.ibm.wbimonitor.rest.util.FilterArray;
import com.ibm.wbimonitor.rest.util.FilterElement;
import com.ibm.wbimonitor.util.ProfileUtil;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.TreeSet;

import javax.sql.DataSource;

/**
 * Repository ids are paths: "/M" a model, "/M/MC" a monitoring context, "/M/MC/X" its metric X.
 * Version 0 means the latest deployed version; for instances it means all versions.
 */
public class RepositoryAccess {
    private Connection con;
    private final String schema;

    public RepositoryAccess() throws DataAccessException {
        schema = ProfileUtil.getSchemaQualifier();
        try {
            con = MonitorDatabase.open();
        } catch (SQLException e) {
            throw new DataAccessException(e.getMessage(), e);
        }
    }

    public RepositoryAccess(DataSource ds, String schema) throws SQLException {
        this(ds.getConnection(), schema);
    }

    public RepositoryAccess(Connection con, String schema) {
        this.schema = schema;
        this.con = con;
    }

    public Connection getConnection() {
        return con;
    }

    public void closeConnection() {
        try {
            if (con != null) {
                con.close();
            }
        } catch (SQLException e) {
            throw new DataAccessException(e.getMessage(), e);
        } finally {
            con = null;
        }
    }

    // ---- models

    /** Ids of all deployed models, sorted. */
    public String[] getModelIds() {
        return strings("SELECT DISTINCT MODEL_ID FROM " + t("REPOS_MODEL_VERSION") + " ORDER BY MODEL_ID");
    }

    /** Repository ids ("/M") of all deployed models, sorted. */
    public String[] getAllModelIds() {
        String[] ids = getModelIds();
        for (int i = 0; i < ids.length; i++) {
            ids[i] = "/" + ids[i];
        }
        return ids;
    }

    /** The deployed versions of a model (its id or repository id), oldest first. */
    public long[] getModelVersions(String modelId) throws SQLException, MonitorObjectNotFoundException {
        String[] versions = strings("SELECT VERSION FROM " + t("REPOS_MODEL_VERSION") + " WHERE MODEL_ID = ? ORDER BY VERSION",
                modelKey(modelId));
        if (versions.length == 0) {
            throw new MonitorObjectNotFoundException(MonitorObjectNotFoundException.LIST, RepositoryConstants.MODEL_VERSION, modelId, 0);
        }
        long[] result = new long[versions.length];
        for (int i = 0; i < versions.length; i++) {
            result[i] = Long.parseLong(versions[i]);
        }
        return result;
    }

    public String getModelNameByModelID(String modelId, long version) throws SQLException {
        return one(String.class, "SELECT DISPLAY_NAME FROM " + t("REPOS_MODEL_VERSION") + " WHERE MODEL_ID = ? AND VERSION = ?",
                modelKey(modelId), version);
    }

    /** The schema holding the model's instance tables. */
    public String getModelSchemaByModelID(String modelId, long version) {
        return one(String.class, "SELECT MODEL_SCHEMA FROM " + t("REPOS_MODEL_VERSION") + " WHERE MODEL_ID = ? AND VERSION = ?",
                modelKey(modelId), version);
    }

    private static String modelKey(String modelId) {
        return modelId.startsWith("/") ? modelId.substring(1) : modelId;
    }

    /** The deployed versions of a model, newest first: keys version, displayName, deployed (ISO text). */
    public List<Properties> getModelVersionInfos(String modelId) {
        List<Properties> result = new ArrayList<Properties>();
        try (PreparedStatement ps = con.prepareStatement("SELECT VERSION, DISPLAY_NAME, DEPLOYED FROM "
                + t("REPOS_MODEL_VERSION") + " WHERE MODEL_ID = ? ORDER BY VERSION DESC")) {
            ps.setString(1, modelId);
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    Properties p = new Properties();
                    p.setProperty("version", Long.toString(rs.getLong(1)));
                    put(p, "displayName", rs.getString(2));
                    Timestamp ts = rs.getTimestamp(3);
                    if (ts != null) {
                        p.setProperty("deployed", ts.toLocalDateTime().toString());
                    }
                    result.add(p);
                }
            }
        } catch (SQLException e) {
            throw new DataAccessException(e.getMessage(), e);
        }
        return result;
    }

    /** The given version of a model, or its latest when version is 0; -1 when there is none. */
    public long resolveModelVersion(String modelId, long version) {
        String sql = "SELECT MAX(VERSION) FROM " + t("REPOS_MODEL_VERSION") + " WHERE MODEL_ID = ?"
                + (version == 0 ? "" : " AND VERSION = ?");
        Long v = version == 0 ? one(Long.class, sql, modelId) : one(Long.class, sql, modelId, version);
        return v == null ? -1 : v.longValue();
    }

    // ---- monitoring contexts

    public String[] getMCIdsByModelId(String modelDirectory, long version) throws MonitorObjectNotFoundException {
        String modelId = modelDirectory.startsWith("/") ? modelDirectory.substring(1) : modelDirectory;
        long v = resolveModelVersion(modelId, version);
        if (v < 0) {
            throw new MonitorObjectNotFoundException(MonitorObjectNotFoundException.LIST,
                    RepositoryConstants.MONITORING_CONTEXT, modelId, version);
        }
        return strings("SELECT MC_ID FROM " + t("REPOS_MC") + " WHERE MODEL_ID = ? AND VERSION = ? ORDER BY MC_ID",
                modelId, v);
    }

    /** Keys displayName, cubeName, diagram, parentMcId, mcTableName, modelId, mcViewName, dmsChgLogTableName (absent when null). */
    public Properties getMCInfo(String mcId, long version) throws MonitorObjectNotFoundException {
        long v = mcVersion(mcId, version);
        try (PreparedStatement ps = con.prepareStatement("SELECT DISPLAY_NAME, CUBE_NAME, DIAGRAM, PARENT_MC_ID, TABLE_NAME, MODEL_ID, VIEW_NAME, DMS_CHGLOG_TABLE_NAME FROM "
                + t("REPOS_MC") + " WHERE MC_ID = ? AND VERSION = ?")) {
            ps.setString(1, mcId);
            ps.setLong(2, v);
            try (ResultSet rs = ps.executeQuery()) {
                if (!rs.next()) {
                    throw new MonitorObjectNotFoundException(MonitorObjectNotFoundException.OBJECT,
                            RepositoryConstants.MONITORING_CONTEXT, mcId, version);
                }
                Properties p = new Properties();
                put(p, "displayName", rs.getString(1));
                put(p, "cubeName", rs.getString(2));
                put(p, "diagram", rs.getString(3));
                put(p, "parentMcId", rs.getString(4));
                put(p, "mcTableName", rs.getString(5));
                put(p, "modelId", rs.getString(6));
                put(p, "mcViewName", rs.getString(7));
                put(p, "dmsChgLogTableName", rs.getString(8));
                return p;
            }
        } catch (SQLException e) {
            throw new DataAccessException(e.getMessage(), e);
        }
    }

    /** Rows of {child MC id, display name}. */
    public String[][] getChildMCIdsAndDisplaynamesByMCId(String mcId, Long version) {
        List<String[]> rows = new ArrayList<String[]>();
        try {
            long v = mcVersion(mcId, version.longValue());
            try (PreparedStatement ps = con.prepareStatement("SELECT MC_ID, DISPLAY_NAME FROM " + t("REPOS_MC")
                    + " WHERE PARENT_MC_ID = ? AND VERSION = ? ORDER BY MC_ID")) {
                ps.setString(1, mcId);
                ps.setLong(2, v);
                try (ResultSet rs = ps.executeQuery()) {
                    while (rs.next()) {
                        rows.add(new String[] { rs.getString(1), rs.getString(2) });
                    }
                }
            }
        } catch (MonitorObjectNotFoundException e) {
            return new String[0][];
        } catch (SQLException e) {
            throw new DataAccessException(e.getMessage(), e);
        }
        return rows.toArray(new String[rows.size()][]);
    }

    public String[] getChildMCIdsByMCId(String mcId, long version) throws SQLException {
        String[][] rows = getChildMCIdsAndDisplaynamesByMCId(mcId, Long.valueOf(version));
        String[] ids = new String[rows.length];
        for (int i = 0; i < rows.length; i++) {
            ids[i] = rows[i][0];
        }
        return ids;
    }

    /** The parent's id, or null for a root context. */
    public String getParentMcIdByMCId(String mcId, long version) throws SQLException, MonitorObjectNotFoundException {
        return getMCInfo(mcId, version).getProperty("parentMcId");
    }

    public String getVisualDiagramByMCId(String mcId, long version) throws MonitorObjectNotFoundException {
        return getMCInfo(mcId, version).getProperty("diagram");
    }

    // ---- metrics

    public String[] getMetricIdsByMCId(String mcId, long version) throws MonitorObjectNotFoundException {
        long v = mcVersion(mcId, version);
        return strings("SELECT METRIC_ID FROM " + t("REPOS_METRIC") + " WHERE MC_ID = ? AND VERSION = ? ORDER BY POSITION, METRIC_ID",
                mcId, v);
    }

    /** Keys displayName, metricType, isSortable, metricColumnName, mcId. */
    public Properties getMetricInfo(String metricId, long version) throws SQLException, MonitorObjectNotFoundException {
        String sql = "SELECT DISPLAY_NAME, METRIC_TYPE, IS_SORTABLE, COLUMN_NAME, MC_ID FROM " + t("REPOS_METRIC")
                + " WHERE METRIC_ID = ?" + (version == 0 ? "" : " AND VERSION = ?") + " ORDER BY VERSION DESC";
        try (PreparedStatement ps = con.prepareStatement(sql)) {
            ps.setString(1, metricId);
            if (version != 0) {
                ps.setLong(2, version);
            }
            try (ResultSet rs = ps.executeQuery()) {
                if (!rs.next()) {
                    throw new MonitorObjectNotFoundException(MonitorObjectNotFoundException.OBJECT,
                            RepositoryConstants.METRIC, metricId, version);
                }
                Properties p = new Properties();
                put(p, "displayName", rs.getString(1));
                put(p, "metricType", rs.getString(2));
                put(p, "isSortable", rs.getString(3));
                put(p, "metricColumnName", rs.getString(4));
                put(p, "mcId", rs.getString(5));
                return p;
            }
        }
    }

    // ---- instances

    public long getInstanceCount(String modelDirectory, String mcId, long version, FilterArray filters)
            throws SQLException, MonitorObjectNotFoundException {
        List<Object> params = new ArrayList<Object>();
        String where = where(version, filters, params);
        try (PreparedStatement ps = con.prepareStatement("SELECT COUNT(*) FROM " + instanceTable(mcId, version) + where)) {
            bind(ps, params);
            try (ResultSet rs = ps.executeQuery()) {
                rs.next();
                return rs.getLong(1);
            }
        }
    }

    /**
     * The instances that pass the filters, sorted by the {column, ASC|DESC} pairs, as a scrollable
     * result set holding the rows of the pages up to the one asked (all rows for page -1).
     */
    public ResultSet getInstanceData(String modelDirectory, String mcId, long version, long pageSize, int pageNumber,
            List<List<String>> sortAttributes, FilterArray filters, boolean displayMetrics, List<String> displayColumns)
            throws SQLException, MonitorObjectNotFoundException {
        String table = instanceTable(mcId, version);
        List<Object> params = new ArrayList<Object>();
        StringBuilder sql = new StringBuilder("SELECT * FROM ").append(table).append(where(version, filters, params));
        if (sortAttributes != null && !sortAttributes.isEmpty()) {
            String sep = " ORDER BY ";
            for (List<String> sort : sortAttributes) {
                sql.append(sep).append(column(sort.get(0)));
                sql.append(sort.size() > 1 && "DESC".equalsIgnoreCase(sort.get(1)) ? " DESC" : " ASC");
                sep = ", ";
            }
        } else {
            sql.append(" ORDER BY MCIID DESC");
        }
        if (pageNumber > 0 && pageSize > 0) {
            sql.append(" LIMIT ").append(pageNumber * pageSize);
        }
        return scrollable(sql.toString(), params);
    }

    /** The one instance with this id, if it passes the filters. */
    public ResultSet getInstanceData(String modelDirectory, String mcId, long version, long mciid, FilterArray filters,
            boolean displayMetrics, List<String> displayColumns) throws SQLException, MonitorObjectNotFoundException {
        List<Object> params = new ArrayList<Object>();
        String where = where(version, filters, params);
        params.add(Long.valueOf(mciid));
        return scrollable("SELECT * FROM " + instanceTable(mcId, version) + where + " AND MCIID = ?", params);
    }

    /** For each child context of mcId, the ids of the child instances of instance mciid. */
    public SortedMap<String, SortedSet<Long>> getChildInstanceData(String modelDirectory, String mcId, long version, long mciid)
            throws SQLException {
        SortedMap<String, SortedSet<Long>> result = new TreeMap<String, SortedSet<Long>>();
        for (String[] child : getChildMCIdsAndDisplaynamesByMCId(mcId, Long.valueOf(version))) {
            SortedSet<Long> ids = new TreeSet<Long>();
            try (PreparedStatement ps = con.prepareStatement("SELECT MCIID FROM " + instanceTable(child[0], version)
                    + " WHERE PARENT_MCIID = ?" + (version == 0 ? "" : " AND VERSION = ?"))) {
                ps.setLong(1, mciid);
                if (version != 0) {
                    ps.setLong(2, version);
                }
                try (ResultSet rs = ps.executeQuery()) {
                    while (rs.next()) {
                        ids.add(Long.valueOf(rs.getLong(1)));
                    }
                }
            } catch (MonitorObjectNotFoundException e) {
                continue;
            }
            result.put(child[0], ids);
        }
        return result;
    }

    /** {Long count, scrollable ResultSet of the distinct values} of a metric, those LIKE search when given. */
    public Object[] getMetricValueCountAndList(String modelDirectory, String mcId, String metricId, long version,
            String search) throws SQLException, MonitorObjectNotFoundException {
        String col = column(getMetricInfo(metricId, version).getProperty("metricColumnName"));
        List<Object> params = new ArrayList<Object>();
        String where = where(version, null, params);
        if (search != null && search.length() > 0) {
            where += " AND " + col + " LIKE ?";
            params.add(search);
        }
        String from = " FROM " + instanceTable(mcId, version) + where + " AND " + col + " IS NOT NULL";
        long count;
        try (PreparedStatement ps = con.prepareStatement("SELECT COUNT(DISTINCT " + col + ")" + from)) {
            bind(ps, params);
            try (ResultSet rs = ps.executeQuery()) {
                rs.next();
                count = rs.getLong(1);
            }
        }
        return new Object[] { Long.valueOf(count), scrollable("SELECT DISTINCT " + col + from + " ORDER BY " + col, params) };
    }

    // ---- user-defined functions

    /** The user-defined function classes of a model version: rows of {class name, namespace, prefix}. */
    public List<String[]> getUserDefinedFunctions(String modelDirectory, long version) throws MonitorObjectNotFoundException {
        String modelId = modelDirectory.startsWith("/") ? modelDirectory.substring(1) : modelDirectory;
        long v = resolveModelVersion(modelId, version);
        if (v < 0) {
            throw new MonitorObjectNotFoundException(MonitorObjectNotFoundException.OBJECT,
                    RepositoryConstants.MODEL_VERSION, modelId, version);
        }
        List<String[]> rows = new ArrayList<String[]>();
        try (PreparedStatement ps = con.prepareStatement("SELECT CLASS_NAME, NAMESPACE, PREFIX FROM " + t("REPOS_UDF")
                + " WHERE MODEL_ID = ? AND VERSION = ? ORDER BY CLASS_NAME")) {
            ps.setString(1, modelId);
            ps.setLong(2, v);
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    rows.add(new String[] { rs.getString(1), rs.getString(2), rs.getString(3) });
                }
            }
        } catch (SQLException e) {
            throw new DataAccessException(e.getMessage(), e);
        }
        return rows;
    }

    // ---- export values

    /** Export values of every instance: see the other form. */
    public List<Properties> getExportValues(String modelDirectory, long version)
            throws SQLException, MonitorObjectNotFoundException {
        return getExportValues(modelDirectory, version, null, null, null);
    }

    /**
     * For each numeric metric (integer, decimal, duration) of each context of the model, the average
     * over the instances created between start and end (either may be null): keys trackingKey
     * (the metric id), value and valueDataType. Version 0 takes the latest contexts and all instances.
     */
    public List<Properties> getExportValues(String modelDirectory, long version, java.util.Date start,
            java.util.Date end, TimeZone timeZone) throws SQLException, MonitorObjectNotFoundException {
        List<Properties> result = new ArrayList<Properties>();
        for (String mcId : getMCIdsByModelId(modelDirectory, version)) {
            String table = instanceTable(mcId, version);
            for (String metricId : getMetricIdsByMCId(mcId, version)) {
                Properties metric = getMetricInfo(metricId, version);
                String type = metric.getProperty("metricType").toLowerCase(Locale.ROOT);
                if (!type.equals("integer") && !type.equals("decimal") && !type.equals("duration")) {
                    continue;
                }
                List<Object> params = new ArrayList<Object>();
                StringBuilder sql = new StringBuilder("SELECT AVG(CAST(").append(column(metric.getProperty("metricColumnName")))
                        .append(" AS DOUBLE)) FROM ").append(table).append(where(version, null, params));
                if (start != null) {
                    sql.append(" AND CREATION_TIME >= ?");
                    params.add(gmt(start));
                }
                if (end != null) {
                    sql.append(" AND CREATION_TIME <= ?");
                    params.add(gmt(end));
                }
                try (PreparedStatement ps = con.prepareStatement(sql.toString())) {
                    bind(ps, params);
                    try (ResultSet rs = ps.executeQuery()) {
                        rs.next();
                        double avg = rs.getDouble(1);
                        if (!rs.wasNull()) {
                            Properties p = new Properties();
                            p.setProperty("trackingKey", metricId);
                            p.setProperty("value", Double.toString(avg));
                            p.setProperty("valueDataType", type);
                            result.add(p);
                        }
                    }
                }
            }
        }
        return result;
    }

    /** An instant as the GMT wall time the datamart stores. */
    private static Timestamp gmt(java.util.Date instant) {
        return Timestamp.valueOf(LocalDateTime.ofInstant(instant.toInstant(), ZoneId.of("GMT")));
    }

    // ---- helpers

    private String t(String table) {
        return schema + "." + table;
    }

    private static void put(Properties p, String key, String value) {
        if (value != null) {
            p.setProperty(key, value);
        }
    }

    /** The version of a context: the one given, or the latest one when 0. */
    private long mcVersion(String mcId, long version) throws MonitorObjectNotFoundException {
        String sql = "SELECT MAX(VERSION) FROM " + t("REPOS_MC") + " WHERE MC_ID = ?" + (version == 0 ? "" : " AND VERSION = ?");
        Long v = version == 0 ? one(Long.class, sql, mcId) : one(Long.class, sql, mcId, version);
        if (v == null) {
            throw new MonitorObjectNotFoundException(MonitorObjectNotFoundException.OBJECT,
                    RepositoryConstants.MONITORING_CONTEXT, mcId, version);
        }
        return v.longValue();
    }

    private String instanceTable(String mcId, long version) throws MonitorObjectNotFoundException {
        return schema + "." + column(getMCInfo(mcId, version).getProperty("mcTableName"));
    }

    /** A column or table name as a quoted identifier. */
    private static String column(String name) {
        return '"' + name.toUpperCase(Locale.ROOT).replace("\"", "\"\"") + '"';
    }

    private ResultSet scrollable(String sql, List<Object> params) throws SQLException {
        PreparedStatement ps = con.prepareStatement(sql, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
        bind(ps, params);
        return ps.executeQuery();
    }

    private static void bind(PreparedStatement ps, List<Object> params) throws SQLException {
        for (int i = 0; i < params.size(); i++) {
            ps.setObject(i + 1, params.get(i));
        }
    }

    private String[] strings(String sql, Object... params) {
        List<String> result = new ArrayList<String>();
        try (PreparedStatement ps = con.prepareStatement(sql)) {
            for (int i = 0; i < params.length; i++) {
                ps.setObject(i + 1, params[i]);
            }
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    result.add(rs.getString(1));
                }
            }
        } catch (SQLException e) {
            throw new DataAccessException(e.getMessage(), e);
        }
        return result.toArray(new String[result.size()]);
    }

    private <T> T one(Class<T> type, String sql, Object... params) {
        try (PreparedStatement ps = con.prepareStatement(sql)) {
            for (int i = 0; i < params.length; i++) {
                ps.setObject(i + 1, params[i]);
            }
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() ? rs.getObject(1, type) : null;
            }
        } catch (SQLException e) {
            throw new DataAccessException(e.getMessage(), e);
        }
    }

    /** " WHERE ..." for the version (0: all) and every filter, adding their values to params. */
    private static String where(long version, FilterArray filters, List<Object> params) throws SQLException {
        StringBuilder sb = new StringBuilder(" WHERE 1 = 1");
        if (version != 0) {
            sb.append(" AND VERSION = ?");
            params.add(Long.valueOf(version));
        }
        if (filters != null) {
            ZoneId zone = filters.getTimezoneID() == null ? ZoneId.of("GMT")
                    : TimeZone.getTimeZone(filters.getTimezoneID()).toZoneId();
            for (FilterElement f : filters.getFilterList()) {
                sb.append(" AND (").append(condition(f, zone, params)).append(')');
            }
        }
        return sb.toString();
    }

    private static String condition(FilterElement f, ZoneId zone, List<Object> params) throws SQLException {
        String col = column(f.getColumnName());
        String type = f.getColumnType() == null ? "string" : f.getColumnType().toLowerCase(Locale.ROOT);
        if (f.getTimePeriodType() != null) {
            return timePeriod(f, col, zone, params);
        }
        String op = f.getOperator() == null ? "=" : f.getOperator().trim().toUpperCase(Locale.ROOT);
        List<String> operands = f.getOperands() == null ? new ArrayList<String>() : f.getOperands();
        boolean ignoreCase = !f.isCaseSensitive() && "string".equals(type);
        String lhs = ignoreCase ? "UPPER(" + col + ")" : col;
        switch (op) {
        case "IS NULL":
        case "IS NOT NULL":
            return col + " " + op;
        case "IN":
        case "NOT IN": {
            if (operands.isEmpty()) {
                return op.equals("IN") ? "1 = 0" : "1 = 1";
            }
            StringBuilder sb = new StringBuilder(lhs).append(' ').append(op).append(" (");
            for (int i = 0; i < operands.size(); i++) {
                sb.append(i == 0 ? "?" : ", ?");
                params.add(value(operands.get(i), type, zone, ignoreCase));
            }
            return sb.append(')').toString();
        }
        case "BETWEEN":
            if (operands.size() != 2) {
                throw new SQLException("BETWEEN needs two operands: " + operands);
            }
            params.add(value(operands.get(0), type, zone, ignoreCase));
            params.add(value(operands.get(1), type, zone, ignoreCase));
            return lhs + " BETWEEN ? AND ?";
        default:
            String sqlOp = sqlOperator(op);
            if (operands.isEmpty()) {
                return col + (sqlOp.equals("<>") ? " IS NOT NULL" : " IS NULL");
            }
            params.add(value(operands.get(0), type, zone, ignoreCase));
            return lhs + " " + sqlOp + " ?";
        }
    }

    private static String sqlOperator(String op) throws SQLException {
        switch (op) {
        case "=": case "==": case "EQ": return "=";
        case "!=": case "<>": case "NE": return "<>";
        case "<": case "LT": return "<";
        case "<=": case "LE": return "<=";
        case ">": case "GT": return ">";
        case ">=": case "GE": return ">=";
        case "LIKE": return "LIKE";
        case "NOT LIKE": return "NOT LIKE";
        default: throw new SQLException("Unknown filter operator: " + op);
        }
    }

    private static Object value(String text, String type, ZoneId zone, boolean upper) throws SQLException {
        try {
            switch (type) {
            case "integer": case "counter": case "duration": case "stopwatch": case "stopwatch-a": case "stopwatch-na":
                return Long.valueOf(text.trim());
            case "decimal":
                return new BigDecimal(text.trim());
            case "boolean":
                return "true".equalsIgnoreCase(text.trim()) || "1".equals(text.trim()) ? "1" : "0";
            case "datetime":
                return Timestamp.valueOf(dateTime(text, zone));
            case "date":
                return java.sql.Date.valueOf(LocalDate.parse(text.trim().substring(0, 10)));
            case "time":
                return java.sql.Time.valueOf(LocalTime.parse(text.trim()));
            default:
                return upper ? text.toUpperCase(Locale.ROOT) : text;
            }
        } catch (RuntimeException e) {
            throw new SQLException("Filter value " + text + " is not a " + type, e);
        }
    }

    /** An ISO date-time read in the filter's zone, as the GMT wall time the datamart stores. */
    private static LocalDateTime dateTime(String text, ZoneId zone) {
        String s = text.trim();
        LocalDateTime local = s.length() == 10 ? LocalDate.parse(s).atStartOfDay() : LocalDateTime.parse(s.replace(' ', 'T'));
        return local.atZone(zone).withZoneSameInstant(ZoneId.of("GMT")).toLocalDateTime();
    }

    /** fixedPeriod (start/end), rollingPeriod (last N minutes..years) or repeatingPeriod (previous or current day..year). */
    private static String timePeriod(FilterElement f, String col, ZoneId zone, List<Object> params) throws SQLException {
        String method = f.getTimePeriodType();
        if (f.getTimeZoneStr() != null) {
            zone = TimeZone.getTimeZone(f.getTimeZoneStr()).toZoneId();
        }
        ZonedDateTime now = ZonedDateTime.now(zone);
        ZonedDateTime start;
        ZonedDateTime end;
        if (method.equalsIgnoreCase("fixedPeriod")) {
            StringBuilder sb = new StringBuilder("1 = 1");
            if (f.getStartDateStr() != null) {
                sb.append(" AND ").append(col).append(" >= ?");
                params.add(Timestamp.valueOf(dateTime(f.getStartDateStr(), zone)));
            }
            if (f.getEndDateStr() != null) {
                sb.append(" AND ").append(col).append(" <= ?");
                params.add(Timestamp.valueOf(dateTime(f.getEndDateStr(), zone)));
            }
            return sb.toString();
        } else if (method.equalsIgnoreCase("rollingPeriod")) {
            long quantity;
            try {
                quantity = Long.parseLong(f.getRollingQuantityStr().trim());
            } catch (RuntimeException e) {
                throw new SQLException("Rolling period quantity is not a number: " + f.getRollingQuantityStr(), e);
            }
            end = now;
            start = now.minus(quantity, unit(f.getRollingDuration()));
        } else if (method.equalsIgnoreCase("repeatingPeriod")) {
            ChronoUnit unit = unit(f.getRepeatingPeriodType());
            start = truncate(now, unit);
            end = now;
            if (f.getRepeatingPeriodBasis() != null && f.getRepeatingPeriodBasis().toLowerCase(Locale.ROOT).startsWith("previous")) {
                end = start;
                start = start.minus(1, unit);
            }
        } else {
            throw new SQLException("Unknown time period method: " + method);
        }
        params.add(Timestamp.valueOf(start.withZoneSameInstant(ZoneId.of("GMT")).toLocalDateTime()));
        params.add(Timestamp.valueOf(end.withZoneSameInstant(ZoneId.of("GMT")).toLocalDateTime()));
        return col + " >= ? AND " + col + " < ?";
    }

    private static ChronoUnit unit(String name) throws SQLException {
        String n = name == null ? "" : name.toLowerCase(Locale.ROOT);
        if (n.startsWith("minute")) return ChronoUnit.MINUTES;
        if (n.startsWith("hour")) return ChronoUnit.HOURS;
        if (n.startsWith("day")) return ChronoUnit.DAYS;
        if (n.startsWith("week")) return ChronoUnit.WEEKS;
        if (n.startsWith("month")) return ChronoUnit.MONTHS;
        if (n.startsWith("year")) return ChronoUnit.YEARS;
        throw new SQLException("Unknown period: " + name);
    }

    private static ZonedDateTime truncate(ZonedDateTime t, ChronoUnit unit) {
        ZonedDateTime day = t.truncatedTo(ChronoUnit.DAYS);
        switch (unit) {
        case WEEKS: return day.with(TemporalAdjusters.previousOrSame(java.time.DayOfWeek.MONDAY));
        case MONTHS: return day.withDayOfMonth(1);
        case YEARS: return day.withDayOfYear(1);
        default: return t.truncatedTo(unit);
        }
    }
}
