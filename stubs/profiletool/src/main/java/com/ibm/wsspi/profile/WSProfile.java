// Stand-in for the application server's profile API.
package com.ibm.wsspi.profile;

import com.ibm.ws.pmt.uiutilities.UIUtilities;
import com.ibm.wsspi.profile.registry.Profile;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The profiles of this install: the folders under its profiles folder. */
public class WSProfile {

    public static File getProfilesHome() {
        return new File(UIUtilities.getLocation(), "profiles");
    }

    public static List listProfileNames() {
        List<String> names = new ArrayList<String>();
        File[] folders = getProfilesHome().listFiles(File::isDirectory);
        if (folders != null) {
            for (File folder : folders) {
                names.add(folder.getName());
            }
        }
        Collections.sort(names);
        return names;
    }

    public static Profile getProfile(String name) throws WSProfileException {
        File folder = new File(getProfilesHome(), String.valueOf(name));
        if (name == null || !folder.isDirectory()) {
            throw new WSProfileException("No profile named " + name);
        }
        return new Profile(folder);
    }
}
