// Stand-in for the monitor runtime's schema generator: reports the database type of the monitor database.
package com.ibm.wbimonitor.schemagenerator;

public final class SchemaGenerator {
    private SchemaGenerator() {
    }

    /** Type codes: 3 and 17 Derby, 4 and 18 a mainframe database; the monitor database here is an embedded Derby one. */
    public static int getDbmsType() {
        return 3;
    }
}
