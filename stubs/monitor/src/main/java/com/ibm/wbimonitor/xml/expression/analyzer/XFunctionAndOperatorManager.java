// Stand-in for the monitor runtime's XPath function registry: the functions a diagram's expressions may call.
package com.ibm.wbimonitor.xml.expression.analyzer;

import java.util.Set;

public class XFunctionAndOperatorManager {
    public XFunctionAndOperatorManager(Set<?> functionSignatures) {
    }
}
