// Stand-in for the application server's workspace queries: the console runs on one stand-alone server.
package com.ibm.ws.workspace.query;

public final class WorkSpaceQueryUtilFactory {
    private WorkSpaceQueryUtilFactory() {
    }

    public static WorkSpaceQueryUtil getUtil() {
        return context -> true;
    }
}
