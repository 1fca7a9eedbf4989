// Stand-in for the application server's workspace queries.
package com.ibm.ws.workspace.query;

import com.ibm.ws.sm.workspace.RepositoryContext;

public interface WorkSpaceQueryUtil {
    boolean isStandAloneCell(RepositoryContext context) throws Exception;
}
