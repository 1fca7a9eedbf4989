/*
 * Exercises the data movement pages of the console that ConsoleServer serves, with no version
 * opened when the session starts. Each test loads the scheduler list, then suspends and resumes,
 * sets an interval, submits a bad interval, or opens the monitoring contexts of one version. Every
 * test gets a new server with reset lifecycle data, so changes do not carry over.
 */
package com.ibm.wbimonitor.admin.lifecycle;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;

/** The data movement service of the model versions: list, run, suspend, resume, interval, contexts. */
class DataMovementTest {
    /**
     * Model and version joined by ^, the form the pages take for refId and selectedObjectIds.
     */
    private static final String VERSION = "OrderFulfillment^1230768000000";
    @RegisterExtension
    final ConsoleServer console = new ConsoleServer();

    @Test
    void suspendsAndResumesAVersion() throws Exception {
        String page = console.get("dmsScheduler.do");
        // The version may appear URL-encoded, with ^ as %5E, or as it stands.
        assertTrue(page.contains("value=\"OrderFulfillment%5E1230768000000\"") || page.contains(VERSION), page);
        page = console.get("dmsScheduler.do", "mon.button.suspend", "Suspend", "selectedObjectIds", VERSION);
        assertTrue(console.get("dmsScheduler.do").contains("Suspended"));
        console.get("dmsScheduler.do", "mon.button.resume", "Resume", "selectedObjectIds", VERSION);
        assertTrue(!console.get("dmsScheduler.do").contains("Suspended"));
    }

    @Test
    void setsTheIntervalOfAVersion() throws Exception {
        console.get("dmsScheduler.do");
        // The interval view for the version is opened first; dmsInterval.do then applies to that
        // version without naming it.
        String page = console.get("dmsScheduler.do", "action", "intervalview", "refId", VERSION);
        page = console.get("dmsInterval.do", "apply", "Apply", "interval", "600000");
        assertTrue(console.get("dmsScheduler.do").contains("600000"));
        String version = console.get("versionView.do");
        // Asked without refId, the version view is expected to show that version, dated Jan 1,
        // 2009.
        assertTrue(version.contains("id=\"modelVersion\">Jan 1, 2009"), version);
    }

    @Test
    void asksAgainForAnIntervalThatIsNotANumber() throws Exception {
        console.get("dmsScheduler.do");
        console.get("dmsScheduler.do", "action", "intervalview", "refId", VERSION);
        String page = console.get("dmsInterval.do", "apply", "Apply", "interval", "ten minutes");
        // A non-numeric interval returns the form with the required message; get would throw on
        // any status other than 200.
        assertTrue(page.contains("Interval (ms) is required."), page);
    }

    @Test
    void showsTheMonitoringContextsOfAVersion() throws Exception {
        // The version view is opened first so that the version is the session's current one before
        // the context view.
        console.get("versionView.do", "refId", VERSION);
        console.get("dmsScheduler.do");
        String page = console.get("dmsScheduler.do", "action", "modelcontextview", "refId", VERSION);
        assertTrue(page.contains("Invoice"), page);
        // The context id pairs the context name with the same version number after ^.
        page = console.get("modelcontextview.do", "action", "modelcontextdetailview", "refId", "Invoice^1230768000000");
        assertTrue(page.contains("DMS_COPY_INVOICE"), page);
    }
}
