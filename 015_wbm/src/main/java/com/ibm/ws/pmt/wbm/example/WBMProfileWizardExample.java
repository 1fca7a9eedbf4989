package com.ibm.ws.pmt.wbm.example;

import com.ibm.ws.pmt.extensions.Template;
import com.ibm.ws.pmt.wbm.uiutilities.WBMUIUtilities;
import com.ibm.ws.pmt.wbm.wizard.*;
import com.ibm.ws.pmt.wizard.WizardFragment;
import com.ibm.ws.pmt.wizards.PMTWizard;
import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;
import com.ibm.ws.pmt.wizards.PMTWizardDialog;
import com.ibm.ws.pmt.wizards.PMTWizardPageManager;

import com.ibm.ws.profile.WASUtilities;
import com.ibm.wsspi.profile.WSProfile;

import java.io.File;
import java.net.UnknownHostException;
import java.util.Hashtable;
import java.util.Map;
import java.util.TreeMap;

import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * Does the profile tool's part for the business-monitoring panels: runs the profile wizard of one
 * template type (default, dmgr or managed) with the panels in template order, and prints the
 * collected profile arguments when the wizard finishes.
 * Arguments: [template type] [install root] [name of a profile to augment].
 */
public class WBMProfileWizardExample {

	/** The template's panels, in order. */
	public static WizardFragment[] panels(String templateType) {
		// A null type throws NullPointerException. Any type other than "dmgr" or "managed" gets
		// the default panels.
		if (templateType.equals("dmgr")) {
			return new WizardFragment[] { new WBMCreationOptionsPanel(), new WBMProfileNameAndDirectoryPanel(),
					new DBConfigPanel(), new DB2UniversalConfigPanel(), new CEINDPanel(),
					new CEIDB2UniversalPanel(), new CEIDB2forzOSCreateNewPanel(), new CEIDB2forzOSGenerateScriptsPanel(),
					new CEIOracleCreateNewPanel(), new CEIOracleGenerateScriptsPanel(),
					new WBMAdminSecurityForcedPanel(), new WBMPortsPanel(), new LinuxServicePanel(),
					new WBMProfileDetailsDmgrSummaryPanel(), new WBMProfileCompleteSummaryPanel() };
		}
		// Managed profiles federate and use the custom database panel, and have no
		// DB2UniversalConfigPanel.
		if (templateType.equals("managed")) {
			return new WizardFragment[] { new WBMCreationOptionsPanel(), new WBMProfileNameAndDirectoryPanel(),
					new WBMFederatePanel(), new DBConfigPanelCustom(), new CEINDPanel(),
					new CEIDB2UniversalPanel(), new CEIDB2forzOSCreateNewPanel(), new CEIDB2forzOSGenerateScriptsPanel(),
					new CEIOracleCreateNewPanel(), new CEIOracleGenerateScriptsPanel(),
					new WBMAdminSecurityForcedPanel(), new WBMPortsPanel(), new LinuxServicePanel(),
					new HumanTaskConfigPanel(), new WBMProfileDetailsManagedSummaryPanel(),
					new WBMProfileCompleteSummaryPanel() };
		}
		return new WizardFragment[] { new WBMCreationOptionsPanel(), new WBMProfileNameAndDirectoryPanel(),
				new ComponentSelectionPanel(), new DBConfigPanel(), new DB2UniversalConfigPanel(),
				new MessageStoreSelectionPanel(), new DataStoreConfigPanel(), new FileStoreConfigPanel(), new CEIPanel(),
				new CEIDB2UniversalPanel(), new CEIDB2forzOSCreateNewPanel(), new CEIDB2forzOSGenerateScriptsPanel(),
				new CEIOracleCreateNewPanel(), new CEIOracleGenerateScriptsPanel(), new CEIDerbyEmbeddedSecurityEnabled(),
				new WBMAdminSecurityForcedPanel(), new WBMPortsPanel(), new LinuxServicePanel(), new HumanTaskConfigPanel(),
				new ABXPanel(), new ScreenCustomizationsPanel(), new WBMProfileDetailsDefaultSummaryPanel(),
				new WBMProfileCompleteSummaryPanel() };
	}

	/**
	 * The wizard for a template of the given type: it creates a new profile, or, given the name of
	 * a profile of the install, augments that profile (its name and folder are then known, so the
	 * name and location panel is left out).
	 */
	public static PMTWizard createWizard(String templateType, String installRoot, String augmentedProfile) {
		// Set first, as an absolute path, before the template and profile paths below are worked
		// out.
		System.setProperty("was.install.root", new File(installRoot).getAbsolutePath());
		// For example, "target/wbm" and "dmgr" give
		// <absolute>/target/wbm/profileTemplates/dmgr.wbm.
		String location = new File(installRoot, "profileTemplates" + File.separator + templateType + ".wbm").getAbsolutePath();
		PMTWizardPageManager.setCurrentTemplate(new Template(templateType + ".wbm",
				augmentedProfile == null ? "create" : "augment", templateType, location,
				"Business monitor " + templateType + " profile", "200"));
		// Hashtable rejects null keys and values, so every value put must be non-null.
		Map<String, String> initial = new Hashtable<String, String>();
		initial.put("templatePath", location);
		if (augmentedProfile != null) {
			initial.put("profileName", augmentedProfile);
			initial.put("profilePath", new File(WSProfile.getProfilesHome(), augmentedProfile).getPath());
		}
		// the tool's own node and host panel names the node and cell after this machine; an
		// augmented profile keeps its own
		String hostName = "localhost";
		try {
			hostName = WASUtilities.findHostName();
		} catch (UnknownHostException e) {
			// keep localhost
		}
		// Only the part before the first dot is used: "mon1.lab" gives "mon1", then "mon1Node01"
		// and "mon1Node01Cell". A name without dots is kept whole.
		String shortName = hostName.split("\\.")[0];
		initial.put("hostName", hostName);
		if (augmentedProfile == null) {
			initial.put("nodeName", shortName + "Node01");
			initial.put("cellName", shortName + "Node01Cell");
		} else {
			initial.put("nodeName", WBMUIUtilities.getCellOrNodeName(augmentedProfile, false));
			initial.put("cellName", WBMUIUtilities.getCellOrNodeName(augmentedProfile, true));
		}
		PMTWizard wizard = new PMTWizard(initial);
		for (WizardFragment panel : panels(templateType)) {
			// When augmenting, the profile's name and path are already in the initial data, so the
			// panel is dropped.
			if (augmentedProfile == null || !(panel instanceof WBMProfileNameAndDirectoryPanel)) {
				wizard.addPage(panel);
			}
		}
		return wizard;
	}

	/**
	 * Missing arguments default to "default", target/wbm and no profile to augment.
	 */
	public static void main(String[] args) {
		String templateType = args.length > 0 ? args[0] : "default";
		String installRoot = args.length > 1 ? args[1] : "target" + File.separator + "wbm";
		String augmentedProfile = args.length > 2 ? args[2] : null;
		Display display = Display.getDefault();
		// The relaunch flag is cleared before each dialog, so only a request made in that run
		// opens the wizard again.
		do {
			PMTWizardDialog.setRelaunch(false);
			PMTWizardDialog dialog = new PMTWizardDialog(new Shell(display), createWizard(templateType, installRoot, augmentedProfile));
			if (dialog.open() == Window.OK) {
				// TreeMap prints the arguments sorted by key.
				System.out.println(new TreeMap(PMTWizardDataCollector.collectData()));
			}
		} while (PMTWizardDialog.getRelaunch());
		display.dispose();
	}
}
