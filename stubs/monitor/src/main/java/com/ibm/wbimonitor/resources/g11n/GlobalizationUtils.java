// Stand-in for the monitor runtime's globalization helpers.
package com.ibm.wbimonitor.resources.g11n;

import java.util.TimeZone;

public final class GlobalizationUtils {
    private GlobalizationUtils() {
    }

    public static TimeZone getGMTTimeZone() {
        return TimeZone.getTimeZone("GMT");
    }
}
