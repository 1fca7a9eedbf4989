package com.ibm.wbimonitor.migration.dataimport;

import java.util.HashMap;

/**
 * 
 * 
 * This class is used for cache to store the DMS check result.
 * The key for cache is dmsDatabaseName+modelId, and the value is Boolean.
 * 
 */
public class DmsCheckCache {
    public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2007."; //$NON-NLS-1$

    /**
     * Shared static map with no synchronization; entries live for the whole run and are never
     * evicted.
     */
    public static HashMap<String, Boolean> dmsCache = new HashMap<String, Boolean>();

    /**
     * This method is used for check DMS db cache. The key is schema+modelId.
     * @param schema or DMS DB name
     * @param modelId
     * @return the cached result, or null if none is cached
     */
    public static Boolean checkDMSCache(String schema, long modelId) {
        Boolean returnValue = null;
        // Key is plain concatenation, so schema "A1" with model 23 and schema "A12" with model 3
        // share the key "A123".
        returnValue = dmsCache.get(schema + modelId);

        return returnValue;
    }

    /**
     * This method is used for add check result to DMS db cache.
     */
    public static void addToCache(String schema, long modelId, boolean isDmsExist) {
        dmsCache.put(schema + modelId, new Boolean(isDmsExist));
    }

}
