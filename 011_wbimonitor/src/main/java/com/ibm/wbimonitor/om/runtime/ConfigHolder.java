/*
 * Keeps a single Config in a static field, shared by every caller in this package, and returns
 * whatever setConfig last stored.
 */
package com.ibm.wbimonitor.om.runtime;

import com.ibm.wbimonitor.observationmgr.runtime.Config;
import com.ibm.websphere.logging.WsLevel;

import java.util.logging.Logger;

public class ConfigHolder {
    private static Logger logger = Logger.getLogger(ConfigHolder.class
                    .getName());
    /**
     * Starts as null, so getConfig returns null until setConfig has run.
     */
    private static Config config = null;

    public ConfigHolder() {

    }

    /**
     * @return Config
     */
    public static Config getConfig() {
        String methodName = "getConfig()";
        // Log text is built only when the level check passes.
        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINEST, (ConfigHolder.class).getName(),
                            methodName, "Exit: ret=" + config);
        return config;
    }

    /**
     * Replaces the shared value for all later callers of getConfig.
     */
    public static void setConfig(Config config) {
        ConfigHolder.config = config;
    }
}
