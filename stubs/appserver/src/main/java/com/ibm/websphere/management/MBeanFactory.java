// Stand-in for the application server's MBean factory: builds a model MBean from the XML
// descriptor found on the class path and registers it in the platform MBean server as
// "<DOMAIN>:type=<type>,name=<configId>", in the domain the callers' queries name.
package com.ibm.websphere.management;

import java.io.InputStream;
import java.lang.management.ManagementFactory;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.management.Descriptor;
import javax.management.InstanceNotFoundException;
import javax.management.JMException;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanParameterInfo;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.modelmbean.DescriptorSupport;
import javax.management.modelmbean.ModelMBeanAttributeInfo;
import javax.management.modelmbean.ModelMBeanConstructorInfo;
import javax.management.modelmbean.ModelMBeanInfoSupport;
import javax.management.modelmbean.ModelMBeanNotificationInfo;
import javax.management.modelmbean.ModelMBeanOperationInfo;
import javax.management.modelmbean.RequiredModelMBean;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class MBeanFactory {
    private static final String DOMAIN = "WebSphere";

    /**
     * Registers the collaborator's object under type and configId. The descriptor (a class path
     * resource) is an &lt;MBean type description&gt; element holding &lt;operation name
     * returnType impact description&gt; elements with &lt;parameter name type&gt; children, and
     * &lt;attribute name type getMethod description&gt; elements for read-only attributes whose
     * value the named operation returns.
     */
    public ObjectName activateMBean(String type, RuntimeCollaborator collaborator, String configId,
            String descriptorPath) throws JMException {
        Object target = collaborator.getManagedObject();
        ModelMBeanInfoSupport info = readDescriptor(type, target, descriptorPath);
        RequiredModelMBean mbean = new RequiredModelMBean(info);
        try {
            mbean.setManagedResource(target, "ObjectReference");
        } catch (javax.management.modelmbean.InvalidTargetObjectTypeException e) {
            throw new JMException(e.toString());
        }
        // The name carries only type and name keys here, while the product's MBean names also
        // carry keys such as cell, node and process.
        ObjectName name = new ObjectName(DOMAIN + ":type=" + type
                + ",name=" + configId);
        return getMBeanServer().registerMBean(mbean, name).getObjectName();
    }

    public void deactivateMBean(ObjectName name) throws JMException {
        getMBeanServer().unregisterMBean(name);
    }

    public ObjectName findMBean(String configId) throws JMException {
        Iterator<ObjectName> found = getMBeanServer()
                .queryNames(new ObjectName(DOMAIN + ":name=" + configId + ",*"), null).iterator();
        if (!found.hasNext()) {
            throw new InstanceNotFoundException("No MBean activated for " + configId);
        }
        return found.next();
    }

    public MBeanServer getMBeanServer() {
        return ManagementFactory.getPlatformMBeanServer();
    }

    private static ModelMBeanInfoSupport readDescriptor(String type, Object target, String path)
            throws JMException {
        ClassLoader loader = target.getClass().getClassLoader();
        try (InputStream in = loader.getResourceAsStream(path)) {
            if (in == null) {
                throw new JMException("MBean descriptor not found: " + path);
            }
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
                    .getDocumentElement();
            List<ModelMBeanOperationInfo> ops = new ArrayList<>();
            NodeList opNodes = root.getElementsByTagName("operation");
            for (int i = 0; i < opNodes.getLength(); i++) {
                Element op = (Element) opNodes.item(i);
                NodeList params = op.getElementsByTagName("parameter");
                MBeanParameterInfo[] sig = new MBeanParameterInfo[params.getLength()];
                for (int j = 0; j < sig.length; j++) {
                    Element p = (Element) params.item(j);
                    sig[j] = new MBeanParameterInfo(p.getAttribute("name"), p.getAttribute("type"), "");
                }
                // Any impact other than INFO, such as ACTION_INFO, becomes ACTION.
                int impact = "INFO".equals(op.getAttribute("impact")) ? MBeanOperationInfo.INFO
                        : MBeanOperationInfo.ACTION;
                ops.add(new ModelMBeanOperationInfo(op.getAttribute("name"), op.getAttribute("description"),
                        sig, op.getAttribute("returnType"), impact));
            }
            List<ModelMBeanAttributeInfo> attrs = new ArrayList<>();
            // Attributes are only ever read-only, and no notifications or constructors are
            // registered. The product's descriptors can declare writable attributes and
            // notifications.
            NodeList attrNodes = root.getElementsByTagName("attribute");
            for (int i = 0; i < attrNodes.getLength(); i++) {
                Element a = (Element) attrNodes.item(i);
                Descriptor d = new DescriptorSupport("name=" + a.getAttribute("name"), "descriptorType=attribute",
                        "getMethod=" + a.getAttribute("getMethod"), "currencyTimeLimit=-1");
                attrs.add(new ModelMBeanAttributeInfo(a.getAttribute("name"), a.getAttribute("type"),
                        a.getAttribute("description"), true, false, false, d));
            }
            return new ModelMBeanInfoSupport(target.getClass().getName(), root.getAttribute("description"),
                    attrs.toArray(new ModelMBeanAttributeInfo[0]), new ModelMBeanConstructorInfo[0],
                    ops.toArray(new ModelMBeanOperationInfo[0]), new ModelMBeanNotificationInfo[0]);
        } catch (JMException e) {
            throw e;
        } catch (Exception e) {
            throw new JMException("Bad MBean descriptor " + path + " for " + type + ": " + e);
        }
    }
}
