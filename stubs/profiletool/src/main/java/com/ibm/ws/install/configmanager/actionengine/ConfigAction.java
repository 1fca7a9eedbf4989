// Stand-in for the install configuration manager's config action.
package com.ibm.ws.install.configmanager.actionengine;

import java.io.File;

/** One configuration script of a profile template. */
public class ConfigAction {

    private final File script;
    private boolean enabled = true;

    public ConfigAction(File script) {
        this.script = script;
    }

    public File getScript() {
        return script;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
