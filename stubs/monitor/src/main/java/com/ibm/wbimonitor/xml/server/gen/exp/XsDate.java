// Stand-in for the monitor runtime's XPath 2.0 value library: xs:date, a day plus an optional timezone.
package com.ibm.wbimonitor.xml.server.gen.exp;

import java.sql.Timestamp;
import java.time.LocalDate;
import java.time.ZoneOffset;

public class XsDate extends XsAnyAtomicType {
    /** The day's wall-clock midnight, counted as UTC milliseconds. */
    private final long midnight;
    private final Integer tzMinutes;

    XsDate(XsDateTime dateTime) {
        long wall = dateTime.wallMillis();
        this.midnight = Math.floorDiv(wall, 86400000L) * 86400000L;
        this.tzMinutes = dateTime.tz();
    }

    /** The UTC day of a stored timestamp. */
    public XsDate(Timestamp timestamp) {
        this(new XsDateTime(timestamp));
    }

    /** The day holding the given instant; timezoned says whether the date carries the UTC timezone. */
    public XsDate(XsInteger millis, XsBoolean timezoned) {
        this(new XsDateTime(millis.toLong(), timezoned.toBoolean() ? 0 : null));
    }

    /** Parses the lexical form, e.g. 2007-05-05 or 2007-05-05-05:00. */
    public XsDate(String lexical) {
        String s = lexical.trim();
        this.midnight = LocalDate.parse(s.substring(0, 10)).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli();
        String z = s.substring(10);
        if (z.isEmpty()) {
            tzMinutes = null;
        } else if (z.equals("Z")) {
            tzMinutes = 0;
        } else {
            int m = Integer.parseInt(z.substring(1, 3)) * 60 + Integer.parseInt(z.substring(4, 6));
            tzMinutes = z.charAt(0) == '-' ? -m : m;
        }
    }

    public XsBoolean isTimezoned() {
        return new XsBoolean(tzMinutes != null);
    }

    public XsDuration getTimezoneAsXsDuration() {
        return tzMinutes == null ? null : new XsDuration(tzMinutes * 60000L);
    }

    /** Midnight of the day, in the date's timezone (UTC when it has none). */
    public XsDateTime getStartingInstant() {
        return new XsDateTime(midnight - (tzMinutes == null ? 0 : tzMinutes * 60000L), tzMinutes);
    }

    static String zone(Integer tz) {
        if (tz == null) {
            return "";
        }
        if (tz == 0) {
            return "Z";
        }
        int a = Math.abs(tz);
        return String.format("%s%02d:%02d", tz < 0 ? "-" : "+", a / 60, a % 60);
    }

    public String toString() {
        return LocalDate.ofEpochDay(Math.floorDiv(midnight, 86400000L)) + zone(tzMinutes);
    }
}
