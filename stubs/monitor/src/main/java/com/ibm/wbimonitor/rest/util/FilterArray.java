// The REST services' own row filter list; it lives beside the monitor runtime stand-in whose signatures take it.
package com.ibm.wbimonitor.rest.util;

import java.util.ArrayList;
import java.util.List;

/** The row filters of an instance query, all of which a row must pass, and the time zone of their times. */
public class FilterArray {
    private final List<FilterElement> filterList = new ArrayList<FilterElement>();
    private String timezoneID;

    public List<FilterElement> getFilterList() {
        return filterList;
    }

    public String getTimezoneID() {
        return timezoneID;
    }

    public void setTimezoneID(String timezoneID) {
        this.timezoneID = timezoneID;
    }
}
