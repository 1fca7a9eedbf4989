package com.ibm.bspace.plugin.example;

import com.ibm.bspace.plugin.BSpaceConfigLocator;
import com.ibm.bspace.plugin.BSpaceMBeansStartup;
import com.ibm.bspace.plugin.BSpaceSecurityAdminMBean;
import com.ibm.bspace.plugin.BSpaceSecurityAdminMBeanFactory;
import com.ibm.websphere.management.AdminClient;
import com.ibm.ws.runtime.service.Repository;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import org.eclipse.jetty.plus.jndi.Resource;
import org.h2.jdbcx.JdbcDataSource;

/**
 * Example doing the application server's part for the security administration MBean: binds an
 * embedded H2 data source under jdbc/bpm/BusinessSpace, points the config locator at the config
 * folder 003_bspace/config (server scope, server1), initializes and starts
 * BSpaceMBeansStartup, then reads commands from standard input and runs each as a JMX call on
 * the MBean found through an AdminClient: "assign USER", "remove USER", "is USER", "list",
 * "removeAll", "quit". The MBean stays in the platform MBean server until the input ends.
 */
public class BSpaceServerExample {

    public static void main(String[] args) throws Exception {
        File config = new File("003_bspace/config");

        JdbcDataSource ds = new JdbcDataSource();
        // DB_CLOSE_DELAY=-1 keeps the in-memory database alive while no connection is open; INIT
        // runs the script whenever a connection opens.
        ds.setURL("jdbc:h2:mem:bspace;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:com/ibm/bspace/plugin/USER_DATA_T.sql'");
        // Creating the Resource binds the data source in JNDI; it must come before the component
        // starts and looks it up.
        new Resource("jdbc/bpm/BusinessSpace", ds);

        // The locator must know the config folder before the component initializes.
        new BSpaceConfigLocator().initialize(new Repository(config, null, "server1"));
        BSpaceMBeansStartup component = new BSpaceMBeansStartup();
        component.initialize(null);
        component.start();

        BSpaceSecurityAdminMBean mbean = BSpaceSecurityAdminMBeanFactory.getMBean(new AdminClient());
        System.out.println("BSpaceSecurityAdmin MBean ready; commands: assign|remove|is USER, list, removeAll, quit");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        // Ends at end of input or on a line that is "quit".
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit");) {
            // At most two parts, so everything after the command, spaces included, is the user.
            String[] cmd = line.trim().split("\\s+", 2);
            switch (cmd[0]) {
                case "assign": System.out.println(mbean.assignSuperUserRole(cmd[1])); break;
                case "remove": System.out.println(mbean.removeSuperUserRole(cmd[1])); break;
                case "is": System.out.println(mbean.isSuperUser(cmd[1])); break;
                case "list": System.out.println(mbean.getAllSuperUsers()); break;
                case "removeAll": System.out.println(mbean.removeAllSuperUsers()); break;
                // Blank lines are passed over silently.
                default: if (!cmd[0].isEmpty()) System.out.println("unknown command: " + line);
            }
        }
        // stop comes before destroy, reversing start and initialize.
        component.stop();
        component.destroy();
    }
}
