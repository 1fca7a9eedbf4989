// Stand-in for the application server's administrative service: queries the platform MBean server.
package com.ibm.websphere.management;

import java.lang.management.ManagementFactory;

public final class AdminServiceFactory {
    private AdminServiceFactory() {
    }

    public static AdminService getAdminService() {
        return (name, query) -> ManagementFactory.getPlatformMBeanServer().queryNames(name, query);
    }
}
