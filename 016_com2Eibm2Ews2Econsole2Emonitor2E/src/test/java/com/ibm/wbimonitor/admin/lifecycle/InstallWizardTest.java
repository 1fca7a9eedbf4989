/*
 * Tests walk a console's model application install wizard with ConsoleServer. Each get call
 * requests a page with name and value pairs and returns its HTML. ear() builds a minimal
 * application file in a temporary directory, and start opens the wizard from the model list's
 * install button with that file. The tests then post each step's form in order and assert on the
 * returned markup. Selections made on one step reappear when returning with Previous, so each
 * request depends on the ones before it.
 */
package com.ibm.wbimonitor.admin.lifecycle;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;
import org.junit.jupiter.api.io.TempDir;

/** The install wizard of a model application, from the model list's install button to the list again. */
class InstallWizardTest {
    /**
     * JUnit runs this field's extension around each test, so every test gets its own console.
     */
    @RegisterExtension
    final ConsoleServer console = new ConsoleServer();
    @TempDir
    Path dir;

    /** A model application file of OrderFulfillment's version of Jan 1, 2010. */
    private Path ear() throws Exception {
        Path ear = dir.resolve("OrderFulfillment3Application.ear");
        // Closing the zip stream writes the archive directory, so the file is complete before it
        // is returned.
        try (OutputStream out = Files.newOutputStream(ear); ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("META-INF/monitor.properties"));
            // The only entry is a properties file whose modelGuid and versionDate reappear in the
            // refId checked after Finish.
            zip.write("modelGuid=OrderFulfillment\nversionDate=1262304000000\ngeneratorVersion=6.2.0\n"
                .getBytes(StandardCharsets.UTF_8));
        }
        return ear;
    }

    private String start(Path ear) throws Exception {
        String page = console.get("manageBMM.do");
        // Each page is passed as the assertion message, so a failure shows the HTML received.
        assertTrue(page.contains("name=\"button.install\" value=\"Install\""), page);
        page = console.get("manageBMM.do", "button.install", "Install");
        assertTrue(page.contains("Application file on the server"), page);
        // The local path of the file is sent as earFile, the way the form's server-side file
        // choice is submitted.
        return console.get("secure/layouts/appInstall.jsp", "earFile", ear.toString());
    }

    @Test
    void installsAModelApplicationThroughTheWizardSteps() throws Exception {
        Path ear = ear();
        String page = start(ear);
        assertTrue(page.contains("value='Monitor model setup steps'"), page);
        page = console.get("LifecycleClientInstallTask.do", "currentStep", "LifecycleClientInstallTask",
            "installAction", "Next", "checkBoxes1", "1");
        // checkBoxes1=1 on the install task leads to the database step, which shows the
        // delete-schema checkbox.
        assertTrue(page.matches("(?s).*name=\"checkBoxes\" value=\"1\" id=\"delSchema\".*"), page);
        page = console.get("LifecycleClientDatabaseTask.do", "currentStep", "LifecycleClientDatabaseTask",
            "installAction", "Next", "checkBoxes1", "1", "checkBoxes", "1", "eventReorderingH", "");
        assertTrue(page.matches("(?s).*value=\"Active\"[^>]*id=\"modeActive\".*")
            && page.matches("(?s).*value=\"Inactive\"[^>]*id=\"modeInactive\".*"), page);
        page = console.get("LifecycleClientCEITask.do", "currentStep", "LifecycleClientCEITask",
            "installAction", "Previous");
        // Going back from the event server step shows delSchema checked, so the choice posted on
        // the database step was kept.
        assertTrue(page.matches("(?s).*name=\"checkBoxes\" value=\"1\" checked=\"checked\" id=\"delSchema\".*"), page);
        // stepSubmit jumps straight to the numbered step instead of pressing Next; it lands on the
        // cubes page.
        page = console.get("LifecycleClientDatabaseTask.do", "currentStep", "LifecycleClientDatabaseTask",
            "stepSubmit", "Step 4:", "checkBoxes1", "1", "checkBoxes", "1", "eventReorderingH", "");
        assertTrue(page.contains("value='Monitor model cubes'") && page.contains("value=\"Next\""), page);
        page = console.get("LifecycleClientAlphabloxTask.do", "currentStep", "LifecycleClientAlphabloxTask",
            "installAction", "Next");
        assertTrue(page.contains("id=\"application\">OrderFulfillment3Application<"), page);
        page = console.get("AppInstallSummary.do", "currentStep", "AppInstallSummary", "installAction", "Finish");
        // The refId joins the model guid and version date, with the separator URL-encoded as %5E.
        assertTrue(page.contains("OrderFulfillment3Application") && page.contains("refId=OrderFulfillment%5E1262304000000"), page);
        // Installing does not remove the application file.
        assertTrue(Files.exists(ear));
    }

    @Test
    void eventServerTaskChecksOnlyTheChosenProfile() throws Exception {
        start(ear());
        console.get("LifecycleClientInstallTask.do", "currentStep", "LifecycleClientInstallTask",
            "installAction", "Next", "checkBoxes1", "1");
        String page = console.get("LifecycleClientDatabaseTask.do", "currentStep", "LifecycleClientDatabaseTask",
            "installAction", "Next", "checkBoxes1", "1", "checkBoxes", "1", "eventReorderingH", "");
        // The first event group profile is checked by default.
        assertTrue(page.matches("(?s).*id=\"eventGroupProfList_0\"[^>]*checked>.*"), page);
        // The radio value is the second profile's name followed by its scope; posting it as
        // eventGroupProfList_1 selects that profile.
        String all = "All eventscell=monitorCell, node=monitorNode, server=server1";
        console.get("LifecycleClientCEITask.do", "currentStep", "LifecycleClientCEITask", "installAction", "Next",
            "eventGroupProfList_eventProfileName0", "Monitor model events",
            "eventGroupProfList_scope0", "cluster=monitorCluster, cell=monitorCell, ",
            "eventGroupProfList_eventProfileName1", "All events",
            "eventGroupProfList_scope1", "cell=monitorCell, node=monitorNode, server=server1",
            "eventGroupProfList_1", all);
        page = console.get("LifecycleClientAlphabloxTask.do", "currentStep", "LifecycleClientAlphabloxTask",
            "installAction", "Previous");
        // After returning, only the chosen profile is checked and the default one no longer is.
        assertTrue(page.contains("value=\"" + all + "\" checked>")
            && !page.matches("(?s).*id=\"eventGroupProfList_0\"[^>]*checked>.*"), page);
    }

    @Test
    void cancelLeavesTheApplicationFile() throws Exception {
        Path ear = ear();
        start(ear);
        // Cancel on the first step page leads back to the model list with its install button.
        String page = console.get("LifecycleClientDatabaseTask.do", "currentStep", "LifecycleClientDatabaseTask",
            "installAction", "Cancel");
        assertTrue(page.contains("name=\"button.install\""), page);
        assertTrue(Files.exists(ear));
    }
}
