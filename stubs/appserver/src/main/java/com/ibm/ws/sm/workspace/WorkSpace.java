// Stand-in for the application server's per-user configuration workspace.
package com.ibm.ws.sm.workspace;

public interface WorkSpace {
    String getUserName();
}
