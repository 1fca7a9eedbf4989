// Stand-in for the profile management tool's profile template description.
package com.ibm.ws.pmt.extensions;

import java.io.File;

/** A profile template: its id, what the wizard does with it (create or augment), its type and folder. */
public class Template {

    private final String id;
    private final String action;
    private final String type;
    private final String location;
    private final String shortDescription;
    private final String size;

    public Template(String id, String action, String type, String location, String shortDescription, String size) {
        this.id = id;
        this.action = action;
        this.type = type;
        this.location = location;
        this.shortDescription = shortDescription;
        this.size = size;
    }

    public String getId() {
        return id;
    }

    public String getAction() {
        return action;
    }

    /** default (stand-alone server), dmgr, managed or cell. */
    public String getType() {
        return type;
    }

    public String getLocation() {
        return location;
    }

    public File getProfileTemplatePath() {
        return new File(location);
    }

    public String getShortDescription() {
        return shortDescription;
    }

    /** Disk space the profile needs, as shown in the summary. */
    public String getSize() {
        return size;
    }
}
