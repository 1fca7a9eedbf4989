// Stand-in for the monitor runtime's signature of a user-defined XPath function.
package com.ibm.wbimonitor.xml.server.gen.exp;

import java.net.URI;

public class XPathFunctionSignature {
    private final URI namespace;
    private final String localName;
    private final int returnType;
    private final int[] argumentTypes;
    private final String description;

    public XPathFunctionSignature(URI namespace, String localName, int returnType, int[] argumentTypes, String description) {
        this.namespace = namespace;
        this.localName = localName;
        this.returnType = returnType;
        this.argumentTypes = argumentTypes;
        this.description = description;
    }

    public URI getNamespace() { return namespace; }
    public String getLocalName() { return localName; }
    public int getReturnType() { return returnType; }
    public int[] getArgumentTypes() { return argumentTypes; }
    public String getDescription() { return description; }
}
