/*
 * Carries the locale and ICU time zone used for formatting, a separate time zone id string, and a
 * growing list of per-metric globalization entries. Both constructors replace a missing locale or
 * time zone with the JVM default locale or a GMT zone; the setters store whatever they are given,
 * null included.
 */
package com.ibm.wbimonitor.rest.g11n.temp;

import com.ibm.icu.util.TimeZone;
import com.ibm.wbimonitor.resources.g11n.MetricGlobalizationInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GlobalizationInfo {
    public static final String COPYRIGHT =
        "(C) Copyright IBM Corporation 2008.";

    protected Locale locale;
    protected TimeZone timeZone;
    /**
     * Neither constructor fills this or derives it from timeZone, so it stays null until
     * setTimezoneID is called.
     */
    protected String timezoneID;
    protected List<MetricGlobalizationInfo> g11nInfoList;

    public GlobalizationInfo() {
        this.locale = Locale.getDefault();
        this.timeZone = GlobalizationUtils.getICUGMTTimeZone();
        g11nInfoList = new ArrayList<MetricGlobalizationInfo>();
    }

    /**
     * A null argument falls back to the same default the no-argument constructor uses.
     */
    public GlobalizationInfo(Locale locale,  TimeZone timeZone) {
        this.locale = locale;
        if (this.locale == null) {
            this.locale = Locale.getDefault();
        }
        if (timeZone == null) {
            this.timeZone = GlobalizationUtils.getICUGMTTimeZone();
        }
        else {
            this.timeZone = timeZone;
        }
        g11nInfoList = new ArrayList<MetricGlobalizationInfo>();
    }
    
    /**
     * Returns the live list, so entries added here and through addG11NInfo are shared.
     */
    public List<MetricGlobalizationInfo> getG11nInfoList() {
        return g11nInfoList;
    }

    public void addG11NInfo(MetricGlobalizationInfo g11nInfo) {
        g11nInfoList.add(g11nInfo);
    }


    public Locale getLocale() {
        return locale;
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    /**
     * @return the timeZone
     */
    public TimeZone getTimeZone() {
        return timeZone;
    }

    /**
     * @param timeZone the timeZone to set
     */
    public void setTimeZone(TimeZone timeZone) {
        this.timeZone = timeZone;
    }

    /**
     * @return the timezoneID
     */
    public String getTimezoneID() {
        return timezoneID;
    }

    /**
     * @param timezoneID the timezoneID to set
     */
    public void setTimezoneID(String timezoneID) {
        this.timezoneID = timezoneID;
    }

}
