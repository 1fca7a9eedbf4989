// Stand-in for the profile management tool's main view.
package com.ibm.ws.pmt.views;

import com.ibm.ws.pmt.wizards.PMTWizardPageManager;

/** The tool's main view; its current action is the one of the template being run. */
public class PMTView {

    public static PMTAction getCurrentAction() {
        return new PMTAction(PMTWizardPageManager.getCurrentTemplate().getAction());
    }
}
