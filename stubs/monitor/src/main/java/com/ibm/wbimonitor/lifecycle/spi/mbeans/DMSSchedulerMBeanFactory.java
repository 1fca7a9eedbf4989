// Stand-in for the monitor runtime's DMSSchedulerMBean lookup: hands out the in-memory lifecycle store.
package com.ibm.wbimonitor.lifecycle.spi.mbeans;

public final class DMSSchedulerMBeanFactory {
    private DMSSchedulerMBeanFactory() {
    }

    public static DMSSchedulerMBean getMBean() {
        return LifecycleStore.get();
    }
}
