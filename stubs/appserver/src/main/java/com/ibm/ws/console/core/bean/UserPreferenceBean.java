// Stand-in for the admin console's user preferences: kept in memory per session.
package com.ibm.ws.console.core.bean;

import com.ibm.ws.util.prefs.BackingStoreException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class UserPreferenceBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private final Map<String, Object> values = new HashMap<>();

    /** A property named "node#key" in one argument. */
    public String getProperty(String nodeAndKey, String def) throws BackingStoreException {
        int i = nodeAndKey.indexOf('#');
        return i < 0 ? getProperty(nodeAndKey, "", def)
            : getProperty(nodeAndKey.substring(0, i), nodeAndKey.substring(i + 1), def);
    }

    public String getProperty(String node, String key, String def) throws BackingStoreException {
        Object v = values.get(node + "#" + key);
        return v == null ? def : v.toString();
    }

    public void setProperty(String node, String key, Object value) throws BackingStoreException {
        values.put(node + "#" + key, value);
    }
}
