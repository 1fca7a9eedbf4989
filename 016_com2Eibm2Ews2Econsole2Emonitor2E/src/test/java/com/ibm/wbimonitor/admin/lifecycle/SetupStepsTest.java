/*
 * Exercises a version's setup pages by sending the button parameter each page's form would post:
 * Run, Export, Create and Remove, plus Next, Previous and Confirm in the step frame. Outcomes are
 * checked by console message ids in the returned page and by the content of exported scripts. The
 * ConsoleServer is built with a refId, and the tests open the setup pages without choosing a
 * version first.
 */
package com.ibm.wbimonitor.admin.lifecycle;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;

/** The setup steps of a version: schema, data movement scripts and cubes. */
class SetupStepsTest {
    @RegisterExtension
    final ConsoleServer console = new ConsoleServer("OrderFulfillment^1230768000000");

    @Test
    void createsTheSchemaAndExportsItsScript() throws Exception {
        String page = console.get("manageSchema.do");
        // The page is opened before Run is sent, as a user would do. The reply must carry
        // CWMLC0001I, and the exported script must hold the INVOICE_TBL create statement.
        page = console.get("manageSchema.do", "runCreateAction", "Run");
        assertTrue(page.contains("CWMLC0001I"), page);
        assertTrue(console.get("manageSchema.do", "exportAction", "Export").contains("CREATE TABLE INVOICE_TBL"));
    }

    @Test
    void runsTheDataMovementScripts() throws Exception {
        String page = console.get("manageDMS.do");
        // The Run button must be on the page before it is pressed.
        assertTrue(page.contains("name=\"runAction\""), page);
        page = console.get("manageDMS.do", "runAction", "Run");
        assertTrue(page.contains("CWMLC0001I"), page);
        assertTrue(console.get("manageDMS.do", "exportAction", "Export").contains("DMS_COPY_ORDER"));
    }

    @Test
    void createsExportsAndRemovesTheCubes() throws Exception {
        console.get("manageABXCube.do");
        // Every cube request resends the same location and schedule fields together with its
        // button.
        String page = console.get("manageABXCube.do", "createAction", "Create", "locationLocal", "true",
            "scheduleHours", "1", "scheduleMinutes", "30");
        assertTrue(page.contains("CWMLC0001I"), page);
        assertTrue(console.get("manageABXCube.do", "exportAction", "Export", "locationLocal", "true",
            "scheduleHours", "1", "scheduleMinutes", "30").contains("InvoiceCube.xml"));
        page = console.get("manageABXCube.do", "removeAction", "Remove", "locationLocal", "true",
            "scheduleHours", "1", "scheduleMinutes", "30");
        assertTrue(page.contains("CWMLC0016I"), page);
        // The same Remove sent a second time must give CWMLC0015E instead of the CWMLC0016I of the
        // first.
        page = console.get("manageABXCube.do", "removeAction", "Remove", "locationLocal", "true",
            "scheduleHours", "1", "scheduleMinutes", "30");
        assertTrue(page.contains("CWMLC0015E"), page);
    }

    @Test
    void walksTheStepsFrameFromTheSchemaThroughTheDataMovementScriptsToTheRestart() throws Exception {
        String next = "name=\"installAction\" value=\"Next\"";
        String page = console.get("StepSchemaCreate.do");
        // From its start, the frame lists the later steps and offers Next.
        assertTrue(page.contains("Data movement scripts") && page.contains("Event server restart") && page.contains(next),
            page);
        // Next moves to the data movement scripts step. Running the scripts stays on that step,
        // and Next then moves on to the restart step.
        page = console.get("StepSchemaCreate.do", "installAction", "Next");
        assertTrue(page.contains("value='Data movement scripts'") && page.contains(next), page);
        page = console.get("StepDMSCreate.do", "runAction", "Run");
        assertTrue(page.contains("CWMLC0001I") && page.contains("value='Data movement scripts'"), page);
        page = console.get("StepDMSCreate.do", "installAction", "Next");
        assertTrue(page.contains("value='Event server restart'"), page);
        // Previous from the restart step returns to the scripts step with its Run button; Previous
        // again returns to the schema step.
        page = console.get("StepCEIReboot.do", "installAction", "Previous");
        assertTrue(page.contains("value='Data movement scripts'") && page.contains("name=\"runAction\""), page);
        page = console.get("StepDMSCreate.do", "installAction", "Previous");
        assertTrue(page.contains("value='Schema'"), page);
    }

    @Test
    void confirmsTheEventServerRestartAfterTheEventServerChanged() throws Exception {
        String confirm = "name=\"submitAction\" value=\"Confirm\" class";
        // Before any event server change, the restart step offers no Confirm button.
        assertFalse(console.get("StepCEIReboot.do").contains(confirm));
        // The distribution is switched to inactive and the event group settings are applied, and
        // versionView.do is requested before the restart step is shown again.
        console.get("changeCEIDistribution.do", "apply", "Apply", "targetMode", "mon.lc.STATE_INACTIVE");
        console.get("ceiConfig.do", "apply", "Apply", "locationLocal", "true",
            "eventGroupProfList_eventProfileName0", "All events",
            "eventGroupProfList_scope0", "cell=monitorCell, node=monitorNode, server=server1", "eventGroupProfList_0", "on");
        console.get("versionView.do");
        String page = console.get("StepCEIReboot.do");
        assertTrue(page.contains("value='Event server restart'") && page.contains(confirm), page);
        // Once pressed, Confirm must report success, and the button must be gone from the page.
        page = console.get("StepCEIReboot.do", "submitAction", "Confirm");
        assertTrue(page.contains("Step succeeded: Event server restart") && !page.contains(confirm), page);
    }
}
