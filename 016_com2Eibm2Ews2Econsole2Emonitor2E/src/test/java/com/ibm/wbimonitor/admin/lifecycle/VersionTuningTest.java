/*
 * Each test changes one property on a version's general, event handling or KPI page, sends Cancel,
 * and loads the page again to see the new value. It also checks that a non-numeric interval is
 * refused, and that the KPI page follows the version last chosen in the model list.
 */
package com.ibm.wbimonitor.admin.lifecycle;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;

/** General, event handling and KPI properties of a version: applied, then read back from the services. */
class VersionTuningTest {
    @RegisterExtension
    final ConsoleServer console = new ConsoleServer("OrderFulfillment^1230768000000");

    @Test
    void appliesGeneralProperties() throws Exception {
        String page = console.get("bmmVersionConfig.do");
        assertTrue(page.contains("value=\"100\""), page);
        page = console.get("bmmVersionConfig.do", "apply", "Apply", "batchEventSize", "250");
        // The Cancel request ends editing before the page is loaded again to read the stored
        // value.
        console.get("bmmVersionConfig.do", "org.apache.struts.taglib.html.CANCEL", "Cancel");
        page = console.get("bmmVersionConfig.do");
        assertTrue(page.contains("value=\"250\""), page);
    }

    @Test
    void appliesEventHandlingProperties() throws Exception {
        // [^>]* keeps the match inside the one input tag, whatever attributes come between name
        // and value.
        assertTrue(console.get("bmmVersionEHConfig.do").matches("(?s).*name=\"maxEventProcessFailures\"[^>]*value=\"3\".*"));
        console.get("bmmVersionEHConfig.do", "apply", "Apply", "maxEventProcessFailures", "7");
        console.get("bmmVersionEHConfig.do", "org.apache.struts.taglib.html.CANCEL", "Cancel");
        String page = console.get("bmmVersionEHConfig.do");
        assertTrue(page.matches("(?s).*name=\"maxEventProcessFailures\"[^>]*value=\"7\".*"), page);
    }

    @Test
    void setsTheKpiCacheIntervalAndClearsTheCache() throws Exception {
        assertTrue(console.get("bmmVersionKPIConfig.do").contains("name=\"kpiCacheInterval\" value=\"10\""));
        console.get("bmmVersionKPIConfig.do", "apply", "Apply", "kpiCacheInterval", "15");
        console.get("bmmVersionKPIConfig.do", "org.apache.struts.taglib.html.CANCEL", "Cancel");
        assertTrue(console.get("bmmVersionKPIConfig.do").contains("name=\"kpiCacheInterval\" value=\"15\""));
        // Clear is sent as a button of its own, apart from apply.
        String page = console.get("bmmVersionKPIConfig.do", "clearKPICache", "Clear");
        assertTrue(page.contains("The KPI cache was cleared."), page);
    }

    @Test
    void refusesAKpiCacheIntervalThatIsNotANumber() throws Exception {
        console.get("bmmVersionKPIConfig.do");
        // OK with a non-numeric interval must be refused with the error text.
        String page = console.get("bmmVersionKPIConfig.do", "save", "OK", "kpiCacheInterval", "ten");
        assertTrue(page.contains("The version properties could not be applied."), page);
    }

    @Test
    void showsTheValuesOfTheVersionChosenFromTheList() throws Exception {
        assertTrue(console.get("bmmVersionKPIConfig.do").contains("name=\"kpiCacheInterval\" value=\"10\""));
        // Choosing another OrderFulfillment version from the list switches the KPI page to that
        // version's interval: 0 instead of 10.
        console.get("manageBMM.do", "action", "versionview", "refId", "OrderFulfillment^1199145600000");
        String page = console.get("bmmVersionKPIConfig.do");
        assertTrue(page.contains("name=\"kpiCacheInterval\" value=\"0\""), page);
    }
}
