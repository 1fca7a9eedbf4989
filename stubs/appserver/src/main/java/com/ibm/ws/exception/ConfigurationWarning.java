// Stand-in for the application server runtime's a warning raised by a component.
package com.ibm.ws.exception;

public class ConfigurationWarning extends Exception {
    private static final long serialVersionUID = 1L;

    public ConfigurationWarning() {
    }

    public ConfigurationWarning(String message) {
        super(message);
    }

    public ConfigurationWarning(Throwable cause) {
        super(cause);
    }

    public ConfigurationWarning(String message, Throwable cause) {
        super(message, cause);
    }
}
