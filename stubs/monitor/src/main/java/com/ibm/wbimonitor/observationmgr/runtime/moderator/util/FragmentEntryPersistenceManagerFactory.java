// Stand-in for the monitor runtime's factory of fragment stores.
package com.ibm.wbimonitor.observationmgr.runtime.moderator.util;

import com.ibm.wbimonitor.observationmgr.runtime.Config;

public final class FragmentEntryPersistenceManagerFactory {
    private FragmentEntryPersistenceManagerFactory() {
    }

    public static FragmentEntryPersistenceManager create(Config config, String schema) {
        return new FragmentEntryPersistenceManager();
    }
}
