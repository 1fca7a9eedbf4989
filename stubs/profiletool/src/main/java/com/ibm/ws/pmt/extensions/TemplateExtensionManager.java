// Stand-in for the profile management tool's template registry.
package com.ibm.ws.pmt.extensions;

import java.util.Hashtable;
import java.util.Map;

/** The templates the tool knows, by id. */
public class TemplateExtensionManager {

    private static final Map<String, Template> templates = new Hashtable<String, Template>();

    public static void addTemplate(Template template) {
        templates.put(template.getId(), template);
    }

    public static Template getTemplateById(String id) {
        return templates.get(id);
    }
}
