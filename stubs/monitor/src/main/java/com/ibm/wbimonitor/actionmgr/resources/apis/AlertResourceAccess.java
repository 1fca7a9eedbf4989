// Stand-in for the monitor runtime's action manager resources: dashboard alerts and alert subscriptions
// of users, kept in MonitorDatabase (AM_DASHBOARD_ALERT, AM_SUBSCRIPTION), answered as JSON text.
package com.ibm.wbimonitor.actionmgr.resources.apis;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.wbimonitor.repository.apis.MonitorDatabase;
import com.ibm.wbimonitor.util.ProfileUtil;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * An alert is {"ID","Subject","Body","Creation Timestamp","Read"}; a subscription is
 * {"Template ID","Template Name","Dashboard","E-mail"}. Errors are {"Status Code","Error"}.
 */
public final class AlertResourceAccess {
    private static final String ALERTS = ProfileUtil.getSchemaQualifier() + ".AM_DASHBOARD_ALERT";
    private static final String SUBSCRIPTIONS = ProfileUtil.getSchemaQualifier() + ".AM_SUBSCRIPTION";
    private static final String ALERT_COLUMNS = "ALERT_ID, SUBJECT, BODY, CREATION_TIME, IS_READ";

    private AlertResourceAccess() {
    }

    /** {"Subscription Array":[...]} of the user, by template id. */
    public static String getAlertSubscriptions(String userId, Map options, Object context) {
        try (Connection con = MonitorDatabase.open();
             PreparedStatement ps = con.prepareStatement("SELECT TEMPLATE_ID, TEMPLATE_NAME, DASHBOARD, EMAIL FROM " + SUBSCRIPTIONS
                     + " WHERE USER_ID = ? ORDER BY TEMPLATE_ID")) {
            ps.setString(1, userId);
            JSONArray array = new JSONArray();
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    JSONObject s = new JSONObject();
                    s.put("Template ID", rs.getString(1));
                    s.put("Template Name", rs.getString(2));
                    s.put("Dashboard", Boolean.valueOf("1".equals(rs.getString(3))));
                    s.put("E-mail", Boolean.valueOf("1".equals(rs.getString(4))));
                    array.add(s);
                }
            }
            JSONObject out = new JSONObject();
            out.put("Subscription Array", array);
            return serialize(out);
        } catch (SQLException e) {
            return error(500, e.getMessage());
        }
    }

    /** Sets the user's subscriptions given as a JSON array; answers the resulting list. */
    public static String updateAlertSubscriptions(String userId, Object context, String json) {
        try (Connection con = MonitorDatabase.open()) {
            for (Object o : JSONArray.parse(json)) {
                JSONObject s = (JSONObject) o;
                try (PreparedStatement ps = con.prepareStatement("MERGE INTO " + SUBSCRIPTIONS
                        + " (TEMPLATE_ID, USER_ID, TEMPLATE_NAME, DASHBOARD, EMAIL) KEY (TEMPLATE_ID, USER_ID) VALUES (?, ?, ?, ?, ?)")) {
                    ps.setString(1, (String) s.get("Template ID"));
                    ps.setString(2, userId);
                    ps.setString(3, (String) s.get("Template Name"));
                    ps.setString(4, Boolean.TRUE.equals(s.get("Dashboard")) ? "1" : "0");
                    ps.setString(5, Boolean.TRUE.equals(s.get("E-mail")) ? "1" : "0");
                    ps.executeUpdate();
                }
            }
        } catch (SQLException | IOException | RuntimeException e) {
            return error(400, e.getMessage());
        }
        return getAlertSubscriptions(userId, null, context);
    }

    /** {"Alert Array","Record Count","Page Number","Page Size"}: the user's alerts, sorted and paged by the options. */
    public static String getAlerts(String userId, Map options, Object context) {
        String sortBy = options == null ? null : (String) options.get("SortBy");
        String column = "Subject".equals(sortBy) ? "SUBJECT" : "Read".equals(sortBy) ? "IS_READ" : "ID".equals(sortBy) ? "ALERT_ID" : "CREATION_TIME";
        String order = options != null && "desc".equalsIgnoreCase((String) options.get("Order")) ? " DESC" : " ASC";
        int page = options == null || options.get("Page") == null ? -1 : ((Number) options.get("Page")).intValue();
        int size = options == null || options.get("PageSize") == null ? 10 : ((Number) options.get("PageSize")).intValue();
        try (Connection con = MonitorDatabase.open()) {
            long count;
            try (PreparedStatement ps = con.prepareStatement("SELECT COUNT(*) FROM " + ALERTS + " WHERE USER_ID = ?")) {
                ps.setString(1, userId);
                try (ResultSet rs = ps.executeQuery()) {
                    rs.next();
                    count = rs.getLong(1);
                }
            }
            String sql = "SELECT " + ALERT_COLUMNS + " FROM " + ALERTS + " WHERE USER_ID = ? ORDER BY " + column + order + ", ALERT_ID"
                    + (page > 0 ? " LIMIT " + size + " OFFSET " + (long) (page - 1) * size : "");
            JSONArray array = new JSONArray();
            try (PreparedStatement ps = con.prepareStatement(sql)) {
                ps.setString(1, userId);
                try (ResultSet rs = ps.executeQuery()) {
                    while (rs.next()) {
                        array.add(alert(rs));
                    }
                }
            }
            JSONObject out = new JSONObject();
            out.put("Alert Array", array);
            out.put("Record Count", Long.valueOf(count));
            out.put("Page Number", Integer.valueOf(page));
            out.put("Page Size", Integer.valueOf(size));
            return serialize(out);
        } catch (SQLException e) {
            return error(500, e.getMessage());
        }
    }

    public static String getAlertInstance(String userId, String alertId, Map options, Object context) {
        try (Connection con = MonitorDatabase.open();
             PreparedStatement ps = con.prepareStatement("SELECT " + ALERT_COLUMNS + " FROM " + ALERTS + " WHERE USER_ID = ? AND ALERT_ID = ?")) {
            ps.setString(1, userId);
            ps.setString(2, alertId);
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() ? serialize(alert(rs)) : error(404, "The alert " + alertId + " was not found.");
            }
        } catch (SQLException e) {
            return error(500, e.getMessage());
        }
    }

    /** Marks the alerts of the JSON array [{"ID","Read"}] read or unread. */
    public static String updateAlerts(String userId, Object context, String json) {
        try (Connection con = MonitorDatabase.open()) {
            int updated = 0;
            for (Object o : JSONArray.parse(json)) {
                JSONObject a = (JSONObject) o;
                try (PreparedStatement ps = con.prepareStatement("UPDATE " + ALERTS + " SET IS_READ = ? WHERE USER_ID = ? AND ALERT_ID = ?")) {
                    ps.setString(1, Boolean.FALSE.equals(a.get("Read")) ? "0" : "1");
                    ps.setString(2, userId);
                    ps.setString(3, (String) a.get("ID"));
                    updated += ps.executeUpdate();
                }
            }
            return count("Updated", updated);
        } catch (SQLException | IOException | RuntimeException e) {
            return error(400, e.getMessage());
        }
    }

    public static String deleteAlerts(String userId, List ids, Object context, Object options) {
        try (Connection con = MonitorDatabase.open();
             PreparedStatement ps = con.prepareStatement("DELETE FROM " + ALERTS + " WHERE USER_ID = ? AND ALERT_ID = ?")) {
            int deleted = 0;
            for (Object id : ids) {
                ps.setString(1, userId);
                ps.setString(2, (String) id);
                deleted += ps.executeUpdate();
            }
            return count("Deleted", deleted);
        } catch (SQLException e) {
            return error(500, e.getMessage());
        }
    }

    /** Copies the user's alerts to the receiver, each with a new id. */
    public static String forwardAlerts(String userId, String receiverId, List ids, Object context, Object options) {
        if (receiverId == null) {
            return error(400, "No user to forward the alerts to.");
        }
        try (Connection con = MonitorDatabase.open();
             PreparedStatement ps = con.prepareStatement("INSERT INTO " + ALERTS + " (ALERT_ID, USER_ID, SUBJECT, BODY, CREATION_TIME, IS_READ)"
                     + " SELECT ?, ?, SUBJECT, BODY, CREATION_TIME, '0' FROM " + ALERTS + " WHERE USER_ID = ? AND ALERT_ID = ?")) {
            int forwarded = 0;
            for (Object id : ids) {
                ps.setString(1, UUID.randomUUID().toString());
                ps.setString(2, receiverId);
                ps.setString(3, userId);
                ps.setString(4, (String) id);
                forwarded += ps.executeUpdate();
            }
            return count("Forwarded", forwarded);
        } catch (SQLException e) {
            return error(500, e.getMessage());
        }
    }

    private static JSONObject alert(ResultSet rs) throws SQLException {
        JSONObject a = new JSONObject();
        a.put("ID", rs.getString(1));
        a.put("Subject", rs.getString(2));
        a.put("Body", rs.getString(3));
        Timestamp created = rs.getTimestamp(4);
        a.put("Creation Timestamp", created == null ? null : created.toLocalDateTime().toString());
        a.put("Read", Boolean.valueOf("1".equals(rs.getString(5))));
        return a;
    }

    private static String count(String key, int n) {
        JSONObject out = new JSONObject();
        out.put(key, Integer.valueOf(n));
        return serialize(out);
    }

    private static String error(int status, String message) {
        JSONObject out = new JSONObject();
        out.put("Status Code", Integer.valueOf(status));
        out.put("Error", message);
        return serialize(out);
    }

    private static String serialize(JSONObject json) {
        try {
            return json.serialize();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
