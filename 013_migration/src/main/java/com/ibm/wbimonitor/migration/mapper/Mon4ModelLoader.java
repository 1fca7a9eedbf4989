package com.ibm.wbimonitor.migration.mapper;

import com.ibm.wbimonitor.migration.MigrationProperties;
import com.ibm.wbimonitor.migration.wizard.WorkProgressFactory;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.FileHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

/**
 * Reads in a Monitor 4 model from the Monitor database.
 */
public class Mon4ModelLoader {

    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";

    // Name of the Logger for this class
    private static final Logger logger = Logger.getLogger(Mon4ModelLoader.class.getName());

    // Holds the schema name:
    private String schemaName;

    // Strings used to logon to the db:
    private String dbURL;

    private String dbType;

    private String dbUser;

    private String dbPassword;

    private final String logSuffix = "/ModelMapping/logs/prep.log";

    /**
     * Leaves every connection field and the schema name null, so getFullObjectName returns bare
     * table names and no log file handler is attached.
     */
    public Mon4ModelLoader() throws IOException{
        
    }
    
    /**
     * Reads the source connection settings and routes this class's log to a file under the
     * migration root folder, throwing if that file cannot be opened.
     */
    public Mon4ModelLoader(MigrationProperties migProps) throws IOException {
        String filePattern;

        // Get the logon parameters
        this.schemaName = migProps.getProperty("migration.source.db.schema");
        this.dbURL = migProps.getProperty("migration.source.db.url");
        this.dbUser = migProps.getProperty("migration.source.db.user");
        this.dbPassword = migProps.getProperty("migration.source.db.password");

        try {
            // If the root folder property is missing, the string concatenation produces a path
            // that starts with "null".
            filePattern = migProps.getProperty("migration.root.folder") + logSuffix;
            // FileHandler creates the log file here, so a missing or unwritable folder surfaces as
            // the IOException or SecurityException caught below.
            Handler fileHandler = new FileHandler(filePattern);
            fileHandler.setFormatter(new SimpleFormatter());
            logger.addHandler(fileHandler);

            // Set the logging level; capture all messages written from here on
            logger.setLevel(migProps.getLevelProperty("migration.mapping.log.level"));
            // Stops messages from also reaching the parent handlers, so they go only to the prep
            // log file.
            logger.setUseParentHandlers(false);

        } catch (SecurityException e) {
            System.err.println(Messages.getString("Mon4ModelLoader.AccessLogFileFailed") + e);
            // Rethrown after printing, so a loader is never built with logging half set up.
            throw e;
        } catch (IOException e) {
            System.err.println(Messages.getString("Mon4ModelLoader.OpenLogFileFailed") + e);
            throw e;
        }
    }

    /**
     * Retrieves all definitions of the Monitor 4 hierarchy table. Returns a
     * list of HierarchyNode objects. Each object is populated with the
     * following information:
     * <UL>
     * <LI>The internal key</LI>
     * <LI>The name of the process/activity</LI>
     * <LI>Field indicating the definition kind (i.e. process or activity)</LI>
     * <LI>Field containing the ptid of the process</LI>
     * </ul>
     * 
     * @return List of HierarchyNode objects
     * @throws SQLException
     */
    public List getHierarchyReadyForMigration() throws SQLException {
        // Stays empty, not null, when the hierarchy table has no rows.
        List mon6Nodes = new ArrayList();

        ResultSet rs = null;
        Statement stmt = null;
        Connection con = null;

        try {
            // Each call opens its own connection and closes it in the finally block; the JDBC
            // driver must already be loaded, as main does.
            con = DriverManager.getConnection(dbURL, dbUser, dbPassword);

            stmt = con.createStatement();

            // Select all definitions from the hierarchy table, ordered by name:
            String SQLstmt = "SELECT * FROM " + getFullObjectName("HIERARCHY") + " ORDER BY "
                    + "HI_FULL_MQWF_NAME";
            if (logger.isLoggable(Level.FINEST)) {
                logger.finest(Messages.getString("Mon4ModelLoader.SQLUsed") + SQLstmt);
            }

            rs = stmt.executeQuery(SQLstmt);

            // Rows arrive sorted by HI_FULL_MQWF_NAME, so the list keeps that order.
            while (rs.next()) {
                // Pass key, mqwf name, source type and ptid:
                mon6Nodes.add(new HierarchyNode(rs.getInt("HI_KEY"), rs
                        .getString("HI_FULL_MQWF_NAME"), rs
                        .getString("HI_SOURCE_TYPE"), rs
                        .getBytes("HI_PROCESS_PTID")));

            } // while

        } catch (SQLException e) {
            if (logger.isLoggable(Level.SEVERE)) {
                logger.severe(Messages.getString("Mon4ModelLoader.SQLException") + e);
            }
            // Rethrown after logging; the finally block still releases whatever was opened.
            throw e;
        } finally {
            // Resources close in reverse order of opening, and each close failure is only logged
            // so the remaining closes still run.
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException e) {
                    if (logger.isLoggable(Level.WARNING)) {
                        logger.warning(Messages.getString("Mon4ModelLoader.exception") + e);
                    }
                }
            }

            if (stmt != null) {
                try {
                    stmt.close();
                } catch (SQLException e) {
                    if (logger.isLoggable(Level.WARNING)) {
                        logger.warning(Messages.getString("Mon4ModelLoader.exception") + e);
                    }
                }
            }

            if (con != null) {
                try {
                    // Close the connection:
                    con.close();
                } catch (SQLException e) {
                    if (logger.isLoggable(Level.WARNING)) {
                        logger.warning(Messages.getString("Mon4ModelLoader.exception") + e);
                    }
                }
            }
        } // finally

        return mon6Nodes;
    }

    /**
     * Queries the database for the business measures associated with a
     * particular hierarchy definition. Returns a list of BusinessMeasure
     * objects, or null if the definition kind is neither process nor activity.
     * 
     * @param node
     *            the definition to retrieve the BMs for
     * @return List of BusinessMeasure objects
     * @throws SQLException
     */
    public List getHierarchyBusinessMeasures(HierarchyNode node) throws SQLException {
        // Stays null for any source type other than "p" or "a" (case-insensitive), so callers must
        // check for null.
        List list = null;

        // Get the definition kind (process or activity):
        if (node.getSourceType().equalsIgnoreCase("p")) {
            list = getProcessBusinessMeasures(node);
        } else if (node.getSourceType().equalsIgnoreCase("a")) {
            list = getActivityBusinessMeasures();
        }

        return list;
    }

    /**
     * Gets BMs for a given Process definition.
     * 
     * @param node
     *            the process definition to retrieve the BMs for
     * @return List of BusinessMeasure objects
     * @throws SQLException
     */
    private List getProcessBusinessMeasures(HierarchyNode node) throws SQLException {

        // The nine fixed measures go first, so the variables read from the table always follow
        // them.
        List list = new ArrayList();

        // Monitor 4 variable type names, indexed by VAR_TYPE:
        String BM_TYPE[] = { "Invalid", "String", "Boolean", "Byte", "Short", "Integer", "Long",
                "Float", "Double", "Date", "Time", "DateTime", "Duration", "Cost", "Key",
                "Binary", "Blob", "Timestamp", "Clob" };

        ResultSet rs = null;
        Statement stmt = null;
        Connection con = null;

        // Add the out-of-the-box BMs:
        // name, state, workingDuration, elapsedDuration, startingTime, 
        // userName, orgunitName, description, wfKey :
        list.add(new BusinessMeasure(-1, "name", "String", 254));
        list.add(new BusinessMeasure(-1, "state", "String", 128));
        list.add(new BusinessMeasure(-1, "workingDuration", "Duration", 0));
        list.add(new BusinessMeasure(-1, "elapsedDuration", "Duration", 0));
        list.add(new BusinessMeasure(-1, "startingTime", "DateTime", 0));
        list.add(new BusinessMeasure(-1, "userName", "String", 254));
        list.add(new BusinessMeasure(-1, "orgunitName", "String", 96));
        list.add(new BusinessMeasure(-1, "description", "String", 254));
        list.add(new BusinessMeasure(-1, "wfKey", "String", 254));

        // Retrieve the data for this process and append it to the list:
        try {
            // If the connection fails, the fixed measures are not returned; the SQLException
            // propagates.
            con = DriverManager.getConnection(dbURL, dbUser, dbPassword);

            // Query the variable table in monitor 4 to get a list of the user
            // defined process variables. The VAR_OWNER_ID matches with the PTID
            // obtained from the hierarchy table:
            String SQLstmt = "SELECT " + "VAR_CUSTOM_INDEX" + " , "
                    + "VAR_NAME" + " , " + "VAR_TYPE" + " FROM "
                    + getFullObjectName("VARIABLES") + " VT , " + getFullObjectName("HIERARCHY")
                    + " HI " + " WHERE " + "HI_PROCESS_PTID" + " = "
                    + "VAR_OWNER_ID" + " AND " + "HI_KEY" + " = "
                    + node.getKey();

            if (logger.isLoggable(Level.FINEST)) {
                logger.finest(Messages.getString("Mon4ModelLoader.SQLUsed") + SQLstmt);
            }

            stmt = con.createStatement();

            rs = stmt.executeQuery(SQLstmt);

            // For each variable retrieved add a BM to the list:
            while (rs.next()) {
                // Each variable's type name is looked up once for the type and again to get its
                // length.
                list.add(new BusinessMeasure(rs.getInt("VAR_CUSTOM_INDEX"), rs
                        .getString("VAR_NAME"), BM_TYPE[rs
                        .getInt("VAR_TYPE")],
                        getUserDefinedBusinessMeasureLength(BM_TYPE[rs
                                .getInt("VAR_TYPE")])));
            }

        } catch (SQLException e) {
            if (logger.isLoggable(Level.SEVERE)) {
                logger.severe(Messages.getString("Mon4ModelLoader.SQLException") + e);
            }
            throw e;
        } finally {
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException e) {
                    if (logger.isLoggable(Level.WARNING)) {
                        logger.warning(Messages.getString("Mon4ModelLoader.exception") + e);
                    }
                }
            }

            if (stmt != null) {
                try {
                    stmt.close();
                } catch (SQLException e) {
                    if (logger.isLoggable(Level.WARNING)) {
                        logger.warning(Messages.getString("Mon4ModelLoader.exception") + e);
                    }
                }
            }

            if (con != null) {
                try {
                    // Close the connection:
                    con.close();
                } catch (SQLException e) {
                    if (logger.isLoggable(Level.WARNING)) {
                        logger.warning(Messages.getString("Mon4ModelLoader.exception") + e);
                    }
                }
            }
        } // finally

        return list;
    }

    /**
     * String-typed variables get length 189; every other type gets 0.
     */
    private int getUserDefinedBusinessMeasureLength(String bmType) {
        if( bmType.equals("String")) {
            return 189;
        }else {
            return 0;
        }
    }
    
    /**
     * Prepends the schema name to the object name.
     * 
     * @param objectName The object name
     * @return The schema name concatenated to the object name separated by a '.'
     */
    private String getFullObjectName(String objectName) {
        // With no schema name, the object is used unqualified; for example, schema "MON" and
        // "HIERARCHY" give "MON.HIERARCHY".
        String fullName = null;

        if (this.schemaName == null) {
            fullName = objectName;
        } else {
            fullName = this.schemaName + "." + objectName;
        }

        return fullName;
    }

    /**
     * Gets the system-defined BMs for an activity definition.
     * 
     * @return List of BusinessMeasure objects
     */
    private List getActivityBusinessMeasures() {
        // Activities have only these fixed measures; nothing is read from the database.
        List list = new ArrayList();

        // Add the system-defined BMs:
        list.add(new BusinessMeasure(-1, "state", "String", 128));
        list.add(new BusinessMeasure(-1, "elapsedDuration", "Duration", 0));
        list.add(new BusinessMeasure(-1, "accumulatedWorkingDuration", "Duration",
                0));
        list.add(new BusinessMeasure(-1, "startingTime", "DateTime", 0));
        list.add(new BusinessMeasure(-1, "runningEmployeeName", "String", 240));
        return list;
    }

    /**
     * Loads the hierarchy and prints the business measures of each definition.
     * 
     * @param args
     *            the command line arguments (unused)
     */
    public static void main(String[] args) {

        // Called before any loading; the argument 1 is passed as it stands.
        WorkProgressFactory.getWorkProgressInstance(1);

        MigrationProperties mp = new MigrationProperties();
        try {
            mp.loadProperties();
            Mon4ModelLoader loader = new Mon4ModelLoader(mp);

            // Load the JDBC driver
            Class.forName(mp.getProperty("migration.source.db.driver"));

            List mon6Nodes = loader.getHierarchyReadyForMigration();

            List BMs = null;
            for (int i = 0; i < mon6Nodes.size(); i++) {
                BMs = loader.getHierarchyBusinessMeasures((HierarchyNode) mon6Nodes.get(i));
                // Prints null for nodes whose source type is neither "p" nor "a".
                System.out.println("BM " + BMs);
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (SQLException e) {
            e.printStackTrace();
        }

    } // main

} // Mon4ModelLoader
