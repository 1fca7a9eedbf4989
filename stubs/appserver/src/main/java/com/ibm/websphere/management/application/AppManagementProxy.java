// Stand-in for the application server's application management proxy. An application is installed
// when the system property "appserver.app.<name>" names the directory that holds its module's files.
package com.ibm.websphere.management.application;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.stream.Stream;

public class AppManagementProxy implements AppManagement {
    private static final String PREFIX = "appserver.app.";

    /**
     * The product's getJMXProxyForServer takes an AdminClient, but this one takes none, and prefs
     * and workspaceId are ignored below.
     */
    public static AppManagement getJMXProxyForServer() {
        return new AppManagementProxy();
    }

    public boolean checkIfAppExists(String appName, Hashtable<?, ?> prefs, String workspaceId) {
        String dir = System.getProperty(PREFIX + appName);
        return dir != null && new File(dir).isDirectory();
    }

    public List<String> listURIs(String appName, String moduleName, Hashtable<?, ?> prefs, String workspaceId) throws IOException {
        List<String> uris = new ArrayList<String>();
        if (!checkIfAppExists(appName, prefs, workspaceId)) {
            return uris;
        }
        Path root = new File(System.getProperty(PREFIX + appName)).toPath();
        try (Stream<Path> files = Files.walk(root)) {
            files.filter(Files::isRegularFile).sorted()
                    .forEach(p -> uris.add(root.relativize(p).toString().replace(File.separatorChar, '/')));
        }
        return uris;
    }
}
