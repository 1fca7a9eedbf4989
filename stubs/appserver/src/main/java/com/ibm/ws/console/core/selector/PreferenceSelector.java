// Stand-in for the admin console's collection preference reader.
package com.ibm.ws.console.core.selector;

import com.ibm.wsspi.IConfigurationElement;
import com.ibm.wsspi.IExtension;
import java.util.ArrayList;
import java.util.Properties;

public final class PreferenceSelector {
    private PreferenceSelector() {
    }

    /** Adds the "preference" children of the extensions' elements (their name attribute). */
    public static ArrayList getPreferences(IExtension[] extensions, ArrayList preferences, Properties platform) {
        for (IExtension ext : extensions) {
            for (IConfigurationElement ce : ext.getConfigurationElements()) {
                for (IConfigurationElement pref : ce.getChildren("preference")) {
                    if (CompatibilityElementSelector.compatibiltySelect(pref, platform)) {
                        preferences.add(pref.getAttributeValue("name"));
                    }
                }
            }
        }
        return preferences;
    }
}
