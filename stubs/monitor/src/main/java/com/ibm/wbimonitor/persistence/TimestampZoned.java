// Stand-in for the monitor runtime's timestamp value with the timezone offset (in minutes) it was given in.
package com.ibm.wbimonitor.persistence;

import java.sql.Timestamp;

public class TimestampZoned {
    public final Timestamp timestamp;

    public TimestampZoned(Timestamp timestamp, Long timezoneOffset) {
        this.timestamp = timestamp;
    }

    public String toString() {
        return String.valueOf(timestamp);
    }
}
