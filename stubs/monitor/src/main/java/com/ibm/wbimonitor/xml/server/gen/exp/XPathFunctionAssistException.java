// Stand-in for the monitor runtime's error in reading user-defined XPath functions.
package com.ibm.wbimonitor.xml.server.gen.exp;

public class XPathFunctionAssistException extends Exception {
    private static final long serialVersionUID = 1L;

    public XPathFunctionAssistException(String message) {
        super(message);
    }
}
