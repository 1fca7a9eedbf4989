// Stand-in for the application server's install helper: opens an uploaded enterprise application file.
package com.ibm.ws.management.application.client;

import com.ibm.etools.commonarchive.EARFile;
import com.ibm.websphere.management.application.client.AppDeploymentException;
import java.io.File;
import java.util.Hashtable;

public final class AppInstallHelper {
    private AppInstallHelper() {
    }

    public static EARFile getEarFile(final String path, boolean readOnly, Hashtable options)
            throws AppDeploymentException {
        if (path == null || !new File(path).isFile()) {
            throw new AppDeploymentException("No application file " + path);
        }
        return new EARFile() {
            public String getURI() {
                return path;
            }

            public void close() {
            }
        };
    }
}
