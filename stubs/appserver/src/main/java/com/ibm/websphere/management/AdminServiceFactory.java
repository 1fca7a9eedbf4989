// Stand-in for the application server's admin service factory: its MBean factory registers into
// the platform MBean server, and its admin service queries it.
package com.ibm.websphere.management;

import java.lang.management.ManagementFactory;

public final class AdminServiceFactory {
    private static final MBeanFactory FACTORY = new MBeanFactory();

    private AdminServiceFactory() {
    }

    public static MBeanFactory getMBeanFactory() {
        return FACTORY;
    }

    public static AdminService getAdminService() {
        return (name, query) -> ManagementFactory.getPlatformMBeanServer().queryNames(name, query);
    }
}
