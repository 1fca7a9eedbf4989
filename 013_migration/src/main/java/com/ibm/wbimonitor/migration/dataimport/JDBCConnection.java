package com.ibm.wbimonitor.migration.dataimport;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * Utility class provides a centralized logic to create JDBC connection.
 * 
 * 
 */
public class JDBCConnection {
    public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2007."; //$NON-NLS-1$

    /**
     * This method encapsulates JDBC connection properties. It loads the given
     * driver class and opens a connection.
     */
    public static Connection getConnection(final String driver, final String url,
            final String user, final String password) throws SQLException,
            ClassNotFoundException, Exception {
        // Loads and instantiates the driver so it registers with DriverManager before connecting.
        Class.forName(driver).newInstance();
        return DriverManager.getConnection(url, user, password);
    }
}
