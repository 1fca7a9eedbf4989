// Stand-in for the monitor runtime's XPath 2.0 value library: a day-time xs:duration held in milliseconds.
package com.ibm.wbimonitor.xml.server.gen.exp;

import java.math.BigDecimal;

public class XsDuration extends XsAnyAtomicType {
    public static final XsDuration ZERO = new XsDuration(0L);
    public static final XsDuration TWELVE_HOURS = new XsDuration(12L * 3600 * 1000);
    private final long millis;

    public XsDuration(long millis) {
        this.millis = millis;
    }

    /** A duration of the given number of seconds. */
    public XsDuration(XsDecimal seconds) {
        this(seconds.toBigDecimal().movePointRight(3).longValue());
    }

    public XsInteger getAsMillisecondsIfDayTimeDuration() {
        return new XsInteger(millis);
    }

    public long toMillis() {
        return millis;
    }

    public XsDuration add(XsDuration o) {
        return new XsDuration(millis + o.millis);
    }

    public XsDuration multiply(XsDecimal factor) {
        return new XsDuration(BigDecimal.valueOf(millis).multiply(factor.toBigDecimal()).longValue());
    }

    public String toString() {
        long ms = Math.abs(millis);
        StringBuilder b = new StringBuilder(millis < 0 ? "-P" : "P");
        if (ms >= 86400000L) {
            b.append(ms / 86400000L).append('D');
            ms %= 86400000L;
        }
        if (ms > 0 || b.length() <= 2) {
            b.append('T');
            if (ms >= 3600000L) {
                b.append(ms / 3600000L).append('H');
                ms %= 3600000L;
            }
            if (ms >= 60000L) {
                b.append(ms / 60000L).append('M');
                ms %= 60000L;
            }
            if (ms > 0 || b.charAt(b.length() - 1) == 'T') {
                b.append(BigDecimal.valueOf(ms, 3).stripTrailingZeros().toPlainString()).append('S');
            }
        }
        return b.toString();
    }

    /** The whole days of the duration's length (its sign aside). */
    public XsInteger getDays() {
        return new XsInteger(Math.abs(millis) / 86400000L);
    }

    /** The whole hours left after the days. */
    public XsInteger getHours() {
        return new XsInteger(Math.abs(millis) % 86400000L / 3600000L);
    }

    /** The whole minutes left after the hours. */
    public XsInteger getMinutes() {
        return new XsInteger(Math.abs(millis) % 3600000L / 60000L);
    }

    /** The seconds, with their fraction, left after the minutes. */
    public XsDecimal getSeconds() {
        return new XsDecimal(BigDecimal.valueOf(Math.abs(millis) % 60000L, 3));
    }

    public XsBoolean isPositive() {
        return new XsBoolean(millis >= 0);
    }
}
