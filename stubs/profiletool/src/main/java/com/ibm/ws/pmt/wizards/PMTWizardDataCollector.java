// Stand-in for the profile management tool's data collector.
package com.ibm.ws.pmt.wizards;

import com.ibm.ws.pmt.wizard.WizardFragment;

import java.util.Hashtable;
import java.util.Map;

import org.eclipse.jface.wizard.IWizardPage;

/**
 * Gathers the profile arguments: the wizard's starting values, then every page's data model in
 * page order (a later page wins). A key without value is given as "".
 */
public class PMTWizardDataCollector {

    public static Hashtable collectData() {
        Hashtable<String, Object> data = new Hashtable<String, Object>();
        PMTWizard wizard = PMTWizard.getCurrentPMTWizard();
        if (wizard == null) {
            return data;
        }
        putAll(data, wizard.getInitialData());
        for (IWizardPage page : wizard.getPages()) {
            putAll(data, ((WizardFragment) page).getWizardFragmentDataModel().getData());
        }
        return data;
    }

    /** Every page's pending messages, by data key. */
    public static Hashtable collectErrors() {
        Hashtable<String, Object> errors = new Hashtable<String, Object>();
        PMTWizard wizard = PMTWizard.getCurrentPMTWizard();
        if (wizard != null) {
            for (IWizardPage page : wizard.getPages()) {
                putAll(errors, ((WizardFragment) page).getWizardFragmentErrorMessages());
            }
        }
        return errors;
    }

    private static void putAll(Hashtable<String, Object> target, Map<?, ?> source) {
        for (Map.Entry<?, ?> entry : source.entrySet()) {
            if (entry.getKey() != null) {
                target.put(entry.getKey().toString(), entry.getValue() == null ? "" : entry.getValue());
            }
        }
    }
}
