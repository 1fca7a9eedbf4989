// Stand-in for the monitor runtime's XPath function registry: the functions a diagram's expressions may call.
package com.ibm.wbimonitor.xml.expression.analyzer;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class XFunctionAndOperatorManager {
    private final Set<Object> functions;

    public XFunctionAndOperatorManager(Set<?> functionSignatures) {
        functions = functionSignatures == null ? Collections.emptySet() : new HashSet<Object>(functionSignatures);
    }

    public Set<Object> getFunctions() {
        return functions;
    }
}
