// Stand-in for the monitor runtime's profile settings: the database schema of the monitor tables.
package com.ibm.wbimonitor.util;

public final class ProfileUtil {
    private ProfileUtil() {
    }

    public static String getSchemaQualifier() {
        return "MONITOR";
    }
}
