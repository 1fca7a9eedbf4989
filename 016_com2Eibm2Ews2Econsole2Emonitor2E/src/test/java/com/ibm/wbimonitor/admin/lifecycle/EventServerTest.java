package com.ibm.wbimonitor.admin.lifecycle;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Event distribution of a version and the event server configuration of its model. */
class EventServerTest {
    private ConsoleServer console;

    @BeforeEach
    void start() throws Exception {
        console = new ConsoleServer();
        console.get("versionView.do", "refId", "OrderFulfillment^1230768000000");
    }

    @AfterEach
    void stop() throws Exception {
        console.close();
    }

    @Test
    void changesTheEventDistributionOfAnActiveVersion() throws Exception {
        String page = console.get("changeCEIDistribution.do");
        assertTrue(page.contains("value=\"mon.lc.STATE_INACTIVE\""), page);
        page = console.get("changeCEIDistribution.do", "apply", "Apply", "targetMode", "mon.lc.STATE_INACTIVE");
        page = console.get("versionView.do", "refId", "OrderFulfillment^1230768000000");
        assertTrue(page.contains("id=\"ceiDistMode\">Inactive<"), page);
    }
}
