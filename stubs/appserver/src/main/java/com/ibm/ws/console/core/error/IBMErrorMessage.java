// Stand-in for the admin console's message shown at the top of a page.
package com.ibm.ws.console.core.error;

import java.io.Serializable;

public class IBMErrorMessage implements Serializable {
    private static final long serialVersionUID = 1L;
    public static final int ERROR = 3;
    public static final int WARNING = 2;
    public static final int INFO = 1;
    private final int severity;
    private final String message;

    public IBMErrorMessage(int severity, String message) {
        this.severity = severity;
        this.message = message;
    }

    public int getSeverity() {
        return severity;
    }

    public String getMessage() {
        return message;
    }

    public String toString() {
        return message;
    }
}
