// Stand-in for the application server's profile registry entry.
package com.ibm.wsspi.profile.registry;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collection;

/** A profile: its folder, and the templates that augmented it (properties/augmentors, one a line). */
public class Profile {

    private final File path;

    public Profile(File path) {
        this.path = path;
    }

    public String getName() {
        return path.getName();
    }

    public File getPath() {
        return path;
    }

    public Collection getAugmentors() {
        File list = new File(path, "properties" + File.separator + "augmentors");
        try {
            return list.isFile() ? new ArrayList<String>(Files.readAllLines(list.toPath())) : new ArrayList<String>();
        } catch (IOException e) {
            return new ArrayList<String>();
        }
    }
}
