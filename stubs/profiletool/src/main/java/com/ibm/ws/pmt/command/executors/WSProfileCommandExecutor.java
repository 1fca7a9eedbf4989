// Stand-in for the profile management tool's profile command runner.
package com.ibm.ws.pmt.command.executors;

import com.ibm.ws.pmt.uiutilities.UIUtilities;
import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;
import com.ibm.ws.pmt.wizards.PMTWizardPageManager;

import java.io.File;

/** Where the profile command writes its log for the profile being made. */
public class WSProfileCommandExecutor {

    public static String getLogFileName() {
        return logFileName((String) PMTWizardDataCollector.collectData().get("profileName"));
    }

    static String logFileName(String profileName) {
        return UIUtilities.getLocation() + File.separator + "logs" + File.separator + "manageprofiles"
                + File.separator + profileName + "_" + PMTWizardPageManager.getCurrentTemplate().getAction() + ".log";
    }
}
