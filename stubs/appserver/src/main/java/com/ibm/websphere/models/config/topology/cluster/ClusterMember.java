// Stand-in for the application server's configuration model of a cluster member.
package com.ibm.websphere.models.config.topology.cluster;

public interface ClusterMember {
    String getMemberName();
    String getNodeName();
}
