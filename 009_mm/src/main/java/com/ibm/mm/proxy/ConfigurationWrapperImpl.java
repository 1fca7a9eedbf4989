/*
 * Looks up proxy configuration in two tiers. A file comes from the platform's blob config service,
 * else from the class path. A named value comes from the map given by setConfigurationMap, else
 * from the platform's config service. getIntValue builds on getValue, so it follows the same
 * precedence.
 */
package com.ibm.mm.proxy;

import com.ibm.mm.framework.Platform;
import com.ibm.mm.framework.services.IBlobConfigService;
import com.ibm.mm.framework.services.IConfigService;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads configuration files from the platform's blob config service (the configuration
 * directory), else from the class path, and values from the configuration map, else from the
 * platform's config service.
 */
public class ConfigurationWrapperImpl implements ConfigurationWrapper
{
    /**
     * Starts empty so that getValue works before setConfigurationMap is called; a null map passed
     * later is also replaced by an empty one.
     */
    private Map<String, String> configurationMap = new HashMap<String, String>();

    public InputStream getResourceAsString(String name)
    {
        InputStream in = null;
        IBlobConfigService blobs = (IBlobConfigService) Platform.getInstance().getPlatformService(IBlobConfigService.SERVICE_ID);
        if (blobs != null)
            in = blobs.getResourceAsStream(name);
        if (in == null)
        {
            // The thread's context class loader comes first; the class's own loader is used when
            // the thread has none.
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            if (loader == null)
                loader = ConfigurationWrapperImpl.class.getClassLoader();
            in = loader.getResourceAsStream(name);
        }
        return in;
    }

    public void setConfigurationMap(Map<String, String> map)
    {
        this.configurationMap = (map != null) ? map : new HashMap<String, String>();
    }

    public String getValue(String name)
    {
        String value = configurationMap.get(name);
        if (value == null)
        {
            IConfigService config = (IConfigService) Platform.getInstance().getPlatformService(IConfigService.SERVICE_ID);
            if (config != null)
                value = config.getString(name);
        }
        return value;
    }

    public int getIntValue(String name, int defaultValue)
    {
        String value = getValue(name);
        if (value == null)
            return defaultValue;
        try
        {
            // Trimmed, so " 30 " gives 30, while "30s" or "" falls back to the default.
            return Integer.parseInt(value.trim());
        }
        catch (NumberFormatException e)
        {
            return defaultValue;
        }
    }
}
