/*
 * Drives the console's model lifecycle pages by request path and parameter pairs, then checks the
 * returned HTML for marker text: the model list, the model and version views, the page heading,
 * purging, the XML viewer, and starting and stopping a version's application. Several requests,
 * such as modelPurge.do and modelViewer.do, carry no refId. They come after a request that names
 * one, and their assertions depend on that earlier choice.
 */
package com.ibm.wbimonitor.admin.lifecycle;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;

/** The model list, model and version views and the purge, through the running ActionServlet. */
class ManageModelsTest {
    /**
     * A fresh ConsoleServer is built for each test, because JUnit creates a new test instance per
     * method by default.
     */
    @RegisterExtension
    final ConsoleServer console = new ConsoleServer();

    @Test
    void listsTheModelVersionsWithTheirApplications() throws Exception {
        // The list links each version by its refId, with the '^' percent-encoded as %5E, and names
        // the application behind the version; some entry must also read uninstalled.
        String page = console.get("manageBMM.do");
        assertTrue(page.contains("OrderFulfillment2Application"), page);
        assertTrue(page.contains("refId=ClaimsHandling%5E1214870400000"), page);
        assertTrue(page.contains("uninstalled"), page);
    }

    @Test
    void showsAModelFromTheListLink() throws Exception {
        // Loads the list first, so the view request below follows it as a click on a list link
        // would.
        console.get("manageBMM.do");
        String page = console.get("manageBMM.do", "action", "modelview", "refId", "OrderFulfillment^1230768000000");
        // (?s) lets .* cross line breaks, and the trailing < makes the marked cell hold exactly 2,
        // not 20 or 25.
        assertTrue(page.matches("(?s).*id=\"numberOfVersions\">2<.*"), page);
        assertTrue(page.contains(">Sales<"), page);
    }

    @Test
    void showsAVersionAndItsSetupStatus() throws Exception {
        console.get("manageBMM.do");
        String page = console.get("manageBMM.do", "action", "versionview", "refId", "OrderFulfillment^1230768000000");
        assertTrue(page.contains("OrderFulfillment2Application"), page);
        assertTrue(page.matches("(?s).*id=\"activeMCInstances\">3<.*"), page);
        // \\s* allows the whitespace between the status icon's alt text and the step name.
        assertTrue(page.matches("(?s).*alt=\"Status: Incomplete\">\\s*Data movement scripts<.*"), page);
    }

    @Test
    void headsEachPageWithTheModelAndVersionShown() throws Exception {
        console.get("versionView.do", "refId", "OrderFulfillment^1230768000000");
        // The second versionView replaces the first, so the heading follows the last refId:
        // ClaimsHandling with its version date.
        String page = console.get("versionView.do", "refId", "ClaimsHandling^1214870400000");
        assertTrue(page.matches("(?s).*<H1 id=\"title-bread-crumb\">\\s*ClaimsHandling > Jul 1, 2008.*"), page);
        console.get("versionView.do", "refId", "OrderFulfillment^1230768000000");
        // After switching back to OrderFulfillment and then opening the ClaimsHandling model view,
        // the purge page is headed by the model name alone, with no version date.
        console.get("modelView.do", "refId", "ClaimsHandling^1214870400000");
        page = console.get("modelPurge.do");
        assertTrue(page.matches("(?s).*<H1 id=\"title-bread-crumb\">\\s*ClaimsHandling\\s*</H1>.*"), page);
    }

    @Test
    void purgesAnUninstalledModelWhichThenNoLongerLists() throws Exception {
        console.get("modelView.do", "refId", "ClaimsHandling^1214870400000");
        String page = console.get("modelPurge.do");
        // The purge needs three requests: the model view to choose the model, the purge page, then
        // the Purge button. Afterwards the list must not mention ClaimsHandling anywhere.
        page = console.get("modelPurge.do", "purgeAction", "Purge");
        assertTrue(page.contains("The model was purged."), page);
        assertFalse(console.get("manageBMM.do").contains("ClaimsHandling"));
    }

    @Test
    void refusesToPurgeAModelWithInstalledVersions() throws Exception {
        console.get("modelView.do", "refId", "OrderFulfillment^1230768000000");
        // OrderFulfillment still lists an application, so the Purge must be refused and the list
        // must still show it.
        String page = console.get("modelPurge.do", "purgeAction", "Purge");
        assertTrue(page.contains("The model could not be purged."), page);
        assertTrue(console.get("manageBMM.do").contains("OrderFulfillment2Application"));
    }

    @Test
    void showsTheModelXmlThroughTheStylesheet() throws Exception {
        console.get("versionView.do", "refId", "OrderFulfillment^1230768000000");
        // Renders the XML of the version chosen by the versionView request above, with element
        // names and attributes in separately styled spans.
        String page = console.get("modelViewer.do");
        assertTrue(page.contains("<span class=\"element\">monitoringContext</span> <span class=\"attribute\">id=Invoice</span>"), page);
    }

    @Test
    void startsAndStopsAVersionsApplication() throws Exception {
        console.get("manageBMM.do");
        // The same encoded refId form that the list page links use.
        String version = "OrderFulfillment%5E1230768000000";
        String page = console.get("manageBMM.do", "button.start", "Start", "selectedObjectIds", version);
        assertTrue(page.contains("Application OrderFulfillment2Application started on server server1, node monitorNode."), page);
        // The same Start sent twice: the second must report already started rather than start
        // again.
        page = console.get("manageBMM.do", "button.start", "Start", "selectedObjectIds", version);
        assertTrue(page.contains("Application OrderFulfillment2Application is already started."), page);
        page = console.get("manageBMM.do", "button.stop", "Stop", "selectedObjectIds", version);
        assertTrue(page.contains("Application OrderFulfillment2Application stopped on server server1, node monitorNode."), page);
    }
}
