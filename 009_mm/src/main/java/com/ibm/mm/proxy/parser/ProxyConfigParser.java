package com.ibm.mm.proxy.parser;

import com.ibm.mm.framework.util.io.StreamUtil;
import com.ibm.mm.proxy.Mapping;
import com.ibm.mm.proxy.Policy;
import com.ibm.mm.proxy.util.URIMatcher;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.stream.StreamSource;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Reads proxy-config.xml:
 * <pre>
 * &lt;proxy-rules&gt;
 *   &lt;mapping contextpath="/proxy" url="*"/&gt;
 *   &lt;policy url="http://host:port/*" acf="none" basic-auth-support="false"&gt;
 *     &lt;actions&gt;&lt;method&gt;GET&lt;/method&gt;&lt;/actions&gt;
 *     &lt;headers&gt;&lt;header&gt;Accept*&lt;/header&gt;&lt;/headers&gt;
 *     &lt;cookies&gt;&lt;cookie&gt;JSESSIONID&lt;/cookie&gt;&lt;/cookies&gt;
 *     &lt;mime-types&gt;&lt;mime-type&gt;text/html*&lt;/mime-type&gt;&lt;/mime-types&gt;
 *     &lt;users&gt;&lt;user&gt;AllAuthenticatedUsers&lt;/user&gt;&lt;/users&gt;
 *   &lt;/policy&gt;
 *   &lt;ip-rules&gt;&lt;allow&gt;127.0.0.1&lt;/allow&gt;&lt;deny&gt;*&lt;/deny&gt;&lt;/ip-rules&gt;
 *   &lt;meta-data&gt;&lt;meta name="forward-http-errors" value="false"/&gt;&lt;/meta-data&gt;
 * &lt;/proxy-rules&gt;
 * </pre>
 * Policies, IP rules and meta values at the top level belong to the default mapping "/*";
 * inside a mapping element they belong to that mapping.
 */
public class ProxyConfigParser
{
    private final URIMatcher mappingMatcher = new URIMatcher();

    private final Mapping defaultMapping = new Mapping("/*", "");

    public ProxyConfigParser()
    {
        try
        {
            // put declares a checked exception, so a failure here, during construction, becomes an
            // unchecked IllegalStateException.
            mappingMatcher.put("/*", defaultMapping);
        }
        catch (Exception e)
        {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Reads the configuration into the mapping matcher and closes the stream.
     */
    public void parseConfigStream(InputStream in) throws TransformerException
    {
        try
        {
            DOMResult result = new DOMResult();
            // An identity transform from a StreamSource into a DOMResult parses the XML; malformed
            // input, such as an unclosed root, fails here with a TransformerException.
            TransformerFactory.newInstance().newTransformer().transform(new StreamSource(in), result);
            Element root = ((Document) result.getNode()).getDocumentElement();
            // Only direct children of the root are read, so policies inside a mapping element
            // never reach the default mapping.
            readRules(root, defaultMapping);
            for (Element e : children(root, "mapping"))
            {
                // getAttribute returns the empty string, not null, when the attribute is absent.
                String contextPath = e.getAttribute("contextpath");
                Mapping mapping = new Mapping(contextPath, e.getAttribute("url"));
                readRules(e, mapping);
                mappingMatcher.put(contextPath, mapping);
            }
        }
        catch (TransformerException e)
        {
            // Rethrown as it is, so the catch below does not wrap it a second time.
            throw e;
        }
        catch (Exception e)
        {
            // Any other failure, from Policy, Mapping or the matcher, reaches the caller as a
            // TransformerException.
            throw new TransformerException(e);
        }
        finally
        {
            // Runs on success and failure alike, so the stream is closed in every case.
            StreamUtil.close(in);
        }
    }

    /** @return the servlet paths mapped to their Mappings, always with the default mapping "/*" */
    public URIMatcher getMappingMatcher()
    {
        return mappingMatcher;
    }

    private void readRules(Element parent, Mapping mapping) throws Exception
    {
        for (Element e : children(parent, "policy"))
        {
            Policy policy = new Policy(e.getAttribute("url"));
            // Without the attribute, setAcf is not called and the Policy keeps the value it starts
            // with.
            if (e.hasAttribute("acf"))
                policy.setAcf(e.getAttribute("acf"));
            // Only "true" in any letter case turns support on; a missing attribute gives "" and so
            // false.
            policy.setBasicAuthSupport("true".equalsIgnoreCase(e.getAttribute("basic-auth-support")));
            addTexts(e, "actions", "method", policy.getActions());
            addTexts(e, "headers", "header", policy.getHeaders());
            addTexts(e, "cookies", "cookie", policy.getCookies());
            addTexts(e, "mime-types", "mime-type", policy.getMimeTypes());
            addTexts(e, "users", "user", policy.getUsers());
            // init is called only after every list has been filled.
            policy.init();
            mapping.addPolicy(policy);
        }
        for (Element rules : children(parent, "ip-rules"))
        {
            // Every child element counts, in document order: "allow" gives true, while "deny" or
            // any other name gives false.
            for (Element rule : children(rules, null))
                mapping.addIpRule("allow".equals(name(rule)), rule.getTextContent().trim());
        }
        for (Element meta : children(parent, "meta-data"))
        {
            for (Element e : children(meta, "meta"))
                mapping.getMetaData().put(e.getAttribute("name"), e.getAttribute("value"));
        }
    }

    /**
     * Every list element of the given name is read, so two actions elements add up; each item's
     * text is trimmed before it is added.
     */
    private static void addTexts(Element parent, String listName, String itemName, List target)
    {
        for (Element list : children(parent, listName))
            for (Element item : children(list, itemName))
                target.add(item.getTextContent().trim());
    }

    private static String name(Node n)
    {
        // Nodes without a local name fall back to the node name, so names match whether or not the
        // DOM was built namespace-aware.
        return n.getLocalName() != null ? n.getLocalName() : n.getNodeName();
    }

    /** @return the child elements with the given name, or all child elements if name is null */
    private static List<Element> children(Element parent, String name)
    {
        List<Element> result = new ArrayList<Element>();
        // Text and comment nodes are skipped, and grandchildren are never visited.
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
            if (n.getNodeType() == Node.ELEMENT_NODE && (name == null || name.equals(name(n))))
                result.add((Element) n);
        return result;
    }
}
