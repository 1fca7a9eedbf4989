/*
 * Checks how the config locator reads the Business Space schema name from config-bspace.xml under
 * a server or cluster folder of the repository, that the WCCM config helper reports the same
 * value, and that IBMBUSSP is the default.
 */
package com.ibm.bspace.plugin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.ws.runtime.service.Repository;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BSpaceConfigLocatorTest {

    @TempDir
    Path root;

    /**
     * Writes the XML, if any, into the folder under the temp root, starts a new locator on that
     * root for server1 and the given cluster, and returns the static schema name it now holds.
     */
    private String schemaFrom(String folder, String cluster, String xml) throws Exception {
        Path dir = Files.createDirectories(root.resolve(folder));
        if (xml != null) {
            Files.writeString(dir.resolve("config-bspace.xml"), xml);
        }
        new BSpaceConfigLocator().initialize(new Repository(root.toFile(), cluster, "server1"));
        return BSpaceConfigLocator.getSchemaName();
    }

    @Test
    void readsTheSchemaNameAtServerOrClusterScope() throws Exception {
        assertEquals("SRV", schemaFrom("servers/server1", null, "<businessSpaceServer schemaName='SRV'/>"));
        assertEquals("SRV", BSpaceWCCMConfigHelper.getBSpaceSchema());
        // With a cluster, clusters/NAME is read; the element may be nested and begin with a
        // capital B.
        assertEquals("CLU", schemaFrom("clusters/c1", "c1", "<x><BusinessSpaceServer schemaName='CLU'/></x>"));
        assertEquals("CLU", BSpaceWCCMConfigHelper.getBSpaceSchema());
    }

    @Test
    void defaultsToIbmbusspWhenNoSchemaIsConfigured() throws Exception {
        // An element with no schemaName attribute gives the default as well.
        assertEquals("IBMBUSSP", schemaFrom("servers/server1", null, "<businessSpaceServer/>"));
        assertEquals("IBMBUSSP", schemaFrom("servers/server1", "nocluster", null)); // no file at that scope
    }
}
