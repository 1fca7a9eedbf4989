// Stand-in for the monitor runtime's configuration queries: event group profile lists registered as
// "WebSphere:type=EventGroupProfileList,..." MBeans in this JVM's platform MBean server; a remote server has none here.
package com.ibm.wbimonitor.observationmgr.lifecycle;

import com.ibm.websphere.management.Session;
import java.lang.management.ManagementFactory;
import javax.management.JMException;
import javax.management.ObjectName;

public class WsadminUtils {
    private final RmiConfigServiceConnection connection;

    public WsadminUtils() {
        this(null);
    }

    public WsadminUtils(RmiConfigServiceConnection connection) {
        this.connection = connection;
    }

    public ObjectName[] getAllEventGroupProfileLists(Session session) throws JMException {
        if (connection != null) {
            return new ObjectName[0];
        }
        return ManagementFactory.getPlatformMBeanServer()
            .queryNames(new ObjectName("WebSphere:type=EventGroupProfileList,*"), null).toArray(new ObjectName[0]);
    }

    public Object getAttribute(Session session, ObjectName name, String attribute) throws JMException {
        return ManagementFactory.getPlatformMBeanServer().getAttribute(name, attribute);
    }
}
