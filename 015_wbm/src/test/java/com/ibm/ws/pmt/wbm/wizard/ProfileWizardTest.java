/*
 * Drives the profile creation wizard end to end under SWT. Each test gets a fresh install
 * directory and opens the wizard built by WBMProfileWizardExample in a dialog. It walks the pages
 * by pressing Next, types into widgets found by their data key, and fires Selection events by
 * hand. Results are checked on the pages (error messages, completeness, summary labels) and in the
 * map PMTWizardDataCollector gathers. Message boxes opened by Next are closed by a display timer
 * and their titles kept in boxes, and every page reached through next() is kept in shown, so tests
 * can assert which pages were skipped. start must run before the other helpers, since they all
 * read the dialog field.
 */
package com.ibm.ws.pmt.wbm.wizard;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.ws.pmt.wbm.example.WBMProfileWizardExample;
import com.ibm.ws.pmt.wizard.WizardFragment;
import com.ibm.ws.pmt.wizards.PMTWizard;
import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;
import com.ibm.ws.pmt.wizards.PMTWizardDialog;

import java.io.File;
import java.io.FileInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.stream.Stream;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.*;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.TestInfo;
import org.junit.jupiter.api.Test;

/** The profile wizard run as the example starts it, driven through its widgets under a display. */
class ProfileWizardTest {

    /**
     * Widens the protected dialog steps so tests can press Next and Finish without clicking, and
     * reads whether the Next button is still enabled after a step that failed.
     */
    static class Dialog extends PMTWizardDialog {
        Dialog(PMTWizard wizard) { super(new Shell(Display.getDefault()), wizard); }
        void next() { nextPressed(); }
        void finish() { finishPressed(); }
        boolean nextEnabled() { return getButton(IDialogConstants.NEXT_ID).isEnabled(); }
    }

    private File install;
    private Dialog dialog;
    /**
     * Titles of message boxes closed during next(), kept for the whole test; tests compare its
     * size to count the boxes that opened.
     */
    private final List<String> boxes = new ArrayList<>();
    /**
     * Names of the pages landed on after each next() press, in order, repeated when a page stays.
     */
    private final List<String> shown = new ArrayList<>();

    @BeforeEach
    void install(TestInfo test) throws Exception {
        // Each test method gets its own directory, so files one test writes cannot leak into
        // another; paths built from install are absolute.
        install = new File("target/wbm-test/" + test.getTestMethod().get().getName()).getAbsoluteFile();
        if (install.exists()) {
            try (Stream<Path> files = Files.walk(install.toPath())) {
                // Reverse order sorts every path after its own children, so files are deleted
                // before the directories holding them; the directory itself goes too, and a failed
                // delete is ignored.
                files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
            }
        }
    }

    @AfterEach
    void close() {
        // Closes the dialog of the last start call only; a test that starts twice closes the first
        // dialog itself.
        dialog.close();
    }

    private WizardFragment start(String type, boolean advanced) {
        return start(type, advanced, null);
    }

    private WizardFragment start(String type, boolean advanced, String augmentedProfile) {
        // Creates the default display on this thread on first use, before the wizard is built.
        Display.getDefault();
        dialog = new Dialog(WBMProfileWizardExample.createWizard(type, install.getPath(), augmentedProfile));
        dialog.create();
        if (advanced) {
            // setSelection sends no Selection event, so only the radio states change; both are set
            // because radio buttons set this way do not unselect each other.
            button(page(), "Advanced profile creation").setSelection(true);
            button(page(), "Typical profile creation").setSelection(false);
        }
        return page();
    }

    private WizardFragment page() {
        return (WizardFragment) dialog.getCurrentPage();
    }

    /** Presses Next; a message box it opens is answered by closing it. */
    private WizardFragment next() {
        Display display = Display.getDefault();
        // A modal message box opened by nextPressed runs its own event loop, so this timer fires
        // inside it; every visible shell other than the dialog is taken as a box, its title
        // recorded and the shell closed, which lets nextPressed return.
        Runnable answer = () -> {
            for (Shell shell : display.getShells()) {
                if (shell != dialog.getShell() && shell.isVisible()) {
                    boxes.add(shell.getText());
                    shell.close();
                }
            }
        };
        display.timerExec(500, answer);
        dialog.next();
        // A negative time cancels the timer when no box opened, so it cannot fire during a later
        // step.
        display.timerExec(-1, answer);
        shown.add(page().getName());
        return page();
    }

    private WizardFragment nextUntil(String pageName) {
        // At most 30 presses, and each must change the page, so a page that rejects its input
        // fails at once with its error message instead of looping; for example, a DB2 page whose
        // server is not listening stays, and the message says why.
        for (int i = 0; i < 30 && !page().getName().equals(pageName); i++) {
            WizardFragment before = page();
            assertNotSame(before, next(), "stuck on " + before.getName() + ": " + before.getErrorMessage());
        }
        // Reached after 30 presses without the page, so the failure names the page expected.
        assertEquals(pageName, page().getName());
        return page();
    }

    /**
     * Depth-first, each parent before its children, starting with the control itself; password and
     * spinner lookups rely on this order to tell fields apart.
     */
    private static List<Widget> widgets(Control control, List<Widget> found) {
        found.add(control);
        if (control instanceof Composite) {
            for (Control child : ((Composite) control).getChildren()) {
                widgets(child, found);
            }
        }
        return found;
    }

    /**
     * The first widget in tree order whose data key the page reports as key; a missing key fails
     * the test rather than returning null.
     */
    private static Widget keyed(WizardFragment page, String key) {
        for (Widget w : widgets(page.getControl(), new ArrayList<>())) {
            if (key.equals(page.getWidgetDataKey(w))) {
                return w;
            }
        }
        throw new AssertionError("no widget for " + key);
    }

    private static Button button(WizardFragment page, String text) {
        for (Widget w : widgets(page.getControl(), new ArrayList<>())) {
            // Text is trimmed so button labels padded with spaces still match.
            if (w instanceof Button && ((Button) w).getText().trim().equals(text)) {
                return (Button) w;
            }
        }
        throw new AssertionError("no button " + text);
    }

    /**
     * Kept in tree order; tests take index 0 as the password and index 1 as its confirmation.
     */
    private static List<Text> passwords(WizardFragment page) {
        List<Text> found = new ArrayList<>();
        for (Widget w : widgets(page.getControl(), new ArrayList<>())) {
            if (w instanceof Text && (w.getStyle() & SWT.PASSWORD) != 0) {
                found.add((Text) w);
            }
        }
        return found;
    }

    private static void type(WizardFragment page, String key, String value) {
        ((Text) keyed(page, key)).setText(value);
    }

    private static void choose(WizardFragment page, String key, String item) {
        Combo combo = (Combo) keyed(page, key);
        // select fires no Selection, hence the event sent by hand; an item not in the combo gives
        // indexOf -1, which select ignores, leaving the old choice.
        combo.select(combo.indexOf(item));
        combo.notifyListeners(SWT.Selection, new Event());
    }

    private static void click(Button button, boolean selected) {
        button.setSelection(selected);
        // setSelection alone sends no event, so listeners that store the value or change pages are
        // run explicitly with an empty Event.
        button.notifyListeners(SWT.Selection, new Event());
    }

    private static Map data() {
        return PMTWizardDataCollector.collectData();
    }

    private static String labels(WizardFragment page) {
        StringBuilder text = new StringBuilder();
        for (Widget w : widgets(page.getControl(), new ArrayList<>())) {
            if (w instanceof Label) {
                // Each label ends with a newline, so tests can match a whole "Name: value" line
                // and not a prefix of a longer value.
                text.append(((Label) w).getText()).append('\n');
            }
        }
        return text.toString();
    }

    @Test
    void typicalProfileCollectsTypedValuesAndShowsThemInTheSummary() {
        // Typical mode skips the optional pages; values typed on three pages must reach both the
        // collected data and the summary.
        start("default", false);
        type(nextUntil("WBMProfileNameAndDirectoryPanel"), "profileName", "ChkProf1");
        WizardFragment db = nextUntil("DBConfigPanel");
        type(db, "dbName", "MONDB");
        WizardFragment tasks = nextUntil("HumanTaskConfigPanel");
        click((Button) keyed(tasks, "configureHumanTask"), true);
        type(tasks, "humanTaskWPSHostname", "127.0.0.1");
        type(tasks, "humanTaskWPSRMIPort", "2809");
        WizardFragment summary = nextUntil("ProfileSpecsSummaryPanel");

        Map data = data();
        assertEquals("MONDB", data.get("dbName"));
        // Never chosen on a page: the database type starts as embedded Derby.
        assertEquals("DERBY_EMBEDDED", data.get("dbType"));
        assertEquals("true", data.get("configureHumanTask"));
        assertEquals("127.0.0.1", data.get("humanTaskWPSHostname"));
        assertEquals("2809", data.get("humanTaskWPSRMIPort"));
        assertEquals("ChkProf1", data.get("profileName"));
        // The profile path is the install's profiles directory joined with the typed name.
        assertEquals(new File(install, "profiles/ChkProf1").getPath(), data.get("profilePath"));
        assertTrue(labels(summary).contains("Database name: MONDB"), labels(summary));
    }

    @Test
    void db2PasswordMustMatchAndTheServerMustAnswer() throws Exception {
        start("default", false);
        choose(nextUntil("DBConfigPanel"), "dbType", "DB2 Universal Database");
        // Choosing DB2 puts the script directory at dbscripts.wbm under the profile path.
        assertEquals(data().get("profilePath") + File.separator + "dbscripts.wbm", data().get("dbOutputScriptDir"));
        WizardFragment db2 = nextUntil("DB2UniversalConfigPanel");
        List<Text> pwd = passwords(db2);
        pwd.get(0).setText("secret");
        pwd.get(1).setText("other");
        // A mismatch keeps the page incomplete and the password out of the data, which still holds
        // an empty string.
        assertFalse(db2.isPageComplete());
        assertEquals("The password and its confirmation do not match.", db2.getErrorMessage());
        assertEquals("", data().get("dbPassword"));
        pwd.get(1).setText("secret");
        assertTrue(db2.isPageComplete());
        assertEquals("secret", data().get("dbPassword"));

        int port;
        // Binding port 0 gets a free loopback port; closing it at once leaves nothing listening
        // there, so the connection check on Next fails.
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = closed.getLocalPort();
        }
        type(db2, "dbHostName", "127.0.0.1");
        type(db2, "dbServerPort", String.valueOf(port));
        // The failed check opens one message box, closed by next(), and leaves Next enabled so the
        // step can be retried.
        assertSame(db2, next(), "no database server: the page stays");
        assertEquals(1, boxes.size());
        assertTrue(dialog.nextEnabled());
        // Now a socket listens on that port, so the same host and port pass, and no second box
        // opens.
        try (ServerSocket server = new ServerSocket(port, 1, InetAddress.getLoopbackAddress())) {
            assertNotSame(db2, next(), "the same values are checked again");
        }
        assertEquals("4", data().get("dbDriverType"));
        assertEquals(1, boxes.size());
    }

    @Test
    void pagesFollowAdvancedModeAndTheEventDatabaseProduct() throws Exception {
        // A typical run first, to show that the event and screen customization pages are skipped
        // there.
        start("default", false);
        nextUntil("ProfileSpecsSummaryPanel");
        assertFalse(shown.contains("CEIPanel"), shown.toString());
        assertFalse(shown.contains("ScreenCustomizationsPanel"), shown.toString());
        // Closed here because start replaces the dialog field and close() only closes the newest
        // dialog.
        dialog.close();

        // A template directory and two empty ant scripts are made under the install before the
        // advanced run; the page checks below run with them present.
        new File(install, "profileTemplates/default.wbm").mkdirs();
        File actions = new File(install, "profileTemplates/actions");
        actions.mkdirs();
        Files.write(new File(actions, "configABX.ant").toPath(), new byte[0]);
        Files.write(new File(actions, "db2alphabloxInstall.ant").toPath(), new byte[0]);
        start("default", true);
        WizardFragment cei = nextUntil("CEIPanel");
        choose(cei, "ceiDbProduct", "Oracle");
        // One Next after choosing Oracle lands on the Oracle page, whose user and port fields are
        // already filled.
        WizardFragment oracle = next();
        assertEquals("CEIOracleCreateNewPanel", oracle.getName());
        assertEquals("CEI_DB_ORACLE", data().get("ceiDbProduct"));
        assertEquals("ceiuser", ((Text) keyed(oracle, "ceiDbUser")).getText());
        assertEquals("1521", ((Text) keyed(oracle, "ceiDbPort")).getText());
        nextUntil("ScreenCustomizationsPanel");
    }

    @Test
    void eventDatabaseOnDerbyKeepsNeitherTheDelayNorTheOverrideChoice() throws Exception {
        // A deployment manager in advanced mode must pass the DB2 page, which needs a listening
        // server, before the event database page.
        start("dmgr", true);
        WizardFragment db2 = nextUntil("DB2UniversalConfigPanel");
        WizardFragment cei;
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            type(db2, "dbHostName", "127.0.0.1");
            type(db2, "dbServerPort", String.valueOf(server.getLocalPort()));
            // The socket only has to live while Next checks the port; it closes once the CEI page
            // is reached.
            cei = nextUntil("CEIPanel");
        }
        choose(cei, "ceiDbProduct", "DB2 Universal Database");
        click((Button) keyed(cei, "ceiDbExecuteScripts"), true);
        click((Button) keyed(cei, "ceiOverrideDataSource"), true);
        // The collected values are checked, not the checkbox states: after both clicks the data
        // holds false for running scripts and true for the override.
        assertEquals("false", data().get("ceiDbExecuteScripts"));
        assertEquals("true", data().get("ceiOverrideDataSource"));
        // Switching to Derby sets script execution to true and removes the override key from the
        // data.
        choose(cei, "ceiDbProduct", "Derby Embedded");
        assertEquals("true", data().get("ceiDbExecuteScripts"));
        assertFalse(data().containsKey("ceiOverrideDataSource"));
    }

    @Test
    void portsPanelRejectsDuplicatesWarnsOfPortsInUseAndWritesThePortsFile() throws Exception {
        start("default", false);
        WizardFragment ports = nextUntil("WBMPortsPanel");
        // Spinners kept in tree order; the test addresses the first three by index only.
        List<Spinner> spinners = new ArrayList<>();
        for (Widget w : widgets(ports.getControl(), new ArrayList<>())) {
            if (w instanceof Spinner) {
                spinners.add((Spinner) w);
            }
        }
        // A port already bound on loopback yields a message naming it while the page stays
        // complete, so a port in use warns rather than blocks.
        try (ServerSocket busy = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            spinners.get(0).setSelection(busy.getLocalPort());
            assertTrue(ports.getMessage().contains(String.valueOf(busy.getLocalPort())), ports.getMessage());
            assertTrue(ports.isPageComplete());
        }
        // Two spinners with the same port make the page incomplete with an error that starts with
        // that port; moving one 1000 higher clears it.
        spinners.get(1).setSelection(spinners.get(2).getSelection());
        assertFalse(ports.isPageComplete());
        assertTrue(ports.getErrorMessage().startsWith("Port " + spinners.get(2).getSelection()));
        spinners.get(1).setSelection(spinners.get(2).getSelection() + 1000);
        assertTrue(ports.isPageComplete());

        // Next writes the ports file; its path is taken from the collected data and read back as a
        // properties file.
        next();
        Properties written = new Properties();
        try (FileInputStream in = new FileInputStream((String) data().get("portsFile"))) {
            written.load(in);
        }
        assertEquals(String.valueOf(spinners.get(1).getSelection()), written.getProperty("WC_adminhost_secure"));
    }

    @Test
    void federationNeedsUserAndPasswordTogetherAndARunningDeploymentManager() throws Exception {
        // A managed profile reaches the federation page, where a user name alone is rejected until
        // a password is also typed.
        start("managed", false);
        WizardFragment federate = nextUntil("FederatePanel");
        type(federate, "dmgrHost", "127.0.0.1");
        type(federate, "dmgrAdminUserName", "admin");
        assertFalse(federate.isPageComplete());
        assertEquals("Enter both a user name and a password, or neither.", federate.getErrorMessage());
        type(federate, "dmgrAdminPassword", "pw");
        assertTrue(federate.isPageComplete());

        int port;
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = closed.getLocalPort();
        }
        // A port freed as in the DB2 test: the first Next finds no deployment manager, stays,
        // opens one box and keeps Next enabled, and a listener on the same port lets the second
        // press pass.
        type(federate, "dmgrPort", String.valueOf(port));
        assertSame(federate, next());
        assertEquals(1, boxes.size());
        assertTrue(dialog.nextEnabled());
        try (ServerSocket dmgr = new ServerSocket(port, 1, InetAddress.getLoopbackAddress())) {
            assertNotSame(federate, next());
        }
        assertEquals("admin", data().get("dmgrAdminUserName"));
    }

    @Test
    void augmentingAProfileFollowsWhatItsConfigurationAlreadyHolds() throws Exception {
        // Builds an existing profile Mon01 for the wizard to augment: setupCmdLine.sh names cell
        // myCell and node myNode, and that cell's security.xml holds two auth aliases.
        File profile = new File(install, "profiles/Mon01");
        new File(profile, "bin").mkdirs();
        new File(profile, "config/cells/myCell/applications/ABXServer.ear").mkdirs();
        new File(profile, "config/cells/myCell/nodes/myNode").mkdirs();
        new File(install, "profileTemplates/default.wbm").mkdirs();
        new File(install, "profileTemplates/actions").mkdirs();
        for (String script : new String[] {"configABX.ant", "db2alphabloxInstall.ant"}) {
            Files.write(new File(install, "profileTemplates/actions/" + script).toPath(), new byte[0]);
        }
        Files.write(new File(profile, "bin/setupCmdLine.sh").toPath(), "WAS_CELL=myCell\nWAS_NODE=myNode\n".getBytes());
        // AuthAliasHandler collects the alias attribute of each authDataEntries element here, in
        // file order, which gives the combo's items after its leading (none).
        Files.write(new File(profile, "config/cells/myCell/security.xml").toPath(), ("<security:Security"
                + " xmlns:security=\"urn:security\" enabled=\"true\"><authDataEntries alias=\"myNode/mon\"/>"
                + "<authDataEntries alias=\"myNode/sib\"/></security:Security>").getBytes());
        Files.write(new File(profile, "config/cells/myCell/nodes/myNode/resources.xml").toPath(),
                "<resources><factories jndiName=\"jdbc/cei\"/></resources>".getBytes());
        // Augmenting names the existing profile; the name panel and the event panel never appear,
        // as the last assertion checks.
        start("default", true, "Mon01");
        WizardFragment dataStore = nextUntil("DataStoreConfigPanel");
        assertArrayEquals(new String[] {"(none)", "myNode/mon", "myNode/sib"},
                ((Combo) keyed(dataStore, "dataStoreAuthAlias")).getItems());
        WizardFragment security = nextUntil("WBMAdminSecurityForcedPanel");
        type(security, "adminUserName", "admin");
        // The forced security page takes a password and its confirmation; a mismatch shows the
        // error before Next is pressed.
        passwords(security).get(0).setText("pw");
        passwords(security).get(1).setText("px");
        assertEquals("The password and its confirmation do not match.", security.getErrorMessage());
        passwords(security).get(1).setText("pw");
        next();
        assertEquals("true", data().get("enableAdminSecurity"));
        assertEquals("pw", data().get("adminPassword"));
        nextUntil("ABXPanel");
        String summary = labels(nextUntil("ProfileSpecsSummaryPanel"));
        // The cell and node names in the summary come from the WAS_CELL and WAS_NODE lines written
        // above.
        assertTrue(summary.contains("Node name: myNode\n") && summary.contains("Cell name: myCell\n"), summary);
        assertFalse(shown.contains("WBMProfileNameAndDirectoryPanel") || shown.contains("CEIPanel"), shown.toString());
    }

    @Test
    void emptyRequiredFieldsKeepTheWizardOnTheirPage() {
        start("default", false);
        WizardFragment name = nextUntil("WBMProfileNameAndDirectoryPanel");
        // An emptied required field names itself in the error and makes the page incomplete.
        type(name, "profileName", "");
        assertEquals("Enter a value for Profile name.", name.getErrorMessage());
        assertFalse(name.isPageComplete());
        type(name, "profileName", "Mon02");
        WizardFragment service = nextUntil("LinuxServicePanel");
        click((Button) keyed(service, "enableService"), true);
        // Enabling the service makes its user name required: Next stays on the page until a name
        // is typed.
        assertSame(service, next());
        assertEquals("Enter a value for User name to run the service.", service.getErrorMessage());
        type(service, "serviceUserName", "wbm");
        assertNotSame(service, next());
    }

    @Test
    void deploymentManagerSummaryShowsTheDatabaseTyped() throws Exception {
        start("dmgr", false);
        type(nextUntil("DBConfigPanel"), "dbName", "CELLDB");
        WizardFragment db2 = nextUntil("DB2UniversalConfigPanel");
        // The listener stays open until the summary, since Next on the DB2 page checks the port.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            type(db2, "dbHostName", "127.0.0.1");
            type(db2, "dbServerPort", String.valueOf(server.getLocalPort()));
            String summary = labels(nextUntil("WBMProfileDetailsDmgrSummaryPanel"));
            assertTrue(summary.contains("Database name: CELLDB\n") && summary.contains("JDBC driver type: 4\n")
                    && summary.contains("Database server port: " + server.getLocalPort() + "\n"), summary);
        }
    }

    @Test
    void finishLaunchesFirstStepsOfTheNewProfile() throws Exception {
        start("default", false);
        WizardFragment complete = nextUntil("ProfileCreationSummaryPanel");
        // A first steps script is placed under the new profile path; it touches a marker file in
        // the install so the test can see that it ran.
        File firstSteps = new File((String) data().get("profilePath"), "firststeps.wbm/firststeps.sh");
        File marker = new File(install, "firststeps.ran");
        marker.delete();
        firstSteps.getParentFile().mkdirs();
        Files.write(firstSteps.toPath(), ("#!/bin/sh\ntouch '" + marker + "'\n").getBytes());
        firstSteps.setExecutable(true);
        click(button(complete, "Launch the first steps console"), true);
        click(button(complete, "Create another profile"), true);
        assertTrue(PMTWizard.getCurrentPMTWizard().canFinish());
        dialog.finish();
        // The script runs apart from the test, so the marker is polled: 50 tries 100 ms apart,
        // about 5 seconds at most.
        for (int i = 0; i < 50 && !marker.exists(); i++) {
            Thread.sleep(100);
        }
        assertTrue(marker.exists());
        // Choosing to create another profile sets the dialog's relaunch flag.
        assertTrue(PMTWizardDialog.getRelaunch());
    }
}
