// Stand-in for the monitor runtime's database: an embedded H2 database whose schema scripts run when it first opens.
package com.ibm.wbimonitor.repository.apis;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashSet;
import java.util.Set;

/**
 * Opens connections on the URL of the system property "monitor.db.url" (default: an in-memory
 * database kept for the life of the JVM). The first time a URL is opened, the repository schema runs,
 * then each script handed to {@link #open(String...)} once, then the file named by the property
 * "monitor.db.data" (rows for a run).
 */
public final class MonitorDatabase {
    public static final String DEFAULT_URL = "jdbc:h2:mem:monitor;DB_CLOSE_DELAY=-1";
    private static final String REPOSITORY_SCHEMA = "com/ibm/wbimonitor/repository/schema.sql";
    private static final Set<String> applied = new HashSet<String>();

    private MonitorDatabase() {
    }

    public static Connection open(String... classpathScripts) throws SQLException {
        String url = System.getProperty("monitor.db.url", DEFAULT_URL);
        Connection con = DriverManager.getConnection(url);
        synchronized (applied) {
            try (Statement st = con.createStatement()) {
                if (applied.add(url + "|" + REPOSITORY_SCHEMA)) {
                    st.execute("RUNSCRIPT FROM 'classpath:" + REPOSITORY_SCHEMA + "'");
                }
                for (String script : classpathScripts) {
                    if (applied.add(url + "|" + script)) {
                        st.execute("RUNSCRIPT FROM 'classpath:" + script + "'");
                    }
                }
                String data = System.getProperty("monitor.db.data");
                if (data != null && applied.add(url + "|" + data)) {
                    st.execute("RUNSCRIPT FROM '" + data.replace("'", "''") + "'");
                }
            } catch (SQLException e) {
                con.close();
                throw e;
            }
        }
        return con;
    }
}
