// Stand-in for the monitor runtime's XPath 2.0 value library: xs:time, a time of day plus a timezone.
package com.ibm.wbimonitor.xml.server.gen.exp;

import java.time.LocalTime;
import java.time.ZoneOffset;

public class XsTime extends XsAnyAtomicType {
    private final long millis;
    private final XsDuration timezone;

    /** The time of day of the instant millis (UTC), shown in the given timezone. */
    public XsTime(XsInteger millis, XsDuration timezone) {
        this.millis = millis.toLong();
        this.timezone = timezone;
    }

    public String toString() {
        int offsetSeconds = timezone == null ? 0 : (int) (timezone.toMillis() / 1000);
        LocalTime t = LocalTime.ofNanoOfDay(Math.floorMod(millis + offsetSeconds * 1000L, 86400000L) * 1000000L);
        return t + (timezone == null ? "" : ZoneOffset.ofTotalSeconds(offsetSeconds).toString());
    }
}
