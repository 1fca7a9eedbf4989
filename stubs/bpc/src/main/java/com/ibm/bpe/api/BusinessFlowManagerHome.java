// Stand-in for the process server's business flow manager home, found by JNDI (see TaskStore).
package com.ibm.bpe.api;

public interface BusinessFlowManagerHome {
    BusinessFlowManager create() throws Exception;
}
