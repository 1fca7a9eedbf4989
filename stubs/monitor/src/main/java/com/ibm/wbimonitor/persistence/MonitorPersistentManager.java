// Stand-in for the monitor runtime's persistence of monitoring context rows: plain JDBC over an embedded database.
package com.ibm.wbimonitor.persistence;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

public class MonitorPersistentManager {
    /** The JDBC URL the monitor data source stands for; the system property monitor.jdbc.url overrides it. */
    public static final String DEFAULT_URL = "jdbc:h2:mem:monitor;DB_CLOSE_DELAY=-1";
    private String url;
    private long versionNumber;
    private Connection connection;

    /** Resolves the monitor data source, as the runtime's JNDI lookup does. */
    public void lookupDataSource() {
        url = System.getProperty("monitor.jdbc.url", DEFAULT_URL);
    }

    public void setVersionNumber(long versionNumber) {
        this.versionNumber = versionNumber;
    }

    public void connectToDataSource(String schema) throws SQLException {
        if (url == null) {
            lookupDataSource();
        }
        connection = DriverManager.getConnection(url);
        connection.setSchema(schema);
    }

    public void closeDataSourceConnection() throws SQLException {
        if (connection != null) {
            connection.close();
            connection = null;
        }
    }

    /** Creates the schema and table of a monitoring context template, as the model's deployment does. */
    public static void createTable(Connection c, MonitorContext template) throws SQLException {
        StringBuilder ddl = new StringBuilder("CREATE TABLE IF NOT EXISTS " + template.getSchema() + "." + template.getTable() + " (");
        String[] names = template.getNames();
        for (int i = 0; i < names.length; i++) {
            ddl.append(i == 0 ? "" : ", ").append(names[i]).append(' ').append(sqlType(template.getTypes()[i]));
            ddl.append(names[i].equals("MCIID") ? " PRIMARY KEY" : names[i].equals("READY_FOR_DELETE") ? " DEFAULT 0" : "");
        }
        try (Statement s = c.createStatement()) {
            s.execute("CREATE SCHEMA IF NOT EXISTS " + template.getSchema());
            s.execute(ddl.append(')').toString());
        }
    }

    private static String sqlType(int type) {
        switch (type) {
            case MonitorContext.VARCHAR: return "VARCHAR(4000)";
            case MonitorContext.DOUBLE: return "DOUBLE";
            case MonitorContext.TIMESTAMP:
            case MonitorContext.DATE_AS_TIMESTAMP: return "TIMESTAMP";
            case MonitorContext.DATE: return "DATE";
            default: return "BIGINT";
        }
    }

    private static void bind(PreparedStatement ps, List<?> params) throws SQLException {
        for (int i = 0; params != null && i < params.size(); i++) {
            bind(ps, i + 1, params.get(i));
        }
    }

    private static void bind(PreparedStatement ps, int i, Object v) throws SQLException {
        if (v == null) {
            ps.setNull(i, Types.NULL);
        } else if (v instanceof SQLNull) {
            ps.setNull(i, ((SQLNull) v).getType());
        } else if (v instanceof TimestampZoned) {
            ps.setTimestamp(i, ((TimestampZoned) v).timestamp);
        } else {
            ps.setObject(i, v);
        }
    }

    private static Object read(ResultSet rs, int column, int type) throws SQLException {
        Object v;
        switch (type) {
            case MonitorContext.VARCHAR: v = rs.getString(column); break;
            case MonitorContext.DOUBLE: v = rs.getDouble(column); break;
            case MonitorContext.TIMESTAMP: v = rs.getTimestamp(column); break;
            case MonitorContext.DATE_AS_TIMESTAMP: v = new TimestampZoned(rs.getTimestamp(column), null); break;
            case MonitorContext.DATE: v = rs.getDate(column); break;
            default: v = rs.getLong(column);
        }
        return rs.wasNull() ? null : v;
    }

    private List<MonitorContext> select(MonitorContext template, String sql, List<?> params) throws SQLException {
        List<MonitorContext> rows = new ArrayList<MonitorContext>();
        try (PreparedStatement ps = connection.prepareStatement(sql)) {
            bind(ps, params);
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    MonitorContext mc = template.copyTemplate();
                    for (int i = 0; i < template.getNames().length; i++) {
                        mc.load(i, read(rs, i + 1, template.getTypes()[i]));
                    }
                    rows.add(mc);
                }
            }
        }
        return rows;
    }

    /** Runs a correlation query that selects the template's select list and returns the rows found. */
    public List<MonitorContext> findMonitorContextByMCView(MonitorContext template, short mode, String sql, List<?> params)
            throws SQLException {
        return select(template, sql, params);
    }

    /** Inserts the row under the next free MCIID and returns it. */
    public MonitorContext insertMonitoringContext(MonitorContext mc) throws SQLException {
        String table = mc.getSchema() + "." + mc.getTable();
        try (Statement s = connection.createStatement(); ResultSet rs = s.executeQuery("SELECT COALESCE(MAX(MCIID), 0) + 1 FROM " + table)) {
            rs.next();
            mc.setFieldValue(mc.indexOf("MCIID"), rs.getLong(1));
        }
        StringBuilder cols = new StringBuilder();
        StringBuilder marks = new StringBuilder();
        List<Object> values = new ArrayList<Object>();
        for (int i = 0; i < mc.getNames().length; i++) {
            if (mc.getFieldValue(i) != null) {
                cols.append(cols.length() == 0 ? "" : ", ").append(mc.getNames()[i]);
                marks.append(marks.length() == 0 ? "?" : ", ?");
                values.add(mc.getFieldValue(i));
            }
        }
        try (PreparedStatement ps = connection.prepareStatement("INSERT INTO " + table + " (" + cols + ") VALUES (" + marks + ")")) {
            bind(ps, values);
            ps.executeUpdate();
        }
        mc.setInsert(false);
        mc.clearChanges();
        return mc;
    }

    /** Writes the changed fields of the row; -2 when nothing changed. */
    public int updateMonitorContext(MonitorContext mc) throws SQLException {
        StringBuilder set = new StringBuilder();
        List<Object> values = new ArrayList<Object>();
        for (int i = 0; i < mc.getNames().length; i++) {
            if (mc.isChanged(i)) {
                set.append(set.length() == 0 ? "" : ", ").append(mc.getNames()[i]).append(" = ?");
                values.add(mc.getFieldValue(i) == null ? new SQLNull(Types.NULL) : mc.getFieldValue(i));
            }
        }
        if (values.isEmpty()) {
            return -2;
        }
        values.add(mc.getMciId());
        try (PreparedStatement ps = connection.prepareStatement(
                "UPDATE " + mc.getSchema() + "." + mc.getTable() + " SET " + set + " WHERE MCIID = ?")) {
            bind(ps, values);
            int n = ps.executeUpdate();
            mc.clearChanges();
            return n;
        }
    }

    /**
     * Runs the parent query of a new child row: one MCIID found becomes its PARENT_MCIID, and the row's
     * status tells whether none, one or several were found (no query means the context has no parent).
     */
    public void getParentMCIID(MonitorContext mc, String sql, List<?> params) throws SQLException {
        if (sql == null) {
            mc.setStatus(MonitorContext.NO_PARENT_QUERY);
            return;
        }
        List<String> ids = new ArrayList<String>();
        try (PreparedStatement ps = connection.prepareStatement(sql)) {
            bind(ps, params);
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    ids.add(Long.toString(rs.getLong(1)));
                }
            }
        }
        mc.setContextIds(ids);
        if (ids.size() == 1) {
            mc.setFieldValue(mc.indexOf("PARENT_MCIID"), Long.valueOf(ids.get(0)));
        }
        mc.setStatus(ids.isEmpty() ? MonitorContext.NO_PARENT : ids.size() == 1 ? MonitorContext.PARENT_FOUND : MonitorContext.MANY_PARENTS);
    }

    public MonitorContext getParentMonitorContext(MonitorContext template, Long parentMciId) throws SQLException {
        List<MonitorContext> rows = select(template, "SELECT " + template.getSelectList("P") + " FROM " + template.getSchema()
                + "." + template.getTable() + " P WHERE P.MCIID = ?", java.util.Collections.singletonList(parentMciId));
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Rows of a context table for the runtime's own readers: children of a parent, or all when parentMciId is null. */
    public List<MonitorContext> findChildren(MonitorContext template, Long parentMciId) throws SQLException {
        String sql = "SELECT " + template.getSelectList("C") + " FROM " + template.getSchema() + "." + template.getTable() + " C"
                + (parentMciId == null ? " ORDER BY C.MCIID" : " WHERE C.PARENT_MCIID = ? ORDER BY C.MCIID");
        return select(template, sql, parentMciId == null ? null : java.util.Collections.singletonList(parentMciId));
    }

}
