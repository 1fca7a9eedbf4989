/*
 * Tests the MBean that administers super users against an in-memory H2 database bound under JNDI.
 * One test starts the startup component and checks that exactly one MBean matches the query. It
 * then drives that MBean through a local and a remote proxy that see the same rows, and checks
 * that stopping the component unregisters it. The other test points the implementation at a JNDI
 * name with nothing bound and checks that every operation answers false or null.
 */
package com.ibm.bspace.plugin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.websphere.management.AdminClient;
import com.ibm.ws.runtime.service.Repository;

import java.io.File;
import java.lang.management.ManagementFactory;
import java.util.List;

import javax.management.ObjectName;

import org.eclipse.jetty.plus.jndi.Resource;
import org.h2.jdbcx.JdbcDataSource;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BSpaceSecurityAdminTest {

    @BeforeAll
    static void dataSource() throws Exception {
        JdbcDataSource ds = new JdbcDataSource();
        // DB_CLOSE_DELAY=-1 keeps the in-memory database alive between connections, so rows
        // written by one call are seen by the next; INIT runs the table script on each new
        // connection.
        ds.setURL("jdbc:h2:mem:admintest;DB_CLOSE_DELAY=-1;"
                + "INIT=RUNSCRIPT FROM 'classpath:com/ibm/bspace/plugin/USER_DATA_T.sql'");
        // Binds the data source under jdbc/bpm/BusinessSpace; nothing is bound under the jdbc/none
        // name that the second test uses.
        new Resource("jdbc/bpm/BusinessSpace", ds);
    }

    @Test
    void startupRegistersTheMBeanThatAdministersSuperUsers() throws Exception {
        new BSpaceConfigLocator().initialize(new Repository(new File("config"), null, "server1"));
        BSpaceMBeansStartup component = new BSpaceMBeansStartup();
        component.initialize(null);
        component.start();
        ObjectName pattern = new ObjectName(BSpaceSecurityAdminMBean.JMX_Query);
        assertEquals(1, ManagementFactory.getPlatformMBeanServer().queryNames(pattern, null).size());
        try {
            BSpaceSecurityAdminMBean local = BSpaceSecurityAdminMBeanFactory.getMBean();
            BSpaceSecurityAdminMBean remote = BSpaceSecurityAdminMBeanFactory.getMBean(new AdminClient());
            assertNotNull(local);
            assertNotNull(remote);

            assertTrue(remote.assignSuperUserRole("alice"));
            assertTrue(local.assignSuperUserRole("bob"));
            assertTrue(local.assignSuperUserRole("alice")); // existing row: update, not a second insert
            // Sorted because the test does not rely on the order in which the rows come back.
            assertEquals(List.of("alice", "bob"), remote.getAllSuperUsers().stream().sorted().toList());
            assertTrue(local.isSuperUser("alice"));

            assertTrue(remote.removeSuperUserRole("alice"));
            assertFalse(remote.isSuperUser("alice"));
            assertEquals(List.of("bob"), local.getAllSuperUsers());
            assertTrue(local.removeAllSuperUsers());
            assertTrue(remote.getAllSuperUsers().isEmpty());
        } finally {
            component.stop();
            component.destroy();
        }
        assertTrue(ManagementFactory.getPlatformMBeanServer().queryNames(pattern, null).isEmpty());
        assertNull(BSpaceSecurityAdminMBeanFactory.getMBean());
    }

    @Test
    void operationsAnswerFalseOrNullWhenTheDataSourceIsMissing() {
        // Set before the implementation is constructed, and cleared in finally so that the
        // property does not leak into other tests.
        System.setProperty("ibm.businessspace.datasource.jndiName", "jdbc/none");
        try {
            BSpaceSecurityAdminMBeanImpl impl = new BSpaceSecurityAdminMBeanImpl();
            assertFalse(impl.assignSuperUserRole("carol"));
            assertNull(impl.getAllSuperUsers());
            assertFalse(impl.isSuperUser("carol"));
            assertFalse(impl.removeAllSuperUsers());
        } finally {
            System.clearProperty("ibm.businessspace.datasource.jndiName");
        }
    }
}
