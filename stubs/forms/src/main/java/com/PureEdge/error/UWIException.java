// Stand-in for the forms library's exception.
package com.PureEdge.error;

import java.io.PrintWriter;
import java.io.StringWriter;

public class UWIException extends Exception {
    private static final long serialVersionUID = 1L;

    public UWIException(String message) {
        super(message);
    }

    public UWIException(String message, Throwable cause) {
        super(message, cause);
    }

    public String getStackTraceString() {
        StringWriter out = new StringWriter();
        printStackTrace(new PrintWriter(out));
        return out.toString();
    }
}
