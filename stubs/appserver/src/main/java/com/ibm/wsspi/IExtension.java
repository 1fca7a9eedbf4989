// Stand-in for the application server's plug-in registry extension.
package com.ibm.wsspi;

public interface IExtension {
    IConfigurationElement[] getConfigurationElements();
}
