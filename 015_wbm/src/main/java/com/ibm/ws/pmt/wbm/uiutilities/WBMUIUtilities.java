/*
 * Static helpers for the WBM profile wizard pages, built on UIUtilities. Several read shared
 * wizard state: the current template and mode through PMTWizardPageManager and
 * EnvironmentUtilities, and the values map from PMTWizardDataCollector.collectData() under the
 * keys profileName, profilePath and templatePath. Others look up a registered profile by name
 * through WSProfile and read its path or its augmentor list. The rest parse a profile's
 * setupCmdLine script for the cell and node names, check the template directory for the two ABX
 * ant actions, or start the first steps script.
 */
package com.ibm.ws.pmt.wbm.uiutilities;

import com.ibm.ws.install.configmanager.logging.LogUtils;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.pmt.extensions.TemplateExtensionManager;
import com.ibm.ws.pmt.uiutilities.EnvironmentUtilities;
import com.ibm.ws.pmt.uiutilities.UIUtilities;
import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;
import com.ibm.ws.pmt.wizards.PMTWizardPageManager;
import com.ibm.wsspi.profile.WSProfile;
import com.ibm.wsspi.profile.WSProfileException;
import com.ibm.wsspi.profile.registry.Profile;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.tools.ant.BuildException;

public class WBMUIUtilities extends UIUtilities {

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007."; //$NON-NLS-1$

	private String basePMTAction = null;

	private static final String S_BIN = "bin";
	private static final String S_CONFIGABX_ANT_PATH = ".." + File.separator + "actions" + File.separator + "configABX.ant";
	private static final String S_ABXINSTALL_ANT_PATH = ".." + File.separator + "actions" + File.separator + "db2alphabloxInstall.ant";
	private static final String S_SETUPCMDLINE_BAT = "setupCmdLine.bat";
	private static final String S_SETUPCMDLINE_SH = "setupCmdLine.sh";
	private static final String S_WAS_CELL = "WAS_CELL";
	private static final String S_WAS_NODE = "WAS_NODE";
	private static final String MS_WINDOWS_OS = "win";

	private static final Logger LOGGER = LoggerFactory.createLogger(WBMUIUtilities.class);
	private static final String S_CLASS_NAME = WBMUIUtilities.class.getName();

	/**
	 * True when the current template's action is create or augment, compared without regard to
	 * case; any other action gives false.
	 */
	public static boolean isAbstractTemplate() {

		String action = PMTWizardPageManager.getCurrentTemplate().getAction();
		boolean result = false;
		if (action.equalsIgnoreCase("create") || action.equalsIgnoreCase("augment")) {
			result=true;
		}
		return result;
	}

	/**
	 * Returns the WAS_CELL value when getCell is true and the WAS_NODE value otherwise, read from
	 * the profile's bin/setupCmdLine script, or null if the script never sets that name. Any
	 * failure, including an unknown profile or a missing script, is printed and rethrown wrapped
	 * in an Ant BuildException.
	 */
	public static String getCellOrNodeName(String profileName, boolean getCell) {
		try {
			BufferedReader in;
			String line;
			String cell = null;
			String node = null;
			String commandLine = null;
			Profile profile = WSProfile.getProfile(profileName);
			String profilePath = profile.getPath().toString();
			if (profilePath.endsWith(File.separator))
				profilePath = profilePath + File.separator;
			String osName = System.getProperty("os.name");
			String tempPath = profilePath + File.separator + S_BIN;
			File batFile = new File(tempPath + File.separator + S_SETUPCMDLINE_BAT);
			File shFile = new File(tempPath + File.separator + S_SETUPCMDLINE_SH);
			File file = null;
			// The script is picked by which one exists. When both exist or neither does, an
			// os.name containing win, in any case, selects the .bat file, and any other system
			// selects the .sh file.
			if (batFile.exists() && !shFile.exists()){
				file = batFile;
			}
			else if (!batFile.exists() && shFile.exists()){
				file = shFile;
			}
			else if(osName.toLowerCase().indexOf(MS_WINDOWS_OS) >= 0){
				file = batFile;
			}
			else{
				file = shFile;
			}
			
			boolean native2ASCIIEncoding = false;
			String defaultEncoding = System.getProperty("file.encoding");
			String ibmEncoding = System.getProperty("ibm.system.encoding");
			// The ibm.system.encoding property is used to decode the script only when it is set,
			// non-empty and different from file.encoding. Otherwise FileReader reads the script in
			// the platform default encoding.
			if ((ibmEncoding != null) && (!ibmEncoding.equals("")) && (!defaultEncoding.equals(ibmEncoding))) {
				native2ASCIIEncoding = true;
			}
			if (native2ASCIIEncoding){			
				in = new BufferedReader(new InputStreamReader(new FileInputStream(file), ibmEncoding));
			}
			else{
				in = new BufferedReader(new FileReader(file));
			}
			
			boolean gotCell = false;
			boolean gotNode = false;
			while ((line = in.readLine()) != null) {
				// Scanning stops at the start of the line after both names have been seen, so
				// later lines are not read.
				if (gotCell && gotNode)
					break;
				StringTokenizer st = new StringTokenizer(line);
				while (st.hasMoreTokens()) {
					String thisToken = st.nextToken();
					if (thisToken.startsWith(S_WAS_NODE)) {
						// Each whitespace-separated token is tested, so a line set WAS_NODE=node1
						// yields the token WAS_NODE=node1. Skipping the name plus one character
						// for the = leaves node1.
						node = thisToken.substring(S_WAS_NODE.length() + 1);
						gotNode = true;
					} else if (thisToken.startsWith(S_WAS_CELL)) {
						cell = thisToken.substring(S_WAS_CELL.length() + 1);
						gotCell = true;
					}
				}
			}
			in.close();
			if (getCell)
				return cell;
			else
				return node;

		} catch (Throwable e) {
			e.printStackTrace();
			throw new BuildException(e);
		}
	}

	public static String getProfileType() {

		String profileType = PMTWizardPageManager.getCurrentTemplate().getType();
		return profileType;

	}
	/**
	 * True only when the wizard's current mode is augment, ignoring case.
	 */
	public static boolean isAugmentOnly() {
		boolean bleh = false;
		String bleh2 = EnvironmentUtilities.getCurrentMode();
		if(bleh2.equalsIgnoreCase("augment")){
			bleh=true;
		}
		return bleh;
	}
	/**
	 * In augment mode, checks whether the profile named in the wizard data already lists the
	 * template with this id among its augmentors. Create mode and any other mode give false.
	 */
	public static boolean profileHasAugmentingTemplate(String templateId) {
		String mode = EnvironmentUtilities.getCurrentMode();
		if (mode.equalsIgnoreCase("create")) return false;
		boolean result = false;
		if (mode.equalsIgnoreCase("augment")) {
			String profileName = (String)PMTWizardDataCollector.collectData().get("profileName");
			Profile profile = null;
			try {
				profile = WSProfile.getProfile(profileName);
				Vector v = new Vector(profile.getAugmentors());
				String templateLocation = TemplateExtensionManager.getTemplateById(templateId).getLocation();
				// Both kinds of slash become the platform separator before the exact contains
				// comparison, so a location written with either slash gives the same result.
				templateLocation = templateLocation.replace('\\', File.separatorChar).replace('/', File.separatorChar);
				if (v.contains(templateLocation)) result = true;
			} catch (WSProfileException e) {
				LOGGER.logp(Level.SEVERE, S_CLASS_NAME, "profileHasAugmentingTemplate", "Error loading profile for augmenting template check.");
				LogUtils.logException(LOGGER, e);
			}
		}
		return result;
	}
	
	/**
	 * The profilePath already in the wizard data wins. Only when it is null and a profile name is
	 * given is the registered profile's absolute path used. A lookup error is logged, and null is
	 * returned.
	 */
	public static String getProfilePath(String profileName){
		String profilePath = (String) PMTWizardDataCollector.collectData().get("profilePath");
		if((profileName != null) && (profilePath == null))
		{
			try {
				Profile profile = WSProfile.getProfile(profileName);
				if(profile != null)
				{
					//profile path is null, grab from profile if available
					profilePath = profile.getPath().getAbsolutePath();
				}
			} catch (WSProfileException e) {
				LOGGER.logp(Level.SEVERE, S_CLASS_NAME, "getProfilePath", "Error WSProfile.getProfile " + profileName );
				LogUtils.logException(LOGGER, e);
			}
		}
		
		return profilePath;
	}

	
	/**
	 * Starts firststeps.bat or firststeps.sh from installLocation/firststeps.wbm, depending on
	 * whether isCurrentOS reports win32. The process is not waited for, and its output and input
	 * streams are closed right after the start. Only IOException is caught and logged.
	 */
	public static void launchFirstSteps(String installLocation){
		LOGGER.entering("UIUtilities", "launchFirstSteps");

		String firstStepsScriptName;
		if (WBMUIUtilities.isCurrentOS("win32")) {
			firstStepsScriptName = "firststeps.bat";
		}
		else {
			firstStepsScriptName = "firststeps.sh";
		}
		String scriptDir = installLocation + File.separator + "firststeps.wbm";
		String firstStepsScript =  scriptDir + File.separator + firstStepsScriptName;
		LOGGER.logp(Level.INFO, S_CLASS_NAME, "launchFirstSteps","Launching first steps at location: " + firstStepsScript);
		try {
			// Quote the script path on Windows
			if (WBMUIUtilities.isCurrentOS("win32")) {
				// The variable is reassigned here, so the error message below also logs the quoted
				// path on Windows.
				firstStepsScript = "\"" + firstStepsScript + "\"";
			}
			String[] arg = {
								firstStepsScript
						   };
			Process firstStepsProcess = Runtime.getRuntime().exec(arg);
			BufferedReader in = new BufferedReader(new InputStreamReader(firstStepsProcess.getInputStream()));
			BufferedWriter out = new BufferedWriter(new OutputStreamWriter(firstStepsProcess.getOutputStream()));
			out.flush();
			in.close();
			out.close();
		} catch (IOException e) {
			LOGGER.logp(Level.SEVERE, S_CLASS_NAME, "launchFirstSteps","Exception caught attempting to launch firststeps script at location: " +
					firstStepsScript);
			LogUtils.logException(LOGGER, e);
		}

		LOGGER.exiting("UIUtilities", "launchFirstSteps");
	}

	// This method will check to see if ABX is featured in this install
	public static boolean isABXFeaturedInstalled() {
		// True only if both db2alphabloxInstall.ant and configABX.ant exist. Each path is built
		// from the wizard's templatePath followed by a relative path that starts with .., so both
		// files are looked for in an actions directory beside the template directory.
		boolean isABX = false;
		String templatePath = (String) PMTWizardDataCollector.collectData().get("templatePath");
		StringBuffer buffer = new StringBuffer();
		buffer.append(templatePath);
		buffer.append(File.separator);
		buffer.append(S_ABXINSTALL_ANT_PATH);
		
		String abxInstallPath = buffer.toString();
		buffer = new StringBuffer();
		buffer.append(templatePath);
		buffer.append(File.separator);
		buffer.append( S_CONFIGABX_ANT_PATH);
		String configAbxPath = buffer.toString();
		
		File fileA = new File(abxInstallPath);
		File fileB = new File(configAbxPath);
		
		if(fileA.exists() && fileB.exists()){
			isABX = true;
		}
		return isABX;
	}
}
