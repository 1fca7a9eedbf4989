/*
 * Gives each old identifier a newly generated UUID and keeps a separate old-to-new table per
 * AmUidType. The same old id therefore maps to the same new id within a type, across all callers,
 * until clean() empties every table.
 */
package com.ibm.wbimonitor.migration.v6extract.am;

import com.ibm.wbimonitor.actionmgr.util.UUID;
import com.ibm.wbimonitor.migration.v6extract.enumeration.AmUidType;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

/**
 * This class keeps uids' including each ETA match id and action id.
 * 
 */
public class AmUidManager {

    public final static String COPYRIGHT = "(C) Copyright Example Vendor 2007."; //$NON-NLS-1$

    private static Map<AmUidType, Map<String, String>> ids = new EnumMap<AmUidType, Map<String, String>>(AmUidType.class);

    /**
     * Example: two calls with "42" and ETA_MATCH_ID return the same UUID, while "42" with
     * ACTION_ID gets a separate one.
     */
    public static String regenerate(String old, AmUidType type) {
        Map<String, String> map = ids.get(type);
        if (map == null) {
            map = new HashMap<String, String>();
            ids.put(type, map);
        }
        String id = map.get(old);
        if (id == null) {
            id = UUID.getUUID();
            map.put(old, id);
        }
        return id;
    }

    public static void clean() {
        ids.clear();
    }
}
