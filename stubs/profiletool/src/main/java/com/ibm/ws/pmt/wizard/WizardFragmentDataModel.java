// Stand-in for the profile management tool's per-page data model.
package com.ibm.ws.pmt.wizard;

import java.util.LinkedHashMap;
import java.util.Map;

/** The profile arguments one page has collected; a key may hold null (a flag without value). */
public class WizardFragmentDataModel {

    private final Map<String, Object> data = new LinkedHashMap<String, Object>();

    public void putObject(String key, Object value) {
        data.put(key, value);
    }

    public void removeObject(String key) {
        data.remove(key);
    }

    public Map<String, Object> getData() {
        return data;
    }
}
