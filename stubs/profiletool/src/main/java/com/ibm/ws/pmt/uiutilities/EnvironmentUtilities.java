// Stand-in for the profile management tool's environment helpers.
package com.ibm.ws.pmt.uiutilities;

import com.ibm.ws.pmt.wizards.PMTWizardPageManager;

import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

/** The tool's mode and which validators are switched off for which argument. */
public class EnvironmentUtilities {

    private static final Map<String, Set<String>> omitted = new Hashtable<String, Set<String>>();

    /** create or augment: the action of the template being run. */
    public static String getCurrentMode() {
        return PMTWizardPageManager.getCurrentTemplate().getAction();
    }

    public static synchronized void addOmitValidationArgumentValue(String argument, String validator) {
        Set<String> validators = omitted.get(argument);
        if (validators == null) {
            validators = new HashSet<String>();
            omitted.put(argument, validators);
        }
        validators.add(validator);
    }

    public static synchronized void removeOmitValidationArgumentValue(String argument, String validator) {
        Set<String> validators = omitted.get(argument);
        if (validators != null) {
            validators.remove(validator);
        }
    }

    public static synchronized boolean isValidationOmitted(String argument, String validator) {
        Set<String> validators = omitted.get(argument);
        return validators != null && validators.contains(validator);
    }
}
