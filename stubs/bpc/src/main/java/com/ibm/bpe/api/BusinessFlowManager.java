// Stand-in for the process server's business flow manager.
package com.ibm.bpe.api;

public interface BusinessFlowManager {
    ActivityInstanceData getActivityInstance(String aiid) throws Exception;
}
