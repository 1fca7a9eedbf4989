// Stand-in for the application server's plug-in registry: reads the plug-ins' plugin.xml files from the class path.
package com.ibm.wsspi;

import com.ibm.ws.console.core.selector.ConfigurationElementSelector;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class IPluginRegistryFactory {
    private static IPluginRegistry registry;

    private IPluginRegistryFactory() {
    }

    private static final class Elem implements IConfigurationElement, IExtension {
        private final Element e;

        Elem(Element e) {
            this.e = e;
        }

        public String getAttributeValue(String name) {
            return e.hasAttribute(name) ? e.getAttribute(name) : null;
        }

        public IConfigurationElement[] getChildren(String name) {
            List<IConfigurationElement> l = new ArrayList<>();
            for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (n instanceof Element && (name == null || name.equals(((Element) n).getTagName()))) {
                    l.add(new Elem((Element) n));
                }
            }
            return l.toArray(new IConfigurationElement[0]);
        }

        public IConfigurationElement[] getConfigurationElements() {
            return getChildren(null);
        }
    }

    public static synchronized IPluginRegistry getPluginRegistry() {
        if (registry == null) {
            final List<Element> extensions = new ArrayList<>();
            try {
                ClassLoader cl = Thread.currentThread().getContextClassLoader();
                Enumeration<URL> urls = cl.getResources("plugin.xml");
                while (urls.hasMoreElements()) {
                    try (InputStream in = urls.nextElement().openStream()) {
                        NodeList nl = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
                            .getElementsByTagName("extension");
                        for (int i = 0; i < nl.getLength(); i++) {
                            extensions.add((Element) nl.item(i));
                        }
                    }
                }
            } catch (Exception e) {
                throw new IllegalStateException("cannot read plugin.xml", e);
            }
            registry = new IPluginRegistry() {
                public IExtension[] getExtensions(String point, ConfigurationElementSelector selector) {
                    List<IExtension> l = new ArrayList<>();
                    for (Element x : extensions) {
                        if (!point.equals(x.getAttribute("point"))) {
                            continue;
                        }
                        Elem ext = new Elem(x);
                        for (IConfigurationElement ce : ext.getConfigurationElements()) {
                            if (selector == null || selector.select(ce)) {
                                l.add(ext);
                                break;
                            }
                        }
                    }
                    return l.toArray(new IExtension[0]);
                }
            };
        }
        return registry;
    }
}
