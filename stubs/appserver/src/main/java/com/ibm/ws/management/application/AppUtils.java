// Stand-in for the application server's application lookup in the configuration workspace.
package com.ibm.ws.management.application;

import com.ibm.ws.sm.workspace.ConfigRepository;
import com.ibm.ws.sm.workspace.RepositoryContext;
import com.ibm.ws.sm.workspace.WorkSpace;
import com.ibm.ws.sm.workspace.WorkSpaceException;
import java.util.Hashtable;

public final class AppUtils {
    private AppUtils() {
    }

    /** The context applications/APP.ear of the workspace's cell, or null when the application is not there. */
    public static RepositoryContext findAppContextFromConfig(String appName, WorkSpace workSpace, Hashtable options)
            throws WorkSpaceException {
        if (!(workSpace instanceof ConfigRepository)) {
            return null;
        }
        return ((ConfigRepository) workSpace).getCellContext().findContext("applications/" + appName + ".ear");
    }
}
