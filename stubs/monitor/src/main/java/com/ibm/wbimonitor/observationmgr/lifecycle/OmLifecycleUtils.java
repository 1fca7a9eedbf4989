// Stand-in for the monitor runtime's model application reader: reads META-INF/monitor.properties of the file
// (a model version's date is its versionDate key, else the time the file was written into the archive).
package com.ibm.wbimonitor.observationmgr.lifecycle;

import com.ibm.etools.commonarchive.EARFile;
import com.ibm.wbimonitor.monresources.MonitorWasResources;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class OmLifecycleUtils {
    private OmLifecycleUtils() {
    }

    /** Null when the file cannot be read as an application archive. */
    public static MonitorWasResources getMonitorWasResources(EARFile ear) {
        Properties p = new Properties();
        try (ZipFile zip = new ZipFile(ear.getURI())) {
            ZipEntry e = zip.getEntry("META-INF/monitor.properties");
            if (e != null) {
                p.setProperty("versionDate", String.valueOf(e.getTime()));
                try (InputStream in = zip.getInputStream(e)) {
                    p.load(in);
                }
            }
        } catch (IOException e) {
            return null;
        }
        return new MonitorWasResources(p);
    }
}
