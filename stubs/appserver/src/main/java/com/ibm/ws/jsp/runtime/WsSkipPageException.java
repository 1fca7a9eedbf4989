// Stand-in for the application server's skip-page exception of precompiled JSPs.
package com.ibm.ws.jsp.runtime;

import javax.servlet.jsp.SkipPageException;

public class WsSkipPageException extends SkipPageException {
    private static final long serialVersionUID = 1L;

    /**
     * Does nothing in this stub, unlike WebSphere, which prints the trace when tracing is on.
     */
    public void printStackTraceIfTraceEnabled() {
    }
}
