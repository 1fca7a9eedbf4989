// Stand-in for the application server's plug-in registry.
package com.ibm.wsspi;

import com.ibm.ws.console.core.selector.ConfigurationElementSelector;

public interface IPluginRegistry {
    IExtension[] getExtensions(String extensionPoint, ConfigurationElementSelector selector);
}
