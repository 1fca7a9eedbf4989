package com.ibm.wbimonitor;

import com.ibm.wbimonitor.mc.persistence.EventEntryGlobalHumanTask;
import com.ibm.wbimonitor.observationmgr.runtime.modellogic.EventEntryLogic;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

/**
 * Model with a single event entry. GUID and version identify it, and both are embedded in PREFIX,
 * so changing either means changing PREFIX as well.
 */
public class MonitoringModel extends
                com.ibm.wbimonitor.observationmgr.runtime.MonitoringModel {

	// The GUID of the model.
    public static final String GUID = "GlobalHTMM";

	// The prefix for the message logger:
	// com.ibm.wbimonitor.om.<GUID>.<version>
    public static final String PREFIX = "com.ibm.wbimonitor.om.GlobalHTMM.20070618095438";

	/* All Event Entries that this monitoring model is interested in. */

	private List<EventEntryLogic> allEntries = new LinkedList<EventEntryLogic>();

	// The constructor assigns name, version and guid,
	// and creates the list of EventEntryLogic instances.

	public MonitoringModel() {
    	this.omName = "NewHTMM";
        
        // Must equal the numeric suffix of PREFIX, or logger names and the version reported by the
        // model will disagree.
        this.version = 20070618095438L;

        this.guid = GUID;

        // This is the only entry registered. Events are routed only to entries in this list, so a
        // new entry type has to be added here.
        allEntries.add (new EventEntryGlobalHumanTask ());
	}

	/**
	 * Return the list of the EventEntryLogic instances.
	 */
	public Collection<EventEntryLogic> getInterestedEventEntries () {
		// Returns the internal list itself, not a copy. A caller that modifies it changes which
		// entries the model reports.
		return allEntries;
	}

	/**
	 * Return the prefix for the message logger.
	 */
	public String getLoggerPrefix () {
		return PREFIX;
	}
}
