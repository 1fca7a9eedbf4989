// Stand-in for the monitor runtime's event server configuration queries: the event group profile lists
// of the local server and of a remote one (no connection is made) are read from cei-event-groups.properties
// on the class path (name = cell/node/server or cell//cluster).
package com.ibm.wbimonitor.observationmgr.lifecycle;

import com.ibm.websphere.management.Session;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import javax.management.JMException;
import javax.management.ObjectName;

public class WsadminUtils {
    public WsadminUtils() {
    }

    public WsadminUtils(RmiConfigServiceConnection connection) {
    }

    public ObjectName[] getAllEventGroupProfileLists(Session session) throws JMException {
        List<ObjectName> names = new ArrayList<>();
        Properties p = new Properties();
        try (InputStream in = Thread.currentThread().getContextClassLoader()
                .getResourceAsStream("cei-event-groups.properties")) {
            if (in != null) {
                p.load(in);
            }
        } catch (IOException e) {
            throw new JMException(e.toString());
        }
        for (String name : p.stringPropertyNames()) {
            String[] scope = (p.getProperty(name) + "//").split("/", -1);
            StringBuilder on = new StringBuilder("WebSphere:type=EventGroupProfileList,name=").append(ObjectName.quote(name))
                .append(",cell=").append(scope[0]);
            if (scope[1].length() > 0) {
                on.append(",node=").append(scope[1]).append(",process=").append(scope[2]);
            } else {
                on.append(",cluster=").append(scope[2]);
            }
            names.add(new ObjectName(on.toString()));
        }
        return names.toArray(new ObjectName[0]);
    }

    public Object getAttribute(Session session, ObjectName name, String attribute) {
        String v = name.getKeyProperty(attribute);
        return v != null && v.startsWith("\"") ? ObjectName.unquote(v) : v;
    }
}
