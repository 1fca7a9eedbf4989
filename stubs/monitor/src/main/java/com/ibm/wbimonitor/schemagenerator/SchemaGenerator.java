// Stand-in for the monitor runtime's schema generator: reports the database type of the monitor database.
package com.ibm.wbimonitor.schemagenerator;

public final class SchemaGenerator {
    /** Type codes: 3 and 17 Derby, 4 and 18 DB2 for z/OS. */
    public static final String DBMS_TYPE_PROPERTY = "bizmon.monitor.dbmsType";

    private SchemaGenerator() {
    }

    /** The embedded Derby database unless the property names another type. */
    public static int getDbmsType() {
        return Integer.getInteger(DBMS_TYPE_PROPERTY, 3);
    }
}
