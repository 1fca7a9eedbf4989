// Stand-in for the application server's admin service factory; its MBean factory registers into
// the platform MBean server.
package com.ibm.websphere.management;

public final class AdminServiceFactory {
    private static final MBeanFactory FACTORY = new MBeanFactory();

    private AdminServiceFactory() {
    }

    public static MBeanFactory getMBeanFactory() {
        return FACTORY;
    }
}
