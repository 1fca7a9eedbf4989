package com.ibm.mm.proxy;

import java.io.InputStream;
import java.util.Map;

/**
 * Gives the proxy its configuration: configuration files by name, and named values taken from
 * the configuration map (the proxy-config meta-data) or else from the platform's config service.
 */
public interface ConfigurationWrapper
{
    /**
     * @param name name of the configuration file, e.g. "proxy-config.xml"
     * @return its content, or null if there is none
     */
    InputStream getResourceAsString(String name);

    /**
     * @param map the values that take precedence over the config service
     */
    void setConfigurationMap(Map<String, String> map);

    /**
     * @return the named value, or null
     */
    String getValue(String name);

    /**
     * @return the named value as an int, or the default if it is missing or no number
     */
    int getIntValue(String name, int defaultValue);
}
