/*
 * Registers one monitoring model with the runtime. The constructor sets the inherited name,
 * numeric version and guid fields, then fills a list with two event-entry logic objects that
 * getInterestedEventEntries hands back unchanged. The digits at the end of PREFIX equal the
 * version number.
 */
package com.ibm.wbimonitor;

import com.ibm.wbimonitor.mc.persistence.EventEntryAutomated_Loan_Setup_BAM_MC;
import com.ibm.wbimonitor.mc.persistence.EventEntryMortgage_Lending_BAM_MC;
import com.ibm.wbimonitor.observationmgr.runtime.modellogic.EventEntryLogic;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

public class MonitoringModel extends com.ibm.wbimonitor.observationmgr.runtime.MonitoringModel {

    public static final String PREFIX = "com.ibm.wbimonitor.om.MortgageLendingBAM.20070503100800";
    public static final String GUID = "MortgageLendingBAM";
    private List<EventEntryLogic> allEntries = new LinkedList<EventEntryLogic>();
       
    /**
     * Returns the field itself rather than a copy, so callers see, and can alter, the same list
     * the constructor filled with its two entries.
     */
    public Collection<EventEntryLogic> getInterestedEventEntries() {
        return allEntries;
    }

    public String getLoggerPrefix() {
        return PREFIX;
    }
    
    public MonitoringModel() {
        omName = "MortgageLending";
        // A long literal; the same digits end PREFIX, which getLoggerPrefix returns.
        version = 20070503100800L;
        guid = GUID;
        allEntries.add(new EventEntryMortgage_Lending_BAM_MC());
        allEntries.add(new EventEntryAutomated_Loan_Setup_BAM_MC());
    }
}
