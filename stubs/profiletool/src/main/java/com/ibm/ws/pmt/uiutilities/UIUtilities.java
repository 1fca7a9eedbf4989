// Stand-in for the profile management tool's UI helpers.
package com.ibm.ws.pmt.uiutilities;

import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;
import com.ibm.ws.pmt.wizards.PMTWizardPageManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/** Layout, install and template helpers shared by the panels. */
public class UIUtilities {

    /** An empty label that takes grid cells, to space out a panel. */
    public static Label addSpaceFiller(Composite parent, int style, int horizontalAlignment, int verticalAlignment,
            int horizontalSpan, int verticalSpan, boolean grabHorizontal, boolean grabVertical) {
        Label filler = new Label(parent, style);
        GridData data = new GridData(horizontalAlignment, verticalAlignment, grabHorizontal, grabVertical,
                horizontalSpan, verticalSpan);
        filler.setLayoutData(data);
        return filler;
    }

    /** A label's text as a field name in messages: without mnemonic and trailing colon. */
    public static String formatStringAsMetaName(String text) {
        String name = text.replace("&", "").trim();
        if (name.endsWith(":")) {
            name = name.substring(0, name.length() - 1).trim();
        }
        return name;
    }

    public static void setStyledText(String text, StyledText styledText) {
        styledText.setText(text == null ? "" : text);
    }

    /** The product's install root (system property was.install.root, else the working folder). */
    public static String getLocation() {
        return System.getProperty("was.install.root", System.getProperty("user.dir"));
    }

    public static String getLocationViaPMTRoot() {
        return getLocation();
    }

    /** The product edition: ND (network deployment) unless the install says otherwise. */
    public static String getEdition() {
        try {
            String edition = getProperty("WS_EDITION");
            return edition == null ? "ND" : edition;
        } catch (IOException e) {
            return "ND";
        }
    }

    /** A setting of the install's properties/wasprofile.properties. */
    public static String getProperty(String key) throws IOException {
        Properties properties = new Properties();
        InputStream in = new FileInputStream(new File(getLocation(), "properties" + File.separator + "wasprofile.properties"));
        try {
            properties.load(in);
        } finally {
            in.close();
        }
        return properties.getProperty(key);
    }

    /** A new file for the ports the user chose, handed to the profile command. */
    public static String getPortsFilePath() throws IOException {
        File file = File.createTempFile("portdef", ".props");
        file.deleteOnExit();
        return file.getPath();
    }

    /** True when the profile command is told to leave out the admin console. */
    public static boolean isAdminConsoleDisabled() {
        Object omit = PMTWizardDataCollector.collectData().get("omitAction");
        return omit != null && omit.toString().contains("deployAdminConsole");
    }

    /** os: win32 for Windows, else the start of the os.name property (linux, aix, ...). */
    public static boolean isCurrentOS(String os) {
        String name = System.getProperty("os.name").toLowerCase();
        return name.startsWith(os.equals("win32") ? "windows" : os);
    }

    public static boolean isStandAloneTemplate() {
        return isTemplateType("default");
    }

    public static boolean isDmgrTemplate() {
        return isTemplateType("dmgr");
    }

    public static boolean isManagedTemplate() {
        return isTemplateType("managed");
    }

    public static boolean isCellTemplate() {
        return isTemplateType("cell");
    }

    private static boolean isTemplateType(String type) {
        return PMTWizardPageManager.getCurrentTemplate() != null
                && type.equalsIgnoreCase(PMTWizardPageManager.getCurrentTemplate().getType());
    }
}
