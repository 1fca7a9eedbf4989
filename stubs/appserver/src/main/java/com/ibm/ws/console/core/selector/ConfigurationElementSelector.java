// Stand-in for the admin console's extension selector: picks configuration elements made for a context type.
package com.ibm.ws.console.core.selector;

import com.ibm.wsspi.IConfigurationElement;

public class ConfigurationElementSelector {
    private final String contextType;

    public ConfigurationElementSelector(String contextType, String extensionPoint) {
        this.contextType = contextType;
    }

    /** An element without a contextType attribute serves every context type. */
    public boolean select(IConfigurationElement element) {
        String ct = element.getAttributeValue("contextType");
        return ct == null || ct.equals(contextType);
    }
}
