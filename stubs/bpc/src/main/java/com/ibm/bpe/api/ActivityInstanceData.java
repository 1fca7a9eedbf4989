// Stand-in for the process server's activity instance data.
package com.ibm.bpe.api;

public interface ActivityInstanceData {
    String getName();
    String getTaskID();
    String getOwner();
}
