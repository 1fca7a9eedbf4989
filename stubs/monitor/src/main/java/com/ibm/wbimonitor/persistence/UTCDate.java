// Stand-in for the monitor runtime's UTC date: an instant parsed from an ISO 8601 text.
package com.ibm.wbimonitor.persistence;

import java.text.ParseException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;
import java.util.Date;
import java.util.TimeZone;

public class UTCDate extends Date {
    private static final long serialVersionUID = 1L;

    /**
     * Parses "yyyy-MM-ddTHH:mm:ss[.fff][zone]", "yyyy-MM-dd" or "HH:mm:ss[.fff]" (on 1970-01-01);
     * a text without an offset is read in the given zone.
     */
    public UTCDate(String iso, TimeZone zone) throws ParseException {
        super(parse(iso, zone));
    }

    private static long parse(String iso, TimeZone zone) throws ParseException {
        String s = iso.trim();
        try {
            if (s.length() > 19 && s.indexOf('T') > 0 && (s.endsWith("Z") || s.lastIndexOf('+') > 10 || s.lastIndexOf('-') > 10)) {
                return OffsetDateTime.parse(s).toInstant().toEpochMilli();
            }
            LocalDateTime ldt;
            if (s.indexOf('T') > 0) {
                ldt = LocalDateTime.parse(s);
            } else if (s.indexOf(':') > 0) {
                ldt = LocalDate.of(1970, 1, 1).atTime(LocalTime.parse(s));
            } else {
                ldt = LocalDate.parse(s).atStartOfDay();
            }
            return ldt.atZone(zone.toZoneId()).toInstant().toEpochMilli();
        } catch (DateTimeParseException e) {
            throw new ParseException(iso, e.getErrorIndex());
        }
    }
}
