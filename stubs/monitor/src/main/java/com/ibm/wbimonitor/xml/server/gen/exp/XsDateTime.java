// Stand-in for the monitor runtime's XPath 2.0 value library: xs:dateTime, an instant plus an optional timezone.
package com.ibm.wbimonitor.xml.server.gen.exp;

import java.sql.Timestamp;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.TimeZone;

public class XsDateTime extends XsAnyAtomicType {
    /** The epoch in UTC; stopwatches hold it while they are stopped. */
    public static final XsDateTime ZERO = new XsDateTime(0L, 0);
    private final long millis;
    /** Timezone offset in minutes, null when the value has no timezone (then millis are read as UTC). */
    private final Integer tzMinutes;

    XsDateTime(long millis, Integer tzMinutes) {
        this.millis = millis;
        this.tzMinutes = tzMinutes;
    }

    /** The current time, in the local timezone. */
    public XsDateTime() {
        this(System.currentTimeMillis(), TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000);
    }

    /** A stored timestamp (UTC), which carries no timezone. */
    public XsDateTime(Timestamp timestamp) {
        this(timestamp.getTime(), null);
    }

    public XsDateTime(XsInteger millis, XsDuration timezone) {
        this(millis.toLong(), timezone == null ? null : (int) (timezone.toMillis() / 60000));
    }

    /** Parses the lexical form, e.g. 2007-06-18T09:54:38.5Z, with or without a timezone. */
    public XsDateTime(String lexical) {
        String s = lexical.trim();
        if (s.matches(".*(Z|[+-]\\d\\d:\\d\\d)$")) {
            OffsetDateTime odt = OffsetDateTime.parse(s);
            millis = odt.toInstant().toEpochMilli();
            tzMinutes = odt.getOffset().getTotalSeconds() / 60;
        } else {
            millis = LocalDateTime.parse(s).toInstant(ZoneOffset.UTC).toEpochMilli();
            tzMinutes = null;
        }
    }

    public Timestamp getTimestamp() {
        return new Timestamp(millis);
    }

    public XsInteger getPointOnTimeline() {
        return new XsInteger(millis);
    }

    public XsBoolean isTimezoned() {
        return new XsBoolean(tzMinutes != null);
    }

    public XsDuration getTimezoneAsXsDuration() {
        return tzMinutes == null ? null : new XsDuration(tzMinutes * 60000L);
    }

    /** The same instant shown in another timezone; a value without timezone takes the zone's wall time. */
    public XsDateTime getInTimezone(XsDuration timezone) {
        int tz = (int) (timezone.toMillis() / 60000);
        return new XsDateTime(tzMinutes == null ? millis - tz * 60000L : millis, tz);
    }

    /** The same wall-clock time without a timezone. */
    public XsDateTime getWithoutTimezone() {
        return new XsDateTime(millis + (tzMinutes == null ? 0 : tzMinutes * 60000L), null);
    }

    public XsDate getDateComponent() {
        return new XsDate(this);
    }

    public XsDuration subtract(XsDateTime o) {
        return new XsDuration(millis - o.millis);
    }

    public XsDateTime add(XsDuration d) {
        return new XsDateTime(millis + d.toMillis(), tzMinutes);
    }

    public XsBoolean equal(XsDateTime o) {
        return new XsBoolean(millis == o.millis);
    }

    public XsBoolean greaterThan(XsDateTime o) {
        return new XsBoolean(millis > o.millis);
    }

    long wallMillis() {
        return millis + (tzMinutes == null ? 0 : tzMinutes * 60000L);
    }

    Integer tz() {
        return tzMinutes;
    }

    public String toString() {
        String wall = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS")
                .format(LocalDateTime.ofInstant(Instant.ofEpochMilli(wallMillis()), ZoneOffset.UTC));
        return wall + XsDate.zone(tzMinutes);
    }
}
