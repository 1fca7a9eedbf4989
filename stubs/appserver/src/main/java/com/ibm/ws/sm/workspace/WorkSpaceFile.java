// Stand-in for a changed file of the application server's configuration workspace.
package com.ibm.ws.sm.workspace;

public interface WorkSpaceFile {
    String getFileName();
}
