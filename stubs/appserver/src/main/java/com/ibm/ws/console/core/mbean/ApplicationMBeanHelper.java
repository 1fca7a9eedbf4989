// Stand-in for the admin console's application MBean helper: a started application is an MBean
// "<server domain>:type=Application,name=APP,node=N,process=S" in the platform MBean server; start and stop
// register and unregister it and notify the listeners.
package com.ibm.ws.console.core.mbean;

import java.lang.management.ManagementFactory;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import javax.management.MBeanException;
import javax.management.MBeanServer;
import javax.management.MalformedObjectNameException;
import javax.management.Notification;
import javax.management.NotificationFilter;
import javax.management.NotificationListener;
import javax.management.ObjectName;
import javax.management.StandardMBean;

public class ApplicationMBeanHelper {
    private static final ApplicationMBeanHelper INSTANCE = new ApplicationMBeanHelper();
    private final MBeanServer server = ManagementFactory.getPlatformMBeanServer();
    private final Map<NotificationListener, Object[]> listeners = new LinkedHashMap<>();
    private long sequence;

    /** The management interface of a running application. */
    public interface ApplicationMBean {
        String getName();
    }

    public static ApplicationMBeanHelper getApplicationHelper() {
        return INSTANCE;
    }

    private static ObjectName name(String s) {
        try {
            return new ObjectName(s);
        } catch (MalformedObjectNameException e) {
            throw new IllegalArgumentException(s, e);
        }
    }

    public ObjectName getApplicationManagerMBean(String node, String process) {
        return name("WebSphere:type=ApplicationManager,node=" + node + ",process=" + process);
    }

    public ObjectName getPartialApplicationMBean(String app, String node, String process) {
        return name("WebSphere:type=Application,name=" + app + ",node=" + node + ",process=" + process + ",*");
    }

    public ObjectName getApplicationMBean(String app, Object node, Object process) {
        Set<ObjectName> names = server.queryNames(getPartialApplicationMBean(app, (String) node, (String) process), null);
        return names.isEmpty() ? null : names.iterator().next();
    }

    public boolean isApplicationMBeanRegistered(String app, String node, String process) {
        return !server.queryNames(getPartialApplicationMBean(app, node, process), null).isEmpty();
    }

    public synchronized void addNotificationListenerExtended(ObjectName on, NotificationListener listener,
            NotificationFilter filter, Object handback) {
        listeners.put(listener, new Object[] {on, filter, handback});
    }

    public synchronized void removeNotificationListenerExtended(NotificationListener listener) {
        listeners.remove(listener);
    }

    /** startApplication and stopApplication of an application manager; both take the application name. */
    public Object invoke(ObjectName manager, String operation, Object[] params, String[] signature)
            throws MBeanException {
        final String app = (String) params[0];
        String node = manager.getKeyProperty("node");
        String process = manager.getKeyProperty("process");
        ObjectName on = name("WebSphere:type=Application,name=" + app + ",node=" + node + ",process=" + process
            + ",mbeanIdentifier=cells/" + node + "/applications/" + app);
        String type;
        try {
            if ("startApplication".equals(operation)) {
                if (!server.isRegistered(on)) {
                    server.registerMBean(new StandardMBean(() -> app, ApplicationMBean.class), on);
                }
                type = "j2ee.state.running";
            } else if ("stopApplication".equals(operation)) {
                if (server.isRegistered(on)) {
                    server.unregisterMBean(on);
                }
                type = "j2ee.state.stopped";
            } else {
                throw new MBeanException(new IllegalArgumentException(operation), "unknown operation " + operation);
            }
        } catch (MBeanException e) {
            throw e;
        } catch (Exception e) {
            throw new MBeanException(e, operation + " of " + app + " failed");
        }
        Map<NotificationListener, Object[]> copy;
        synchronized (this) {
            copy = new LinkedHashMap<>(listeners);
        }
        for (Map.Entry<NotificationListener, Object[]> l : copy.entrySet()) {
            Notification n = new Notification(type, on, ++sequence, app);
            NotificationFilter f = (NotificationFilter) l.getValue()[1];
            if (((ObjectName) l.getValue()[0]).apply(on) && (f == null || f.isNotificationEnabled(n))) {
                l.getKey().handleNotification(n, l.getValue()[2]);
            }
        }
        return null;
    }
}
