// Stand-in for the monitor runtime's LifecycleServicesMBean lookup: hands out the in-memory lifecycle store.
package com.ibm.wbimonitor.lifecycle.spi.mbeans;

public final class LifecycleServicesMBeanFactory {
    private LifecycleServicesMBeanFactory() {
    }

    public static LifecycleServicesMBean getMBean() {
        return LifecycleStore.get();
    }
}
