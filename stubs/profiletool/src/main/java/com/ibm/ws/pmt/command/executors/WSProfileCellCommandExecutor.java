// Stand-in for the profile management tool's cell profile command runner.
package com.ibm.ws.pmt.command.executors;

import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;

import java.io.File;
import java.util.Map;

/** A cell is made as two profiles, the deployment manager's and the node's, under profilePath. */
public class WSProfileCellCommandExecutor {

    public static String getDmgrLogFileName() {
        return WSProfileCommandExecutor.logFileName((String) PMTWizardDataCollector.collectData().get("dmgrProfileName"));
    }

    public static String getNodeLogFileName() {
        return WSProfileCommandExecutor.logFileName((String) PMTWizardDataCollector.collectData().get("nodeProfileName"));
    }

    public static String getNodeProfilePath() {
        Map data = PMTWizardDataCollector.collectData();
        return data.get("profilePath") + File.separator + data.get("nodeProfileName");
    }
}
