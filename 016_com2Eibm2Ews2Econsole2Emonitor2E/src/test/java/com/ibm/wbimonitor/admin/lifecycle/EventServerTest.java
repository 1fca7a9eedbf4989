/*
 * Exercises the event distribution and event server configuration pages for a session whose first
 * request opened version OrderFulfillment^1230768000000, on a fresh Jetty server per test. Forms
 * are submitted as GET requests carrying the parameters the pages post. Results are checked in the
 * returned HTML or in a later view of the version or model.
 */
package com.ibm.wbimonitor.admin.lifecycle;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;

/** Event distribution of a version and the event server configuration of its model. */
class EventServerTest {
    @RegisterExtension
    final ConsoleServer console = new ConsoleServer("OrderFulfillment^1230768000000");

    @Test
    void changesTheEventDistributionOfAnActiveVersion() throws Exception {
        String page = console.get("changeCEIDistribution.do");
        assertTrue(page.contains("value=\"mon.lc.STATE_INACTIVE\""), page);
        // STATE_SELECT is the placeholder option, so applying it reports that a mode is required.
        page = console.get("changeCEIDistribution.do", "apply", "Apply", "targetMode", "mon.lc.STATE_SELECT");
        assertTrue(page.contains("New distribution mode is required."), page);
        // The form is reloaded here before the valid apply; the next test leaves this step out.
        console.get("changeCEIDistribution.do");
        page = console.get("changeCEIDistribution.do", "apply", "Apply", "targetMode", "mon.lc.STATE_INACTIVE");
        page = console.get("versionView.do", "refId", "OrderFulfillment^1230768000000");
        assertTrue(page.contains("id=\"ceiDistMode\">Inactive<"), page);
    }

    @Test
    void appliesTheEventDistributionRightAfterAnApplyWithoutAMode() throws Exception {
        console.get("changeCEIDistribution.do");
        String page = console.get("changeCEIDistribution.do", "apply", "Apply", "targetMode", "mon.lc.STATE_SELECT");
        assertTrue(page.contains("New distribution mode is required."), page);
        // Applied straight after the failed apply, with no fresh GET between them.
        console.get("changeCEIDistribution.do", "apply", "Apply", "targetMode", "mon.lc.STATE_INACTIVE");
        // Without refId the version view shows the session's version, opened when the session
        // began.
        page = console.get("versionView.do");
        assertTrue(page.contains("id=\"ceiDistMode\">Inactive<"), page);
    }

    @Test
    void changesTheEventServerOfAModelWithoutAnInstalledVersionTwice() throws Exception {
        // Opening this model's view makes it the model that ceiConfig.do edits.
        console.get("modelView.do", "refId", "ClaimsHandling^1214870400000");
        String page = console.get("ceiConfig.do");
        // (?s) lets .* span lines, so the checked All events option is found anywhere in the page.
        assertTrue(page.matches("(?s).*value=\"All events[^\"]*\" checked>.*"), page);
        page = console.get("ceiConfig.do", "apply", "Apply", "locationLocal", "true",
            "eventGroupProfList_eventProfileName0", "Monitor model events",
            "eventGroupProfList_scope0", "cluster=monitorCluster, cell=monitorCell, ", "eventGroupProfList_0", "on");
        assertTrue(page.contains("The event server settings were applied."), page);
        // Refresh list with a remote host and port reloads the event group profiles, which then
        // offer All events.
        page = console.get("ceiConfig.do", "refreshList", "Refresh list", "locationLocal", "false",
            "host", "ceihost", "port", "2810", "securityDisabled", "true");
        assertTrue(page.contains("value=\"All events\""), page);
        page = console.get("ceiConfig.do", "apply", "Apply", "locationLocal", "false", "host", "ceihost", "port", "2810",
            "securityDisabled", "true", "eventGroupProfList_eventProfileName0", "All events",
            "eventGroupProfList_scope0", "cell=monitorCell, node=monitorNode, server=server1", "eventGroupProfList_0", "on");
        // The remote apply answers with CWMLC0006I, unlike the active version case below, which
        // gets CWMLC0007I.
        assertTrue(page.contains("CWMLC0006I"), page);
        // A new session no longer has the model opened, so it is opened again; the saved host must
        // outlast the session.
        console.newSession();
        console.get("modelView.do", "refId", "ClaimsHandling^1214870400000");
        assertTrue(console.get("ceiConfig.do").contains("name=\"host\" value=\"ceihost\""));
    }

    @Test
    void updatesOnlyTheCredentialsWhileAVersionIsActive() throws Exception {
        console.get("ceiConfig.do");
        // The session's version is active, so this apply only updates the credentials.
        String page = console.get("ceiConfig.do", "apply", "Apply", "locationLocal", "false", "host", "localhost",
            "port", "2809", "securityDisabled", "false", "userID", "monitoradmin", "password", "secret");
        assertTrue(page.contains("CWMLC0007I"), page);
        page = console.get("ceiConfig.do");
        // The user ID is echoed back in the form, while the password never appears in the page.
        assertTrue(page.contains("value=\"monitoradmin\"") && !page.contains("secret"), page);
    }
}
