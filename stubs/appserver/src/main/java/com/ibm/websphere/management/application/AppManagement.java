// Stand-in for the application server's application management: the applications installed here.
package com.ibm.websphere.management.application;

import java.util.Hashtable;
import java.util.List;

public interface AppManagement {
    boolean checkIfAppExists(String appName, Hashtable<?, ?> prefs, String workspaceId) throws Exception;

    /** The paths of the files of a module of the application, relative to the module's root. */
    List<String> listURIs(String appName, String moduleName, Hashtable<?, ?> prefs, String workspaceId) throws Exception;
}
