// Stand-in for the monitor runtime's REST security administration MBean interface.
package com.ibm.wbimonitor.lifecycle.spi.mbeans;

public interface RESTSecurityAdminMBean {
    /** The resource group a model's REST resources belong to. */
    String fetchResourceGroup(String modelID);
}
