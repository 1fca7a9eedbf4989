package com.ibm.wbimonitor.admin.lifecycle;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ManageModelsTest {
    private static ConsoleServer console;

    @BeforeAll
    static void start() throws Exception {
        console = new ConsoleServer();
    }

    @AfterAll
    static void stop() throws Exception {
        console.close();
    }

    @Test
    void listsTheModelVersions() throws Exception {
        String page = console.get("manageBMM.do");
        System.out.println(page);
        assertTrue(page.contains("OrderFulfillment2Application"), page);
        assertTrue(page.contains("ClaimsHandling"), page);
    }
}
