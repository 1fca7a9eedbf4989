// Stand-in for the admin console's platform filter of plug-in items.
package com.ibm.ws.console.core.selector;

import com.ibm.wsspi.IConfigurationElement;
import java.util.Properties;

public final class CompatibilityElementSelector {
    private CompatibilityElementSelector() {
    }

    /** An item naming a platform property ("platform" = "key=value") is kept only where it holds. */
    public static boolean compatibiltySelect(IConfigurationElement element, Properties platform) {
        String cond = element.getAttributeValue("platform");
        if (cond == null || platform == null) {
            return true;
        }
        int i = cond.indexOf('=');
        return i > 0 && cond.substring(i + 1).equals(platform.getProperty(cond.substring(0, i)));
    }
}
