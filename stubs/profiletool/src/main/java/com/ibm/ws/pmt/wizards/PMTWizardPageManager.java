// Stand-in for the profile management tool's page manager.
package com.ibm.ws.pmt.wizards;

import com.ibm.ws.pmt.extensions.Template;
import com.ibm.ws.pmt.extensions.TemplateExtensionManager;

/** Knows the profile template the wizard runs for. */
public class PMTWizardPageManager {

    private static Template currentTemplate;

    public static Template getCurrentTemplate() {
        return currentTemplate;
    }

    public static void setCurrentTemplate(Template template) {
        TemplateExtensionManager.addTemplate(template);
        currentTemplate = template;
    }
}
