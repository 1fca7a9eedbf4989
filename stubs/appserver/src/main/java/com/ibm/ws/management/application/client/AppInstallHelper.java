// Stand-in for the application server's install helper: opens an uploaded enterprise application file and
// installs it in a configuration workspace, telling the server's install listeners (the InstallListener
// services on the class path, such as a runtime that registers the applications it runs).
package com.ibm.ws.management.application.client;

import com.ibm.etools.commonarchive.EARFile;
import com.ibm.websphere.management.application.client.AppDeploymentException;
import com.ibm.ws.sm.workspace.ConfigRepository;
import java.io.File;
import java.util.Hashtable;
import java.util.ServiceLoader;

public final class AppInstallHelper {
    private AppInstallHelper() {
    }

    /** Told of each application the server installs. */
    public interface InstallListener {
        void installed(String app, EARFile ear);
    }

    public static EARFile getEarFile(final String path, boolean readOnly, Hashtable options)
            throws AppDeploymentException {
        if (path == null || !new File(path).isFile()) {
            throw new AppDeploymentException("No application file " + path);
        }
        // This file only reports its path and ignores readOnly and options; WebSphere's helper
        // opens the archive.
        return new EARFile() {
            public String getURI() {
                return path;
            }

            public void close() {
            }
        };
    }

    /** Installs the application file as the application app, deployed on one server. */
    public static void installApplication(ConfigRepository workspace, String app, String path, String node,
            String server) throws AppDeploymentException {
        EARFile ear = getEarFile(path, true, null);
        workspace.installApplication(app, node, server);
        for (InstallListener l : ServiceLoader.load(InstallListener.class)) {
            l.installed(app, ear);
        }
        ear.close();
    }
}
