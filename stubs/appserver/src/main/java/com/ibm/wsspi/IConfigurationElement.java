// Stand-in for the application server's plug-in registry element.
package com.ibm.wsspi;

public interface IConfigurationElement {
    String getAttributeValue(String name);

    IConfigurationElement[] getChildren(String name);
}
