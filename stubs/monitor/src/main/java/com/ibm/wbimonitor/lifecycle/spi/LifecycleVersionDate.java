// Stand-in for the monitor runtime's model version date formatting.
package com.ibm.wbimonitor.lifecycle.spi;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class LifecycleVersionDate {
    private LifecycleVersionDate() {
    }

    /** A version is named by its date; shown in the locale's medium date and time, in UTC. */
    public static String format(long versionDate, Locale locale) {
        DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM,
                locale == null ? Locale.getDefault() : locale);
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        return df.format(new Date(versionDate));
    }
}
