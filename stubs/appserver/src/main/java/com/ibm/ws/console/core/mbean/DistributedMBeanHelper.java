// Stand-in for the admin console's server MBean helper: the one server of this console is always up.
package com.ibm.ws.console.core.mbean;

public class DistributedMBeanHelper {
    private static final DistributedMBeanHelper INSTANCE = new DistributedMBeanHelper();

    public static DistributedMBeanHelper getDistributedMBeanHelper() {
        return INSTANCE;
    }

    /**
     * Always true in this stub for any node and process; the console's helper checks whether that
     * server's MBean is registered.
     */
    public boolean isServerMbeanRegistered(Object node, Object process) {
        return true;
    }
}
