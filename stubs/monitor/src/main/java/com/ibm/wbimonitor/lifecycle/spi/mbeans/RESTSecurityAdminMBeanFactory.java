// Stand-in for the monitor runtime's RESTSecurityAdminMBean lookup: hands out the in-memory lifecycle store.
package com.ibm.wbimonitor.lifecycle.spi.mbeans;

public final class RESTSecurityAdminMBeanFactory {
    private RESTSecurityAdminMBeanFactory() {
    }

    public static RESTSecurityAdminMBean getMBean() {
        return LifecycleStore.get();
    }
}
