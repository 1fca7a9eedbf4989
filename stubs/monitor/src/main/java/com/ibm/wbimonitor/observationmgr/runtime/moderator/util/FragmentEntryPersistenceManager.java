// Stand-in for the monitor runtime's store of event fragments awaiting their model; this host keeps none.
package com.ibm.wbimonitor.observationmgr.runtime.moderator.util;

public class FragmentEntryPersistenceManager {
}
