// Stand-in for the monitor runtime's description of a model application.
package com.ibm.wbimonitor.monresources;

import java.util.Properties;

public class MonitorWasResources {
    private final Properties p;

    public MonitorWasResources(Properties p) {
        this.p = p;
    }

    public String getGeneratorVersion() {
        return p.getProperty("generatorVersion");
    }

    /** The model version's date (ms since 1970). */
    public long getVersionDate() {
        return Long.parseLong(p.getProperty("versionDate"));
    }

    public String getModelGuid() {
        return p.getProperty("modelGuid");
    }

    public boolean isSupportsMultithreading() {
        return Boolean.parseBoolean(p.getProperty("supportsMultithreading"));
    }

    public boolean isSupportsReordering() {
        return Boolean.parseBoolean(p.getProperty("supportsReordering"));
    }
}
