// Stand-in for the application server's admin client: JMX calls on this process's platform MBean
// server, with connection failures reported as ConnectorException.
package com.ibm.websphere.management;

import com.ibm.websphere.management.exception.ConnectorException;

import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.util.Set;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.InstanceNotFoundException;
import javax.management.IntrospectionException;
import javax.management.InvalidAttributeValueException;
import javax.management.ListenerNotFoundException;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanServerConnection;
import javax.management.NotificationFilter;
import javax.management.NotificationListener;
import javax.management.ObjectName;
import javax.management.QueryExp;
import javax.management.ReflectionException;

/**
 * Here this is a class with a public constructor. In the product, AdminClient is an interface
 * obtained from AdminClientFactory and reached through a connector to a server process.
 */
public class AdminClient {
    /**
     * The field holds the local MBeanServer, whose methods declare no IOException, so the
     * ConnectorException paths below are not reached in this stub, unlike the product's
     * connector-based client.
     */
    private final MBeanServerConnection conn = ManagementFactory.getPlatformMBeanServer();

    /** A client of this process's own MBean server. */
    public AdminClient() {
    }

    private static ConnectorException failed(IOException e) {
        return new ConnectorException("Admin connection failed: " + e.getMessage(), e);
    }

    public void addNotificationListener(ObjectName name, NotificationListener listener, NotificationFilter filter,
            Object handback) throws InstanceNotFoundException, ConnectorException {
        try {
            conn.addNotificationListener(name, listener, filter, handback);
        } catch (IOException e) {
            throw failed(e);
        }
    }

    public void removeNotificationListener(ObjectName name, NotificationListener listener)
            throws InstanceNotFoundException, ListenerNotFoundException, ConnectorException {
        try {
            conn.removeNotificationListener(name, listener);
        } catch (IOException e) {
            throw failed(e);
        }
    }

    public MBeanInfo getMBeanInfo(ObjectName name)
            throws InstanceNotFoundException, IntrospectionException, ReflectionException, ConnectorException {
        try {
            return conn.getMBeanInfo(name);
        } catch (IOException e) {
            throw failed(e);
        }
    }

    public boolean isInstanceOf(ObjectName name, String className)
            throws InstanceNotFoundException, ConnectorException {
        try {
            return conn.isInstanceOf(name, className);
        } catch (IOException e) {
            throw failed(e);
        }
    }

    public String getDefaultDomain() throws ConnectorException {
        try {
            return conn.getDefaultDomain();
        } catch (IOException e) {
            throw failed(e);
        }
    }

    public Object getAttribute(ObjectName name, String attribute) throws MBeanException,
            AttributeNotFoundException, InstanceNotFoundException, ReflectionException, ConnectorException {
        try {
            return conn.getAttribute(name, attribute);
        } catch (IOException e) {
            throw failed(e);
        }
    }

    public void setAttribute(ObjectName name, Attribute attribute) throws InstanceNotFoundException,
            AttributeNotFoundException, InvalidAttributeValueException, MBeanException, ReflectionException,
            ConnectorException {
        try {
            conn.setAttribute(name, attribute);
        } catch (IOException e) {
            throw failed(e);
        }
    }

    public AttributeList getAttributes(ObjectName name, String[] attributes)
            throws InstanceNotFoundException, ReflectionException, ConnectorException {
        try {
            return conn.getAttributes(name, attributes);
        } catch (IOException e) {
            throw failed(e);
        }
    }

    public AttributeList setAttributes(ObjectName name, AttributeList attributes)
            throws InstanceNotFoundException, ReflectionException, ConnectorException {
        try {
            return conn.setAttributes(name, attributes);
        } catch (IOException e) {
            throw failed(e);
        }
    }

    public Object invoke(ObjectName name, String operation, Object[] params, String[] signature)
            throws InstanceNotFoundException, MBeanException, ReflectionException, ConnectorException {
        try {
            return conn.invoke(name, operation, params, signature);
        } catch (IOException e) {
            throw failed(e);
        }
    }

    public Integer getMBeanCount() throws ConnectorException {
        try {
            return conn.getMBeanCount();
        } catch (IOException e) {
            throw failed(e);
        }
    }

    public boolean isRegistered(ObjectName name) throws ConnectorException {
        try {
            return conn.isRegistered(name);
        } catch (IOException e) {
            throw failed(e);
        }
    }

    public Set<ObjectName> queryNames(ObjectName name, QueryExp query) throws ConnectorException {
        try {
            return conn.queryNames(name, query);
        } catch (IOException e) {
            throw failed(e);
        }
    }
}
