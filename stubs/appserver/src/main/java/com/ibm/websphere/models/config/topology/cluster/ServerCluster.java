// Stand-in for the application server's configuration model of a cluster.
package com.ibm.websphere.models.config.topology.cluster;

import java.util.List;

public interface ServerCluster {
    String getName();
    List getMembers();
}
